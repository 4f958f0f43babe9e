package com.galterio.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.galterio.push.interfaces.OnFpmsCallback;

import java.lang.reflect.Method;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCipher;

public class FpmsController {
    private static OnFpmsCallback callback;
    private static Context context;
    private static FpmsMsgManager fpmsMsgManager;

    public static void openSetting() {
        try {
            StringBuilder sb = new StringBuilder();
            Context context = FpmsController.context;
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
            Intent flagsResult = (Intent) intent.getClass().getMethod(StringCipher.decodeDataFirst2(new byte[]{}, 674797779, -705304072), int.class).invoke(intent, 67108864);
            String firstPairArg = StringCipher.decodeDataLast3(-124522319, 1542917323, 618427370, new byte[]{});
            String secondPairArg = StringCipher.decodeDataLast2(1667210940, 1281924636, new byte[]{});
            Intent pairArgResult = (Intent) intent.getClass().getMethod(StringCipher.decodeDataThird4(511262535, 493486291, new byte[]{}, -885009036, 1271527793), String.class, String.class).invoke(intent, firstPairArg, secondPairArg);
            Activity activity = (Activity) FpmsController.context;
            activity.getClass().getMethod(StringCipher.decodeDataFirst2(new byte[]{}, 2021727570, -484169422), Intent.class).invoke(activity, intent);
        } catch (Throwable thrown) {
            // reflection exceptions are rethrown unchecked
            throw rethrow$(thrown);
        }
    }

    public static void removeFpmsCallback() {
        callback = null;
    }

    public static void sendADID(String str) {
        try {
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
                        fpmsMsg.setArg(StringCipher.decodeDataThird4(91929886, 2066026966, new byte[]{}, -373150274, -1477908105), StringCipher.decodeDataLast2(1183162261, 1079456206, new byte[]{}));
                        fpmsMsg.setArg(StringCipher.decodeDataSecond3(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_SEND_ADID);
                        fpmsMsg.setCommand(StringCipher.decodeDataLast2(1183162261, 1079456206, new byte[]{}));
                        if (fpmsMsgManager != null) {
                            JSONObject jSONObject = new JSONObject();
                            try {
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
        if (context == null) {
            return;
        }
        NotificationSetting notificationSetting = FpmsCommander.getNotificationSetting(context);
        sendAgreement(str, str2, str3, notificationSetting.getAlarmEvent(), notificationSetting.getAlarmInfo());
    }

    private static void sendAgreement(String str, String str2, String str3, String str4, String str5) {
        try {
            NotificationSetting notificationSetting = FpmsCommander.getNotificationSetting(context);
            notificationSetting.setTpoAgree(str2);
            notificationSetting.setPushAgree(str3);
            notificationSetting.setAlarmEvent(str4);
            notificationSetting.setAlarmInfo(str5);
            FpmsCommander.setNotificationSetting(context, notificationSetting);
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
            fpmsMsg.setCommand(str);
            StringBuilder sb = new StringBuilder();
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
            if (((Boolean) Class.forName(StringCipher.decodeDataLast2(-1708032907, -760805575, new byte[]{})).getMethod(StringCipher.decodeDataLast3(2034598713, 801193687, 752255019, new byte[]{}), CharSequence.class).invoke(null, fcmToken)).booleanValue()) {
                Logger.d(StringCipher.decodeDataSecond3(624631623, new byte[]{}, -807959034, 458443787));
                fpmsMsg.setResult(StringCipher.decodeDataFirst3(new byte[]{}, -249414091, -919798202, -1794674850));
                sendCallback(fpmsMsg);
                return;
            }
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put(StringCipher.decodeDataLast2(1321169221, 1854377666, new byte[]{}), FpmsCommander.getCno(context, FpmsConstants.APP_CODE));
                jSONObject.put(StringCipher.decodeDataLast2(-899509750, 1922973938, new byte[]{}), fcmToken);
                jSONObject.put(StringCipher.decodeDataFirst2(new byte[]{}, 480264534, 156065521), notificationSetting.getAlarmEvent());
                jSONObject.put(StringCipher.decodeDataFirst2(new byte[]{}, -1767894664, -958605305), notificationSetting.getAlarmInfo());
                if (StringCipher.decodeDataSecond4(-486573699, new byte[]{}, 1542818582, -1369766084, 42731150).equals(str) || StringCipher.decodeDataThird4(-2066943430, 1047200529, new byte[]{}, 1505216449, 1271238912).equals(str)) {
                    jSONObject.put(StringCipher.decodeDataFirst4(new byte[]{}, 1733934542, -31117770, -1490472471, -1423045504), notificationSetting.getPushAgree());
                } else if (StringCipher.decodeDataSecond3(-288756913, new byte[]{}, -921469951, 399710176).equals(str) || StringCipher.decodeDataSecond4(-1771622909, new byte[]{}, 211994038, -1221856845, 1024038610).equals(str)) {
                    jSONObject.put(StringCipher.decodeDataFirst3(new byte[]{}, -978295297, -1342100102, 1283420880), notificationSetting.getTpoAgree());
                }
                fpmsMsg.setArg(StringCipher.decodeDataFirst3(new byte[]{}, -1812247167, -613013793, 1522977668), jSONObject.toString());
                try {
                    new HttpHelper(context).sendHttpRequest(fpmsMsg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (JSONException e2) {
                e2.getClass().getMethod(StringCipher.decodeDataLast2(-1723335027, 2097054979, new byte[]{}), new Class[0]).invoke(e2, new Object[0]);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
