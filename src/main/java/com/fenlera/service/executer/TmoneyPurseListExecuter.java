/*
 * Runs a transit card purse-history read on the USIM and reports it to a listener. execute opens
 * the channel and sends the select command. On a "9000" status with data, it reads the card
 * number, user code and balance, then turns each purse record into a ResultPurseDTO with a text
 * label for its tag. onTmoneyPurseListResult then sends either the collected fields or the result
 * code to the listener, and execute returns the balance. setOnTmoneyPurseListListener must be
 * called before execute, because it also creates the TmoneyEx helper that execute uses.
 */
package com.fenlera.service.executer;

import android.content.Context;

import com.soldarix.apdu.TmoneyApduResBalance;
import com.soldarix.apdu.TmoneyApduResPurse;
import com.soldarix.apdu.TmoneyApduResSelect;
import com.soldarix.log.LogHelper;
import com.soldarix.usim.UsimInstance;
import com.soldarix.usim.content.Executer;
import com.fenlera.service.dto.ResultPurseDTO;
import com.fenlera.service.listener.OnTmoneyPurseListListener;
import com.fenlera.service.utility.TmoneyEx;

import java.util.ArrayList;

public class TmoneyPurseListExecuter extends Executer {

	private final String TAG = TmoneyPurseListExecuter.class.getSimpleName();
	private OnTmoneyPurseListListener mOnTmoneyPurseListListener;
	private TmoneyEx mTmoneyEx;
	
	private String mCardNo = ""; // 교통카드 번호
	private String mUserCode = ""; // 고객용도 코드
	private int mBalance = 0; // 잔액
	/**
	 * Rebuilt on every successful select. Success is only reported after the loop finishes, so the
	 * listener never receives null here.
	 */
	private ArrayList<ResultPurseDTO> mResultPurseDTO = null;
	
	public TmoneyPurseListExecuter(Context context) {
		super(context);
	}
	
	public void setOnTmoneyPurseListListener(OnTmoneyPurseListListener onTmoneyPurseListListener){
		mOnTmoneyPurseListListener = onTmoneyPurseListListener;
		// The helper is created here rather than in the constructor. Without this call mTmoneyEx
		// is null, execute's try throws, and the result becomes code 31.
		mTmoneyEx = new TmoneyEx();
	}

	@Override
	public int execute(UsimInstance usimInstance) {
		LogHelper.d(TAG,TAG + " >>>>> execute");
		
		// Stays 0 only if the channel opens, the select passes and nothing throws. Otherwise it is
		// 21 for a rejected select, 32 for no channel, and 31 for a null instance or any
		// exception.
		int resultCode = 0; // 결괏값
		// Never reassigned, so every failure callback receives an empty message.
		String resultMessage = ""; // 결괏값 메시지.
		
		if(usimInstance == null) {
			resultCode = 31;
		} else{
			try{
				usimInstance.open();
				if(usimInstance.getChannel() >= 0){
					byte[] revAPDU = usimInstance.transmitAPDU(mTmoneyEx.getApduSelect());
					TmoneyApduResSelect resSelect = new TmoneyApduResSelect(revAPDU);
					LogHelper.d(TAG,TAG + " >>>>> getData " + resSelect.isbResData());
					LogHelper.d(TAG,TAG + " >>>>> getData " + resSelect.getSW());
					
					// Both the data flag and the exact status "9000" are required; any other
					// status word gives code 21.
					if(resSelect.isbResData() && "9000".equals(resSelect.getSW())){
						mCardNo = resSelect.getIDep(); // 교통카드 번호
						mUserCode = resSelect.getUSERCODE(); //고객용도 코드
						TmoneyApduResBalance tmoneyApduResBalance = mTmoneyEx.getBalance(usimInstance);
						if(tmoneyApduResBalance.isbResData() && "9000".equals(tmoneyApduResBalance.getSW())){
							mBalance = tmoneyApduResBalance.getBalance();
						} else {
							// An unreadable balance does not fail the run: success is still
							// reported, with -1 as the balance.
							mBalance = -1;
						}
						ArrayList<TmoneyApduResPurse> tmoneyApduResPurseList = mTmoneyEx.getPurseList(usimInstance);
						// A new list is built each run, so records from an earlier run do not
						// carry over.
						mResultPurseDTO = new ArrayList<ResultPurseDTO>();
						for(TmoneyApduResPurse purseItem : tmoneyApduResPurseList){
							ResultPurseDTO resultPurseDTO = new ResultPurseDTO();
							resultPurseDTO.setTag(purseItem.getTag());
							resultPurseDTO.setAmt(purseItem.getUseAmt());
							resultPurseDTO.setGubun(getTagName(purseItem.getTag()));
							resultPurseDTO.setBlance(purseItem.getBalance());
							mResultPurseDTO.add(resultPurseDTO);
						}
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
				// Close runs after success or failure. Its own try stops a close error from
				// changing the result code.
				try {
					if(usimInstance != null)
						usimInstance.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		onTmoneyPurseListResult(resultCode,resultMessage);
		// On failure this is still the value from an earlier run, or 0 if no run has set it.
		return mBalance;
	}
	
	/**
	 * Maps tag "01", "02" and "03" to their labels and any other tag to "기타". A null tag throws,
	 * which execute's catch turns into code 31.
	 */
	private String getTagName(String tag){
		String result = "";
		
		if(tag.equals("01")) result = "지불";
		else if(tag.equals("02")) result = "충전";
		else if(tag.equals("03")) result = "환불";
		else result = "기타";
		
		return result;
	}
	
	private void onTmoneyPurseListResult(int resultCode, String resultMessage){
		// Exceptions thrown by the listener are caught here, so they never escape execute.
		try{
			if(mOnTmoneyPurseListListener != null){
				if (resultCode == 0){
					mOnTmoneyPurseListListener.onTmoneyPurseListSuccess(mCardNo, mUserCode, mBalance, mResultPurseDTO);
				} else {
					mOnTmoneyPurseListListener.onTmoneyPurseListFail(resultCode, resultMessage);
				}
			}
		} catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
}
