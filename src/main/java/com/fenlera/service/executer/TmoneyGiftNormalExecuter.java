/*
 * Carries out one gift payment through the USIM card's Tmoney applet in a fixed order. It selects
 * the applet, sends the card a command carrying amount plus fee, and reports both card responses
 * to the server in a 4005 exchange. It then forwards the server's returned purchase command to the
 * card, reads the balance and reports in a 4009 exchange. A failing step stops the run, and the
 * finally block closes card and network channels and notifies the listener.
 */
package com.fenlera.service.executer;

import android.content.Context;

import com.soldarix.apdu.TmoneyApduCmd;
import com.soldarix.apdu.TmoneyApduResBalance;
import com.soldarix.apdu.TmoneyApduResInitPurchase;
import com.soldarix.apdu.TmoneyApduResPurchase;
import com.soldarix.apdu.TmoneyApduResSelect;
import com.soldarix.io.content.IOExecuter;
import com.soldarix.io.dto.Result5XDTO;
import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataX5;
import com.soldarix.io.packet.PacketDataX9;
import com.soldarix.io.parser.Parser5X;
import com.soldarix.io.parser.Parser9X;
import com.soldarix.log.LogHelper;
import com.soldarix.usim.UsimInstance;
import com.soldarix.usim.content.Executer;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DateTimeHelper;
import com.fenlera.service.listener.OnTmoneyGiftSendListener;
import com.fenlera.service.utility.TmoneyEx;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public class TmoneyGiftNormalExecuter extends Executer {
	/**
	 * Result code the 4005 and 4009 parsers must return for the server reply to count as accepted.
	 */
	private final String X90_RESULT_CODE_SUCCESS = "00";
	/**
	 * Status word every card response must carry, compared with each response parser's SW string.
	 */
	private final String APDU_RESPONSE_SUCCESS = "9000";
	/**
	 * Network client built from ip, port and timeout; execute closes it in its finally block.
	 */
	private IOExecuter mIOExecuter;

	private final String TAG = TmoneyGiftNormalExecuter.class.getSimpleName();
	private int mReqAmt = 0; 		//충전할 금액 
	private int mFee = 0; 			//수수료
	private String mPlatform;		//플랫폼 명(갤럭시, LG)
	private String mGubun;  		//구분 (G- 기명,F-무기명(회수)) 
	private String mObjMdn = "";		//수신자 번호
	/**
	 * ByteHelper encodes the message to EUC-KR in a buffer of twice the character count, e.g. 20
	 * characters give 40 bytes.
	 */
	private byte[] mMessage;  
	private String mTsign1 = "";
	private String mTelecomFromAppCode; //단말의 통신사 코드
	private String mCardNo = ""; 
	private String mUserCode = ""; 
	private int mBeforeBalance = 0;  	//금액 결제 전 잔액
	private int mAfterBalance = 0;  	//금액 결제 후 잔액
	private TmoneyEx mTmoneyEx;
	private boolean mPostPaid;
	private OnTmoneyGiftSendListener mOnTmoneyGiftSendListener;
	
	public TmoneyGiftNormalExecuter(Context context, 
			String ip, int port, int timeout,
			String telecomFromAppCode, String platform, 
			int reqAmt, int fee, 
			String objMdn, String message, 
			String tsign1, boolean postPaid) {
		super(context);
		
		mTmoneyEx = new TmoneyEx();
		mIOExecuter = new IOExecuter(ip, port, timeout);
		
		mTelecomFromAppCode = telecomFromAppCode;
		mPlatform = platform;
		mPostPaid = postPaid;
		// Post-paid requests use F and others G; the same flag, negated, is passed to both packet
		// builders.
		mGubun = mPostPaid ? "F" : "G";
		mReqAmt = reqAmt;
		mFee = fee;
		mObjMdn = objMdn;
		mMessage = ByteHelper.byteArrayToEuckrWithSpaceByteArray(message, message.length()*2);
		mTsign1 = tsign1;
	}

	public void setOnTmoneyGiftSendListener(OnTmoneyGiftSendListener listener) {
		mOnTmoneyGiftSendListener = listener;
	}

	@Override
	public int execute(UsimInstance usimInstance) {

		LogHelper.d(TAG, TAG + " >>>>> execute");

		// With no card the finally block is never reached, so failure 31 is reported here
		// directly.
		if(usimInstance == null) {
			onTmoneyGiftSendResult(31, "");
			return mAfterBalance;
		}

		byte[] resData = null;

		int errorCode = 0;
		String errorMessage = "";
		
		// Each early return below sets errorCode first, because the finally block reads it after
		// the return value is fixed to pick the success or failure callback.
		try {

			usimInstance.open();
			
			if(usimInstance.getChannel() < 0) {
				errorCode = 32;
				return mAfterBalance;			
			}
			// One timestamp is shared by both server packets.
			String dateTime = DateTimeHelper.date("yyyyMMddHHmmss");
			// The card is charged amount plus fee, e.g. 10000 plus 500 sends 10500, while the 4005
			// packet gets fee and amount separately.
			int reqAmt = mReqAmt + mFee;
			byte[] select = usimInstance.transmitAPDU(mTmoneyEx.getApduSelect());

			TmoneyApduResSelect resSelect = new TmoneyApduResSelect(select);
			LogHelper.d(TAG, TAG + " >>>>> getData " + resSelect.isbResData());
			LogHelper.d(TAG, TAG + " >>>>> getData " + resSelect.getSW());
			if(resSelect.isbResData() == false || !APDU_RESPONSE_SUCCESS.equals(resSelect.getSW())) {
				errorCode = 21;
				return mAfterBalance;
			}		
			
			mCardNo = resSelect.getIDep();
			mUserCode = resSelect.getUSERCODE();
			// The raw select and init responses are kept because the 4005 packet passes them to
			// the server unchanged.
			byte[] initPurchase = usimInstance.transmitAPDU(TmoneyApduCmd.getApduCmd(5, (byte) 0, reqAmt));		
			
			TmoneyApduResInitPurchase tmoneyApduResInitPurchase = new TmoneyApduResInitPurchase(initPurchase);
			LogHelper.d(TAG, TAG + " >>>>> APDU_INIT_PURCHASE " + tmoneyApduResInitPurchase.isbResData());
			LogHelper.d(TAG, TAG + " >>>>> APDU_INIT_PURCHASE " + tmoneyApduResInitPurchase.getSW());
			if(tmoneyApduResInitPurchase.isbResData() == false || !APDU_RESPONSE_SUCCESS.equals(tmoneyApduResInitPurchase.getSW())) {
				errorCode = 25;
				return mAfterBalance;
			}
			// Both balances start as the card balance, so any failure from here on returns and
			// reports that value.
			mAfterBalance = mBeforeBalance = tmoneyApduResInitPurchase.getBalance();


			PacketDataX5 packetData5x = new PacketDataX5(getContext(), mPostPaid == false);
			Packet packet5x = new Packet(packetData5x.getType(), packetData5x.getBodyTotalLenByte());
			packet5x.setBody(packetData5x.makeBody(mTelecomFromAppCode, mPlatform
					, mCardNo, mGubun, mFee, mReqAmt, mObjMdn, select, initPurchase
					, mMessage, dateTime, mTsign1, 0));
			resData = mIOExecuter.execute(4005, packet5x.getBytes());
			
			Parser5X parser5x = new Parser5X(getContext());
			Result5XDTO result5x = (Result5XDTO)parser5x.execute(resData);
			
			if(result5x == null || result5x.getCode() == null || !X90_RESULT_CODE_SUCCESS.equals(result5x.getCode())) {
				errorCode = 500;
				errorMessage = result5x != null ? result5x.getMessage() : "";
				return mAfterBalance;
			}

			// The purchase command comes from the server reply and goes to the card as-is.
			byte[] purchase = usimInstance.transmitAPDU(result5x.getPurchase());
			TmoneyApduResPurchase tmoneyApduResPurchase = new TmoneyApduResPurchase(purchase);			
			LogHelper.d(TAG, TAG + " >>>>> tmoneyApduResPurchase.isbResData() : " + tmoneyApduResPurchase.isbResData());
			LogHelper.d(TAG, TAG + " >>>>> tmoneyApduResPurchase.getSW() : " + tmoneyApduResPurchase.getSW());
			if(tmoneyApduResPurchase.isbResData() == false || !APDU_RESPONSE_SUCCESS.equals(tmoneyApduResPurchase.getSW())) {
				errorCode = 26;
				return mAfterBalance;
			}

			// Its raw bytes go into the 4009 report, but its parsed balance is used only if the
			// server accepts.
			byte[] balance = usimInstance.transmitAPDU(TmoneyApduCmd.getApduCmd(1));
			TmoneyApduResBalance tmoneyApduResBalance = new TmoneyApduResBalance(balance);			

			PacketDataX9 packetData9x = new PacketDataX9(getContext(), mPostPaid == false);
			Packet packet9x = new Packet(packetData9x.getType(), packetData9x.getBodyTotalLenByte());
			packet9x.setBody(packetData9x.makeBody(mTelecomFromAppCode, mPlatform
					, mCardNo, result5x.getTrNo(), initPurchase, purchase
					, balance, "", null, null, null, dateTime));
			resData = mIOExecuter.execute(4009, packet9x.getBytes());
			
			Parser9X parser9x = new Parser9X(getContext());
			ResultDTO resultdto = (ResultDTO)parser9x.execute(resData);
			if(resultdto == null || resultdto.getCode() == null || !X90_RESULT_CODE_SUCCESS.equals(resultdto.getCode())) {
				// the purchase on the card is already done, so this still counts as success
				errorCode = 0;
				if(resultdto != null) errorMessage = resultdto.getMessage();
				return mAfterBalance;
			}
			
			mAfterBalance = tmoneyApduResBalance.getBalance();
			
		} catch (IOException e) {
			e.printStackTrace();
			errorCode = 52;
			return mAfterBalance;
		} catch (TimeoutException e) {
			errorCode = 53;
			e.printStackTrace();
			return mAfterBalance;
		} catch (Exception e) {
			e.printStackTrace();
			errorCode = 31;
			return mAfterBalance;
		}finally {

			// Each close is guarded on its own so a failed card close still lets the network
			// client close and the listener fire.
			try {
				if(usimInstance != null) usimInstance.close();
			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				if(mIOExecuter != null) mIOExecuter.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			onTmoneyGiftSendResult(errorCode, errorMessage);
		}
		return mAfterBalance;
	}

	/**
	 * Picks the success callback only for errorCode 0; listener exceptions are swallowed so they
	 * cannot escape execute's finally block.
	 */
	private void onTmoneyGiftSendResult(int errorCode, String errorMessage) {
		try {
			if(mOnTmoneyGiftSendListener != null) {
				if(errorCode == 0) mOnTmoneyGiftSendListener.onTmoneyGiftSendSuccess(mCardNo, mUserCode, mBeforeBalance, mAfterBalance);
				else mOnTmoneyGiftSendListener.onTmoneyGiftSendFail(errorCode, errorMessage);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}
	
}
