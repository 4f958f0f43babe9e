/*
 * Runs the screen for sending a gift of either stored-value money or points to a phone number: the
 * user chooses the mode with the radio group, enters an amount, and picks a recipient by typing,
 * from contacts or from a recent-recipients dialog. The active mode's balance is fetched through
 * UsimExecuterManager (onInfoSuccess/onInfoFailure) or PointInterface
 * (onReceivedPointResult/Error) and kept in mBalance, while mPerson, mSendAmt, mIsPoint and the
 * min/max limits are shared by every handler. A valid send opens TmoneyDialogGiftSendMessage,
 * whose outcome comes back through complete() or the gift-send callbacks and their Handler,
 * leading to completion toasts, a charge-reminder dialog, or a status query that may invite the
 * recipient to set up. onCreate must build mTmoney and mTmoneyData before onCreateView calls
 * setUI, which reads both.
 */
package com.fenlera.svc.gift.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract.CommonDataKinds;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.fenlera.R;
import com.fenlera.activity.UpdateInstallActivity;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.content.instance.PointInterface.OnPointInterfaceListener;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.content.instance.SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener;
import com.fenlera.dialog.TmoneyDialogGiftSendMessage;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.gift.activity.GiftSimpleSetupRegistActivity;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidLimitRestorationActivity;
import com.fenlera.svc.load.prepaid.activity.LoadTpayInputActivity;
import com.fenlera.view.EditTextCustom;
import com.fenlera.view.Utils;

import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import unnamed.AppConstants;
import unnamed.ConfirmDialog;
import unnamed.ErrorMessages;
import com.soldarix.utils.helper.DeviceActivityHelper;
import unnamed.LoadMethodLayer;
import com.fenlera.preferences.MemberData;
import unnamed.NumberFormatHelper;
import unnamed.GiftRecentSelectDialog;
import unnamed.NamedResult;
import unnamed.DateUtils;
import unnamed.CardInfoListener;
import unnamed.OnTmoneyUsimServicsInsertListener;
import unnamed.PermissionHelper;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import unnamed.ViewHelper;
import unnamed.SoftKeyboard;
import unnamed.DeviceInfo5;
import unnamed.LoadingDialog3;
import com.fenlera.utils.ContactsUtil;
import unnamed.SingleChoiceDialog;
import unnamed.SetupInfoStore;
import unnamed.UrlConfig;
import unnamed.UsimExecuterManager;
import com.fenlera.preferences.TmoneyData;

/**
 * Acts as its own listener for clicks, touches, the recent-recipient dialog's dismiss and cancel,
 * radio changes, and the balance, point and setup-status service callbacks, so most flows pass
 * through the overridden methods near the end of the class.
 */
