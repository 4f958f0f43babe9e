/*
 * Builds the 378-byte body of a "U5" packet. After the 120-byte common block it carries user_no, a
 * name, bank code and name, account number, amount, fee and two raw chip responses. The
 * constructor stores type and length on PacketData. makeBody reads the length back, fills a buffer
 * with byte 32 and writes each field at a running offset. It returns the buffer only if the
 * offsets add up to that length.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.soldarix.utils.helper.StringHelper;

/**
 * 패킷 바디 데이터 만들기
 *
 */
public class PacketDataU5 extends PacketData {
	
	private final String TYPE 				= "U5";					/** 타입 */
	
	/**
	 * 378 is 120 common bytes + 12+20+3+50+20+6+6+53+32 = 322 written bytes, plus 56 filler.
	 */
	private final int BODY_TOTAL_LEN 		= 378;					/** 전체 body 길이 */
	
	private final int USER_NO_LEN		 	= 12;					/** User no 길이 */
	private final int NAME_LEN			 	= 20;					/** 이름 길이 */
	private final int BANK_CD_LEN			= 3;					/** 은행 코드 */
	private final int BANK_NAME_LEN			= 50;					/** 은행 이름 */
	private final int ACCOUNT_NO_LEN		= 20;					/** 계좌번호 */ 
	private final int AMT_LEN		 		= 6;					/** 이체할 금액  */
	private final int FEE_LEN		 		= 6;					/** 수수료 */
	private final int SEL_CHIP_LEN		 	= 53;					/** 칩선택 길이 */
	private final int IUNLOAD_LEN		 	= 32;					/** 칩Iunload 길이 */

	private final int FILLER_LEN 			= 56;					/** 필러 */
	
	
	/**
	 * 생성자 ...
	 */
	public PacketDataU5(Context context) 
	{
		super(context);
		
		setType(TYPE);
		setBodyTotalLen(BODY_TOTAL_LEN);
	}
	
	/**
	 * 패킷 전문 추가 SendU5 데이터 넣기 ...
	 */
	public byte[] makeBody(
			String telecom, String platform, String cardnum, String user_no, String name,
			String bank_cd, String bank_name, String account_no, int amt, int fee,
			byte[] selChip, byte[] iUnLodChip ) {
		int len 		= 0;
	    int startLen 	= 0;

		byte[] tmpByte;
		
		tmpByte = new byte[getBodyTotalLen()];
		ByteHelper.MEMSET(tmpByte, 0, (byte) 32, getBodyTotalLen());
		
		//공통
		ByteHelper.STRNCPYToSpace(tmpByte, startLen, PacketConstantsUtil.getMtelCo(getContext(),telecom).getBytes(), 0, len = 8);				//MVNO구분코드	8
		// Each call sets len to its field width and this line adds it to startLen, so a field's
		// offset is the sum of all widths written before it.
		startLen += len;
		ByteHelper.STRNCPYToSpace(tmpByte, startLen, DeviceInfoHelper.getLine1NumberLocaleRemove(getContext()).getBytes(), 0, len = 11);		//전화번호			11
		startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, cardnum.getBytes(), 0, len = 16);											//카드번호			16
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, platform.getBytes(), 0, len = 2);				                //Platform
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, AppInfoHelper.getAppVersion(getContext()).getBytes(), 0, len = 3);			//App Version		3
		startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, DeviceInfoHelper.getAndroidOsVersion().getBytes(), 0, len = 10);					//안드로이드 OS		10
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, DeviceInfoHelper.getModel().getBytes(), 0, len = 30);								//기계모델			30
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, DeviceInfoHelper.getSimSerialNumber(getContext()).getBytes(), 0, len = 40);				//유심고유번호		40
		
        //U5
        startLen += len;
        // The U5 fields start at offset 120, right after the common block.
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, user_no.getBytes(), 0, len = USER_NO_LEN);																				//User no			12
        startLen += len;
        // name and bank_name are encoded by byteArrayToEuckrWithSpace with their slot widths, 20
        // and 50. Their encoding is therefore chosen by that helper, not by the platform default
        // charset that getBytes() uses.
        byte[] nameTmp = ByteHelper.byteArrayToEuckrWithSpace(name, NAME_LEN);															//이름
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, nameTmp, 0, len = NAME_LEN);
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, bank_cd.getBytes(), 0, len = BANK_CD_LEN);																				//은행코드			3
        startLen += len;
        nameTmp = ByteHelper.byteArrayToEuckrWithSpace(bank_name, BANK_NAME_LEN);													//은행이름			50
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, nameTmp, 0, len = BANK_NAME_LEN);
        startLen += len;
        // The account number sits at offsets 205 to 224, after name at 132, bank code at 152 and
        // bank name at 155.
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, account_no.getBytes(), 0, len = ACCOUNT_NO_LEN);																		//계좌번호			20
        startLen += len;
        // amt and fee are written as decimal text left-padded with '0' to 6 characters, so amt
        // 1500 becomes "001500".
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, StringHelper.lpad(String.valueOf(amt), AMT_LEN, "0").getBytes(), 0, len = AMT_LEN);							//이체할 금액			6
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, StringHelper.lpad(String.valueOf(fee), FEE_LEN, "0").getBytes(), 0, len = FEE_LEN);								//수수료				6
		startLen += len;
        // The two chip arrays are copied as raw bytes: selChip at offsets 237 to 289 and
        // iUnLodChip at 290 to 321.
        ByteHelper.BYTENCPY(tmpByte, startLen, selChip, 0, len = SEL_CHIP_LEN);																						//칩선택						53
		startLen += len;
        ByteHelper.BYTENCPY(tmpByte, startLen, iUnLodChip, 0, len = IUNLOAD_LEN);																						//칩Iunload						32

        
        startLen += len;
        // 322 + 56 = 378. A mismatch with getBodyTotalLen() makes makeBody return null, so callers
        // must check for it.
        startLen += FILLER_LEN;

        //리턴
        return getBodyTotalLen() == startLen ? tmpByte : null;
	}
}
