/*
 * Sends point and gift requests to a server and routes the replies. Each public request method
 * writes a command code and, for several commands, the member manage number and paging values into
 * a PointRequestData, then calls request. request turns the DTO into a parameter map holding its
 * Gson JSON, logs it and sends it through a new PointResponseHandler, a subclass of
 * HttpConnection. The handler parses the reply as a PointResult, stores some results in the
 * PointData singleton and reports success or error to the OnPointInterfaceListener given at
 * construction. Checked exceptions from the many reflective calls are rethrown unchecked through
 * sneakyThrow.
 */
package com.fenlera.content.instance;

import android.content.Context;

import com.google.gson.Gson;
import com.soldarix.io.dto.Result2MDTO;
import com.fenlera.R;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.ota.executer.HttpConnection;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.PointData;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import unnamed.UrlConfig;

/**
 * Each request call builds a new PointResponseHandler, so the command tied to one reply is kept in
 * that handler, not in this object; the context, listener and member data are shared by every
 * handler it creates.
 */
public class PointInterface {
	/**
	 * Per-instance log tag, the simple class name, passed to every ReflectiveLogger call here,
	 * including the calls made from the inner handler.
	 */
	private final String TAG = PointInterface.class.getSimpleName();
	
	/**
	 * The command codes are computed once, when the class is initialised; an exception thrown by
	 * StringCipher.decrypt there would surface as ExceptionInInitializerError on first use of the
	 * class. Each request method writes one of them into the DTO with setCmd and passes it to
	 * request as the command.
	 */
	public static final String CMD_INQ_POINT_CARD = StringCipher.decrypt(985423340, new byte[] {}, -965560277);
	public static final String CMD_GIFT_POINT = StringCipher.decrypt(-426195012, new byte[] {}, -872159105, -1208773461);
	public static final String CMD_CHANGE_GIFT_STATE = StringCipher.decrypt(-1000588992, 28480044, -1187839060, new byte[] {});
	public static final String CMD_GIFT_LIST = StringCipher.decrypt(-816346138, -2141380276, new byte[] {}, -319020030);
	public static final String CMD_GIFT_COUNT = StringCipher.decrypt(1604869142, 247695093, -1914524890, new byte[] {}, 2053679973);
	public static final String CMD_INQ_POINT_MMN = StringCipher.decrypt(953645986, -1238796098, 125552403, new byte[] {});
	public static final String CMD_INQ_POINT_MMN_WITH_EXPI = StringCipher.decrypt(-367067638, 1922557264, new byte[] {}, 1469814290, -1494720350);
	public static final String CMD_ACCUM_LIST_MMN = StringCipher.decrypt(710402499, -670478834, -1494675058, -1749638677, new byte[] {});
	public static final String CMD_USED_POINT_LIST = StringCipher.decrypt(-822469214, new byte[] {}, -408137473, 498003636);
	public static final String CMD_POINT_USE_LIST = StringCipher.decrypt(-1020300262, new byte[] {}, 1147683916, 195907710);
	public static final String CMD_POINT_LIMIT_LIST = StringCipher.decrypt(-1908976299, new byte[] {}, 510785899, -1769550048);
	
	public static final String INQUERY_GIFT_SEND = StringCipher.decrypt(564726165, -876646277, new byte[] {}, -1269507158, 48595324);
	
	public static final String INQUERY_GIFT_RECEIVE = StringCipher.decrypt(new byte[] {}, 1283796942, 1576196541, 482159598);
	
	
	public static final String GIFT_STATE_ACCEPT = StringCipher.decrypt(new byte[] {}, -1028637866, -313866489, 1365576528);
	
	
	public static final String GIFT_STATE_REJECT = StringCipher.decrypt(1913387113, -1710336233, -586910221, -1083495462, new byte[] {});

	
	/**
	 * Set by every constructor and used for string resources, UrlConfig and the PointData and
	 * MemberData singletons; inner handlers read it through their implicit reference to this
	 * object.
	 */
	private Context mContext;
	/**
	 * Captured at construction; the member manage number itself is read from it each time a
	 * request method runs, not cached here.
	 */
	private MemberData mMemberData;
	/**
	 * May be null; every callback site checks it first, so with no listener, replies are still
	 * parsed and stored but nobody is told.
	 */
	private OnPointInterfaceListener mOnPointInterfaceListener;
	/**
	 * Only the four-argument constructor assigns it; with any other constructor it stays null.
	 */
	private OnTMileageListInterfaceListener mOnTMileageListInterfaceListener;
	
	/**
	 * A checked or runtime exception thrown by onReceivedPointResult, or by the server-error call
	 * to onReceivedPointError, is caught in handleData and ends in a notifyError callback; one
	 * thrown from the notifyError callback leaves handleData.
	 */
	public interface OnPointInterfaceListener {
		public void onReceivedPointResult(PointResult pointResult) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
		public void onReceivedPointError(String errCode, String message, String command) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
	}
	
