package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.KeyListener;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.melvivio.antivirus.DroidxRooting;
import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.DisplaySizeManager;
import com.melvivio.nfilter.util.NFilterAlert;
import com.melvivio.nfilter.util.NFilterConnectivityManager;
import com.melvivio.nfilter.util.NFilterDataBase;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;
import com.melvivio.nfilter.util.RecycleUtils;
import com.melvivio.nfilter.util.StringMisc;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Activity hosting the numeric virtual keypad. onCreate reads every option from the launching
 * intent, onNFilterClick receives each keypad change, and the OK button returns the result through
 * that same intent. It also acts as a KeyListener that reports every key as handled.
 */
public class NFilterNum extends Activity implements KeyListener, NFilterOnClickListener  {

    private boolean									leftField;											// 좌측 이미지
                                                                                                            // 필드뷰 여부
                                                                                                            // 설정
    private DisplaySizeManager 						dsManager = null;									// 해상도 값
                                                                                                            // 셋팅
    private String 									title = "";											// 타이틀
    private String 									desc = "";											// 설명문구
    private String									descColor = null;									// 설명문구
	// 텍스트
	// 컬러값
    private int										descSize = 0;										// 설명문구
	// 텍스트
	// 사이즈
    private String									descSecond = "";									// 설명문구2
    private String									descSecondColor = null;								// 설명문구2
	// 텍스트
	// 컬러값
    private int										descSecondSize = 0;									// 설명문구2
	// 텍스트
	// 사이즈
    private Intent 									intent = null;										// 암호화
	// Intent
	// 값
	// 받을
	// 변수
    private String									packageName = "";									// 리소스
	// 변수(package
	// 설정)
    private boolean									rightField = false;									// 우측
	// 이미지
	// 필드뷰
	// 여부
	// 설정
    private boolean 								isHoneycombFullscreen = true;						// 허니콤
	// 이후
	// 단말기
	// 가상화면
	// On/Off
    private boolean									isIDCardNum = false;								// 주민번호-신용카드
	// 가상키보드
    NFilterCommonUtil nfUtil = null;																	// 키패드
	// 유틸
    private boolean 								isPlainData = false;								// 평문
	// 리턴
	// 여부
    private boolean 								isCustomDisplay = false;							// 커스텀
	// 화면
	// 범위
	// 여부
    private boolean 								wifiEnabled = false;								// 안드로이드
	// WiFi관련
	// 프로시저
    private boolean 								isSupportsScreenSmallScreens = true;				// Manifest
	// 파일에서
	// 설정된
	// 해상도
	// 값
	// 가져오기
    private boolean 								isDeleting = false;									// 백
	// 스페이스
	// 버튼
	// 작동
	// 여부
    private boolean 								isDroidx = false;									// 안드로이드
	// 루팅
	// 관련
	// 프로시저
    private String 									bgColor = null;										// 백그라운드
	// 컬러
	// 설정
    private String 									customLogoInfo = null;								// 로고이미지
	// 및
	// 로고배경
	// 색상
    private boolean 								isCustomLogoLayout = false;							// 로고이미지
	// 및
	// 로고배경
	// 색상사용
	// 여부
    private int										masking=1;											// 마스킹
	// 타입
    private int										editViewSize = 0;									// 가상키보드
	// 입력창
	// 영역
    private int										editViewHeight = 0;									// 입력창
	// 영역
	// 높이
	// 적용
    private int										gravity = Gravity.LEFT;								// 입력창
	// 영역
	// 방향
	// 적용
    private String									txt = "";											// 콜 백
	// 모드에서
	// 받을
	// 변수값
    private String									customEditViewLayout = "";							// 입력창
	// 영역
	// 배경
	// 커스터
	// 마이징
	// 레이
	// 아웃
	// 이름
	// 설정
    private String									serialNumberEditView = "";							// 입력창
	// 영역
	// 배경
	// 커스터
	// 마이징
	// 레이
	// 아웃
	// 이름
	// 설정
    private int										maxLength = 0;										// 가상키보드
	// 최대
	// 입력길이
    private boolean									focusable = false;									// 초기
	// 포커스
	// 활성화
	// 비활성화
    private boolean									isOkCancelchange = false;							// 확인과
	// 취소버튼의
	// 상하바뀜:
	// 기본(false),
	// 상하교체(true)
    private boolean									isDynamicCustomLogoLayout = false;					// 커스텀
	// 화면
	// 범위
	// 내
	// 로고
	// 이미지
	// 및
	// 로고배경
	// 가로
	// 세로
	// 컬러에
	// 맞게
	// 적용
    private Bitmap									nfLogo = null;										// 초기
	// 로고
	// 이미지
	// 사용하고자
	// 할때
    private String									locale = null;
    private boolean									localeEnable = false;
    private boolean									customDisplaySize = false;							// 커스터마이징
	// 사용자의
	// 화면
	// 디스플레이를
	// 지원한다.
    private int										customHeight = 0;									// 커스트마이징
	// 높이
	// 길이를
	// 지원한다.
    private int										customWidth = 0;									// 커스트마이징
	// 너비
	// 길이를
	// 지원한다.
    private boolean									isOriginalKeyPad = false;							// 새로만든
	// 패드전환
    private String									okButtonParam = null;                               // okButton
	// 파라미터값
    private String									cancelButtonParam = null;                           // cancelButton
	// 파라미터값
    private String									editTextParam = null;                               // editText
	// 파라미터값
    private int										maxKeyPadHeight = 0;								// NFilter
	// 검색키의
	// 최대높이모드
    private int										marginHeight = 0;									// 가상키보드키
	// 패드
	// 영역의
	// 여백
    private String									numPadBackground = null;							// Digit
	// 패드
	// 버튼패드
	// 배경
	// Drawable
    private int										numKeyPadButtonHeight = 0;
    private String									srcSelectorName = null;								// 가상키보드
	// 버튼
	// 커스터마이징
	// 경로
	// 및
	// xml
	// 선언문
    private boolean 			 					noPadding = false;									// 평문과
	// 암호문의
	// EditView
	// 간격
	// 없애기
    private NFilterNumTopLayout						nfTop = null;
    /**
     * Last value delivered by onNFilterClick. It is passed to NFilterUtils decrypt both for
     * display and for the OK result.
     */
    String plainEncText = null;																			// 평문을
	// 암호화
	// 시킨
	// 클라이언트
	// 평문값
    String encData = "";																				// 암호문
    String dummyData = null;                                                                            // 더미데이터
    /**
     * The OK button returns a result only while this is nonzero, so with empty input the activity
     * stays open.
     */
    int plainTextLength = 0;                                                                      // 평문길이
    /**
     * Filled from nFilterTO in onNFilterClick. The local String fieldName in onCreate shadows it
     * and does not set it.
     */
    private byte fieldName[]= null;
    private String plainNormalData = null;

