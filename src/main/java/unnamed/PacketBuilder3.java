/*
 * Builds a fixed-length byte message from token, device, payment and card fields. The constructor
 * sets a charset name and a frame length of 496 on the ByteEncoder base. buildMessage allocates a
 * buffer of that length, fills it with spaces and writes each field at a running offset with a
 * fixed width, turning strings into bytes through a method found by reflection. The buffer is
 * returned only when the fields end exactly 60 bytes before the frame's end.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PacketBuilder3 extends ByteEncoder {
	private final String label = StringCipher.decryptString(518219384, -1321615757, new byte[]{});
	/**
	 * Total message length, stored through setValue and read back with getValue both for the
	 * allocation and for the final length check.
	 */
	private final int frameSize = 496;
	/**
	 * Bytes left after the last field; no field writes there, so they keep the initial space fill.
	 */
	private final int checksumSize = 60;
	
	public PacketBuilder3(Context context){
		super(context);
		setCharsetName(StringCipher.decryptString(518219384, -1321615757, new byte[]{}));
		setValue(frameSize); 
	}
	
	public byte[] buildMessage(String myToken, String deviceId, String sToken, String region, String channel, String msgUrl, String uuid, int amount, int bonusAmount, byte[] transactionData, byte[] checksum, String customerInfo, String digitalSignature, String cardNumber, String authResultCode) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The start offset is 0 or 1 depending on a parsed value; only a start of 0 passes the
		// final check, since the widths below sum to 436.
		int startToken = Integer.parseInt(StringCipher.decryptValue(-1657001291, -1464597887, 470473181, 43719489, new byte[]{-16})) > 1 ? 1 : 0;
		String reference = StringCipher.decryptLiteral(783536283, 96950524, new byte[]{}, -982959322, -115783962);
		Class referenceClass = reference.getClass();
		String methodName = StringCipher.decryptConstant(34165246, new byte[]{}, -807527470, 828653658, -368158776);
		Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptConstant(-327925432, new byte[]{}, -1141974726, -752491465, 2020962053)) > 0 ? 1 : 0];
		parameterTypes[Integer.parseInt(StringCipher.decryptValue(-1657001291, -1464597887, 470473181, 43719489, new byte[]{-16})) > 1 ? 1 : 0] = Object.class;
		Method method = referenceClass.getMethod(methodName, parameterTypes);
		Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptConstant(-327925432, new byte[]{}, -1141974726, -752491465, 2020962053)) > 0 ? 1 : 0];
		arguments[Integer.parseInt(StringCipher.decryptValue(-1657001291, -1464597887, 470473181, 43719489, new byte[]{-16})) > 1 ? 1 : 0] = myToken;
		// The looked-up method takes one Object, is called on reference with myToken, and its
		// result is cast to Boolean; when it is false, sToken is replaced by a StringCipher value
		// before going into its one-byte slot.
		if(!(Boolean) method.invoke(reference, arguments)){
			sToken = StringCipher.decryptBytes11(2075104536, -1674880580, 1278987873, new byte[0], -1001401143);
		}
		StringCipher.decryptBytes11(2075104536, -1674880580, 1278987873, new byte[0], -1001401143);
		byte[] messageBytes = new byte[getValue()];
		// Every byte starts as a space (0x20), so the trailing 60-byte block stays spaces.
		ByteCodec.fillBytes(messageBytes, Integer.parseInt(StringCipher.decryptValue(-1657001291, -1464597887, 470473181, 43719489, new byte[]{-16})) > 1 ? 1 : 0, (byte)0x20, getValue());
		String stmt = ReflectionUtils.getFixedValue(getContext(), StringCipher.decryptBytes11(2075104536, -1674880580, 1278987873, new byte[0], -1001401143));
		// stmt comes from ReflectionUtils with the context; unlike the other fields, its source
		// offset is the parsed 0-or-1 expression rather than a literal 0.
		ByteCodec.copySpacePadded(messageBytes, startToken, (byte[])stmt.getClass().getMethod(StringCipher.decryptBytes5(-1039096553, new byte[0], 74645371, 82660597), new Class[Integer.parseInt(StringCipher.decryptValue(-1657001291, -1464597887, 470473181, 43719489, new byte[]{-16})) > 1 ? 1 : 0]).invoke(stmt, new Object[Integer.parseInt(StringCipher.decryptValue(-1657001291, -1464597887, 470473181, 43719489, new byte[]{-16})) > 1 ? 1 : 0]), Integer.parseInt(StringCipher.decryptValue(-1657001291, -1464597887, 470473181, 43719489, new byte[]{-16})) > 1 ? 1 : 0, 8);
		// The offset always advances by the field's width, whatever the input's length, so each
		// field sits at a fixed position: with a start of 0, the next field begins at 8 and the
		// device id at 19.
		startToken+=8;
		String fixedValue = StringCipher.decryptBytes11(2075104536, -1674880580, 1278987873, new byte[0], -1001401143);
		ByteCodec.copySpacePadded(messageBytes, startToken, (byte[])fixedValue.getClass().getMethod(StringCipher.decryptBytes5(-1039096553, new byte[0], 74645371, 82660597), new Class[Integer.parseInt(StringCipher.decryptValue(-1657001291, -1464597887, 470473181, 43719489, new byte[]{-16})) > 1 ? 1 : 0]).invoke(fixedValue), 0, 11);
		startToken+=11;
		// getClass is called on each string argument, so deviceId and the other string parameters
		// must be non-null.
		ByteCodec.copySpacePadded(messageBytes, startToken, (byte[])deviceId.getClass().getMethod(StringCipher.decryptBytes5(-1039096553, new byte[0], 74645371, 82660597), new Class[0]).invoke(deviceId), 0, 16);
		startToken+=16;
		fixedValue = StringCipher.decryptBytes11(2075104536, -1674880580, 1278987873, new byte[0], -1001401143);
		ByteCodec.copySpacePadded(messageBytes, startToken, (byte[])fixedValue.getClass().getMethod(StringCipher.decryptBytes5(-1039096553, new byte[0], 74645371, 82660597), new Class[0]).invoke(fixedValue), 0, 2);
		startToken+=2;
		ByteCodec.copySpacePadded(messageBytes, startToken, (byte[])authResultCode.getClass().getMethod(StringCipher.decryptBytes5(-1039096553, new byte[0], 74645371, 82660597), new Class[0]).invoke(authResultCode), 0, 3);
		startToken+=3;
		fixedValue = StringCipher.decryptBytes11(2075104536, -1674880580, 1278987873, new byte[0], -1001401143);
		ByteCodec.copySpacePadded(messageBytes, startToken, (byte[])fixedValue.getClass().getMethod(StringCipher.decryptBytes5(-1039096553, new byte[0], 74645371, 82660597), new Class[0]).invoke(fixedValue), 0, 10);
		startToken+=10;
		fixedValue = StringCipher.decryptBytes11(2075104536, -1674880580, 1278987873, new byte[0], -1001401143);
		ByteCodec.copySpacePadded(messageBytes, startToken, (byte[])fixedValue.getClass().getMethod(StringCipher.decryptBytes5(-1039096553, new byte[0], 74645371, 82660597), new Class[0]).invoke(fixedValue), 0, 30);
		startToken+=30;
		fixedValue = StringCipher.decryptBytes11(2075104536, -1674880580, 1278987873, new byte[0], -1001401143);
		ByteCodec.copySpacePadded(messageBytes, startToken, (byte[])fixedValue.getClass().getMethod(StringCipher.decryptBytes5(-1039096553, new byte[0], 74645371, 82660597), new Class[0]).invoke(fixedValue), 0, 40);
		startToken+=40;
		ByteCodec.copySpacePadded(messageBytes, startToken, (byte[])sToken.getClass().getMethod(StringCipher.decryptBytes5(-1039096553, new byte[0], 74645371, 82660597), new Class[0]).invoke(sToken), 0, 1);
		startToken+=1;
		fixedValue = StringCipher.decryptBytes11(2075104536, -1674880580, 1278987873, new byte[0], -1001401143);
		ByteCodec.copySpacePadded(messageBytes, startToken, (byte[])fixedValue.getClass().getMethod(StringCipher.decryptBytes5(-1039096553, new byte[0], 74645371, 82660597), new Class[0]).invoke(fixedValue), 0, 12);
		startToken+=12;
		ByteCodec.copySpacePadded(messageBytes, startToken, (byte[])region.getClass().getMethod(StringCipher.decryptBytes5(-1039096553, new byte[0], 74645371, 82660597), new Class[0]).invoke(region), 0, 2);
		startToken+=2;
		ByteCodec.copySpacePadded(messageBytes, startToken, (byte[])channel.getClass().getMethod(StringCipher.decryptBytes5(-1039096553, new byte[0], 74645371, 82660597), new Class[0]).invoke(channel), 0, 2);
		startToken+=2;
		ByteCodec.copySpacePadded(messageBytes, startToken, (byte[])msgUrl.getClass().getMethod(StringCipher.decryptBytes5(-1039096553, new byte[0], 74645371, 82660597), new Class[0]).invoke(msgUrl), 0, 2);
		startToken+=2;
		ByteCodec.copySpacePadded(messageBytes, startToken, (byte[])uuid.getClass().getMethod(StringCipher.decryptBytes5(-1039096553, new byte[0], 74645371, 82660597), new Class[0]).invoke(uuid), 0, 35);
		startToken+=35;
		// amount becomes a String through a static int-taking method found by reflection, then is
		// left-padded to six characters with a StringCipher pad string; bonusAmount goes through
		// the same steps.
		String relStr = StringUtils.leftPad((String) Class.forName(StringCipher.decryptBytes6(990396668, -1534627085, new byte[0], 1002554546)).getMethod(StringCipher.decryptBytes5(-1359562474, new byte[0], 5299359, 105954743), Integer.TYPE).invoke(null, amount), 6, StringCipher.decryptValue(-1657001291, -1464597887, 470473181, 43719489, new byte[]{-16}));
		ByteCodec.copySpacePadded(messageBytes, startToken, (byte[])relStr.getClass().getMethod(StringCipher.decryptBytes5(-1039096553, new byte[0], 74645371, 82660597), new Class[0]).invoke(relStr), 0, 6);
		startToken+=6;
		relStr = StringUtils.leftPad((String) Class.forName(StringCipher.decryptBytes6(990396668, -1534627085, new byte[0], 1002554546)).getMethod(StringCipher.decryptBytes5(-1359562474, new byte[0], 5299359, 105954743), Integer.TYPE).invoke(null, bonusAmount), 6, StringCipher.decryptValue(-1657001291, -1464597887, 470473181, 43719489, new byte[]{-16}));
		ByteCodec.copySpacePadded(messageBytes, startToken, (byte[])relStr.getClass().getMethod(StringCipher.decryptBytes5(-1039096553, new byte[0], 74645371, 82660597), new Class[0]).invoke(relStr), 0, 6);
		startToken+=6;
		// transactionData and checksum are raw byte arrays copied with copyInto instead of the
		// string path; with a start of 0 they fill offsets 186 to 270.
		ByteCodec.copyInto(messageBytes, startToken, transactionData, 0, 53);
		startToken+=53;
		ByteCodec.copyInto(messageBytes, startToken, checksum, 0, 32);
		startToken+=32;
		fixedValue = StringCipher.decryptBytes11(2075104536, -1674880580, 1278987873, new byte[0], -1001401143);
		// This 100-byte block, customerInfo (14 bytes) and digitalSignature (1 byte) are also
		// written with copyInto rather than copySpacePadded.
		ByteCodec.copyInto(messageBytes, startToken, (byte[])fixedValue.getClass().getMethod(StringCipher.decryptBytes5(-1039096553, new byte[0], 74645371, 82660597), new Class[0]).invoke(fixedValue), 0, 100);
		startToken+=100;
		ByteCodec.copyInto(messageBytes, startToken, (byte[])customerInfo.getClass().getMethod(StringCipher.decryptBytes5(-1039096553, new byte[0], 74645371, 82660597), new Class[0]).invoke(customerInfo), 0, 14);
		startToken+=14;
		ByteCodec.copyInto(messageBytes, startToken, (byte[])digitalSignature.getClass().getMethod(StringCipher.decryptBytes5(-1039096553, new byte[0], 74645371, 82660597), new Class[0]).invoke(digitalSignature), 0, 1);
		startToken+=1;
		ByteCodec.copySpacePadded(messageBytes, startToken, (byte[])cardNumber.getClass().getMethod(StringCipher.decryptBytes5(-1039096553, new byte[0], 74645371, 82660597), new Class[0]).invoke(cardNumber), 0, 50);
		startToken+=50;
		// The total length must leave room for the trailing checksum block
		if (getValue() != startToken + checksumSize) {
			// Starting at 0, the offset ends at 436, and 436 + 60 = 496, so the buffer is
			// returned; starting at 1, it ends at 437, 497 does not match, and the caller gets
			// null.
			return null;
		} 
		return messageBytes;		
	}

}
