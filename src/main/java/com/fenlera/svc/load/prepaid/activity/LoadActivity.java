/*
 * Runs one prepaid load from the intent that started this screen. onCreate shows a progress
 * dialog, sets up the shared stores and the USIM executor, then either saves an auto-load setting
 * through regi or goes straight to load. load reads the amount, codes and flags from mIntent and
 * hands them to UsimExecuterManager through executeRequestB or executeRequestP, with this activity
 * as the callback. onTmoneyLoadSuccess and onTmoneyLoadFail wrap their outcome in a Message for
 * handler, which shows the success or error dialog. mStatus and mileageYn carry state between
 * these steps and onPause.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.fenlera.CApplication;
import com.fenlera.R;
import com.fenlera.activity.FromLifeActivity;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.AlarmManagerReceiver;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.content.instance.PrepaidLoadSettingSoldarixInstance;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.kscc.sslio.instance.TRDR0012Instance;
import com.fenlera.svc.apply.incoming.activity.IncomingActivity;
import com.fenlera.svc.apply.webmember.activity.WebMemberActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ErrorMessageResolver;
import unnamed.ErrorMessages;
import unnamed.LoadCompleteDialog;
import unnamed.PaymentCallback;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.TrackingActivity;
import unnamed.UrlConfig;
import com.fenlera.preferences.MemberData;
import unnamed.AdminResultPrefs;
import unnamed.AppConfig;
import unnamed.PreferenceStore2;
import unnamed.UsimExecuterManager;
import unnamed.StringUtils;
import unnamed.AppUiHelper;
import unnamed.AppConstants3;
import unnamed.ConfirmDialog;
import unnamed.LoadingDialog3;

/**
 * Serves as PaymentCallback for the USIM executor and as listener for AdminInterface's card info
 * request. Almost every key, action name and flag is the result of a StringCipher call. Where a
 * comment says two sites use "the same StringCipher call", the arguments are identical, and that
 * is how keys written in different methods are linked.
 */
public class LoadActivity extends TrackingActivity implements PaymentCallback, AdminInterface.OnAdminInterfaceListener
{
    /**
     * Checked in onActivityResult. A result for this code runs FinishSuccessDialog, the same
     * first-load check and navigation that the success dialog's confirm button performs.
     */
    public static final int REQUEST_CODE_REVIEW = 20000;
    /**
     * Intent actions that select the load path. load, onCreate and showSuccessDialog compare
     * mIntentAction against identical StringCipher calls written inline, not against these fields,
     * so changing a constant here does not change those comparisons.
     */
    public static final String ACTION_CARD = StringCipher.decryptBytes6(141466922, -863471998, new byte[]{}, -246886764);
    public static final String ACTION_HANDPHONE = StringCipher.decryptBytes3(1494989992, 1172618640, new byte[]{});
    public static final String ACTION_T_COIN = StringCipher.decryptBytes1(new byte[]{}, 906480140, -1348234075);
    public static final String ACTION_POINT = StringCipher.decryptBytes9(1673995085, new byte[]{}, 150556957, 1463038386, 1321059546);
    public static final String ACTION_POINT_DISCOUNT = StringCipher.decryptBytes10(-1508282239, -2045220083, new byte[]{}, 141276276, -1908279340);
    public static final String ACTION_GIFT = StringCipher.decryptBytes12(860660863, 1980946333, -1137812030, 1188339082, new byte[]{});
    public static final String ACTION_T_MILEAGE = StringCipher.decryptBytes5(494851520, new byte[]{}, 653923399, -126243076);
    /**
     * load reads card_type_flag from the intent with the same StringCipher call as this key.
     */
    public static final String PAYMENT_TYPE = StringCipher.decryptBytes11(641191230, -653215691, -388786846, new byte[]{}, 1476255867);
    /**
     * Tag passed to every ReflectiveLogger.logPair call in this class.
     */
    private final String tag = LoadActivity.class.getSimpleName();
    private final String TAG2 = StringCipher.decryptBytes7(-121994225, 1743738657, 1416987966, new byte[]{});
    /**
     * Read in the completion paths. On a first load whose deduction setting does not match, the
     * subtraction or mileage join dialog is shown, and its buttons decide where the user goes.
     */
    private AdminResultPrefs mAdminData;
    private UrlConfig mServerConfig;
    /**
     * Holds the first-load flag. FinishSuccessDialog and the success dialog's confirm button read
     * getFlagA before setFirstLoad writes it, so the check sees the state from before this load.
     */
    private PreferenceStore2 mTempData;
    /**
     * Executor that performs the actual load. It is created in onCreate and called from load,
     * either through executeRequestB or through executeRequestP.
     */
    private UsimExecuterManager mTmoney;
    /**
     * Supplies the load key, the payment-code-to-load-type mapping and the request data. It also
     * records whether a discount applies, which onTmoneyLoadFail can reset.
     */
    private TmoneyData loadDataManager;
    /**
     * Progress dialog shown from onCreate until a result arrives. showErrorDialog dismisses it and
     * nulls the field. showSuccessDialog and onDestroy store whatever AppUiHelper.dismissDialog
     * returns.
     */
    private LoadingDialog3 mTmoneyProgressDialog;
    private LoadCompleteDialog mLoadCompleteDialog;
    private com.fenlera.svc.load.dialog.LoadCompleteDialog mLoadCompleteDialogWithAd;
    private ConfirmDialog confirmDialog;
    /**
     * Starts at the same ciphered default that getCardInfo restores. onCreate or
     * onReceivedAdminResult replaces it. handler reads it when a successful result arrives, and
     * may rewrite it before reposting.
     */
    private String mileageYn = StringCipher.decryptBytes4(new byte[0], -2122973917, -1484321982, 548518394);
    /**
     * Created in onCreate with this activity as listener. Only getCardInfo sends a request through
     * it.
     */
    private AdminInterface mAdminInterface;
    /**
     * Kept apart from getIntent because onCreate clears the activity intent with setIntent(null)
     * once routing has started. load and the auto-load listeners still read their extras from this
     * reference afterwards.
     */
    private Intent mIntent = null;
    /**
     * Action of the starting intent. It may be null, and load treats a null action as a case of
     * its own when choosing loadType.
     */
    private String mIntentAction = null;
    /**
     * Extras bundle of the starting intent. regi passes it to the setting instances, and the
     * handphone path writes a device kind into it first.
     */
    private Bundle mBundle = null;
    /**
     * Stays at -1 while loading. showSuccessDialog and showErrorDialog each store a value derived
     * from a parsed cipher number. onPause compares against the same derivations to decide whether
     * to go home, finish, or do nothing.
     */
    private int mStatus = -1;
    /**
     * Created without a Looper argument, so it binds to the thread running field initialisation,
     * which is the main thread for an activity. Success, failure and the delayed repost all arrive
     * here, so the dialogs are shown on that thread.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler()
    {
        // Expects msg.obj to be a Bundle holding a result code and a message. A code that matches
        // the success value leads to the success dialog, possibly after one delayed repost. Any
        // other code shows the error dialog with the message.
        @Override
        public void handleMessage(Message msg)
        {
            try
            {
                // A msg.obj that is not a Bundle throws ClassCastException here. The catch below
                // passes it on unwrapped.
                Bundle data = (Bundle) msg.obj;

                // Reads the result code through a Bundle getter looked up by name. The Class array
                // length and the slot written are both derived from parsed cipher numbers. The
                // lookup finds a one-String-parameter getter only when those give length 1 and
                // index 0; length 0 would fail at the index write.
                String codeKey = StringCipher.decryptBytes1(new byte[]{}, 1317934385, -819892494);
                String codeGetterName = StringCipher.decryptBytes2(1362002977, new byte[]{}, -265405781);
                Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-2013000013, 2073290107, -843019079, -1291721295, new byte[]{})) > 0 ? 1 : 0];
                codeTypes[Integer.parseInt(StringCipher.decryptBytes5(1329105101, new byte[]{}, -1921112650, 694012847)) > 1 ? 1 : 0] = String.class;
                Method codeGetter = data.getClass().getMethod(codeGetterName, codeTypes);
                Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-2013000013, 2073290107, -843019079, -1291721295, new byte[]{})) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringCipher.decryptBytes5(1329105101, new byte[]{}, -1921112650, 694012847)) > 1 ? 1 : 0] = codeKey;
                final String resultCode = (String) codeGetter.invoke(data, codeArgs);

                // Same lookup pattern under a different key, for the message that showErrorDialog
                // displays.
                String messageKey = StringCipher.decryptBytes1(new byte[]{}, -681744600, -1910352218);
                String messageGetterName = StringCipher.decryptBytes2(1362002977, new byte[]{}, -265405781);
                Class[] messageTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-2013000013, 2073290107, -843019079, -1291721295, new byte[]{})) > 0 ? 1 : 0];
                messageTypes[Integer.parseInt(StringCipher.decryptBytes5(1329105101, new byte[]{}, -1921112650, 694012847)) > 1 ? 1 : 0] = String.class;
                Method messageGetter = data.getClass().getMethod(messageGetterName, messageTypes);
                Object[] messageArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-2013000013, 2073290107, -843019079, -1291721295, new byte[]{})) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringCipher.decryptBytes5(1329105101, new byte[]{}, -1921112650, 694012847)) > 1 ? 1 : 0] = messageKey;
                final String message = (String) messageGetter.invoke(data, messageArgs);

                // successCode is the same StringCipher call that feeds the array-index expressions
                // above. The comparison is a static boolean method taking two CharSequences, on a
                // class resolved by name.
                String successCode = StringCipher.decryptBytes5(1329105101, new byte[]{}, -1921112650, 694012847);
                Class<?> comparerClass = Class.forName(StringCipher.decryptBytes2(1849301291, new byte[]{}, 619308582));
                String compareName = StringCipher.decryptBytes8(new byte[]{}, -1930124390, -2135676882, -1916187293, -1701929791);
                Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(2139977835, new byte[]{}, -1398431956)) > 1 ? 2 : 1];
                compareTypes[Integer.parseInt(StringCipher.decryptBytes5(1329105101, new byte[]{}, -1921112650, 694012847)) > 1 ? 1 : 0] = CharSequence.class;
                compareTypes[1] = CharSequence.class;

                // Only the success branch looks at mileageYn. On any other code, the message read
                // above goes to showErrorDialog as the text to display.
                if ((Boolean) comparerClass.getMethod(compareName, compareTypes).invoke(null, resultCode, successCode))
                {
                    // Builds a log line from a prefix, the tag, a separator and the current
                    // mileageYn. Each reflective StringBuilder call returns the builder, and that
                    // result replaces the local before the next step.
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringCipher.decryptBytes3(-1494044121, 1135227044, new byte[]{});
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -838488651, -1347759934, 1396305112), String.class).invoke(builder, prefix);
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -838488651, -1347759934, 1396305112), String.class).invoke(builder, LoadActivity.this.tag);
                    String separator = StringCipher.decryptBytes10(-298299871, -698945960, new byte[]{}, 2075978253, 555175197);
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -838488651, -1347759934, 1396305112), String.class).invoke(builder, separator);
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -838488651, -1347759934, 1396305112), String.class).invoke(builder, LoadActivity.this.mileageYn);
                    ReflectiveLogger.logPair(LoadActivity.this.tag, (String) builder.getClass().getMethod(StringCipher.decryptBytes11(-599949992, -1723225520, -802399044, new byte[]{}, 652983692)).invoke(builder));

                    // When mileageYn matches this ciphered value, the success dialog is deferred.
                    // The flag is reassigned first and the same outcome is reposted, so the next
                    // pass compares against the new value rather than repeating this branch with
                    // the old one.
                    String mileageCheck = StringCipher.decryptBytes4(new byte[0], -1229302534, -822661367, -809826736);
                    if ((Boolean) mileageCheck.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1930124390, -2135676882, -1916187293, -1701929791), Object.class).invoke(mileageCheck, LoadActivity.this.mileageYn))
                    {
                        // resend the result to this handler after two seconds
                        LoadActivity.this.mileageYn = StringCipher.decryptBytes8(new byte[]{}, 790189876, 1975073608, 898168078, -970008996);
                        // The Message comes from a static zero-argument factory on a class
                        // resolved by name. Its fresh Bundle uses the same StringCipher calls as
                        // codeKey and successCode above, so the repost carries the code this
                        // branch just accepted.
                        final Message mTmoneUpdate = (Message) Class.forName(StringCipher.decryptBytes7(1394543453, -1696436157, -748477270, new byte[]{}))
                                .getMethod(StringCipher.decryptBytes9(1224310402, new byte[]{}, 1739882079, 252911194, -1711093781)).invoke(null);
                        final Bundle extras = new Bundle();
                        String extraKey = StringCipher.decryptBytes1(new byte[]{}, 1317934385, -819892494);
                        String extraValue = StringCipher.decryptBytes5(1329105101, new byte[]{}, -1921112650, 694012847);
                        extras.getClass().getMethod(StringCipher.decryptBytes3(76294824, 697535237, new byte[]{}), String.class, String.class).invoke(extras, extraKey, extraValue);
                        mTmoneUpdate.obj = extras;
                        // The 2000L delay, in milliseconds, goes to a Handler method taking a
                        // Message and a long. Its boolean result is discarded, so a refused post
                        // is not noticed.
                        Handler handler = LoadActivity.this.handler;
                        ((Boolean) handler.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -800064402, 1928680541, -1738585773), Message.class, long.class)
                                .invoke(handler, mTmoneUpdate, 2000L)).booleanValue();
                    }
                    else
                    {
                        // Reached either on the first pass, or on a later pass once mileageYn no
                        // longer matches the deferral value.
                        LoadActivity.this.showSuccessDialog();
                    }
                }
                else
                {
                    LoadActivity.this.showErrorDialog(null, message, false);
                }
            }
            catch (Throwable undeclared)
            {
                // Any reflective or cast failure leaves through rethrow without wrapping. A lookup
                // that does not resolve therefore crashes the handler instead of being reported as
                // a load failure.
                throw rethrow(undeclared);
            }
        }
    };

    /**
     * Completion path for REQUEST_CODE_REVIEW. Mileage members on a first load with a mismatched
     * deduction setting get the subtraction dialog; non-members get the join dialog. Then the
     * first load is recorded, and MainActivity opens only if the finish flag ends up true.
     */
    private void FinishSuccessDialog()
    {
        // finish starts from one parsed cipher number, and the first-load branch reassigns it from
        // another. Only a true result opens MainActivity here; otherwise the dialog buttons do the
        // navigation.
        boolean finish = Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0;
        if(mTempData.getFlagA() && !mAdminData.isDeductionYnMatch())
        {
            finish = Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1;
            if(CApplication.isTMileageJoiner())
                showSubstractionDialog();
            else
                showTMileageJoinDialog();
        }
        // 최초결제 완료처리
        setFirstLoad();

        if(finish)
        {
            // MainActivity is started before this activity finishes, and the reverse transition is
            // applied after finish.
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        }
    }

