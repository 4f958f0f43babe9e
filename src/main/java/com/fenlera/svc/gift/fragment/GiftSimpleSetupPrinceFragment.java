/*
 * Shows one recurring simple-setup gift arrangement from the receiving member's side and lets the
 * user act on it. onActivityCreated sends a list request, and onReceivedSimpleSetupInfoResult
 * fills the detail fields, keeps the first entry in setupData and picks one button row from its
 * status and type codes. The pause, terminate, reject, accept and request-cancel buttons each open
 * a confirm dialog that sets pendingAction before any request is sent. The reply and
 * termination-sync callbacks then read pendingAction to choose a toast and reload, a host refresh,
 * or a notice that finishes the activity. The single dialog field holds whichever dialog was
 * created last, and every listener dismisses through it.
 */
package com.fenlera.svc.gift.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.kakao.util.KakaoParameterException;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DateTimeHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.SimpleSetupTerminateSync;
import com.fenlera.content.SimpleSetupTerminateSync.OnSimpleSetupTerminateSyncListener;
import com.fenlera.content.instance.GspopPaymentInstance;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.content.instance.SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.utils.ContactsUtil;
import com.fenlera.view.FontChangeCrawler;

/**
 * Acts as its own button click listener and as the callback target for both the info requests and
 * the termination sync it creates, so every reply lands back in this instance.
 */
public class GiftSimpleSetupPrinceFragment extends TmoneyFragment implements OnClickListener, OnSimpleSetupTerminateSyncListener, OnSimpleSetupInfoInterfaceListener
{
	/**
	 * Built from the runtime class, so a subclass logs under its own name.
	 */
	private final String logTag = this.getClass().getSimpleName();
	public View rootView;

	/**
	 * Bound in onCreateView and null until it has run.
	 */
	public ImageView statusIconImage, statusImage;
	public TextView statusText, senderText, lowLimitAmountText, amountText, monthLimitAmountText, approveMethodText,
	serviceStartDateText;
	public Button terminateButton, pauseButton, rejectButton, confirmButton, reqCancelButton, sendPointButton;
	public LinearLayout ongoingButtonLayout, resWaitingLayout, reqWaitingLayout;

	/**
	 * One shared indicator. Each request method shows it after issuing its request, and the
	 * result, error and sync-done callbacks dismiss it.
	 */
	private TmoneyProgressDialog progressDialog;
	/**
	 * Holds the most recently created dialog. Listeners dismiss whatever this field points to when
	 * they are clicked, not necessarily the dialog they were built with.
	 */
	private TmoneyDialog dialog;

	/**
	 * First entry of the latest list reply. Every action button handler and request builder reads
	 * it directly, so it must be loaded before any of them runs.
	 */
	public SimpleSetupInfoResultData setupData;
	/**
	 * Set by each confirm dialog before its request starts. requestStatusChange sends it as the
	 * status code, and the reply handler compares it to pick the follow-up.
	 */
	public String pendingAction = null;

	/**
	 * Host activity, cast in onActivityCreated. Its button-click flag is raised before the first
	 * load and lowered when the list reply, an error or a terminal notice arrives.
	 */
	public GiftMainActivity giftActivity;
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The service name comes from decodeString. The layout is inflated with no parent, and the
		// fragment framework attaches the returned view.
		LayoutInflater inflate = (LayoutInflater)getActivity().getSystemService(GspopPaymentInstance.decodeString(""));
		rootView = inflate.inflate(R.layout.gift_simple_setup_prince_fragment, null);

		progressDialog = new TmoneyProgressDialog(getActivity(), getString(R.string.indicator_loading));
		// Not cancelable, so the user cannot dismiss the indicator while a request is outstanding;
		// only the callbacks close it.
		progressDialog.setCancelable(false);

		statusImage = (ImageView)rootView.findViewById(R.id.ivSimpleSetupReceiveStatus);
		statusText = (TextView)rootView.findViewById(R.id.tvSimpleSetupReceiveStatus);
		statusIconImage = (ImageView)rootView.findViewById(R.id.ivSimpleSetupReceiveStatusIcon);

		pauseButton = (Button)rootView.findViewById(R.id.btnSimpleSetupReceivePause);
		pauseButton.setOnClickListener(this);
		// Pause starts hidden; the result handler shows it only for the ongoing and paused states.
		pauseButton.setVisibility(View.GONE);
		terminateButton = (Button)rootView.findViewById(R.id.btnSimpleSetupReceiveTeminate);
		terminateButton.setOnClickListener(this);

