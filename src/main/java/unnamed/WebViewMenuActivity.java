/*
 * Hosts a web page inside a left menu drawer. onCreate runs a fixed sequence: intent extras fill
 * the layout id, web view id, title, URL, back target, flags and two extra strings; services are
 * looked up; the drawer content is set and the web view is found; the title and left button are
 * bound and the page loads; then the container and web view are registered. Many calls go through
 * reflection, with method names, array sizes and indexes taken from decoded strings, and any
 * exception is rethrown unchanged. onDestroy drops the web view, dialog and cached references.
 */
package unnamed;

import com.fenlera.preferences.MainData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.component.TWebView;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.view.Utils;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

/**
 * Activity that shows a web page inside the left menu drawer; layout, page and navigation
 * options are read from the launching intent.
 */
public class WebViewMenuActivity extends LeftAllMenuActivity {

	private TWebView webView = null;
	private ConfirmDialog loadingDialog = null;
	private MainData settingsStore = null;
	
	/**
	 * Starts at -1 as "unset"; readIntentExtras replaces -1 with the bundled layout after reading
	 * the intent.
	 */
	private int layoutId = -1;
	/**
	 * Same -1 rule as layoutId; the id is looked up inside that layout, so it must exist there.
	 */
	private int descriptionWebId = -1;
	
	private String title = null;
	private String url = null;
	/**
	 * Activity opened by onBackPressed when the drawer is closed; null makes back finish this
	 * activity instead.
	 */
	private Class<?> backTarget = null;
	private boolean useFlag = false;
	/**
	 * Passed to the web view in bindViews before the first page load.
	 */
	private boolean showFlag = false;
	
	private String name = null;
	private String firstExtra = null;
	private String secondExtra = null;
	
	protected boolean loading = false;

	private ImageButton leftButton = null;
	private TextView	titleView = null;

	private DeviceInfoProvider textProvider = null;
	private SessionManager sessionManager = null;
	
	@Override
	protected int getDragMode() {
		// Returns 1 or 0 depending on whether a decoded number is positive.
		return Integer.parseInt(StringCipher.decryptBytes2(2024480733, new byte[]{-81}, -1208089155)) <= 0 ? 0 : 1;
	}
	
	@Override
	protected Position getDrawerPosition() {
		return Position.START;
	}
	
