/*
 * Handles taps on push notifications by routing on the message content type. URL messages look up
 * a stored outlink URL for the message's detail text and open it, and hand the message to the
 * parent's openWebBrowser when none is stored. Message-ID messages are only logged, and all other
 * types open the push box, while receiving itself is left to the parent controller.
 */
package com.fenlera.content;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zenvitec.buzzscreen.sdk.security.UnLockKeyInstance;
import com.galterio.push.FpmsLandingController;
import com.galterio.push.vo.PushMsg;
import com.soldarix.log.LogHelper;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.utils.GPlayVersionChecker;

public class LandingControllerReceiver extends FpmsLandingController {
    private final String tag = LandingControllerReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {

        super.onReceive(context, intent);
    }

    @Override
    public void onTouch(Context context, Bundle intent) {
        // The push message is rebuilt from the notification bundle, and its content type, ID and
        // detail text are logged before routing.
        PushMsg o = this.getExtraData(intent);

        LogHelper.i(tag, tag + UnLockKeyInstance.decryptString("") + o.getMsgCn());
        LogHelper.i(tag, tag + GPlayVersionChecker.decodeXorString("") + o.getMsgId());
        LogHelper.i(tag, tag + UnLockKeyInstance.decryptString("") + o.getTxtDtlCn());

        String strCmd = o.getTxtDtlCn();

        if (o.getMsgCn().equals(MSG_TYPE_URL)) {
            // The detail text serves as the key for looking up the stored outlink URL.
            String strUrl = TmoneyData.getInstance(context).getPushOutlinkUrl(context, strCmd);
            LogHelper.i(tag, tag + GPlayVersionChecker.decodeXorString("") + strUrl);

            if (strUrl != null) {
                Intent webIntent = new Intent(UnLockKeyInstance.decryptString(""), Uri.parse(strUrl));
                // The flag is needed because the context here is not an Activity, so the activity
                // must start in a new task.
                webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(webIntent);
            } else {
                // With no stored URL, the whole message goes to the parent's openWebBrowser
                // instead.
                this.openWebBrowser(context, o);
            }
        } else if (o.getMsgCn().equals(MSG_TYPE_MSGID)) {
            LogHelper.i(tag, tag + GPlayVersionChecker.decodeXorString(""));
        } else {
            // Any content type other than the two handled above opens the push box.
            this.openPushBox(context);
        }
    }


}
