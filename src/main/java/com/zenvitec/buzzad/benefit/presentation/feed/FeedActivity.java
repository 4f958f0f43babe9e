/*
 * Hosts the feed screen. onCreate applies the layout and reads a referrer from the launching
 * intent's extras or data Uri. It aborts when a static check on that referrer returns true. It
 * then takes a FeedConfig from the extras, or builds a default one from the referrer. The config
 * may supply a toolbar, which goes into the toolbar container. The view model is created, and its
 * total reward is observed only when that toolbar exists. Two tracking steps record the referrer,
 * and the fragment with id feedFragment is initialised with the same config.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.zenvitec.bi.BI;
import com.zenvitec.buzzad.benefit.presentation.bi.ActivityEventTracker;
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.FeedToolbarHolder;
import com.cyvinix.const_;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

// Method names, keys and size flags are resolved at runtime through const_.S1.
public class FeedActivity extends AppCompatActivity {

    /**
     * Public extra keys for callers building the intent; the lookups in this class take their keys
     * from const_.S1 instead of these constants.
     */
    public static final String EXTRA_UNIT_ID = "com.zenvitec.buzzad.benefit.presentation.feed.EXTRA_UNIT_ID";
    public static final String EXTRA_CONFIG = "com.zenvitec.buzzad.benefit.presentation.feed.EXTRA_CONFIG";
    public static final String EXTRA_REFERRER = "com.zenvitec.buzzad.benefit.presentation.feed.EXTRA_REFERRER";

    /**
     * Created in observeTotalReward through ViewModelProviders with a factory that carries the
     * resolved config.
     */
    private FeedViewModel viewModel;

    /**
     * Set by setupToolbar and null when the config gives no toolbar; observeTotalReward reads it,
     * so setupToolbar must run first.
     */
    FeedToolbarHolder toolbarHolder;

    /**
     * Returns the Serializable extra when it is a FeedConfig. A missing bundle, a null value or
     * another type all fall through to a default built from the referrer, so the result is never
     * null.
     */
    @NonNull
    private FeedConfig resolveFeedConfig() throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Class activityClass = getClass();
        String flag = const_.S1(1661);
        int flagValue = Integer.parseInt(flag);
        int zero = 0;
        // Array length is 1 when the parsed flag exceeds 1 and 0 otherwise, so the lookup and the
        // invoke both take the no-argument or the one-argument form.
        Class[] intentParamTypes = new Class[flagValue > 1 ? 1 : 0];
        // The result is cast to Intent; a failed cast or a reflective exception propagates to
        // onCreate, which rethrows it.
        Intent intent = (Intent) activityClass.getMethod(const_.S1(1662), intentParamTypes)
                .invoke(this, new Object[Integer.parseInt(flag) > 1 ? 1 : 0]);
        Class intentClass = intent.getClass();
        Class[] bundleParamTypes = new Class[Integer.parseInt(flag) > 1 ? 1 : 0];
        Bundle bundle = (Bundle) intentClass.getMethod(const_.S1(1663), bundleParamTypes)
                .invoke(intent, new Object[Integer.parseInt(flag) > 1 ? 1 : 0]);
        Serializable serializable;
        // No bundle means there are no extras, so there is no config to read.
        if (bundle == null) {
            serializable = null;
        } else {
            Class bundleClass = bundle.getClass();
            String sizeFlag = const_.S1(1664);
            Class[] keyParamTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            // The array length comes from sizeFlag but the slot comes from flag. For example,
            // sizeFlag 1 and flag 1 give a length-1 array and put String.class and the key at
            // index 0.
            keyParamTypes[Integer.parseInt(flag) > 1 ? 1 : 0] = String.class;
            Method keyMethod = bundleClass.getMethod(const_.S1(1665), keyParamTypes);
            Object[] keyArgs = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            keyArgs[Integer.parseInt(flag) > 1 ? 1 : zero] = const_.S1(1666);
            serializable = (Serializable) keyMethod.invoke(bundle, keyArgs);
        }
        // instanceof is false for null, so an absent extra also reaches the default below.
        if (serializable instanceof FeedConfig) {
            return (FeedConfig) serializable;
        }
        // The default carries only the referrer, which resolveReferrer reads from the intent a
        // second time.
        return new FeedConfig.Builder(resolveReferrer()).build();
    }

    /**
     * When the config yields a holder, this finds the container by R.id.toolbar_layout through a
     * one-int activity method. It then calls an int method on the container with 0 or 1, and
     * passes the holder's view to a View-taking method of the container.
     */
    private void setupToolbar(@NonNull FeedConfig config) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        toolbarHolder = config.buildFeedToolbarHolder();
        // With no holder the container is left as it is, and the reward observer is never
        // attached.
        if (toolbarHolder != null) {
            int toolbarLayoutId = R.id.toolbar_layout;
            Class activityClass = getClass();
            String sizeFlag = const_.S1(1667);
            Class[] lookupParamTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            String indexFlag = const_.S1(1668);
            lookupParamTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = int.class;
            Method lookupMethod = activityClass.getMethod(const_.S1(1669), lookupParamTypes);
            Object[] lookupArgs = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            lookupArgs[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = toolbarLayoutId;
            ViewGroup viewGroup = (ViewGroup) (View) lookupMethod.invoke(this, lookupArgs);
            // value is 1 when indexFlag exceeds 1 and 0 otherwise; the same test picks the array
            // slot it is stored in.
            int value = Integer.parseInt(indexFlag) > 1 ? 1 : 0;
            Class groupClass = viewGroup.getClass();
            Class[] intParamTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            intParamTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = int.class;
            Method intMethod = groupClass.getMethod(const_.S1(1670), intParamTypes);
            Object[] intArgs = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            intArgs[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = value;
            intMethod.invoke(viewGroup, intArgs);
            View view = toolbarHolder.getView(this);
            Class viewGroupClass = viewGroup.getClass();
            Class[] viewParamTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            viewParamTypes[0] = View.class;
            // The view is passed directly as the single vararg argument, which matches
            // viewParamTypes only when sizeFlag parses above 0.
            viewGroupClass.getMethod(const_.S1(1671), viewParamTypes).invoke(viewGroup, view);
        }
    }

    /**
     * Puts str under key const_.S1(1676) into a new map through a two-Object method. It then
     * fetches the activity's Lifecycle through a no-argument method and adds an
     * ActivityEventTracker built from two const_.S1 strings and that map.
     */
    private void trackLifecycleEvent(String str) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        HashMap<String, Object> hashMap = new HashMap<>();
        Class mapClass = hashMap.getClass();
        String sizeFlag = const_.S1(1672);
        int sizeValue = Integer.parseInt(sizeFlag);
        int one = 1;
        // With sizeValue above 1 there are two Object slots. keyIndexFlag picks the key slot and
        // valueIndexFlag the value slot; for example, 1 and 1 put the key at 0 and the value at 1.
        Class[] mapParamTypes = new Class[sizeValue > 1 ? 2 : 1];
        String keyIndexFlag = const_.S1(1673);
        mapParamTypes[Integer.parseInt(keyIndexFlag) > 1 ? 1 : 0] = Object.class;
        String valueIndexFlag = const_.S1(1674);
        mapParamTypes[Integer.parseInt(valueIndexFlag) > 0 ? 1 : 0] = Object.class;
        Method mapMethod = mapClass.getMethod(const_.S1(1675), mapParamTypes);
        // The argument array uses a different test: length 2 when sizeFlag is at most 3, otherwise
        // 3.
        Object[] mapArgs = new Object[Integer.parseInt(sizeFlag) <= 3 ? 2 : 3];
        mapArgs[Integer.parseInt(keyIndexFlag) > 1 ? 1 : 0] = const_.S1(1676);
        mapArgs[Integer.parseInt(valueIndexFlag) > 0 ? 1 : 0] = str;
        mapMethod.invoke(hashMap, mapArgs);
        Class activityClass = getClass();
        // Both this array and the argument array have length 1 exactly when keyIndexFlag exceeds
        // 1, so the two stay matched.
        Class[] lifecycleParamTypes = new Class[Integer.parseInt(keyIndexFlag) > 1 ? 1 : 0];
        ((Lifecycle) activityClass.getMethod(const_.S1(1677), lifecycleParamTypes)
                .invoke(this, new Object[Integer.parseInt(keyIndexFlag) <= 1 ? 0 : one]))
                .addObserver(new ActivityEventTracker(const_.S1(1678), const_.S1(1679), hashMap));
    }

    /**
     * Checks two sources in order: a String extra under const_.S1(1685), then a String-taking Uri
     * method called with const_.S1(1688) on the intent's data. Returns null when both come back
     * empty.
     */
    private String resolveReferrer() throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Class activityClass = getClass();
        String flag = const_.S1(1680);
        Class[] intentParamTypes = new Class[Integer.parseInt(flag) > 1 ? 1 : 0];
        String intentMethodName = const_.S1(1681);
        Intent intent = (Intent) activityClass.getMethod(intentMethodName, intentParamTypes)
                .invoke(this, new Object[Integer.parseInt(flag) > 1 ? 1 : 0]);
        Class intentClass = intent.getClass();
        Class[] bundleParamTypes = new Class[Integer.parseInt(flag) > 1 ? 1 : 0];
        Bundle bundle = (Bundle) intentClass.getMethod(const_.S1(1682), bundleParamTypes)
                .invoke(intent, new Object[Integer.parseInt(flag) > 1 ? 1 : 0]);
        Object referrer;
        if (bundle != null) {
            Class bundleClass = bundle.getClass();
            String sizeFlag = const_.S1(1683);
            Class[] keyParamTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            keyParamTypes[Integer.parseInt(flag) > 1 ? 1 : 0] = String.class;
            String bundleMethodName = const_.S1(1684);
            Method bundleMethod = bundleClass.getMethod(bundleMethodName, keyParamTypes);
            Object[] keyArgs = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            String key = (String) (keyArgs[Integer.parseInt(flag) > 1 ? 1 : 0] = const_.S1(1685));
            // The extra is read once to test for null and again to return it; only a non-null
            // first read selects the extras source.
            if ((String) bundleMethod.invoke(bundle, keyArgs) != null) {
                Class bundleType = bundle.getClass();
                Class[] stringParamTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
                stringParamTypes[Integer.parseInt(flag) > 1 ? 1 : 0] = String.class;
                referrer = bundleType.getMethod(bundleMethodName, stringParamTypes).invoke(bundle, key);
                return (String) referrer;
            }
        }
        // Reached when there are no extras or the extra is null. This call uses the no-argument
        // form of the same activity method, without the flag-sized arrays.
        Intent currentIntent = (Intent) getClass().getMethod(intentMethodName).invoke(this);
        Class currentIntentClass = currentIntent.getClass();
        Class[] emptyParamTypes = new Class[0];
        Uri data = (Uri) currentIntentClass.getMethod(const_.S1(1686), emptyParamTypes).invoke(currentIntent);
        // No data Uri leaves no second source, so the referrer is null.
        if (data == null) {
            return null;
        }
        Class uriClass = data.getClass();
        Class[] uriParamTypes = {String.class};
        String uriMethodName = const_.S1(1687);
        Method uriMethod = uriClass.getMethod(uriMethodName, uriParamTypes);
        Object[] uriArgs = new Object[1];
        String uriKey = (String) (uriArgs[0] = const_.S1(1688));
        // A null from the Uri lookup also yields null; otherwise the value is read a second time
        // below.
        if ((String) uriMethod.invoke(data, uriArgs) == null) {
            return null;
        }
        referrer = data.getClass().getMethod(uriMethodName, String.class).invoke(data, uriKey);
        return (String) referrer;
    }

    /**
     * Builds the view model through a factory carrying config. It attaches the reward observer
     * only if setupToolbar has already set toolbarHolder.
     */
    private void observeTotalReward(@NonNull FeedConfig config) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        viewModel = ViewModelProviders.of(this, new FeedViewModelFactory(config)).get(FeedViewModel.class);
        if (toolbarHolder != null) {
            // This activity is the LifecycleOwner, so reward updates follow the activity's
            // lifecycle; the observer also receives the activity itself.
            viewModel.getTotalReward().observe(this, new TotalRewardObserver(this));
        }
    }

    /**
     * Sends a BI event built from a map with str under const_.S1(1695). A second entry under
     * const_.S1(1698) is added when the extras hold a non-null String under const_.S1(1697).
     */
    private void trackBiEvent(String str) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Class activityClass = getClass();
        String flag = const_.S1(1689);
        Class[] intentParamTypes = new Class[Integer.parseInt(flag) > 1 ? 1 : 0];
        Intent intent = (Intent) activityClass.getMethod(const_.S1(1690), intentParamTypes)
                .invoke(this, new Object[Integer.parseInt(flag) > 1 ? 1 : 0]);
        Class intentClass = intent.getClass();
        Class[] bundleParamTypes = new Class[Integer.parseInt(flag) > 1 ? 1 : 0];
        Bundle bundle = (Bundle) intentClass.getMethod(const_.S1(1691), bundleParamTypes)
                .invoke(intent, new Object[Integer.parseInt(flag) > 1 ? 1 : 0]);
        HashMap<String, Object> hashMap = new HashMap<>();
        Class mapClass = hashMap.getClass();
        String sizeFlag = const_.S1(1692);
        Class[] mapParamTypes = new Class[Integer.parseInt(sizeFlag) <= 3 ? 2 : 3];
        mapParamTypes[Integer.parseInt(flag) > 1 ? 1 : 0] = Object.class;
        String valueIndexFlag = const_.S1(1693);
        mapParamTypes[Integer.parseInt(valueIndexFlag) > 0 ? 1 : 0] = Object.class;
        String mapMethodName = const_.S1(1694);
        Method mapMethod = mapClass.getMethod(mapMethodName, mapParamTypes);
        // The parameter array is sized by "at most 3" and the argument array by "above 1", which
        // is the reverse of trackLifecycleEvent.
        Object[] mapArgs = new Object[Integer.parseInt(sizeFlag) > 1 ? 2 : 1];
        mapArgs[Integer.parseInt(flag) > 1 ? 1 : 0] = const_.S1(1695);
        mapArgs[Integer.parseInt(valueIndexFlag) > 0 ? 1 : 0] = str;
        mapMethod.invoke(hashMap, mapArgs);
        // Without extras the event carries only the entry from str.
        if (bundle != null) {
            Class bundleClass = bundle.getClass();
            Class[] keyParamTypes = {String.class};
            String bundleMethodName = const_.S1(1696);
            Method bundleMethod = bundleClass.getMethod(bundleMethodName, keyParamTypes);
            Object[] keyArgs = new Object[1];
            String key = (String) (keyArgs[0] = const_.S1(1697));
            if ((String) bundleMethod.invoke(bundle, keyArgs) != null) {
                String string = (String) bundle.getClass().getMethod(bundleMethodName, String.class)
                        .invoke(bundle, key);
                // This second put names both Object parameter types directly rather than using the
                // flag-sized arrays.
                hashMap.getClass().getMethod(mapMethodName, Object.class, Object.class)
                        .invoke(hashMap, const_.S1(1698), string);
            }
        }
        BI.trackEvent(const_.S1(1699), const_.S1(1700), hashMap);
    }

    /**
     * Runs setup in a fixed order. The layout is applied before the later steps look up
     * R.id.toolbar_layout and R.id.feedFragment, and the referrer is checked before any config
     * work.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            int layoutId = R.layout.bz_activity_feed;
            Class activityClass = getClass();
            String sizeFlag = const_.S1(1701);
            Class[] layoutParamTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            String indexFlag = const_.S1(1702);
            layoutParamTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = int.class;
            Method layoutMethod = activityClass.getMethod(const_.S1(1703), layoutParamTypes);
            Object[] layoutArgs = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            layoutArgs[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = layoutId;
            layoutMethod.invoke(this, layoutArgs);
            String referrer = resolveReferrer();
            Class<?> checkerClass = Class.forName(const_.S1(1704));
            Class[] checkParamTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            checkParamTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = CharSequence.class;
            Method checkMethod = checkerClass.getMethod(const_.S1(1705), checkParamTypes);
            Object[] checkArgs = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = referrer;
            // The receiver is null, so the checked method must be static. Its Boolean result is
            // unboxed, and true aborts creation with a RuntimeException.
            if ((Boolean) checkMethod.invoke(null, checkArgs)) {
                throw new RuntimeException(const_.S1(1708));
            }
            FeedConfig resolveFeedConfig = resolveFeedConfig();
            // Order matters: setupToolbar assigns toolbarHolder, which observeTotalReward reads.
            setupToolbar(resolveFeedConfig);
            observeTotalReward(resolveFeedConfig);
            // Both trackers receive the referrer, which can be null here only if the check above
            // returned false for it.
            trackLifecycleEvent(referrer);
            trackBiEvent(referrer);
            Class activityType = getClass();
            Class[] managerParamTypes = new Class[Integer.parseInt(indexFlag) > 1 ? 1 : 0];
            FragmentManager supportFragmentManager = (FragmentManager) activityType
                    .getMethod(const_.S1(1706), managerParamTypes)
                    .invoke(this, new Object[Integer.parseInt(indexFlag) > 1 ? 1 : 0]);
            int fragmentId = R.id.feedFragment;
            Class managerClass = supportFragmentManager.getClass();
            Class[] fragmentParamTypes = {int.class};
            // The fragment is looked up by R.id.feedFragment through a one-int method on the
            // manager.
            FeedFragment feedFragment = (FeedFragment) (Fragment) managerClass
                    .getMethod(const_.S1(1707), fragmentParamTypes)
                    .invoke(supportFragmentManager, fragmentId);
            // When no fragment is found under that id, the feed is left uninitialised.
            if (feedFragment != null) {
                feedFragment.init(resolveFeedConfig);
            }
        } catch (Throwable throwable) {
            // rethrow never returns. The throw keyword only satisfies the compiler, and the
            // original throwable propagates with its own type.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no conversion happens and the thrown object is
        // unchanged.
        throw (T) thrown;
    }
}
