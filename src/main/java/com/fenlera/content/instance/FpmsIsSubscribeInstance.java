/*
 * Drives a fixed chain of asynchronous calls to the FpmsController push library and reports the
 * outcome to one listener. isSubscribeFpms registers this object as the library's callback, sets
 * the card and member identity, and asks for both the push notice setting and the push
 * subscription state. If push is not subscribed, the code subscribes first. Once push is
 * subscribed, or the subscribe reply arrives, it checks TPO and location consent. That answer is
 * stored in the shared preference singletons, the callback is removed, and the listener gets the
 * TPO and location status. Most of the other interface callbacks are left empty.
 */
package com.fenlera.content.instance;

import android.content.Context;
import android.content.Intent;

import com.galterio.push.FpmsController;
import com.galterio.push.FpmsMsg;
import com.galterio.push.interfaces.OnFpmsCallback;
import com.galterio.push.vo.PushMsgResult;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.preferences.TempData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.preferences.TpoData;
import com.fenlera.utils.MagicSEUtil;

import org.json.JSONObject;

public class FpmsIsSubscribeInstance implements OnFpmsCallback {
    private final String logTag = FpmsIsSubscribeInstance.class.getSimpleName();
    private Context context;
    private TmoneyData tmoneyData;
    private TpoData tpoData;
    private TempData tempData;
    private SettingsData settingsData;

    public interface OnFpmsIsSubscribeListener {
        /**
         * finishSubscription passes the TPO status as the first argument and the location status
         * as the second, whatever the parameter names suggest.
         */
        void onFpmsIsSubscribeFinished(String isSavedTpoStatus, String isPosEnable);
    }

    /**
     * Only one listener is held, so setting another replaces it; if none is set, the final result
     * is simply not reported.
     */
    private OnFpmsIsSubscribeListener listener;

    public void setOnFpmsIsSubscribeListener(OnFpmsIsSubscribeListener listener) {
        this.listener = listener;
    }

    public FpmsIsSubscribeInstance(Context context) {
        this.context = context;

        // The preference singletons are fetched once here, from the application context, and the
        // callbacks below read and write them.
        tmoneyData = TmoneyData.getInstance(this.context.getApplicationContext());
        tpoData = TpoData.getInstance(this.context.getApplicationContext());
        tempData = TempData.getInstance(this.context.getApplicationContext());
        settingsData = SettingsData.getInstance(this.context.getApplicationContext());
    }

    public void isSubscribeFpms() {

        // init registers this object as the callback target, so the library's replies come back
        // into the methods of this class; it runs before the identity setters and queries that
        // follow.
        FpmsController.init(this.context,
                R.drawable.icon,
                R.drawable.icon_noti,
                R.drawable.icon_locker,
                R.drawable.icon_locker_small,
                this);

        FpmsController.setCno(tmoneyData.getCardNumber());//카드번호 셋팅(선불/후불)
        FpmsController.setCardType(tmoneyData.getPlatform());
        FpmsController.setMbrID(MemberData.getInstance(this.context).getManageNumber(), MemberData.getInstance(this.context).getTMileageJoiner());

        // Step one of the chain; each later step is started from the reply callback of the step
        // before it.
        checkPushSubscription();
    }

    /*
        푸시 수신 (1)
    */
    private void checkPushSubscription() {

        LogHelper.e(logTag, GspopOtaInstance.decodeString(""));

        // Two queries go out back to back and their replies arrive separately; only
        // isSubscribePushCallback moves the chain on, while getPushNoticeCallback just syncs the
        // alarm setting.
        FpmsController.getPushNotice();
        FpmsController.isSubscribePush();
    }

    /*
        푸시 수신 동의 처리 (2)
    */
    private void requestPushSubscription() {
        LogHelper.e(logTag, GspopOtaInstance.decodeString(""));

        //푸시 동의 처리
        FpmsController.subscribePush();
    }

    /*
        TPO 동의여부 체크 (3)
    */
    private void checkTpoSubscription() {
        LogHelper.e(logTag, GspopOtaInstance.decodeString(""));

        // The reply arrives in isSubscribeTpoNewCallback, which is the last step of the chain.
        FpmsController.isSubscribeTpoNew();
    }

    @Override
    public void agreementCallback(boolean arg0, String arg1) {

    }

    @Override
    public void birthCallback(String arg0, String arg1) {

    }

    @Override
    public void firstAgreementCallback(boolean arg0, String arg1) {

    }

    @Override
    public void isSubscribePushCallback(boolean isSubscribeState, String errorMsg) {
        LogHelper.e(logTag, new StringBuilder().insert(0, MagicSEUtil.unscramble("")).append(isSubscribeState)
                                        .append(GspopOtaInstance.decodeString(""))
                                        .append(errorMsg)
                                        .toString());
        try {
            // An existing subscription skips the subscribe step and goes straight to the TPO
            // check; otherwise a subscribe request is sent and the chain resumes in
            // subscribePushCallback.
            if (isSubscribeState) {
                checkTpoSubscription();
                return;
            }
            requestPushSubscription();
        } catch (Exception localException) {
            LogHelper.e(logTag, LogHelper.printStackTraceToString(localException));
        }
    }

    @Override
    public void isSubscribeTpoCallback(boolean arg0, String arg1) {

    }