    /**
	 * 가상키보드 생성
	 */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0. 초기 설정값들 셋팅
        this.intent = getIntent();

        // locale 언어
        locale = intent.getStringExtra("locale");
        localeEnable = intent.getBooleanExtra("localeEnable", false);
    	// Applied before any resource lookup and before setContentView, so the inflated layout and
    	// strings use this locale.
    	if(localeEnable) {
    		setLocale(locale);
    	}

        // requestWindowFeature must run before setContentView, otherwise Android rejects the
        // feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        NFilterLOG.i("NFilterNum onCreate", "===begin===");
        // 0. Resouces 사용 가능하게 하는 기본정보 셋팅
        try {
            // packageName scopes every getIdentifier lookup below. If the lookup throws, it stays
            // "" and the identifiers that depend on it can resolve to 0.
            PackageInfo pi = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            packageName = pi.packageName;
            if( packageName.equals("") ) {
                if( packageName.equals(null) ) {
                    NFilterLOG.i("NFilterNum onCreate", "NameNotFoundException null");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            NFilterLOG.i("NFilterNum onCreate", "NameNotFoundException :"+e);
	    }
        // 1. 키보드 로위트 받기
        int layoutID = getResources().getIdentifier("nfilter_num_layout", "layout", packageName);
        // 0 means the layout was not found. In that case none of the setup below runs, and
        // dsManager, nfUtil and nfTop stay null.
        if (layoutID==0) {
            NFilterLOG.i("NFilterNum onCreate", "not found layoutID");
        }else {
            NFilterLOG.i("NFilterNum onCreate", "layoutID ::" + layoutID);
            setContentView(layoutID);
            NFilterLOG.i("NFilterNum onCreate", ":: setContentView( layoutID ) ::");

            // 1. 설정값들 셋팅
            // 	  1) 공개키 환경설정값
            byte[] serverPublickKey = intent.getByteArrayExtra("serverPublickKey");
            String serverXMLPublickKey = StringMisc.fixNull(intent.getStringExtra("serverPublickKeyURL"));
            String xmlurl = StringMisc.fixNull(intent.getStringExtra("xmlurl"));

        	//-----------------------------------
        	//해상도 기능 셋팅
        	//-----------------------------------
    		boolean isSupportsAnyDensity = intent.getBooleanExtra("supportsAnyDensity", true);
    		NFilterLOG.i("NFilterNum onCreate", "isSupportsAnyDensity ::" + isSupportsAnyDensity);

    		boolean isSupportsScreenLargeScreens = intent.getBooleanExtra("supportsScreenLargeScreens", true);
    		NFilterLOG.i("NFilterNum onCreate", "isSupportsScreenLargeScreens ::" + isSupportsScreenLargeScreens);

    		isSupportsScreenSmallScreens = intent.getBooleanExtra("supportsScreenSmallScreens", true);
    		NFilterLOG.i("NFilterNum onCreate", "isSupportsScreenSmallScreens ::" + isSupportsScreenSmallScreens);

    		boolean isPlainNormalData = intent.getBooleanExtra("plainNormalData", false);

    		//평문 리턴 여부
            isPlainData = intent.getBooleanExtra("plainData", false);

            //커스터 마이징 해상도 입력 사용여부
            customDisplaySize = intent.getBooleanExtra("customDisplaySize", false);
            customHeight = intent.getIntExtra("customHeight", 0);
            customWidth = intent.getIntExtra("customWidth", 0);

            //주민번호-신용카드  가상키보드 구분위해 필요
            isIDCardNum = intent.getBooleanExtra("idCardNum", false);
            // The "name" extra goes to the view TO as bytes in the platform default charset; the
            // field of the same name is only filled later from nFilterTO.
            String fieldName = intent.getStringExtra("name");

            //============================================================
          	//입력창의 배경이미지와 기본로고 이미지의 사이즈를 변경한다.
            isCustomDisplay =  intent.getBooleanExtra("customDisplay", false);
            //============================================================

            //============================================================
          	//입력창배경이미지,로고이미지, 로고배경색상을 커스터마이징을 사용하는 파라메터.
            isCustomLogoLayout =  intent.getBooleanExtra("customlogoLayout", false);
            NFilterLOG.i("NFilterNum onCreate", "isCustomLogoLayout :" + isCustomLogoLayout);
            //============================================================

            //============================================================
            //입력창 윗부분 타이틀 재정의
            title = StringMisc.fixNull( intent.getStringExtra("title") );
            NFilterLOG.i("NFilterChar onCreate", "title :" + title);
            //입력창 설명문 재정의
            desc = StringMisc.fixNull( intent.getStringExtra("desc") );
            //설명문 텍스트 컬러값
            descColor = StringMisc.fixNull( intent.getStringExtra("descColor") );
            NFilterLOG.i("NFilterNum onCreate", "descColor :: " + descColor);
            //설명문 텍스트 사이즈
            descSize = intent.getIntExtra("descSize", 0);
            //입력창 설명문2 재정의
            descSecond = StringMisc.fixNull( intent.getStringExtra("descSecond") );
            //설명문2 텍스트 컬러값
            descSecondColor = StringMisc.fixNull( intent.getStringExtra("descSecondColor") );
            NFilterLOG.i("NFilterNum onCreate", "descSecondColor :: " + descSecondColor);
            //설명문2 텍스트 사이즈
            descSecondSize = intent.getIntExtra("descSecondSize", 0);

            // rooting(true) here is paired with rooting(false) in the OK button listener.
            isDroidx = intent.getBooleanExtra("DroidX", false);
            NFilterLOG.i("NFilterChar onCreate", "isDroidx :" + isDroidx);

            if (isDroidx) {
                new DroidxRooting(this).rooting(true);
            }

            //초기 포커스 활성화
            focusable = intent.getBooleanExtra("focusable", false);

            //좌측 이미지 필드뷰 설정
            leftField = intent.getBooleanExtra("leftField", false);
            NFilterLOG.i("NFilterNum onCreate", "leftField ::" + leftField);

            //우측 이미지 필드뷰 설정
            rightField = intent.getBooleanExtra("rightField", false);
            NFilterLOG.i("NFilterNum onCreate", "rightField ::" + rightField);

            //============================================================

            //(4.X) 허니콤 이후 버전부터 가상화면 지정
            isHoneycombFullscreen =  intent.getBooleanExtra("honeycombFullscreen", true);
            NFilterLOG.i("NFilterNum onCreate", "isHoneycombFullscreen ::" + isHoneycombFullscreen);

            //WiFi 연결 여부
            boolean isWiFi = intent.getBooleanExtra("isWifi", false);

            //WiFi 확인 기능 사용 여부
            wifiEnabled = intent.getBooleanExtra("wifiEnabled", false);
            if(wifiEnabled) {
            	checkWiFi(isWiFi);
        	}

            // 2. 가상키보드 마스킹 타입값 셋팅
            String maskingString = StringMisc.fixNull( intent.getStringExtra("masking") );
            NFilterLOG.i("NFilterNum onCreate", "masking :: " + maskingString);
            // An empty value keeps the default masking of 1. A non-numeric value makes parseInt
            // throw NumberFormatException and ends onCreate.
            if(!maskingString.equals(""))
                masking= Integer.parseInt(maskingString);

            // 3. 가상키보드 maxLength 셋팅
            maxLength = 0;
            //3.2 주민번호-신용카드 가상키보드 셋팅
            if(isIDCardNum) {
                // masking must be parsed before this point, because masking 5 and idCardNum both
                // fix maxLength at 13. Otherwise "len" decides, and 18 is used when it is empty.
                maxLength = 13;
            }else {
                // 3.2 마스킹타입 5번"주민번호" 추가에 따른 최대 길이값 13 셋팅
                if(masking == 5) {
                    maxLength = 13;
                }else {
                    // As with masking, a non-numeric "len" throws NumberFormatException from
                    // parseInt.
                    String maxLengthStr = StringMisc.fixNull( intent.getStringExtra("len") );
                    // 3.3 마스킹타입 주민번호가 아닐 경우 사용자의 필드길이값 maxLength에 셋팅
                    if(!maxLengthStr.equals("")) {
                        maxLength = Integer.parseInt( maxLengthStr );
                        NFilterLOG.i("NFilterNum onCreate", "maxLength :" +maxLength);
                    }else {
                        // 3.4 사용자의 설정값이 없을 경우 기본 길이값 셋팅
                        maxLength = 18;
                        NFilterLOG.i("NFilterNum onCreate", "not found maxLength :" +maxLength);
                    }
                }
            }

            // 4. 배경 컬러값을 원하는 값으로 수정
            bgColor = StringMisc.fixNull( intent.getStringExtra("bgColor") );
            NFilterLOG.i("NFilterNum onCreate", "bgColor :: " + bgColor);

            // 5. 입력창 배경과 로고이미지, 로고배경색상을 커스터마이징을 할수 있는 설정값 셋팅
            customLogoInfo =  StringMisc.fixNull( intent.getStringExtra("customlogo") );
            NFilterLOG.i("NFilterNum onCreate", "customLogInfo ::" + customLogoInfo);

            // 6. 가상키보드 입력창 영역 분리 적용
            editViewSize = intent.getIntExtra("editViewSize", 0);

            // 7. 가상키보드 입력창 높이값 분리 적용
            editViewHeight = intent.getIntExtra("editViewHeight", 0);

            // 8. 가상키보드 입력창 방향 적용
            gravity = intent.getIntExtra("gravity", Gravity.LEFT);

            // 9. 확인 취소버튼 바꿔주는 기능을 실행 여부
            isOkCancelchange = intent.getBooleanExtra("okCancelChange", false);

            // 10. 커스터마이징 화면 설정에 맞게 배경과 로고 색상 및 로고 이미지를 꾸며주는 기능
            isDynamicCustomLogoLayout = intent.getBooleanExtra("DynamicCustomLogoLayout", false);

            // 11. 로고 이미지 바꿔주기
            nfLogo = intent.getParcelableExtra("nfLogo");

            // 12. 기존 가상키패드 사용 여부
            isOriginalKeyPad = intent.getBooleanExtra("originalKeyPad", false);
            NFilterLOG.i("NFilterNum", "isOriginalKeyPad >>>>>>> "+isOriginalKeyPad);

            // 13. 콜백 값으로 받을 값 셋팅
            txt = StringMisc.fixNull(intent.getStringExtra("txt"));
            NFilterLOG.i("NFilterChar onCreate", "txt :: " + txt);

            // 14. 입력창 영역 배경 커스터 마이징 레아아웃 이름 설정
            customEditViewLayout = StringMisc.fixNull(intent.getStringExtra("editViewLayout"));

            // 15. 입력창 영역 이미지 사용하여 커스터 마이징 레아아웃 이름 설정
            serialNumberEditView = StringMisc.fixNull(intent.getStringExtra("serialNumberEditView"));

            // 16. 화면 커스텀 설정용 파라메터 추가
            okButtonParam = intent.getStringExtra("okButtonParam");
            cancelButtonParam = intent.getStringExtra("cancelButtonParam");
            editTextParam = intent.getStringExtra("editTextParam");

            // 17. NFilter 검색키의 최대높이값
            maxKeyPadHeight = intent.getIntExtra("maxKeyPadHeight", 0);

            // 18. 가상키보드 키패드 영역의 여백값
            marginHeight = intent.getIntExtra("marginHeight", 0);

            // 19. Digit 패드 버튼패드 배경 Drawable
            numPadBackground = intent.getStringExtra("numPadBackground");

            // 20. Digit 가상키보드 버튼 각 높이 값을 고유화해주는 기능
            numKeyPadButtonHeight = intent.getIntExtra("numKeyPadButtonHeight", 0);

            // 21. 가상키보드 버튼 커스터마이징을 위한 아티스트웍 리소스 명
            srcSelectorName = intent.getStringExtra("srcSelectorName");
            NFilterLOG.i("NFilterNum", "okButtonParam > " + okButtonParam);
            NFilterLOG.i("NFilterNum", "cancelButtonParam > " + cancelButtonParam);
            NFilterLOG.i("NFilterNum", "editTextParam > " + editTextParam);
            NFilterLOG.i("NFilterNum", "numPadBackground > " + numPadBackground);
            NFilterLOG.i("NFilterNum", "srcSelectorName > " + srcSelectorName);

            // 22. 평문과 암호문의 EditView 간격 없애기
            noPadding = intent.getBooleanExtra("noPadding", false);

            // 25. 경로가 잘못될 경우 예외처리
            NFilterViewTO nFilterViewTO = new NFilterViewTO();
            try {
                if(!xmlurl.equals("")) {
                    nFilterViewTO.setServerXMLPublickKey(xmlurl); 	//설정 퍼블릭키 default값 셋팅
                }
            } catch (Exception e) {

            }
            try {
                if((serverPublickKey.length != 0) && (serverPublickKey != null)) {
                    nFilterViewTO.setServerPublickKey(serverPublickKey); 	//설정 퍼블릭키 default값 셋팅
                }
            } catch (Exception e) {

            }
            // Runs after the xmlurl step, so when both extras are non-empty, serverPublickKeyURL
            // is the last value passed to setServerXMLPublickKey.
            try {
                if(!serverXMLPublickKey.equals("")) {
                    nFilterViewTO.setServerXMLPublickKey(serverXMLPublickKey); 	//설정 퍼블릭키 default값 셋팅
                }
            } catch (Exception e) {

            }
            // No field name is set on the TO when the "name" extra is missing.
            if(fieldName != null) {
                nFilterViewTO.setFieldName(fieldName.getBytes());
            }
            nFilterViewTO.setPlainNormalData(isPlainNormalData);
            // 26. 최대입력길이 설정
            if(isIDCardNum) {
                nFilterViewTO.setMaxLength(13);
            }else {
                nFilterViewTO.setMaxLength(maxLength);
            }

            // 27. 주민번호-신용카드 가상키보드 셋팅
            nFilterViewTO.setIDCardNum(isIDCardNum);

            // 28. 다른 화면을 띄우기 위한 소스화면 구분
            nFilterViewTO.setRunMode("activity");

            // 29. 마스킹치입 셋팅
            nFilterViewTO.setMasking(masking);

            // 30. 새로만든 가상키보드
            nFilterViewTO.setOriginalKeyPad(isOriginalKeyPad);

            // 31. okButton 값 셋팅
            nFilterViewTO.setOkButtonParam(okButtonParam);

            // 32. cancelButton 값 셋팅
            nFilterViewTO.setCancelButtonParam(cancelButtonParam);

            // 33. editText 값 셋팅
            nFilterViewTO.setOkCancelLayoutParam(editTextParam);

            // 34. 검색키 버튼 각 리소스 값 셋팅
            nFilterViewTO.setNumPadSrc(srcSelectorName);

            // 35. 평문과 암호문의 EditView 간격 없애기
            nFilterViewTO.setNoPadding(noPadding);

            // 36. NFilter 검색키의 최대높이값
            if(maxKeyPadHeight != 0) {
            	// This and the next three options are forwarded only when nonzero or non-null, so
            	// the view TO keeps its own values otherwise.
            	nFilterViewTO.setMaxKeyPadHeight(maxKeyPadHeight);
            }

            // 37. 가상키보드 키패드 영역의 여백값 셋팅
            if(marginHeight != 0) {
            	nFilterViewTO.setMarginHeight(marginHeight);
            }

            // 38. Digit 패드 버튼패드 배경 Drawable 값 셋팅
            if(numPadBackground != null) { 
            	nFilterViewTO.setNumPadBackground(numPadBackground);
            }

            // 39. Digit 가상키보드 버튼 각 높이 값 셋팅
            if(numKeyPadButtonHeight != 0) {
            	nFilterViewTO.setNumKeyPadButtonHeight(numKeyPadButtonHeight);
            }

            // 23. 사용자가 정의한 화면 사이즈 사용하기.
            if (customDisplaySize) {
                // dsManager must exist before buttonSizeConfig below, before nfUtil.getResource
                // and before onConfigurationChanged, which all use it.
                dsManager = new DisplaySizeManager(this, customDisplaySize, customHeight, customWidth);
            } else {
                dsManager = new DisplaySizeManager(this);
            }

            // 24. 해상도 가변적으로 대처할수 있는 기능 셋팅 추가
            if( !isSupportsScreenSmallScreens && !isSupportsAnyDensity && !isSupportsScreenLargeScreens && dsManager.getScreenlayoutSize().equals("LARGE")){
                dsManager.buttonSizeConfig(3, 5);
            }
            else if( isSupportsScreenSmallScreens && dsManager.getScreenlayoutSize().equals("SMALL")){
                dsManager.setButtonSizeHeightGap(7);
                dsManager.buttonSizeConfig(3, 4);
            }else{
                dsManager.buttonSizeConfig(3, 4);
            }

            // 31. 가상키보드 조건에 따른 최종적인 기능 클래스( 유틸 ) 셋팅하기
            nfUtil = new NFilterNumUtil(this, packageName, nFilterViewTO);

            // 이미지 및 Digit 버튼 리소스 셋팅 메소드
            if( nfUtil.getResource(dsManager) ) {

                // 32. 새로만든 가상키보드 Digit 버튼 리스너 적용
            	// 이미지 버튼 리스너 추가
                nfUtil.nFilterAddListener();

                // 33. 입력창( 좌,우,Normal ) 라이아웃 // 최상위 레이아웃 이미지 리소스
                View view = (View) findViewById( getResources().getIdentifier("nf_num_activity", "id", packageName) );
                // Reached only when getResource returned true. Otherwise no listeners are added
                // and onConfigurationChanged is never called here, so nfTop is not built. Further
                // down, setVisibility(8) equals View.GONE. onConfigurationChanged is then called
                // by hand with the current configuration, so the first layout goes through the
                // same path as a later rotation.
                view.setVisibility(View.VISIBLE);
                // 34. 액티비티 레이아웃 배경색 투명 처리 // 최상위 레이아웃 이미지 리소스
                view.setBackgroundColor(0x00000000);
                // 35. 액티비티 레이아웃 이벤트 리스너 제거 // 최상위 레이아웃 이미지 리소스
                view.setClickable(false);
                // 36. 액티비티 레이아웃 이미지 삭제 리소스
                view.findViewById(getResources().getIdentifier("nf_fun_np_top", "id", packageName)).setVisibility(8);
                // 37. 현재 설정값 가져오기
                Configuration conf = getResources().getConfiguration();
                // 38. 수정된 값 적용
                onConfigurationChanged(conf);
            }
        }
    }

    /**
     * 가상키보드의 입력창 및 제목, 이미지, 버튼 셋팅
     */
    private void onTopView() {
        // 1. 초기 가상키보드 생성 상위 레이아웃 셋팅
        if(nfTop == null) {

            // 1.1 가상키보드 상위 레이아웃 생성
            nfTop = new NFilterNumTopLayout(this, packageName);

            // 3. 가상키보드 제목 + 입력창 EditView 등록
            nfTop.title = title;	// 가상키보드 윗부분 타이틀을 변경 가능

            // Runs only while nfTop is null. Later configuration changes reuse the same top
            // layout, so these options are copied once. All options are assigned before
            // nfTop.init(), and _tv_desc and the buttons are used only after it.
            NFilterLOG.i("NFilterNum onTopView()", "descSize >>> "+descSize
                    + " / editViewHeight >>> "+editViewHeight
                    + " / gravity >>> "+gravity);

            // 9. 가상키보드 설명문 텍스트 사이즈 셋팅
            nfTop.descSize = descSize;

            // 10. 가상키보드 설명문2 텍스트
            nfTop.descSecond = descSecond;

            // 11. 가상키보드 설명문2 텍스트 컬러값
            nfTop.descSecondColor = descSecondColor;

            // 12. 가상키보드 설명문2 텍스트 사이즈 셋팅
            if(descSecondSize != 0) {
                // 0 leaves nfTop's own descSecondSize untouched.
                nfTop.descSecondSize = descSecondSize;
            }

            // 13. 가상키보드 입력창 영역 분리 적용
            nfTop.editViewSize = editViewSize;

            // 14. 가상키보드 입력창 높이값 분리 적용
            nfTop.editViewHeight = editViewHeight;

            // 15. 가상키보드 입력창 방향 적용
            nfTop.gravity = gravity;

            // 16. 확인 취소버튼 바꿔주는 기능을 실행 여부
            nfTop.isOkCancelChange = isOkCancelchange;

            // 17. 커스터마이징 화면 설정에 맞게 배경과 로고 색상 및 로고 이미지를 꾸며주는 기능
            nfTop.isDynamicCustomLogoLayout = isDynamicCustomLogoLayout;

            // 18. 로고 이미지 바꿔주기
            nfTop.nfLogo = nfLogo;

            // 21. 입력창 영역 배경 커스터 마이징 레아아웃 이름 설정
            NFilterLOG.i("NFilterNum onTopView()", "customEditViewLayout >> "+customEditViewLayout);
            NFilterLOG.i("NFilterNum onTopView()", "serialNumberEditView >> "+serialNumberEditView);
            // serialNumberEditView takes precedence over customEditViewLayout. Either way the
            // number of boxes is maxLength.
            if( serialNumberEditView == null || serialNumberEditView.equals("") ) {
                if( customEditViewLayout != null && !customEditViewLayout.equals("") ) {
                    nfTop.customEditViewLayoutName = customEditViewLayout;
                    nfTop.customEditViewLayoutCount = maxLength;
                }
            }else {
                // Format is a layout name followed by "&"-separated integers. For example,
                // "box&3&4" gives the name "box" and the input {3, 4}. Without "&" the input array
                // is empty, and a non-numeric part throws NumberFormatException.
                String []splitString = serialNumberEditView.split("&");
                nfTop.serialNumberEditViewLayoutName = splitString[0];
                nfTop.serialNumberEditViewLayoutCount = maxLength;
                int []splitInt = new int[splitString.length - 1];
                for(int i = 0; i<splitInt.length;i++) {
                    splitInt[i] = Integer.parseInt(splitString[i+1]);
                }
                nfTop.serialNumberEditViewLayoutInput = splitInt;
            }

            // 21. 가상키보드 영역 커스터마이징 화면 확대 예외처리용
            nfTop.isCustomDisplay = isCustomDisplay;

            // 22. 입력창배경이미지,로고이미지, 로고배경색상을 커스터마이징을 사용하는 설정값
            nfTop.isCustomLogoLayout = isCustomLogoLayout;

            // 23. 주민번호-신용카드  가상키보드 구분위해 필요
            nfTop.isIDCardNum = isIDCardNum;

            // 24. 배경화면 컬러값 변경
            if(bgColor != null) {
                nfTop.bgColor = bgColor;
            }

            // 25. 설명문 텍스트 컬러값 변경
            if(descColor != null) {
                nfTop.descColor = descColor;
            }

            // 26. 로고이미지 및 로고배경색상 변경
            if(!customLogoInfo.equals("")) {
                nfTop.customLogoInfo = customLogoInfo;
            }

            // 27. 사용자의 화면 사용을 위한 okButton 값 셋팅
            if(okButtonParam != null) {
                nfTop.okButtonParam = okButtonParam;
            }

            // 28. 사용자의 화면 사용을 위한 cancelButton 값 셋팅
            if(cancelButtonParam != null) {
                nfTop.cancelButtonParam = cancelButtonParam;
            }

            // 29. 사용자의 화면 사용을 위한 editText 값 셋팅
            if(editTextParam != null) {
                nfTop.editTextParam = editTextParam;
            }

            // 30. 초기 포커스 활성화
            nfTop.focusable = focusable;

            // 31. 최상위 레이아웃 생성 및 최종 레이 아웃 셋팅
            nfTop.init();

            // 36. 가상키보드 설명문 텍스트 셋팅
            nfTop._tv_desc.setText(desc);

            // 32. 가상키보드 확인버튼 리스너
            nfTop._ok_btn.setOnClickListener(new View.OnClickListener() {

                // OK: returns the current value through the launching intent, so its original
                // extras go back along with the new ones.
                @Override
                public void onClick(View v) {
                    // Runs on every press, even when nothing has been entered yet.
                    if( isDroidx){
                        new DroidxRooting(NFilterNum.this).rooting(false);
                    }
                    // With empty input nothing is returned and the keypad stays open.
                    if(plainTextLength != 0) {
                        // The values sent below were already copied into fields by onNFilterClick.
                        nfUtil.reset();
                        // 평문은 해당 값을 return
                        intent.putExtra("plaintxt", plainEncText);

                        // 평문 encText -> normal text로 변환해서 전달
                        if(plainNormalData != null) {
                            // Only when the last onNFilterClick delivered plain normal data.
                            intent.putExtra("plainNormalTxt", new String(NFilterUtils.getInstance().decrypt(plainEncText)));
                        }

                        NFilterLOG.i("NFilterNum nfTop._ok_btn", "isPlainData :: " + isPlainData);
                        // Overwrites the "plaintxt" put above: decrypted text when isPlainData is
                        // set, otherwise the encrypted value.
                        if(isPlainData) {
                            NFilterLOG.i("NFilterNum nfTop._ok_btn", "isPlainData(true) plainEncText :: " + plainEncText);
                            intent.putExtra("plaintxt", new String(NFilterUtils.getInstance().decrypt(plainEncText)));
                        }else {
                            NFilterLOG.i("NFilterNum nfTop._ok_btn", "isPlainData(false) plainEncText :: " + plainEncText);
                            intent.putExtra("plaintxt", plainEncText);
                        }
                        intent.putExtra("encdata", encData);

                        // 평문 길이값는 해당 값을 return
                        NFilterLOG.i("NFilterNum nfTop._ok_btn", "encData :: " + encData);
                        intent.putExtra("plaintxtlength", plainTextLength);
                        intent.putExtra("dummydata", dummyData);

                        // 암호화 모듈 사용 및 비사용 시 전문값 매칭 처리 하는 값
                        if(fieldName != null) {
                            // Decoded with the platform default charset.
                            intent.putExtra("name", new String( fieldName ));
                        }

                        // 콜 백값 전달 Activity
                        intent.putExtra("txt", txt);
                        // The result must be set before finish(), because finish() also clears
                        // NFilter state.
                        setResult(RESULT_OK, intent);

                        NFilterLOG.i(" ", " ");
                        NFilterLOG.i(" ", " ");
                        NFilterLOG.i(" ", " ");
                        NFilterLOG.i("NFilterNum nfTop._ok_btn", "=================intent===============");
                        NFilterLOG.i("NFilterNum nfTop._ok_btn", "encdata :: " + intent.getStringExtra("encdata"));
                        // 복호화된 평문은 로그에 남기지 않는다
                        NFilterLOG.i("NFilterNum nfTop._ok_btn", "plainEncText :: " + (isPlainData ? "" : intent.getStringExtra("plaintxt")));
                        NFilterLOG.i("NFilterNum nfTop._ok_btn", "plaintxtlength :: " + intent.getIntExtra("plaintxtlength", 0));
                        NFilterLOG.i(" ", " ");
                        NFilterLOG.i(" ", " ");
                        NFilterLOG.i(" ", " ");
                        finish();
                    }
                }
            });
            // 33. 가상키보드 취소버튼 리스너
            nfTop._cancel_btn.setOnClickListener(new View.OnClickListener() {

                // Cancel: resets the keypad and returns RESULT_CANCELED with the launching intent.
                @Override
                public void onClick(View v) {
                    nfUtil.reset();
                    Intent intent = getIntent();
                    setResult(RESULT_CANCELED, intent);
                    // 가상키보드 창 종료
                    finish();
                }
            });

            // 34. 네트워크 설정버튼 리스너
            if(wifiEnabled) {
                ImageView _network_btn;
                _network_btn = (ImageView)findViewById( getResources().getIdentifier("nf_num_network_setting", "id", packageName) );
                _network_btn.setVisibility(View.VISIBLE);
                // The network button appears only with wifiEnabled. The resource ids are resolved
                // once here and passed to the alert as strings.
                final int layoutID = getResources().getIdentifier("nfilter_dialog_layout", "layout", packageName);
                final int viewID = getResources().getIdentifier("nf_dialog_root", "id", packageName);
                _network_btn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        NFilterAlert nFilterAlert = new NFilterAlert(NFilterNum.this, packageName);
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("layoutID", layoutID+"");
                        map.put("viewID", viewID+"");
                        map.put("title", "가상키보드 WiFi 사용 설정");
                        map.put("ok", "확인");
                        map.put("cancel", "취소");
                        nFilterAlert.wifiCreate(map);
                    }
                });
            }

