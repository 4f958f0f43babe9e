/*
 * Drives the receiving member's screen for one simple setup. On activity creation it requests this
 * member's setups in statuses 1010, 1030 and 1050, and the list response fills the views from the
 * first result and shows one button group chosen by status and type. Each button opens a
 * ConfirmDialog that first stores the target code in pendingStatusCode. Its listener either clears
 * that code or sends it, directly through changeSetupStatus or, for termination, through
 * SimpleSetupInfoPresenter and then onCompleted. The status-change response is then handled
 * according to pendingStatusCode, so setupInfo must already hold a list result before any change
 * request is built.
 */
package unnamed;

import com.fenlera.utils.ContactsUtil;
import com.fenlera.preferences.MemberData;

import com.fenlera.preferences.TmoneyData;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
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
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.svc.gift.activity.GiftMainActivity;

import java.lang.reflect.InvocationTargetException;

/**
 * Serves as the click listener for its own six buttons, as the receiver of both server callbacks
 * from SimpleSetupInfoInterface, and as the completion listener for the termination presenter.
 */
public class SimpleSetupReceiveFragment extends TmoneyFragment implements View.OnClickListener, SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener, SimpleSetupInfoPresenter.CompletionListener {
	/**
	 * Used only as the tag of the log call made when the send-point button is allowed to proceed.
	 */
	private final String logTag = this.getClass().getSimpleName();

	/**
	 * Set in onActivityCreated by casting the host activity, so hosting this fragment in any other
	 * activity type fails there with a ClassCastException.
	 */
	GiftMainActivity giftMainActivity;
	View rootView;
	ImageView statusIcon;
	TextView statusText;
	ImageView statusBadge;
	Button pauseButton;
	Button terminateButton;
	Button sendPointButton;
	Button reqCancelButton;
	Button rejectButton;
	Button acceptButton;
	/**
	 * Created non-cancelable in onCreateView; every show and dismiss call checks it for null
	 * because it does not exist before the view is created.
	 */
	private LoadingDialog3 progressDialog;
	/**
	 * One field holds whichever dialog was opened last; each show method overwrites it, and the
	 * listener classes dismiss through it at click time, so they always close the most recently
	 * assigned dialog.
	 */
	ConfirmDialog confirmDialog;
	// 서버응답값
	SimpleSetupInfoResultData setupInfo;
	TextView senderText;
	TextView lowLimitAmountText;
	TextView amountText;
	TextView monthLimitAmountText;
	TextView approveMethodText;
	TextView serviceStartDateText;
	/**
	 * These three button groups are all hidden in onCreateView and again at the start of each
	 * successful list response, after which at most one is made visible.
	 */
	LinearLayout onGoingLayout;
	LinearLayout resWaitingLayout;
	LinearLayout reqWaitingLayout;
	// 버튼동작구분
	String pendingStatusCode = null;

	/**
	 * Builds the list request from this member's card and phone numbers held in the member data
	 * singleton and sends it; the answer arrives in onReceivedSimpleSetupInfoResult under command
	 * A000070.
	 */
	private void requestSetupList() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
		requestData.setReceiveMemberCardNo(TmoneyData.getInstance(
			getActivity()).getMemberCardNo());
		requestData.setReceiveMemberTelNo(TmoneyData.getInstance(
			getActivity()).getMemberTelNo());

		// The statuses travel as one comma-separated string, so a setup in 1020, 1040 or 1090 is
		// not requested here.
		requestData.setSimpleSetupStatusCode("1010,1030,1050"); // 응답대기, 약정진행중, 약정중단
		SimpleSetupInfoInterface requestInterface = new SimpleSetupInfoInterface(getActivity(), this);
		requestInterface.requestSimpleSetupListForPrince(requestData);

