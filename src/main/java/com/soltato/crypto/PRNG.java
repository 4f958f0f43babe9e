/*
 * Produces pseudo-random byte arrays by hashing a caller's seed in 20-byte SHA-1 blocks, each
 * block also mixing in the millisecond clock, an instance counter, a value from the Runtime object
 * and fresh SecureRandom noise. seedRand does this work: getRand and nextBytes call it on an
 * instance, and the static generate builds its own SecureRandom and PRNG, derives an 8-byte seed,
 * and copies seedRand's output into the caller's array. Each instance owns a SecureRandom, a SHA1
 * digest reused across blocks, and a counter that starts at a random int and rises once per block,
 * so identical seeds still yield different output. Many method names, array sizes and indices are
 * computed at run time from StringCipher strings and reached through reflection; selfTest runs
 * getRand and prints a report.
 */
package com.soltato.crypto;

import com.soltato.util.Copyright;
import com.soltato.util.Util;

import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.security.SecureRandom;
import java.util.Random;

import unnamed.StringCipher;

public class PRNG {
    static boolean seeding = false;

    /**
     * Digest shared by every seedRand call on this instance; each block calls init first, so no
     * digest state carries from one block to the next.
     */
    SHA1 sha1 = new SHA1();
    /**
     * Per-instance SecureRandom; it picks the counter's starting value and supplies 20 noise bytes
     * to every block.
     */
    private Random rand = new SecureRandom();

    /**
     * Hashed into each block and incremented once per block, so successive blocks and calls hash
     * different counter bytes until the int wraps around.
     */
    private int prngCounter;

    public PRNG() {
        // Starting the counter at a random int rather than zero gives fresh instances unrelated
        // counter values.
        prngCounter = rand.nextInt();
    }

    public PRNG(long newSeed) {
        // For SecureRandom, setSeed adds to the existing seed material rather than replacing it,
        // so two instances given the same newSeed do not produce the same counter or noise.
        rand.setSeed(newSeed);
        prngCounter = rand.nextInt();
    }

    public static String copyright() {
        return Copyright.notice();
    }

