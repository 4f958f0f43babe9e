package unnamed;

/** Stands in for the program's hidden strings: each member returns an opaque token of its arguments, never the decoded text. */
public final class StringCipher {

    private StringCipher() {
    }

    public static String aaey(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.aaey", data1, k2, k3);
    }

    public static String aaez(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.aaez", k1, data2, k3);
    }

    public static String aafa(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.aafa", k1, k2, data3);
    }

    public static String aafb(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.aafb", data1, k2, k3, k4);
    }

    public static String aafc(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.aafc", k1, data2, k3, k4);
    }

    public static String aafd(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.aafd", k1, k2, data3, k4);
    }

    public static String aaff(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.aaff", data1, k2, k3, k4, k5);
    }

    public static String aafg(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.aafg", k1, data2, k3, k4, k5);
    }

    public static String aafh(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.aafh", k1, k2, data3, k4, k5);
    }

    public static String aafj(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.aafj", k1, k2, k3, k4, data5);
    }

    public static String decipher(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decipher", k1, data2, k3);
    }

    public static String decipher(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decipher", k1, k2, data3);
    }

    public static String decipher(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decipher", data1, k2, k3, k4);
    }

    public static String decipher(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decipher", k1, data2, k3, k4);
    }

    public static String decipher(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decipher", k1, k2, data3, k4);
    }

    public static String decipher(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decipher", k1, k2, k3, data4);
    }

    public static String decipher(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decipher", data1, k2, k3, k4, k5);
    }

    public static String decipher(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decipher", k1, data2, k3, k4, k5);
    }

    public static String decipher(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decipher", k1, k2, data3, k4, k5);
    }

    public static String decipher(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decipher", k1, k2, k3, data4, k5);
    }

    public static String decipher(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decipher", k1, k2, k3, k4, data5);
    }

    public static String decipherString(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decipherString", k1, k2, data3);
    }

    public static String decipherString(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decipherString", data1, k2, k3, k4);
    }

    public static String decipherString(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decipherString", k1, data2, k3, k4);
    }

    public static String decipherString(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decipherString", data1, k2, k3, k4, k5);
    }

    public static String decipherString(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decipherString", k1, data2, k3, k4, k5);
    }

    public static String decipherText(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decipherText", k1, data2, k3, k4);
    }

    public static String decipherText(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decipherText", k1, data2, k3, k4, k5);
    }

    public static String decipherText(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decipherText", k1, k2, data3, k4, k5);
    }

    public static String decode(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decode", data1, k2, k3);
    }

    public static String decode(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decode", k1, data2, k3);
    }

    public static String decode(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decode", k1, k2, data3);
    }

    public static String decode(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decode", data1, k2, k3, k4);
    }

    public static String decode(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decode", k1, data2, k3, k4);
    }

    public static String decode(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decode", k1, k2, data3, k4);
    }

    public static String decode(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decode", k1, k2, k3, data4);
    }

    public static String decode(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decode", data1, k2, k3, k4, k5);
    }

    public static String decode(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decode", k1, data2, k3, k4, k5);
    }

    public static String decode(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decode", k1, k2, data3, k4, k5);
    }

    public static String decode(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decode", k1, k2, k3, data4, k5);
    }

    public static String decode(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decode", k1, k2, k3, k4, data5);
    }

    public static String decode2KeysBytes2Keys(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decode2KeysBytes2Keys", k1, k2, data3, k4, k5);
    }

    public static String decode2KeysBytesKey(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decode2KeysBytesKey", k1, k2, data3, k4);
    }

    public static String decode2KeysThenBytes(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decode2KeysThenBytes", k1, k2, data3);
    }

    public static String decode3KeysBytesKey(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decode3KeysBytesKey", k1, k2, k3, data4, k5);
    }

    public static String decode3KeysThenBytes(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decode3KeysThenBytes", k1, k2, k3, data4);
    }

    public static String decode4KeysThenBytes(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decode4KeysThenBytes", k1, k2, k3, k4, data5);
    }

    public static String decodeAfterThreeKeys(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decodeAfterThreeKeys", k1, k2, k3, data4);
    }

    public static String decodeAfterTwoKeys(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decodeAfterTwoKeys", k1, k2, data3);
    }

    public static String decodeBetweenKeys(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decodeBetweenKeys", k1, data2, k3);
    }

    public static String decodeBetweenOneAndThreeKeys(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeBetweenOneAndThreeKeys", k1, data2, k3, k4, k5);
    }

    public static String decodeBetweenOneAndTwoKeys(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decodeBetweenOneAndTwoKeys", k1, data2, k3, k4);
    }

    public static String decodeBetweenThreeAndOneKey(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decodeBetweenThreeAndOneKey", k1, k2, k3, data4, k5);
    }

    public static String decodeBytes(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeBytes", k1, k2, data3, k4, k5);
    }

    public static String decodeBytesFirst(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decodeBytesFirst", data1, k2, k3);
    }

    public static String decodeBytesFirst(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decodeBytesFirst", data1, k2, k3, k4);
    }

    public static String decodeBytesFirstWide(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeBytesFirstWide", data1, k2, k3, k4, k5);
    }

    public static String decodeBytesFourInts(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeBytesFourInts", data1, k2, k3, k4, k5);
    }

    public static String decodeBytesFourKeys(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeBytesFourKeys", data1, k2, k3, k4, k5);
    }

    public static String decodeBytesFourth(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decodeBytesFourth", k1, k2, k3, data4, k5);
    }

    public static String decodeBytesIntInt(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decodeBytesIntInt", data1, k2, k3);
    }

    public static String decodeBytesIntIntInt(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decodeBytesIntIntInt", data1, k2, k3, k4);
    }

    public static String decodeBytesIntIntIntInt(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeBytesIntIntIntInt", data1, k2, k3, k4, k5);
    }

    public static String decodeBytesSecond(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeBytesSecond", k1, data2, k3, k4, k5);
    }

    public static String decodeBytesThen2Keys(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decodeBytesThen2Keys", data1, k2, k3);
    }

    public static String decodeBytesThen3Keys(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decodeBytesThen3Keys", data1, k2, k3, k4);
    }

    public static String decodeBytesThen4Keys(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeBytesThen4Keys", data1, k2, k3, k4, k5);
    }

    public static String decodeBytesThenFourInts(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeBytesThenFourInts", data1, k2, k3, k4, k5);
    }

    public static String decodeBytesThenFourKeys(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeBytesThenFourKeys", data1, k2, k3, k4, k5);
    }

    public static String decodeBytesThenThreeInts(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decodeBytesThenThreeInts", data1, k2, k3, k4);
    }

    public static String decodeBytesThenThreeKeys(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decodeBytesThenThreeKeys", data1, k2, k3, k4);
    }

    public static String decodeBytesThenTwoInts(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decodeBytesThenTwoInts", data1, k2, k3);
    }

    public static String decodeBytesThenTwoKeys(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decodeBytesThenTwoKeys", data1, k2, k3);
    }

    public static String decodeBytesThird(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decodeBytesThird", k1, k2, data3, k4);
    }

    public static String decodeBytesThirdWide(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeBytesThirdWide", k1, k2, data3, k4, k5);
    }

    public static String decodeBytesThreeInts(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decodeBytesThreeInts", data1, k2, k3, k4);
    }

    public static String decodeBytesThreeKeys(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decodeBytesThreeKeys", data1, k2, k3, k4);
    }

    public static String decodeBytesTwoInts(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decodeBytesTwoInts", data1, k2, k3);
    }

    public static String decodeBytesTwoKeys(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decodeBytesTwoKeys", data1, k2, k3);
    }

    public static String decodeCentered(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decodeCentered", k1, data2, k3);
    }

    public static String decodeCenteredFourKeys(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeCenteredFourKeys", k1, k2, data3, k4, k5);
    }

