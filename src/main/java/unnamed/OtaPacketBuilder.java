package unnamed;

import com.fenlera.ota.packet.OTAPacket;

/**
 * An OTA request built by com.fenlera.ota's PacketMaker, sent through PacketBuilder's record
 * format: its payload is the OTA packet's body.
 */
public class OtaPacketBuilder extends PacketBuilder {

	private final OTAPacket packet;

	public OtaPacketBuilder(String programId, OTAPacket packet) {
		super(programId);
		this.packet = packet;
	}

	@Override
	protected byte[] getPayload() {
		return packet.body();
	}
}
