/*
 * Hosts a scrollable page holding a native list of BannerView items and loads each item only once
 * the visible area reaches it. onCreateView inflates the layout, attaches the scroll listener and
 * builds the BannerView with an item height derived from the screen width. The BannerView's result
 * listener hands a Runnable that calls checkViewCount to a Handler after a successful result. Tab
 * selection, page scrolling and onCreateView route into onLoad, which asks for banners while the
 * list is still empty. checkViewCount counts loaded items and latches mLineViewDone when all are
 * counted, which stops the scroll and visibility hooks from calling it again; onDestroy releases
 * the BannerView through onFinish.
 */
package com.fenlera.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.view.ObservableScrollView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.Actions;
import unnamed.BannerView;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import unnamed.ViewHelper;

public class LifeFragment extends Fragment  implements MainActivity.PageSelectionListener{
    /**
     * Log tag for every ReflectiveLogger call here, and the first piece appended to the composed
     * log messages.
     */
    static final String TAG = "LifeFragment";
    /**
     * Shared instance returned by newInstance; onCreateView overwrites it with whichever fragment
     * last built its view.
     */
    private static LifeFragment mInstance;
    /**
     * Assigned in onCreateView and null before that, which is why scrollToTop and
     * setUserVisibleHint test it; checkViewCount reads it without a test, so it must only run
     * after the view exists.
     */
    private ObservableScrollView OScrollView = null;
    /**
     * Last value passed to setUserVisibleHint; onCreateView reads it to decide whether to load
     * right away.
     */
    private boolean isVisible = false;
    /**
     * Guard read by onLoad, which returns early while it is true; onCreate, onLoad and
     * onTabDeselected each assign it from a parsed string.
     */
    private boolean isSelected;
    /**
     * Created in onCreateView and reset then nulled in onFinish; each method that uses it checks
     * for null first.
     */
    private BannerView m_nativeListMgr;
    /**
     * The main_event_list container handed to BannerView as the parent; integer getters read from
     * it by reflection give the reference offset for the visibility checks.
     */
    private FrameLayout fLayout;
    private Intent intent;
    /**
     * Latched true by checkViewCount once every item counts as loaded; nothing in this class sets
     * it back, so one fragment instance runs the loading pass at most once.
     */
    private boolean mLineViewDone = false;

