/*
 * Sets up process-wide state when the Application is created: it publishes itself through a static
 * field, loads TmoneyData and passes its key bytes to StorageConfig, then initializes the image
 * loader, the BuzzAdBenefit and MigrationHost integration, the DroidX manager, notification
 * channels, the push handler and Fabric, and finally installs a global RxJava error handler.
 * initBuzzScreen stores a value derived from the telecom setting and registers an event listener
 * and a responder for request code 2288. The event listener feeds GCMInstance and posts a result
 * Bundle back through MigrationHost. The responder toggles a push setting and answers with a
 * success flag. Many Bundle, StringBuilder and exception calls go through reflection, with method
 * names, keys and array sizes taken from StringCipher.decrypt results.
 */
package com.fenlera;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.multidex.MultiDexApplication;

import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.BuzzAdBenefitConfig;
import com.zenvitec.buzzscreen.bridge.EventHandler;
import com.zenvitec.buzzscreen.bridge.MsgRequestHandler;
import com.zenvitec.buzzscreen.migration.MigrationHost;
import com.crashlytics.android.Crashlytics;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.fenlera.content.instance.GCMInstance;
import com.fenlera.utils.StaticDialog;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Method;

import net.melvivio.droidx3.manager.library.DroidXLibraryManager;

import unnamed.AppConfig;
import com.fenlera.preferences.MemberData;
import unnamed.NotificationHelper;
import unnamed.PushHandler;
import unnamed.ReflectiveLogger;
import unnamed.StorageConfig;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;

public class CApplication extends MultiDexApplication {

    private static final String TAG = "CApplication";

    private TmoneyData tmoneyData;

    /**
     * Assigned in onCreate after StaticDialog.dummyFunction and before the other setup steps.
     * getAppContext returns it and isTMileageJoiner passes it to MemberData, so before onCreate
     * runs they see or pass null.
     */
    private static CApplication mInstanse;

    /**
     * Held only through setActivity and getActivity below; nothing in this class clears it, so the
     * last Activity set stays referenced.
     */
    private Activity introActivity;
    /**
     * Like introActivity, only written and read through the intro setter and getter; starts as
     * null until setIntroIntent is called.
     */
    private Intent IntroIntent = null;

    public static CApplication getAppContext(){
        return mInstanse;
    }

    /**
     * Each call asks MemberData.getInstance for the stored application instance and returns its
     * joined flag.
     */
    public static boolean isTMileageJoiner(){
        return MemberData.getInstance(mInstanse).isJoined();
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Runs before mInstanse is assigned, so during this call getAppContext still returns null
        // on first start.
        StaticDialog.dummyFunction();

        // Set before the steps below so that any of them calling getAppContext gets this instance
        // rather than null.
        mInstanse = this;

        tmoneyData = TmoneyData.create(this);

        // Must come after TmoneyData.create because the key bytes are read from that object, and
        // it runs before the SDKs below are initialized.
        StorageConfig.setKeyBytes(tmoneyData.getKeyBytes());

        // Uses the library's default configuration; ImageLoader needs init before it can display
        // images.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));

        // initBuzzScreen rethrows anything it catches, so a failure there ends onCreate and none
        // of the later steps run.
        initBuzzScreen();

        DroidXLibraryManager.getInstance(this);

        // Notification channels are created before PushHandler.init runs.
        NotificationHelper.createChannels(this);
        PushHandler.init(this);

        Fabric.Builder builder = new Fabric.Builder(this);
        // The Kit array length is 1 when the parsed StringCipher.decrypt result is above 0,
        // otherwise 0. Integer.parseInt throws NumberFormatException if that string is not an
        // integer.
        Kit[] kits = new Kit[Integer.parseInt(StringCipher.decrypt(-1824882851, -341199866, -736379568, -747146577,
                new byte[]{-78})) > 0 ? 1 : 0];
        // The slot is 1 when the second parsed value exceeds 1, otherwise 0. The same value
        // decides debuggable below, so slot 0 always pairs with debuggable false. The store
        // succeeds only when the array length from the line above is greater than the chosen slot.
        kits[Integer.parseInt(StringCipher.decrypt(new byte[]{66}, 1860147863, -106039327, 1204040183, -2097923583)) > 1 ? 1 : 0] = new Crashlytics();
        Fabric.with(builder.kits(kits)
                .debuggable(Integer.parseInt(StringCipher.decrypt(new byte[]{66}, 1860147863, -106039327, 1204040183, -2097923583))
                        > 1).build());

        // Installed last, so RxJava errors raised by the earlier steps are not routed through this
        // handler.
        rxErrorHandler();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Logs one fixed string on every configuration change; the new Configuration itself is not
        // included in the log.
        ReflectiveLogger.log(TAG,
                StringCipher.decrypt(-1161137422, 397437711, -144554718,
                        new byte[]{}, 618809689));
    }

