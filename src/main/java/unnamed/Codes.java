/*
 * Named integer constants, shared by implementing or referring to this interface; values span 0 to
 * 1001 and are not listed in numeric order.
 */
package unnamed;

public interface Codes {
	int OPTION_0 = 0;
	int OPTION_10 = 10;
	int OPTION_20 = 20;
	int OPTION_21 = 21;
	int OPTION_22 = 22;
	int OPTION_23 = 23;
	int OPTION_24 = 24;
	int OPTION_25 = 25;
	int OPTION_26 = 26;
	int OPTION_27 = 27;
	int OPTION_28 = 28;
	int OPTION_29 = 29;
	int OPTION_30 = 30;
	int OPTION_31 = 31;
	int OPTION_32 = 32;
	int OPTION_52 = 52;
	int OPTION_500 = 500;
	int OPTION_1000 = 1000;
	int OPTION_1001 = 1001;
	int OPTION_53 = 53;
	int OPTION_54 = 54;
}
