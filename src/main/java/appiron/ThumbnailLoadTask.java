package appiron;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.soldarix.log.LogHelper;
import com.fenlera.svc.point.myaroundproduct.adapter.MyAroundProductListAdapter;

import java.io.InputStream;
import java.net.URL;

/** A product row's thumbnail: fetched from its address and shown once loaded. */
public class ThumbnailLoadTask extends AsyncTask<String, Void, Bitmap> {
	private final MyAroundProductListAdapter adapter;
	private final ImageView imageView;

	public ThumbnailLoadTask(MyAroundProductListAdapter adapter, ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;
	}

	@Override
	protected Bitmap doInBackground(String... urls) {
		try (InputStream in = new URL(urls[0]).openStream()) {
			return BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			LogHelper.e(ThumbnailLoadTask.class.getSimpleName(), LogHelper.printStackTraceToString(e));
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
