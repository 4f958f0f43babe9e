/*
 * Handles taps on push notifications as a broadcast receiver: every broadcast with extras first
 * clears all of the app's notifications, and only an action equal to the package name plus a fixed
 * suffix goes on. For that action, the JSON payload in the extras is parsed into a PushMsg, the
 * overridable onTouch hook runs, and the message is then reported to the server as read.
 * Subclasses route the user from onTouch with openApp, openPushBox or openWebBrowser. These
 * helpers and the read report share the static context stored on receipt, so they expect onReceive
 * to have run first.
 */
package com.galterio.push;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.galterio.push.vo.PushMsg;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.List;

import unnamed.StringCipher;

public class FpmsLandingController extends BroadcastReceiver {
    final static String CHAR_SET = StringCipher.decryptBytes10(1256673041, -1784836206, new byte[]{}, 1872795911, 1562515841);
    /**
     * Shared by every instance; onReceive, controllMsg and openApp overwrite it, openPushBox fills
     * it only when it is null, and openWebBrowser and updateMsgIsRead read it for the
     * FpmsCommander lookups.
     */
    private static Context mContext;
    private static Bundle mBundle;

    // data push type
    protected String MSG_TYPE_TEXT = StringCipher.decryptBytes11(-1531298382, 9389676, 1229374865, new byte[]{}, -1408589313);
    protected String MSG_TYPE_IMAGE = StringCipher.decryptBytes4(new byte[]{}, 1267807069, 987108902, 659543236);
    protected String MSG_TYPE_URL = StringCipher.decryptBytes7(-87284771, -824432443, -2014996832, new byte[]{});
    protected String MSG_TYPE_MSGID = StringCipher.decryptBytes6(-1067196082, -685263125, new byte[]{}, 59163485);
    protected String MSG_TYPE_HTML = StringCipher.decryptBytes2(940440129, new byte[]{}, 1319743370);
    protected String MSG_TYPE_RICH = StringCipher.decryptBytes9(-693629087, new byte[]{}, 563240013, 1943744084, 1088762137);

    /**
     * 현재 프로세스가 메모리에 실행중인지 확인한다.
     *
     * @param aContext 작업 요청된 Application
     * @param aTarget  현재 프로세스명 ( manifest안에 process명 )
     * @return true : 현재 프로세스가 실행중, false : 현재프로세스 가 종료된 상태
     */
    public static boolean isRunningProcess(Context aContext, String aTarget) {
        // The service name passed here must resolve to the activity service for the cast to
        // succeed.
        ActivityManager localGetAppman = (ActivityManager) aContext.getSystemService(StringCipher.decryptBytes10(1818513431, 1190266314, new byte[]{}, -308362017, 2029708561));
        boolean bResult = false;

        List<ActivityManager.RunningAppProcessInfo> lTask = localGetAppman.getRunningAppProcesses();

        Iterator<ActivityManager.RunningAppProcessInfo> it = lTask.iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo rapi = it.next();

            // Needs an exact name match; the first match stops the loop, and the result stays
            // false when no process matches.
            if (rapi.processName.equals(aTarget)) {
                bResult = true;
                break;
            }
        }

