package unnamed;

import com.fenlera.ota.dto.OTAData05;
import com.fenlera.ota.parser.OTAParser05;

/**
 * The OTA answer 05 to the issue request (MembershipRequestBuilder.buildIssueRequest), read by
 * com.fenlera.ota's OTAParser05 into a DeviceInfo2: its app version is the data to run on the card.
 */
public class IssueResponseParser extends EncodedRecord2 {

    public IssueResponseParser(byte[] data) {
        super(data);
    }

    @Override
    public DumpableBean parseRecord() throws Exception {
        OTAData05 answer = (OTAData05) new OTAParser05(data).execute();
        DeviceInfo2 info = new DeviceInfo2();
        info.setAppVersion(answer.getENCR_DTA());
        return info;
    }
}
