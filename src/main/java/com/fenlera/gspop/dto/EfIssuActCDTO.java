package com.fenlera.gspop.dto;

import android.content.Context;

import com.fenlera.ota.dto.APDU;
import com.fenlera.ota.dto.OTAData;

import java.util.ArrayList;
import java.util.List;

/**
 * GSPOP 교통 카드 발급 (EfIssuActC) 메시지: the card's issue data (실물카드정보, product ids, card
 * status) and the terminal APDUs of one issue round.
 */
public class EfIssuActCDTO extends OTAData {
	private String CardPrdInhrNo = "";	// 실물카드정보 카드상품고유번호
	private String UnicCardNo = "";		// 실물카드정보 고유카드번호
	private String TmcrNo = "";			// 실물카드정보 대중교통카드번호
	private String HndhTelNo = "";		// 실물카드정보 핸드폰번호
	private String TlcmCd = "";			// 실물카드정보 이동통신사코드
	private String CardPrdId = "";		// 카드상품ID
	private String DtaRecSno = "";		// 데이터레코드일련번호
	private String AfltPrdId = "";		// 제휴상품ID
	private String CardStaCd = "";		// 카드상태코드
	private int AppCnt;					// 애플리케이션 갯수
	private final List<APDU> TrmApdu = new ArrayList<APDU>();

	public EfIssuActCDTO(Context context) {
	}

	public String getCardPrdInhrNo() { return CardPrdInhrNo; }
	public void setCardPrdInhrNo(String cardPrdInhrNo) { CardPrdInhrNo = cardPrdInhrNo; }
	public String getUnicCardNo() { return UnicCardNo; }
	public void setUnicCardNo(String unicCardNo) { UnicCardNo = unicCardNo; }
	public String getTmcrNo() { return TmcrNo; }
	public void setTmcrNo(String tmcrNo) { TmcrNo = tmcrNo; }
	public String getHndhTelNo() { return HndhTelNo; }
	public void setHndhTelNo(String hndhTelNo) { HndhTelNo = hndhTelNo; }
	public String getTlcmCd() { return TlcmCd; }
	public void setTlcmCd(String tlcmCd) { TlcmCd = tlcmCd; }
	public String getCardPrdId() { return CardPrdId; }
	public void setCardPrdId(String cardPrdId) { CardPrdId = cardPrdId; }
	public String getDtaRecSno() { return DtaRecSno; }
	public void setDtaRecSno(String dtaRecSno) { DtaRecSno = dtaRecSno; }
	public String getAfltPrdId() { return AfltPrdId; }
	public void setAfltPrdId(String afltPrdId) { AfltPrdId = afltPrdId; }
	public String getCardStaCd() { return CardStaCd; }
	public void setCardStaCd(String cardStaCd) { CardStaCd = cardStaCd; }
	public int getAppCnt() { return AppCnt; }
	public void setAppCnt(int appCnt) { AppCnt = appCnt; }

	/** Adds one terminal APDU to the round. */
	public void setTrmApdu(APDU apdu) { TrmApdu.add(apdu); }
	public List<APDU> getTrmApduList() { return TrmApdu; }
}