public class GiftSendFragment extends TmoneyFragment
        implements OnClickListener,
        OnTouchListener,
        OnDismissListener,
        OnCancelListener,
        RadioGroup.OnCheckedChangeListener,
        CardInfoListener,
        OnTmoneyUsimServicsInsertListener,
        OnPointInterfaceListener,
        OnSimpleSetupInfoInterfaceListener {
    private static final String TAG = "GiftSendFragment";

    /**
     * Amount limits in won for money mode and in points for point mode; setTextViewSetting copies
     * the pair for the active mode into mGiftMaxAmount and mGiftMinAmount.
     */
    private final int GIFT_TMONEY_MAX_AMOUNT = 90000;
    private final int GIFT_TMONEY_MIN_AMOUNT = 100;
    private final int GIFT_AF_TMONEY_MIN_AMOUNT = 100;
    private final int GIFT_POINT_MAX_AMOUNT = 90000;
    private final int GIFT_POINT_MIN_AMOUNT = 10;

    View mView;

    private int mGiftUtamAmount = 10000;
    private int mGiftMaxAmount = GIFT_TMONEY_MAX_AMOUNT;
    private int mGiftMinAmount = GIFT_TMONEY_MIN_AMOUNT;
    /**
     * Step that every send amount must be a multiple of; setTextViewSetting always sets it equal
     * to mGiftMinAmount, and validSendAmount relies on that.
     */
    private int mModValue = 100;
    /**
     * Passed to the recent-recipient dialog through setMessage when it is opened.
     */
    private String SEND_MEMBER = "1";

    /**
     * Balance of the active mode, in won or points; onCheckedChanged zeroes it, and the info,
     * point and send-success callbacks refill it.
     */
    private int mBalance = 0;
    /**
     * Kept in step with the amount field by mSendAmtWatcher, clamped by validSendAmount, and read
     * by the completion messages before setReset clears it.
     */
    private int mSendAmt = 0;
    /**
     * Passed to the send dialog and used in the charge-reminder text; setReset puts it back to 0.
     */
    private int mFee = 0;
    private UsimExecuterManager mTmoney = null;
    private LoadingDialog3 mTmoneyProgress;
    private ConfirmDialog mTmoneyDialog;
    private ConfirmDialog mTmoneySendDialog;
    private boolean mIsPostPaid;
    private boolean mIsPoint;
    /**
     * True only while checkSimpleSetup has found a matching setup record for mPerson's number;
     * checkUseablePoint blocks point sends when it is false.
     */
    private boolean mIsSimpleSetup;

    private RadioGroup radioGroup;
    private TextView mTvBalanceTitle;
    private TextView mTvBalance;
    private TextView mTvMinMaxAmount;
    EditTextCustom etPhoneNumber;
    EditTextCustom etGiftSendMoney;
    RadioButton radioBtnTmoney;
    RadioButton radioBtnPoint;
    LinearLayout llPointView;
    TextView tvGiftMoneyOrP;
    TextView tvBalanceMoneyOrP;
    private Button btnTel;
    TextView tvMessage1;
    TextView tvMessage2;

    private Button btnGiftSend;
    private Button btnSendUser;

    /**
     * Member management number of the sender, read once in setUI and handed to the send dialog.
     */
    private String mSenderUserNo;

    GiftRecentSelectDialog mGiftRecentSelectDialog = null;
    /**
     * Numbers of the contact picked in the contacts app, in the same order as the choices shown by
     * dialogSelectOption, so a list position indexes this list directly.
     */
    ArrayList<NamedResult> mSelectPhoneList = new ArrayList<NamedResult>();
    /**
     * Current recipient whose getResult() value is used as the recipient number everywhere; null
     * means the phone field holds free-typed text, and several paths rebuild it from that text on
     * demand.
     */
    private NamedResult mPerson;
    private SingleChoiceDialog mTmoneySinglechoice;
    private TmoneyData mTmoneyData;
    /**
     * Last setup record that matched the recipient; checkSimpleSetup does not clear it when a
     * later check finds no match, so mIsSimpleSetup is the flag to trust.
     */
    private SimpleSetupInfoResultData mSimpleSetupInfoResultData = null;

    private Context mContext = null;
    private TextView mLoadBtn = null;
    private TextView mTvAmount100;
    private TextView mTvAmount1000;
    private TextView mTvAmount10000;
    private TextView mTvNoticeTitle;
    private LinearLayout mLinearNoticeList;
    private LinearLayout mLinearTelList;

    private TmoneyDialogGiftSendMessage mDialogMessage = null;
    private ConfirmDialog mTmoneySimpleSetup;
    GiftMainActivity mainActivity;

    /**
     * Decides whether the recipient in mPerson has a setup record with status code 1030 or 1050,
     * shows the point row when it does, and returns the result. mPerson must be non-null because
     * its getResult() is compared against each record.
     */
    private boolean checkSimpleSetup() {
        llPointView.setVisibility(View.GONE);
        mIsSimpleSetup = false;

        // Needs the fragment attached, since getActivity() is dereferenced here.
        SetupInfoStore storeInfo = SetupInfoStore.getInstance(getActivity()
                .getApplicationContext());

        ReflectiveLogger.logPair(TAG, "::checkSimpleSetup = " + storeInfo.readStoredString());

        // Only one of the two stored lists is consulted: the one from fetchResultList when
        // hasStoredValue() is true, otherwise the one from loadResultList when hasStoredFlag() is
        // true.
        if (storeInfo.hasStoredValue()) {
            ArrayList<SimpleSetupInfoResultData> simpleArrayList = storeInfo
                    .fetchResultList();

            if (simpleArrayList != null) {
                ReflectiveLogger.logPair(TAG, "::checkSimpleSetup::isMyStatusKing = " + simpleArrayList);
                //isMyStatusKing = KING
                for (SimpleSetupInfoResultData setupInfoResultData : simpleArrayList) {
                    String receiveMemberTelNo = setupInfoResultData
                            .getReceiveMemberTelNo();
                    // In this list the recipient is matched against the record's receiving-member
                    // number.
                    if (mPerson.getResult().equals(receiveMemberTelNo)) {
                        if (setupInfoResultData
                                .getSimpleSetupStatusCode().equals(
                                        "1030")
                                || setupInfoResultData
                                .getSimpleSetupStatusCode().equals(
                                        "1050")) {
                            llPointView.setVisibility(View.VISIBLE);
                            mSimpleSetupInfoResultData = setupInfoResultData;
                            mIsSimpleSetup = true;
                            // Stops at the first record that matches both number and status, so a
                            // later duplicate for the same number is never looked at.
                            break;
                        }
                    }
                }
            }
        } else {
            if (storeInfo.hasStoredFlag()) {
                ArrayList<SimpleSetupInfoResultData> simpleArrayList = storeInfo
                        .loadResultList();

                if (simpleArrayList != null) {
                    ReflectiveLogger.logPair(TAG, "::checkSimpleSetup::isMyStatusPrince = " + simpleArrayList);
                    //isMyStatusPrince = PRINCE
                    for (SimpleSetupInfoResultData setupInfoResultData : simpleArrayList) {
                        String sendMemberTelNo = setupInfoResultData.getSendMemberTelNo();
                        // In this list the match is against the sending-member number instead.
                        if (mPerson.getResult().equals(sendMemberTelNo)) {
                            if (setupInfoResultData.getSimpleSetupStatusCode().equals("1030")
                                    || setupInfoResultData.getSimpleSetupStatusCode()
                                    .equals("1050")) {
                                llPointView.setVisibility(View.VISIBLE);
                                mSimpleSetupInfoResultData = setupInfoResultData;
                                mIsSimpleSetup = true;
                                break;
                            }
                        }
                    }
                }
            }
        }

        return mIsSimpleSetup;
    }

    /**
     * Returns false and falls back to money mode when point mode is chosen but no setup record was
     * found for the recipient; otherwise returns true without changing anything.
     */
    private boolean checkUseablePoint() {
        if (mIsPoint && !mIsSimpleSetup) {
            ReflectiveLogger.logPair(TAG, "mIsPoint && !mIsSimpleSetup");
            // Checking the money button fires onCheckedChanged, which zeroes the balance and
            // amount and starts a fresh money balance query.
            radioBtnTmoney.setChecked(true);
            AppUiHelper.getInstance().showToast(getActivity(), mRes.getString(R.string.msg_err_50_11));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Adds a quick-amount button's value to the current field amount. Example in money mode with
     * mGiftMinAmount 100: field 5,000 plus tag 1000 gives 6000; with mBalance 5500 that exceeds
     * the balance, so step is 55 and the amount becomes 5500 with a toast.
     */
    private void clickAmount(int tag) {
        try {
            String str = Utils.removeCharExceptNumber(etGiftSendMoney.getText().toString());
            int amount = Integer.parseInt(TextUtils.isEmpty(str) ? "0" : str);
            amount += tag;

            // The balance check comes before the maximum check, so with both exceeded the balance
            // cap wins and no maximum toast is shown.
            if (amount > mBalance) {
                // Rounds the balance down to a multiple of the minimum by integer division, e.g.
                // 3450 / 100 = 34 steps, giving 3400.
                int step = mBalance / mGiftMinAmount;
                amount = mGiftMinAmount * step;
                AppUiHelper.getInstance().showToast(getActivity().getApplicationContext(), getString(mIsPoint ? R.string.msg_err_50_12_1 : R.string.msg_err_50_12));
            } else if (amount > mGiftMaxAmount) {
                amount = mGiftMaxAmount;
                AppUiHelper.getInstance().showToast(getActivity().getApplicationContext(), getString(mIsPoint ? R.string.msg_err_50_04_1 : R.string.msg_err_50_04, "" + mGiftMaxAmount, "" + mGiftMaxAmount));
            }

            etGiftSendMoney.setText(NumberFormatHelper.fetchRounded(amount));

            // Any positive amount moves the layout on to the phone step, or to the send step if a
            // number is already typed.
            if (amount > 0)
                setPhoneNumber();

        } catch (Exception e) {
            // Parse or formatting errors are only logged; the field keeps whatever text it had.
            ReflectiveLogger.getStackTraceString(e);
        }
    }

    /**
     * Chooses where the load button leads, checking three cases in order: the prepaid load screen
     * when the LOAD menu is available, the partner dialog when a partner is required, the postpaid
     * limit-restoration screen when that feature is on, and otherwise a load-method request
     * published through LoadMethodLayer.
     */
    private void clickLoad() {
        Intent intent;
        if (mTmoneyData.isLoadAvailable(AppConstants.MenuCode.LOAD)) {
            intent = new Intent(mContext, LoadTpayInputActivity.class);
        } else if (mTmoneyData.isPartnerRequired()) {
            mainActivity.showDialogAndGotoPartner();
            return;
        } else {
            if (mTmoneyData.hasFeature(TmoneyData.FeatureFlag.POSTPAID_LIMIT_RESTORATION)) {
                intent = new Intent(mContext, LoadPostpaidLimitRestorationActivity.class);
                // Started with request code 1; onActivityResult acts only on code 0, so nothing
                // happens here when it returns.
                startActivityForResult(intent, 1);
                return;
            } else {
                PublishSubject<String[]> event = new LoadMethodLayer(mainActivity, mainActivity.getMenuDrawer())
                        .showRequest;
                event.onNext(new String[] { "load_method_from_gift", "", "", "", "", "", "Gift" });
                return;
            }
        }

        // Only the prepaid-load case falls through to this call; every other branch returns before
        // it.
        mainActivity.startNextActivity(intent);
    }

    /**
     * With false the notice list is always collapsed; with true it toggles, and the arrow appended
     * to the title shows the state it is switching to.
     */
    private void clickNoticeTitle(boolean commend) {
        if (!commend) {
            mTvNoticeTitle.setText(getString(R.string.str_gift_notice) + "  ▼");
            mLinearNoticeList.setVisibility(View.GONE);
            return;
        }

        int lVisibility = mLinearNoticeList.getVisibility();
        mTvNoticeTitle.setText(getString(R.string.str_gift_notice) + (lVisibility != View.VISIBLE ? "  ▲" : "  ▼"));
        mLinearNoticeList.setVisibility((lVisibility == View.VISIBLE) ? View.GONE : View.VISIBLE);
    }

    /**
     * Handles a finished point send from complete(); a balance of -1 in the Bundle means no new
     * value, so the shown balance is left as it was.
     */
    private void completePoint(Message msg) {
        Bundle b = (Bundle) msg.obj;
        String code = b.getString("what");
        String obj = b.getString("obj");
        int balance = b.getInt("balance");
        if (balance != -1) {
            mBalance = balance;
            mTvBalance.setText(NumberFormatHelper.fetchRounded(mBalance));
        }
        // Every point completion is treated as a success here: the recipient is saved and the
        // completion dialog shown without checking the "what" code.
        saveContactToRecentList();
        showSendCompleteDialog();
    }

    /**
     * Handles a finished money send from complete(). The Bundle's "what" is "0" on success, and
     * "obj" carries the failure text.
     */
    private void completeTmoney(Message msg) {
        Bundle b = (Bundle) msg.obj;
        String code = b.getString("what");
        String obj = b.getString("obj");
        // Bundle.getInt returns 0 when "balance" is absent, so a Bundle without it shows a zero
        // balance.
        mBalance = b.getInt("balance");
        mTvBalance.setText(NumberFormatHelper.fetchRounded(mBalance));

        ReflectiveLogger.logPair(TAG, "completeTmoney balance = " + mBalance);

        // On success the review-day check wins first; only on other days does the setup-status
        // query or the plain completion toast follow.
        if ("0".equals(code)) {
            mainActivity.setButtonClick(false);
            saveContactToRecentList();
            if (isShowReviewPopup()) {
                showSendCompleteDialog();
            } else {
                if (mTmoneyData.isSimpleSetupRequired(AppConstants.MenuCode.REVIEW, AppConstants.StatusCode.SIMPLE_SETUP)) {
                    checkSimplSetupStatus();
                } else {
                    showCompletePopup();
                }
            }
        } else {
            showSendFailDialog(obj);
        }
    }

    /**
     * Drops the chosen recipient so the phone field is read as typed text again.
     */
    private void deSelectFavorite() {
        mPerson = null;    // 주소록에서 다시 선택 할경우
    }

    /**
     * Shows a single-choice list of the picked contact's numbers when there is more than one,
     * otherwise takes the only number directly; the title argument is not shown in the dialog.
     */
    private void dialogSelectOption(String strTitle, final String[] strMessage, final String[] strBtnCode) {
        if (1 < strBtnCode.length) {

            AdapterView.OnItemClickListener choiceClick = new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View viewClick, int position, long id) {
                    // The list position doubles as the index into mSelectPhoneList.
                    selectPhoneNumber(position);

                    if (mTmoneySinglechoice != null)
                        mTmoneySinglechoice.dismiss();
                }
            };

            mTmoneySinglechoice = new SingleChoiceDialog(getActivity(), strMessage, choiceClick);
            mTmoneySinglechoice.show();
        } else {
            selectPhoneNumber(0);
        }
    }

    /**
     * Returns the recipient number, building mPerson from the raw phone field text when none is
     * selected; a person built here has no name set.
     */
    private String getPhoneNumberNullCheck() {
        if (mPerson == null) {
            mPerson = new NamedResult();
            mPerson.compute(etPhoneNumber.getText().toString());
        }

        ReflectiveLogger.logPair(TAG, "strPhoneNumber : " + mPerson.getResult());

        return mPerson.getResult();
    }

    /**
     * Checks the typed amount when editing ends and rewrites the field. In money mode with min
     * 100: amount above balance is replaced by the balance, e.g. 60 is reset to 0, 1200 is kept,
     * and 1250 becomes 1200 with a toast about the unit.
     */
    private void inputFinishGiftSendAmount() {
        String str = Utils.removeCharExceptNumber(etGiftSendMoney.getText().toString());
        int amount = Integer.parseInt(TextUtils.isEmpty(str) ? "0" : str);

        // The balance is written back unrounded here, so a balance of 3450 leaves 3450 in the
        // field; validSendAmount rounds it later.
        if (mBalance < amount) {
            etGiftSendMoney.setText("" + mBalance);
            AppUiHelper.getInstance().showToast(getActivity().getApplicationContext(), getString(R.string.msg_err_50_12));
            shoeNextUI(NextUiState.TEL);
        } else if (mGiftMinAmount > amount) {
            AppUiHelper.getInstance().showToast(getActivity().getApplicationContext(),
                    mRes.getString(R.string.msg_info_20_00, NumberFormatHelper.fetchRounded(mGiftMinAmount))
            );

            etGiftSendMoney.setText("0");
            shoeNextUI(NextUiState.AMOUNT);
        } else if (amount % mGiftMinAmount == 0) {
            // amount is already a multiple of mGiftMinAmount in this branch, so dividing and
            // multiplying leaves it unchanged.
            int sendAmount = amount / mGiftMinAmount * mGiftMinAmount;
            etGiftSendMoney.setText("" + sendAmount);
            if (TextUtils.isEmpty(etPhoneNumber.getText().toString()))
                shoeNextUI(NextUiState.TEL);
            else
                shoeNextUI(NextUiState.SEND);
        } else {
            // Integer division drops the remainder, e.g. 1250 / 100 * 100 = 1200.
            int sendAmount = amount / mGiftMinAmount * mGiftMinAmount;
            etGiftSendMoney.setText("" + sendAmount);
            AppUiHelper.getInstance().showToast(getActivity().getApplicationContext(), mRes.getString(R.string.msg_info_20_02, NumberFormatHelper.fetchRounded(mGiftMinAmount)));
            shoeNextUI(NextUiState.TEL);
        }

    }

    /**
     * True only when DateUtils.dayOfWeekOfParts returns 3 or 6 for today's date, built from the
     * current year, month and day strings.
     */
    private boolean isShowReviewPopup() {
        String year = DateUtils.formatCurrentDate("yyyy");
        String month = DateUtils.formatCurrentDate("MM");
        String day = DateUtils.formatCurrentDate("dd");

        int week = DateUtils.dayOfWeekOfParts(year, month, day);
        if (week == 3 || week == 6) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Asks for the point balance of the logged-in member; the reply arrives in
     * onReceivedPointResult or onReceivedPointError.
     */
    private void requestPoint() {
        PointRequestData data = new PointRequestData();
        data.setMemberManageNo(MemberData.getInstance(getActivity()).getMemberManageNo());
        PointInterface request = new PointInterface(getActivity(), this, MemberData.getInstance(getActivity()).getUserNo());
        request.requestPointInfo(data);
    }

    /**
     * Adds the recipient to the recent list, building one from the phone field only when it has
     * more than 9 characters, e.g. a 10-digit number qualifies but a 9-digit one is not saved.
     */
    private void saveContactToRecentList() {
        if (mPerson == null) {
            if (etPhoneNumber.getText().toString() != null && 9 < etPhoneNumber.getText().toString().length()) {
                mPerson = new NamedResult();
                mPerson.setName(ContactsUtil.getInstance(getActivity().getApplicationContext()).getContactName(etPhoneNumber.getText().toString()));
                mPerson.compute(etPhoneNumber.getText().toString());
            }
        }

        if (mPerson != null) {
            mTmoneyData.saveRecent(mPerson);
        }
    }

    /**
     * Makes the chosen number of the picked contact the recipient, then refreshes the field, the
     * setup check and the point check.
     */
    private void selectPhoneNumber(int postion) {
        try {
            mPerson = new NamedResult();
            mPerson.setName(mSelectPhoneList.get(postion).getName());
            mPerson.compute(mSelectPhoneList.get(postion).getResult());

            ReflectiveLogger.logPair(TAG, "selectPhoneNumber [" + mPerson.getResult() + "[" + mPerson.getName() + "]");

            setPhoneNumberText();
            checkUseablePoint();
        } catch (Exception e) {
            etPhoneNumber.setText("");
        }

        // Runs in both cases so the cursor always ends up at the end of the phone field.
        etPhoneNumber.setSelection(etPhoneNumber.getText().length());
        etPhoneNumber.requestFocus();
    }

    /**
     * Shows the send button only when the phone field has text; an empty field shows the phone
     * step without it.
     */
    private void setPhoneNumber() {
        if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
            shoeNextUI(NextUiState.TEL);
        } else {
            shoeNextUI(NextUiState.SEND);
        }
    }

    /**
     * Replaces the field text with the contact label for the number when the lookup returns one,
     * then reruns the setup check; mPerson must be non-null.
     */
    private void setPhoneNumberText() {
        String strCheck = ContactsUtil.getInstance(getActivity()).getContactNameWithNumber(mPerson.getResult());
        if (strCheck != null) {
            etPhoneNumber.setText(strCheck);
        }
        checkSimpleSetup();
    }


    /**
     * Clears recipient and amount after a send or a dismissed invite. The two setText calls fire
     * the field watchers, and the phone watcher shows the phone step, so the final AMOUNT call is
     * what leaves only the amount step visible.
     */
    private void setReset() {
        mPerson = null;
        mSendAmt = 0;
        mFee = 0;
        etPhoneNumber.setText("");
        etGiftSendMoney.setText("0");
        shoeNextUI(NextUiState.AMOUNT);
    }

    /**
     * Opens the recent-recipient dialog with this fragment as its dismiss and cancel listener; the
     * choice is read back in onDismiss.
     */
    private void setSelectRecent() {
        mGiftRecentSelectDialog = new GiftRecentSelectDialog(getActivity());
        mGiftRecentSelectDialog.setOnDismissListener(this);
        mGiftRecentSelectDialog.setOnCancelListener(this);
        mGiftRecentSelectDialog.setMessage(SEND_MEMBER);
        mGiftRecentSelectDialog.show();
    }

    /**
     * Applies the active mode's labels and limits and refreshes the balance text; must run after
     * mIsPoint and mIsPostPaid are set, since both decide the branch.
     */
    private void setTextViewSetting() {
        if (!mIsPostPaid) {
            mLoadBtn.setText(R.string.str_gift_load_pre);
        } else {
            mLoadBtn.setText(R.string.str_gift_load_post);
        }

        mTvBalanceTitle.setText(getString(!mIsPoint ? R.string.balance : R.string.tmileage));

        if (mIsPoint) {
            mGiftMaxAmount = GIFT_POINT_MAX_AMOUNT;
            mGiftMinAmount = GIFT_POINT_MIN_AMOUNT;
            mModValue = mGiftMinAmount;
            tvBalanceMoneyOrP.setText(mRes.getString(R.string.gift_point_won));
            tvGiftMoneyOrP.setText(mRes.getString(R.string.gift_point_won));
            tvMessage1.setText(mRes.getString(R.string.gift_point_guide1));
            tvMessage2.setText(mRes.getString(R.string.gift_point_guide2));
            // The maximum is shown in units of ten thousand by integer division, e.g. 90000 /
            // 10000 = 9.
            mTvMinMaxAmount.setText(getString(
                    R.string.str_gift_charge_unit,
                    mGiftMinAmount,
                    mRes.getString(R.string.gift_point_won),
                    mGiftMaxAmount / 10000,
                    mRes.getString(R.string.gift_point_won)));
        } else {
            tvBalanceMoneyOrP.setText(mRes.getString(R.string.won));
            tvGiftMoneyOrP.setText(mRes.getString(R.string.won));
            if (mIsPostPaid) {
                // In postpaid money mode the maximum comes from the stored data instead of the
                // 90000 constant.
                mGiftMaxAmount = mTmoneyData.getMaxPostpaidAmount();
            } else {
                mGiftMaxAmount = GIFT_TMONEY_MAX_AMOUNT;
            }
            mGiftMinAmount = GIFT_TMONEY_MIN_AMOUNT;
            mModValue = mGiftMinAmount;
            tvMessage1.setText(mRes.getString(R.string.gift_tmoney_guide1));
            tvMessage2.setText(mRes.getString(R.string.gift_tmoney_guide2));
            mTvMinMaxAmount.setText(getString(
                    R.string.str_gift_charge_unit,
                    mGiftMinAmount,
                    mRes.getString(R.string.won),
                    mGiftMaxAmount / 10000,
                    mRes.getString(R.string.won)));
        }

        mTvBalance.setText(NumberFormatHelper.fetchRounded(mBalance));
        ReflectiveLogger.logPair(TAG, "setTextViewSetting balance = " + mBalance);
    }

    /**
     * Binds all views and listeners, sets the starting mode and recipient, and shows the amount
     * step; it reads mTmoneyData, mTmoney, mainActivity and mTmoneyProgress, so it must run after
     * onCreate and after the progress dialog is built.
     */
    private void setUI() {

        mIsPostPaid = mTmoneyData.hasFeature(TmoneyData.FeatureFlag.POSTPAID);

        mLoadBtn = (TextView) mView.findViewById(R.id.id_load);
        mLoadBtn.setOnClickListener(this);
        mTvAmount100 = (TextView) mView.findViewById(R.id.id_100);
        mTvAmount1000 = (TextView) mView.findViewById(R.id.id_1000);
        mTvAmount10000 = (TextView) mView.findViewById(R.id.id_10000);
        mTvAmount100.setOnClickListener(this);
        mTvAmount1000.setOnClickListener(this);
        mTvAmount10000.setOnClickListener(this);

        mTvNoticeTitle = (TextView) mView.findViewById(R.id.id_notice_title);
        mLinearTelList = (LinearLayout) mView.findViewById(R.id.id_gift_tel_list);
        mLinearNoticeList = (LinearLayout) mView.findViewById(R.id.id_notice_list);
        mTvNoticeTitle.setOnClickListener(this);
        // Starts with the notice list collapsed.
        clickNoticeTitle(false);

        radioGroup = (RadioGroup) mView.findViewById(R.id.radioGroup);
        // The listener is attached before the radio buttons are set below, so any change of
        // checked state during setup already runs onCheckedChanged.
        radioGroup.setOnCheckedChangeListener(this);
        // PHone Number Layout
        etPhoneNumber = (EditTextCustom) mView.findViewById(R.id.etPhoneNumber);
        etPhoneNumber.setOnTouchListener(this);
        etPhoneNumber.addTextChangedListener(mPhoneNumberWatcher);
        etPhoneNumber.setOnFocusChangeListener(mPhoneNumberFocusChange);
        etPhoneNumber.setOnEditorActionListener(mPhoneNumberEditorActionListener);
        // The back-press hook on the phone field only re-evaluates which step is shown.
        etPhoneNumber.setOnBackPress(mPhoneNumberKeyListener);

        btnTel = (Button) mView.findViewById(R.id.btnTel);
        btnTel.setOnClickListener(this);

        etGiftSendMoney = (EditTextCustom) mView.findViewById(R.id.etGiftSendMoney);
        etGiftSendMoney.setOnTouchListener(this);
        etGiftSendMoney.addTextChangedListener(mSendAmtWatcher);
        etGiftSendMoney.setOnBackPress(mGiftSendMoneyKeyListener);
        etGiftSendMoney.setOnEditorActionListener(mGiftSendMoneyEditorActionListener);
        mTvMinMaxAmount = (TextView) mView.findViewById(R.id.id_min_max_amount);

        btnGiftSend = (Button) mView.findViewById(R.id.btnGiftSend);
        btnGiftSend.setOnClickListener(this);

        btnSendUser = (Button) mView.findViewById(R.id.btnSendUser);
        btnSendUser.setOnClickListener(this);

        llPointView = (LinearLayout) mView.findViewById(R.id.llPointView);
        llPointView.setVisibility(View.GONE);
        tvBalanceMoneyOrP = (TextView) mView.findViewById(R.id.tvBalanceMoneyOrP);
        tvGiftMoneyOrP = (TextView) mView.findViewById(R.id.tvGiftMoneyOrP);
        tvMessage1 = (TextView) mView.findViewById(R.id.tvMessage1);
        tvMessage2 = (TextView) mView.findViewById(R.id.tvMessage3);

        mTvBalance = (TextView) mView.findViewById(R.id.tvBalance);
        mTvBalanceTitle = (TextView) mView.findViewById(R.id.tvBalanceTitle);

        mSenderUserNo = MemberData.getInstance(getActivity()).getMemberManageNo();
        mIsSimpleSetup = false;
        mIsPoint = false;

        radioBtnTmoney = (RadioButton) mView.findViewById(R.id.radioBtnTmoney);
        radioBtnPoint = (RadioButton) mView.findViewById(R.id.radioBtnPoint);

        // If this changes the checked state it fires onCheckedChanged, which starts a money
        // balance query.
        radioBtnTmoney.setChecked(true);
        radioBtnPoint.setChecked(false);

        int nSystemSize = getActivity().getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        ReflectiveLogger.logPair(TAG, "TESimpleSetupSendAdapter  = " + nSystemSize);

        // Screens narrower than 1440 pixels get a 28-pixel left padding on both radio buttons.
        if (nSystemSize < 1440) {
            radioBtnTmoney.setPadding(28, 0, 0, 0);
            radioBtnPoint.setPadding(28, 0, 0, 0);
        }


        // A non-empty number passed in by the activity preselects point mode and that recipient;
        // getPhoneNumber() must not return null.
        String strPhoneNumber = mainActivity.getPhoneNumber();

        if (strPhoneNumber.length() > 0) {
            // This fires onCheckedChanged, which either starts a point query or switches straight
            // back to money mode.
            radioBtnPoint.setChecked(true);
            mPerson = new NamedResult();
            mPerson.setName(ContactsUtil.getInstance(getActivity().getApplicationContext()).getContactName(strPhoneNumber));
            mPerson.compute(strPhoneNumber);

            setPhoneNumberText();
            // Falls back to money mode when the passed-in number has no matching setup record.
            checkUseablePoint();
        } else {
            // Without a passed-in number the money balance query starts here directly.
            mTmoney.executeBasic(this);
            radioBtnTmoney.setChecked(true);
        }


        // The limit label is written by setTextViewSetting and then again with the same values for
        // the current mode.
        setTextViewSetting();
        mTvMinMaxAmount.setText(getString(R.string.str_gift_charge_unit, mGiftMinAmount,
                mIsPoint ? mRes.getString(R.string.gift_point_won) : mRes.getString(R.string.won)
                , mGiftMaxAmount / 10000,
                mIsPoint ? mRes.getString(R.string.gift_point_won) : mRes.getString(R.string.won))
        );

        shoeNextUI(NextUiState.AMOUNT);

    }

    /**
     * AMOUNT hides the phone list and send button, TEL shows the phone list but hides the send
     * button, and SEND shows both.
     */
    private void shoeNextUI(NextUiState state) {
        if (state == NextUiState.AMOUNT) {
            mLinearTelList.setVisibility(View.GONE);
        } else if (state == NextUiState.TEL) {
            mLinearTelList.setVisibility(View.VISIBLE);
        } else {
            if (state == NextUiState.SEND) {
                mLinearTelList.setVisibility(View.VISIBLE);
                btnGiftSend.setVisibility(View.VISIBLE);
            }
            return;
        }
        btnGiftSend.setVisibility(View.GONE);
    }

    /**
     * Shows a non-cancelable dialog whose second button closes it and opens the wireless settings
     * screen.
     */
    private void showCheckNetworkFailDialog(String msg) {
        OnClickListener btnNetwork = new OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUiHelper.getInstance().dismissDialog(mTmoneyDialog);
            }
        };
        OnClickListener btnConnection = new OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUiHelper.getInstance().dismissDialog(mTmoneyDialog);
                DeviceActivityHelper.startWireless3GSettings(getActivity());
            }
        };

        mTmoneyDialog = new ConfirmDialog(getActivity(), msg, btnNetwork, btnConnection, mRes.getString(R.string.btn_close), mRes.getString(R.string.btn_data));
        mTmoneyDialog.setCanceledOnTouchOutside(false);
        mTmoneyDialog.setCancelable(false);
        mTmoneyDialog.show();
    }

    /**
     * Builds the toast from mSendAmt before setReset clears it; calling setReset first would
     * report 0.
     */
    private void showCompletePopup() {
        String strText = "";
        if (mIsPoint) {
            strText = mRes.getString(R.string.msg_info_50_08, (NumberFormatHelper.fetchRounded(mSendAmt)));
        } else {
            strText = mRes.getString(R.string.msg_info_50_06, (NumberFormatHelper.fetchRounded(mSendAmt)));
        }
        AppUiHelper.getInstance().showToast(getActivity(), strText);
        setReset();
    }

    /**
     * Reads the contact returned by the contacts picker, collects all its phone numbers and lets
     * the user choose one; a contact without numbers, or an empty cursor, ends in the error toast.
     */
    private void showContactsView(Intent intent) {
        mSelectPhoneList.clear();

        Uri contactData = intent.getData();
        Cursor cursor = getActivity().getContentResolver().query(contactData, null, null, null, null);

        if (cursor != null && cursor.moveToFirst()) {

            // The row id of the picked contact is used below as the contact id for the phone
            // query.
            int id = (int) cursor.getLong(cursor.getColumnIndexOrThrow(CommonDataKinds.Phone._ID));
            // HAS_PHONE_NUMBER is "1" when the contact has at least one number.
            String isExist = cursor.getString(cursor.getColumnIndex(CommonDataKinds.Phone.HAS_PHONE_NUMBER));
            cursor.close();

            if ("1".equals(isExist)) {
                // Orders the contact's phone rows with the super-primary number first, so index 0
                // is the default number.
                Cursor c = getActivity().getContentResolver().query(CommonDataKinds.Phone.CONTENT_URI,
                        new String[]{CommonDataKinds.Phone.NUMBER, CommonDataKinds.Phone.TYPE, CommonDataKinds.Phone.LABEL, CommonDataKinds.Phone.DISPLAY_NAME},
                        CommonDataKinds.Phone.CONTACT_ID + "=" + id, null,
                        CommonDataKinds.Phone.IS_SUPER_PRIMARY + " DESC");
                int nCount = c.getCount();
                // An empty result closes the cursor here and skips the loop, so the code goes on
                // to the error toast.
                if (nCount == 0)
                    c.close();
                String[] strSingle = new String[nCount];
                String[] strSingleBtn = new String[nCount];
                int i = 0;
                if (nCount > 0) {
                    c.moveToFirst();
                    do {
                        NamedResult phone = new NamedResult();
                        phone.setName(c.getString(3));
                        // Dashes are removed from the number before it is stored and shown.
                        phone.compute(c.getString(0).replace("-", ""));

                        strSingle[i] = c.getString(0).replace("-", "");
                        strSingleBtn[i] = i + "";
                        mSelectPhoneList.add(phone);
                        i++;
                    } while (c.moveToNext());
                    c.close();
                    c = null;

                    // A non-empty list hands off to the chooser and returns, skipping the error
                    // toast.
                    if (0 < mSelectPhoneList.size())
                    {
                        dialogSelectOption(mSelectPhoneList.get(0).getName(), strSingle, strSingleBtn);
                        return;

                    }
                }
            }
        }

        // The first cursor is already closed on the successful path, so this only closes it when
        // moveToFirst failed.
        if (cursor != null && !cursor.isClosed())
            cursor.close();

        AppUiHelper.getInstance().showToast(getActivity(),
                mRes.getString(R.string.msg_err_50_08));
    }

    private void showNoIdDialog() {

        if (mTmoneyProgress != null)
            mTmoneyProgress.dismiss();

        OnClickListener btnClose = new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTmoneyDialog.dismiss();
            }
        };
        mTmoneyDialog = new ConfirmDialog(getActivity(), mRes.getString(R.string.msg_info_50_04), btnClose, mRes.getString(R.string.btn_check));
        mTmoneyDialog.setCanceledOnTouchOutside(false);
        mTmoneyDialog.show();
    }

    /**
     * After a successful send on day 01, 1 or 15 of the month, shows a reminder dialog whose
     * second button opens UpdateInstallActivity; on other days it falls back to the completion
     * toast.
     */
    private void showSendCompleteDialog() {
        // 1일, 15일에는 충전 안내 팝업
        String day = DateUtils.formatCurrentDate("dd");
        if (TextUtils.equals(day, "01") || TextUtils.equals(day, "1") || TextUtils.equals(day, "15")) {
            OnClickListener btnClose = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTmoneySendDialog.dismiss();
                }
            };

            OnClickListener btnUpdate = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTmoneySendDialog.dismiss();

                    startActivity(new Intent(getActivity(), UpdateInstallActivity.class));
                }
            };

            String strText = "";
            // The fee is quoted only for a nonzero fee in prepaid money mode without a setup
            // record; every other case gets the free-of-charge text.
            if (mFee != 0 && !mIsPostPaid && !mIsPoint && !mIsSimpleSetup) {
                strText = mRes.getString(R.string.msg_info_50_12,
                        mRes.getString(R.string.gift_use_fee, String.valueOf(mFee)));
            } else {
                strText = mRes.getString(R.string.msg_info_50_12, mRes.getString(R.string.gift_use_fee_free));
            }

            mTmoneySendDialog = new ConfirmDialog(getActivity(), strText, btnClose, btnUpdate, mRes.getString(R.string.btn_fill_in_next), mRes.getString(R.string.btn_fill_in));
            mTmoneySendDialog.setCanceledOnTouchOutside(false);
            mTmoneySendDialog.show();
            // The form is reset at once while the dialog stays open, so the dialog buttons do not
            // depend on the old amount.
            setReset();
        } else {
            showCompletePopup();
        }
    }

    /**
     * Shows the given failure text, or a generic error message when it is null.
     */
    private void showSendFailDialog(String strMessage) {
        OnClickListener btnClose = new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTmoneyDialog.dismiss();
            }
        };

        if (strMessage != null) {
            mTmoneyDialog = new ConfirmDialog(getActivity(), strMessage, btnClose, mRes.getString(R.string.btn_check));
        } else {
            mTmoneyDialog = new ConfirmDialog(getActivity(), mRes.getString(R.string.msg_err_50_01), btnClose, mRes.getString(R.string.btn_check));
        }

        mTmoneyDialog.setCanceledOnTouchOutside(false);
        mTmoneyDialog.show();
    }

    /**
     * Explains setup with two buttons: the first just resets the form, the second opens the setup
     * registration screen for the current recipient.
     */
    private void showSimpleSetupDescripDialog() {
        OnClickListener btnClose = new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTmoneySimpleSetup.dismiss();
                setReset();
            }
        };

        OnClickListener btnSetup = new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTmoneySimpleSetup.dismiss();
                Intent intent = new Intent().setClass(getActivity(), GiftSimpleSetupRegistActivity.class);
                intent.putExtra("GiftSimpleSetupFrom", 2);
                // The recipient number is read before setReset clears mPerson; swapping these two
                // steps would pass the raw empty field instead.
                intent.putExtra("GiftTelNoforSimpleSetup", getPhoneNumberNullCheck());
                // Started with request code 0, the same code onActivityResult treats as a contact
                // pick.
                startActivityForResult(intent, 0);
                getActivity().overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                setReset();
            }
        };
        String message = mRes.getString(R.string.msg_info_50_02);
        mTmoneySimpleSetup = new ConfirmDialog(getActivity(), message, btnClose, btnSetup, mRes.getString(R.string.btn_simple_next), mRes.getString(R.string.btn_simple_setup));
        mTmoneySimpleSetup.setCanceledOnTouchOutside(false);
        mTmoneySimpleSetup.setCancelable(false);
        mTmoneySimpleSetup.show();
    }

    /**
     * Invites the user to set up after a money send, naming the recipient by contact name or, when
     * it has none, by number, together with the sent amount.
     */
    private void showSimpleSetupInviteDialog() {
        OnClickListener btnClose = new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTmoneySimpleSetup.dismiss();
                setReset();
            }
        };

        OnClickListener btnShowDescrip = new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTmoneySimpleSetup.dismiss();
                showSimpleSetupDescripDialog();
            }
        };

        String message = mRes.getString(R.string.msg_info_50_05
                , mPerson.getName() == null ? mPerson.getResult() : mPerson.getName()
                , (NumberFormatHelper.fetchRounded(mSendAmt)));

        mTmoneySimpleSetup = new ConfirmDialog(getActivity(),
                message, btnClose,
                btnShowDescrip,
                mRes.getString(R.string.btn_close),
                mRes.getString(R.string.finish_ad_detail));
        mTmoneySimpleSetup.setCanceledOnTouchOutside(false);
        mTmoneySimpleSetup.setCancelable(false);
        mTmoneySimpleSetup.show();
    }

    /**
     * Checks the amount before sending and, on failure, clamps mSendAmt to a suggested value,
     * shows one toast and writes it into the field. The checks run in order and each later check
     * is skipped once one has failed, so only the first problem is reported. A missing card that
     * is also not registered stops it before any of them.
     */
    private boolean validSendAmount() {

        if (!mTmoneyData.hasCard()
                && !mTmoneyData.hasFeature(TmoneyData.FeatureFlag.CARD_REGISTERED)) {
            AppUiHelper.getInstance().showToast(getActivity(), getActivity()
                    .getString(R.string.str_refund_list_not_regi_card));
            return false;
        }

        boolean isValid = true;
        String msg = null;

        // Raises the field's length limit from the 6 set on touch to 7 before the field is
        // rewritten with the formatted amount at the end.
        InputFilter.LengthFilter filter = new InputFilter.LengthFilter(7);
        etGiftSendMoney.setFilters(new InputFilter[]{filter});

        String str = Utils.removeCharExceptNumber(etGiftSendMoney.getText()
                .toString());

        mSendAmt = (str == null || str.length() <= 0) ? 0 : Utils.getParseInt(str);

        String minAmount = NumberFormatHelper.fetchRounded(mGiftMinAmount);

        ReflectiveLogger.logPair(TAG, ">>>>> mSendAmt:" + mSendAmt + " mIsPoint:" + mIsPoint);

        // 잔액이 최소 금액보다 적은 경우는 발송 제한
        if (isValid == true && mBalance < mGiftMinAmount) {
            // Rejects any send when the balance is below the minimum, e.g. a balance of 80 in
            // money mode with min 100, and suggests 0.
            mSendAmt = 0;
            isValid = false;
            msg = mRes.getString(mIsPoint ? R.string.msg_err_50_12_1 : R.string.msg_err_50_12);
        }

        // E.g. 95000 with max 90000 is clamped to 90000.
        if (isValid && mSendAmt > mGiftMaxAmount) {
            mSendAmt = mGiftMaxAmount;
            String maxAmount = NumberFormatHelper.fetchRounded(mGiftMaxAmount);
            msg = mIsPoint ? mRes.getString(R.string.msg_err_50_04_1, maxAmount, maxAmount) : mRes.getString(R.string.msg_err_50_04, maxAmount, maxAmount);
            isValid = false;
        }

        // E.g. 50 with step 100 is raised to 100.
        if (isValid && mSendAmt < mModValue) {
            mSendAmt = mModValue;
            isValid = false;
            msg = mIsPoint ? mRes.getString(R.string.msg_err_50_03_1, minAmount, minAmount) : mRes.getString(R.string.msg_err_50_03, minAmount, minAmount);
        }

        if (isValid && mBalance < mSendAmt) {
            // Rounds the balance down to the step, e.g. 3450 - 50 = 3400. The first check already
            // rejected balances below mGiftMinAmount, which equals mModValue, so the result is at
            // least one step and the message is always set.
            mSendAmt = (mBalance - (mBalance % mModValue));
            if (mSendAmt > 0) {
                if (mIsPoint)
                    msg = mRes.getString(R.string.msg_err_50_02, NumberFormatHelper.fetchRounded(mSendAmt) + mRes.getString(R.string.p));
                else
                    msg = mRes.getString(R.string.msg_err_50_02, NumberFormatHelper.fetchRounded(mSendAmt) + mRes.getString(R.string.won));
            }
            isValid = false;
        }

        // E.g. 1250 with step 100 becomes 1250 - 50 = 1200.
        if (isValid && (mSendAmt % mModValue) > 0) {
            mSendAmt -= (mSendAmt % mModValue);
            isValid = false;
            msg = mIsPoint ? mRes.getString(R.string.gift_info_50_13, mModValue + "") : mRes.getString(R.string.gift_info_50_12, mModValue + "");
        }

        if (!isValid) {
            AppUiHelper.getInstance().showToast(getActivity(), msg);
        }

        // 적용 금액을 사용자에게 표시 할수 있도록 처리 한다.
        etGiftSendMoney.setText(NumberFormatHelper.fetchRounded(mSendAmt));

        // True only when all checks passed, in which case mSendAmt still equals the typed amount.
        return isValid;
    }

    /**
     * Asks the server for the recipient's setup status after a successful money send and shows the
     * progress dialog; the answer goes to onReceivedSimpleSetupInfoResult or
     * onReceivedSimpleSetupInfoError.
     */
    public void checkSimplSetupStatus() {
        SimpleSetupInfoRequestData sendInfoData = new SimpleSetupInfoRequestData();
        ReflectiveLogger.logPair(TAG, "TESendFragment strPhoneNumber = " + getPhoneNumberNullCheck());
        sendInfoData.setMemberTelNo(getPhoneNumberNullCheck());
        SimpleSetupInfoInterface test = new SimpleSetupInfoInterface(getActivity(), this);
        test.requestOthersStatus(sendInfoData);
        if (mTmoneyProgress != null)
            mTmoneyProgress.show();
    }

    /**
     * Entry point for the send dialog's result: closes the dialog and keyboard first, then hands
     * the Bundle message to the point or money completion path.
     */
    public void complete(boolean isPoint, Message msg) {
        tmoneyDialogGiftSendMessageFinish();

        if (isPoint) {
            completePoint(msg);
        } else {
            completeTmoney(msg);
        }
    }

    /**
     * Which step of the form is shown; each constant also carries a string code returned by
     * getValue.
     */
    public enum NextUiState {
        AMOUNT("0"),
        TEL("1"),
        SEND("2");

        private String value;

        NextUiState(String value) {
            this.value = value;
        }

        /**
         * Resolves by constant name through Enum.valueOf called by reflection, so it accepts
         * "AMOUNT" but not the stored code "0"; an unknown name makes valueOf throw, and invoke
         * wraps that in InvocationTargetException.
         */
        public static NextUiState parse(String value) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            Class<?> clazz = Class.forName("java.lang.Enum");
            Method m = clazz.getMethod("valueOf", Class.class, String.class);
            return (NextUiState) m.invoke(null, NextUiState.class, value);
        }

        public String getValue() {
            return value;
        }

    }

    public GiftMainActivity getMainActivity() {
        return mainActivity;
    }


    /**
     * Applies the ViewHelper style to the whole activity content view once the activity exists.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ViewGroup contentView = (ViewGroup) getActivity().findViewById(
                android.R.id.content);
        ViewHelper.getInstance(getActivity()).applyStyle(contentView);
    }

    /**
     * Only RESULT_OK with request code 0 is handled, and it is always treated as a contacts-picker
     * result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {

            if (requestCode == 0)// 연락처
            {
                showContactsView(data);
            }
        }
    }

    /**
     * Clears the reference so the recent button can open a new dialog.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        if (dialog == mGiftRecentSelectDialog)
            mGiftRecentSelectDialog = null;
    }

    /**
     * Switching mode discards the balance and amount, shows the progress dialog and queries the
     * balance for the new mode; setTextViewSetting then applies the new mode's limits.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        ReflectiveLogger.logPair(TAG, "::onCheckedChanged id = " + checkedId);
        mBalance = 0;
        mSendAmt = 0;
        etGiftSendMoney.setText("0");

        if (mTmoneyProgress != null) {
            mTmoneyProgress.show();
            mTmoneyProgress.setTitleText(mRes.getString(R.string.indicator_querying));
        }

        if (checkedId == R.id.radioBtnTmoney) {
            mIsPoint = false;
            mTmoney.executeBasic(this);
        } else if (checkedId == R.id.radioBtnPoint) {
            // When ViewHelper reports the style enabled, point mode is refused and the money
            // button is rechecked, which runs this method again for money mode.
            if (ViewHelper.getInstance(getActivity().getApplicationContext())
                    .isStyleEnabled(getActivity()
                            .getApplicationContext(), true)) {
                radioBtnTmoney.setChecked(true);
            } else {
                mIsPoint = true;
                requestPoint();
            }
        }

        // Runs after the branch above, so the labels reflect mIsPoint as just set.
        setTextViewSetting();
    }


    /**
     * Routes clicks on all the screen's buttons; nothing runs while SoftKeyboard.isClickAllowed()
     * returns false.
     */
    @Override
    public void onClick(View v) {
        if (!SoftKeyboard.isClickAllowed()) {
            return;
        }

        if (v == btnTel) {
            // Opens the contacts picker only when both PermissionHelper checks return true;
            // otherwise it asks for permissions with code 103 and an empty callback, so the user
            // has to tap again afterwards.
            if (PermissionHelper.isPermissionDenied(getActivity(), Manifest.permission.GET_ACCOUNTS) &&
                    PermissionHelper.isPermissionDenied(getActivity(), Manifest.permission.READ_CONTACTS)) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("vnd.android.cursor.dir/contact");
                startActivityForResult(intent, 0);
            } else
                PermissionHelper.requestPermissionsWithCallback(getActivity(),
                        103, true, new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onResult(int status, String permissions) {

                            }
                        });
        } else if (v == btnGiftSend) {

            // Clearing focus fires the phone field's focus listener, which resolves mPerson from
            // the typed text before the checks below.
            etPhoneNumber.clearFocus();
            etGiftSendMoney.clearFocus();
            // Sending needs Wi-Fi or mobile data; otherwise the network dialog is shown and
            // nothing else runs.
            if (!UrlConfig.isWifiConnected()
                    && !DeviceInfo5.isMobileConnected(getActivity())) {
                showCheckNetworkFailDialog(mRes.getString(R.string.msg_need_mobile_network));
                return;
            }

            if (etPhoneNumber.getText().toString() == null || etPhoneNumber.getText().toString().length() <= 0) {
                AppUiHelper.getInstance().showToast(getActivity(), mRes.getString(R.string.msg_err_50_05));
                return;
            }

            // BOLOCK일 경우 처리 msg_err_50_13
            if (mTmoneyData.isBlockedNumber(getPhoneNumberNullCheck())) {
                // A blocked number clears both the recipient and the field before the error toast.
                mPerson = null;    // 주소록에서 다시 선택 할경우
                etPhoneNumber.setText("");
                AppUiHelper.getInstance().showToast(getActivity(), mRes.getString(R.string.msg_err_50_13));
                return;
            }

            // A field that is empty or exactly "0" is rejected here; other bad amounts are left to
            // validSendAmount.
            if (etGiftSendMoney.getText().toString() == null || etGiftSendMoney.getText().toString().length() <= 0 || "0".equals(etGiftSendMoney.getText().toString())) {
                AppUiHelper.getInstance().showToast(getActivity(), mRes.getString(R.string.msg_err_50_06));
                return;
            }
            if (mPerson == null) {
                mPerson = new NamedResult();
                mPerson.setName(ContactsUtil.getInstance(getActivity().getApplicationContext()).getContactName(etPhoneNumber.getText().toString()));
                mPerson.compute(etPhoneNumber.getText().toString());
            }

            // Reruns the setup check so that checkUseablePoint below sees the current recipient.
            setPhoneNumberText();

            if (!checkUseablePoint())
                return;

            // Only a valid amount opens the send dialog; it receives the shown label, the raw
            // number, the formatted amount text, the sender number and the fee.
            if (validSendAmount()) {
                mDialogMessage = new TmoneyDialogGiftSendMessage(mainActivity, this);
                mDialogMessage.setSendGiftInfo(mIsPoint, etPhoneNumber.getText().toString(), getPhoneNumberNullCheck(), etGiftSendMoney.getText().toString(), mSenderUserNo, mFee);
                mDialogMessage.show();
            }
        } else if (v == btnSendUser) {
            if (mGiftRecentSelectDialog == null) {
                setSelectRecent();
            }
        } else if (v == mLoadBtn) {
            clickLoad();
        } else if (v == mTvAmount100 || v == mTvAmount1000 || v == mTvAmount10000) {
            // Each quick-amount view's tag holds the amount as a string, e.g. "1000".
            clickAmount(Integer.parseInt((String) v.getTag()));
        } else if (v == mTvNoticeTitle) {
            clickNoticeTitle(true);
        }
    }

    /**
     * Creates the helpers that setUI and the callbacks use; the host activity must be a
     * GiftMainActivity or the cast throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = (GiftMainActivity) getActivity();
        ReflectiveLogger.logPair(TAG, "setButtonClick onCreate  = " + 1111);
        mContext = getActivity().getApplicationContext();
        mTmoney = new UsimExecuterManager(mContext);
        mTmoneyData = TmoneyData.getInstance(mContext);
    }

    /**
     * Inflates without a parent and builds the non-cancelable progress dialog before setUI, which
     * may show it through onCheckedChanged.
     */
    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LayoutInflater menuInflater =
                (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = menuInflater.inflate(R.layout.gift_send_fragment, null);

        mTmoneyProgress = new LoadingDialog3(getActivity(), "");
        mTmoneyProgress.setCancelable(false);

        setUI();
        return mView;
    }

    /**
     * Takes the recent dialog's selected recipient; a null selection leaves mPerson null and the
     * field text unchanged, and the point check still runs.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dialog == mGiftRecentSelectDialog) {
            deSelectFavorite();
            mPerson = mGiftRecentSelectDialog.getSelectedRecipient();
            if (mPerson != null)
                setPhoneNumberText();

            checkUseablePoint();
            mGiftRecentSelectDialog = null;
        }
    }

    /**
     * Hides the soft keyboard whenever the screen pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        SoftKeyboard.hideKeyboardFromWindow(getActivity());
    }

    /**
     * Turns point request errors into UI: the codes I310000 and P300000 zero the shown balance,
     * P400010 shows the failure text and queries the balance again; button clicks are re-enabled
     * in every case.
     */
    @Override
    public void onReceivedPointError(String command, String resultMsg, String resultCode) {
        if (mTmoneyProgress != null)
            mTmoneyProgress.dismiss();

        ReflectiveLogger.logPair(TAG, "onReceivedPointError balance = " + mBalance);

        if (resultCode.equals("I310000") || resultCode.equals("P300000")) {
            mBalance = 0;
            mTvBalance.setText(NumberFormatHelper.fetchRounded(mBalance));
        } else if (resultCode.equals("P400010")) {
            showSendFailDialog(resultMsg);
            requestPoint();
        }
        mainActivity.setButtonClick(false);
    }

    /**
     * Dispatches on the command: the balance commands update mBalance only when the result code is
     * "0000", and P400010 is a point send that on "0000" saves the recipient, shows completion and
     * refreshes the balance.
     */
    @Override
    public void onReceivedPointResult(PointResult result) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (mTmoneyProgress != null)
            mTmoneyProgress.dismiss();

        String command = result.getCommand();
        if (command.equals("I310000") || command.equals("P300000")) {
            if (result.getResultCode().equals("0000")) {
                mBalance = NumberFormatHelper.parseFloorInt(result.getResultData().getPtuPoint());
            }
            ReflectiveLogger.logPair(TAG, "onReceivedPointResult balance = " + mBalance);

            // Runs even when the result code is not "0000", showing the previous balance again.
            mTvBalance.setText(NumberFormatHelper.fetchRounded(mBalance));

        } else if (command.equals("P400010")) {
            if (result.getResultCode().equals("0000")) {
                saveContactToRecentList();
                showSendCompleteDialog();
                requestPoint();
            } else {
                showSendFailDialog(result.getResultMessage());
            }
        }
        mainActivity.setButtonClick(false);
    }

    /**
     * The query only runs after a successful send, so its failure still ends in the completion
     * dialog.
     */
    @Override
    public void onReceivedSimpleSetupInfoError(String command, String resultMsg, String resultCode) {
        if (mTmoneyProgress != null)
            mTmoneyProgress.dismiss();
        showSendCompleteDialog();
        mainActivity.setButtonClick(false);
    }

    /**
     * For command A000121 it compares the recipient's status code with the locally stored one to
     * choose between the completion dialog and the setup invitation; other commands only re-enable
     * button clicks.
     */
    @Override
    public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult simpleSetupResult) {
        if (mTmoneyProgress != null)
            mTmoneyProgress.dismiss();

        if (simpleSetupResult.getCommand().equals(
                "A000121")) {

            String strRecvCode = simpleSetupResult.getResultData()
                    .getSendRecvStatusCode();   // 수신자 상태
            String recvMyCode = SetupInfoStore.getInstance(getActivity())
                    .readStoredString();    // 내 상태
            ReflectiveLogger.logPair(TAG, "TESendFragment recvMyCode  :  " + recvMyCode + " strRecvCode : " + strRecvCode);
            // The invitation is shown only when the stored code is not "20" and the recipient's
            // code is "30"; readStoredString must not return null.
            if ((recvMyCode.equals("20")
                    || !strRecvCode.equals("30"))) {
                showSendCompleteDialog();
            } else {
                showSimpleSetupInviteDialog();
            }
            saveContactToRecentList();
        }
        mainActivity.setButtonClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * When the phone field loses focus, builds mPerson from the typed text if none is selected,
     * then refreshes the label, setup check and point check.
     */
    OnFocusChangeListener mPhoneNumberFocusChange = new OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (mPerson == null) {
                    mPerson = new NamedResult();
                    mPerson.setName(ContactsUtil.getInstance(getActivity().getApplicationContext()).getContactName(etPhoneNumber.getText().toString()));
                    mPerson.compute(etPhoneNumber.getText().toString());

                }
                ReflectiveLogger.logPair(TAG, ">>>>>onFocusChange()");
                setPhoneNumberText();

                checkUseablePoint();
            }
        }
    };

    EditTextCustom.OnKeyPressListener mPhoneNumberKeyListener = new EditTextCustom.OnKeyPressListener() {
        @Override
        public void onKeyPressListener(int keyCode, KeyEvent event) {
            // The expression always evaluates to 4, the value of KeyEvent.KEYCODE_BACK, so only
            // the back key re-evaluates the step.
            if (keyCode == (Integer.parseInt("4") <= 5 ? 4 : 5)) {
                setPhoneNumber();
            }
        }
    };

    OnEditorActionListener mPhoneNumberEditorActionListener = new OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean isEnter = false;

            if (actionId == EditorInfo.IME_ACTION_DONE) { // 엔터
                isEnter = true;
            } else if (event != null) { // 엔터
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    isEnter = true;
                }
            }

            if (isEnter) {
                setPhoneNumber();
            }
            // Returning false leaves the key event unconsumed, so the default editor action still
            // runs.
            return false;
        }
    };


    EditTextCustom.OnKeyPressListener mGiftSendMoneyKeyListener = new EditTextCustom.OnKeyPressListener() {
        @Override
        public void onKeyPressListener(int keyCode, KeyEvent event) {
            // This condition also always evaluates to 4, KeyEvent.KEYCODE_BACK, so pressing back
            // in the amount field validates the amount.
            if (keyCode == (Integer.parseInt("4") > 3 ? 4 : 3)) {
                inputFinishGiftSendAmount();
            }
        }
    };

    /**
     * DONE or Enter in the amount field runs the same amount check as the back key, and the event
     * is left unconsumed.
     */
    OnEditorActionListener mGiftSendMoneyEditorActionListener = new OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean isEnter = false;

            if (actionId == EditorInfo.IME_ACTION_DONE) { // 엔터
                isEnter = true;
            } else if (event != null) { // 엔터
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    isEnter = true;
                }
            }

            if (isEnter) {
                inputFinishGiftSendAmount();
            }
            return false;
        }
    };

    /**
     * Keeps mSendAmt equal to the digits in the amount field after every edit, including the
     * programmatic setText calls elsewhere; a parse failure sets it to 0.
     */
    TextWatcher mSendAmtWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            ReflectiveLogger.logPair(TAG, new StringBuilder().append("###afterTextChanged = ").append(s.toString()).toString());
            try {
                String inputMoney = Utils.removeCharExceptNumber(s.toString());
                mSendAmt = Utils.getParseInt(inputMoney);
            } catch (Exception e) {
                mSendAmt = Utils.getParseInt(new String("0"));
            }
        }
    };

    /**
     * Every change to the phone field, typed or set in code, re-evaluates whether the send button
     * is shown.
     */
    TextWatcher mPhoneNumberWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            setPhoneNumber();
        }
    };

    /**
     * Never consumes the touch, so normal focus and cursor handling still follow.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        boolean isConsumed = false;

        if (v.getId() == R.id.etPhoneNumber) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Tapping a phone field that holds a chosen contact replaces the label with the
                // bare number, moves the cursor to the end and drops the selection, so the user
                // edits plain text.
                if (mPerson != null) {
                    if (mPerson.getResult() != null && !mPerson.getResult().equals("")) {
                        etPhoneNumber.setText(mPerson.getResult());
                    }
                    etPhoneNumber.setSelection(etPhoneNumber.getText().length());
                    etPhoneNumber.requestFocus();
                    deSelectFavorite();
                }
            }
        } else if (v.getId() == R.id.etGiftSendMoney) {
            // Tapping the amount field limits it to 6 characters and shows the amount without
            // formatting for editing, e.g. 5000 instead of the formatted text.
            InputFilter.LengthFilter filter = new InputFilter.LengthFilter(6);
            etGiftSendMoney.setFilters(new InputFilter[]{filter});
            if (mSendAmt > 0) {
                etGiftSendMoney.setText(String.valueOf(mSendAmt));
                etGiftSendMoney.setSelection(etGiftSendMoney.getText().length());
            }
        }

        return isConsumed;
    }

    /**
     * Closes the send dialog and hides the keyboard for both fields; called from complete() before
     * the result is handled.
     */
    public void tmoneyDialogGiftSendMessageFinish() {
        mDialogMessage.hideKeyboard();

        if (mDialogMessage != null) {
            mDialogMessage.dismiss();
            mDialogMessage = null;
        }

        SoftKeyboard.hideKeyboard(mainActivity, etGiftSendMoney);
        SoftKeyboard.hideKeyboard(mainActivity, etPhoneNumber);
    }

    /**
     * Packs the failure code and message into a Bundle for sendHandler, resolving a message from
     * the code when none was given, and re-enables button clicks.
     */
    @Override
    public void onTmoneyGiftSendFail(String code, String obj) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ReflectiveLogger.logPair(TAG, "onTmoneyGiftSendFail code = " + code);

        Message msg = Message.obtain();
        Bundle b = new Bundle();
        b.putString("what", code);
        b.putString("obj", obj);

        if (TextUtils.isEmpty(obj))
            b.putString("obj", unnamed.ErrorMessageResolver.resolveErrorMessage(getActivity(), code));

        msg.obj = b;
        sendHandler.sendMessage(msg);
        mainActivity.setButtonClick(false);
    }

    /**
     * Stores the new balance before posting, so sendHandler shows the post-send value; only "what"
     * = "0" is packed, with no message.
     */
    @Override
    public void onTmoneyGiftSendSuccess(String istrResultCode, String remainMoney,
                                        int beforeBalance, int afterBalance) {
        ReflectiveLogger.logPair(TAG, "onTmoneyGiftSendSuccess  BeforeBalance = " + beforeBalance + ", AfterBalance = " + afterBalance);
        mBalance = afterBalance;
        Message msg = Message.obtain();
        Bundle b = new Bundle();
        b.putString("what", "0");
        msg.obj = b;
        sendHandler.sendMessage(msg);
    }

    /**
     * Packs the balance-query failure for infoHandler, filling in a message resolved from the code
     * when obj is empty.
     */
    @Override
    public void onInfoFailure(String code, String obj) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ReflectiveLogger.logPair(TAG, "setButtonClick onCreate  = " + 5555);
        mainActivity.setButtonClick(false);

        Message msg = Message.obtain();
        Bundle b = new Bundle();
        b.putString("what", code);
        b.putString("obj", obj);

        if (TextUtils.isEmpty(obj))
            b.putString("obj", unnamed.ErrorMessageResolver.resolveErrorMessage(getActivity(), code));

        msg.obj = b;
        infoHandler.sendMessage(msg);
    }

    /**
     * Stores the queried balance and posts a success message so infoHandler updates the text.
     */
    @Override
    public void onInfoSuccess(String code, String obj, int balance) {
        mBalance = balance;
        ReflectiveLogger.logPair(TAG, "onTmoneyInfoSuccess");
        Message msg = Message.obtain();
        Bundle b = new Bundle();
        b.putString("what", "0");
        msg.obj = b;
        infoHandler.sendMessage(msg);
        mainActivity.setButtonClick(false);
    }

    /**
     * Created while the fragment is being constructed, so it runs on that thread's looper; it
     * always dismisses the progress dialog and updates the balance text only for a "0" result.
     */
    @SuppressLint("HandlerLeak")
    Handler infoHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle b = (Bundle) msg.obj;
            String result = b.getString("what");
            if (mTmoneyProgress != null)
                mTmoneyProgress.dismiss();

            if ("0".equals(result)) {
                mTvBalance.setText(NumberFormatHelper.fetchRounded(mBalance));
            }
        }
    };

    /**
     * Receives the gift-send callbacks' messages and runs the same success and failure flow as
     * completeTmoney, on the looper this fragment was constructed on.
     */
    @SuppressLint("HandlerLeak")
    Handler sendHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mTmoneyProgress != null)
                mTmoneyProgress.dismiss();

            // Refreshed before the result check, so after a failure mBalance still holds the
            // previous value and that is shown again.
            mTvBalance.setText(NumberFormatHelper.fetchRounded(mBalance));

            Bundle b = (Bundle) msg.obj;
            String result = b.getString("what");
            String strMsg = b.getString("obj");
            ReflectiveLogger.logPair(TAG, "sendHandler balance = " + mBalance);
            if ("0".equals(result)) {
                mainActivity.setButtonClick(false);
                saveContactToRecentList();

                if (isShowReviewPopup()) {
                    showSendCompleteDialog();
                } else {
                    if (mTmoneyData.isSimpleSetupRequired(AppConstants.MenuCode.REVIEW, AppConstants.StatusCode.SIMPLE_SETUP)) {
                        checkSimplSetupStatus();
                    } else {
                        showCompletePopup();
                    }
                }
            } else {
                showSendFailDialog(strMsg);
            }
        }
    };
}
