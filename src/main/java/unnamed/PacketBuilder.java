/*
 * Builds a text record from a fixed-width header and a subclass-supplied payload: build() makes
 * the header, asks getPayload() for the body, and hands both to encodeRecord(). buildHeader()
 * fills a 398-byte buffer with spaces and writes fields at a running offset, taking two fields
 * from the current date and one from the constructor's label. encodeRecord() lays out an 8-byte
 * length field, the header, an 8-byte payload-length field, the payload and a trailer, then turns
 * the bytes into a String. Both builders log sizes and contents through ReflectiveLogger under the
 * shared logTag, and many constants and method names come from StringCipher at call time and are
 * used through reflection.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Subclasses supply only the payload bytes; the header layout and the framing are fixed here, and
 * build() is the public entry point.
 */
public abstract class PacketBuilder {

	/**
	 * Copied into a 12-byte header field by buildHeader(), so only the width that field allows
	 * matters to the output.
	 */
	private String label;
	/**
	 * Tag passed to every ReflectiveLogger.logPair call in both builders; it is the simple name of
	 * this base class, not of the subclass.
	 */
	private final String logTag = PacketBuilder.class.getSimpleName();

	/**
	 * The label is stored as given and is not checked here; a null label makes buildHeader() fail
	 * when it reflectively reads the label's bytes.
	 */
	public PacketBuilder(String label){
		this.label = label;
	}
	
	/**
	 * Called once per build(), after buildHeader(); the reflection exceptions it declares pass
	 * unchanged out of build().
	 */
	protected abstract byte[] getPayload() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	/**
	 * Lays out the output in this order: 8-byte length field at offset 0, header at 8, 8-byte
	 * payload-length field at 8+H, payload at 16+H, trailer at 16+H+P, where H and P are the
	 * header and payload lengths. With H=398 and P=10 the payload-length field is at 406, the
	 * payload at 414 and the trailer at 424. Several log lines are written along the way, and the
	 * bytes are returned as a String.
	 */
	private String encodeRecord(byte[] header, byte[] payload) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		StringBuilder builder = new StringBuilder();
		// Text placed at the front of the first log line, before a slice of the payload text.
		String keyPrefix = StringCipher.decryptBytes8(987204096, 1204712688, -903581758, new byte[]{}, -1572154667);
		Class<?> builderClass = builder.getClass();
		String builderMethodName = StringCipher.decrypt(1727423542, -1420223810, 1165710214, 2097379077, new byte[]{});
		byte[] sizeKey = new byte[1];
		Integer zero = 0;
		sizeKey[0] = -9;
		// The array length and the slot index on the next line are each chosen by comparing a
		// number parsed from a deciphered string; a deciphered value that is not a number makes
		// Integer.parseInt throw NumberFormatException.
		Class<?>[] builderParams = new Class<?>[Integer.parseInt(StringCipher.decrypt(949725377, sizeKey, -253969223, 885079758)) > 0 ? 1 : 0];
		builderParams[Integer.parseInt(StringCipher.decryptBytes6(-1732892363, 954847174, new byte[]{}, -2092867881)) > 1 ? 1 : 0] = String.class;
		// Looks up a public StringBuilder method by a deciphered name with the parameter types
		// just set; if no such method exists, getMethod throws NoSuchMethodException, which
		// encodeRecord declares.
		Method builderMethod = builderClass.getMethod(builderMethodName, builderParams);
		Object[] builderArgs = new Object[Integer.parseInt(StringCipher.decrypt(949725377, new byte[]{}, -253969223, 885079758)) > 0 ? 1 : 0];
		builderArgs[Integer.parseInt(StringCipher.decryptBytes6(-1732892363, 954847174, new byte[]{}, -2092867881)) > 1 ? 1 : 0] = keyPrefix;
		// The result is cast to StringBuilder, so the invoked method must return one or a
		// ClassCastException follows.
		StringBuilder keyBuilder = (StringBuilder) builderMethod.invoke(builder, builderArgs);
		// Decodes the payload with the platform default charset, so the character count can differ
		// from payload.length for multi-byte text.
		String payloadText = new String(payload);
		int keyStart = Integer.parseInt(StringCipher.decryptBytes6(-1732892363, 954847174, new byte[]{}, -2092867881)) > 1 ? 1 : 0;
		Class<?> stringClass = payloadText.getClass();
		String stringMethodName = StringCipher.decrypt(1743363866, -810410990, -1974759337, new byte[]{});
		// Parameter array for a two-or-three-argument String method looked up on the next lines;
		// its length again depends on a parsed deciphered number.
		Class<?>[] rangeParams = new Class<?>[Integer.parseInt(StringCipher.decrypt(841522458, new byte[]{}, 1920494484, -1953491600, -972366880)) > 3 ? 3 : 2];
		rangeParams[Integer.parseInt(StringCipher.decryptBytes6(-1732892363, 954847174, new byte[]{}, -2092867881)) > 1 ? 1 : 0] = int.class;
		rangeParams[Integer.parseInt(StringCipher.decrypt(949725377, new byte[]{}, -253969223, 885079758)) > 0 ? 1 : 0] = int.class;
		Method stringMethod = stringClass.getMethod(stringMethodName, rangeParams);
		Object[] rangeArgs = new Object[Integer.parseInt(StringCipher.decrypt(841522458, new byte[]{}, 1920494484, -1953491600, -972366880)) > 3 ? 3 : 2];
		rangeArgs[Integer.parseInt(StringCipher.decryptBytes6(-1732892363, 954847174, new byte[]{}, -2092867881)) > 1 ? 1 : 0] = keyStart;
		rangeArgs[1] = 16;
		// Calls the looked-up String method on the payload text with keyStart and 16 as its int
		// arguments; a payload too short for those arguments makes the call throw, wrapped in
		// InvocationTargetException.
		String keyPart = (String) stringMethod.invoke(payloadText, rangeArgs);
		StringBuilder keyLine = (StringBuilder) keyBuilder.getClass().getMethod(StringCipher.decrypt(1727423542, -1420223810, 1165710214, 2097379077, new byte[]{}), String.class).invoke(keyBuilder, keyPart);
		// Each log line is built the same way: reflectively add a prefix and a value to a fresh
		// StringBuilder, then invoke a no-argument method on it and cast the result to String for
		// logPair.
		ReflectiveLogger.logPair(logTag, (String) keyLine.getClass().getMethod(StringCipher.decrypt(2116875157, new byte[]{}, -718367582)).invoke(keyLine));

