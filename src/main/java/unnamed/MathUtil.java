/*
 * Holds double constants for pi and e in an uninstantiable class whose two static methods do
 * nothing.
 */
package unnamed;

import kotlin.SinceKotlin;

public final class MathUtil extends NumberBase {
   /**
    * Same value as Math.PI.
    */
   public static final double PI = 3.141592653589793D;
   public static final double E = 2.718281828459045D;

   @SinceKotlin(version = "1.2")
   public static void release() {
   }

   @SinceKotlin(version = "1.2")
   public static void prepare() {
   }

   /**
    * Private so no instance can be made; only the static members are meant to be used.
    */
   private MathUtil() {
   }
}
