/*
 * Runs a card-balance unload over NFC. It waits for a tag, reads the card, checks the card
 * number's last four digits against the number passed in the launching intent and shows the
 * balance, then, on request, runs a chain of chip and server steps that ends on a completion
 * screen. Two PublishSubjects carry the events: mNFCTag is fed by onNewIntent and mUnLoad by
 * unLoad(), and subscribe() wires both in onCreate before any event can arrive. replace() swaps
 * the content fragment and sets the title to match it. The Handlers show dialogs or re-arm a
 * no-card timer. They share mBalance, userBalance and tmoneyDialog with the streams.
 */
package com.fenlera.svc.nfc.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlera.R;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.BLMV0001ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.BLMV0001Instance;
import com.fenlera.kscc.sslio.instance.BLMV0002Instance;
import com.fenlera.utils.NFCHelper;
import com.fenlera.view.Utils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.InvocationTargetException;

import com.soldarix.utils.helper.DeviceActivityHelper;
import unnamed.ApiErrors;
import unnamed.AppUiHelper;
import unnamed.CardInfoListener;
import unnamed.ConfirmDialog;
import unnamed.DateUtils;
import unnamed.HexCodec;
import unnamed.LoadingDialog3;
import unnamed.NfcBalanceFragment;
import unnamed.NfcContactWaitFragment2;
import unnamed.NfcTransferCompleteFragment;
import com.fenlera.preferences.PointData;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import unnamed.TrackingActivity;
import unnamed.UsimExecuterManager;
import unnamed.ViewHelper;

/**
 * Tmoney NFC 잔액 이전 시 사용되는 액티비티
 *
 */
@SuppressLint("NewApi")
public class NfcTransferBalanceActivity extends TrackingActivity implements OnClickListener, CardInfoListener {
    /**
     * Tag passed to every ReflectiveLogger call in this class.
     */
    final String logTag = NfcTransferBalanceActivity.class.getSimpleName();

    // 타이틀
    private TextView tvTitle;

    // tMoney API통신 객체
    private UsimExecuterManager mTmoney = null;

    // 결과값을 저장할 객체
    private PointData mPointData = null;

    // 확인 다이얼로그
    private ConfirmDialog tmoneyDialog = null;

    // 프로그래스 다이얼로그
    private LoadingDialog3 progressDialog = null;

    // User balance
    private int     userBalance = 0;

    // Card Balance
    private int     mBalance = 0;

    // 입력한 숫자
    protected String	mInputedNumber = "";

    /**
     * Receives each new intent that passes NFCHelper.intentCheck. A PublishSubject drops items
     * sent before anyone subscribes, so subscribe() must already have run when tags start
     * arriving.
     */
    PublishSubject<Intent> mNFCTag = PublishSubject.create();
    /**
     * Fed only by unLoad(). Each bundle pushed here runs the whole unload chain built in
     * subscribe() once.
     */
    PublishSubject<Bundle> mUnLoad = PublishSubject.create();

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, or Android throws. The custom
        // title layout is installed after the content so that tv_title and the title buttons exist
        // for the lookups below.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.nfc_transfer_activity);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);

        mTmoney = new UsimExecuterManager(getApplicationContext());
        mPointData = PointData.getInstance(getApplicationContext());

