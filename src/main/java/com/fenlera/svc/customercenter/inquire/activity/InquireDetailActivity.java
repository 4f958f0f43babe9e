/*
 * Loads a member-specific page into a WebView and turns the page's navigations into app actions.
 * onCreate sets the title and the back button, then builds memInfo from the title extra and from
 * member and card values in the preference singletons. It passes memInfo's bytes, with the
 * UrlConfig path, to the WebView, then installs a chrome client for JavaScript dialogs and a view
 * client that routes URLs, shows a progress dialog for each page and reports errors. The dialog
 * and webview fields are shared by those callbacks and onDestroy. onStart records TAG as the last
 * screen, and onRestart reads it back to decide whether to show the lock screen.
 */
package com.fenlera.svc.customercenter.inquire.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.LockScreenActivity;
import com.fenlera.view.Utils;

import java.lang.reflect.Method;
import java.net.URLEncoder;

import unnamed.AppUiHelper;
import unnamed.DeviceInfo5;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import unnamed.ReflectiveLogger;
import unnamed.ScreenLogActivity;
import com.fenlera.preferences.SettingsData;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.UrlConfig;
import unnamed.ViewHelper;

/**
 * Every method reached by reflection here is named by a StringCipher.decode result. A mismatch
 * between a decoded name and the parameter types passed to getMethod only shows up at run time, as
 * a NoSuchMethodException that the catch blocks rethrow unchanged.
 */
public class InquireDetailActivity extends ScreenLogActivity{
	/**
	 * Progress dialog, created anew in each onPageStarted and cancelled in onPageFinished; it
	 * stays null until the first page starts.
	 */
	private Dialog dialog;
	private WebView webview;
	/**
	 * Simple class name, used as the log tag and also as the value that onStart stores and
	 * onRestart matches, so a subclass would record its own name instead.
	 */
	private final String TAG = getClass().getSimpleName();
	private ImageButton btn_left;
	private TextView tv_title;
	private SettingsData mSettingsData;
	private MainData mMainData;

	/**
	 * Text built once in onCreate; it is assigned only if every URL encoding in the concatenation
	 * succeeds.
	 */
	private String memInfo;
    private MemberData mMemberData;
    private TmoneyData loginInfo;
    /**
     * Value read from TmoneyData.getTeleCome; it is also appended as the final encoded piece of
     * memInfo.
     */
    private String teleCome;
    
