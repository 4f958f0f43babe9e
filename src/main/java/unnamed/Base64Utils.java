package unnamed;

/** Stands in for the program's hidden strings: each member returns an opaque token of its arguments, never the decoded text. */
public final class Base64Utils {

    private Base64Utils() {
    }

    public static String convertToString(byte[] data1, int k2, int k3) {
        return HiddenToken.of("Base64Utils.convertToString", data1, k2, k3);
    }

    public static String convertToString(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("Base64Utils.convertToString", data1, k2, k3, k4);
    }

    public static String convertToString(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("Base64Utils.convertToString", data1, k2, k3, k4, k5);
    }

    public static String convertToString(int k1, byte[] data2, int k3) {
        return HiddenToken.of("Base64Utils.convertToString", k1, data2, k3);
    }

    public static String convertToString(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("Base64Utils.convertToString", k1, data2, k3, k4);
    }

    public static String convertToString(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("Base64Utils.convertToString", k1, data2, k3, k4, k5);
    }

    public static String convertToString(int k1, int k2, byte[] data3) {
        return HiddenToken.of("Base64Utils.convertToString", k1, k2, data3);
    }

    public static String convertToString(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("Base64Utils.convertToString", k1, k2, data3, k4);
    }

    public static String convertToString(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("Base64Utils.convertToString", k1, k2, data3, k4, k5);
    }

    public static String convertToString(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("Base64Utils.convertToString", k1, k2, k3, data4);
    }

    public static String convertToString(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("Base64Utils.convertToString", k1, k2, k3, data4, k5);
    }

    public static String convertToString(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("Base64Utils.convertToString", k1, k2, k3, k4, data5);
    }
}
