/*
 * Runs one online purchase on a transit card held in a SIM applet, coordinating it with a payment
 * server, reports the outcome to a listener and returns the card balance after the attempt.
 * execute selects the applet and sends an init-purchase APDU for the amount, then sends both
 * responses to the server in an E1 packet. It transmits the purchase APDU the server returns and
 * reads the balance. If the result is still uncertain, it reopens the channel to read the balance
 * again, then reports the status in a B1 packet. The SIM channel and server connection live in
 * fields and are closed before the listener is called.
 */
package com.fenlera.service.executer;

import android.content.Context;

import com.soldarix.apdu.TmoneyApduCmd;
import com.soldarix.apdu.TmoneyApduResBalance;
import com.soldarix.apdu.TmoneyApduResInitPurchase;
import com.soldarix.apdu.TmoneyApduResPurchase;
import com.soldarix.apdu.TmoneyApduResSelect;
import com.soldarix.io.content.IOExecuter;
import com.soldarix.io.dto.Result1EDTO;
import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataB1;
import com.soldarix.io.packet.PacketDataE1;
import com.soldarix.io.parser.Parser1B;
import com.soldarix.io.parser.Parser1E;
import com.soldarix.log.LogHelper;
import com.soldarix.usim.UsimInstance;
import com.soldarix.usim.content.Executer;
import com.fenlera.service.listener.OnTmoneyOnlinePurchaseListener;
import com.fenlera.service.utility.TmoneyEx;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

/***
 * Tmoney 온라인 구매 Executer
 *
 */
public class TmoneyOnlinePurchaseExecuter extends Executer{

	private final String TAG = TmoneyOnlinePurchaseExecuter.class.getSimpleName();
	
	// 카드 결제 상태값
	private final String PURCHASE_NONE = "0"; 		// 카드 결제 미발생
	/**
	 * resultGubun starts at PURCHASE_NONE, becomes PURCHASE_CHECK once the E1 request is built,
	 * and becomes PURCHASE_SUCCES only when the balance dropped by exactly the amount.
	 */
	private final String PURCHASE_SUCCES = "5"; 	// 카드 결제 정상
	private final String PURCHASE_ERROR = "6"; 		// 카드 결제 장애
	private final String PURCHASE_CHECK = "X"; 		// 결제 상태 확인 필요
	
	// 결제 상태 응답상태값(송신 패킷 정의)
	private final String PURCHASE_ACK_NONE = "";
	/**
	 * execute sets the ack flag to this value, and it is cleared again only when the first balance
	 * read confirms the purchase.
	 */
	private final String PURCHASE_ACK_E1 = "1"; 		// 결제 TrNo 확인완료
	
	
	private OnTmoneyOnlinePurchaseListener mOnTmoneyOnlinePurchaseListener;
	
	/**교통카드 구분값 선불카드(5) */
	private String mGubun = PURCHASE_SUCCES;
	/** 결제 금액 */
	private int mPurchaseAmt = 0;
	/** 트랜젝션 유니크 ID */
	private String mTrNo = "";
	/** TSAMID */
	private String mSid = "";
	
	/** 결제 결과 전송 파라미터값 */
	private String mAckFlag = PURCHASE_ACK_NONE;
	
	/** 인터페이스를 위해 필요한 값 */
	private UsimInstance mUsimInstance;
	/** 카드번호 */
	private String mCardNo = "";	
	/** 사용자구분(카드체크) */
	private String mUserCode = "";	
	/** 결제 전 카드 잔액 */
	private int mBeforeBalance = 0;
	/** 결제 후 카드 잔액 */
	private int mAfterBalance = 0;
	/** 교통카드 유틸리티 클래스 */
	private TmoneyEx mTmoneyEx = new TmoneyEx();
	/** 서버와 인터페이스를 위한 IOExecuter */
	private IOExecuter mIOExecuter;
	/** 통신사업자 코드 */
	private String mTelecomFromAppCode;
	/** 통신플랫폼 */
	private String mPlatform;
	
	// 요청 결과 정보
	private int resultCode;
	private String resultGubun;
	private String resultMessage;
	private String resultSWcode;
	
	/**
	 * Raw card responses are kept in fields because the B1 report sends them after the card
	 * channel has been closed; the recheck overwrites resInitPurchase.
	 */
	private byte[] resInitPurchase;
	private byte[] resBalance;
	
