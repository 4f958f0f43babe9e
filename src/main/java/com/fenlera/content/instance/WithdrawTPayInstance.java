/*
 * Runs a withdrawal flow and reports the outcome through one listener. execute calls the MBR0003
 * API and stores its response in the shared TmoneyData. A static check, looked up by reflection,
 * then decides the next step: either balanceCheck, then liveCheck, then withDraw, or else
 * executeWithdraw, which may call MBR0006. withDraw puts the stored limits into a Bundle and
 * passes it to a LiveCheckController. That controller's callback either reports success or runs
 * execute again, and every failure on the way goes through onWithdrawTPayInstanceFail. Most method
 * names, keys and array sizes are decoded at runtime by StringCipher and called through
 * reflection.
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

import unnamed.AppConstants3;
import unnamed.CardInfoListener;
import unnamed.LiveCheckController;
import unnamed.NumberFormatHelper;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.UsimExecuterManager;

/**
 * Keeps the state shared across the asynchronous callbacks of one flow: the run flags, the
 * live-check counter and the listener. Nested callbacks read and write these fields directly.
 */
public class WithdrawTPayInstance {
    private final String TAG = WithdrawTPayInstance.class.getSimpleName();

    /**
     * Shared store: the MBR0003 response is written here, and later steps read the user name, user
     * id, limits, feature flags and message title from it.
     */
    private TmoneyData mTmoneyData;
    /**
     * Used only in balanceCheck, to read the card's balance through executeBasic.
     */
    private UsimExecuterManager mTmoney;

    /**
     * Built in the constructor with onLiveCheckResult as its callback, so its results come back to
     * this instance.
     */
    private LiveCheckController mLiveCheckServiceInstance = null;

    /**
     * Raised by 1 or 0 on each execute call and never reset. liveCheck compares it against a limit
     * of 3 or 4 and fails the flow once that limit is passed.
     */
    private int mCountLiveCheck = 0;
    private Context mContext;

    /**
     * Chooses in executeWithdraw whether MBR0006 is called before success is reported. It defaults
     * to true until execute overwrites it.
     */
    private boolean mIsTerminate = true;
    /**
     * Set by execute and only passed back into execute when onLiveCheckResult retries the flow.
     */
    private boolean mIsAppToApp = false;

    /**
     * Callback contract for the flow's final result. Exactly one of these methods is reached for
     * each branch that ends the flow.
     */
    public interface $OnWithdrawTPayInstanceListener {
        void onWithdrawTPayInstanceSuccess();
        /**
         * Declares the reflection exceptions, because the failure message is built through
         * reflective calls before this method is invoked.
         */
        void onWithdrawTPayInstanceFail(String pError, String pErrorDescription) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    }

    /**
     * May stay null. In that case success and failure are both dropped without any notice.
     */
    private $OnWithdrawTPayInstanceListener mOnWithdrawTPayInstanceListener;

    /**
     * Sets up the helpers. No network or card work starts until execute is called.
     */
    public WithdrawTPayInstance(Context pContext) {
        mContext = pContext;

        mTmoneyData = TmoneyData.getInstance(mContext);
        mTmoney = new UsimExecuterManager(mContext);
        // onLiveCheckResult is a field initializer, so it is already assigned when this
        // constructor body runs and the controller never gets a null callback.
        mLiveCheckServiceInstance = new LiveCheckController(mContext, null, false, true, onLiveCheckResult);
    }

