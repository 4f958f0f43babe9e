package com.soldarix.content;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * 비동기 방식으로 ResolveInfo 의 아이콘을 로딩하는 기능 클래스.
 * 
 *
 */
public class ResolveInfoLoadIconAsync {
	private static final String TAG = ResolveInfoLoadIconAsync.class
			.getSimpleName();

	private Context mContext;
	private PackageManager mPackageManager;

	public ResolveInfoLoadIconAsync(Context context) {
		this.mContext = context;
		// The PackageManager is fetched once here and reused by every task started from this
		// instance.
		this.mPackageManager = mContext.getPackageManager();
	}

	/**
	 * Context 반환
	 * 
	 * @return
	 */
	public Context getContext() {
		return mContext;
	}

	/**
	 * ImageView 에 아이콘 로딩
	 * 
	 * @param iconView
	 * @param resInfo
	 */
	public void loadIcon(ImageView iconView, ResolveInfo resInfo) {
		// -1 means no fallback image, because onPostExecute sets a default only when the id is
		// greater than 0.
		loadIcon(iconView, null, resInfo, -1);
	}

	/**
	 * ImageView 에 아이콘 로딩
	 * 
	 * @param iconView
	 * @param progressView
	 * @param resInfo
	 */
	public void loadIcon(ImageView iconView, View progressView,
			ResolveInfo resInfo) {
		loadIcon(iconView, progressView, resInfo, -1);
	}

	/**
	 * ImageView 에 아이콘 로딩
	 * 
	 * @param iconView
	 * @param progressView
	 * @param resInfo
	 * @param defaultImgId
	 */
	public void loadIcon(ImageView iconView, View progressView,
			ResolveInfo resInfo, int defaultImgId) {
		LoadIconTask task = new LoadIconTask(iconView, progressView, resInfo,
				defaultImgId);
		task.execute();
	};

	/**
	 * 이미지 가져오는 비동기 태스크
	 * 
	 *
	 */
	class LoadIconTask extends AsyncTask<Void, Void, Bitmap> {
		/**
		 * The views are held weakly so a pending task does not keep a discarded view alive. Either
		 * view may be gone by onPostExecute.
		 */
		private WeakReference<ImageView> viewReference;
		private WeakReference<View> progressViewReference;
		private ResolveInfo resolveInfo;
		private int defaultImgId;

		public LoadIconTask(ImageView view, View progressView,
				ResolveInfo resolveInfo, int defaultImgId) {
			viewReference = new WeakReference<ImageView>(view);
			if (progressView != null) {
				// The progress view is shown at construction, on the calling thread, before the
				// task runs. onPostExecute hides it again.
				progressView.setVisibility(View.VISIBLE);
				progressViewReference = new WeakReference<View>(progressView);
			}

			this.resolveInfo = resolveInfo;
			this.defaultImgId = defaultImgId;
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected Bitmap doInBackground(Void... params) {
			Bitmap result = null;

			try {
				// BitmapDrawable icons yield their bitmap directly. Any other drawable type is
				// drawn onto a new bitmap of its intrinsic size. If that fails, the exception is
				// caught, the result stays null, and the default image is used.
				Drawable icon = resolveInfo.loadIcon(mPackageManager);
				if (icon instanceof BitmapDrawable) {
					result = ((BitmapDrawable) icon).getBitmap();
				} else {
					result = Bitmap.createBitmap(icon.getIntrinsicWidth(),
							icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(result);
					icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
					icon.draw(canvas);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			if (isCancelled() && result != null) {
				result.recycle();
				result = null;
			}
			if (viewReference != null) {
				ImageView imageView = viewReference.get();
				if (imageView != null) {
					if (!isCancelled() && result != null) {
						imageView.setImageBitmap(result);
					}

					// This is also reached after cancellation, because result was set to null
					// above.
					if (result == null && defaultImgId > 0) {
						imageView.setImageResource(defaultImgId);
					}
				}
			} else {
				if (result != null) {
					result.recycle();
				}
			}

			// The progress view is hidden whether or not an icon was loaded.
			if (progressViewReference != null) {
				View progressView = progressViewReference.get();
				if (progressView != null) {
					progressView.setVisibility(View.GONE);
				}
			}
		}

		@Override
		public void onCancelled() {
			this.cancel(true);
			super.onCancelled();
		}
	}
}
