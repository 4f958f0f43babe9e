/*
 * Shows a clickable label: a centered bold white TextView over a rounded rectangle filled with the
 * given color. A click parses the stored url, passes it to the listener through acck().bkv, then
 * asks UriRouter for a LinkHandler and runs it if one comes back. If that throws
 * ActivityNotFoundException, a message holding the url is built and handed with the exception to a
 * static method found by name. Any other Exception gets the same call with a fixed message. onDraw
 * resizes the shared bounds to the view on each draw and fills it with bgPaint before the
 * superclass draws.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.internal.view.o;

import java.lang.reflect.Method;
import java.util.HashMap;

public class LinkLabelView extends RelativeLayout {
	/**
	 * Read on every click, both to build the Uri and to build the fallback message.
	 */
	private final String url;
	/**
	 * Reused by every onDraw call and resized each time, so drawing allocates no new RectF.
	 */
	private final RectF bounds;
	private final Paint bgPaint;
	/**
	 * Dereferenced on every click without a null check, so a null listener makes each click fail.
	 */
	private o listener;

	public LinkLabelView(Context context, final String url, String title, int color, o listener, final String placementId) {
		super(context);
		this.url = url;
		this.listener = listener;
		TextView textView = new TextView(context);
		textView.setTextColor(Color.WHITE);
		textView.setTextSize(16);
		textView.setText(title);
		textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		setGravity(Gravity.CENTER);
		addView(textView);
		bgPaint = new Paint();
		bgPaint.setStyle(Paint.Style.FILL);
		bgPaint.setColor(color);
		bounds = new RectF();
		// Transparent, so only the rounded fill from onDraw shows. Setting any background also
		// lets this layout run onDraw, which a ViewGroup skips by default.
		setBackgroundColor(0x00000000);
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					Object result;
					try {
						Uri uri = Uri.parse(LinkLabelView.this.url);
						// The listener is told about the click before routing, so it still sees
						// the click if routing fails later.
						LinkLabelView.this.listener.acck().bkv(new UriItem(uri));
						// Routing gets an empty extras map. A null handler means the click does
						// nothing more.
						LinkHandler handler = UriRouter.create(getContext(), placementId, uri, new HashMap<String, String>());
						if (handler != null) handler.execute();
						// This return skips both fallback branches and the Integer cast after
						// them.
						return;
					} catch (ActivityNotFoundException e) {
						// Only ActivityNotFoundException from the block above lands here. An
						// exception thrown inside this branch is not caught by the sibling catch
						// and reaches the outer rethrow.
						Class<?> targetClass = Class.forName(StringCipher.decryptBytes2(1052165192, new byte[]{}, 1030806773));
						String targetName = StringCipher.decryptBytes7(-747443457, -1286901825, -1453281459, new byte[]{});
						// Array lengths and slot indices come from Integer.parseInt on
						// StringCipher results. A non-numeric result throws NumberFormatException,
						// which the outer catch rethrows.
						Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1674125806, -1608403838, new byte[]{36})) > 0 ? 1 : 0];
						paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-82}, -231924385, -686471511, -1598414903)) > 1 ? 1 : 0] = Object.class;
						// The method found here is invoked statically with LinkLabelView.class,
						// and its String result is the first argument of the final call.
						Method targetMethod = targetClass.getMethod(targetName, paramTypes);
						Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1674125806, -1608403838, new byte[]{36})) > 0 ? 1 : 0];
						args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-82}, -231924385, -686471511, -1598414903)) > 1 ? 1 : 0] = LinkLabelView.class;
						String method = (String) targetMethod.invoke(null, args);
						// The message is built in three reflective steps: a StringCipher-named
						// method is called on a new StringBuilder with the prefix, the same name
						// is called with the url, and a no-argument method's String result becomes
						// the message.
						StringBuilder builder = new StringBuilder();
						String prefix = StringCipher.decryptBytes2(-1870360156, new byte[]{}, 226655825);
						Class<?> builderClass = builder.getClass();
						String builderMethodName = StringCipher.decryptBytes12(-1287589056, -825706736, -503365164, -466815327, new byte[]{});
						Class[] builderParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1674125806, -1608403838, new byte[]{36})) > 0 ? 1 : 0];
						builderParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-82}, -231924385, -686471511, -1598414903)) > 1 ? 1 : 0] = String.class;
						Method builderMethod = builderClass.getMethod(builderMethodName, builderParamTypes);
						Object[] builderArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1674125806, -1608403838, new byte[]{36})) > 0 ? 1 : 0];
						builderArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-82}, -231924385, -686471511, -1598414903)) > 1 ? 1 : 0] = prefix;
						StringBuilder prefixedBuilder = (StringBuilder) builderMethod.invoke(builder, builderArgs);
						String linkUrl = LinkLabelView.this.url;
						Class<?> prefixedBuilderClass = prefixedBuilder.getClass();
						String urlMethodName = StringCipher.decryptBytes12(-1287589056, -825706736, -503365164, -466815327, new byte[]{});
						Class[] urlParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1674125806, -1608403838, new byte[]{36})) > 0 ? 1 : 0];
						urlParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-82}, -231924385, -686471511, -1598414903)) > 1 ? 1 : 0] = String.class;
						StringBuilder fullBuilder = (StringBuilder) prefixedBuilderClass.getMethod(urlMethodName, urlParamTypes).invoke(prefixedBuilder, linkUrl);
						String message = (String) fullBuilder.getClass().getMethod(StringCipher.decryptBytes2(-1032505086, new byte[]{}, -2131124274)).invoke(fullBuilder);
						// The static target takes two Strings and a Throwable. Its result must be
						// an Integer, because the cast after the catches throws ClassCastException
						// otherwise, and the value is discarded.
						result = Class.forName(StringCipher.decryptBytes7(952476329, 1726042313, 1706409087, new byte[]{})).getMethod(StringCipher.decryptBytes12(778342572, 906529419, 48135905, 1362732445, new byte[]{}), String.class, String.class, Throwable.class).invoke(null, method, message, e);
					} catch (Exception e2) {
						// Any Exception other than ActivityNotFoundException from the routing
						// block gets the same call with a fixed message in place of the url.
						String method2 = (String)Class.forName(StringCipher.decryptBytes2(1052165192, new byte[]{}, 1030806773)).getMethod(StringCipher.decryptBytes7(-747443457, -1286901825, -1453281459, new byte[]{}), Object.class).invoke(null, LinkLabelView.class);
						String message2 = StringCipher.decryptBytes11(-1574931352, -1345619204, -58265894, new byte[]{}, -931265405);
						result = Class.forName(StringCipher.decryptBytes7(952476329, 1726042313, 1706409087, new byte[]{})).getMethod(StringCipher.decryptBytes12(778342572, 906529419, 48135905, 1362732445, new byte[]{}), String.class, String.class, Throwable.class).invoke(null, method2, message2, e2);
					}
					((Integer) result).intValue();
				} catch (Throwable thrown) {
					// Checked exceptions from the reflective calls are rethrown unchanged.
					// sneakyThrow always throws, so the throw statement only satisfies the
					// compiler.
					throw sneakyThrow(thrown);
				}
			}

			// The cast to T is erased and never fails, so the original throwable escapes as if
			// unchecked. The RuntimeException return type lets callers write throw
			// sneakyThrow(...).
			private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
				throw (T) thrown;
			}
		});
	}

	/**
	 * Each draw reads the display density, resets bounds, and fills a rounded rectangle before
	 * super.onDraw. Every call goes through methods looked up by name on the runtime classes of
	 * the objects.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		try {
			Context context = getContext();
			// A method found on the context's runtime class is invoked on the context, and its
			// result must be a Resources. A second one on that object yields the DisplayMetrics
			// whose density scales the radius.
			Resources resources = (Resources) context.getClass()
					.getMethod(StringCipher.decryptBytes6(799147461, 444328617, new byte[]{}, 1464894522),
					new Class[Integer.parseInt(StringCipher.decryptBytes7(634428838, -981741627, 941241596, new byte[]{})) > 1 ? 1 : 0])
					.invoke(context,
					new Object[Integer.parseInt(StringCipher.decryptBytes7(634428838, -981741627, 941241596, new byte[]{})) > 1 ? 1 : 0]);
			float scale = ((DisplayMetrics) resources.getClass()
					.getMethod(StringCipher.decryptBytes6(-1496888765, -585987083, new byte[]{}, -2145379998),
					new Class[Integer.parseInt(StringCipher.decryptBytes7(634428838, -981741627, 941241596, new byte[]{})) > 1 ? 1 : 0])
					.invoke(resources,
					new Object[Integer.parseInt(StringCipher.decryptBytes7(634428838, -981741627, 941241596, new byte[]{})) > 1 ? 1 : 0])).density;
			RectF bounds = this.bounds;
			float width = getWidth();
			float height = getHeight();
			Class<?> boundsClass = bounds.getClass();
			String boundsMethodName = StringCipher.decryptBytes5(1422108026, new byte[]{}, 239268848, 756446652);
			// paramTypes gets four or five slots, chosen from a parsed value, and each assignment
			// below stores float.class at an index picked by comparing a parsed StringCipher
			// value.
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-682993953, 187003014, new byte[]{-89})) > 5 ? 5 : 4];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes7(634428838, -981741627, 941241596, new byte[]{})) > 1 ? 1 : 0] = float.class;
			paramTypes[Integer.parseInt(StringCipher.decryptBytes10(-8229225, 1623298271, new byte[]{-104}, -816996620, -511501676)) > 0 ? 1 : 0] = float.class;
			paramTypes[Integer.parseInt(StringCipher.decryptBytes12(542358568, 2071536249, 1693125187, 655573120, new byte[]{})) > 1 ? 2 : 1] = float.class;
			paramTypes[Integer.parseInt(StringCipher.decryptBytes9(-1654555863, new byte[]{}, 1780212882, -855516246, 1620852884)) > 4 ? 4 : 3] = float.class;
			Method boundsMethod = boundsClass.getMethod(boundsMethodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(-682993953, 187003014, new byte[]{-89})) <= 5 ? 4 : 5];
			// The four arguments are 0, 0 and the view's current width and height in pixels, read
			// on every draw so a resize is picked up.
			args[0] = 0.0F;
			args[1] = 0.0F;
			args[2] = width;
			args[3] = height;
			boundsMethod.invoke(bounds, args);
			RectF drawBounds = this.bounds;
			// Corner radius of 10 dp: at density 2.0 this is 2.0 * 10 = 20 px, used for both
			// radii.
			float radius = scale * 10.0F;
			Paint bgPaint = this.bgPaint;
			// The Canvas method found here takes a RectF, two floats and a Paint. It receives
			// bounds, the radius twice and bgPaint.
			canvas.getClass().getMethod(StringCipher.decryptBytes9(-296664773, new byte[]{}, 571768412, -1483499446, 1976568377), RectF.class, float.class, float.class, Paint.class).invoke(canvas, drawBounds, radius, radius, bgPaint);
			// The fill is drawn first, so the layout's own drawing and the text child, drawn later
			// in dispatchDraw, appear on top of it.
			super.onDraw(canvas);
		} catch (Throwable thrown) {
			// The reflective lookups throw checked exceptions, which are rethrown unchanged from
			// this overridden method.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions from the reflective calls without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Nothing is ever returned because this line always throws.
		throw (T) thrown;
	}
}