		StringBuilder payloadLengthLog = new StringBuilder();
		String payloadLengthPrefix = StringCipher.decrypt(-1414741100, -1588376138, 638236543, 816364719, new byte[]{});
		// This block logs payload.length, the raw byte count, not the character count of the
		// decoded text.
		StringBuilder payloadLengthPrefixed = (StringBuilder) payloadLengthLog.getClass().getMethod(StringCipher.decrypt(1727423542, -1420223810, 1165710214, 2097379077, new byte[]{}), String.class).invoke(payloadLengthLog, payloadLengthPrefix);
		int payloadLength = payload.length;
		StringBuilder payloadLengthLine = (StringBuilder) payloadLengthPrefixed.getClass().getMethod(StringCipher.decrypt(1727423542, -1420223810, 1165710214, 2097379077, new byte[]{}), int.class).invoke(payloadLengthPrefixed, payloadLength);
		ReflectiveLogger.logPair(logTag, (String) payloadLengthLine.getClass().getMethod(StringCipher.decrypt(2116875157, new byte[]{}, -718367582)).invoke(payloadLengthLine));

		StringBuilder headerLog = new StringBuilder();
		String headerPrefix = StringCipher.decrypt(-1402962633, -1321238364, new byte[]{}, 579651874, -243069732);
		StringBuilder headerPrefixed = (StringBuilder) headerLog.getClass().getMethod(StringCipher.decrypt(1727423542, -1420223810, 1165710214, 2097379077, new byte[]{}), String.class).invoke(headerLog, headerPrefix);
		String headerText = new String(header);
		StringBuilder headerLine = (StringBuilder) headerPrefixed.getClass().getMethod(StringCipher.decrypt(1727423542, -1420223810, 1165710214, 2097379077, new byte[]{}), String.class).invoke(headerPrefixed, headerText);
		ReflectiveLogger.logPair(logTag, (String) headerLine.getClass().getMethod(StringCipher.decrypt(2116875157, new byte[]{}, -718367582)).invoke(headerLine));

