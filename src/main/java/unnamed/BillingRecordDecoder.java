package unnamed;

import android.content.Context;

import com.soldarix.io.dto.Result5UDTO;
import com.soldarix.io.parser.Parser5U;

/**
 * Reads the server's 5U reply to an unload check (PacketBuilder6, the U5 request) with
 * com.soldarix.io.parser.Parser5U, as the EncodedRecord this layer reads: result code, message,
 * transaction number and the UNLOAD APDU for the card.
 */
public class BillingRecordDecoder extends Parser5U {

    public BillingRecordDecoder(Context context) {
        super(context);
    }

    public Object process(byte[] data) throws Exception {
        Result5UDTO reply = (Result5UDTO) execute(data);
        EncodedRecord record = new EncodedRecord();
        record.setLabel(reply.getCode());
        record.setValue(reply.getMessage());
        record.setName(reply.getTrNo());
        record.setData(reply.getUnload());
        return record;
    }
}