    /**
     * Entry point, also re-entered from onLiveCheckResult. Any throwable, including checked
     * reflection exceptions, is rethrown unchanged through rethrow$ without being declared.
     */
    public void execute(boolean pIsTerminate, boolean pIsAppToApp)
    {
        try {
            // Both flags are saved so that a retry from onLiveCheckResult can replay them.
            mIsTerminate = pIsTerminate;
            mIsAppToApp = pIsAppToApp;

            // Adds 1 when the parsed decoded value is positive, otherwise 0. Example: a parsed
            // value of 1 makes the counter go 0, 1, 2 across three calls.
            mCountLiveCheck += Integer.parseInt(StringCipher.decodeKeyBytesThreeKeys(927523132, new byte[]{}, 239918536, 1785445713,
                    -1491625411)) > 0 ? 1 : 0;

            // Append and toString are resolved by reflection
            StringBuilder pStringBuilder = new StringBuilder();
            // The decoded prefix, the counter and the decoded suffix are joined into one log line
            // in that order.
            String pPrefix = StringCipher.decodeBytesThenTwoKeys(new byte[]{}, -605453753, -484145509);
            Class pBuilderClass = pStringBuilder.getClass();
            String pAppendName = StringCipher.decodeBytesThenThreeKeys(new byte[]{}, -2049183093, -1977572983, 687271258);
            // The array's length, and the slot filled at the next line, come from parsed decoded
            // values: the length is 1 when the value is positive, otherwise 0.
            Class[] pTypes = new Class[Integer.parseInt(StringCipher.decodeKeyBytesThreeKeys(927523132, new byte[]{}, 239918536, 1785445713,
                    -1491625411)) > 0 ? 1 : 0];
            pTypes[Integer.parseInt(StringCipher.decodeKeyBytesKey(-1340517935, new byte[]{}, 367157672)) > 1 ? 1 : 0] = String.class;
            // The lookup uses a String parameter, so it resolves the String overload of the
            // decoded method.
            Method pAppend = pBuilderClass.getMethod(pAppendName, pTypes);
            Object[] pArgs = new Object[Integer.parseInt(StringCipher.decodeKeyBytesThreeKeys(927523132, new byte[]{}, 239918536, 1785445713,
                    -1491625411)) > 0 ? 1 : 0];
            pArgs[Integer.parseInt(StringCipher.decodeKeyBytesKey(-1340517935, new byte[]{}, 367157672)) > 1 ? 1 : 0] = pPrefix;
            // The reflective call returns the builder itself, so the cast keeps the chain going.
            pStringBuilder = (StringBuilder) pAppend.invoke(pStringBuilder, pArgs);

            Class pCountBuilderClass = pStringBuilder.getClass();
            String pCountAppendName = StringCipher.decodeBytesThenThreeKeys(new byte[]{}, -2049183093, -1977572983, 687271258);
            Class[] pCountTypes = new Class[Integer.parseInt(StringCipher.decodeKeyBytesThreeKeys(927523132, new byte[]{}, 239918536, 1785445713,
                    -1491625411)) > 0 ? 1 : 0];
            // Typed as int so that the counter is passed to the int overload, not to a String one.
            pCountTypes[Integer.parseInt(StringCipher.decodeKeyBytesKey(-1340517935, new byte[]{}, 367157672)) > 1 ? 1 : 0] = int.class;
            Method pCountAppend = pCountBuilderClass.getMethod(pCountAppendName, pCountTypes);
            Object[] pCountArgs = new Object[Integer.parseInt(StringCipher.decodeKeyBytesThreeKeys(927523132, new byte[]{}, 239918536, 1785445713,
                    -1491625411)) > 0 ? 1 : 0];
            pCountArgs[Integer.parseInt(StringCipher.decodeKeyBytesKey(-1340517935, new byte[]{}, 367157672)) > 1 ? 1 : 0] = mCountLiveCheck;
            pStringBuilder = (StringBuilder) pCountAppend.invoke(pStringBuilder, pCountArgs);

            String pSuffix = StringCipher.decodeThreeKeysThenBytes(635229624, -863819899, 1392175401, new byte[]{});
            Class pSuffixBuilderClass = pStringBuilder.getClass();
            String pSuffixAppendName = StringCipher.decodeBytesThenThreeKeys(new byte[]{}, -2049183093, -1977572983, 687271258);
            Class[] pSuffixTypes = new Class[Integer.parseInt(StringCipher.decodeKeyBytesThreeKeys(927523132, new byte[]{}, 239918536, 1785445713,
                    -1491625411)) > 0 ? 1 : 0];
            // The slot is fixed at 0 here, unlike the computed indexes above.
            pSuffixTypes[0] = String.class;
            // The suffix is passed straight as the single variadic argument of invoke.
            pStringBuilder = (StringBuilder) pSuffixBuilderClass.getMethod(pSuffixAppendName, pSuffixTypes).invoke(pStringBuilder, pSuffix);

            // A no-argument method, found by a decoded name, turns the builder into the String
            // that is logged under TAG.
            ReflectiveLogger.logPair(TAG, (String) pStringBuilder.getClass().getMethod(StringCipher.decodeKeyBytesThreeKeys(-538263113, new byte[]{}, -2097207974,
                    1168381242, -435861087)).invoke(pStringBuilder));

            // The MBR0003 result decides the whole branch. On success, later steps work from the
            // stored response. On error, the flow ends at once.
            MBR0003Instance pMBR0003API = new MBR0003Instance(mContext, new APIInstance.$OnConnectionListener() {
                @Override
                public void onConnectionSuccess(String pAPIName, ResponseDTO pResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                    // The response must be an MBR0003ResponseDTO, or the cast throws.
                    MBR0003ResponseDTO pRes = (MBR0003ResponseDTO)pResponse;

                    // Must run before the getters below, because getUserName reads the data this
                    // call stores.
                    mTmoneyData.storeResponse(pRes);

                    String pUserName = mTmoneyData.getUserName();
                    String pServerUrl = AppConstants3.$ConfigHolder.settings.getServerUrl();
                    // The check class is loaded by a decoded name and must be on the classpath.
                    Class<?> pCheckClass = Class.forName(StringCipher.decodeBytesThenTwoKeys(new byte[]{}, -1629390266, 2106623346));
                    String pCheckName = StringCipher.decodeFourKeysThenBytes(-2117170103, 820155110, -360254504, -1601326537,
                            new byte[]{});
                    // Length 3 or 2, depending on the parsed decoded value.
                    Class[] pCheckTypes = new Class[Integer.parseInt(StringCipher.decodeTwoKeysBytesTwoKeys(-300023531, 1055692795, new byte[]{},
                            460758109, -977262961)) > 3 ? 3 : 2];
                    // Both slots are typed CharSequence, so the String arguments set below match
                    // the lookup.
                    pCheckTypes[Integer.parseInt(StringCipher.decodeBytesThenThreeKeys(new byte[]{}, 1392800621, 1045574156, -1228775815)) > 1 ? 1 : 0] = CharSequence.class;
                    pCheckTypes[Integer.parseInt(StringCipher.decodeThreeKeysBytesKey(1062164641, -1399163526, 1267346004, new byte[]{}, 1340345650)) > 0
                            ? 1 : 0] = CharSequence.class;
                    // Resolved as a public method with two CharSequence parameters.
                    Method pCheck = pCheckClass.getMethod(pCheckName, pCheckTypes);
                    Object[] pCheckArgs = new Object[Integer.parseInt(StringCipher.decodeTwoKeysBytesTwoKeys(-300023531, 1055692795, new byte[]{},
                            460758109, -977262961)) <= 3 ? 2 : 3];
                    pCheckArgs[Integer.parseInt(StringCipher.decodeBytesThenThreeKeys(new byte[]{}, 1392800621, 1045574156, -1228775815)) > 1 ? 1 : 0] = pUserName;
                    // The user name and the server URL take the two slots chosen by the parsed
                    // decoded values.
                    pCheckArgs[Integer.parseInt(StringCipher.decodeThreeKeysBytesKey(1062164641, -1399163526, 1267346004, new byte[]{}, 1340345650))
                            <= 0 ? 0 : 1] = pServerUrl;

                    // The null receiver requires a static method, and its Boolean result is
                    // unboxed. Only when both the check and isLoginRequired are true does the card
                    // and live-check path run. Otherwise executeWithdraw runs directly.
                    if((Boolean) pCheck.invoke(null, pCheckArgs) && mTmoneyData.isLoginRequired()) balanceCheck();
                    else executeWithdraw();
                }

                @Override
                public void onConnectionError(APIConstants.$EAPI_CONST pCode, String pAPIName, String pMessage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                    // Uses a fixed decoded error code and passes the server's message on as the
                    // description.
                    onWithdrawTPayInstanceFail(StringCipher.decodeBytesThenFourKeys(new byte[]{}, -1892982915,
                            -1953830899, 154453659, -164240809), pMessage);
                }
            });

            // Starts the request. The listener above continues the flow.
            pMBR0003API.execute();
        } catch (Throwable undeclared$) {
            // rethrow$ throws by itself. The throw keyword here only tells the compiler that this
            // path ends.
            throw rethrow$(undeclared$);
        }
    }
    ///잔액조회
    private void balanceCheck() {
        // Logs a fixed decoded message before the card is read.
        ReflectiveLogger.logPair(TAG, StringCipher.decodeBytesThenTwoKeys(new byte[]{}, 115049930, 394645563));

        // Reads the card's balance. The outcome arrives in one of the two callbacks below.
        mTmoney.executeBasic(new CardInfoListener() {
            @Override
            public void onInfoSuccess(String cocId, String sn, int cash) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

                // Without FEATURE_BALANCE, the balance is not compared at all and the flow goes
                // straight on to liveCheck.
                if(mTmoneyData.hasFeature(TmoneyData.$FeatureFlag.FEATURE_BALANCE))
                {
                    int queryAmount = mTmoneyData.getMaxAmount();

                    // Balances must lie between 0 and the stored maximum, inclusive. Example: with
                    // a maximum of 500000, a cash value of 500000 passes, while 600000 or -1
                    // fails.
                    if(cash < 0 || cash > queryAmount)
                    {
                        String pErrorCode = StringCipher.decodeTwoKeysThenBytes(-861419064, 1662554218, new byte[]{});
                        Context pContext = getContext();
                        // The message resource is formatted with the balance and the maximum.
                        int pMessageId = R.string.msg_info_aflt_15;

                        // Format arguments: the card balance and the maximum amount
                        Object[] pFormatArgs = new Object[Integer.parseInt(StringCipher.decodeFourKeysThenBytes(-770188075, 2027274589, 1650636435,
                                -1424240119, new byte[]{})) > 1 ? 2 : 1];
                        // Both amounts go through NumberFormatHelper.fetchRounded before
                        // formatting. The slot indexes come from parsed decoded values.
                        pFormatArgs[Integer.parseInt(StringCipher.decodeKeyBytesThreeKeys(2103114818, new byte[]{}, 1971591350, -851051853, 1690195768))
                                > 1 ? 1 : 0] = NumberFormatHelper.fetchRounded(cash);
                        pFormatArgs[Integer.parseInt(StringCipher.decodeKeyBytesTwoKeys(800610805, new byte[]{}, 202920740, -2110437557)) > 0 ? 1 : 0] = NumberFormatHelper.fetchRounded(queryAmount);

                        // The method is looked up on the runtime class of the context, with
                        // parameter types int and Object[].
                        Class pContextClass = pContext.getClass();
                        String pMethodName = StringCipher.decodeBytesThenFourKeys(new byte[]{}, -309568206, 1494983152,
                                2053129532, 440172812);
                        Class[] pTypes = new Class[Integer.parseInt(StringCipher.decodeFourKeysThenBytes(-770188075, 2027274589, 1650636435,
                                -1424240119, new byte[]{})) > 3 ? 3 : 2];
                        pTypes[Integer.parseInt(StringCipher.decodeKeyBytesThreeKeys(2103114818, new byte[]{}, 1971591350, -851051853, 1690195768))
                                > 1 ? 1 : 0] = int.class;
                        pTypes[Integer.parseInt(StringCipher.decodeKeyBytesTwoKeys(800610805, new byte[]{}, 202920740, -2110437557)) > 0 ? 1 : 0] = Object[].class;
                        Method pMethod = pContextClass.getMethod(pMethodName, pTypes);
                        Object[] pArgs = new Object[Integer.parseInt(StringCipher.decodeFourKeysThenBytes(-770188075, 2027274589, 1650636435,
                                -1424240119, new byte[]{})) <= 3 ? 2 : 3];
                        pArgs[Integer.parseInt(StringCipher.decodeKeyBytesThreeKeys(2103114818, new byte[]{}, 1971591350, -851051853, 1690195768))
                                > 1 ? 1 : 0] = pMessageId;
                        pArgs[Integer.parseInt(StringCipher.decodeKeyBytesTwoKeys(800610805, new byte[]{}, 202920740, -2110437557)) <= 0 ? 0 : 1] = pFormatArgs;

                        // The formatted message becomes the failure description, and return keeps
                        // liveCheck from running.
                        onWithdrawTPayInstanceFail(pErrorCode, (String) pMethod.invoke(pContext, pArgs));
                        return;
                    }
                }

                // Reached when the feature is off or the balance is within range.
                liveCheck();
            }

            @Override
            public void onInfoFailure(String pCode, String pMessage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                // Logs a decoded prefix followed by the card error message, then fails with the
                // card's own code and message.
                StringBuilder pStringBuilder = new StringBuilder();

                String pPrefix = StringCipher.decodeThreeKeysThenBytes(-618902138, 920104331, 1894336791,
                        new byte[]{});
                Class pBuilderClass = pStringBuilder.getClass();
                String pAppendName = StringCipher.decodeTwoKeysBytesTwoKeys(2133178024, 1500947443, new byte[]{}, 1216868661,
                        90467127);
                byte[] pSizeBytes = new byte[1];
                pSizeBytes[0] = -36;
                // Unlike the other size calls, this one passes a one-element array into the
                // decoder.
                Class[] pTypes = new Class[Integer.parseInt(StringCipher.decodeKeyBytesTwoKeys(800610805, pSizeBytes, 202920740, -2110437557)) > 0 ? 1 : 0];
                pTypes[Integer.parseInt(StringCipher.decodeKeyBytesThreeKeys(2103114818, new byte[]{}, 1971591350, -851051853, 1690195768)) > 1 ? 1
                        : 0] = String.class;
                Method pAppend = pBuilderClass.getMethod(pAppendName, pTypes);
                Object[] pArgs = new Object[Integer.parseInt(StringCipher.decodeKeyBytesTwoKeys(800610805, new byte[]{}, 202920740, -2110437557))
                        > 0 ? 1 : 0];
                pArgs[Integer.parseInt(StringCipher.decodeKeyBytesThreeKeys(2103114818, new byte[]{}, 1971591350, -851051853, 1690195768)) > 1 ? 1
                        : 0] = pPrefix;
                // As above, the reflective call returns the same builder, and the result is
                // reassigned to keep the chain going.
                pStringBuilder = (StringBuilder) pAppend.invoke(pStringBuilder, pArgs);

                Class pMessageBuilderClass = pStringBuilder.getClass();
                String pMessageAppendName = StringCipher.decodeTwoKeysBytesTwoKeys(2133178024, 1500947443, new byte[]{}, 1216868661,
                        90467127);
                Class[] pMessageTypes = new Class[Integer.parseInt(StringCipher.decodeKeyBytesTwoKeys(800610805, new byte[]{}, 202920740, -2110437557))
                        > 0 ? 1 : 0];
                pMessageTypes[Integer.parseInt(StringCipher.decodeKeyBytesThreeKeys(2103114818, new byte[]{}, 1971591350, -851051853, 1690195768)) > 1 ? 1
                        : 0] = String.class;
                Method pMessageAppend = pMessageBuilderClass.getMethod(pMessageAppendName, pMessageTypes);
                Object[] pMessageArgs = new Object[Integer.parseInt(StringCipher.decodeKeyBytesTwoKeys(800610805, new byte[]{}, 202920740, -2110437557))
                        > 0 ? 1 : 0];
                pMessageArgs[Integer.parseInt(StringCipher.decodeKeyBytesThreeKeys(2103114818, new byte[]{}, 1971591350, -851051853, 1690195768)) > 1 ? 1
                        : 0] = pMessage;
                // Appends the card's message after the prefix.
                pStringBuilder = (StringBuilder) pMessageAppend.invoke(pStringBuilder, pMessageArgs);

                // The parameter and argument arrays get length 1 or 0 from a parsed decoded value.
                // With length 0, this resolves and calls a no-argument method.
                ReflectiveLogger.logPair(TAG, (String) pStringBuilder.getClass()
                        .getMethod(StringCipher.decodeBytesThenFourKeys(new byte[]{}, 1995088147, -1043690420,
                        -1026315731, -1995562611),
                        new Class[Integer.parseInt(StringCipher.decodeKeyBytesThreeKeys(2103114818, new byte[]{}, 1971591350, -851051853,
                        1690195768)) > 1 ? 1 : 0])
                        .invoke(pStringBuilder,
                        new Object[Integer.parseInt(StringCipher.decodeKeyBytesThreeKeys(2103114818, new byte[]{}, 1971591350, -851051853,
                        1690195768)) > 1 ? 1 : 0]));
                // The raw code and message from the card layer reach the shared failure formatter.
                onWithdrawTPayInstanceFail(pCode, pMessage);
            }
        });
    }

    /**
     * Runs only after a successful balance step. It either starts a live check, moves on to
     * withDraw or fails once the retry limit is passed.
     */
    private void liveCheck() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // The limit is 3 when the parsed decoded value is at most 4, otherwise 4. Example: with a
        // limit of 3, a counter of 3 still passes and a counter of 4 fails.
        if(mCountLiveCheck <= (Integer.parseInt(StringCipher.decodeBytesThenTwoKeys(new byte[]{}, 1566460304, 564635475)) <= 4 ? 3 : 4)) {

            // The stored user id is the only argument of the static check below.
            String userId = mTmoneyData.getUserId();

            Class<?> pCheckClass = Class.forName(StringCipher.decodeTwoKeysThenBytes(1514837296, 829169150,
                    new byte[]{}));
            String pCheckName = StringCipher.decodeBytesThenFourKeys(new byte[]{}, 1457773949, -6421931, 1446093857,
                    1217073290);
            Class[] pTypes = new Class[Integer.parseInt(StringCipher.decodeKeyBytesThreeKeys(927523132, new byte[]{}, 239918536, 1785445713,
                    -1491625411)) > 0 ? 1 : 0];
            // One CharSequence slot, at the index chosen by the parsed decoded value.
            pTypes[Integer.parseInt(StringCipher.decodeKeyBytesKey(-1340517935, new byte[]{}, 367157672)) > 1 ? 1 : 0] = CharSequence.class;
            Method pCheck = pCheckClass.getMethod(pCheckName, pTypes);
            Object[] pArgs = new Object[Integer.parseInt(StringCipher.decodeKeyBytesThreeKeys(927523132, new byte[]{}, 239918536, 1785445713,
                    -1491625411)) > 0 ? 1 : 0];
            pArgs[Integer.parseInt(StringCipher.decodeKeyBytesKey(-1340517935, new byte[]{}, 367157672)) <= 1 ? 0 : 1] = userId;

            // Static call, shown by the null receiver. Its Boolean result is unboxed.
            boolean isChecked = (Boolean) pCheck.invoke(null, pArgs);

            // A false check hands the user id to prepareLiveCheck, and a true check goes on to
            // withDraw.
            if(!isChecked) {
                mLiveCheckServiceInstance.prepareLiveCheck(userId, StringCipher.decodeKeyBytesKey(-73363171, new byte[0], -2016755379));
            } else {
                withDraw();
            }
        } else {
            // The description here comes from the same decoded call used as the null-description
            // fallback in onWithdrawTPayInstanceFail.
            onWithdrawTPayInstanceFail(StringCipher.decodeKeyBytesKey(-431369654, new byte[]{}, 2113536813),
                    StringCipher.decodeKeyBytesKey(-73363171, new byte[0], -2016755379));
        }
    }

    /**
     * Fills a Bundle with the stored limits and gives it to the live-check controller, or fails
     * when FEATURE_WITHDRAW is off.
     */
    private void withDraw() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ReflectiveLogger.logPair(TAG, StringCipher.decodeKeyBytesTwoKeys(-874632194, new byte[]{},
                -1087017712, 1885824395));

        // Without FEATURE_WITHDRAW, no Bundle is built, and the else branch reports a resource
        // message.
        if(mTmoneyData.hasFeature(TmoneyData.$FeatureFlag.FEATURE_WITHDRAW)) {

            Bundle inputData = new Bundle();

            String pReferKey = StringCipher.decodeKeyBytesKey(2048090524, new byte[]{}, 1033876805);
            // The int array has length 2 or 1, and its values are chosen as 6 or 5 and as 1 or 0
            // by parsed decoded values.
            int[] referIds = new int[Integer.parseInt(StringCipher.decodeThreeKeysThenBytes(1424184108, -1038429105, -396035112, new byte[]{})) > 1 ? 2
                    : 1];
            referIds[Integer.parseInt(StringCipher.decodeKeyBytesKey(-1340517935, new byte[]{}, 367157672)) > 1 ? 1 : 0] = Integer.parseInt(StringCipher.decodeBytesThenTwoKeys(new byte[]{},
                    -779329063, -732471395)) > 6 ? 6 : 5;
            referIds[Integer.parseInt(StringCipher.decodeKeyBytesThreeKeys(927523132, new byte[]{}, 239918536, 1785445713, -1491625411)) > 0 ? 1 : 0] = Integer.parseInt(StringCipher.decodeKeyBytesThreeKeys(927523132,
                    new byte[]{}, 239918536, 1785445713, -1491625411)) > 0 ? 1 : 0;

            Class pBundleClass = inputData.getClass();
            String pPutIntArrayName = StringCipher.decodeTwoKeysThenBytes(-726953739, -1813780962, new byte[]{});
            Class[] pTypes = new Class[Integer.parseInt(StringCipher.decodeThreeKeysThenBytes(1424184108, -1038429105, -396035112, new byte[]{})) > 3
                    ? 3 : 2];
            pTypes[Integer.parseInt(StringCipher.decodeKeyBytesKey(-1340517935, new byte[]{}, 367157672)) > 1 ? 1 : 0] = String.class;
            pTypes[Integer.parseInt(StringCipher.decodeKeyBytesThreeKeys(927523132, new byte[]{}, 239918536, 1785445713, -1491625411)) > 0 ? 1 : 0] = int[].class;
            // Resolved with parameter types (String, int[]), so the key and the array above must
            // fit that shape.
            Method pPutIntArray = pBundleClass.getMethod(pPutIntArrayName, pTypes);
            Object[] pArgs = new Object[Integer.parseInt(StringCipher.decodeThreeKeysThenBytes(1424184108, -1038429105, -396035112, new byte[]{}))
                    <= 3 ? 2 : 3];
            pArgs[Integer.parseInt(StringCipher.decodeKeyBytesKey(-1340517935, new byte[]{}, 367157672)) > 1 ? 1 : 0] = pReferKey;
            // The array always goes to slot 1, so pArgs must have at least two elements here.
            pArgs[1] = referIds;
            pPutIntArray.invoke(inputData, pArgs);

            String pSchemeKey = StringCipher.decodeThreeKeysBytesKey(2098056217, 1864072681, 815973826,
                    new byte[]{}, 452602845);
            String pSchemeValue = StringCipher.decodeBytesThenThreeKeys(new byte[]{}, -1637592582, -1704576567, 787723684);
            // A (String, String) method stores a decoded key and a decoded value.
            inputData.getClass()
                    .getMethod(StringCipher.decodeTwoKeysThenBytes(-298992912, 1701724353, new byte[]{}),
                    String.class, String.class).invoke(inputData, pSchemeKey, pSchemeValue);

            String pTerminateKey = StringCipher.decodeBytesThenFourKeys(new byte[]{}, 1809186177, -784746382, -1507827109, 850348285);
            // A (String, boolean) method stores a decoded key with the constant true, whatever
            // mIsTerminate holds.
            inputData.getClass()
                    .getMethod(StringCipher.decodeThreeKeysBytesKey(-111266903, -1480943556, -216341046,
                    new byte[]{}, 1110047020), String.class, boolean.class)
                    .invoke(inputData, pTerminateKey, true);

            String pLimitKey = StringCipher.decodeThreeKeysBytesKey(51081237, -1711077663, 632130896, new byte[]{},
                    233301243);
            // The stored check count goes into the Bundle through an (String, int) method.
            int executePayMaxCount = mTmoneyData.getCheckCount();
            inputData.getClass()
                    .getMethod(StringCipher.decodeKeyBytesThreeKeys(-1579339270, new byte[]{}, 1548576134, 2140315958,
                    1228365261), String.class, int.class).invoke(inputData, pLimitKey, executePayMaxCount);

            String pAmountKey = StringCipher.decodeTwoKeysThenBytes(755094935, 1855649391, new byte[]{});
            // Uses the same stored maximum that balanceCheck compared the card's cash against.
            int queryAmount = mTmoneyData.getMaxAmount();
            inputData.getClass()
                    .getMethod(StringCipher.decodeKeyBytesThreeKeys(-1579339270, new byte[]{}, 1548576134, 2140315958,
                    1228365261), String.class, int.class).invoke(inputData, pAmountKey, queryAmount);

            // The filled Bundle goes to the controller that was built with onLiveCheckResult.
            mLiveCheckServiceInstance.runLiveCheck(inputData);
        } else {
            String pErrorCode = StringCipher.decodeKeyBytesKey(-431369654, new byte[]{}, 2113536813);
            Context pContext = getContext();
            int pMessageId = R.string.msg_info_aflt_16;
            // The message is resolved through an (int) method on the context, with no format
            // arguments.
            onWithdrawTPayInstanceFail(pErrorCode, (String) pContext.getClass()
                    .getMethod(StringCipher.decodeTwoKeysThenBytes(1749197420, -625526859, new byte[]{}),
                    int.class).invoke(pContext, pMessageId));
        }
    }

    /**
     * Short path, taken when the MBR0003 check or the login requirement does not call for the card
     * and live-check steps.
     */
    private void executeWithdraw() {

        ReflectiveLogger.logPair(TAG, StringCipher.decodeFourKeysThenBytes(458039955, 1735477102, -1215902593, -486131730,
                new byte[]{}));

        // When true, success waits for MBR0006. When false, success is reported at once.
        if(mIsTerminate) {
            MBR0006Instance pMBR0006API = new MBR0006Instance(mContext, new APIInstance.$OnConnectionListener() {
                @Override
                public void onConnectionSuccess(String pAPIName, ResponseDTO pResponse) {
                    // The MBR0006 response body is not read. Reaching this callback counts as
                    // success.
                    onWithdrawTPayInstanceSuccess();
                }

                @Override
                public void onConnectionError(APIConstants.$EAPI_CONST pCode, String pAPIName, String pMessage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                    // Fixed decoded code, with the server message as the description.
                    onWithdrawTPayInstanceFail(StringCipher.decodeBytesThenTwoKeys(new byte[]{}, 41920542,
                            -458254457), pMessage);
                }
            });
            pMBR0006API.execute();
        } else {
            onWithdrawTPayInstanceSuccess();
        }
    }

    /**
     * Returns the context given to the constructor, used to resolve message resources.
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * Must be called before execute, or the results are dropped by the null checks below.
     */
    public void setOnWithdrawTpayInstanceListener($OnWithdrawTPayInstanceListener pListener) {
        mOnWithdrawTPayInstanceListener = pListener;
    }

    /**
     * Does nothing when no listener is set.
     */
    private void onWithdrawTPayInstanceSuccess() {
        if (mOnWithdrawTPayInstanceListener != null) {
            mOnWithdrawTPayInstanceListener.onWithdrawTPayInstanceSuccess();
        }
    }

    /**
     * Builds the failure text before passing it on: a header made from a resource formatted with
     * the stored title, followed by the detail. The error code is passed through unchanged.
     */
    private void onWithdrawTPayInstanceFail(String pError, String pErrorDescription) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // With no listener, nothing is formatted and no reflective calls run.
        if (mOnWithdrawTPayInstanceListener != null) {

            String pTitle = mTmoneyData.getMessageTitle();
            StringBuilder pStringBuilder = new StringBuilder();

            Context pContext = mContext;
            // The resource is formatted with the stored message title as its single argument.
            int pMessageId = R.string.mag_info_alft_05;
            Object[] pFormatArgs = new Object[Integer.parseInt(StringCipher.decodeKeyBytesThreeKeys(927523132, new byte[]{}, 239918536, 1785445713,
                    -1491625411)) > 0 ? 1 : 0];
            pFormatArgs[Integer.parseInt(StringCipher.decodeKeyBytesKey(-1340517935, new byte[]{}, 367157672)) > 1 ? 1 : 0] = pTitle;
            Class pContextClass = pContext.getClass();
            String pMethodName = StringCipher.decodeTwoKeysThenBytes(1749197420, -625526859, new byte[]{});
            // The types are int and Object[], the same shape as the format call in balanceCheck.
            Class[] pTypes = new Class[Integer.parseInt(StringCipher.decodeThreeKeysThenBytes(1424184108, -1038429105, -396035112, new byte[]{})) > 1
                    ? 2 : 1];
            pTypes[Integer.parseInt(StringCipher.decodeKeyBytesKey(-1340517935, new byte[]{}, 367157672)) > 1 ? 1 : 0] = int.class;
            pTypes[Integer.parseInt(StringCipher.decodeKeyBytesThreeKeys(927523132, new byte[]{}, 239918536, 1785445713, -1491625411)) > 0 ? 1 : 0] = Object[].class;
            Method pMethod = pContextClass.getMethod(pMethodName, pTypes);
            Object[] pArgs = new Object[Integer.parseInt(StringCipher.decodeThreeKeysThenBytes(1424184108, -1038429105, -396035112, new byte[]{}))
                    > 1 ? 2 : 1];
            pArgs[Integer.parseInt(StringCipher.decodeKeyBytesKey(-1340517935, new byte[]{}, 367157672)) > 1 ? 1 : 0] = pMessageId;
            pArgs[Integer.parseInt(StringCipher.decodeKeyBytesThreeKeys(927523132, new byte[]{}, 239918536, 1785445713, -1491625411)) > 0 ? 1 : 0] = pFormatArgs;
            // The formatted header always starts the final message.
            String pHeader = (String) pMethod.invoke(pContext, pArgs);

            Class pBuilderClass = pStringBuilder.getClass();
            String pAppendName = StringCipher.decodeBytesThenThreeKeys(new byte[]{}, -2049183093, -1977572983, 687271258);
            Class[] pAppendTypes = new Class[Integer.parseInt(StringCipher.decodeKeyBytesThreeKeys(927523132, new byte[]{}, 239918536, 1785445713,
                    -1491625411)) > 0 ? 1 : 0];
            pAppendTypes[Integer.parseInt(StringCipher.decodeKeyBytesKey(-1340517935, new byte[]{}, 367157672)) > 1 ? 1 : 0] = String.class;
            pStringBuilder = (StringBuilder) pBuilderClass.getMethod(pAppendName, pAppendTypes).invoke(pStringBuilder, pHeader);

            String pDetail;
            // A non-null description is joined after a decoded prefix. A null one is replaced by a
            // decoded constant.
            if(pErrorDescription != null) {
                StringBuilder pErrorBuilder = new StringBuilder();

                String pErrorPrefix = StringCipher.decodeTwoKeysThenBytes(-289517716, 1417896607, new byte[]{});
                pErrorBuilder = (StringBuilder) pErrorBuilder.getClass()
                        .getMethod(StringCipher.decodeBytesThenThreeKeys(new byte[]{}, -2049183093, -1977572983,
                        687271258), String.class).invoke(pErrorBuilder, pErrorPrefix);

                pErrorBuilder = (StringBuilder) pErrorBuilder.getClass()
                        .getMethod(StringCipher.decodeBytesThenThreeKeys(new byte[]{}, -2049183093, -1977572983,
                        687271258), String.class).invoke(pErrorBuilder, pErrorDescription);

                // Turns the prefix-and-description builder into a String through a no-argument
                // method found by a decoded name.
                pDetail = (String) pErrorBuilder.getClass()
                        .getMethod(StringCipher.decodeKeyBytesThreeKeys(-538263113, new byte[]{}, -2097207974,
                        1168381242, -435861087)).invoke(pErrorBuilder);
            }
            else {
                // Same decoded call as the fallbacks in liveCheck.
                pDetail = StringCipher.decodeKeyBytesKey(-73363171, new byte[0], -2016755379);
            }

            // Appends the detail after the header. Example: a header H and a detail D produce the
            // text H followed by D.
            pStringBuilder = (StringBuilder) pStringBuilder.getClass()
                    .getMethod(StringCipher.decodeBytesThenThreeKeys(new byte[]{}, -2049183093, -1977572983, 687271258),
                    String.class).invoke(pStringBuilder, pDetail);

            // The listener gets the original error code and the combined text.
            mOnWithdrawTPayInstanceListener.onWithdrawTPayInstanceFail(pError, (String) pStringBuilder.getClass()
                    .getMethod(StringCipher.decodeKeyBytesThreeKeys(-538263113, new byte[]{}, -2097207974,
                    1168381242, -435861087)).invoke(pStringBuilder));
        }
    }

    /**
     * Receives the result of the live-check controller. onSuccess reads a boolean from the Bundle,
     * and onFail ends the flow.
     */
    LiveCheckController.LiveCheckCallback onLiveCheckResult = new LiveCheckController.LiveCheckCallback() {
        @Override
        public void onSuccess(Bundle pBundle) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            String pKey = StringCipher.decodeKeyBytesThreeKeys(-532981977,
                    new byte[]{},
                    -1810348715, 1815985135, 1874504697);
            // The default passed for a missing key is true only when the parsed decoded value is
            // above 1.
            boolean pDefault = Integer.parseInt(StringCipher.decodeBytesThenTwoKeys(new byte[]{}, 31784077, -769084222)) > 1;
            Class pBundleClass = pBundle.getClass();
            String pMethodName = StringCipher.decodeKeyBytesKey(724128294, new byte[]{}, 1904576843);
            Class[] pTypes = new Class[Integer.parseInt(StringCipher.decodeBytesThenThreeKeys(new byte[]{}, 888928502, -916176986, 519616482)) > 1 ? 2
                    : 1];
            pTypes[Integer.parseInt(StringCipher.decodeBytesThenTwoKeys(new byte[]{}, 31784077, -769084222)) > 1 ? 1 : 0] = String.class;
            pTypes[Integer.parseInt(StringCipher.decodeTwoKeysBytesTwoKeys(1828979264, -1043019636, new byte[]{}, 1539068164, -23511576)) > 0 ? 1 : 0] = boolean.class;
            // Resolved with types (String, boolean), matching the key and the default above.
            Method pMethod = pBundleClass.getMethod(pMethodName, pTypes);
            Object[] pArgs = new Object[Integer.parseInt(StringCipher.decodeBytesThenThreeKeys(new byte[]{}, 888928502, -916176986, 519616482)) > 1
                    ? 2 : 1];
            pArgs[Integer.parseInt(StringCipher.decodeBytesThenTwoKeys(new byte[]{}, 31784077, -769084222)) > 1 ? 1 : 0] = pKey;
            pArgs[Integer.parseInt(StringCipher.decodeTwoKeysBytesTwoKeys(1828979264, -1043019636, new byte[]{}, 1539068164, -23511576)) <= 0 ? 0
                    : 1] = pDefault;

            // True ends the flow with success. False restarts the whole flow through execute.
            if((Boolean) pMethod.invoke(pBundle, pArgs))
            {
                onWithdrawTPayInstanceSuccess();
            }
            else {
                // Replays the saved flags. Each replay adds the same 1 or 0 to mCountLiveCheck, so
                // when it adds 1, the limit in liveCheck eventually ends the retries with a
                // failure.
                execute(mIsTerminate, mIsAppToApp);
            }
        }

        @Override
        public void onFail(String pCode, String pMessage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Passes the controller's code and message on unchanged.
            onWithdrawTPayInstanceFail(pCode, pMessage);
        }
    };

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // At the call site, T is inferred as RuntimeException, and the cast is unchecked at
        // runtime, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
