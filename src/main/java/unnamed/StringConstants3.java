/*
 * Holds sixty-six string constants, each produced when the interface initializes by calling one of
 * twelve StringCipher decoder variants with an empty byte array and two to four int arguments.
 * Because the values come from method calls rather than literals, they are not compile-time
 * constants. The first read of any field runs every call below in declaration order, and later
 * reads get the stored results. The variants differ in how many ints they take and where the array
 * sits among them, so the argument order must match the variant named.
 */
package unnamed;

/**
 * <p> String constants decoded at class load through {@link StringCipher}. </p>
 */
public interface StringConstants3 {
    /**
     * Variants 1 to 3 take two ints, 4 to 7 take three, and 8 to 12 take four. Within each group
     * the array moves one place to the right as the number rises, so decryptBytes8 takes the array
     * first and then four ints. Changing any int, or switching variant with matching types, still
     * compiles but changes the decoded text.
     */
    String encodedText01 = StringCipher.decryptBytes8(
            new byte[]{},
            -849578687,-1338926392,-2069028683,-1694821367);
    /**
     * decryptBytes5 takes one int, then the array, then two ints.
     */
    String encodedText02 = StringCipher.decryptBytes5(-677701,
            new byte[]{},
            -376478865,1850895557);
    /**
     * decryptBytes12 puts all four ints before the array, the same shape EmptyContext uses in fold
     * and toString.
     */
    String encodedText03 = StringCipher.decryptBytes12(-1869567293,849586536,397599523,1011129053,new byte[]{});
    String encodedText04 = StringCipher.decryptBytes12(-532120611,-747589289,1713595138,-20481434,new byte[]{});
    /**
     * decryptBytes4 takes the array first and then three ints, one fewer than decryptBytes8.
     */
    String encodedText05 = StringCipher.decryptBytes4(
            new byte[]{},
            -2002535905,-1787764967,881038613);
    /**
     * decryptBytes10 splits its four ints two and two around the array, as LegacyDefaults also
     * does.
     */
    String encodedText06 = StringCipher.decryptBytes10(1911913564,-1481225797,
            new byte[]{},
            -1416377817,-1266054830);
    /**
     * decryptBytes7 takes three ints and then the array, closing the three-int group.
     */
    String encodedText07 = StringCipher.decryptBytes7(815743338,-1100007783,1113219597,
            new byte[]{});
    String encodedText08 = StringCipher.decryptBytes12(1569698587,-1199950158,-1634900173,1647125678,
            new byte[]{});
    String encodedText09 = StringCipher.decryptBytes7(-1962522761,-575434564,2052953945,
            new byte[]{});
    /**
     * decryptBytes3 takes two ints and then the array; together with decryptBytes1 and
     * decryptBytes2 it forms the shortest group.
     */
    String encodedText10 = StringCipher.decryptBytes3(1927940963,-1821158351,
            new byte[]{});
    String encodedText11 = StringCipher.decryptBytes10(-457682404,-599234985,
            new byte[]{},
            240960403,-750853872);
    String encodedText12 = StringCipher.decryptBytes7(-1608981297,1403401852,389706209,
            new byte[]{});
    String encodedText13 = StringCipher.decryptBytes4(
            new byte[]{},
            -1586306474,-1482169980,340685240);
    /**
     * decryptBytes11 places the array between three leading ints and one trailing int.
     */
    String encodedText14 = StringCipher.decryptBytes11(-1430248645,-59834394,1704654822,
            new byte[]{},
            -951816132);
    String encodedText15 = StringCipher.decryptBytes7(1244099426,-97738652,995077369,
            new byte[]{});
    String encodedText16 = StringCipher.decryptBytes10(396688996,1389798695,
            new byte[]{},
            -1422417706,-95416473);
    String encodedText17 = StringCipher.decryptBytes11(-209405769,269586052,1159561653,
            new byte[]{},
            1172814992);
    String encodedText18 = StringCipher.decryptBytes10(-1166302381,-2034577545,
            new byte[]{},
            375448233,1974958445);
    /**
     * decryptBytes1 takes the array first and then two ints.
     */
    String encodedText19 = StringCipher.decryptBytes1(
            new byte[]{},
            -1293706413,352612906);
    /**
     * decryptBytes6 takes two ints, the array, then one int, the shape EmptyContext.plus uses for
     * its check.
     */
    String encodedText20 = StringCipher.decryptBytes6(-1204436497,-1926869088,
            new byte[]{},
            -564303954);
    String encodedText21 = StringCipher.decryptBytes10(1638807115,1728684565,
            new byte[]{},
            1718158482,1441791019);
    /**
     * decryptBytes2 wraps the array with one int on each side, as EmptyContext does in get and
     * minusKey.
     */
    String encodedText22 = StringCipher.decryptBytes2(-77979965,
            new byte[]{},
            -1268633383);
    String encodedText23 = StringCipher.decryptBytes1(
            new byte[]{},
            -1694852444,315682373);
    /**
     * decryptBytes9 takes one int, the array, then three ints.
     */
    String encodedText24 = StringCipher.decryptBytes9(1813652956,
            new byte[]{},
            -1310596538,-1817949387,760143858);
    String encodedText25 = StringCipher.decryptBytes12(676525586,1101355745,-498750323,-696403730,
            new byte[]{});
    String encodedText26 = StringCipher.decryptBytes2(2123783486,
            new byte[]{},
            222247845);
    String encodedText27 = StringCipher.decryptBytes3(367689325,-1247844324,
            new byte[]{});
    String encodedText28 = StringCipher.decryptBytes8(
            new byte[]{},
            -777698202,-2136598015,678896026,2062379009);
    String encodedText29 = StringCipher.decryptBytes5(1745788819,
            new byte[]{},
            -1539822115,-1323109535);
    String encodedText30 = StringCipher.decryptBytes2(501462396,
            new byte[]{},
            1043547132);
    String encodedText31 = StringCipher.decryptBytes2(-1845030867,
            new byte[]{},
            -1332856859);
    String encodedText32 = StringCipher.decryptBytes4(
            new byte[]{},
            -1973811456,-1309504714,1312218508);
    /**
     * Interface fields are implicitly public, static and final, so none can be reassigned, and
     * every implementing class sees these names directly.
     */
    String encodedText33 = StringCipher.decryptBytes12(1781061868,-239521937,-1373903673,1815189518,
            new byte[]{});
    String encodedText34 = StringCipher.decryptBytes8(
            new byte[]{},
            -664333639,1931873481,500759379,1420694799);
    String encodedText35 = StringCipher.decryptBytes1(
            new byte[]{},
            1945984803,1971079504);
    String encodedText36 = StringCipher.decryptBytes7(-249714695,971148686,700846318,
            new byte[]{});
    String encodedText37 = StringCipher.decryptBytes11(1293660125,1352263655,941515194,
            new byte[]{},
            -678507431);
    String encodedText38 = StringCipher.decryptBytes10(-352244102,1645112024,
            new byte[]{},
            1062069840,1946276601);
    String encodedText39 = StringCipher.decryptBytes10(919246135,1807631996,
            new byte[]{},
            1139608988,-1767696);
    String encodedText40 = StringCipher.decryptBytes11(1391061211,-113140071,1300810603,
            new byte[]{},
            43118181);
    String encodedText41 = StringCipher.decryptBytes12(859332811,-1676784744,1315408223,49387888,
            new byte[]{});
    String encodedText42 = StringCipher.decryptBytes4(
            new byte[]{},
            -944897894,-225677032,67556304);
    String encodedText43 = StringCipher.decryptBytes11(1556034268,-1983559102,542734656,
            new byte[]{},
            1349335454);
    String encodedText44 = StringCipher.decryptBytes11(-1979478827,-1928907902,266549398,
            new byte[]{},
            229173612);
    String encodedText45 = StringCipher.decryptBytes12(112702303,-292244588,418382917,227041112,
            new byte[]{});
    String encodedText46 = StringCipher.decryptBytes10(1491286390,898799290,
            new byte[]{},
            -1729270695,-2098072250);
    String encodedText47 = StringCipher.decryptBytes11(853941958,-1432369394,1511598724,
            new byte[]{},
            -96906102);
    String encodedText48 = StringCipher.decryptBytes4(
            new byte[]{},
            1821891338,1402853199,866249568);
    String encodedText49 = StringCipher.decryptBytes2(-1594997349,
            new byte[]{},
            176105644);
    String encodedText50 = StringCipher.decryptBytes8(
            new byte[]{},
            -830413772,1833070143,819320125,-551773507);
    String encodedText51 = StringCipher.decryptBytes4(
            new byte[]{},
            252555862,1920037093,-176742412);
    String encodedText52 = StringCipher.decryptBytes10(-514779112,2139412145,
            new byte[]{},
            1043323878,-780583180);
    String encodedText53 = StringCipher.decryptBytes5(-325792523,
            new byte[]{},
            -1615532244,-1743812302);
    String encodedText54 = StringCipher.decryptBytes1(
            new byte[]{},
            -1838528586,-894862576);
    String encodedText55 = StringCipher.decryptBytes9(-584564943,
            new byte[]{},
            -1191449273,-877759648,208190406);
    String encodedText56 = StringCipher.decryptBytes7(-1588018890,-603571835,1851007211,
            new byte[]{});
    String encodedText57 = StringCipher.decryptBytes2(517478760,
            new byte[]{},
            -428976941);
    String encodedText58 = StringCipher.decryptBytes12(-1141862003,1836138882,-546579423,-1938683149,
            new byte[]{});
    String encodedText59 = StringCipher.decryptBytes3(-2074120054,-285449060,
            new byte[]{});
    String encodedText60 = StringCipher.decryptBytes3(-1367560756,-547556146,
            new byte[]{});
    String encodedText61 = StringCipher.decryptBytes1(
            new byte[]{},
            881147993,1315250609);
    String encodedText62 = StringCipher.decryptBytes7(-2063441113,-695755103,23014687,
            new byte[]{});
    String encodedText63 = StringCipher.decryptBytes10(864254510,-595594559,
            new byte[]{},
            232138742,680314319);
    String encodedText64 = StringCipher.decryptBytes3(-1237603403,1235606493,
            new byte[]{});
    String encodedText65 = StringCipher.decryptBytes6(-1256000579,-517097642,
            new byte[]{},
            -1202089610);
    /**
     * If any initializer above throws, the interface fails with ExceptionInInitializerError, and
     * later reads of any field fail with NoClassDefFoundError.
     */
    String encodedText66 = StringCipher.decryptBytes10(97366487,-114907101,
            new byte[]{},
            -466469676,130473367);
}
