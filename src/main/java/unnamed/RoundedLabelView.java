/*
 * Shows a title as bold black 16sp text, centered and padded, on a white rounded rectangle. The
 * constructor builds the text child and the fill paint once. onDraw reuses the shared bounds, sets
 * them to the view's size on each draw through methods looked up by name, and paints the rounded
 * fill before the superclass and the child draw.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;

public class RoundedLabelView extends RelativeLayout {
	/**
	 * Shared across draws and resized on each onDraw, so drawing allocates no new RectF.
	 */
	private final RectF bounds;
	/**
	 * Always white, unlike LinkLabelView, which takes its color from the caller.
	 */
	private final Paint bgPaint;

	public RoundedLabelView(Context context, String title) {
		super(context);
		// Density here sizes only the padding. onDraw reads it again through reflection for the
		// corner radius.
		float scale = context.getResources().getDisplayMetrics().density;
		TextView textView = new TextView(context);
		textView.setTextColor(Color.BLACK);
		textView.setTextSize(16);
		textView.setText(title);
		textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		setGravity(Gravity.CENTER);
		// Padding is 6 dp, truncated to whole pixels: at density 1.5, 6 * 1.5 = 9 px on each side.
		int pad = (int) (6 * scale);
		textView.setPadding(pad, pad, pad, pad);
		addView(textView);
		bgPaint = new Paint();
		bgPaint.setStyle(Paint.Style.FILL);
		bgPaint.setColor(Color.WHITE);
		bounds = new RectF();
		// Transparent, so the rounded corners show what lies behind. Any background also lets this
		// layout's onDraw run.
		setBackgroundColor(0x00000000);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		try {
			Context context = getContext();
			// A method found by name on the context's runtime class must return a Resources, and
			// one on that object must return DisplayMetrics. The argument array lengths depend on
			// a parsed StringCipher value.
			Resources resources = (Resources) context.getClass()
					.getMethod(StringCipher.decryptBytes3(-654033541, -966425042, new byte[]{}),
					new Class[Integer.parseInt(StringCipher.decryptBytes2(701335889, new byte[]{-92}, 1573594191)) > 1 ? 1 : 0])
					.invoke(context,
					new Object[Integer.parseInt(StringCipher.decryptBytes2(701335889, new byte[]{-92}, 1573594191)) > 1 ? 1 : 0]);
			float scale = ((DisplayMetrics) resources.getClass()
					.getMethod(StringCipher.decryptBytes6(25938572, -2127296751, new byte[]{}, -1701282557),
					new Class[Integer.parseInt(StringCipher.decryptBytes2(701335889, new byte[]{-92}, 1573594191)) > 1 ? 1 : 0])
					.invoke(resources,
					new Object[Integer.parseInt(StringCipher.decryptBytes2(701335889, new byte[]{-92}, 1573594191)) > 1 ? 1 : 0])).density;
			RectF bounds = this.bounds;
			float width = getWidth();
			float height = getHeight();
			Class<?> boundsClass = bounds.getClass();
			String boundsMethodName = StringCipher.decryptBytes11(-1379264063, -1303125026, 1783913232, new byte[]{}, 323484463);
			// paramTypes holds three or four slots, chosen by comparing a parsed value with 3. The
			// args array below holds four or five, chosen by comparing the same value with 5.
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1031560016, new byte[]{-118}, 1212263552)) > 3 ? 4 : 3];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes2(701335889, new byte[]{-92}, 1573594191)) > 1 ? 1 : 0] = float.class;
			paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-285679349, -424700512, new byte[]{})) > 0 ? 1 : 0] = float.class;
			paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{101}, 1679488870, -855478076, 741652323, -972233325)) > 1 ? 2 : 1] = float.class;
			paramTypes[Integer.parseInt(StringCipher.decryptBytes10(22829374, 473858323, new byte[]{-89}, 1930049538, 1782966082)) > 2 ? 3 : 2] = float.class;
			Method boundsMethod = boundsClass.getMethod(boundsMethodName, paramTypes);
			// Only the first four arguments are set: 0, 0 and the current width and height in
			// pixels.
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1031560016, new byte[]{-118}, 1212263552)) <= 5 ? 4 : 5];
			args[0] = 0.0F;
			args[1] = 0.0F;
			args[2] = width;
			args[3] = height;
			boundsMethod.invoke(bounds, args);
			RectF drawBounds = this.bounds;
			// Corner radius of 10 dp: at density 3.0 this is 30 px, used for both radii.
			float radius = scale * 10.0F;
			Paint bgPaint = this.bgPaint;
			// The fill is drawn with bounds, the radius twice and the white bgPaint through a
			// Canvas method found by name.
			canvas.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -912754123, 1383569300, -1912883127), RectF.class, float.class, float.class, Paint.class).invoke(canvas, drawBounds, radius, radius, bgPaint);

			// The superclass draws after the fill, and the padded text child draws later in
			// dispatchDraw, so the text sits on the white shape.
			super.onDraw(canvas);
		} catch (Throwable thrown) {
			// Checked exceptions from the reflective calls are rethrown unchanged, so a failed
			// lookup surfaces as the original exception.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions from the reflective calls without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to the erased T cannot fail, so this always throws and never returns.
		throw (T) thrown;
	}
}
