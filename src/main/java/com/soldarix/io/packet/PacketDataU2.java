/*
 * Builds the fixed-width 986-byte body for a type "J2" packet. The constructor records the type
 * and total length on PacketData. makeBody reads that length back to size a buffer prefilled with
 * byte 32, then writes each field at a running offset. The first 120 bytes are the common block:
 * carrier code, line number, card number, platform, app version, OS version, model and SIM serial.
 * The J2 fields follow, and 32 bytes of filler close the body. The shorter makeBody overload
 * passes empty strings for the last two fields.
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
public class PacketDataU2 extends PacketData {

private final String TYPE 				= "J2";					/** 타입 */
	
	/**
	 * 986 is 120 common bytes, plus 834 bytes of J2 fields (1+12+2+2+750+50+6+6+4+1), plus
	 * FILLER_LEN 32. The final check in makeBody passes only while these numbers agree.
	 */
	private final int BODY_TOTAL_LEN 	= 986;					/** 전체 body 길이 */
	
	private final int FILLER_LEN 		= 32;					/** 필러 */
	
	
	/**
	 * 생성자 ...
	 */
	public PacketDataU2(Context context) 
	{
		super(context);
		setType(TYPE);
		setBodyTotalLen(BODY_TOTAL_LEN);
	}

	
	/**
	 * 패킷 전문 바디 데이터 만들기 ...
	 */
	public byte[] makeBody( String telecom, String platform, String cardnum, String gubun, String user_no, String price, String cardcmpl, 
  						  String approvalValue, String password, int speed_use, int oneset_use ) {
		
		// Delegates with empty custnotice and mvnoyn, so the null checks in the full overload
		// matter only for callers that use it directly.
		return makeBody(telecom, platform, cardnum, gubun, user_no, price, cardcmpl, approvalValue, password, speed_use, oneset_use, "", "");
	}

	
	/**
	 * 패킷 전문 바디 데이터 만들기 ...
	 */
	public byte[] makeBody(	String telecom, String platform, String cardnum, String gubun, String user_no, String price, String cardcmpl, 
									  String approvalValue, String password, int speed_use, int oneset_use, String custnotice, String mvnoyn) {
		int startLen = 0;
		int len = 0;
		
		byte[] tmpByte;
		
		tmpByte = new byte[getBodyTotalLen()];
		// Byte 32 is the ASCII space. The trailing filler is never written after this, so it keeps
		// that value.
		ByteHelper.MEMSET(tmpByte, 0, (byte) 32, getBodyTotalLen());
		
		//공통
		ByteHelper.STRNCPYToSpace(tmpByte, startLen, PacketConstantsUtil.getMtelCo(getContext(), telecom).getBytes(), 0, len = 8);								//MVNO구분코드	8
		
		// Each field call assigns its width to len inside the argument list, and the next line
		// adds it to startLen. A field's offset is therefore the sum of all earlier widths; the
		// SIM serial, for example, starts at 8+11+16+2+3+10+30 = 80.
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
        // The J2-specific fields start at offset 120, right after the common block.
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, gubun.getBytes(), 0, len = 1);													//결제구분			1
        
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, user_no.getBytes(), 0, len = 12);												//User no			12
        
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, price.getBytes(), 0, len = 2);													//결제수단			2
        
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, cardcmpl.getBytes(), 0, len = 2);											//카드사코드		2
        
        startLen += len;
        // The approval data is the largest field, taking offsets 137 through 886 of the 986 bytes.
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, approvalValue.getBytes(), 0, len = 750);									//승인정보			750
        
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, password.getBytes(), 0, len = 50);											//간편결제 비밀번호	50
        
        startLen += len;
        // Counts are written as decimal text left-padded with '0' to 6 characters, so speed_use 42
        // becomes "000042".
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, StringHelper.lpad(String.valueOf(speed_use), 6, "0").getBytes(), 0, len = 6);	//다량데이터 이용 6
        
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, StringHelper.lpad(String.valueOf(oneset_use), 6, "0").getBytes(), 0, len = 6);	//원세트 이용		6
        
        startLen += len;
        // custnotice and mvnoyn are the only String arguments guarded against null. A null in any
        // other String parameter fails at its getBytes() call.
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, (custnotice == null ? "" : custnotice).getBytes(), 0, len = 4);
        
        startLen += len;
        ByteHelper.STRNCPYToSpace(tmpByte, startLen, (mvnoyn == null ? "" : mvnoyn).getBytes(), 0, len = 1);
        
        
        
        // The filler is counted here but never written, so 954 + 32 = 986. If the final offset
        // differs from getBodyTotalLen(), makeBody returns null instead of the buffer.
        startLen += (len + FILLER_LEN);

        //리턴
        return getBodyTotalLen() == startLen ? tmpByte : null;
	}
	
}
