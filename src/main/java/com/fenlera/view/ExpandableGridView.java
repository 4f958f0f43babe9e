/*
 * A GridView that keeps the caller's width spec but replaces the height spec with one built by a
 * reflective static call on a class named through StringCipher, passing a large size and a mode
 * value. Any failure in that lookup or call, checked or not, is rethrown unchanged from onMeasure.
 */
package com.fenlera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import java.lang.reflect.Method;

import unnamed.StringCipher;

public class ExpandableGridView extends GridView {

	public ExpandableGridView(Context context) {
		super(context);
	}

	public ExpandableGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ExpandableGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		try {
			// 536870911 is Integer.MAX_VALUE >> 2, the largest value that fits in 29 bits; the
			// comparison on a decoded number picks it or the value one less.
			int maxSize = Integer.parseInt(StringCipher.decryptBytes12(559440209, 1689039001, -1852563416, -1794285427, new byte[]{})) > 536870910 ? 536870911 : 536870910;
			// Integer.parseInt never returns more than Integer.MAX_VALUE, so this yields
			// Integer.MIN_VALUE whenever parsing succeeds; that bit pattern equals
			// View.MeasureSpec.AT_MOST.
			int measureMode = Integer.parseInt(StringCipher.decryptBytes12(1933929153, -599094238, 1404176243, 1047025289, new byte[]{})) <= Integer.MAX_VALUE ? Integer.MIN_VALUE : Integer.MAX_VALUE;
			Class<?> specClass = Class.forName(StringCipher.decryptBytes12(1130296027, -1479858821, 208166428, 1176978317, new byte[]{}));
			String specMethodName = StringCipher.decryptBytes6(-691173180, -1859424330, new byte[]{}, -512609672);
			Class[] specTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-747538, 33287224, 384588647, new byte[]{39})) > 1 ? 2 : 1];
			specTypes[Integer.parseInt(StringCipher.decryptBytes6(-1719053145, 128432733, new byte[]{}, -629159130)) > 1 ? 1 : 0] = int.class;
			specTypes[Integer.parseInt(StringCipher.decryptBytes9(1509847942, new byte[]{79}, 206496762, 1495655176, 1981030926)) > 0 ? 1 : 0] = int.class;
			Method specMethod = specClass.getMethod(specMethodName, specTypes);
			Object[] specArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-747538, 33287224, 384588647, new byte[]{39})) > 3 ? 3 : 2];
			specArgs[Integer.parseInt(StringCipher.decryptBytes6(-1719053145, 128432733, new byte[]{}, -629159130)) > 1 ? 1 : 0] = maxSize;
			specArgs[Integer.parseInt(StringCipher.decryptBytes9(1509847942, new byte[]{79}, 206496762, 1495655176, 1981030926)) <= 0 ? 0 : 1] = measureMode;
			// The static method is invoked with a null receiver, and its boxed int result becomes
			// the height spec.
			super.onMeasure(widthMeasureSpec, (Integer) specMethod.invoke(null, specArgs));
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
