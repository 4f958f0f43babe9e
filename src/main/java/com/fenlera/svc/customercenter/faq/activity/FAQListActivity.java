/*
 * Shows an FAQ page in the web view inherited from WebViewMenuActivity, wires a search button that
 * opens FAQSearchActivity, and routes links tapped in the page either to FAQDetailActivity or to
 * an intent built from the link. onCreate runs SetEtc and then registerWebView, and that order
 * matters because registerWebView reads m_refMgr, which SetEtc assigns. registerWebView builds
 * m_strParam from device details and a TmoneyData flag, loads the page with it, and the link
 * handler later forwards the same m_strParam to the detail screen. Most calls go through
 * reflection, with method and class names taken from StringCipher at runtime, and any failure is
 * rethrown unchanged through sneakyThrow.
 */
package com.fenlera.svc.customercenter.faq.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.webkit.WebSettings.ZoomDensity;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.component.TWebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.UrlConfig;
import unnamed.WebViewMenuActivity;
import unnamed.DeviceInfoProvider;
import unnamed.ViewHelper;
import com.fenlera.component.TString;
import unnamed.AppUiHelper;

public class FAQListActivity extends WebViewMenuActivity {

	/**
	 * Assigned in registerWebView and read there for the feature-flag check that fills slot 15 of
	 * the parameter array; cleared in finish.
	 */
	private TmoneyData m_tmoneyData = null;
	/**
	 * Parameter string produced in registerWebView; it is embedded in the loaded page address and
	 * also passed on to FAQDetailActivity, so it stays null until registerWebView has run.
	 */
	String m_strParam = null;
	/**
	 * Device-detail source assigned in SetEtc; registerWebView and the link handler dereference it
	 * without a null check, so SetEtc must run first.
	 */
	DeviceInfoProvider m_refMgr = null;

	private ImageButton m_imgBtn_right_search = null;

