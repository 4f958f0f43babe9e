package appiron;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.soldarix.log.LogHelper;

import java.io.InputStream;
import java.net.URL;

/** A product's thumbnail: fetched from its address and shown once loaded. */
public class ThumbnailDownloadTask extends AsyncTask<String, Void, Bitmap> {
	private final ImageView imageView;

	public ThumbnailDownloadTask(ImageView imageView) {
		this.imageView = imageView;
	}

	@Override
	protected Bitmap doInBackground(String... urls) {
		try (InputStream in = new URL(urls[0]).openStream()) {
			return BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			LogHelper.e(ThumbnailDownloadTask.class.getSimpleName(), LogHelper.printStackTraceToString(e));
			return null;
		}
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		if (bitmap != null && imageView != null) {
			imageView.setImageBitmap(bitmap);
		}
	}
}
