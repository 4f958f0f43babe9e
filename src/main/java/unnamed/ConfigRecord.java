package unnamed;

import com.soldarix.apdu.TmoneyApduResSelect;

/**
 * The select reply (purse information, then SW1 | SW2) under the names this layer reads it by: the
 * same record as com.soldarix.apdu.TmoneyApduResSelect.
 */
public class ConfigRecord extends TmoneyApduResSelect {

    public ConfigRecord(byte[] res) {
        super(res);
    }

    public boolean isValid() {
        return isbResData();
    }

    /** The status word as hex, "9000" on success. */
    public String getNameCode() {
        return getSW();
    }

    public String getTailCode() {
        return getSW();
    }

    /** The card number. */
    public String getTimestamp() {
        return getIDep();
    }

    /** The user code. */
    public String getStatus() {
        return getUSERCODE();
    }
}
