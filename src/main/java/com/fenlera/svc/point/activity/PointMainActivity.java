/*
 * Runs the point-zone screen inside a left menu drawer, where a strip of tabs from an admin
 * request switches a web view between server pages and Tapjoy offer content. onCreate reads the
 * intent, caches preference singletons, places the layout in mDrawer, sets up the web view and
 * header buttons, and ends by sending the tab request. onReceivedAdminResult builds the tabs and
 * picks the start tab. loadTabContent then either loads a URL built by needParameter or connects
 * to Tapjoy and requests a placement. onStart asks PointInterface for point figures, which come
 * back through onReceivedPointResult. Listener and handler classes from the appiron package hold
 * this activity and reach its private state through the static accessors.
 */
package com.fenlera.svc.point.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import appiron.ActionClickListener;
import appiron.BackClickListener;
import appiron.HideClickListener;
import appiron.InAppInstallCancelListener;
import appiron.InAppInstallConfirmListener;
import appiron.MenuClickListener;
import appiron.PointMenuClickListener;
import appiron.PointWebChromeClient;
import appiron.PointWebViewClient;
import appiron.ShoppingClickListener;
import appiron.TabButtonClickListener;
import appiron.TabLoaderFactory;
import appiron.TapjoyClickListener;
import appiron.TapjoyConnectHandler;
import appiron.TapjoyEarnedCurrencyHandler;
import appiron.TapjoyPlacementHandler;
import appiron.ToastTask;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.Tapjoy;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.soldarix.utils.helper.PackageHelper;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.component.TButtonTab;
import com.fenlera.component.TEtc;
import unnamed.AppUiHelper;
import com.fenlera.component.TScrollView;
import com.fenlera.component.TString;
import com.fenlera.config.Config;
import com.fenlera.constants.EnumConstants;
import com.fenlera.constants.ServerConstants;
import com.fenlera.content.Alarm;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.manager.AppManager;
import com.fenlera.manager.DisplayManager;
import com.fenlera.manager.ReferenceManager;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.PointData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.Utils;

import java.util.Hashtable;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

/**
 * 기능명 : 포인트존<br>
 * 
 * 설 명 : 포인트존<br>
 */
