package unnamed;

import com.soldarix.apdu.TmoneyApduResInitUnLoad;

/**
 * The reply to the card's init-unload command (TmoneyApduCmd APDU_INIT_UNLOAD: 30 data bytes, then
 * SW1 | SW2) under the names this layer reads it by: the same record as
 * com.soldarix.apdu.TmoneyApduResInitUnLoad.
 */
public class ApduResponse3 extends TmoneyApduResInitUnLoad {

    public ApduResponse3(byte[] res) {
        super(res);
    }

    public boolean isValid() {
        return isbResData();
    }

    public boolean isSuccess() {
        return isbResData();
    }

    /** The status word as hex, "9000" on success. */
    public String getNameCode() {
        return getSW();
    }

    public String getStatusWord() {
        return getSW();
    }
}
