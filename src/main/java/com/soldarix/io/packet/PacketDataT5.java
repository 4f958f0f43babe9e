package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.soldarix.utils.helper.StringHelper;

/**
 * Payment body: 586 bytes of fixed fields, then either a 50-byte account plus the 60-byte filler
 * or a single 110-byte account. Both layouts end at 696.
 */
public class PacketDataT5 extends PacketData {
	private final String TYPE = "T5";
	private final int BODY_TOTAL_LEN = 696;
	private final int FILLER_LEN = 60;

	public PacketDataT5(Context context) {
		super(context);
		setType(TYPE);
		setBodyTotalLen(BODY_TOTAL_LEN);
	}

	/**
	 * 결제메세지
	 * 
	 * @param telecom
	 *            이통사 구분
	 * @param platform
	 *            플랫폼구분코드
	 * @param cardNum
	 *            CARD카드번호
	 * @param userNo
	 *            회원번호
	 * @param gubun
	 *            구분
	 * @param way
	 *            결제방법 구분
	 * @param payMethod
	 *            결제 수단
	 * @param cardCmplCd
	 *            카드사 구분 코드
	 * @param payMethodVal
	 *            결제 수단 값
	 * @param reqAmt
	 *            요청 금액
	 * @param fee
	 *            수수료
	 * @param selChip
	 *            Select APDU Response
	 * @param iLodChip
	 *            INIT LOAD APDU
	 * @param tSign1
	 *            T Sign1
	 * @param reqDh
	 *            Client DH 데이터
	 * @param loadType
	 *            로드 구분
	 * @param encKey
	 *            암호화 Key
	 * @param account
	 *            계좌 정보
	 * @return byte[] 바이트 데이터
	 */
	public byte[] makeBody(String telecom, String platform, String cardNum, String userNo, String gubun, String way,
			String payMethod, String cardCmplCd, String payMethodVal, int reqAmt, int fee, byte[] selChip,
			byte[] iLodChip, String tSign1, String reqDh, String loadType, String encKey, String account) {
		int pos = 0;
		byte[] result = new byte[getBodyTotalLen()];
		ByteHelper.MEMSET(result, pos, (byte) ' ', getBodyTotalLen());

		// 이통사
		ByteHelper.STRNCPYToSpace(result, pos, PacketConstantsUtil.getMtelCo(getContext(), telecom).getBytes(), 0, 8);
		pos += 8;

		// 자신의 전화번호
		ByteHelper.STRNCPYToSpace(result, pos, DeviceInfoHelper.getLine1NumberLocaleRemove(getContext()).getBytes(), 0, 11);
		pos += 11;

		// CARD카드번호
		ByteHelper.STRNCPYToSpace(result, pos, cardNum.getBytes(), 0, 16);
		pos += 16;

		// 플랫폼구분코드
		ByteHelper.STRNCPYToSpace(result, pos, platform.getBytes(), 0, 2);
		pos += 2;

		// CLIENT version
		ByteHelper.STRNCPYToSpace(result, pos, AppInfoHelper.getAppVersion(getContext()).getBytes(), 0, 3);
		pos += 3;

		// 단말정보
		ByteHelper.STRNCPYToSpace(result, pos, DeviceInfoHelper.getAndroidOsVersion().getBytes(), 0, 10);
		pos += 10;

		// 단말기 모델 ID
		ByteHelper.STRNCPYToSpace(result, pos, DeviceInfoHelper.getModel().getBytes(), 0, 30);
		pos += 30;

		// UICC SERIAL no
		ByteHelper.STRNCPYToSpace(result, pos, DeviceInfoHelper.getSimSerialNumber(getContext()).getBytes(), 0, 40);
		pos += 40;

		// 구분
		ByteHelper.STRNCPYToSpace(result, pos, gubun.getBytes(), 0, 1);
		pos++;

		// 회원번호
		ByteHelper.STRNCPYToSpace(result, pos, userNo.getBytes(), 0, 12);
		pos += 12;

		// 결제방법 구분
		ByteHelper.STRNCPYToSpace(result, pos, way.getBytes(), 0, 2);
		pos += 2;

		// 결제 수단
		ByteHelper.STRNCPYToSpace(result, pos, payMethod.getBytes(), 0, 2);
		pos += 2;

		// 카드사 구분 코드
		ByteHelper.STRNCPYToSpace(result, pos, cardCmplCd.getBytes(), 0, 2);
		pos += 2;

		// 결제 수단 값
		ByteHelper.STRNCPYToSpace(result, pos, payMethodVal.getBytes(), 0, 35);
		pos += 35;

		// 요청 금액
		ByteHelper.STRNCPYToSpace(result, pos, StringHelper.lpad(String.valueOf(reqAmt), 6, "0").getBytes(), 0, 6);
		pos += 6;

		// 수수료
		ByteHelper.STRNCPYToSpace(result, pos, StringHelper.lpad(String.valueOf(fee), 6, "0").getBytes(), 0, 6);
		pos += 6;

		// Select APDU Response 53byte
		ByteHelper.BYTENCPY(result, pos, selChip, 0, 53);
		pos += 53;

		// INIT LOAD APDU
		ByteHelper.BYTENCPY(result, pos, iLodChip, 0, 32);
		pos += 32;

		// T Sign1
		ByteHelper.BYTENCPY(result, pos, tSign1.getBytes(), 0, 100);
		pos += 100;

		// Client DH 데이터
		ByteHelper.BYTENCPY(result, pos, reqDh.getBytes(), 0, 14);
		pos += 14;

		// 로드 구분
		ByteHelper.BYTENCPY(result, pos, loadType.getBytes(), 0, 1);
		pos++;

		// 암호화 Key
		ByteHelper.STRNCPYToSpace(result, pos, encKey.getBytes(), 0, 200);
		pos += 200;

		// 계좌 정보 (50byte 초과 시 filler 영역까지 사용)
		if (account != null && account.getBytes().length > 50) {
			ByteHelper.STRNCPYToSpace(result, pos, account.getBytes(), 0, 110);
			pos += 110;
		} else {
			if (account != null) {
				ByteHelper.STRNCPYToSpace(result, pos, account.getBytes(), 0, 50);
			}
			pos += 50;
			// filler
			pos += FILLER_LEN;
		}

		// Null if either account branch no longer lands exactly on 696.
		if (getBodyTotalLen() == pos) {
			return result;
		} else {
			return null;
		}
	}
}
