/*
 * An Android screen that shows one push message in detail and lets the user mark it as a favorite.
 * onCreate copies the launching intent, reads the message id extra and asks FpmsController for
 * that message's detail. It then looks up the title, back button, coupon views, web view and
 * favorite toggle, and routes clicks to this activity. onClick sends the favorite toggle to
 * favorite or unfavorite, both of which act on the messageId field, and sends the back arrow to
 * onBackPressed. Static helpers URL-encode text and URL-decode it after a chain of substring
 * replacements, and onDestroy tears down the web view.
 */
package com.fenlera.svc.mypage.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import appiron.ChromeClient;
import appiron.WebClient;
import appiron.PushCallback;

import com.galterio.push.FpmsController;
import com.galterio.push.vo.PushMsgResult;
import com.mobeta.android.dslv.DragSortListView;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.component.TEtc;
import com.fenlera.config.Config;
import com.fenlera.dialog.TmoneyDialogSinglechoice;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.FlexAdCpi;
import com.fenlera.dto.LostStolenReportResult;
import com.fenlera.view.FontChangeCrawler;

import java.net.URLDecoder;
import java.net.URLEncoder;

public class MypageNoticeDetailActivity extends TmoneyActivity implements View.OnClickListener{
	private static final String LOG_TAG = MypageNoticeDetailActivity.class.getSimpleName();
	
	public WebView webView;

	public Intent intent;
	
	/**
	 * Set once in onCreate from the launching intent's extra; favorite and unfavorite read this
	 * field, not their parameter.
	 */
	public String messageId;

	public TextView titleText;
	
	public ImageButton backButton; // 이전 버튼
	
	public LinearLayout couponLayer;
	public TextView couponTitle;
	public TextView couponDay;
	public TextView couponText;

	public ToggleButton favoriteButton; // 즐겨찾기 버튼
	
	public PushMsgResult pushResult;
	
	public TmoneyDialogSinglechoice singleChoiceDialog;
	public TmoneyProgressDialog progressDialog;
	
	public ArrayAdapter<String> adapter;
	public DragSortListView listView;
	
	public Resources resources;

	public static String getLogTag() {
		return LOG_TAG;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mypage_notice_detail_activity);
        
        resources = getResources();

