package unnamed;

/** Stands in for the program's hidden strings: each member returns an opaque token of its arguments, never the decoded text. */
public final class DecryptUtil {

    private DecryptUtil() {
    }

    public static String decryptBytes1(byte[] data1, int k2, int k3) {
        return HiddenToken.of("DecryptUtil.decryptBytes1", data1, k2, k3);
    }

    public static String decryptBytes10(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("DecryptUtil.decryptBytes10", k1, k2, data3, k4, k5);
    }

    public static String decryptBytes11(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("DecryptUtil.decryptBytes11", k1, k2, k3, data4, k5);
    }

    public static String decryptBytes12(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("DecryptUtil.decryptBytes12", k1, k2, k3, k4, data5);
    }

    public static String decryptBytes2(int k1, byte[] data2, int k3) {
        return HiddenToken.of("DecryptUtil.decryptBytes2", k1, data2, k3);
    }

    public static String decryptBytes3(int k1, int k2, byte[] data3) {
        return HiddenToken.of("DecryptUtil.decryptBytes3", k1, k2, data3);
    }

    public static String decryptBytes4(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("DecryptUtil.decryptBytes4", data1, k2, k3, k4);
    }

    public static String decryptBytes5(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("DecryptUtil.decryptBytes5", k1, data2, k3, k4);
    }

    public static String decryptBytes6(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("DecryptUtil.decryptBytes6", k1, k2, data3, k4);
    }

    public static String decryptBytes7(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("DecryptUtil.decryptBytes7", k1, k2, k3, data4);
    }

    public static String decryptBytes8(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("DecryptUtil.decryptBytes8", data1, k2, k3, k4, k5);
    }

    public static String decryptBytes9(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("DecryptUtil.decryptBytes9", k1, data2, k3, k4, k5);
    }
}
