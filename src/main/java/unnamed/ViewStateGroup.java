/*
 * Measures one View over time. Each update records the score in the second Stats of a
 * DualEstimator model and the view's visibility in the first, then passes the same weight and the
 * visibility to one Tracker per RepeatingTask. Trackers are kept in actions order, and when
 * restored from a Bundle each one is paired by index with a saved tracker bundle. toBundle writes
 * the model and that list under matching keys, and reset clears only the model.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ViewStateGroup implements BundleProvider<Bundle> {

    private final Context context;
    private final View view;
    private final List<Tracker> trackers;
    /**
     * First Stats receives visibility and second Stats the non-negative scores; the trackers keep
     * separate estimators of their own.
     */
    private DualEstimator model;

    /**
     * Creates a brand new {@link ViewStateGroup}
     * @param view view whose visibility is measured
     * @param actions List of actions that will be tracked
     */
    public ViewStateGroup(Context context, View view, List<RepeatingTask> actions) {
        this.context = context;
        this.view = view;
        // The list keeps actions order, which the restoring constructor relies on to pair each
        // action with its saved bundle.
        trackers = new ArrayList<>(actions.size());
        for (final RepeatingTask config : actions) {
            trackers.add(new Tracker(config));
        }
        // Default thresholds: 0.5 for the visibility Stats and 0.05 for the score Stats.
        model = new DualEstimator();
    }

    /**
     * Creates a {@link ViewStateGroup} from an existing {@link Bundle},
     * which can be obtained from {@link BundleProvider#toBundle()}.
     * @param view view whose visibility is measured
     * @param actions List of actions that will be tracked
     * @param bundle bundle to use to recreate the state
     */
    public ViewStateGroup(Context context, View view, List<RepeatingTask> actions, Bundle bundle) {
        this.context = context;
        this.view = view;
        trackers = new ArrayList<>(actions.size());
        // Read under the key toBundle writes. The list needs at least actions.size() bundles, or
        // get throws IndexOutOfBoundsException; a missing entry gives null, and the first get then
        // throws NullPointerException.
        ArrayList<Bundle> bundleArray = bundle.getParcelableArrayList(StringCipher.decryptBytes4(new byte[] {}, 1905778762, 429767072, 2107530666));
        for (int i = 0; i < actions.size(); i++) {
            trackers.add(new Tracker(actions.get(i), bundleArray.get(i)));
        }
        // Restored from the entry toBundle writes under the matching key; a missing entry leaves
        // model null.
        model = (DualEstimator) bundle.getSerializable(StringCipher.decryptBytes5(-1723644340, new byte[] {}, 749285352, 2000456716));
    }

    /**
     * Soft reset the state, clearing the base statistics, but keeping the {@link Tracker} actions
     */
    public void reset() {
        // Trackers and their flags are left untouched, so a finished tracker stays finished after
        // reset.
        model.reset();
    }

    /**
     * Measure the latest measurement.
     *
     * @param score measured score
     */
    public void update(double w, double score) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Negative scores are not recorded, but 0 is. Example: update(1, -1) adds nothing to the
        // second Stats and still records visibility.
        if (score >= 0) {
            model.addToSecond(w, score);
        }
        // Visibility comes from ViewVisibilityTracker.checkVisibility, with a second argument of 1
        // or 0 from the parsed comparison, reduced to getThreshold().
        double visibility = ViewVisibilityTracker.checkVisibility(view,
                Integer.parseInt(StringCipher.decryptBytes11(-2108596223, 1750396516, 1988212510, new byte[]{-9}, 802343265)) > 1 ? 1 : 0)
                .getThreshold();
        // Recorded on every call, whatever the score.
        model.add(w, visibility);
        List<Tracker> trackerList = trackers;
        // Trackers are walked in list order through an iterator that is obtained and advanced by
        // reflected no-argument methods.
        Iterator<Tracker> iterator = (Iterator<Tracker>) trackerList.getClass()
                .getMethod(StringCipher.decryptBytes6(-291226329, -203750674, new byte[]{}, -981445258),
                        new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-2108596223, 1750396516, 1988212510, new byte[]{-9}, 802343265)) > 1 ? 1 : 0])
                .invoke(trackerList,
                        new Object[Integer.parseInt(StringCipher.decryptBytes11(-2108596223, 1750396516, 1988212510, new byte[]{-9}, 802343265)) > 1 ? 1 : 0]);

        while ((Boolean) iterator.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[] {}, -2111180020, 639971003, 450885200),
                        new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-2108596223, 1750396516, 1988212510, new byte[]{-9}, 802343265)) > 1 ? 1 : 0])
                .invoke(iterator,
                        new Object[Integer.parseInt(StringCipher.decryptBytes11(-2108596223, 1750396516, 1988212510, new byte[]{-9}, 802343265)) > 1 ? 1 : 0])) {
            Tracker tracker = (Tracker) iterator.getClass()
                    .getMethod(StringCipher.decryptBytes9(-1403711221, new byte[] {}, 776482746, 1555186960, 367862645),
                            new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-2108596223, 1750396516, 1988212510, new byte[]{-9}, 802343265)) > 1 ? 1 : 0])
                    .invoke(iterator,
                            new Object[Integer.parseInt(StringCipher.decryptBytes11(-2108596223, 1750396516, 1988212510, new byte[]{-9}, 802343265)) > 1 ? 1 : 0]);
            // Each tracker gets the visibility, not the score; a finished tracker returns without
            // recording it.
            tracker.update(w, visibility);
        }
    }

    public DualEstimator getModel() {
        return model;
    }

    /**
     * Writes the model and one bundle per tracker, in list order, under the keys the restoring
     * constructor reads, so restoring with the same actions list in the same order gives every
     * tracker its own state back.
     */
    @Override
    public Bundle toBundle() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Bundle bundle = new Bundle();
        String modelKey = StringCipher.decryptBytes5(-1723644340, new byte[] {}, 749285352, 2000456716);
        DualEstimator model = this.model;
        Class<?> bundleClass = bundle.getClass();
        String putName = StringCipher.decryptBytes7(1890268183, -831707635, 1991523520, new byte[]{});
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{115}, -206089671, -66617148)) > 3 ? 3 : 2];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes11(-2108596223, 1750396516, 1988212510, new byte[]{-9}, 802343265)) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes12(304127472, -515938230, -1414266100, 1524846447, new byte[]{})) > 0 ? 1 : 0] = Serializable.class;
        Method putMethod = bundleClass.getMethod(putName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{115}, -206089671, -66617148)) > 3 ? 3 : 2];
        args[Integer.parseInt(StringCipher.decryptBytes11(-2108596223, 1750396516, 1988212510, new byte[]{-9}, 802343265)) > 1 ? 1 : 0] = modelKey;
        args[Integer.parseInt(StringCipher.decryptBytes12(304127472, -515938230, -1414266100, 1524846447, new byte[]{})) > 0 ? 1 : 0] = model;
        putMethod.invoke(bundle, args);

        // The list is presized from a reflected no-argument method on trackers, cast to Integer.
        ArrayList<Bundle> array = new ArrayList<>(((Integer) trackers.getClass()
                .getMethod(StringCipher.decryptBytes12(1896345590, -223845491, -1251498979, 621887571, new byte[]{}),
                        new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-2108596223, 1750396516, 1988212510, new byte[]{-9}, 802343265)) > 1 ? 1 : 0])
                .invoke(trackers,
                        new Object[Integer.parseInt(StringCipher.decryptBytes11(-2108596223, 1750396516, 1988212510, new byte[]{-9}, 802343265)) > 1 ? 1 : 0])).intValue());
        List<Tracker> trackerList = trackers;
        Iterator<Tracker> iterator = (Iterator<Tracker>) trackerList.getClass()
                .getMethod(StringCipher.decryptBytes6(-291226329, -203750674, new byte[]{}, -981445258),
                        new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-2108596223, 1750396516, 1988212510, new byte[]{-9}, 802343265)) > 1 ? 1 : 0])
                .invoke(trackerList,
                        new Object[Integer.parseInt(StringCipher.decryptBytes11(-2108596223, 1750396516, 1988212510, new byte[]{-9}, 802343265)) > 1 ? 1 : 0]);

        while ((Boolean) iterator.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, -2111180020, 639971003, 450885200)).invoke(iterator)) {
            Tracker tracker = (Tracker) iterator.getClass().getMethod(StringCipher.decryptBytes9(-1403711221, new byte[] {}, 776482746, 1555186960, 367862645)).invoke(iterator);
            // Each tracker's own toBundle result is appended through a method looked up with one
            // Object parameter.
            array.getClass().getMethod(StringCipher.decryptBytes2(-537798798, new byte[]{}, -485938921), Object.class).invoke(array, tracker.toBundle());
        }
        // The list goes in through a method looked up with String and ArrayList parameters, under
        // the key the constructor reads.
        bundle.getClass().getMethod(StringCipher.decryptBytes10(-118011713, -1825656995, new byte[]{}, 562472074, 2060261353), String.class, ArrayList.class).invoke(bundle, StringCipher.decryptBytes4(new byte[] {}, 1905778762, 429767072, 2107530666), array);

        return bundle;
    }
}