		//asset 내 font 변경
		FontChangeCrawler fontCrawler = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
		fontCrawler.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));									

        // 인텐트 생성
		intent = new Intent(getIntent());
		
		// 셋팅
		messageId = intent.getStringExtra(LostStolenReportResult.decodeString(""));
		
		// getStringExtra yields null when the extra is absent, and that value is passed on
		// unchanged. The detail is requested before any view is looked up, so webView and the
		// coupon views are still null while this call runs.
		loadDetail(messageId);
		
		// 타이틀
		titleText = (TextView)findViewById(R.id.tv_title);
		titleText.setText(resources.getString(R.string.mypage_notice));
		
		// 이전 버튼
		backButton = (ImageButton)findViewById(R.id.btn_left);
		backButton.setOnClickListener(this);

		// 쿠폰 레이어
		couponLayer = (LinearLayout)findViewById(R.id.mypage_notice_coupon_layer);
		couponTitle = (TextView)findViewById(R.id.mypage_notice_coupon_title);
		couponDay = (TextView)findViewById(R.id.mypage_notice_coupon_day);
		couponText = (TextView)findViewById(R.id.mypage_notice_coupon_text);

		// 웹뷰 관련 셋팅
		
		// 웹뷰 처리	
		webView = (WebView)findViewById(R.id.webview);
		
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setVerticalScrollbarOverlay(true);
		// zoom-out
		webView.getSettings().setUseWideViewPort(true);
		// The wide viewport with a one percent initial scale opens the page zoomed out to fit the
		// screen width, and zoom is then disabled so the user cannot change that scale.
		webView.setInitialScale(1);
		webView.getSettings().setSupportZoom(false);
		webView.getSettings().setDefaultTextEncodingName(FlexAdCpi.decodeString(""));
        
		TEtc.getInstance().SetWebViewMixedContentMode(webView);
		
		// 웹뷰 세팅
		webView.setWebChromeClient(new ChromeClient(this));
		// Both clients receive this activity, so page and browser callbacks are handled with this
		// screen as their context.
		webView.setWebViewClient(new WebClient(this));
		
		favoriteButton = (ToggleButton)findViewById(R.id.drag_favorite);
		favoriteButton.setOnClickListener(this);
        
    }
    
    // 디테일 조회
	private void loadDetail(String messageId) {
		// Init 
		FpmsController.init(this, R.drawable.icon, R.drawable.icon_noti, R.drawable.icon_locker, R.drawable.icon_locker_small, new PushCallback(this));

		// getDetail only issues the request for the message, and this method returns nothing. A
		// failure is logged with its stack trace and otherwise ignored, so the screen stays open
		// without detail.
		try {
			// 푸시 상세
			FpmsController.getDetail(messageId);
		} catch (Exception e) {
			LogHelper.e(LOG_TAG, LOG_TAG + LogHelper.printStackTraceToString(e));
		}
	}
	
	/**
	 * URL 을 인텐트로 연다
	 * @param url
	 */
	public void detailUrl(String url) {
		Uri uri = Uri.parse(url);
    	// The action comes from a decoded constant and the data is the parsed URL. If no installed
    	// app handles the intent, startActivity throws ActivityNotFoundException, which is not
    	// caught here.
    	Intent it = new Intent(LostStolenReportResult.decodeString(""));
    	it.setData(uri);
    	startActivity(it);
	}
    
	public void favorite(String messageId) {
		// 즐겨찾기 추가 (현재 메시지 기준)
		
		try {
			// Uses the field rather than the parameter, so the message shown on this screen is
			// marked whatever argument is given. A failure is only logged, and the toggle stays
			// checked.
			FpmsController.checkMessage(this.messageId);
		} catch (Exception e) {
			LogHelper.e(LOG_TAG, LOG_TAG + LogHelper.printStackTraceToString(e));
		}
	}
	
	public void unfavorite(String messageId) {
		try {
			// Like favorite, this acts on the field; a failure is logged and the toggle stays
			// unchecked.
			FpmsController.uncheckMessage(this.messageId);
		} catch (Exception e) {
			LogHelper.e(LOG_TAG, LOG_TAG + LogHelper.printStackTraceToString(e));
		}
	}
	
	@Override
	public void onClick(View v) {

		switch(v.getId()) {
		case R.id.btn_mypage_notice:
			
			break;
			
		case R.id.btn_mypage_coupon:
			break;
			
		// 즐겨찾기
		case R.id.drag_favorite:
			// A ToggleButton flips its own checked state before the click listener runs, so
			// isChecked is already the new state. The setChecked calls keep that state, and the
			// branch picks the matching server call.
			if(favoriteButton.isChecked() == true) { // 즐겨찾기 선택
		        favoriteButton.setChecked(true);
		        
		        favorite(messageId);
		        
			} else {	// 즐겨찾기 해제
				favoriteButton.setChecked(false);
				
				unfavorite(messageId);
			}
			break;
			
		case R.id.btn_left:

			// The back arrow reuses the system back handling, so both close the screen with the
			// same animations.
			onBackPressed();
			
			break;
		}
	}
	
	@Override
	public void onBackPressed() {
        this.finish();
        // Called after finish so that the closing transition uses these animations instead of the
        // default ones.
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}
	
	/**
	 * URL 인코딩
	 * @param data
	 * @return
	 */
	public static String getURLEncode(String data) {
		String encodedData = null;
		try {
			// If encoding throws, the stack trace is logged and null is returned, so callers must
			// handle a null result.
			encodedData = URLEncoder.encode(data, "");
		} catch(Exception e) {
			LogHelper.e(LOG_TAG,  LOG_TAG + LogHelper.printStackTraceToString(e));
		}
		return encodedData;
	}
	
	/**
	 * URL 디코딩
	 * @param data
	 * @return
	 */
	public static String getURLDecode(String data) {
		
		String decodedData = null;
		
		try {	
			
			// The seven replacements run in this order before decoding, so each later pair works
			// on the output of the earlier ones. A null or empty input becomes an empty string in
			// the first call.
			data = ReplaceString(data,LostStolenReportResult.decodeString(""),FlexAdCpi.decodeString(""));
			data = ReplaceString(data,LostStolenReportResult.decodeString(""),FlexAdCpi.decodeString(""));
			data = ReplaceString(data,LostStolenReportResult.decodeString(""),FlexAdCpi.decodeString(""));
			data = ReplaceString(data,LostStolenReportResult.decodeString(""),FlexAdCpi.decodeString(""));
			data = ReplaceString(data,LostStolenReportResult.decodeString(""),FlexAdCpi.decodeString(""));
			data = ReplaceString(data,LostStolenReportResult.decodeString(""),FlexAdCpi.decodeString(""));
			data = ReplaceString(data,LostStolenReportResult.decodeString(""),FlexAdCpi.decodeString(""));
			
			decodedData = URLDecoder.decode(data, "");
		} catch(Exception e) {
			// Any exception from the replacements or the decoder is logged, and null is returned
			// instead of the partly processed text.
			LogHelper.e(LOG_TAG, LOG_TAG + LogHelper.printStackTraceToString(e));
		}
		return decodedData;
	}
	
	/**
	 * 문자열 대체
	 * @param str
	 * @param find
	 * @param replace
	 * @return
	 */
	public static String ReplaceString(String str, String find, String replace) {
		
		// Null or empty input yields an empty string, never null.
		if(str == null || str.equals("")) return "";
		
		String temp1, temp2;
		int start = 0;
		int end = 0;
		
		StringBuffer result = new StringBuffer();
		
		while(true) {
			// Each pass copies the text before the next match plus the replacement, then resumes
			// just after the match, so inserted text is never searched again; for a-b-c with find
			// - and replace + the result is a+b+c.
			end = str.indexOf(find, start);
			if(end < 0) break;
			temp1 = str.substring(start, end);
			result.append(temp1);
			result.append(replace);
			start = end + find.length();
		}
		
		// Appends whatever follows the last match, or the whole string when nothing matched.
		temp2 = str.substring(start);
		result.append(temp2);
		
		return result.toString();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// The null check and the reset to null make a second teardown do nothing. Child views are
		// removed before destroy releases the WebView.
		if(webView != null) {
    		webView.removeAllViews();
    		webView.destroy();
    		webView = null;
    	}
	}
}
