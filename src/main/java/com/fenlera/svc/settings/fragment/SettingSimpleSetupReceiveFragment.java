/*
 * Shows one received simple-setup record for the member stored on this device and lets that member
 * act on it through confirmation dialogs. loadSimpleSetupList sends a list request through
 * SimpleSetupInfoInterface, and onReceivedSimpleSetupInfoResult fills the views from the first
 * returned entry and keeps it in currentSetupInfo. The action buttons each store a pendingAction
 * and open a two-button dialog. The dialog listener classes reach back into the fragment through
 * the static accessors to send a status change or reload. A status-change answer comes back to the
 * same callback, which uses pendingAction to pick the message. currentSetupInfo must be loaded
 * before any action button that reads it is pressed.
 */
package com.fenlera.svc.settings.fragment;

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
import android.widget.Toast;

import appiron.AcceptDialogLeftListener;
import appiron.AcceptDialogRightListener;
import appiron.ErrorDialogConfirmListener;
import appiron.MessageDialogConfirmListener;
import appiron.PauseDialogLeftListener;
import appiron.PauseDialogRightListener;
import appiron.RejectDialogLeftListener;
import appiron.RejectDialogRightListener;
import appiron.ReqCancelDialogLeftListener;
import appiron.ReqCancelDialogRightListener;
import appiron.TerminateDialogLeftListener;
import appiron.TerminateDialogRightListener;

import com.kakao.util.exception.KakaoException;
import com.soldarix.utils.helper.DateTimeHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AdResultResponse;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.preferences.SimpleSetupData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.settings.activity.SettingMainActivity;
import com.fenlera.utils.ContactsUtil;
import com.fenlera.view.FontChangeCrawler;

/**
 * Acts as the click listener for its own buttons and title row, and as the listener for every
 * SimpleSetupInfoInterface request it creates, so list loads and status changes end in the same
 * two callbacks.
 */
public class SettingSimpleSetupReceiveFragment extends Fragment implements View.OnClickListener, SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener {

    /**
     * Inflated in onCreateView and handed back to the framework as the fragment's view.
     */
    public View rootView;

    /**
     * Single slot for the dialog on screen; most show methods dismiss whatever is here before
     * storing the new one.
     */
    private TmoneyDialog dialog;
    /**
     * Created non-cancelable in onCreateView, shown by loadSimpleSetupList and dismissed at the
     * start of both result callbacks.
     */
    private TmoneyProgressDialog progressDialog;

    public ImageView statusIcon;

    public TextView amountText;
    public TextView approveMethodText;
    public Button acceptButton;
    public Button rejectButton;
    public TextView receiveSenderText;
    public TextView lowLimitAmountText;
    public TextView monthLimitText;
    public Button reqCancelButton;
    public Button sendPointButton;
    public TextView senderText;
    public TextView serviceStartDateText;
    public Button terminateButton;

    /**
     * Three alternative button groups; all start hidden and a successful load shows at most one of
     * them.
     */
    public LinearLayout onGoingButtons;
    public LinearLayout resWaitingButtons;
    public LinearLayout reqWaitingButtons;

    /**
     * buttonLayout and contentLayout form the collapsible body that a tap on titleLayout toggles,
     * with blockUpDownIcon showing the state.
     */
    public LinearLayout buttonLayout;
    public LinearLayout contentLayout;
    public ImageView blockUpDownIcon;
    public LinearLayout titleLayout;
    public Resources resources;

    /**
     * Starts null and is overwritten by each show*Dialog method, so it always names the most
     * recently opened action dialog; the status-change branch of the result callback reads it.
     */
    public String pendingAction = null;
    /**
     * The first entry of the last successful non-empty list result; it stays null until then, and
     * every action path dereferences it.
     */
    public SimpleSetupInfoResultData currentSetupInfo;

    // Accessors used by the dialog listener classes.
    public static TmoneyDialog accessDialog(SettingSimpleSetupReceiveFragment fragment) {
        // Returns whatever dialog the fragment holds at call time, which may have been replaced by
        // a later show call.
        return fragment.dialog;
    }

    public static void accessSendStatusChange(SettingSimpleSetupReceiveFragment fragment) {
        // Lets a listener send a status change built from currentSetupInfo.
        fragment.sendStatusChange();
    }

    public static void accessChangeStatus(SettingSimpleSetupReceiveFragment fragment, String code) {
        // The code is passed through unchanged as the new status code of the request.
        fragment.changeStatus(code);
    }

