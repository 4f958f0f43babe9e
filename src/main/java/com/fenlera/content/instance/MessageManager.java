package com.fenlera.content.instance;

import android.content.Context;
import android.content.res.Resources;

import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppPackageInfo;
import unnamed.DeviceInfo5;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;

/**
* @description : 해당 클래스는 Context를 이용하여 각종 메세지를 반환한다.
*/
public class MessageManager
{
    private final String TAG = MessageManager.class.getSimpleName();

    
	private Context mContext;

    private Resources mResources;
    
    
    
	/**
	 * 생성자
	 * @param context context
	 */
	public MessageManager(Context context)
	{
		mContext = context;

        mResources = mContext.getResources();
	}
	
    /**
     * 리소스 아이디에 다른 문자열을 포함하지 않는 기본적인 string를 구한다.<br>
     *
     * @param resId 문자열 리소스 아이디
     * @return 문자열
     */
    private String getString(int resId)
    {
        try {
            return mResources.getString(resId);
        } catch (Exception e) {
            ReflectiveLogger.writeLog(TAG,ReflectiveLogger.getStackTraceString(e));

            return getString(R.string.msg_err_unknown);
        }
    }

    
    /**
     * 리소스 아이디에 다른 문자열을 포함하는 기본적인 string를 구한다.<br>
     *
     * @param resId 리소스 아이디
     * @param formatArgs formatArgs
     * @return 문자열
     */
    private String getString(int resId, Object... formatArgs)
    {
        try {
            return mResources.getString(resId, formatArgs);
        } catch (Exception e) {
            ReflectiveLogger.writeLog(TAG,ReflectiveLogger.getStackTraceString(e));

            return getString(R.string.msg_err_unknown);
        }
    }

    /**
     * 문자열 리소스의 이름을 이용하여 문자열를 구한다.<br>
     *
     * @param resName 문자열 리소스 이름
     * @return 문자열
     */
    @SuppressWarnings("unused")
    private String getString(String resName)
    {
        try {
            int resId = mResources.getIdentifier(
                    resName,
                    StringCipher.decryptBytes12(1956399729,886801438,560416298,-1014388768,new byte[] {}),
                    AppPackageInfo.getPackageName(getContext()));

            String resStr = getString(resId);
            if (resStr != null)
            {
                return resStr;
            } else {
                return getString(R.string.msg_err_unknown);
            }
        } catch (Exception e) {
            ReflectiveLogger.writeLog(TAG,ReflectiveLogger.getStackTraceString(e));

            return getString(R.string.msg_err_unknown);
        }
    }

    
    
    /**
     * 문자열 리소스의 이름을 이용하여 문자열를 구한다.<br>
     *
     * @param resName 문자열 리소스 이름
     * @param formatArgs formatArgs
     * @return 문자열
     */
    @SuppressWarnings("unused")
    private String getString(String resName, Object... formatArgs)
    {
        try {
            int resId = mResources.getIdentifier(
                    resName,
                    StringCipher.decryptBytes12(1956399729,886801438,560416298,-1014388768,new byte[] {}),
                    AppPackageInfo.getPackageName(getContext()));

            String resStr = getString(resId, formatArgs);
            if (resStr != null)
            {
                return resStr;
            } else {
                return getString(R.string.msg_err_unknown);
            }
        } catch (Exception e) {
            ReflectiveLogger.writeLog(TAG,ReflectiveLogger.getStackTraceString(e));

            return getString(R.string.msg_err_unknown);
        }
    }

    /**
	 * 이 클래스생성시 사용한 Context를 반환한다.
	 * @return Context 
	 */
	public Context getContext()
	{
		return mContext;
	}
	
	/**
	 * <pre>
     * 네트워크 연결을 확인한 후 연결 상태에 따라 메시지를 반환한다.
	 * </pre>
	 * @return msg_err_nerwork_server_failure_retry or msg_err_network_not_found
	 */
	public String getIOExceptionMessage()
	{
		String errString = "";
		
		if(!DeviceInfo5.isNetworkConnected(getContext()))
		{
			errString = getString(R.string.msg_err_network_not_found);
		}
		else
		{
			errString = getString(R.string.msg_err_nerwork_server_failure_retry);
		}
			
		return errString;
	}
	
	/**
	 * <pre>
	 * errMsg를 지정된 값들과 비교하여 resultCode 또는 네트워크 에러 메시지를 반환한다.
	 * </pre>
	 * @param errMsg
	 * @param resultCode
	 * @return resultCode or msg_err_nerwork_server_failure_retry or msg_err_network_not_found
	 */
	public String getUsimServiceMessage(String errMsg, String resultCode) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// 첫 번째 값과 리플렉션으로 비교
		String firstTarget = StringCipher.decryptBytes2(1366724823,new byte[] {},1232267975);
		Class<?> firstClass = firstTarget.getClass();
		String compareName = StringCipher.decryptBytes6(-520851312,2075749052,new byte[] {},-938133505);
		Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(1734360968,1569997545,new byte[] {},-1851348202)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes10(-1374091965,-996922412,new byte[] {-14},1788568749,1281503551)) > 1 ? 1 : 0] = Object.class;
		Method method = firstClass.getMethod(compareName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(1734360968,1569997545,new byte[] {},-1851348202)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes10(-1374091965,-996922412,new byte[] {-14},1788568749,1281503551)) > 1 ? 1 : 0] = errMsg;
		if((Boolean) method.invoke(firstTarget, args))
		{
			return resultCode;
		}
		
		// 두 번째 값과 리플렉션으로 비교
		String secondTarget = StringCipher.decryptBytes12(-1451250875,-1113173563,1062386562,-2070693590,new byte[] {});
		Class<?> secondClass = secondTarget.getClass();
		String compareName2 = StringCipher.decryptBytes6(-520851312,2075749052,new byte[] {},-938133505);
		Class<?>[] paramTypes2 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(1734360968,1569997545,new byte[] {},-1851348202)) > 0 ? 1 : 0];
		paramTypes2[Integer.parseInt(StringCipher.decryptBytes10(-1374091965,-996922412,new byte[] {-14},1788568749,1281503551)) > 1 ? 1 : 0] = Object.class;
		Method method2 = secondClass.getMethod(compareName2, paramTypes2);
		Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes6(1734360968,1569997545,new byte[] {},-1851348202)) > 0 ? 1 : 0];
		args2[Integer.parseInt(StringCipher.decryptBytes10(-1374091965,-996922412,new byte[] {-14},1788568749,1281503551)) > 1 ? 1 : 0] = errMsg;
		if((Boolean) method2.invoke(secondTarget, args2))
		{
			return getIOExceptionMessage();
		}
		
		return resultCode;
	}

	// stands in for a hidden string: an opaque token of its argument, never decoded text
	public static String decode(String encoded) {
		return unnamed.HiddenToken.of("MessageManager.decode", encoded);
	}

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decodeString(String text) {
        return unnamed.HiddenToken.of("MessageManager.decodeString", text);
    }

    public static String decodeXorString(String text) {
        return unnamed.HiddenToken.of("MessageManager.decodeXorString", text);
    }
}
