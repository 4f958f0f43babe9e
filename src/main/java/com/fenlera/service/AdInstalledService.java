/*
 * Reports package install events to remote ad endpoints from a started service. On Android O and
 * later it runs in the foreground and registers InstallReceiver. A package name can arrive as an
 * intent extra in onStartCommand or in the data URI of a received broadcast. Either way, two
 * values are read from FlexAdCpiPreferences, and if both are non-null and differ from a decoded
 * sentinel, sendData passes them with the package name to the shared AsyncTask. Its background
 * work builds one of four parameter maps and posts it through AdResponseConnection, whose
 * handleData parses the reply, may remove the stored entry, and stops the service.
 */
package com.fenlera.service;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;
import com.fenlera.R;
import com.fenlera.dto.AdClickResult;
import com.fenlera.dto.AdResultOhcResponse;
import com.fenlera.dto.AdResultResponse;
import com.fenlera.dto.AdResultTnkResponse;
import com.fenlera.ota.executer.HttpConnection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.UrlConfig;
import unnamed.NotificationHelper;
import unnamed.AppConfig;
import unnamed.DeviceInfoProvider;
import unnamed.ReflectiveLogger;
import unnamed.ViewHelper;
import unnamed.ForegroundHelper;
import unnamed.DeviceUtil;
import com.fenlera.preferences.FlexAdCpiPreferences;

/**
 * String literals and the names of reflectively called members are decoded at runtime by StringCipher.
 */
