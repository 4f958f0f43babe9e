/*
 * Sends lost/stolen report service requests and hands each outcome to a listener. Each public
 * requestX method writes a command constant onto the request bean. Four of the five also write the
 * member manage number from MemberData. getParamMap then turns the bean into JSON with Gson and
 * stores it in a HashMap. request logs the command and map, then hands them to a new inner
 * LostStolenReportConnection along with UrlConfig's alternate base path. When that connection
 * calls handleData, the response body is parsed into LostStolenReportResult and routed to the
 * listener's result or error callback, and -101 is used whenever there is no body or an exception
 * occurs.
 */
package com.fenlera.content.instance;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.fenlera.R;
import com.fenlera.dto.LostStolenReportRequestData;
import com.fenlera.dto.LostStolenReportResult;
import com.fenlera.ota.executer.HttpConnection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import unnamed.AdminResultPrefs;
import com.fenlera.preferences.MemberData;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import unnamed.UrlConfig;

/**
* <pre>
* 분실/도난 인터페이스
* 이 클래스는 분실/도난관련 통신을 담당하는 클래스이다.
* </pre>
*/
public class LostStolenReportInterface
{
	/**
	 * Log tag passed to every ReflectiveLogger call in this class and its inner connection.
	 */
	private final String TAG = LostStolenReportInterface.class.getSimpleName();
	Resources resources;
	
