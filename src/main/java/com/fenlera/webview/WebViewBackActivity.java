/*
 * Hosts a TWebView page under a title bar with a left back button, driven by values passed in the
 * launching Intent. onCreate runs a fixed chain: SetExtra reads the extras into fields,
 * SetReference fetches shared helpers, SetLayout inflates the view and finds the web view,
 * SetUIComponent wires the button and title and starts the first load, then SetFont and SetWebView
 * finish setup. LoadUrl loads a page only when the network is up and a reflective check on the URL
 * returns false. Back navigation either opens the stored move-back class or finishes with a
 * reverse animation. finish and onDestroy both release the web view through webViewDestroy.
 */
package com.fenlera.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.component.TWebView;
import com.fenlera.view.Utils;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;

import unnamed.ConfirmDialog;
import com.soldarix.utils.helper.NetworkHelper;
import unnamed.DeviceInfoProvider;
import unnamed.AppUiHelper;
import com.fenlera.preferences.MainData;
import unnamed.ReflectiveLogger;
import com.fenlera.preferences.SettingsData;
import unnamed.StringCipher;
import unnamed.TrackingActivity;
import unnamed.ViewHelper;

public class WebViewBackActivity extends TrackingActivity {
	
	/* =====( attribute-area )============================================== */
	
		protected boolean mIsClearHistory = false;
		
	/* =====( Resource )======================================================= */
		
		private Context 			m_context = null;
		/**
		 * Found in SetLayout by m_nTWebViewId and set to null by webViewDestroy, so GetTWebView
		 * returns null once the activity is finishing or destroyed.
		 */
		private TWebView 			m_webView = null;
		/**
		 * Dismissed and cleared in onDestroy when it is not null.
		 */
		private ConfirmDialog 		m_tmoneyDialog = null;
		
		private MainData	 		m_mainData = null;
		private SettingsData	 	m_settingsData = null;
		/**
		 * Provider behind the GetData accessors; filled in SetReference from ViewHelper.
		 */
		private DeviceInfoProvider m_referenceMgr = null;
		
		/**
		 * Protected so subclasses can reach the button that SetUIComponent wires to OnClick.
		 */
		protected ImageButton m_imgBtnLeft = null;
		private TextView 		m_textView_title = null;
		
		/**
		 * -1 means no layout came from the Intent; SetExtra then falls back to the built-in
		 * layout.
		 */
		private int 			m_nLayoutId = -1;
		/**
		 * Same -1 rule as m_nLayoutId, with the built-in web view id as the fallback.
		 */
		private int 			m_nTWebViewId = -1;
		
		private String 			m_strTitle = null;
		private String 			m_strUrl = null;
		/**
		 * Activity class that onBackPressed opens; when null, back just finishes this screen.
		 */
		private Class<?> 		m_classMoveBack = null;
		private String 			m_strTabUrl = null;
		private boolean 		m_bLock = false;
		/**
		 * Passed to the web view in SetUIComponent, before the first page load.
		 */
		private boolean 		m_bDefaultUrl = false;
		private boolean 		m_bOutLink = false;
		private String 			m_strParam1 = null;
		private String 			m_strParam2 = null;
		
		
	/* =====( Resource )====================================================== */
		
