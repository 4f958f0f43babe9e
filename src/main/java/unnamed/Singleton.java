/*
 * Exposes one shared instance through INSTANCE, and its private constructor blocks any others.
 */
package unnamed;

public final class Singleton {
   public static final Singleton INSTANCE = new Singleton();

   private Singleton() {
   }
}
