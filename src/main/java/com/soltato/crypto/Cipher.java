/*
 * Base type for the library's ciphers, whose static getInstance turns an "ALGORITHM/MODE/PADDING"
 * string into a configured subclass instance. The string is split on '/', the algorithm part
 * selects SEED, ARIA with size 128, 192 or 256, RC2, RC4 or TripleDES, and the next two parts set
 * mode and padding type, any unmatched part raising AlgorithmException. Each part is matched by
 * reflectively calling a one-Object method, whose name and argument come from StringCipher, and
 * branching on its Boolean result. Instances keep opmode, key, iv, mode and padtype through init,
 * setMode and setPadType, and addPad and removePad combine padtype with blocksize.
 */
package com.soltato.crypto;

import com.soltato.jcaos.resources.Resource;
import com.soltato.util.Copyright;
import com.soltato.util.Util;

import java.lang.reflect.Method;

import unnamed.StringCipher;

/**
 *  <code>Cipher</code> 알고리즘의 기본 클래스.
 */
public class Cipher
{
    /**
     * Mode, operation and padding constants are separate value spaces, so CBCmode and ENCRYPT both
     * equal 1 and ECBmode and DECRYPT both equal 2; each belongs only to its own field (mode,
     * opmode or padtype).
     */
    public static int CBCmode = 1;
    public static int DECRYPT = 2;
    public static int ECBmode = 2;
    public static int ENCRYPT = 1;
    public static int PKCS5Padding = 1;
    public static int PaddingNONE = 3;
    public static int SSLPadding = 2;

    protected String algorithm;

    /**
     * Used as the divisor in addPad and removePad, so a zero blocksize makes them throw
     * ArithmeticException; this class never assigns it.
     */
    protected int    blocksize;

    private Cipher   cipher;

    protected byte   iv[];

    protected byte   key[];

    /**
     * Holds CBCmode or ECBmode as set through setMode; this class only stores it.
     */
    protected int    mode;

    protected int    opmode;

    /**
     * Defaults to PKCS5Padding, so an instance never given setPadType pads that way.
     */
    protected int    padtype = PKCS5Padding;

    /**
     * 모듈의 저작권 정보를 반환한다.
     * @return 저작권 정보
     */
    public static String copyright()
    {
        return Copyright.notice();
    }