	/**
	 * Type of mOnTMileageListInterfaceListener; its error callback carries an int request code in
	 * addition to the error code and message.
	 */
	public interface OnTMileageListInterfaceListener {
		public void onReceivedTMileageListResult(Result2MDTO result);
		public void onReceivedTMileageListError(int reqCode, String errCode, String errMsg);
	}
	
	/**
	 * Sets the same three fields as the boolean form; the only difference is the log call made
	 * first.
	 */
	public PointInterface(Context context, OnPointInterfaceListener l) {
		ReflectiveLogger.logPair(TAG, StringCipher.decrypt(-2027493911, 868446310, -1788231465, new byte[] {}, -616187392));
		mContext = context;
		mOnPointInterfaceListener = l;
		mMemberData = MemberData.getInstance(mContext);
	}
	
	/**
	 * Builds the request parameters: Gson serialises the DTO, and the JSON text is passed, with a
	 * key from StringCipher.decrypt, to a method found by reflection on a fresh HashMap that takes
	 * two Object arguments. If toJson throws, the failure is logged and the text assigned before
	 * it is used instead, so a map is still produced. Reflective and parse failures are rethrown
	 * unchecked by the outer catch.
	 */
	@SuppressWarnings("unchecked")
	private HashMap<String, String> getParamMap(PointRequestData dto) {
		try {
			// Fallback value that stays in place only when the Gson call below throws.
			String jsonString = StringCipher.decrypt(372914366, -1846394089, new byte[0], -2123939639, 1351677587);
			HashMap<String, String> paramMap = new HashMap<String, String>();
			try {
				Gson gson = new Gson();
				jsonString = gson.toJson(dto);
			} catch (Exception e) {
				ReflectiveLogger.writeLog(TAG, StringCipher.decrypt(684615043, 863427159, -89216505, new byte[] {}, 861594181));
			}
			// stores the JSON string in the map via reflection
			String jsonKey = StringCipher.decrypt(941122513, 1530696067, 1006778912, new byte[] {}, 445525269);
			Class<?> mapClass = paramMap.getClass();
			String mapMethodName = StringCipher.decrypt(-1536029297, 1495326964, 405593811, new byte[] {}, 361225299);
			// The signature array has length 2 or 1, chosen by comparing an integer parsed from
			// decrypted text; Integer.parseInt throws NumberFormatException on non-numeric text,
			// which reaches sneakyThrow. The next two assignments choose their slots by similar
			// comparisons, each storing Object.class.
			Class<?>[] mapTypes = new Class[Integer.parseInt(StringCipher.decrypt(-914882846, -1899560512, -383788713, new byte[] {})) > 1 ? 2 : 1];
			mapTypes[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -1098234816, -665484634, 2026643245)) > 1 ? 1 : 0] = Object.class;
			mapTypes[Integer.parseInt(StringCipher.decrypt(new byte[] {}, 2003900178, -1633407742, -580096235)) > 0 ? 1 : 0] = Object.class;
			Method mapMethod = mapClass.getMethod(mapMethodName, mapTypes);
			// The argument slots are chosen by exactly the same parsed comparisons as the type
			// slots, so the key goes where the first Object.class went and the JSON text where the
			// second went.
			Object[] mapArgs = new Object[Integer.parseInt(StringCipher.decrypt(-914882846, -1899560512, -383788713, new byte[] {})) <= 3 ? 2 : 3];
			mapArgs[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -1098234816, -665484634, 2026643245)) > 1 ? 1 : 0] = jsonKey;
			mapArgs[Integer.parseInt(StringCipher.decrypt(new byte[] {}, 2003900178, -1633407742, -580096235)) > 0 ? 1 : 0] = jsonString;
			// Passing an Object[] spreads its elements as the arguments; an exception thrown by
			// the target method arrives wrapped in InvocationTargetException.
			mapMethod.invoke(paramMap, mapArgs);
			return paramMap;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}
	
	
	/**
	 * Shared by every request method: logs the command together with the map's text form, then
	 * sends the map to UrlConfig.getPathC() with the MEDIA_TYPE_MKTP media type. A null paramMap
	 * fails at the reflective call on it, before anything is sent.
	 */
	@SuppressWarnings("unchecked")
	public void request(HashMap<String, String> paramMap,String cmd) {
		try {
			// logs the command and the parameter map
			String tag = TAG;
			StringBuilder builder = new StringBuilder();
			String prefix = StringCipher.decrypt(1886939832, new byte[] {}, -1263824325);
			// Each step looks up a one-String-parameter method, named by decrypted text, on the
			// class of the builder returned by the previous step and chains on its return value;
			// the array sizes come from parsed integers, as in getParamMap.
			Class<?> builderClass = builder.getClass();
			String prefixMethodName = StringCipher.decrypt(-1122251369, 818673978, new byte[] {}, -37977652);
			Class<?>[] prefixTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[] {}, 2003900178, -1633407742, -580096235)) > 0 ? 1 : 0];
			prefixTypes[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -1098234816, -665484634, 2026643245)) > 1 ? 1 : 0] = String.class;
			Method prefixMethod = builderClass.getMethod(prefixMethodName, prefixTypes);
			Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[] {}, 2003900178, -1633407742, -580096235)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -1098234816, -665484634, 2026643245)) > 1 ? 1 : 0] = prefix;
			StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);
			Class<?> withPrefixClass = withPrefix.getClass();
			String cmdMethodName = StringCipher.decrypt(-1122251369, 818673978, new byte[] {}, -37977652);
			Class<?>[] cmdTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[] {}, 2003900178, -1633407742, -580096235)) > 0 ? 1 : 0];
			cmdTypes[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -1098234816, -665484634, 2026643245)) > 1 ? 1 : 0] = String.class;
			Method cmdMethod = withPrefixClass.getMethod(cmdMethodName, cmdTypes);
			Object[] cmdArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[] {}, 2003900178, -1633407742, -580096235)) > 0 ? 1 : 0];
			cmdArgs[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -1098234816, -665484634, 2026643245)) > 1 ? 1 : 0] = cmd;
			StringBuilder withCmd = (StringBuilder) cmdMethod.invoke(withPrefix, cmdArgs);
			String middleText = StringCipher.decrypt(-1666417431, -2140827373, new byte[] {}, -812374796);
			Class<?> withCmdClass = withCmd.getClass();
			String middleMethodName = StringCipher.decrypt(-1122251369, 818673978, new byte[] {}, -37977652);
			Class<?>[] middleTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[] {}, 2003900178, -1633407742, -580096235)) > 0 ? 1 : 0];
			middleTypes[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -1098234816, -665484634, 2026643245)) > 1 ? 1 : 0] = String.class;
			// Here invoke gets the String directly as its single varargs argument instead of an
			// Object[].
			StringBuilder withMiddle = (StringBuilder) withCmdClass.getMethod(middleMethodName, middleTypes).invoke(withCmd, middleText);
			// Converts the map to text through a no-argument method found by reflection, whose
			// result is cast to String; a non-String result would throw ClassCastException,
			// rethrown unchecked.
			String mapText = (String) paramMap.getClass().getMethod(StringCipher.decrypt(580013082, 550064540, new byte[] {}, -1126463076, -2029437742)).invoke(paramMap);
			StringBuilder withMap = (StringBuilder) withMiddle.getClass().getMethod(StringCipher.decrypt(-1122251369, 818673978, new byte[] {}, -37977652), String.class).invoke(withMiddle, mapText);
			ReflectiveLogger.logPair(tag, (String) withMap.getClass().getMethod(StringCipher.decrypt(580013082, 550064540, new byte[] {}, -1126463076, -2029437742)).invoke(withMap));
			UrlConfig urlConfig = UrlConfig.getInstance(mContext);
			PointResponseHandler responseHandler = new PointResponseHandler();
			// The send runs only after the logging above succeeds; any failure in those reflective
			// steps throws before this line, so no request goes out.
			responseHandler.request(cmd, urlConfig.getPathC(), paramMap, HttpConnection.MEDIA_TYPE_MKTP);
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}
	
	/**
	 * One instance per request; handleData is where its reply arrives, and it reaches the outer
	 * context and listener through its enclosing instance.
	 */
	class PointResponseHandler extends HttpConnection {
		/**
		 * Taken from getCMD at the start of handleData and reused for the log lines, the result's
		 * command, the choice of what to store, and every error callback.
		 */
		private String command;
		public PointResponseHandler() {}
		
		/**
		 * Reports a failure on this side (no data, or an exception while handling) with an error
		 * code from StringCipher.decrypt and a message made of two string resources appended in
		 * order. Each resource is fetched by invoking a Context method that takes an int resource
		 * ID. After the callback it calls setPointDataReset on PointData; with a null listener
		 * neither the callback nor that call happens.
		 */
		private void notifyError(String command) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			if(mOnPointInterfaceListener != null) {
				OnPointInterfaceListener listener = mOnPointInterfaceListener;
				String errorCode = StringCipher.decrypt(-1040967261, -536073949, new byte[] {}, 1100163822);
				StringBuilder messageBuilder = new StringBuilder();
				Context context = mContext;
				int serverTypeResId = R.string.msg_err_nerwork_server_type_kscc;
				Class<?> contextClass = context.getClass();
				String resourceMethodName = StringCipher.decrypt(new byte[] {}, -1691384054, 1616192823, -1881090955, 260965731);
				// These arrays are sized 1 or 0 from parsed decrypted integers, using a different
				// pair of values from the ones in the outer class.
				Class<?>[] resourceTypes = new Class[Integer.parseInt(StringCipher.decrypt(-306945342, 456990994, new byte[] {}, -1071693189)) > 0 ? 1 : 0];
				resourceTypes[Integer.parseInt(StringCipher.decrypt(2080290519, 1979090406, 1913784303, new byte[] {})) > 1 ? 1 : 0] = int.class;
				Method resourceMethod = contextClass.getMethod(resourceMethodName, resourceTypes);
				Object[] resourceArgs = new Object[Integer.parseInt(StringCipher.decrypt(-306945342, 456990994, new byte[] {}, -1071693189)) > 0 ? 1 : 0];
				resourceArgs[Integer.parseInt(StringCipher.decrypt(2080290519, 1979090406, 1913784303, new byte[] {})) > 1 ? 1 : 0] = serverTypeResId;
				String serverTypeMessage = (String) resourceMethod.invoke(context, resourceArgs);
				Class<?> builderClass = messageBuilder.getClass();
				String builderMethodName = StringCipher.decrypt(-80666444, -334051364, new byte[] {}, 344510925, 689947204);
				Class<?>[] builderTypes = new Class[Integer.parseInt(StringCipher.decrypt(-306945342, 456990994, new byte[] {}, -1071693189)) > 0 ? 1 : 0];
				builderTypes[Integer.parseInt(StringCipher.decrypt(2080290519, 1979090406, 1913784303, new byte[] {})) > 1 ? 1 : 0] = String.class;
				Method builderMethod = builderClass.getMethod(builderMethodName, builderTypes);
				Object[] builderArgs = new Object[Integer.parseInt(StringCipher.decrypt(-306945342, 456990994, new byte[] {}, -1071693189)) > 0 ? 1 : 0];
				builderArgs[Integer.parseInt(StringCipher.decrypt(2080290519, 1979090406, 1913784303, new byte[] {})) > 1 ? 1 : 0] = serverTypeMessage;
				StringBuilder withServerType = (StringBuilder) builderMethod.invoke(messageBuilder, builderArgs);
				Context failureContext = mContext;
				int failureResId = R.string.msg_err_network_server_failure_callcenter;
				Class<?> failureContextClass = failureContext.getClass();
				String failureMethodName = StringCipher.decrypt(new byte[] {}, -1691384054, 1616192823, -1881090955, 260965731);
				Class<?>[] failureTypes = new Class[Integer.parseInt(StringCipher.decrypt(-306945342, 456990994, new byte[] {}, -1071693189)) > 0 ? 1 : 0];
				failureTypes[Integer.parseInt(StringCipher.decrypt(2080290519, 1979090406, 1913784303, new byte[] {})) > 1 ? 1 : 0] = int.class;
				// invoke receives the int resource ID directly, autoboxed as its single varargs
				// argument.
				String failureMessage = (String) failureContextClass.getMethod(failureMethodName, failureTypes).invoke(failureContext, failureResId);
				StringBuilder withFailure = (StringBuilder) withServerType.getClass().getMethod(StringCipher.decrypt(-80666444, -334051364, new byte[] {}, 344510925, 689947204), String.class).invoke(withServerType, failureMessage);
				// The command passed along is the handler's own field, so the listener can tell
				// which request failed.
				listener.onReceivedPointError(errorCode, (String) withFailure.getClass().getMethod(StringCipher.decrypt(-1526028546, 165564186, new byte[] {}, -415586554)).invoke(withFailure), command);

				// Runs only after the listener returns; if the callback throws, this call is
				// skipped and the exception leaves notifyError.
				PointData.getInstance(mContext).setPointDataReset();
			}
		}
		
		/**
		 * Handles one reply: null data counts as a failure; otherwise the bytes become text, which
		 * is logged with the URL and parsed as a PointResult. A result code equal to a success
		 * value from StringCipher.decrypt means success: the command is copied into the result,
		 * one of four command comparisons chooses what goes into PointData, then the listener gets
		 * the result. Any other code goes to onReceivedPointError with the server's own code and
		 * message.
		 */
		@Override
		public void handleData(String url, byte[] data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			command = getCMD();
			try {
				if(data != null) {
					Gson gson = new Gson();
					// new String(byte[]) uses the platform default charset, so non-ASCII reply
					// text depends on that setting.
					String result = new String(data);
					
					ReflectiveLogger.logPair(TAG, new StringBuilder().append(new StringBuilder().append(new StringBuilder().append(StringCipher.decrypt(131233611, new byte[] {}, -249306183, -1224138295)).append(command).toString()).append(StringCipher.decrypt(-1314307484, 421037686, new byte[] {}, 2055222389, -170879619)).toString()).append(getUrl()).toString());
					ReflectiveLogger.logPair(TAG, new StringBuilder().append(new StringBuilder().append(new StringBuilder().append(StringCipher.decrypt(131233611, new byte[] {}, -249306183, -1224138295)).append(command).toString()).append(StringCipher.decrypt(-1494950858, new byte[] {}, 528802818)).toString()).append(result).toString());
					
					// Gson returns null for empty input, and calling getResultCode on null throws
					// NullPointerException, which the catch turns into notifyError; the same
					// happens when getResultCode itself returns null.
					PointResult pointResult = gson.fromJson(result, PointResult.class);
					if(pointResult.getResultCode().equals(StringCipher.decrypt(426445682, new byte[] {}, 305456584, -1914506493, 1110716608))) {
						// Set before storing and before the callback, so both PointData and the
						// listener see which command produced this result.
						pointResult.setCommand(command);
						
						// At most one of these branches runs; a command that matches none of them
						// is still passed to the listener but stores nothing.
						if(command.equals(StringCipher.decrypt(-267438561, new byte[] {}, 928260640, -2069153105))) {
							PointData.getInstance(mContext).setPointData(pointResult);
						}
						else if(command.equals(StringCipher.decrypt(777767476, 1410397226, 1670566516, new byte[] {}, -1913692248))) {
							
							PointData.getInstance(mContext).setPointDataUse(pointResult);
						}
						else if(command.equals(StringCipher.decrypt(-1600053392, new byte[] {}, -1282709792))) {
							PointData.getInstance(mContext).setPointDataSearchCard(pointResult);
						}
						else if(command.equals(StringCipher.decrypt(-418845004, -651083696, new byte[] {}, -1769612386))) {
							// getResultData is dereferenced here, so a success reply without
							// result data throws and ends in notifyError instead of
							// onReceivedPointResult.
							PointData.getInstance(mContext).setPointGiftCount(Utils.getParseInt(pointResult.getResultData().getGiftCount()));
						}
						
						// If this callback throws, the catch below also calls notifyError, so one
						// reply can give the listener a result followed by an error.
						if(mOnPointInterfaceListener != null) {
							mOnPointInterfaceListener.onReceivedPointResult(pointResult);
						}
					}
					else {
						// On this server-error path PointData is left as it is, unlike the
						// notifyError path, which calls setPointDataReset.
						if(mOnPointInterfaceListener != null) {
							mOnPointInterfaceListener.onReceivedPointError(pointResult.getResultCode(), pointResult.getResultMessage(), command);
						}
					}
				}
				else {
					ReflectiveLogger.writeLog(TAG, StringCipher.decrypt(new byte[] {}, 659040692, 888709392));
					notifyError(command);
				}
			}
			catch(Exception e) {
				// Catches Exception only, not Error; the stack trace is logged before the listener
				// is told. An exception from notifyError here leaves handleData to its
				// HttpConnection caller.
				ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
				notifyError(command);
			}
		}
	}
	
	/**
	 * Same fields as the two-argument form but without the log call; the sync flag is not read, so
	 * its value makes no difference.
	 */
	public PointInterface(Context context, OnPointInterfaceListener l, boolean sync) {
		mContext = context;
		mOnPointInterfaceListener = l;
		mMemberData = MemberData.getInstance(mContext);
	}

	/**
	 * Delegates to the boolean form, then stores the second listener; this is the only place
	 * mOnTMileageListInterfaceListener gets a value.
	 */
	public PointInterface(Context context, OnPointInterfaceListener l, OnTMileageListInterfaceListener tl, boolean sync) {
		this(context, l, sync);
		mOnTMileageListInterfaceListener = tl;
	}

	/**
	 * memberToken is not read; the object matches the boolean form with sync false, and member
	 * numbers still come from MemberData.
	 */
	public PointInterface(Context context, OnPointInterfaceListener l, String memberToken) {
		this(context, l, false);
	}
	
	/**
	 * Requests the point info for the member manage number.
	 * @param dto
	 */
	public void requestPointInfo(PointRequestData dto) {
		// The member number comes from MemberData at call time and overwrites any value the caller
		// put in the DTO.
		dto.setCmd(PointInterface.CMD_INQ_POINT_MMN);
		dto.setMemberManageNo(mMemberData.getMemberManageNo());
		// getParamMap runs after the setters, so the JSON includes the command and member number
		// set above.
		this.request(getParamMap(dto), dto.getCmd());
	}
	
	
	/**
	 * Stores offset and limit in the paging fields as given, with no parsing or range check, logs
	 * each with its own prefix from StringCipher.decrypt, then sends. The DTO is changed in place,
	 * so reusing it keeps these values unless they are set again.
	 */
	public void requestAccumListMemberNum(PointRequestData dto, String offset, String limit) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		dto.setCmd(PointInterface.CMD_ACCUM_LIST_MMN);
		dto.setMemberManageNo(mMemberData.getMemberManageNo());
		dto.setCurrentPage(offset);
		dto.setPageSize(limit);
		String tag = TAG;
		// Each log line is built by chaining reflective StringBuilder calls, all with the same
		// decrypted method name for appending, then a no-argument conversion to String for the
		// logger.
		StringBuilder pageBuilder = new StringBuilder();
		String pagePrefix = StringCipher.decrypt(-2036251345, new byte[] {}, -1060510305, -238273421, 1012481668);
		Class<?> pageBuilderClass = pageBuilder.getClass();
		String prefixMethodName = StringCipher.decrypt(-1122251369, 818673978, new byte[] {}, -37977652);
		Class<?>[] prefixTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[] {}, 2003900178, -1633407742, -580096235)) > 0 ? 1 : 0];
		prefixTypes[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -1098234816, -665484634, 2026643245)) > 1 ? 1 : 0] = String.class;
		Method prefixMethod = pageBuilderClass.getMethod(prefixMethodName, prefixTypes);
		Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[] {}, 2003900178, -1633407742, -580096235)) > 0 ? 1 : 0];
		prefixArgs[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -1098234816, -665484634, 2026643245)) > 1 ? 1 : 0] = pagePrefix;
		StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(pageBuilder, prefixArgs);
		Class<?> withPrefixClass = withPrefix.getClass();
		String offsetMethodName = StringCipher.decrypt(-1122251369, 818673978, new byte[] {}, -37977652);
		Class<?>[] offsetTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[] {}, 2003900178, -1633407742, -580096235)) > 0 ? 1 : 0];
		offsetTypes[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -1098234816, -665484634, 2026643245)) > 1 ? 1 : 0] = String.class;
		Method offsetMethod = withPrefixClass.getMethod(offsetMethodName, offsetTypes);
		Object[] offsetArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[] {}, 2003900178, -1633407742, -580096235)) > 0 ? 1 : 0];
		offsetArgs[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -1098234816, -665484634, 2026643245)) > 1 ? 1 : 0] = offset;
		StringBuilder withOffset = (StringBuilder) offsetMethod.invoke(withPrefix, offsetArgs);
		// The parameter array and the argument array come from the same parsed expression, so the
		// method looked up and the arguments given always have the same count.
		ReflectiveLogger.logPair(tag, (String) withOffset.getClass().getMethod(StringCipher.decrypt(580013082, 550064540, new byte[] {}, -1126463076, -2029437742), new Class[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -1098234816, -665484634, 2026643245)) > 1 ? 1 : 0]).invoke(withOffset, new Object[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -1098234816, -665484634, 2026643245)) > 1 ? 1 : 0]));
		String sizeTag = TAG;
		StringBuilder sizeBuilder = new StringBuilder();
		String sizePrefix = StringCipher.decrypt(-705850695, new byte[] {}, -481841861, -385131139);
		StringBuilder withSizePrefix = (StringBuilder) sizeBuilder.getClass().getMethod(StringCipher.decrypt(-1122251369, 818673978, new byte[] {}, -37977652), String.class).invoke(sizeBuilder, sizePrefix);
		StringBuilder withLimit = (StringBuilder) withSizePrefix.getClass().getMethod(StringCipher.decrypt(-1122251369, 818673978, new byte[] {}, -37977652), String.class).invoke(withSizePrefix, limit);
		ReflectiveLogger.logPair(sizeTag, (String) withLimit.getClass().getMethod(StringCipher.decrypt(580013082, 550064540, new byte[] {}, -1126463076, -2029437742)).invoke(withLimit));
		// Passes the constant rather than dto.getCmd(); both hold the same value because setCmd
		// stored it at the start.
		this.request(getParamMap(dto), PointInterface.CMD_ACCUM_LIST_MMN);
	}
	
	/**
	 * Requests the point info with expiry for the member manage number.
	 * @param dto
	 */
	public void requestPointInfoWithExpi(PointRequestData dto) {
		// Same flow as requestPointInfo with a different command; no paging fields are set, so any
		// left over in a reused DTO are sent as they are.
		dto.setCmd(PointInterface.CMD_INQ_POINT_MMN_WITH_EXPI);
		dto.setMemberManageNo(mMemberData.getMemberManageNo());
		this.request(getParamMap(dto), dto.getCmd());
	}

	/**
	 * Requests the page of points to be extinguished, for a member (the dates have no field in the request).
	 */
	public void requestExtPointList(PointRequestData dto, String startDate, String endDate, String currentPage, String param) {
		// Uses the same command as requestPointInfoWithExpi and differs only in setting
		// currentPage; startDate, endDate and param are not read.
		dto.setCmd(PointInterface.CMD_INQ_POINT_MMN_WITH_EXPI);
		dto.setMemberManageNo(mMemberData.getMemberManageNo());
		dto.setCurrentPage(currentPage);
		this.request(getParamMap(dto), dto.getCmd());
	}

	/**
	 * Requests the page of points to be extinguished, for a card holder who is no member.
	 */
	public void requestExtPointListCard(PointRequestData dto, String startDate, String endDate, String currentPage, String param) {
		// Unlike the member variant, no member number is set, so whatever the caller put in the
		// DTO identifies the card.
		dto.setCmd(PointInterface.CMD_INQ_POINT_CARD);
		dto.setCurrentPage(currentPage);
		this.request(getParamMap(dto), dto.getCmd());
	}

	/**
	 * Requests the point use list.
	 * @param dto
	 * @param offset
	 * @param limit
	 * @throws NoSuchMethodException
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 */
	public void requestPointAccumAndUse(PointRequestData dto, String offset, String limit) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Same sequence as requestAccumListMemberNum apart from the command and the log prefixes;
		// the member number is set after the paging fields, which is harmless because every setter
		// runs before getParamMap.
		dto.setCmd(PointInterface.CMD_POINT_USE_LIST);
		dto.setCurrentPage(offset);
		dto.setPageSize(limit);
		dto.setMemberManageNo(mMemberData.getMemberManageNo());
		String tag = TAG;
		StringBuilder pageBuilder = new StringBuilder();
		String pagePrefix = StringCipher.decrypt(1368490462, -415035055, new byte[] {}, 1131837119);
		Class<?> pageBuilderClass = pageBuilder.getClass();
		String prefixMethodName = StringCipher.decrypt(-1122251369, 818673978, new byte[] {}, -37977652);
		Class<?>[] prefixTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[] {}, 2003900178, -1633407742, -580096235)) > 0 ? 1 : 0];
		prefixTypes[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -1098234816, -665484634, 2026643245)) > 1 ? 1 : 0] = String.class;
		Method prefixMethod = pageBuilderClass.getMethod(prefixMethodName, prefixTypes);
		Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[] {}, 2003900178, -1633407742, -580096235)) > 0 ? 1 : 0];
		prefixArgs[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -1098234816, -665484634, 2026643245)) > 1 ? 1 : 0] = pagePrefix;
		StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(pageBuilder, prefixArgs);
		Class<?> withPrefixClass = withPrefix.getClass();
		String offsetMethodName = StringCipher.decrypt(-1122251369, 818673978, new byte[] {}, -37977652);
		Class<?>[] offsetTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[] {}, 2003900178, -1633407742, -580096235)) > 0 ? 1 : 0];
		offsetTypes[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -1098234816, -665484634, 2026643245)) > 1 ? 1 : 0] = String.class;
		Method offsetMethod = withPrefixClass.getMethod(offsetMethodName, offsetTypes);
		Object[] offsetArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[] {}, 2003900178, -1633407742, -580096235)) > 0 ? 1 : 0];
		offsetArgs[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -1098234816, -665484634, 2026643245)) > 1 ? 1 : 0] = offset;
		StringBuilder withOffset = (StringBuilder) offsetMethod.invoke(withPrefix, offsetArgs);
		ReflectiveLogger.logPair(tag, (String) withOffset.getClass().getMethod(StringCipher.decrypt(580013082, 550064540, new byte[] {}, -1126463076, -2029437742), new Class[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -1098234816, -665484634, 2026643245)) > 1 ? 1 : 0]).invoke(withOffset, new Object[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -1098234816, -665484634, 2026643245)) > 1 ? 1 : 0]));
		String sizeTag = TAG;
		StringBuilder sizeBuilder = new StringBuilder();
		String sizePrefix = StringCipher.decrypt(new byte[] {}, -175739974, 693688497, -1216131129, 1540422428);
		StringBuilder withSizePrefix = (StringBuilder) sizeBuilder.getClass().getMethod(StringCipher.decrypt(-1122251369, 818673978, new byte[] {}, -37977652), String.class).invoke(sizeBuilder, sizePrefix);
		StringBuilder withLimit = (StringBuilder) withSizePrefix.getClass().getMethod(StringCipher.decrypt(-1122251369, 818673978, new byte[] {}, -37977652), String.class).invoke(withSizePrefix, limit);
		ReflectiveLogger.logPair(sizeTag, (String) withLimit.getClass().getMethod(StringCipher.decrypt(580013082, 550064540, new byte[] {}, -1126463076, -2029437742)).invoke(withLimit));
		this.request(getParamMap(dto), PointInterface.CMD_POINT_USE_LIST);
	}
	
	/**
	 * Requests the used point list.
	 * @param dto
	 * @param offset
	 * @param limit
	 * @throws NoSuchMethodException
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 */
	public void requestCmdUsedPointList(PointRequestData dto, String offset, String limit) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// A further copy of the paging flow with CMD_USED_POINT_LIST; offset and limit stay
		// strings, stored and logged unchanged.
		dto.setCmd(PointInterface.CMD_USED_POINT_LIST);
		dto.setMemberManageNo(mMemberData.getMemberManageNo());
		dto.setCurrentPage(offset);
		dto.setPageSize(limit);
		String tag = TAG;
		StringBuilder pageBuilder = new StringBuilder();
		String pagePrefix = StringCipher.decrypt(142411190, new byte[] {}, -562095549, -1607193003);
		Class<?> pageBuilderClass = pageBuilder.getClass();
		String prefixMethodName = StringCipher.decrypt(-1122251369, 818673978, new byte[] {}, -37977652);
		Class<?>[] prefixTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[] {}, 2003900178, -1633407742, -580096235)) > 0 ? 1 : 0];
		prefixTypes[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -1098234816, -665484634, 2026643245)) > 1 ? 1 : 0] = String.class;
		Method prefixMethod = pageBuilderClass.getMethod(prefixMethodName, prefixTypes);
		Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[] {}, 2003900178, -1633407742, -580096235)) > 0 ? 1 : 0];
		prefixArgs[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -1098234816, -665484634, 2026643245)) > 1 ? 1 : 0] = pagePrefix;
		StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(pageBuilder, prefixArgs);
		Class<?> withPrefixClass = withPrefix.getClass();
		String offsetMethodName = StringCipher.decrypt(-1122251369, 818673978, new byte[] {}, -37977652);
		Class<?>[] offsetTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[] {}, 2003900178, -1633407742, -580096235)) > 0 ? 1 : 0];
		offsetTypes[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -1098234816, -665484634, 2026643245)) > 1 ? 1 : 0] = String.class;
		Method offsetMethod = withPrefixClass.getMethod(offsetMethodName, offsetTypes);
		Object[] offsetArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[] {}, 2003900178, -1633407742, -580096235)) > 0 ? 1 : 0];
		offsetArgs[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -1098234816, -665484634, 2026643245)) > 1 ? 1 : 0] = offset;
		StringBuilder withOffset = (StringBuilder) offsetMethod.invoke(withPrefix, offsetArgs);
		ReflectiveLogger.logPair(tag, (String) withOffset.getClass().getMethod(StringCipher.decrypt(580013082, 550064540, new byte[] {}, -1126463076, -2029437742), new Class[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -1098234816, -665484634, 2026643245)) > 1 ? 1 : 0]).invoke(withOffset, new Object[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -1098234816, -665484634, 2026643245)) > 1 ? 1 : 0]));
		String sizeTag = TAG;
		StringBuilder sizeBuilder = new StringBuilder();
		String sizePrefix = StringCipher.decrypt(1153577923, 278601826, 320551053, -983077068, new byte[] {});
		StringBuilder withSizePrefix = (StringBuilder) sizeBuilder.getClass().getMethod(StringCipher.decrypt(-1122251369, 818673978, new byte[] {}, -37977652), String.class).invoke(sizeBuilder, sizePrefix);
		StringBuilder withLimit = (StringBuilder) withSizePrefix.getClass().getMethod(StringCipher.decrypt(-1122251369, 818673978, new byte[] {}, -37977652), String.class).invoke(withSizePrefix, limit);
		ReflectiveLogger.logPair(sizeTag, (String) withLimit.getClass().getMethod(StringCipher.decrypt(580013082, 550064540, new byte[] {}, -1126463076, -2029437742)).invoke(withLimit));
		this.request(getParamMap(dto), PointInterface.CMD_USED_POINT_LIST);
	}

	/***
	 * Requests a change of the gift state.
	 * @param dto
	 */
	public void requestGiftChangeState(PointRequestData dto) {
		// The gift requests set only the command; member number and gift details must already be
		// in the DTO from the caller.
		dto.setCmd(PointInterface.CMD_CHANGE_GIFT_STATE);
		this.request(getParamMap(dto), PointInterface.CMD_CHANGE_GIFT_STATE);
	}

	/**
	 * Requests the gift list.
	 * @param dto
	 */
	public void requestGiftList(PointRequestData dto) {
		dto.setCmd(PointInterface.CMD_GIFT_LIST);
		this.request(getParamMap(dto), PointInterface.CMD_GIFT_LIST);
	}

	/**
	 * Requests a point gift.
	 * @param dto
	 */
	public void requestGiftPoint(PointRequestData dto) {
		dto.setCmd(PointInterface.CMD_GIFT_POINT);
		this.request(getParamMap(dto), PointInterface.CMD_GIFT_POINT);
	}

	/**
	 * Gift 개수 조회를 수행한다
	 * @param dto
	 */
	public void requestPointGiftCount(PointRequestData dto) {
		// If the reply's command matches the gift-count comparison in handleData, its count goes
		// through Utils.getParseInt and into PointData before the listener is called.
		dto.setCmd(PointInterface.CMD_GIFT_COUNT);
		this.request(getParamMap(dto), PointInterface.CMD_GIFT_COUNT);
	}

	/**
	 * 포인트 한도 체크
	 * @param dto
	 */
	public void requestLimitCheck(PointRequestData dto) {
		// Sets the member number like the member point queries, then sends with the command just
		// stored.
		dto.setCmd(PointInterface.CMD_POINT_LIMIT_LIST);
		dto.setMemberManageNo(mMemberData.getMemberManageNo());
		this.request(getParamMap(dto), dto.getCmd());
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