    /**
     * Fills outArray in place with outArray.length bytes; an empty array means seedRand runs no
     * blocks. Any Throwable, checked ones included, leaves through rethrow$ without being wrapped.
     */
    public static void generate(byte[] outArray) {
        try {
            // Reads a long from a static no-argument method looked up by name at run time; it
            // seeds the local SecureRandom below.
            long l = ((Long) Class.forName(StringCipher.decryptBytes7(605533732, 2134101948, 1158231327,"".getBytes())).getMethod(StringCipher.decryptBytes2(-775083971, "".getBytes(),-1628139691),new Class[Integer.parseInt(StringCipher.decryptBytes10(1689760518, 227729826, "".getBytes(), 565880462, -1405045725)) > 1 ? 1 : 0]).invoke(null,new Object[Integer.parseInt(StringCipher.decryptBytes10(1689760518, 227729826, "".getBytes(), 565880462, -1405045725)) > 1 ? 1 : 0]))
                    .longValue();

            Random random = new SecureRandom();
            random.setSeed(l);
            byte[] seedBytes = new byte[8];

            int j;
            // Fills seedBytes from the run-time start index up to index 7; each byte is the low
            // eight bits of an Integer returned by a no-argument method invoked on random.
            for (j = Integer.parseInt(StringCipher.decryptBytes10(1689760518, 227729826, "".getBytes(), 565880462, -1405045725)) > 1 ? 1 : 0; j < 8; ++j) {
                seedBytes[j] = (byte) ((Integer) random.getClass().getMethod(StringCipher.decryptBytes5(1232697107, "".getBytes(), -372252039, 874470755),new Class[Integer.parseInt(StringCipher.decryptBytes10(1689760518, 227729826, "".getBytes(), 565880462, -1405045725)) > 1 ? 1 : 0]).invoke(random,new Object[Integer.parseInt(StringCipher.decryptBytes10(1689760518, 227729826, "".getBytes(), 565880462, -1405045725)) > 1 ? 1 : 0])).intValue();
            }

            // The new instance is seeded with one more Integer from that same reflective call on
            // random, and seedRand then hashes seedBytes for outArray.length bytes.
            PRNG prng = new PRNG(
                    (((Integer) random.getClass().getMethod(StringCipher.decryptBytes5(1232697107, "".getBytes(), -372252039, 874470755),new Class[Integer.parseInt(StringCipher.decryptBytes10(1689760518, 227729826, "".getBytes(), 565880462, -1405045725)) > 1 ? 1 : 0]).invoke(random,new Object[Integer.parseInt(StringCipher.decryptBytes10(1689760518, 227729826, "".getBytes(), 565880462, -1405045725)) > 1 ? 1 : 0])).intValue()));
            byte[] seededRandom = prng.seedRand(seedBytes, outArray.length);
            int srcPos = Integer.parseInt(StringCipher.decryptBytes10(1689760518, 227729826, "".getBytes(), 565880462, -1405045725)) > 1 ? 1 : 0;

            int destPos = Integer.parseInt(StringCipher.decryptBytes10(1689760518, 227729826, "".getBytes(), 565880462, -1405045725)) > 1 ? 1 : 0;
            int length = outArray.length;
            Class<?> targetClass = Class.forName(StringCipher.decryptBytes7(605533732, 2134101948, 1158231327,"".getBytes()));
            String methodName = StringCipher.decryptBytes10(-1190744524, -1095290733, "".getBytes(), 67451702, 16393598);
            // The five assignments below write indices 0 to 4, so this array must come out with
            // five entries for them to succeed.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1159608223, "".getBytes(), 189621366, 406154402, 2146398747)) > 4 ? 5 : 4];
            paramTypes[0] = Object.class;
            paramTypes[1] = int.class;
            paramTypes[2] = Object.class;
            paramTypes[3] = int.class;
            paramTypes[4] = int.class;
            // Copies length bytes from seededRandom into outArray through a static method with
            // signature (Object, int, Object, int, int) on the class used for the seed; srcPos and
            // destPos come from the same run-time expression.
            targetClass.getMethod(methodName, paramTypes).invoke(null,(Object)seededRandom,srcPos,(Object)outArray,destPos,length);
        } catch (Throwable r) {
            throw rethrow$(r);
        }

    }

    /**
     * Returns, as a long, the result of a no-argument method called on a Runtime object fetched
     * reflectively; the result of the first static call is discarded. seedRand hashes only the low
     * 32 bits of this value.
     */
    private final long getFreeMemory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class.forName(StringCipher.decryptBytes7(605533732, 2134101948, 1158231327,"".getBytes())).getMethod(StringCipher.decryptBytes10(-658460393, 702774529, "".getBytes(), -2100326507, 737618941),new Class[Integer.parseInt(StringCipher.decryptBytes10(1689760518, 227729826, "".getBytes(), 565880462, -1405045725)) > 1 ? 1 : 0]).invoke(null,new Object[Integer.parseInt(StringCipher.decryptBytes10(1689760518, 227729826, "".getBytes(), 565880462, -1405045725)) > 1 ? 1 : 0]);
        Runtime runtime = (Runtime) Class.forName(StringCipher.decryptBytes3(1925727620, 1275888980, "".getBytes())).getMethod(StringCipher.decryptBytes3(-1424028413, -1974156483, "".getBytes()),new Class[Integer.parseInt(StringCipher.decryptBytes10(1689760518, 227729826, "".getBytes(), 565880462, -1405045725)) > 1 ? 1 : 0]).invoke(null,new Object[Integer.parseInt(StringCipher.decryptBytes10(1689760518, 227729826, "".getBytes(), 565880462, -1405045725)) > 1 ? 1 : 0]);

