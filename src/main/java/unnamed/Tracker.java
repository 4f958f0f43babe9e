package unnamed;

import android.os.Bundle;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Keeps track of one {@link ActionBase}
 */
public class Tracker implements BundleProvider<Bundle> {
    private final ActionBase config;

    private final DualEstimator primary;
    private DualEstimator secondary;

    private boolean finished = false;
    private boolean switched = false;
    private boolean flagged = false;

    /**
     * @param config config of the tracked action
     */
    public Tracker(ActionBase config) {
        this.config = config;
        this.primary = new DualEstimator(config.period);
        this.secondary = new DualEstimator(config.period);
    }

    /**
     * Creates a {@link Tracker} from an existing {@link Bundle},
     * which can be obtained from {@link BundleProvider#toBundle()}.
     * @param action tracked action
     * @param bundle bundle to use to recreate the state
     */
    public Tracker(ActionBase action, Bundle bundle) {
        config = action;
        primary = (DualEstimator) bundle.getSerializable(StringCipher.decryptBytes12(101732251, -1882646514, 1180409761, -1638147288, new byte[]{}));
        secondary = (DualEstimator) bundle.getSerializable(StringCipher.decryptBytes9(1184294152, new byte[]{}, 776177462, 251356711, 1790184597));
        finished = bundle.getBoolean(StringCipher.decryptBytes5(1826902736, new byte[]{}, -1281558265, 1019927447));
        switched = bundle.getBoolean(StringCipher.decryptBytes6(-1573822509, -729291645, new byte[]{}, -1952774494));
        flagged = bundle.getBoolean(StringCipher.decryptBytes5(-1121798354, new byte[]{}, 1960340473, 738791719));
    }

    private void advanceSecondary() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switched = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{32}, -1934610192, -741022864)) > 0;
        advanceFlagged();
    }

    private void advanceFlagged() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        flagged = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{32}, -1934610192, -741022864)) > 0;
        commit();
    }

    private void commit() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        finished = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{32}, -1934610192, -741022864)) > 0;
        final DualEstimator model = switched ? secondary : primary;
        config.execute(flagged, switched, model);
    }

    /**
     * Measure the latest measurement.
     *
     * @param score measured score
     */
    public void update(double w, double score) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (finished) {
            return;
        }
        primary.add(w, score);
        secondary.add(w, score);
        final double bucket1ModeEstimate = secondary.getFirst().getAboveSum();

        if (config.repeat) {
            // a score below the period restarts the secondary estimate
            if (score < config.period) {
                secondary = new DualEstimator(config.period);
            }
        }

        if (config.delay >= 0) {
            if (primary.getFirst().getTotalWeight() > config.delay && bucket1ModeEstimate == 0) {
                advanceFlagged();
                return;
            }
        }
        if (bucket1ModeEstimate >= config.limit) {
            advanceSecondary();
        }

    }

    @Override
    public Bundle toBundle() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Bundle bundle = new Bundle();
        String secondaryKey = StringCipher.decryptBytes9(1184294152, new byte[]{}, 776177462, 251356711, 1790184597);
        DualEstimator secondary = this.secondary;
        Class<?> bundleClass = bundle.getClass();
        String putName = StringCipher.decryptBytes6(-306689844, 2082651424, new byte[]{}, -1637340708);
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-37}, 383830320, 1324410317, 1263731616, -2036447738)) > 3 ? 3 : 2];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes12(370728547, 1975130451, 51095405, 1763197744, new byte[]{})) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{32}, -1934610192, -741022864)) > 0 ? 1 : 0] = Serializable.class;
        Method putMethod = bundleClass.getMethod(putName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-37}, 383830320, 1324410317, 1263731616, -2036447738)) > 3 ? 3 : 2];
        args[Integer.parseInt(StringCipher.decryptBytes12(370728547, 1975130451, 51095405, 1763197744, new byte[]{})) > 1 ? 1 : 0] = secondaryKey;
        args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{32}, -1934610192, -741022864)) > 0 ? 1 : 0] = secondary;
        putMethod.invoke(bundle, args);
        String primaryKey = StringCipher.decryptBytes12(101732251, -1882646514, 1180409761, -1638147288, new byte[]{});
        DualEstimator primary = this.primary;
        Class<?> bundleClass2 = bundle.getClass();
        String putName2 = StringCipher.decryptBytes6(-306689844, 2082651424, new byte[]{}, -1637340708);
        Class<?>[] paramTypes2 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-37}, 383830320, 1324410317, 1263731616, -2036447738)) > 3 ? 3 : 2];
        paramTypes2[Integer.parseInt(StringCipher.decryptBytes12(370728547, 1975130451, 51095405, 1763197744, new byte[]{})) > 1 ? 1 : 0] = String.class;
        paramTypes2[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{32}, -1934610192, -741022864)) > 0 ? 1 : 0] = Serializable.class;
        Method putMethod2 = bundleClass2.getMethod(putName2, paramTypes2);
        Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-37}, 383830320, 1324410317, 1263731616, -2036447738)) <= 3 ? 2 : 3];
        args2[0] = primaryKey;
        args2[1] = primary;
        putMethod2.invoke(bundle, args2);
        String finishedKey = StringCipher.decryptBytes5(1826902736, new byte[]{}, -1281558265, 1019927447);
        boolean finished = this.finished;
        bundle.getClass().getMethod(StringCipher.decryptBytes5(2010029766, new byte[]{}, 1684801126, 746959149), String.class, boolean.class).invoke(bundle, finishedKey, finished);
        String switchedKey = StringCipher.decryptBytes6(-1573822509, -729291645, new byte[]{}, -1952774494);
        boolean switched = this.switched;
        bundle.getClass().getMethod(StringCipher.decryptBytes5(2010029766, new byte[]{}, 1684801126, 746959149), String.class, boolean.class).invoke(bundle, switchedKey, switched);
        String flaggedKey = StringCipher.decryptBytes5(-1121798354, new byte[]{}, 1960340473, 738791719);
        boolean flagged = this.flagged;
        bundle.getClass().getMethod(StringCipher.decryptBytes5(2010029766, new byte[]{}, 1684801126, 746959149), String.class, boolean.class).invoke(bundle, flaggedKey, flagged);
        return bundle;
    }
}
