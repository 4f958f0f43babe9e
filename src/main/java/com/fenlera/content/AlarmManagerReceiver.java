/*
 * Handles alarm broadcasts by reading a string from the incoming intent and comparing it with
 * several decrypted expected values. Depending on which value matches, it reschedules the alarm,
 * runs a balance and foreground-app check, or, when the intent points at this app's own package,
 * starts a card-info read. The card-info callback leads to checkTRDR0013, which stores a server
 * response in TmoneyData and, once a key is saved, calls updateMBR0003, which may start the ack
 * service. mContext is set at the start of onReceive and is shared with these asynchronous
 * callbacks, while trigger stops checkTRDR0013 from subscribing twice on one instance. Most
 * platform calls go through reflection, with method and class names produced by
 * StringCipher.decrypt at run time.
 */
package com.fenlera.content;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0013RowDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0013ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.MBR0003Instance;
import com.fenlera.kscc.sslio.instance.TRDR0013Instance;
import com.fenlera.service.BalanceCheckService;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.PushHandler;
import com.fenlera.preferences.SettingsData;
import unnamed.AlarmScheduler;
import unnamed.PreferenceStore2;
import unnamed.UsimExecuterManager;
import unnamed.AppPackageInfo;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import unnamed.AppConstants3;
import unnamed.ForegroundHelper;
import unnamed.DeviceInfo5;
import unnamed.CardInfoListener;

/**
 * Instance fields carry state from onReceive into the asynchronous card, network and subscription
 * callbacks it starts, so that state lasts only as long as this receiver instance.
 */
public class AlarmManagerReceiver extends BroadcastReceiver {
    /**
     * Used as the log tag throughout, and also passed to Utils.getPowerService at the start of
     * onReceive.
     */
    public final String TAG = AlarmManagerReceiver.class.getSimpleName();
    /**
     * Null until onReceive assigns it. checkTRDR0013, updateMBR0003 and startAckService
     * dereference it, so they must only run after onReceive has stored the context.
     */
    private Context mContext = null;
    /**
     * While false, checkTRDR0013 subscribes to the TRDR0013 request. After the first subscription
     * it is reassigned, so a later call on the same instance can become a no-op.
     */
    private boolean trigger = false;
    /**
     * Holds the result of the most recent saveKey call in checkTRDR0013. It stays false when no
     * response row carries the key setup code, and then the chain stops before updateMBR0003.
     */
    private boolean isSetKey = false;

