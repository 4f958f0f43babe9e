/*
 * Runs the NFC card screen: the REQ_TYPE extra read in updateUI decides whether onCreate wires a
 * history read, a load, an unconfirmed-transaction check or a charge-eligibility check. Tag
 * intents arrive in onNewIntent and are pushed into the mNFCTag subject. The chosen RxJava
 * pipeline then reads the card through NFCHelper and calls the server request classes in sequence.
 * Results reach the screen through mHandler, the progress and confirm dialogs, and finishResult.
 * Card number, balance and mIsCompelte are shared by these paths; once mIsCompelte is set, the
 * repeating tag hint stops and further tags are ignored.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.TMCR0009RequestDTO;
import com.fenlera.kscc.sslio.dto.request.TMCR0010RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0003RowDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0009ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0010ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0012ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0003ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.PRCG0005Instance;
import com.fenlera.kscc.sslio.instance.TMCR0009Instance;
import com.fenlera.kscc.sslio.instance.TMCR0010Instance;
import com.fenlera.kscc.sslio.instance.TMCR0012Instance;
import com.fenlera.kscc.sslio.instance.TRDR0003Instance;
import com.fenlera.kscc.sslio.instance.UCAD0001Instance;
import com.fenlera.svc.apply.webmember.activity.WebMemberActivity;
import com.fenlera.svc.load.prepaid.activity.LoadMethodChoiceActivity;
import com.fenlera.utils.NFCHelper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.InvocationTargetException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.LoadCompleteDialog;
import unnamed.CardHeader;
import com.fenlera.preferences.TmoneyData;
import unnamed.ChargeSubjectHolder;
import unnamed.TmoneyCardStore;
import unnamed.HexCodec;
import com.soldarix.utils.helper.DeviceActivityHelper;
import unnamed.TrackingActivity;
import com.fenlera.preferences.MemberData;
import unnamed.NfcContactWaitFragment;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import unnamed.ExtendedConfigRecord;
import unnamed.ViewHelper;
import unnamed.AppConstants;
import unnamed.ApiErrors;
import unnamed.TmoneyCardHistoryFragment;
import unnamed.ConfirmDialog;
import unnamed.DeviceInfo5;
import unnamed.LoadingDialog3;
import unnamed.PaymentGroupCodes;

/**
 * Hosts one fragment at a time in R.id.fl_tmoneycard: the tag-wait fragment until a card is read,
 * then the history fragment. While it waits, a delayed TMONEY_CARD_NFC_ERR_RETRY message repeats a
 * hint toast. Every place that sends that message removes the pending one first, so only one is
 * queued at a time.
 */
public class TmoneyCardMainActivity extends TrackingActivity {

    /**
     * Values expected in the REQ_TYPE extra. onCreate picks the LOAD, CHARGE_HOME or UNCONFIRM
     * pipelines by name and falls back to the history read for anything else, including null.
     * SELECT and USE only change the title or reuse stored card data in updateUI. REG and CHARGE
     * stop the history read after the card info step in checkReqType.
     */
    public final static String REQ_TYPE_SELECT = "SELECT";
    public final static String REQ_TYPE_REG = "REG";
    public final static String REQ_TYPE_LOAD = "LOAD";
    public final static String REQ_TYPE_CHARGE = "CHARGE";
    public final static String REQ_TYPE_CHARGE_HOME = "CHARGE_HOME";
    public final static String REQ_TYPE_USE = "USE";
    public final static String REQ_TYPE_UNCONFIRM = "UNCONFIRM";

