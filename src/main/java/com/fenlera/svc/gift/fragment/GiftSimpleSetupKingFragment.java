/*
 * Shows the current user's simple-setup entries, fetched for the card and phone number stored in
 * TmoneyData, and lets the user change or end one. onActivityCreated sends a list request through
 * SimpleSetupInfoInterface; its result callback either fills the adapter or shows an empty state.
 * The static access methods let separate listener classes reach private dialogs, limits and steps.
 * The public fields selectedResult, the amounts and pendingCommand feed requestChangeStatus, so
 * they must be set before it runs. A status change goes out either directly through
 * accessRequestChangeStatus, or after the terminate sync reports done. One shared progress dialog
 * is shown for every request and dismissed in each callback.
 */
package com.fenlera.svc.gift.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import appiron.KingCancelDialogCancelListener;
import appiron.KingCancelDialogClickListener;
import appiron.KingCheckedChangeListener;
import appiron.KingConfirmDialogCancelListener;
import appiron.KingConfirmDialogClickListener;
import appiron.KingDeleteClickListener;
import appiron.KingErrorDialogClickListener;
import appiron.KingFocusChangeListener;
import appiron.KingItemClickListener;
import appiron.KingMessageDialogClickListener;
import appiron.KingReceiverDialogCancelListener;
import appiron.KingReceiverDialogClickListener;
import appiron.KingResultItemClickListener;
import appiron.KingSendDialogCancelListener;
import appiron.KingSendDialogClickListener;
import appiron.KingSendItemClickListener;
import appiron.KingTextWatcher;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.SimpleSetupTerminateSync;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyDialogSinglechoice;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.LimitRestorationCount;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.gift.activity.GiftSimpleSetupRegistActivity;
import com.fenlera.svc.gift.adapter.GiftSimpleSetupKingListAdapter;
import com.fenlera.svc.gift.dialog.GiftSimpleSetupApproveMethodHelpDialog;
import com.fenlera.view.FontChangeCrawler;

import java.util.ArrayList;

