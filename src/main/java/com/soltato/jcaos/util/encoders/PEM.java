/*
 * Converts between raw bytes and PEM-style text: encode Base64-encodes data and writes it in
 * 64-character lines framed by a header and tail chosen by format index, and decode strips the
 * framing and whitespace before Base64-decoding the body. Both methods reach most standard-library
 * calls reflectively, using method and class names produced by StringCipher. Decode also records
 * which _header entry matched the first line in the static _format, which getFormat reports
 * afterwards, so the format is only meaningful after a decode call.
 */
package com.soltato.jcaos.util.encoders;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class PEM {
    /**
     * Eight entries, indexed by the TYPE_ constants below; decode compares the collected
     * first-line text against each one, and encode writes the entry at the requested format ahead
     * of the body.
     */
    static String[] _header = {StringCipher.decryptBytes5(2132942619, new byte[0], -361084229, 1191605656),
            StringCipher.decryptBytes9(1189179604, new byte[]{}, 1507468505, 1826973277, -1430177932),
            StringCipher.decryptBytes12(209750262, 1286899465, 1026838119, 1990843722, new byte[]{}),
            StringCipher.decryptBytes2(325424950, new byte[]{}, 1972093825),
            StringCipher.decryptBytes10(426152195, 2063166511, new byte[]{}, -1279816369, 791519980),
            StringCipher.decryptBytes6(-1964936744, -706363944, new byte[]{}, 1229582246),
            StringCipher.decryptBytes11(-1333930549, -30590738, 1347464437, new byte[]{}, -1545002046),
            StringCipher.decryptBytes7(1862073286, 768694065, -1963120174, new byte[]{})};

    /**
     * Parallel to _header, so a format index picks a matching pair; entry 0 is built by exactly
     * the same call as _header[0].
     */
    static String[] _tail = {StringCipher.decryptBytes5(2132942619, new byte[0], -361084229, 1191605656),
            StringCipher.decryptBytes12(-1820341813, -33970461, -1323076316, -397487523, new byte[]{}),
            StringCipher.decryptBytes12(-1691828413, -1171811083, -29323762, 280962497, new byte[]{}),
            StringCipher.decryptBytes2(-267520899, new byte[]{}, -1800826516),
            StringCipher.decryptBytes3(-1365424847, -152808532, new byte[]{}),
            StringCipher.decryptBytes11(903444097, 1977582788, -2058053866, new byte[]{}, -1307890275),
            StringCipher.decryptBytes7(814034900, 1266688810, 849174418, new byte[]{}),
            StringCipher.decryptBytes3(-1714013816, -2024196438, new byte[]{})};

    /**
     * Public, static and non-final, these values 0 to 7 are used directly as indices into both
     * arrays, so reassigning one changes which pair encode uses.
     */
    public static int TYPE_NO_HEADER_AND_TAIL = 0;
    public static int TYPE_X509_CERT = 1;
    public static int TYPE_PRIKEY_RSA = 2;
    public static int TYPE_PRIKEY_INFO = 3;
    public static int TYPE_ENC_PRIKEY = 4;
    public static int TYPE_CRL = 5;
    public static int TYPE_CERT_REQ = 6;
    public static int TYPE_PKCS7 = 7;

    /**
     * Shared by every caller, because it is static; decode overwrites it only when a header entry
     * matches, otherwise the previous value stays.
     */
    static int _format;

    private PEM() {}

    public static byte[] decode(byte[] data) {
        try {
            byte[] seed = new byte[1];
            Integer startIndex2 = 0;
            seed[0] = -67;
            // Each of these starting values is 0 or 1, depending on whether the parsed number
            // exceeds 1.
            int startIndex  = Integer.parseInt(StringCipher.decryptBytes7(-5916055, -368873832, 841980437, seed)) > 1 ? 1 : 0;
            int endIndex2   = Integer.parseInt(StringCipher.decryptBytes7(-5916055, -368873832, 841980437, new byte[]{})) > 1 ? 1 : 0;
            Integer.parseInt(StringCipher.decryptBytes7(-5916055, -368873832, 841980437, new byte[]{}));

            //-- PEM 디코딩을 수행한다.

            byte[] temp = new byte[data.length];

            // Receives the bytes of the first line, one char per byte, so that its text can be
            // compared with the _header entries.
            StringBuffer  header = new StringBuffer();


            /**
             * 첫 Line 추출
             */

            while(startIndex < data.length && ((data[startIndex]=='\r') || (data[startIndex]=='\n') || (data[startIndex]==' ') || (data[startIndex]=='\t')))
                startIndex++;

            // If the input is empty or all whitespace, startIndex has reached data.length and this
            // read throws ArrayIndexOutOfBoundsException, which the catch below rethrows; without
            // a leading '-', no header is collected and the whole input is treated as body.
            if(data[startIndex]=='-') {
                // The loop ends once the counter reaches 10, so every byte up to and including the
                // dash that brings the count to 10 goes into header, label text included.
                int dashCount = Integer.parseInt(StringCipher.decryptBytes7(-5916055, -368873832, 841980437, new byte[]{})) > 1 ? 1 : 0;

                // 대시 10개를 만날 때까지 헤더 문자를 모은다
                while(startIndex < data.length && dashCount != 10)
                {
                    if(data[startIndex]=='-')
                        dashCount++;

                    // A plain cast, so a byte of 0x80 or above becomes a char near the top of the
                    // char range rather than a decoded character.
                    char ch = (char)data[startIndex];
                    Class<?> bufferClass = header.getClass();
                    String methodName = StringCipher.decryptBytes9(173581271, new byte[]{}, 549763624, 1941848639, -1279824439);
                    Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1240336639, -12635158, 1848010636)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-5916055, -368873832, 841980437, new byte[]{})) > 1 ? 1 : 0] = char.class;
                    // Looked up again on every byte: a public method of the buffer's class, with
                    // the decoded name and a single char parameter, invoked with the current byte.
                    Method method = bufferClass.getMethod(methodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1240336639, -12635158, 1848010636)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringCipher.decryptBytes7(-5916055, -368873832, 841980437, new byte[]{})) > 1 ? 1 : 0] = ch;
                    method.invoke(header, args);

                    startIndex++;
                }
            }

            /**
             * 본문 추출
             */
            while(startIndex < data.length && (data[startIndex]!='-')) {
                // Carriage returns, line feeds, spaces and tabs are dropped, so any line-break
                // style is accepted; the loop stops at the next '-', where the tail begins, and
                // nothing after it is read. Since temp is as long as data, endIndex2 cannot run
                // past it.
                if((data[startIndex]=='\r') || (data[startIndex]=='\n') || (data[startIndex]==' ') || (data[startIndex]=='\t')) {

                }
                else {
                    temp[endIndex2++] = data[startIndex];
                }
                startIndex++;
            }

            /**
             * PEM FORMAT 식별 (타입)
             */
            //
            // check type
            //
            for(int i = Integer.parseInt(StringCipher.decryptBytes7(-5916055, -368873832, 841980437, new byte[]{})) > 1 ? 1 : 0; i<_header.length; i++) {
                // The header's text comes from a no-argument method, and each candidate is tested
                // with a one-Object-argument method whose Boolean result decides the match; the
                // first matching index wins.
                String headerText = (String) header.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 848761830, -917217948, -1403943762, -881556910), new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-5916055, -368873832, 841980437, new byte[]{})) > 1 ? 1 : 0]).invoke(header);
                String candidate = _header[i];
                if ((Boolean) headerText.getClass().getMethod(StringCipher.decryptBytes11(14785559, -2004289516, 469208276, new byte[]{}, -1872444907), Object.class).invoke(headerText, candidate)) {
                    _format = i;
                    break;
                }
            }

            //-- 디코딩 수행
            byte[] decodeData = new byte[endIndex2];
            // Invoked statically with temp, 0, decodeData, 0 and endIndex2, so decodeData holds
            // just the collected body bytes, without the unused tail of temp.
            Class.forName(StringCipher.decryptBytes6(348237414, -1168753366, new byte[]{}, 1700149796)).getMethod(StringCipher.decryptBytes11(704610367, -906035693, -1866256373, new byte[]{}, -34205647), Object.class, int.class, Object.class, int.class, int.class).invoke(null, temp, startIndex2, decodeData, startIndex2, endIndex2);

            // Base64.decode therefore receives only body characters, with no whitespace and no
            // framing.
            return Base64.decode(decodeData);
        } catch (Throwable e) {
            // Every Throwable, including checked reflection exceptions, leaves unchanged and
            // unwrapped, which is why decode declares none.
            throw sneakyThrow(e);
        }
    }

    /**
     * Format must lie between 0 and 7, or the array reads below throw
     * ArrayIndexOutOfBoundsException; unlike decode, this method lets reflection exceptions
     * propagate as declared.
     */
    public static byte[] encode(int format, byte[] data) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException  {

        //-- REF 변수 참조
        String header      = _header[format];
        String tail        = _tail[format];
        // Written after the header, after each body line and after the final partial line, but not
        // after the tail.
        String encData     = StringCipher.decryptBytes1(new byte[]{}, -1975464280, 252228479);

        //-- Base64 인코딩 수행
        byte[] b           = Base64.encode(data);

        int  length        = b.length;

        // For 150 encoded bytes, blockNum is 2 and remainNum is 22, giving lines from offsets 0,
        // 64 and 128; for 128 bytes, remainNum is 0 and no partial line follows.
        int  blockNum      = length/64;                // 64바이트 단위 PEM 라인의 갯수
        int  remainNum     = length%64;                // 나머지 바이트 수

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        /**
         * PEM 해더 붙이기
         */
        Class<?> headerClass = header.getClass();
        String lengthMethod = StringCipher.decryptBytes2(1323593341, new byte[]{}, 1488448110);
        byte[] seed = new byte[1];
        Integer offset = 0;
        seed[0] = -67;
        // The header and its following separator are written only when this no-argument method
        // returns a positive Integer, so an entry that yields 0 produces output with no header
        // line.
        if(((Integer) headerClass.getMethod(lengthMethod, new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-5916055, -368873832, 841980437, seed)) > 1 ? 1 : 0]).invoke(header, new Object[Integer.parseInt(StringCipher.decryptBytes7(-5916055, -368873832, 841980437, new byte[]{})) > 1 ? 1 : 0])) > 0) {
            byte[] headerBytes = (byte[]) header.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1058679500, -1699662169, -713847046), new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-5916055, -368873832, 841980437, new byte[]{})) > 1 ? 1 : 0]).invoke(header, new Object[Integer.parseInt(StringCipher.decryptBytes7(-5916055, -368873832, 841980437, new byte[]{})) > 1 ? 1 : 0]);
            int headerOffset = Integer.parseInt(StringCipher.decryptBytes7(-5916055, -368873832, 841980437, new byte[]{})) > 1 ? 1 : 0;
            int headerLength = (Integer) header.getClass().getMethod(StringCipher.decryptBytes2(1323593341, new byte[]{}, 1488448110), new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-5916055, -368873832, 841980437, new byte[]{})) > 1 ? 1 : 0]).invoke(header, new Object[Integer.parseInt(StringCipher.decryptBytes7(-5916055, -368873832, 841980437, new byte[]{})) > 1 ? 1 : 0]);
            Class<?> streamClass = baos.getClass();
            String writeMethod = StringCipher.decryptBytes1(new byte[]{}, -1595007338, -641927010);
            // Holds the parameter types byte[], int and int for the stream's three-argument write,
            // which every later write call also uses with an offset of 0 and a full count.
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(-1498780776, 1347706525, 2017384157, -1235167554, new byte[]{})) > 4 ? 4 : 3];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-5916055, -368873832, 841980437, new byte[]{})) > 1 ? 1 : 0] = byte[].class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1240336639, -12635158, 1848010636)) > 0 ? 1 : 0] = int.class;
            paramTypes[2] = int.class;
            streamClass.getMethod(writeMethod, paramTypes).invoke(baos, headerBytes, headerOffset, headerLength);
            byte[] lineBytes = (byte[]) encData.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1058679500, -1699662169, -713847046)).invoke(encData);
            int lineLength = (Integer) encData.getClass().getMethod(StringCipher.decryptBytes2(1323593341, new byte[]{}, 1488448110)).invoke(encData);
            baos.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1595007338, -641927010), byte[].class, int.class, int.class).invoke(baos, lineBytes, offset, lineLength);
        }

        int i;
        // Each pass copies one 64-byte slice starting at i*64; i is declared outside the loop
        // because the remainder write needs its final value.
        for(i=0; i<blockNum; i++) {
            baos.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1595007338, -641927010), byte[].class, int.class, int.class).invoke(baos, b, i*64, 64);
            byte[] lineBytes = (byte[]) encData.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1058679500, -1699662169, -713847046)).invoke(encData);
            int lineLength = (Integer) encData.getClass().getMethod(StringCipher.decryptBytes2(1323593341, new byte[]{}, 1488448110)).invoke(encData);
            baos.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1595007338, -641927010), byte[].class, int.class, int.class).invoke(baos, lineBytes, offset, lineLength);
        }

        // After the loop, i equals blockNum, so the remainder starts right after the last full
        // line; for 150 bytes that is offset 128 with 22 bytes.
        if (remainNum > 0) {
            baos.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1595007338, -641927010), byte[].class, int.class, int.class).invoke(baos, b, i*64, remainNum);
            byte[] lineBytes = (byte[]) encData.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1058679500, -1699662169, -713847046)).invoke(encData);
            int lineLength = (Integer) encData.getClass().getMethod(StringCipher.decryptBytes2(1323593341, new byte[]{}, 1488448110)).invoke(encData);
            baos.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1595007338, -641927010), byte[].class, int.class, int.class).invoke(baos, lineBytes, offset, lineLength);
        }

        /**
         * PEM 테일 붙이기
         */
        if(((Integer) tail.getClass().getMethod(StringCipher.decryptBytes2(1323593341, new byte[]{}, 1488448110)).invoke(tail)) > 0) {
            byte[] tailBytes = (byte[]) tail.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1058679500, -1699662169, -713847046)).invoke(tail);
            int tailLength = (Integer) tail.getClass().getMethod(StringCipher.decryptBytes2(1323593341, new byte[]{}, 1488448110)).invoke(tail);
            baos.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1595007338, -641927010), byte[].class, int.class, int.class).invoke(baos, tailBytes, offset, tailLength);
        }

        // Returns the accumulated bytes through a no-argument method of the stream.
        return (byte[]) baos.getClass().getMethod(StringCipher.decryptBytes6(-1909889182, 2136394081, new byte[]{}, 2121424639)).invoke(baos);
    }

    /**
     * Reports the index recorded by the most recent decode that matched a header, from any caller,
     * or 0 if none has yet.
     */
    public static int getFormat() { return _format; }

    // 검사 예외를 선언 없이 그대로 전달한다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
