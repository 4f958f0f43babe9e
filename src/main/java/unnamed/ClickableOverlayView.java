package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.internal.view.controls.overlay.n;
import com.facebook.ads.internal.view.o;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Shows a text label over a translucent dark fill and turns a tap on that label into opening a
 * URL. The constructor builds the TextView and the Paint. onDraw resizes bounds to the view by
 * reflection and paints it. xmp attaches a UrlClickListener, which reads the url and placementId
 * fields, so taps do nothing until xmp has run.
 */
public class ClickableOverlayView extends n {

   /**
    * Package-visible so UrlClickListener can parse it when clicked.
    */
   final String url;
   /**
    * Passed on to UriRouter.create by UrlClickListener.
    */
   final String placementId;
   private final Paint overlayPaint;
   /**
    * One rectangle reused on every draw and reset to the view's current size in onDraw.
    */
   private final RectF bounds;
   private final TextView messageView;
   private final Context context;

   public ClickableOverlayView(Context context, String url, String placementId, String text) {
      super(context);
      this.context = context;
      this.url = url;
      this.placementId = placementId;
      DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
      this.messageView = new TextView(this.getContext());
      // -3355444 is the ARGB int 0xFFCCCCCC, an opaque light gray; the size is in scaled pixels.
      this.messageView.setTextColor(-3355444);
      this.messageView.setTextSize(16.0F);
      // Padding of 6 dp horizontally and 4 dp vertically, converted to pixels and truncated by the
      // int cast: density 2.0 gives 12 and 8, density 1.5 gives 9 and 6.
      this.messageView.setPadding((int)(6.0F * displayMetrics.density), (int)(4.0F * displayMetrics.density), (int)(6.0F * displayMetrics.density), (int)(4.0F * displayMetrics.density));
      this.overlayPaint = new Paint();
      this.overlayPaint.setStyle(Paint.Style.FILL);
      // Opaque black whose alpha is then lowered to 178 of 255, about 70 percent, so the content
      // behind shows through.
      this.overlayPaint.setColor(-16777216);
      this.overlayPaint.setAlpha(178);
      this.bounds = new RectF();
      // A transparent background leaves the fill painted in onDraw as the only backdrop.
      this.setBackgroundColor(0);
      this.messageView.setText(text);
      // -2 is WRAP_CONTENT for both width and height.
      this.addView(this.messageView, new RelativeLayout.LayoutParams(-2, -2));
   }

   @Override
   protected void onDraw(Canvas canvas) {
      try {
         // Recomputes bounds on every frame from getWidth and getHeight so the fill follows
         // resizes, paints it, and only then calls super.onDraw.
         RectF bounds = this.bounds;
         float width = this.getWidth();
         float height = this.getHeight();
         Class boundsClass = bounds.getClass();
         String setMethodName = StringCipher.decrypt(829522965, -1534614818, -689758412, new byte[]{});
         // The bounds method takes four floats. The array size and every slot index come from
         // decrypted numbers, and args is filled as 0, 0, width and height, spanning from the
         // top-left corner to the far corner.
         Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1211045386, -366018270, -1602543477,
               -618065186)) > 3 ? 4 : 3];
         paramTypes[Integer.parseInt(StringCipher.decrypt(-1801009535, new byte[]{116}, -1634588645, 256169712, -1774615465)) > 1 ? 1
               : 0] = float.class;
         paramTypes[Integer.parseInt(StringCipher.decrypt(1708958545, -214006505, new byte[]{105})) > 0 ? 1 : 0] = float.class;
         paramTypes[Integer.parseInt(StringCipher.decrypt(2090128132, new byte[]{89}, -1651342321, -890853633)) > 1 ? 2 : 1] = float.class;
         paramTypes[Integer.parseInt(StringCipher.decrypt(1894343343, new byte[]{65}, 1614489590, 515163902)) > 2 ? 3 : 2] = float.class;
         Method method = boundsClass.getMethod(setMethodName, paramTypes);
         Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1211045386, -366018270, -1602543477,
               -618065186)) > 5 ? 5 : 4];
         args[Integer.parseInt(StringCipher.decrypt(-1801009535, new byte[]{116}, -1634588645, 256169712, -1774615465)) > 1 ? 1
               : 0] = 0.0F;
         args[Integer.parseInt(StringCipher.decrypt(1708958545, -214006505, new byte[]{105})) > 0 ? 1 : 0] = 0.0F;
         args[Integer.parseInt(StringCipher.decrypt(2090128132, new byte[]{89}, -1651342321, -890853633)) > 1 ? 2 : 1] = width;
         args[Integer.parseInt(StringCipher.decrypt(1894343343, new byte[]{65}, 1614489590, 515163902)) > 4 ? 4 : 3] = height;
         method.invoke(bounds, args);
         RectF drawBounds = this.bounds;
         Paint overlayPaint = this.overlayPaint;
         // Invokes a canvas method that takes the rectangle, two floats and the paint, passing 0
         // for both floats.
         canvas.getClass()
               .getMethod(StringCipher.decrypt(-483014801, -1346768920, new byte[]{}, -1695249595), RectF.class,
               float.class, float.class, Paint.class).invoke(canvas, drawBounds, 0.0F, 0.0F, overlayPaint);
         super.onDraw(canvas);
      } catch (Throwable thrown) {
         // rethrow always throws; this throw only ends the catch for flow analysis.
         throw rethrow(thrown);
      }
   }

   @Override
   protected void xmp(o controller) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      TextView messageView = this.messageView;
      // A new listener is made on each call, bound to this view and to the controller passed in.
      UrlClickListener clickListener = new UrlClickListener(this, controller);
      Class viewClass = messageView.getClass();
      // Setter found on the TextView with a single View.OnClickListener parameter, so only taps on
      // the label reach the listener.
      String listenerMethodName = StringCipher.decrypt(new byte[]{}, 698518799, 1024347080, 2009911378, -828189865);
      Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(1708958545, -214006505, new byte[]{105})) > 0 ? 1 : 0];
      paramTypes[Integer.parseInt(StringCipher.decrypt(-1801009535, new byte[]{116}, -1634588645, 256169712, -1774615465)) > 1 ? 1 : 0] = View.OnClickListener.class;
      Method method = viewClass.getMethod(listenerMethodName, paramTypes);
      Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(1708958545, -214006505, new byte[]{105})) > 0 ? 1 : 0];
      args[Integer.parseInt(StringCipher.decrypt(-1801009535, new byte[]{116}, -1634588645, 256169712, -1774615465)) <= 1 ? 0 : 1] = clickListener;
      // Any reflective failure leaves xmp as one of its declared exceptions.
      method.invoke(messageView, args);
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
