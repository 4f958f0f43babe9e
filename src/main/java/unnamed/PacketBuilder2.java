package unnamed;

import android.content.Context;

import com.soldarix.io.packet.PacketDataU6;

/**
 * The unload result report (U6, sent as 6006) under the names this layer builds it by: the same
 * packet as com.soldarix.io.packet.PacketDataU6. Telecom and platform, which its caller doesn't
 * give, go out blank.
 */
public class PacketBuilder2 extends PacketDataU6 {

    public PacketBuilder2(Context context) {
        super(context);
    }

    public byte[] getHeader() {
        return getType();
    }

    public byte[] getPayload() {
        return getBodyTotalLenByte();
    }

    public byte[] buildPacket(String cardNum, String gubun, String trNo, byte[] initUnloadReply, byte[] unloadReply,
                              byte[] unloadApdu, String tsign, String requestTime, String partner) {
        return makeBody("", "", cardNum, gubun, trNo, initUnloadReply, unloadReply, unloadApdu, tsign, requestTime, partner);
    }
}