	@Override
	protected void onStart() {
		try {
			super.onStart();
			// Invokes a method on this activity, named by a decoded string, with an empty or
			// one-slot parameter list chosen by a decoded comparison; the result is cast to a
			// Class, and a second decoded method, looked up on java.lang.Class, is invoked on it
			// to get the name.
			Class<?> targetClass = (Class<?>) getClass()
					.getMethod(StringCipher.decryptBytes3(-659144963, -1184834766, new byte[]{}),
							new Class<?>[Integer.parseInt(StringCipher.decryptBytes3(-1349572162, -422687921, new byte[]{})) > 1 ? 1 : 0])
					.invoke(this,
							new Object[Integer.parseInt(StringCipher.decryptBytes3(-1349572162, -422687921, new byte[]{})) > 1 ? 1 : 0]);
			name = (String) targetClass.getClass()
					.getMethod(StringCipher.decryptBytes4(new byte[]{}, -1259505362, 1602775214, 1910837534),
							new Class<?>[Integer.parseInt(StringCipher.decryptBytes3(-1349572162, -422687921, new byte[]{})) > 1 ? 1 : 0])
					.invoke(targetClass,
							new Object[Integer.parseInt(StringCipher.decryptBytes3(-1349572162, -422687921, new byte[]{})) <= 1 ? 0 : 1]);
			// settingsStore is only set in initServices, so this relies on onCreate having run
			// before onStart.
			settingsStore.setName(name);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	@Override
	public void onBackPressed() {
		// An open drawer is closed first, so back never leaves the screen while the menu is
		// showing.
		if (mDrawer.getDrawerState() == MenuDrawer.STATE_OPEN) {
			mDrawer.closeMenu();
		} else if (backTarget != null) {
			// Both transition flags come from the same decoded comparison, so they are always
			// equal.
			AppUiHelper.getInstance().startActivityWithTransition(this, backTarget,
					Integer.parseInt(StringCipher.decryptBytes2(2024480733, new byte[]{-81}, -1208089155)) > 0,
					Integer.parseInt(StringCipher.decryptBytes2(2024480733, new byte[]{-81}, -1208089155)) > 0);
		} else {
			// Without a back target the activity finishes and plays the reverse slide animation.
			finish();
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The order matters: setupMenuDrawer needs layoutId and descriptionWebId from
		// readIntentExtras, and bindViews needs the webView that setupMenuDrawer finds.
		super.onCreate(savedInstanceState);
		readIntentExtras();
	    initServices();
	    setupMenuDrawer();
	    bindViews();
	    setupContainer();
	    registerWebView();
	}
	
	private void readIntentExtras() {
		try {
			Intent intent = getIntent();
			// Reads the layout id through a reflected two-argument getter on the Intent with a key
			// and a default; the array sizes and slot indexes are each picked by comparing decoded
			// numbers.
			String layoutKey = StringCipher.decryptBytes7(308175188, 1184728463, -574395235, new byte[]{});
			int defaultSelector = Integer.parseInt(StringCipher.decryptBytes2(-1653931814, new byte[]{}, 2126708004));
			Boolean defaultFlag = false;
			// The default is 0 or -1; only -1 later triggers the bundled layout fallback.
			int defaultLayoutId = defaultSelector > 0 ? 0 : -1;
			String intGetterName = StringCipher.decryptBytes8(new byte[]{}, 894051635, -638748447, 1213289698, 1155860190);
			Class<?>[] intGetterTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(-1390364932, 1831426548, new byte[]{}, -1593809260)) > 3
					? 3 : 2];
			intGetterTypes[Integer.parseInt(StringCipher.decryptBytes3(-1349572162, -422687921, new byte[]{})) > 1 ? 1 : 0] = String.class;
			intGetterTypes[Integer.parseInt(StringCipher.decryptBytes2(2024480733, new byte[]{-81}, -1208089155)) > 0 ? 1 : 0] = int.class;
			Method intGetter = intent.getClass().getMethod(intGetterName, intGetterTypes);
			Object[] intGetterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1390364932, 1831426548, new byte[]{}, -1593809260))
					> 1 ? 2 : 1];
			intGetterArgs[Integer.parseInt(StringCipher.decryptBytes3(-1349572162, -422687921, new byte[]{})) > 1 ? 1 : 0] = layoutKey;
			intGetterArgs[Integer.parseInt(StringCipher.decryptBytes2(2024480733, new byte[]{-81}, -1208089155)) > 0 ? 1 : 0] = defaultLayoutId;
			layoutId = (Integer) intGetter.invoke(intent, intGetterArgs);

