/*
 * Holds three byte segments, a header and body copied at construction plus an optional trailer
 * kept by reference, and joins them into one array. getTotalLength and assemble size the result
 * the same way from the segment lengths; when there is no trailer, they add an extra term chosen
 * from a parsed StringCipher value. assemble writes each segment in order through a static method
 * looked up reflectively with an (Object, int, Object, int, int) signature, taking source, source
 * offset, destination, destination offset and length. A running offset is advanced by each
 * segment's length after its copy.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public class ChunkedBytes {
    private byte[] header;
    private byte[] body;
    private byte[] trailer;

    /**
     * Both arrays are copied, so later changes by the caller don't reach this object; a null
     * header or body throws NullPointerException when its length is read.
     */
    public ChunkedBytes(byte[] header, byte[] body) {
        this.header = new byte[header.length];
        System.arraycopy(header,0, this.header,0, header.length);
        this.body = new byte[body.length];
        System.arraycopy(body,0, this.body,0,body.length);
    }

    /**
     * Stores the caller's array itself, so later edits to it show up in assemble; passing null
     * brings back the no-trailer case.
     */
    public void setTrailer(byte[] trailer) {
        this.trailer = trailer;
    }


    public int getTotalLength() {
        int total = header.length + body.length;

        if (trailer == null) {
            // With no trailer, total grows by one only when the parsed StringCipher result exceeds
            // 1; Integer.parseInt throws NumberFormatException if that text is not a number.
            if (Integer.parseInt(StringCipher.decryptBytes6(1017663259, -920769740, new byte[]{83}, 1465380106)) > 1) {
                total++;
            }
        } else {
            total += trailer.length;
        }
        return total;
    }

    public byte[] assemble() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Integer zero = 0; // boxed source offset passed to the reflective calls
        // Sized the same way as getTotalLength, so the two agree for the same state; for example,
        // a 3-byte header, a 5-byte body and a 2-byte trailer give 3+5+2=10.
        int length = (header.length + body.length) + (trailer == null
                ? Integer.parseInt(StringCipher.decryptBytes6(1017663259, -920769740, new byte[]{83}, 1465380106)) > 1 ? 1 : 0
                : trailer.length);

        byte[] result = new byte[length];

        // Running write offset into result; it starts from the same parsed choice as srcPos and
        // destPos and then moves past each segment as it is written.
        int nextArrayLoc = Integer.parseInt(StringCipher.decryptBytes6(1017663259, -920769740, new byte[]{83}, 1465380106)) > 1 ? 1 : 0;

        // 1. copy header in result
        int srcPos = Integer.parseInt(StringCipher.decryptBytes6(1017663259, -920769740, new byte[]{83}, 1465380106)) > 1 ? 1 : 0;
        int destPos = Integer.parseInt(StringCipher.decryptBytes6(1017663259, -920769740, new byte[]{83}, 1465380106)) > 1 ? 1 : 0;
        Class<?> targetClass = Class.forName(StringCipher.decryptBytes5(-1658490297, new byte[]{}, 549041782, -1003408493));
        String methodName = StringCipher.decryptBytes8(new byte[]{}, 1104009941, 1471366825, -254536184, 1161870810);
        // The five slots filled below must form the (Object, int, Object, int, int) signature for
        // getMethod to find the method.
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 891308550, -1468215827, 719766879, -51666222))
                > 6 ? 6 : 5];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(1017663259, -920769740, new byte[]{83}, 1465380106)) > 1 ? 1 : 0] = Object.class;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1915030971, 2022882280, new byte[]{45}, -1087774164)) > 0 ? 1 : 0] = int.class;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes5(-775624869, new byte[]{}, -122461048, 318027586)) > 1 ? 2 : 1] = Object.class;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes5(1028392638, new byte[]{}, 1162599320, 723191993)) > 2 ? 3 : 2] = int.class;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes2(345817996, new byte[]{18}, 682106787)) > 3 ? 4 : 3] = int.class;
        // Reflection wraps any exception thrown by the called method in InvocationTargetException,
        // which assemble declares.
        targetClass.getMethod(methodName, parameterTypes).invoke(null, header, srcPos, result, destPos, header.length);

        // 2. advance nextArrayLoc past the header
        nextArrayLoc += header.length;

        // 3. copy body in result
        Class.forName(StringCipher.decryptBytes5(-1658490297, new byte[]{}, 549041782, -1003408493))
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1104009941, 1471366825, -254536184, 1161870810), Object.class, int.class, Object.class, int.class, int.class)
                .invoke(null, body, zero, result, nextArrayLoc, body.length);

        // 4. advance nextArrayLoc past the body
        nextArrayLoc += body.length;

        // 5. copy trailer in result
        if (trailer == null) {
            // Without a trailer the copies end here; any slot in result that was not written keeps
            // its default zero.
            return result;
        }

        byte[] trailerBytes = trailer;
        int trailerLength = trailer.length;
        // Writes the trailer directly after the body, starting at nextArrayLoc.
        Class.forName(StringCipher.decryptBytes5(-1658490297, new byte[]{}, 549041782, -1003408493))
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1104009941, 1471366825, -254536184, 1161870810), Object.class, int.class, Object.class, int.class, int.class)
                .invoke(null, trailerBytes, zero, result, nextArrayLoc, trailerLength);

        return result;
    }

    public byte[] getHeader() {
        return this.header;
    }

    public byte[] getBody() {
        return this.body;
    }

    public byte[] getTrailer() {
        return this.trailer;
    }
}
