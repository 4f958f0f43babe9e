/*
 * Sends a member's locker-use agreement and push token to the server through MemberInfoInterface,
 * and reacts to the reply. registerLockerTerms stores the yes/no flag in a field and in
 * TmoneyData, then regist builds the request and attaches a listener. On a successful reply the
 * listener notifies the optional OnServerUtilitiesListener; when copyClipboard is set and
 * TmoneyData reports agreement, it also asks MigrationHost for a profile sync and an activation.
 * With a Handler, the activation callbacks invoke a one-int method on that handler and show a
 * success or failure toast; without one, activation with launch is requested instead. register
 * sends a push token with no listener attached.
 */
package com.fenlera.content.instance;

import android.content.Context;
import android.os.Handler;

import com.zenvitec.buzzscreen.migration.MigrationHost;
import com.fenlera.R;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppUiHelper;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;

public class GCMInstance {

    private static final String TAG = StringCipher.decryptBytes(1314772318, 631376519, 902615243, new byte[]{});
    private Context mContext;
    /**
     * Read when the server replies, not when the request is sent, so a listener set after
     * registerLockerTerms but before the reply is still notified.
     */
    private OnServerUtilitiesListener mOnListener;
    private TmoneyData mTmoneyData;
    /**
     * Holds the flag given to the latest registerLockerTerms call; regist reads it synchronously
     * while building the request, so a later call cannot change a request already sent.
     */
    private String use_agree_yn;

    /**
     * Declares reflective checked exceptions so that both callers in regist's listener can pass
     * them through without wrapping.
     */
    public interface OnServerUtilitiesListener {
        void OnServerUtilitiesResult(boolean success) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    }

    public GCMInstance(Context context) {
        // Keeping the application context stops the long-lived anonymous listeners from holding a
        // shorter-lived context such as an Activity.
        mContext = context.getApplicationContext();
        mTmoneyData = TmoneyData.getInstance(mContext);
    }

