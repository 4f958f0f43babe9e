/*
 * Holds a string value along with an index and a length that can be set but are not read back
 * here.
 */
package com.igaworks.ssp.common.data;

import unnamed.StringCipher;

public class ValueHolder {
    private String value;
    private int index;
    private int length;

    public String getValue() {
        return value;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setLength(int length) {
        this.length = length;
    }

    /**
     * The value starts from a StringCipher result rather than null, so getValue returns that until
     * setValue runs.
     */
    public ValueHolder() {
        this.value = StringCipher.decryptBytes9(-1223102221, new byte[0], 1697450459, -1542624504, 1084606405);
    }
}
