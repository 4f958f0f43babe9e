package com.priralio.usimlib;
import android.content.Context;
import android.os.RemoteException;

import com.priralio.tsmproxy.ITsmClientService;
import java.lang.reflect.Method;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCipher;

public class TsmClient {
	Context mContext;
	TsmRequest mReq;
	int mRegId;
	ITsmClientService mService;
	String mServerAddr;
	String mClientId;
	int mIssueType;
	String mPkgName;
	String mAppKey;
	String mCommonApiAuthKey;
	String mUiccIdEncKey;
	TsmClientConnectListener mConnectListener;
	TsmClientRequestListener mRequestListener;
	CommonApiRequestListener mCommonApiListener;

	public void requestWalletServiceImage(String spId, String serviceId, String sessionId) {
		if (mService ==  null)
			throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));

		mReq = new TsmRequest(StringCipher.decryptBytes2(1413829074, new byte[]{}, 55650632));

		try{
			setWalletApiInfo();
			mReq.put(StringCipher.decryptBytes3(610804600, 333303532, new byte[]{}), spId);
			mReq.put(StringCipher.decryptBytes9(1858361980, new byte[]{}, 1153683237, 727013973, 305695892), serviceId);
			mReq.put(StringCipher.decryptBytes1(new byte[]{}, 2067000664, -295520876), sessionId);

			startRequest(mReq);
		} catch (Exception e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[]{}, -1927776587, -1578486955),
					StringCipher.decryptBytes7(2106094379, 1711171621, -348682854, new byte[]{}), e);
		}
	}

	public void requestWalletServiceList(String spId, String serviceId, String sessionId, boolean seType) {

		if (mService ==  null)
			throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));

		mReq = new TsmRequest(StringCipher.decryptBytes2(737950657, new byte[]{}, 1045213046));

		try {
			setWalletApiInfo();
			mReq.put(StringCipher.decryptBytes4(new byte[]{}, -443491435, 1334116194, -594003655), getUiccId(mContext));
			mReq.put(StringCipher.decryptBytes3(610804600, 333303532, new byte[]{}), spId);
			mReq.put(StringCipher.decryptBytes12(1914963448, 1763626566, -2008101758, 290435566, new byte[]{}), serviceId);
			mReq.put(StringCipher.decryptBytes4(new byte[]{}, -422712977, -1700781023, 297202555), sessionId);
			mReq.put(StringCipher.decryptBytes11(-750128825, 1219039169, -1869199033, new byte[]{}, -46681554),
					seType ? StringCipher.decryptBytes12(-729004209, -1810699322, -601835976, 1655834945, new byte[]{}) : StringCipher.decryptBytes7(554136277, -1980394454, 586026795, new byte[]{}));
			startRequest(mReq);
		} catch (Exception e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[]{}, -1927776587, -1578486955),
					StringCipher.decryptBytes11(-1066467211, 486015284, -1404684028, new byte[]{}, -1143503350), e);
		}
	}

	public void requestWalletSpInfo(String spId) {
		if (mService ==  null)
			throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));

		mReq = new TsmRequest(StringCipher.decryptBytes2(1455815620, new byte[]{}, -519748566));

		try {
			setWalletApiInfo();
			mReq.put(StringCipher.decryptBytes3(610804600, 333303532, new byte[]{}), spId);

			startRequest(mReq);
		} catch (Exception e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[]{}, -1927776587, -1578486955),
					StringCipher.decryptBytes10(1411404475, -905048, new byte[]{}, -837728972, 352656910), e);
		}
	}

	public void setAppKey(String appKey) {
		mAppKey = appKey;
	}

	public void setClientId(String clientId) {
		mClientId = clientId;
	}

	public void setCommonApiAuthKey(String commonApiAuthKey) {
		mCommonApiAuthKey = commonApiAuthKey;
	}

	public void setCommonApiListener(CommonApiRequestListener listener) {
		this.mCommonApiListener = listener;
	}

	public void setConnectListener(TsmClientConnectListener listener) {
		this.mConnectListener = listener;
	}

	public void setIssueType(int type) {
		if (type != 0 && type != (Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) <= 0 ? 0 : 1)) {
			return;
		}
		mIssueType = type;
	}

	// Sets the result and the error code on the given object by reflection
	void setJsonResult(JSONObject json, String result, String errorCode) throws JSONException {
		try {
			String resultKey = StringCipher.decryptBytes2(1283236243, new byte[]{}, -953030447);
			Class resultClass = json.getClass();
			String resultMethodName = StringCipher.decryptBytes4(new byte[]{}, 245128271, 1236496708, -936078748);
			Class[] resultParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(1475127949, 135021774, 1648336315, 1141384436, new byte[]{})) > 3 ? 3 : 2];
			resultParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
			resultParamTypes[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0] = Object.class;
			Method resultMethod = resultClass.getMethod(resultMethodName, resultParamTypes);
			Object[] resultArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1475127949, 135021774, 1648336315, 1141384436, new byte[]{})) > 3 ? 3 : 2];
			resultArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = resultKey;
			resultArgs[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0] = result;
			JSONObject mJson = (JSONObject) resultMethod.invoke(json, resultArgs);

			String errorCodeKey = StringCipher.decryptBytes1(new byte[]{}, 452611158, -230707596);
			String errorCodeValue = (errorCode == null) ? StringCipher.decryptBytes8(new byte[]{}, -1413535991, 807624225, -246668304, -1237624110) : errorCode;
			Class errorClass = json.getClass();
			String errorMethodName = StringCipher.decryptBytes4(new byte[]{}, 245128271, 1236496708, -936078748);
			Class[] errorParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(1475127949, 135021774, 1648336315, 1141384436, new byte[]{})) > 1 ? 2 : 1];
			errorParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
			errorParamTypes[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0] = Object.class;
			Method errorMethod = errorClass.getMethod(errorMethodName, errorParamTypes);
			Object[] errorArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1475127949, 135021774, 1648336315, 1141384436, new byte[]{})) <= 3 ? 2 : 3];
			errorArgs[0] = errorCodeKey;
			errorArgs[1] = errorCodeValue;
			JSONObject mErrorCodeJson = (JSONObject) errorMethod.invoke(json, errorArgs);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	void setOpenApiInfo() throws Exception {
		TsmRequest request = this.mReq;
		String infoKey = StringCipher.decryptBytes12(-1060958457, 995084649, -281896104, -637781462, new byte[]{});
		StringBuilder builder = new StringBuilder();

		// The value is built by reflective calls on the builder
		String prefix = StringCipher.decryptBytes7(965454282, 5596499, -1050459368, new byte[]{});
		Class prefixClass = builder.getClass();
		String prefixMethodName = StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[]{});
		Class[] prefixParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0];
		prefixParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
		Method prefixMethod = prefixClass.getMethod(prefixMethodName, prefixParamTypes);
		Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0];
		prefixArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = prefix;
		StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);

		String clientId = this.mClientId;
		Class clientIdClass = withPrefix.getClass();
		String clientIdMethodName = StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[]{});
		Class[] clientIdParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0];
		clientIdParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
		Method clientIdMethod = clientIdClass.getMethod(clientIdMethodName, clientIdParamTypes);
		Object[] clientIdArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0];
		clientIdArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = clientId;
		StringBuilder withClientId = (StringBuilder) clientIdMethod.invoke(withPrefix, clientIdArgs);

		String separator = StringCipher.decryptBytes6(1800392969, 2065622016, new byte[]{-121}, 1027682221);
		Class separatorClass = withClientId.getClass();
		String separatorMethodName = StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[]{});
		Class[] separatorParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0];
		separatorParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
		StringBuilder withSeparator = (StringBuilder) separatorClass.getMethod(separatorMethodName, separatorParamTypes).invoke(withClientId, separator);

		String pkgName = this.mPkgName;
		StringBuilder withPkgName = (StringBuilder) withSeparator.getClass()
				.getMethod(StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[]{}), String.class).invoke(withSeparator, pkgName);

		String secondSeparator = StringCipher.decryptBytes6(1800392969, 2065622016, new byte[]{-121}, 1027682221);
		StringBuilder withSecondSeparator = (StringBuilder) withPkgName.getClass()
				.getMethod(StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[]{}), String.class).invoke(withPkgName, secondSeparator);

		String appKey = this.mAppKey;
		StringBuilder withAppKey = (StringBuilder) withSecondSeparator.getClass()
				.getMethod(StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[]{}), String.class).invoke(withSecondSeparator, appKey);

		request.put(infoKey,
				(String) withAppKey.getClass()
						.getMethod(StringCipher.decryptBytes8(new byte[]{}, 1828934597, -593091741, 1017158650, -1100097118)).invoke(withAppKey));
		this.mReq.put(StringCipher.decryptBytes8(new byte[]{}, 1658358390, -849821930, 224743358, -282889709), mUiccIdEncKey);

		if (mIssueType == 1)
			mReq.put(StringCipher.decryptBytes8(new byte[]{}, -269546096, 2136207212, -1827963118, -1823723919), StringCipher.decryptBytes12(-729004209, -1810699322, -601835976, 1655834945, new byte[]{}));
		else
			mReq.put(StringCipher.decryptBytes8(new byte[]{}, -269546096, 2136207212, -1827963118, -1823723919), StringCipher.decryptBytes7(554136277, -1980394454, 586026795, new byte[]{}));
	}

	void setRequestInfo(String spId) throws JSONException {
		try {
			TsmRequest request = this.mReq;
			String infoKey = StringCipher.decryptBytes12(-1060958457, 995084649, -281896104, -637781462, new byte[]{});
			StringBuilder builder = new StringBuilder();

			// The value is built by reflective calls on the builder
			String prefix = StringCipher.decryptBytes7(965454282, 5596499, -1050459368, new byte[]{});
			Class prefixClass = builder.getClass();
			String prefixMethodName = StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[]{});
			Class[] prefixParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0];
			prefixParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
			Method prefixMethod = prefixClass.getMethod(prefixMethodName, prefixParamTypes);
			Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = prefix;
			StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);

			String clientId = this.mClientId;
			Class clientIdClass = withPrefix.getClass();
			String clientIdMethodName = StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[]{});
			Class[] clientIdParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0];
			clientIdParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
			Method clientIdMethod = clientIdClass.getMethod(clientIdMethodName, clientIdParamTypes);
			Object[] clientIdArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0];
			clientIdArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = clientId;
			StringBuilder withClientId = (StringBuilder) clientIdMethod.invoke(withPrefix, clientIdArgs);

			String separator = StringCipher.decryptBytes6(1800392969, 2065622016, new byte[]{-121}, 1027682221);
			Class separatorClass = withClientId.getClass();
			String separatorMethodName = StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[]{});
			Class[] separatorParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0];
			separatorParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
			StringBuilder withSeparator = (StringBuilder) separatorClass.getMethod(separatorMethodName, separatorParamTypes).invoke(withClientId, separator);

			String pkgName = this.mPkgName;
			StringBuilder withPkgName = (StringBuilder) withSeparator.getClass()
					.getMethod(StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[]{}), String.class).invoke(withSeparator, pkgName);

			String secondSeparator = StringCipher.decryptBytes6(1800392969, 2065622016, new byte[]{-121}, 1027682221);
			StringBuilder withSecondSeparator = (StringBuilder) withPkgName.getClass()
					.getMethod(StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[]{}), String.class).invoke(withPkgName, secondSeparator);

			String appKey = this.mAppKey;
			StringBuilder withAppKey = (StringBuilder) withSecondSeparator.getClass()
					.getMethod(StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[]{}), String.class).invoke(withSecondSeparator, appKey);

			request.put(infoKey,
					(String) withAppKey.getClass()
							.getMethod(StringCipher.decryptBytes8(new byte[]{}, 1828934597, -593091741, 1017158650, -1100097118)).invoke(withAppKey));

			mReq.put(StringCipher.decryptBytes12(265309628, 947303516, -839666795, 1995148435, new byte[]{}), mPkgName);
			mReq.put(StringCipher.decryptBytes5(488236207, new byte[]{}, -1621605892, 2095350334), mAppKey);
			mReq.put(StringCipher.decryptBytes4(new byte[]{}, -443491435, 1334116194, -594003655), getUiccId(mContext));
			mReq.put(StringCipher.decryptBytes8(new byte[]{}, 1658358390, -849821930, 224743358, -282889709), mUiccIdEncKey);
			if (spId != null)
				mReq.put(StringCipher.decryptBytes1(new byte[]{}, -918770145, 429669005), spId);

			if (mIssueType == 1)
				mReq.put(StringCipher.decryptBytes8(new byte[]{}, -269546096, 2136207212, -1827963118, -1823723919), StringCipher.decryptBytes12(-729004209, -1810699322, -601835976, 1655834945, new byte[]{}));
			else
				mReq.put(StringCipher.decryptBytes8(new byte[]{}, -269546096, 2136207212, -1827963118, -1823723919), StringCipher.decryptBytes7(554136277, -1980394454, 586026795, new byte[]{}));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void setRequestListener(TsmClientRequestListener listener) {
		this.mRequestListener = listener;
	}

	public void setServerAddr(String addr) {
		mServerAddr = addr;

		if (mService != null) {
			try	{
				mService.setServerAddr(mRegId, mServerAddr);
			} catch (RemoteException e)	{
				TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[]{}, -1927776587, -1578486955),
						StringCipher.decryptBytes9(1639610000, new byte[]{}, -379879024, -1665028262, 1325400359), e);
			}
		}
	}
}