    public static void accessLoadSimpleSetupList(SettingSimpleSetupReceiveFragment fragment) {
        // Lets a listener trigger a fresh load, which also shows the progress dialog again.
        fragment.loadSimpleSetupList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cached so onClick can fetch the arrow drawables without calling getResources each time.
        resources = getResources();
        // Gets a LayoutInflater from the activity's system services instead of using the inflater
        // parameter; the service name is produced by a static helper call and the result is cast.
        LayoutInflater inflaterRoot = (LayoutInflater) getActivity().getSystemService(KakaoException.decryptString(""));
        // Inflated with a null parent and not attached, so the framework adds the returned view to
        // the container itself.
        rootView = inflaterRoot.inflate(R.layout.setting_simple_setup_receive_fragment, null);

        progressDialog = new TmoneyProgressDialog(getActivity(), getString(R.string.indicator_loading));
        // Not cancelable, so the back key cannot hide the indicator while a request is in flight.
        progressDialog.setCancelable(false);

        statusIcon = (ImageView) rootView.findViewById(R.id.ivSimpleSetupReceiveStatusIcon);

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
        monthLimitText = (TextView) rootView.findViewById(R.id.tvSimpleSetupReceiveMonthLimitAmount);
        approveMethodText = (TextView) rootView.findViewById(R.id.tvSimpleSetupReceiveApproveMethod);
        serviceStartDateText = (TextView) rootView.findViewById(R.id.tvSimpleSetupReceiveServiceStartDate);

        onGoingButtons = (LinearLayout) rootView.findViewById(R.id.llSimpleSetupReceiveOnGoingButton);
        resWaitingButtons = (LinearLayout) rootView.findViewById(R.id.llSimpleSetupReceiveResWaitingButton);
        reqWaitingButtons = (LinearLayout) rootView.findViewById(R.id.llSimpleSetupReceiveReqWaitingButton);
        // Hidden until a load result decides which group, if any, fits the record's status.
        onGoingButtons.setVisibility(View.GONE);
        resWaitingButtons.setVisibility(View.GONE);
        reqWaitingButtons.setVisibility(View.GONE);

        buttonLayout = (LinearLayout) rootView.findViewById(R.id.linear_simple_button);
        contentLayout = (LinearLayout) rootView.findViewById(R.id.linear_simple_content);
        titleLayout = (LinearLayout) rootView.findViewById(R.id.linear_simple_title);
        blockUpDownIcon = (ImageView) rootView.findViewById(R.id.ivBlockUpDown);

        // The title row is clickable so it can collapse or expand the content and button areas.
        titleLayout.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Started here, not in onCreateView, because the request and the stored member data need
        // the host activity.
        loadSimpleSetupList();
        FontChangeCrawler fontChanger = new FontChangeCrawler(getActivity().getAssets(), Config.getInstance(getActivity()).getAssetsFontFileName());
        // Replaces fonts across the whole activity content view, which includes this fragment's
        // views once they are attached.
        fontChanger.replaceFonts((ViewGroup) getActivity().findViewById(android.R.id.content));
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; the action buttons only open a confirmation dialog,
        // and nothing is sent until a dialog listener acts.
        if (v.getId() == R.id.btnSimpleSetupReceivePause) {
            showPauseDialog();
        } else if (v.getId() == R.id.btnSimpleSetupReceiveTeminate) {
            showTerminateDialog();
        } else if (v.getId() == R.id.btnSimpleSetupReceiveReject) {
            showRejectDialog();
        } else if (v.getId() == R.id.btnSimpleSetupReceiveAccept) {
            showAcceptDialog();
        } else if (v.getId() == R.id.btnSimpleSetupReceiveReqCancel) {
            showReqCancelDialog();
        } else if (v.getId() == R.id.btnSimpleSetupReceiveSendPoint) {
            // The sender's phone number is handed to the host activity; the cast throws
            // ClassCastException if the host is not SettingMainActivity.
            String telNo = currentSetupInfo.getSendMemberTelNo();
            SettingMainActivity activity = (SettingMainActivity) getActivity();
            activity.fragmentPointMove(telNo);
        }else if(v.getId() ==R.id.linear_simple_title){
            // Content and buttons always change together: from collapsed, both become VISIBLE and
            // the arrow points up; from expanded, both become GONE and the arrow points down.
            if(contentLayout.getVisibility() == View.GONE) {
                contentLayout.setVisibility(View.VISIBLE);
                buttonLayout.setVisibility(View.VISIBLE);
                blockUpDownIcon.setImageDrawable(resources.getDrawable(R.drawable.common_arrow_up));
            }else{
                contentLayout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                blockUpDownIcon.setImageDrawable(resources.getDrawable(R.drawable.common_arrow_down));
            }

        }
    }

