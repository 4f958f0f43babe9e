/*
 * Shows HTML content in a full-size JsWebView placed in a ViewContainer and reacts to the page's
 * navigation. The constructor wires the web view's callbacks to the presenter and to a URL
 * handler. That handler can finish the host, send an event through the container, or build a
 * LinkHandler through UriRouter and record its action and time. onCreate fills adData from a saved
 * Bundle or the Intent and loads its markup, and onSaveInstanceState writes it back under the same
 * key. onResume and onDestroy enqueue AdSessionTracker events from that state. Many method names,
 * class names and literals come from StringCipher at run time and are reached through reflection.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.adapters.b;
import com.facebook.ads.internal.adapters.o;
import com.facebook.ads.internal.adapters.p;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class WebViewAdController implements AdActivityController {
    /**
     * Passed with a decrypted message and the exception to a reflected static call when a link
     * action throws.
     */
    private static final String TAG = "acel";

    private final JsWebView webView;
    private final p presenter;
    private final ViewContainer listener;
    /**
     * Set once at construction and used as the event time of the event enqueued in onResume.
     */
    private long startTime;
    /**
     * Stays 0 until a LinkHandler is created, and onDestroy enqueues its event only when this is
     * above 0.
     */
    private long lastViewableTime;
    /**
     * Action of the last created LinkHandler; null until a URL has been routed.
     */
    private AdSessionTracker.Result2 viewState;
    /**
     * Null until onCreate finds data in the Bundle or Intent, and later methods check it before
     * use, except the URL routing step.
     */
    private o adData;

    /**
     * The callbacks read presenter through the outer instance, so they see it only after the
     * assignment near the end of this constructor has run.
     */
    public WebViewAdController(final HostActivity host, ViewContainer viewContainer) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        listener = viewContainer;
        startTime = System.currentTimeMillis();
        webView = new JsWebView(host, new JsWebView.Listener() {
            // Previous reading of the reflected time source; starting at 0 means the first URL is
            // gated only by the size of the first reading.
            private long lastUrlCheck = 0;

            @Override
            public void onPageStarted() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                presenter.a();
            }

            @Override
            public void shouldOverrideUrlLoading(String str, Map<String, String> map) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                // Turns the URL into a Uri: a class loaded by name has a static method taking a
                // String, and it is invoked with str. Array lengths and indices here come from
                // parsed decrypted numbers and must match the reflected method's parameter count,
                // or getMethod throws NoSuchMethodException.
                Class<?> uriClass = Class.forName(StringCipher.decryptBytes9(1692630183, new byte[]{}, 1515068204, -1897866263, -236182954));
                String factoryName = StringCipher.decryptBytes11(1358186723, -590331904, -725491614, new byte[]{}, 211865315);
                Class[] factoryTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -219807415, 83303894, 1845806248, -1673743444)) > 0 ? 1 : 0];
                factoryTypes[Integer.parseInt(StringCipher.decryptBytes12(-311491618, -380536717, 1249558603, 242163960, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method factory = uriClass.getMethod(factoryName, factoryTypes);
                Object[] factoryArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -219807415, 83303894, 1845806248, -1673743444)) > 0 ? 1 : 0];
                factoryArgs[Integer.parseInt(StringCipher.decryptBytes12(-311491618, -380536717, 1249558603, 242163960, new byte[]{})) > 1 ? 1 : 0] = str;
                Uri parse = (Uri) factory.invoke(null, factoryArgs);
                // A decrypted string is compared, through a reflected method taking an Object and
                // returning Boolean, with a part of the Uri read by a no-arg reflected getter.
                String expected = StringCipher.decryptBytes3(-1682577347, -1133221314, new byte[]{});
                String uriPart = (String) parse.getClass().getMethod(StringCipher.decryptBytes10(-1790150954, 2093983204, new byte[]{}, -1795331736, -212727476), new Class[Integer.parseInt(StringCipher.decryptBytes12(-311491618, -380536717, 1249558603, 242163960, new byte[]{})) > 1 ? 1 : 0]).invoke(parse, new Object[Integer.parseInt(StringCipher.decryptBytes12(-311491618, -380536717, 1249558603, 242163960, new byte[]{})) > 1 ? 1 : 0]);
                Class expectedClass = expected.getClass();
                String compareName = StringCipher.decryptBytes11(-303322118, 54714969, -1760559304, new byte[]{}, 1590623213);
                Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -219807415, 83303894, 1845806248, -1673743444)) > 0 ? 1 : 0];
                compareTypes[Integer.parseInt(StringCipher.decryptBytes12(-311491618, -380536717, 1249558603, 242163960, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                Method compareMethod = expectedClass.getMethod(compareName, compareTypes);
                Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -219807415, 83303894, 1845806248, -1673743444)) > 0 ? 1 : 0];
                compareArgs[Integer.parseInt(StringCipher.decryptBytes12(-311491618, -380536717, 1249558603, 242163960, new byte[]{})) > 1 ? 1 : 0] = uriPart;
                // On a match, a second part of the Uri is compared with another decrypted string.
                // If that also matches, the host finishes and the URL skips the time gate and
                // routing.
                if ((Boolean) compareMethod.invoke(expected, compareArgs)) {
                    String finishMarker = StringCipher.decryptBytes1(new byte[]{}, 923868367, 1496006865);
                    String otherPart = (String) parse.getClass().getMethod(StringCipher.decryptBytes11(-1114199814, -1293967746, 576187832, new byte[]{}, -1048561108)).invoke(parse);
                    if ((Boolean) finishMarker.getClass().getMethod(StringCipher.decryptBytes11(-303322118, 54714969, -1760559304, new byte[]{}, 1590623213), Object.class).invoke(finishMarker, otherPart)) {
                        host.finish();
                        return;
                    }
                }
                // lastUrlCheck is overwritten before the gate, so a rejected URL also restarts the
                // window. Readings of 5000, 5600 and 6200 skip both later URLs, because each
                // difference is 600.
                long j = this.lastUrlCheck;
                this.lastUrlCheck = (Long) Class.forName(StringCipher.decryptBytes12(-230838765, -1373546301, -1562434908, 976282669, new byte[]{})).getMethod(StringCipher.decryptBytes12(-202620944, -722901633, -1741569225, 1222419023, new byte[]{})).invoke(null);
                // Ignore URLs that arrive less than a second after the previous one
                if (this.lastUrlCheck - j >= 1000) {
                    // Repeats the first comparison. Only when it matches and UriRouter.isAllowed
                    // accepts the second Uri part is an event sent through the container. Routing
                    // below runs either way.
                    String expectedAgain = StringCipher.decryptBytes3(-1682577347, -1133221314, new byte[]{});
                    String uriPartAgain = (String) parse.getClass().getMethod(StringCipher.decryptBytes10(-1790150954, 2093983204, new byte[]{}, -1795331736, -212727476)).invoke(parse);
                    if ((Boolean) expectedAgain.getClass().getMethod(StringCipher.decryptBytes11(-303322118, 54714969, -1760559304, new byte[]{}, 1590623213), Object.class).invoke(expectedAgain, uriPartAgain)
                            && UriRouter.isAllowed((String) parse.getClass().getMethod(StringCipher.decryptBytes11(-1114199814, -1293967746, 576187832, new byte[]{}, -1048561108)).invoke(parse))) {
                        listener.sendEvent(StringCipher.decryptBytes12(-1537780988, -695733032, 237778892, 1877255391, new byte[]{}));
                    }
                    // Needs adData to have been set by onCreate, since yje() is called on it
                    // directly. A null result means no handler applies and nothing is recorded.
                    LinkHandler create = UriRouter.create(host, adData.yje(), parse, map);
                    if (create != null) {
                        try {
                            // State is recorded before execute, so onDestroy still reports this
                            // link when execute throws.
                            viewState = create.getAction();
                            lastViewableTime = System.currentTimeMillis();
                            create.execute();
                        } catch (Exception e) {
                            String tag = WebViewAdController.TAG;
                            String message = StringCipher.decryptBytes12(-1728300857, 2040814752, 377832306, -1779437699, new byte[]{});
                            ((Integer) Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1412014670, 1692447348)).getMethod(StringCipher.decryptBytes3(1517698089, 1270635174, new byte[]{}), String.class, String.class, Throwable.class).invoke(null, tag, message, e)).intValue();
                        }
                    }
                }
            }

            // Forwards the page-loaded callback to the presenter. onProgressChanged below ignores
            // progress.
            @Override
            public void onPageLoaded() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                presenter.b();
            }

            @Override
            public void onProgressChanged(int i) {
            }
        }, 1);
        // -1 is MATCH_PARENT for both width and height, so the web view fills its parent.
        webView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        // Its d() callback sends a decrypted event through the container held in listener.
        b adListener = new b() {
            @Override
            public void d() {
                listener.sendEvent(StringCipher.decryptBytes5(414173797, new byte[]{}, 1715463748, -1390582640));
            }
        };
        // The presenter gets the host, the web view, the web view's bridge and adListener.
        presenter = new p(host, webView, webView.getBridge(), adListener);
        // The view is attached here, before onCreate loads any content into it.
        viewContainer.setContentView(webView);
    }

    /**
     * Saved state takes precedence over the Intent. Once the Bundle holds the key, the method
     * returns even if restoring yields null, so the Intent is not read, and this path never calls
     * presenter.a(adData).
     */
    @Override
    public void onCreate(Intent intent, Bundle bundle, HostActivity host) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (bundle != null) {
            // Same cipher arguments as the key written in onSaveInstanceState, so a Bundle saved
            // there is found here.
            String key = StringCipher.decryptBytes1(new byte[]{}, -1342563129, -723842114);
            Class bundleClass = bundle.getClass();
            String containsName = StringCipher.decryptBytes6(-442354880, -1967340936, new byte[]{}, 256804479);
            // Lengths and indices come from parsed decrypted numbers and must fit the one-argument
            // lookup performed here.
            Class[] containsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{124}, -308077488, 1201016686, 1016725293)) > 0 ? 1 : 0];
            containsTypes[Integer.parseInt(StringCipher.decryptBytes7(1504787850, -37075069, 501596456, new byte[]{114})) > 1 ? 1 : 0] = String.class;
            Method containsMethod = bundleClass.getMethod(containsName, containsTypes);
            Object[] containsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -308077488, 1201016686, 1016725293)) > 0 ? 1 : 0];
            containsArgs[Integer.parseInt(StringCipher.decryptBytes7(1504787850, -37075069, 501596456, new byte[]{114})) > 1 ? 1 : 0] = key;
            if ((Boolean) containsMethod.invoke(bundle, containsArgs)) {
                String savedKey = StringCipher.decryptBytes1(new byte[]{}, -1342563129, -723842114);
                Class savedClass = bundle.getClass();
                String getterName = StringCipher.decryptBytes4(new byte[]{}, 890949577, 1362046754, -2129583612);
                Class[] getterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -308077488, 1201016686, 1016725293)) > 0 ? 1 : 0];
                getterTypes[Integer.parseInt(StringCipher.decryptBytes7(1504787850, -37075069, 501596456, new byte[]{114})) > 1 ? 1 : 0] = String.class;
                Method getter = savedClass.getMethod(getterName, getterTypes);
                Object[] getterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -308077488, 1201016686, 1016725293)) > 0 ? 1 : 0];
                getterArgs[Integer.parseInt(StringCipher.decryptBytes7(1504787850, -37075069, 501596456, new byte[]{114})) > 1 ? 1 : 0] = savedKey;
                // A nested Bundle is read by a reflected getter taking the key, and o.a builds
                // adData from it.
                adData = o.a((Bundle) getter.invoke(bundle, getterArgs));
                if (adData != null) {
                    // Base URL from WebViewHelper.fetchSystemInfo(), markup from adData.a(), two
                    // decrypted strings in the mime type and encoding slots, and a null history
                    // URL. updateDimensions then takes e() and f().
                    webView.loadDataWithBaseURL(WebViewHelper.fetchSystemInfo(), adData.a(), StringCipher.decryptBytes11(276771074, -2046183107, -716256661, new byte[]{}, -788510392), StringCipher.decryptBytes3(1749295236, -1950209726, new byte[]{}), null);
                    webView.updateDimensions(adData.e(), adData.f());
                }
                return;
            }
        }
        // Intent path: unlike the restore path, the presenter receives adData before the markup is
        // loaded.
        adData = o.b(intent);
        if (adData != null) {
            presenter.a(adData);
            webView.loadDataWithBaseURL(WebViewHelper.fetchSystemInfo(), adData.a(), StringCipher.decryptBytes11(276771074, -2046183107, -716256661, new byte[]{}, -788510392), StringCipher.decryptBytes3(1749295236, -1950209726, new byte[]{}), null);
            webView.updateDimensions(adData.e(), adData.f());
        }
    }

    /**
     * Writes adData.g() into the outgoing Bundle under the same decrypted key that onCreate
     * checks. Nothing is saved when adData is null.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (adData != null) {
            String key = StringCipher.decryptBytes1(new byte[]{}, -1342563129, -723842114);
            Bundle saved = adData.g();
            Class bundleClass = bundle.getClass();
            String putName = StringCipher.decryptBytes3(1864185636, 978313171, new byte[]{});
            // The length chooses one or two parameters from a decrypted number, and the two index
            // expressions must land on different slots for the key and value to both be set.
            Class[] putTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-2041302315, 1118418025, new byte[]{}, 222969323)) > 1 ? 2 : 1];
            putTypes[Integer.parseInt(StringCipher.decryptBytes7(1504787850, -37075069, 501596456, new byte[]{114})) > 1 ? 1 : 0] = String.class;
            putTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -308077488, 1201016686, 1016725293)) > 0 ? 1 : 0] = Bundle.class;
            Method putMethod = bundleClass.getMethod(putName, putTypes);
            Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-2041302315, 1118418025, new byte[]{}, 222969323)) > 1 ? 2 : 1];
            putArgs[Integer.parseInt(StringCipher.decryptBytes7(1504787850, -37075069, 501596456, new byte[]{114})) > 1 ? 1 : 0] = key;
            putArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -308077488, 1201016686, 1016725293)) <= 0 ? 0 : 1] = saved;
            putMethod.invoke(bundle, putArgs);
        }
    }

    /**
     * Ignored: the container given to the constructor stays in use.
     */
    @Override
    public void setListener(ViewContainer viewContainer) {
    }

    @Override
    public void onPause() {
        webView.onPause();
    }

    /**
     * With adData set, it first enqueues an event built from startTime, CLOSED and adData.d().
     * Whether it also flushes parameters depends on a reflected static check of the yje() id.
     */
    @Override
    public void onResume() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (adData != null) {
            EventQueue.enqueue(AdSessionTracker.createEvent(startTime, AdSessionTracker.Result2.CLOSED, adData.d()));
            String adId = adData.yje();
            Class<?> checkClass = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1476948060, -1657749075));
            String checkName = StringCipher.decryptBytes3(-1022500952, -2020819644, new byte[]{});
            Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -308077488, 1201016686, 1016725293)) > 0 ? 1 : 0];
            checkTypes[Integer.parseInt(StringCipher.decryptBytes7(1504787850, -37075069, 501596456, new byte[]{114})) > 1 ? 1 : 0] = CharSequence.class;
            Method checkMethod = checkClass.getMethod(checkName, checkTypes);
            Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -308077488, 1201016686, 1016725293)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringCipher.decryptBytes7(1504787850, -37075069, 501596456, new byte[]{114})) > 1 ? 1 : 0] = adId;
            // When the check returns false, the bridge fills a map and the web view headers are
            // added as JSON under a decrypted key through a reflected two-Object put. Tracker then
            // flushes that map for the same id.
            if (!(Boolean) checkMethod.invoke(null, checkArgs)) {
                HashMap<String, String> hashMap = new HashMap<>();
                webView.getBridge().addParams(hashMap);
                String headersKey = StringCipher.decryptBytes12(-1906107934, -947407458, 1482317447, -1640837342, new byte[]{});
                String headersJson = ReflectionUtils2.mapToJson(webView.getHeaders());
                Class mapClass = hashMap.getClass();
                String putName = StringCipher.decryptBytes8(new byte[]{}, -2028303026, -1412333619, 350624434, 525324711);
                Class[] putTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-2041302315, 1118418025, new byte[]{}, 222969323)) > 1 ? 2 : 1];
                putTypes[Integer.parseInt(StringCipher.decryptBytes7(1504787850, -37075069, 501596456, new byte[]{114})) > 1 ? 1 : 0] = Object.class;
                putTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -308077488, 1201016686, 1016725293)) > 0 ? 1 : 0] = Object.class;
                Method putMethod = mapClass.getMethod(putName, putTypes);
                Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-2041302315, 1118418025, new byte[]{}, 222969323)) > 1 ? 2 : 1];
                putArgs[Integer.parseInt(StringCipher.decryptBytes7(1504787850, -37075069, 501596456, new byte[]{114})) > 1 ? 1 : 0] = headersKey;
                putArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -308077488, 1201016686, 1016725293)) <= 0 ? 0 : 1] = headersJson;
                putMethod.invoke(hashMap, putArgs);
                Tracker.getInstance(webView.getContext()).flushEvent(adData.yje(), hashMap);
            }
        }
        // Runs whether or not adData is set: the web view is configured by WebViewHelper and then
        // destroyed.
        WebViewHelper.configureWebView(webView);
        webView.destroy();
    }

    @Override
    public void onDestroy() {
        // Records the last routed link only when one was created, using its time and action rather
        // than startTime.
        if (lastViewableTime > 0 && viewState != null && adData != null) {
            EventQueue.enqueue(AdSessionTracker.createEvent(lastViewableTime, viewState, adData.d()));
        }
        webView.onResume();
    }
}
