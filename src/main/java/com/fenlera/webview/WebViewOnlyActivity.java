package com.fenlera.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.fenlera.R;
import com.fenlera.activity.LockScreenActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.component.TEtc;
import unnamed.AppUiHelper;
import com.fenlera.component.TString;
import com.fenlera.component.TWebView;
import com.fenlera.config.Config;
import com.fenlera.constants.EnumConstants;
import com.fenlera.constants.ServerConstants;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.PointResultData;
import com.fenlera.dto.ServerCertRequest;
import com.fenlera.manager.AppManager;
import com.fenlera.manager.ReferenceManager;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.Utils;

/**
 * 웹뷰 액티비티 (WebView만 사용)
 */
public class WebViewOnlyActivity extends TmoneyActivity
{
	private Context							activityContext		= null;//액티비티 컨텍스트
	private TWebView						webView				= null;//웹뷰
	private TmoneyDialog					dialog				= null;//다이얼로그
	private MainData						mainData			= null;//어플 기본 데이터
	private SettingsData					settingsData		= null;//설정 데이터
	private ReferenceManager				referenceManager	= null;//참조 관리자
	private TString							tString				= null;
	private int								layoutId			= -1;//액티비티 코드ID
	private int								webViewId			= -1;//웹뷰 리소스ID
	private String							url					= null;//URL
	private Class<?>						moveBackClass		= null;//뒤로가기 버튼클릭시 호출할 액티비티 클래스
	private boolean							isLock				= false;//어플 LOCK 유무
	private boolean							isDefaultUrl		= false;//기본 URL 유무
	private String							extraParam			= null;//엑스트라 파라미터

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
		SetParam();//파라미터를 반영하여 URL 구성
		setupWebView();//웹뷰 설정 및 초기화 작업
		applyDefaultUrlSetting();//기본 URL 설정 적용
		SetFont();//글꼴 설정
		SetWebView();//웹뷰 설정
	}
	
	/**
	 * 액티비티 제거시 호출
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		
		//+++++ 변수 초기화 +++++//
		url = null;
		moveBackClass = null;
		
		//+++++ [객체제거] 웹뷰 +++++//
		if(webView != null) {
			webView.Destroy();
			webView = null;
		}
		
		//어플 기본 데이터 제거
		mainData = null;
		
		//설정 데이터 제거
		settingsData = null;
		
		//컨텍스트 제거
		activityContext = null;
		
		//다이얼로그 제거
		if(dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
	}
	
	/**
	 * 액티비티 시작시 호출
	 */
	@Override
	public void onStart() {
		super.onStart();
	}
	
	/**
	 * 액티비티 재시작(다시생성)시 호출
	 */
	@Override
	public void onRestart()
	{
		super.onRestart();
		
		//어플 비밀번호를 사용할 경우
		if(isLock)
		{
			//저장된 액티비티명이 현재 액티비티와 같을 경우
			if(mainData.getActivityName().equals(TAG())){
				//잠금화면을 설정한 상태일 경우
				if(settingsData.getLockApp()) {
					LogHelper.d(TAG(),ServerCertRequest.xorDecode(""));
					startActivity(new Intent(getApplicationContext(), LockScreenActivity.class));
				}
				else {
					LogHelper.d(TAG(),PointResultData.decodeString(""));
				}
			}
			else {
				LogHelper.d(TAG(),ServerCertRequest.xorDecode(""));
			}
		}
	}
	
	/**
	 * 액티비티 종료시 호출
	 */
	@Override
	public void finish()
	{
		//모든 View 제거
		((ViewGroup)getWindow().getDecorView()).removeAllViews();
		
		super.finish();
	}
	
	/**
	 * 백버튼 클릭시 호출
	 */
	@Override
	public void onBackPressed()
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
	
	/**
	 * 전달받은 엑스트라 데이터를 읽어들인다
	 */
	private void readIntentExtras()
	{
		layoutId = getIntent().getIntExtra("", -1);//웹뷰 레이아웃 코드
		webViewId = getIntent().getIntExtra("", -1);//웹뷰 리소스ID
		url = getIntent().getStringExtra("url");//URL
		moveBackClass = (Class<?>)getIntent().getSerializableExtra("");//뒤로가기 버튼시 이동할 액티비티 호출클래스
		isLock = getIntent().getBooleanExtra("", false); //어플 LOCK 유무
		isDefaultUrl = getIntent().getBooleanExtra("", false); //기본 URL 유무
		
		//레이아웃 코드 확인
		if(layoutId == -1) {
			layoutId = R.layout.web_view_only_activity;
		}
		
		//웹뷰 리소스ID 확인
		if(webViewId == -1) {
			webViewId = R.id.web_view_only_activity_description_web;
		}
		
		//엑스트라 파라미터 확인
		extraParam = getIntent().getStringExtra(EnumConstants.EPOINT_CHANNEL.value.Get());
	}
	
	/**
	 * 액티비티 구성요소 초기화 작업
	 */
	private void initComponents()
	{
		//액티비티 컨텍스트 설정
		activityContext = this;
										   
		//어플 기본 데이터 설정
		mainData = MainData.getInstance(getApplicationContext());
				
		//설정 데이터 설정
		settingsData = SettingsData.getInstance(getApplicationContext());
		
		//참조관리자 설정
		referenceManager = AppManager.GetInstance(getApplicationContext()).GetMgrReference();
		
		//TString 설정
		tString = TString.getInstance();
	}
	
	/**
	 * 웹뷰 설정 및 초기화 작업
	 */
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.FROYO)
	private void setupWebView()
	{
		//화면에 표시될 레이아웃을 설정
		setContentView(layoutId);
		
		//웹뷰 설정
		webView = (TWebView)findViewById(webViewId);
		webView.getSettings().setJavaScriptEnabled(true);//자바스크립트 사용 설정
		
		//플러그인을 '사용함'으로 설정
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        
        //스크롤바 설정
        webView.setVerticalScrollbarOverlay(true);
        
        //html 적용방식 변경
        webView.getSettings().setUseWideViewPort(true);
        webView.setInitialScale(1);
	}
	
	/**
	 * 기본 URL 설정 적용
	 */
	private void applyDefaultUrlSetting() {
      	//기본URL 유무설정
        webView.SetIsDefaulUrl(isDefaultUrl);
	}
	
	/**
	 * 앱 전체폰트를 변경한다 - 항상 setContentView() 이후에 실행할 것
	 */
	public void SetFont() {
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
        fontChanger.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));
	}
	
	/**
	 * 웹뷰 설정
	 */
	@SuppressLint("SetJavaScriptEnabled")
	public void SetWebView()
	{
		//자바스크립트 활성화
		GetTWebView().getSettings().setJavaScriptEnabled(true);
		
		//WebView의 mixed content 모드 설정
		TEtc.getInstance().SetWebViewMixedContentMode(GetTWebView());
		
		//웹뷰 이벤트 리스너
		GetTWebView().SetTWebViewListener(new TWebView.TWebViewListener()
		{
			//URL 로딩 시작
			@Override
			public void OnPageStarted(String value) {
				
			}
			
			//URL 로딩 종료
			@Override
			public void OnPageFinished(String value) {
				
			}
			
			//URL 로딩중 에러발생
			@Override
			public void OnReceivedError(int errorCode) {
			}
		});
		
		//URL 로드
		LoadUrl(url);
	}
	
	/**
	 * 인텐트 파라미터로 호출할 URL을 구성
	 */
	public void SetParam()
	{
    	String[] tempArray = getIntent().getStringExtra("").split(PointResultData.decodeString(""));
    	
    	String tmpArray[] = tempArray[0].split("");
		if(tString.GetIsEquals("",tmpArray[1])) {
			//파라미터가 들어간 URL을 만들어준다.
			String tmp = tempArray[1].replace(ServerCertRequest.xorDecode(""), "");
			if(!tmp.startsWith(PointResultData.decodeString(""))) {
				tmp = ServerConstants.appActionUrl05 + tmp;
			}
			String temp = tmp + ((tmp.contains(ServerCertRequest.xorDecode("")) ? PointResultData.decodeString("") : ServerCertRequest.xorDecode("")));
			url = String.format(
					PointResultData.decodeString(""),
					temp,
					referenceManager.GetDataManagerNo(true),
					referenceManager.GetDataManagerNo(false),
					referenceManager.GetDataTelecome(true),
					referenceManager.GetDataTelecome(false),
					referenceManager.GetDataGender(true),
					referenceManager.GetDataGenderCode(),
					referenceManager.GetDataAge(true),
					referenceManager.GetDataAgeCode(),
					ServerCertRequest.xorDecode(""),
					referenceManager.GetDataVersion(false),
					referenceManager.GetDataArea_CD(true),
					referenceManager.GetDataArea_CD(false)
			);
		}
		//엑스트라 파라미터가 있을 경우
		if(!TString.getInstance().GetIsNull(extraParam)) {
			url = String.format(PointResultData.decodeString(""), url, extraParam);
		}
	}
	
	/**
	 * 웹뷰 반환
	 */
	public TWebView GetTWebView() {
		return this.webView;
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
	 * 뒤로가기 버튼 선택시 돌아갈 액티비티 설정
	 * @return cls : 호출할 클래스 객체 ( 설정이 없을 경우 null 반환)
	 */
	public Class<?> GetClassMoveBack() {
		return moveBackClass;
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
				LogHelper.d(PointResultData.decodeString(""), ServerCertRequest.xorDecode(""));
			else webView.loadUrl(result);
		}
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
