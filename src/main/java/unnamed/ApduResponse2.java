package unnamed;

import com.soldarix.apdu.TmoneyApduResUnLoad;

/**
 * The reply to a server-made card command such as unload (4-byte balance, 4 more bytes, then
 * SW1 | SW2) under the names this layer reads it by: the same record as
 * com.soldarix.apdu.TmoneyApduResUnLoad.
 */
public class ApduResponse2 extends TmoneyApduResUnLoad {

    public ApduResponse2(byte[] res) {
        super(res);
    }

    public boolean isSuccess() {
        return isbResData();
    }

    public boolean isValid() {
        return isbResData();
    }

    /** The status word as hex, "9000" on success. */
    public String getStatusWord() {
        return getSW();
    }

    public String getNameCode() {
        return getSW();
    }

    /** The balance left on the card, -1 when the reply carried none. */
    public int getRemainingCount() {
        return getBalance();
    }

    public int getPrefixValue() {
        return getBalance();
    }
}
