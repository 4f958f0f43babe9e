/*
 * Shows a coupon page in a WebView inside a FasWebView-based screen, under a title bar whose back
 * button and two alarm buttons drive that page. onCreate builds the views, sets up the WebView and
 * a progress dialog, and may pass a launch-intent string to the push JavaScript interface as its
 * callback before calling handleIntent. onNewIntent sends each later intent through the same
 * handleIntent. handleIntent picks currentUrl and loads it only when the network is up. onResume
 * re-registers the message manager and clears push notifications, and onDestroy releases the
 * WebView.
 */
package com.fenlera.svc.mypage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import appiron.CouponWebChromeClient;
import appiron.CouponWebViewClient;

import com.galterio.push.FasPushMessageController;
import com.galterio.push.FasUtil;
import com.galterio.push.FasWebView;
import com.galterio.push.FpmsConstants;
import com.galterio.push.FpmsMsgManager;
import com.galterio.push.Logger;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.fenlera.R;
import com.fenlera.component.TEtc;
import com.fenlera.config.Config;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AffiliateCardInfoResult;
import com.fenlera.dto.PointResult;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.Utils;

public class MyPageCouponActivity extends FasWebView implements View.OnClickListener, View.OnTouchListener {

	/**
	 * Taken from the runtime class, so a subclass would log under its own name; it is used by
	 * onNewIntent and read by other classes through getLogTag.
	 */
	private final String logTag = this.getClass().getSimpleName();
	
    /**
     * 페이지 타이틀
     */
    public TextView titleText;
    
    /**
     * LEFT BUTTON
     */
    public ImageButton leftButton;
    
    /**
     * 알람 수정 버튼
     */
    public ImageButton alarmEditButton;
    /**
     * 알람 완료 버튼
     */
    public ImageButton alarmCompleteButton;
    
    /**
     * WEB VIEW
     */
    private WebView webView;
    
    /**
     * 현재 URL
     */
    public String currentUrl;

    private final String initialUrl = "";
    
    private TmoneyProgressDialog progressDialog;

    /**
     * Static accessor that takes the instance explicitly, giving outside code read access to the
     * private tag.
     */
    public static String getLogTag(MyPageCouponActivity activity) {
        return activity.logTag;
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_page_coupon_activity);
		
		titleText = (TextView)findViewById(R.id.tv_title);
		titleText.setText(R.string.mypage_notice_coupon);
		
		leftButton = (ImageButton)findViewById(R.id.btn_left);
		leftButton.setOnClickListener(this);

		alarmEditButton = (ImageButton)findViewById(R.id.btn_alarm_edit);
		alarmEditButton.setOnClickListener(this);
		alarmCompleteButton = (ImageButton)findViewById(R.id.btn_alarm_complete);
		alarmCompleteButton.setOnClickListener(this);
		
