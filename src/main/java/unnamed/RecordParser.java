package unnamed;

import com.fenlera.gspop.dto.EfIssuActCDTO;
import com.fenlera.gspop.parser.EfIssuActCParser;
import com.fenlera.ota.dto.APDU;

/**
 * The answer to an issue step (the card's replies sent back through ReflectiveRequestFactory),
 * read by com.fenlera.gspop's EfIssuActCParser into a ClientInfo: the card fields in the order
 * MembershipIssuer fills them, the card state, whether the server sends more (RTRM_YN), the TL
 * response code and the next commands for the card.
 */
public class RecordParser extends EncodedRecord2 {

    public RecordParser(byte[] data) {
        super(data);
    }

    @Override
    public DumpableBean parseRecord() throws Exception {
        EfIssuActCDTO answer = (EfIssuActCDTO) new EfIssuActCParser(data).execute();
        ClientInfo info = new ClientInfo();
        info.setDescription(answer.getISSU_REQ_SNO());
        info.setAppId(answer.getCardPrdInhrNo());
        info.setDeviceId(answer.getUnicCardNo());
        info.setOsVersion(answer.getTmcrNo());
        info.setCarrier(answer.getHndhTelNo());
        info.setModelName(answer.getTlcmCd());
        info.setLocale(answer.getCardPrdId());
        info.setTimezone(answer.getDtaRecSno());
        info.setNetworkType(answer.getAfltPrdId());
        info.setSdkVersion(answer.getCardStaCd());
        info.setHost(answer.getCardStaCd());
        info.setPath(answer.getRTRM_YN());
        info.setRegion(answer.getTL_PRRS_CD());
        if (answer.getTrmApduList() != null) {
            for (APDU apdu : answer.getTrmApduList()) {
                info.addItem(new MethodMatcher(apdu.getCMD(), apdu.getSW()));
            }
        }
        return info;
    }
}