    /**
     * Called only from registerLockerTerms, which has already set use_agree_yn and the TmoneyData
     * flag. copyClipboard decides whether UI follow-up (activation, toasts) happens at all, and
     * callback selects between activation with a listener and activation with launch.
     */
    private void regist(final boolean copyClipboard, final Handler callback) {
        MemberInfoInterface memberInfoInterface = new MemberInfoInterface(mContext, new MemberInfoInterface.OnMemberInfoInterfaceListener() {
            @Override
            public void onReceivedMemberInfoResult(MemberInfoResult result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                // The success flag is computed by comparing a decoded number with zero; the
                // listener call happens before the copyClipboard check, so it fires whether or not
                // any UI follow-up runs.
                if (mOnListener != null)
                    mOnListener.OnServerUtilitiesResult(Integer.parseInt(StringCipher.decryptBytes10(
                            -1767495127,
                            1462567972,
                            new byte[]{105},
                            -1899245197,
                            -542917027)) > 0);

                if (!copyClipboard)
                    return;

                // The stored agreement state is checked here, after registerLockerTerms wrote the
                // new flag into TmoneyData and the server accepted the request.
                if (mTmoneyData.isLockerUseAgreed()) {
                    // The profile sync is requested before activation on both the Handler path and
                    // the launch path.
                    MigrationHost.requestUserProfileSync();

                    if (callback != null) {

                        // Logs a pair of decoded strings through ReflectiveLogger before the
                        // activation request on the Handler path.
                        ReflectiveLogger.logPair(StringCipher.decryptBytes4(
                                new byte[]{},
                                -372599891,
                                -1259834696,
                                527986579), StringCipher.decryptBytes9(
                                1908017905,
                                new byte[]{},
                                -875421452,
                                962509255,
                                295696509));
                        // The anonymous listener captures callback and mContext. Success and error
                        // each notify the handler and then show their own toast, while the
                        // already-activated case does nothing.
                        MigrationHost.requestActivation(new MigrationHost.OnRequestActivateResponseListener() {

                            @Override
                            public void onActivated() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                                // Stays 0 and is used as the toast's third argument only when the
                                // decoded number on that call is not positive; otherwise 1 is
                                // passed.
                                int fallback = 0;
                                if (callback != null) {
                                    // Notifies the handler through a reflective call
                                    int what = Integer.parseInt(StringCipher.decryptBytes1(
                                            new byte[]{},
                                            -1666781986,
                                            -1957930724)) > 1 ? 1 : 0;
                                    // The handler method is found by a decoded name on the
                                    // callback's runtime class, so a subclass of Handler resolves
                                    // against its own public methods as well as inherited ones.
                                    Class<?> handlerClass = callback.getClass();
                                    String methodName = StringCipher.decryptBytes9(
                                            1768486716,
                                            new byte[]{},
                                            923262076,
                                            -1361534742,
                                            -1702207222);
                                    // The array length is 1 when the decoded number is positive
                                    // and 0 otherwise.
                                    Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(
                                            new byte[]{},
                                            -1829776560,
                                            2005713039,
                                            -1272645488)) > 0 ? 1 : 0];
                                    // The slot written is index 1 when a decoded number exceeds 1,
                                    // otherwise index 0, and it receives int.class so getMethod
                                    // matches a single int parameter.
                                    paramTypes[Integer.parseInt(StringCipher.decryptBytes1(
                                            new byte[]{},
                                            -1666781986,
                                            -1957930724)) > 1 ? 1 : 0] = int.class;
                                    // getMethod throws NoSuchMethodException when no public method
                                    // matches; onActivated declares it, so it escapes to
                                    // MigrationHost. The result of invoke is cast to Boolean, so
                                    // the target must return a boolean value, and a null return
                                    // would fail when unboxed.
                                    Method method = handlerClass.getMethod(methodName, paramTypes);
                                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(
                                            new byte[]{},
                                            -1829776560,
                                            2005713039,
                                            -1272645488)) > 0 ? 1 : 0];
                                    // The int argument placed here was chosen at the top of this
                                    // block as 1 or 0 from a decoded number compared with 1.
                                    args[Integer.parseInt(StringCipher.decryptBytes1(
                                            new byte[]{},
                                            -1666781986,
                                            -1957930724)) > 1 ? 1 : 0] = what;
                                    ((Boolean) method.invoke(callback, args)).booleanValue();
                                }

                                // The success toast is shown after the handler call, even when
                                // that call is skipped.
                                AppUiHelper.getInstance().showToastByResId(mContext, R.string.str_locker_use_request_complete, Integer.parseInt(StringCipher.decryptBytes4(
                                        new byte[]{},
                                        -1829776560,
                                        2005713039,
                                        -1272645488)) > 0 ? 1 : fallback);
                            }

                            @Override
                            public void onAlreadyActivated() {

                            }

                            // This override declares no checked exceptions, so the whole body is
                            // wrapped and anything thrown is passed to rethrow.
                            @Override
                            public void onError(MigrationHost.RequestActivationError error) {
                                try {
                                    int fallback = 0;
                                    // Unlike onActivated, the int sent to the handler here is 1 or
                                    // 0 depending on a different decoded number being positive, so
                                    // the success and error paths may pass different values.
                                    if (callback != null) {
                                        // Notifies the handler through a reflective call
                                        int what = Integer.parseInt(StringCipher.decryptBytes4(
                                                new byte[]{},
                                                -1829776560,
                                                2005713039,
                                                -1272645488)) > 0 ? 1 : 0;
                                        Class<?> handlerClass = callback.getClass();
                                        String methodName = StringCipher.decryptBytes9(
                                                1768486716,
                                                new byte[]{},
                                                923262076,
                                                -1361534742,
                                                -1702207222);
                                        Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(
                                                new byte[]{},
                                                -1829776560,
                                                2005713039,
                                                -1272645488)) > 0 ? 1 : 0];
                                        paramTypes[Integer.parseInt(StringCipher.decryptBytes1(
                                                new byte[]{},
                                                -1666781986,
                                                -1957930724)) > 1 ? 1 : 0] = int.class;
                                        Method method = handlerClass.getMethod(methodName, paramTypes);
                                        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(
                                                new byte[]{},
                                                -1829776560,
                                                2005713039,
                                                -1272645488)) > 0 ? 1 : 0];
                                        args[Integer.parseInt(StringCipher.decryptBytes1(
                                                new byte[]{},
                                                -1666781986,
                                                -1957930724)) > 1 ? 1 : 0] = what;
                                        ((Boolean) method.invoke(callback, args)).booleanValue();
                                    }

                                    // Shows the failure toast after the handler is notified, with
                                    // the same 1-or-fallback rule for the third argument as on
                                    // success.
                                    AppUiHelper.getInstance().showToastByResId(mContext, R.string.str_locker_use_request_fail, Integer.parseInt(StringCipher.decryptBytes4(
                                            new byte[]{},
                                            -1829776560,
                                            2005713039,
                                            -1272645488)) > 0 ? 1 : fallback);
                                } catch (Throwable thrown) {
                                    // rethrow always throws, so this outer throw is never reached;
                                    // it only tells the compiler that the catch block cannot
                                    // complete normally.
                                    throw rethrow(thrown);
                                }
                            }

                            // Rethrows any throwable unchanged, checked or not
                            @SuppressWarnings("unchecked")
                            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                // The unchecked cast to an inferred T lets a checked throwable
                                // leave onError without being declared or wrapped.
                                throw (T) thrown;
                            }
                        });
                    } else {
                        // Without a Handler there is nothing to notify, so a different decoded
                        // pair is logged and activation is requested in its launch form, with no
                        // result listener.
                        ReflectiveLogger.logPair(StringCipher.decryptBytes4(
                                new byte[]{},
                                -372599891,
                                -1259834696,
                                527986579), StringCipher.decryptBytes1(
                                new byte[]{},
                                1863394969,
                                -1864124230));
                        MigrationHost.requestActivationWithLaunch();
                    }
                }
            }

            // Runs when the agreement request fails. It logs the error code and message, reports
            // false to the listener, and shows the failure toast only when copyClipboard was set.
            @Override
            public void onReceivedMemberError(String code, String message) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                String logTag = StringCipher.decryptBytes4(
                        new byte[]{},
                        -372599891,
                        -1259834696,
                        527986579);
                // Builds the log message through reflective StringBuilder calls
                StringBuilder builder = new StringBuilder();
                // The log text is assembled in the order prefix, code, separator, message, each
                // added by a one-String method found by a decoded name and returning a
                // StringBuilder.
                String prefix = StringCipher.decryptBytes6(
                        1544833336,
                        101599205,
                        new byte[]{},
                        -276358962);
                Class<?> builderClass = builder.getClass();
                String appendName = StringCipher.decryptBytes4(
                        new byte[]{},
                        -1426749232,
                        -2117112508,
                        -1688896620);
                // As in the activation path, the parameter array length is 1 or 0 and the written
                // index is 1 or 0, each chosen by comparing a decoded number.
                Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(
                        -1767495127,
                        1462567972,
                        new byte[]{105},
                        -1899245197,
                        -542917027)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes12(
                        1647791992,
                        -1091956750,
                        938217891,
                        1779241766,
                        new byte[]{124})) > 1 ? 1 : 0] = String.class;
                Method appendMethod = builderClass.getMethod(appendName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(
                        -1767495127,
                        1462567972,
                        new byte[]{105},
                        -1899245197,
                        -542917027)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes12(
                        1647791992,
                        -1091956750,
                        938217891,
                        1779241766,
                        new byte[]{124})) > 1 ? 1 : 0] = prefix;
                // The value returned by each invoke is cast to StringBuilder and used as the
                // target of the next step, so the chain depends on every call returning a builder.
                StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, args);

                Class<?> prefixClass = withPrefix.getClass();
                String appendName1 = StringCipher.decryptBytes4(
                        new byte[]{},
                        -1426749232,
                        -2117112508,
                        -1688896620);
                Class<?>[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes10(
                        -1767495127,
                        1462567972,
                        new byte[]{105},
                        -1899245197,
                        -542917027)) > 0 ? 1 : 0];
                paramTypes1[Integer.parseInt(StringCipher.decryptBytes12(
                        1647791992,
                        -1091956750,
                        938217891,
                        1779241766,
                        new byte[]{124})) > 1 ? 1 : 0] = String.class;
                Method appendMethod1 = prefixClass.getMethod(appendName1, paramTypes1);
                Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes10(
                        -1767495127,
                        1462567972,
                        new byte[]{105},
                        -1899245197,
                        -542917027)) > 0 ? 1 : 0];
                args1[Integer.parseInt(StringCipher.decryptBytes12(
                        1647791992,
                        -1091956750,
                        938217891,
                        1779241766,
                        new byte[]{124})) > 1 ? 1 : 0] = code;
                // The server's error code is the second piece of the log text.
                StringBuilder withCode = (StringBuilder) appendMethod1.invoke(withPrefix, args1);

                String separator = StringCipher.decryptBytes6(
                        -451064604,
                        171670955,
                        new byte[]{},
                        1332391106);
                Class<?> codeClass = withCode.getClass();
                String appendName2 = StringCipher.decryptBytes4(
                        new byte[]{},
                        -1426749232,
                        -2117112508,
                        -1688896620);
                Class<?>[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes10(
                        -1767495127,
                        1462567972,
                        new byte[]{105},
                        -1899245197,
                        -542917027)) > 0 ? 1 : 0];
                paramTypes2[Integer.parseInt(StringCipher.decryptBytes12(
                        1647791992,
                        -1091956750,
                        938217891,
                        1779241766,
                        new byte[]{124})) > 1 ? 1 : 0] = String.class;
                // invoke's varargs wrap the single separator into the argument array here, instead
                // of building args by hand as in the earlier steps.
                StringBuilder withSeparator = (StringBuilder) codeClass.getMethod(appendName2, paramTypes2).invoke(withCode, separator);

                // String.class is passed directly as the parameter-type varargs, and message is
                // passed the same way as the sole argument.
                StringBuilder withMessage = (StringBuilder) withSeparator.getClass()
                        .getMethod(StringCipher.decryptBytes4(
                                new byte[]{},
                                -1426749232,
                                -2117112508,
                                -1688896620), String.class).invoke(withSeparator, message);

                // A decoded no-argument method produces the final text, which is cast to String
                // and logged under logTag.
                ReflectiveLogger.logPair(logTag, (String) withMessage.getClass()
                        .getMethod(StringCipher.decryptBytes6(
                                683655656,
                                506287305,
                                new byte[]{},
                                1191432413)).invoke(withMessage));
                // Failure is always reported as false, with no decoded value involved.
                if (mOnListener != null)
                    mOnListener.OnServerUtilitiesResult(false);

                // The toast's third argument is the literal 1 here rather than a decoded choice.
                if (copyClipboard)
                    AppUiHelper.getInstance().showToastByResId(mContext, R.string.str_locker_use_request_fail, 1);
            }
        });

        MemberInfoRequestData memberInfoRequestData = new MemberInfoRequestData();
        // The agreement division is a decoded constant, while the yes/no value comes from the
        // field set by registerLockerTerms.
        memberInfoRequestData.setAgree_dvs(StringCipher.decryptBytes4(
                new byte[]{},
                -197597450,
                1995954650,
                300288036));
        memberInfoRequestData.setUse_agree_yn(use_agree_yn);

        // Sends the request; the listener above receives either onReceivedMemberInfoResult or
        // onReceivedMemberError.
        memberInfoInterface.requestServiceAgreeModify(memberInfoRequestData);
    }

    /** 푸시 등록: registers this member's push token with the server. */
    public void register(String token) {
        // Only the token is set on this request; the member id is passed separately, read from the
        // MemberData singleton at call time.
        MemberInfoRequestData memberInfoRequestData = new MemberInfoRequestData();
        memberInfoRequestData.setToken(token);
        // No listener is passed, so no result from this push registration reaches GCMInstance or
        // mOnListener.
        new MemberInfoInterface(mContext, null).requestMemberRegPush(memberInfoRequestData,
                com.fenlera.preferences.MemberData.getInstance(mContext).getMemberId());
    }

    /**
     * The flag is saved both in the field used for the request and in TmoneyData, which regist's
     * success path later reads to decide on activation. Both must be written before regist runs,
     * so this order matters.
     */
    public void registerLockerTerms(String use_agree_yn, boolean copyClipboard, Handler callback) {
        this.use_agree_yn = use_agree_yn;
        mTmoneyData.setLockerUseAgreeYn(use_agree_yn);
        regist(copyClipboard, callback);
    }

    /**
     * Replaces any earlier listener. Passing null turns notifications off, because both call sites
     * check for null first.
     */
    public void setOnServerUtilitiesListener(OnServerUtilitiesListener listener) {
        mOnListener = listener;
    }
}