    public static String decodeDataFirst(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decodeDataFirst", data1, k2, k3);
    }

    public static String decodeDataFirst2(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decodeDataFirst2", data1, k2, k3);
    }

    public static String decodeDataFirst3(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decodeDataFirst3", data1, k2, k3, k4);
    }

    public static String decodeDataFirst4(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeDataFirst4", data1, k2, k3, k4, k5);
    }

    public static String decodeDataFirstFourKeys(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeDataFirstFourKeys", data1, k2, k3, k4, k5);
    }

    public static String decodeDataFirstThreeKeys(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decodeDataFirstThreeKeys", data1, k2, k3, k4);
    }

    public static String decodeDataFirstTwoKeys(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decodeDataFirstTwoKeys", data1, k2, k3);
    }

    public static String decodeDataFirstWithFourKeys(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeDataFirstWithFourKeys", data1, k2, k3, k4, k5);
    }

    public static String decodeDataFirstWithThreeKeys(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decodeDataFirstWithThreeKeys", data1, k2, k3, k4);
    }

    public static String decodeDataFourth(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decodeDataFourth", k1, k2, k3, data4, k5);
    }

    public static String decodeDataFourth4(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decodeDataFourth4", k1, k2, k3, data4, k5);
    }

    public static String decodeDataFourthFourKeys(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decodeDataFourthFourKeys", k1, k2, k3, data4, k5);
    }

    public static String decodeDataLast(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decodeDataLast", k1, k2, k3, data4);
    }

    public static String decodeDataLast2(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decodeDataLast2", k1, k2, data3);
    }

    public static String decodeDataLast3(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decodeDataLast3", k1, k2, k3, data4);
    }

    public static String decodeDataLast4(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decodeDataLast4", k1, k2, k3, k4, data5);
    }

    public static String decodeDataLastFourKeys(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decodeDataLastFourKeys", k1, k2, k3, k4, data5);
    }

    public static String decodeDataLastThreeKeys(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decodeDataLastThreeKeys", k1, k2, k3, data4);
    }

    public static String decodeDataLastTwoKeys(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decodeDataLastTwoKeys", k1, k2, data3);
    }

    public static String decodeDataLastWithFourKeys(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decodeDataLastWithFourKeys", k1, k2, k3, k4, data5);
    }

    public static String decodeDataSecond(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decodeDataSecond", k1, data2, k3);
    }

    public static String decodeDataSecond2(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decodeDataSecond2", k1, data2, k3);
    }

    public static String decodeDataSecond3(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decodeDataSecond3", k1, data2, k3, k4);
    }

    public static String decodeDataSecond4(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeDataSecond4", k1, data2, k3, k4, k5);
    }

    public static String decodeDataSecondFourKeys(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeDataSecondFourKeys", k1, data2, k3, k4, k5);
    }

    public static String decodeDataSecondOfFive(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeDataSecondOfFive", k1, data2, k3, k4, k5);
    }

    public static String decodeDataSecondOfFour(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decodeDataSecondOfFour", k1, data2, k3, k4);
    }

    public static String decodeDataSecondThreeKeys(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decodeDataSecondThreeKeys", k1, data2, k3, k4);
    }

    public static String decodeDataSecondTwoKeys(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decodeDataSecondTwoKeys", k1, data2, k3);
    }

    public static String decodeDataSecondWithFourKeys(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeDataSecondWithFourKeys", k1, data2, k3, k4, k5);
    }

    public static String decodeDataSecondWithThreeKeys(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decodeDataSecondWithThreeKeys", k1, data2, k3, k4);
    }

    public static String decodeDataThenFourKeys(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeDataThenFourKeys", data1, k2, k3, k4, k5);
    }

    public static String decodeDataThird(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decodeDataThird", k1, k2, data3, k4);
    }

    public static String decodeDataThird3(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decodeDataThird3", k1, k2, data3, k4);
    }

    public static String decodeDataThird4(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeDataThird4", k1, k2, data3, k4, k5);
    }

    public static String decodeDataThirdFourKeys(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeDataThirdFourKeys", k1, k2, data3, k4, k5);
    }

    public static String decodeDataThirdOfFive(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeDataThirdOfFive", k1, k2, data3, k4, k5);
    }

    public static String decodeDataThirdOfFour(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decodeDataThirdOfFour", k1, k2, data3, k4);
    }

    public static String decodeDataThirdThreeKeys(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decodeDataThirdThreeKeys", k1, k2, data3, k4);
    }

    public static String decodeDataThirdWithFourKeys(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeDataThirdWithFourKeys", k1, k2, data3, k4, k5);
    }

    public static String decodeDigits(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decodeDigits", k1, k2, k3, data4);
    }

    public static String decodeFifthOfFive(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decodeFifthOfFive", k1, k2, k3, k4, data5);
    }

    public static String decodeFirstOfFive(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeFirstOfFive", data1, k2, k3, k4, k5);
    }

    public static String decodeFirstOfFour(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decodeFirstOfFour", data1, k2, k3, k4);
    }

    public static String decodeFirstOfThree(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decodeFirstOfThree", data1, k2, k3);
    }

    public static String decodeFourIntsBytes(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decodeFourIntsBytes", k1, k2, k3, k4, data5);
    }

    public static String decodeFourKeys(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decodeFourKeys", k1, k2, k3, k4, data5);
    }

    public static String decodeFourKeysBytes(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decodeFourKeysBytes", k1, k2, k3, k4, data5);
    }

    public static String decodeFourKeysThenBytes(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decodeFourKeysThenBytes", k1, k2, k3, k4, data5);
    }

    public static String decodeFourKeysThenData(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decodeFourKeysThenData", k1, k2, k3, k4, data5);
    }

    public static String decodeFourthOfFive(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decodeFourthOfFive", k1, k2, k3, data4, k5);
    }

    public static String decodeFourthOfFour(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decodeFourthOfFour", k1, k2, k3, data4);
    }

    public static String decodeIdentifier(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeIdentifier", data1, k2, k3, k4, k5);
    }

    public static String decodeIndexed(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeIndexed", k1, data2, k3, k4, k5);
    }

    public static String decodeIntBytesInt(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decodeIntBytesInt", k1, data2, k3);
    }

    public static String decodeIntBytesIntInt(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decodeIntBytesIntInt", k1, data2, k3, k4);
    }

    public static String decodeIntBytesIntIntInt(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeIntBytesIntIntInt", k1, data2, k3, k4, k5);
    }

    public static String decodeIntBytesThreeInts(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeIntBytesThreeInts", k1, data2, k3, k4, k5);
    }

    public static String decodeIntBytesTwoInts(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decodeIntBytesTwoInts", k1, data2, k3, k4);
    }

    public static String decodeIntIntBytes(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decodeIntIntBytes", k1, k2, data3);
    }

    public static String decodeIntIntBytesInt(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decodeIntIntBytesInt", k1, k2, data3, k4);
    }

    public static String decodeIntIntBytesIntInt(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeIntIntBytesIntInt", k1, k2, data3, k4, k5);
    }

    public static String decodeIntIntIntBytes(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decodeIntIntIntBytes", k1, k2, k3, data4);
    }

    public static String decodeIntIntIntBytesInt(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decodeIntIntIntBytesInt", k1, k2, k3, data4, k5);
    }

    public static String decodeIntIntIntIntBytes(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decodeIntIntIntIntBytes", k1, k2, k3, k4, data5);
    }

    public static String decodeKeyAroundBytes(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decodeKeyAroundBytes", k1, data2, k3);
    }

    public static String decodeKeyBytes2Keys(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decodeKeyBytes2Keys", k1, data2, k3, k4);
    }

    public static String decodeKeyBytes3Keys(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeKeyBytes3Keys", k1, data2, k3, k4, k5);
    }

