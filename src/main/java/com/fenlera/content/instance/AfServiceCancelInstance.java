/*
 * Sends one answer value to a remote endpoint over HTTP with AQuery as soon as an instance is
 * built. The response goes to a callback object that is created with this instance. The request
 * URL joins a configured base URL, fixed path pieces, the stored user number, the answer and the
 * stored app version. Two headers are set on the callback before the request goes out.
 */
package com.fenlera.content.instance;

import android.content.Context;

import appiron.AfServiceCancelCallback;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.soldarix.log.LogHelper;
import com.fenlera.config.ServerConfig;
import com.fenlera.dto.AdminResultData;
import com.fenlera.manager.DisplayManager;
import com.fenlera.preferences.TmoneyData;

public class AfServiceCancelInstance {

    public interface OnAnswerListener {
        void onAnswerReslt(int resultCode);
    }
    private static final String logTag = AfServiceCancelInstance.class.getSimpleName();
    private Context context;
    /**
     * One callback is created per instance and reused by every sendAnswer call, so headers set on
     * it stay on the same object.
     */
    public AjaxCallback<String> answerCallback = new AfServiceCancelCallback(this);

    public AfServiceCancelInstance(Context ctx, String answer) {
        context = ctx;
        // The request is sent from the constructor, so creating an instance is enough to send it;
        // context is assigned first because sendAnswer reads it.
        sendAnswer(answer);
    }

    public void sendAnswer(String answer) {
        ServerConfig serverConfig = ServerConfig.getInstance(context);
        TmoneyData tmoneyData = TmoneyData.getInstance(context);
        answerCallback.header(AdminResultData.decodeString(""), "");

        // setGZip and setTimeout are static on AjaxCallback, so they change the defaults for later
        // AQuery requests in the whole process, not just this one.
        AjaxCallback.setGZip(false);
        AjaxCallback.setTimeout(serverConfig.getTimeOut());
        answerCallback.header(DisplayManager.decodeString(""), AdminResultData.decodeString(""));

        try{
            AQuery aq = new AQuery(context);

            StringBuilder url = new StringBuilder().insert(0, serverConfig.getTmoneyAfUrl()).append(DisplayManager.decodeString(""));
            url.append(AdminResultData.decodeString(""));
            url.append(tmoneyData.getUserNo());
            url.append(DisplayManager.decodeString(""));
            url.append(answer);
            url.append(AdminResultData.decodeString(""));
            url.append(tmoneyData.getAppVersion());

            // The params are null, so AQuery makes a GET request and the answer travels inside the
            // URL itself.
            aq.ajax(url.toString(), null, String.class, answerCallback);
        }catch(Exception e){
            // Errors while building or sending the request are logged and swallowed, so the caller
            // gets no sign of them.
            LogHelper.e(logTag, LogHelper.printStackTraceToString(e));
        }
    }

    public static String getLogTag() {
        return logTag;
    }

}