		sendPointButton = (Button)rootView.findViewById(R.id.btnSimpleSetupReceiveSendPoint);
		sendPointButton.setOnClickListener(this);

		DisplayMetrics dm = getActivity().getApplicationContext().getResources().getDisplayMetrics();
		// On screens narrower than 720 pixels the send button label drops to 12sp.
		if(dm.widthPixels<720 ){
			sendPointButton.setTextSize(12);
		}		

		reqCancelButton = (Button)rootView.findViewById(R.id.btnSimpleSetupReceiveReqCancel);
		reqCancelButton.setOnClickListener(this);
		rejectButton = (Button)rootView.findViewById(R.id.btnSimpleSetupReceiveReject);
		rejectButton.setOnClickListener(this);
		confirmButton = (Button)rootView.findViewById(R.id.btnSimpleSetupReceiveAccept);
		confirmButton.setOnClickListener(this);

		senderText = (TextView)rootView.findViewById(R.id.tvSimpleSetupSender);
		lowLimitAmountText = (TextView)rootView.findViewById(R.id.tvSimpleSetupReceiveLowLimitAmount);
		amountText = (TextView)rootView.findViewById(R.id.tvSimpleSetupReceiveAmount);
		monthLimitAmountText = (TextView)rootView.findViewById(R.id.tvSimpleSetupReceiveMonthLimitAmount);
		approveMethodText = (TextView)rootView.findViewById(R.id.tvSimpleSetupReceiveApproveMethod);
		serviceStartDateText = (TextView)rootView.findViewById(R.id.tvSimpleSetupReceiveServiceStartDate);

		ongoingButtonLayout = (LinearLayout)rootView.findViewById(R.id.llSimpleSetupReceiveOnGoingButton);
		resWaitingLayout = (LinearLayout)rootView.findViewById(R.id.llSimpleSetupReceiveResWaitingButton);
		reqWaitingLayout = (LinearLayout)rootView.findViewById(R.id.llSimpleSetupReceiveReqWaitingButton);

		// All three button rows start hidden. Each reply hides them again and then reveals at most
		// one.
		ongoingButtonLayout.setVisibility(View.GONE);
		resWaitingLayout.setVisibility(View.GONE);
		reqWaitingLayout.setVisibility(View.GONE);

		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		giftActivity = (GiftMainActivity)getActivity();
		// The cast requires the host to be GiftMainActivity. The flag goes up here and comes back
		// down in the list-reply branch or the error callback.
		giftActivity.setButtonClick(true);
		
