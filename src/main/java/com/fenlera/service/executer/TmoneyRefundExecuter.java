/*
 * Refunds the card balance in an unload exchange that runs between the USIM and a server. After
 * the applet select and a balance read, a positive balance leads to an init-unload command on the
 * card. The account details and both raw card replies go to the server as a J5 packet on port code
 * 6015. The unload APDU that the server returns is sent to the card as-is. The card's answer is
 * then reported to the server as a U6 packet on port code 6006 with a Y/N flag. The listener gets
 * the outcome, and execute returns the last known balance.
 */
package com.fenlera.service.executer;

import android.content.Context;

import com.soldarix.apdu.TmoneyApduCmd;
import com.soldarix.apdu.TmoneyApduResBalance;
import com.soldarix.apdu.TmoneyApduResInitUnLoad;
import com.soldarix.apdu.TmoneyApduResSelect;
import com.soldarix.apdu.TmoneyApduResUnLoad;
import com.soldarix.io.content.IOExecuter;
import com.soldarix.io.dto.Result5JDTO;
import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataJ5;
import com.soldarix.io.packet.PacketDataU6;
import com.soldarix.io.parser.Parser5J;
import com.soldarix.io.parser.Parser6U;
import com.soldarix.log.LogHelper;
import com.soldarix.usim.UsimInstance;
import com.soldarix.usim.content.Executer;
import com.soldarix.utils.helper.DateTimeHelper;
import com.fenlera.service.listener.OnTmoneyRefundListener;
import com.fenlera.service.utility.TmoneyEx;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public class TmoneyRefundExecuter extends Executer {
	private final String TAG = TmoneyRefundExecuter.class.getSimpleName();

	private OnTmoneyRefundListener mOnTmoneyRefundListener;

	private IOExecuter mIOExecuter;
	private String mTelecomFromAppCode;
	private String mPlatform;

	private String mUserNo;
	private String mAccName;
	private String mBankCode;
	private String mBankName;
	private String mAccNum;
	/**
	 * mReqAmt and mFee are passed unchanged into the J5 body; nothing here checks them against the
	 * card balance.
	 */
	private int mReqAmt = 0;
	private int mFee = 0;
	
	private String mCardNo = "";
	private String mUserCode = "";
	/**
	 * Starts at 0 and is set to the card balance, or to -1 when the balance read fails. After a
	 * successful unload it becomes the balance the card reports. It is both the return value and
	 * the success-callback argument.
	 */
	private int mBalance = 0;
	
	/**
	 * This field is used only to build the select command. The balance read uses a separate local
	 * TmoneyEx.
	 */
	private TmoneyEx mTmoneyEx = new TmoneyEx();
	
	public TmoneyRefundExecuter(Context context, String serverHost, int serverPort, int serverTimeout, 
			String telecomFromAppCode,
			String platform, String userNo, String accName, String bankCode, String bankName, String accNum, 
			int reqAmt, int fee) {
		super(context);
		mIOExecuter = new IOExecuter(serverHost, serverPort, serverTimeout);
		
		mTelecomFromAppCode = telecomFromAppCode;
		mPlatform = platform;
		mUserNo = userNo;
		mAccName = accName;
		mBankCode = bankCode;
		mBankName = bankName;
		mAccNum = accNum;
		mReqAmt = reqAmt;
		mFee = fee;
	}

	public void setOnTmoneyRefundListener(OnTmoneyRefundListener listener) {
		mOnTmoneyRefundListener = listener;
	}

	@Override
	public int execute(UsimInstance usimInstance) {
		LogHelper.d(TAG, TAG +" >>>>> execute");
		int resultCode = -1;
		String resultMessage = "";
		
		// This 14-digit timestamp is taken once before any card access and is sent later in the U6
		// report.
		String reqDh = DateTimeHelper.date("yyyyMMddHHmmss");
		// Result codes: 31 for no USIM or an unexpected exception, 32 for no channel, 21 for a
		// failed select, 28 for a rejected init unload, 500 for a refused J5 or unload, 52 for I/O
		// errors, 53 for a timeout.
		if(usimInstance == null) {
			resultCode = 31;
		} else {
			try {
				usimInstance.open();
				if(usimInstance.getChannel() >= 0) {
					TmoneyEx tmoneyEx = new TmoneyEx();
					
					// select APDU 요청
					byte[] data = usimInstance.transmitAPDU(mTmoneyEx.getApduSelect());
					TmoneyApduResSelect tmoneyApduResSelect = new TmoneyApduResSelect(data);
					LogHelper.d(TAG, TAG+" >>>>> getData "+tmoneyApduResSelect.isbResData());
					LogHelper.d(TAG, TAG+" >>>>> getData "+tmoneyApduResSelect.getSW());
					if(tmoneyApduResSelect.isbResData() && "9000".equals(tmoneyApduResSelect.getSW())) {// success select
						mCardNo = tmoneyApduResSelect.getIDep();
						mUserCode = tmoneyApduResSelect.getUSERCODE();
						
						// 잔액이 -1이면 잔액조회 실패.
						TmoneyApduResBalance tmoneyApduResBalance = tmoneyEx.getBalance(usimInstance);
						if(tmoneyApduResBalance.isbResData() && "9000".equals(tmoneyApduResBalance.getSW())) {// success get getBalance
							mBalance = tmoneyApduResBalance.getBalance();
						} else {
							mBalance = -1;
						}
						
						// A zero or failed (-1) balance skips the unload and ends with code 0. The
						// listener then gets success with a balance of 0 or -1, and nothing is
						// refunded.
						if(mBalance > 0) {
							// init unload APDU 요청
							byte[] dataInitUnLoad = usimInstance.transmitAPDU(TmoneyApduCmd.getApduCmd(10));
							TmoneyApduResInitUnLoad tmoneyApduResInitUnLoad = new TmoneyApduResInitUnLoad(dataInitUnLoad);
							LogHelper.d(TAG, TAG+" >>>>> APDU_INIT_UNLOAD "+tmoneyApduResInitUnLoad.isbResData());
							LogHelper.d(TAG, TAG+" >>>>> APDU_INIT_UNLOAD "+tmoneyApduResInitUnLoad.getSW());
							if(tmoneyApduResInitUnLoad.isbResData() && "9000".equals(tmoneyApduResInitUnLoad.getSW())) {// success init unload
								PacketDataJ5 packetDataJ5 = new PacketDataJ5(getContext());
								Packet packet = new Packet(packetDataJ5.getType(), packetDataJ5.getBodyTotalLenByte());
								// The J5 body carries the raw select reply (data) and the raw
								// init-unload reply along with the account fields, so the server
								// sees both card responses.
								packet.setBody(packetDataJ5.makeBody(mTelecomFromAppCode, mPlatform, 
										mCardNo,
										mUserNo,
										mAccName,
										mBankCode,
										mBankName,
										mAccNum,
										mReqAmt,
										mFee,
										data,
										dataInitUnLoad
										));
				
								byte[] resContent = mIOExecuter.execute(6015, packet.getBytes());
								Parser5J parser5J = new Parser5J(getContext());
								Result5JDTO result5JDTO =  (Result5JDTO) parser5J.execute(resContent);
								LogHelper.d(TAG, TAG+" >>>>> result5UDTO.resultCode = "+ (result5JDTO != null ? result5JDTO.getCode() : null));
								if(result5JDTO != null && result5JDTO.getCode() != null && "00".equals(result5JDTO.getCode())) {
										// The unload command comes from the J5 reply and is passed
										// to the card without any change.
										byte[] dataUnLoad = usimInstance.transmitAPDU(result5JDTO.getUnload());
										TmoneyApduResUnLoad tmoneyApduResUnLoad = new TmoneyApduResUnLoad(dataUnLoad);
										LogHelper.d(TAG, TAG+" >>>>> tmoneyApduResUnLoad.isbResData() : "+tmoneyApduResUnLoad.isbResData());
										LogHelper.d(TAG, TAG+" >>>>> tmoneyApduResUnLoad.getSW() : "+tmoneyApduResUnLoad.getSW());
										PacketDataU6 packetDataU6 = new PacketDataU6(getContext());
										Packet packet2 = new Packet(packetDataU6.getType(), packetDataU6.getBodyTotalLenByte());
										
										// successyn stays "N" unless the card answers with data
										// and 9000. Only then is mBalance updated from the unload
										// reply.
										String successyn = "N";
										if(tmoneyApduResUnLoad.isbResData() && "9000".equals(tmoneyApduResUnLoad.getSW())) {// success UnLoad
											successyn = "Y";
											mBalance = tmoneyApduResUnLoad.getBalance();
										} 
										
										// The U6 report is sent whether or not the card unloaded.
										// It includes the J5 transaction number, the server's
										// unload command, the card's reply and reqDh.
										packet2.setBody(packetDataU6.makeBody(mTelecomFromAppCode, mPlatform, 
												mCardNo,
												successyn,
												result5JDTO.getTrNo(),
												dataInitUnLoad,
												dataUnLoad,
												result5JDTO.getUnload(),
												"",
												reqDh,
												"0"
												));
										
										resContent = mIOExecuter.execute(6006, packet2.getBytes());
										ResultDTO resultUDTO =  (ResultDTO) new Parser6U(getContext()).execute(resContent);
										if(resultUDTO != null && resultUDTO.getCode() != null && "00".equals(resultUDTO.getCode())) {
											// After the unload step, code 0 means the card itself
											// confirmed the unload, and 500 means it did not.
											resultCode = "Y".equals(successyn) ? 0 : 500;
										} else { // error unload
											// Once the unload step has run the U6 reply doesn't
											// change the result: 0 only when the card was
											// unloaded. This message never reaches the listener
											// on success, because the success callback takes none.
											resultCode = "Y".equals(successyn) ? 0 : 500;
											if(resultUDTO != null) {
												resultMessage = resultUDTO.getMessage();
											}
											
										}
								} else { // error unload
									// A refused or unparsed J5 reply means the card was never told
									// to unload. The listener gets 500 and the server's message,
									// if there is one.
									resultCode = 500;
									if(result5JDTO != null) {
										resultMessage = result5JDTO.getMessage();
									}
								}
							} else {
								resultCode = 28;
							}
						} else { // 환불가능금액 부족
							resultCode = 0;
						}
					} else {
						resultCode = 21;
					}
				} else {
					resultCode = 32;
				}
			} catch (IOException ioe) {
				ioe.printStackTrace();
				resultCode = 52;
			} catch (TimeoutException te) {
				te.printStackTrace();
				resultCode = 53;
			} catch (Exception e) {
				e.printStackTrace();
				resultCode = 31;
			} finally {
				try {
					if(usimInstance != null) {
						usimInstance.close();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The I/O executer is closed after every attempt, including paths that never
				// contacted the server.
				try {
					if(mIOExecuter != null) {
						mIOExecuter.close();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		onTmoneyRefundResult(resultCode, resultMessage);
		// The return value is the balance, not the result code. Examples: 0 when the USIM is null,
		// -1 after a failed balance read, or the post-unload balance.
		return mBalance;
	}
	
	/**
	 * Code 0 reports the card number, user code and mBalance; any other code reports the code and
	 * message. Exceptions thrown by the listener are caught here.
	 */
	private void onTmoneyRefundResult(int code, String message)
	{
		try
		{
			if(mOnTmoneyRefundListener != null) 
			{
				if(code == 0) { // Success
					mOnTmoneyRefundListener.onTmoneyRefundSuccess(mCardNo, mUserCode, mBalance);
				} else { // Fail
					mOnTmoneyRefundListener.onTmoneyRefundFail(code, message);
				}
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
}
