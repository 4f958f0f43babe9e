package com.priralio.usimlib;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.RemoteException;
import android.telephony.TelephonyManager;

import com.priralio.tsmproxy.ITsmClientService;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class TsmClient {
        Context                  mContext;
        ServiceConnection        mConnection;
        int                      mRegId;
        TsmClientConnectListener mConnectListener;
        ITsmClientService        mService;
        boolean                  isRequesting;
        TsmRequest               mReq;

    protected static String getCtn(Context context) {
        try {
            String serviceName = StringCipher.decodeText(new byte[]{}, -1447179665, -698190804, 17236847);
            Class contextClass = context.getClass();
            String serviceMethodName = StringCipher.decodeString(-369420751, 1426092007,
                    new byte[]{});
            Class[] serviceParamTypes = new Class[Integer.parseInt(StringCipher.decodeValue(-103947674, new byte[]{}, -811610270, 357869710,
                    1456784154)) > 0 ? 1 : 0];
            serviceParamTypes[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
            Method serviceMethod = contextClass.getMethod(serviceMethodName, serviceParamTypes);
            Object[] serviceArgs = new Object[Integer.parseInt(StringCipher.decodeValue(-103947674, new byte[]{}, -811610270, 357869710,
                    1456784154)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = serviceName;
            TelephonyManager manager = (TelephonyManager) serviceMethod.invoke(context, serviceArgs);
            String ctn = (String) manager.getClass()
                    .getMethod(StringCipher.decryptBytes2(-240507856,
                    new byte[]{}, 1565103691),
                    new Class[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1
                    : 0])
                    .invoke(manager,
                    new Object[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1
                    : 0]);
            if (ctn == null) {
                return null;
            }
            String invalidValue = StringCipher.decryptBytes1(new byte[0], 85266617, -662450223);
            Class ctnClass = ctn.getClass();
            String compareMethodName = StringCipher.decryptText(-1731548817, -507678498, 420366789, new byte[]{});
            Class[] compareParamTypes = new Class[Integer.parseInt(StringCipher.decodeValue(-103947674, new byte[]{}, -811610270, 357869710,
                    1456784154)) > 0 ? 1 : 0];
            compareParamTypes[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = Object.class;
            Method compareMethod = ctnClass.getMethod(compareMethodName, compareParamTypes);
            Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decodeValue(-103947674, new byte[]{}, -811610270, 357869710,
                    1456784154)) > 0 ? 1 : 0];
            compareArgs[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = invalidValue;
            if ((Boolean) compareMethod.invoke(ctn, compareArgs)) {
                return null;
            }
            String pattern = StringCipher.decryptBytes1(new byte[]{}, -1563197213, -931866263);
            String substitute = StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811);
            String serial = (String) ctn.getClass()
                    .getMethod(StringCipher.decodeText(new byte[]{},
                    1263984185, 805750245, 1514218457), String.class, String.class).invoke(ctn, pattern, substitute);
            String testValue = StringCipher.decodeValue(-103947674, new byte[]{}, -811610270, 357869710, 1456784154);
            if ((Boolean) serial.getClass()
                    .getMethod(StringCipher.deobfuscate(-747855744, 1319147438, 434347679,
                    new byte[]{}, 72238257), String.class).invoke(serial, testValue)) {
                StringBuilder builder = new StringBuilder();
                String leading = StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811);
                StringBuilder withLeading = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.revealString(-1519138949, -404729888, -650886239, 700087961,
                        new byte[]{}), String.class).invoke(builder, leading);
                StringBuilder withSerial = (StringBuilder) withLeading.getClass()
                        .getMethod(StringCipher.revealString(-1519138949, -404729888, -650886239, 700087961,
                        new byte[]{}), String.class).invoke(withLeading, serial);
                serial = (String) withSerial.getClass()
                        .getMethod(StringCipher.unscrambleText(new byte[]{}, 1828934597, -593091741,
                        1017158650, -1100097118)).invoke(withSerial);
            }
            return serial;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    static String getUiccId(Context context) {
        try {
            String iccSerial = StringCipher.decryptBytes1(new byte[0], 85266617, -662450223);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                String serviceName = StringCipher.decodeText(new byte[]{}, -1447179665, -698190804, 17236847);
                Class contextClass = context.getClass();
                String serviceMethodName = StringCipher.decodeString(-369420751, 1426092007,
                        new byte[]{});
                Class[] serviceParamTypes = new Class[Integer.parseInt(StringCipher.decodeValue(-103947674, new byte[]{}, -811610270, 357869710,
                        1456784154)) > 0 ? 1 : 0];
                serviceParamTypes[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
                Method serviceMethod = contextClass.getMethod(serviceMethodName, serviceParamTypes);
                Object[] serviceArgs = new Object[Integer.parseInt(StringCipher.decodeValue(-103947674, new byte[]{}, -811610270, 357869710,
                        1456784154)) > 0 ? 1 : 0];
                serviceArgs[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = serviceName;
                TelephonyManager manager = (TelephonyManager) serviceMethod.invoke(context, serviceArgs);
                iccSerial = (String) manager.getClass()
                        .getMethod(StringCipher.decipherText(1404142193,
                        new byte[]{},
                        75866389, 1525610499),
                        new Class[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1
                        ? 1 : 0])
                        .invoke(manager,
                        new Object[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1
                        ? 1 : 0]);
                String suffix = StringCipher.decodeValue(-638457117, new byte[]{}, -1710888275, -1979308346, -255698146);
                Class serialClass = iccSerial.getClass();
                String checkMethodName = StringCipher.deobfuscate(-1453309587, -1267389784, -654039089,
                        new byte[]{}, -161056512);
                Class[] checkParamTypes = new Class[Integer.parseInt(StringCipher.decodeValue(-103947674, new byte[]{}, -811610270, 357869710,
                        1456784154)) > 0 ? 1 : 0];
                checkParamTypes[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
                Method checkMethod = serialClass.getMethod(checkMethodName, checkParamTypes);
                Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decodeValue(-103947674, new byte[]{}, -811610270, 357869710,
                        1456784154)) > 0 ? 1 : 0];
                checkArgs[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = suffix;
                if (!(Boolean) checkMethod.invoke(iccSerial, checkArgs)) {
                    String otherSuffix = StringCipher.decryptMessage(4758911, 1572701233, new byte[]{}, 880385465, -1916428109);
                    if (!(Boolean) iccSerial.getClass()
                            .getMethod(StringCipher.deobfuscate(-1453309587, -1267389784, -654039089,
                            new byte[]{}, -161056512), String.class).invoke(iccSerial, otherSuffix)) {
                        StringBuilder builder = new StringBuilder();
                        StringBuilder withSerial = (StringBuilder) builder.getClass()
                                .getMethod(StringCipher.revealString(-1519138949, -404729888, -650886239, 700087961,
                                new byte[]{}), String.class).invoke(builder, iccSerial);
                        String appended = StringCipher.decodeValue(-638457117, new byte[]{}, -1710888275, -1979308346, -255698146);
                        StringBuilder withSuffix = (StringBuilder) withSerial.getClass()
                                .getMethod(StringCipher.revealString(-1519138949, -404729888, -650886239, 700087961,
                                new byte[]{}), String.class).invoke(withSerial, appended);
                        return (String) withSuffix.getClass()
                                .getMethod(StringCipher.unscrambleText(new byte[]{}, 1828934597,
                                -593091741, 1017158650, -1100097118)).invoke(withSuffix);
                    }
                }
            }
            return iccSerial;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private void startRequest (TsmRequest req) {
        if (isRequesting)
            throw new RuntimeException(StringCipher.decodeValue(-1990029517, new byte[]{}, 1823376929, -826825898, 1024052298));
        try {
            isRequesting = Integer.parseInt(StringCipher.decodeValue(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0;
            mService.startRequest(mRegId, req);
        } catch (RemoteException ex) {
            TsmUtil.loge(StringCipher.decryptMessage(-1700394458, -1924304627, new byte[]{}, 1106005247, 187021562),
                    StringCipher.decryptMessage(-648480772, -642073764, new byte[]{}, 1527095173, 120720828),
                    ex);
        }
    }

    /**
     * Close channel
     * @throws Exception
     */
    public void closeChannel() throws Exception {
        ITsmClientService service = mService;
        if (service == null)
            throw new IllegalStateException(StringCipher.deobfuscate(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));
        service.closeChannel(mRegId);
    }

    public void connectToService() {
        try {
            Intent intent = new Intent();
            String componentPackage = StringCipher.decodeString(-113335077, 635528827, new byte[]{});
            String componentClass = StringCipher.decryptBytes1(new byte[]{}, -2098322702, 328119638);
            String componentMethodName = StringCipher.decodeValue(-1207341344, new byte[]{}, 1860848612, -960535895, -986199989);
            Class[] componentParamTypes = new Class[Integer.parseInt(StringCipher.revealString(1475127949, 135021774, 1648336315, 1141384436,
                    new byte[]{})) > 3 ? 3 : 2];
            componentParamTypes[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
            componentParamTypes[Integer.parseInt(StringCipher.decodeValue(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0] = String.class;
            Method componentMethod = intent.getClass().getMethod(componentMethodName, componentParamTypes);
            Object[] componentArgs = new Object[Integer.parseInt(StringCipher.revealString(1475127949, 135021774, 1648336315, 1141384436,
                    new byte[]{})) > 1 ? 2 : 1];
            componentArgs[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = componentPackage;
            componentArgs[Integer.parseInt(StringCipher.decodeValue(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0] = componentClass;
            componentMethod.invoke(intent, componentArgs);
            String intentValue = StringCipher.deobfuscate(340798801, -1971021013, 118437226, new byte[]{}, 1105368188);
            String intentSetterName = StringCipher.decipherText(1635679138, new byte[]{}, -1911560353, -1972646598);
            Class[] setterParamTypes = new Class[Integer.parseInt(StringCipher.decodeValue(-103947674, new byte[]{}, -811610270, 357869710,
                    1456784154)) > 0 ? 1 : 0];
            setterParamTypes[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
            Method intentSetter = intent.getClass().getMethod(intentSetterName, setterParamTypes);
            Object[] setterArgs = new Object[Integer.parseInt(StringCipher.decodeValue(-103947674, new byte[]{}, -811610270, 357869710,
                    1456784154)) > 0 ? 1 : 0];
            setterArgs[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = intentValue;
            intentSetter.invoke(intent, setterArgs);
            if ((Boolean) mContext.getClass().getMethod(
                    StringCipher.decryptText(-1219725519, -86920741, -1479834450, new byte[]{}),
                    Intent.class, ServiceConnection.class, int.class).invoke(mContext, intent, mConnection, 1)) {
                TsmUtil.logd(StringCipher.decryptMessage(-1700394458, -1924304627, new byte[]{}, 1106005247, 187021562),
                        StringCipher.decryptMessage(-688863652, -1714430181, new byte[]{}, -449863983, 1520144527));
            }  else  {
                TsmUtil.logd(StringCipher.decryptMessage(-1700394458, -1924304627, new byte[]{}, 1106005247, 187021562),
                        StringCipher.decryptMessage(760519141, -105839844, new byte[]{}, 1690049785, -338518791));
                mConnectListener.onServiceConnectFail();
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public void disconnectFromService() {
        if ( mService == null ) {
            return;
        }

        try {
            TsmUtil.loge(StringCipher.decipherText(1952102220, new byte[]{}, -1927776587, -1578486955),
                    StringCipher.decipherText(1520470403, new byte[]{}, 2048814286, 1757996683) + mRegId);
            mService.unregisterClient(mRegId);
        } catch (RemoteException ex) {
            TsmUtil.loge(StringCipher.decipherText(1952102220, new byte[]{}, -1927776587, -1578486955),
                    StringCipher.decipherText(1686192801, new byte[]{}, 1736556468, 642737507), ex);
        }

        try {
            mContext.unbindService(mConnection);
        } catch (Exception ignored) { }

        mReq = null;
        mService = null;
    }

}
