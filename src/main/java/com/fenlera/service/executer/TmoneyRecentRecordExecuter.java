/*
 * Reads the transit card applet on the USIM and hands the raw select, recent-transaction and
 * recent-purse responses to a listener as hex strings, together with the parsed card number, user
 * code and balance. execute opens the channel, selects the applet, and on a "9000" status with
 * data reads the balance and both recent records in byte form. onTmoneyRecentRecordResult sends
 * the strings on a result code of 0 and sends the code otherwise. The TmoneyEx helper is local to
 * each call.
 */
package com.fenlera.service.executer;

import android.content.Context;

import com.soldarix.apdu.TmoneyApduResBalance;
import com.soldarix.apdu.TmoneyApduResSelect;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.log.LogHelper;
import com.soldarix.usim.UsimInstance;
import com.soldarix.usim.content.Executer;
import com.fenlera.service.listener.OnTmoneyRecentRecordListener;
import com.fenlera.service.utility.TmoneyEx;

public class TmoneyRecentRecordExecuter extends Executer {

	private final String TAG = TmoneyRecentRecordExecuter.class.getSimpleName();
	private OnTmoneyRecentRecordListener mOnTmoneyRecentRecordListener;
	
	/**
	 * None of these fields has an initializer: the strings are null and the balance is 0 until a
	 * run sets them.
	 */
	private String mCardNo; // 교통카드 번호
	private String mUserCode; // 고객용도 코드
	private int mBalance; // 잔액
	/**
	 * Hex text of the full select response.
	 */
	private String mSelChip;
	private String mTrans;
	private String mPurse;
	public TmoneyRecentRecordExecuter(Context context) {
		super(context);
	}
	
	public void setOnTmoneyRecentRecordListener(OnTmoneyRecentRecordListener onTmoneyRecentRecordListener){
		mOnTmoneyRecentRecordListener = onTmoneyRecentRecordListener;
	}

	@Override
	public int execute(UsimInstance usimInstance) {
		LogHelper.d(TAG,TAG + " >>>>> execute");
		int resultCode = 0; // 결괏값
		String resultMessage = ""; // 결괏값 메시지.
		TmoneyEx mTmoneyEx = new TmoneyEx();
		if(usimInstance == null) {
			resultCode = 31;
		} else{
			try{
				usimInstance.open();
				if(usimInstance.getChannel() >= 0){
					byte[] revAPDU = usimInstance.transmitAPDU(mTmoneyEx.getApduSelect());
					// Captured before the status is checked, so it is set even for a rejected
					// select, but it is only reported on success.
					mSelChip = ByteHelper.byteArrayToHexString(revAPDU);
					TmoneyApduResSelect resSelect = new TmoneyApduResSelect(revAPDU);
					LogHelper.d(TAG,TAG + " >>>>> getData " + resSelect.isbResData());
					LogHelper.d(TAG,TAG + " >>>>> getData " + resSelect.getSW());
					
					if(resSelect.isbResData() && "9000".equals(resSelect.getSW())){
						mCardNo = resSelect.getIDep(); // 교통카드 번호
						mUserCode = resSelect.getUSERCODE(); //고객용도 코드
						TmoneyApduResBalance tmoneyApduResBalance = mTmoneyEx.getBalance(usimInstance);
						if(tmoneyApduResBalance.isbResData() && "9000".equals(tmoneyApduResBalance.getSW())){
							mBalance = tmoneyApduResBalance.getBalance();
						} else {
							// -1 marks an unreadable balance; the run still succeeds with this
							// value.
							mBalance = -1;
						}
						// The transaction bytes are read before the purse bytes. If either call
						// throws, the catch sets code 31 and no strings are reported.
						mTrans = ByteHelper.byteArrayToHexString(mTmoneyEx.getRecentTransByte(usimInstance));
						mPurse = ByteHelper.byteArrayToHexString(mTmoneyEx.getRecentPurseByte(usimInstance));
					} else {
						resultCode = 21;
					}
				} else {
					resultCode = 32;
				}
			}catch( Exception e){
				e.printStackTrace();
				resultCode = 31;
			} finally {
				try {
					if(usimInstance != null)
						usimInstance.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		onTmoneyRecentRecordResult(resultCode,resultMessage);
		// On failure this may be a balance left from an earlier run, or 0.
		return mBalance;
	}

	private void onTmoneyRecentRecordResult(int resultCode, String resultMessage){
		try{
			if(mOnTmoneyRecentRecordListener != null){
				if(resultCode == 0) {
					// The purse string is passed before the transaction string; this order must
					// match the listener's parameters.
					mOnTmoneyRecentRecordListener.onTmoneyRecentRecordSuccess(mCardNo, mUserCode, mBalance, mSelChip, mPurse, mTrans);
				} else {
					mOnTmoneyRecentRecordListener.onTmoneyRecentRecordFail(resultCode, resultMessage);
				}
			}
		} catch(Exception ex){
			ex.printStackTrace();
		}
	}
}
