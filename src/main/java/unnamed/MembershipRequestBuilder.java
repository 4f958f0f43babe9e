package unnamed;

import android.content.Context;

import com.fenlera.ota.packet.OTAPacket04;
import com.fenlera.ota.utility.PacketMaker;

/**
 * The membership card's issue requests, made by com.fenlera.ota's PacketMaker: the status request
 * (message 01, as RequestFactory.forPhone) and the issue request (answered by message 05).
 */
public class MembershipRequestBuilder extends RequestFactory {

    private final PacketMaker packetMaker;

    public MembershipRequestBuilder(Context context) {
        super(context);
        packetMaker = new PacketMaker(context);
    }

    public PacketBuilder buildStatusRequest(String issueRequestNo, String iccid, String phone, String cardNo) {
        return forPhone(issueRequestNo, iccid, phone, cardNo);
    }

    public PacketBuilder buildIssueRequest(String issueRequestNo, String iccid, String phone) {
        return new OtaPacketBuilder(OTAPacket04.PROGRAM_ID, packetMaker.getOTAPacket5(issueRequestNo, iccid, phone));
    }
}