    // Sets up the BuzzScreen migration host: shared storage, the locker event listener and the lock-state responder.
    private void initBuzzScreen() {
        try {
            // Runs before MigrationHost.init; its config is built from a single
            // StringCipher.decrypt string.
            BuzzAdBenefit.init(this,
                    new BuzzAdBenefitConfig.Builder(StringCipher.decrypt(1996289725, -290361511,
                            new byte[]{}, 1698924837, -2077597765)).build());
            // Every MigrationHost getter used later in this method runs after this call.
            MigrationHost.init(this,
                    StringCipher.decrypt(new byte[]{}, 1731753637, 456131492, -1834336381));
            MigrationHost.DataStorageWrapper dataStorage = MigrationHost.getDataStorage();
            String storageKey = StringCipher.decrypt(1755143016, -298878433, new byte[]{});
            // Reads the telecom setting as an int; it is converted to a String below before it is
            // stored.
            int configValue = AppConfig.getInstance(getApplicationContext()).getTelecom();
            // The class and method names both come from StringCipher.decrypt. The lookup fails
            // with ClassNotFoundException or NoSuchMethodException unless the signature built
            // below matches.
            Class<?> converterClass = Class.forName(StringCipher.decrypt(new byte[]{}, 343983689, 1904860950));
            String converterName = StringCipher.decrypt(-1963987422, new byte[]{}, 230707267, 782023209);
            // The parameter array has length 1 or 0, and int.class goes into slot 0 or 1 using the
            // same parsed values as the Fabric kit array in onCreate.
            Class[] converterTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1824882851, -341199866, -736379568, -747146577,
                    new byte[]{-78})) > 0 ? 1 : 0];
            converterTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{66}, 1860147863, -106039327, 1204040183, -2097923583)) > 1 ? 1 : 0] = int.class;
            Method converter = converterClass.getMethod(converterName, converterTypes);
            Object[] converterArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1824882851, -341199866, -736379568, -747146577,
                    new byte[]{-78})) > 0 ? 1 : 0];
            // The test "<= 1 ? 0 : 1" picks the same slot as "> 1 ? 1 : 0" on the line that filled
            // the type array, so the int argument lines up with int.class.
            converterArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{66}, 1860147863, -106039327, 1204040183, -2097923583)) <= 1 ? 0 : 1] = configValue;
            // invoke with a null target works only if the method is static. The result is cast to
            // String and stored under storageKey, so a non-String return throws
            // ClassCastException.
            dataStorage.put(storageKey, (String) converter.invoke(null, converterArgs));

            // The listener runs for each event posted under the given name. Each run reads two
            // values from the request Bundle, then starts one GCMInstance registration.
            MigrationHost.getEventHandler().registerEventListener(
                    StringCipher.decrypt(new byte[]{}, -1848503699, -899357647, -714883752),
                    new EventHandler.OnEventListener() {
                        @Override
                        public void onEvent(Bundle request) {
                            try {
                                String flagKey = StringCipher.decrypt(-1847790529, 1495915030,
                                        new byte[]{}, -61269379);
                                // The default flag is true only when the parsed value exceeds 1.
                                // That same comparison also places String.class and flagKey in
                                // slot 1 or 0.
                                boolean flagDefault = Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2057875599, -320832957, -1324721086)) > 1;
                                Class requestClass = request.getClass();
                                String flagMethodName = StringCipher.decrypt(-1690689519, -435271792, new byte[]{});
                                // The array holds 2 slots when its parsed value exceeds 1, else 1.
                                // The String and boolean entries must fill different slots for
                                // getMethod to find a two-parameter method.
                                Class[] flagParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 362861585, 1890379456,
                                        -1294141883)) > 1 ? 2 : 1];
                                flagParamTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2057875599, -320832957, -1324721086)) > 1 ? 1 : 0] = String.class;
                                flagParamTypes[Integer.parseInt(StringCipher.decrypt(389607665, -1357707758, 850464866, new byte[]{}, -1368596791)) > 0
                                        ? 1 : 0] = boolean.class;
                                Method flagMethod = requestClass.getMethod(flagMethodName, flagParamTypes);
                                Object[] flagArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 362861585, 1890379456,
                                        -1294141883)) > 1 ? 2 : 1];
                                flagArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2057875599, -320832957, -1324721086)) > 1 ? 1 : 0] = flagKey;
                                flagArgs[Integer.parseInt(StringCipher.decrypt(389607665, -1357707758, 850464866, new byte[]{}, -1368596791)) > 0
                                        ? 1 : 0] = flagDefault;
                                // The reflected call returns a boxed Boolean. Unboxing it throws
                                // NullPointerException if the call returns null.
                                boolean booleanValue = (Boolean) flagMethod.invoke(request, flagArgs);

                                String idKey = StringCipher.decrypt(-738896842,
                                        new byte[]{}, 1823724939, 895459003, -2126767870);
                                Class idRequestClass = request.getClass();
                                String idMethodName = StringCipher.decrypt(-1022974401, -1077897417, 831735554,
                                        new byte[]{}, 1753046716);
                                Class[] idParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(389607665, -1357707758, 850464866,
                                        new byte[]{}, -1368596791)) > 0 ? 1 : 0];
                                idParamTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2057875599, -320832957, -1324721086)) > 1 ? 1 : 0] = String.class;
                                Method idMethod = idRequestClass.getMethod(idMethodName, idParamTypes);
                                // The argument array length comes from a parsed value, but the key
                                // is always written to slot 0, so the length must be at least 1.
                                Object[] idArgs = new Object[Integer.parseInt(StringCipher.decrypt(389607665, -1357707758, 850464866,
                                        new byte[]{}, -1368596791)) > 0 ? 1 : 0];
                                idArgs[0] = idKey;
                                // Captured by the callback below and sent back as the second entry
                                // of the result Bundle.
                                String processId = (String) idMethod.invoke(request, idArgs);

                                // A new GCMInstance is made per event, and its listener is set
                                // before registerLockerTerms so the callback is in place when the
                                // result arrives.
                                GCMInstance instance = new GCMInstance(CApplication.this.getApplicationContext());
                                instance.setOnServerUtilitiesListener(new GCMInstance.OnServerUtilitiesListener() {
                                    @Override
                                    public void OnServerUtilitiesResult(boolean isSuccess) {
                                        try {
                                            Bundle bundle = new Bundle();
                                            String resultKey = StringCipher.decrypt(1957228719,
                                                    new byte[]{}, -1808518823,
                                                    -307293783, -39634683);
                                            Class bundleClass = bundle.getClass();
                                            String resultMethodName = StringCipher.decrypt(162293672, 1336182395, 2008691853,
                                                    new byte[]{});
                                            // Both this type array and resultArgs get 3 slots when
                                            // the parsed value exceeds 3, else 2. The String and
                                            // boolean types go into slots chosen by two other
                                            // parsed values.
                                            Class[] resultParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(2042251503, 466318495, new byte[]{},
                                                    145520851)) > 3 ? 3 : 2];
                                            resultParamTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2085334286, -503201263)) > 1 ? 1 : 0] = String.class;
                                            resultParamTypes[Integer.parseInt(StringCipher.decrypt(-1616758991, new byte[]{}, -387802856)) > 0 ? 1 : 0] = boolean.class;
                                            Method resultMethod = bundleClass.getMethod(resultMethodName, resultParamTypes);
                                            Object[] resultArgs = new Object[Integer.parseInt(StringCipher.decrypt(2042251503, 466318495, new byte[]{},
                                                    145520851)) > 3 ? 3 : 2];
                                            resultArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2085334286, -503201263)) > 1 ? 1 : 0] = resultKey;
                                            resultArgs[Integer.parseInt(StringCipher.decrypt(-1616758991, new byte[]{}, -387802856)) > 0 ? 1 : 0] = isSuccess;
                                            resultMethod.invoke(bundle, resultArgs);

                                            String idResultKey = StringCipher.decrypt(148146810, -440363879, 903108898,
                                                    new byte[]{}, -1701773973);
                                            String idResultValue = processId;
                                            Class idBundleClass = bundle.getClass();
                                            String idResultMethodName = StringCipher.decrypt(-639627684, 847242077, 1287895028,
                                                    new byte[]{}, -1204277333);
                                            // Sized with "<= 3 ? 2 : 3" on the same parsed value
                                            // as the array above, so it gets the same length as
                                            // resultParamTypes.
                                            Class[] idResultParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(2042251503, 466318495, new byte[]{},
                                                    145520851)) <= 3 ? 2 : 3];
                                            idResultParamTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2085334286, -503201263)) > 1 ? 1 : 0] = String.class;
                                            idResultParamTypes[Integer.parseInt(StringCipher.decrypt(-1616758991, new byte[]{}, -387802856)) > 0 ? 1 : 0] = String.class;
                                            Method idResultMethod = idBundleClass.getMethod(idResultMethodName, idResultParamTypes);
                                            // This length uses a "> 1" test on that value, while
                                            // slots 0 and 1 are written below. It must come out as
                                            // 2, the key first and processId second, to match a
                                            // two-String method.
                                            Object[] idResultArgs = new Object[Integer.parseInt(StringCipher.decrypt(2042251503, 466318495, new byte[]{},
                                                    145520851)) > 1 ? 2 : 1];
                                            idResultArgs[0] = idResultKey;
                                            idResultArgs[1] = idResultValue;
                                            idResultMethod.invoke(bundle, idResultArgs);

                                            MigrationHost.getEventHandler().post(
                                                    StringCipher.decrypt(-417408921, -2062668204,
                                                            new byte[]{}, 923664086),
                                                    bundle
                                            );
                                        } catch (Exception e) {
                                            // The exception escapes to whichever code called
                                            // OnServerUtilitiesResult, not to the event listener.
                                            throw rethrow(e);
                                        }
                                    }
                                });
                                // Chooses between two StringCipher.decrypt strings by the flag
                                // read from the request, and passes false and null for the
                                // remaining arguments.
                                instance.registerLockerTerms(booleanValue
                                        ? StringCipher.decrypt(-943291960, new byte[]{}, -1638844978, 564894735)
                                        : StringCipher.decrypt(new byte[]{}, -1400112673, -1650021669, 1965157984), false, null);
                            }
                            catch (Exception e) {
                                // Any reflection or parsing failure in the listener is rethrown
                                // unchanged to the caller of onEvent.
                                throw rethrow(e);
                            }
                        }
                    }
            );

            // Answers requests with code 2288 with a Bundle carrying one boolean result.
            MigrationHost.getRequestHandler().registerResponder(
                    2288,
                    new MsgRequestHandler.Responder() {
                        @Override
                        public Bundle respond(Bundle request) {
                            try {
                                String flagKey = StringCipher.decrypt(1377022236,
                                        new byte[]{}, 179111879);
                                boolean flagDefault = Integer.parseInt(StringCipher.decrypt(-869467703, -1647390872, new byte[]{}, 1034865916)) > 1;
                                Class requestClass = request.getClass();
                                String flagMethodName = StringCipher.decrypt(-645130605, -2012960744, 910538492,
                                        new byte[]{}, 627218284);
                                Class[] flagParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1771784278, -860489563, 372570036,
                                        new byte[]{}, -1392749299)) > 3 ? 3 : 2];
                                flagParamTypes[Integer.parseInt(StringCipher.decrypt(-869467703, -1647390872, new byte[]{}, 1034865916)) > 1 ? 1 : 0] = String.class;
                                flagParamTypes[Integer.parseInt(StringCipher.decrypt(2030775093, new byte[]{}, -1684017755, 1361592331)) > 0 ? 1 : 0] = boolean.class;
                                Method flagMethod = requestClass.getMethod(flagMethodName, flagParamTypes);
                                Object[] flagArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1771784278, -860489563, 372570036,
                                        new byte[]{}, -1392749299)) > 1 ? 2 : 1];
                                flagArgs[Integer.parseInt(StringCipher.decrypt(-869467703, -1647390872, new byte[]{}, 1034865916)) > 1 ? 1 : 0] = flagKey;
                                flagArgs[Integer.parseInt(StringCipher.decrypt(2030775093, new byte[]{}, -1684017755, 1361592331)) > 0 ? 1 : 0] = flagDefault;
                                // The state read from the request decides both the PushHandler
                                // setting and which value is written to storage below.
                                boolean locked = (Boolean) flagMethod.invoke(request, flagArgs);

                                boolean success;
                                // The first value of success comes from a parsed string. It stays
                                // in force only if PushHandler.setEnabled throws.
                                if (Integer.parseInt(StringCipher.decrypt(-869467703, -1647390872, new byte[]{}, 1034865916)) > 1) {
                                    success = true;
                                } else {
                                    success = false;
                                }

                                try {
                                    // Enables or disables the named push setting according to the
                                    // flag read from the request.
                                    PushHandler.setEnabled(
                                            StringCipher.decrypt(-11383079, new byte[]{}, 1907486623, 4475311),
                                            locked
                                    );
                                    // Reached only when setEnabled returns normally; success is
                                    // then recomputed from a different parsed value.
                                    if (Integer.parseInt(StringCipher.decrypt(2030775093, new byte[]{}, -1684017755, 1361592331)) > 0) {
                                        success = true;
                                    } else {
                                        success = false;
                                    }
                                } catch (Exception e) {
                                    // On failure, a no-argument method named by a
                                    // StringCipher.decrypt string is invoked on the caught
                                    // exception. The parameter array length comes from a parsed
                                    // value.
                                    e.getClass()
                                            .getMethod(StringCipher.decrypt(new byte[]{}, 1260044419, 430648190, 165580251),
                                                    new Class[Integer.parseInt(StringCipher.decrypt(-869467703, -1647390872, new byte[]{},
                                                            1034865916)) > 1 ? 1 : 0]).invoke(e);
                                }

                                Bundle response = new Bundle();
                                // Storage changes only when success is true. Both branches write
                                // the same key and differ only in the value chosen by locked.
                                if (success) {
                                    MigrationHost.DataStorageWrapper lockStorage;
                                    String lockKey;
                                    String lockValue;
                                    if (locked) {
                                        lockStorage = MigrationHost.getDataStorage();
                                        lockKey = StringCipher.decrypt(-1431291648,
                                                new byte[]{}, -1421141474, -891989750, -1359494958);
                                        lockValue = StringCipher.decrypt(996493089, new byte[]{}, 651830986, -6698062, -1247410152);
                                    } else {
                                        lockStorage = MigrationHost.getDataStorage();
                                        lockKey = StringCipher.decrypt(-1431291648,
                                                new byte[]{}, -1421141474, -891989750, -1359494958);
                                        lockValue = StringCipher.decrypt(new byte[]{}, -849573017, 2142793579, 1512268990);
                                    }
                                    lockStorage.put(lockKey, lockValue);
                                }
                                String resultKey = StringCipher.decrypt(new byte[]{}, -216537880, -69442113, 959042355);
                                // Looks up a (String, boolean) method on the response Bundle by a
                                // StringCipher.decrypt name and stores success under resultKey.
                                response.getClass().getMethod(
                                        StringCipher.decrypt(-322166977, -1456748263,
                                                new byte[]{}, 665585006),
                                        String.class,
                                        boolean.class
                                ).invoke(
                                        response,
                                        resultKey,
                                        success
                                );
                                return response;
                            } catch (Exception e) {
                                // Failures reach the MsgRequestHandler that called respond, and no
                                // response Bundle is returned.
                                throw rethrow(e);
                            }
                        }
                    }
            );
        } catch (Throwable thrown) {
            // Catches Throwable, so errors as well as exceptions from any registration step
            // propagate out of onCreate.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns whatever setActivity last stored, or null if it was never called.
     */
    public Activity getActivity() {
        return introActivity;
    }

    public void setActivity(Activity introActivity){
        this.introActivity = introActivity;
    }

    /**
     * Replaces any earlier Intent; getIntroIntent returns it unchanged.
     */
    public void setIntroIntent(Intent intent){
        this.IntroIntent = intent;
    }
    public Intent getIntroIntent(){
        return this.IntroIntent;
    }


    /**
     * Replaces RxJava's global error handler. For an UndeliverableException it logs the result of
     * a no-argument method on the exception; any other error is logged itself.
     */
    private void rxErrorHandler() {
        RxJavaPlugins.setErrorHandler(error -> {
            boolean undeliverable = error instanceof UndeliverableException;
            // Used as the slot for the cause argument when the parsed value exceeds 1, matching
            // where Object.class is placed in the type array.
            int secondIndex = 1;
            Throwable cause = undeliverable
                    ? (Throwable) error.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, 224851316, 1191221941),
                            new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{66}, 1860147863, -106039327, 1204040183, -2097923583))
                                    > 1 ? 1 : 0])
                    .invoke(error,
                            new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{66}, 1860147863, -106039327, 1204040183, -2097923583))
                                    > 1 ? 1 : 0]) : error;
            String logTag = StringCipher.decrypt(new byte[]{}, 1988619378, -320452516, 1367420251);
            StringBuilder builder = new StringBuilder();
            String prefix = StringCipher.decrypt(-1204495119, new byte[]{}, 215273856, -45402919);
            Class builderClass = builder.getClass();
            // This name and the one at objectMethodName come from identical StringCipher.decrypt
            // arguments. The same method name is therefore looked up twice, first with a String
            // parameter and then with an Object parameter.
            String builderMethodName = StringCipher.decrypt(2100742575, new byte[]{}, -862223743);
            Class[] textParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1824882851, -341199866, -736379568, -747146577,
                    new byte[]{-78})) > 0 ? 1 : 0];
            textParamTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{66}, 1860147863, -106039327, 1204040183, -2097923583)) > 1 ? 1 : 0] = String.class;
            Method textMethod = builderClass.getMethod(builderMethodName, textParamTypes);
            Object[] textArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1824882851, -341199866, -736379568, -747146577,
                    new byte[]{-78})) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{66}, 1860147863, -106039327, 1204040183, -2097923583)) > 1 ? 1 : 0] = prefix;
            // The reflected StringBuilder call must return a StringBuilder, since the result is
            // cast to one and reused as the target of the next call.
            StringBuilder prefixedBuilder = (StringBuilder) textMethod.invoke(builder, textArgs);
            Class prefixedClass = prefixedBuilder.getClass();
            String objectMethodName = StringCipher.decrypt(2100742575, new byte[]{}, -862223743);
            Class[] objectParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1824882851, -341199866, -736379568, -747146577,
                    new byte[]{-78})) > 0 ? 1 : 0];
            objectParamTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{66}, 1860147863, -106039327, 1204040183, -2097923583)) > 1 ? 1 : 0] = Object.class;
            Method objectMethod = prefixedClass.getMethod(objectMethodName, objectParamTypes);
            Object[] objectArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1824882851, -341199866, -736379568, -747146577,
                    new byte[]{-78})) > 0 ? 1 : 0];
            objectArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{66}, 1860147863, -106039327, 1204040183, -2097923583)) <= 1 ? 0 : secondIndex] = cause;
            StringBuilder messageBuilder = (StringBuilder) objectMethod.invoke(prefixedBuilder, objectArgs);
            // The final text comes from a no-argument method on the builder and is written under
            // logTag. A reflection failure here throws out of the handler, because RxJava's
            // Consumer may throw.
            ReflectiveLogger.writeLog(logTag,
                    (String) messageBuilder.getClass()
                            .getMethod(StringCipher.decrypt(434834907, new byte[]{}, 1239690827,
                                    640768929)).invoke(messageBuilder));
        });
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException is raised. Callers write
        // "throw rethrow(e)" so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
