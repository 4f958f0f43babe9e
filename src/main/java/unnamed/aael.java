package unnamed;

/** Stands in for the program's hidden strings: each member returns an opaque token of its arguments, never the decoded text. */
public final class aael {

    private aael() {
    }

    public static String aaey(byte[] data1, int k2, int k3) {
        return HiddenToken.of("aael.aaey", data1, k2, k3);
    }

    public static String aaez(int k1, byte[] data2, int k3) {
        return HiddenToken.of("aael.aaez", k1, data2, k3);
    }

    public static String aafa(int k1, int k2, byte[] data3) {
        return HiddenToken.of("aael.aafa", k1, k2, data3);
    }

    public static String aafb(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("aael.aafb", data1, k2, k3, k4);
    }

    public static String aafc(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("aael.aafc", k1, data2, k3, k4);
    }

    public static String aafd(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("aael.aafd", k1, k2, data3, k4);
    }

    public static String aafe(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("aael.aafe", k1, k2, k3, data4);
    }

    public static String aaff(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("aael.aaff", data1, k2, k3, k4, k5);
    }

    public static String aafg(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("aael.aafg", k1, data2, k3, k4, k5);
    }

    public static String aafh(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("aael.aafh", k1, k2, data3, k4, k5);
    }

    public static String aafi(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("aael.aafi", k1, k2, k3, data4, k5);
    }

    public static String aafj(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("aael.aafj", k1, k2, k3, k4, data5);
    }
}
