/*
 * Displays web content in a WebView for push-related screens, falling back to the app's main
 * activity when that activity reports no running instance. onCreate finds the main activity's
 * class name through BrivoTro_FpmsCommander and calls a no-argument static method on it by
 * reflection. A null result relaunches the main activity and finishes. Otherwise setPushView
 * builds the WebView and a hidden, touch-swallowing progress overlay, then loads a URL chosen from
 * intent extras. onNewIntent repeats that URL choice for each new intent. Static fields expose the
 * WebView, activity and overlay to other classes, so setPushView must run before onResume or
 * onBackPressed touch mWebView.
 */
package com.galterio.brivotro_push;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.List;

import unnamed.StringCipher;

public class BrivoTro_PushActivity extends BrivoTro_FasWebView implements View.OnTouchListener{
	/**
	 * Shared across the app; stays null until setPushView creates it.
	 */
	public static WebView mWebView;
	/**
	 * Assigned only in setPushView; the local variable of the same name in onCreate shadows it and
	 * does not write it.
	 */
	public static Activity pushActivity;
	public static ProgressBar mProgressBar;
	/**
	 * Overlay stacked above the WebView; it starts hidden and swallows touches when shown.
	 */
	public static RelativeLayout mProgressLayout;
	/**
	 * Page to load, rebuilt from the current intent in setPushView and onNewIntent.
	 */
	String mUrl;
	
	
	/**
	 * Null until setPushView has run.
	 */
	public static RelativeLayout getDialogView(){
		return mProgressLayout;
	}
	@Override
	public void onBackPressed() {
		// 뒤로가기 키 관련 
		if (mWebView.canGoBack()) {
			mWebView.goBack();
		} else {
			// Default kept when the task lookup below fails, so the comparison after it still has
			// a value.
			String packageName = StringCipher.decryptBytes5(1102339795, new byte[]{}, 1824069858, -1479209317);
			try {
				ActivityManager am = (ActivityManager) getSystemService(StringCipher.decryptBytes5(1701230839, new byte[]{}, 31378088, 2120664034));
				// Index 1 is the task beneath this one; with fewer than two tasks, get(1) throws
				// and the default stays.
				List<ActivityManager.RunningTaskInfo> task_list = am.getRunningTasks(2);
				packageName = task_list.get(1).topActivity.getPackageName();
			} catch (Exception e) {
				e.printStackTrace();
			}


			// The broadcast goes out only when the task underneath belongs to another package; the
			// activity finishes either way.
			if (!packageName.equals(getPackageName()))
				sendBroadcast(new Intent(StringCipher.decryptBytes12(90668439, -170113395, 1377858758, 1890597954, new byte[]{})));
			finish();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			String className = BrivoTro_FpmsCommander.getMainAcitivityName(this);
			// A null return means no main activity instance exists yet.
			Activity pushActivity = (Activity) Class.forName(className).getMethod(StringCipher.decryptBytes9(106801060, new byte[]{}, 193757316, 1323288506, -162098087)).invoke(null);
			// 메인 액티비티가 없으면 새로 띄운다
			if(pushActivity == null){
				// start main activity
				Intent intent = new Intent(this,Class.forName(className));
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// Forwards the bundle extra under the same key so the relaunched main activity
				// receives the push payload.
				if (getIntent().getBundleExtra(StringCipher.decryptBytes7(394004815, -387119054, -1967690392, new byte[]{})) != null)
					intent.putExtra(StringCipher.decryptBytes7(394004815, -387119054, -1967690392, new byte[]{}), getIntent().getBundleExtra(StringCipher.decryptBytes7(394004815, -387119054, -1967690392, new byte[]{})));

				startActivity(intent);
				// Finishes without building any view, so mWebView is not set on this path.
				finish();
			}else{
				// 단말의 화면을 세팅
				setPushView();
			}
		}catch(Exception e){
			e.printStackTrace();
			// On any reflection failure, the screen is shown directly instead.
			setPushView();
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	@Override 
	public void onNewIntent(Intent intent) {
		// Logs the previous URL before it is replaced.
		BrivoTro_Logger.w(StringCipher.decryptBytes4(new byte[]{}, -372459846, 158137025, 625529699) + mUrl); 
		// setIntent makes later getIntent calls return the new intent rather than the launch
		// intent.
		setIntent(intent);
		Bundle extras = getIntent().getExtras();
		// Picks one of two resource paths under getWebResourcePath, based on a string extra;
		// missing extras give the second.
		if (extras != null && StringCipher.decryptBytes2(-1368850772, new byte[]{}, -1800122938).equals(extras.getString(StringCipher.decryptBytes9(-512067248, new byte[]{}, -1163145829, -1674193257, 1252195604))))
			mUrl = BrivoTro_FasUtil.getWebResourcePath(this) + StringCipher.decryptBytes9(1375484427, new byte[]{}, -1149310293, 1221523688, -1203961668);
		else
			mUrl = BrivoTro_FasUtil.getWebResourcePath(this) + StringCipher.decryptBytes6(638506428, -2122974490, new byte[]{}, 646026852);

		String openTab = getIntent().getStringExtra(StringCipher.decryptBytes1(new byte[]{}, -552934086, -234023493));
		// A null or non-matching tab extra selects the second value.
		BrivoTro_FpmsConstants.OPEN_TAB = (openTab != null && StringCipher.decryptBytes1(new byte[]{}, -737884400, 586901326).equals(openTab)) ? StringCipher.decryptBytes9(-1777645383, new byte[]{}, -237283307, 1084954139, -1126769574) : StringCipher.decryptBytes8(new byte[]{}, 1675973163, -193236154, -1189232559, 112758651);

		// A bundle extra, when present, overrides the page chosen above.
		if (intent.getBundleExtra(StringCipher.decryptBytes7(394004815, -387119054, -1967690392, new byte[]{})) != null)
			mUrl = BrivoTro_FasUtil.getURL(intent.getBundleExtra(StringCipher.decryptBytes7(394004815, -387119054, -1967690392, new byte[]{})));
		
		loadUrl(mUrl);
	}
	@Override
    public void onResume() {
        super.onResume();
        // A fresh message manager is built on every resume and bound to this activity and the
        // WebView.
        new BrivoTro_FpmsMsgManager(this, this, mWebView);
        // Loads a fixed string into the WebView each time the activity resumes.
        mWebView.loadUrl(StringCipher.decryptBytes1(new byte[]{}, 1553932838, -1659993255));
        // Clears all notifications once the screen is visible.
        BrivoTro_FasPushMessageController.getNotificationManager(this).cancelAll();
    }
	 @Override
	    public boolean onTouch(View view, MotionEvent motionEvent) {
	        // Consume all touches on the progress layout
	        return true;
	    }
	
	public void setPushView(){
		pushActivity = this;
		mWebView = new WebView(this);
		mWebView.getSettings().setUseWideViewPort(true);
		mWebView.getSettings().setLoadWithOverviewMode(true);
		// The superclass configures the WebView before it becomes the content view.
		initWebView(mWebView);
		setContentView(mWebView);
		
		try {	
			// The layout id is read by reflection from the app's resource class, found from the
			// package name plus a suffix; any failure drops to the catch block.
			Class<?> r = Class.forName(this.getApplicationContext().getPackageName() + StringCipher.decryptBytes7(-879704846, 1749661382, -722202722, new byte[]{}));
			int alertLayout = r.getField(StringCipher.decryptBytes7(1844231120, 303420200, -1498074375, new byte[]{})).getInt(null);
			LayoutInflater vi = (LayoutInflater)getSystemService(StringCipher.decryptBytes5(1461639936, new byte[]{}, -1718341781, -1481335819));
			
			mProgressLayout = (RelativeLayout)vi.inflate(alertLayout, null);
			mProgressLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));
		}catch(Exception e){
			e.printStackTrace();
			// Fallback overlay: a default progress bar centred in a full-screen RelativeLayout.
			mProgressBar = new ProgressBar(this, null, android.R.attr.progressBarStyle);
			mProgressLayout = new RelativeLayout(this);
			mProgressLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));
			mProgressLayout.setGravity(Gravity.CENTER);
			mProgressLayout.addView(mProgressBar);
		}
		// Progress Dialog View 를 Activity 에 더한다.
		addContentView(mProgressLayout,  mProgressLayout.getLayoutParams()); 
		mProgressLayout.setOnTouchListener(this);
		// Hidden until other code shows it through getDialogView.
		mProgressLayout.setVisibility(View.GONE);
		
		
		// Same URL selection as onNewIntent, applied to the launch intent.
		Bundle extras = getIntent().getExtras();
		if (extras != null && StringCipher.decryptBytes2(-1368850772, new byte[]{}, -1800122938).equals(extras.getString(StringCipher.decryptBytes9(-512067248, new byte[]{}, -1163145829, -1674193257, 1252195604))))
			mUrl = BrivoTro_FasUtil.getWebResourcePath(this) + StringCipher.decryptBytes9(1375484427, new byte[]{}, -1149310293, 1221523688, -1203961668);
		else
			mUrl = BrivoTro_FasUtil.getWebResourcePath(this) + StringCipher.decryptBytes6(638506428, -2122974490, new byte[]{}, 646026852);

		String openTab = getIntent().getStringExtra(StringCipher.decryptBytes1(new byte[]{}, -552934086, -234023493));
		BrivoTro_FpmsConstants.OPEN_TAB = (openTab != null && StringCipher.decryptBytes1(new byte[]{}, -737884400, 586901326).equals(openTab)) ? StringCipher.decryptBytes9(-1777645383, new byte[]{}, -237283307, 1084954139, -1126769574) : StringCipher.decryptBytes8(new byte[]{}, 1675973163, -193236154, -1189232559, 112758651);

		if (getIntent().getBundleExtra(StringCipher.decryptBytes7(394004815, -387119054, -1967690392, new byte[]{})) != null){
			mUrl = BrivoTro_FasUtil.getURL(getIntent().getBundleExtra(StringCipher.decryptBytes7(394004815, -387119054, -1967690392, new byte[]{})));
			BrivoTro_Logger.w(StringCipher.decryptBytes2(-576399432, new byte[]{}, -1351513310) + mUrl);
		}
		
		// The JS callback is passed on only when the extra exists and the interface has been
		// created.
		if (getIntent().getStringExtra(StringCipher.decryptBytes4(new byte[]{}, -410808496, -553567326, 1849992003)) != null && mFpnsJavascriptInterface != null)
			mFpnsJavascriptInterface.getManager().setJSCallback(getIntent().getStringExtra(StringCipher.decryptBytes4(new byte[]{}, -410808496, -553567326, 1849992003)));
		
		loadUrl(mUrl);
	}
}
