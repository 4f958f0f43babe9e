package unnamed;

import android.content.Context;

import com.soldarix.io.packet.PacketDataU5af;

/**
 * The unload check request (U5, sent as 6005) under the names this layer builds it by: the same
 * packet as com.soldarix.io.packet.PacketDataU5af. The fields its caller doesn't give (telecom,
 * platform, user and account) go out blank.
 */
public class PacketBuilder6 extends PacketDataU5af {

    public PacketBuilder6(Context context) {
        super(context);
    }

    public byte[] getHeader() {
        return getType();
    }

    public byte[] getPayload() {
        return getBodyTotalLenByte();
    }

    public byte[] buildPacket(String cardNum, int amount, byte[] selectReply, byte[] initUnloadReply, String gubun,
                              String partner) {
        return makeBody("", "", cardNum, "", "", "", "", "", amount, 0, selectReply, initUnloadReply, gubun, partner);
    }
}
