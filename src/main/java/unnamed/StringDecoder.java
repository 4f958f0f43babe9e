package unnamed;

/** Stands in for the program's hidden strings: each member returns an opaque token of its arguments, never the decoded text. */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decipher(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringDecoder.decipher", data1, k2, k3, k4);
    }

    public static String decipher(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringDecoder.decipher", k1, k2, k3, data4, k5);
    }

    public static String decode(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringDecoder.decode", data1, k2, k3);
    }

    public static String decode(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringDecoder.decode", k1, data2, k3);
    }

    public static String decode(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringDecoder.decode", k1, k2, data3);
    }

    public static String decode(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringDecoder.decode", data1, k2, k3, k4);
    }

    public static String decode(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringDecoder.decode", k1, data2, k3, k4);
    }

    public static String decode(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringDecoder.decode", k1, k2, data3, k4);
    }

    public static String decode(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringDecoder.decode", k1, k2, k3, data4);
    }

    public static String decode(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringDecoder.decode", data1, k2, k3, k4, k5);
    }

    public static String decode(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringDecoder.decode", k1, data2, k3, k4, k5);
    }

    public static String decode(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringDecoder.decode", k1, k2, data3, k4, k5);
    }

    public static String decode(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringDecoder.decode", k1, k2, k3, data4, k5);
    }

    public static String decode(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringDecoder.decode", k1, k2, k3, k4, data5);
    }

    public static String decodeBytesFirst(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringDecoder.decodeBytesFirst", data1, k2, k3, k4);
    }

    public static String decodeBytesIntIntInt(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringDecoder.decodeBytesIntIntInt", data1, k2, k3, k4);
    }

    public static String decodeBytesIntIntIntInt(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringDecoder.decodeBytesIntIntIntInt", data1, k2, k3, k4, k5);
    }

    public static String decodeBytesLast(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringDecoder.decodeBytesLast", k1, k2, k3, data4);
    }

    public static String decodeBytesLeading(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringDecoder.decodeBytesLeading", data1, k2, k3);
    }

    public static String decodeBytesSecond(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringDecoder.decodeBytesSecond", k1, data2, k3, k4);
    }

    public static String decodeBytesSecondOfFive(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringDecoder.decodeBytesSecondOfFive", k1, data2, k3, k4, k5);
    }

    public static String decodeBytesThird(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringDecoder.decodeBytesThird", k1, k2, data3, k4);
    }

    public static String decodeBytesThird(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringDecoder.decodeBytesThird", k1, k2, data3, k4, k5);
    }

    public static String decodeDataFirstFourInts(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringDecoder.decodeDataFirstFourInts", data1, k2, k3, k4, k5);
    }

    public static String decodeDataFirstThreeInts(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringDecoder.decodeDataFirstThreeInts", data1, k2, k3, k4);
    }

    public static String decodeDataFirstTwoInts(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringDecoder.decodeDataFirstTwoInts", data1, k2, k3);
    }

    public static String decodeDataFourthFourInts(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringDecoder.decodeDataFourthFourInts", k1, k2, k3, data4, k5);
    }

    public static String decodeDataLastFourInts(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringDecoder.decodeDataLastFourInts", k1, k2, k3, k4, data5);
    }

    public static String decodeDataLastThreeInts(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringDecoder.decodeDataLastThreeInts", k1, k2, k3, data4);
    }

    public static String decodeDataSecondFourInts(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringDecoder.decodeDataSecondFourInts", k1, data2, k3, k4, k5);
    }

    public static String decodeDataSecondThreeInts(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringDecoder.decodeDataSecondThreeInts", k1, data2, k3, k4);
    }

    public static String decodeDataThirdFourInts(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringDecoder.decodeDataThirdFourInts", k1, k2, data3, k4, k5);
    }

    public static String decodeFiveDataFifth(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringDecoder.decodeFiveDataFifth", k1, k2, k3, k4, data5);
    }

    public static String decodeFiveDataFirst(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringDecoder.decodeFiveDataFirst", data1, k2, k3, k4, k5);
    }

    public static String decodeFiveDataFourth(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringDecoder.decodeFiveDataFourth", k1, k2, k3, data4, k5);
    }

    public static String decodeFiveDataSecond(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringDecoder.decodeFiveDataSecond", k1, data2, k3, k4, k5);
    }

    public static String decodeFiveDataThird(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringDecoder.decodeFiveDataThird", k1, k2, data3, k4, k5);
    }

    public static String decodeFourDataFirst(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringDecoder.decodeFourDataFirst", data1, k2, k3, k4);
    }

    public static String decodeFourDataFourth(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringDecoder.decodeFourDataFourth", k1, k2, k3, data4);
    }

    public static String decodeFourDataSecond(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringDecoder.decodeFourDataSecond", k1, data2, k3, k4);
    }

    public static String decodeFourDataThird(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringDecoder.decodeFourDataThird", k1, k2, data3, k4);
    }

    public static String decodeFourKeysBytesFourth(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringDecoder.decodeFourKeysBytesFourth", k1, k2, k3, data4, k5);
    }

    public static String decodeFourKeysBytesLast(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringDecoder.decodeFourKeysBytesLast", k1, k2, k3, k4, data5);
    }

    public static String decodeFourKeysBytesSecond(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringDecoder.decodeFourKeysBytesSecond", k1, data2, k3, k4, k5);
    }

    public static String decodeFourKeysBytesThird(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringDecoder.decodeFourKeysBytesThird", k1, k2, data3, k4, k5);
    }

    public static String decodeHead2(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringDecoder.decodeHead2", data1, k2, k3);
    }

    public static String decodeHead3(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringDecoder.decodeHead3", data1, k2, k3, k4);
    }

    public static String decodeHead4(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringDecoder.decodeHead4", data1, k2, k3, k4, k5);
    }

    public static String decodeIntBytesInt(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringDecoder.decodeIntBytesInt", k1, data2, k3);
    }

    public static String decodeIntBytesIntIntInt(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringDecoder.decodeIntBytesIntIntInt", k1, data2, k3, k4, k5);
    }

    public static String decodeIntIntBytes(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringDecoder.decodeIntIntBytes", k1, k2, data3);
    }

    public static String decodeIntIntBytesInt(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringDecoder.decodeIntIntBytesInt", k1, k2, data3, k4);
    }

    public static String decodeIntIntBytesIntInt(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringDecoder.decodeIntIntBytesIntInt", k1, k2, data3, k4, k5);
    }

    public static String decodeIntIntIntBytes(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringDecoder.decodeIntIntIntBytes", k1, k2, k3, data4);
    }

    public static String decodeIntIntIntBytesInt(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringDecoder.decodeIntIntIntBytesInt", k1, k2, k3, data4, k5);
    }

    public static String decodeKeysThenBytes(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringDecoder.decodeKeysThenBytes", k1, k2, k3, k4, data5);
    }

    public static String decodeMid2(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringDecoder.decodeMid2", k1, data2, k3);
    }

    public static String decodeMid3(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringDecoder.decodeMid3", k1, k2, data3, k4);
    }

    public static String decodeMid4(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringDecoder.decodeMid4", k1, data2, k3, k4, k5);
    }

    public static String decodeTail2(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringDecoder.decodeTail2", k1, k2, data3);
    }

    public static String decodeTail4(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringDecoder.decodeTail4", k1, k2, k3, k4, data5);
    }

    public static String decodeThreeDataFirst(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringDecoder.decodeThreeDataFirst", data1, k2, k3);
    }

    public static String decodeThreeDataSecond(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringDecoder.decodeThreeDataSecond", k1, data2, k3);
    }

    public static String decodeThreeDataThird(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringDecoder.decodeThreeDataThird", k1, k2, data3);
    }

    public static String decodeTwoKeys(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringDecoder.decodeTwoKeys", k1, data2, k3);
    }

    public static String decrypt(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringDecoder.decrypt", k1, data2, k3, k4, k5);
    }

    public static String decryptBytes1(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringDecoder.decryptBytes1", data1, k2, k3);
    }

    public static String decryptBytes10(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringDecoder.decryptBytes10", k1, k2, data3, k4, k5);
    }

    public static String decryptBytes11(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringDecoder.decryptBytes11", k1, k2, k3, data4, k5);
    }

    public static String decryptBytes12(int k1, int k2, int k3, int k4, byte[] data5) {
        return HiddenToken.of("StringDecoder.decryptBytes12", k1, k2, k3, k4, data5);
    }

    public static String decryptBytes2(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringDecoder.decryptBytes2", k1, data2, k3);
    }

    public static String decryptBytes3(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringDecoder.decryptBytes3", k1, k2, data3);
    }

    public static String decryptBytes4(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringDecoder.decryptBytes4", data1, k2, k3, k4);
    }

    public static String decryptBytes5(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringDecoder.decryptBytes5", k1, data2, k3, k4);
    }

    public static String decryptBytes5(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringDecoder.decryptBytes5", k1, k2, k3, data4);
    }

    public static String decryptBytes6(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringDecoder.decryptBytes6", k1, k2, data3, k4);
    }

    public static String decryptBytes7(int k1, int k2, int k3, byte[] data4) {
        return HiddenToken.of("StringDecoder.decryptBytes7", k1, k2, k3, data4);
    }

    public static String decryptBytes8(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringDecoder.decryptBytes8", data1, k2, k3, k4, k5);
    }

    public static String decryptBytes9(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringDecoder.decryptBytes9", k1, data2, k3, k4, k5);
    }

    public static String expand(byte[] data1, int k2, int k3) {
        return HiddenToken.of("StringDecoder.expand", data1, k2, k3);
    }

    public static String recover(byte[] data1, int k2, int k3, int k4) {
        return HiddenToken.of("StringDecoder.recover", data1, k2, k3, k4);
    }

    public static String resolve(int k1, int k2, byte[] data3) {
        return HiddenToken.of("StringDecoder.resolve", k1, k2, data3);
    }

    public static String restore(int k1, byte[] data2, int k3) {
        return HiddenToken.of("StringDecoder.restore", k1, data2, k3);
    }

    public static String reveal(int k1, int k2, byte[] data3, int k4) {
        return HiddenToken.of("StringDecoder.reveal", k1, k2, data3, k4);
    }

    public static String reveal(int k1, int k2, int k3, byte[] data4, int k5) {
        return HiddenToken.of("StringDecoder.reveal", k1, k2, k3, data4, k5);
    }

    public static String unmask(int k1, byte[] data2, int k3, int k4, int k5) {
        return HiddenToken.of("StringDecoder.unmask", k1, data2, k3, k4, k5);
    }

    public static String unmask(int k1, int k2, byte[] data3, int k4, int k5) {
        return HiddenToken.of("StringDecoder.unmask", k1, k2, data3, k4, k5);
    }

    public static String unscramble(byte[] data1, int k2, int k3, int k4, int k5) {
        return HiddenToken.of("StringDecoder.unscramble", data1, k2, k3, k4, k5);
    }

    public static String unwrap(int k1, byte[] data2, int k3, int k4) {
        return HiddenToken.of("StringDecoder.unwrap", k1, data2, k3, k4);
    }

    // the hidden-string members that the protector put on the generated R classes, which aapt's R can't hold

    public static String decodeString(String text1) {
        return HiddenToken.of("R.decodeString", text1);
    }

    public static String decodeText(String text1) {
        return HiddenToken.of("R.decodeText", text1);
    }

    public static String decryptString(String text1) {
        return HiddenToken.of("R.iIIIiiiiiIIi", text1);
    }
}
