/*
 * Uploads a local file together with a text body to the inquiry endpoint read from ServerConfig,
 * and reports the outcome to one optional listener. The caller sets the listener and then calls
 * uploadFile. The request runs synchronously on the calling thread, so on Android it must be
 * called off the main thread. The body is written by hand as two boundary-separated parts: the
 * text contents first, then the file bytes. The listener gets the HTTP status for 200 or 404, or
 * -1 when the file is missing or an exception is thrown.
 */
package com.fenlera.utils;

import android.content.Context;

import com.soldarix.log.LogHelper;
import com.soldarix.log.LogUtility;
import com.fenlera.config.ServerConfig;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.svc.gspop.GspopManager;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class InquireFileUpload {
    private final String logTag = InquireFileUpload.class.getSimpleName();

    private Context context;
    private String serverUrl;
    private OnInquireFileUploadListener listener;

    public InquireFileUpload(Context context) {
        this.context = context;
        // The URL is stored at construction, so a later change in ServerConfig does not reach an
        // existing instance.
        serverUrl = ServerConfig.getInstance(context).getInquireFileSaveUrl();
    }

    public void setOnInquireFileUploadListener(OnInquireFileUploadListener listener) {
        this.listener = listener;
    }

    public interface OnInquireFileUploadListener {
        void onInquireFileUploadResult(int code);
    }

    public void uploadFile(String contents) {
        // The same name serves as the local path opened below and as the file name sent in the
        // second part.
        String serverFileName = LogUtility.getFileName();
        uploadFile(serverFileName, contents);
    }

    public void uploadFile(String serverFileName, String contents) {
        String newLine = SimpleSetupInfoResultData.decodeXorString("");
        String boundaryPrefix = GspopManager.decodeString("");
        String boundary = SimpleSetupInfoResultData.decodeXorString("");

        File contentsFile = new File(serverFileName);

        LogHelper.e(logTag, GspopManager.decodeString("") + serverFileName
                + SimpleSetupInfoResultData.decodeXorString("") + contents);

        // A missing path or a directory stops here with -1, before any connection is opened.
        if (!contentsFile.isFile()) {
            LogHelper.e(logTag, GspopManager.decodeString("") + LogUtility.getFileName());
            notifyResult(-1);
            return;
        }

        try{
            FileInputStream fileInputStream = new FileInputStream(contentsFile);

            URL connectUrl = new URL(serverUrl);

            HttpURLConnection conn = (HttpURLConnection)connectUrl.openConnection();
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod(SimpleSetupInfoResultData.decodeXorString(""));
            conn.setRequestProperty(GspopManager.decodeString(""), SimpleSetupInfoResultData.decodeXorString(""));
            conn.setRequestProperty(GspopManager.decodeString(""), SimpleSetupInfoResultData.decodeXorString(""));
            conn.setRequestProperty(GspopManager.decodeString(""),SimpleSetupInfoResultData.decodeXorString("").concat(boundary));
            // Connect timeout is 10,000 ms and read timeout is 30,000 ms.
            conn.setConnectTimeout(10 * 1000);
            conn.setReadTimeout(10 * 3000);

            LogHelper.i(GspopManager.decodeString(""),SimpleSetupInfoResultData.decodeXorString(
                    "").concat(String.valueOf(conn.getConnectTimeout())));
            LogHelper.i(GspopManager.decodeString(""), SimpleSetupInfoResultData.decodeXorString(
                    "").concat(String.valueOf(conn.getReadTimeout())));

            // Opening the output stream starts the connection, and everything written after it
            // forms the request body.
            DataOutputStream dos = new DataOutputStream(conn.getOutputStream());

            // First part: a boundary line, a header line, a blank line, then the contents string.
            // writeBytes writes only the low eight bits of each char.
            dos.writeBytes(boundaryPrefix + boundary + newLine);
            dos.writeBytes(GspopManager.decodeString("") + newLine);
            dos.writeBytes(newLine);
            dos.writeBytes(contents);
            dos.writeBytes(newLine);

            // The second part's header carries serverFileName between decoded fragments.
            dos.writeBytes(boundaryPrefix + boundary + newLine);
            dos.writeBytes(SimpleSetupInfoResultData.decodeXorString(
                    "").concat(serverFileName).concat(GspopManager
                    .decodeString("")).concat(newLine));
            dos.writeBytes(newLine);

            // copy the file in chunks of at most 1 MB
            int bufferSize = Math.min(fileInputStream.available(), 1048576);
            // The buffer is allocated once, at the first chunk size, and is never larger than
            // 1,048,576 bytes.
            byte[] buffer = new byte[bufferSize];
            int bytesRead = fileInputStream.read(buffer, 0, bufferSize);

            // Each pass sizes the chunk from available(), which for a local file is the number of
            // bytes left. A 2.5 MB file goes out as 1,048,576, then 1,048,576, then 524,288 bytes,
            // after which a zero-length read returns 0 and ends the loop. An empty file gets a
            // zero-length buffer and skips the loop entirely.
            while(bytesRead > 0){
                dos.write(buffer, 0, bufferSize);
                bufferSize = Math.min(fileInputStream.available(), 1048576);
                bytesRead = fileInputStream.read(buffer, 0, bufferSize);
            }

            dos.writeBytes(newLine);
            // The closing delimiter is the boundary with the prefix repeated after it.
            dos.writeBytes(boundaryPrefix + boundary + boundaryPrefix + newLine);

            // getResponseCode sends the request and waits for the reply, which the read timeout
            // bounds.
            int responseCode = conn.getResponseCode();
            String responseMsg = conn.getResponseMessage();

            LogHelper.i(SimpleSetupInfoResultData.decodeXorString(""), GspopManager.decodeString("").concat(responseMsg).concat(
                    SimpleSetupInfoResultData.decodeXorString("")).concat(String.valueOf(responseCode)));

            // Only 200 and 404 reach the listener; any other status ends the method with no
            // callback.
            if (responseCode == 404 || responseCode == 200) {
                notifyResult(responseCode);
            }

            fileInputStream.close();
            dos.flush();
            dos.close();
        }catch (Exception e) {
            LogHelper.e(logTag, LogHelper.printStackTraceToString(e));
            notifyResult(-1);
        }
    }

    /**
     * Does nothing when no listener is set; the callback runs on the thread that called
     * uploadFile.
     */
    private void notifyResult(int code) {
        if (null != listener) {
            listener.onInquireFileUploadResult(code);
        }
    }

    /**
     * Keys alternate from the end: 5 on the last character, 0x5b on the one before, so a
     * one-character input uses only 5.
     */
    public static String decodeXorString(String encoded) {
        int length = encoded.length();
        char[] buffer = new char[length];
        int index = (length-1);
        while (index >= 0) {
            buffer[index] = ((char) (encoded.charAt(index)^5));
            index--; if (index < 0) break;
            buffer[index] = ((char) (encoded.charAt(index)^0x5b));
            index--;
        }
        return new String(buffer);
    }
}
