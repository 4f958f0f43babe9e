/*
 * Process-wide switches kept in public static fields that any caller can read or set directly,
 * with no synchronization.
 */
package unnamed;

public class Flags {
   public static boolean ready = false;
   public static boolean clickable = false;

   public static void setReady(boolean ok) {
      ready = ok;
   }

   public static void setClickable(boolean ok) {
      clickable = ok;
   }
}
