/*
 * Holds fourteen integer codes and twenty-nine string constants. Each string is the result of a
 * StringCipher call made when the interface is initialized.
 */
package unnamed;

/**
 * Integer codes and encoded string constants.
 */
public interface ConfigKeys2 {
    /**
     * The code values do not follow declaration order. CODE_03 is 8, CODE_04 to CODE_08 run from 3
     * to 7, and no code here holds 10 or 13, so look values up by name rather than assuming a
     * sequence.
     */
    public static final int CODE_01 = 1;
    public static final int CODE_02 = 2;
    public static final int CODE_03 = 8;
    public static final int CODE_04 = 3;
    public static final int CODE_05 = 4;
    public static final int CODE_06 = 5;
    public static final int CODE_07 = 6;
    public static final int CODE_08 = 7;
    public static final int CODE_09 = 9;
    public static final int CODE_10 = 11;
    public static final int CODE_11 = 12;
    /**
     * CODE_13 and CODE_14 are also swapped relative to their names: 16 is declared before 15.
     */
    public static final int CODE_12 = 14;
    public static final int CODE_13 = 16;
    public static final int CODE_14 = 15;

    /**
     * The TEXT constants come from method calls, so they are not compile-time constants. Callers
     * read them at run time instead of having them inlined, and any failure in StringCipher
     * surfaces while this interface is being initialized.
     */
    public static final String TEXT_01 = StringCipher.decryptBytes7(742248494, 381387569, 205001184, new byte[]{});
    public static final String TEXT_02 = StringCipher.decryptBytes12(1810956793, 1988436653, -145270955, 275880442, new byte[]{});
    public static final String TEXT_03 = StringCipher.decryptBytes8(new byte[]{}, -635363146, 1712199439, -1662243200, 1783836343);
    public static final String TEXT_04 = StringCipher.decryptBytes1(new byte[]{11}, 1550693239, -300240896);
    public static final String TEXT_05 = StringCipher.decryptBytes3(-2064482580, 700718723, new byte[]{-42});
    public static final String TEXT_06 = StringCipher.decryptBytes3(832362012, 454654750, new byte[]{-46});
    public static final String TEXT_07 = StringCipher.decryptBytes9(-1617332970, new byte[]{-82}, 994816254, 1533520240, 1968365172);
    public static final String TEXT_08 = StringCipher.decryptBytes9(-1643448823, new byte[]{-11}, -463323763, -1130273325, -915854089);
    public static final String TEXT_09 = StringCipher.decryptBytes11(-1654606015, -1079263567, -194989939, new byte[]{-38}, 1749756438);
    public static final String TEXT_10 = StringCipher.decryptBytes8(new byte[]{}, -999396535, 829057954, -1197245504, 468603715);
    /**
     * TEXT_11 uses exactly the same arguments as TEXT_08. In the same way, TEXT_13 repeats
     * TEXT_05, TEXT_21 repeats TEXT_06 and TEXT_23 repeats TEXT_07.
     */
    public static final String TEXT_11 = StringCipher.decryptBytes9(-1643448823, new byte[]{-11}, -463323763, -1130273325, -915854089);
    public static final String TEXT_12 = StringCipher.decryptBytes11(642513149, 1015426572, -499524158, new byte[]{}, -1219446196);
    public static final String TEXT_13 = StringCipher.decryptBytes3(-2064482580, 700718723, new byte[]{-42});
    public static final String TEXT_14 = StringCipher.decryptBytes10(-1709299322, -2026711873, new byte[]{-99, 98}, -1089405399, 1285914861);
    public static final String TEXT_15 = StringCipher.decryptBytes6(1247104056, 865359628, new byte[]{72}, 983828902);
    public static final String TEXT_16 = StringCipher.decryptBytes9(1360914401, new byte[]{}, 1670268771, 377528246, -785320731);
    public static final String TEXT_17 = StringCipher.decryptBytes1(new byte[]{-9}, 115441677, 1971903186);
    public static final String TEXT_18 = StringCipher.decryptBytes10(1338295865, -682339864, new byte[]{}, 324899511, 831899361);
    public static final String TEXT_19 = StringCipher.decryptBytes10(-64871257, -1290473619, new byte[]{65}, -1060893004, 542703419);
    public static final String TEXT_20 = StringCipher.decryptBytes5(506902991, new byte[]{95, 115}, 595540985, -1434545377);
    public static final String TEXT_21 = StringCipher.decryptBytes3(832362012, 454654750, new byte[]{-46});
    public static final String TEXT_22 = StringCipher.decryptBytes7(-401690551, -1354321532, -1442852673, new byte[]{-125, 7});
    public static final String TEXT_23 = StringCipher.decryptBytes9(-1617332970, new byte[]{-82}, 994816254, 1533520240, 1968365172);
    public static final String TEXT_24 = StringCipher.decryptBytes1(new byte[]{-73, 62}, -1589058589, -1850947972);
    public static final String TEXT_25 = StringCipher.decryptBytes5(-1660745434, new byte[]{87}, 612917631, -885002159);
    public static final String TEXT_26 = StringCipher.decryptBytes5(535072390, new byte[]{}, 1223207774, 25696237);
    public static final String TEXT_27 = StringCipher.decryptBytes2(1952523871, new byte[]{72}, 123651816);
    public static final String TEXT_28 = StringCipher.decryptBytes5(-2124636254, new byte[]{-15, 85}, -1399850901, 1945559724);
    public static final String TEXT_29 = StringCipher.decryptBytes6(-266503784, 272471767, new byte[]{}, -1875388252);
}