		loadSimpleSetupList();
		// 서체 적용
		FontChangeCrawler fontChanger = new FontChangeCrawler(getActivity().getAssets(), Config.getInstance(getActivity()).getAssetsFontFileName());
		// Fonts are replaced across the activity's whole content view, not just this fragment's
		// root.
		fontChanger.replaceFonts((ViewGroup)getActivity().findViewById(android.R.id.content));
	}

	@Override
	public void onClick(View v)
	{
		// Branches on view id. Every branch except send-point only opens a confirm dialog, and
		// that dialog's confirm button triggers the actual request.
		if (v.getId() == R.id.btnSimpleSetupReceivePause)
		{
			// 일시중지
			showPauseResumeDialog();
		} else if (v.getId() == R.id.btnSimpleSetupReceiveTeminate)
		{
			// 해지
			showTerminateDialog();
		} else if (v.getId() == R.id.btnSimpleSetupReceiveReject)
		{
			// 거절
			showRejectDialog();
		} else if (v.getId() == R.id.btnSimpleSetupReceiveAccept)
		{
			// 승인
			showAcceptDialog();
		} else if (v.getId() == R.id.btnSimpleSetupReceiveReqCancel)
		{
			// 요청취소
			showRequestCancelDialog();
		} else if (v.getId() == R.id.btnSimpleSetupReceiveSendPoint)
		{
			//포인트 조회 후 보낼수 있는 포인트가 있는 경우만 선물발송 
			//없으면 발송 불가 안내팝업
			if (MoneyHelper.getPointInt(MemberData.getInstance(getActivity()).getMemberPoint()) > 0)
			{
				// Reached only when the member's point balance, parsed by getPointInt, is above
				// zero.
				LogHelper.d(logTag, logTag+GspopPaymentInstance.decodeString(""));
				try {
					// Passes the sender's phone number from setupData to the host's send-view
					// setter.
					giftActivity.setGiftSendViewPhoneNumberSetting(setupData.getSendMemberTelNo());
				} catch (Throwable t) {
					// Any throwable, checked or not, is rethrown unchanged instead of being
					// wrapped.
					throw lombok.Lombok.sneakyThrow(t);
				}
			}
			else
			{

				//포인트 없음 팝업 나오도록 처리 
				OnClickListener returnPoint = new OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();		

					}
				};
				// Single-button notice whose listener only dismisses it, leaving this screen open.
				dialog = new TmoneyDialog(getActivity(), getString(R.string.msg_info_53_20), returnPoint, getString(R.string.btn_check));
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();
			}
		}
	}

	/**
	 * Queries by this device's card and phone number, with a status code from decryptString. The
	 * reply arrives in onReceivedSimpleSetupInfoResult through the list-command branch.
	 */
	private void loadSimpleSetupList()
	{
		SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
		requestData.setReceiveMemberCardNo(TmoneyData.getInstance(getActivity()).getCardNumber());
		requestData.setReceiveMemberTelNo(TmoneyData.getInstance(getActivity()).getTelNumber());

		requestData.setSimpleSetupStatusCode(KakaoParameterException.decryptString(""));

		SimpleSetupInfoInterface simpleSetupInfoInterface = new SimpleSetupInfoInterface(getActivity(), this);
		simpleSetupInfoInterface.requestSimpleSetupListForPrince(requestData);

		if (progressDialog != null)
		{
			progressDialog.show();
			progressDialog.setText(getString(R.string.indicator_loading));
		}
	}
	
	/**
	 * Copies the arrangement's identity fields from setupData but takes the receiver card and
	 * phone from local device data. It sends action as the requested status, and the reply is
	 * matched against pendingAction.
	 */
	private void requestStatusChange(String action)
	{
		SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();

		requestData.setSimpleSetupSeq(setupData.getSimpleSetupSeq());
		requestData.setSimpleSetupTypeCode(setupData.getSimpleSetupTypeCode());
		requestData.setSendMemberCardNo(setupData.getSendMemberCardNo());
		requestData.setSendMemberTelNo(setupData.getSendMemberTelNo());
		requestData.setReceiveMemberCardNo(TmoneyData.getInstance(getActivity()).getCardNumber());
		requestData.setReceiveMemberTelNo(TmoneyData.getInstance(getActivity()).getTelNumber());
		requestData.setSimpleSetupStatusCode(action);																	// 서버에게 보내주는 값은 상태변경만 바라는 action값이다.

		SimpleSetupInfoInterface simpleSetupInfoInterface = new SimpleSetupInfoInterface(getActivity(), this);
		simpleSetupInfoInterface.requestChangeStatus4Prince(requestData);

		if (progressDialog != null)
		{
			progressDialog.show();
			progressDialog.setText(getString(R.string.indicator_loading));
		}
	}

	/**
	 * Unlike requestStatusChange, takes the receiver fields from setupData and picks the status
	 * code to send from the current status instead of from pendingAction.
	 */
	private void requestStatusUpdate()
	{
		SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();

		requestData.setSimpleSetupSeq(setupData.getSimpleSetupSeq());
		requestData.setSimpleSetupTypeCode(setupData.getSimpleSetupTypeCode());
		requestData.setSendMemberCardNo(setupData.getSendMemberCardNo());
		requestData.setSendMemberTelNo(setupData.getSendMemberTelNo());
		requestData.setReceiveMemberCardNo(setupData.getReceiveMemberCardNo());
		requestData.setReceiveMemberTelNo(setupData.getReceiveMemberTelNo());

		// 현재 상태에 따라 일시중지 또는 재개 요청
		if(setupData.getSimpleSetupStatusCode().equals(""))
		{
			requestData.setSimpleSetupStatusCode("");
		}else{
			requestData.setSimpleSetupStatusCode("");
		}
		
		SimpleSetupInfoInterface simpleSetupInfoInterface = new SimpleSetupInfoInterface(getActivity(), this);
		simpleSetupInfoInterface.requestChangeStatus4Prince(requestData);

		if (progressDialog != null)
		{
			progressDialog.show();
			progressDialog.setText(getString(R.string.indicator_loading));
		}
	}

	/**
	 * Uses the application context. When the sync finishes, OnSimpleSetupTerminateSyncDone sends
	 * pendingAction as a status change, so showTerminateDialog must set that field first.
	 */
	private void startTerminateSync()
	{
		SimpleSetupTerminateSync sync = new SimpleSetupTerminateSync(getActivity().getApplicationContext(), this);
		sync.startSyncForPrince(setupData);

		if (progressDialog != null)
		{
			progressDialog.show();
			progressDialog.setText(getString(R.string.indicator_loading));
		}
	}

	/**
	 * Handles both the list reply and the status-change replies, told apart by the command field.
	 * Only the list branch lowers the host's button-click flag.
	 */
	@Override
	public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result)
	{
		if (progressDialog != null)
		{
			progressDialog.dismiss();
		}

		if (result.getCommand().equals(""))
		{
			// Any result code other than 0000 shows the server-failure dialog, which finishes the
			// activity when confirmed.
			if (result.getResultCode().equals("0000"))
			{
				// With an empty list nothing is updated; setupData and every field keep their
				// previous values.
				if (result.getResultListCount() > 0)
				{
					// Only the first entry is used, and it becomes the target of every later
					// action.
					SimpleSetupInfoResultData data = result.getResultList().get(0);
					setupData = data;

					ContactsUtil phoneHelper = ContactsUtil.getInstance(getActivity().getApplicationContext());

					// The sender appears by contact name, looked up from the sender's phone
					// number.
					senderText.setText(getString(R.string.gift_simple_setup_from, phoneHelper.getContactName(data.getSendMemberTelNo())));
					lowLimitAmountText.setText(MoneyHelper.getKorUnit(data.getLowLimitSetupAmount()));
					amountText.setText(MoneyHelper.getKorUnit(data.getSetupAmount()));
					monthLimitAmountText.setText(MoneyHelper.getKorUnit(data.getMonthLimitSetupAmount()));
					// The start date is formatted with a pattern returned by decryptString.
					serviceStartDateText.setText(DateTimeHelper.date(data.getServiceStartDate(),KakaoParameterException.decryptString("")));

					//검색 결과에 따라 View visibility 초기화 하기
					resWaitingLayout.setVisibility(View.GONE);
					reqWaitingLayout.setVisibility(View.GONE);
					ongoingButtonLayout.setVisibility(View.GONE);

					// A null approve method leaves the previous text in place.
					if(data.getApproveMethodCode() != null) //승인방법
					{
						if(data.getApproveMethodCode().equals(""))//자동승인
						{
							approveMethodText.setText(getString(R.string.gift_simple_setup_approve_auto));
						}else{ //수동승인
							approveMethodText.setText(getString(R.string.gift_simple_setup_approve_manual));
						}
					}


					// A null status code would throw at the equals calls below.
					String simpleSetupStatusCode = data.getSimpleSetupStatusCode(); //분기 상태값

					if(simpleSetupStatusCode.equals(""))
					{
						// Waiting state: the type code chooses between resWaitingLayout and
						// reqWaitingLayout. A null or unmatched type shows neither row, but the
						// wait icon and the hidden pause button are still applied.
						String simpleSetupTypeCode = data.getSimpleSetupTypeCode();

						if (simpleSetupTypeCode != null)
						{
							if (simpleSetupTypeCode.equals(""))
							{
								resWaitingLayout.setVisibility(View.VISIBLE);
								statusText.setText(getString(R.string.gift_simple_setup_receive_sel_accept));
								statusImage.setImageResource(R.drawable.gift_icon_circle_check);
							}
							else if (simpleSetupTypeCode.equals(""))
							{
								reqWaitingLayout.setVisibility(View.VISIBLE);
								statusText.setText(getString(R.string.gift_simple_setup_receive_waiting));
								statusImage.setImageResource(R.drawable.gift_icon_circle_etc);
							}
						}												
						statusIconImage.setImageResource(R.drawable.gift_icon_wait);
						pauseButton.setVisibility(View.GONE);
							
					} 
					else if (!simpleSetupStatusCode.equals(""))
					{
						if (simpleSetupStatusCode.equals(""))
						{
							// Ongoing and paused share the same row and pause button, differing
							// only in label, text and icons. showPauseResumeDialog reads the
							// status code, not this label.
							ongoingButtonLayout.setVisibility(View.VISIBLE);
							statusText.setText(getString(R.string.gift_simple_setup_receive_ongoing));	// 진행중
							statusImage.setImageResource(R.drawable.gift_icon_circle_arrow_down);
							pauseButton.setVisibility(View.VISIBLE);
							pauseButton.setText(R.string.gift_simple_setup_pause);
							statusIconImage.setImageResource(R.drawable.gift_icon_progress);
						}
						else if (!simpleSetupStatusCode.equals(""))
						{
							if (simpleSetupStatusCode.equals(""))
							{
								ongoingButtonLayout.setVisibility(View.VISIBLE);
								statusText.setText(getString(R.string.gift_simple_setup_pause));			// 일시중지
								statusImage.setImageResource(R.drawable.gift_icon_circle_minus);
								pauseButton.setVisibility(View.VISIBLE);
								pauseButton.setText(R.string.gift_simple_setup_resume);
								statusIconImage.setImageResource(R.drawable.gift_icon_pause);
							}
							else if (simpleSetupStatusCode.equals(""))
							{
								// 별도 처리 없음
							}
						}
					}
				}
			} else
			{
				showErrorDialog(getString(R.string.msg_err_network_server_failure_callcenter));
			}
			// Lowered for both success and failure codes of the list reply.
			giftActivity.setButtonClick(false);
		} 
		else if (!result.getCommand().equals(""))
		{
			// pendingAction, set by the dialog that started the request, selects the follow-up.
			// Some actions toast and reload the list, one asks the host to refresh its own status,
			// and the rest show a notice that finishes the activity.
			if (result.getCommand().equals(""))
			{
				// 요청한 작업에 따라 결과 안내
				if(pendingAction.equals(""))
				{
					// For this action the status kept in setupData from the last list load, not
					// anything in the reply, decides between finishing and reloading.
					if(setupData.getSimpleSetupStatusCode().equals(""))
					{
						showMessageDialog(getString(R.string.msg_info_53_03));
					}
					else if(setupData.getSimpleSetupStatusCode().equals(""))
					{
						// The toast duration comes from an integer resource rather than the Toast
						// length constants.
						Toast.makeText(getActivity(), getString(R.string.msg_info_53_11), getResources().getInteger(R.integer.toastLength)).show();
						loadSimpleSetupList();
					}
				}
				else
				{
					if (pendingAction.equals(""))
					{
						Toast.makeText(getActivity(), getString(R.string.msg_info_53_13), getResources().getInteger(R.integer.toastLength)).show();
						giftActivity.getMySimpleSetupStatus();
					}
					else if (pendingAction.equals(""))
					{
						Toast.makeText(getActivity(), getString(R.string.msg_info_53_09), getResources().getInteger(R.integer.toastLength)).show();
						loadSimpleSetupList();

					}
					else if (pendingAction.equals(""))
					{
						showMessageDialog(getString(R.string.msg_info_53_05));
					}
					else if (pendingAction.equals(""))
					{
						showMessageDialog(getString(R.string.msg_info_53_07));
					}
				}
			}
		}
	}

	@Override
	public void onReceivedSimpleSetupInfoError(String resultCode, String resultMessage, String userMessage)
	{
		// The generic failure text replaces resultMessage inside showErrorDialog when it is null,
		// and confirming finishes the activity.
		if (progressDialog != null)
		{
			progressDialog.dismiss();
		}
		showErrorDialog(resultMessage);
		giftActivity.setButtonClick(false);
	}

	/**
	 * The message and pendingAction depend on the current status. Confirm calls
	 * requestStatusUpdate, which picks its own status code, so pendingAction here only steers the
	 * reply handling.
	 */
	private void showPauseResumeDialog()
	{
		// 우측은 확인, 좌측은 취소
		OnClickListener leftListener = new OnClickListener() {

			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
			}
		};
		OnClickListener rightListener = new OnClickListener() {

			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
				requestStatusUpdate();
			}
		};

		if (setupData.getSimpleSetupStatusCode().equals(""))
		{
			pendingAction = "";
			dialog = new TmoneyDialog(getActivity(), getString(R.string.msg_info_53_10), leftListener, rightListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
		} 
		else
		{
			pendingAction = "";
			dialog = new TmoneyDialog(getActivity(), getString(R.string.msg_info_53_08), leftListener, rightListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
		}
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * Confirm starts the termination sync instead of a direct request; the pendingAction set below
	 * is sent later by OnSimpleSetupTerminateSyncDone.
	 */
	private void showTerminateDialog()
	{
		OnClickListener leftListener = new OnClickListener() {

			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
			}
		};
		OnClickListener rightListener = new OnClickListener() {

			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
				startTerminateSync();
			}
		};

		pendingAction = "";
		dialog = new TmoneyDialog(getActivity(), getString(R.string.msg_info_53_12), leftListener, rightListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * pendingAction is assigned before the dialog is shown, so the confirm listener sends the
	 * value set here, unless another dialog changes the field first.
	 */
	private void showRequestCancelDialog()
	{
		OnClickListener leftListener = new OnClickListener() {

			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
			}
		};
		OnClickListener rightListener = new OnClickListener() {

			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
				requestStatusChange(pendingAction);
			}
		};

		pendingAction = "";
		
		dialog 
		= new TmoneyDialog(getActivity(), getString(R.string.msg_info_53_06), leftListener, rightListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	private void showAcceptDialog()
	{
		OnClickListener leftListener = new OnClickListener() {

			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
			}
		};
		OnClickListener rightListener = new OnClickListener() {

			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
				requestStatusChange(pendingAction);
			}
		};

		pendingAction = "";

		// The message embeds the sender's contact name, resolved from setupData's phone number.
		dialog = new TmoneyDialog(getActivity(), getString(R.string.msg_info_53_02, ContactsUtil.getInstance(getActivity().getApplicationContext()).getContactName(setupData.getSendMemberTelNo())), leftListener, rightListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * Same flow as showAcceptDialog, with the reject message and its own pendingAction.
	 */
	private void showRejectDialog()
	{
		OnClickListener leftListener = new OnClickListener() {

			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
			}
		};
		OnClickListener rightListener = new OnClickListener() {

			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
				requestStatusChange(pendingAction);
			}
		};

		pendingAction = "";

		dialog = new TmoneyDialog(getActivity(), getString(R.string.msg_info_53_04, ContactsUtil.getInstance(getActivity().getApplicationContext()).getContactName(setupData.getSendMemberTelNo())), leftListener, rightListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * Terminal notice: confirming lowers the host's button-click flag and finishes the activity.
	 */
	private void showMessageDialog(String message)
	{
		OnClickListener listener = new OnClickListener() {

			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
				giftActivity.setButtonClick(false);
				getActivity().finish();
			}
		};
		dialog = new TmoneyDialog(getActivity(), message, listener, getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * Confirming finishes the activity but, unlike showMessageDialog, leaves the host's
	 * button-click flag unchanged.
	 */
	private void showErrorDialog(String message)
	{
		OnClickListener listener = new OnClickListener() {

			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
				getActivity().finish();
			}
		};

		if (message == null)
		{
			message = getString(R.string.msg_err_network_server_failure_callcenter);
		}

		dialog = new TmoneyDialog(getActivity(), message, listener, getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * Hides the sync progress, then sends pendingAction. requestStatusChange shows the progress
	 * again until its reply arrives.
	 */
	@Override
	public void OnSimpleSetupTerminateSyncDone()
	{
		if (progressDialog != null)
		{
			progressDialog.dismiss();
		}
		requestStatusChange(pendingAction);
	}
	
	/**
	 * These static helpers let outside code reach the private dialog and request methods of a
	 * given instance. Each carries the same preconditions as the method it calls, such as a loaded
	 * setupData.
	 */
	public static TmoneyDialog getPopupDialog(GiftSimpleSetupPrinceFragment gsspFragment){
		return gsspFragment.dialog;
	}
	
	public static void runTerminateSync(GiftSimpleSetupPrinceFragment gsspFragment){
		gsspFragment.startTerminateSync();
	}
	
	/**
	 * Sends the given action without storing it in the instance, so the reply is still matched
	 * against whatever pendingAction already holds.
	 */
	public static void applySimpleSetupStatus(GiftSimpleSetupPrinceFragment gsspFragment, String pendingAction){
		gsspFragment.requestStatusChange(pendingAction);
	}
	
	public static void requestStatusUpdateOf(GiftSimpleSetupPrinceFragment gsspFragment){
		gsspFragment.requestStatusUpdate();
	}
}