	/**
	 * 분실/도난 인터페이스 리스너
	 */
	public interface OnLostStolenReportInterfaceListener
	{
		/**
		 * Called from handleData only after the result code matches the success value, and after
		 * setCommand has put the command on the result; anything it throws is caught there and
		 * turned into a -101 error callback.
		 */
		public void onReceivedLostStolenReportResult(LostStolenReportResult result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
		/**
		 * errorCode is the server result code parsed with Integer.valueOf, or -101 when the body
		 * is null or any exception occurs; errorMsg is the server message or two string resources
		 * joined together.
		 */
		public void onReceivedLostStolenReportError(int errorCode, String errorMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
	}
	
	// <editor-fold defaultstate="collapsed" desc="// 명령어">
	/** 서비스 신청 */
	public static final String CMD_SERVICE_APPLY = StringCipher.decryptBytes5(125100198,new byte[] {}, 492878942,115902778);
	/** 서비스 해지 */
	public static final String CMD_SERVICE_CANCEL = StringCipher.decryptBytes12(970533591,2033806448,1464078844,-846840823,new byte[] {});
	/** 서비스 조회 */
	public static final String CMD_SERVICE_INQUIRY = StringCipher.decryptBytes3(1843455174,-192535162,new byte[] {});
	/** 환불 요청 */
	public static final String CMD_REFUND_REQUEST = StringCipher.decryptBytes10(925820844,-2108184962,new byte[] {},1169577266,1742449003);
	/** 분실 취소 요청 */
	public static final String CMD_LOST_CANCEL_REQUEST = StringCipher.decryptBytes7(-2078712665,1523561474,1914471387,new byte[] {});
	// </editor-fold>
	
	private Context mContext;
	/**
	 * Shared MemberData instance; its memberManageNo is copied onto the bean in four request
	 * methods just before serialization.
	 */
	private MemberData mMemberData;
	/**
	 * May be null; each callback site checks it first, so a null listener silently drops results
	 * and errors.
	 */
	private OnLostStolenReportInterfaceListener mOnLostStolenReportInterfaceListener;
	
	/**
	 * 생성자
	 * @param context
	 * @param onLostStolenReportInterfaceListener 
	 */
	public LostStolenReportInterface(Context context, OnLostStolenReportInterfaceListener onLostStolenReportInterfaceListener)
	{
		mContext = context;
		mOnLostStolenReportInterfaceListener = onLostStolenReportInterfaceListener;

		resources = mContext.getResources();

		// Fetched once here, so each request reads the member number from this same object.
		mMemberData = MemberData.getInstance(mContext);
	}
	
	/**
	 * 입력받은 LostStolenReportRequestData 객체로 전송에 사용될 해시맵을 만들기
	 */
	private HashMap<String, String> getParamMap(LostStolenReportRequestData data) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// Fallback body: it is kept only if Gson serialization throws, so the map still receives a
		// value.
		String json = StringCipher.decryptBytes2(885219622,new byte[] {},-1304673361);
		HashMap<String, String> paramMap = new HashMap<String, String>();
		
		// 객체를 json으로 변환
		try
		{
			Gson gson = new Gson();
			// Serializes the bean as it is now, so the setters in the requestX methods must run
			// before this call.
			json = gson.toJson(data);
		}
		catch (Exception ex)
		{
			// The failure is only logged; execution continues and stores the fallback value under
			// the key.
			ReflectiveLogger.writeLog(TAG,StringCipher.decryptBytes8(new byte[] {},-1048108508,1889807325,787586817,2035433723));
		}
		
		// The single map key under which the whole JSON body is stored.
		String key = StringCipher.decryptBytes5(-827322359,new byte[] {},1711109473,-72440703);
		
		// 키와 json을 리플렉션으로 맵에 전달
		Class<?> cls = paramMap.getClass();
		// A public method is looked up by this name on HashMap; if no method matches the parameter
		// types, getMethod throws NoSuchMethodException to the caller.
		String methodName = StringCipher.decryptBytes3(456780779,-265966676,new byte[] {});
		// The array size and the slots on the next two lines come from parsed strings;
		// Integer.parseInt throws NumberFormatException on non-numeric text, and nothing here
		// catches it.
		Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(-954295028,1939123882,new byte[] {},1915303497,-687656301)) > 1 ? 2 : 1];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},593137407,-820984164,561885207)) > 1 ? 1 : 0] = Object.class;
		paramTypes[Integer.parseInt(StringCipher.decryptBytes5(-1699026263,new byte[] {},370865909,-1343053904)) > 0 ? 1 : 0] = Object.class;
		Method method = cls.getMethod(methodName, paramTypes);
		// The argument array mirrors the parameter layout: key and json go into the slots chosen
		// by the same parsed values used for the parameter types.
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(-954295028,1939123882,new byte[] {},1915303497,-687656301)) <= 3 ? 2 : 3];
		args[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},593137407,-820984164,561885207)) > 1 ? 1 : 0] = key;
		args[Integer.parseInt(StringCipher.decryptBytes5(-1699026263,new byte[] {},370865909,-1343053904)) > 0 ? 1 : 0] = json;
		// Mutates paramMap in place; the reflective call's return value is ignored.
		method.invoke(paramMap, args);
		
		// Returns the same map instance the reflective call wrote into.
		return paramMap;
	}
	
	/**
	 * 분실/도난 에러 및 네트워크 에러 발생시 리스너 호출하는 메소드<br>
	 * 자세한 설명은 OnLostStolenReportInterfaceListener.onReceivedLostStolenReportError() 참고
	 * @param errorCode
	 * @param errorMsg 
	 */
	private void onReceivedLostStolenReportError(int errorCode, String errorMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// Guards against a null listener so error reporting never throws a NullPointerException
		// here.
		if(mOnLostStolenReportInterfaceListener != null)
			mOnLostStolenReportInterfaceListener.onReceivedLostStolenReportError(errorCode, errorMsg);
	}
	
	/**
	 * 분실/도난 통신 수행
	 * @param paramMap
	 * @param cmd 
	 */
	public void request(HashMap<String, String> paramMap, String cmd) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// 로그
		StringBuilder builder = new StringBuilder();
		// Builds a log line from a prefix, the command, a separator and the map's text, each
		// appended through a method looked up by name on StringBuilder.
		String reqCmd = StringCipher.decryptBytes5(-2031646185,new byte[] {}, -1823051941, -802462517);
		Class<?> builderClass = builder.getClass();
		String appendName = StringCipher.decryptBytes9(-458308581,new byte[] {}, -187580696, -198284191, -712085121);
		Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-1699026263,new byte[] {},370865909,-1343053904)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},593137407,-820984164,561885207)) > 1 ? 1 : 0] = String.class;
		Method method = builderClass.getMethod(appendName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-1699026263,new byte[] {},370865909,-1343053904)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},593137407,-820984164,561885207)) > 1 ? 1 : 0] = reqCmd;
		// Each append result is cast back to StringBuilder and becomes the receiver for the next
		// step, so the steps must stay in this order.
		StringBuilder withReqCmd = (StringBuilder) method.invoke(builder, args);
		
		Class<?> withReqCmdClass = withReqCmd.getClass();
		String appendName2 = StringCipher.decryptBytes9(-458308581,new byte[] {}, -187580696, -198284191, -712085121);
		Class<?>[] paramTypes2 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-1699026263,new byte[] {},370865909,-1343053904)) > 0 ? 1 : 0];
		paramTypes2[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},593137407,-820984164,561885207)) > 1 ? 1 : 0] = String.class;
		Method method2 = withReqCmdClass.getMethod(appendName2, paramTypes2);
		Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-1699026263,new byte[] {},370865909,-1343053904)) > 0 ? 1 : 0];
		args2[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},593137407,-820984164,561885207)) > 1 ? 1 : 0] = cmd;
		StringBuilder withCmd = (StringBuilder) method2.invoke(withReqCmd, args2);
		
		String separator = StringCipher.decryptBytes6(263354251,674723143,new byte[] {}, -555619149);
		Class<?> withCmdClass = withCmd.getClass();
		String appendName3 = StringCipher.decryptBytes9(-458308581,new byte[] {}, -187580696, -198284191, -712085121);
		Class<?>[] paramTypes3 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-1699026263,new byte[] {},370865909,-1343053904)) > 0 ? 1 : 0];
		paramTypes3[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},593137407,-820984164,561885207)) > 1 ? 1 : 0] = String.class;
		// invoke is given the separator directly as its single varargs argument, not wrapped in an
		// Object array.
		StringBuilder withSeparator = (StringBuilder) withCmdClass.getMethod(appendName3, paramTypes3).invoke(withCmd, separator);
		
		// A no-argument method on the map, looked up by name, returns the map's text, which is
		// then added to the log line.
		String mapText = (String) paramMap.getClass().getMethod(StringCipher.decryptBytes12(1684302578,1220890420,-136986944,-1464338508,new byte[] {})).invoke(paramMap);
		StringBuilder logBuilder = (StringBuilder) withSeparator.getClass().getMethod(StringCipher.decryptBytes9(-458308581,new byte[] {}, -187580696, -198284191, -712085121), String.class).invoke(withSeparator, mapText);
		// The finished builder is turned into a String the same way and logged under TAG before
		// any network work starts.
		ReflectiveLogger.logPair(TAG, (String) logBuilder.getClass().getMethod(StringCipher.decryptBytes12(1684302578,1220890420,-136986944,-1464338508,new byte[] {})).invoke(logBuilder));
		
		// 통신 클래스
		UrlConfig urlConfig = UrlConfig.getInstance(mContext);
		// A new connection object is made for each request; cmd, the alternate base path, the
		// parameter map and MEDIA_TYPE_MKTP are passed to HttpConnection.request.
		new LostStolenReportConnection().request(cmd, urlConfig.getAltBasePath(), paramMap, HttpConnection.MEDIA_TYPE_MKTP);
	}
	
	/**
	 * 분실/도난 통신
	 */
	class LostStolenReportConnection extends HttpConnection
	{
		/**
		 * Adds no state of its own; it relies on HttpConnection's no-argument setup.
		 */
		public LostStolenReportConnection()
		{
			super();
		}

		/**
		 * Receives the URL and raw response body; a null body is treated as a transport failure.
		 */
		@Override
		public void handleData(String url, byte[] data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException 
		{
			LostStolenReportResult result = null;
			// Branch selection below depends on the command returned by getCMD() for this
			// connection.
			String cmd = getCMD();
			
			// Covers parsing, result-code handling, preference saving and both listener callbacks,
			// so an exception from any of them ends in the -101 catch path.
			try
			{
				if(data != null)
				{					
					// 소켓 통신 성공
					// JSON -> DTO 변환
					Gson gson = new Gson();
					// new String(byte[]) decodes the body with the platform default charset.
					String jsonString = new String(data);
					ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes3(-506872956,281666114,new byte[] {}) + cmd + StringCipher.decryptBytes1(new byte[] {},2074378811,-268142399) + getUrl());
					ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes3(-506872956,281666114,new byte[] {}) + cmd + StringCipher.decryptBytes3(-1456732764,-1187028338,new byte[] {}) + jsonString);
					
					result = gson.fromJson(jsonString, LostStolenReportResult.class);
					
					// If fromJson yields null, or the code is null, these calls throw and the
					// catch path reports -101. On a non-success code, for example "9001", the code
					// passes through Integer.valueOf and reaches the listener as 9001; a
					// non-numeric code like "E01" throws NumberFormatException, which also ends at
					// -101.
					ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes11(869324987,-633864888,268883733,new byte[] {},1316948621) + result.getResultCode());
					ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes2(-901466009,new byte[] {},326547585) + result.getResultMessage());
					
					// 에러 체크
					if(result.getResultCode().equals(StringCipher.decryptBytes10(457783161,1933487899,new byte[] {},-1355548705,1147236144)))
					{
						// 성공
						result.setCommand(cmd);
						
						// 명령어별 데이터 처리
						if(cmd.equals(StringCipher.decryptBytes11(599211295,-1449386433,1113918554,new byte[] {},1536518298)) || 
						   cmd.equals(StringCipher.decryptBytes5(-1143299430,new byte[] {},878166831,1388479436)))
						{
						}
						else if(cmd.equals(StringCipher.decryptBytes3(-714917392,-1855857789,new byte[] {})))
						{
							// 결과 데이터 저장
							AdminResultPrefs.getInstance(mContext).saveJoinInfo(result.getResultData());
						}
						else if(cmd.equals(StringCipher.decryptBytes5(1346710469,new byte[] {},2097055153,1566725533)))
						{

						}
						else if(cmd.equals(StringCipher.decryptBytes6(1257195721,1820902493,new byte[] {},-620529657)))
						{
						}
						
						// 리스너 호출
						if(mOnLostStolenReportInterfaceListener != null)
							mOnLostStolenReportInterfaceListener.onReceivedLostStolenReportResult(result);
					}
					else
					{
						// 분실/도난 에러 발생
						onReceivedLostStolenReportError(Integer.valueOf(result.getResultCode()), result.getResultMessage());
					}
				}
				else
				{
					// 소켓 통신 실패
					ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes4(new byte[] {},1007323002,1146644590,-332798300));
					
					// The message is the server-type resource followed by the call-center
					// resource, with no separator, passed along with code -101.
					onReceivedLostStolenReportError(-101, mContext.getString(R.string.msg_err_nerwork_server_type_kscc) + mContext.getString(R.string.msg_err_network_server_failure_callcenter));
				}
			}
			catch(Exception e)
			{
				// The stack trace is logged before the user-facing message is built.
				ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
				
				// 에러 메시지를 리플렉션으로 조합
				StringBuilder builder = new StringBuilder();
				// Builds the error message from the same two resource ids as the no-data branch,
				// using methods looked up by name on the Context's runtime class and on
				// StringBuilder.
				int serverTypeResId = R.string.msg_err_nerwork_server_type_kscc;
				Class<?> contextClass = mContext.getClass();
				String getStringName = StringCipher.decryptBytes7(207391021,1916582261,-162162936,new byte[] {});
				Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(579351492,1952637826,new byte[] {},304952835)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},2092049255,1819416776,803328639)) > 1 ? 1 : 0] = int.class;
				// getMethod searches public methods, including inherited ones, so the lookup
				// depends on the Context's runtime class.
				Method method = contextClass.getMethod(getStringName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(579351492,1952637826,new byte[] {},304952835)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},2092049255,1819416776,803328639)) > 1 ? 1 : 0] = serverTypeResId;
				// Calls the looked-up method with the resource id inside an Object array; the
				// result is cast to String.
				String serverTypeMsg = (String) method.invoke(mContext, args);
				
				Class<?> builderClass = builder.getClass();
				String appendName = StringCipher.decryptBytes5(-1584528524,new byte[] {},1494591873,1721885067);
				Class<?>[] paramTypes2 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(579351492,1952637826,new byte[] {},304952835)) > 0 ? 1 : 0];
				paramTypes2[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},2092049255,1819416776,803328639)) > 1 ? 1 : 0] = String.class;
				Method method2 = builderClass.getMethod(appendName, paramTypes2);
				Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes6(579351492,1952637826,new byte[] {},304952835)) > 0 ? 1 : 0];
				args2[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},2092049255,1819416776,803328639)) > 1 ? 1 : 0] = serverTypeMsg;
				// The append result is the builder that receives the second resource text.
				StringBuilder withServerType = (StringBuilder) method2.invoke(builder, args2);
				
				int callcenterResId = R.string.msg_err_network_server_failure_callcenter;
				Class<?> contextClass2 = mContext.getClass();
				String getStringName2 = StringCipher.decryptBytes7(207391021,1916582261,-162162936,new byte[] {});
				Class<?>[] paramTypes3 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(579351492,1952637826,new byte[] {},304952835)) > 0 ? 1 : 0];
				paramTypes3[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {},2092049255,1819416776,803328639)) > 1 ? 1 : 0] = int.class;
				// Passes the int resource id straight to invoke, where it is autoboxed to Integer.
				String callcenterMsg = (String) contextClass2.getMethod(getStringName2, paramTypes3).invoke(mContext, callcenterResId);
				StringBuilder fullMsg = (StringBuilder) withServerType.getClass().getMethod(StringCipher.decryptBytes5(-1584528524,new byte[] {},1494591873,1721885067), String.class).invoke(withServerType, callcenterMsg);
				
				// A no-argument method on the builder gives the final String, which is reported
				// with the same -101 code as the no-data branch; if this reflective chain throws,
				// the exception leaves handleData.
				onReceivedLostStolenReportError(-101, (String) fullMsg.getClass().getMethod(StringCipher.decryptBytes2(1278476979,new byte[] {},1043740175)).invoke(fullMsg));
			}
		}
	}

	/**
	 * 분실/도난 서비스 환불요청 요청하기
	 *
	 * @param mBean 요청 전문
	 */
	public void requestRefund(LostStolenReportRequestData mBean) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// 요청 전문 세팅
		mBean.setCmd(CMD_REFUND_REQUEST);
		// Overwrites any member number the caller set with the one held in MemberData.
		mBean.setMemberManageNo(mMemberData.getMemberManageNo());

		// 요청하기
		request(getParamMap(mBean), CMD_REFUND_REQUEST);
	}

	/**
	 * 분실/도난 서비스 서비스신청 요청하기
	 *
	 * @param mBean 요청 전문
	 */
	public void requestServiceApply(LostStolenReportRequestData mBean) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// 요청 전문 세팅
		mBean.setCmd(CMD_SERVICE_APPLY);
		// Like requestRefund, this sets the member number before getParamMap serializes the bean.
		mBean.setMemberManageNo(mMemberData.getMemberManageNo());

		// 요청하기
		request(getParamMap(mBean), CMD_SERVICE_APPLY);
	}

	/**
	 * 분실/도난 서비스 서비스해지 요청하기
	 *
	 * @param mBean 요청 전문
	 */
	public void requestServiceCancel(LostStolenReportRequestData mBean) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// 요청 전문 세팅
		mBean.setCmd(CMD_SERVICE_CANCEL);
		// Same ordering rule as the other requests: the command and member number are set first,
		// then the bean is serialized.
		mBean.setMemberManageNo(mMemberData.getMemberManageNo());

		// 요청하기
		request(getParamMap(mBean), CMD_SERVICE_CANCEL);
	}

	/**
	 * 분실/도난 서비스 서비스 조회 요청하기
	 *
	 * @param mBean 요청 전문
	 */
	public void requestServiceInquiry(LostStolenReportRequestData mBean) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// 요청 전문 세팅
		mBean.setCmd(CMD_SERVICE_INQUIRY);
		// Inquiry uses the same stamping; only the command constant differs from the other
		// requests.
		mBean.setMemberManageNo(mMemberData.getMemberManageNo());

		// 요청하기
		request(getParamMap(mBean), CMD_SERVICE_INQUIRY);
	}

	/**
	 * 분실/도난 서비스 분실 취소 요청하기
	 *
	 * @param mBean 요청 전문
	 */
	public void requestLostCancel(LostStolenReportRequestData mBean) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// 요청 전문 세팅
		mBean.setCmd(CMD_LOST_CANCEL_REQUEST);

		// 요청하기
		request(getParamMap(mBean), CMD_LOST_CANCEL_REQUEST);
	}

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decodeString(String text) {
        // The label passed to HiddenToken.of is this class name joined to the member name, and the
        // text is passed along unchanged.
        return unnamed.HiddenToken.of("LostStolenReportInterface.decodeString", text);
    }

    public static String decryptString(String text) {
        return unnamed.HiddenToken.of("LostStolenReportInterface.decryptString", text);
    }

    public static String iIIIiiiiiIIi_5(String text) {
        return unnamed.HiddenToken.of("LostStolenReportInterface.iIIIiiiiiIIi_5", text);
    }
}
