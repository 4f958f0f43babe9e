/*
 * Shows the receiver's side of one simple-charge setup and lets the receiver act on it.
 * onActivityCreated requests the setup list for the stored card and phone.
 * onReceivedSimpleSetupInfoResult fills the views from the first entry, keeps that entry in
 * setupInfo, and shows at most one button group chosen by status code. Each action button opens a
 * confirm dialog that first records the target code in pendingStatusCode; the dialog's listeners
 * either clear it or send the change request. The change result comes back to the same callback,
 * which reads pendingStatusCode to choose a toast or a message dialog, and several paths request
 * the list again.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import com.fenlera.utils.ContactsUtil;
import com.fenlera.preferences.TmoneyData;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.svc.settings.activity.SettingMainActivity;

/**
 * 간편충전 수신자인 경우 console fragment
 */
public class SimpleSetupReceiveFragment2 extends Fragment implements
        View.OnClickListener, SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener {
    
    /**
     * Inflated in onCreateView and returned from it; every view field below is looked up inside
     * it.
     */
    View rootView; 
    Resources resources; // 메세지 상수 접근
    /**
     * Written by each show*Dialog method before its dialog opens and cleared by the cancel
     * listeners. The confirm listeners send it, and the command "A000030" branch of the result
     * callback reads it to pick the outcome message.
     */
    String pendingStatusCode = null; // dialog 처리를 위한 변수

    /**
     * Created in onCreateView. requestSetupList shows it only when it is non-null, and both result
     * callbacks dismiss it.
     */
    private LoadingDialog3 loadingDialog;
    /**
     * Single dialog slot shared with the listener classes, which dismiss through this field. It
     * must therefore point at the dialog whose button was pressed.
     */
    ConfirmDialog dialog;
    
    ImageView statusIcon;
	Button terminateButton;
	Button sendPointButton;
	Button reqCancelButton;
	Button rejectButton;
	Button acceptButton;
	
	TextView senderText;
	TextView lowLimitAmountText;
	TextView amountText;
	TextView monthLimitAmountText;
	TextView approveMethodText; // 승인 구분 (자동, 수동)
	TextView serviceStartDateText;
	
	LinearLayout onGoingButtonLayout;
	LinearLayout resWaitingButtonLayout;
	LinearLayout reqWaitingButtonLayout;
	
	/** 하단 목록 관련 */
	ImageView blockUpDownIcon;
	TextView receiveSenderText;
	LinearLayout buttonLayout;
	LinearLayout contentLayout;
	LinearLayout titleLayout;


	/**
	 * Null until a list result arrives with at least one entry. A list result with zero entries
	 * leaves it unchanged. The status-change requests, the send-point button and the accept and
	 * reject dialogs all dereference it.
	 */
	SimpleSetupInfoResultData setupInfo; // 간편 충전 상세 정보 (request하는 list에서 1건만 대상이므로 별도 객체 만들어서 이용)
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Started here rather than in onCreateView because Fragment calls onCreateView first, so
		// the views the result handler writes into already exist.
		requestSetupList();
		
		// ViewHelper is applied to the activity's whole content view, not only to rootView.
		ViewHelper.getInstance(getActivity())
					.applyTo((ViewGroup) getActivity().findViewById(android.R.id.content));
	}

	/**
	 * 간편 충전 setting 정보 조회 요청
	 */
	final void requestSetupList(){
		
		SimpleSetupInfoRequestData reqData = new SimpleSetupInfoRequestData();
		reqData.setReceiveMemberCardNo(TmoneyData.getInstance(getActivity()).getCardNo());
		reqData.setReceiveMemberTelNo(TmoneyData.getInstance(getActivity()).getTelNo());
		// The comma-separated filter asks for entries in status 1010 (processing), 1030 (approved)
		// and 1050 (paused), the three states for which the result handler shows buttons.
		reqData.setSimpleSetupStatusCode("1010,1030,1050");
		
		SimpleSetupInfoInterface simpleSetupInfoInterface = 
				new SimpleSetupInfoInterface(getActivity(), this);
		simpleSetupInfoInterface.requestSimpleSetupListForPrince(reqData);
		
		// The request is sent before the loading dialog is shown; it is dismissed only by
		// onReceivedSimpleSetupInfoResult or onReceivedSimpleSetupInfoError.
		if(loadingDialog != null)
		{
    	    loadingDialog.show();
			loadingDialog.setTitleText(resources.getString(R.string.indicator_loading));
		}
	}
	
	/**
	 * 간편 충전 setting 생성(변경) 요청
	 */
	final void requestStatusChange(String statusCodeToBeChanged){
		
		// The sender fields come from setupInfo, while the receiver fields come from the stored
		// card and phone. requestToggleStatusChange instead copies the receiver fields from
		// setupInfo.
		SimpleSetupInfoRequestData reqData = new SimpleSetupInfoRequestData();
		reqData.setSimpleSetupSeq(setupInfo.getSimpleSetupSeq());
		reqData.setSimpleSetupTypeCode(setupInfo.getSimpleSetupTypeCode());
		reqData.setSendMemberCardNo(setupInfo.getSendMemberCardNo());
		reqData.setSendMemberTelNo(setupInfo.getSendMemberTelNo());
		reqData.setReceiveMemberCardNo(TmoneyData.getInstance(getActivity()).getCardNo());
		reqData.setReceiveMemberTelNo(TmoneyData.getInstance(getActivity()).getTelNo());
		reqData.setSimpleSetupStatusCode(statusCodeToBeChanged);
		
		SimpleSetupInfoInterface simpleSetupInfoInterface = 
				new SimpleSetupInfoInterface(getActivity(), this);
		// No loading dialog is shown for this request. The reply reaches
		// onReceivedSimpleSetupInfoResult through the listener passed above.
		simpleSetupInfoInterface.requestChangeStatus4Prince(reqData);
	}

	/**
	 * 간편 충전 setting 일시 중단 <-> 진행중으로 상태 변경 요청
	 */
	final void requestToggleStatusChange(){
		
		SimpleSetupInfoRequestData reqData = new SimpleSetupInfoRequestData();
		reqData.setSimpleSetupSeq(setupInfo.getSimpleSetupSeq());
		reqData.setSimpleSetupTypeCode(setupInfo.getSimpleSetupTypeCode());
		reqData.setSendMemberCardNo(setupInfo.getSendMemberCardNo());
		reqData.setSendMemberTelNo(setupInfo.getSendMemberTelNo());
		reqData.setReceiveMemberCardNo(setupInfo.getReceiveMemberCardNo());
		reqData.setReceiveMemberTelNo(setupInfo.getReceiveMemberTelNo());
		// Same rule as showPauseConfirmDialog, so the code sent here equals pendingStatusCode: a
		// current "1050" sends "1030", and any other code, such as "1030", sends "1050".
		if(setupInfo.getSimpleSetupStatusCode().equals("1050")){
			reqData.setSimpleSetupStatusCode("1030");
		} else {
			reqData.setSimpleSetupStatusCode("1050");
		}
		
		SimpleSetupInfoInterface simpleSetupInfoInterface = 
				new SimpleSetupInfoInterface(getActivity(), this);
		simpleSetupInfoInterface.requestChangeStatus4Prince(reqData);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// 메세지 상수 접근 관련
		resources = getActivity().getResources(); 
		
        final LayoutInflater innerInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        // 루트 뷰, 로딩 다이얼로그 설정
        rootView = innerInflater.inflate(R.layout.setting_simple_setup_receive_fragment, null);
        // Not cancelable, so the user cannot close it while a request runs; only the result
        // callbacks dismiss it.
        loadingDialog = new LoadingDialog3(getActivity(), resources.getString(R.string.indicator_loading));
        loadingDialog.setCancelable(false);
        
        statusIcon = (ImageView) rootView.findViewById(R.id.ivSimpleSetupReceiveStatusIcon);
        // The pause button is not kept in a field; only its click is routed to onClick.
        rootView.findViewById(R.id.btnSimpleSetupReceivePause).setOnClickListener(this);
        terminateButton = (Button) rootView.findViewById(R.id.btnSimpleSetupReceiveTeminate);
        terminateButton.setOnClickListener(this);
        sendPointButton = (Button) rootView.findViewById(R.id.btnSimpleSetupReceiveSendPoint);
        sendPointButton.setOnClickListener(this);
        reqCancelButton = (Button) rootView.findViewById(R.id.btnSimpleSetupReceiveReqCancel);
        reqCancelButton.setOnClickListener(this);
        rejectButton = (Button) rootView.findViewById(R.id.btnSimpleSetupReceiveReject);
        rejectButton.setOnClickListener(this);
        acceptButton = (Button) rootView.findViewById(R.id.btnSimpleSetupReceiveAccept);
        acceptButton.setOnClickListener(this);
        senderText = (TextView) rootView.findViewById(R.id.tvSimpleSetupSender);
        receiveSenderText = (TextView) rootView.findViewById(R.id.tvSimpleSetupReceiveSender);
        lowLimitAmountText = (TextView) rootView.findViewById(R.id.tvSimpleSetupReceiveLowLimitAmount);
        amountText = (TextView) rootView.findViewById(R.id.tvSimpleSetupReceiveAmount);
        monthLimitAmountText = (TextView) rootView.findViewById(R.id.tvSimpleSetupReceiveMonthLimitAmount);
        approveMethodText = (TextView) rootView.findViewById(R.id.tvSimpleSetupReceiveApproveMethod);
        serviceStartDateText = (TextView) rootView.findViewById(R.id.tvSimpleSetupReceiveServiceStartDate);
        onGoingButtonLayout = (LinearLayout) rootView.findViewById(R.id.llSimpleSetupReceiveOnGoingButton);
        resWaitingButtonLayout = (LinearLayout) rootView.findViewById(R.id.llSimpleSetupReceiveResWaitingButton);
        reqWaitingButtonLayout = (LinearLayout) rootView.findViewById(R.id.llSimpleSetupReceiveReqWaitingButton);
        // All three groups start hidden, and the list result reveals at most one of them.
        onGoingButtonLayout.setVisibility(View.GONE);
        resWaitingButtonLayout.setVisibility(View.GONE);
        reqWaitingButtonLayout.setVisibility(View.GONE);
        /** 하단 목록 관련 */
        buttonLayout = (LinearLayout) rootView.findViewById(R.id.linear_simple_button);
        contentLayout = (LinearLayout) rootView.findViewById(R.id.linear_simple_content);
        titleLayout = (LinearLayout) rootView.findViewById(R.id.linear_simple_title);
        blockUpDownIcon = (ImageView) rootView.findViewById(R.id.ivBlockUpDown);
        // The title row is the expand/collapse control handled at the end of onClick.
        titleLayout.setOnClickListener(this);
        return rootView;
	}

	/**
	 * 버튼 클릭 이벤트 핸들러
	 */
	@Override
	public void onClick(View view) {
		// One handler serves all buttons and the title row, dispatching on view id.
		if(view.getId()==R.id.btnSimpleSetupReceivePause){
			showPauseConfirmDialog();  
		}else if(view.getId()==R.id.btnSimpleSetupReceiveTeminate){
			showTerminateConfirmDialog();
		}else if(view.getId()==R.id.btnSimpleSetupReceiveReject){
			showRejectDialog();
		}else if(view.getId()==R.id.btnSimpleSetupReceiveAccept){
			showAcceptDialog();
		}else if(view.getId()==R.id.btnSimpleSetupReceiveReqCancel){
			showReqCancelDialog();
		}else if(view.getId()==R.id.btnSimpleSetupReceiveSendPoint){
			// Needs setupInfo from an earlier list result. The sender's phone number is passed to
			// the activity's point-move screen.
			String sendMemberPhoneNo = setupInfo.getSendMemberTelNo();
			
			SettingMainActivity activity = (SettingMainActivity) getActivity();			
			activity.fragmentPointMove(sendMemberPhoneNo);
		}else if (view.getId()== R.id.linear_simple_title){			
			// Only contentLayout's visibility decides the direction. If it is GONE, content and
			// buttons are shown and the arrow points up; otherwise both are hidden and the arrow
			// points down.
			if (contentLayout.getVisibility() == View.GONE) {
				contentLayout.setVisibility(View.VISIBLE);
				buttonLayout.setVisibility(View.VISIBLE);
				blockUpDownIcon.setImageDrawable(resources.getDrawable(R.drawable.btn_notice_arrow_up));
			} else {
				contentLayout.setVisibility(View.GONE);
				buttonLayout.setVisibility(View.GONE);
				blockUpDownIcon.setImageDrawable(resources.getDrawable(R.drawable.btn_notice_arrow_down));
			}
		}
	}
	
	/**
	 * 간편 충전 "진행 중지" 버튼 클릭 시 확인 다이얼로그 Open
	 */
	private void showPauseConfirmDialog(){
		PauseConfirmListener confirmListener = new PauseConfirmListener(this);
		PauseCancelListener cancelListener = new PauseCancelListener(this);
		
		String title="";
		
		/** 정지 -> 진행 중 **/
		if(setupInfo.getSimpleSetupStatusCode().equals("1050")){
			title=resources.getString(R.string.msg_info_53_10);
			pendingStatusCode = "1030";
		}
		/** 진행 중 -> 정지 **/
		else{
			title=resources.getString(R.string.msg_info_53_08);
			pendingStatusCode = "1050";
		}
		
		String approveConfirmBtnTitle=resources.getString(R.string.btn_cancel);
		String approveCancelBtnTitle=resources.getString(R.string.btn_check);
		
		// Closes the previous dialog before the field is overwritten, so it does not stay open
		// with no listener able to reach it.
		if(dialog!=null){
			dialog.dismiss();
		}
		
		dialog = new ConfirmDialog(getActivity(),title, cancelListener, confirmListener,approveConfirmBtnTitle, approveCancelBtnTitle);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	/**
	 * 간편 충전 "해지" 버튼 클릭 시 확인 다이얼로그 Open
	 */
	private void showTerminateConfirmDialog(){
		TerminateConfirmListener confirmListener = new TerminateConfirmListener(this);
		TerminateCancelListener cancelListener = new TerminateCancelListener(this);
		
		String title="";
		
		// "1090" is the terminate code. The result handler answers it with a toast only and does
		// not request the list again.
		pendingStatusCode = "1090";
		
		title=resources.getString(R.string.msg_info_53_12);
		
		String approveConfirmBtnTitle=resources.getString(R.string.btn_cancel);
		String approveCancelBtnTitle=resources.getString(R.string.btn_check);
		
		if(dialog!=null){
			dialog.dismiss();
		}
		
		dialog = new ConfirmDialog(getActivity(),title, cancelListener, confirmListener,approveConfirmBtnTitle, approveCancelBtnTitle);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	/**
	 * 간편 충전 "요청 취소" 버튼 클릭 시 확인 다이얼로그 Open
	 */
	private void showReqCancelDialog(){
		ReqCancelConfirmListener confirmListener = new ReqCancelConfirmListener(this);
		ReqCancelCancelListener cancelListener = new ReqCancelCancelListener(this);
		
		String title="";
		
		// "1020" is the request-cancel code. Its success result opens a message dialog whose
		// button reloads the list.
		pendingStatusCode = "1020";
		title=resources.getString(R.string.msg_info_53_06);
		
		String approveConfirmBtnTitle=resources.getString(R.string.btn_cancel);
		String approveCancelBtnTitle=resources.getString(R.string.btn_check);
		
		dialog = new ConfirmDialog(getActivity(),title, cancelListener, confirmListener, approveConfirmBtnTitle, approveCancelBtnTitle);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	/**
	 * 간편 충전 "승인" 버튼 클릭 시 확인 다이얼로그 Open
	 */
	private void showAcceptDialog(){
		AcceptConfirmListener confirmListener = new AcceptConfirmListener(this);
		AcceptCancelListener cancelListener = new AcceptCancelListener(this);
		
		String title="";
		
		pendingStatusCode = "1030";

		// 보내는 회원 전화번호를 연락처 이름으로 변환해 메세지에 표시
		Object[] contactName = new Object[1];
		// The contact name is wrapped in an Object[] because getString(int, Object...) takes
		// format arguments; the array's single element fills the message's placeholder.
		contactName[0] = ContactsUtil.getInstance(getActivity().getApplicationContext()).getContactName(setupInfo.getSendMemberTelNo());
		title = resources.getString(R.string.msg_info_53_02, contactName);
		
		String approveConfirmBtnTitle=resources.getString(R.string.btn_cancel);
		String approveCancelBtnTitle=resources.getString(R.string.btn_check);
		
		if(dialog!=null){
			dialog.dismiss();
		}
		
		dialog = new ConfirmDialog(getActivity(),title, cancelListener, confirmListener,approveConfirmBtnTitle, approveCancelBtnTitle);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	/**
	 * 간편 충전 "거부" 버튼 클릭 시 확인 다이얼로그 Open
	 */
	private void showRejectDialog(){
		RejectConfirmListener confirmListener = new RejectConfirmListener(this);
		RejectCancelListener cancelListener = new RejectCancelListener(this);
		
		String title="";
		
		// "1040" is the reject code. The sender's contact name is inserted into the message the
		// same way as in showAcceptDialog.
		pendingStatusCode = "1040";

		// 보내는 회원 전화번호를 연락처 이름으로 변환해 메세지에 표시
		Object[] contactName = new Object[1];
		contactName[0] = ContactsUtil.getInstance(getActivity().getApplicationContext()).getContactName(setupInfo.getSendMemberTelNo());
		title = resources.getString(R.string.msg_info_53_04, contactName);
		
		String approveConfirmBtnTitle=resources.getString(R.string.btn_cancel);
		String approveCancelBtnTitle=resources.getString(R.string.btn_check);
		
		if(dialog!=null){
			dialog.dismiss();
		}
		
		dialog = new ConfirmDialog(getActivity(),title, cancelListener, confirmListener, approveConfirmBtnTitle, approveCancelBtnTitle);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	
	/**
	 * 오류 관련 확인 다이얼로그
	 */
	private void showErrorDialog(String errMsg){
		ErrorDismissListener cancelListener = new ErrorDismissListener(this);
		
		// onReceivedSimpleSetupInfoError may pass a null message, in which case the generic
		// server-failure text is shown instead.
		if(errMsg==null)
		{
			errMsg = resources.getString(R.string.msg_err_network_server_failure_callcenter);
		}
		
		String approveCancelBtnTitle=resources.getString(R.string.btn_check);
		
		if(dialog!=null){
			dialog.dismiss();
		}
		
		dialog = new ConfirmDialog(getActivity(),errMsg, cancelListener,approveCancelBtnTitle);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	/**
	 * console 변화에 대한 메세지 안내 확인 다이얼로그
	 */
	private void showMessageDialog(String message){
		// The only button uses ErrorRetryListener, so acknowledging the message also requests the
		// list again and redraws the screen.
		ErrorRetryListener cancelListener = new ErrorRetryListener(this);
		
		String approveCancelBtnTitle=resources.getString(R.string.btn_check);
		
		if(dialog!=null){
			dialog.dismiss();
		}
		
		dialog = new ConfirmDialog(getActivity(),message, cancelListener,approveCancelBtnTitle);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	/**
	 * 간편 충전 정보 조회 요청에 대한 결과 onReceived
	 */
	@Override
	public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		
		// Dismissed before any branch runs, so the loading dialog closes for every result,
		// including unrecognized commands.
		if(loadingDialog != null) {
			loadingDialog.dismiss();
		}
		
		// The command selects the handling. "A000070" results are read as the setup list, and
		// "A000030" results as the outcome of a status change, interpreted through
		// pendingStatusCode.
		if(result.getCommand().equals("A000070")){

			if(result.getResultCode().equals("0000")){
					
				// 간편 충전 조회는 1건만
				int resultListSize = result.getResultListCount();
				// With zero entries nothing on screen or in setupInfo changes.
				if(resultListSize>0){
					
					// Only the first entry is used even if the server returns more.
					SimpleSetupInfoResultData info = result.getResultList().get(0);
					
					// 화면 세팅
					setupInfo = info;
					senderText.setText(resources.getString(R.string.gift_simple_setup_from, ContactsUtil.getInstance(getActivity().getApplicationContext()).getContactName(info.getSendMemberTelNo())));
					/** 하단 목록 관련 */
					receiveSenderText.setText(ContactsUtil.getInstance(getActivity().getApplicationContext()).getContactName(info.getSendMemberTelNo()));
					lowLimitAmountText.setText(NumberFormatHelper.appendRounded(info.getLowLimitSetupAmount()));
					amountText.setText(NumberFormatHelper.appendRounded(info.getSetupAmount()));
					monthLimitAmountText.setText(NumberFormatHelper.appendRounded(info.getMonthLimitSetupAmount()));
					serviceStartDateText.setText(DateUtils.reformatCompactDate(info.getServiceStartDate(), "."));

					// 버튼 visible 설정 초기화
					resWaitingButtonLayout.setVisibility(View.GONE);
					reqWaitingButtonLayout.setVisibility(View.GONE);
					// Every group is hidden first so that no group from an earlier render remains.
					// For 1020, 1040, 1090 or any unlisted code, all groups stay hidden and the
					// status icon keeps its previous image.
					onGoingButtonLayout.setVisibility(View.GONE);
					
					// A null code leaves the previous text. "10" selects the automatic-approval
					// text, and any other value selects the manual one.
					if(info.getApproveMethodCode()!=null){
						if(info.getApproveMethodCode().equals("10")){
							approveMethodText.setText(resources.getString(R.string.gift_simple_setup_approve_auto));
						} else {
							approveMethodText.setText(resources.getString(R.string.gift_simple_setup_approve_manual));
						}
					}

					// 상태별로 버튼/상태아이콘 visibility 설정
					if(info.getSimpleSetupStatusCode().equals("1010")){
						/** 처리 중 (1010) **/
						String simpleSetupType = info.getSimpleSetupTypeCode();
						
						SetupInfoStore store = SetupInfoStore.getInstance(getActivity().getApplicationContext());
						
						if(simpleSetupType != null)
						{
							// For status 1010, SetupInfoStore picks the group from the type code.
							// matchesValue is tested first, so a type that matches both checks
							// shows only resWaitingButtonLayout. A null or unmatched type shows no
							// group, but the waiting icon is still set.
							if(store.matchesValue(simpleSetupType))
							{
								resWaitingButtonLayout.setVisibility(View.VISIBLE);
							}
							else if(store.matchesFlag(simpleSetupType))
							{
								reqWaitingButtonLayout.setVisibility(View.VISIBLE);
							}
						}

						statusIcon.setImageResource(R.drawable.ic_waiting);
					}else if(info.getSimpleSetupStatusCode().equals("1020")){
						/** 거부 완료 (1020) **/
					}else if(info.getSimpleSetupStatusCode().equals("1030")){
						/** 승인 (1030) **/
						onGoingButtonLayout.setVisibility(View.VISIBLE);
						// Approved (1030) and paused (1050) share the same button group and differ
						// only in the icon.
						statusIcon.setImageResource(R.drawable.ic_ing);
					}else if(info.getSimpleSetupStatusCode().equals("1040")){
						/** 거부 (1040) **/
					}else if(info.getSimpleSetupStatusCode().equals("1050")){
						/** 정지 (1050) **/
						onGoingButtonLayout.setVisibility(View.VISIBLE);
						statusIcon.setImageResource(R.drawable.ic_pause);
					}else if(info.getSimpleSetupStatusCode().equals("1090")){
						/** 해지 (1090) **/
						
					}
				}
				
			} else {
				
				// Any result code other than "0000" for the list shows the generic error dialog,
				// whose button only dismisses it and does not retry.
				showErrorDialog(resources.getString(R.string.msg_err_network_server_failure_callcenter));
			}
			
		} else if(result.getCommand().equals("A000030")){
			
			if(result.getResultCode().equals("0000")){
				
				// "1030" can come from accept or from resume, so the status still held in
				// setupInfo tells them apart. From 1010 (accept), a message dialog opens whose
				// button reloads the list. From 1050 (resume), a toast shows and the list reloads
				// at once.
				if(pendingStatusCode.equals("1030")){
					
					// 처리중인 정보가 아닌데 '진행중'으로 상태변경 하려 한 경우 
					if(!setupInfo.getSimpleSetupStatusCode().equals("1010")
						&& !setupInfo.getSimpleSetupStatusCode().equals("1050")){
						// From any other status the success is ignored and no message is shown.
						return;
					}
					
					if(setupInfo.getSimpleSetupStatusCode().equals("1010")){
						showMessageDialog(resources.getString(R.string.msg_info_53_03));
					}else if(setupInfo.getSimpleSetupStatusCode().equals("1050")){
						AppUiHelper.getInstance().showToast(getActivity(), resources.getString(R.string.msg_info_53_11));
						requestSetupList();
					}else{
						return;
					}
					
				}else if(pendingStatusCode.equals("1090")){
					AppUiHelper.getInstance().showToast(getActivity(), resources.getString(R.string.msg_info_53_13));
				}else if(pendingStatusCode.equals("1050")){

					// 진행 중 -> 일시 중단
					AppUiHelper.getInstance().showToast(getActivity(), resources.getString(R.string.msg_info_53_09));
					// Pausing reloads the list at once so the paused icon and buttons appear.
					requestSetupList();
				} else {
					
					// 거부/취소 성공 메세지 display
					if(pendingStatusCode.equals("1040")){
						showMessageDialog(resources.getString(R.string.msg_info_53_05));
					}else if(pendingStatusCode.equals("1020")){
						showMessageDialog(resources.getString(R.string.msg_info_53_07));
					}
				}
				
			} else {
				
				// A failed status change shows the generic error dialog and leaves
				// pendingStatusCode as it was.
				showErrorDialog(resources.getString(R.string.msg_err_network_server_failure_callcenter));
			}
		}

	}
	/**
	 * 간편 충전 정보 조회 요청에 대한 결과 onError
	 */
	@Override
	public void onReceivedSimpleSetupInfoError(String command, String errorMessage, String xml) {
		if(loadingDialog != null)
	    {
	         loadingDialog.dismiss();
	    }
		
		// errorMessage may be null, and showErrorDialog then substitutes the generic failure text.
		showErrorDialog(errorMessage);
	}

}
