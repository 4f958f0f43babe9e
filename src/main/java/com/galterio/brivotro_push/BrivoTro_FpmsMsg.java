/*
 * Holds one push message: an id, a command, string arguments, a callback, a result and a JSON
 * object. The JSON constructor checks the incoming id against an expected value, then fills the
 * other fields from the object. getArg, setArg and toString reach methods of the argument map and
 * of a StringBuffer through reflection, with method names produced at runtime by StringCipher. Any
 * failure in those three is passed on through rethrow as an unchecked throw, so callers see no
 * declared checked exceptions.
 */
package com.galterio.brivotro_push;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.DataFormatException;

import org.json.JSONObject;

import unnamed.StringCipher;

/**
 * 통신 메시지 형식 Class
 */
public class BrivoTro_FpmsMsg {
	/**
	 * 메시지 ID
	 */
	protected String mId;
	
	/**
	 * 메시지 CMD
	 */
	protected String mCommand;
	
	/**
	 * 메시지 arg로 사용될 java.util.Map 객체
	 */
	protected Map<String, String> mArgs = new HashMap<String, String>();
	
	/**
	 * 메시지 result 프로퍼티 문자열
	 */
	protected String mResult;
	/**
	 * 메시지 callback 문자열
	 */
	protected String mCallBack;
	
	/**
	 * 메시지의 JSON 오브젝트
	 */
	protected JSONObject mJsonObject;
	
	/**
	 * 생성자<br>
	 * 객체 기본 생성 시 사용한다.
	 */
	public BrivoTro_FpmsMsg() {
		// id, command and callback all get the same StringCipher result. mArgs starts as an empty
		// HashMap, and mResult and mJsonObject stay null.
		mId = StringCipher.decodeBytesThenThreeInts(new byte[0], 1829468006, 699201654, -1722698735);
		mCommand = StringCipher.decodeBytesThenThreeInts(new byte[0], 1829468006, 699201654, -1722698735);
		mCallBack = StringCipher.decodeBytesThenThreeInts(new byte[0], 1829468006, 699201654, -1722698735);
	}
	
	/**
	 * 생성자<br>
	 * 객체 생성 시 JSON 오브젝트를 인자로 사용한다.
	 */
	public BrivoTro_FpmsMsg(JSONObject jsonObject) throws Exception {
		// This constructor does not call the default one, so mCallBack, mResult and mJsonObject
		// start null here. The passed JSONObject is never stored in mJsonObject.
		String id = jsonObject.getString(StringCipher.decodeThreeIntsBytesInt(1096843831, 524033030, -1272110350, new byte[]{}, 2064336288));
		// The comparison ignores case. On a mismatch, DataFormatException is thrown before any
		// field is set, so no half-filled object comes out.
		if (!id.equalsIgnoreCase(StringCipher.decodeBytesThenFourInts(new byte[]{}, 1092507000, 1837261124, -1677808705,
				-453673368)))
			throw new DataFormatException(StringCipher.decodeBytesThenFourInts(new byte[]{}, -282146997, -1529301491,
					576637155, 1022725967));
		
		// The id is kept exactly as received, including its case, even though the check above
		// ignores case.
		this.setId(id);
		this.setCommand(jsonObject.getString(StringCipher.decodeTwoIntsBytesTwoInts(-1313431660, -2005001248, new byte[]{}, 1054863692,
				-620414402)));
		
		JSONObject argsJsonObject = null;
		// org.json's isNull is true both for a missing key and for an explicit JSON null, so the
		// argument object is optional.
		if (!jsonObject.isNull(StringCipher.decodeThreeIntsBytesInt(-63328258, -316278304, 1805620774, new byte[]{}, 366096092)))
			argsJsonObject = jsonObject.getJSONObject(StringCipher.decodeThreeIntsBytesInt(-63328258, -316278304, 1805620774,
					new byte[]{}, 366096092));
		
		if (argsJsonObject != null) {
			// Each entry goes through setArg, so it takes the same reflective path as callers who
			// add arguments later.
			Iterator<String> keys = argsJsonObject.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				this.setArg(key, argsJsonObject.getString(key));
			}
		}
		
