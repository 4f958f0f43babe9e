/*
 * Turns advertising records and in-app links into navigation. init copies one advertisement, taken
 * either from an AdminResultData or from a positional string array, into fields and starts an
 * AdClickThread. The click listeners and handleAdClick then either dismiss, open a tracking URL
 * from buildLogParams, or view landingUrl, while handleDeepLink maps a link's host and query value
 * onto one of the app's activities. loadUrlInView and handleUrlAction decide whether a link goes
 * into a WebView, an external view intent or a confirmation dialog, and buildUrlWithParams appends
 * device values selected from a query parameter. Most string constants and many member names come
 * from StringCipher at runtime and are used through java.lang.reflect, with failures passed on by
 * rethrow; use the Context constructor, then init, before the other methods, and treat an instance
 * as finished after release.
 */
package unnamed;

import com.fenlera.component.TString;
import com.fenlera.preferences.MemberData;

import com.fenlera.preferences.TmoneyData;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.fenlera.R;
import com.fenlera.activity.AttendActivity;
import com.fenlera.activity.FromLifeActivity;
import com.fenlera.activity.MainActivity;
import com.fenlera.constants.EnumConstants;
import com.fenlera.webview.WebViewOnlyActivity;
import com.fenlera.dto.AdminResultData;
import com.fenlera.service.AdInstalledService;
import com.fenlera.svc.apply.incoming.activity.IncomingActivity;
import com.fenlera.svc.apply.webmember.activity.WebMemberActivity;
import com.fenlera.svc.customercenter.antennalocation.activity.AntennaLocationActivity;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.history.activity.HistoryMainActivity;
import com.fenlera.svc.load.prepaid.activity.LoadTMileageInputActivity;
import com.fenlera.svc.nfc.activity.NfcMainActivity;
import com.fenlera.svc.point.activity.dialog.PointAdDownDialog;
import com.fenlera.svc.point.activity.dialog.PointQuestionDialog;
import com.fenlera.svc.settings.activity.SettingMainActivity;
import com.fenlera.view.Utils;
import com.brivotro.view.ZPIntroActivity;

import java.lang.reflect.Method;

