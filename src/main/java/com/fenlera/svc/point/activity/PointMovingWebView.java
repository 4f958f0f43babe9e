/*
 * A WebView whose top margin the user can drag with a finger, moving the whole view between a top
 * position and a bottom position held in integer resources. Construction fetches resources and
 * settings through reflective calls, enables dragging and installs the touch listener. Each touch
 * gesture records its start point and then moves, clamps or snaps the view's MarginLayoutParams,
 * with touchDrag shared across events to gate movement. Scroll changes are passed on to an
 * optional listener.
 */
package com.fenlera.svc.point.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppUiHelper;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;

public class PointMovingWebView extends WebView {
	private final String TAG = getClass().getSimpleName();
	/**
	 * Holds an integer resource id, not a pixel value: touch handling passes it to getInteger and
	 * then dpToPixel.
	 */
	private int m_nIdMarginTop = -1;
	private String m_strClassName = null;

	Resources mRes;

	/**
	 * Gesture state captured at the start of a touch and read by later events of the same gesture.
	 */
	private float startY;
	private int startMarginTop;
	/**
	 * Public and toggled by the touch listener: set false when a drag reaches the top position,
	 * set true again when the gesture ends.
	 */
	public boolean touchDrag;
	
	private ScrollListner mOnScrollListener;

	public PointMovingWebView(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		super(context);
		init(context);
	}