	/**
	 * 기타 설정
	 */
	public void SetEtc() {
		// Reflection here can throw checked exceptions, so every Throwable is caught and rethrown
		// as is through sneakyThrow rather than wrapped.
		try {
			setBackTarget(MainActivity.class);

			setTitleResource(R.string.category_faq);

			// Must be set before registerWebView, which calls many getters on it.
			m_refMgr = ViewHelper.getInstance(getApplicationContext()).getDeviceInfoProvider();

			m_imgBtn_right_search = (ImageButton)findViewById(R.id.btn_right_search);
			// Array lengths and indexes in this method come from parsing a StringCipher result as
			// an integer and comparing it; a result that is not an integer throws
			// NumberFormatException, which reaches the catch below.
			Class<?>[] listenerTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-740907372, new byte[]{}, 1612504651, -1658627278, 1668333320)) > 0 ? 1 : 0];
			listenerTypes[Integer.parseInt(StringCipher.decryptBytes6(1908551142, 388503311, new byte[]{}, 745102853)) > 1 ? 1 : 0] = View.OnClickListener.class;
			// Looks up a public method of the button's runtime class whose name comes from
			// StringCipher and whose parameters are listenerTypes; if no such method exists,
			// getMethod throws NoSuchMethodException.
			Method listenerMethod = m_imgBtn_right_search.getClass().getMethod(StringCipher.decryptBytes11(-138380026, -1293015174, -978304972, new byte[]{}, 1210758727), listenerTypes);
			Object[] listenerArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-740907372, new byte[]{}, 1612504651, -1658627278, 1668333320)) > 0 ? 1 : 0];
			listenerArgs[Integer.parseInt(StringCipher.decryptBytes6(1908551142, 388503311, new byte[]{}, 745102853)) > 1 ? 1 : 0] = searchClickListener;
			// Calls that method on the button with searchClickListener as its argument, which is
			// the only place this listener is handed to anything.
			listenerMethod.invoke(m_imgBtn_right_search, listenerArgs);

			// Evaluates to 1 or 0 using the same comparison as the index expressions, then is
			// passed to a second looked-up button method that takes an int.
			int buttonValue = Integer.parseInt(StringCipher.decryptBytes6(1908551142, 388503311, new byte[]{}, 745102853)) > 1 ? 1 : 0;
			Class<?>[] intTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-740907372, new byte[]{}, 1612504651, -1658627278, 1668333320)) > 0 ? 1 : 0];
			intTypes[Integer.parseInt(StringCipher.decryptBytes6(1908551142, 388503311, new byte[]{}, 745102853)) > 1 ? 1 : 0] = int.class;
			Method intMethod = m_imgBtn_right_search.getClass().getMethod(StringCipher.decryptBytes4(1880698934, new byte[]{}, 666817458), intTypes);
			Object[] intArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-740907372, new byte[]{}, 1612504651, -1658627278, 1668333320)) > 0 ? 1 : 0];
			intArgs[Integer.parseInt(StringCipher.decryptBytes6(1908551142, 388503311, new byte[]{}, 745102853)) > 1 ? 1 : 0] = buttonValue;
			intMethod.invoke(m_imgBtn_right_search, intArgs);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Acts only when the clicked view reports the search button's id, so clicks from any other
	 * view that gets this listener are ignored.
	 */
	OnClickListener searchClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
			// Calls a method on the view, named at runtime, and casts its result to Integer; a
			// different return type throws ClassCastException, and that is rethrown below.
			if(((Integer) v.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1239150453, -129396040, 2055509719, 1851376342), new Class[Integer.parseInt(StringCipher.decryptBytes9(692710434, new byte[]{}, 2104933986, -401175637, 1498419390)) > 1 ? 1 : 0]).invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes9(692710434, new byte[]{}, 2104933986, -401175637, 1498419390)) > 1 ? 1 : 0])).intValue() == (R.id.btn_right_search)) {
				Intent intent = new Intent(FAQListActivity.this, FAQSearchActivity.class);
				String layoutKey = StringCipher.decryptBytes5(1787415788, new byte[]{}, 760546894, -1191025388);
				// The search layout resource id is added to the intent under layoutKey through a
				// looked-up Intent method that takes a String and an int.
				int layoutId = R.layout.faq_search_activity;
				Class<?>[] intExtraTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(507204070, -492158818, new byte[]{}, 507947548)) > 3 ? 3 : 2];
				intExtraTypes[Integer.parseInt(StringCipher.decryptBytes9(692710434, new byte[]{}, 2104933986, -401175637, 1498419390)) > 1 ? 1 : 0] = String.class;
				intExtraTypes[Integer.parseInt(StringCipher.decryptBytes12(1495656208, -972795752, 1876446903, -1407608170, new byte[]{-116})) > 0 ? 1 : 0] = int.class;
				// The result of invoke is cast to Intent and reassigned, so the looked-up method
				// must return an Intent.
				Method intExtraMethod = intent.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1988498922, 800296232), intExtraTypes);
				Object[] intExtraArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(507204070, -492158818, new byte[]{}, 507947548)) > 1 ? 2 : 1];
				intExtraArgs[Integer.parseInt(StringCipher.decryptBytes9(692710434, new byte[]{}, 2104933986, -401175637, 1498419390)) > 1 ? 1 : 0] = layoutKey;
				intExtraArgs[Integer.parseInt(StringCipher.decryptBytes12(1495656208, -972795752, 1876446903, -1407608170, new byte[]{-116})) > 0 ? 1 : 0] = layoutId;
				intent = (Intent) intExtraMethod.invoke(intent, intExtraArgs);

				String flagKey = StringCipher.decryptBytes2(new byte[]{}, 1228157567, -605693018, 2144444872);
				// The boolean sent with flagKey comes from the same parse-and-compare pattern,
				// giving true or false.
				boolean flagValue = Integer.parseInt(StringCipher.decryptBytes12(1495656208, -972795752, 1876446903, -1407608170, new byte[]{-116})) > 0;
				Class<?>[] booleanExtraTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(507204070, -492158818, new byte[]{}, 507947548)) > 1 ? 2 : 1];
				booleanExtraTypes[0] = String.class;
				booleanExtraTypes[1] = boolean.class;
				intent = (Intent) intent.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1988498922, 800296232), booleanExtraTypes).invoke(intent, flagKey, flagValue);
				startActivity(intent);
				// Android applies a pending transition only when it is requested right after
				// startActivity, so this call has to stay directly after the launch.
				FAQListActivity.this.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
			}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}
	};

	/**
	 * 화면종료
	 */
	@Override
	public void finish() {
		// super.finish runs first; the fields are then dropped and clearWebData receives the view
		// still returned by getWebView.
		super.finish();

		m_tmoneyData = null;
		m_strParam = null;
		m_refMgr = null;
		m_imgBtn_right_search = null;

		AppUiHelper.getInstance().clearWebData(this, getWebView());
	}

	/**
	 * WebView 초기화 설정
	 */
	@SuppressLint("SetJavaScriptEnabled")
	public void registerWebView() {
		// One try block covers the setup and the listener registration, so any reflection failure,
		// including a missing method, ends up in sneakyThrow.
		try {

		m_tmoneyData = TmoneyData.getInstance(getApplicationContext());

		String strActionID = StringCipher.decryptBytes10(1384584658, 459286803, new byte[]{}, -908727167, 1948211876);
		// Sixteen slots; each getter on m_refMgr is called once with true and once with false,
		// filling adjacent slots. Slots 0 to 4 use computed indexes and slots 5 to 15 use fixed
		// ones.
		Object[] objs = new Object[16];
		objs[Integer.parseInt(StringCipher.decryptBytes6(1908551142, 388503311, new byte[]{}, 745102853)) > 1 ? 1 : 0] = m_refMgr.getBrand(Integer.parseInt(StringCipher.decryptBytes9(-740907372, new byte[]{}, 1612504651, -1658627278, 1668333320)) > 0);
		objs[Integer.parseInt(StringCipher.decryptBytes9(-740907372, new byte[]{}, 1612504651, -1658627278, 1668333320)) > 0 ? 1 : 0] = m_refMgr.getBrand(Integer.parseInt(StringCipher.decryptBytes6(1908551142, 388503311, new byte[]{}, 745102853)) > 1);

		objs[Integer.parseInt(StringCipher.decryptBytes11(1082300500, 754634550, 831116617, new byte[]{}, -529300323)) > 3 ? 3 : 2] = m_refMgr.getModel(Integer.parseInt(StringCipher.decryptBytes9(-740907372, new byte[]{}, 1612504651, -1658627278, 1668333320)) > 0);
		objs[Integer.parseInt(StringCipher.decryptBytes9(391341283, new byte[]{}, 1945360678, -2105631778, 19200517)) > 4 ? 4 : 3] = m_refMgr.getModel(Integer.parseInt(StringCipher.decryptBytes6(1908551142, 388503311, new byte[]{}, 745102853)) > 1);

		objs[Integer.parseInt(StringCipher.decryptBytes2(new byte[]{}, 1336497796, -118916862, 499164552)) > 3 ? 4 : 3] = m_refMgr.getCarrierName(Integer.parseInt(StringCipher.decryptBytes9(-740907372, new byte[]{}, 1612504651, -1658627278, 1668333320)) > 0);

		objs[5] = m_refMgr.getCarrierName(false);
		objs[6] = m_refMgr.getCountry(true);
		objs[7] = m_refMgr.getCountry(false);
		objs[8] = m_refMgr.getSdkTag(true);
		objs[9] = m_refMgr.getSdkTag(false);
		objs[10] = m_refMgr.getDeviceType(true);
		objs[11] = m_refMgr.getDeviceType(false);
		objs[12] = m_refMgr.getLanguage(true);
		objs[13] = m_refMgr.getLanguage(false);

		// Slot 14 holds a constant from StringCipher and does not depend on the device.
		objs[14] = StringCipher.decryptBytes2(new byte[]{}, 1815020268, -1893996315, -1095554820);

		// Slot 15 takes one of two StringCipher strings, depending on whether TmoneyData reports
		// FeatureFlag.ENABLED.
		objs[15] = m_tmoneyData.isEnabled(TmoneyData.FeatureFlag.ENABLED) ? StringCipher.decryptBytes3(2045684113, 1653761920, new byte[]{}) : StringCipher.decryptBytes2(new byte[]{}, 708155807, -1267495155, 437799826);
		// Calls a static method, with null as the receiver, on a class named at runtime; it takes
		// a String and an Object array, and its String result becomes m_strParam.
		m_strParam = (String) Class.forName(StringCipher.decryptBytes6(162873818, -1067656112, new byte[]{}, 1661372540)).getMethod(StringCipher.decryptBytes2(new byte[]{}, -639423977, 739722453, -611177876), new Class[] {String.class, Object[].class}).invoke(null, strActionID, objs);

		WebSettings webSettings = getWebView().getSettings();
		// Four WebSettings methods are resolved by name: three take a boolean and get true, true
		// and false, and one takes a ZoomDensity and gets MEDIUM.
		webSettings.getClass().getMethod(StringCipher.decryptBytes5(1597543489, new byte[]{}, -1647420395, -733744962), new Class[]{boolean.class}).invoke(webSettings, true);
		webSettings = getWebView().getSettings();
		webSettings.getClass().getMethod(StringCipher.decryptBytes2(new byte[]{}, 2111508156, 186207808, -1872450914), new Class[]{ZoomDensity.class}).invoke(webSettings, ZoomDensity.MEDIUM);
		// Draws the vertical scrollbar over the page content instead of reserving space for it.
		getWebView().setVerticalScrollbarOverlay(true);
		webSettings = getWebView().getSettings();
		webSettings.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -282272856, -286396374), new Class[]{boolean.class}).invoke(webSettings, true);
		webSettings = getWebView().getSettings();
		webSettings.getClass().getMethod(StringCipher.decryptBytes9(-1463656729, new byte[]{}, 1113983078, 1000364675, 903569525), new Class[]{boolean.class}).invoke(webSettings, false);

		String strActionID1 = StringCipher.decryptBytes8(new byte[]{}, 489224538, 543458379, -1244218586, 79177197);
		Object[] objs1 = {UrlConfig.getInstance(getApplicationContext()).getPathAi(), m_strParam};

		loadPage((String) Class.forName(StringCipher.decryptBytes6(162873818, -1067656112, new byte[]{}, 1661372540)).getMethod(StringCipher.decryptBytes2(new byte[]{}, -639423977, 739722453, -611177876), new Class[] {String.class, Object[].class}).invoke(null, strActionID1, objs1));

		// Only shouldOverrideUrlLoading does any work; the start, finish and error callbacks are
		// left empty.
		getWebView().setPageEventListener(new TWebView.PageEventListener() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
			}

			@Override
			public void onPageFinished(WebView view, String url) {
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

				// The URL is split on a StringCipher delimiter with a one-argument String method
				// resolved by name; later branches read pieces of arrTmp by position.
				final String delimiter = StringCipher.decryptBytes9(511506023, new byte[]{}, 736891971, 1935771983, -1046489296);
				Class<?>[] splitTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1389306817, new byte[]{}, 577834066, 1521441823, -1653855221)) > 0 ? 1 : 0];
				splitTypes[Integer.parseInt(StringCipher.decryptBytes6(-85419359, 953016326, new byte[]{54}, 238391037)) > 1 ? 1 : 0] = String.class;
				Method splitMethod = url.getClass().getMethod(StringCipher.decryptBytes7(-675867268, 868347642, -305607783, new byte[]{}), splitTypes);
				Object[] splitArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1389306817, new byte[]{}, 577834066, 1521441823, -1653855221)) > 0 ? 1 : 0];
				splitArgs[Integer.parseInt(StringCipher.decryptBytes6(-85419359, 953016326, new byte[]{54}, 238391037)) > 1 ? 1 : 0] = delimiter;
				final String[] arrTmp = (String[]) splitMethod.invoke(url, splitArgs);

				// A no-argument String method returns the value that the marker test below is run
				// against.
				String convertedUrl = (String) url.getClass().getMethod(StringCipher.decryptBytes5(-2068312938, new byte[]{}, 942898334, -400482453), new Class[Integer.parseInt(StringCipher.decryptBytes6(-85419359, 953016326, new byte[]{54}, 238391037)) > 1 ? 1 : 0]).invoke(url, new Object[Integer.parseInt(StringCipher.decryptBytes6(-85419359, 953016326, new byte[]{54}, 238391037)) > 1 ? 1 : 0]);
				String marker = StringCipher.decryptBytes11(-1979705751, 815625363, -1671396308, new byte[]{}, -184113707);
				Class<?>[] matchTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1389306817, new byte[]{}, 577834066, 1521441823, -1653855221)) > 0 ? 1 : 0];
				matchTypes[Integer.parseInt(StringCipher.decryptBytes6(-85419359, 953016326, new byte[]{54}, 238391037)) > 1 ? 1 : 0] = String.class;
				Method matchMethod = convertedUrl.getClass().getMethod(StringCipher.decryptBytes10(1577425027, 22778706, new byte[]{}, 1444465459, 2089874139), matchTypes);
				Object[] matchArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1389306817, new byte[]{}, 577834066, 1521441823, -1653855221)) > 0 ? 1 : 0];
				matchArgs[Integer.parseInt(StringCipher.decryptBytes6(-85419359, 953016326, new byte[]{54}, 238391037)) > 1 ? 1 : 0] = marker;

				// First branch: the marker test passes, then pieces 1 and 2 must each equal a
				// fixed string, compared with a method that takes an Object; only then is the
				// detail screen opened.
				if ((Boolean) matchMethod.invoke(convertedUrl, matchArgs)) {

					String firstPart = arrTmp[1];
					if ((Boolean) firstPart.getClass().getMethod(StringCipher.decryptBytes10(-705636168, 192764154, new byte[]{}, -1833785088, 1590836133), Object.class).invoke(firstPart, StringCipher.decryptBytes1(new byte[]{}, -989584025, 131737288))) {
						String secondPart = arrTmp[2];
						if ((Boolean) secondPart.getClass().getMethod(StringCipher.decryptBytes10(-705636168, 192764154, new byte[]{}, -1833785088, 1590836133), Object.class).invoke(secondPart, StringCipher.decryptBytes10(16058969, -226074538, new byte[]{}, -1199755415, 364035514))) {

							Intent intent = new Intent(FAQListActivity.this, FAQDetailActivity.class);
							String urlKey = StringCipher.decryptBytes8(new byte[]{}, -553778423, 1244149786, -1255314240, 577349872);
							// Piece 3 of the URL is passed through TString.GetStrDecode and stored
							// under urlKey.
							String decodedUrl = TString.getInstance().GetStrDecode(arrTmp[3]);
							intent = (Intent) intent.getClass().getMethod(StringCipher.decryptBytes12(1541594536, -1777402341, -1579014909, 1132358474, new byte[]{}), String.class, String.class).invoke(intent, urlKey, decodedUrl);

							String paramKey = StringCipher.decryptBytes2(new byte[]{}, -474135244, -1508484640, -1698113287);
							String strActionID1 = StringCipher.decryptBytes9(1276163329, new byte[]{}, 1041111530, 1399684208, 1899300479);
							// m_strParam and the locale string from m_refMgr are joined by another
							// static call on a class named at runtime, and the result is stored
							// under paramKey.
							Object[] tempObjs = {m_strParam, m_refMgr.getLocaleString(false)};
							String temp = (String) Class.forName(StringCipher.decryptBytes12(-1256887008, -44507637, -320944234, -19734364, new byte[]{})).getMethod(StringCipher.decryptBytes8(new byte[]{}, -1595425696, 792802760, -962322188, -15905174), new Class[]{String.class, Object[].class}).invoke(null, strActionID1, tempObjs);

							intent = (Intent) intent.getClass().getMethod(StringCipher.decryptBytes12(1541594536, -1777402341, -1579014909, 1132358474, new byte[]{}), String.class, String.class).invoke(intent, paramKey, temp);

							String titleKey = StringCipher.decryptBytes10(11466209, -1519767341, new byte[]{}, -230120594, -740077906);
							Resources resources = FAQListActivity.this.getResources();
							// The title comes from R.string.detailview_title_faq through a
							// Resources method taking an int, and is stored under titleKey.
							String title = (String) resources.getClass().getMethod(StringCipher.decryptBytes3(-709270660, 1346812351, new byte[]{}), int.class).invoke(resources, R.string.detailview_title_faq);
							intent = (Intent) intent.getClass().getMethod(StringCipher.decryptBytes12(1541594536, -1777402341, -1579014909, 1132358474, new byte[]{}), String.class, String.class).invoke(intent, titleKey, title);
							startActivity(intent);
							FAQListActivity.this.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
						}
					}
				} else if ((Boolean) url.getClass().getMethod(StringCipher.decryptBytes10(1577425027, 22778706, new byte[]{}, 1444465459, 2089874139), String.class).invoke(url, StringCipher.decryptBytes5(-1597667427, new byte[]{}, 298460528, 750385447))) {
					// Second branch: the raw url, not convertedUrl, is tested against another
					// string, and a URI is built from a fixed prefix and a target piece.
					StringBuilder builder = new StringBuilder();
					builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(784301295, -1873924702, new byte[]{}, 55831624, -2024721790), String.class).invoke(builder, StringCipher.decryptBytes8(new byte[]{}, -72901775, -1737244719, -878379038, -254238790));
					// Uses arrTmp[1] when the split gave at least two pieces and a static check on
					// that piece returns false; otherwise the fixed fallback is used. For example,
					// a URL with no delimiter gives one piece, so the fallback is chosen.
					String target = arrTmp.length >= 2
							? (!(Boolean) Class.forName(StringCipher.decryptBytes10(-55420200, 375394741, new byte[]{}, -250140817, 5894875)).getMethod(StringCipher.decryptBytes7(-843908668, 155402347, -48484106, new byte[]{}), CharSequence.class).invoke(null, arrTmp[1])
									? arrTmp[1]
									: StringCipher.decryptBytes8(new byte[]{}, -883659391, -794760383, 1734299218, 1115231807))
							: StringCipher.decryptBytes8(new byte[]{}, -883659391, -794760383, 1734299218, 1115231807);
					builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(784301295, -1873924702, new byte[]{}, 55831624, -2024721790), String.class).invoke(builder, target);
					String uriString = (String) builder.getClass().getMethod(StringCipher.decryptBytes5(-2146534496, new byte[]{}, 3343266, 770453683)).invoke(builder);
					// The intent gets an action string from StringCipher and a Uri from a static
					// one-String method on a class named at runtime.
					Intent intent = new Intent(StringCipher.decryptBytes2(new byte[]{}, 2073919229, 1637990532, -1016416351), (Uri) Class.forName(StringCipher.decryptBytes10(-569775433, 890480850, new byte[]{}, -1163950471, 1909758143)).getMethod(StringCipher.decryptBytes10(575902519, 1447729984, new byte[]{}, -1005257760, -1625864983), String.class).invoke(null, uriString));
					startActivity(intent);
				}

				// Returns true on every path, including URLs that match neither branch, so the
				// value never varies with the URL.
				return true;
			}
		});
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// SetEtc must come before registerWebView because it assigns m_refMgr, which
		// registerWebView reads straight away.
		super.onCreate(savedInstanceState);

		SetEtc();
		registerWebView();
	}

	// Rethrows the given throwable unchanged without declaring checked exceptions.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Because of erasure the cast to T is not checked, so the original throwable is thrown as
		// it is. The RuntimeException return type only allows callers to write throw
		// sneakyThrow(t), and it never actually returns.
		throw (T) thrown;
	}

}
