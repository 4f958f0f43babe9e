/*
 * Holds named char constants for punctuation, currency, typographic and math symbols, each given
 * as a decimal code with its hex value beside it, plus a singleton INSTANCE built in the static
 * initializer.
 */
package unnamed;

public final class HtmlEntities {
    /**
     * Private, so INSTANCE is the only object; the constants are static and need no instance.
     */
    private HtmlEntities() {

    }
    /**
     * Every code here is below 0x10000, so each fits in a single char; this first group is ASCII.
     */
    public static final char QUOTE = 34;    // 0x0022
    public static final char DOLLAR = 36;   // 0x0024
    public static final char AMP = 38;      // 0x0026
    public static final char LT = 60;       // 0x003C
    public static final char GT = 62;       // 0x003E
    /**
     * Latin-1 codes from 160 to 215; declaration order is not numeric, for example TIMES at 215
     * comes before CENT at 162.
     */
    public static final char NBSP = 160;    // 0x00A0
    public static final char TIMES = 215;   // 0x00D7
    public static final char CENT = 162;    // 0x00A2
    public static final char POUND = 163;   // 0x00A3
    public static final char SECTION = 167; // 0x00A7
    public static final char COPYRIGHT = 169; // 0x00A9
    public static final char LAQUO = 171;   // 0x00AB
    public static final char RAQUO = 187;   // 0x00BB
    public static final char REGISTERED = 174; // 0x00AE
    public static final char DEGREE = 176;  // 0x00B0
    public static final char PLUS_MINUS = 177; // 0x00B1
    public static final char PILCROW = 182; // 0x00B6
    public static final char MIDDOT = 183;  // 0x00B7
    public static final char HALF = 189;    // 0x00BD
    /**
     * From here the codes run from 0x2013 to 0x2265: general punctuation, then currency,
     * letterlike and math operator signs.
     */
    public static final char NDASH = 8211;  // 0x2013
    public static final char MDASH = 8212;  // 0x2014
    public static final char LSQUO = 8216;  // 0x2018
    public static final char RSQUO = 8217;  // 0x2019
    public static final char SBQUO = 8218;  // 0x201A
    public static final char LDQUO = 8220;  // 0x201C
    public static final char RDQUO = 8221;  // 0x201D
    public static final char BDQUO = 8222;  // 0x201E
    public static final char DAGGER = 8224; // 0x2020
    public static final char DDAGGER = 8225; // 0x2021
    public static final char BULLET = 8226; // 0x2022
    public static final char HELLIP = 8230; // 0x2026
    public static final char PRIME = 8242;  // 0x2032
    public static final char DPRIME = 8243; // 0x2033
    public static final char EURO = 8364;   // 0x20AC
    public static final char TRADE = 8482;  // 0x2122
    public static final char ASYMP = 8776;  // 0x2248
    public static final char NOT_EQUAL = 8800; // 0x2260
    public static final char LESS_EQUAL = 8804; // 0x2264
    public static final char GREATER_EQUAL = 8805; // 0x2265

    /**
     * Assigned once in the static block below, so it is non-null once the class is initialized.
     */
    public static final HtmlEntities INSTANCE;

    static {
        INSTANCE = new HtmlEntities();
    }
}
