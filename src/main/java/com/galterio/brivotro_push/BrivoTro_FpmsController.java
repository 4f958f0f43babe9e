/*
 * Exposes static entry points for push-message consent, subscription, message box, badge, notice
 * and feedback requests, and dispatches server replies to one app callback. init stores the
 * Context and callback in static fields and builds the BrivoTro_FpmsMsgManager, so it must run
 * first; destroy drops all three. Each request fills a BrivoTro_FpmsMsg with args under
 * StringCipher-decoded keys (server URL, app code, customer number or device id, command name) and
 * passes it to the manager or straight to BrivoTro_HttpHelper. sendCallback matches a reply's
 * command arg against a chain of decoded names and calls the one matching callback method. Consent
 * and notice values are mirrored into the stored BrivoTro_NotificationSetting through
 * BrivoTro_FpmsCommander, usually before the request is sent.
 */
package com.galterio.brivotro_push;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galterio.brivotro_push.interfaces.BrivoTro_OnFpmsCallback;
import com.galterio.brivotro_push.vo.BrivoTro_PushMsg;
import com.galterio.brivotro_push.vo.BrivoTro_PushMsgResult;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCipher;

/**
 * 메시지 기능 관련해 외부에서 실행하는 활동을 관리합니다. 각 활동은 아래와 같습니다.
 * 첫 동의
 * 수신동의, 미수신 동의
 * 동의 확인
 * 메시지 리스트 조회
 * 메시지 상세 조회
 * 메시지 확인 처리
 * 메시지 삭제
 * 메시지 순서 변경
 * 환경설정 저장
 * 결제카드 설정
 */
public class BrivoTro_FpmsController {
    /**
     * Guards the push-subscribe branch of sendCallback. The first reply for that command sets it
     * true and delivers subscribePushCallback, and later replies for the same command return
     * without calling back. Only clearCalledSubscribe reassigns it, and destroy leaves it as it
     * is, so the guard survives a destroy and init cycle.
     */
    private static boolean alreadyCalledSubscribe;
    /**
     * Receiver of the replies dispatched by sendCallback. It is set by init (null through the
     * two-argument init) and cleared by removeFpmsCallback and destroy. While it is null, the
     * branches that check it deliver nothing.
     */
    private static BrivoTro_OnFpmsCallback callback;
    /**
     * Context from init, read by nearly every method for BrivoTro_FpmsCommander lookups.
     * openPushBox and openSetting cast it to Activity, so those two need init to have been given
     * an Activity; otherwise the ClassCastException is rethrown to the caller.
     */
    private static Context context;
    /**
     * Created by the four-argument init. Every method that routes through it checks for null
     * first, so before init or after destroy those requests are built and then silently dropped.
     */
    private static BrivoTro_FpmsMsgManager fpmsMsgManager;
    /**
     * Set true by sendFeedbackInfo when the feedback text passes the first decoded-string test.
     * Nothing in this class sets it back.
     */
    private static boolean isBanClicked;
    /**
     * Companion flag for the second decoded-string test in sendFeedbackInfo. Once both flags are
     * true, every later feedback is sent with a fixed decoded text instead of the caller's.
     */
    private static boolean isConClicked;