    public static String decodeKeyBytesKey(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decodeKeyBytesKey", k1, data2, k3);
    }

    public static String decodeKeyBytesThreeKeys(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeKeyBytesThreeKeys", k1, data2, k3, k4, k5);
    }

    public static String decodeKeyBytesTwoKeys(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decodeKeyBytesTwoKeys", k1, data2, k3, k4);
    }

    public static String decodeKeyDataKey(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decodeKeyDataKey", k1, data2, k3);
    }

    public static String decodeKeyDataThreeKeys(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeKeyDataThreeKeys", k1, data2, k3, k4, k5);
    }

    public static String decodeKeyDataTwoKeys(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decodeKeyDataTwoKeys", k1, data2, k3, k4);
    }

    public static String decodeKeyed(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decodeKeyed", k1, k2, k3, data4, k5);
    }

    public static String decodeKeyThenBytes(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decodeKeyThenBytes", k1, data2, k3, k4);
    }

    public static String decodeLabel(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decodeLabel", k1, k2, data3);
    }

    public static String decodeLeading(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decodeLeading", data1, k2, k3);
    }

    public static String decodeLeading(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeLeading", data1, k2, k3, k4, k5);
    }

    public static String decodeLeadingFourKeys(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeLeadingFourKeys", data1, k2, k3, k4, k5);
    }

    public static String decodeMember(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decodeMember", data1, k2, k3, k4);
    }

    public static String decodeMiddle(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeMiddle", k1, k2, data3, k4, k5);
    }

    public static String decodeName(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decodeName", k1, k2, k3, k4, data5);
    }

    public static String decodeNumber(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decodeNumber", data1, k2, k3, k4);
    }

    public static String decodeNumeral(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decodeNumeral", k1, k2, k3, data4, k5);
    }

    public static String decodeOffsetFourKeys(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decodeOffsetFourKeys", k1, k2, k3, data4, k5);
    }

    public static String decodeSecondOfFive(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeSecondOfFive", k1, data2, k3, k4, k5);
    }

    public static String decodeSecondOfFour(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decodeSecondOfFour", k1, data2, k3, k4);
    }

    public static String decodeSecondOfThree(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decodeSecondOfThree", k1, data2, k3);
    }

    public static String decodeSplitFourKeys(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeSplitFourKeys", k1, data2, k3, k4, k5);
    }

    public static String decodeSplitKeys(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decodeSplitKeys", k1, data2, k3);
    }

    public static String decodeSplitKeys(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeSplitKeys", k1, k2, data3, k4, k5);
    }

    public static String decodeSplitThreeKeys(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decodeSplitThreeKeys", k1, data2, k3, k4);
    }

    public static String decodeString(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decodeString", k1, data2, k3);
    }

    public static String decodeString(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decodeString", k1, k2, data3);
    }

    public static String decodeString(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decodeString", data1, k2, k3, k4);
    }

    public static String decodeString(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decodeString", k1, k2, k3, k4, data5);
    }

    public static String decodeStringWithKeys(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decodeStringWithKeys", k1, k2, data3, k4);
    }

    public static String decodeText(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decodeText", k1, k2, data3);
    }

    public static String decodeText(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decodeText", data1, k2, k3, k4);
    }

    public static String decodeText(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decodeText", k1, data2, k3, k4);
    }

    public static String decodeText(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeText", data1, k2, k3, k4, k5);
    }

    public static String decodeText(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeText", k1, data2, k3, k4, k5);
    }

    public static String decodeThirdOfFive(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeThirdOfFive", k1, k2, data3, k4, k5);
    }

    public static String decodeThirdOfFour(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decodeThirdOfFour", k1, k2, data3, k4);
    }

    public static String decodeThirdOfThree(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decodeThirdOfThree", k1, k2, data3);
    }

    public static String decodeThreeIntsBytes(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decodeThreeIntsBytes", k1, k2, k3, data4);
    }

    public static String decodeThreeIntsBytesInt(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decodeThreeIntsBytesInt", k1, k2, k3, data4, k5);
    }

    public static String decodeThreeIntsThenBytes(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decodeThreeIntsThenBytes", k1, k2, k3, data4);
    }

    public static String decodeThreeKeys(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decodeThreeKeys", k1, k2, k3, data4);
    }

    public static String decodeThreeKeysBytesKey(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decodeThreeKeysBytesKey", k1, k2, k3, data4, k5);
    }

    public static String decodeThreeKeysDataKey(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decodeThreeKeysDataKey", k1, k2, k3, data4, k5);
    }

    public static String decodeThreeKeysThenBytes(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decodeThreeKeysThenBytes", k1, k2, k3, data4);
    }

    public static String decodeThreeKeysThenBytes(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decodeThreeKeysThenBytes", k1, k2, k3, data4, k5);
    }

    public static String decodeThreeKeysThenData(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decodeThreeKeysThenData", k1, k2, k3, data4);
    }

    public static String decodeToken(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeToken", k1, data2, k3, k4, k5);
    }

    public static String decodeTrailing(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decodeTrailing", k1, k2, data3);
    }

    public static String decodeTrailing(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decodeTrailing", k1, k2, k3, k4, data5);
    }

    public static String decodeTrailingFourKeys(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decodeTrailingFourKeys", k1, k2, k3, k4, data5);
    }

    public static String decodeTwoIntsBytes(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decodeTwoIntsBytes", k1, k2, data3);
    }

    public static String decodeTwoIntsBytesInt(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decodeTwoIntsBytesInt", k1, k2, data3, k4);
    }

    public static String decodeTwoIntsBytesTwoInts(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeTwoIntsBytesTwoInts", k1, k2, data3, k4, k5);
    }

    public static String decodeTwoIntsThenBytes(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decodeTwoIntsThenBytes", k1, k2, data3);
    }

    public static String decodeTwoKeys(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decodeTwoKeys", k1, k2, data3);
    }

    public static String decodeTwoKeysBytes(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decodeTwoKeysBytes", k1, k2, data3);
    }

    public static String decodeTwoKeysBytesKey(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decodeTwoKeysBytesKey", k1, k2, data3, k4);
    }

    public static String decodeTwoKeysBytesTwoKeys(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeTwoKeysBytesTwoKeys", k1, k2, data3, k4, k5);
    }

    public static String decodeTwoKeysThenBytes(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decodeTwoKeysThenBytes", k1, k2, data3);
    }

    public static String decodeTwoKeysThenData(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decodeTwoKeysThenData", k1, k2, data3);
    }

    public static String decodeValue(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decodeValue", k1, data2, k3);
    }

    public static String decodeValue(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decodeValue", k1, data2, k3, k4, k5);
    }

    public static String decodeWithThreeKeys(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decodeWithThreeKeys", data1, k2, k3, k4);
    }

    public static String decodeWithTwoKeys(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decodeWithTwoKeys", data1, k2, k3);
    }

    public static String decodeWrappedKeys(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decodeWrappedKeys", k1, data2, k3);
    }

    public static String decrypt(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decrypt", data1, k2, k3);
    }

    public static String decrypt(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decrypt", k1, data2, k3);
    }

    public static String decrypt(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decrypt", k1, k2, data3);
    }

    public static String decrypt(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decrypt", data1, k2, k3, k4);
    }

    public static String decrypt(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decrypt", k1, data2, k3, k4);
    }

    public static String decrypt(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decrypt", k1, k2, data3, k4);
    }

    public static String decrypt(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decrypt", k1, k2, k3, data4);
    }

    public static String decrypt(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decrypt", data1, k2, k3, k4, k5);
    }

    public static String decrypt(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decrypt", k1, data2, k3, k4, k5);
    }

    public static String decrypt(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decrypt", k1, k2, data3, k4, k5);
    }

