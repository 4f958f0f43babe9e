/*
 * Launches detail screens, deep links and external URLs for admin banner items (AdminResultData)
 * by building Intents whose extra keys, action strings, method names and format templates come
 * mostly from StringCipher at run time. Most Intent and Context calls go through java.lang.reflect
 * lookups on the receiver's runtime class, so a missing public method surfaces as
 * NoSuchMethodException and a failure inside the call as InvocationTargetException; only
 * initLinkHandler and buildPointDetailIntent catch these, log through ReflectiveLogger and return
 * a fallback. Handlers fetched from ViewHelper are cached in fields and dropped by release().
 * dispatchAction maps a LinkActions.ActionType onto startMainActivity, startBlankActivity or
 * openUrl.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fenlera.dto.AdminResultData;
import com.fenlera.svc.customercenter.notice.activity.NoticeDetailActivity;
import com.fenlera.svc.event.activity.EventDetailActivity;
import com.fenlera.svc.point.activity.PointDetailActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DetailLauncher {
    /**
     * Tag passed to ReflectiveLogger.writeLog in the two catch blocks; getSimpleName() yields the
     * runtime class name, so a subclass logs under its own name.
     */
    private final String logTag = getClass().getSimpleName();
    /**
     * Reassigned from ViewHelper by initLinkHandler, openDeepLink and handleAdvrUrl, so it holds
     * whichever handler was fetched last; release() sets it to null.
     */
    private AdLinkHandler adLinkHandler = null;
    /**
     * Filled by buildPointDetailIntent and handleAdvrUrl just before their format arguments are
     * read from it; release() clears it.
     */
    private DeviceInfoProvider deviceInfo = null;
    private AppUiHelper appUiHelper = null;
    /**
     * Passed to AppUiHelper.dismissDialog in release(); no method in this class assigns it.
     */
    private AdDialog adDialog = null;
    private Context context = null;
    private int pendingCount = 0;

    /**
     * Caches the AppUiHelper singleton; release() nulls this field again.
     */
    public DetailLauncher() {
        this.appUiHelper = AppUiHelper.getInstance();
    }

    /**
     * Calls AppUiHelper.getInstance() directly instead of using the cached field, so the dismiss
     * still works after an earlier release() has nulled appUiHelper; the handler references are
     * cleared afterwards, and later calls fetch them again from ViewHelper.
     */
    public void release() {
        AppUiHelper.getInstance().dismissDialog(this.adDialog);
        this.adLinkHandler = null;
        this.deviceInfo = null;
        this.appUiHelper = null;
    }

    /**
     * Builds an Intent aimed at EventDetailActivity, attaches four key/value entries through a
     * reflectively found Intent method, hands the Intent to a one-argument method on the activity,
     * and returns the same Intent object. The Intents returned by the invoke calls are kept only
     * in unused locals, and every reflection exception propagates to the caller.
     */
    public Intent startEventDetail(Activity activity, AdminResultData item, Actions.BannerMode mode) throws
    IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Intent intent = new Intent(activity, EventDetailActivity.class);

        // Both the entry key and its value are constant strings from StringCipher; the item does
        // not affect this first entry.
        String constantKey = StringCipher.decryptBytes2(375229886,new byte[] {},
                358520348);

        String constantValue = StringCipher.decryptBytes2(-231788259,new byte[] {},
                -2001576684);

        // The array length and both slot indexes come from Integer.parseInt of cipher output
        // compared with small constants, so each of those strings must parse as an integer or a
        // NumberFormatException escapes the method.
        Class[] meth1Types = new Class[Integer.parseInt(StringCipher.decryptBytes3(858962658,589089205,new byte[] {})) > 3 ? 3 : 2];
        meth1Types[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1 ? 1 : 0] = String.class;
        meth1Types[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},-418355716,-396952599,-2118984394,1616888519)) > 0 ? 1 : 0] = String.class;
        // getMethod searches only public methods of the runtime class and its supertypes; the name
        // comes from StringCipher and the parameter list is the String.class array just built.
        Method meth1chk = intent.getClass().getMethod(
                StringCipher.decryptBytes1(new byte[] {},
                        -60663084, -24336617),
                meth1Types);
        Object[] meth1Args = new Object[Integer.parseInt(StringCipher.decryptBytes3(858962658,589089205,new byte[] {})) > 3 ? 3 : 2];
        meth1Args[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1 ? 1 : 0] = constantKey;
        meth1Args[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},-418355716,-396952599,-2118984394,1616888519)) > 0 ? 1 : 0] = constantValue;
        // invoke wraps any exception thrown by the target in InvocationTargetException, which the
        // throws clause passes on unchanged.
        Intent w = (Intent) meth1chk.invoke(intent, meth1Args);

        String urlKey = StringCipher.decryptBytes4(new byte[] {},
                2060275663,-1979113283, -1081157417);
        // The URL entry comes straight from the item, so a null item fails here with
        // NullPointerException before anything is started.
        String urlValue = item.getUrlAddr();

        Class[] m2Types = new Class[Integer.parseInt(StringCipher.decryptBytes3(858962658,589089205,new byte[] {})) <= 3 ? 2 : 3];
        m2Types[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1 ? 1 : 0] = String.class;
        m2Types[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},-418355716,-396952599,-2118984394,1616888519)) > 0 ? 1 : 0] = String.class;
        Method m2chk = intent.getClass().getMethod(
                StringCipher.decryptBytes1(new byte[] {},
                        -60663084, -24336617), m2Types);
        // Slots 0 and 1 are written below without a bounds check, so this computed length must be
        // at least 2 or an ArrayIndexOutOfBoundsException is thrown.
        Object[] m2Args = new Object[Integer.parseInt(StringCipher.decryptBytes3(858962658,589089205,new byte[] {})) > 1 ? 2 : 1];
        m2Args[0] = urlKey;
        m2Args[1] = urlValue;
        Intent branch2 = (Intent) m2chk.invoke(intent, m2Args);

        String titleKey = StringCipher.decryptBytes8(new byte[] {},
                -987181640,-686094034, -633740484,-618428917);
        String titleValue = item.getBlthTtl();

        // Same method name as the earlier lookups, this time with an explicit (String, String)
        // signature instead of a computed type array.
        Method m3chk = intent.getClass().getMethod(
                StringCipher.decryptBytes1(new byte[] {},
                        -60663084, -24336617),
                String.class, String.class);
        Intent branch3 = (Intent) m3chk.invoke(intent, titleKey, titleValue);

        String reflKey5 = StringCipher.decryptBytes3(1905170391,1262841812,new byte[] {});
        int reflVal5;
        // ordinal() ties the stored int to declaration order, so reordering or inserting
        // BannerMode constants changes what the receiver reads; a null mode throws
        // NullPointerException.
        reflVal5 = mode.ordinal();
        // Looks up the (String, int) overload of the same method name so the ordinal is passed as
        // a primitive int.
        Method m5s = intent.getClass().getMethod(
                StringCipher.decryptBytes1(new byte[] {},
                        -60663084, -24336617),
                String.class, int.class);
        Intent mNResultSt17 = (Intent) m5s.invoke(intent, reflKey5, reflVal5);

        // The method taking an Intent is looked up on the activity's runtime class, so it must be
        // public there; it receives the original intent after all four entries were added.
        Method meth4chk = activity.getClass().getMethod(
                StringCipher.decryptBytes3(897303194,-992242086,new byte[] {}), Intent.class);

        meth4chk.invoke(activity, intent);

        return intent;
    }

    /**
     * Fetches the AdLinkHandler from the ViewHelper keyed by the application context, stores it in
     * adLinkHandler and initialises it with the mode, activity and item plus a null fourth
     * argument. Any exception, including a null activity, is logged and swallowed; the success and
     * failure paths each return the result of a separate comparison on cipher output.
     */
    public boolean initLinkHandler(Activity activity, AdminResultData item, Actions.BannerMode bannerMode) {
        try {
            ViewHelper viewHelper = ViewHelper.getInstance(activity.getApplicationContext());
            this.adLinkHandler = viewHelper.getAdLinkHandler();
            this.adLinkHandler.init(
                    bannerMode, activity, item, null);
            return Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},-418355716,-396952599,-2118984394,1616888519)) > 0;
        } catch (Exception ex) {
            ReflectiveLogger.writeLog(this.logTag, ReflectiveLogger.getStackTraceString(ex));
        }
        return Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1;
    }

    /**
     * Returns an explicit Intent for PointDetailActivity carrying the item's product id and a
     * formatted device-parameter string, or null if anything in the try block throws. The action
     * Intent created on the first line is replaced inside the try and is never returned, even on
     * failure.
     */
    public Intent buildPointDetailIntent(Activity activity, AdminResultData mNoticeResult, Actions.BannerMode bannerMode) {
        Intent intent = new Intent(StringCipher.decryptBytes11(-1570577617,-532168282,-1440971689,new byte[] {},364881649));
        try {
            ViewHelper viewHelper = ViewHelper.getInstance(activity.getApplicationContext());
            // Stores the DeviceInfoProvider in the field before formatting so the getters below
            // read from it.
            deviceInfo = viewHelper.getDeviceInfo();
            String format = StringCipher.decryptBytes8(new byte[] {},1429077792,789851242,-575386567,-804277358);
            // Twenty format arguments: slots 0 to 4 get indexes from cipher comparisons, slots 5
            // to 19 are fixed, and most getters are called once with true and once with false to
            // fill neighbouring slots.
            Object[] args = new Object[20];
            args[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1? 1: 0] = deviceInfo.getBrand(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},-418355716,-396952599,-2118984394,1616888519)) > 0);
            args[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},-418355716,-396952599,-2118984394,1616888519)) > 0? 1: 0] = deviceInfo.getBrand(Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1);
            args[Integer.parseInt(StringCipher.decryptBytes3(858962658,589089205,new byte[] {})) > 3? 3: 2] = deviceInfo.getModel(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},-418355716,-396952599,-2118984394,1616888519)) > 0);
            args[Integer.parseInt(StringCipher.decryptBytes6(-440200104,815303491,new byte[] {},-1312129806)) > 2? 3: 2] = deviceInfo.getModel(Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1);
            args[Integer.parseInt(StringCipher.decryptBytes2(384253060,new byte[] {},2027929357)) > 3? 4: 3] = deviceInfo.getCarrierName(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},-418355716,-396952599,-2118984394,1616888519)) > 0);
            args[5] = deviceInfo.getCarrierName(false);
            args[6] = deviceInfo.getCountry(true);
            args[7] = deviceInfo.getCountry(false);
            args[8] = deviceInfo.getSdkTag(true);
            args[9] = deviceInfo.getSdkTag(false);
            args[10] = deviceInfo.getDeviceType(true);
            args[11] = deviceInfo.getDeviceType(false);
            args[12] = deviceInfo.getLanguage(true);
            args[13] = deviceInfo.getLanguage(false);
            args[14] = StringCipher.decryptBytes2(1078890672,new byte[] {},1483989671);
            args[15] = deviceInfo.getLanguage(false);
            args[16] = StringCipher.decryptBytes3(-1322868083,686876579,new byte[] {});
            args[17] = deviceInfo.getLanguage(false);
            args[18] = deviceInfo.getRegionCode(true);
            args[19] = deviceInfo.getRegionCode(false);
            // String.format ignores surplus arguments but throws IllegalFormatException when the
            // template needs more or mismatched ones; that lands in the catch below and the method
            // returns null.
            String deviceParams = String.format(format, args);
            intent = new Intent(activity, PointDetailActivity.class);
            // The product id is read from mNoticeResult; a null item throws here and also yields
            // null from the method.
            intent.putExtra(
                    StringCipher.decryptBytes4(new byte[] {},
                            1008164211,1666264642, -732891513),
                    mNoticeResult.getPrdId());
            intent.putExtra(StringCipher.decryptBytes5(477463445,new byte[] {},-1120149053,2103685267), deviceParams);
            return intent;
        } catch (Exception ex) {
            ReflectiveLogger.writeLog(this.logTag, ReflectiveLogger.getStackTraceString(ex));
        }
        return null;
    }

    /**
     * Resolves a Context by calling a no-argument method on the activity through reflection, uses
     * it to get the ViewHelper, caches its AdLinkHandler, and returns whatever handleDeepLink
     * builds from the activity, item, URL text, object id and bannerMode2. The first bannerMode
     * parameter is not passed on.
     */
    public Intent openDeepLink(Activity activity, AdminResultData mNoticeResult, Actions.BannerMode bannerMode, String blth_wtm_UrlText, String evt_ntt_oid, Actions.BannerMode bannerMode2) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method meth5chk = activity.getClass().getMethod(
                StringCipher.decryptBytes5(1735131659,new byte[] {},1193560279,590626597),
                new Class[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1? 1: 0]);
        // The Object array length mirrors the Class array used in the lookup, so the no-argument
        // method is invoked with an argument list of the same size it was found with.
        Context desinInst = (Context) meth5chk.invoke(activity, new Object[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) <= 1? 0: 1]);
        ViewHelper viewHelper = ViewHelper.getInstance(desinInst);
        adLinkHandler = viewHelper.getAdLinkHandler();
        return adLinkHandler.handleDeepLink(activity, mNoticeResult, blth_wtm_UrlText, evt_ntt_oid, bannerMode2);
    }

    /**
     * Builds an Intent for NoticeDetailActivity with two entries added through the same reflective
     * Intent method and returns it without starting it, so the caller must launch it; bannerMode
     * does not affect the result.
     */
    public Intent buildNoticeDetailIntent(Activity activity, AdminResultData item,
                                          Actions.BannerMode bannerMode) throws IllegalAccessException,
    NoSuchMethodException, InvocationTargetException {
        Intent intent = new Intent(activity, NoticeDetailActivity.class);

        // 파라미터 키/값 설정 (reflection 동적 호출)
        String reflKey1 = StringCipher.decryptBytes5(-90306827,new byte[] {},
                54889148,-854895606);
        // The value of this first entry is the same cipher string that the index expressions below
        // parse as an integer.
        String reflVal1 = StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602);

        Class[] m1Types = new Class[Integer.parseInt(StringCipher.decryptBytes3(858962658,589089205,new byte[] {})) > 3 ? 3 : 2];
        m1Types[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1 ? 1 : 0] = String.class;
        m1Types[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},-418355716,-396952599,-2118984394,1616888519)) > 0 ? 1 : 0] = String.class;
        Method m1s = intent.getClass().getMethod(
                StringCipher.decryptBytes1(new byte[] {},
                        -60663084, -24336617),
                m1Types);
        Object[] m1Args = new Object[Integer.parseInt(StringCipher.decryptBytes3(858962658,589089205,new byte[] {})) > 1 ? 2 : 1];
        m1Args[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1 ? 1 : 0] = reflKey1;
        m1Args[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},-418355716,-396952599,-2118984394,1616888519)) > 0 ? 1 : 0] = reflVal1;
        Intent mNResultSt1 = (Intent) m1s.invoke(intent, m1Args);

        String reflKey2 = StringCipher.decryptBytes2(-1042813094,new byte[] {},
                592028730);
        // A null item throws NullPointerException here, before the second entry is attached.
        String reflVal2 = item.getUrlAddr();

        Class[] m2Types = new Class[Integer.parseInt(StringCipher.decryptBytes3(858962658,589089205,new byte[] {})) > 1 ? 2 : 1];
        m2Types[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1 ? 1 : 0] = String.class;
        m2Types[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},-418355716,-396952599,-2118984394,1616888519)) > 0 ? 1 : 0] = String.class;
        Method m2chk = intent.getClass().getMethod(
                StringCipher.decryptBytes1(new byte[] {},
                        -60663084, -24336617),
                m2Types);
        Object[] m2Args = new Object[Integer.parseInt(StringCipher.decryptBytes3(858962658,589089205,new byte[] {})) <= 3 ? 2 : 3];
        m2Args[0] = reflKey2;
        m2Args[1] = reflVal2;
        Intent mNResultSt2 = (Intent) m2chk.invoke(intent, m2Args);

        return intent;
    }

    /**
     * Takes the item's advertiser URL, fills a 24-slot argument array with a URL-dependent marker,
     * the product id and device properties, formats it into a cipher template and passes the
     * result to handleUrlAction with mode 2. Both deviceInfo and adLinkHandler are refreshed from
     * ViewHelper, and each reflection or class-loading failure is thrown to the caller.
     */
    public void handleAdvrUrl(Activity activity, AdminResultData noticeResult, Actions.BannerMode bannerMode) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method meth6chk = activity.getClass().getMethod(
                StringCipher.decryptBytes5(1735131659,new byte[] {},1193560279,590626597),
                new Class[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1? 1: 0]);
        // advrUrl is read first; a null value fails later at advrUrl.getClass() with
        // NullPointerException, after deviceInfo has already been replaced.
        String advrUrl = noticeResult.getAdvrUrl();
        // The Context is obtained through the same reflective no-argument call used in
        // openDeepLink; the lookup is repeated below before adLinkHandler is fetched.
        ViewHelper viewHelper = ViewHelper.getInstance((Context) meth6chk.invoke(activity, new Object[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1? 1: 0]));
        deviceInfo = viewHelper.getDeviceInfo();
        Method meth7chk = activity.getClass().getMethod(
                StringCipher.decryptBytes5(1735131659,new byte[] {},1193560279,590626597),
                new Class[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1? 1: 0]);
        ViewHelper viewHelper2 = ViewHelper.getInstance((Context) meth7chk.invoke(activity, new Object[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1? 1: 0]));
        adLinkHandler = viewHelper2.getAdLinkHandler();
        String format = StringCipher.decryptBytes11(271118989,-1185110197,1623961332,new byte[] {},490984811);
        Object[] args = new Object[24];
        args[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1? 1: 0] = advrUrl;
        int matchIndex = Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},-418355716,-396952599,-2118984394,1616888519)) > 0? 1: 0;
        String needle = StringCipher.decryptBytes8(new byte[] {},233203784,-2065249791,751062912, 509594554);
        Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},-418355716,-396952599,-2118984394,1616888519)) > 0? 1: 0];
        checkTypes[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1? 1: 0] = CharSequence.class;
        // A one-argument method taking CharSequence is looked up on the URL string's class and
        // invoked with the needle; its result is cast to Boolean, so the method must return a
        // boolean.
        Method checkMethod = advrUrl.getClass().getMethod(
                StringCipher.decryptBytes9(913471418,new byte[] {},1396168030,-531805113,-1249519456),
                checkTypes);
        Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},-418355716,-396952599,-2118984394,1616888519)) > 0? 1: 0];
        checkArgs[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1? 1: 0] = needle;
        // When the check returns true the slot gets a separate cipher string; when false it gets
        // the needle itself, because both calls use identical arguments.
        args[matchIndex] = ((Boolean) checkMethod.invoke(advrUrl, checkArgs)).booleanValue()
                ? StringCipher.decryptBytes11(650430890,-1072418997,1156769574,new byte[] {},1542311090)
                : StringCipher.decryptBytes8(new byte[] {},233203784,-2065249791,751062912, 509594554);
        // Slot 2 holds the same key string that buildPointDetailIntent uses for the product id
        // extra, followed by the id itself in slot 3.
        args[2] = StringCipher.decryptBytes4(new byte[] {},
                1008164211,1666264642, -732891513);
        args[3] = noticeResult.getPrdId();
        args[4] = deviceInfo.getModel(true);
        args[5] = deviceInfo.getModel(false);
        args[6] = deviceInfo.getCarrierName(true);
        args[7] = deviceInfo.getCarrierName(false);
        args[8] = deviceInfo.getCountry(true);
        args[9] = deviceInfo.getCountry(false);
        args[10] = deviceInfo.getSdkTag(true);
        // Unlike buildPointDetailIntent, slots 11 and 13 use getRomFlavor and getRegionName
        // instead of the false variants of getSdkTag and getDeviceType.
        args[11] = deviceInfo.getRomFlavor();
        args[12] = deviceInfo.getDeviceType(true);
        args[13] = deviceInfo.getRegionName();
        args[14] = deviceInfo.getLanguage(true);
        args[15] = deviceInfo.getLanguage(false);
        args[16] = StringCipher.decryptBytes2(1078890672,new byte[] {},1483989671);
        args[17] = StringCipher.decryptBytes3(852081913,-775516781,new byte[] {});
        args[18] = StringCipher.decryptBytes3(-1322868083,686876579,new byte[] {});
        args[19] = StringCipher.decryptBytes14(159634552,-1268332344,410348331,new byte[] {});
        args[20] = StringCipher.decryptBytes14(-922005272,-1728226715,-913834443,new byte[] {});
        args[21] = StringCipher.decryptBytes5(-1889791894,new byte[] {},1357607401,661579302);
        args[22] = deviceInfo.getRegionCode(true);
        args[23] = deviceInfo.getRegionCode(false);
        // A class loaded by name supplies a static (String, Object[]) method invoked with a null
        // receiver; args is wrapped in its own Object array so the whole array arrives as the
        // second parameter.
        String formattedAdvrUrl = (String) Class.forName(
                StringCipher.decryptBytes10(1130330273,-1409721522,new byte[] {},1616290815,119525104)).getMethod(
                StringCipher.decryptBytes8(new byte[] {},-750435041,-1496548110,615231638, 271749169),
                new Class[] {String.class, Object[].class}).invoke(null, new Object[] {format, args});
        // The formatted URL is handed to the freshly fetched handler with the fixed int 2.
        adLinkHandler.handleUrlAction(activity, formattedAdvrUrl, 2);
    }

    /**
     * Obtains a Context from the activity through the reflective no-argument call and passes it to
     * startMainActivity.
     */
    public void startMainActivityFrom(Activity activity) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method meth8chk = activity.getClass().getMethod(
                StringCipher.decryptBytes5(1735131659,new byte[] {},1193560279,590626597),
                new Class[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1? 1: 0]);
        startMainActivity((Context) meth8chk.invoke(activity, new Object[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) <= 1? 0: 1]));
    }

    /**
     * Calls AppData.init first, then builds an action Intent, sets an int value on it through a
     * reflectively found method and starts it through a one-argument method on the context's
     * runtime class.
     */
    public void startMainActivity(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AppData.init(context);

        Intent intent = new Intent(StringCipher.decryptBytes4(new byte[] {},
                888955723,-1004344917, 265808214));
        // The cipher number picks between 268435456 (2 to the 28th) when it exceeds 268435455, and
        // 268435455 (one less) otherwise.
        int flagsValue = Integer.parseInt(StringCipher.decryptBytes2(-2140534386,new byte[] {},503604426)) > 268435455? 268435456: 268435455;
        // Used only in the start-argument index below, where it is chosen when the cipher
        // comparison exceeds 1.
        int argIndex = 1;
        Class[] flagsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},-418355716,-396952599,-2118984394,1616888519)) > 0? 1: 0];
        flagsTypes[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1? 1: 0] = int.class;
        Method flagsMethod = intent.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {},
                121988338, 1569031131), flagsTypes);
        Object[] flagsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},-418355716,-396952599,-2118984394,1616888519)) > 0? 1: 0];
        flagsArgs[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1? 1: 0] = flagsValue;
        // The returned Intent is ignored; the original intent object is the one passed to the
        // start call.
        Intent flaggedIntent = (Intent) flagsMethod.invoke(intent, flagsArgs);
        Class[] startTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},-418355716,-396952599,-2118984394,1616888519)) > 0? 1: 0];
        startTypes[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1? 1: 0] = Intent.class;
        Method meth9chk = context.getClass().getMethod(
                StringCipher.decryptBytes3(897303194,-992242086,new byte[] {}),
                startTypes);
        Object[] startArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},-418355716,-396952599,-2118984394,1616888519)) > 0? 1: 0];
        // The slot is 0 or argIndex depending on the comparison, and must fall inside the array
        // sized on the line above.
        startArgs[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) <= 1? 0: argIndex] = intent;
        meth9chk.invoke(context, startArgs);
    }

    /**
     * Parses the URL through a static one-String method of a class loaded by name, casts the
     * result to Uri, wraps it in an action Intent, attaches logTypeForUrlOpen under the key from
     * SourceConfig.getExtraKey(), sets the int 268435456 and starts it from the given context.
     */
    public void openUrl(Context context, String url, String logTypeForUrlOpen) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> uriClass = Class.forName(StringCipher.decryptBytes7(-73090971,-2136852987,-1113711718,-1821706803,new byte[] {}));
        Class[] parseTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},-418355716,-396952599,-2118984394,1616888519)) > 0? 1: 0];
        parseTypes[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1? 1: 0] = String.class;
        Method uriMethod = uriClass.getMethod(
                StringCipher.decryptBytes6(1251691770,79444307,new byte[] {},937779935),
                parseTypes);
        Object[] parseArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},-418355716,-396952599,-2118984394,1616888519)) > 0? 1: 0];
        parseArgs[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1? 1: 0] = url;
        // The parse method is static, so it is invoked with a null receiver; its result must be an
        // android.net.Uri or the cast throws ClassCastException.
        Uri parsedUri = (Uri) uriMethod.invoke(null, parseArgs);
        Intent intent = new Intent(StringCipher.decryptBytes11(-1570577617,-532168282,-1440971689,new byte[] {},364881649), parsedUri);

        String sourHolderMethod = LinkActions.SourceHolder.SourceConfig.getExtraKey();
        Class[] m10Types = new Class[Integer.parseInt(StringCipher.decryptBytes3(858962658,589089205,new byte[] {})) > 1? 2: 1];
        m10Types[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1? 1: 0] = String.class;
        m10Types[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},-418355716,-396952599,-2118984394,1616888519)) > 0? 1: 0] = String.class;
        Method m10chk = intent.getClass().getMethod(
                StringCipher.decryptBytes1(new byte[] {},
                        -60663084, -24336617),
                m10Types);
        // This length and the slot indexes below must agree with the parameter-type array above,
        // otherwise invoke throws IllegalArgumentException for a wrong argument count.
        Object[] m10Args = new Object[Integer.parseInt(StringCipher.decryptBytes3(858962658,589089205,new byte[] {})) > 3? 3: 2];
        m10Args[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1? 1: 0] = sourHolderMethod;
        m10Args[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},-418355716,-396952599,-2118984394,1616888519)) > 0? 1: 0] = logTypeForUrlOpen;
        Intent uriIntentWithSource = (Intent) m10chk.invoke(intent, m10Args);

        Method flagsMethod = intent.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, 121988338, 1569031131),
                int.class);
        // Here the value 268435456 is fixed, unlike the comparison used in startMainActivity and
        // startBlankActivity.
        Intent intent2 = (Intent) flagsMethod.invoke(intent, 268435456);

        Method meth14chk = context.getClass().getMethod(StringCipher.decryptBytes3(897303194,-992242086,new byte[] {}),
                Intent.class);
        // The start method is searched on the context's runtime class with a single Intent
        // parameter and must be public.
        meth14chk.invoke(context, intent);
    }

    /**
     * Same steps as startMainActivity with a different cipher action string and without calling
     * AppData.init first.
     */
    public void startBlankActivity(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Intent intent = new Intent(StringCipher.decryptBytes4(new byte[] {},
                -1897016682,-904558371, 669772221));
        int flagsValue = Integer.parseInt(StringCipher.decryptBytes2(-2140534386,new byte[] {},503604426)) > 268435455? 268435456: 268435455;
        int argIndex = 1;
        Class[] flagsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},-418355716,-396952599,-2118984394,1616888519)) > 0? 1: 0];
        flagsTypes[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1? 1: 0] = int.class;
        Method flagsMethod = intent.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {},
                121988338, 1569031131), flagsTypes);
        Object[] flagsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},-418355716,-396952599,-2118984394,1616888519)) > 0? 1: 0];
        flagsArgs[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1? 1: 0] = flagsValue;
        Intent flaggedIntent = (Intent) flagsMethod.invoke(intent, flagsArgs);
        Class[] startTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},-418355716,-396952599,-2118984394,1616888519)) > 0? 1: 0];
        startTypes[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1? 1: 0] = Intent.class;
        Method meth9chk = context.getClass().getMethod(
                StringCipher.decryptBytes3(897303194,-992242086,new byte[] {}),
                startTypes);
        Object[] startArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},-418355716,-396952599,-2118984394,1616888519)) > 0? 1: 0];
        startArgs[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) <= 1? 0: argIndex] = intent;
        meth9chk.invoke(context, startArgs);
    }

    /**
     * Routes an action type: HOME to startMainActivity, BLANK_SCREEN to startBlankActivity,
     * PRIMARY_LINK, ALTERNATE_LINK and FIXED_LINK to openUrl with a cipher URL, and the two
     * code-link types to openUrl with actionCode formatted into a cipher template. NONE, IGNORED
     * and any other type start nothing. A null actionType fails every == test, passes the !=
     * FIXED_LINK test and also ends without launching anything.
     */
    public void dispatchAction(LinkActions.ActionType actionType, Context context, int actionCode, String logForUrlOpen) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (actionType == LinkActions.ActionType.HOME) {
            startMainActivity(context);
        } else {
            if (actionType == LinkActions.ActionType.PRIMARY_LINK) {
                openUrl(context, StringCipher.decryptBytes4(new byte[] {},
                        -1073554405,-1419985990, -1645716688), logForUrlOpen);
            } else if (actionType == LinkActions.ActionType.ALTERNATE_LINK) {
                openUrl(context, StringCipher.decryptBytes14(2098228222,-748646975,835572360,new byte[] {}), logForUrlOpen);
            } else if (actionType == LinkActions.ActionType.BLANK_SCREEN) {
                startBlankActivity(context);
            } else if (actionType == LinkActions.ActionType.NONE) {
                return;
            } else if (actionType == LinkActions.ActionType.CODE_LINK) {
                String urlFormat = StringCipher.decryptBytes14(-1031976484,-175902723,603705516,new byte[] {});

                // One-slot argument array for the template; its length and codeIndex both come
                // from cipher comparisons that must agree.
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},-418355716,-396952599,-2118984394,1616888519)) > 0? 1: 0];
                int codeIndex = Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1? 1: 0;

                Class[] boxTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},-418355716,-396952599,-2118984394,1616888519)) > 0? 1: 0];
                boxTypes[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1? 1: 0] = int.class;
                // actionCode is boxed through a static method taking int on a class loaded by
                // name; the cast requires it to return an Integer.
                Method boxMethod = Class.forName(StringCipher.decryptBytes6(-1214913105,-204243499,new byte[] {},-1865452431)).getMethod(StringCipher.decryptBytes4(new byte[] {},-1328563652,-1155882900,2074043439), boxTypes);
                Object[] boxArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},-418355716,-396952599,-2118984394,1616888519)) > 0? 1: 0];
                boxArgs[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1? 1: 0] = actionCode;
                args[codeIndex] = (Integer) boxMethod.invoke(null, boxArgs);

                Class[] formatTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(858962658,589089205,new byte[] {})) > 1? 2: 1];
                formatTypes[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1? 1: 0] = String.class;
                formatTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},-418355716,-396952599,-2118984394,1616888519)) > 0? 1: 0] = Object[].class;
                Method formatMethod = Class.forName(
                        StringCipher.decryptBytes10(1130330273,-1409721522,new byte[] {},1616290815,119525104)).getMethod(
                        StringCipher.decryptBytes8(new byte[] {},-750435041,-1496548110,615231638, 271749169),
                        formatTypes);
                Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(858962658,589089205,new byte[] {})) > 1? 2: 1];
                formatArgs[0] = urlFormat;
                // The args array is stored as a single element so the reflective call receives it
                // as the Object[] parameter rather than spreading it.
                formatArgs[1] = args;
                String codeUrl = (String) formatMethod.invoke(null, formatArgs);
                openUrl(context, codeUrl, logForUrlOpen);
            } else if (actionType == LinkActions.ActionType.ALTERNATE_CODE_LINK) {
                // Same boxing and formatting steps as CODE_LINK, with a different cipher template
                // and fixed-size arrays instead of computed ones.
                String otherUrlFormat = StringCipher.decryptBytes8(new byte[] {},800842447,1235027018,-158057327,2000810912);

                Method boxMethod = Class.forName(StringCipher.decryptBytes6(-1214913105,-204243499,new byte[] {},-1865452431)).getMethod(StringCipher.decryptBytes4(new byte[] {},-1328563652,-1155882900,2074043439), new Class[] {int.class});
                Integer boxedCode = (Integer) boxMethod.invoke(null, new Object[] { actionCode });
                Object[] aggregatedObjects = new Object[] { boxedCode };

                Method formatMethod = Class.forName(
                        StringCipher.decryptBytes10(1130330273,-1409721522,new byte[] {},1616290815,119525104)).getMethod(
                        StringCipher.decryptBytes8(new byte[] {},-750435041,-1496548110,615231638, 271749169),
                        new Class[] {String.class, Object[].class});
                String formattedUrl = (String) formatMethod.invoke(null, new Object[] { otherUrlFormat, aggregatedObjects });

                openUrl(context, formattedUrl, logForUrlOpen);
            } else if (actionType != LinkActions.ActionType.FIXED_LINK) {
                if (actionType == LinkActions.ActionType.IGNORED) {
                    return;
                }
                // The local is assigned and discarded, so unmatched types fall out of the method
                // without launching anything.
                LinkActions.ActionType actionTypeEnum3 = LinkActions.ActionType.DEFAULT;
            } else {
                // The fixed URL is a cipher constant; actionCode plays no part in this branch.
                String fixedUrl = StringCipher.decryptBytes6(1748976955,-1315399507,new byte[] {},-1785886761);
                openUrl(context, fixedUrl, logForUrlOpen);
            }
        }
    }

    /**
     * Gets a Context from the activity through the reflective no-argument call, then hands
     * everything else to dispatchAction unchanged.
     */
    public void dispatchActionFrom(LinkActions.ActionType actionType, Activity activity, int actionCode, String logForUrlOpen) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method meth15chk = activity.getClass().getMethod(
                StringCipher.decryptBytes5(1735131659,new byte[] {},1193560279,590626597),
                new Class[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) > 1? 1: 0]);
        Context ctx = (Context) meth15chk.invoke(activity, new Object[Integer.parseInt(StringCipher.decryptBytes6(2029512914,-2092098874,new byte[] {},1440205602)) <= 1? 0: 1]);
        dispatchAction(actionType, ctx, actionCode, logForUrlOpen);
    }
}
