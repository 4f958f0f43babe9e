/*
 * Holds string prefixes, most ending in a colon as URI schemes do; str02's two literals are joined
 * at compile time.
 */
package com.fenlera.constants;

public interface DefineConstants {
    public String str01 = "mtmoneynoti:";

    public String str02 = "https" + "://";

    public String str03 = "mtmoney:";
    public String str04 = "intent:";
    public String str05 = "market:";
    public String str06 = "";
    public String str07 = "mtmoneyinfo:";
    public String str08 = "mtmoneyevent:";
}
