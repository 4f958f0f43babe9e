package com.melvivio.nfilter.command.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/** The enlarged key shown above the pressed key: its background, then the key's image, at the key's place. */
public class NFilterToolTipView extends View {
	private Bitmap bitmap;
	private Bitmap bgBitmap;
	private int x;
	private int y;
	private int bitmapWidth;
	private int bitmapHeight;

	public NFilterToolTipView(Context context) {
		super(context);
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public void setBgBitmap(Bitmap bgBitmap) {
		this.bgBitmap = bgBitmap;
		invalidate();
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public void setBitmapWidth(int bitmapWidth) {
		this.bitmapWidth = bitmapWidth;
	}

	public void setBitmapHeight(int bitmapHeight) {
		this.bitmapHeight = bitmapHeight;
	}

	/** Drops the shown key, so the next draw is empty until a key is set again. */
	public void bitmapInvalidate() {
		bitmap = null;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (bitmap == null) {
			return;
		}
		Rect area = new Rect(x, y, x + bitmapWidth, y + bitmapHeight);
		if (bgBitmap != null) {
			canvas.drawBitmap(bgBitmap, null, area, null);
		}
		canvas.drawBitmap(bitmap, null, area, null);
	}
}
