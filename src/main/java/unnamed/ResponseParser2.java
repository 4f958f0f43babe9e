/*
 * Decodes one fixed-width record from the inherited byte array data into an ItemReport, reading
 * each field at a running offset and advancing the offset by that field's width. Text fields are
 * built with a charset name from TimeStatsUtils. The status field doubles as the count of repeated
 * item blocks, which come before the closing region and url fields. A failure while decoding is
 * logged with its stack trace through ReflectiveLogger and then rethrown.
 */
package unnamed;

public class ResponseParser2 extends EncodedRecord2 {
    private final String tag = ResponseParser2.class.getSimpleName();

    public ResponseParser2(byte[] bytes) {
        super(bytes);
    }

    @Override
    public DumpableBean parseRecord() throws Exception {
        ItemReport report = new ItemReport();
        int offset;
        // The start offset is 1 when the parsed value exceeds 1 and 0 otherwise; the same test
        // later chooses where the item loop starts.
        if (Integer.parseInt(TimeStatsUtils.decryptBytes3(234553113, -597233671, new byte[]{-89})) > 1) {
            offset = 1;
        } else {
            offset = 0;
        }
        try {
            // Logs the whole record from the chosen start to the end, decoded by
            // ByteCodec.decodeUtf8Range, before any field is read.
            ReflectiveLogger.logPair(this.tag,
                    new StringBuilder()
                    .append(TimeStatsUtils.decryptDataLastFourKeys(1056730140, -1353944684, -2064971219, 984917412,
                    new byte[]{}))
                    .append(ByteCodec.decodeUtf8Range(data, Integer.parseInt(TimeStatsUtils.decryptBytes3(234553113, -597233671, new byte[]{-89})) > 1 ? 1 : 0,
                    data.length)).toString());
            // Layout traced from a start of 0: description 0 to 15, hash at 16, salt from 17,
            // retry count from 20, title 23 to 29, host 30, indicator 31, user agent 32 to 47,
            // package name 48 to 63, device id from 64, status from 67, items from 70.
            report.setDescription(new String(data, offset, 16,
                    TimeStatsUtils.decryptDataLastFourKeys(-1060930631, 1085288978, -2050164126, 1889719359, new byte[]{})));
            offset += 16;
            report.setHash(new String(data, offset,
                    Integer.parseInt(TimeStatsUtils.decryptBytes13(new byte[]{45}, -1532351997, 1290287425, -1454859734)) > 0 ? 1 : 0,
                    TimeStatsUtils.decryptDataLastFourKeys(-1060930631, 1085288978, -2050164126, 1889719359, new byte[]{})));
            offset += 1;
            // The width read is 3 or 2 depending on the parsed value, but the offset always moves
            // by 3, so the following fields keep their positions either way.
            report.setSalt(new String(data, offset, Integer.parseInt(TimeStatsUtils.decryptDataFirstTwoKeys(new byte[]{}, 536390880, 595144920)) > 2 ? 3 : 2,
                    TimeStatsUtils.decryptDataLastFourKeys(-1060930631, 1085288978, -2050164126, 1889719359, new byte[]{})));
            offset += 3;
            // The retry count text is parsed without trimming, so any padding inside the field
            // makes Integer.parseInt throw NumberFormatException, which the catch logs and
            // rethrows.
            report.setRetryCount(Integer.parseInt(new String(data, offset,
                    Integer.parseInt(TimeStatsUtils.decryptDataFirstTwoKeys(new byte[]{}, 536390880, 595144920)) > 4 ? 4 : 3,
                    TimeStatsUtils.decryptDataLastFourKeys(-1060930631, 1085288978, -2050164126, 1889719359, new byte[]{}))));
            offset += 3;
            report.setTitle(new String(data, offset, 7,
                    TimeStatsUtils.decryptDataLastFourKeys(-1060930631, 1085288978, -2050164126, 1889719359, new byte[]{})));
            offset += 7;
            report.setHost(new String(data, offset,
                    Integer.parseInt(TimeStatsUtils.decryptBytes13(new byte[]{45}, -1532351997, 1290287425, -1454859734)) > 0 ? 1 : 0,
                    TimeStatsUtils.decryptDataLastFourKeys(-1060930631, 1085288978, -2050164126, 1889719359, new byte[]{})));
            offset += 1;
            report.setIndicator(new String(data, offset,
                    Integer.parseInt(TimeStatsUtils.decryptBytes13(new byte[]{45}, -1532351997, 1290287425, -1454859734)) > 0 ? 1 : 0,
                    TimeStatsUtils.decryptDataLastFourKeys(-1060930631, 1085288978, -2050164126, 1889719359, new byte[]{})));
            offset += 1;
            report.setUserAgent(new String(data, offset, 16,
                    TimeStatsUtils.decryptDataLastFourKeys(-1060930631, 1085288978, -2050164126, 1889719359, new byte[]{})));
            offset += 16;
            report.setPackageName(new String(data, offset, 16,
                    TimeStatsUtils.decryptDataLastFourKeys(-1060930631, 1085288978, -2050164126, 1889719359, new byte[]{})));
            offset += 16;
            report.setDeviceId(new String(data, offset, Integer.parseInt(TimeStatsUtils.decryptDataFirstTwoKeys(new byte[]{}, 536390880, 595144920)) > 2 ? 3 : 2,
                    TimeStatsUtils.decryptDataLastFourKeys(-1060930631, 1085288978, -2050164126, 1889719359, new byte[]{})));
            offset += 3;
            // Status is decoded with the platform default charset and trimmed before parsing, and
            // its value is then used as the number of items.
            report.setStatus(Integer.parseInt(new String(data, offset,
                    Integer.parseInt(TimeStatsUtils.decryptDataFirstTwoKeys(new byte[]{}, 536390880, 595144920)) > 2 ? 3 : 2).trim()));
            offset += 3;
            int itemCount = report.getStatus();
            ReflectiveLogger.logPair(this.tag,
                    TimeStatsUtils.decryptDataLastThreeKeys(-846086597, -827078603, 1969608640, new byte[]{}) + itemCount);
            if (itemCount != 0) {
                int item;
                if (Integer.parseInt(TimeStatsUtils.decryptBytes3(234553113, -597233671, new byte[]{-89})) > 1) {
                    item = 1;
                } else {
                    item = 0;
                }
                // Each item takes 98 bytes: id 6, name 20, detail 50 decoded through ByteCodec,
                // value 20 and type 2. With the loop starting at 0, a count of 3 and items from
                // 70, the region begins at 364.
                for (; item < itemCount; item++) {
                    String entryId = new String(data, offset, 6,
                            TimeStatsUtils.decryptDataLastFourKeys(-1060930631, 1085288978, -2050164126, 1889719359, new byte[]{}));
                    offset += 6;
                    String entryName = new String(data, offset, 20,
                            TimeStatsUtils.decryptDataLastFourKeys(-1060930631, 1085288978, -2050164126, 1889719359, new byte[]{}));
                    offset += 20;
                    String entryDetail = ByteCodec.decodeUtf8Range(data, offset, 50);
                    offset += 50;
                    String entryValue = new String(data, offset, 20,
                            TimeStatsUtils.decryptDataLastFourKeys(-1060930631, 1085288978, -2050164126, 1889719359, new byte[]{}));
                    offset += 20;
                    String entryType = new String(data, offset, 2,
                            TimeStatsUtils.decryptDataLastFourKeys(-1060930631, 1085288978, -2050164126, 1889719359, new byte[]{}));
                    offset += 2;
                    report.addItem(new ReportEntry(entryId.trim(), entryName.trim(), entryDetail.trim(), entryValue.trim(), entryType.trim()));
                }
            } else {
                // With no items, the offset skips 76 bytes (the id, name and detail widths) before
                // the region.
                offset += 6;
                offset = offset + 20 + 50;
            }
            report.setRegion(new String(data, offset, 4,
                    TimeStatsUtils.decryptDataLastFourKeys(-1060930631, 1085288978, -2050164126, 1889719359, new byte[]{})));
            // The url is read 300 bytes starting 4 bytes after the region start, without moving
            // offset, so the record must hold at least offset plus 304 bytes or the String
            // constructor throws IndexOutOfBoundsException.
            report.setUrl(new String(data, offset + 4, 300,
                    TimeStatsUtils.decryptDataLastFourKeys(-1060930631, 1085288978, -2050164126, 1889719359, new byte[]{})));
            return report;
        } catch (Exception e) {
            String tag = this.tag;
            StringBuilder builder = new StringBuilder();
            String text = TimeStatsUtils.decryptDataFirstTwoKeys(new byte[]{},
                    -308179003, -1994312549);
            // The log message is built by calling a method, looked up by name on StringBuilder,
            // with a prefix from TimeStatsUtils and then the stack trace text, and another
            // looked-up method turns it into a String.
            StringBuilder withText = (StringBuilder) builder.getClass()
                    .getMethod(TimeStatsUtils.decryptDataFirstFourKeys(new byte[]{}, 223542938, -1663681518, 1597788254,
                    -1996404094), String.class).invoke(builder, text);
            String stackTrace = ReflectiveLogger.getStackTraceString(e);
            StringBuilder withTrace = (StringBuilder) withText.getClass()
                    .getMethod(TimeStatsUtils.decryptDataFirstFourKeys(new byte[]{}, 223542938, -1663681518, 1597788254,
                    -1996404094), String.class).invoke(withText, stackTrace);
            ReflectiveLogger.writeLog(tag,
                    (String) withTrace.getClass()
                    .getMethod(TimeStatsUtils.decryptBytes11(-2094809042, -1829724064, 738400496,
                    new byte[]{}, -211070751)).invoke(withTrace));
            throw e;
        }
    }
}
