package unnamed;

import android.content.Context;

import com.soldarix.io.packet.PacketDataR0;

/**
 * The refund check request (R0, sent as 6013) under the names this layer builds it by: the same
 * packet as com.soldarix.io.packet.PacketDataR0.
 */
public class RequestPacketBuilder extends PacketDataR0 {

    public RequestPacketBuilder(Context context) {
        super(context);
    }

    public byte[] getHeader() {
        return getType();
    }

    public byte[] getPayload() {
        return getBodyTotalLenByte();
    }

    public byte[] buildPacket(String telecom, String platform, String cardNum, String userNo, int amount, int fee,
                              byte[] selectReply, byte[] initLoadReply, String gubun, String partner) {
        return makeBody(telecom, platform, cardNum, userNo, amount, fee, selectReply, initLoadReply, gubun, partner);
    }
}
