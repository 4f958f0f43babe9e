package com.skt.skaf.a000as00tm;

import unnamed.StringCipher;

public final class Manifest {

    public static final class permission {

        public static final String MAIN = StringCipher.decryptBytes8(new byte[]{}, 633808050, -791006515, 1406591555, -1457077535);
    }
}
