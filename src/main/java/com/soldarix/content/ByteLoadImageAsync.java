/*
 * Decodes an in-memory image byte array into a Bitmap on a background AsyncTask and places it in
 * an ImageView. An optional progress view stays visible from task creation until the result is
 * posted. Each loadImage call creates and starts one new task, holding its views through weak
 * references so the task does not keep them alive. When decoding yields no bitmap and a positive
 * resource id was given, that drawable is shown instead.
 */
package com.soldarix.content;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public class ByteLoadImageAsync
{
	private Context mContext;

	public ByteLoadImageAsync(Context mContext)
	{
		super();
		this.mContext = mContext;
	}

	public Context getContext()
	{
		return mContext;
	}

	public void loadImage(ImageView imageView, byte[] byteImage)
	{
		// -1 means no default image, because onPostExecute applies a default only when the id is
		// greater than zero.
		this.loadImage(imageView, null, byteImage, -1);
	}

	public void loadImage(ImageView imageView, View progressView, byte[] byteImage)
	{
		this.loadImage(imageView, progressView, byteImage, -1);
	}

	public void loadImage(ImageView imageView, View progressView, byte[] byteImage, int defaultImgId)
	{
		LoadImageTask loadImageTask = new LoadImageTask(imageView, progressView, byteImage, defaultImgId);
		loadImageTask.execute();
	}

	class LoadImageTask extends AsyncTask<Void, Void, Bitmap>
	{
		private byte[] byteImage;
		private WeakReference<ImageView> viewReference;
		private WeakReference<View> progressViewReference;
		private int defaultImgId;

		public LoadImageTask(ImageView imageView, View progressView, byte[] byteImage, int defaultImgId)
		{
			super();

			viewReference = new WeakReference<ImageView>(imageView);
			// The progress view is made visible here on the calling thread, before execute. With
			// no progress view, progressViewReference stays null and onPostExecute skips it.
			if (progressView != null)
			{
				progressView.setVisibility(View.VISIBLE);
				progressViewReference = new WeakReference<View>(progressView);
			}

			this.byteImage = byteImage;
			this.defaultImgId = defaultImgId;
		}

		@Override
		protected void onPreExecute()
		{
		}

		@Override
		protected Bitmap doInBackground(Void... params)
		{
			Bitmap bitmap = null;

			if (byteImage != null)
			{
				// decodeByteArray returns null for data it cannot decode, and a null array also
				// leaves bitmap null; both lead to the default image when one was given.
				bitmap = BitmapFactory.decodeByteArray(byteImage, 0, byteImage.length);
			}

			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap bitmap)
		{
			// A cancelled result is recycled and not shown. Because bitmap is then null, the
			// default image can still be set below, e.g. a cancel with defaultImgId set to a
			// positive id still shows that resource.
			if (this.isCancelled() && bitmap != null)
			{
				bitmap.recycle();
				bitmap = null;
			}

			if (viewReference != null)
			{
				ImageView imageView = viewReference.get();
				if (imageView != null)
				{
					if (!this.isCancelled())
					{
						imageView.setImageBitmap(bitmap);
					}

					if (bitmap == null && this.defaultImgId > 0)
					{
						imageView.setImageResource(defaultImgId);
					}
				}
			}
			else
			{
				if (bitmap != null)
				{
					bitmap.recycle();
				}
			}

			if (progressViewReference != null)
			{
				View mProgressView = progressViewReference.get();
				if (mProgressView != null)
				{
					mProgressView.setVisibility(View.GONE);
				}
			}
		}

		@Override
		public void onCancelled()
		{
			this.cancel(true);

			super.onCancelled();
		}
	}
}
