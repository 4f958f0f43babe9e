/*
 * Exposes nine native methods that each return a key or identifier string, backed by a native
 * library whose name is decoded and loaded once when the class initializes.
 */
package com.fenlera.usim.ndk;

import unnamed.StringCipher;

public class UsimKey {

    public native String getKtAppKey();
    public native String getKtUfinKey();
    public native String getLguAppKey();
    public native String getLguTappKey();
    public native String getLguTuiccIdEncKey();
    public native String getLguUiccIdEncKey();
    public native String getSkAppKey();
    public native String getSkStId();
    public native String getSkTstId();

    static {
        System.loadLibrary(StringCipher.decryptBytes12(747992620, -1076222152, 469082000, -51038605, new byte[] {}));
    }
}