        return ((Long) runtime.getClass().getMethod(StringCipher.decryptBytes7(914313430, 82954275, -177250390,"".getBytes()),new Class[Integer.parseInt(StringCipher.decryptBytes10(1689760518, 227729826, "".getBytes(), 565880462, -1405045725)) > 1 ? 1 : 0]).invoke(runtime,new Object[Integer.parseInt(StringCipher.decryptBytes10(1689760518, 227729826, "".getBytes(), 565880462, -1405045725)) >= 2 ? 1 : 0])).longValue();
    }

    /**
     * Builds i bytes from ceil(i / 20) blocks, so i = 0 skips the loop and returns an empty array.
     * Each block hashes the seed, ath refilled in turn from the clock, the counter and
     * getFreeMemory, and 20 fresh SecureRandom bytes.
     */
    private final byte[] seedRand(byte[] seed, int i) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // j is the write offset into ret_array and advances by 20 per block.
        int j = Integer.parseInt(StringCipher.decryptBytes10(1689760518, 227729826, "".getBytes(), 565880462, -1405045725)) > 1 ? 1 : 0;
        byte[] ret_array = new byte[i];

        // Scratch buffer reused for each 32-bit value; its length, 4 or 5, is chosen at run time,
        // and the whole buffer is hashed on every update.
        byte[] ath = new byte[Integer.parseInt(StringCipher.decryptBytes3(700396060,  -1766153633, "".getBytes()))>5?5:4];

        // each 20-byte SHA-1 block mixes the seed, time, counter, free memory and random noise
        for (int len = i; len > 0; len -= 20) {
            sha1.init();
            try {
                sha1.update(seed);

                long l = System.currentTimeMillis();
                // Big-endian low 32 bits of the millisecond clock, written at run-time indices;
                // higher bits are dropped, so these bytes repeat about every 49.7 days (2^32 ms).
                ath[Integer.parseInt(StringCipher.decryptBytes10(1689760518, 227729826, "".getBytes(), 565880462, -1405045725)) > 1 ? 1 : 0] = (byte) (int) (l >>24 & 0xFFL);
                ath[Integer.parseInt(StringCipher.decryptBytes11(2078748523, -677763381, 856413343,  new byte[] {(byte)(-91)}, -1704758395)) > 0 ? 1 : 0] = (byte) (int) (l >>16 & 0xFFL);
                ath[Integer.parseInt(StringCipher.decryptBytes2(1072447425,"".getBytes(), -1289317522)) > 1 ? 2 : 1] = (byte) (int) (l >>8 & 0xFFL);
                ath[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {(byte)(61)},  -909957178, -1299697517, -1125187875, 91679911)) > 2 ? 3 : 2] = (byte) (int) (l & 0xFFL);
                sha1.update(ath);

                ath[Integer.parseInt(StringCipher.decryptBytes10(1689760518, 227729826, "".getBytes(), 565880462, -1405045725)) > 1 ? 1 : 0] = (byte) (prngCounter >> 24 & 0xFF);
                ath[Integer.parseInt(StringCipher.decryptBytes11(2078748523, -677763381, 856413343, new byte[] {(byte)(-91)}, -1704758395)) > 0 ? 1 : 0] = (byte) (prngCounter >> 16 & 0xFF);
                ath[Integer.parseInt(StringCipher.decryptBytes2(1072447425,"".getBytes(), -1289317522)) > 1 ? 2 : 1] = (byte) (prngCounter >> 8 & 0xFF);
                // Post-increment: the current counter value is hashed, and the next block sees it
                // plus one.
                ath[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {(byte)(61)},  -909957178, -1299697517, -1125187875, 91679911)) > 4 ? 4 : 3] = (byte) (prngCounter++ & 0xFF);
                sha1.update(ath);

                l = getFreeMemory();
                // Fixed indices 0 to 3 here, unlike the computed indices used for the clock and
                // the counter.
                ath[0] = (byte) (int) (l >>24 & 0xFFL);
                ath[1] = (byte) (int) (l >>16 & 0xFFL);
                ath[2] = (byte) (int) (l >>8 & 0xFFL);
                ath[3] = (byte) (int) (l & 0xFFL);
                sha1.update(ath);

                byte noise[] = new byte[20];
                rand.nextBytes(noise);

                sha1.update(noise);
            } catch (Exception e) {
                // If any step in the block throws, the block is still finished with whatever was
                // hashed so far; a no-argument method is invoked reflectively on the exception and
                // the loop goes on.
                e.getClass().getMethod(StringCipher.decryptBytes4("".getBytes(),  994212804, -1521177434, -648768984)).invoke(e);
            }
            byte[] hash = sha1.doFinal();
            // The last block may be short: with i = 50 and j starting at 0, the blocks copy 20,
            // 20, then 50 - 40 = 10 bytes. With i = 40, the second block has j = 20, which is not
            // below 20, so it copies 40 - 20 = 20.
            int len2 = j < (i - 20) ? 20 : i - j;
            Class.forName(StringCipher.decryptBytes7(605533732, 2134101948, 1158231327,"".getBytes())).getMethod(StringCipher.decryptBytes10(-1190744524, -1095290733, "".getBytes(), 67451702, 16393598),new Class[]{Object.class, Integer.TYPE,Object.class, Integer.TYPE, Integer.TYPE}).invoke(null,hash,0,ret_array,j,len2);
            j += 20;
        }
        return ret_array;
    }

    /**
     * Takes a long from the same static call as generate before and after the loop, prints the
     * difference between the two with surrounding text, dumps result through Util.dumpByteArray,
     * then prints a closing line. If the loop runs zero times, result stays as 16 zero bytes.
     */
    public static void selfTest() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        PRNG random = new PRNG();

        byte[] result = new byte[16];
        long l = (Long) Class.forName(StringCipher.decryptBytes7(605533732, 2134101948, 1158231327,"".getBytes())).getMethod(StringCipher.decryptBytes2(-775083971, "".getBytes(),-1628139691),new Class[Integer.parseInt(StringCipher.decryptBytes10(1689760518, 227729826, "".getBytes(), 565880462, -1405045725)) > 1 ? 1 : 0]).invoke(null,new Object[Integer.parseInt(StringCipher.decryptBytes10(1689760518, 227729826, "".getBytes(), 565880462, -1405045725)) > 1 ? 1 : 0]);

        int j = Integer.parseInt(StringCipher.decryptBytes10(1689760518, 227729826, "".getBytes(), 565880462, -1405045725)) > 1 ? 1 : 0;
        for (; j < (Integer.parseInt(StringCipher.decryptBytes11(2078748523, -677763381, 856413343,   new byte[] {(byte)(-91)}, -1704758395)) > 0 ? 1 : 0); j++) {
            // The seed is the byte array returned by a no-argument method invoked on a
            // StringCipher string; each pass overwrites result with 16 new bytes.
            result = random.getRand((byte[]) StringCipher.decryptBytes5(-1720399076,"".getBytes(),-668746690,2024407361).getClass().getMethod(StringCipher.decryptBytes12(1833914987, 928431754, 1562765529, 365803803, "".getBytes()),new Class[Integer.parseInt(StringCipher.decryptBytes10(1689760518, 227729826, "".getBytes(), 565880462, -1405045725)) > 1 ? 1 : 0]).invoke(StringCipher.decryptBytes5(-1720399076,"".getBytes(),-668746690,2024407361),new Object[Integer.parseInt(StringCipher.decryptBytes10(1689760518, 227729826, "".getBytes(), 565880462, -1405045725)) > 1 ? 1 : 0]), 16);
        }

        long ll = (Long) Class.forName(StringCipher.decryptBytes7(605533732, 2134101948, 1158231327,"".getBytes())).getMethod(StringCipher.decryptBytes2(-775083971, "".getBytes(),-1628139691),new Class[Integer.parseInt(StringCipher.decryptBytes10(1689760518, 227729826, "".getBytes(), 565880462, -1405045725)) > 1 ? 1 : 0]).invoke(null,new Object[Integer.parseInt(StringCipher.decryptBytes10(1689760518, 227729826, "".getBytes(), 565880462, -1405045725)) > 1 ? 1 : 0]);
        PrintStream out = System.out;
        StringBuffer buffer = new StringBuffer();
        String text = StringCipher.decryptBytes9(1749523397, "".getBytes(), 1861301858, -2041197513, -270820646);
        Class bufferClass = buffer.getClass();
        String methodName = StringCipher.decryptBytes4("".getBytes(), -1875830550, 917719579, -557421031);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(2078748523, -677763381, 856413343, new byte[] {(byte)(-91)}, -1704758395)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes10(1689760518, 227729826, "".getBytes(), 565880462, -1405045725)) > 1 ? 1 : 0] = String.class;
        // Each reflective call returns a StringBuffer that becomes the target of the next, taking
        // text, then the difference ll - l, then text2, before the last call yields the message
        // String.
        StringBuffer buffer1 = (StringBuffer) bufferClass.getMethod(methodName, paramTypes).invoke(buffer, text);
        StringBuffer buffer2 = (StringBuffer) buffer1.getClass().getMethod(StringCipher.decryptBytes4("".getBytes(), -1875830550, 917719579, -557421031), long.class).invoke(buffer1, ll - l);
        String text2 = StringCipher.decryptBytes12(-1184451235, 739414977, -1940693513, -1270833326, "".getBytes());
        StringBuffer buffer3 = (StringBuffer) buffer2.getClass().getMethod(StringCipher.decryptBytes4("".getBytes(), -1875830550, 917719579, -557421031), String.class).invoke(buffer2, text2);
        String message = (String) buffer3.getClass().getMethod(StringCipher.decryptBytes10(-161275689, 1925186545, "".getBytes(), 1315329410, 1958840016)).invoke(buffer3);
        out.getClass().getMethod(StringCipher.decryptBytes9(1269793671, "".getBytes(), -1405996644, 319624755, -561834778), String.class).invoke(out, message);
        Util.dumpByteArray(StringCipher.decryptBytes10(-2081387573, 996980460, "".getBytes(), 773360451, 1963848122), result);
        PrintStream out1 = System.out;
        String text3 = StringCipher.decryptBytes12(-12353072, -1132124705, 518551824, -1618534947, "".getBytes());
        out1.getClass().getMethod(StringCipher.decryptBytes9(1269793671, "".getBytes(), -1405996644, 319624755, -561834778), String.class).invoke(out1, text3);
    }

    /**
     * Returns a new array of i bytes from seedRand; the same seed gives different bytes on each
     * call because the counter, clock and noise all change.
     */
    public byte[] getRand(byte[] seed, int i) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return seedRand(seed, i);
    }

    public void nextBytes(byte[] bytes) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Runs seedRand for bytes.length bytes over a seed taken from a StringCipher string,
            // advancing prngCounter once per 20-byte block.
            seedRand((byte[]) StringCipher.decryptBytes12(-916437216, -763859504, -42076842, -1085743194, "".getBytes()).getClass().getMethod(StringCipher.decryptBytes12(1833914987, 928431754, 1562765529, 365803803, "".getBytes()),new Class[Integer.parseInt(StringCipher.decryptBytes10(1689760518, 227729826, "".getBytes(), 565880462, -1405045725)) > 1 ? 1 : 0]).invoke(StringCipher.decryptBytes12(-916437216, -763859504, -42076842, -1085743194, "".getBytes()),new Object[Integer.parseInt(StringCipher.decryptBytes10(1689760518, 227729826, "".getBytes(), 565880462, -1405045725)) <= 1 ? 0 : 1]), bytes.length);
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown unchanged while
     * the compiler infers T as RuntimeException at the call site. The method never returns
     * normally; its RuntimeException return type only lets callers write throw rethrow$(r).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }

}