		private void SetExtra() {
			// Reads each Intent extra by reflection: a method name and key come from StringCipher,
			// the method is looked up on the Intent's class with the given parameter types, and
			// the result is cast to the field's type.
			try {
				
				Intent intentLayout = this.getIntent();
				String layoutKey = StringCipher.decryptBytesIntIntInt(new byte[]{}, 1002573736, -1343774807, -606214087);
				// The comparison yields either -1 or -2, and only a returned -1 is swapped for the
				// default id at the end.
				int layoutDefault = Integer.parseInt(StringCipher.decryptIntBytesInt(-400211911, new byte[]{}, 487113513)) > -2 ? -1 : -2;
				String layoutMethod = StringCipher.decryptIntBytesInt(1731711383, new byte[]{}, -746536358);
				// Array sizes and slot indexes are chosen by comparing parsed values with fixed
				// bounds, so the slot holding String.class must match the slot holding the key,
				// and int.class must match the default, or the lookup or invoke fails.
				Class[] layoutTypes = new Class[Integer.parseInt(StringCipher.decryptIntIntIntIntBytes(870761907, 654441421, -1249743849, -1763251547, new byte[]{60})) > 1 ? 2 : 1];
				layoutTypes[Integer.parseInt(StringCipher.decryptIntIntIntBytesInt(517064357, -1533939938, -2063344765, new byte[]{}, -1441711399)) > 1 ? 1 : 0] = String.class;
				layoutTypes[Integer.parseInt(StringCipher.decryptIntBytesInt(15279251, new byte[]{}, -1270599867)) > 0 ? 1 : 0] = int.class;
				Object[] layoutArgs = new Object[Integer.parseInt(StringCipher.decryptIntIntIntIntBytes(870761907, 654441421, -1249743849, -1763251547, new byte[]{60})) > 3 ? 3 : 2];
				layoutArgs[Integer.parseInt(StringCipher.decryptIntIntIntBytesInt(517064357, -1533939938, -2063344765, new byte[]{}, -1441711399)) > 1 ? 1 : 0] = layoutKey;
				layoutArgs[Integer.parseInt(StringCipher.decryptIntBytesInt(15279251, new byte[]{}, -1270599867)) > 0 ? 1 : 0] = layoutDefault;
				// The result is unboxed from Integer; a null or non-Integer return throws here and
				// leaves through rethrow.
				m_nLayoutId 	= (Integer)intentLayout.getClass().getMethod(layoutMethod, layoutTypes).invoke(intentLayout, layoutArgs);
				
				Intent intentWebView = this.getIntent();
				String webViewKey = StringCipher.decryptBytesIntInt(new byte[]{}, -968634933, 1326487991);
				int webViewDefault = Integer.parseInt(StringCipher.decryptIntBytesInt(-400211911, new byte[]{}, 487113513)) > -2 ? -1 : -2;
				String webViewMethod = StringCipher.decryptIntBytesInt(1731711383, new byte[]{}, -746536358);
				Class[] webViewTypes = new Class[Integer.parseInt(StringCipher.decryptIntIntIntIntBytes(870761907, 654441421, -1249743849, -1763251547, new byte[]{60})) > 1 ? 2 : 1];
				webViewTypes[Integer.parseInt(StringCipher.decryptIntIntIntBytesInt(517064357, -1533939938, -2063344765, new byte[]{}, -1441711399)) > 1 ? 1 : 0] = String.class;
				// The int type sits at fixed index 1 and the invoke below passes key then default
				// in that order, so the String type must land in slot 0.
				webViewTypes[1] = int.class;
				m_nTWebViewId 	= (Integer)intentWebView.getClass().getMethod(webViewMethod, webViewTypes).invoke(intentWebView, webViewKey, webViewDefault);
				
				Intent intentTitle = this.getIntent();
				String titleKey = StringCipher.decryptIntIntBytes(-734087975, 1535804089, new byte[]{});
				// Title, URL and both params use a lookup with one String parameter; a null result
				// leaves the field null, which SetStrTitle skips.
				m_strTitle 		= (String)intentTitle.getClass().getMethod(StringCipher.decryptIntBytesInt(-1773211525, new byte[]{}, -2078222161), String.class).invoke(intentTitle, titleKey);
				
				Intent intentUrl = this.getIntent();
				String urlKey = StringCipher.decryptIntIntIntBytesInt(1966801481, -1522745472, -1435719174, new byte[]{}, 1255978301);
				m_strUrl 		= (String)intentUrl.getClass().getMethod(StringCipher.decryptIntBytesInt(-1773211525, new byte[]{}, -2078222161), String.class).invoke(intentUrl, urlKey);
				
				Intent intentMoveBack = this.getIntent();
				String moveBackKey = StringCipher.decryptIntIntIntBytesInt(293218768, 1587686527, 1280237141, new byte[]{}, 425525984);
				// The returned value is cast to Class; any other object type throws
				// ClassCastException.
				m_classMoveBack	= (Class<?>)(Serializable)intentMoveBack.getClass().getMethod(StringCipher.decryptIntIntBytesInt(973637452, -844351413, new byte[]{}, 676446852), String.class).invoke(intentMoveBack, moveBackKey);
				
				Intent intentLock = this.getIntent();
				String lockKey = StringCipher.decryptBytesIntIntIntInt(new byte[]{}, -771077417, 1579974704, -495009521, 1456074329);
				// The three flags use a lookup taking a String and a boolean, with false passed as
				// the fallback argument.
				m_bLock 		= (Boolean)intentLock.getClass().getMethod(StringCipher.decryptIntIntIntBytes(1340047720, 662535902, -1282938600, new byte[]{}), String.class, boolean.class).invoke(intentLock, lockKey, false);
				
				Intent intentDefaultUrl = this.getIntent();
				String defaultUrlKey = StringCipher.decryptBytesIntInt(new byte[]{}, 221585789, 925308332);
				m_bDefaultUrl	= (Boolean)intentDefaultUrl.getClass().getMethod(StringCipher.decryptIntIntIntBytes(1340047720, 662535902, -1282938600, new byte[]{}), String.class, boolean.class).invoke(intentDefaultUrl, defaultUrlKey, false);
				
				Intent intentOutLink = this.getIntent();
				String outLinkKey = StringCipher.decryptIntIntBytesInt(-2098279485, -673589969, new byte[]{}, 1293027860);
				m_bOutLink 		= (Boolean)intentOutLink.getClass().getMethod(StringCipher.decryptIntIntIntBytes(1340047720, 662535902, -1282938600, new byte[]{}), String.class, boolean.class).invoke(intentOutLink, outLinkKey, false);
				
				Intent intentParam1 = this.getIntent();
				String param1Key = StringCipher.decryptIntIntIntBytes(271530025, -1338191153, 56439123, new byte[]{});
				m_strParam1 	= (String)intentParam1.getClass().getMethod(StringCipher.decryptIntBytesInt(-1773211525, new byte[]{}, -2078222161), String.class).invoke(intentParam1, param1Key);
				
				Intent intentParam2 = this.getIntent();
				String param2Key = StringCipher.decryptIntIntIntBytesInt(-2068739770, 882283980, -954421421, new byte[]{}, 1367931586);
				m_strParam2 	= (String)intentParam2.getClass().getMethod(StringCipher.decryptIntBytesInt(-1773211525, new byte[]{}, -2078222161), String.class).invoke(intentParam2, param2Key);
				
				// Applies the built-in layout and web view id for any value left at -1.
				if( m_nLayoutId == -1) m_nLayoutId = R.layout.web_view_back_activity;
				if( m_nTWebViewId == -1) m_nTWebViewId = R.id.web_view_back_activity_description_web;
				
			} catch (Throwable t) {
				// Any failure, checked or not, leaves unchanged, so onCreate stops before the
				// layout is set.
				throw rethrow(t);
			}
		}
		