	public PointMovingWebView(Context context, AttributeSet attrs) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		super(context, attrs);
		init(context);
	}
	
	public PointMovingWebView(Context context, AttributeSet attrs, int defStyle) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		super(context, attrs, defStyle);
		init(context);
	}

	@SuppressLint({ "SetJavaScriptEnabled", "ClickableViewAccessibility" })
	private void init(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Keeps the context's resources for the dp conversions and integer lookups done during
		// touch handling.
		mRes = (Resources) context.getClass().getMethod(StringCipher.decryptBytes9(-1248096359, -1950274179, new byte[]{}, -329955422), new Class[Integer.parseInt(StringCipher.decryptBytes2(1638580612, new byte[]{}, 1503549849)) > 1 ? 1 : 0]).invoke(context, new Object[Integer.parseInt(StringCipher.decryptBytes2(1638580612, new byte[]{}, 1503549849)) > 1 ? 1 : 0]);
		touchDrag = Integer.parseInt(StringCipher.decryptBytes12(1732300223, 1343278714, 612146624, 2137323545, new byte[]{70})) > 0;
		// The listener field is initialised before any constructor body runs, so it is already set
		// when init registers it here.
		setOnTouchListener(onTouchListener);

		m_nIdMarginTop = R.integer.webview_top;

		m_strClassName = AppUiHelper.getInstance().getTopActivityName(context);

		WebSettings  settings = this.getSettings();

		// The same parsed comparison that sets touchDrag gives the boolean passed to the
		// reflective setter below.
		boolean bTmp = Integer.parseInt(StringCipher.decryptBytes12(1732300223, 1343278714, 612146624, 2137323545, new byte[]{70})) > 0;

		// Invokes a boolean setter on the settings by reflection
		Class settingsClass = settings.getClass();
		String setterName = StringCipher.decryptBytes4(new byte[]{}, -1822064492, -1492529525, 528231951);
		// Array size and the index written below each come from a comparison yielding one of two
		// values, so size and index must agree for the invoke to get one boolean argument.
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(1732300223, 1343278714, 612146624, 2137323545, new byte[]{70})) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1638580612, new byte[]{}, 1503549849)) > 1 ? 1 : 0] = boolean.class;
		Method setter = settingsClass.getMethod(setterName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(1732300223, 1343278714, 612146624, 2137323545, new byte[]{70})) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes2(1638580612, new byte[]{}, 1503549849)) <= 1 ? 0 : 1] = bTmp;
		setter.invoke(settings, args);
	}

	/**
	 * Releases held references, removes child views and destroys the WebView, so the view must not
	 * be used afterwards.
	 */
	public void Destroy() {
		m_strClassName = null;

		mRes = null;
		removeAllViews();

		destroy();
	}

	/**
	 * 웹 뷰의 Top Margin
	 */
	public void SetMarginTop(int marginTop) {
		m_nIdMarginTop = marginTop;
	}

	/**
	 * DP를 Pixel로 변환
	 */
	public int dpToPixel(int idDimen) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The unit is passed as 1 or 0, chosen by the parsed comparison.
		int unit = Integer.parseInt(StringCipher.decryptBytes12(1732300223, 1343278714, 612146624, 2137323545, new byte[]{70})) > 0 ? 1 : 0;
		float value = idDimen;
		// Metrics come from the resources saved in init, so init must have run.
		DisplayMetrics displayMetrics = (DisplayMetrics) mRes.getClass().getMethod(StringCipher.decryptBytes10(new byte[]{}, -52113495, -1899753853, 1773028142, 1069416018), new Class[Integer.parseInt(StringCipher.decryptBytes2(1638580612, new byte[]{}, 1503549849)) > 1 ? 1 : 0]).invoke(mRes, new Object[Integer.parseInt(StringCipher.decryptBytes2(1638580612, new byte[]{}, 1503549849)) > 1 ? 1 : 0]);

		// Static conversion method (unit, value, metrics) looked up by reflection
		Class<?> converterClass = Class.forName(StringCipher.decryptBytes1(new byte[]{}, -627239232, 722419896));
		String methodName = StringCipher.decryptBytes2(-565502899, new byte[]{}, 1945560531);
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-347119706, new byte[]{}, -938995493)) > 2 ? 3 : 2];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1638580612, new byte[]{}, 1503549849)) > 1 ? 1 : 0] = int.class;
		paramTypes[Integer.parseInt(StringCipher.decryptBytes12(1732300223, 1343278714, 612146624, 2137323545, new byte[]{70})) > 0 ? 1 : 0] = float.class;
		paramTypes[Integer.parseInt(StringCipher.decryptBytes11(1651432110, -1114609859, 1834466821, new byte[]{10}, 828601119)) > 3 ? 3 : 2] = DisplayMetrics.class;
		Method converter = converterClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(-347119706, new byte[]{}, -938995493)) > 4 ? 4 : 3];
		args[Integer.parseInt(StringCipher.decryptBytes2(1638580612, new byte[]{}, 1503549849)) > 1 ? 1 : 0] = unit;
		args[Integer.parseInt(StringCipher.decryptBytes12(1732300223, 1343278714, 612146624, 2137323545, new byte[]{70})) <= 0 ? 0 : 1] = value;
		args[2] = displayMetrics;
		// The returned float is truncated toward zero; a converted 99.7 becomes 99.
		return (int) ((Float) converter.invoke(null, args)).floatValue();
	}

	/**
	 * Touch Event
	 */
	private OnTouchListener onTouchListener = new OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent e) {
			try {
				// Reads the event's y value and action code reflectively; a failure here reaches
				// the outer catch.
				float y = (Float) e.getClass().getMethod(StringCipher.decryptBytes3(-264830260, 1323482567, 667799266, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -340903607, -2089832724)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -340903607, -2089832724)) > 1 ? 1 : 0]);
				int iAction = (Integer) e.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1479902379, 2017640544), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -340903607, -2089832724)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -340903607, -2089832724)) > 1 ? 1 : 0]);

				MarginLayoutParams param = (MarginLayoutParams) v.getClass().getMethod(StringCipher.decryptBytes2(2118305545, new byte[]{}, -2036625798), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -340903607, -2089832724)) > 1 ? 1 : 0]).invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -340903607, -2089832724)) > 1 ? 1 : 0]);

				// The first matching action records where the gesture began and the margin it
				// began from.
				if ((Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -340903607, -2089832724)) > 1 ? 1 : 0) == iAction) {
					startY = y; // 터치 시작 지점
					startMarginTop = param.topMargin;
				} else if ((Integer.parseInt(StringCipher.decryptBytes8(354840930, new byte[]{}, 262405742, -989963563, 333302288)) > 1 ? 2 : 1) == iAction) {
					try {
						// Positive when the finger has moved up, so subtracting it from the start
						// margin raises the view.
						float diff = startY - y;
						// Movement happens only while touchDrag matches the parsed flag and the
						// top margin id is not the sentinel value.
						if (touchDrag == (Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -126262695, -48258547)) > 0)
								&& m_nIdMarginTop != (Integer.parseInt(StringCipher.decryptBytes12(887602172, -1815516809, 1734760198, -1528463357, new byte[]{3, 66})) > 0 ? 0 : -1)) {
							int top1 = dpToPixel(mRes.getInteger(m_nIdMarginTop));
							int bottom = dpToPixel(mRes.getInteger(R.integer.webview_bottom));
							// Example: startMarginTop 600, top 100, startY 800, y 200 gives diff
							// 600 and margin 0, which is clamped to 100, dragging stops and false
							// is returned.
							if (startMarginTop - (int)diff <= top1) {
								param.topMargin = top1;
								v.setLayoutParams(param);
								touchDrag = false;
								return false;
							}
							else {
								int nMarginTo;
								nMarginTo = startMarginTop - (int)diff;

								// Dragging applies only when the gesture started exactly at the
								// bottom position; with bottom 600, a move from 800 to 500 sets
								// margin 300 and returns true to consume the event.
								if(startMarginTop == bottom) {
									param.topMargin = nMarginTo;
									v.setLayoutParams(param);

									if(param.topMargin > bottom)
									{
										param.topMargin = bottom;
									}
									else
									{
										touchDrag = true;
									}
									return true;
								}
							}
						}
					} catch(Exception ex) {
						// Conversion or resource lookup failures are logged and the event falls
						// through to return false.
						ReflectiveLogger.writeLog(StringCipher.decryptBytes8(-638866191, new byte[]{}, 686944302, 712289528, -1072533370), StringCipher.decryptBytes3(-1661269227, 946762343, -1987137925, new byte[]{}));
					}
				} else if (iAction == 1) {
					try {
						int dpToPixel = dpToPixel(mRes.getInteger(R.integer.webview_bottom));

						// On release, any position above the bottom snaps to the top position; a
						// view at or below bottom keeps its margin.
						if(param.topMargin < dpToPixel) {
							param.topMargin = dpToPixel(mRes.getInteger(m_nIdMarginTop));
						}

						v.setLayoutParams(param);
						// Re-enables dragging for the next gesture, including after a drag reached
						// the top.
						touchDrag = true;
					} catch(Exception ex) {
						ReflectiveLogger.writeLog(StringCipher.decryptBytes8(-638866191, new byte[]{}, 686944302, 712289528, -1072533370), StringCipher.decryptBytes6(-94227133, -1798521150, new byte[]{}, -401415742, -1668294861));
					}
				}
				// Returning false lets the WebView handle the event too, except when a bottom drag
				// returned true above.
				return false;
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		// Rethrows the reflective calls' checked exceptions unchanged
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			// The unchecked cast is erased at run time, so checked reflection exceptions leave
			// onTouch without being declared or wrapped.
			throw (T) thrown;
		}
	};

	public interface ScrollListner
	{
		/**
		 * Receives the same scroll values that the WebView reports in onScrollChanged.
		 */
		void onScrollChanged(int l, int t, int oldl, int oldt);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt)
	{
		super.onScrollChanged(l, t, oldl, oldt);

		// A null listener is allowed; scrolling then only reaches the WebView itself.
		if(mOnScrollListener != null)
		{
			mOnScrollListener.onScrollChanged(l, t, oldl, oldt);
		}
	}

	public void setOnScrollListener(ScrollListner listener)
	{
		// Replaces any earlier listener; passing null stops the forwarding.
		mOnScrollListener = listener;
	}
}
