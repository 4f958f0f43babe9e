package com.galterio.push;
import android.content.Context;

import com.galterio.push.interfaces.OnFpmsCallback;
import com.galterio.push.vo.PushMsg;
import com.galterio.push.vo.PushMsgResult;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCipher;

public class FpmsController {

    private static boolean alreadyCalledSubscribe = false;

    private static Context context;
    private static OnFpmsCallback callback;
    private static FpmsMsgManager fpmsMsgManager;


    public static void sendCallback(FpmsMsg msg) {
        try {
            // the log line is built and printed through StringBuilder methods looked up by name
            StringBuilder logBuilder = new StringBuilder();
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

            if(fpmsMsgManager != null)
                fpmsMsgManager.hideDialog(null);

            String failMsg = StringCipher.decryptBytes1(new byte[] {}, -407888141, 1981634297);

            String subscribeTpoAction = StringCipher.decryptBytes5(-288756913, new byte[] {}, -921469951, 399710176);
            if((Boolean) subscribeTpoAction.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                    .invoke(subscribeTpoAction, msg.getArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[] {}, -373150274, -1477908105)))) {

                String result = msg.getResult();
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

                boolean isPushAgreement = false;

                String result = msg.getResult();
                if(result == null || (Boolean) result.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[] {}), Object.class)
                        .invoke(result, StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850))) {
                    failMsg = StringCipher.decryptBytes4(new byte[] {}, -249414091, -919798202, -1794674850);
                } else {
                    try {
                        JSONObject resultObj = new JSONObject(msg.getResult());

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

                PushMsgResult result = new PushMsgResult();

                try {

                    JSONObject resultObj = new JSONObject(msg.getResult());

                    if(resultObj.has(StringCipher.decryptBytes10(91929886, 2066026966, new byte[] {}, -373150274, -1477908105)))
                        result.setCmd(resultObj.getString(StringCipher.decryptBytes10(91929886, 2066026966, new byte[] {}, -373150274, -1477908105)));

                    if(resultObj.has(StringCipher.decryptBytes7(614927655, -263142363, 176109928, new byte[] {})))
                        result.setResultCode(resultObj.getString(StringCipher.decryptBytes7(614927655, -263142363, 176109928, new byte[] {})));

                    if(resultObj.has(StringCipher.decryptBytes9(-1545979647, new byte[] {}, -1908511213, 763450140, -1979920294)))
                        result.setResultMsg(resultObj.getString(StringCipher.decryptBytes9(-1545979647, new byte[] {}, -1908511213, 763450140, -1979920294)));

                    if(resultObj.has(StringCipher.decryptBytes7(-766725023, 1473665863, 1367798084, new byte[] {}))) {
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
                    callback.checkMessageCallback(checked, failMsg);
                return;
            }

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

                if(callback != null)
                    callback.sendADIDCallback(adid, failMsg);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
