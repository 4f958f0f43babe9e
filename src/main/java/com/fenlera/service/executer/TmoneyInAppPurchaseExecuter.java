/*
 * Runs one in-app T-money purchase on the card reached through a USIM channel, with a server
 * authorizing it part way through. execute() selects the card and sends an init-purchase APDU for
 * the requested amount. It sends both raw card responses with the app's order details to the
 * server as message 4004, passes the APDU the server returns on to the card, and reads the new
 * balance. It then reports the card responses to the server as message 5007. Card number, user
 * code, transaction number and both balances are kept in fields, so onTmoneyPurchaseResult can
 * hand them to the listener after the channel and the server connection are closed.
 */
package com.fenlera.service.executer;

import android.content.Context;

import com.soldarix.apdu.TmoneyApduCmd;
import com.soldarix.apdu.TmoneyApduResBalance;
import com.soldarix.apdu.TmoneyApduResInitPurchase;
import com.soldarix.apdu.TmoneyApduResPurchase;
import com.soldarix.apdu.TmoneyApduResSelect;
import com.soldarix.io.content.IOExecuter;
import com.soldarix.io.dto.Result4XDTO;
import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataX4;
import com.soldarix.io.packet.PacketDataY7;
import com.soldarix.io.parser.Parser4X;
import com.soldarix.io.parser.Parser7Y;
import com.soldarix.log.LogHelper;
import com.soldarix.usim.UsimInstance;
import com.soldarix.usim.content.Executer;
import com.fenlera.service.listener.OnTmoneyInAppPurchaseListener;
import com.fenlera.service.utility.TmoneyEx;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

/**
 * T-money Purchase (from App)
 */
public class TmoneyInAppPurchaseExecuter extends Executer {
	private final String TAG = TmoneyInAppPurchaseExecuter.class.getSimpleName();
	
	/**
	 * May stay null; the outcome then reaches the caller only through execute's return value.
	 */
	private OnTmoneyInAppPurchaseListener						mOnTmoneyInAppPurchaseListener;
	
	// 필요한 파라미터들
	private int mReqAmt = 0;				// 요청금액
	/**
	 * Goes to the server in the 4004 body together with the requested amount; only the requested
	 * amount is put into the card's init-purchase command.
	 */
	private int mFee = 0;					// 거래수수료
	
	private String mCardNo = "";
	private String mUserCode = "";
	private String mTransId = "";
	/**
	 * Taken from the init-purchase response before the server is contacted, so it stays 0 if the
	 * select or init step fails.
	 */
	private int mBeforeBalance = 0;			// 결제 전 카드 잔액
	/**
	 * Also the value execute returns; it stays 0 unless the flow reaches the balance read after
	 * the server step.
	 */
	private int mAfterBalance = 0;			// 결제 후 카드 잔액
	
	/**
	 * Used for both server exchanges within one execute call and closed in its finally block.
	 */
	private IOExecuter mIOExecuter;
	private TmoneyEx mTmoneyEx = new TmoneyEx();
	
	// 앱에서 전달되는 파라미터들
	private String				mCpId;
	private String				mCpNm;
	private String				mPpId;
	private String				mPpNm;
	private String				mUserNm;
	private String				mProdCd;
	private String				mProdNm;
	private String				mOrderId;
	private String				mReqDh;
    private String 				mTelecomFromAppCode;
    private String 				mPlatform;
	
	public TmoneyInAppPurchaseExecuter(Context context, String ip, int port, int timeout, String telecomFromAppCode, String platform, 
			String cpId, String cpNm, String ppId, String ppNm, String userNm, int reqAmt, int fee, 
			String prodCd, String prodNm, String orderId, String reqDh) {
		super(context);
		// The connection settings are given to IOExecuter here, and nothing else in this class
		// sees them.
		mIOExecuter = new IOExecuter(ip, port, timeout);
        mTelecomFromAppCode = telecomFromAppCode;
        mPlatform = platform;
		mCpId = cpId;
		mCpNm = cpNm;
		mPpId = ppId;
		mPpNm = ppNm;
		mUserNm = userNm;
		mReqAmt = reqAmt;
		mFee = fee;
		mProdCd = prodCd;
		mProdNm = prodNm;
		mOrderId = orderId;
		mReqDh = reqDh;
	}
	
	public void setOnTmoneyInAppPurchaseListener(OnTmoneyInAppPurchaseListener listener) {
		mOnTmoneyInAppPurchaseListener = listener;
	}
	