		// The progress dialog opens only after the request has been handed off; both response
		// callbacks dismiss it.
		if((progressDialog != null)) {
			progressDialog.show();
			// getString(int) is looked up on mRes by reflection and called with indicator_loading,
			// the same text the dialog was created with in onCreateView.
			progressDialog.setTitleText((String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.indicator_loading)));
		}
	}

	/**
	 * Sends a change to the given status code for the setup in setupInfo. The response comes back
	 * as command A000030 and is interpreted by pendingStatusCode, not by the code passed here, so
	 * the callers pass pendingStatusCode itself. setupInfo must be non-null, meaning a non-empty
	 * list response must have arrived first.
	 */
	final void changeSetupStatus(String code) {
		try {
			SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
			// Sequence, type and sender fields are copied from the last list result, so they
			// identify the setup currently on screen.
			requestData.setSimpleSetupSeq(setupInfo.getSimpleSetupSeq());
			requestData.setSimpleSetupTypeCode(setupInfo.getSimpleSetupTypeCode());
			requestData.setSendMemberCardNo(setupInfo.getSendMemberCardNo());
			requestData.setSendMemberTelNo(setupInfo.getSendMemberTelNo());
			// The receiver fields come from the member data singleton here, while
			// toggleSetupPauseStatus copies them from setupInfo instead.
			requestData.setReceiveMemberCardNo(TmoneyData.getInstance(
				getActivity()).getMemberCardNo());
			requestData.setReceiveMemberTelNo(TmoneyData.getInstance(
				getActivity()).getMemberTelNo());
			requestData.setSimpleSetupStatusCode(code);

			SimpleSetupInfoInterface requestInterface = new SimpleSetupInfoInterface(getActivity(), this);
			requestInterface.requestChangeStatus4Prince(requestData);

			if((progressDialog != null)) {
				progressDialog.show();
				progressDialog.setTitleText((String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.indicator_loading)));
			}
		} catch(Throwable thrown) {
			// Any reflection failure or runtime exception leaves unchanged and undeclared, because
			// rethrow casts it back to its own type.
			throw rethrow(thrown);
		}
	}

	/**
	 * Requests a pause or a resume. The target code is derived from the status in setupInfo and
	 * not read from pendingStatusCode. showPauseDialog applies the same rule when it sets
	 * pendingStatusCode, so the response handler matches the code sent as long as setupInfo has
	 * not changed in between.
	 */
	final void toggleSetupPauseStatus() {
		try {
			// 1030 ↔ 1050
			SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
			requestData.setSimpleSetupSeq(setupInfo.getSimpleSetupSeq());
			requestData.setSimpleSetupTypeCode(setupInfo.getSimpleSetupTypeCode());
			requestData.setSendMemberCardNo(setupInfo.getSendMemberCardNo());
			requestData.setSendMemberTelNo(setupInfo.getSendMemberTelNo());
			requestData.setReceiveMemberCardNo(setupInfo.getReceiveMemberCardNo());
			requestData.setReceiveMemberTelNo(setupInfo.getReceiveMemberTelNo());

			// Example: with status 1050 the request carries 1030 (resume); with 1030 or any other
			// status it carries 1050 (pause).
			if(setupInfo.getSimpleSetupStatusCode().equals(("1050"))) {
				requestData.setSimpleSetupStatusCode("1030");
			} else {
				requestData.setSimpleSetupStatusCode("1050");
			}

			SimpleSetupInfoInterface requestInterface = new SimpleSetupInfoInterface(getActivity(), this);
			requestInterface.requestChangeStatus4Prince(requestData);

			if((progressDialog != null)) {
				progressDialog.show();
				progressDialog.setTitleText((String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.indicator_loading)));
			}
		} catch(Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Termination runs through SimpleSetupInfoPresenter. This fragment is its CompletionListener, so the
	 * completion of the presenter's flow resends pendingStatusCode, which showTerminateDialog set to 1090.
	 */
	final void requestTerminateSetup() {
		try {
			// The zero-length Class and Object arrays (0 > 1 is false) select and invoke the
			// no-argument getApplicationContext, and the presenter is built on that application
			// context.
			SimpleSetupInfoPresenter presenter = new SimpleSetupInfoPresenter((Context)(getActivity().getClass().getMethod("getApplicationContext", new Class[(Integer.parseInt("0") > 1)?(1):(0)]).invoke(getActivity(), new Object[(Integer.parseInt("0") > 1)?(1):(0)])), this);

			// Only the presenter's flow starts here; the 1090 change itself is sent later from
			// onCompleted with pendingStatusCode.
			presenter.startPrinceFlow(setupInfo);

			if((progressDialog != null)) {
				progressDialog.show();
				progressDialog.setTitleText((String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.indicator_loading)));
			}
		} catch(Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Chooses the message and pendingStatusCode from the current status: 1050 gives msg_info_53_10
	 * and 1030, any other status gives msg_info_53_08 and 1050. Confirm then calls
	 * toggleSetupPauseStatus, and cancel clears the code.
	 */
	private void showPauseDialog() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		View.OnClickListener cancelButtonClick = new PauseDialogCancelListener(this);
		View.OnClickListener confirmButtonClick = new PauseDialogConfirmListener(this);

		String message;
		if(setupInfo.getSimpleSetupStatusCode().equals(("1050"))) {
			message = (String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.msg_info_53_10));
			pendingStatusCode = "1030";
		} else {
			message = (String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.msg_info_53_08));
			pendingStatusCode = "1050";
		}

		String negative = (String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.btn_cancel));
		String positive = (String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.btn_check));
		confirmDialog = new ConfirmDialog(getActivity(), message, cancelButtonClick, confirmButtonClick, negative, positive);
		// Touches outside the dialog do not cancel it, so pendingStatusCode is resolved by one of
		// its two buttons.
		confirmDialog.setCanceledOnTouchOutside(false);
		confirmDialog.show();
	}

	/**
	 * Sets pendingStatusCode to 1090 before showing the dialog, because the confirm path
	 * (requestTerminateSetup, then onCompleted) sends that field rather than a literal.
	 */
	private void showTerminateDialog() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		View.OnClickListener cancelButtonClick = new TerminateDialogCancelListener(this);
		View.OnClickListener confirmButtonClick = new TerminateDialogConfirmListener(this);

		pendingStatusCode = "1090";

		String message = (String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.msg_info_53_12));
		String negative = (String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.btn_cancel));
		String positive = (String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.btn_check));
		confirmDialog = new ConfirmDialog(getActivity(), message, cancelButtonClick, confirmButtonClick, negative, positive);
		confirmDialog.setCanceledOnTouchOutside(false);
		confirmDialog.show();
	}

	/**
	 * Sets pendingStatusCode to 1020; confirming sends it through changeSetupStatus, and the
	 * A000030 response then opens a result dialog with accept false.
	 */
	private void showReqCancelDialog() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		View.OnClickListener cancelButtonClick = new ReqCancelDialogCancelListener(this);
		View.OnClickListener confirmButtonClick = new ReqCancelDialogConfirmListener(this);

		pendingStatusCode = "1020";

		String message = (String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.msg_info_53_06));
		String negative = (String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.btn_cancel));
		String positive = (String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.btn_check));
		confirmDialog = new ConfirmDialog(getActivity(), message, cancelButtonClick, confirmButtonClick, negative, positive);
		confirmDialog.setCanceledOnTouchOutside(false);
		confirmDialog.show();
	}

	/**
	 * Sets pendingStatusCode to 1030, the same code a resume uses; the response handler tells the
	 * two apart by whether setupInfo's status is 1010 or 1050.
	 */
	private void showAcceptDialog() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		View.OnClickListener cancelButtonClick = new AcceptDialogCancelListener(this);
		View.OnClickListener confirmButtonClick = new AcceptDialogConfirmListener(this);

		pendingStatusCode = "1030";

		// The sender number, passed through ContactsUtil, fills the single format argument of
		// msg_info_53_02.
		String message = (String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE, Object[].class }).invoke(this.mRes, R.string.msg_info_53_02, new Object[] { 
									ContactsUtil.getInstance((Context)(getActivity().getClass().getMethod("getApplicationContext", new Class[(Integer.parseInt("0") > 1)?(1):(0)]).invoke(getActivity(), new Object[(Integer.parseInt("0") > 1)?(1):(0)]))).getContactName(setupInfo.getSendMemberTelNo()) }));
		String negative = (String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.btn_cancel));
		String positive = (String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.btn_check));
		confirmDialog = new ConfirmDialog(getActivity(), message, cancelButtonClick, confirmButtonClick, negative, positive);
		confirmDialog.setCanceledOnTouchOutside(false);
		confirmDialog.show();
	}

	/**
	 * Sets pendingStatusCode to 1040; confirming sends it, and the A000030 response then opens a
	 * result dialog whose button calls getMySimpleSetupStatus.
	 */
	private void showRejectDialog() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		View.OnClickListener cancelButtonClick = new RejectDialogCancelListener(this);
		View.OnClickListener confirmButtonClick = new RejectDialogConfirmListener(this);

		pendingStatusCode = "1040";

		// The sender's phone number from setupInfo, passed through ContactsUtil's getContactName,
		// fills the single format argument of msg_info_53_04, as in the accept dialog.
		String message = (String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE, Object[].class }).invoke(this.mRes, R.string.msg_info_53_04, new Object[] { 
									ContactsUtil.getInstance((Context)(getActivity().getClass().getMethod("getApplicationContext", new Class[(Integer.parseInt("0") > 1)?(1):(0)]).invoke(getActivity(), new Object[(Integer.parseInt("0") > 1)?(1):(0)]))).getContactName(setupInfo.getSendMemberTelNo()) }));
		String negative = (String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.btn_cancel));
		String positive = (String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.btn_check));
		confirmDialog = new ConfirmDialog(getActivity(), message, cancelButtonClick, confirmButtonClick, negative, positive);
		confirmDialog.setCanceledOnTouchOutside(false);
		confirmDialog.show();
	}

	/**
	 * Shows a one-button dialog after a status change has succeeded; ConfirmActionListener
	 * receives the accept flag and decides which activity method runs once the button is pressed.
	 */
	private void showConfirmDialog(String message, boolean accept) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		View.OnClickListener confirmButtonClick = new ConfirmActionListener(this, accept);

		String positive = (String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.btn_check));
		confirmDialog = new ConfirmDialog(getActivity(), message, confirmButtonClick, positive);
		// The argument evaluates to false (0 > 1), so a touch outside the dialog does not cancel
		// it.
		confirmDialog.setCanceledOnTouchOutside(Integer.parseInt("0") > 1);
		confirmDialog.show();
	}

	/**
	 * A null errorMessage falls back to msg_err_network_server_failure_callcenter; the single
	 * button only dismisses the dialog and leaves pendingStatusCode as it was.
	 */
	private void showErrorDialog(String errorMessage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		View.OnClickListener confirmButtonClick = new DismissOnlyListener(this);

		String message = errorMessage != null ? errorMessage
			: ((String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.msg_err_network_server_failure_callcenter)));
		String positive = (String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.btn_check));
		confirmDialog = new ConfirmDialog(getActivity(), message, confirmButtonClick, positive);
		confirmDialog.setCanceledOnTouchOutside((Integer.parseInt("0") > 1));
		confirmDialog.show();
	}

	/**
	 * Runs when the termination presenter finishes: the progress dialog closes, then
	 * pendingStatusCode (1090 when reached through showTerminateDialog) is sent as an ordinary
	 * status change.
	 */
	@Override
	public void onCompleted() {

		if((progressDialog != null)) {
			progressDialog.dismiss();
		}
		changeSetupStatus( pendingStatusCode);
	}

	/**
	 * Casts the host, sets its button-click flag, starts the list request and then styles the
	 * activity's content view; the list request cannot complete before setupInfo is first needed,
	 * since the buttons stay hidden until the response.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		try {
			super.onActivityCreated(savedInstanceState);

			giftMainActivity = (GiftMainActivity) getActivity();

			// Passes true (1 > 0); only the error callback and the A000070 branch of the result
			// callback set the flag back to false.
			giftMainActivity.setButtonClick(Boolean.valueOf(Integer.parseInt("1") > 0));

			requestSetupList();

			// The comparison always holds, so id_content is android.R.id.content.
			final int id_content = Integer.parseInt("16908290") > 16908289 ? android.R.id.content : android.R.id.checkbox;
			// This local rootView shadows the field and is found on the activity, so the style is
			// applied to the whole content view rather than only to this fragment's layout.
			View rootView = (View)(getActivity().getClass().getMethod("findViewById", new Class[] { Integer.TYPE }).invoke(getActivity(), id_content));
			ViewHelper.getInstance(getActivity()).applyStyle((ViewGroup) rootView);
		} catch(Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Ignores clicks while SoftKeyboard.isClickAllowed() is false, then dispatches on the view id,
	 * which is read again by reflection in each comparison.
	 */
	@Override
	public void onClick(View v) {
		try {
			if(!SoftKeyboard.isClickAllowed()) {
				return;
			}

			// The zero-length argument arrays select the no-argument getId.
			if(((Integer) v.getClass().getMethod("getId", new Class[(Integer.parseInt("0") > 1)?(1):(0)]).invoke(v, new Object[(Integer.parseInt("0") > 1)?(1):(0)])).intValue() == R.id.btnSimpleSetupReceivePause) {

				showPauseDialog();

			} else if(((Integer) v.getClass().getMethod("getId", new Class[(Integer.parseInt("0") > 1)?(1):(0)]).invoke(v, new Object[(Integer.parseInt("0") > 1)?(1):(0)])).intValue() == R.id.btnSimpleSetupReceiveTeminate) {

				showTerminateDialog();

			} else if(((Integer) v.getClass().getMethod("getId", new Class[(Integer.parseInt("0") > 1)?(1):(0)]).invoke(v, new Object[(Integer.parseInt("0") > 1)?(1):(0)])).intValue() == R.id.btnSimpleSetupReceiveReject) {

				showRejectDialog();

			} else if(((Integer) v.getClass().getMethod("getId", new Class[(Integer.parseInt("0") > 1)?(1):(0)]).invoke(v, new Object[(Integer.parseInt("0") > 1)?(1):(0)])).intValue() == R.id.btnSimpleSetupReceiveAccept) {

				showAcceptDialog();

			} else if(((Integer) v.getClass().getMethod("getId", new Class[(Integer.parseInt("0") > 1)?(1):(0)]).invoke(v, new Object[(Integer.parseInt("0") > 1)?(1):(0)])).intValue() == R.id.btnSimpleSetupReceiveReqCancel) {

				showReqCancelDialog();

			} else if(((Integer) v.getClass().getMethod("getId").invoke(v)).intValue() == R.id.btnSimpleSetupReceiveSendPoint) {

				// Sending points continues only when the available balance, passed through
				// parseFloorInt, is above zero; a result of 0 opens the msg_info_53_20 notice
				// instead.
				if(NumberFormatHelper.parseFloorInt(MemberData.getInstance(
					getActivity()).getAvailableBalance()) > 0) {
					ReflectiveLogger.logPair(this.logTag, "::btnSimpleSetupReceiveSendPoint");
					// The sender's phone number is handed to the activity so that the gift-send
					// view is prefilled with it.
					giftMainActivity.setGiftSendViewPhoneNumberSetting(setupInfo.getSendMemberTelNo());
				} else {
					// Reads confirmDialog when clicked, so it dismisses the dialog assigned a few
					// lines below.
					View.OnClickListener confirmButtonClick = new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							confirmDialog.dismiss();
						}
					};
					final int msgId_check = R.string.msg_info_53_20;
					String message = (String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, msgId_check));
					final int btnId_check = R.string.btn_check;
					String positive = (String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, btnId_check));
					confirmDialog = new ConfirmDialog(getActivity(), message, confirmButtonClick, positive);
					confirmDialog.setCanceledOnTouchOutside(Integer.parseInt("0") > 1);
					confirmDialog.show();
				}
			}
		} catch(Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			// The inflater passed in is replaced by one obtained from the activity's
			// getSystemService with the "layout_inflater" name.
			inflater = (LayoutInflater)(getActivity().getClass().getMethod("getSystemService", new Class[] { String.class }).invoke(getActivity(), "layout_inflater"));
			final int layoutId_simple_receive = R.layout.gift_simple_setup_prince_fragment;
			// With a null parent, the layout's root is returned unattached and its root layout
			// parameters from XML are not applied.
			rootView = (View)(inflater.getClass().getMethod("inflate", new Class[] { Integer.TYPE, ViewGroup.class }).invoke(inflater, new Object[] { layoutId_simple_receive, null }));

			String message = (String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.indicator_loading));
			// The progress dialog is created once per view creation with the loading text and
			// cannot be cancelled by the user.
			progressDialog = new LoadingDialog3(getActivity(), message);
			progressDialog.setCancelable(false);

			// 안내아이콘
			final int iconId_status = R.id.ivSimpleSetupReceiveStatus;
			statusIcon = (ImageView)(rootView.getClass().getMethod("findViewById", new Class[] { Integer.TYPE }).invoke(rootView, iconId_status));
			// 안내
			final int textId_status = R.id.tvSimpleSetupReceiveStatus;
			statusText = (TextView)(rootView.getClass().getMethod("findViewById", new Class[] { Integer.TYPE }).invoke(rootView, textId_status));
			// 상태아이콘
			final int badgeId_status = R.id.ivSimpleSetupReceiveStatusIcon;
			statusBadge = (ImageView)(rootView.getClass().getMethod("findViewById", new Class[] { Integer.TYPE }).invoke(rootView, badgeId_status));

			// 중단
			final int btnId_pause = R.id.btnSimpleSetupReceivePause;
			pauseButton = (Button)(rootView.getClass().getMethod("findViewById", new Class[] { Integer.TYPE }).invoke(rootView, btnId_pause));
			// This fragment is the click listener of each of its six buttons; onClick tells them
			// apart by view id.
			pauseButton.getClass().getMethod("setOnClickListener", new Class[] { View.OnClickListener.class }).invoke(pauseButton, this);
			// The pause button stays hidden until a list response with status 1030 or 1050 shows
			// it and sets its label.
			pauseButton.getClass().getMethod("setVisibility", new Class[] { Integer.TYPE }).invoke(pauseButton, View.GONE);

			// 약정해지
			final int btnId_teminate = R.id.btnSimpleSetupReceiveTeminate;
			terminateButton = (Button)(rootView.getClass().getMethod("findViewById", new Class[] { Integer.TYPE }).invoke(rootView, btnId_teminate));
			// Terminate has no visibility change here, so it shows whenever the group containing
			// it is visible.
			terminateButton.getClass().getMethod("setOnClickListener", new Class[] { View.OnClickListener.class }).invoke(terminateButton, this);

			// 포인트 보내기, 좁은 화면에서는 글자 크기 축소
			final int btnId_sendPoint = R.id.btnSimpleSetupReceiveSendPoint;
			sendPointButton = (Button)(rootView.getClass().getMethod("findViewById", new Class[] { Integer.TYPE }).invoke(rootView, btnId_sendPoint));
			sendPointButton.getClass().getMethod("setOnClickListener", new Class[] { View.OnClickListener.class }).invoke(sendPointButton, this);
			// The application context is fetched twice by reflection, once as the target and once
			// as the receiver of getResources.
			Resources r = (Resources)(((Context)(getActivity().getClass().getMethod("getApplicationContext").invoke(getActivity())))
				.getClass().getMethod("getResources").invoke(((Context)(getActivity().getClass().getMethod("getApplicationContext").invoke(getActivity()))) ));
			DisplayMetrics metrics = (DisplayMetrics)(r.getClass().getMethod("getDisplayMetrics").invoke(r));
			int width = metrics.widthPixels;
			// Example: a screen 480 pixels wide gets 12 sp text on this button, while a screen 720
			// or more pixels wide keeps the size from the layout.
			if(width < 720) {
				sendPointButton.getClass().getMethod("setTextSize", new Class[] { Float.TYPE }).invoke(sendPointButton, 12.0f );
			}
			// 요청취소
			final int btnId_reqCancel = R.id.btnSimpleSetupReceiveReqCancel;
			reqCancelButton = (Button)(rootView.getClass().getMethod("findViewById", new Class[] { Integer.TYPE }).invoke(rootView, btnId_reqCancel));
			reqCancelButton.getClass().getMethod("setOnClickListener", new Class[] { View.OnClickListener.class }).invoke(reqCancelButton, this);
			// 수신거절
			final int btnId_reject = R.id.btnSimpleSetupReceiveReject;
			rejectButton = (Button)(rootView.getClass().getMethod("findViewById", new Class[] { Integer.TYPE }).invoke(rootView, btnId_reject));
			rejectButton.getClass().getMethod("setOnClickListener", new Class[] { View.OnClickListener.class }).invoke(rejectButton, this);
			// 수신
			final int btnId_accept = R.id.btnSimpleSetupReceiveAccept;
			acceptButton = (Button)(rootView.getClass().getMethod("findViewById", new Class[] { Integer.TYPE }).invoke(rootView, btnId_accept));
			acceptButton.getClass().getMethod("setOnClickListener", new Class[] { View.OnClickListener.class }).invoke(acceptButton, this);

			// 송신
			final int textId_sender = R.id.tvSimpleSetupSender;
			senderText = (TextView)(rootView.getClass().getMethod("findViewById", new Class[] { Integer.TYPE }).invoke(rootView, textId_sender));
			// 약정잔액한도
			final int lowamtId_limit = R.id.tvSimpleSetupReceiveLowLimitAmount;
			lowLimitAmountText = (TextView)(rootView.getClass().getMethod("findViewById", new Class[] { Integer.TYPE }).invoke(rootView, lowamtId_limit));
			// 순수약정금액
			final int amntId_amount = R.id.tvSimpleSetupReceiveAmount;
			amountText = (TextView)(rootView.getClass().getMethod("findViewById", new Class[] { Integer.TYPE }).invoke(rootView, amntId_amount));
			// 월한도금액
			final int amntId_monthLimit = R.id.tvSimpleSetupReceiveMonthLimitAmount;
			monthLimitAmountText = (TextView)(rootView.getClass().getMethod("findViewById", new Class[] { Integer.TYPE }).invoke(rootView, amntId_monthLimit));
			// 승인방법
			final int textId_approveMethod = R.id.tvSimpleSetupReceiveApproveMethod;
			approveMethodText = (TextView)(rootView.getClass().getMethod("findViewById", new Class[] { Integer.TYPE }).invoke(rootView, textId_approveMethod));
			// 서비스시작일
			final int textId_startDate = R.id.tvSimpleSetupReceiveServiceStartDate;
			serviceStartDateText = (TextView)(rootView.getClass().getMethod("findViewById", new Class[] { Integer.TYPE }).invoke(rootView, textId_startDate));

			// LAYOUT_ONGOING
			final int layoutId_ongoing = R.id.llSimpleSetupReceiveOnGoingButton;
			onGoingLayout = (LinearLayout)(rootView.getClass().getMethod("findViewById", new Class[] { Integer.TYPE }).invoke(rootView, layoutId_ongoing));
			// LAYOUT_RESPONSE_WAITING
			final int layoutId_resWaiting = R.id.llSimpleSetupReceiveResWaitingButton;
			resWaitingLayout = (LinearLayout)(rootView.getClass().getMethod("findViewById", new Class[] { Integer.TYPE }).invoke(rootView, layoutId_resWaiting));
			// LAYOUT_REQUEST_WAITING
			final int layoutId_reqWaiting = R.id.llSimpleSetupReceiveReqWaitingButton;
			reqWaitingLayout = (LinearLayout)(rootView.getClass().getMethod("findViewById", new Class[] { Integer.TYPE }).invoke(rootView, layoutId_reqWaiting));

			// 초기 리스트요청전이므로 전체 GONE
			onGoingLayout.getClass().getMethod("setVisibility", new Class[] { Integer.TYPE }).invoke(onGoingLayout, View.GONE);
			// All button groups start hidden, because what they hold depends on the status that
			// only the list response supplies.
			resWaitingLayout.getClass().getMethod("setVisibility", new Class[] { Integer.TYPE }).invoke(resWaitingLayout, View.GONE);
			reqWaitingLayout.getClass().getMethod("setVisibility", new Class[] { Integer.TYPE }).invoke(reqWaitingLayout, View.GONE);

			// The inflated view is stored in the field and returned; the fragment framework
			// attaches it to the container.
			return rootView;
		} catch(Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Closes the progress dialog, shows the server's message (or the generic failure text when it
	 * is null) and resets the activity's button-click flag to false; pendingStatusCode is kept.
	 */
	@Override
	public void onReceivedSimpleSetupInfoError(String errorCode, String errorMessage, String errorDetail) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		if((progressDialog != null)) {
			progressDialog.dismiss();
		}
		showErrorDialog(errorMessage);
		// The argument evaluates to Boolean.FALSE, since 0 > 1 is false.
		giftMainActivity.setButtonClick( Boolean.valueOf((Integer.parseInt("0") > 1)));
	}

	/**
	 * Splits on the command: A000070 answers the list request and A000030 a status change; any
	 * other command only closes the progress dialog.
	 */
	@Override
	public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult dataResult) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		if((progressDialog != null)) {
			progressDialog.dismiss();
		}

		// 리스트요청에 대한 응답
		if(dataResult.getCommand().equals( ("A000070"))) {
			// Result code "0000" counts as success; any other code opens the generic failure
			// dialog, and a success with an empty list changes no view and keeps the previous
			// setupInfo.
			if(dataResult.getResultCode().equals( ("0000") ) ) {
				if(dataResult.getResultListCount() > 0) {
					// 존재하는 약정중 최초의 것
					SimpleSetupInfoResultData setupInfo = dataResult.getResultList().get(Integer.parseInt("0") > 1 ? 1 : 0);
					// The local variable shadows the field; storing it here is what later change
					// requests and dialogs read.
					this.setupInfo = setupInfo;
					// 화면설정
					senderText.getClass().getMethod("setText", new Class[] { CharSequence.class }).invoke(senderText, (String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE, Object[].class })
						.invoke(this.mRes, R.string.gift_simple_setup_from, new Object[]{ ContactsUtil.getInstance((Context)getActivity().getClass().getMethod("getApplicationContext").invoke(getActivity()))
						.getContactName(setupInfo.getSendMemberTelNo()) }) ));
					// Each amount is set through NumberFormatHelper.appendRounded, applied in the
					// same way to the low limit, setup amount and month limit.
					lowLimitAmountText.getClass().getMethod("setText", new Class[] { CharSequence.class }).invoke(lowLimitAmountText, NumberFormatHelper.appendRounded(
						setupInfo.getLowLimitSetupAmount()) );
					amountText.getClass().getMethod("setText", new Class[] { CharSequence.class }).invoke(amountText, NumberFormatHelper.appendRounded(
						setupInfo.getSetupAmount()));
					monthLimitAmountText.getClass().getMethod("setText", new Class[] { CharSequence.class }).invoke(monthLimitAmountText, NumberFormatHelper.appendRounded(
						setupInfo.getMonthLimitSetupAmount()));
					// The service start date is passed to DateUtils.reformatCompactDate with "."
					// as the separator.
					serviceStartDateText.getClass().getMethod("setText", new Class[] { CharSequence.class }).invoke(serviceStartDateText, DateUtils.reformatCompactDate(setupInfo.getServiceStartDate(), "."));

					// All three groups are hidden again, so a reload after a pause or resume does
					// not leave the previous status's group showing.
					resWaitingLayout.getClass().getMethod("setVisibility", new Class[] { Integer.TYPE }).invoke(resWaitingLayout, View.GONE);
					reqWaitingLayout.getClass().getMethod("setVisibility", new Class[] { Integer.TYPE }).invoke(reqWaitingLayout, View.GONE);
					onGoingLayout.getClass().getMethod("setVisibility", new Class[] { Integer.TYPE }).invoke(onGoingLayout, View.GONE);

					// Approve method "10" shows the automatic text and any other non-null code the
					// manual text; a null code leaves the text unchanged.
					if(setupInfo.getApproveMethodCode() != null) {
						if(setupInfo.getApproveMethodCode().equals( ("10")) ) {
							approveMethodText.getClass().getMethod("setText", new Class[] { CharSequence.class }).invoke(approveMethodText, (String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.gift_simple_setup_approve_auto )));
						} else {
							approveMethodText.getClass().getMethod("setText", new Class[] { CharSequence.class }).invoke(approveMethodText, (String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.gift_simple_setup_approve_manual )));
						}
					}

					// 상태별 처리
					if(setupInfo.getSimpleSetupStatusCode().equals( ("1010")) ){ // 약정응답 대기
						// For status 1010, type "10" shows the response-waiting group and type
						// "20" the request-waiting group; a null or other type shows no group, but
						// the badge and hidden pause below still apply.
						if(setupInfo.getSimpleSetupTypeCode() != null) {
							if(setupInfo.getSimpleSetupTypeCode().equals( ("10")) ) {
								resWaitingLayout.getClass().getMethod("setVisibility", new Class[] { Integer.TYPE }).invoke(resWaitingLayout, View.VISIBLE);
								statusText.getClass().getMethod("setText", new Class[] { CharSequence.class }).invoke(statusText, (String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.gift_simple_setup_receive_sel_accept )));
								statusIcon.getClass().getMethod("setImageResource", new Class[] { Integer.TYPE }).invoke(statusIcon, R.drawable.ic_simple_setting_select );
							} else if(setupInfo.getSimpleSetupTypeCode().equals( ("20"))) {
								reqWaitingLayout.getClass().getMethod("setVisibility", new Class[] { Integer.TYPE }).invoke(reqWaitingLayout, View.VISIBLE);
								statusText.getClass().getMethod("setText", new Class[] { CharSequence.class }).invoke(statusText, (String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.gift_simple_setup_receive_waiting )));
								statusIcon.getClass().getMethod("setImageResource", new Class[] { Integer.TYPE }).invoke(statusIcon, R.drawable.ic_simple_setting_wait );
							}
						}
						// These two calls run for every 1010 setup whatever its type.
						statusBadge.getClass().getMethod("setImageResource", new Class[] { Integer.TYPE }).invoke(statusBadge, R.drawable.ic_waiting );
						pauseButton.getClass().getMethod("setVisibility", new Class[] { Integer.TYPE }).invoke(pauseButton, View.GONE);
					} else if(setupInfo.getSimpleSetupStatusCode().equals( ("1020"))) {
						// Statuses 1020, 1040 and 1090 have empty branches, so all groups stay
						// hidden and the status text and icons keep their earlier values.
						;
					} else if(setupInfo.getSimpleSetupStatusCode().equals( ("1030"))) { // 약정 중
						// Status 1030 shows the ongoing group and labels the pause button as
						// pause, matching showPauseDialog, which then targets 1050.
						onGoingLayout.getClass().getMethod("setVisibility", new Class[] { Integer.TYPE }).invoke(onGoingLayout, View.VISIBLE);
						statusText.getClass().getMethod("setText", new Class[] { CharSequence.class }).invoke(statusText, (String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.gift_simple_setup_receive_ongoing )));
						statusIcon.getClass().getMethod("setImageResource", new Class[] { Integer.TYPE }).invoke(statusIcon, R.drawable.ic_simple_setting_ing );
						pauseButton.getClass().getMethod("setVisibility", new Class[] { Integer.TYPE }).invoke(pauseButton, View.VISIBLE);
						pauseButton.getClass().getMethod("setText", new Class[] { Integer.TYPE }).invoke(pauseButton, R.string.gift_simple_setup_pause );
						statusBadge.getClass().getMethod("setImageResource", new Class[] { Integer.TYPE }).invoke(statusBadge, R.drawable.ic_ing );
					} else if(setupInfo.getSimpleSetupStatusCode().equals( ("1040"))) { // 수신거절
						;
					} else if(setupInfo.getSimpleSetupStatusCode().equals( ("1050"))) { // 중단
						// Status 1050 uses the same group with the button labelled as resume, so
						// the one pause button drives both directions.
						onGoingLayout.getClass().getMethod("setVisibility", new Class[] { Integer.TYPE }).invoke(onGoingLayout, View.VISIBLE);
						statusText.getClass().getMethod("setText", new Class[] { CharSequence.class }).invoke(statusText, (String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.gift_simple_setup_pause )));
						statusIcon.getClass().getMethod("setImageResource", new Class[] { Integer.TYPE }).invoke(statusIcon, R.drawable.ic_simple_setting_pause );
						pauseButton.getClass().getMethod("setVisibility", new Class[] { Integer.TYPE }).invoke(pauseButton, View.VISIBLE);
						pauseButton.getClass().getMethod("setText", new Class[] { Integer.TYPE }).invoke(pauseButton, R.string.gift_simple_setup_resume );
						statusBadge.getClass().getMethod("setImageResource", new Class[] { Integer.TYPE }).invoke(statusBadge, R.drawable.ic_pause );
					} else if(setupInfo.getSimpleSetupStatusCode().equals( ("1090"))) { // 약정 해지 요청
						;
					}
				}
			} else {
				showErrorDialog((String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.msg_err_network_server_failure_callcenter )));
			}
			// Calls Boolean.valueOf(false) by reflection; this reset happens only for list
			// responses, after both the success and failure paths.
			giftMainActivity.setButtonClick((Boolean) Class.forName("java.lang.Boolean").getMethod("valueOf", new Class[] { Boolean.TYPE }).invoke(null, (Integer.parseInt("0") > 1)));
		} else if(dataResult.getCommand().equals( ("A000030"))) {
			// 상태변경에 대한 응답
			if(pendingStatusCode.equals( ("1030")) ) {
				// setupInfo still holds the status from the last list response: 1010 means an
				// accept succeeded and opens a result dialog with accept true, while 1050 means a
				// resume succeeded and reloads the list.
				if(setupInfo.getSimpleSetupStatusCode().equals( ("1010")) ) {
					showConfirmDialog((String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.msg_info_53_03 ) ), true);
				} else if(setupInfo.getSimpleSetupStatusCode().equals( ("1050")) ) {
					AppUiHelper.getInstance()
						.showToast(getActivity(), (String)(this.mRes.getClass()
						.getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.msg_info_53_11 )));
					requestSetupList();
				}
			} else if(pendingStatusCode.equals( ("1090")) ) { // 약정 해지 요청
				// After a termination, the toast is shown and the activity is asked to fetch the
				// member's status, instead of reloading this fragment's list.
				AppUiHelper.getInstance()
					.showToast(getActivity(), (String)(this.mRes.getClass()
					.getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.msg_info_53_13 )));
				giftMainActivity.getMySimpleSetupStatus();
			} else if(pendingStatusCode.equals( ("1050")) ) { // 1050(suspend, pause)
				// After a pause, the list is requested again, so the screen is redrawn as status
				// 1050 with the resume label.
				AppUiHelper.getInstance()
					.showToast(getActivity(), (String)(this.mRes.getClass()
					.getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.msg_info_53_09 )));
				requestSetupList();
			} else if(pendingStatusCode.equals( ("1040")) ) {
				// Reject (1040) and request-cancel (1020) both end in a one-button dialog with
				// accept false, whose button calls the activity's getMySimpleSetupStatus.
				showConfirmDialog((String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.msg_info_53_05 ) ), false);
			} else if(pendingStatusCode.equals( ("1020")) ) {
				showConfirmDialog((String)(this.mRes.getClass().getMethod("getString", new Class[] { Integer.TYPE }).invoke(this.mRes, R.string.msg_info_53_07 ) ), false);
			}
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Because T is erased, the cast is not checked at run time and the original throwable
		// leaves as it is; callers write "throw rethrow(...)" only so the compiler sees that
		// statement as ending the path.
		throw (T) thrown;
	}
}
