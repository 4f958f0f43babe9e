/*
 * Holds shared scan constants: a false flag, the version number 1, and four preference keys built
 * from StringCipher values.
 */
package net.melvivio.d3o.scan;

import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

import unnamed.StringCipher;

public final class ScanConstants {

    public static final boolean FLAG_DISABLED = false;

    public static final int VERSION_ONE = 1;

    /**
     * Each key comes from a method call, so it is not a compile-time constant; it is computed
     * once, when the class is first initialised.
     */
    public static final String PREF_KEY_POLICY = DroidXState.decodeString(StringCipher.decryptBytes2(500766200,new byte[]{},275284551));
    public static final String PREF_KEY_TIMESTAMP = DroidXState.decodeString(StringCipher.decryptBytes1(new byte[]{},-899789292,37664367));
    public static final String PREF_KEY_STATUS = ServiceCallbackController.decodeString(StringCipher.decryptBytes11(-1695874154,220958229,1011946916, new byte[]{}, -734091150));
    public static final String PREF_KEY_ENGINE = ServiceCallbackController.decodeString(StringCipher.decryptBytes4(new byte[]{},1396352834,117455972, 719853478));
}