    private void loadSimpleSetupList() {
        // The receiving side of the query is this device's member, read from stored card and phone
        // numbers; the status filter comes from a static helper.
        SimpleSetupInfoRequestData request = new SimpleSetupInfoRequestData();
        request.setReceiveMemberCardNo(TmoneyData.getInstance(getActivity()).getCardNumber());
        request.setReceiveMemberTelNo(TmoneyData.getInstance(getActivity()).getTelNumber());
        request.setSimpleSetupStatusCode(AdResultResponse.decodeString(""));

        // A new interface object is built per request with this fragment as listener, so the
        // answer arrives in onReceivedSimpleSetupInfoResult or onReceivedSimpleSetupInfoError.
        SimpleSetupInfoInterface simpleSetupInfoInterface = new SimpleSetupInfoInterface(getActivity(), this);
        simpleSetupInfoInterface.requestSimpleSetupListForPrince(request);

        // Shown after the request is issued; both callbacks dismiss it.
        if (progressDialog != null) {
            progressDialog.show();
            progressDialog.setText(getString(R.string.indicator_loading));
        }
    }

    /**
     * Identifies the record by the sequence, type and sender copied from currentSetupInfo, takes
     * the receiver from the stored member data, and asks for the given status code.
     */
    private void changeStatus(String code) {
        SimpleSetupInfoRequestData request = new SimpleSetupInfoRequestData();
        request.setSimpleSetupSeq(currentSetupInfo.getSimpleSetupSeq());
        request.setSimpleSetupTypeCode(currentSetupInfo.getSimpleSetupTypeCode());
        request.setSendMemberCardNo(currentSetupInfo.getSendMemberCardNo());
        request.setSendMemberTelNo(currentSetupInfo.getSendMemberTelNo());
        request.setReceiveMemberCardNo(TmoneyData.getInstance(getActivity()).getCardNumber());
        request.setReceiveMemberTelNo(TmoneyData.getInstance(getActivity()).getTelNumber());
        request.setSimpleSetupStatusCode(code);

        SimpleSetupInfoInterface simpleSetupInfoInterface = new SimpleSetupInfoInterface(getActivity(), this);
        simpleSetupInfoInterface.requestChangeStatus4Prince(request);
    }

    /**
     * Unlike changeStatus, the receiver card and phone numbers are copied from the record itself,
     * not from the stored member data.
     */
    private void sendStatusChange() {
        SimpleSetupInfoRequestData request = new SimpleSetupInfoRequestData();
        request.setSimpleSetupSeq(currentSetupInfo.getSimpleSetupSeq());
        request.setSimpleSetupTypeCode(currentSetupInfo.getSimpleSetupTypeCode());
        request.setSendMemberCardNo(currentSetupInfo.getSendMemberCardNo());
        request.setSendMemberTelNo(currentSetupInfo.getSendMemberTelNo());
        request.setReceiveMemberCardNo(currentSetupInfo.getReceiveMemberCardNo());
        request.setReceiveMemberTelNo(currentSetupInfo.getReceiveMemberTelNo());
        if (currentSetupInfo.getSimpleSetupStatusCode().equals("")) {
            request.setSimpleSetupStatusCode("");
        } else {
            request.setSimpleSetupStatusCode("");
        }

        SimpleSetupInfoInterface simpleSetupInfoInterface = new SimpleSetupInfoInterface(getActivity(), this);
        simpleSetupInfoInterface.requestChangeStatus4Prince(request);
    }

