package unnamed;

/** Stands in for the program's hidden strings: each member returns an opaque token of its arguments, never the decoded text. */
public final class Decrypt {

    private Decrypt() {
    }

    public static String decodeDataFirstOfFive(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("Decrypt.decodeDataFirstOfFive", data1, k2, k3, k4, k5);
    }

    public static String decodeDataFirstOfFour(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("Decrypt.decodeDataFirstOfFour", data1, k2, k3, k4);
    }

    public static String decodeDataFirstOfThree(byte[] data1, int k2, int k3) {
        return HiddenToken.of("Decrypt.decodeDataFirstOfThree", data1, k2, k3);
    }

    public static String decodeDataFourthOfFive(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("Decrypt.decodeDataFourthOfFive", k1, k2, k3, data4, k5);
    }

    public static String decodeDataLastOfFive(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("Decrypt.decodeDataLastOfFive", k1, k2, k3, k4, data5);
    }

    public static String decodeDataLastOfFour(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("Decrypt.decodeDataLastOfFour", k1, k2, k3, data4);
    }

    public static String decodeDataSecondOfFive(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("Decrypt.decodeDataSecondOfFive", k1, data2, k3, k4, k5);
    }

    public static String decodeDataSecondOfFour(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("Decrypt.decodeDataSecondOfFour", k1, data2, k3, k4);
    }

    public static String decodeDataSecondOfThree(int k1, byte[] data2, int k3) {
        return HiddenToken.of("Decrypt.decodeDataSecondOfThree", k1, data2, k3);
    }

    public static String decodeDataThirdOfFive(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("Decrypt.decodeDataThirdOfFive", k1, k2, data3, k4, k5);
    }

    public static String decodeDataThirdOfFour(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("Decrypt.decodeDataThirdOfFour", k1, k2, data3, k4);
    }

    public static String decodeDataThirdOfThree(int k1, int k2, byte[] data3) {
        return HiddenToken.of("Decrypt.decodeDataThirdOfThree", k1, k2, data3);
    }
}
