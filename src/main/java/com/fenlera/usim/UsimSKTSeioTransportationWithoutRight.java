/*
 * Adapts a transport-purse service reached through TransportationWithoutRight to the Usim
 * interface, and getInstance hands it out as a shared instance. create() fetches the service, arms
 * a timer and calls initialize with the getSkStId() value and the mConnection callback. Binding
 * then completes on whichever comes first: onServiceConnected, or the timer task seeing state 50.
 * That path sets mIsBind and calls notifyCreateResult(0). transmit() answers two fixed commands
 * from UsimConstants, a balance query and a recent-record read, and returns null for anything
 * else. mSeioRight, mIsBind and mTimer are shared by the public methods, the timer task and the
 * service callbacks.
 */
package com.fenlera.usim;

import android.content.Context;

import com.cysanix.smarttouch.sem.SEManagerConnection;
import com.cysanix.smarttouch.sem.std.TransportationWithoutRight;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.dao.SEMDispatchData;
import com.cysanix.smarttouch.sem.tools.dao.SEMResultData;
import com.fenlera.usim.utility.UsimUtility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AppConstants3;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;

public class UsimSKTSeioTransportationWithoutRight extends Usim {
    /**
     * Log tag produced by StringCipher. The same call with the same arguments is repeated inline
     * throughout the class instead of reading this field.
     */
    private static final String TAG = StringCipher.decryptBytes8(new byte[]{}, 1199171721, 1513558998, -1909343230, 1872420366);
    /**
     * 5000 ms, the same figure passed as both long arguments when initBindTimerTask schedules the
     * timer.
     */
    private static final int SEM_INIT_TIME = 5000;

    /**
     * Created lazily in getInstance. It is volatile so the unsynchronized first null check sees a
     * fully constructed object once another thread has published it.
     */
    private static volatile UsimSKTSeioTransportationWithoutRight _theInstance;
    /**
     * Static, so every getInstance call overwrites it for all instances. create() passes it to
     * UsimUtility and TransportationWithoutRight, so getInstance must have run before create() is
     * used.
     */
    private static Context mContext;

    /**
     * Service handle: null until create() obtains it, and null again after destroy() releases it.
     * transmit() dereferences it without a null check, so it must be set before a balance or
     * record command arrives.
     */
    private TransportationWithoutRight mSeioRight = null;
    /**
     * Value returned by getChannel. It is set to 1 here and again in the constructor, and nothing
     * in this class assigns it afterwards.
     */
    private int mChannel = 1;
    /**
     * True once binding is confirmed by onServiceConnected or by BindTimerTask. It is reset by
     * create(), by a failed state read in isCreated() and by onServiceDisconnected. Both success
     * paths test it first, so notifyCreateResult(0) is sent at most once per bind.
     */
    private boolean mIsBind = false;

    /**
     * Pending bind-check timer, or null when none is held. initBindTimerTask always goes through
     * stopBindTimerTask first, so at most one timer reference is kept.
     */
    private Timer mTimer;

    /**
     * Passes the context to Usim and resets the channel to 1. getInstance calls this with the
     * context it has just stored in mContext.
     */
    public UsimSKTSeioTransportationWithoutRight(Context context) {
        super(context);
        mChannel = 1;
    }

    /**
     * Every call first replaces mContext with the result of a no-argument method looked up by name
     * on the given context, even when the instance already exists. Only the first call's context
     * reaches the constructor. Creation uses double-checked locking on the class and logs once
     * inside the lock. Failures of the reflective lookup surface as the declared checked
     * exceptions before any instance check is made.
     */
    public static UsimSKTSeioTransportationWithoutRight getInstance(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        mContext = (Context) context.getClass()
            .getMethod(StringCipher.decryptBytes3(572724697, 1472714193, new byte[]{}),
                new Class[Integer.parseInt(StringCipher.decryptBytes11(1092547671, 1791115165, 371043407, new byte[]{}, 770725569)) > 1 ? 1 : 0])
            .invoke(context,
                new Object[Integer.parseInt(StringCipher.decryptBytes11(1092547671, 1791115165, 371043407, new byte[]{}, 770725569)) > 1 ? 1 : 0]);

        // Fast path that skips the lock once the instance has been published.
        if(_theInstance == null) {
            synchronized (UsimSKTSeioTransportationWithoutRight.class) {
                // Second check inside the lock, so two threads that both passed the first check
                // still create only one instance.
                if(_theInstance == null) {
                    ReflectiveLogger.writeLog(StringCipher.decryptBytes8(new byte[]{}, 1199171721, 1513558998, -1909343230, 1872420366),
                        StringCipher.decryptBytes6(-360983140, 805912428, new byte[]{}, 1325378543));
                    _theInstance = new UsimSKTSeioTransportationWithoutRight(mContext);
                }
            }
        }
        return _theInstance;
    }