        return bResult;
    }

    /**
     * Saves the context and bundle in the static fields, then cancels every notification this app
     * has posted, not just the one that was tapped.
     */
    protected void controllMsg(Context context, Bundle bundle) {
        mContext = context;
        mBundle = bundle;
        NotificationManager manager = FasPushMessageController.getNotificationManager(mContext);
        // A null manager skips the cancel step without any error.
        if (manager != null)
            manager.cancelAll();
    }

    /**
     * 메시지 내부 내용에 따른 주요 메시지를 가져온다.
     *
     * @param aBundle 수신한 메시지 정보가 들어 있는 Bundle객체
     * @return 메시지 VO
     */
    public PushMsg getExtraData(Bundle aBundle) {
        // The PushMsg is returned even when parsing fails, so callers may get an object with some
        // or all fields unset.
        PushMsg msg = new PushMsg();

        try {
            // The whole payload is one JSON string stored under a single extra key.
            JSONObject oJSONObj = new JSONObject(aBundle.getString(StringCipher.decryptBytes10(415512913, 636899430, new byte[]{}, 1327689984, 1335251737)));
            // getString throws when a key is absent, so fields are filled in order up to the first
            // missing key; for example, a missing message id leaves both the id and the detail
            // text unset.
            msg.setMsgCn(oJSONObj.getString(StringCipher.decryptBytes11(-1410247554, 819601774, -358468445, new byte[]{}, 1928988888)));
            msg.setMsgId(oJSONObj.getString(StringCipher.decryptBytes7(-1492661477, -1550490952, -1715673552, new byte[]{})));
            msg.setTxtDtlCn(oJSONObj.getString(StringCipher.decryptBytes12(-1674448258, -1237711253, -1925371789, 498371931, new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return msg;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Guards against null input before anything touches the static state.
        if (context == null || intent == null) {
            return;
        }

        mContext = context;
        Bundle bd = intent.getExtras();
        if (bd == null)
            return;
        // Runs before the action check, so notifications are cleared even for broadcasts that are
        // otherwise ignored.
        controllMsg(context, bd);

        String packageName = mContext.getPackageName();
        Logger.d(StringCipher.decryptBytes7(-1058927325, 292833409, 1056612158, new byte[]{}) + intent.getAction());
        Logger.d(StringCipher.decryptBytes11(-1510842826, 2011168766, 1051690770, new byte[]{}, -1840786033) + packageName + StringCipher.decryptBytes11(652854921, 1679606676, -1604690178, new byte[]{}, 712604247));
        // The accepted action is the package name with the same suffix that the preceding log line
        // prints.
        if (intent.getAction().equals(packageName + StringCipher.decryptBytes11(652854921, 1679606676, -1604690178, new byte[]{}, 712604247))) {
            PushMsg msgData = getExtraData(bd);
            // onTouch runs before the read report, so an exception thrown by the hook skips the
            // report; both failures are only printed.
            try {
                onTouch(context, bd);
                updateMsgIsRead(mContext, msgData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * PUSH MESSAGE를 선택한 경우 처리 이벤트<br>
     * 기본 구현은 아무것도 하지 않는다<br><br>
     * override할 경우 {@link FpmsLandingController#openApp(Context, Bundle)}을 method를 이용하지 않는다면
     * 별도의 처리를 구현해야한다.
     */
    public void onTouch(Context context, Bundle bd) {
    }

    /**
     * App을 기동한다
     */
    public void openApp(Context context, Bundle extras) {
        mContext = context;
        // Builds an implicit intent whose action is the package name plus a fixed suffix;
        // openPushBox uses the same suffix, so both resolve to the same action.
        Intent intent = new Intent(mContext.getPackageName() + StringCipher.decryptBytes3(-119851230, 2079662904, new byte[]{}));
        Bundle data = new Bundle();
        Logger.e(StringCipher.decryptBytes7(-1612645847, 1203207389, 1199337004, new byte[]{}) + mContext.getPackageName() + StringCipher.decryptBytes3(-119851230, 2079662904, new byte[]{}));
        data.putString(StringCipher.decryptBytes11(-50382260, 1540658076, 1066234669, new byte[]{}, -710849964),
                extras.getString(StringCipher.decryptBytes11(1453919317, 1618897539, -293772830, new byte[]{}, -592651105)));
        Logger.e(StringCipher.decryptBytes10(-1843400375, 1959319382, new byte[]{}, -248864734, 990743393) + mContext.getPackageName());
        // The new-task flag is needed because the caller's context is usually a receiver or
        // application context, not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringCipher.decryptBytes11(114139332, 1495646467, 369463483, new byte[]{}, -800547213), data);
        mContext.startActivity(intent);
    }

    /**
     * 메시지함 화면을 연다.
     */
    public void openPushBox(Context context) {
        Logger.d(StringCipher.decryptBytes4(new byte[]{}, 1488787694, -198107146, 1253914375));
        // A context already stored by an earlier call wins over the argument.
        if (mContext == null)
            mContext = context;
        Logger.e(StringCipher.decryptBytes10(-1843400375, 1959319382, new byte[]{}, -248864734, 990743393) + mContext.getPackageName());
        Intent intent = new Intent(mContext.getPackageName() + StringCipher.decryptBytes3(-119851230, 2079662904, new byte[]{}));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * 외부 Intent 호출한다.
     */
    public void openWebBrowser(Context context, PushMsg msg) {
        String callExternalIntentUrl;
        String userId = null;
        String cno = null;
        String txtDtlCn = msg.getTxtDtlCn();
        String messageId = msg.getMsgId();
        Logger.d(StringCipher.decryptBytes2(751120276, new byte[]{}, -1036488833) + txtDtlCn);
        // Characters 2 and 3 of the message id choose the branch; for example, an id "AB12XYZ"
        // gives "12". An id shorter than four characters makes substring throw.
        String msgIdComp = messageId.substring(2, 4);
        if (!(StringCipher.decryptBytes3(-2008911072, -207539, new byte[]{}).equals(msgIdComp) || StringCipher.decryptBytes11(-1500695701, -680789872, -1527770902, new byte[]{}, 693898189).equals(msgIdComp))) {
            if (msgIdComp.equals(StringCipher.decryptBytes8(new byte[]{}, -1486369041, -721340426, -874151060, -276687563)) || msgIdComp.equals(StringCipher.decryptBytes1(new byte[]{}, -1910746186, -1255612802))) {
                cno = FpmsCommander.getCno(mContext, FpmsConstants.APP_CODE);
                // Whether the URL already contains a fixed substring decides which of two leading
                // joiners goes before the first appended value.
                if (txtDtlCn.contains(StringCipher.decryptBytes3(-1030378175, 161208140, new byte[]{}))) {
                    txtDtlCn = txtDtlCn + StringCipher.decryptBytes1(new byte[]{}, -1847275173, 1484863437) + cno + StringCipher.decryptBytes12(601931943, 2077709165, 1594674981, 617074122, new byte[]{}) + messageId;
                } else
                    txtDtlCn = txtDtlCn + StringCipher.decryptBytes5(-652037710, new byte[]{}, 888875725, -1194448016) + cno + StringCipher.decryptBytes12(601931943, 2077709165, 1594674981, 617074122, new byte[]{}) + messageId;
            } else if (txtDtlCn.contains(StringCipher.decryptBytes2(-423700340, new byte[]{}, 651834197))) {
                cno = FpmsCommander.getCno(mContext, FpmsConstants.APP_CODE);
                // getDeviceInfo returns a map, and only one entry, picked by key, is used.
                String deviceInfoValue = FpmsCommander.getDeviceInfo(mContext).get(StringCipher.decryptBytes10(1744747522, 1956738284, new byte[]{}, 820353883, -874604519));
                String cardType = FpmsCommander.getCardType(mContext);
                if (txtDtlCn.contains(StringCipher.decryptBytes3(-1030378175, 161208140, new byte[]{}))) {
                    txtDtlCn = txtDtlCn + StringCipher.decryptBytes1(new byte[]{}, -1847275173, 1484863437) + cno + StringCipher.decryptBytes12(943834871, -141105307, -144984309, -2133080586, new byte[]{}) + deviceInfoValue + StringCipher.decryptBytes12(-1601331471, 1869168144, -1140408746, -1322144723, new byte[]{}) + cardType;
                } else
                    txtDtlCn = txtDtlCn + StringCipher.decryptBytes5(-652037710, new byte[]{}, 888875725, -1194448016) + cno + StringCipher.decryptBytes12(943834871, -141105307, -144984309, -2133080586, new byte[]{}) + deviceInfoValue + StringCipher.decryptBytes12(-1601331471, 1869168144, -1140408746, -1322144723, new byte[]{}) + cardType;
            }
        } else {
            userId = FpmsCommander.getMbrId(mContext, FpmsConstants.APP_CODE);
            // The member id is appended only when it is non-empty; otherwise the URL passes
            // through unchanged.
            if (userId != null && userId.length() > 0) {
                if (txtDtlCn.contains(StringCipher.decryptBytes3(-1030378175, 161208140, new byte[]{}))) {
                    txtDtlCn = txtDtlCn + StringCipher.decryptBytes9(996186073, new byte[]{}, 1569041782, -516086518, -947596647) + userId;
                } else
                    txtDtlCn = txtDtlCn + StringCipher.decryptBytes2(-1935467588, new byte[]{}, 1956239801) + userId;
            }
        }
        callExternalIntentUrl = txtDtlCn;
        Intent webIntent = new Intent(StringCipher.decryptBytes6(-1241876175, 618141051, new byte[]{}, -950700321), Uri.parse(callExternalIntentUrl));
        webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // URLs starting with either of two fixed prefixes skip the package pin and go straight to
        // the system's default resolution.
        if (!(callExternalIntentUrl.startsWith(StringCipher.decryptBytes11(-1268440093, -1162239754, -1668433072, new byte[]{}, 818371532)) || callExternalIntentUrl.startsWith(StringCipher.decryptBytes11(-293719505, -1741817861, -1650486399, new byte[]{}, -788436829)))) {
            try {
                webIntent = webIntent.setPackage(StringCipher.decryptBytes9(-1144234586, new byte[]{}, 1768906245, -712547258, 830307112));
                context.startActivity(webIntent);
                return;
            } catch (ActivityNotFoundException ex) {
                // 지정한 패키지가 없으면 패키지 지정 없이 실행
                webIntent = webIntent.setPackage(null);
            }
        }
        // An ActivityNotFoundException thrown here is not caught and reaches the caller.
        context.startActivity(webIntent);
    }


    /**
     * 메시지 읽음처리를 한다.
     */
    public void updateMsgIsRead(Context context, PushMsg msg) throws Exception {
        Logger.d(StringCipher.decryptBytes2(1983421236, new byte[]{}, 851126397));
        // Properties are reloaded on every call before the helper and the request arguments are
        // built.
        FpmsPropertiesLoader.load(context);
        HttpHelper aHttpHelper = new HttpHelper(context);
        FpmsMsg oParam = new FpmsMsg();
        // This line and the next both send the customer number, under two different keys.
        oParam.setArg(StringCipher.decryptBytes9(870314697, new byte[]{}, -500004145, -1244999532, -945261492), FpmsCommander.getCno(context, FpmsConstants.APP_CODE));
        oParam.setArg(StringCipher.decryptBytes8(new byte[]{}, 261104484, -1688616519, 238302383, -485963726), FpmsCommander.getCno(context, FpmsConstants.APP_CODE));
        // The device id comes from the static context rather than the parameter; onReceive sets
        // both to the same object.
        oParam.setArg(StringCipher.decryptBytes8(new byte[]{}, -1016989120, 638692027, 457017266, 1554160321), FpmsCommander.getDeviceId(mContext));

        oParam.setArg(StringCipher.decryptBytes10(-1853090984, -1244007276, new byte[]{}, 859746991, 2105236882), msg.getMsgId());
        oParam.setArg(StringCipher.decryptBytes10(122120620, -287438358, new byte[]{}, -1763535795, 1835330327), FpmsConstants.SERVER_URL_MESSAGE);
        oParam.setArg(StringCipher.decryptBytes10(-228753528, 454213686, new byte[]{}, -429430594, -1270866012), FpmsConstants.APP_CODE);
        // The last argument is a fixed string and does not depend on the message.
        oParam.setArg(StringCipher.decryptBytes9(1194662049, new byte[]{}, -1084248501, -87640987, 1069077173), StringCipher.decryptBytes4(new byte[]{}, -1010074063, 1229906501, -1052536115));

        // Any exception from the request propagates out through the throws clause; onReceive
        // catches and prints it.
        aHttpHelper.sendHttpRequest(oParam);
    }
}
