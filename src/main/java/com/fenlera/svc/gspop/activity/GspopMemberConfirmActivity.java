/*
 * Shows a member confirmation web page for the stored cards. onCreate builds a query from the
 * stored card number and affiliate card number, each run through AES_Encode and then URL-encoded.
 * It then loads the ServerConfig confirmation URL plus that query into a JavaScript-enabled
 * WebView, or shows an error dialog when there is no network. onStart records the activity name in
 * MainData, and onDestroy tears down the WebView. Static accessors let code holding the activity
 * reach its progress dialog and simple name.
 */
package com.fenlera.svc.gspop.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import appiron.EventDetailWebChromeClient;
import appiron.GspopMemberConfirmClickListener;
import appiron.GspopMemberConfirmWebViewClient;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.fenlera.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.component.TEtc;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.MyAroundProductResultData;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.gift.dto.GiftRecentPerson;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * GS POP 회원 확인 웹뷰 Activity
 *
 */
@SuppressLint("NewApi")
public class GspopMemberConfirmActivity extends TmoneyActivity {

	/**
	 * Set to null once destroyed in onDestroy, so the teardown runs at most once.
	 */
	private WebView webView;
	private MainData mainData4;
	private ImageButton leftButton;
	private TextView titleView;
	private TmoneyData tmoneyData;
	private MemberData memberData;
	private TmoneyProgressDialog progressDialog;
	/**
	 * Stays null if encoding in onCreate throws.
	 */
	private String queryParams;
	private String popConfirmUrl;
	/**
	 * Used as the log tag and as the name stored in MainData on each onStart.
	 */
	private final String simpleName = this.getClass().getSimpleName();

	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gspop_member_confirm_activity);

		mainData4 = MainData.getInstance(getApplicationContext());

		progressDialog = new TmoneyProgressDialog(GspopMemberConfirmActivity.this, getString(R.string.indicator_loading));
		progressDialog.setCancelable(true);
		
		tmoneyData = TmoneyData.getInstance(getApplicationContext());
		memberData = MemberData.getInstance(getApplicationContext());

		// finish() in the catch does not leave onCreate, so the view setup below still runs, and
		// queryParams is then concatenated as "null".
		try {
			//암호화처리
			String tempCard = URLEncoder.encode(AES_Encode(tmoneyData.getCardNumber(), "").trim(), "");
			// Base64 flag 0 ends the text with a newline, which trim strips before URL encoding
			// escapes the Base64 characters for the query.
			String tempEp = URLEncoder.encode(AES_Encode(memberData.getAfltCardNo(), "").trim(), "");
			LogHelper.d(simpleName, MyAroundProductResultData.decodeString("") + tempCard);
			LogHelper.d(simpleName, GiftRecentPerson.xorDecode("") + tempEp);
			// Joins separator pieces from the two decode helpers with the encoded card value and
			// the encoded affiliate value.
			queryParams = MyAroundProductResultData.decodeString("") + "" + GiftRecentPerson.xorDecode("") + tempCard
					+ MyAroundProductResultData.decodeString("") + tempEp;
		} catch(Exception e) {
			finish();
		}

		titleView = (TextView) findViewById(R.id.tv_title);
		titleView.setText(R.string.gspop_member_confirm_title);

		leftButton = (ImageButton) findViewById(R.id.btn_left);
		leftButton.setOnClickListener(leftClickListener);

		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));
		
		popConfirmUrl = ServerConfig.getInstance(getApplicationContext()).getPopTmoneyMemberConfirmUrl();
			
		webView = (WebView) findViewById(R.id.webview);	
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		webView.setVerticalScrollbarOverlay(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setSupportZoom(false);
		// Mixed content handling for the WebView is delegated to TEtc.
		TEtc.getInstance().SetWebViewMixedContentMode(webView);
		LogHelper.d("", GiftRecentPerson.xorDecode("") + popConfirmUrl + MyAroundProductResultData.decodeString("") + queryParams);
		// The page is loaded only when a network is present; otherwise the error dialog is shown
		// and no clients are attached.
		if (!DeviceInfoHelper.isNetworkState(getApplicationContext())) {
			Utils.showWebviewErrorDialog(GspopMemberConfirmActivity.this, webView, 0);
		} else {
			webView.loadUrl(popConfirmUrl + GiftRecentPerson.xorDecode("") + queryParams);
			webView.setWebChromeClient(new EventDetailWebChromeClient());
			webView.setWebViewClient(new GspopMemberConfirmWebViewClient(this));
			
		}
	}

	@Override
	public void onBackPressed() {
		finish();
		// Plays the back-navigation animation for this screen.
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start, so MainData holds this name each time the screen becomes visible
		// again.
		mainData4.setActivityName(simpleName);
	}
	
	/**
	 * Built when the activity is constructed, with this activity passed in, and attached to the
	 * left title button in onCreate.
	 */
	public View.OnClickListener leftClickListener = new GspopMemberConfirmClickListener(this);
	
	/**
	 * One static IV is shared by every AES_Encode call.
	 */
	private static byte[] ivBytes = { 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 };
	/**
	 * Encodes str to bytes, builds the key from key's bytes and encrypts with the decoded
	 * transformation and the shared IV, then Base64-encodes the result. A null str throws
	 * NullPointerException, and every checked failure propagates to the caller.
	 */
	public static String AES_Encode(String str, String key) throws UnsupportedEncodingException, NoSuchAlgorithmException, 
			NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
		byte[] textBytes = str.getBytes(MyAroundProductResultData.decodeString(""));
		AlgorithmParameterSpec ivSpec = new IvParameterSpec(ivBytes);
		SecretKeySpec newKey = new SecretKeySpec(key.getBytes(GiftRecentPerson.xorDecode("")), MyAroundProductResultData.decodeString(""));
		Cipher cipher = Cipher.getInstance(GiftRecentPerson.xorDecode(""));
		cipher.init(Cipher.ENCRYPT_MODE, newKey, ivSpec);
		return Base64.encodeToString(cipher.doFinal(textBytes), 0);
	}

	/**
	 * Child views are removed before destroy() so the WebView releases them with the activity.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();

		if(webView != null) {
			webView.removeAllViews();
			webView.destroy();
			webView = null;
		}
	}

	/**
	 * Lets code holding an activity reference reach its loading dialog, which is created in
	 * onCreate.
	 */
	public static TmoneyProgressDialog getProgressDialog(GspopMemberConfirmActivity activity) {
		return activity.progressDialog;
	}

	public static String getClassName(GspopMemberConfirmActivity activity) {
		return activity.simpleName;
	}
}
