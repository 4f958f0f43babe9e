package unnamed;

/** Stands in for the program's hidden strings: each member returns an opaque token of its arguments, never the decoded text. */
public final class TimeStatsUtils {

    private TimeStatsUtils() {
    }

    public static String decryptBytes11(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("TimeStatsUtils.decryptBytes11", k1, k2, k3, data4, k5);
    }

    public static String decryptBytes13(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("TimeStatsUtils.decryptBytes13", data1, k2, k3, k4);
    }

    public static String decryptBytes3(int k1, int k2, byte[] data3) {
        return HiddenToken.of("TimeStatsUtils.decryptBytes3", k1, k2, data3);
    }

    public static String decryptDataFirstFourKeys(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("TimeStatsUtils.decryptDataFirstFourKeys", data1, k2, k3, k4, k5);
    }

    public static String decryptDataFirstTwoKeys(byte[] data1, int k2, int k3) {
        return HiddenToken.of("TimeStatsUtils.decryptDataFirstTwoKeys", data1, k2, k3);
    }

    public static String decryptDataLastFourKeys(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("TimeStatsUtils.decryptDataLastFourKeys", k1, k2, k3, k4, data5);
    }

    public static String decryptDataLastThreeKeys(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("TimeStatsUtils.decryptDataLastThreeKeys", k1, k2, k3, data4);
    }

    public static String decryptDataSecondFourKeys(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("TimeStatsUtils.decryptDataSecondFourKeys", k1, data2, k3, k4, k5);
    }

    public static String decryptDataSecondThreeKeys(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("TimeStatsUtils.decryptDataSecondThreeKeys", k1, data2, k3, k4);
    }

    public static String decryptDataThirdFourKeys(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("TimeStatsUtils.decryptDataThirdFourKeys", k1, k2, data3, k4, k5);
    }

    public static String decryptDataThirdThreeKeys(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("TimeStatsUtils.decryptDataThirdThreeKeys", k1, k2, data3, k4);
    }
}
