package unnamed;

import android.content.Context;

import com.soldarix.io.dto.Result1XDTO;
import com.soldarix.io.parser.Parser1X;

/**
 * Reads the server's 1X reply to a charge request (PacketBuilder3, the X1 request) with
 * com.soldarix.io.parser.Parser1X, as the ListItemData this layer reads: result code, message,
 * transaction number and the load APDU for the card.
 */
public class ListItemParser extends Parser1X {

    public ListItemParser(Context context) {
        super(context);
    }

    public Object process(byte[] data) throws Exception {
        Result1XDTO reply = (Result1XDTO) execute(data);
        ListItemData item = new ListItemData();
        item.setLabel(reply.getCode());
        item.setValue(reply.getMessage());
        item.setName(reply.getTrNo());
        item.setData(reply.getLoadApdu());
        return item;
    }
}