    public static String decrypt(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decrypt", k1, k2, k3, data4, k5);
    }

    public static String decrypt(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decrypt", k1, k2, k3, k4, data5);
    }

    public static String decrypt3DataFirst(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decrypt3DataFirst", data1, k2, k3);
    }

    public static String decrypt3DataLast(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decrypt3DataLast", k1, k2, data3);
    }

    public static String decrypt3DataSecond(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decrypt3DataSecond", k1, data2, k3);
    }

    public static String decrypt4DataFirst(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decrypt4DataFirst", data1, k2, k3, k4);
    }

    public static String decrypt4DataLast(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decrypt4DataLast", k1, k2, k3, data4);
    }

    public static String decrypt4DataSecond(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decrypt4DataSecond", k1, data2, k3, k4);
    }

    public static String decrypt4DataThird(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decrypt4DataThird", k1, k2, data3, k4);
    }

    public static String decrypt5DataFirst(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decrypt5DataFirst", data1, k2, k3, k4, k5);
    }

    public static String decrypt5DataFourth(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decrypt5DataFourth", k1, k2, k3, data4, k5);
    }

    public static String decrypt5DataLast(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decrypt5DataLast", k1, k2, k3, k4, data5);
    }

    public static String decrypt5DataSecond(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decrypt5DataSecond", k1, data2, k3, k4, k5);
    }

    public static String decrypt5DataThird(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decrypt5DataThird", k1, k2, data3, k4, k5);
    }

    public static String decryptBytes(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decryptBytes", data1, k2, k3);
    }

    public static String decryptBytes(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decryptBytes", k1, data2, k3);
    }

    public static String decryptBytes(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decryptBytes", k1, k2, data3);
    }

    public static String decryptBytes(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytes", data1, k2, k3, k4);
    }

    public static String decryptBytes(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytes", k1, data2, k3, k4);
    }

    public static String decryptBytes(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytes", k1, k2, data3, k4);
    }

    public static String decryptBytes(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decryptBytes", k1, k2, k3, data4);
    }

    public static String decryptBytes(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes", data1, k2, k3, k4, k5);
    }

    public static String decryptBytes(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes", k1, data2, k3, k4, k5);
    }

    public static String decryptBytes(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes", k1, k2, data3, k4, k5);
    }

    public static String decryptBytes(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes", k1, k2, k3, data4, k5);
    }

    public static String decryptBytes(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decryptBytes", k1, k2, k3, k4, data5);
    }

    public static String decryptBytes0(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes0", data1, k2, k3, k4, k5);
    }

    public static String decryptBytes1(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decryptBytes1", data1, k2, k3);
    }

    public static String decryptBytes1(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decryptBytes1", k1, data2, k3);
    }

    public static String decryptBytes1(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decryptBytes1", k1, k2, data3);
    }

    public static String decryptBytes1(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytes1", data1, k2, k3, k4);
    }

    public static String decryptBytes1(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytes1", k1, data2, k3, k4);
    }

    public static String decryptBytes1(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytes1", k1, k2, data3, k4);
    }

    public static String decryptBytes1(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decryptBytes1", k1, k2, k3, data4);
    }

    public static String decryptBytes1(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes1", data1, k2, k3, k4, k5);
    }

    public static String decryptBytes1(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes1", k1, data2, k3, k4, k5);
    }

    public static String decryptBytes1(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes1", k1, k2, data3, k4, k5);
    }

    public static String decryptBytes1(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes1", k1, k2, k3, data4, k5);
    }

    public static String decryptBytes1(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decryptBytes1", k1, k2, k3, k4, data5);
    }

    public static String decryptBytes10(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytes10", k1, k2, data3, k4);
    }

    public static String decryptBytes10(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decryptBytes10", k1, k2, k3, data4);
    }

    public static String decryptBytes10(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes10", data1, k2, k3, k4, k5);
    }

    public static String decryptBytes10(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes10", k1, data2, k3, k4, k5);
    }

    public static String decryptBytes10(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes10", k1, k2, data3, k4, k5);
    }

    public static String decryptBytes10(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decryptBytes10", k1, k2, k3, k4, data5);
    }

    public static String decryptBytes11(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decryptBytes11", k1, k2, k3, data4);
    }

    public static String decryptBytes11(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes11", k1, k2, k3, data4, k5);
    }

    public static String decryptBytes11(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decryptBytes11", k1, k2, k3, k4, data5);
    }

    public static String decryptBytes12(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decryptBytes12", data1, k2, k3);
    }

    public static String decryptBytes12(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytes12", data1, k2, k3, k4);
    }

    public static String decryptBytes12(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes12", data1, k2, k3, k4, k5);
    }

    public static String decryptBytes12(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes12", k1, k2, data3, k4, k5);
    }

    public static String decryptBytes12(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes12", k1, k2, k3, data4, k5);
    }

    public static String decryptBytes12(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decryptBytes12", k1, k2, k3, k4, data5);
    }

    public static String decryptBytes13(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decryptBytes13", data1, k2, k3);
    }

    public static String decryptBytes13(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytes13", k1, data2, k3, k4);
    }

    public static String decryptBytes13(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes13", k1, k2, data3, k4, k5);
    }

    public static String decryptBytes13(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decryptBytes13", k1, k2, k3, k4, data5);
    }

    public static String decryptBytes14(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decryptBytes14", k1, k2, k3, data4);
    }

    public static String decryptBytes14(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decryptBytes14", k1, k2, k3, k4, data5);
    }

    public static String decryptBytes15(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decryptBytes15", k1, data2, k3);
    }

    public static String decryptBytes1Of4(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytes1Of4", data1, k2, k3, k4);
    }

    public static String decryptBytes2(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decryptBytes2", data1, k2, k3);
    }

    public static String decryptBytes2(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decryptBytes2", k1, data2, k3);
    }

    public static String decryptBytes2(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decryptBytes2", k1, k2, data3);
    }

    public static String decryptBytes2(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytes2", data1, k2, k3, k4);
    }

    public static String decryptBytes2(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decryptBytes2", k1, k2, k3, data4);
    }

    public static String decryptBytes2(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes2", k1, data2, k3, k4, k5);
    }

    public static String decryptBytes2(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes2", k1, k2, data3, k4, k5);
    }

    public static String decryptBytes29(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes29", k1, k2, data3, k4, k5);
    }

    public static String decryptBytes2Of4(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytes2Of4", k1, data2, k3, k4);
    }

    public static String decryptBytes2Of5(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes2Of5", k1, data2, k3, k4, k5);
    }

    public static String decryptBytes3(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decryptBytes3", data1, k2, k3);
    }

    public static String decryptBytes3(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decryptBytes3", k1, k2, data3);
    }

    public static String decryptBytes3(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytes3", k1, data2, k3, k4);
    }

    public static String decryptBytes3(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decryptBytes3", k1, k2, k3, data4);
    }

    public static String decryptBytes3(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes3", k1, k2, k3, data4, k5);
    }

    public static String decryptBytes37(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decryptBytes37", k1, k2, k3, k4, data5);
    }

    public static String decryptBytes39(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes39", data1, k2, k3, k4, k5);
    }

    public static String decryptBytes3Of4(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytes3Of4", k1, k2, data3, k4);
    }

    public static String decryptBytes3Of5(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes3Of5", k1, k2, data3, k4, k5);
    }

    public static String decryptBytes4(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decryptBytes4", k1, data2, k3);
    }

    public static String decryptBytes4(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytes4", data1, k2, k3, k4);
    }

    public static String decryptBytes4(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytes4", k1, k2, data3, k4);
    }

    public static String decryptBytes4(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decryptBytes4", k1, k2, k3, data4);
    }