    /**
     * Android instantiates a BroadcastReceiver through a public no-argument constructor, so this
     * must stay public and parameterless.
     */
    public AlarmManagerReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every reflective call below can throw checked exceptions. The catch rethrows the
        // original throwable unwrapped, so any failure leaves onReceive with its own type instead
        // of being swallowed.
        try {
            String tag = TAG;
            StringBuilder sb = new StringBuilder();
            // Builds the first log line from a decrypted prefix followed by the intent's string
            // value. Each piece is appended through a one-String method of StringBuilder that is
            // looked up by a decrypted name.
            String prefix = StringCipher.decrypt(1388077972, -2070402129, 1421150615, new byte[]{});
            Class sbClass = sb.getClass();
            String methodName = StringCipher.decrypt(804649072, 173185213, -1249081368, -863666379, new byte[]{});
            // The array size comes from a decrypted number: one slot when it is above zero, none
            // otherwise. The index on the next line is 1 when another decrypted number is above 1,
            // else 0. The index must fall inside the array, or the store throws
            // ArrayIndexOutOfBoundsException.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 302724319, 1827204907, 1886470436,
                    -1763253179)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decrypt(-513417429, new byte[]{-51}, 1980078817, -1032878743)) > 1 ? 1 : 0] = String.class;
            Method method = sbClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 302724319, 1827204907, 1886470436,
                    -1763253179)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decrypt(-513417429, new byte[]{-51}, 1980078817, -1032878743)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) method.invoke(sb, args);
            // Reads a String from the intent through a no-argument getter resolved by decrypted
            // name. The same getter is called again before each comparison below, so every branch
            // tests the same intent value.
            String intentValue = (String) intent.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, -1163667307, -1683696930, -1949918253),
                    new Class[Integer.parseInt(StringCipher.decrypt(-513417429, new byte[]{-51}, 1980078817, -1032878743)) > 1 ? 1
                    : 0])
                    .invoke(intent,
                    new Object[Integer.parseInt(StringCipher.decrypt(-513417429, new byte[]{-51}, 1980078817, -1032878743)) > 1 ? 1
                    : 0]);
            Class withPrefixClass = withPrefix.getClass();
            String secondMethodName = StringCipher.decrypt(804649072, 173185213, -1249081368, -863666379, new byte[]{});
            Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 302724319, 1827204907, 1886470436,
                    -1763253179)) > 0 ? 1 : 0];
            secondParamTypes[Integer.parseInt(StringCipher.decrypt(-513417429, new byte[]{-51}, 1980078817, -1032878743)) > 1 ? 1 : 0] = String.class;
            Method secondMethod = withPrefixClass.getMethod(secondMethodName, secondParamTypes);
            Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 302724319, 1827204907, 1886470436,
                    -1763253179)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringCipher.decrypt(-513417429, new byte[]{-51}, 1980078817, -1032878743)) > 1 ? 1 : 0] = intentValue;
            StringBuilder withValue = (StringBuilder) secondMethod.invoke(withPrefix, secondArgs);
            // The finished builder is turned into a String by a decrypted no-argument method and
            // logged through ReflectiveLogger.
            ReflectiveLogger.logPair(tag,
                    (String) withValue.getClass()
                    .getMethod(StringCipher.decrypt(-595533366, 1016788282, new byte[]{},
                    -1023666197, -1584340320)).invoke(withValue));

            // Stored before any asynchronous work starts, because the card-info and network
            // callbacks read mContext later.
            mContext = context;
            Utils.getPowerService(context, TAG);

            // When the intent value is null, the method returns before any alarm is scheduled, so
            // this broadcast does not continue the alarm chain.
            if ((String) intent.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, -1163667307, -1683696930,
                    -1949918253)).invoke(intent) == null) {
                return;
            }

            // A match with the first expected value skips all the other branches and goes straight
            // to restartAlarm with the base time plus 20000.
            String firstExpected = StringCipher.decrypt(new byte[]{}, -1418716604, -1012960220, 1042644846);
            String firstValue = (String) intent.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, -1163667307, -1683696930,
                    -1949918253)).invoke(intent);
            Object baseTime;

            // Matching is done by calling a decrypted one-Object method on the expected string,
            // which returns a Boolean. The expected string is the receiver, so the intent value is
            // only ever passed in as the argument.
            if (!(Boolean) firstExpected.getClass()
                    .getMethod(StringCipher.decrypt(876220737, new byte[]{}, 899777138, -1740224034,
                    -330425852), Object.class).invoke(firstExpected, firstValue)) {
                String secondExpected = StringCipher.decrypt(-982305912, 1791079743, -655941596, new byte[]{}, 24824754);
                String secondValue = (String) intent.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, -1163667307, -1683696930,
                        -1949918253)).invoke(intent);
                Object currentTime;

                if ((Boolean) secondExpected.getClass()
                        .getMethod(StringCipher.decrypt(876220737, new byte[]{}, 899777138, -1740224034,
                        -330425852), Object.class).invoke(secondExpected, secondValue)) {
                    String logTag;
                    String logMessage;
                    boolean proceed;

                    // Three-way gate on DeviceInfo5. If the device is not active, or is active but
                    // restricted, a decrypted message is logged and proceed stays false. Only an
                    // active, unrestricted device goes on to the checks.
                    if (!DeviceInfo5.isActive(context)) {
                        logTag = TAG;
                        logMessage = StringCipher.decrypt(-1955840146, new byte[]{}, -1251408985);
                        ReflectiveLogger.logPair(logTag, logMessage);
                        proceed = false;
                    } else if (!DeviceInfo5.isRestricted(context)) {
                        proceed = true;
                    } else {
                        logTag = TAG;
                        logMessage = StringCipher.decrypt(new byte[]{}, -1432535436, -697853041, -1214212803);
                        ReflectiveLogger.logPair(logTag, logMessage);
                        proceed = false;
                    }

                    // A blocked check still reschedules the alarm 3000 later, so the check is
                    // retried instead of the chain stopping.
                    if (!proceed) {
                        // The base time comes from a static no-argument method returning Long, on
                        // a class named by a decrypted string. Every schedule in onReceive uses
                        // this same lookup.
                        startAlarm(context,
                                (Long) Class.forName(StringCipher.decrypt(-478077704, 818803639, -1880730785,
                                new byte[]{}, -1390779585))
                                .getMethod(StringCipher.decrypt(new byte[]{}, -1217473804, -959536503, 92896241, -1132084414))
                                .invoke(null) + 3000L);
                        return;
                    }

                    String currentPackage;

                    // If getCurrentActivity throws, or returns null so that getPackageName throws,
                    // the stack trace is logged and currentPackage becomes null, which skips the
                    // foreground comparison below.
                    try {
                        currentPackage = getCurrentActivity(context).getPackageName();
                    } catch (Exception e) {
                        ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
                        currentPackage = null;
                    }

                    // SettingsData and TmoneyData are both obtained from the Context returned by a
                    // decrypted no-argument method on the receiver's context.
                    SettingsData monitor = SettingsData.getInstance((Context) context.getClass()
                            .getMethod(StringCipher.decrypt(-1235224191, -604802044, -1273320190,
                            new byte[]{}, 290602244)).invoke(context));

                    TmoneyData data = TmoneyData.getInstance((Context) context.getClass()
                            .getMethod(StringCipher.decrypt(-1235224191, -604802044, -1273320190,
                            new byte[]{}, 290602244)).invoke(context));

                    // Logs the push-balance flag and the limit value from SettingsData, each
                    // placed after a decrypted label.
                    String stateTag = TAG;
                    StringBuilder sb2 = new StringBuilder();
                    String enabledLabel = StringCipher.decrypt(-1717372605, -2137691340, new byte[]{});
                    StringBuilder withEnabledLabel = (StringBuilder) sb2.getClass()
                            .getMethod(StringCipher.decrypt(804649072, 173185213, -1249081368, -863666379,
                            new byte[]{}), String.class).invoke(sb2, enabledLabel);
                    boolean enabled = monitor.getPushBalance();
                    StringBuilder withEnabled = (StringBuilder) withEnabledLabel.getClass()
                            .getMethod(StringCipher.decrypt(804649072, 173185213, -1249081368, -863666379,
                            new byte[]{}), boolean.class).invoke(withEnabledLabel, enabled);
                    String stateLabel = StringCipher.decrypt(1575545196, -2087598374, new byte[]{},
                            -50900253, -695642569);
                    StringBuilder withStateLabel = (StringBuilder) withEnabled.getClass()
                            .getMethod(StringCipher.decrypt(804649072, 173185213, -1249081368, -863666379,
                            new byte[]{}), String.class).invoke(withEnabled, stateLabel);
                    int state = monitor.getLimiteBalance();
                    StringBuilder withState = (StringBuilder) withStateLabel.getClass()
                            .getMethod(StringCipher.decrypt(804649072, 173185213, -1249081368, -863666379,
                            new byte[]{}), int.class).invoke(withStateLabel, state);
                    ReflectiveLogger.logPair(stateTag,
                            (String) withState.getClass()
                            .getMethod(StringCipher.decrypt(-595533366, 1016788282,
                            new byte[]{}, -1023666197, -1584340320)).invoke(withState));

                    // BalanceCheckService is started only when the push-balance setting is on and
                    // TmoneyData has the BALANCE_CHECK option. If either is off, no service
                    // starts.
                    if (monitor.getPushBalance() && data.checkOption(AppConstants3.$ServiceOption.BALANCE_CHECK)) {
                        ForegroundHelper.invokeStaticWithIntent(context, new Intent(context, BalanceCheckService.class));
                    }

                    // The foreground package is compared with a String from a decrypted
                    // no-argument method on the context. A mismatch combined with shouldNotify
                    // sends a decrypted broadcast action through AppUiHelper using mContext.
                    if (currentPackage != null) {
                        String contextName = (String) context.getClass()
                                .getMethod(StringCipher.decrypt(-90991438, -1584342044, 599933273,
                                new byte[]{}))
                                .invoke(context);

                        if (!(Boolean) currentPackage.getClass()
                                .getMethod(StringCipher.decrypt(876220737, new byte[]{}, 899777138,
                                -1740224034, -330425852), Object.class).invoke(currentPackage, contextName)
                                && data.shouldNotify(context)) {
                            AppUiHelper.getInstance().sendBroadcastAction(null, mContext,
                                    StringCipher.decrypt(-338216809, -930041845, new byte[]{}, -202404874));
                        }
                    }

                    // After the checks, the alarm is rescheduled 3000 later and the method
                    // returns. This path calls startAlarm directly, so the four stored longs that
                    // restartAlarm resets are left unchanged.
                    currentTime = Class.forName(StringCipher.decrypt(-478077704, 818803639, -1880730785,
                            new byte[]{}, -1390779585))
                            .getMethod(StringCipher.decrypt(new byte[]{}, -1217473804, -959536503, 92896241, -1132084414))
                            .invoke(null);
                    startAlarm(context, (Long) currentTime + 3000L);
                    return;
                }

                // A match with the third expected value only reschedules the alarm 3000 later and
                // returns; nothing else runs.
                String thirdExpected = StringCipher.decrypt(new byte[]{}, -2030453769, 1650591640, -600709081);
                String thirdValue = (String) intent.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, -1163667307, -1683696930,
                        -1949918253)).invoke(intent);

                if ((Boolean) thirdExpected.getClass()
                        .getMethod(StringCipher.decrypt(876220737, new byte[]{}, 899777138, -1740224034,
                        -330425852), Object.class).invoke(thirdExpected, thirdValue)) {
                    currentTime = Class.forName(StringCipher.decrypt(-478077704, 818803639, -1880730785,
                            new byte[]{}, -1390779585))
                            .getMethod(StringCipher.decrypt(new byte[]{}, -1217473804, -959536503, 92896241, -1132084414))
                            .invoke(null);
                    startAlarm(context, (Long) currentTime + 3000L);
                    return;
                }

                String fourthExpected = StringCipher.decrypt(1141803497, -1003497231, new byte[]{});
                String fourthValue = (String) intent.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, -1163667307, -1683696930,
                        -1949918253)).invoke(intent);

                // The fourth value is handled only below API 26, the fifth only from API 26 on
                if (!(Boolean) fourthExpected.getClass()
                        .getMethod(StringCipher.decrypt(876220737, new byte[]{}, 899777138, -1740224034,
                        -330425852), Object.class).invoke(fourthExpected, fourthValue) || Build.VERSION.SDK_INT >= 26) {
                    // Traced cases: the fourth value on API 25 makes the outer test false and
                    // continues. The fifth value on API 26 passes both tests and continues. The
                    // fourth value on API 26, or the fifth on API 25, returns. An unmatched value
                    // also returns, without rescheduling.
                    String fifthExpected = StringCipher.decrypt(-1017177456, 401471857, new byte[]{});
                    String fifthValue = (String) intent.getClass()
                            .getMethod(StringCipher.decrypt(new byte[]{}, -1163667307,
                            -1683696930, -1949918253)).invoke(intent);

                    if (!(Boolean) fifthExpected.getClass()
                            .getMethod(StringCipher.decrypt(876220737, new byte[]{}, 899777138,
                            -1740224034, -330425852), Object.class).invoke(fifthExpected, fifthValue) || Build.VERSION.SDK_INT < 26) {
                        return;
                    }
                }

                // Recomputed here because the earlier fifthExpected and fifthValue are scoped to
                // the block above.
                String fifthExpected = StringCipher.decrypt(-1017177456, 401471857, new byte[]{});
                String fifthValue = (String) intent.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, -1163667307, -1683696930,
                        -1949918253)).invoke(intent);

                String pkgName;

                // For the fifth value, the package name is this app's own name from
                // AppPackageInfo. For the fourth, it comes from a decrypted no-argument String
                // getter on the intent's data Uri.
                if ((Boolean) fifthExpected.getClass()
                        .getMethod(StringCipher.decrypt(876220737, new byte[]{}, 899777138, -1740224034,
                        -330425852), Object.class).invoke(fifthExpected, fifthValue)) {
                    pkgName = AppPackageInfo.getPackageName((Context) context.getClass()
                            .getMethod(StringCipher.decrypt(-1235224191, -604802044, -1273320190,
                            new byte[]{}, 290602244)).invoke(context));
                } else {
                    Uri dataUri = (Uri) intent.getClass()
                            .getMethod(StringCipher.decrypt(-823714293, new byte[]{}, 1265135700,
                            1919662082, 1283145280)).invoke(intent);

                    pkgName = (String) dataUri.getClass()
                            .getMethod(StringCipher.decrypt(392941094, -64300989,
                            new byte[]{})).invoke(dataUri);
                }

                // A null package name stops processing with no reschedule, so the alarm chain ends
                // here.
                if (pkgName == null) {
                    return;
                }

                String localPackage = AppPackageInfo.getPackageName((Context) context.getClass()
                        .getMethod(StringCipher.decrypt(-1235224191, -604802044, -1273320190,
                        new byte[]{}, 290602244)).invoke(context));

                // The flow continues only when the package matches this app's own package name.
                // Any other package returns without rescheduling.
                if (!(Boolean) pkgName.getClass()
                        .getMethod(StringCipher.decrypt(876220737, new byte[]{}, 899777138, -1740224034,
                        -330425852), Object.class).invoke(pkgName, localPackage)) {
                    return;
                }

                // PushHandler is initialized before the API-level check, so it runs even when that
                // check later returns.
                PushHandler.initialize((Context) context.getClass()
                        .getMethod(StringCipher.decrypt(-1235224191, -604802044, -1273320190,
                        new byte[]{}, 290602244)).invoke(context));

                // On API 23 and above, a decrypted one-String method on the context is called with
                // a decrypted argument and must return 0. Any other result logs and returns. Below
                // API 23 the check is skipped.
                if (Build.VERSION.SDK_INT >= 23) {
                    String requiredValue = StringCipher.decrypt(1870681003, 859799220, -1998747371,
                            new byte[]{}, -185958569);

                    if (((Integer) context.getClass()
                            .getMethod(StringCipher.decrypt(1333154161, 588953813, 881151257,
                            new byte[]{}),
                            String.class).invoke(context, requiredValue)).intValue() != 0) {
                        ReflectiveLogger.logPair(TAG,
                                StringCipher.decrypt(1158945192, -925620002, new byte[]{}, -638448441));
                        return;
                    }
                }

                // executeBasic runs asynchronously. Both the success and failure callbacks call
                // checkTRDR0013, so the server step runs whether or not the card read succeeds;
                // the callback arguments are unused.
                new UsimExecuterManager((Context) context.getClass()
                        .getMethod(StringCipher.decrypt(-1235224191, -604802044, -1273320190,
                        new byte[]{}, 290602244)).invoke(context))
                        .executeBasic(new CardInfoListener() {
                            @Override
                            public void onInfoSuccess(String value, String detail, int status) {
                                checkTRDR0013();
                            }

                            @Override
                            public void onInfoFailure(String value, String detail) {
                                checkTRDR0013();
                            }
                        });

                // The alarm is restarted right after the card read is started, not after it
                // finishes, so scheduling does not wait on the callbacks.
                baseTime = Class.forName(StringCipher.decrypt(-478077704, 818803639, -1880730785,
                        new byte[]{}, -1390779585))
                        .getMethod(StringCipher.decrypt(new byte[]{}, -1217473804, -959536503, 92896241, -1132084414))
                        .invoke(null);
            } else {
                // First-value path: it only takes the base time for the 20000 restart.
                baseTime = Class.forName(StringCipher.decrypt(-478077704, 818803639, -1880730785,
                        new byte[]{}, -1390779585))
                        .getMethod(StringCipher.decrypt(new byte[]{}, -1217473804, -959536503, 92896241, -1132084414))
                        .invoke(null);
            }

            // Both remaining paths reset the stored longs through restartAlarm and schedule 20000
            // after the base time.
            restartAlarm(context, (Long) baseTime + 20000L);
        } catch (Throwable throwable) {
            // The unchecked rethrow lets checked reflection exceptions leave onReceive without
            // declaring them.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Requests TRDR0013 and stores each returned row in TmoneyData. A row whose setup code matches
     * the key code is saved through saveKey; every other row goes to saveSetting. Only when the
     * key was saved does it move on to updateMBR0003.
     */
    private void checkTRDR0013() {
        if (!trigger) {
            // The subscription takes a success lambda and an error lambda. The error lambda only
            // writes a decrypted log line, with no retry.
            new TRDR0013Instance(mContext).execute().subscribe(dto -> {
                TmoneyData data = TmoneyData.getInstance(mContext);
                TRDR0013ResponseDTO responseDTO = (TRDR0013ResponseDTO) dto;
                int i;
                // The starting index depends on a decrypted number: 1 when it is above 1, else 0.
                // A start of 1 would skip the first row.
                if (Integer.parseInt(StringCipher.decrypt(-513417429, new byte[]{-51}, 1980078817, -1032878743)) > 1) {
                    i = 1;
                } else {
                    i = 0;
                }
                // The loop bound is read again on every pass from a decrypted no-argument Integer
                // method on the row list. The loop breaks once i reaches that count, so an empty
                // list does no work.
                while (true) {
                    ArrayList rowList = responseDTO.getResponse().getRspDta();
                    if (i >= ((Integer) rowList.getClass()
                            .getMethod(StringCipher.decrypt(-1553905727, -575177594, new byte[]{}, -512964020),
                            new Class[Integer.parseInt(StringCipher.decrypt(-513417429, new byte[]{-51}, 1980078817, -1032878743)) > 1 ? 1
                            : 0])
                            .invoke(rowList,
                            new Object[Integer.parseInt(StringCipher.decrypt(-513417429, new byte[]{-51}, 1980078817, -1032878743)) > 1 ? 1
                            : 0])).intValue()) {
                        break;
                    }
                    // The row at index i is fetched through a decrypted one-int method on the
                    // list.
                    ArrayList<ResultTRDR0013RowDTO> rows = responseDTO.getResponse().getRspDta();
                    Class rowsClass = rows.getClass();
                    String getterName = StringCipher.decrypt(982222423, new byte[]{}, -798919482, -1247011096, -1462879364);
                    Class[] getterTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 302724319, 1827204907, 1886470436,
                            -1763253179)) > 0 ? 1 : 0];
                    getterTypes[Integer.parseInt(StringCipher.decrypt(-513417429, new byte[]{-51}, 1980078817, -1032878743)) > 1 ? 1 : 0] = int.class;
                    Method getter = rowsClass.getMethod(getterName, getterTypes);
                    Object[] getterArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 302724319, 1827204907, 1886470436,
                            -1763253179)) > 0 ? 1 : 0];
                    getterArgs[Integer.parseInt(StringCipher.decrypt(-513417429, new byte[]{-51}, 1980078817, -1032878743)) > 1 ? 1 : 0] = i;
                    ResultTRDR0013RowDTO resultTRDR0013RowDTO = (ResultTRDR0013RowDTO) getter.invoke(rows, getterArgs);
                    String keyCode = AppConstants3.$SetupCode.KEY.getCode();
                    String setupCode = resultTRDR0013RowDTO.getAfltStupDvsCd();
                    // The key code and the row's setup code are compared with a static method of a
                    // decrypted class. The parameter array holds 3 slots when a decrypted number
                    // is above 3, else 2, and only two CharSequence slots are filled.
                    Class<?> compareClass = Class.forName(StringCipher.decrypt(new byte[]{}, 1864056056, 466327011, 2052223967, -41586577));
                    String compareName = StringCipher.decrypt(876220737, new byte[]{}, 899777138, -1740224034, -330425852);
                    int sizeValue = Integer.parseInt(StringCipher.decrypt(-1679651205, -1097822230, new byte[]{}, -1440875459));
                    int paramCount = 3;
                    if (sizeValue <= 3) {
                        paramCount = 2;
                    }
                    Class[] compareTypes = new Class[paramCount];
                    compareTypes[Integer.parseInt(StringCipher.decrypt(-513417429, new byte[]{-51}, 1980078817, -1032878743)) > 1 ? 1 : 0] = CharSequence.class;
                    compareTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 302724319, 1827204907, 1886470436, -1763253179)) > 0 ? 1 : 0] = CharSequence.class;
                    // Each key row overwrites isSetKey with saveKey's result. If several rows
                    // carry the key code, the last one decides whether the chain continues.
                    if ((Boolean) compareClass.getMethod(compareName, compareTypes).invoke(null, keyCode, setupCode)) {
                        isSetKey = data.saveKey(mContext, resultTRDR0013RowDTO.getAfltStupVal());
                    } else {
                        // Non-key rows are stored under their own setup code as setting name, with
                        // the setup value as the setting value.
                        data.saveSetting(resultTRDR0013RowDTO.getAfltStupDvsCd(), resultTRDR0013RowDTO.getAfltStupVal());
                    }
                    i++;
                }
                // If no key was saved, a decrypted message is logged and the member update is
                // skipped.
                if (!isSetKey) {
                    ReflectiveLogger.writeLog(TAG, StringCipher.decrypt(-2081030295, 1911948009, new byte[]{}));
                    return;
                }
                updateMBR0003();
            }, throwable -> ReflectiveLogger.writeLog(TAG,
                    StringCipher.decrypt(2035648146, 1472097173, new byte[]{}, -615865525, -1514245149)));
            // trigger is assigned synchronously once subscribe returns, not inside the callback.
            // Its value is whether a decrypted number is above zero.
            trigger = Integer.parseInt(StringCipher.decrypt(new byte[]{}, 302724319, 1827204907, 1886470436, -1763253179)) > 0;
        }
    }

    /**
     * Runs the MBR0003 request with a listener. On success it refreshes recharge state and member
     * info, and starts the ack service when the response flag matches a decrypted value.
     */
    private void updateMBR0003() {
        new MBR0003Instance(mContext, new APIInstance.$OnConnectionListener() {
            // Connection errors are ignored: no log, no retry, and the ack service is not started.
            @Override
            public void onConnectionError(APIConstants.$EAPI_CONST eapiConst, String errorCode, String errorMessage) {

            }

            @Override
            public void onConnectionSuccess(String result, ResponseDTO dto) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                MBR0003ResponseDTO mbr0003ResponseDTO = (MBR0003ResponseDTO) dto;

                // TmoneyData is fetched for a Context obtained through a decrypted no-argument
                // method on mContext. The argument arrays are sized by decrypted numbers in the
                // same way as above.
                TmoneyData data = TmoneyData.getInstance((Context) mContext.getClass()
                        .getMethod(StringCipher.decrypt(1778862756, 1236718378, -2065957103, new byte[]{}, 1294872077),
                        new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{-36}, 484375830, -569472227, 1452512847)) > 1 ? 1 : 0])
                        .invoke(mContext,
                        new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 484375830, -569472227, 1452512847)) > 1
                        ? 1 : 0]));
                // checkAndRunRecharge receives that same derived context, the TmoneyData instance
                // and the MBR0003 response.
                AppUiHelper.getInstance().checkAndRunRecharge((Context) mContext.getClass()
                        .getMethod(StringCipher.decrypt(1778862756, 1236718378, -2065957103, new byte[]{}, 1294872077),
                        new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 484375830, -569472227, 1452512847)) > 1
                        ? 1 : 0])
                        .invoke(mContext,
                        new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 484375830, -569472227, 1452512847)) > 1
                        ? 1 : 0]), data, mbr0003ResponseDTO);

                // The member info is saved to the TmoneyData instance obtained from mContext
                // itself, not from the derived context used above.
                TmoneyData.getInstance(mContext).saveMemberInfo(mbr0003ResponseDTO);

                // The UcfmYn flag from the response is compared with a decrypted string through a
                // static method of a decrypted class. Only a true result starts the ack service.
                String str = mbr0003ResponseDTO.getResponse().getUcfmYn();
                String str2 = StringCipher.decrypt(822937802, 912718621, new byte[]{}, -807520773);

                Class<?> compareClass = Class.forName(StringCipher.decrypt(931300265, 1470394736, -1103334928, 1349800520,
                        new byte[]{}));
                String compareName = StringCipher.decrypt(new byte[]{}, -2096542235, -1859846636);
                // The type array is 3 long when a decrypted number is above 3, else 2. The
                // argument array uses the same number with the opposite test, so both arrays
                // always have the same length.
                Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1467945187, new byte[]{}, -1260286135, -357998252,
                        113599188)) > 3 ? 3 : 2];
                compareTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 484375830, -569472227, 1452512847)) > 1 ? 1 : 0] = CharSequence.class;
                compareTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1877657023, 413021672, 2118488930)) > 0 ? 1 : 0] = CharSequence.class;
                Method compareMethod = compareClass.getMethod(compareName, compareTypes);
                Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1467945187, new byte[]{}, -1260286135,
                        -357998252, 113599188)) <= 3 ? 2 : 3];
                compareArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 484375830, -569472227, 1452512847)) > 1 ? 1 : 0] = str;
                compareArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1877657023, 413021672, 2118488930)) > 0 ? 1 : 0] = str2;

                if ((Boolean) compareMethod.invoke(null, compareArgs)) {
                    startAckService();
                }
            }
        }).execute();
    }

    /**
     * Resets four long values in PreferenceStore2 to 0 and then schedules the alarm at the given
     * time. The reset happens first, so scheduling always starts from zeroed stored values.
     */
    private void restartAlarm(Context context, long time) {
        try {
            PreferenceStore2 pref = PreferenceStore2.getInstance((Context) context.getClass()
                    .getMethod(StringCipher.decrypt(-1235224191, -604802044, -1273320190,
                    new byte[]{}, 290602244),
                    new Class[Integer.parseInt(StringCipher.decrypt(-513417429, new byte[]{-51}, 1980078817, -1032878743)) > 1 ? 1
                    : 0])
                    .invoke(context,
                    new Object[Integer.parseInt(StringCipher.decrypt(-513417429, new byte[]{-51}, 1980078817, -1032878743)) <= 1
                    ? 0 : 1]));

            pref.setLongA(0L);
            pref.setLongB(0L);
            pref.setLongD(0L);
            pref.setLongC(0L);

            startAlarm(context, time);

        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Logs the TmoneyData status text and whether the ALARM option is enabled, then asks
     * AlarmScheduler to schedule everything at the given time. Every rescheduling path in
     * onReceive ends here.
     */
    private void startAlarm(Context context, long time) {
        try {
            TmoneyData data = TmoneyData.getInstance((Context) context.getClass()
                    .getMethod(StringCipher.decrypt(-1235224191, -604802044, -1273320190,
                    new byte[]{}, 290602244),
                    new Class[Integer.parseInt(StringCipher.decrypt(-513417429, new byte[]{-51}, 1980078817, -1032878743)) > 1 ? 1
                    : 0])
                    .invoke(context,
                    new Object[Integer.parseInt(StringCipher.decrypt(-513417429, new byte[]{-51}, 1980078817, -1032878743)) > 1 ? 1
                    : 0]));
            String tag = TAG;
            StringBuilder sb = new StringBuilder();
            String prefix = StringCipher.decrypt(1373401819, new byte[]{}, -1103251217, -771357363, 1613159725);
            Class sbClass = sb.getClass();
            String methodName = StringCipher.decrypt(804649072, 173185213, -1249081368, -863666379, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 302724319, 1827204907, 1886470436,
                    -1763253179)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decrypt(-513417429, new byte[]{-51}, 1980078817, -1032878743)) > 1 ? 1 : 0] = String.class;
            Method method = sbClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 302724319, 1827204907, 1886470436,
                    -1763253179)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decrypt(-513417429, new byte[]{-51}, 1980078817, -1032878743)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) method.invoke(sb, args);
            // The log line is a decrypted prefix, the status text, a decrypted separator, and the
            // ALARM option flag, in that order.
            String statusText = data.getStatusText();
            Class withPrefixClass = withPrefix.getClass();
            String secondMethodName = StringCipher.decrypt(804649072, 173185213, -1249081368, -863666379, new byte[]{});
            Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 302724319, 1827204907, 1886470436,
                    -1763253179)) > 0 ? 1 : 0];
            secondParamTypes[Integer.parseInt(StringCipher.decrypt(-513417429, new byte[]{-51}, 1980078817, -1032878743)) > 1 ? 1 : 0] = String.class;
            Method secondMethod = withPrefixClass.getMethod(secondMethodName, secondParamTypes);
            Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 302724319, 1827204907, 1886470436,
                    -1763253179)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringCipher.decrypt(-513417429, new byte[]{-51}, 1980078817, -1032878743)) > 1 ? 1 : 0] = statusText;
            StringBuilder withStatus = (StringBuilder) secondMethod.invoke(withPrefix, secondArgs);
            String separator = StringCipher.decrypt(new byte[]{}, -421625203, 1131966368);
            StringBuilder withSeparator = (StringBuilder) withStatus.getClass()
                    .getMethod(StringCipher.decrypt(804649072, 173185213, -1249081368, -863666379,
                    new byte[]{}), String.class).invoke(withStatus, separator);
            boolean optionEnabled = data.isOptionEnabled(AppConstants3.$OptionKey.ALARM.getKey());
            StringBuilder withOption = (StringBuilder) withSeparator.getClass()
                    .getMethod(StringCipher.decrypt(804649072, 173185213, -1249081368, -863666379,
                    new byte[]{}), boolean.class).invoke(withSeparator, optionEnabled);
            String str = (String) withOption.getClass()
                    .getMethod(StringCipher.decrypt(-595533366, 1016788282, new byte[]{},
                    -1023666197, -1584340320)).invoke(withOption);

            ReflectiveLogger.logPair(tag, str);
            // The time is passed unchanged; the caller has already added its 3000 or 20000 offset
            // to the base time.
            new AlarmScheduler(context).scheduleAll(time);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Delegates to ForegroundHelper with mContext, so it must not run before onReceive has set the
     * field.
     */
    private void startAckService() {
        ForegroundHelper.startAckService(mContext);
    }

    /**
     * Gets the ActivityManager through a decrypted one-String method on the context, requests a
     * task list, and returns the first entry's topActivity. A null or reported-empty list returns
     * null; the caller then throws and treats it as unknown.
     */
    private ComponentName getCurrentActivity(Context context) {
        try {
            String serviceArg = StringCipher.decrypt(-215840044, new byte[]{}, 1998304593, -574777235, -1252139595);
            Class contextClass = context.getClass();
            String methodName = StringCipher.decrypt(-1718692585, 1326488281, 192231771, 2003774854, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 302724319, 1827204907, 1886470436,
                    -1763253179)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decrypt(-513417429, new byte[]{-51}, 1980078817, -1032878743)) > 1 ? 1 : 0] = String.class;
            Method method = contextClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 302724319, 1827204907, 1886470436,
                    -1763253179)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decrypt(-513417429, new byte[]{-51}, 1980078817, -1032878743)) > 1 ? 1 : 0] = serviceArg;
            ActivityManager am = (ActivityManager) method.invoke(context, args);
            // The int argument for the task request is 1 when a decrypted number is above zero,
            // else 0.
            int countArg = Integer.parseInt(StringCipher.decrypt(new byte[]{}, 302724319, 1827204907, 1886470436, -1763253179)) > 0 ? 1
                    : 0;
            Class managerClass = am.getClass();
            String tasksMethodName = StringCipher.decrypt(new byte[]{}, -197914479, 360983012, -1884074154);
            Class[] tasksParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 302724319, 1827204907, 1886470436,
                    -1763253179)) > 0 ? 1 : 0];
            tasksParamTypes[Integer.parseInt(StringCipher.decrypt(-513417429, new byte[]{-51}, 1980078817, -1032878743)) > 1 ? 1 : 0] = int.class;
            Method tasksMethod = managerClass.getMethod(tasksMethodName, tasksParamTypes);
            Object[] tasksArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 302724319, 1827204907, 1886470436,
                    -1763253179)) > 0 ? 1 : 0];
            tasksArgs[Integer.parseInt(StringCipher.decrypt(-513417429, new byte[]{-51}, 1980078817, -1032878743)) > 1 ? 1 : 0] = countArg;
            List tasks = (List) tasksMethod.invoke(am, tasksArgs);

            // The list is used only when it is non-null and a decrypted no-argument Boolean method
            // on it returns false. Otherwise the method falls through to return null.
            if (tasks != null && !(Boolean) tasks.getClass()
                    .getMethod(StringCipher.decrypt(-1255644154, 1254991418, -1779761133,
                    new byte[]{}, -663890295),
                    new Class[Integer.parseInt(StringCipher.decrypt(-513417429, new byte[]{-51}, 1980078817, -1032878743)) > 1 ? 1
                    : 0]).invoke(tasks)) {
                // Element 0 is fetched through a decrypted one-int method and cast to
                // RunningTaskInfo; its topActivity is the result.
                return ((ActivityManager.RunningTaskInfo) tasks.getClass()
                        .getMethod(StringCipher.decrypt(982222423, new byte[]{}, -798919482, -1247011096, -1462879364),
                        int.class).invoke(tasks, 0)).topActivity;
            }

            return null;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception rules
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as-is. The
        // RuntimeException return type lets callers write throw rethrowUnchecked(...) to end their
        // method.
        throw (T) thrown;
    }
}
