package com.galterio.push;
import android.app.NotificationManager;
import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import unnamed.StringCipher;

public class FasPushMessageController {
    protected static Context mContext;
    public static NotificationManager mNotificationManager = null;
    static String hiddenData = StringCipher.decryptBytes1(new byte[0], 270205140, 211430594);

    public static NotificationManager getNotificationManager() {
        try {
            if (FasPushMessageController.mContext == null) {
                return null;
            }
            if (mNotificationManager == null) {
                Logger.d(StringCipher.decryptBytes2(956973897, new byte[]{}, 1273195707));
                // The manager is looked up through reflection on the context
                Context context = FasPushMessageController.mContext;
                String serviceName = StringCipher.decryptBytes5(-280688807, -1622155130, 356822220, new byte[]{});
                Class contextClass = context.getClass();
                String methodName = StringCipher.decryptBytes9(-180689045, new byte[]{}, -156203428, 20849573, -201906298);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 701913698, -1168910711)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[]{}, 336529280)) > 1 ? 1 : 0] = String.class;
                Method method = contextClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 701913698, -1168910711)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[]{}, 336529280)) <= 1 ? 0 : 1] = serviceName;
                mNotificationManager = (NotificationManager) (Object) method.invoke(context, args);
            }
            return mNotificationManager;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    public static NotificationManager getNotificationManager(Context mContext) {
        FasPushMessageController.mContext = mContext;
        Logger.d(StringCipher.decryptBytes1(new byte[]{}, -326590864, -2061116235));
        return getNotificationManager();
    }

    public static String replaceMessagePhoneNumberToName(String str) {
        try {
            String reference = StringCipher.decryptBytes4(new byte[]{}, 1346512728, -1626374563, -1993991793);
            String hiddenData = FasPushMessageController.hiddenData;
            Class referenceClass = reference.getClass();
            String checkMethodName = StringCipher.decryptBytes10(-1397634278, 653850930, new byte[]{}, -710914951, 664968853);
            Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 701913698, -1168910711)) > 0 ? 1 : 0];
            checkTypes[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[]{}, 336529280)) > 1 ? 1 : 0] = Object.class;
            Method checkMethod = referenceClass.getMethod(checkMethodName, checkTypes);
            Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 701913698, -1168910711)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[]{}, 336529280)) > 1 ? 1 : 0] = hiddenData;
            if (!(Boolean) checkMethod.invoke(reference, checkArgs)) {
                return str;
            }
            String regex = StringCipher.decryptBytes12(-709701630, -924766563, 2046613806, 955272098, new byte[]{});
            Class<?> patternClass = Class.forName(StringCipher.decryptBytes1(new byte[]{}, -98978080, -1344090465));
            String factoryName = StringCipher.decryptBytes5(1023253420, -1414128636, 820408107, new byte[]{});
            Class[] factoryTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 701913698, -1168910711)) > 0 ? 1 : 0];
            factoryTypes[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[]{}, 336529280)) > 1 ? 1 : 0] = String.class;
            Method factoryMethod = patternClass.getMethod(factoryName, factoryTypes);
            Object[] factoryArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 701913698, -1168910711)) > 0 ? 1 : 0];
            factoryArgs[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[]{}, 336529280)) > 1 ? 1 : 0] = regex;
            Pattern compile = (Pattern) factoryMethod.invoke(null, factoryArgs);
            Class compiledClass = compile.getClass();
            String matcherName = StringCipher.decryptBytes12(1272317933, 675013589, 838129234, 1219886617, new byte[]{});
            Class[] matcherTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 701913698, -1168910711)) > 0 ? 1 : 0];
            matcherTypes[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[]{}, 336529280)) > 1 ? 1 : 0] = CharSequence.class;
            Matcher matcher = (Matcher) compiledClass.getMethod(matcherName, matcherTypes).invoke(compile, str);
            String str2 = str;
            while ((Boolean) matcher.getClass()
                    .getMethod(StringCipher.decryptBytes5(1515301607, 467536144, -1329965562, new byte[]{}))
                    .invoke(matcher)) {
                String group = (String) matcher.getClass()
                        .getMethod(StringCipher.decryptBytes10(1894433701, -1589401247, new byte[]{}, -477338528, -1771445086))
                        .invoke(matcher);
                String nameByPhoneNumber = getNameByPhoneNumber(group);
                StringBuilder builder = new StringBuilder();
                String logPrefix = StringCipher.decryptBytes6(-20914681, -877033132, new byte[]{}, -1834848086);
                StringBuilder withPrefix = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, -29199734, -1447479344, -1955394578), String.class)
                        .invoke(builder, logPrefix);
                StringBuilder withGroup = (StringBuilder) withPrefix.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, -29199734, -1447479344, -1955394578), String.class)
                        .invoke(withPrefix, group);
                String logSeparator = StringCipher.decryptBytes11(1081242496, 198415994, 920794190, new byte[]{}, 197728739);
                StringBuilder withSeparator = (StringBuilder) withGroup.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, -29199734, -1447479344, -1955394578), String.class)
                        .invoke(withGroup, logSeparator);
                StringBuilder withName = (StringBuilder) withSeparator.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, -29199734, -1447479344, -1955394578), String.class)
                        .invoke(withSeparator, nameByPhoneNumber);
                Logger.d((String) withName.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, 732174724, 1782770548, 1188745553, -1230985118))
                        .invoke(withName));
                str2 = (String) str2.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, -266552349, -1934103978, 1107980546), String.class, String.class)
                        .invoke(str2, regex, nameByPhoneNumber);
                StringBuilder resultBuilder = new StringBuilder();
                String str3 = StringCipher.decryptBytes8(new byte[]{}, -966067716, 185993631, 1618246920, -1100839118);
                StringBuilder resultWithPrefix = (StringBuilder) resultBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, -29199734, -1447479344, -1955394578), String.class)
                        .invoke(resultBuilder, str3);
                StringBuilder resultWithText = (StringBuilder) resultWithPrefix.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, -29199734, -1447479344, -1955394578), String.class)
                        .invoke(resultWithPrefix, str2);
                Logger.d((String) resultWithText.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, 732174724, 1782770548, 1188745553, -1230985118))
                        .invoke(resultWithText));
            }
            return str2;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * 发送消息阅读回执
     *
     * @return 是否发送成功
     */
    private boolean sendMsgRead(String str) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Logger.d(StringCipher.decryptBytes1(new byte[]{}, 2056471413, 1886249090));
        String appcode = FpmsConstants.APP_CODE;
        String cno = FpmsCommander.getCno(mContext, appcode);
        FpmsMsg msg2 = new FpmsMsg();
        msg2.setArg(StringCipher.decryptBytes9(-2028781485, new byte[]{}, 1194893242, 718936439, -528575810), StringCipher.decryptBytes6(-1621383159, 451950521, new byte[]{}, 900354504));
        msg2.setArg(StringCipher.decryptBytes10(-1672634082, -23714691, new byte[]{}, -1349198463, 804126791), FpmsConstants.SERVER_URL_SUBSCRIBE);
        msg2.setArg(StringCipher.decryptBytes5(628117293, -1832768913, 1711801893, new byte[]{}), appcode);
        msg2.setArg(StringCipher.decryptBytes8(new byte[]{}, -763440259, -1215342645, 344292673, 1278372668), cno);
        msg2.setArg(StringCipher.decryptBytes3(1655161407, -1544561450, new byte[]{}), cno);
        msg2.setArg(StringCipher.decryptBytes8(new byte[]{}, -590034324, 1819410161, 782151889, 460833163), FpmsCommander.getDeviceId(mContext));
        msg2.setArg(StringCipher.decryptBytes3(1361248959, -1193907770, new byte[]{}), str);
        boolean result = true;
        HttpURLConnection httpURLConnection = null;
        JSONObject jSONObject;
        boolean argsReady = false;
        try {
            httpURLConnection = (HttpURLConnection) new URL(msg2.getArg(StringCipher.decryptBytes10(-1672634082, -23714691, new byte[]{}, -1349198463, 804126791))).openConnection();
            httpURLConnection.setRequestMethod(StringCipher.decryptBytes12(-2103256493, -1186596404, -2081441753, -1048845393, new byte[]{}));
            httpURLConnection.setDoInput(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 701913698, -1168910711)) > 0);
            httpURLConnection.setDoOutput(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 701913698, -1168910711)) > 0);
            httpURLConnection.setUseCaches(Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[]{}, 336529280)) > 1);
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setReadTimeout(5000);
            if (!FasUtil.isNetworkAvailable(mContext)) {
                Logger.e(StringCipher.decryptBytes9(1516999483, new byte[]{}, 129820339, -141876167, -1293479983));
                if (Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[]{}, 336529280)) <= 1) {
                    result = false;
                }
                return result;
            }
            jSONObject = new JSONObject();
        } catch (Exception e) {
            jSONObject = null;
        }
        if (jSONObject != null) {
            try {
                Map<String, String> argList = msg2.getArgList();
                for (String next : argList.keySet()) {
                    if (!next.equals(StringCipher.decryptBytes10(-1672634082, -23714691, new byte[]{}, -1349198463, 804126791))) {
                        jSONObject.put(next, argList.get(next));
                    }
                }
                Logger.d(jSONObject.toString());
                argsReady = true;
            } catch (Exception e) {
                // handled below as a failed preparation
            }
        }
        if (!argsReady) {
            msg2.setResult(StringCipher.decryptBytes6(-1765414869, -1764840549, new byte[]{}, -1734945535));
            Logger.e(StringCipher.decryptBytes9(1516999483, new byte[]{}, 129820339, -141876167, -1293479983));
        }
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StringCipher.decryptBytes9(-803421442, new byte[]{}, -572121649, 1941199693, -1042112543)));
            bufferedWriter.write(FasUtil.encodeParams(jSONObject));
            bufferedWriter.flush();
            bufferedWriter.close();
            outputStream.close();
            httpURLConnection.getResponseCode();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), StringCipher.decryptBytes9(-803421442, new byte[]{}, -572121649, 1941199693, -1042112543)), 8);
            StringBuffer stringBuffer = new StringBuffer(StringCipher.decryptBytes1(new byte[0], 270205140, 211430594));
            StringCipher.decryptBytes1(new byte[0], 270205140, 211430594);
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                stringBuffer.append(readLine);
            }
            bufferedReader.close();
            String response = stringBuffer.toString();
            Logger.i(StringCipher.decryptBytes2(-1773466549, new byte[]{}, 139357498) + response + msg2.getArg(StringCipher.decryptBytes3(1361248959, -1193907770, new byte[]{})));
            JSONObject responseObject = new JSONObject(response);
            if (StringCipher.decryptBytes4(new byte[]{}, 2071359644, -1115058184, 1077359461).equals(responseObject.getString(StringCipher.decryptBytes10(827244838, -1346601803, new byte[]{}, -1343489095, 1712443113)))) {
                return Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 701913698, -1168910711)) <= 0 ? false : result;
            }
            return false;
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            String logPrefix = StringCipher.decryptBytes12(-586708133, 665204166, 975216900, 1907870335, new byte[]{});
            Class builderClass = builder.getClass();
            String appendName = StringCipher.decryptBytes4(new byte[]{}, -29199734, -1447479344, -1955394578);
            Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 701913698, -1168910711)) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[]{}, 336529280)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 701913698, -1168910711)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[]{}, 336529280)) > 1 ? 1 : 0] = logPrefix;
            StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            String errorText = (String) e.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, 732174724, 1782770548, 1188745553, -1230985118),
                            new Class[Integer.parseInt(StringCipher.decryptBytes2(2007956362, new byte[]{}, 336529280)) > 1 ? 1 : 0])
                    .invoke(e);
            StringBuilder withError = (StringBuilder) withPrefix.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, -29199734, -1447479344, -1955394578), String.class)
                    .invoke(withPrefix, errorText);
            Logger.e((String) withError.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, 732174724, 1782770548, 1188745553, -1230985118))
                    .invoke(withError));
        }
        return false;
    }
}
