/*
 * Parses a fixed-width byte response into a PageItem. execute strips a 196-byte header with
 * getBody. It then reads label, value, title, url and page count at consecutive offsets, trimming
 * the text fields. Any failure passes through the catch block, which calls a method on the
 * exception reflectively and then rethrows the same exception.
 */
package unnamed;

import com.soldarix.io.parser.DefaultParser;
import android.content.Context;

public class ResponseParser3 extends DefaultParser {
    private final int headerLength;
    private final int codeLength;

    private final int nameLength;
    private final int countLength;
    public ResponseParser3(Context context) {
        super(context);
        headerLength = 196;
        codeLength=12;
        nameLength = 20;
        countLength = 9;
    }

    @Override
    public Object execute(byte[] data) throws Exception {


        data= getBody(data, 196);


        int one = 1;
        int startOffset;

        if(Integer.parseInt(StringCipher.decryptBytes10(14984387, -807886625, new byte[]{39}, -706638089, -1080114084)) > 1) {

            startOffset = 1;
        } else {

            startOffset = 0;
        }

        PageItem pageItem= new PageItem();

        try {
            int idx = startOffset;

            // The label is 1 or 2 bytes long depending on a parsed value, but the cursor below
            // always advances by 2.
            int length = Integer.parseInt(StringCipher.decryptBytes7(552650660, 1523255006, -93937170, new byte[]{-1})) > 1 ? 2 : 1;

            String label = ByteCodec.decodeUtf8Range(data, idx, length).trim();

            pageItem.setLabel(label);

            idx = idx + 2;

            length = 100;

            // The charset name comes from StringCipher. The String constructor throws
            // UnsupportedEncodingException for an unknown name, and IndexOutOfBoundsException if
            // the body is too short. With startOffset 0 the fields start at 0, 2, 102, 114 and
            // 134, so the body needs at least 143 bytes.
            String value = new String(data, idx, length, StringCipher.decryptBytes9(-1844639169, new byte[]{}, -485317423, 1019543768, -1170596334)).trim();


            pageItem.setValue(value);

            idx = idx + 100;

            length = 12;

            String title = new String(data, idx, length, StringCipher.decryptBytes9(-1844639169, new byte[]{}, -485317423, 1019543768, -1170596334)).trim();


            pageItem.setTitle(title);

            idx = idx + 12;

            length = 20;

            String url = new String(data, idx, length, StringCipher.decryptBytes9(-1844639169, new byte[]{}, -485317423, 1019543768, -1170596334)).trim();


            pageItem.setUrl(url);

            idx = idx + 20;

            length = 9;

            String pageCountText = ByteCodec.decodeUtf8Range(data, idx, length);
            // The count text is not trimmed, so padding spaces make parseInt throw
            // NumberFormatException, which the catch block rethrows.
            int pageCount = Integer.parseInt(pageCountText);

            pageItem.setPageCount(pageCount);

            return pageItem;

        } catch (Exception e) {

            // reflectively invokes a method on the exception before rethrowing it
            e.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, -1696851582, -1480982615, -666776312, 1887375107),
                            new Class[Integer.parseInt(StringCipher.decryptBytes10(14984387, -807886625, new byte[]{39}, -706638089, -1080114084)) > 1 ? 1 : 0])
                    .invoke(e,
                            new Object[Integer.parseInt(StringCipher.decryptBytes10(14984387, -807886625, new byte[]{39}, -706638089, -1080114084)) <= 1 ? 0 : one]);



            throw e;
        }
    }
}
