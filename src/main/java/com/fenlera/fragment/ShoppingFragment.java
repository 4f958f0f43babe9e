/*
 * Shows shopping pages for the points menu in a PointMovingWebView below a header of point buttons
 * and a strip of tabs. onCreate caches the preference singletons, and onCreateView builds the web
 * view, the buttons and the empty tab container. onResume then requests the tab list when no tabs
 * exist. onReceivedAdminResult turns the reply into tabs, selects the one matching m_strTabUrl and
 * loads it through webviewLoad and needParameter, which append device query parameters. The "menu"
 * string from an Intent is split into poinMenu, m_strTabUrl and m_strTabCategory, and the
 * WebViewClient turns "toapp" links into in-app navigation.
 */
package com.fenlera.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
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
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.IdRegistActivity;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.PointResult;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.load.postpaid.activity.LoadPointDiscountActivity;
import com.fenlera.svc.load.prepaid.activity.LoadPointInputActivity;
import com.fenlera.svc.point.activity.PointMainWebView;
import com.fenlera.svc.point.activity.PointMovingWebView;
import com.fenlera.svc.point.buycontent.activity.BuyContentActivity;
import com.fenlera.svc.point.buycontent.activity.BuyContentSubActivity;
import com.fenlera.svc.point.mypointcontent.activity.MyPointContentActivity;
import com.fenlera.svc.point.product.search.activity.SearchProductActivity;
import com.fenlera.view.Utils;

import unnamed.Actions;
import unnamed.AdLinkHandler;
import unnamed.AppUiHelper;
import unnamed.ConfirmDialog;
import unnamed.Constants3;
import unnamed.DeviceInfo5;
import unnamed.DeviceInfoProvider;
import unnamed.LoadingDialog3;
import com.fenlera.preferences.MemberData;
import unnamed.NumberFormatHelper;
import com.fenlera.preferences.PointData;
import unnamed.ReflectiveLogger;
import unnamed.ScrollState;
import unnamed.Sources;
import com.fenlera.component.TString;
import unnamed.TextInputView;
import com.fenlera.preferences.TmoneyData;
import unnamed.UrlConfig;
import unnamed.ViewHelper;

/**
 * Acts as listener for both the point and the admin interfaces: the admin reply builds the tabs,
 * and the point reply refreshes the two point labels.
 */
