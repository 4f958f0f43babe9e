package unnamed;

import com.fenlera.ota.constants.OTAPacketConstants;
import com.fenlera.ota.packet.OTAPacket;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * An OTA request built by com.fenlera.ota's PacketMaker, sent through PacketBuilder's record
 * format: its payload is the OTA packet's body (the packet without its header).
 */
public class OtaPacketBuilder extends PacketBuilder {

	private final OTAPacket packet;

	public OtaPacketBuilder(String programId, OTAPacket packet) {
		super(programId);
		this.packet = packet;
	}

	@Override
	protected byte[] getPayload() {
		try {
			byte[] whole = packet.makePacket().getBytes("EUC-KR");
			return Arrays.copyOfRange(whole, Math.min(OTAPacketConstants.HEADER_LEN, whole.length), whole.length);
		} catch (UnsupportedEncodingException e) {
			return new byte[0];
		}
	}
}
