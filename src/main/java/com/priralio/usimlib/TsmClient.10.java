package com.priralio.usimlib;
import android.os.RemoteException;

import com.priralio.tsmproxy.ITsmClientService;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class TsmClient {

    String mPkgName;
    int mRegId;
    ITsmClientService mService;
    int mServerType;
    String mClientId;
    AgentStateListener mAgentStateListener;
    String mUiccIdEncKey;
    String mAppKey;
    TsmRequest mReq;

    public void setServerType(int serverType) {
        this.mServerType = serverType;
        ITsmClientService service = this.mService;
        if (service != null) {
            try {
                service.setServerType(this.mRegId, this.mServerType);
            } catch (RemoteException e) {
                TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[0], -1927776587, -1578486955), StringCipher.decryptBytes11(-962253305, 440137412, 843023691, new byte[0], 1969444814), e);
            }
        }
    }

    public void setStateListener(AgentStateListener listener) {
        this.mAgentStateListener = listener;
    }

    public void setUiccIdEncKey(String key) {
        this.mUiccIdEncKey = key;
    }

    // Puts the client id, package name and app key, joined through reflective appends, into the request,
    // together with the UICC id encryption key.
    void setWalletApiInfo() throws Exception {
        TsmRequest tsmRequest = this.mReq;
        String walletInfoKey = StringCipher.decryptBytes12(-1060958457, 995084649, -281896104, -637781462, new byte[0]);
        StringBuilder stringBuilder = new StringBuilder();
        String prefix = StringCipher.decryptBytes7(965454282, 5596499, -1050459368, new byte[0]);
        Class builderClass = stringBuilder.getClass();
        String appendName = StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[0]);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytesMixed(-103947674, new byte[]{47}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-53}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(appendName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytesMixed(-103947674, new byte[]{47}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-53}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) method.invoke(stringBuilder, args);
        String clientId = this.mClientId;
        Class withPrefixClass = withPrefix.getClass();
        String appendName1 = StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[0]);
        Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytesMixed(-103947674, new byte[]{47}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0];
        paramTypes1[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-53}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
        Method method1 = withPrefixClass.getMethod(appendName1, paramTypes1);
        Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytesMixed(-103947674, new byte[]{47}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0];
        args1[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-53}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = clientId;
        StringBuilder withClientId = (StringBuilder) method1.invoke(withPrefix, args1);
        String separator = StringCipher.decryptBytes6(1800392969, 2065622016, new byte[]{-121}, 1027682221);
        Class withClientIdClass = withClientId.getClass();
        String appendName2 = StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[0]);
        Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytesMixed(-103947674, new byte[]{47}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0];
        paramTypes2[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-53}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
        StringBuilder withSeparator = (StringBuilder) withClientIdClass.getMethod(appendName2, paramTypes2).invoke(withClientId, separator);
        String pkgName = this.mPkgName;
        StringBuilder withPkgName = (StringBuilder) withSeparator.getClass().getMethod(StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[0]), String.class).invoke(withSeparator, pkgName);
        String separator1 = StringCipher.decryptBytes6(1800392969, 2065622016, new byte[]{-121}, 1027682221);
        StringBuilder withSeparator1 = (StringBuilder) withPkgName.getClass().getMethod(StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[0]), String.class).invoke(withPkgName, separator1);
        String appKey = this.mAppKey;
        StringBuilder withAppKey = (StringBuilder) withSeparator1.getClass().getMethod(StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[0]), String.class).invoke(withSeparator1, appKey);
        tsmRequest.put(walletInfoKey, (String) withAppKey.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 1828934597, -593091741, 1017158650, -1100097118)).invoke(withAppKey));
        this.mReq.put(StringCipher.decryptBytes8(new byte[0], 1658358390, -849821930, 224743358, -282889709), mUiccIdEncKey);
    }

    public void stopRequest() {
        ITsmClientService service = this.mService;
        if (service != null) {
            try {
                service.stopRequest(this.mRegId);
            } catch (RemoteException e) {
                TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[0], -1927776587, -1578486955), StringCipher.decryptBytes11(-722059610, 1632709748, -1365407141, new byte[0], 867842672), e);
            }
        }
    }

    public byte[] transmitApdu(String hexString) throws Exception {
        return transmitApdu(TsmUtil.hexToBytes(hexString));
    }

    public byte[] transmitApdu(byte[] apduRequest) throws Exception {
        ITsmClientService service = this.mService;
        if (service != null) {
            return service.transmitApdu(this.mRegId, apduRequest);
        }
        throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[0], -1659682376));
    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
