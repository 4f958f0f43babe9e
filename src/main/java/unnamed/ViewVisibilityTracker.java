/*
 * Polls an Android View on a Handler, measures whether and how much of it shows on screen, and
 * tells a Scheduler when that state rises or falls. start() posts a PollTask to the tracker's
 * Handler. Each run calls checkVisibility, which works through a chain of checks and returns a
 * ReadingConfig holding a VisibilityCode, a ratio and, on the last checks, parameters read from
 * the view's context. The task then updates consecutiveCount, lastResult and the per-code counts,
 * calls the scheduler on an edge, and reposts itself after the interval while the tracker is not
 * idle and still has a pending task. fillReport and summarize only read what the polls stored in
 * lastResult, counts and startTime.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import org.json.JSONObject;

/**
 * Instance state is read and written by PollTask.run, start() and stop(), which all reach it on
 * the handler's thread when those calls come from that thread.
 */
public class ViewVisibilityTracker {

	private static final String TAG = "";

	/**
	 * The view measured on every poll; a null view makes PollTask.run end without reposting.
	 */
	private final View view;
	/**
	 * Percentage passed to checkVisibility, where it sets how far the view may extend past the top
	 * or bottom of the screen outside percent mode.
	 */
	private final int threshold;
	/**
	 * Receives start() when a poll reports a rising visible edge and stop() on a falling one; a
	 * null callback ends polling like a null view.
	 */
	private final Scheduler callback;
	/**
	 * When false, the poll loop ends right after the first call to the callback's start().
	 */
	private final boolean repeating;
	/**
	 * Compared against consecutiveCount in PollTask.run to decide whether the current run counts
	 * as visible.
	 */
	private final int minCount;

	/**
	 * The no-argument Handler binds to the Looper of the constructing thread, so the tracker must
	 * be built on a thread with a Looper, and every poll runs on that thread.
	 */
	private final Handler handler = new Handler();
	/**
	 * Non-null while a poll is scheduled; start() replaces it, stop() clears it, and PollTask.run
	 * reposts only while it is set.
	 */
	private Runnable pendingTask;
	/**
	 * Delay before the first poll, read only by start().
	 */
	private int startDelay = 0;
	/**
	 * Delay between polls, read at each repost in PollTask.run, so changes apply from the next
	 * reschedule.
	 */
	private int interval = 1000; // Default polling interval.

	/**
	 * PollTask.run reposts only while this is false; start() and stop() set it from a parsed
	 * StringCipher value.
	 */
	private boolean idle = true;
	/**
	 * Latest reading kept for edge detection and reporting; an enabled reading replaces it only
	 * once the visible count check passes.
	 */
	private ReadingConfig lastResult = new ReadingConfig(VisibilityCode.UNCHECKED);
	/**
	 * Number of polls seen per mode code, keyed by the code's string form; start() replaces the
	 * map and the poll task updates it under the tracker's lock.
	 */
	private Map<String, Integer> counts = new HashMap<String, Integer>();
	/**
	 * Set on each rising visible edge; stays 0 if the view never became visible since
	 * construction.
	 */
	private long startTime = 0;
	/**
	 * Length of the current run of enabled readings; a reading that is not enabled resets it.
	 */
	private int consecutiveCount = 0;

	public ViewVisibilityTracker(View view, int threshold,
			Scheduler callback) {
		// Uses a minimum count of 0 and a non-repeating scheduler.
		this(view, threshold, 0, false, callback);
	}

	public ViewVisibilityTracker(View view, int threshold, boolean repeating,
			Scheduler callback) {
		// Same as the full constructor with a minimum count of 0.
		this(view, threshold, 0, repeating, callback);
	}

	/**
	 * Constructs a view visibility tracker.
	 * 
	 * @param view
	 *            View to track visibility for.
	 * @param threshold
	 *            Percentage used to decide how much of the view may lie
	 *            off the top or bottom of the screen.
	 * @param minCount
	 *            Minimum number of consecutive visible readings in order to
	 *            start.
	 * @param repeating
	 *            Whether the scheduler should start more than once.
	 * @param callback
	 *            Callback started when the view becomes visible and stopped
	 *            when it stops being visible.
	 */
	public ViewVisibilityTracker(View view, int threshold, int minCount,
			boolean repeating, Scheduler callback) {
		this.view = view;
		this.threshold = threshold;
		this.callback = callback;
		this.repeating = repeating;
		// Negative minimum counts clamp to 0, so consecutiveCount, which never goes below 0, is
		// always compared with a non-negative bound.
		this.minCount = minCount > 0 ? minCount : 0;
	}

