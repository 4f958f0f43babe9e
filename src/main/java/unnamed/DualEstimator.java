/*
 * Pairs two weighted Stats accumulators, each with its own threshold: add feeds the first,
 * addToSecond feeds the second, and reset clears both. Each Stats keeps a running weighted mean,
 * the total weight, the weight of inputs at or above its threshold, and the weight of the current
 * unbroken run of such inputs. On every add it also updates scale, ema and variance through static
 * methods looked up by reflection. Every constructor ends with reset, and both classes are
 * Serializable so a whole DualEstimator can be stored in a Bundle.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Holds two {@link Stats}: the first one is fed by {@link #add(double, double)},
 * the second one by {@link #addToSecond(double, double)}.
 */
public class DualEstimator implements Serializable {
    // Stored state
    private Stats first;
    private Stats second;

    /**
     * Creates a new {@link DualEstimator} with the default thresholds.
     */
    public DualEstimator() {
        this(0.5, 0.05);
    }

    /**
     * Only the first threshold is chosen; the second Stats keeps 0.05.
     */
    public DualEstimator(double threshold) {
        this(threshold, 0.05);
    }

    /**
     * @param threshold      threshold of the first stats
     * @param secondary      threshold of the second stats
     */
    public DualEstimator(double threshold, double secondary) {
        // The Stats constructor stores only the threshold, so scale is 0 until reset runs; the
        // reset call below gives both Stats scale 1 and sets count before any add.
        first = new Stats(threshold);
        second = new Stats(secondary);
        this.reset();
    }

    /**
     * Resets the stored state, allowing it to re-estimate
     */
    void reset() {
        // Thresholds stay as they are, and Stats.reset does not assign variance or runLength, so
        // those two carry over across a reset.
        first.reset();
        second.reset();
    }

