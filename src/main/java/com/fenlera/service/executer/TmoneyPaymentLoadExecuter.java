/*
 * Performs a T-money top-up on the USIM and reports the outcome to a listener. execute opens the
 * channel, selects the card, and sends an init-load command for the total amount. It then sends
 * the select and init-load responses to the server in a 5T packet. If the server approves, the
 * load APDU it returns is applied to the card and the balance is checked. When the load did not
 * succeed, a record is read back through getInitPurchase, and the card result goes to the server
 * in a 6T packet. The card number, user code and balances set during execute are read by
 * onTmoneyLoadResult for the callback.
 */
package com.fenlera.service.executer;

import android.content.Context;

import com.soldarix.apdu.TmoneyApduCmd;
import com.soldarix.apdu.TmoneyApduResInitLoad;
import com.soldarix.apdu.TmoneyApduResLoad;
import com.soldarix.apdu.TmoneyApduResSelect;
import com.soldarix.io.content.IOExecuter;
import com.soldarix.io.dto.Result5TDTO;
import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataT5;
import com.soldarix.io.packet.PacketDataT6;
import com.soldarix.io.parser.Parser5T;
import com.soldarix.io.parser.Parser6T;
import com.soldarix.log.LogHelper;
import com.soldarix.usim.UsimInstance;
import com.soldarix.usim.content.Executer;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DateTimeHelper;
import com.fenlera.service.listener.OnTmoneyLoadListener;
import com.fenlera.service.utility.TmoneyEx;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public class TmoneyPaymentLoadExecuter extends Executer {
	
	/**
	 * Optional; when null, onTmoneyLoadResult simply skips the callback.
	 */
	private OnTmoneyLoadListener mOnTmoneyLoadListener;
	private final String TAG = TmoneyPaymentLoadExecuter.class.getSimpleName();
	private String mTelecomFromAppCode;
	private String mPlatform;
	private String mUserNo;
	private String mGubun;
	private String mWay;
	private String mPayMethod;
	private String mCardCmplCd;
	private String mPayMethodVal;
	private String mLoadType;
	private String mEncKey;
	private String mAccount;
	
	/**
	 * Card-side load status: SUCCESS only when the balance check passes, FAIL on a non-9000 status
	 * word, ERROR otherwise.
	 */
	final String LOAD_SUCCESS = "Y";
	final String LOAD_FAIL = "N";
	final String LOAD_ERROR = "X";
	
    private int mReqAmt = 0; /* 충전 요청금액 */
    private int mFee = 0; /* 충전 수수료 */
    private String mCardNo = ""; /* 모바일 티머니 카드번호 */
    private String mUserCode = ""; /* 사용자 구분 코드 */
    private int mBeforeBalance = 0; /* 충전 전 잔액 */
    private int mAfterBalance = 0; /* 충전 후 잔액 */
	private IOExecuter mIOExecuter;

	/**
	 * Supplies the select APDU used both in execute and in getInitPurchase.
	 */
	private TmoneyEx mTmoneyEx = new TmoneyEx();
	
	public TmoneyPaymentLoadExecuter(Context context, String ip, int port, int timeout, String telecomFromAppCode, String platform, String userNo, String gubun, String way, String payMethod, String cardCmplCd, String payMethodVal, int reqAmt, int fee, String loadType, String encKey, String account) {
		super(context);
		mIOExecuter = new IOExecuter(ip, port, timeout);
		mTelecomFromAppCode = telecomFromAppCode;
		mPlatform = platform;
		mUserNo = userNo;
		mGubun = gubun;
		mWay = way;
		mPayMethod = payMethod;
		mCardCmplCd = cardCmplCd;
		mPayMethodVal = payMethodVal;
		mReqAmt = reqAmt;
		mFee = fee;
		mLoadType = loadType;
		mEncKey = encKey;
		mAccount = account;
	}

	public void setOnTmoneyLoadListener(OnTmoneyLoadListener onTmoneyLoadListener) {
		mOnTmoneyLoadListener = onTmoneyLoadListener;
	}

	@Override
	public int execute(UsimInstance usimInstance) {
		LogHelper.d(TAG, TAG + " >>>>> execute");
		// Default code, kept when usimInstance is null and reused for unexpected exceptions.
		int nResultCode = 31;
		String strResultMessage = "";
		// Empty arrays rather than null, so the 6T packet can still be built with whatever steps
		// did not run.
		byte[] resSelect = "".getBytes();
		byte[] resInitLoad = "".getBytes();
		byte[] resLoad = "".getBytes();
		byte[] load_record = "".getBytes();
		TmoneyApduResSelect tmoneyApduResSelect = null;
		TmoneyApduResInitLoad tmoneyApduResInitLoad = null;
		Result5TDTO result5TDTO = null;
		TmoneyApduResLoad tmoneyApduResLoad = null;
		ResultDTO result6TDTO = null;
		// With no USIM the listener gets code 31 and an empty message, and the return is the
		// untouched mAfterBalance.
		if (usimInstance == null) {
			onTmoneyLoadResult(nResultCode, strResultMessage);
			return mAfterBalance;
		}
		try {
			// Each break load skips to the finally block and callback with the code set just
			// before it.
			load: {
			usimInstance.open();
			// A negative channel means open gave no usable channel, so code 32 is reported.
			if (usimInstance.getChannel() < 0) {
				nResultCode = 32;
				break load;
			}
			// Taken once, so the 5T and 6T packets carry the same timestamp.
			String date_d = DateTimeHelper.date("yyyyMMddHHmmss");				
    		
    		int nChargeTotalPrice = mReqAmt;  /* 충전 총액 */    		
    		        		    	
	    	// Only pay method "11" puts the fee on the card, e.g. 10000 plus a fee of 500 loads
	    	// 10500; other methods load the bare request amount.
	    	if ("11".equals(mPayMethod)) {
	    		nChargeTotalPrice += mFee;
	    	}    		

    		resSelect = usimInstance.transmitAPDU(mTmoneyEx.getApduSelect());
    		tmoneyApduResSelect = new TmoneyApduResSelect(resSelect);
    		
    		LogHelper.d(TAG, TAG + " >>>>> getData " + tmoneyApduResSelect.isbResData());
    		LogHelper.d(TAG, TAG + " >>>>> getData " + tmoneyApduResSelect.getSW());

    		// Needs both response data and status 9000; otherwise code 21 is reported before
    		// anything is sent to the server.
    		if (!tmoneyApduResSelect.isbResData() || !"9000".equals(tmoneyApduResSelect.getSW())) {
    			nResultCode = 21;
    			break load;
    		}
    			
    		// select한 데이터
    		mCardNo = tmoneyApduResSelect.getIDep();
    		mUserCode = tmoneyApduResSelect.getUSERCODE();
    		
    		resInitLoad = usimInstance.transmitAPDU(TmoneyApduCmd.getApduCmd(3, (byte) 0x00, nChargeTotalPrice));
    		tmoneyApduResInitLoad = new TmoneyApduResInitLoad(resInitLoad);
    		
    		LogHelper.d(TAG, TAG + " >>>>> APDU_INIT_LOAD " + tmoneyApduResInitLoad.isbResData());
    		LogHelper.d(TAG, TAG + " >>>>> APDU_INIT_LOAD " + tmoneyApduResInitLoad.getSW());
			
    		// A failed init-load gives code 23; mBeforeBalance is only read after this check
    		// passes.
    		if (!tmoneyApduResInitLoad.isbResData() || !"9000".equals(tmoneyApduResInitLoad.getSW())) {
    			nResultCode = 23;
    			break load;
    		}
    		
    		// 초기화 완료
    		
    		// 충전 전 잔액
    		mBeforeBalance = tmoneyApduResInitLoad.getBalance();
    		
    		PacketDataT5 packetDataT5 = new PacketDataT5(getContext());
    		Packet packet5T = new Packet(packetDataT5.getType(), packetDataT5.getBodyTotalLenByte());
    		
    		// The raw select and init-load responses go to the server along with the request and
    		// fee as separate values.
    		packet5T.setBody(packetDataT5.makeBody(mTelecomFromAppCode, mPlatform, mCardNo, mUserNo, mGubun, mWay, mPayMethod, mCardCmplCd, mPayMethodVal, mReqAmt, mFee, resSelect, resInitLoad, "", date_d, mLoadType, mEncKey, mAccount));

    		byte[] resPacket = mIOExecuter.execute(1505, packet5T.getBytes());
    		Parser5T parser5T = new Parser5T(getContext());
    		result5TDTO = (Result5TDTO) parser5T.execute(resPacket);
    		
    		// Only code "00" proceeds to the card load; a null or unparsed response falls to the
    		// else branch.
    		if (result5TDTO != null && result5TDTO.getCode() != null && "00".equals(result5TDTO.getCode())) {
    			resLoad = usimInstance.transmitAPDU(result5TDTO.getLoadApdu());
    			tmoneyApduResLoad = new TmoneyApduResLoad(resLoad);
    			LogHelper.d(TAG, TAG + " >>>>> tmoneyApduResLoad.isbResData() : " + tmoneyApduResLoad.isbResData());
    			LogHelper.d(TAG, TAG + " >>>>> tmoneyApduResLoad.getSW() : " + tmoneyApduResLoad.getSW());
    			
    			String strISDep00Resultl = LOAD_ERROR;
    			
    			if ("9000".equals(tmoneyApduResLoad.getSW())) {
    				// For example, a balance of 2000 before a total of 10500 must read 12500
    				// after, or the status stays ERROR and mAfterBalance stays unset.
    				if(tmoneyApduResLoad.isbResData() && tmoneyApduResLoad.getBalance() == (mBeforeBalance+nChargeTotalPrice)){ 
    					mAfterBalance = tmoneyApduResLoad.getBalance();
    					LogHelper.d(TAG, TAG + " >>>>> bal_load : " + mAfterBalance);
    					strISDep00Resultl = LOAD_SUCCESS;
    				}    				
    			} else {    				
    				strISDep00Resultl = LOAD_FAIL;    				
    				strResultMessage = result5TDTO.getMessage();
    			}
    			// For FAIL and ERROR, getInitPurchase closes and reopens the channel to read a
    			// record, and its hex form is included in the 6T report.
    			if(!strISDep00Resultl.equals(LOAD_SUCCESS)){ 
    				load_record = getInitPurchase(usimInstance, 0);
    				if(load_record != null){ 
    					LogHelper.d(TAG, TAG + ">>>load_record : " + ByteHelper.toHexString(load_record));
    				}
    			}
    			PacketDataT6 packetDataT6 = new PacketDataT6(getContext());
        		Packet packet6T = new Packet(packetDataT6.getType(), packetDataT6.getBodyTotalLenByte());
        		        		
        		packet6T.setBody(packetDataT6.makeBody(mTelecomFromAppCode, mPlatform, mCardNo, mUserNo, mGubun, result5TDTO.getTrNo(), resInitLoad, resLoad, result5TDTO.getLoadApdu(), ByteHelper.toHexString(load_record), date_d));

        		resPacket = mIOExecuter.execute(1506, packet6T.getBytes());
        		Parser6T parser6T = new Parser6T(getContext());
        		result6TDTO = (ResultDTO) parser6T.execute(resPacket);
        		
        		// A 6T failure only replaces the message; the result code still depends on the
        		// card load alone.
        		if (result6TDTO == null || result6TDTO.getCode() == null || !"00".equals(result6TDTO.getCode())) {
					if(result6TDTO != null) {
						strResultMessage = result6TDTO.getMessage();
					}
				}
        		
				// Success requires the verified card balance; any other status reports 500.
				nResultCode = LOAD_SUCCESS.equals(strISDep00Resultl) ? 0 : 500;
				
    		} else {
    			// No load APDU was sent to the card in this branch, so the balance is unchanged.
    			nResultCode = 500;
    			if (result5TDTO != null) {
    				strResultMessage = result5TDTO.getMessage();
    			}
    		} 
			}
		} catch (IOException e) {
			// The specific catches come before Exception so I/O failures give 52 and timeouts give
			// 53; each clears the message.
			nResultCode = 52;
			strResultMessage = "";
			e.printStackTrace();
		} catch(TimeoutException e) {
			nResultCode = 53;
			strResultMessage = "";
			e.printStackTrace();			
		} catch (Exception e) {
			nResultCode = 31;
			strResultMessage = "";
		} finally {
			// Both closes are guarded separately so a failing USIM close still lets the server
			// connection close and the callback run.
			try {
				if (usimInstance != null) {
					usimInstance.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				if(mIOExecuter != null) {
					mIOExecuter.close();
				}
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
		
		onTmoneyLoadResult(nResultCode, strResultMessage);
								
		// Nonzero only after a verified load.
		return mAfterBalance;
	}

	/**
	 * Closes any open channel first so open starts a new session. It returns null when select
	 * fails or any step throws, because exceptions are only printed. It always closes the USIM
	 * channel and mIOExecuter before returning.
	 */
	private byte[] getInitPurchase(UsimInstance usimInstance,  int time) {
		
		try {
			if(usimInstance != null) {
				usimInstance.close();
			}
		} catch(Exception e) {
			e.printStackTrace();
		}

		
		byte[] resInitPurchase = null;
		TmoneyApduResSelect tmoneyApduResSelect;
		try { 
			usimInstance.open();
			byte[] resSelect = usimInstance.transmitAPDU(mTmoneyEx.getApduSelect());
			tmoneyApduResSelect = new TmoneyApduResSelect(resSelect);
			
			if (tmoneyApduResSelect.isbResData() && "9000".equals(tmoneyApduResSelect.getSW())) {
				// select 성공
				resInitPurchase = usimInstance.transmitAPDU(TmoneyApduCmd.getApduCmd(5, (byte) (0x00), time));
			}	
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if(usimInstance != null) {
					usimInstance.close();
				}
			} catch(Exception e) {
				e.printStackTrace();
			}
			try {
				if(mIOExecuter != null) {
					mIOExecuter.close();
				}
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
		return resInitPurchase;
	}

	/**
	 * Code 0 reports card number, user code and both balances; any other code reports the code and
	 * message. Exceptions thrown by the listener are caught and printed.
	 */
	private void onTmoneyLoadResult(int resultCode, String message) {
		try {
			if (mOnTmoneyLoadListener != null) {
				if (resultCode == 0) {
					mOnTmoneyLoadListener.onTmoneyLoadSuccess(mCardNo, mUserCode, mBeforeBalance, mAfterBalance);
				} else {
					mOnTmoneyLoadListener.onTmoneyLoadFail(resultCode, message);
				}								
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
