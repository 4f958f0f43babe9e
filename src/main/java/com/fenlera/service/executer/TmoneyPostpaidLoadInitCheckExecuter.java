package com.fenlera.service.executer;

import android.content.Context;

import com.soldarix.apdu.TmoneyApduCmd;
import com.soldarix.apdu.TmoneyApduResInitLoad;
import com.soldarix.apdu.TmoneyApduResSelect;
import com.soldarix.io.content.IOExecuter;
import com.soldarix.io.dto.Result1XDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataX1;
import com.soldarix.io.parser.Parser1X;
import com.soldarix.log.LogHelper;
import com.soldarix.usim.UsimInstance;
import com.soldarix.usim.content.Executer;
import com.soldarix.utils.helper.DateTimeHelper;
import com.fenlera.service.listener.OnTmoneyLoadListener;
import com.fenlera.service.utility.TmoneyEx;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

/**
 * 후불교통카드에서 선불교통카드로 충전시 초기검증 전문 실행하는 executer
 */
public class TmoneyPostpaidLoadInitCheckExecuter extends Executer {

	/**
	 * Each step reports its own numeric code to the listener. A null instance or unexpected
	 * exception gives 31, a closed channel 32, a failed SELECT 21, a failed INIT LOAD 23,
	 * IOException 52, TimeoutException 53, and a server reply other than "00" gives 500, 1004 or
	 * 1005.
	 */
	private final String	TAG					= TmoneyPostpaidLoadInitCheckExecuter.class.getSimpleName();

	/**
	 * 통신 객체
	 */
	private IOExecuter		mIOExecuter;

	/**
	 * 통신사 및 App code
	 */
	private String			mTelecomFromAppCode;

	/**
	 * 플랫폼 구분
	 */
	private String			mPlatform;

	/**
	 * 전화번호
	 */
	private String			mUserNo;
	/**
	 * 고객 구분
	 */
	private String			mGubun;
	private String			mWay;
	/**
	 * 결제구분
	 */
	private String			mPayMethod;
	/**
	 * 카드사 코드
	 */
	private String			mCardCmplCd;
	/**
	 * 결제구분에 따른 결제 수단 값
	 */
	private String			mPayMethodVal;
	/**
	 * 충전요청금액
	 */
	private int				mReqAmt				= 0;

	/**
	 * 결제 수수료금액
	 */
	private int				mFee				= 0;
	/**
	 * 충전구분
	 */
	private String			mLoadType;

	/**
	 * 실행 결과를 받을 listener
	 */
	private OnTmoneyLoadListener mOnTmoneyLoadListener;

	/**
	 * These are filled in as execute() gets card replies and are passed to the success callback.
	 * They stay "" or 0 when a step fails first.
	 */
	private String          mCardNo             = "";
	private String          mUserCode           = "";
	private int             mBeforeBalance      = 0;
	private int             mAfterBalance       = 0;

	private TmoneyEx mTmoneyEx = new TmoneyEx();
	/**
	 * TmoneyPostpaidLoadInitCheckExecuter 생성자
	 * 
	 * @param context Context
	 * @param addr 통신 Address
	 * @param port 통신 포트
	 * @param timeOut 타임아웃
	 * @param mTelecomFromAppCode 통신사 및 App 코드
	 * @param mPlatform 플랫폼 구분
	 * @param mUserNo 전화번호
	 * @param mGubun 고객 구분
	 * @param mWay 이용 구분
	 * @param mPayMethod 결제구분
	 * @param mCardCmplCd 카드사 코드
	 * @param mPayMethodVal 결제구분에 따른 결제 수단 값
	 * @param mReqAmt 충전요청금액
	 * @param mFee 결제 수수료금액
	 * @param mLoadType 충전구분
	 */
	public TmoneyPostpaidLoadInitCheckExecuter(Context context, String addr, int port, int timeOut, String mTelecomFromAppCode, String mPlatform, String mUserNo, String mGubun, String mWay,
			String mPayMethod, String mCardCmplCd, String mPayMethodVal, int mReqAmt, int mFee, String mLoadType) {
		super(context);
		mIOExecuter = new IOExecuter(addr, port, timeOut);
		this.mTelecomFromAppCode = mTelecomFromAppCode;
		this.mPlatform = mPlatform;
		this.mUserNo = mUserNo;
		this.mGubun = mGubun;
		this.mWay = mWay;
		this.mPayMethod = mPayMethod;
		this.mCardCmplCd = mCardCmplCd;
		this.mPayMethodVal = mPayMethodVal;
		this.mReqAmt = mReqAmt;
		this.mFee = mFee;
		this.mLoadType = mLoadType;
	}

	/**
	 * 선불카드 충전 실행 결과를 받을 listener
	 * @param onTmoneyLoadListener
	 */
	public void setOnTmoneyLoadListener(OnTmoneyLoadListener onTmoneyLoadListener) {
		mOnTmoneyLoadListener = onTmoneyLoadListener;
	}

