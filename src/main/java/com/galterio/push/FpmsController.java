package com.galterio.push;
import android.app.NotificationManager;
import android.content.Context;

import com.galterio.push.interfaces.OnFpmsCallback;

import java.lang.reflect.Method;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCipher;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.galterio.push.vo.PushMsg;
import com.galterio.push.vo.PushMsgResult;
import java.util.ArrayList;
import org.json.JSONArray;

/**
 * 푸시콜백 및 푸시, 푸시박스에서 사용하는 주요 기능
 */

public class FpmsController {

    /**
     * Gate for every request builder: it is null until init creates it and again after destroy,
     * and each method that hands a message to it checks for null first. Calls made outside that
     * window build an FpmsMsg and drop it, with no request and no callback. sendCallback also uses
     * it to hide the loading dialog before routing a reply.
     */
    private static FpmsMsgManager fpmsMsgManager;
    /**
     * Context shared by all static methods, stored by the init overloads and cleared by destroy.
     * Most methods pass it to FpmsCommander or HttpHelper without a null check; only
     * sendAgreement(String, String, String) and the public subscribeTPONew return early when it is
     * null. openPushBox and openSetting cast it to Activity, so those two need init to have been
     * given an Activity.
     */
    private static Context context;
    /**
     * Latch for the subscribe-push branch of sendCallback: the first matching reply sets it and
     * reaches subscribePushCallback, and later ones return before the callback until
     * clearCalledSubscribe reassigns it. destroy leaves it as it is, so the latch survives a
     * destroy and init cycle.
     */
    private static boolean alreadyCalledSubscribe = false;
    /**
     * Receiver of every reply routed by sendCallback; each branch checks it for null. After
     * removeFpmsCallback or destroy, replies are still parsed and side effects such as stored
     * settings or follow-up requests still happen, but nothing is reported.
     */
    private static OnFpmsCallback callback;

    /**
     * Flags written only by sendFeedbackInfo, each when its dt_agree argument matches one of two
     * StringCipher values. No method in this class resets them, so once both are set every later
     * sendFeedbackInfo call replaces its dt_agree argument before sending.
     */
    private static boolean isConClicked = false;
    private static boolean isBanClicked = false;

    /**
     * 동의 정보 전송
     */
    public static void agreement() {
        FpmsMsg fpmsMsg = new FpmsMsg();

        fpmsMsg.setArg(StringCipher.decryptBytes5(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_AGREEMENT);

        fpmsMsg.setArg(StringCipher.decryptBytes8(new byte[]{}, 167715101, -1099296752, -836395182, -767362313), FpmsCommander.getCno(context, FpmsConstants.APP_CODE));
        // The dispatch value here is the same StringCipher value sendCallback compares as
        // agreementAction, so a reply carrying it goes to the agreement branch, which parses a
        // nested data object and reports a boolean to agreementCallback.
        fpmsMsg.setArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[]{}, -373150274, -1477908105), StringCipher.decryptBytes4(new byte[]{}, -1812247167, -613013793, 1522977668));

