/*
 * Runs a withdrawal as a chain of asynchronous stages, where each stage is started from the
 * previous stage's callback. execute sends an MBR0003Instance request, balanceCheck reads the card
 * through UsimExecuterManager and compares its deposit with the stored limit, liveCheck and
 * withDraw hand work to LiveCheckController, and executeWithdraw sends an MBR0006Instance request
 * when termination is requested. The flags and attempt counter set in execute are read again by
 * later stages and by onLiveCheckResult, which can restart the chain by calling execute. Results
 * reach the caller only through the listener, so set it before calling execute. Many method names,
 * keys and codes are produced at run time by StringCipher and called through java.lang.reflect.
 */
package com.fenlera.content.instance;

import android.content.Context;
import android.os.Bundle;

import com.fenlera.R;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.MBR0003Instance;
import com.fenlera.kscc.sslio.instance.MBR0006Instance;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.NumberFormatHelper;
import unnamed.UsimExecuterManager;
import unnamed.LiveCheckController;
import unnamed.ReflectiveLogger;
import unnamed.AppConstants3;
import unnamed.CardInfoListener;

/**
 * Instance drive send withdraw request from partner
 * 1. validate balance and limit.
 * 2. live check.
 * 3. withdraw.
 */

public class WithdrawPartnerInstance {
    /**
     * Tag passed to each ReflectiveLogger.logPair call in this class, including the one in
     * onInfoFailure, which copies it into a local of the same name.
     */
    private final String TAG = WithdrawPartnerInstance.class.getSimpleName();

    /**
     * Context kept for later requests, and also used as the receiver of reflective
     * string-formatting calls when failure messages are built.
     */
    private Context mContext;
    /**
     * Shared store that every stage reads: feature flags, limit, card number, user id, partner
     * code and error prefix. The MBR0003 callback in execute updates it through applyResponse
     * before any later stage runs.
     */
    private TmoneyData mTmoneyData;

    /**
     * Created once in the constructor and reused by each attempt. Both prepareLiveCheck and
     * runLiveCheck go through this one controller.
     */
    private LiveCheckController mLiveCheckServiceInstance = null;
    /**
     * Number of execute calls so far. It is only ever increased, both on a first call and on each
     * retry from onLiveCheckResult, and liveCheck stops the chain once it passes the cap.
     */
    private int mCountLiveCheck = 0;
    /**
     * Starts true and is overwritten by every execute call. executeWithdraw reads it to decide
     * whether to send the MBR0006 request or to report success at once.
     */
    private boolean mIsTerminate = true;
    /**
     * When true, the MBR0003 callback continues the chain even if mTmoneyData reports no account.
     */
    private boolean mIsAppToApp = false;

    /**
     * May be null. Both report methods check for null, and without a listener the outcomes are
     * dropped.
     */
    private OnWithdrawSpayInstanceListener mOnWithdrawSpayInstanceListener;
    private UsimExecuterManager mTmoney;

    /**
     * onLiveCheckResult is a field initializer, and Java runs those before the constructor body,
     * so the callback is already non-null when it is passed to the controller below.
     */
    public WithdrawPartnerInstance(Context context) {
        this.mContext = context;
        this.mTmoneyData = TmoneyData.getInstance(this.mContext);
        this.mTmoney = new UsimExecuterManager(this.mContext);
        this.mLiveCheckServiceInstance = new LiveCheckController(context, null, false, true, onLiveCheckResult);
    }

    /**
     * Receives the final outcome of a run. Failures arrive with a code and a message that
     * onWithdrawSpayInstanceFail has already prefixed with a formatted resource string. Success
     * arrives after the MBR0006 request succeeds, or straight from executeWithdraw when
     * termination was not requested.
     */
    public interface OnWithdrawSpayInstanceListener {
        void onWithdrawSpayInstanceFail(String errorCode, String errorMessage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

        void onWithdrawSpayInstanceSuccess() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    }

