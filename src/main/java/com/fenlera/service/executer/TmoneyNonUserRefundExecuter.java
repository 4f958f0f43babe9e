/*
 * Refunds the stored value of a Tmoney card on the USIM to a bank account for a non-user. execute
 * opens the USIM, selects the card, reads its balance and sends an init-unload APDU. It then sends
 * a J5 packet with the card and account data to the server; the reply holds the unload APDU, which
 * goes to the card. The card's outcome is reported back in a U9 packet. Card number, user code and
 * balance are kept in fields, so onTmoneyRefundResult can hand them to the listener after the
 * finally block has closed the USIM and the socket executer.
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
import com.soldarix.io.packet.PacketDataU9;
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

public class TmoneyNonUserRefundExecuter extends Executer {
	
	/**
	 * Created once in the constructor and closed at the end of execute.
	 */
	private IOExecuter mIOExecuter;
	private OnTmoneyRefundListener mOnTmoneyRefundListener;
	private final String TAG = TmoneyNonUserRefundExecuter.class.getSimpleName();
	private int mReqAmt = 0;
	private int mFee = 0;
	/**
	 * Default to empty strings, so the listener receives "" when the select step never ran.
	 */
	private String mCardNo = "";
	private String mUserCode = "";
	private String mTelecomFromAppCode;
	private String mPlatform;
	private String mUserNo;
	private String mAccName;
	private String mBankCode;
	private String mBankName;
	private String mAccNum;
	/**
	 * Set to -1 when the balance query fails, to the card balance when it succeeds, and to the
	 * post-unload balance after a good unload; this is what execute returns.
	 */
	private int mBalance = 0;
	/**
	 * Used only for the select APDU; the balance query goes through a local TmoneyEx.
	 */
	private TmoneyEx mTmoneyEx = new TmoneyEx();
	
	public TmoneyNonUserRefundExecuter(Context context,
			String ip, int port, int timeout, 
			String telecomFromAppCode, 
			String platform, 
			String userNo, 
			String accName,
			String bankCode, 
			String bankName, 
			String accNum, 
			int         reqAmt, 
			int 		fee) {
		super(context);
		mIOExecuter = new IOExecuter(ip, port, timeout);
		mTelecomFromAppCode 	= telecomFromAppCode;
		mPlatform 		= platform;
		mUserNo 			= userNo;
		mAccName 			= accName;
		mBankCode 		= bankCode;
		mBankName 		= bankName;
		mAccNum 			= accNum;
		mReqAmt 			= reqAmt;
		mFee 				= fee;
	}
	
	/**
	 * Optional; with no listener the result code and message are dropped.
	 */
	public void setOnTmoneyRefundListener(OnTmoneyRefundListener listener) {
		mOnTmoneyRefundListener = listener;
	}
	
	@Override
	public int execute(UsimInstance usimInstance) {
		LogHelper.d(TAG, TAG+" >>>>> execute");
		int resultCode = 0;
		String message = "";
		
		// 14-digit timestamp taken before any card I/O and sent in the U9 body.
		String reqDh = DateTimeHelper.date("yyyyMMddHHmmss");
		
		
		if (usimInstance == null) {
			resultCode = 31;
			message = "";
		} else {
			try {
				usimInstance.open();
				
				// A negative channel means no logical channel was opened, so no APDU is sent.
				if (usimInstance.getChannel() < 0) {
					resultCode = 32;
					message = "";
				} else {
					TmoneyEx tmoneyEx = new TmoneyEx();
					
					// The raw select response is kept because the J5 body embeds it.
					byte[] resSelect = usimInstance.transmitAPDU(mTmoneyEx.getApduSelect());
					TmoneyApduResSelect resultSelect = new TmoneyApduResSelect(resSelect);
					LogHelper.d(TAG, TAG+" >>>>> getData "+resultSelect.isbResData());
					LogHelper.d(TAG, TAG+" >>>>> getData "+resultSelect.getSW());
					if (!resultSelect.isbResData() || !"9000".equals(resultSelect.getSW())) {
						// Select命令の実行に失敗しました。
						resultCode = 21;
						message = "";
					} else {
						mCardNo = resultSelect.getIDep();
						mUserCode = resultSelect.getUSERCODE();
						
						TmoneyApduResBalance resultBalance = tmoneyEx.getBalance(usimInstance);
						if (!resultBalance.isbResData() || !"9000".equals(resultBalance.getSW())) {
							// 残高の照会に失敗しました。
							mBalance = -1;
						} else {
							mBalance = resultBalance.getBalance();
						}
						
						// A failed balance query (-1) also lands here, so resultCode stays 0. The
						// listener then gets a success with balance -1 or 0, and nothing is
						// refunded.
						if (mBalance <= 0) {
							// 残高が足ないので、払込できません。
							resultCode = 0;
							message = "";
						} else {
							// The raw init-unload response is embedded in both the J5 and the U9
							// body.
							byte[] resInitUnLoad = usimInstance.transmitAPDU(TmoneyApduCmd.getApduCmd(10));
							
							TmoneyApduResInitUnLoad resultInitUnLoad = new TmoneyApduResInitUnLoad(resInitUnLoad);
							LogHelper.d(TAG, TAG+" >>>>> APDU_INIT_UNLOAD "+resultInitUnLoad.isbResData());
							LogHelper.d(TAG, TAG+" >>>>> APDU_INIT_UNLOAD "+resultInitUnLoad.getSW());
							if (!resultInitUnLoad.isbResData() || !"9000".equals(resultInitUnLoad.getSW())) {
								// イニシャライズアンロードコマンドを実行できませんでした。
								resultCode = 28;
								message = "";
							} else {
								PacketDataJ5 packetData = new PacketDataJ5(getContext());
								Packet reqJ5Packet = new Packet(packetData.getType(), packetData.getBodyTotalLenByte());
								reqJ5Packet.setBody(packetData.makeBody(
										mTelecomFromAppCode, 
										mPlatform,
										mCardNo,
										mUserNo,
										mAccName,
										mBankCode,
										mBankName,
										mAccNum,
										mReqAmt, 
										mFee, 
										resSelect, 
										resInitUnLoad));
								
								// The cast assumes Parser5J returns a Result5JDTO; a null result
								// is handled below.
								byte[] response5J = mIOExecuter.execute(6015, reqJ5Packet.getBytes());
								
								Parser5J parser5J = new Parser5J(getContext());
								Result5JDTO result5JDTO = (Result5JDTO)parser5J.execute(response5J);
								
								
								LogHelper.d(TAG, TAG+" >>>>> result5JDTO.resultCode = "+ (result5JDTO == null ? null : result5JDTO.getCode()));
								
								// Only code "00" counts as approval; a null DTO or any other code
								// gives 500, with the server's message when one came back.
								if (result5JDTO == null
										|| result5JDTO.getCode() == null
										|| !"00".equals(result5JDTO.getCode())) {
									resultCode = 500;
									if (result5JDTO != null)
										message = result5JDTO.getMessage();
								} else {
									// Unload command操作
									byte[] resUnLoad = usimInstance.transmitAPDU(result5JDTO.getUnload());
									
									TmoneyApduResUnLoad tmoneyApduResUnLoad = new TmoneyApduResUnLoad(resUnLoad);
									
									LogHelper.d(TAG, TAG+" >>>>> tmoneyApduResUnLoad.isbResData() : "+tmoneyApduResUnLoad.isbResData());
									LogHelper.d(TAG, TAG+" >>>>> tmoneyApduResUnLoad.getSW() : "+tmoneyApduResUnLoad.getSW());
									
									PacketDataU9 packetDataU9 = new PacketDataU9(getContext());
									Packet reqU9Packet = new Packet(packetDataU9.getType(), packetDataU9.getBodyTotalLenByte());
									
									// "Y" only when the card answered the unload with data and SW
									// 9000; the U9 report is sent in either case.
									String jobResult = "N";
									
									if (!tmoneyApduResUnLoad.isbResData() ||
											!"9000".equals(tmoneyApduResUnLoad.getSW())) {
										jobResult = "N";
									} else {
										jobResult = "Y";
										// Replaces the pre-refund balance with the balance the
										// card reports after unloading.
										mBalance = tmoneyApduResUnLoad.getBalance();
									}
									
									reqU9Packet.setBody(packetDataU9.makeBody(
											mTelecomFromAppCode,
											mPlatform, 
											mCardNo, 
											jobResult, 
											result5JDTO.getTrNo(), 
											resInitUnLoad, 
											resUnLoad, 
											result5JDTO.getUnload(),
											"",
											reqDh));

									// Sent after the card step, whatever its outcome, with the
									// server's transaction number from the J5 reply.
									byte[] response6U = mIOExecuter.execute(6006, reqU9Packet.getBytes());
									
									Parser6U parser6U = new Parser6U(getContext());
									ResultDTO resultDTO = (ResultDTO)parser6U.execute(response6U);
									
									if (resultDTO == null ||
											resultDTO.getCode() == null ||
											!"00".equals(resultDTO.getCode())) {
										// A failed U9 reply gives the same resultCode as the
										// success branch: 0 only when the card was unloaded. Only
										// its message is kept.
										resultCode = "Y".equals(jobResult) ? 0 : 500;
										if (resultDTO != null)
											message = resultDTO.getMessage();
									} else {
										// The final code depends only on jobResult; the U9 reply
										// decides only whether a message is kept.
										resultCode = "Y".equals(jobResult) ? 0 : 500;
										message = "";
									}
								}
							}
						}
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
				// Any I/O failure on the card or socket, at any step, ends here with code 52.
				resultCode = 52;
				message = "";
			} catch (TimeoutException e) {
				resultCode = 53;
				message = "";
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
				resultCode = 54;
				message = "";
			} catch (Exception e) {
				e.printStackTrace();
				resultCode = 31;
				message = "";
			} finally {
				// Runs on every path after the USIM was opened; close errors are swallowed so they
				// cannot change resultCode.
				if (usimInstance != null) {
					try {
						usimInstance.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				try {
					if (mIOExecuter != null)
						mIOExecuter.close();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}
		
		// Called exactly once per execute, also on the null-instance path, which skips the finally
		// block.
		onTmoneyRefundResult(resultCode, message);
		
		
		// Returns the balance, not the result code, so callers need the listener to learn whether
		// the refund succeeded.
		return mBalance;
	}

	/**
	 * Only code 0 fires the success callback; exceptions thrown by the listener are swallowed so
	 * execute still returns.
	 */
	private void onTmoneyRefundResult(int resultCode, String message) {
		try {
			if (mOnTmoneyRefundListener != null) {
				if (resultCode == 0) {
					mOnTmoneyRefundListener.onTmoneyRefundSuccess(mCardNo, mUserCode, mBalance);
				} else {
					mOnTmoneyRefundListener.onTmoneyRefundFail(resultCode, message);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
