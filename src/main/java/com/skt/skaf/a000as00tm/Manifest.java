package com.skt.skaf.a000as00tm;

import unnamed.StringCipher;

public final class Manifest {

    public static final class permission {

        public static final String MAIN = StringCipher.decryptBytes8(new byte[]{}, 633808050, -791006515, 1406591555, -1457077535);
    }

	// stands in for a hidden string: an opaque token of its argument, never decoded text
	public static String decryptString(String encoded) {
		return unnamed.HiddenToken.of("Manifest.decryptString", encoded);
	}

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decodeString(String text) {
        return unnamed.HiddenToken.of("Manifest.decodeString", text);
    }
}