// Many calls here go through reflection with encoded member names.
public class AdLinkHandler {
    /**
     * Closes only the main ad dialog through AppUiHelper; the two point dialogs are left as they
     * are.
     */
    View.OnClickListener onDismissClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AppUiHelper.getInstance().dismissDialog(adDialog);
        }
    };
    /**
     * The flag handed to showDialog comes from parsing a decoded string and comparing it with 0,
     * so that string fixes which point dialog closes. A non-numeric result makes Integer.parseInt
     * throw NumberFormatException inside the click callback, and nothing here catches it.
     */
    View.OnClickListener onFirstClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showDialog(Integer.parseInt(StringCipher.decryptBytes7(1746255606, -628334266, new byte[]{})) > 0);
        }
    };
    /**
     * Same shape as onFirstClick, but it parses a different decoded string and compares it with 1,
     * so the two listeners can close different point dialogs.
     */
    View.OnClickListener onSecondClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showDialog(Integer.parseInt(StringCipher.decryptBytes11(-1286487268, 182678898, -582241776, new byte[]{}, 1266951526)) > 1);
        }
    };
    /**
     * Delegates to ThirdClickListener, which is given this handler instance.
     */
    View.OnClickListener onThirdClick = new ThirdClickListener(this);
    /**
     * Runs two showDialog calls with independently computed flags and then handleAdClick. When the
     * flags differ, both point dialogs are dismissed before the ad action runs; when they match,
     * the same dialog is dismissed twice.
     */
    View.OnClickListener onAllClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showDialog(Integer.parseInt(StringCipher.decryptBytes14(-286416005, -396906920, -860928657, new byte[]{})) > 0);
            showDialog(Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -797936658, 759056548, -1129796205)) > 1);
            handleAdClick();
        }
    };
    /**
     * Tag passed as the first argument to each ReflectiveLogger call in this class; it is decoded
     * once, in the no-argument constructor.
     */
    private final String logTag;
    /**
     * typeA to typeF are decoded once at construction. typeC, typeD and typeE use the same
     * StringCipher arguments that handleAdClick decodes again when it classifies advrType.
     */
    private final String typeA;
    private final String typeB;
    private final String typeC;
    private final String typeD;
    private final String typeE;
    private final String typeF;
    /**
     * hostA, hostB and hostC use the same StringCipher arguments as the first three host
     * comparisons in handleDeepLink, which come after its bannerMode check.
     */
    private final String hostA;
    private final String hostB;
    private final String hostC;
    /**
     * Gate for handleUrlAction. The Context constructor stores one decoded value here, and init's
     * array branch stores another through setPendingUrl. handleUrlAction acts only while the field
     * differs from init's value, writes the constructor's value back after acting, and writes it
     * first when action is 1.
     */
    private String pendingUrl;
    /**
     * Set by the Context constructor and replaced by init only when init receives a non-null
     * Context. release sets it to null, after which every method that reaches it fails.
     */
    Context context = null;
    /**
     * Preference access used by handleDeepLink for the mileage check and by buildLogParams for the
     * user key, OS version and carrier name; release clears it.
     */
    TmoneyData adPrefs = null;
    /**
     * Source of the device values read in init and of the ordinal lookups in buildUrlWithParams;
     * release clears it and nothing here sets it again.
     */
    private DeviceInfoProvider deviceInfo = null;
    /**
     * Reads slots from init's string array; only the array branch of init uses it.
     */
    TString adParser = null;
    Handler handler = null;
    /**
     * Starts as BannerMode.DEFAULT and is replaced by init's type argument.
     */
    Actions.BannerMode adType = Actions.BannerMode.DEFAULT;
    /**
     * All three dialogs are dismissed by release. handleUrlAction dismisses and replaces
     * pointQuestionDialog each time it runs action 1.
     */
    ConfirmDialog adDialog = null;
    PointAdDownDialog pointAdDownDialog = null;
    PointQuestionDialog pointQuestionDialog = null;
    /**
     * Scratch buffer reused by buildUrlWithParams. It is emptied at the start of each call, so
     * text from earlier calls is not carried over, and release sets it to null. Because one buffer
     * serves the whole instance, two overlapping calls would mix their text.
     */
    private StringBuffer queryBuffer = null;
    CppResultDialog adHelper = null;
    private SupportInfo adSettings = null;
    private RequestBuilder adCallback = null;
    /**
     * The advertising fields from here on are filled by init from an AdminResultData or from a
     * positional string array, and are read by handleAdClick, trackAdInstall and buildLogParams.
     */
    private String bannerTypeCd;
    String advrUrl;
    String advrId;
    String frcAdvrId;
    String frcId;
    String advrGroup;
    String advrType;
    String advrCheckYn;
    String advrTitle;
    String dtlTitle2;
    String landingPageYn;
    private String advrAppPackage;
    String advrInflowPath;
    /**
     * Device values that both branches of init read through the same deviceInfo getters, in the
     * same order.
     */
    String deviceTokenA;
    String deviceTokenB;
    private String deviceKeyA;
    private String deviceKeyB;
    private String deviceKeyC;
    String custNo;
    String advrFlag;
    String advrExtra;
    /**
     * agentInfo, advrExtra and landingUrl are not assigned by init. buildLogParams appends the
     * first two, and handleAdClick's fallback branch parses landingUrl.
     */
    String agentInfo;
    String landingUrl;

    /**
     * Only decodes the constant strings. context, preferences, device info, handler and
     * queryBuffer stay null, so an instance made only this way cannot run the URL or ad methods.
     */
    public AdLinkHandler() {
        typeA = StringCipher.decryptBytes8(new byte[]{}, -577848999, 1585210284, 1229007736, -1396637689);
        typeB = StringCipher.decryptBytes11(1121964990, -1584942020, -1710734515, new byte[]{}, -19561790);
        typeC = StringCipher.decryptBytes8(new byte[]{}, 1250810372, 1047794847, 1686330075, 477791170);
        typeD = StringCipher.decryptBytes1(new byte[]{}, 2129160243, -557025305);
        typeE = StringCipher.decryptBytes12(-2064466377, -1284438270, -589929906, 1774812835, new byte[]{});
        typeF = StringCipher.decryptBytes4(new byte[]{}, 1350382218, 1272104007, -635396455);
        hostA = StringCipher.decryptBytes11(-2025111345, -559124596, -1311819504, new byte[]{}, -1400113057);
        hostB = StringCipher.decryptBytes6(-1399682479, 2011062918, new byte[]{}, 1690880794);
        hostC = StringCipher.decryptBytes14(-2083186831, 1643511777, 1200575839, new byte[]{});
        logTag = StringCipher.decryptBytes2(644546950, new byte[]{}, -1192839680);
    }

    /**
     * Calls this() first so the decoded constants exist before the Context-dependent references
     * are created. new Handler() with no arguments binds to the calling thread's Looper, so this
     * constructor must run on a thread that has one, such as the main thread.
     */
    public AdLinkHandler(Context context) {
        this();
        this.context = context;
        this.adPrefs = TmoneyData.getInstance(this.context);
        this.deviceInfo = ViewHelper.getInstance(this.context).getDeviceInfo();
        this.adParser = TString.getInstance();
        this.handler = new Handler();
        this.queryBuffer = new StringBuffer();
        // Starting value of the pendingUrl gate. handleUrlAction writes this same decoded value
        // back after acting, and init stores it in bannerTypeCd when no AdminResultData is given.
        this.pendingUrl = StringCipher.decryptBytes14(-704295446, 597965528, 902857026, new byte[0]);
    }

    /**
     * Only dismisses, never shows: true dismisses pointAdDownDialog and false dismisses
     * pointQuestionDialog.
     */
    final void showDialog(boolean visible) {
        if (visible) {
            AppUiHelper.getInstance().dismissDialog(pointAdDownDialog);
        } else {
            AppUiHelper.getInstance().dismissDialog(pointQuestionDialog);
        }
    }

    /**
     * Chooses the ad action from advrType. Two decoded type values lead to the tracking URL, a
     * third does the same after recording the install with trackAdInstall, and any other type
     * views landingUrl directly. In the first two cases, an frcId equal to one decoded id calls
     * dismissAd instead. An Exception in this work, such as ActivityNotFoundException from
     * startActivity, becomes a msg_err_uri toast; a failure while building that toast goes to
     * rethrow.
     */
    final void handleAdClick() {
        try {
            try {
                // These two comparisons reuse the StringCipher arguments that the constructor uses
                // for typeC and typeE.
                if (TextUtils.equals(advrType, StringCipher.decryptBytes8(new byte[]{}, 1250810372, 1047794847, 1686330075, 477791170)) ||
                        TextUtils.equals(advrType, StringCipher.decryptBytes12(-2064466377, -1284438270, -589929906, 1774812835, new byte[]{}))) {
                    // This decoded id uses the same arguments as otherId in buildLogParams; a
                    // match dismisses instead of building a URL.
                    if (TextUtils.equals(StringCipher.decryptBytes14(-1178038799, -319963910, -1231486950, new byte[]{}), frcId)) {
                        dismissAd();
                    } else {
                        openUrl(buildLogParams());
                    }
                } else if (TextUtils.equals(advrType, StringCipher.decryptBytes1(new byte[]{}, 2129160243, -557025305))) {
                    // Runs before the URL is opened, so the install record and its log line exist
                    // even if openUrl fails afterwards.
                    trackAdInstall();
                    if (TextUtils.equals(StringCipher.decryptBytes14(-1178038799, -319963910, -1231486950, new byte[]{}), frcId)) {
                        dismissAd();
                    } else {
                        openUrl(buildLogParams());
                    }
                } else {
                    // The action string uses the same decoded arguments as in buildViewIntent,
                    // loadUrlInView and action 0 of handleUrlAction. Here no category or flag is
                    // added, and the stored context starts the activity directly.
                    Intent intent = new Intent(StringCipher.decryptBytes1(new byte[]{}, 1901203329, -1705974988), Uri.parse(landingUrl));
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                AppUiHelper uiHelper = AppUiHelper.getInstance();
                Context ctx = this.context;
                // A method on the context is found by a decoded name, with parameter and argument
                // arrays sized from a parsed number, and its result is cast to Resources. The
                // message text is then resolved on that object.
                Resources resources = (Resources) ctx.getClass()
                        .getMethod(StringCipher.decryptBytes13(-1954932145, new byte[]{}, -602127990, 1530105777),
                                new Class[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0])
                        .invoke(ctx,
                                new Object[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0]);
                int messageId = R.string.msg_err_uri;
                // types and args are sized and indexed from parsed decoded numbers. The chosen
                // slot receives int.class and messageId, so the lookup on Resources takes the
                // message id.
                Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
                types[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = int.class;
                Method getString = resources.getClass().getMethod(StringCipher.decryptBytes9(-1749814412, new byte[]{}, 1959801521, 1169818077, 1325622830), types);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = messageId;
                // The third argument is 1 or 0, taken from a parsed comparison.
                uiHelper.showToastWithDuration(ctx, (String) getString.invoke(resources, args),
                        Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0);
            }
        } catch (Throwable thrown) {
            // rethrow hands on the original Throwable unchanged. A failure inside a reflective
            // call arrives as InvocationTargetException, whose cause is the real error.
            throw rethrow(thrown);
        }
    }

    /**
     * Creates an AdLinkHandler$7 thread object bound to this handler and calls a method on it that
     * is found by a decoded name. The object is held only in a local variable, so nothing here
     * keeps a way to join or interrupt it.
     */
    private void dismissAd() {
        try {
            Thread task = new AdLinkHandler$7(this);
            task.getClass()
                    .getMethod(StringCipher.decryptBytes2(2120832329, new byte[]{}, 1042181085),
                            new Class[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0])
                    .invoke(task,
                            new Object[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Records the install in FlexAdCpiPreferences from frcId, frcAdvrId and advrAppPackage. Only
     * when that call returns true and the device runs Android 8.0 (Build.VERSION_CODES.O, API 26)
     * or later does it hand an AdInstalledService intent to ForegroundHelper. It then logs a
     * decoded label joined with the boolean result.
     */
    private void trackAdInstall() {
        try {
            boolean save = new com.fenlera.preferences.FlexAdCpiPreferences(context).addCpi(frcId, frcAdvrId, advrAppPackage);
            // Below API 26 this method builds no service intent, so the stored preference entry is
            // the only effect on those devices.
            if (save && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intent = new Intent(context, AdInstalledService.class);
                ForegroundHelper.invokeStaticWithIntent(context, intent);
            }
            // Each lookup below passes parameter-type arrays whose size and slot come from parsed
            // decoded numbers. The casts to StringBuilder show that the looked-up method returns
            // the builder, which is why the calls can be chained.
            StringBuilder builder = new StringBuilder();
            String label = StringCipher.decryptBytes1(new byte[]{}, 1006685770, -1899091636);
            Class[] stringTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
            stringTypes[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = String.class;
            Method appendString = builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), stringTypes);
            Object[] labelArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = label;
            StringBuilder labeled = (StringBuilder) appendString.invoke(builder, labelArgs);
            Class[] booleanTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
            booleanTypes[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = boolean.class;
            // The second lookup takes boolean.class, so save is passed as a primitive boolean
            // rather than as an object.
            Method appendBoolean = labeled.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), booleanTypes);
            Object[] saveArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
            saveArgs[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = save;
            StringBuilder message = (StringBuilder) appendBoolean.invoke(labeled, saveArgs);
            // The finished message goes through a String-returning method on the builder that is
            // found by a decoded name, and is logged under logTag.
            ReflectiveLogger.logPair(logTag,
                    (String) message.getClass()
                            .getMethod(StringCipher.decryptBytes2(2037543072, new byte[]{}, 204944790),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0])
                            .invoke(message,
                                    new Object[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the intent outside the inner try, so a failure inside buildViewIntent goes straight
     * to rethrow. Only a failure of startActivity becomes a msg_err_uri toast plus a stack trace
     * written under logTag.
     */
    public void openUrl(String url) {
        try {
            Intent intent = buildViewIntent(url);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                AppUiHelper uiHelper = AppUiHelper.getInstance();
                Context ctx = this.context;
                Resources resources = (Resources) ctx.getClass()
                        .getMethod(StringCipher.decryptBytes13(-1954932145, new byte[]{}, -602127990, 1530105777),
                                new Class[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0])
                        .invoke(ctx,
                                new Object[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0]);
                int messageId = R.string.msg_err_uri;
                Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
                types[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = int.class;
                Method getString = resources.getClass().getMethod(StringCipher.decryptBytes9(-1749814412, new byte[]{}, 1959801521, 1169818077, 1325622830), types);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) <= 1 ? 0 : 1] = messageId;
                uiHelper.showToast(ctx, (String) getString.invoke(resources, args));
                // Unlike handleAdClick, this error path also writes the full stack trace, so
                // failed opens through openUrl leave a log entry.
                ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns true only when url contains a decoded marker and, once url is parsed as a Uri, the
     * query value read under that same marker equals a decoded expected value. A url without the
     * marker returns false without being parsed. The last comparison uses the static
     * two-CharSequence method on the class that showIncomingDialog holds as textUtilsClass.
     */
    private boolean isAppSchemeLink(String url) {
        try {
            String prefix = StringCipher.decryptBytes1(new byte[]{}, -381854836, 1406370505);
            Class[] containsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
            containsTypes[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = CharSequence.class;
            Method contains = url.getClass().getMethod(StringCipher.decryptBytes13(1070514908, new byte[]{}, -775245833, 485645688), containsTypes);
            Object[] containsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
            containsArgs[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = prefix;
            if ((Boolean) contains.invoke(url, containsArgs)) {
                // The Uri class and its parse method are resolved by decoded names; the cast to
                // Uri shows what the method returns.
                Class<?> uriClass = Class.forName(StringCipher.decryptBytes13(1478483916, new byte[]{}, 89495429, -186234903));
                Class[] parseTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
                parseTypes[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = String.class;
                Method parse = uriClass.getMethod(StringCipher.decryptBytes2(-624609975, new byte[]{}, 572019470), parseTypes);
                Object[] parseArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
                parseArgs[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = url;
                // parse is invoked with a null receiver, which only works because the looked-up
                // method is static.
                Uri uri = (Uri) parse.invoke(null, parseArgs);
                // paramName uses the same decoded arguments as prefix, so the string that must
                // appear in url is also the query name that is read.
                String paramName = StringCipher.decryptBytes1(new byte[]{}, -381854836, 1406370505);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = String.class;
                // Here the argument goes into invoke directly as a varargs element, without a
                // prepared array.
                String value = (String) uri.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1381958063, -458323834, -1494707418), paramTypes)
                        .invoke(uri, paramName);
                String expected = StringCipher.decryptBytes14(-1364566184, -1854113136, -809564582, new byte[]{});
                return (Boolean) Class.forName(StringCipher.decryptBytes10(2099803128, -1478002208, new byte[]{}, -1524337854, 1672330190))
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1215148692, 223413976, -1709883055, -1012355450), CharSequence.class, CharSequence.class)
                        .invoke(null, value, expected);
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Shows a two-button dialog and returns true only when the isEmpty check fails for url, url
     * passes the prefixCheck against a decoded scheme, and url contains two decoded strings. Those
     * two strings reuse the host and query value arguments of the IncomingActivity branch in
     * handleDeepLink. Any other url returns false and nothing else happens.
     */
    private boolean showIncomingDialog(Activity activity, String url) {
        try {
            Class<?> textUtilsClass = Class.forName(StringCipher.decryptBytes10(2099803128, -1478002208, new byte[]{}, -1524337854, 1672330190));
            Class[] emptyTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
            emptyTypes[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = CharSequence.class;
            Method isEmpty = textUtilsClass.getMethod(StringCipher.decryptBytes6(-2773845, 1506084018, new byte[]{}, -1668749723), emptyTypes);
            Object[] emptyArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
            emptyArgs[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = url;
            if (!(Boolean) isEmpty.invoke(null, emptyArgs)) {
                String scheme = StringCipher.decryptBytes9(-1010617595, new byte[]{}, -2096169784, -107992739, -1729243457);
                Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
                prefixTypes[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = String.class;
                Method prefixCheck = url.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -114411445, 1245871876, -2025371127), prefixTypes);
                Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = scheme;
                if ((Boolean) prefixCheck.invoke(url, prefixArgs)) {
                    String host = StringCipher.decryptBytes10(1140767746, -642637505, new byte[]{}, -1222136171, 1063757628);
                    Class[] containsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
                    containsTypes[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = CharSequence.class;
                    if ((Boolean) url.getClass().getMethod(StringCipher.decryptBytes13(1070514908, new byte[]{}, -775245833, 485645688), containsTypes).invoke(url, host)) {
                        String target = StringCipher.decryptBytes7(-1498559618, -524857927, new byte[]{});
                        if ((Boolean) url.getClass()
                                .getMethod(StringCipher.decryptBytes13(1070514908, new byte[]{}, -775245833, 485645688), CharSequence.class)
                                .invoke(url, target)) {
                            AppUiHelper uiHelper = AppUiHelper.getInstance();
                            int messageId = R.string.msg_dialog_tmileage_incoming;
                            // The message and button texts are read from the activity through a
                            // decoded int-taking method, so activity must be non-null and able to
                            // resolve these string ids.
                            String message = (String) activity.getClass()
                                    .getMethod(StringCipher.decryptBytes9(-1749814412, new byte[]{}, 1959801521, 1169818077, 1325622830), int.class)
                                    .invoke(activity, messageId);
                            int afterId = R.string.btn_after;
                            String afterLabel = (String) activity.getClass()
                                    .getMethod(StringCipher.decryptBytes9(-1749814412, new byte[]{}, 1959801521, 1169818077, 1325622830), int.class)
                                    .invoke(activity, afterId);
                            int registerId = R.string.btn_regi;
                            uiHelper.createTwoButtonSingle(activity, message, afterLabel,
                                            (String) activity.getClass()
                                                    .getMethod(StringCipher.decryptBytes9(-1749814412, new byte[]{}, 1959801521, 1169818077, 1325622830), int.class)
                                                    .invoke(activity, registerId))
                                    .subscribe(b -> openWebMember(activity, b), e -> logThrowable(e));
                            return true;
                        }
                    }
                }
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Drops the given parameter (and what follows it up to the next separator) from the url.
    private String replaceQueryParam(String url, String paramName) {
        // Walks forward from the end of paramName's occurrence, one character at a time, looking
        // for the decoded separator. Example: url has length 20 and paramName is found at
        // startIndex 8 with length 4, so i starts at 12. A separator at index 15 gives url[0,8)
        // plus url[16,20), dropping the name, its value and that separator. If no separator
        // follows, the result is url[0,7), one character shorter in front. If paramName is absent,
        // or ends exactly at the end of url, url comes back unchanged.
        try {
            String result = url;
            Integer zero = 0;
            Class[] containsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{-114})) > 0 ? 1 : 0];
            containsTypes[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = CharSequence.class;
            Method contains = url.getClass().getMethod(StringCipher.decryptBytes13(1070514908, new byte[]{}, -775245833, 485645688), containsTypes);
            Object[] containsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
            containsArgs[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = paramName;
            if ((Boolean) contains.invoke(url, containsArgs)) {
                Class[] indexTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
                indexTypes[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = String.class;
                Method indexOf = url.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1388336526, 962711447, -2014433784), indexTypes);
                Object[] indexArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
                indexArgs[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = paramName;
                // startIndex is where the indexOf lookup finds paramName. i starts just past it,
                // at startIndex plus paramName's length, which is read reflectively.
                int startIndex = (Integer) indexOf.invoke(url, indexArgs);
                int i = ((Integer) paramName.getClass()
                        .getMethod(StringCipher.decryptBytes13(1518302091, new byte[]{}, -1283630960, -1215132164),
                                new Class[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0])
                        .invoke(paramName,
                                new Object[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0])).intValue() + startIndex;
                // The loop bound reads url's length again on each pass. url never changes here, so
                // the bound stays fixed.
                while (i < ((Integer) url.getClass()
                        .getMethod(StringCipher.decryptBytes13(1518302091, new byte[]{}, -1283630960, -1215132164)).invoke(url)).intValue()) {
                    int next = i + 1;
                    // ch is the one-character substring from i to next.
                    String ch = (String) url.getClass()
                            .getMethod(StringCipher.decryptBytes2(394274555, new byte[]{}, -1092708035), int.class, int.class)
                            .invoke(url, i, next);
                    String separator = StringCipher.decryptBytes9(-627295665, new byte[]{}, -965659276, -1644609997, 1507521353);
                    Object value;
                    if ((Boolean) Class.forName(StringCipher.decryptBytes10(2099803128, -1478002208, new byte[]{}, -1524337854, 1672330190))
                            .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1215148692, 223413976, -1709883055, -1012355450), CharSequence.class, CharSequence.class)
                            .invoke(null, ch, separator)) {
                        // On a separator match the result is head, which is url before startIndex,
                        // followed by tail, which is url after the separator.
                        StringBuilder builder = new StringBuilder();
                        String head = (String) url.getClass()
                                .getMethod(StringCipher.decryptBytes2(394274555, new byte[]{}, -1092708035), int.class, int.class)
                                .invoke(url, zero, startIndex);
                        builder = (StringBuilder) builder.getClass()
                                .getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class)
                                .invoke(builder, head);
                        int length = (Integer) url.getClass()
                                .getMethod(StringCipher.decryptBytes13(1518302091, new byte[]{}, -1283630960, -1215132164)).invoke(url);
                        String tail = (String) url.getClass()
                                .getMethod(StringCipher.decryptBytes2(394274555, new byte[]{}, -1092708035), int.class, int.class)
                                .invoke(url, next, length);
                        builder = (StringBuilder) builder.getClass()
                                .getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class)
                                .invoke(builder, tail);
                        value = builder.getClass()
                                .getMethod(StringCipher.decryptBytes2(2037543072, new byte[]{}, 204944790)).invoke(builder);
                    } else {
                        // Not a separator: move on, unless this was the last character, in which
                        // case the cut falls back to everything before startIndex - 1.
                        if (next != ((Integer) url.getClass()
                                .getMethod(StringCipher.decryptBytes13(1518302091, new byte[]{}, -1283630960, -1215132164)).invoke(url)).intValue()) {
                            i = next;
                            continue;
                        }
                        value = url.getClass()
                                .getMethod(StringCipher.decryptBytes2(394274555, new byte[]{}, -1092708035), int.class, int.class)
                                .invoke(url, zero, startIndex - 1);
                    }
                    // Each pass either continues or returns, so at most one occurrence is removed
                    // per call; a later occurrence of paramName stays inside tail.
                    return (String) value;
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads one query parameter from the original url, strips two parameters with
     * replaceQueryParam, and then walks the read value position by position. Each position yields
     * an ordinal that picks two device values through deviceInfo.getValueByOrdinal, and these are
     * appended to queryBuffer with joiners. The cleaned url and the buffer text are combined by
     * String.format with a decoded format string. Any Exception, including the
     * NullPointerException that follows release clearing queryBuffer or deviceInfo, is logged and
     * turns the result into null.
     */
    private String buildUrlWithParams(String url) {
        try {
            Uri uri = Uri.parse(url);
            // Read from the url as it was passed in, before any parameter is stripped.
            String extraParams = uri.getQueryParameter(StringCipher.decryptBytes11(1739705700, 357348831, -616096854, new byte[]{12, -109, -95, 25, 25, -114, -77}, -1411806086));
            // The inner call removes the parameter whose name is the marker that isAppSchemeLink
            // checks; the outer call removes a second decoded name.
            String cleanUrl = replaceQueryParam(replaceQueryParam(url, StringCipher.decryptBytes1(new byte[]{}, -381854836, 1406370505)),
                    StringCipher.decryptBytes11(1739705700, 357348831, -616096854, new byte[]{}, -1411806086));

            // Deletes from a parsed start index to the end of the buffer, so each call starts from
            // fresh text.
            queryBuffer.delete(Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0, queryBuffer.length());

            // A url without that parameter adds nothing to the buffer, and the format then gets an
            // empty second value.
            if (extraParams != null) {
                for (int i = Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0;
                     i < extraParams.length(); i++) {
                    // Utils.getParseInt turns the substring starting at i into the ordinal. The
                    // substring width comes from a parsed decoded number.
                    int paramNum = Utils.getParseInt(extraParams.substring(i, (Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0) + i));
                    // Only the i == 0 item can use the first joiner, and only when cleanUrl does
                    // not already contain it; all other items use the second joiner.
                    // buildLogParams chooses its joiner by the same rule.
                    queryBuffer.append(i == 0
                            ? (!cleanUrl.contains(StringCipher.decryptBytes1(new byte[]{}, 726536680, 626395237)) ? StringCipher.decryptBytes1(new byte[]{}, 726536680, 626395237) : StringCipher.decryptBytes9(-627295665, new byte[]{}, -965659276, -1644609997, 1507521353))
                            : StringCipher.decryptBytes9(-627295665, new byte[]{}, -965659276, -1644609997, 1507521353));
                    // getValueByOrdinal is called twice per ordinal with two flags from parsed
                    // comparisons, so each item adds two values separated by a decoded string.
                    queryBuffer.append(deviceInfo.getValueByOrdinal(paramNum, Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0));
                    queryBuffer.append(StringCipher.decryptBytes7(-329181294, 878749082, new byte[]{}));
                    queryBuffer.append(deviceInfo.getValueByOrdinal(paramNum, Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1));
                }
            }

            // cleanUrl and the buffer text go into the slots chosen by parsed numbers, so the
            // decoded format string decides where the extra values appear.
            String format = StringCipher.decryptBytes2(-453314364, new byte[]{}, -1385939924);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes13(24378364, new byte[]{}, 557857278, 2009954536)) <= 1 ? 1 : 2];
            args[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = cleanUrl;
            args[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0] = queryBuffer.toString();
            return String.format(format, args);
        } catch (Exception e) {
            // Failures are logged under logTag and not rethrown, so callers must handle a null
            // result.
            ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
            return null;
        }
    }

    /**
     * Posts a DismissDialogTask for this handler to a new local Handler. It uses a method found by
     * a decoded name, with Runnable and long parameter types and the value 1000L. The new Handler
     * binds to the calling thread's Looper, so the caller needs a Looper and the task runs on that
     * thread. The boolean the posting method returns is unboxed and then discarded.
     */
    final void postDelayedCheck() {
        try {
            Handler localHandler = new Handler();
            DismissDialogTask task = new DismissDialogTask(this);
            String postName = StringCipher.decryptBytes8(new byte[]{}, -1525216638, -826374832, -1898090044, -899341947);
            Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes13(24378364, new byte[]{}, 557857278, 2009954536)) <= 3 ? 2 : 3];
            types[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = Runnable.class;
            types[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0] = long.class;
            Method post = localHandler.getClass().getMethod(postName, types);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes13(24378364, new byte[]{}, 557857278, 2009954536)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = task;
            args[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) <= 0 ? 0 : 1] = 1000L;
            ((Boolean) post.invoke(localHandler, args)).booleanValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Errors from the incoming dialog are ignored.
    private static void logThrowable(Throwable e) throws Exception {
    }

    /**
     * Acts only when a Boolean-returning method on b, found by a decoded name, returns true. It
     * then starts WebMemberActivity with two extras through a decoded Intent-taking method on
     * activity. The int extra uses the same key arguments as the WebMember branch in
     * handleDeepLink.
     */
    private static void openWebMember(Activity activity, Boolean b) throws Exception {
        if ((Boolean) b.getClass()
                .getMethod(StringCipher.decryptBytes13(1918768392, new byte[]{}, 1363534869, 119050756),
                        new Class[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0])
                .invoke(b,
                        new Object[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0])) {
            Intent intent = new Intent(activity, WebMemberActivity.class);
            String key = StringCipher.decryptBytes13(2134287314, new byte[]{}, 860549639, 487044103);
            // value is the result of a parsed comparison, so it is 1 or 0.
            int value = Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0;
            String putName = StringCipher.decryptBytes6(1552451922, 448494454, new byte[]{}, -1434557555);
            Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes13(24378364, new byte[]{}, 557857278, 2009954536)) > 1 ? 2 : 1];
            types[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = String.class;
            types[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0] = int.class;
            Method put = intent.getClass().getMethod(putName, types);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes13(24378364, new byte[]{}, 557857278, 2009954536)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = key;
            args[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0] = value;
            put.invoke(intent, args);
            String extraKey = StringCipher.decryptBytes1(new byte[]{}, -848765634, 1629473938);
            String extraValue = StringCipher.decryptBytes9(-1090171448, new byte[]{}, -445848979, -1421627977, -197039374);
            // putStringName uses the same decoded arguments as putName but is looked up with
            // (String, String), so that name must resolve to an overloaded method.
            String putStringName = StringCipher.decryptBytes6(1552451922, 448494454, new byte[]{}, -1434557555);
            // The ternary gives 2 or 3, so the fixed slots 0 and 1 written next always exist.
            Class[] stringTypes = new Class[Integer.parseInt(StringCipher.decryptBytes13(24378364, new byte[]{}, 557857278, 2009954536)) > 3 ? 3 : 2];
            stringTypes[0] = String.class;
            stringTypes[1] = String.class;
            intent.getClass().getMethod(putStringName, stringTypes).invoke(intent, extraKey, extraValue);
            activity.getClass()
                    .getMethod(StringCipher.decryptBytes14(343938903, -1401545389, 1438983094, new byte[]{}), Intent.class)
                    .invoke(activity, intent);
        }
    }

    /**
     * Clears references in a fixed order: preferences, device info, parser and context first, then
     * queryBuffer is emptied and set to null, and last all three dialogs are dismissed through
     * AppUiHelper. Nothing here assigns deviceInfo, adParser or queryBuffer again, so init,
     * buildUrlWithParams and the context-based methods cannot work on a released instance; create
     * a new handler instead.
     */
    public void release() {
        try {
            adPrefs = null;
            deviceInfo = null;
            adParser = null;
            context = null;

            StringBuffer buffer = this.queryBuffer;
            // A second release call finds queryBuffer null and goes straight to the dialogs.
            if (buffer != null) {
                String lengthName = StringCipher.decryptBytes13(1518302091, new byte[]{}, -1283630960, -1215132164);
                // The buffer is emptied only when its reflectively read length is above 0; an
                // empty buffer is simply dropped.
                if (((Integer) buffer.getClass()
                        .getMethod(lengthName,
                                new Class[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{23}, 1040962438)) > 1 ? 1 : 0])
                        .invoke(buffer,
                                new Object[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0])).intValue() > 0) {
                    StringBuffer target = this.queryBuffer;
                    int start = Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0;
                    StringBuffer measured = this.queryBuffer;
                    int end = (Integer) measured.getClass()
                            .getMethod(StringCipher.decryptBytes13(1518302091, new byte[]{}, -1283630960, -1215132164),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0])
                            .invoke(measured,
                                    new Object[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0]);
                    String deleteName = StringCipher.decryptBytes14(-1610419781, -1457484726, -622941952, new byte[]{});
                    Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes13(24378364, new byte[]{}, 557857278, 2009954536)) > 1 ? 2 : 1];
                    types[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = int.class;
                    types[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0] = int.class;
                    Method delete = target.getClass().getMethod(deleteName, types);
                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes13(24378364, new byte[]{}, 557857278, 2009954536)) > 1 ? 2 : 1];
                    args[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = start;
                    args[1] = end;
                    delete.invoke(target, args);
                }
                this.queryBuffer = null;
            }

            // Dialogs are dismissed after the references are cleared; these calls use AppUiHelper
            // rather than the cleared context.
            AppUiHelper.getInstance().dismissDialog(adDialog);
            AppUiHelper.getInstance().dismissDialog(pointAdDownDialog);
            AppUiHelper.getInstance().dismissDialog(pointQuestionDialog);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Empty, so resuming the host screen changes no state here.
     */
    public void onResume() {
    }

    /**
     * Copies one advertisement into the fields and starts loading. With adData, values come from
     * its getters, except advrGroup, which is a decoded constant, and loadAdvert(false) follows.
     * Without adData, advrUrl is formatted from array slots 3 and 4, slots 5 to 15 fill advrId
     * through advrInflowPath in order, pendingUrl gets the value under which handleUrlAction
     * returns false unless action is 1, and loadAdvert(true) follows. Both branches need
     * deviceInfo; a null ctx keeps the existing context.
     */
    public void init(Actions.BannerMode type, Context ctx, AdminResultData adData, String[] updateViYN) {
        try {
            if (ctx != null) {
                context = ctx;
            }

            // The log line is a decoded label followed by type, passed through a lookup that
            // declares an Object parameter.
            StringBuilder builder = new StringBuilder();
            String label = StringCipher.decryptBytes13(-898571444, new byte[]{}, 1568051571, 1552961538);
            Class[] stringTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
            stringTypes[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = String.class;
            Method appendString = builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), stringTypes);
            Object[] labelArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = label;
            StringBuilder labeled = (StringBuilder) appendString.invoke(builder, labelArgs);
            Class[] objectTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
            objectTypes[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = Object.class;
            Method appendObject = labeled.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), objectTypes);
            Object[] typeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
            typeArgs[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = type;
            StringBuilder message = (StringBuilder) appendObject.invoke(labeled, typeArgs);
            ReflectiveLogger.logPair(logTag,
                    (String) message.getClass()
                            .getMethod(StringCipher.decryptBytes2(2037543072, new byte[]{}, 204944790),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0])
                            .invoke(message,
                                    new Object[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0]));

            // Stored before the data branch, so adType is updated even if a later step fails.
            adType = type;

            if (adData != null) {
                bannerTypeCd = adData.getBannerTypeCd();
                advrUrl = adData.getAdvrUrl();
                advrId = adData.getAdvrId();
                frcAdvrId = adData.getFrcAdvrId();
                frcId = adData.getFrcId();
                // advrGroup ignores adData and takes a decoded constant here, while the array
                // branch reads it from slot 8.
                advrGroup = StringCipher.decryptBytes1(new byte[]{}, -1070471805, 351231429);
                advrType = adData.getAdvrTyp();
                advrCheckYn = adData.getAdvrChkYn();
                advrTitle = adData.getAdvrTtl();
                dtlTitle2 = adData.getDtlTtl2();
                landingPageYn = adData.getRandingPageYn();
                advrAppPackage = adData.getAdvrAppPkg();
                advrInflowPath = adData.getAdvrInflPathDvs();
                deviceTokenA = deviceInfo.getModel(false);
                deviceTokenB = deviceInfo.getCountry(false);
                deviceKeyA = deviceInfo.getRomFlavor();
                deviceKeyB = deviceInfo.getRegionName();
                deviceKeyC = deviceInfo.getRegionCode(false);
                // Loading starts only after all fields, including the device values, are assigned,
                // so the thread sees a complete record.
                loadAdvert(false);
            } else {
                // bannerTypeCd receives the same decoded value that the constructor puts in
                // pendingUrl.
                bannerTypeCd = StringCipher.decryptBytes14(-704295446, 597965528, 902857026, new byte[0]);
                setPendingUrl(StringCipher.decryptBytes7(1553358734, 103248068, new byte[]{}));
                String format = StringCipher.decryptBytes4(new byte[]{}, 1417701362, 1064153474, -945743189);
                // GetStringFromArray receives the array and an index; slots 3 and 4 become the two
                // format arguments.
                Object[] formatArgs = {adParser.GetStringFromArray(updateViYN, 3), adParser.GetStringFromArray(updateViYN, 4)};
                // A static method taking a String and an Object[] is found by decoded class and
                // method names. It is invoked with a null receiver to build advrUrl from the
                // format and the two slot values.
                advrUrl = (String) Class.forName(StringCipher.decryptBytes4(new byte[]{}, 1869151107, -1306766474, -377304808))
                        .getMethod(StringCipher.decryptBytes14(-1832566409, 1363118948, 452647092, new byte[]{}), String.class, Object[].class)
                        .invoke(null, format, formatArgs);
                // Slots 5 through 15 map in order onto advrId, frcAdvrId, frcId, advrGroup,
                // advrType, advrCheckYn, advrTitle, dtlTitle2, landingPageYn, advrAppPackage and
                // advrInflowPath.
                advrId = adParser.GetStringFromArray(updateViYN, 5);
                frcAdvrId = adParser.GetStringFromArray(updateViYN, 6);
                frcId = adParser.GetStringFromArray(updateViYN, 7);
                advrGroup = adParser.GetStringFromArray(updateViYN, 8);
                advrType = adParser.GetStringFromArray(updateViYN, 9);
                advrCheckYn = adParser.GetStringFromArray(updateViYN, 10);
                advrTitle = adParser.GetStringFromArray(updateViYN, 11);
                dtlTitle2 = adParser.GetStringFromArray(updateViYN, 12);
                landingPageYn = adParser.GetStringFromArray(updateViYN, 13);
                advrAppPackage = adParser.GetStringFromArray(updateViYN, 14);
                advrInflowPath = adParser.GetStringFromArray(updateViYN, 15);
                deviceTokenA = deviceInfo.getModel(false);
                deviceTokenB = deviceInfo.getCountry(false);
                deviceKeyA = deviceInfo.getRomFlavor();
                deviceKeyB = deviceInfo.getRegionName();
                deviceKeyC = deviceInfo.getRegionCode(false);
                loadAdvert(true);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Creates an AdClickThread holding this handler and isUpdate, then calls a method on it found
     * by a decoded name. init passes false for AdminResultData input and true for array input.
     */
    public void loadAdvert(boolean isUpdate) {
        try {
            AdClickThread task = new AdClickThread(this, isUpdate);
            task.getClass()
                    .getMethod(StringCipher.decryptBytes2(2120832329, new byte[]{}, 1042181085),
                            new Class[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0])
                    .invoke(task,
                            new Object[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Logs url under logTag, then builds an Intent from a decoded action. It adds a decoded string
     * through a String-taking method and the parsed Uri through a Uri-taking method, passes the
     * result to ViewHelper.createIntent, and applies 268435456 through an int-taking method. That
     * last call and the return both use the Intent that createIntent gives back, so that object is
     * what openUrl starts.
     */
    public Intent buildViewIntent(String url) {
        try {
            StringBuilder builder = new StringBuilder();
            String label = StringCipher.decryptBytes14(-169505888, -1047424582, -668482648, new byte[]{});
            Class[] labelTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
            labelTypes[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = String.class;
            Method appendLabel = builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), labelTypes);
            Object[] labelArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = label;
            StringBuilder labeled = (StringBuilder) appendLabel.invoke(builder, labelArgs);
            Class[] urlTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
            urlTypes[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = String.class;
            Method appendUrl = labeled.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), urlTypes);
            Object[] urlArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
            urlArgs[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = url;
            StringBuilder message = (StringBuilder) appendUrl.invoke(labeled, urlArgs);
            ReflectiveLogger.logPair(logTag,
                    (String) message.getClass()
                            .getMethod(StringCipher.decryptBytes2(2037543072, new byte[]{}, 204944790),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0])
                            .invoke(message,
                                    new Object[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0]));
            // The action string uses the same decoded arguments as the direct view intents in
            // handleAdClick, handleUrlAction and loadUrlInView.
            Intent intent = new Intent(StringCipher.decryptBytes1(new byte[]{}, 1901203329, -1705974988));
            String category = StringCipher.decryptBytes9(-1716264898, new byte[]{}, 1379203843, 475882794, 514317594);
            intent.getClass()
                    .getMethod(StringCipher.decryptBytes9(59225748, new byte[]{}, 1243555208, -1863907588, -897344962), String.class)
                    .invoke(intent, category);
            Uri uri = (Uri) Class.forName(StringCipher.decryptBytes13(1478483916, new byte[]{}, 89495429, -186234903))
                    .getMethod(StringCipher.decryptBytes2(-624609975, new byte[]{}, 572019470), String.class)
                    .invoke(null, url);
            intent.getClass()
                    .getMethod(StringCipher.decryptBytes11(-100607886, 406855920, 769879393, new byte[]{}, 754617169), Uri.class)
                    .invoke(intent, uri);
            Intent viewIntent = ViewHelper.getInstance(context).createIntent(context, intent);
            // 268435456 is the same number loadUrlInView passes to addFlags.
            viewIntent.getClass()
                    .getMethod(StringCipher.decryptBytes9(-615846943, new byte[]{}, 1158194372, 2041233271, -660421013), int.class)
                    .invoke(viewIntent, 268435456);
            return viewIntent;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the tracking URL from advrUrl in one of three layouts chosen by frcId. One decoded id
     * selects telecom list A, carrier, model and app version. A second selects list B, user key
     * and a Wi-Fi-dependent network string. Any other frcId selects device keys, inflow path, OS
     * version, carrier name and model. Each layout begins with advrUrl and a joiner chosen as in
     * buildUrlWithParams, then alternates decoded names with values.
     */
    public String buildLogParams() {
        try {
            String matchId = StringCipher.decryptBytes14(-1675785930, -1604506463, 60962407, new byte[]{});
            Class<?> textUtilsClass = Class.forName(StringCipher.decryptBytes10(2099803128, -1478002208, new byte[]{}, -1524337854, 1672330190));
            Class[] equalsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes13(24378364, new byte[]{}, 557857278, 2009954536)) > 3 ? 3 : 2];
            equalsTypes[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = CharSequence.class;
            equalsTypes[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
            Method equalsMethod = textUtilsClass.getMethod(StringCipher.decryptBytes8(new byte[]{}, 1215148692, 223413976, -1709883055, -1012355450), equalsTypes);
            Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes13(24378364, new byte[]{}, 557857278, 2009954536)) > 3 ? 3 : 2];
            equalsArgs[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = matchId;
            equalsArgs[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0] = frcId;
            Object result;
            // equalsArgs holds matchId and frcId in slots chosen by parsed numbers, so the
            // comparison is symmetric whichever order they end up in.
            if ((Boolean) equalsMethod.invoke(null, equalsArgs)) {
                StringBuilder builder = new StringBuilder();
                Class[] firstTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
                firstTypes[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = String.class;
                Method firstAppend = builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), firstTypes);
                Object[] firstArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
                firstArgs[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = advrUrl;
                builder = (StringBuilder) firstAppend.invoke(builder, firstArgs);
                // When advrUrl already contains the first decoded string the second is appended,
                // otherwise the first, so the joiner depends only on advrUrl.
                String separator = ((Boolean) advrUrl.getClass()
                        .getMethod(StringCipher.decryptBytes13(1070514908, new byte[]{}, -775245833, 485645688), CharSequence.class)
                        .invoke(advrUrl, StringCipher.decryptBytes1(new byte[]{}, 726536680, 626395237))).booleanValue()
                        ? StringCipher.decryptBytes9(-627295665, new byte[]{}, -965659276, -1644609997, 1507521353)
                        : StringCipher.decryptBytes1(new byte[]{}, 726536680, 626395237);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, separator);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, StringCipher.decryptBytes11(-1749242852, 148776980, -941169093, new byte[]{}, 360547646));
                // getTelecom() minus one is the index, so it must lie between 1 and listA.length.
                // A value of 1 reads listA[0]; a value of 0 throws ArrayIndexOutOfBoundsException
                // before anything is built.
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, Constants3.listA[AppConfig.getInstance(context).getTelecom() - 1]);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, StringCipher.decryptBytes13(2145827898, new byte[]{}, -367896809, 41419504));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, frcAdvrId);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, StringCipher.decryptBytes14(-1330754433, 762019248, 888511726, new byte[]{}));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, agentInfo);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, StringCipher.decryptBytes1(new byte[]{}, -1834179125, -1239032324));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, DeviceInfo5.getCarrier(context));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, StringCipher.decryptBytes6(47923662, -441537625, new byte[]{}, 1496022555));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, deviceTokenA);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, StringCipher.decryptBytes8(new byte[]{}, 256440562, -486237936, 914159769, -951540622));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, Build.MODEL);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, StringCipher.decryptBytes8(new byte[]{}, -602735987, 1611263728, 1251679650, 664630082));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, DeviceInfo5.getAppVersion());
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, StringCipher.decryptBytes10(1262461008, -1513490410, new byte[]{}, 138284413, -1752321848));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, advrExtra);
                result = builder.getClass().getMethod(StringCipher.decryptBytes2(2037543072, new byte[]{}, 204944790)).invoke(builder);
            } else {
                // otherId has the same arguments as the id that makes handleAdClick dismiss
                // instead of calling this method.
                String otherId = StringCipher.decryptBytes14(-1178038799, -319963910, -1231486950, new byte[]{});
                if ((Boolean) Class.forName(StringCipher.decryptBytes10(2099803128, -1478002208, new byte[]{}, -1524337854, 1672330190))
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1215148692, 223413976, -1709883055, -1012355450), CharSequence.class, CharSequence.class)
                        .invoke(null, otherId, frcId)) {
                    if (DeviceInfo5.isWifiConnected(context)) {
                        StringCipher.decryptBytes1(new byte[]{}, 1034336559, 1024316801);
                    } else {
                        StringCipher.decryptBytes7(1236085704, 403795511, new byte[]{});
                    }
                    StringBuilder builder = new StringBuilder();
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, advrUrl);
                    String separator = ((Boolean) advrUrl.getClass()
                            .getMethod(StringCipher.decryptBytes13(1070514908, new byte[]{}, -775245833, 485645688), CharSequence.class)
                            .invoke(advrUrl, StringCipher.decryptBytes1(new byte[]{}, 726536680, 626395237))).booleanValue()
                            ? StringCipher.decryptBytes9(-627295665, new byte[]{}, -965659276, -1644609997, 1507521353)
                            : StringCipher.decryptBytes1(new byte[]{}, 726536680, 626395237);
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, separator);
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, StringCipher.decryptBytes4(new byte[]{}, -1587132673, 963572009, -338756720));
                    // Same one-based telecom index rule as the first layout, applied to listB.
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, Constants3.listB[AppConfig.getInstance(context).getTelecom() - 1]);
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, StringCipher.decryptBytes4(new byte[]{}, 470336904, -657902740, 2115545904));
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, frcAdvrId);
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, StringCipher.decryptBytes2(-626473614, new byte[]{}, -167630716));
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, deviceTokenA);
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, StringCipher.decryptBytes14(-1330754433, 762019248, 888511726, new byte[]{}));
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, agentInfo);
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, StringCipher.decryptBytes7(-1315250386, -510322379, new byte[]{}));
                    // adPrefs.getUserKey needs both adPrefs and context, and release clears both.
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, adPrefs.getUserKey(context));
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, StringCipher.decryptBytes11(-1931049389, -1458475073, 910729842, new byte[]{}, -1428978380));
                    // DeviceInfo5.isWifiConnected picks one decoded string on Wi-Fi and another
                    // otherwise.
                    String network = DeviceInfo5.isWifiConnected(context) ? StringCipher.decryptBytes1(new byte[]{}, 1034336559, 1024316801)
                            : StringCipher.decryptBytes7(1236085704, 403795511, new byte[]{});
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, network);
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, StringCipher.decryptBytes7(1159343843, -744320184, new byte[]{}));
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, DeviceInfo5.getAppVersion());
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, StringCipher.decryptBytes7(203355236, 18222170, new byte[]{}));
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, advrExtra);
                    result = builder.getClass().getMethod(StringCipher.decryptBytes2(2037543072, new byte[]{}, 204944790)).invoke(builder);
                } else {
                    StringBuilder builder = new StringBuilder();
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, advrUrl);
                    String separator = ((Boolean) advrUrl.getClass()
                            .getMethod(StringCipher.decryptBytes13(1070514908, new byte[]{}, -775245833, 485645688), CharSequence.class)
                            .invoke(advrUrl, StringCipher.decryptBytes1(new byte[]{}, 726536680, 626395237))).booleanValue()
                            ? StringCipher.decryptBytes9(-627295665, new byte[]{}, -965659276, -1644609997, 1507521353)
                            : StringCipher.decryptBytes1(new byte[]{}, 726536680, 626395237);
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, separator);
                    // This layout puts advrExtra directly after the joiner; the other two layouts
                    // put it last.
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, StringCipher.decryptBytes7(-1073487682, -1194441614, new byte[]{}));
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, advrExtra);
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, StringCipher.decryptBytes9(2143824734, new byte[]{}, 1639481489, 213238300, 214186792));
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, StringCipher.decryptBytes2(671519787, new byte[]{}, 1018199022));
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, StringCipher.decryptBytes11(-658894482, -1763291673, 1817058983, new byte[]{}, 383560170));
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, frcAdvrId);
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, StringCipher.decryptBytes10(1362650248, -2035326745, new byte[]{}, -969569117, 1343284285));
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, agentInfo);
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, StringCipher.decryptBytes11(-1609501146, -557534653, -771883249, new byte[]{}, -1246265498));
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, deviceTokenA);
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, StringCipher.decryptBytes13(1568090464, new byte[]{}, 1146173416, 1863652566));
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, deviceKeyA);
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, StringCipher.decryptBytes12(-405638596, -1258887341, -1970370726, 701482031, new byte[]{}));
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, deviceKeyB);
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, StringCipher.decryptBytes14(-856855458, 660411066, -886290872, new byte[]{}));
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, deviceKeyC);
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, StringCipher.decryptBytes1(new byte[]{}, 24643506, 1602531454));
                    // advrInflowPath comes from adData.getAdvrInflPathDvs() or from array slot 15,
                    // depending on init's branch.
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, advrInflowPath);
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, StringCipher.decryptBytes9(915682395, new byte[]{}, -1422142492, -340440141, 1610864239));
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, adPrefs.getOsVersion(context));
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, StringCipher.decryptBytes13(163802889, new byte[]{}, -1725633298, -1142990320));
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, adPrefs.getCarrierName(context));
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, StringCipher.decryptBytes13(1285237135, new byte[]{}, -2146295151, -1542425195));
                    builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class).invoke(builder, Build.MODEL);
                    result = builder.getClass().getMethod(StringCipher.decryptBytes2(2037543072, new byte[]{}, 204944790)).invoke(builder);
                }
            }
            // result holds the builder's String form from whichever layout ran.
            return (String) result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Cuts three prefixes from link, logs them, and acts only when intentUrl differs from
     * UrlConfig's pathD, pendingUrl differs from init's value, and either path matches the http
     * string resource or tel matches the https one. When all hold, action 0 views link, action 1
     * shows a PointQuestionDialog and action 2 calls openUrl. Any action value then resets
     * pendingUrl and returns true, including values that do nothing; each failed condition returns
     * false.
     */
    public boolean handleUrlAction(Context mContext, String link, int action) {
        try {
            Integer zero = 0;
            String path;
            // path is the substring between start (0 or 1) and end (3 or 4), both from parsed
            // comparisons. It is taken only when link is longer than a threshold of 4 or 5;
            // otherwise path gets the constructor's decoded value.
            if (((Integer) link.getClass()
                    .getMethod(StringCipher.decryptBytes13(1518302091, new byte[]{}, -1283630960, -1215132164),
                            new Class[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{23}, 1040962438)) > 1 ? 1 : 0])
                    .invoke(link,
                            new Object[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0])).intValue()
                    > (Integer.parseInt(StringCipher.decryptBytes10(916539328, 1463769037, new byte[]{}, -584935194, 1587641886)) > 5 ? 5 : 4)) {
                int start = Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0;
                int end = Integer.parseInt(StringCipher.decryptBytes10(916539328, 1463769037, new byte[]{}, -584935194, 1587641886)) > 3 ? 4 : 3;
                Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes13(24378364, new byte[]{}, 557857278, 2009954536)) > 3 ? 3 : 2];
                types[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = int.class;
                types[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0] = int.class;
                Method substring = link.getClass().getMethod(StringCipher.decryptBytes2(394274555, new byte[]{}, -1092708035), types);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes13(24378364, new byte[]{}, 557857278, 2009954536)) > 3 ? 3 : 2];
                args[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = start;
                args[1] = end;
                path = (String) substring.invoke(link, args);
            } else {
                path = StringCipher.decryptBytes14(-704295446, 597965528, 902857026, new byte[0]);
            }

            String tel;
            // tel is the first five characters when link is longer than five. A link of exactly
            // five characters gets the same decoded fallback as path.
            if (((Integer) link.getClass()
                    .getMethod(StringCipher.decryptBytes13(1518302091, new byte[]{}, -1283630960, -1215132164)).invoke(link)).intValue() > 5) {
                tel = (String) link.getClass()
                        .getMethod(StringCipher.decryptBytes2(394274555, new byte[]{}, -1092708035), int.class, int.class)
                        .invoke(link, zero, 5);
            } else {
                tel = StringCipher.decryptBytes14(-704295446, 597965528, 902857026, new byte[0]);
            }

            String intentUrl;
            // For links longer than 26 characters, intentUrl is a prefix of link. When basePath
            // matches a decoded marker it is the first min(34, length) characters; otherwise it is
            // the first pathD.length() characters, or all of link if link is shorter than pathD.
            // Example: a 30-character link gives all 30 in the marker case, and the first 20 when
            // pathD has 20 characters.
            if (((Integer) link.getClass()
                    .getMethod(StringCipher.decryptBytes13(1518302091, new byte[]{}, -1283630960, -1215132164)).invoke(link)).intValue() > 26) {
                String basePath = UrlConfig.getInstance(mContext).getBasePath();
                String marker = StringCipher.decryptBytes12(-1096456824, 811634397, 1586750347, 436287074, new byte[]{});
                Object cut;
                if ((Boolean) basePath.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1215148692, 223413976, -1709883055, -1012355450), Object.class)
                        .invoke(basePath, marker)) {
                    int end = ((Integer) link.getClass()
                            .getMethod(StringCipher.decryptBytes13(1518302091, new byte[]{}, -1283630960, -1215132164)).invoke(link)).intValue() >= 34 ? 34
                            : ((Integer) link.getClass()
                            .getMethod(StringCipher.decryptBytes13(1518302091, new byte[]{}, -1283630960, -1215132164)).invoke(link)).intValue();
                    cut = link.getClass()
                            .getMethod(StringCipher.decryptBytes2(394274555, new byte[]{}, -1092708035), int.class, int.class)
                            .invoke(link, zero, end);
                } else {
                    int linkLength = (Integer) link.getClass()
                            .getMethod(StringCipher.decryptBytes13(1518302091, new byte[]{}, -1283630960, -1215132164)).invoke(link);
                    String pathD = UrlConfig.getInstance(mContext).getPathD();
                    Object endValue;
                    if (linkLength >= ((Integer) pathD.getClass()
                            .getMethod(StringCipher.decryptBytes13(1518302091, new byte[]{}, -1283630960, -1215132164)).invoke(pathD)).intValue()) {
                        String currentPathD = UrlConfig.getInstance(mContext).getPathD();
                        endValue = currentPathD.getClass()
                                .getMethod(StringCipher.decryptBytes13(1518302091, new byte[]{}, -1283630960, -1215132164)).invoke(currentPathD);
                    } else {
                        endValue = link.getClass()
                                .getMethod(StringCipher.decryptBytes13(1518302091, new byte[]{}, -1283630960, -1215132164)).invoke(link);
                    }
                    int end = (Integer) endValue;
                    cut = link.getClass()
                            .getMethod(StringCipher.decryptBytes2(394274555, new byte[]{}, -1092708035), int.class, int.class)
                            .invoke(link, zero, end);
                }
                intentUrl = (String) cut;
            } else {
                intentUrl = StringCipher.decryptBytes14(-704295446, 597965528, 902857026, new byte[0]);
            }

            // Action 1 overwrites pendingUrl with the constructor's value before the gate below is
            // checked, so for that action the gate compares that value instead of what init or
            // setPendingUrl stored.
            if (action == 1) {
                pendingUrl = StringCipher.decryptBytes14(-704295446, 597965528, 902857026, new byte[0]);
            }

            // The three log lines record path, tel and intentUrl before any decision is made.
            StringBuilder pathLog = new StringBuilder();
            pathLog = (StringBuilder) pathLog.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class)
                    .invoke(pathLog, StringCipher.decryptBytes12(-315373132, -78900246, 435715709, 1194107344, new byte[]{}));
            pathLog = (StringBuilder) pathLog.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class)
                    .invoke(pathLog, path);
            ReflectiveLogger.logPair(logTag, (String) pathLog.getClass().getMethod(StringCipher.decryptBytes2(2037543072, new byte[]{}, 204944790)).invoke(pathLog));

            StringBuilder telLog = new StringBuilder();
            telLog = (StringBuilder) telLog.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class)
                    .invoke(telLog, StringCipher.decryptBytes10(-1451028711, 27450159, new byte[]{}, -2122302680, -1124359003));
            telLog = (StringBuilder) telLog.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class)
                    .invoke(telLog, tel);
            ReflectiveLogger.logPair(logTag, (String) telLog.getClass().getMethod(StringCipher.decryptBytes2(2037543072, new byte[]{}, 204944790)).invoke(telLog));

            StringBuilder intentLog = new StringBuilder();
            intentLog = (StringBuilder) intentLog.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class)
                    .invoke(intentLog, StringCipher.decryptBytes9(-460225298, new byte[]{}, 684560730, -1175786348, 1020179569));
            intentLog = (StringBuilder) intentLog.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class)
                    .invoke(intentLog, intentUrl);
            ReflectiveLogger.logPair(logTag, (String) intentLog.getClass().getMethod(StringCipher.decryptBytes2(2037543072, new byte[]{}, 204944790)).invoke(intentLog));

            // A link whose intentUrl equals pathD returns false without acting or touching
            // pendingUrl.
            String pathD = UrlConfig.getInstance(mContext).getPathD();
            if (!(Boolean) Class.forName(StringCipher.decryptBytes10(2099803128, -1478002208, new byte[]{}, -1524337854, 1672330190))
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1215148692, 223413976, -1709883055, -1012355450), CharSequence.class, CharSequence.class)
                    .invoke(null, intentUrl, pathD)) {
                StringBuilder linkLog = new StringBuilder();
                linkLog = (StringBuilder) linkLog.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class)
                        .invoke(linkLog, StringCipher.decryptBytes12(-1682328782, 1520165389, 778654384, -1180204531, new byte[]{}));
                linkLog = (StringBuilder) linkLog.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class)
                        .invoke(linkLog, link);
                ReflectiveLogger.logPair(logTag, (String) linkLog.getClass().getMethod(StringCipher.decryptBytes2(2037543072, new byte[]{}, 204944790)).invoke(linkLog));

                String pending = this.pendingUrl;
                String pendingMarker = StringCipher.decryptBytes7(1553358734, 103248068, new byte[]{});
                // A pendingUrl equal to init's value stops the call here with false.
                if (!(Boolean) Class.forName(StringCipher.decryptBytes10(2099803128, -1478002208, new byte[]{}, -1524337854, 1672330190))
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1215148692, 223413976, -1709883055, -1012355450), CharSequence.class, CharSequence.class)
                        .invoke(null, pending, pendingMarker)) {
                    StringBuilder handleLog = new StringBuilder();
                    handleLog = (StringBuilder) handleLog.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class)
                            .invoke(handleLog, StringCipher.decryptBytes14(120191838, 1631239477, -170681126, new byte[]{}));
                    handleLog = (StringBuilder) handleLog.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class)
                            .invoke(handleLog, link);
                    ReflectiveLogger.logPair(logTag, (String) handleLog.getClass().getMethod(StringCipher.decryptBytes2(2037543072, new byte[]{}, 204944790)).invoke(handleLog));

                    Resources resources = (Resources) mContext.getClass()
                            .getMethod(StringCipher.decryptBytes13(-1954932145, new byte[]{}, -602127990, 1530105777)).invoke(mContext);
                    // The accepted http and https strings come from the app's string resources, so
                    // changing those resources changes which links pass.
                    int httpId = R.string.point_main_point_http;
                    String httpPrefix = (String) resources.getClass()
                            .getMethod(StringCipher.decryptBytes9(-1749814412, new byte[]{}, 1959801521, 1169818077, 1325622830), int.class)
                            .invoke(resources, httpId);
                    if (!(Boolean) Class.forName(StringCipher.decryptBytes10(2099803128, -1478002208, new byte[]{}, -1524337854, 1672330190))
                            .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1215148692, 223413976, -1709883055, -1012355450), CharSequence.class, CharSequence.class)
                            .invoke(null, path, httpPrefix)) {
                        Resources secureResources = (Resources) mContext.getClass()
                                .getMethod(StringCipher.decryptBytes13(-1954932145, new byte[]{}, -602127990, 1530105777)).invoke(mContext);
                        int httpsId = R.string.point_main_point_https;
                        String httpsPrefix = (String) secureResources.getClass()
                                .getMethod(StringCipher.decryptBytes9(-1749814412, new byte[]{}, 1959801521, 1169818077, 1325622830), int.class)
                                .invoke(secureResources, httpsId);
                        // Reached only when path did not match the http string; a tel equal to the
                        // https string still lets the link through.
                        if (!(Boolean) Class.forName(StringCipher.decryptBytes10(2099803128, -1478002208, new byte[]{}, -1524337854, 1672330190))
                                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1215148692, 223413976, -1709883055, -1012355450), CharSequence.class, CharSequence.class)
                                .invoke(null, tel, httpsPrefix)) {
                            return false;
                        }
                    }

                    StringBuilder actionLog = new StringBuilder();
                    actionLog = (StringBuilder) actionLog.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class)
                            .invoke(actionLog, StringCipher.decryptBytes14(-965159228, 1869944624, -1303537226, new byte[]{}));
                    actionLog = (StringBuilder) actionLog.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), int.class)
                            .invoke(actionLog, action);
                    actionLog = (StringBuilder) actionLog.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class)
                            .invoke(actionLog, StringCipher.decryptBytes13(868237377, new byte[]{}, 999831628, -988823020));
                    actionLog = (StringBuilder) actionLog.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class)
                            .invoke(actionLog, link);
                    ReflectiveLogger.logPair(logTag, (String) actionLog.getClass().getMethod(StringCipher.decryptBytes2(2037543072, new byte[]{}, 204944790)).invoke(actionLog));

                    // Action 0 starts a new Intent with the decoded view action and no flags from
                    // mContext. A start failure shows msg_err_uri, but the method still resets
                    // pendingUrl and returns true.
                    if (action == 0) {
                        try {
                            String viewAction = StringCipher.decryptBytes1(new byte[]{}, 1901203329, -1705974988);
                            Uri uri = Uri.parse(link);
                            mContext.startActivity(new Intent(viewAction, uri));
                        } catch (Exception e) {
                            AppUiHelper uiHelper = AppUiHelper.getInstance();
                            Resources errorResources = (Resources) mContext.getClass()
                                    .getMethod(StringCipher.decryptBytes13(-1954932145, new byte[]{}, -602127990, 1530105777)).invoke(mContext);
                            int messageId = R.string.msg_err_uri;
                            uiHelper.showToastWithDuration(mContext,
                                    (String) errorResources.getClass()
                                            .getMethod(StringCipher.decryptBytes9(-1749814412, new byte[]{}, 1959801521, 1169818077, 1325622830), int.class)
                                            .invoke(errorResources, messageId), 1);
                        }
                    } else if (action == 1) {
                        // Action 1 replaces pointQuestionDialog. The old dialog is dismissed
                        // first, and the new one gets both detail strings, the cancel and check
                        // labels, a PointConfirmAction and a PointDetailAction holding link; it
                        // cannot be closed by touching outside it.
                        PointConfirmAction confirmAction = new PointConfirmAction(this);
                        PointDetailAction pointDetailAction = new PointDetailAction(this, link);
                        if (pointQuestionDialog != null) {
                            pointQuestionDialog.dismiss();
                        }
                        String firstLine = (String) mContext.getClass()
                                .getMethod(StringCipher.decryptBytes9(-1749814412, new byte[]{}, 1959801521, 1169818077, 1325622830), int.class)
                                .invoke(mContext, R.string.msg_point_product_detail_1);
                        String secondLine = (String) mContext.getClass()
                                .getMethod(StringCipher.decryptBytes9(-1749814412, new byte[]{}, 1959801521, 1169818077, 1325622830), int.class)
                                .invoke(mContext, R.string.msg_point_product_detail_2);
                        String cancelLabel = (String) mContext.getClass()
                                .getMethod(StringCipher.decryptBytes9(-1749814412, new byte[]{}, 1959801521, 1169818077, 1325622830), int.class)
                                .invoke(mContext, R.string.btn_cancel);
                        String checkLabel = (String) mContext.getClass()
                                .getMethod(StringCipher.decryptBytes9(-1749814412, new byte[]{}, 1959801521, 1169818077, 1325622830), int.class)
                                .invoke(mContext, R.string.btn_check);
                        pointQuestionDialog = new PointQuestionDialog(mContext, firstLine, secondLine, confirmAction, pointDetailAction, cancelLabel, checkLabel);
                        pointQuestionDialog.setCanceledOnTouchOutside(false);
                        pointQuestionDialog.show();

                        StringBuilder dialogLog = new StringBuilder();
                        dialogLog = (StringBuilder) dialogLog.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class)
                                .invoke(dialogLog, StringCipher.decryptBytes7(1332887730, -765325257, new byte[]{}));
                        dialogLog = (StringBuilder) dialogLog.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class)
                                .invoke(dialogLog, link);
                        ReflectiveLogger.logPair(logTag, (String) dialogLog.getClass().getMethod(StringCipher.decryptBytes2(2037543072, new byte[]{}, 204944790)).invoke(dialogLog));
                    } else if (action == 2) {
                        // Action 2 goes through openUrl, which starts from this.context rather
                        // than mContext.
                        openUrl(link);
                    }
                    // Resetting here lets later calls pass the pendingUrl gate.
                    pendingUrl = StringCipher.decryptBytes14(-704295446, 597965528, 902857026, new byte[0]);
                    return true;
                }
                return false;
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Passes null adData, so handleDeepLink parses link itself.
     */
    public Intent handleLink(Activity activity, String link, String source, Actions.BannerMode bannerMode) {
        return handleDeepLink(activity, null, link, source, bannerMode);
    }

    /**
     * Routes link into webView, an external view intent or the incoming dialog. When TmoneyData
     * resolves link, the resolved url goes through buildUrlWithParams. App-scheme links and calls
     * without a WebView then go to openUrl, while other links either show showIncomingDialog or
     * load into webView if link starts with a decoded web prefix. When resolution returns null,
     * links starting with one of three decoded schemes are started raw, and the rest follow the
     * same route with a direct view intent in place of openUrl.
     */
    public void loadUrlInView(Activity activity, WebView webView, String link, boolean defaultAction) {
        try {
            StringBuilder builder = new StringBuilder();
            String label = StringCipher.decryptBytes12(1352699444, -1584756192, 392380002, -162682479, new byte[]{});
            Class[] labelTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
            labelTypes[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = String.class;
            Method appendLabel = builder.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), labelTypes);
            Object[] labelArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = label;
            StringBuilder labeled = (StringBuilder) appendLabel.invoke(builder, labelArgs);
            Class[] linkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
            linkTypes[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = String.class;
            Method appendLink = labeled.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), linkTypes);
            Object[] linkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
            linkArgs[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0] = link;
            StringBuilder message = (StringBuilder) appendLink.invoke(labeled, linkArgs);
            ReflectiveLogger.logTagged(logTag,
                    (String) message.getClass()
                            .getMethod(StringCipher.decryptBytes2(2037543072, new byte[]{}, 204944790),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0])
                            .invoke(message,
                                    new Object[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0]));

            // Checked after the log line, so null links are still logged; from here on link is
            // dereferenced by the reflective calls.
            if (link == null) {
                return;
            }

            // Resolution uses this.context, not the activity argument.
            String resolved = TmoneyData.getInstance(this.context).resolveUrl(this.context, link);
            StringBuilder resolvedLog = new StringBuilder();
            resolvedLog = (StringBuilder) resolvedLog.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class)
                    .invoke(resolvedLog, StringCipher.decryptBytes1(new byte[]{}, -1535650475, -1864441339));
            resolvedLog = (StringBuilder) resolvedLog.getClass().getMethod(StringCipher.decryptBytes13(-748729419, new byte[]{}, 1084031153, 1113351917), String.class)
                    .invoke(resolvedLog, resolved);
            ReflectiveLogger.logTagged(logTag, (String) resolvedLog.getClass().getMethod(StringCipher.decryptBytes2(2037543072, new byte[]{}, 204944790)).invoke(resolvedLog));

            if (resolved != null) {
                // An empty or null built url skips every action in this branch.
                String builtUrl = buildUrlWithParams(resolved);
                if (!(Boolean) Class.forName(StringCipher.decryptBytes10(2099803128, -1478002208, new byte[]{}, -1524337854, 1672330190))
                        .getMethod(StringCipher.decryptBytes6(-2773845, 1506084018, new byte[]{}, -1668749723), CharSequence.class)
                        .invoke(null, builtUrl)) {
                    // isAppSchemeLink and showIncomingDialog both look at the original link, while
                    // webView receives builtUrl.
                    if (!isAppSchemeLink(link) && webView != null) {
                        if (!showIncomingDialog(activity, link)) {
                            String webPrefix = StringCipher.decryptBytes6(1580492462, 1974542400, new byte[]{}, 1176915801);
                            if ((Boolean) link.getClass()
                                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, -114411445, 1245871876, -2025371127), String.class)
                                    .invoke(link, webPrefix)) {
                                // webView gets builtUrl through a String-taking method found by a
                                // decoded name; a link without the web prefix does nothing in this
                                // branch.
                                webView.getClass()
                                        .getMethod(StringCipher.decryptBytes10(-1675441844, -1504530026, new byte[]{}, -1937046023, 347975121), String.class)
                                        .invoke(webView, builtUrl);
                            }
                        }
                    } else {
                        openUrl(builtUrl);
                    }
                }
            } else {
                // Links starting with any of these three decoded schemes skip buildUrlWithParams
                // and are started raw further down.
                String firstScheme = StringCipher.decryptBytes11(785777140, -1520854459, 1410075908, new byte[]{}, -773618432);
                if (!(Boolean) link.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, -114411445, 1245871876, -2025371127), String.class)
                        .invoke(link, firstScheme)) {
                    String secondScheme = StringCipher.decryptBytes10(788560686, 132441563, new byte[]{}, -771590000, 2095625911);
                    if (!(Boolean) link.getClass()
                            .getMethod(StringCipher.decryptBytes4(new byte[]{}, -114411445, 1245871876, -2025371127), String.class)
                            .invoke(link, secondScheme)) {
                        String thirdScheme = StringCipher.decryptBytes11(497693243, 1065386441, 1437484547, new byte[]{}, -348989371);
                        if (!(Boolean) link.getClass()
                                .getMethod(StringCipher.decryptBytes4(new byte[]{}, -114411445, 1245871876, -2025371127), String.class)
                                .invoke(link, thirdScheme)) {
                            // Here the unresolved link itself is extended, because no resolved
                            // form exists.
                            String builtUrl = buildUrlWithParams(link);
                            if (!(Boolean) Class.forName(StringCipher.decryptBytes10(2099803128, -1478002208, new byte[]{}, -1524337854, 1672330190))
                                    .getMethod(StringCipher.decryptBytes6(-2773845, 1506084018, new byte[]{}, -1668749723), CharSequence.class)
                                    .invoke(null, builtUrl)) {
                                if (!isAppSchemeLink(link) && webView != null) {
                                    // A dialog shown by showIncomingDialog ends the call, so the
                                    // link is not loaded as well.
                                    if (showIncomingDialog(activity, link)) {
                                        return;
                                    }
                                    String webPrefix = StringCipher.decryptBytes6(1580492462, 1974542400, new byte[]{}, 1176915801);
                                    if (!(Boolean) link.getClass()
                                            .getMethod(StringCipher.decryptBytes4(new byte[]{}, -114411445, 1245871876, -2025371127), String.class)
                                            .invoke(link, webPrefix)) {
                                        return;
                                    }
                                    webView.getClass()
                                            .getMethod(StringCipher.decryptBytes10(-1675441844, -1504530026, new byte[]{}, -1937046023, 347975121), String.class)
                                            .invoke(webView, builtUrl);
                                    return;
                                }
                                // Without a WebView, or for app-scheme links, builtUrl is started
                                // directly instead of through openUrl, and a start failure shows
                                // msg_err_uri.
                                try {
                                    Intent viewIntent = new Intent(StringCipher.decryptBytes1(new byte[]{}, 1901203329, -1705974988), Uri.parse(builtUrl));
                                    // 268435456 is 0x10000000, Android's
                                    // Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity requires
                                    // when this.context is not an Activity.
                                    viewIntent.addFlags(268435456);
                                    context.startActivity(viewIntent);
                                    return;
                                } catch (Exception e) {
                                    AppUiHelper uiHelper = AppUiHelper.getInstance();
                                    Context ctx = this.context;
                                    Resources resources = (Resources) ctx.getClass()
                                            .getMethod(StringCipher.decryptBytes13(-1954932145, new byte[]{}, -602127990, 1530105777)).invoke(ctx);
                                    int messageId = R.string.msg_err_uri;
                                    uiHelper.showToastWithDuration(ctx,
                                            (String) resources.getClass()
                                                    .getMethod(StringCipher.decryptBytes9(-1749814412, new byte[]{}, 1959801521, 1169818077, 1325622830), int.class)
                                                    .invoke(resources, messageId), 1);
                                    return;
                                }
                            }
                            // An empty built url ends the call with no action.
                            return;
                        }
                    }
                }
                // Raw start for the three schemes, using the same decoded action and the number
                // 268435456, through an Intent-taking method on this.context. A failure here does
                // not become a toast; it goes to rethrow.
                Intent viewIntent = new Intent(StringCipher.decryptBytes1(new byte[]{}, 1901203329, -1705974988),
                        (Uri) Class.forName(StringCipher.decryptBytes13(1478483916, new byte[]{}, 89495429, -186234903))
                                .getMethod(StringCipher.decryptBytes2(-624609975, new byte[]{}, 572019470), String.class)
                                .invoke(null, link));
                viewIntent.getClass()
                        .getMethod(StringCipher.decryptBytes9(-615846943, new byte[]{}, 1158194372, 2041233271, -660421013), int.class)
                        .invoke(viewIntent, 268435456);
                Context ctx = this.context;
                ctx.getClass()
                        .getMethod(StringCipher.decryptBytes14(343938903, -1401545389, 1438983094, new byte[]{}), Intent.class)
                        .invoke(ctx, viewIntent);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Maps a link to an activity. The Uri comes from adData.getUrlAddr() when adData is given,
     * otherwise from s, and the first matching check wins: bannerMode FROM_LIFE first, then the
     * host. Most branches also compare one shared query parameter with a decoded value. Branches
     * that open a screen mostly return the Intent they started, while FROM_LIFE, unmatched links
     * and the failure path return null. Any Exception in the chain shows msg_err_uri and logs its
     * stack trace.
     */
    public Intent handleDeepLink(Activity activity, AdminResultData adData, String s, String s2, Actions.BannerMode bannerMode) {
        try {
            try {
                Uri uri = Uri.parse(adData != null ? adData.getUrlAddr() : s);
                String host = uri.getHost();
                StringCipher.decryptBytes14(-704295446, 597965528, 902857026, new byte[0]);

                ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes7(-1238872981, 13786753, new byte[]{}) + uri
                        + StringCipher.decryptBytes8(new byte[]{}, 1419599153, -1443739013, 1266349641, 586932197) + host
                        + StringCipher.decryptBytes1(new byte[]{}, 169292609, 326531251) + bannerMode);

                // Starts FromLifeActivity without returning its Intent, so the caller gets null
                // from the final return even though a screen opened. The cast needs
                // MainActivity.MainContext to hold a MainActivity at that moment.
                if (bannerMode == Actions.BannerMode.FROM_LIFE) {
                    ((MainActivity) MainActivity.MainContext).moveToTAB(Integer.parseInt(StringCipher.decryptBytes13(24378364, new byte[]{}, 557857278, 2009954536)) > 1 ? 2 : 1);

                    Intent intent = new Intent(activity.getApplicationContext(), FromLifeActivity.class);
                    String param = uri.getQueryParameter(StringCipher.decryptBytes12(103843894, -389008567, 1705047888, 1347139293, new byte[]{}));

                    ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes1(new byte[]{}, 1432189194, -660714996) + param);
                    intent.putExtra(StringCipher.decryptBytes12(103843894, -389008567, 1705047888, 1347139293, new byte[]{}), param);
                    activity.startActivity(intent);
                } else if (TextUtils.equals(host, StringCipher.decryptBytes11(-2025111345, -559124596, -1311819504, new byte[]{}, -1400113057))) {
                    String param = uri.getQueryParameter(StringCipher.decryptBytes12(103843894, -389008567, 1705047888, 1347139293, new byte[]{}));

                    ((MainActivity) MainActivity.MainContext).moveToTAB(Integer.parseInt(StringCipher.decryptBytes13(24378364, new byte[]{}, 557857278, 2009954536)) > 3 ? 3 : 2);

                    Intent lifeIntent = new Intent(activity.getApplicationContext(), FromLifeActivity.class);
                    lifeIntent.putExtra(StringCipher.decryptBytes12(103843894, -389008567, 1705047888, 1347139293, new byte[]{}), param);
                    lifeIntent.putExtra(EnumConstants.EPOINT_CHANNEL.KEY.Get(), s2);
                    // bannerMode is put in as an extra as well, so FromLifeActivity receives the
                    // mode along with the parameter and channel s2.
                    lifeIntent.putExtra(StringCipher.decryptBytes12(-450055658, 302849187, -203002150, -1005379140, new byte[]{}), bannerMode);

                    if (activity instanceof FromLifeActivity) {
                        ((FromLifeActivity) activity).showMenuFragment(lifeIntent, param);
                    } else {
                        FromLifeActivity.setPendingIntent(lifeIntent);
                        activity.startActivity(lifeIntent);
                    }
                    return lifeIntent;
                } else if (TextUtils.equals(host, StringCipher.decryptBytes6(-1399682479, 2011062918, new byte[]{}, 1690880794))) {
                    // Utils.getParseInt turns the push type parameter into a number that is
                    // compared with EPUSH_CHARGE ordinals, so reordering that enum changes which
                    // links match.
                    int type = Utils.getParseInt(uri.getQueryParameter(EnumConstants.PUSH_TYPE));

                    if (type == EnumConstants.EPUSH_CHARGE.T_MILEAGE.ordinal()) {
                        // When mileage is not available nothing starts, and the method falls
                        // through to return null.
                        if (adPrefs.isMileageAvailable()) {
                            Intent intent = new Intent(activity.getApplicationContext(), LoadTMileageInputActivity.class);
                            activity.startActivity(intent);
                            return intent;
                        }
                    } else if (type == EnumConstants.EPUSH_CHARGE.POINT_TO_TMONEY.ordinal()) {
                        // Outside MainActivity, a MainActivity intent with a decoded action and
                        // the push type is started. Inside MainActivity, startPointToTmoney runs
                        // directly and null is returned.
                        if (!(activity instanceof MainActivity)) {
                            Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
                            intent.setAction(StringCipher.decryptBytes2(-1180938554, new byte[]{}, 1262862224));
                            intent.putExtra(EnumConstants.PUSH_TYPE, type);
                            activity.startActivity(intent);
                            return intent;
                        }
                        ((MainActivity) activity).startPointToTmoney();
                    }
                } else if (TextUtils.equals(host, StringCipher.decryptBytes14(-2083186831, 1643511777, 1200575839, new byte[]{}))) {
                    // Only GIFT_MAIN opens a screen; other gift types fall through to null.
                    if (Utils.getParseInt(uri.getQueryParameter(EnumConstants.PUSH_TYPE)) == EnumConstants.EPUSH_GIFT.GIFT_MAIN.ordinal()) {
                        Intent intent = new Intent(activity.getApplicationContext(), GiftMainActivity.class);
                        intent.putExtra(StringCipher.decryptBytes10(-2110506302, -922221836, new byte[]{}, 630202894, -694168962),
                                Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0);
                        activity.startActivity(intent);
                        return intent;
                    }
                } else if (TextUtils.equals(host, StringCipher.decryptBytes6(578914538, 261396134, new byte[]{}, -1066517163))) {
                    Intent intent;
                    // Any other value of the shared parameter returns null without starting
                    // anything.
                    if (TextUtils.equals(uri.getQueryParameter(StringCipher.decryptBytes12(103843894, -389008567, 1705047888, 1347139293, new byte[]{})),
                            StringCipher.decryptBytes12(-795948710, -179255113, 759112434, -1135515566, new byte[]{}))) {
                        intent = new Intent(activity.getApplicationContext(), AntennaLocationActivity.class);
                        activity.startActivity(intent);
                    } else {
                        intent = null;
                    }
                    return intent;
                } else if (TextUtils.equals(host, StringCipher.decryptBytes10(1140767746, -642637505, new byte[]{}, -1222136171, 1063757628))) {
                    // Requires a logged-in member; logged-out users get null. The accepted query
                    // value is the same decoded string that showIncomingDialog looks for.
                    if (MemberData.getInstance(activity.getApplicationContext()).isLoggedIn()) {
                        Intent intent;
                        if (TextUtils.equals(uri.getQueryParameter(StringCipher.decryptBytes12(103843894, -389008567, 1705047888, 1347139293, new byte[]{})),
                                StringCipher.decryptBytes7(-1498559618, -524857927, new byte[]{}))) {
                            intent = new Intent(activity.getApplicationContext(), IncomingActivity.class);
                            activity.startActivity(intent);
                        } else {
                            intent = null;
                        }
                        return intent;
                    }
                    return null;
                } else if (TextUtils.equals(host, StringCipher.decryptBytes12(154830235, 1752570010, 2002676183, -32973783, new byte[]{}))) {
                    Intent intent;
                    if (TextUtils.equals(uri.getQueryParameter(StringCipher.decryptBytes12(103843894, -389008567, 1705047888, 1347139293, new byte[]{})),
                            StringCipher.decryptBytes2(286505789, new byte[]{}, 121764856))) {
                        // s takes priority over the Uri's query string even when adData supplied
                        // the Uri. An empty result returns null before any activity starts.
                        String url = (s != null) ? s : uri.getQuery();
                        if (TextUtils.isEmpty(url)) {
                            return null;
                        }
                        intent = new Intent(activity.getApplicationContext(), WebViewOnlyActivity.class);
                        intent.putExtra(StringCipher.decryptBytes4(new byte[]{}, 1425536031, 870741261, -96389321), url);
                        // The channel extra is fixed to WEB_VIEW here, whereas the hostA branch
                        // passes the caller's s2.
                        intent.putExtra(EnumConstants.EPOINT_CHANNEL.KEY.Get(), EnumConstants.EPOINT_CHANNEL.WEB_VIEW.Get());
                        activity.startActivity(intent);
                    } else {
                        intent = null;
                    }
                    return intent;
                } else if (TextUtils.equals(host, StringCipher.decryptBytes12(290602946, -477525932, 1108561055, -445239651, new byte[]{}))) {
                    String param = uri.getQueryParameter(StringCipher.decryptBytes12(103843894, -389008567, 1705047888, 1347139293, new byte[]{}));
                    Intent intent;
                    // Two values of the shared parameter are accepted. One switches MainActivity's
                    // tab and opens FromLifeActivity; the other opens MainActivity with an int
                    // extra of 1 or 0. Anything else returns null.
                    if (TextUtils.equals(param, StringCipher.decryptBytes7(1573483394, -335930801, new byte[]{}))) {
                        ((MainActivity) MainActivity.MainContext).moveToTAB(Integer.parseInt(StringCipher.decryptBytes13(24378364, new byte[]{}, 557857278, 2009954536)) > 3 ? 3 : 2);
                        intent = new Intent(activity.getApplicationContext(), FromLifeActivity.class);
                        intent.putExtra(StringCipher.decryptBytes12(103843894, -389008567, 1705047888, 1347139293, new byte[]{}), param);
                    } else {
                        if (!TextUtils.equals(param, StringCipher.decryptBytes14(1217642860, 1205994117, 1546716216, new byte[]{}))) {
                            return null;
                        }
                        intent = new Intent(activity.getApplicationContext(), MainActivity.class);
                        intent.putExtra(StringCipher.decryptBytes4(new byte[]{}, -1194678137, -1115971235, -1066789595),
                                Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0);
                    }
                    activity.startActivity(intent);
                    return intent;
                } else if (TextUtils.equals(host, StringCipher.decryptBytes14(570280475, 1318241263, -1576162309, new byte[]{}))) {
                    String param = uri.getQueryParameter(StringCipher.decryptBytes12(103843894, -389008567, 1705047888, 1347139293, new byte[]{}));
                    Intent intent;
                    if (TextUtils.equals(param, StringCipher.decryptBytes2(-237334207, new byte[]{}, 533559064))) {
                        intent = new Intent(activity.getApplicationContext(), SettingMainActivity.class);
                        intent.putExtra(StringCipher.decryptBytes12(103843894, -389008567, 1705047888, 1347139293, new byte[]{}), param);
                        activity.startActivity(intent);
                    } else {
                        intent = null;
                    }
                    return intent;
                } else if (TextUtils.equals(host, StringCipher.decryptBytes6(1536698373, -1995250099, new byte[]{}, 208695045))) {
                    String param = uri.getQueryParameter(StringCipher.decryptBytes12(103843894, -389008567, 1705047888, 1347139293, new byte[]{}));
                    // Both accepted values open HistoryMainActivity with the same transition
                    // animation; the second also adds an int extra.
                    if (TextUtils.equals(param, StringCipher.decryptBytes10(1999455452, 1876992049, new byte[]{}, 1516644033, -746089421))) {
                        Intent intent = new Intent(activity.getApplicationContext(), HistoryMainActivity.class);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                        return intent;
                    }
                    if (TextUtils.equals(param, StringCipher.decryptBytes13(-1828444125, new byte[]{}, -1931483890, 1201879087))) {
                        Intent intent = new Intent(activity.getApplicationContext(), HistoryMainActivity.class);
                        intent.putExtra(StringCipher.decryptBytes12(731329406, -2109621639, 1456942089, -1364385482, new byte[]{}),
                                Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                        return intent;
                    }
                } else if (TextUtils.equals(host, StringCipher.decryptBytes7(-74986328, 173679587, new byte[]{}))) {
                    // This host needs no query parameter.
                    Intent intent = new Intent(activity.getApplicationContext(), AttendActivity.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                    return intent;
                } else if (TextUtils.equals(host, StringCipher.decryptBytes8(new byte[]{}, 9797038, 795116278, -840365095, 503961079))) {
                    String param = uri.getQueryParameter(StringCipher.decryptBytes12(103843894, -389008567, 1705047888, 1347139293, new byte[]{}));
                    if (TextUtils.equals(StringCipher.decryptBytes14(926705729, 727361349, -423145380, new byte[]{}), param)) {
                        Intent intent = new Intent(activity.getApplicationContext(), ZPIntroActivity.class);
                        // The member number from MemberData is sent under the user id extra key.
                        intent.putExtra(ObfuscatedHelperHolder.EXTRA_USER_ID, MemberData.getInstance(activity.getApplicationContext()).getMemberNo());
                        intent.putExtra(ObfuscatedHelperHolder.EXTRA_MENU_TYPE, ObfuscatedHelperHolder.MENU_JOIN);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                        return intent;
                    }
                } else if (TextUtils.equals(host, StringCipher.decryptBytes14(555603458, 53960765, 1724567813, new byte[]{}))) {
                    if (TextUtils.equals(uri.getQueryParameter(StringCipher.decryptBytes12(103843894, -389008567, 1705047888, 1347139293, new byte[]{})),
                            StringCipher.decryptBytes8(new byte[]{}, -1121993571, -1417671840, -1041209653, 1227270605))) {
                        Intent intent = new Intent(activity.getApplicationContext(), WebMemberActivity.class);
                        intent.putExtra(StringCipher.decryptBytes13(2134287314, new byte[]{}, 860549639, 487044103),
                                Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                        return intent;
                    }
                } else if (TextUtils.equals(host, StringCipher.decryptBytes2(1357398916, new byte[]{}, -1650462324))
                        && TextUtils.equals(uri.getQueryParameter(StringCipher.decryptBytes12(103843894, -389008567, 1705047888, 1347139293, new byte[]{})),
                        StringCipher.decryptBytes1(new byte[]{}, 1871983439, -2136482888))) {
                    // Host and query value must both match for NfcMainActivity to open.
                    Intent intent = new Intent(activity.getApplicationContext(), NfcMainActivity.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                    return intent;
                }
            } catch (Exception e) {
                // The failure path reads its message through this.context rather than the activity
                // argument, so after release it fails too and goes to rethrow.
                AppUiHelper uiHelper = AppUiHelper.getInstance();
                Context ctx = this.context;
                Resources resources = (Resources) ctx.getClass()
                        .getMethod(StringCipher.decryptBytes13(-1954932145, new byte[]{}, -602127990, 1530105777),
                                new Class[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0])
                        .invoke(ctx,
                                new Object[Integer.parseInt(StringCipher.decryptBytes11(1152069355, 1393546889, 184956158, new byte[]{}, 1040962438)) > 1 ? 1 : 0]);
                int messageId = R.string.msg_err_uri;
                String getStringName = StringCipher.decryptBytes9(-1749814412, new byte[]{}, 1959801521, 1169818077, 1325622830);
                Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1224137820, -1497772751, new byte[]{})) > 0 ? 1 : 0];
                types[0] = int.class;
                uiHelper.showToastWithDuration(ctx, (String) resources.getClass().getMethod(getStringName, types).invoke(resources, messageId), 1);
                ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
            }
            // Reached by every branch that does not return, including those that started an
            // activity.
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Public entry to buildUrlWithParams; it shares queryBuffer and returns null on failure in the
     * same way.
     */
    public String buildUrl(String url) {
        return buildUrlWithParams(url);
    }

    /**
     * Storing init's value here makes handleUrlAction return false for actions other than 1 until
     * the field is reset.
     */
    public void setPendingUrl(String url) {
        this.pendingUrl = url;
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at runtime and the original
        // Throwable propagates whether or not it is checked. Callers write throw rethrow(...) so
        // the compiler sees that the branch ends; the declared RuntimeException is never actually
        // returned.
        throw (T) thrown;
    }
}
