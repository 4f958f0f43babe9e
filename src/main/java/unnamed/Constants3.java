package unnamed;

/**
 * Hidden-string stand-in: the texts of this constants class (link paths, cookie name, ad
 * placement ids by carrier or server) are hidden in the program; each is an opaque token made
 * from its name, never a decoded text. Lists have one entry per carrier (SKT, KT, LG U+).
 */
public final class Constants3 {

	public static final String tokenA = HiddenToken.of("Constants3.tokenA");
	public static final String tokenB = HiddenToken.of("Constants3.tokenB");
	public static final String basePath = HiddenToken.of("Constants3.basePath");
	public static final String cookieName = HiddenToken.of("Constants3.cookieName");
	public static final String agentB = HiddenToken.of("Constants3.agentB");
	public static final String[] listA = list("listA");
	public static final String[] listB = list("listB");
	public static final String[] listE = list("listE");

	private Constants3() {
	}

	private static String[] list(String name) {
		String[] values = new String[3];
		for (int i = 0; i < values.length; i++) {
			values[i] = HiddenToken.of("Constants3." + name, i);
		}
		return values;
	}
}