	/**
	 * The server connection is created here and is closed and nulled by the first report or by the
	 * final cleanup in execute.
	 */
	public TmoneyOnlinePurchaseExecuter(Context context, String host, int port, int timeout, String telecomFromAppCode, String platform, int purchaseAmt, String trNo, String sid) {
		super(context);
		
		mIOExecuter = new IOExecuter(host, port, timeout);
		mTelecomFromAppCode = telecomFromAppCode;
		mPlatform = platform;
		
		mPurchaseAmt = purchaseAmt;
		mTrNo = trNo;
		mSid = sid;
	}
	
	/**
	 * 교통카드결제의 결과를 받을 리스너 삽입
	 * @param onTmoneyOnlinePurchaseListener
	 */
	public void setOnTmoneyOnlinePurchaseListener(OnTmoneyOnlinePurchaseListener onTmoneyOnlinePurchaseListener){
		mOnTmoneyOnlinePurchaseListener = onTmoneyOnlinePurchaseListener; 
	}
	
	@Override
	public int execute(UsimInstance usimInstance) {
		LogHelper.d(TAG, TAG + " >>>>> execute");
		
		mUsimInstance = usimInstance;
		
		mAckFlag = PURCHASE_ACK_E1;
		
		resultGubun = PURCHASE_NONE;
		resultCode = 10;
		resultMessage = "";
		resultSWcode = "";
		
		// Without a SIM instance the run fails with code 31, and execute returns whatever
		// mAfterBalance holds, 0 on a new instance.
		if(mUsimInstance == null){
			resultCode = 31;
			onTmoneyOnlinePurchaseResult();
			return mAfterBalance;
		}
		
		Result1EDTO result1EDTO = null; 
		byte[] resPurchase = null;
		try {
			mUsimInstance.open();
			
			// This return and the two below still pass through the finally block, which calls the
			// listener, because resultGubun is still PURCHASE_NONE.
			if(mUsimInstance.getChannel() < 0){
				resultCode = 32;
				return mAfterBalance;
			}
			
			byte[] resSelect = mUsimInstance.transmitAPDU(mTmoneyEx.getApduSelect());
			TmoneyApduResSelect resSelectDTO = new TmoneyApduResSelect(resSelect);
			
			LogHelper.d(TAG, TAG + " >>>>> " + "APDU_SELECT" + "(" + resSelectDTO.isbResData() + ")" + resSelectDTO.getSW());
			
			if(!resSelectDTO.isbResData() || !"9000".equals(resSelectDTO.getSW())){
				if(resSelectDTO != null){
					resultSWcode = resSelectDTO.getSW();
				}
				resultCode = 21;
				return mAfterBalance;
			}
			
			mCardNo = resSelectDTO.getIDep();
			mUserCode = resSelectDTO.getUSERCODE();
			
			// Sends command 5 with the purchase amount; only a response with data and status 9000
			// lets the purchase go on.
			resInitPurchase = mUsimInstance.transmitAPDU(TmoneyApduCmd.getApduCmd(5, (byte) 0, mPurchaseAmt));
			TmoneyApduResInitPurchase resInitPurchaseDTO = new TmoneyApduResInitPurchase(resInitPurchase);
			
			
			LogHelper.d(TAG, TAG + " >>>>> " + "APDU_INIT_PURCHASE" + "(" + resInitPurchaseDTO.isbResData() + ")" + resInitPurchaseDTO.getSW());
			
			if(!resInitPurchaseDTO.isbResData() || !"9000".equals(resInitPurchaseDTO.getSW())){
				if(resInitPurchaseDTO != null){
					resultSWcode = resInitPurchaseDTO.getSW();
				}
				resultCode = 25;
				return mAfterBalance;
			}
			
			mBeforeBalance = resInitPurchaseDTO.getBalance();
			// The after-balance starts equal to the before-balance, so any failure from here
			// returns an unchanged balance unless a later read replaces it.
			mAfterBalance = mBeforeBalance;
			
			PacketDataE1 packetDataE1 = new PacketDataE1(getContext());
			Packet packet = new Packet(packetDataE1.getType(), packetDataE1.getBodyTotalLenByte());
			packet.setBody(packetDataE1.makeBody(mTelecomFromAppCode, mPlatform, mGubun, mPurchaseAmt, 
								"", resSelect, resInitPurchase, new byte[1], mTrNo));
			
			// From this point the server may have acted, so a failure no longer ends the run as
			// "no purchase"; it leads to the recheck and the B1 report.
			resultGubun = PURCHASE_CHECK;
			
			byte[] byteStrings = mIOExecuter.execute(501, packet.getBytes());
			
			Parser1E parserE1 = new Parser1E(getContext());
			result1EDTO = (Result1EDTO)parserE1.execute(byteStrings);
			
			// A server rejection reports code 500 at once and skips the recheck and the B1 report;
			// the finally still runs but only closes the channel, and this return value stands.
			if (result1EDTO == null || !"00".equals(result1EDTO.getCode())) {
				resultCode = 500;
				if(result1EDTO != null){
					resultMessage = result1EDTO.getMessage();
				}
				onTmoneyOnlinePurchaseResult();
				return mAfterBalance;
			}

			// The purchase APDU comes from the server response and is sent to the card unchanged.
			resPurchase = mUsimInstance.transmitAPDU(result1EDTO.getLoadApdu());
			TmoneyApduResPurchase resPurchaseDTO = new TmoneyApduResPurchase(resPurchase);
			
			LogHelper.d(TAG, TAG + " >>>>> " + "APDU_PURCHASE" + "(" + resPurchaseDTO.isbResData() + ")" + resPurchaseDTO.getSW());
			
			resBalance = mUsimInstance.transmitAPDU(TmoneyApduCmd.getApduCmd(1));
			TmoneyApduResBalance resBalanceDTO = new TmoneyApduResBalance(resBalance);
			
			if(resBalanceDTO != null){
				mAfterBalance = resBalanceDTO.getBalance();
			}
			
			LogHelper.d(TAG, TAG + " >>>>> " + "mBeforeBalance : " + mBeforeBalance);
			LogHelper.d(TAG, TAG + " >>>>> " + "mPurchaseAmt : " + mPurchaseAmt);
			LogHelper.d(TAG, TAG + " >>>>> " + "mAfterBalance : " + mAfterBalance);
			
			if(resBalanceDTO.isbResData() && "9000".equals(resBalanceDTO.getSW())){
				
				// Example: a before-balance of 10000 and an amount of 1250 need an after-balance
				// of exactly 8750 to count as success.
				if(mAfterBalance == mBeforeBalance - mPurchaseAmt){

					resultGubun = PURCHASE_SUCCES;
					mAckFlag = PURCHASE_ACK_NONE;
				}
				
			}
			
		} catch (IOException e) {
			LogHelper.e(TAG, LogHelper.printStackTraceToString(e));
			resultCode = 52;
		} catch (TimeoutException e) {
			LogHelper.e(TAG, LogHelper.printStackTraceToString(e));
			resultCode = 53;
		} catch (Exception e) {
			LogHelper.e(TAG, LogHelper.printStackTraceToString(e));
			resultCode = 31;
		} finally{
			
			// Returning from finally overrides the returns above and swallows caught exceptions;
			// runs that fail before the E1 request are reported here exactly once.
			if(PURCHASE_NONE.equals(resultGubun)){
				onTmoneyOnlinePurchaseResult();
				return mAfterBalance;
			}else{
				mUsimInstanceClose();
				
			}
		}
		
		// Runs only when the purchase outcome is uncertain; it reopens the channel and reads the
		// balance again.
		if(PURCHASE_CHECK.equals(resultGubun)){
			
			try {
				mUsimInstance.open();
				
				if(mUsimInstance.getChannel() >= 0){
				
					byte[] resSelect = mUsimInstance.transmitAPDU(mTmoneyEx.getApduSelect());
					TmoneyApduResSelect resSelectDTO = new TmoneyApduResSelect(resSelect);
					
					LogHelper.d(TAG, TAG + " >>>>> " + "APDU_SELECT2" + "(" + resSelectDTO.isbResData() + ")" + resSelectDTO.getSW());
					
					if(resSelectDTO.isbResData() && "9000".equals(resSelectDTO.getSW())){
						
						// Command 5 is sent with amount 0 here, and the balance is read from its
						// response.
						resInitPurchase = mUsimInstance.transmitAPDU(TmoneyApduCmd.getApduCmd(5, (byte) 0, 0));
						TmoneyApduResInitPurchase resInitPurchaseDTO = new TmoneyApduResInitPurchase(resInitPurchase);
						LogHelper.d(TAG, TAG + " >>>>> " + "APDU_INIT_PURCHASE2" + "(" + resInitPurchaseDTO.isbResData() + ")" + resInitPurchaseDTO.getSW());
						
						if(resInitPurchaseDTO.isbResData() && "9000".equals(resInitPurchaseDTO.getSW())){
							
							mAfterBalance = resInitPurchaseDTO.getBalance();
							if(mAfterBalance == mBeforeBalance - mPurchaseAmt){
								resultGubun = PURCHASE_SUCCES;
							}
						}
						
					}
				}
				
			} catch (Exception e) {
				// Recheck failures are only logged, which leaves resultGubun at PURCHASE_CHECK for
				// the report.
				LogHelper.e(TAG, LogHelper.printStackTraceToString(e));
		
			} finally{
				mUsimInstanceClose();
			}
		}
		
		try {

			PacketDataB1 packetDataB1 = new PacketDataB1(getContext());
			Packet packet = new Packet(packetDataB1.getType(), packetDataB1.getBodyTotalLenByte());
			String trNo="";
			try
			{
				// result1EDTO is null if an exception came before the E1 reply was parsed; the
				// resulting exception is swallowed, and trNo stays empty.
				trNo = result1EDTO.getTrNo();
			}
			catch (Exception e){}
			// resPurchase and resBalance can be null when the run failed before those APDUs were
			// sent.
			packet.setBody(packetDataB1.makeBody(resultGubun, "", trNo, "", "", 
										resInitPurchase, resPurchase, mSid, mAckFlag, resBalance));

			byte[] byteStrings = mIOExecuter.execute(101, packet.getBytes());
			
			Parser1B parser1b = new Parser1B(getContext());
			ResultDTO resultDto = (ResultDTO)parser1b.execute(byteStrings);
			
			// A "00" reply makes the run a success; the listener fires here, and the finally below
			// still closes the connection.
			if (resultDto != null && "00".equals(resultDto.getCode())) {
				resultCode = 0;
				resultMessage = "";
				onTmoneyOnlinePurchaseResult();
				return mAfterBalance;
			}

			resultCode = 500;
			if(resultDto != null){
				resultMessage = resultDto.getMessage();
			}
			
		} catch (IOException e) {
			LogHelper.e(TAG, LogHelper.printStackTraceToString(e));
			resultCode = 52;
		} catch (TimeoutException e) {
			LogHelper.e(TAG, LogHelper.printStackTraceToString(e));
			resultCode = 53;
		} catch (Exception e) {
			LogHelper.e(TAG, LogHelper.printStackTraceToString(e));
			resultCode = 31;
		} finally {
			// 먼저 결제가 되어졌는지 확인하기위함
			if(mAfterBalance == mBeforeBalance - mPurchaseAmt){
				// A confirmed balance drop overrides any B1 error or exception; for example, 10000
				// minus 1250 equal to 8750 gives code 0.
				resultCode = 0;
		    	resultMessage = "";
			}
			try {
				if(mIOExecuter != null){
					mIOExecuter.close();
					mIOExecuter = null;
				}
			} catch (Exception e) {
				LogHelper.e(TAG, LogHelper.printStackTraceToString(e));
			}
		}
		
		// Reached when the B1 report failed or threw; the code is 500, 52, 53 or 31, or 0 if the
		// balance check above passed.
		onTmoneyOnlinePurchaseResult();
		return mAfterBalance;
	}
	
	
	/**
	 * Closes only when a channel is open; close errors are logged so that callers such as the
	 * listener dispatch still proceed.
	 */
	private void mUsimInstanceClose(){
		try {
			if(mUsimInstance != null && mUsimInstance.getChannel() >= 0){
				  mUsimInstance.close();
			}
			} catch (Exception e) {
			LogHelper.e(TAG, LogHelper.printStackTraceToString(e));
		}
	}
	
	/**
	 * Nulling the field makes later calls, including the final cleanup in execute, skip the close.
	 */
	private void mIOExecuterClose(){
		 try {
				if(mIOExecuter != null){
					mIOExecuter.close();
					mIOExecuter = null;
				}
			} catch (Exception e) {
				LogHelper.e(TAG, LogHelper.printStackTraceToString(e));
			}
	}
	
	/**
	 * Closes both resources before notifying; success passes card number, user code and both
	 * balances, and failure passes the code, server message and card status word; listener
	 * exceptions are logged.
	 */
	private void onTmoneyOnlinePurchaseResult(){
		
		mUsimInstanceClose();
		mIOExecuterClose();
		
		try {
			if(mOnTmoneyOnlinePurchaseListener != null){
				if(resultCode == 0){
					mOnTmoneyOnlinePurchaseListener.onTmoneyOnlinePurchaseSuccess(mCardNo, mUserCode, mBeforeBalance, mAfterBalance);
				} else {
					mOnTmoneyOnlinePurchaseListener.onTmoneyOnlinePurchaseFail(resultCode, resultMessage, resultSWcode);
				}
			}
			
		} catch (Exception e) {
			LogHelper.e(TAG, LogHelper.printStackTraceToString(e));
		}
	}
}
