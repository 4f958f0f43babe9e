/*
 * Holds the program's string constants as static final fields, each filled once during class
 * initialization by calling one of several StringCipher methods with integer arguments and an
 * empty byte array. The trailing fields depend on a Logger2.Mode read at initialization: four
 * private resolver methods switch on that mode and pick a different StringCipher call for each
 * case. Java initializes static fields in textual order, so mode must stay above title,
 * legacyFooter, subtitle and hint, and footer just reuses the legacyFooter reference. Each value
 * is fixed for the life of the loaded class.
 */
package unnamed;

/**
 * Declared final so it cannot be subclassed; it declares no constructor, so the compiler-supplied
 * public one remains, though every member is static and needs no instance.
 */
public final class ConstantStrings {
    /**
     * Each constant is computed by a StringCipher call chosen per field; the method variant and
     * the position of its int arguments differ from field to field, so changing a value means
     * replacing the whole call rather than editing a literal.
     */
    public final static String textConstant01 = StringCipher.decryptBytes10(1386061663, 51941238, new byte[0], -1169271823, 989430795);
    public final static String textConstant02 = StringCipher.decryptBytes6(-879109134, 1138576785, new byte[0], 2123320067);
    public final static String textConstant03 = StringCipher.decryptBytes10(1878160415, -308635700, new byte[0], -924063712, -176684517);
    public final static String textConstant04 = StringCipher.decryptBytes5(-1655256745, new byte[0], -139273830, -132787093);
    public final static String textConstant05 = StringCipher.decryptBytes11(2129381505, 444386078, -2126368926, new byte[0], -671247226);
    public final static String textConstant06 = StringCipher.decryptBytes11(667128015, -668962320, -543604494, new byte[0], 250251198);
    public final static String textConstant07 = StringCipher.decryptBytes7(-506785879, -999962675, 470268409, new byte[0]);
    public final static String textConstant08 = StringCipher.decryptBytes5(-1125258244, new byte[0], 7454357, -2105417335);

    /**
     * Private, so these two values are reachable only from code inside this class; they are still
     * computed during class initialization, in declaration order with their neighbours.
     */
    private final static String privateText01 = StringCipher.decryptBytes8(new byte[0], 936293547, 2023297542, -619561859, 1996900980);
    private final static String privateText02 = StringCipher.decryptBytes4(new byte[0], 187536319, 1432011448, -782637525);

