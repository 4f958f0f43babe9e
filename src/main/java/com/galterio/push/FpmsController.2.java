package com.galterio.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galterio.push.interfaces.OnFpmsCallback;
import com.galterio.push.vo.PushMsg;

import java.lang.reflect.Method;

import unnamed.StringCipher;

public class FpmsController {

    private static FpmsMsgManager fpmsMsgManager;
    private static Context context;
    private static OnFpmsCallback callback;

    public static void getPushboxList(boolean z) throws Exception {
        // 세 번째 인자는 복호화된 값으로 결정됨
        getPushboxList(StringCipher.decryptBytes10(1210173213, 1397783069, new byte[0], -938123919, -1686316118), z,
                Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1);
    }

    public static void init(Context context, int logoId) {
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
        init(context, logoId, logoIdSmall, logoIdLocker, logoIdLocker, callback);
    }

    public static void init(Context context, int logoId, OnFpmsCallback callback) {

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
        fpmsMsg.setArg(StringCipher.decryptBytes5(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_AGREEMENT);
        if (null != fpmsMsgManager) {
            fpmsMsgManager.isSubscribeTpo(fpmsMsg);
        }
    }

    public static void isSubscribeTpoNew() {
        FpmsMsg fpmsMsg = new FpmsMsg();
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
            Method intentMethod1 = aClass.getMethod(StringCipher.decryptBytes4(new byte[]{}, 138915629, 741146595, -1539958017), String.class);
            Intent intent2 = (Intent) intentMethod1.invoke(intent, className);
            String intentValue = StringCipher.decryptBytes6(-1792784642, 88617496, new byte[]{}, -362559467);
            Method intentMethod2 = aClass.getMethod(StringCipher.decryptBytes3(-2064625431, -85840183, new byte[]{}), String.class);
            Intent intent3 = (Intent) intentMethod2.invoke(intent, intentValue);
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
        return FpmsCommander.getNotificationSetting(context).getTpoAgree();
    }

    public static void hasPush(Intent intent) {
        try {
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
            clickMsg.setArg(StringCipher.decryptBytes4(new byte[]{}, -593911889, 1118623290, -1469868055), pushMsg.getPushMsgC());
            clickMsg.setArg(StringCipher.decryptBytes5(-1706825016, new byte[]{}, -1675387726, 1569551727), newUrl);
            if (null != fpmsMsgManager) {
                fpmsMsgManager.openBrowser(clickMsg);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

}