public class ShoppingFragment extends Fragment implements PointInterface.OnPointInterfaceListener,
		AdminInterface.OnAdminInterfaceListener {

	/**
	 * Taken from the runtime class, so a subclass logs under its own name.
	 */
	private final String TAG = getClass().getSimpleName();

	private Resources res;
	private MemberData memberData = null;
	private ImageButton hideBtn = null;
	private PointMovingWebView mWebView;
	/**
	 * The web view's own layout params object, captured in SetWebView; the hide button edits its
	 * topMargin and applies it again with setLayoutParams.
	 */
	private ViewGroup.MarginLayoutParams params;
	private ConfirmDialog sendPointDialog;
	private PointData pointData;
	private TextView benefitPoint; /// 적립포인트
	private TextView forecastPoint; /// 사용포인트

	private ImageButton questionBtn; /// 물음버튼
	private ImageButton movePresentBtn; /// 선물하기
	private ImageButton moveChargeBtn; ///충전하기
	private ImageButton moveBreakdownBtn; ///상세내역
	/**
	 * Holds the first colon-separated token of the menu string, or "shopping"; needParameter
	 * appends the locale pair only when it equals "shopping".
	 */
	private String poinMenu = null;
	private TmoneyData tmoneyData;
	private AdminInterface mAdminInterface = null;
	private AdminRequestData mAdminRequestData = null;

	/**
	 * Index of the tab chosen after the tab list arrives; 0 when no tab matches m_strTabUrl.
	 */
	private int m_nTabIdx = 0;
	/**
	 * Tab text to select, taken from the "str_moveBackUrl" extra or from the part after "taburl:"
	 * in the menu string.
	 */
	private String m_strTabUrl = null;
	/**
	 * Sent as prdCtgCd by needParameter when not empty; onDestroy clears it.
	 */
	private String m_strTabCategory = null;
	/**
	 * Owns the tab views; SetUITabSetting creates it during onCreateView, and onResume,
	 * webviewLoad and the URL handlers read it.
	 */
	private ScrollState m_tScrollView = null;
	private ConfirmDialog m_tmoneyDialog = null;
	/**
	 * Appended as advrInflPathDvs when not empty, but setPointMenu overwrites it with an empty
	 * string, so an intent value lasts only until the next setPointMenu call.
	 */
	private String m_strChannel = null;
	private Actions.BannerMode m_eDisplayFrom = Actions.BannerMode.DEFAULT;
	private ImageButton btn_search;
	private ImageButton btn_shopping;
	private Intent mIntent = null;
	private View mView = null;
	/**
	 * Raw "menu" extra saved by SetExtra and parsed by setPointMenu.
	 */
	private String mStrFullUrl = null;
	private	ImageButton btn_scroll_top;
	/**
	 * True from onCreateView until onDestroy; while true, load failures show a dialog and the
	 * loading indicator is shown.
	 */
	private boolean isSelected = false;

	/**
	 * Must run before onCreateView, because SetUIComponent reads tmoneyData and the button
	 * handlers read memberData and pointData; onCreate calls it.
	 */
	public void SetReference() {
		res = getActivity().getResources();
		memberData = MemberData.getInstance(getActivity().getApplicationContext());
		tmoneyData = TmoneyData.getInstance(getActivity().getApplicationContext());
		pointData = PointData.getInstance(getActivity().getApplicationContext());
	}

	private LoadingDialog3 loadingDialog;

	/**
	 * Attaches no arguments; menu and tab data arrive later through setIntent.
	 */
	public static ShoppingFragment newInstance() {

		ReflectiveLogger.logPair("ShoppingFragment", "ShoppingFragment newInstance");
		ShoppingFragment astDetailTabPage = new ShoppingFragment();

		return astDetailTabPage;
	}

	/**
	 * 창 띄우기
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		mView = inflater.inflate(R.layout.shopping_fragment, null);
		// A null intent changes nothing, so mStrFullUrl keeps any value set by an earlier
		// setIntent.
		SetExtra(null);
		// SetWebView must come first: it sets params and mWebView, and SetUIComponent then runs
		// setPointMenu and creates the tab container.
		SetWebView(mView);
		SetUIComponent(mView);
		isSelected = true;
		
		// A new view has no dialog yet; this only re-shows a hidden dialog that onPageStarted
		// already built, and never while the activity is finishing.
		if(loadingDialog != null && !loadingDialog.isShowing()){
			if(!getActivity().isFinishing()) {
				loadingDialog.show();
			}
		}
		
		btn_scroll_top = (ImageButton)mView.findViewById(R.id.btn_scroll_top);
		btn_scroll_top.setOnClickListener(new View.OnClickListener(){
			
			@Override
			public void onClick(View v) {
				setScrollTop();
			}
		});
		// Starts hidden; the web view scroll listener shows it once scrollY is above 0.
		btn_scroll_top.setVisibility(View.GONE);
		
		// isSelected was just set, so being offline at creation always shows the web view error
		// dialog.
		if(isSelected && !DeviceInfo5.isNetworkConnected(getActivity().getApplicationContext())) {
			Utils.showWebviewErrorDialog(getActivity(), mWebView, 0, false);
		}

		ReflectiveLogger.logPair(TAG, "shopping load start");
		
		return mView;
	}

	/**
	 * Jumps to the top without animation, and does nothing after onDestroy has cleared mWebView.
	 */
	public void setScrollTop() {
		if(mWebView != null)
		{
			ReflectiveLogger.logPair(TAG, "setScrollTop");
			mWebView.setScrollY(0);
		}
	}
	
	/**
	 * Returns the trimmed text after the first match of strCompare, or null when it is absent; for
	 * "shopping:taburl:/list" with "taburl:" the result is "/list". Everything after the key is
	 * kept, so callers cut off any later key themselves.
	 */
	private String GetStrParamsValue(String strIn, String strCompare)
	{
		String strOut = null;
		if (strIn.contains(strCompare))
		{
			strOut = strIn.substring(strIn.indexOf(strCompare) + strCompare.length()).trim();
		}
		return strOut;
	}

	/**
	 * setPointMenu runs first so poinMenu is set before any tab load, and SetUITabSetting runs
	 * last to create the tab container.
	 */
	private void SetUIComponent(View rootPage) {

		this.setPointMenu();

		this.hideBtn =(ImageButton)rootPage.findViewById(R.id.hideBtn);
		hideBtn.setOnClickListener(mOnButton);

		this.questionBtn =(ImageButton)rootPage.findViewById(R.id.questionBtn);
		questionBtn.setOnClickListener(mOnButton);

		this.movePresentBtn =(ImageButton)rootPage.findViewById(R.id.movePresentBtn);
		movePresentBtn.setOnClickListener(mOnButton);

		this.moveChargeBtn =(ImageButton)rootPage.findViewById(R.id.moveChargeBtn);
		moveChargeBtn.setOnClickListener(mOnButton);

		this.moveBreakdownBtn =(ImageButton)rootPage.findViewById(R.id.moveBreakdownBtn);
		moveBreakdownBtn.setOnClickListener(mOnButton);


		this.btn_search =(ImageButton)rootPage.findViewById(R.id.btn_search);
		btn_search.setOnClickListener(mTopButton);

		this.btn_shopping =(ImageButton)rootPage.findViewById(R.id.btn_shopping_content);
		btn_shopping.setOnClickListener(mTopButton);



		this.benefitPoint =(TextView)rootPage.findViewById(R.id.benefitPoint);
		this.forecastPoint =(TextView)rootPage.findViewById(R.id.forecastPoint);
		
		// The charge button icon follows the same feature flag that picks the charge screen and
		// dialog text in mOnButton.
		if(tmoneyData.hasFeature(TmoneyData.FeatureFlag.FEATURE_ENABLED))
		{
			moveChargeBtn.setImageResource(R.drawable.point_top_btn_charge_card);
		}
		else
		{
			moveChargeBtn.setImageResource(R.drawable.point_top_btn_charge);
		}

		SetUITabSetting(rootPage);
	}


	/**
	 * Parses mStrFullUrl and always returns R.string.category_point_shopping, which callers
	 * ignore. Example: "shopping:taburl:/list tabcategory:12" gives poinMenu "shopping",
	 * m_strTabUrl "/list tabcategory:12", cut to "/list", and m_strTabCategory "12". An empty
	 * string gives "shopping". When neither key is present, the whole string becomes poinMenu only
	 * if poinMenu was still empty.
	 */
	private int setPointMenu(){
		String tempStrUrl = mStrFullUrl;

		if (!TextUtils.isEmpty(tempStrUrl))
		{
			if (tempStrUrl.contains ("taburl:"))
			{
				this.poinMenu = tempStrUrl.split (":")[0];
				m_strTabUrl = GetStrParamsValue(tempStrUrl, "taburl:");

				if (m_strTabUrl.contains("tabcategory:"))
				{
					// The minus one also drops the single separator character before
					// "tabcategory:", so "/list tabcategory:12" becomes "/list".
					m_strTabUrl = m_strTabUrl.substring(0, m_strTabUrl.indexOf ("tabcategory:") - 1).trim();
				}
			}
			// This test looks for the key without its colon, while the value is read after
			// "tabcategory:".
			if (tempStrUrl.contains("tabcategory"))
			{
				this.poinMenu = tempStrUrl.split (":")[0];
				m_strTabCategory = GetStrParamsValue(tempStrUrl, "tabcategory:");
				ReflectiveLogger.logPair(TAG, "m_strTabCategory : " + m_strTabCategory);

				if (m_strTabCategory.contains("taburl:"))
				{
					// Cuts the category at the separator before "taburl", the same way as the tab
					// URL above.
					m_strTabCategory = m_strTabCategory.substring(0, m_strTabCategory.indexOf ("taburl") - 1).trim();
				}
			}
			if(TextUtils.isEmpty(this.poinMenu))
			{
				this.poinMenu = tempStrUrl;
			}
		}
		else
		{
			this.poinMenu = "shopping";
		}
		// Clears any channel from the intent, so needParameter adds no advrInflPathDvs after this
		// call.
		m_strChannel = "";

		ReflectiveLogger.logPair(TAG, ">>>>> shopping Menu : " + this.poinMenu);

		return R.string.category_point_shopping;
	}

	/**
	 * One listener shared by the header buttons and dispatched by view id; any Throwable is
	 * rethrown unchecked through Lombok's sneakyThrow.
	 */
	View.OnClickListener mOnButton = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{ try {
			//버튼 눌렀을
			int btnId =  view.getId();
			if(btnId==R.id.hideBtn)
			{
				//웹뷰 위치를 위/아래로 전환
				if(params.topMargin <= dpToPixel(res.getInteger(R.integer.webview_top)))
				{

					mWebView.touchDrag =true;
					params.topMargin =dpToPixel(res.getInteger(R.integer.webview_bottom));

					mWebView.setLayoutParams(params);
					hideBtn.setImageResource(R.drawable.point_top_btn_hidden);
				}
				else if(params.topMargin == dpToPixel(res.getInteger(R.integer.webview_bottom)))
				{
					mWebView.touchDrag =false;
					params.topMargin =dpToPixel(res.getInteger(R.integer.webview_top));
					mWebView.setLayoutParams(params);
					hideBtn.setImageResource(R.drawable.point_top_btn_more_content);
				}


			}
			else if(btnId==R.id.questionBtn)
			{
				// The old dialog is dismissed before the field is replaced, because
				// closeClickListener dismisses whatever this field holds.
				if (m_tmoneyDialog != null)
				{
					m_tmoneyDialog.dismiss ();
				}

				m_tmoneyDialog = new ConfirmDialog(view.getContext(), res.getString(R.string.notify_point_infomation), closeClickListener, res.getString(R.string.btn_check));
				m_tmoneyDialog.setCanceledOnTouchOutside(false);

				m_tmoneyDialog.show();
			}
			else if(btnId==R.id.movePresentBtn)
			{
				// Gifting needs a registered ID and a balance of at least 10: a balance that
				// parses to 9 opens the confirm dialog, and 10 opens GiftMainActivity.
				int totalPoint = NumberFormatHelper.parseFloorInt(pointData.getPtuPoint());

				if(memberData.isIdRegistered())
				{
					if(totalPoint>= 10)
					{
						Intent intent = new Intent(getActivity().getApplicationContext(), GiftMainActivity.class);
						// Opens the gift screen on its first tab.
						intent.putExtra("GiftStartTabIndex", 0);
						startActivity(intent);
					}
					else
					{
						if (sendPointDialog != null)
						{
							sendPointDialog.dismiss ();
						}
						// Confirming this dialog reloads the point page in the web view through
						// rightClickListener.
						sendPointDialog = new ConfirmDialog(getActivity(), res.getString(R.string.notify_point_stack_use), leftClickListener, rightClickListener, res.getString(R.string.btn_cancel), res.getString(R.string.btn_check));
						sendPointDialog.setCanceledOnTouchOutside(false);
						sendPointDialog.show();
					}
				}
				else
				{
					if (sendPointDialog != null)
					{
						sendPointDialog.dismiss ();
					}
					// Confirming this dialog opens IdRegistActivity through
					// IdCheckrightClickListener.
					sendPointDialog = new ConfirmDialog(getActivity(), res.getString(R.string.msg_member_id_check_present), IdCheckleftClickListener, IdCheckrightClickListener, res.getString(R.string.btn_cancel), res.getString(R.string.btn_check));
					sendPointDialog.setCanceledOnTouchOutside(false);
					sendPointDialog.show();

				}
			}
			else if(btnId==R.id.moveChargeBtn)
			{
				// Charging uses the same ID and balance rules as gifting; the feature flag picks
				// both the screen opened and the message shown.
				int totalPoint = NumberFormatHelper.parseFloorInt(pointData.getPtuPoint());

				if(memberData.isIdRegistered())
				{
					if(totalPoint>= 10)
					{
						if(tmoneyData.hasFeature(TmoneyData.FeatureFlag.FEATURE_ENABLED))
						{
							Intent intent = new Intent(getActivity().getApplicationContext(), LoadPointDiscountActivity.class);
							startActivity(intent);
						}
						else
						{
							Intent intent = new Intent(getActivity().getApplicationContext(), LoadPointInputActivity.class);
							startActivity(intent);
						}
					}
					else
					{
						if (sendPointDialog != null)
						{
							sendPointDialog.dismiss ();
						}
						if(tmoneyData.hasFeature(TmoneyData.FeatureFlag.FEATURE_ENABLED))
						{
							sendPointDialog = new ConfirmDialog(getActivity(), res.getString(R.string.notify_point_stack_deferred), leftClickListener, rightClickListener, res.getString(R.string.btn_cancel), res.getString(R.string.btn_check));
						}
						else
						{
							sendPointDialog = new ConfirmDialog(getActivity(), res.getString(R.string.notify_point_stack_advance), leftClickListener, rightClickListener, res.getString(R.string.btn_cancel), res.getString(R.string.btn_check));
						}
						sendPointDialog.setCanceledOnTouchOutside(false);
						sendPointDialog.show();
					}
				}
				else
				{
					if (sendPointDialog != null)
					{
						sendPointDialog.dismiss ();
					}
					if(tmoneyData.hasFeature(TmoneyData.FeatureFlag.FEATURE_ENABLED))
					{
						sendPointDialog = new ConfirmDialog(getActivity(), res.getString(R.string.msg_member_id_check_deferred), IdCheckleftClickListener, IdCheckrightClickListener, res.getString(R.string.btn_cancel), res.getString(R.string.btn_check));
					}
					else
					{
						sendPointDialog = new ConfirmDialog(getActivity(), res.getString(R.string.msg_member_id_check_advance), IdCheckleftClickListener, IdCheckrightClickListener, res.getString(R.string.btn_cancel), res.getString(R.string.btn_check));
					}
					sendPointDialog.setCanceledOnTouchOutside(false);
					sendPointDialog.show();
				}
			}
			else if(btnId == R.id.moveBreakdownBtn)
			{
				Intent intent = new Intent (getActivity().getApplicationContext(), MyPointContentActivity.class);
				startActivity(intent);
			}
			else if(btnId == R.id.title_bar_menu_point_txtView_available_point){
				Intent intent = new Intent(getActivity(), MyPointContentActivity.class);
				startActivity(intent);
			}
		} catch (Throwable t) { throw lombok.Lombok.sneakyThrow(t); }
		}
	};
	/**
	 * Opens search or the buy-content sub screen; any other id returns before startActivity.
	 */
	View.OnClickListener mTopButton = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			int btnId =  view.getId();
			Intent intent;

			if(btnId==R.id.btn_search)
			{
				intent = new Intent(getActivity().getApplicationContext(), SearchProductActivity.class);
			}
			else if(btnId == R.id.btn_shopping_content)
			{
				intent = new Intent(getActivity().getApplicationContext(), BuyContentSubActivity.class);
			}
			else {
				return;
			}

			startActivity(intent);
		}
	};

	private View.OnClickListener leftClickListener = new View.OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			//좌측 버튼
			if (sendPointDialog != null)
			{
				sendPointDialog.dismiss ();
			}
		}
	};

	/**
	 * Dismisses the dialog, then loads the point page, or shows the error dialog instead while the
	 * fragment is visible and offline.
	 */
	private View.OnClickListener rightClickListener = new View.OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			//오른쪽 버튼
			if (sendPointDialog != null)
			{
				sendPointDialog.dismiss ();
			}
			if(isSelected && !DeviceInfo5.isNetworkConnected(getActivity().getApplicationContext())) {
				Utils.showWebviewErrorDialog(getActivity(), mWebView, 0, false);
			}else{
				mWebView.loadUrl(UrlConfig.getInstance(getActivity().getApplicationContext()).getPointPageUrl());
			}
		}
	};

	private View.OnClickListener IdCheckleftClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			//좌측 버튼
			if (sendPointDialog != null)
			{
				sendPointDialog.dismiss ();
			}
		}
	};

	/**
	 * Dismisses the dialog and opens ID registration.
	 */
	private View.OnClickListener IdCheckrightClickListener = new View.OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			//오른쪽 버튼
			if (sendPointDialog != null)
			{
				sendPointDialog.dismiss ();
			}
			Intent intent = new Intent (getActivity ().getApplicationContext (), IdRegistActivity.class);
			startActivity (intent);
		}
	};

	/**
	 * Dismisses the dialog currently held in m_tmoneyDialog, which questionBtn sets just before
	 * showing it.
	 */
	private View.OnClickListener closeClickListener = new View.OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			m_tmoneyDialog.dismiss ();
		}
	};

	/**
	 * Linear search over the tab texts; TextUtils.equals accepts nulls, and when nothing matches
	 * the result is 0, so the first tab is the default.
	 */
	public int GetTabIdxFromUrl(String strTabUrl)
	{
		int idx = 0;
		for (int i = 0; i < m_tScrollView.getTabCount(); i++)
		{
			String tabUrl = m_tScrollView.getTab(i).getText();
			if (TextUtils.equals(strTabUrl,tabUrl))
			{
				idx = i;
				break;
			}
		}
		return idx;
	}

	/**
	 * 인텐트로 전달한 값 여기서 셋팅
	 * @param intent
	 */
	public void SetExtra(Intent intent)
	{
		if(intent != null) {
			mIntent = intent;
			m_strTabUrl = mIntent.getStringExtra("str_moveBackUrl");
			m_strChannel = mIntent.getStringExtra(Sources.SourceHolder.SourceConfig.getExtraKey());

			m_eDisplayFrom = (Actions.BannerMode)mIntent.getSerializableExtra("from");

			mStrFullUrl = mIntent.getStringExtra("menu");

			ReflectiveLogger.logPair(TAG, "mStrFullURL : " + mStrFullUrl);
		}
	}

	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	public void SetWebView(View rooView)
	{
		// Enables JavaScript and a wide viewport, and clears history and cache so each new view
		// starts empty.
		mWebView = (PointMovingWebView) rooView.findViewById(R.id.description_web);

		WebSettings localWebSettings = mWebView.getSettings();
		localWebSettings.setJavaScriptEnabled(true);
		localWebSettings.setPluginState(WebSettings.PluginState.ON);
		mWebView.setVerticalScrollbarOverlay(true);
		localWebSettings.setUseWideViewPort(true);
		mWebView.setInitialScale(1);
		mWebView.clearHistory();
		mWebView.clearCache(true);
		mWebView.clearView();

		mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		mWebView.setVerticalScrollBarEnabled(false);
		mWebView.setHorizontalScrollBarEnabled(false);

		AppUiHelper.getInstance().configureWebView(mWebView);

		// The same object the web view holds; later changes to it take effect only after
		// setLayoutParams.
		params =(ViewGroup.MarginLayoutParams)mWebView.getLayoutParams();
		mWebView.setOnScrollListener(new PointMovingWebView.ScrollListner()
		{
			@Override
			public void onScrollChanged(int x, int y, int oldX, int oldY) {
				// Reads the current scrollY rather than the y argument to decide whether the
				// scroll-to-top button is visible.
				int offset = mWebView.getScrollY();
				if(btn_scroll_top != null) {
					if(offset > 0) {
						btn_scroll_top.setVisibility(View.VISIBLE);
					}
					else {
						btn_scroll_top.setVisibility(View.GONE);
					}
				}
			}
		});

		mWebView.setWebChromeClient(new WebChromeClient()
		{
			//alert 창 띄우기
			@Override
			public boolean onJsAlert(WebView view, String url, String message, JsResult result)
			{
				ReflectiveLogger.logTagged(TAG, new StringBuilder().append(" onJsAlert url:").append(url).toString());
				// Returning true tells the WebView that the app shows its own dialog and answers
				// the JsResult.
				Utils.showWebviewJsSingleDialog(view, message, result);
				return true;
			}

			//confirm 창 띄우기
			@Override
			public boolean onJsConfirm(WebView view, String url, String message, JsResult result)
			{
				ReflectiveLogger.logTagged(TAG, new StringBuilder().append(" onJsConfirm url:").append(url).toString());
				Utils.showWebviewJsConfirmDialog(view, message, result);
				return true;
			}
		});

		mWebView.setWebViewClient(new WebViewClient()
		{


			@Override
			public void onPageFinished(WebView view, String url)
			{
				super.onPageFinished(view, url);
				ReflectiveLogger.logTagged(TAG, new StringBuilder().append(" onPageFinished url:").append(url).toString());
				try
				{
					// The dialog is nulled so that the next onPageStarted builds a fresh one.
					if(loadingDialog!=null) {
						loadingDialog.cancel();
						loadingDialog = null;
					}
				}
				catch (Exception e) {
					ReflectiveLogger.writeLog (TAG, ReflectiveLogger.getStackTraceString (e));
				}
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon)
			{
				super.onPageStarted(view, url, favicon);

				ReflectiveLogger.logTagged(TAG, new StringBuilder().append(" onPageStarted url:").append(url).toString());
				{
					// A dialog is built only when none exists, so several onPageStarted calls from
					// redirects share one. It can be cancelled with back and is shown only while
					// the fragment is visible.
					if (getActivity() != null && !getActivity().isFinishing() && loadingDialog == null)
					{
						loadingDialog = new LoadingDialog3(ShoppingFragment.this.getActivity(), res.getString(R.string.indicator_loading));
						loadingDialog.setCancelable(true);

						if(isSelected) {
							loadingDialog.show();
						}
					}
				}
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
			{
				ReflectiveLogger.logPair(TAG, new StringBuilder().append("onReceivedError:").append(errorCode).append("/").append(description).append("[").append(failingUrl).append("]").toString());

				// Codes that AppUiHelper lists are ignored silently.
				if(AppUiHelper.getInstance().isErrorCode(errorCode)) {
					return;
				}

				// While visible, an error dialog is shown; otherwise the page is blanked, and
				// onResume or reloadFragment later see about:blank and load again.
				if(isSelected) {
					Utils.showWebviewErrorDialog(getActivity(), view, errorCode, false);
				}else {
					view.loadUrl("about:blank");
				}
			}

			@TargetApi(Build.VERSION_CODES.M)
			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

				ReflectiveLogger.logPair(TAG, new StringBuilder().append("onReceivedError1:").append(error.getErrorCode()).append("/").append(error.getDescription()).append("[").append(request.getUrl()).append("]").toString());

				if(AppUiHelper.getInstance().isErrorCode(error.getErrorCode())) {
					return;
				}

				// This override forwards only main-frame failures to the legacy handler; failed
				// subresources are just logged. That handler checks isErrorCode again, so ignored
				// codes never reach the dialog.
				if (!request.isForMainFrame()) {
					return;
				}
				onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

				// Every certificate decision, and the handler that carries it, goes to the shared
				// helper dialog.
				AppUiHelper.getInstance().showSslErrorDialog(ShoppingFragment.this.getActivity(), view, handler, error);
			}


			@SuppressLint({ "DefaultLocale", "ShowToast" })
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				ReflectiveLogger.logTagged(TAG, new StringBuilder().append("url:").append(url).toString());

				// Splitting on every colon also splits the embedded URL, so later branches join
				// its pieces back together.
				String[] strArrUrl = url.split(":");
				String andr = "?";
				// andr is chosen from the whole intercepted URL, not from the rebuilt target.
				if (TString.getInstance().GetIsContains(url,"?")) {
					andr = "&";
				}
				AdLinkHandler adhandler = ViewHelper.getInstance(getActivity().getApplicationContext()).getAdLinkHandler();

				// The prefix test ignores case, but the part names below are compared
				// case-sensitively.
				if (url.toLowerCase().startsWith("toapp"))
				{
					if (android.text.TextUtils.equals(strArrUrl[1], "appViewMove"))
					{
						DeviceInfoProvider deviceInfo = ViewHelper.getInstance(getActivity().getApplicationContext()).getDeviceInfo();


						String addParam;
						try {
						// Each of the three pairs is built from a getter called with true for the
						// name and false for the value.
						addParam = String.format("%s=%s&%s=%s&%s=%s", new Object[] {
								deviceInfo.getModel (true), deviceInfo.getModel (false), deviceInfo.getSdkTag (true), deviceInfo.getSdkTag (false),
								deviceInfo.getDeviceType (true), deviceInfo.getDeviceType (false)});
						} catch (Throwable thrown) {
							throw rethrow$(thrown);
						}

						if (android.text.TextUtils.equals(strArrUrl[2], "adToView"))
						{
							// The ad handler receives the whole split array.
							adhandler.init(Actions.BannerMode.AD,view.getContext(), null, strArrUrl);
							return true;
						}
						else if (android.text.TextUtils.equals(strArrUrl[2], "shoppingToView"))
						{
							if (strArrUrl[3].startsWith("http"))
							{
								String tmpStrGongback = "";
								if(strArrUrl.length > 5 )
								{
									tmpStrGongback = String.format("%s:%s:%s" , strArrUrl[3], strArrUrl[4], strArrUrl[5]);
								}
								else
								{
									tmpStrGongback = String.format("%s:%s" , strArrUrl[3], strArrUrl[4]);
								}
								ViewHelper.getInstance(ShoppingFragment.this.getActivity()).getAdLinkHandler().handleUrlAction(ShoppingFragment.this.getActivity(), tmpStrGongback, 1);
							}
							else
							{
								AppUiHelper.getInstance().showToastFromResId(getActivity().getApplicationContext(), R.string.str_msg_etc_1);
							}

							return true;
						}
						else if (android.text.TextUtils.equals(strArrUrl[2], "buyListToView"))
						{
							Intent intent = new Intent(getActivity().getApplicationContext(), BuyContentActivity.class);
							startActivity(intent);
							return true;
						}
						else if (android.text.TextUtils.equals(strArrUrl[2], "inlink"))
						{
							// Part 3 is the decoded title, and parts 4 and 5 rebuild the URL; the
							// selected tab text is passed so the next screen can return to it.
							if (strArrUrl[4].startsWith("http"))
							{
								String newUrl;
								newUrl = String.format("%s:%s%s%s", strArrUrl[4], strArrUrl[5], andr, addParam);

								ReflectiveLogger.logPair(TAG, new StringBuilder().append(">>>inlink url : ").append(newUrl).toString());

								Intent intent = new Intent(getActivity().getApplicationContext(),
										PointMainWebView.class);
								intent.putExtra("str_title", TString.getInstance().GetStrDecode(strArrUrl[3]));
								intent.putExtra("url", newUrl);
								intent.putExtra("class_moveBackActivity", MainActivity.class);
								String moveBackSubUrl = m_tScrollView.getSelectedTab().getText();
								intent.putExtra("str_moveBackUrl", moveBackSubUrl);
								startActivity(intent);
								return true;
							}
							AppUiHelper.getInstance().showToastFromResId(getActivity().getApplicationContext(), R.string.str_msg_etc_1);
							return true;
						}
						else if (android.text.TextUtils.equals(strArrUrl[2], "outlink"))
						{
							// Only a part exactly equal to "http" or "https" passes; any other
							// value shows the toast below.
							if (android.text.TextUtils.equals(strArrUrl[3], "http") || android.text.TextUtils.equals(strArrUrl[3], "https"))
							{
								String newUrl = String.format("%s:%s",strArrUrl[3], strArrUrl[4]);

								// Only allowed URLs get version, language, carrier and country
								// values appended under short keys.
								if (tmoneyData.isAllowedUrl(newUrl))
								{
									addParam = String.format("%s&ver=%s&tel=%s&pn=%s&cn=%s", addParam, deviceInfo.getVersionCode (false), deviceInfo.getLanguage (false), deviceInfo.getCarrierName (false), deviceInfo.getCountry (false));
								}

								ReflectiveLogger.logPair(TAG, new StringBuilder().append(">>>outlink url : ").append(newUrl).append(andr).append(addParam).toString());

								AppUiHelper.getInstance().openUriIntent(getActivity().getApplicationContext(), Intent.ACTION_VIEW, String.format("%s%s%s", newUrl, andr, addParam));
								return true;
							}
							AppUiHelper.getInstance().showToast(getActivity().getApplicationContext(), "잘못된 파라미터값 전달");
							return true;
						}
					}
				}
				else
				{
					// Links other than toapp go to the ad handler first; any it does not handle
					// fall through to the http check below.
					if(adhandler.handleUrlAction(view.getContext(), url, 0)) {
						return true;
					}
				}

				// The "http" prefix already covers "https".
				if (url.startsWith("http") || url.startsWith("https"))
				{
					view.loadUrl(url);
				}

				return true;
			}
		});
	}


	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Points ViewHelper at the activity's content view.
		ViewHelper.getInstance(this.getActivity()).setRootView((ViewGroup)getActivity().findViewById(android.R.id.content));

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SetReference ();
	}

	/**
	 * isReload is set only when a category was active, so the next reloadFragment loads the tab
	 * again. mWebView is then nulled, which the null checks in setScrollTop, onResume and
	 * reloadFragment rely on.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		isSelected = false;
		if(!TextUtils.isEmpty(m_strTabCategory))
		{
			m_strTabCategory = "";
			isReload = true;
		}
		if(loadingDialog!=null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
		
		AppUiHelper.getInstance().clearWebData(getActivity(), mWebView);
		mWebView = null;
	}

	/**
	 * Needs at least one tab, because needParameter reads the selected tab.
	 */
	private void webviewLoad() {
		mWebView.loadUrl(needParameter(m_tScrollView.getSelectedTab()));
	}

	/**
	 * @description : UI 쪽TAB관련
	 *
	 **/
	public void SetUITabSetting(View rooView) {
		ViewGroup[] idGroup = {
				(LinearLayout)rooView.findViewById(R.id.id_point_main_activity_horizontal_scrollview_ll),
				(LinearLayout)rooView.findViewById(R.id.id_point_main_activity_horizontal_scrollview_ll_2),
		};
		// Both rows and the horizontal scroll view are handed to ScrollState, which adds and
		// selects the tabs.
		m_tScrollView = new ScrollState(getActivity(), (HorizontalScrollView)rooView.findViewById(R.id.id_point_main_activity_horizontal_scrollview), idGroup);
	}

	/**
	 * Selects the clicked tab, clears the ad handler's pending URL and loads the tab; the banner
	 * margin is 60 dp with more than 4 tabs and 30 dp otherwise.
	 */
	@SuppressLint("NewApi")
	private View.OnClickListener m_onTabClickLister = new View.OnClickListener()
	{
		@Override
		public void onClick(View v) {
			TextInputView tab = TextInputView.class.cast(v);
			m_tScrollView.setSelectedTab(tab);
			if(isSelected && !DeviceInfo5.isNetworkConnected(getActivity().getApplicationContext())) {
				Utils.showWebviewErrorDialog(getActivity(), mWebView, 0, false);
			}else{
				ViewHelper.getInstance(getActivity().getApplicationContext()).getAdLinkHandler().setPendingUrl("");
				webviewLoad();
				ScrollView svTap = (ScrollView)mView.findViewById(R.id.id_sv_tapjoy_banner);
				ViewGroup.MarginLayoutParams layMargin = (ViewGroup.MarginLayoutParams)svTap.getLayoutParams();
				layMargin.topMargin = dpToPixel((m_tScrollView.getTabCount() > 4) ? 60 : 30);
			}
		}
	};

	// 탭 정보 리스트를 받는 함수(탭 홈,)
	@Override
	@SuppressLint("ResourceAsColor")
	public void onReceivedAdminResult(AdminResult cResult)
	{
		// Caps the list at 8 tabs. Each tab gets a descriptor string joined with "::": name, two
		// drawables, two colors, URL, a 1 or 0 flag from the tab division, and its index. After
		// selecting the tab and loading it, the strip and the web view margin are set from the tab
		// count.
		if(cResult != null)
		{
			int nCount = cResult.getCount();

			nCount = (nCount >= 8) ? 8 : nCount;
			for (int i = 0; i < nCount; i++)
			{
				AdminResultData resultData = cResult.getResultList().get(i);
				m_tScrollView.addTab(String.format("%s::%d::%d::%d::%d::%s::%d::%d", resultData.getTabNm(),
						Integer.valueOf(R.drawable.common_bg),
						Integer.valueOf(R.drawable.common_bg),
						Integer.valueOf(R.color.common_darkgreycolor),
						Integer.valueOf(R.color.common_light_green),
						resultData.getTabUrl(),
						Integer.valueOf(TextUtils.equals(resultData.getTabDvs(), "AP1901")?1:0),
						Integer.valueOf(i)), m_onTabClickLister);
			}
			// Resolved only after the tabs exist, so the intent's tab URL can be matched against
			// them.
			m_nTabIdx = GetTabIdxFromUrl(m_strTabUrl);

			// With fewer than 4 tabs each gets an equal share of the screen; otherwise each is a
			// quarter of it and the strip scrolls. Example: a 1080 px screen gives 360 px for 3
			// tabs and 270 px for 6.
			int tapWidth = (int)(DeviceInfo5.getScreenWidth(getActivity()) / ((nCount < 4)? nCount : 4f));

			for (int i = 0; i < nCount; i++)
			{
				TextInputView textTap = m_tScrollView.getTab(i);
				textTap.setWidth(tapWidth);
			}
			{
				if(m_tScrollView.getTabCount() > 0)
				{
					m_tScrollView.selectTab(m_nTabIdx);

					if(isSelected && !DeviceInfo5.isNetworkConnected(getActivity().getApplicationContext())) {
						Utils.showWebviewErrorDialog(getActivity(), mWebView, 0, false);
						return;
					}else{
						webviewLoad();
					}
				}
				else
				{
					ReflectiveLogger.logPair(TAG, ">>>onReceivedAdminResult : tab count == 0");
				}
			}
			PointMovingWebView webView = (PointMovingWebView) mView.findViewById(R.id.description_web);
			ViewGroup.MarginLayoutParams lParam = (ViewGroup.MarginLayoutParams) webView.getLayoutParams();
			// A single tab hides the strip and removes the margin; more than 4 tabs, counted after
			// the cap, need 60 dp instead of 30 dp.
			if (m_tScrollView.getTabCount() <= 1)
			{
				mView.findViewById(R.id.id_point_main_activity_horizontal_scrollview).setVisibility(View.GONE);
				lParam.topMargin = 0;
				webView.SetMarginTop(R.integer.webview_top_new);
			}
			else
			{
				mView.findViewById(R.id.id_point_main_activity_horizontal_scrollview).setVisibility(View.VISIBLE);
				lParam.topMargin = DeviceInfo5.dipToPx(getActivity(),30);
				webView.SetMarginTop(R.integer.webview_top);
				if (nCount > 4)
				{
					webView.SetMarginTop(R.integer.webview_top_2);
					lParam.topMargin = DeviceInfo5.dipToPx(getActivity(),60);
				}
			}
			webView.setLayoutParams(lParam);
		}
	}

	/**
	 * The argument is in dp despite its name; at density 3.0, 30 becomes 90 px, and fractions are
	 * truncated by the cast.
	 */
	public int dpToPixel(int px)
	{
		DisplayMetrics matrics = res.getDisplayMetrics();
		return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px, matrics);
	}

	public String getPointAreaCode()
	{
		try {
		return ViewHelper.getInstance(getActivity().getApplicationContext()).getDeviceInfo().getRegionCode(false);
		} catch (Throwable t) { throw lombok.Lombok.sneakyThrow(t); }
	}

	/**
	 * For an enabled tab the URL is the base path, the tab text, "?" or "&", and nine name=value
	 * pairs; for a disabled tab the tab text is used as the full URL with three pairs. Example:
	 * tab text "shop/list" becomes basePath + "/shop/list?" followed by the pairs. Channel,
	 * category and, for "shopping", locale pairs are appended afterwards.
	 */
	public String needParameter(TextInputView txtView)
	{
	  try {
		String newUrl = null;

		DeviceInfoProvider deviceInfo = ViewHelper.getInstance(getActivity()).getDeviceInfo();
		if(txtView.isEnabled())
		{
			newUrl = String.format("%s/%s%s%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s",
					new Object[] {Constants3.basePath, txtView.getText(), txtView.getText().contains("?") == true ? "&" : "?",
							deviceInfo.getLanguage(true), deviceInfo.getLanguage(false),
							deviceInfo.getBrand(true), deviceInfo.getBrand(false),
							deviceInfo.getCarrierName(true), deviceInfo.getCarrierName(false),
							deviceInfo.getModel(true), deviceInfo.getModel(false),
							deviceInfo.getCountry(true), deviceInfo.getCountry(false),
							deviceInfo.getSdkTag(true), deviceInfo.getRomFlavor(),
							deviceInfo.getDeviceType(true), deviceInfo.getRegionName(),
							"appVer", deviceInfo.getVersionCode(false), "areaCd", getPointAreaCode()});


			if(!TextUtils.isEmpty(m_strChannel)){
				newUrl = String.format("%s&advrInflPathDvs=%s", newUrl, m_strChannel);
			}

			if(!TextUtils.isEmpty(m_strTabCategory))
			{
				newUrl = String.format("%s&%s=%s", newUrl, "prdCtgCd", m_strTabCategory);
			}
		}else{
			newUrl = String.format("%s%s%s=%s&%s=%s&%s=%s",
					new Object[] { txtView.getText(), txtView.getText().contains("?") == true ? "&" : "?",
							deviceInfo.getModel(true), deviceInfo.getModel(false), deviceInfo.getSdkTag(true), deviceInfo.getSdkTag(false),
							deviceInfo.getDeviceType (true), deviceInfo.getDeviceType (false)});

		}

		if(poinMenu.equals("shopping")) {
			newUrl = String.format("%s&%s=%s", newUrl, deviceInfo.getLocaleString(true), deviceInfo.getLocaleString(false));
		}

		ReflectiveLogger.logPair(TAG, new StringBuilder().append(">>>>> point loadurl : ").append(newUrl).toString());

		return newUrl;
	  } catch (Throwable thrown) {
		throw rethrow$(thrown);
	  }
	}

	/**
	 * Throws its argument unchanged as any Throwable without declaring it, and never returns; the
	 * RuntimeException return type only lets callers write "throw rethrow$(...)".
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	@Override
	public void onStart() {

		super.onStart();
		// Fetches the member singleton again each time the fragment starts.
		memberData = MemberData.getInstance(getActivity().getApplicationContext());
	}

	@Override
	public void onPause() {

		super.onPause();
	}

	@Override
	public void onResume() {
		ReflectiveLogger.logPair(TAG, "onREsume\t");

		// m_tScrollView exists here because onCreateView runs before onResume; the tab request is
		// sent only while no tabs exist.
		if (m_tScrollView.getTabCount() <= 0) {
			mAdminInterface = new AdminInterface(getActivity().getApplicationContext());
			mAdminRequestData = new AdminRequestData();
			mAdminInterface.setOnAdminInterfaceListener(this);
			mAdminInterface.requestAdminPointMenuShoppingTab(mAdminRequestData, "PointMenuTabShopping", "AP2001");
		}
		if(mWebView != null && mWebView.getUrl() != null) {
			// Parses the menu string again, which also clears m_strChannel, before deciding
			// whether to reload.
			setPointMenu();

			ReflectiveLogger.logPair(TAG, new StringBuilder().append("mWebView != null, webview url != null : ").append(mWebView.getUrl()).toString());
			if (mWebView.getUrl().matches(".*admain.do.*")
					|| mWebView.getUrl().matches(".*about:blank.*")) {
				mWebView.reload();
			}

			// A pending category forces the selected tab to load again, so prdCtgCd is applied.
			if (m_strTabCategory != null && !m_strTabCategory.isEmpty()) {
				mWebView.loadUrl(needParameter(m_tScrollView.getSelectedTab()));
			}
		}
		super.onResume();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onReceivedPointResult(PointResult result) {
		try {
		// The values come from the cached pointData, not from the result argument.
		benefitPoint.setText(NumberFormatHelper.formatFloorSigned(pointData.getUsePoint()));
		forecastPoint.setText(NumberFormatHelper.formatFloorSigned(pointData.getSchdPoint()));
		} catch (Throwable t) { throw lombok.Lombok.sneakyThrow(t); }
	}

	@Override
	public void onReceivedPointError(String code, String message, String msgDetail) {

	}

	@Override
	public void onReceivedAdminError(int code, String message) {
		ReflectiveLogger.logPair(TAG, "//+Admin_STATISTICS+ERROR");
	}

	/**
	 * Loads the tab again only when the page is blank or isReload is set, and clears the flag
	 * first.
	 */
	public void reloadFragment() {

		if(mWebView != null && mWebView.getUrl() != null)
		{
			ReflectiveLogger.logPair(TAG, new StringBuilder().append("reloadFragment : ").append(mWebView.getUrl()).toString());

			if (mWebView.getUrl().matches(".*about:blank.*") || isReload)
			{
				isReload = false;
				webviewLoad();
			}
		}
	}

	/**
	 * Only resets the hide button icon; the web view margin stays as it is.
	 */
	public void onResult()
	{
		if (hideBtn != null)
		{
			hideBtn.setImageResource(R.drawable.point_top_btn_more_content);
		}
	}

	/**
	 * Set by setIntent and by onDestroy, and consumed by reloadFragment.
	 */
	private boolean isReload = false;

	/**
	 * Stores the intent through SetExtra and parses "menu" with the same rules as setPointMenu. An
	 * empty menu sets "shopping" and returns, leaving the tab URL from "str_moveBackUrl". Unlike
	 * setPointMenu, the channel is not cleared here.
	 */
	public void setIntent(Intent intent)
	{
		isReload = true;
		SetExtra(intent);

		String menu_a = intent.getStringExtra("menu");
		ReflectiveLogger.logPair(TAG, new StringBuilder().append(">>>>> m_tTab menu_a : ").append(menu_a).toString());

		if (TextUtils.isEmpty(menu_a))
		{
			this.poinMenu = "shopping";

			return;
		}

		if (menu_a.contains("taburl:"))
		{
			this.poinMenu = menu_a.split (":")[0];
			m_strTabUrl = GetStrParamsValue(menu_a, "taburl:");

			if (m_strTabUrl.contains("tabcategory:"))
			{
				m_strTabUrl = m_strTabUrl.substring(0, m_strTabUrl.indexOf ("tabcategory:") - 1).trim();
			}

		}
		if (menu_a.contains("tabcategory"))
		{
			this.poinMenu = menu_a.split (":")[0];
			m_strTabCategory = GetStrParamsValue(menu_a, "tabcategory:");
			if (m_strTabCategory.contains("taburl:"))
			{
				m_strTabCategory = m_strTabCategory.substring(0, m_strTabCategory.indexOf ("taburl") - 1).trim();
			}
		}

		{
			if (TextUtils.isEmpty(poinMenu))
			{
				this.poinMenu = menu_a;
			}

		}
	}
}