    public static String decryptBytes4(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes4", k1, data2, k3, k4, k5);
    }

    public static String decryptBytes4(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes4", k1, k2, data3, k4, k5);
    }

    public static String decryptBytes40(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes40", k1, k2, k3, data4, k5);
    }

    public static String decryptBytes4Of4(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decryptBytes4Of4", k1, k2, k3, data4);
    }

    public static String decryptBytes4Of5(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes4Of5", k1, k2, k3, data4, k5);
    }

    public static String decryptBytes5(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decryptBytes5", data1, k2, k3);
    }

    public static String decryptBytes5(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decryptBytes5", k1, data2, k3);
    }

    public static String decryptBytes5(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytes5", k1, data2, k3, k4);
    }

    public static String decryptBytes5(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytes5", k1, k2, data3, k4);
    }

    public static String decryptBytes5(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decryptBytes5", k1, k2, k3, data4);
    }

    public static String decryptBytes5(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes5", data1, k2, k3, k4, k5);
    }

    public static String decryptBytes5(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes5", k1, data2, k3, k4, k5);
    }

    public static String decryptBytes5(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes5", k1, k2, k3, data4, k5);
    }

    public static String decryptBytes5Of5(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decryptBytes5Of5", k1, k2, k3, k4, data5);
    }

    public static String decryptBytes6(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytes6", data1, k2, k3, k4);
    }

    public static String decryptBytes6(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytes6", k1, data2, k3, k4);
    }

    public static String decryptBytes6(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytes6", k1, k2, data3, k4);
    }

    public static String decryptBytes6(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decryptBytes6", k1, k2, k3, data4);
    }

    public static String decryptBytes6(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes6", data1, k2, k3, k4, k5);
    }

    public static String decryptBytes6(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes6", k1, k2, data3, k4, k5);
    }

    public static String decryptBytes6(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decryptBytes6", k1, k2, k3, k4, data5);
    }

    public static String decryptBytes7(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decryptBytes7", data1, k2, k3);
    }

    public static String decryptBytes7(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decryptBytes7", k1, data2, k3);
    }

    public static String decryptBytes7(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decryptBytes7", k1, k2, data3);
    }

    public static String decryptBytes7(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytes7", k1, k2, data3, k4);
    }

    public static String decryptBytes7(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decryptBytes7", k1, k2, k3, data4);
    }

    public static String decryptBytes7(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes7", data1, k2, k3, k4, k5);
    }

    public static String decryptBytes7(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decryptBytes7", k1, k2, k3, k4, data5);
    }

    public static String decryptBytes8(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decryptBytes8", k1, data2, k3);
    }

    public static String decryptBytes8(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytes8", k1, k2, data3, k4);
    }

    public static String decryptBytes8(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes8", data1, k2, k3, k4, k5);
    }

    public static String decryptBytes8(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes8", k1, data2, k3, k4, k5);
    }

    public static String decryptBytes8(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes8", k1, k2, data3, k4, k5);
    }

    public static String decryptBytes8(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes8", k1, k2, k3, data4, k5);
    }

    public static String decryptBytes8(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decryptBytes8", k1, k2, k3, k4, data5);
    }

    public static String decryptBytes9(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decryptBytes9", data1, k2, k3);
    }

    public static String decryptBytes9(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytes9", k1, k2, data3, k4);
    }

    public static String decryptBytes9(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decryptBytes9", k1, k2, k3, data4);
    }

    public static String decryptBytes9(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes9", data1, k2, k3, k4, k5);
    }

    public static String decryptBytes9(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes9", k1, data2, k3, k4, k5);
    }

    public static String decryptBytes9(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytes9", k1, k2, data3, k4, k5);
    }

    public static String decryptBytesAfterKey(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytesAfterKey", k1, data2, k3, k4);
    }

    public static String decryptBytesBetweenKeys(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decryptBytesBetweenKeys", k1, data2, k3);
    }

    public static String decryptBytesFifthOfFive(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decryptBytesFifthOfFive", k1, k2, k3, k4, data5);
    }

    public static String decryptBytesFirst(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytesFirst", data1, k2, k3, k4);
    }

    public static String decryptBytesFirstOfFive(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytesFirstOfFive", data1, k2, k3, k4, k5);
    }

    public static String decryptBytesFirstOfThree(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decryptBytesFirstOfThree", data1, k2, k3);
    }

    public static String decryptBytesFirstWide(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytesFirstWide", data1, k2, k3, k4, k5);
    }

    public static String decryptBytesFourKeys(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytesFourKeys", data1, k2, k3, k4, k5);
    }

    public static String decryptBytesFourKeys(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytesFourKeys", k1, data2, k3, k4, k5);
    }

    public static String decryptBytesFourthOfFour(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decryptBytesFourthOfFour", k1, k2, k3, data4);
    }

    public static String decryptBytesIntInt(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decryptBytesIntInt", data1, k2, k3);
    }

    public static String decryptBytesIntIntInt(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytesIntIntInt", data1, k2, k3, k4);
    }

    public static String decryptBytesIntIntIntInt(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytesIntIntIntInt", data1, k2, k3, k4, k5);
    }

    public static String decryptBytesKeyFirst(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytesKeyFirst", k1, data2, k3, k4);
    }

    public static String decryptBytesKeysFirst(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytesKeysFirst", k1, k2, k3, data4, k5);
    }

    public static String decryptBytesLast(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decryptBytesLast", k1, k2, k3, k4, data5);
    }

    public static String decryptBytesLate(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytesLate", k1, k2, k3, data4, k5);
    }

    public static String decryptBytesLeading(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytesLeading", data1, k2, k3, k4, k5);
    }

    public static String decryptBytesMiddle(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytesMiddle", k1, k2, data3, k4, k5);
    }

    public static String decryptBytesMixed(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytesMixed", k1, data2, k3, k4, k5);
    }

    public static String decryptBytesPair(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decryptBytesPair", data1, k2, k3);
    }

    public static String decryptBytesSecondOfFive(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytesSecondOfFive", k1, data2, k3, k4, k5);
    }

    public static String decryptBytesSecondOfFour(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytesSecondOfFour", k1, data2, k3, k4);
    }

    public static String decryptBytesSecondOfThree(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decryptBytesSecondOfThree", k1, data2, k3);
    }

    public static String decryptBytesShort(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decryptBytesShort", data1, k2, k3);
    }

    public static String decryptBytesThenFourInts(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytesThenFourInts", data1, k2, k3, k4, k5);
    }

    public static String decryptBytesThenFourKeys(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytesThenFourKeys", data1, k2, k3, k4, k5);
    }

    public static String decryptBytesThenThreeInts(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytesThenThreeInts", data1, k2, k3, k4);
    }

    public static String decryptBytesThenThreeKeys(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytesThenThreeKeys", data1, k2, k3, k4);
    }

    public static String decryptBytesThenTwoInts(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decryptBytesThenTwoInts", data1, k2, k3);
    }

    public static String decryptBytesThenTwoKeys(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decryptBytesThenTwoKeys", data1, k2, k3);
    }

    public static String decryptBytesThirdOfThree(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decryptBytesThirdOfThree", k1, k2, data3);
    }

    public static String decryptBytesThreeKeys(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytesThreeKeys", data1, k2, k3, k4);
    }

    public static String decryptBytesThreeKeys(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptBytesThreeKeys", k1, data2, k3, k4);
    }

    public static String decryptBytesTrailing(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decryptBytesTrailing", k1, k2, k3, data4);
    }

    public static String decryptBytesTwoKeys(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decryptBytesTwoKeys", data1, k2, k3);
    }

    public static String decryptBytesTwoKeys(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decryptBytesTwoKeys", k1, data2, k3);
    }

