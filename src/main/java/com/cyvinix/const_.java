package com.cyvinix;

import unnamed.HiddenToken;

/** Stands in for the program's hidden strings: each member returns an opaque token of its arguments, never the decoded text. */
public final class const_ {

    private const_() {
    }

    public static String S1(int k1) {
        return HiddenToken.of("const_.S1", k1);
    }

    public static String S2(int k1) {
        return HiddenToken.of("const_.S2", k1);
    }
}