		// When the callback key is absent or null, mCallBack stays null rather than taking the
		// default constructor's value.
		if (!jsonObject.isNull(StringCipher.decodeIntBytesTwoInts(81752617, new byte[]{}, -1409699546, -1720845088)))
			this.setCallBack(jsonObject.getString(StringCipher.decodeIntBytesTwoInts(81752617, new byte[]{},
					-1409699546, -1720845088)));
	}
	
	/**
	 * Key로 arg 값 Getter (Map 메서드를 리플렉션으로 호출한다)
	 */
	public String getArg(final String _key) {
		// The method is looked up on the runtime class of mArgs, which may be a map handed in
		// through setArgList. The parameter array is sized by parsing a decoded string: length 1
		// if the number is positive, 0 otherwise.
		try {
			Map<String, String> argsMap = this.mArgs;
			Class<?> mapClass = argsMap.getClass();
			String methodName = StringCipher.decodeTwoIntsBytesInt(-663554839, -510734826, new byte[]{}, 1588142512);
			int i = 1;
			Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decodeIntBytesTwoInts(-670157665, new byte[]{}, 1305375713, -1777574869)) > 0
					? 1 : 0];
			// The slot is index 1 if the parsed number exceeds 1, else index 0. A slot outside the
			// array throws ArrayIndexOutOfBoundsException, which the catch block rethrows.
			paramTypes[Integer.parseInt(StringCipher.decodeBytesThenTwoInts(new byte[]{110}, -2035595371, 726947634)) > 1 ? 1 : 0] = Object.class;
			Method method = mapClass.getMethod(methodName, paramTypes);
			Object[] invokeArgs = new Object[Integer.parseInt(StringCipher.decodeIntBytesTwoInts(-670157665, new byte[]{}, 1305375713, -1777574869))
					> 0 ? 1 : 0];
			invokeArgs[Integer.parseInt(StringCipher.decodeBytesThenTwoInts(new byte[]{110}, -2035595371, 726947634)) > 1 ? 1 : 0] = _key;
			// A null result from the first call returns the same StringCipher value the default
			// constructor uses for its fields, instead of null.
			if (method.invoke(argsMap, invokeArgs) == null) {
				return StringCipher.decodeBytesThenThreeInts(new byte[0], 1829468006, 699201654, -1722698735);
			}
			// The same lookup is repeated and the method is invoked a second time; that call's
			// result is cast to String and returned.
			Map<String, String> argsMap1 = this.mArgs;
			Class<?> mapClass1 = argsMap1.getClass();
			String methodName1 = StringCipher.decodeTwoIntsBytesInt(-663554839, -510734826, new byte[]{}, 1588142512);
			Class<?>[] paramTypes1 = new Class<?>[Integer.parseInt(StringCipher.decodeIntBytesTwoInts(-670157665, new byte[]{}, 1305375713, -1777574869)) > 0
					? 1 : 0];
			paramTypes1[Integer.parseInt(StringCipher.decodeBytesThenTwoInts(new byte[]{110}, -2035595371, 726947634)) > 1 ? 1 : 0] = Object.class;
			Method method1 = mapClass1.getMethod(methodName1, paramTypes1);
			Object[] invokeArgs1 = new Object[Integer.parseInt(StringCipher.decodeIntBytesTwoInts(-670157665, new byte[]{}, 1305375713, -1777574869))
					> 0 ? 1 : 0];
			// With i equal to 1, this test picks the same slot as the one used for invokeArgs.
			invokeArgs1[Integer.parseInt(StringCipher.decodeBytesThenTwoInts(new byte[]{110}, -2035595371, 726947634)) <= 1 ? 0 : i] = _key;
			return (String) method1.invoke(argsMap1, invokeArgs1);
		} catch (Throwable thrown) {
			// An exception thrown inside the invoked method arrives wrapped in
			// InvocationTargetException, and that wrapper is rethrown unchanged, not its cause.
			throw rethrow(thrown);
		}
	}
	
	/**
	 * 이 객체의 Map Getter
	 */
	public Map<String, String> getArgList() {
		
		// The live map is returned, so changes made through it are seen by getArg and toString.
		return mArgs;
	}
	
	/**
	 * CallBack Getter
	 */
	public String getCallBack() {
		
		return mCallBack;
	}
	
	/**
	 * 메시지 CMD Getter
	 */
	public String getCommand() {
		
		return mCommand;
	}
	
	/**
	 * 메시지 id Getter
	 */
	public String getId() {
		
		return mId;
	}
	
	/**
	 * JSON 오브젝트 Getter
	 */
	public JSONObject getJsonObject() {
		
		return mJsonObject;
	}
	
	/**
	 * 결과 Getter
	 */
	public String getResult() {
		
		return mResult;
	}
	
	/**
	 * 메시지 arg Setter (Map 메서드를 리플렉션으로 호출한다)
	 */
	public void setArg(final String _key, final String _value) {
		try {
			Map<String, String> argsMap = this.mArgs;
			Class<?> mapClass = argsMap.getClass();
			// The parameter array has length 2 when the parsed number is at most 3, else 3. Both
			// filled slots are Object.class, and their positions come from the same two tests used
			// in getArg.
			String methodName = StringCipher.decodeTwoIntsThenBytes(285259122, -832809427, new byte[]{});
			Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decodeThreeIntsThenBytes(-1000787837, -2112487975, 910038323, new byte[]{14})) <= 3
					? 2 : 3];
			paramTypes[Integer.parseInt(StringCipher.decodeBytesThenTwoInts(new byte[]{110}, -2035595371, 726947634)) > 1 ? 1 : 0] = Object.class;
			paramTypes[Integer.parseInt(StringCipher.decodeIntBytesTwoInts(-670157665, new byte[]{}, 1305375713, -1777574869)) > 0 ? 1 : 0] = Object.class;
			Method method = mapClass.getMethod(methodName, paramTypes);
			// The key and the value are placed at positions chosen by the same tests that placed
			// the parameter types. This keeps argument order and signature order in step.
			Object[] invokeArgs = new Object[Integer.parseInt(StringCipher.decodeThreeIntsThenBytes(-1000787837, -2112487975, 910038323, new byte[]{14}))
					> 1 ? 2 : 1];
			invokeArgs[Integer.parseInt(StringCipher.decodeBytesThenTwoInts(new byte[]{110}, -2035595371, 726947634)) > 1 ? 1 : 0] = _key;
			invokeArgs[Integer.parseInt(StringCipher.decodeIntBytesTwoInts(-670157665, new byte[]{}, 1305375713, -1777574869)) <= 0 ? 0 : 1] = _value;
			// The invoked method's return value is discarded.
			method.invoke(argsMap, invokeArgs);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * 리스트 Setter
	 */
	public void setArgList(final Map<String, String> _argList) {
		
		// The reference is stored, not copied. A null map makes getArg, setArg and toString fail
		// at getClass, and that failure is rethrown unchecked.
		mArgs = _argList;
	}
	
	/**
	 * CallBack Setter
	 */
	public void setCallBack(final String _callBack) {
		
		mCallBack = _callBack;
	}
	
	/**
	 * 메시지 CMD Setter
	 */
	public void setCommand(final String _command) {
		
		mCommand = _command;
	}
	
	/**
	 * 메시지 Id Setter
	 */
	public void setId(final String _id) {
		
		mId = _id;
	}
	
	/**
	 * 자신의 JSON 오브젝트 객체를 Setter
	 */
	public void setJsonObject(final JSONObject _jsonObject) {
		
		mJsonObject = _jsonObject;
	}
	
	/**
	 * 결과 Setter
	 */
	public void setResult(final String _result) {
		
		mResult = _result;
	}
	
	/**
	 * 객체를 문자열로 리턴한다 (StringBuffer 메서드를 리플렉션으로 호출한다)
	 */
	@Override
	public String toString() {
		try {
			// The text is built by appending four prefix-and-value pairs, in order: id, command,
			// callback, then the argument map's text. Each step looks up a one-String-parameter
			// method by a decoded name.
			StringBuffer buffer = new StringBuffer(StringCipher.decodeBytesThenThreeInts(new byte[0], 1829468006, 699201654, -1722698735));
			String idPrefix = StringCipher.decodeBytesThenThreeInts(new byte[]{}, -1361935921, -1934162456, -332925808);
			Class<?> bufferClass = buffer.getClass();
			String appendName = StringCipher.decodeIntBytesThreeInts(383708792, new byte[]{}, -28113152, -493105824, 1893699911);
			Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decodeIntBytesTwoInts(-670157665, new byte[]{}, 1305375713, -1777574869)) > 0
					? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decodeBytesThenTwoInts(new byte[]{110}, -2035595371, 726947634)) > 1 ? 1 : 0] = String.class;
			Method method = bufferClass.getMethod(appendName, paramTypes);
			Object[] invokeArgs = new Object[Integer.parseInt(StringCipher.decodeIntBytesTwoInts(-670157665, new byte[]{}, 1305375713, -1777574869))
					> 0 ? 1 : 0];
			invokeArgs[Integer.parseInt(StringCipher.decodeBytesThenTwoInts(new byte[]{110}, -2035595371, 726947634)) > 1 ? 1 : 0] = idPrefix;
			// Later steps call the method on `buffer` and on the object it returned
			// interchangeably. So the output is only complete if that method returns the same
			// buffer instance.
			StringBuffer afterIdPrefix = (StringBuffer) method.invoke(buffer, invokeArgs);
			String id = this.mId;
			Class<?> bufferClass1 = afterIdPrefix.getClass();
			String appendName1 = StringCipher.decodeIntBytesThreeInts(383708792, new byte[]{}, -28113152, -493105824, 1893699911);
			Class<?>[] paramTypes1 = new Class<?>[Integer.parseInt(StringCipher.decodeIntBytesTwoInts(-670157665, new byte[]{}, 1305375713, -1777574869)) > 0
					? 1 : 0];
			paramTypes1[Integer.parseInt(StringCipher.decodeBytesThenTwoInts(new byte[]{110}, -2035595371, 726947634)) > 1 ? 1 : 0] = String.class;
			Method method1 = bufferClass1.getMethod(appendName1, paramTypes1);
			Object[] invokeArgs1 = new Object[Integer.parseInt(StringCipher.decodeIntBytesTwoInts(-670157665, new byte[]{}, 1305375713, -1777574869))
					> 0 ? 1 : 0];
			invokeArgs1[Integer.parseInt(StringCipher.decodeBytesThenTwoInts(new byte[]{110}, -2035595371, 726947634)) > 1 ? 1 : 0] = id;
			method1.invoke(afterIdPrefix, invokeArgs1);
			String commandPrefix = StringCipher.decodeBytesThenFourInts(new byte[]{}, -1069319885,
					1830395551, -1654075900, 1123427985);
			Class<?> bufferClass2 = buffer.getClass();
			String appendName2 = StringCipher.decodeIntBytesThreeInts(383708792, new byte[]{}, -28113152, -493105824, 1893699911);
			Class<?>[] paramTypes2 = new Class<?>[Integer.parseInt(StringCipher.decodeIntBytesTwoInts(-670157665, new byte[]{}, 1305375713, -1777574869)) > 0
					? 1 : 0];
			paramTypes2[Integer.parseInt(StringCipher.decodeBytesThenTwoInts(new byte[]{110}, -2035595371, 726947634)) > 1 ? 1 : 0] = String.class;
			StringBuffer afterCommandPrefix = (StringBuffer) bufferClass2.getMethod(appendName2, paramTypes2).invoke(buffer, commandPrefix);
			String command = this.mCommand;
			afterCommandPrefix.getClass()
					.getMethod(StringCipher.decodeIntBytesThreeInts(383708792, new byte[]{}, -28113152, -493105824,
					1893699911), String.class).invoke(afterCommandPrefix, command);
			String callBackPrefix = StringCipher.decodeBytesThenThreeInts(new byte[]{}, 26796315,
					-319954654, -1650658892);
			StringBuffer afterCallBackPrefix = (StringBuffer) buffer.getClass()
					.getMethod(StringCipher.decodeIntBytesThreeInts(383708792, new byte[]{}, -28113152, -493105824,
					1893699911), String.class).invoke(buffer, callBackPrefix);
			String callBack = this.mCallBack;
			afterCallBackPrefix.getClass()
					.getMethod(StringCipher.decodeIntBytesThreeInts(383708792, new byte[]{}, -28113152, -493105824,
					1893699911), String.class).invoke(afterCallBackPrefix, callBack);
			String argsPrefix = StringCipher.decodeIntBytesTwoInts(1411777170,
					new byte[]{}, -1003036013,
					1321198155);
			StringBuffer afterArgsPrefix = (StringBuffer) buffer.getClass()
					.getMethod(StringCipher.decodeIntBytesThreeInts(383708792, new byte[]{}, -28113152, -493105824,
					1893699911), String.class).invoke(buffer, argsPrefix);
			Map<String, String> argsMap = this.mArgs;
			// The map's text comes from a no-argument method found by a decoded name, and the
			// result is cast to String.
			String argsText = (String) argsMap.getClass()
					.getMethod(StringCipher.decodeIntBytesInt(1954192027, new byte[]{}, -1050658816))
					.invoke(argsMap);
			afterArgsPrefix.getClass()
					.getMethod(StringCipher.decodeIntBytesThreeInts(383708792, new byte[]{}, -28113152, -493105824,
					1893699911), String.class).invoke(afterArgsPrefix, argsText);
			// The final string comes from a no-argument method on the buffer, looked up by the
			// same decoded name used for the map's text.
			return (String) buffer.getClass()
					.getMethod(StringCipher.decodeIntBytesInt(1954192027, new byte[]{}, -1050658816))
					.invoke(buffer);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * 검사 예외를 선언 없이 그대로 다시 던진다.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original Throwable is thrown as it is, without wrapping.
		// The RuntimeException return type only lets callers write `throw rethrow(...)`, so their
		// catch blocks end in a throw.
		throw (T) thrown;
	}
	
}