    @Override
    public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result) {

        // Dismissed first so the indicator goes away whatever the command or result code.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // One callback serves both request kinds, so the command string decides whether this is a
        // list load or a status-change answer.
        if (result.getCommand().equals("")) {
            // "0000" is the only result code treated as success; any other code shows the generic
            // server-failure dialog.
            if (result.getResultCode().equals("0000")) {
                // With zero entries nothing is updated and currentSetupInfo keeps its previous
                // value; with several, only the first is shown.
                if (result.getResultListCount() > 0) {
                    SimpleSetupInfoResultData data = result.getResultList().get(0);
                    currentSetupInfo = data;

                    // The sender's phone number is resolved to a contact name, used both in the
                    // formatted heading and as plain text.
                    senderText.setText(getString(R.string.gift_simple_setup_from, ContactsUtil.getInstance(getActivity().getApplicationContext()).getContactName(data.getSendMemberTelNo())));

                    receiveSenderText.setText(ContactsUtil.getInstance(getActivity().getApplicationContext()).getContactName(data.getSendMemberTelNo()));
                    // getSetupAmount is wrapped in String.valueOf before formatting, while the two
                    // limit amounts are passed as returned.
                    lowLimitAmountText.setText(MoneyHelper.getKorUnit(data.getLowLimitSetupAmount()));
                    amountText.setText(MoneyHelper.getKorUnit(String.valueOf(data.getSetupAmount())));
                    monthLimitText.setText(MoneyHelper.getKorUnit(data.getMonthLimitSetupAmount()));
                    // The date pattern comes from a static helper call.
                    serviceStartDateText.setText(DateTimeHelper.date(data.getServiceStartDate(), AdResultResponse.decodeString("")));

                    // All groups are hidden before one is chosen, so a reload after a status
                    // change does not leave the previous group showing.
                    resWaitingButtons.setVisibility(View.GONE);
                    reqWaitingButtons.setVisibility(View.GONE);
                    onGoingButtons.setVisibility(View.GONE);

                    // A null approve method leaves the text from the previous load or the layout
                    // in place.
                    if (data.getApproveMethodCode() != null) {
                        if (data.getApproveMethodCode().equals("")) {
                            approveMethodText.setText(getString(R.string.gift_simple_setup_approve_auto));
                        } else {
                            approveMethodText.setText(getString(R.string.gift_simple_setup_approve_manual));
                        }
                    }

                    String setupMyStatusCode = data.getSimpleSetupStatusCode();
                    if (setupMyStatusCode.equals("")) {
                        // While waiting, the record's type code decides the member's role: a
                        // "King" match shows the response-waiting group and a "Prince" match the
                        // request-waiting group; otherwise no group is shown.
                        String myState = data.getSimpleSetupTypeCode();
                        SimpleSetupData simpleSetupData = SimpleSetupData.getInstance(getActivity().getApplicationContext());
                        if (myState != null) {
                            if (simpleSetupData.isMyStatusKing(myState)) {
                                resWaitingButtons.setVisibility(View.VISIBLE);
                            } else {
                                if (simpleSetupData.isMyStatusPrince(myState)) {
                                    reqWaitingButtons.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        // The wait icon is set even when the type code is null or matches neither
                        // role.
                        statusIcon.setImageResource(R.drawable.gift_icon_wait);
                    } else if (!setupMyStatusCode.equals("")) {
                        if (setupMyStatusCode.equals("")) {
                            onGoingButtons.setVisibility(View.VISIBLE);
                            statusIcon.setImageResource(R.drawable.gift_icon_progress);
                        } else if (!setupMyStatusCode.equals("")) {
                            if (setupMyStatusCode.equals("")) {
                                onGoingButtons.setVisibility(View.VISIBLE);
                                statusIcon.setImageResource(R.drawable.gift_icon_pause);
                            } else if (setupMyStatusCode.equals("")) {
                            }
                        }
                    }
                }
            } else {
                showErrorDialog(getString(R.string.msg_err_network_server_failure_callcenter));
            }
        } else if (result.getCommand().equals("")) {
            // The confirmation text depends on which dialog started the change, as recorded in
            // pendingAction.
            if (result.getResultCode().equals("0000")) {
                // For this action the message also depends on the record's status as loaded before
                // the change; only the toast branches here reload the list.
                if (pendingAction.equals("")) {
                    if (currentSetupInfo.getSimpleSetupStatusCode().equals("")) {
                        showMessageDialog(getString(R.string.msg_info_53_03));
                    } else if (currentSetupInfo.getSimpleSetupStatusCode().equals("")) {
                        // The toast duration is read from an integer resource instead of a Toast
                        // constant.
                        Toast.makeText(getActivity(), getString(R.string.msg_info_53_11), getResources().getInteger(R.integer.toastLength)).show();
                        loadSimpleSetupList();
                    }
                } else if (pendingAction.equals("")) {
                    Toast.makeText(getActivity(), getString(R.string.msg_info_53_13), getResources().getInteger(R.integer.toastLength)).show();
                } else if (pendingAction.equals("")) {
                    Toast.makeText(getActivity(), getString(R.string.msg_info_53_09), getResources().getInteger(R.integer.toastLength)).show();
                    loadSimpleSetupList();
                } else if (pendingAction.equals("")) {
                    showMessageDialog(getString(R.string.msg_info_53_05));
                } else if (pendingAction.equals("")) {
                    showMessageDialog(getString(R.string.msg_info_53_07));
                }
            } else {
                showErrorDialog(getString(R.string.msg_err_network_server_failure_callcenter));
            }
        }
    }

    @Override
    public void onReceivedSimpleSetupInfoError(String errorCode, String errorMessage, String errorString) {
        // Transport-level failures also dismiss the indicator; a null errorMessage falls back to
        // the generic text inside showErrorDialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        showErrorDialog(errorMessage);
    }

    /**
     * The message and pendingAction depend on the record's current status; left button is cancel,
     * right is confirm.
     */
    private void showPauseDialog() {

        PauseDialogLeftListener leftListener = new PauseDialogLeftListener(this);
        PauseDialogRightListener rightListener = new PauseDialogRightListener(this);

        String message;

        if (currentSetupInfo.getSimpleSetupStatusCode().equals("")) {
            message = getString(R.string.msg_info_53_10);
            pendingAction = "";
        } else {
            message = getString(R.string.msg_info_53_08);
            pendingAction = "";
        }

        // The old dialog is dismissed before the field is overwritten; otherwise it would stay on
        // screen with no reference left to close it.
        if (dialog != null) {
            dialog.dismiss();
        }

        dialog = new TmoneyDialog(getActivity(), message, leftListener, rightListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
        // Outside touches are ignored so the dialog ends only through one of its buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Records the terminate action and asks for confirmation with a fixed message.
     */
    private void showTerminateDialog() {
        TerminateDialogLeftListener leftListener = new TerminateDialogLeftListener(this);
        TerminateDialogRightListener rightListener = new TerminateDialogRightListener(this);

        pendingAction = "";

        if (dialog != null) {
            dialog.dismiss();
        }

        dialog = new TmoneyDialog(getActivity(), getString(R.string.msg_info_53_12), leftListener, rightListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Records the request-cancel action and asks for confirmation with a fixed message.
     */
    private void showReqCancelDialog() {
        ReqCancelDialogLeftListener leftListener = new ReqCancelDialogLeftListener(this);
        ReqCancelDialogRightListener rightListener = new ReqCancelDialogRightListener(this);

        pendingAction = "";

        dialog = new TmoneyDialog(getActivity(), getString(R.string.msg_info_53_06), leftListener, rightListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * The confirmation text includes the sender's contact name looked up from currentSetupInfo's
     * phone number.
     */
    private void showAcceptDialog() {
        AcceptDialogLeftListener leftListener = new AcceptDialogLeftListener(this);
        AcceptDialogRightListener rightListener = new AcceptDialogRightListener(this);

        pendingAction = "";

        if (dialog != null) {
            dialog.dismiss();
        }

        dialog = new TmoneyDialog(getActivity(), getString(R.string.msg_info_53_02, ContactsUtil.getInstance(getActivity().getApplicationContext()).getContactName(currentSetupInfo.getSendMemberTelNo())), leftListener, rightListener,
                getString(R.string.btn_cancel), getString(R.string.btn_check));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Like the accept dialog, the text names the sender found through the contacts lookup.
     */
    private void showRejectDialog() {
        RejectDialogLeftListener leftListener = new RejectDialogLeftListener(this);
        RejectDialogRightListener rightListener = new RejectDialogRightListener(this);

        pendingAction = "";

        if (dialog != null) {
            dialog.dismiss();
        }

        dialog = new TmoneyDialog(getActivity(), getString(R.string.msg_info_53_04, ContactsUtil.getInstance(getActivity().getApplicationContext()).getContactName(currentSetupInfo.getSendMemberTelNo())), leftListener, rightListener, getString(R.string.btn_cancel),
                getString(R.string.btn_check));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Single-button dialog used after a successful status change; what happens on confirm is left
     * to MessageDialogConfirmListener.
     */
    private void showMessageDialog(String message) {
        MessageDialogConfirmListener confirmListener = new MessageDialogConfirmListener(this);

        if (dialog != null) {
            dialog.dismiss();
        }

        dialog = new TmoneyDialog(getActivity(), message, confirmListener, getString(R.string.btn_check));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void showErrorDialog(String message) {
        ErrorDialogConfirmListener confirmListener = new ErrorDialogConfirmListener(this);

        // A null message, as an error callback may pass, becomes the generic server-failure text.
        if (message == null) {
            message = getString(R.string.msg_err_network_server_failure_callcenter);
        }

        if (dialog != null) {
            dialog.dismiss();
        }

        dialog = new TmoneyDialog(getActivity(), message, confirmListener, getString(R.string.btn_check));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