    /**
     * Resets mileageYn to its initial ciphered default and asks AdminInterface for card info. The
     * answer arrives later in onReceivedAdminResult. An error goes to onReceivedAdminError, which
     * leaves the default in place.
     */
    private void getCardInfo()
    {
        mileageYn = StringCipher.decryptBytes4(new byte[0], -2122973917, -1484321982, 548518394);

        // The request is sent with no fields set on it.
        final AdminRequestData request = new AdminRequestData();
        mAdminInterface.requestAdminCardInfo(request);
    }

    /**
     * Collects every load parameter from mIntent and starts the executor. A non-null
     * req_paymentCode overrides the payment code extra; this is how the auto-load listeners pass
     * loadDataManager's load key. The method ends in executeRequestB or executeRequestP, or
     * returns early after finishing the activity for an invalid amount.
     */
    private void load(String req_paymentCode)
    {
        try
        {
            // Boxed default 0 for the three int extras read below, so a missing amount, discount
            // or point extra counts as 0.
            Integer defaultValue = 0;

            // Same ciphered default as mileageYn's initial value. It is replaced only when the
            // auth number extra is present.
            String authNo = StringCipher.decryptBytes4(new byte[0], -2122973917, -1484321982, 548518394);
            String authNoKey = StringCipher.decryptBytes9(168650311, new byte[]{}, 1087390806, 1707716705, -852207502);
            String getterName = StringCipher.decryptBytes3(-454730222, -2133528087, new byte[]{});
            Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0 ? 1 : 0];
            types[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0] = String.class;
            Method stringGetter = mIntent.getClass().getMethod(getterName, types);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0] = authNoKey;
            // The extra is read once to test for null and a second time to fetch it, with the same
            // key and getter both times.
            if((String) stringGetter.invoke(mIntent, args) != null)
            {
                authNoKey = StringCipher.decryptBytes9(168650311, new byte[]{}, 1087390806, 1707716705, -852207502);
                getterName = StringCipher.decryptBytes3(-454730222, -2133528087, new byte[]{});
                types = new Class[Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0 ? 1 : 0];
                types[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0] = String.class;
                stringGetter = mIntent.getClass().getMethod(getterName, types);
                args = new Object[Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0] = authNoKey;
                authNo = (String) stringGetter.invoke(mIntent, args);
            }

            // discountInfo follows the same pattern: default first, extra only when present. The
            // same key is read again further down as the point|detail pair.
            String discountInfo = StringCipher.decryptBytes4(new byte[0], -2122973917, -1484321982, 548518394);
            String discountKey = StringCipher.decryptBytes10(-2015332875, -6506769, new byte[]{}, 1034614869, -1002391742);
            getterName = StringCipher.decryptBytes3(-454730222, -2133528087, new byte[]{});
            types = new Class[Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0 ? 1 : 0];
            types[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0] = String.class;
            if((String) mIntent.getClass().getMethod(getterName, types).invoke(mIntent, discountKey) != null)
            {
                discountKey = StringCipher.decryptBytes10(-2015332875, -6506769, new byte[]{}, 1034614869, -1002391742);
                discountInfo = (String) mIntent.getClass().getMethod(StringCipher.decryptBytes3(-454730222, -2133528087, new byte[]{}), String.class).invoke(mIntent, discountKey);
            }

            // Read with no default. cardKind goes straight to the static comparisons and to
            // executeRequestB as it is.
            String cardKindKey = StringCipher.decryptBytes12(1013424918, 256340780, 2113835975, -2040051735, new byte[]{});
            String cardKind = (String) mIntent.getClass().getMethod(StringCipher.decryptBytes3(-454730222, -2133528087, new byte[]{}), String.class).invoke(mIntent, cardKindKey);

            String paymentCode;
            // A non-null parameter wins over the intent extra. With null, the extra is used, and
            // it may itself be absent.
            if (req_paymentCode != null) {
                paymentCode = req_paymentCode;
            } else {
                String paymentCodeKey = StringCipher.decryptBytes9(-1044251579, new byte[]{}, -368491086, -1454965600, -1836104062);
                paymentCode = (String) mIntent.getClass().getMethod(StringCipher.decryptBytes3(-454730222, -2133528087, new byte[]{}), String.class).invoke(mIntent, paymentCodeKey);
            }

