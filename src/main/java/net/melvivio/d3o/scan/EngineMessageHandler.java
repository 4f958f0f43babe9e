/*
 * Dispatches engine events on a looper thread to every registered EngineResultObserver, choosing
 * the branch from the shared ScanState's retry count, not from the Message. Branches 10 and 12
 * only report update completion or scan progress. Branches 11, 13, 14 and the default branch first
 * check whether the latest result list holds a pending negative code. If the global recovery flag
 * is also set, they restore the engine, mark it idle and rerun the matching operation instead of
 * reporting. Otherwise observers receive the results, BEngineHelper's update-retry flag is called
 * and the recovery flag is set again. Observer lists, iterators and result lists are all reached
 * through methods looked up by name at runtime.
 */
package net.melvivio.d3o.scan;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.EngineResultObserver;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.engine.bengine.BEngineHelper;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

import unnamed.StringCipher;

/**
 * The branch and all of its data come from scanState, so scanState's fields must be set before a
 * message is sent here; the message's own fields are never read.
 */
public class EngineMessageHandler extends Handler {

    /**
     * Engine that is restored and asked to rerun a rooting check, package scan, file scan or
     * directory scan when a pending result triggers recovery.
     */
    public final BEngineHelper engineHelper;
    /**
     * Shared state read through ScanState's static accessors; this handler also writes to it,
     * replacing result lists on negative progress and setting the position for code 10.
     */
    public final ScanState scanState;