	/**
	 * Runs the visibility checks on the given view and returns the code of the
	 * first check that fails, or a visible code together with the visible
	 * ratio and the parameters read from the view's context.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static ReadingConfig checkVisibility(View view, int threshold)
			throws ClassNotFoundException, NoSuchMethodException,
			IllegalAccessException, InvocationTargetException {
		// Passed as the visible flag by the early checks, unless a parsed StringCipher value
		// selects false.
		boolean reportVisible = true;
		// First, do basic detection.
		if (view == null) {
			report(null,
					Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) <= 1
							? false : reportVisible,
					StringCipher
							.decryptBytes6(947540208, -289993675,
									new byte[] {}, -1054597054));
			// No reflection runs on a null view; it gets its own code before any method lookup.
			return new ReadingConfig(VisibilityCode.NULL_VIEW);
		}

		// The method found by name is invoked with no real arguments and its result cast to
		// ViewParent; a null parent is treated as not attached.
		if ((ViewParent) view.getClass()
				.getMethod(
						StringCipher.decryptBytes6(-651265028, -1698175349,
								new byte[] {}, 454773925),
						new Class[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0])
				.invoke(view,
						new Object[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0])
				== null) {
			report(view,
					Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) <= 1
							? false : reportVisible,
					StringCipher.decryptBytes8(new byte[] {}, 344450685, -2099183864,
							-1438281914, 188065436));
			return new ReadingConfig(VisibilityCode.NOT_ATTACHED);
		}

		// A second boolean test that reuses the NOT_ATTACHED code, so callers cannot tell these
		// two failures apart by code alone.
		if (!(Boolean) view
				.getClass()
				.getMethod(
						StringCipher.decryptBytes10(410521269, -1802056254,
								new byte[] {}, -1492377570, 1733158068),
						new Class[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0])
				.invoke(view,
						new Object[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0])) {
			report(view,
					Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) <= 1
							? false : reportVisible,
					StringCipher.decryptBytes10(1239184915, -1175768165,
							new byte[] {}, -1336372184, -416283579));
			return new ReadingConfig(VisibilityCode.NOT_ATTACHED);
		}

		// Any non-zero integer from this method yields HIDDEN, before any size or position is
		// read.
		if (((Integer) view
				.getClass()
				.getMethod(
						StringCipher.decryptBytes8(new byte[] {}, 1138413625, -1945248652,
								-177882039, -988682289),
						new Class[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0])
				.invoke(view,
						new Object[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0]))
				.intValue() != 0) {
			report(view,
					Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) <= 1
							? false : reportVisible,
					StringCipher.decryptBytes11(1552042052, 54928393,
							-1840471736, new byte[] {}, 1054817844));
			return new ReadingConfig(VisibilityCode.HIDDEN);
		}

		// Both integers must be positive to enter the layout branch; otherwise control drops to
		// the message built below and the result is NOT_LAID_OUT.
		if ((Integer) view.getClass()
				.getMethod(
						StringCipher.decryptBytes12(-578266762, 722172374,
								-1836570475, 27722371, new byte[] {}))
				.invoke(view) > 0
				&& (Integer) view
						.getClass()
						.getMethod(
								StringCipher.decryptBytes11(-1958798586,
										-558393177, 858789095, new byte[] {},
										-239663739)).invoke(view) > 0) {
			// A float below 0.9 gives TRANSLUCENT, so this check runs before the position,
			// clipping or any area is computed.
			if ((Float) view
					.getClass()
					.getMethod(
							StringCipher.decryptBytes4(new byte[] {},
									-1974101, -1328636765, -924319957))
					.invoke(view) < 0.9f) {
				report(view,
						false,
						StringCipher.decryptBytes12(1716313587, 1128586036,
								-1351923445, -1106496309, new byte[] {}));
				return new ReadingConfig(VisibilityCode.TRANSLUCENT);
			}

			// Get the view attributes.
			final int viewWidth = (Integer) view
					.getClass()
					.getMethod(
							StringCipher.decryptBytes8(new byte[] {}, -1209986594, -500119756,
									72441524, 905985138)).invoke(view);
			final int viewHeight = (Integer) view
					.getClass()
					.getMethod(
							StringCipher.decryptBytes6(-1605068559, 1621122802,
									new byte[] {}, 1968748649)).invoke(view);

			// Get the view's position on screen.
			final int[] viewLocation = new int[2];
			// getLocationOnScreen fills [x, y] of the view's top-left corner in screen pixels; an
			// exception here is mapped to NOT_LAID_OUT instead of propagating.
			try {
				view.getLocationOnScreen(viewLocation);
			} catch (NullPointerException ex) {
				report(view,
						false,
						StringCipher.decryptBytes2(1772624883, new byte[] {},
								-268172010));
				return new ReadingConfig(VisibilityCode.NOT_LAID_OUT);
			}

			// clip is filled by the Rect-taking boolean method below and reused later as the
			// view's own area in the covered-area difference.
			final Rect clip = new Rect();
			// A false result returns CLIPPED without calling report, unlike the other early exits.
			if (!(Boolean) view.getClass()
					.getMethod(
							StringCipher.decryptBytes1(new byte[] {}, 810537160,
									-995286139), Rect.class).invoke(view, clip)) {
				return new ReadingConfig(VisibilityCode.CLIPPED);
			}

			// Get the device's screen resolution and dimensions.
			final Context context = (Context) view.getClass()
					.getMethod(
							StringCipher.decryptBytes5(888940969,
									new byte[] {}, -1203233048, 1186000644))
					.invoke(view);
			final Resources resources = (Resources) context.getClass()
					.getMethod(
							StringCipher.decryptBytes11(351228484, -1745886060,
									1727763342, new byte[] {}, -1616850909))
					.invoke(context);
			final DisplayMetrics metrics = (DisplayMetrics) resources
					.getClass()
					.getMethod(
							StringCipher.decryptBytes2(-1283417518,
									new byte[] {}, -199242503)).invoke(resources);

			// Holds a fraction of the view area for both branches below; in percent mode it is
			// later multiplied by 100 in place.
			float visibilityRatio;
			// On tablets the ratio is measured against the screen bounds,
			// otherwise against the views drawn above this one.
			if (AdEnvironmentUtil.isTablet(context)) {

				// The screen rectangle starts at the origin and spans the full display metrics.
				final Rect screen = new Rect(0, 0, metrics.widthPixels,
						metrics.heightPixels);

				int viewLeft = viewLocation[0];
				int viewTop = viewLocation[1];
				int viewRight = viewLocation[0] + viewWidth;
				int viewBottom = viewLocation[1] + viewHeight;

				// Invokes a four-int boolean method of the screen rectangle with the view's
				// bounds; only a true result leads to a non-zero ratio.
				boolean intersects = (Boolean) screen
						.getClass()
						.getMethod(
								StringCipher.decryptBytes7(-1177317721,
										-1677171402, -759010809, new byte[] {}),
								int.class, int.class, int.class, int.class)
						.invoke(screen, viewLeft, viewTop, viewRight, viewBottom);

				// The two integers are read from screen after the four-int call, so their product
				// measures whatever state that call left in screen, divided by the view's area.
				visibilityRatio = intersects ? (Integer) screen.getClass()
								.getMethod(
										StringCipher.decryptBytes3(1824875005,
												-1085708372, new byte[] {}))
								.invoke(screen)
						* (Integer) screen.getClass()
								.getMethod(
										StringCipher.decryptBytes4(
												new byte[] {}, -1001861795,
												493000710, 1916197493))
								.invoke(screen) * 1.0f / (viewWidth * viewHeight)
						: 0.0f;
			} else {
				// Rectangles of views drawn after this one at each level of the tree, that is,
				// what may cover it.
				Vector<Rect> visibleRects = collectVisibleRects(view);

				// Area covered by the foreground alone, measured before the view's own clip is
				// added.
				int visibleAreaMargin = calculateCoveredArea(visibleRects);

				// Add the view's own visible rect before measuring the covered area again.
				((Boolean) visibleRects.getClass()
						.getMethod(
								StringCipher.decryptBytes3(-567825958,
										-409008898, new byte[] {}),
								Object.class).invoke(visibleRects, clip)).booleanValue();

				// For example, if the foreground covers 3000 px², adding the clip raises the union
				// to 8000, and the two sizes multiply to 10000, the ratio is (8000 - 3000) / 10000
				// = 0.5.
				visibilityRatio = (calculateCoveredArea(visibleRects) - visibleAreaMargin)
						* 1.0f
						/ ((Integer) view
								.getClass()
								.getMethod(
										StringCipher
												.decryptBytes11(-1958798586,
														-558393177, 858789095,
														new byte[] {},
														-239663739))
								.invoke(view) * (Integer) view
								.getClass()
								.getMethod(
										StringCipher
												.decryptBytes12(-578266762,
														722172374, -1836570475,
														27722371, new byte[] {}))
								.invoke(view));
			}

			// Chooses between a percentage threshold read from the context and the per-edge
			// margins computed from the threshold field.
			final boolean thresholdMode = AdEnvironmentUtil.isPercentMode(context);
			final int thresholdPercent = AdEnvironmentUtil.getPercentThreshold(context);

			if (thresholdMode) {
				// Scaling is in place, so in percent mode the ratio stored in every later
				// ReadingConfig is 0–100 rather than 0–1; 0.45 becomes 45, which is below a
				// threshold of 50.
				visibilityRatio *= 100;
				if (visibilityRatio < thresholdPercent) {
					Locale locale = Locale.US;
					String format = StringCipher.decryptBytes12(-1111871083,
							1498404539, 2137965467, -377826408, new byte[] {});
					// Both values are boxed through static methods found by name and passed as the
					// format arguments for the report message.
					Object[] args = {
							(Float) Class
									.forName(StringCipher.decryptBytes7(-1381210609,
											76061537, -1309728812, new byte[] {}))
									.getMethod(
											StringCipher.decryptBytes5(-664912897,
													new byte[] {}, -659032012,
													-1959406610), float.class)
									.invoke(null, visibilityRatio),
							(Integer) Class
									.forName(StringCipher.decryptBytes6(-1794807176,
											-1617017042, new byte[] {}, 1186400348))
									.getMethod(
											StringCipher.decryptBytes5(-664912897,
													new byte[] {}, -659032012,
													-1959406610), int.class)
									.invoke(null, thresholdPercent) };
					report(view, false, (String) Class
							.forName(StringCipher.decryptBytes10(1624384268,
									2087505075, new byte[] {},
									2123124550, -1556550413))
							.getMethod(
									StringCipher.decryptBytes6(958220225,
											-1798588599, new byte[] {},
											1594099606), Locale.class,
									String.class, Object[].class)
							.invoke(null, locale, format, args));

					// Returns the already scaled ratio, 45 in the example above.
					return new ReadingConfig(VisibilityCode.BELOW_THRESHOLD,
							visibilityRatio);
				}
			}

			else {
				// Margins are the number of pixels the view may extend past the top or bottom
				// edge.
				int marginTop = 0;
				int marginBottom = 0;

				// The view must lie within the screen's width.
				if ((viewLocation[0] < 0)
						|| ((metrics.widthPixels - viewLocation[0]) < viewWidth)) {
					report(view,
							false,
							StringCipher.decryptBytes2(71366284,
									new byte[] {}, 322549367));

					return new ReadingConfig(VisibilityCode.OFFSCREEN_HORIZONTAL,
							visibilityRatio);
				}

				// The allowed overflow is (100 - threshold)% of the height: threshold 80 and
				// height 200 give 200 * 20 / 100 = 40 pixels; threshold 100 allows none.
				marginTop = (int) (viewHeight * (100 - (double) threshold) / 100);
				marginBottom = marginTop;

				// Determine the maximum part of the view that may be offscreen.
				if ((viewLocation[1] < 0)
						&& ((Integer) Class
								.forName(StringCipher.decryptBytes6(-1239749985,
										1944244297, new byte[] {}, 1291862434))
								.getMethod(
										StringCipher.decryptBytes4(
												new byte[] {}, 1141437576,
												645072970, -1456892966),
										int.class)
								.invoke(null, viewLocation[1])) > marginTop) {
					report(view,
							false,
							StringCipher.decryptBytes12(930888405, -1417728438,
									-880711117, 343334446, new byte[] {}));

					return new ReadingConfig(VisibilityCode.OFFSCREEN_TOP,
							visibilityRatio);
				}
				// Overflow past the bottom edge: a 200 px view at y = 1800 on a 1920 px screen
				// overflows by 80, which exceeds a margin of 40.
				if (((viewLocation[1] + viewHeight) - metrics.heightPixels) > marginBottom) {
					report(view,
							false,
							StringCipher.decryptBytes2(-430211062,
									new byte[] {}, 1114093515));

					return new ReadingConfig(VisibilityCode.OFFSCREEN_BOTTOM,
							visibilityRatio);
				}

			}

			// The context checks come after all geometry checks, so their codes mean the view
			// passed those checks, and each carries the computed ratio.
			if (!AdEnvironmentUtil.isConfigured(context)) {
				report(view, false, StringCipher.decryptBytes3(-165384913,
						1108819996, new byte[] {}));

				return new ReadingConfig(VisibilityCode.NOT_READY,
						visibilityRatio);
			}

			final Map<String, String> adParams = ParamUtils.getParams(context);

			// An error parameter wins over the flag check below, and its result carries no
			// parameter map.
			if (ParamUtils.hasErrorParam(adParams)) {
				report(view, false, StringCipher.decryptBytes10(1217405686,
						-168674529, new byte[] {}, 1230972414, 1832482091));

				return new ReadingConfig(VisibilityCode.PARAM_ERROR, visibilityRatio);
			}
			// Only in the mode reported by AdEnvironmentUtil does a flagged parameter map give
			// PARAM_FLAGGED; the map travels with the result.
			if (AdEnvironmentUtil.isInAdMode(context)
					&& ParamUtils.hasFlag(adParams)) {
				report(view, false, StringCipher.decryptBytes12(1621838658,
						1401830249, -1991388933, 264758555, new byte[] {}));

				return new ReadingConfig(VisibilityCode.PARAM_FLAGGED, visibilityRatio,
						adParams);
			}

			// Reached only when every check above passed; the result carries the ratio and the
			// parameter map.
			report(view, true, StringCipher.decryptBytes8(new byte[] {}, 1532934891,
					1550970337, 1897695083, 1600696137));
			return new ReadingConfig(VisibilityCode.VISIBLE, visibilityRatio,
					adParams);
		}

		// Builds the message for the case where one of the two sizes tested at the top of the
		// layout branch was not positive: a prefix, the first size, a separator and the second
		// size, each appended through StringBuilder methods found by name.
		StringBuilder builder = new StringBuilder();
		String prefix = StringCipher.decryptBytes12(-692314144, 669062435,
				-1999551552, -829127025, new byte[] {});
		StringBuilder builder1 = (StringBuilder) builder.getClass()
				.getMethod(
						StringCipher.decryptBytes12(-916788295, -11947615,
								1162812978, -689769606, new byte[] {}),
						String.class).invoke(builder, prefix);
		int firstSize = (Integer) view.getClass()
				.getMethod(
						StringCipher.decryptBytes12(-578266762, 722172374,
								-1836570475, 27722371, new byte[] {}))
				.invoke(view);
		StringBuilder builder2 = (StringBuilder) builder1.getClass()
				.getMethod(
						StringCipher.decryptBytes12(-916788295, -11947615,
								1162812978, -689769606, new byte[] {}),
						int.class).invoke(builder1, firstSize);
		String separator = StringCipher.decryptBytes5(-519128795,
				new byte[] {}, 1268798129, 1408036938);
		StringBuilder builder3 = (StringBuilder) builder2.getClass()
				.getMethod(
						StringCipher.decryptBytes12(-916788295, -11947615,
								1162812978, -689769606, new byte[] {}),
						String.class).invoke(builder2, separator);
		int secondSize = (Integer) view.getClass()
				.getMethod(
						StringCipher.decryptBytes11(-1958798586, -558393177,
								858789095, new byte[] {}, -239663739))
				.invoke(view);
		StringBuilder builder4 = (StringBuilder) builder3.getClass()
				.getMethod(
						StringCipher.decryptBytes12(-916788295, -11947615,
								1162812978, -689769606, new byte[] {}),
						int.class).invoke(builder3, secondSize);
		report(view, false, (String) builder4.getClass()
				.getMethod(
						StringCipher.decryptBytes2(-2093965579, new byte[] {},
								-359457600))
				.invoke(builder4));

		// The same code as a failed getLocationOnScreen, so both unlaid-out cases share one result
		// code.
		return new ReadingConfig(VisibilityCode.NOT_LAID_OUT);
	}


	/**
	 * Collects the visible rectangles of the siblings that follow the view in
	 * its parent, then does the same for each ancestor up the tree.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Vector<Rect> collectVisibleRects(final View view)
			throws NoSuchMethodException, IllegalAccessException,
			InvocationTargetException {

		Vector<Rect> adVisibleForeground = new Vector<Rect>();

		// A parent that is not a ViewGroup, including a null parent or the top of the view tree,
		// yields an empty vector and ends the recursion.
		if (!((ViewParent) view.getClass()
				.getMethod(
						StringCipher.decryptBytes6(-651265028, -1698175349,
								new byte[] {}, 454773925),
						new Class[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0])
				.invoke(view,
						new Object[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0])
				instanceof ViewGroup)) {
			return adVisibleForeground;
		}

		ViewGroup parent = (ViewGroup) (ViewParent) view
				.getClass()
				.getMethod(
						StringCipher.decryptBytes6(-651265028, -1698175349,
								new byte[] {}, 454773925),
						new Class[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0])
				.invoke(view,
						new Object[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0]);

		// The parent's View-taking method is invoked with this view, and its Integer result is
		// used as the view's position among the parent's children.
		Class parentClass = parent.getClass();
		String indexMethodName = StringCipher.decryptBytes11(866150502, -60709958,
				-1708247181, new byte[] {}, 259751172);
		Class[] indexTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1147572149, 661876307, 47856982,
				new byte[] {}, 928765612)) > 0 ? 1 : 0];
		indexTypes[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0] = View.class;
		Method indexMethod = parentClass.getMethod(indexMethodName, indexTypes);
		Object[] indexArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1147572149, 661876307, 47856982,
				new byte[] {}, 928765612)) > 0 ? 1 : 0];
		indexArgs[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0] = view;

		// Starts at that position plus 0 or 1, as selected by a parsed StringCipher value, and
		// runs up to a child count read by reflection; in a ViewGroup, later children draw over
		// earlier ones by default.
		for (int i = ((Integer) indexMethod.invoke(parent, indexArgs))
				+ (Integer.parseInt(StringCipher.decryptBytes11(-1147572149, 661876307, 47856982,
						new byte[] {}, 928765612)) > 0 ? 1 : 0); i < (Integer) parent
				.getClass()
				.getMethod(
						StringCipher.decryptBytes12(12127378, 1640157153,
								885972565, 572727667, new byte[] {}),
						new Class[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0])
				.invoke(parent); i++) {
			// Each later sibling contributes its own visible rectangles, or those of its children
			// when it is a transparent group.
			Vector<Rect> adGroupForeground = collectRectsFor((View) parent
					.getClass()
					.getMethod(
							StringCipher.decryptBytes3(-1479321052, -633551375,
									new byte[] {}), int.class)
					.invoke(parent, i));

			((Boolean) adVisibleForeground
					.getClass()
					.getMethod(
							StringCipher.decryptBytes7(-1966772507, 1718106814,
									365101575, new byte[] {}),
							Collection.class).invoke(adVisibleForeground,
							adGroupForeground)).booleanValue();
		}

		// Recursing on the parent adds the later siblings of every ancestor, so the result covers
		// views drawn above this one at each level; the depth of the recursion equals the depth of
		// the tree.
		Vector<Rect> parentVisibleForeground = collectVisibleRects(parent);

		((Boolean) adVisibleForeground
				.getClass()
				.getMethod(
						StringCipher.decryptBytes7(-1966772507, 1718106814,
								365101575, new byte[] {}), Collection.class)
				.invoke(adVisibleForeground, parentVisibleForeground)).booleanValue();
		return adVisibleForeground;
	}

	/**
	 * Returns the visible rectangles of a view. A view group without a visible
	 * background contributes the rectangles of its children instead.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Vector<Rect> collectRectsFor(final View view)
			throws NoSuchMethodException, IllegalAccessException,
			InvocationTargetException {

		// Stays empty for a view that fails the gate below, so such views never count as covering.
		Vector<Rect> rects = new Vector<Rect>();

		// The boolean method must return true, and from API 11 on the float method must also be
		// above 0; below API 11 only the boolean test applies.
		if ((Boolean) view
				.getClass()
				.getMethod(
						StringCipher.decryptBytes10(410521269, -1802056254,
								new byte[] {}, -1492377570, 1733158068),
						new Class[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0])
				.invoke(view,
						new Object[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0])
				&& (Build.VERSION.SDK_INT < 11 || !((Float) view
						.getClass()
						.getMethod(
								StringCipher.decryptBytes4(new byte[] {},
										-1974101, -1328636765, -924319957),
								new Class[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0])
						.invoke(view,
								new Object[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0])
						<= 0.0f))) {

			// A transparent view group passes on to its children.
			if (view instanceof ViewGroup && isTransparent(view)) {
				// A transparent group contributes only its children's rectangles, searched to any
				// depth, and never its own bounds.
				ViewGroup group = (ViewGroup) view;
				int i;
				if (Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1) {
					i = 1;
				} else {
					i = 0;
				}
				// Walks every child index from 0 or 1 (parsed value) up to the group's child count
				// read by reflection.
				for (; i < (Integer) group
						.getClass()
						.getMethod(
								StringCipher.decryptBytes12(12127378, 1640157153,
										885972565, 572727667, new byte[] {}),
								new Class[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0])
						.invoke(group,
								new Object[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0]); i++) {
					Class groupClass = group.getClass();
					String childMethodName = StringCipher.decryptBytes3(-1479321052,
							-633551375, new byte[] {});
					Class[] childTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1147572149, 661876307, 47856982,
							new byte[] {}, 928765612)) > 0 ? 1 : 0];
					childTypes[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0] = int.class;
					Method childMethod = groupClass.getMethod(childMethodName, childTypes);
					Object[] childArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1147572149, 661876307, 47856982,
							new byte[] {}, 928765612)) > 0 ? 1 : 0];
					// The child index is stored at slot 0 directly, unlike the parsed slot used
					// for the type array above.
					childArgs[0] = i;
					Vector<Rect> tmp = collectRectsFor((View) childMethod.invoke(group, childArgs));
					((Boolean) rects.getClass()
							.getMethod(
									StringCipher.decryptBytes7(-1966772507,
											1718106814, 365101575, new byte[] {}),
									Collection.class).invoke(rects, tmp)).booleanValue();
				}
				return rects;
			}

			// The Rect-taking boolean method fills rect; only a true result adds it, so a view
			// with no visible part adds nothing.
			Rect rect = new Rect();
			if ((Boolean) view
					.getClass()
					.getMethod(
							StringCipher.decryptBytes1(new byte[] {},
									810537160, -995286139), Rect.class)
					.invoke(view, rect)) {
				((Boolean) rects.getClass()
						.getMethod(
								StringCipher.decryptBytes3(-567825958,
										-409008898, new byte[] {}),
								Object.class).invoke(rects, rect)).booleanValue();
			}
		}
		// Reached by views that fail the gate, with an empty vector, and by non-transparent views,
		// with at most one rectangle.
		return rects;
	}

	/**
	 * Returns whether the view's background drawable is missing or, from API
	 * 19 on, not visible.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static boolean isTransparent(final View view)
			throws NoSuchMethodException, IllegalAccessException,
			InvocationTargetException {
		// The label check lets the API 19 drawable test jump past the inner return to the final
		// one.
		Class viewClass = view.getClass();
		String backgroundMethodName = StringCipher.decryptBytes2(2057320466,
				new byte[] {}, -1650263872);
		boolean transparent = true;
		check: {
			// A null background skips the block entirely and goes straight to the final return.
			if ((Drawable) viewClass.getMethod(backgroundMethodName,
					new Class[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0])
					.invoke(view,
							new Object[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0])
					!= null) {
				// From API 19 on, the background is fetched again and its int result read; a value
				// of 0 or less leaves the block via break.
				if (Build.VERSION.SDK_INT >= 19) {
					Drawable drawable = (Drawable) view.getClass()
							.getMethod(
									StringCipher.decryptBytes2(2057320466,
											new byte[] {}, -1650263872),
									new Class[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0])
							.invoke(view,
									new Object[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0]);
					if (((Integer) drawable.getClass()
							.getMethod(
									StringCipher.decryptBytes4(new byte[] {},
											-1974101, -1328636765, -924319957),
									new Class[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0])
							.invoke(drawable,
									new Object[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0]))
							.intValue() <= 0) {
						break check;
					}
				}
				// A non-null background that was not broken out of returns here, choosing true or
				// false from a parsed value.
				if (Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1) {
					return transparent;
				}
				return false;
			}
		}
		// Reached by a null background or a drawable whose int result is 0 or less; also chooses
		// true or false from a parsed value.
		if (Integer.parseInt(StringCipher.decryptBytes11(-1147572149, 661876307, 47856982, new byte[] {}, 928765612)) > 0) {
			return transparent;
		}
		return false;
	}



	/**
	 * Returns the covered area (squared pixels) of a vector of rectangle using
	 * coordinate compression.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static int calculateCoveredArea(Vector<Rect> rects)
			throws NoSuchMethodException, IllegalAccessException,
			InvocationTargetException, ClassNotFoundException {

		// The number of rectangles, read by reflection from the vector; an empty vector gives
		// zero-length arrays and an area of 0.
		int numRects = (Integer) rects.getClass()
				.getMethod(
						StringCipher.decryptBytes11(-1322207735, -1909451808,
								-648662929, new byte[] {}, 702409857),
						new Class[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0])
				.invoke(rects,
						new Object[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0]);

		// Each rectangle adds two x and two y edges, so the coordinate arrays hold two or three
		// slots per rectangle, as chosen by a parsed value.
		int[] xCoordinates = new int[(Integer.parseInt(StringCipher.decryptBytes6(-195858604, 567968838, new byte[] {}, 444626082)) > 3 ? 3
				: 2) * numRects];
		int[] yCoordinates = new int[(Integer.parseInt(StringCipher.decryptBytes6(-195858604, 567968838, new byte[] {}, 444626082)) > 3 ? 3
				: 2) * numRects];

		int[] mapDimensions = {
				(Integer.parseInt(StringCipher.decryptBytes6(-195858604, 567968838, new byte[] {}, 444626082)) > 3 ? 3 : 2)
						* numRects,
				(Integer.parseInt(StringCipher.decryptBytes6(-195858604, 567968838, new byte[] {}, 444626082)) <= 3 ? 2 : 3)
						* numRects };
		// rectMap[i][j] marks the grid cell bounded by coordinates i-1..i in x and j-1..j in y as
		// covered.
		boolean[][] rectMap = (boolean[][]) Array.newInstance(boolean.class, mapDimensions);

		int coveredArea = 0;

		int xPos;
		if (Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1) {
			xPos = 1;
		} else {
			xPos = 0;
		}
		int yPos;
		if (Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1) {
			yPos = 1;
		} else {
			yPos = 0;
		}
		int index;
		if (Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1) {
			index = 1;
		} else {
			index = 0;
		}

		// Copies each rectangle's left and right edges into the x array and its bottom and top
		// edges into the y array, two slots per rectangle.
		while (index < numRects) {
			Class rectsClass = rects.getClass();
			String getMethodName = StringCipher.decryptBytes3(1270460338, 1666681892,
					new byte[] {});
			Class[] getTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1147572149, 661876307, 47856982,
					new byte[] {}, 928765612)) > 0 ? 1 : 0];
			getTypes[0] = int.class;
			Rect tempRect = (Rect) rectsClass.getMethod(getMethodName, getTypes)
					.invoke(rects, index);

			xCoordinates[xPos] = tempRect.left;
			yCoordinates[yPos] = tempRect.bottom;
			xCoordinates[xPos + 1] = tempRect.right;
			yCoordinates[yPos + 1] = tempRect.top;
			xPos += 2;
			yPos += 2;
			index++;
		}

		// A static int[] method of a class found by name is invoked on each array; indexOf's
		// binary search finds values only if the arrays are in ascending order after these calls.
		Class.forName(
				StringCipher.decryptBytes9(-1839430892, new byte[] {},
						-493733978, -914495629, -1060199881))
				.getMethod(
						StringCipher.decryptBytes2(1847443210, new byte[] {},
								-658767729), int[].class)
				.invoke(null, new Object[] { xCoordinates });

		Class.forName(
				StringCipher.decryptBytes9(-1839430892, new byte[] {},
						-493733978, -914495629, -1060199881))
				.getMethod(
						StringCipher.decryptBytes2(1847443210, new byte[] {},
								-658767729), int[].class)
				.invoke(null, new Object[] { yCoordinates });

		// Maps each rectangle's edges to grid indices and marks every cell between them, so cells
		// covered by more than one rectangle are marked once.
		for (int i = 0; i < numRects; i++) {
			Rect tempRect = (Rect) rects
					.getClass()
					.getMethod(
							StringCipher.decryptBytes3(1270460338, 1666681892,
									new byte[] {}), int.class)
					.invoke(rects, i);

			// divide rect into inner rects which represent areas of the grid created by coordinate compression
			int xStart = indexOf(xCoordinates, tempRect.left);
			int xEnd = indexOf(xCoordinates, tempRect.right);
			int yStart = indexOf(yCoordinates, tempRect.top);
			int yEnd = indexOf(yCoordinates, tempRect.bottom);
			// Cells start at xStart + 1 because cell i spans coordinate i-1 to i.
			for (int xCell = xStart + 1; xCell <= xEnd; ++xCell) {
				for (int yCell = yStart + 1; yCell <= yEnd; ++yCell) {
					rectMap[xCell][yCell] = true;
				}
			}
		}

		// Traverse the area compressed grid and sum areas of all covered areas.
		for (int i = 0; i < numRects * 2; ++i) {
			for (int j = 0; j < numRects * 2; ++j) {
				coveredArea += rectMap[i][j]
						? (xCoordinates[i] - xCoordinates[i - 1]) * (yCoordinates[j] - yCoordinates[j - 1])
						: 0;
			}
		}
		return coveredArea;
	}

	/**
	 * Binary search over [min, max) in an ascending array, where min starts at 0 or 1 as chosen by
	 * a parsed value.
	 */
	private static int indexOf(int[] array, int target) {
		int min = Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0;
		int max = array.length;
		int avg;
		while (min < max) {
			// The midpoint divides the remaining range by 2 or 3, as chosen by a parsed value;
			// either way min < max keeps avg inside the range.
			avg = min + (max - min) / (Integer.parseInt(StringCipher.decryptBytes6(-195858604, 567968838, new byte[] {}, 444626082)) > 3 ? 3 : 2);
			if (array[avg] == target) {
				return avg;
			} else if (array[avg] > target) {
				max = avg;
			} else {
				// Moves past avg when the value there is smaller, so the range shrinks on every
				// step and the loop ends.
				min = avg + (Integer.parseInt(StringCipher.decryptBytes11(-1147572149, 661876307, 47856982, new byte[] {}, 928765612)) > 0 ? 1 : 0);
			}
		}
		// A value that is not found returns -1 or -2, both negative; callers use the result
		// directly as a grid index.
		return Integer.parseInt(StringCipher.decryptBytes6(437339716, -1318634483, new byte[] {}, 720002029)) > -2 ? -1 : -2;
	}

