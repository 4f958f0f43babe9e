/*
 * Runs a postpaid limit-restoration flow whose results appear only in dialogs, since onCreate sets
 * no layout. onCreate reads the stored load amount and, when it is positive, reads the card
 * balance; infoHandler then decides whether the balance is short of that amount. If it is,
 * getCount passes -1 to the stored remaining count and requests the day's restoration count, and
 * its listener either shows a notice or calls showStartLimitRestoration to offer the restoration.
 * Confirming calls limitRestoration, whose live check reports to handler, except for one error
 * code that goes through creditCardError and nextLiveCheck to creditCardErrorHandler. The
 * TmoneyData store, the balance and amount fields and the shared dialog field carry state between
 * these steps, and most Bundle, StringBuilder and Handler calls are made by reflection on names
 * built at run time.
 */
package com.fenlera.svc.load.postpaid.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.fenlera.R;
import com.fenlera.activity.FromLifeActivity;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.instance.LiveCheckStepInstance;
import com.fenlera.content.instance.OneDayLimitRestorationCountInstance;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.LoadCompleteDialog;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.ErrorMessageResolver;
import unnamed.ScreenLogActivity;
import unnamed.NumberFormatHelper;
import unnamed.UsimExecuterManager;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import unnamed.AppConstants3;
import unnamed.ConfirmDialog;
import unnamed.LoadingDialog3;
import unnamed.CardInfoListener;

/**
 * The activity keeps no state past the foreground: onPause finishes it and onBackPressed does
 * nothing. It therefore ends through a dialog button, or when something else takes the foreground.
 */
public class LoadPostpaidLimitRestorationActivity extends ScreenLogActivity {
    private final String TAG = LoadPostpaidLimitRestorationActivity.class.getSimpleName();

    /**
     * Progress dialog created once in onCreate. It is shown by getCount and limitRestoration, and
     * dismissed by the count listener and by each result dialog method before that method shows
     * its own dialog.
     */
    private LoadingDialog3 mTmoneyProgressDialog;
    /**
     * Shared field for the confirm-style dialog currently open: the restoration offer, the count
     * notice, an error or a card error. Every button listener in this class dismisses whatever
     * this field holds when it is clicked, not the dialog it was built with.
     */
    private ConfirmDialog mTmoneyDialog;
    /**
     * Completion dialog built in showSuccessDialog. Only that dialog's OK listener dismisses it.
     */
    private LoadCompleteDialog mLoadCompleteDialog;

    /**
     * TmoneyData singleton taken from the application context in onCreate. It supplies the load
     * amount, card number, total and remaining counts, menu state and event period, and receives
     * the -1 update in getCount.
     */
    private TmoneyData restorationStore;
    /**
     * Balance from the last successful card read in getTmoneyInfo. It keeps the int default 0 when
     * no read has succeeded. It is sent with the count request and placed in both live-check
     * bundles.
     */
    private int mBalance;
    /**
     * Amount to load, read from the store in getTmoneyInfo. Dialog text shows it divided by 10000
     * with integer division, so 50000 and 59999 both display as 5. The live-check bundles carry
     * the full value.
     */
    private int mLoadAmount;

