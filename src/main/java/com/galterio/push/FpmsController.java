package com.galterio.push;
import android.app.NotificationManager;
import android.content.Context;

import com.galterio.push.interfaces.OnFpmsCallback;

import java.lang.reflect.Method;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCipher;

/**
 * 푸시콜백 및 푸시, 푸시박스에서 사용하는 주요 기능
 */

public class FpmsController {

    private static FpmsMsgManager fpmsMsgManager;
    private static Context context;
    private static boolean alreadyCalledSubscribe = false;
    private static OnFpmsCallback callback;

    private static boolean isConClicked = false;
    private static boolean isBanClicked = false;

    /**
     * 동의 정보 전송
     */
    public static void agreement() {
        FpmsMsg fpmsMsg = new FpmsMsg();

        fpmsMsg.setArg(StringCipher.decryptBytes5(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_AGREEMENT);

        fpmsMsg.setArg(StringCipher.decryptBytes8(new byte[]{}, 167715101, -1099296752, -836395182, -767362313), FpmsCommander.getCno(context, FpmsConstants.APP_CODE));
        fpmsMsg.setArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[]{}, -373150274, -1477908105), StringCipher.decryptBytes4(new byte[]{}, -1812247167, -613013793, 1522977668));

        if (fpmsMsgManager != null) {
            fpmsMsgManager.agreement(fpmsMsg);
        }
    }

    public static void birth() {
        FpmsMsg fpmsMsg = new FpmsMsg();

        fpmsMsg.setArg(StringCipher.decryptBytes5(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_BIRTH);

        fpmsMsg.setArg(StringCipher.decryptBytes8(new byte[]{}, 167715101, -1099296752, -836395182, -767362313), FpmsCommander.getCno(context, FpmsConstants.APP_CODE));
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
        fpmsMsg.setArg(StringCipher.decryptBytes8(new byte[]{}, 1689290998, -590580964, 65279695, -1091706691), listOrder);
        fpmsMsg.setArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[]{}, -373150274, -1477908105), StringCipher.decryptBytes12(1262888112, -17226689, 741195453, 533700025, new byte[]{}));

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
            NotificationManager manager = FasPushMessageController.getNotificationManager(context);
            manager.getClass().getMethod(StringCipher.decryptBytes6(-282598634, 1219914204, new byte[]{}, -653371195), new Class[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0]).invoke(manager, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) <= 1 ? 0 : 1]);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    public static void clearCalledSubscribe() {
        alreadyCalledSubscribe = Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1;
    }

    /**
     * 푸시박스 화면 닫기
     */
    public static void closePushBox() {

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
        fpmsMsg.setArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[]{}, -373150274, -1477908105), StringCipher.decryptBytes8(new byte[]{}, -528313988, -1635756099, -524548977, 449798745));

        fpmsMsg.setCommand(StringCipher.decryptBytes8(new byte[]{}, -1695802026, -1875416468, -1500863920, -1753733582));

        if (fpmsMsgManager != null) {
            fpmsMsgManager.translate(fpmsMsg);
        }
    }

    public static void destroy() {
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


            fpmsMsg.setArg(StringCipher.decryptBytes5(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_SUBSCRIBE_TPO);


            fpmsMsg.setCommand(StringCipher.decryptBytes6(-651050028, 839536732, new byte[]{}, 1718545311));

            try {
                JSONObject subscribeSource = new JSONObject();
                subscribeSource.put(StringCipher.decryptBytes3(1321169221, 1854377666, new byte[]{}), FpmsCommander.getCno(context, FpmsConstants.APP_CODE));
                subscribeSource.put(StringCipher.decryptBytes3(1816093446, -451796794, new byte[]{}), StringCipher.decryptBytes3(390931166, -1527415564, new byte[]{}));

                fpmsMsg.setArg(StringCipher.decryptBytes4(new byte[]{}, -1812247167, -613013793, 1522977668), subscribeSource.toString());
                fpmsMsg.setArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[]{}, -373150274, -1477908105), StringCipher.decryptBytes6(-651050028, 839536732, new byte[]{}, 1718545311));

                try {
                    httpHelper = new HttpHelper(context);
                    httpHelper.sendHttpRequest(fpmsMsg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (JSONException e) {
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
                fpmsMsg.setArg(StringCipher.decryptBytes7(-1575920710, 80212406, 460968680, new byte[]{}), FpmsCommander.getDeviceId(context));
                fpmsMsg.setArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[]{}, -373150274, -1477908105), StringCipher.decryptBytes12(1640521095, -401005487, 280005621, -1442774002, new byte[]{}));

                fpmsMsg.setCommand(StringCipher.decryptBytes8(new byte[]{}, -1695802026, -1875416468, -1500863920, -1753733582));

                if (fpmsMsgManager != null) {
                    fpmsMsgManager.translate(fpmsMsg);
                }
            } catch (Exception e) {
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
        getPushboxList(StringCipher.decryptBytes10(1210173213, 1397783069, new byte[0], -938123919, -1686316118),
                Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1,
                Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1);
    }

    public static void getPushboxList(String messageId, boolean restore) throws Exception {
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
        if (restore) {
            fpmsMsg.setArg(StringCipher.decryptBytes2(-690394472, new byte[]{}, -129604912), StringCipher.decryptBytes3(390931166, -1527415564, new byte[]{}));
        }
        if (scroll) {
            fpmsMsg.setArg(StringCipher.decryptBytes5(-833083300, new byte[]{}, 2069861619, 1151417812), StringCipher.decryptBytes3(390931166, -1527415564, new byte[]{}));
            fpmsMsg.setArg(StringCipher.decryptBytes3(1678072031, -1277870285, new byte[]{}), StringCipher.decryptBytes2(-756176121, new byte[]{}, -699207223));
        }
        fpmsMsg.setArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[]{}, -373150274, -1477908105), StringCipher.decryptBytes10(-1985744846, 1945125631, new byte[]{}, -2051521761, 197434401));
        fpmsMsg.setCommand(StringCipher.decryptBytes8(new byte[]{}, -1695802026, -1875416468, -1500863920, -1753733582));
        if (fpmsMsgManager != null) {
            fpmsMsgManager.translate(fpmsMsg);
        }
    }

}