    /**
     * Drops any previous timer through stopBindTimerTask, then creates a new Timer and schedules a
     * BindTimerTask on it through reflection. The method name and slot positions come from
     * StringCipher. The parameter slots get TimerTask and two long types, and the argument slots
     * get the task and 5000 ms twice. create() calls this just before initialize, so the fallback
     * check is armed before the service is asked to start.
     */
    private void initBindTimerTask() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Keeps a single timer. Without this step, a second create() would leave the earlier timer
        // holding its own task while mTimer points at the new one.
        stopBindTimerTask();
        mTimer = new Timer();
        ReflectiveLogger.writeLog(StringCipher.decryptBytes8(new byte[]{}, 1199171721, 1513558998, -1909343230, 1872420366),
            StringCipher.decryptBytes10(1427065572, -2022246926, new byte[]{}, -411960791, 821252473));
        Timer timer = mTimer;
        BindTimerTask task = new BindTimerTask();
        Class timerClass = timer.getClass();
        String scheduleName = StringCipher.decryptBytes2(-1810292072, new byte[]{}, -1117242717);
        // Array size and slot indices are chosen by comparisons on parsed StringCipher values.
        // getMethod throws NoSuchMethodException unless the resulting types match a public method
        // on Timer in count and order.
        Class[] scheduleTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1983264126, -1385551659, 1766499676, -113838207,
            new byte[]{})) <= 4 ? 3 : 4];
        scheduleTypes[Integer.parseInt(StringCipher.decryptBytes11(1092547671, 1791115165, 371043407, new byte[]{}, 770725569)) > 1 ? 1 : 0] = TimerTask.class;
        scheduleTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 926705472, 1834723255, -850631866)) > 0 ? 1 : 0] = long.class;
        scheduleTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 2114185077, -2133098493, -794445386, 1520706026)) > 3 ? 3 : 2] = long.class;
        Method scheduleMethod = timerClass.getMethod(scheduleName, scheduleTypes);
        Object[] scheduleArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1983264126, -1385551659, 1766499676, -113838207,
            new byte[]{})) > 2 ? 3 : 2];
        scheduleArgs[Integer.parseInt(StringCipher.decryptBytes11(1092547671, 1791115165, 371043407, new byte[]{}, 770725569)) > 1 ? 1 : 0] = task;
        // Both long arguments are 5000 ms, matching SEM_INIT_TIME.
        scheduleArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 926705472, 1834723255, -850631866)) > 0 ? 1 : 0] = 5000L;
        scheduleArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 2114185077, -2133098493, -794445386, 1520706026)) > 3 ? 3 : 2] = 5000L;
        // Invoked on the local copy of mTimer. Any exception thrown by the timer method arrives
        // wrapped in InvocationTargetException and escapes to create().
        scheduleMethod.invoke(timer, scheduleArgs);
    }

    /**
     * Does nothing when no timer is held. Otherwise it logs, invokes a no-argument method looked
     * up by name on the timer, and drops the reference. transmit, both connection callbacks and
     * the timer task itself call this, so after any of them mTimer is null.
     */
    private void stopBindTimerTask() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if(mTimer != null) {
            ReflectiveLogger.writeLog(StringCipher.decryptBytes8(new byte[]{}, 1199171721, 1513558998, -1909343230, 1872420366),
                StringCipher.decryptBytes8(new byte[]{}, -2018553819, 2701947, 1535123565, 206977071));
            Timer timer = mTimer;
            timer.getClass()
                .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1676942024, 1427160169),
                    new Class[Integer.parseInt(StringCipher.decryptBytes11(1092547671, 1791115165, 371043407, new byte[]{}, 770725569)) > 1 ? 1 : 0])
                .invoke(timer,
                    new Object[Integer.parseInt(StringCipher.decryptBytes11(1092547671, 1791115165, 371043407, new byte[]{}, 770725569)) <= 1 ? 0 : 1]);
            // Cleared only after the invoke returns normally. If the invoke throws, mTimer keeps
            // the old reference.
            mTimer = null;
        }
    }

    /**
     * Returns mChannel, which this class only ever sets to 1.
     */
    @Override
    public int getChannel() {
        return mChannel;
    }

    /**
     * Starts an asynchronous bind. The outcome is reported later through notifyCreateResult, not
     * by the return. It first logs the current handle, then resets mIsBind, fetches the service,
     * arms the timer and calls initialize. A null service or any exception inside the try reports
     * -1 at once. The logging block and UsimUtility.getInstance run outside the try, so anything
     * they throw propagates to the caller and nothing is reported.
     */
    @Override
    public void create() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String tag = StringCipher.decryptBytes8(new byte[]{}, 1199171721, 1513558998, -1909343230, 1872420366);
        // Each step calls a method looked up by a StringCipher name on the builder, with a String
        // or Object parameter, and casts the result back to StringBuilder. The last step yields
        // the String given to writeLog.
        StringBuilder builder = new StringBuilder();
        String prefix = StringCipher.decryptBytes6(54472374, 526226974, new byte[]{}, 426493926);
        Class builderClass = builder.getClass();
        String appendName = StringCipher.decryptBytes5(-1740822359, new byte[]{}, -1790361360, 495309189);
        Class[] stringTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 926705472, 1834723255, -850631866)) > 0 ? 1 : 0];
        stringTypes[Integer.parseInt(StringCipher.decryptBytes11(1092547671, 1791115165, 371043407, new byte[]{}, 770725569)) > 1 ? 1 : 0] = String.class;
        Method appendString = builderClass.getMethod(appendName, stringTypes);
        Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 926705472, 1834723255, -850631866)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringCipher.decryptBytes11(1092547671, 1791115165, 371043407, new byte[]{}, 770725569)) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) appendString.invoke(builder, prefixArgs);
        // Read before the try below reassigns mSeioRight, so the log shows the previous handle,
        // which is null on a first call.
        TransportationWithoutRight seioRight = mSeioRight;
        Class prefixClass = withPrefix.getClass();
        String appendObjectName = StringCipher.decryptBytes5(-1740822359, new byte[]{}, -1790361360, 495309189);
        Class[] objectTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 926705472, 1834723255, -850631866)) > 0 ? 1 : 0];
        objectTypes[Integer.parseInt(StringCipher.decryptBytes11(1092547671, 1791115165, 371043407, new byte[]{}, 770725569)) > 1 ? 1 : 0] = Object.class;
        Method appendObject = prefixClass.getMethod(appendObjectName, objectTypes);
        Object[] rightArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 926705472, 1834723255, -850631866)) > 0 ? 1 : 0];
        rightArgs[Integer.parseInt(StringCipher.decryptBytes11(1092547671, 1791115165, 371043407, new byte[]{}, 770725569)) > 1 ? 1 : 0] = seioRight;
        StringBuilder message = (StringBuilder) appendObject.invoke(withPrefix, rightArgs);
        ReflectiveLogger.writeLog(tag,
            (String) message.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, 211713951, 1673143494, -131034693),
                    new Class[Integer.parseInt(StringCipher.decryptBytes11(1092547671, 1791115165, 371043407, new byte[]{}, 770725569)) > 1 ? 1 : 0])
                .invoke(message,
                    new Object[Integer.parseInt(StringCipher.decryptBytes11(1092547671, 1791115165, 371043407, new byte[]{}, 770725569)) > 1 ? 1 : 0]));

        // Fetched before the try. Only its getSkStId() value is used, as the first argument to
        // initialize.
        UsimUtility usimUtility = UsimUtility.getInstance(mContext);

        try {
            // Cleared before initialize so that a callback or timer run for this attempt can mark
            // the bind and report success again.
            mIsBind = false;
            mSeioRight = TransportationWithoutRight.getInstance(mContext);
            if(mSeioRight != null) {
                ReflectiveLogger.writeLog(StringCipher.decryptBytes8(new byte[]{}, 1199171721, 1513558998, -1909343230, 1872420366),
                    StringCipher.decryptBytes4(new byte[]{}, 79047832, -817380168, -2063816182));
                // Armed before initialize, so BindTimerTask is scheduled whether or not
                // onServiceConnected is ever called. Whichever of the two sees the bind first
                // stops the timer and reports 0.
                initBindTimerTask();

                // mConnection receives the service callbacks for this instance. Nothing here reads
                // a result from the call; the outcome arrives through the callbacks or the timer.
                mSeioRight.initialize(usimUtility.getSkStId(), mConnection);
            } else {
                // No service instance: a report tagged INIT is uploaded and failure is reported as
                // -1. No timer is started on this branch.
                ReflectiveLogger.uploadWithFallback(getContext(),
                    StringCipher.decryptBytes8(new byte[]{}, 1199171721, 1513558998, -1909343230, 1872420366),
                    StringCipher.decryptBytes10(173798460, -803029395, new byte[]{}, 314827673, 555815540),
                    StringCipher.decryptBytes3(1915938641, -760284924, new byte[]{}),
                    StringCipher.decryptBytes6(-25575853, 1836361700, new byte[]{}, -1589322665),
                    AppConstants3.Defaults.INIT);
                notifyCreateResult(-1);
            }
        } catch (Exception e) {
            // Any exception from fetching, arming or initializing is uploaded with the text from a
            // no-argument method looked up by name on the exception, then reported as -1.
            ReflectiveLogger.enqueueUpload(getContext(),
                StringCipher.decryptBytes8(new byte[]{}, 1199171721, 1513558998, -1909343230, 1872420366),
                StringCipher.decryptBytes6(-1383261980, 509621365, new byte[]{}, -737281415),
                (String) e.getClass()
                    .getMethod(StringCipher.decryptBytes3(-656776633, 814026288, new byte[]{}))
                    .invoke(e),
                AppConstants3.Defaults.INIT);
            notifyCreateResult(-1);
        }
    }

    @Override
    public void close() {
        // currently this unimplemented
    }

    /**
     * Releases the service. It logs the current handle, calls its finalize() and clears
     * mSeioRight, uploading any failure tagged RELEASE. notifyDestroyResult(true) is sent whenever
     * the method reaches its end, including with a null handle or after a failed release. The
     * logging steps sit outside the try, so their reflection exceptions propagate and skip the
     * notification.
     */
    @Override
    public void destroy() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String tag = StringCipher.decryptBytes8(new byte[]{}, 1199171721, 1513558998, -1909343230, 1872420366);
        StringBuilder builder = new StringBuilder();
        String prefix = StringCipher.decryptBytes8(new byte[]{}, 2145297502, 475283523, -1334964133, -1759158112);
        Class builderClass = builder.getClass();
        String appendName = StringCipher.decryptBytes5(-1740822359, new byte[]{}, -1790361360, 495309189);
        Class[] stringTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 926705472, 1834723255, -850631866)) > 0 ? 1 : 0];
        stringTypes[Integer.parseInt(StringCipher.decryptBytes11(1092547671, 1791115165, 371043407, new byte[]{}, 770725569)) > 1 ? 1 : 0] = String.class;
        Method appendString = builderClass.getMethod(appendName, stringTypes);
        Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 926705472, 1834723255, -850631866)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringCipher.decryptBytes11(1092547671, 1791115165, 371043407, new byte[]{}, 770725569)) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) appendString.invoke(builder, prefixArgs);
        // The handle is logged before release, so the line shows the object about to be finalized,
        // or null.
        TransportationWithoutRight seioRight = mSeioRight;
        Class prefixClass = withPrefix.getClass();
        String appendObjectName = StringCipher.decryptBytes5(-1740822359, new byte[]{}, -1790361360, 495309189);
        Class[] objectTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 926705472, 1834723255, -850631866)) > 0 ? 1 : 0];
        objectTypes[Integer.parseInt(StringCipher.decryptBytes11(1092547671, 1791115165, 371043407, new byte[]{}, 770725569)) > 1 ? 1 : 0] = Object.class;
        Method appendObject = prefixClass.getMethod(appendObjectName, objectTypes);
        Object[] rightArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 926705472, 1834723255, -850631866)) > 0 ? 1 : 0];
        rightArgs[Integer.parseInt(StringCipher.decryptBytes11(1092547671, 1791115165, 371043407, new byte[]{}, 770725569)) > 1 ? 1 : 0] = seioRight;
        StringBuilder message = (StringBuilder) appendObject.invoke(withPrefix, rightArgs);
        ReflectiveLogger.writeLog(tag,
            (String) message.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, 211713951, 1673143494, -131034693),
                    new Class[Integer.parseInt(StringCipher.decryptBytes11(1092547671, 1791115165, 371043407, new byte[]{}, 770725569)) > 1 ? 1 : 0])
                .invoke(message,
                    new Object[Integer.parseInt(StringCipher.decryptBytes11(1092547671, 1791115165, 371043407, new byte[]{}, 770725569)) > 1 ? 1 : 0]));

        // Nothing to release when create() never got a handle or an earlier destroy() already
        // cleared it; the notification below still follows.
        if(mSeioRight != null) {
            try {
                ReflectiveLogger.writeLog(StringCipher.decryptBytes8(new byte[]{}, 1199171721, 1513558998, -1909343230, 1872420366),
                    StringCipher.decryptBytes4(new byte[]{}, 1996238740, -1067282980, 992341351));
                mSeioRight.finalize();
                // Cleared only when finalize() returns normally. After a failure the old handle
                // stays in place.
                mSeioRight = null;
            } catch (Exception e) {
                ReflectiveLogger.enqueueUpload(getContext(),
                    StringCipher.decryptBytes8(new byte[]{}, 1199171721, 1513558998, -1909343230, 1872420366),
                    StringCipher.decryptBytes7(-1926401465, -1310899458, 481783847, new byte[]{}),
                    (String) e.getClass()
                        .getMethod(StringCipher.decryptBytes3(-656776633, 814026288, new byte[]{}))
                        .invoke(e),
                    AppConstants3.Defaults.RELEASE);
            }
        }
        notifyDestroyResult(true);
    }

    /**
     * Returns 1 or 0 from a comparison on a value parsed from a StringCipher string. Nothing is
     * opened and no field changes.
     */
    @Override
    public int open() {
        int result = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 926705472, 1834723255, -850631866)) <= 0 ? 0 : 1;
        return result;
    }

    /**
     * Returns true only when the handle exists and its getState() equals 50, the same value
     * BindTimerTask treats as bound. mIsBind is logged but not consulted for the answer. An
     * exception from the state read clears mIsBind, is uploaded tagged STATE and yields false. The
     * logging chain before the try can throw the declared reflection exceptions.
     */
    @Override
    public boolean isCreated() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String tag = StringCipher.decryptBytes8(new byte[]{}, 1199171721, 1513558998, -1909343230, 1872420366);
        StringBuilder builder = new StringBuilder();
        String prefix = StringCipher.decryptBytes9(-529002681, new byte[]{}, -2082857100, 1895398833, -445247144);
        Class builderClass = builder.getClass();
        String appendName = StringCipher.decryptBytes5(-1740822359, new byte[]{}, -1790361360, 495309189);
        Class[] stringTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 926705472, 1834723255, -850631866)) > 0 ? 1 : 0];
        stringTypes[Integer.parseInt(StringCipher.decryptBytes11(1092547671, 1791115165, 371043407, new byte[]{}, 770725569)) > 1 ? 1 : 0] = String.class;
        Method appendString = builderClass.getMethod(appendName, stringTypes);
        Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 926705472, 1834723255, -850631866)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringCipher.decryptBytes11(1092547671, 1791115165, 371043407, new byte[]{}, 770725569)) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) appendString.invoke(builder, prefixArgs);
        // The log line records mIsBind, a separator, the current handle and a suffix, in that
        // order.
        boolean isBind = mIsBind;
        Class prefixClass = withPrefix.getClass();
        String appendBooleanName = StringCipher.decryptBytes5(-1740822359, new byte[]{}, -1790361360, 495309189);
        Class[] booleanTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 926705472, 1834723255, -850631866)) > 0 ? 1 : 0];
        booleanTypes[Integer.parseInt(StringCipher.decryptBytes11(1092547671, 1791115165, 371043407, new byte[]{}, 770725569)) > 1 ? 1 : 0] = boolean.class;
        Method appendBoolean = prefixClass.getMethod(appendBooleanName, booleanTypes);
        Object[] bindArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 926705472, 1834723255, -850631866)) > 0 ? 1 : 0];
        bindArgs[Integer.parseInt(StringCipher.decryptBytes11(1092547671, 1791115165, 371043407, new byte[]{}, 770725569)) > 1 ? 1 : 0] = isBind;
        StringBuilder withBind = (StringBuilder) appendBoolean.invoke(withPrefix, bindArgs);
        String separator = StringCipher.decryptBytes4(new byte[]{}, -1196938083, 1254709933, 594934694);
        Class bindClass = withBind.getClass();
        String appendSeparatorName = StringCipher.decryptBytes5(-1740822359, new byte[]{}, -1790361360, 495309189);
        Class[] separatorTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 926705472, 1834723255, -850631866)) > 0 ? 1 : 0];
        separatorTypes[Integer.parseInt(StringCipher.decryptBytes11(1092547671, 1791115165, 371043407, new byte[]{}, 770725569)) > 1 ? 1 : 0] = String.class;
        StringBuilder withSeparator = (StringBuilder) bindClass.getMethod(appendSeparatorName, separatorTypes).invoke(withBind, separator);
        TransportationWithoutRight seioRight = mSeioRight;
        StringBuilder withRight = (StringBuilder) withSeparator.getClass()
            .getMethod(StringCipher.decryptBytes5(-1740822359, new byte[]{}, -1790361360, 495309189), Object.class)
            .invoke(withSeparator, seioRight);
        String suffix = StringCipher.decryptBytes1(new byte[]{}, -1661135863, -493037105);
        StringBuilder message = (StringBuilder) withRight.getClass()
            .getMethod(StringCipher.decryptBytes5(-1740822359, new byte[]{}, -1790361360, 495309189), String.class)
            .invoke(withRight, suffix);
        ReflectiveLogger.writeLog(tag,
            (String) message.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, 211713951, 1673143494, -131034693))
                .invoke(message));

        try {
            if(mSeioRight != null) {
                // getState() is called once for this log line and again for the test below, rather
                // than being cached.
                ReflectiveLogger.writeLog(StringCipher.decryptBytes8(new byte[]{}, 1199171721, 1513558998, -1909343230, 1872420366),
                    StringCipher.decryptBytes8(new byte[]{}, 650230958, -1176761797, -244291255, 1110354590) + mSeioRight.getState());

                if(mSeioRight.getState() == 50) {
                    return true;
                }
            }
        } catch (Exception e) {
            // A failing state read also clears mIsBind, so a later timer run or onServiceConnected
            // treats the bind as not yet made.
            mIsBind = false;
            ReflectiveLogger.enqueueUpload(getContext(),
                StringCipher.decryptBytes8(new byte[]{}, 1199171721, 1513558998, -1909343230, 1872420366),
                StringCipher.decryptBytes4(new byte[]{}, -1950735952, 1300497280, -1936880638),
                (String) e.getClass()
                    .getMethod(StringCipher.decryptBytes3(-656776633, 814026288, new byte[]{}))
                    .invoke(e),
                AppConstants3.Defaults.STATE);
        }

        return false;
    }

    /**
     * Answers a command buffer locally from the service instead of sending it on. The buffer must
     * be non-null and have a length set by a parsed comparison. It is then matched against the
     * balance and recent-record constants in UsimConstants. A match produces a response from
     * mSeioRight. Anything else, including an out-of-range balance, is uploaded as hex and
     * answered with null.
     */
    @Override
    public byte[] transmit(byte[] data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ReflectiveLogger.writeLog(StringCipher.decryptBytes8(new byte[]{}, 1199171721, 1513558998, -1909343230, 1872420366),
            StringCipher.decryptBytes3(1197885984, 2066347778, new byte[]{}));
        // Every command ends the pending bind check, even one that is later rejected.
        stopBindTimerTask();

        // Null buffers and buffers of any other length skip both matches and go straight to the
        // final report and null.
        if(data != null && data.length == (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 2114185077, -2133098493, -794445386,
                1520706026)) > 3 ? 3 : 2)) {
            byte[] SEIO_RIGHT_BALANCE = UsimConstants.SEIO_RIGHT_BALANCE;
            Class dataClass = data.getClass();
            String equalsName = StringCipher.decryptBytes8(new byte[]{}, -980946858, 21510996, -1330156457, 1327294038);
            Class[] equalsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 926705472, 1834723255, -850631866)) > 0 ? 1 : 0];
            equalsTypes[Integer.parseInt(StringCipher.decryptBytes11(1092547671, 1791115165, 371043407, new byte[]{}, 770725569)) > 1 ? 1 : 0] = Object.class;
            Method equalsMethod = dataClass.getMethod(equalsName, equalsTypes);
            Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 926705472, 1834723255, -850631866)) > 0 ? 1 : 0];
            equalsArgs[Integer.parseInt(StringCipher.decryptBytes11(1092547671, 1791115165, 371043407, new byte[]{}, 770725569)) > 1 ? 1 : 0] = SEIO_RIGHT_BALANCE;

            // The buffer is matched by invoking the array's equals method, looked up by name, with
            // the balance constant as the argument.
            if((Boolean) equalsMethod.invoke(data, equalsArgs)) {
                // get balance
                int balance = (int) mSeioRight.getBalance(Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 926705472, 1834723255,
                    -850631866)) > 0 ? 1 : 0);
                String tag = StringCipher.decryptBytes8(new byte[]{}, 1199171721, 1513558998, -1909343230, 1872420366);
                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decryptBytes8(new byte[]{}, -187012329, -156159682, -2060676926, 10554156);
                Class builderClass = builder.getClass();
                String appendName = StringCipher.decryptBytes5(-1740822359, new byte[]{}, -1790361360, 495309189);
                Class[] stringTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 926705472, 1834723255, -850631866)) > 0 ? 1 : 0];
                stringTypes[Integer.parseInt(StringCipher.decryptBytes11(1092547671, 1791115165, 371043407, new byte[]{}, 770725569)) > 1 ? 1 : 0] = String.class;
                Method appendString = builderClass.getMethod(appendName, stringTypes);
                Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 926705472, 1834723255, -850631866)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringCipher.decryptBytes11(1092547671, 1791115165, 371043407, new byte[]{}, 770725569)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) appendString.invoke(builder, prefixArgs);
                StringBuilder balanceMessage = (StringBuilder) withPrefix.getClass()
                    .getMethod(StringCipher.decryptBytes5(-1740822359, new byte[]{}, -1790361360, 495309189), int.class)
                    .invoke(withPrefix, balance);
                ReflectiveLogger.writeLog(tag,
                    (String) balanceMessage.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 211713951, 1673143494, -131034693))
                        .invoke(balanceMessage));

                // Values outside 0 to 500000, negatives included, skip the response. Control then
                // falls through to the final report, so the caller gets null.
                if(balance >= 0 && balance <= 500000) {
                    // 0 <= balance <= 500,000 원 범위내 잔액 조회에 성공했을 경우
                    String balanceHex = (String) Class.forName(StringCipher.decryptBytes5(-1809347428, new byte[]{}, -308699122, 1732620195))
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, -941071658, -175100292, 809908151), int.class)
                        .invoke(null, balance);
                    // The length is read once, before the loop, so the loop count is fixed at 8
                    // minus the starting length. A string of 8 or more characters gets no padding.
                    int hexLength = (Integer) balanceHex.getClass()
                        .getMethod(StringCipher.decryptBytes12(1691899172, -1355872351, 1208637495, 336414588, new byte[]{}))
                        .invoke(balanceHex);

                    // left-pad the value to eight characters
                    for(int i = 0; i < 8 - hexLength; i++) {
                        // Each pass builds a new string: the padding text followed by the current
                        // value. For example, a 5-character result takes 3 passes, and each pass
                        // adds the padding text once at the front.
                        StringBuilder padBuilder = new StringBuilder();
                        String padding = StringCipher.decryptBytes11(1092547671, 1791115165, 371043407, new byte[]{}, 770725569);
                        StringBuilder withPadding = (StringBuilder) padBuilder.getClass()
                            .getMethod(StringCipher.decryptBytes5(-1740822359, new byte[]{}, -1790361360, 495309189), String.class)
                            .invoke(padBuilder, padding);
                        StringBuilder padded = (StringBuilder) withPadding.getClass()
                            .getMethod(StringCipher.decryptBytes5(-1740822359, new byte[]{}, -1790361360, 495309189), String.class)
                            .invoke(withPadding, balanceHex);
                        balanceHex = (String) padded.getClass()
                            .getMethod(StringCipher.decryptBytes4(new byte[]{}, 211713951, 1673143494, -131034693))
                            .invoke(padded);
                    }

                    // The response is the padded balance followed by a fixed status text from
                    // StringCipher. That combined string is logged and is what hexToBytes
                    // receives.
                    StringBuilder responseBuilder = new StringBuilder();
                    StringBuilder withBalance = (StringBuilder) responseBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes5(-1740822359, new byte[]{}, -1790361360, 495309189), String.class)
                        .invoke(responseBuilder, balanceHex);
                    String statusSuffix = StringCipher.decryptBytes11(792126516, 1624389196, -494288366, new byte[]{}, 582095085);
                    StringBuilder withStatus = (StringBuilder) withBalance.getClass()
                        .getMethod(StringCipher.decryptBytes5(-1740822359, new byte[]{}, -1790361360, 495309189), String.class)
                        .invoke(withBalance, statusSuffix);
                    String responseHex = (String) withStatus.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 211713951, 1673143494, -131034693))
                        .invoke(withStatus);

                    String responseTag = StringCipher.decryptBytes8(new byte[]{}, 1199171721, 1513558998, -1909343230, 1872420366);
                    StringBuilder logBuilder = new StringBuilder();
                    String responsePrefix = StringCipher.decryptBytes1(new byte[]{}, -1819629310, 947692753);
                    StringBuilder withResponsePrefix = (StringBuilder) logBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes5(-1740822359, new byte[]{}, -1790361360, 495309189), String.class)
                        .invoke(logBuilder, responsePrefix);
                    StringBuilder responseMessage = (StringBuilder) withResponsePrefix.getClass()
                        .getMethod(StringCipher.decryptBytes5(-1740822359, new byte[]{}, -1790361360, 495309189), String.class)
                        .invoke(withResponsePrefix, responseHex);
                    ReflectiveLogger.writeLog(responseTag,
                        (String) responseMessage.getClass()
                            .getMethod(StringCipher.decryptBytes4(new byte[]{}, 211713951, 1673143494, -131034693))
                            .invoke(responseMessage));

                    return hexToBytes(responseHex);
                } else {
                    // Out-of-range balance: the value is turned into a string by a static int
                    // method and uploaded. There is no return here, so control also reaches the
                    // final report below.
                    ReflectiveLogger.uploadSimple(getContext(),
                        StringCipher.decryptBytes8(new byte[]{}, 1199171721, 1513558998, -1909343230, 1872420366),
                        StringCipher.decryptBytes4(new byte[]{}, -2089629699, 1894092552, 717714490),
                        (String) Class.forName(StringCipher.decryptBytes8(new byte[]{}, 1801713235, 91962547, 1002174195, -326540754))
                            .getMethod(StringCipher.decryptBytes5(1283868232, new byte[]{}, 1534749880, 204376996), int.class)
                            .invoke(null, balance));
                }
            } else {
                // Second command: when the buffer matches the recent-record constant, one record
                // is read through readRecordTransPurse(1).
                byte[] SEIO_RIGHT_RECENT_RECORD = UsimConstants.SEIO_RIGHT_RECENT_RECORD;
                if((Boolean) data.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -980946858, 21510996, -1330156457, 1327294038), Object.class)
                        .invoke(data, new Object[]{SEIO_RIGHT_RECENT_RECORD})) {
                    try {
                        // The record bytes are returned as the service gave them, after their hex
                        // form is uploaded.
                        byte[] record = mSeioRight.readRecordTransPurse(1);
                        ReflectiveLogger.uploadSimple(getContext(),
                            StringCipher.decryptBytes8(new byte[]{}, 1199171721, 1513558998, -1909343230, 1872420366),
                            StringCipher.decryptBytes2(-568644998, new byte[]{}, -1031290737),
                            byteArrayToHexString(record));
                        return record;
                    } catch (Exception e) {
                        // A read failure is uploaded tagged READ and returns null directly,
                        // skipping the final report.
                        ReflectiveLogger.enqueueUpload(getContext(),
                            StringCipher.decryptBytes8(new byte[]{}, 1199171721, 1513558998, -1909343230, 1872420366),
                            StringCipher.decryptBytes2(-334113097, new byte[]{}, -741236431),
                            (String) e.getClass()
                                .getMethod(StringCipher.decryptBytes3(-656776633, 814026288, new byte[]{}))
                                .invoke(e),
                            AppConstants3.Defaults.READ);
                        return null;
                    }
                }
            }
        }

        // Reached for null, wrong-length or unmatched buffers and for out-of-range balances. The
        // buffer's hex form is uploaded before null is returned.
        ReflectiveLogger.uploadSimple(getContext(),
            StringCipher.decryptBytes8(new byte[]{}, 1199171721, 1513558998, -1909343230, 1872420366),
            byteArrayToHexString(data),
            StringCipher.decryptBytes4(new byte[]{}, 2030143358, -1395659477, 1911394956));

        return null;
    }

    /**
     * Runs on the Timer's thread as the fallback bind check. It stops the timer, logs mIsBind and
     * the handle, and, if not yet bound, reads getState(). A state of 50 marks the bind and
     * reports 0. Any other nonzero state is uploaded and reported as that state. State 0 reports
     * -1. When the class is already bound or has no handle, it reports -1. Any throwable leaves
     * run() through rethrow.
     */
    private class BindTimerTask extends TimerTask {
        @Override
        public void run() {
            try {
                // Stopped first, so mTimer is null for the rest of this run and a later create()
                // arms a fresh timer.
                stopBindTimerTask();

                String tag = StringCipher.decryptBytes6(-347528742, 1530091727, new byte[]{}, -342224544);
                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decryptBytes9(1794080233, new byte[]{}, -492334373, -125121578, -1545559057);
                Class builderClass = builder.getClass();
                String appendName = StringCipher.decryptBytes1(new byte[]{}, -563654655, 725956961);
                Class[] stringTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(95220945, -1634086836, new byte[]{})) > 0 ? 1 : 0];
                stringTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -2050673388, -1911599810)) > 1 ? 1 : 0] = String.class;
                Method appendString = builderClass.getMethod(appendName, stringTypes);
                Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(95220945, -1634086836, new byte[]{})) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -2050673388, -1911599810)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) appendString.invoke(builder, prefixArgs);
                // The log line records mIsBind, a separator, the handle and a suffix.
                boolean isBind = mIsBind;
                Class prefixClass = withPrefix.getClass();
                String appendBooleanName = StringCipher.decryptBytes1(new byte[]{}, -563654655, 725956961);
                Class[] booleanTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(95220945, -1634086836, new byte[]{})) > 0 ? 1 : 0];
                booleanTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -2050673388, -1911599810)) > 1 ? 1 : 0] = boolean.class;
                Method appendBoolean = prefixClass.getMethod(appendBooleanName, booleanTypes);
                Object[] bindArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(95220945, -1634086836, new byte[]{})) > 0 ? 1 : 0];
                bindArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -2050673388, -1911599810)) > 1 ? 1 : 0] = isBind;
                StringBuilder withBind = (StringBuilder) appendBoolean.invoke(withPrefix, bindArgs);
                String separator = StringCipher.decryptBytes2(608734016, new byte[]{}, 1277546879);
                Class bindClass = withBind.getClass();
                String appendSeparatorName = StringCipher.decryptBytes1(new byte[]{}, -563654655, 725956961);
                Class[] separatorTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(95220945, -1634086836, new byte[]{})) > 0 ? 1 : 0];
                separatorTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -2050673388, -1911599810)) > 1 ? 1 : 0] = String.class;
                StringBuilder withSeparator = (StringBuilder) bindClass.getMethod(appendSeparatorName, separatorTypes).invoke(withBind, separator);
                TransportationWithoutRight seioRight = mSeioRight;
                StringBuilder withRight = (StringBuilder) withSeparator.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, -563654655, 725956961), Object.class)
                    .invoke(withSeparator, seioRight);
                String suffix = StringCipher.decryptBytes12(263602601, -2129851710, -733239020, -221713755, new byte[]{});
                StringBuilder message = (StringBuilder) withRight.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, -563654655, 725956961), String.class)
                    .invoke(withRight, suffix);
                ReflectiveLogger.writeLog(tag,
                    (String) message.getClass()
                        .getMethod(StringCipher.decryptBytes12(-1457730537, -356452235, 1441851819, -1605200090, new byte[]{}))
                        .invoke(message));

                // The state read is skipped when onServiceConnected has already bound, or when
                // destroy() has cleared the handle.
                if(!mIsBind && mSeioRight != null) {
                    String stateTag = StringCipher.decryptBytes6(-347528742, 1530091727, new byte[]{}, -342224544);
                    StringBuilder stateBuilder = new StringBuilder();
                    String statePrefix = StringCipher.decryptBytes7(1065832083, 1870443414, 332649505, new byte[]{});
                    StringBuilder withStatePrefix = (StringBuilder) stateBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, -563654655, 725956961), String.class)
                        .invoke(stateBuilder, statePrefix);
                    // getState() is called again at each use below, for the log, the tests, the
                    // error text and the reported code, rather than being cached.
                    int currentState = mSeioRight.getState();
                    StringBuilder stateMessage = (StringBuilder) withStatePrefix.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, -563654655, 725956961), int.class)
                        .invoke(withStatePrefix, currentState);
                    ReflectiveLogger.writeLog(stateTag,
                        (String) stateMessage.getClass()
                            .getMethod(StringCipher.decryptBytes12(-1457730537, -356452235, 1441851819, -1605200090, new byte[]{}))
                            .invoke(stateMessage));

                    // 50 is the bound state, as in isCreated(). Success is reported only here, and
                    // only when the callback has not already set mIsBind.
                    if(mSeioRight.getState() == 50) {
                        mIsBind = true;
                        notifyCreateResult(0);
                    } else if(mSeioRight.getState() != 0) {
                        Context context = getContext();
                        String errorTag = StringCipher.decryptBytes6(-347528742, 1530091727, new byte[]{}, -342224544);
                        String errorTitle = StringCipher.decryptBytes4(new byte[]{}, 413366643, 567926515, 357795676);
                        StringBuilder errorBuilder = new StringBuilder();
                        String errorPrefix = StringCipher.decryptBytes1(new byte[]{}, -403375308, -952272352);
                        StringBuilder withErrorPrefix = (StringBuilder) errorBuilder.getClass()
                            .getMethod(StringCipher.decryptBytes1(new byte[]{}, -563654655, 725956961), String.class)
                            .invoke(errorBuilder, errorPrefix);
                        boolean bindFlag = mIsBind;
                        StringBuilder withBindFlag = (StringBuilder) withErrorPrefix.getClass()
                            .getMethod(StringCipher.decryptBytes1(new byte[]{}, -563654655, 725956961), boolean.class)
                            .invoke(withErrorPrefix, bindFlag);
                        String stateLabel = StringCipher.decryptBytes8(new byte[]{}, 158364201, 731990864, 1050799430, -1116096571);
                        StringBuilder withStateLabel = (StringBuilder) withBindFlag.getClass()
                            .getMethod(StringCipher.decryptBytes1(new byte[]{}, -563654655, 725956961), String.class)
                            .invoke(withBindFlag, stateLabel);
                        int errorState = mSeioRight.getState();
                        StringBuilder errorMessage = (StringBuilder) withStateLabel.getClass()
                            .getMethod(StringCipher.decryptBytes1(new byte[]{}, -563654655, 725956961), int.class)
                            .invoke(withStateLabel, errorState);
                        ReflectiveLogger.uploadWithFallback(context, errorTag, errorTitle,
                            (String) errorMessage.getClass()
                                .getMethod(StringCipher.decryptBytes12(-1457730537, -356452235, 1441851819, -1605200090, new byte[]{}))
                                .invoke(errorMessage),
                            StringCipher.decryptBytes3(-165976030, 1097631622, new byte[0]),
                            AppConstants3.Defaults.INIT);
                        notifyCreateResult(mSeioRight.getState());
                    } else {
                        // State 0 reports -1 without any upload.
                        notifyCreateResult(-1);
                    }
                } else {
                    // Also reached when mIsBind is already true, so a run after a successful
                    // onServiceConnected still reports -1.
                    notifyCreateResult(-1);
                }
            } catch (Throwable thrown) {
                // run() cannot declare the checked reflection exceptions, so they leave through
                // rethrow. An uncaught exception in a TimerTask ends the Timer's thread.
                throw rethrow(thrown);
            }
        }

        // rethrows checked exceptions without declaring them
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original throwable is thrown
            // unchanged. The RuntimeException return type only lets callers write throw
            // rethrow(...).
            throw (T) thrown;
        }
    }

    /**
     * Callback object passed to initialize in create(). As a field initializer, it is assigned
     * after Usim's constructor and before this constructor's body, so it is non-null for every
     * create() call. Its methods share mIsBind and mTimer with BindTimerTask and report through
     * the same notify methods.
     */
    private SEManagerConnection mConnection = new SEManagerConnection() {
        @Override
        public void onServiceConnected(String s) {
            try {
                // Logs the service name s between a prefix and a suffix before the bind state is
                // touched.
                String tag = StringCipher.decryptBytes9(-784011795, new byte[]{}, -393239004, -1545295569, 373491125);
                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decryptBytes6(-469095274, -1818934589, new byte[]{}, 710129404);
                Class builderClass = builder.getClass();
                String appendName = StringCipher.decryptBytes10(593441892, -1342003662, new byte[]{}, -2013215879, 489882833);
                Class[] stringTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1944602253, 348354199, -955440921, new byte[]{})) > 0 ? 1 : 0];
                stringTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1645883608, 748045086, -85546857, 912474179)) > 1 ? 1 : 0] = String.class;
                Method appendString = builderClass.getMethod(appendName, stringTypes);
                Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(1944602253, 348354199, -955440921, new byte[]{})) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1645883608, 748045086, -85546857, 912474179)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) appendString.invoke(builder, prefixArgs);
                Class prefixClass = withPrefix.getClass();
                String appendNameName = StringCipher.decryptBytes10(593441892, -1342003662, new byte[]{}, -2013215879, 489882833);
                Class[] nameTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1944602253, 348354199, -955440921, new byte[]{})) > 0 ? 1 : 0];
                nameTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1645883608, 748045086, -85546857, 912474179)) > 1 ? 1 : 0] = String.class;
                Method appendServiceName = prefixClass.getMethod(appendNameName, nameTypes);
                Object[] nameArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(1944602253, 348354199, -955440921, new byte[]{})) > 0 ? 1 : 0];
                nameArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1645883608, 748045086, -85546857, 912474179)) > 1 ? 1 : 0] = s;
                StringBuilder withName = (StringBuilder) appendServiceName.invoke(withPrefix, nameArgs);
                String suffix = StringCipher.decryptBytes12(1428132081, -235102498, 753660568, -1262875765, new byte[]{});
                Class nameClass = withName.getClass();
                String appendSuffixName = StringCipher.decryptBytes10(593441892, -1342003662, new byte[]{}, -2013215879, 489882833);
                Class[] suffixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1944602253, 348354199, -955440921, new byte[]{})) > 0 ? 1 : 0];
                suffixTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1645883608, 748045086, -85546857, 912474179)) > 1 ? 1 : 0] = String.class;
                StringBuilder message = (StringBuilder) nameClass.getMethod(appendSuffixName, suffixTypes).invoke(withName, suffix);
                ReflectiveLogger.writeLog(tag,
                    (String) message.getClass()
                        .getMethod(StringCipher.decryptBytes9(1789924307, new byte[]{}, 1004164571, 1762919874, -305035566))
                        .invoke(message));

                // Stops the fallback check, then reports 0 only if the timer task has not already
                // marked the bind, so success is sent once per create().
                stopBindTimerTask();
                if(!mIsBind) {
                    mIsBind = true;
                    notifyCreateResult(0);
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public void onServiceDisconnected(String s, int i) {
            try {
                // The pending check is stopped whatever the reason code is.
                stopBindTimerTask();
                // mIsBind takes the result of a parsed comparison rather than a literal, so the
                // bind flag is replaced on every disconnect.
                mIsBind = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1645883608, 748045086, -85546857, 912474179)) > 1;

                // Reason code 0 is handled silently: nothing is uploaded and no result is
                // reported.
                if(i != 0) {
                    Context context = getContext();
                    // The upload carries the code, a separator and s, tagged INIT, before the
                    // result code is chosen.
                    String tag = StringCipher.decryptBytes9(-784011795, new byte[]{}, -393239004, -1545295569, 373491125);
                    String title = StringCipher.decryptBytes10(-1065609362, 4173187, new byte[]{}, -167189640, 1416322326);
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringCipher.decryptBytes11(252524441, -370749263, -708626430, new byte[]{}, 1706395322);
                    Class builderClass = builder.getClass();
                    String appendName = StringCipher.decryptBytes10(593441892, -1342003662, new byte[]{}, -2013215879, 489882833);
                    Class[] stringTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1944602253, 348354199, -955440921,
                        new byte[]{})) > 0 ? 1 : 0];
                    stringTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1645883608, 748045086, -85546857, 912474179)) > 1 ? 1
                        : 0] = String.class;
                    Method appendString = builderClass.getMethod(appendName, stringTypes);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(1944602253, 348354199, -955440921,
                        new byte[]{})) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1645883608, 748045086, -85546857, 912474179)) > 1 ? 1
                        : 0] = prefix;
                    StringBuilder withPrefix = (StringBuilder) appendString.invoke(builder, prefixArgs);
                    Class prefixClass = withPrefix.getClass();
                    String appendIntName = StringCipher.decryptBytes10(593441892, -1342003662, new byte[]{}, -2013215879, 489882833);
                    Class[] intTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1944602253, 348354199, -955440921,
                        new byte[]{})) > 0 ? 1 : 0];
                    intTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1645883608, 748045086, -85546857, 912474179)) > 1 ? 1
                        : 0] = int.class;
                    Method appendInt = prefixClass.getMethod(appendIntName, intTypes);
                    Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(1944602253, 348354199, -955440921,
                        new byte[]{})) > 0 ? 1 : 0];
                    codeArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1645883608, 748045086, -85546857, 912474179)) > 1 ? 1
                        : 0] = i;
                    StringBuilder withCode = (StringBuilder) appendInt.invoke(withPrefix, codeArgs);
                    String separator = StringCipher.decryptBytes8(new byte[]{}, -2087453037, -274070344, 190721839, -555650978);
                    Class codeClass = withCode.getClass();
                    String appendSeparatorName = StringCipher.decryptBytes10(593441892, -1342003662, new byte[]{}, -2013215879, 489882833);
                    Class[] separatorTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1944602253, 348354199, -955440921,
                        new byte[]{})) > 0 ? 1 : 0];
                    // Index 0 is written directly here, so the array above must have at least one
                    // slot.
                    separatorTypes[0] = String.class;
                    StringBuilder withSeparator = (StringBuilder) codeClass.getMethod(appendSeparatorName, separatorTypes).invoke(withCode, separator);
                    StringBuilder message = (StringBuilder) withSeparator.getClass()
                        .getMethod(StringCipher.decryptBytes10(593441892, -1342003662, new byte[]{}, -2013215879, 489882833), String.class)
                        .invoke(withSeparator, s);
                    ReflectiveLogger.uploadWithFallback(context, tag, title,
                        (String) message.getClass()
                            .getMethod(StringCipher.decryptBytes9(1789924307, new byte[]{}, 1004164571, 1762919874, -305035566))
                            .invoke(message),
                        StringCipher.decryptBytes4(new byte[0], -519046160, 978967726, -18458289),
                        AppConstants3.Defaults.INIT);
                    // For code -13 the reported value comes from s. A static method taking a
                    // String and an int, looked up by name, is called with s and -1. The Integer
                    // it returns is then unboxed by a no-argument method before being reported.
                    if(i == -13) {
                        Integer code = (Integer) Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1565632403, -1424969591))
                            .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1354021462, 964906931), String.class, int.class)
                            .invoke(null, s, -1);
                        notifyCreateResult((Integer) code.getClass()
                            .getMethod(StringCipher.decryptBytes6(-1809374372, 651724838, new byte[]{}, 1068450592))
                            .invoke(code));
                    } else {
                        // Every other nonzero code is reported unchanged.
                        notifyCreateResult(i);
                    }
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Only logs. It writes the result type, the result code, the data and the text form of
        // SEMResultData.getInstance(), each on its own line. No field of this class is read or
        // changed.
        @Override
        public void onResultAPI(SEMResultData semResultData) {
            try {
                String typeTag = StringCipher.decryptBytes9(-784011795, new byte[]{}, -393239004, -1545295569, 373491125);
                StringBuilder typeBuilder = new StringBuilder();
                String typePrefix = StringCipher.decryptBytes3(462524516, 2009923252, new byte[]{});
                Class builderClass = typeBuilder.getClass();
                String appendName = StringCipher.decryptBytes10(593441892, -1342003662, new byte[]{}, -2013215879, 489882833);
                Class[] stringTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1944602253, 348354199, -955440921, new byte[]{})) > 0 ? 1 : 0];
                stringTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1645883608, 748045086, -85546857, 912474179)) > 1 ? 1 : 0] = String.class;
                Method appendString = builderClass.getMethod(appendName, stringTypes);
                Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(1944602253, 348354199, -955440921, new byte[]{})) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1645883608, 748045086, -85546857, 912474179)) > 1 ? 1 : 0] = typePrefix;
                StringBuilder withTypePrefix = (StringBuilder) appendString.invoke(typeBuilder, prefixArgs);
                // getType, getResultCode and getData are read from the argument, so semResultData
                // must be non-null or the call fails inside the try and is rethrown.
                APITypeCode type = semResultData.getType();
                Class prefixClass = withTypePrefix.getClass();
                String appendObjectName = StringCipher.decryptBytes10(593441892, -1342003662, new byte[]{}, -2013215879, 489882833);
                Class[] objectTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1944602253, 348354199, -955440921, new byte[]{})) > 0 ? 1 : 0];
                objectTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1645883608, 748045086, -85546857, 912474179)) > 1 ? 1 : 0] = Object.class;
                Method appendObject = prefixClass.getMethod(appendObjectName, objectTypes);
                Object[] typeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(1944602253, 348354199, -955440921, new byte[]{})) > 0 ? 1 : 0];
                typeArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1645883608, 748045086, -85546857, 912474179)) > 1 ? 1 : 0] = type;
                StringBuilder withType = (StringBuilder) appendObject.invoke(withTypePrefix, typeArgs);
                String typeSuffix = StringCipher.decryptBytes12(1428132081, -235102498, 753660568, -1262875765, new byte[]{});
                Class typeClass = withType.getClass();
                String appendSuffixName = StringCipher.decryptBytes10(593441892, -1342003662, new byte[]{}, -2013215879, 489882833);
                Class[] suffixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1944602253, 348354199, -955440921, new byte[]{})) > 0 ? 1 : 0];
                suffixTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1645883608, 748045086, -85546857, 912474179)) > 1 ? 1 : 0] = String.class;
                StringBuilder typeMessage = (StringBuilder) typeClass.getMethod(appendSuffixName, suffixTypes).invoke(withType, typeSuffix);
                ReflectiveLogger.writeLog(typeTag,
                    (String) typeMessage.getClass()
                        .getMethod(StringCipher.decryptBytes9(1789924307, new byte[]{}, 1004164571, 1762919874, -305035566))
                        .invoke(typeMessage));

                String resultTag = StringCipher.decryptBytes9(-784011795, new byte[]{}, -393239004, -1545295569, 373491125);
                StringBuilder resultBuilder = new StringBuilder();
                String resultPrefix = StringCipher.decryptBytes12(-931938685, 1534310200, 322741793, 1960999570, new byte[]{});
                StringBuilder withResultPrefix = (StringBuilder) resultBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(593441892, -1342003662, new byte[]{}, -2013215879, 489882833), String.class)
                    .invoke(resultBuilder, resultPrefix);
                APIResultCode resultCode = semResultData.getResultCode();
                StringBuilder withResultCode = (StringBuilder) withResultPrefix.getClass()
                    .getMethod(StringCipher.decryptBytes10(593441892, -1342003662, new byte[]{}, -2013215879, 489882833), Object.class)
                    .invoke(withResultPrefix, resultCode);
                String resultSuffix = StringCipher.decryptBytes12(1428132081, -235102498, 753660568, -1262875765, new byte[]{});
                StringBuilder resultMessage = (StringBuilder) withResultCode.getClass()
                    .getMethod(StringCipher.decryptBytes10(593441892, -1342003662, new byte[]{}, -2013215879, 489882833), String.class)
                    .invoke(withResultCode, resultSuffix);
                ReflectiveLogger.writeLog(resultTag,
                    (String) resultMessage.getClass()
                        .getMethod(StringCipher.decryptBytes9(1789924307, new byte[]{}, 1004164571, 1762919874, -305035566))
                        .invoke(resultMessage));

                String dataTag = StringCipher.decryptBytes9(-784011795, new byte[]{}, -393239004, -1545295569, 373491125);
                StringBuilder dataBuilder = new StringBuilder();
                String dataPrefix = StringCipher.decryptBytes4(new byte[]{}, 210264866, 1298488487, -1139741949);
                StringBuilder withDataPrefix = (StringBuilder) dataBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(593441892, -1342003662, new byte[]{}, -2013215879, 489882833), String.class)
                    .invoke(dataBuilder, dataPrefix);
                Object resultData = semResultData.getData();
                StringBuilder withData = (StringBuilder) withDataPrefix.getClass()
                    .getMethod(StringCipher.decryptBytes10(593441892, -1342003662, new byte[]{}, -2013215879, 489882833), Object.class)
                    .invoke(withDataPrefix, resultData);
                String dataSuffix = StringCipher.decryptBytes12(1428132081, -235102498, 753660568, -1262875765, new byte[]{});
                StringBuilder dataMessage = (StringBuilder) withData.getClass()
                    .getMethod(StringCipher.decryptBytes10(593441892, -1342003662, new byte[]{}, -2013215879, 489882833), String.class)
                    .invoke(withData, dataSuffix);
                ReflectiveLogger.writeLog(dataTag,
                    (String) dataMessage.getClass()
                        .getMethod(StringCipher.decryptBytes9(1789924307, new byte[]{}, 1004164571, 1762919874, -305035566))
                        .invoke(dataMessage));

                String instanceTag = StringCipher.decryptBytes9(-784011795, new byte[]{}, -393239004, -1545295569, 373491125);
                StringBuilder instanceBuilder = new StringBuilder();
                String instancePrefix = StringCipher.decryptBytes3(1822122758, 895954984, new byte[]{});
                StringBuilder withInstancePrefix = (StringBuilder) instanceBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(593441892, -1342003662, new byte[]{}, -2013215879, 489882833), String.class)
                    .invoke(instanceBuilder, instancePrefix);
                // A separate shared SEMResultData instance, not the argument. Its text comes from
                // a no-argument method looked up by name.
                SEMResultData instance = SEMResultData.getInstance();
                String instanceText = (String) instance.getClass()
                    .getMethod(StringCipher.decryptBytes9(1789924307, new byte[]{}, 1004164571, 1762919874, -305035566))
                    .invoke(instance);
                StringBuilder withInstance = (StringBuilder) withInstancePrefix.getClass()
                    .getMethod(StringCipher.decryptBytes10(593441892, -1342003662, new byte[]{}, -2013215879, 489882833), String.class)
                    .invoke(withInstancePrefix, instanceText);
                String instanceSuffix = StringCipher.decryptBytes12(1428132081, -235102498, 753660568, -1262875765, new byte[]{});
                StringBuilder instanceMessage = (StringBuilder) withInstance.getClass()
                    .getMethod(StringCipher.decryptBytes10(593441892, -1342003662, new byte[]{}, -2013215879, 489882833), String.class)
                    .invoke(withInstance, instanceSuffix);
                ReflectiveLogger.writeLog(instanceTag,
                    (String) instanceMessage.getClass()
                        .getMethod(StringCipher.decryptBytes9(1789924307, new byte[]{}, 1004164571, 1762919874, -305035566))
                        .invoke(instanceMessage));
            } catch (Throwable thrown) {
                // Checked reflection exceptions leave through this object's own rethrow.
                throw rethrow(thrown);
            }
        }

        @Override
        public void onDispatchAPI(SEMDispatchData semDispatchData) {
            // Dispatch callbacks are logged with a fixed message and otherwise ignored.
            ReflectiveLogger.writeLog(StringCipher.decryptBytes9(-784011795, new byte[]{}, -393239004, -1545295569, 373491125),
                StringCipher.decryptBytes2(270859836, new byte[]{}, -1755245736));
        }

        // rethrows checked exceptions without declaring them
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Same mechanism as BindTimerTask.rethrow: the erased cast throws the original
            // throwable unchanged.
            throw (T) thrown;
        }
    };
}
