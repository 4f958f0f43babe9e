/*
 * Runs a loop of server calls for one simple-setup entry. It fetches the execution list on the
 * sender side ("King", by sender card and phone) or the receiver side ("Prince", by receiver card
 * and phone), changes the status of the first item, and after the status-change response fetches
 * again. The start methods store the entry and reset myStatus, and onReceivedSimpleSetupInfoResult
 * dispatches each response by its command. The listener hears the end when the receiver-side list
 * is empty, right after a sender-side status change is issued, or on any error.
 */
package com.fenlera.content;

import android.content.Context;

import com.kakao.util.helper.ConstantFuture;
import com.soldarix.log.LogHelper;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.dto.UserCheckItem;
import com.fenlera.preferences.SimpleSetupData;
import com.fenlera.preferences.TmoneyData;

public class SimpleSetupTerminateSync implements SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener 
{
	private final String tag = SimpleSetupTerminateSync.class.getSimpleName();

	private Context context;
	private TmoneyData tmoneyData;
	private SimpleSetupData setupData;
	/**
	 * Decides, after each status-change response, whether the sender-side or receiver-side fetch
	 * is repeated, so it must be set by a start method first.
	 */
	private String myStatus;
	/**
	 * Kept so the loop can repeat the fetch. The repeat uses whichever of these two a start method
	 * stored, so the matching start method must have run.
	 */
	private SimpleSetupInfoResultData kingInfo;
	private SimpleSetupInfoResultData princeInfo;
	
	/**
	 * Stays null with the one-argument constructor, and every callback then skips its
	 * notification.
	 */
	private OnSimpleSetupTerminateSyncListener listener = null;

	public SimpleSetupTerminateSync(Context context)
	{
		this.context = context;

		tmoneyData = TmoneyData.getInstance(context);
		this.setupData = SimpleSetupData.getInstance(context);
			
		LogHelper.d(tag, tag+ConstantFuture.iIIIiiiiiIIi("")+context);
	}

	public SimpleSetupTerminateSync(Context context, OnSimpleSetupTerminateSyncListener simpleSetupTerminateSyncListener)
	{
		this.context = context;  
		this.listener = simpleSetupTerminateSyncListener;		
		tmoneyData = TmoneyData.getInstance(context);
		setupData = SimpleSetupData.getInstance(context);
			
		LogHelper.d(tag, tag+ConstantFuture.iIIIiiiiiIIi("")+context);
	}
	
	public void startSyncForKing(SimpleSetupInfoResultData kingInfo) 
	{
		myStatus = "";
	
		this.kingInfo = kingInfo;
		requestKingSync(kingInfo);
	}

	public void startSyncForPrince(SimpleSetupInfoResultData princeInfo) 
	{
		myStatus = "";
		this.princeInfo = princeInfo;
		requestPrinceSync(princeInfo);
	}	
	
	private void requestKingSync(SimpleSetupInfoResultData kingInfo)
	{
		SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
		LogHelper.d(tag, tag+UserCheckItem.decode("")+requestData);
			
		requestData.setProgressStatusCode(ConstantFuture.iIIIiiiiiIIi(""));

		SimpleSetupInfoInterface simpleSetupInfo = new SimpleSetupInfoInterface(context, this);
		requestData.setSimpleSetupSeq(kingInfo.getSimpleSetupSeq());														// 간편 설정 순번
		requestData.setSendMemberCardNo(tmoneyData.getCardNumber());												// 송금 사용자 카드 번호
		requestData.setSendMemberTelNo(tmoneyData.getTelNumber());												// 송금 사용자 전화 번호
		
		// The search window runs from the stored update date to the value returned by
		// setReceiveExcutionLastGetDate, and each fetch in the loop recomputes it.
		requestData.setSearchStartDate(setupData.getExcutionDataUpdateDate());
		requestData.setSearchEndtDate(setupData.setReceiveExcutionLastGetDate());

		// Page and size are fixed, so each round sees only one page and takes just its first item.
		requestData.setCurrentPage("");
		requestData.setPageSize("");
		simpleSetupInfo.requestExcutionListForKing(requestData);
	}	
	