        tvTitle = (TextView) findViewById(R.id.tv_title);
        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.btn_right).setVisibility(View.GONE);

        progressDialog = new LoadingDialog3(this, getString(R.string.notification_auto_load_ing_2));

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        boolean	isUnLoad = extras.getBoolean("IsUnLoaded");
        mInputedNumber = extras.getString("FourDigitCardNumber");


        // Starting on the wait fragment makes the first matching card read in postUI take the
        // branch that swaps in the balance fragment.
        replace(NfcContactWaitFragment2.newInstance());

        // Must run before any tag can reach onNewIntent, because the subjects do not replay missed
        // items.
        subscribe();

        ViewHelper.getInstance(this).setContentStyle((ViewGroup) findViewById(android.R.id.content));
        ViewHelper.getInstance(this).setTitleStyle(tvTitle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Foreground dispatch sends tags to onNewIntent of this activity while it is shown. It is
        // paired with the disable in onPause.
        NFCHelper.enableNFCInForeground(this, NfcTransferBalanceActivity.class);
        // This runs on every resume. If NFC is still off after the user comes back from settings,
        // the dialog appears again. One listener opens the NFC settings and the other closes the
        // activity.
        if (NFCHelper.isNFCPhone(this) && !NFCHelper.isNFCUseCheck(this)) {
            tmoneyDialog = AppUiHelper.getInstance().showTwoButtonDialog(this, getString(R.string.msg_err_40_00),
                    rightClickListener, leftClickListener, getString(R.string.btn_cancel),
                    getString(R.string.nfc_main_btn_setting), false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        NFCHelper.disableNFCInForeground(this);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Finishes instead of popping the fragment back stack. The entries that replace() adds are
        // therefore never popped by Back.
        finish();
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs for every new intent, before and regardless of the intentCheck below.
        mTmoney.executeBasic(this);
        if(NFCHelper.intentCheck(intent))
        {
            ReflectiveLogger.logPair(logTag, intent.getAction());
            mNFCTag.onNext(intent);
        }
    }

    private void subscribe()
    {
        // Tag pipeline: the intent is checked, NFCHelper.info() reads the card, the no-card timer
        // is cancelled, the balance is stored, and then postUI runs on the main thread.
        mNFCTag
                .doOnNext(
                        new Consumer<Intent>() {
                            @Override
                            public void accept(Intent intent) throws Exception {
                                ReflectiveLogger.logTagged(logTag, "platecard :: NFCTag");
                            }
                        })
                ///////////////////////////////////////////////////////////////////
                .filter(new Predicate<Intent>() {
                    @Override
                    public boolean test(Intent intent) throws Exception {
                        return NFCHelper.intentCheck(intent);
                    }
                })
                .flatMapSingle(new Function<Intent, SingleSource<NFCHelper.CardInfo>>() {
                    @Override
                    public SingleSource<NFCHelper.CardInfo> apply(Intent intent) throws Exception {
                        // A failed read becomes an error here. retry() below absorbs it by
                        // resubscribing to the hot subject, so the next tag is processed normally.
                        return NFCHelper.info();
                    }
                })
                ///////////////////////////////////////////////////////////////////
                .doOnNext(
                        new Consumer<NFCHelper.CardInfo>() {
                            @Override
                            public void accept(NFCHelper.CardInfo cardInfo) throws Exception {
                                mHandler.removeMessages(0);
                            }
                        })
                .doOnNext(
                        new Consumer<NFCHelper.CardInfo>() {
                            @Override
                            public void accept(NFCHelper.CardInfo cardInfo) throws Exception {
                                //잔액 정보
                                mBalance = cardInfo.balance;
                            }
                        })
                .observeOn(AndroidSchedulers.mainThread())//main
                .retry()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Sits downstream of retry(), so it runs once for the whole chain and
                        // hands the Disposable to the base activity.
                        addDisposable(disposable);
                    }
                })
                .subscribe(new Consumer<NFCHelper.CardInfo>() {
                    @Override
                    public void accept(NFCHelper.CardInfo cardInfo) throws Exception {
                        postUI(cardInfo.cardNo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // In RxJava 2, an exception thrown by the success consumer (postUI) is
                        // routed here and disposes the subscription. Those are the errors this
                        // consumer receives, and mNFCTag is no longer observed afterwards.
                        ReflectiveLogger.logFailure(logTag, throwable);
                        //Error
                        mHandler.removeMessages(0);
                        // Re-arms mHandler with the timer resource as the delay in milliseconds.
                        // In this file, this is the only place that first starts the no-card
                        // timer.
                        mHandler.sendEmptyMessageDelayed(0, getResources().getInteger(R.integer.nfc_card_timer_duration));
                        if(throwable instanceof NFCHelper.NfcException)
                        {
                            NFCHelper.NfcException nfcException = (NFCHelper.NfcException) throwable;
                            String message = nfcException.getErrorMessage(getResources());
                            Toast.makeText(NfcTransferBalanceActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                        else Toast.makeText(NfcTransferBalanceActivity.this, R.string.main_home_card_msg4, Toast.LENGTH_SHORT).show();
                    }
                });

        ///////////////////////////////////////////////////////////////////
        mUnLoad.doOnNext(
                new Consumer<Bundle>() {
                    @Override
                    public void accept(Bundle bundle) throws Exception {
                        ReflectiveLogger.logTagged(logTag, "platecard :: init_Unload");
                    }
                })
                .flatMapSingle(new Function<Bundle, SingleSource<Bundle>>() {
                    @Override
                    public SingleSource<Bundle> apply(Bundle bundle) throws Exception {
                        return NFCHelper.initUnload(bundle);
                    }
                })
                .doOnNext(new Consumer<Bundle>() {
                    @Override
                    public void accept(Bundle bundle) throws Exception {
                        // The progress dialog cannot be cancelled while the server and chip steps
                        // run. It is dismissed by postUI_compeleteUnload, by the error consumer
                        // below, or by cancelHandler.
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                })
                .flatMapSingle(new Function<Bundle, SingleSource<Bundle>>() {
                    @Override
                    public SingleSource<Bundle> apply(Bundle bundle) throws Exception {
                        // The bundle returned here carries the server's unload APDU and trade
                        // number. NFCHelper.unLoad uses them next.
                        return requestUnLoad(bundle);
                    }
                })
                .flatMapSingle(new Function<Bundle, SingleSource<Bundle>>() {
                    @Override
                    public SingleSource<Bundle> apply(Bundle bundle) throws Exception {
                        return NFCHelper.unLoad(bundle);
                    }
                })
                .flatMapSingle(new Function<Bundle, SingleSource<Object>>() {
                    @Override
                    public SingleSource<Object> apply(Bundle bundle) throws Exception {
                        return requestResUnLoad(bundle);
                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        postUI_compeleteUnload();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The message defaults to nfc_transfer_error. It is replaced by the
                        // NfcException text or the ApiException message when the error is one of
                        // those types. The dialog's button leads to NfcMainActivity.
                        progressDialog.dismiss();
                        String message = getString(R.string.nfc_transfer_error);
                        if(throwable instanceof NFCHelper.NfcException)
                        {
                            NFCHelper.NfcException nfcException = (NFCHelper.NfcException) throwable;
                            message = nfcException.getErrorMessage(getResources());
                        }
                        else if(throwable instanceof ApiErrors.ApiException)
                        {
                            message = ((ApiErrors.ApiException) throwable).errorMessage;
                        }
                        tmoneyDialog = new ConfirmDialog(NfcTransferBalanceActivity.this, message, cancelClickListener, getResources().getString(R.string.btn_check));
                        tmoneyDialog.setCanceledOnTouchOutside(false);
                        tmoneyDialog.show();
                    }
                });
    }

    private Single<Bundle> requestUnLoad(final Bundle bundle)
    {
        // Wraps the callback-based BLMV0001Instance in a Single. The listener is built first and
        // execute() at the end starts the call, so each subscription makes one request.
        return Single.create(new SingleOnSubscribe<Bundle>() {
            @Override
            public void subscribe(final SingleEmitter<Bundle> singleEmitter) throws Exception {
                BLMV0001Instance blmv0001Instance = new BLMV0001Instance(NfcTransferBalanceActivity.this, new APIInstance.OnConnectionListener() {
                    @Override
                    public void onConnectionError(APIConstants.$EAPI_CONST labelCode, final String code, final String message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                        final String errorMessage = message;

                        // 로그 문자열 조합 (메서드 이름과 문자열은 런타임에 복원됨)
                        int sizeValue = Integer.parseInt(StringCipher.decode(-780245858, new byte[]{}, 1539374069, -647664799));
                        // The next lines use parsed decoded numbers to size each array and pick
                        // its slot. A length of 0 or a slot of 1 throws
                        // ArrayIndexOutOfBoundsException before anything is logged.
                        int indexValue = Integer.parseInt(StringCipher.decode(-838880715, 99540418, new byte[]{}, -158325155, 518363079));
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringCipher.decode(new byte[]{}, -14439627, 672990234);
                        String appendName = StringCipher.decode(-945127672, 1546324738, 1052667466, -1017171005, new byte[]{});
                        Class<?>[] appendTypes = new Class[sizeValue > 0 ? 1 : 0];
                        appendTypes[indexValue > 1 ? 1 : 0] = String.class;
                        Object[] prefixArgs = new Object[sizeValue > 0 ? 1 : 0];
                        prefixArgs[indexValue > 1 ? 1 : 0] = prefix;
                        // Calls the method named by appendName on the builder with one String
                        // argument. The result is cast to StringBuilder, so that method must
                        // return one.
                        StringBuilder withPrefix = (StringBuilder) builder.getClass().getMethod(appendName, appendTypes).invoke(builder, prefixArgs);
                        Object[] messageArgs = new Object[sizeValue > 0 ? 1 : 0];
                        messageArgs[indexValue > 1 ? 1 : 0] = message;
                        StringBuilder withMessage = (StringBuilder) withPrefix.getClass().getMethod(appendName, appendTypes).invoke(withPrefix, messageArgs);
                        String toStringName = StringCipher.decode(1471376905, 1316362009, new byte[]{}, 2057692538, 1185373261);
                        // The method named by toStringName takes no arguments when indexValue is 1
                        // or less. Its String result is logged with logPair.
                        ReflectiveLogger.logPair(logTag, (String) withMessage.getClass()
                                .getMethod(toStringName, new Class[indexValue > 1 ? 1 : 0])
                                .invoke(withMessage, new Object[indexValue > 1 ? 1 : 0]));

                        // 메시지가 비어 있으면 기본 오류 문구 사용
                        String dialogMessage = ((Boolean) Class.forName(StringCipher.decode(new byte[]{}, -1378291218, 1269440653, 1718344184, -1823283048))
                                .getMethod(StringCipher.decode(-1197454517, new byte[]{}, 506697256, 481093180), CharSequence.class)
                                .invoke(null, message))
                                ? getString(R.string.nfc_transfer_msg_error) : errorMessage;

                        // A no-argument static method on a decoded class name supplies the Message
                        // that goes to cancelHandler.
                        Message errorMsg = (Message) Class.forName(StringCipher.decode(new byte[]{}, 502820222, -63865681, 1821715127))
                                .getMethod(StringCipher.decode(1123288287, -1412717638, -689109597, new byte[]{}, 1402781724))
                                .invoke(null);
                        Bundle errorBundle = new Bundle();
                        String firstKey = StringCipher.decode(-1652954246, 20565773, new byte[]{}, 747477869);
                        String firstValue = StringCipher.decode(1979479046, -1863323252, 985029124, new byte[]{});
                        // Stores two String entries through a method taking (String, String). The
                        // entry under messageKey holds dialogMessage, which cancelHandler reads
                        // back to build its dialog.
                        errorBundle.getClass()
                                .getMethod(StringCipher.decode(new byte[]{}, -824736610, -1362055333, 357795423, -1070432948), String.class, String.class)
                                .invoke(errorBundle, firstKey, firstValue);
                        String messageKey = StringCipher.decode(-437711489, -1633943146, -1620564766, -1835580733, new byte[]{});
                        errorBundle.getClass()
                                .getMethod(StringCipher.decode(new byte[]{}, -824736610, -1362055333, 357795423, -1070432948), String.class, String.class)
                                .invoke(errorBundle, messageKey, dialogMessage);
                        errorMsg.obj = errorBundle;
                        // Hands the Message to cancelHandler through a method taking a Message.
                        // That handler dismisses the progress dialog and shows a dialog leading to
                        // NfcMainActivity.
                        cancelHandler.getClass()
                                .getMethod(StringCipher.decode(-1447725554, -1957736770, new byte[]{}), Message.class)
                                .invoke(cancelHandler, errorMsg);

                        // The error also reaches the mUnLoad error consumer, which builds its own
                        // dialog from the ApiException message and assigns tmoneyDialog again.
                        singleEmitter.onError(
                                new ApiErrors.ApiException(labelCode, code, message)
                        );
                    }

                    @Override
                    public void onConnectionSuccess(String code, ResponseDTO responseDTO) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                        // The cast assumes BLMV0001Instance delivers a BLMV0001ResponseDTO. Any
                        // other type throws ClassCastException inside the callback.
                        BLMV0001ResponseDTO	responseData = (BLMV0001ResponseDTO)responseDTO;

                        Bundle bundle = new Bundle();
                        // sizeValue sets the array lengths (3 when above 3, else 2). firstIndex
                        // and secondIndex pick which slots hold the key and the value.
                        int sizeValue = Integer.parseInt(StringCipher.decode(-1467823787, -1316762473, -1820869930, new byte[]{-45}));
                        int firstIndex = Integer.parseInt(StringCipher.decode(-838880715, 99540418, new byte[]{}, -158325155, 518363079)) > 1 ? 1 : 0;
                        int secondIndex = Integer.parseInt(StringCipher.decode(-780245858, new byte[]{}, 1539374069, -647664799)) > 0 ? 1 : 0;
                        String putName = StringCipher.decode(new byte[]{}, -824736610, -1362055333, 357795423, -1070432948);

                        Class<?>[] apduTypes = new Class[sizeValue > 3 ? 3 : 2];
                        apduTypes[firstIndex] = String.class;
                        apduTypes[secondIndex] = String.class;
                        Object[] apduArgs = new Object[sizeValue > 3 ? 3 : 2];
                        apduArgs[firstIndex] = StringCipher.decode(new byte[]{}, 946182701, -15823641, -1241571022, -380801847);
                        apduArgs[secondIndex] = responseData.getResponse().getUnLoadApdu();
                        // Puts the server's unload APDU under a decoded key. The argument count
                        // has to match the parameters of the method named by putName.
                        bundle.getClass().getMethod(putName, apduTypes).invoke(bundle, apduArgs);

                        Class<?>[] tradeTypes = new Class[sizeValue > 1 ? 2 : 1];
                        tradeTypes[firstIndex] = String.class;
                        tradeTypes[secondIndex] = String.class;
                        // The types array takes its length from sizeValue > 1, while the args
                        // array takes its length from sizeValue <= 3. The key and trade number
                        // always go into slots 0 and 1.
                        Object[] tradeArgs = new Object[sizeValue <= 3 ? 2 : 3];
                        tradeArgs[0] = StringCipher.decode(new byte[]{}, -290887192, -241394244, 1548478107);
                        tradeArgs[1] = responseData.getResponse().getBltrTrdNo();
                        bundle.getClass().getMethod(putName, tradeTypes).invoke(bundle, tradeArgs);
                        // This bundle is what NFCHelper.unLoad receives next in the chain.
                        singleEmitter.onSuccess(bundle);
                    }
                });

                // These keys are read from the bundle that NFCHelper.initUnload produced. The
                // amount goes to the server as a decimal string and the byte arrays as hex.
                int amount = bundle.getInt("AMOUNT");
                String initUnLoadApdu = HexCodec.toHexString(bundle.getByteArray("APDU_INIT_UNLOAD_CHIP"));
                String reqDh = HexCodec.toHexString(bundle.getByteArray(""));
                String cardNo = bundle.getString("CARD_NO");
                blmv0001Instance.execute(Integer.toString(amount), initUnLoadApdu, reqDh, cardNo);
            }
        });
    }

    private Single<Object> requestResUnLoad(final Bundle resBundle)
    {
        // Reports the chip's unload result through BLMV0002Instance. The server response is passed
        // through only so that the chain completes.
        return Single.create(new SingleOnSubscribe<Object>() {

            @Override
            public void subscribe(final SingleEmitter<Object> singleEmitter) throws Exception
            {
                // TRANS_NO and APDU_RES_UNLOAD_CHIP come from the bundle produced by
                // NFCHelper.unLoad.
                String trid = resBundle.getString("TRANS_NO");
                String unLoadApduKey = resBundle.getString("APDU_RES_UNLOAD_CHIP");

                // TextUtils.isEmpty is true for both null and an empty value. In either case the
                // Single fails before any request is sent, and the return keeps execute() from
                // running after onError.
                if (TextUtils.isEmpty(unLoadApduKey)) {
                    singleEmitter.onError(
                            new Exception(getString(R.string.nfc_transfer_msg_error))
                    );
                    return;
                }


                BLMV0002Instance blmv0002Instance = new BLMV0002Instance(NfcTransferBalanceActivity.this, new APIInstance.OnConnectionListener() {
                    @Override
                    public void onConnectionError(APIConstants.$EAPI_CONST labelCode, final String code, final String message) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                        // 로그 문자열 조합 (메서드 이름과 문자열은 런타임에 복원됨)
                        int sizeValue = Integer.parseInt(StringCipher.decode(-598534318, new byte[]{106}, -1654236564, 1496210003, 2007522364));
                        int indexValue = Integer.parseInt(StringCipher.decode(-1827994685, -16067663, 100490545, new byte[]{-88}, -1635611905));
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringCipher.decode(1823281788, -1020544984, new byte[]{});
                        String appendName = StringCipher.decode(-1989528231, new byte[]{}, -1803622436);
                        Class<?>[] appendTypes = new Class[sizeValue > 0 ? 1 : 0];
                        appendTypes[indexValue > 1 ? 1 : 0] = String.class;
                        Object[] prefixArgs = new Object[sizeValue > 0 ? 1 : 0];
                        prefixArgs[indexValue > 1 ? 1 : 0] = prefix;
                        StringBuilder withPrefix = (StringBuilder) builder.getClass().getMethod(appendName, appendTypes).invoke(builder, prefixArgs);
                        Object[] messageArgs = new Object[sizeValue > 0 ? 1 : 0];
                        messageArgs[indexValue > 1 ? 1 : 0] = message;
                        StringBuilder withMessage = (StringBuilder) withPrefix.getClass().getMethod(appendName, appendTypes).invoke(withPrefix, messageArgs);
                        String toStringName = StringCipher.decode(-78829768, -1294753948, 2098757907, -62801682, new byte[]{});
                        ReflectiveLogger.logPair(logTag, (String) withMessage.getClass()
                                .getMethod(toStringName, new Class[indexValue > 1 ? 1 : 0])
                                .invoke(withMessage, new Object[indexValue > 1 ? 1 : 0]));
                        // Unlike BLMV0001, this error path sends no Message to a Handler. Only the
                        // mUnLoad error consumer shows a dialog.
                        singleEmitter.onError(
                                new ApiErrors.ApiException(labelCode, code, message)
                        );
                    }

                    @Override
                    public void onConnectionSuccess(String code, ResponseDTO responseDTO) {
                        // Passes the raw ResponseDTO on. The final subscriber ignores the value
                        // and only shows the completion screen.
                        singleEmitter.onSuccess(responseDTO);
                    }
                });

                blmv0002Instance.execute(unLoadApduKey, trid);
            }
        });
    }

    private void postUI_compeleteUnload() {
        progressDialog.dismiss();
        // pak stays 0 when getPtuPoint or parsing throws, because the catch swallows every
        // Exception. For example, points 1500 and mBalance 3000 give a completion screen with
        // 1500, 3000 and 4500.
        int pak = 0;
        try {
            pak = Utils.getParseInt(mPointData.getPtuPoint());
        } catch (Exception e) {}
        replace(NfcTransferCompleteFragment.newInstance6(
                pak,
                mBalance,
                pak + mBalance
        ));
    }

    @Override
    public void onInfoSuccess(String tag, String cardNo, int amount)
    {
        // Stored here and sent as BEFORE_BALANCE by unLoad(). It stays 0 if this callback never
        // runs.
        userBalance = amount;
    }

    /**
     * Failures from the card-info callback are ignored.
     */
    @Override
    public void onInfoFailure(String tag, String errorMessage) {

    }

    private void postUI(final String cardNo) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // A card was read, so the pending no-card reminder is dropped.
        mHandler.removeMessages(0);
        // Compares characters 12 to 15, the last four of a 16-digit number. For
        // "1234567890123456", "3456" must equal mInputedNumber. A cardNo shorter than 16
        // characters throws StringIndexOutOfBoundsException, which lands in the tag stream's error
        // consumer.
        if(mInputedNumber.equals(cardNo.substring(12, 16)))
        {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.flNfcTransferBalanceContents);
            // The first matching read replaces the wait fragment, and later reads only refresh the
            // shown balance. With any other fragment showing, for example the completion screen,
            // nothing changes.
            if(fragment instanceof NfcContactWaitFragment2)
            {
                replace(NfcBalanceFragment.newInstance3(cardNo, mBalance));
            }
            else if(fragment instanceof NfcBalanceFragment)
            {
                NfcBalanceFragment nfcBalanceFragment = (NfcBalanceFragment)fragment;
                nfcBalanceFragment.showBalance(cardNo, mBalance);
            }
        }
        else
        {
            // A mismatched card shows msg_err_42_01. Its button goes through confirmClickListener
            // to NfcInputPasscodeActivity and closes this screen.
            String message = getString(R.string.msg_err_42_01);
            tmoneyDialog = new ConfirmDialog(NfcTransferBalanceActivity.this, message, confirmClickListener, getResources().getString(R.string.btn_check));
            tmoneyDialog.setCanceledOnTouchOutside(false);
            tmoneyDialog.show();
        }
    }

    private void replace(Fragment fragment)
    {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.flNfcTransferBalanceContents, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.addToBackStack(null);
        // commitAllowingStateLoss does not throw when called after onSaveInstanceState, as can
        // happen from stream callbacks, but the change may be lost if the state is restored.
        fragmentTransaction.commitAllowingStateLoss();
        setTitleText(fragment);
    }

    private void setTitleText(Fragment fragment)
    {
        // Fragment types not listed here leave the current title unchanged.
        if(fragment instanceof NfcContactWaitFragment2)
        {
            tvTitle.setText(R.string.nfc_tagging_title);
        }
        else if(fragment instanceof NfcBalanceFragment)
        {
            tvTitle.setText(R.string.nfc_input_passcode_title);
        }
        else if(fragment instanceof NfcTransferCompleteFragment)
        {
            tvTitle.setText(R.string.nfc_complete_title);
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_left:
                // The left title button behaves exactly like the system Back key.
                onBackPressed();
                break;
        }
    }

    // 확인버튼 클릭 이벤트 리스너
    private OnClickListener confirmClickListener = new OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // Used after a card-number mismatch and by confirmHandler. It leaves for the passcode
            // screen and finishes this activity.
            AppUiHelper.getInstance().dismissDialog(tmoneyDialog);

            Intent intent = new Intent(NfcTransferBalanceActivity.this, NfcInputPasscodeActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        }
    };

    // 취소버튼 클릭 이벤트 리스너
    private OnClickListener cancelClickListener = new OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // Used after unload errors, by cancelHandler and as the "no" button of
            // connectHandler's dialog. It returns to NfcMainActivity.
            AppUiHelper.getInstance().dismissDialog(tmoneyDialog);

            Intent intent = new Intent(NfcTransferBalanceActivity.this, NfcMainActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        }
    };



    // 다이얼로그에서 예 버튼을 클릭했을 때 처리
    private OnClickListener yesClickListener = new OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            AppUiHelper.getInstance().dismissDialog(tmoneyDialog);
            // In this file, unLoad() is called only from here, and this listener is attached only
            // to connectHandler's dialog.
            unLoad();
        }
    };


    // NFC 사용 확인 다이얼로그 좌측 버튼 클릭 이벤트 리스너
    private OnClickListener leftClickListener = new OnClickListener() {
        public void onClick(View v) {
            AppUiHelper.getInstance().dismissDialog(tmoneyDialog);
            // The activity stays open, so onResume checks the NFC state again when the user
            // returns from settings.
            DeviceActivityHelper.startNfcSettings(NfcTransferBalanceActivity.this);
        }
    };


    // NFC 사용 확인 다이얼로그 우측 버튼 클릭 이벤트 리스너
    private OnClickListener rightClickListener = new OnClickListener() {
        public void onClick(View v) {
            AppUiHelper.getInstance().dismissDialog(tmoneyDialog);
            // Closing the activity when NFC is off uses the same reverse animation as Back.
            finish();
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        }
    };


    // 번들에서 꺼낸 값을 기준 문자열과 비교 (결과는 사용하지 않음)
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                Bundle	bundle = (Bundle)msg.obj;
                // The value is read through the method named by getterName, which takes one String
                // key, on the Bundle carried in msg.obj.
                String valueKey = StringCipher.decode(new byte[]{}, 1425332701, -1568092481);
                String getterName = StringCipher.decode(new byte[]{}, -1883408939, -123637499);
                int sizeValue = Integer.parseInt(StringCipher.decode(33698045, 963401764, 8687278, new byte[]{18}, 1606684364));
                int indexValue = Integer.parseInt(StringCipher.decode(945665120, new byte[]{103}, -1622839021));
                Class<?>[] types = new Class[sizeValue > 0 ? 1 : 0];
                types[indexValue > 1 ? 1 : 0] = String.class;
                Object[] args = new Object[sizeValue > 0 ? 1 : 0];
                args[indexValue > 1 ? 1 : 0] = valueKey;
                String value = (String) bundle.getClass().getMethod(getterName, types).invoke(bundle, args);

                String reference = StringCipher.decode(945665120, new byte[]{103}, -1622839021);
                String checkName = StringCipher.decode(2015237405, -1356914305, new byte[]{});
                Class<?>[] checkTypes = new Class[sizeValue > 0 ? 1 : 0];
                checkTypes[indexValue > 1 ? 1 : 0] = Object.class;
                Object[] checkArgs = new Object[sizeValue > 0 ? 1 : 0];
                checkArgs[indexValue > 1 ? 1 : 0] = value;
                boolean	result = (Boolean) reference.getClass().getMethod(checkName, checkTypes).invoke(reference, checkArgs);
            } catch (Throwable e) {
                // sneakyThrow never returns. The throw keyword here only satisfies Java's flow
                // rules, and checked reflection exceptions pass out of handleMessage undeclared.
                throw sneakyThrow(e);
            }
        }
    };

    // 카드 미인식 안내 후 타이머 재시작
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // Shows the no-card reminder and then schedules itself again, so it repeats until
                // a card read removes message 0.
                AppUiHelper.getInstance().showToast(getApplicationContext(), getString(R.string.tmoneycard_main_nfc_no_action));
                Handler timerHandler = NfcTransferBalanceActivity.this.mHandler;
                // what is 1 when the parsed number is above 1 and 0 otherwise. removeMessages(0)
                // elsewhere cancels this loop only when what is 0.
                int what = Integer.parseInt(StringCipher.decode(822185741, new byte[]{-31}, -1302551602, -744609944)) > 1 ? 1 : 0;
                Resources resources = getResources();
                String integerGetterName = StringCipher.decode(750245912, new byte[]{}, -1629333905, -1644181862);
                int sizeValue = Integer.parseInt(StringCipher.decode(-195004310, 204703290, -1887947955, new byte[]{89}));
                int indexValue = Integer.parseInt(StringCipher.decode(822185741, new byte[]{}, -1302551602, -744609944));
                Class<?>[] types = new Class[sizeValue > 0 ? 1 : 0];
                types[indexValue > 1 ? 1 : 0] = int.class;
                Object[] args = new Object[sizeValue > 0 ? 1 : 0];
                args[indexValue > 1 ? 1 : 0] = R.integer.nfc_card_timer_duration;
                // The delay comes from calling the method named by integerGetterName on Resources
                // with the timer resource id. The Integer result is widened to long.
                long delay = (Integer) resources.getClass().getMethod(integerGetterName, types).invoke(resources, args);

                String sendName = StringCipher.decode(1228499806, 1846278580, new byte[]{}, 1469090030);
                int sendSizeValue = Integer.parseInt(StringCipher.decode(8958840, 1398956108, 1184662569, new byte[]{-31}));
                Class<?>[] sendTypes = new Class[sendSizeValue > 3 ? 3 : 2];
                sendTypes[indexValue > 1 ? 1 : 0] = int.class;
                sendTypes[sizeValue > 0 ? 1 : 0] = long.class;
                Object[] sendArgs = new Object[sendSizeValue <= 3 ? 2 : 3];
                sendArgs[indexValue > 1 ? 1 : 0] = what;
                sendArgs[1] = delay;
                // Calls the method named by sendName, taking (int, long), on mHandler itself to
                // post the next reminder after the delay.
                timerHandler.getClass().getMethod(sendName, sendTypes).invoke(timerHandler, sendArgs);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }
    };

    @SuppressLint("HandlerLeak")
    Handler confirmHandler = new Handler()
    {
        public void handleMessage(Message msg)
        {
            try {
                // Same lookup pattern as cancelHandler. The dialog it builds leads to
                // NfcInputPasscodeActivity through confirmClickListener.
                Bundle bundle = (Bundle) msg.obj;
                String messageKey = StringCipher.decode(new byte[]{}, -144851941, -1194423695, -538359249, -2044056249);
                String getterName = StringCipher.decode(-1481737169, -1342428002, new byte[]{});
                int sizeValue = Integer.parseInt(StringCipher.decode(101762483, 1019493073, new byte[]{}));
                int indexValue = Integer.parseInt(StringCipher.decode(-1630659570, 1053737001, new byte[]{}, -192454115));
                Class<?>[] types = new Class[sizeValue > 0 ? 1 : 0];
                types[indexValue > 1 ? 1 : 0] = String.class;
                Object[] args = new Object[sizeValue > 0 ? 1 : 0];
                args[indexValue > 1 ? 1 : 0] = messageKey;
                String message = (String) bundle.getClass().getMethod(getterName, types).invoke(bundle, args);

                Resources resources = getResources();
                Class<?>[] resTypes = new Class[sizeValue > 0 ? 1 : 0];
                resTypes[indexValue > 1 ? 1 : 0] = int.class;
                Object[] resArgs = new Object[sizeValue > 0 ? 1 : 0];
                resArgs[indexValue > 1 ? 1 : 0] = R.string.btn_check;
                // getterName is reused here on Resources with an int parameter to read btn_check,
                // so one name must resolve on both Bundle and Resources.
                String buttonText = (String) resources.getClass().getMethod(getterName, resTypes).invoke(resources, resArgs);

                tmoneyDialog = new ConfirmDialog(NfcTransferBalanceActivity.this, message, confirmClickListener, buttonText);
                tmoneyDialog.setCanceledOnTouchOutside(indexValue > 1);
                tmoneyDialog.show();
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }
    };

    @SuppressLint("HandlerLeak")
    Handler cancelHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            try {
                // Reached from the BLMV0001 error path. It dismisses the progress dialog before
                // showing the error dialog.
                progressDialog.dismiss();
                Bundle bundle = (Bundle) msg.obj;
                String messageKey = StringCipher.decode(new byte[]{}, -716681411, 1267444268, -851172382);
                String getterName = StringCipher.decode(540937850, 35917429, 510203724, 144227667, new byte[]{});
                // The types array is sized from typeSizeValue and the args array from sizeValue.
                // Both are parsed from decoded strings with different arguments, so the two
                // lengths must agree for getMethod and invoke to match.
                int typeSizeValue = Integer.parseInt(StringCipher.decode(1631979437, 1930570104, new byte[]{34}, 285841211));
                int indexValue = Integer.parseInt(StringCipher.decode(new byte[]{}, 514238732, -1040612534));
                Class<?>[] types = new Class[typeSizeValue > 0 ? 1 : 0];
                types[indexValue > 1 ? 1 : 0] = String.class;
                int sizeValue = Integer.parseInt(StringCipher.decode(1631979437, 1930570104, new byte[]{}, 285841211));
                Object[] args = new Object[sizeValue > 0 ? 1 : 0];
                args[indexValue > 1 ? 1 : 0] = messageKey;
                String message = (String) bundle.getClass().getMethod(getterName, types).invoke(bundle, args);

                Resources resources = getResources();
                Class<?>[] resTypes = new Class[sizeValue > 0 ? 1 : 0];
                resTypes[indexValue > 1 ? 1 : 0] = int.class;
                Object[] resArgs = new Object[sizeValue > 0 ? 1 : 0];
                resArgs[indexValue > 1 ? 1 : 0] = R.string.btn_check;
                String buttonText = (String) resources.getClass().getMethod(getterName, resTypes).invoke(resources, resArgs);

                // The message comes from the bundle entry that requestUnLoad stored. The button
                // returns to NfcMainActivity.
                tmoneyDialog = new ConfirmDialog(NfcTransferBalanceActivity.this, message, cancelClickListener, buttonText);
                tmoneyDialog.setCanceledOnTouchOutside(indexValue > 1);
                tmoneyDialog.show();
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }
    };

    @SuppressLint("HandlerLeak")
    Handler connectHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                String message = getResources().getString(R.string.msg_err_43_00);

                // The dialog appears only while tmoneyDialog is null. Any dialog assigned earlier,
                // even one already dismissed, keeps it from showing.
                if (tmoneyDialog == null) {
                    tmoneyDialog = new ConfirmDialog(NfcTransferBalanceActivity.this, message, cancelClickListener, yesClickListener, getResources().getString(R.string.btn_no), getResources().getString(R.string.btn_yes));
                    tmoneyDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decode(-1738024105, 580046147, new byte[]{}, -1775208322)) > 1);
                    tmoneyDialog.show();
                }
            } catch (Exception e) {
                // Unlike the other Handlers, failures here are logged rather than rethrown.
                ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
            }

        }
    };


    public void unLoad() {
        Bundle bundle = new Bundle();
        // userBalance comes from onInfoSuccess. REQ_DH is the current date formatted by DateUtils.
        bundle.putInt("BEFORE_BALANCE", userBalance);
        String reqDh = DateUtils.formatCurrentDate("");
        bundle.putString("REQ_DH", reqDh);
        // Starts one run of the unload chain. Nothing happens if that subscription already ended
        // with an error.
        mUnLoad.onNext(bundle);
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics erase the cast to T, so any Throwable, checked or not, is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