            // 34. 좌우 이미지 필드뷰 설정
            if(leftField) {
                // When both leftField and rightField are set, leftField wins. Both are assigned
                // after nfTop.init().
                nfTop.leftField = true;
                nfTop.rightField = false;
            }else if(rightField) {
                nfTop.leftField = false;
                nfTop.rightField = true;
            }
        }
    }

    /**
     * 사용자가 클릭한값을 셋팅하기 위한 기능 베이스 메소드
     */
    @Override
    public void onNFilterClick(NFilterTO nFilterTO) {
        // Called on each keypad change. It stores the latest state for the OK button and redraws
        // the input fields.
        plainTextLength = nFilterTO.getPlainLength();
        plainEncText = nFilterTO.getPlainData();
        plainNormalData = nFilterTO.getPlainNormalData();

        isDeleting = nFilterTO.isDeleting();

        fieldName = nFilterTO.getFieldName();

        String plain = "";
        byte[] plainData = null;

        // With no data, plain stays "", which clears the fields.
        if( plainEncText != null ) {
            plainData = NFilterUtils.getInstance().decrypt(plainEncText);

            dummyData = nFilterTO.getDummyData();

            // masking 2, and deletion under masking other than 4 or 5, fall through to the last
            // branch, which masks every digit.
            if(masking != 2 && !isDeleting) {
                if(masking == 0) {
                    // 전체 평문
                    plain = new String( plainData );
                }else if( masking == 4 ) {
                    // Up to 7 digits are shown as typed. From 8, the first 6 digits, then mask
                    // characters (0x2022), then the last digit: 12345678 shows as 123456, one
                    // mask, 8.
                    if( plainTextLength<=7 ) {
                        plain = new String( plainData );
                    }else {
                        plain = new String( plainData, 0, 6 );
                        for(int i=0; i < plainTextLength; i++ ) {
                            if( i > 5 ) {
                                plain = plain + ((i == (plainTextLength - 1)) ? new String(plainData, (plainTextLength - 1), 1) : Character.toString( (char)0x2022 ));
                            }
                        }
                    }
                }else if( masking == 5 ) {
                    // From 7 digits a "-" follows the first 6. For example, 1234567 shows as
                    // 123456-7, and 13 digits show as 6 digits, "-", 6 masks and the last digit.
                    if( plainTextLength<7 ) {
                        plain = new String( plainData );
                    }else {
                        plain = new String( plainData, 0, 6 ) + "-";
                        for(int i=0; i < plainTextLength; i++ ) {
                            if( i > 5 ) {
                                plain = plain + ((i == (plainTextLength - 1)) ? new String(plainData, (plainTextLength - 1), 1) : Character.toString( (char)0x2022 ));
                            }
                        }
                    }
                }else {
                    // 평문
                    if(plainTextLength == 1) {
                        // A single digit is always shown as typed.
                        plain = plain + new String(plainData);
                    }else {
                        if(masking == 0) {
                            // 마지막 한글자만 평문으로 보여준다
                            plain = plain + new String(plainData, plainTextLength-1, 1);
                        }else if(masking == 1){
                            // 마지막 한글자만 평문으로 보여준다
                            for(int i=0; i < plainTextLength; i++ ) {
                                // masking 1 masks every digit except the last: 123 shows as two
                                // masks and 3.
                                plain = plain + ((i == (plainTextLength - 1)) ? new String(plainData, (plainTextLength - 1), 1) : Character.toString( (char)0x2022 ));
                            }
                        }
                    }
                }
            }else if(masking == 4 && isDeleting || masking == 5 && isDeleting) {
                // 삭제 시 앞 6자리 이후는 모두 마스킹
                if(plainTextLength<7) {
                    // While deleting under masking 4 or 5: under 7 digits shown as typed. From 7,
                    // only the first 6 (plus "-" for 5) stay visible, and the last digit is masked
                    // too.
                    plain = new String( plainData );
                }else {
                    if(masking == 5) {
                        plain =  new String( plainData, 0, 6 ) + "-";
                    }else {
                        plain = new String( plainData, 0, 6 );
                    }
                    for(int i=0; i < plainTextLength; i++ ) {
                        if( i > 5 ) {
                            plain = plain + Character.toString( (char)0x2022 );
                        }
                    }
                }
            }else {
                // Every digit shown as the mask character.
                for(int i=0; i < plainTextLength; i++ ) {
                    plain = plain + Character.toString( (char)0x2022 );
                }
            }
        }

        // UI텍스트 정렬 ================================================
        encData = nFilterTO.getEncData();

        /*
         * 키패드 UI관련 EditText Custom Layout이 있을경우
         */
        // 1. 리소스 명으로 처리
        if(serialNumberEditView != null && !serialNumberEditView.equals("") ) {
            // One character per box. This needs at least maxLength entries in customEditText.
            String[] plainStr = plainSubstring(plain, "", maxLength);
            if(plainStr != null) {
                for(int i = 0; i < plainStr.length; i++ ) {
                    nfTop.customEditText[i].setText(plainStr[i]);
                }
            }
        }else if( customEditViewLayout != null && !customEditViewLayout.equals("") ) {
            String[] plainStr = plainSubstring(plain, "", maxLength);
            if(plainStr != null) {
                for(int i = 0; i < plainStr.length; i++ ) {
                    nfTop.customEditText[i].setText(plainStr[i]);
                }
            }
        }else if(isIDCardNum) {
            // First 6 characters go to _editText and the rest to _editText2.
            String[] plainStr = plainSubstring(plain, "idCard", 2);

            nfTop._editText.setText(plainStr[0]);	// 평문
            nfTop._editText2.setText(plainStr[1]);	// 평문

            if(plainStr[1] == "") {
                if(focusable){
                    nfTop._editText.requestFocus();
                    nfTop._editText.setClickable(false);
                }
                // Focus moves to the second field once the first holds 6 characters.
                if(plainStr[0].length() == 6) {
                    nfTop._editText2.requestFocus();
                }
                nfTop._editText.setSelection(plainStr[0].length());
            }else {
                if(focusable){
                    nfTop._editText2.requestFocus();
                    nfTop._editText2.setClickable(false);
                }
                if(plainStr[1].length() == 0) {
                    nfTop._editText.requestFocus();
                }
                nfTop._editText2.setSelection(plainStr[1].length());
            }
        }else{
            nfTop._editText.setText(plain);	// 평문
            if(masking == 5 && plainTextLength < 7) {
                nfTop._editText.setSelection(plainTextLength);
            }else if(masking == 5 && plainTextLength >= 7) {
                // The "-" adds one character from 7 digits on. For example, 8 digits give 9
                // characters of text, so the caret goes to 9.
                nfTop._editText.setSelection(plainTextLength+1);	// 평문
            }else {
                nfTop._editText.setSelection(plainTextLength);	// 평문
            }
        }

        // 복호화된 평문 배열 초기화
        if( plainData != null ) {
            // Clears the decrypted bytes once the fields are drawn.
            for (int i = 0; i < plainData.length; i++) {
                plainData[i] = 0;
            }
        }
    }

    /**
     * "idCard" mode ignores count and returns 2 parts split after 6 characters. Any other mode
     * returns count single characters.
     */
    private String[] plainSubstring(String plain, String mode, int count) {
        String[] splitStr ;
        int plainLength = plain.length();
        if(mode.equals("idCard")) {
            splitStr = new String[2];
            if(plainLength <= 6 ) {
                splitStr[0] = plain;
                splitStr[1] = "";
            }else {
                splitStr[0] = plain.substring(0, 6);
                splitStr[1] = plain.substring( 6 );
            }
        }else {
            splitStr = new String[count];
            for(int i = 0; i < count; i++ ) {
                int i1 = i + 1;
                try {
                    // Positions past the end become "". For example, "12" with count 4 gives
                    // {"1","2","",""}.
                    splitStr[i] = plain.substring(i, i1);
                } catch (StringIndexOutOfBoundsException ex) {
                    splitStr[i] = "";
                }
            }
        }
        return splitStr;
    }

    /**
     * 스크린 가로세로 변환 모드테스트를 위한 베이스 메소드
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Called by onCreate for the first layout as well as by the system. onTopView runs first
        // because the orientation methods use nfTop.
        NFilterLOG.i("NFilterNUM", "onConfigurationChanged(Configuration newConfig) ::"+newConfig.orientation);

        // 상단 입력창 레이아웃 셋팅
        onTopView();

        // Assets 및 Display성능을 기기별로 최적화하기 위해 사용
        if( isSupportsScreenSmallScreens && dsManager.getScreenlayoutSize().equals("SMALL") ) {
            // dsManager outlives each change, so the gap is reset to 0 explicitly when the layout
            // is not SMALL.
            dsManager.setButtonSizeHeightGap(7);
        }else {
            dsManager.setButtonSizeHeightGap(0);
        }
        // With customDisplaySize, init gets the orientation, presumably to size against
        // customHeight and customWidth.
        if (customDisplaySize) {
            dsManager.init("", newConfig.orientation);
        } else {
        	dsManager.init("activity");
        }

        // Configuration.ORIENTATION_PORTRAIT is 1 and ORIENTATION_LANDSCAPE is 2. Any other value
        // leaves the layout as it is.
        switch (newConfig.orientation) {
            case 1:	// portrait
                orientationPortait();
                break;
            case 2:	// landscape
                orientationLandscape();
                break;
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 스크린 portrait 상태변경 시에만 NFilter 재설정하도록 테스트
     */
    private void orientationPortait() {
        // Only the first character of the release string is read: "4.4.2" gives 4. A non-digit
        // first character makes parseInt throw.
        String versionStr = android.os.Build.VERSION.RELEASE;
        int version = Integer.parseInt( versionStr.charAt(0)+"" );
        NFilterLOG.i("NFilterChar orientationPortait", "version >>>"+version);
        // Version 3, or 4 on an XLARGE layout, uses the xlarge layouts. isHoneycombFullscreen
        // picks full-screen or half-screen.
        if(version == 3 || (version == 4 && dsManager.getScreenlayoutSize().equals("XLARGE")) ) {
            if(isHoneycombFullscreen) {
                nfTop.xlargeFullScreenOrientationPortait();
            }else {
                nfTop.xlargeHalfScreenOrientation();
            }
        }else {
            nfTop.nomalOrientationPortait();
        }
        // The SMALL adjustment is applied after the base portrait layout.
        if(dsManager.getScreenlayoutSize().equals("SMALL")) {
            nfTop.smallOrientationPortait();
        }
        // Reloads button resources for the new layout.
        nfUtil.getResource(dsManager);
    }

    /**
     * 스크린 landscape 상태변경 시에만 NFilter 재설정하도록 테스트
     */
    private void orientationLandscape() {
        String versionStr = android.os.Build.VERSION.RELEASE;
        int version = Integer.parseInt( versionStr.charAt(0)+"" );
        NFilterLOG.i("NFilterChar orientationPortait", "version >>>"+version);

        if(version == 3 || (version == 4 && dsManager.getScreenlayoutSize().equals("XLARGE")) ){
            if(isHoneycombFullscreen) {
                // Landscape xlarge uses 3,6 for full screen and 3,8 for half screen. Other devices
                // keep the earlier configuration.
                dsManager.buttonSizeConfig(3, 6);
                nfTop.xlargeFullScreenOrientationLandscape();
            }else {
                dsManager.buttonSizeConfig(3, 8);
                nfTop.xlargeHalfScreenOrientation();
            }
        }else {
            if(dsManager.getScreenlayoutSize().equals("SMALL")) {
                nfTop.nomalOrientationLandscape();
                nfTop.smallOrientationLandscape();
            }else {
                nfTop.nomalOrientationLandscape();
            }
        }
        nfUtil.getResource(dsManager);
    }

    /**
     * 암호문 관련 사항
     */
    public String ReplaceEncrypt(int length, byte[] plainData) {
        // Decodes plainData with the platform default charset and shifts the code point at index i
        // by i + 5 + 0x81, which is i + 134. For example, '1' (49) at index 0 becomes 183. length
        // must not exceed the number of decoded chars.
        String rdata = "";
        for(int i=0; i<length; i++) {
            int uniNum = new String(plainData, 0, length).codePointAt(i);

            uniNum = uniNum + i + 5 + 0x81;

            // int -> string 변환
            rdata = rdata + new String( Character.toChars( uniNum ), 0, 1 );
        }
        return rdata;
    }

    /**
     * Reverses ReplaceEncrypt by subtracting i + 134 at each index. For example, 183 at index 0
     * gives 49.
     */
    public String ReplaceDecrypt(byte[] rdata) {
        String pdata = "";
        // The count comes from the plainTextLength field, not from rdata, so onNFilterClick must
        // have set it. Building the string backwards and reversing it restores the original order.
        for(int i=plainTextLength-1; i>=0; i--) {
            int uniNum = new String(rdata).codePointAt(i);

            uniNum = uniNum - ( i + 5 ) - 0x81;

            pdata = pdata + new String( Character.toChars( uniNum ), 0, 1 );
        }
        StringBuffer sb = new StringBuffer(pdata);
        pdata = new String( sb.reverse() );
        return pdata;
    }

    /**
     * 와이파이 사용 여부
     */
    public void checkWiFi(boolean isWiFi) {
        // The stored setting, not the isWifi extra, decides whether the WiFi alert is shown.
        NFilterDataBase nFilterDataBase = null;	// NFilter에서 사용하는 내부 DB. NFilterDataBase 클래스 참고
        boolean fileValue = false;				// 와이파이 체크 설정 여부를 리턴하는 변수
        try {
            nFilterDataBase = new NFilterDataBase( this );
            // 저장된 와이파이 체크 설정값 가져오기
            fileValue = nFilterDataBase.getFileValue();
            NFilterLOG.i("NFilterNum checkWiFi()", "fileValue 1::"+fileValue);
        } catch (Exception e) {
            NFilterLOG.i("NFilterNum checkWiFi()", "<<nFilterDataBase Exception>>>>>>>>");
            // Used only when reading the stored value throws. In that case isWiFi decides, and
            // true is also written back.
            if(isWiFi) {
                fileValue = true;
                nFilterDataBase.setFileValue( true );
                NFilterLOG.i("NFilterNum checkWiFi()", "fileValue (isWiFi) ::"+fileValue);
            }else {
                fileValue = false;
                NFilterLOG.i("NFilterNum checkWiFi()", "fileValue (! isWiFi) ::"+fileValue);
            }

        }

        NFilterLOG.i("NFilterNum checkWiFi()", "fileValue 2::"+fileValue);
        if(fileValue) {
            // 2. 와이파이 연결 상태 확인 후 알림창 표시
            NFilterConnectivityManager nFilterConnectivityManager = new NFilterConnectivityManager();
            Map<String, String> map = nFilterConnectivityManager.wifiConnectivity(this);
            // The alert is shown only when wifiConnectivity returns a map.
            if(map != null) {
                NFilterAlert nFilterAlert = new NFilterAlert(this, "");
                nFilterAlert.defaultCreate(map);
            }
        }
    }

    /**
     * Changes the process-wide default Locale as well as this context's resources. new Locale
     * throws NullPointerException for a null language.
     */
    public void setLocale(String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    @Override
    protected void onDestroy() {
        // Recycles the view tree before super.onDestroy releases the window.
        RecycleUtils.recursiveRecycle(getWindow().getDecorView());
        System.gc();
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Every exit goes through here, OK and cancel included, so the NFilter static state is
        // always cleared.
        NFilter.setExistNFilter(false);
        NFilter.initalize();
        super.finish();
    }

    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {

    }

    @Override
    public int getInputType() {
        // 0 is InputType.TYPE_NULL.
        return 0;
    }

    @Override
    public boolean onKeyDown(View view, Editable text, int keyCode,
                             KeyEvent event) {
        // These key methods report every key as handled and change no text.
        return true;
    }

    @Override
    public boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return true;
    }

    @Override
    public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return true;
    }
}
