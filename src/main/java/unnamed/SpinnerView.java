/*
 * A square view that sizes itself from a density-scaled size and, when decorations are on, draws
 * with three paints created once in the constructor. The constructor builds
 * RelativeLayout.LayoutParams and applies two int values to them through methods looked up by
 * reflection under names built at runtime. onDraw reaches its Canvas methods the same way: it
 * reads two ints from the canvas, gets an extent from a static helper, and scales every drawing
 * call to that extent. Without decorations the paints stay null and onDraw only calls the
 * superclass.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SpinnerView extends View {
   private int size;
   private boolean showDecorations;
   private Paint borderPaint;
   private Paint fillPaint;
   private Paint strokePaint;

   public SpinnerView(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      // Defaults to a size of 60 with decorations shown.
      this(context, 60, true);
   }

   public SpinnerView(Context context, int size, boolean showDecorations) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      super(context);
      this.size = size;
      this.showDecorations = showDecorations;
      // Paints exist only when decorations are on, and onDraw reads them only under the same flag,
      // so they are never used while null.
      if (showDecorations) {
         Paint paint = new Paint();
         paint.setColor(-3355444);
         paint.setStyle(Paint.Style.STROKE);
         // Stroke widths here are in pixels and are not scaled by density.
         paint.setStrokeWidth(3.0F);
         paint.setAntiAlias(true);
         this.borderPaint = paint;
         paint = new Paint();
         paint.setColor(-1287371708);
         paint.setStyle(Paint.Style.FILL);
         paint.setAntiAlias(true);
         this.fillPaint = paint;
         paint = new Paint();
         paint.setColor(-1);
         paint.setStyle(Paint.Style.STROKE);
         paint.setStrokeWidth(6.0F);
         paint.setAntiAlias(true);
         this.strokePaint = paint;
      }

      this.applyLayoutParams();
   }

   /**
    * Reads DisplayMetrics from Resources through a reflectively found method, sizes square layout
    * params from them, applies one int-taking method to the params twice, and then sets the params
    * on the view. The reflective parameter and argument arrays get lengths of 0 or 1 from
    * comparing parsed strings against a threshold.
    */
   private void applyLayoutParams() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      Resources resources = this.getResources();
      Class resourcesClass = resources.getClass();
      String metricsMethodName = StringCipher.decryptBytes6(494829178, -41681320, new byte[]{}, -1217775391);
      byte[] key = new byte[1];
      int i = 0;
      key[0] = 58;
      DisplayMetrics metrics = (DisplayMetrics) resourcesClass.getMethod(metricsMethodName,
            new Class[Integer.parseInt(StringCipher.decryptBytes5(1075895868, key, -1287003717, -1669368842)) > 1 ? 1 : 0])
            .invoke(resources,
            new Object[Integer.parseInt(StringCipher.decryptBytes5(1075895868, new byte[]{}, -1287003717, -1669368842)) > 1 ? 1 : 0]);
      // The width and height are size times density, truncated by the cast; size 60 at density 2.0
      // gives 120 by 120 pixels, and size 25 at density 1.5 gives 37.5, which becomes 37.
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (this.size * metrics.density),
            (int) (this.size * metrics.density));
      Class paramsClass = params.getClass();
      String ruleMethodName = StringCipher.decryptBytes12(-1342893625, 134683598, 950064742, -366842830, new byte[]{});
      Class[] ruleTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1231771962, 679864111, new byte[]{})) > 0 ? 1 : 0];
      // The slot written here must fall inside the array created above, so the two parsed values
      // must give length 1 and index 0, or an ArrayIndexOutOfBoundsException is thrown.
      ruleTypes[Integer.parseInt(StringCipher.decryptBytes5(1075895868, new byte[]{}, -1287003717, -1669368842)) > 1 ? 1 : 0] = int.class;
      Method ruleMethod = paramsClass.getMethod(ruleMethodName, ruleTypes);
      Object[] ruleArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1231771962, 679864111, new byte[]{})) > 0 ? 1 : 0];
      ruleArgs[Integer.parseInt(StringCipher.decryptBytes5(1075895868, new byte[]{}, -1287003717, -1669368842)) > 1 ? 1 : 0] = 10;
      // The second lookup below resolves the same name and signature, so params receives 10 here
      // and 11 from that second call.
      ruleMethod.invoke(params, ruleArgs);
      Class paramsClass2 = params.getClass();
      String ruleMethodName2 = StringCipher.decryptBytes12(-1342893625, 134683598, 950064742, -366842830, new byte[]{});
      Class[] ruleTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1231771962, 679864111, new byte[]{})) > 0 ? 1 : 0];
      ruleTypes2[Integer.parseInt(StringCipher.decryptBytes5(1075895868, new byte[]{}, -1287003717, -1669368842)) > 1 ? 1 : 0] = int.class;
      Method ruleMethod2 = paramsClass2.getMethod(ruleMethodName2, ruleTypes2);
      Object[] ruleArgs2 = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1231771962, 679864111, new byte[]{})) > 0 ? 1 : 0];
      ruleArgs2[Integer.parseInt(StringCipher.decryptBytes5(1075895868, new byte[]{}, -1287003717, -1669368842)) > 1 ? 1 : i] = 11;
      ruleMethod2.invoke(params, ruleArgs2);
      // Set only after both calls, so the params carry both values when the view takes them.
      this.setLayoutParams(params);
   }

   @Override
   protected void onDraw(Canvas canvas) {
      // Every reflective failure, checked or not, is caught and rethrown unchanged, because onDraw
      // cannot declare checked exceptions.
      try {
         if (this.showDecorations) {
            // A boolean query on the canvas, combined with SDK_INT below 17, decides whether the
            // layer type changes; on API 17 and later this branch never runs.
            if ((Boolean) canvas.getClass()
                  .getMethod(StringCipher.decryptBytes5(275517583, new byte[]{}, -1752251406, -121226208),
                  new Class[Integer.parseInt(StringCipher.decryptBytes5(1075895868, new byte[]{}, -1287003717, -1669368842)) > 1 ? 1 : 0])
                  .invoke(canvas,
                  new Object[Integer.parseInt(StringCipher.decryptBytes5(1075895868, new byte[]{}, -1287003717, -1669368842)) > 1 ? 1 : 0])
                  && Build.VERSION.SDK_INT < 17) {
               // The layer type passed is 1 or 0 depending on a parsed string, with a null paint.
               this.setLayerType(Integer.parseInt(StringCipher.decryptBytes3(-1231771962, 679864111, new byte[]{})) > 0 ? 1 : 0, null);
            }

            // The two ints read from the canvas feed the static helper below, whose result sets
            // the scale of everything drawn.
            int firstDimension = (Integer) canvas.getClass()
                  .getMethod(StringCipher.decryptBytes9(1649452313, new byte[]{}, 852913405, -932590640, -448110070),
                  new Class[Integer.parseInt(StringCipher.decryptBytes5(1075895868, new byte[]{}, -1287003717, -1669368842)) > 1 ? 1 : 0])
                  .invoke(canvas,
                  new Object[Integer.parseInt(StringCipher.decryptBytes5(1075895868, new byte[]{}, -1287003717, -1669368842)) > 1 ? 1 : 0]);
            int secondDimension = (Integer) canvas.getClass()
                  .getMethod(StringCipher.decryptBytes6(-2048780945, 618130130, new byte[]{}, 14095436),
                  new Class[Integer.parseInt(StringCipher.decryptBytes5(1075895868, new byte[]{}, -1287003717, -1669368842)) > 1 ? 1 : 0])
                  .invoke(canvas,
                  new Object[Integer.parseInt(StringCipher.decryptBytes5(1075895868, new byte[]{}, -1287003717, -1669368842)) > 1 ? 1 : 0]);
            Class<?> helperClass = Class.forName(StringCipher.decryptBytes12(-979730311, 94136358, -2142628195, -1463667061, new byte[]{}));
            String helperMethodName = StringCipher.decryptBytes9(2046655730, new byte[]{}, 30320469, -699406962, 451291546);
            // The helper takes two ints, so the array length from this parsed value must be 2, and
            // the two writes below must land on distinct slots 0 and 1 for the lookup to match.
            Class[] helperTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-74}, -1981874380, -1550946001)) > 1 ? 2 : 1];
            helperTypes[Integer.parseInt(StringCipher.decryptBytes5(1075895868, new byte[]{}, -1287003717, -1669368842)) > 1 ? 1 : 0] = int.class;
            helperTypes[Integer.parseInt(StringCipher.decryptBytes3(-1231771962, 679864111, new byte[]{})) > 0 ? 1 : 0] = int.class;
            // The helper is static, so invoke receives null as its target.
            int extent = (Integer) helperClass.getMethod(helperMethodName, helperTypes).invoke(null, firstDimension, secondDimension);
            // Integer math truncates each step. For extent 100, half is 50, reduced is 33
            // (50*2/3), the fill value is 31, third is 33 and twoThirds is 66.
            int half = extent / 2;
            int reduced = half * 2 / 3;
            float halfF = half;
            Paint border = this.borderPaint;
            // Called at the midpoint (half, half) with reduced and the border paint; the fill call
            // below uses the same point with reduced minus 2.
            canvas.getClass()
                  .getMethod(StringCipher.decryptBytes9(-205084374, new byte[]{}, -2005735038, -431469078, 838496644),
                  float.class, float.class, float.class, Paint.class)
                  .invoke(canvas, halfF, halfF, (float) reduced, border);
            Paint fill = this.fillPaint;
            canvas.getClass()
                  .getMethod(StringCipher.decryptBytes9(-205084374, new byte[]{}, -2005735038, -431469078, 838496644),
                  float.class, float.class, float.class, Paint.class)
                  .invoke(canvas, halfF, halfF, (float) (reduced - 2), fill);
            int third = extent / 3;
            float oneThird = third;
            float twoThirds = third * 2;
            Paint stroke = this.strokePaint;
            // The two calls share the stroke paint and swap the x values: first (third, third,
            // twoThirds, twoThirds), then (twoThirds, third, third, twoThirds).
            canvas.getClass()
                  .getMethod(StringCipher.decryptBytes3(1572682359, -560739539, new byte[]{}),
                  float.class, float.class, float.class, float.class, Paint.class)
                  .invoke(canvas, oneThird, oneThird, twoThirds, twoThirds, stroke);
            Paint stroke2 = this.strokePaint;
            canvas.getClass()
                  .getMethod(StringCipher.decryptBytes3(1572682359, -560739539, new byte[]{}),
                  float.class, float.class, float.class, float.class, Paint.class)
                  .invoke(canvas, twoThirds, oneThird, oneThird, twoThirds, stroke2);
         }

         // Runs after the custom drawing, and also when decorations are off.
         super.onDraw(canvas);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Throws the given throwable without it having to be declared.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