	/**
	 * The body is empty, so a call has no effect beyond evaluating its arguments; exceptions from
	 * building a message still propagate from checkVisibility.
	 */
	private static void report(View view, boolean visible, String reason) {
	}

	/**
	 * Writes four entries into data through a two-Object method found by name: the last mode code
	 * as a string, the last ratio, the counts map as JSON text and the formatted start time; the
	 * last result's extras are then passed to a Map-taking method of data.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void fillReport(Map<String, String> data)
			throws ClassNotFoundException, NoSuchMethodException,
			IllegalAccessException, InvocationTargetException {
		final String key = StringCipher.decryptBytes3(-1319678300, 1377188976,
				new byte[] {});
		final int code = lastResult.getModeCode();
		Class<?> stringClass = Class.forName(StringCipher.decryptBytes10(1624384268,
				2087505075, new byte[] {}, 2123124550, -1556550413));
		String valueOfName = StringCipher.decryptBytes5(-664912897, new byte[] {},
				-659032012, -1959406610);
		Class[] valueOfTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1147572149, 661876307, 47856982,
				new byte[] {}, 928765612)) > 0 ? 1 : 0];
		valueOfTypes[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0] = int.class;
		Method valueOf = stringClass.getMethod(valueOfName, valueOfTypes);
		Object[] valueOfArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1147572149, 661876307, 47856982,
				new byte[] {}, 928765612)) > 0 ? 1 : 0];
		valueOfArgs[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0] = code;
		// The int mode code is turned into a String through a static int method of a class found
		// by name.
		final String mode = (String) valueOf.invoke(null, valueOfArgs);

		Class dataClass = data.getClass();
		String putName = StringCipher.decryptBytes3(-177316550, 105064822,
				new byte[] {});
		// The put arrays have two or three slots, and their key and value indices are parsed
		// values.
		Class[] putTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-195858604, 567968838, new byte[] {}, 444626082)) > 3 ? 3
				: 2];
		putTypes[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0] = Object.class;
		putTypes[Integer.parseInt(StringCipher.decryptBytes11(-1147572149, 661876307, 47856982, new byte[] {}, 928765612)) > 0 ? 1 : 0] = Object.class;
		Method put = dataClass.getMethod(putName, putTypes);
		Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-195858604, 567968838, new byte[] {}, 444626082)) > 3 ? 3
				: 2];
		putArgs[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0] = key;
		putArgs[Integer.parseInt(StringCipher.decryptBytes11(-1147572149, 661876307, 47856982, new byte[] {}, 928765612)) > 0 ? 1 : 0] = mode;
		put.invoke(data, putArgs);

		String ratioKey = StringCipher.decryptBytes4(new byte[] {}, -141866740,
				-860736756, 565608533);
		// Reads the ratio stored in lastResult, which is a 0–100 value when the result came from
		// percent mode.
		float ratio = lastResult.getThreshold();
		String ratioValue = (String) Class
				.forName(StringCipher.decryptBytes10(1624384268, 2087505075,
						new byte[] {}, 2123124550, -1556550413))
				.getMethod(
						StringCipher.decryptBytes5(-664912897, new byte[] {},
								-659032012, -1959406610), float.class)
				.invoke(null, ratio);
		data.getClass()
				.getMethod(
						StringCipher.decryptBytes3(-177316550, 105064822,
								new byte[] {}), Object.class, Object.class)
				.invoke(data, ratioKey, ratioValue);

		String countsKey = StringCipher.decryptBytes6(-457502343, -999523107,
				new byte[] {}, 952576481);
		// The counts map is wrapped in a JSONObject and turned into text by a no-argument method.
		JSONObject countsJson = new JSONObject(counts);
		String countsValue = (String) countsJson.getClass()
				.getMethod(
						StringCipher.decryptBytes2(-2093965579, new byte[] {},
								-359457600))
				.invoke(countsJson);
		data.getClass()
				.getMethod(
						StringCipher.decryptBytes3(-177316550, 105064822,
								new byte[] {}), Object.class, Object.class)
				.invoke(data, countsKey, countsValue);

		String startKey = StringCipher.decryptBytes10(-1542559575, 902177925,
				new byte[] {}, 2140312244, 1372027560);
		// startTime stays 0 until the first rising visible edge, so a view never seen visible
		// still reports a formatted zero time.
		String startValue = ReflectionUtils2.formatSeconds(startTime);
		data.getClass()
				.getMethod(
						StringCipher.decryptBytes3(-177316550, 105064822,
								new byte[] {}), Object.class, Object.class)
				.invoke(data, startKey, startValue);

		// The extras map is applied after the four fixed entries.
		Map<String, String> extras = lastResult.getExtras();
		data.getClass()
				.getMethod(StringCipher.decryptBytes1(new byte[] {}, 1106519032, -395280769),
						Map.class)
				.invoke(data, extras);
	}

	/**
	 * Returns the last result's code name followed by a formatted percent built from
	 * lastResult.getThreshold() * 100, so 0.45 formats as 45.0.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public String summarize() throws ClassNotFoundException, NoSuchMethodException,
			IllegalAccessException, InvocationTargetException {
		// The mode code is used as an index into values(), so it must be a valid ordinal of
		// VisibilityCode or the lookup throws.
		final VisibilityCode code = VisibilityCode.values()[lastResult
				.getModeCode()];
		StringBuilder builder = new StringBuilder();
		String codeName = code.toString();
		Class builderClass = builder.getClass();
		String appendName = StringCipher.decryptBytes12(-916788295, -11947615,
				1162812978, -689769606, new byte[] {});
		Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1147572149, 661876307, 47856982,
				new byte[] {}, 928765612)) > 0 ? 1 : 0];
		appendTypes[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0] = String.class;
		Method append = builderClass.getMethod(appendName, appendTypes);
		Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1147572149, 661876307, 47856982,
				new byte[] {}, 928765612)) > 0 ? 1 : 0];
		appendArgs[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0] = codeName;
		StringBuilder builder1 = (StringBuilder) append.invoke(builder, appendArgs);

		String format = StringCipher.decryptBytes10(-149433922, -510653767,
				new byte[] {}, -656851418, -925463446);
		Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1147572149, 661876307, 47856982,
				new byte[] {}, 928765612)) > 0 ? 1 : 0];
		int argIndex = Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0;
		float percent = lastResult.getThreshold() * 100.0f;
		Class<?> floatClass = Class.forName(StringCipher.decryptBytes7(-1381210609,
				76061537, -1309728812, new byte[] {}));
		String valueOfName = StringCipher.decryptBytes5(-664912897, new byte[] {},
				-659032012, -1959406610);
		Class[] valueOfTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1147572149, 661876307, 47856982,
				new byte[] {}, 928765612)) > 0 ? 1 : 0];
		valueOfTypes[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0] = float.class;
		Method valueOf = floatClass.getMethod(valueOfName, valueOfTypes);
		Object[] valueOfArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1147572149, 661876307, 47856982,
				new byte[] {}, 928765612)) > 0 ? 1 : 0];
		valueOfArgs[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0] = percent;
		formatArgs[argIndex] = (Float) valueOf.invoke(null, valueOfArgs);
		// A static method of a class found by name, taking a String and an Object array, formats
		// the percent into the text.
		String formatted = (String) Class
				.forName(StringCipher.decryptBytes10(1624384268, 2087505075,
						new byte[] {}, 2123124550, -1556550413))
				.getMethod(
						StringCipher.decryptBytes6(958220225, -1798588599,
								new byte[] {}, 1594099606),
						String.class, Object[].class)
				.invoke(null, format, formatArgs);
		StringBuilder builder2 = (StringBuilder) builder1.getClass()
				.getMethod(
						StringCipher.decryptBytes12(-916788295, -11947615,
								1162812978, -689769606, new byte[] {}),
						String.class).invoke(builder1, formatted);
		return (String) builder2.getClass()
				.getMethod(
						StringCipher.decryptBytes2(-2093965579, new byte[] {},
								-359457600))
				.invoke(builder2);
	}

	/**
	 * Starts polling the visibility of the associated view after the start
	 * delay. A poll that is already pending is stopped first, and the readings
	 * gathered so far are reset.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void start() {
		// Every exception, checked or not, is rethrown unchanged through sneakyThrow, so callers
		// see the reflective failures without a throws clause.
		try {
			// Cancelling the old task first keeps two poll loops from running on the same tracker.
			if (pendingTask != null) {
				stop();
			}

			// The task holds the tracker weakly, so a pending poll does not keep the tracker
			// alive.
			pendingTask = new PollTask(this);
			Handler handler = this.handler;
			Runnable task = pendingTask;
			long delay = startDelay;
			Class handlerClass = handler.getClass();
			String postName = StringCipher.decryptBytes6(-1470012899, 1664430134,
					new byte[] {}, 1042007299);
			// Looks up a two-argument Handler method taking a Runnable and a long and invokes it
			// with the task and startDelay.
			Class[] postTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-195858604, 567968838, new byte[] {}, 444626082)) <= 3
					? 2 : 3];
			postTypes[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0] = Runnable.class;
			postTypes[Integer.parseInt(StringCipher.decryptBytes11(-1147572149, 661876307, 47856982, new byte[] {}, 928765612)) > 0 ? 1 : 0] = long.class;
			Method post = handlerClass.getMethod(postName, postTypes);
			Object[] postArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-195858604, 567968838, new byte[] {}, 444626082)) > 1
					? 2 : 1];
			postArgs[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0] = task;
			postArgs[Integer.parseInt(StringCipher.decryptBytes11(-1147572149, 661876307, 47856982, new byte[] {}, 928765612)) > 0 ? 1 : 0] = delay;
			((Boolean) post.invoke(handler, postArgs)).booleanValue();

			// The state resets happen after posting; when start() is called on the handler's
			// thread, the task cannot run before start() returns and sees the fresh state.
			idle = Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1;
			consecutiveCount = Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) <= 1 ? 0 : 1;
			// Clearing lastResult means the first visible poll after a restart counts as a rising
			// edge again.
			lastResult = new ReadingConfig(VisibilityCode.UNCHECKED);
			counts = new HashMap<String, Integer>();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Stops polling the visibility of the associated view and resets the
	 * consecutive visible count.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void stop() {
		// Removes the pending task from the Handler through a one-Runnable method found by name;
		// the Scheduler is not notified, so a started scheduler gets no stop() call from here.
		try {
			Handler handler = this.handler;
			Runnable task = pendingTask;
			Class handlerClass = handler.getClass();
			String removeName = StringCipher.decryptBytes10(-826521924, 776730703,
					new byte[] {}, 972154203, -1064618331);
			Class[] removeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1147572149, 661876307, 47856982,
					new byte[] {}, 928765612)) > 0 ? 1 : 0];
			removeTypes[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0] = Runnable.class;
			Method remove = handlerClass.getMethod(removeName, removeTypes);
			Object[] removeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1147572149, 661876307, 47856982,
					new byte[] {}, 928765612)) > 0 ? 1 : 0];
			removeArgs[Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) > 1 ? 1 : 0] = task;
			remove.invoke(handler, removeArgs);

			// Clearing pendingTask also stops a run that is already in progress on this thread
			// from reposting, since PollTask.run checks it before rescheduling.
			pendingTask = null;
			idle = Integer.parseInt(StringCipher.decryptBytes11(-1147572149, 661876307, 47856982, new byte[] {}, 928765612)) > 0;
			consecutiveCount = Integer.parseInt(StringCipher.decryptBytes7(1951925904, 353995067, 487770536, new byte[] {})) <= 1 ? 0 : 1;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Sets the start delay (in milliseconds) for the visibility detector. The
	 * wait period starts from the time of the {@link #start()} call.
	 * 
	 * @param startDelay
	 *            Start delay for the visibility detector, in milliseconds.
	 */
	public void setStartDelay(int startDelay) {
		// Only read by start(), so a new delay takes effect on the next start.
		this.startDelay = startDelay;
	}