            // Three log lines follow: the action, the payment code and loadDataManager's load key.
            // Each uses a fresh builder.
            StringBuilder builder = new StringBuilder();
            String label = StringCipher.decryptBytes8(new byte[]{}, -1997932844, 1381724617, -1173732967, -1743797638);
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(-333510810, -569172366, 1325552737, new byte[]{}, -1605080254), String.class).invoke(builder, label);
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(-333510810, -569172366, 1325552737, new byte[]{}, -1605080254), String.class).invoke(builder, this.mIntentAction);
            ReflectiveLogger.logPair(this.tag, (String) builder.getClass().getMethod(StringCipher.decryptBytes6(-1161037890, 1419955148, new byte[]{}, -1400584801)).invoke(builder));

            builder = new StringBuilder();
            label = StringCipher.decryptBytes4(new byte[]{}, -1670035462, 424465282, -1196333646);
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(-333510810, -569172366, 1325552737, new byte[]{}, -1605080254), String.class).invoke(builder, label);
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(-333510810, -569172366, 1325552737, new byte[]{}, -1605080254), String.class).invoke(builder, paymentCode);
            ReflectiveLogger.logPair(this.tag, (String) builder.getClass().getMethod(StringCipher.decryptBytes6(-1161037890, 1419955148, new byte[]{}, -1400584801)).invoke(builder));

            builder = new StringBuilder();
            label = StringCipher.decryptBytes3(-1291392717, 838303400, new byte[]{});
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(-333510810, -569172366, 1325552737, new byte[]{}, -1605080254), String.class).invoke(builder, label);
            String loadKey = loadDataManager.getLoadKey();
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(-333510810, -569172366, 1325552737, new byte[]{}, -1605080254), String.class).invoke(builder, loadKey);
            ReflectiveLogger.logPair(this.tag, (String) builder.getClass().getMethod(StringCipher.decryptBytes6(-1161037890, 1419955148, new byte[]{}, -1400584801)).invoke(builder));

            // barcode
            String barcodeKey = StringCipher.decryptBytes11(-381500802, 1564407453, -1325366606, new byte[]{}, -1515608178);
            // The boolean extra, false when absent, is mapped to one of two ciphered strings. Only
            // executeRequestB receives the result.
            final String barcodeFlag = ((Boolean) mIntent.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1439105029, 1832736829, 159169594, 1409269724), String.class, boolean.class)
                    .invoke(mIntent, barcodeKey, Boolean.valueOf(false))).booleanValue()
                ? StringCipher.decryptBytes6(1619463406, 1025629470, new byte[]{}, -1288245110)
                : StringCipher.decryptBytes12(-1628057428, -1082620379, 1248910963, -338919899, new byte[]{});

            // charge amount
            String amountKey = StringCipher.decryptBytes4(new byte[]{}, 125254529, 1621772913, -568849705);
            // An absent key gives defaultValue, 0. A present key holding another type is left to
            // the Intent getter to handle.
            final int extra_payment_amount = (Integer) mIntent.getClass().getMethod(StringCipher.decryptBytes6(818589555, 1997922064, new byte[]{}, -1641683583), String.class, int.class).invoke(mIntent, amountKey, defaultValue);

            String discountAmountKey = StringCipher.decryptBytes6(-2141140920, -1265176206, new byte[]{}, 1278472298);
            final int discountAmount = (Integer) mIntent.getClass().getMethod(StringCipher.decryptBytes6(818589555, 1997922064, new byte[]{}, -1641683583), String.class, int.class).invoke(mIntent, discountAmountKey, defaultValue);

            String pointAmountKey = StringCipher.decryptBytes9(986288517, new byte[]{}, -1179849613, -693263451, -1856831266);
            final int pointAmount = (Integer) mIntent.getClass().getMethod(StringCipher.decryptBytes6(818589555, 1997922064, new byte[]{}, -1641683583), String.class, int.class).invoke(mIntent, pointAmountKey, defaultValue);

            // amounts must be in units of 10 except for T coin loads
            if(extra_payment_amount % 10 != 0)
            {
                String coinAction = StringCipher.decryptBytes1(new byte[]{}, 906480140, -1348234075);
                if(!(Boolean) Class.forName(StringCipher.decryptBytes8(new byte[]{}, 867963763, 1235238652, 1316709142, -1859241209))
                        .getMethod(StringCipher.decryptBytes7(491753257, 1388298310, 338356677, new byte[]{}), CharSequence.class, CharSequence.class).invoke(null, coinAction, this.mIntentAction))
                {
                    // The activity is finished first and the toast is shown after. The return
                    // stops load before any request or log below.
                    this.finish();
                    overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);

                    AppUiHelper.getInstance().showToast(this, getString(R.string.str_load_amount_invalid));
                    return;
                }
            }

            String point = StringCipher.decryptBytes4(new byte[0], -2122973917, -1484321982, 548518394);
            String defaultPayType = StringCipher.decryptBytes4(new byte[0], -2122973917, -1484321982, 548518394);
            // Used as the point-use argument of executeRequestB whenever card_type_flag is not the
            // BASIC code.
            String pointUseFlag = StringCipher.decryptBytes2(-1414234972, new byte[]{}, 1441865450);
            // The discount extra is read again here, this time to split it into a point value and
            // a detail string.
            discountKey = StringCipher.decryptBytes10(-2015332875, -6506769, new byte[]{}, 1034614869, -1002391742);
            String pointDetail;
            if((String) mIntent.getClass().getMethod(StringCipher.decryptBytes3(-454730222, -2133528087, new byte[]{}), String.class).invoke(mIntent, discountKey) != null)
            {
                discountKey = StringCipher.decryptBytes10(-2015332875, -6506769, new byte[]{}, 1034614869, -1002391742);
                pointDetail = (String) mIntent.getClass().getMethod(StringCipher.decryptBytes3(-454730222, -2133528087, new byte[]{}), String.class).invoke(mIntent, discountKey);
                // The split is attempted only when the extra passes this single-CharSequence
                // static check. Otherwise pointDetail falls back to the default.
                if(!(Boolean) Class.forName(StringCipher.decryptBytes8(new byte[]{}, 867963763, 1235238652, 1316709142, -1859241209))
                        .getMethod(StringCipher.decryptBytes2(-1208865658, new byte[]{}, 1555344690), CharSequence.class).invoke(null, pointDetail))
                {
                    try
                    {
                        // Example: for "500|AB" the index is 3, so point becomes "500" and
                        // pointDetail becomes "AB". Without a '|', indexOf returns -1 and
                        // subSequence(0, -1) throws. The empty catch then leaves point at its
                        // default and pointDetail as the whole extra.
                        int index = pointDetail.indexOf('|');

                        point = pointDetail.subSequence(0, index).toString();
                        pointDetail = pointDetail.subSequence(index + 1, pointDetail.length()).toString();
                    }
                    catch (Exception e)
                    {
                    }
                }
                else
                {
                    // A present but rejected extra falls back to the same default as an absent
                    // one.
                    pointDetail = defaultPayType;
                }
            }
            else
            {
                pointDetail = defaultPayType;
            }

            // Logs point and pointDetail after the split, so the log shows the values actually
            // sent.
            builder = new StringBuilder();
            label = StringCipher.decryptBytes5(-617614806, new byte[]{}, -1989209731, 1261997570);
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(-333510810, -569172366, 1325552737, new byte[]{}, -1605080254), String.class).invoke(builder, label);
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(-333510810, -569172366, 1325552737, new byte[]{}, -1605080254), String.class).invoke(builder, point);
            ReflectiveLogger.logPair(this.tag, (String) builder.getClass().getMethod(StringCipher.decryptBytes6(-1161037890, 1419955148, new byte[]{}, -1400584801)).invoke(builder));

            builder = new StringBuilder();
            label = StringCipher.decryptBytes11(-1991756205, -1350879554, 1909050432, new byte[]{}, -561460955);
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(-333510810, -569172366, 1325552737, new byte[]{}, -1605080254), String.class).invoke(builder, label);
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(-333510810, -569172366, 1325552737, new byte[]{}, -1605080254), String.class).invoke(builder, pointDetail);
            ReflectiveLogger.logPair(this.tag, (String) builder.getClass().getMethod(StringCipher.decryptBytes6(-1161037890, 1419955148, new byte[]{}, -1400584801)).invoke(builder));

            // loadType has two possible sources: the ACTION_CARD extra, or the payment-code
            // mapping when there is no action. When neither applies it keeps the default.
            String loadType = StringCipher.decryptBytes4(new byte[0], -2122973917, -1484321982, 548518394);
            String cardAction = StringCipher.decryptBytes6(141466922, -863471998, new byte[]{}, -246886764);
            if((Boolean) cardAction.getClass().getMethod(StringCipher.decryptBytes7(491753257, 1388298310, 338356677, new byte[]{}), Object.class).invoke(cardAction, this.mIntentAction))
            {
                String loadTypeKey = StringCipher.decryptBytes4(new byte[]{}, -2059258308, -1860547302, 474564905);
                // Only for the card action, and only when the load type extra is present. The
                // extra is read once to test and once to assign.
                if((String) mIntent.getClass().getMethod(StringCipher.decryptBytes3(-454730222, -2133528087, new byte[]{}), String.class).invoke(mIntent, loadTypeKey) != null)
                {
                    loadTypeKey = StringCipher.decryptBytes4(new byte[]{}, -2059258308, -1860547302, 474564905);
                    loadType = (String) mIntent.getClass().getMethod(StringCipher.decryptBytes3(-454730222, -2133528087, new byte[]{}), String.class).invoke(mIntent, loadTypeKey);
                    builder = new StringBuilder();
                    label = StringCipher.decryptBytes3(-1948162275, 300222417, new byte[]{});
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(-333510810, -569172366, 1325552737, new byte[]{}, -1605080254), String.class).invoke(builder, label);
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(-333510810, -569172366, 1325552737, new byte[]{}, -1605080254), String.class).invoke(builder, loadType);
                    ReflectiveLogger.logPair(this.tag, (String) builder.getClass().getMethod(StringCipher.decryptBytes6(-1161037890, 1419955148, new byte[]{}, -1400584801)).invoke(builder));
                }
            }

            // Only when the intent had no action. A payment code other than excludedCode is mapped
            // to a load type by loadDataManager. The card branch above cannot have run in this
            // case, because it needs an action.
            if(this.mIntentAction == null)
            {
                String excludedCode = StringCipher.decryptBytes9(-184731655, new byte[]{}, -1268510387, 2051907699, -2112892554);
                if(!(Boolean) Class.forName(StringCipher.decryptBytes8(new byte[]{}, 867963763, 1235238652, 1316709142, -1859241209))
                        .getMethod(StringCipher.decryptBytes7(491753257, 1388298310, 338356677, new byte[]{}), CharSequence.class, CharSequence.class).invoke(null, paymentCode, excludedCode))
                {
                    loadType = loadDataManager.getPaymentCode(this.getApplicationContext(), paymentCode);
                    builder = new StringBuilder();
                    label = StringCipher.decryptBytes10(-327884214, 1240379682, new byte[]{}, 710847851, -867096319);
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(-333510810, -569172366, 1325552737, new byte[]{}, -1605080254), String.class).invoke(builder, label);
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(-333510810, -569172366, 1325552737, new byte[]{}, -1605080254), String.class).invoke(builder, loadType);
                    ReflectiveLogger.logPair(this.tag, (String) builder.getClass().getMethod(StringCipher.decryptBytes6(-1161037890, 1419955148, new byte[]{}, -1400584801)).invoke(builder));
                }
            }

            // The final loadType is logged here, whichever source set it.
            builder = new StringBuilder();
            label = StringCipher.decryptBytes1(new byte[]{}, 256236989, 589577084);
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(-333510810, -569172366, 1325552737, new byte[]{}, -1605080254), String.class).invoke(builder, label);
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(-333510810, -569172366, 1325552737, new byte[]{}, -1605080254), String.class).invoke(builder, loadType);
            ReflectiveLogger.logPair(this.tag, (String) builder.getClass().getMethod(StringCipher.decryptBytes6(-1161037890, 1419955148, new byte[]{}, -1400584801)).invoke(builder));

            // pay_type_tag is passed only to executeRequestB.
            String payTypeTagKey = StringCipher.decryptBytes7(51142067, 351983337, 674563765, new byte[]{});
            final String pay_type_tag = (String) mIntent.getClass().getMethod(StringCipher.decryptBytes3(-454730222, -2133528087, new byte[]{}), String.class).invoke(mIntent, payTypeTagKey);
            String cardTypeFlagKey = StringCipher.decryptBytes11(641191230, -653215691, -388786846, new byte[]{}, 1476255867);
            final String card_type_flag = (String) mIntent.getClass().getMethod(StringCipher.decryptBytes3(-454730222, -2133528087, new byte[]{}), String.class).invoke(mIntent, cardTypeFlagKey);
            String basicPaymentType = AppConstants3.$PaymentType.BASIC.getCode();
            // A card_type_flag equal to the BASIC payment type code gets the ciphered default; any
            // other value gets pointUseFlag.
            String useT_PAY_POINT = ((Boolean) Class.forName(StringCipher.decryptBytes8(new byte[]{}, 867963763, 1235238652, 1316709142, -1859241209))
                    .getMethod(StringCipher.decryptBytes7(491753257, 1388298310, 338356677, new byte[]{}), CharSequence.class, CharSequence.class)
                    .invoke(null, card_type_flag, basicPaymentType)).booleanValue()
                    ? StringCipher.decryptBytes4(new byte[0], -2122973917, -1484321982, 548518394)
                    : pointUseFlag;

            String primaryMethod = AppConstants3.$PayMethod.PRIMARY.getCode();
            // executeRequestB runs only when all of these hold: cardKind is not PRIMARY, the
            // action is neither T coin nor gift, and loadType is not the soldarix value. Every
            // other combination falls through to executeRequestP below.
            if(!(Boolean) Class.forName(StringCipher.decryptBytes8(new byte[]{}, 867963763, 1235238652, 1316709142, -1859241209))
                    .getMethod(StringCipher.decryptBytes7(491753257, 1388298310, 338356677, new byte[]{}), CharSequence.class, CharSequence.class).invoke(null, cardKind, primaryMethod))
            {
                String coinAction = StringCipher.decryptBytes1(new byte[]{}, 906480140, -1348234075);
                if(!(Boolean) coinAction.getClass().getMethod(StringCipher.decryptBytes7(491753257, 1388298310, 338356677, new byte[]{}), Object.class).invoke(coinAction, this.mIntentAction))
                {
                    String giftAction = StringCipher.decryptBytes12(860660863, 1980946333, -1137812030, 1188339082, new byte[]{});
                    if(!(Boolean) giftAction.getClass().getMethod(StringCipher.decryptBytes7(491753257, 1388298310, 338356677, new byte[]{}), Object.class).invoke(giftAction, this.mIntentAction))
                    {
                        String soldarixType = StringCipher.decryptBytes10(-184678475, -952285793, new byte[]{}, 52239209, -1251977120);
                        if(!(Boolean) soldarixType.getClass().getMethod(StringCipher.decryptBytes7(491753257, 1388298310, 338356677, new byte[]{}), Object.class).invoke(soldarixType, loadType))
                        {
                            // The B request also takes an extra read under requestKey, and this
                            // activity as callback. The return keeps the P path from running too.
                            final UsimExecuterManager usimExecMgr = mTmoney;
                            String requestKey = StringCipher.decryptBytes9(689868765, new byte[]{}, 1764747490, 635131481, 363810268);
                            usimExecMgr.executeRequestB(cardKind, card_type_flag, extra_payment_amount, point, pointDetail, barcodeFlag, paymentCode,
                                    (String) mIntent.getClass().getMethod(StringCipher.decryptBytes3(-454730222, -2133528087, new byte[]{}), String.class).invoke(mIntent, requestKey),
                                    useT_PAY_POINT, discountAmount, pay_type_tag, this, pointAmount);
                            return;
                        }
                    }
                }
            }

            // payType starts from the intent extra, and the branches below may replace it.
            String payTypeKey = StringCipher.decryptBytes11(-338138329, -171281353, -1752577598, new byte[]{}, 622136350);
            String payType = (String) mIntent.getClass().getMethod(StringCipher.decryptBytes3(-454730222, -2133528087, new byte[]{}), String.class).invoke(mIntent, payTypeKey);
            String soldarixType = StringCipher.decryptBytes10(-184678475, -952285793, new byte[]{}, 52239209, -1251977120);
            AppConstants3.$PayMethod payMethodType;
            String payMethod;
            // Non-soldarix loads choose their pay method from cardKind and the action.
            if(!(Boolean) soldarixType.getClass().getMethod(StringCipher.decryptBytes7(491753257, 1388298310, 338356677, new byte[]{}), Object.class).invoke(soldarixType, loadType))
            {
                primaryMethod = AppConstants3.$PayMethod.PRIMARY.getCode();
                if((Boolean) Class.forName(StringCipher.decryptBytes8(new byte[]{}, 867963763, 1235238652, 1316709142, -1859241209))
                        .getMethod(StringCipher.decryptBytes7(491753257, 1388298310, 338356677, new byte[]{}), CharSequence.class, CharSequence.class).invoke(null, cardKind, primaryMethod))
                {
                    // PRIMARY cards send the PRIMARY method with the ciphered default as payType,
                    // whatever the extra said.
                    payMethod = AppConstants3.$PayMethod.PRIMARY.getCode();
                    payType = StringCipher.decryptBytes4(new byte[0], -2122973917, -1484321982, 548518394);
                }
                else
                {
                    String coinAction = StringCipher.decryptBytes1(new byte[]{}, 906480140, -1348234075);
                    if((Boolean) coinAction.getClass().getMethod(StringCipher.decryptBytes7(491753257, 1388298310, 338356677, new byte[]{}), Object.class).invoke(coinAction, this.mIntentAction))
                    {
                        // T coin loads send the COIN method and keep the payType extra read above.
                        payMethodType = AppConstants3.$PayMethod.COIN;
                        payMethod = payMethodType.getCode();
                    }
                    else
                    {
                        // STANDARD method. payType becomes matchType when the card kind extra
                        // equals it, otherwise another ciphered value. The comparison is invoked
                        // on the extra itself, so that extra must be non-null here.
                        payMethod = AppConstants3.$PayMethod.STANDARD.getCode();
                        String cardType_flag = (String) mIntent.getClass().getMethod(StringCipher.decryptBytes3(-454730222, -2133528087, new byte[]{}), String.class)
                                .invoke(mIntent, StringCipher.decryptBytes12(1013424918, 256340780, 2113835975, -2040051735, new byte[]{}));
                        String matchType = StringCipher.decryptBytes7(689146590, -694962207, -1877117464, new byte[]{});
                        payType = ((Boolean) cardType_flag.getClass().getMethod(StringCipher.decryptBytes7(491753257, 1388298310, 338356677, new byte[]{}), Object.class).invoke(cardType_flag, matchType)).booleanValue()
                                ? StringCipher.decryptBytes7(689146590, -694962207, -1877117464, new byte[]{})
                                : StringCipher.decryptBytes12(-851378058, 713341060, 356828063, 1221221994, new byte[]{});
                    }
                }
            }
            else
            {
                // Soldarix loads start payType at the default. It becomes one of two ciphered
                // values when the card kind extra matches it; here the comparisons are invoked on
                // the constants.
                payType = StringCipher.decryptBytes4(new byte[0], -2122973917, -1484321982, 548518394);

                String cardType_flag = StringCipher.decryptBytes6(571968970, -1400368896, new byte[]{}, 539715771);
                String cardKindValue = (String) mIntent.getClass().getMethod(StringCipher.decryptBytes3(-454730222, -2133528087, new byte[]{}), String.class)
                        .invoke(mIntent, StringCipher.decryptBytes12(1013424918, 256340780, 2113835975, -2040051735, new byte[]{}));
                if((Boolean) cardType_flag.getClass().getMethod(StringCipher.decryptBytes7(491753257, 1388298310, 338356677, new byte[]{}), Object.class).invoke(cardType_flag, cardKindValue))
                {
                    payType = StringCipher.decryptBytes9(302867090, new byte[]{}, 1436678413, 833044328, 1060656958);
                }
                else
                {
                    cardType_flag = StringCipher.decryptBytes5(-1627122091, new byte[]{}, 841702440, 438462068);
                    cardKindValue = (String) mIntent.getClass().getMethod(StringCipher.decryptBytes3(-454730222, -2133528087, new byte[]{}), String.class)
                            .invoke(mIntent, StringCipher.decryptBytes12(1013424918, 256340780, 2113835975, -2040051735, new byte[]{}));
                    if((Boolean) cardType_flag.getClass().getMethod(StringCipher.decryptBytes7(491753257, 1388298310, 338356677, new byte[]{}), Object.class).invoke(cardType_flag, cardKindValue))
                    {
                        payType = StringCipher.decryptBytes5(-1627122091, new byte[]{}, 841702440, 438462068);
                    }
                }

                // Example: pointAmount 500 gives WITH_POINT. 0 or a negative value gives
                // WITHOUT_POINT.
                payMethodType = pointAmount > 0 ? AppConstants3.$PayMethod.WITH_POINT : AppConstants3.$PayMethod.WITHOUT_POINT;
                payMethod = payMethodType.getCode();
            }

            // Both request paths use the executor created in onCreate. load must therefore not run
            // before that setup.
            final UsimExecuterManager usimExecMgr = mTmoney;

            // The pay server address, port and timeout are read from UrlConfig at the moment of
            // the request, not cached in this activity.
            final String payServerAddress       = mServerConfig.getUrlKey();
            final int payServerPort             = mServerConfig.getUrlAmount();
            final int payServerTimeout          = mServerConfig.getDelay();
            // The method argument is the same ciphered default used for the other empty-by-default
            // values in load.
            final String payServerMethod        = StringCipher.decryptBytes4(new byte[0], -2122973917, -1484321982, 548518394);

            String anyBarcodeKey = StringCipher.decryptBytes3(-1628713104, 1127577869, new byte[]{});
            final String anyBarcodeFlag         = (String) mIntent.getClass().getMethod(StringCipher.decryptBytes3(-454730222, -2133528087, new byte[]{}), String.class).invoke(mIntent, anyBarcodeKey);

            // The payment barcode is paymentCode passed through StringUtils.trimToEmpty.
            // paymentCode may be the override from the auto-load listeners.
            final String paymentBarcode         = StringUtils.trimToEmpty(paymentCode);
            soldarixType = StringCipher.decryptBytes10(-184678475, -952285793, new byte[]{}, 52239209, -1251977120);
            final String couponBarcode;
            // Soldarix loads send the ciphered default as coupon barcode. Other loads send the
            // coupon extra, which may be absent.
            if((Boolean) soldarixType.getClass().getMethod(StringCipher.decryptBytes7(491753257, 1388298310, 338356677, new byte[]{}), Object.class).invoke(soldarixType, loadType))
            {
                couponBarcode = StringCipher.decryptBytes4(new byte[0], -2122973917, -1484321982, 548518394);
            }
            else
            {
                String couponKey = StringCipher.decryptBytes5(-1240835840, new byte[]{}, 1887509016, 1136879855);
                couponBarcode = (String) mIntent.getClass().getMethod(StringCipher.decryptBytes3(-454730222, -2133528087, new byte[]{}), String.class).invoke(mIntent, couponKey);
            }

            // The discount argument is net of points. Example: a discount of 1000 with points of
            // 300 sends 700, while points above the discount send a negative value.
            usimExecMgr.executeRequestP(
                    payServerAddress,
                    payServerPort,
                    payServerTimeout,
                    payServerMethod,
                    anyBarcodeFlag,
                    payType,
                    payMethod,
                    paymentBarcode,
                    couponBarcode,
                    extra_payment_amount,
                    discountAmount - pointAmount,
                    authNo,
                    discountInfo,
                    this);
        }
        catch (Throwable undeclared)
        {
            // Reflective failures anywhere in load escape unwrapped, the same way as in handler.
            throw rethrow(undeclared);
        }
    }

    /**
     * Saves an auto-load setting from the bundle before loading. A bundle load type matching the
     * soldarix value goes to PrepaidLoadSettingSoldarixInstance; anything else goes to
     * PrepaidLoadSettingInstance. On success each listener calls load with loadDataManager's load
     * key, then restartAlarm. On failure it calls restartAlarm, then shows the error dialog, so
     * the alarm is restarted in both outcomes.
     */
    private void regi(final Bundle bundle)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        String soldarixType = StringCipher.decryptBytes10(-184678475, -952285793, new byte[]{}, 52239209, -1251977120);
        String loadTypeKey = StringCipher.decryptBytes4(new byte[]{}, -2059258308, -1860547302, 474564905);
        // This getter name is a different StringCipher call from the one load uses, and it is
        // looked up on the Bundle's class rather than on Intent.
        String getterName = StringCipher.decryptBytes10(-1116893710, -1914850184, new byte[]{}, -953542829, -2072021342);
        Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0 ? 1 : 0];
        types[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0] = String.class;
        Method stringGetter = bundle.getClass().getMethod(getterName, types);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0] = loadTypeKey;
        String loadType = (String) stringGetter.invoke(bundle, args);

        String equalsName = StringCipher.decryptBytes7(491753257, 1388298310, 338356677, new byte[]{});
        Class[] equalsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0 ? 1 : 0];
        equalsTypes[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0] = Object.class;
        Method equalsMethod = soldarixType.getClass().getMethod(equalsName, equalsTypes);
        Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0 ? 1 : 0];
        // Written as <= 1 ? 0 : 1, which always yields the same index as the > 1 ? 1 : 0 form used
        // for equalsTypes, so the argument lands in the slot the signature declares.
        equalsArgs[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) <= 1 ? 0 : 1] = loadType;

        if((Boolean) equalsMethod.invoke(soldarixType, equalsArgs))
        {
            // A new setting instance and listener are created on each call. The listener holds
            // this activity until the instance calls back.
            final PrepaidLoadSettingSoldarixInstance mPrepaidLoadSettingSoldarixInstance = new PrepaidLoadSettingSoldarixInstance(getApplicationContext());
            mPrepaidLoadSettingSoldarixInstance.setOnPrepaidLoadSettingSoldarixListener(new PrepaidLoadSettingSoldarixInstance.$OnPrepaidLoadSettingSoldarixListener()
            {
                @Override
                public void onPrepaidLoadSettingSoldarixFail(String errorCode, String errorMessage) {
                    LoadActivity.this.restartAlarm();
                    // The third argument of showErrorDialog is a boolean derived from a parsed
                    // cipher number.
                    LoadActivity.this.showErrorDialog(null, errorMessage, Integer.parseInt(StringCipher.decryptBytes5(-2137445262, new byte[]{}, -1714489909, -102786047)) > 0);
                }

                @Override
                public void onPrepaidLoadSettingSoldarixSuccess(String message) {
                    // The load key is passed as req_paymentCode. When it is non-null, load ignores
                    // the payment code extra. The alarm restart follows load's synchronous part.
                    LoadActivity.this.load(LoadActivity.this.loadDataManager.getLoadKey());
                    LoadActivity.this.restartAlarm();
                }
            });
            mPrepaidLoadSettingSoldarixInstance.regiAutoLoad(bundle);
        }
        else
        {
            final PrepaidLoadSettingInstance mPrepaidLoadSettingInstance = new PrepaidLoadSettingInstance(getApplicationContext());
            mPrepaidLoadSettingInstance.setOnPrepaidLoadSettingListener(new PrepaidLoadSettingInstance.$OnPrepaidLoadSettingListener()
            {
                @Override
                public void onPrepaidLoadSettingFail(final String errorCode, final String errorMessage, final String biMessage) {
                    LoadActivity.this.restartAlarm();
                    // errorMessage is passed as showErrorDialog's first argument, and biMessage
                    // becomes the text the dialog shows.
                    LoadActivity.this.showErrorDialog(errorMessage, biMessage,
                            Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1166233390, -1892248091)) > 0);
                }

                @Override
                public void onPrepaidLoadSettingSuccess(final String message)
                        throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                    // Before loading, a boolean derived from a parsed cipher number is stored in
                    // mIntent under flagKey. load, which reads its extras from mIntent, then runs
                    // with that extra present.
                    Intent intent = LoadActivity.this.mIntent;
                    String flagKey = StringCipher.decryptBytes10(203655978, 1452928833, new byte[]{}, -1120089178, -878342411);
                    boolean flag = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -2049985571, -494269343)) > 1;
                    String putName = StringCipher.decryptBytes3(1577862518, 204518894, new byte[]{});
                    // The Class and argument arrays are sized and indexed from parsed cipher
                    // numbers. The putter lookup succeeds only when they form a two-slot (String,
                    // boolean) layout with the key first.
                    Class[] putTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(1274563106, 1010475797, new byte[]{}, 212883417)) > 3 ? 3 : 2];
                    putTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -2049985571, -494269343)) > 1 ? 1 : 0] = String.class;
                    putTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1166233390, -1892248091)) > 0 ? 1 : 0] = boolean.class;
                    Method putter = intent.getClass().getMethod(putName, putTypes);
                    Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(1274563106, 1010475797, new byte[]{}, 212883417)) <= 3 ? 2 : 3];
                    putArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -2049985571, -494269343)) > 1 ? 1 : 0] = flagKey;
                    putArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1166233390, -1892248091)) <= 0 ? 0 : 1] = flag;
                    putter.invoke(intent, putArgs);
                    LoadActivity.this.load(LoadActivity.this.loadDataManager.getLoadKey());
                    LoadActivity.this.restartAlarm();
                }
            });
            // Registration starts only after the listener is attached, so an immediate callback is
            // not lost.
            mPrepaidLoadSettingInstance.regiAutoLoad(bundle);
        }
    }

    /**
     * Hands AlarmManagerReceiver and a ciphered action to AppUiHelper.startActivityWithAction.
     * Both auto-load listeners call it, on success and on failure.
     */
    private void restartAlarm()
    {
        AppUiHelper.getInstance().startActivityWithAction(this, AlarmManagerReceiver.class, StringCipher.decryptBytes12(390010928, -1532089317, 690070971, -1594695389, new byte[]{}));
    }

    /**
     * Stores the first-load flag as a boolean derived from a parsed cipher number. The same
     * derivation sets several cancel flags in this class.
     */
    private void setFirstLoad()
    {
        mTempData.setFlagA(Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1);
    }

    /**
     * Marks the load as failed for onPause, drops the progress dialog, and shows a one-button
     * dialog whose button closes this activity.
     */
    private void showErrorDialog(String str, final String errorMessage, boolean ex) {
        // Example of the derivation: a parsed value of 3 or less gives 2, anything larger gives 3.
        // onPause finishes the activity when mStatus equals its own failure derivation.
        mStatus = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1604245802, -1910139699, -1028985149)) <= 3 ? 2 : 3;

        // Guarded because this method nulls the field, and it may already be null when a second
        // error arrives.
        if(mTmoneyProgressDialog != null)
        {
            mTmoneyProgressDialog.dismiss();
            mTmoneyProgressDialog = null;
        }

        // The click handler checks confirmDialog for null because it reads the field at click
        // time, after the assignment below.
        final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
                LoadActivity.this.finish();
                LoadActivity.this.overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
            }
        };
        // The returned dialog replaces confirmDialog, so both the button and onDestroy dismiss
        // this one.
        confirmDialog = AppUiHelper.getInstance().showOneButtonDialog(this, errorMessage, onClickListener
                , this.getString(R.string.btn_check), Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 );
    }

    /**
     * "No" opens MainActivity and "Yes" opens IncomingActivity. Both dismiss confirmDialog first
     * and finish this activity. The cancel flags come from a parsed cipher number.
     */
    private void showSubstractionDialog()
    {
        final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissDialog's return replaces the field, so a later onDestroy works on that
                // value.
                confirmDialog = (ConfirmDialog) AppUiHelper.getInstance().dismissDialog(confirmDialog);
                final Intent mIntent = new Intent(getApplicationContext(), MainActivity.class);
                LoadActivity.this.startActivity(mIntent);
                LoadActivity.this.finish();
            }
        };
        final View.OnClickListener onClickListener2 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog = (ConfirmDialog) AppUiHelper.getInstance().dismissDialog(confirmDialog);
                final Intent mIntent = new Intent(getApplicationContext(), IncomingActivity.class);
                LoadActivity.this.startActivity(mIntent);
                LoadActivity.this.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                finish();
            }
        };
        // The negative button is wired to the MainActivity listener and the positive button to the
        // IncomingActivity listener, matching the btn_no and btn_yes labels.
        confirmDialog = new ConfirmDialog(this, this.getString(R.string.substraction_reg_message), onClickListener, onClickListener2
                , this.getString(R.string.btn_no), this.getString(R.string.btn_yes));
        confirmDialog.setCancelable(Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1);
        confirmDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1);
        confirmDialog.show();
    }

    /**
     * Marks success for onPause, drops the progress dialog, and shows a LoadCompleteDialog whose
     * texts depend on the action. For a non-card action whose intent carries a transfer extra that
     * passes the check, it instead shows a toast and goes home without any dialog.
     */
    private void showSuccessDialog()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // onPause tests mStatus with this exact expression, so a pause after this point takes its
        // success branch.
        mStatus = Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0 ? 1 : 0;

        // dismissDialog's return replaces the field, unlike showErrorDialog, which sets it to null
        // directly.
        mTmoneyProgressDialog = (LoadingDialog3) AppUiHelper.getInstance().dismissDialog(mTmoneyProgressDialog);

        // Confirm button: closes both input screens through their static Finish methods, then
        // repeats FinishSuccessDialog's first-load check and navigation.
        final View.OnClickListener onClickListener1 = new View.OnClickListener()
        {
            @Override
            public void onClick(final View openDialog)
            {
                LoadCardInputActivity.Finish();
                LoadTossPaycoInputActivity.Finish();

                mLoadCompleteDialog = (LoadCompleteDialog) AppUiHelper.getInstance().dismissDialog(mLoadCompleteDialog);

                // As in FinishSuccessDialog, the flag starts from one parsed cipher number and the
                // first-load branch reassigns it from another.
                boolean finish = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1563030407, 182346508, 844073088)) > 0;

                if(mTempData.getFlagA() && !mAdminData.isDeductionYnMatch())
                {
                    finish = Integer.parseInt(StringCipher.decryptBytes9(-632043793, new byte[]{}, 1302888834, 1542367259, -825763418)) > 1;
                    if(CApplication.isTMileageJoiner())
                        showSubstractionDialog();
                    else
                        showTMileageJoinDialog();
                }

                // 최초결제 완료처리
                setFirstLoad();

                if(finish)
                {
                    final Intent mIntent = new Intent(getApplicationContext(), MainActivity.class);
                    LoadActivity.this.startActivity(mIntent);
                    LoadActivity.this.finish();
                    LoadActivity.this.overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
                }
            }
        };
        // Second button: closes the input screens, switches MainActivity's tab through the static
        // MainContext, and opens FromLifeActivity with a url and a title extra. MainContext must
        // hold a MainActivity, or the cast throws.
        final View.OnClickListener onClickListener2 = new View.OnClickListener()
        {
            @Override
            public void onClick(final View openDialog)
            {
                try
                {
                    LoadActivity.this.mLoadCompleteDialog = (LoadCompleteDialog) AppUiHelper.getInstance().dismissDialog(LoadActivity.this.mLoadCompleteDialog);

                    LoadCardInputActivity.Finish();
                    LoadTossPaycoInputActivity.Finish();

                    ((MainActivity) MainActivity.MainContext)
                            .moveToTAB(Integer.parseInt(StringCipher.decryptBytes7(-698074578, 2074511961, 269615924, new byte[]{})) > 3 ? 3 : 2);
                    // The put method is looked up with two String slots. Array sizes and indices
                    // again come from parsed cipher numbers.
                    final Intent mIntent = new Intent(LoadActivity.this.getApplicationContext(), FromLifeActivity.class);

                    String url = StringCipher.decryptBytes2(433756169, new byte[]{}, -1497196539);
                    String title = StringCipher.decryptBytes11(1818595623, 717170379, -2016492217, new byte[]{}, -364716375);

                    String putName = StringCipher.decryptBytes5(-588622159, new byte[]{}, -993647592, 2097577212);
                    Class[] putTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-698074578, 2074511961, 269615924, new byte[]{})) <= 3 ? 2 : 3];
                    putTypes[Integer.parseInt(StringCipher.decryptBytes3(149936257, 678668785, new byte[]{})) > 1 ? 1 : 0] = String.class;
                    putTypes[Integer.parseInt(StringCipher.decryptBytes3(-243180792, -2114964021, new byte[]{})) > 0 ? 1 : 0] = String.class;
                    Method putter = mIntent.getClass().getMethod(putName, putTypes);
                    Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-698074578, 2074511961, 269615924, new byte[]{})) > 1 ? 2 : 1];
                    putArgs[Integer.parseInt(StringCipher.decryptBytes3(149936257, 678668785, new byte[]{})) > 1 ? 1 : 0] = url;
                    putArgs[Integer.parseInt(StringCipher.decryptBytes3(-243180792, -2114964021, new byte[]{})) <= 0 ? 0 : 1] = title;
                    putter.invoke(mIntent, putArgs);
                    LoadActivity.this.startActivity(mIntent);
                    LoadActivity.this.finish();
                    LoadActivity.this.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);

                    // This button skips the first-load check but still records the first load,
                    // after navigation has started.
                    setFirstLoad();
                }
                catch (Throwable undeclared)
                {
                    throw rethrow(undeclared);
                }
            }
        };

        // The point discount action gets its own texts, with cancel flags from a parsed cipher
        // number. The other two variants are always made non-cancelable below.
        String pointDiscountAction = StringCipher.decryptBytes10(-1508282239, -2045220083, new byte[]{}, 141276276, -1908279340);
        String equalsName = StringCipher.decryptBytes7(491753257, 1388298310, 338356677, new byte[]{});
        Class[] equalsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0 ? 1 : 0];
        equalsTypes[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0] = Object.class;
        Method equalsMethod = pointDiscountAction.getClass().getMethod(equalsName, equalsTypes);
        Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0 ? 1 : 0];
        equalsArgs[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0] = this.mIntentAction;

        if((Boolean) equalsMethod.invoke(pointDiscountAction, equalsArgs))
        {
            mLoadCompleteDialog = new LoadCompleteDialog(this, this.getString(R.string.load_msg_point_discount_success),
                    this.getString(R.string.load_msg_description), onClickListener1, this.getString(R.string.btn_check), onClickListener2);
            mLoadCompleteDialog.setCancelable(Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1);
            mLoadCompleteDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1);
        }
        else
        {
            String cardAction = StringCipher.decryptBytes6(141466922, -863471998, new byte[]{}, -246886764);
            Class<?> comparerClass = Class.forName(StringCipher.decryptBytes8(new byte[]{}, 867963763, 1235238652, 1316709142, -1859241209));
            String compareName = StringCipher.decryptBytes7(491753257, 1388298310, 338356677, new byte[]{});
            Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1604245802, -1910139699, -1028985149)) > 3 ? 3 : 2];
            compareTypes[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0] = CharSequence.class;
            compareTypes[Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0 ? 1 : 0] = CharSequence.class;
            LoadCompleteDialog completeDialog;
            // The card action gets the card success contents. Every other action goes through the
            // transfer check first.
            if((Boolean) comparerClass.getMethod(compareName, compareTypes).invoke(null, cardAction, this.mIntentAction))
            {
                completeDialog = new LoadCompleteDialog(this, this.getString(R.string.load_msg_success), this.getString(R.string.load_success_contents), onClickListener1, this.getString(R.string.btn_check), onClickListener2);
            }
            else
            {
                // getIntent returns whatever was last passed to setIntent. onCreate passes null
                // after starting the load, so this branch runs only if an intent has been set
                // again since.
                if(getIntent() != null)
                {
                    Intent intent = getIntent();
                    String transferKey = StringCipher.decryptBytes3(-1206885368, 2050512419, new byte[]{});
                    String transferValue = (String) intent.getClass().getMethod(StringCipher.decryptBytes3(-454730222, -2133528087, new byte[]{}), String.class).invoke(intent, transferKey);
                    if(!(Boolean) Class.forName(StringCipher.decryptBytes8(new byte[]{}, 867963763, 1235238652, 1316709142, -1859241209))
                            .getMethod(StringCipher.decryptBytes2(-1208865658, new byte[]{}, 1555344690), CharSequence.class).invoke(null, transferValue))
                    {
                        // Toast with duration 0, built by a static factory looked up on a class by
                        // name, followed by a zero-argument call on it. The method returns before
                        // show, so mLoadCompleteDialog keeps its earlier value.
                        int defaultDialog = R.string.nfc_transfer_complete_and_load_tmileage_success;
                        Toast toast = (Toast) Class.forName(StringCipher.decryptBytes8(new byte[]{}, -457538810, -1850527452, -1223367843, 1354542659))
                                .getMethod(StringCipher.decryptBytes12(363289809, -601585517, -575450163, -1403836790, new byte[]{}), Context.class, int.class, int.class)
                                .invoke(null, this, defaultDialog, 0);
                        toast.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1869737613, 2007959669, -415332072, -612677138)).invoke(toast);
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        finish();
                        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
                        return;
                    }
                }
                // 일반 성공 화면
                completeDialog = new LoadCompleteDialog(this, this.getString(R.string.load_msg_success), this.getString(R.string.load_msg_description2), onClickListener1, this.getString(R.string.btn_check), onClickListener2);
            }
            // Reached only after one of the dialogs above was assigned, so the show call below
            // never sees null.
            mLoadCompleteDialog = completeDialog;
            mLoadCompleteDialog.setCancelable(false);
            mLoadCompleteDialog.setCanceledOnTouchOutside(false);
        }
        mLoadCompleteDialog.show();
    }

    /**
     * "Later" opens MainActivity. "Register" opens WebMemberActivity with an int extra of 0 or 1,
     * derived from a parsed cipher number. Both buttons finish this activity.
     */
    private void showTMileageJoinDialog()
    {
        final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadActivity.this.confirmDialog = (ConfirmDialog) AppUiHelper.getInstance().dismissDialog(LoadActivity.this.confirmDialog);
                final Intent mIntent = new Intent(LoadActivity.this.getApplicationContext(), MainActivity.class);
                LoadActivity.this.startActivity(mIntent);
                LoadActivity.this.finish();
            }
        };

        final View.OnClickListener onClickListener2 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try
                {
                    LoadActivity.this.confirmDialog = (ConfirmDialog) AppUiHelper.getInstance().dismissDialog(LoadActivity.this.confirmDialog);

                    final Intent intentWebRegist = new Intent(LoadActivity.this.getApplicationContext(), WebMemberActivity.class);
                    String extraKey = StringCipher.decryptBytes9(171233456, new byte[]{}, -811541114, -1544200410, -783879970);
                    // The put lookup takes a (String, int) signature. Slot order comes from parsed
                    // cipher numbers, as in the other reflective puts.
                    int extraValue = Integer.parseInt(StringCipher.decryptBytes3(-1628196191, -554483212, new byte[]{})) > 0 ? 1 : 0;
                    String putName = StringCipher.decryptBytes8(new byte[]{}, 1016599747, -729455218, 875506054, -1452110695);
                    Class[] putTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1976367431, -227420917, new byte[]{}, -1835882397, -536703756)) > 3 ? 3 : 2];
                    putTypes[Integer.parseInt(StringCipher.decryptBytes9(1634653320, new byte[]{}, -489036028, -658954878, -1073337202)) > 1 ? 1 : 0] = String.class;
                    putTypes[Integer.parseInt(StringCipher.decryptBytes3(-1628196191, -554483212, new byte[]{})) > 0 ? 1 : 0] = int.class;
                    Method putter = intentWebRegist.getClass().getMethod(putName, putTypes);
                    Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(1976367431, -227420917, new byte[]{}, -1835882397, -536703756)) <= 3 ? 2 : 3];
                    putArgs[Integer.parseInt(StringCipher.decryptBytes9(1634653320, new byte[]{}, -489036028, -658954878, -1073337202)) > 1 ? 1 : 0] = extraKey;
                    putArgs[Integer.parseInt(StringCipher.decryptBytes3(-1628196191, -554483212, new byte[]{})) <= 0 ? 0 : 1] = extraValue;
                    putter.invoke(intentWebRegist, putArgs);
                    LoadActivity.this.startActivity(intentWebRegist);
                    LoadActivity.this.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                    LoadActivity.this.finish();
                }
                catch (Throwable undeclared)
                {
                    throw rethrow(undeclared);
                }
            }
        };
        // Negative button is "after", positive is "register". Cancel flags are set below from the
        // same derivation as the other dialogs.
        confirmDialog = new ConfirmDialog(this, this.getString(R.string.msg_dialog_tmileage_incoming), onClickListener, onClickListener2, this.getString(R.string.btn_after), this.getString(R.string.btn_regi));
        confirmDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1);
        confirmDialog.setCancelable(Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1);
        confirmDialog.show();
    }

    /**
     * Success callback from the executor. It builds a Bundle holding one ciphered code under
     * codeKey and hands it to handler, which chooses the dialog on its own thread.
     */
    @Override
    public void onTmoneyLoadSuccess(final String resultCode, final String resultMessage, final int retry, final int recommendKey)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // The Message comes from a static zero-argument factory on a class resolved by name. The
        // Class and argument arrays must be empty for that no-argument lookup.
        final Message mTmoneUpdate = (Message) Class.forName(StringCipher.decryptBytes8(new byte[]{}, -1387900846, -61204214, -415066837, 2137701712))
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 188822279, 1679417329, 468593744, -1957421499), new Class[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0])
                .invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0]);
        final Bundle extras = new Bundle();
        String codeKey = StringCipher.decryptBytes4(new byte[]{}, -532345910, 1757226708, -2059944941);
        String codeValue = StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443);
        String putName = StringCipher.decryptBytes10(1825334857, -89375886, new byte[]{}, 1778044697, 873643515);
        // The put method is looked up with two String slots, sized and indexed from parsed cipher
        // numbers.
        Class[] putTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1604245802, -1910139699, -1028985149)) > 1 ? 2 : 1];
        putTypes[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0] = String.class;
        putTypes[Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0 ? 1 : 0] = String.class;
        Method putter = extras.getClass().getMethod(putName, putTypes);
        Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1604245802, -1910139699, -1028985149)) <= 3 ? 2 : 3];
        putArgs[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0] = codeKey;
        putArgs[Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0 ? 1 : 0] = codeValue;
        putter.invoke(extras, putArgs);
        mTmoneUpdate.obj = extras;

        // Sent without delay, unlike the 2000 ms repost inside handler.
        String sendName = StringCipher.decryptBytes6(1907547235, -1329819050, new byte[]{}, -758543578);
        Class[] sendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0 ? 1 : 0];
        sendTypes[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0] = Message.class;
        ((Boolean) handler.getClass().getMethod(sendName, sendTypes).invoke(handler, mTmoneUpdate)).booleanValue();
    }

    /**
     * Only delegates to Activity.finish. Every finish() call in this class goes through here.
     */
    @Override
    public void finish()
    {
        super.finish();
    }

    /**
     * Logs the request and result codes. For REQUEST_CODE_REVIEW only, it then runs
     * FinishSuccessDialog, whatever resultCode is.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        try
        {
            super.onActivityResult(requestCode, resultCode, data);
            StringBuilder builder = new StringBuilder();
            String label = StringCipher.decryptBytes2(1480105257, new byte[]{}, -1348872033);
            String appendName = StringCipher.decryptBytes11(-333510810, -569172366, 1325552737, new byte[]{}, -1605080254);
            // The label uses a builder lookup with a String parameter, while requestCode and
            // resultCode use one with an int parameter, so the int overload is resolved for the
            // codes.
            Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0 ? 1 : 0];
            types[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0] = String.class;
            Method appender = builder.getClass().getMethod(appendName, types);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0] = label;
            builder = (StringBuilder) appender.invoke(builder, args);

            appendName = StringCipher.decryptBytes11(-333510810, -569172366, 1325552737, new byte[]{}, -1605080254);
            types = new Class[Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0 ? 1 : 0];
            types[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0] = int.class;
            appender = builder.getClass().getMethod(appendName, types);
            args = new Object[Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0] = requestCode;
            builder = (StringBuilder) appender.invoke(builder, args);

            String separator = StringCipher.decryptBytes1(new byte[]{}, 1987200980, 1473107124);
            appendName = StringCipher.decryptBytes11(-333510810, -569172366, 1325552737, new byte[]{}, -1605080254);
            types = new Class[Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0 ? 1 : 0];
            types[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0] = String.class;
            builder = (StringBuilder) builder.getClass().getMethod(appendName, types).invoke(builder, separator);
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(-333510810, -569172366, 1325552737, new byte[]{}, -1605080254), int.class).invoke(builder, resultCode);
            ReflectiveLogger.logPair(this.tag, (String) builder.getClass().getMethod(StringCipher.decryptBytes6(-1161037890, 1419955148, new byte[]{}, -1400584801)).invoke(builder));

            if(requestCode == REQUEST_CODE_REVIEW)
            {
                FinishSuccessDialog();
            }
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reads the action and extras, shows the progress dialog, prepares the stores and listeners,
     * and resolves mileageYn. It then routes: ACTION_CARD, and handphone with a barcode flag, go
     * through regi; everything else goes to load(null). A missing intent finishes at once.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        try
        {
            super.onCreate(savedInstanceState);
            mIntent = getIntent();
            if(mIntent != null)
            {
                Intent intent = getIntent();
                // The action and extras bundle are read through zero-argument Intent getters
                // looked up by name.
                mIntentAction = (String) intent.getClass().getMethod(StringCipher.decryptBytes2(-1805344599, new byte[]{}, -227168774), new Class[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0])
                        .invoke(intent, new Object[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0]);
                intent = getIntent();
                mBundle = (Bundle) intent.getClass().getMethod(StringCipher.decryptBytes3(-786637088, 1339625688, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0])
                        .invoke(intent, new Object[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0]);

                String pointDiscountAction = StringCipher.decryptBytes10(-1508282239, -2045220083, new byte[]{}, 141276276, -1908279340);
                String equalsName = StringCipher.decryptBytes7(491753257, 1388298310, 338356677, new byte[]{});
                Class[] equalsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0 ? 1 : 0];
                equalsTypes[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0] = Object.class;
                Method equalsMethod = pointDiscountAction.getClass().getMethod(equalsName, equalsTypes);
                Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0 ? 1 : 0];
                equalsArgs[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0] = this.mIntentAction;

                // Point discount loads get their own progress text; all other actions share one.
                if(((Boolean) equalsMethod.invoke(pointDiscountAction, equalsArgs)).booleanValue())
                {
                    mTmoneyProgressDialog = new LoadingDialog3((Context)this, this.getString(R.string.indicator_load_post_point_ing));
                }
                else
                {
                    mTmoneyProgressDialog = new LoadingDialog3((Context)this, this.getString(R.string.notification_auto_load_ing_2));
                }

                mTmoneyProgressDialog.setCancelable(Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 );
                mTmoneyProgressDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 );
                mTmoneyProgressDialog.show();

                // These stores must be set before the routing below, because load and regi use
                // them synchronously.
                mServerConfig = UrlConfig.getInstance(this.getApplicationContext());
                mTempData = PreferenceStore2.getInstance(this.getApplicationContext());
                loadDataManager = TmoneyData.getInstance(this.getApplicationContext());
                mAdminData = AdminResultPrefs.getInstance(this.getApplicationContext());
                mTmoney = new UsimExecuterManager(this.getApplicationContext());

                mAdminInterface = new AdminInterface(this.getApplicationContext());
                mAdminInterface.setOnAdminInterfaceListener((AdminInterface.OnAdminInterfaceListener)this);

                // Joined members get the joined value at once. Others keep the default until the
                // admin card info answer arrives, which may come after a load result.
                if(MemberData.getInstance(this.getApplicationContext()).isMileageJoined())
                {
                    mileageYn = StringCipher.decryptBytes5(-1649080627, new byte[]{}, -788986789, 261060429);
                }
                else
                {
                    getCardInfo();
                }

                String cardAction = StringCipher.decryptBytes6(141466922, -863471998, new byte[]{}, -246886764);
                if(!(Boolean) cardAction.getClass().getMethod(StringCipher.decryptBytes7(491753257, 1388298310, 338356677, new byte[]{}), Object.class).invoke(cardAction, this.mIntentAction))
                {
                    String handphoneAction = StringCipher.decryptBytes3(1494989992, 1172618640, new byte[]{});
                    if((Boolean) handphoneAction.getClass().getMethod(StringCipher.decryptBytes7(491753257, 1388298310, 338356677, new byte[]{}), Object.class).invoke(handphoneAction, this.mIntentAction))
                    {
                        String barcodeKey = StringCipher.decryptBytes11(-381500802, 1564407453, -1325366606, new byte[]{}, -1515608178);
                        // The barcode flag is read from mBundle with default false. Without it, a
                        // handphone load goes to load(null).
                        if((Boolean) mBundle.getClass().getMethod(StringCipher.decryptBytes10(1369725691, 557745651, new byte[]{}, -688844673, -1387682413), String.class, boolean.class)
                                .invoke(mBundle, barcodeKey, false))
                        {
                            String devkind;
                            AppConfig appConfig = AppConfig.getInstance(this.getApplicationContext());
                            // Exactly one ciphered device kind is chosen. The checks run in the
                            // order primary, tertiary, secondary, with a fallback when none match.
                            if(appConfig.isPrimaryTelecom()) {
                                devkind = StringCipher.decryptBytes3(9551815, -386823293, new byte[]{});
                            } else if(appConfig.isTertiaryTelecom()) {
                                devkind = StringCipher.decryptBytes7(1998680905, -1322561778, -617758189, new byte[]{});
                            } else if(appConfig.isSecondaryTelecom()) {
                                devkind = StringCipher.decryptBytes7(-449913946, 1921749520, 1694725277, new byte[]{});
                            } else {
                                devkind = StringCipher.decryptBytes10(-388128865, 1405921318, new byte[]{}, 1527183311, -1009368782);
                            }

                            // The device kind is stored in mBundle under the same StringCipher key
                            // that load uses for card kind, before regi passes mBundle on.
                            mBundle.getClass().getMethod(
                                StringCipher.decryptBytes10(1825334857, -89375886, new byte[]{}, 1778044697, 873643515),
                                    String.class, String.class).invoke(
                                        mBundle, StringCipher.decryptBytes12(1013424918, 256340780, 2113835975, -2040051735, new byte[]{})
                                        , devkind);
                            this.regi(mBundle);
                        }
                        else
                        {
                            load(null);
                        }
                    }
                    else
                    {
                        load(null);
                    }
                }
                else
                {
                    this.regi(mBundle);
                }

                // Clears the activity intent once routing has started. Later code reads mIntent
                // instead, and showSuccessDialog's getIntent check sees null.
                this.setIntent(null);
                return;
            }

            // Without an intent nothing is set up, so the activity closes before any dialog or
            // store is touched.
            finish();
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    /**
     * Dismisses all four dialogs if present, so none outlives the activity window.
     */
    @Override
    protected void onDestroy()
    {
        ReflectiveLogger.logPair(this.tag, StringCipher.decryptBytes1(new byte[]{}, 606359067, -206968073));
        if(mTmoneyProgressDialog != null)
        {
            mTmoneyProgressDialog = (LoadingDialog3) AppUiHelper.getInstance().dismissDialog(mTmoneyProgressDialog);
        }

        if(confirmDialog != null)
        {
            confirmDialog = (ConfirmDialog) AppUiHelper.getInstance().dismissDialog(confirmDialog);
        }

        if(mLoadCompleteDialog != null)
        {
            mLoadCompleteDialog = (LoadCompleteDialog) AppUiHelper.getInstance().dismissDialog(mLoadCompleteDialog);
        }

        if(mLoadCompleteDialogWithAd != null)
        {
            mLoadCompleteDialogWithAd = (com.fenlera.svc.load.dialog.LoadCompleteDialog) AppUiHelper.getInstance().dismissDialog(mLoadCompleteDialogWithAd);
        }
        super.onDestroy();
    }

    /**
     * Does nothing when the activity is already finishing. After success it closes the input
     * screens, records the first load and opens MainActivity, then finishes. After failure it only
     * finishes. While mStatus is -1 it returns, because -1 matches neither derivation; if both
     * derivations give 1, the success branch runs.
     */
    @Override
    public void onPause() {
        super.onPause();
        if(this.isFinishing()) {
            return;
        }
        if(mStatus == (Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0 ? 1 : 0)) {
            LoadCardInputActivity.Finish();
            LoadTossPaycoInputActivity.Finish();
            setFirstLoad();
            startActivity(new Intent(this.getApplicationContext(), MainActivity.class));
        }
        else if(mStatus != (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1604245802, -1910139699, -1028985149)) > 1 ? 2 : 1)) {
            return;
        }
        this.finish();
    }

    /**
     * Packs resultCode and resultMessage into a Bundle, applies two code-specific side effects,
     * and sends the Bundle to handler. handler shows the error dialog unless the code matches its
     * success value.
     */
    @Override
    public void onTmoneyLoadFail(final String resultCode, final String resultMessage)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        final Message mTmoneUpdate = (Message) Class.forName(StringCipher.decryptBytes8(new byte[]{}, -1387900846, -61204214, -415066837, 2137701712))
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 188822279, 1679417329, 468593744, -1957421499), new Class[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0])
                .invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0]);
        final Bundle extras = new Bundle();
        String codeKey = StringCipher.decryptBytes4(new byte[]{}, -532345910, 1757226708, -2059944941);
        String putName = StringCipher.decryptBytes10(1825334857, -89375886, new byte[]{}, 1778044697, 873643515);
        Class[] putTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1604245802, -1910139699, -1028985149)) > 1 ? 2 : 1];
        putTypes[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0] = String.class;
        putTypes[Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0 ? 1 : 0] = String.class;
        Method putter = extras.getClass().getMethod(putName, putTypes);
        Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1604245802, -1910139699, -1028985149)) > 3 ? 3 : 2];
        putArgs[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0] = codeKey;
        putArgs[Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0 ? 1 : 0] = resultCode;
        putter.invoke(extras, putArgs);

        // messageKey and fallbackKey below are the same StringCipher call, so the fallback
        // overwrites the message stored here.
        String messageKey = StringCipher.decryptBytes9(-1643486145, new byte[]{}, 1648924206, 2059580510, 853537896);
        putName = StringCipher.decryptBytes10(1825334857, -89375886, new byte[]{}, 1778044697, 873643515);
        putTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1604245802, -1910139699, -1028985149)) > 1 ? 2 : 1];
        putTypes[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0] = String.class;
        putTypes[1] = String.class;
        extras.getClass().getMethod(putName, putTypes).invoke(extras, messageKey, resultMessage);

        StringBuilder builder = new StringBuilder();
        String label = StringCipher.decryptBytes5(1631162952, new byte[]{}, 1037288144, -1462029338);
        builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(-333510810, -569172366, 1325552737, new byte[]{}, -1605080254), String.class).invoke(builder, label);
        builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(-333510810, -569172366, 1325552737, new byte[]{}, -1605080254), String.class).invoke(builder, resultCode);
        ReflectiveLogger.logPair(this.tag, (String) builder.getClass().getMethod(StringCipher.decryptBytes6(-1161037890, 1419955148, new byte[]{}, -1400584801)).invoke(builder));

        builder = new StringBuilder();
        label = StringCipher.decryptBytes2(1672826135, new byte[]{}, -1151835);
        builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(-333510810, -569172366, 1325552737, new byte[]{}, -1605080254), String.class).invoke(builder, label);
        builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes11(-333510810, -569172366, 1325552737, new byte[]{}, -1605080254), String.class).invoke(builder, resultMessage);
        ReflectiveLogger.logPair(this.tag, (String) builder.getClass().getMethod(StringCipher.decryptBytes6(-1161037890, 1419955148, new byte[]{}, -1400584801)).invoke(builder));

        // A result code equal to this ciphered value clears loadDataManager's discount-applied
        // flag before the dialog is shown.
        String discountResetCode = StringCipher.decryptBytes9(-274563593, new byte[]{}, 235965641, -1427601855, 818367389);
        if((Boolean) discountResetCode.getClass().getMethod(StringCipher.decryptBytes7(491753257, 1388298310, 338356677, new byte[]{}), Object.class).invoke(discountResetCode, resultCode))
        {
            loadDataManager.setDiscountApplied(false);
        }

        // fall back to the locally known message for this code
        if((Boolean) Class.forName(StringCipher.decryptBytes8(new byte[]{}, 867963763, 1235238652, 1316709142, -1859241209))
                .getMethod(StringCipher.decryptBytes2(-1208865658, new byte[]{}, 1555344690), CharSequence.class).invoke(null, resultMessage))
        {
            // ErrorMessageResolver maps resultCode to a message using the app context. The result
            // is stored under the same key as the executor's message and replaces it.
            String fallbackKey = StringCipher.decryptBytes9(-1643486145, new byte[]{}, 1648924206, 2059580510, 853537896);
            String fallbackMessage = ErrorMessageResolver.resolveErrorMessage(this.getApplicationContext(), resultCode);
            extras.getClass().getMethod(StringCipher.decryptBytes10(1825334857, -89375886, new byte[]{}, 1778044697, 873643515), String.class, String.class)
                    .invoke(extras, fallbackKey, fallbackMessage);
        }

        // obj is set only after the fallback, so handler reads the final message.
        mTmoneUpdate.obj = extras;

        // For this code, a TRDR0012 request is built from loadDataManager's request data and
        // subscribed with no handlers. Its result is not observed here and does not hold back the
        // message below.
        String reportCode = StringCipher.decryptBytes4(new byte[]{}, 93622204, 968393639, -2026605139);
        if((Boolean) Class.forName(StringCipher.decryptBytes8(new byte[]{}, 867963763, 1235238652, 1316709142, -1859241209))
                .getMethod(StringCipher.decryptBytes7(491753257, 1388298310, 338356677, new byte[]{}), CharSequence.class, CharSequence.class).invoke(null, resultCode, reportCode))
        {
            new TRDR0012Instance(getApplicationContext(), AppConstants3.$TrCode.TRDR0012.getCode(), AppConstants3.$TrCode.TRDR0012.getName()).execute(loadDataManager.getRequestData()).subscribe();
        }

        ((Boolean) handler.getClass().getMethod(StringCipher.decryptBytes6(1907547235, -1329819050, new byte[]{}, -758543578), Message.class).invoke(handler, mTmoneUpdate)).booleanValue();
    }

    /**
     * Empty: an admin error leaves mileageYn at the default that getCardInfo set.
     */
    @Override
    public void onReceivedAdminError(int errorCode, final String errorMessage)
    {
    }

    /**
     * Acts only on the card info command. mileageYn becomes the joined value when the result's
     * flag equals it, and otherwise the same StringCipher value used for the soldarix load type.
     * Other commands are ignored.
     */
    @Override
    public void onReceivedAdminResult(final AdminResult result)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        String cardInfoCommand = StringCipher.decryptBytes3(1097705443, -1866495696, new byte[]{});
        String command = result.getCommand();
        String equalsName = StringCipher.decryptBytes7(491753257, 1388298310, 338356677, new byte[]{});
        Class[] equalsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0 ? 1 : 0];
        equalsTypes[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0] = Object.class;
        Method equalsMethod = cardInfoCommand.getClass().getMethod(equalsName, equalsTypes);
        Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0 ? 1 : 0];
        equalsArgs[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0] = command;
        if((Boolean) equalsMethod.invoke(cardInfoCommand, equalsArgs))
        {
            StringBuilder builder = new StringBuilder();
            String label = StringCipher.decryptBytes8(new byte[]{}, 388419391, 1080099140, -576043783, -824324945);
            String appendName = StringCipher.decryptBytes11(-333510810, -569172366, 1325552737, new byte[]{}, -1605080254);
            Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0 ? 1 : 0];
            types[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0] = String.class;
            Method appender = builder.getClass().getMethod(appendName, types);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0] = label;
            builder = (StringBuilder) appender.invoke(builder, args);
            // The result's flag is logged first, then read again for the comparison.
            String resultMileageYn = result.getMileageYn();
            appendName = StringCipher.decryptBytes11(-333510810, -569172366, 1325552737, new byte[]{}, -1605080254);
            types = new Class[Integer.parseInt(StringCipher.decryptBytes6(2084140409, -710429378, new byte[]{}, 1579571967)) > 0 ? 1 : 0];
            types[Integer.parseInt(StringCipher.decryptBytes2(309719554, new byte[]{}, 76436443)) > 1 ? 1 : 0] = String.class;
            builder = (StringBuilder) builder.getClass().getMethod(appendName, types).invoke(builder, resultMileageYn);
            ReflectiveLogger.logPair(this.tag, (String) builder.getClass().getMethod(StringCipher.decryptBytes6(-1161037890, 1419955148, new byte[]{}, -1400584801)).invoke(builder));

            String joinedValue = StringCipher.decryptBytes5(-1649080627, new byte[]{}, -788986789, 261060429);
            resultMileageYn = result.getMileageYn();
            this.mileageYn = ((Boolean) joinedValue.getClass().getMethod(StringCipher.decryptBytes7(491753257, 1388298310, 338356677, new byte[]{}), Object.class).invoke(joinedValue, resultMileageYn)).booleanValue()
                    ? StringCipher.decryptBytes5(-1649080627, new byte[]{}, -788986789, 261060429)
                    : StringCipher.decryptBytes10(-184678475, -952285793, new byte[]{}, 52239209, -1251977120);
        }
    }

    /**
     * Throws any Throwable, checked or not, without wrapping: the cast to T is unchecked and
     * erased, so the compiler accepts it. The RuntimeException return type exists only so callers
     * can write throw rethrow(t). The method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