    /**
     * Requests the consent state from the agreement URL. The command arg is built from the same
     * cipher arguments that sendCallback tests before calling agreementCallback, so the reply ends
     * there, with agreed taken from a nested field of the response.
     */
    public static void agreement() {
        BrivoTro_FpmsMsg msg = new BrivoTro_FpmsMsg();
        msg.setArg(StringCipher.decode(new byte[]{}, -1180770920, 1188397334, -1470867115), BrivoTro_FpmsConstants.SERVER_URL_AGREEMENT);
        // The customer number comes from BrivoTro_FpmsCommander for the app code. This key is
        // built from different cipher arguments than the customer-number key used by the
        // message-box requests.
        msg.setArg(StringCipher.decode(1144803278, 167770209, new byte[]{}, 150072631), BrivoTro_FpmsCommander.getCno(context, BrivoTro_FpmsConstants.APP_CODE));
        msg.setArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791), StringCipher.decode(77524581, -1355938925, -1050708630, -1692855543, new byte[]{}));
        if (fpmsMsgManager != null) {
            fpmsMsgManager.agreement(msg);
        }
    }

    /**
     * Same shape as agreement but aimed at the birth URL. Its command value matches the
     * sendCallback branch that reads a nested field and passes it to birthCallback; that branch
     * falls back to the shared placeholder string when the reply is absent or is the marker
     * result.
     */
    public static void birth() {
        BrivoTro_FpmsMsg msg = new BrivoTro_FpmsMsg();
        msg.setArg(StringCipher.decode(new byte[]{}, -1180770920, 1188397334, -1470867115), BrivoTro_FpmsConstants.SERVER_URL_BIRTH);
        msg.setArg(StringCipher.decode(1144803278, 167770209, new byte[]{}, 150072631), BrivoTro_FpmsCommander.getCno(context, BrivoTro_FpmsConstants.APP_CODE));
        msg.setArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791), StringCipher.decode(-988374645, 1145860694, -1026045526, 154572699, new byte[]{}));
        if (fpmsMsgManager != null) {
            fpmsMsgManager.birth(msg);
        }
    }

    /**
     * Asks the server to reorder the message identified by msgNo. The message-box requests share
     * one layout: message URL, app code, customer number, message number and a command arg, with a
     * common manager command set through setCommand. The reply is handled by the sendCallback
     * branch that calls changeListOrderCallback.
     */
    public static void changeListOrder(String msgNo) throws Exception {
        BrivoTro_FpmsMsg msg = new BrivoTro_FpmsMsg();
        msg.setArg(StringCipher.decode(new byte[]{}, -1180770920, 1188397334, -1470867115), BrivoTro_FpmsConstants.SERVER_URL_MESSAGE);
        msg.setArg(StringCipher.decode(1629749788, 986858982, new byte[]{}), BrivoTro_FpmsConstants.APP_CODE);
        msg.setArg(StringCipher.decode(-370549403, new byte[]{}, -1026735230), BrivoTro_FpmsCommander.getCno(context, BrivoTro_FpmsConstants.APP_CODE));
        msg.setArg(StringCipher.decode(-1924030710, new byte[]{}, -1061909390, -1945888439), msgNo);
        msg.setArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791), StringCipher.decode(432336927, new byte[]{}, -822350943, -1254588416));
        // setCommand gets the same decoded value in every translate-based request here. The
        // per-action difference lives only in the command arg above, which is what sendCallback
        // dispatches on.
        msg.setCommand(StringCipher.decode(-1035701095, new byte[]{}, 1149460953));
        if (fpmsMsgManager != null) {
            fpmsMsgManager.translate(msg);
        }
    }

    /**
     * Marks the message msgNo as checked. The reply reaches checkMessageCallback with result true
     * unless the reply's status field differs from the decoded expected value, or the reply is
     * absent or is the marker result.
     */
    public static void checkMessage(String msgNo) throws Exception {
        BrivoTro_FpmsMsg msg = new BrivoTro_FpmsMsg();
        msg.setArg(StringCipher.decode(new byte[]{}, -1180770920, 1188397334, -1470867115), BrivoTro_FpmsConstants.SERVER_URL_MESSAGE);
        msg.setArg(StringCipher.decode(1629749788, 986858982, new byte[]{}), BrivoTro_FpmsConstants.APP_CODE);
        msg.setArg(StringCipher.decode(-370549403, new byte[]{}, -1026735230), BrivoTro_FpmsCommander.getCno(context, BrivoTro_FpmsConstants.APP_CODE));
        msg.setArg(StringCipher.decode(-1924030710, new byte[]{}, -1061909390, -1945888439), msgNo);
        msg.setArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791), StringCipher.decode(1331056979, new byte[]{}, -1810123493, 957449432, -1952005361));
        msg.setCommand(StringCipher.decode(-1035701095, new byte[]{}, 1149460953));
        if (fpmsMsgManager != null) {
            fpmsMsgManager.translate(msg);
        }
    }

    /**
     * Cancels notifications through the NotificationManager supplied by
     * BrivoTro_FasPushMessageController, calling a method named by a decoded string. The
     * parameter-type and argument arrays are sized by the same decoded comparison written two
     * ways, so they always have equal length. Any reflective failure is rethrown unchanged through
     * rethrow.
     */
    public static void clearAllNotifications() {
        try {
            NotificationManager notificationManager = BrivoTro_FasPushMessageController.getNotificationManager(context);
            notificationManager.getClass()
                    .getMethod(StringCipher.decode(552013586, 327467663, -1384191991, new byte[]{}),
                            new Class<?>[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0])
                    .invoke(notificationManager,
                            new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) <= 1 ? 0 : 1]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Reassigns the guard with the outcome of comparing a decoded number against 1. When that
     * outcome is false, the next push-subscribe reply in sendCallback reaches
     * subscribePushCallback again.
     */
    public static void clearCalledSubscribe() {
        alreadyCalledSubscribe = Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1;
    }

    /**
     * Hides the message box through the manager. This is a no-op before init or after destroy.
     */
    public static void closePushBox() {
        if (fpmsMsgManager != null) {
            fpmsMsgManager.hide();
        }
    }

    /**
     * Deletes the message msgNo. It is built like checkMessage except for the command arg, and is
     * answered through deleteMessageCallback.
     */
    public static void deleteMessage(String msgNo) throws Exception {
        BrivoTro_FpmsMsg msg = new BrivoTro_FpmsMsg();
        msg.setArg(StringCipher.decode(new byte[]{}, -1180770920, 1188397334, -1470867115), BrivoTro_FpmsConstants.SERVER_URL_MESSAGE);
        msg.setArg(StringCipher.decode(1629749788, 986858982, new byte[]{}), BrivoTro_FpmsConstants.APP_CODE);
        msg.setArg(StringCipher.decode(-370549403, new byte[]{}, -1026735230), BrivoTro_FpmsCommander.getCno(context, BrivoTro_FpmsConstants.APP_CODE));
        msg.setArg(StringCipher.decode(-1924030710, new byte[]{}, -1061909390, -1945888439), msgNo);
        msg.setArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791), StringCipher.decode(new byte[]{}, 389734661, -1969185596));
        msg.setCommand(StringCipher.decode(-1035701095, new byte[]{}, 1149460953));
        if (fpmsMsgManager != null) {
            fpmsMsgManager.translate(msg);
        }
    }

    /**
     * Drops context, manager and callback so the app's Context is no longer held statically.
     * alreadyCalledSubscribe and the two feedback flags keep their values. Afterwards,
     * manager-routed calls do nothing, and methods that pass context straight to
     * BrivoTro_FpmsCommander receive null.
     */
    public static void destroy() {
        fpmsMsgManager = null;
        context = null;
        callback = null;
    }

    /**
     * Sends the first consent directly through BrivoTro_HttpHelper on the TPO subscribe URL
     * instead of through the manager. The JSON body carries the customer number and the value
     * subscribePush stores as pushAgree. The command is set both as an arg and through setCommand,
     * so sendCallback routes the reply to firstAgreementCallback.
     */
    public static void firstAgreement() {
        try {
            BrivoTro_FpmsMsg msg = new BrivoTro_FpmsMsg();
            msg.setArg(StringCipher.decode(new byte[]{}, -1180770920, 1188397334, -1470867115), BrivoTro_FpmsConstants.SERVER_URL_SUBSCRIBE_TPO);
            msg.setCommand(StringCipher.decode(-410909980, 833428378, new byte[]{}, 2098078683));
            try {
                JSONObject body = new JSONObject();
                body.put(StringCipher.decode(2027218958, 193285049, new byte[]{}, -1514845144, 1431940034), BrivoTro_FpmsCommander.getCno(context, BrivoTro_FpmsConstants.APP_CODE));
                body.put(StringCipher.decode(1645390892, new byte[]{}, 955412442, 1265749194), StringCipher.decode(new byte[]{}, 1178449368, 542387195));
                // The body travels as a single JSON text arg rather than as separate args.
                msg.setArg(StringCipher.decode(77524581, -1355938925, -1050708630, -1692855543, new byte[]{}), body.toString());
                msg.setArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791), StringCipher.decode(-410909980, 833428378, new byte[]{}, 2098078683));
                try {
                    // A failed HTTP send is printed and swallowed; nothing is rethrown to the
                    // caller.
                    new BrivoTro_HttpHelper(context).sendHttpRequest(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (JSONException e) {
                // A JSONException while building the body is handed to a reflectively found method
                // of the exception, and the request is then not sent.
                e.getClass()
                        .getMethod(StringCipher.decode(-1143943058, 719501419, new byte[]{}, -1659150517, -1548486429),
                                new Class<?>[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0])
                        .invoke(e,
                                new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0]);
            }
        } catch (Throwable t) {
            // Failures of that handler, and any other throwable, leave unchanged through rethrow.
            throw rethrow(t);
        }
    }

    /**
     * Requests the badge value. sendCallback passes a field of the reply's nested data object to
     * getBadgeCallback. The callback receives the shared decoded index string instead when the
     * reply is absent, is the marker result, or does not parse.
     */
    public static void getBadge() throws Exception {
        BrivoTro_FpmsMsg msg = new BrivoTro_FpmsMsg();
        msg.setArg(StringCipher.decode(new byte[]{}, -1180770920, 1188397334, -1470867115), BrivoTro_FpmsConstants.SERVER_URL_MESSAGE);
        msg.setArg(StringCipher.decode(1629749788, 986858982, new byte[]{}), BrivoTro_FpmsConstants.APP_CODE);
        msg.setArg(StringCipher.decode(-370549403, new byte[]{}, -1026735230), BrivoTro_FpmsCommander.getCno(context, BrivoTro_FpmsConstants.APP_CODE));
        msg.setArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791), StringCipher.decode(1652385977, new byte[]{}, 654766322));
        msg.setCommand(StringCipher.decode(-1035701095, new byte[]{}, 1149460953));
        if (fpmsMsgManager != null) {
            fpmsMsgManager.translate(msg);
        }
    }

    /**
     * Reads the stored card type through BrivoTro_FpmsCommander using the static context, which is
     * null before init.
     */
    public static String getCardType() {
        return BrivoTro_FpmsCommander.getCardType(context);
    }

    /**
     * Fetches one message's detail. Unlike the other message-box requests, it sends no customer
     * number arg. sendCallback passes the parsed response, or an empty JSONObject when there is
     * none, to getDetailCallback.
     */
    public static void getDetail(String msgNo) throws Exception {
        BrivoTro_FpmsMsg msg = new BrivoTro_FpmsMsg();
        msg.setArg(StringCipher.decode(new byte[]{}, -1180770920, 1188397334, -1470867115), BrivoTro_FpmsConstants.SERVER_URL_MESSAGE);
        msg.setArg(StringCipher.decode(1629749788, 986858982, new byte[]{}), BrivoTro_FpmsConstants.APP_CODE);
        msg.setArg(StringCipher.decode(-1924030710, new byte[]{}, -1061909390, -1945888439), msgNo);
        msg.setArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791), StringCipher.decode(-833212221, new byte[]{}, -929887538, -1135219915));
        msg.setCommand(StringCipher.decode(-1035701095, new byte[]{}, 1149460953));
        if (fpmsMsgManager != null) {
            fpmsMsgManager.translate(msg);
        }
    }

    /**
     * Requests the push-notice setting using the device id from BrivoTro_FpmsCommander rather than
     * the customer number. Exceptions while building or sending are logged through a
     * String-returning method of the exception found by decoded name. Only failures of that
     * logging step reach rethrow.
     */
    public static void getPushNotice() {
        try {
            try {
                BrivoTro_FpmsMsg msg = new BrivoTro_FpmsMsg();
                msg.setArg(StringCipher.decode(new byte[]{}, -1180770920, 1188397334, -1470867115), BrivoTro_FpmsConstants.SERVER_URL_SUBSCRIBE);
                msg.setArg(StringCipher.decode(1629749788, 986858982, new byte[]{}), BrivoTro_FpmsConstants.APP_CODE);
                msg.setArg(StringCipher.decode(new byte[]{}, 783963255, -1716370152, -1505861362, -100184455), BrivoTro_FpmsCommander.getDeviceId(context));
                msg.setArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791), StringCipher.decode(new byte[]{}, -1961868706, 2111456212, -126245706, 614068397));
                msg.setCommand(StringCipher.decode(-1035701095, new byte[]{}, 1149460953));
                if (fpmsMsgManager != null) {
                    fpmsMsgManager.translate(msg);
                }
            } catch (Exception e) {
                BrivoTro_Logger.e((String) e.getClass()
                        .getMethod(StringCipher.decode(453885699, -1466040145, new byte[]{}, -1914305099, -1355406595),
                                new Class<?>[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0])
                        .invoke(e,
                                new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0]));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Lists messages with the shared placeholder string as filter and both options given by a
     * decoded-number comparison, delegating to the three-argument overload.
     */
    public static void getPushboxList() throws Exception {
        getPushboxList(StringCipher.decode(-1211821697, new byte[0], -1548168320, 1028665952, -903697648),
                Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1,
                Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1);
    }

    /**
     * Delegates with the second option taken from the same decoded-number comparison the
     * no-argument overload uses.
     */
    public static void getPushboxList(String filter, boolean firstOption) throws Exception {
        getPushboxList(filter, firstOption, Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1);
    }

    /**
     * Builds the message-list request. The filter arg is added only when filter is non-null and
     * the reflective Boolean test of the placeholder string against it returns false. firstOption
     * adds one flag arg carrying the agree value, and secondOption adds two more. The reply is
     * turned into a BrivoTro_PushMsgResult by sendCallback and delivered through getListCallback.
     */
    public static void getPushboxList(String filter, boolean firstOption, boolean secondOption) throws Exception {
        BrivoTro_FpmsMsg msg = new BrivoTro_FpmsMsg();
        msg.setArg(StringCipher.decode(new byte[]{}, -1180770920, 1188397334, -1470867115), BrivoTro_FpmsConstants.SERVER_URL_MESSAGE);
        msg.setArg(StringCipher.decode(1629749788, 986858982, new byte[]{}), BrivoTro_FpmsConstants.APP_CODE);
        if (filter != null) {
            String reference = StringCipher.decode(-1211821697, new byte[0], -1548168320, 1028665952, -903697648);
            // The test is a method of the placeholder string's class, found by decoded name and
            // invoked with filter as its single Object argument. Its result is cast to Boolean and
            // unboxed, so a different return type would fail the cast.
            Class<?> referenceClass = reference.getClass();
            String methodName = StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227);
            // The parameter and argument arrays are sized from one decoded comparison and filled
            // at an index from another. They must stay in step for getMethod and invoke to match.
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0] = Object.class;
            Method method = referenceClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0] = filter;
            if (!(Boolean) method.invoke(reference, arguments)) {
                msg.setArg(StringCipher.decode(624135046, 1930257395, 1268199686, new byte[]{}, -1167161467), filter);
            }
        }
        if (firstOption) {
            msg.setArg(StringCipher.decode(1932467093, new byte[]{}, 1926094143, -910866298), StringCipher.decode(new byte[]{}, 1178449368, 542387195));
        }
        // secondOption adds two args under different keys: one holding the agree value and one
        // holding a separate decoded value.
        if (secondOption) {
            msg.setArg(StringCipher.decode(-728590383, new byte[]{}, -1299072572, -1858475488, -132501920), StringCipher.decode(new byte[]{}, 1178449368, 542387195));
            msg.setArg(StringCipher.decode(new byte[]{}, -418098508, -516022299, -263967830), StringCipher.decode(new byte[]{}, 1488862630, 271154164, 418102629));
        }
        msg.setArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791), StringCipher.decode(new byte[]{}, 462862818, 982429160, 915932216, -1743872681));
        msg.setCommand(StringCipher.decode(-1035701095, new byte[]{}, 1149460953));
        if (fpmsMsgManager != null) {
            fpmsMsgManager.translate(msg);
        }
    }

    /**
     * Delegates with the placeholder filter and the second option from the decoded-number
     * comparison.
     */
    public static void getPushboxList(boolean firstOption) throws Exception {
        getPushboxList(StringCipher.decode(-1211821697, new byte[0], -1548168320, 1028665952, -903697648), firstOption,
                Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1);
    }

    /**
     * Returns the stored FCM token via BrivoTro_FpmsCommander. sendAgreement and the
     * subscribe-state branch of sendCallback run the same stored token through a static Boolean
     * test before relying on it.
     */
    public static String getRegistrationId() {
        return BrivoTro_FpmsCommander.getFcmToken(context);
    }

    public static void getSubscribe() {
        BrivoTro_FpmsMsg msg = new BrivoTro_FpmsMsg();
        msg.setArg(StringCipher.decode(new byte[]{}, -1180770920, 1188397334, -1470867115), BrivoTro_FpmsConstants.SERVER_URL_SUBSCRIBE);
        msg.setArg(StringCipher.decode(1629749788, 986858982, new byte[]{}), BrivoTro_FpmsConstants.APP_CODE);
    }

    /**
     * Opens the message box when the Intent holds a value under a decoded key. The Bundle is
     * fetched through an Intent method named by a decoded string, and a null Bundle ends the
     * check. Otherwise, a Bundle lookup with one String argument must return non-null for
     * openPushBox to run. Reflective failures and a null intent are rethrown unchanged.
     */
    public static void hasPush(Intent intent) {
        try {
            Class<?> intentClass = intent.getClass();
            String methodName = StringCipher.decode(-2095593372, -1104631133, new byte[]{}, 1054869389, 633035341);
            Bundle bundle = (Bundle) intentClass.getMethod(methodName,
                            new Class<?>[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0])
                    .invoke(intent,
                            new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0]);
            if (bundle != null) {
                String name = StringCipher.decode(-1505640453, new byte[]{}, -2001485917, 283777005, 918244174);
                Class<?> bundleClass = bundle.getClass();
                String bundleMethodName = StringCipher.decode(new byte[]{}, 658967605, -1448393400, 1702497074);
                Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0] = String.class;
                Method method = bundleClass.getMethod(bundleMethodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
                // The argument index uses the opposite comparison from the parameter index, but
                // both expressions pick the same slot.
                arguments[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) <= 1 ? 0 : 1] = name;
                if (method.invoke(bundle, arguments) != null) {
                    openPushBox();
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Initialises without a callback, so replies reaching sendCallback are not delivered until
     * init is called again with one.
     */
    public static void init(Context context2, int how_id) {
        init(context2, how_id, (BrivoTro_OnFpmsCallback) null);
    }

    /**
     * Stores context first because the following loader and BrivoTro_FpmsCommander calls use it.
     * It then registers the main activity name and both logo ids, sets the callback, and only then
     * creates the manager. If a later step throws, the fields already assigned keep their new
     * values and the throwable leaves through rethrow.
     */
    public static void init(Context context2, int how_id, int messageBoxId, BrivoTro_OnFpmsCallback callback2) {
        try {
            BrivoTro_Logger.i(StringCipher.decode(764823860, -699707392, new byte[]{}, -818375708, -208006575));
            context = context2;
            BrivoTro_FpmsPropertiesLoader.load(context2);
            BrivoTro_FpmsCommander.setMainActivityName(context2);
            // The large logo id is how_id and the small one is messageBoxId, which the
            // three-argument overload sets to how_id.
            BrivoTro_FpmsCommander.setPushLogoId(context2, how_id);
            BrivoTro_FpmsCommander.setPushLogoIdSmall(context2, messageBoxId);
            callback = callback2;
            fpmsMsgManager = new BrivoTro_FpmsMsgManager(context2);
            try {
                // Probes for a class by decoded name; the loaded class object itself is discarded.
                Class.forName(StringCipher.decode(-1133691176, -1487339932, new byte[]{}, -85823150, 1090288721));
            } catch (ClassNotFoundException e) {
                // A ClassNotFoundException is handed to a reflectively found method of the
                // exception, so init continues and still logs its closing line.
                e.getClass()
                        .getMethod(StringCipher.decode(-1143943058, 719501419, new byte[]{}, -1659150517, -1548486429),
                                new Class<?>[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0])
                        .invoke(e,
                                new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0]);
            }
            BrivoTro_Logger.i(StringCipher.decode(new byte[]{}, 1422875087, -1530453140, -1257437684, 1157721802));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Uses how_id as both the large and the small logo id.
     */
    public static void init(Context context2, int how_id, BrivoTro_OnFpmsCallback callback2) {
        init(context2, how_id, how_id, callback2);
    }

    /**
     * Answers from the locally stored setting without a network call. The value is whatever was
     * last saved as tpoAgree, for example by sendAgreement, by the TPO-state branch of
     * sendCallback or by setNotificationSetting.
     */
    public static String isSubscribeLocal() {
        BrivoTro_NotificationSetting agreementSetting = BrivoTro_FpmsCommander.getNotificationSetting(context);
        String tpoAgree = agreementSetting.getTpoAgree();
        return tpoAgree;
    }

    /**
     * Passes only the subscribe URL and app code to the manager's isSubscribePush. The second log
     * line is written only when a manager exists.
     */
    public static void isSubscribePush() {
        BrivoTro_Logger.i(StringCipher.decode(new byte[]{}, 879671683, -1715405185));
        BrivoTro_FpmsMsg msg = new BrivoTro_FpmsMsg();
        msg.setArg(StringCipher.decode(new byte[]{}, -1180770920, 1188397334, -1470867115), BrivoTro_FpmsConstants.SERVER_URL_SUBSCRIBE);
        msg.setArg(StringCipher.decode(1629749788, 986858982, new byte[]{}), BrivoTro_FpmsConstants.APP_CODE);
        if (fpmsMsgManager != null) {
            BrivoTro_Logger.i(StringCipher.decode(1018170861, -964518263, 459483620, -827687398, new byte[]{}));
            fpmsMsgManager.isSubscribePush(msg);
        }
    }

    /**
     * Asks the manager for the TPO consent state, with only the agreement URL set on the message.
     */
    public static void isSubscribeTpo() {
        BrivoTro_FpmsMsg msg = new BrivoTro_FpmsMsg();
        msg.setArg(StringCipher.decode(new byte[]{}, -1180770920, 1188397334, -1470867115), BrivoTro_FpmsConstants.SERVER_URL_AGREEMENT);
        if (fpmsMsgManager != null) {
            fpmsMsgManager.isSubscribeTpo(msg);
        }
    }

    /**
     * Derives the landing URL by passing the message's txtDtlCn to a static String method of a
     * class, both named by decoded strings. It then asks the manager to open that URL together
     * with the message's getPushMsgC value. Any failure, including a null pushMsg, is rethrown
     * unchanged.
     */
    public static void openBrowser(BrivoTro_PushMsg pushMsg) {
        try {
            String txtDtlCn = pushMsg.getTxtDtlCn();
            Class<?> targetClass = Class.forName(StringCipher.decode(-951270930, -1776393494, new byte[]{}, 927257080));
            String methodName = StringCipher.decode(new byte[]{}, 312964508, 1237133637, 1692503558, -1690450696);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0] = String.class;
            Method method = targetClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) <= 1 ? 0 : 1] = txtDtlCn;
            String landUrl = (String) method.invoke(null, arguments);
            BrivoTro_FpmsMsg msg = new BrivoTro_FpmsMsg();
            msg.setArg(StringCipher.decode(-1954316740, 1827506747, new byte[]{}, -1939024356, 541278714), pushMsg.getPushMsgC());
            msg.setArg(StringCipher.decode(new byte[]{}, -1180770920, 1188397334, -1470867115), landUrl);
            if (fpmsMsgManager != null) {
                fpmsMsgManager.openBrowser(msg);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds a target string from a String-returning method of context followed by a decoded
     * suffix, joining them through StringBuilder methods named by decoded strings. It sets that
     * string on a fresh Intent with a one-String Intent method, adds a second decoded String with
     * another one-String method, and starts the Intent through a one-Intent method of the
     * Activity.
     */
    public static void openPushBox() {
        try {
            Intent intent = new Intent();
            StringBuilder builder = new StringBuilder();
            String base = (String) context.getClass()
                    .getMethod(StringCipher.decode(254759297, -1966216776, -1255139501, new byte[]{}, 1282621581),
                            new Class<?>[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0])
                    .invoke(context,
                            new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0]);
            Class<?> builderClass = builder.getClass();
            String methodName = StringCipher.decode(-1462605777, 609788282, new byte[]{});
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0] = base;
            // This step needs the decoded method to return a StringBuilder; any other return type
            // fails the cast and is rethrown.
            StringBuilder builder1 = (StringBuilder) method.invoke(builder, arguments);
            String suffix = StringCipher.decode(-979610706, 655088955, 791005576, new byte[]{}, 892028600);
            Class<?> builderClass1 = builder1.getClass();
            String methodName1 = StringCipher.decode(-1462605777, 609788282, new byte[]{});
            Class<?>[] parameterTypes1 = new Class<?>[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
            parameterTypes1[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0] = String.class;
            Method method1 = builderClass1.getMethod(methodName1, parameterTypes1);
            Object[] arguments1 = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
            arguments1[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0] = suffix;
            StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, arguments1);
            String joined = (String) builder2.getClass()
                    .getMethod(StringCipher.decode(new byte[]{}, 1403338110, 415030347, 1240430305, -1837401106)).invoke(builder2);
            intent.getClass()
                    .getMethod(StringCipher.decode(-1182755567, 735485272, new byte[]{}, 1578470416), String.class).invoke(intent, joined);
            String extra = StringCipher.decode(-1792633633, 520602741, new byte[]{}, -1803522088);
            intent.getClass()
                    .getMethod(StringCipher.decode(-2021725001, 700021154, 2015011259, new byte[]{}, -273272604), String.class)
                    .invoke(intent, extra);
            // The cast fails unless init received an Activity, and the ClassCastException is
            // rethrown to the caller.
            Activity activity = (Activity) context;
            activity.getClass()
                    .getMethod(StringCipher.decode(new byte[]{}, 1708320998, -1373501864, 306029942, 1940929277), Intent.class).invoke(activity, intent);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Joins the same two strings as openPushBox and adds the same decoded String through a
     * one-String method. It then passes the int 67108864 to a one-int method, adds a decoded name
     * and value pair through a two-String method, and starts the Intent from the Activity held in
     * context.
     */
    public static void openSetting() {
        try {
            StringBuilder builder = new StringBuilder();
            String base = (String) context.getClass()
                    .getMethod(StringCipher.decode(254759297, -1966216776, -1255139501, new byte[]{}, 1282621581),
                            new Class<?>[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0])
                    .invoke(context,
                            new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0]);
            Class<?> builderClass = builder.getClass();
            String methodName = StringCipher.decode(-1462605777, 609788282, new byte[]{});
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0] = base;
            StringBuilder builder1 = (StringBuilder) method.invoke(builder, arguments);
            String suffix = StringCipher.decode(-979610706, 655088955, 791005576, new byte[]{}, 892028600);
            Class<?> builderClass1 = builder1.getClass();
            String methodName1 = StringCipher.decode(-1462605777, 609788282, new byte[]{});
            Class<?>[] parameterTypes1 = new Class<?>[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
            parameterTypes1[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0] = String.class;
            Method method1 = builderClass1.getMethod(methodName1, parameterTypes1);
            Object[] arguments1 = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
            arguments1[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0] = suffix;
            StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, arguments1);
            String joined = (String) builder2.getClass()
                    .getMethod(StringCipher.decode(new byte[]{}, 1403338110, 415030347, 1240430305, -1837401106)).invoke(builder2);
            // Unlike openPushBox, this passes the joined string to the Intent constructor, which
            // takes it as the action.
            Intent intent = new Intent(joined);
            String extra = StringCipher.decode(-1792633633, 520602741, new byte[]{}, -1803522088);
            intent.getClass()
                    .getMethod(StringCipher.decode(-2021725001, 700021154, 2015011259, new byte[]{}, -273272604), String.class)
                    .invoke(intent, extra);
            intent.getClass()
                    .getMethod(StringCipher.decode(163217084, new byte[]{}, 1674735861, 2044128020), int.class).invoke(intent, 67108864);
            String extraName = StringCipher.decode(928307937, 397330962, -194597750, -91632340, new byte[]{});
            String extraValue = StringCipher.decode(new byte[]{}, -1035712838, 1759216160);
            intent.getClass()
                    .getMethod(StringCipher.decode(761649640, new byte[]{}, 2125023440, -170405722, -1927863497), String.class, String.class)
                    .invoke(intent, extraName, extraValue);
            Activity activity = (Activity) context;
            activity.getClass()
                    .getMethod(StringCipher.decode(new byte[]{}, 1708320998, -1373501864, 306029942, 1940929277), Intent.class).invoke(activity, intent);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Stops reply delivery by clearing only the callback. Context and manager stay, so requests
     * still go out.
     */
    public static void removeFpmsCallback() {
        callback = null;
    }

    /**
     * Fills alarmEvent and alarmInfo from the stored setting, so only the two consent values
     * change. A null context returns before anything is stored or sent, so consent changes made
     * before init are a silent no-op.
     */
    private static void sendAgreement(String command, String tpoAgree, String pushAgree) {
        if (context == null) {
            return;
        }
        BrivoTro_NotificationSetting agreementSetting = BrivoTro_FpmsCommander.getNotificationSetting(context);
        sendAgreement(command, tpoAgree, pushAgree, agreementSetting.getAlarmEvent(), agreementSetting.getAlarmInfo());
    }

    /**
     * 알림 설정을 저장하고 서버에 보냅니다.
     * command : 요청 명령
     * tpoAgree, pushAgree, alarmEvent, alarmInfo : 저장할 설정값
     */
    private static void sendAgreement(String command, String tpoAgree, String pushAgree, String alarmEvent, String alarmInfo) {
        try {
            // The setting is saved before any check, so local state changes even when the TPO URL
            // test or the token test below stops the request.
            BrivoTro_NotificationSetting notificationSetting = BrivoTro_FpmsCommander.getNotificationSetting(context);
            notificationSetting.setTpoAgree(tpoAgree);
            notificationSetting.setPushAgree(pushAgree);
            notificationSetting.setAlarmEvent(alarmEvent);
            notificationSetting.setAlarmInfo(alarmInfo);
            BrivoTro_FpmsCommander.setNotificationSetting(context, notificationSetting);
            String reference = StringCipher.decode(-1211821697, new byte[0], -1548168320, 1028665952, -903697648);
            String tpoUrl = BrivoTro_FpmsConstants.SERVER_URL_SUBSCRIBE_TPO;
            Class<?> referenceClass = reference.getClass();
            String methodName = StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0] = Object.class;
            Method method = referenceClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0] = tpoUrl;
            // When the placeholder string's Boolean test against the TPO URL is true, the method
            // returns here with nothing sent and no callback, after the setting has already been
            // saved.
            if ((Boolean) method.invoke(reference, arguments)) {
                return;
            }
            String fcmToken = BrivoTro_FpmsCommander.getFcmToken(context);
            BrivoTro_FpmsMsg msg = new BrivoTro_FpmsMsg();
            // The command goes both into the args, where sendCallback reads it, and into
            // setCommand.
            msg.setArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791), command);
            msg.setArg(StringCipher.decode(new byte[]{}, -1180770920, 1188397334, -1470867115), BrivoTro_FpmsConstants.SERVER_URL_SUBSCRIBE_TPO);
            msg.setCommand(command);

            StringBuilder builder = new StringBuilder();
            String label = StringCipher.decode(new byte[]{}, -520874453, 625635376);
            Class<?> builderClass = builder.getClass();
            String appendName = StringCipher.decode(-1462605777, 609788282, new byte[]{});
            Class<?>[] parameterTypes1 = new Class<?>[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
            parameterTypes1[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0] = String.class;
            Method method1 = builderClass.getMethod(appendName, parameterTypes1);
            Object[] arguments1 = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
            arguments1[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0] = label;
            StringBuilder builder1 = (StringBuilder) method1.invoke(builder, arguments1);
            // The token itself is kept out of the log.
            BrivoTro_Logger.d((String) builder1.getClass()
                    .getMethod(StringCipher.decode(new byte[]{}, 1403338110, 415030347, 1240430305, -1837401106)).invoke(builder1));
            // A true static Boolean test on the stored token skips the network; the class and
            // method are named by decoded strings. The message gets the marker result and goes
            // straight to sendCallback. For example, a push-subscribe command then reaches
            // subscribePushCallback with the marker as resultOk, or reaches nothing if
            // alreadyCalledSubscribe is already set.
            if ((Boolean) Class.forName(StringCipher.decode(-430735101, -1606431841, 1427593338, new byte[]{}, 148988454))
                    .getMethod(StringCipher.decode(221243618, -1690524661, -1787112946, new byte[]{}, -1552848215), CharSequence.class)
                    .invoke(null, fcmToken)) {
                BrivoTro_Logger.d(StringCipher.decode(1465235776, new byte[]{}, 1493018427, -84368439, 1451326091));
                msg.setResult(StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706));
                sendCallback(msg);
                return;
            }

            JSONObject body1 = new JSONObject();
            try {
                // The body holds the customer number, the token, and both alarm values from the
                // setting just saved.
                body1.put(StringCipher.decode(2027218958, 193285049, new byte[]{}, -1514845144, 1431940034), BrivoTro_FpmsCommander.getCno(context, BrivoTro_FpmsConstants.APP_CODE));
                body1.put(StringCipher.decode(new byte[]{}, 1217914740, -1240742131), fcmToken);
                body1.put(StringCipher.decode(351470133, -939933740, -119435804, new byte[]{}), notificationSetting.getAlarmEvent());
                body1.put(StringCipher.decode(744121752, new byte[]{}, 884345926, 663320306), notificationSetting.getAlarmInfo());
                // The two command values sendPushAgreement can pass add pushAgree, and the two
                // that sendTpoAgreement can pass add tpoAgree. Any other command sends the body
                // without either consent field.
                if (StringCipher.decode(-1566462425, 1122423661, -837551555, new byte[]{}, -1120608859).equals(command)
                        || StringCipher.decode(925826279, 724019067, new byte[]{}).equals(command)) {
                    body1.put(StringCipher.decode(-961215196, -1719589993, new byte[]{}), notificationSetting.getPushAgree());
                } else if (StringCipher.decode(979236911, new byte[]{}, 287397045, 1833904120).equals(command)
                        || StringCipher.decode(1933598434, 271457065, new byte[]{}).equals(command)) {
                    body1.put(StringCipher.decode(-1842850162, -1510475872, -1699410811, new byte[]{}, -272811322), notificationSetting.getTpoAgree());
                }
                msg.setArg(StringCipher.decode(77524581, -1355938925, -1050708630, -1692855543, new byte[]{}), body1.toString());
                try {
                    // Send failures are printed and swallowed; the caller gets no exception.
                    new BrivoTro_HttpHelper(context).sendHttpRequest(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (JSONException e2) {
                // Unlike the other JSONException handlers here, this one looks up the exception
                // method with no parameters at all.
                e2.getClass().getMethod(StringCipher.decode(-1143943058, 719501419, new byte[]{}, -1659150517, -1548486429)).invoke(e2);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 서버 응답을 명령별로 나누어 등록된 콜백에 전달합니다.
     */
    public static void sendCallback(BrivoTro_FpmsMsg msg) {
        try {
            // result and agreed are shared by all branches. Only the branches for
            // checkMessageCallback, uncheckMessageCallback, deleteMessageCallback,
            // changeListOrderCallback and updatePushNoticeCallback set result to false. Only the
            // isSubscribeTpoCallback, agreementCallback and firstAgreementCallback branches set
            // agreed.
            boolean result = true;
            boolean agreed = false;
            // Logs a decoded label followed by the command arg, built through StringBuilder
            // methods named by decoded strings.
            StringBuilder builder = new StringBuilder();
            String label = StringCipher.decode(-2056239273, -234596622, 1557309218, new byte[]{});
            Class<?> builderClass = builder.getClass();
            String appendName = StringCipher.decode(-1462605777, 609788282, new byte[]{});
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decode(new byte[]{20}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(appendName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0] = label;
            StringBuilder builder1 = (StringBuilder) method.invoke(builder, arguments);
            String command = msg.getArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791));
            Class<?> builderClass1 = builder1.getClass();
            String appendName1 = StringCipher.decode(-1462605777, 609788282, new byte[]{});
            Class<?>[] parameterTypes1 = new Class<?>[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
            parameterTypes1[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0] = String.class;
            Method method1 = builderClass1.getMethod(appendName1, parameterTypes1);
            Object[] arguments1 = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
            arguments1[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0] = command;
            StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, arguments1);
            BrivoTro_Logger.w((String) builder2.getClass()
                    .getMethod(StringCipher.decode(new byte[]{}, 1403338110, 415030347, 1240430305, -1837401106),
                            new Class<?>[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0])
                    .invoke(builder2,
                            new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0]));
            // Any dialog the manager shows is hidden before dispatch, whatever the command, even
            // when no branch matches.
            if (fpmsMsgManager != null) {
                fpmsMsgManager.hideDialog(null);
            }

            // resultOk starts as a decoded default. It becomes the marker result when a reply is
            // absent or equals the marker (the string sendAgreement sets as the result when the
            // token test stops a request). It becomes the parse-error value when JSON parsing
            // fails. The callback receives whichever value was set last.
            String resultOk = StringCipher.decode(984408972, 1062440526, new byte[]{});

            // Branches are tested in order and each returns after its callback, so at most one
            // runs. This branch matches the command sendTpoAgreement sends for the agree value and
            // reports through subscribeTpoCallback.
            String expected = StringCipher.decode(979236911, new byte[]{}, 287397045, 1833904120);
            command = msg.getArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791));
            if ((Boolean) expected.getClass().getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class).invoke(expected, command)) {
                // A null result short-circuits before the reflective test, so an absent reply is
                // reported with the marker instead of failing on a null receiver.
                if (msg.getResult() == null || (Boolean) msg.getResult().getClass()
                        .getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class)
                        .invoke(msg.getResult(), StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706))) {
                    resultOk = StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706);
                }
                if (callback != null) {
                    callback.subscribeTpoCallback(msg, resultOk);
                }
                return;
            }

            // Matches the command sendTpoAgreement sends for any other value. It uses the same
            // result handling and reports through unsubscribeTpoCallback.
            expected = StringCipher.decode(1933598434, 271457065, new byte[]{});
            command = msg.getArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791));
            if ((Boolean) expected.getClass().getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class).invoke(expected, command)) {
                if (msg.getResult() == null || (Boolean) msg.getResult().getClass()
                        .getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class)
                        .invoke(msg.getResult(), StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706))) {
                    resultOk = StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706);
                }
                if (callback != null) {
                    callback.unsubscribeTpoCallback(msg, resultOk);
                }
                return;
            }

            // Matches the command sendPushAgreement sends for the agree value. Only the first
            // reply while alreadyCalledSubscribe is false reaches subscribePushCallback. Later
            // replies, including marker results produced by sendAgreement, return silently until
            // clearCalledSubscribe reassigns the guard.
            expected = StringCipher.decode(-1566462425, 1122423661, -837551555, new byte[]{}, -1120608859);
            command = msg.getArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791));
            if ((Boolean) expected.getClass().getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class).invoke(expected, command)) {
                if (msg.getResult() == null || (Boolean) msg.getResult().getClass()
                        .getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class)
                        .invoke(msg.getResult(), StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706))) {
                    resultOk = StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706);
                }
                if (alreadyCalledSubscribe) {
                    return;
                }
                // The guard is set before the callback runs, so a callback that triggers another
                // reply for this command does not get a second delivery.
                alreadyCalledSubscribe = true;
                if (callback != null) {
                    callback.subscribePushCallback(msg, resultOk);
                }
                return;
            }

            // Matches the command sendPushAgreement sends for any other value. It reports through
            // unsubscribePushCallback with no guard.
            expected = StringCipher.decode(925826279, 724019067, new byte[]{});
            command = msg.getArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791));
            if ((Boolean) expected.getClass().getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class).invoke(expected, command)) {
                if (msg.getResult() == null || (Boolean) msg.getResult().getClass()
                        .getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class)
                        .invoke(msg.getResult(), StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706))) {
                    resultOk = StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706);
                }
                if (callback != null) {
                    callback.unsubscribePushCallback(msg, resultOk);
                }
                return;
            }

            // Subscription-state reply. subscribed is true only when a field of the nested data
            // object equals a decoded value, the same value subscribePush sends as an extra arg. A
            // stored token that passes the static Boolean test forces subscribed to false, even
            // after a positive reply.
            expected = StringCipher.decode(-966304315, 2033742411, new byte[]{}, 1634416468, 537822084);
            command = msg.getArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791));
            if ((Boolean) expected.getClass().getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class).invoke(expected, command)) {
                boolean subscribed = false;
                // Here the guard is inverted: parsing happens only for a non-null reply that is
                // not the marker, and the else branch records the marker.
                if (msg.getResult() != null && !(Boolean) msg.getResult().getClass()
                        .getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class)
                        .invoke(msg.getResult(), StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706))) {
                    try {
                        JSONObject object = new JSONObject(msg.getResult());
                        // The nested value is read with getString and parsed again. org.json
                        // getString turns a nested object into its text, so this works whether the
                        // server nests an object or a JSON string.
                        JSONObject object1 = new JSONObject(object.getString(StringCipher.decode(new byte[]{}, 400239431, 212630852, -632042066, 1095145192)));
                        subscribed = StringCipher.decode(new byte[]{}, 1238546780, 1413579439, -1152155206)
                                .equals(object1.getString(StringCipher.decode(1235851542, 876515611, -1882691204, 1662032084, new byte[]{})));
                    } catch (JSONException e) {
                        resultOk = StringCipher.decode(new byte[]{}, 1888241635, -1353696118, 1655647636, -1955934541);
                        BrivoTro_Logger.w((String) e.getClass()
                                .getMethod(StringCipher.decode(new byte[]{}, 1403338110, 415030347, 1240430305, -1837401106)).invoke(e));
                    }
                } else {
                    resultOk = StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706);
                }
                String fcmToken = BrivoTro_FpmsCommander.getFcmToken(context);
                if ((Boolean) Class.forName(StringCipher.decode(-430735101, -1606431841, 1427593338, new byte[]{}, 148988454))
                        .getMethod(StringCipher.decode(221243618, -1690524661, -1787112946, new byte[]{}, -1552848215), CharSequence.class)
                        .invoke(null, fcmToken)) {
                    subscribed = false;
                }
                if (callback != null) {
                    callback.isSubscribePushCallback(subscribed, resultOk);
                }
                return;
            }

            // TPO-state reply with three outcomes for the nested field. The agree value means
            // agreed. A second decoded value stores the agree value as both tpoAgree and
            // pushAgree, starts subscribePush, and also sets agreed. Any other value leaves agreed
            // false.
            expected = StringCipher.decode(-183749883, new byte[]{}, -974227368);
            command = msg.getArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791));
            if ((Boolean) expected.getClass().getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class).invoke(expected, command)) {
                if (msg.getResult() != null && !(Boolean) msg.getResult().getClass()
                        .getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class)
                        .invoke(msg.getResult(), StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706))) {
                    try {
                        JSONObject object = new JSONObject(msg.getResult());
                        JSONObject object1 = new JSONObject(object.getString(StringCipher.decode(-1870071067, -1000428965, new byte[]{}, -872977455)));
                        if (StringCipher.decode(new byte[]{}, 1178449368, 542387195)
                                .equals(object1.getString(StringCipher.decode(new byte[]{}, 384793833, 1363786785, 1846532808)))) {
                            agreed = true;
                        } else if (StringCipher.decode(new byte[]{}, 1995016325, -220285457, -587768785)
                                .equals(object1.getString(StringCipher.decode(new byte[]{}, 384793833, 1363786785, 1846532808)))) {
                            BrivoTro_NotificationSetting notificationSetting = BrivoTro_FpmsCommander.getNotificationSetting(context);
                            // Both consents are stored together before subscribePush, which reads
                            // the setting again and keeps the tpoAgree stored here.
                            notificationSetting.setTpoAgree(StringCipher.decode(new byte[]{}, 1178449368, 542387195));
                            notificationSetting.setPushAgree(StringCipher.decode(new byte[]{}, 1178449368, 542387195));
                            BrivoTro_FpmsCommander.setNotificationSetting(context, notificationSetting);
                            // subscribePush sends its own request through the manager; this branch
                            // does not wait for its result.
                            subscribePush();
                            agreed = true;
                        }
                    } catch (JSONException e) {
                        resultOk = StringCipher.decode(new byte[]{}, 1888241635, -1353696118, 1655647636, -1955934541);
                        BrivoTro_Logger.w((String) e.getClass()
                                .getMethod(StringCipher.decode(new byte[]{}, 1403338110, 415030347, 1240430305, -1837401106)).invoke(e));
                    }
                } else {
                    resultOk = StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706);
                }
                if (callback != null) {
                    callback.isSubscribeTpoCallback(agreed, resultOk);
                }
                return;
            }

            // Replies with this command are accepted and ignored; there is no callback, only the
            // dialog hiding above.
            expected = StringCipher.decode(-949423775, -1856853112, -869933966, new byte[]{});
            command = msg.getArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791));
            if ((Boolean) expected.getClass().getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class).invoke(expected, command)) {
                return;
            }

            // Reply to the command subscribePush sends. The status field is logged, and when it
            // equals the decoded expected value the device is marked registered through
            // BrivoTro_FpmsCommander. Unlike the sendPushAgreement branch, subscribePushCallback
            // here is not guarded by alreadyCalledSubscribe.
            expected = StringCipher.decode(new byte[]{}, 1148100705, 1220441046, 1197457539);
            command = msg.getArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791));
            if ((Boolean) expected.getClass().getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class).invoke(expected, command)) {
                try {
                    JSONObject object = new JSONObject(msg.getResult());
                    BrivoTro_Logger.w(object.getString(StringCipher.decode(273252358, 1908901694, -1353617390, new byte[]{})));
                    if (StringCipher.decode(new byte[]{}, -940697455, -1460978540)
                            .equals(object.getString(StringCipher.decode(273252358, 1908901694, -1353617390, new byte[]{})))) {
                        BrivoTro_Logger.w(StringCipher.decode(1568234300, -822273885, new byte[]{}));
                        BrivoTro_FpmsCommander.setRegisteredDevice(context, StringCipher.decode(new byte[]{}, 1178449368, 542387195));
                    }
                } catch (JSONException e) {
                    resultOk = StringCipher.decode(new byte[]{}, 1888241635, -1353696118, 1655647636, -1955934541);
                    BrivoTro_Logger.w((String) e.getClass()
                            .getMethod(StringCipher.decode(new byte[]{}, 1403338110, 415030347, 1240430305, -1837401106)).invoke(e));
                }
                if (callback != null) {
                    callback.subscribePushCallback(msg, resultOk);
                }
                return;
            }

            // Matches the value unsubscribePush passes to setCommand. It reports through
            // unsubscribePushCallback with the usual null-or-marker handling.
            expected = StringCipher.decode(new byte[]{}, -1314308374, -674301385, 385133117, -781300460);
            command = msg.getArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791));
            if ((Boolean) expected.getClass().getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class).invoke(expected, command)) {
                if (msg.getResult() == null || (Boolean) msg.getResult().getClass()
                        .getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class)
                        .invoke(msg.getResult(), StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706))) {
                    resultOk = StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706);
                }
                if (callback != null) {
                    callback.unsubscribePushCallback(msg, resultOk);
                }
                return;
            }

            // Birth reply. The value comes from a field of the nested object under the second
            // nested key. Absent, marker or unparsable replies leave the placeholder string.
            expected = StringCipher.decode(-988374645, 1145860694, -1026045526, 154572699, new byte[]{});
            command = msg.getArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791));
            if ((Boolean) expected.getClass().getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class).invoke(expected, command)) {
                String birth = StringCipher.decode(-1211821697, new byte[0], -1548168320, 1028665952, -903697648);
                if (msg.getResult() != null && !(Boolean) msg.getResult().getClass()
                        .getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class)
                        .invoke(msg.getResult(), StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706))) {
                    try {
                        JSONObject object = new JSONObject(msg.getResult());
                        birth = new JSONObject(object.getString(StringCipher.decode(-1870071067, -1000428965, new byte[]{}, -872977455)))
                                .getString(StringCipher.decode(-143358985, 137822770, -1599070053, new byte[]{}));
                    } catch (JSONException e) {
                        resultOk = StringCipher.decode(new byte[]{}, 1888241635, -1353696118, 1655647636, -1955934541);
                        BrivoTro_Logger.w((String) e.getClass()
                                .getMethod(StringCipher.decode(new byte[]{}, 1403338110, 415030347, 1240430305, -1837401106)).invoke(e));
                    }
                } else {
                    resultOk = StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706);
                }
                if (callback != null) {
                    callback.birthCallback(birth, resultOk);
                }
                return;
            }

            // Agreement reply. agreed is true when a nested field equals the agree value; that
            // field's key is built from the same cipher arguments firstAgreement uses for its
            // consent value.
            expected = StringCipher.decode(77524581, -1355938925, -1050708630, -1692855543, new byte[]{});
            command = msg.getArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791));
            if ((Boolean) expected.getClass().getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class).invoke(expected, command)) {
                if (msg.getResult() != null && !(Boolean) msg.getResult().getClass()
                        .getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class)
                        .invoke(msg.getResult(), StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706))) {
                    try {
                        JSONObject object = new JSONObject(msg.getResult());
                        JSONObject object1 = new JSONObject(object.getString(StringCipher.decode(-1870071067, -1000428965, new byte[]{}, -872977455)));
                        agreed = StringCipher.decode(new byte[]{}, 1178449368, 542387195)
                                .equals(object1.getString(StringCipher.decode(1645390892, new byte[]{}, 955412442, 1265749194)));
                    } catch (JSONException e) {
                        resultOk = StringCipher.decode(new byte[]{}, 1888241635, -1353696118, 1655647636, -1955934541);
                        BrivoTro_Logger.w((String) e.getClass()
                                .getMethod(StringCipher.decode(new byte[]{}, 1403338110, 415030347, 1240430305, -1837401106)).invoke(e));
                    }
                } else {
                    resultOk = StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706);
                }
                if (callback != null) {
                    callback.agreementCallback(agreed, resultOk);
                }
                return;
            }

            // First-agreement reply. Unlike the nested checks, agreed compares a top-level field
            // with the decoded expected status value.
            expected = StringCipher.decode(-410909980, 833428378, new byte[]{}, 2098078683);
            command = msg.getArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791));
            if ((Boolean) expected.getClass().getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class).invoke(expected, command)) {
                if (msg.getResult() != null && !(Boolean) msg.getResult().getClass()
                        .getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class)
                        .invoke(msg.getResult(), StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706))) {
                    try {
                        JSONObject object = new JSONObject(msg.getResult());
                        agreed = StringCipher.decode(new byte[]{}, -940697455, -1460978540)
                                .equals(object.getString(StringCipher.decode(-607764924, new byte[]{}, 1648693226)));
                    } catch (JSONException e) {
                        resultOk = StringCipher.decode(new byte[]{}, 1888241635, -1353696118, 1655647636, -1955934541);
                        BrivoTro_Logger.w((String) e.getClass()
                                .getMethod(StringCipher.decode(new byte[]{}, 1403338110, 415030347, 1240430305, -1837401106)).invoke(e));
                    }
                } else {
                    resultOk = StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706);
                }
                if (callback != null) {
                    callback.firstAgreementCallback(agreed, resultOk);
                }
                return;
            }

            // List reply. Whichever keys are present are copied into the result. A data object
            // becomes a single BrivoTro_PushMsg, and a data array becomes a list whose size is
            // stored as listCount; three array entries give listCount 3. Any exception is logged
            // and reported with the parse-error value, and the partly filled result is still
            // delivered.
            expected = StringCipher.decode(new byte[]{}, 462862818, 982429160, 915932216, -1743872681);
            command = msg.getArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791));
            if ((Boolean) expected.getClass().getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class).invoke(expected, command)) {
                BrivoTro_PushMsgResult pushMsgResult = new BrivoTro_PushMsgResult();
                try {
                    if (msg.getResult() != null && !msg.getResult().equals(StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706))) {
                        JSONObject object = new JSONObject(msg.getResult());
                        if (object.has(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791))) {
                            pushMsgResult.setCmd(object.getString(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791)));
                        }
                        if (object.has(StringCipher.decode(273252358, 1908901694, -1353617390, new byte[]{}))) {
                            pushMsgResult.setResultCode(object.getString(StringCipher.decode(273252358, 1908901694, -1353617390, new byte[]{})));
                        }
                        if (object.has(StringCipher.decode(-323229145, 1979472539, -2097454893, 384140187, new byte[]{}))) {
                            pushMsgResult.setResultMsg(object.getString(StringCipher.decode(-323229145, 1979472539, -2097454893, 384140187, new byte[]{})));
                        }
                        if (object.has(StringCipher.decode(new byte[]{}, 400239431, 212630852, -632042066, 1095145192))) {
                            // Data of any other JSON type is ignored, leaving both data and list
                            // unset.
                            if (object.get(StringCipher.decode(new byte[]{}, 400239431, 212630852, -632042066, 1095145192)) instanceof JSONObject) {
                                BrivoTro_PushMsg pushMsg = new BrivoTro_PushMsg();
                                pushMsg.fromJsonObject(object.getJSONObject(StringCipher.decode(new byte[]{}, 400239431, 212630852, -632042066, 1095145192)));
                                pushMsgResult.setData(pushMsg);
                            } else if (object.get(StringCipher.decode(new byte[]{}, 400239431, 212630852, -632042066, 1095145192)) instanceof JSONArray) {
                                ArrayList<BrivoTro_PushMsg> list = new ArrayList<>();
                                // getJSONObject(i) throws for an entry that is not an object. The
                                // catch below then reports the parse-error value, and the list is
                                // never attached.
                                JSONArray jsonArray = object.getJSONArray(StringCipher.decode(new byte[]{}, 400239431, 212630852, -632042066, 1095145192));
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    BrivoTro_PushMsg pushMsg = new BrivoTro_PushMsg();
                                    pushMsg.fromJsonObject(jsonObject);
                                    list.add(pushMsg);
                                }
                                pushMsgResult.setListCount(list.size());
                                pushMsgResult.setList(list);
                            }
                        }
                    } else {
                        resultOk = StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706);
                    }
                } catch (Exception e) {
                    BrivoTro_Logger.w((String) e.getClass()
                            .getMethod(StringCipher.decode(new byte[]{}, 1403338110, 415030347, 1240430305, -1837401106)).invoke(e));
                    resultOk = StringCipher.decode(new byte[]{}, 1888241635, -1353696118, 1655647636, -1955934541);
                }
                if (callback != null) {
                    callback.getListCallback(pushMsgResult, resultOk);
                }
                return;
            }

            // Detail reply. The whole response object is forwarded; an absent or marker reply, or
            // a parse failure, forwards the empty JSONObject created first.
            expected = StringCipher.decode(-833212221, new byte[]{}, -929887538, -1135219915);
            command = msg.getArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791));
            if ((Boolean) expected.getClass().getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class).invoke(expected, command)) {
                JSONObject jsonO = new JSONObject();
                try {
                    if (msg.getResult() != null && !msg.getResult().equals(StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706))) {
                        // The full response replaces the empty object only when it parses.
                        jsonO = new JSONObject(msg.getResult());
                    } else {
                        resultOk = StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706);
                    }
                } catch (Exception e) {
                    resultOk = StringCipher.decode(new byte[]{}, 1888241635, -1353696118, 1655647636, -1955934541);
                    BrivoTro_Logger.w((String) e.getClass()
                            .getMethod(StringCipher.decode(new byte[]{}, 1403338110, 415030347, 1240430305, -1837401106)).invoke(e));
                }
                if (callback != null) {
                    callback.getDetailCallback(jsonO, resultOk);
                }
                return;
            }

            // Check reply. result stays true unless the top-level status differs from the decoded
            // expected value, or the reply is absent or is the marker. On a status mismatch,
            // resultOk comes from msg's args under the result-message key, the same key the list
            // branch reads from the response body.
            expected = StringCipher.decode(1331056979, new byte[]{}, -1810123493, 957449432, -1952005361);
            command = msg.getArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791));
            if ((Boolean) expected.getClass().getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class).invoke(expected, command)) {
                try {
                    if (msg.getResult() != null && !msg.getResult().equals(StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706))) {
                        if (!new JSONObject(msg.getResult()).get(StringCipher.decode(273252358, 1908901694, -1353617390, new byte[]{}))
                                .equals(StringCipher.decode(new byte[]{}, -940697455, -1460978540))) {
                            resultOk = msg.getArg(StringCipher.decode(-323229145, 1979472539, -2097454893, 384140187, new byte[]{}));
                            result = false;
                        }
                    } else {
                        resultOk = StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706);
                        result = false;
                    }
                    callback.checkMessageCallback(result, resultOk);
                } catch (Exception e) {
                    resultOk = StringCipher.decode(new byte[]{}, 1888241635, -1353696118, 1655647636, -1955934541);
                    BrivoTro_Logger.w((String) e.getClass()
                            .getMethod(StringCipher.decode(new byte[]{}, 1403338110, 415030347, 1240430305, -1837401106)).invoke(e));
                }
                return;
            }

            // Uncheck reply, handled like the check branch but reported through
            // uncheckMessageCallback.
            expected = StringCipher.decode(-1997922368, new byte[]{}, -1207098710, -1475902613, 1374444378);
            command = msg.getArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791));
            if ((Boolean) expected.getClass().getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class).invoke(expected, command)) {
                try {
                    if (msg.getResult() != null && !msg.getResult().equals(StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706))) {
                        if (!new JSONObject(msg.getResult()).get(StringCipher.decode(273252358, 1908901694, -1353617390, new byte[]{}))
                                .equals(StringCipher.decode(new byte[]{}, -940697455, -1460978540))) {
                            resultOk = msg.getArg(StringCipher.decode(-323229145, 1979472539, -2097454893, 384140187, new byte[]{}));
                            result = false;
                        }
                    } else {
                        resultOk = StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706);
                        result = false;
                    }
                    callback.uncheckMessageCallback(result, resultOk);
                } catch (Exception e) {
                    resultOk = StringCipher.decode(new byte[]{}, 1888241635, -1353696118, 1655647636, -1955934541);
                    BrivoTro_Logger.w((String) e.getClass()
                            .getMethod(StringCipher.decode(new byte[]{}, 1403338110, 415030347, 1240430305, -1837401106)).invoke(e));
                }
                return;
            }

            // Delete reply, with the same status handling, reported through deleteMessageCallback.
            expected = StringCipher.decode(new byte[]{}, 389734661, -1969185596);
            command = msg.getArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791));
            if ((Boolean) expected.getClass().getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class).invoke(expected, command)) {
                try {
                    if (msg.getResult() != null && !msg.getResult().equals(StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706))) {
                        if (!new JSONObject(msg.getResult()).get(StringCipher.decode(273252358, 1908901694, -1353617390, new byte[]{}))
                                .equals(StringCipher.decode(new byte[]{}, -940697455, -1460978540))) {
                            resultOk = msg.getArg(StringCipher.decode(-323229145, 1979472539, -2097454893, 384140187, new byte[]{}));
                            result = false;
                        }
                    } else {
                        resultOk = StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706);
                        result = false;
                    }
                    callback.deleteMessageCallback(result, resultOk);
                } catch (Exception e) {
                    resultOk = StringCipher.decode(new byte[]{}, 1888241635, -1353696118, 1655647636, -1955934541);
                    BrivoTro_Logger.w((String) e.getClass()
                            .getMethod(StringCipher.decode(new byte[]{}, 1403338110, 415030347, 1240430305, -1837401106)).invoke(e));
                }
                return;
            }

            // Reorder reply, with the same status handling, reported through
            // changeListOrderCallback.
            expected = StringCipher.decode(432336927, new byte[]{}, -822350943, -1254588416);
            command = msg.getArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791));
            if ((Boolean) expected.getClass().getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class).invoke(expected, command)) {
                try {
                    if (msg.getResult() != null && !msg.getResult().equals(StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706))) {
                        if (!new JSONObject(msg.getResult()).get(StringCipher.decode(273252358, 1908901694, -1353617390, new byte[]{}))
                                .equals(StringCipher.decode(new byte[]{}, -940697455, -1460978540))) {
                            resultOk = msg.getArg(StringCipher.decode(-323229145, 1979472539, -2097454893, 384140187, new byte[]{}));
                            result = false;
                        }
                    } else {
                        resultOk = StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706);
                        result = false;
                    }
                    callback.changeListOrderCallback(result, resultOk);
                } catch (Exception e) {
                    resultOk = StringCipher.decode(new byte[]{}, 1888241635, -1353696118, 1655647636, -1955934541);
                    BrivoTro_Logger.w((String) e.getClass()
                            .getMethod(StringCipher.decode(new byte[]{}, 1403338110, 415030347, 1240430305, -1837401106)).invoke(e));
                }
                return;
            }

            // Badge reply. The badge string defaults to the decoded string that is parsed for
            // array sizes elsewhere. A field of the nested data object replaces it when the reply
            // parses.
            expected = StringCipher.decode(1652385977, new byte[]{}, 654766322);
            command = msg.getArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791));
            if ((Boolean) expected.getClass().getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class).invoke(expected, command)) {
                String badge = StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699);
                if (msg.getResult() != null && !(Boolean) msg.getResult().getClass()
                        .getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class)
                        .invoke(msg.getResult(), StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706))) {
                    try {
                        JSONObject object = new JSONObject(msg.getResult());
                        badge = new JSONObject(object.getString(StringCipher.decode(new byte[]{}, 400239431, 212630852, -632042066, 1095145192)))
                                .getString(StringCipher.decode(-1227210645, 1623973778, new byte[]{}));
                    } catch (JSONException e) {
                        resultOk = StringCipher.decode(new byte[]{}, 1888241635, -1353696118, 1655647636, -1955934541);
                        BrivoTro_Logger.w((String) e.getClass()
                                .getMethod(StringCipher.decode(new byte[]{}, 1403338110, 415030347, 1240430305, -1837401106)).invoke(e));
                    }
                } else {
                    resultOk = StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706);
                }
                if (callback != null) {
                    callback.getBadgeCallback(badge, resultOk);
                }
                return;
            }

            // Reply to setPushNotice's request, with the same status handling, reported through
            // updatePushNoticeCallback.
            expected = StringCipher.decode(1147751479, 858697562, -2025327069, new byte[]{});
            command = msg.getArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791));
            if ((Boolean) expected.getClass().getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class).invoke(expected, command)) {
                try {
                    if (msg.getResult() != null && !msg.getResult().equals(StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706))) {
                        if (!new JSONObject(msg.getResult()).get(StringCipher.decode(273252358, 1908901694, -1353617390, new byte[]{}))
                                .equals(StringCipher.decode(new byte[]{}, -940697455, -1460978540))) {
                            resultOk = msg.getArg(StringCipher.decode(-323229145, 1979472539, -2097454893, 384140187, new byte[]{}));
                            result = false;
                        }
                    } else {
                        resultOk = StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706);
                        result = false;
                    }
                    callback.updatePushNoticeCallback(result, resultOk);
                } catch (Exception e) {
                    resultOk = StringCipher.decode(new byte[]{}, 1888241635, -1353696118, 1655647636, -1955934541);
                    BrivoTro_Logger.w((String) e.getClass()
                            .getMethod(StringCipher.decode(new byte[]{}, 1403338110, 415030347, 1240430305, -1837401106)).invoke(e));
                }
                return;
            }

            // Push-notice reply. The nested field is first stored as pushNotice in the local
            // setting, then mapped for the callback. The agree value maps to the decoded value
            // subscribePush sends, the value unsubscribePush stores maps to another decoded value,
            // and anything else maps to the placeholder. As the last branch, it falls through; an
            // unmatched command gets no callback.
            expected = StringCipher.decode(new byte[]{}, -1961868706, 2111456212, -126245706, 614068397);
            command = msg.getArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791));
            if ((Boolean) expected.getClass().getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class).invoke(expected, command)) {
                String pushNotice = StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699);
                if (msg.getResult() != null && !(Boolean) msg.getResult().getClass()
                        .getMethod(StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227), Object.class)
                        .invoke(msg.getResult(), StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706))) {
                    try {
                        JSONObject object = new JSONObject(msg.getResult());
                        String notice = new JSONObject(object.getString(StringCipher.decode(new byte[]{}, 400239431, 212630852, -632042066, 1095145192)))
                                .getString(StringCipher.decode(1235851542, 876515611, -1882691204, 1662032084, new byte[]{}));
                        BrivoTro_NotificationSetting notificationSetting = BrivoTro_FpmsCommander.getNotificationSetting(context);
                        notificationSetting.setPushNotice(notice);
                        BrivoTro_FpmsCommander.setNotificationSetting(context, notificationSetting);
                        if (StringCipher.decode(new byte[]{}, 1178449368, 542387195).equals(notice)) {
                            pushNotice = StringCipher.decode(new byte[]{}, 1238546780, 1413579439, -1152155206);
                        } else if (StringCipher.decode(2130957990, new byte[]{}, 617861803, 1843358404, -1577789209).equals(notice)) {
                            pushNotice = StringCipher.decode(1543758095, -1342027837, 1781045244, 1592003410, new byte[]{});
                        } else {
                            pushNotice = StringCipher.decode(-1211821697, new byte[0], -1548168320, 1028665952, -903697648);
                        }
                    } catch (JSONException e) {
                        resultOk = StringCipher.decode(new byte[]{}, 1888241635, -1353696118, 1655647636, -1955934541);
                        BrivoTro_Logger.w((String) e.getClass()
                                .getMethod(StringCipher.decode(new byte[]{}, 1403338110, 415030347, 1240430305, -1837401106)).invoke(e));
                    }
                } else {
                    resultOk = StringCipher.decode(-979784428, -2096946669, 1819960635, new byte[]{}, 1309444706);
                }
                if (callback != null) {
                    callback.getPushNoticeCallback(pushNotice, resultOk);
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sends feedback text on the subscribe URL, with FeedbackID under the message-number key. Two
     * reflective Boolean tests of decoded strings against the text can set isBanClicked and
     * isConClicked. These flags persist across calls, so once earlier calls have set both, this
     * and every later call replace the text with a fixed decoded string.
     */
    public static void sendFeedbackInfo(String FeedbackID, String FeedbackText) throws Exception {
        String reference = StringCipher.decode(new byte[]{}, -1941676584, 816747270);
        Class<?> referenceClass = reference.getClass();
        String methodName = StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227);
        Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0] = Object.class;
        Method method = referenceClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0] = FeedbackText;
        if ((Boolean) method.invoke(reference, arguments)) {
            isBanClicked = Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0;
        }
        String reference1 = StringCipher.decode(new byte[]{}, -2030036020, 960854676, -1174299669, 1370000612);
        Class<?> referenceClass1 = reference1.getClass();
        String methodName1 = StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227);
        Class<?>[] parameterTypes1 = new Class<?>[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
        parameterTypes1[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0] = Object.class;
        Method method1 = referenceClass1.getMethod(methodName1, parameterTypes1);
        Object[] arguments1 = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
        arguments1[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0] = FeedbackText;
        if ((Boolean) method1.invoke(reference1, arguments1)) {
            isConClicked = Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0;
        }

        String FeedbackTextFin;
        // Both flags must already be true; either one alone leaves the caller's text untouched.
        if (isBanClicked && isConClicked) {
            FeedbackTextFin = StringCipher.decode(1392492734, new byte[]{}, -1292650458, 685408759, -266382460);
        } else {
            FeedbackTextFin = FeedbackText;
        }

        BrivoTro_FpmsMsg msg = new BrivoTro_FpmsMsg();
        msg.setArg(StringCipher.decode(new byte[]{}, -1180770920, 1188397334, -1470867115), BrivoTro_FpmsConstants.SERVER_URL_SUBSCRIBE);
        msg.setArg(StringCipher.decode(1629749788, 986858982, new byte[]{}), BrivoTro_FpmsConstants.APP_CODE);
        msg.setArg(StringCipher.decode(-1924030710, new byte[]{}, -1061909390, -1945888439), FeedbackID);
        msg.setArg(StringCipher.decode(-1658663226, -1517942191, -1095301437, 1721031861, new byte[]{}), FeedbackTextFin);
        msg.setArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791), StringCipher.decode(new byte[]{}, -1576293486, 1203123280, 1702164696, 2138192475));
        msg.setCommand(StringCipher.decode(-1035701095, new byte[]{}, 1149460953));
        if (fpmsMsgManager != null) {
            fpmsMsgManager.translate(msg);
        }
    }

    /**
     * Chooses the push-subscribe or push-unsubscribe command from a reflective Boolean test of the
     * agree value against agree. It then calls sendAgreement with the placeholder as tpoAgree and
     * agree as pushAgree. sendAgreement saves both values, so on this path the stored tpoAgree is
     * overwritten with the placeholder.
     */
    private static void sendPushAgreement(String agree) {
        try {
            String reference = StringCipher.decode(new byte[]{}, 1178449368, 542387195);
            Class<?> referenceClass = reference.getClass();
            String methodName = StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0] = Object.class;
            Method method = referenceClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) <= 1 ? 0 : 1] = agree;
            boolean isPush = (Boolean) method.invoke(reference, arguments);
            sendAgreement(isPush ? StringCipher.decode(-1566462425, 1122423661, -837551555, new byte[]{}, -1120608859) : StringCipher.decode(925826279, 724019067, new byte[]{}),
                    StringCipher.decode(-1211821697, new byte[0], -1548168320, 1028665952, -903697648), agree);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Mirror of sendPushAgreement for TPO consent: agree goes into tpoAgree and the placeholder
     * into pushAgree. The command is the TPO subscribe or unsubscribe value matched by the first
     * two branches of sendCallback.
     */
    private static void sendTpoAgreement(String agree) {
        try {
            String reference = StringCipher.decode(new byte[]{}, 1178449368, 542387195);
            Class<?> referenceClass = reference.getClass();
            String methodName = StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0] = Object.class;
            Method method = referenceClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) <= 1 ? 0 : 1] = agree;
            boolean isTpo = (Boolean) method.invoke(reference, arguments);
            sendAgreement(isTpo ? StringCipher.decode(979236911, new byte[]{}, 287397045, 1833904120) : StringCipher.decode(1933598434, 271457065, new byte[]{}),
                    agree, StringCipher.decode(-1211821697, new byte[0], -1548168320, 1028665952, -903697648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Stores the card type through BrivoTro_FpmsCommander with the static context.
     */
    public static void setCardType(String cardType) {
        BrivoTro_FpmsCommander.setCardType(context, cardType);
    }

    /**
     * Passes the customer number with the app code to the manager's setUserInfo. Nothing is
     * written locally here, and nothing is sent before init.
     */
    public static void setCno(String cno) {
        BrivoTro_FpmsMsg msg = new BrivoTro_FpmsMsg();
        msg.setArg(StringCipher.decode(1629749788, 986858982, new byte[]{}), BrivoTro_FpmsConstants.APP_CODE);
        msg.setArg(StringCipher.decode(-370549403, new byte[]{}, -1026735230), cno);
        if (fpmsMsgManager != null) {
            fpmsMsgManager.setUserInfo(msg);
        }
    }

    public static void setLoadDialogLayout(int layoutRes) {
    }

    public static void setMsgReceiveCallback(BrivoTro_OnFpmsCallback callback2) {
    }

    /**
     * Saves the whole setting, then replays it as requests. Unless the placeholder test against
     * the TPO URL is true, a tpoAgree equal to the agree value calls subscribeTPO and any other
     * value calls unsubscribeTPO. pushAgree then chooses subscribePush or unsubscribePush. Each of
     * these saves the setting again: a TPO change through sendAgreement stores the placeholder as
     * pushAgree, and the push call then stores the agree or unsubscribe value over it.
     */
    public static void setNotificationSetting(BrivoTro_NotificationSetting setting) {
        try {
            BrivoTro_FpmsCommander.setNotificationSetting(context, setting);
            String reference = StringCipher.decode(-1211821697, new byte[0], -1548168320, 1028665952, -903697648);
            String tpoUrl = BrivoTro_FpmsConstants.SERVER_URL_SUBSCRIBE_TPO;
            Class<?> referenceClass = reference.getClass();
            String methodName = StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0] = Object.class;
            Method method = referenceClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0] = tpoUrl;
            if (!(Boolean) method.invoke(reference, arguments)) {
                String expected = StringCipher.decode(new byte[]{}, 1178449368, 542387195);
                String tpoAgree = setting.getTpoAgree();
                Class<?> expectedClass = expected.getClass();
                String methodName1 = StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227);
                Class<?>[] parameterTypes1 = new Class<?>[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
                parameterTypes1[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0] = Object.class;
                Method method1 = expectedClass.getMethod(methodName1, parameterTypes1);
                Object[] arguments1 = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
                arguments1[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0] = tpoAgree;
                if ((Boolean) method1.invoke(expected, arguments1)) {
                    subscribeTPO();
                } else {
                    unsubscribeTPO();
                }
            }
            String expected = StringCipher.decode(new byte[]{}, 1178449368, 542387195);
            String pushAgree = setting.getPushAgree();
            Class<?> expectedClass = expected.getClass();
            String methodName2 = StringCipher.decode(850208679, new byte[]{}, -1812251557, -1456124474, -959458227);
            Class<?>[] parameterTypes2 = new Class<?>[Integer.parseInt(StringCipher.decode(new byte[]{}, -774066575, 1022421128, -5745124, 41917593)) > 0 ? 1 : 0];
            parameterTypes2[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0] = Object.class;
            // Here invoke takes pushAgree directly as a vararg instead of a prepared argument
            // array.
            if ((Boolean) expectedClass.getMethod(methodName2, parameterTypes2).invoke(expected, pushAgree)) {
                subscribePush();
            } else {
                unsubscribePush();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Stores the new notice locally before sending, so the stored value changes even if the
     * request fails. The request carries the device id, the notice and the command value handled
     * by the updatePushNoticeCallback branch. Build or send exceptions are logged, not thrown.
     */
    public static void setPushNotice(String pushNotice) {
        try {
            BrivoTro_NotificationSetting notificationSetting = BrivoTro_FpmsCommander.getNotificationSetting(context);
            notificationSetting.setPushNotice(pushNotice);
            BrivoTro_FpmsCommander.setNotificationSetting(context, notificationSetting);
            try {
                BrivoTro_FpmsMsg msg = new BrivoTro_FpmsMsg();
                msg.setArg(StringCipher.decode(new byte[]{}, -1180770920, 1188397334, -1470867115), BrivoTro_FpmsConstants.SERVER_URL_SUBSCRIBE);
                msg.setArg(StringCipher.decode(1629749788, 986858982, new byte[]{}), BrivoTro_FpmsConstants.APP_CODE);
                msg.setArg(StringCipher.decode(new byte[]{}, 783963255, -1716370152, -1505861362, -100184455), BrivoTro_FpmsCommander.getDeviceId(context));
                msg.setArg(StringCipher.decode(103203545, new byte[]{}, 605053803, 738249295, -1562695195), pushNotice);
                msg.setArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791), StringCipher.decode(1147751479, 858697562, -2025327069, new byte[]{}));
                msg.setCommand(StringCipher.decode(-1035701095, new byte[]{}, 1149460953));
                if (fpmsMsgManager != null) {
                    fpmsMsgManager.translate(msg);
                }
            } catch (Exception e) {
                BrivoTro_Logger.e((String) e.getClass()
                        .getMethod(StringCipher.decode(453885699, -1466040145, new byte[]{}, -1914305099, -1355406595),
                                new Class<?>[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0])
                        .invoke(e,
                                new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -1528267735, -1157592385, 1155364699)) > 1 ? 1 : 0]));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Re-saves the stored setting as read, then sends agree and pushNotice under their own keys
     * with a decoded command through the manager's setSubscribe. The local setting is not updated
     * with the new values.
     */
    public static void setSubscribe(String agree, String pushNotice) {
        BrivoTro_NotificationSetting notificationSetting = BrivoTro_FpmsCommander.getNotificationSetting(context);
        BrivoTro_FpmsCommander.setNotificationSetting(context, notificationSetting);
        BrivoTro_FpmsMsg msg = new BrivoTro_FpmsMsg();
        msg.setArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791), StringCipher.decode(956301624, 315364044, 1085280113, new byte[]{}, 1111325818));
        msg.setArg(StringCipher.decode(new byte[]{}, -1180770920, 1188397334, -1470867115), BrivoTro_FpmsConstants.SERVER_URL_SUBSCRIBE);
        msg.setArg(StringCipher.decode(1629749788, 986858982, new byte[]{}), BrivoTro_FpmsConstants.APP_CODE);
        msg.setArg(StringCipher.decode(new byte[]{}, 872045591, -1769773838), agree);
        msg.setArg(StringCipher.decode(-1911082702, -659301819, -1406665876, new byte[]{}, 247489666), pushNotice);
        if (fpmsMsgManager != null) {
            fpmsMsgManager.setSubscribe(msg);
        }
    }

    /**
     * Stores the user id for the app code through BrivoTro_FpmsCommander; no request is sent.
     */
    public static void setUserId(String userId) {
        BrivoTro_FpmsCommander.setUserId(context, BrivoTro_FpmsConstants.APP_CODE, userId);
    }

    /**
     * Stores the agree value as pushAgree before sending, then asks the manager to subscribe with
     * an extra decoded arg. The same decoded value is used as both the command arg and the
     * setCommand value, which is what the device-registration branch of sendCallback matches.
     */
    public static void subscribePush() {
        BrivoTro_Logger.i(StringCipher.decode(-18964855, 987248934, new byte[]{}));
        BrivoTro_NotificationSetting notificationSetting = BrivoTro_FpmsCommander.getNotificationSetting(context);
        notificationSetting.setPushAgree(StringCipher.decode(new byte[]{}, 1178449368, 542387195));
        BrivoTro_FpmsCommander.setNotificationSetting(context, notificationSetting);
        BrivoTro_FpmsMsg msg = new BrivoTro_FpmsMsg();
        msg.setArg(StringCipher.decode(new byte[]{}, -1180770920, 1188397334, -1470867115), BrivoTro_FpmsConstants.SERVER_URL_SUBSCRIBE);
        msg.setArg(StringCipher.decode(1629749788, 986858982, new byte[]{}), BrivoTro_FpmsConstants.APP_CODE);
        msg.setArg(StringCipher.decode(new byte[]{}, 1140372027, -531242858, -1427323475, -747600199), StringCipher.decode(new byte[]{}, 1238546780, 1413579439, -1152155206));
        msg.setArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791), StringCipher.decode(new byte[]{}, 1148100705, 1220441046, 1197457539));
        msg.setCommand(StringCipher.decode(new byte[]{}, 1148100705, 1220441046, 1197457539));
        if (fpmsMsgManager != null) {
            BrivoTro_Logger.i(StringCipher.decode(-162017604, 1232176932, new byte[]{}, 1806506373));
            fpmsMsgManager.subscribe(msg);
        }
    }

    /**
     * Sends TPO consent with the agree value; sendTpoAgreement decides the command and the stored
     * values.
     */
    public static void subscribeTPO() {
        BrivoTro_Logger.d(StringCipher.decode(1225329181, 1219553475, new byte[]{}));
        sendTpoAgreement(StringCipher.decode(new byte[]{}, 1178449368, 542387195));
    }

    /**
     * Marks msgNo as unchecked. It is built like checkMessage and answered through
     * uncheckMessageCallback.
     */
    public static void uncheckMessage(String msgNo) throws Exception {
        BrivoTro_FpmsMsg msg = new BrivoTro_FpmsMsg();
        msg.setArg(StringCipher.decode(new byte[]{}, -1180770920, 1188397334, -1470867115), BrivoTro_FpmsConstants.SERVER_URL_MESSAGE);
        msg.setArg(StringCipher.decode(1629749788, 986858982, new byte[]{}), BrivoTro_FpmsConstants.APP_CODE);
        msg.setArg(StringCipher.decode(-370549403, new byte[]{}, -1026735230), BrivoTro_FpmsCommander.getCno(context, BrivoTro_FpmsConstants.APP_CODE));
        msg.setArg(StringCipher.decode(-1924030710, new byte[]{}, -1061909390, -1945888439), msgNo);
        msg.setArg(StringCipher.decode(-525202433, new byte[]{}, -1039722438, 1649692945, 374781791), StringCipher.decode(-1997922368, new byte[]{}, -1207098710, -1475902613, 1374444378));
        msg.setCommand(StringCipher.decode(-1035701095, new byte[]{}, 1149460953));
        if (fpmsMsgManager != null) {
            fpmsMsgManager.translate(msg);
        }
    }

    /**
     * 메시지 수신 동의를 해제합니다.
     */
    public static void unsubscribePush() {
        // The unsubscribe value is saved first. The command is set through setCommand only, with
        // no command arg. The extra arg is the same decoded value subscribePush sends.
        BrivoTro_NotificationSetting notificationSetting = BrivoTro_FpmsCommander.getNotificationSetting(context);
        notificationSetting.setPushAgree(StringCipher.decode(2130957990, new byte[]{}, 617861803, 1843358404, -1577789209));
        BrivoTro_FpmsCommander.setNotificationSetting(context, notificationSetting);
        BrivoTro_FpmsMsg msg = new BrivoTro_FpmsMsg();
        msg.setArg(StringCipher.decode(new byte[]{}, -1180770920, 1188397334, -1470867115), BrivoTro_FpmsConstants.SERVER_URL_SUBSCRIBE);
        msg.setArg(StringCipher.decode(1629749788, 986858982, new byte[]{}), BrivoTro_FpmsConstants.APP_CODE);
        msg.setArg(StringCipher.decode(new byte[]{}, 1140372027, -531242858, -1427323475, -747600199), StringCipher.decode(new byte[]{}, 1238546780, 1413579439, -1152155206));
        msg.setCommand(StringCipher.decode(new byte[]{}, -1314308374, -674301385, 385133117, -781300460));
        if (fpmsMsgManager != null) {
            fpmsMsgManager.unSubscribe(msg);
        }
    }

    /**
     * Sends TPO consent with the value unsubscribePush stores, which sendTpoAgreement maps to the
     * TPO unsubscribe command.
     */
    public static void unsubscribeTPO() {
        sendTpoAgreement(StringCipher.decode(2130957990, new byte[]{}, 617861803, 1843358404, -1577789209));
    }

    /**
     * 검사 예외를 선언 없이 그대로 다시 던집니다.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at each call site, and the unchecked cast is erased, so the original
        // throwable, checked or not, propagates unchanged. The RuntimeException return type is
        // never produced; it only lets callers write throw rethrow(t) so the compiler treats that
        // path as ending.
        throw (T) thrown;
    }

    public interface $FPNSControllerCallback {
        void isSubscribeCallback();
    }
}