    /**
     * Every call in this class passes an empty byte array, and the int arguments use the full
     * signed range, negative values included, so their sign carries no special meaning here.
     */
    public final static String textConstant09 = StringCipher.decryptBytes1(new byte[0], 703086116, 1422845448);
    public final static String textConstant10 = StringCipher.decryptBytes7(18228089, 1112560262, -1965047945, new byte[0]);
    public final static String textConstant11 = StringCipher.decryptBytes7(-833390311, -621562495, -282247711, new byte[0]);
    public final static String textConstant12 = StringCipher.decryptBytes11(-264258606, -878826075, 1216555462, new byte[0], 1889873796);
    public final static String textConstant13 = StringCipher.decryptBytes6(2037606488, 1585582689, new byte[0], 1574971063);
    public final static String textConstant14 = StringCipher.decryptBytes3(1336535290, 21067769, new byte[0]);
    public final static String textConstant15 = StringCipher.decryptBytes10(-1943133533, -119323062, new byte[0], 188335990, 2124640625);
    public final static String textConstant16 = StringCipher.decryptBytes9(-167749112, new byte[0], 1603926838, 609476450, 581936186);
    public final static String textConstant17 = StringCipher.decryptBytes6(-988416735, 764510346, new byte[0], 2003691527);
    public final static String textConstant18 = StringCipher.decryptBytes10(-931666438, 236514298, new byte[0], 1584774781, -1645084175);
    public final static String textConstant19 = StringCipher.decryptBytes1(new byte[0], -1471106183, 1346936159);
    public final static String textConstant20 = StringCipher.decryptBytes8(new byte[0], 1724228245, -916558132, -601282476, 802478170);
    public final static String textConstant21 = StringCipher.decryptBytes11(-1049970889, -424288222, -994010704, new byte[0], 748976553);
    public final static String textConstant22 = StringCipher.decryptBytes2(-2111631076, new byte[0], -764892089);
    public final static String textConstant23 = StringCipher.decryptBytes11(-638635328, -1316965159, 1272818434, new byte[0], 478316719);
    public final static String textConstant24 = StringCipher.decryptBytes3(-972014810, 65284554, new byte[0]);
    public final static String textConstant25 = StringCipher.decryptBytes1(new byte[0], -2029026410, 1568239165);
    public final static String textConstant26 = StringCipher.decryptBytes2(2039023729, new byte[0], 1938721438);
    public final static String textConstant27 = StringCipher.decryptBytes12(1560059741, 145330936, 1673890366, 1932902333, new byte[0]);
    public final static String textConstant28 = StringCipher.decryptBytes3(874308497, -1646508628, new byte[0]);
    public final static String textConstant29 = StringCipher.decryptBytes7(470443611, 398996395, -1093171520, new byte[0]);
    public final static String textConstant30 = StringCipher.decryptBytes6(817856445, 74161409, new byte[0], -1893072972);
    public final static String textConstant31 = StringCipher.decryptBytes8(new byte[0], 1277287300, 1016318256, -842332885, 1842608975);
    public final static String textConstant32 = StringCipher.decryptBytes12(708740745, -261069708, 397132164, -1138563203, new byte[0]);
    public final static String textConstant33 = StringCipher.decryptBytes5(-845620721, new byte[0], 716584514, 1910190415);
    public final static String textConstant34 = StringCipher.decryptBytes3(-2081887121, -1367520533, new byte[0]);
    public final static String textConstant35 = StringCipher.decryptBytes12(-1609780279, 36974337, 278233108, -2106603280, new byte[0]);
    public final static String textConstant36 = StringCipher.decryptBytes7(-525782676, -1611014789, -1127856926, new byte[0]);
    public final static String textConstant37 = StringCipher.decryptBytes3(-701063398, -384109256, new byte[0]);
    public final static String textConstant38 = StringCipher.decryptBytes5(1698360426, new byte[0], -777760009, 503211569);
    public final static String textConstant39 = StringCipher.decryptBytes10(398736833, 1950573432, new byte[0], 162501075, -1107644116);
    public final static String textConstant40 = StringCipher.decryptBytes8(new byte[0], 2026138335, -182880002, 1779852411, -923037721);

    /**
     * The annotation only makes the compiler warn where the field is used; it is still public and
     * initialized in order like the others.
     */
    @Deprecated
    public final static String textConstant41 = StringCipher.decryptBytes11(409793600, 453241422, -2073880867, new byte[0], -82964042);
    public final static String textConstant42 = StringCipher.decryptBytes7(2002278219, 1860111188, -597860725, new byte[0]);
    public final static String textConstant43 = StringCipher.decryptBytes8(new byte[0], 462199434, -322984011, 1728050004, -2059985311);
    public final static String textConstant44 = StringCipher.decryptBytes1(new byte[0], -845798493, -1366782451);
    public final static String textConstant45 = StringCipher.decryptBytes5(-1826923523, new byte[0], 13878859, -1163889835);
    public final static String textConstant46 = StringCipher.decryptBytes7(-1438128159, -828945920, 1650576497, new byte[0]);
    public final static String textConstant47 = StringCipher.decryptBytes3(1543332459, -1095473914, new byte[0]);
    public final static String textConstant48 = StringCipher.decryptBytes4(new byte[0], 825923386, 1421306186, -865432659);
    public final static String textConstant49 = StringCipher.decryptBytes12(190550109, -1707439175, 1325219745, -1835942212, new byte[0]);
    public final static String textConstant50 = StringCipher.decryptBytes11(-1186418467, -1615757184, 1330108836, new byte[0], -733686958);
    public final static String textConstant51 = StringCipher.decryptBytes1(new byte[0], 1373188525, -96628563);
    public final static String textConstant52 = StringCipher.decryptBytes11(-2095107676, 852396387, -1940888222, new byte[0], -1017066372);
    public final static String textConstant53 = StringCipher.decryptBytes1(new byte[0], -78717684, -2134128876);
    public final static String textConstant54 = StringCipher.decryptBytes5(-287184880, new byte[0], -221946157, -1627471139);
    public final static String textConstant55 = StringCipher.decryptBytes11(265590396, -452222856, 103690209, new byte[0], -465287711);
    public final static String textConstant56 = StringCipher.decryptBytes7(-315691166, 247913431, -1705040190, new byte[0]);