public class GiftSimpleSetupKingFragment extends TmoneyFragment implements View.OnClickListener, AdapterView.OnItemClickListener,
	SimpleSetupTerminateSync.OnSimpleSetupTerminateSyncListener, SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener {

	private final String className = getClass().getSimpleName();
	/**
	 * This single slot holds whichever confirm, message or error dialog was made last. Each show
	 * method overwrites it, so only the latest one is reachable through accessDialog.
	 */
	private TmoneyDialog dialog;
	private TmoneyDialogSinglechoice singleChoiceDialog;
    private TmoneyProgressDialog progressDialog;
    
	public GiftMainActivity mainActivity;
	public View rootView;
	public ImageView statusIcon;
	public TextView statusText;
	public Button addButton;
    public ListView sendListView;
    public Button spareButton;
    public Button sendButton;
    public GiftSimpleSetupKingListAdapter listAdapter;
    private GiftSimpleSetupApproveMethodHelpDialog approveMethodHelpDialog;
	
	/**
	 * Upper bound handed to the listeners through accessMaxAmount; minAmount is the fixed lower
	 * bound they get through accessMinAmount.
	 */
	private int maxAmount = 1000000;
	private final int minAmount = 10000;
	/**
	 * requestChangeStatus sends these amounts as decimal strings only for the one command that
	 * carries amounts (setupAmount 50000 goes out as "50000"). Every other command sends empty
	 * strings instead.
	 */
	public int lowLimitAmount;
	public int setupAmount;
	public int monthLimitAmount;
	/**
	 * Sent only on that same amount-carrying command; the other commands send selectedResult's own
	 * approve method code.
	 */
	public String approveMethodCode;
	
	/**
	 * -1 means no row is selected. It is reset to -1 and passed to the adapter each time a
	 * non-empty list arrives, so no row keeps its message view open.
	 */
	public int selectedPosition = -1;
	/**
	 * Must be non-null before showReceiverDialog, showSendDialog, requestChangeStatus or
	 * startTerminateSync run, since each of them dereferences it.
	 */
	public SimpleSetupInfoResultData selectedResult;

	/**
	 * Set by each of the four confirmation dialogs before they show. It is read by the result
	 * callback, accessRequestChangeStatus and OnSimpleSetupTerminateSyncDone, all of which call
	 * equals or pass it on. It stays null until one of those dialogs runs.
	 */
	public String pendingCommand = null;	

	// Accessors used by the listener classes
	public static TmoneyDialog accessDialog(GiftSimpleSetupKingFragment fragment) {
		return fragment.dialog;
	}

	public static TmoneyDialogSinglechoice accessSingleChoiceDialog(GiftSimpleSetupKingFragment fragment) {
		return fragment.singleChoiceDialog;
	}

	/**
	 * Builds a fresh single-choice dialog from a string-array resource and replaces any earlier
	 * one. lowLimit picks the handler for the chosen row: resultItemClickListener when true,
	 * sendItemClickListener when false.
	 */
	public static void accessShowChoiceDialog(GiftSimpleSetupKingFragment fragment, int arrayResId, boolean lowLimit) {
		fragment.singleChoiceDialog = new TmoneyDialogSinglechoice(fragment.getActivity(), "",
				fragment.getResources().getStringArray(arrayResId),
				lowLimit ? fragment.resultItemClickListener : fragment.sendItemClickListener);
		fragment.singleChoiceDialog.show();
	}

	/**
	 * Shows the help dialog wired to deleteClickListener, with touch-outside closing turned off.
	 * It is kept in a field so accessApproveMethodHelpDialog can reach it later.
	 */
	public static GiftSimpleSetupApproveMethodHelpDialog accessShowApproveMethodHelpDialog(GiftSimpleSetupKingFragment fragment) {
		fragment.approveMethodHelpDialog = new GiftSimpleSetupApproveMethodHelpDialog(fragment.getActivity(), fragment.deleteClickListener);
		fragment.approveMethodHelpDialog.setCanceledOnTouchOutside(false);
		fragment.approveMethodHelpDialog.show();
		return fragment.approveMethodHelpDialog;
	}

	public static GiftSimpleSetupApproveMethodHelpDialog accessApproveMethodHelpDialog(GiftSimpleSetupKingFragment fragment) {
		return fragment.approveMethodHelpDialog;
	}

	public static int accessMaxAmount(GiftSimpleSetupKingFragment fragment) {
		return fragment.maxAmount;
	}

	public static int accessMinAmount(GiftSimpleSetupKingFragment fragment) {
		return fragment.minAmount;
	}

	public static void accessShowConfirmDialog(GiftSimpleSetupKingFragment fragment) {
		fragment.showConfirmDialog();
	}

	public static void accessShowCancelDialog(GiftSimpleSetupKingFragment fragment) {
		fragment.showCancelDialog();
	}

	public static void accessShowReceiverDialog(GiftSimpleSetupKingFragment fragment) {
		fragment.showReceiverDialog();
	}

	public static void accessShowSendDialog(GiftSimpleSetupKingFragment fragment) {
		fragment.showSendDialog();
	}

	/**
	 * Sends whatever pendingCommand holds at the moment of the call, without running the terminate
	 * sync first.
	 */
	public static void accessRequestChangeStatus(GiftSimpleSetupKingFragment fragment) {
		fragment.requestChangeStatus(fragment.pendingCommand);
	}

	public static void accessStartTerminateSync(GiftSimpleSetupKingFragment fragment) {
		fragment.startTerminateSync();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		// Obtains a LayoutInflater from the activity's system services instead of using the one
		// passed in, and inflates without attaching to a parent.
		LayoutInflater layoutInflater = (LayoutInflater)getActivity().getSystemService(SimpleSetupInfoRequestData.decodeText(""));
		rootView = layoutInflater.inflate(R.layout.gift_simple_setup_king_fragment, null);
		
		progressDialog = new TmoneyProgressDialog(getActivity(), getString(R.string.indicator_loading));
		// The progress dialog cannot be cancelled by the user, so it stays up until a callback
		// dismisses it.
		progressDialog.setCancelable(false);
		
		statusIcon = (ImageView)rootView.findViewById(R.id.ivSimpleSetupSendStatus);
		statusText = (TextView)rootView.findViewById(R.id.tvSimpleSetupSendStatus);
		addButton = (Button)rootView.findViewById(R.id.btnSimpleSetupSendAdd);
		addButton.setOnClickListener(this);
		
		sendListView = (ListView)rootView.findViewById(R.id.lvSimpleSetupSend);
		// onItemClick does nothing for this list. Row interaction goes through the adapter's
		// click, focus and checked listeners set just below.
		sendListView.setOnItemClickListener(this);
		listAdapter = new GiftSimpleSetupKingListAdapter(getActivity());
		listAdapter.setOnClickListener(itemClickListener);
		listAdapter.setOnFocusChangeListener(focusChangeListener);
		listAdapter.setOnCheckedChangeListener(checkedChangeListener);
		sendListView.setAdapter(listAdapter);
		
		return rootView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		mainActivity = (GiftMainActivity)getActivity();
		// true is passed before the load starts. false is passed again only in the list branch of
		// the result callback and in the error callback.
		mainActivity.setButtonClick(true);

		showReceiverDialogForLoad();
		
		// Fonts are replaced across the whole activity content view, not just this fragment's
		// root, once the views exist.
		FontChangeCrawler fontChangeCrawler = new FontChangeCrawler(getActivity().getAssets(), Config.getInstance(getActivity()).getAssetsFontFileName());
        fontChangeCrawler.replaceFonts((ViewGroup)getActivity().findViewById(android.R.id.content));
	}
	
	/**
	 * Builds a list request from the stored card and phone numbers plus a status code, then keeps
	 * the progress dialog up until one of the two SimpleSetupInfoInterface callbacks arrives.
	 */
	private void showReceiverDialogForLoad() {
		SimpleSetupInfoRequestData simpleSetupInfoRequestData = new SimpleSetupInfoRequestData();
		simpleSetupInfoRequestData.setSendMemberCardNo(TmoneyData.getInstance(getActivity()).getCardNumber());
		simpleSetupInfoRequestData.setSendMemberTelNo(TmoneyData.getInstance(getActivity()).getTelNumber());
		simpleSetupInfoRequestData.setSimpleSetupStatusCode(LimitRestorationCount.decodeText(""));
		
		SimpleSetupInfoInterface simpleSetupInfoInterface = new SimpleSetupInfoInterface(getActivity(), this);
		simpleSetupInfoInterface.requestSimpleSetupListForKing(simpleSetupInfoRequestData);
		if(progressDialog != null) {
			progressDialog.show();
			progressDialog.setText(getString(R.string.indicator_loading));
		}
	}

	@Override
	public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult simpleSetupInfoResult) {
		if(progressDialog != null) {
			progressDialog.dismiss();
		}
		
		if(simpleSetupInfoResult.getCommand().equals("")) {
			// With 3 entries, the status text is formatted with 3 and the adapter receives the
			// list. With 0 entries, only the icon and text change, and the adapter keeps whatever
			// data it had.
			if(simpleSetupInfoResult.getResultListCount() > 0) {
				statusIcon.setImageResource(R.drawable.gift_icon_circle_arrow_out);
				statusText.setText(getString(R.string.gift_simple_setup_send_ongoing, simpleSetupInfoResult.getResultListCount()));
				ArrayList<SimpleSetupInfoResultData> list = simpleSetupInfoResult.getResultList();
				listAdapter.setSimpleSetupSendResultList(list);
				selectedPosition = -1;
				listAdapter.setMessageView(selectedPosition);
				listAdapter.notifyDataSetChanged();			
			} else {
				statusIcon.setImageResource(R.drawable.gift_icon_circle_info);
				statusText.setText(getString(R.string.gift_simple_setup_send_ongoing_nothing));
			}
			
			mainActivity.setButtonClick(false);
		} else if(simpleSetupInfoResult.getCommand().equals("")) {
			if(pendingCommand.equals("")) {
				showMessage(getString(R.string.msg_info_53_03));
			} else if(pendingCommand.equals("")) {
				Toast.makeText(getActivity(), getString(R.string.msg_info_53_13), getResources().getInteger(R.integer.toastLength)).show();
				// For this outcome, a toast is shown and the main activity refreshes the status
				// through getMySimpleSetupStatus, instead of a dialog appearing.
				mainActivity.getMySimpleSetupStatus();
			} else if(!pendingCommand.equals("")) {
				if(pendingCommand.equals("")) {
					showMessage(getString(R.string.msg_info_53_05));
				} else if(pendingCommand.equals("")) {
					showMessage(getString(R.string.msg_info_53_07));
				}
			}
		}
	}

	@Override
	public void onReceivedSimpleSetupInfoError(String errorCode, String message, String reason) {
		if(progressDialog != null) {
			progressDialog.dismiss();
		}
		showError(message);
		
		mainActivity.setButtonClick(false);
	}
	
	/**
	 * All four confirmation dialogs share one pattern: set pendingCommand, then show a two-button
	 * dialog that a touch outside cannot close. The paired listener classes decide what runs on
	 * confirm or cancel.
	 */
	private void showConfirmDialog() {
		KingConfirmDialogClickListener clickListener = new KingConfirmDialogClickListener(this);
		KingConfirmDialogCancelListener cancelClickListener = new KingConfirmDialogCancelListener(this);
		pendingCommand  = "";
		dialog = new TmoneyDialog(getActivity(), getString(R.string.msg_info_53_12), clickListener, cancelClickListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	private void showCancelDialog() {
		KingCancelDialogClickListener clickListener = new KingCancelDialogClickListener(this);
		KingCancelDialogCancelListener cancelClickListener = new KingCancelDialogCancelListener(this);
		pendingCommand = "";
		dialog = new TmoneyDialog(getActivity(), getString(R.string.msg_info_53_06), clickListener, cancelClickListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	/**
	 * The message embeds selectedResult's receiver phone number, so selectedResult must already be
	 * chosen.
	 */
	private void showReceiverDialog() {
		KingReceiverDialogClickListener clickListener = new KingReceiverDialogClickListener(this);
		KingReceiverDialogCancelListener cancelClickListener = new KingReceiverDialogCancelListener(this);
		pendingCommand = "";
		dialog = new TmoneyDialog(getActivity(), getString(R.string.msg_info_53_02, selectedResult.getReceiveMemberTelNo()), clickListener, cancelClickListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	private void showSendDialog() {
		KingSendDialogClickListener clickListener = new KingSendDialogClickListener(this);
		KingSendDialogCancelListener cancelClickListener = new KingSendDialogCancelListener(this);
		pendingCommand = "";
		dialog = new TmoneyDialog(getActivity(), getString(R.string.msg_info_53_04, selectedResult.getReceiveMemberTelNo()), clickListener, cancelClickListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	/**
	 * Single-button dialog stored in the shared field, which drops the reference to any earlier
	 * dialog.
	 */
	private void showMessage(String message) {
		KingMessageDialogClickListener clickListener = new KingMessageDialogClickListener(this);
		dialog = new TmoneyDialog(getActivity(), message, clickListener, getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	private void showError(String message) {
		KingErrorDialogClickListener clickListener = new KingErrorDialogClickListener(this);
		// A null message becomes the generic call-center failure text; any other value, including
		// an empty one, is shown as given.
		String msg = message == null ? getString(R.string.msg_err_network_server_failure_callcenter) : message;
		dialog = new TmoneyDialog(getActivity(), msg, clickListener, getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * These listeners are created at construction with this fragment, before onCreateView runs, so
	 * they are ready to hand to the adapter and dialogs there.
	 */
	public View.OnClickListener itemClickListener = new KingItemClickListener(this);
	
	private View.OnClickListener deleteClickListener = new KingDeleteClickListener(this);

	public TextWatcher textWatcher = new KingTextWatcher(this); 
	
	public View.OnFocusChangeListener focusChangeListener = new KingFocusChangeListener(this);
	
	private AdapterView.OnItemClickListener sendItemClickListener = new KingSendItemClickListener(this);
	private AdapterView.OnItemClickListener resultItemClickListener = new KingResultItemClickListener(this);

	@Override
	public void OnSimpleSetupTerminateSyncDone() {
		if(progressDialog != null) {
			progressDialog.dismiss();
		}
		requestChangeStatus(pendingCommand);
	}
	
	/**
	 * Combines selectedResult's sequence, type and receiver data with the stored sender card and
	 * phone numbers. The command decides the amount fields, as noted on the amount fields above.
	 * The reply arrives in onReceivedSimpleSetupInfoResult.
	 */
	private void requestChangeStatus(String command) {
		SimpleSetupInfoRequestData simpleSetupInfoRequestData = new SimpleSetupInfoRequestData();
		simpleSetupInfoRequestData.setSimpleSetupSeq(selectedResult.getSimpleSetupSeq());
		simpleSetupInfoRequestData.setSimpleSetupTypeCode(selectedResult.getSimpleSetupTypeCode());
		simpleSetupInfoRequestData.setSendMemberCardNo(TmoneyData.getInstance(getActivity()).getCardNumber());
		simpleSetupInfoRequestData.setSendMemberTelNo(TmoneyData.getInstance(getActivity()).getTelNumber());
		simpleSetupInfoRequestData.setReceiveMemberCardNo(selectedResult.getReceiveMemberCardNo());
		simpleSetupInfoRequestData.setReceiveMemberTelNo(selectedResult.getReceiveMemberTelNo());
		if(command.equals("")) {
			simpleSetupInfoRequestData.setLowLimitSetupAmount(String.valueOf(lowLimitAmount));
			simpleSetupInfoRequestData.setSetupAmount(String.valueOf(setupAmount));
			simpleSetupInfoRequestData.setMonthLimitSetupAmount(String.valueOf(monthLimitAmount));
			simpleSetupInfoRequestData.setApproveMethodCode(approveMethodCode);
		} else {
			simpleSetupInfoRequestData.setLowLimitSetupAmount("");
			simpleSetupInfoRequestData.setSetupAmount("");
			simpleSetupInfoRequestData.setMonthLimitSetupAmount("");
			simpleSetupInfoRequestData.setApproveMethodCode(selectedResult.getApproveMethodCode());
		}
		simpleSetupInfoRequestData.setSimpleSetupStatusCode(command);

		SimpleSetupInfoInterface simpleSetupInfoInterface = new SimpleSetupInfoInterface(getActivity(), this);
		simpleSetupInfoInterface.requestChangeStatus4King(simpleSetupInfoRequestData);
		if(progressDialog != null) {
			progressDialog.show();
			progressDialog.setText(getString(R.string.indicator_loading));
		}
	}
	
	private void startTerminateSync() {
		// Passes the application context, not the activity. Completion comes back through
		// OnSimpleSetupTerminateSyncDone on this fragment.
		SimpleSetupTerminateSync simpleSetupTerminateSync = new SimpleSetupTerminateSync(getActivity().getApplicationContext(), this);
		simpleSetupTerminateSync.startSyncForKing(selectedResult);
		if(progressDialog != null) {
			progressDialog.show();
			progressDialog.setText(getString(R.string.indicator_loading));
		}
	}
	
	@Override
	public void onClick(View view) {
		// Opens the registration screen with an int extra of 2 and request code 0, using the
		// forward transition animation.
		if(view.getId() == R.id.btnSimpleSetupSendAdd) {
			Intent intent = new Intent();
			intent.setClass(getActivity(), GiftSimpleSetupRegistActivity.class);
			intent.putExtra("", 2);
			startActivityForResult(intent, 0);
			getActivity().overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if(parent == sendListView) {
		}
	}
	
	/**
	 * Although it is declared last, this is an instance field initialised at construction, so it
	 * already exists when onCreateView gives it to the adapter.
	 */
	private RadioGroup.OnCheckedChangeListener checkedChangeListener = new KingCheckedChangeListener(this);
}
