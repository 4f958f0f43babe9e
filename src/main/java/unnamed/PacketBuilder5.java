/*
 * Builds a fixed-width byte record by laying fields end to end in a buffer that the ByteEncoder
 * base sizes and that is pre-filled before writing. Each field is turned into bytes by a
 * reflectively invoked method whose name comes from StringCipher, and the result is copied into a
 * slot of fixed width. A running index then advances by that width. The final offset is checked
 * against the expected total, and encodePacket returns null instead of the buffer when fields plus
 * trailer do not add up.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

public class PacketBuilder5 extends ByteEncoder {
	
	private final String tag = StringCipher.decryptBytes8(new byte[]{}, -1440311402, 388484715, -581443977, -1056173178);
	
	/**
	 * Expected full record size, passed to setValue in the constructor; it equals the 203 bytes of
	 * fields written by encodePacket plus the 93-byte trailer.
	 */
	private final int totalLength = 296;
	private final int flagLength = 12;
	/**
	 * Width of the slot that holds creditNote.
	 */
	private final int nameLength = 20;
	/**
	 * Width of the slot that holds bExclInfoUL.
	 */
	private final int addressLength = 50;
	
	public PacketBuilder5(Context context) {
		super(context);
		setCharsetName(StringCipher.decryptBytes8(new byte[]{}, -1440311402, 388484715, -581443977, -1056173178));
		setValue(totalLength);
	}
	
	/**
	 * Bytes left after the last field; encodePacket writes no field there, so they hold whatever
	 * fillBytes left.
	 */
	private final int trailerLength = 93;
	
	// Each field's bytes are copied at its fixed offset into a space-filled packet.
	@SuppressWarnings("ConstantConditions")
	public byte[] encodePacket(String recordId, String creditNote, String bExclInfoUL, String typeCode)
		throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		
		int index = 0;
		// index starts at 1 only when the parsed StringCipher value exceeds 1. The same test picks
		// the fill start and the sizes of several reflection argument arrays below.
		if (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-14}, -1315996493, 1171781688, -1534612664)) > 1)
			index = 1;
		// The buffer length comes from getValue(), and the constructor passed totalLength to
		// setValue.
		byte[] packet = new byte[getValue()];
		
		// fillBytes receives the same 0-or-1 start as index and getValue() as its last argument.
		ByteCodec.fillBytes(packet, Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-14}, -1315996493, 1171781688, -1534612664)) > 1 ? 1 : 0, (byte) 32, getValue());
		
		// deviceString is looked up through ReflectionUtils with the context and fills the first,
		// 8-byte slot.
		String deviceString = ReflectionUtils.getFixedValue(getContext(), StringCipher.decryptBytes5(64376854, new byte[0], 554185519, 2087042476));
		ByteCodec.copySpacePadded(packet, index, (byte[]) deviceString.getClass()
		.getMethod(StringCipher.decryptBytes7(-727470389, -4466895, 531161591, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-14}, -1315996493, 1171781688, -1534612664)) > 1 ? 1 : 0]).invoke(deviceString, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-14}, -1315996493, 1171781688, -1534612664)) > 1 ? 1 : 0]),
			Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-14}, -1315996493, 1171781688, -1534612664)) > 1 ? 1 : 0, 8);
		
		// From here each field starts where the previous one ended, so reordering or resizing one
		// shifts every later offset and the final length check.
		index += 8;
		
		String elevenCharField = StringCipher.decryptBytes5(64376854, new byte[0], 554185519, 2087042476);
		ByteCodec.copySpacePadded(packet, index, (byte[]) elevenCharField.getClass()
		.getMethod(StringCipher.decryptBytes7(-727470389, -4466895, 531161591, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-14}, -1315996493, 1171781688, -1534612664)) > 1 ? 1 : 0]).invoke(elevenCharField, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-14}, -1315996493, 1171781688, -1534612664)) > 1 ? 1 : 0]), Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-14}, -1315996493, 1171781688, -1534612664)) > 1 ? 1 : 0, 11);
		
		index += 11;
		// recordId fills the 16-byte slot; its source offset is 0 outright, unlike the two
		// preceding calls.
		ByteCodec.copySpacePadded(packet, index, (byte[]) recordId.getClass().getMethod(StringCipher.decryptBytes7(-727470389, -4466895, 531161591, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-14}, -1315996493, 1171781688, -1534612664)) > 1 ? 1 : 0]).invoke(recordId, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-14}, -1315996493, 1171781688, -1534612664)) > 1 ? 1 : 0]), 0, 16);
		
		index += 16;
		
		String twoCharField = StringCipher.decryptBytes5(64376854, new byte[0], 554185519, 2087042476);
		// From this field on, getMethod is called with no parameter types. Each of these fields is
		// taken from the same StringCipher call with identical arguments.
		ByteCodec.copySpacePadded(packet, index, (byte[]) twoCharField.getClass().getMethod(StringCipher.decryptBytes7(-727470389, -4466895, 531161591, new byte[]{})).invoke(twoCharField), 0, 2);
		
		index += 2;
		
		String threeCharField = StringCipher.decryptBytes5(64376854, new byte[0], 554185519, 2087042476);
		ByteCodec.copySpacePadded(packet, index, (byte[]) threeCharField.getClass().getMethod(StringCipher.decryptBytes7(-727470389, -4466895, 531161591, new byte[]{})).invoke(threeCharField), 0, 3);
		
		index += 3;
		
		String tenCharField = StringCipher.decryptBytes5(64376854, new byte[0], 554185519, 2087042476);
		ByteCodec.copySpacePadded(packet, index, (byte[]) tenCharField.getClass().getMethod(StringCipher.decryptBytes7(-727470389, -4466895, 531161591, new byte[]{})).invoke(tenCharField), 0, 10);
		
		index += 10;
		
		String thirtyCharField = StringCipher.decryptBytes5(64376854, new byte[0], 554185519, 2087042476);
		ByteCodec.copySpacePadded(packet, index, (byte[]) thirtyCharField.getClass().getMethod(StringCipher.decryptBytes7(-727470389, -4466895, 531161591, new byte[]{})).invoke(thirtyCharField), 0, 30);
		
		index += 30;
		
		String fortyCharField = StringCipher.decryptBytes5(64376854, new byte[0], 554185519, 2087042476);
		ByteCodec.copySpacePadded(packet, index, (byte[]) fortyCharField.getClass().getMethod(StringCipher.decryptBytes7(-727470389, -4466895, 531161591, new byte[]{})).invoke(fortyCharField), 0, 40);
		
		index += 40;
		
		String twelveCharField = StringCipher.decryptBytes5(64376854, new byte[0], 554185519, 2087042476);
		ByteCodec.copySpacePadded(packet, index, (byte[]) twelveCharField.getClass().getMethod(StringCipher.decryptBytes7(-727470389, -4466895, 531161591, new byte[]{})).invoke(twelveCharField), 0, 12);
		
		index += 12;
		// typeCode takes a single byte.
		ByteCodec.copySpacePadded(packet, index, (byte[]) typeCode.getClass().getMethod(StringCipher.decryptBytes7(-727470389, -4466895, 531161591, new byte[]{})).invoke(typeCode), 0, 1);
		
		index++;
		ByteCodec.copySpacePadded(packet, index, (byte[]) creditNote.getClass().getMethod(StringCipher.decryptBytes7(-727470389, -4466895, 531161591, new byte[]{})).invoke(creditNote), 0, nameLength);
		
		index += nameLength;
		ByteCodec.copySpacePadded(packet, index, (byte[]) bExclInfoUL.getClass().getMethod(StringCipher.decryptBytes7(-727470389, -4466895, 531161591, new byte[]{})).invoke(bExclInfoUL), 0, addressLength);
		
		index += addressLength;
		// The fields total 8+11+16+2+3+10+30+40+12+1+20+50 = 203. Starting at 0 gives 203 + 93 =
		// 296, and the packet is returned. Starting at 1 gives 297, which yields null when
		// getValue() is 296.
		if(getValue() != index + trailerLength)
			return null;
		return packet;
	}
	
}
