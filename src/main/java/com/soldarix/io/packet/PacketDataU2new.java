/*
 * Builds the body for a "J2" packet or, when constructed with isCrypt true, a 596-byte "US"
 * variant. makeBody tells the two apart only by comparing the stored body length with
 * US_BODY_TOTAL_LEN. Both layouts share the 120-byte common block and the J2 fields. The US layout
 * differs in three ways: it cuts approval data from 750 to 300 bytes, inserts a 6-byte US_cardBin
 * field after the balance, and pads with 84 bytes of filler instead of 30. The two total lengths
 * must stay different for that check to work.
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
public class PacketDataU2new extends PacketData {

private final String TYPE 				= "J2";					/** 타입 */
	
	/**
	 * The J2 total is 120 common bytes + 1+12+2+2 + 750 approval + 50 + 6+6+6 + 1 mvnoyn + 30
	 * filler = 986.
	 */
	private final int BODY_TOTAL_LEN 	= 986;					/** 전체 body 길이 */
	
	private final int FILLER_LEN 		= 30;					/** 필러 */
	
	// US 모듈
	private final String US_TYPE 		= "US";					/** 타입 US */
	/**
	 * The US total is 137 bytes up to the approval data + 300 approval + 50 + 18 + 6 US_cardBin +
	 * 1 + 84 filler = 596.
	 */
	private final int US_BODY_TOTAL_LEN 	= 596;				/** 전체 body 길이 US */
	private final int US_FILLER_LEN 		= 84;				/** 필러 US*/
	
	
	/**
	 * 생성자 ...
	 */
	public PacketDataU2new(Context context, boolean isCrypt) 
	{
		super(context);
		// isCrypt itself is not stored. Only the body length chosen here later selects the layout
		// in makeBody.
		if(isCrypt){
			setType(US_TYPE);
			setBodyTotalLen(US_BODY_TOTAL_LEN);
		}else {
			setType(TYPE);
			setBodyTotalLen(BODY_TOTAL_LEN);
		}
	}

	
	/**
	 * 패킷 전문 바디 데이터 만들기 ...
	 */
	public byte[] makeBody(	String telecom, String platform, String cardnum, String gubun, String user_no, String price, String cardcmpl, 
									  String approvalValue, String password, int smplPay_use, int oneset_use, int emvBalance, String US_cardBin, String mvnoyn) {
		int startLen = 0;
		int len = 0;
		
		byte[] tmpByte;
		
		boolean kvsmpl = false;
		if(getBodyTotalLen() == US_BODY_TOTAL_LEN) { // US일 경우
			kvsmpl = true;
		}
		
		// The buffer is prefilled with byte 32, the ASCII space. Filler bytes are only counted
		// later, never written, so they keep that value.
		tmpByte = new byte[getBodyTotalLen()];
		ByteHelper.MEMSET(tmpByte, 0, (byte) 32, getBodyTotalLen());
		
		//공통
		ByteHelper.STRNCPYToSpace(tmpByte, startLen, PacketConstantsUtil.getMtelCo(getContext(), telecom).getBytes(), 0, len = 8);								//MVNO구분코드	8
		
		startLen += len;
		ByteHelper.STRNCPYToSpace(tmpByte, startLen, DeviceInfoHelper.getLine1NumberLocaleRemove(getContext()).getBytes(), 0, len = 11);				//전화번호			11
		
		startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, cardnum.getBytes(), 0, len = 16);										//카드번호			16
        
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, platform.getBytes(), 0, len = 2);											//Platform
        
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, AppInfoHelper.getAppVersion(getContext()).getBytes(), 0, len = 3);					//App Version		3
		
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, DeviceInfoHelper.getAndroidOsVersion().getBytes(), 0, len = 10);							//안드로이드 OS		10
        
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, DeviceInfoHelper.getModel().getBytes(), 0, len = 30);									//기계모델			30
        
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, DeviceInfoHelper.getSimSerialNumber(getContext()).getBytes(), 0, len = 40);					//유심고유번호		40
		
        //J2
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, gubun.getBytes(), 0, len = 1);													//결제구분			1
        
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, user_no.getBytes(), 0, len = 12);												//User no			12
        
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, price.getBytes(), 0, len = 2);													//결제수단			2
        
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, cardcmpl.getBytes(), 0, len = 2);											//카드사코드		2
        
        startLen += len;

        // US일 경우 승인정보는 300바이트까지만 전송
        byte[] tempApprovalValue = approvalValue.getBytes();
        // In US mode the approval slot at offset 137 is 300 bytes instead of 750. Every later
        // field therefore sits 450 bytes earlier than in the J2 layout.
        if (kvsmpl) {
            len = 300;
        } else {
        	len = 750;
        }
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, tempApprovalValue, 0, len);											//승인정보			750( US -300)
        
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, password.getBytes(), 0, len = 50);											//간편결제 비밀번호	50
        
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, StringHelper.lpad(String.valueOf(smplPay_use), 6, "0").getBytes(), 0, len = 6);	//다량데이터 이용 6
        
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, StringHelper.lpad(String.valueOf(oneset_use), 6, "0").getBytes(), 0, len = 6);	//원세트 이용		6
        
        startLen += len;
        // The balance is padded like the two counts, so emvBalance 0 becomes "000000".
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, StringHelper.lpad(String.valueOf(emvBalance), 6, "0").getBytes(), 0, len = 6);	//잔액		6

        // US 모듈 카드정보	
        if (kvsmpl) {
        	// Only the US layout writes US_cardBin, so it must be non-null in that mode. In J2
        	// mode it is never read and may be null.
        	startLen += len;
        	ByteHelper.STRNCPYToSpace(tmpByte, startLen, US_cardBin.getBytes(), 0, len = 6);
        }
        
        // startLen advances by the width of whichever field was written last, which is 6 in both
        // modes. This puts mvnoyn at offset 955 in J2 and 511 in US.
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, (mvnoyn == null ? "" : mvnoyn).getBytes(), 0, len = 1);
        
        startLen += len;
        // The filler is counted, not written: J2 gives 956 + 30 = 986 and US gives 512 + 84 = 596.
        // Any mismatch with getBodyTotalLen() makes makeBody return null.
        if(kvsmpl){
        	startLen += US_FILLER_LEN;
        }else {
        	startLen += FILLER_LEN;
        }
        
        //리턴
        return getBodyTotalLen() == startLen ? tmpByte : null;
	}
	
}
