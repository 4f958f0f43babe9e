package com.priralio.usimlib;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;

import com.priralio.tsmproxy.ITsmClientService;
import com.priralio.tsmproxy.ITsmClientServiceListener;
import java.lang.reflect.Method;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCipher;

public class TsmClient {
    ServiceConnection mConnection;
    Context mContext;
    String mPkgName;
    int mRegId;
    ITsmClientService mService;
    ITsmClientServiceListener.$Stub mServiceListenerStub;
    int mServerType;

    public TsmClient(Context context) {
        this.mContext = context;
        String packageName = this.mContext.getPackageName();
        this.mPkgName = packageName;
        TsmUtil.logd(
                StringCipher.decryptBytes10(-1700394458, -1924304627, new byte[]{}, 1106005247, 187021562),
                StringCipher.decryptBytes6(123134376, 1283142649, new byte[]{}, 283497714) + packageName);
        // Service callbacks are forwarded to mHandler as messages.
        this.mServiceListenerStub = new ITsmClientServiceListener.$Stub() {
            @Override
            public void onAgentStateProgressChanged(String agentId, String progress) throws RemoteException {
                try {
                    JSONObject json = new JSONObject();
                    json.put(StringCipher.decryptBytes8(new byte[]{}, -1636990085, -1329822493, 1400291877,
                            -1131823267), agentId);
                    json.put(StringCipher.decryptBytes3(-1162587293, -1141155446, new byte[]{}), progress);
                    Handler handler = TsmClient.this.mHandler;
                    Handler messageSource = TsmClient.this.mHandler;
                    int i = 6;
                    if (Integer.parseInt(StringCipher.decryptBytes10(768690222, 121673585, new byte[]{}, 488022687,
                            1964270904)) <= 6) {
                        i = 5;
                    }
                    handler.sendMessage(messageSource.obtainMessage(i, json));
                } catch (Exception e) {
                    // failures are ignored
                }
            }

            @Override
            public void onError(String agentId, String errorCode, String errorMessage) throws RemoteException {
                try {
                    JSONObject json = new JSONObject();
                    try {
                        json.put(StringCipher.decryptBytes11(-1742827586, 1931261383, -1794013088, new byte[]{},
                                -1248547992), agentId);
                        json.put(StringCipher.decryptBytes3(1028340631, 446873642, new byte[]{}), errorCode);
                        json.put(StringCipher.decryptBytes11(1381065130, 203966473, 989110907, new byte[]{},
                                -783440334), errorMessage);
                    } catch (Exception e) {
                        String tag = StringCipher.decryptBytes8(new byte[]{}, -536562821, -1329438550, -1705334315,
                                1279813043);
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringCipher.decryptBytes1(new byte[]{}, -436959583, 704171339);
                        Class builderClass = builder.getClass();
                        String chainName = StringCipher.decryptBytes7(1836155349, -1970347107, -1605785136,
                                new byte[]{});
                        Class[] chainTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                                1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                        chainTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                                new byte[]{}, -1854618558)) > 1 ? 1 : 0] = String.class;
                        Method chainMethod = builderClass.getMethod(chainName, chainTypes);
                        Object[] chainArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                                1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                        chainArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                                new byte[]{}, -1854618558)) > 1 ? 1 : 0] = prefix;
                        StringBuilder withPrefix = (StringBuilder) chainMethod.invoke(builder, chainArgs);
                        String detail = (String) e.getClass()
                                .getMethod(StringCipher.decryptBytes5(816603850, new byte[]{}, -1303571349,
                                -1964720676),
                                new Class[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849,
                                -367726552, new byte[]{}, -1854618558)) > 1 ? 1 : 0])
                                .invoke(e,
                                new Object[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849,
                                -367726552, new byte[]{}, -1854618558)) > 1 ? 1 : 0]);
                        Class prefixedClass = withPrefix.getClass();
                        String nextChainName = StringCipher.decryptBytes7(1836155349, -1970347107, -1605785136,
                                new byte[]{});
                        Class[] nextChainTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                                1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                        nextChainTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849,
                                -367726552, new byte[]{}, -1854618558)) > 1 ? 1 : 0] = String.class;
                        Method nextChainMethod = prefixedClass.getMethod(nextChainName, nextChainTypes);
                        Object[] nextChainArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                                1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                        nextChainArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849,
                                -367726552, new byte[]{}, -1854618558)) > 1 ? 1 : 0] = detail;
                        StringBuilder withDetail = (StringBuilder) nextChainMethod.invoke(withPrefix, nextChainArgs);
                        TsmUtil.loge(tag,
                                (String) withDetail.getClass()
                                .getMethod(StringCipher.decryptBytes6(-1719032628, -185617574, new byte[]{},
                                1408118659)).invoke(withDetail), e);
                    }
                    Handler handler = TsmClient.this.mHandler;
                    Handler messageSource = TsmClient.this.mHandler;
                    Message message = (Message) messageSource.getClass()
                            .getMethod(StringCipher.decryptBytes10(1874621895, -1733555654, new byte[]{}, -1934202264,
                            -664562238), int.class, Object.class).invoke(messageSource, 12, json);
                    ((Boolean) handler.getClass()
                            .getMethod(StringCipher.decryptBytes10(-1961109310, 62109007, new byte[]{}, -923718477,
                            1969199008), Message.class).invoke(handler, message)).booleanValue();
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public void onProgressChanged(String agentId, String progress) throws RemoteException {
                try {
                    TsmUtil.logd(StringCipher.decryptBytes8(new byte[]{}, -536562821, -1329438550, -1705334315,
                            1279813043), StringCipher.decryptBytes9(2099367170, new byte[]{}, -2107767592, -468696773,
                            1594198432));
                    int i = 0;
                    try {
                        JSONObject json = new JSONObject();
                        json.put(StringCipher.decryptBytes8(new byte[]{}, -1636990085, -1329822493, 1400291877,
                                -1131823267), agentId);
                        json.put(StringCipher.decryptBytes3(-1162587293, -1141155446, new byte[]{}), progress);
                        TsmClient.this.mHandler.sendMessage(TsmClient.this.mHandler.obtainMessage(
                                Integer.parseInt(StringCipher.decryptBytes2(-104671101, new byte[]{}, 1148607310)) > 3
                                        ? 3 : 2, json));
                    } catch (JSONException e) {
                        e.getClass().getMethod(StringCipher.decryptBytes5(-1431043272, new byte[]{}, -1166183207,
                                -876630102), new Class[Integer.parseInt(StringCipher.decryptBytes11(-2112837947,
                                1001363849, -367726552, new byte[]{}, -1854618558)) > 1 ? 1 : 0])
                                .invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes11(-2112837947,
                                1001363849, -367726552, new byte[]{}, -1854618558)) > 1 ? 1 : i]);
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public void onRequestDeviceId(String data) throws RemoteException {
                try {
                    Handler handler = TsmClient.this.mHandler;
                    Handler messageSource = TsmClient.this.mHandler;
                    Class sourceClass = messageSource.getClass();
                    String factoryName = StringCipher.decryptBytes10(1874621895, -1733555654, new byte[]{},
                            -1934202264, -664562238);
                    int i = 1;
                    Class[] factoryTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) > 1 ? 2 : 1];
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = int.class;
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0] = Object.class;
                    Method factoryMethod = sourceClass.getMethod(factoryName, factoryTypes);
                    Object[] factoryArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) > 1 ? 2 : 1];
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = 6;
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0] = data;
                    Message message = (Message) factoryMethod.invoke(messageSource, factoryArgs);
                    Class handlerClass = handler.getClass();
                    String dispatchName = StringCipher.decryptBytes10(-1961109310, 62109007, new byte[]{},
                            -923718477, 1969199008);
                    Class[] dispatchTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    dispatchTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = Message.class;
                    Method dispatchMethod = handlerClass.getMethod(dispatchName, dispatchTypes);
                    Object[] dispatchArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    dispatchArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) <= 1 ? 0 : i] = message;
                    ((Boolean) dispatchMethod.invoke(handler, dispatchArgs)).booleanValue();
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public void onRequestImei(String data) throws RemoteException {
                try {
                    Handler handler = TsmClient.this.mHandler;
                    Handler messageSource = TsmClient.this.mHandler;
                    Class sourceClass = messageSource.getClass();
                    String factoryName = StringCipher.decryptBytes10(1874621895, -1733555654, new byte[]{},
                            -1934202264, -664562238);
                    int i = 1;
                    Class[] factoryTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) > 3 ? 3 : 2];
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = int.class;
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0] = Object.class;
                    Method factoryMethod = sourceClass.getMethod(factoryName, factoryTypes);
                    Object[] factoryArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) <= 3 ? 2 : 3];
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = 7;
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0] = data;
                    Message message = (Message) factoryMethod.invoke(messageSource, factoryArgs);
                    Class handlerClass = handler.getClass();
                    String dispatchName = StringCipher.decryptBytes10(-1961109310, 62109007, new byte[]{},
                            -923718477, 1969199008);
                    Class[] dispatchTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    dispatchTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = Message.class;
                    Method dispatchMethod = handlerClass.getMethod(dispatchName, dispatchTypes);
                    Object[] dispatchArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    dispatchArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) <= 1 ? 0 : i] = message;
                    ((Boolean) dispatchMethod.invoke(handler, dispatchArgs)).booleanValue();
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public void onRequestMeid(String data) throws RemoteException {
                try {
                    Handler handler = TsmClient.this.mHandler;
                    Handler messageSource = TsmClient.this.mHandler;
                    Class sourceClass = messageSource.getClass();
                    String factoryName = StringCipher.decryptBytes10(1874621895, -1733555654, new byte[]{},
                            -1934202264, -664562238);
                    int i = 1;
                    Class[] factoryTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) > 3 ? 3 : 2];
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = int.class;
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0] = Object.class;
                    Method factoryMethod = sourceClass.getMethod(factoryName, factoryTypes);
                    Object[] factoryArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) <= 3 ? 2 : 3];
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = 8;
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0] = data;
                    Message message = (Message) factoryMethod.invoke(messageSource, factoryArgs);
                    Class handlerClass = handler.getClass();
                    String dispatchName = StringCipher.decryptBytes10(-1961109310, 62109007, new byte[]{},
                            -923718477, 1969199008);
                    Class[] dispatchTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    dispatchTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = Message.class;
                    Method dispatchMethod = handlerClass.getMethod(dispatchName, dispatchTypes);
                    Object[] dispatchArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    dispatchArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) <= 1 ? 0 : i] = message;
                    ((Boolean) dispatchMethod.invoke(handler, dispatchArgs)).booleanValue();
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public void onRequestSerial(String data) throws RemoteException {
                try {
                    Handler handler = TsmClient.this.mHandler;
                    Handler messageSource = TsmClient.this.mHandler;
                    Class sourceClass = messageSource.getClass();
                    String factoryName = StringCipher.decryptBytes10(1874621895, -1733555654, new byte[]{},
                            -1934202264, -664562238);
                    int i = 1;
                    Class[] factoryTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) > 1 ? 2 : 1];
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = int.class;
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0] = Object.class;
                    Method factoryMethod = sourceClass.getMethod(factoryName, factoryTypes);
                    Object[] factoryArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) > 1 ? 2 : 1];
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = 11;
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0] = data;
                    Message message = (Message) factoryMethod.invoke(messageSource, factoryArgs);
                    Class handlerClass = handler.getClass();
                    String dispatchName = StringCipher.decryptBytes10(-1961109310, 62109007, new byte[]{},
                            -923718477, 1969199008);
                    Class[] dispatchTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    dispatchTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = Message.class;
                    Method dispatchMethod = handlerClass.getMethod(dispatchName, dispatchTypes);
                    Object[] dispatchArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    dispatchArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) <= 1 ? 0 : i] = message;
                    ((Boolean) dispatchMethod.invoke(handler, dispatchArgs)).booleanValue();
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public void onRequestSimSerialNumber(String data) throws RemoteException {
                try {
                    Handler handler = TsmClient.this.mHandler;
                    Handler messageSource = TsmClient.this.mHandler;
                    Class sourceClass = messageSource.getClass();
                    String factoryName = StringCipher.decryptBytes10(1874621895, -1733555654, new byte[]{},
                            -1934202264, -664562238);
                    int i = 1;
                    Class[] factoryTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) > 3 ? 3 : 2];
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = int.class;
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0] = Object.class;
                    Method factoryMethod = sourceClass.getMethod(factoryName, factoryTypes);
                    Object[] factoryArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) > 1 ? 2 : 1];
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = 9;
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0] = data;
                    Message message = (Message) factoryMethod.invoke(messageSource, factoryArgs);
                    Class handlerClass = handler.getClass();
                    String dispatchName = StringCipher.decryptBytes10(-1961109310, 62109007, new byte[]{},
                            -923718477, 1969199008);
                    Class[] dispatchTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    dispatchTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = Message.class;
                    Method dispatchMethod = handlerClass.getMethod(dispatchName, dispatchTypes);
                    Object[] dispatchArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    dispatchArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) <= 1 ? 0 : i] = message;
                    ((Boolean) dispatchMethod.invoke(handler, dispatchArgs)).booleanValue();
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public void onRequestState(int state) throws RemoteException {
                try {
                    Handler handler = TsmClient.this.mHandler;
                    Handler messageSource = TsmClient.this.mHandler;
                    int what = 5;
                    if (Integer.parseInt(StringCipher.decryptBytes6(-640980650, 49208380, new byte[]{}, -1689099261)) <= 5) {
                        what = 4;
                    }
                    Class<?> lookupClass = Class.forName(StringCipher.decryptBytes12(-1427516665, 1878822758,
                            -2940920, 987774338, new byte[]{}));
                    String lookupName = StringCipher.decryptBytes6(424091348, 605565832, new byte[]{}, -258259018);
                    Class[] lookupTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    lookupTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = int.class;
                    Method lookupMethod = lookupClass.getMethod(lookupName, lookupTypes);
                    Object[] lookupArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    lookupArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = state;
                    Integer stateCode = (Integer) lookupMethod.invoke(null, lookupArgs);
                    Class sourceClass = messageSource.getClass();
                    String factoryName = StringCipher.decryptBytes10(1874621895, -1733555654, new byte[]{},
                            -1934202264, -664562238);
                    Class[] factoryTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) > 3 ? 3 : 2];
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = int.class;
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0] = Object.class;
                    Method factoryMethod = sourceClass.getMethod(factoryName, factoryTypes);
                    Object[] factoryArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) <= 3 ? 2 : 3];
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = what;
                    factoryArgs[1] = stateCode;
                    Message message = (Message) factoryMethod.invoke(messageSource, factoryArgs);
                    ((Boolean) handler.getClass().getMethod(StringCipher.decryptBytes10(-1961109310, 62109007,
                            new byte[]{}, -923718477, 1969199008), Message.class).invoke(handler, message))
                            .booleanValue();
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public void onRequestStopped(TsmResponse response) {
                try {
                    Handler handler = TsmClient.this.mHandler;
                    Handler messageSource = TsmClient.this.mHandler;
                    int i = 1;
                    int what = 2;
                    if (Integer.parseInt(StringCipher.decryptBytes12(382615836, -1442799688, -1930488381, 2061753624,
                            new byte[]{})) > 2) {
                        what = 3;
                    }
                    Class sourceClass = messageSource.getClass();
                    String factoryName = StringCipher.decryptBytes10(1874621895, -1733555654, new byte[]{},
                            -1934202264, -664562238);
                    Class[] factoryTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) <= 3 ? 2 : 3];
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = int.class;
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0] = Object.class;
                    Method factoryMethod = sourceClass.getMethod(factoryName, factoryTypes);
                    Object[] factoryArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) > 1 ? 2 : 1];
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = what;
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0] = response;
                    Message message = (Message) factoryMethod.invoke(messageSource, factoryArgs);
                    Class handlerClass = handler.getClass();
                    String dispatchName = StringCipher.decryptBytes10(-1961109310, 62109007, new byte[]{},
                            -923718477, 1969199008);
                    Class[] dispatchTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    dispatchTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = Message.class;
                    Method dispatchMethod = handlerClass.getMethod(dispatchName, dispatchTypes);
                    Object[] dispatchArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) <= 0 ? 0 : i];
                    dispatchArgs[0] = message;
                    ((Boolean) dispatchMethod.invoke(handler, dispatchArgs)).booleanValue();
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public void onRequestSubscriberId(String data) throws RemoteException {
                try {
                    Handler handler = TsmClient.this.mHandler;
                    Handler messageSource = TsmClient.this.mHandler;
                    Class sourceClass = messageSource.getClass();
                    String factoryName = StringCipher.decryptBytes10(1874621895, -1733555654, new byte[]{},
                            -1934202264, -664562238);
                    int i = 1;
                    Class[] factoryTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) > 1 ? 2 : 1];
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = int.class;
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0] = Object.class;
                    Method factoryMethod = sourceClass.getMethod(factoryName, factoryTypes);
                    Object[] factoryArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) > 1 ? 2 : 1];
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = 10;
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0] = data;
                    Message message = (Message) factoryMethod.invoke(messageSource, factoryArgs);
                    Class handlerClass = handler.getClass();
                    String dispatchName = StringCipher.decryptBytes10(-1961109310, 62109007, new byte[]{},
                            -923718477, 1969199008);
                    Class[] dispatchTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    dispatchTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = Message.class;
                    Method dispatchMethod = handlerClass.getMethod(dispatchName, dispatchTypes);
                    Object[] dispatchArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    dispatchArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) <= 1 ? 0 : i] = message;
                    ((Boolean) dispatchMethod.invoke(handler, dispatchArgs)).booleanValue();
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public void onSEServiceConnected() throws RemoteException {
                try {
                    Handler handler = TsmClient.this.mHandler;
                    Handler messageSource = TsmClient.this.mHandler;
                    int i = 1;
                    int what = Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0;
                    Class sourceClass = messageSource.getClass();
                    String factoryName = StringCipher.decryptBytes10(1874621895, -1733555654, new byte[]{},
                            -1934202264, -664562238);
                    Class[] factoryTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = int.class;
                    Method factoryMethod = sourceClass.getMethod(factoryName, factoryTypes);
                    Object[] factoryArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = what;
                    Message message = (Message) factoryMethod.invoke(messageSource, factoryArgs);
                    Class handlerClass = handler.getClass();
                    String dispatchName = StringCipher.decryptBytes10(-1961109310, 62109007, new byte[]{},
                            -923718477, 1969199008);
                    Class[] dispatchTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    dispatchTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = Message.class;
                    Method dispatchMethod = handlerClass.getMethod(dispatchName, dispatchTypes);
                    Object[] dispatchArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    dispatchArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) <= 1 ? 0 : i] = message;
                    ((Boolean) dispatchMethod.invoke(handler, dispatchArgs)).booleanValue();
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            // Rethrows any throwable without declaring it.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        this.mConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder binder) {
                TsmClient.this.mService = ITsmClientService.$Stub.asInterface(binder);
                try {
                    TsmClient tsmClient = TsmClient.this;
                    tsmClient.mRegId = tsmClient.mService.registerClient(TsmClient.this.mServiceListenerStub);
                    TsmClient.this.mService.setServerType(TsmClient.this.mRegId, TsmClient.this.mServerType);
                    TsmUtil.logd(
                            StringCipher.decryptBytes10(1190089360, 278728806, new byte[]{}, 186463401, 1830058962), StringCipher.
			      decryptBytes5(-630250613, new byte[]{}, -925737528, 1169069591) + TsmClient.this.mRegId);
                } catch (RemoteException e) {
                    TsmUtil.loge(StringCipher.decryptBytes2(859171232, new byte[]{}, -5151205),
                            StringCipher.decryptBytes6(-223102013, -1950261453, new byte[]{}, 1601288833), e);
                }
                TsmUtil.
		  logd(StringCipher.decryptBytes10(1190089360, 278728806, new byte[]{}, 186463401, 1830058962),
		       StringCipher.decryptBytes6(-1886698941, 398735632, new byte[]{}, 1488857047));
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                TsmClient.this.mService = null;
                TsmUtil.logd(StringCipher.decryptBytes10(1190089360, 278728806, new byte[]{},
                        186463401, 1830058962), StringCipher.decryptBytes2(893510582, new byte[]{}, 2026996198));
            }
        };
    }
}
