package com.galterio.push;

import android.content.Context;

import java.lang.reflect.Method;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCipher;

public class FpmsController {

    private static Context context;

    public interface $FPNSControllerCallback {
        public void isSubscribeCallback();
    }

    private static FpmsMsgManager fpmsMsgManager = null;

    // subscribe
    // 푸시 구독
    public static void subscribePush() {
        Logger.i(StringCipher.decryptBytes4(new byte[]{}, 1473183631, 608938781, 142602213));
        NotificationSetting setting = FpmsCommander.getNotificationSetting(context);
        setting.setPushAgree(StringCipher.decryptBytes3(390931166, -1527415564, new byte[]{}));
        FpmsCommander.setNotificationSetting(context, setting);
        FpmsMsg inputMessage = new FpmsMsg();
        inputMessage.setArg(StringCipher.decryptBytes5(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_SUBSCRIBE);
        inputMessage.setArg(StringCipher.decryptBytes9(-801270876, new byte[]{}, 628902840, 855038424, 284853982), FpmsConstants.APP_CODE);
        inputMessage.setArg(StringCipher.decryptBytes9(-697320224, new byte[]{}, -1289869037, 529133621, -1424779811), StringCipher.decryptBytes2(68455342, new byte[]{}, 1022719620));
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

        final String agree = StringCipher.decryptBytes3(390931166, -1527415564, new byte[]{});
        sendTpoAgreement(agree);
    }

    // unsubscribe - TPO
    public static void unsubscribeTPO() {
        final String agree = StringCipher.decryptBytes2(264747249, new byte[]{}, -1392275588);
        sendTpoAgreement(agree);
    }

    // uncheckMessage
    public static void uncheckMessage(String msgId) throws  Exception {
        FpmsMsg inputMessage = new FpmsMsg();
        inputMessage.setArg(StringCipher.decryptBytes5(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_MESSAGE);
        inputMessage.setArg(StringCipher.decryptBytes9(-801270876, new byte[]{}, 628902840, 855038424, 284853982), FpmsConstants.APP_CODE);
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
            final String fcmToken = FpmsCommander.getFcmToken(context);

            FpmsMsg ipMsg = new FpmsMsg();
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
                ipMsg.setResult(StringCipher.decryptBytes4(new byte[]{}, -249414091, -919798202, -1794674850));
                sendCallback(ipMsg);
                return;
            }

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
            if (FpmsController.context == null) return;

            NotificationSetting setting = FpmsCommander.getNotificationSetting(FpmsController.context);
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
            if ((Boolean) checkMethod.invoke(null, checkArgs)) {
                FpmsMsg inputMsg = new FpmsMsg();
                inputMsg.setArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[]{}, -373150274, -1477908105), StringCipher.decryptBytes1(new byte[]{}, 16924102, 1493120821));
                inputMsg.setArg(StringCipher.decryptBytes5(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_SUBSCRIBE_TPO_NEW);
                inputMsg.setCommand(StringCipher.decryptBytes1(new byte[]{}, 16924102, 1493120821));
                inputMsg.setResult(StringCipher.decryptBytes9(-1641601133, new byte[]{}, -863918765, -1458934933, 111339532));
                sendCallback(inputMsg);

                return;
            }

            subscribeTPONew(setting, tpoAgree, pushAgree, phonNumAgree, macAddrAgree, deviceSeCode);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
