package com.fenlera.gspop;

import android.content.Context;

import com.soldarix.log.LogHelper;
import com.fenlera.gspop.dto.EfIssuActCDTO;
import com.fenlera.gspop.packet.EfIssuActCPacket;
import com.fenlera.ota.dto.APDU;
import com.fenlera.ota.packet.OTAPacket;

import java.util.List;

/**
 * GSPOP 메세지 (DTO) ==> OTA (APDU 전문)
 */
public class GspopOtaPacketMaker {
	private final String TAG = GspopOtaPacketMaker.class.getSimpleName();
	private Context mContext;

	public GspopOtaPacketMaker(Context context) {
		mContext = context;
	}


	public OTAPacket getEfIssuActC(String ISSU_REQ_SNO,		// 발행요청 일련번호
									   String CardPrdInhrNo,	// 실물카드정보일련번호
									   String UnicCardNo,		// 실물카드정보고유카드번호
									   String TmcrNo,			// 실물카드정보대중교통카드번호
									   String HndhTelNo,		// 실물카드정보핸드폰번호
									   String TlcmCd,			// 실물카드정보이동통신사코드
									   String CardPrdId,		// 카드상품ID
									   String DtaRecSno,		// 데이터레코드일련번호
									   String AfltPrdId,		// 제휴상품ID
									   String CardStaCd,		// 카드상태코드
									   List<APDU> apdu			// apdu 정보
	) {

		EfIssuActCDTO efIssuActCDTO = new EfIssuActCDTO(mContext);
		efIssuActCDTO.setISSU_REQ_SNO(ISSU_REQ_SNO);	//발행요청일렬번호
		efIssuActCDTO.setMSG_DVS_CD("1");				//메시지구분코드
		efIssuActCDTO.setTLCN_SERV_ID("123");			//텔레콤 서비스 ID	//@TODO ID 확정
		efIssuActCDTO.setMSG_SNO(1);					//메시지 일렬번호	//@TODO
		efIssuActCDTO.setSP_ID("");						//SP ID				//@TODO
		efIssuActCDTO.setRST_CD("0");					//결과코드			//@TODO
		efIssuActCDTO.setRTRM_YN("1");					//재전송 여부		//@TODO

		efIssuActCDTO.setCardPrdInhrNo(CardPrdInhrNo);	//실물카드정보	카드상품고유번호
		efIssuActCDTO.setUnicCardNo(UnicCardNo);		//실물카드정보	고유카드번호
		efIssuActCDTO.setTmcrNo(TmcrNo);				//실물카드정보	대중교통카드번호
		efIssuActCDTO.setHndhTelNo(HndhTelNo);			//실물카드정보	핸드폰번호
		efIssuActCDTO.setTlcmCd(TlcmCd);				//실물카드정보	이동통신사코드
		efIssuActCDTO.setCardPrdId(CardPrdId);			//카드상품ID
		efIssuActCDTO.setDtaRecSno(DtaRecSno);			//데이터레코드일련번호
		efIssuActCDTO.setAfltPrdId(AfltPrdId);			//제휴상품ID
		efIssuActCDTO.setCardStaCd(CardStaCd);			//카드상태코드
		efIssuActCDTO.setAppCnt(0);						//애플리케이션 갯수

		for(int i=0; i<apdu.size(); i++) {
			LogHelper.d(TAG, i +  "):" + apdu.get(i));
			efIssuActCDTO.setTrmApdu(apdu.get(i));
		}
		efIssuActCDTO.setTL_PRRS_CD("");				// TL 응답코드
		efIssuActCDTO.setRST_MSG("");					// 결과 메시지

		return new EfIssuActCPacket(efIssuActCDTO);

	}

}
