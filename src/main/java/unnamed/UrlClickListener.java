package unnamed;

import android.net.Uri;
import android.view.View;

import com.facebook.ads.internal.view.o;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Opens the overlay's URL when the label is tapped. onClick parses ClickableOverlayView.url into a
 * Uri and posts a UriItem holding it to controller.acck().bkv. It then asks UriRouter for a
 * LinkHandler built from the view's context, the placement id and the Uri, and runs the handler
 * when one is returned.
 */
class UrlClickListener implements View.OnClickListener {

   final ClickableOverlayView overlayView;
   final o controller;

   UrlClickListener(ClickableOverlayView overlayView, o controller) {
      this.overlayView = overlayView;
      this.controller = controller;
   }

   @Override
   public void onClick(View view) {
      // Any failure, including a class or method that cannot be found, leaves onClick unchanged
      // through rethrow.
      try {
         String url = this.overlayView.url;
         // Loads a class by a decrypted name; it must have a method with one String parameter.
         Class<?> parserClass = Class.forName(StringCipher.decrypt(1291811283, new byte[]{}, -1956334894, 1526142712, -881045952));
         String parseMethodName = StringCipher.decrypt(-2115161041, -1382398355, 771221133, new byte[]{});
         Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(686531755, -1136045513, new byte[]{-111})) > 0 ? 1 : 0];
         paramTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{44}, -1244672107, 1857143760, 1201561516, 24203944)) > 1 ? 1 : 0] = String.class;
         Method method = parserClass.getMethod(parseMethodName, paramTypes);
         Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(686531755, -1136045513, new byte[]{-111})) > 0 ? 1 : 0];
         args[Integer.parseInt(StringCipher.decrypt(new byte[]{44}, -1244672107, 1857143760, 1201561516, 24203944)) <= 1 ? 0 : 1] = url;
         // Invoked with a null receiver, so the looked-up method must be static; the result is
         // cast to Uri.
         Uri uri = (Uri)method.invoke(null, args);
         // The UriItem is posted before routing, so it is sent even when no handler is found.
         this.controller.acck().bkv(new UriItem(uri));
         // A fresh, empty HashMap is passed as the fourth argument.
         LinkHandler handler = UriRouter.create(this.overlayView.getContext(), this.overlayView.placementId, uri, new HashMap<>());
         // When create returns null, the click ends after the UriItem has been posted.
         if(handler != null) {
            handler.execute();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }

   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