    /**
     * Scroll events reach checkViewCount only while both views exist and loading is unfinished, so
     * scrolling after completion does no work.
     */
    private final ObservableScrollView.ScrollListner mScrollCallbacks = new ObservableScrollView.ScrollListner() {

        @Override
        public void onScrollChanged(int l, int scrollY, int oldl, int oldScrollY) {
            if(fLayout != null && m_nativeListMgr != null && mLineViewDone == false){
                checkViewCount();
            }
        }
    };
    /**
     * Runs from scrolling, from visibility changes and from the delayed Runnable after a
     * successful banner result. It computes the visible bottom edge, compares it with each
     * unselected item's threshold, loads items past it and counts already-selected ones as loaded.
     * Example: height 1200 and scrollY 300 give bottom 1500; an fLayout value of 800, an item
     * value of 400 and a second item value of 300 give 800 + 400 + 300 / 2 = 1350, so that item
     * loads.
     */
    void checkViewCount() {
        try {
            // The log message is composed by appending TAG and then a decrypted suffix through a
            // one-String-parameter method that is looked up by decrypted name on the builder.
            StringBuilder builder = new StringBuilder();
            String appendName = StringCipher.decryptBytes4(new byte[]{}, -157728618, -1707947791, 404796205);
            // Array sizes and slot indexes come from parsed decrypted strings compared with fixed
            // thresholds, so a string that is not an integer throws NumberFormatException, which
            // the catch block passes on.
            Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-714711896, new byte[]{}, 210744491, -1268566698,
                    -221219591)) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1840528373, -551004000, 1954504381, 508650691)) > 1 ? 1 : 0] = String.class;
            Method append = builder.getClass().getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-714711896, new byte[]{}, 210744491, -1268566698,
                    -221219591)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1840528373, -551004000, 1954504381, 508650691)) > 1 ? 1 : 0] = TAG;
            StringBuilder withTag = (StringBuilder) append.invoke(builder, appendArgs);
            String suffix = StringCipher.decryptBytes11(-427196784, -409854190, -1957784790, new byte[]{}, 1599206859);
            String suffixAppendName = StringCipher.decryptBytes4(new byte[]{}, -157728618, -1707947791, 404796205);
            Class[] suffixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-714711896, new byte[]{}, 210744491, -1268566698,
                    -221219591)) > 0 ? 1 : 0];
            suffixTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1840528373, -551004000, 1954504381, 508650691)) > 1 ? 1 : 0] = String.class;
            Method suffixAppend = withTag.getClass().getMethod(suffixAppendName, suffixTypes);
            Object[] suffixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-714711896, new byte[]{}, 210744491, -1268566698,
                    -221219591)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1840528373, -551004000, 1954504381, 508650691)) > 1 ? 1 : 0] = suffix;
            StringBuilder message = (StringBuilder) suffixAppend.invoke(withTag, suffixArgs);
            // The final string is produced by a no-argument method found by decrypted name on the
            // composed builder and is logged under TAG.
            ReflectiveLogger.logPair(TAG, (String) message.getClass()
                    .getMethod(StringCipher.decryptBytes5(-128808616, new byte[]{}, 1316627568, -514450562),
                            new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1840528373, -551004000, 1954504381,
                                    508650691)) > 1 ? 1 : 0])
                    .invoke(message, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1840528373, -551004000, 1954504381,
                            508650691)) > 1 ? 1 : 0]));
            int scrollY = OScrollView.getScrollY();
            // Bottom edge of the visible region in content coordinates: the view height plus how
            // far it has been scrolled.
            int bottom = OScrollView.getHeight() + scrollY;
            // The manager may already have been released by onFinish, so the method exits before
            // touching it.
            if (m_nativeListMgr == null)
                return;
            final int itemCount = m_nativeListMgr.getItemCount();
            // With no items yet, mLineViewDone stays false, so a later scroll or result check can
            // still finish the pass.
            if (itemCount > 0) {
                // No item can qualify until the bottom edge passes the container's own offset, so
                // the per-item loop is skipped until then.
                if (bottom > ((Integer) fLayout.getClass().getMethod(StringCipher.decryptBytes6(1061123060, 1824331156, new byte[]{}, 1802418323)).invoke(fLayout)).intValue()) {
                    int loadedCount = 0;
                    for (int i = 0; i < itemCount; ++i) {
                        // Items already selected are not loaded again, but they still count toward
                        // the total.
                        if (m_nativeListMgr.isItemSelected(i) == false) {
                            RelativeLayout container = m_nativeListMgr.getItemLayout(i);
                            // Load an item only once its upper half has scrolled into view
                            if (bottom > ((Integer) fLayout.getClass().getMethod(StringCipher.decryptBytes6(1061123060, 1824331156, new byte[]{}, 1802418323)).invoke(fLayout)).intValue() +
                                    ((Integer) container.getClass().getMethod(StringCipher.decryptBytes6(1061123060, 1824331156, new byte[]{}, 1802418323)).invoke(container)).intValue() +
                                    ((Integer) container.getClass().getMethod(StringCipher.decryptBytes9(159685766, new byte[]{}, -736576, 684606534, -1350225669)).invoke(container)).intValue() / 2) {
                                // Each qualifying item is loaded with a decrypted string and its
                                // index, and it counts as loaded immediately.
                                m_nativeListMgr.loadItem(StringCipher.decryptBytes7(792100158, -170378283, -1909756862, new byte[]{}), i);
                                ++loadedCount;
                            }
                        } else {
                            loadedCount++;
                        }
                    }
                    // Only when every item is either selected or loaded in this pass is the latch
                    // set; otherwise later events recheck the rest.
                    if (loadedCount == itemCount) {
                        mLineViewDone = true;
                        ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes6(-348452036, 1562158794, new byte[]{}, 2046727112));
                    }
                }
            }
        }catch(Throwable thrown){
            // Reflection failures and any other throwable reach the caller unwrapped, although the
            // method declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Logs, then creates the static instance only when none exists, so repeated calls return the
     * same fragment until onCreateView replaces it.
     */
    public static LifeFragment newInstance() {
        ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes4(new byte[]{}, -193304295, 892784096, -1322594383));
        if(mInstance == null){
            synchronized(LifeFragment.class){
                mInstance = new LifeFragment();
            }
        }
        return mInstance;
    }

    /**
     * Shared entry for tab selection, page scrolling and view creation. It returns at once while
     * isSelected is true and otherwise reassigns the flag. It requests banners only when the
     * manager and container exist and the list is empty, so an already filled list is never
     * requested again.
     */
    private void onLoad() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if(isSelected) { return; }

        ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes12(-1645205079, 993504777, 434506511, 1013589336, new byte[]{}));

        isSelected = Integer.parseInt(StringCipher.decryptBytes9(-714711896, new byte[]{}, 210744491, -1268566698, -221219591)) > 0;
        if(m_nativeListMgr != null && fLayout != null && m_nativeListMgr.getItemCount() == 0) {
            m_nativeListMgr.requestBanner(StringCipher.decryptBytes5(1714893543, new byte[]{}, -72375181, 2030430247));
        }
    }

    /**
     * Logs a message built the same way as in checkViewCount, with a different decrypted suffix,
     * then defers to onLoad, which applies the guards.
     */
    @Override
    public void onTabSelected(MainActivity.PageSelectionListener sender, boolean fromUser) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        StringBuilder builder = new StringBuilder();
        String appendName = StringCipher.decryptBytes4(new byte[]{}, -157728618, -1707947791, 404796205);
        Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-714711896, new byte[]{}, 210744491, -1268566698,
                -221219591)) > 0 ? 1 : 0];
        appendTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1840528373, -551004000, 1954504381, 508650691)) > 1 ? 1 : 0] = String.class;
        Method append = builder.getClass().getMethod(appendName, appendTypes);
        Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-714711896, new byte[]{}, 210744491, -1268566698,
                -221219591)) > 0 ? 1 : 0];
        appendArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1840528373, -551004000, 1954504381, 508650691)) > 1 ? 1 : 0] = TAG;
        StringBuilder withTag = (StringBuilder) append.invoke(builder, appendArgs);
        String suffix = StringCipher.decryptBytes12(584319100, -362981797, -1632343221, -510161255, new byte[]{});
        String suffixAppendName = StringCipher.decryptBytes4(new byte[]{}, -157728618, -1707947791, 404796205);
        Class[] suffixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-714711896, new byte[]{}, 210744491, -1268566698,
                -221219591)) > 0 ? 1 : 0];
        suffixTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1840528373, -551004000, 1954504381, 508650691)) > 1 ? 1 : 0] = String.class;
        Method suffixAppend = withTag.getClass().getMethod(suffixAppendName, suffixTypes);
        Object[] suffixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-714711896, new byte[]{}, 210744491, -1268566698,
                -221219591)) > 0 ? 1 : 0];
        suffixArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1840528373, -551004000, 1954504381, 508650691)) > 1 ? 1 : 0] = suffix;
        StringBuilder message = (StringBuilder) suffixAppend.invoke(withTag, suffixArgs);
        ReflectiveLogger.logPair(TAG, (String) message.getClass()
                .getMethod(StringCipher.decryptBytes5(-128808616, new byte[]{}, 1316627568, -514450562),
                        new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1840528373, -551004000, 1954504381, 508650691))
                                > 1 ? 1 : 0])
                .invoke(message, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1840528373, -551004000, 1954504381, 508650691))
                        > 1 ? 1 : 0]));
        onLoad();
    }

    @Override
    public void onTabDeselected(boolean fromUser) {
        // Reassigns isSelected from a parsed string; onLoad reads this value as its guard on the
        // next selection.
        ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes5(1200488048, new byte[]{}, -61836882, -222748588));
        isSelected = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1840528373, -551004000, 1954504381, 508650691)) > 1;
    }

    /**
     * Starts loading early while the user drags toward a page: the target position is 2 or 1
     * depending on a parsed value. An offset above 0.1 triggers the load, so 0.25 calls onLoad and
     * 0.05 does not.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if(position == (Integer.parseInt(StringCipher.decryptBytes10(-906105658, 1726518680, new byte[]{-29}, 1781382096, 768774519)) > 1 ? 2 : 1)
                && positionOffset > 0.1) {
            onLoad();
        }
    }

    @Override
    public void scrollToTop() {
        // The scroll position set is 0 or 1 depending on a parsed value; the null check covers
        // calls made before onCreateView.
        if (OScrollView != null)
            OScrollView.setScrollY(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1840528373, -551004000, 1954504381, 508650691)) <= 1 ? 0 : 1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives isSelected its starting value before any view or banner manager exists.
        isSelected = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1840528373, -551004000, 1954504381, 508650691)) > 1;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every step, reflective or not, runs inside one try so that any throwable is rethrown
        // unchanged by rethrow.
        try {
            ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes3(-316809687, 1358649323, new byte[]{}));
            int layoutId = R.layout.main_event_fragment;
            // The inflate method is found by decrypted name with an (int, ViewGroup) signature and
            // called with the layout id and a null parent.
            String inflateName = StringCipher.decryptBytes8(new byte[]{}, -871069465, 1529184550, 846481511, -1256464970);
            Class[] inflateTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-906105658, 1726518680, new byte[]{-29}, 1781382096,
                    768774519)) > 1 ? 2 : 1];
            inflateTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1840528373, -551004000, 1954504381, 508650691)) > 1 ? 1 : 0] = int.class;
            inflateTypes[Integer.parseInt(StringCipher.decryptBytes9(-714711896, new byte[]{}, 210744491, -1268566698, -221219591)) > 0 ? 1 : 0] = ViewGroup.class;
            Method inflate = inflater.getClass().getMethod(inflateName, inflateTypes);
            Object[] inflateArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-906105658, 1726518680, new byte[]{-29}, 1781382096,
                    768774519)) > 3 ? 3 : 2];
            inflateArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1840528373, -551004000, 1954504381, 508650691)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringCipher.decryptBytes9(-714711896, new byte[]{}, 210744491, -1268566698, -221219591)) > 0 ? 1 : 0] = null;
            View v = (View) inflate.invoke(inflater, inflateArgs);

            int scrollViewId = R.id.ObservableScrollView;
            String findName = StringCipher.decryptBytes2(2127921647, new byte[]{}, 101583627);
            Class[] findTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-714711896, new byte[]{}, 210744491, -1268566698,
                    -221219591)) > 0 ? 1 : 0];
            findTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1840528373, -551004000, 1954504381, 508650691)) > 1 ? 1 : 0] = int.class;
            Method find = v.getClass().getMethod(findName, findTypes);
            Object[] findArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-714711896, new byte[]{}, 210744491, -1268566698,
                    -221219591)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1840528373, -551004000, 1954504381, 508650691)) > 1 ? 1 : 0] = scrollViewId;
            // The cast throws ClassCastException if the layout's view under this id is not an
            // ObservableScrollView; attaching the listener is what lets scrolling drive
            // checkViewCount.
            OScrollView = (ObservableScrollView) (View) find.invoke(v, findArgs);
            OScrollView.setListner(mScrollCallbacks);

            this.fLayout = (FrameLayout) (View) v.getClass().getMethod(StringCipher.decryptBytes2(2127921647, new byte[]{}, 101583627), int.class).invoke(v, R.id.main_event_list);
            FragmentActivity activity = getActivity();
            // Resources and then DisplayMetrics are read through no-argument methods found by
            // decrypted names on the activity and the resources.
            Resources resources = (Resources) activity.getClass().getMethod(StringCipher.decryptBytes5(964776606, new byte[]{}, -630748216, 1431550588)).invoke(activity);
            DisplayMetrics metrics = (DisplayMetrics) resources.getClass().getMethod(StringCipher.decryptBytes6(-1677401670, -1965062699, new byte[]{}, 1492005079)).invoke(resources);

            int width = metrics.widthPixels;
            // Item height scales with the screen width: a width of 1080 gives about 528.00001,
            // which the int cast truncates to 528.
            float floatHeight = width * 0.4888889f;

            int height = (int)floatHeight;

            // The manager is built in NATIVE_LIST mode inside fLayout with the computed size, an
            // int read reflectively from fLayout, a result listener and the same decrypted string
            // that onLoad passes to requestBanner.
            m_nativeListMgr = new BannerView();
            m_nativeListMgr.initWithListener(getActivity(), Actions.BannerMode.NATIVE_LIST, null, fLayout, width, height,
                    (Integer) fLayout.getClass().getMethod(StringCipher.decryptBytes11(1966636009, -480417946, 535627442, new byte[]{}, -673558057)).invoke(fLayout),
                    new BannerView.ResultListener() {
                @Override
                public void onResult(boolean result, String message) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                    // Composes a log line from a decrypted prefix, the boolean result, a decrypted
                    // separator and the message, appending each through a method found by
                    // decrypted name.
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringCipher.decryptBytes4(new byte[]{}, -292278461, -1452912072, 1206421154);
                    String appendName = StringCipher.decryptBytes12(166207761, 1266848658, -1769055771, 179346051, new byte[]{});
                    Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1798332297, new byte[]{115}, -1561617555)) > 0 ? 1 : 0];
                    prefixTypes[Integer.parseInt(StringCipher.decryptBytes2(1480595138, new byte[]{110}, 1710599935)) > 1 ? 1 : 0] = String.class;
                    Method appendPrefix = builder.getClass().getMethod(appendName, prefixTypes);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(1798332297, new byte[]{115}, -1561617555)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringCipher.decryptBytes2(1480595138, new byte[]{110}, 1710599935)) > 1 ? 1 : 0] = prefix;
                    StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);
                    String resultAppendName = StringCipher.decryptBytes12(166207761, 1266848658, -1769055771, 179346051, new byte[]{});
                    Class[] resultTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1798332297, new byte[]{115}, -1561617555)) > 0 ? 1 : 0];
                    resultTypes[Integer.parseInt(StringCipher.decryptBytes2(1480595138, new byte[]{110}, 1710599935)) > 1 ? 1 : 0] = boolean.class;
                    Method appendResult = withPrefix.getClass().getMethod(resultAppendName, resultTypes);
                    Object[] resultArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(1798332297, new byte[]{115}, -1561617555)) > 0 ? 1 : 0];
                    resultArgs[Integer.parseInt(StringCipher.decryptBytes2(1480595138, new byte[]{110}, 1710599935)) > 1 ? 1 : 0] = result;
                    StringBuilder withResult = (StringBuilder) appendResult.invoke(withPrefix, resultArgs);
                    String separator = StringCipher.decryptBytes4(new byte[]{}, 667453618, 439397878, 1021512847);
                    String separatorAppendName = StringCipher.decryptBytes12(166207761, 1266848658, -1769055771, 179346051, new byte[]{});
                    Class[] separatorTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1798332297, new byte[]{115}, -1561617555)) > 0 ? 1 : 0];
                    separatorTypes[Integer.parseInt(StringCipher.decryptBytes2(1480595138, new byte[]{110}, 1710599935)) > 1 ? 1 : 0] = String.class;
                    StringBuilder withSeparator = (StringBuilder) withResult.getClass().getMethod(separatorAppendName, separatorTypes).invoke(withResult, separator);
                    StringBuilder logMessage = (StringBuilder) withSeparator.getClass()
                            .getMethod(StringCipher.decryptBytes12(166207761, 1266848658, -1769055771, 179346051, new byte[]{}), String.class)
                            .invoke(withSeparator, message);
                    ReflectiveLogger.logPair(TAG, (String) logMessage.getClass()
                            .getMethod(StringCipher.decryptBytes8(new byte[]{}, 296077669, -1717770380, -1726755339, -782027665))
                            .invoke(logMessage));
                    // Only a successful result schedules a check; the Handler is created on the
                    // calling thread, and its method found by name receives the Runnable and 500L.
                    if(result){
                        Handler handler = new Handler();
                        Runnable check = new Runnable() {
                            @Override
                            public void run() {
                                checkViewCount();
                            }
                        };
                        ((Boolean) handler.getClass()
                                .getMethod(StringCipher.decryptBytes8(new byte[]{}, -1449722731, 112066476, 1396234860, 612868878), Runnable.class, long.class)
                                .invoke(handler, check, 500L)).booleanValue();
                    }
                }
            }, StringCipher.decryptBytes5(1714893543, new byte[]{}, -72375181, 2030430247));
            // ViewHelper is applied to the inflated root view before it is returned.
            ViewHelper.getInstance(getActivity()).applyTo((ViewGroup) v);
            // Makes newInstance return this fragment, the one that now owns a view and a banner
            // manager.
            mInstance=(this);
            // setUserVisibleHint may have run before the view existed, when its checks were
            // skipped, so a page that is already visible and still empty loads here.
            if(isVisible == true && m_nativeListMgr != null && m_nativeListMgr.getItemCount() == 0){
                onLoad();
            }

            return v;
        }catch(Throwable thrown){
            throw rethrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the banner manager is tied to the fragment's destruction through onFinish.
        this.onFinish();
    }
    public void onFinish() {
        ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes7(429321460, -1821214547, -842722697, new byte[]{}));
        // The null check makes repeated calls harmless; nulling the field afterwards makes the
        // other methods' null checks skip the released manager.
        if(m_nativeListMgr != null){
            m_nativeListMgr.reset();
            m_nativeListMgr = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is stored even before the view exists so that onCreateView can act on it later.
        isVisible = isVisibleToUser;
        // A newly visible page is checked at once, without waiting for a scroll event, unless the
        // loading pass has already finished.
        if(OScrollView != null && isVisible == true && mLineViewDone == false){
            checkViewCount();
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and performs no runtime check, so the original throwable is
        // thrown as is. The RuntimeException return type lets callers write throw rethrow(...),
        // which tells the compiler that the call never completes normally.
        throw (T) thrown;
    }
}
