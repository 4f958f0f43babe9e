/*
 * Converts between byte arrays and hexadecimal text and copies byte ranges, doing each step
 * through reflective method lookups whose names come from StringCipher calls. Array sizes, loop
 * starts and slot indexes are picked by ternaries on numbers parsed from other StringCipher
 * results, each choosing one of two constants. The methods share only the digit table and keep no
 * other state, so they can be called in any order.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class HexCodec {

    /**
     * Maps a nibble value 0 to 15 to its uppercase digit; index 10 gives 'A'.
     */
    private static char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

    public static String toHexString(byte[] b) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A null array returns a StringCipher value at once instead of throwing.
        if (b == null) {
            return StringCipher.decryptBytes11(119495840,63806484,-786069874,new byte[]{},-1281173177);
        }
        // The buffer capacity is the byte count times 2 or 1; for 8 bytes and a factor of 2 it
        // reserves 16 characters, two per byte.
        StringBuffer sb = new StringBuffer((Integer.parseInt(StringCipher.decryptBytes3(-1628828779,-1365158776,new byte[]{33}))>1?2:1) * b.length);
        for (int i = Integer.parseInt(StringCipher.decryptBytes10(528740061,-283794138,new byte[]{-122},-993238054,1566771523))>1?1:0; i < b.length; i++) {
            // The upper four bits are masked and shifted right by 4 or 5; with a shift of 4, byte
            // 0xAB gives 0xA0 >> 4 = 10, so high is 'A'.
            char high = HEX_DIGITS[(b[i] & 0xF0) >> (Integer.parseInt(StringCipher.decryptBytes7(1404448412,-1384132556,1667030924,new byte[]{}))<=5?4:5)];
            Class<?> bufferClass = sb.getClass();
            String methodName = StringCipher.decryptBytes9(1340296586,new byte[]{},-1538523043,-1812158622,-1695776302);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1207641293,285922533,new byte[]{2},384044743))>0?1:0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes10(528740061,-283794138,new byte[]{-122},-993238054,1566771523))>1?1:0] = char.class;
            // The method is found on the buffer's runtime class by a StringCipher name with one
            // char parameter and invoked on sb with the digit, so each byte adds its high digit
            // before its low one.
            Method method = bufferClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1207641293,285922533,new byte[]{2},384044743))>0?1:0];
            arguments[Integer.parseInt(StringCipher.decryptBytes10(528740061,-283794138,new byte[]{-122},-993238054,1566771523))>1?1:0] = high;
            method.invoke(sb, arguments);
            // The lower four bits index the table directly; for 0xAB this is 11, giving 'B'.
            char low = HEX_DIGITS[b[i] & 0x0F];
            Class<?> bufferClass1 = sb.getClass();
            String methodName1 = StringCipher.decryptBytes9(1340296586,new byte[]{},-1538523043,-1812158622,-1695776302);
            Class[] parameterTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1207641293,285922533,new byte[]{2},384044743))>0?1:0];
            parameterTypes1[Integer.parseInt(StringCipher.decryptBytes10(528740061,-283794138,new byte[]{-122},-993238054,1566771523))>1?1:0] = char.class;
            Method method1 = bufferClass1.getMethod(methodName1, parameterTypes1);
            Object[] arguments1 = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1207641293,285922533,new byte[]{2},384044743))>0?1:0];
            arguments1[0] = low;
            method1.invoke(sb, arguments1);
        }
        // The result comes from a no-argument method looked up on the buffer by a StringCipher
        // name and cast to String.
        return (String) sb.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{},359516400,1779290620,1770387885)).invoke(sb);
    }

    public static byte[] fromHexString(String s) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The text length comes from a no-argument method on the string's class named by
        // StringCipher, with parameter and argument arrays sized 0 or 1 by the ternary.
        int length = (int) s.getClass().getMethod(StringCipher.decryptBytes7(956808439,-1357792176,-1848415034,new byte[]{}),new Class[Integer.parseInt(StringCipher.decryptBytes10(528740061,-283794138,new byte[]{-122},-993238054,1566771523))>1?1:0]).invoke(s,new Object[Integer.parseInt(StringCipher.decryptBytes10(528740061,-283794138,new byte[]{-122},-993238054,1566771523))>1?1:0]);
        // The output gets one byte per two or three characters; a 6-character string with divisor
        // 2 gives 3 bytes.
        byte[] out = new byte[length / (Integer.parseInt(StringCipher.decryptBytes3(-1628828779,-1365158776,new byte[]{33}))<=3?2:3)];
        // The loop steps two characters at a time, so each iteration reads the pair at i and i +
        // 1.
        for (int i = Integer.parseInt(StringCipher.decryptBytes10(528740061,-283794138,new byte[]{-122},-993238054,1566771523))>1?1:0; i < length; i += 2) {
            // j is the output slot; with divisor 2, i = 4 writes out[2].
            int j = i/(Integer.parseInt(StringCipher.decryptBytes3(-1628828779,-1365158776,new byte[]{33}))>1?2:1);
            Class<?> stringClass = s.getClass();
            String charMethodName = StringCipher.decryptBytes7(-1551205069,1000954596,436022262,new byte[]{});
            Class[] charParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1207641293,285922533,new byte[]{2},384044743))>0?1:0];
            charParameterTypes[Integer.parseInt(StringCipher.decryptBytes10(528740061,-283794138,new byte[]{-122},-993238054,1566771523))>1?1:0] = int.class;
            Method charMethod = stringClass.getMethod(charMethodName, charParameterTypes);
            Object[] charArguments = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1207641293,285922533,new byte[]{2},384044743))>0?1:0];
            charArguments[Integer.parseInt(StringCipher.decryptBytes10(528740061,-283794138,new byte[]{-122},-993238054,1566771523))>1?1:0] = i;
            Object charResult = charMethod.invoke(s, charArguments);
            char key2 =  (char) charResult;
            // The digit value comes from a static method with char and int parameters on a class
            // loaded by a StringCipher name, invoked with the character and radix 16.
            Class<?> digitClass = Class.forName(StringCipher.decryptBytes11(-1217551564,-1192052003,1213452390,new byte[]{},-590062041));
            String digitMethodName = StringCipher.decryptBytes11(153281257,-282024314,725027043,new byte[]{},-730961560);
            Class[] digitParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1628828779,-1365158776,new byte[]{33}))>1?2:1];
            digitParameterTypes[0] = char.class;
            digitParameterTypes[1] = int.class;
            Method digitMethod = digitClass.getMethod(digitMethodName, digitParameterTypes);
            Object digitResult = digitMethod.invoke(null, key2, 16);
            int key = (int) digitResult;
            // The first character of the pair supplies the upper four bits.
            int keyWithShift = key<<4;
            Class<?> stringClass1 = s.getClass();
            Method charMethod1 = stringClass1.getMethod(StringCipher.decryptBytes7(-1551205069,1000954596,436022262,new byte[]{}), int.class);
            Object charResult1 = charMethod1.invoke(s, i+1);
            char element2 = (char) charResult1;
            Class<?> digitClass1 = Class.forName(StringCipher.decryptBytes11(-1217551564,-1192052003,1213452390,new byte[]{},-590062041));
            Method digitMethod1 = digitClass1.getMethod(StringCipher.decryptBytes11(153281257,-282024314,725027043,new byte[]{},-730961560), char.class, int.class);
            Object digitResult1 = digitMethod1.invoke(null, element2, 16);
            int element = (int) digitResult1;

            // The two digit values combine into one byte; digits 10 and 11 give (10 << 4) + 11 =
            // 171, which the cast stores as -85.
            out[j] = (byte) (keyWithShift+element);

        }
        return out;
    }

    public static final byte[] arrayCopy(byte[] source, int offset, int length) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The copy has exactly length elements; a negative length throws
        // NegativeArraySizeException here before any lookup.
        byte[] newArray = new byte[length];
        int  destinationIndex = Integer.parseInt(StringCipher.decryptBytes10(528740061,-283794138,new byte[]{-122},-993238054,1566771523))>1?1:0;
        // The copy is done by a static five-parameter method (Object, int, Object, int, int) found
        // on a class loaded by a StringCipher name.
        Class<?> copyClass = Class.forName(StringCipher.decryptBytes2(-1530002258,new byte[]{},-1822602358));
        String copyMethodName = StringCipher.decryptBytes7(752044442,-373685716,-385835552,new byte[]{});
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(803037384,904326098,2040730738,new byte[]{}))>4?5:4];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes10(528740061,-283794138,new byte[]{-122},-993238054,1566771523))>1?1:0] = Object.class;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1207641293,285922533,new byte[]{2},384044743))>0?1:0] = int.class;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(-1628828779,-1365158776,new byte[]{33}))>1?2:1] = Object.class;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes7(-1666455230,162102514,1130361036,new byte[]{}))>2?3:2]  = int.class;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes7(1404448412,-1384132556,1667030924,new byte[]{}))>3?4:3] = int.class;
        Method copyMethod = copyClass.getMethod(copyMethodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes7(803037384,904326098,2040730738,new byte[]{}))>6?6:5];
        // Arguments go in the order source, offset, destination array, destination start, count,
        // matching the parameter types built above.
        arguments[Integer.parseInt(StringCipher.decryptBytes10(528740061,-283794138,new byte[]{-122},-993238054,1566771523))>1?1:0] = source;
        arguments[Integer.parseInt(StringCipher.decryptBytes6(-1207641293,285922533,new byte[]{2},384044743))>0?1:0] = offset;
        arguments[2] = newArray;
        arguments[3] = destinationIndex;
        arguments[4] = length;
        // Invoked with a null target because the looked-up method is static; the filled newArray
        // is then returned.
        copyMethod.invoke(null, arguments);
        return newArray;
    }
}
