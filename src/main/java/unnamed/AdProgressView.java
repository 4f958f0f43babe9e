/*
 * Draws a horizontal bar filled from the left edge to a fraction of the view's width. attachTo
 * stores the ad view and registers two listeners on it. One listener recomputes the fraction from
 * two values read from that view, the other sets it back to zero, and both request a redraw. draw
 * then sizes a reused Rect to the fraction and fills it before the normal view drawing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.view.View;

import com.facebook.ads.internal.view.o;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A filled bar whose width follows the progress ratio reported by the attached ad view.
 */
public class AdProgressView extends View implements AdViewAttachable {
  @Nullable
  private o adView;
  /**
   * Fraction of the width to fill; it is 0 until the first event and changes only in the two
   * listeners.
   */
  private float progress;
  private final AdEventListener adEventListener = new AdEventListener() {
    @Override
    public void onEvent(ViewEventSeven event) {
      if (adView != null) {
        // Dividing the float value by this int avoids integer truncation: woj 3000 and ogk 12000
        // give 0.25, a quarter of the width. A total of zero or less yields 0 instead of Infinity
        // or NaN.
        final int totalDuration = adView.ogk();
        if (totalDuration > 0) {
          progress = (float) adView.woj() / totalDuration;
        } else {
          progress = 0;
        }
        // postInvalidate may be called from any thread, unlike invalidate.
        postInvalidate();
      }
    }
  };

  private final AdResetListener adResetListener = new AdResetListener() {
    @Override
    public void onEvent(EmptyModel event) {
      if (adView != null) {
        progress = 0;
        postInvalidate();
      }
    }
  };

  private final Paint fillPaint = new Paint();
  /**
   * Reused across draws, so drawing allocates no Rect.
   */
  private final Rect bounds;

  public AdProgressView(Context context) {
    super(context);
    fillPaint.setStyle(Paint.Style.FILL);
    fillPaint.setColor(0xFF6E99F8);
    bounds = new Rect();
  }

  @Override
  public void draw(Canvas canvas) {
    try {
      // Array sizes, indices and method names are resolved from encoded strings at runtime.
      Rect bounds = this.bounds;
      int left = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 702357853, -1592176682)) > 1 ? 1 : 0;
      int top = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 702357853, -1592176682)) > 1 ? 1 : 0;
      // The cast truncates toward zero: width 400 and progress 0.25 give a right edge of 100.
      int right = (int) (getWidth() * progress);
      int height = getHeight();
      Class rectClass = bounds.getClass();
      String methodName = StringCipher.decryptBytes2(1773030968, new byte[]{}, -1401796518);
      Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-2037364674, -2031215703, new byte[]{-80}, -1848012146,
          1761898596)) <= 5 ? 4 : 5];
      parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 702357853, -1592176682)) > 1 ? 1 : 0] = int.class;
      parameterTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-117}, -509427313, 1397855314, 1844824067)) > 0 ? 1 : 0] = int.class;
      parameterTypes[Integer.parseInt(StringCipher.decryptBytes12(-1915386510, 1553540952, 473090652, -276320855, new byte[]{-118})) > 3 ? 3 : 2] = int.class;
      parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 2124054509, 1032895961)) > 2 ? 3 : 2] = int.class;
      Method method = rectClass.getMethod(methodName, parameterTypes);
      Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes10(-2037364674, -2031215703, new byte[]{-80}, -1848012146,
          1761898596)) > 3 ? 4 : 3];
      arguments[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 702357853, -1592176682)) > 1 ? 1 : 0] = left;
      arguments[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-117}, -509427313, 1397855314, 1844824067)) > 0 ? 1 : 0] = top;
      // The right edge derived from the width and the full view height fill the last two argument
      // slots.
      arguments[2] = right;
      arguments[3] = height;
      method.invoke(bounds, arguments);
      Rect rect = this.bounds;
      Paint paint = this.fillPaint;
      canvas.getClass()
          .getMethod(StringCipher.decryptBytes1(new byte[]{}, -483913634, 1297863298),
              Rect.class, Paint.class).invoke(canvas, rect, paint);
      // Running after the fill puts the bar underneath whatever the view itself draws.
      super.draw(canvas);
    } catch (Throwable thrown) {
      // rethrow passes checked reflection exceptions on unchanged, without wrapping them.
      throw rethrow(thrown);
    }
  }

  @Override
  public void attachTo(o adView) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    // The view is stored before the listeners are registered, so their null checks pass as soon as
    // they fire.
    this.adView = adView;
    adView.acck().xbd(adEventListener);
    adView.acck().xbd(adResetListener);
  }

  /**
   * The cast to T is erased, so the compiler lets a checked Throwable escape undeclared. The
   * method never returns normally, and its RuntimeException return type lets callers write throw
   * rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