	private void requestPrinceSync(SimpleSetupInfoResultData princeInfo)
	{
		SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();

		requestData.setSimpleSetupSeq(princeInfo.getSimpleSetupSeq());
		
		requestData.setProgressStatusCode(UserCheckItem.decode(""));

		requestData.setReceiveMemberCardNo(tmoneyData.getCardNumber());
		requestData.setReceiveMemberTelNo(tmoneyData.getTelNumber());
		requestData.setSearchStartDate(setupData.getExcutionDataUpdateDate());
		requestData.setSearchEndtDate(setupData.setReceiveExcutionLastGetDate());
				
		requestData.setCurrentPage("");
		requestData.setPageSize("");
			
		SimpleSetupInfoInterface simpleSetupInfo = new SimpleSetupInfoInterface(context, this);
		simpleSetupInfo.requestExcutionListForPrince(requestData);
	}

	// 진행된 거래내역의 상태값을 바꿔준다.
	private void changeExecutionStatus(SimpleSetupInfoResultData data, String status)
	{
		SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
							
		// Copies the act sequence and both parties' card and phone numbers from the item the
		// server returned, so the status change targets exactly that execution.
		requestData.setSimpleSetupActSeq(data.getSimpleSetupActSeq());
		requestData.setSendMemberCardNo(data.getSendMemberCardNo());
		requestData.setSendMemberTelNo(data.getSendMemberTelNo());
		requestData.setReceiveMemberCardNo(data.getReceiveMemberCardNo());
		requestData.setReceiveMemberTelNo(data.getReceiveMemberTelNo());

		requestData.setProgressStatusCode(status);

		SimpleSetupInfoInterface simpleSetupInfo = new SimpleSetupInfoInterface(context, this);
		simpleSetupInfo.requestChangeExcutionStatus(requestData);
	}
	

	@Override
	public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result) 
	{
		String command = result.getCommand();
		
		if( command.equals("") )
		{	
			if( result.getResultListCount() > 0 ) {
				
				// Only the first item is handled per round, and the rest wait for later rounds.
				SimpleSetupInfoResultData data = result.getResultList().get(0);
				
				changeExecutionStatus(data, "");						
					
				// The listener is told the sync is done right after the status change is sent,
				// without waiting for its result. An empty sender-side list notifies no one.
				if(listener != null) listener.OnSimpleSetupTerminateSyncDone();
			}									
		}else if( command.equals("") ){
			
			if( result.getResultListCount() > 0 ){
				
				SimpleSetupInfoResultData data = result.getResultList().get(0);
				
				// This change's response arrives under the third command below, which repeats the
				// fetch, so the loop continues until the list comes back empty.
				changeExecutionStatus(data, "");
			} else{
				// 처리할 거래내역이 없으면 종료한다.
				if(listener != null) listener.OnSimpleSetupTerminateSyncDone();
			}										
		} else if( command.equals("") ) {
				
			// 저장된 역할에 따라 다시 동기화를 요청한다.
			if( setupData.isMyStatusKing(myStatus)){
				// Which fetch repeats depends on what isMyStatusKing and isMyStatusPrince report
				// for myStatus. If neither matches, the loop stops without notifying the listener.
				requestKingSync(kingInfo);
			}else if( setupData.isMyStatusPrince(myStatus) ){
				requestPrinceSync(princeInfo);
			}										
		}
	}

	@Override
	public void onReceivedSimpleSetupInfoError(String flag, String errorCode, String errorText) 
	{
		LogHelper.d(tag, tag+UserCheckItem.decode("")+flag+ConstantFuture.iIIIiiiiiIIi("")+errorCode+UserCheckItem.decode("")+errorText);

		// Every error ends the sync from the listener's view, with no retry.
		if(listener != null) listener.OnSimpleSetupTerminateSyncDone();
	}

	public interface OnSimpleSetupTerminateSyncListener 
	{
		public void OnSimpleSetupTerminateSyncDone();
	}
}
