/*
 * Splits a distinguished-name string into alternating type and value tokens by moving one cursor,
 * _index, through the trimmed text held in _dn. Every string operation is reached by reflection: a
 * String method is looked up by a decoded name and parameter types, then invoked, so reflection
 * exceptions pass straight to callers. nextTokenType searches from the cursor for character code
 * 61 and nextTokenValue for code 44, and each call moves the cursor past what it returned, so the
 * tokens line up only when calls alternate, type then value.
 */
package com.soltato.jcaos.x509;

import com.soltato.jcaos.resources.Resource;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class X500DNTokenizer{
	/**
	 * Holds a decoded initial value only until the constructor replaces it with the caller's
	 * trimmed text.
	 */
	private String _dn = StringCipher.decryptBytes7(237388069, 269590037, 1446307114, new byte[]{});
	/**
	 * Cursor into _dn where the next token starts; the tail case in nextTokenValue sets it to -1.
	 */
	private int _index = 0;

	public X500DNTokenizer(String dn){
		// A null dn fails here with a NullPointerException from length(); an empty one gets the
		// resource error message.
		if(dn.length() == 0)
			throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes5(-610676062, new byte[]{}, 1930181028, 147760108)));
		// Trimming happens after the length check, so a blank-only dn passes the check and leaves
		// an empty _dn.
		_dn = dn.trim();
		_index = 0;
	}

	public boolean hasMoreTokens(){
		// Both possible results come from parsed decoded numbers, and which one is returned
		// depends on whether _index equals the sentinel the token methods test.
		return _index != (Integer.parseInt(StringCipher.decryptBytes6(1211048551, -749531035, new byte[]{}, -1315848852)) > 0 ? 0 : -1)
				? Integer.parseInt(StringCipher.decryptBytes5(-2143140408, new byte[]{}, -1869993303, 584557184)) > 0
				: Integer.parseInt(StringCipher.decryptBytes2(-243895074, new byte[]{41}, -1780011025)) > 1;
	}

	public String nextTokenType() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Returns null once the cursor equals a sentinel picked from a parsed decoded number,
		// ending the token stream.
		if(_index == (Integer.parseInt(StringCipher.decryptBytes6(1211048551, -749531035, new byte[]{}, -1315848852)) > -2 ? -1 : -2))
			return null;

		StringCipher.decryptBytes7(237388069, 269590037, 1446307114, new byte[]{});
		String dn = _dn;
		int start = _index;
		Class dnClass = dn.getClass();
		String methodName = StringCipher.decryptBytes11(-648466089, 208135650, -1486274133, new byte[]{}, -564431499);
		// Both parameter slots filled below hold int.class, so the lookup targets a two-int
		// overload of the named method.
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{27}, -531658307, -227721657)) <= 3 ? 2 : 3];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes2(-243895074, new byte[]{41}, -1780011025)) > 1 ? 1 : 0] = int.class;
		paramTypes[Integer.parseInt(StringCipher.decryptBytes5(-2143140408, new byte[]{}, -1869993303, 584557184)) > 0 ? 1 : 0] = int.class;
		Method method = dnClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{27}, -531658307, -227721657)) > 1 ? 2 : 1];
		args[Integer.parseInt(StringCipher.decryptBytes2(-243895074, new byte[]{41}, -1780011025)) > 1 ? 1 : 0] = 61;
		args[Integer.parseInt(StringCipher.decryptBytes5(-2143140408, new byte[]{}, -1869993303, 584557184)) > 0 ? 1 : 0] = start;
		// The method is invoked on _dn with code 61 and the cursor, and its boxed Integer result
		// is used as the position ending the type token.
		int nextIndex = (Integer) method.invoke(dn, args);

		// A result equal to the sentinel means no position was found, so null is returned and the
		// cursor is left unchanged.
		if(nextIndex == (Integer.parseInt(StringCipher.decryptBytes6(1211048551, -749531035, new byte[]{}, -1315848852)) > 0 ? 0 : -1))
			return null;

		String tokenSource = _dn;
		int tokenStart = _index;
		Class tokenSourceClass = tokenSource.getClass();
		String substringName = StringCipher.decryptBytes3(-1296969778, 1766686175, new byte[]{});
		Class[] substringParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{27}, -531658307, -227721657)) > 1 ? 2 : 1];
		substringParamTypes[Integer.parseInt(StringCipher.decryptBytes2(-243895074, new byte[]{41}, -1780011025)) > 1 ? 1 : 0] = int.class;
		substringParamTypes[1] = int.class;
		// Takes the text from the cursor up to, but not including, the found position.
		String ret = (String) tokenSourceClass.getMethod(substringName, substringParamTypes).invoke(tokenSource, tokenStart, nextIndex);
		// Moving one past the found position makes the following nextTokenValue start right after
		// that character.
		_index = nextIndex + 1;

		// Applies a no-argument String method, looked up by decoded name, to the token before
		// returning it.
		return (String) ret.getClass().getMethod(StringCipher.decryptBytes12(436778323, -130716301, -2146941105, -627708281, new byte[]{})).invoke(ret);
	}
	
	public String nextTokenValue() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if(_index == (Integer.parseInt(StringCipher.decryptBytes6(1211048551, -749531035, new byte[]{}, -1315848852)) > 0 ? 0 : -1))
			return null;

		StringCipher.decryptBytes7(237388069, 269590037, 1446307114, new byte[]{});
		String dn = _dn;
		int start = _index;
		Class dnClass = dn.getClass();
		String methodName = StringCipher.decryptBytes11(-648466089, 208135650, -1486274133, new byte[]{}, -564431499);
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{27}, -531658307, -227721657)) > 1 ? 2 : 1];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes2(-243895074, new byte[]{41}, -1780011025)) > 1 ? 1 : 0] = int.class;
		paramTypes[Integer.parseInt(StringCipher.decryptBytes5(-2143140408, new byte[]{}, -1869993303, 584557184)) > 0 ? 1 : 0] = int.class;
		Method method = dnClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{27}, -531658307, -227721657)) > 1 ? 2 : 1];
		args[Integer.parseInt(StringCipher.decryptBytes2(-243895074, new byte[]{41}, -1780011025)) > 1 ? 1 : 0] = 44;
		args[Integer.parseInt(StringCipher.decryptBytes5(-2143140408, new byte[]{}, -1869993303, 584557184)) > 0 ? 1 : 0] = start;
		// First code-44 position at or after the cursor; it is the earliest candidate end for the
		// value.
		int nextIndex = (Integer) method.invoke(dn, args);

		String commaSource = _dn;
		// The next code-44 search starts at nextIndex plus 0 or 1, depending on a parsed decoded
		// number.
		int commaFrom = (Integer.parseInt(StringCipher.decryptBytes5(-2143140408, new byte[]{}, -1869993303, 584557184)) > 0 ? 1 : 0) + nextIndex;
		Class commaSourceClass = commaSource.getClass();
		String commaMethodName = StringCipher.decryptBytes11(-648466089, 208135650, -1486274133, new byte[]{}, -564431499);
		Class[] commaParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{27}, -531658307, -227721657)) > 3 ? 3 : 2];
		commaParamTypes[Integer.parseInt(StringCipher.decryptBytes2(-243895074, new byte[]{41}, -1780011025)) > 1 ? 1 : 0] = int.class;
		commaParamTypes[1] = int.class;
		int nextIndex3 = (Integer) commaSourceClass.getMethod(commaMethodName, commaParamTypes).invoke(commaSource, 44, commaFrom);

		String equalsSource = _dn;
		// First code-61 position after nextIndex; code-44 positions past it belong to later
		// attributes.
		int nextIndex2 = (Integer) equalsSource.getClass().getMethod(StringCipher.decryptBytes11(-648466089, 208135650, -1486274133, new byte[]{}, -564431499), int.class, int.class).invoke(equalsSource, 61, nextIndex + 1);

		// skip separators that belong to the value, stopping before the separator of the next attribute
		int end;
		// Example: code 44 at 5, 9 and 15 and code 61 at 12 gives end 5, then 9, and stops when 15
		// is reached because 15 >= 12, so the value runs up to position 9.
		while(true){
			end = nextIndex;
			nextIndex = nextIndex3;
			// Leaves the loop when the candidate passes the next code-61 position or either search
			// found nothing, keeping end at the last candidate before it.
			if(nextIndex >= nextIndex2 || nextIndex == -1 || nextIndex2 == -1)
				break;
			String searchSource = _dn;
			nextIndex3 = (Integer) searchSource.getClass().getMethod(StringCipher.decryptBytes11(-648466089, 208135650, -1486274133, new byte[]{}, -564431499), int.class, int.class).invoke(searchSource, 44, nextIndex + 1);
		}

		// With no later code 61 the value is the last one, and the tail branch below takes
		// everything to the end of the text.
		if(end != -1 && nextIndex2 != -1)
		{
			String valueSource = _dn;
			int valueStart = _index;
			String ret = (String) valueSource.getClass().getMethod(StringCipher.decryptBytes3(-1296969778, 1766686175, new byte[]{}), int.class, int.class).invoke(valueSource, valueStart, end);
			// Skips the separator at end so the next nextTokenType starts on the following
			// attribute.
			_index = end + 1;
			return removeMiddleSpace((String) ret.getClass().getMethod(StringCipher.decryptBytes12(436778323, -130716301, -2146941105, -627708281, new byte[]{})).invoke(ret));
		}

		String valueSource = _dn;
		int valueStart = _index;
		String ret = (String) valueSource.getClass().getMethod(StringCipher.decryptBytes3(-1296969778, 1766686175, new byte[]{}), int.class).invoke(valueSource, valueStart);
		// Sets the cursor to -1 so later calls can tell the text is used up.
		_index = -1;
		// Unlike the branch above, the tail is returned without the no-argument method or
		// removeMiddleSpace.
		return ret;
	}

	String removeMiddleSpace(String s) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Integer.parseInt(StringCipher.decryptBytes2(-243895074, new byte[]{41}, -1780011025));
		// Start value of the flag depends on a parsed decoded number; 1 means the last character
		// kept was a blank.
		int lastWasSpace = Integer.parseInt(StringCipher.decryptBytes2(-243895074, new byte[]{41}, -1780011025)) > 1 ? 1 : 0;
		StringBuffer buf = new StringBuffer();

		int i;
		if(Integer.parseInt(StringCipher.decryptBytes2(-243895074, new byte[]{41}, -1780011025)) > 1)
			i = 1;
		else
			i = 0;

		// Bound is the int returned by a no-argument method looked up by decoded name on s,
		// evaluated on each pass.
		for(; i < ((Integer) s.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1102036835, 1302080258, 921710207), new Class[Integer.parseInt(StringCipher.decryptBytes2(-243895074, new byte[]{41}, -1780011025)) > 1 ? 1 : 0]).invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes2(-243895074, new byte[]{41}, -1780011025)) > 1 ? 1 : 0])).intValue(); i++){
			Class sClass = s.getClass();
			String methodName = StringCipher.decryptBytes12(1801725713, 179779441, -1293512245, 698537256, new byte[]{});
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2143140408, new byte[]{}, -1869993303, 584557184)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes2(-243895074, new byte[]{41}, -1780011025)) > 1 ? 1 : 0] = int.class;
			Method method = sClass.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2143140408, new byte[]{}, -1869993303, 584557184)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes2(-243895074, new byte[]{41}, -1780011025)) > 1 ? 1 : 0] = i;
			char ch = (Character) method.invoke(s, args);
			// Non-blank characters are always copied and clear the flag, so the next space or tab
			// can be kept.
			if(ch != ' ' && ch != '\t'){
				StringBuffer appended = (StringBuffer) buf.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1988897947, 634482093, -1201228110, -1821731912), char.class).invoke(buf, ch);
				lastWasSpace = 0;
			}
			else if(lastWasSpace != (Integer.parseInt(StringCipher.decryptBytes5(-2143140408, new byte[]{}, -1869993303, 584557184)) > 0 ? 1 : 0))
			{
				// Only the first space or tab of a run is kept, written as a plain space; "a \t b"
				// becomes "a b".
				StringBuffer appended = (StringBuffer) buf.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1988897947, 634482093, -1201228110, -1821731912), char.class).invoke(buf, ' ');
				lastWasSpace = 1;
			}
		}

		return new String(buf);
	}

}