    @Override
    public void onReceive(Context arg0, Intent arg1) {
        LogHelper.e(logTag, MagicSEUtil.unscramble(""));
    }

    @Override
    public void subscribePushCallback(FpmsMsg arg0, String arg1) {
        LogHelper.e(logTag, new StringBuilder()
                                    .insert(0, GspopOtaInstance.decodeString(""))
                                    .append(arg0)
                                    .append(MagicSEUtil.unscramble(""))
                                    .append(arg1)
                                    .toString());

        // Goes on to the TPO check whatever the subscribe result was, so a failed subscribe does
        // not stop the chain.
        checkTpoSubscription();
    }

    @Override
    public void subscribeTpoCallback(FpmsMsg arg0, String arg1) {

    }

    @Override
    public void unsubscribePushCallback(FpmsMsg arg0, String arg1) {

    }

    @Override
    public void unsubscribeTpoCallback(FpmsMsg arg0, String arg1) {
    }

    @Override
    public void checkMessageCallback(boolean arg0, String arg1) {
    }

    @Override
    public void deleteMessageCallback(boolean arg0, String arg1) {}

    @Override
    public void getDetailCallback(JSONObject arg0, String arg1) {}

    @Override
    public void uncheckMessageCallback(boolean arg0, String arg1) {

    }

    @Override
    public void getBadgeCallback(String arg0, String arg1) {

    }

    @Override
    public void getListCallback(PushMsgResult arg0, String arg1) {

    }

    @Override
    public void changeListOrderCallback(boolean arg0, String arg1) {

    }

    @Override
    public void getPushNoticeCallback(String pushNoti, String arg1) {
        LogHelper.e(logTag, new StringBuilder().insert(0, MagicSEUtil.unscramble("")).append(pushNoti).append(GspopOtaInstance.decodeString("")).append(arg1).toString());

        // str keeps the trimmed notice only if it equals one of two accepted values; any other
        // reply leaves it null.
        pushNoti = pushNoti.trim();
        String str = null;

        if (MagicSEUtil.unscramble("").equals(pushNoti) || GspopOtaInstance.decodeString("").equals(pushNoti))
            str = pushNoti;

        // With an accepted notice and a matching result code, the server's value overwrites the
        // local push alarm flag, set true only for the second accepted value; otherwise the local
        // flag is sent to the server instead.
        if (MagicSEUtil.unscramble("").equals(arg1) && str != null){
            settingsData.setPushAlarm(GspopOtaInstance.decodeString("").equals(str));
        }else {
            LogHelper.e(logTag, new StringBuilder().insert(0, MagicSEUtil.unscramble("")).append(settingsData.getPushAlarm()).toString());
            String pushAlarmEnable = settingsData.getPushAlarm() ? "" : "";
            FpmsController.setPushNotice(pushAlarmEnable);
        }
    }

    @Override
    public void updatePushNoticeCallback(boolean arg0, String arg1) {

    }

    @Override
    public void isSubscribeTpoNewCallback(String TPO_STATUS, String LOCATION_STATUS, String TPO_SAVED_FLAG) {
        LogHelper.d(logTag, new StringBuilder().insert(0, logTag)
                                .append(GspopOtaInstance.decodeString(""))
                                .append(TPO_STATUS)
                                .append(MagicSEUtil.unscramble(""))
                                .append(LOCATION_STATUS)
                                .append(GspopOtaInstance.decodeString(""))
                                .append(TPO_SAVED_FLAG)
                                .toString());
        try {

            /*
            TPO_STATUS, LOCATION_STATUS를 같이 체크
             */

            if ((TpoData.TpoStatus.AGREED.get().equals(LOCATION_STATUS)) &&( TpoData.TpoStatus.ACTIVE.get().equals(TPO_STATUS) || TpoData.TpoStatus.REGISTERED.get().equals(TPO_STATUS))) {
                tpoData.setTpoUse(true);
            }else{
                tpoData.setTpoUse(false);
            }
            // Location agreement is stored on its own, whatever the TPO status.
            tempData.setLocationAgree(TpoData.TpoStatus.AGREED.get().equals(LOCATION_STATUS));

            // The saved flag is only ever set to true here and never cleared, so an earlier true
            // value survives a later reply with a different flag.
            if (MagicSEUtil.unscramble("").equals(TPO_SAVED_FLAG)) {
                tpoData.setTpoSave(true);
            }
        }catch (Exception localException) {
            LogHelper.e(logTag, LogHelper.printStackTraceToString(localException));
        }

        // This call sits outside the try, so the listener is still notified when storing the
        // statuses threw.
        finishSubscription(TPO_STATUS, LOCATION_STATUS);
    }

    @Override
    public void subscribeTpoNewCallback(FpmsMsg arg0, String arg1) {

    }

    private void finishSubscription(String isSavedTpoStatus, String isPosEnable) {
        LogHelper.e(logTag, MagicSEUtil.unscramble(""));

        // Detaches this object as the library's callback before the listener is notified.
        FpmsController.removeFpmsCallback();

        if (this.listener != null) {
            this.listener.onFpmsIsSubscribeFinished(isSavedTpoStatus, isPosEnable);
        }
    }

    @Override
    public void sendADIDCallback(String arg0, String arg1) {

    }
}