    @Override
    @SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
    protected void onCreate(Bundle savedInstanceState) {
        // The whole body runs inside one try, so checked reflection exceptions leave through
        // rethrowUnchecked without a throws clause. An InvocationTargetException is not unwrapped,
        // so a failure inside an invoked method arrives wrapped.
        try {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inquire_detail_activity);
        
        // mMainData must be set here before onStart and onRestart use it, which holds because
        // onCreate runs before both.
        mMainData = MainData.getInstance(getApplicationContext());
		mSettingsData = SettingsData.getInstance(getApplicationContext());
		
		tv_title = (TextView)findViewById(R.id.tv_title);
		// Looks up a method on the title view that takes an int and invokes it with the title
		// string resource id. The arrays get their length and slot from comparisons on decoded
		// numbers, so they must agree with a one-int signature for getMethod to succeed.
		String titleMethodName = StringCipher.decode(-1785865499, new byte[]{}, -1284133518);
		// Boxed true, passed to every boolean WebView setter below except the last one, which gets
		// false.
		Boolean enabled = true;
		Class[] titleParamTypes = new Class[Integer.parseInt(StringCipher.decode(-1294604364, -1951839639, new byte[]{}, 601885884,
                -1116488101)) > 0 ? 1 : 0];
		titleParamTypes[Integer.parseInt(StringCipher.decode(1190837871, -85697462, new byte[]{})) > 1 ? 1 : 0] = int.class;
		Method titleMethod = tv_title.getClass().getMethod(titleMethodName, titleParamTypes);
		Object[] titleArgs = new Object[Integer.parseInt(StringCipher.decode(-1294604364, -1951839639, new byte[]{}, 601885884,
                -1116488101)) > 0 ? 1 : 0];
		titleArgs[Integer.parseInt(StringCipher.decode(1190837871, -85697462, new byte[]{})) > 1 ? 1 : 0] = R.string.detailview_title_inquire;
		titleMethod.invoke(tv_title, titleArgs);
		
		// Same reflective pattern on the back button, passing Onclick as the View.OnClickListener
		// argument. Onclick is a field initialiser, so it is already set when onCreate runs.
		btn_left = (ImageButton)findViewById(R.id.btn_left);
		String listenerMethodName = StringCipher.decode(-1591820393, 272921568, -673080082,
                new byte[]{},
                -16693098);
		Class[] listenerParamTypes = new Class[Integer.parseInt(StringCipher.decode(-1294604364, -1951839639, new byte[]{}, 601885884,
                -1116488101)) > 0 ? 1 : 0];
		listenerParamTypes[Integer.parseInt(StringCipher.decode(1190837871, -85697462, new byte[]{})) > 1 ? 1 : 0] = View.OnClickListener.class;
		Method listenerMethod = btn_left.getClass().getMethod(listenerMethodName, listenerParamTypes);
		Object[] listenerArgs = new Object[Integer.parseInt(StringCipher.decode(-1294604364, -1951839639, new byte[]{}, 601885884,
                -1116488101)) > 0 ? 1 : 0];
		listenerArgs[Integer.parseInt(StringCipher.decode(1190837871, -85697462, new byte[]{})) > 1 ? 1 : 0] = Onclick;
		listenerMethod.invoke(btn_left, listenerArgs);

		// ViewHelper is applied to either the framework content container or the edit view, chosen
		// by comparing a decoded number with a fixed constant; findViewById returns null for an id
		// it can't find, and the cast keeps that null.
		ViewHelper.getInstance(this)
			.applyTo((ViewGroup)findViewById(Integer.parseInt(StringCipher.decode(-617776026, -1401813696, 157281947,
                new byte[]{}, 15447365)) > 16908291 ? android.R.id.edit : android.R.id.content));
        
        // Works on a copy of the launching intent; the copy carries the same extras, so reading
        // the title from it gives the same value.
        Intent intent = new Intent(getIntent());
        String titleKey = StringCipher.decode(-314659354, 654614940, new byte[]{}, -428964484);
        String extraMethodName = StringCipher.decode(-1800716779, -1637525511, 682344499,
                new byte[]{}, 461516955);
        Class[] extraParamTypes = new Class[Integer.parseInt(StringCipher.decode(-1294604364, -1951839639, new byte[]{}, 601885884,
                -1116488101)) > 0 ? 1 : 0];
        // Index 0 is written directly here, so the array length computed above must be at least
        // one.
        extraParamTypes[0] = String.class;
        // Reads the string extra under the decoded key by invoking a one-String method on the
        // intent and casting the result to String.
        String title = (String) intent.getClass().getMethod(extraMethodName, extraParamTypes).invoke(intent, titleKey);
        loginInfo = TmoneyData.getInstance(getApplicationContext());
        mMemberData = MemberData.getInstance(getApplicationContext());
        
        // Each of these values, like the title, later goes through URLEncoder.encode, which throws
        // on a null string. A missing value therefore sends control to the catch below without
        // assigning memInfo.
        String memId = mMemberData.getMemId();
        String memName = mMemberData.getMemName();
        String cardNo = loginInfo.getCardNo();
        String userKey = loginInfo.getUserKey();
        teleCome = loginInfo.getTeleCome();
        String memPhone = mMemberData.getMemPhone();
        String memEmail = mMemberData.getMemEmail();
        
      
        // Decoded literal pieces alternate with encoded values in a fixed order: title, memId,
        // memName, cardNo, userKey, memPhone, memEmail, teleCome. Every encode uses the same
        // decoded charset name, so an unsupported name raises UnsupportedEncodingException for the
        // whole string.
        try {
            memInfo = StringCipher.decode(new byte[]{}, 665219187, 1581487509, 312317559)
                    + URLEncoder.encode(title, StringCipher.decode(new byte[]{}, -1218735907, 1246872700, 1603131851, 164510776))
                    + StringCipher.decode(-1602376868, 673625071, new byte[]{}, 1849952756, -1044294871)
                    + URLEncoder.encode(memId, StringCipher.decode(new byte[]{}, -1218735907, 1246872700, 1603131851, 164510776))
                    + StringCipher.decode(new byte[]{}, -1152002810, -155550396, -1735658009, -1297700401)
                    + URLEncoder.encode(memName, StringCipher.decode(new byte[]{}, -1218735907, 1246872700, 1603131851, 164510776))
                    + StringCipher.decode(-822361709, 797013620, new byte[]{}, -259974213, -711691950)
                    + URLEncoder.encode(cardNo, StringCipher.decode(new byte[]{}, -1218735907, 1246872700, 1603131851, 164510776))
                    + StringCipher.decode(694506578, -765032491, new byte[]{}, -592805563, -231195842)
                    + URLEncoder.encode(userKey, StringCipher.decode(new byte[]{}, -1218735907, 1246872700, 1603131851, 164510776))
                    + StringCipher.decode(-1204774247, new byte[]{}, 199080716)
                    + URLEncoder.encode(memPhone, StringCipher.decode(new byte[]{}, -1218735907, 1246872700, 1603131851, 164510776))
                    + StringCipher.decode(1720188199, -1550554956, 1888622457, new byte[]{}, 1680064713)
                    + URLEncoder.encode(memEmail, StringCipher.decode(new byte[]{}, -1218735907, 1246872700, 1603131851, 164510776))
                    + StringCipher.decode(new byte[]{}, -382395485, 328356451)
                    + URLEncoder.encode(teleCome, StringCipher.decode(new byte[]{}, -1218735907, 1246872700, 1603131851, 164510776));
        	
        }catch(Exception e) {
        	// The caught exception is not rethrown: a no-argument method named by a decoded string
        	// is invoked on it, and onCreate carries on.
        	e.getClass()
        	        .getMethod(StringCipher.decode(154370096, -920501095, -2021519942,
        	        new byte[]{})).invoke(e);
        }
        
        // Each block below fetches the settings object again through the same decoded no-argument
        // WebView method, then invokes one setter on the result.
        webview =(WebView)findViewById(R.id.webview);
        WebSettings settings = (WebSettings) webview.getClass()
                .getMethod(StringCipher.decode(-1662405567, -1423050331, 216437212, 1645711243,
                new byte[]{})).invoke(webview);
        // Boolean setter on the settings, given enabled (true).
        settings.getClass()
                .getMethod(StringCipher.decode(-744152812,
                new byte[]{},
                1351270182, -538942743), boolean.class).invoke(settings, enabled);
        WebSettings densitySettings = (WebSettings) webview.getClass()
                .getMethod(StringCipher.decode(-1662405567, -1423050331, 216437212, 1645711243,
                new byte[]{})).invoke(webview);
        // Setter taking a WebSettings.ZoomDensity, given MEDIUM.
        densitySettings.getClass()
                .getMethod(StringCipher.decode(951488275, 2016937164,
                new byte[]{}, -1469994703),
                WebSettings.ZoomDensity.class).invoke(densitySettings, WebSettings.ZoomDensity.MEDIUM);
        // Boolean method on the WebView itself, given true.
        webview.getClass()
                .getMethod(StringCipher.decode(1182521753, -1761120019,
                new byte[]{}, -31787844), boolean.class).invoke(webview, enabled);
        WebSettings moreSettings = (WebSettings) webview.getClass()
                .getMethod(StringCipher.decode(-1662405567, -1423050331, 216437212, 1645711243,
                new byte[]{})).invoke(webview);
        // Another boolean settings setter, given true.
        moreSettings.getClass()
                .getMethod(StringCipher.decode(-1855912317, -1960104479,
                new byte[]{},
                -1835866760), boolean.class).invoke(moreSettings, enabled);
        // Int method on the WebView, given 1.
        webview.getClass()
                .getMethod(StringCipher.decode(new byte[]{}, -757696513, 339869909), int.class).invoke(webview, 1);
        WebSettings lastSettings = (WebSettings) webview.getClass()
                .getMethod(StringCipher.decode(-1662405567, -1423050331, 216437212, 1645711243,
                new byte[]{})).invoke(webview);
        // The last boolean settings setter, given false rather than enabled.
        lastSettings.getClass()
                .getMethod(StringCipher.decode(1904155829, -720717010,
                new byte[]{}), boolean.class)
                .invoke(lastSettings, false);

        // AppUiHelper configures the WebView after the settings above, so any of the same
        // properties it sets replace the values chosen here.
        AppUiHelper.getInstance().configureWebView(webview);

		// With no network, an error dialog is shown with code 0 and onCreate returns. That return
		// also skips installing the chrome and view clients below, and nothing is loaded.
		if (!DeviceInfo5.isNetworkConnected(this.getApplicationContext())) {
            Utils.showWebviewErrorDialog(this, webview, 0);
            return;
        }
        // The URL comes from UrlConfig.getPathAk, and the bytes from a no-argument method on
        // memInfo; both go to a WebView method taking a String and a byte array.
        String postUrl = UrlConfig.getInstance(getApplicationContext()).getPathAk();
        byte[] postData = (byte[]) memInfo.getClass()
                .getMethod(StringCipher.decode(-330173319, new byte[]{}, -847358371))
                .invoke(memInfo);
        // The load call is issued before the clients below are installed; both are attached later
        // in this same onCreate call.
        webview.getClass()
                .getMethod(StringCipher.decode(1466819513, -419799838, new byte[]{}),
                String.class, byte[].class).invoke(webview, postUrl, postData);
        
        // JavaScript alert and confirm calls go to Utils dialogs along with their JsResult. The
        // boolean each callback returns comes from comparing a decoded number with zero.
        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                Utils.showWebviewJsSingleDialog(view, message, result);
                return Integer.parseInt(StringCipher.decode(-2065773496, 679847539, new byte[]{})) > 0;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                Utils.showWebviewJsConfirmDialog(view, message, result);
                return Integer.parseInt(StringCipher.decode(-2065773496, 679847539, new byte[]{})) > 0;
            }
        };
        // Installs the chrome client through a decoded WebView method that takes a
        // WebChromeClient.
        webview.getClass()
                .getMethod(StringCipher.decode(-466867853, 422074570, 1303479821,
                new byte[]{},
                1717593220), WebChromeClient.class).invoke(webview, chromeClient);
		
        // Every URL the page tries to open passes through shouldOverrideUrlLoading, and each path
        // that doesn't throw returns true, so the WebView never follows a link itself. The app
        // either opens another screen, goes back, starts an intent or drops the URL.
        WebViewClient viewClient = new WebViewClient() {
            @Override
        	@SuppressLint("DefaultLocale")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
            	// Splits the URL on a decoded delimiter through a reflected one-String method;
            	// titleInfos holds the pieces, which are read below by position.
            	String delimiter = StringCipher.decode(246575491, new byte[]{}, 1713990173);
            	String splitMethodName = StringCipher.decode(new byte[]{}, 865884507, -1979355193, -1640371468);
            	Class[] splitParamTypes = new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, -275733504, 1989023826,
                        -513813562, 325331820)) > 0 ? 1 : 0];
            	splitParamTypes[Integer.parseInt(StringCipher.decode(-1961707632, new byte[]{}, 432132857, 670616957)) > 1 ? 1 : 0] = String.class;
            	Method splitMethod = url.getClass().getMethod(splitMethodName, splitParamTypes);
            	Object[] splitArgs = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -275733504, 1989023826,
                        -513813562, 325331820)) > 0 ? 1 : 0];
            	splitArgs[Integer.parseInt(StringCipher.decode(-1961707632, new byte[]{}, 432132857, 670616957)) > 1 ? 1 : 0] = delimiter;
            	String[] titleInfos = (String[]) splitMethod.invoke(url, splitArgs);
            	// Derives convertedUrl from the URL by a decoded method; the Class and Object
            	// arrays get their length from a decoded comparison, and the lookup matches a
            	// no-argument method only when both come out empty.
            	String convertedUrl = (String) url.getClass()
            	        .getMethod(StringCipher.decode(-780591179, 1542387531,
            	        new byte[]{}, -1186647613),
            	        new Class[Integer.parseInt(StringCipher.decode(-1961707632, new byte[]{}, 432132857, 670616957))
            	        > 1 ? 1 : 0])
            	        .invoke(url,
            	        new Object[Integer.parseInt(StringCipher.decode(-1961707632, new byte[]{}, 432132857, 670616957))
            	        > 1 ? 1 : 0]);
            	// convertedUrl is tested against a decoded marker; when it matches, the URL is
            	// handled as a command made of positional parts.
            	String marker = StringCipher.decode(-622075202, 1175035578, 642040565, new byte[]{},
            	        1458432442);
            	String matchMethodName = StringCipher.decode(654404512, 727955549, -1441554660, -1387551003,
            	        new byte[]{});
            	Class[] matchParamTypes = new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, -275733504, 1989023826,
                        -513813562, 325331820)) > 0 ? 1 : 0];
            	matchParamTypes[Integer.parseInt(StringCipher.decode(-1961707632, new byte[]{}, 432132857, 670616957)) > 1 ? 1 : 0] = String.class;
            	Method matchMethod = convertedUrl.getClass().getMethod(matchMethodName, matchParamTypes);
            	Object[] matchArgs = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -275733504, 1989023826,
                        -513813562, 325331820)) > 0 ? 1 : 0];
            	matchArgs[Integer.parseInt(StringCipher.decode(-1961707632, new byte[]{}, 432132857, 670616957)) > 1 ? 1 : 0] = marker;
            	// Command path: part 1 must equal a decoded value, then part 2 selects the action.
            	// If the split yields fewer parts than an index read needs, an
            	// ArrayIndexOutOfBoundsException is thrown and the catch rethrows it.
            	if((Boolean) matchMethod.invoke(convertedUrl, matchArgs)) {
            		String secondPart = titleInfos[1];
            		String expectedSecond = StringCipher.decode(-1556822150,
            		        new byte[]{}, -524671542,
            		        -408492140, 1874316453);
            		if ((Boolean) secondPart.getClass()
            		        .getMethod(StringCipher.decode(-407940073, -27110888, new byte[]{}),
            		        Object.class).invoke(secondPart, expectedSecond)) {
            			String thirdPart = titleInfos[2];
            			String writeAction = StringCipher.decode(-806527353, 446707158, 493220677, -1112350960,
            			        new byte[]{});
            			if ((Boolean) thirdPart.getClass()
            			        .getMethod(StringCipher.decode(-407940073, -27110888,
            			        new byte[]{}), Object.class).invoke(thirdPart, writeAction)) {
            				// The write action opens InquireWriteActivity with two string extras,
            				// the first carrying part 3 of the URL and the second a fixed decoded
            				// value, and returns before the back check runs.
            				Intent nextIntent = new Intent(InquireDetailActivity.this, InquireWriteActivity.class);
            				String firstKey = StringCipher.decode(new byte[]{}, 528850189, -1884403904,
            				        -1205933235, -1351729310);
            				String firstValue = titleInfos[3];
            				nextIntent.getClass()
            				        .getMethod(StringCipher.decode(new byte[]{},
            				        1673901158, -1552356184), String.class, String.class)
            				        .invoke(nextIntent, firstKey, firstValue);
            				String secondKey = StringCipher.decode(430480880, -2019536788,
            				        new byte[]{},
            				        -950995450, 564844310);
            				String secondValue = StringCipher.decode(-829664314, 1353831117, 849876960,
            				        new byte[]{});
            				nextIntent.getClass()
            				        .getMethod(StringCipher.decode(new byte[]{},
            				        1673901158, -1552356184), String.class, String.class)
            				        .invoke(nextIntent, secondKey, secondValue);
            				// overridePendingTransition is called right after startActivity so
            				// that the animation applies to this switch.
            				InquireDetailActivity.this.startActivity(nextIntent);
            				InquireDetailActivity.this.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
            				return true;
            			}
            			// If part 2 matches the back action instead, this activity's onBackPressed
            			// runs, which opens the inquire list and finishes this screen.
            			String backAction = StringCipher.decode(new byte[]{}, -500441268, -1086618183, -516309773);
            			if ((Boolean) thirdPart.getClass()
            			        .getMethod(StringCipher.decode(-407940073, -27110888,
            			        new byte[]{}), Object.class).invoke(thirdPart, backAction)) {
            				InquireDetailActivity.this.onBackPressed();
            			}
            		}
            		// Any command-path URL is consumed here, including one whose parts match
            		// neither action.
            		return true;
            	}
            	// Outside the command path, only URLs matching a decoded link prefix are acted on;
            	// all others fall through to return true and are dropped.
            	String linkPrefix = StringCipher.decode(663943195, new byte[]{}, 1365663984);
            	if ((Boolean) url.getClass()
            	        .getMethod(StringCipher.decode(654404512, 727955549, -1441554660, -1387551003,
            	        new byte[]{}), String.class).invoke(url, linkPrefix)) {
            		// The link text is a decoded prefix followed by the chosen target, read back
            		// with a decoded no-argument method on the builder.
            		StringBuilder builder = new StringBuilder();
            		String prefix = StringCipher.decode(-1577408436, new byte[]{}, 1575935417, -1974006957);
            		builder = (StringBuilder) builder.getClass()
            		        .getMethod(StringCipher.decode(712980576, -892723588, -1185085674,
            		        new byte[]{}, -577627946), String.class).invoke(builder, prefix);
            		String target;
            		// Falls back to a fixed value when the second part is missing or empty
            		if (titleInfos.length >= 2) {
            			String candidate = titleInfos[1];
            			// Static method on a class named by a decoded string, taking a
            			// CharSequence; a true result selects the decoded default instead of part
            			// 1.
            			if (!(Boolean) Class.forName(StringCipher.decode(new byte[]{}, 1800605227,
            			        -625308270, 464375479, 358327150))
            			        .getMethod(StringCipher.decode(65918041, 1073862108, 120400336,
            			        new byte[]{}, 759888961),
            			        CharSequence.class).invoke(null, candidate)) {
            				target = titleInfos[1];
            			} else {
            				target = StringCipher.decode(-124521199, new byte[]{},
            				        24776567);
            			}
            		} else {
            			target = StringCipher.decode(-124521199, new byte[]{},
            			        24776567);
            		}
            		builder = (StringBuilder) builder.getClass()
            		        .getMethod(StringCipher.decode(712980576, -892723588, -1185085674,
            		        new byte[]{}, -577627946), String.class).invoke(builder, target);
            		String link = (String) builder.getClass()
            		        .getMethod(StringCipher.decode(-504904345, 758303439, -1194693976, 764181821,
            		        new byte[]{})).invoke(builder);
            		// The link is parsed into a Uri by a static one-String method on a decoded
            		// class and started as an intent whose action is a decoded string.
            		// startActivity throws if no activity can handle it, and the catch rethrows
            		// that.
            		Intent linkIntent = new Intent(StringCipher.decode(716552056, -1444535106, 558404404,
            		        new byte[]{}),
            		        (Uri) Class.forName(StringCipher.decode(new byte[]{}, 433760224, 602328161))
            		        .getMethod(StringCipher.decode(-452090982, 1557627919, new byte[]{}),
            		        String.class).invoke(null, link));
            		InquireDetailActivity.this.startActivity(linkIntent);
            	}
            	return true;
                } catch (Throwable thrown) {
                    // Rethrown as is, so a reflection failure or a short URL reaches the WebView's
                    // caller unchanged.
                    throw rethrowUnchecked(thrown);
                }
            }
            
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon){
                try {
            	super.onPageStarted(view, url, favicon);

                // A new Dialog is created on every page start and stored in the shared field,
                // replacing the one onPageFinished will cancel.
                dialog = new Dialog(InquireDetailActivity.this, R.style.TmoneyDialog);
                ProgressBar progressBar = new ProgressBar(InquireDetailActivity.this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Sets a ProgressBar as the dialog content through a decoded two-argument (View,
                // ViewGroup.LayoutParams) method. Both arrays have their length and slot indexes
                // chosen by decoded comparisons, and the two slots must differ for the View and
                // the LayoutParams both to be present.
                String contentMethodName = StringCipher.decode(new byte[]{}, -55267289, -960006974, 205803083, -958313384);
                Class[] contentParamTypes = new Class[Integer.parseInt(StringCipher.decode(1571129324, 726883375, -616379586,
                        new byte[]{}, -278022554)) > 3 ? 3 : 2];
                contentParamTypes[Integer.parseInt(StringCipher.decode(-1961707632, new byte[]{}, 432132857, 670616957)) > 1 ? 1 : 0] = View.class;
                contentParamTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -275733504, 1989023826, -513813562, 325331820))
                        > 0 ? 1 : 0] = ViewGroup.LayoutParams.class;
                Method contentMethod = dialog.getClass().getMethod(contentMethodName, contentParamTypes);
                Object[] contentArgs = new Object[Integer.parseInt(StringCipher.decode(1571129324, 726883375, -616379586,
                        new byte[]{}, -278022554)) > 1 ? 2 : 1];
                contentArgs[Integer.parseInt(StringCipher.decode(-1961707632, new byte[]{}, 432132857, 670616957)) > 1 ? 1 : 0] = progressBar;
                contentArgs[Integer.parseInt(StringCipher.decode(new byte[]{}, -275733504, 1989023826, -513813562, 325331820))
                        > 0 ? 1 : 0] = params;
                contentMethod.invoke(dialog, contentArgs);
                // The boolean passed to the next setter is itself a decoded comparison result;
                // flagArgs[0] is written directly, so that array needs a length of one.
                boolean dialogFlag = Integer.parseInt(StringCipher.decode(-1961707632, new byte[]{}, 432132857, 670616957)) > 1;
                String flagMethodName = StringCipher.decode(1858942011,
                        new byte[]{}, -1650200610,
                        2107312026, -888736613);
                Class[] flagParamTypes = new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, -275733504, 1989023826,
                        -513813562, 325331820)) > 0 ? 1 : 0];
                flagParamTypes[Integer.parseInt(StringCipher.decode(-1961707632, new byte[]{}, 432132857, 670616957)) > 1 ? 1 : 0] = boolean.class;
                Method flagMethod = dialog.getClass().getMethod(flagMethodName, flagParamTypes);
                Object[] flagArgs = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -275733504, 1989023826,
                        -513813562, 325331820)) <= 0 ? 0 : 1];
                flagArgs[0] = dialogFlag;
                flagMethod.invoke(dialog, flagArgs);
                // Shows the dialog through a decoded no-argument method, after its content and
                // flag are set.
                dialog.getClass().getMethod(StringCipher.decode(new byte[]{}, 1939592760, 2139991218))
                        .invoke(dialog);
                } catch (Throwable thrown) {
                    throw rethrowUnchecked(thrown);
                }
            }
            
            @Override
            public void onPageFinished(WebView view, String url){
                // Cancels the current dialog if it is still showing. If no page start has run yet,
                // the field is null, and the resulting NullPointerException is caught and logged
                // instead of thrown.
                super.onPageFinished(view, url);
                
                try{
                    if(dialog.isShowing()){
                    	dialog.cancel();
                    }
                  }catch(Exception e){
                	  ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
                  }
            }
            
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                try {
                // Builds one log line by reflected appends in this order: decoded prefix,
                // errorCode, separator, description, second separator, failingUrl, suffix; then
                // logs it under TAG.
                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decode(new byte[]{}, 651755015, -728846211, -473086396);
                String prefixMethodName = StringCipher.decode(712980576, -892723588, -1185085674, new byte[]{},
                        -577627946);
                Class[] prefixParamTypes = new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, -275733504, 1989023826,
                        -513813562, 325331820)) > 0 ? 1 : 0];
                prefixParamTypes[Integer.parseInt(StringCipher.decode(-1961707632, new byte[]{}, 432132857, 670616957)) > 1 ? 1 : 0] = String.class;
                Method prefixMethod = builder.getClass().getMethod(prefixMethodName, prefixParamTypes);
                Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -275733504, 1989023826,
                        -513813562, 325331820)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringCipher.decode(-1961707632, new byte[]{}, 432132857, 670616957)) > 1 ? 1 : 0] = prefix;
                builder = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);
                String codeMethodName = StringCipher.decode(712980576, -892723588, -1185085674, new byte[]{},
                        -577627946);
                Class[] codeParamTypes = new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, -275733504, 1989023826,
                        -513813562, 325331820)) > 0 ? 1 : 0];
                // The int overload is looked up here, so the code is appended as a number.
                codeParamTypes[Integer.parseInt(StringCipher.decode(-1961707632, new byte[]{}, 432132857, 670616957)) > 1 ? 1 : 0] = int.class;
                Method codeMethod = builder.getClass().getMethod(codeMethodName, codeParamTypes);
                Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -275733504, 1989023826,
                        -513813562, 325331820)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringCipher.decode(-1961707632, new byte[]{}, 432132857, 670616957)) > 1 ? 1 : 0] = errorCode;
                builder = (StringBuilder) codeMethod.invoke(builder, codeArgs);
                String separator = StringCipher.decode(-1229852636, new byte[]{}, 1195549693, 1319566909);
                String separatorMethodName = StringCipher.decode(712980576, -892723588, -1185085674, new byte[]{},
                        -577627946);
                Class[] separatorParamTypes = new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, -275733504, 1989023826,
                        -513813562, 325331820)) > 0 ? 1 : 0];
                separatorParamTypes[Integer.parseInt(StringCipher.decode(-1961707632, new byte[]{}, 432132857, 670616957)) > 1 ? 1 : 0] = String.class;
                builder = (StringBuilder) builder.getClass().getMethod(separatorMethodName, separatorParamTypes).invoke(builder, separator);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decode(712980576, -892723588, -1185085674,
                        new byte[]{}, -577627946), String.class).invoke(builder, description);
                String secondSeparator = StringCipher.decode(1013310907, new byte[]{}, 1106668101);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decode(712980576, -892723588, -1185085674,
                        new byte[]{}, -577627946), String.class).invoke(builder, secondSeparator);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decode(712980576, -892723588, -1185085674,
                        new byte[]{}, -577627946), String.class).invoke(builder, failingUrl);
                String suffix = StringCipher.decode(-1517257436, -1507434170, new byte[]{});
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decode(712980576, -892723588, -1185085674,
                        new byte[]{}, -577627946), String.class).invoke(builder, suffix);
                ReflectiveLogger.logPair(TAG,
                        (String) builder.getClass()
                        .getMethod(StringCipher.decode(-504904345, 758303439, -1194693976, 764181821,
                        new byte[]{})).invoke(builder));
                // Error codes accepted by AppUiHelper.isErrorCode are only logged; any other code
                // opens the error dialog for this activity and view.
                if(AppUiHelper.getInstance().isErrorCode(errorCode))
                    return;
                 
                Utils.showWebviewErrorDialog(InquireDetailActivity.this, view, errorCode);
                } catch (Throwable thrown) {
                    throw rethrowUnchecked(thrown);
                }
            }
            
            @Override
            @TargetApi(23)
    		public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                try {
                // Newer-API variant: logs with its own prefix, reading the code and description
                // from the WebResourceError and the URL from the request through decoded
                // no-argument methods.
                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decode(952820526, 661457235, 1684181055, 1101042774,
                        new byte[]{});
                String prefixMethodName = StringCipher.decode(712980576, -892723588, -1185085674, new byte[]{},
                        -577627946);
                Class[] prefixParamTypes = new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, -275733504, 1989023826,
                        -513813562, 325331820)) > 0 ? 1 : 0];
                prefixParamTypes[Integer.parseInt(StringCipher.decode(-1961707632, new byte[]{}, 432132857, 670616957)) > 1 ? 1 : 0] = String.class;
                Method prefixMethod = builder.getClass().getMethod(prefixMethodName, prefixParamTypes);
                Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -275733504, 1989023826,
                        -513813562, 325331820)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringCipher.decode(-1961707632, new byte[]{}, 432132857, 670616957)) > 1 ? 1 : 0] = prefix;
                builder = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);
                int errorCode = (Integer) rerr.getClass()
                        .getMethod(StringCipher.decode(367443719,
                        new byte[]{}, -1014410049,
                        933040873),
                        new Class[Integer.parseInt(StringCipher.decode(-1961707632, new byte[]{}, 432132857, 670616957))
                        > 1 ? 1 : 0])
                        .invoke(rerr,
                        new Object[Integer.parseInt(StringCipher.decode(-1961707632, new byte[]{}, 432132857, 670616957))
                        > 1 ? 1 : 0]);
                String codeMethodName = StringCipher.decode(712980576, -892723588, -1185085674, new byte[]{},
                        -577627946);
                Class[] codeParamTypes = new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, -275733504, 1989023826,
                        -513813562, 325331820)) > 0 ? 1 : 0];
                codeParamTypes[Integer.parseInt(StringCipher.decode(-1961707632, new byte[]{}, 432132857, 670616957)) > 1 ? 1 : 0] = int.class;
                Method codeMethod = builder.getClass().getMethod(codeMethodName, codeParamTypes);
                Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -275733504, 1989023826,
                        -513813562, 325331820)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringCipher.decode(-1961707632, new byte[]{}, 432132857, 670616957)) > 1 ? 1 : 0] = errorCode;
                builder = (StringBuilder) codeMethod.invoke(builder, codeArgs);
                String separator = StringCipher.decode(-1229852636, new byte[]{}, 1195549693, 1319566909);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decode(712980576, -892723588, -1185085674,
                        new byte[]{}, -577627946), String.class).invoke(builder, separator);
                CharSequence description = (CharSequence) rerr.getClass()
                        .getMethod(StringCipher.decode(1084115109,
                        new byte[]{}, -944781976,
                        -99067710, 700109621)).invoke(rerr);
                // The Object overload is used because the description is a CharSequence and the
                // URL a Uri; both are appended in their string form.
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decode(712980576, -892723588, -1185085674,
                        new byte[]{}, -577627946), Object.class)
                        .invoke(builder, description);
                String secondSeparator = StringCipher.decode(1013310907, new byte[]{}, 1106668101);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decode(712980576, -892723588, -1185085674,
                        new byte[]{}, -577627946), String.class).invoke(builder, secondSeparator);
                Uri requestUrl = (Uri) req.getClass()
                        .getMethod(StringCipher.decode(new byte[]{}, -2092611707, -1241564874,
                        -1062064680, -1541035966)).invoke(req);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decode(712980576, -892723588, -1185085674,
                        new byte[]{}, -577627946), Object.class).invoke(builder, requestUrl);
                String suffix = StringCipher.decode(-1517257436, -1507434170, new byte[]{});
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decode(712980576, -892723588, -1185085674,
                        new byte[]{}, -577627946), String.class).invoke(builder, suffix);
        		ReflectiveLogger.logPair(TAG,
        		        (String) builder.getClass()
        		        .getMethod(StringCipher.decode(-504904345, 758303439, -1194693976, 764181821,
        		        new byte[]{})).invoke(builder));
        		
        		// The code is read again from rerr for the check, and codes accepted by
        		// isErrorCode return after logging only.
        		if (AppUiHelper.getInstance()
        		        .isErrorCode((Integer) rerr.getClass()
        		        .getMethod(StringCipher.decode(367443719,
        		        new byte[]{}, -1014410049,
        		        933040873)).invoke(rerr))) {
        			return;
    			}
        		
        		// Otherwise the code, description text and URL string are re-read and passed to
        		// the older overload. That overload logs the error again with its own prefix and
        		// then decides on the dialog with the same code.
        		int reportedCode = (Integer) rerr.getClass()
        		        .getMethod(StringCipher.decode(367443719,
        		        new byte[]{}, -1014410049,
        		        933040873)).invoke(rerr);
        		CharSequence reportedDescription = (CharSequence) rerr.getClass()
        		        .getMethod(StringCipher.decode(1084115109,
        		        new byte[]{}, -944781976,
        		        -99067710, 700109621)).invoke(rerr);
        		// The description is turned into a String by a decoded no-argument method; a null
        		// description throws at getClass, and the catch rethrows it.
        		String descriptionText = (String) reportedDescription.getClass()
        		        .getMethod(StringCipher.decode(-504904345, 758303439, -1194693976, 764181821,
        		        new byte[]{})).invoke(reportedDescription);
        		Uri reportedUrl = (Uri) req.getClass()
        		        .getMethod(StringCipher.decode(new byte[]{}, -2092611707, -1241564874,
        		        -1062064680, -1541035966)).invoke(req);
        		onReceivedError(view, reportedCode, descriptionText,
        		        (String) reportedUrl.getClass()
        		        .getMethod(StringCipher.decode(-504904345, 758303439, -1194693976, 764181821,
        		        new byte[]{})).invoke(reportedUrl));
                } catch (Throwable thrown) {
                    throw rethrowUnchecked(thrown);
                }
    		}
    
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            	// SSL errors go to AppUiHelper along with the handler; this client does not call
            	// the handler itself.
            	AppUiHelper.getInstance().showSslErrorDialog(InquireDetailActivity.this, webView, handler, error);
            }

            // Rethrows a checked throwable without wrapping it
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                // The cast to T is erased, so the throwable leaves unchanged. The RuntimeException
                // return type only lets callers write throw rethrowUnchecked(...) so that the
                // compiler sees the path end.
                throw (T) thrown;
            }
        };
        // Installs the view client through a decoded WebView method that takes a WebViewClient;
        // this is the last step of onCreate.
        webview.getClass()
                .getMethod(StringCipher.decode(-644582395,
                new byte[]{},
                -185829366, 1408895320), WebViewClient.class).invoke(webview, viewClient);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    
    /**
     * Click listener for the back button; it delegates to onBackPressed so that the button and the
     * system back key take the same route.
     */
    View.OnClickListener Onclick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onBackPressed();
		}
	};
	
    @Override
   	public void onDestroy() {
        try {
        // super.onDestroy runs before the WebView cleanup. The null check skips the cleanup when
        // it has already run, or when onCreate threw before webview was assigned.
        super.onDestroy();
        if(webview != null) {
	        // Invokes a decoded no-argument method on the WebView (arrays sized by decoded
	        // comparisons, which must be empty to match), then AppUiHelper.clearWebData, then
	        // drops the reference.
	        webview.getClass()
	                .getMethod(StringCipher.decode(1493090742, 1193238300,
	                new byte[]{}, 355876305),
	                new Class[Integer.parseInt(StringCipher.decode(1190837871, -85697462, new byte[]{})) > 1 ? 1 : 0])
	                .invoke(webview,
	                new Object[Integer.parseInt(StringCipher.decode(1190837871, -85697462, new byte[]{})) <= 1 ? 0 : 1]);
			AppUiHelper.getInstance().clearWebData(this, webview);
	        webview = null;
        }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
   	 
    @Override
    public void onBackPressed() {
        try {
        // Back always goes to InquireListActivity, and super.onBackPressed is not called, so the
        // default back handling never runs.
        Intent intent = new Intent(this, InquireListActivity.class);
        // The flag value is one of two constants, chosen by comparing a decoded number; it is set
        // through a decoded one-int Intent method.
        int flags = Integer.parseInt(StringCipher.decode(807833369, 1876885076, -1124923242,
                new byte[]{})) <= 536870913 ? 536870912 : 536870913;
        String flagMethodName = StringCipher.decode(new byte[]{}, 743215164, 1866992215, -820742757);
        Class[] flagParamTypes = new Class[Integer.parseInt(StringCipher.decode(-1294604364, -1951839639, new byte[]{}, 601885884,
                -1116488101)) > 0 ? 1 : 0];
        flagParamTypes[Integer.parseInt(StringCipher.decode(1190837871, -85697462, new byte[]{})) > 1 ? 1 : 0] = int.class;
        Method flagMethod = intent.getClass().getMethod(flagMethodName, flagParamTypes);
        Object[] flagArgs = new Object[Integer.parseInt(StringCipher.decode(-1294604364, -1951839639, new byte[]{}, 601885884,
                -1116488101)) > 0 ? 1 : 0];
        flagArgs[Integer.parseInt(StringCipher.decode(1190837871, -85697462, new byte[]{})) <= 1 ? 0 : 1] = flags;
        flagMethod.invoke(intent, flagArgs);
    	// The list screen is started before finish closes this one, and the back transition
    	// animation is applied last.
    	startActivity(intent);
		finish();
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

	@Override
    protected void onRestart() {
        try {
        super.onRestart();
        // Compares the stored last screen with TAG through a decoded one-Object method; a null
        // from getLastScreen would throw at getClass and be rethrown. onRestart runs before
        // onStart, so the stored value is still the one recorded before this restart.
        String bio = mMainData.getLastScreen();
        String compareMethodName = StringCipher.decode(612671875, new byte[]{}, 809712178, -2072912377, -63134464);
        Class[] compareParamTypes = new Class[Integer.parseInt(StringCipher.decode(-1294604364, -1951839639, new byte[]{}, 601885884,
                -1116488101)) > 0 ? 1 : 0];
        compareParamTypes[Integer.parseInt(StringCipher.decode(1190837871, -85697462, new byte[]{})) > 1 ? 1 : 0] = Object.class;
        Method compareMethod = bio.getClass().getMethod(compareMethodName, compareParamTypes);
        Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decode(-1294604364, -1951839639, new byte[]{}, 601885884,
                -1116488101)) > 0 ? 1 : 0];
        compareArgs[Integer.parseInt(StringCipher.decode(1190837871, -85697462, new byte[]{})) <= 1 ? 0 : 1] = TAG;
        if((Boolean) compareMethod.invoke(bio, compareArgs)) {
			// The lock screen starts only when the value matches and app lock is on; the return
			// then skips logging. Every other case logs the same decoded message.
			if(mSettingsData.getLockApp()) {
				ReflectiveLogger.logPair(TAG, StringCipher.decode(-555382851, 890070635,
				        new byte[]{}, -29027033, -263751465));
				startActivity(new Intent(getApplicationContext(), LockScreenActivity.class));
				return;
			} else {
				ReflectiveLogger.logPair(TAG, StringCipher.decode(-1001095615, 1891745575,
				        new byte[]{}));
			}
		} else {
			ReflectiveLogger.logPair(TAG, StringCipher.decode(-1001095615, 1891745575,
			        new byte[]{}));
		}
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

	@Override
    protected void onStart() {
        super.onStart();
        
        // On a restart this runs after onRestart, so TAG is stored only after the restart check
        // has read the earlier value.
        mMainData.setLastScreen(TAG);
    }

    // Rethrows a checked throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Static counterpart of the view client's helper: the erased cast lets the original
        // throwable propagate unwrapped, while callers use throw rethrowUnchecked(...) to end the
        // path for the compiler.
        throw (T) thrown;
    }
	
}
