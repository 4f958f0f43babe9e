package unnamed;

import android.app.Activity;
import android.content.Context;

import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.TotalBannerRequest;

/**
 * A screen's banners: asks the admin server for the banner list of a command, sends a banner's
 * view and hit counts, and opens a tapped banner's link as coming from this kind of banner
 * (AdLinkHandler). The list and count answers go to the listeners set on the AdminInterface.
 */
public class Actions {

	/** Which kind of banner a link comes from. */
	public enum BannerMode {
		NONE, DEFAULT, START, FINISH, LOCKER_EVENT, NEW_AD, LINK, BANNER, AD, PERSISTENT, LIST, NATIVE_LIST,
		LEFT_MENU, LOAD_METHOD, FROM_LIFE, LAZY_FIRST, LAZY_SECOND, LAZY_THIRD,
		ALPHA, BETA, GAMMA, DELTA, EPSILON, ZETA, ETA, THETA, IOTA, KAPPA, LAMBDA
	}

	/** Where banners show outside a banner view. */
	public enum DisplayMode { ACTIVITY }

	/** The banner type codes of a banner screen: its main banners and its sub banners. */
	public enum ParamKey { KEY_PRIMARY, KEY_SECONDARY }

	private AdminInterface adminInterface;
	private BannerMode bannerMode = BannerMode.DEFAULT;

	public Actions(Context context, AdminInterface adminInterface) {
		this.adminInterface = adminInterface;
	}

	public Actions(Context context, BannerMode bannerMode, AdminInterface adminInterface) {
		this(context, adminInterface);
		this.bannerMode = bannerMode;
	}

	public Actions(Context context, DisplayMode displayMode, AdminInterface adminInterface) {
		this(context, adminInterface);
	}

	public void setBannerMode(BannerMode bannerMode) {
		this.bannerMode = bannerMode;
	}

	/** Asks for the banner list of the command. */
	public void requestBanner(String command) {
		if (adminInterface != null) {
			adminInterface.requestTotalBanner(command);
		}
	}

	/** Sends a banner's view or hit count under the command. */
	public void sendBannerRequest(TotalBannerRequest request, String command) {
		if (adminInterface == null) {
			return;
		}
		try {
			adminInterface.requestTotalStatisticsBannerView(request, command);
		} catch (Exception e) {
			ReflectiveLogger.writeLog("Actions", ReflectiveLogger.getStackTraceString(e));
		}
	}

	/** Opens the tapped banner's link (or, with no banner, the link given in params). */
	public void openBanner(Activity activity, AdminResultData data, String[] params) {
		ViewHelper.getInstance(activity).getAdLinkHandler().init(bannerMode, activity, data, params);
	}

	/** The banner type code under the key; the codes are hidden, so this is their token. */
	public String getParam(ParamKey key, boolean isDummy) {
		return HiddenToken.of("Actions.getParam", key.name(), isDummy);
	}

	public void release() {
		adminInterface = null;
	}
}
