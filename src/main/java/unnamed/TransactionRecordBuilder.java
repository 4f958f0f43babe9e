/*
 * Builds a 696-byte transaction record in the same way as the account record: the constructor sets
 * length and charset through ByteEncoder, and buildPayload space-fills getValue() bytes and writes
 * fixed-width fields at a running offset. Its header repeats the 8/11/16/2/3/10/30/40/1 widths,
 * filling most of them with phone number, app version, SDK string, model and ICCID from
 * DeviceInfo5 and AppPackageInfo. Two integer counts become six-character left-padded text.
 * buildRecord is a shorter entry that supplies decoded constants for most text fields.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

public class TransactionRecordBuilder extends ByteEncoder {
    /**
     * Footer length; the final check in buildPayload uses the literal 21.
     */
    private final int footerSize;
    /**
     * Holds the same decoded string passed to setCharsetName below.
     */
    private final String label = StringCipher.decryptBytes8(new byte[]{}, 658149295, -1802285342, -1263321904, 1864680196);
    /**
     * Record length, equal to the 696 given to setValue.
     */
    private final int recordSize;

    public TransactionRecordBuilder(Context context) {
        super(context);
        recordSize = 696;
        footerSize = 21;
        // Charset and length must be set before buildPayload, which sizes its buffer from
        // getValue().
        setCharsetName(StringCipher.decryptBytes8(new byte[]{}, 658149295, -1802285342, -1263321904, 1864680196));
        setValue(696);
    }

    /**
     * Arguments are passed by position. The decoded constant goes to the agentId, merchantCode,
     * merchantName1, merchantName2 and merchantName4 slots. This method's agentId lands in the
     * merchantName3 slot as a 50-byte text field. firstName and middleName supply the 53-byte and
     * 25-byte raw fields.
     */
    public byte[] buildRecord(String recordType, String transactionType, int totalTransaccions, int recordNumber, String agentId, byte[] firstName, byte[] middleName)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return buildPayload(recordType, transactionType, totalTransaccions, recordNumber,
                StringCipher.decryptBytes10(1953161694, -576237367, new byte[0], -833414683, -977894912),
                StringCipher.decryptBytes10(1953161694, -576237367, new byte[0], -833414683, -977894912),
                StringCipher.decryptBytes10(1953161694, -576237367, new byte[0], -833414683, -977894912),
                StringCipher.decryptBytes10(1953161694, -576237367, new byte[0], -833414683, -977894912), agentId,
                StringCipher.decryptBytes10(1953161694, -576237367, new byte[0], -833414683, -977894912), firstName, middleName);
    }

    /**
     * After the header come: transactionType 1 byte, agentId 8, merchantCode 50, a 30-byte
     * constant, the two counts at 6 each, and merchantName1 to merchantName4 at 30, 100, 50 and
     * 14. Then amountFee 53 and cardInfo 25 raw, followed by constants of 100, 30, 50 and 2. A
     * null in any parameter read through getClass throws.
     */
    public byte[] buildPayload(String recordType, String transactionType, int totalTransaccions, int recordNumber, String agentId, String merchantCode, String merchantName1, String merchantName2, String merchantName3, String merchantName4, byte[] amountFee, byte[] cardInfo)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int offset;
        // The start offset is 1 when the decoded number exceeds 1, else 0. The same decoded text
        // is the pad for both counts, and the same test sets the fill start, the reflective array
        // sizes and one source index.
        if (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-71}, 1920730172, -2102956558, -1286349303, 1996292709)) > 1) {
            offset = 1;
        } else {
            offset = 0;
        }
        byte[] payload = new byte[getValue()];
        // Every field is fixed-width and space-padded
        ByteCodec.fillBytes(payload,
                Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-71}, 1920730172, -2102956558, -1286349303, 1996292709)) > 1 ? 1
                : 0, (byte) 32, getValue());
        // The first 8-byte field takes constant decoded text.
        String segment8 = StringCipher.decryptBytes10(1953161694, -576237367, new byte[0], -833414683, -977894912);
        ByteCodec.copySpacePadded(payload, offset,
                (byte[]) segment8.getClass()
                .getMethod(StringCipher.decryptBytes10(254066431, -740040809, new byte[]{}, -1503179668, -1371084286),
                new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-71}, 1920730172, -2102956558, -1286349303, 1996292709))
                > 1 ? 1 : 0])
                .invoke(segment8,
                new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-71}, 1920730172, -2102956558, -1286349303, 1996292709))
                > 1 ? 1 : 0]),
                Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-71}, 1920730172, -2102956558, -1286349303, 1996292709)) > 1 ? 1
                : 0, 8);
        offset += 8;
        // The 11-byte field holds the phone number as DeviceInfo5 normalizes it; a null result
        // would throw at getClass.
        String normalizedPhoneNumber = DeviceInfo5.getNormalizedPhoneNumber(getContext());
        ByteCodec.copySpacePadded(payload, offset,
                (byte[]) normalizedPhoneNumber.getClass()
                .getMethod(StringCipher.decryptBytes10(254066431, -740040809, new byte[]{}, -1503179668, -1371084286),
                new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-71}, 1920730172, -2102956558, -1286349303, 1996292709))
                > 1 ? 1 : 0])
                .invoke(normalizedPhoneNumber,
                new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-71}, 1920730172, -2102956558, -1286349303, 1996292709))
                > 1 ? 1 : 0]),
                Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-71}, 1920730172, -2102956558, -1286349303, 1996292709)) > 1 ? 1
                : 0, 11);
        offset += 11;
        // With start offset 0, recordType fills 16 bytes from position 19.
        ByteCodec.copySpacePadded(payload, offset,
                (byte[]) recordType.getClass()
                .getMethod(StringCipher.decryptBytes10(254066431, -740040809, new byte[]{}, -1503179668, -1371084286),
                new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-71}, 1920730172, -2102956558, -1286349303, 1996292709))
                > 1 ? 1 : 0])
                .invoke(recordType,
                new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-71}, 1920730172, -2102956558, -1286349303, 1996292709))
                > 1 ? 1 : 0]), 0, 16);
        offset += 16;
        String segment2 = StringCipher.decryptBytes10(1953161694, -576237367, new byte[0], -833414683, -977894912);
        ByteCodec.copySpacePadded(payload, offset,
                (byte[]) segment2.getClass()
                .getMethod(StringCipher.decryptBytes10(254066431, -740040809, new byte[]{}, -1503179668, -1371084286)).invoke(segment2), 0, 2);
        offset += 2;
        // App version takes 3 bytes, then the SDK string 10, the model 30 and the ICCID 40, ending
        // the header at 120.
        String versionString = AppPackageInfo.getVersionString(getContext());
        ByteCodec.copySpacePadded(payload, offset,
                (byte[]) versionString.getClass()
                .getMethod(StringCipher.decryptBytes10(254066431, -740040809, new byte[]{}, -1503179668, -1371084286)).invoke(versionString), 0, 3);
        offset += 3;
        String sdkVersionName = AppPackageInfo.invokeWithSdkLevel(getContext());
        ByteCodec.copySpacePadded(payload, offset,
                (byte[]) sdkVersionName.getClass()
                .getMethod(StringCipher.decryptBytes10(254066431, -740040809, new byte[]{}, -1503179668, -1371084286)).invoke(sdkVersionName), 0, 10);
        offset += 10;
        String model = DeviceInfo5.getModel();
        ByteCodec.copySpacePadded(payload, offset,
                (byte[]) model.getClass()
                .getMethod(StringCipher.decryptBytes10(254066431, -740040809, new byte[]{}, -1503179668, -1371084286)).invoke(model), 0, 30);
        offset += 30;
        String iccid = DeviceInfo5.getIccid(getContext());
        ByteCodec.copySpacePadded(payload, offset,
                (byte[]) iccid.getClass()
                .getMethod(StringCipher.decryptBytes10(254066431, -740040809, new byte[]{}, -1503179668, -1371084286)).invoke(iccid), 0, 40);
        offset += 40;
        // transactionType takes byte 120, and agentId takes 121 to 128.
        ByteCodec.copySpacePadded(payload, offset,
                (byte[]) transactionType.getClass()
                .getMethod(StringCipher.decryptBytes10(254066431, -740040809, new byte[]{}, -1503179668, -1371084286)).invoke(transactionType), 0, 1);
        offset += 1;
        ByteCodec.copySpacePadded(payload, offset,
                (byte[]) agentId.getClass()
                .getMethod(StringCipher.decryptBytes10(254066431, -740040809, new byte[]{}, -1503179668, -1371084286)).invoke(agentId), 0, 8);
        offset += 8;
        // merchantCode is first shaped by encodeToFixedBuffer with width 50, unlike the fields
        // converted by the looked-up String method, and fills 129 to 178.
        ByteCodec.copySpacePadded(payload, offset, ByteCodec.encodeToFixedBuffer(merchantCode, 50), 0, 50);
        offset += 50;
        String segment30 = StringCipher.decryptBytes10(1953161694, -576237367, new byte[0], -833414683, -977894912);
        ByteCodec.copySpacePadded(payload, offset,
                (byte[]) segment30.getClass()
                .getMethod(StringCipher.decryptBytes10(254066431, -740040809, new byte[]{}, -1503179668, -1371084286)).invoke(segment30), 0, 30);
        offset += 30;
        // A static int-taking method of a class named by decoded text turns the count into a
        // String, called with a null receiver. The result is left-padded to 6 characters with the
        // decoded text that the start-offset test parses, and written at 209.
        String totalText = StringUtils.leftPad((String) Class.forName(StringCipher.decryptBytes9(1999793985, new byte[]{}, -1499751320, 806595655, -1312424078))
                .getMethod(StringCipher.decryptBytes6(1231963538, -1287424657, new byte[]{}, 508545352), int.class).invoke(null, totalTransaccions), 6,
                StringCipher.decryptBytes8(new byte[]{-71}, 1920730172, -2102956558, -1286349303, 1996292709));
        ByteCodec.copySpacePadded(payload, offset,
                (byte[]) totalText.getClass()
                .getMethod(StringCipher.decryptBytes10(254066431, -740040809, new byte[]{}, -1503179668, -1371084286)).invoke(totalText), 0, 6);
        offset += 6;
        // recordNumber goes through the same conversion into bytes 215 to 220.
        String recordNumberText = StringUtils.leftPad((String) Class.forName(StringCipher.decryptBytes9(1999793985, new byte[]{}, -1499751320, 806595655, -1312424078))
                .getMethod(StringCipher.decryptBytes6(1231963538, -1287424657, new byte[]{}, 508545352), int.class).invoke(null, recordNumber), 6,
                StringCipher.decryptBytes8(new byte[]{-71}, 1920730172, -2102956558, -1286349303, 1996292709));
        ByteCodec.copySpacePadded(payload, offset,
                (byte[]) recordNumberText.getClass()
                .getMethod(StringCipher.decryptBytes10(254066431, -740040809, new byte[]{}, -1503179668, -1371084286)).invoke(recordNumberText), 0, 6);
        offset += 6;
        ByteCodec.copySpacePadded(payload, offset,
                (byte[]) merchantName1.getClass()
                .getMethod(StringCipher.decryptBytes10(254066431, -740040809, new byte[]{}, -1503179668, -1371084286)).invoke(merchantName1), 0, 30);
        offset += 30;
        // merchantName2 also goes through encodeToFixedBuffer, filling 100 bytes from 251.
        ByteCodec.copySpacePadded(payload, offset, ByteCodec.encodeToFixedBuffer(merchantName2, 100), 0, 100);
        offset += 100;
        ByteCodec.copySpacePadded(payload, offset,
                (byte[]) merchantName3.getClass()
                .getMethod(StringCipher.decryptBytes10(254066431, -740040809, new byte[]{}, -1503179668, -1371084286)).invoke(merchantName3), 0, 50);
        offset += 50;
        ByteCodec.copySpacePadded(payload, offset,
                (byte[]) merchantName4.getClass()
                .getMethod(StringCipher.decryptBytes10(254066431, -740040809, new byte[]{}, -1503179668, -1371084286)).invoke(merchantName4), 0, 14);
        offset += 14;
        // amountFee and cardInfo are copied raw, 53 bytes at 415 and 25 at 468.
        ByteCodec.copyInto(payload, offset, amountFee, 0, 53);
        offset += 53;
        ByteCodec.copyInto(payload, offset, cardInfo, 0, 25);
        offset += 25;
        // Four constant fields of 100, 30, 50 and 2 bytes fill 493 to 674.
        String segment100 = StringCipher.decryptBytes10(1953161694, -576237367, new byte[0], -833414683, -977894912);
        ByteCodec.copySpacePadded(payload, offset,
                (byte[]) segment100.getClass()
                .getMethod(StringCipher.decryptBytes10(254066431, -740040809, new byte[]{}, -1503179668, -1371084286)).invoke(segment100), 0, 100);
        offset += 100;
        String trailerSegment30 = StringCipher.decryptBytes10(1953161694, -576237367, new byte[0], -833414683, -977894912);
        ByteCodec.copySpacePadded(payload, offset,
                (byte[]) trailerSegment30.getClass()
                .getMethod(StringCipher.decryptBytes10(254066431, -740040809, new byte[]{}, -1503179668, -1371084286)).invoke(trailerSegment30), 0, 30);
        offset += 30;
        String segment50 = StringCipher.decryptBytes10(1953161694, -576237367, new byte[0], -833414683, -977894912);
        ByteCodec.copySpacePadded(payload, offset,
                (byte[]) segment50.getClass()
                .getMethod(StringCipher.decryptBytes10(254066431, -740040809, new byte[]{}, -1503179668, -1371084286)).invoke(segment50), 0, 50);
        offset += 50;
        String trailerSegment2 = StringCipher.decryptBytes10(1953161694, -576237367, new byte[0], -833414683, -977894912);
        // offset is not advanced after this last 2-byte field, so the check below adds the 2
        // itself.
        ByteCodec.copySpacePadded(payload, offset,
                (byte[]) trailerSegment2.getClass()
                .getMethod(StringCipher.decryptBytes10(254066431, -740040809, new byte[]{}, -1503179668, -1371084286)).invoke(trailerSegment2), 0, 2);
        // The fields plus the 21-byte footer must fill the record exactly
        if (getValue() != offset + 2 + 21) {
            return null;
        }
        return payload;
    }
}
