package com.fenlera.webview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.fenlera.R;
import com.fenlera.activity.LockScreenActivity;
import com.fenlera.component.TEtc;
import unnamed.AppUiHelper;
import com.fenlera.component.TString;
import com.fenlera.component.TWebView;
import com.fenlera.config.Config;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.AdClickResultData;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.manager.AppManager;
import com.fenlera.manager.ReferenceManager;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.svc.point.mypointcontent.adapter.MyPoint;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.Utils;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

public class WebViewMenuActivity extends LeftAllMenuActivity
{
	private TWebView						webView				= null;//웹뷰
	private TmoneyDialog					dialog				= null;//다이얼로그
	private MainData						mainData			= null;//어플 기본 데이터
	private SettingsData					settingsData		= null;//설정 데이터
	private ReferenceManager				referenceManager	= null;//참조 관리자

	private String TAG() { return getClass().getSimpleName(); }
	private	ImageButton					leftButton			= null;//좌측버튼(뒤로가기버튼)
	private	TextView						titleView			= null;//타이틀
	private int								iconLayoutId		= -1;//액티비티 코드ID
	private int								webViewResId		= -1;//웹뷰 리소스ID
	private String							titleText			= null;//타이틀 텍스트
	private String							url					= null;//URL
	private Class<?>						moveBackClass		= null;//뒤로가기 버튼클릭시 호출할 액티비티 클래스
	private boolean							isLock				= false;//어플 LOCK 유무
	private boolean							isDefaultUrl		= false;//기본 URL 유무
	private String							activityName		= null;//액티비티명
	private String							strParam1			= null;
	private String							strParam2			= null;
	