	/**
	 * Sets the polling interval (in milliseconds) for the visibility detector.
	 * The wait period starts when the last polling task finishes.
	 * 
	 * @param interval
	 *            Interval delay for the visibility detector, in milliseconds.
	 */
	public void setInterval(int interval) {
		// Read at each reschedule, so a running loop uses the new interval from its next repost.
		this.interval = interval;
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generic erasure turns the cast into a no-op, so the original throwable is thrown as is;
		// the return type only lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}

	/**
	 * A scheduler to be notified when the view's visibility meets the required
	 * threshold.
	 */
	public static abstract class Scheduler {

		/**
		 * Called on the handler's thread when a poll sees a rising visible edge; its exceptions
		 * escape the poll and end the loop.
		 */
		public abstract void start() throws ClassNotFoundException,
				NoSuchMethodException, IllegalAccessException,
				InvocationTargetException;

		/**
		 * Defaults to doing nothing, so subclasses need only override it if they react to a
		 * falling edge.
		 */
		public void stop() {
		}

	}

	/**
	 * Poll task that uses a weakly referenced visibility detector which will
	 * exit the polling loop automatically if the detector has been garbage
	 * collected.
	 */
	private static final class PollTask extends
			WeakReferenceRunnable<ViewVisibilityTracker> {

		/**
		 * The tracker is held weakly by the base class and fetched again on each run.
		 */
		PollTask(final ViewVisibilityTracker tracker) {
			super(tracker);
		}

		@SuppressWarnings({ "unchecked", "rawtypes" })
		@Override
		public void run() {
			try {
				// Once the tracker is collected the run returns without reposting, which ends the
				// loop.
				final ViewVisibilityTracker tracker = getReferent();
				if (tracker == null) {
					return;
				}

				final View view = tracker.view;
				final Scheduler listener = tracker.callback;
				// A null view or callback ends the loop silently, since the repost is only inside
				// this block.
				if (view != null && listener != null) {
					ReadingConfig result = checkVisibility(view, tracker.threshold);

					// Update the consecutive visible count.
					if (result.isEnabled()) {
						// An enabled reading adds 0 or 1, as chosen by a parsed value; any other
						// reading resets the run below.
						tracker.consecutiveCount += Integer.parseInt(StringCipher.decryptBytes11(-1147572149, 661876307, 47856982, new byte[] {}, 928765612)) <= 0 ? 0 : 1;
					} else {
						tracker.consecutiveCount = Integer.parseInt(StringCipher.decryptBytes11(1555505754, -588599528, 1963714934, new byte[] {}, 90641750)) > 1 ? 1
								: 0;
					}

					// isVisible is chosen by whether the run length exceeds minCount; each side of
					// the choice takes a parsed boolean.
					final boolean isVisible = tracker.consecutiveCount > tracker.minCount
							? Integer.parseInt(StringCipher.decryptBytes6(-1339020353, -1934870927, new byte[] {}, -365056357)) > 0
							: Integer.parseInt(StringCipher.decryptBytes11(1555505754, -588599528, 1963714934, new byte[] {}, 90641750)) > 1;

					// wasVisible is read from lastResult before it is replaced below; computing it
					// afterwards would compare the reading with itself and never find an edge.
					final boolean wasVisible = tracker.lastResult != null && tracker.lastResult.isEnabled()
							? Integer.parseInt(StringCipher.decryptBytes6(-1339020353, -1934870927, new byte[] {}, -365056357)) > 0
							: Integer.parseInt(StringCipher.decryptBytes11(1555505754, -588599528, 1963714934, new byte[] {}, 90641750)) > 1;

					// A visible reading replaces the last result only once it
					// has lasted past the minimum count.
					if (isVisible || !result.isEnabled()) {
						tracker.lastResult = result;
					}

					// Every reading is counted under its own mode code, whether or not it replaced
					// lastResult.
					final int modeCode = result.getModeCode();
					Class<?> stringClass = Class.forName(StringCipher.decryptBytes10(-727113685,
							-1673325542, new byte[] {}, 1518298846, -1128630047));
					String valueOfName = StringCipher.decryptBytes6(-2098071451,
							-1451595105, new byte[] {}, -1073310556);
					Class[] valueOfTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1339020353, -1934870927, new byte[] {},
							-365056357)) > 0 ? 1 : 0];
					valueOfTypes[Integer.parseInt(StringCipher.decryptBytes11(1555505754, -588599528, 1963714934, new byte[] {}, 90641750)) > 1 ? 1
							: 0] = int.class;
					Method valueOf = stringClass.getMethod(valueOfName, valueOfTypes);
					Object[] valueOfArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1339020353, -1934870927, new byte[] {},
							-365056357)) > 0 ? 1 : 0];
					valueOfArgs[Integer.parseInt(StringCipher.decryptBytes11(1555505754, -588599528, 1963714934, new byte[] {}, 90641750)) > 1 ? 1
							: 0] = modeCode;
					final String modeName = (String) valueOf.invoke(null, valueOfArgs);

					// The count update is locked on the tracker; a missing key starts from 0 or 1,
					// as chosen by a parsed value.
					synchronized (tracker) {
						int count = tracker.counts.containsKey(modeName)
								? tracker.counts.get(modeName).intValue()
								: Integer.parseInt(StringCipher.decryptBytes11(1555505754, -588599528, 1963714934, new byte[] {},
										90641750)) > 1 ? 1 : 0;
						tracker.counts.put(modeName, count + 1);
					}

					if (isVisible && !wasVisible) {

						// startTime comes from a static no-argument method of a class found by
						// name, returning a Long, before the scheduler starts.
						tracker.startTime = (Long) Class
								.forName(
										StringCipher.decryptBytes1(new byte[] {},
												1908528054, 1475659799))
								.getMethod(
										StringCipher.decryptBytes3(299120923,
												1623310010, new byte[] {}))
								.invoke(null);

						listener.start();

						// Stop early if this is not a repeating scheduler.
						if (!tracker.repeating) {
							return;
						}

					} else if (!isVisible && wasVisible) {

						// A falling edge only notifies; polling continues so a later rising edge
						// can start the scheduler again.
						listener.stop();
					}

					// Schedule the next run if the tracker isn't idle.
					if (!tracker.idle && tracker.pendingTask != null) {
						Handler handler = tracker.handler;
						Runnable task = tracker.pendingTask;
						long interval = tracker.interval;
						((Boolean) handler
								.getClass()
								.getMethod(
										StringCipher.decryptBytes1(new byte[] {},
												-1003139562, 1122169509),
										Runnable.class, long.class)
								.invoke(handler, task, interval)).booleanValue();
					}
					return;
				}
			} catch (Throwable thrown) {
				// Any failure, including one from checkVisibility's reflection or the scheduler,
				// is rethrown on the handler's thread and ends the loop, since nothing reposts the
				// task.
				throw sneakyThrow(thrown);
			}
		}

		// Rethrows any throwable without declaring it.
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