    	// Must run after setContentView, because it walks the views under the content root and
    	// swaps their fonts.
    	new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName()).replaceFonts((ViewGroup)this.findViewById(android.R.id.content));

		webView = (WebView)findViewById(R.id.wv_content);
		
		// Together with overview mode, the page is laid out at its own viewport width and then
		// zoomed out to fit the screen width.
		webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        //javascript Enable
        webView.getSettings().setJavaScriptEnabled(true);
        
		TEtc.getInstance().SetWebViewMixedContentMode(webView);
		
		initWebView(webView);
		
        // The dialog cannot be dismissed by the back key or by a touch outside it, so only code
        // can close it.
        progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
		
        // The callback is set only when both the intent extra and the inherited interface object
        // exist; otherwise the intent goes straight to handleIntent.
        if(getIntent().getStringExtra(PointResult.decodeString("")) != null && mFpnsJavascriptInterface != null){
            
        	mFpnsJavascriptInterface.getManager().setJSCallback(getIntent().getStringExtra(AffiliateCardInfoResult.decodeString("")));
        }
        
        handleIntent(getIntent());
	}

	@Override
	public void onNewIntent(Intent intent) {
		
		// The log runs before handleIntent replaces currentUrl, so it shows the URL that was
		// loaded before this intent arrived.
		Logger.w(logTag, logTag + PointResult.decodeString("") + currentUrl);

        handleIntent(intent);
    }
	
	/**
	 * hand intent function
	 * @param intent
	 */
	private void handleIntent(Intent intent){
		
        Bundle bundle = intent.getExtras();
        // Missing extras, or a value that does not match, fall to the second branch. Both branches
        // join the web resource path, a fixed path segment and the stored card number.
        if(bundle != null && "".equals(bundle.getString(""))){
            
        	currentUrl = FasUtil.getWebResourcePath(this)+ PointResult.decodeString("") + TmoneyData.getInstance(this).getCardNumber();
        }else{
            
        	currentUrl = FasUtil.getWebResourcePath(this)+ AffiliateCardInfoResult.decodeString("") + TmoneyData.getInstance(this).getCardNumber();
        }
        
        if("".equals("")){
        	FpmsConstants.OPEN_TAB = "";
        }else{
        	FpmsConstants.OPEN_TAB = "";
        }

        // intent에 bundle이 있는 경우 URL을 set
        if(intent.getBundleExtra(PointResult.decodeString("")) != null){
        	
        	// A bundle extra overrides the card-based URL chosen above, and FasUtil.getURL builds
        	// the final address from it.
        	currentUrl = FasUtil.getURL(intent.getBundleExtra(AffiliateCardInfoResult.decodeString("")));
        }
        
        if (!DeviceInfoHelper.isNetworkState(getApplicationContext())) {
        	// With no network an error dialog is shown and nothing is loaded, and the chrome and
        	// view clients below are not attached on this path.
        	Utils.showWebviewErrorDialog(this, webView, 0);
        } else {
			// This is the loadUrl inherited from FasWebView, not the WebView's own method; the
			// coupon clients are attached only after it is called.
			loadUrl(currentUrl);
	        
	        // callback 설정
	        webView.setWebChromeClient(new CouponWebChromeClient(this));
	        webView.setWebViewClient(new CouponWebViewClient(this));
        }
	}
	
	@Override
	public void onResume() {
		
		super.onResume();
		
		/**
		 * javascript callback 설정
		 */
		new FpmsMsgManager(this, this, webView);
		
		// Runs on every resume, so the page gets this fixed load again each time the screen comes
		// back to the foreground.
		webView.loadUrl(AffiliateCardInfoResult.decodeString(""));

	    /**
	     * Push Notification 초기화
	     */
        FasPushMessageController.getInstance(this);
        // The static manager is read only after getInstance has run, and it is null-checked before
        // cancelAll removes every notification this app has posted.
        if (FasPushMessageController.mNotificationManager != null) {
		
        	FasPushMessageController.mNotificationManager.cancelAll();
        }
	}
	
	@Override
	public void onBackPressed() {

		// Back first steps through the WebView's history; the activity closes with the reverse
		// slide animation only when there is no page left to return to.
		if(this.webView.canGoBack()){
			
			this.webView.goBack();
		}else{
			
			this.finish();
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		}
	}
	
	@Override
	public void onDestroy() {

		super.onDestroy();
		
		// Child views are removed before destroy, and the field is then set to null so this
		// activity cannot use the released WebView again.
		if (webView != null) {
			webView.removeAllViews();
			webView.destroy();
			webView = null;
		}
	}
	
	@Override
	public void onClick(View v) {
        // The left button goes through onBackPressed, so it behaves exactly like the hardware back
        // key, history steps included.
        if(v.getId() == R.id.btn_left){
        	
        	onBackPressed();       	
        }else if(v.getId() == R.id.btn_alarm_edit){
        	
        	// The edit and complete buttons each log a fixed string and load a fixed string into
        	// the WebView; neither button changes its own visibility here.
        	LogHelper.d("", PointResult.decodeString(""));
        	webView.loadUrl(AffiliateCardInfoResult.decodeString(""));
        }else if(v.getId() == R.id.btn_alarm_complete){
        	
        	LogHelper.d("", PointResult.decodeString(""));
        	webView.loadUrl(AffiliateCardInfoResult.decodeString(""));
        }
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// Returning true consumes every touch event on any view this listener is attached to, so
		// that view gets no further touch handling.
		return true;
	}
	
}
