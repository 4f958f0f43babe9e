package unnamed;

import android.content.Context;

import com.fenlera.ota.packet.OTAPacket01;
import com.fenlera.ota.packet.OTAPacket02;
import com.fenlera.ota.utility.PacketMaker;

/**
 * The OTA requests of OtaHttpConnection and OtaConnection, made by com.fenlera.ota's PacketMaker:
 * the product list (02) and the issuer information for this phone (01).
 */
public class RequestFactory {

	private final PacketMaker packetMaker;

	public RequestFactory(Context context) {
		packetMaker = new PacketMaker(context);
	}

	/** 02: the card products the user may issue. */
	public PacketBuilder createRequest(String signToken, String authToken, String userId) {
		return new OtaPacketBuilder(OTAPacket02.PROGRAM_ID, packetMaker.getOTAPacket2(signToken, authToken, userId));
	}

	/** 01: the issuer's information for this phone and card. */
	public PacketBuilder forPhone(String key, String iccid, String phone, String cardNo) {
		return new OtaPacketBuilder(OTAPacket01.PROGRAM_ID, packetMaker.getOTAPacket1(key, iccid, phone, cardNo));
	}
}
