/*
 * Shows an event page in a WebView, taking the page address and one extra string from the starting
 * intent. onCreate sets the title, wires the back and share buttons to listeners built from this
 * activity, and applies Config's font. It then either hides a pop-up bubble or makes it clickable,
 * depending on a saved preference. The page is loaded only when the network is available;
 * otherwise an error dialog is shown for the WebView. The static getters give the outside
 * listeners and web clients read access to private fields, and onDestroy tears the WebView down.
 */
package com.fenlera.svc.event.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appiron.EventDetailBubbleClickListener;
import appiron.EventDetailLeftButtonListener;
import appiron.EventDetailShareButtonListener;
import appiron.EventDetailWebChromeClient;
import appiron.EventDetailWebViewClient;

import com.soldarix.utils.helper.DeviceInfoHelper;
import com.fenlera.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.component.TEtc;
import com.fenlera.config.Config;
import com.fenlera.constants.WidgetConstants;
import com.fenlera.content.instance.LostStolenReportInterface;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.Utils;

public class EventLoadDetailActivity extends TmoneyActivity {
	private WebView webView;
	private String url;
	private String extra;
	
	private Context appContext;
	private TmoneyProgressDialog progressDialog;
	private RelativeLayout popUpBubble;
	private final String tag = this.getClass().getSimpleName();
	
	private TextView titleView;
	private ImageButton leftButton;
	private ImageButton rightShareButton;
	
	// Accessors used by the externally defined listeners and web clients
	public static String getExtra(EventLoadDetailActivity activity) {
		return activity.extra;
	}
	
	public static Context getAppContext(EventLoadDetailActivity activity) {
		return activity.appContext;
	}
	
	public static RelativeLayout getPopUpBubble(EventLoadDetailActivity activity) {
		return activity.popUpBubble;
	}
	
	public static TmoneyProgressDialog getProgressDialog(EventLoadDetailActivity activity) {
		return activity.progressDialog;
	}
	
	public static String getTag(EventLoadDetailActivity activity) {
		return activity.tag;
	}
	
	public static String getUrl(EventLoadDetailActivity activity) {
		return activity.url;
	}
	
	@SuppressLint({"NewApi", "SetJavaScriptEnabled"}) 
	@SuppressWarnings("deprecation") 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.event_detail_activity);
		
		appContext = getApplicationContext();
		
		// The loading dialog cannot be cancelled by back or an outside touch, so it stays up until
		// code closes it; outside classes reach it through getProgressDialog.
		progressDialog = new TmoneyProgressDialog(this,getString(R.string.indicator_loading));
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		
		// Either value is null when the intent does not carry that extra.
		url = getIntent().getStringExtra("url");
		extra = getIntent().getStringExtra(WidgetConstants.decodeString(""));
		
		titleView = (TextView)findViewById(R.id.tv_title);
		titleView.setText(R.string.detailview_title_event);
		
		leftButton = (ImageButton)findViewById(R.id.btn_left);
		leftButton.setOnClickListener(leftClickListener);
		rightShareButton = (ImageButton)findViewById(R.id.btn_right_share);
		rightShareButton.setOnClickListener(rightShareClickListener);
		
		FontChangeCrawler fontCrawler = new FontChangeCrawler(getAssets(), Config.getInstance(appContext).getAssetsFontFileName());
		fontCrawler.replaceFonts((ViewGroup)findViewById(android.R.id.content));
		
		popUpBubble = (RelativeLayout)findViewById(R.id.pop_up_bubble);
		SharedPreferences prefs = getSharedPreferences("pref.mypoint", 0);
		
		// The bubble is hidden when the saved seeBubble value equals the compared string;
		// otherwise it stays visible and its click listener is given the same preferences object.
		if(LostStolenReportInterface.decodeString("").equals(prefs.getString("seeBubble", WidgetConstants.decodeString("")))) {
			popUpBubble.setVisibility(View.GONE);
		} else {
			popUpBubble.setOnClickListener(new EventDetailBubbleClickListener(this,prefs));
		}
		
		webView = (WebView)findViewById(R.id.webview);
		
		if(DeviceInfoHelper.isNetworkState(getApplicationContext())) {
			// loadUrl is called before JavaScript, zoom, wide viewport, mixed content mode and
			// both clients are set, so these settings are applied after the load has started.
			webView.loadUrl(url);
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
			webView.setVerticalScrollbarOverlay(true);
			
			webView.getSettings().setUseWideViewPort(true); 
			webView.getSettings().setSupportZoom(false);
			
			TEtc.getInstance().SetWebViewMixedContentMode(webView);
			
			webView.setWebChromeClient(new EventDetailWebChromeClient());
			webView.setWebViewClient(new EventDetailWebViewClient(this));
		} else {
			Utils.showWebviewErrorDialog(this,webView,0);
		}
	}
	
	public View.OnClickListener leftClickListener = new EventDetailLeftButtonListener(this);
	
	@Override
	public void onBackPressed() {
		progressDialog = null;
		finish();
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}
	
	public View.OnClickListener rightShareClickListener = new EventDetailShareButtonListener(this);
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		// removeAllViews runs before destroy, and the field is then cleared so the activity no
		// longer holds the destroyed WebView.
		if(webView != null) {
			webView.removeAllViews();
			webView.destroy();
			webView = null;
		}
	}
}