		StringBuilder payloadLog = new StringBuilder();
		String payloadPrefix = StringCipher.decrypt(1469943015, -309537978, -1234079132, new byte[]{});
		StringBuilder payloadPrefixed = (StringBuilder) payloadLog.getClass().getMethod(StringCipher.decrypt(1727423542, -1420223810, 1165710214, 2097379077, new byte[]{}), String.class).invoke(payloadLog, payloadPrefix);
		String payloadString = new String(payload);
		StringBuilder payloadLine = (StringBuilder) payloadPrefixed.getClass().getMethod(StringCipher.decrypt(1727423542, -1420223810, 1165710214, 2097379077, new byte[]{}), String.class).invoke(payloadPrefixed, payloadString);
		ReflectiveLogger.logPair(logTag, (String) payloadLine.getClass().getMethod(StringCipher.decrypt(2116875157, new byte[]{}, -718367582)).invoke(payloadLine));

		// Base size without the trailer: header, two 8-byte fields, payload. For H=398 and P=10
		// this is 424.
		int recordLength = header.length + 8 + 8 + payload.length;
		String trailer = StringCipher.decryptBytes8(-1271942195, 8877348, -2141070656, new byte[]{}, -1926434273);
		// The trailer's share of the buffer is the Integer returned by a no-argument method called
		// on the deciphered trailer string; with T for that value and the numbers above, data has
		// 424+T bytes.
		byte[] data = new byte[recordLength + ((Integer) trailer.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1840510088, -1133377176, 377064972)).invoke(trailer)).intValue()];

		StringBuilder dataSizeLog = new StringBuilder();
		String dataSizePrefix = StringCipher.decrypt(-1727195929, -1952276703, new byte[]{}, -668513917, -79793);
		StringBuilder dataSizePrefixed = (StringBuilder) dataSizeLog.getClass().getMethod(StringCipher.decrypt(1727423542, -1420223810, 1165710214, 2097379077, new byte[]{}), String.class).invoke(dataSizeLog, dataSizePrefix);
		int dataLength = data.length;
		StringBuilder dataSizeLine = (StringBuilder) dataSizePrefixed.getClass().getMethod(StringCipher.decrypt(1727423542, -1420223810, 1165710214, 2097379077, new byte[]{}), int.class).invoke(dataSizePrefixed, dataLength);
		ReflectiveLogger.logPair(logTag, (String) dataSizeLine.getClass().getMethod(StringCipher.decrypt(2116875157, new byte[]{}, -718367582)).invoke(dataSizeLine));

		// Recomputes the same total as recordLength so the space fill covers the whole buffer,
		// trailer included.
		int fillLength = header.length + 8 + 8 + payload.length;
		String fillTrailer = StringCipher.decryptBytes8(-1271942195, 8877348, -2141070656, new byte[]{}, -1926434273);
		// Pre-fills the buffer with byte 32, the ASCII space, so any byte that no later copy
		// writes stays a space.
		ByteCodec.fillBytes(data, 0, (byte) 32, fillLength + ((Integer) fillTrailer.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1840510088, -1133377176, 377064972)).invoke(fillTrailer)).intValue());
		// value written into the first 8 bytes: everything after that field
		int contentLength = header.length + 8 + payload.length;
		String contentTrailer = StringCipher.decryptBytes8(-1271942195, 8877348, -2141070656, new byte[]{}, -1926434273);
		// Equals data.length minus the 8 bytes of the field itself: for H=398, P=10 this is
		// 398+8+10+T = 416+T, against 424+T for the whole buffer.
		int lengthField = contentLength + ((Integer) contentTrailer.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1840510088, -1133377176, 377064972)).invoke(contentTrailer)).intValue();

		StringBuilder lengthFieldLog = new StringBuilder();
		String lengthFieldPrefix = StringCipher.decryptBytes8(108666186, -1923271168, -179490684, new byte[]{}, -2114903629);
		StringBuilder lengthFieldPrefixed = (StringBuilder) lengthFieldLog.getClass().getMethod(StringCipher.decrypt(1727423542, -1420223810, 1165710214, 2097379077, new byte[]{}), String.class).invoke(lengthFieldLog, lengthFieldPrefix);
		StringBuilder lengthFieldLine = (StringBuilder) lengthFieldPrefixed.getClass().getMethod(StringCipher.decrypt(1727423542, -1420223810, 1165710214, 2097379077, new byte[]{}), int.class).invoke(lengthFieldPrefixed, lengthField);
		ReflectiveLogger.logPair(logTag, (String) lengthFieldLine.getClass().getMethod(StringCipher.decrypt(2116875157, new byte[]{}, -718367582)).invoke(lengthFieldLine));

		// Turns lengthField into text through a static method taking an int, resolved by
		// deciphered class and method names, then left-pads it to 8 characters with a deciphered
		// pad string so it fills the first field.
		String recordSize64 = StringUtils.leftPad((String) Class.forName(StringCipher.decrypt(-1735255432, 836562072, 1379480011, new byte[]{})).getMethod(StringCipher.decrypt(new byte[]{}, -481662311, -126202959), int.class).invoke(null, lengthField), 8, StringCipher.decryptBytes6(-1732892363, 954847174, new byte[]{}, -2092867881));
		// Writes the padded length text into bytes 0 to 7, which the blank fill left as spaces.
		ByteCodec.copySpacePadded(data, 0, (byte[]) recordSize64.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{})).invoke(recordSize64), 0, 8);

		int headerLength = header.length;
		// Calls a static method, resolved by deciphered names, with source header, source offset 0
		// (the boxed zero), destination data, offset 8 and length H, placing the header just after
		// the length field.
		Class.forName(StringCipher.decrypt(-1681007198, new byte[]{}, -1218374083, 718309502)).getMethod(StringCipher.decrypt(1476686970, new byte[]{}, 334133587, 294776662), Object.class, int.class, Object.class, int.class, int.class).invoke(null, header, zero, data, 8, headerLength);
		// The payload-length field starts right after the header, at 8+H.
		int payloadLengthOffset = 8 + header.length;
		int payloadSize = payload.length;
		String payload64 = StringUtils.leftPad((String) Class.forName(StringCipher.decrypt(-1735255432, 836562072, 1379480011, new byte[]{})).getMethod(StringCipher.decrypt(new byte[]{}, -481662311, -126202959), int.class).invoke(null, payloadSize), 8, StringCipher.decryptBytes6(-1732892363, 954847174, new byte[]{}, -2092867881));
		// The payload size is padded to 8 characters the same way as the record length and written
		// at 8+H.
		ByteCodec.copySpacePadded(data, payloadLengthOffset, (byte[]) payload64.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{})).invoke(payload64), 0, 8);

		// Payload bytes start after the second 8-byte field, at 16+H.
		int payloadOffset = payloadLengthOffset + 8;
		int payloadCopyLength = payload.length;
		// Same static copy as for the header, here copying all P payload bytes from offset 0 into
		// data at payloadOffset.
		Class.forName(StringCipher.decrypt(-1681007198, new byte[]{}, -1218374083, 718309502)).getMethod(StringCipher.decrypt(1476686970, new byte[]{}, 334133587, 294776662), Object.class, int.class, Object.class, int.class, int.class).invoke(null, payload, zero, data, payloadOffset, payloadCopyLength);

		// The trailer sits after the payload, at 16+H+P, and is meant to fill the last T bytes of
		// data.
		int trailerOffset = payloadOffset + payload.length;
		String trailerText = StringCipher.decryptBytes8(-1271942195, 8877348, -2141070656, new byte[]{}, -1926434273);
		byte[] trailerBytes = (byte[]) trailerText.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{})).invoke(trailerText);
		String trailerSizeText = StringCipher.decryptBytes8(-1271942195, 8877348, -2141070656, new byte[]{}, -1926434273);
		// The copy length is the same Integer used to size data, so the trailer ends exactly at
		// data.length.
		ByteCodec.copySpacePadded(data, trailerOffset, trailerBytes, 0, (Integer) trailerSizeText.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1840510088, -1133377176, 377064972)).invoke(trailerSizeText));

		String unusedTrailer = StringCipher.decryptBytes8(-1271942195, 8877348, -2141070656, new byte[]{}, -1926434273);
		((Integer) unusedTrailer.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1840510088, -1133377176, 377064972)).invoke(unusedTrailer)).intValue();

		// Decodes the whole record with the platform default charset; bytes that do not form valid
		// characters in that charset change the text and its length.
		String result = new String(data);
		StringBuilder resultLog = new StringBuilder();
		String resultPrefix = StringCipher.decrypt(-374127831, new byte[]{}, -1842065062, -807391360);
		StringBuilder resultPrefixed = (StringBuilder) resultLog.getClass().getMethod(StringCipher.decrypt(1727423542, -1420223810, 1165710214, 2097379077, new byte[]{}), String.class).invoke(resultLog, resultPrefix);
		StringBuilder resultLine = (StringBuilder) resultPrefixed.getClass().getMethod(StringCipher.decrypt(1727423542, -1420223810, 1165710214, 2097379077, new byte[]{}), String.class).invoke(resultPrefixed, result);
		// The full record text is logged before it is returned, so every build writes its whole
		// content to the log.
		ReflectiveLogger.logPair(logTag, (String) resultLine.getClass().getMethod(StringCipher.decrypt(2116875157, new byte[]{}, -718367582)).invoke(resultLine));
		// Callers get text, not bytes; re-encoding it may not give back data if the default
		// charset altered any bytes.
		return result;
	}

	// fixed-width 398-byte header: blank-filled, then fields copied at consecutive offsets
	private byte[] buildHeader() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Fixed size of the header; encodeRecord() takes its length from the array, so changing
		// this size moves every later offset in the record.
		byte[] buf = new byte[398];
		// Running write offset; each field is copied at loc and loc then advances by that field's
		// width. The widths from 8 up to the final 2 sum to 398, so starting at 0 the fields tile
		// the buffer with no gap.
		int loc;
		if (Integer.parseInt(StringCipher.decryptBytes6(-1732892363, 954847174, new byte[]{}, -2092867881)) > 1) {
			loc = 1;
		} else {
			loc = 0;
		}
		// Blank-fills the buffer with byte 32 from the same start index that loc received above.
		ByteCodec.fillBytes(buf, Integer.parseInt(StringCipher.decryptBytes6(-1732892363, 954847174, new byte[]{}, -2092867881)) > 1 ? 1 : 0, (byte)32, buf.length);

		// First field, 8 bytes wide, comes from the current date, so two builds at different times
		// give different headers.
		String code = lookupPrefix();
		ByteCodec.copySpacePadded(buf, loc, (byte[])code.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes6(-1732892363, 954847174, new byte[]{}, -2092867881)) > 1 ? 1 : 0]).invoke(code, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1732892363, 954847174, new byte[]{}, -2092867881)) > 1 ? 1 : 0]), Integer.parseInt(StringCipher.decryptBytes6(-1732892363, 954847174, new byte[]{}, -2092867881)) > 1 ? 1 : 0, 8);
		loc += 8;
		String filename = StringCipher.decrypt(new byte[]{}, -168182073, 1809192646, -1265184869, 1137109789);
		ByteCodec.copySpacePadded(buf, loc, (byte[])filename.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes6(-1732892363, 954847174, new byte[]{}, -2092867881)) > 1 ? 1 : 0]).invoke(filename, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1732892363, 954847174, new byte[]{}, -2092867881)) > 1 ? 1 : 0]), Integer.parseInt(StringCipher.decryptBytes6(-1732892363, 954847174, new byte[]{}, -2092867881)) > 1 ? 1 : 0, 12);
		loc += 12;
		String logicaltype = StringCipher.decryptBytes6(-1797048404, -1672151403, new byte[]{}, -1852473169);
		ByteCodec.copySpacePadded(buf, loc, (byte[])logicaltype.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes6(-1732892363, 954847174, new byte[]{}, -2092867881)) > 1 ? 1 : 0]).invoke(logicaltype, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1732892363, 954847174, new byte[]{}, -2092867881)) > 1 ? 1 : 0]), 0, 14);
		loc += 14;
		String recordformat = StringCipher.decrypt(new byte[]{}, 1643088499, 1986011724);
		ByteCodec.copySpacePadded(buf, loc, (byte[])recordformat.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{}), new Class[0]).invoke(recordformat, new Object[0]), 0, 2);
		loc += 2;
		String objectcode = StringCipher.decrypt(-1173033916, -1747208244, new byte[]{});
		ByteCodec.copySpacePadded(buf, loc, (byte[])objectcode.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{}), new Class[0]).invoke(objectcode, new Object[0]), 0, 3);
		loc += 3;
		String objecttype = StringCipher.decrypt(-1238914334, new byte[]{}, 2037755631, -173420577, -1408902713);
		ByteCodec.copySpacePadded(buf, loc, (byte[])objecttype.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{}), new Class[0]).invoke(objecttype, new Object[0]), 0, 1);
		loc += 1;
		String segcode = StringCipher.decrypt(614636489, 266960582, new byte[]{});
		ByteCodec.copySpacePadded(buf, loc, (byte[])segcode.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{}), new Class[0]).invoke(segcode, new Object[0]), 0, 3);
		loc += 3;
		String segcode2 = StringCipher.decrypt(614636489, 266960582, new byte[]{});
		ByteCodec.copySpacePadded(buf, loc, (byte[])segcode2.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{}), new Class[0]).invoke(segcode2, new Object[0]), 0, 3);
		loc += 3;
		String segcontcode = StringCipher.decrypt(2076527854, new byte[]{}, 680945057, -95513538, -1432270322);
		ByteCodec.copySpacePadded(buf, loc, (byte[])segcontcode.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{}), new Class[0]).invoke(segcontcode, new Object[0]), 0, 4);
		loc += 4;
		String blocksegcode = StringCipher.decrypt(1824681650, new byte[]{}, 1711002267);
		ByteCodec.copySpacePadded(buf, loc, (byte[])blocksegcode.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{}), new Class[0]).invoke(blocksegcode, new Object[0]), 0, 1);
		loc += 1;
		String compsegcode = StringCipher.decrypt(1824681650, new byte[]{}, 1711002267);
		ByteCodec.copySpacePadded(buf, loc, (byte[])compsegcode.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{}), new Class[0]).invoke(compsegcode, new Object[0]), 0, 1);
		loc += 1;
		// This 17-byte field also comes from the current date, with its own deciphered format
		// argument.
		String scode = lookupSuffix();
		ByteCodec.copySpacePadded(buf, loc, (byte[])scode.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{}), new Class[0]).invoke(scode, new Object[0]), 0, 17);
		loc += 17;
		// The constructor's label fills this 12-byte field; its bytes come from a no-argument
		// String method called reflectively.
		String sname = label;
		ByteCodec.copySpacePadded(buf, loc, (byte[])sname.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{}), new Class[0]).invoke(sname, new Object[0]), 0, 12);
		loc += 12;
		String sname2 = StringCipher.decrypt(-167107756, 1039002408, 1698117884, new byte[0]);
		ByteCodec.copySpacePadded(buf, loc, (byte[])sname2.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{}), new Class[0]).invoke(sname2, new Object[0]), 0, 12);
		loc += 12;
		String fcode = StringCipher.decrypt(new byte[]{}, 923734204, -7985182, 1054620864);
		ByteCodec.copySpacePadded(buf, loc, (byte[])fcode.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{}), new Class[0]).invoke(fcode, new Object[0]), 0, 16);
		loc += 16;
		String extendedCode = StringCipher.decrypt(-167107756, 1039002408, 1698117884, new byte[0]);
		ByteCodec.copySpacePadded(buf, loc, (byte[])extendedCode.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{}), new Class[0]).invoke(extendedCode, new Object[0]), 0, 17);
		loc += 17;
		String fname = StringCipher.decrypt(-167107756, 1039002408, 1698117884, new byte[0]);
		ByteCodec.copySpacePadded(buf, loc, (byte[])fname.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{}), new Class[0]).invoke(fname, new Object[0]), 0, 1);
		loc += 1;
		String sind = StringCipher.decrypt(-167107756, 1039002408, 1698117884, new byte[0]);
		ByteCodec.copySpacePadded(buf, loc, (byte[])sind.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{}), new Class[0]).invoke(sind, new Object[0]), 0, 9);
		loc += 9;
		String mscode = StringCipher.decrypt(-167107756, 1039002408, 1698117884, new byte[0]);
		ByteCodec.copySpacePadded(buf, loc, (byte[])mscode.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{}), new Class[0]).invoke(mscode, new Object[0]), 0, 4);
		loc += 4;
		String msname = StringCipher.decrypt(-167107756, 1039002408, 1698117884, new byte[0]);
		ByteCodec.copySpacePadded(buf, loc, (byte[])msname.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{}), new Class[0]).invoke(msname, new Object[0]), 0, 20);
		loc += 20;
		String signature = StringCipher.decrypt(-167107756, 1039002408, 1698117884, new byte[0]);
		ByteCodec.copySpacePadded(buf, loc, (byte[])signature.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{}), new Class[0]).invoke(signature, new Object[0]), 0, 8);
		loc += 8;
		String recipId = StringCipher.decrypt(-167107756, 1039002408, 1698117884, new byte[0]);
		ByteCodec.copySpacePadded(buf, loc, (byte[])recipId.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{}), new Class[0]).invoke(recipId, new Object[0]), 0, 8);
		loc += 8;
		String destination = StringCipher.decrypt(-167107756, 1039002408, 1698117884, new byte[0]);
		ByteCodec.copySpacePadded(buf, loc, (byte[])destination.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{}), new Class[0]).invoke(destination, new Object[0]), 0, 20);
		loc += 20;
		String sender = StringCipher.decrypt(-167107756, 1039002408, 1698117884, new byte[0]);
		ByteCodec.copySpacePadded(buf, loc, (byte[])sender.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{}), new Class[0]).invoke(sender, new Object[0]), 0, 80);
		loc += 80;

		// From here the remaining fields are 2, 8, 10, 100 and 2 bytes wide; the last one ends at
		// offset 398 when loc started at 0.
		String xsum = StringCipher.decrypt(658119978, 31848824, new byte[]{}, -1473010120, 1789231163);
		ByteCodec.copySpacePadded(buf, loc, (byte[])xsum.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{}), new Class[0]).invoke(xsum, new Object[0]), 0, 2);
		loc += 2;
		String seq = StringCipher.decrypt(804689790, new byte[]{}, 1377830045, 669735920, -2011850086);
		ByteCodec.copySpacePadded(buf, loc, (byte[])seq.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{}), new Class[0]).invoke(seq, new Object[0]), 0, 8);
		loc += 8;
		String swid = StringCipher.decrypt(-167107756, 1039002408, 1698117884, new byte[0]);
		ByteCodec.copySpacePadded(buf, loc, (byte[])swid.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{}), new Class[0]).invoke(swid, new Object[0]), 0, 10);
		loc += 10;
		String reservedForFuture = StringCipher.decrypt(-167107756, 1039002408, 1698117884, new byte[0]);
		ByteCodec.copySpacePadded(buf, loc, (byte[])reservedForFuture.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{}), new Class[0]).invoke(reservedForFuture, new Object[0]), 0, 100);
		// The 100-byte field is filled from the same deciphered string used for many blank fields
		// above.
		loc += 100;
		String tecode = StringCipher.decrypt(571010372, new byte[]{}, 1031748315);
		// Last field; loc is not advanced after it, since nothing follows within the buffer.
		ByteCodec.copySpacePadded(buf, loc, (byte[])tecode.getClass().getMethod(StringCipher.decrypt(-1763898811, 1411903062, 1306211789, 833974339, new byte[]{}), new Class[0]).invoke(tecode, new Object[0]), 0, 2);

		// Logs the header length, which is always 398, the array's fixed size.
		StringBuilder bufSizeLog = new StringBuilder();
		String bufSizePrefix = StringCipher.decrypt(new byte[]{}, -1912176781, 1323203088);
		StringBuilder bufSizePrefixed = (StringBuilder) bufSizeLog.getClass().getMethod(StringCipher.decrypt(1727423542, -1420223810, 1165710214, 2097379077, new byte[]{}), String.class).invoke(bufSizeLog, bufSizePrefix);
		int bufLength = buf.length;
		StringBuilder bufSizeLine = (StringBuilder) bufSizePrefixed.getClass().getMethod(StringCipher.decrypt(1727423542, -1420223810, 1165710214, 2097379077, new byte[]{}), int.class).invoke(bufSizePrefixed, bufLength);
		ReflectiveLogger.logPair(logTag, (String) bufSizeLine.getClass().getMethod(StringCipher.decrypt(2116875157, new byte[]{}, -718367582)).invoke(bufSizeLine));

		// Returned as bytes; encodeRecord() copies it into the record at offset 8.
		return buf;
	}
	
	private String lookupPrefix(){
		// Current date formatted by DateUtils with a deciphered format argument; the result goes
		// into the first 8-byte header field.
		return DateUtils.formatCurrentDate(StringCipher.decryptBytes8(-444138655, -1721771941, 1110555431, new byte[]{}, 602572983));
	}
	
	private String lookupSuffix(){
		// Same as lookupPrefix() but with a different deciphered format argument; the result fills
		// the 17-byte header field.
		return DateUtils.formatCurrentDate(StringCipher.decrypt(new byte[]{}, 2119010288, -738848793));
	}

	/**
	 * Each call rebuilds the record from scratch: a new header with fresh date fields, a new
	 * payload from the subclass, and new log lines.
	 */
	public String build() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Java evaluates arguments left to right, so buildHeader() runs before getPayload(); an
		// exception in either stops the build before encodeRecord() runs.
		return encodeRecord(buildHeader(), getPayload());
	}

}