    /**
     * Receives the outcome of the card read or of the no-amount check. Each message carries a
     * Bundle in obj with a result entry and, on some paths, a message entry. A result that matches
     * a fixed value leads to the balance test; any other result shows the carried message as an
     * error. The lint suppression covers this anonymous Handler holding a reference to the
     * activity.
     */
    @SuppressLint("HandlerLeak")
    Handler infoHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // Every sender to this handler puts a Bundle in obj. Any other object would fail
                // this cast and be rethrown through sneakyThrow below.
                Bundle bData = (Bundle) msg.obj;
                String resultKey = StringCipher.decryptBytes7(-15220776, -672130494, -1540496486, new byte[]{});
                Class resultOwner = bData.getClass();
                String resultGetterName = StringCipher.decryptBytes6(-1610553448, -1806038305, new byte[]{}, -1814554760);
                // The parameter-type array and the argument array are sized and indexed from
                // parsed run-time values. getMethod finds the getter only if the type array
                // matches its single String parameter, and invoke throws IllegalArgumentException
                // if the argument array does not fit.
                Class[] resultParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(457233456, -1683672511, new byte[]{})) > 0 ? 1 : 0];
                resultParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1768322192, 795926164, 1784693331)) > 1 ? 1 : 0] = String.class;
                // The getter is found by a run-time name on the Bundle's own class and called with
                // the result key. Its return value is cast to String, so an entry of another type
                // would throw ClassCastException.
                Method resultGetter = resultOwner.getMethod(resultGetterName, resultParamTypes);
                Object[] resultArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(457233456, -1683672511, new byte[]{})) > 0 ? 1 : 0];
                resultArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1768322192, 795926164, 1784693331)) > 1 ? 1 : 0] = resultKey;
                String resultValue = (String) resultGetter.invoke(bData, resultArgs);
                // The message entry is read the same way as the result entry, with the same getter
                // name and parameter shape but a different key.
                String messageKey = StringCipher.decryptBytes12(-1166915326, 1203473285, 604902518, -1393016580, new byte[]{});
                Class messageOwner = bData.getClass();
                String messageGetterName = StringCipher.decryptBytes6(-1610553448, -1806038305, new byte[]{}, -1814554760);
                Class[] messageParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(457233456, -1683672511, new byte[]{})) > 0 ? 1 : 0];
                messageParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1768322192, 795926164, 1784693331)) > 1 ? 1 : 0] = String.class;
                Method messageGetter = messageOwner.getMethod(messageGetterName, messageParamTypes);
                Object[] messageArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(457233456, -1683672511, new byte[]{})) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1768322192, 795926164, 1784693331)) > 1 ? 1 : 0] = messageKey;
                String dialogMessage = (String) messageGetter.invoke(bData, messageArgs);
                String expectedValue = StringCipher.decryptBytes4(new byte[]{}, -1768322192, 795926164, 1784693331);
                // The result is checked against a fixed expected value by a static method. That
                // method is looked up by name on a class loaded at run time, takes two
                // CharSequence arguments and returns a Boolean that picks the branch. The result
                // value is passed first and the expected value second.
                Class<?> compareOwner = Class.forName(StringCipher.decryptBytes12(1561007124, -1806933575, -1643928570, 877705169, new byte[]{}));
                String compareName = StringCipher.decryptBytes9(1974553159, new byte[]{}, 742980386, -1680489915, 86898368);
                Class[] compareParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1931221991, new byte[]{}, 1834977259, 470853812)) > 3 ? 3 : 2];
                compareParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1768322192, 795926164, 1784693331)) > 1 ? 1 : 0] = CharSequence.class;
                compareParamTypes[1] = CharSequence.class;
                if ((Boolean) compareOwner.getMethod(compareName, compareParamTypes).invoke(null, resultValue, expectedValue)) {
                    // Restoration is offered only when the balance is not negative and is below
                    // the load amount. With balance 3000 and amount 50000 the flow goes on to
                    // getCount. With balance 60000 and amount 50000, or with a negative balance,
                    // the over-amount error is shown.
                    if (mBalance >= 0 && mBalance < mLoadAmount) {
                        getCount();
                    } else {
                        Object[] formatArgs = new Object[1];
                        StringBuilder amountText = new StringBuilder();
                        // Integer division gives the display unit: 50000 becomes 5 and 9999
                        // becomes 0. A suffix is appended by a second reflected call, and the
                        // joined text becomes the single format argument of
                        // after_no_load_msg_over_amt.
                        int amountUnits = mLoadAmount / 10000;
                        StringBuilder withAmount = (StringBuilder) amountText.getClass()
                                .getMethod(StringCipher.decryptBytes6(513649476, 302525668, new byte[]{}, -1015285568), int.class)
                                .invoke(amountText, amountUnits);
                        String amountSuffix = StringCipher.decryptBytes6(-200534880, -1591989023, new byte[0], 1385793025);
                        StringBuilder withSuffix = (StringBuilder) withAmount.getClass()
                                .getMethod(StringCipher.decryptBytes6(513649476, 302525668, new byte[]{}, -1015285568), String.class)
                                .invoke(withAmount, amountSuffix);
                        // The reflected no-argument call turns the builder into the String placed
                        // in the format argument array.
                        formatArgs[0] = (String) withSuffix.getClass()
                                .getMethod(StringCipher.decryptBytes1(new byte[]{}, 554323778, -423346510))
                                .invoke(withSuffix);
                        showErrorDialog(getString(R.string.after_no_load_msg_over_amt, formatArgs));
                    }
                } else {
                    // When the result does not match, the dialog shows the message the sender put
                    // in the bundle. On the card-failure path that text may have been replaced
                    // with the resolved text for the error code.
                    showErrorDialog(dialogMessage);
                }
            } catch (Throwable e) {
                // Any exception from the reflective calls leaves handleMessage as it is. This
                // includes the InvocationTargetException that wraps a failure inside an invoked
                // method.
                throw sneakyThrow(e);
            }
        }

        // The cast to T is erased at run time, so the Throwable is thrown unchanged while the
        // compiler sees no checked exception.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    /**
     * Receives the outcome of the live check started by limitRestoration. The Bundle has the same
     * two-entry layout that infoHandler reads. A matching result shows the completion dialog with
     * the carried message; any other result shows it as an error.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                Bundle bData = (Bundle) msg.obj;
                // The result and message keys, the getter name and the size and index values all
                // come from cipher calls different from those in infoHandler. The two handlers
                // therefore read their entries independently.
                String resultKey = StringCipher.decryptBytes10(-1584884166, 814460625, new byte[]{}, -526798636, 1210061977);
                Class resultOwner = bData.getClass();
                String resultGetterName = StringCipher.decryptBytes2(1831722120, new byte[]{}, -579259783);
                Class[] resultParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1465872667, -581926701, -1046724804, -2086733822)) > 0 ? 1 : 0];
                resultParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1460292207, 429599305)) > 1 ? 1 : 0] = String.class;
                Method resultGetter = resultOwner.getMethod(resultGetterName, resultParamTypes);
                Object[] resultArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1465872667, -581926701, -1046724804, -2086733822)) > 0 ? 1 : 0];
                resultArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1460292207, 429599305)) > 1 ? 1 : 0] = resultKey;
                String resultValue = (String) resultGetter.invoke(bData, resultArgs);
                String messageKey = StringCipher.decryptBytes1(new byte[]{}, 720709100, 2081725063);
                Class messageOwner = bData.getClass();
                String messageGetterName = StringCipher.decryptBytes2(1831722120, new byte[]{}, -579259783);
                Class[] messageParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1465872667, -581926701, -1046724804, -2086733822)) > 0 ? 1 : 0];
                messageParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1460292207, 429599305)) > 1 ? 1 : 0] = String.class;
                Method messageGetter = messageOwner.getMethod(messageGetterName, messageParamTypes);
                Object[] messageArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1465872667, -581926701, -1046724804, -2086733822)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1460292207, 429599305)) > 1 ? 1 : 0] = messageKey;
                String dialogMessage = (String) messageGetter.invoke(bData, messageArgs);
                // The expected value comes from the same cipher call as the index values used just
                // above. The comparison below then checks the result against that text.
                String expectedValue = StringCipher.decryptBytes1(new byte[]{}, -1460292207, 429599305);
                Class<?> compareOwner = Class.forName(StringCipher.decryptBytes12(-965932387, -278293201, 121685618, 842098681, new byte[]{}));
                String compareName = StringCipher.decryptBytes7(-1195148593, 1764701534, 1785466317, new byte[]{});
                Class[] compareParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-479789283, -2023012296, 1175581717, -1441707764, new byte[]{})) > 1 ? 2 : 1];
                compareParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1460292207, 429599305)) > 1 ? 1 : 0] = CharSequence.class;
                compareParamTypes[1] = CharSequence.class;
                // The argument order is the result first and the expected value second, as in
                // infoHandler. creditCardErrorHandler passes them the other way round.
                if ((Boolean) compareOwner.getMethod(compareName, compareParamTypes).invoke(null, resultValue, expectedValue)) {
                    // Success and failure both pass the same message entry, so the sender's text
                    // decides what the user reads in either dialog.
                    showSuccessDialog(dialogMessage);
                } else {
                    showErrorDialog(dialogMessage);
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * Left empty, without calling super, so the back key does nothing. The flow ends only through
     * dialog buttons or when onPause finishes the screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created once and reused by getCount and limitRestoration. limitRestoration later sets a
        // new title, which replaces the querying text for the rest of the screen's life.
        mTmoneyProgressDialog = new LoadingDialog3(this, getString(R.string.indicator_querying));
        // The cancel flags are the result of comparing a parsed run-time value. Whether the user
        // can close the progress dialog is therefore decided when this line runs.
        mTmoneyProgressDialog.setCancelable(Integer.parseInt(StringCipher.decryptBytes2(1605962410, new byte[]{}, 1526916823)) > 1);
        mTmoneyProgressDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes2(1605962410, new byte[]{}, 1526916823)) > 1);

        // The store must be set before getTmoneyInfo, which reads the load amount from it
        // immediately.
        restorationStore = TmoneyData.getInstance(getApplicationContext());
        // Starts the flow right away. Nothing else on this screen starts it again, because onPause
        // finishes the activity.
        getTmoneyInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause means any interruption ends the flow, including another activity
        // coming to the front. The isFinishing check skips the call when a dialog button has
        // already called finish.
        if (!isFinishing()) {
            finish();
        }
        ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes10(-2034054793, -892030004, new byte[]{}, -698990676, -1006707776));
    }

    /**
     * Reads the amount to load and, when it is positive, reads the card through
     * UsimExecuterManager. Each outcome is turned into a message for infoHandler: card success,
     * card failure, or no amount. This makes all three outcomes pass through one decision.
     */
    private void getTmoneyInfo() {
        try {
            mLoadAmount = restorationStore.getLoadAmount();

            // Zero and negative amounts are handled the same way. Neither reads the card, so
            // mBalance keeps its current value, which is 0 on a fresh screen.
            if (mLoadAmount > 0) {
                UsimExecuterManager usim = new UsimExecuterManager(getApplicationContext());
                usim.executeBasic(new CardInfoListener() {
                    @Override
                    public void onInfoSuccess(String cardNum, String cardExpire, int balance) throws ClassNotFoundException,
                            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                        // The balance is stored before the message is built, because infoHandler
                        // compares it with mLoadAmount when it handles the message.
                        mBalance = balance;
                        // The Message comes from a static method looked up by name on a class
                        // loaded by name. The argument list length is set by a parsed run-time
                        // value.
                        Message info = (Message) Class.forName(StringCipher.decryptBytes9(-166691664, new byte[]{}, 734205426, -902734563, -471052752))
                                .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1022004000, 2118125809, -1319317517),
                                        new Class[Integer.parseInt(StringCipher.decryptBytes2(2036453829, new byte[]{}, -112912295)) > 1 ? 1 : 0])
                                .invoke(null,
                                        new Object[Integer.parseInt(StringCipher.decryptBytes2(2036453829, new byte[]{}, -112912295)) > 1 ? 1 : 0]);
                        Bundle bundle = new Bundle();
                        // On success only the result entry is written. The message entry is added
                        // only by the failure path and the no-amount path.
                        String resultKey = StringCipher.decryptBytes6(-1746694062, 1683804744, new byte[]{}, -1727551627);
                        String resultValue = StringCipher.decryptBytes2(2036453829, new byte[]{}, -112912295);
                        Class bundleClass = bundle.getClass();
                        String bundleMethodName = StringCipher.decryptBytes7(780885384, 314557602, -334430682, new byte[]{});
                        Class[] bundleMethodTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2114967276, new byte[]{}, -1945866620, -1028358359, 1775115336)) > 3 ? 3 : 2];
                        bundleMethodTypes[Integer.parseInt(StringCipher.decryptBytes2(2036453829, new byte[]{}, -112912295)) > 1 ? 1 : 0] = String.class;
                        bundleMethodTypes[Integer.parseInt(StringCipher.decryptBytes10(-1999346121, -1514212249, new byte[]{}, 19608885, 336806913)) > 0 ? 1 : 0] = String.class;
                        // The put method is looked up by a run-time name with two String
                        // parameters. Its key and value slots are indexed from parsed values, so
                        // both have to land where that signature expects them.
                        Method bundleMethod = bundleClass.getMethod(bundleMethodName, bundleMethodTypes);
                        Object[] bundleArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(2114967276, new byte[]{}, -1945866620, -1028358359, 1775115336)) > 1 ? 2 : 1];
                        bundleArgs[Integer.parseInt(StringCipher.decryptBytes2(2036453829, new byte[]{}, -112912295)) > 1 ? 1 : 0] = resultKey;
                        bundleArgs[Integer.parseInt(StringCipher.decryptBytes10(-1999346121, -1514212249, new byte[]{}, 19608885, 336806913)) > 0 ? 1 : 0] = resultValue;
                        bundleMethod.invoke(bundle, bundleArgs);
                        // The Bundle is carried in obj, which is where every handler in this class
                        // reads it.
                        info.obj = bundle;
                        // The message is passed to infoHandler through a reflected Handler method
                        // that takes a Message and returns a Boolean. The Boolean is unboxed and
                        // otherwise ignored.
                        Handler target = infoHandler;
                        Class handlerClass = target.getClass();
                        String handlerMethodName = StringCipher.decryptBytes3(-270676854, -488107680, new byte[]{});
                        Class[] handlerMethodTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1999346121, -1514212249, new byte[]{}, 19608885, 336806913)) > 0 ? 1 : 0];
                        handlerMethodTypes[Integer.parseInt(StringCipher.decryptBytes2(2036453829, new byte[]{}, -112912295)) > 1 ? 1 : 0] = Message.class;
                        ((Boolean) handlerClass.getMethod(handlerMethodName, handlerMethodTypes).invoke(target, info)).booleanValue();
                    }

                    @Override
                    public void onInfoFailure(String errCd, String err) throws ClassNotFoundException,
                            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                        // Logs a fixed prefix joined with the error text before building the
                        // failure message. The joining is done by two reflected appends and a
                        // reflected conversion to String.
                        String logTag = TAG;
                        StringBuilder logText = new StringBuilder();
                        String logPrefix = StringCipher.decryptBytes3(-1327109673, 784604627, new byte[]{});
                        Class logTextClass = logText.getClass();
                        String firstMethodName = StringCipher.decryptBytes12(-2035269343, 236517151, 1528594986, -966117225, new byte[]{});
                        Class[] firstTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1999346121, -1514212249, new byte[]{}, 19608885, 336806913)) > 0 ? 1 : 0];
                        firstTypes[Integer.parseInt(StringCipher.decryptBytes2(2036453829, new byte[]{}, -112912295)) > 1 ? 1 : 0] = String.class;
                        Method firstMethod = logTextClass.getMethod(firstMethodName, firstTypes);
                        Object[] firstArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1999346121, -1514212249, new byte[]{}, 19608885, 336806913)) > 0 ? 1 : 0];
                        firstArgs[Integer.parseInt(StringCipher.decryptBytes2(2036453829, new byte[]{}, -112912295)) > 1 ? 1 : 0] = logPrefix;
                        StringBuilder withPrefix = (StringBuilder) firstMethod.invoke(logText, firstArgs);
                        Class withPrefixClass = withPrefix.getClass();
                        String secondMethodName = StringCipher.decryptBytes12(-2035269343, 236517151, 1528594986, -966117225, new byte[]{});
                        Class[] secondTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1999346121, -1514212249, new byte[]{}, 19608885, 336806913)) > 0 ? 1 : 0];
                        secondTypes[Integer.parseInt(StringCipher.decryptBytes2(2036453829, new byte[]{}, -112912295)) > 1 ? 1 : 0] = String.class;
                        Method secondMethod = withPrefixClass.getMethod(secondMethodName, secondTypes);
                        Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1999346121, -1514212249, new byte[]{}, 19608885, 336806913)) > 0 ? 1 : 0];
                        secondArgs[Integer.parseInt(StringCipher.decryptBytes2(2036453829, new byte[]{}, -112912295)) > 1 ? 1 : 0] = err;
                        StringBuilder withError = (StringBuilder) secondMethod.invoke(withPrefix, secondArgs);
                        ReflectiveLogger.logPair(logTag,
                                (String) withError.getClass()
                                        .getMethod(StringCipher.decryptBytes2(262115063, new byte[]{}, 1874075766),
                                                new Class[Integer.parseInt(StringCipher.decryptBytes2(2036453829, new byte[]{}, -112912295)) > 1 ? 1 : 0])
                                        .invoke(withError,
                                                new Object[Integer.parseInt(StringCipher.decryptBytes2(2036453829, new byte[]{}, -112912295)) > 1 ? 1 : 0]));
                        // The failure message uses the same construction as the success path, but
                        // looks up the static method without an explicit parameter array.
                        Message fail = (Message) Class.forName(StringCipher.decryptBytes9(-166691664, new byte[]{}, 734205426, -902734563, -471052752))
                                .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1022004000, 2118125809, -1319317517)).invoke(null);
                        Bundle bundle = new Bundle();
                        // codeKey comes from the same cipher call as the success path's result
                        // key. infoHandler therefore compares errCd itself with its expected
                        // value.
                        String codeKey = StringCipher.decryptBytes6(-1746694062, 1683804744, new byte[]{}, -1727551627);
                        bundle.getClass()
                                .getMethod(StringCipher.decryptBytes7(780885384, 314557602, -334430682, new byte[]{}), String.class, String.class)
                                .invoke(bundle, codeKey, errCd);
                        String messageKey = StringCipher.decryptBytes2(1875795282, new byte[]{}, -1957571958);
                        bundle.getClass()
                                .getMethod(StringCipher.decryptBytes7(780885384, 314557602, -334430682, new byte[]{}), String.class, String.class)
                                .invoke(bundle, messageKey, err);
                        // A static Boolean check on err, found by name at run time, decides
                        // whether err is replaced. When the check is true, ErrorMessageResolver
                        // supplies text for errCd.
                        if ((Boolean) Class.forName(StringCipher.decryptBytes4(new byte[]{}, 786070194, 1199237729, -1519287885))
                                .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1631783931, 52823947), CharSequence.class).invoke(null, err)) {
                            // fallbackKey comes from the same cipher call as messageKey, so this
                            // put overwrites the err entry written just above.
                            String fallbackKey = StringCipher.decryptBytes2(1875795282, new byte[]{}, -1957571958);
                            String errMsg = ErrorMessageResolver.resolveErrorMessage(getApplicationContext(), errCd);
                            bundle.getClass()
                                    .getMethod(StringCipher.decryptBytes7(780885384, 314557602, -334430682, new byte[]{}), String.class, String.class)
                                    .invoke(bundle, fallbackKey, errMsg);
                        }
                        fail.obj = bundle;
                        Handler target = infoHandler;
                        ((Boolean) target.getClass()
                                .getMethod(StringCipher.decryptBytes3(-270676854, -488107680, new byte[]{}), Message.class)
                                .invoke(target, fail)).booleanValue();
                    }
                });
            } else {
                // With no positive amount, the message carries a result entry and the
                // postpaid_need_limit_amount text. infoHandler treats it like a card outcome, so
                // the same comparison decides between getCount and an error dialog.
                Message message = (Message) Class.forName(StringCipher.decryptBytes10(-1208962741, -615872194, new byte[]{}, 894031488, 2061426103))
                        .getMethod(StringCipher.decryptBytes5(-914080819, new byte[]{}, -1059139789, 1495952708),
                                new Class[Integer.parseInt(StringCipher.decryptBytes2(1605962410, new byte[]{}, 1526916823)) > 1 ? 1 : 0])
                        .invoke(null,
                                new Object[Integer.parseInt(StringCipher.decryptBytes2(1605962410, new byte[]{}, 1526916823)) > 1 ? 1 : 0]);
                Bundle bundle = new Bundle();
                String resultKey = StringCipher.decryptBytes10(-1957605129, -1527673822, new byte[]{}, -1936598817, 1940678688);
                String resultValue = StringCipher.decryptBytes4(new byte[]{}, -422799607, 174703316, 1102319095);
                Class bundleClass = bundle.getClass();
                String bundleMethodName = StringCipher.decryptBytes12(262993713, -753495970, 623027888, -1143964411, new byte[]{});
                Class[] bundleMethodTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1802158190, -1901832071, -473044266, -1117809339)) > 1 ? 2 : 1];
                bundleMethodTypes[Integer.parseInt(StringCipher.decryptBytes2(1605962410, new byte[]{}, 1526916823)) > 1 ? 1 : 0] = String.class;
                bundleMethodTypes[Integer.parseInt(StringCipher.decryptBytes6(2142951795, -2109124084, new byte[]{}, -607432287)) > 0 ? 1 : 0] = String.class;
                Method bundleMethod = bundleClass.getMethod(bundleMethodName, bundleMethodTypes);
                Object[] bundleArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1802158190, -1901832071, -473044266, -1117809339)) > 3 ? 3 : 2];
                bundleArgs[Integer.parseInt(StringCipher.decryptBytes2(1605962410, new byte[]{}, 1526916823)) > 1 ? 1 : 0] = resultKey;
                bundleArgs[Integer.parseInt(StringCipher.decryptBytes6(2142951795, -2109124084, new byte[]{}, -607432287)) > 0 ? 1 : 0] = resultValue;
                bundleMethod.invoke(bundle, bundleArgs);
                String messageKey = StringCipher.decryptBytes2(1762702247, new byte[]{}, -1883475025);
                // The need-limit text is stored as the message entry. infoHandler shows it only
                // when the result entry fails to match its expected value.
                String needLimitMessage = getString(R.string.postpaid_need_limit_amount);
                Class messageBundleClass = bundle.getClass();
                String messageMethodName = StringCipher.decryptBytes12(262993713, -753495970, 623027888, -1143964411, new byte[]{});
                Class[] messageMethodTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1802158190, -1901832071, -473044266, -1117809339)) > 1 ? 2 : 1];
                messageMethodTypes[Integer.parseInt(StringCipher.decryptBytes2(1605962410, new byte[]{}, 1526916823)) > 1 ? 1 : 0] = String.class;
                messageMethodTypes[1] = String.class;
                messageBundleClass.getMethod(messageMethodName, messageMethodTypes).invoke(bundle, messageKey, needLimitMessage);
                message.obj = bundle;
                // This path also ends at infoHandler, through a reflected Handler method looked up
                // with a run-time name.
                Handler target = this.infoHandler;
                ((Boolean) target.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1382810690, -299346887, -550093087), Message.class)
                        .invoke(target, message)).booleanValue();
            }
        } catch (Throwable e) {
            // Reflection failures anywhere in this method are rethrown unchanged, so onCreate
            // fails with the original exception.
            throw sneakyThrow(e);
        }
    }

    /**
     * Passes -1 to the store's remaining count, then asks OneDayLimitRestorationCountInstance for
     * the day's count, sending the stored card number and the current balance. Its listener runs
     * after the request and re-reads the remaining count from the store. Depending on that count
     * it shows a not-allowed notice or calls showStartLimitRestoration.
     */
    private void getCount() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        String logTag = TAG;
        StringBuilder logText = new StringBuilder();
        String tagText = TAG;
        Class logTextClass = logText.getClass();
        // Three reflected appends join the tag, a label and the remaining count before the change,
        // and a reflected conversion gives the logged String.
        String firstMethodName = StringCipher.decryptBytes12(1313654818, -1550820898, 67924035, 439268531, new byte[]{});
        Class[] firstTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(2142951795, -2109124084, new byte[]{}, -607432287)) > 0 ? 1 : 0];
        firstTypes[Integer.parseInt(StringCipher.decryptBytes2(1605962410, new byte[]{}, 1526916823)) > 1 ? 1 : 0] = String.class;
        Method firstMethod = logTextClass.getMethod(firstMethodName, firstTypes);
        Object[] firstArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(2142951795, -2109124084, new byte[]{}, -607432287)) > 0 ? 1 : 0];
        firstArgs[Integer.parseInt(StringCipher.decryptBytes2(1605962410, new byte[]{}, 1526916823)) > 1 ? 1 : 0] = tagText;
        StringBuilder withTag = (StringBuilder) firstMethod.invoke(logText, firstArgs);
        String logLabel = StringCipher.decryptBytes3(-2123770229, 1576878999, new byte[]{});
        Class withTagClass = withTag.getClass();
        String secondMethodName = StringCipher.decryptBytes12(1313654818, -1550820898, 67924035, 439268531, new byte[]{});
        Class[] secondTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(2142951795, -2109124084, new byte[]{}, -607432287)) > 0 ? 1 : 0];
        secondTypes[Integer.parseInt(StringCipher.decryptBytes2(1605962410, new byte[]{}, 1526916823)) > 1 ? 1 : 0] = String.class;
        Method secondMethod = withTagClass.getMethod(secondMethodName, secondTypes);
        Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(2142951795, -2109124084, new byte[]{}, -607432287)) > 0 ? 1 : 0];
        secondArgs[Integer.parseInt(StringCipher.decryptBytes2(1605962410, new byte[]{}, 1526916823)) > 1 ? 1 : 0] = logLabel;
        StringBuilder withLabel = (StringBuilder) secondMethod.invoke(withTag, secondArgs);
        int remainCount = restorationStore.getRemainCount();
        Class withLabelClass = withLabel.getClass();
        String thirdMethodName = StringCipher.decryptBytes12(1313654818, -1550820898, 67924035, 439268531, new byte[]{});
        Class[] thirdTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(2142951795, -2109124084, new byte[]{}, -607432287)) > 0 ? 1 : 0];
        thirdTypes[Integer.parseInt(StringCipher.decryptBytes2(1605962410, new byte[]{}, 1526916823)) > 1 ? 1 : 0] = int.class;
        StringBuilder withCount = (StringBuilder) withLabelClass.getMethod(thirdMethodName, thirdTypes).invoke(withLabel, remainCount);
        ReflectiveLogger.logPair(logTag,
                (String) withCount.getClass()
                        .getMethod(StringCipher.decryptBytes3(1101157718, 1201961070, new byte[]{}))
                        .invoke(withCount));
        // The -1 is applied before the count request is sent. The listener below and
        // showStartLimitRestoration therefore read the count after this change.
        restorationStore.updateRemainCount(-1);

        // Progress is shown here only when the count after the change is 0 or below. With a
        // positive count, the request runs with no progress dialog.
        if (restorationStore.getRemainCount() <= 0) {
            if (mTmoneyProgressDialog != null) {
                mTmoneyProgressDialog.show();
            }
        }

        // A new instance is made for each call. The listener is registered before getCount so that
        // the result has somewhere to go.
        OneDayLimitRestorationCountInstance restoration = new OneDayLimitRestorationCountInstance(getApplicationContext());
        restoration.setOnOneDayLimitRestorationCountListener(new OneDayLimitRestorationCountInstance.$OnOneDayLimitRestorationCountListener() {
            @Override
            public void onOneDayLimitRestorationCountResult(int pkCount, int restorationCount) throws ClassNotFoundException,
                    IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                // Dismissed first in every branch, since getCount may have shown it.
                if (mTmoneyProgressDialog != null) {
                    mTmoneyProgressDialog.dismiss();
                }

                String logTag = TAG;
                StringBuilder logText = new StringBuilder();
                // Logs the store's total count and remaining count, joined by a separator, using
                // reflected appends.
                String logPrefix = StringCipher.decryptBytes10(-2006757506, -1918938185, new byte[]{}, 1093908496, -196691591);
                Class logTextClass = logText.getClass();
                String firstMethodName = StringCipher.decryptBytes2(-737494083, new byte[]{}, -371965477);
                Class[] firstTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1453794603, new byte[]{}, -1372655466)) > 0 ? 1 : 0];
                firstTypes[Integer.parseInt(StringCipher.decryptBytes5(239715109, new byte[]{}, -1144811495, -457396501)) > 1 ? 1 : 0] = String.class;
                Method firstMethod = logTextClass.getMethod(firstMethodName, firstTypes);
                Object[] firstArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(1453794603, new byte[]{}, -1372655466)) > 0 ? 1 : 0];
                firstArgs[Integer.parseInt(StringCipher.decryptBytes5(239715109, new byte[]{}, -1144811495, -457396501)) > 1 ? 1 : 0] = logPrefix;
                StringBuilder withPrefix = (StringBuilder) firstMethod.invoke(logText, firstArgs);
                int totalCount = restorationStore.getTotalCount();
                Class withPrefixClass = withPrefix.getClass();
                String secondMethodName = StringCipher.decryptBytes2(-737494083, new byte[]{}, -371965477);
                Class[] secondTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1453794603, new byte[]{}, -1372655466)) > 0 ? 1 : 0];
                secondTypes[Integer.parseInt(StringCipher.decryptBytes5(239715109, new byte[]{}, -1144811495, -457396501)) > 1 ? 1 : 0] = int.class;
                Method secondMethod = withPrefixClass.getMethod(secondMethodName, secondTypes);
                Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(1453794603, new byte[]{}, -1372655466)) > 0 ? 1 : 0];
                secondArgs[Integer.parseInt(StringCipher.decryptBytes5(239715109, new byte[]{}, -1144811495, -457396501)) > 1 ? 1 : 0] = totalCount;
                StringBuilder withTotal = (StringBuilder) secondMethod.invoke(withPrefix, secondArgs);
                String logSeparator = StringCipher.decryptBytes7(-2033389261, 1253272727, -1966139213, new byte[]{});
                Class withTotalClass = withTotal.getClass();
                String thirdMethodName = StringCipher.decryptBytes2(-737494083, new byte[]{}, -371965477);
                Class[] thirdTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1453794603, new byte[]{}, -1372655466)) > 0 ? 1 : 0];
                thirdTypes[Integer.parseInt(StringCipher.decryptBytes5(239715109, new byte[]{}, -1144811495, -457396501)) > 1 ? 1 : 0] = String.class;
                StringBuilder withSeparator = (StringBuilder) withTotalClass.getMethod(thirdMethodName, thirdTypes).invoke(withTotal, logSeparator);
                int remainCount = restorationStore.getRemainCount();
                StringBuilder withRemain = (StringBuilder) withSeparator.getClass()
                        .getMethod(StringCipher.decryptBytes2(-737494083, new byte[]{}, -371965477), int.class)
                        .invoke(withSeparator, remainCount);
                ReflectiveLogger.logPair(logTag,
                        (String) withRemain.getClass()
                                .getMethod(StringCipher.decryptBytes3(-1513897810, -87239543, new byte[]{}))
                                .invoke(withRemain));

                // Any earlier confirm dialog is closed before this listener may store a new one in
                // the shared field.
                if (mTmoneyDialog != null) {
                    mTmoneyDialog.dismiss();
                }

                // Button for the not-allowed notice. It logs the dialog it is closing, closes it
                // and finishes the activity.
                View.OnClickListener buttonListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            String clickTag = StringCipher.decryptBytes10(104964428, -44554470, new byte[]{}, -918492994, 2051056327);
                            StringBuilder clickText = new StringBuilder();
                            String clickPrefix = StringCipher.decryptBytes8(new byte[]{}, 1439110616, 480547643, -1262902092, 415768150);
                            Class clickTextClass = clickText.getClass();
                            String firstName = StringCipher.decryptBytes3(1414791684, -1686662969, new byte[]{});
                            Class[] firstParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(549803359, new byte[]{}, -988874784)) > 0 ? 1 : 0];
                            firstParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -564271764, 840470268)) > 1 ? 1 : 0] = String.class;
                            Method firstCall = clickTextClass.getMethod(firstName, firstParamTypes);
                            Object[] firstCallArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(549803359, new byte[]{}, -988874784)) > 0 ? 1 : 0];
                            firstCallArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -564271764, 840470268)) > 1 ? 1 : 0] = clickPrefix;
                            StringBuilder withClickPrefix = (StringBuilder) firstCall.invoke(clickText, firstCallArgs);
                            // The dialog object is appended through the Object overload, so its
                            // toString text goes into the log.
                            ConfirmDialog currentDialog = mTmoneyDialog;
                            Class withClickPrefixClass = withClickPrefix.getClass();
                            String secondName = StringCipher.decryptBytes3(1414791684, -1686662969, new byte[]{});
                            Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(549803359, new byte[]{}, -988874784)) > 0 ? 1 : 0];
                            secondParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -564271764, 840470268)) > 1 ? 1 : 0] = Object.class;
                            Method secondCall = withClickPrefixClass.getMethod(secondName, secondParamTypes);
                            Object[] secondCallArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(549803359, new byte[]{}, -988874784)) > 0 ? 1 : 0];
                            secondCallArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -564271764, 840470268)) > 1 ? 1 : 0] = currentDialog;
                            StringBuilder withDialog = (StringBuilder) secondCall.invoke(withClickPrefix, secondCallArgs);
                            String clickSuffix = StringCipher.decryptBytes3(-1057878235, 1482846140, new byte[]{});
                            Class withDialogClass = withDialog.getClass();
                            String thirdName = StringCipher.decryptBytes3(1414791684, -1686662969, new byte[]{});
                            Class[] thirdParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(549803359, new byte[]{}, -988874784)) > 0 ? 1 : 0];
                            thirdParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -564271764, 840470268)) > 1 ? 1 : 0] = String.class;
                            StringBuilder withSuffix = (StringBuilder) withDialogClass.getMethod(thirdName, thirdParamTypes).invoke(withDialog, clickSuffix);
                            ReflectiveLogger.logPair(clickTag,
                                    (String) withSuffix.getClass()
                                            .getMethod(StringCipher.decryptBytes8(new byte[]{}, -1091850150, -902437405, 174965719, 1213011717))
                                            .invoke(withSuffix));
                            if (mTmoneyDialog != null) {
                                mTmoneyDialog.dismiss();
                            }
                            finish();
                        } catch (Throwable e) {
                            throw sneakyThrow(e);
                        }
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                };

                // The remaining count picks one of three outcomes. A count of 0 shows
                // after_load_not_access with the total count. Any value at or below -2 shows
                // after_load_request_msg_minus_1. A count of -1 or any positive count goes to
                // showStartLimitRestoration. For example, 3 and -1 lead to the offer, while 0 and
                // -5 end with a notice.
                int currentCount = restorationStore.getRemainCount();
                if (currentCount <= 0 && currentCount != -1) {
                    AppUiHelper uiHelper = AppUiHelper.getInstance();
                    String dialogMessage;
                    if (currentCount == 0) {
                        Object[] formatArgs = new Object[1];
                        StringBuilder countText = new StringBuilder();
                        // The total count joined with a suffix becomes the single format argument.
                        // With a total of 3, the argument is 3 followed by that suffix.
                        int limitCount = restorationStore.getTotalCount();
                        StringBuilder withLimit = (StringBuilder) countText.getClass()
                                .getMethod(StringCipher.decryptBytes2(-737494083, new byte[]{}, -371965477), int.class)
                                .invoke(countText, limitCount);
                        String countSuffix = StringCipher.decryptBytes9(1723813046, new byte[0], 1230792578, 1597667587, 1152582010);
                        StringBuilder withCountSuffix = (StringBuilder) withLimit.getClass()
                                .getMethod(StringCipher.decryptBytes2(-737494083, new byte[]{}, -371965477), String.class)
                                .invoke(withLimit, countSuffix);
                        formatArgs[0] = (String) withCountSuffix.getClass()
                                .getMethod(StringCipher.decryptBytes3(-1513897810, -87239543, new byte[]{}))
                                .invoke(withCountSuffix);
                        dialogMessage = getString(R.string.after_load_not_access, formatArgs);
                    } else {
                        dialogMessage = getString(R.string.after_load_request_msg_minus_1);
                    }
                    // The notice has one btn_check button wired to buttonListener and is stored in
                    // the shared field, so that listener can dismiss it.
                    mTmoneyDialog = uiHelper.showOneButtonDialog(LoadPostpaidLimitRestorationActivity.this, dialogMessage, buttonListener,
                            getString(R.string.btn_check), false);
                } else {
                    showStartLimitRestoration();
                }
            }
        });
        // Sends the stored card number with the balance from the last card read. The listener
        // above handles the result.
        restoration.getCount(restorationStore.getCardNumber(), mBalance);
    }

    /**
     * Builds the offer text and shows a confirm dialog with three possible actions: cancel, start
     * limitRestoration, or finish while setting a MainActivity flag. The text gives the amount,
     * the total count and the remaining count, each with the same suffix. When the remaining count
     * is -1, the text gives only a rounded amount. Nothing is shown unless the LIMIT_RESTORATION
     * menu is ON.
     */
    private void showStartLimitRestoration() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // The format array is sized from a parsed run-time value. Slots 1 and 2 are written at
        // fixed indexes and the amount at amountIndex, so the array must hold at least three
        // elements.
        Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1252884324, -592867151, -283128287, -1790032796, new byte[]{})) > 4 ? 4 : 3];
        int amountIndex = Integer.parseInt(StringCipher.decryptBytes2(1605962410, new byte[]{}, 1526916823)) > 1 ? 1 : 0;
        StringBuilder amountText = new StringBuilder();
        // Uses the same display unit as the over-amount error, so an amount of 120000 appears as
        // 12.
        int amountUnits = mLoadAmount / 10000;
        Class amountTextClass = amountText.getClass();
        String firstMethodName = StringCipher.decryptBytes12(1313654818, -1550820898, 67924035, 439268531, new byte[]{});
        Class[] firstTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(2142951795, -2109124084, new byte[]{}, -607432287)) > 0 ? 1 : 0];
        firstTypes[Integer.parseInt(StringCipher.decryptBytes2(1605962410, new byte[]{}, 1526916823)) > 1 ? 1 : 0] = int.class;
        Method firstMethod = amountTextClass.getMethod(firstMethodName, firstTypes);
        Object[] firstArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(2142951795, -2109124084, new byte[]{}, -607432287)) > 0 ? 1 : 0];
        firstArgs[Integer.parseInt(StringCipher.decryptBytes2(1605962410, new byte[]{}, 1526916823)) > 1 ? 1 : 0] = amountUnits;
        StringBuilder withAmount = (StringBuilder) firstMethod.invoke(amountText, firstArgs);
        String amountSuffix = StringCipher.decryptBytes9(-713651768, new byte[0], 1780488733, 314258257, 922689960);
        Class withAmountClass = withAmount.getClass();
        String secondMethodName = StringCipher.decryptBytes12(1313654818, -1550820898, 67924035, 439268531, new byte[]{});
        Class[] secondTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(2142951795, -2109124084, new byte[]{}, -607432287)) > 0 ? 1 : 0];
        secondTypes[Integer.parseInt(StringCipher.decryptBytes2(1605962410, new byte[]{}, 1526916823)) > 1 ? 1 : 0] = String.class;
        Method secondMethod = withAmountClass.getMethod(secondMethodName, secondTypes);
        Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(2142951795, -2109124084, new byte[]{}, -607432287)) > 0 ? 1 : 0];
        secondArgs[Integer.parseInt(StringCipher.decryptBytes2(1605962410, new byte[]{}, 1526916823)) > 1 ? 1 : 0] = amountSuffix;
        StringBuilder amountWithSuffix = (StringBuilder) secondMethod.invoke(withAmount, secondArgs);
        formatArgs[amountIndex] = (String) amountWithSuffix.getClass()
                .getMethod(StringCipher.decryptBytes3(1101157718, 1201961070, new byte[]{}))
                .invoke(amountWithSuffix);
        StringBuilder totalText = new StringBuilder();
        // The total and remaining counts are read now, after getCount's -1 and the count request.
        // The text shows the counts as they stand when the dialog is built.
        int totalCount = restorationStore.getTotalCount();
        StringBuilder withTotal = (StringBuilder) totalText.getClass()
                .getMethod(StringCipher.decryptBytes12(1313654818, -1550820898, 67924035, 439268531, new byte[]{}), int.class)
                .invoke(totalText, totalCount);
        String totalSuffix = StringCipher.decryptBytes9(-713651768, new byte[0], 1780488733, 314258257, 922689960);
        StringBuilder totalWithSuffix = (StringBuilder) withTotal.getClass()
                .getMethod(StringCipher.decryptBytes12(1313654818, -1550820898, 67924035, 439268531, new byte[]{}), String.class)
                .invoke(withTotal, totalSuffix);
        formatArgs[1] = (String) totalWithSuffix.getClass()
                .getMethod(StringCipher.decryptBytes3(1101157718, 1201961070, new byte[]{}))
                .invoke(totalWithSuffix);
        StringBuilder remainText = new StringBuilder();
        int remainCount = restorationStore.getRemainCount();
        StringBuilder withRemain = (StringBuilder) remainText.getClass()
                .getMethod(StringCipher.decryptBytes12(1313654818, -1550820898, 67924035, 439268531, new byte[]{}), int.class)
                .invoke(remainText, remainCount);
        String remainSuffix = StringCipher.decryptBytes9(-713651768, new byte[0], 1780488733, 314258257, 922689960);
        StringBuilder remainWithSuffix = (StringBuilder) withRemain.getClass()
                .getMethod(StringCipher.decryptBytes12(1313654818, -1550820898, 67924035, 439268531, new byte[]{}), String.class)
                .invoke(withRemain, remainSuffix);
        formatArgs[2] = (String) remainWithSuffix.getClass()
                .getMethod(StringCipher.decryptBytes3(1101157718, 1201961070, new byte[]{}))
                .invoke(remainWithSuffix);
        String msg = getString(R.string.after_load_request_msg, formatArgs);

        // A remaining count of -1 replaces the whole text with after_load_request_msg_not. Its
        // only argument is the full load amount, not divided by 10000, joined to a prefix and
        // passed through NumberFormatHelper.formatRounded.
        if (restorationStore.getRemainCount() == -1) {
            Object[] notFormatArgs = new Object[1];
            StringBuilder limitText = new StringBuilder();
            String limitPrefix = StringCipher.decryptBytes9(-713651768, new byte[0], 1780488733, 314258257, 922689960);
            StringBuilder withPrefix = (StringBuilder) limitText.getClass()
                    .getMethod(StringCipher.decryptBytes12(1313654818, -1550820898, 67924035, 439268531, new byte[]{}), String.class)
                    .invoke(limitText, limitPrefix);
            // The amount is read from the store again instead of taken from mLoadAmount. Both come
            // from getLoadAmount, so they match unless the store changed in between.
            int loadAmount = restorationStore.getLoadAmount();
            StringBuilder withLoadAmount = (StringBuilder) withPrefix.getClass()
                    .getMethod(StringCipher.decryptBytes12(1313654818, -1550820898, 67924035, 439268531, new byte[]{}), int.class)
                    .invoke(withPrefix, loadAmount);
            notFormatArgs[0] = NumberFormatHelper.formatRounded((String) withLoadAmount.getClass()
                    .getMethod(StringCipher.decryptBytes3(1101157718, 1201961070, new byte[]{}))
                    .invoke(withLoadAmount));
            msg = getString(R.string.after_load_request_msg_not, notFormatArgs);
        }

        // Cancel closes the offer and ends the screen without sending any restoration request.
        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTmoneyDialog != null) {
                    mTmoneyDialog.dismiss();
                }
                finish();
            }
        };

        // Confirm closes the offer and starts the live check. The screen stays open until a result
        // dialog's button finishes it.
        View.OnClickListener buttonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTmoneyDialog != null) {
                    mTmoneyDialog.dismiss();
                }
                limitRestoration();
            }
        };

        // Used only by the event-period dialog. finish only schedules the close, so the static
        // flag on MainActivity is still set afterwards, from a parsed run-time comparison.
        View.OnClickListener LimitUpListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTmoneyDialog != null) {
                    mTmoneyDialog.dismiss();
                }
                finish();
                MainActivity.mIsLimitUpDialogFromRestoration = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -693917278, 668374576, -574096110, -1756690370)) > 0;
            }
        };

        // Closes any dialog in the shared field before it is replaced below.
        if (mTmoneyDialog != null) {
            mTmoneyDialog.dismiss();
        }

        // If the menu is not ON, this returns without a dialog. The screen then shows nothing, and
        // the back key stays disabled until onPause finishes it.
        if (restorationStore.isMenuEnabled(AppConstants3.$Menu.LIMIT_RESTORATION, AppConstants3.$MenuState.ON)) {
            // During the event period the dialog gets an image and the extra LimitUpListener
            // button. Otherwise it has only cancel and confirm.
            if (restorationStore.isEventPeriod()) {
                mTmoneyDialog = new ConfirmDialog(this, msg, R.drawable.img_popup_restoration_event, cancelListener, buttonListener, LimitUpListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
            } else {
                mTmoneyDialog = new ConfirmDialog(this, msg, cancelListener, buttonListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
            }
            // Neither a touch outside nor the back key closes the offer, so the user must press
            // one of its buttons.
            mTmoneyDialog.setCanceledOnTouchOutside(false);
            mTmoneyDialog.setCancelable(false);
            mTmoneyDialog.show();
        }
    }

    /**
     * Shows progress with a new title and starts a live check. The bundle holds a step array
     * containing 9, the balance and the amount. Success and most failures are reported to handler.
     * One error code goes to creditCardError instead, and one other code reports nothing.
     */
    private void limitRestoration() {
        try {
            if (mTmoneyProgressDialog != null) {
                mTmoneyProgressDialog.show();
                // The title is set after show and replaces the querying text from onCreate.
                mTmoneyProgressDialog.setTitleText(getString(R.string.indicator_load_post_ing));
            }

            // The step, balance and amount keys come from the same cipher calls that
            // creditCardError uses when it builds its follow-up bundle.
            Bundle in = new Bundle();
            String stepKey = StringCipher.decryptBytes4(new byte[]{}, 175663468, -901387743, 2013762865);
            int[] steps = new int[Integer.parseInt(StringCipher.decryptBytes6(2142951795, -2109124084, new byte[]{}, -607432287)) > 0 ? 1 : 0];
            // The step array is sized and indexed from parsed run-time values and holds 9.
            // creditCardError stores an array of 11 and 1 under the same key.
            steps[Integer.parseInt(StringCipher.decryptBytes2(1605962410, new byte[]{}, 1526916823)) > 1 ? 1 : 0] = 9;
            Class stepBundleClass = in.getClass();
            String stepMethodName = StringCipher.decryptBytes1(new byte[]{}, 2075320738, -1164746849);
            Class[] stepMethodTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1802158190, -1901832071, -473044266, -1117809339)) > 3 ? 3 : 2];
            stepMethodTypes[Integer.parseInt(StringCipher.decryptBytes2(1605962410, new byte[]{}, 1526916823)) > 1 ? 1 : 0] = String.class;
            stepMethodTypes[Integer.parseInt(StringCipher.decryptBytes6(2142951795, -2109124084, new byte[]{}, -607432287)) > 0 ? 1 : 0] = int[].class;
            Method stepMethod = stepBundleClass.getMethod(stepMethodName, stepMethodTypes);
            Object[] stepArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1802158190, -1901832071, -473044266, -1117809339)) > 1 ? 2 : 1];
            stepArgs[Integer.parseInt(StringCipher.decryptBytes2(1605962410, new byte[]{}, 1526916823)) > 1 ? 1 : 0] = stepKey;
            stepArgs[Integer.parseInt(StringCipher.decryptBytes6(2142951795, -2109124084, new byte[]{}, -607432287)) > 0 ? 1 : 0] = steps;
            stepMethod.invoke(in, stepArgs);
            String balanceKey = StringCipher.decryptBytes5(-293885874, new byte[]{}, 647723533, -1814293811);
            // Balance and amount are put as ints through a reflected method that takes a String
            // and an int. The same method is looked up twice, once with the parameter array and
            // once inline.
            int balance = this.mBalance;
            Class balanceBundleClass = in.getClass();
            String balanceMethodName = StringCipher.decryptBytes6(-575785206, 1226871851, new byte[]{}, -831181744);
            Class[] balanceMethodTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1802158190, -1901832071, -473044266, -1117809339)) > 1 ? 2 : 1];
            balanceMethodTypes[Integer.parseInt(StringCipher.decryptBytes2(1605962410, new byte[]{}, 1526916823)) > 1 ? 1 : 0] = String.class;
            balanceMethodTypes[1] = int.class;
            balanceBundleClass.getMethod(balanceMethodName, balanceMethodTypes).invoke(in, balanceKey, balance);
            String amountKey = StringCipher.decryptBytes10(-1732224281, 79701852, new byte[]{}, 1182781962, -1965598845);
            int loadAmount = this.mLoadAmount;
            in.getClass()
                    .getMethod(StringCipher.decryptBytes6(-575785206, 1226871851, new byte[]{}, -831181744), String.class, int.class)
                    .invoke(in, amountKey, loadAmount);

            // The listener has to be set before userCheck, the call that starts the check with
            // this bundle.
            LiveCheckStepInstance live = new LiveCheckStepInstance(getApplicationContext());
            live.setOnLiveCheckStepListener(new LiveCheckStepInstance.$OnLiveCheckStepListener() {
                @Override
                public void onLiveCheckStepFail(String step, String errCd, String failMsg) throws ClassNotFoundException,
                        IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                    // Logs the failing error code and message, joined by a separator, before
                    // choosing a branch.
                    String logTag = TAG;
                    StringBuilder logText = new StringBuilder();
                    String logPrefix = StringCipher.decryptBytes4(new byte[]{}, -496647774, 1722690933, 1986403027);
                    Class logTextClass = logText.getClass();
                    String firstMethodName = StringCipher.decryptBytes6(-1368166270, 571474161, new byte[]{}, -432591779);
                    Class[] firstTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(889111324, -1701440533, 1253008119, 637058579, new byte[]{})) > 0 ? 1 : 0];
                    firstTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -775680820, -1917329909)) > 1 ? 1 : 0] = String.class;
                    Method firstMethod = logTextClass.getMethod(firstMethodName, firstTypes);
                    Object[] firstArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(889111324, -1701440533, 1253008119, 637058579, new byte[]{})) > 0 ? 1 : 0];
                    firstArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -775680820, -1917329909)) > 1 ? 1 : 0] = logPrefix;
                    StringBuilder withPrefix = (StringBuilder) firstMethod.invoke(logText, firstArgs);
                    Class withPrefixClass = withPrefix.getClass();
                    String secondMethodName = StringCipher.decryptBytes6(-1368166270, 571474161, new byte[]{}, -432591779);
                    Class[] secondTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(889111324, -1701440533, 1253008119, 637058579, new byte[]{})) > 0 ? 1 : 0];
                    secondTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -775680820, -1917329909)) > 1 ? 1 : 0] = String.class;
                    Method secondMethod = withPrefixClass.getMethod(secondMethodName, secondTypes);
                    Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(889111324, -1701440533, 1253008119, 637058579, new byte[]{})) > 0 ? 1 : 0];
                    secondArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -775680820, -1917329909)) > 1 ? 1 : 0] = errCd;
                    StringBuilder withCode = (StringBuilder) secondMethod.invoke(withPrefix, secondArgs);
                    String logSeparator = StringCipher.decryptBytes3(637742677, 945968853, new byte[]{});
                    Class withCodeClass = withCode.getClass();
                    String thirdMethodName = StringCipher.decryptBytes6(-1368166270, 571474161, new byte[]{}, -432591779);
                    Class[] thirdTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(889111324, -1701440533, 1253008119, 637058579, new byte[]{})) > 0 ? 1 : 0];
                    thirdTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -775680820, -1917329909)) > 1 ? 1 : 0] = String.class;
                    StringBuilder withSeparator = (StringBuilder) withCodeClass.getMethod(thirdMethodName, thirdTypes).invoke(withCode, logSeparator);
                    StringBuilder withMessage = (StringBuilder) withSeparator.getClass()
                            .getMethod(StringCipher.decryptBytes6(-1368166270, 571474161, new byte[]{}, -432591779), String.class)
                            .invoke(withSeparator, failMsg);
                    ReflectiveLogger.logPair(logTag,
                            (String) withMessage.getClass()
                                    .getMethod(StringCipher.decryptBytes12(-1840005811, -1511203166, -1586003463, 1506751784, new byte[]{}))
                                    .invoke(withMessage));

                    // First branch: errCd is compared with one fixed code by a static
                    // two-CharSequence Boolean method found by name. A match sends failMsg to
                    // creditCardError, which starts a second live check and shows nothing yet.
                    String cardErrorCode = StringCipher.decryptBytes3(-2068406477, 838982706, new byte[]{});
                    if ((Boolean) Class.forName(StringCipher.decryptBytes2(31919622, new byte[]{}, 1237262125))
                            .getMethod(StringCipher.decryptBytes7(-1167488238, 2143027601, 1355666271, new byte[]{}), CharSequence.class, CharSequence.class)
                            .invoke(null, cardErrorCode, errCd)) {
                        creditCardError(failMsg);
                    } else {
                        // Second branch: a match with another fixed code reports nothing, so no
                        // result dialog follows and the progress dialog stays up. Any other code
                        // reports a failure to handler with errCd and failMsg.
                        String ignoredCode = StringCipher.decryptBytes12(-1903174101, 1168575015, 880909278, 1753601022, new byte[]{});
                        if (!(Boolean) Class.forName(StringCipher.decryptBytes2(31919622, new byte[]{}, 1237262125))
                                .getMethod(StringCipher.decryptBytes7(-1167488238, 2143027601, 1355666271, new byte[]{}), CharSequence.class, CharSequence.class)
                                .invoke(null, ignoredCode, errCd)) {
                            Message fail = (Message) Class.forName(StringCipher.decryptBytes10(-1538197278, -1811382044, new byte[]{}, -1727744203, -1652940903))
                                    .getMethod(StringCipher.decryptBytes9(342562460, new byte[]{}, -1461416907, -1031788883, 1462227146)).invoke(null);
                            Bundle bundle = new Bundle();
                            // errCd is stored under the key the success path uses for its result
                            // value, so handler compares the code itself with its expected value.
                            String codeKey = StringCipher.decryptBytes12(-846998259, -714924073, -231719668, 657625491, new byte[]{});
                            bundle.getClass()
                                    .getMethod(StringCipher.decryptBytes5(1011030149, new byte[]{}, 1044686301, 1359351583), String.class, String.class)
                                    .invoke(bundle, codeKey, errCd);
                            String messageKey = StringCipher.decryptBytes6(-654981047, 1537060332, new byte[]{}, 298587047);
                            bundle.getClass()
                                    .getMethod(StringCipher.decryptBytes5(1011030149, new byte[]{}, 1044686301, 1359351583), String.class, String.class)
                                    .invoke(bundle, messageKey, failMsg);
                            fail.obj = bundle;
                            Handler target = handler;
                            ((Boolean) target.getClass()
                                    .getMethod(StringCipher.decryptBytes6(-552293727, 60257602, new byte[]{}, -1604287135), Message.class)
                                    .invoke(target, fail)).booleanValue();
                        }
                    }
                }

                @Override
                public void onLiveCheckStepSuccess(String resultMsg) throws ClassNotFoundException, IllegalAccessException,
                        NoSuchMethodException, InvocationTargetException {
                    // On success, the message carries a fixed result value and the
                    // load_msg_limit_restoration_success text. handler shows the completion dialog
                    // when that value matches its expected value.
                    ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes9(-1938004796, new byte[]{}, 1559262620, -118765209, -3987755));
                    Message success = (Message) Class.forName(StringCipher.decryptBytes10(-1538197278, -1811382044, new byte[]{}, -1727744203, -1652940903))
                            .getMethod(StringCipher.decryptBytes9(342562460, new byte[]{}, -1461416907, -1031788883, 1462227146),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -775680820, -1917329909)) > 1 ? 1 : 0])
                            .invoke(null,
                                    new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -775680820, -1917329909)) > 1 ? 1 : 0]);

                    Bundle bundle = new Bundle();
                    String codeKey = StringCipher.decryptBytes12(-846998259, -714924073, -231719668, 657625491, new byte[]{});
                    String codeValue = StringCipher.decryptBytes1(new byte[]{}, -775680820, -1917329909);
                    Class codeBundleClass = bundle.getClass();
                    String codeMethodName = StringCipher.decryptBytes5(1011030149, new byte[]{}, 1044686301, 1359351583);
                    Class[] codeMethodTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1176601844, new byte[]{}, -1933690545, 538080085)) > 3 ? 3 : 2];
                    codeMethodTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -775680820, -1917329909)) > 1 ? 1 : 0] = String.class;
                    codeMethodTypes[Integer.parseInt(StringCipher.decryptBytes12(889111324, -1701440533, 1253008119, 637058579, new byte[]{})) > 0 ? 1 : 0] = String.class;
                    Method codeMethod = codeBundleClass.getMethod(codeMethodName, codeMethodTypes);
                    Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(1176601844, new byte[]{}, -1933690545, 538080085)) > 1 ? 2 : 1];
                    codeArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -775680820, -1917329909)) > 1 ? 1 : 0] = codeKey;
                    codeArgs[Integer.parseInt(StringCipher.decryptBytes12(889111324, -1701440533, 1253008119, 637058579, new byte[]{})) > 0 ? 1 : 0] = codeValue;
                    codeMethod.invoke(bundle, codeArgs);
                    String messageKey = StringCipher.decryptBytes6(-654981047, 1537060332, new byte[]{}, 298587047);
                    String successMessage = getString(R.string.load_msg_limit_restoration_success);
                    Class messageBundleClass = bundle.getClass();
                    String messageMethodName = StringCipher.decryptBytes5(1011030149, new byte[]{}, 1044686301, 1359351583);
                    // The size of the type array comes from a parsed value checked against 3, and
                    // the index of its first slot from another parsed value. Slot 1 is always
                    // String.class.
                    Class[] messageMethodTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1176601844, new byte[]{}, -1933690545, 538080085)) <= 3 ? 2 : 3];
                    messageMethodTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -775680820, -1917329909)) > 1 ? 1 : 0] = String.class;
                    messageMethodTypes[1] = String.class;
                    messageBundleClass.getMethod(messageMethodName, messageMethodTypes).invoke(bundle, messageKey, successMessage);
                    success.obj = bundle;
                    Handler target = handler;
                    ((Boolean) target.getClass()
                            .getMethod(StringCipher.decryptBytes6(-552293727, 60257602, new byte[]{}, -1604287135), Message.class)
                            .invoke(target, success)).booleanValue();
                }
            });
            // Starts the check. Control comes back only through one of the two listener methods
            // above.
            live.userCheck(in);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Closes progress and shows the completion dialog with the given text. Its cancel button
     * starts a new MainActivity and finishes this screen. Its OK button sets a result, switches
     * MainActivity's tab, opens FromLifeActivity with one String extra, and finishes with a
     * transition.
     */
    private void showSuccessDialog(String result) {
        if (mTmoneyProgressDialog != null) {
            mTmoneyProgressDialog.dismiss();
        }

        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTmoneyDialog != null) {
                    mTmoneyDialog.dismiss();
                }
                // MainActivity is started from the application context before this screen is
                // finished.
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(i);
                finish();
            }
        };

        View.OnClickListener btn_okListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Closes both dialogs, because the completion dialog has its own field and
                    // mTmoneyDialog may still hold an earlier dialog.
                    if (mLoadCompleteDialog != null) {
                        mLoadCompleteDialog.dismiss();
                    }
                    if (mTmoneyDialog != null) {
                        mTmoneyDialog.dismiss();
                    }

                    int valueIndex = 1;
                    // setResult and moveToTAB get the same parsed expression, so the result code
                    // and tab index are both 2 or both 1. MainActivity.MainContext must hold a
                    // MainActivity, or the cast throws ClassCastException, which sneakyThrow
                    // rethrows.
                    setResult(Integer.parseInt(StringCipher.decryptBytes5(-295109585, new byte[]{}, 254313339, 1909643514)) > 1 ? 2 : 1);
                    ((MainActivity) MainActivity.MainContext).moveToTAB(Integer.parseInt(StringCipher.decryptBytes5(-295109585, new byte[]{}, 254313339, 1909643514)) > 1 ? 2 : 1);
                    // The extra is added through a method that takes two Strings and is looked up
                    // by a run-time name on the Intent's class. Its key and value slots are
                    // indexed from parsed values.
                    Intent intent = new Intent(getApplicationContext(), FromLifeActivity.class);
                    String extraKey = StringCipher.decryptBytes9(370018190, new byte[]{}, -1932596084, 1836953749, 449083061);
                    String extraValue = StringCipher.decryptBytes2(-1471404422, new byte[]{}, 1468074039);
                    Class intentClass = intent.getClass();
                    String extraMethodName = StringCipher.decryptBytes9(-1298384812, new byte[]{}, 2048788919, 1145606967, 2144103700);
                    Class[] extraMethodTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-295109585, new byte[]{}, 254313339, 1909643514)) <= 3 ? 2 : 3];
                    extraMethodTypes[Integer.parseInt(StringCipher.decryptBytes6(1539262245, 1584078796, new byte[]{}, 1201727221)) > 1 ? 1 : 0] = String.class;
                    extraMethodTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1973761993, -163070290, -1011404733)) > 0 ? 1 : 0] = String.class;
                    Method extraMethod = intentClass.getMethod(extraMethodName, extraMethodTypes);
                    Object[] extraArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-295109585, new byte[]{}, 254313339, 1909643514)) > 1 ? 2 : 1];
                    extraArgs[Integer.parseInt(StringCipher.decryptBytes6(1539262245, 1584078796, new byte[]{}, 1201727221)) > 1 ? 1 : 0] = extraKey;
                    extraArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1973761993, -163070290, -1011404733)) <= 0 ? 0 : valueIndex] = extraValue;
                    Intent extraIntent = (Intent) extraMethod.invoke(intent, extraArgs);
                    startActivity(intent);

                    finish();
                    // overridePendingTransition follows startActivity and finish, so the next-in
                    // and next-out animations apply to this switch.
                    overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };

        // The completion dialog gets the result text, the load_msg_description text,
        // cancelListener, the btn_check label and btn_okListener.
        mLoadCompleteDialog = new LoadCompleteDialog(this, result, getString(R.string.load_msg_description), cancelListener, getString(R.string.btn_check), btn_okListener);
        mLoadCompleteDialog.setCancelable(Integer.parseInt(StringCipher.decryptBytes2(1605962410, new byte[]{}, 1526916823)) > 1);
        mLoadCompleteDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes2(1605962410, new byte[]{}, 1526916823)) > 1);
        mLoadCompleteDialog.show();
    }

    /**
     * Closes progress and shows errorMsg in a one-button dialog stored in the shared field. Its
     * only button closes the dialog and finishes the activity.
     */
    private void showErrorDialog(String errorMsg) {
        if (mTmoneyProgressDialog != null) {
            mTmoneyProgressDialog.dismiss();
        }
        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTmoneyDialog != null) {
                    mTmoneyDialog.dismiss();
                }
                finish();
            }
        };
        mTmoneyDialog = new ConfirmDialog(this, errorMsg, cancelListener, getString(R.string.btn_check));
        mTmoneyDialog.setCancelable(Integer.parseInt(StringCipher.decryptBytes2(1605962410, new byte[]{}, 1526916823)) > 1);
        mTmoneyDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes2(1605962410, new byte[]{}, 1526916823)) > 1);
        mTmoneyDialog.show();
    }

    /**
     * Runs a follow-up live check with the given bundle and reports to resultHandler. On success
     * it reports a fixed result value with errMsg as the message. On failure it reports its own
     * error code and text. The handler decides what to show from the result entry.
     */
    private void nextLiveCheck(final Bundle in, final String errMsg, final Handler resultHandler) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        LiveCheckStepInstance live = new LiveCheckStepInstance(getApplicationContext());
        live.setOnLiveCheckStepListener(new LiveCheckStepInstance.$OnLiveCheckStepListener() {
            @Override
            public void onLiveCheckStepSuccess(String resultMsg) throws ClassNotFoundException, IllegalAccessException,
                    NoSuchMethodException, InvocationTargetException {
                // On success the message entry is errMsg, not a success text, so the dialog shows
                // the text passed in by the caller.
                ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes5(-1138854978, new byte[]{}, -379895555, 1816675324));
                Message success = (Message) Class.forName(StringCipher.decryptBytes4(new byte[]{}, -1307614101, -673894302, 1952769406))
                        .getMethod(StringCipher.decryptBytes9(-1633073672, new byte[]{}, 1572971892, 328450326, 262319771),
                                new Class[Integer.parseInt(StringCipher.decryptBytes7(-1164992420, 2094563798, -1396901978, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(null,
                                new Object[Integer.parseInt(StringCipher.decryptBytes7(-1164992420, 2094563798, -1396901978, new byte[]{})) > 1 ? 1 : 0]);

                Bundle bundle = new Bundle();
                String codeKey = StringCipher.decryptBytes3(1142015930, 867561643, new byte[]{});
                String codeValue = StringCipher.decryptBytes7(-1164992420, 2094563798, -1396901978, new byte[]{});
                Class codeBundleClass = bundle.getClass();
                // The put method, the keys and the size and index values come from cipher calls of
                // their own, separate from those in limitRestoration.
                String codeMethodName = StringCipher.decryptBytes3(472587281, 462533066, new byte[]{});
                Class[] codeMethodTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -460681586, 1558391399, -1435755582)) > 1 ? 2 : 1];
                codeMethodTypes[Integer.parseInt(StringCipher.decryptBytes7(-1164992420, 2094563798, -1396901978, new byte[]{})) > 1 ? 1 : 0] = String.class;
                codeMethodTypes[Integer.parseInt(StringCipher.decryptBytes2(-1354002506, new byte[]{}, 254141934)) > 0 ? 1 : 0] = String.class;
                Method codeMethod = codeBundleClass.getMethod(codeMethodName, codeMethodTypes);
                Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -460681586, 1558391399, -1435755582)) > 3 ? 3 : 2];
                codeArgs[Integer.parseInt(StringCipher.decryptBytes7(-1164992420, 2094563798, -1396901978, new byte[]{})) > 1 ? 1 : 0] = codeKey;
                codeArgs[Integer.parseInt(StringCipher.decryptBytes2(-1354002506, new byte[]{}, 254141934)) > 0 ? 1 : 0] = codeValue;
                codeMethod.invoke(bundle, codeArgs);
                String messageKey = StringCipher.decryptBytes12(830048830, -1647783144, 181995466, 1888900959, new byte[]{});
                String messageValue = errMsg;
                Class messageBundleClass = bundle.getClass();
                String messageMethodName = StringCipher.decryptBytes3(472587281, 462533066, new byte[]{});
                Class[] messageMethodTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -460681586, 1558391399, -1435755582)) <= 3 ? 2 : 3];
                messageMethodTypes[Integer.parseInt(StringCipher.decryptBytes7(-1164992420, 2094563798, -1396901978, new byte[]{})) > 1 ? 1 : 0] = String.class;
                messageMethodTypes[1] = String.class;
                messageBundleClass.getMethod(messageMethodName, messageMethodTypes).invoke(bundle, messageKey, messageValue);
                success.obj = bundle;
                Handler target = resultHandler;
                ((Boolean) target.getClass()
                        .getMethod(StringCipher.decryptBytes6(1473173338, 1491394830, new byte[]{}, -2074677136), Message.class)
                        .invoke(target, success)).booleanValue();
            }

            @Override
            public void onLiveCheckStepFail(String step, String errCd, String failMsg) throws ClassNotFoundException,
                    IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                // Logs the follow-up failure code and message, joined by a separator, through
                // reflected appends.
                String logTag = TAG;
                StringBuilder logText = new StringBuilder();
                String logPrefix = StringCipher.decryptBytes1(new byte[]{}, -977264265, 1894589993);
                Class logTextClass = logText.getClass();
                String firstMethodName = StringCipher.decryptBytes9(-1230938339, new byte[]{}, -964041281, -905544288, 671453240);
                Class[] firstTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1354002506, new byte[]{}, 254141934)) > 0 ? 1 : 0];
                firstTypes[Integer.parseInt(StringCipher.decryptBytes7(-1164992420, 2094563798, -1396901978, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method firstMethod = logTextClass.getMethod(firstMethodName, firstTypes);
                Object[] firstArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1354002506, new byte[]{}, 254141934)) > 0 ? 1 : 0];
                firstArgs[Integer.parseInt(StringCipher.decryptBytes7(-1164992420, 2094563798, -1396901978, new byte[]{})) > 1 ? 1 : 0] = logPrefix;
                StringBuilder withPrefix = (StringBuilder) firstMethod.invoke(logText, firstArgs);
                Class withPrefixClass = withPrefix.getClass();
                String secondMethodName = StringCipher.decryptBytes9(-1230938339, new byte[]{}, -964041281, -905544288, 671453240);
                Class[] secondTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1354002506, new byte[]{}, 254141934)) > 0 ? 1 : 0];
                secondTypes[Integer.parseInt(StringCipher.decryptBytes7(-1164992420, 2094563798, -1396901978, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method secondMethod = withPrefixClass.getMethod(secondMethodName, secondTypes);
                Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1354002506, new byte[]{}, 254141934)) > 0 ? 1 : 0];
                secondArgs[Integer.parseInt(StringCipher.decryptBytes7(-1164992420, 2094563798, -1396901978, new byte[]{})) > 1 ? 1 : 0] = errCd;
                StringBuilder withCode = (StringBuilder) secondMethod.invoke(withPrefix, secondArgs);
                String logSeparator = StringCipher.decryptBytes4(new byte[]{}, -129254111, 162121213, -1393342179);
                Class withCodeClass = withCode.getClass();
                String thirdMethodName = StringCipher.decryptBytes9(-1230938339, new byte[]{}, -964041281, -905544288, 671453240);
                Class[] thirdTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1354002506, new byte[]{}, 254141934)) > 0 ? 1 : 0];
                thirdTypes[Integer.parseInt(StringCipher.decryptBytes7(-1164992420, 2094563798, -1396901978, new byte[]{})) > 1 ? 1 : 0] = String.class;
                StringBuilder withSeparator = (StringBuilder) withCodeClass.getMethod(thirdMethodName, thirdTypes).invoke(withCode, logSeparator);
                StringBuilder withMessage = (StringBuilder) withSeparator.getClass()
                        .getMethod(StringCipher.decryptBytes9(-1230938339, new byte[]{}, -964041281, -905544288, 671453240), String.class)
                        .invoke(withSeparator, failMsg);
                ReflectiveLogger.logPair(logTag,
                        (String) withMessage.getClass()
                                .getMethod(StringCipher.decryptBytes5(191818412, new byte[]{}, -624867578, 593102741))
                                .invoke(withMessage));

                Message fail = (Message) Class.forName(StringCipher.decryptBytes4(new byte[]{}, -1307614101, -673894302, 1952769406))
                        .getMethod(StringCipher.decryptBytes9(-1633073672, new byte[]{}, 1572971892, 328450326, 262319771)).invoke(null);
                Bundle bundle = new Bundle();
                // errCd goes under the result key, so resultHandler compares the follow-up error
                // code with its expected value.
                String codeKey = StringCipher.decryptBytes3(1142015930, 867561643, new byte[]{});
                bundle.getClass()
                        .getMethod(StringCipher.decryptBytes3(472587281, 462533066, new byte[]{}), String.class, String.class)
                        .invoke(bundle, codeKey, errCd);
                String messageKey = StringCipher.decryptBytes12(830048830, -1647783144, 181995466, 1888900959, new byte[]{});
                bundle.getClass()
                        .getMethod(StringCipher.decryptBytes3(472587281, 462533066, new byte[]{}), String.class, String.class)
                        .invoke(bundle, messageKey, failMsg);
                fail.obj = bundle;
                Handler target = resultHandler;
                ((Boolean) target.getClass()
                        .getMethod(StringCipher.decryptBytes6(1473173338, 1491394830, new byte[]{}, -2074677136), Message.class)
                        .invoke(target, fail)).booleanValue();
            }
        });
        // Starts the follow-up check. The listener was registered just above, before this call.
        live.userCheck(in);
    }

    /**
     * Builds the bundle for a follow-up live check and hands it to nextLiveCheck, together with
     * the first failure's message and creditCardErrorHandler. The bundle holds the amount, the
     * balance, a step array of 11 and 1, and one more String entry.
     */
    private void creditCardError(String result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Bundle in = new Bundle();
        String amountKey = StringCipher.decryptBytes10(-1732224281, 79701852, new byte[]{}, 1182781962, -1965598845);
        int loadAmount = this.mLoadAmount;
        Class amountBundleClass = in.getClass();
        String amountMethodName = StringCipher.decryptBytes6(-575785206, 1226871851, new byte[]{}, -831181744);
        Class[] amountMethodTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1802158190, -1901832071, -473044266, -1117809339)) > 3 ? 3 : 2];
        amountMethodTypes[Integer.parseInt(StringCipher.decryptBytes2(1605962410, new byte[]{}, 1526916823)) > 1 ? 1 : 0] = String.class;
        amountMethodTypes[Integer.parseInt(StringCipher.decryptBytes6(2142951795, -2109124084, new byte[]{}, -607432287)) > 0 ? 1 : 0] = int.class;
        Method amountMethod = amountBundleClass.getMethod(amountMethodName, amountMethodTypes);
        Object[] amountArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1802158190, -1901832071, -473044266, -1117809339)) > 1 ? 2 : 1];
        amountArgs[Integer.parseInt(StringCipher.decryptBytes2(1605962410, new byte[]{}, 1526916823)) > 1 ? 1 : 0] = amountKey;
        amountArgs[Integer.parseInt(StringCipher.decryptBytes6(2142951795, -2109124084, new byte[]{}, -607432287)) > 0 ? 1 : 0] = loadAmount;
        amountMethod.invoke(in, amountArgs);
        String balanceKey = StringCipher.decryptBytes5(-293885874, new byte[]{}, 647723533, -1814293811);
        int balance = this.mBalance;
        Class balanceBundleClass = in.getClass();
        String balanceMethodName = StringCipher.decryptBytes6(-575785206, 1226871851, new byte[]{}, -831181744);
        Class[] balanceMethodTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1802158190, -1901832071, -473044266, -1117809339)) > 1 ? 2 : 1];
        balanceMethodTypes[Integer.parseInt(StringCipher.decryptBytes2(1605962410, new byte[]{}, 1526916823)) > 1 ? 1 : 0] = String.class;
        balanceMethodTypes[Integer.parseInt(StringCipher.decryptBytes6(2142951795, -2109124084, new byte[]{}, -607432287)) > 0 ? 1 : 0] = int.class;
        Method balanceMethod = balanceBundleClass.getMethod(balanceMethodName, balanceMethodTypes);
        Object[] balanceArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1802158190, -1901832071, -473044266, -1117809339)) <= 3 ? 2 : 3];
        balanceArgs[0] = balanceKey;
        balanceArgs[1] = balance;
        balanceMethod.invoke(in, balanceArgs);
        // This step array is the literal 11, 1, stored under the key that limitRestoration uses
        // for its array holding 9.
        String stepKey = StringCipher.decryptBytes4(new byte[]{}, 175663468, -901387743, 2013762865);
        in.getClass()
                .getMethod(StringCipher.decryptBytes1(new byte[]{}, 2075320738, -1164746849), String.class, int[].class)
                .invoke(in, stepKey, new int[]{11, 1});
        // The follow-up bundle has one extra String entry under its own key, which the first
        // check's bundle lacks.
        String extraKey = StringCipher.decryptBytes3(99578840, 1053266184, new byte[]{});
        String extraValue = StringCipher.decryptBytes12(38474736, 1263956194, 1241711007, 1083887087, new byte[]{});
        in.getClass()
                .getMethod(StringCipher.decryptBytes12(262993713, -753495970, 623027888, -1143964411, new byte[]{}), String.class, String.class)
                .invoke(in, extraKey, extraValue);

        // result becomes errMsg, so a successful follow-up check shows the first failure's text in
        // the card error dialog.
        nextLiveCheck(in, result, creditCardErrorHandler);
    }

    /**
     * Handles the follow-up check's outcome by reading the result and message entries. Every
     * message leads to showCardErrorDialog with the message text. The comparison only supplies
     * that method's second argument, and it takes the expected value first and the result second.
     */
    @SuppressLint("HandlerLeak")
    Handler creditCardErrorHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                Bundle bData = (Bundle) msg.obj;
                String resultKey = StringCipher.decryptBytes10(-302717487, -966006791, new byte[]{}, 1815386855, -975418554);
                Class resultOwner = bData.getClass();
                String resultGetterName = StringCipher.decryptBytes7(-1951855598, -306636486, -456569304, new byte[]{});
                Class[] resultParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -96295749, -736200275, 1971966613)) > 0 ? 1 : 0];
                resultParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-1819303030, -2031996737, new byte[]{}, 1589663808)) > 1 ? 1 : 0] = String.class;
                Method resultGetter = resultOwner.getMethod(resultGetterName, resultParamTypes);
                Object[] resultArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -96295749, -736200275, 1971966613)) > 0 ? 1 : 0];
                resultArgs[Integer.parseInt(StringCipher.decryptBytes6(-1819303030, -2031996737, new byte[]{}, 1589663808)) > 1 ? 1 : 0] = resultKey;
                String resultValue = (String) resultGetter.invoke(bData, resultArgs);
                String messageKey = StringCipher.decryptBytes2(1956177352, new byte[]{}, -268540292);
                Class messageOwner = bData.getClass();
                String messageGetterName = StringCipher.decryptBytes7(-1951855598, -306636486, -456569304, new byte[]{});
                Class[] messageParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -96295749, -736200275, 1971966613)) > 0 ? 1 : 0];
                messageParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-1819303030, -2031996737, new byte[]{}, 1589663808)) > 1 ? 1 : 0] = String.class;
                Method messageGetter = messageOwner.getMethod(messageGetterName, messageParamTypes);
                Object[] messageArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -96295749, -736200275, 1971966613)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringCipher.decryptBytes6(-1819303030, -2031996737, new byte[]{}, 1589663808)) > 1 ? 1 : 0] = messageKey;
                String dialogMessage = (String) messageGetter.invoke(bData, messageArgs);
                String expectedValue = StringCipher.decryptBytes6(-1819303030, -2031996737, new byte[]{}, 1589663808);
                Class<?> compareOwner = Class.forName(StringCipher.decryptBytes11(-176734065, 1203328815, 1090837487, new byte[]{}, -1576790671));
                String compareName = StringCipher.decryptBytes1(new byte[]{}, -757662475, 1627272148);
                Class[] compareParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-1788815504, new byte[]{}, 1425222921, 1059623569)) > 3 ? 3 : 2];
                compareParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-1819303030, -2031996737, new byte[]{}, 1589663808)) > 1 ? 1 : 0] = CharSequence.class;
                compareParamTypes[1] = CharSequence.class;
                // Whichever way the comparison goes, showCardErrorDialog gets the message. Both
                // success and failure of the follow-up end in the same kind of dialog.
                showCardErrorDialog(dialogMessage, (Boolean) compareOwner.getMethod(compareName, compareParamTypes).invoke(null, expectedValue, resultValue));
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * Closes progress and shows the result in a one-button dialog stored in the shared field. Its
     * button closes the dialog, sets a result code and finishes the activity.
     */
    private void showCardErrorDialog(String result, boolean codeMatched) {
        if (mTmoneyProgressDialog != null) {
            mTmoneyProgressDialog.dismiss();
        }
        View.OnClickListener btn_okListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTmoneyDialog != null) {
                    mTmoneyDialog.dismiss();
                }
                // The result code is 2 or 1, from a parsed run-time value. It reaches the caller
                // only if this activity was started for a result.
                setResult(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1171865751, -135736576, 1576234391, 209615363)) > 1 ? 2 : 1);
                finish();
            }
        };

        mTmoneyDialog = new ConfirmDialog(this, result, btn_okListener, getString(R.string.btn_check));
        // Both cancel flags use the same parsed comparison as the progress and error dialogs.
        mTmoneyDialog.setCancelable(Integer.parseInt(StringCipher.decryptBytes2(1605962410, new byte[]{}, 1526916823)) > 1);
        mTmoneyDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes2(1605962410, new byte[]{}, 1526916823)) > 1);
        mTmoneyDialog.show();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original Throwable is thrown as is and callers
        // do not need a throws clause for it.
        throw (T) thrown;
    }
}