    /**
     * Tag passed to ReflectiveLogger for every log line written by this screen.
     */
    private final String logTag = TmoneyCardMainActivity.class.getSimpleName();
    /* 기록 폴링 성공 */
    private final int TMONEY_CARD_INFO = 0x1000;
    /* 기록 폴링 에러 */
    private final int TMONEY_CARD_INFO_ERROR = 0x2000;
    /* 폴링 에러 재시도 이벤트 처리 */
    private final int TMONEY_CARD_NFC_ERR_RETRY = 2;
    /* nfc unsupport */
    private final int TMONEY_CARD_NFC_NOT_SUPPORT = 16;
    /**
     * Last fragment passed to switchContent. showNfcInfo shows hints only while it is the tag-wait
     * fragment, onNewIntent installs the wait fragment while it is still null, and onBackPressed
     * routes to the main screen when it is the history fragment.
     */
    private Fragment mCurrentFragment = null;
    private TextView mTvTitle = null;
    /**
     * Created lazily by showProgress; dismissProgress replaces it with whatever
     * AppUiHelper.dismissDialog returns.
     */
    private LoadingDialog3 mTmoneyProgress;
    /**
     * Single toast reused by showNfcInfo, so repeated hints replace the text of one toast instead
     * of queueing new ones.
     */
    private Toast toast;
    /**
     * Purse records converted by buildRecentList; null until the first card read or the
     * stored-card path in updateUI.
     */
    private ArrayList<ExtendedConfigRecord> mRecentList = null;
    /**
     * Rows from the TRDR0003 response; the error callback does not touch it, so after a failed
     * request it stays null or keeps the previous rows.
     */
    private ArrayList<ResultTRDR0003RowDTO> mResultCARowDTO = null;
    /**
     * One hex string per raw transaction record from buildTransList, sent as-is with the card
     * number in the TRDR0003 request built by postUI.
     */
    private String[] mStrTransData = null;
    /**
     * Shared by the NFC-off prompt, showDialog and showTMileageJoiner; each of these replaces the
     * reference, so the listeners that dismiss it act on whichever dialog was shown last.
     */
    private ConfirmDialog tmoneyDialog;
    /**
     * Set from the card read in subscribe and subscribe_unconfirm, from the CARD_NO entry of the
     * load bundle, or from TmoneyCardStore for CHARGE_HOME and USE; finishResult returns it as
     * TMONEY_CARD_NUMBER.
     */
    private String mTmoneyCardNo;
    /**
     * Card select response, set only in subscribe_unconfirm and sent by requestUCAD.
     */
    private String mTmoneyCardSelectRst;
    private String mTmoneyCardUsercode;
    /**
     * True when REQ_TYPE is REG; postUI then finishes with a result instead of querying history.
     */
    private boolean mIsRegTmoneycard = false;
    /**
     * Balance read from the card or from TmoneyCardStore; postUI_Charge blocks charging at 500000
     * or more, and getTmoneyCardBalance formats it for display.
     */
    private int mTmoneyCardBalance;
    // 기능 선택
    private String mReqType = null;
    // 기능 원본
    private String mReqTypeOri = null;
    // 완료 여부
    private boolean mIsCompelte = false;
    /****************************************************************
     |*                                                              *|
     |*                           Subject                            *|
     |*                                                              *|
     |***************************************************************/
    PublishSubject<Intent> mNFCTag = PublishSubject.create();
    /**
     * The four extras below are captured in updateUI and forwarded unchanged by
     * onChargeCheckSuccess.
     */
    private String mStrLoadFrom = null;
    private String mStrLoadMethod = null;
    private String mStrFee = null;
    private String mStrEasyLoadType = null;
    /**
     * Opens the system NFC settings from the NFC-off prompt after dismissing it; onResume checks
     * NFC again when the user comes back.
     */
    private View.OnClickListener leftClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            tmoneyDialog.dismiss();
            DeviceActivityHelper.startNfcSettings(TmoneyCardMainActivity.this);
        }
    };
    /**
     * Other button of the NFC-off prompt: closes the screen, which also clears the progress dialog
     * and the hint loop through the finish override.
     */
    private View.OnClickListener rightClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            tmoneyDialog.dismiss();
            finish();
        }
    };
    /****************************************************************
     |*                                                              *|
     |*                          Listener                            *|
     |*                                                              *|
     |***************************************************************/
    APIInstance.OnConnectionListener mTrdr0003Listener = new APIInstance.OnConnectionListener() {

        @Override
        public void onConnectionSuccess(String apiID, ResponseDTO responseDTO)
                throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Closes the progress dialog that postUI opened before sending the request.
            dismissProgress();

            // Stores the history rows and posts TMONEY_CARD_INFO, so the fragment switch runs on
            // the handler's thread rather than on whatever thread calls this listener.
            final TRDR0003ResponseDTO mdt = (TRDR0003ResponseDTO) responseDTO;
            mResultCARowDTO = mdt.getResponse().getRspDta();
            mHandler.getClass().getMethod("sendEmptyMessage",
                    new Class[]{int.class}).invoke(mHandler, TMONEY_CARD_INFO);
        }

        @Override
        public void onConnectionError(APIConstants.$EAPI_CONST apiID, String mResult, String mStatusCode)
                throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Posts TMONEY_CARD_INFO_ERROR, which mHandler treats like success: the history
            // fragment is still shown, with mResultCARowDTO left as it was.
            dismissProgress();

            // 결과 UI 변경
            mHandler.getClass().getMethod("sendEmptyMessage",
                    new Class[]{int.class}).invoke(mHandler, TMONEY_CARD_INFO_ERROR);

        }
    };
    /**
     * Handler created while the activity is constructed, so it is bound to that thread's looper,
     * normally the main one. As an anonymous inner class it references the activity, which is why
     * onPause, onStop, onBackPressed and finish remove the pending retry message.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                Bundle b = (Bundle) msg.obj;
                // Clearing the pending retry first keeps at most one hint message queued, whatever
                // message arrives.
                mHandler.getClass().getMethod("removeMessages",
                        new Class[]{int.class}).invoke(mHandler, TMONEY_CARD_NFC_ERR_RETRY);

                switch (msg.what) {
                    // 태깅 대기 안내를 반복함
                    case TMONEY_CARD_NFC_ERR_RETRY:
                        // Once a load completes or a result dialog has been shown, the loop ends
                        // here without rescheduling.
                        if (mIsCompelte) {
                            return;
                        }
                        String mStr = getResources()
                                .getClass()
                                .getMethod("getString",
                                        new Class[]{int.class})
                                .invoke(getResources(), R.string.tmoneycard_main_nfc_no_action)
                                .toString();
                        // Shown only while the tag-wait fragment is current; see showNfcInfo.
                        showNfcInfo(mStr);
                        // Reschedules itself after R.integer.nfc_card_timer_duration milliseconds;
                        // with a value of 5000, the hint would repeat every five seconds until the
                        // message is removed or mIsCompelte is set.
                        mHandler.getClass().getMethod("sendEmptyMessageDelayed",
                                new Class[]{int.class, long.class}).invoke(mHandler, TMONEY_CARD_NFC_ERR_RETRY, ((getResources()
                                .getClass()
                                .getMethod("getInteger",
                                        new Class[]{int.class})
                                .invoke(getResources(), R.integer.nfc_card_timer_duration))));
                        break;
                    // Shows the not-supported text and then falls into the same repeating hint
                    // loop through the retry code.
                    case TMONEY_CARD_NFC_NOT_SUPPORT: {
                        String mStr2 = getResources()
                                .getClass()
                                .getMethod("getString",
                                        new Class[]{int.class})
                                .invoke(getResources(), R.string.tmoneycard_main_nfc_not_support)
                                .toString();
                        showNfcInfo(mStr2);
                        mHandler.getClass().getMethod("sendEmptyMessageDelayed",
                                new Class[]{int.class, long.class}).invoke(mHandler, TMONEY_CARD_NFC_ERR_RETRY, ((getResources()
                                .getClass()
                                .getMethod("getInteger",
                                        new Class[]{int.class})
                                .invoke(getResources(), R.integer.nfc_card_timer_duration))));
                    }
                    break;
                    // Both outcomes of the TRDR0003 request show the history fragment, which
                    // receives the launching extras through switchContent; the public getters
                    // expose the lists built for it.
                    case TMONEY_CARD_INFO:
                    case TMONEY_CARD_INFO_ERROR:
                        // 기록 정보를 보여줌.
                        switchContent(TmoneyCardHistoryFragment.newInstance());
                        break;
                    default:
                }
            } catch (Throwable t) {
                // Checked exceptions from the reflective calls leave unchanged, without wrapping,
                // through sneakyThrow.
                throw sneakyThrow(t);
            }
        }
    };

    /****************************************************************
     |*                                                              *|
     |*                        Event Method                          *|
     |*                                                              *|
     |***************************************************************/

    /*
     *
     * 거래 내역 정보
     */
    private void buildTransList(ArrayList<byte[]> data) {
        // Turns each raw transaction record into a hex string kept in mStrTransData at the same
        // index; an empty list yields an empty array.
        try {
            mStrTransData = new String[((Integer) data.getClass().getMethod("size").invoke(data)).intValue()];
            int mHexLength = 9 * 6;
            if (((Integer) data.getClass().getMethod("size").invoke(data)).intValue() > 0) {
                // The copy below needs each record to hold at least 54 bytes and allows at most 20
                // records, since 20 × 54 = 1080 fills copyData. A shorter record or a 21st one
                // makes System.arraycopy throw, and that exception escapes through sneakyThrow.
                byte[] copyData = new byte[1080];
                Arrays.fill(copyData, (byte) 0);
                int mCopyPos = 0;
                for (int i = 0; i < ((Integer) data.getClass().getMethod("size").invoke(data)).intValue(); i++) {
                    byte[] temp = (byte[]) data.getClass().getMethod("get",
                            new Class[]{int.class}).invoke(data, i);

                    Class.forName("java.lang.System").getMethod("arraycopy",
                            new Class[]{Object.class, int.class, Object.class, int.class, int.class}).invoke(null, temp, 0, copyData, mCopyPos, mHexLength);
                    // Advances by one record width, so record i lands at offset i × 54: the third
                    // record starts at 108.
                    mCopyPos += mHexLength;
                    mStrTransData[i] = new String(HexCodec.toHexString(temp));
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /*
     *
     * 최근 거래 내역 정보
     */
    private void buildRecentList(ArrayList<CardHeader> readData) {
        try {
            // A fresh list on each call, so records from an earlier card are not carried over.
            mRecentList = new ArrayList<>();

            for (CardHeader data : readData) {

                ExtendedConfigRecord eRecord = new ExtendedConfigRecord();

                // Label and name both come from the type byte: a record with type "02" gets label
                // "02" and the charge word from getTagName. Sequence and counter go into version
                // and priority.
                eRecord.setLabel(data.hexTypeByte());
                eRecord.setVersion(data.readSequence());
                eRecord.setName(getTagName(data.hexTypeByte()));
                eRecord.setPriority(data.readCounter());

                mRecentList.getClass()
                        .getMethod("add",
                                new Class[]{Object.class})
                        .invoke(mRecentList, eRecord);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * 미확정 거래 정보를 조회함.
     */
    private Single<String> requestUCAD(ArrayList<byte[]> data) {
        // Hex-encodes each purse record, in list order, as one key of the UCAD0001 request.
        try {
            String[] mImplKey = new String[((Integer) data.getClass().getMethod("size").invoke(data)).intValue()];
            for (int i = 0; i < ((Integer) data.getClass().getMethod("size").invoke(data)).intValue(); i++) {
                String keyStr = HexCodec.toHexString((byte[]) data.getClass().getMethod("get",
                        new Class[]{int.class}).invoke(data, i));
                mImplKey[i] = new String(keyStr);
            }
            // These two values are read from NFCHelper at this point, after purseListByte has run
            // in subscribe_unconfirm, so they are whatever NFCHelper holds after those card steps.
            String strINITPUR_CHIP = NFCHelper.getInitPurchaseRst();
            String strPURGCOM_CHIP = NFCHelper.getPurseRstState();
            // The request starts on subscription. The Single finishes only when
            // CardLoadCompleteListener, which receives the emitter, signals it, and its String
            // ends up in showDialog.
            return Single.create(e -> new UCAD0001Instance(getApplicationContext(), new CardLoadCompleteListener(TmoneyCardMainActivity.this, e)).execute(mTmoneyCardNo, mTmoneyCardSelectRst, mImplKey, strPURGCOM_CHIP, strINITPUR_CHIP));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    // 카드 번호가 있으면 결제 카드 등록(PRCG0005) 후 진행
    private Single<Intent> requestRegCreditCard(Intent intent) {
        // Passes the tag intent straight through when the launching extras have no CARD_NO;
        // otherwise it registers the payment card with PRCG0005 before the load continues.
        try {
            Intent extrasIntent = getIntent();
            // getExtras() is null for an intent launched without extras, and b is dereferenced
            // right away, so this path expects extras to be present.
            Bundle b = (Bundle) extrasIntent.getClass().getMethod("getExtras").invoke(extrasIntent);

            final String cardNo = (String) b.getClass().getMethod("getString",
                    new Class[]{String.class}).invoke(b, "CARD_NO");
            // TextUtils.isEmpty treats both null and "" as empty, so either one skips
            // registration.
            if ((Boolean) Class.forName("android.text.TextUtils").getMethod("isEmpty",
                    new Class[]{CharSequence.class}).invoke(null, cardNo)) {
                return Single.create(e -> e.onSuccess(intent));
            }

            // Extras are read only when the Single is subscribed. CardLoadListener receives the
            // emitter, the stored account data and the tag intent.
            return Single.create(e -> {
                // Converts the flag and amounts for the server: LOAD_AUTO true with base 10000 and
                // amount 20000 sends "Y", "10000" and "20000"; missing values give "N", "0" and
                // "0".
                final String v = (Boolean) b.getClass().getMethod("getBoolean",
                        new Class[]{String.class}).invoke(b, "LOAD_AUTO") ? "Y" : "N";
                final int autoBaseAmount = ((Integer) b.getClass().getMethod("getInt",
                        new Class[]{String.class}).invoke(b, "LOAD_AUTO_BASE_AMOUNT")).intValue();
                final int autoAmount = ((Integer) b.getClass().getMethod("getInt",
                        new Class[]{String.class}).invoke(b, "LOAD_AUTO_AMOUNT")).intValue();
                TmoneyData data = TmoneyData.getInstance(TmoneyCardMainActivity.this);
                new PRCG0005Instance(TmoneyCardMainActivity.this,
                        new CardLoadListener(TmoneyCardMainActivity.this, data, e, intent)).execute(
                        (String) b.getClass().getMethod("getString", new Class[]{String.class}).invoke(b, "T_MVNO"),
                        (String) b.getClass().getMethod("getString", new Class[]{String.class}).invoke(b, "CRDT_CHEC_DVS_CD"),
                        (String) b.getClass().getMethod("getString", new Class[]{String.class}).invoke(b, "CARD_CMPL_CD"),
                        (String) b.getClass().getMethod("getString", new Class[]{String.class}).invoke(b, "CARD_NO"),
                        (String) b.getClass().getMethod("getString", new Class[]{String.class}).invoke(b, "T_PAY_EXDT"),
                        (String) b.getClass().getMethod("getString", new Class[]{String.class}).invoke(b, "T_PAY_PWD"),
                        (String) b.getClass().getMethod("getString", new Class[]{String.class}).invoke(b, "T_BIRTHDAY"),
                        (String) b.getClass().getMethod("getString", new Class[]{String.class}).invoke(b, "T_GENDER"),
                        (String) b.getClass().getMethod("getString", new Class[]{String.class}).invoke(b, "T_FOREIGNER"),
                        (String) b.getClass().getMethod("getString", new Class[]{String.class}).invoke(b, "CVC_NO"),
                        v,
                        (String) Class.forName("java.lang.Integer").getMethod("toString", new Class[]{int.class}).invoke(null, autoBaseAmount),
                        (String) Class.forName("java.lang.Integer").getMethod("toString", new Class[]{int.class}).invoke(null, autoAmount),
                        "",
                        AppConstants.ServiceInfo.infoField.getAppId()
                );
            });
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // 충전 초기화 요청 (TMCR0009)
    private Single<Bundle> requestInitLoad(Bundle b) {
        // Builds the TMCR0009 request from the bundle made by NFCHelper.initLoad and from the
        // launching extras. On success, the server's load APDU and trade number are added to that
        // same bundle for NFCHelper.load and requestLoad.
        try {
            ReflectiveLogger.logTagged(logTag, "TMCR0009 :: topupPlate");
            TMCR0009RequestDTO rd = new TMCR0009RequestDTO();
            rd.setPltCardNo((String) b.getClass().getMethod("getString", new Class[]{String.class}).invoke(b, "CARD_NO"));
            rd.setSlctRst((String) b.getClass().getMethod("getString", new Class[]{String.class}).invoke(b, "APDU_SELECT_CHIP_PLT"));
            rd.setiLoadRst((String) b.getClass().getMethod("getString", new Class[]{String.class}).invoke(b, "APDU_INIT_LOAD_CHIP"));
            rd.setTmcrNo(TmoneyData.getInstance(this).getTmcrNo());
            rd.setMbphNo(TmoneyData.getInstance(this).getMbphNo());
            rd.setUnicId(DeviceInfo5.getIccid(TmoneyCardMainActivity.this));
            Intent i = getIntent();
            String mPayMethod = (String) i.getClass().getMethod("getStringExtra", new Class[]{String.class}).invoke(i, "PAY_METHOD");
            // Pay methods "05", "40" and "02" are sent as "01". The A8/79 and B checks below see
            // the mapped value, so "05" ends in the card-info branch.
            if ((Boolean) Class.forName("android.text.TextUtils").getMethod("equals",
                    new Class[]{CharSequence.class, CharSequence.class}).invoke(null, mPayMethod, "05")
                    || (Boolean) Class.forName("android.text.TextUtils").getMethod("equals",
                    new Class[]{CharSequence.class, CharSequence.class}).invoke(null, mPayMethod, "40")
                    || (Boolean) Class.forName("android.text.TextUtils").getMethod("equals",
                    new Class[]{CharSequence.class, CharSequence.class}).invoke(null, mPayMethod, "02")
                    ) {
                mPayMethod = "01";
            }

            rd.setPymMnsTypCd(mPayMethod);
            Intent intent = getIntent();
            // Each missing amount extra counts as 0.
            int mAmount = ((Integer) intent.getClass().getMethod("getIntExtra", new Class[]{String.class, int.class}).invoke(intent, "AMOUNT", 0)).intValue();
            Intent intent2 = getIntent();
            int mDiscount = ((Integer) intent2.getClass().getMethod("getIntExtra", new Class[]{String.class, int.class}).invoke(intent2, "DISCOUNT_MILEAGE", 0)).intValue();
            Intent intent3 = getIntent();
            int mFee = ((Integer) intent3.getClass().getMethod("getIntExtra", new Class[]{String.class, int.class}).invoke(intent3, "FEE", 0)).intValue();
            rd.setChgAmt((Class.forName("java.lang.String").getMethod("format",
                    new Class[]{String.class, Object[].class}).invoke(null, "%d", new Object[]{Class.forName("java.lang.Integer").getMethod("valueOf", new Class[]{int.class}).invoke(null, mAmount)})).toString());
            rd.setSvcUtam((Class.forName("java.lang.String").getMethod("format",
                    new Class[]{String.class, Object[].class}).invoke(null, "%d", new Object[]{Class.forName("java.lang.Integer").getMethod("valueOf", new Class[]{int.class}).invoke(null, mFee)})).toString());
            // Payment is amount plus fee minus mileage discount: 10000 + 500 − 1000 sends "9500",
            // while ChgAmt stays "10000" and SvcUtam "500".
            rd.setPymAmt((Class.forName("java.lang.String").getMethod("format",
                    new Class[]{String.class, Object[].class}).invoke(null, "%d", new Object[]{Class.forName("java.lang.Integer").getMethod("valueOf", new Class[]{int.class}).invoke(null, mAmount + mFee - mDiscount)})).toString());
            rd.setUtamMnsCd("");
            // Payment info depends on the mapped method. "A8" or "79" sends INAPP_PAY_MEHTOD_VAL,
            // and a non-empty method starting with "B" sends PYM_INF. Anything else sends
            // CARD_CMPL_CD, CRDT_CHEC_DVS_CD and A (auto) or M joined by bars, so a manual load
            // with codes X and Y sends "X|Y|M".
            final String mPymInf = (String) (((Boolean) Class.forName("android.text.TextUtils").getMethod("equals", new Class[]{CharSequence.class, CharSequence.class}).invoke(null, mPayMethod,
                    "A8")
                    || (Boolean) Class.forName("android.text.TextUtils").getMethod("equals", new Class[]{CharSequence.class, CharSequence.class}).invoke(null, mPayMethod,
                    "79")) ?
                    getIntent().getClass().getMethod("getStringExtra", new Class[]{String.class}).invoke(getIntent(), "INAPP_PAY_MEHTOD_VAL") :
                    (!(Boolean) Class.forName("android.text.TextUtils").getMethod("isEmpty", new Class[]{CharSequence.class}).invoke(null, mPayMethod)
                            && (Boolean) mPayMethod.getClass().getMethod("startsWith", new Class[]{String.class}).invoke(mPayMethod, "B")) ?
                    getIntent().getClass().getMethod("getStringExtra", new Class[]{String.class}).invoke(getIntent(), "PYM_INF") :
                    Class.forName("java.lang.String").getMethod("format",
                            new Class[]{String.class, Object[].class}).invoke(null, "%s|%s|%s",
                            new Object[]{intent.getClass().getMethod("getStringExtra", new Class[]{String.class}).invoke(intent, "CARD_CMPL_CD"),
                                    intent.getClass().getMethod("getStringExtra", new Class[]{String.class}).invoke(intent, "CRDT_CHEC_DVS_CD"),
                                    (Boolean) intent.getClass().getMethod("getBooleanExtra", new Class[]{String.class, boolean.class}).invoke(intent, "LOAD_AUTO", false) ? "A" : "M"}));
            rd.setPymInf(mPymInf);
            // The server call starts when the Single is subscribed, its callbacks run on the main
            // thread, and the subscription is handed to addDisposable.
            return Single.create(e -> new TMCR0009Instance(TmoneyCardMainActivity.this)
                    .execute(rd)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::addDisposable)
                    .subscribe(
                            (TMCR0009ResponseDTO byteDTO) -> {
                                ReflectiveLogger.logTagged(logTag, "topupPlate::success");
                                String apdu = byteDTO.getResponse().getLoadApdu();
                                b.getClass().getMethod("putString",
                                        new Class[]{String.class, String.class}).invoke(b, "LOAD_APDU", apdu);
                                String bun = byteDTO.getResponse().getChgTrdNo();
                                b.getClass().getMethod("putString",
                                        new Class[]{String.class, String.class}).invoke(b, "TRANS_NO", bun);
                                e.onSuccess(b);
                            },
                            (error) -> {
                                // API errors are logged and passed to the Single, which brings
                                // them to the retry in subscribe_Load.
                                if (error instanceof ApiErrors.ApiException) {
                                    ReflectiveLogger.writeLog(logTag, (String) error.getClass().getMethod("toString").invoke(error));
                                    e.onError(error);
                                }
                            })
            );
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // 충전 결과 전송 (TMCR0010)
    private Single<Bundle> requestLoad(Bundle b) {
        // Reports the card's load response and the TMCR0009 trade number through TMCR0010. The
        // bundle passes on unchanged, so subscribe_Load receives it once the server accepts.
        try {
            ReflectiveLogger.logTagged(logTag, "TMCR0010 :: respondTopupResultPlate");
            TMCR0010RequestDTO rd = new TMCR0010RequestDTO();
            rd.setPltCardNo((String) b.getClass().getMethod("getString", new Class[]{String.class}).invoke(b, "CARD_NO"));
            rd.setLoadRst((String) b.getClass().getMethod("getString", new Class[]{String.class}).invoke(b, "APDU_RES_LOAD_CHIP"));
            rd.setChgTrdNo((String) b.getClass().getMethod("getString", new Class[]{String.class}).invoke(b, "TRANS_NO"));
            rd.setTmcrNo(TmoneyData.getInstance(this).getTmcrNo());
            rd.setMbphNo(TmoneyData.getInstance(this).getMbphNo());
            rd.setUnicId(DeviceInfo5.getIccid(this));
            return Single.create(e -> new TMCR0010Instance(TmoneyCardMainActivity.this)
                    .execute(rd)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::addDisposable)
                    .subscribe(
                            (TMCR0010ResponseDTO byteDTO) -> {
                                ReflectiveLogger.logTagged(logTag, "respondTopupResultPlate::success");
                                e.onSuccess(b);
                            },
                            (error) -> {
                                if (error instanceof ApiErrors.ApiException) {
                                    ReflectiveLogger.writeLog(logTag, (String) error.getClass().getMethod("toString").invoke(error));
                                    e.onError(error);
                                }
                            })
            );
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /*
     * 카드 NFC 이밴트 확인
     */
    private boolean checkReqType(NFCHelper.CardInfo cardInfo) throws Exception {
        // 등록이나 충전이 아닐 때만 다음 단계(거래 내역 조회)로 진행
        boolean isContinue = true;
        // For example, REQ_TYPE REG returns false here, so the filter in subscribe drops the card
        // and the purse and transaction lists are not read; postUI then finishes with RESULT_OK.
        if ((Boolean) Class.forName("android.text.TextUtils").getMethod("equals", new Class[]{CharSequence.class, CharSequence.class}).invoke(null, mReqType, REQ_TYPE_REG)
                || (Boolean) Class.forName("android.text.TextUtils").getMethod("equals", new Class[]{CharSequence.class, CharSequence.class}).invoke(null, mReqType, REQ_TYPE_CHARGE)) {
            isContinue = false;
        }

        // The pipeline's subscriber does not run for a dropped item, so the progress dialog is
        // closed here.
        if (!isContinue) {
            dismissProgress();
        }

        if ((Boolean) Class.forName("android.text.TextUtils").getMethod("equals", new Class[]{CharSequence.class, CharSequence.class}).invoke(null, mReqType, REQ_TYPE_CHARGE)) {
            // CHARGE checks charge eligibility with the balance just read from the card.
            postUI_Charge();
        } else if ((Boolean) Class.forName("android.text.TextUtils").getMethod("equals", new Class[]{CharSequence.class, CharSequence.class}).invoke(null, mReqType, REQ_TYPE_REG)) {
            postUI();
        }
        return isContinue;
    }

    /*
     * 카드 NFC 이밴트 확인
     */
    private boolean isLoadRequest(Intent intent) throws Exception {
        // The intent argument is not consulted; the result depends on mReqType alone.
        return (Boolean) Class.forName("android.text.TextUtils").getMethod("equals", new Class[]{CharSequence.class, CharSequence.class}).invoke(null, mReqType, REQ_TYPE_LOAD);
    }

    /*
     *
     * 결제 방법 값에 따라 결제수단 그룹 코드를 가져옴.
     */
    private String getPymMnsGrpCd(String key) {
        try {
            // Unknown or null keys keep the default group, since TextUtils.equals accepts null.
            String pcode = PaymentGroupCodes.DEFAULT_METHOD;

            if ((Boolean) Class.forName("android.text.TextUtils").getMethod("equals",
                    new Class[]{CharSequence.class, CharSequence.class}).invoke(null, key, "load_method_from_plate_easy")) {
                pcode = PaymentGroupCodes.PLATE_EASY;
            } else if ((Boolean) Class.forName("android.text.TextUtils").getMethod("equals",
                    new Class[]{CharSequence.class, CharSequence.class}).invoke(null, key, "load_method_from_plate_tmileage")) {
                pcode = PaymentGroupCodes.PLATE_TMILEAGE;
            }
            return pcode;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /*
     *
     * 거래 유형 코드에 따라 표시할 문자열을 가져옴.(최근거래 내역에 사용)
     */
    private String getTagName(String key) {
        try {
            // Maps the transaction type code to its display word: "01" payment, "02" charge, "03"
            // refund, and anything else, such as "04", other. A null key throws from
            // key.getClass().
            if ((Boolean) key.getClass().getMethod("equals",
                    new Class[]{Object.class}).invoke(key, "01")) {
                return "지불";
            } else if ((Boolean) key.getClass().getMethod("equals",
                    new Class[]{Object.class}).invoke(key, "02")) {
                return "충전";
            } else if ((Boolean) key.getClass().getMethod("equals",
                    new Class[]{Object.class}).invoke(key, "03")) {
                return "환불";
            }
            return "기타";
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /*
     *
     * 결제 결과를 메인에 전달
     */
    public void finishResult(int resultCode) {
        try {
            Intent intent = new Intent();
            // The card number goes back to the caller with any result code, including
            // RESULT_CANCELED from onBackPressed.
            intent.getClass().getMethod("putExtra",
                    new Class[]{String.class, String.class}).invoke(intent, "TMONEY_CARD_NUMBER", mTmoneyCardNo);
            // The result has to be set before finish for the caller to receive it.
            setResult(resultCode, intent);
            finish();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /*
     * 충전 가능 여부 확인 (TMCR0012)
     */
    public void postUI_Charge() {
        try {
            String mTmcrNo = TmoneyData.getInstance(this).getTmcrNo();

            ReflectiveLogger.logTagged(logTag, "TMCR0\u3163012 :: enableCheckTopupPlate");

            // Balances of 500000 or more stop here with a dialog formatted with 50: 499999
            // proceeds, 500000 does not. showDialog also sets mIsCompelte.
            if (mTmoneyCardBalance >= 500000) {
                showDialog(getString(R.string.tmoneycard_load_over, (Class.forName("java.lang.Integer").getMethod("valueOf", new Class[]{int.class}).invoke(null, 50))));
                return;
            }
            // Stores the card number in TmoneyCardStore, where a later CHARGE_HOME launch reads it
            // back in onCreate.
            TmoneyCardStore.getInstance().setCardNo(mTmoneyCardNo);
            String mBuinUserCd = MemberData.getInstance(this).getUserCode();
            // The balance is sent as a plain decimal string, for example 12300 as "12300".
            String mCrdBal = (Class.forName("java.lang.String").getMethod("format",
                    new Class[]{String.class, Object[].class}).invoke(null, "%d", new Object[]{Class.forName("java.lang.Integer").getMethod("valueOf", new Class[]{int.class}).invoke(null, mTmoneyCardBalance)})).toString();
            // The group code comes from the load_method_from_plate_method_value extra through
            // getPymMnsGrpCd.
            String mbankCd = getPymMnsGrpCd(getIntent().getStringExtra("load_method_from_plate_method_value"));

            showProgress();

            // Results arrive on the main thread and go to onChargeCheckSuccess or
            // onChargeCheckError, both of which close the progress dialog opened above.
            new TMCR0012Instance(this)
                    .execute(mTmcrNo, mBuinUserCd, mTmoneyCardNo, mCrdBal, mbankCd)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::addDisposable)
                    .subscribe(
                            this::onChargeCheckSuccess,
                            this::onChargeCheckError);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void postUI() {
        try {
            ReflectiveLogger.logTagged(logTag, "postUI");
            // Registration only needed the card read, so the screen returns RESULT_OK (−1) with
            // the card number.
            if (mIsRegTmoneycard) {
                finishResult(-1);
                return;
            }
            showProgress();
            // The TRDR0003 request carries the card number and the hex records from
            // buildTransList; its listener closes the progress dialog and posts to mHandler.
            final Runnable runnable = () -> new TRDR0003Instance(TmoneyCardMainActivity.this.getApplicationContext(), AppConstants.ServerInfo.appInfo.getAppId(), AppConstants.ServerInfo.appInfo.getAppKey(),
                    mTrdr0003Listener).execute(mTmoneyCardNo, mStrTransData); // 거래 기록.
            // On the main looper the request moves to a new thread; on any other thread it runs in
            // place. Both the success callback of subscribe and updateUI reach this point on the
            // main thread.
            if (Class.forName("android.os.Looper").getMethod("myLooper").invoke(null)
                    == Class.forName("android.os.Looper").getMethod("getMainLooper").invoke(null)) { // 메인 쓰레드에서 호출
                Thread thread = new Thread(runnable);
                thread.getClass().getMethod("start").invoke(thread);
            } else {
                runnable.getClass().getMethod("run").invoke(runnable); // 다른 쓰레드에서 호출
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void postUI_LoadComplete() {

        ReflectiveLogger.logTagged(logTag, "postUI_LoadComplete");
        // Set before the dialog, so the hint loop stops and onNewIntent ignores further tags while
        // the result is shown.
        mIsCompelte = true;

        //dialog 설정
        mLoadCompleteDialog = new LoadCompleteDialog(this, getString(R.string.load_msg_success), getString(R.string.tmoneycard_load_complte2), (new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mLoadCompleteDialog = (LoadCompleteDialog) AppUiHelper.getInstance().dismissDialog(mLoadCompleteDialog);

                AppUiHelper.getInstance().startActivityWithTransition(TmoneyCardMainActivity.this, MainActivity.class, true, true);
                TmoneyCardMainActivity.this.finish();
            }

        }), getString(R.string.btn_check), new View.OnClickListener() { // 확인
            @Override
            public void onClick(View v) {
                mLoadCompleteDialog = (LoadCompleteDialog) AppUiHelper.getInstance().dismissDialog(mLoadCompleteDialog);
                finish();

                AppUiHelper.getInstance().startActivityWithTransition(TmoneyCardMainActivity.this, MainActivity.class, true, true);
            }
        });

        // Back and outside touches cannot close it, so one of its buttons must be pressed to
        // leave.
        mLoadCompleteDialog.setCancelable(false);
        mLoadCompleteDialog.setCanceledOnTouchOutside(false);

        mLoadCompleteDialog.show();
    }

    /*
     *
     * NFC 대기 화면에서 안내 토스트를 보여줌.
     */
    private void showNfcInfo(String msg) {
        try {
            // Hints belong only to the tag-wait screen; on the history screen they are dropped.
            if (!(mCurrentFragment instanceof NfcContactWaitFragment)) {
                return;
            }

            // The first call creates the toast; later calls reuse it, so the text set below
            // replaces the previous hint.
            if (toast == null) {
                toast = AppUiHelper.getInstance().showToast(getApplicationContext(), msg);
            }

            toast.getClass().getMethod("setText",
                    new Class[]{CharSequence.class}).invoke(toast, msg);
            toast.getClass().getMethod("show").invoke(toast);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /*
     *
     * 프래그먼트 전체 화면 전환
     */
    private void switchContent(Fragment currentFragment) {
        try {
            // Recorded before the transaction, so showNfcInfo, onNewIntent and onBackPressed see
            // the new fragment at once.
            mCurrentFragment = currentFragment;
            Intent intent = getIntent();
            // The fragment receives the launching intent's extras as its arguments.
            Bundle args = (Bundle) intent.getClass().getMethod("getExtras").invoke(intent);
            currentFragment.getClass().getMethod("setArguments",
                    new Class[]{Bundle.class}).invoke(currentFragment, args);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = (FragmentTransaction) fragmentManager.getClass().getMethod("beginTransaction").invoke(fragmentManager);
            // Replace removes whatever fragment was in R.id.fl_tmoneycard; the tag "tmoneycard" is
            // reused for every fragment.
            ft = (FragmentTransaction) ft.getClass().getMethod("replace",
                    new Class[]{int.class, Fragment.class, String.class}).invoke(ft, R.id.fl_tmoneycard, currentFragment, "tmoneycard");
            // commitAllowingStateLoss lets mHandler switch fragments after the state has been
            // saved, where commit would throw IllegalStateException.
            ft.getClass().getMethod("commitAllowingStateLoss").invoke(ft);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /****************************************************************
     |*                                                              *|
     |*                              Event                           *|
     |*                                                              *|
     |***************************************************************/

    public String getTmoneyCardBalance() {
        try {
            // Groups thousands with the locale's separator: 1234567 becomes "1,234,567" where that
            // separator is a comma, and 0 becomes "0".
            DecimalFormat formatter = new DecimalFormat("###,###");
            return (String) formatter.getClass().getMethod("format",
                    new Class[]{long.class}).invoke(formatter, (long) mTmoneyCardBalance);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getTmoneyCardNo() {
        return mTmoneyCardNo;
    }

    public String getTmoneyCardUsercode() {
        return mTmoneyCardUsercode;
    }

    /**
     * Null until buildRecentList has run.
     */
    public ArrayList<ExtendedConfigRecord> getRecentList() {
        return mRecentList;
    }

    /**
     * Null until a TRDR0003 response has arrived.
     */
    public ArrayList<ResultTRDR0003RowDTO> getTransList() {
        return mResultCARowDTO;
    }

    /**
     * REQ_TYPE_ORI extra as read by updateUI; onChargeCheckSuccess forwards the same value.
     */
    public String getReqTypeOri() {
        return mReqTypeOri;
    }

    /****************************************************************
     |*                                                              *|
     |*                         Override                             *|
     |*                                                              *|
     |***************************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // The layout must be set before the views below are looked up and before updateUI
            // changes the title and fragment.
            setContentView(R.layout.tmoneycard_main_activity);

            mTvTitle = (TextView) findViewById(R.id.tv_title);

            View leftButton = findViewById(R.id.btn_left);
            if (leftButton != null) {
                leftButton.getClass().getMethod("setOnClickListener",
                        new Class[]{View.OnClickListener.class}).invoke(leftButton, (View.OnClickListener) v -> TmoneyCardMainActivity.this.onBackPressed());
            }
            // updateUI fills mReqType from the REQ_TYPE extra, so it must run before the branch
            // below reads it.
            updateUI();

            // 기능에 따른 NFC 태그 처리 구독.
            if ((Boolean) Class.forName("android.text.TextUtils").getMethod("equals", new Class[]{CharSequence.class, CharSequence.class}).invoke(null, mReqType, REQ_TYPE_LOAD)) {
                // 충전에 대한 이밴트 처리.
                subscribe_Load();
            } else if ((Boolean) Class.forName("android.text.TextUtils").getMethod("equals", new Class[]{CharSequence.class, CharSequence.class}).invoke(null, mReqType, REQ_TYPE_CHARGE_HOME)) {
                // 저장된 카드 번호로 충전 확인.
                mTmoneyCardNo = TmoneyCardStore.getInstance().getCardNo();
                // CHARGE_HOME needs no tag: the card number held by TmoneyCardStore is checked
                // right away.
                postUI_Charge();
            } else if ((Boolean) Class.forName("android.text.TextUtils").getMethod("equals", new Class[]{CharSequence.class, CharSequence.class}).invoke(null, mReqType, REQ_TYPE_UNCONFIRM)) {
                // 이전 거래 미확정 처리.
                subscribe_unconfirm();
            } else {
                // 기록 폴링
                subscribe();
            }

            // Styling is applied to the whole content view once the layout and title are in place.
            ViewHelper.forActivity(this).applyStyle((ViewGroup) findViewById(android.R.id.content));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    protected void onPause() {
        try {
            // Stops the hint loop while the screen is not in front; onResume starts it again.
            if (mHandler != null) {
                mHandler.getClass().getMethod("removeMessages",
                        new Class[]{int.class}).invoke(mHandler, TMONEY_CARD_NFC_ERR_RETRY);
            }

            // Foreground dispatch is turned off before super.onPause, pairing with the enable in
            // onResume.
            NFCHelper.disableNFCInForeground(this);
            super.onPause();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // Foreground dispatch routes tag intents to this activity, where onNewIntent feeds
            // them to mNFCTag.
            NFCHelper.enableNFCInForeground(this, TmoneyCardMainActivity.class);

            // With NFC off, the prompt is shown and the hint loop is not started; the settings
            // button leads back here through onResume.
            if (!NFCHelper.isNFCUseCheck(this)) {
                tmoneyDialog = AppUiHelper.getInstance().showTwoButtonDialog(
                        this,
                        getString(R.string.msg_err_40_00),
                        rightClickListener,
                        leftClickListener,
                        getString(R.string.btn_cancel),
                        getString(R.string.nfc_main_btn_setting),
                        false);
                return;
            }
            // Restarts the hint loop from scratch; the first hint appears nfc_card_timer_duration
            // milliseconds after resuming.
            if (mHandler != null) {
                mHandler.getClass().getMethod("removeMessages",
                        new Class[]{int.class}).invoke(mHandler, TMONEY_CARD_NFC_ERR_RETRY);
                mHandler.getClass().getMethod("sendEmptyMessageDelayed",
                        new Class[]{int.class, long.class}).invoke(mHandler, TMONEY_CARD_NFC_ERR_RETRY, ((getResources()
                                  .getClass()
                                  .getMethod("getInteger",
                                          new Class[]{int.class})
                                  .invoke(getResources(), R.integer.nfc_card_timer_duration))));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        try {
            super.onNewIntent(intent);

            // Shows the tag-wait fragment when none is set yet, as after the stored-card path in
            // updateUI, which returns before installing it.
            if (mCurrentFragment == null) {
                switchContent(NfcContactWaitFragment.newInstance());
            }

            // Only tag intents go on, and none once mIsCompelte is set. Whichever pipeline
            // onCreate subscribed handles them; with CHARGE_HOME none was subscribed, and a
            // PublishSubject drops items that nobody observes.
            if (NFCHelper.intentCheck(intent) && !mIsCompelte) {
                ReflectiveLogger.logPair(logTag, (String) intent.getClass().getMethod("getAction").invoke(intent));
                mNFCTag.onNext(intent);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    protected void onStop() {
        try {
            // Clears the hint loop when the screen is no longer visible.
            if (mHandler != null) {
                mHandler.getClass().getMethod("removeMessages",
                        new Class[]{int.class}).invoke(mHandler, TMONEY_CARD_NFC_ERR_RETRY);
            }
            super.onStop();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // super.onBackPressed finishes the activity first; the steps below still run and
            // decide the result and the next screen.
            super.onBackPressed();
            if (mHandler != null) {
                mHandler.getClass().getMethod("removeMessages",
                        new Class[]{int.class}).invoke(mHandler, TMONEY_CARD_NFC_ERR_RETRY);
            }

            // During a load, back leaves without setting a result or opening another screen.
            if ((Boolean) Class.forName("android.text.TextUtils").getMethod("equals", new Class[]{CharSequence.class, CharSequence.class}).invoke(null, mReqType, REQ_TYPE_LOAD)) {
                return;
            }
            // Other modes return RESULT_CANCELED with the card number. UNCONFIRM then opens the
            // load method choice, and the history screen opens MainActivity.
            finishResult(Activity.RESULT_CANCELED);

            if ((Boolean) Class.forName("android.text.TextUtils").getMethod("equals", new Class[]{CharSequence.class, CharSequence.class}).invoke(null, mReqType, REQ_TYPE_UNCONFIRM)) {
                Intent intent = new Intent(this, LoadMethodChoiceActivity.class);
                intent.getClass().getMethod("putExtra",
                        new Class[]{String.class, String.class}).invoke(intent, "load_method_from", "load_method_from_plate");
                startActivity(intent);
                overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
            } else if (mCurrentFragment instanceof TmoneyCardHistoryFragment) {
                AppUiHelper.getInstance().startActivityWithTransition(this, MainActivity.class, true, true);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void finish() {
        try {
            // Every exit, including finishResult and the dialog buttons, passes here, so the
            // progress dialog and the hint loop are cleared once the activity is finishing.
            super.finish();
            dismissProgress();

            if (mHandler != null) {
                mHandler.getClass().getMethod("removeMessages",
                        new Class[]{int.class}).invoke(mHandler, TMONEY_CARD_NFC_ERR_RETRY);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /****************************************************************
     |*                                                              *|
     |*                              Rx                              *|
     |*                                                              *|
     |***************************************************************/
    @SuppressWarnings("unchecked")
    private void subscribe() {
        // History pipeline: read the card info and record its number and balance, let checkReqType
        // stop REG and CHARGE, then read the purse and transaction lists and build the data postUI
        // needs.
        mNFCTag.doOnNext(value -> ReflectiveLogger.logTagged(logTag, "platecard :: NFCTag"))
                .filter(NFCHelper::intentCheck)
                .doOnNext(value -> showProgress())
                .flatMapSingle(value -> NFCHelper.info())
                .doOnNext(cardInfo -> mHandler.getClass().getMethod("removeMessages",
                        new Class[]{int.class}).invoke(mHandler, TMONEY_CARD_NFC_ERR_RETRY))
                .doOnNext(cardInfo -> mTmoneyCardNo = cardInfo.cardNo)
                .doOnNext(cardInfo -> mTmoneyCardBalance = cardInfo.balance)
                .filter(cardInfo -> checkReqType(cardInfo))
                .flatMapSingle(cardInfo -> NFCHelper.purseList())
                .doOnNext(list -> buildRecentList(list))
                .flatMapSingle(list -> NFCHelper.transList())
                .doOnNext(list -> buildTransList(list))
                .observeOn(AndroidSchedulers.mainThread())
                .retry((count, throwable) -> {
                    // Returning true for every error resubscribes to mNFCTag, so the failing tag
                    // is not replayed and the screen waits for the next tag while onError_Tagging
                    // restarts the hint loop. Errors pass observeOn first, so this runs on the
                    // main thread.
                    dismissProgress();
                    onError_Tagging(throwable);
                    return true;
                })
                .doOnSubscribe(this::addDisposable)
                .subscribe(list -> {
                            // Reached for each card that passes checkReqType and whose lists were
                            // read.
                            dismissProgress();
                            postUI();
                        },
                        e -> {
                            dismissProgress();
                            onError_Tagging(e);
                        });
    }

    @SuppressWarnings("unchecked")
    private void subscribe_Load() {
        // The user code is read from TmoneyCardStore once, when the pipeline is built in onCreate.
        final String userCode = TmoneyCardStore.getInstance().getUserCode();
        // Load pipeline: register the payment card if one was supplied, start the load on the
        // card, get the load APDU from TMCR0009, apply it with NFCHelper.load, then report through
        // TMCR0010; each step passes the same bundle on.
        mNFCTag.doOnNext(value -> ReflectiveLogger.logTagged(logTag, "platecard :: NFCTag & Load"))
                .filter(NFCHelper::intentCheck)
                .filter(intent -> isLoadRequest(intent))
                .doOnNext(value -> showProgress(getString(R.string.tmoneycard_charge_ing)))
                .doOnNext(value -> mHandler.getClass().getMethod("removeMessages",
                        new Class[]{int.class}).invoke(mHandler, TMONEY_CARD_NFC_ERR_RETRY))
                .flatMapSingle(intent -> requestRegCreditCard(intent))
                .flatMapSingle(intent -> {
                    Intent i = getIntent();
                    // The amount comes from the launching AMOUNT extra, or 0 when it is absent,
                    // not from the tag intent.
                    return NFCHelper.initLoad(userCode, (Integer) i.getClass().getMethod("getIntExtra",
                            new Class[]{String.class, int.class}).invoke(i, "AMOUNT", 0));
                })
                .doOnNext(bundle -> mTmoneyCardNo = (String) bundle.getClass().getMethod("getString",
                        new Class[]{String.class}).invoke(bundle, "CARD_NO"))
                .flatMapSingle(bundle -> requestInitLoad(bundle))
                .flatMapSingle(bundle -> NFCHelper.load(bundle))
                .flatMapSingle(bundle -> requestLoad(bundle))
                .retry((count, throwable) -> {
                    // No observeOn comes before this retry, so it runs on the thread that
                    // delivered the error; returning true keeps the pipeline waiting for another
                    // tag.
                    dismissProgress();
                    onError_Load(throwable);
                    return true;
                })
                .doOnSubscribe(this::addDisposable)
                .subscribe(data -> {
                            // On completion the dialog is shown first, which sets mIsCompelte;
                            // then the store is flagged completed and reset, in that order.
                            dismissProgress();
                            postUI_LoadComplete();
                            TmoneyCardStore.getInstance().setCompleted(true);
                            TmoneyCardStore.getInstance().reset();
                        },
                        e -> {
                            dismissProgress();
                            onError_Load(e);
                        });
    }

    @SuppressWarnings("unchecked")
    private void subscribe_unconfirm() {
        // Unconfirmed-transaction pipeline: read the card info including the select result, read
        // the purse records as raw bytes, and send them through requestUCAD; the returned String
        // is shown in a dialog.
        mNFCTag.doOnNext(value -> ReflectiveLogger.logTagged(logTag, "platecard :: NFCTag"))
                .filter(NFCHelper::intentCheck)
                .doOnNext(value -> showProgress())
                .flatMapSingle(value -> NFCHelper.info())
                .doOnNext(cardInfo -> mHandler.getClass().getMethod("removeMessages",
                        new Class[]{int.class}).invoke(mHandler, TMONEY_CARD_NFC_ERR_RETRY))
                .doOnNext(cardInfo -> mTmoneyCardNo = cardInfo.cardNo)
                .doOnNext(cardInfo -> mTmoneyCardBalance = cardInfo.balance)
                .doOnNext(cardInfo -> mTmoneyCardSelectRst = cardInfo.selRst)
                .flatMapSingle(value -> NFCHelper.purseListByte())
                .flatMapSingle(arrayList -> requestUCAD(arrayList))
                .observeOn(AndroidSchedulers.mainThread())
                .retry((count, throwable) -> {
                    // Same retry rule as subscribe: errors are reported and the pipeline waits for
                    // the next tag.
                    dismissProgress();
                    onError_Tagging(throwable);
                    return true;
                })
                .doOnSubscribe(this::addDisposable)
                .subscribe(msg -> {
                            dismissProgress();
                            // showDialog sets mIsCompelte, so later tags are ignored, and its
                            // button leads through onBackPressed to the load method choice screen.
                            showDialog(msg);
                        },
                        e -> onError_Tagging(e));
    }

    public void showProgress() {
        // No message means the default loading text.
        showProgress(null);
    }

    public void showProgress(String mStr) {
        try {
            // A null or empty message falls back to indicator_loading.
            if ((Boolean) Class.forName("android.text.TextUtils").getMethod("isEmpty", new Class[]{CharSequence.class}).invoke(null, mStr)) {
                mStr = getString(R.string.indicator_loading);
            }
            // The dialog is created once, with the message of the call that creates it.
            if (mTmoneyProgress == null) {
                mTmoneyProgress = new LoadingDialog3(this, mStr);
            }
            if (mTmoneyProgress.isShowing()) {
                mTmoneyProgress.dismiss();
            } else if (mTmoneyProgress != null) {
                mTmoneyProgress.setCancelable(false);
                mTmoneyProgress.show();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void dismissProgress() {
        // The returned value replaces the field, so showProgress creates a new dialog whenever the
        // helper returns null.
        mTmoneyProgress = (LoadingDialog3) AppUiHelper.getInstance().dismissDialog(mTmoneyProgress);
    }

    public void showDialog(String message) {
        // 엑세스 실패 기타 예외처리 상태에 대한 메시지 처리
        mIsCompelte = true;
        // The confirm button closes the dialog and runs onBackPressed, which finishes with
        // RESULT_CANCELED and may open the next screen.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tmoneyDialog.dismiss();
                onBackPressed();

            }
        };

        // Any dialog in tmoneyDialog is closed first, so only the newest message stays on screen.
        if (tmoneyDialog != null) {
            if (tmoneyDialog.isShowing()) {
                tmoneyDialog.dismiss();
            }
            tmoneyDialog = null;
        }

        tmoneyDialog = new ConfirmDialog(this,
                message,
                clickListener,
                getString(R.string.btn_check));
        // Touches outside the dialog do not close it.
        tmoneyDialog.setCanceledOnTouchOutside(false);
        tmoneyDialog.show();
    }

    public void showTMileageJoiner(boolean isFinish) {
        // Uses the default joiner message.
        showTMileageJoiner(getString(R.string.tmoneycard_monthly_tmileagejoiner), isFinish);
    }

    public void showTMileageJoiner(String msg, final boolean isFinish) {
        // Closes any current tmoneyDialog before showing the joiner prompt.
        if (tmoneyDialog != null && tmoneyDialog.isShowing()) {
            tmoneyDialog.dismiss();
        }

        // These local listeners shadow the fields of the same name; this one closes the prompt and
        // finishes only when isFinish is true.
        View.OnClickListener rightClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tmoneyDialog != null && tmoneyDialog.isShowing()) {
                    tmoneyDialog.dismiss();
                }
                tmoneyDialog = null;
                if (isFinish) finish();
            }
        };

        // Opens WebMemberActivity with REQ_TYPE 1 and finishes this screen.
        View.OnClickListener leftClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (tmoneyDialog != null && tmoneyDialog.isShowing()) {
                        tmoneyDialog.dismiss();
                    }
                    tmoneyDialog = null;

                    Intent webIntent = new Intent(getApplicationContext(), WebMemberActivity.class);
                    webIntent.getClass().getMethod("putExtra",
                            new Class[]{String.class, int.class}).invoke(webIntent, "REQ_TYPE", 1);
                    startActivity(webIntent);

                    overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                    finish();
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }
        };

        tmoneyDialog = AppUiHelper.getInstance()
                .showTwoButtonDialog(this, msg, rightClickListener,
                        leftClickListener,
                        getString(R.string.btn_cancel),
                        getString(R.string.web_member_join),
                        false);
    }

    public void updateUI() {
        try {
            Intent intent = getIntent();
            // Extras are read again on each call, so every mode field matches the current
            // launching intent.
            mReqType = (String) intent.getClass().getMethod("getStringExtra", new Class[]{String.class}).invoke(intent, "REQ_TYPE");
            Intent intent2 = getIntent();
            mReqTypeOri = (String) intent2.getClass().getMethod("getStringExtra", new Class[]{String.class}).invoke(intent2, "REQ_TYPE_ORI");
            final boolean isReg = (Boolean) Class.forName("android.text.TextUtils").getMethod("equals",
                    new Class[]{CharSequence.class, CharSequence.class}).invoke(null, mReqType, REQ_TYPE_REG);
            // REG also selects the management title and makes postUI finish right after the card
            // read.
            mIsRegTmoneycard = isReg;
            Intent intent3 = getIntent();
            mStrLoadFrom = (String) intent3.getClass().getMethod("getStringExtra", new Class[]{String.class}).invoke(intent3, "load_method_from");
            Intent intent4 = getIntent();
            mStrLoadMethod = (String) intent4.getClass().getMethod("getStringExtra", new Class[]{String.class}).invoke(intent4, "load_method_from_plate_method_value");
            Intent intent5 = getIntent();
            mStrFee = (String) intent5.getClass().getMethod("getStringExtra", new Class[]{String.class}).invoke(intent5, "CARD_FEE");
            Intent intent6 = getIntent();
            mStrEasyLoadType = (String) intent6.getClass().getMethod("getStringExtra", new Class[]{String.class}).invoke(intent6, "easy_load_type");
            // The title is chosen in layers: the REG or default title, then SELECT, then the
            // charge, load or unconfirm title overrides it; REQ_TYPE LOAD ends with the load
            // title.
            if (mIsRegTmoneycard) {
                mTvTitle.getClass().getMethod("setText",
                        new Class[]{CharSequence.class}).invoke(mTvTitle, getResources()
                        .getClass()
                        .getMethod("getString",
                                new Class[]{int.class})
                        .invoke(getResources(), R.string.tmoneycard_leftmenu_management));
            } else {
                mTvTitle.getClass().getMethod("setText",
                        new Class[]{CharSequence.class}).invoke(mTvTitle, getResources()
                        .getClass()
                        .getMethod("getString",
                                new Class[]{int.class})
                        .invoke(getResources(), R.string.tmoneycard_history_from_main));
            }

            if ((Boolean) Class.forName("android.text.TextUtils").getMethod("equals", new Class[]{CharSequence.class, CharSequence.class}).invoke(null, mReqType, REQ_TYPE_SELECT)) {
                mTvTitle.getClass().getMethod("setText",
                        new Class[]{CharSequence.class}).invoke(mTvTitle, getResources()
                        .getClass()
                        .getMethod("getString",
                                new Class[]{int.class})
                        .invoke(getResources(), R.string.nfc_input_passcode_title));
            }

            if ((Boolean) Class.forName("android.text.TextUtils").getMethod("equals", new Class[]{CharSequence.class, CharSequence.class}).invoke(null, mReqType, REQ_TYPE_CHARGE)
                    || (Boolean) Class.forName("android.text.TextUtils").getMethod("equals", new Class[]{CharSequence.class, CharSequence.class}).invoke(null, mReqType, REQ_TYPE_CHARGE_HOME)) {
                mTvTitle.getClass().getMethod("setText",
                        new Class[]{CharSequence.class}).invoke(mTvTitle, getResources()
                        .getClass()
                        .getMethod("getString",
                                new Class[]{int.class})
                        .invoke(getResources(), R.string.tmoneycard_charge_title));
            } else if ((Boolean) Class.forName("android.text.TextUtils").getMethod("equals", new Class[]{CharSequence.class, CharSequence.class}).invoke(null, mReqType, REQ_TYPE_LOAD)) {
                mTvTitle.getClass().getMethod("setText",
                        new Class[]{CharSequence.class}).invoke(mTvTitle, getString(R.string.tmoneycard_load_title));
            } else if ((Boolean) Class.forName("android.text.TextUtils").getMethod("equals", new Class[]{CharSequence.class, CharSequence.class}).invoke(null, mReqType, REQ_TYPE_UNCONFIRM)) {
                mTvTitle.getClass().getMethod("setText",
                        new Class[]{CharSequence.class}).invoke(mTvTitle, getString(R.string.nfc_main_btn_retry_unload));
            }

            // 사용 내역 조회 시 저장된 카드 정보가 있으면 바로 사용.
            if ((Boolean) Class.forName("android.text.TextUtils").getMethod("equals", new Class[]{CharSequence.class, CharSequence.class}).invoke(null, mReqType, REQ_TYPE_USE)) {
                // USE with a stored card number skips the tag: the lists are rebuilt from
                // TmoneyCardStore and postUI queries history at once, returning before the wait
                // fragment is installed.
                String mCardNo = TmoneyCardStore.getInstance().getCardNo();
                if (!(Boolean) Class.forName("android.text.TextUtils").getMethod("isEmpty", new Class[]{CharSequence.class}).invoke(null, mCardNo)) {
                    mTvTitle.getClass().getMethod("setText",
                            new Class[]{CharSequence.class}).invoke(mTvTitle, getResources()
                            .getClass()
                            .getMethod("getString",
                                    new Class[]{int.class})
                            .invoke(getResources(), R.string.tmoneycard_history_from_main));
                    mTmoneyCardNo = TmoneyCardStore.getInstance().getCardNo();
                    mTmoneyCardBalance = TmoneyCardStore.getInstance().getBalance();
                    buildRecentList(TmoneyCardStore.getInstance().getRecentList());
                    buildTransList(TmoneyCardStore.getInstance().getTransList());
                    postUI();
                    return;
                }
            }

            // Every other case waits for a tag on the wait fragment.
            switchContent(NfcContactWaitFragment.newInstance());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void onError_Tagging(Throwable e) {
        try {
            // The hint loop restarts first, so the screen keeps prompting for a new tag after an
            // error.
            mHandler.getClass().getMethod("removeMessages",
                    new Class[]{int.class}).invoke(mHandler, TMONEY_CARD_NFC_ERR_RETRY);
            mHandler.getClass().getMethod("sendEmptyMessageDelayed",
                    new Class[]{int.class, long.class}).invoke(mHandler, TMONEY_CARD_NFC_ERR_RETRY, ((Integer) (getResources().getClass().getMethod("getInteger",
                    new Class[]{int.class})).invoke(getResources(), R.integer.nfc_card_timer_duration)).intValue());

            // 대화상태 및 토스트 변경
            if (e instanceof NFCHelper.NfcException) {
                // 그냥 토스트를 보여줌.
                String errMsg = ((NFCHelper.NfcException) e).resolveMessage(getResources());
                // NFC errors only show a short toast with the resolved message.
                Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
            } else if (e instanceof ApiErrors.ApiException) {
                // API errors remove the loop just restarted and show a dialog, which also sets
                // mIsCompelte.
                mHandler.getClass().getMethod("removeMessages",
                        new Class[]{int.class}).invoke(mHandler, TMONEY_CARD_NFC_ERR_RETRY);
                showDialog((String) e.getClass().getMethod("getMessage").invoke(e));
            } else {
                // Any other error gets the generic main_home_card_msg4 toast.
                Toast.makeText(this, R.string.main_home_card_msg4, Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void onError_Load(Throwable e) {
        try {
            // The progress dialog is closed for every error type.
            dismissProgress();
            if (e instanceof NFCHelper.NfcException) {
                mHandler.getClass().getMethod("removeMessages",
                        new Class[]{int.class}).invoke(mHandler, TMONEY_CARD_NFC_ERR_RETRY);
                final NFCHelper.NfcException nfcException = (NFCHelper.NfcException) e;
                // CHECK_REQUIRED keeps the hint loop stopped, sets mIsCompelte and offers only the
                // button that reopens this screen in UNCONFIRM mode.
                if (nfcException.errorType == NFCHelper.NfcException.ErrorType.CHECK_REQUIRED) {
                    mIsCompelte = true;
                    AppUiHelper.getInstance().showOneButtonDialog(this, nfcException.resolveMessage(getResources()),
                            this::onReloadConfirmClick,
                            getString(R.string.btn_check),
                            false);
                    return;
                }

                // Other NFC errors restart the hint loop and show a toast, so the user can tag
                // again.
                mHandler.getClass().getMethod("sendEmptyMessageDelayed",
                        new Class[]{int.class, long.class}).invoke(mHandler, TMONEY_CARD_NFC_ERR_RETRY, ((Integer) (getResources().getClass().getMethod("getInteger",
                        new Class[]{int.class})).invoke(getResources(), R.integer.nfc_card_timer_duration)).intValue());

                // 그냥 토스트를 보여줌.
                String errMsg = nfcException.resolveMessage(getResources());
                Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
                return;
            }
            // API errors end in a dialog; any other error type has only had the progress dialog
            // closed.
            if (e instanceof ApiErrors.ApiException) {
                showDialog((String) e.getClass().getMethod("getMessage").invoke(e));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void onReloadConfirmClick(View view) {
        try {
            String string = getString(R.string.tmoneycard_main_nfc_move_reload);
            Toast.makeText(this, string, Toast.LENGTH_SHORT).show();

            // The new instance gets only REQ_TYPE UNCONFIRM, so its onCreate runs
            // subscribe_unconfirm; this instance then finishes.
            Intent intent = new Intent(getApplicationContext(), TmoneyCardMainActivity.class);
            intent.getClass().getMethod("putExtra",
                    new Class[]{String.class, String.class}).invoke(intent, "REQ_TYPE", REQ_TYPE_UNCONFIRM);
            startActivity(intent);
            overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
            finish();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private void onChargeCheckSuccess(TMCR0012ResponseDTO response) throws Exception {
        // Closes the progress dialog opened by postUI_Charge, then pushes six strings on the
        // chargeSubject of a new ChargeSubjectHolder, in this order: the fixed source
        // "load_method_from_plate", the card number, load method, fee, original request type and
        // easy load type.
        dismissProgress();
        PublishSubject chargeSubject = new ChargeSubjectHolder(this, null).chargeSubject;
        chargeSubject.onNext(new String[]{"load_method_from_plate", mTmoneyCardNo, mStrLoadMethod, mStrFee, mReqTypeOri, mStrEasyLoadType});
        ReflectiveLogger.logTagged(logTag, "enableCheckTopupPlate::success");
    }

    private void onChargeCheckError(Throwable e) throws Exception {
        dismissProgress();
        // Only API errors produce a dialog; the loop is removed after showDialog has set
        // mIsCompelte.
        if (e instanceof ApiErrors.ApiException) {
            ReflectiveLogger.writeLog(logTag, (String) e.getClass().getMethod("toString").invoke(e));
            showDialog((String) e.getClass().getMethod("getMessage").invoke(e));
            mHandler.getClass().getMethod("removeMessages",
                    new Class[]{int.class}).invoke(mHandler, TMONEY_CARD_NFC_ERR_RETRY);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // 충전 완료 다이얼로그
    private LoadCompleteDialog mLoadCompleteDialog;
}
