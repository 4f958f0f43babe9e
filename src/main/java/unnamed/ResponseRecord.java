package unnamed;

import com.soldarix.apdu.TmoneyApduResInitUnLoad;

/**
 * The INIT UNLOAD reply under the names this layer reads it by: the same record as
 * com.soldarix.apdu.TmoneyApduResInitUnLoad.
 */
public class ResponseRecord extends TmoneyApduResInitUnLoad {

    public ResponseRecord(byte[] res) {
        super(res);
    }

    public boolean isValid() {
        return isbResData();
    }

    /** The status word as hex, "9000" on success. */
    public String getNameCode() {
        return getSW();
    }
}
