package unnamed;

import com.fenlera.gspop.dto.EfIssuActCDTO;
import com.fenlera.gspop.packet.EfIssuActCPacket;
import com.fenlera.ota.dto.APDU;

/**
 * An issue step (ReflectiveRequestFactory.createFromList) sent as com.fenlera.gspop's EfIssuActC
 * message: the ClientInfo's fields in EfIssuActCDTO's order, its items as the card's APDU replies.
 */
public class SessionPacketBuilder extends OtaPacketBuilder {

    public SessionPacketBuilder(ClientInfo info) {
        super(EfIssuActCPacket.PROGRAM_ID, new EfIssuActCPacket(toMessage(info)));
    }

    private static EfIssuActCDTO toMessage(ClientInfo info) {
        EfIssuActCDTO data = new EfIssuActCDTO(null);
        data.setISSU_REQ_SNO(info.getPackageName());
        data.setMSG_DVS_CD(info.getBuildId());
        data.setTLCN_SERV_ID(info.getSecret());
        data.setMSG_SNO(info.getDebuggable());
        data.setSP_ID(info.getVersionName());
        data.setRST_CD(info.getBrand());
        data.setRTRM_YN(info.getManufacturer());
        data.setCardPrdInhrNo(info.getAppId());
        data.setUnicCardNo(info.getDeviceId());
        data.setTmcrNo(info.getOsVersion());
        data.setHndhTelNo(info.getCarrier());
        data.setTlcmCd(info.getModelName());
        data.setCardPrdId(info.getLocale());
        data.setDtaRecSno(info.getTimezone());
        data.setAfltPrdId(info.getNetworkType());
        data.setCardStaCd(info.getSdkVersion());
        data.setAppCnt(info.getState());
        for (MethodMatcher item : info.getItems()) {
            data.setTrmApdu(new APDU(item.getText(), item.getPatterns()));
        }
        data.setTL_PRRS_CD(info.getRegion());
        data.setRST_MSG(info.getCountry());
        return data;
    }
}
