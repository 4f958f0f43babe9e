/*
 * Shows the current card holder's outgoing simple-setup entries, lets the user add one or change
 * the status of one, and reports the server's answers. onActivityCreated starts a list request
 * through SimpleSetupInfoInterface with this fragment as listener. The answer returns through
 * onReceivedSimpleSetupInfoResult or onReceivedSimpleSetupInfoError, and both close the progress
 * dialog. A status change runs in a fixed order: a showMsgInfo dialog records requestedStatusCode,
 * its listener classes call back through the static helpers, and requestChangeStatus sends the
 * request. The result callback then picks its message by the recorded code. selectedResultData and
 * the amount fields are shared state that must be set before a change is sent, and this class
 * never assigns them.
 */
package com.fenlera.svc.settings.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

import appiron.ErrorDialogListener;
import appiron.MsgInfo02NegativeListener;
import appiron.MsgInfo02PositiveListener;
import appiron.MsgInfo04NegativeListener;
import appiron.MsgInfo04PositiveListener;
import appiron.MsgInfo06NegativeListener;
import appiron.MsgInfo06PositiveListener;
import appiron.MsgInfo12NegativeListener;
import appiron.MsgInfo12PositiveListener;
import appiron.NoticeDialogListener;
import appiron.SimpleSetupSendCheckedChangeListener;
import appiron.SimpleSetupSendChoiceItemClickListener;
import appiron.SimpleSetupSendClickListener;
import appiron.SimpleSetupSendFocusChangeListener;
import appiron.SimpleSetupSendItemClickListener;
import appiron.SimpleSetupSendTextWatcher;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.instance.PostpaidLimitIncrementInstance;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyDialogSinglechoice;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.ServerCertResponse;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.gift.activity.GiftSimpleSetupRegistActivity;
import com.fenlera.svc.gift.adapter.GiftSimpleSetupKingListAdapter;
import com.fenlera.svc.settings.activity.SettingMainActivity;
import com.fenlera.view.FontChangeCrawler;

import java.util.ArrayList;

/**
 * Acts as click listener for the add button, item listener for the list, and receiver of the
 * simple-setup callbacks. The controls inside each row are driven by the separate listener objects
 * held in the fields further down.
 */