    /**
     * Passing the looper to Handler means every observer callback and engine restart below runs on
     * that looper's thread.
     */
    public EngineMessageHandler(BEngineHelper engineHelper, Looper looper, ScanState scanState) {
        super(looper);
        this.engineHelper = engineHelper;
        this.scanState = scanState;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            // Handler's base implementation does nothing, so this call does not affect the
            // dispatch that follows.
            super.handleMessage(msg);
            // Boxed index 0 passed to the reflective element lookups below, which declare an int
            // parameter, so it is unboxed when invoked.
            Integer firstIndex = 0;

            // The retry count serves as the operation code: 10 to 14 are fixed events, and any
            // other value, for example 0, 7, 8 or -2, is a whole-scan completion handled by the
            // default branch.
            switch (ScanState.getRetryCount(scanState)) {
                case 10: {
                    // Progress -100 is copied into the position, so observers then receive -100
                    // through onUpdateComplete; any other progress leaves the earlier position in
                    // place.
                    if (ScanState.getProgress(scanState) == -100) {
                        ScanState.setPosition(scanState, ScanState.getProgress(scanState));
                    }

                    ArrayList observers = BEngineHelper.getObservers();
                    // The iterator comes from a method looked up by name at runtime; the Class and
                    // Object array lengths come from comparing a parsed StringCipher value, so the
                    // arity of this lookup depends on that value.
                    Iterator iterator = (Iterator) observers.getClass()
                            .getMethod(StringCipher.decryptBytes8(new byte[]{}, -227841017, -2033191214,
                                    -156083581, -1662683203),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes7(891074434, 631009205, -166048969, new byte[]{})) > 1 ? 1
                                    : 0])
                            .invoke(observers,
                                    new Object[Integer.parseInt(StringCipher.decryptBytes7(891074434, 631009205, -166048969, new byte[]{})) > 1 ? 1
                                    : 0]);
                    // The loop runs while a reflectively invoked method on the iterator returns
                    // true, and each pass casts the next reflective result to
                    // EngineResultObserver.
                    while ((Boolean) iterator.getClass()
                            .getMethod(StringCipher.decryptBytes1(new byte[]{}, 976528178, 736280919),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes7(891074434, 631009205, -166048969, new byte[]{})) > 1 ? 1
                                    : 0])
                            .invoke(iterator,
                                    new Object[Integer.parseInt(StringCipher.decryptBytes7(891074434, 631009205, -166048969, new byte[]{})) > 1 ? 1
                                    : 0])) {
                        EngineResultObserver listener = (EngineResultObserver) iterator.getClass()
                                .getMethod(StringCipher.decryptBytes9(-767304472, new byte[]{}, 260810956, 145534726,
                                        -1843426656),
                                        new Class[Integer.parseInt(StringCipher.decryptBytes7(891074434, 631009205, -166048969, new byte[]{})) > 1
                                        ? 1 : 0])
                                .invoke(iterator,
                                        new Object[Integer.parseInt(StringCipher.decryptBytes7(891074434, 631009205, -166048969, new byte[]{})) > 1
                                        ? 1 : 0]);
                        // Both size arguments come from separate calls to the same static
                        // getEngineResult, so both carry the same value unless it changes between
                        // the calls.
                        listener.onMeasureEngineUpdateFilesize(BEngineHelper.getEngineResult(), BEngineHelper.getEngineResult());
                        listener.onUpdateComplete(ScanState.getPosition(scanState));
                    }
                    // Called once, after every observer has been notified; code 10 does not touch
                    // the recovery flag.
                    BEngineHelper.callUpdateRetryFlag(engineHelper);
                    break;
                }

                case 11: {

                    // A negative progress value is an error code: it becomes the type of a new
                    // RootingResult, and scanState's rooting list is replaced by a fresh list that
                    // receives it. For example, progress -5 leaves a list whose entry has type -5.
                    if (ScanState.getProgress(scanState) < 0) {
                        RootingResult result = new RootingResult();
                        result.setType(ScanState.getProgress(scanState));
                        ScanState.setRootingResults(scanState, new ArrayList<RootingResult>());
                        ArrayList rootingResults = ScanState.getRootingResults(scanState);
                        Class listClass = rootingResults.getClass();
                        String methodName = StringCipher.decryptBytes6(1196120615, 2147288398, new byte[]{}, 1734626006);
                        // The array length and the slot index are both derived from parsed
                        // StringCipher values, so the method signature looked up next depends on
                        // them; the Boolean result of the call is discarded.
                        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-2718548, 1947030402, new byte[]{}, 1961574368))
                                > 0 ? 1 : 0];
                        parameterTypes[Integer.parseInt(StringCipher.decryptBytes7(891074434, 631009205, -166048969, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                        Method method = listClass.getMethod(methodName, parameterTypes);
                        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes6(-2718548, 1947030402, new byte[]{},
                                1961574368)) > 0 ? 1 : 0];
                        arguments[Integer.parseInt(StringCipher.decryptBytes7(891074434, 631009205, -166048969, new byte[]{})) > 1 ? 1 : 0] = result;
                        ((Boolean) method.invoke(rootingResults, arguments)).booleanValue();
                    }

                    // Recovery needs both the global flag and a pending rooting result. Clearing
                    // the flag before the recheck means a second failure takes the reporting path
                    // instead of retrying again, as long as nothing else sets the flag in the
                    // meantime.
                    if (GlobalValues.isNeedToRecovery() && hasPendingResult(11)) {
                        GlobalValues.setNeedToRecovery(false);
                        // The engine is restored and marked idle before checkRootingEx is called
                        // again.
                        BEngineHelper.restoreEngine(engineHelper, BEngineHelper.getContext(engineHelper));
                        DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_IDLE);
                        HashMap rootingCache = BEngineHelper.getNameMap(engineHelper);
                        // A no-argument method looked up by name is invoked on the engine's name
                        // map before the rooting check is rerun.
                        rootingCache.getClass()
                                .getMethod(StringCipher.decryptBytes8(new byte[]{}, -581226436, 94915279,
                                        -1104551047, 1349057791)).invoke(rootingCache);
                        engineHelper.checkRootingEx();
                    } else {

                        // No recovery: every observer receives the current rooting list, which
                        // after negative progress is the fresh list built above.
                        ArrayList observers = BEngineHelper.getObservers();
                        Iterator iterator = (Iterator) observers.getClass()
                                .getMethod(StringCipher.decryptBytes8(new byte[]{}, -227841017,
                                        -2033191214, -156083581, -1662683203)).invoke(observers);
                        while ((Boolean) iterator.getClass()
                                .getMethod(StringCipher.decryptBytes1(new byte[]{}, 976528178, 736280919))
                                .invoke(iterator)) {
                            ((EngineResultObserver) iterator.getClass()
                                    .getMethod(StringCipher.decryptBytes9(-767304472, new byte[]{}, 260810956, 145534726,
                                            -1843426656)).invoke(iterator)).onRootingScanComplete(ScanState.getRootingResults(scanState));
                        }
                        // The retry flag is updated only after all observers have been told.
                        BEngineHelper.callUpdateRetryFlag(engineHelper);
                        // The recovery flag is set again only after reporting, which re-arms one
                        // recovery attempt for the next operation.
                        GlobalValues.setNeedToRecovery(true);
                    }
                    break;
                }

                case 12: {

                    // Progress events pass progress, state and report straight through. This
                    // branch never retries, never touches the recovery flag, never calls
                    // callUpdateRetryFlag, and leaves the engine state unchanged after the switch.
                    ArrayList observers = BEngineHelper.getObservers();
                    Iterator iterator = (Iterator) observers.getClass()
                            .getMethod(StringCipher.decryptBytes8(new byte[]{}, -227841017, -2033191214,
                                    -156083581, -1662683203)).invoke(observers);
                    while ((Boolean) iterator.getClass()
                            .getMethod(StringCipher.decryptBytes1(new byte[]{}, 976528178, 736280919))
                            .invoke(iterator)) {
                        ((EngineResultObserver) iterator.getClass()
                                .getMethod(StringCipher.decryptBytes9(-767304472, new byte[]{}, 260810956, 145534726,
                                        -1843426656)).invoke(iterator))
                                .onProgressVirusScan(ScanState.getProgress(scanState), ScanState.getState(scanState), ScanState.getReport(scanState));
                    }
                    break;
                }

                case 13: {
                    // Single-package recovery reruns scanOnePackage with the report value and
                    // true.
                    if (GlobalValues.isNeedToRecovery() && hasPendingResult(13)) {
                        GlobalValues.setNeedToRecovery(false);
                        BEngineHelper.restoreEngine(engineHelper, BEngineHelper.getContext(engineHelper));
                        DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_IDLE);
                        engineHelper.scanOnePackage(ScanState.getReport(scanState), true);
                    } else {
                        ArrayList scanResults = ScanState.getScanResults(scanState);
                        ScanResult result;
                        // When a reflectively called method on the scan list returns a nonzero
                        // Integer, the entry at index 0 is fetched through another reflective call
                        // that takes an int; otherwise observers receive null.
                        if (((Integer) scanResults.getClass()
                                .getMethod(StringCipher.decryptBytes5(-421365105, new byte[]{}, -807604189, 2005629451))
                                .invoke(scanResults)).intValue() != 0) {
                            ArrayList firstResults = ScanState.getScanResults(scanState);
                            result = (ScanResult) firstResults.getClass()
                                    .getMethod(StringCipher.decryptBytes10(-776864294, -520077018, new byte[]{}, 1963471212,
                                            1121803404), int.class).invoke(firstResults, firstIndex);
                        } else {
                            result = null;
                        }
                        // Every observer receives the same single result, or null.
                        ArrayList observers = BEngineHelper.getObservers();
                        Iterator iterator = (Iterator) observers.getClass()
                                .getMethod(StringCipher.decryptBytes8(new byte[]{}, -227841017,
                                        -2033191214, -156083581, -1662683203)).invoke(observers);
                        while ((Boolean) iterator.getClass()
                                .getMethod(StringCipher.decryptBytes1(new byte[]{}, 976528178,
                                        736280919)).invoke(iterator)) {
                            ((EngineResultObserver) iterator.getClass()
                                    .getMethod(StringCipher.decryptBytes9(-767304472, new byte[]{}, 260810956, 145534726,
                                            -1843426656)).invoke(iterator)).onSingleScanComplete(result);
                        }
                        // The log tag and message are StringCipher values passed through two
                        // different decodeString helpers.
                        String rawTag = StringCipher.decryptBytes10(1544957655, 1900939910,
                                new byte[]{}, 155317102,
                                1253027968);
                        BEngineHelper.callUpdateRetryFlag(engineHelper);
                        DXLog.LOGD(DroidXState.decodeString(rawTag), ServiceCallbackController.decodeString(
                                StringCipher.decryptBytes7(1770727596, -873257388, 897674378, new byte[]{})));
                        // The recovery flag is re-armed after the result has been reported and
                        // logged.
                        GlobalValues.setNeedToRecovery(true);
                    }
                    break;
                }

                case 14: {
                    // Same flow as code 13, except that recovery reruns scanOneFile with the
                    // report value and no second argument.
                    if (GlobalValues.isNeedToRecovery() && hasPendingResult(14)) {
                        GlobalValues.setNeedToRecovery(false);
                        BEngineHelper.restoreEngine(engineHelper, BEngineHelper.getContext(engineHelper));
                        DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_IDLE);
                        engineHelper.scanOneFile(ScanState.getReport(scanState));
                    } else {
                        // Result selection matches code 13: the index 0 entry when the reflective
                        // count is nonzero, otherwise null.
                        ArrayList scanResults = ScanState.getScanResults(scanState);
                        ScanResult result;
                        if (((Integer) scanResults.getClass()
                                .getMethod(StringCipher.decryptBytes5(-421365105, new byte[]{}, -807604189, 2005629451))
                                .invoke(scanResults)).intValue() != 0) {
                            ArrayList firstResults = ScanState.getScanResults(scanState);
                            result = (ScanResult) firstResults.getClass()
                                    .getMethod(StringCipher.decryptBytes10(-776864294, -520077018, new byte[]{}, 1963471212,
                                            1121803404), int.class).invoke(firstResults, firstIndex);
                        } else {
                            result = null;
                        }
                        ArrayList observers = BEngineHelper.getObservers();
                        Iterator iterator = (Iterator) observers.getClass()
                                .getMethod(StringCipher.decryptBytes8(new byte[]{}, -227841017,
                                        -2033191214, -156083581, -1662683203)).invoke(observers);
                        while ((Boolean) iterator.getClass()
                                .getMethod(StringCipher.decryptBytes1(new byte[]{}, 976528178,
                                        736280919)).invoke(iterator)) {
                            ((EngineResultObserver) iterator.getClass()
                                    .getMethod(StringCipher.decryptBytes9(-767304472, new byte[]{}, 260810956, 145534726,
                                            -1843426656)).invoke(iterator)).onSingleScanComplete(result);
                        }
                        String rawTag = StringCipher.decryptBytes10(1544957655, 1900939910,
                                new byte[]{}, 155317102,
                                1253027968);
                        BEngineHelper.callUpdateRetryFlag(engineHelper);
                        DXLog.LOGD(DroidXState.decodeString(rawTag), ServiceCallbackController.decodeString(
                                StringCipher.decryptBytes7(1770727596, -873257388, 897674378, new byte[]{})));
                        GlobalValues.setNeedToRecovery(true);
                    }
                    break;
                }

                default: {
                    // a negative result code replaces the result list with a single result of that type
                    if (ScanState.getProgress(scanState) < 0) {
                        ScanResult result = new ScanResult();
                        // The result's type is the raw negative progress value. For example,
                        // progress -3 gives a one-entry list of type -3, which hasPendingResult
                        // treats as pending.
                        result.setType(ScanState.getProgress(scanState));
                        ScanState.setScanResults(scanState, new ArrayList<ScanResult>());
                        ArrayList scanResults = ScanState.getScanResults(scanState);
                        ((Boolean) scanResults.getClass()
                                .getMethod(StringCipher.decryptBytes6(1196120615, 2147288398, new byte[]{}, 1734626006),
                                        Object.class).invoke(scanResults, result)).booleanValue();
                    }
                    // This branch never sees code 11, so hasPendingResult here always checks the
                    // scan result list, not the rooting list.
                    if (GlobalValues.isNeedToRecovery() && hasPendingResult(ScanState.getRetryCount(scanState))) {
                        GlobalValues.setNeedToRecovery(false);
                        BEngineHelper.restoreEngine(engineHelper, BEngineHelper.getContext(engineHelper));
                        DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_IDLE);
                        // Only codes 0, 8, -2 and 7 restart work. For any other code the flag is
                        // still cleared and the engine marked idle, but nothing is rerun and
                        // observers are not notified.
                        switch (ScanState.getRetryCount(scanState)) {
                            case 0:
                            case 8:
                                engineHelper.scanInstalledPackages(true);
                                break;
                            case -2: {
                                // A directory list takes priority over the single label; if both
                                // are null, nothing is rescanned.
                                if (ScanState.getNames(scanState) != null) {
                                    engineHelper.scanDirectories(ScanState.getNames(scanState));
                                } else if (ScanState.getLabel(scanState) != null) {
                                    engineHelper.scanOneDirectory(ScanState.getLabel(scanState));
                                }
                                break;
                            }
                            case 7: {
                                engineHelper.scanAllFiles();
                                break;
                            }
                        }
                    } else {
                        ArrayList observers = BEngineHelper.getObservers();
                        Iterator iterator = (Iterator) observers.getClass()
                                .getMethod(StringCipher.decryptBytes8(new byte[]{}, -227841017,
                                        -2033191214, -156083581, -1662683203)).invoke(observers);
                        while ((Boolean) iterator.getClass()
                                .getMethod(StringCipher.decryptBytes1(new byte[]{}, 976528178,
                                        736280919)).invoke(iterator)) {
                            EngineResultObserver listener = (EngineResultObserver) iterator.getClass()
                                    .getMethod(StringCipher.decryptBytes9(-767304472, new byte[]{}, 260810956, 145534726,
                                            -1843426656)).invoke(iterator);
                            // The state value fills both numeric slots of the progress call, and a
                            // StringCipher value supplies the text; the full result list follows
                            // through onScanComplete.
                            listener.onProgressVirusScan(ScanState.getState(scanState), ScanState.getState(scanState),
                                    StringCipher.decryptBytes9(-636750194, new byte[0], -1030235498, -1634842265, -1322949724));
                            listener.onScanComplete(ScanState.getScanResults(scanState));
                        }
                        // The retry flag, the log line and the re-armed recovery flag follow the
                        // same order as in codes 13 and 14.
                        BEngineHelper.callUpdateRetryFlag(engineHelper);
                        DXLog.LOGD(DroidXState.decodeString(StringCipher.decryptBytes10(1544957655, 1900939910,
                                new byte[]{}, 155317102,
                                1253027968)), ServiceCallbackController.decodeString(
                                StringCipher.decryptBytes7(1770727596, -873257388, 897674378, new byte[]{})));
                        GlobalValues.setNeedToRecovery(true);
                    }
                    break;
                }
            }
            // The engine is marked idle after every branch except when progress is -100 or the
            // code is 12. For example, code 10 with progress -100 leaves the engine state as it
            // was, while recovery branches that already set idle set it again here.
            if (ScanState.getProgress(scanState) != -100
                    && ScanState.getRetryCount(scanState) != 12) {
                DroidXState.SetEngineState(DroidXState.$EngineState.ENGINE_STATE_IDLE);
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked reflection exceptions included, is rethrown as is, so
            // handleMessage needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // true when the first result carries a negative result code other than -100
    @SuppressWarnings({"unchecked", "SuspiciousMethodCalls"})
    private boolean hasPendingResult(int operation) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Integer firstIndex = 0;
        // Code 11 inspects the rooting result list; every other code inspects the scan result
        // list.
        if (operation == 11) {
            // A null list returns false before any reflective call is made on it.
            if (ScanState.getRootingResults(scanState) != null) {
                ArrayList resultList = ScanState.getRootingResults(scanState);
                // Entries are examined only when the reflectively obtained Integer is above zero;
                // otherwise the method returns false.
                if (((Integer) resultList.getClass()
                        .getMethod(StringCipher.decryptBytes5(-421365105, new byte[]{}, -807604189, 2005629451),
                                new Class[Integer.parseInt(StringCipher.decryptBytes7(891074434, 631009205, -166048969, new byte[]{})) > 1 ? 1
                                : 0])
                        .invoke(resultList,
                                new Object[Integer.parseInt(StringCipher.decryptBytes7(891074434, 631009205, -166048969, new byte[]{})) > 1 ? 1
                                : 0])).intValue() > 0) {
                    ArrayList typeList = ScanState.getRootingResults(scanState);
                    // The examined index and the array sizes all come from parsed StringCipher
                    // values, so which entry is tested depends on them.
                    int typeIndex = Integer.parseInt(StringCipher.decryptBytes7(891074434, 631009205, -166048969, new byte[]{})) > 1 ? 1 : 0;
                    Class typeListClass = typeList.getClass();
                    String typeMethodName = StringCipher.decryptBytes10(-776864294, -520077018, new byte[]{}, 1963471212, 1121803404);
                    Class[] typeParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-2718548, 1947030402, new byte[]{}, 1961574368))
                            > 0 ? 1 : 0];
                    typeParameterTypes[Integer.parseInt(StringCipher.decryptBytes7(891074434, 631009205, -166048969, new byte[]{})) > 1 ? 1 : 0] = int.class;
                    Method typeMethod = typeListClass.getMethod(typeMethodName, typeParameterTypes);
                    Object[] typeArguments = new Object[Integer.parseInt(StringCipher.decryptBytes6(-2718548, 1947030402, new byte[]{},
                            1961574368)) > 0 ? 1 : 0];
                    typeArguments[Integer.parseInt(StringCipher.decryptBytes7(891074434, 631009205, -166048969, new byte[]{})) > 1 ? 1 : 0] = typeIndex;
                    // The entry is fetched twice: first its type must be below zero, then it must
                    // differ from -100. For example, type -3 gives true, while -100 or 0 gives
                    // false.
                    if (((RootingResult) typeMethod.invoke(typeList, typeArguments)).getType() < 0) {
                        ArrayList codeList = ScanState.getRootingResults(scanState);
                        int codeIndex = Integer.parseInt(StringCipher.decryptBytes7(891074434, 631009205, -166048969, new byte[]{})) > 1 ? 1
                                : 0;
                        Class codeListClass = codeList.getClass();
                        String codeMethodName = StringCipher.decryptBytes10(-776864294, -520077018, new byte[]{}, 1963471212, 1121803404);
                        Class[] codeParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-2718548, 1947030402, new byte[]{},
                                1961574368)) > 0 ? 1 : 0];
                        codeParameterTypes[Integer.parseInt(StringCipher.decryptBytes7(891074434, 631009205, -166048969, new byte[]{})) > 1 ? 1 : 0] = int.class;
                        if (((RootingResult) codeListClass.getMethod(codeMethodName, codeParameterTypes).invoke(codeList, Integer.valueOf(codeIndex)))
                                .getType() != -100)
                            return true;
                    }
                }
            }
            return false;
        } else {
            // A null scan list returns false without any reflective call.
            if (ScanState.getScanResults(scanState) != null) {
                ArrayList resultList = ScanState.getScanResults(scanState);
                if (((Integer) resultList.getClass()
                        .getMethod(StringCipher.decryptBytes5(-421365105, new byte[]{}, -807604189, 2005629451))
                        .invoke(resultList)).intValue() > 0) {
                    ArrayList typeList = ScanState.getScanResults(scanState);
                    // The index 0 entry is tested; as in the rooting branch, it is fetched again
                    // for the -100 comparison.
                    if (((ScanResult) typeList.getClass()
                            .getMethod(StringCipher.decryptBytes10(-776864294, -520077018, new byte[]{}, 1963471212, 1121803404),
                                    int.class).invoke(typeList, firstIndex)).getType() < 0) {
                        ArrayList codeList = ScanState.getScanResults(scanState);
                        if (((ScanResult) codeList.getClass()
                                .getMethod(StringCipher.decryptBytes10(-776864294, -520077018, new byte[]{}, 1963471212,
                                        1121803404), int.class).invoke(codeList, firstIndex)).getType() != -100) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
    }

    // rethrows checked reflection exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable leaves the method
        // unwrapped; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
