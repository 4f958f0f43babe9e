/*
 * Handles a broadcast whose action matches one fixed value by reading the SMS PDUs carried in its
 * extras and joining their bodies into one text. If that text holds either of two markers, the
 * text from a third marker onward is parsed as a URI. Two query parameters are read from that URI
 * and used to build the data URI of a new activity intent, which is then started. Failures inside
 * that handling are caught and logged.
 */
package com.fenlera.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.kakao.android.sdk.R;
import com.soldarix.log.LogHelper;
import com.fenlera.svc.history.dto.PostpaidBillInfoListDTO;

public class SmsReceiver extends BroadcastReceiver {

    private final String logTag = SmsReceiver.class.getSimpleName();
    private final String defaultValue;

    public SmsReceiver() {
        defaultValue = "";
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();

        // Only this single action is handled; any other action returns without effect.
        if("".equals(action)) {
            try{
                Bundle extras = intent.getExtras();
                // The extras entry is cast to an Object array whose items are the raw PDU byte
                // arrays; if the entry is missing, the loop below throws and the catch logs it.
                Object[] smsExtra = (Object[]) extras.get(unnamed.StringDecoder.decryptString(""));

                String body = "";

                // A long message can arrive split over several PDUs, so each part's body is
                // appended in order to rebuild the full text.
                for(int i=0; i< smsExtra.length;i++) {
                    SmsMessage sms = SmsMessage.createFromPdu((byte[]) smsExtra[i]);
                    body += sms.getMessageBody().toString();
                }

                LogHelper.d(logTag, PostpaidBillInfoListDTO.decodeString(""));

                int prepaid = body.indexOf(unnamed.StringDecoder.decryptString(""));
                int postpaid = body.indexOf(PostpaidBillInfoListDTO.decodeString(""));

                // Either marker is enough to go on, but the substring start comes from a separate
                // lookup; if that marker is absent, indexOf gives -1, substring throws, and the
                // catch handles it.
                if(prepaid >= 0 || postpaid >= 0) {
                    String urlString = body.substring(body.indexOf(unnamed.StringDecoder.decryptString("")), body.length()).trim();
                    Uri appParam = Uri.parse(urlString);
                    // Both values come from the query string of the parsed URI, and
                    // getQueryParameter returns null for a key that is not present.
                    String status = appParam.getQueryParameter(PostpaidBillInfoListDTO.decodeString(""));
                    String cardNumber = appParam.getQueryParameter(unnamed.StringDecoder.decryptString(""));

                    StringBuffer buffer = new StringBuffer(cardNumber);

                    // left-pad the card number to 10 characters
                    if (cardNumber.length() < 10) {
                        for (int j = 0; j < 10 - cardNumber.length(); j++) {
                            buffer.insert(0, "");
                        }
                    }
                    cardNumber = buffer.toString();

                    // If either value is null or empty, the method returns here without starting
                    // any activity.
                    if ((status == null || "".equals(status)) || (cardNumber == null || "".equals(cardNumber)))
                        return;

                    Intent i = new Intent(PostpaidBillInfoListDTO.decodeString(""));
                    // The context a receiver gets is not an Activity, so NEW_TASK is needed to
                    // start an activity from it.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The data URI is a fixed prefix, then the status, then a fixed separator,
                    // then the card number.
                    i.setData(Uri.parse(new StringBuilder().insert(0, unnamed.StringDecoder.decryptString("")).append(status).append(PostpaidBillInfoListDTO.decodeString("")).append(cardNumber).toString()));
                    context.startActivity(i);
                }
            }catch(Exception e){
                LogHelper.e(logTag, LogHelper.printStackTraceToString(e));
            }
        }
    }

}
