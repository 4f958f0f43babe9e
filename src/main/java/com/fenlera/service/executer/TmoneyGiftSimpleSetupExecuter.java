/*
 * Carries out one gift transfer from a stored-value card on the USIM, talking alternately to the
 * card over APDUs and to a server over the IO connection. execute selects the card application,
 * opens a purchase for the amount plus fee, sends an order packet, applies the purchase command
 * the server returns, reads the new card balance and sends a finish packet. Card number, user code
 * and both balances are stored in fields along the way, and onTmoneyGiftSendResult later reads
 * them for the listener. The card and the server connection are closed in a finally block whenever
 * a card instance was given.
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

public class TmoneyGiftSimpleSetupExecuter extends Executer {
	private final String TAG = TmoneyGiftSimpleSetupExecuter.class.getSimpleName();
	
	/**
	 * Requested amount, kept apart from mFee; execute adds the two to get the total that is
	 * debited from the card.
	 */
	private int mReqAmt = 0;
	private int mFee = 0;
	private byte[] mMessage;
	private String mObjMdn = "";
	private String mTelecomFromAppCode;
	private String mPlatform;
	private String mTsign1 = "";
	private int mLimitAmt = 0;
	private boolean mAuto = false;
	private String mCardNo = "";
	private String mUserCode = "";
	/**
	 * Both balances start at 0, and execute returns mAfterBalance, so a run that fails before init
	 * purchase returns 0.
	 */
	private int mBeforeBalance = 0;
	private int mAfterBalance = 0;
	private boolean mPostPaid;
	private String mGubun;

	private IOExecuter mIOExecuter;

	private TmoneyEx mTmoneyEx = new TmoneyEx();

	private OnTmoneyGiftSendListener mOnTmoneyGiftSendListener;
	
	public void setOnTmoneyGiftSendListener(OnTmoneyGiftSendListener onTmoneyGiftSendListener){
		mOnTmoneyGiftSendListener = onTmoneyGiftSendListener;
	}
	
	public TmoneyGiftSimpleSetupExecuter(Context context, String ip, int port, int timeout,
			String telecomFromAppCode, String platform, int reqAmt, int fee, String objMdn, String message,
			String tSign1, int limitAmt, boolean auto, boolean postPaid) {
		// The constructor only stores the request; no card or network traffic happens until
		// execute.
		super(context);
		
		mIOExecuter = new IOExecuter(ip, port, timeout);
		
		mTelecomFromAppCode = telecomFromAppCode;
		mPlatform = platform;
		mReqAmt = reqAmt;
		mFee = fee;
		mObjMdn = objMdn;
		// The length passed is twice the character count, so a 10-character message gets 20. That
		// leaves room for two-byte EUC-KR characters. A null message throws here.
		mMessage = ByteHelper.byteArrayToEuckrWithSpaceByteArray(message, message.length() * 2);
		mTsign1 = tSign1;
		mLimitAmt = limitAmt;
		mAuto = auto;
		mPostPaid = postPaid;
		
		// "P" for automatic, "S" for manual
		mGubun = mAuto ? "P" : "S";
	}
	
	/**
	 * Returns the card balance, not a status; the result code and message go only to the listener.
	 */
	@Override
	public int execute(UsimInstance usimInstance) {
		LogHelper.d(TAG, TAG + " >>>>> execute");
		
		int errCode;
		String errMessage = "";
		
		// With no card instance the finally block is never reached, so mIOExecuter is not closed
		// on this path.
		if (usimInstance == null) {
			errCode = 31;
			errMessage = "";
		} else {
			try {
				usimInstance.open();

				// A negative channel means open did not give a usable logical channel; this is
				// reported as 32.
				if (usimInstance.getChannel() < 0) {
					errCode = 32;
					errMessage = "";
				} else {
					// One timestamp is built here and passed to both the order and the finish
					// packets, so the two share the same request time.
					String reqDh = DateTimeHelper.date("yyyyMMddHHmmss");
					// For example, 10000 requested plus a 500 fee makes init purchase authorise
					// 10500.
					int reqAmtTot = mReqAmt + mFee;

					// * select
					byte[] selectRes = usimInstance.transmitAPDU(mTmoneyEx.getApduSelect());
					TmoneyApduResSelect selectResponse = new TmoneyApduResSelect(selectRes);
					LogHelper.d(TAG, TAG + " >>>>> getData " + selectResponse.isbResData());
					LogHelper.d(TAG, TAG + " >>>>> getData " + selectResponse.getSW());

					// Only status word 9000 with response data counts as a successful select;
					// anything else ends with 21.
					if (selectResponse.isbResData() && "9000".equals(selectResponse.getSW())) {
						mCardNo = selectResponse.getIDep();
						mUserCode = selectResponse.getUSERCODE();
					
						// * init purchase
						byte[] initPurchaseRes = usimInstance.transmitAPDU(TmoneyApduCmd.getApduCmd(5, (byte) 0, reqAmtTot));
						TmoneyApduResInitPurchase initPurchaseResponse = new TmoneyApduResInitPurchase(initPurchaseRes);
						LogHelper.d(TAG, TAG + " >>>>> APDU_INIT_PURCHASE " + initPurchaseResponse.isbResData());
						LogHelper.d(TAG, TAG + " >>>>> APDU_INIT_PURCHASE " + initPurchaseResponse.getSW());

						if (initPurchaseResponse.isbResData() && "9000".equals(initPurchaseResponse.getSW())) {
							// From here both balances hold the pre-purchase value, and
							// mAfterBalance changes only if the finish step succeeds.
							mAfterBalance = mBeforeBalance = initPurchaseResponse.getBalance();

							// * order
							PacketDataX5 tmoneyGiftSendReqPacketData = new PacketDataX5(getContext(), !mPostPaid);
							Packet tmoneyGiftSendReqPacket = new Packet(tmoneyGiftSendReqPacketData.getType(),
									tmoneyGiftSendReqPacketData.getBodyTotalLenByte());
							tmoneyGiftSendReqPacket.setBody(tmoneyGiftSendReqPacketData.makeBody(mTelecomFromAppCode, mPlatform, mCardNo,
									mGubun, mFee, mReqAmt, mObjMdn, selectRes, initPurchaseRes, mMessage, reqDh, mTsign1, mLimitAmt));
							byte[] orderRes = mIOExecuter.execute(4005, tmoneyGiftSendReqPacket.getBytes());
							Parser5X tmoneyGiftSendResPacketParser = new Parser5X(getContext());
							// The order response carries the purchase APDU and the transaction
							// number that the later steps need.
							Result5XDTO tmoneyGiftSendResPacket = (Result5XDTO) tmoneyGiftSendResPacketParser.execute(orderRes);
							// Code "00" is the only accepted order result; every other code goes
							// to the error mapping below.
							if (tmoneyGiftSendResPacket != null && tmoneyGiftSendResPacket.getCode() != null
									&& "00".equals(tmoneyGiftSendResPacket.getCode())) {
								// * purchase
								byte[] purchaseRes = usimInstance.transmitAPDU(tmoneyGiftSendResPacket.getPurchase());
								TmoneyApduResPurchase purchaseResponse = new TmoneyApduResPurchase(purchaseRes);
								LogHelper.d(TAG, TAG + " >>>>> tmoneyApduResPurchase.isbResData() : " + purchaseResponse.isbResData());
								LogHelper.d(TAG, TAG + " >>>>> tmoneyApduResPurchase.getSW() : " + purchaseResponse.getSW());
								if (purchaseResponse.isbResData() && "9000".equals(purchaseResponse.getSW())) {
									// * card balance
									byte[] cardBalaceRes = usimInstance.transmitAPDU(TmoneyApduCmd.getApduCmd(1));
									TmoneyApduResBalance cardBalaceResponse = new TmoneyApduResBalance(cardBalaceRes);

									// * finish
									PacketDataX9 tmoneyGiftSendFinishReqPacketData = new PacketDataX9(getContext(), !mPostPaid);
									Packet tmoneyGiftSendFinishReqPacket = new Packet(tmoneyGiftSendFinishReqPacketData.getType(),
											tmoneyGiftSendFinishReqPacketData.getBodyTotalLenByte());
									// The finish packet ties the run together with the server's
									// transaction number and the raw init purchase, purchase and
									// balance responses.
									tmoneyGiftSendFinishReqPacket.setBody(tmoneyGiftSendFinishReqPacketData.makeBody(
											mTelecomFromAppCode, mPlatform, mCardNo, tmoneyGiftSendResPacket.getTrNo(), initPurchaseRes,
											purchaseRes, cardBalaceRes, "", null, null, null, reqDh));
									byte[] finishRes = mIOExecuter.execute(4009, tmoneyGiftSendFinishReqPacket.getBytes());
									Parser9X tmoneyGiftSendFinishResPacketParser = new Parser9X(getContext());
									ResultDTO tmoneyGiftSendFinshResPacket = (ResultDTO) tmoneyGiftSendFinishResPacketParser.execute(finishRes);

									if (tmoneyGiftSendFinshResPacket != null && tmoneyGiftSendFinshResPacket.getCode() != null
											&& "00".equals(tmoneyGiftSendFinshResPacket.getCode())) {
										mAfterBalance = cardBalaceResponse.getBalance();
										
										errCode = 0;
										errMessage = "";
									} else {
										// the card purchase has already completed, so this still counts as success
										errCode = 0;
										// With result code 0, onTmoneyGiftSendResult takes the
										// success branch and drops this message. The reported
										// after balance is still the one from init purchase.
										if (tmoneyGiftSendFinshResPacket != null) {
											errMessage = tmoneyGiftSendFinshResPacket.getMessage();
										}
									}
								} else {
									// The server has accepted the order but the card rejected the
									// purchase, so no finish packet is sent.
									errCode = 26;
									errMessage = "";
								}
							} else {
								// Order failures default to 500. "G0" maps to 1000 and "G1" maps
								// to 1001, and a missing packet or code stays 500.
								errCode = 500;
								if (tmoneyGiftSendResPacket != null && tmoneyGiftSendResPacket.getCode() != null) {
									if (tmoneyGiftSendResPacket.getCode().equals("G0")) {
										errCode = 1000;
									} else if (tmoneyGiftSendResPacket.getCode().equals("G1")) {
										errCode = 1001;
									}
								}
								if (tmoneyGiftSendResPacket != null) {
									errMessage = tmoneyGiftSendResPacket.getMessage();
								}
							}
						} else {
							// Init purchase failed, so nothing is sent to the server.
							errCode = 25;
							errMessage = "";
						}
					} else {
						errCode = 21;
						errMessage = "";
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
				errCode = 52;
				errMessage = "";
			} catch (TimeoutException te) {
				// A timeout gets its own code, 53, separate from other IO failures (52). Any other
				// exception falls back to 31, the same code used for a missing card.
				errCode = 53;
				errMessage = "";
				te.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
				errCode = 31;
				errMessage = "";
			} finally {
				if (usimInstance != null) {
					try {
						usimInstance.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// Closing here ends the connection built in the constructor, so each executer
				// instance is set up for a single run.
				try{
					if(mIOExecuter != null){
						mIOExecuter.close();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		// Runs on every path, including a null card instance, so the listener always hears exactly
		// one result.
		onTmoneyGiftSendResult(errCode, errMessage);
		
		return mAfterBalance;
	}
	
	private void onTmoneyGiftSendResult(int resultCode, String resultMsg){
		// Exceptions thrown by the listener are caught here, so execute still returns the balance.
		try{
			if(mOnTmoneyGiftSendListener != null){
				if(resultCode == 0){
					mOnTmoneyGiftSendListener.onTmoneyGiftSendSuccess(mCardNo, mUserCode, mBeforeBalance, mAfterBalance);
				}else{
					mOnTmoneyGiftSendListener.onTmoneyGiftSendFail(resultCode, resultMsg);
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
