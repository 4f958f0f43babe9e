package com.fenlera.service.executer;

import android.content.Context;

import com.soldarix.apdu.TmoneyApduCmd;
import com.soldarix.apdu.TmoneyApduResBalance;
import com.soldarix.apdu.TmoneyApduResInitLoad;
import com.soldarix.apdu.TmoneyApduResInitUnLoad;
import com.soldarix.apdu.TmoneyApduResSelect;
import com.soldarix.apdu.TmoneyApduResUnLoad;
import com.soldarix.io.content.IOExecuter;
import com.soldarix.io.dto.Result0RDTO;
import com.soldarix.io.dto.Result5UDTO;
import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataR0;
import com.soldarix.io.packet.PacketDataU5af;
import com.soldarix.io.packet.PacketDataU6;
import com.soldarix.io.parser.Parser0R;
import com.soldarix.io.parser.Parser5U;
import com.soldarix.io.parser.Parser6U;
import com.soldarix.log.LogHelper;
import com.soldarix.usim.UsimInstance;
import com.soldarix.usim.content.Executer;
import com.soldarix.utils.helper.DateTimeHelper;
import com.fenlera.service.listener.OnTmoneyRefundListener;
import com.fenlera.service.utility.TmoneyEx;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

/**
 * 티머니 후불카드 반환 executer
 */
public class TmoneyPostpaidRefundExecuter extends Executer {

	private final String	TAG					= TmoneyPostpaidRefundExecuter.class.getSimpleName();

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
	 * 고객구분
	 */
	private String			mGubun;
	/**
	 * 제휴사 구분 (기본값 "0")
	 */
	private String			mPartner;

	/**
	 * Gets exactly one success or failure call per execute().
	 */
	private OnTmoneyRefundListener mOnTmoneyRefundListener;

	/**
	 * Filled in by execute() from card replies. mBalance is also the return value.
	 */
	private String mCardNo      =  "";
	private String mUserCode    = "";
	private int    mBalance     = 0;

	/**
	 * TmoneyPostpaidRefundExecuter 생성자
	 * 
	 * @param context Context
	 * @param addr 통신 Address
	 * @param port 통신 포트
	 * @param timeout 타임아웃
	 * @param mTelecomFromAppCode 통신사 및 App 코드
	 * @param mPlatform 플랫폼 구분
	 * @param mUserNo 전화번호
	 * @param mGubun 고객구분
	 * @param mPartner 제휴사 구분
	 */
	public TmoneyPostpaidRefundExecuter(Context context, String addr, int port, int timeout, String mTelecomFromAppCode, String mPlatform, String mUserNo, String mGubun, String mPartner) {
		super(context);
		mIOExecuter = new IOExecuter(addr, port, timeout);
		this.mTelecomFromAppCode = mTelecomFromAppCode;
		this.mPlatform = mPlatform;
		this.mUserNo = mUserNo;
		// Null values are replaced here, with "" for mGubun and "0" for mPartner. This keeps null
		// out of the R0 and U5 bodies.
		if (mGubun != null) this.mGubun = mGubun;
		else this.mGubun = "";
		if (mPartner != null) this.mPartner = mPartner;
		else this.mPartner = "0";
	}

	/**
	 * 실행 결과를 받을 listener
	 * 
	 * @param onTmoneyRefundListener
	 */
	public void setOnTmoneyRefundListener(OnTmoneyRefundListener onTmoneyRefundListener) {
		mOnTmoneyRefundListener = onTmoneyRefundListener;
	}