        // Without a manager the message is dropped silently, so a caller waiting on
        // agreementCallback gets nothing; the same holds for every builder below that checks
        // fpmsMsgManager.
        if (fpmsMsgManager != null) {
            fpmsMsgManager.agreement(fpmsMsg);
        }
    }

    public static void birth() {
        FpmsMsg fpmsMsg = new FpmsMsg();

        fpmsMsg.setArg(StringCipher.decryptBytes5(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_BIRTH);

        fpmsMsg.setArg(StringCipher.decryptBytes8(new byte[]{}, 167715101, -1099296752, -836395182, -767362313), FpmsCommander.getCno(context, FpmsConstants.APP_CODE));
        // Dispatch value equal to birthAction in sendCallback, where a successful reply's nested
        // data object supplies the string passed to birthCallback; a missing or unparsable reply
        // leaves a StringCipher default.
        fpmsMsg.setArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[]{}, -373150274, -1477908105), StringCipher.decryptBytes7(437720043, -810156121, 1197332961, new byte[]{}));

        if (fpmsMsgManager != null) {
            fpmsMsgManager.birth(fpmsMsg);
        }
    }

    /**
     * 메시지 순서 변경
     *
     * @param `listOrder` 정렬 순서
     */
    public static void changeListOrder(String listOrder) throws Exception {
        FpmsMsg fpmsMsg = new FpmsMsg();

        fpmsMsg.setArg(StringCipher.decryptBytes5(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_MESSAGE);
        fpmsMsg.setArg(StringCipher.decryptBytes9(-801270876, new byte[]{}, 628902840, 855038424, 284853982), FpmsConstants.APP_CODE);
        fpmsMsg.setArg(StringCipher.decryptBytes4(new byte[]{}, -44234348, 449887320, 1360418613), FpmsCommander.getCno(context, FpmsConstants.APP_CODE));
        // listOrder travels under the same argument key that checkMessage, deleteMessage,
        // getDetail and uncheckMessage use for the message id, so these requests differ only by
        // the dispatch value set next.
        fpmsMsg.setArg(StringCipher.decryptBytes8(new byte[]{}, 1689290998, -590580964, 65279695, -1091706691), listOrder);
        fpmsMsg.setArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[]{}, -373150274, -1477908105), StringCipher.decryptBytes12(1262888112, -17226689, 741195453, 533700025, new byte[]{}));

        // Every push-box request (list, detail, badge, check, uncheck, delete, order change,
        // notice update, notice read, feedback) sets this same command, so the command alone does
        // not identify the operation; sendCallback relies on the dispatch argument instead.
        fpmsMsg.setCommand(StringCipher.decryptBytes8(new byte[]{}, -1695802026, -1875416468, -1500863920, -1753733582));

        if (fpmsMsgManager != null) {
            fpmsMsgManager.translate(fpmsMsg);
        }
    }

    /**
     * 메시지 확인
     *
     * @param `messageId` 메시지 식별Id
     */
    public static void checkMessage(String messageId) throws Exception {
        FpmsMsg fpmsMsg = new FpmsMsg();

        fpmsMsg.setArg(StringCipher.decryptBytes5(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_MESSAGE);
        fpmsMsg.setArg(StringCipher.decryptBytes9(-801270876, new byte[]{}, 628902840, 855038424, 284853982), FpmsConstants.APP_CODE);
        fpmsMsg.setArg(StringCipher.decryptBytes4(new byte[]{}, -44234348, 449887320, 1360418613), FpmsCommander.getCno(context, FpmsConstants.APP_CODE));
        fpmsMsg.setArg(StringCipher.decryptBytes8(new byte[]{}, 1689290998, -590580964, 65279695, -1091706691), messageId);
        // Dispatch value equal to checkMessageAction. That branch reports true only when the reply
        // JSON's result-code field equals a StringCipher success value, and on any other code it
        // takes failMsg from this message's own arguments rather than from the reply.
        fpmsMsg.setArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[]{}, -373150274, -1477908105), StringCipher.decryptBytes2(-1591611553, new byte[]{}, -476054507));

        fpmsMsg.setCommand(StringCipher.decryptBytes8(new byte[]{}, -1695802026, -1875416468, -1500863920, -1753733582));

        if (fpmsMsgManager != null) {
            fpmsMsgManager.translate(fpmsMsg);
        }
    }

    /**
     * 푸시전체제거
     */
    public static void clearAllNotifications() {
        try {
            // FasPushMessageController supplies the manager from the stored context, so this needs
            // init to have run first.
            NotificationManager manager = FasPushMessageController.getNotificationManager(context);
            // Looks up a no-argument method on the NotificationManager by a StringCipher name and
            // invokes it. The parameter and argument arrays are sized by the same ternary on a
            // parsed StringCipher value, so both sizes agree. A null manager or a missing method
            // throws, and rethrow$ passes that on unchanged.
            manager.getClass().getMethod(StringCipher.decryptBytes6(-282598634, 1219914204, new byte[]{}, -653371195), new Class[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0]).invoke(manager, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) <= 1 ? 0 : 1]);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    public static void clearCalledSubscribe() {
        // alreadyCalledSubscribe is reassigned from a StringCipher value parsed as an int and
        // compared with 1; the next subscribe-push reply reaches subscribePushCallback only if
        // that comparison gave false. Integer.parseInt throws NumberFormatException if the value
        // is not an integer.
        alreadyCalledSubscribe = Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1;
    }

    /**
     * 푸시박스 화면 닫기
     */
    public static void closePushBox() {

        // Delegates to the manager's hide; before init or after destroy this does nothing.
        if (fpmsMsgManager != null) {
            fpmsMsgManager.hide();
        }
    }

    /**
     * 메시지 삭제
     *
     * @param `messageId` 메시지 식별Id
     */
    public static void deleteMessage(String messageId) throws Exception {
        FpmsMsg fpmsMsg = new FpmsMsg();

        fpmsMsg.setArg(StringCipher.decryptBytes5(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_MESSAGE);
        fpmsMsg.setArg(StringCipher.decryptBytes9(-801270876, new byte[]{}, 628902840, 855038424, 284853982), FpmsConstants.APP_CODE);
        fpmsMsg.setArg(StringCipher.decryptBytes4(new byte[]{}, -44234348, 449887320, 1360418613), FpmsCommander.getCno(context, FpmsConstants.APP_CODE));
        fpmsMsg.setArg(StringCipher.decryptBytes8(new byte[]{}, 1689290998, -590580964, 65279695, -1091706691), messageId);
        // Dispatch value equal to deleteMessageAction, whose branch reports deleted as true only
        // when the reply carries the success result code.
        fpmsMsg.setArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[]{}, -373150274, -1477908105), StringCipher.decryptBytes8(new byte[]{}, -528313988, -1635756099, -524548977, 449798745));

        fpmsMsg.setCommand(StringCipher.decryptBytes8(new byte[]{}, -1695802026, -1875416468, -1500863920, -1753733582));

        if (fpmsMsgManager != null) {
            fpmsMsgManager.translate(fpmsMsg);
        }
    }

    public static void destroy() {
        // Clears the three shared references. alreadyCalledSubscribe, isBanClicked and
        // isConClicked keep their values, and methods that pass context to FpmsCommander or
        // HttpHelper without checking will receive null until init runs again.
        fpmsMsgManager = null;
        context = null;
        callback = null;
    }

    /**
     * 푸시 최초 동의 등록
     */
    public static void firstAgreement() {
        try {
            FpmsMsg fpmsMsg = new FpmsMsg();
            HttpHelper httpHelper;


            // Unlike agreement, this request is sent straight through a new HttpHelper rather than
            // fpmsMsgManager, so it goes out even when the manager is null, but it still needs
            // context for HttpHelper and getCno.
            fpmsMsg.setArg(StringCipher.decryptBytes5(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_SUBSCRIBE_TPO);


            // The same StringCipher value is used as the command here and as the dispatch argument
            // below. It equals firstAgreementAction in sendCallback, which reads a top-level field
            // of the reply, not a nested data object, and reports a boolean to
            // firstAgreementCallback.
            fpmsMsg.setCommand(StringCipher.decryptBytes6(-651050028, 839536732, new byte[]{}, 1718545311));

            try {
                JSONObject subscribeSource = new JSONObject();
                // The JSON body carries the customer number and one flag, and is serialised into a
                // single argument whose key is the same StringCipher value agreement uses as its
                // dispatch value.
                subscribeSource.put(StringCipher.decryptBytes3(1321169221, 1854377666, new byte[]{}), FpmsCommander.getCno(context, FpmsConstants.APP_CODE));
                subscribeSource.put(StringCipher.decryptBytes3(1816093446, -451796794, new byte[]{}), StringCipher.decryptBytes3(390931166, -1527415564, new byte[]{}));

                fpmsMsg.setArg(StringCipher.decryptBytes4(new byte[]{}, -1812247167, -613013793, 1522977668), subscribeSource.toString());
                fpmsMsg.setArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[]{}, -373150274, -1477908105), StringCipher.decryptBytes6(-651050028, 839536732, new byte[]{}, 1718545311));

                try {
                    // HTTP failures are printed and swallowed, so the caller sees no exception and
                    // no failure reply is built here.
                    httpHelper = new HttpHelper(context);
                    httpHelper.sendHttpRequest(fpmsMsg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (JSONException e) {
                // A JSONException is handled by invoking a no-argument method, looked up by a
                // StringCipher name, on the exception itself; anything thrown by that reflection
                // reaches the outer catch and is rethrown through rethrow$.
                e.getClass().getMethod(StringCipher.decryptBytes3(-1723335027, 2097054979, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0]);
            }
        } catch (Throwable e2) {
            throw rethrow$(e2);
        }
    }

    /**
     * 메시지 개수 확인
     */
    public static void getBadge() throws Exception {
        FpmsMsg fpmsMsg = new FpmsMsg();

        fpmsMsg.setArg(StringCipher.decryptBytes5(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_MESSAGE);
        fpmsMsg.setArg(StringCipher.decryptBytes9(-801270876, new byte[]{}, 628902840, 855038424, 284853982), FpmsConstants.APP_CODE);
        fpmsMsg.setArg(StringCipher.decryptBytes4(new byte[]{}, -44234348, 449887320, 1360418613), FpmsCommander.getCno(context, FpmsConstants.APP_CODE));
        // Dispatch value equal to getBadgeAction; that branch reads a field of the reply's nested
        // data object as the badge count string, and passes a StringCipher default when the reply
        // is missing or unparsable.
        fpmsMsg.setArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[]{}, -373150274, -1477908105), StringCipher.decryptBytes11(1669865293, -896522166, -1641741033, new byte[]{}, -1074953894));

        fpmsMsg.setCommand(StringCipher.decryptBytes8(new byte[]{}, -1695802026, -1875416468, -1500863920, -1753733582));

        if (fpmsMsgManager != null) {
            fpmsMsgManager.translate(fpmsMsg);
        }
    }

    /**
     * 카드 타입 확인
     */
    public static String getCardType() {
        return FpmsCommander.getCardType(context);
    }

    /**
     * 메시지 상세보기
     *
     * @param `messageId` 메시지 식별Id
     */
    public static void getDetail(String messageId) throws Exception {
        FpmsMsg fpmsMsg = new FpmsMsg();

        fpmsMsg.setArg(StringCipher.decryptBytes5(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_MESSAGE);
        fpmsMsg.setArg(StringCipher.decryptBytes9(-801270876, new byte[]{}, 628902840, 855038424, 284853982), FpmsConstants.APP_CODE);
        // Unlike checkMessage and deleteMessage, no customer-number argument is added: the request
        // carries only URL, app code, message id and the dispatch value matching getDetailAction,
        // whose branch hands the reply JSON to getDetailCallback.
        fpmsMsg.setArg(StringCipher.decryptBytes8(new byte[]{}, 1689290998, -590580964, 65279695, -1091706691), messageId);
        fpmsMsg.setArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[]{}, -373150274, -1477908105), StringCipher.decryptBytes10(1089212819, 291318470, new byte[]{}, -697174995, -180556882));

        fpmsMsg.setCommand(StringCipher.decryptBytes8(new byte[]{}, -1695802026, -1875416468, -1500863920, -1753733582));

        if (fpmsMsgManager != null) {
            fpmsMsgManager.translate(fpmsMsg);
        }
    }

    /**
     * 푸시알림 설정 여부 조회
     *
     * @param `appCode`   앱코드
     */
    public static boolean getNotifyOnOff(String appCode) throws Exception {
        // Reads the stored on/off state from FpmsCommander for the given app code; no request is
        // sent.
        boolean result = FpmsCommander.getNotifyOnOff(context, appCode);
        return result;
    }

    /**
     * 푸시알림 유형(사운드, 진동) 설정 여부 조회
     *
     * @param `appCode`   앱코드
     * @param `type`      알림 유형
     */
    public static boolean getNotifyType(String appCode, int type) throws Exception {
        boolean result;

        // Type 0 reads the stored sound setting. Otherwise type is compared with 0 or 1, chosen by
        // whether a parsed StringCipher value is positive, and a match reads the vibrate setting.
        // Any other type skips the settings and returns that same positivity test.
        if (type == 0) {  // sound
            result = FpmsCommander.getNotifyTypeSound(context, appCode);
        } else if (type == (Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0)) { // vibrate
            result = FpmsCommander.getNotifyTypeVibrate(context, appCode);
        } else {
            result = Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0;
        }

        return result;
    }

    /**
     * 푸시 공지사항
     */
    public static void getPushNotice() {
        FpmsMsg fpmsMsg;
        try {
            try {
                fpmsMsg = new FpmsMsg();
                fpmsMsg.setArg(StringCipher.decryptBytes5(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_SUBSCRIBE);
                fpmsMsg.setArg(StringCipher.decryptBytes9(-801270876, new byte[]{}, 628902840, 855038424, 284853982), FpmsConstants.APP_CODE);
                // This request identifies the device by FpmsCommander's device id, not by the
                // customer number the message-box requests use; its dispatch value equals
                // getPushNoticeAction in sendCallback.
                fpmsMsg.setArg(StringCipher.decryptBytes7(-1575920710, 80212406, 460968680, new byte[]{}), FpmsCommander.getDeviceId(context));
                fpmsMsg.setArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[]{}, -373150274, -1477908105), StringCipher.decryptBytes12(1640521095, -401005487, 280005621, -1442774002, new byte[]{}));

                fpmsMsg.setCommand(StringCipher.decryptBytes8(new byte[]{}, -1695802026, -1875416468, -1500863920, -1753733582));

                if (fpmsMsgManager != null) {
                    fpmsMsgManager.translate(fpmsMsg);
                }
            } catch (Exception e) {
                // Failures while building or handing over the request are logged with Logger.e,
                // using the string a no-argument method looked up by name returns for the
                // exception, and then swallowed; only errors from that reflective logging reach
                // rethrow$.
                Logger.e((String) e.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -2032899291, -12167832), new Class[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0]));
            }
        } catch (Throwable e2) {
            throw rethrow$(e2);
        }
    }

    /**
     * 전체 푸시박스 목록
     */
    public static void getPushboxList() throws Exception {
        // Delegates with a StringCipher value as messageId and both flags computed from a parsed
        // value compared with 1, so both flags are false whenever that value is 1 or less.
        getPushboxList(StringCipher.decryptBytes10(1210173213, 1397783069, new byte[0], -938123919, -1686316118),
                Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1,
                Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1);
    }

    public static void getPushboxList(String messageId, boolean restore) throws Exception {
        // Keeps messageId and restore and derives scroll the same way as the no-argument overload.
        getPushboxList(messageId, restore,
                Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1);
    }

    /**
     * 전체 푸시박스 목록
     *
     * @param `messageId` 메시지 식별Id
     * @param `restore`   복구 여부
     */
    public static void getPushboxList(String messageId, boolean restore, boolean scroll) throws Exception {
        FpmsMsg fpmsMsg;

        fpmsMsg = new FpmsMsg();
        fpmsMsg.setArg(StringCipher.decryptBytes5(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_MESSAGE);
        fpmsMsg.setArg(StringCipher.decryptBytes9(-801270876, new byte[]{}, 628902840, 855038424, 284853982), FpmsConstants.APP_CODE);
        // A null messageId skips the id argument. A non-null one is passed to a one-Object method,
        // looked up by a StringCipher name, on a StringCipher reference string, and the id is
        // added only when that call returns false. The no-argument and boolean overloads pass that
        // same StringCipher value as messageId.
        if (messageId != null) {
            String reference = StringCipher.decryptBytes10(1210173213, 1397783069, new byte[0], -938123919, -1686316118);
            Class referenceClass = reference.getClass();
            String methodName = StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = Object.class;
            Method method = referenceClass.getMethod(methodName, paramTypes);
            Object[] params = new Object[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
            params[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = messageId;
            if (!(Boolean) method.invoke(reference, params)) {
                fpmsMsg.setArg(StringCipher.decryptBytes6(893952150, -361935434, new byte[]{}, 2032275339), messageId);
            }
        }
        // restore adds one argument whose value is the same StringCipher value subscribePush
        // stores as the push agreement.
        if (restore) {
            fpmsMsg.setArg(StringCipher.decryptBytes2(-690394472, new byte[]{}, -129604912), StringCipher.decryptBytes3(390931166, -1527415564, new byte[]{}));
        }
        // scroll adds two more arguments; restore and scroll are independent, so a caller passing
        // both gets all three added.
        if (scroll) {
            fpmsMsg.setArg(StringCipher.decryptBytes5(-833083300, new byte[]{}, 2069861619, 1151417812), StringCipher.decryptBytes3(390931166, -1527415564, new byte[]{}));
            fpmsMsg.setArg(StringCipher.decryptBytes3(1678072031, -1277870285, new byte[]{}), StringCipher.decryptBytes2(-756176121, new byte[]{}, -699207223));
        }
        // Dispatch value equal to getListAction, whose sendCallback branch turns the reply's data
        // field into a PushMsgResult.
        fpmsMsg.setArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[]{}, -373150274, -1477908105), StringCipher.decryptBytes10(-1985744846, 1945125631, new byte[]{}, -2051521761, 197434401));
        fpmsMsg.setCommand(StringCipher.decryptBytes8(new byte[]{}, -1695802026, -1875416468, -1500863920, -1753733582));
        if (fpmsMsgManager != null) {
            fpmsMsgManager.translate(fpmsMsg);
        }
    }

    public static void getPushboxList(boolean z) throws Exception {
        // 세 번째 인자는 복호화된 값으로 결정됨
        getPushboxList(StringCipher.decryptBytes10(1210173213, 1397783069, new byte[0], -938123919, -1686316118), z,
                Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1);
    }

    public static void init(Context context, int logoId) {
        // Chains through the overloads: a null callback, then logoId reused for all four logo
        // slots. Example: init(ctx, 7) stores 7 as the main, small, locker and locker-small logo
        // ids and leaves callback null, so replies are parsed but reported to no one.
        init(context, logoId, null);
    }

    /**
     * App초기화 최상위 메소드
     *
     * @param context           context
     * @param logoId            푸시 로고 이미지
     * @param logoIdSmall       푸시 로고 작은 이미지
     * @param logoIdLocker      Locker 로고 이미지
     * @param logoIdLockerSmall Locker 로고 작은 이미지
     */
    public static void init(Context context, int logoId, int logoIdSmall, int logoIdLocker, int logoIdLockerSmall, OnFpmsCallback callback) {
        try {
            Logger.i(StringCipher.decryptBytes3(-1217645895, 840637207, new byte[]{}));
            // context is stored before FpmsPropertiesLoader and the FpmsCommander setters run, and
            // fpmsMsgManager is created last, so a failure in an earlier step leaves the manager
            // from any previous init, or null, in place while context already points at the new
            // value.
            FpmsController.context = context;
            FpmsPropertiesLoader.load(context);
            FpmsCommander.setMainActivityName(context);
            FpmsCommander.setPushLogoId(context, logoId);
            FpmsCommander.setPushLogoIdSmall(context, logoIdSmall);
            FpmsCommander.setPushLogoIdLocker(context, logoIdLocker);
            FpmsCommander.setPushLogoIdLockerSmall(context, logoIdLockerSmall);
            FpmsController.callback = callback;
            fpmsMsgManager = new FpmsMsgManager(context);
            int emptyLength = 0;
            try {
                // Class.forName with a StringCipher class name. When the class is missing, the
                // ClassNotFoundException is handled by invoking a no-argument method on it, looked
                // up by a StringCipher name, and initialisation goes on to the final log line
                // instead of failing.
                Class.forName(StringCipher.decryptBytes11(2027617528, 972376791, -2088921133, new byte[]{}, 440990608));
            } catch (ClassNotFoundException e) {
                e.getClass()
                        .getMethod(StringCipher.decryptBytes3(-1723335027, 2097054979, new byte[]{}),
                                new Class[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713,
                                        1406884029)) > 1 ? 1 : 0])
                        .invoke(e,
                                new Object[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713,
                                        1406884029)) > 1 ? 1 : emptyLength]);
            }
            Logger.i(StringCipher.decryptBytes5(978377825, new byte[]{}, -1281365438, -1330601765));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same sequence as the six-argument init plus the payment and add-benefit logo ids. It repeats
     * the steps instead of delegating, so a change to one init body has to be mirrored in the
     * other.
     */
    public static void init(Context context, int logoId, int logoIdSmall, int logoIdLocker, int logoIdLockerSmall, int logoIdPayment, int logoIdPaymentSmall, int logoIdAddBenifit, int logoIdAddBenifitSmall, OnFpmsCallback callback) {
        try {
            Logger.i(StringCipher.decryptBytes3(-1217645895, 840637207, new byte[]{}));
            FpmsController.context = context;
            FpmsPropertiesLoader.load(context);
            FpmsCommander.setMainActivityName(context);
            FpmsCommander.setPushLogoId(context, logoId);
            FpmsCommander.setPushLogoIdSmall(context, logoIdSmall);
            FpmsCommander.setPushLogoIdLocker(context, logoIdLocker);
            FpmsCommander.setPushLogoIdLockerSmall(context, logoIdLockerSmall);
            FpmsCommander.setPushLogoIdPayment(context, logoIdPayment);
            FpmsCommander.setPushLogoIdPaymentSmall(context, logoIdPaymentSmall);
            FpmsCommander.setPushLogoIdAddBenifit(context, logoIdAddBenifit);
            FpmsCommander.setPushLogoIdAddBenifitSmall(context, logoIdAddBenifitSmall);
            FpmsController.callback = callback;
            fpmsMsgManager = new FpmsMsgManager(context);
            int emptyLength = 0;
            try {
                Class.forName(StringCipher.decryptBytes11(2027617528, 972376791, -2088921133, new byte[]{}, 440990608));
            } catch (ClassNotFoundException e) {
                e.getClass()
                        .getMethod(StringCipher.decryptBytes3(-1723335027, 2097054979, new byte[]{}),
                                new Class[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713,
                                        1406884029)) > 1 ? 1 : 0])
                        .invoke(e,
                                new Object[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713,
                                        1406884029)) > 1 ? 1 : emptyLength]);
            }
            Logger.i(StringCipher.decryptBytes5(978377825, new byte[]{}, -1281365438, -1330601765));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * App초기화 최상위 메소드
     *
     * @param context      context
     * @param logoId       푸시 로고 이미지
     * @param logoIdSmall  푸시 로고 작은 이미지
     * @param logoIdLocker Locker 로고 이미지 (Locker 작은 이미지로도 사용)
     */
    public static void init(Context context, int logoId, int logoIdSmall, int logoIdLocker, OnFpmsCallback callback) {
        // Reuses logoIdLocker for the locker-small slot; for example init(ctx, 1, 2, 3, cb) stores
        // 1, 2, 3 and 3.
        init(context, logoId, logoIdSmall, logoIdLocker, logoIdLocker, callback);
    }

    public static void init(Context context, int logoId, OnFpmsCallback callback) {

        // All four logo slots receive logoId.
        init(context, logoId, logoId, logoId, callback);
    }

    // 구독 요청 메시지를 구성만 하고 전송하지 않음
    public static void getSubscribe() {
        FpmsMsg fpmsMsg = new FpmsMsg();
        fpmsMsg.setArg(StringCipher.decryptBytes5(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_SUBSCRIBE);
        fpmsMsg.setArg(StringCipher.decryptBytes9(-801270876, new byte[]{}, 628902840, 855038424, 284853982), FpmsConstants.APP_CODE);
    }

    /**
     * 푸시 수신동의 여부 확인
     */
    public static void isSubscribePush() {
        Logger.i(StringCipher.decryptBytes10(2073746226, 1085503514, new byte[]{}, 1267300697, 1961701500));
        FpmsMsg fpmsMsg = new FpmsMsg();
        // Only the URL and app code are set; this method adds no dispatch argument, while
        // sendCallback's is-subscribe-push branch matches on that argument.
        fpmsMsg.setArg(StringCipher.decryptBytes5(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_SUBSCRIBE);
        fpmsMsg.setArg(StringCipher.decryptBytes9(-801270876, new byte[]{}, 628902840, 855038424, 284853982), FpmsConstants.APP_CODE);
        if (null != fpmsMsgManager) {
            Logger.i(StringCipher.decryptBytes9(1421481347, new byte[]{}, 363245036, 1524267474, -1207723213));
            fpmsMsgManager.isSubscribePush(fpmsMsg);
        }
    }

    /**
     * TPO 수신동의 여부 확인
     */
    public static void isSubscribeTpo() {
        FpmsMsg fpmsMsg = new FpmsMsg();
        // Uses the agreement URL rather than the subscribe URL and passes only that argument to
        // the manager.
        fpmsMsg.setArg(StringCipher.decryptBytes5(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_AGREEMENT);
        if (null != fpmsMsgManager) {
            fpmsMsgManager.isSubscribeTpo(fpmsMsg);
        }
    }

    public static void isSubscribeTpoNew() {
        FpmsMsg fpmsMsg = new FpmsMsg();
        // Same as isSubscribeTpo but with SERVER_URL_AGREEMENT_NEW and the manager's
        // isSubscribeTpoNew.
        fpmsMsg.setArg(StringCipher.decryptBytes5(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_AGREEMENT_NEW);
        if (null != fpmsMsgManager) {
            fpmsMsgManager.isSubscribeTpoNew(fpmsMsg);
        }
    }

    /**
     * FCM 푸시토큰 가져오기
     *
     * @return 푸시토큰
     */
    public static String getRegistrationId() {
        // Returns the token FpmsCommander has stored for the context; sendAgreement and both
        // subscribeTPONew methods read the same value before deciding whether to send.
        return FpmsCommander.getFcmToken(context);
    }

    /**
     * 푸시로 내부의 푸시박스 화면열기
     */

    public static void openPushBox() {
        try {

            Intent intent = new Intent();

            StringBuilder stringBuilder = new StringBuilder();
            Context context = FpmsController.context;
            // The target name is built at runtime: the string a no-argument Context method returns
            // is appended to a StringBuilder, then a StringCipher suffix is appended, then a
            // no-argument method turns the builder into a string. Each append is looked up by name
            // with one String parameter, and the parameter and argument arrays are sized and
            // indexed by the same parsed ternaries.
            Method contextMethod = context.getClass().getMethod(StringCipher.decryptBytes11(-1682800406, 759939444, 1194420331, new byte[]{}, 1899287378),
                    new Class[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0]);
            String firstPart = (String) contextMethod.invoke(context,
                    new Object[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0]);
            String builderMethodName1 = StringCipher.decryptBytes12(-1500913432, -1737396048, 1773290136, -748795469, new byte[]{});
            Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
            paramTypes1[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = String.class;
            Method builderMethod1 = stringBuilder.getClass().getMethod(builderMethodName1, paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = firstPart;
            StringBuilder stringBuilder1 = (StringBuilder) builderMethod1.invoke(stringBuilder, args1);
            String str = StringCipher.decryptBytes1(new byte[]{}, 1558495158, -960134489);
            String builderMethodName2 = StringCipher.decryptBytes12(-1500913432, -1737396048, 1773290136, -748795469, new byte[]{});
            Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
            paramTypes2[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = String.class;
            Method builderMethod2 = stringBuilder1.getClass().getMethod(builderMethodName2, paramTypes2);
            Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
            args2[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = str;
            StringBuilder stringBuilder2 = (StringBuilder) builderMethod2.invoke(stringBuilder1, args2);
            Method resultMethod = stringBuilder2.getClass().getMethod(StringCipher.decryptBytes8(1733983311, new byte[]{}, -1256777378));
            String className = (String) resultMethod.invoke(stringBuilder2);
            Class<? extends Intent> aClass = intent.getClass();
            // Two String-taking Intent methods are invoked on intent, with the built name and with
            // a StringCipher value; their returned Intents are not used, and the original intent
            // is what the final call receives.
            Method intentMethod1 = aClass.getMethod(StringCipher.decryptBytes4(new byte[]{}, 138915629, 741146595, -1539958017), String.class);
            Intent intent2 = (Intent) intentMethod1.invoke(intent, className);
            String intentValue = StringCipher.decryptBytes6(-1792784642, 88617496, new byte[]{}, -362559467);
            Method intentMethod2 = aClass.getMethod(StringCipher.decryptBytes3(-2064625431, -85840183, new byte[]{}), String.class);
            Intent intent3 = (Intent) intentMethod2.invoke(intent, intentValue);
            // FpmsController.context is cast to Activity, so a non-Activity Context given to init
            // makes this throw ClassCastException through rethrow$; the intent then goes to a
            // one-Intent Activity method looked up by name.
            Activity activity = (Activity) FpmsController.context;
            Method activityMethod = activity.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2021727570, -484169422), Intent.class);
            activityMethod.invoke(activity, intent);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * TPO 동의 값 가져오기
     *
     * @return TPO 동의 값
     */
    public static String isSubscribeLocal() {
        // Reads the TPO agreement field of the locally stored NotificationSetting with no request,
        // so the value is whatever sendAgreement, subscribeTPONew, setNotificationSetting or the
        // is-subscribe-TPO branch last stored.
        return FpmsCommander.getNotificationSetting(context).getTpoAgree();
    }

    public static void hasPush(Intent intent) {
        try {
            // The intent's Bundle is read through a no-argument method looked up by name; a null
            // intent throws NullPointerException through rethrow$, and a null Bundle ends the
            // method without opening anything.
            Method bundleGetter = intent.getClass().getMethod(StringCipher.decryptBytes9(-602285864, new byte[]{}, 1664959258, -949878052, 1751641531),
                    new Class[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0]);
            Bundle bundle = (Bundle) bundleGetter.invoke(intent,
                    new Object[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0]);
            if (bundle != null) {
                String argument = StringCipher.decryptBytes10(-158503941, 1626127497, new byte[]{}, -1108710103, 1193744593);
                Class<?> bundleClass = bundle.getClass();
                String bundleMethodName = StringCipher.decryptBytes4(new byte[]{}, -1457709574, -523371113, 613291369);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = String.class;
                Method bundleMethod = bundleClass.getMethod(bundleMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) <= 1 ? 0 : 1] = argument;
                // The Bundle is queried with a StringCipher key through a one-String method; any
                // non-null result opens the push box, and the value itself is not inspected.
                if (bundleMethod.invoke(bundle, args) != null) {
                    openPushBox();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static void openBrowser(PushMsg pushMsg) {
        try {
            // The message's detail text is converted by a static one-String method on a class
            // loaded by name, invoked with null as the receiver; the resulting string becomes the
            // URL argument.
            String txtDtlCn = pushMsg.getTxtDtlCn();
            Class<?> converterClass = Class.forName(StringCipher.decryptBytes10(148819893, -882397629, new byte[]{}, -543033154, 1990727591));
            String converterMethodName = StringCipher.decryptBytes6(2084945978, 2065584239, new byte[]{}, -1807823823);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = String.class;
            Method urlMethod = converterClass.getMethod(converterMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) <= 1 ? 0 : 1] = txtDtlCn;
            String newUrl = (String) urlMethod.invoke(null, args);

            FpmsMsg clickMsg = new FpmsMsg();
            // The click message pairs the push message code with the converted URL and goes to the
            // manager's openBrowser; with no manager the conversion still runs but nothing is
            // opened.
            clickMsg.setArg(StringCipher.decryptBytes4(new byte[]{}, -593911889, 1118623290, -1469868055), pushMsg.getPushMsgC());
            clickMsg.setArg(StringCipher.decryptBytes5(-1706825016, new byte[]{}, -1675387726, 1569551727), newUrl);
            if (null != fpmsMsgManager) {
                fpmsMsgManager.openBrowser(clickMsg);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    public static void openSetting() {
        try {
            StringBuilder sb = new StringBuilder();
            Context context = FpmsController.context;
            // Same runtime string building as openPushBox, here through StringCipher's decodeData
            // helpers, but the result becomes the action passed to the Intent constructor.
            String contextText = (String) context.getClass().getMethod(StringCipher.decodeDataFourth4(-1682800406, 759939444, 1194420331, new byte[]{}, 1899287378), new Class[Integer.parseInt(StringCipher.decodeDataThird4(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0]).invoke(context, new Object[Integer.parseInt(StringCipher.decodeDataThird4(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0]);
            Class<?> builderClass = sb.getClass();
            String methodName = StringCipher.decodeDataLast4(-1500913432, -1737396048, 1773290136, -748795469, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decodeDataLast4(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decodeDataThird4(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decodeDataLast4(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decodeDataThird4(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = contextText;
            StringBuilder firstResult = (StringBuilder) method.invoke(sb, args);
            String suffix = StringCipher.decodeDataFirst2(new byte[]{}, 1558495158, -960134489);
            Class<?> resultClass = firstResult.getClass();
            String secondMethodName = StringCipher.decodeDataLast4(-1500913432, -1737396048, 1773290136, -748795469, new byte[]{});
            Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decodeDataLast4(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
            secondParamTypes[Integer.parseInt(StringCipher.decodeDataThird4(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = String.class;
            Method secondMethod = resultClass.getMethod(secondMethodName, secondParamTypes);
            Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decodeDataLast4(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringCipher.decodeDataThird4(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = suffix;
            StringBuilder secondResult = (StringBuilder) secondMethod.invoke(firstResult, secondArgs);
            String action = (String) secondResult.getClass().getMethod(StringCipher.decodeDataSecond2(1733983311, new byte[]{}, -1256777378)).invoke(secondResult);
            Intent intent = new Intent(action);
            String stringArg = StringCipher.decodeDataThird3(-1792784642, 88617496, new byte[]{}, -362559467);
            Intent stringArgResult = (Intent) intent.getClass().getMethod(StringCipher.decodeDataLast2(-2064625431, -85840183, new byte[]{}), String.class).invoke(intent, stringArg);
            // Three more Intent methods are invoked on intent by name: one with a StringCipher
            // string, one with the int 67108864 and one with a pair of StringCipher strings; their
            // return values are not used.
            Intent flagsResult = (Intent) intent.getClass().getMethod(StringCipher.decodeDataFirst2(new byte[]{}, 674797779, -705304072), int.class).invoke(intent, 67108864);
            String firstPairArg = StringCipher.decodeDataLast3(-124522319, 1542917323, 618427370, new byte[]{});
            String secondPairArg = StringCipher.decodeDataLast2(1667210940, 1281924636, new byte[]{});
            Intent pairArgResult = (Intent) intent.getClass().getMethod(StringCipher.decodeDataThird4(511262535, 493486291, new byte[]{}, -885009036, 1271527793), String.class, String.class).invoke(intent, firstPairArg, secondPairArg);
            // The cast to Activity carries the same requirement as in openPushBox.
            Activity activity = (Activity) FpmsController.context;
            activity.getClass().getMethod(StringCipher.decodeDataFirst2(new byte[]{}, 2021727570, -484169422), Intent.class).invoke(activity, intent);
        } catch (Throwable thrown) {
            // reflection exceptions are rethrown unchecked
            throw rethrow$(thrown);
        }
    }

    public static void removeFpmsCallback() {
        // Stops reports only: requests still go out, and sendCallback still updates stored
        // settings and sends follow-up requests in the branches that do so.
        callback = null;
    }

    public static void sendADID(String str) {
        try {
            // The customer number comes from FpmsCommander for APP_CODE; a null one ends the
            // method with nothing sent.
            String cno = FpmsCommander.getCno(context, FpmsConstants.APP_CODE);
            if (cno != null) {
                String reference = StringCipher.decodeDataThird4(1210173213, 1397783069, new byte[0], -938123919, -1686316118);
                Class<?> cls = reference.getClass();
                String methodName = StringCipher.decodeDataLast4(1343025419, 500800658, 1831542246, 2007351217, new byte[]{});
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decodeDataLast4(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decodeDataThird4(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = Object.class;
                Method method = cls.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decodeDataLast4(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decodeDataThird4(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = cno;
                // cno and then str are each passed to a one-Object method, looked up by name, on a
                // StringCipher reference string; the ADID request is built only when both calls
                // return false and str is non-null.
                if (!((Boolean) method.invoke(reference, args)).booleanValue() && str != null) {
                    String secondReference = StringCipher.decodeDataThird4(1210173213, 1397783069, new byte[0], -938123919, -1686316118);
                    Class<?> secondClass = secondReference.getClass();
                    String secondMethodName = StringCipher.decodeDataLast4(1343025419, 500800658, 1831542246, 2007351217, new byte[]{});
                    Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decodeDataLast4(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
                    secondParamTypes[Integer.parseInt(StringCipher.decodeDataThird4(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = Object.class;
                    Method secondMethod = secondClass.getMethod(secondMethodName, secondParamTypes);
                    Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decodeDataLast4(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
                    secondArgs[Integer.parseInt(StringCipher.decodeDataThird4(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = str;
                    if (!((Boolean) secondMethod.invoke(secondReference, secondArgs)).booleanValue()) {
                        FpmsMsg fpmsMsg = new FpmsMsg();
                        // The StringCipher value here is both the dispatch argument and the
                        // command, and the URL is SERVER_URL_SEND_ADID.
                        fpmsMsg.setArg(StringCipher.decodeDataThird4(91929886, 2066026966, new byte[]{}, -373150274, -1477908105), StringCipher.decodeDataLast2(1183162261, 1079456206, new byte[]{}));
                        fpmsMsg.setArg(StringCipher.decodeDataSecond3(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_SEND_ADID);
                        fpmsMsg.setCommand(StringCipher.decodeDataLast2(1183162261, 1079456206, new byte[]{}));
                        // The manager is only checked, not used: the request goes through a new
                        // HttpHelper, yet with no manager nothing is sent.
                        if (fpmsMsgManager != null) {
                            JSONObject jSONObject = new JSONObject();
                            try {
                                // JSON body with the customer number and the ADID. On any
                                // exception while building or sending, a no-argument method looked
                                // up by name is invoked on the exception and the method returns
                                // normally.
                                jSONObject.put(StringCipher.decodeDataLast2(1321169221, 1854377666, new byte[]{}), cno);
                                jSONObject.put(StringCipher.decodeDataLast2(1627806167, -274049257, new byte[]{}), str);
                                fpmsMsg.setArg(StringCipher.decodeDataFirst4(new byte[]{}, 462663193, 571929316, 2145568615, 1062088286), jSONObject.toString());
                                new HttpHelper(context).sendHttpRequest(fpmsMsg);
                            } catch (Exception e) {
                                e.getClass().getMethod(StringCipher.decodeDataLast2(-1723335027, 2097054979, new byte[]{}), new Class[Integer.parseInt(StringCipher.decodeDataThird4(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decodeDataThird4(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0]);
                            }
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static void sendAgreement(String str, String str2, String str3) {
        // Guard for calls before init or after destroy, so FpmsCommander is not handed a null
        // context.
        if (context == null) {
            return;
        }
        NotificationSetting notificationSetting = FpmsCommander.getNotificationSetting(context);
        // Fills the alarm-event and alarm-info values from the stored setting so the five-argument
        // overload writes them back unchanged; only the command and the two agreement values come
        // from the caller.
        sendAgreement(str, str2, str3, notificationSetting.getAlarmEvent(), notificationSetting.getAlarmInfo());
    }

    private static void sendAgreement(String str, String str2, String str3, String str4, String str5) {
        try {
            // The stored setting is updated and saved before any check, so local state changes
            // even when the request below is skipped or fails.
            NotificationSetting notificationSetting = FpmsCommander.getNotificationSetting(context);
            notificationSetting.setTpoAgree(str2);
            notificationSetting.setPushAgree(str3);
            notificationSetting.setAlarmEvent(str4);
            notificationSetting.setAlarmInfo(str5);
            FpmsCommander.setNotificationSetting(context, notificationSetting);
            // A StringCipher reference is compared with SERVER_URL_SUBSCRIBE_TPO through a
            // one-Object method looked up by name; a true result returns after the setting is
            // saved, with no request and no callback.
            String reference = StringCipher.decodeDataThird4(1210173213, 1397783069, new byte[0], -938123919, -1686316118);
            String str6 = FpmsConstants.SERVER_URL_SUBSCRIBE_TPO;
            Class<?> cls = reference.getClass();
            String methodName = StringCipher.decodeDataLast4(1343025419, 500800658, 1831542246, 2007351217, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decodeDataLast4(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decodeDataThird4(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = Object.class;
            Method method = cls.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decodeDataLast4(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decodeDataThird4(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = str6;
            if (((Boolean) method.invoke(reference, args)).booleanValue()) {
                return;
            }
            String fcmToken = FpmsCommander.getFcmToken(context);
            FpmsMsg fpmsMsg = new FpmsMsg();
            fpmsMsg.setArg(StringCipher.decodeDataThird4(91929886, 2066026966, new byte[]{}, -373150274, -1477908105), str);
            fpmsMsg.setArg(StringCipher.decodeDataSecond3(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_SUBSCRIBE_TPO);
            // str serves as both dispatch argument and command, so sendCallback routes the outcome
            // by whichever command sendTpoAgreement or sendPushAgreement chose.
            fpmsMsg.setCommand(str);
            StringBuilder sb = new StringBuilder();
            // The token is logged after a StringCipher prefix, with the builder steps looked up by
            // name.
            String prefix = StringCipher.decodeDataThird4(-783787273, -691696765, new byte[]{}, 2013128542, 1084301635);
            Class<?> builderClass = sb.getClass();
            String builderMethodName = StringCipher.decodeDataLast4(-1500913432, -1737396048, 1773290136, -748795469, new byte[]{});
            Class[] builderParamTypes = new Class[Integer.parseInt(StringCipher.decodeDataLast4(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
            builderParamTypes[Integer.parseInt(StringCipher.decodeDataThird4(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(builderMethodName, builderParamTypes);
            Object[] builderArgs = new Object[Integer.parseInt(StringCipher.decodeDataLast4(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
            builderArgs[Integer.parseInt(StringCipher.decodeDataThird4(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = prefix;
            StringBuilder firstResult = (StringBuilder) builderMethod.invoke(sb, builderArgs);
            Class<?> resultClass = firstResult.getClass();
            String secondMethodName = StringCipher.decodeDataLast4(-1500913432, -1737396048, 1773290136, -748795469, new byte[]{});
            Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decodeDataLast4(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
            secondParamTypes[Integer.parseInt(StringCipher.decodeDataThird4(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = String.class;
            StringBuilder secondResult = (StringBuilder) resultClass.getMethod(secondMethodName, secondParamTypes).invoke(firstResult, fcmToken);
            Logger.d((String) secondResult.getClass().getMethod(StringCipher.decodeDataSecond2(1733983311, new byte[]{}, -1256777378)).invoke(secondResult));
            // A static one-CharSequence method on a class loaded by name is called with the token.
            // When it returns true no request is sent: the message, marked with a StringCipher
            // result, goes straight to sendCallback, which reports it through the branch named by
            // str.
            if (((Boolean) Class.forName(StringCipher.decodeDataLast2(-1708032907, -760805575, new byte[]{})).getMethod(StringCipher.decodeDataLast3(2034598713, 801193687, 752255019, new byte[]{}), CharSequence.class).invoke(null, fcmToken)).booleanValue()) {
                Logger.d(StringCipher.decodeDataSecond3(624631623, new byte[]{}, -807959034, 458443787));
                fpmsMsg.setResult(StringCipher.decodeDataFirst3(new byte[]{}, -249414091, -919798202, -1794674850));
                sendCallback(fpmsMsg);
                return;
            }
            // The body always carries customer number, token and both alarm values; the agreement
            // field added depends on str.
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put(StringCipher.decodeDataLast2(1321169221, 1854377666, new byte[]{}), FpmsCommander.getCno(context, FpmsConstants.APP_CODE));
                jSONObject.put(StringCipher.decodeDataLast2(-899509750, 1922973938, new byte[]{}), fcmToken);
                jSONObject.put(StringCipher.decodeDataFirst2(new byte[]{}, 480264534, 156065521), notificationSetting.getAlarmEvent());
                jSONObject.put(StringCipher.decodeDataFirst2(new byte[]{}, -1767894664, -958605305), notificationSetting.getAlarmInfo());
                // If str equals either of the first two StringCipher values the push agreement is
                // added, if it equals either of the other two the TPO agreement is added, and for
                // any other str neither is.
                if (StringCipher.decodeDataSecond4(-486573699, new byte[]{}, 1542818582, -1369766084, 42731150).equals(str) || StringCipher.decodeDataThird4(-2066943430, 1047200529, new byte[]{}, 1505216449, 1271238912).equals(str)) {
                    jSONObject.put(StringCipher.decodeDataFirst4(new byte[]{}, 1733934542, -31117770, -1490472471, -1423045504), notificationSetting.getPushAgree());
                } else if (StringCipher.decodeDataSecond3(-288756913, new byte[]{}, -921469951, 399710176).equals(str) || StringCipher.decodeDataSecond4(-1771622909, new byte[]{}, 211994038, -1221856845, 1024038610).equals(str)) {
                    jSONObject.put(StringCipher.decodeDataFirst3(new byte[]{}, -978295297, -1342100102, 1283420880), notificationSetting.getTpoAgree());
                }
                fpmsMsg.setArg(StringCipher.decodeDataFirst3(new byte[]{}, -1812247167, -613013793, 1522977668), jSONObject.toString());
                try {
                    // HTTP failures are printed and swallowed; no failure message is built for
                    // them here.
                    new HttpHelper(context).sendHttpRequest(fpmsMsg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (JSONException e2) {
                // This catch invokes the looked-up method with an explicit empty Class array and
                // no arguments.
                e2.getClass().getMethod(StringCipher.decodeDataLast2(-1723335027, 2097054979, new byte[]{}), new Class[0]).invoke(e2, new Object[0]);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    public static void sendCallback(FpmsMsg msg) {
        try {
            // the log line is built and printed through StringBuilder methods looked up by name
            StringBuilder logBuilder = new StringBuilder();
            // The prefix and the dispatch argument read next form the warning line, so every
            // message is logged before routing, including ones no branch handles.
            String logPrefix = StringCipher.decryptBytes9(91164702, new byte[] {}, -309918743, 1988060614, 460539222);
            Class<?> logBuilderClass = logBuilder.getClass();
            String appendName = StringCipher.decryptBytes12(-1500913432, -1737396048, 1773290136, -748795469, new byte[] {});
            Class<?>[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[] {-58})) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[] {}, -190026713, 1406884029)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = logBuilderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[] {})) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[] {}, -190026713, 1406884029)) > 1 ? 1 : 0] = logPrefix;
            StringBuilder prefixedBuilder = (StringBuilder) appendMethod.invoke(logBuilder, appendArgs);
            String command = msg.getArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[] {}, -373150274, -1477908105));
            Class<?> prefixedBuilderClass = prefixedBuilder.getClass();
            String commandAppendName = StringCipher.decryptBytes12(-1500913432, -1737396048, 1773290136, -748795469, new byte[] {});
            Class<?>[] commandAppendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[] {})) > 0 ? 1 : 0];
            commandAppendTypes[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[] {}, -190026713, 1406884029)) > 1 ? 1 : 0] = String.class;
            Method commandAppendMethod = prefixedBuilderClass.getMethod(commandAppendName, commandAppendTypes);
            Object[] commandAppendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[] {})) > 0 ? 1 : 0];
            commandAppendArgs[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[] {}, -190026713, 1406884029)) > 1 ? 1 : 0] = command;
            StringBuilder logLine = (StringBuilder) commandAppendMethod.invoke(prefixedBuilder, commandAppendArgs);
            Logger.w((String) logLine.getClass()
                    .getMethod(StringCipher.decryptBytes2(1733983311, new byte[] {}, -1256777378),
                            new Class[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[] {}, -190026713, 1406884029)) > 1 ? 1 : 0])
                    .invoke(logLine,
                            new Object[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[] {}, -190026713, 1406884029)) > 1 ? 1 : 0]));

            // The manager's loading dialog is hidden for every message before any branch runs,
            // including messages that match no branch.
            if(fpmsMsgManager != null)
                fpmsMsgManager.hideDialog(null);

            // Default failMsg for every branch; branches overwrite it on missing, failed or
            // unparsable results.
            String failMsg = StringCipher.decryptBytes1(new byte[] {}, -407888141, 1981634297);

            String subscribeTpoAction = StringCipher.decryptBytes5(-288756913, new byte[] {}, -921469951, 399710176);
            // Each branch compares one StringCipher action value with the dispatch argument
            // through a one-Object method looked up by name and returns after handling, so the
            // first match wins and later branches are not tried.
            if((Boolean) subscribeTpoAction.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                    .invoke(subscribeTpoAction, msg.getArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[] {}, -373150274, -1477908105)))) {

                String result = msg.getResult();
                // A null result, or one equal to a StringCipher value, makes failMsg that value;
                // the message itself is passed to subscribeTpoCallback either way.
                if(result == null || (Boolean) result.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                        .invoke(result, StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850)))
                    failMsg = StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850);

                if(callback != null)
                    callback.subscribeTpoCallback(msg, failMsg);
                return;
            }

            String unsubscribeTpoAction = StringCipher.decryptBytes9(-1771622909, new byte[] {}, 211994038, -1221856845, 1024038610);
            if((Boolean) unsubscribeTpoAction.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                    .invoke(unsubscribeTpoAction, msg.getArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[] {}, -373150274, -1477908105)))) {

                String result = msg.getResult();
                if(result == null || (Boolean) result.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                        .invoke(result, StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850)))
                    failMsg = StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850);

                if(callback != null)
                    callback.unsubscribeTpoCallback(msg, failMsg);
                return;
            }

            String subscribePushAction = StringCipher.decryptBytes9(-486573699, new byte[] {}, 1542818582, -1369766084, 42731150);
            if((Boolean) subscribePushAction.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                    .invoke(subscribePushAction, msg.getArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[] {}, -373150274, -1477908105)))) {

                String result = msg.getResult();
                if(result == null || (Boolean) result.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                        .invoke(result, StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850)))
                    failMsg = StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850);

                // Only the first subscribe-push reply after start-up or after clearCalledSubscribe
                // reaches subscribePushCallback; later ones return here, after failMsg is computed
                // but before anything is reported.
                if(alreadyCalledSubscribe) {
                    return;
                } else {
                    alreadyCalledSubscribe = true;
                }

                if(callback != null)
                    callback.subscribePushCallback(msg, failMsg);
                return;
            }

            String unsubscribePushAction = StringCipher.decryptBytes10(-2066943430, 1047200529, new byte[] {}, 1505216449, 1271238912);
            if((Boolean) unsubscribePushAction.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                    .invoke(unsubscribePushAction, msg.getArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[] {}, -373150274, -1477908105)))) {

                String result = msg.getResult();
                if(result == null || (Boolean) result.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                        .invoke(result, StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850)))
                    failMsg = StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850);

                if(callback != null)
                    callback.unsubscribePushCallback(msg, failMsg);
                return;
            }

            String isSubscribePushAction = StringCipher.decryptBytes8(new byte[] {}, -1876487372, -730617949, -1243084549, 1603591682);
            if((Boolean) isSubscribePushAction.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                    .invoke(isSubscribePushAction, msg.getArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[] {}, -373150274, -1477908105)))) {

                // Starts false; a usable reply sets it true only when the nested data object's
                // field equals a StringCipher value, and a JSON error sets failMsg to a
                // parse-failure value while leaving it false.
                boolean isPushAgreement = false;

                String result = msg.getResult();
                if(result == null || (Boolean) result.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                        .invoke(result, StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850))) {
                    failMsg = StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850);
                } else {
                    try {
                        JSONObject resultObj = new JSONObject(msg.getResult());

                        // The data field is fetched with getString and parsed as a separate
                        // JSONObject, so its text must itself be a JSON object; otherwise the
                        // JSONException path sets failMsg.
                        JSONObject dataObj = new JSONObject(resultObj.getString(StringCipher.decryptBytes7(-766725023, 1473665863, 1367798084, new byte[] {})));

                        String pushAgree = dataObj.getString(StringCipher.decryptBytes12(-1123924575, 257355683, -742153436, 825698225, new byte[] {}));

                        if(StringCipher.decryptBytes2(68455342, new byte[] {}, 1022719620).equals(pushAgree))
                            isPushAgreement = true;

                    } catch (JSONException e) {
                        failMsg = StringCipher.decryptBytes11(1382603905, 153837214, 1016329467, new byte[] {}, -269206111);
                        Logger.w((String) e.getClass().getMethod(StringCipher.decryptBytes2(1733983311, new byte[] {}, -1256777378)).invoke(e));
                    }
                }

                String token = FpmsCommander.getFcmToken(context);

                // After parsing, a static check on the stored token, with the same class and
                // method lookup as in sendAgreement, can force the answer to false whatever the
                // server said.
                if((Boolean) Class.forName(StringCipher.decryptBytes3(-1708032907, -760805575, new byte[] {}))
                        .getMethod(StringCipher.decryptBytes7(2034598713, 801193687, 752255019, new byte[] {}), CharSequence.class)
                        .invoke(null, token))
                    isPushAgreement = false;

                Logger.w(StringCipher.decryptBytes1(new byte[] {}, -855028689, 888480715));

                if(callback != null)
                    callback.isSubscribePushCallback(isPushAgreement, failMsg);
                return;
            }

            String isSubscribeTpoAction = StringCipher.decryptBytes7(-1985920237, 431660271, -173101733, new byte[] {});
            if((Boolean) isSubscribeTpoAction.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                    .invoke(isSubscribeTpoAction, msg.getArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[] {}, -373150274, -1477908105)))) {

                boolean isTpoAgreement = false;

                String result = msg.getResult();
                if(result == null || (Boolean) result.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                        .invoke(result, StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850))) {
                    failMsg = StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850);
                } else {
                    try {
                        JSONObject resultObj = new JSONObject(msg.getResult());

                        JSONObject dataObj = new JSONObject(resultObj.getString(StringCipher.decryptBytes8(new byte[] {}, 462663193, 571929316, 2145568615, 1062088286)));

                        // One StringCipher value in the nested data object means agreed. A second
                        // value also yields true, but first stores both the TPO and push agreement
                        // fields as the value subscribePush writes and calls subscribePush, which
                        // sends a new subscribe request before the callback runs.
                        if(StringCipher.decryptBytes3(390931166, -1527415564, new byte[] {}).equals(dataObj.getString(StringCipher.decryptBytes3(-1165591916, -2141863884, new byte[] {})))) {
                            isTpoAgreement = true;
                        } else if(StringCipher.decryptBytes12(-1932989529, -1201174053, 2111117011, 1020234851, new byte[] {}).equals(dataObj.getString(StringCipher.decryptBytes3(-1165591916, -2141863884, new byte[] {})))) {
                            NotificationSetting noti = FpmsCommander.getNotificationSetting(context);
                            noti.setTpoAgree(StringCipher.decryptBytes3(390931166, -1527415564, new byte[] {}));
                            noti.setPushAgree(StringCipher.decryptBytes3(390931166, -1527415564, new byte[] {}));
                            FpmsCommander.setNotificationSetting(context, noti);
                            FpmsController.subscribePush();

                            isTpoAgreement = true;
                        }

                    } catch (JSONException e) {
                        failMsg = StringCipher.decryptBytes11(1382603905, 153837214, 1016329467, new byte[] {}, -269206111);
                        Logger.w((String) e.getClass().getMethod(StringCipher.decryptBytes2(1733983311, new byte[] {}, -1256777378)).invoke(e));
                    }
                }

                if(callback != null)
                    callback.isSubscribeTpoCallback(isTpoAgreement, failMsg);
                return;
            }

            String deviceAction = StringCipher.decryptBytes10(-701573121, -138325082, new byte[] {}, 1797837871, 833833257);
            if((Boolean) deviceAction.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                    .invoke(deviceAction, msg.getArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[] {}, -373150274, -1477908105)))) {
                // device results need no handling
                return;
            }

            String registerAction = StringCipher.decryptBytes12(2099809991, 1855927305, -1879641472, 458251193, new byte[] {});
            if((Boolean) registerAction.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                    .invoke(registerAction, msg.getArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[] {}, -373150274, -1477908105)))) {

                Logger.w(StringCipher.decryptBytes5(658400547, new byte[] {}, 1699740871, -480399635));

                // This action equals the value subscribePush sets. A matching message marks the
                // device as registered and then calls sendPushAgreement, which goes through
                // sendAgreement and may send a further HTTP request; no callback is reported.
                FpmsCommander.setRegisteredDevice(context,
                        StringCipher.decryptBytes3(390931166, -1527415564, new byte[] {}));
                FpmsController.sendPushAgreement(StringCipher.decryptBytes3(390931166, -1527415564, new byte[] {}));

                // parsed only to log a malformed result
                try {
                    new JSONObject(msg.getResult());
                } catch (JSONException e) {
                    Logger.w((String) e.getClass().getMethod(StringCipher.decryptBytes2(1733983311, new byte[] {}, -1256777378)).invoke(e));
                }
                return;
            }

            String sendPushAgreementAction = StringCipher.decryptBytes11(111256922, 1231835219, 577254516, new byte[] {}, 1616601762);
            if((Boolean) sendPushAgreementAction.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                    .invoke(sendPushAgreementAction, msg.getArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[] {}, -373150274, -1477908105)))) {

                // This action equals the command unsubscribePush sets. A matching message leads to
                // sendPushAgreement with a different StringCipher value than the register branch
                // passes, and no callback is reported.
                FpmsController.sendPushAgreement(StringCipher.decryptBytes2(264747249, new byte[] {}, -1392275588));

                // parsed only to log a malformed result
                try {
                    new JSONObject(msg.getResult());
                } catch (JSONException e) {
                    Logger.w((String) e.getClass().getMethod(StringCipher.decryptBytes2(1733983311, new byte[] {}, -1256777378)).invoke(e));
                }
                return;
            }

            String birthAction = StringCipher.decryptBytes7(437720043, -810156121, 1197332961, new byte[] {});
            if((Boolean) birthAction.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                    .invoke(birthAction, msg.getArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[] {}, -373150274, -1477908105)))) {

                String callbackArg = StringCipher.decryptBytes10(1210173213, 1397783069, new byte[0], -938123919, -1686316118);

                String result = msg.getResult();
                if(result == null || (Boolean) result.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                        .invoke(result, StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850))) {
                    failMsg = StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850);
                } else {
                    try {

                        JSONObject resultObj = new JSONObject(msg.getResult());

                        JSONObject dataObj = new JSONObject(resultObj.getString(StringCipher.decryptBytes8(new byte[] {}, 462663193, 571929316, 2145568615, 1062088286)));

                        // A successful reply replaces the default callbackArg with a field of the
                        // nested data object; on a parse failure the default stays and failMsg
                        // changes.
                        callbackArg = dataObj.getString(StringCipher.decryptBytes11(-746158889, -1725378757, -234148328, new byte[] {}, 1964082708));

                    } catch (JSONException e) {
                        failMsg = StringCipher.decryptBytes11(1382603905, 153837214, 1016329467, new byte[] {}, -269206111);
                        Logger.w((String) e.getClass().getMethod(StringCipher.decryptBytes2(1733983311, new byte[] {}, -1256777378)).invoke(e));
                    }
                }

                if(callback != null)
                    callback.birthCallback(callbackArg, failMsg);
                return;
            }

            String agreementAction = StringCipher.decryptBytes4(new byte[] {}, -1812247167, -613013793, 1522977668);
            if((Boolean) agreementAction.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                    .invoke(agreementAction, msg.getArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[] {}, -373150274, -1477908105)))) {

                boolean pref = false;

                String result = msg.getResult();
                if(result == null || (Boolean) result.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                        .invoke(result, StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850))) {
                    failMsg = StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850);
                } else {
                    try {
                        JSONObject resultObj = new JSONObject(msg.getResult());
                        JSONObject dataObj = new JSONObject(resultObj.getString(StringCipher.decryptBytes8(new byte[] {}, 462663193, 571929316, 2145568615, 1062088286)));

                        // pref becomes true only when the nested data object's field equals the
                        // StringCipher value, under the same key, that firstAgreement puts in its
                        // own request body.
                        if(StringCipher.decryptBytes3(390931166, -1527415564, new byte[] {}).equals(dataObj.getString(StringCipher.decryptBytes3(1816093446, -451796794, new byte[] {}))))
                            pref = true;

                    } catch (JSONException e) {
                        failMsg = StringCipher.decryptBytes11(1382603905, 153837214, 1016329467, new byte[] {}, -269206111);
                        Logger.w((String) e.getClass().getMethod(StringCipher.decryptBytes2(1733983311, new byte[] {}, -1256777378)).invoke(e));
                    }
                }

                if(callback != null)
                    callback.agreementCallback(pref, failMsg);
                return;
            }

            String firstAgreementAction = StringCipher.decryptBytes6(-651050028, 839536732, new byte[] {}, 1718545311);
            if((Boolean) firstAgreementAction.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                    .invoke(firstAgreementAction, msg.getArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[] {}, -373150274, -1477908105)))) {

                boolean pref = false;

                String result = msg.getResult();
                if(result == null || (Boolean) result.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                        .invoke(result, StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850))) {
                    failMsg = StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850);
                } else {
                    try {
                        JSONObject resultObj = new JSONObject(msg.getResult());

                        // Unlike the agreement branch, this compares a top-level field of the
                        // reply with a StringCipher success value rather than reading a nested
                        // data object.
                        if(StringCipher.decryptBytes12(-238065310, 1766099559, -1990830767, 1614136433, new byte[] {}).equals(resultObj.getString(StringCipher.decryptBytes4(new byte[] {}, 56716051, -640116951, 1203330959))))
                            pref = true;

                    } catch (JSONException e) {
                        failMsg = StringCipher.decryptBytes11(1382603905, 153837214, 1016329467, new byte[] {}, -269206111);
                        Logger.w((String) e.getClass().getMethod(StringCipher.decryptBytes2(1733983311, new byte[] {}, -1256777378)).invoke(e));
                    }
                }

                if(callback != null)
                    callback.firstAgreementCallback(pref, failMsg);
                return;
            }

            String getListAction = StringCipher.decryptBytes10(-1985744846, 1945125631, new byte[] {}, -2051521761, 197434401);
            if((Boolean) getListAction.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                    .invoke(getListAction, msg.getArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[] {}, -373150274, -1477908105)))) {

                // The result object is created before parsing, so getListCallback always receives
                // a PushMsgResult, possibly with only some fields set.
                PushMsgResult result = new PushMsgResult();

                try {

                    JSONObject resultObj = new JSONObject(msg.getResult());

                    // Each top-level field is copied only if present, so a reply missing the
                    // command, result code or message leaves that field as PushMsgResult starts
                    // it.
                    if(resultObj.has(StringCipher.decryptBytes10(91929886, 2066026966, new byte[] {}, -373150274, -1477908105)))
                        result.setCmd(resultObj.getString(StringCipher.decryptBytes10(91929886, 2066026966, new byte[] {}, -373150274, -1477908105)));

                    if(resultObj.has(StringCipher.decryptBytes7(614927655, -263142363, 176109928, new byte[] {})))
                        result.setResultCode(resultObj.getString(StringCipher.decryptBytes7(614927655, -263142363, 176109928, new byte[] {})));

                    if(resultObj.has(StringCipher.decryptBytes9(-1545979647, new byte[] {}, -1908511213, 763450140, -1979920294)))
                        result.setResultMsg(resultObj.getString(StringCipher.decryptBytes9(-1545979647, new byte[] {}, -1908511213, 763450140, -1979920294)));

                    if(resultObj.has(StringCipher.decryptBytes7(-766725023, 1473665863, 1367798084, new byte[] {}))) {
                        // The data field decides the shape: a JSON object becomes a single PushMsg
                        // via setData, a JSON array becomes a list with its count, and any other
                        // type sets neither. Example: an array of three objects yields
                        // setListCount(3) and a three-element list.
                        if(resultObj.get(StringCipher.decryptBytes7(-766725023, 1473665863, 1367798084, new byte[] {})) instanceof JSONObject) {

                            PushMsg pushMsg = new PushMsg();
                            pushMsg.fromJsonObject(resultObj.getJSONObject(StringCipher.decryptBytes7(-766725023, 1473665863, 1367798084, new byte[] {})));

                            result.setData(pushMsg);

                        } else if(resultObj.get(StringCipher.decryptBytes7(-766725023, 1473665863, 1367798084, new byte[] {})) instanceof JSONArray) {

                            ArrayList<PushMsg> pushList = new ArrayList<>();

                            JSONArray resultArray = resultObj.getJSONArray(StringCipher.decryptBytes7(-766725023, 1473665863, 1367798084, new byte[] {}));
                            for(int i = 0; i < resultArray.length(); i++) {

                                JSONObject dataObj = resultArray.getJSONObject(i);

                                PushMsg pushMsg = new PushMsg();
                                pushMsg.fromJsonObject(dataObj);

                                pushList.add(pushMsg);
                            }

                            result.setListCount(pushList.size());
                            result.setList(pushList);
                        }
                    }

                } catch (Exception e) {
                    // This catch takes any Exception, so a malformed array element stops the loop
                    // and discards the partial list, since setListCount and setList are never
                    // reached, while the fields set earlier are still reported.
                    Logger.w((String) e.getClass().getMethod(StringCipher.decryptBytes2(1733983311, new byte[] {}, -1256777378)).invoke(e));
                    failMsg = StringCipher.decryptBytes11(1382603905, 153837214, 1016329467, new byte[] {}, -269206111);
                }

                if(callback != null)
                    callback.getListCallback(result, failMsg);
                return;
            }

            String getDetailAction = StringCipher.decryptBytes10(1089212819, 291318470, new byte[] {}, -697174995, -180556882);
            if((Boolean) getDetailAction.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                    .invoke(getDetailAction, msg.getArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[] {}, -373150274, -1477908105)))) {

                // An empty JSONObject is the fallback, so getDetailCallback never receives null; a
                // parse failure reports it together with the parse-failure failMsg.
                JSONObject resultObj = new JSONObject();

                try {
                    resultObj = new JSONObject(msg.getResult());
                } catch (Exception e) {
                    failMsg = StringCipher.decryptBytes11(1382603905, 153837214, 1016329467, new byte[] {}, -269206111);
                    Logger.w((String) e.getClass().getMethod(StringCipher.decryptBytes2(1733983311, new byte[] {}, -1256777378)).invoke(e));
                }

                if(callback != null)
                    callback.getDetailCallback(resultObj, failMsg);
                return;
            }

            String checkMessageAction = StringCipher.decryptBytes2(-1591611553, new byte[] {}, -476054507);
            if((Boolean) checkMessageAction.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                    .invoke(checkMessageAction, msg.getArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[] {}, -373150274, -1477908105)))) {

                boolean checked = false;

                try {

                    // The result code is read with get, so a missing field throws JSONException,
                    // which the Exception catch turns into the parse-failure failMsg.
                    if(msg.getResult() == null || msg.getResult().equals(StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850))) {
                        failMsg = StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850);
                    } else {
                        JSONObject resultObj = new JSONObject(msg.getResult());

                        // On a non-success code, failMsg is read from this FpmsMsg's own arguments
                        // under the result-message key, not from the reply JSON.
                        if(resultObj.get(StringCipher.decryptBytes7(614927655, -263142363, 176109928, new byte[] {})).equals(StringCipher.decryptBytes12(-238065310, 1766099559, -1990830767, 1614136433, new byte[] {})))
                            checked = true;
                        else
                            failMsg = msg.getArg(StringCipher.decryptBytes9(-1545979647, new byte[] {}, -1908511213, 763450140, -1979920294));
                    }

                } catch (Exception e) {
                    failMsg = StringCipher.decryptBytes11(1382603905, 153837214, 1016329467, new byte[] {}, -269206111);
                    Logger.w((String) e.getClass().getMethod(StringCipher.decryptBytes2(1733983311, new byte[] {}, -1256777378)).invoke(e));
                }

                if(callback != null)
                    callback.checkMessageCallback(checked, failMsg);
                return;
            }

            // Same handling as the check branch, reported to uncheckMessageCallback;
            // uncheckMessage sets this dispatch value.
            String uncheckMessageAction = StringCipher.decryptBytes9(-414771135, new byte[] {}, 2094487879, -1787792238, 1343809646);
            if((Boolean) uncheckMessageAction.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                    .invoke(uncheckMessageAction, msg.getArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[] {}, -373150274, -1477908105)))) {

                boolean checked = false;

                try {

                    if(msg.getResult() == null || msg.getResult().equals(StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850))) {
                        failMsg = StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850);
                    } else {
                        JSONObject resultObj = new JSONObject(msg.getResult());

                        if(resultObj.get(StringCipher.decryptBytes7(614927655, -263142363, 176109928, new byte[] {})).equals(StringCipher.decryptBytes12(-238065310, 1766099559, -1990830767, 1614136433, new byte[] {})))
                            checked = true;
                        else
                            failMsg = msg.getArg(StringCipher.decryptBytes9(-1545979647, new byte[] {}, -1908511213, 763450140, -1979920294));
                    }

                } catch (Exception e) {
                    failMsg = StringCipher.decryptBytes11(1382603905, 153837214, 1016329467, new byte[] {}, -269206111);
                    Logger.w((String) e.getClass().getMethod(StringCipher.decryptBytes2(1733983311, new byte[] {}, -1256777378)).invoke(e));
                }

                if(callback != null)
                    callback.uncheckMessageCallback(checked, failMsg);
                return;
            }

            String deleteMessageAction = StringCipher.decryptBytes8(new byte[] {}, -528313988, -1635756099, -524548977, 449798745);
            if((Boolean) deleteMessageAction.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                    .invoke(deleteMessageAction, msg.getArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[] {}, -373150274, -1477908105)))) {

                boolean deleted = false;

                try {

                    if(msg.getResult() == null || msg.getResult().equals(StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850))) {
                        failMsg = StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850);
                    } else {
                        JSONObject resultObj = new JSONObject(msg.getResult());

                        if(resultObj.get(StringCipher.decryptBytes7(614927655, -263142363, 176109928, new byte[] {})).equals(StringCipher.decryptBytes12(-238065310, 1766099559, -1990830767, 1614136433, new byte[] {})))
                            deleted = true;
                        else
                            failMsg = msg.getArg(StringCipher.decryptBytes9(-1545979647, new byte[] {}, -1908511213, 763450140, -1979920294));
                    }

                } catch (Exception e) {
                    failMsg = StringCipher.decryptBytes11(1382603905, 153837214, 1016329467, new byte[] {}, -269206111);
                    Logger.w((String) e.getClass().getMethod(StringCipher.decryptBytes2(1733983311, new byte[] {}, -1256777378)).invoke(e));
                }

                if(callback != null)
                    callback.deleteMessageCallback(deleted, failMsg);
                return;
            }

            String changeListOrderAction = StringCipher.decryptBytes12(1262888112, -17226689, 741195453, 533700025, new byte[] {});
            if((Boolean) changeListOrderAction.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                    .invoke(changeListOrderAction, msg.getArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[] {}, -373150274, -1477908105)))) {

                boolean changed = false;

                try {

                    if(msg.getResult() == null || msg.getResult().equals(StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850))) {
                        failMsg = StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850);
                    } else {
                        JSONObject resultObj = new JSONObject(msg.getResult());

                        if(resultObj.get(StringCipher.decryptBytes7(614927655, -263142363, 176109928, new byte[] {})).equals(StringCipher.decryptBytes12(-238065310, 1766099559, -1990830767, 1614136433, new byte[] {})))
                            changed = true;
                        else
                            failMsg = msg.getArg(StringCipher.decryptBytes9(-1545979647, new byte[] {}, -1908511213, 763450140, -1979920294));
                    }

                } catch (Exception e) {
                    failMsg = StringCipher.decryptBytes11(1382603905, 153837214, 1016329467, new byte[] {}, -269206111);
                    Logger.w((String) e.getClass().getMethod(StringCipher.decryptBytes2(1733983311, new byte[] {}, -1256777378)).invoke(e));
                }

                if(callback != null)
                    callback.changeListOrderCallback(changed, failMsg);
                return;
            }

            String getBadgeAction = StringCipher.decryptBytes11(1669865293, -896522166, -1641741033, new byte[] {}, -1074953894);
            if((Boolean) getBadgeAction.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                    .invoke(getBadgeAction, msg.getArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[] {}, -373150274, -1477908105)))) {

                // badgeCount starts at a StringCipher default and is replaced by a nested data
                // field only when the reply parses fully.
                String badgeCount = StringCipher.decryptBytes10(-1947952580, 710132447, new byte[] {}, -190026713, 1406884029);

                String result = msg.getResult();
                if(result == null || (Boolean) result.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                        .invoke(result, StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850))) {
                    failMsg = StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850);
                } else {
                    try {
                        JSONObject resultObj = new JSONObject(msg.getResult());

                        JSONObject dataObj = new JSONObject(resultObj.getString(StringCipher.decryptBytes7(-766725023, 1473665863, 1367798084, new byte[] {})));

                        badgeCount = dataObj.getString(StringCipher.decryptBytes2(1500913286, new byte[] {}, 111083154));

                    } catch (JSONException e) {
                        failMsg = StringCipher.decryptBytes11(1382603905, 153837214, 1016329467, new byte[] {}, -269206111);
                        Logger.w((String) e.getClass().getMethod(StringCipher.decryptBytes2(1733983311, new byte[] {}, -1256777378)).invoke(e));
                    }
                }

                if(callback != null)
                    callback.getBadgeCallback(badgeCount, failMsg);
                return;
            }

            // Same success test as the check branch, reported to updatePushNoticeCallback.
            String updatePushNoticeAction = StringCipher.decryptBytes7(-1009912587, -1691415610, -29914270, new byte[] {});
            if((Boolean) updatePushNoticeAction.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                    .invoke(updatePushNoticeAction, msg.getArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[] {}, -373150274, -1477908105)))) {

                boolean updated = false;

                try {

                    if(msg.getResult() == null || msg.getResult().equals(StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850))) {
                        failMsg = StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850);
                    } else {
                        JSONObject resultObj = new JSONObject(msg.getResult());

                        if(resultObj.get(StringCipher.decryptBytes7(614927655, -263142363, 176109928, new byte[] {})).equals(StringCipher.decryptBytes12(-238065310, 1766099559, -1990830767, 1614136433, new byte[] {})))
                            updated = true;
                        else
                            failMsg = msg.getArg(StringCipher.decryptBytes9(-1545979647, new byte[] {}, -1908511213, 763450140, -1979920294));
                    }

                } catch (Exception e) {
                    failMsg = StringCipher.decryptBytes11(1382603905, 153837214, 1016329467, new byte[] {}, -269206111);
                    Logger.w((String) e.getClass().getMethod(StringCipher.decryptBytes2(1733983311, new byte[] {}, -1256777378)).invoke(e));
                }

                if(callback != null)
                    callback.updatePushNoticeCallback(updated, failMsg);
                return;
            }

            String getPushNoticeAction = StringCipher.decryptBytes12(1640521095, -401005487, 280005621, -1442774002, new byte[] {});
            if((Boolean) getPushNoticeAction.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                    .invoke(getPushNoticeAction, msg.getArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[] {}, -373150274, -1477908105)))) {

                String pushNotice = StringCipher.decryptBytes10(-1947952580, 710132447, new byte[] {}, -190026713, 1406884029);

                String result = msg.getResult();
                if(result == null || (Boolean) result.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                        .invoke(result, StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850))) {
                    failMsg = StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850);
                } else {
                    try {

                        JSONObject resultObj = new JSONObject(msg.getResult());

                        JSONObject dataObj = new JSONObject(resultObj.getString(StringCipher.decryptBytes7(-766725023, 1473665863, 1367798084, new byte[] {})));

                        pushNotice = dataObj.getString(StringCipher.decryptBytes12(-1123924575, 257355683, -742153436, 825698225, new byte[] {}));

                        // The raw value from the reply is saved into the stored setting before
                        // mapping, so later reads of the setting see the server value, while the
                        // callback receives one of three StringCipher values: one for each of two
                        // recognised inputs and a third for anything else.
                        NotificationSetting notiSetting = FpmsCommander.getNotificationSetting(context);
                        notiSetting.setPushNotice(pushNotice);
                        FpmsCommander.setNotificationSetting(context, notiSetting);

                        if(StringCipher.decryptBytes3(390931166, -1527415564, new byte[] {}).equals(pushNotice))
                            pushNotice = StringCipher.decryptBytes2(68455342, new byte[] {}, 1022719620);
                        else if(StringCipher.decryptBytes2(264747249, new byte[] {}, -1392275588).equals(pushNotice))
                            pushNotice = StringCipher.decryptBytes12(1237180263, -336046775, 621835259, 415302090, new byte[] {});
                        else
                            pushNotice = StringCipher.decryptBytes10(1210173213, 1397783069, new byte[0], -938123919, -1686316118);

                    } catch (JSONException e) {
                        failMsg = StringCipher.decryptBytes11(1382603905, 153837214, 1016329467, new byte[] {}, -269206111);
                        Logger.w((String) e.getClass().getMethod(StringCipher.decryptBytes2(1733983311, new byte[] {}, -1256777378)).invoke(e));
                    }
                }

                if(callback != null)
                    callback.getPushNoticeCallback(pushNotice, failMsg);
                return;
            }

            // subscribeTPONew's dispatch value; both early-failure paths in the subscribeTPONew
            // methods and any real reply land here and are passed on with the message.
            String subscribeTpoNewAction = StringCipher.decryptBytes1(new byte[] {}, 16924102, 1493120821);
            if((Boolean) subscribeTpoNewAction.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                    .invoke(subscribeTpoNewAction, msg.getArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[] {}, -373150274, -1477908105)))) {

                String result = msg.getResult();
                if(result == null || (Boolean) result.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                        .invoke(result, StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850)))
                    failMsg = StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850);

                if(callback != null)
                    callback.subscribeTpoNewCallback(msg, failMsg);
                return;
            }

            String isSubscribeTpoNewAction = StringCipher.decryptBytes9(-2006129349, new byte[] {}, -978543669, -889149397, 1836220443);
            if((Boolean) isSubscribeTpoNewAction.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                    .invoke(isSubscribeTpoNewAction, msg.getArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[] {}, -373150274, -1477908105)))) {

                // Both values start at the same StringCipher default and are replaced from two
                // fields of the nested data object; if the second field is missing, the first has
                // already been replaced when the JSONException is caught.
                String istpoP = StringCipher.decryptBytes10(1210173213, 1397783069, new byte[0], -938123919, -1686316118);
                String istpoM = StringCipher.decryptBytes10(1210173213, 1397783069, new byte[0], -938123919, -1686316118);

                String result = msg.getResult();
                if(result == null || (Boolean) result.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                        .invoke(result, StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850))) {
                    failMsg = StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850);
                } else {
                    try {
                        JSONObject resultObj = new JSONObject(msg.getResult());
                        JSONObject dataObj = new JSONObject(resultObj.getString(StringCipher.decryptBytes8(new byte[] {}, 462663193, 571929316, 2145568615, 1062088286)));

                        istpoP = dataObj.getString(StringCipher.decryptBytes3(-1165591916, -2141863884, new byte[] {}));
                        istpoM = dataObj.getString(StringCipher.decryptBytes8(new byte[] {}, 1582672711, 1264993796, -93695201, -43622019));

                    } catch (JSONException e) {
                        failMsg = StringCipher.decryptBytes11(1382603905, 153837214, 1016329467, new byte[] {}, -269206111);
                        Logger.w((String) e.getClass().getMethod(StringCipher.decryptBytes2(1733983311, new byte[] {}, -1256777378)).invoke(e));
                    }
                }

                if(callback != null)
                    callback.isSubscribeTpoNewCallback(istpoP, istpoM, failMsg);
                return;
            }

            String sendAdidAction = StringCipher.decryptBytes3(1183162261, 1079456206, new byte[] {});
            if((Boolean) sendAdidAction.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                    .invoke(sendAdidAction, msg.getArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[] {}, -373150274, -1477908105)))) {

                String adid = StringCipher.decryptBytes10(1210173213, 1397783069, new byte[0], -938123919, -1686316118);

                String result = msg.getResult();
                if(result == null || (Boolean) result.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                        .invoke(result, StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850))) {
                    failMsg = StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850);
                } else {
                    try {
                        JSONObject resultObj = new JSONObject(msg.getResult());
                        // Three result codes are recognised: the success code takes the ADID from
                        // the nested data object with the default failMsg, a second code takes it
                        // too with a different StringCipher failMsg, and a third reads a top-level
                        // field with the parse-failure failMsg. Any other code keeps the default.
                        if(StringCipher.decryptBytes12(-238065310, 1766099559, -1990830767, 1614136433, new byte[] {}).equals(resultObj.getString(StringCipher.decryptBytes4(new byte[] {}, 56716051, -640116951, 1203330959)))) {
                            JSONObject dataObj = new JSONObject(resultObj.getString(StringCipher.decryptBytes8(new byte[] {}, 462663193, 571929316, 2145568615, 1062088286)));

                            adid = dataObj.getString(StringCipher.decryptBytes3(1627806167, -274049257, new byte[] {}));

                        } else if(StringCipher.decryptBytes7(-935900234, 799673996, 964177177, new byte[] {}).equals(resultObj.getString(StringCipher.decryptBytes4(new byte[] {}, 56716051, -640116951, 1203330959)))) {
                            JSONObject dataObj = new JSONObject(resultObj.getString(StringCipher.decryptBytes8(new byte[] {}, 462663193, 571929316, 2145568615, 1062088286)));

                            adid = dataObj.getString(StringCipher.decryptBytes3(1627806167, -274049257, new byte[] {}));
                            failMsg = StringCipher.decryptBytes4(new byte[] {}, -686058116, -1950638907, 74335927);

                        } else if(StringCipher.decryptBytes12(-1966937920, -268624755, 698098444, -962096820, new byte[] {}).equals(resultObj.getString(StringCipher.decryptBytes4(new byte[] {}, 56716051, -640116951, 1203330959)))) {
                            adid = resultObj.getString(StringCipher.decryptBytes6(274740328, 1940648932, new byte[] {}, 1534761177));
                            failMsg = StringCipher.decryptBytes11(1382603905, 153837214, 1016329467, new byte[] {}, -269206111);
                        }

                    } catch (JSONException e) {
                        failMsg = StringCipher.decryptBytes11(1382603905, 153837214, 1016329467, new byte[] {}, -269206111);
                        Logger.w((String) e.getClass().getMethod(StringCipher.decryptBytes2(1733983311, new byte[] {}, -1256777378)).invoke(e));
                    }
                }

                // Last branch, so a dispatch value matching none of the actions ends after the log
                // and dialog steps with no callback.
                if(callback != null)
                    callback.sendADIDCallback(adid, failMsg);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

	public static void setLoadDialogLayout(int layoutId) {
	}

	public static void setMsgReceiveCallback(OnFpmsCallback oeCallback) {
	}

	public static void setMbrID(String id){
		// Stored through FpmsCommander under APP_CODE; nothing is sent. The two-argument overload
		// also stores the push-notification value.
		FpmsCommander.setMbrId(context,FpmsConstants.APP_CODE,id);
	}
	public static void setMbrID(String id, String pushNoti){
		FpmsCommander.setMbrId(context,FpmsConstants.APP_CODE,id, pushNoti);
	}
	public static void setCno(String cno){
		// Unlike setMbrID and setUserId, the customer number is not stored here; it goes to the
		// manager's setUserInfo with the app code and is dropped if the manager is null.
		FpmsMsg msg = new FpmsMsg();
		msg.setArg(StringCipher.decryptBytes5(-801270876, new byte[]{}, 628902840, 855038424, 284853982), FpmsConstants.APP_CODE);
		msg.setArg(StringCipher.decryptLeadingBytes(new byte[]{}, -44234348, 449887320, 1360418613), cno);

		if(fpmsMsgManager != null){
			fpmsMsgManager.setUserInfo(msg);
		}
	}
	
	public static void setUserId(String id){
		FpmsCommander.setUserId(context,FpmsConstants.APP_CODE,id);
	}
	public static void setCardType(String type){
		FpmsCommander.setCardType(context,type);
	}

	public static void sendFeedbackInfo(String user_id, String dt_agree) throws Exception {
		// String.equals is looked up and called through reflection
		String banValue = StringCipher.decryptLeadingBytes(new byte[]{}, 1603002115, 1439176365, 1656753412);
		Class[] sig = new Class[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
		sig[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = Object.class;
		Method method = banValue.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[]{}), sig);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = dt_agree;
		// A match sets isBanClicked from a parsed StringCipher value being positive; a non-match
		// leaves the flag as an earlier call set it.
		if(((Boolean) method.invoke(banValue, args))){ isBanClicked = Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0; }

		// The same test against a second StringCipher value drives isConClicked.
		String conValue = StringCipher.decryptMiddleBytes(-1918609903, -1871172440, new byte[]{}, -559351947);
		sig = new Class[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
		sig[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = Object.class;
		method = conValue.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[]{}), sig);
		args = new Object[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = dt_agree;
		if(((Boolean) method.invoke(conValue, args))){ isConClicked = Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0; }
		
		//양쪽 다 수신동의 했을 때 
		if(isBanClicked && isConClicked){
			// Example: a first call whose dt_agree matches the first value sets isBanClicked, a
			// later call matching the second sets isConClicked, and from that later call on
			// dt_agree is replaced by a third StringCipher value before sending.
			dt_agree = StringCipher.decryptBytes12(-678706829, 87591567, 1373169002, -1592530607, new byte[]{});
		}
		
		// user_id goes under the key the push-box requests use for the message id; the request
		// takes the common push-box command and goes through the manager.
		FpmsMsg msg = new FpmsMsg();
		msg.setArg(StringCipher.decryptBytesAfterKey(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_SUBSCRIBE);
		msg.setArg(StringCipher.decryptBytes5(-801270876, new byte[]{}, 628902840, 855038424, 284853982), FpmsConstants.APP_CODE);
		msg.setArg(StringCipher.decryptBytes8(new byte[]{}, 1689290998, -590580964, 65279695, -1091706691), user_id);
		msg.setArg(StringCipher.decryptBytesBetweenKeys(888738528, new byte[]{}, -376636654), dt_agree);
		msg.setArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[]{}, -373150274, -1477908105), StringCipher.decryptBytesAfterKey(-817724963, new byte[]{}, -2093118568, -1142911187));
		msg.setCommand(StringCipher.decryptBytes8(new byte[]{}, -1695802026, -1875416468, -1500863920, -1753733582));

		if (fpmsMsgManager != null) {
			fpmsMsgManager.translate(msg);
		}
	}

	public static void setNotificationSetting(NotificationSetting setting) {
		try {
			// The new setting is saved first; the TPO and push requests that follow each read the
			// stored setting again and overwrite fields in it.
			FpmsCommander.setNotificationSetting(context, setting);

			String reference = StringCipher.decryptBytes10(1210173213, 1397783069, new byte[]{}, -938123919, -1686316118);
			String value1 = FpmsConstants.SERVER_URL_SUBSCRIBE_TPO;
			Class[] sig = new Class[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
			sig[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = Object.class;
			Method method = reference.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[]{}), sig);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = value1;

			// The TPO step runs only when a StringCipher reference differs from
			// SERVER_URL_SUBSCRIBE_TPO, as judged by a one-Object method looked up by name; the
			// TPO agreement then picks subscribeTPO or unsubscribeTPO.
			if(!((Boolean) method.invoke(reference, args))){
				String agreedValue = StringCipher.decryptTrailingBytes(390931166, -1527415564, new byte[]{30});
				String tpoAgreement = setting.getTpoAgree();
				sig = new Class[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
				sig[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = Object.class;
				method = agreedValue.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[]{}), sig);
				args = new Object[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = tpoAgreement;

				if(((Boolean) method.invoke(agreedValue, args))){
					subscribeTPO();
				}else{
					unsubscribeTPO();
				}
			}

			// The push step always runs, after the TPO step. sendTpoAgreement stores a
			// StringCipher value as the push agreement, and subscribePush or unsubscribePush then
			// overwrites it, so the saved push field ends as those methods write it.
			String agreedValue = StringCipher.decryptTrailingBytes(390931166, -1527415564, new byte[]{30});
			String pushAgreement = setting.getPushAgree();
			sig = new Class[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
			sig[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = Object.class;
			if(((Boolean) agreedValue.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[]{}), sig).invoke(agreedValue, pushAgreement))){
				subscribePush();
			}else{
				unsubscribePush();
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	private static void sendTpoAgreement(String tpoAgreement) {
		try {
			String agreedValue = StringCipher.decryptTrailingBytes(390931166, -1527415564, new byte[]{30});
			Class[] sig = new Class[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
			sig[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = Object.class;
			Method method = agreedValue.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[]{}), sig);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = tpoAgreement;
			// The agreement is compared with a StringCipher value: a match sends with one command
			// value, otherwise another. The push slot passed to sendAgreement is a fixed
			// StringCipher value, not the stored one, so the stored push field is overwritten as
			// well.
			sendAgreement(((Boolean) method.invoke(agreedValue, args)) ? StringCipher.decryptBytesAfterKey(-288756913, new byte[]{}, -921469951, 399710176) : StringCipher.decryptBytes5(-1771622909, new byte[]{}, 211994038, -1221856845, 1024038610), tpoAgreement, StringCipher.decryptBytes10(1210173213, 1397783069, new byte[]{}, -938123919, -1686316118));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	private static void sendPushAgreement(String pushAgreement) {
		try {
			String agreedValue = StringCipher.decryptTrailingBytes(390931166, -1527415564, new byte[]{30});
			Class[] sig = new Class[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
			sig[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = Object.class;
			Method method = agreedValue.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[]{}), sig);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = pushAgreement;
			// Mirror of sendTpoAgreement: the push agreement picks the command and the TPO slot
			// gets the fixed StringCipher value, so the stored TPO field is overwritten.
			// sendCallback's register and push-agreement branches call this.
			sendAgreement(((Boolean) method.invoke(agreedValue, args)) ? StringCipher.decryptBytes5(-486573699, new byte[]{}, 1542818582, -1369766084, 42731150) : StringCipher.decryptBytes10(-2066943430, 1047200529, new byte[]{}, 1505216449, 1271238912), StringCipher.decryptBytes10(1210173213, 1397783069, new byte[]{}, -938123919, -1686316118), pushAgreement);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public static void setTPOSettingAgreement(String TPOFlag, String TPOPromotionFlag) {
		// Both flags are stored through FpmsCommander only; nothing is sent.
		FpmsCommander.setTPOPayment(context, TPOFlag);
		FpmsCommander.setAddBenifit(context, TPOPromotionFlag);
	}

	public static void setNotifyType(String status, boolean onPopup, boolean onAlert) {
		FpmsCommander.setNotifyType(context, status, onPopup, onAlert);
	}

	public static void setSubscribe(String id, String subs) {
		// The stored setting is read and written back unchanged before the request is built; id
		// and subs then go out through the manager's setSubscribe.
		NotificationSetting setting = FpmsCommander.getNotificationSetting(context);
		FpmsCommander.setNotificationSetting(context, setting);
		FpmsMsg msg = new FpmsMsg();

		msg.setArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[]{}, -373150274, -1477908105), StringCipher.decryptBytes12(-1438879232, -1076659464, 1131626588, -1309015179, new byte[]{}));
		msg.setArg(StringCipher.decryptBytesAfterKey(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_SUBSCRIBE);
		msg.setArg(StringCipher.decryptBytes5(-801270876, new byte[]{}, 628902840, 855038424, 284853982), FpmsConstants.APP_CODE);
		msg.setArg(StringCipher.decryptLeadingBytes(new byte[]{}, 1805953339, 339195727, -1062231394), id);
		msg.setArg(StringCipher.decryptBytes8(new byte[]{}, -1345293375, -424130349, -1562307629, 848020069), subs);

		if (fpmsMsgManager != null) {
			fpmsMsgManager.setSubscribe(msg);
		}
	}

	public static void setPushNotice(String flag) {
		try {
			// The flag is stored locally before the request is built, so it stays saved even if
			// building or handing over the request fails.
			NotificationSetting setting = FpmsCommander.getNotificationSetting(context);
			setting.setPushNotice(flag);
			FpmsCommander.setNotificationSetting(context, setting);

			try {
				FpmsMsg msg = new FpmsMsg();

				msg.setArg(StringCipher.decryptBytesAfterKey(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_SUBSCRIBE);
				msg.setArg(StringCipher.decryptBytes5(-801270876, new byte[]{}, 628902840, 855038424, 284853982), FpmsConstants.APP_CODE);
				// Identifies the device by FpmsCommander's device id, as getPushNotice does.
				msg.setArg(StringCipher.decryptTrailingBytesThreeKeys(-1575920710, 80212406, 460968680, new byte[]{}), FpmsCommander.getDeviceId(context));
				msg.setArg(StringCipher.decryptBytesBetweenKeys(-2144755894, new byte[]{}, -1281598783), flag);
				msg.setArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[]{}, -373150274, -1477908105), StringCipher.decryptTrailingBytesThreeKeys(-1009912587, -1691415610, -29914270, new byte[]{}));
				msg.setCommand(StringCipher.decryptBytes8(new byte[]{}, -1695802026, -1875416468, -1500863920, -1753733582));

				if (fpmsMsgManager != null) {
					fpmsMsgManager.translate(msg);
				}
			} catch (Exception e) {
				// Request failures are logged the same way as in getPushNotice and swallowed.
				Class[] sig = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0];
				Logger.e((String) e.getClass().getMethod(StringCipher.decryptLeadingBytesTwoKeys(new byte[]{}, -2032899291, -12167832), sig).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0]));
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public static void setNotifyOnOff(String status, boolean onOFF) {
		// Stored per status through FpmsCommander; no request is made.
		FpmsCommander.setNotifyOnOff(context, status, onOFF);
	}

    public interface $FPNSControllerCallback {
        public void isSubscribeCallback();
    }

    // subscribe
    // 푸시 구독
    public static void subscribePush() {
        Logger.i(StringCipher.decryptBytes4(new byte[]{}, 1473183631, 608938781, 142602213));
        NotificationSetting setting = FpmsCommander.getNotificationSetting(context);
        // The push agreement is saved locally before the request, so getNotificationSetting
        // reflects it even when the manager is null and nothing is sent.
        setting.setPushAgree(StringCipher.decryptBytes3(390931166, -1527415564, new byte[]{}));
        FpmsCommander.setNotificationSetting(context, setting);
        FpmsMsg inputMessage = new FpmsMsg();
        inputMessage.setArg(StringCipher.decryptBytes5(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_SUBSCRIBE);
        inputMessage.setArg(StringCipher.decryptBytes9(-801270876, new byte[]{}, 628902840, 855038424, 284853982), FpmsConstants.APP_CODE);
        inputMessage.setArg(StringCipher.decryptBytes9(-697320224, new byte[]{}, -1289869037, 529133621, -1424779811), StringCipher.decryptBytes2(68455342, new byte[]{}, 1022719620));
        // Same StringCipher value as dispatch argument and command; it equals sendCallback's
        // register action, whose branch marks the device registered and calls sendPushAgreement.
        inputMessage.setArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[]{}, -373150274, -1477908105), StringCipher.decryptBytes12(2099809991, 1855927305, -1879641472, 458251193, new byte[]{}));
        inputMessage.setCommand(StringCipher.decryptBytes12(2099809991, 1855927305, -1879641472, 458251193, new byte[]{}));
        if (fpmsMsgManager != null) {
            Logger.i(StringCipher.decryptBytes1(new byte[]{}, 2127546896, -1804273041));
            fpmsMsgManager.subscribe(inputMessage);
        }
    }

    // unsubscribe
    // 푸시 구독 해지
    public static void unsubscribePush() {
        NotificationSetting setting = FpmsCommander.getNotificationSetting(context);
        // Stores a different StringCipher value as the push agreement and adds no dispatch
        // argument; the command equals the action of sendCallback's push-agreement branch, which
        // matches on the dispatch argument rather than the command.
        setting.setPushAgree(StringCipher.decryptBytes2(264747249, new byte[]{}, -1392275588));
        FpmsCommander.setNotificationSetting(context, setting);
        FpmsMsg inputMessage = new FpmsMsg();
        inputMessage.setArg(StringCipher.decryptBytes5(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_SUBSCRIBE);
        inputMessage.setArg(StringCipher.decryptBytes9(-801270876, new byte[]{}, 628902840, 855038424, 284853982), FpmsConstants.APP_CODE);
        inputMessage.setArg(StringCipher.decryptBytes9(-697320224, new byte[]{}, -1289869037, 529133621, -1424779811), StringCipher.decryptBytes2(68455342, new byte[]{}, 1022719620));
        inputMessage.setCommand(StringCipher.decryptBytes11(111256922, 1231835219, 577254516, new byte[]{}, 1616601762));
        if (fpmsMsgManager != null) {
            fpmsMsgManager.unSubscribe(inputMessage);
        }
    }

    // subscribe - TPO
    public static void subscribeTPO() {
        Logger.d(StringCipher.decryptBytes1(new byte[]{}, 1131273647, 900129561));

        // Passes a fixed StringCipher value, the one subscribePush stores as its push agreement,
        // to sendTpoAgreement.
        final String agree = StringCipher.decryptBytes3(390931166, -1527415564, new byte[]{});
        sendTpoAgreement(agree);
    }

    // unsubscribe - TPO
    public static void unsubscribeTPO() {
        // Passes the value unsubscribePush stores instead.
        final String agree = StringCipher.decryptBytes2(264747249, new byte[]{}, -1392275588);
        sendTpoAgreement(agree);
    }

    // uncheckMessage
    public static void uncheckMessage(String msgId) throws  Exception {
        FpmsMsg inputMessage = new FpmsMsg();
        inputMessage.setArg(StringCipher.decryptBytes5(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_MESSAGE);
        inputMessage.setArg(StringCipher.decryptBytes9(-801270876, new byte[]{}, 628902840, 855038424, 284853982), FpmsConstants.APP_CODE);
        // Same shape as checkMessage, but with the dispatch value of sendCallback's uncheck
        // branch.
        inputMessage.setArg(StringCipher.decryptBytes4(new byte[]{}, -44234348, 449887320, 1360418613), FpmsCommander.getCno(FpmsController.context, FpmsConstants.APP_CODE));
        inputMessage.setArg(StringCipher.decryptBytes8(new byte[]{}, 1689290998, -590580964, 65279695, -1091706691), msgId);
        inputMessage.setArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[]{}, -373150274, -1477908105), StringCipher.decryptBytes9(-414771135, new byte[]{}, 2094487879, -1787792238, 1343809646));
        inputMessage.setCommand(StringCipher.decryptBytes8(new byte[]{}, -1695802026, -1875416468, -1500863920, -1753733582));
        if (fpmsMsgManager != null) {
            fpmsMsgManager.translate(inputMessage);
        }
    }

    private static void subscribeTPONew(
            final NotificationSetting setting,
            final String tpoAgree,
            final String pushAgree,
            final String phonNumAgree,
            final String macAddrAgree,
            final String deviceSeCode) {
        try {
            // The token is read first because both the log line and the early-failure check below
            // use it.
            final String fcmToken = FpmsCommander.getFcmToken(context);

            FpmsMsg ipMsg = new FpmsMsg();
            // The subscribeTpoNew action value is both dispatch argument and command, so replies
            // and the early failure below reach subscribeTpoNewCallback.
            ipMsg.setArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[]{}, -373150274, -1477908105), StringCipher.decryptBytes1(new byte[]{}, 16924102, 1493120821));
            ipMsg.setArg(StringCipher.decryptBytes5(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_SUBSCRIBE_TPO_NEW);
            ipMsg.setCommand(StringCipher.decryptBytes1(new byte[]{}, 16924102, 1493120821));

            // the log line is built through methods looked up by name at runtime
            StringBuilder builder = new StringBuilder();
            String logPrefix = StringCipher.decryptBytes10(-783787273, -691696765, new byte[]{}, 2013128542, 1084301635);
            Class builderClass = builder.getClass();
            String methodName = StringCipher.decryptBytes12(-1500913432, -1737396048, 1773290136, -748795469, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = logPrefix;
            StringBuilder builderWithPrefix = (StringBuilder) builderMethod.invoke(builder, args);
            Class builderWithPrefixClass = builderWithPrefix.getClass();
            String secondMethodName = StringCipher.decryptBytes12(-1500913432, -1737396048, 1773290136, -748795469, new byte[]{});
            Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
            secondParamTypes[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = String.class;
            Method secondMethod = builderWithPrefixClass.getMethod(secondMethodName, secondParamTypes);
            Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = fcmToken;
            StringBuilder logBuilder = (StringBuilder) secondMethod.invoke(builderWithPrefix, secondArgs);
            Logger.d((String) logBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes2(1733983311, new byte[]{}, -1256777378),
                            new Class[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0])
                    .invoke(logBuilder,
                            new Object[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0]));

            // token check through a static method looked up by name
            if ((Boolean) Class.forName(StringCipher.decryptBytes3(-1708032907, -760805575, new byte[]{}))
                    .getMethod(StringCipher.decryptBytes7(2034598713, 801193687, 752255019, new byte[]{}), CharSequence.class)
                    .invoke(null, fcmToken)) {
                Logger.d(StringCipher.decryptBytes5(624631623, new byte[]{}, -807959034, 458443787));
                // On a failed token check the message is marked with a StringCipher result and
                // passed to sendCallback without any HTTP request; that branch sets failMsg when
                // the result equals this value.
                ipMsg.setResult(StringCipher.decryptBytes4(new byte[]{}, -249414091, -919798202, -1794674850));
                sendCallback(ipMsg);
                return;
            }

            // The body holds nine fields: customer number, token, both stored alarm values, and
            // the five caller values.
            JSONObject jsonToClient = new JSONObject();
            try {
                jsonToClient.put(StringCipher.decryptBytes3(1321169221, 1854377666, new byte[]{}), FpmsCommander.getCno(context, FpmsConstants.APP_CODE));
                jsonToClient.put(StringCipher.decryptBytes3(-899509750, 1922973938, new byte[]{}), fcmToken);
                jsonToClient.put(StringCipher.decryptBytes1(new byte[]{}, 480264534, 156065521), setting.getAlarmEvent());
                jsonToClient.put(StringCipher.decryptBytes1(new byte[]{}, -1767894664, -958605305), setting.getAlarmInfo());
                jsonToClient.put(StringCipher.decryptBytes4(new byte[]{}, -978295297, -1342100102, 1283420880), tpoAgree);
                jsonToClient.put(StringCipher.decryptBytes8(new byte[]{}, 1582672711, 1264993796, -93695201, -43622019), pushAgree);
                jsonToClient.put(StringCipher.decryptBytes1(new byte[]{}, 1749196186, -348307004), phonNumAgree);
                jsonToClient.put(StringCipher.decryptBytes3(1627806167, -274049257, new byte[]{}), macAddrAgree);
                jsonToClient.put(StringCipher.decryptBytes10(-1553644306, -328801660, new byte[]{}, 1642417334, -1609292123), deviceSeCode);

                ipMsg.setArg(StringCipher.decryptBytes4(new byte[]{}, -1812247167, -613013793, 1522977668), jsonToClient.toString());

                try {
                    // Send failures are printed and swallowed; JSON failures invoke a looked-up
                    // method on the exception; only reflective errors escape through
                    // rethrowUnchecked.
                    new HttpHelper(context).sendHttpRequest(ipMsg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (JSONException jsonEx) {
                jsonEx.getClass()
                        .getMethod(StringCipher.decryptBytes3(-1723335027, 2097054979, new byte[]{}))
                        .invoke(jsonEx);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void subscribeTPONew(final String tpoAgree,
                                       final String pushAgree,
                                       final String phonNumAgree,
                                       final String macAddrAgree,
                                       final String deviceSeCode) {
        try {
            Logger.d(StringCipher.decryptBytes12(-2019399318, -1708341959, 1168016098, -2040273399, new byte[]{}));
            // Returns silently before init, with no callback.
            if (FpmsController.context == null) return;

            NotificationSetting setting = FpmsCommander.getNotificationSetting(FpmsController.context);
            // The stored TPO agreement takes the caller's value, but the stored push agreement is
            // set to a fixed StringCipher value; the caller's pushAgree only reaches the request
            // body. The two alarm calls write back the values they read.
            setting.setTpoAgree(tpoAgree);
            int defaultIndex = 0;
            setting.setPushAgree(StringCipher.decryptBytes10(1210173213, 1397783069, new byte[0], -938123919, -1686316118));
            setting.setAlarmEvent(setting.getAlarmEvent());
            setting.setAlarmInfo(setting.getAlarmInfo());

            FpmsCommander.setNotificationSetting(FpmsController.context, setting);

            // compares the value with the server URL through a method looked up by name
            String agreeValue = StringCipher.decryptBytes10(1210173213, 1397783069, new byte[0], -938123919, -1686316118);
            final String serverUrl = FpmsConstants.SERVER_URL_SUBSCRIBE_TPO_NEW;
            Class valueClass = agreeValue.getClass();
            String compareMethodName = StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[]{});
            Class[] compareParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
            compareParamTypes[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = Object.class;
            Method compareMethod = valueClass.getMethod(compareMethodName, compareParamTypes);
            Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
            compareArgs[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = serverUrl;
            // A StringCipher reference compared with SERVER_URL_SUBSCRIBE_TPO_NEW; a true result
            // ends the method after the setting is saved, with no request or callback.
            if ((Boolean) compareMethod.invoke(agreeValue, compareArgs)) return;

            String fcmToken = FpmsCommander.getFcmToken(FpmsController.context);
            // token check through a static method looked up by name
            Class<?> checkClass = Class.forName(StringCipher.decryptBytes3(-1708032907, -760805575, new byte[]{}));
            String checkMethodName = StringCipher.decryptBytes7(2034598713, 801193687, 752255019, new byte[]{});
            Class[] checkParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
            checkParamTypes[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = CharSequence.class;
            Method checkMethod = checkClass.getMethod(checkMethodName, checkParamTypes);
            Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : defaultIndex] = fcmToken;
            // When the token check passes, a failure message is built with the same dispatch value
            // and command as the private overload but a different StringCipher result, and
            // sendCallback reports it without any request.
            if ((Boolean) checkMethod.invoke(null, checkArgs)) {
                FpmsMsg inputMsg = new FpmsMsg();
                inputMsg.setArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[]{}, -373150274, -1477908105), StringCipher.decryptBytes1(new byte[]{}, 16924102, 1493120821));
                inputMsg.setArg(StringCipher.decryptBytes5(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_SUBSCRIBE_TPO_NEW);
                inputMsg.setCommand(StringCipher.decryptBytes1(new byte[]{}, 16924102, 1493120821));
                inputMsg.setResult(StringCipher.decryptBytes9(-1641601133, new byte[]{}, -863918765, -1458934933, 111339532));
                sendCallback(inputMsg);

                return;
            }

            // Otherwise the private overload builds and sends the request, repeating the token
            // check on the same stored token.
            subscribeTPONew(setting, tpoAgree, pushAgree, phonNumAgree, macAddrAgree, deviceSeCode);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so callers need not declare checked
        // exceptions; the cast is unchecked and erased, so the original Throwable is thrown as it
        // is. The RuntimeException return type lets callers write throw, telling the compiler the
        // path ends.
        throw (T) thrown;
    }

    /**
     * Same behaviour as rethrowUnchecked; all methods above subscribeTPONew use this one.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
