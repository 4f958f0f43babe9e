/*
 * Shows one event's detail page in a WebView, with a title bar, a back button, a share button and
 * a hint bubble that can be dismissed. onCreate reads the event's sequence, title and URL from the
 * launching Intent and builds the page URL from them plus a formatted device-info string. It loads
 * that URL only when the network is connected, then installs the chrome and view clients. The view
 * client, onBackPressed and onKeyDown share mIsPageFinished and mRedirectedCount. History entries
 * reported while a page is still loading are counted, so that a back action can repeat its WebView
 * call once per counted entry. Most framework calls go through reflection, with method names, keys
 * and constants produced at run time by StringCipher.
 */
package com.fenlera.svc.event.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.view.Utils;

import unnamed.Actions;
import unnamed.AdLinkHandler;
import unnamed.AppUiHelper;
import unnamed.DeviceInfo5;
import unnamed.DeviceInfoProvider;
import unnamed.LoadingDialog3;
import com.fenlera.preferences.MainData;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import com.fenlera.component.TString;
import unnamed.TrackingActivity;
import unnamed.UrlConfig;
import unnamed.ViewHelper;

/**
 * Every override wraps its body in try/catch(Throwable) and hands the caught object to rethrow.
 * Checked exceptions from the reflective calls, such as NoSuchMethodException or
 * InvocationTargetException, therefore leave the method unchecked and unwrapped by this class
 * rather than being swallowed.
 */
public class EventDetailActivity extends TrackingActivity {
	/**
	 * Uses the runtime simple name, so a subclass would log and report to MainData under its own
	 * name instead of this class's.
	 */
	private final String logTag = getClass().getSimpleName();

	private WebView webview;
	/**
	 * A copy of the launching Intent, made in onCreate and read there for the extras. The share
	 * listener builds its own local Intent and does not touch this field.
	 */
	private Intent intent;

	// 이벤트 상세
	private TString m_tString = null;
	/**
	 * Built in onCreate from one of two formats, then passed through m_browserMgr.buildUrl before
	 * loading.
	 */
	private String m_strFinalUrl = null;
	/**
	 * Decoded through TString.GetStrDecode. Besides the URL formats, it is split in
	 * shouldOverrideUrlLoading for the statistics request and appended to the banner share text.
	 */
	private String m_strExtraSeq = null;
	/**
	 * Decoded event title. The share listener puts it into an extra, either alone or after the
	 * resource share title.
	 */
	private String m_strExtraTitle = null;
	/**
	 * Decoded event URL. It picks which URL format onCreate uses and is shared as-is for
	 * non-banner sources.
	 */
	private String m_strExtraUrl = null;
	/**
	 * Formatted once in onCreate from twelve DeviceInfoProvider values and appended to whichever
	 * final URL format is chosen.
	 */
	private String memInfo;
	/**
	 * Int extra read with default 0. The share listener compares it with
	 * Actions.BannerMode.BANNER.ordinal() to choose the share content.
	 */
	private int m_nDisplayFrom = 0;
	/**
	 * Obtained from the ViewHelper singleton bound to the application context. It builds the
	 * initial load URL and receives every link the view client intercepts.
	 */
	private AdLinkHandler m_browserMgr = null;
	/**
	 * Used only in shouldOverrideUrlLoading to send a statistics count, together with
	 * m_adminRequestData.
	 */
	private AdminInterface m_adminInterface = null;
	private AdminRequestData m_adminRequestData = null;

	private boolean mIsClearHistory = false;
	private boolean mIsPageFinished = true;		// 페이지 로딩 완료 여부 (redirect count 용 flag)
	/**
	 * Cleared back to 0 by shouldOverrideUrlLoading when a navigation starts after a finished
	 * page. The back handlers also reset it after consuming it.
	 */
	private int mRedirectedCount = 0;				// redirect 되는 것을 count

	// View
	private TextView tv_title;
	private ImageButton btn_left;
	private ImageButton btn_right;

	/**
	 * Created in onCreate before the WebView clients are installed. The non-null checks in
	 * onPageStarted and onPageFinished therefore pass for callbacks that arrive after onCreate.
	 */
	private LoadingDialog3 progressDialog;

	/**
	 * Opened from the application context in onCreate. It holds the stored value that decides
	 * whether the bubble hint stays visible.
	 */
	private SharedPreferences preference;

	/**
	 * Hint bubble whose state depends on the stored preference value, and which can be hidden by a
	 * tap.
	 */
	private RelativeLayout bubble_rl;

	/**
	 * Cached in onCreate for the share listener, which reads its string resources through
	 * reflection.
	 */
	private Resources res;