    public static String decryptBytesVariant(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decryptBytesVariant", k1, k2, k3, data4, k5);
    }

    public static String decryptConstant(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptConstant", k1, data2, k3, k4, k5);
    }

    public static String decryptDataFifthFourKeys(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decryptDataFifthFourKeys", k1, k2, k3, k4, data5);
    }

    public static String decryptDataFirstFourKeys(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptDataFirstFourKeys", data1, k2, k3, k4, k5);
    }

    public static String decryptDataFirstOf3(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decryptDataFirstOf3", data1, k2, k3);
    }

    public static String decryptDataFirstOf5(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptDataFirstOf5", data1, k2, k3, k4, k5);
    }

    public static String decryptDataFirstThreeKeys(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptDataFirstThreeKeys", data1, k2, k3, k4);
    }

    public static String decryptDataFirstTwoKeys(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decryptDataFirstTwoKeys", data1, k2, k3);
    }

    public static String decryptDataFourthFourKeys(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decryptDataFourthFourKeys", k1, k2, k3, data4, k5);
    }

    public static String decryptDataFourthOf5(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decryptDataFourthOf5", k1, k2, k3, data4, k5);
    }

    public static String decryptDataFourthThreeKeys(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decryptDataFourthThreeKeys", k1, k2, k3, data4);
    }

    public static String decryptDataLastOf3(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decryptDataLastOf3", k1, k2, data3);
    }

    public static String decryptDataLastOf4(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decryptDataLastOf4", k1, k2, k3, data4);
    }

    public static String decryptDataLastOf5(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decryptDataLastOf5", k1, k2, k3, k4, data5);
    }

    public static String decryptDataSecondFourKeys(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptDataSecondFourKeys", k1, data2, k3, k4, k5);
    }

    public static String decryptDataSecondOf3(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decryptDataSecondOf3", k1, data2, k3);
    }

    public static String decryptDataSecondOf4(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptDataSecondOf4", k1, data2, k3, k4);
    }

    public static String decryptDataSecondOf5(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptDataSecondOf5", k1, data2, k3, k4, k5);
    }

    public static String decryptDataSecondThreeKeys(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptDataSecondThreeKeys", k1, data2, k3, k4);
    }

    public static String decryptDataSecondTwoKeys(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decryptDataSecondTwoKeys", k1, data2, k3);
    }

    public static String decryptDataThirdFourKeys(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptDataThirdFourKeys", k1, k2, data3, k4, k5);
    }

    public static String decryptDataThirdOf4(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decryptDataThirdOf4", k1, k2, data3, k4);
    }

    public static String decryptDataThirdOf5(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptDataThirdOf5", k1, k2, data3, k4, k5);
    }

    public static String decryptDataThirdThreeKeys(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decryptDataThirdThreeKeys", k1, k2, data3, k4);
    }

    public static String decryptDataThirdTwoKeys(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decryptDataThirdTwoKeys", k1, k2, data3);
    }

    public static String decryptDigits(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decryptDigits", data1, k2, k3);
    }

    public static String decryptFourIntsThenBytes(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decryptFourIntsThenBytes", k1, k2, k3, k4, data5);
    }

    public static String decryptFourKeysBytes(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decryptFourKeysBytes", k1, k2, k3, k4, data5);
    }

    public static String decryptFourKeysThenBytes(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decryptFourKeysThenBytes", k1, k2, k3, k4, data5);
    }

    public static String decryptFourthFourKeys(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decryptFourthFourKeys", k1, k2, k3, data4, k5);
    }

    public static String decryptFromBytes(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decryptFromBytes", data1, k2, k3);
    }

    public static String decryptHeadFourKeys(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptHeadFourKeys", data1, k2, k3, k4, k5);
    }

    public static String decryptHeadThreeKeys(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptHeadThreeKeys", data1, k2, k3, k4);
    }

    public static String decryptHeadTwoKeys(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decryptHeadTwoKeys", data1, k2, k3);
    }

    public static String decryptIndex(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decryptIndex", k1, k2, data3, k4);
    }

    public static String decryptIndexDigit(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decryptIndexDigit", k1, k2, data3);
    }

    public static String decryptIndexed(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decryptIndexed", k1, k2, k3, data4, k5);
    }

    public static String decryptInnerBytes(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decryptInnerBytes", k1, k2, k3, data4, k5);
    }

    public static String decryptIntBytesInt(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decryptIntBytesInt", k1, data2, k3);
    }

    public static String decryptIntBytesIntInt(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptIntBytesIntInt", k1, data2, k3, k4);
    }

    public static String decryptIntBytesIntIntInt(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptIntBytesIntIntInt", k1, data2, k3, k4, k5);
    }

    public static String decryptIntBytesThreeInts(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptIntBytesThreeInts", k1, data2, k3, k4, k5);
    }

    public static String decryptIntBytesTwoInts(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptIntBytesTwoInts", k1, data2, k3, k4);
    }

    public static String decryptIntIntBytes(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decryptIntIntBytes", k1, k2, data3);
    }

    public static String decryptIntIntBytesInt(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decryptIntIntBytesInt", k1, k2, data3, k4);
    }

    public static String decryptIntIntIntBytes(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decryptIntIntIntBytes", k1, k2, k3, data4);
    }

    public static String decryptIntIntIntBytesInt(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decryptIntIntIntBytesInt", k1, k2, k3, data4, k5);
    }

    public static String decryptIntIntIntIntBytes(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decryptIntIntIntIntBytes", k1, k2, k3, k4, data5);
    }

    public static String decryptIntString(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptIntString", k1, k2, data3, k4, k5);
    }

    public static String decryptKeyBytesKey(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decryptKeyBytesKey", k1, data2, k3);
    }

    public static String decryptKeyBytesThreeKeys(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptKeyBytesThreeKeys", k1, data2, k3, k4, k5);
    }

    public static String decryptKeyBytesTwoKeys(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptKeyBytesTwoKeys", k1, data2, k3, k4);
    }

    public static String decryptKeyed(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decryptKeyed", k1, k2, data3, k4);
    }

    public static String decryptKeyedBytes(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptKeyedBytes", k1, data2, k3, k4, k5);
    }

    public static String decryptKeyedBytes(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decryptKeyedBytes", k1, k2, k3, data4, k5);
    }

    public static String decryptLabel(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptLabel", k1, data2, k3, k4);
    }

    public static String decryptLeading(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decryptLeading", data1, k2, k3);
    }

    public static String decryptLeadingBytes(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decryptLeadingBytes", data1, k2, k3);
    }

    public static String decryptLeadingBytes(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptLeadingBytes", data1, k2, k3, k4);
    }

    public static String decryptLeadingBytes(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptLeadingBytes", data1, k2, k3, k4, k5);
    }

    public static String decryptLeadingBytesTwoKeys(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decryptLeadingBytesTwoKeys", data1, k2, k3);
    }

    public static String decryptLiteral(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptLiteral", k1, k2, data3, k4, k5);
    }

    public static String decryptMessage(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptMessage", k1, k2, data3, k4, k5);
    }

    public static String decryptMethodName(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decryptMethodName", data1, k2, k3);
    }

    public static String decryptMidBytes(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decryptMidBytes", k1, data2, k3);
    }

    public static String decryptMidBytes(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decryptMidBytes", k1, k2, k3, data4, k5);
    }

    public static String decryptMiddleBytes(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decryptMiddleBytes", k1, k2, data3, k4);
    }

    public static String decryptMidTwoKeys(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decryptMidTwoKeys", k1, data2, k3);
    }

    public static String decryptName(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decryptName", k1, data2, k3);
    }

    public static String decryptNumber(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decryptNumber", k1, k2, k3, k4, data5);
    }