	//+++++ 이벤트정의 +++++//
	/**
	 * 버튼 클릭 이벤트 (좌측 및 우측)
	 */
	public View.OnClickListener onClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			switch (v.getId())
			{
				case R.id.btn_left://뒤로가기
					onBackPressed();
					break;
				default:
					break;
			}
		}
	};
	
	//+++++ 오버라이드 메인메서드 정의 +++++//
	/**
	 * 액티비티 생성시 호출
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		readIntentExtras();//전달받은 엑스트라 데이터를 읽어들인다
		initComponents();//액티비티 구성요소 초기화 작업
		setupMenuDrawer();//좌측메뉴 설정
		initViews();//뷰 초기화 작업
		SetFont();//글꼴 설정
		setupWebViewMixedContent();//WebView의 mixed content 모드 설정
	}
	
	/**
	 * 액티비티 제거시 호출
	 */
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		
		//+++++ [객체제거] 웹뷰 +++++//
		//텍스트뷰 제거
		titleView = null;
				
		//이미지버튼 제거
		leftButton = null;
		
		//웹뷰 제거
		if(webView != null) {
			webView.removeAllViews();//웹뷰내에 존재하는 모든 자식 뷰를 제거
			webView.Destroy();
			webView = null;
		}
		
		//어플 기본 데이터 제거
		mainData = null;
		
		//설정 데이터 제거
		settingsData = null;
		
		//다이얼로그 제거
		if(dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
		
		//액티비티명 제거
		activityName = null;
		strParam1 = null;
		strParam2 = null;
	}
	
	/**
	 * 액티비티 시작시 호출
	 */
	@Override
	public void onStart()
	{
		super.onStart();
		
		//어플 LOCK 사용시 액티비티명 저장
		if(isLock) {
			activityName = TEtc.getInstance().GetClassName(this);
			mainData.setActivityName(activityName);
		}
	}
	
	/**
	 * 액티비티 재시작(다시생성)시 호출
	 */
	@Override
	public void onRestart()
	{
		super.onRestart();
		
		if(isLock)
		{
			//저장된 액티비티명이 현재 액티비티와 같을 경우
			if(mainData.getActivityName().equals(TAG())){
				//잠금화면을 설정한 상태일 경우
				if(settingsData.getLockApp()) {
					LogHelper.d(TAG(),MyPoint.xorDecode(""));
					startActivity(new Intent(getApplicationContext(), LockScreenActivity.class));
				}
				else {
					LogHelper.d(TAG(),AdClickResultData.decodeString(""));
				}
			}
			else {
				LogHelper.d(TAG(),MyPoint.xorDecode(""));
			}
		}
	}
	
	/**
	 * 액티비티 종료시 호출
	 */
	@Override
	public void finish()
	{
		super.finish();
	}
	
	/**
	 * 백버튼 클릭시 호출
	 */
	@Override
	public void onBackPressed()
	{
		//LeftAllMenu가 열려있을 경우
		if(mDrawer.getDrawerState() == MenuDrawer.STATE_OPEN) {
			mDrawer.closeMenu();
		}
		else
		{
			//뒤로가기 클래스가 설정되있을 경우
			if(moveBackClass != null) {
				AppUiHelper.getInstance().startActivityWithTransition(this, moveBackClass, true, true);
			}
			else
			{
				finish();//액티비티 종료 (Activity Life Cycle)
				
				//액티비티 전환효과 수행
				//(진입 애니메이션 효과, 종료 애니메이션 효과)
				overridePendingTransition(
					R.anim.anim_prev_in,
					R.anim.anim_prev_out);
			}
		}
	}
	
	/**
	 * 왼쪽 메뉴의 드래그 모드 설정
	 * MenuDrawer.MENU_DRAG_CONTENT = 컨텐츠 영역을 드래그해서 왼쪽 메뉴를 펼치게 활성화
	 * MenuDrawer.MENU_DRAG_WINDOW = 자식객체를 포함한 전체 영역을 드래그해서 왼쪽 메뉴를 펼치게 활성화
	 */
	@Override
	public int getDragMode()
	{
		return MenuDrawer.MENU_DRAG_WINDOW;
	}
	
	/**
	 * 메뉴 드로어의 설정
	 */
	@Override
	public Position getDrawerPosition() {
		return Position.START;
	}
	
	/**
	 * 전달받은 엑스트라 데이터를 읽어들인다
	 */
	private void readIntentExtras()
	{
		iconLayoutId = getIntent().getIntExtra("int_layout_id", -1);//웹뷰 레이아웃 코드
		webViewResId = getIntent().getIntExtra("", -1);//웹뷰 리소스ID
		titleText = getIntent().getStringExtra("str_title");//타이틀 텍스트
		url = getIntent().getStringExtra("url");//URL
		moveBackClass = (Class<?>)getIntent().getSerializableExtra("class_moveBackActivity");//뒤로가기 버튼시 이동할 액티비티 호출클래스
		isLock = getIntent().getBooleanExtra("boolean_lock", false); //어플 LOCK 유무
		isDefaultUrl = getIntent().getBooleanExtra("boolean_default_url", false); //기본 URL 유무
		
		strParam1 = getIntent().getStringExtra("etc_param_1");
		strParam2 = getIntent().getStringExtra("etc_param_2");
		
		//레이아웃 코드 확인
		if(iconLayoutId == -1) {
			iconLayoutId = R.layout.web_view_menu_activity;
		}
		
		//웹뷰 리소스ID 확인
		if(webViewResId == -1) {
			webViewResId = R.id.web_view_menu_activity_description_web;
		}
	}
	
	/**
	 * 액티비티 구성요소 초기화 작업
	 */
	private void initComponents()
	{
		//어플 기본 데이터 설정
		mainData = MainData.getInstance(getApplicationContext());
		
		//설정 데이터 설정
		settingsData = SettingsData.getInstance(getApplicationContext());
		
		//참조관리자 설정
		referenceManager = AppManager.GetInstance(getApplicationContext()).GetMgrReference();
	}
	
	/**
	 * 좌측메뉴 설정
	 */
	private void setupMenuDrawer()
	{
		//화면에 표시될 레이아웃을 설정
		mDrawer.setContentView(iconLayoutId);
		
		//화면 가장자리를 드래그해서 메뉴를 열 수 있도록 설정
		mDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_BEZEL);
		
		//컨텐츠아래 그림자 사용 설정
		mDrawer.setDropShadowEnabled(false);
		
		//어플 기본 데이터를 로드하여 가져옴
		MainData mainData = MainData.getInstance(getApplicationContext());
		
		//메뉴 사이즈 설정
		mDrawer.setMenuSize(mainData.getMenuDrawer());
		
		//웹뷰 설정
		webView = (TWebView)findViewById(webViewResId);
		webView.getSettings().setJavaScriptEnabled(true);//자바스크립트 사용 설정
	}
	
	/**
	 * 뷰 초기화 작업
	 */
	private void initViews()
	{
		leftButton = (ImageButton)findViewById(R.id.btn_left);//좌측버튼 참조
		leftButton.setOnClickListener(onClickListener);
		
		//타이틀 참조
		titleView = (TextView) findViewById(R.id.tv_title);
		SetStrTitle(titleText);//타이틀셋팅
		
		//기본URL 유무설정
        webView.SetIsDefaulUrl(isDefaultUrl);
        
		//URL 로드
		LoadUrl(url);
	}
	
	/**
	 * 앱 전체폰트를 변경한다 - 항상 setContentView() 이후에 실행할 것
	 */
	public void SetFont() {
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
        fontChanger.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));
	}
	
	/**
	 * WebView의 mixed content 모드 설정
	 */
	private void setupWebViewMixedContent()
	{
		TEtc.getInstance().SetWebViewMixedContentMode(webView);
	}
	
	/**
	 * 웹뷰 반환
	 */
	public TWebView GetTWebView() {
		return this.webView;
	}
	
	/**
	 * 레이아웃 코드 설정
	 * @param int value : 레이아웃 코드
	 */
	public void SetLayoutId(int value) {
		iconLayoutId = value;
	}
	
	/**
	 * 타이틀 텍스트 설정
	 * @param String str : 설정할 타이틀명
	 */
	public void SetStrTitle(String str)
	{
		if(titleView != null) {
			titleView.setText(str);
		}
	}
	
	/**
	 * 타이틀 텍스트 설정
	 * @param int resId : 설정할 타이틀 리소스ID
	 */
	public void SetStrTitle(int resId) {
		SetStrTitle(getString(resId));
	}
	
	/**
	 * 어플 LOCK 유무 설정
	 * @param boolean value : 설정할 LOCK 유무
	 */
	public void SetIsLock(boolean value) {
		isLock = value;
	}
	
	/**
	 * 뒤로가기 버튼 선택시 돌아갈 액티비티 설정
	 * @param Class<?> cls : 호출할 클래스 객체
	 */
	public void SetClassMoveBack(Class<?> cls) {
		moveBackClass = cls;
	}
	
	/**
	 * URL 설정
	 * @param String result : 설정할 URL
	 */
	public void SetStrUrl(String result) {
		url = result;
	}
	
	/**
	 * URL 로드
	 * @param String result : 로드할 URL 값
	 */
	public void LoadUrl(String result)
	{
		//네트워크 환경을 체크하여 네트워크가 사용가능한지 여부 확인
		if(!DeviceInfoHelper.isNetworkState(getApplicationContext())) {
			Utils.showWebviewErrorDialog(this, webView, 0);
		}
		//네트워크가 사용가능일 경우 URL을 설정
		else
		{
			if(TString.getInstance().GetIsNull(result))
				LogHelper.d(AdClickResultData.decodeString(""), MyPoint.xorDecode(""));
			else webView.loadUrl(result);
		}
	}
	
	/**
	 * Param1 가져오기
	 * @return String
	 */
	public String GetStrParam1(){
		return strParam1;
	}
	
	/**
	 * Param2 가져오기
	 * @return String
	 */
	public String GetStrParam2(){
		return strParam2;
	}
	
	//+++++ Reference Data 참조 +++++//
	
	/**
	 * 멤버 ID 참조
	 * @param boolean reference : 참조 옵션
	 * @return String value
	 */
	public String GetDataMemberID(boolean reference) {
		return referenceManager.GetDataMemberID(reference);
	}
	
	/**
	 * MANAGER_NO 참조
	 * @param boolean replace : 참조 옵션
	 * @return String value
	 */
	public String GetDataManagerNo(boolean replace) {
		return referenceManager.GetDataManagerNo(replace);
	}
	
	/**
	 * 전화번호 참조
	 * @param boolean replace : 참조 옵션
	 * @return String value
	 */
	public String GetDataTelNumber(boolean replace) {
		return referenceManager.GetDataTelNumber(replace);
	}
	
	/**
	 * 카드번호 참조
	 * @param boolean replace : 참조 옵션
	 * @return String value
	 */
	public String GetDataCardNumber(boolean replace) {
		return referenceManager.GetDataCardNumber(replace);
	}

	/**
	 * 통신사 참조
	 * @param boolean replace : 참조 옵션
	 * @return String value
	 */
	public String GetDataTelecome(boolean replace) {
		return referenceManager.GetDataTelecome(replace);
	}
	
	/**
	 * 성별 참조
	 * @param boolean replace : 참조 옵션
	 * @return String value
	 */
	public String GetDataGender(boolean replace) {
		return referenceManager.GetDataGender(replace);
	}
	
	/**
	 * 나이 참조
	 * @param boolean replace : 참조 옵션
	 * @return String value
	 */
	public String GetDataAge(boolean replace) {
		return referenceManager.GetDataAge(replace);
	}
}