	/**
	 * tmoney 충전 초기 검증을 실행하는 method
	 * @param usimInstance 카드 read용 instance
	 * @return 충전 후 잔액
	 */
	@Override
	public int execute(UsimInstance usimInstance) {
		LogHelper.d(TAG, TAG + " >>>>> execute");	
		
		// Every branch below overwrites this. 0 is the only value the callback treats as success.
		int    resultCode      = 0;
		String resultMessage   = "";
		// A missing instance gives the same code as an unexpected exception, and the listener is
		// still called.
		if (usimInstance == null) {
			resultCode      = 31;
			resultMessage   = "";
		} else {
			try {
				usimInstance.open();
				// A negative channel means no channel was opened, so no APDU is sent and the
				// result is 32.
				if (usimInstance.getChannel() >= 0) {
					// Taken once before any card access and sent in the X1 body as the request
					// time.
					String reqDh                        = DateTimeHelper.date("yyyyMMddHHmmss");//요청 일시
					int    reqAmt                       = mReqAmt;


					byte[] apduSelect                   = usimInstance.transmitAPDU(mTmoneyEx.getApduSelect());
					TmoneyApduResSelect tmoneyApduResSelect     = new TmoneyApduResSelect(apduSelect);										
					LogHelper.d(TAG, TAG +" >>>>> getData " +tmoneyApduResSelect.isbResData());
					LogHelper.d(TAG, TAG +" >>>>> getData " +tmoneyApduResSelect.getSW());
					// INIT LOAD is sent only after SELECT returns data with SW "9000". The raw
					// SELECT reply is kept because it goes into the packet body.
					if (tmoneyApduResSelect.isbResData() && "9000".equals(tmoneyApduResSelect.getSW())) {//1. APDU_SELECT
						mCardNo        = tmoneyApduResSelect.getIDep();//1. 앞에서 읽은 카드 번호 저장
						mUserCode      = tmoneyApduResSelect.getUSERCODE();//1.1 앞에서 읽은 카드 사용자 코드 저장

						// The requested amount goes to the card here. For example, mReqAmt 10000
						// asks the card to prepare a load of 10000.
						byte[] apduInitLoad             = usimInstance.transmitAPDU(TmoneyApduCmd.getApduCmd(3, (byte) 0, reqAmt));
						TmoneyApduResInitLoad tmoneyApduResInitLoad = new TmoneyApduResInitLoad(apduInitLoad);
						LogHelper.d(TAG, TAG + " >>>>> APDU_INIT_LOAD " + tmoneyApduResInitLoad.isbResData());
						LogHelper.d(TAG, TAG + " >>>>> APDU_INIT_LOAD " + tmoneyApduResInitLoad.getSW());
						if (tmoneyApduResInitLoad.isbResData() && "9000".equals(tmoneyApduResInitLoad.getSW())) {// 2. APDU_INIT_LOAD //2. 결과 수신 성공 경우
							// The card's balance before loading is read from the INIT LOAD reply.
							// It goes to the success callback as the before balance.
							mBeforeBalance       = tmoneyApduResInitLoad.getBalance();//2.1 이전 잔고 값 저장

							PacketDataX1 packetDataX1       = new PacketDataX1(getContext());
							Packet packet                   = new Packet(packetDataX1.getType(), packetDataX1.getBodyTotalLenByte());
							// Both raw card replies, SELECT and INIT LOAD, are copied unchanged
							// into the body.
							packet.setBody(packetDataX1.makeBody(mTelecomFromAppCode, mPlatform, mCardNo, mUserNo, mGubun, mWay, mPayMethod, mCardCmplCd, mPayMethodVal,
									mReqAmt, mFee, apduSelect, apduInitLoad, "", reqDh, mLoadType, ""));
							// Blocks until the server replies. IOException and TimeoutException
							// here become 52 and 53.
							byte[] response                 = mIOExecuter.execute(4001, packet.getBytes());		//TMoney-T 충전 초기 검증 TP 서버 전송

							Parser1X parser1X  = new Parser1X(getContext());
							Result1XDTO result1XDTO = (Result1XDTO)parser1X.execute(response);
							// Server code mapping: "00" gives 0, "SA" gives 1004, "61" gives 1005,
							// and anything else gives 500. Every non-"00" case passes on the
							// server message.
							if (result1XDTO != null && result1XDTO.getCode() != null && "00".equals(result1XDTO.getCode())) { //TP 정상 승인 응답 경우
								resultCode = 0;
							} else if ("SA".equals(result1XDTO.getCode())) {
								resultCode          = 1004;
								resultMessage       = result1XDTO.getMessage();
							} else if("61".equals(result1XDTO.getCode())) {
								resultCode          = 1005;
								resultMessage       = result1XDTO.getMessage();
							} else {//7.3 응답 코드 값이 실패인 경우
								resultCode          = 500;
								resultMessage       = result1XDTO.getMessage();
							}
						} else {//7.2 APDU_INIT_LOAD 결과 수신 실패
							resultCode      = 23;
							resultMessage   = "";
						}
					} else {//6. 결과 수신 실패 경우(카드 미삽입 등)
						resultCode      = 21;
						resultMessage   = "";
					}
				} else {
					resultCode      = 32;
					resultMessage   = "";
				}
			} catch (IOException e) {
				e.printStackTrace();
				resultCode      = 52;
				resultMessage   = "";

			} catch (TimeoutException e) {
				resultCode      = 53;
				resultMessage   = "";

				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
				resultCode      = 31;
				resultMessage   = "";
			} finally {
				// The card channel and the connection are both closed on every path. A failure to
				// close is only logged and never changes the result code.
				try {
					if (usimInstance != null) {
						usimInstance.close();
					}
				} catch (Exception e) {
					e.printStackTrace();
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

		// The listener is called exactly once per execute(), including the null-instance path.
		onTmoneyLoadResult(resultCode, resultMessage);

		return mAfterBalance;
	}

	/**
	 * OnTmoneyLoadListener 결과 callback method
	 * @param resultCode
	 * @param resultMessage
	 */
	private void onTmoneyLoadResult(int resultCode, String resultMessage) {
		// Exceptions thrown by the listener are logged here and never reach the caller of
		// execute().
		try {
			if (mOnTmoneyLoadListener != null) {
				if (resultCode == 0) {
					mOnTmoneyLoadListener.onTmoneyLoadSuccess(mCardNo, mUserCode, mBeforeBalance, mAfterBalance);
				} else {
					mOnTmoneyLoadListener.onTmoneyLoadFail(resultCode, resultMessage);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
