/*
 * Runs the device checks listed by ConditionChecker.ConditionType on a worker thread and reports
 * progress, failure or success to a listener through a Handler. start stores the listener and
 * launches LineThread. LineThread walks the enum values in order, looks up each check as a public
 * method of this class named by type.getMethodName(), and invokes it by reflection. Each check
 * tests one condition (airplane mode, network, roaming, carrier match, SIM readiness,
 * secure-element framework) and returns an Object[] holding a result code, compared against
 * CHECK_SUCCESS, and a message slot. Results cross threads only as Handler messages, so listener
 * callbacks run on the thread that built this object.
 */
package com.fenlera.content;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConfig;
import unnamed.AppConstants3;
import unnamed.ConditionChecker;
import unnamed.DeviceInfo5;
import unnamed.ReflectiveLogger;
import com.fenlera.telecom.skt.SEIOAgent;
import unnamed.StringCipher;

@SuppressLint("HandlerLeak")
public class AppConditionCheck implements ConditionChecker {
    private final String TAG;
    /**
     * Boxed zero that every check writes into its result slot by default; run compares against it
     * with intValue(), so any other code counts as a failure.
     */
    private final Integer CHECK_SUCCESS;
    private Context mContext;
    /**
     * Set by start before the worker thread exists and read only inside handleMessage, so it is
     * non-null whenever a message is delivered.
     */
    private OnAppConditionCheckListener mOnAppConditionCheckListener;
    private AppConfig mConfig;
    /**
     * Only channel from the worker thread back to the caller; each callback below happens on this
     * Handler's Looper thread.
     */
    private final Handler mHandler;