    /**
     * Read once, before any resolver runs; the initializers below switch on it, so moving this
     * line under them would leave it null at that point and the switch would throw
     * NullPointerException, surfacing as ExceptionInInitializerError when the class first loads.
     */
    public static final Logger2.Mode mode = Logger2.Mode.current();
    /**
     * Calls resolveTitle during initialization, which depends on mode already being set above.
     */
    public static final String title = resolveTitle();

    /**
     * Marked deprecated, yet footer on the next line is assigned this same reference, so both
     * names always hold one String object.
     */
    @Deprecated
    public static final String legacyFooter = resolveFooter();
    /**
     * Must stay after legacyFooter: reading a later static field by simple name in an initializer
     * is a compile error.
     */
    public static final String footer = legacyFooter;
    public static final String subtitle = resolveSubtitle();
    public static final String hint = resolveHint();

    /**
     * Returns one StringCipher result per mode constant; with no default branch, any Mode value
     * not listed falls out of the switch to the null return.
     */
    private static String resolveTitle() {
        switch (mode) {
            case FIFTH:
                // The FIFTH branch makes the identical call, same method and same arguments, in
                // all four resolvers, so in that mode title, subtitle, footer and hint all come
                // from one argument set.
                return StringCipher.decryptBytes10(1937504131, 1959031606, new byte[0], 937005116, 1048290369);
            case FOURTH:
                return StringCipher.decryptBytes9(-537078046, new byte[0], 1845546173, 1796305163, -1897737106);
            case THIRD:
                return StringCipher.decryptBytes1(new byte[0], -649816045, 382432138);
            case SECOND:
                return StringCipher.decryptBytes8(new byte[0], -313234898, -1062548890, 1719720856, -552872038);
            case FIRST:
                return StringCipher.decryptBytes6(1503408846, 1747520004, new byte[0], 2027106496);
        }
        // Reached only for a Mode constant outside the five cases, leaving title null.
        return null;
    }



    /**
     * Same shape as resolveTitle, but each case other than FIFTH uses its own call, distinct from
     * the title's.
     */
    private static String resolveSubtitle() {
        switch (mode) {
            case FIFTH:
                return StringCipher.decryptBytes10(1937504131, 1959031606, new byte[0], 937005116, 1048290369);
            case FOURTH:
                return StringCipher.decryptBytes5(1483304949, new byte[0], -448846239, 1235621485);
            case THIRD:
                return StringCipher.decryptBytes9(1303523066, new byte[0], -1670857189, -1207219811, 1373812614);
            case SECOND:
                return StringCipher.decryptBytes5(-1912684342, new byte[0], 1297481746, -872146020);
            case FIRST:
                return StringCipher.decryptBytes4(new byte[0], 1362718154, -851639212, 497940587);
        }
        // As in resolveTitle, an unlisted Mode constant leaves subtitle null.
        return null;
    }

    /**
     * Feeds legacyFooter and therefore footer too; the per-mode calls again differ from the other
     * resolvers except in the FIFTH case.
     */
    private static String resolveFooter() {
        switch (mode) {
            case FIFTH:
                return StringCipher.decryptBytes10(1937504131, 1959031606, new byte[0], 937005116, 1048290369);
            case FOURTH:
                return StringCipher.decryptBytes5(-1430976757, new byte[0], 947212793, -527812712);
            case THIRD:
                return StringCipher.decryptBytes1(new byte[0], 302931237, -794578394);
            case SECOND:
                return StringCipher.decryptBytes3(-1565547896, 145983662, new byte[0]);
            case FIRST:
                return StringCipher.decryptBytes7(691302064, -512565896, 955671759, new byte[0]);
        }
        // An unlisted Mode constant leaves both legacyFooter and footer null.
        return null;
    }

    /**
     * Groups modes by fall-through: FOURTH and THIRD share one call, SECOND and FIRST share
     * another, so hint takes at most three distinct argument sets across the five listed modes.
     */
    private static String resolveHint() {
        switch (mode) {
            case FIFTH:
                return StringCipher.decryptBytes10(1937504131, 1959031606, new byte[0], 937005116, 1048290369);
            case FOURTH:
            case THIRD:
                return StringCipher.decryptBytes5(244959887, new byte[0], -23206299, 1060347669);
            case SECOND:
            case FIRST:
                return StringCipher.decryptBytes7(-1436408483, 479956016, -927305596, new byte[0]);
        }
        // Reached for any Mode constant the switch does not list, leaving hint null.
        return null;
    }




}
