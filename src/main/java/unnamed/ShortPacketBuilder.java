package unnamed;

import android.content.Context;

import com.fenlera.config.Config;
import com.fenlera.preferences.TmoneyData;
import com.soldarix.io.packet.PacketDataE5;

/**
 * The online-payment inquiry request (E5): its type, its body length and its body for a
 * transaction number, built by PacketDataE5 for this phone's telecom and platform.
 */
public class ShortPacketBuilder extends PacketDataE5 {

    public ShortPacketBuilder(Context context) {
        super(context);
    }

    public byte[] encodeText() {
        return getType();
    }

    public byte[] valueBytes() {
        return getBodyTotalLenByte();
    }

    public byte[] buildShortPacket(String trNo) {
        return makeBody(Config.getInstance(getContext()).getTelecom(), TmoneyData.getInstance(getContext()).getPlatform(), trNo);
    }
}
