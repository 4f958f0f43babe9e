package com.zenvitec.buzzscreen.sdk;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the lock-screen SDK's vertical pager: a ViewPager whose pages slide up and down (each
 * page is moved back across and down, and a touch's x and y are swapped).
 */
public class VerticalViewPagerWrapper extends ViewPager {

	public VerticalViewPagerWrapper(Context context) {
		super(context);
		super.setPageTransformer(true, new VerticalTransformer(null));
	}

	@Override
	public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
		super.setPageTransformer(reverseDrawingOrder, new VerticalTransformer(transformer));
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
		swapXY(ev);
		return intercepted;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return super.onTouchEvent(swapXY(ev));
	}

	private MotionEvent swapXY(MotionEvent ev) {
		float width = getWidth();
		float height = getHeight();
		if (width > 0 && height > 0) {
			ev.setLocation((ev.getY() / height) * width, (ev.getX() / width) * height);
		}
		return ev;
	}

	private static class VerticalTransformer implements PageTransformer {
		private final PageTransformer inner;

		VerticalTransformer(PageTransformer inner) {
			this.inner = inner;
		}

		@Override
		public void transformPage(View page, float position) {
			page.setTranslationX(page.getWidth() * -position);
			page.setTranslationY(page.getHeight() * position);
			if (inner != null) {
				inner.transformPage(page, position);
			}
		}
	}
}