    /**
     * transformation String 에 해당하는 <code>Cipher</code> 객체를 생성한다.
     * @param transformation "ALGORITHM/MODE/PADDING" 형태로 주어지는데 ALGORITHM은 알고리즘, MODE는 운영 모드, PADDING은 패딩 방식을 지정한다.
     * @return <code>transformation</code>과 일치하는 <code>Cipher</code> 객체
     * @throws AlgorithmException 지원하지 않는 알고리즘, 모드 또는 패딩인 경우
     */
    public static Cipher getInstance(String transformation)
            throws AlgorithmException
    {
        try
        {
            Cipher cipher;
            // parts[0], parts[1] and parts[2] are all read, so a result with fewer than three
            // elements throws ArrayIndexOutOfBoundsException, which the catch below rethrows
            // unchanged.
            String parts[] = Util.splitString(transformation, '/');

            // The index, the array lengths and the slot positions in this block come from parsing
            // StringCipher output and comparing it with a constant; getMethod succeeds only if
            // types lists exactly the target method's parameter types.
            String name = parts[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -149881813, -1379170568, 2082804868)) > 1 ? 1 : 0];
            String expected = StringCipher.decryptBytes12(-2066796344, 762145501, -1586437937, 366489555, new byte[] {});
            String methodName = StringCipher.decrypt(123920670, 923781299, new byte[] {}, 52031761);
            Class types[] = new Class[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -425959028, 1946197236, -1887883)) > 0 ? 1 : 0];
            types[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -149881813, -1379170568, 2082804868)) > 1 ? 1 : 0] = Object.class;
            // name is an element of a String array and String is final, so this looks up a public
            // String method taking one Object, its name returned by StringCipher.
            Method method = name.getClass().getMethod(methodName, types);
            Object args[] = new Object[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -425959028, 1946197236, -1887883)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -149881813, -1379170568, 2082804868)) > 1 ? 1 : 0] = expected;

            // The Boolean result is unboxed here, so a null return would throw
            // NullPointerException; true selects SEED and skips the other algorithm checks.
            if((Boolean)method.invoke(name, args))
                cipher = new SEED();
            else
            {
                // Repeats the same test on the same element of parts against a second StringCipher
                // value.
                name = parts[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -149881813, -1379170568, 2082804868)) > 1 ? 1 : 0];
                expected = StringCipher.decryptBytes12(888134199, -101826252, 859880174, 1487021805, new byte[] {});
                methodName = StringCipher.decrypt(123920670, 923781299, new byte[] {}, 52031761);
                types = new Class[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -425959028, 1946197236, -1887883)) > 0 ? 1 : 0];
                types[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -149881813, -1379170568, 2082804868)) > 1 ? 1 : 0] = Object.class;
                method = name.getClass().getMethod(methodName, types);
                args = new Object[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -425959028, 1946197236, -1887883)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -149881813, -1379170568, 2082804868)) > 1 ? 1 : 0] = expected;

                // A true result here gives ARIA(128); the following checks test parts[0] directly,
                // each against its own StringCipher value, TripleDES accepts either of two values,
                // and no match throws AlgorithmException with Resource's not-supported message for
                // parts[0].
                if((Boolean)method.invoke(name, args))
                    cipher = new ARIA(128);

                else if((Boolean)parts[0].getClass().getMethod(StringCipher.decrypt(123920670, 923781299, new byte[] {}, 52031761), new Class[]{ Object.class}).invoke(parts[0], StringCipher.decrypt(1130313314, 1738900902, new byte[] {}, 696498668)))
                    cipher = new ARIA(192);

                else if((Boolean)parts[0].getClass().getMethod(StringCipher.decrypt(123920670, 923781299, new byte[] {}, 52031761), new Class[]{ Object.class}).invoke(parts[0], StringCipher.decryptBytes12(1362024560, -823544403, -291295187, -263338784, new byte[] {})))
                    cipher = new ARIA(256);

                else if((Boolean)parts[0].getClass().getMethod(StringCipher.decrypt(123920670, 923781299, new byte[] {}, 52031761), new Class[]{ Object.class}).invoke(parts[0], StringCipher.decrypt(2055818969, new byte[] {}, 523870254, -1420309196, -1352264960)))
                    cipher = new RC2();

                else if((Boolean)parts[0].getClass().getMethod(StringCipher.decrypt(123920670, 923781299, new byte[] {}, 52031761), new Class[]{ Object.class}).invoke(parts[0], StringCipher.decrypt(new byte[] {}, 859136680, 1658933864, 1262056267, 424394213)))
                    cipher = new RC4();

                else if((Boolean)parts[0].getClass().getMethod(StringCipher.decrypt(123920670, 923781299, new byte[] {}, 52031761), new Class[]{ Object.class}).invoke(parts[0], StringCipher.decryptBytes5(623700960, new byte[] {}, 1271804467, -1351035692)) ||
                        (Boolean)parts[0].getClass().getMethod(StringCipher.decrypt(123920670, 923781299, new byte[] {}, 52031761), new Class[]{ Object.class}).invoke(parts[0], StringCipher.decrypt(new byte[] {}, -1204145440, -1229403644)))
                    cipher = new TripleDES();
                else
                    throw new AlgorithmException(Resource.getErrMsg_NotSupported(parts[0]));
            }

            // parts[1] is tested against two values mapping, in order, to CBCmode and ECBmode;
            // anything else throws AlgorithmException naming that part.
            if((Boolean)parts[1].getClass().getMethod(StringCipher.decrypt(123920670, 923781299, new byte[] {}, 52031761), new Class[]{ Object.class}).invoke(parts[1], StringCipher.decrypt(new byte[] {}, 270802103, -1394500599)))
                cipher.setMode(CBCmode);
            else if((Boolean) parts[1].getClass().getMethod(StringCipher.decrypt(123920670, 923781299, new byte[] {}, 52031761), new Class[]{ Object.class}).
                    invoke(parts[1], StringCipher.decrypt(-2076057901, new byte[] {}, 1017546151)))
                cipher.setMode(ECBmode);
            else
                throw new AlgorithmException(Resource.getErrMsg_NotSupported(parts[1]));

            // parts[2] is tested against three values mapping to PKCS5Padding, SSLPadding and
            // PaddingNONE; anything else throws and the instance built above is dropped.
            if((Boolean)parts[2].getClass().getMethod(StringCipher.decrypt(123920670, 923781299, new byte[] {}, 52031761), new Class[]{ Object.class}).
                    invoke(parts[2], StringCipher.decrypt(-1705531008, 1095277538, -1330522042, new byte[] {}, -509076706)))
                cipher.setPadType(PKCS5Padding);
            else if((Boolean)parts[2].getClass().getMethod(StringCipher.decrypt(123920670, 923781299, new byte[] {}, 52031761), new Class[]{ Object.class}).
                    invoke(parts[2], StringCipher.decrypt(126375398, new byte[] {}, 1480941732, 1110932563, -1111184194)))
                cipher.setPadType(SSLPadding);
            else if((Boolean)parts[2].getClass().getMethod(StringCipher.decrypt(123920670, 923781299, new byte[] {}, 52031761), new Class[]{ Object.class}).
                    invoke(parts[2], StringCipher.decrypt(new byte[] {}, -1199915688, 617003790, 1298811835)))
                cipher.setPadType(PaddingNONE);
            else
                throw new AlgorithmException(Resource.getErrMsg_NotSupported(parts[2]));

            // init has not been called yet, so key, iv and opmode are still at their defaults.
            return cipher;
        }
        catch(Throwable thrown)
        {
            // Catching Throwable also catches the AlgorithmException thrown above and checked
            // reflection exceptions, and sneakyThrow rethrows each as is instead of wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * pad 처리를 하는 메소드
     * @param input 입력값
     * @return pad 조건에 맞게 가공된 <code>input</code>을 반환한다.
     */
    protected byte[] addPad(byte input[])
    {
        try
        {
            int i = input.length;
            // j is the pad length, between 1 and blocksize for a positive blocksize, so input that
            // already fills whole blocks gains a full block: with blocksize 16, 20 bytes give j =
            // 12 and a 32-byte output, and 32 bytes give j = 16 and 48.
            int j = blocksize - i % blocksize;

            byte output[] = new byte[i + j];

            // k and l fill the second and fourth argument slots of the reflective call below; k is
            // then reused as the pad loop counter.
            int k = Integer.parseInt(StringCipher.decrypt(new byte[] {}, -149881813, -1379170568, 2082804868)) > 1 ? 1 : 0;
            int l = Integer.parseInt(StringCipher.decrypt(new byte[] {}, -149881813, -1379170568, 2082804868)) > 1 ? 1 : 0;

            // Both the class and the method are found by names returned by StringCipher, and the
            // parameter type array is filled with Object and int entries at computed positions.
            Class<?> copyClass = Class.forName(StringCipher.decrypt(35845845, 1879336016, new byte[] {}, 457069109));
            String copyName = StringCipher.decrypt(-1471334399, 1206677200, -229781476, new byte[] {}, 605936260);
            Class types[] = new Class[Integer.parseInt(StringCipher.decrypt(776287811, new byte[] {}, 2073589323, -676926254, 1567016300)) > 6 ? 6 : 5];
            types[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -149881813, -1379170568, 2082804868)) > 1 ? 1 : 0] = Object.class;
            types[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -425959028, 1946197236, -1887883)) > 0 ? 1 : 0] = int.class;
            types[Integer.parseInt(StringCipher.decryptBytes7(225408437, 690339528, 979612256, new byte[] {})) > 3 ? 3 : 2] = Object.class;
            types[Integer.parseInt(StringCipher.decrypt(new byte[] {}, 780574175, -1889487466, 2127921750)) > 2 ? 3 : 2] = int.class;
            types[Integer.parseInt(StringCipher.decryptBytes5(-866881907, new byte[] {}, 1004449424, 1382539478)) > 5 ? 5 : 4] = int.class;
            Method copyMethod = copyClass.getMethod(copyName, types);

            // args carries input, k, output, l and i in the slots set below.
            Object args[] = new Object[Integer.parseInt(StringCipher.decrypt(776287811, new byte[] { 81 }, 2073589323, -676926254, 1567016300)) <= 6 ? 5 : 6];
            args[Integer.parseInt(StringCipher.decrypt(new byte[] {}, -149881813, -1379170568, 2082804868)) > 1 ? 1 : 0] = input;
            args[1] = k;
            args[2] = output;
            args[3] = l;
            args[4] = i;
            // A null receiver works only because the looked-up method is static; a missing method
            // or a non-static one throws, and the catch rethrows it.
            copyMethod.invoke(null, args);

            // PKCS5Padding fills each of the j trailing bytes with j, e.g. twelve bytes of 12;
            // SSLPadding writes j - 1, e.g. twelve bytes of 11; any other padtype, PaddingNONE
            // included, returns input itself and drops output.
            if(padtype == PKCS5Padding)
                for(k = 0; k < j; k++)
                    output[i + k] = (byte)(j & 0xff);

            else if(padtype == SSLPadding)
                for(k = 0; k < j; k++)
                    output[i + k] = (byte)(j - 1 & 0xff);

            else
                output = input;

            return output;
        }
        catch(Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 주어진 데이터에 대해 update와 doFinal을 처리하다.
     * @param in 입력할 <code>byte[]</code>
     * @return <code>byte[]</code> 암복호화된 결과를 반환한다.
     * @throws AlgorithmException
     */
    public byte[] doFinal(byte in[])
            throws AlgorithmException
    {
        // In this class doFinal returns null whatever the input.
        return null;
    }

    /**
     * <code>Cipher</code>에 해당하는 이름을 반환한다.
     * @return <code>Cipher</code>의 이름
     */
    public String getAlgorithmName()
    {
        return algorithm;
    }

    /**
     * <code>Cipher</code>에서 한 번에 처리되는 데이터의 block size를 반환한다.
     * @return <code>Cipher</code>가 byte단위로 가지는 block size
     */
    public int getBlockSize()
    {
        return blocksize;
    }

    /**
     * <code>Cipher</code>를 오퍼레이션 모드(암호화 또는 복호화)에 따라 그리고 키에 맞게, 기존의 데이터를 초기화한다.
     * @param opmode ENCRYPT, DECRYPT
     * @param key <code>Cipher</code>에 적용되는 키
     * @throws AlgorithmException
     */
    public void init(int opmode, byte key[])
            throws AlgorithmException
    {
        this.opmode = opmode;
        this.key = key;
        // Clearing iv keeps an IV from an earlier three-argument init from lingering; key and iv
        // are stored by reference, so later changes to the caller's arrays show up here.
        iv = null;
    }

    /**
     * <code>Cipher</code>를 오퍼레이션 모드(암호화 또는 복호화)에 따라 그리고 키와 IV에 맞게, 기존의 데이터를 초기화한다.
     * @param opmode ENCRYPT, DECRYPT
     * @param key <code>Cipher</code>에 적용되는 키
     * @param iv key와 함께 IV가 공급되면 iv값으로 초기화된다.
     * @throws AlgorithmException
     */
    public void init(int opmode, byte key[], byte iv[])
            throws AlgorithmException
    {
        // opmode, key length and iv length are stored without any check.
        this.opmode = opmode;
        this.key = key;
        this.iv = iv;
    }

    /**
     * unpad 처리를 하는 메소드
     * @param in 입력값
     * @return pad 조건에 맞게 처리된 <code>in</code>정보 반환
     * @throws AlgorithmException
     */
    protected byte[] removePad(byte in[])
            throws AlgorithmException
    {
        try
        {
            int n;

            // n is read from a byte counted back from the end of in by a parsed StringCipher
            // value, with a further parsed value added for any padtype but PKCS5Padding; an empty
            // in puts that index out of range and throws ArrayIndexOutOfBoundsException first.
            // Java bytes are signed, so a stored value above 127 yields a negative n.
            if(padtype == PKCS5Padding)
                n = in[in.length - (Integer.parseInt(StringCipher.decrypt(new byte[] {}, -425959028, 1946197236, -1887883)) > 0 ? 1 : 0)];
            else
                n = in[in.length - (Integer.parseInt(StringCipher.decrypt(new byte[] {}, -425959028, 1946197236, -1887883)) > 0 ? 1 : 0)]
                        + (Integer.parseInt(StringCipher.decrypt(new byte[] {}, -425959028, 1946197236, -1887883)) > 0 ? 1 : 0);

            // These checks run for every padtype, so even PaddingNONE input must be a whole number
            // of blocks and pass the check on n before it is returned unchanged.
            if(in.length % blocksize != 0)
                throw new AlgorithmException(Resource.getErrMsg(StringCipher.decryptBytes5(888475840, new byte[] {}, -2061093106, 1192036753)));

            // n above blocksize fails, and a negative n always fails the lower bound.
            if(n > blocksize || n < (Integer.parseInt(StringCipher.decrypt(new byte[] {}, -425959028, 1946197236, -1887883)) > 0 ? 1 : 0))
                throw new AlgorithmException(StringCipher.decryptBytes7(529492703, 31317651, -524478026, new byte[] {}));

            byte data[] = new byte[in.length - n];

            int i,j;

            // Each loop counts tail bytes, stepping back from the same computed offset, whose
            // value (plus the parsed increment for SSLPadding) equals n, stopping at the first
            // mismatch or after n bytes.
            if(padtype == PKCS5Padding)
            {
                for(i = Integer.parseInt(StringCipher.decrypt(new byte[] {}, -149881813, -1379170568, 2082804868)) > 1 ? 1 : 0;
                    i < n && in[in.length - (Integer.parseInt(StringCipher.decrypt(new byte[] {}, -425959028, 1946197236, -1887883)) > 0 ? 1 : 0) - i] == n; i++);

            } else
                if(padtype == SSLPadding)
                {
                    for(i = Integer.parseInt(StringCipher.decrypt(new byte[] {}, -149881813, -1379170568, 2082804868)) > 1 ? 1 : 0;
                        i < n && in[in.length - (Integer.parseInt(StringCipher.decrypt(new byte[] {}, -425959028, 1946197236, -1887883)) > 0 ? 1 : 0) - i]
                                + (Integer.parseInt(StringCipher.decrypt(new byte[] {}, -425959028, 1946197236, -1887883)) > 0 ? 1 : 0) == n; i++);

                } else
                    return in;

            // i falls short of n only when a mismatch stopped the loop, so any differing pad byte
            // raises AlgorithmException.
            if(i != n)
                throw new AlgorithmException(Resource.getErrMsg(StringCipher.decryptBytes12(1652212787, 782042928, -1631018365, -571277640, new byte[] {})));

            // data is sized in.length - n, and the call receives in, j, data, 0 and length,
            // through the same StringCipher class and method names as addPad with the
            // five-parameter signature Object, int, Object, int, int.
            j = Integer.parseInt(StringCipher.decrypt(new byte[] {}, -149881813, -1379170568, 2082804868)) > 1 ? 1 : 0;
            int length = in.length - n;
            Method copyMethod = Class.forName(StringCipher.decrypt(35845845, 1879336016, new byte[] {}, 457069109)).getMethod(StringCipher.decrypt(-1471334399, 1206677200, -229781476, new byte[] {}, 605936260), new Class[]{ Object.class, int.class,
                Object.class, int.class, int.class});

            copyMethod.invoke(null, in, j, data, 0, length);
            return data;
        }
        catch(Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * <code>Cipher</code> 알고리즘의 CBC, ECB mode를 설정한다.
     * @param mode CBCmode = 1, ECBmode = 2
     */

    public void setMode(int mode)
    {
        // Any int is stored without checking.
        this.mode = mode;
    }

    /**
     * <code>Cipher</code>의 padding 타입을 설정한다.
     * @param padtype PKCS5Padding = 1, SSLPadding = 2, PaddingNONE = 3
     */
    public void setPadType(int padtype)
    {
        // Any value other than PKCS5Padding or SSLPadding makes addPad return its input unchanged
        // and removePad do the same after its length and range checks.
        this.padtype = padtype;
    }

    /**
     * 주어진 데이터에 대해 <code>Cipher</code>를 실행한다. 
     * @param in 입력 데이터
     * @throws AlgorithmException
     */
    public void update(byte in[])
            throws AlgorithmException
    {
    }

    // 검사 예외를 감싸지 않고 선언 없이 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The RuntimeException return type lets callers write throw sneakyThrow(...) so the
        // compiler sees the path end, though the method never returns; the cast to T is erased, so
        // no check happens at run time.
        throw (T) thrown;
    }
}
