package unnamed;

import com.soldarix.apdu.TmoneyApduResBalance;

/**
 * The balance reply (4-byte balance, then SW1 | SW2) under the names this layer reads it by: the
 * same record as com.soldarix.apdu.TmoneyApduResBalance.
 */
public class Address extends TmoneyApduResBalance {

    public Address(byte[] res) {
        super(res);
    }

    /** True when the reply carried the balance. */
    public boolean hasFullForm() {
        return isbResData();
    }

    public boolean isValid() {
        return isbResData();
    }

    /** The status word as hex, "9000" on success. */
    public String getSuffixId() {
        return getSW();
    }

    public String getNameCode() {
        return getSW();
    }

    /** The balance, -1 when the reply carried none. */
    public int getPrefixValue() {
        return getBalance();
    }
}