    /**
     * Reads the card asynchronously, so this method returns before either callback runs. It
     * continues the chain to liveCheck, or ends it with a failure.
     */
    private void balanceCheck() {
        ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes8(new byte[]{}, -1267123935, -340422964, -728239250, 90748510));
        mTmoney.executeBasic(new CardInfoListener() {

            @Override
            public void onInfoSuccess(String cardNumber, String transportationCardNumber, int deposit) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                // When the BALANCE_CHECK flag is off, no limit comparison is made and the flow
                // goes straight to liveCheck.
                if (mTmoneyData.isEnabled(TmoneyData.FeatureFlag.BALANCE_CHECK)) {
                    int threshold = mTmoneyData.getLimit();
                    // Both bounds are checked: with a limit of 50000, a deposit of 60000 or of -1
                    // fails, while exactly 50000 passes because the test is strictly greater.
                    if (deposit < 0 || deposit > threshold) {
                        String failCode = StringCipher.decryptBytes7(-184900622, -958324403, 73572638, new byte[]{});
                        Context context = getContext();
                        int messageId = R.string.msg_info_aflt_15;
                        // Array lengths and slot indexes here come from decrypted strings parsed
                        // as integers and fed through ternaries, so the size and position of each
                        // element are fixed only at run time. Integer.parseInt throws
                        // NumberFormatException if a decrypted value is not numeric.
                        Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -999558888, 1258315474))
                                > 3 ? 3 : 2];
                        formatArgs[Integer.parseInt(StringCipher.decryptBytes5(1969532299, new byte[]{}, -36309099, -543187580)) > 1 ? 1 : 0] = NumberFormatHelper.fetchRounded(deposit);
                        formatArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -954481247, 2098935777, -607631954, -502120242))
                                > 0 ? 1 : 0] = NumberFormatHelper.fetchRounded(threshold);
                        Class contextClass = context.getClass();
                        String methodName = StringCipher.decryptBytes6(-1124291200, -1918288157, new byte[]{}, -2061413300);
                        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -999558888, 1258315474)) > 3
                                ? 3 : 2];
                        paramTypes[Integer.parseInt(StringCipher.decryptBytes5(1969532299, new byte[]{}, -36309099, -543187580)) > 1 ? 1 : 0] = int.class;
                        paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -954481247, 2098935777, -607631954, -502120242))
                                > 0 ? 1 : 0] = Object[].class;
                        // getMethod finds only public methods on the context's runtime class. The
                        // method must take (int, Object[]) and return a String; otherwise
                        // NoSuchMethodException or ClassCastException is thrown.
                        Method method = contextClass.getMethod(methodName, paramTypes);
                        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -999558888, 1258315474))
                                <= 3 ? 2 : 3];
                        args[Integer.parseInt(StringCipher.decryptBytes5(1969532299, new byte[]{}, -36309099, -543187580)) > 1 ? 1 : 0] = messageId;
                        args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -954481247, 2098935777, -607631954, -502120242))
                                <= 0 ? 0 : 1] = formatArgs;
                        // The formatted message holds the rounded deposit and limit. The return
                        // keeps liveCheck from running after a failure.
                        onWithdrawSpayInstanceFail(failCode, (String) method.invoke(context, args));
                        return;
                    }
                }
                liveCheck();
            }

            @Override
            public void onInfoFailure(String failCode, String failMessage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                String TAG = WithdrawPartnerInstance.this.TAG;
                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decryptBytes3(1968811123, -1146195352, new byte[]{});
                String appendName = StringCipher.decryptBytes11(1841452865, -863264271, -710701101, new byte[]{}, 1368584957);
                byte[] seed = new byte[1];
                seed[0] = -9;
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(seed, -954481247, 2098935777, -607631954, -502120242))
                        > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes5(1969532299, new byte[]{}, -36309099, -543187580)) > 1 ? 1 : 0] = String.class;
                // Looks up a single-String-parameter method on StringBuilder by its decrypted
                // name. Each result is cast back to StringBuilder so the next call can chain on
                // it.
                Method method = builder.getClass().getMethod(appendName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -954481247, 2098935777, -607631954,
                        -502120242)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes5(1969532299, new byte[]{}, -36309099, -543187580)) > 1 ? 1 : 0] = prefix;
                StringBuilder prefixBuilder = (StringBuilder) method.invoke(builder, args);
                String appendName2 = StringCipher.decryptBytes11(1841452865, -863264271, -710701101, new byte[]{}, 1368584957);
                Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -954481247, 2098935777, -607631954,
                        -502120242)) > 0 ? 1 : 0];
                paramTypes2[Integer.parseInt(StringCipher.decryptBytes5(1969532299, new byte[]{}, -36309099, -543187580)) > 1 ? 1 : 0] = String.class;
                Method method2 = prefixBuilder.getClass().getMethod(appendName2, paramTypes2);
                Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -954481247, 2098935777, -607631954,
                        -502120242)) > 0 ? 1 : 0];
                args2[Integer.parseInt(StringCipher.decryptBytes5(1969532299, new byte[]{}, -36309099, -543187580)) > 1 ? 1 : 0] = failMessage;
                StringBuilder messageBuilder = (StringBuilder) method2.invoke(prefixBuilder, args2);
                // Calls a no-argument method on the builder and casts its result to String for the
                // log line.
                ReflectiveLogger.logPair(TAG,
                        (String) messageBuilder.getClass()
                                .getMethod(StringCipher.decryptBytes10(1978707030, 657192943, new byte[]{},
                                        1741715429, -425177033),
                                        new Class[Integer.parseInt(StringCipher.decryptBytes5(1969532299, new byte[]{}, -36309099, -543187580)) > 1
                                                ? 1 : 0])
                                .invoke(messageBuilder,
                                        new Object[Integer.parseInt(StringCipher.decryptBytes5(1969532299, new byte[]{}, -36309099, -543187580)) > 1
                                                ? 1 : 0]));
                onWithdrawSpayInstanceFail(failCode, failMessage);
            }
        });
    }

    /**
     * Last stage of a run. When mIsTerminate is true it sends the MBR0006 request and reports from
     * that request's callbacks; when it is false it reports success without any request.
     */
    private void executeWithdraw() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes11(1163621149, 908393498, -150261558, new byte[]{}, -684283174));

        if (this.mIsTerminate) {
            MBR0006Instance mbr0006Instance = new MBR0006Instance(this.mContext, new APIInstance.OnConnectionListener() {
                @Override
                public void onConnectionError(APIConstants.$EAPI_CONST errorNum, String errorCode, String errorMessage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                    // The server's errorNum and errorCode are discarded. The failure carries a
                    // fixed decrypted code together with the server's message.
                    onWithdrawSpayInstanceFail(
                            StringCipher.decryptBytes5(40596584, new byte[]{}, 881482683, 87523416),
                            errorMessage);
                }

                @Override
                public void onConnectionSuccess(String errorCode, ResponseDTO responseDTO) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                    onWithdrawSpayInstanceSuccess();
                }
            });
            // Returning here means success is reported only from the request callback, never
            // twice.
            mbr0006Instance.execute();

            return;
        }
        onWithdrawSpayInstanceSuccess();
    }

    /**
     * Receives the live-check result. A true flag in the result bundle moves on to
     * executeWithdraw. Otherwise execute runs again with the saved flags, which raises
     * mCountLiveCheck and repeats the whole chain from the MBR0003 request. That makes the cap in
     * liveCheck the limit on retries.
     */
    LiveCheckController.LiveCheckCallback onLiveCheckResult = new LiveCheckController.LiveCheckCallback() {
        @Override
        public void onSuccess(Bundle data)
                throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            String resultKey = StringCipher.decryptBytes11(-623102524, 1969915306, -1642653139, new byte[]{}, 141735645);
            // Boolean passed as the second argument next to the key, in the (String, boolean) call
            // on the Bundle below.
            boolean defaultValue = Integer.parseInt(StringCipher.decryptBytes5(1029354621, new byte[]{}, -1130439755, -62408214)) > 1;
            String methodName = StringCipher.decryptBytes7(-1924817640, -1320207786, -1371095285, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1332815023, -691019016)) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes5(1029354621, new byte[]{}, -1130439755, -62408214)) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes9(1491020247, new byte[]{}, -1943438781, -1456858496, -28626699)) > 0 ? 1 : 0] = boolean.class;
            Method method = data.getClass().getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1332815023, -691019016)) > 3 ? 3 : 2];
            args[Integer.parseInt(StringCipher.decryptBytes5(1029354621, new byte[]{}, -1130439755, -62408214)) > 1 ? 1 : 0] = resultKey;
            args[Integer.parseInt(StringCipher.decryptBytes9(1491020247, new byte[]{}, -1943438781, -1456858496, -28626699)) <= 0 ? 0 : 1] = defaultValue;
            // The result is unboxed from Boolean, so a null return would throw
            // NullPointerException here.
            boolean resultCheckLive = (Boolean) method.invoke(data, args);

            if (resultCheckLive) {
                executeWithdraw();
            } else {
                // Retries with the flags from the first call, not with fresh values from a caller.
                execute(
                        mIsTerminate,
                        mIsAppToApp
                );
            }
        }


        @Override
        public void onFail(String failCode, String failMessage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            onWithdrawSpayInstanceFail(failCode, failMessage);
        }
    };

    /**
     * Checks the attempt cap, then asks a static check about the stored card number. If the check
     * fails, the controller prepares a live check; if it passes, withDraw runs.
     */
    private void liveCheck() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The cap is 3 or 4, depending on a decrypted value. With a cap of 3 and one step per
        // execute call, the counts 1, 2 and 3 pass and the fourth attempt fails.
        if (mCountLiveCheck <= (Integer.parseInt(StringCipher.decryptBytes5(-343220247, new byte[]{}, -1403822330, -1179812612)) <= 4 ? 3 : 4)) {
            String cardNumber = mTmoneyData.getCardNumber();
            // The class is loaded by its decrypted name, and its method is invoked with a null
            // receiver, so it must be a public static method taking a CharSequence and returning a
            // Boolean.
            Class<?> checkClass = Class.forName(StringCipher.decryptBytes12(1388599875, -1836410072, -331894609, 395910053, new byte[]{}));
            String checkMethodName = StringCipher.decryptBytes4(new byte[]{}, -158840827, -405185479, 30931625);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-768811916, new byte[]{}, 1155790346, 454734869)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1960832059, -842781187, -1862311997, -1514260347)) > 1 ? 1
                    : 0] = CharSequence.class;
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-768811916, new byte[]{}, 1155790346, 454734869)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1960832059, -842781187, -1862311997, -1514260347)) <= 1 ? 0
                    : 1] = cardNumber;

            if (!(Boolean) checkClass.getMethod(checkMethodName, paramTypes).invoke(null, args)) {
                // Hands the card number to the controller and stops, so withDraw is not reached on
                // this path.
                this.mLiveCheckServiceInstance.prepareLiveCheck(cardNumber, StringCipher.decryptBytes5(1665398484, new byte[0], -1190552778, 1962470443));
                return;
            }
            withDraw();
            return;
        }

        // Reached only once the cap is exceeded. It reports a decrypted code with a decrypted
        // message.
        onWithdrawSpayInstanceFail(StringCipher.decryptBytes12(-642661615, 826574507, -44853427, -28657901, new byte[]{}), StringCipher.decryptBytes5(1665398484, new byte[0], -1190552778, 1962470443));
    }

    /**
     * Builds the text passed to the listener from three parts: a resource string formatted with
     * mTmoneyData's error prefix, then either a separator followed by errorMessage or a fallback
     * string, then the listener call with the original errorCode.
     */
    private void onWithdrawSpayInstanceFail(String errorCode, String errorMessage)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Without a listener nothing is formatted, so reflection errors in this method cannot
        // occur.
        if (this.mOnWithdrawSpayInstanceListener != null) {
            String errorPrefix = mTmoneyData.getErrorPrefix();
            StringBuilder builder = new StringBuilder();
            // The resource takes one format argument, the error prefix.
            int messageId = R.string.mag_info_alft_05;
            Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-768811916, new byte[]{}, 1155790346, 454734869)) > 0
                    ? 1 : 0];
            formatArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1960832059, -842781187, -1862311997, -1514260347)) > 1 ? 1 : 0] = errorPrefix;
            String methodName = StringCipher.decryptBytes1(new byte[]{}, -1773791746, -2095929242);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1264307258, new byte[]{}, 1496788624, -303318948,
                    -691458422)) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1960832059, -842781187, -1862311997, -1514260347)) > 1 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes5(-768811916, new byte[]{}, 1155790346, 454734869)) > 0 ? 1 : 0] = Object[].class;
            Method method = this.mContext.getClass().getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1264307258, new byte[]{}, 1496788624, -303318948,
                    -691458422)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1960832059, -842781187, -1862311997, -1514260347)) > 1 ? 1
                    : 0] = messageId;
            args[Integer.parseInt(StringCipher.decryptBytes5(-768811916, new byte[]{}, 1155790346, 454734869)) > 0 ? 1 : 0] = formatArgs;
            String message = (String) method.invoke(this.mContext, args);
            String appendName = StringCipher.decryptBytes5(1907638335, new byte[]{}, -1594403516, -1260098479);
            Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-768811916, new byte[]{}, 1155790346, 454734869)) > 0
                    ? 1 : 0];
            appendTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1960832059, -842781187, -1862311997, -1514260347)) > 1 ? 1
                    : 0] = String.class;
            // The message is passed straight to invoke; varargs wraps it as the single argument to
            // the one-String method.
            StringBuilder messageBuilder = (StringBuilder) builder.getClass().getMethod(appendName, appendTypes).invoke(builder, message);
            String detail;
            // errorMessage is null when the MBR0003 callback finds neither app-to-app mode nor an
            // account, so that case uses the fallback detail.
            if (errorMessage != null) {
                StringBuilder detailBuilder = new StringBuilder();
                String separator = StringCipher.decryptBytes3(-2142192412, -1351902418, new byte[]{});
                StringBuilder separatorBuilder = (StringBuilder) detailBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes5(1907638335, new byte[]{}, -1594403516,
                                -1260098479), String.class).invoke(detailBuilder, separator);
                StringBuilder errorBuilder = (StringBuilder) separatorBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes5(1907638335, new byte[]{}, -1594403516,
                                -1260098479), String.class).invoke(separatorBuilder, errorMessage);
                detail = (String) errorBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes2(1633933942, new byte[]{},
                                -2091152937)).invoke(errorBuilder);
            } else {
                detail = StringCipher.decryptBytes5(1665398484, new byte[0], -1190552778, 1962470443);
            }
            StringBuilder fullBuilder = (StringBuilder) messageBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes5(1907638335, new byte[]{}, -1594403516,
                            -1260098479), String.class).invoke(messageBuilder, detail);
            // errorCode is passed through unchanged; only the message is rebuilt.
            this.mOnWithdrawSpayInstanceListener.onWithdrawSpayInstanceFail(errorCode,
                    (String) fullBuilder.getClass()
                            .getMethod(StringCipher.decryptBytes2(1633933942, new byte[]{}, -2091152937))
                            .invoke(fullBuilder));
        }
    }

    private void onWithdrawSpayInstanceSuccess() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (this.mOnWithdrawSpayInstanceListener != null)
            this.mOnWithdrawSpayInstanceListener.onWithdrawSpayInstanceSuccess();
    }

    /**
     * With the WITHDRAW flag on, fills a Bundle and starts the live check, whose result arrives in
     * onLiveCheckResult. With the flag off, it goes straight to executeWithdraw.
     */
    private void withDraw() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes10(1279007323, -304204476, new byte[]{}, 185989230, 2020333632));

        if (this.mTmoneyData.isEnabled(TmoneyData.FeatureFlag.WITHDRAW)) {
            Bundle extra = new Bundle();

            String str = StringCipher.decryptBytes9(-410569121, new byte[]{}, -521530334, -768881136, -1979296802);
            // The int array has one or two elements, each set by a ternary. It is stored under a
            // decrypted key through a (String, int[]) method on the Bundle.
            int[] values = new int[Integer.parseInt(StringCipher.decryptBytes9(-1264307258, new byte[]{}, 1496788624, -303318948,
                    -691458422)) > 1 ? 2 : 1];
            values[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1960832059, -842781187, -1862311997, -1514260347)) > 1 ? 1 : 0] = Integer.parseInt(StringCipher.decryptBytes2(-1854575175,
                    new byte[]{}, -1761064493)) > 6 ? 6 : 5;
            values[Integer.parseInt(StringCipher.decryptBytes5(-768811916, new byte[]{}, 1155790346, 454734869)) > 0 ? 1 : 0] = Integer.parseInt(StringCipher.decryptBytes5(-768811916,
                    new byte[]{}, 1155790346, 454734869)) > 0 ? 1 : 0;
            String methodName = StringCipher.decryptBytes10(-1896544367, 1957725280,
                    new byte[]{}, -1706571422, -580954502);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1264307258, new byte[]{}, 1496788624, -303318948,
                    -691458422)) > 3 ? 3 : 2];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1960832059, -842781187, -1862311997, -1514260347)) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes5(-768811916, new byte[]{}, 1155790346, 454734869)) > 0 ? 1 : 0] = int[].class;
            Method method = extra.getClass().getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1264307258, new byte[]{}, 1496788624, -303318948,
                    -691458422)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1960832059, -842781187, -1862311997, -1514260347)) > 1 ? 1 : 0] = str;
            args[1] = values;
            method.invoke(extra, args);

            str = StringCipher.decryptBytes9(-973162529, new byte[]{}, 174231840, -34841918, -1886219502);
            // Value taken from the SESSION partner constant and stored under its own decrypted
            // key.
            String partner = AppConstants3.Partner.SESSION.getValue();
            extra.getClass().getMethod(StringCipher.decryptBytes7(-867097044, 1149600096,
                    -784940114,
                    new byte[]{}), String.class, String.class).invoke(extra, str, partner);

            str = StringCipher.decryptBytes6(-39954430, -1222359622, new byte[]{}, -831840004);
            // Stores a boolean true under a decrypted key.
            extra.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1477738224, -1374221455, 1024297396, -940584989),
                    String.class, boolean.class).invoke(extra, str, true);

            str = StringCipher.decryptBytes5(1256685985, new byte[]{}, 1561829881, -1282804751);
            // The partner code from mTmoneyData is stored as an int, under a name that calls it a
            // transaction id.
            int transactionId = mTmoneyData.getPartnerCode();

            extra.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -2010286489, -1793361275, 1875505913),
                    String.class, int.class).invoke(extra, str, transactionId);

            str = StringCipher.decryptBytes4(new byte[]{}, 968679075, 25622308, -2075556652);
            // The stored limit is the amount put in the request, not the card deposit read in
            // balanceCheck.
            int withdrawMoney = mTmoneyData.getLimit();

            extra.getClass().getMethod(
                    StringCipher.decryptBytes4(new byte[]{}, -2010286489, -1793361275, 1875505913),
                    String.class, int.class).invoke(extra, str, withdrawMoney);

            // Starts the live check with the filled bundle; the outcome comes back through
            // onLiveCheckResult.
            mLiveCheckServiceInstance.runLiveCheck(extra);

            return;
        }

        executeWithdraw();
    }

    /**
     * Public entry point and retry target. It saves the flags, raises the attempt counter, logs
     * the attempt count and sends the MBR0003 request. Everything after that happens in the
     * request callbacks.
     */
    public void execute(boolean terminate, boolean isAppToApp) {
        try {
            this.mIsTerminate = terminate;
            this.mIsAppToApp = isAppToApp;
            // Adds 1 or 0 to the counter, depending on a decrypted value. The counter rises before
            // any check, so the first liveCheck already sees the increased value.
            this.mCountLiveCheck = (Integer.parseInt(StringCipher.decryptBytes5(-768811916, new byte[]{}, 1155790346, 454734869)) > ((byte) 0) ? (byte) 1 : 0) + this.mCountLiveCheck;

            // Builds the log line as a decrypted prefix, then the attempt count, then a decrypted
            // suffix, through the same reflective calls used elsewhere.
            StringBuilder builder = new StringBuilder();
            String prefix = StringCipher.decryptBytes12(-21358916, 2020829898, -1603733648, -1014820628, new byte[]{});
            String appendName = StringCipher.decryptBytes5(1907638335, new byte[]{}, -1594403516, -1260098479);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-768811916, new byte[]{}, 1155790346, 454734869)) > 0
                    ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1960832059, -842781187, -1862311997, -1514260347)) > 1 ? 1 : 0] = String.class;
            Method method = builder.getClass().getMethod(appendName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-768811916, new byte[]{}, 1155790346, 454734869)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1960832059, -842781187, -1862311997, -1514260347)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixBuilder = (StringBuilder) method.invoke(builder, args);
            int countLiveCheck = this.mCountLiveCheck;
            String appendName2 = StringCipher.decryptBytes5(1907638335, new byte[]{}, -1594403516, -1260098479);
            Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-768811916, new byte[]{}, 1155790346, 454734869)) > 0
                    ? 1 : 0];
            paramTypes2[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1960832059, -842781187, -1862311997, -1514260347)) > 1 ? 1
                    : 0] = int.class;
            Method method2 = prefixBuilder.getClass().getMethod(appendName2, paramTypes2);
            Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-768811916, new byte[]{}, 1155790346, 454734869)) > 0
                    ? 1 : 0];
            args2[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1960832059, -842781187, -1862311997, -1514260347)) > 1 ? 1
                    : 0] = countLiveCheck;
            StringBuilder countBuilder = (StringBuilder) method2.invoke(prefixBuilder, args2);
            String suffix = StringCipher.decryptBytes10(888251326, -133281761, new byte[]{}, 1721085807, 27220543);
            String appendName3 = StringCipher.decryptBytes5(1907638335, new byte[]{}, -1594403516, -1260098479);
            Class[] paramTypes3 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-768811916, new byte[]{}, 1155790346, 454734869)) > 0
                    ? 1 : 0];
            // Fixed index here, where the neighbouring calls compute the slot.
            paramTypes3[0] = String.class;
            StringBuilder logBuilder = (StringBuilder) countBuilder.getClass().getMethod(appendName3, paramTypes3).invoke(countBuilder, suffix);
            ReflectiveLogger.logPair(TAG,
                    (String) logBuilder.getClass()
                            .getMethod(StringCipher.decryptBytes2(1633933942, new byte[]{}, -2091152937))
                            .invoke(logBuilder));

            MBR0003Instance mbr0003Instance = new MBR0003Instance(mContext, new APIInstance.OnConnectionListener() {
                @Override
                public void onConnectionError(APIConstants.$EAPI_CONST errorNum, String errorCode, String errorMessage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                    // On a request error, the server's message is kept and a fixed decrypted code
                    // replaces its codes.
                    onWithdrawSpayInstanceFail(
                            StringCipher.decryptBytes8(new byte[]{}, -2011685872, -2082506890, -1001023507, 495498385),
                            errorMessage);
                }

                @Override
                public void onConnectionSuccess(String errorCode, ResponseDTO responseDTO) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                    // Applied before hasAccount and getUserId are read, so the branches below see
                    // the new response. A response of any other type would throw
                    // ClassCastException.
                    mTmoneyData.applyResponse((MBR0003ResponseDTO) responseDTO);

                    // App-to-app mode continues even without an account.
                    if (mIsAppToApp || (mTmoneyData.hasAccount())) {
                        if (mTmoneyData.isEnabled(TmoneyData.FeatureFlag.WITHDRAW)) {
                            String userId = mTmoneyData.getUserId();
                            // A static check on the user id, loaded by decrypted class and method
                            // names like the one in liveCheck.
                            Class<?> checkClass = Class.forName(StringCipher.decryptBytes7(130739370, 2147170375, -45954456, new byte[]{}));
                            String checkMethodName = StringCipher.decryptBytes11(-1826011863, -28775682, 524247857, new byte[]{}, -2031070891);

                            Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(582311319, 1749696645, new byte[]{}, 945466271, -327970358)) > 0 ? 1 : 0];
                            checkTypes[Integer.parseInt(StringCipher.decryptBytes12(-1749627443, -948782481, 412489696, -1927083680, new byte[]{})) > 1 ? 1
                                    : 0] = CharSequence.class;
                            Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(582311319, 1749696645, new byte[]{}, 945466271, -327970358)) > 0 ? 1 : 0];
                            checkArgs[Integer.parseInt(StringCipher.decryptBytes12(-1749627443, -948782481, 412489696, -1927083680, new byte[]{})) <= 1 ? 0
                                    : 1] = userId;

                            // When the check passes, the balance and live checks are skipped and
                            // the flow goes straight to executeWithdraw.
                            if ((Boolean) checkClass.getMethod(checkMethodName, checkTypes).invoke(null, checkArgs)) {
                                executeWithdraw();
                                return;
                            }
                            balanceCheck();
                            return;
                        }
                        // With WITHDRAW off, the balance check still runs; in withDraw the same
                        // flag later decides whether to run the live check.
                        balanceCheck();
                        return;
                    }
                    // No account outside app-to-app mode ends the run, with a null message, so the
                    // failure report uses its fallback detail.
                    onWithdrawSpayInstanceFail(
                            StringCipher.decryptBytes8(new byte[]{}, -2011685872, -2082506890, -1001023507, 495498385),
                            null);
                }
            });
            mbr0003Instance.execute();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public Context getContext() {
        return this.mContext;
    }

    /**
     * Replaces any earlier listener; passing null stops all reporting.
     */
    public void setOnWithdrawSpayInstanceListener(OnWithdrawSpayInstanceListener listener) {
        this.mOnWithdrawSpayInstanceListener = listener;
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler demands no throws
        // clause. The RuntimeException return type only lets callers write "throw", because the
        // method never returns normally.
        throw (T) thrown;
    }
}
