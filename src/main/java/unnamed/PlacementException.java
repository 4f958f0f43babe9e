/*
 * Checked exception that carries a PlacementInfo built from its error type and message; the
 * message also becomes the exception's own message.
 */
package unnamed;

public class PlacementException extends Exception {
   private final PlacementInfo errorInfo;

   public PlacementException(AdErrorType placement, String label) {
      // Delegates with a null cause.
      this(placement, label, null);
   }

   public PlacementException(AdErrorType placement, String label, Throwable throwable) {
      super(label, throwable);
      this.errorInfo = new PlacementInfo(placement, label);
   }

   public PlacementInfo getErrorInfo() {
      return this.errorInfo;
   }
}
