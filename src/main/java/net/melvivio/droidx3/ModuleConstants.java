/*
 * Holds the release and build version strings as public, mutable statics, each decoded once at
 * class initialisation from StringCipher output through StringDecoder.
 */
package net.melvivio.droidx3;

import net.melvivio.d3o.library.StringDecoder;

import unnamed.StringCipher;

public class ModuleConstants {

	public static String DroidXReleaseVersion = StringDecoder.decodeString(StringCipher.decryptBytes5(-1852385577, new byte[]{}, 151798465, -731071514));

	public static String DroidXBuildVersion = StringDecoder.decodeString(StringCipher.decryptBytes11(-524509663, 1696085352, 1302534257, new byte[]{}, 2141829961));
}
