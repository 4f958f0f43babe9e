/*
 * Reads the card applet on the USIM and passes its card ID, balance, purse records and
 * server-resolved transaction records to a listener. execute selects the applet, reads the balance
 * and purse records, then packs the raw transaction records into an AC packet sent on port code
 * 7012 and turns the parsed CA reply into text rows. Every result goes into the shared mBundle,
 * which the success callback receives. Any failure instead goes to the fail callback with a
 * numeric code.
 */
package com.fenlera.service.executer;

import android.content.Context;
import android.os.Bundle;

import com.soldarix.apdu.TmoneyApduResBalance;
import com.soldarix.apdu.TmoneyApduResPurse;
import com.soldarix.apdu.TmoneyApduResSelect;
import com.soldarix.apdu.TmoneyApduResTrans;
import com.soldarix.io.content.IOExecuter;
import com.soldarix.io.dto.ResultCADTO;
import com.soldarix.io.dto.ResultCARowDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataAC;
import com.soldarix.io.parser.ParserCA;
import com.soldarix.log.LogHelper;
import com.soldarix.usim.UsimInstance;
import com.soldarix.usim.content.Executer;
import com.fenlera.service.listener.OnTmoneyRecentThePayListener;
import com.fenlera.service.utility.TmoneyEx;
import com.fenlera.service.utility.TmoneyUtility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class TmoneyRecentThePayExecuter extends Executer {
	private final String TAG = TmoneyRecentThePayExecuter.class.getSimpleName();
	
	private OnTmoneyRecentThePayListener mOnTmoneyRecentThePayListener;

	private IOExecuter mIOExecuter;
	
	private String mTelecomFromAppCode;
	private String mPlatform;
	/**
	 * Holds the rows of the last CA reply that came back with code "00". It stays null until such
	 * a reply arrives.
	 */
	private ArrayList<ResultCARowDTO> mResultCARowDTO = null;
	private String mCardNo = "";
	/**
	 * Created once in the constructor and filled under the keys CARD_ID, BALANCE, PURSEDATA and
	 * TRANSDATA. Calling execute again overwrites these keys and keeps the same bundle.
	 */
	private Bundle mBundle;
	// TMONEY 데이터
	private TmoneyApduResPurse mTmoneyApduResPurse;
	private TmoneyApduResTrans mTmoneyApduResTrans;
	
	public TmoneyRecentThePayExecuter(Context context, String serverHost, int serverPort, int serverTimeout, 
			String telecomFromAppCode,
			String platform) {
		super(context);
		
		mIOExecuter = new IOExecuter(serverHost, serverPort, serverTimeout);
		mBundle = new Bundle();
		mTelecomFromAppCode = telecomFromAppCode;
		mPlatform = platform;
	}
	
	public void setOnTmoneyRecentThePayListener(OnTmoneyRecentThePayListener listener) {
		mOnTmoneyRecentThePayListener = listener;
	}
	
	@Override
	public int execute(UsimInstance usimInstance) {
		LogHelper.d(TAG, TAG +" >>>>> execute");
		// Every branch below replaces the -1, so the listener never sees it. resultMessage is
		// never changed in this class, so the fail callback always gets an empty message.
		int resultCode = -1;
		String resultMessage = "";
		
		TmoneyEx tmoneyEx = new TmoneyEx();
		
		// A null USIM skips all card access, but the listener still gets code 31.
		if(usimInstance == null) {
			resultCode = 31;
		} else {
			try {
				usimInstance.open();
				if(usimInstance.getChannel() >= 0) {
					byte[] data = usimInstance.transmitAPDU(tmoneyEx.getApduSelect());
					TmoneyApduResSelect tmoneyApduResSelect = new TmoneyApduResSelect(data);
					LogHelper.d(TAG, TAG+" >>>>> getData "+tmoneyApduResSelect.isbResData());
					LogHelper.d(TAG, TAG+" >>>>> getData "+tmoneyApduResSelect.getSW());
					if(tmoneyApduResSelect.isbResData() && "9000".equals(tmoneyApduResSelect.getSW())) {// success select
						mCardNo = tmoneyApduResSelect.getIDep();
						mBundle.putString("CARD_ID", mCardNo);
						
						// 카드잔액 얻기
						// 잔액이 -1이면 잔액조회 실패.
						TmoneyApduResBalance tmoneyApduResBalance = tmoneyEx.getBalance(usimInstance);
						if(tmoneyApduResBalance.isbResData() && "9000".equals(tmoneyApduResBalance.getSW())) {// success get getBalance
							mBundle.putInt("BALANCE", tmoneyApduResBalance.getBalance());
						} else {
							// Storing -1 lets the success bundle keep a BALANCE key even when the
							// balance read fails. A failed balance read does not fail the whole
							// call.
							mBundle.putInt("BALANCE", -1);
						}
						
						// Purse Data를 얻고.
						ArrayList<TmoneyApduResPurse> purseList = tmoneyEx.getPurseList(usimInstance, 3);
						LogHelper.d(TAG, " >>>>> purseList size:"+purseList.size());
						String[] purseData = null;
						if(purseList != null && purseList.size() > 0) {
							purseData = new String[purseList.size()];
							for(int i=0; i<purseList.size(); i++) {
								TmoneyApduResPurse row = purseList.get(i);
								LogHelper.d(TAG, " >>>>> purseList size:"+purseList.size());
								// Each purse row is written as "tag|useAmt|balance", with the tag
								// passed through TmoneyUtility.getPurseTag.
								String rowStr = TmoneyUtility.getPurseTag(row.getTag())+"|"+row.getUseAmt()+"|"+row.getBalance();
								LogHelper.d(TAG, " >>>>> purseList :"+rowStr);
								purseData[i] = rowStr;
							}
							mBundle.putStringArray("PURSEDATA", purseData);
						} else {
							// Here purseData is still null, so PURSEDATA is stored as null.
							mBundle.putStringArray("PURSEDATA", purseData);
						}
						
						// Trans Data처리
						String[] transData = null;
						ArrayList<byte[]> transList = tmoneyEx.getTransListBytes(usimInstance, 3);
						if(transList != null && transList.size() > 0) {
							transData = new String[transList.size()];
							// The 1080-byte zero-filled buffer holds records in 54-byte slots. For
							// example, three records fill offsets 0, 54 and 108, and bytes 162
							// onward stay zero.
							byte[] APDU_PURSE = new byte[6*180];
							Arrays.fill(APDU_PURSE, (byte)0x00);
							
							// 각 거래 레코드 54바이트씩 이어 붙임
							int nIndex = 0;
							for(byte[] transbyte : transList)
							{
								// Only the first 54 bytes of each record are copied. A shorter
								// record makes arraycopy throw, and the generic catch reports that
								// as code 31.
								System.arraycopy(transbyte, 0, APDU_PURSE, nIndex, 54);
								nIndex += 54;
							}
							
							PacketDataAC packetDataAC = new PacketDataAC(getContext());
							Packet packet = new Packet(packetDataAC.getType(), packetDataAC.getBodyTotalLenByte());
							// The record count is sent along with the buffer, so the receiver
							// knows how many 54-byte slots hold data.
							packet.setBody(packetDataAC.makeBody(mTelecomFromAppCode, mPlatform, mCardNo, "1", APDU_PURSE, transList.size()));
							
							// An IOException from this exchange is reported as code 52.
							byte[] resContent = mIOExecuter.execute(7012, packet.getBytes());
							
							ParserCA parserCA = new ParserCA(getContext());
							ResultCADTO resultCADTO =  (ResultCADTO) parserCA.execute(resContent);
							
							if(resultCADTO != null && resultCADTO.getCode() != null && "00".equals(resultCADTO.getCode())) {
								mResultCARowDTO = resultCADTO.getResult1CRowDTO();
								for(int i = 0;i < mResultCARowDTO.size();i++)
								{
									ResultCARowDTO cadto = mResultCARowDTO.get(i);
									// Each server row is written at its own index as
									// "gubun|dt|amt" into an array sized by the number of card
									// records.
									transData[i] = cadto.getGubun()+"|"+cadto.getDt()+"|"+cadto.getAmt();
								}
								mBundle.putStringArray("TRANSDATA", transData);
							} else {
								// A rejected or unparsed reply stores null for TRANSDATA, but the
								// call still reports success.
								mBundle.putStringArray("TRANSDATA", null);
							}
						} else {
							mBundle.putStringArray("TRANSDATA", transData);
						}
						
						// Success depends only on the applet select. Balance, purse and
						// transaction failures are carried inside the bundle instead.
						resultCode = 0;
					} else {
						resultCode = 21;
					}
				} else {
					resultCode = 32;
				}
			} catch (IOException ioe) {
				ioe.printStackTrace();
				resultCode = 52;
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
			}
		}
		
		onTmoneyRecentResult(resultCode, resultMessage);
		// The outcome is delivered only through the listener, so this return is always 0.
		return 0;
	}
	
	/**
	 * Code 0 sends the bundle and any other code sends the code and message. With no listener set
	 * the result is dropped, and exceptions thrown by the listener are caught here so execute
	 * still returns.
	 */
	private void onTmoneyRecentResult(int code, String message)
	{
		try
		{
			if(mOnTmoneyRecentThePayListener != null) 
			{
				if(code == 0) { // Success
					mOnTmoneyRecentThePayListener.onTmoneyRecentThePaySuccess(mBundle);
				} else { // Fail
					mOnTmoneyRecentThePayListener.onTmoneyRecentThePayFail(code, message);
				}
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
}