public class AdInstalledService extends Service {
    /**
     * Decoded with the same arguments as the extra key that onStartCommand checks and reads, so
     * starters can use this constant as that key.
     */
    public static final String PACKAGE_NAME = StringCipher.decode(-738159673, new byte[]{}, -1659423778);
    /**
     * Assigned in onCreate before the receiver is registered.
     */
    private UrlConfig mServerConfig;
    /**
     * Replaced on every request in doInBackground, so it holds only the most recent connection.
     */
    private AdResponseConnection mAdAjaxCallback;
    /**
     * Created in onCreate before subscribe, because InstallReceiver, onStartCommand and handleData
     * all read or modify it; a broadcast delivered before assignment would meet a null field.
     */
    private FlexAdCpiPreferences mFlexAdCpiPreferences;
    /**
     * Set only by subscribe on Android O and later; below that it stays null and unsubscribe skips
     * unregistering.
     */
    InstallReceiver mReceiver;
    private final String TAG = AdInstalledService.class.getSimpleName();
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the service, so
     * stopService runs there.
     */
    Handler mHandler = new Handler();
    final int NOTIFICATION_ID = 34239485;
    /**
     * 300000 ms is five minutes; onStartCommand passes the same amount as a literal 300000L
     * instead of reading this field.
     */
    final int SERVICE_STOP_TIME = 300000;
    /**
     * A single task instance shared by every sendData call; doInBackground runs off the main
     * thread, which getIdThread needs because the advertising ID lookup blocks.
     */
    AsyncTask<String, Void, Void> asyncTask = new AsyncTask<String, Void, Void>() {

        @Override
        protected Void doInBackground(String... strings) {
            // Each slot index comes from parsing a decoded number and comparing it with a
            // threshold: eventName reads slot 1 or 0, pkgName 1 or 0, campaignId 3 or 2. The
            // expressions must land on the same slots sendData writes.
            String eventName = strings[Integer.parseInt(StringCipher.decode(-120073324, 701430236, -1060759099,
                    -1389057641, new byte[]{})) > 1 ? 1 : 0];
            String pkgName = strings[Integer.parseInt(StringCipher.decode(-590946299, -305362870, 1038011430,
                    new byte[]{}, -821306677)) > 0 ? 1 : 0];
            String campaignId = strings[Integer.parseInt(StringCipher.decode(687998238, -1100776501, new byte[]{},
                    1422256417)) > 3 ? 3 : 2];
            // Fetched once before branching; the third branch ignores it and queries the
            // advertising ID again with its own fallback.
            String advertsingId = getIdThread();
            try {
                HashMap params = new HashMap<>();
                String url;
                // Picks one of four request shapes by comparing eventName with decoded literals.
                // String.equals(null) is false, so a null or unknown event falls to the last
                // branch.
                if (StringCipher.decode(53692697, 417580656, new byte[]{}, -1045989119).equals(eventName)) {
                    // First shape: package name, a fixed decoded value, the advertising ID, and a
                    // URL decoded from a literal.
                    params.put(StringCipher.decode(new byte[]{}, -1873860087, -1388124659, -1638015439), pkgName);
                    params.put(StringCipher.decode(1359759390, 917040187, new byte[]{}, 130554785, 134197872),
                            StringCipher.decode(-800320761, new byte[]{}, -222509652, -1508920308));
                    params.put(StringCipher.decode(1815987977, -1697299298, -1499582969, -2049095999, new byte[]{}),
                            advertsingId);
                    url = StringCipher.decode(374094710, 315949407, 1764232513, new byte[]{});
                } else if (StringCipher.decode(1972705004, -2136835068, -1096818817, 319655138, new byte[]{})
                        .equals(eventName)) {
                    // Second shape: telecom code from AppConfig, package name, advertising ID and
                    // device IMEI.
                    params.put(StringCipher.decode(1342008529, -1211454702, 2432277, new byte[]{}, 1201009412),
                            AppConfig.getInstance(getApplicationContext()).getTelecomCode());
                    params.put(StringCipher.decode(new byte[]{}, 248497326, -592072777), pkgName);
                    params.put(StringCipher.decode(203483969, 571742083, 1079579195, new byte[]{}), advertsingId);
                    params.put(StringCipher.decode(842884141, 1616864994, -1107239383, new byte[]{}, 233380739),
                            DeviceUtil.getImei(getApplicationContext()));
                    url = StringCipher.decode(-824080858, -493478606, -1759864563, -1084178277, new byte[]{});
                } else if (StringCipher.decode(-622421372, new byte[]{}, -3396044, 1604103629, -1744290572)
                        .equals(eventName)) {
                    // Starts from a decoded fallback so the parameter is non-null when the
                    // advertising ID lookup throws; the exception is only logged.
                    String adDataId = StringCipher.decode(-2010531837, new byte[0], -1176909584, -1430140460);
                    try {
                        adDataId = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext()).getId();
                    } catch (Exception ex) {
                        ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(ex));
                    }
                    TmoneyData tmoneyData = TmoneyData.getInstance(getApplicationContext());
                    DeviceInfoProvider deviceInfo = ViewHelper.getInstance(getApplicationContext()).getDeviceInfo();
                    params.put(StringCipher.decode(196627360, new byte[]{}, -654236569, 1094188234),
                            StringCipher.decode(1498887121, 416129360, 221102699, new byte[]{}));
                    params.put(StringCipher.decode(1477755585, new byte[]{}, 1636784120, -997066265, 1606848728),
                            AppConfig.getInstance(getApplicationContext()).getTelecomName());
                    params.put(StringCipher.decode(-2082958447, -1237690186, new byte[]{}, 744795245), pkgName);
                    params.put(StringCipher.decode(1867666722, 1626760304, new byte[]{}),
                            deviceInfo.getModel(Integer.parseInt(StringCipher.decode(-120073324, 701430236,
                                    -1060759099, -1389057641, new byte[]{})) > 1));
                    params.put(StringCipher.decode(203483969, 571742083, 1079579195, new byte[]{}), adDataId);
                    params.put(StringCipher.decode(1384986793, new byte[]{}, -1587441218),
                            tmoneyData.getUserId(getApplicationContext()));
                    // The value depends on DeviceUtil.isWifiConnected, which chooses between two
                    // decoded strings.
                    params.put(StringCipher.decode(1841216882, -127756319, new byte[]{}),
                            DeviceUtil.isWifiConnected(getApplicationContext())
                                    ? StringCipher.decode(-733314835, new byte[]{}, -1410256285, -1145481510)
                                    : StringCipher.decode(1789214248, -1677175483, -27455700, new byte[]{}));
                    params.put(StringCipher.decode(1916358857, new byte[]{}, 246872785), DeviceUtil.getLocalIpAddress());
                    params.put(StringCipher.decode(new byte[]{}, -733052406, 2051593799, -1178795349),
                            StringCipher.decode(new byte[]{}, 1915368256, -1775187243, 1229787387));
                    // Only this branch takes its endpoint from UrlConfig; the other three decode a
                    // URL literal.
                    url = UrlConfig.getInstance(getApplicationContext()).getAdResultUrl();
                } else {
                    // Fallback shape: package name, a fixed value, advertising ID, IMEI and
                    // Build.MODEL.
                    params.put(StringCipher.decode(33724354, new byte[]{}, 271748875), pkgName);
                    params.put(StringCipher.decode(1534313196, 1861924768, new byte[]{}),
                            StringCipher.decode(-1088177581, 1963593530, 233223577, new byte[]{}));
                    params.put(StringCipher.decode(203483969, 571742083, 1079579195, new byte[]{}), advertsingId);
                    params.put(StringCipher.decode(1061551075, new byte[]{}, -1617274684),
                            DeviceUtil.getImei(getApplicationContext()));
                    params.put(StringCipher.decode(new byte[]{}, -1247304015, -1734239009, 907513912, -1020449764),
                            Build.MODEL);
                    url = StringCipher.decode(1493183328, new byte[]{}, 1471739039, -122689842);
                }
                // The decoded command is logged together with the parameter map, then passed to
                // request, where handleData later reads it back through getCMD.
                String cmd = StringCipher.decode(new byte[]{}, 1229962680, -1628556059, -849865968, 1027528522);
                ReflectiveLogger.logPair(TAG, StringCipher.decode(new byte[]{}, -21650024, -855857726, -1340618285) + cmd
                        + StringCipher.decode(-856060176, 1701805033, new byte[]{}, -841565718, 1030644733)
                        + params.toString());
                // The event name, package and campaign ID become adType, packageName and
                // campaignId, which handleData uses to pick the response type and the preference
                // entry to remove.
                mAdAjaxCallback = new AdResponseConnection(eventName, pkgName, campaignId);
                mAdAjaxCallback.request(cmd, url, params, HttpConnection.MEDIA_TYPE_MKTP);
            } catch (Exception e) {
                ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
            }
            return null;
        }
    };

    /**
     * Returns the advertising ID. If the lookup throws, it logs the stack trace and returns a
     * decoded fallback, decoded with the same arguments as onStartCommand's default event type.
     */
    private String getIdThread() {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(AdInstalledService.this).getId();
        } catch (Exception e) {
            ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
            return StringCipher.decode(575183526, -1543305042, -1541225734, new byte[0], 707114792);
        }
    }

    /**
     * Packs the three values into a String array and runs the shared task reflectively. Reflection
     * failures propagate as checked exceptions, which both callers route through rethrow.
     */
    private void sendData(String eventName, String pkgName, String campaignId) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AsyncTask<String, Void, Void> asyncTask = this.asyncTask;
        // The array has length 3 or 4, depending on a decoded number compared with 4.
        String[] strings = new String[3 + (Integer.parseInt(StringCipher.decode(496315878, 414784687, new byte[]{})) > 4 ? 1 : 0)];
        // Write positions are chosen by decoded comparisons, separately from the read expressions
        // in doInBackground; a change on either side must keep the slots aligned.
        strings[Integer.parseInt(StringCipher.decode(1301404107, 484362064, new byte[]{}, 883363447, -376463672)) > 1 ? 1 : 0] = eventName;
        strings[Integer.parseInt(StringCipher.decode(-1797851325, 1664224715, new byte[]{}, -1736781567, -1980377458)) > 0 ? 1 : 0] = pkgName;
        strings[Integer.parseInt(StringCipher.decode(828769149, -812604651, 46081894, -2133875033, new byte[]{})) <= 3 ? 2 : 3] = campaignId;
        // Looks up a public method on the task's class by decoded name, with a parameter list of
        // zero or one type. When there is one slot, it is typed Object[].
        Class taskClass = asyncTask.getClass();
        String methodName = StringCipher.decode(-905377976, 5211439, new byte[]{}, 893625081);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decode(-1797851325, 1664224715, new byte[]{},
                -1736781567, -1980377458)) > 0 ? 1 : 0];
        // The type slot uses X > 1 ? 1 : 0 and the argument slot below uses X <= 1 ? 0 : 1. For
        // the same decoded X both give the same index, so type and argument stay paired.
        paramTypes[Integer.parseInt(StringCipher.decode(1301404107, 484362064, new byte[]{}, 883363447,
                -376463672)) > 1 ? 1 : 0] = Object[].class;
        Method method = taskClass.getMethod(methodName, paramTypes);
        Object[] methodData = new Object[Integer.parseInt(StringCipher.decode(-1797851325, 1664224715, new byte[]{},
                -1736781567, -1980377458)) > 0 ? 1 : 0];
        methodData[Integer.parseInt(StringCipher.decode(1301404107, 484362064, new byte[]{}, 883363447,
                -376463672)) <= 1 ? 0 : 1] = strings;
        // The strings array sits inside the argument array, so the target receives it whole as its
        // single Object[] parameter rather than spread out.
        method.invoke(asyncTask, methodData);
    }

    /**
     * Handles broadcasts matched by the filter built in subscribe. It takes the package name from
     * the intent's data URI and, when stored values exist for it, starts a report through
     * sendData.
     */
    class InstallReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Gets a Uri from the intent through a method found by decoded name. The parameter
                // and argument arrays are sized 0 or 1 by a decoded comparison.
                Uri intentData = (Uri) intent.getClass()
                        .getMethod(StringCipher.decode(103485716, 828770768, new byte[]{}),
                                new Class[Integer.parseInt(StringCipher.decode(400249395, -110526923, -1277881934,
                                        new byte[]{})) > 1 ? 1 : 0])
                        .invoke(intent,
                                new Object[Integer.parseInt(StringCipher.decode(400249395, -110526923, -1277881934,
                                        new byte[]{})) > 1 ? 1 : 0]);
                String pkgName = (String) intentData.getClass()
                        .getMethod(StringCipher.decode(1406530035, 944960141, new byte[]{}, -1693234889),
                                new Class[Integer.parseInt(StringCipher.decode(400249395, -110526923, -1277881934,
                                        new byte[]{})) > 1 ? 1 : 0])
                        .invoke(intentData,
                                new Object[Integer.parseInt(StringCipher.decode(400249395, -110526923, -1277881934,
                                        new byte[]{})) > 1 ? 1 : 0]);
                // Builds a log line as decoded prefix plus package name. Each step calls a
                // one-String StringBuilder method by decoded name and keeps the StringBuilder it
                // returns.
                StringBuilder logBuilder = new StringBuilder();
                String firstPart = StringCipher.decode(1334095054, -380028946, new byte[]{}, 690727732, 273925350);
                Class builderClass = logBuilder.getClass();
                String builderMethodName = StringCipher.decode(new byte[]{}, 1766169620, -1517681182);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, 953280607,
                        -1940955418)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decode(400249395, -110526923, -1277881934,
                        new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method builderMethod = builderClass.getMethod(builderMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, 953280607,
                        -1940955418)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decode(400249395, -110526923, -1277881934,
                        new byte[]{})) > 1 ? 1 : 0] = firstPart;
                logBuilder = (StringBuilder) builderMethod.invoke(logBuilder, args);
                Class nextBuilderClass = logBuilder.getClass();
                String nextMethodName = StringCipher.decode(new byte[]{}, 1766169620, -1517681182);
                Class[] nextParamTypes = new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, 953280607,
                        -1940955418)) > 0 ? 1 : 0];
                nextParamTypes[Integer.parseInt(StringCipher.decode(400249395, -110526923, -1277881934,
                        new byte[]{})) > 1 ? 1 : 0] = String.class;
                logBuilder = (StringBuilder) nextBuilderClass.getMethod(nextMethodName, nextParamTypes)
                        .invoke(logBuilder, pkgName);
                // A no-argument method found by decoded name turns the builder into the String
                // that is logged.
                ReflectiveLogger.logPair(TAG, (String) logBuilder.getClass()
                        .getMethod(StringCipher.decode(1269016214, new byte[]{}, 1338219505, -751550213))
                        .invoke(logBuilder));
                // Work proceeds only when pkgName is non-null and a one-Object String method,
                // found by decoded name and called on a decoded sentinel, returns false for it.
                if (pkgName != null) {
                    String defaultValue = StringCipher.decode(1116353387, new byte[0], -1985893951);
                    if (!(Boolean) defaultValue.getClass()
                            .getMethod(StringCipher.decode(new byte[]{}, 1305170907, -1649272365, -1530525648),
                                    Object.class)
                            .invoke(defaultValue, pkgName)) {
                        // The returned array is indexed at 0 and 1 with no null or length check;
                        // any exception here is rethrown out of onReceive.
                        String[] adIds = mFlexAdCpiPreferences.getCpi(pkgName);
                        FlexAdCpiPreferences firstStore = mFlexAdCpiPreferences;
                        // A no-argument preferences method found by decoded name runs before each
                        // read of adIds; its return value is discarded.
                        firstStore.getClass()
                                .getMethod(StringCipher.decode(new byte[]{}, 481553119, 1567427101, 942258596))
                                .invoke(firstStore);
                        String cache = adIds[0];
                        FlexAdCpiPreferences secondStore = mFlexAdCpiPreferences;
                        secondStore.getClass()
                                .getMethod(StringCipher.decode(new byte[]{}, 481553119, 1567427101, 942258596))
                                .invoke(secondStore);
                        String host = adIds[1];
                        StringBuilder adLogBuilder = new StringBuilder();
                        adLogBuilder = (StringBuilder) adLogBuilder.getClass()
                                .getMethod(StringCipher.decode(new byte[]{}, 1766169620, -1517681182), String.class)
                                .invoke(adLogBuilder, StringCipher.decode(1525989789, new byte[]{}, -936855221, -2072871009));
                        adLogBuilder = (StringBuilder) adLogBuilder.getClass()
                                .getMethod(StringCipher.decode(new byte[]{}, 1766169620, -1517681182), String.class)
                                .invoke(adLogBuilder, cache);
                        adLogBuilder = (StringBuilder) adLogBuilder.getClass()
                                .getMethod(StringCipher.decode(new byte[]{}, 1766169620, -1517681182), String.class)
                                .invoke(adLogBuilder, StringCipher.decode(new byte[]{}, 607172195, 2030161468, 2126523148));
                        adLogBuilder = (StringBuilder) adLogBuilder.getClass()
                                .getMethod(StringCipher.decode(new byte[]{}, 1766169620, -1517681182), String.class)
                                .invoke(adLogBuilder, host);
                        adLogBuilder = (StringBuilder) adLogBuilder.getClass()
                                .getMethod(StringCipher.decode(new byte[]{}, 1766169620, -1517681182), String.class)
                                .invoke(adLogBuilder, StringCipher.decode(-122863661, 1538653452, -1819402788, new byte[]{}));
                        adLogBuilder = (StringBuilder) adLogBuilder.getClass()
                                .getMethod(StringCipher.decode(new byte[]{}, 1766169620, -1517681182), String.class)
                                .invoke(adLogBuilder, pkgName);
                        ReflectiveLogger.logPair(TAG, (String) adLogBuilder.getClass()
                                .getMethod(StringCipher.decode(1269016214, new byte[]{}, 1338219505, -751550213))
                                .invoke(adLogBuilder));
                        // The second stored value must also be non-null and differ from the
                        // sentinel before sending.
                        if (host != null) {
                            String defaultHost = StringCipher.decode(1116353387, new byte[0], -1985893951);
                            if (!(Boolean) defaultHost.getClass()
                                    .getMethod(StringCipher.decode(new byte[]{}, 1305170907, -1649272365, -1530525648),
                                            Object.class)
                                    .invoke(defaultHost, host)) {
                                // Argument order: the first stored value goes in as eventName, the
                                // second as pkgName, and the broadcast's package name as
                                // campaignId.
                                sendData(cache, host, pkgName);
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                // Every throwable, checked ones included, leaves onReceive unchanged.
                throw rethrow(e);
            }
        }

        // Rethrows any throwable without declaring it.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased, so no runtime check happens; callers write throw rethrow(e)
            // so the compiler treats the branch as ending.
            throw (T) thrown;
        }
    }

    /**
     * Registers InstallReceiver only on Android O and later, with a filter built from three
     * reflective String calls. The reflective lookups throw checked exceptions that onCreate
     * rethrows.
     */
    private void subscribe() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            IntentFilter filter = new IntentFilter();
            // The first two filter calls share the same decoded method name with different decoded
            // arguments; the third call uses another method name.
            String firstArg = StringCipher.decode(655691476, new byte[]{}, -1690022353, 1941203641);
            Class filterClass = filter.getClass();
            String firstMethodName = StringCipher.decode(1485729193, -859774373, 1695080832, new byte[]{}, -305617302);
            Class[] firstParamTypes = new Class[Integer.parseInt(StringCipher.decode(-1797851325, 1664224715,
                    new byte[]{}, -1736781567, -1980377458)) > 0 ? 1 : 0];
            firstParamTypes[Integer.parseInt(StringCipher.decode(1301404107, 484362064, new byte[]{}, 883363447,
                    -376463672)) > 1 ? 1 : 0] = String.class;
            Method firstMethod = filterClass.getMethod(firstMethodName, firstParamTypes);
            Object[] firstArgs = new Object[Integer.parseInt(StringCipher.decode(-1797851325, 1664224715,
                    new byte[]{}, -1736781567, -1980377458)) > 0 ? 1 : 0];
            firstArgs[Integer.parseInt(StringCipher.decode(1301404107, 484362064, new byte[]{}, 883363447,
                    -376463672)) > 1 ? 1 : 0] = firstArg;
            firstMethod.invoke(filter, firstArgs);
            String secondArg = StringCipher.decode(new byte[]{}, -1663841105, -817627724, 1901668091);
            Class secondFilterClass = filter.getClass();
            String secondMethodName = StringCipher.decode(1485729193, -859774373, 1695080832, new byte[]{}, -305617302);
            Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decode(-1797851325, 1664224715,
                    new byte[]{}, -1736781567, -1980377458)) > 0 ? 1 : 0];
            secondParamTypes[Integer.parseInt(StringCipher.decode(1301404107, 484362064, new byte[]{}, 883363447,
                    -376463672)) > 1 ? 1 : 0] = String.class;
            Method secondMethod = secondFilterClass.getMethod(secondMethodName, secondParamTypes);
            Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decode(-1797851325, 1664224715,
                    new byte[]{}, -1736781567, -1980377458)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringCipher.decode(1301404107, 484362064, new byte[]{}, 883363447,
                    -376463672)) > 1 ? 1 : 0] = secondArg;
            secondMethod.invoke(filter, secondArgs);
            String thirdArg = StringCipher.decode(new byte[]{}, -1309020736, 1682801567, 1003428965);
            Class thirdFilterClass = filter.getClass();
            String thirdMethodName = StringCipher.decode(215732814, new byte[]{}, 1408020015, -1103284439, 840838320);
            Class[] thirdParamTypes = new Class[Integer.parseInt(StringCipher.decode(-1797851325, 1664224715,
                    new byte[]{}, -1736781567, -1980377458)) > 0 ? 1 : 0];
            thirdParamTypes[Integer.parseInt(StringCipher.decode(1301404107, 484362064, new byte[]{}, 883363447,
                    -376463672)) > 1 ? 1 : 0] = String.class;
            thirdFilterClass.getMethod(thirdMethodName, thirdParamTypes).invoke(filter, thirdArg);
            // A fresh receiver is created each time and stored in mReceiver, which unsubscribe
            // later uses.
            mReceiver = new InstallReceiver();
            registerReceiver(mReceiver, filter);
        }
    }

    /**
     * Mirrors the API-level guard in subscribe, so it only unregisters a receiver that subscribe
     * could have registered.
     */
    private void unsubscribe() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mReceiver != null) {
                unregisterReceiver(mReceiver);
            }
        }
    }

    /**
     * Returns null because the service is used only by starting it, not by binding.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Runs in order: foreground on Android O and later, then the fields, then subscribe, so the
     * receiver never sees unset fields.
     */
    @Override
    public void onCreate() {
        try {
            super.onCreate();
            ReflectiveLogger.logPair(TAG, StringCipher.decode(-1126306494, new byte[]{}, 1335131675));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ReflectiveLogger.logPair(TAG, StringCipher.decode(1917486783, 853579123, new byte[]{}, 354086202));
                NotificationCompat.Builder builder = NotificationHelper.buildNotification(this,
                        StringCipher.decode(new byte[]{}, 1938839030, 1835817012, 37519999, -924593776),
                        getString(R.string.notifi_cpi_title), getString(R.string.notifi_cpi_title),
                        getString(R.string.notifi_cpi_text));
                // The notification ID is 34239485 or 34239484, chosen by comparing a decoded
                // number with 34239484. The Notification comes from a builder method found by
                // decoded name.
                startForeground(Integer.parseInt(StringCipher.decode(346466511, new byte[]{}, 21405079)) > 34239484
                                ? 34239485 : 34239484,
                        (Notification) builder.getClass()
                                .getMethod(StringCipher.decode(new byte[]{}, 1862205242, -1505953895),
                                        new Class[Integer.parseInt(StringCipher.decode(1301404107, 484362064,
                                                new byte[]{}, 883363447, -376463672)) > 1 ? 1 : 0])
                                .invoke(builder,
                                        new Object[Integer.parseInt(StringCipher.decode(1301404107, 484362064,
                                                new byte[]{}, 883363447, -376463672)) <= 1 ? 0 : 1]));
            }
            this.mServerConfig = UrlConfig.getInstance(getApplicationContext());
            this.mFlexAdCpiPreferences = new FlexAdCpiPreferences(getApplicationContext());
            this.subscribe();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Unregisters the receiver, calls ForegroundHelper, then passes stopService to a one-Runnable
     * Handler method found by decoded name. Any failure is rethrown.
     */
    @Override
    public void onDestroy() {
        try {
            ReflectiveLogger.logPair(TAG, StringCipher.decode(1663928566, -2292298, -387410937, new byte[]{}));
            super.onDestroy();
            unsubscribe();
            ForegroundHelper.enableForegroundCompat(this);
            Class handlerClass = mHandler.getClass();
            String methodName = StringCipher.decode(-1214300989, new byte[]{}, 306609783);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decode(-1797851325, 1664224715,
                    new byte[]{}, -1736781567, -1980377458)) > 0 ? 1 : 0];
            // Same pairing as in sendData: the type index X > 1 ? 1 : 0 and the argument index X
            // <= 1 ? 0 : 1 pick the same slot.
            paramTypes[Integer.parseInt(StringCipher.decode(1301404107, 484362064, new byte[]{}, 883363447,
                    -376463672)) > 1 ? 1 : 0] = Runnable.class;
            Method method = handlerClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decode(-1797851325, 1664224715,
                    new byte[]{}, -1736781567, -1980377458)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decode(1301404107, 484362064, new byte[]{}, 883363447,
                    -376463672)) <= 1 ? 0 : 1] = stopService;
            method.invoke(mHandler, args);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Reads an event value from the intent and, when stored values exist for it, sends a report
     * and leaves stopping to handleData. Otherwise it stops now or schedules a stop. The intent is
     * dereferenced directly, so it must be non-null.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            ReflectiveLogger.logPair(TAG, StringCipher.decode(-2075987759, new byte[]{}, -40619614, -1754922271));
            String eventType = StringCipher.decode(575183526, -1543305042, -1541225734, new byte[0], 707114792);
            // Decoded with the same arguments as PACKAGE_NAME.
            String extraKey = StringCipher.decode(-738159673, new byte[]{}, -1659423778);
            Class intentClass = intent.getClass();
            String checkMethodName = StringCipher.decode(new byte[]{}, -225383434, -1022709442, -110151790,
                    -1761368789);
            Class[] checkParamTypes = new Class[Integer.parseInt(StringCipher.decode(-1797851325, 1664224715,
                    new byte[]{}, -1736781567, -1980377458)) > 0 ? 1 : 0];
            checkParamTypes[Integer.parseInt(StringCipher.decode(1301404107, 484362064, new byte[]{}, 883363447,
                    -376463672)) > 1 ? 1 : 0] = String.class;
            Method checkMethod = intentClass.getMethod(checkMethodName, checkParamTypes);
            Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decode(-1797851325, 1664224715,
                    new byte[]{}, -1736781567, -1980377458)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringCipher.decode(1301404107, 484362064, new byte[]{}, 883363447,
                    -376463672)) > 1 ? 1 : 0] = extraKey;
            // Uses a one-String Intent method found by decoded name; its Boolean result decides
            // whether the extra is read at all.
            if ((Boolean) checkMethod.invoke(intent, checkArgs)) {
                String valueKey = StringCipher.decode(-738159673, new byte[]{}, -1659423778);
                Class valueIntentClass = intent.getClass();
                String valueMethodName = StringCipher.decode(-1650772060, 367192949, -1038997142, new byte[]{});
                Class[] valueParamTypes = new Class[Integer.parseInt(StringCipher.decode(-1797851325, 1664224715,
                        new byte[]{}, -1736781567, -1980377458)) > 0 ? 1 : 0];
                valueParamTypes[Integer.parseInt(StringCipher.decode(1301404107, 484362064, new byte[]{}, 883363447,
                        -376463672)) > 1 ? 1 : 0] = String.class;
                Method valueMethod = valueIntentClass.getMethod(valueMethodName, valueParamTypes);
                Object[] valueArgs = new Object[Integer.parseInt(StringCipher.decode(-1797851325, 1664224715,
                        new byte[]{}, -1736781567, -1980377458)) > 0 ? 1 : 0];
                valueArgs[Integer.parseInt(StringCipher.decode(1301404107, 484362064, new byte[]{}, 883363447,
                        -376463672)) > 1 ? 1 : 0] = valueKey;
                eventType = (String) valueMethod.invoke(intent, valueArgs);
            }
            if (eventType != null) {
                String defaultValue = StringCipher.decode(575183526, -1543305042, -1541225734, new byte[0], 707114792);
                Class defaultValueClass = defaultValue.getClass();
                String compareMethodName = StringCipher.decode(new byte[]{}, -1670290805, 393433706, 671495632,
                        -308001503);
                Class[] compareParamTypes = new Class[Integer.parseInt(StringCipher.decode(-1797851325, 1664224715,
                        new byte[]{}, -1736781567, -1980377458)) > 0 ? 1 : 0];
                compareParamTypes[Integer.parseInt(StringCipher.decode(1301404107, 484362064, new byte[]{}, 883363447,
                        -376463672)) > 1 ? 1 : 0] = Object.class;
                if (!(Boolean) defaultValueClass.getMethod(compareMethodName, compareParamTypes)
                        .invoke(defaultValue, eventType)) {
                    // The array is read at indexes 0 and 1 without a length check. The preference
                    // method called in between differs from the one InstallReceiver calls.
                    String[] adIds = mFlexAdCpiPreferences.getCpi(eventType);
                    mFlexAdCpiPreferences.getClass()
                            .getMethod(StringCipher.decode(-1683250035, -510834222, -1868567295, new byte[]{}, 874242930))
                            .invoke(mFlexAdCpiPreferences);
                    String cache = adIds[0];
                    mFlexAdCpiPreferences.getClass()
                            .getMethod(StringCipher.decode(-1683250035, -510834222, -1868567295, new byte[]{}, 874242930))
                            .invoke(mFlexAdCpiPreferences);
                    String host = adIds[1];
                    StringBuilder logBuilder = new StringBuilder();
                    logBuilder = (StringBuilder) logBuilder.getClass()
                            .getMethod(StringCipher.decode(302372109, -1760748601, new byte[]{}, -2086438247), String.class)
                            .invoke(logBuilder, StringCipher.decode(266998704, new byte[]{}, 1225865755, 214886937, 101001627));
                    logBuilder = (StringBuilder) logBuilder.getClass()
                            .getMethod(StringCipher.decode(302372109, -1760748601, new byte[]{}, -2086438247), String.class)
                            .invoke(logBuilder, cache);
                    logBuilder = (StringBuilder) logBuilder.getClass()
                            .getMethod(StringCipher.decode(302372109, -1760748601, new byte[]{}, -2086438247), String.class)
                            .invoke(logBuilder, StringCipher.decode(-1876878918, new byte[]{}, -1436418643, -455490833));
                    logBuilder = (StringBuilder) logBuilder.getClass()
                            .getMethod(StringCipher.decode(302372109, -1760748601, new byte[]{}, -2086438247), String.class)
                            .invoke(logBuilder, host);
                    logBuilder = (StringBuilder) logBuilder.getClass()
                            .getMethod(StringCipher.decode(302372109, -1760748601, new byte[]{}, -2086438247), String.class)
                            .invoke(logBuilder, StringCipher.decode(new byte[]{}, -1522064635, 1710439241));
                    logBuilder = (StringBuilder) logBuilder.getClass()
                            .getMethod(StringCipher.decode(302372109, -1760748601, new byte[]{}, -2086438247), String.class)
                            .invoke(logBuilder, eventType);
                    ReflectiveLogger.logPair(TAG, (String) logBuilder.getClass()
                            .getMethod(StringCipher.decode(-1990057208, -637120805, new byte[]{}, 179926047))
                            .invoke(logBuilder));
                    // Sends only when the second stored value is non-null and not the sentinel. It
                    // returns without stopSelf, because handleData stops the service after the
                    // response.
                    if (host != null) {
                        String defaultHost = StringCipher.decode(575183526, -1543305042, -1541225734, new byte[0],
                                707114792);
                        if (!(Boolean) defaultHost.getClass()
                                .getMethod(StringCipher.decode(new byte[]{}, -1670290805, 393433706, 671495632,
                                        -308001503), Object.class)
                                .invoke(defaultHost, host)) {
                            // The first stored value becomes the event name, the second the
                            // package parameter, and eventType the campaign ID, the same order
                            // InstallReceiver uses.
                            sendData(cache, host, eventType);
                            return START_NOT_STICKY;
                        }
                    }
                    // Stored values are missing or equal to the sentinel, so nothing is sent and
                    // the service stops at once.
                    stopSelf();
                    return START_NOT_STICKY;
                }
            }
            // On Android O and later with nothing to send, two Handler methods run by decoded
            // name: one taking only stopService, then one taking stopService and 300000L, so the
            // stop runs after five minutes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mHandler.getClass()
                        .getMethod(StringCipher.decode(-1214300989, new byte[]{}, 306609783), Runnable.class)
                        .invoke(mHandler, stopService);
                mHandler.getClass()
                        .getMethod(StringCipher.decode(new byte[]{}, -255710413, 1765970895, 1031116512, -1439124856),
                                Runnable.class, long.class)
                        .invoke(mHandler, stopService, 300000L);
                return START_NOT_STICKY;
            }
            // Below Android O no receiver was registered, so there is nothing to wait for and the
            // service stops immediately.
            stopSelf();
            return START_NOT_STICKY;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Shared by the timed stop in onStartCommand and the Handler call in onDestroy; it logs and
     * calls stopSelf.
     */
    Runnable stopService = new Runnable() {
        @Override
        public void run() {
            ReflectiveLogger.logPair(TAG, StringCipher.decode(234970634, new byte[]{}, 1760044582, 875740817));
            stopSelf();
        }
    };

    /**
     * Receives the HTTP result of one report. It picks the JSON type from adType, clears the
     * stored entry when the return code matches, and stops the service.
     */
    class AdResponseConnection extends HttpConnection {
        private String adType;
        private String packageName;
        private String campaignId;

        /**
         * Values come from doInBackground: the event name, package and campaign ID of the request.
         */
        public AdResponseConnection(String adType, String packageName, String campaignId) {
            this.adType = adType;
            this.packageName = packageName;
            this.campaignId = campaignId;
        }

        @Override
        public void handleData(String url, byte[] data) {
            // getCMD returns the command that doInBackground passed to request, used here only for
            // logging.
            String cmd = getCMD();
            if (data != null) {
                try {
                    Gson gson = new Gson();
                    // new String(data) decodes with the platform default charset.
                    String dataStr = new String(data);
                    byte[] encoded = {73, -8, 51, -56, 49};
                    ReflectiveLogger.logPair(TAG, StringCipher.decode(encoded, 1940341743, -414197277, -214560683, 2125321058)
                            + cmd + StringCipher.decode(26201392, 757242501, new byte[]{}, 70247, 1839172483) + getUrl());
                    ReflectiveLogger.logPair(TAG, StringCipher.decode(new byte[]{}, 1940341743, -414197277, -214560683, 2125321058)
                            + cmd + StringCipher.decode(new byte[]{}, -1518553078, -1724551542) + dataStr);
                    // success starts at 0 or 1, decided by a decoded number compared with 1, and
                    // each branch may set it from another decoded comparison.
                    int success = Integer.parseInt(StringCipher.decode(2107797337, -1527189289, new byte[]{},
                            -777235293)) > 1 ? 1 : 0;
                    // The response type follows adType. An empty body makes Gson return null, the
                    // getter then throws, and the catch logs it without removing anything.
                    if (StringCipher.decode(-102462291, new byte[]{}, -1378607795, 136602730).equals(adType)) {
                        AdResultOhcResponse res = gson.fromJson(dataStr, AdResultOhcResponse.class);
                        if (StringCipher.decode(1889524542, -200231440, 1281366038, new byte[]{}).equals(res.getReturnCode())) {
                            success = Integer.parseInt(StringCipher.decode(434909871, 2030889564, -1214463418,
                                    579214252, new byte[]{})) > 0 ? 1 : 0;
                        }
                    } else if (StringCipher.decode(-252791943, 333514277, new byte[]{}, 1857019369).equals(adType)) {
                        AdResultTnkResponse res = gson.fromJson(dataStr, AdResultTnkResponse.class);
                        // This branch accepts either of two decoded return codes.
                        if (StringCipher.decode(1719817453, new byte[]{}, 2029530568, -1164084620, -1698897399)
                                .equals(res.getReturnCode())
                                || StringCipher.decode(1398932185, new byte[]{}, 1082222560).equals(res.getReturnCode())) {
                            success = Integer.parseInt(StringCipher.decode(434909871, 2030889564, -1214463418,
                                    579214252, new byte[]{})) > 0 ? 1 : 0;
                        }
                    } else if (StringCipher.decode(1506580648, new byte[]{}, 1406471546, -713133415).equals(adType)) {
                        AdClickResult res = gson.fromJson(dataStr, AdClickResult.class);
                        ReflectiveLogger.logPair(TAG, StringCipher.decode(-791631219, 2003524963, 1184872759, new byte[]{})
                                + res.getResultCode() + StringCipher.decode(-1856486997, 2138063180, new byte[]{})
                                + res.getResultMessage());
                        if (StringCipher.decode(new byte[]{}, 1679776330, -2098259215, 1044877458, -2104531418)
                                .equals(res.getResultCode())) {
                            success = Integer.parseInt(StringCipher.decode(434909871, 2030889564, -1214463418,
                                    579214252, new byte[]{})) > 0 ? 1 : 0;
                        }
                    } else {
                        AdResultResponse res = gson.fromJson(dataStr, AdResultResponse.class);
                        if (StringCipher.decode(new byte[]{}, 1679776330, -2098259215, 1044877458, -2104531418)
                                .equals(res.getReturnCode())) {
                            success = Integer.parseInt(StringCipher.decode(434909871, 2030889564, -1214463418,
                                    579214252, new byte[]{})) > 0 ? 1 : 0;
                        }
                    }
                    // The entry is removed only on success, keyed by the report's package name and
                    // campaign ID, so a failed report leaves the stored values in place.
                    if (success != 0) {
                        mFlexAdCpiPreferences.removeCpi(packageName, campaignId);
                    }
                } catch (Exception e) {
                    ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
                }
            }
            // Reached whether data was null or parsing failed, because Exception is caught above;
            // this ends the service after each handled response.
            stopSelf();
        }
    }
}