public class SettingSimpleSetupSendFragment extends Fragment implements View.OnClickListener,
        AdapterView.OnItemClickListener, SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener {

    private final String logTag = getClass().getName();

    public View rootView;
    private TmoneyProgressDialog progressDialog;

    public ImageView statusImageView;
    public TextView statusTextView;
    public Button addButton;
    public Button actionButton;
    public Button optionButton;
    public ListView listView;
    public GiftSimpleSetupKingListAdapter listAdapter;

    /**
     * Upper amount bound, which other classes read through getMaxAmount; nothing in this class
     * changes it.
     */
    private int maxAmount = 1000000;
    private final int minAmount = 10000;

    /**
     * Holds whichever confirm, notice or error dialog was shown last. Each show method replaces
     * it, and getTmoneyDialog hands it to the listener classes.
     */
    private TmoneyDialog tmoneyDialog;

    /**
     * Assigned only from outside through setSingleChoiceDialog and read back with
     * getSingleChoiceDialog.
     */
    private TmoneyDialogSinglechoice singleChoiceDialog;


    /**
     * Row index given to the adapter's setMessageView; every successful list reload resets it to
     * -1.
     */
    public int messageViewPosition = -1;

    /**
     * Amounts and approve method are sent by requestChangeStatus only in its amount-carrying
     * branch. They must be set beforehand, because this class never assigns them.
     */
    public String lowLimitSetupAmount;
    public String setupAmount;
    public String approveMethodCode;
    public String monthLimitSetupAmount;

    /**
     * Row the user is acting on. requestChangeStatus, showMsgInfo02Dialog and showMsgInfo04Dialog
     * all dereference it, so it must be set before any of them runs.
     */
    public SimpleSetupInfoResultData selectedResultData;

    /**
     * Status code of the pending change, recorded by each showMsgInfo dialog and compared in
     * onReceivedSimpleSetupInfoResult. It stays null until one of those dialogs has been shown.
     */
    public String requestedStatusCode = null;

    public SettingSimpleSetupSendFragment() {

    }

    /**
     * These static helpers give the listener classes access to the private methods and fields of a
     * given fragment instance.
     */
    public static void callShowMsgInfo06Dialog(SettingSimpleSetupSendFragment fragment) {
        fragment.showMsgInfo06Dialog();
    }

    public static void callRequestSendList(SettingSimpleSetupSendFragment fragment) {
        fragment.requestSendList();
    }

    public static int getMaxAmount(SettingSimpleSetupSendFragment fragment) {
        return fragment.maxAmount;
    }

    public static AdapterView.OnItemClickListener getItemClickListener(SettingSimpleSetupSendFragment fragment) {
        return fragment.itemClickListener;
    }

    public static TmoneyDialog getTmoneyDialog(SettingSimpleSetupSendFragment fragment) {
        return fragment.tmoneyDialog;
    }

    public static TmoneyDialogSinglechoice getSingleChoiceDialog(SettingSimpleSetupSendFragment fragment) {
        return fragment.singleChoiceDialog;
    }

    /**
     * Stores the dialog on the fragment and returns the same object, so a caller can assign it and
     * use it in one expression.
     */
    public static TmoneyDialogSinglechoice setSingleChoiceDialog(SettingSimpleSetupSendFragment fragment,
            TmoneyDialogSinglechoice dialog) {
        fragment.singleChoiceDialog = dialog;
        return dialog;
    }

    public static String getLogTag(SettingSimpleSetupSendFragment fragment) {
        return fragment.logTag;
    }

    public static void callShowMsgInfo12Dialog(SettingSimpleSetupSendFragment fragment) {
        fragment.showMsgInfo12Dialog();
    }

    public static void callRequestChangeStatus(SettingSimpleSetupSendFragment fragment, String statusCode) {
        fragment.requestChangeStatus(statusCode);
    }

    public static AdapterView.OnItemClickListener getChoiceItemClickListener(SettingSimpleSetupSendFragment fragment) {
        return fragment.choiceItemClickListener;
    }

    public static void callShowMsgInfo02Dialog(SettingSimpleSetupSendFragment fragment) {
        fragment.showMsgInfo02Dialog();
    }

    public static void callShowMsgInfo04Dialog(SettingSimpleSetupSendFragment fragment) {
        fragment.showMsgInfo04Dialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means layout attributes on the layout's root are not
        // applied here; the fragment manager attaches the returned view itself.
        rootView = ((LayoutInflater) getActivity().getSystemService(ServerCertResponse.xorDecode(""))).inflate(R.layout.setting_simple_setup_send_fragment, null);

        progressDialog = new TmoneyProgressDialog(getActivity(), getString(R.string.indicator_loading));
        // Made non-cancellable so the user cannot dismiss the loading indicator; only the two
        // result callbacks dismiss it.
        progressDialog.setCancelable(false);

        statusImageView = (ImageView) rootView.findViewById(R.id.ivSimpleSetupSendStatus);
        statusTextView = (TextView) rootView.findViewById(R.id.tvSimpleSetupSendStatus);
        addButton = (Button) rootView.findViewById(R.id.btnSimpleSetupSendAdd);
        addButton.setOnClickListener(this);
        listView = (ListView) rootView.findViewById(R.id.lvSimpleSetupSend);
        listView.setOnItemClickListener(this);
        listAdapter = new GiftSimpleSetupKingListAdapter(getActivity());
        // The adapter receives the fragment's own listener objects, so the controls inside each
        // row report to the same shared state.
        listAdapter.setOnClickListener(clickListener);
        listAdapter.setOnFocusChangeListener(focusChangeListener);
        listAdapter.setOnCheckedChangeListener(checkedChangeListener);
        listView.setAdapter(listAdapter);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView because the callbacks write to the status views and the list
        // created there.
        requestSendList();

        FontChangeCrawler fontChanger = new FontChangeCrawler(getActivity().getAssets(), Config.getInstance(getActivity()).getAssetsFontFileName());
        fontChanger.replaceFonts((ViewGroup) getActivity().findViewById(android.R.id.content));

        // Size the list to the height of all its items
        int item_width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Integer.MAX_VALUE >> 2 gives 536870911, which fits in the 30 size bits a MeasureSpec
        // keeps beside its two mode bits. This makes an AT_MOST bound large enough for every row
        // to be measured.
        int item_height = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);

        listView.measure(item_width, item_height);

        // Fixes the layout height to the measured total of the rows; the result callback measures
        // again whenever the rows change.
        listView.getLayoutParams().height = (listView.getMeasuredHeight());
    }

    private void requestSendList() {
        // Builds a list request keyed by the sender's stored card and phone numbers, plus a status
        // code taken from PostpaidLimitIncrementInstance.decodeString.
        SimpleSetupInfoRequestData data = new SimpleSetupInfoRequestData();
        data.setSendMemberCardNo(TmoneyData.getInstance(getActivity()).getCardNumber());
        data.setSendMemberTelNo(TmoneyData.getInstance(getActivity()).getTelNumber());
        data.setSimpleSetupStatusCode(PostpaidLimitIncrementInstance.decodeString(""));

        SimpleSetupInfoInterface simpleSetupInfoInterface = new SimpleSetupInfoInterface(getActivity(), this);
        // The answer arrives at onReceivedSimpleSetupInfoResult or onReceivedSimpleSetupInfoError,
        // because this fragment is passed in as the listener.
        simpleSetupInfoInterface.requestSimpleSetupListForKing(data);

        // The null check covers a call made before onCreateView has created the progress dialog.
        if (progressDialog != null) {
            progressDialog.show();
            progressDialog.setText(getString(R.string.indicator_loading));
        }
    }

    /**
     * Sends a status change for selectedResultData, carrying both sender and receiver identifiers.
     * Unlike requestSendList, it shows no progress dialog.
     */
    private void requestChangeStatus(String status) {
        SimpleSetupInfoRequestData data = new SimpleSetupInfoRequestData();
        data.setSimpleSetupSeq(selectedResultData.getSimpleSetupSeq());
        data.setSimpleSetupTypeCode(selectedResultData.getSimpleSetupTypeCode());
        data.setSendMemberCardNo(TmoneyData.getInstance(getActivity()).getCardNumber());
        data.setSendMemberTelNo(TmoneyData.getInstance(getActivity()).getTelNumber());
        data.setReceiveMemberCardNo(selectedResultData.getReceiveMemberCardNo());
        data.setReceiveMemberTelNo(selectedResultData.getReceiveMemberTelNo());
        // One status code sends the edited amounts and approve method from the fields. Any other
        // code blanks the three amounts and keeps the row's existing approve method.
        if (status.equals("")) {
            data.setLowLimitSetupAmount(lowLimitSetupAmount);
            data.setSetupAmount(setupAmount);
            data.setMonthLimitSetupAmount(monthLimitSetupAmount);
            data.setApproveMethodCode(approveMethodCode);
        } else {
            data.setLowLimitSetupAmount("");
            data.setSetupAmount("");
            data.setMonthLimitSetupAmount("");
            data.setApproveMethodCode(selectedResultData.getApproveMethodCode());
        }
        data.setSimpleSetupStatusCode(status);

        SimpleSetupInfoInterface simpleSetupInfoInterface = new SimpleSetupInfoInterface(getActivity(), this);
        simpleSetupInfoInterface.requestChangeStatus4King(data);
    }

    @Override
    public void onClick(View view) {
        // Only the add button is handled; any other id does nothing.
        switch (view.getId()) {
            case R.id.btnSimpleSetupSendAdd: {
                Intent intent = new Intent();
                intent.setClass(getActivity(), GiftSimpleSetupRegistActivity.class);
                // Opens the registration screen with an int extra of 2 and request code 0, then
                // applies the forward slide animation.
                intent.putExtra("", 2);
                startActivityForResult(intent, 0);
                getActivity().overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
            }
            break;
        }
    }

    /**
     * Each listener object is bound to this fragment at construction. The item and choice
     * listeners are exposed through static getters, and the click, focus and checked listeners go
     * to the adapter in onCreateView.
     */
    private AdapterView.OnItemClickListener itemClickListener = new SimpleSetupSendItemClickListener(this);

    private AdapterView.OnItemClickListener choiceItemClickListener = new SimpleSetupSendChoiceItemClickListener(this);

    public View.OnClickListener clickListener = new SimpleSetupSendClickListener(this);

    private RadioGroup.OnCheckedChangeListener checkedChangeListener = new SimpleSetupSendCheckedChangeListener(this);

    public View.OnFocusChangeListener focusChangeListener = new SimpleSetupSendFocusChangeListener(this);

    public TextWatcher textWatcher = new SimpleSetupSendTextWatcher(this);


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent == listView) {
        }
    }

    @Override
    public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult simpleSetupInfoResult) {
        // The progress dialog is dismissed first, whichever request produced the answer.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // The command tells which request the answer belongs to: the list request or a status
        // change.
        if (simpleSetupInfoResult.getCommand().equals("")) {
            // With rows present, the header shows the outgoing icon and a count; for example,
            // three rows give the ongoing text formatted with 3.
            if (simpleSetupInfoResult.getResultListCount() > 0) {
                statusImageView.setImageResource(R.drawable.gift_icon_circle_arrow_out);
                statusTextView.setText(getString(R.string.gift_simple_setup_send_ongoing, simpleSetupInfoResult.getResultListCount()));

                ArrayList<SimpleSetupInfoResultData> simpleSetupInfoResultList = simpleSetupInfoResult.getResultList();

                listAdapter.setSimpleSetupSendResultList(simpleSetupInfoResultList);

                // Reset to -1 before notifyDataSetChanged, so the redrawn list uses the new
                // position.
                messageViewPosition = -1;
                listAdapter.setMessageView(messageViewPosition);
                listAdapter.notifyDataSetChanged();

                int item_width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int item_height = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);

                listView.measure(item_width, item_height);

                listView.getLayoutParams().height = (listView.getMeasuredHeight());
            } else {
                statusImageView.setImageResource(R.drawable.gift_icon_circle_info);
                statusTextView.setText(getString(R.string.gift_simple_setup_send_ongoing_nothing));
            }
        } else if (simpleSetupInfoResult.getCommand().equals("")) {
            // The outcome message depends on which dialog recorded requestedStatusCode before the
            // change was sent.
            if (requestedStatusCode.equals("")) {
                showNoticeDialog(getString(R.string.msg_info_53_03));
            } else if (requestedStatusCode.equals("")) {
                // The toast duration comes from an integer resource. The host must be a
                // SettingMainActivity for the cast, and fragmentReset is then called on it.
                Toast.makeText(getActivity(), getString(R.string.msg_info_53_13), getResources().getInteger(R.integer.toastLength)).show();
                ((SettingMainActivity) getActivity()).fragmentReset();
            } else if (requestedStatusCode.equals("")) {
                // Nothing is shown for this status
            } else if (requestedStatusCode.equals("")) {
                showNoticeDialog(getString(R.string.msg_info_53_05));
            } else if (requestedStatusCode.equals("")) {
                showNoticeDialog(getString(R.string.msg_info_53_07));
            }
        }

        // Remeasured after every answer, so the list height follows any change made by the
        // branches above.
        int item_width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int item_height = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);

        listView.measure(item_width, item_height);

        listView.getLayoutParams().height = (listView.getMeasuredHeight());
    }

    @Override
    public void onReceivedSimpleSetupInfoError(String statusCode, String message, String errorCode) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // A null message falls back to the network-failure text inside showErrorDialog.
        showErrorDialog(message);
    }

    /**
     * Each confirm dialog records its status code before showing and pairs positive and negative
     * listeners bound to this fragment. The buttons are labelled cancel then check, and touching
     * outside cannot close the dialog.
     */
    private void showMsgInfo12Dialog() {
        MsgInfo12PositiveListener posListener = new MsgInfo12PositiveListener(this);

        MsgInfo12NegativeListener negListener = new MsgInfo12NegativeListener(this);

        requestedStatusCode = "";

        tmoneyDialog = new TmoneyDialog(getActivity(), getString(R.string.msg_info_53_12), posListener, negListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
        tmoneyDialog.setCanceledOnTouchOutside(false);
        tmoneyDialog.show();
    }

    private void showMsgInfo06Dialog() {
        MsgInfo06PositiveListener posListener = new MsgInfo06PositiveListener(this);

        MsgInfo06NegativeListener negListener = new MsgInfo06NegativeListener(this);

        requestedStatusCode = "";

        tmoneyDialog = new TmoneyDialog(getActivity(), getString(R.string.msg_info_53_06), posListener, negListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
        tmoneyDialog.setCanceledOnTouchOutside(false);
        tmoneyDialog.show();
    }

    private void showMsgInfo02Dialog() {
        MsgInfo02PositiveListener posListener = new MsgInfo02PositiveListener(this);

        MsgInfo02NegativeListener negListener = new MsgInfo02NegativeListener(this);

        requestedStatusCode = "";

        // The receiver's phone number from selectedResultData is formatted into the message.
        tmoneyDialog = new TmoneyDialog(getActivity(), getString(R.string.msg_info_53_02, selectedResultData.getReceiveMemberTelNo()), posListener, negListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
        tmoneyDialog.setCanceledOnTouchOutside(false);
        tmoneyDialog.show();
    }

    private void showMsgInfo04Dialog() {

        MsgInfo04PositiveListener posListener = new MsgInfo04PositiveListener(this);

        MsgInfo04NegativeListener negListener = new MsgInfo04NegativeListener(this);

        requestedStatusCode = "";

        tmoneyDialog = new TmoneyDialog(getActivity(), getString(R.string.msg_info_53_04, selectedResultData.getReceiveMemberTelNo()), posListener, negListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
        tmoneyDialog.setCanceledOnTouchOutside(false);
        tmoneyDialog.show();
    }

    /**
     * Single-button dialog that replaces tmoneyDialog in the same way as the confirm dialogs.
     */
    private void showNoticeDialog(String message) {
        NoticeDialogListener positiveListener = new NoticeDialogListener(this);

        tmoneyDialog = new TmoneyDialog(getActivity(), message, positiveListener, getString(R.string.btn_check));
        tmoneyDialog.setCanceledOnTouchOutside(false);
        tmoneyDialog.show();
    }

    private void showErrorDialog(String message) {
        ErrorDialogListener listener = new ErrorDialogListener(this);

        // A null message, such as from an error callback with no text, is replaced by the
        // network-failure string.
        if (message == null) {
            message = getString(R.string.msg_err_network_server_failure_callcenter);
        }

        tmoneyDialog = new TmoneyDialog(getActivity(), message, listener, getString(R.string.btn_check));
        tmoneyDialog.setCanceledOnTouchOutside(false);
        tmoneyDialog.show();
    }
}
