package unnamed;

import com.soldarix.apdu.TmoneyApduResInitLoad;

/**
 * The INIT LOAD reply under the names this layer reads it by: the same record as
 * com.soldarix.apdu.TmoneyApduResInitLoad.
 */
public class CommandResponse extends TmoneyApduResInitLoad {

    public CommandResponse(byte[] res) {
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