    public AppConditionCheck(Context context) {
        TAG = AppConditionCheck.class.getSimpleName();
        CHECK_SUCCESS = 0;
        // The no-argument Handler constructor binds to the calling thread's Looper, so this
        // constructor must run on a thread that has one, usually the main thread, or it throws.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                // what selects the callback: 1 for progress, 2 for overall success, 3 for failure;
                // any other value is silently dropped.
                switch (message.what) {
                    case 1:
                        // For progress messages, arg1 is the ordinal of the check that passed and
                        // arg2 is the ordinal of LAST_CHECK.
                        mOnAppConditionCheckListener.OnCheckCurrentStatus(message.arg1, message.arg2, (String) message.obj);
                        break;
                    case 2:
                        mOnAppConditionCheckListener.OnCheckResultSuccess();
                        break;
                    case 3:
                        // For failures, arg1 is the failing check's ordinal and arg2 is its
                        // non-success result code; obj may be null, and casting null to String is
                        // allowed.
                        mOnAppConditionCheckListener.OnCheckResultFail(message.arg1, message.arg2, (String) message.obj);
                        break;
                }
            }
        };
        mContext = context;
        // Config comes from the application context, so the singleton does not hold on to a
        // short-lived Context such as an Activity.
        mConfig = AppConfig.getInstance(context.getApplicationContext());
    }

    public void start(OnAppConditionCheckListener onAppConditionCheckListener) {
        try {
            // The listener must be stored before the thread starts, because the Handler
            // dereferences it as soon as the first message arrives.
            mOnAppConditionCheckListener = onAppConditionCheckListener;
            Thread thread = new Thread(new LineThread(this));
            // Calls a method on the new Thread whose name comes from StringCipher, with argument
            // arrays sized by StringCipher-derived values; any checked exception from the
            // reflection is passed on unchanged by rethrow.
            thread.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 1954674408, 1148111022, 713201663),
                            new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(1317586423, 1830050574, -1216071031, 527133117, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(thread,
                            new Object[Integer.parseInt(StringCipher.decryptBytes12(1317586423, 1830050574, -1216071031, 527133117, new byte[]{})) <= 1 ? 0 : 1]);
        } catch (Throwable throwable) {
            // The leading throw lets the compiler see that this branch ends, even though rethrow
            // itself never returns normally.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler requires no throws
        // clause, while the real Throwable, checked or not, is what propagates.
        throw (T) thrown;
    }

    /**
     * Performs no test: it logs, then returns a result whose code slot holds CHECK_SUCCESS and
     * whose other slot holds null, so this step always passes.
     */
    public Object[] AllDoneIntro() {
        ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes4(new byte[]{}, 918131413, -1530278261, -141107937));
        Object[] arrayOfObject = new Object[Integer.parseInt(StringCipher.decryptBytes9(1822694651, new byte[]{}, 89992193, -482655184, -2021896536)) > 1 ? 2 : 1];
        arrayOfObject[Integer.parseInt(StringCipher.decryptBytes12(1317586423, 1830050574, -1216071031, 527133117, new byte[]{})) > 1 ? 1 : 0] = CHECK_SUCCESS;
        arrayOfObject[Integer.parseInt(StringCipher.decryptBytes7(2144349558, 1181022003, -645324510, new byte[]{})) <= 0 ? 0 : 1] = null;
        return arrayOfObject;
    }

    /**
     * Passes unless the device reports airplane mode on; in that case the result slot gets the
     * Integer produced from msg_err_00_04.
     */
    public Object[] CheckAirplane() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] arrayOfObject = new Object[Integer.parseInt(StringCipher.decryptBytes9(1822694651, new byte[]{}, 89992193, -482655184, -2021896536)) > 1 ? 2 : 1];
        arrayOfObject[Integer.parseInt(StringCipher.decryptBytes12(1317586423, 1830050574, -1216071031, 527133117, new byte[]{})) > 1 ? 1 : 0] = CHECK_SUCCESS;
        arrayOfObject[Integer.parseInt(StringCipher.decryptBytes7(2144349558, 1181022003, -645324510, new byte[]{})) > 0 ? 1 : 0] = null;
        // Only the failure branch changes the array, so when airplane mode is off the caller
        // receives the pre-filled CHECK_SUCCESS result.
        if (DeviceInfo5.isAirplaneModeOn(mContext)) {
            int resultIndex = Integer.parseInt(StringCipher.decryptBytes12(1317586423, 1830050574, -1216071031, 527133117, new byte[]{})) > 1 ? 1 : 0;
            int messageResId = R.string.msg_err_00_04;
            // The failure code comes from a static method found by class and method names produced
            // by StringCipher; it takes the string resource id as an int and returns an Integer
            // that replaces CHECK_SUCCESS.
            Class<?> targetClass = Class.forName(StringCipher.decryptBytes7(339070913, -1899783342, 1192981069, new byte[]{}));
            String methodName = StringCipher.decryptBytes12(-1262410931, 382845976, 886438147, -1950164460, new byte[]{});
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(2144349558, 1181022003, -645324510, new byte[]{})) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes12(1317586423, 1830050574, -1216071031, 527133117, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method method = targetClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes7(2144349558, 1181022003, -645324510, new byte[]{})) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decryptBytes12(1317586423, 1830050574, -1216071031, 527133117, new byte[]{})) <= 1 ? 0 : 1] = messageResId;
            // A null return from the invoked method would be stored as-is, and run's unboxing of
            // it would then throw and be reported through the catch path.
            arrayOfObject[resultIndex] = (Integer) method.invoke(null, arguments);
        }
        return arrayOfObject;
    }

    /**
     * Same shape as CheckAirplane, but the failure branch is taken when DeviceInfo5 reports no
     * network connection, and it uses msg_err_network_setting.
     */
    public Object[] CheckNetwork() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] arrayOfObject = new Object[Integer.parseInt(StringCipher.decryptBytes9(1822694651, new byte[]{}, 89992193, -482655184, -2021896536)) > 1 ? 2 : 1];
        arrayOfObject[Integer.parseInt(StringCipher.decryptBytes12(1317586423, 1830050574, -1216071031, 527133117, new byte[]{})) > 1 ? 1 : 0] = CHECK_SUCCESS;
        arrayOfObject[Integer.parseInt(StringCipher.decryptBytes7(2144349558, 1181022003, -645324510, new byte[]{})) > 0 ? 1 : 0] = null;
        if (!DeviceInfo5.isNetworkConnected(mContext)) {
            int resultIndex = Integer.parseInt(StringCipher.decryptBytes12(1317586423, 1830050574, -1216071031, 527133117, new byte[]{})) > 1 ? 1 : 0;
            int messageResId = R.string.msg_err_network_setting;
            Class<?> targetClass = Class.forName(StringCipher.decryptBytes7(339070913, -1899783342, 1192981069, new byte[]{}));
            String methodName = StringCipher.decryptBytes12(-1262410931, 382845976, 886438147, -1950164460, new byte[]{});
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(2144349558, 1181022003, -645324510, new byte[]{})) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes12(1317586423, 1830050574, -1216071031, 527133117, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method method = targetClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes7(2144349558, 1181022003, -645324510, new byte[]{})) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decryptBytes12(1317586423, 1830050574, -1216071031, 527133117, new byte[]{})) <= 1 ? 0 : 1] = messageResId;
            arrayOfObject[resultIndex] = (Integer) method.invoke(null, arguments);
        }
        return arrayOfObject;
    }

    /**
     * Fails when the device is roaming, mapping msg_err_00_03 to a result code; the array length
     * comes from a StringCipher-derived comparison against 3 rather than 1.
     */
    public Object[] CheckRoaming() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] arrayOfObject = new Object[Integer.parseInt(StringCipher.decryptBytes9(1822694651, new byte[]{}, 89992193, -482655184, -2021896536)) <= 3 ? 2 : 3];
        arrayOfObject[Integer.parseInt(StringCipher.decryptBytes12(1317586423, 1830050574, -1216071031, 527133117, new byte[]{})) > 1 ? 1 : 0] = CHECK_SUCCESS;
        arrayOfObject[Integer.parseInt(StringCipher.decryptBytes7(2144349558, 1181022003, -645324510, new byte[]{})) > 0 ? 1 : 0] = null;
        if (DeviceInfo5.isRoaming(mContext)) {
            int resultIndex = Integer.parseInt(StringCipher.decryptBytes12(1317586423, 1830050574, -1216071031, 527133117, new byte[]{})) > 1 ? 1 : 0;
            int messageResId = R.string.msg_err_00_03;
            Class<?> targetClass = Class.forName(StringCipher.decryptBytes7(339070913, -1899783342, 1192981069, new byte[]{}));
            String methodName = StringCipher.decryptBytes12(-1262410931, 382845976, 886438147, -1950164460, new byte[]{});
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(2144349558, 1181022003, -645324510, new byte[]{})) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes12(1317586423, 1830050574, -1216071031, 527133117, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method method = targetClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes7(2144349558, 1181022003, -645324510, new byte[]{})) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decryptBytes12(1317586423, 1830050574, -1216071031, 527133117, new byte[]{})) <= 1 ? 0 : 1] = messageResId;
            arrayOfObject[resultIndex] = (Integer) method.invoke(null, arguments);
        }
        return arrayOfObject;
    }

    /**
     * Checks whether the configured telecom code matches the SIM's carrier type or operator code,
     * logs the three values, and on mismatch maps an error resource and uploads a diagnostic line.
     */
    public Object[] CheckUicc() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] arrayOfObject = new Object[Integer.parseInt(StringCipher.decryptBytes9(1822694651, new byte[]{}, 89992193, -482655184, -2021896536)) > 1 ? 2 : 1];
        arrayOfObject[Integer.parseInt(StringCipher.decryptBytes12(1317586423, 1830050574, -1216071031, 527133117, new byte[]{})) > 1 ? 1 : 0] = CHECK_SUCCESS;
        arrayOfObject[Integer.parseInt(StringCipher.decryptBytes7(2144349558, 1181022003, -645324510, new byte[]{})) > 0 ? 1 : 0] = null;
        // telecomCode is the expected value; carrierType and operatorCode are what the device
        // reports, and all three feed both the logs and the match test.
        String telecomCode = mConfig.formatTelecomCode();
        String carrierType = DeviceInfo5.getCarrierType(mContext);
        String operatorCode = DeviceInfo5.getOperatorCode(mContext);

        // Builds a label plus telecomCode through reflective StringBuilder calls and logs it; the
        // next two blocks do the same for carrierType and operatorCode.
        StringBuilder builder = new StringBuilder();
        String telecomLabel = StringCipher.decryptBytes5(-979483673, new byte[]{}, -1310582942, -2042763000);
        Class<?>[] appendTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(2144349558, 1181022003, -645324510, new byte[]{})) > 0 ? 1 : 0];
        appendTypes[Integer.parseInt(StringCipher.decryptBytes12(1317586423, 1830050574, -1216071031, 527133117, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method appendMethod = builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1519765710, 727663953), appendTypes);
        Object[] appendArguments = new Object[Integer.parseInt(StringCipher.decryptBytes7(2144349558, 1181022003, -645324510, new byte[]{})) > 0 ? 1 : 0];
        appendArguments[Integer.parseInt(StringCipher.decryptBytes12(1317586423, 1830050574, -1216071031, 527133117, new byte[]{})) > 1 ? 1 : 0] = telecomLabel;
        StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, appendArguments);
        Class<?>[] appendTypes1 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(2144349558, 1181022003, -645324510, new byte[]{})) > 0 ? 1 : 0];
        appendTypes1[Integer.parseInt(StringCipher.decryptBytes12(1317586423, 1830050574, -1216071031, 527133117, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method appendMethod1 = builder1.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1519765710, 727663953), appendTypes1);
        Object[] appendArguments1 = new Object[Integer.parseInt(StringCipher.decryptBytes7(2144349558, 1181022003, -645324510, new byte[]{})) > 0 ? 1 : 0];
        appendArguments1[0] = telecomCode;
        StringBuilder builder2 = (StringBuilder) appendMethod1.invoke(builder1, appendArguments1);
        ReflectiveLogger.logPair(TAG, (String) builder2.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, -2134385145, -255553008, -2086061308)).invoke(builder2));

        StringBuilder builder3 = new StringBuilder();
        StringBuilder builder4 = (StringBuilder) builder3.getClass()
                .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1519765710, 727663953), String.class)
                .invoke(builder3, StringCipher.decryptBytes6(20991422, 1527438945, new byte[]{}, -1904084475));
        StringBuilder builder5 = (StringBuilder) builder4.getClass()
                .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1519765710, 727663953), String.class)
                .invoke(builder4, carrierType);
        ReflectiveLogger.logPair(TAG, (String) builder5.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, -2134385145, -255553008, -2086061308)).invoke(builder5));

        StringBuilder builder6 = new StringBuilder();
        StringBuilder builder7 = (StringBuilder) builder6.getClass()
                .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1519765710, 727663953), String.class)
                .invoke(builder6, StringCipher.decryptBytes10(1816749952, 227851173, new byte[]{}, 676549302, 1175798714));
        StringBuilder builder8 = (StringBuilder) builder7.getClass()
                .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1519765710, 727663953), String.class)
                .invoke(builder7, operatorCode);
        ReflectiveLogger.logPair(TAG, (String) builder8.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, -2134385145, -255553008, -2086061308)).invoke(builder8));

        // Mismatch holds when the carrierType test against telecomCode is false and, before
        // Android 10, the operatorCode test is false too; from Android 10 only carrierType counts.
        // A null operatorCode or carrierType throws NullPointerException at getClass(), which run
        // reports as a failure.
        if ((!DeviceInfo5.isAndroid10OrLater()
                ? !((Boolean) operatorCode.getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 488066358, -480641400, -775660849, -431396582), Object.class)
                .invoke(operatorCode, telecomCode)).booleanValue() : true)
                && !((Boolean) carrierType.getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 488066358, -480641400, -775660849, -431396582), Object.class)
                .invoke(carrierType, telecomCode)).booleanValue()) {
            // Writes index 0 directly, unlike the other checks, which compute their result index.
            arrayOfObject[0] = (Integer) Class.forName(StringCipher.decryptBytes7(339070913, -1899783342, 1192981069, new byte[]{}))
                    .getMethod(StringCipher.decryptBytes12(-1262410931, 382845976, 886438147, -1950164460, new byte[]{}), int.class)
                    .invoke(null, R.string.msg_err_00_06);
            StringBuilder builder9 = new StringBuilder();
            StringBuilder builder10 = (StringBuilder) builder9.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1519765710, 727663953), String.class)
                    .invoke(builder9, StringCipher.decryptBytes7(-1095157311, 82518138, -793557335, new byte[]{}));
            StringBuilder builder11 = (StringBuilder) builder10.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1519765710, 727663953), String.class)
                    .invoke(builder10, telecomCode);
            StringBuilder builder12 = (StringBuilder) builder11.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1519765710, 727663953), String.class)
                    .invoke(builder11, StringCipher.decryptBytes5(551914959, new byte[]{}, -105110938, 829805861));
            StringBuilder builder13 = (StringBuilder) builder12.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1519765710, 727663953), String.class)
                    .invoke(builder12, carrierType);
            StringBuilder builder14 = (StringBuilder) builder13.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1519765710, 727663953), String.class)
                    .invoke(builder13, StringCipher.decryptBytes7(361262472, -584307034, 743264520, new byte[]{}));
            StringBuilder builder15 = (StringBuilder) builder14.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1519765710, 727663953), String.class)
                    .invoke(builder14, operatorCode);
            // Sends a diagnostic line containing telecomCode, carrierType and operatorCode through
            // uploadWithFallback, using AppConstants3.Defaults.fallbackConfig when its primary
            // path is not used.
            ReflectiveLogger.uploadWithFallback(mContext, TAG,
                    StringCipher.decryptBytes8(new byte[]{}, -1461436274, -278634841, 1288339090, -378776498),
                    (String) builder15.getClass()
                            .getMethod(StringCipher.decryptBytes4(new byte[]{}, -2134385145, -255553008, -2086061308)).invoke(builder15),
                    StringCipher.decryptBytes1(new byte[0], 1847353276, 313527756),
                    AppConstants3.Defaults.fallbackConfig);
        } else {
            // This branch is reached when a test matched. On Android 10 or later, or on a China
            // Mobile operator, the check passes; otherwise it fails with msg_err_00_06_1. Example:
            // Android 9, carrierType matches, not China Mobile, so the result is the
            // msg_err_00_06_1 code even though a value matched.
            if (DeviceInfo5.isAndroid10OrLater() || DeviceInfo5.isChinaMobileOperator(mContext)) {
                return arrayOfObject;
            }
            arrayOfObject[0] = (Integer) Class.forName(StringCipher.decryptBytes7(339070913, -1899783342, 1192981069, new byte[]{}))
                    .getMethod(StringCipher.decryptBytes12(-1262410931, 382845976, 886438147, -1950164460, new byte[]{}), int.class)
                    .invoke(null, R.string.msg_err_00_06_1);
            StringBuilder builder9 = new StringBuilder();
            StringBuilder builder10 = (StringBuilder) builder9.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1519765710, 727663953), String.class)
                    .invoke(builder9, StringCipher.decryptBytes7(-1095157311, 82518138, -793557335, new byte[]{}));
            StringBuilder builder11 = (StringBuilder) builder10.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1519765710, 727663953), String.class)
                    .invoke(builder10, telecomCode);
            StringBuilder builder12 = (StringBuilder) builder11.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1519765710, 727663953), String.class)
                    .invoke(builder11, StringCipher.decryptBytes5(551914959, new byte[]{}, -105110938, 829805861));
            StringBuilder builder13 = (StringBuilder) builder12.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1519765710, 727663953), String.class)
                    .invoke(builder12, carrierType);
            StringBuilder builder14 = (StringBuilder) builder13.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1519765710, 727663953), String.class)
                    .invoke(builder13, StringCipher.decryptBytes5(-2030521993, new byte[]{}, -858062936, 1571381866));
            // The boolean is appended through the append overload that takes a boolean, so the
            // upload records whether the operator counted as China Mobile.
            boolean chinaMobileOperator = DeviceInfo5.isChinaMobileOperator(mContext);
            StringBuilder builder15 = (StringBuilder) builder14.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1519765710, 727663953), boolean.class)
                    .invoke(builder14, chinaMobileOperator);
            ReflectiveLogger.uploadWithFallback(mContext, TAG,
                    StringCipher.decryptBytes8(new byte[]{}, -1461436274, -278634841, 1288339090, -378776498),
                    (String) builder15.getClass()
                            .getMethod(StringCipher.decryptBytes4(new byte[]{}, -2134385145, -255553008, -2086061308)).invoke(builder15),
                    StringCipher.decryptBytes1(new byte[0], 1847353276, 313527756),
                    AppConstants3.Defaults.fallbackConfig);
        }
        return arrayOfObject;
    }

    /**
     * Fails with the code mapped from msg_err_00_05 when DeviceInfo5 reports the SIM is not ready;
     * otherwise it returns the pre-filled success result.
     */
    public Object[] CheckUsim() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] arrayOfObject = new Object[Integer.parseInt(StringCipher.decryptBytes9(1822694651, new byte[]{}, 89992193, -482655184, -2021896536)) <= 3 ? 2 : 3];
        arrayOfObject[Integer.parseInt(StringCipher.decryptBytes12(1317586423, 1830050574, -1216071031, 527133117, new byte[]{})) > 1 ? 1 : 0] = CHECK_SUCCESS;
        arrayOfObject[Integer.parseInt(StringCipher.decryptBytes7(2144349558, 1181022003, -645324510, new byte[]{})) > 0 ? 1 : 0] = null;
        if (!DeviceInfo5.isSimReady(mContext)) {
            int resultIndex = Integer.parseInt(StringCipher.decryptBytes12(1317586423, 1830050574, -1216071031, 527133117, new byte[]{})) > 1 ? 1 : 0;
            int messageResId = R.string.msg_err_00_05;
            Class<?> targetClass = Class.forName(StringCipher.decryptBytes7(339070913, -1899783342, 1192981069, new byte[]{}));
            String methodName = StringCipher.decryptBytes12(-1262410931, 382845976, 886438147, -1950164460, new byte[]{});
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(2144349558, 1181022003, -645324510, new byte[]{})) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes12(1317586423, 1830050574, -1216071031, 527133117, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method method = targetClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes7(2144349558, 1181022003, -645324510, new byte[]{})) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decryptBytes12(1317586423, 1830050574, -1216071031, 527133117, new byte[]{})) <= 1 ? 0 : 1] = messageResId;
            arrayOfObject[resultIndex] = (Integer) method.invoke(null, arguments);
        }
        return arrayOfObject;
    }

    /**
     * Only runs the secure-element framework check when the config marks the primary telecom; on
     * other carriers it returns the success result untouched.
     */
    public Object[] SeioInstall() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] arrayOfObject = new Object[Integer.parseInt(StringCipher.decryptBytes9(1822694651, new byte[]{}, 89992193, -482655184, -2021896536)) > 3 ? 3 : 2];
        arrayOfObject[Integer.parseInt(StringCipher.decryptBytes12(1317586423, 1830050574, -1216071031, 527133117, new byte[]{})) > 1 ? 1 : 0] = CHECK_SUCCESS;
        arrayOfObject[Integer.parseInt(StringCipher.decryptBytes7(2144349558, 1181022003, -645324510, new byte[]{})) > 0 ? 1 : 0] = null;
        if (mConfig.isPrimaryTelecom()) {
            // The framework state from SEIOAgent decides the outcome: 0 passes with a log only, 3
            // maps msg_err_tmoney_omd_m85, and any other value maps msg_err_00_01.
            int simState = SEIOAgent.checkSESFramework(mContext);
            // State 0 is the only value that leaves CHECK_SUCCESS in place; this branch only logs
            // the state.
            if (simState == 0) {
                StringBuilder builder = new StringBuilder();
                String stateLabel = StringCipher.decryptBytes12(1915233939, 1946235534, 348187655, 765431405, new byte[]{});
                Class<?>[] appendTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(2144349558, 1181022003, -645324510, new byte[]{})) > 0 ? 1 : 0];
                appendTypes[Integer.parseInt(StringCipher.decryptBytes12(1317586423, 1830050574, -1216071031, 527133117, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method appendMethod = builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1519765710, 727663953), appendTypes);
                Object[] appendArguments = new Object[Integer.parseInt(StringCipher.decryptBytes7(2144349558, 1181022003, -645324510, new byte[]{})) > 0 ? 1 : 0];
                appendArguments[Integer.parseInt(StringCipher.decryptBytes12(1317586423, 1830050574, -1216071031, 527133117, new byte[]{})) > 1 ? 1 : 0] = stateLabel;
                StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, appendArguments);
                Class<?>[] appendTypes1 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(2144349558, 1181022003, -645324510, new byte[]{})) > 0 ? 1 : 0];
                appendTypes1[Integer.parseInt(StringCipher.decryptBytes12(1317586423, 1830050574, -1216071031, 527133117, new byte[]{})) > 1 ? 1 : 0] = int.class;
                Method appendMethod1 = builder1.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1519765710, 727663953), appendTypes1);
                Object[] appendArguments1 = new Object[Integer.parseInt(StringCipher.decryptBytes7(2144349558, 1181022003, -645324510, new byte[]{})) <= 0 ? 0 : 1];
                appendArguments1[0] = simState;
                StringBuilder builder2 = (StringBuilder) appendMethod1.invoke(builder1, appendArguments1);
                ReflectiveLogger.logPair(TAG, (String) builder2.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, -2134385145, -255553008, -2086061308)).invoke(builder2));
            } else {
                // Every non-zero state is logged before being mapped, so the raw value stays
                // visible in logs even though the listener only gets the mapped code.
                StringBuilder builder = new StringBuilder();
                StringBuilder builder1 = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1519765710, 727663953), String.class)
                        .invoke(builder, StringCipher.decryptBytes9(976604794, new byte[]{}, 864364575, -806592586, -1056043386));
                StringBuilder builder2 = (StringBuilder) builder1.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1519765710, 727663953), int.class)
                        .invoke(builder1, simState);
                ReflectiveLogger.logPair(TAG, (String) builder2.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, -2134385145, -255553008, -2086061308)).invoke(builder2));
                // Example: state 3 yields the msg_err_tmoney_omd_m85 code, while state 2 or -1
                // falls to msg_err_00_01.
                if (simState == 3) {
                    arrayOfObject[0] = (Integer) Class.forName(StringCipher.decryptBytes7(339070913, -1899783342, 1192981069, new byte[]{}))
                            .getMethod(StringCipher.decryptBytes12(-1262410931, 382845976, 886438147, -1950164460, new byte[]{}), int.class)
                            .invoke(null, R.string.msg_err_tmoney_omd_m85);
                } else {
                    arrayOfObject[0] = (Integer) Class.forName(StringCipher.decryptBytes7(339070913, -1899783342, 1192981069, new byte[]{}))
                            .getMethod(StringCipher.decryptBytes12(-1262410931, 382845976, 886438147, -1950164460, new byte[]{}), int.class)
                            .invoke(null, R.string.msg_err_00_01);
                }
            }
        }
        return arrayOfObject;
    }

    /**
     * Worker loop started by start; it drives the checks in enum order and turns their results
     * into Handler messages.
     */
    public class LineThread implements Runnable {
        /**
         * Check methods are found on this instance's runtime class, so they must stay public and
         * keep the names that ConditionType.getMethodName() returns, or getMethod throws and the
         * catch path reports a failure.
         */
        private AppConditionCheck mIntroConditionCheck;

        public LineThread(AppConditionCheck introConditionCheck) {
            mIntroConditionCheck = introConditionCheck;
        }

        @Override
        public void run() {
            try {
                // checkStatusCd and conditionSeq sit outside the inner try so that the catch block
                // can report the last check reached and the last result code it saw.
                int checkStatusCd = Integer.parseInt(StringCipher.decryptBytes10(-996452321, 2096476815, new byte[]{}, 1222232063, -518779848)) > 1 ? 1 : 0;
                int conditionSeq = Integer.parseInt(StringCipher.decryptBytes10(-996452321, 2096476815, new byte[]{}, 1222232063, -518779848)) > 1 ? 1 : 0;
                try {
                    // Stays non-zero only while no check has failed; the final success message is
                    // sent only if it is still non-zero after the loop.
                    int checkStatus = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1983886586, 894447215)) > 0 ? 1 : 0;
                    // arg2 on progress messages, letting the listener show position as
                    // conditionSeq of lastSeq; for example, with LAST_CHECK at ordinal 6, the
                    // check at ordinal 2 reports 2 and 6.
                    int lastSeq = ConditionChecker.ConditionType.LAST_CHECK.ordinal();
                    ConditionChecker.ConditionType[] values = ConditionChecker.ConditionType.values();
                    int length = values.length;
                    // Starting index of the walk over the enum values; checks before it are
                    // skipped.
                    int index = Integer.parseInt(StringCipher.decryptBytes10(-996452321, 2096476815, new byte[]{}, 1222232063, -518779848)) > 1 ? 1 : 0;
                    // Runs each check method by name in order and reports progress until one fails
                    while (index < length) {
                        ConditionChecker.ConditionType type = values[index];
                        ReflectiveLogger.logPair(TAG, type.ordinal()
                                + StringCipher.decryptBytes11(-764194826, -2056379999, -490166259, new byte[]{}, 1408330729)
                                + lastSeq);
                        // Looked up by name on each pass; a missing or non-public method throws
                        // NoSuchMethodException, which the catch below turns into a failure
                        // message.
                        Method method = mIntroConditionCheck.getClass().getMethod(type.getMethodName(),
                                new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(-996452321, 2096476815, new byte[]{}, 1222232063, -518779848)) > 1 ? 1 : 0]);
                        // Recorded before the call, so an exception thrown inside the check is
                        // reported against that check's ordinal.
                        conditionSeq = type.ordinal();
                        Object[] objects = (Object[]) method.invoke(mIntroConditionCheck,
                                new Object[Integer.parseInt(StringCipher.decryptBytes10(-996452321, 2096476815, new byte[]{}, 1222232063, -518779848)) > 1 ? 1 : 0]);
                        // The code and message are read from fixed slots of the returned array, so
                        // every check must fill its array with the same layout.
                        Integer resultCode = (Integer) objects[Integer.parseInt(StringCipher.decryptBytes10(-996452321, 2096476815, new byte[]{}, 1222232063, -518779848)) > 1 ? 1 : 0];
                        String checkStatusMsg = (String) objects[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1983886586, 894447215)) > 0 ? 1 : 0];
                        // Unboxing here throws if a check left a null code, and that too goes to
                        // the catch block.
                        checkStatusCd = resultCode;
                        Message message = mHandler.obtainMessage();
                        message.arg1 = conditionSeq;
                        // A passing check posts a progress message with arg1 = its ordinal and
                        // arg2 = lastSeq and moves on; obj stays unset.
                        if (checkStatusCd == CHECK_SUCCESS.intValue()) {
                            message.what = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1983886586, 894447215)) > 0 ? 1 : 0;
                            message.arg2 = lastSeq;
                            mHandler.sendMessage(message);
                            index++;
                            continue;
                        }
                        // A failing check posts a message with the failing ordinal, its result
                        // code and the check's message, then leaves the loop, so later checks
                        // never run.
                        message.what = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 306106013, 864122982, 1537446367, 1605607324)) > 2 ? 3 : 2;
                        message.arg2 = checkStatusCd;
                        message.obj = checkStatusMsg;
                        mHandler.sendMessage(message);
                        // Clearing the flag stops the overall-success message from also being sent
                        // after a failure.
                        checkStatus = 0;
                        break;
                    }
                    // Reached after the loop ends either way; only a walk with no failures posts
                    // what = 2, which fires OnCheckResultSuccess.
                    if (checkStatus != 0) {
                        Message message2 = mHandler.obtainMessage();
                        message2.what = 2;
                        mHandler.sendMessage(message2);
                    }
                    return;
                } catch (Throwable th) {
                    // Any exception from lookup, invocation or casting lands here; it is logged
                    // with its message and full stack trace before being turned into a failure
                    // callback.
                    StringBuilder builder = new StringBuilder();
                    StringBuilder builder1 = (StringBuilder) builder.getClass()
                            .getMethod(StringCipher.decryptBytes7(-823331227, -921740759, -441126640, new byte[]{}), String.class)
                            .invoke(builder, StringCipher.decryptBytes10(133985503, 1231079109, new byte[]{}, -169130632, 631070971));
                    String errorText = (String) th.getClass()
                            .getMethod(StringCipher.decryptBytes5(-842448610, new byte[]{}, -627600461, -213833865)).invoke(th);
                    StringBuilder builder2 = (StringBuilder) builder1.getClass()
                            .getMethod(StringCipher.decryptBytes7(-823331227, -921740759, -441126640, new byte[]{}), String.class)
                            .invoke(builder1, errorText);
                    ReflectiveLogger.logPair(TAG, (String) builder2.getClass()
                            .getMethod(StringCipher.decryptBytes5(1019562213, new byte[]{}, -2035114131, -590311873)).invoke(builder2));
                    ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(th));
                    Handler handler = mHandler;
                    // The Message comes from the Handler through a method named by StringCipher,
                    // and is then filled in by hand.
                    Message message3 = (Message) handler.getClass()
                            .getMethod(StringCipher.decryptBytes10(1793706636, 176978936, new byte[]{}, -1962783155, 136149219)).invoke(handler);
                    // what = 3 routes to OnCheckResultFail with the last ordinal and code
                    // recorded; obj is left unset, so the listener's message argument is null.
                    message3.what = 3;
                    message3.arg1 = conditionSeq;
                    message3.arg2 = checkStatusCd;
                    // The send goes through a reflective Handler method named by StringCipher; its
                    // Boolean result is unboxed and discarded.
                    Handler handler1 = mHandler;
                    ((Boolean) handler1.getClass()
                            .getMethod(StringCipher.decryptBytes12(1816919660, -1324048765, -320027319, -152714646, new byte[]{}), Message.class)
                            .invoke(handler1, message3)).booleanValue();
                }
            } catch (Throwable throwable) {
                // Only failures outside the inner handler, such as in the initial StringCipher
                // parsing or inside the catch block itself, reach here; they escape run and go to
                // the thread's uncaught-exception handler.
                throw rethrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Same unchecked rethrow as the outer class's helper, kept as an instance method of
            // the runnable.
            throw (T) thrown;
        }
    }

    /**
     * Callbacks delivered on the Handler's thread: any number of status calls, then one success or
     * one failure, except when run's own error handling fails first.
     */
    public interface OnAppConditionCheckListener {
        /**
         * conditionSeq is the passed check's ordinal and lastSeq the ordinal of LAST_CHECK; run
         * never sets the message for progress, so it arrives null.
         */
        void OnCheckCurrentStatus(int conditionSeq, int lastSeq, String message);

        /**
         * resultCode is the non-success code from the failing check, or the last recorded code
         * when an exception ended the run.
         */
        void OnCheckResultFail(int conditionSeq, int resultCode, String message);

        /**
         * Sent only when the walk finishes without any failing result or exception.
         */
        void OnCheckResultSuccess();
    }

}
