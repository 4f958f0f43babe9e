/*
 * Holds a Context, a charset name string and an int value, and turns the last two into bytes.
 * encodeText calls a public method on charsetName, looked up by a StringCipher-supplied name, and
 * returns its byte[] result. valueBytes narrows the stored value to a short and lets toBytes split
 * it into a 2- or 3-byte array.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ByteEncoder {

	private Context context;
	private String charsetName = StringCipher.decryptBytes1(new byte[] {}, -592889136, -1400557142);
	private int value = 0;
	
	public ByteEncoder(Context context) {
		this.context = context;
	}
	
	public Context getContext() {
		return context;
	}
	
	public byte[] toBytes(short type) {
		// The array length is 3 or 2, picked by comparing a parsed StringCipher value with 3; the
		// start index and shift offset below are chosen the same way.
		int byteLength = Integer.parseInt(StringCipher.decryptBytes8(new byte[] {83}, -592086489, -1171478507, 1255820529, -1983139316)) > 3 ? 3 : 2;
		byte[] byteArray = new byte[byteLength];
		for (int index = Integer.parseInt(StringCipher.decryptBytes10(-1956006535, 908752545, new byte[] {91}, 901897699, -618487210)) > 1 ? 1 : 0; index < byteLength; index++) {
			// The shift drops by 8 bits per index, so lower slots hold higher-order bits; with
			// length 2, start 0 and offset 1, 0x1234 gives {0x12, 0x34}. The short is
			// sign-extended to int first, so shifts of 16 or more yield 0x00 or 0xFF.
			byteArray[index] = (byte)(type >>> ((byteLength - (Integer.parseInt(StringCipher.decryptBytes12(1127505326, -475979900, 234716774, 1126576498, new byte[] {28})) > 0 ? 1 : 0 )) - index) * 8);
		}
		
	    return byteArray;
	}
	
	public void setCharsetName(String charsetName) {
		this.charsetName = charsetName;
	}
	
	/**
	 * If the named method is absent or throws, the declared reflection exceptions propagate; a
	 * charsetName set to null by setCharsetName fails with NullPointerException at getClass.
	 */
	public byte[] encodeText() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Method getBytes = charsetName.getClass().getMethod(StringCipher.decryptBytes5(2099063966, new byte[] {}, -240263527, 1274187254), new Class[Integer.parseInt(StringCipher.decryptBytes10(-1956006535, 908752545, new byte[] {91}, 901897699, -618487210)) > 1 ? 1 : 0]);
		return (byte[]) getBytes.invoke(charsetName, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1956006535, 908752545, new byte[] {91}, 901897699, -618487210)) <= 1 ? 0 : 1]);
	}

	public void setValue(int value) {
		this.value = value;
	}
	
	public int getValue () {
		return value;
	}
	
	public byte[] valueBytes() {
		// The cast keeps only the low 16 bits, so values outside the short range wrap; 70000
		// becomes 4464.
		return toBytes((short) value);
	}
}
