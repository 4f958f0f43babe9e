package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's native ad (it serves no ad): an ad with no title, text, image, video
 * or carousel, whose views and media view register nowhere. The members are the ones the ad
 * layouts call.
 */
public class AdController {

	/** What parts of an ad to load. */
	public enum Kind { ALL, IMAGE, VIDEO, TEXT }

	/** How an ad loader caches an ad's media. */
	public enum Mode { }

	/** Receives an ad manager's results. */
	public interface AdEventListener {
	}

	/** An ad image: its address and size in dp. */
	public static class Mtl {
		private final String url;
		private final int widthDp;
		private final int heightDp;

		public Mtl(String url, int widthDp, int heightDp) {
			this.url = url;
			this.widthDp = widthDp;
			this.heightDp = heightDp;
		}

		public String getUrl() {
			return url;
		}

		public int getWidthDp() {
			return widthDp;
		}

		public int getHeightDp() {
			return heightDp;
		}
	}

	/** The ad's display settings. */
	public static class Config {
		public boolean isValid() {
			return false;
		}
	}

	private final Context context;
	private AdEventListener manager;

	public AdController(Context context) {
		this.context = context;
	}

	public AdController(AdController other) {
		this(other.context);
	}

	/** Shows the image in the view. */
	public static void attachView(Mtl mtl, ImageView image) {
		if (mtl != null && mtl.getUrl() != null) {
			ImageLoader.getInstance().displayImage(mtl.getUrl(), image);
		}
	}

	public void attachManager(AdEventListener manager) {
		this.manager = manager;
	}

	public String getTitle() {
		return null;
	}

	public String getFallbackTitle() {
		return "";
	}

	public String getDescription() {
		return null;
	}

	public String getText() {
		return null;
	}

	public String getUrl() {
		return null;
	}

	public String getReferrer() {
		return null;
	}

	public String getVideoUrl() {
		return null;
	}

	public Mtl getImage() {
		return null;
	}

	public Mtl getMtl() {
		return null;
	}

	public Config getConfig() {
		return new Config();
	}

	public boolean isHidden() {
		return false;
	}

	public List<AdController> getCarouselAds() {
		return new ArrayList<AdController>();
	}

	public void registerMediaView(View mediaView) {
	}

	public void setAutoPlay(boolean autoPlay) {
	}

	public void registerViews(View adView, List<View> clickableViews) {
	}

	public void release() {
		manager = null;
	}
}