    public static String decryptPairKeyed(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decryptPairKeyed", k1, k2, data3);
    }

    public static String decryptPattern(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decryptPattern", k1, k2, k3, data4);
    }

    public static String decryptPrefixed(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptPrefixed", k1, data2, k3, k4, k5);
    }

    public static String decryptQuadKeyed(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptQuadKeyed", k1, data2, k3, k4, k5);
    }

    public static String decryptSalted(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptSalted", k1, k2, data3, k4, k5);
    }

    public static String decryptSecondBytes(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptSecondBytes", k1, data2, k3, k4, k5);
    }

    public static String decryptSecondFourKeys(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptSecondFourKeys", k1, data2, k3, k4, k5);
    }

    public static String decryptSecondThreeKeys(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptSecondThreeKeys", k1, data2, k3, k4);
    }

    public static String decryptSizeDigit(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptSizeDigit", k1, data2, k3, k4);
    }

    public static String decryptString(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decryptString", data1, k2, k3);
    }

    public static String decryptString(int k1, String text2, int k3) {
        return HiddenToken.of("StringCipher.decryptString", k1, text2, k3);
    }

    public static String decryptString(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decryptString", k1, data2, k3);
    }

    public static String decryptString(int k1, int k2, String text3) {
        return HiddenToken.of("StringCipher.decryptString", k1, k2, text3);
    }

    public static String decryptString(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decryptString", k1, k2, data3);
    }

    public static String decryptString(String text1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptString", text1, k2, k3, k4);
    }

    public static String decryptString(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptString", data1, k2, k3, k4);
    }

    public static String decryptString(int k1, String text2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptString", k1, text2, k3, k4);
    }

    public static String decryptString(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptString", k1, data2, k3, k4);
    }

    public static String decryptString(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decryptString", k1, k2, data3, k4);
    }

    public static String decryptString(int k1, int k2, int k3, String text4) {
        return HiddenToken.of("StringCipher.decryptString", k1, k2, k3, text4);
    }

    public static String decryptString(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decryptString", k1, k2, k3, data4);
    }

    public static String decryptString(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptString", data1, k2, k3, k4, k5);
    }

    public static String decryptString(int k1, String text2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptString", k1, text2, k3, k4, k5);
    }

    public static String decryptString(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptString", k1, data2, k3, k4, k5);
    }

    public static String decryptString(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptString", k1, k2, data3, k4, k5);
    }

    public static String decryptString(int k1, int k2, int k3, String text4, int k5) {
        return HiddenToken.of("StringCipher.decryptString", k1, k2, k3, text4, k5);
    }

    public static String decryptString(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decryptString", k1, k2, k3, data4, k5);
    }

    public static String decryptString(int k1, int k2, int k3, int k4, String text5) {
        return HiddenToken.of("StringCipher.decryptString", k1, k2, k3, k4, text5);
    }

    public static String decryptString(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decryptString", k1, k2, k3, k4, data5);
    }

    public static String decryptString6(int k1, int k2, String text3, int k4) {
        return HiddenToken.of("StringCipher.decryptString6", k1, k2, text3, k4);
    }

    public static String decryptString8(String text1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptString8", text1, k2, k3, k4, k5);
    }

    public static String decryptTailFourKeys(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decryptTailFourKeys", k1, k2, k3, k4, data5);
    }

    public static String decryptTailThreeKeys(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decryptTailThreeKeys", k1, k2, k3, data4);
    }

    public static String decryptTailTwoKeys(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decryptTailTwoKeys", k1, k2, data3);
    }

    public static String decryptText(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decryptText", k1, data2, k3);
    }

    public static String decryptText(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decryptText", k1, k2, k3, data4);
    }

    public static String decryptText(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptText", data1, k2, k3, k4, k5);
    }

    public static String decryptText(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptText", k1, data2, k3, k4, k5);
    }

    public static String decryptTextFirstFourKeys(String text1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptTextFirstFourKeys", text1, k2, k3, k4, k5);
    }

    public static String decryptTextFirstThreeKeys(String text1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptTextFirstThreeKeys", text1, k2, k3, k4);
    }

    public static String decryptTextFirstTwoKeys(String text1, int k2, int k3) {
        return HiddenToken.of("StringCipher.decryptTextFirstTwoKeys", text1, k2, k3);
    }

    public static String decryptTextFourthFourKeys(int k1, int k2, int k3, String text4, int k5) {
        return HiddenToken.of("StringCipher.decryptTextFourthFourKeys", k1, k2, k3, text4, k5);
    }

    public static String decryptTextSecondTwoKeys(int k1, String text2, int k3) {
        return HiddenToken.of("StringCipher.decryptTextSecondTwoKeys", k1, text2, k3);
    }

    public static String decryptThirdFourKeys(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptThirdFourKeys", k1, k2, data3, k4, k5);
    }

    public static String decryptThirdThreeKeys(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decryptThirdThreeKeys", k1, k2, data3, k4);
    }

    public static String decryptThreeIntsBytesInt(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decryptThreeIntsBytesInt", k1, k2, k3, data4, k5);
    }

    public static String decryptThreeIntsThenBytes(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decryptThreeIntsThenBytes", k1, k2, k3, data4);
    }

    public static String decryptThreeKeys(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decryptThreeKeys", k1, k2, data3, k4);
    }

    public static String decryptThreeKeysBytes(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decryptThreeKeysBytes", k1, k2, k3, data4);
    }

    public static String decryptThreeKeysBytesKey(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.decryptThreeKeysBytesKey", k1, k2, k3, data4, k5);
    }

    public static String decryptThreeKeysThenBytes(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decryptThreeKeysThenBytes", k1, k2, k3, data4);
    }

    public static String decryptTrailingBytes(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decryptTrailingBytes", k1, k2, data3);
    }

    public static String decryptTrailingBytes(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decryptTrailingBytes", k1, k2, k3, data4);
    }

    public static String decryptTrailingBytes(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decryptTrailingBytes", k1, k2, k3, k4, data5);
    }

    public static String decryptTrailingBytesThreeKeys(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decryptTrailingBytesThreeKeys", k1, k2, k3, data4);
    }

    public static String decryptTripleKeyed(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decryptTripleKeyed", k1, k2, k3, data4);
    }

    public static String decryptTwoIntsBytesInt(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decryptTwoIntsBytesInt", k1, k2, data3, k4);
    }

    public static String decryptTwoIntsBytesTwoInts(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptTwoIntsBytesTwoInts", k1, k2, data3, k4, k5);
    }

    public static String decryptTwoIntsThenBytes(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decryptTwoIntsThenBytes", k1, k2, data3);
    }

    public static String decryptTwoKeysBytesKey(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decryptTwoKeysBytesKey", k1, k2, data3, k4);
    }

    public static String decryptTwoKeysBytesTwoKeys(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptTwoKeysBytesTwoKeys", k1, k2, data3, k4, k5);
    }

    public static String decryptTwoKeysThenBytes(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decryptTwoKeysThenBytes", k1, k2, data3);
    }

    public static String decryptValue(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decryptValue", k1, k2, k3, k4, data5);
    }

    public static String decryptWithFourKeys(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptWithFourKeys", data1, k2, k3, k4, k5);
    }

    public static String decryptWithFourKeys(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.decryptWithFourKeys", k1, k2, k3, k4, data5);
    }

    public static String decryptWithFourKeysBytesThird(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.decryptWithFourKeysBytesThird", k1, k2, data3, k4, k5);
    }

    public static String decryptWithLeadingKey(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.decryptWithLeadingKey", k1, data2, k3, k4);
    }

    public static String decryptWithSplitKeys(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.decryptWithSplitKeys", k1, k2, data3, k4);
    }