	/**
	 * USIM instance를 이용하여 반환 시행
	 * @param usimInstance 카드 read용 instance
	 * @return 잔액 반환
	 */
	@Override
	public int execute(UsimInstance usimInstance) {
		LogHelper.d(TAG, TAG + " >>>>> execute");
		
		// A balance that is neither zero nor positive matches no branch below. In that case this
		// 10 is what the listener receives.
		int resultCode = 10;
		String resultMessage = "";
		// Taken before the card is opened. It is sent only in the U6 result packet.
		String reqDh      = DateTimeHelper.date("yyyyMMddHHmmss");  //거래 요청 일시

		if (usimInstance == null) {
			resultCode = 31;
			resultMessage = "";
		} else {
			try {
				usimInstance.open();
				if (usimInstance.getChannel() >= 0) {
					TmoneyEx tmoneyEx          = new TmoneyEx();
					byte[] apduSelect          = usimInstance.transmitAPDU(tmoneyEx.getApduSelect());
					TmoneyApduResSelect tmoneyApduResSelect     = new TmoneyApduResSelect(apduSelect);
					LogHelper.d(TAG, TAG +" >>>>> getData " +tmoneyApduResSelect.isbResData());
					LogHelper.d(TAG, TAG +" >>>>> getData " +tmoneyApduResSelect.getSW());
					if (tmoneyApduResSelect.isbResData() && "9000".equals(tmoneyApduResSelect.getSW())) {
						mCardNo = tmoneyApduResSelect.getIDep();
						mUserCode = tmoneyApduResSelect.getUSERCODE();
						// The balance decides the flow: zero goes to INIT LOAD plus R0, positive
						// goes to INIT UNLOAD, U5, UNLOAD and U6.
						TmoneyApduResBalance tmoneyApduResBalance = tmoneyEx.getBalance(usimInstance);//2. APDU_BALANCE
						if (tmoneyApduResBalance.isbResData() && "9000".equals(tmoneyApduResBalance.getSW())) {
							 mBalance          = tmoneyApduResBalance.getBalance();//2.1 앞에서 읽은 잔액 저장
							// With nothing to unload, INIT LOAD is sent with amount 1. The R0 body
							// carries balance 0 together with the SELECT and INIT LOAD replies.
							if (mBalance == 0) {
								byte[] apduInitLoad        = usimInstance.transmitAPDU(TmoneyApduCmd.getApduCmd(3, (byte) 0, 1));
								TmoneyApduResInitLoad tmoneyApduResInitLoad = new TmoneyApduResInitLoad(apduInitLoad);//3.1 결과 수신 값
								LogHelper.d(TAG, TAG + " >>>>> APDU_INIT_LOAD " + tmoneyApduResInitLoad.isbResData());
								LogHelper.d(TAG, TAG + " >>>>> APDU_INIT_LOAD " + tmoneyApduResInitLoad.getSW());
								if (tmoneyApduResInitLoad.isbResData() && "9000".equals(tmoneyApduResInitLoad.getSW())) {//3. 결과 수신여부 true, 응답값 9000인 경우 -> 성공

									PacketDataR0 packetDataR0 = new PacketDataR0(getContext());//8.3.0. TMONEY-T 반환 초기 검증(R0)
									Packet packet             = new Packet(packetDataR0.getType(), packetDataR0.getBodyTotalLenByte());
									packet.setBody(packetDataR0.makeBody(mTelecomFromAppCode, mPlatform, mCardNo, mUserNo,
											mBalance, 0, apduSelect, apduInitLoad,mGubun, mPartner));
									byte[] packet8R0 = mIOExecuter.execute(6013, packet.getBytes());				//8.3. R0 TP 전송

									Parser0R parser0R = new Parser0R(getContext());
									Result0RDTO result0RDTO = (Result0RDTO) parser0R.execute(packet8R0);
									// Only "00" counts as success. If the reply can't be parsed,
									// the code is 500 with an empty message.
									if (result0RDTO != null && result0RDTO.getCode() != null && "00".equals(result0RDTO.getCode())) {// 10.2 응답 코드 값이 "00" 정상 처리인 경우

										resultCode = 0;
										resultMessage = "";
									} else {//10.3 응답 코드 값이 실패인 경우
										resultCode = 500;
										if (result0RDTO != null) {
											resultMessage = result0RDTO.getMessage();
										}
									}
								} else {//3.2 결과 수신 실패
									resultCode = 23;
									resultMessage = "";
								}
							} else if (mBalance > 0) {
								// Only reached when the card reported a positive balance.
								byte[] apduUnload = usimInstance.transmitAPDU(TmoneyApduCmd.getApduCmd(10));//5. APDU_INIT_UNLOAD
								TmoneyApduResInitUnLoad tmoneyApduResInitUnLoad = new TmoneyApduResInitUnLoad(apduUnload);
								LogHelper.d(TAG, TAG +" >>>>> APDU_INIT_UNLOAD " +tmoneyApduResInitUnLoad.isbResData());
								LogHelper.d(TAG, TAG +" >>>>> APDU_INIT_UNLOAD " +tmoneyApduResInitUnLoad.getSW());
								if (tmoneyApduResInitUnLoad.isbResData() && "9000".equals(tmoneyApduResInitUnLoad.getSW())) {// 5.1 결과 수신 여부 true, 응답값 9000인 경우 -> 성공
									PacketDataU5af packetDataU5af = new PacketDataU5af(getContext());//6. TMONEY_T 반환 초기 검증
									Packet packet = new Packet(packetDataU5af.getType(), packetDataU5af.getBodyTotalLenByte());
									packet.setBody(packetDataU5af.makeBody(mTelecomFromAppCode, mPlatform, mCardNo, mUserNo, "","","","",
											mBalance,0,apduSelect,apduUnload,mGubun, mPartner));//6.1

									// A server reply other than "00" ends the flow with 500 before
									// anything more is sent to the card.
									byte[] packet6U5 = mIOExecuter.execute(6005, packet.getBytes());//6.1 U5 TP 전송

									Parser5U parser5U = new Parser5U(getContext());
									Result5UDTO result5UDTO = (Result5UDTO) parser5U.execute(packet6U5);
									if (result5UDTO != null && result5UDTO.getCode() != null && "00".equals(result5UDTO.getCode())) {
										// The UNLOAD command sent to the card is the one returned
										// in the U5 reply, not one built here.
										byte[] response = usimInstance.transmitAPDU(result5UDTO.getUnload());//수신한 커멘드 APDU_UNLOAD 7. 전송
										TmoneyApduResUnLoad tmoneyApduResUnLoad = new TmoneyApduResUnLoad(response);// 7.1 결과 수신 여부 true, 응답값 9000인 경우 -> 성공
										LogHelper.d(TAG, TAG +" >>>>> tmoneyApduResUnLoad.isbResData() : " +tmoneyApduResUnLoad.isbResData());
										LogHelper.d(TAG, TAG +" >>>>> tmoneyApduResUnLoad.getSW() : " +tmoneyApduResUnLoad.getSW());

										// U6 is sent whether or not the card accepted UNLOAD.
										// gubun "1" or "2" tells the server which.
										PacketDataU6 packetDataU6 = new PacketDataU6(getContext());//8. TMoney-T 반환 처리 결과 전송 (U6 Packet)
										Packet packet1 = new Packet(packetDataU6.getType(), packetDataU6.getBodyTotalLenByte());
										String gubun = "";
										if (tmoneyApduResUnLoad.isbResData() && "9000".equals(tmoneyApduResUnLoad.getSW())) {
											gubun = "1"; //성공
											// mBalance is replaced only when UNLOAD succeeds. For
											// example, if 5000 was read and UNLOAD fails, U6 goes
											// out with gubun "2" and 5000 is still returned.
											mBalance = tmoneyApduResUnLoad.getBalance();
										} else {
											gubun = "2"; //실패
										}
										packet1.setBody(packetDataU6.makeBody(mTelecomFromAppCode, mPlatform, mCardNo, gubun, result5UDTO.getTrNo(),
												apduUnload, response, result5UDTO.getUnload(), "", reqDh, mPartner));//8.1 처리 결과 전송(U6)
										// The final result is 0 only when the card accepted
										// UNLOAD and the server answers "00".
										packet6U5 = mIOExecuter.execute(6006, packet1.getBytes());//8.1.1 TP로 전송

										Parser6U parser6U = new Parser6U(getContext());
										ResultDTO resultDTO = (ResultDTO) parser6U.execute(packet6U5);
										//8.1.2 전송 받은 Packet 처리
										if(resultDTO != null && resultDTO.getCode() != null && "00".equals(resultDTO.getCode())) {//8.1.3 응답 코드 값이 "00" 정상 처리 경우
											resultCode = "1".equals(gubun) ? 0 : 500;
											resultMessage = "";
										} else {
											resultCode = 500;
											if (resultDTO != null) {
												resultMessage = resultDTO.getMessage();
											}
										}
									} else {
										resultCode = 500;
										if (result5UDTO != null) {
											resultMessage = result5UDTO.getMessage();
										}
									}
								} else {
									resultCode    = 28;
									resultMessage = "";
								}
							}
						} else {
							// A failed balance read returns -1 to the caller, and the listener
							// gets 22.
							mBalance = -1;
							resultCode = 22;
							resultMessage = "";
						}
					} else {//1.2 결과 값이 비정상인 경우(결과 수신 실패, 카드미장착 등)
						resultCode = 21;
						resultMessage = "";
					}
				} else {
					resultCode = 32;
					resultMessage = "";
				}
			} catch (IOException e) {
				e.printStackTrace();
				resultCode = 52;
				resultMessage = "";
			} catch (TimeoutException e) {
				resultCode = 53;
				resultMessage = "";

				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
				resultCode = 31;
				resultMessage = "";
			} finally {
				// Both the card channel and the connection are closed on every path. Close errors
				// are only logged.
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
		
		onTmoneyRefundResult(resultCode,resultMessage);
		
		// This is the balance read from the card, or the card's balance after UNLOAD, or -1, or 0
		// if it failed before the read.
		return mBalance;
	}

	/**
	 * 티머니 반환 처리 Callback 함수
	 * 
	 * @param resultCode 결과 코드
	 * @param resultMessage 결과 메세지
	 */
	private void onTmoneyRefundResult(int resultCode,String resultMessage) {
		// Exceptions thrown by the listener are logged and never reach the caller.
		try {
			if (mOnTmoneyRefundListener != null) {
				if (resultCode == 0) {
					mOnTmoneyRefundListener.onTmoneyRefundSuccess(mCardNo, mUserCode, mBalance);
				} else {
					mOnTmoneyRefundListener.onTmoneyRefundFail(resultCode, resultMessage);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
