package appiron;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenlera.manager.NativeListManager;
import com.nostra13.universalimageloader.core.ImageLoader;

/** One banner of NativeListManager's list: its layout (tagged with its index, clickable) and its image. */
public class ListItemView {
	private int index = -1;
	private RelativeLayout rootLayout;
	private ImageView imageView;

	public ListItemView(NativeListManager manager) {
	}

	public void init(View parentView, int index, RelativeLayout rootLayout, ImageView imageView, View.OnClickListener listener, boolean clickable) {
		this.index = index;
		this.rootLayout = rootLayout;
		this.imageView = imageView;
		rootLayout.setTag(index);
		rootLayout.setClickable(clickable);
		rootLayout.setOnClickListener(clickable ? listener : null);
	}

	public int getIndex() {
		return index;
	}

	public void loadImage(String url) {
		if (imageView != null && url != null) {
			ImageLoader.getInstance().displayImage(url, imageView);
		}
	}

	public void release() {
		if (rootLayout != null) {
			rootLayout.setOnClickListener(null);
		}
		if (imageView != null) {
			imageView.setImageDrawable(null);
		}
		index = -1;
	}
}
