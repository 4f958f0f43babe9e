package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlera.R;
import com.fenlera.component.TImageLoader;
import com.fenlera.config.Config;
import com.fenlera.preferences.PointData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.view.FontChangeCrawler;
import com.skt.skaf.a000as00tm.BuildConfig;

/**
 * The app's screen helper, one per application: it sets the app font on a screen's views
 * (FontChangeCrawler with the font Config names), filters typed ids and passwords, and hands out
 * the shared device-info and link handlers.
 */
public class ViewHelper {

    public enum Mode { DEVELOPMENT, RELEASE }

    private static volatile ViewHelper instance;

    private final Context context;
    private FontChangeCrawler fontCrawler;
    private DeviceInfoProvider deviceInfo;
    private AdLinkHandler linkHandler;

    private ViewHelper(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public static ViewHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (ViewHelper.class) {
                if (instance == null) {
                    instance = new ViewHelper(context);
                }
            }
        }
        return instance;
    }

    public static ViewHelper of(Context context) { return getInstance(context); }
    public static ViewHelper from(Context context) { return getInstance(context); }
    public static ViewHelper with(Context context) { return getInstance(context); }
    public static ViewHelper forActivity(Context context) { return getInstance(context); }
    public static ViewHelper forContext(Context context) { return getInstance(context); }
    public static ViewHelper get(Context context) { return getInstance(context); }
    public static ViewHelper create(Context context) { return getInstance(context); }
    public static ViewHelper attach(Context context) { return getInstance(context); }
    public static ViewHelper getStyler(Context context) { return getInstance(context); }
    public static ViewHelper styleFor(Context context) { return getInstance(context); }

    /** A debug build runs in development mode. */
    public Mode getMode() {
        return BuildConfig.DEBUG ? Mode.DEVELOPMENT : Mode.RELEASE;
    }

    // ===== the app font on a screen's views =====

    private synchronized FontChangeCrawler crawler() {
        if (fontCrawler == null) {
            fontCrawler = new FontChangeCrawler(context.getAssets(), Config.getInstance(context).getAssetsFontFileName());
        }
        return fontCrawler;
    }

    /** Sets the app font on every text view under the given group. */
    public void applyTo(ViewGroup group) {
        crawler().replaceFonts(group);
    }

    public void apply(ViewGroup group) { applyTo(group); }
    public void applyBackground(ViewGroup group) { applyTo(group); }
    public void applyFont(ViewGroup group) { applyTo(group); }
    public void applyLayout(ViewGroup group) { applyTo(group); }
    public void applyStyle(ViewGroup group) { applyTo(group); }
    public void applyStyleTo(ViewGroup group) { applyTo(group); }
    public void applyStyles(ViewGroup group) { applyTo(group); }
    public void applyToContentView(ViewGroup group) { applyTo(group); }
    public void applyToLayout(ViewGroup group) { applyTo(group); }
    public void applyToRoot(ViewGroup group) { applyTo(group); }
    public void applyToViewGroup(ViewGroup group) { applyTo(group); }
    public void applyToViews(ViewGroup group) { applyTo(group); }
    public void setContentStyle(ViewGroup group) { applyTo(group); }
    public void setupViewGroup(ViewGroup group) { applyTo(group); }
    public void setup(ViewGroup group) { applyTo(group); }
    public void style(ViewGroup group) { applyTo(group); }
    public void styleContent(ViewGroup group) { applyTo(group); }
    public void styleContentView(ViewGroup group) { applyTo(group); }
    public void styleItem(ViewGroup group) { applyTo(group); }
    public void styleRoot(ViewGroup group) { applyTo(group); }
    public void styleView(ViewGroup group) { applyTo(group); }
    public void styleViewGroup(ViewGroup group) { applyTo(group); }
    public void styleViews(ViewGroup group) { applyTo(group); }

    /** Sets the app font on the screen's root view. */
    public void setRootView(ViewGroup group) {
        applyTo(group);
    }

    public void setRoot(ViewGroup group) { setRootView(group); }
    public void setRootLayout(ViewGroup group) { setRootView(group); }
    public void setLayout(ViewGroup group) { setRootView(group); }
    public void initRootView(ViewGroup group) { setRootView(group); }
    public void attach(ViewGroup group) { setRootView(group); }
    public void attachTo(ViewGroup group) { setRootView(group); }

    /** Sets the app font on one text view (a title); a failure goes on, as replaceFonts of a group does. */
    public void applyToView(TextView view) {
        try {
            crawler().replaceFonts(view);
        } catch (Exception e) {
            throw ViewHelper.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    public void applyTitleFont(TextView view) { applyToView(view); }
    public void applyTitleStyle(TextView view) { applyToView(view); }
    public void applyToTitle(TextView view) { applyToView(view); }
    public void setTitleStyle(TextView view) { applyToView(view); }
    public void setTitleView(TextView view) { applyToView(view); }
    public void setupTitle(TextView view) { applyToView(view); }
    public void styleTitle(TextView view) { applyToView(view); }
    public void styleTitleView(TextView view) { applyToView(view); }
    public void styleView(TextView view) { applyToView(view); }

    // ===== typed input =====

    /** What an InputFilter returns for typed text: null keeps it, "" drops it unless it is letters and digits. */
    public CharSequence filterAlphaNum(CharSequence source, int dend) {
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            if (!((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9'))) {
                return "";
            }
        }
        return null;
    }

    public CharSequence filterAlphaNum(Context context, CharSequence source, int dend) { return filterAlphaNum(source, dend); }
    public CharSequence filterAlphaNumOnly(Context context, CharSequence source, int dend) { return filterAlphaNum(source, dend); }
    public CharSequence filterAlphaNumeric(Context context, CharSequence source, int dend) { return filterAlphaNum(source, dend); }

    /** A point password takes letters, digits and signs (the smart point password is a text password), no spaces or other scripts. */
    public InputFilter getPasswordFilter(Context context) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (source.charAt(i) <= ' ' || source.charAt(i) > '~') {
                        return "";
                    }
                }
                return null;
            }
        };
    }

    public InputFilter createInputFilter(Context context) { return getPasswordFilter(context); }
    public InputFilter createPasswordInputFilter(Context context) { return getPasswordFilter(context); }

    // ===== screens that need the network =====

    /** True when the screen can't work: no network. With notify the user is told so. */
    public boolean isScreenBlocked(Context context, boolean notify) {
        if (DeviceInfo5.isNetworkConnected(context)) {
            return false;
        }
        if (notify) {
            Toast.makeText(context, R.string.msg_err_network_not_found, Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    public boolean isStyleEnabled(Context context, boolean notify) { return isScreenBlocked(context, notify); }
    public boolean shouldRedirect(Context context, boolean notify) { return isScreenBlocked(context, notify); }

    // ===== shared helpers =====

    public synchronized DeviceInfoProvider getDeviceInfo() {
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfoProvider(context);
        }
        return deviceInfo;
    }

    public DeviceInfoProvider getDeviceInfoProvider() { return getDeviceInfo(); }

    /** The handler that opens banner, ad and push links. */
    public synchronized AdLinkHandler getAdLinkHandler() {
        if (linkHandler == null) {
            linkHandler = new AdLinkHandler(context);
        }
        return linkHandler;
    }

    public AdLinkHandler getAdHandler() { return getAdLinkHandler(); }
    public AdLinkHandler getLinkHandler() { return getAdLinkHandler(); }
    public AdLinkHandler getHelper() { return getAdLinkHandler(); }
    public AdLinkHandler getBrowserManager() { return getAdLinkHandler(); }

    /** A link's view intent, offered to the apps that can open it. */
    public Intent createIntent(Context context, Intent intent) {
        return Intent.createChooser(intent, null);
    }

    public AppInfo getAppInfo() {
        return new AppInfo();
    }

    /** The installed app's version. */
    public class AppInfo {
        public String getVersionCode() {
            return getDeviceInfo().getVersionCode(false);
        }

        public String getVersionName(boolean bUseTestData) {
            return getDeviceInfo().readVersionName();
        }
    }

    public TmileageStore getTmileageStore() {
        return new TmileageStore();
    }

    /** The T-mileage points kept on the phone (PointData). */
    public class TmileageStore {
        public void reset() {
            PointData.getInstance(context).setPointDataReset();
        }
    }

    /** Loads a tab's image into the image cache ahead of its showing. */
    public void preload(String url) {
        new TImageLoader().SetLoadImage(null, url);
    }

    public void showLog(String key, String code, String value, String apId, TmoneyData logHelper) {
        ReflectiveLogger.logPair(key, code + " " + value + " " + apId);
    }

    private final UserInfo userInfo = new UserInfo();

    /** The member's ids at the shopping partner, which the product search sends; nothing in the app sets them yet. */
    public UserInfo getUserInfo() { return userInfo; }

    public static class UserInfo {
        private String corpId;
        private String rtId;

        public String getCorpId() { return corpId; }
        public String getRtId() { return rtId; }
    }
}