	/**
	 * MainData singleton that onStart tells this activity's name on every start.
	 */
	private MainData eventTracker;

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onBackPressed()
	 */
	@Override
	public void onBackPressed() {
		// Any failure of the reflective calls below leaves through rethrow instead of being caught
		// and ignored.
		try {
			// The reflective no-arg boolean query on the WebView picks the branch: true keeps the
			// back press inside the page, and false closes the activity. The Class and Object
			// arrays get length 1 or 0 from a parsed StringCipher value, so the looked-up method's
			// parameter count follows that value.
			if ((Boolean) webview.getClass()
					.getMethod(StringCipher.decryptBytes6(-268729166, 52551477, new byte[]{}, 410473499),
							new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-1774033698, 1186066011, 1193330299, new byte[]{})) > 1 ? 1 : 0])
					.invoke(webview,
							new Object[Integer.parseInt(StringCipher.decryptBytes7(-1774033698, 1186066011, 1193330299, new byte[]{})) > 1 ? 1 : 0])) {
				// A positive count invokes the WebView method once per pass. A count of 3 gives
				// three calls in one press, so entries recorded during a single load are left
				// together.
				if (mRedirectedCount > 0) {
					while(mRedirectedCount > 0) {
						webview.getClass()
								.getMethod(StringCipher.decryptBytes7(934747210, -1011039726, 461354566, new byte[]{}),
										new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-1774033698, 1186066011, 1193330299, new byte[]{})) > 1 ? 1 : 0])
								.invoke(webview,
										new Object[Integer.parseInt(StringCipher.decryptBytes7(-1774033698, 1186066011, 1193330299, new byte[]{})) > 1 ? 1 : 0]);
						// Each pass subtracts a step of 1 or 0 taken from a parsed StringCipher
						// value.
						mRedirectedCount -= Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -379572711, 686639705)) > 0 ? 1 : 0;
					}
					// After the loop the count is set to 1 or 0 from a parsed value, not left at
					// whatever the loop reached.
					mRedirectedCount = Integer.parseInt(StringCipher.decryptBytes7(-1774033698, 1186066011, 1193330299, new byte[]{})) > 1 ? 1 : 0;
				} else {
					// Without counted entries, the WebView method is invoked exactly once.
					webview.getClass()
							.getMethod(StringCipher.decryptBytes7(934747210, -1011039726, 461354566, new byte[]{}),
									new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-1774033698, 1186066011, 1193330299, new byte[]{})) > 1 ? 1 : 0])
							.invoke(webview,
									new Object[Integer.parseInt(StringCipher.decryptBytes7(-1774033698, 1186066011, 1193330299, new byte[]{})) > 1 ? 1 : 0]);
				}
			} else {
				// The reverse transition pair is applied right after finish, so it replaces the
				// default exit animation for this activity.
				finish();
				overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/** Called when the activity is first created. */
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			// The superclass runs first, so TrackingActivity's own setup is done before any view
			// lookups.
			super.onCreate(savedInstanceState);

			// The layout must be set before the findViewById calls below, or they would find
			// nothing.
			setContentView(R.layout.event_detail_activity);

			this.res = getResources();

			eventTracker = MainData.getInstance(getApplicationContext());

			// The loading dialog uses the shared loading string. Creating it here means it already
			// exists when the first page callback fires.
			progressDialog = new LoadingDialog3(this, getString(R.string.indicator_loading));
			// Whether the dialog can be cancelled comes from parsing a one-byte StringCipher
			// result and testing it for greater than 0.
			progressDialog.setCancelable(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-29}, -379572711, 686639705)) > 0);

			m_tString = TString.getInstance();
			// Both helpers come from the ViewHelper singleton keyed by the application context, so
			// they are not tied to this activity instance.
			m_browserMgr = ViewHelper.getInstance(getApplicationContext()).getAdLinkHandler();
			m_adminInterface = new AdminInterface(getApplicationContext());
			m_adminRequestData = new AdminRequestData();
			// Local only: read once below to fill the twelve memInfo arguments.
			DeviceInfoProvider deviceInfo = ViewHelper.getInstance(getApplicationContext()).getDeviceInfoProvider();

			// View Setting
			tv_title = (TextView)findViewById(R.id.tv_title);
			// The title text is a StringCipher result applied through a one-argument method taking
			// CharSequence. The parameter and argument arrays are sized and indexed from parsed
			// StringCipher values before the reflective invoke.
			String titleText = StringCipher.decryptBytes8(807808140, -307673939, new byte[0], -1487357246, -710047017);
			Class<?>[] titleParams = new Class<?>[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -379572711, 686639705)) > 0 ? 1 : 0];
			titleParams[Integer.parseInt(StringCipher.decryptBytes7(-1774033698, 1186066011, 1193330299, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
			Object[] titleArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -379572711, 686639705)) > 0 ? 1 : 0];
			titleArgs[Integer.parseInt(StringCipher.decryptBytes7(-1774033698, 1186066011, 1193330299, new byte[]{})) > 1 ? 1 : 0] = titleText;
			tv_title.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2043482468, 1075480957), titleParams).invoke(tv_title, titleArgs);

			// The left button gets the Onclick field, whose handler calls onBackPressed. A tap
			// therefore follows the same history-or-finish path as the hardware back action.
			btn_left = (ImageButton)findViewById(R.id.btn_left);
			Class<?>[] leftParams = new Class<?>[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -379572711, 686639705)) > 0 ? 1 : 0];
			leftParams[Integer.parseInt(StringCipher.decryptBytes7(-1774033698, 1186066011, 1193330299, new byte[]{})) > 1 ? 1 : 0] = View.OnClickListener.class;
			Object[] leftArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -379572711, 686639705)) > 0 ? 1 : 0];
			leftArgs[Integer.parseInt(StringCipher.decryptBytes7(-1774033698, 1186066011, 1193330299, new byte[]{})) > 1 ? 1 : 0] = Onclick;
			btn_left.getClass()
					.getMethod(StringCipher.decryptBytes10(new byte[]{}, 1966192759, -1838051185, 653359486, 356580423), leftParams)
					.invoke(btn_left, leftArgs);

			// The share button gets onShareBtnClick. Here the listener is passed directly as the
			// single varargs argument of invoke.
			btn_right = (ImageButton)findViewById(R.id.btn_right_share); // 공유하기
			Class<?>[] rightParams = new Class<?>[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -379572711, 686639705)) > 0 ? 1 : 0];
			rightParams[0] = View.OnClickListener.class;
			btn_right.getClass()
					.getMethod(StringCipher.decryptBytes10(new byte[]{}, 1966192759, -1838051185, 653359486, 356580423), rightParams)
					.invoke(btn_right, onShareBtnClick);

			// Applied to the root content view after the buttons are wired, so it sees the
			// finished view tree.
			ViewHelper.getInstance(this).applyToContentView((ViewGroup) findViewById(android.R.id.content));

			// The preferences come from a reflective call on the application context with a
			// StringCipher name and mode 0.
			Context applicationContext = getApplicationContext();
			String preferenceName = StringCipher.decryptBytes7(216771526, -1467399628, 1513673441, new byte[]{});
			preference = (SharedPreferences) applicationContext.getClass()
					.getMethod(StringCipher.decryptBytes7(528773295, 637232519, 85462848, new byte[]{}), String.class, int.class)
					.invoke(applicationContext, preferenceName, 0);

			bubble_rl = (RelativeLayout)findViewById(R.id.pop_up_bubble);

			// bubbleValue is compared with the stored value, which is read with a StringCipher key
			// and a StringCipher default. The default applies when nothing has been stored yet.
			String bubbleValue = StringCipher.decryptBytes3(-875935416, -1569399757, new byte[]{});
			String savedValue = (String) preference.getClass()
					.getMethod(StringCipher.decryptBytes3(1427233284, -1270794892, new byte[]{}), String.class, String.class)
					.invoke(preference, StringCipher.decryptBytes11(-208003566, -762284161, -766953832, new byte[]{}, 1939619206),
							StringCipher.decryptBytes12(-1379763684, 550070737, -1430761167, 812471417, new byte[]{}));

			// When the comparison returns true, bubble_rl gets 8 through a reflective int method
			// and no listener is attached. Otherwise a click listener is attached that does the
			// same and then stores a value.
			if ((Boolean) bubbleValue.getClass()
					.getMethod(StringCipher.decryptBytes12(-423472926, -872532485, 1846082222, -1682730584, new byte[]{}), Object.class)
					.invoke(bubbleValue, savedValue)) {
				bubble_rl.getClass()
						.getMethod(StringCipher.decryptBytes2(1497823219, new byte[]{}, 776382889), int.class)
						.invoke(bubble_rl, 8);
			} else {
				// Tapping the bubble gives it the same state as the matching branch. It then
				// writes a value, so the next onCreate's comparison can come out differently.
				View.OnClickListener bubbleListener = new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							// Arrays are sized and indexed from parsed StringCipher values before
							// the reflective call with 8.
							Class<?>[] visibilityParams = new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -940795915, 1915844558, 2124672508)) > 0 ? 1 : 0];
							visibilityParams[Integer.parseInt(StringCipher.decryptBytes3(1795882045, -128251901, new byte[]{})) > 1 ? 1 : 0] = int.class;
							Object[] visibilityArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -940795915, 1915844558, 2124672508)) > 0 ? 1 : 0];
							visibilityArgs[Integer.parseInt(StringCipher.decryptBytes3(1795882045, -128251901, new byte[]{})) > 1 ? 1 : 0] = 8;
							bubble_rl.getClass()
									.getMethod(StringCipher.decryptBytes5(1176131904, new byte[]{}, 613912041, 366861325), visibilityParams)
									.invoke(bubble_rl, visibilityArgs);

							// The editor comes from a no-arg reflective call on the preferences.
							SharedPreferences.Editor editor = (SharedPreferences.Editor) preference.getClass()
									.getMethod(StringCipher.decryptBytes3(1589751905, 1107882813, new byte[]{}),
											new Class<?>[Integer.parseInt(StringCipher.decryptBytes3(1795882045, -128251901, new byte[]{})) > 1 ? 1 : 0])
									.invoke(preference,
											new Object[Integer.parseInt(StringCipher.decryptBytes3(1795882045, -128251901, new byte[]{})) > 1 ? 1 : 0]);

							// Two String parameter slots are filled for the key and value, both
							// StringCipher results. A separate no-arg editor call afterwards
							// writes the change.
							Class<?>[] putParams = new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1737747916, -702172042, -746702729)) > 1 ? 2 : 1];
							putParams[Integer.parseInt(StringCipher.decryptBytes3(1795882045, -128251901, new byte[]{})) > 1 ? 1 : 0] = String.class;
							putParams[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -940795915, 1915844558, 2124672508)) > 0 ? 1 : 0] = String.class;
							Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1737747916, -702172042, -746702729)) > 3 ? 3 : 2];
							putArgs[0] = StringCipher.decryptBytes10(new byte[]{}, -1696965909, 2126703055, 1277971248, -276570334);
							putArgs[1] = StringCipher.decryptBytes1(new byte[]{}, 824726241, -1319508579);
							editor.getClass()
									.getMethod(StringCipher.decryptBytes11(473995696, 1746725888, 1608440012, new byte[]{}, 910316013), putParams)
									.invoke(editor, putArgs);
							editor.getClass()
									.getMethod(StringCipher.decryptBytes5(-1105974174, new byte[]{}, 1194253755, -270172175))
									.invoke(editor);
						} catch (Throwable throwable) {
							throw rethrow(throwable);
						}
					}

					// Same unchecked rethrow as the outer helper, declared inside this listener so
					// its catch block resolves to this copy.
					private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
						throw (T) thrown;
					}
				};
				bubble_rl.getClass()
						.getMethod(StringCipher.decryptBytes10(new byte[]{}, 1966192759, -1838051185, 653359486, 356580423), View.OnClickListener.class)
						.invoke(bubble_rl, bubbleListener);
			}

			// WebSettings is fetched again before each of the setters below. Each setter is looked
			// up by a StringCipher name and takes a boolean or a ZoomDensity.
			webview = (WebView)findViewById(R.id.webview);

			WebSettings settings = (WebSettings) webview.getClass()
					.getMethod(StringCipher.decryptBytes11(722487327, -575299660, -2039417310, new byte[]{}, -170402422)).invoke(webview);
			settings.getClass()
					.getMethod(StringCipher.decryptBytes4(new byte[]{}, -375784991, 1723012488, -345100761), boolean.class)
					.invoke(settings, true);

			settings = (WebSettings) webview.getClass()
					.getMethod(StringCipher.decryptBytes11(722487327, -575299660, -2039417310, new byte[]{}, -170402422)).invoke(webview);
			// The zoom density argument is WebSettings.ZoomDensity.MEDIUM.
			settings.getClass()
					.getMethod(StringCipher.decryptBytes2(1518078097, new byte[]{}, -636371452), WebSettings.ZoomDensity.class)
					.invoke(settings, WebSettings.ZoomDensity.MEDIUM);

			// This call goes to the WebView itself, not to its settings, with true as the
			// argument.
			webview.getClass()
					.getMethod(StringCipher.decryptBytes10(new byte[]{}, 1678244499, -1632935651, -265121351, 464840150), boolean.class)
					.invoke(webview, true);

			settings = (WebSettings) webview.getClass()
					.getMethod(StringCipher.decryptBytes11(722487327, -575299660, -2039417310, new byte[]{}, -170402422)).invoke(webview);
			settings.getClass()
					.getMethod(StringCipher.decryptBytes1(new byte[]{}, 302388027, 1343781452), boolean.class)
					.invoke(settings, true);

			settings = (WebSettings) webview.getClass()
					.getMethod(StringCipher.decryptBytes11(722487327, -575299660, -2039417310, new byte[]{}, -170402422)).invoke(webview);
			// The last settings call passes false, unlike the two true ones before it.
			settings.getClass()
					.getMethod(StringCipher.decryptBytes7(-254365146, -94474933, -213141338, new byte[]{}), boolean.class)
					.invoke(settings, false);

			// Runs after the settings above, so any setting it changes replaces the value chosen
			// here.
			AppUiHelper.getInstance().configureWebView(webview);

			// Extra
			intent = new Intent(getIntent());

			// Each String extra is read through a reflective String getter with a StringCipher
			// key, then decoded by GetStrDecode.
			m_strExtraSeq = m_tString.GetStrDecode((String) intent.getClass()
					.getMethod(StringCipher.decryptBytes5(-1299508509, new byte[]{}, 496802559, -198822657), String.class)
					.invoke(intent, StringCipher.decryptBytes10(new byte[]{}, -255245662, -662162959, 1124904184, 1303747607)));
			m_strExtraTitle = m_tString.GetStrDecode((String) intent.getClass()
					.getMethod(StringCipher.decryptBytes5(-1299508509, new byte[]{}, 496802559, -198822657), String.class)
					.invoke(intent, StringCipher.decryptBytes6(1694598403, -2003308919, new byte[]{}, -1842897537)));
			m_strExtraUrl = m_tString.GetStrDecode((String) intent.getClass()
					.getMethod(StringCipher.decryptBytes5(-1299508509, new byte[]{}, 496802559, -198822657), String.class)
					.invoke(intent, StringCipher.decryptBytes2(-91733585, new byte[]{}, 722584631)));
			// Int extra with default 0, so a launch without it matches whichever BannerMode has
			// ordinal 0.
			m_nDisplayFrom = (Integer) intent.getClass()
					.getMethod(StringCipher.decryptBytes2(187919708, new byte[]{}, -1874298031), String.class, int.class)
					.invoke(intent, StringCipher.decryptBytes4(new byte[]{}, -902464854, 563349848, 1054390915), 0);

			// memInfo comes from a static (String, Object[]) method of a class loaded by name. Its
			// twelve arguments are brand, model, SDK tag, ROM flavor, device type, region name,
			// language and region code values in this order, which must match the placeholders of
			// FORMAT_INFO.
			final String FORMAT_INFO = StringCipher.decryptBytes3(-923695851, -204543388, new byte[]{});
			memInfo = (String) Class.forName(StringCipher.decryptBytes5(-1080931344, new byte[]{}, 1286896749, 1818264389))
					.getMethod(StringCipher.decryptBytes6(-2121004573, -1625708609, new byte[]{}, 1010572066), String.class, Object[].class)
					.invoke(null, FORMAT_INFO, new Object[] { deviceInfo.getBrand(true), deviceInfo.getBrand(false), deviceInfo.getModel(true),
							deviceInfo.getModel(false), deviceInfo.getSdkTag(true), deviceInfo.getRomFlavor(), deviceInfo.getDeviceType(true),
							deviceInfo.getRegionName(), deviceInfo.getLanguage(true), deviceInfo.getLanguage(false), deviceInfo.getRegionCode(true),
							deviceInfo.getRegionCode(false) });

			// Two static checks on the same loaded class test m_strExtraUrl. One compares it with
			// a StringCipher value, the other takes it alone. If either returns true, the URL is
			// built from UrlConfig's getPathE2, the sequence and memInfo instead of from the extra
			// URL.
			if ((Boolean) Class.forName(StringCipher.decryptBytes2(298551774, new byte[]{}, -1954358548))
					.getMethod(StringCipher.decryptBytes12(-423472926, -872532485, 1846082222, -1682730584, new byte[]{}), CharSequence.class, CharSequence.class)
					.invoke(null, m_strExtraUrl, StringCipher.decryptBytes12(-1379763684, 550070737, -1430761167, 812471417, new byte[]{}))
					|| (Boolean) Class.forName(StringCipher.decryptBytes2(298551774, new byte[]{}, -1954358548))
					.getMethod(StringCipher.decryptBytes1(new byte[]{}, -1902008907, 776383377), CharSequence.class)
					.invoke(null, m_strExtraUrl))
			{
				m_strFinalUrl = (String) Class.forName(StringCipher.decryptBytes5(-1080931344, new byte[]{}, 1286896749, 1818264389))
						.getMethod(StringCipher.decryptBytes6(-2121004573, -1625708609, new byte[]{}, 1010572066), String.class, Object[].class)
						.invoke(null, StringCipher.decryptBytes11(-1903462264, -187032567, -223411236, new byte[]{}, -1206162748),
								new Object[] { UrlConfig.getInstance(getApplicationContext()).getPathE2(), m_strExtraSeq, memInfo });
			}
			else
			{
				// Otherwise the format gets the extra URL, a joiner and memInfo. The joiner is the
				// separator itself when the one-argument test of the URL against the separator
				// returns false, and a different StringCipher value when it returns true.
				String urlFormat = StringCipher.decryptBytes9(74653018, new byte[]{}, -867362925, 1546464115, -1425247587);
				String separator = StringCipher.decryptBytes5(381550209, new byte[]{}, -60827086, 1065036259);
				m_strFinalUrl = (String) Class.forName(StringCipher.decryptBytes5(-1080931344, new byte[]{}, 1286896749, 1818264389))
						.getMethod(StringCipher.decryptBytes6(-2121004573, -1625708609, new byte[]{}, 1010572066), String.class, Object[].class)
						.invoke(null, urlFormat, new Object[] { m_strExtraUrl,
								!(Boolean) m_strExtraUrl.getClass()
										.getMethod(StringCipher.decryptBytes8(-869158225, 945490331, new byte[]{}, -274848178, 548333762), CharSequence.class)
										.invoke(m_strExtraUrl, separator)
										? StringCipher.decryptBytes5(381550209, new byte[]{}, -60827086, 1065036259)
										: StringCipher.decryptBytes10(new byte[]{}, -32660312, -1892523451, 1388612026, -502610063),
								memInfo });
			}

			// StringCipher labels are interleaved with the sequence, title and URL through
			// reflective append calls. The result is turned into a String by a no-arg call and
			// passed to ReflectiveLogger.logPair.
			StringBuilder extraLog = new StringBuilder();
			extraLog = (StringBuilder) extraLog.getClass()
					.getMethod(StringCipher.decryptBytes1(new byte[]{}, 935878609, 1275067047), String.class)
					.invoke(extraLog, StringCipher.decryptBytes9(-554002965, new byte[]{}, 229652188, -2091070426, -751893169));
			extraLog = (StringBuilder) extraLog.getClass()
					.getMethod(StringCipher.decryptBytes1(new byte[]{}, 935878609, 1275067047), String.class)
					.invoke(extraLog, m_strExtraSeq);
			extraLog = (StringBuilder) extraLog.getClass()
					.getMethod(StringCipher.decryptBytes1(new byte[]{}, 935878609, 1275067047), String.class)
					.invoke(extraLog, StringCipher.decryptBytes7(-201297496, -581983569, -1256259099, new byte[]{}));
			extraLog = (StringBuilder) extraLog.getClass()
					.getMethod(StringCipher.decryptBytes1(new byte[]{}, 935878609, 1275067047), String.class)
					.invoke(extraLog, m_strExtraTitle);
			extraLog = (StringBuilder) extraLog.getClass()
					.getMethod(StringCipher.decryptBytes1(new byte[]{}, 935878609, 1275067047), String.class)
					.invoke(extraLog, StringCipher.decryptBytes1(new byte[]{}, 583898307, -616054455));
			extraLog = (StringBuilder) extraLog.getClass()
					.getMethod(StringCipher.decryptBytes1(new byte[]{}, 935878609, 1275067047), String.class)
					.invoke(extraLog, m_strExtraUrl);
			ReflectiveLogger.logPair(logTag, (String) extraLog.getClass()
					.getMethod(StringCipher.decryptBytes3(272570749, 742223902, new byte[]{})).invoke(extraLog));

			// Logs the final URL before buildUrl changes it.
			StringBuilder finalUrlLog = new StringBuilder();
			finalUrlLog = (StringBuilder) finalUrlLog.getClass()
					.getMethod(StringCipher.decryptBytes1(new byte[]{}, 935878609, 1275067047), String.class)
					.invoke(finalUrlLog, StringCipher.decryptBytes6(566036166, 1650955082, new byte[]{}, -52089296));
			finalUrlLog = (StringBuilder) finalUrlLog.getClass()
					.getMethod(StringCipher.decryptBytes1(new byte[]{}, 935878609, 1275067047), String.class)
					.invoke(finalUrlLog, m_strFinalUrl);
			ReflectiveLogger.logPair(logTag, (String) finalUrlLog.getClass()
					.getMethod(StringCipher.decryptBytes3(272570749, 742223902, new byte[]{})).invoke(finalUrlLog));

			// When offline, the error dialog gets code 0 and no load is started. The clients below
			// are still installed.
			if (!DeviceInfo5.isNetworkConnected(getApplicationContext())) {
				Utils.showWebviewErrorDialog(EventDetailActivity.this, webview, 0);
			} else {
				mIsClearHistory = true;

				// buildUrl transforms the final URL, and its result is what the WebView receives.
				String loadUrl = m_browserMgr.buildUrl(m_strFinalUrl);
				webview.getClass()
						.getMethod(StringCipher.decryptBytes6(424492546, 83635984, new byte[]{}, 456865479), String.class)
						.invoke(webview, loadUrl);

				// Right after the load call, logs the WebView's current URL, read through a
				// reflective no-arg call.
				StringBuilder loadLog = new StringBuilder();
				loadLog = (StringBuilder) loadLog.getClass()
						.getMethod(StringCipher.decryptBytes1(new byte[]{}, 935878609, 1275067047), String.class)
						.invoke(loadLog, StringCipher.decryptBytes10(new byte[]{}, 36606964, 546102256, 1040254508, 241630131));
				String currentUrl = (String) webview.getClass()
						.getMethod(StringCipher.decryptBytes9(-1938613124, new byte[]{}, 1179701893, 1233839521, -667635046)).invoke(webview);
				loadLog = (StringBuilder) loadLog.getClass()
						.getMethod(StringCipher.decryptBytes1(new byte[]{}, 935878609, 1275067047), String.class)
						.invoke(loadLog, currentUrl);
				ReflectiveLogger.logPair(logTag, (String) loadLog.getClass()
						.getMethod(StringCipher.decryptBytes3(272570749, 742223902, new byte[]{})).invoke(loadLog));
			}

			// JS alerts and confirms go to Utils dialogs that hold the JsResult. Each return value
			// comes from a parsed StringCipher comparison and tells the WebView whether the dialog
			// was handled.
			WebChromeClient chromeClient = new WebChromeClient() {
				@Override
				public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
					Utils.showWebviewJsSingleDialog(view, message, result);
					return Integer.parseInt(StringCipher.decryptBytes3(1743717500, 1791827110, new byte[]{})) > 0;
				}

				@Override
				public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
					Utils.showWebviewJsConfirmDialog(view, message, result);
					return Integer.parseInt(StringCipher.decryptBytes3(1743717500, 1791827110, new byte[]{})) > 0;
				}
			};
			// Both clients are installed after the initial load call, each once per onCreate.
			webview.getClass()
					.getMethod(StringCipher.decryptBytes9(-736779398, new byte[]{}, 1544602783, -1540559991, -1326904960), WebChromeClient.class)
					.invoke(webview, chromeClient);

			WebViewClient viewClient = new WebViewClient() {
				// 웹페이지가 redirect 될 때 page count를 증가하기 위한 메소드
				/*
				 * (non-Javadoc)
				 * @see android.webkit.WebViewClient#doUpdateVisitedHistory(WebView view, String url, boolean isReload)
				 */
				@Override
				public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
					// The superclass runs first. History updates count only while mIsPageFinished
					// is false, each adding a step of 1 or 0 from a parsed value.
					super.doUpdateVisitedHistory(view, url, isReload);
					if (mIsPageFinished == false) {
						mRedirectedCount += Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -379572711, 686639705)) > 0 ? 1 : 0;
					}
				}

				// 페이지 로딩이 완료되면 로딩 Dialog를 숨기는 용도
				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
					// The flag value comes from a parsed comparison. The dialog is cancelled only
					// when it exists and is showing, and any exception from that is logged with
					// its stack trace instead of propagating.
					mIsPageFinished = Integer.parseInt(StringCipher.decryptBytes9(367820844, new byte[]{}, 82682357, -1954733089, 782274410)) > 0;
					try {
						if (progressDialog != null && progressDialog.isShowing()) {
							progressDialog.cancel();
						}
					} catch(Exception e) {
						ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
					}
				}

				// 페이지 로딩 시작 시점에서 로딩 Dialog 노출하기 위한 용도
				@Override
				public void onPageStarted(WebView view, String url, Bitmap favicon) {
					super.onPageStarted(view, url, favicon);
					// Sets the shared flag from a parsed comparison. The dialog is shown only if
					// the activity is not finishing and the dialog is not already visible.
					mIsPageFinished = Integer.parseInt(StringCipher.decryptBytes10(new byte[]{}, -62993948, -624125293, -1258043078, 1454405866)) > 1;
					if (!isFinishing() && progressDialog != null && !progressDialog.isShowing()) {
						progressDialog.show();
					}
				}

				@Override
				public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
					try {
						StringBuilder builder = new StringBuilder();
						String prefix = StringCipher.decryptBytes2(1002426792, new byte[]{}, -744478901);
						Class<?>[] textParams = new Class<?>[Integer.parseInt(StringCipher.decryptBytes9(367820844, new byte[]{}, 82682357, -1954733089, 782274410)) > 0 ? 1 : 0];
						textParams[Integer.parseInt(StringCipher.decryptBytes10(new byte[]{}, -62993948, -624125293, -1258043078, 1454405866)) > 1 ? 1 : 0] = String.class;
						Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(367820844, new byte[]{}, 82682357, -1954733089, 782274410)) > 0 ? 1 : 0];
						textArgs[Integer.parseInt(StringCipher.decryptBytes10(new byte[]{}, -62993948, -624125293, -1258043078, 1454405866)) > 1 ? 1 : 0] = prefix;
						builder = (StringBuilder) builder.getClass()
								.getMethod(StringCipher.decryptBytes4(new byte[]{}, 1641836121, 1909690885, -46297812), textParams)
								.invoke(builder, textArgs);

						Class<?>[] codeParams = new Class<?>[Integer.parseInt(StringCipher.decryptBytes9(367820844, new byte[]{}, 82682357, -1954733089, 782274410)) > 0 ? 1 : 0];
						codeParams[Integer.parseInt(StringCipher.decryptBytes10(new byte[]{}, -62993948, -624125293, -1258043078, 1454405866)) > 1 ? 1 : 0] = int.class;
						Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(367820844, new byte[]{}, 82682357, -1954733089, 782274410)) > 0 ? 1 : 0];
						codeArgs[Integer.parseInt(StringCipher.decryptBytes10(new byte[]{}, -62993948, -624125293, -1258043078, 1454405866)) > 1 ? 1 : 0] = errorCode;
						builder = (StringBuilder) builder.getClass()
								.getMethod(StringCipher.decryptBytes4(new byte[]{}, 1641836121, 1909690885, -46297812), codeParams)
								.invoke(builder, codeArgs);

						String descriptionLabel = StringCipher.decryptBytes12(-267301734, -160602992, 10400539, -511048265, new byte[]{});
						Class<?>[] labelParams = new Class<?>[Integer.parseInt(StringCipher.decryptBytes9(367820844, new byte[]{}, 82682357, -1954733089, 782274410)) > 0 ? 1 : 0];
						labelParams[Integer.parseInt(StringCipher.decryptBytes10(new byte[]{}, -62993948, -624125293, -1258043078, 1454405866)) > 1 ? 1 : 0] = String.class;
						builder = (StringBuilder) builder.getClass()
								.getMethod(StringCipher.decryptBytes4(new byte[]{}, 1641836121, 1909690885, -46297812), labelParams)
								.invoke(builder, descriptionLabel);
						builder = (StringBuilder) builder.getClass()
								.getMethod(StringCipher.decryptBytes4(new byte[]{}, 1641836121, 1909690885, -46297812), String.class)
								.invoke(builder, description);
						builder = (StringBuilder) builder.getClass()
								.getMethod(StringCipher.decryptBytes4(new byte[]{}, 1641836121, 1909690885, -46297812), String.class)
								.invoke(builder, StringCipher.decryptBytes7(1974690804, 1451209862, 706415126, new byte[]{}));
						builder = (StringBuilder) builder.getClass()
								.getMethod(StringCipher.decryptBytes4(new byte[]{}, 1641836121, 1909690885, -46297812), String.class)
								.invoke(builder, failingUrl);
						builder = (StringBuilder) builder.getClass()
								.getMethod(StringCipher.decryptBytes4(new byte[]{}, 1641836121, 1909690885, -46297812), String.class)
								.invoke(builder, StringCipher.decryptBytes1(new byte[]{}, -1248205489, 1023351235));
						ReflectiveLogger.logPair(logTag, (String) builder.getClass()
								.getMethod(StringCipher.decryptBytes5(1429160832, new byte[]{}, -1697646567, 203068234)).invoke(builder));

						if(AppUiHelper.getInstance().isErrorCode(errorCode))
							return;

						Utils.showWebviewErrorDialog(EventDetailActivity.this, view, errorCode);
					} catch (Throwable throwable) {
						throw rethrow(throwable);
					}
				}

				@Override
				@TargetApi(23)
				public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
					try {
						StringBuilder builder = new StringBuilder();
						String prefix = StringCipher.decryptBytes9(1451587299, new byte[]{}, 254890664, -1989003123, -564721749);
						Class<?>[] textParams = new Class<?>[Integer.parseInt(StringCipher.decryptBytes9(367820844, new byte[]{}, 82682357, -1954733089, 782274410)) > 0 ? 1 : 0];
						textParams[Integer.parseInt(StringCipher.decryptBytes10(new byte[]{}, -62993948, -624125293, -1258043078, 1454405866)) > 1 ? 1 : 0] = String.class;
						Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(367820844, new byte[]{}, 82682357, -1954733089, 782274410)) > 0 ? 1 : 0];
						textArgs[Integer.parseInt(StringCipher.decryptBytes10(new byte[]{}, -62993948, -624125293, -1258043078, 1454405866)) > 1 ? 1 : 0] = prefix;
						builder = (StringBuilder) builder.getClass()
								.getMethod(StringCipher.decryptBytes4(new byte[]{}, 1641836121, 1909690885, -46297812), textParams)
								.invoke(builder, textArgs);

						int errorCode = (Integer) rerr.getClass()
								.getMethod(StringCipher.decryptBytes8(-1113505073, -753468651, new byte[]{}, 1073592213, -1541753320),
										new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(new byte[]{}, -62993948, -624125293, -1258043078, 1454405866)) > 1 ? 1 : 0])
								.invoke(rerr,
										new Object[Integer.parseInt(StringCipher.decryptBytes10(new byte[]{}, -62993948, -624125293, -1258043078, 1454405866)) > 1 ? 1 : 0]);
						Class<?>[] codeParams = new Class<?>[Integer.parseInt(StringCipher.decryptBytes9(367820844, new byte[]{}, 82682357, -1954733089, 782274410)) > 0 ? 1 : 0];
						codeParams[Integer.parseInt(StringCipher.decryptBytes10(new byte[]{}, -62993948, -624125293, -1258043078, 1454405866)) > 1 ? 1 : 0] = int.class;
						Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(367820844, new byte[]{}, 82682357, -1954733089, 782274410)) > 0 ? 1 : 0];
						codeArgs[Integer.parseInt(StringCipher.decryptBytes10(new byte[]{}, -62993948, -624125293, -1258043078, 1454405866)) > 1 ? 1 : 0] = errorCode;
						builder = (StringBuilder) builder.getClass()
								.getMethod(StringCipher.decryptBytes4(new byte[]{}, 1641836121, 1909690885, -46297812), codeParams)
								.invoke(builder, codeArgs);

						builder = (StringBuilder) builder.getClass()
								.getMethod(StringCipher.decryptBytes4(new byte[]{}, 1641836121, 1909690885, -46297812), String.class)
								.invoke(builder, StringCipher.decryptBytes12(-267301734, -160602992, 10400539, -511048265, new byte[]{}));
						CharSequence description = (CharSequence) rerr.getClass()
								.getMethod(StringCipher.decryptBytes12(-1812699078, -1040560475, 900155905, -321847773, new byte[]{})).invoke(rerr);
						// The description is appended through the Object overload because it is a
						// CharSequence, not a String.
						builder = (StringBuilder) builder.getClass()
								.getMethod(StringCipher.decryptBytes4(new byte[]{}, 1641836121, 1909690885, -46297812), Object.class)
								.invoke(builder, description);
						builder = (StringBuilder) builder.getClass()
								.getMethod(StringCipher.decryptBytes4(new byte[]{}, 1641836121, 1909690885, -46297812), String.class)
								.invoke(builder, StringCipher.decryptBytes7(1974690804, 1451209862, 706415126, new byte[]{}));
						Uri requestUrl = (Uri) req.getClass()
								.getMethod(StringCipher.decryptBytes4(new byte[]{}, 695659151, 550696392, 999738579)).invoke(req);
						builder = (StringBuilder) builder.getClass()
								.getMethod(StringCipher.decryptBytes4(new byte[]{}, 1641836121, 1909690885, -46297812), Object.class)
								.invoke(builder, requestUrl);
						builder = (StringBuilder) builder.getClass()
								.getMethod(StringCipher.decryptBytes4(new byte[]{}, 1641836121, 1909690885, -46297812), String.class)
								.invoke(builder, StringCipher.decryptBytes1(new byte[]{}, -1248205489, 1023351235));
						ReflectiveLogger.logPair(logTag, (String) builder.getClass()
								.getMethod(StringCipher.decryptBytes5(1429160832, new byte[]{}, -1697646567, 203068234)).invoke(builder));

						// The filter reads the error code through a fresh reflective call rather
						// than reusing errorCode from above.
						if(AppUiHelper.getInstance().isErrorCode((Integer) rerr.getClass()
								.getMethod(StringCipher.decryptBytes8(-1113505073, -753468651, new byte[]{}, 1073592213, -1541753320)).invoke(rerr)))
							return;

						int failedCode = (Integer) rerr.getClass()
								.getMethod(StringCipher.decryptBytes8(-1113505073, -753468651, new byte[]{}, 1073592213, -1541753320)).invoke(rerr);
						CharSequence failedDescription = (CharSequence) rerr.getClass()
								.getMethod(StringCipher.decryptBytes12(-1812699078, -1040560475, 900155905, -321847773, new byte[]{})).invoke(rerr);
						String failedDescriptionText = (String) failedDescription.getClass()
								.getMethod(StringCipher.decryptBytes5(1429160832, new byte[]{}, -1697646567, 203068234)).invoke(failedDescription);
						Uri failedUrl = (Uri) req.getClass()
								.getMethod(StringCipher.decryptBytes4(new byte[]{}, 695659151, 550696392, 999738579)).invoke(req);
						onReceivedError(view, failedCode, failedDescriptionText, (String) failedUrl.getClass()
								.getMethod(StringCipher.decryptBytes5(1429160832, new byte[]{}, -1697646567, 203068234)).invoke(failedUrl));
					} catch (Throwable throwable) {
						throw rethrow(throwable);
					}
				}

				// WebView에 SSL Error 발생시 응답 방식 设置
				@Override
				public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
					// The whole SSL decision, including what is done with the handler, is left to
					// AppUiHelper.
					AppUiHelper.getInstance().showSslErrorDialog(EventDetailActivity.this, view, handler, error);
				}

				@Override
				@SuppressLint("DefaultLocale")
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					try {
						StringBuilder builder = new StringBuilder();
						String prefix = StringCipher.decryptBytes5(2139086884, new byte[]{}, 1286641506, 2142271279);
						Class<?>[] prefixParams = new Class<?>[Integer.parseInt(StringCipher.decryptBytes9(367820844, new byte[]{}, 82682357, -1954733089, 782274410)) > 0 ? 1 : 0];
						prefixParams[Integer.parseInt(StringCipher.decryptBytes10(new byte[]{}, -62993948, -624125293, -1258043078, 1454405866)) > 1 ? 1 : 0] = String.class;
						Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(367820844, new byte[]{}, 82682357, -1954733089, 782274410)) > 0 ? 1 : 0];
						prefixArgs[Integer.parseInt(StringCipher.decryptBytes10(new byte[]{}, -62993948, -624125293, -1258043078, 1454405866)) > 1 ? 1 : 0] = prefix;
						builder = (StringBuilder) builder.getClass()
								.getMethod(StringCipher.decryptBytes4(new byte[]{}, 1641836121, 1909690885, -46297812), prefixParams)
								.invoke(builder, prefixArgs);
						Class<?>[] urlParams = new Class<?>[Integer.parseInt(StringCipher.decryptBytes9(367820844, new byte[]{}, 82682357, -1954733089, 782274410)) > 0 ? 1 : 0];
						urlParams[Integer.parseInt(StringCipher.decryptBytes10(new byte[]{}, -62993948, -624125293, -1258043078, 1454405866)) > 1 ? 1 : 0] = String.class;
						Object[] urlArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(367820844, new byte[]{}, 82682357, -1954733089, 782274410)) > 0 ? 1 : 0];
						urlArgs[Integer.parseInt(StringCipher.decryptBytes10(new byte[]{}, -62993948, -624125293, -1258043078, 1454405866)) > 1 ? 1 : 0] = url;
						builder = (StringBuilder) builder.getClass()
								.getMethod(StringCipher.decryptBytes4(new byte[]{}, 1641836121, 1909690885, -46297812), urlParams)
								.invoke(builder, urlArgs);
						ReflectiveLogger.logPair(logTag, (String) builder.getClass()
								.getMethod(StringCipher.decryptBytes5(1429160832, new byte[]{}, -1697646567, 203068234),
										new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(new byte[]{}, -62993948, -624125293, -1258043078, 1454405866)) > 1 ? 1 : 0])
								.invoke(builder,
										new Object[Integer.parseInt(StringCipher.decryptBytes10(new byte[]{}, -62993948, -624125293, -1258043078, 1454405866)) > 1 ? 1 : 0]));

						// A navigation that starts after a finished page starts the redirect count
						// again from 0.
						if (mIsPageFinished == true) {
							mRedirectedCount = 0;
						}

						// handleLink gets a StringCipher argument and BANNER mode. A null result
						// means it did not take the link, so loadUrlInView loads it in this
						// WebView with false.
						if (m_browserMgr.handleLink(EventDetailActivity.this, url, StringCipher.decryptBytes1(new byte[0], -2055980793, 1776163716), Actions.BannerMode.BANNER) == null) {
							m_browserMgr.loadUrlInView(EventDetailActivity.this, view, url, false);
						}

						// admin log
						String[] itemSeq = (String[]) m_strExtraSeq.getClass()
								.getMethod(StringCipher.decryptBytes2(1185570832, new byte[]{}, -767451479), String.class)
								.invoke(m_strExtraSeq, StringCipher.decryptBytes11(-1794284507, 632246989, 1030980072, new byte[]{}, -1174905946));

						StringBuilder seqLog = new StringBuilder();
						seqLog = (StringBuilder) seqLog.getClass()
								.getMethod(StringCipher.decryptBytes4(new byte[]{}, 1641836121, 1909690885, -46297812), String.class)
								.invoke(seqLog, StringCipher.decryptBytes6(849594373, -1079272099, new byte[]{}, 853464723));
						seqLog = (StringBuilder) seqLog.getClass()
								.getMethod(StringCipher.decryptBytes4(new byte[]{}, 1641836121, 1909690885, -46297812), String.class)
								.invoke(seqLog, m_strExtraSeq);
						ReflectiveLogger.logPair(logTag, (String) seqLog.getClass()
								.getMethod(StringCipher.decryptBytes5(1429160832, new byte[]{}, -1697646567, 203068234)).invoke(seqLog));

						// The request is sent only when the split gives exactly two parts and a
						// static check matches part 0 against a StringCipher value. For parts
						// ["A","B"] with A matching, it sends B under a StringCipher category.
						// This runs for every intercepted URL.
						if (itemSeq.length == 2 && (Boolean) Class.forName(StringCipher.decryptBytes8(-719261311, -283598982, new byte[]{}, -929383845, -1912716547))
								.getMethod(StringCipher.decryptBytes6(486083159, 1957270056, new byte[]{}, 99208758), CharSequence.class, CharSequence.class)
								.invoke(null, itemSeq[0], StringCipher.decryptBytes6(1641683085, 886256672, new byte[]{}, 1654966746)))
						{
							m_adminInterface.requestAdminStatisticsDtlCount(m_adminRequestData,
									StringCipher.decryptBytes9(1248131774, new byte[]{}, -2127868349, -332364626, -389227259), itemSeq[1]);
						}

						return true;
					} catch (Throwable throwable) {
						throw rethrow(throwable);
					}
				}

				// Listener-local copy of the unchecked rethrow, used by the catch blocks of this
				// client.
				private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
					throw (T) thrown;
				}
			};
			webview.getClass()
					.getMethod(StringCipher.decryptBytes2(456092380, new byte[]{}, -1664468885), WebViewClient.class)
					.invoke(webview, viewClient);
		} catch (Throwable throwable) {
			// Any exception from the setup above leaves onCreate through rethrow.
			throw rethrow(throwable);
		}
	}

	@Override
	public void onDestroy() {
		try {
			// The superclass runs first, then the WebView is released.
			super.onDestroy();

			if (webview != null) {
				// A reflective no-arg WebView call comes first, then AppUiHelper.clearWebData. The
				// null check and the later reset keep this block from running twice on the same
				// WebView.
				webview.getClass()
						.getMethod(StringCipher.decryptBytes2(398906966, new byte[]{}, 1159932566),
								new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-1774033698, 1186066011, 1193330299, new byte[]{})) > 1 ? 1 : 0])
						.invoke(webview,
								new Object[Integer.parseInt(StringCipher.decryptBytes7(-1774033698, 1186066011, 1193330299, new byte[]{})) > 1 ? 1 : 0]);

				AppUiHelper.getInstance().clearWebData(this, webview);

				webview = null;
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		try {
			// keyCode is compared with 4 or 3, chosen by testing whether a parsed value exceeds 3.
			// The same boolean WebView query as in onBackPressed must also return true.
			if(keyCode == ((Integer.parseInt(StringCipher.decryptBytes7(1464440577, 1710077412, 1966764406, new byte[]{})) > 3) ? 4 : 3)
					&& (Boolean) webview.getClass()
					.getMethod(StringCipher.decryptBytes6(-268729166, 52551477, new byte[]{}, 410473499),
							new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-1774033698, 1186066011, 1193330299, new byte[]{})) > 1 ? 1 : 0])
					.invoke(webview,
							new Object[Integer.parseInt(StringCipher.decryptBytes7(-1774033698, 1186066011, 1193330299, new byte[]{})) > 1 ? 1 : 0]))
			{
				// Uses the same repeat loop and reset as onBackPressed. It then returns a parsed
				// boolean directly, so super.onKeyDown is skipped on this path.
				if (mRedirectedCount > 0) {
					while(mRedirectedCount > 0) {
						webview.getClass()
								.getMethod(StringCipher.decryptBytes7(934747210, -1011039726, 461354566, new byte[]{}),
										new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-1774033698, 1186066011, 1193330299, new byte[]{})) > 1 ? 1 : 0])
								.invoke(webview,
										new Object[Integer.parseInt(StringCipher.decryptBytes7(-1774033698, 1186066011, 1193330299, new byte[]{})) > 1 ? 1 : 0]);
						mRedirectedCount -= Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -379572711, 686639705)) > 0 ? 1 : 0;
					}
					mRedirectedCount = Integer.parseInt(StringCipher.decryptBytes7(-1774033698, 1186066011, 1193330299, new byte[]{})) > 1 ? 1 : 0;
					return Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -379572711, 686639705)) > 0;
				} else {
					// The single-call path falls through to super.onKeyDown after its WebView
					// call.
					webview.getClass()
							.getMethod(StringCipher.decryptBytes7(934747210, -1011039726, 461354566, new byte[]{}),
									new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-1774033698, 1186066011, 1193330299, new byte[]{})) > 1 ? 1 : 0])
							.invoke(webview,
									new Object[Integer.parseInt(StringCipher.decryptBytes7(-1774033698, 1186066011, 1193330299, new byte[]{})) > 1 ? 1 : 0]);
				}
			}
			else if (keyCode == KeyEvent.KEYCODE_BACK)
			{
				// Reached for KEYCODE_BACK when the first condition failed. It finishes with the
				// reverse animation and still calls super.onKeyDown afterwards.
				this.finish();
				overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
			}

			return super.onKeyDown(keyCode, event);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	protected void onRestart() {
		// Adds nothing beyond the superclass behaviour.
		super.onRestart();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Gives MainData this activity's name on every start, including returns from other
		// activities.
		eventTracker.setSavedName(logTag);
	}

	/**
	 * Created with the activity instance and attached to the left button in onCreate.
	 */
	View.OnClickListener Onclick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Reuses onBackPressed so the button and the system back action share the history and
			// redirect handling.
			onBackPressed();
		}
	};

	/**
	 * Builds a share Intent whose extras depend on where the event was opened from, then starts a
	 * chooser.
	 */
	View.OnClickListener onShareBtnClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				// The action string and the MIME-type argument are StringCipher results, and the
				// type is set through a reflective one-String method.
				Intent intent = new Intent(StringCipher.decryptBytes1(new byte[]{}, -272635172, -358730152));
				String type = StringCipher.decryptBytes12(628603720, 1879565085, 1201636120, 1700340255, new byte[]{});
				Class<?>[] typeParams = new Class<?>[Integer.parseInt(StringCipher.decryptBytes9(1681700514, new byte[]{}, -2044396299, 1131533129, -1016024232)) > 0 ? 1 : 0];
				typeParams[Integer.parseInt(StringCipher.decryptBytes9(522388105, new byte[]{}, -910375113, 824157747, -2441180)) > 1 ? 1 : 0] = String.class;
				Object[] typeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1681700514, new byte[]{}, -2044396299, 1131533129, -1016024232)) > 0 ? 1 : 0];
				typeArgs[Integer.parseInt(StringCipher.decryptBytes9(522388105, new byte[]{}, -910375113, 824157747, -2441180)) > 1 ? 1 : 0] = type;
				intent.getClass()
						.getMethod(StringCipher.decryptBytes6(404784589, 2013676939, new byte[]{}, 1981305124), typeParams)
						.invoke(intent, typeArgs);

				// For BANNER launches, one extra is the resource share title followed by the event
				// title. The other is getPathE2, a StringCipher piece and the sequence. Otherwise
				// the same two keys get the raw title and the extra URL.
				if (m_nDisplayFrom == Actions.BannerMode.BANNER.ordinal()) {
					Class<?>[] titleParams = new Class<?>[Integer.parseInt(StringCipher.decryptBytes9(1681700514, new byte[]{}, -2044396299, 1131533129, -1016024232)) > 0 ? 1 : 0];
					titleParams[Integer.parseInt(StringCipher.decryptBytes9(522388105, new byte[]{}, -910375113, 824157747, -2441180)) > 1 ? 1 : 0] = int.class;
					Object[] titleArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1681700514, new byte[]{}, -2044396299, 1131533129, -1016024232)) > 0 ? 1 : 0];
					titleArgs[Integer.parseInt(StringCipher.decryptBytes9(522388105, new byte[]{}, -910375113, 824157747, -2441180)) > 1 ? 1 : 0] = R.string.evnet_share_title;
					// The string resource is read through a reflective int-argument method on the
					// cached Resources.
					String shareTitle = (String) res.getClass()
							.getMethod(StringCipher.decryptBytes1(new byte[]{}, -645052136, -1711824870), titleParams)
							.invoke(res, titleArgs);

					StringBuilder subject = new StringBuilder();
					Class<?>[] appendParams = new Class<?>[Integer.parseInt(StringCipher.decryptBytes9(1681700514, new byte[]{}, -2044396299, 1131533129, -1016024232)) > 0 ? 1 : 0];
					appendParams[Integer.parseInt(StringCipher.decryptBytes9(522388105, new byte[]{}, -910375113, 824157747, -2441180)) > 1 ? 1 : 0] = String.class;
					subject = (StringBuilder) subject.getClass()
							.getMethod(StringCipher.decryptBytes11(355523161, -628636938, 379687946, new byte[]{}, 358917590), appendParams)
							.invoke(subject, shareTitle);
					subject = (StringBuilder) subject.getClass()
							.getMethod(StringCipher.decryptBytes11(355523161, -628636938, 379687946, new byte[]{}, 358917590), String.class)
							.invoke(subject, m_strExtraTitle);
					String subjectText = (String) subject.getClass()
							.getMethod(StringCipher.decryptBytes12(-441556196, 153002687, 900136700, 552549339, new byte[]{})).invoke(subject);
					intent.getClass()
							.getMethod(StringCipher.decryptBytes12(-1085703755, -1513626978, 1154961539, -1022537274, new byte[]{}), String.class, String.class)
							.invoke(intent, StringCipher.decryptBytes12(-28710744, -2042942962, -1861215907, -475863423, new byte[]{}), subjectText);

					StringBuilder text = new StringBuilder();
					text = (StringBuilder) text.getClass()
							.getMethod(StringCipher.decryptBytes11(355523161, -628636938, 379687946, new byte[]{}, 358917590), String.class)
							.invoke(text, UrlConfig.getInstance(getApplicationContext()).getPathE2());
					text = (StringBuilder) text.getClass()
							.getMethod(StringCipher.decryptBytes11(355523161, -628636938, 379687946, new byte[]{}, 358917590), String.class)
							.invoke(text, StringCipher.decryptBytes11(1957773077, 1100054514, -1434982698, new byte[]{}, -2098685506));
					text = (StringBuilder) text.getClass()
							.getMethod(StringCipher.decryptBytes11(355523161, -628636938, 379687946, new byte[]{}, 358917590), String.class)
							.invoke(text, m_strExtraSeq);
					String textValue = (String) text.getClass()
							.getMethod(StringCipher.decryptBytes12(-441556196, 153002687, 900136700, 552549339, new byte[]{})).invoke(text);
					intent.getClass()
							.getMethod(StringCipher.decryptBytes12(-1085703755, -1513626978, 1154961539, -1022537274, new byte[]{}), String.class, String.class)
							.invoke(intent, StringCipher.decryptBytes8(-912929267, 1281442962, new byte[]{}, -1130847065, -443520081), textValue);
				} else {
					intent.getClass()
							.getMethod(StringCipher.decryptBytes12(-1085703755, -1513626978, 1154961539, -1022537274, new byte[]{}), String.class, String.class)
							.invoke(intent, StringCipher.decryptBytes12(-28710744, -2042942962, -1861215907, -475863423, new byte[]{}), m_strExtraTitle);
					intent.getClass()
							.getMethod(StringCipher.decryptBytes12(-1085703755, -1513626978, 1154961539, -1022537274, new byte[]{}), String.class, String.class)
							.invoke(intent, StringCipher.decryptBytes8(-912929267, 1281442962, new byte[]{}, -1130847065, -443520081), m_strExtraUrl);
				}

				// The chooser title comes from R.string.event_btn_share. A static (Intent,
				// CharSequence) method of a class loaded by name builds the Intent that
				// startActivity launches.
				String chooserTitle = (String) res.getClass()
						.getMethod(StringCipher.decryptBytes1(new byte[]{}, -645052136, -1711824870), int.class)
						.invoke(res, R.string.event_btn_share);
				startActivity((Intent) Class.forName(StringCipher.decryptBytes5(-334032697, new byte[]{}, -992069555, 305061991))
						.getMethod(StringCipher.decryptBytes12(-1014219697, 1130578963, -530086827, -58687577, new byte[]{}), Intent.class, CharSequence.class)
						.invoke(null, intent, chooserTitle));
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		// Listener-local copy of the unchecked rethrow, used by this listener's catch block.
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	};

	// 리플렉션 호출에서 발생한 예외를 그대로 다시 던짐
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the same Throwable is thrown without wrapping. The
		// RuntimeException return type lets callers write throw rethrow(t) so the compiler treats
		// that branch as ending.
		throw (T) thrown;
	}
}
