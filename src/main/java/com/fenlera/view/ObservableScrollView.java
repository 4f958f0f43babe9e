package com.fenlera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import appiron.ScrollCallbacks;

/** A ScrollView that tells its listener each time it scrolls. */
public class ObservableScrollView extends ScrollView {

	public interface ScrollListner extends ScrollCallbacks {
	}

	private ScrollCallbacks listener;

	public ObservableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setListner(ScrollListner listener) {
		this.listener = listener;
	}

	public void setCallbacks(ScrollCallbacks callbacks) {
		this.listener = callbacks;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (listener != null) {
			listener.onScrollChanged(l, t, oldl, oldt);
		}
	}
}