    public static String decryptWithThreeKeys(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.decryptWithThreeKeys", k1, k2, k3, data4);
    }

    public static String decryptWithTwoKeys(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.decryptWithTwoKeys", k1, k2, data3);
    }

    public static String decryptWithTwoKeysBytesMiddle(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decryptWithTwoKeysBytesMiddle", k1, data2, k3);
    }

    public static String decryptWrapped(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.decryptWrapped", k1, data2, k3);
    }

    public static String deobfuscate(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.deobfuscate", k1, data2, k3, k4);
    }

    public static String deobfuscate(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.deobfuscate", k1, k2, data3, k4);
    }

    public static String deobfuscate(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.deobfuscate", data1, k2, k3, k4, k5);
    }

    public static String deobfuscate(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.deobfuscate", k1, data2, k3, k4, k5);
    }

    public static String deobfuscate(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.deobfuscate", k1, k2, data3, k4, k5);
    }

    public static String deobfuscate(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.deobfuscate", k1, k2, k3, data4, k5);
    }

    public static String deobfuscate(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.deobfuscate", k1, k2, k3, k4, data5);
    }

    public static String deobfuscateString(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.deobfuscateString", data1, k2, k3);
    }

    public static String deobfuscateString(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.deobfuscateString", k1, k2, data3, k4);
    }

    public static String expand(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.expand", k1, k2, data3);
    }

    public static String expand(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.expand", k1, k2, k3, data4);
    }

    public static String expand(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.expand", data1, k2, k3, k4, k5);
    }

    public static String expand(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.expand", k1, data2, k3, k4, k5);
    }

    public static String expand(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.expand", k1, k2, k3, k4, data5);
    }

    public static String expandString(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.expandString", k1, data2, k3);
    }

    public static String recover(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.recover", data1, k2, k3);
    }

    public static String recover(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.recover", k1, k2, k3, data4);
    }

    public static String recover(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.recover", data1, k2, k3, k4, k5);
    }

    public static String resolve(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.resolve", k1, data2, k3);
    }

    public static String resolve(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.resolve", k1, data2, k3, k4, k5);
    }

    public static String resolve(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.resolve", k1, k2, k3, data4, k5);
    }

    public static String resolve(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.resolve", k1, k2, k3, k4, data5);
    }

    public static String resolveString(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.resolveString", k1, k2, k3, data4, k5);
    }

    public static String restore(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.restore", data1, k2, k3, k4);
    }

    public static String restore(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.restore", k1, k2, data3, k4);
    }

    public static String restore(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.restore", k1, k2, k3, data4);
    }

    public static String restore(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.restore", data1, k2, k3, k4, k5);
    }

    public static String restore(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.restore", k1, data2, k3, k4, k5);
    }

    public static String restore(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.restore", k1, k2, data3, k4, k5);
    }

    public static String restore(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.restore", k1, k2, k3, data4, k5);
    }

    public static String restoreString(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.restoreString", data1, k2, k3);
    }

    public static String restoreString(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.restoreString", k1, k2, data3, k4);
    }

    public static String restoreString(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.restoreString", k1, k2, k3, data4);
    }

    public static String restoreString(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.restoreString", data1, k2, k3, k4, k5);
    }

    public static String restoreString(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.restoreString", k1, k2, k3, k4, data5);
    }

    public static String restoreText(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.restoreText", k1, k2, k3, k4, data5);
    }

    public static String reveal(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.reveal", data1, k2, k3);
    }

    public static String reveal(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.reveal", k1, k2, data3);
    }

    public static String reveal(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.reveal", k1, data2, k3, k4);
    }

    public static String reveal(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.reveal", k1, k2, data3, k4);
    }

    public static String reveal(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.reveal", k1, k2, k3, data4);
    }

    public static String reveal(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.reveal", k1, data2, k3, k4, k5);
    }

    public static String reveal(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.reveal", k1, k2, data3, k4, k5);
    }

    public static String reveal(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.reveal", k1, k2, k3, data4, k5);
    }

    public static String reveal(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.reveal", k1, k2, k3, k4, data5);
    }

    public static String revealString(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.revealString", k1, data2, k3, k4);
    }

    public static String revealString(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.revealString", k1, k2, data3, k4);
    }

    public static String revealString(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.revealString", k1, k2, k3, data4);
    }

    public static String revealString(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.revealString", k1, k2, data3, k4, k5);
    }

    public static String revealString(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.revealString", k1, k2, k3, data4, k5);
    }

    public static String revealString(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.revealString", k1, k2, k3, k4, data5);
    }

    public static String revealText(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.revealText", k1, k2, k3, data4, k5);
    }

    public static String translate(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.translate", k1, data2, k3, k4, k5);
    }

    public static String translate(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.translate", k1, k2, k3, k4, data5);
    }

    public static String unmask(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringCipher.unmask", k1, data2, k3);
    }

    public static String unmask(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.unmask", k1, k2, data3);
    }

    public static String unmask(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.unmask", k1, data2, k3, k4);
    }

    public static String unmask(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.unmask", k1, k2, data3, k4);
    }

    public static String unmask(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.unmask", k1, k2, k3, data4);
    }

    public static String unmask(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.unmask", k1, k2, k3, data4, k5);
    }

    public static String unmask(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.unmask", k1, k2, k3, k4, data5);
    }

    public static String unmaskString(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.unmaskString", k1, k2, data3, k4);
    }

    public static String unmaskString(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.unmaskString", k1, k2, k3, data4);
    }

    public static String unmaskString(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.unmaskString", k1, data2, k3, k4, k5);
    }

    public static String unmaskString(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.unmaskString", k1, k2, data3, k4, k5);
    }

    public static String unmaskString(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.unmaskString", k1, k2, k3, data4, k5);
    }

    public static String unpack(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.unpack", k1, k2, k3, data4);
    }

    public static String unpack(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.unpack", k1, k2, data3, k4, k5);
    }

    public static String unpack(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.unpack", k1, k2, k3, data4, k5);
    }

    public static String unpack(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringCipher.unpack", k1, k2, k3, k4, data5);
    }

    public static String unpackString(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.unpackString", k1, k2, k3, data4);
    }

    public static String unpackString(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.unpackString", k1, data2, k3, k4, k5);
    }

    public static String unscramble(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.unscramble", k1, k2, data3);
    }

    public static String unscramble(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.unscramble", data1, k2, k3, k4);
    }

    public static String unscramble(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringCipher.unscramble", k1, data2, k3, k4);
    }

    public static String unscramble(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringCipher.unscramble", k1, k2, k3, data4);
    }

    public static String unscramble(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.unscramble", data1, k2, k3, k4, k5);
    }

    public static String unscramble(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.unscramble", k1, k2, data3, k4, k5);
    }

    public static String unscramble(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringCipher.unscramble", k1, k2, k3, data4, k5);
    }

    public static String unscrambleString(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringCipher.unscrambleString", k1, k2, data3);
    }

    public static String unscrambleString(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringCipher.unscrambleString", data1, k2, k3, k4);
    }

    public static String unscrambleString(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringCipher.unscrambleString", k1, k2, data3, k4);
    }

    public static String unscrambleString(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.unscrambleString", data1, k2, k3, k4, k5);
    }

    public static String unscrambleText(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.unscrambleText", data1, k2, k3, k4, k5);
    }

    public static String unscrambleText(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.unscrambleText", k1, k2, data3, k4, k5);
    }

    public static String unwrap(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringCipher.unwrap", data1, k2, k3);
    }

    public static String unwrap(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.unwrap", data1, k2, k3, k4, k5);
    }

    public static String unwrap(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringCipher.unwrap", k1, data2, k3, k4, k5);
    }

    public static String unwrap(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringCipher.unwrap", k1, k2, data3, k4, k5);
    }
}
