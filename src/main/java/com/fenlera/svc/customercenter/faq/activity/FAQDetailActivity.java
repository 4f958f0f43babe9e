/*
 * Shows one FAQ entry in the WebView inherited from WebViewBackActivity, with a search button that
 * opens FAQSearchActivity. onCreate calls SetEtc and then SetWebView. SetWebView wires the button,
 * configures the web view's settings, installs a page listener and loads the first URL. Both that
 * URL and each link the user taps are turned into addresses by a static String-and-Object-array
 * method looked up by name, fed from UrlConfig and GetStrParam1/GetStrParam2. finish clears the
 * two fields and hands the web view to AppUiHelper.
 */
package com.fenlera.svc.customercenter.faq.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.fenlera.R;
import com.fenlera.component.TWebView;
import com.fenlera.webview.WebViewBackActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;
import unnamed.UrlConfig;
import unnamed.AppUiHelper;

public class FAQDetailActivity extends WebViewBackActivity {

	/**
	 * URL built and loaded at the end of SetWebView; reset to null in finish.
	 */
	private String m_strUrl         = null;
	
	
	/**
	 * Empty hook that onCreate runs just before SetWebView.
	 */
	public void SetEtc() {
	}



	@SuppressLint("SetJavaScriptEnabled")
	public void SetWebView(){

		// Every Throwable from the reflective lookups and calls below is caught and rethrown
		// unwrapped by sneakyThrow, so a failed lookup escapes onCreate as the original exception.
		try {
			// findViewById needs the content view to exist already; in this class only
			// super.onCreate runs before this call.
			m_imgBtn_right_search = (ImageButton) findViewById(R.id.btn_right_search);

			// Attach the click listener to the search button
			String listenerSetterName = StringCipher.decryptBytes9( -1066198054, new byte[]{}, -984279734, 1555068182, 94575213);
			// Each array length and index in this block comes from comparing a parsed decoded
			// string with a constant, so sizes and slots are fixed when the method runs rather
			// than written as literals.
			Class[] listenerTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8( new byte[]{114}, -42533521, 1112550023, -83178410, 239530031)) > 0 ? 1 : 0];
			listenerTypes[Integer.parseInt(StringCipher.decryptBytes4( new byte[]{}, -583071597, 1732023105, -314231200)) > 1 ? 1 : 0] = View.OnClickListener.class;
			// The setter is looked up on the button's runtime class with a single
			// View.OnClickListener parameter and is given the OnClick field declared below.
			Method listenerSetter = m_imgBtn_right_search.getClass().getMethod(listenerSetterName, listenerTypes);
			Object[] listenerArguments = new Object[Integer.parseInt(StringCipher.decryptBytes8( new byte[]{114}, -42533521, 1112550023, -83178410, 239530031)) > 0 ? 1 : 0];
			listenerArguments[Integer.parseInt(StringCipher.decryptBytes4( new byte[]{}, -583071597, 1732023105, -314231200)) > 1 ? 1 : 0] = OnClick;
			listenerSetter.invoke(m_imgBtn_right_search, listenerArguments);

