/*
 * Defines nine short mode values and a global, publicly writable level that starts at MODE_TWO.
 */
package unnamed;

public class ModeConstants {
    public static final short MODE_ONE = 1;
    public static final short MODE_TWO = 2;
    public static final short MODE_THREE = 3;
    public static final short MODE_FOUR = 4;
    public static final short MODE_FIVE = 5;
    public static final short MODE_SIX = 6;
    public static final short MODE_SEVEN = 7;
    public static final short MODE_EIGHT = 8;
    public static final short MODE_NINE = 9;

    public static short level = MODE_TWO;

    /**
     * Accepts any short without checking it against the MODE constants.
     */
    public static void setLevel(short level){ModeConstants.level = level;}
}
