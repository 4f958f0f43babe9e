package com.fenlera.msg;

import android.content.Context;

import com.fenlera.R;

public class TmoneyServiceMsg {
	/**
	 * Maps a result code to a user message. It never returns null, because unlisted codes such as
	 * 0x36 get the generic unknown-error text. Several different failures share the
	 * USIM-not-recognized message.
	 */
	public static String getMsg(Context context, int resultCode) {
		String rtn = null;
		
		switch (resultCode) {
			// USIM 인식 오류
			case 0x0A :	rtn = context.getString(R.string.msg_err_usim_not_recognized); break;		
			
			// 잔액 선불금액 초과
			case 0x13 :	rtn = context.getString(R.string.msg_err_usim_amount_over); break;	
			
			// 잔액 한도초과
			case 0x14 :	rtn = context.getString(R.string.msg_err_usim_balance_over); break;	
			
			// 02Select failure
			case 0x15 :	rtn = context.getString(R.string.msg_err_usim_not_recognized); break;	
			// 03Read Balance failure
			case 0x16 :	rtn = context.getString(R.string.msg_err_usim_not_recognized); break;	
			// 04Init Load failure
			case 0x17 :	rtn = context.getString(R.string.msg_err_usim_not_recognized); break;
			// 05Load failure
			case 0x18 :	rtn = context.getString(R.string.msg_err_usim_not_recognized); break;
			
			// 07Init Purchase failure
			case 0x19 :	rtn = context.getString(R.string.msg_err_usim_init_purchase); break;
			// 08Purchase failure
			case 0x1A :	rtn = context.getString(R.string.msg_err_usim_purchase); break;
			// Init Param failure
			case 0x1B :	rtn = context.getString(R.string.msg_err_usim_not_recognized); break;
			// Init Unload failure
			case 0x1C :	rtn = context.getString(R.string.msg_err_usim_not_recognized); break;
			// Unload failure
			case 0x1D :	rtn = context.getString(R.string.msg_err_usim_not_recognized); break;
			
			// 알 수 없는 USIM SW값을 반환 했을 경우
			case 0x1E :	rtn = context.getString(R.string.msg_err_usim_unknow_sw); break;	
			
			// 카드정보 조회 중 발생한 오류 관련 메시지
			case 0x1F : rtn = context.getString(R.string.msg_err_usim_create); break;
			
			// 채널선정 중 발생한 오류 관련 메시지
			case 0x20 : rtn = context.getString(R.string.msg_err_usim_channel); break;
			
			// 알 수 없는 USIM SW값을 반환 했을 경우
			case 0x21 :	rtn = context.getString(R.string.msg_err_usim_unknow_sw); break;
			
			// 서버간 통신에서 발생한 오류
			case 0x34 : rtn = context.getString(R.string.msg_err_nerwork_server_failure_retry); break;
			// 0x35 shows the same retry message as 0x34.
			case 0x35 : rtn = context.getString(R.string.msg_err_nerwork_server_failure_retry); break;
			
			// Service 도중 SE가 정의 하지 않는 Exception 발생
			case 0x01F4 : rtn = context.getString(R.string.msg_err_network_server_failure_callcenter); break;
			
			// 출석한도 초과
			case 0x03E8 : rtn = context.getString(R.string.msg_info_53_25); break;
			
			// 미수령 출석내역 있음
			case 0x03E9 : rtn = context.getString(R.string.msg_info_53_26); break;
						
			// 기타
			default:
				rtn = context.getString(R.string.msg_err_unknown);
		}
		
		return rtn;
	}
	
	 /**
	  * Walks from the last character backwards, XORing alternately with 91 and 1, so the pattern
	  * is anchored at the end. For length 3, indexes 2 and 0 use 91 and index 1 uses 1. Output
	  * length equals input length, and a null input throws.
	  */
	 public static String unscrambleXor1(String input) {
	        int inputLength = input.length();
	        char[] buffer = new char[inputLength];
	        for (int i = inputLength - 1; i >= 0; i--) {
	            buffer[i] = (char) (input.charAt(i) ^ 91);
	            if (i > 0) {
	                i--;
	                buffer[i] = (char) (input.charAt(i) ^ 1);
	            }
	        }
	        return new String(buffer);
	    }
}