    /**
     * The checked exceptions come from the reflective lookups inside Stats.add.
     */
    void add(double weight, double value) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        first.add(weight, value);
    }

    void addToSecond(double weight, double value) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        second.add(weight, value);
    }

    public Stats getFirst() {
        return first;
    }

    public Stats getSecond() {
        return second;
    }

    /**
     * Weighted statistics over the added values.
     */
    public static class Stats implements Serializable {
        /**
         * Maintains the current measured state, which allows it to be continued from.
         */
        private double mean;
        /**
         * Replaced on every add by a reflected static method given the previous scale and the new
         * value.
         */
        private double scale;
        private double ema;
        private double aboveSum;
        private double variance;

        /**
         * Weight of the current unbroken stretch of inputs at or above threshold; an input below
         * threshold sets it back to 0.
         */
        private double runLength;
        private double lastInput;

        private int count;
        private double totalWeight;

        /**
         * Running sum of value times weight; mean is recomputed from it on each add as weightedSum
         * divided by totalWeight.
         */
        private double weightedSum;

        private double threshold;

        public Stats(double threshold) {
            this.threshold = threshold;
        }

        /**
         * Resets the accumulated statistics
         */
        public void reset() {
            mean = 0;
            lastInput = 0;
            aboveSum = 0;
            ema = 0;
            // count starts at 1 or 0, depending on whether the parsed StringCipher result exceeds
            // 1; getScale reports 0 while count is 0.
            count = Integer.parseInt(StringCipher.decryptBytes2(1492390752, new byte[]{}, 613222321)) > 1 ? 1 : 0;
            totalWeight = 0;
            scale = 1;
            weightedSum = 0;
        }

        /**
         * Example with threshold 0.5: add(2, 3) gives weightedSum 6, totalWeight 2, mean 3,
         * aboveSum 2 and runLength 2; add(1, 6) then gives 12, 3, mean 4, aboveSum 3 and runLength
         * 3; add(1, 0.2) then leaves aboveSum at 3 and sets runLength back to 0.
         */
        public void add(double weight, double value) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            count += Integer.parseInt(StringCipher.decryptBytes12(-1174732739, -49293463, 794081058, -122099584, new byte[]{-59})) > 0 ? 1 : 0;
            totalWeight += weight;
            lastInput = value;
            weightedSum += value * weight;
            // While totalWeight is 0, for example after a first add with weight 0, this is 0/0 and
            // mean becomes NaN.
            mean = weightedSum / totalWeight;
            // The previous scale is copied before the field is overwritten, so the reflected call
            // receives the old value.
            double scale = this.scale;
            // The class and method are resolved by name on every add, with no caching; a missing
            // class or method surfaces as one of the declared checked exceptions.
            Class<?> targetClass = Class.forName(StringCipher.decryptBytes10(-1892658027, 692048404, new byte[]{}, -1876269581, 461442863));
            String scaleMethodName = StringCipher.decryptBytes10(955818419, -2118528926, new byte[]{}, -252404086, -502521174);
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes3(-1845784254, -1279266917, new byte[]{24})) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1492390752, new byte[]{}, 613222321)) > 1 ? 1 : 0] = double.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes12(-1174732739, -49293463, 794081058, -122099584, new byte[]{-59})) > 0 ? 1 : 0] = double.class;
            Method scaleMethod = targetClass.getMethod(scaleMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1845784254, -1279266917, new byte[]{24})) > 3 ? 3 : 2];
            args[Integer.parseInt(StringCipher.decryptBytes2(1492390752, new byte[]{}, 613222321)) > 1 ? 1 : 0] = scale;
            args[Integer.parseInt(StringCipher.decryptBytes12(-1174732739, -49293463, 794081058, -122099584, new byte[]{-59})) > 0 ? 1 : 0] = value;
            // The method is invoked with a null target, so it must be static, and its result is
            // unboxed from Double, so a null result would throw NullPointerException.
            this.scale = (Double) scaleMethod.invoke(null, args);
            double ema = this.ema;
            Class<?> emaClass = Class.forName(StringCipher.decryptBytes10(-1892658027, 692048404, new byte[]{}, -1876269581, 461442863));
            String emaMethodName = StringCipher.decryptBytes2(-217768605, new byte[]{}, -2032643077);
            Class<?>[] emaParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes3(-1845784254, -1279266917, new byte[]{24})) > 3 ? 3 : 2];
            emaParamTypes[Integer.parseInt(StringCipher.decryptBytes2(1492390752, new byte[]{}, 613222321)) > 1 ? 1 : 0] = double.class;
            emaParamTypes[Integer.parseInt(StringCipher.decryptBytes12(-1174732739, -49293463, 794081058, -122099584, new byte[]{-59})) > 0 ? 1 : 0] = double.class;
            // Uses the same class as the scale step and passes the previous ema and the new value,
            // in that order.
            this.ema = (Double) emaClass.getMethod(emaMethodName, emaParamTypes).invoke(null, ema, value);
            // The comparison is inclusive: a value equal to threshold counts as above.
            if (value >= threshold) {
                aboveSum += weight;
                runLength += weight;
                // Uses the same class and method-name arguments as the ema step, applied to the
                // previous variance and the already updated runLength.
                variance = (Double) Class.forName(StringCipher.decryptBytes10(-1892658027, 692048404, new byte[]{}, -1876269581, 461442863)).getMethod(StringCipher.decryptBytes2(-217768605, new byte[]{}, -2032643077), double.class, double.class).invoke(null, variance, runLength);
            } else runLength = 0;
        }

        public double getScale() {
            // Reports 0 instead of the stored scale whenever count is 0.
            return count == 0 ? 0 : scale;
        }

        public double getMean() {
            return mean;
        }

        public double getEma() {
            return ema;
        }
        /**
         * Gets the total accumulated weight
         */
        public double getTotalWeight() {
            return totalWeight;
        }

        /**
         * Gets the accumulated weight of values at or above the threshold
         */
        public double getAboveSum() {
            return aboveSum;
        }

        public double getVariance() {
            return variance;
        }
    }
}
