/*
 * Performs one stored-value load on a card held on the SIM. It selects the card applet and sends
 * an init-load for the amount. It then asks the server for a load command with a 1X packet
 * (protocol 4001), runs that command on the card, and reports the card's answer in a 2X packet
 * (protocol 4002). Every outcome becomes an integer code, and the registered listener receives
 * either the balances (code 0) or the code and a message. The card channel and the network
 * executer are closed when execute finishes.
 */
package com.fenlera.service.executer;

import android.content.Context;

import com.soldarix.apdu.TmoneyApduCmd;
import com.soldarix.apdu.TmoneyApduResInitLoad;
import com.soldarix.apdu.TmoneyApduResLoad;
import com.soldarix.apdu.TmoneyApduResSelect;
import com.soldarix.io.content.IOExecuter;
import com.soldarix.io.dto.Result1XDTO;
import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataX1;
import com.soldarix.io.packet.PacketDataX2;
import com.soldarix.io.parser.Parser1X;
import com.soldarix.io.parser.Parser2X;
import com.soldarix.log.LogHelper;
import com.soldarix.usim.UsimInstance;
import com.soldarix.usim.content.Executer;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DateTimeHelper;
import com.fenlera.service.TmoneyServiceConstants;
import com.fenlera.service.listener.OnTmoneyLoadListener;
import com.fenlera.service.utility.TmoneyEx;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public class TmoneyLoadExecuter extends Executer {
	/**
	 * Completion flags sent in the 2X packet: Y when the card answered 9000 with the expected new
	 * balance, X when it answered 9000 but the data or balance did not match, N for any other
	 * status word.
	 */
	final String LOAD_SUCCESS = "Y";
	final String LOAD_FAIL = "N";
	final String LOAD_ERROR = "X";

	private OnTmoneyLoadListener mOnTmoneyLoadListener;

	private String mTelecomFromAppCode;		//통신사구분코드
	private String mPlatform;					//플랫폼구분
	private String mGubun;
	private String mUserNo;
	private String mWay;
	private String mPayMethod;					//결제방법
	private String mCardCmplCd;				//카드사코드
	private String mPayMethodVal;
	private String mLoadType;					//충전구분
	private String mPointInfo;					//포인트정보
	/**
	 * Requested amount; the fee is added to it for the card command only when the pay method is
	 * "11", while the 1X packet carries both separately.
	 */
	private int mReqAmt = 0;
	private int mFee = 0;

	// 교통카드 정보
	//===============================================================
	private String mCardNo = "";					//카드번호
	private String mUserCode = "";				// USER_CODE
	/**
	 * Read from the init-load response, and returned directly when the balance cap stops the load.
	 */
	private int mBeforeBalance = 0;				// 충전 전 잔액
	/**
	 * Set only when the card confirms the expected balance; execute returns this field, so failing
	 * paths return whatever it already held, 0 on a fresh instance.
	 */
	private int mAfterBalance = 0;				// 충전 후 잔액


	// 인스턴스 정보
	//===============================================================
	private TmoneyEx mTmoneyEx = new TmoneyEx();	// 교통카드 이용 정보
	/**
	 * Created in the constructor and closed in the finally blocks of both execute and
	 * getInitPurchase.
	 */
	private IOExecuter mIOExecuter;				// Network


	private final String TAG = TmoneyLoadExecuter.class.getSimpleName();

	public void setOnTmoneyLoadListener(OnTmoneyLoadListener onTmoneyLoadListener){
		mOnTmoneyLoadListener = onTmoneyLoadListener;
	}

	public TmoneyLoadExecuter(Context context, String ip, int port, int connTimeOut,
							  String telecomFromAppCode, String platform,
							  String userNo, String gubun, String way,
							  String payMethod, String cardCmplCd, String payMethodVal,
							  int reqAmt, int fee,String loadType,String pointInfo){
		super(context);
		mIOExecuter = new IOExecuter(ip, port, connTimeOut);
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
		mPointInfo = pointInfo;
	}

	@Override
	public int execute(UsimInstance usim) {
		LogHelper.d(TAG, TAG + " >>>>> execute" );

		byte[] resInitLoad = "".getBytes();

		int techCode = 0;
		String techMsg = "";

		// A null usim skips all card and network work; only the listener is called, with code 31
		// and an empty message.
		if(usim == null) {
			techCode = 31;
		} else {
			try {
				usim.open();

				// A negative channel means no logical channel was opened, giving code 32; the
				// finally block still closes both resources.
				if(usim.getChannel() < 0) {
					techCode = 32;
				} else {
					// One timestamp is reused for the 1X and 2X packets, so both carry the same
					// request time.
					String nowDate = DateTimeHelper.date("yyyyMMddHHmmss");

					// 실시간 충전일 경우 수수료를 포함한 금액으로 INIT LOAD
					int amount = mReqAmt;
					// For example reqAmt 10000 and fee 500 with pay method "11" put 10500 in the
					// init-load command.
					if("11".equals(mPayMethod)) {
						amount = mReqAmt + mFee;
					}

					// 교통카드 선택
					byte[] cmdSelect = mTmoneyEx.getApduSelect();
					byte[] resSelect = usim.transmitAPDU(cmdSelect);
					TmoneyApduResSelect tmoneyApduResSelect = new TmoneyApduResSelect(resSelect);
					LogHelper.d(TAG, TAG + " >>>>> getData " + tmoneyApduResSelect.isbResData());
					LogHelper.d(TAG, TAG + " >>>>> getData " + tmoneyApduResSelect.getSW());
					// Both response data and status word 9000 are required; otherwise the code is
					// 21 and no card number or user code is read.
					if(tmoneyApduResSelect.isbResData() && "9000".equals(tmoneyApduResSelect.getSW())) {
						// 교통카드로 부터 카드번호와 USER_CODE 조회
						mCardNo = tmoneyApduResSelect.getIDep();
						mUserCode = tmoneyApduResSelect.getUSERCODE();

						// init_load
						byte[] apduCmdInitLoad = TmoneyApduCmd.getApduCmd(3,(byte)0x00, amount);
						// The raw init-load response is kept because it is sent in both the 1X and
						// 2X packets.
						resInitLoad = usim.transmitAPDU(apduCmdInitLoad);

						TmoneyApduResInitLoad tmoneyApduResInitLoad = new TmoneyApduResInitLoad(resInitLoad);
						LogHelper.d(TAG, TAG + " >>>>> APDU_INIT_LOAD " + tmoneyApduResInitLoad.isbResData());
						LogHelper.d(TAG, TAG + " >>>>> APDU_INIT_LOAD " +tmoneyApduResInitLoad.getSW());

						// An init-load without data or with a status other than 9000 ends the flow
						// with code 23.
						if(tmoneyApduResInitLoad.isbResData() && "9000".equals(tmoneyApduResInitLoad.getSW())) {
							mBeforeBalance = tmoneyApduResInitLoad.getBalance();

							// The cap uses the amount sent to the card, fee included, e.g. 495000 + 10000 = 505000
							// gives code 20 before any server contact. The listener is notified
							// here, and the finally block still closes the card and the network.
							if((mBeforeBalance + amount) > 500000) {
								techCode = 20;
								techMsg = "";
								onTmoneyLoadResult(techCode, techMsg);

								return mBeforeBalance;
							}

							// 패킷을 생성
							PacketDataX1 packetDataX1 = new PacketDataX1(getContext());
							Packet packet1X = new Packet(packetDataX1.getType(), packetDataX1.getBodyTotalLenByte());

							// The raw select and init-load responses are passed to the server; its
							// reply carries the load APDU the card runs next.
							packet1X.setBody(packetDataX1.makeBody(
									mTelecomFromAppCode, mPlatform, mCardNo, mUserNo, mGubun, mWay, mPayMethod, mCardCmplCd, mPayMethodVal, mReqAmt, mFee, resSelect, resInitLoad, "", nowDate, mLoadType,mPointInfo));

							// 1X : 충전신청/결과요청
							String protocolKey = "4001";
							byte[] resPacket1X = mIOExecuter.execute(Integer.parseInt(protocolKey, 10), packet1X.getBytes());
							Parser1X parser1X = new Parser1X(getContext());
							Result1XDTO response_1X_dto = (Result1XDTO)parser1X.execute(resPacket1X);

							String result_1X_code = response_1X_dto != null ? response_1X_dto.getCode() : null;
							// Any reply that fails to parse, lacks a code or has a code other than
							// "00" stops before the card is changed and sends no 2X packet. Codes
							// in the auto-load-off list give 1003, "EP" gives 1006, and every
							// other code, null included, gives 500.
							if(response_1X_dto == null || result_1X_code == null || !"00".equals(result_1X_code)) {
								if(isAutoLoadOff(result_1X_code)) {
									techCode = 1003;
								} else if("EP".equals(result_1X_code)) {
									techCode = 1006;
								} else {
									techCode = 500;
								}
								
								if(response_1X_dto != null){
									techMsg = response_1X_dto.getMessage();	
								}
							} else {
								// 교통카드 load
								byte[] apduPurchase = response_1X_dto.getLoadApdu();	//(서버에서 받은 Load 명령)
								// The server's load APDU is sent to the card unchanged; only the
								// card's answer decides the completion flag.
								byte[] resLoad = usim.transmitAPDU(apduPurchase);

								TmoneyApduResLoad tmoneyApduResLoad = new TmoneyApduResLoad(resLoad);
								LogHelper.d(TAG, TAG + " >>>>> tmoneyApduResLoad.isbResData() : " + tmoneyApduResLoad.isbResData());
								LogHelper.d(TAG, TAG + " >>>>> tmoneyApduResLoad.getSW() : " + tmoneyApduResLoad.getSW());
								String complete = "";
								if("9000".equals(tmoneyApduResLoad.getSW())) {
									// Example: before balance 3000 and amount 10500 count as
									// success only if the card reports 13500; any other balance
									// gives X.
									if(tmoneyApduResLoad.isbResData() && tmoneyApduResLoad.getBalance() == (mBeforeBalance + amount)) {
										mAfterBalance = tmoneyApduResLoad.getBalance();
										LogHelper.d(TAG, TAG + " >>>>> bal_load : " + mAfterBalance);
										complete = LOAD_SUCCESS;
									} else {
										complete = LOAD_ERROR;
									}
								} else {
									complete = LOAD_FAIL;

									techMsg = response_1X_dto.getMessage();
								}

								// 충전 실패 시 카드 거래 기록을 2X 패킷에 포함
								byte[] cmdRecord = "".getBytes();
								// For X or N, the card is reopened and an init-purchase with
								// amount 0 is read as the record; it stays null if reopening or
								// selecting fails.
								if(!complete.equals(LOAD_SUCCESS)) {
									cmdRecord = getInitPurchase(usim, 0);
									if(cmdRecord != null) {
										LogHelper.d(TAG, TAG + ">>>load_record : " + ByteHelper.toHexString(cmdRecord));
									}
								}

								// 패킷을 생성
								PacketDataX2 packetDataX2 = new PacketDataX2(getContext());
								Packet packet2X = new Packet(packetDataX2.getType(), packetDataX2.getBodyTotalLenByte());
								packet2X.setBody(packetDataX2.makeBody(
										mTelecomFromAppCode, mPlatform, mCardNo, mUserNo, complete, response_1X_dto.getTrNo(), resInitLoad, resLoad, response_1X_dto.getLoadApdu(), cmdRecord, nowDate));

								// 패킷 전송
								protocolKey = "4002";
								// Sent whatever the completion flag is, so the server always
								// receives the card's result for this transaction number.
								byte[] resPacket2X = mIOExecuter.execute(Integer.parseInt(protocolKey, 10), packet2X.getBytes());
								Parser2X parser2X = new Parser2X(getContext());
								ResultDTO response_2X_dto = (ResultDTO)parser2X.execute(resPacket2X);

								// techCode is 0 only when the card completed the load, so the listener's
								// result does not depend on the 2X reply; only techMsg does.
								if(response_2X_dto != null && response_2X_dto.getCode() != null && "00".equals(response_2X_dto.getCode())) {
									techCode = LOAD_SUCCESS.equals(complete) ? 0 : 500;
									techMsg = "";
								} else {
									techCode = LOAD_SUCCESS.equals(complete) ? 0 : 500;
									if(response_2X_dto != null){
										techMsg = response_2X_dto.getMessage();
									}
								}
							}
						} else {
							techCode = 23;
							techMsg = "";
						}
					} else {
						techCode = 21;
						techMsg = "";
					}
				}
			} catch(IOException e) {
				e.printStackTrace();
				techCode = 52;
				techMsg = "";
			} catch(TimeoutException e) {
				e.printStackTrace();
				techCode = 53;
				techMsg = "";
			} catch(Exception e) {
				e.printStackTrace();
				techCode = 31;
				techMsg = "";
			} finally {
				if(usim != null) {
					try {
						usim.close();
					} catch(Exception e) {
						e.printStackTrace();
					}
				}

				try {
					if(mIOExecuter != null) {
						mIOExecuter.close();
					}
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
		}

		// Reached on every path except the cap check, which reports its own result before
		// returning.
		onTmoneyLoadResult(techCode, techMsg);

		return mAfterBalance;
	}

	// 카드를 다시 열어 INIT PURCHASE 응답을 읽어옴
	private byte[] getInitPurchase(UsimInstance usim, int reqPayMoney) {
		// Closes the channel so the next open starts a fresh session before the applet is selected
		// again. Its finally block closes both the card and mIOExecuter, before execute sends the
		// 2X packet with that executer.
		try {
			usim.close();
		} catch(Exception e) {
			e.printStackTrace();
		}

		byte[] resInitPurchase = null;
		try {
			usim.open();

			//교통카드 선택
			byte[] cmdSelect = mTmoneyEx.getApduSelect();
			byte[] resSelect = usim.transmitAPDU(cmdSelect);

			TmoneyApduResSelect tmoneyApduResSelect = new TmoneyApduResSelect(resSelect);
			if(tmoneyApduResSelect.isbResData()
					&& "9000".equals(tmoneyApduResSelect.getSW())) {
				//init purchase
				byte[] apduCmdInitLoad = TmoneyApduCmd.getApduCmd(5,(byte)0x00, reqPayMoney);
				resInitPurchase = usim.transmitAPDU(apduCmdInitLoad);
			}
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			if(usim != null) {
				try {
					usim.close();
				} catch(Exception e) {
					e.printStackTrace();
				}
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
	 * Returns true on the first equal entry in the constant array; a null code matches no non-null
	 * entry, since equals(null) is false.
	 */
	private boolean isAutoLoadOff(String resultCode) {
		boolean bAutoLoadOff = false;
		for(int i=0;i<TmoneyServiceConstants.V_PREPAID_AUTO_LOAD_OFF_CODE.length; ++i) {
			if(TmoneyServiceConstants.V_PREPAID_AUTO_LOAD_OFF_CODE[i].equals(resultCode)) {
				bAutoLoadOff = true;
				break;
			}
		}
		
		return bAutoLoadOff;
	}

	/**
	 * Only code 0 calls the success callback, passing the card number, user code and both
	 * balances. Any other code calls the fail callback. Exceptions thrown by the listener are
	 * caught and printed so they do not leave execute.
	 */
	private void onTmoneyLoadResult(int techCode, String techMsg) {
		try{
			if(mOnTmoneyLoadListener != null){
				if(techCode==0){
					mOnTmoneyLoadListener.onTmoneyLoadSuccess(mCardNo, mUserCode, mBeforeBalance, mAfterBalance);
				} else {
					mOnTmoneyLoadListener.onTmoneyLoadFail(techCode, techMsg);
				}
			}
		} catch (Exception e){
			e.printStackTrace();
		}
	}
}