	@Override
	public int execute(UsimInstance instance) {
		LogHelper.d(TAG, "execute mCpId:"+mCpId);
		LogHelper.d(TAG, "execute mCpNm:"+mCpNm);
		LogHelper.d(TAG, "execute mPpId:"+mPpId);
		LogHelper.d(TAG, "execute mPpNm:"+mPpNm);
		LogHelper.d(TAG, "execute mUserNm:"+mUserNm);
		LogHelper.d(TAG, "execute mReqAmt:"+mReqAmt);
		LogHelper.d(TAG, "execute mFee:"+mFee);
		LogHelper.d(TAG, "execute mProdCd:"+mProdCd);
		LogHelper.d(TAG, "execute mProdNm:"+mProdNm);
		LogHelper.d(TAG, "execute mOrderId:"+mOrderId);
		LogHelper.d(TAG, "execute mReqDh:"+mReqDh);
		
		// 0 selects the success callback in onTmoneyPurchaseResult; every other value is passed to
		// the fail callback as a code.
		int result = 0;
		String message = "";
		
		if (instance == null) {
			result = 31;
			message = "";
		} else {
			try {
				instance.open();

				// A negative channel means no logical channel to the card was opened, which is
				// reported as code 32 without sending anything.
				if (instance.getChannel() >= 0) {
					// 1. Select 명령 전송
					byte[] apduSelect = mTmoneyEx.getApduSelect();
					byte[] revAPDU = instance.transmitAPDU(apduSelect);
					TmoneyApduResSelect resSelect = new TmoneyApduResSelect(revAPDU);

					LogHelper.d(TAG, "getData:"+resSelect.isbResData());
					LogHelper.d(TAG, "getData SW:"+resSelect.getSW());

					// Both a data part and status word 9000, the ISO 7816 success status, are
					// required before the card number and user code are trusted.
					if (resSelect.isbResData() && "9000".equals(resSelect.getSW())) {
						// 카드번호와 사용자고유번호 미리 저장
						mCardNo = resSelect.getIDep();
						mUserCode = resSelect.getUSERCODE();
						
						// 2. 구매 Init 명령 전송
						byte[] revInitPurchase = instance.transmitAPDU(TmoneyApduCmd.getApduCmd(5, (byte) 0x00, mReqAmt));
						// The requested amount goes into this command, so the card prepares a
						// purchase of exactly mReqAmt.
						TmoneyApduResInitPurchase initPurchase = new TmoneyApduResInitPurchase(revInitPurchase);

						LogHelper.d(TAG, "ResInitPurchase:"+initPurchase.isbResData());
						LogHelper.d(TAG, "ResInitPurchase SW:"+initPurchase.getSW());

						if (initPurchase.isbResData() && "9000".equals(initPurchase.getSW())) {
							// 결제 전 카드잔액 저장
							mBeforeBalance = initPurchase.getBalance();

							// 3. 서버로 Select 응답과 Init Purchase 응답을 전송하여 APDU 명령 수신 (4004)
							// >>> 인증 진행
							PacketDataX4 PacketDataX4 = new PacketDataX4(getContext());
							// The header is built from the packet type and the fixed body length
							// before the body is attached.
							Packet packet = new Packet(PacketDataX4.getType(), PacketDataX4.getBodyTotalLenByte());
							// The raw select and init-purchase responses are sent unchanged,
							// alongside the app's order fields, for the server to use in building
							// the purchase APDU.
							byte[] arrByteData = PacketDataX4.makeBody(
									mPlatform,	
									mCardNo,
									"1",
									mCpId,
									mCpNm,
									mPpId,
									mPpNm,
									mUserNm,
									mReqAmt,
									mFee,
									mProdCd,
									mProdNm,
									mOrderId,
									mReqDh,
									revAPDU,				// Select 응답
									revInitPurchase,		// Init Purchase 응답
									null,
									null
									);
							packet.setBody(arrByteData);
							// Blocks on the server; IOException becomes code 52 and
							// TimeoutException becomes code 53 in the catch blocks below.
							byte[] resPacket = mIOExecuter.execute(4004, packet.getBytes());
							Result4XDTO resultDTO = null;

							// 3. 서버로 부터 Apdu명령 받음
							Parser4X parser = new Parser4X(getContext());
							resultDTO = (Result4XDTO) parser.execute(resPacket);

							// The server must answer with code "00". A null DTO, a null code or
							// any other code leads to code 500 with the server's message when one
							// was parsed.
							if (resultDTO != null && resultDTO.getCode() != null && "00".equals(resultDTO.getCode())) {
								// 응답 코드가 "00"이면 진행
								mTransId = resultDTO.getTr_no(); // 인증거래번호
								
								// 4. 카드에 서버에서 받은 APDU 명령 전송
								byte[] revPurchase = instance.transmitAPDU(resultDTO.getApdu_cmd());
								// The APDU comes from the server's reply and is sent to the card
								// as-is; this class does not build or check it.
								TmoneyApduResPurchase tmoneyApduResLoad = new TmoneyApduResPurchase(revPurchase);

								LogHelper.d(TAG, "tmoneyApduResPurchase.isbResData():"+tmoneyApduResLoad.isbResData());
								LogHelper.d(TAG, "tmoneyApduResLoad.getSW():"+tmoneyApduResLoad.getSW());
								
								// 5. T-money Card로 부터 SW Code와 Result Data수신
								if (tmoneyApduResLoad.isbResData() && "9000".equals(tmoneyApduResLoad.getSW())) {
									LogHelper.d(TAG, TAG+" >>>>> bal_load : "+mAfterBalance);
								} else {
									message = resultDTO.getMessage();
								}
								
								// Balance 조회
								byte[] resGetBal = instance.transmitAPDU(TmoneyApduCmd.getApduCmd(1, (byte) 0x00, (byte) 0x00, (byte) 0x00, 0, (byte) 0x00));
								// The balance is read whatever status word the purchase step
								// returned, so mAfterBalance reflects the card as it is after that
								// step.
								mAfterBalance = new TmoneyApduResBalance(resGetBal).getBalance();
								
								// 6. 서버로 SW Code와 Result Data전송 (5007)
								PacketDataY7 packetY7Info = new PacketDataY7(getContext());
								Packet packetY7 = new Packet(packetY7Info.getType(), packetY7Info.getBodyTotalLenByte());
								// The transaction number from the 4004 reply and the init,
								// purchase and balance responses are all sent back, so the server
								// sees each card answer in this run.
								byte[] arrByteDataY7 = packetY7Info.makeBody(mTelecomFromAppCode, mPlatform, mCardNo, resultDTO.getTr_no(), revInitPurchase, revPurchase, resGetBal, null);
								packetY7.setBody(arrByteDataY7);
								resPacket = mIOExecuter.execute(5007, packetY7.getBytes());
								
								// 서버 응답 결과
								ResultDTO resultDTOY7 = null;

								Parser7Y parserY7 = new Parser7Y(getContext());
								resultDTOY7 = (ResultDTO) parserY7.execute(resPacket);
								if (resultDTOY7 != null && resultDTOY7.getCode() != null && "00".equals(resultDTOY7.getCode())) {
									// 결과 메시지 코드값이 "00"이면 성공
									result = 0;
									message = "";
								} else {
									result = 0;
									if(resultDTOY7 != null) {
										message = resultDTOY7.getMessage();
									}
								}

								
							} else {
								// 실패 시 서버 메시지 전달
								result = 500;
								if(resultDTO != null) {
									message = resultDTO.getMessage();
								}
							}
						} else {
							result = 23;
							message = "";
						}
					} else {
						result = 21;
						message = "";
					}
				} else {
					result = 32;
					message = "";
				}
			} catch (IOException e) {
				e.printStackTrace();
				result = 52;
				message = "";
			} catch (TimeoutException te) {
				result = 53;
				message = "";
				te.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
				result = 31;
				message = "";
			} finally {
				// The channel is closed on every path out of the try. A failure while closing is
				// only printed, so it cannot change result or message.
				if (instance != null) {
					try {
						instance.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				
				try {
                    if (mIOExecuter != null) {
                    	mIOExecuter.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
			}
		}
		
		// The listener is called only after the card channel and the server connection are both
		// closed.
		onTmoneyPurchaseResult(result, message);
		
		// Returns the post-purchase balance, not the result code, so callers must use the listener
		// to tell success from failure.
		return mAfterBalance;
	}
	
	/**
	 * Exceptions thrown by the listener are caught here, so execute still returns the balance.
	 */
	private void onTmoneyPurchaseResult(int result, String message) {
		try {
			if (mOnTmoneyInAppPurchaseListener != null) {
				if (result == 0) {
					mOnTmoneyInAppPurchaseListener.onTmoneyInAppPurchaseSuccess(mCardNo, mUserCode, mBeforeBalance, mAfterBalance, mTransId);
				} else {
					mOnTmoneyInAppPurchaseListener.onTmoneyInAppPurchaseFail(result, message);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