public class PointMainActivity extends LeftAllMenuActivity implements TJPlacementVideoListener, 
																	  PointInterface.OnPointInterfaceListener {
	
	/**
	 * Intent extra key constants that are public for callers that start this screen.
	 */
	public static final String EXTRA_URL = "";
	public static final String EXTRA_TAB_URL = "";
	public static final String EXTRA_DISPLAY_FROM = "";
	public static final String EXTRA_PACKAGE_NAME = "";
	public static final String EXTRA_BACK_TYPE = "";
	
	/** 로깅용 텍스트 */
	private final String logTag = getClass().getSimpleName();
	
	/** 멤버 데이터 */
	private MemberData memberData = null;
	
	/** 메뉴 버튼 */
	private ImageButton menuButton = null;
	
	/** URL 경로 */
	private String urlPath = null;
	
	/** Admin */
	private AdminInterface adminInterface = null;
	
	/** Admin Request */
	private AdminRequestData adminRequest = null;
	
	/** 선택된 탭 인덱스 */
	private int selectedTabIdx = 0;
	/** 넘어오는 주소에 적용된 탭 주소 */
	private String initialTabUrl = null;
	/** 액션 없이 웹뷰에서 바로 적용되는 url */
	private String extraUrl = null;
	
	/** 스크롤 탭 뷰 */
	private TScrollView tabScrollView = null;
	
	/** 티머니 다이얼로그 */
	private TmoneyDialog tmDialog = null;
	
	/** 리쥼 여부 */
	private boolean resumed = false;
	
	/** 포인트 파라미터 */
	private String extraParam = null;
	
	/** 화면 이동 전 출발지 */
	private DisplayManager.EDISPLAY_FROM displayFrom = DisplayManager.EDISPLAY_FROM.DEFAULT;
	
	/**
	 * 기능명 : 생성<br>
	 * 
	 * 설 명 : 생성<br> 
	 */
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Parent drawer setup runs before any of the Set steps below use the inherited mDrawer.
		super.onCreate(savedInstanceState);
		
		// Order matters. SetReference fills appResources and tmoneyData, which SetUIComponent and
		// getPointAreaCode read. SetLayout must come before SetWebView and SetUIComponent, because
		// both look up views of point_main_activity. SetUIComponent may overwrite initialTabUrl,
		// which SetExtra read first, and it ends by sending the admin tab request.
		this.SetExtra();
		this.SetReference();
		this.SetLayout();
		this.SetWebView();
		this.SetUIComponent();
		
		// The tutorial is started on top of this screen until the stored tutorial flag equals 1;
		// setup above has already run, so this screen keeps loading beneath it.
		if (pointData.getPointTutorial() != 1) {
			startActivity(new Intent(getApplicationContext(), PointTutorialActivity.class));
		}
		
		// With no network only an error dialog is shown; the tab request has already been issued
		// by SetUIComponent.
		if (!DeviceInfoHelper.isNetworkState(getApplicationContext())) {
			Utils.showWebviewErrorDialog(this, descriptionWeb, 0);
		}
		
		LogHelper.d(logTag, Alarm.decodeString(""));
	}
	
	/**
	 * 기능명 : 재시작<br>
	 * 
	 * 설 명 : 재시작<br>
	 */
	@Override
	public void onRestart() {
		super.onRestart();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * 기능명 : 키 다운 이벤트<br>
	 * 
	 * 설 명 : 키 다운 이벤트<br> 
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// When the page has back history, the key is consumed and handed to onBackPressed, which
		// closes the drawer or leaves the screen, rather than stepping back in the web history;
		// every other key, or a null web view, goes to default handling.
		boolean isBack = false;

		if (descriptionWeb != null) {
			if (keyCode == KeyEvent.KEYCODE_BACK && descriptionWeb.canGoBack()) {
				isBack = true;
				onBackPressed();
			} else {
				isBack = super.onKeyDown(keyCode, event);
			}
		} else {
			isBack = super.onKeyDown(keyCode, event);
		}
		
		return isBack;
	}
	
	/**
	 * 기능명 : 결과 처리<br>
	 * 
	 * 설 명 : 결과 처리<br> 
	 */
	public void onResult() {
		// menuButton is null after finish, hence the check.
		if (menuButton != null) {
			menuButton.setImageResource(R.drawable.point_top_btn_more_content);
		}
	}
	
	/**
	 * 기능명 : DP to PIXEL<br>
	 * 
	 * 설 명 : DP to PIXEL<br> 
	 * 
	 * @param aDp
	 * 
	 * @return
	 */
	public int dpToPixel(int aDp) {
		// Converts with the device density and truncates the result: at density 2.0, 16 dp gives
		// 32 px; at density 1.5, 15 dp gives 22.5, cast to 22.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, aDp,
				getResources().getDisplayMetrics());
	}
	
	/** 메인 배경 이미지 */
	private ImageView topBgView;
	
	/** 포인트 데이터 */
	private PointData pointData;
	/** 포인트 메인 Request */
	private PointRequestData pointRequest;
	/** 포인트존 인터페이스 */
	private PointInterface pointInterface;
	
	/** 예상 포인트 TextView */
	private TextView forecastPointView;
	/** 사용가능한 포인트 TextView */
	private TextView benefitPointView;
	/** 보유 포인트 TextView */
	private TextView myPointView;
	
	/** 헤더 타이틀 TextView */
	private TextView titleView;
	
	/** 헤더 중 거래내역 ImageButton */
	private ImageButton btnBreakdown;
	/** 헤더 중 카드충전 ImageButton */
	private ImageButton btnCharge;
	/** 헤더 중 선물하기 ImageButton */
	private ImageButton btnMovePresent;
	
	/** 쇼핑 내용 버튼 */
	private ImageButton btnShopping; 
	
	/** 검색 버튼 */
	private ImageButton btnSearch;
	/** 질문 버튼 */
	private ImageButton btnQuestion;
	
	/** 뒤로가기 */
	private ImageButton btnLeft;
	
	/** 포인트 메뉴 버튼 온 클릭 리스너 */
	public View.OnClickListener pointMenuClickListener = new PointMenuClickListener(this);
	
	/** 쇼핑 버튼 온 클릭 리스너 */
	public View.OnClickListener shoppingClickListener = new ShoppingClickListener(this);
	
	/** 액션 온 클릭 리스너 */
	private View.OnClickListener actionClickListener = new ActionClickListener(this); 
	
	/** 왼쪽 메뉴 온 클릭 리스너 */
	private View.OnClickListener menuClickListener = new MenuClickListener(this);
	
	/** 탭 버튼 온 클릭 */
	private View.OnClickListener tabButtonClickListener = new TabButtonClickListener(this);
	
	/** 숨기기 버튼 온 클릭 */
	private View.OnClickListener hideClickListener = new HideClickListener(this);
	
	/** 텝죠인 온 클릭 */
	private View.OnClickListener tapjoyClickListener = new TapjoyClickListener(this);
	
	/** 왼쪽 상단 백 버튼 온 클릭 */
	public View.OnClickListener backClickListener = new BackClickListener(this);
	
	/* 외부 리스너 클래스에서 사용하는 접근자 */
	
	public static View.OnClickListener getHideClickListener(PointMainActivity activity) {
		// Static accessors like this one let the listener, handler and task classes in the appiron
		// package read or replace private fields and call private methods; each setter returns the
		// value it stored so the caller can use it inline.
		return activity.hideClickListener;
	}
	
	public static View.OnClickListener getTabButtonClickListener(PointMainActivity activity) {
		return activity.tabButtonClickListener;
	}
	
	public static Resources getAppResources(PointMainActivity activity) {
		return activity.appResources;
	}
	
	public static View.OnClickListener getMenuClickListener(PointMainActivity activity) {
		return activity.menuClickListener;
	}
	
	public static ViewGroup.MarginLayoutParams getWebMargin(PointMainActivity activity) {
		return activity.webMargin;
	}
	
	public static ImageButton getMenuButton(PointMainActivity activity) {
		return activity.menuButton;
	}
	
	public static TScrollView getTabScrollView(PointMainActivity activity) {
		return activity.tabScrollView;
	}
	
	public static TmoneyDialog getDialog(PointMainActivity activity) {
		return activity.dialog;
	}
	
	public static TmoneyDialog setTmDialog(PointMainActivity activity, TmoneyDialog tmDialog) {
		activity.tmDialog = tmDialog;
		return tmDialog;
	}
	
	public static TmoneyProgressDialog getLoadingDialog(PointMainActivity activity) {
		return activity.loadingDialog;
	}
	
	public static TmoneyProgressDialog setLoadingDialog(PointMainActivity activity, TmoneyProgressDialog loadingDialog) {
		activity.loadingDialog = loadingDialog;
		return loadingDialog;
	}
	
	public static MemberData getMemberData(PointMainActivity activity) {
		return activity.memberData;
	}
	
	public static PointData getPointData(PointMainActivity activity) {
		return activity.pointData;
	}
	
	public static TmoneyData getTmoneyData(PointMainActivity activity) {
		return activity.tmoneyData;
	}
	
	public static PointMovingWebView getDescriptionWeb(PointMainActivity activity) {
		return activity.descriptionWeb;
	}
	
	public static String getLogTag(PointMainActivity activity) {
		return activity.logTag;
	}
	
	public static MenuDrawer getMenuDrawer(PointMainActivity activity) {
		return activity.mDrawer;
	}
	
	/**
	 * Exposes the private cancelLoadingDialog, for example to the Tapjoy placement handler.
	 */
	public static void callCancelLoadingDialog(PointMainActivity activity) {
		activity.cancelLoadingDialog();
	}
	
	public static void callShowToastAsync(PointMainActivity activity, int resId) {
		activity.showToastAsync(resId);
	}
	
	/**
	 * resumed is set by onPause and after tabs load, and onResume runs CheckInAppInstall only
	 * while it is true.
	 */
	public static boolean getResumed(PointMainActivity activity) {
		return activity.resumed;
	}
	
	public static boolean setResumed(PointMainActivity activity, boolean resumed) {
		activity.resumed = resumed;
		return resumed;
	}
	
	public static View.OnClickListener getActionClickListener(PointMainActivity activity) {
		return activity.actionClickListener;
	}
	
	public static TmoneyDialog getTmDialog(PointMainActivity activity) {
		return activity.tmDialog;
	}
	
	public static TmoneyDialog setDialog(PointMainActivity activity, TmoneyDialog dialog) {
		activity.dialog = dialog;
		return dialog;
	}
	
	public static void callLoadTabContent(PointMainActivity activity) {
		activity.loadTabContent();
	}
	
	public static boolean getTapjoyConnected(PointMainActivity activity) {
		return activity.tapjoyConnected;
	}
	
	public static View.OnClickListener getTapjoyClickListener(PointMainActivity activity) {
		return activity.tapjoyClickListener;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Marks that the screen was left, so the next onResume runs the in-app install check.
		resumed = true;
	}
	
	/**
	 * 기능명 : 리줌<br>
	 * 
	 * 설 명 : 리줌, 특정 주소를 보고 있으면 웹뷰를 다시 불러옴<br> 
	 */
	@Override
	public void onResume() {
		
		// Before the parent resume, the page is reloaded if the current URL matches the given
		// pattern; getUrl is null before the first load, so the match is skipped then.
		if(descriptionWeb.getUrl() != null && descriptionWeb.getUrl().matches(AdminResultData.decodeString(""))){
			descriptionWeb.reload();
		}
		super.onResume();
		
		// Nothing in the shown code sets resumed back to false, so once true the install check
		// repeats on every later resume.
		if (resumed) {
			CheckInAppInstall();
		}
	}

	/**
	 * 기능명 : Admin 응답 받음<br>
	 * 
	 * 설 명 : Admin 응답 받음<br>
	 * 
	 * @param aAdminResult Admin 결과
	 */
	@SuppressLint("ResourceAsColor")
	@Override
	public void onReceivedAdminResult(AdminResult aAdminResult) {
		// A null result leaves the tab strip empty and nothing loads into the web view.
		if (aAdminResult != null) {
			int resultCount = aAdminResult.getCount();
			AdminResultData markupResultData = null;		
			
			// One loader factory is shared by every tab added in this loop.
			TabLoaderFactory loaderFactory = new TabLoaderFactory(this);
			
			for (int i = 0; i < resultCount; i++) {
				// Tabs are added in result-list order, so tab position i matches result entry i.
				markupResultData = aAdminResult.getResultList().get(i);
				LogHelper.d(logTag, logTag + AdminResultData.decodeString("") + markupResultData.getTabUrl());
				
				// 콘텐츠가 텝죠인일 경우 텝죠인 서버에 연결
				if ("".contains(markupResultData.getTabUrl())) {
					tapjoyEnabled = true;
					
					connectTapjoy(true);
				}
				
				// The descriptor passes the tab name, two background drawables, normal and
				// selected text colours, the tab URL, an inner flag and the loop index. The inner
				// flag is 1 when the tab division equals the given constant, and needParameter
				// branches on it.
				tabScrollView.Add(String.format(Alarm.decodeString(""), 
													markupResultData.getTabNm(), 
													R.drawable.common_bg, 
													R.drawable.common_bg, 
													R.color.common_darkgreycolor, 
													R.color.common_orangecolor, 
													markupResultData.getTabUrl(), 
													TString.getInstance().GetIsEquals(markupResultData.getTabDvs(), AdminResultData.decodeString("")) ? 1 : 0, 
													i), loaderFactory);
				
			}
			
			// Falls back to the first tab when initialTabUrl is null or matches no tab.
			selectedTabIdx = GetTabIdxFromUrl(initialTabUrl);
			
			// With five or more tabs each button is a fixed width so about four and a half fit on
			// screen: a 1080 px wide screen gives 1080 / 4.5 = 240 px per button. Fewer tabs keep
			// their own width.
			if (resultCount >= 5) {
				int buttonWidth = (int) (DeviceInfoHelper.getWidth(this) / 4.5f);
				
				for (int i = 0; i < resultCount; i++) {
					TButtonTab btnTab = tabScrollView.GetButtonTab(i);
					btnTab.setWidth(buttonWidth);
				}
			}
			
			// Content loads only when at least one tab exists. Without a network the early return
			// also skips resumed, the margin change and the font pass below.
			if (tabScrollView.GetBtnCount() > 0) {
				tabScrollView.SetCurrentBtn(selectedTabIdx);
				
				if (!DeviceInfoHelper.isNetworkState(getApplicationContext())) {
					Utils.showWebviewErrorDialog(this, descriptionWeb, 0);
					return;
				} else {	
					LogHelper.d(logTag, logTag + Alarm.decodeString("") + tabScrollView.GetCurrentBtn().GetStrUrl());
					
					loadTabContent();
				}
			} else {
				LogHelper.d(logTag, AdminResultData.decodeString(""));
			}
			
			// Arms the in-app install check for the next onResume.
			resumed = true;
			
			// The local webMargin here shadows the field of the same name and is applied to the
			// view looked up again by id.
			PointMovingWebView web = (PointMovingWebView) findViewById(R.id.description_web);
			ViewGroup.MarginLayoutParams webMargin = (ViewGroup.MarginLayoutParams) web.getLayoutParams();
			
			// 탭 하나일 경우 ScrollView 숨기기
			if (tabScrollView.GetBtnCount() <= 1) {
				findViewById(R.id.id_point_main_activity_horizontal_scrollview).setVisibility(View.GONE);
				webMargin.topMargin = 0;
				web.SetMarginTop(R.integer.webview_top_new);
			} else {
				findViewById(R.id.id_point_main_activity_horizontal_scrollview).setVisibility(View.VISIBLE);
				webMargin.topMargin = DeviceInfoHelper.getPixel(this, 30);
				web.SetMarginTop(R.integer.webview_top);
			}
			
			// Reassigning the layout params makes the margin change take effect.
			web.setLayoutParams(webMargin);
			
			// 변경된 폰트 적용
			new FontChangeCrawler(getAssets(), Config.getInstance(this).getAssetsFontFileName()).replaceFonts(tabScrollView.GetViewGroup());
		}
	}
	
	/**
	 * 기능명 : 필요한 파라미터 설정<br>
	 * 
	 * 설 명 : 필요한 파라미터 설정<br> 
	 * 
	 * @param aButtonTab 버튼 탭
	 * 
	 * @return 마크업 주소
	 */
	public String needParameter(TButtonTab aButtonTab) {
		// Builds the URL the web view loads for a tab; loadTabContent calls it on each non-Tapjoy
		// tab load.
		String specialParam = null;
		
		ReferenceManager mgrReference = AppManager.GetInstance(this).GetMgrReference();
		
		try {
			AppInfoHelper.getAppVersion(getApplicationContext()).substring(0, 3);
		} catch (Exception e) {
		}
		
		// Inner tabs go through ServerConstants.appActionUrl05 with the tab URL. A joining
		// fragment is chosen by whether the URL already contains a given substring. Telecom,
		// member ID, phone number, manager number and card number getters are each called with
		// true then false into consecutive slots, followed by gender and age values with their
		// codes, the version and the area code.
		if (aButtonTab.GetIsInner()) {	// isInner가 true 일 경우 앱에서 처리
			specialParam = String.format(AdminResultData.decodeString(""), 
					ServerConstants.appActionUrl05,
					aButtonTab.GetStrUrl(), (aButtonTab.GetStrUrl().contains(Alarm.decodeString("")) ? AdminResultData.decodeString("") : Alarm.decodeString("")),
					mgrReference.GetDataTelecome(true), 
		        	mgrReference.GetDataTelecome(false),
		        	mgrReference.GetDataMemberID(true),
		        	mgrReference.GetDataMemberID(false),
		        	mgrReference.GetDataTelNumber(true),
		        	mgrReference.GetDataTelNumber(false),
		        	mgrReference.GetDataManagerNo(true),
		        	mgrReference.GetDataManagerNo(false),
		        	mgrReference.GetDataCardNumber(true),
		        	mgrReference.GetDataCardNumber(false),
		        	mgrReference.GetDataGender(true),
		        	mgrReference.GetDataGenderCode(),
		        	mgrReference.GetDataAge(true),
		        	mgrReference.GetDataAgeCode(),
		        	AdminResultData.decodeString(""),
		        	mgrReference.GetDataVersion(false),
		        	Alarm.decodeString(""),
		        	getPointAreaCode());

			// extraParam is appended first and extraUrl after it, so when both are set the URL
			// ends with the extraUrl part.
			if (!TString.getInstance().GetIsNull(extraParam)) {
				specialParam = String.format(AdminResultData.decodeString(""), specialParam, extraParam);
			}
			
			if (!TString.getInstance().GetIsNull(extraUrl)) {
				specialParam = String.format(Alarm.decodeString(""), specialParam, AdminResultData.decodeString(""), extraUrl);
			}
		} else {
			// Tabs that are not inner get only the tab URL, the joining fragment and the manager
			// number, gender and age pairs.
			specialParam = String.format(Alarm.decodeString(""), 
					aButtonTab.GetStrUrl(), (aButtonTab.GetStrUrl().contains(AdminResultData.decodeString("")) ? Alarm.decodeString("") : AdminResultData.decodeString("")),
					mgrReference.GetDataManagerNo(true),
					mgrReference.GetDataManagerNo(false),
					mgrReference.GetDataGender(true),
					mgrReference.GetDataGender(false),
		        	mgrReference.GetDataAge(true),
		        	mgrReference.GetDataAge(false));
		}
		
		// Applies on the urlPath value that SetUIComponent treats as the shopping screen. urlPath
		// is non-null only after SetUIComponent, so this method must not run before it.
		if (urlPath.equals("")) {
			specialParam = String.format(Alarm.decodeString(""), specialParam,
					mgrReference.GetDataPymBlth(true), mgrReference.GetDataPymBlth(false));
		}
		
		// Reports one screen name per tab load, built from logTag with a substring removed, the
		// urlPath and the 1-based tab position: the third tab, list index 2, reports 3.
		String analyticsName = String.format(AdminResultData.decodeString(""), logTag.replace(Alarm.decodeString(""), ""), urlPath, aButtonTab.GetListIdx() + 1);
		reportScreen(analyticsName);

		LogHelper.d(logTag, AdminResultData.decodeString("") + specialParam);
		
		return specialParam;
	}
	
	/**
	 * 기능명 : 콘텐츠 설정<br>
	 * 
	 * 설 명 : 콘텐츠 설정<br> 
	 */
	public void SetUITabSetting() {
		// A new interface and request are created on each call. This activity is registered as the
		// listener before the request goes out, so onReceivedAdminResult arrives here.
		adminInterface = new AdminInterface(getApplicationContext());
		adminRequest = new AdminRequestData();
		
		adminInterface.setOnAdminInterfaceListener(this);
		
		// 포인트 존 통신
		if (urlPath.equals("")) { 
			adminInterface.requestAdminPointMenuShoppingTab(adminRequest, "", Alarm.decodeString(""));
		} else {
			adminInterface.requestAdminPointMenuShoppingTab(adminRequest, "", AdminResultData.decodeString(""));
		}
		
		HorizontalScrollView horizonView = (HorizontalScrollView) findViewById(R.id.id_point_main_activity_horizontal_scrollview);
		LinearLayout mainLayout =  (LinearLayout)findViewById(R.id.id_point_main_activity_horizontal_scrollview_ll);
		
		// 스크롤 컨테이너
		tabScrollView = new TScrollView(this, horizonView, mainLayout);
	}

	/** 사용자 지역에 해당하는 포인트 지역 코드 */
	public String getPointAreaCode() {
		
		// Maps the stored user region through two parallel resource arrays. If the region equals
		// entry k of user_region_code, the prefix plus entry k of user_region_code_2 is returned;
		// with no match the raw region code is returned.
		String regionCode = TmoneyData.getInstance(getApplicationContext()).getUserRegion();
		String regionPrefix = Alarm.decodeString("");
		String pointAreaCode = regionCode;

		// 리소스에서 추출
		int regionCodeSum = appResources.getStringArray(R.array.user_region_code).length;	
		
		String changeParameter = null;
		int sum = 0 ;
		
		// sum is incremented inside the test, so on a match at entry 2 it is already 3 and sum-1
		// reads index 2 of the second array. user_region_code_2 needs an entry at every index of
		// user_region_code.
		while (sum < regionCodeSum){
			if(appResources.getStringArray(R.array.user_region_code)[sum++].equals(regionCode))
			{	
				changeParameter = appResources.getStringArray(R.array.user_region_code_2)[sum-1];
				break;
			}
		}

		if (!TString.getInstance().GetIsNull(changeParameter) ) {
			pointAreaCode = regionPrefix + changeParameter;

		} 
		
	    LogHelper.d(logTag, AdminResultData.decodeString("") + pointAreaCode);
		
		return pointAreaCode;
	}
	
	/** 엑스트라 */
	public void SetExtra() {
	   	// initialTabUrl may later be replaced by the tab part of the URL extra in SetUIComponent.
	   	// displayFrom is null when the extra is missing, and onBackPressed then sends 0.
	   	initialTabUrl = getIntent().getStringExtra("");
		extraParam = getIntent().getStringExtra(EnumConstants.EPOINT_CHANNEL.PARAM.Get());
		displayFrom = (DisplayManager.EDISPLAY_FROM) getIntent().getSerializableExtra("");
	}
	
	/** 리소스 */
	public void SetReference() {
		// Caches resources and preference singletons that later setup and handlers read through
		// the fields or accessors; finish clears them.
		appResources = getResources();
		
		memberData = MemberData.getInstance(getApplicationContext());
		tmoneyData = TmoneyData.getInstance(getApplicationContext());
		pointData = PointData.getInstance(getApplicationContext());
	}
	
	/** 레이아웃 */
	public void SetLayout() {
		// The layout goes into the drawer's content area, not directly into the window. Bezel
		// touch mode lets the menu be dragged out only from the screen edge, and the menu width
		// comes from MainData.
		mDrawer.setContentView(R.layout.point_main_activity);

		mDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_BEZEL);
		mDrawer.setDropShadowEnabled(false);
		
		mDrawer.setMenuSize(MainData.getInstance(getApplicationContext()).getMenuDrawer());
	}

	/**
	 * 기능명 : 드래그 모드<br>
	 * 
	 * 설 명 : 드래그 모드<br> 
	 * 
	 * @return 드래그 모드
	 */
	@Override
	public int getDragMode() {
		// The whole window moves with the drawer while it is dragged.
		return MenuDrawer.MENU_DRAG_WINDOW;
	}
	
	/**
	 * 기능명 : 메뉴를 끌 수 있는 위치<br>
	 * 
	 * 설 명 : 메뉴를 끌 수 있는 위치<br> 
	 * 
	 * @return 위치
	 */
	@Override
	public Position getDrawerPosition() {
		// The menu opens from the start edge, the left in left-to-right layouts.
		return Position.START;
	}

	/** 웹뷰에 관련된 설정 */
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	public void SetWebView() {
		// JavaScript is enabled and history, cache and view are cleared, so each launch begins
		// with an empty history and fetches pages again. Scrollbars and overscroll effects are
		// turned off.
		descriptionWeb = (PointMovingWebView) findViewById(R.id.description_web);
		descriptionWeb.getSettings().setJavaScriptEnabled(true);
		descriptionWeb.getSettings().setPluginState(WebSettings.PluginState.ON);
		descriptionWeb.setVerticalScrollbarOverlay(true);
		descriptionWeb.getSettings().setUseWideViewPort(true);
		descriptionWeb.setInitialScale(1);
		descriptionWeb.clearHistory();
		descriptionWeb.clearCache(true);
		descriptionWeb.clearView();
		descriptionWeb.setOverScrollMode(View.OVER_SCROLL_NEVER);
		descriptionWeb.setVerticalScrollBarEnabled(false);
		descriptionWeb.setHorizontalScrollBarEnabled(false);
		
		TEtc.getInstance().SetWebViewMixedContentMode(descriptionWeb);
		
		// The web view's margin params are kept in a field, which the listener classes read
		// through getWebMargin.
		webMargin = (ViewGroup.MarginLayoutParams) descriptionWeb.getLayoutParams();

		// Both clients receive this activity so page events can call back into it through the
		// static accessors.
		descriptionWeb.setWebChromeClient(new PointWebChromeClient(this));
		descriptionWeb.setWebViewClient(new PointWebViewClient(this));

	}
	
	/** URL 파라미터 매개변수 추출 및 화면 구성 */
	public void SetUIComponent() {
		// Splits the URL extra into urlPath, a tab part into initialTabUrl and a direct page part
		// into extraUrl, using two markers. The two blocks run independently, so when both markers
		// appear the second split decides urlPath. A URL with no marker becomes urlPath whole, and
		// a missing extra gives the empty path.
		String url = getIntent().getStringExtra("");
		
		if (!TString.getInstance().GetIsNull(url)) {	
			// 안의 내용을 나눠서 받음
			if (url.contains(AdminResultData.decodeString(""))) {
			
				urlPath = url.split(Alarm.decodeString(""))[0];
				initialTabUrl = substringAfter(url, AdminResultData.decodeString(""));
				
				if (initialTabUrl.contains(Alarm.decodeString(""))) {	
					// A tab part that holds another marker is cut one character before that marker
					// and trimmed.
					initialTabUrl = initialTabUrl.substring(0, initialTabUrl.indexOf(AdminResultData.decodeString("")) - 1).trim();
				}
			}
			
			// Action없이 넘어오는 url경우
			if (url.contains(Alarm.decodeString(""))) {
				urlPath = url.split(AdminResultData.decodeString(""))[0];
				extraUrl = substringAfter(url, Alarm.decodeString(""));
				
				if (extraUrl.contains(AdminResultData.decodeString(""))) {	
					extraUrl = extraUrl.substring(0, extraUrl.indexOf(Alarm.decodeString("")) - 1).trim();
				}
			}
			
			// 만약 안나눴던 경우 url받음
			if (TString.getInstance().GetIsNull(urlPath)) {	
				urlPath = url;
			}
		} else {
			urlPath = "";
		}
		
		int titleResId = 0;
		
		// urlPath is normalized to one of two values here, so it is never null after this method.
		// The shopping value also clears extraParam and picks the shopping title; any other value
		// is reset and shows the point-zone title.
		if (urlPath != null && urlPath.equals("")) {
			titleResId = R.string.category_point_shopping;
			extraParam = "";
		} else {
			urlPath = "";
			titleResId = R.string.category_point_zone;
		}
		
		LogHelper.d(logTag, AdminResultData.decodeString("") + urlPath);
		
		// 헤더 타이틀
		titleView = (TextView) findViewById(R.id.tv_title);
		titleView.setText(titleResId);
		
		// 좌측으로 버튼
		btnLeft = (ImageButton) findViewById(R.id.btn_left);
		btnLeft.setOnClickListener(backClickListener);
		
		// 시스템 폰트 변경
		new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName()).replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
		
		topBgView = (ImageView) findViewById(R.id.top_bg);
		
		// The five header buttons share one pointMenuClickListener instance, as the search and
		// shopping buttons share shoppingClickListener.
		menuButton = (ImageButton) findViewById(R.id.hideBtn);
		menuButton.setOnClickListener(pointMenuClickListener);
		
		btnQuestion = (ImageButton) findViewById(R.id.questionBtn);
		btnQuestion.setOnClickListener(pointMenuClickListener);
		
		btnMovePresent = (ImageButton) findViewById(R.id.movePresentBtn);
		btnMovePresent.setOnClickListener(pointMenuClickListener);
		
		btnCharge = (ImageButton) findViewById(R.id.moveChargeBtn);
		btnCharge.setOnClickListener(pointMenuClickListener);
		
		btnBreakdown = (ImageButton) findViewById(R.id.moveBreakdownBtn);
		btnBreakdown.setOnClickListener(pointMenuClickListener);
		
		btnSearch = (ImageButton)findViewById(R.id.btn_search_);
		btnSearch.setOnClickListener(shoppingClickListener);
		
		btnShopping = (ImageButton) findViewById(R.id.btn_shopping_content);
		btnShopping.setOnClickListener(shoppingClickListener);
		
		myPointView = (TextView) findViewById(R.id.title_bar_menu_point_txtView_available_point);
		benefitPointView = (TextView) findViewById(R.id.benefitPoint);
		forecastPointView = (TextView) findViewById(R.id.forecastPoint);
		
		// On the post-paid platform the charge button shows the card icon. The present button is
		// hidden when the join card equals the given value or the member joined a post-paid
		// partner.
		if (tmoneyData.isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.POST_PAID)) {
			btnCharge.setImageResource(R.drawable.point_top_btn_charge_card);
			
			if ("".equals(tmoneyData.getJoinCard())) { 
				btnMovePresent.setVisibility(View.GONE);				
			}
			if (tmoneyData.isJoinPartnerPostPaid()) {
				btnMovePresent.setVisibility(View.GONE);
			}
		} else {
			btnCharge.setImageResource(R.drawable.point_top_btn_charge);
		}
		
		// The point-zone screen shows the my-point block and makes its text clickable; the
		// shopping screen instead shows the search and shopping buttons.
		if (titleResId == R.string.category_point_zone) {
			((LinearLayout) findViewById(R.id.title_bar_menu_point_linearlayout_mypoint)).setVisibility(View.VISIBLE);
			myPointView.setOnClickListener(pointMenuClickListener);
		} else {
			btnSearch.setVisibility(View.VISIBLE);
			btnShopping.setVisibility(View.VISIBLE);
		}
		
		tapjoyBanner = (ScrollView) findViewById(R.id.id_sv_tapjoy_banner);
		// tapjoyEnabled stays false until onReceivedAdminResult finds a Tapjoy tab.
		tapjoyEnabled = false;
		
		// Sent last, after every view the response handler touches has been looked up.
		this.SetUITabSetting();
	}
	
	/**
	 * 기능명 : 마크업 주소에서 텝 인덱스 추출<br>
	 * 
	 * 설 명 : 마크업 주소에서 텝 인덱스 추출<br> 
	 * 
	 * @param aTabUrl 텝 주소
	 * 
	 * @return 텝 인덱스
	 */
	public int GetTabIdxFromUrl(String aTabUrl) {
		// Linear scan that returns the first tab whose URL equals aTabUrl, so duplicate URLs
		// resolve to the lowest index. A miss returns 0, which looks the same as a match on the
		// first tab.
		for (int i = 0; i < tabScrollView.GetBtnCount(); i++) {
			TButtonTab btnTab = tabScrollView.GetButtonTab(i);
			
			if (TString.getInstance().GetIsEquals(aTabUrl, btnTab.GetStrUrl())) {	
				return i;
			}
		}
		
		return 0;
	}

	/**
	 * If the given app is not installed and the package extra equals the given value, shows a
	 * two-button install dialog, keeps it in tmDialog and returns true. Because it runs on every
	 * resume while resumed is set, the prompt can appear again on each return while the app stays
	 * uninstalled.
	 */
	public boolean CheckInAppInstall() {
		boolean result = false;
		
		if (!PackageHelper.isExistApp(this, "")) {	
			String packageName = getIntent().getStringExtra("");
			
			if (TString.getInstance().GetIsEquals(packageName, "")) { 
				InAppInstallCancelListener cancelListener = new InAppInstallCancelListener(this);
	
				InAppInstallConfirmListener confirmListener = new InAppInstallConfirmListener(this);
	
				tmDialog = AppUiHelper.getInstance().showTwoButtonDialog(this, getResources().getString(R.string.str_shopping_inapp_install),
						cancelListener, confirmListener, 
						getResources().getString(R.string.btn_cancel), getResources().getString(R.string.btn_check), false); 
				result = true;
			}	
		}	
		
		return result;
	}
	
	/**
	 * 기능명 : 포인트 응답 처리<br>
	 * 
	 * 설 명 : 포인트 응답 처리<br> 
	 */
	@Override
	public void onReceivedPointResult(PointResult result) {
		// The result argument is not read; the three figures come from pointData and are formatted
		// by MoneyHelper.
		myPointView.setText(MoneyHelper.getPointStr(pointData.getPtuPoint()));
		benefitPointView.setText(MoneyHelper.getPointStr(pointData.getUsePoint()));
		forecastPointView.setText(MoneyHelper.getPointStr(pointData.getSchdPoint()));
	}

	/**
	 * 기능명 : 포인트 에러<br>
	 * 
	 * 설 명 : 포인트 에러<br> 
	 */
	@Override
	public void onReceivedPointError(String requestType, String ResponseCode, String responseMessage) {
		
	}
	
	/**
	 * 기능명 : substringAfter<br>
	 * 
	 * 설 명 : 구분자가 처음 나온 뒤의 문자열을 공백 제거하여 반환, 구분자가 없으면 null<br>
	 *
	 * @param str 대상 문자열
	 * @param separator 구분자
	 * @return 구분자 뒤의 문자열
	 */
	private String substringAfter(String str, String separator) {
        // Example: "path#tab " with separator "#" gives "tab". Callers in SetUIComponent test
        // contains with the same separator first, so they never receive the null.
        if (str.contains(separator)) {
            return str.substring(str.indexOf(separator) + separator.length()).trim();
        }
        
        return null;
    }
	
	/**
	 * 기능명 : 마크업 내용 불러오기<br>
	 * 
	 * 설 명 : 마크업 내용 불러오기, 텝죠인 콘텐츠 선택시 텝죠인 콘텐츠 표시<br> 
	 */
	private void loadTabContent() {
		// The Tapjoy tab loads a fixed page into the web view and shows the banner. It then
		// requests a placement if the SDK is connected, or starts a non-silent connect whose
		// success starts the placement. tapjoyConnected records which kind of tab is current.
		if ("".contains(tabScrollView.GetCurrentBtn().GetStrUrl())) {
			tapjoyConnected = true;

			descriptionWeb.loadUrl(Alarm.decodeString(""));
			tapjoyBanner.setVisibility(View.VISIBLE);
			
			LogHelper.d(logTag, logTag + AdminResultData.decodeString("") + Tapjoy.isConnected());
			
			if (Tapjoy.isConnected()) {
				startTapjoyPlacement();
			} else {
				connectTapjoy(false);
			}
		} else {
			// Any other tab hides the banner and loads the URL from needParameter, which also
			// reports the screen.
			tapjoyConnected = false;
			
			tapjoyBanner.setVisibility(View.GONE);
			descriptionWeb.loadUrl(needParameter(tabScrollView.GetCurrentBtn()));
		}
	}
	
	/** 로딩 프로그레스 바 */
	private TmoneyProgressDialog loadingDialog;

	/**
	 * 기능명 : 로딩 다이얼로그 표시<br>
	 * 
	 * 설 명 : 로딩 다이얼로그 표시<br> 
	 */
	private void showLoadingDialog() {
		if (this != null && !this.isFinishing()) {
			// A new dialog is created only when none is showing, so repeated calls never stack
			// dialogs; it can be cancelled by the user.
			if ((loadingDialog == null) || (loadingDialog != null && !loadingDialog.isShowing())) {
				loadingDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
				loadingDialog.setCancelable(true);
				loadingDialog.show();
			}
		}
	}
	
	/**
	 * 기능명 : 로딩 다이얼로그 숨김<br>
	 * 
	 * 설 명 : 로딩 다이얼로그 숨김<br> 
	 */
	private void cancelLoadingDialog() {
		// Exceptions while cancelling are logged and swallowed, so callers such as onConnectFail
		// continue to their toast.
		try {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.cancel();
			}
		} catch (Exception e) {
			LogHelper.e(logTag + Alarm.decodeString(""));
		}
	}
	
	/**
	 * 기능명 : Tapjoy Connect<br>
	 * 
	 * 설 명 : Tapjoy Connect<br>
	 * 
	 * @param silent true면 Tapjoy Connect시 Progress 다이얼로그를 표시하지 않음<br>
	 */
	private void connectTapjoy(boolean silent) {
		// A silent connect shows no loading dialog; the same flag goes to TapjoyConnectHandler,
		// which passes it on to onConnectSuccess.
		if (!silent) {
			showLoadingDialog();
		}
		
		Hashtable<String, Object> connectFlags = new Hashtable<String, Object>();
		// The connect flags carry the app's build type from AppManager.
		connectFlags.put(Alarm.decodeString(""), AppManager.GetInstance(getApplicationContext()).GetEBuildType());
		
		final String appKey = getString(R.string.tapjoy_appkey);
		LogHelper.i(logTag, logTag + AdminResultData.decodeString(""));
		
		Tapjoy.connect(this, appKey, connectFlags, new TapjoyConnectHandler(this, silent));
	}
	
	/**
	 * 기능명 : Tapjoy Connect 성공 시 호출<br>
	 * 
	 * 설 명 : Tapjoy Connect 성공 시 호출<br>
	 * 
	 * @param silent true면 Tapjoy 콘텐츠를 바로 표시하지 않음<br>
	 */
	public void onConnectSuccess(boolean silent) {
		// Sets the user ID and earned-currency listener on every successful connect, silent or
		// not. Only a non-silent connect, started from loadTabContent, requests a placement.
		LogHelper.i(logTag, logTag + Alarm.decodeString("") + silent + AdminResultData.decodeString(""));
		
		// 사용자 아이디 매핑
		Tapjoy.setUserID(MemberData.getInstance(getApplicationContext()).getManageNumber());
		
		// 보상형 광고 포인트 연동
		Tapjoy.setEarnedCurrencyListener(new TapjoyEarnedCurrencyHandler(this));
		
		if (!silent) {
			// The loading dialog from the non-silent connect is still showing, so the
			// showLoadingDialog inside startTapjoyPlacement adds no second one.
			startTapjoyPlacement();
		}
	}
	
	/**
	 * 기능명 : Tapjoy Connect 실패 시 호출<br>
	 * 
	 * 설 명 : 로딩을 숨기고 실패 메시지 표시<br>
	 */
	public void onConnectFail() {
		LogHelper.e(logTag, logTag + AdminResultData.decodeString(""));
		
		// Hides the dialog a non-silent connect may have shown before telling the user.
		cancelLoadingDialog();
		
		showToastAsync(R.string.tapjoy_connect_fail);
	}
	
	/**
	 * 기능명 : 텝죠인 콘텐츠 보여주는 로직<br>
	 * 
	 * 설 명 : 텝죠인 콘텐츠 보여주는 로직<br>
	 */
	private void startTapjoyPlacement() {
		LogHelper.i(logTag, logTag + Alarm.decodeString(""));
		
		showLoadingDialog();
		
		// Picks one of two placement names depending on whether ServerConstants.messageUrl01
		// equals the given value.
		String placementName = ServerConstants.messageUrl01.equals(AdminResultData.decodeString("")) ? Alarm.decodeString("") : AdminResultData.decodeString("");
		
		// Each call replaces tapjoyPlacement. Content events go to TapjoyPlacementHandler and
		// video events to this activity's onVideo methods.
		tapjoyPlacement = new TJPlacement(this, placementName, new TapjoyPlacementHandler(this));
		tapjoyPlacement.setVideoListener(this);
		tapjoyPlacement.requestContent();
	}
	
	/** Tapjoy 플레이스먼트 */
	private TJPlacement tapjoyPlacement;
	/** 텝죠인 콘텐츠 선택 여부 */
	private boolean tapjoyConnected;
	/** 텝죠인 사용 여부 */
	private boolean tapjoyEnabled;
	/** 텝죠인 배너 */
	private ScrollView tapjoyBanner;
	
	/** 목록 웹뷰 마진 */
	private ViewGroup.MarginLayoutParams webMargin;
	
	/** 안드로이드 자원 */
	private Resources appResources;
	
	/** 포인트존 설명 웹뷰 */
	private PointMovingWebView descriptionWeb;
	
	/**
	 * 기능명 : 비동기 토스트 표시<br>
	 * 
	 * 설 명 : 비동기 토스트를 표시<br>
	 * 
	 * @param resId 리소스 아이디
	 */
	private void showToastAsync(final int resId) {
		// Each call starts a new thread running ToastTask with this activity and the message
		// resource.
		new Thread(new ToastTask(this, resId)).start();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		// 배경 설정
		TEtc.getInstance().SetBackgroundImage(topBgView, MainData.getInstance(getApplicationContext()).getMainBackground());
		
		memberData = MemberData.getInstance(getApplicationContext());
		
		// A new request and interface are made on each start, so point figures are fetched again
		// every time the screen becomes visible.
		pointRequest = new PointRequestData();
		pointInterface = new PointInterface(getApplicationContext(), this, memberData.isTMileageJoiner());
		
		if (memberData != null) {
			pointInterface.requestPointInfo(pointRequest);
		}
		
		// 텝죠인 서버에 연결
		if (tapjoyEnabled) {
			LogHelper.d(logTag, logTag + Alarm.decodeString(""));
			Tapjoy.onActivityStart(this);
		}
	}
	
	@Override
	public void onStop() {
		super.onStop();
		
		// 텝죠인 서버 연결 종료
		if (tapjoyEnabled) {
			LogHelper.d(logTag, logTag + Alarm.decodeString(""));
			Tapjoy.onActivityStop(this);
		}
	}
	
	@Override
	public void finish() {
		// Releases the web view, loading dialog, general dialog and tab strip, and clears cached
		// data and view references once the screen closes.
		super.finish();
		
		if (descriptionWeb != null) {
			descriptionWeb.Destroy();
			descriptionWeb = null;
		}
		
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
		
		AppUiHelper.getInstance().dismissDialog(dialog);
		
		appResources = null;
		memberData = null;
		pointData = null;
		pointInterface = null;
		pointRequest = null;
		topBgView = null;
		
		forecastPointView = null;
		benefitPointView = null;
		myPointView = null;
		
		titleView = null;
		
		btnBreakdown = null;
		btnCharge = null;
		btnMovePresent = null; 
		
		btnShopping = null;
		btnSearch = null;
		btnQuestion = null;
		menuButton = null;
		btnLeft = null;
		
		webMargin = null;
		
		tmoneyData = null;
		urlPath = null;
		adminInterface = null;
		adminRequest = null;
		
		if (tabScrollView != null) {
			tabScrollView.Destroy();
			tabScrollView = null;
		}
		
		initialTabUrl = null;
	}
	
	/** 티머니 데이터 */
	private TmoneyData tmoneyData;
	/** 티머니 일반 다이얼로그 */
	private TmoneyDialog dialog;
	
	@Override
	public void onBackPressed() {
		
		// An open drawer is closed; a closed drawer leaves to MainActivity; any other drawer state
		// ignores the key.
		int position = mDrawer.getDrawerState();
		
		if (position == MenuDrawer.STATE_OPEN) {
			mDrawer.closeMenu();
		} else if (position == MenuDrawer.STATE_CLOSED) {
			finish();
			
			Intent intent = new Intent(getApplicationContext(), MainActivity.class);
			// The extra is 1 only when the screen was entered from MAIN; any other or missing
			// origin gives 0.
			intent.putExtra("", displayFrom == DisplayManager.EDISPLAY_FROM.MAIN ? 1 : 0);
			startActivity(intent);

			// Plays the backward transition animation for the switch to MainActivity.
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		}
	}
	
	@Override
	public void onVideoComplete(TJPlacement placement) {
		// The video callbacks only log the placement name, plus the error text for failures.
		LogHelper.i(logTag, logTag + Alarm.decodeString("") + placement.getName());
	}

	@Override
	public void onVideoError(TJPlacement placement, String error) {
		LogHelper.i(logTag, logTag + AdminResultData.decodeString("") + placement.getName() + Alarm.decodeString("") + error);
	}

	@Override
	public void onVideoStart(TJPlacement placement) {
		LogHelper.i(logTag, logTag + AdminResultData.decodeString("") + placement.getName());
	}

}