			Intent webIdIntent = getIntent();
			String webIdKey = StringCipher.decryptBytes1(new byte[]{}, -1321121387, 1312464661);
			// Same pattern as the layout id, but the int type slot is fixed at index 1 and the
			// arguments are passed directly to invoke.
			int defaultWebId = Integer.parseInt(StringCipher.decryptBytes2(-1653931814, new byte[]{}, 2126708004)) > 0 ? 0 : -1;
			String webIdGetterName = StringCipher.decryptBytes8(new byte[]{}, 894051635, -638748447, 1213289698, 1155860190);
			Class<?>[] webIdGetterTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(-1390364932, 1831426548, new byte[]{}, -1593809260))
					> 3 ? 3 : 2];
			webIdGetterTypes[Integer.parseInt(StringCipher.decryptBytes3(-1349572162, -422687921, new byte[]{})) > 1 ? 1 : 0] = String.class;
			webIdGetterTypes[1] = int.class;
			descriptionWebId = (Integer) webIdIntent.getClass().getMethod(webIdGetterName, webIdGetterTypes)
					.invoke(webIdIntent, webIdKey, defaultWebId);

		    // title and url come from a reflected getter that takes one String key.
		    title = (String) getIntent().getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 637427686, -952784393),
		            String.class).invoke(getIntent(), StringCipher.decryptBytes7(-2100144510, 188919089, -137332088, new byte[]{}));
		    url = (String) getIntent().getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 637427686, -952784393),
		            String.class).invoke(getIntent(), StringCipher.decryptBytes10(-1547045658, -914021489, new byte[]{}, 1719174514, -790530677));
		    // The extra is cast through Serializable to a Class; a missing extra leaves backTarget
		    // null.
		    backTarget = (Class<?>) (Serializable) getIntent().getClass().getMethod(StringCipher.decryptBytes11(668806167, -1037780481, -217018722, new byte[]{}, -1172745508),
		            String.class).invoke(getIntent(), StringCipher.decryptBytes7(-1670663511, -586019691, -765012390, new byte[]{}));
		    // Both flags use a reflected getter with a String key and a boolean default of false.
		    useFlag = (boolean) getIntent().getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1746542116, 791830742, 1427891832),
		            String.class, boolean.class).invoke(getIntent(), StringCipher.decryptBytes6(1920433281, 501640525, new byte[]{}, 2043291205), defaultFlag);
		    showFlag = (boolean) getIntent().getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1746542116, 791830742, 1427891832),
		            String.class, boolean.class).invoke(getIntent(), StringCipher.decryptBytes6(1029810638, -487479326, new byte[]{}, -737865797), defaultFlag);
		    firstExtra = (String) getIntent().getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 637427686, -952784393),
		            String.class).invoke(getIntent(), StringCipher.decryptBytes12(-649329329, -1235494596, -1120540021, -656312984, new byte[]{}));
		    secondExtra = (String) getIntent().getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 637427686, -952784393),
		            String.class).invoke(getIntent(), StringCipher.decryptBytes9(-943851764, new byte[]{}, 93352125, 939612240, 2117337700));
		    // Example: when the extra is absent and the default resolved to -1, the bundled layout
		    // is used; if the default resolved to 0, the id stays 0.
		    if (layoutId == -1) {
		        layoutId = R.layout.web_view_menu_activity;
		    }
		    if (descriptionWebId == -1) {
		        descriptionWebId = R.id.web_view_menu_activity_description_web;
		    }
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	private void initServices() {
	    // All three services are taken from the application context; settingsStore is also read by
	    // onStart.
	    settingsStore = MainData.get(getApplicationContext());
	    sessionManager = SessionManager.getInstance(getApplicationContext());
	    textProvider = ViewHelper.get(getApplicationContext()).getDeviceInfoProvider();
	}
	
	private void setupMenuDrawer() {
		try {
			// The drawer content is replaced by layoutId, so if descriptionWebId is not in that
			// layout, findViewById returns null and getSettings throws.
			mDrawer.setContentView(layoutId);
			// Touch mode is 1 or 0, and the drop shadow is on or off, each by a decoded
			// comparison.
			mDrawer.setTouchMode(Integer.parseInt(StringCipher.decryptBytes2(2024480733, new byte[]{-81}, -1208089155)) > 0 ? 1 : 0);
			mDrawer.setDropShadowEnabled(Integer.parseInt(StringCipher.decryptBytes3(-1349572162, -422687921, new byte[]{})) > 1);
			mDrawer.setMenuSize(MainData.get(getApplicationContext()).getMenuSize());
			
			webView = (TWebView) findViewById(descriptionWebId);
			WebSettings ws = webView.getSettings();
			boolean enabled = Integer.parseInt(StringCipher.decryptBytes2(2024480733, new byte[]{-81}, -1208089155)) > 0;
			Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(2024480733, new byte[]{-81}, -1208089155)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-1349572162, -422687921, new byte[]{})) > 1 ? 1 : 0] = boolean.class;
			// Invokes a single-boolean setter on WebSettings, named by a decoded string, passing
			// the enabled value computed above.
			Method setter = ws.getClass().getMethod(StringCipher.decryptBytes10(1398202597, -1746323046, new byte[]{}, -1563168519, 1858517874), paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(2024480733, new byte[]{-81}, -1208089155)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes3(-1349572162, -422687921, new byte[]{})) <= 1 ? 0 : 1] = enabled;
			setter.invoke(ws, args);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	private void bindViews() {
		try {
			// The click listener is attached reflectively; menuClickListener opens the drawer.
			leftButton = (ImageButton) findViewById(R.id.btn_left);
			Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(2024480733, new byte[]{-81}, -1208089155)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-1349572162, -422687921, new byte[]{})) > 1 ? 1 : 0] = View.OnClickListener.class;
			Method setter = leftButton.getClass().getMethod(StringCipher.decryptBytes3(907448740, -1468333719, new byte[]{}), paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(2024480733, new byte[]{-81}, -1208089155)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes3(-1349572162, -422687921, new byte[]{})) <= 1 ? 0 : 1] = menuClickListener;
			setter.invoke(leftButton, args);
			
			titleView = (TextView) findViewById(R.id.tv_title);
			// Runs after titleView is bound; earlier setTitle calls do nothing because of its null
			// check.
			setTitle(title);
			
			// The flag is given to the web view before loadPage so the first load sees it.
			webView.SetIsDefaulUrl(showFlag);
			loadPage(url);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	private void registerWebView() {
		// Runs last, after the container is set up and the page load has started.
		AppUiHelper.getInstance().configureWebView(webView);
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		titleView = null;
		leftButton = null;
		if (webView != null) {
			// Child views are removed before Destroy, and the field is nulled so later calls to
			// getWebView return null.
			webView.removeAllViews();
			webView.Destroy();
			webView = null;
		}
		settingsStore = null;
		sessionManager = null;
		// A dialog that is still showing is dismissed so it does not outlive the activity.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
		name = null;
		firstExtra = null;
		secondExtra = null;
	}
	
	View.OnClickListener menuClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				// Opens the drawer only when a reflected int getter on the clicked view, named by
				// a decoded string, returns R.id.btn_left.
				if ((Integer) v.getClass()
						.getMethod(StringCipher.decryptBytes9(653647837, new byte[]{}, -267303376, -1470660871, -720869590),
								new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(1998774612, 407906473, -1762234607, new byte[]{}, -159855613)) > 1 ? 1 : 0])
						.invoke(v,
								new Object[Integer.parseInt(StringCipher.decryptBytes11(1998774612, 407906473, -1762234607, new byte[]{}, -159855613)) <= 1 ? 0 : 1])
						== R.id.btn_left) {
					mDrawer.openMenu();
				}
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		// Rethrows any throwable without declaring it.
		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	};
	
	@Override
	public void finish() {
		super.finish();
	}
	
	public void setupContainer() {
		// Picks android.R.id.content or android.R.id.checkbox by comparing a decoded number with
		// 16908289, and passes that view group to the helper's setup.
		ViewHelper.get(this).setup((ViewGroup) findViewById(
				Integer.parseInt(StringCipher.decryptBytes11(1593010492, -1294147022, -967510891, new byte[]{}, -529528850)) > 16908289
						? android.R.id.content : android.R.id.checkbox));
	}
	
	public TWebView getWebView() {
		return webView;
	}
	
	public void setLayoutId(int layoutId) {
		this.layoutId = layoutId;
	}
	
	public void setTitle(String title) {
		try {
			// Does nothing when the title view is not yet bound or the title is null.
			if (titleView != null && title != null) {
				// A reflected method on the title string, named by a decoded string, is invoked
				// with two decoded strings to produce displayTitle; that result then goes through
				// a reflected single-CharSequence setter on titleView.
				String target = StringCipher.decryptBytes12(-149201977, 167508338, -1391295587, 2049808807, new byte[]{});
				String replacement = StringCipher.decryptBytes4(new byte[]{}, -831254001, -598789104, 628180271);
				Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(-1390364932, 1831426548, new byte[]{}, -1593809260))
						<= 3 ? 2 : 3];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-1349572162, -422687921, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
				paramTypes[Integer.parseInt(StringCipher.decryptBytes2(2024480733, new byte[]{-81}, -1208089155)) > 0 ? 1 : 0] = CharSequence.class;
				Method transform = title.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 638141654, -348717666, -595597533), paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1390364932, 1831426548, new byte[]{}, -1593809260)) > 1 ? 2 : 1];
				args[Integer.parseInt(StringCipher.decryptBytes3(-1349572162, -422687921, new byte[]{})) > 1 ? 1 : 0] = target;
				args[Integer.parseInt(StringCipher.decryptBytes2(2024480733, new byte[]{-81}, -1208089155)) > 0 ? 1 : 0] = replacement;
				String displayTitle = (String) transform.invoke(title, args);
				Class<?>[] textTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(2024480733, new byte[]{-81}, -1208089155)) > 0 ? 1 : 0];
				textTypes[Integer.parseInt(StringCipher.decryptBytes3(-1349572162, -422687921, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
				Method textSetter = titleView.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1778982417, 318979737, -932940997, 1637035465), textTypes);
				Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(2024480733, new byte[]{-81}, -1208089155)) > 0 ? 1 : 0];
				textArgs[Integer.parseInt(StringCipher.decryptBytes3(-1349572162, -422687921, new byte[]{})) <= 1 ? 0 : 1] = displayTitle;
				textSetter.invoke(titleView, textArgs);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	public void setTitleResource(int resId) {
		// Resolves the string resource and takes the same path as setTitle, so it also has no
		// effect before bindViews.
		setTitle(getString(resId));
	}
	
	public void setUseFlag(boolean useFlag) {
		this.useFlag = useFlag;
	}
	
	protected void setBackTarget(Class<?> backTarget) {
		this.backTarget = backTarget;
	}
	
	protected void setUrl(String url) {
		this.url = url;
	}
	
	public void loadPage(String url) throws ClassNotFoundException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
		// Sets loading from a decoded comparison before any network check, so it holds that value
		// even when the load is skipped.
		loading = Integer.parseInt(StringCipher.decryptBytes2(2024480733, new byte[]{-81}, -1208089155)) > 0;
		// With no network, an error dialog is shown for the web view and nothing is loaded.
		if (!DeviceInfo5.isNetworkConnected(getApplicationContext())) {
			Utils.showWebviewErrorDialog(this, webView,
					Integer.parseInt(StringCipher.decryptBytes3(-1349572162, -422687921, new byte[]{})) <= 1 ? 0 : 1);
			return;
		}
		// Loads a helper class by a decoded name and invokes a static one-CharSequence check on
		// the URL; invoke receives null because the method is static.
		Class<?> helperClass = Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1831818301, 1001168398));
		Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(2024480733, new byte[]{-81}, -1208089155)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-1349572162, -422687921, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
		Method check = helperClass.getMethod(StringCipher.decryptBytes1(new byte[]{}, -145937079, -1127809024), paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(2024480733, new byte[]{-81}, -1208089155)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes3(-1349572162, -422687921, new byte[]{})) <= 1 ? 0 : 1] = url;
		// When the check returns false the page loads; when it returns true only the two decoded
		// strings are logged and the web view keeps its current content.
		if (!(Boolean) check.invoke(null, args)) {
			webView.loadUrl(url);
			return;
		}
		ReflectiveLogger.logPair(StringCipher.decryptBytes7(88062116, 594877023, 1860137805, new byte[]{}),
				StringCipher.decryptBytes12(-1799623127, -1822879514, -1675154192, -1025977852, new byte[]{}));
	}
	
	public String getFirstExtra() {
		return firstExtra;
	}
	
	public String getSecondExtra() {
		return secondExtra;
	}
	
	/**
	 * The getTextOne to getTextSeven methods each delegate to textProvider, which initServices
	 * sets, so calling them before onCreate throws a NullPointerException.
	 */
	public String getTextOne(boolean isLoggedIn) {
		return textProvider.getBrand(isLoggedIn);
	}

	public String getTextTwo(boolean isLoggedIn) {
		return textProvider.getModel(isLoggedIn);
	}

	public String getTextThree(boolean isLoggedIn) {
		return textProvider.getCarrierName(isLoggedIn);
	}
	
	public String getTextFour(boolean isLoggedIn) {
		return textProvider.getCountry(isLoggedIn);
	}
	public String getTextFive(boolean isLoggedIn) {
		return textProvider.getLanguage(isLoggedIn);
	}
	
	/**
	 * Declares the reflection exceptions because the provider method it calls declares them.
	 */
	public String getTextSix(boolean isLoggedIn) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		return textProvider.getSdkTag(isLoggedIn);
	}
	
	public String getTextSeven(boolean isLoggedIn) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		return textProvider.getDeviceType(isLoggedIn);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T lets a checked throwable escape without a throws clause; the
		// method never returns, so callers write throw sneakyThrow(...) only to end the block.
		throw (T) thrown;
	}
}