			// Pass an int value to the search button
			int buttonValue = Integer.parseInt(StringCipher.decryptBytes4( new byte[]{}, -583071597, 1732023105, -314231200)) > 1 ? 1 : 0;
			String intSetterName = StringCipher.decryptBytes7( 471102768, -2077858065, -314312879, new byte[]{});
			Class[] intTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8( new byte[]{114}, -42533521, 1112550023, -83178410, 239530031)) > 0 ? 1 : 0];
			intTypes[Integer.parseInt(StringCipher.decryptBytes4( new byte[]{}, -583071597, 1732023105, -314231200)) > 1 ? 1 : 0] = int.class;
			// A second setter on the button, looked up by a decoded name with one int parameter.
			Method intSetter = m_imgBtn_right_search.getClass().getMethod(intSetterName, intTypes);
			Object[] intArguments = new Object[Integer.parseInt(StringCipher.decryptBytes8( new byte[]{114}, -42533521, 1112550023, -83178410, 239530031)) > 0 ? 1 : 0];
			intArguments[Integer.parseInt(StringCipher.decryptBytes4( new byte[]{}, -583071597, 1732023105, -314231200)) > 1 ? 1 : 0] = buttonValue;
			intSetter.invoke(m_imgBtn_right_search, intArguments);

			// These settings must be in place before LoadUrl at the end of this method.
			WebSettings atwebSettings = GetTWebView().getSettings();

			boolean firstSettingValue = Integer.parseInt(StringCipher.decryptBytes8( new byte[]{114}, -42533521, 1112550023, -83178410, 239530031)) > 0;
			// A boolean setter on the settings object, looked up by a decoded name.
			atwebSettings.getClass().getMethod(StringCipher.decryptBytes10( -527837994, 1869324822, new byte[]{}, -507011355, -920133178), boolean.class).invoke(atwebSettings, firstSettingValue);

			WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;

			// The setter is located by name with a ZoomDensity parameter and is passed MEDIUM.
			atwebSettings.getClass().getMethod(StringCipher.decryptBytes7(  2019243124, -1773118095, 1268069254, new byte[]{}) , android.webkit.WebSettings.ZoomDensity.class ).invoke(atwebSettings, zoomDensity);


			GetTWebView().setVerticalScrollbarOverlay(true);

			// Two more boolean setters follow, looked up by decoded names; this one receives true
			// and the one after receives false.
			atwebSettings.getClass().getMethod(StringCipher.decryptBytes3( -1857134041, 1829181051, new byte[]{}) , Boolean.TYPE ).invoke(atwebSettings, true);

			GetTWebView().setInitialScale(1);

			atwebSettings.getClass().getMethod(StringCipher.decryptBytes9( 3754958, new byte[]{}, -295459781, 981727173, -107254975) , Boolean.TYPE ).invoke(atwebSettings, false);

			// The listener is installed before the first LoadUrl, so links in the first page
			// already go through it.
			GetTWebView().setPageEventListener(new TWebView.PageEventListener() {

				@Override
				public boolean shouldOverrideUrlLoading(WebView atView, String atUrl ) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

					// For a tapped URL, the URL and GetStrParam2() go into an Object array, and
					// that array plus a decoded string are passed to a static method of a class
					// loaded by name. The String it returns is what gets loaded.
					String sPathAh = StringCipher.decryptBytes12( 25378232, 1879252020, -138271721, 351089481, new byte[]{});
					Object[] formatArguments = new Object[Integer.parseInt(StringCipher.decryptBytes2( 1632892932, new byte[]{-33}, 517779338)) > 3 ? 3 : 2];
					formatArguments[Integer.parseInt(StringCipher.decryptBytes6( -950086063, 278397130, new byte[]{}, -50431137)) > 1 ? 1 : 0] = atUrl;
					formatArguments[Integer.parseInt(StringCipher.decryptBytes11( 567635949, -428464916, 2105011560, new byte[]{}, 1908142068)) > 0 ? 1 : 0] = GetStrParam2();
					Class<?> targetClass = Class.forName(StringCipher.decryptBytes3( 508204324, -1853269292, new byte[]{} ));
					String targetMethodName = StringCipher.decryptBytes12( 1529225864, -2058146428, -1001040153, 812659163, new byte[]{});
					Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2( 1632892932, new byte[]{-33}, 517779338)) > 3 ? 3 : 2];
					parameterTypes[Integer.parseInt(StringCipher.decryptBytes6( -950086063, 278397130, new byte[]{}, -50431137)) > 1 ? 1 : 0] = String.class;
					parameterTypes[Integer.parseInt(StringCipher.decryptBytes11( 567635949, -428464916, 2105011560, new byte[]{}, 1908142068)) > 0 ? 1 : 0] = Object[].class;
					// The lookup needs the exact String and Object[] parameter types; another
					// signature raises NoSuchMethodException, which this method declares.
					Method targetMethod = targetClass.getMethod(targetMethodName, parameterTypes);
					Object[] invokeArguments = new Object[Integer.parseInt(StringCipher.decryptBytes2( 1632892932, new byte[]{-33}, 517779338)) > 3 ? 3 : 2];
					invokeArguments[Integer.parseInt(StringCipher.decryptBytes6( -950086063, 278397130, new byte[]{}, -50431137)) > 1 ? 1 : 0] = sPathAh;
					invokeArguments[Integer.parseInt(StringCipher.decryptBytes11( 567635949, -428464916, 2105011560, new byte[]{}, 1908142068)) > 0 ? 1 : 0] = formatArguments;
					// The result is cast to String, so the reflected method must return one.
					LoadUrl((String) targetMethod.invoke(null, invokeArguments));


					return Integer.parseInt(StringCipher.decryptBytes11( 567635949, -428464916, 2105011560, new byte[]{}, 1908142068)) > 0;

				}

				@Override
				public void onReceivedError(WebView atView, int atErrorCode, String atDescription, String atFailingUrl ) {



				}


				@Override
				public void onPageStarted(WebView atView, String atUrl, Bitmap atFavicon ) {


				}

				@Override
				public void onPageFinished(WebView atView, String atUrl ) {

				}
			});

			// The same static-method pattern as for tapped links, but with three arguments in
			// order: UrlConfig's getPathAh for the application context, GetStrParam1() and
			// GetStrParam2(). The String result is kept in m_strUrl.
			m_strUrl = (String) Class.forName( StringCipher.decryptBytes5(  -449945938, new byte[]{}, -890576635, 1398331183) ).getMethod( StringCipher.decryptBytes11(   292280466, 1111968313, -680908236, new byte[]{}, 1372864212) , String.class, Object[].class ).invoke(null, StringCipher.decryptBytes6( 1320058501, 1622736009, new byte[]{}, 1977404759), new Object[] { UrlConfig.getInstance( getApplicationContext()).getPathAh(), GetStrParam1(),  GetStrParam2() } );
			LoadUrl(m_strUrl);
		} catch (Throwable exception) {
			throw sneakyThrow(exception);
		}
	}


	@Override
	public void finish() {
		
		// super.finish runs before the cleanup; the web view is still reachable through
		// GetTWebView when passed to clearWebData.
		super.finish();

		m_strUrl = null;
		m_imgBtn_right_search = null;
		AppUiHelper.getInstance().clearWebData(this, GetTWebView());
		
	}
	
	
	/**************************************************
	 * Overrided Fundamental Methods.
	 **************************************************/
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// The parent is set up first so SetWebView can find its views and the TWebView.
		super.onCreate(savedInstanceState);
		SetEtc();
		SetWebView();
		
	}
	
	
	
	
	
	
			
	/**
	 * Assigned in SetWebView and cleared in finish; OnClick does not read it and goes by the
	 * clicked view's id.
	 */
	private ImageButton m_imgBtn_right_search           = null;
	
	/**
	 * 우측 버튼 클릭 리스너
	 */
	View.OnClickListener OnClick	= new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			try {
				// A no-argument method looked up by decoded name is called on the clicked view.
				// Its result is cast to int and compared with R.id.btn_right_search, so clicks
				// from any other view do nothing.
				if( (int) v.getClass().getMethod( StringCipher.decryptBytes3( -1874138438, 740079853, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes6( 1624643262, 1055977365, new byte[]{}, 660639083)) > 1 ? 1 : 0] ).invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes6( 1624643262, 1055977365, new byte[]{}, 660639083)) > 1 ? 1 : 0] ) == R.id.btn_right_search ) {		
				
					// Only the search screen is started here; this activity stays on the back
					// stack because it is not finished.
					Intent intent = new Intent(FAQDetailActivity.this, FAQSearchActivity.class);
					String extraKey = StringCipher.decryptBytes4( new byte[]{}, -527967, -1581523257, 630548120);
					String extraMethodName = StringCipher.decryptBytes12( -19121189, -759001876, 1171701771, 1075517979, new byte[]{});
					Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3( 1273974475, 1103129012, new byte[]{})) > 1 ? 2 : 1];
					parameterTypes[Integer.parseInt(StringCipher.decryptBytes6( 1624643262, 1055977365, new byte[]{}, 660639083)) > 1 ? 1 : 0] = String.class;
					parameterTypes[Integer.parseInt(StringCipher.decryptBytes1( new byte[]{4}, -1421426367, -1172084774)) > 0 ? 1 : 0] = int.class;
					// The intent's extra setter is looked up with String and int parameters. It
					// receives a decoded key and R.layout.faq_search_activity as the value.
					Method extraMethod = intent.getClass().getMethod(extraMethodName, parameterTypes);
					Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes3( 1273974475, 1103129012, new byte[]{})) > 3 ? 3 : 2];
					arguments[Integer.parseInt(StringCipher.decryptBytes6( 1624643262, 1055977365, new byte[]{}, 660639083)) > 1 ? 1 : 0] = extraKey;
					arguments[Integer.parseInt(StringCipher.decryptBytes1( new byte[]{4}, -1421426367, -1172084774)) > 0 ? 1 : 0] = R.layout.faq_search_activity;
					extraMethod.invoke(intent, arguments);
					FAQDetailActivity.this.startActivity(intent);
					// The custom enter and exit animations replace the default transition and must
					// be applied right after startActivity.
					FAQDetailActivity.this.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);	
					
				}
				
			} catch(Throwable exception) {
				// As in SetWebView, a reflection failure during a click is rethrown unwrapped.
				throw sneakyThrow(exception);
			}
		}
	};

	// Rethrows any throwable without wrapping it in a checked exception
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is rethrown unchanged. The
		// RuntimeException return type lets callers write throw sneakyThrow(e), which tells the
		// compiler that control ends there.
		throw (T) thrown;
	}

}