		/**
		 * Needs the ids from SetExtra and must run before SetUIComponent, which uses m_webView.
		 */
		private void SetLayout() {
			
			try {
				this.setContentView(m_nLayoutId);
				
				// The id must exist in the chosen layout and be a TWebView, or the next line
				// fails.
				m_webView 	= (TWebView)this.findViewById(m_nTWebViewId);
				
				WebSettings settings = m_webView.getSettings();
				// A single boolean setting is applied reflectively to the web view's settings; the
				// flag, array size and slot come from parsed values.
				boolean enabled = Integer.parseInt(StringCipher.decryptIntBytesInt(15279251, new byte[]{}, -1270599867)) > 0;
				String settingMethod = StringCipher.decryptIntBytesInt(1151043470, new byte[]{}, -1970646812);
				Class[] settingTypes = new Class[Integer.parseInt(StringCipher.decryptIntBytesInt(15279251, new byte[]{}, -1270599867)) > 0 ? 1 : 0];
				settingTypes[Integer.parseInt(StringCipher.decryptIntIntIntBytesInt(517064357, -1533939938, -2063344765, new byte[]{}, -1441711399)) > 1 ? 1 : 0] = boolean.class;
				Object[] settingArgs = new Object[Integer.parseInt(StringCipher.decryptIntBytesInt(15279251, new byte[]{}, -1270599867)) > 0 ? 1 : 0];
				settingArgs[Integer.parseInt(StringCipher.decryptIntIntIntBytesInt(517064357, -1533939938, -2063344765, new byte[]{}, -1441711399)) <= 1 ? 0 : 1] = enabled;
				settings.getClass().getMethod(settingMethod, settingTypes).invoke(settings, settingArgs);
				
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}
		
		/**
		 * Uses the application context, so the singletons are not tied to this activity instance.
		 */
		private void SetReference() {
			
			this.m_context = this;
			
			m_mainData 		= MainData.getInstance( getApplicationContext() );
			m_settingsData = SettingsData.getInstance( getApplicationContext() );
			m_referenceMgr 	= ViewHelper.getInstance( getApplicationContext() ).getDeviceInfo();
		}
		
		
		/**
		 * Wires the button, sets the title and web view flags, then requests the first page, all
		 * after SetLayout has found the views.
		 */
		private void SetUIComponent() {
			
			try {
				m_imgBtnLeft 		= (ImageButton)this.findViewById(R.id.btn_left);
				
				String listenerMethod = StringCipher.decryptIntBytesIntIntInt(1586257073, new byte[]{}, -1116741246, -1419065780, 1551161206);
				Class[] listenerTypes = new Class[Integer.parseInt(StringCipher.decryptIntBytesInt(15279251, new byte[]{}, -1270599867)) > 0 ? 1 : 0];
				listenerTypes[Integer.parseInt(StringCipher.decryptIntIntIntBytesInt(517064357, -1533939938, -2063344765, new byte[]{}, -1441711399)) > 1 ? 1 : 0] = View.OnClickListener.class;
				Object[] listenerArgs = new Object[Integer.parseInt(StringCipher.decryptIntBytesInt(15279251, new byte[]{}, -1270599867)) > 0 ? 1 : 0];
				listenerArgs[Integer.parseInt(StringCipher.decryptIntIntIntBytesInt(517064357, -1533939938, -2063344765, new byte[]{}, -1441711399)) <= 1 ? 0 : 1] = OnClick;
				// Attaches OnClick through a reflectively named one-argument method taking a
				// View.OnClickListener.
				m_imgBtnLeft.getClass().getMethod(listenerMethod, listenerTypes).invoke(m_imgBtnLeft, listenerArgs);
				
				m_textView_title 	= (TextView)this.findViewById(R.id.tv_title);
				
				// Runs after the title view is found; SetStrTitle does nothing when m_strTitle is
				// null.
				this.SetStrTitle(m_strTitle);
				m_webView.SetIsDefaulUrl(m_bDefaultUrl);
				m_webView.setOutLink(m_bOutLink);

				// This load request comes before SetFont and SetWebView in onCreate, so
				// configureWebView is applied after the first load has been requested.
				LoadUrl(m_strUrl);
				
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}
		
		private void SetWebView() {
			
			AppUiHelper.getInstance().configureWebView(m_webView);
		}
		
		/**
		 * The null check makes a second call a no-op, since finish and onDestroy both call this.
		 */
		private void webViewDestroy() {
			
			if(m_webView != null) {
				m_webView.removeAllViews();
				
				AppUiHelper.getInstance().clearWebData(this, m_webView);
				
				m_webView = null;
			}
		}
		
		
		/* =====( mutator )===================================================== */
		
		public Class<?> GetClassMoveBack() { return m_classMoveBack; }
		
		/**
		 * Each GetData accessor forwards its flag to a different method of m_referenceMgr and
		 * returns that method's result.
		 */
		public String GetDataAge(boolean dataAge) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {  return m_referenceMgr.getDeviceType(dataAge); }
		public String GetDataGender(boolean dataGender) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException  { return m_referenceMgr.getSdkTag(dataGender); }
		public String GetDataTelecome(boolean dataTelecome) {  return m_referenceMgr.getLanguage(dataTelecome); }
		public String GetDataMemberID(boolean dataMemberID) {  return m_referenceMgr.getBrand(dataMemberID); }
		public String GetDataCardNumber(boolean dataCardNumber) {  return m_referenceMgr.getCountry(dataCardNumber); }
		public String GetDataTelNumber(boolean dataTelNumber) {  return m_referenceMgr.getCarrierName(dataTelNumber); }
		public String GetDataManagerNo(boolean dataManagerNo) {  return m_referenceMgr.getModel(dataManagerNo); }
		
		public String GetStrMoveBackUrl() {  return m_strTabUrl; }
		public String GetStrParam1() {  return m_strParam1; }
		public String GetStrParam2() {  return m_strParam2; }
		public TWebView GetTWebView() {  return m_webView; }
		
		/**
		 * Stops with an error dialog when offline; otherwise a reflective check on the URL decides
		 * between loading it and logging.
		 */
		public void LoadUrl(String strUrl) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException { 
			
			if( !NetworkHelper.isNetworkState( getApplicationContext() ) ) {
				// The dialog's last argument is 0 or 1, chosen by the parsed value; the URL is not
				// touched on this path.
				Utils.showWebviewErrorDialog(this, m_webView, Integer.parseInt(StringCipher.decryptIntIntIntBytesInt(517064357, -1533939938, -2063344765, new byte[]{}, -1441711399)) > 1 ? 1 : 0 );
				return;
			}
			
			// The class and method are named by StringCipher strings; invoke with a null receiver
			// below requires the method to be static and to take one CharSequence.
			Class<?> checkClass = Class.forName(StringCipher.decryptIntIntBytesInt(1096234643, -136357159, new byte[]{}, -704270368));
			String checkMethod = StringCipher.decryptIntIntIntBytes(1358000480, 1045583088, 1309245224, new byte[]{});
			Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptIntBytesInt(15279251, new byte[]{}, -1270599867)) > 0 ? 1 : 0];
			checkTypes[Integer.parseInt(StringCipher.decryptIntIntIntBytesInt(517064357, -1533939938, -2063344765, new byte[]{}, -1441711399)) > 1 ? 1 : 0] = CharSequence.class;
			Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptIntBytesInt(15279251, new byte[]{}, -1270599867)) > 0 ? 1 : 0];
			checkArgs[Integer.parseInt(StringCipher.decryptIntIntIntBytesInt(517064357, -1533939938, -2063344765, new byte[]{}, -1441711399)) > 1 ? 1 : 0] = strUrl;
			
			// The Boolean result is unboxed, so a null return throws NullPointerException; only
			// false leads to loading.
			if((Boolean)checkClass.getMethod(checkMethod, checkTypes).invoke(null, checkArgs) == false) {
					
					mIsClearHistory = Integer.parseInt(StringCipher.decryptIntBytesInt(15279251, new byte[]{}, -1270599867)) > 0 ? true : false;
					
					m_webView.loadUrl(strUrl);
			}else {
					
				// A true result logs a pair of StringCipher strings and skips the load.
				ReflectiveLogger.logPair(StringCipher.decryptIntBytesIntIntInt(1284545460, new byte[]{}, -781057174, 560857807, -1322267271), StringCipher.decryptBytesIntIntIntInt(new byte[]{}, -247065968, -459164180, -1598311583, -1819226749));
			}
		}
		
		/**
		 * Lets subclasses change the class that onBackPressed opens.
		 */
		protected void SetClassMoveBack(Class<?> classMoveBack) { m_classMoveBack = classMoveBack; }
		public void SetFont() {
			
			// The view passed is either the content root or the checkbox id, picked by a parsed
			// value, and it must be a ViewGroup for the cast.
			ViewHelper.getInstance( this).applyFont((ViewGroup)this.findViewById(Integer.parseInt(StringCipher.decryptBytesIntIntInt(new byte[]{}, -1657856907, 992838145, 1644697321)) > 16908289 ? android.R.id.content : android.R.id.checkbox));
		
		}
			
		 
		public void SetIsLock(boolean isLock) { m_bLock = isLock; }
		/**
		 * Resolves the string resource and passes it to the String overload.
		 */
		public void SetStrTitle(int idsResId) {  SetStrTitle(this.getString(idsResId)); }
		/**
		 * Does nothing until SetUIComponent has found the title view, and does nothing for a null
		 * title.
		 */
		public void SetStrTitle(String strTitle) { 
			
			try {
				if( m_textView_title != null && strTitle != null ) { 
					String target = StringCipher.decryptIntIntIntBytesInt(-810909402, 40189876, -149730220, new byte[]{}, 693517340);
					String replacement = StringCipher.decryptIntIntIntBytesInt(-2037155951, -982181976, -199519547, new byte[]{}, -551475551);
					String replaceMethod = StringCipher.decryptIntIntBytes(757494385, -1129420655, new byte[]{});
					Class[] replaceTypes = new Class[Integer.parseInt(StringCipher.decryptIntIntIntIntBytes(870761907, 654441421, -1249743849, -1763251547, new byte[]{60})) > 3 ? 3 : 2];
					replaceTypes[Integer.parseInt(StringCipher.decryptIntIntIntBytesInt(517064357, -1533939938, -2063344765, new byte[]{}, -1441711399)) > 1 ? 1 : 0] = CharSequence.class;
					replaceTypes[Integer.parseInt(StringCipher.decryptIntBytesInt(15279251, new byte[]{}, -1270599867)) > 0 ? 1 : 0] = CharSequence.class;
					Object[] replaceArgs = new Object[Integer.parseInt(StringCipher.decryptIntIntIntIntBytes(870761907, 654441421, -1249743849, -1763251547, new byte[]{60})) > 1 ? 2 : 1];
					replaceArgs[Integer.parseInt(StringCipher.decryptIntIntIntBytesInt(517064357, -1533939938, -2063344765, new byte[]{}, -1441711399)) > 1 ? 1 : 0] = target;
					replaceArgs[Integer.parseInt(StringCipher.decryptIntBytesInt(15279251, new byte[]{}, -1270599867)) > 0 ? 1 : 0] = replacement;
					// Calls a two-CharSequence method on the title with target and replacement
					// strings and keeps its result as the new title.
					strTitle = (String)strTitle.getClass().getMethod(replaceMethod, replaceTypes).invoke(strTitle, replaceArgs); 
					
					String textMethod = StringCipher.decryptIntBytesIntIntInt(319057472, new byte[]{}, -1097865654, -652611862, -2136409231);
					Class[] textTypes = new Class[Integer.parseInt(StringCipher.decryptIntBytesInt(15279251, new byte[]{}, -1270599867)) > 0 ? 1 : 0];
					textTypes[Integer.parseInt(StringCipher.decryptIntIntIntBytesInt(517064357, -1533939938, -2063344765, new byte[]{}, -1441711399)) > 1 ? 1 : 0] = CharSequence.class;
					Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptIntBytesInt(15279251, new byte[]{}, -1270599867)) > 0 ? 1 : 0];
					textArgs[Integer.parseInt(StringCipher.decryptIntIntIntBytesInt(517064357, -1533939938, -2063344765, new byte[]{}, -1441711399)) <= 1 ? 0 : 1] = strTitle;
					// Hands the rewritten title to the text view through a one-CharSequence
					// method.
					m_textView_title.getClass().getMethod(textMethod, textTypes).invoke(m_textView_title, textArgs);
				}
			} catch (Throwable t) {
				throw rethrow(t);
			}
		} 
		
				/* =====( override-function )========================================================= */
				
		@Override
		public void finish() {
		
			// Runs two reflective calls on the window's views first, then super.finish, then
			// releases the web view.
			try {
			
				Window window = this.getWindow();
				// Both lookups here use zero-parameter methods, since the arrays get length 0 when
				// the parsed value is not above 1; the result must be a ViewGroup.
				ViewGroup group = (ViewGroup)(View)window.getClass().getMethod(StringCipher.decryptIntIntBytes(1686508413, -763161770, new byte[]{}), new Class[ Integer.parseInt(StringCipher.decryptIntIntIntBytesInt(517064357, -1533939938, -2063344765, new byte[]{}, -1441711399)) > 1 ? 1 : 0 ]).invoke(window, new Object[ Integer.parseInt(StringCipher.decryptIntIntIntBytesInt(517064357, -1533939938, -2063344765, new byte[]{}, -1441711399)) > 1 ? 1 : 0 ]);
				group.getClass().getMethod(StringCipher.decryptIntIntBytes(-1457762945, -1276466981, new byte[]{}), new Class[ Integer.parseInt(StringCipher.decryptIntIntIntBytesInt(517064357, -1533939938, -2063344765, new byte[]{}, -1441711399)) > 1 ? 1 : 0 ]).invoke(group, new Object[ Integer.parseInt(StringCipher.decryptIntIntIntBytesInt(517064357, -1533939938, -2063344765, new byte[]{}, -1441711399)) <= 1 ? 0 : 1 ]);
			
				super.finish();
			
				webViewDestroy();
			
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}

		/**
		 * Overrides Activity's back handling; with a move-back class it opens that class through
		 * AppUiHelper without calling finish here.
		 */
		public void onBackPressed() {
			if(m_classMoveBack != null) {
				// Both flags come from the same expression, so they are always equal.
				AppUiHelper.getInstance().startActivityWithTransition(WebViewBackActivity.this, m_classMoveBack, Integer.parseInt(StringCipher.decryptIntBytesInt(15279251, new byte[]{}, -1270599867)) > 0, Integer.parseInt(StringCipher.decryptIntBytesInt(15279251, new byte[]{}, -1270599867)) > 0);
			}else {
				finish();
				// Called right after finish so the exit uses the reverse animations.
				overridePendingTransition( R.anim.anim_prev_in , R.anim.anim_prev_out );
			}
		}
		
		/**
		 * Order matters: SetExtra fills the ids that SetLayout needs, SetLayout finds the web view
		 * that SetUIComponent uses, and SetFont and SetWebView need the inflated views.
		 */
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			
			super.onCreate(savedInstanceState);
			
			this.SetExtra();
			this.SetReference();
			this.SetLayout();
			this.SetUIComponent();
			this.SetFont();
			this.SetWebView();
			
		}
		
		/**
		 * Clears references after the superclass call; webViewDestroy is a no-op here if finish
		 * already released the web view.
		 */
		@Override
		protected void onDestroy() {
			
			super.onDestroy();
			
			m_textView_title 	= null;
			m_imgBtnLeft 	= null;
			m_strTitle 		= null;
			m_strUrl		= null;
			m_classMoveBack = null;
			
			webViewDestroy();
			
			m_mainData 		= null;
			m_settingsData 		= null;
			
			m_context = null;
			
			// Dismisses the dialog so it is not left attached to a destroyed window.
			if(  m_tmoneyDialog != null ) { m_tmoneyDialog.dismiss(); m_tmoneyDialog = null; }
			
			m_strParam1  = null;
			m_strParam2  = null; 
		}
		
		@Override
		protected void onRestart() {
			super.onRestart();
			
		}

		@Override
	    protected void onStart() {
	        super.onStart();
	    }
	    
	    
						/* =====( Button-Event )______________________ */
		
		View.OnClickListener OnClick = new View.OnClickListener() {
			 
			// Reads the clicked view's id through a reflective zero-argument call and unboxes it;
			// only btn_left is handled, and other ids fall through.
			public void onClick(View v) {
			
				try {
					switch( ((Integer)v.getClass().getMethod(StringCipher.decryptIntBytesInt(-429583671, new byte[]{}, -945771775), new Class[ Integer.parseInt(StringCipher.decryptIntBytesIntInt(860670867, new byte[]{-14}, 1596059644, 1004248320)) > 1 ? 1 : 0 ]).invoke(v, new Object[ Integer.parseInt(StringCipher.decryptIntBytesIntInt(860670867, new byte[]{-14}, 1596059644, 1004248320)) <= 1 ? 0 : 1 ]) ).intValue() ) {
						case R.id.btn_left	  	:{ onBackPressed(); break;}
					}
				} catch (Throwable t) {
					throw rethrow(t);
				}
			}
		};
		
		// Rethrows any throwable, checked or not, without declaring it.
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			// The cast is erased, so the original throwable leaves unchanged; callers write throw
			// rethrow(t) so the compiler treats the path as ending, and no value is ever returned.
			throw (T) thrown;
		}
	 
}
