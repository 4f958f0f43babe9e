package unnamed;

import android.content.Context;

import com.soldarix.io.packet.PacketData;
import com.soldarix.utils.helper.ByteHelper;

/**
 * The Soldarix auto-load setting request (PrepaidLoadSettingSoldarixInstance, request 6002): the
 * caller's ten values in its order, each space-padded to a fixed width, as the other Soldarix
 * bodies are laid out (PacketDataC0 and kin).
 */
public class AutoLoadPacketBuilder extends PacketData {

    private static final String TYPE = "AL";
    // card info, gubun, three request values, reserved, fourth value, setting code, option, device id
    private static final int[] WIDTHS = {40, 2, 20, 20, 20, 20, 20, 2, 20, 40};

    public AutoLoadPacketBuilder(Context context) {
        super(context);
        setType(TYPE);
        int total = 0;
        for (int width : WIDTHS) {
            total += width;
        }
        setBodyTotalLen(total);
    }

    public byte[] makeBody(String... values) {
        byte[] body = new byte[getBodyTotalLen()];
        ByteHelper.MEMSET(body, 0, (byte) ' ', body.length);
        int position = 0;
        for (int i = 0; i < WIDTHS.length; i++) {
            String value = i < values.length && values[i] != null ? values[i] : "";
            ByteHelper.STRNCPYToSpace(body, position, value.getBytes(), 0, WIDTHS[i]);
            position += WIDTHS[i];
        }
        return body;
    }
}
