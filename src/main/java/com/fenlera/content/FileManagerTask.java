/*
 * Downloads three JSON files from the server into the app's internal files directory and offers
 * static helpers to read them back as text. A static map pairs each local file name, which starts
 * with a slash, with a URL built from decoded fragments, the server host and port 8777. Creating a
 * task first deletes any existing copy of every mapped file, so each run replaces them. The
 * background step then downloads each entry in turn and stops at the first failure, and readers
 * use getFilePath to find the same locations the task writes.
 */
package com.fenlera.content;

import android.content.Context;
import android.os.AsyncTask;

import com.soldarix.log.LogHelper;
import com.fenlera.constants.ServerConstants;
import com.fenlera.dto.AffiliateCardInfoRequestData;
import com.fenlera.dto.MemberInfoResultData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;

public class FileManagerTask extends AsyncTask<Void, Void, String> {
    private static final String tag = FileManagerTask.class.getSimpleName();
    public static final String webMemberUrlJson = "/webmember_url.json";
    public static final String prepaidCardJson = "/prepaid_card.json";
    public static final String postpaidCardJson = "/postpaid_card.json";

    /**
     * Each URL joins a decoded prefix, the server host, a decoded separator, port 8777 and a
     * decoded suffix, and all three are computed once when the class loads.
     */
    private static final String prepaidCardUrl = MemberInfoResultData.decodeString("") + ServerConstants.serverHost + AffiliateCardInfoRequestData.decodeString("") + 8777 + MemberInfoResultData.decodeString("");
    private static final String postpaidCardUrl = AffiliateCardInfoRequestData.decodeString("") + ServerConstants.serverHost + MemberInfoResultData.decodeString("") + 8777 + AffiliateCardInfoRequestData.decodeString("");
    public static final String webMemberUrl = MemberInfoResultData.decodeString("") + ServerConstants.serverHost + AffiliateCardInfoRequestData.decodeString("") + 8777 + MemberInfoResultData.decodeString("");

    /**
     * Keys are local file names and values are their source URLs; the constructor and
     * doInBackground both walk this map in HashMap order, which is not fixed.
     */
    public static final HashMap<String, String> urlMap = new HashMap<String, String>();

    static {
        urlMap.put(prepaidCardJson, prepaidCardUrl);
        urlMap.put(postpaidCardJson, postpaidCardUrl);
        urlMap.put(webMemberUrlJson, webMemberUrl);
    }

    private Context context;
    /**
     * Becomes false only when deleting the old files throws in the constructor, and doInBackground
     * then returns null even if every download works.
     */
    private boolean succeeded = true;

    public FileManagerTask(Context context) {
        this.context = context;

        try {
            Iterator iter = urlMap.keySet().iterator();

            while (iter.hasNext()) {
                String key = (String) iter.next();
                // A file that cannot be removed stays in place until its download overwrites it.
                deleteFile(key);
            }
        } catch (Exception e) {
            succeeded = false;
        }
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public String doInBackground(Void... params) {
        try {
            Iterator iter = urlMap.keySet().iterator();

            while (iter.hasNext()) {
                String key = (String) iter.next();
                // Downloads run one after another on the background thread; a false result ends
                // the loop, so entries later in the map are not fetched and null is returned.
                boolean downloaded = downloadFile(key, urlMap.get(key));

                if (!downloaded) {
                    return null;
                }
            }
        } catch (Exception e) {
            // An exception that downloadFile does not catch ends the run and returns its message
            // instead of null or the success value.
            return e.getMessage();
        }

        return succeeded ? AffiliateCardInfoRequestData.decodeString("") : null;
    }

    @Override
    public void onPostExecute(String msg) {
        super.onPostExecute(msg);
    }

    @Override
    public void onCancelled() {
        this.cancel(true);

        super.onCancelled();
    }

    private boolean downloadFile(String filename, String urlString) {
        try {
            URL url = new URL(urlString);

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod(MemberInfoResultData.decodeString(""));
            conn.connect();

            int responseCode = conn.getResponseCode();

            // Only status 200 writes the file; any other code is logged together with the code and
            // reported as a failure.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                File file = new File(getFilePath(context, filename));
                InputStream is = conn.getInputStream(); // 입력 스트림 생성
                // FileOutputStream truncates an existing file, so a fresh download fully replaces
                // the old content.
                OutputStream os = new FileOutputStream(file);

                int read;
                byte[] buf = new byte[1024];
                // Copies in 1024-byte chunks until read signals end of stream; a 2500-byte body
                // takes writes of 1024, 1024 and 452 bytes when each read fills the buffer.
                while ((read = is.read(buf)) > 0) {
                    os.write(buf, 0, read);
                }

                os.close();
                is.close();

                return true;
            } else {
                LogHelper.d(tag, AffiliateCardInfoRequestData.decodeString("") + responseCode);
                return false;
            }
        } catch (IOException e) {
            LogHelper.e(tag, LogHelper.printStackTraceToString(e));
            return false;
        }
    }

    private boolean deleteFile(String filename) {
        File file = new File(getFilePath(context, filename));

        if (file.exists()) {
            file.delete();
        }

        // Returns true when the file still exists after the attempt, that is, when it was not
        // removed.
        return file.exists();
    }

    public static String getFilePath(Context context, String filename) {
        // Plain concatenation, so the name must carry its own leading slash: a files directory of
        // /x/files and /prepaid_card.json give /x/files/prepaid_card.json.
        return context.getFilesDir().getPath() + filename;
    }

    public static String readText(Context context, String file) {
        // Decodes with the device's default charset, unlike readTextUtf8, which always uses UTF-8.
        return readTextFile(context, file, Charset.defaultCharset().name());
    }

    public static String readTextUtf8(Context context, String file) {
        return readTextFile(context, file, "utf-8");
    }

    public static String readTextFile(Context context, String file, String charset) {
        String result = "";
        try {
            File f = new File(FileManagerTask.getFilePath(context, file));
            FileInputStream fileIS = new FileInputStream(f);
            // The whole file is read in one call into a buffer sized from available().
            byte[] buffer = new byte[fileIS.available()];
            fileIS.read(buffer);
            fileIS.close();
            result = new String(buffer, charset);
        } catch (Exception e) {
            // Any failure, such as a missing file, is logged and the empty string in result is
            // returned.
            LogHelper.e(tag, MemberInfoResultData.decodeString("") + e.getMessage());
        }
        return result;
    }
}
