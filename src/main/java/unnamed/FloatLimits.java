/*
 * Singleton, reached through INSTANCE, that exposes the special float values through instance
 * getters backed by private static fields.
 */
package unnamed;

public final class FloatLimits {
   /**
    * These fields are private and not final, so only this class can change them, and only the
    * static initializer does.
    */
   private static float MIN_POSITIVE = Float.MIN_VALUE;
   private static float MAX_VALUE = Float.MAX_VALUE;
   private static float POSITIVE_INFINITY = Float.POSITIVE_INFINITY;
   private static float NEGATIVE_INFINITY = Float.NEGATIVE_INFINITY;
   private static float NaN = Float.NaN;
   public static final FloatLimits INSTANCE;

   public final float getMinPositive() {
      return MIN_POSITIVE;
   }

   public final float getMaxValue() {
      return MAX_VALUE;
   }

   public final float getPositiveInfinity() {
      return POSITIVE_INFINITY;
   }

   public final float getNegativeInfinity() {
      return NEGATIVE_INFINITY;
   }

   public final float getNotANumber() {
      return NaN;
   }

   private FloatLimits() {
   }

   static {
      // Creates the singleton, then reassigns each field the same Float constant it already got at
      // its declaration, so the getters return those constants either way.
      FloatLimits instance = new FloatLimits();
      INSTANCE = instance;
      MIN_POSITIVE = Float.MIN_VALUE;
      MAX_VALUE = Float.MAX_VALUE;
      POSITIVE_INFINITY = Float.POSITIVE_INFINITY;
      NEGATIVE_INFINITY = Float.NEGATIVE_INFINITY;
      NaN = Float.NaN;
   }
}
