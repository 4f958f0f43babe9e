/*
 * Builds and refreshes the main screen: the balance circle, held points, postpaid usage, rotating
 * notices, the auto-charge toggle and the banner fragments. onCreate binds the preference
 * singletons. onCreateView inflates the layout and wires each button either to this class or to a
 * listener object built with this fragment; those listeners reach private state through the static
 * get/set methods below. Unless the host or app is finishing, onResume starts the recent-purchase
 * and point queries and reapplies the card-specific images. Results come back through
 * onTmoneyRecentPurchaseSuccess/Fail (forwarded to the handler as Messages), onReceivedPointResult
 * and OnReceivedPostpaidBillResult; the notice timer started in timetoNotice is cancelled in
 * onStop.
 */
package com.fenlera.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import appiron.MainAdminErrorListener;
import appiron.MainAutoChargeOptionListener;
import appiron.MainCardChargeListener;
import appiron.MainCloseDialogListener;
import appiron.MainDialogConfirmListener;
import appiron.MainDialogSecondListener;
import appiron.MainDropZoneListener;
import appiron.MainDropoutListener;
import appiron.MainGuideButtonListener;
import appiron.MainHandler;
import appiron.MainMobileChargeListener;
import appiron.MainNoticeClickListener;
import appiron.MainNoticeRunnable;
import appiron.MainNoticeTimerTask;
import appiron.MainRegisterListener;
import appiron.MainScrollListener;
import appiron.MainTransferChargeListener;
import appiron.MainWaveAnimationListener;
import appiron.MainWebButtonListener;

import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.TmoneyLockerMainActivityBannerFragment;
import com.zenvitec.buzzscreen.sdk.UserProfile;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.soldarix.utils.helper.PackageHelper;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.component.TEtc;
import unnamed.AppUiHelper;
import com.fenlera.component.TString;
import com.fenlera.config.Config;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dialog.AutoChargePopDialog;
import com.fenlera.dialog.PointToTmoneyDialog;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.PartnerTmoneyInfo;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.TPOSectionInfo;
import com.fenlera.manager.AppManager;
import com.fenlera.msg.TmoneyServiceMsg;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.PointData;
import com.fenlera.preferences.TempData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.Tmoney;
import com.fenlera.service.listener.OnTmoneyRecentPurchaseListener;
import com.fenlera.svc.history.dto.PostpaidBillDayDTO;
import com.fenlera.svc.history.dto.PostpaidBillInfoDTO;
import com.fenlera.svc.history.dto.PostpaidBillInfoListDTO;
import com.fenlera.svc.history.dto.PostpaidBillInterface;
import com.fenlera.svc.history.dto.PostpaidBillResultDTO;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidLimitRestorationActivity;
import com.fenlera.svc.load.prepaid.activity.LoadMyInfoActivity;
import com.fenlera.view.DragDropManager;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.ObservableScrollView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * (내부) 메인 화면 Fragment
 */
public class MainFragment extends Fragment implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener, MainActivity.MainPageInterface, PointInterface.OnPointInterfaceListener, OnTmoneyRecentPurchaseListener, PostpaidBillInterface.PostpaidBillInterfaceListener {
	
    /**
     * Used as the log tag and as the prefix of most log lines; getLogTag hands it to the external
     * listener classes.
     */
    private final String logTag = MainFragment.class.getSimpleName();
    /** client application의 리소스들에 접근하기 위한 인스턴스 */
    private Resources appResources;
    /** 티머니 카드 기본 정보 저장 인스턴스 */
    private TmoneyData tmoneyData;
    /** 기본 정보 저장 인스턴스 */
    private MainData mainData;
    /** 사용자 정보 저장 인스턴스 */
    private MemberData memberData;
    /** 기본 임시 저장 인스턴스 */
    private TempData tempData;
    /** 포인트 관련 정보 저장 인스턴스 */
    private PointData pointData;
    /** Point Interface */
    private PointInterface pointInterface;
    /** 포인트 요청 Data */
    private  PointRequestData pointRequestData;
    /** 메인 배경 이미지 */
    private ImageView backgroundImage;

    /** 전체 화면 스크롤뷰 */
    private  ObservableScrollView scrollView;
    
    /** 결제금액이 표시되는 컨트롤 */
    private TextView payText;
    /** 마지막 결제금액이 표시되는 컨트롤 */
    private TextView lastPayText2;
    /** 포스트페이드서비스의 한도 서비스 사용 금액 표시 레이아웃 */
    private LinearLayout postpaidLayer;
    /** 포스트페이드 이용 금액 텍스트 컨트롤 */
    private TextView postpaidText;
	/** 보유 포인트 text control */
    private TextView myPointText;
	/** 포인트 제목 text control */
    private TextView myPointTitleText;
    /** 포인트 서브제목 text control */
    private TextView myPointSubtitleText;
    /** 사용 포인트 text control */
    private TextView myTakePointText;
    /** 티마일리지용 비밀번호 초기설정 페이지 이동 버튼 */
    private Button tmileagePwSetButton;
    
    /** 상단 공지사항 텍스트 */
	private TextView topNoticeText;

    /** 뱅크(카드) 리소스 */
    private ImageButton pointToMoneyButton,chargeButton,listButton,giftButton,pointListButton,guideButton,gatheringButton,eventButton;
    
    /** 보유 포인트 값 */
    private int pointValue = 0;
    
    /** 카드로고 이미지  */
    private ImageButton cardLogoButton;
    
    /**
     * Wired to dropoutListener in onCreateView and hidden there unless AppManager reports a DEBUG
     * build type.
     */
    private ImageButton dropoutButton = null; // 회원탈퇴

	/**
	 * Both buttons share webButtonListener with most of the navigation buttons.
	 */
	private Button memberJoinButton, pwResetButton;

	/**
	 * A single MainWebButtonListener shared by the join, password-reset, mileage-password, charge,
	 * list, gift, point-list, gathering and event buttons and the point circle's click. Field
	 * initializers run at construction, before onCreate, so the listener receives this fragment
	 * before any view or preference field is bound.
	 */
	public View.OnClickListener webButtonListener = new MainWebButtonListener(this);
	
	/**
	 * Attached only to guideButton.
	 */
	public View.OnClickListener guideButtonListener = new MainGuideButtonListener(this);
	
	/**
	 * Built in timetoNotice only when there is more than one notice, so it stays null for zero or
	 * one notice; read through getNoticeRunnable.
	 */
	private Runnable noticeRunnable; // 상단 공지사항 처리 런나블
	/**
	 * Created per call in timetoNotice and cancelled in onStop; the null check there covers
	 * screens where no rotation was ever started. A cancelled Timer cannot be rescheduled, so
	 * rotation needs a new Timer.
	 */
	private Timer noticeTimer;  // 상단 공지사항 처리 타이머 
	private TimerTask noticeTimerTask; // 타이머 테스크
	/**
	 * Position in the notice list that titleNoticeFn reads; external classes advance or reset it
	 * through incrementNoticeIndex and setNoticeIndex.
	 */
	private int noticeIndex = 0 ; // 공지사항 인덱스

	/** 최근 결제 금액 */
	private int recentPurchaseAmount = 0;
	/** 자동충전 설정 TOGGLE */
	private ToggleButton autoChargeToggle;
	/** 자동충전 설정 INFO 팝업 Button*/
	private ImageButton autoChargeInfoButton;
	/** 자동충전 설정 INFO 팝업 Dialog*/
    private AutoChargePopDialog autoChargePopDialog;
	/** 최근 한도 금액 */
	private int recentLimitAmount;
	/** 최근 이용 금액 */
	private int postpaidUsedAmount = 0;
    /** 티머니 플랫폼 타입에 따른 파트너사 티머니 */
    private PartnerTmoneyInfo.PartnerTmoney partnerTmoney;

	/**
	 * Ring animated with wave_alpha_scale in PointToMoneyBtnAni; the wave listener hangs off that
	 * animation.
	 */
	private ImageView circleTmoneyLineImage;
	/**
	 * Second ring, animated with wave_alpha_scale2 at the same start offset as the first.
	 */
	private ImageView circleTmoneyLine2Image;
	private ImageView circleTmoneyLightImage;
	/**
	 * Reset to the default circle in resetMainImages and replaced by entry 1 of a card's
	 * TypedArray in applyCardImages.
	 */
	private ImageView circleTmoneyImage;
	/**
	 * Made visible in onLongClick while a point drag is in progress.
	 */
	private ImageView pointToMoneyImage; // 포인트-투-머니 화살표 이미지
	/**
	 * Drag source for point-to-money: a click goes to webButtonListener and a long click to
	 * onLongClick.
	 */
	private RelativeLayout circlePointLayout;
	/**
	 * Registered as the DragDropManager drop zone in onCreateView.
	 */
	private RelativeLayout circleTmoneyLayout;
	private RelativeLayout mainNoticeLayout;
	/**
	 * Exactly one of the small, medium and large circles is left visible by onReceivedPointResult,
	 * and updateMyPointTextSize sizes the point text by reading which one it is.
	 */
	private ImageView circlePointSmallImage;
	private ImageView circlePointMediumImage;
	private ImageView circlePointLargeImage;
	/**
	 * Shown by the limit-detail button only on the postpaid-card platform, and hidden again when
	 * tapped itself.
	 */
	private ImageView limitMoneyImage;
	private ImageButton limitMoneyDetailButton;
	
	/**
	 * Its click listener is replaced for every notice shown, so a tap opens the notice currently
	 * displayed.
	 */
	private LinearLayout topNoticeButtonLayout;
	/**
	 * Null until SetBannerFragment runs, which is why reLoadMainBanner checks for null.
	 */
	private MainBannerFragment mainBannerFragment = null;
	/**
	 * Non-null while a locker banner has been placed by SetBannerFragment or onResume; onResume
	 * adds or removes it to follow the stored locker terms.
	 */
	private TmoneyLockerMainActivityBannerFragment tmoneyLockerBannerFragment = null;
	
	/**
	 * Set and read only through the static accessors used by the external listener classes.
	 */
	private MemberInfoRequestData memberInfoRequestData = null;
    private MemberInfoInterface memberInfoInterface = null;

	/**
	 * The gift badge layout, count text and image are driven by the unreceived-gift count in
	 * onStart; the badge is also hidden on card layouts that hide the gift button.
	 */
	private RelativeLayout giftBadgeLayout;
	private TextView giftBadgeCountText;
	private ImageView giftBadgeImage;
    
	/**
	 * Visibility is set through SetIsPointGathering.
	 */
	private RelativeLayout gatheringNewIconLayout;
	
	private float scaleFactor;

	/**
	 * Held here so the external listener classes can share an Intent through getTargetIntent and
	 * setTargetIntent.
	 */
	private Intent targetIntent;
	
	/** 중복 dialog notify */
	private TmoneyDialog tmoneyDialog;
	
    /** 티머니 결제 서비스 동작에 따른 Handler */
	@SuppressLint("HandlerLeak")
	public Handler handler = new MainHandler(this);

	// appiron 패키지의 리스너 클래스에서 사용하는 접근자
	public static ImageView getCircleTmoneyLineImage(MainFragment fragment) {
		return fragment.circleTmoneyLineImage;
	}

	public static int getNoticeIndex(MainFragment fragment) {
		return fragment.noticeIndex;
	}

	public static ImageView getCircleTmoneyLine2Image(MainFragment fragment) {
		return fragment.circleTmoneyLine2Image;
	}

	public static TextView getLastPayText(MainFragment fragment) {
		return fragment.lastPayText2;
	}

	public static float getScaleFactor(MainFragment fragment) {
		return fragment.scaleFactor;
	}

	/**
	 * Post-increment: it returns the index before the step, e.g. with noticeIndex 2 it returns 2
	 * and leaves the field at 3.
	 */
	public static int incrementNoticeIndex(MainFragment fragment) {
		return fragment.noticeIndex++;
	}

	/**
	 * Returns the value it stored so a caller can use the new index inline.
	 */
	public static int setNoticeIndex(MainFragment fragment, int index) {
		fragment.noticeIndex = index;
		return index;
	}

	public static Intent getTargetIntent(MainFragment fragment) {
		return fragment.targetIntent;
	}

	public static Intent setTargetIntent(MainFragment fragment, Intent intent) {
		fragment.targetIntent = intent;
		return intent;
	}

	public static Resources getAppResources(MainFragment fragment) {
		return fragment.appResources;
	}

	public static ImageButton getPointToMoneyButton(MainFragment fragment) {
		return fragment.pointToMoneyButton;
	}

	public static ImageView getCircleTmoneyImage(MainFragment fragment) {
		return fragment.circleTmoneyImage;
	}

	public static RelativeLayout getMainNoticeLayout(MainFragment fragment) {
		return fragment.mainNoticeLayout;
	}

	public static TextView getTopNoticeText(MainFragment fragment) {
		return fragment.topNoticeText;
	}

	public static MainActivity getMainActivity(MainFragment fragment) {
		// Goes through getHostActivity, so it returns null once the fragment is detached.
		return fragment.getHostActivity();
	}

	public static MemberInfoInterface getMemberInfoInterface(MainFragment fragment) {
		return fragment.memberInfoInterface;
	}

	public static MemberInfoInterface setMemberInfoInterface(MainFragment fragment, MemberInfoInterface memberInfoInterface) {
		fragment.memberInfoInterface = memberInfoInterface;
		return memberInfoInterface;
	}

	public static AutoChargePopDialog getAutoChargePopDialog(MainFragment fragment) {
		return fragment.autoChargePopDialog;
	}

	public static TmoneyDialog getTmoneyDialog(MainFragment fragment) {
		return fragment.tmoneyDialog;
	}

	public static TmoneyDialog setTmoneyDialog(MainFragment fragment, TmoneyDialog dialog) {
		fragment.tmoneyDialog = dialog;
		return dialog;
	}

	public static MemberInfoRequestData getMemberInfoRequestData(MainFragment fragment) {
		return fragment.memberInfoRequestData;
	}

	public static MemberInfoRequestData setMemberInfoRequestData(MainFragment fragment, MemberInfoRequestData requestData) {
		fragment.memberInfoRequestData = requestData;
		return requestData;
	}

	public static MainBannerFragment getMainBannerFragment(MainFragment fragment) {
		return fragment.mainBannerFragment;
	}

	public static MainData getMainData(MainFragment fragment) {
		return fragment.mainData;
	}

	public static TempData getTempData(MainFragment fragment) {
		return fragment.tempData;
	}

	public static TmoneyData getTmoneyData(MainFragment fragment) {
		return fragment.tmoneyData;
	}

	public static ObservableScrollView getScrollView(MainFragment fragment) {
		return fragment.scrollView;
	}

	public static Runnable getNoticeRunnable(MainFragment fragment) {
		return fragment.noticeRunnable;
	}

	public static String getLogTag(MainFragment fragment) {
		return fragment.logTag;
	}

	public static void launchPostpaidLimitRestoration(MainFragment fragment) {
		// Exposes the private launcher; the restoration screen is started with request code 1.
		fragment.startPostpaidLimitRestoration();
	}

	public static int getPostpaidUsedAmount(MainFragment fragment) {
		return fragment.postpaidUsedAmount;
	}

	public static ImageView getCircleTmoneyLightImage(MainFragment fragment) {
		return fragment.circleTmoneyLightImage;
	}

	public static RelativeLayout getCirclePointLayout(MainFragment fragment) {
		return fragment.circlePointLayout;
	}

	public static TextView getPayText(MainFragment fragment) {
		return fragment.payText;
	}

	public static void launchBillingDateRequest(MainFragment fragment) {
		// Starts the two-step postpaid chain: billing date first, then billing info for that
		// month.
		fragment.requestBillingDate2();
	}

	public static int getRecentLimitAmount(MainFragment fragment) {
		return fragment.recentLimitAmount;
	}

	public static ImageView getPointToMoneyImage(MainFragment fragment) {
		return fragment.pointToMoneyImage;
	}

	/**
	 * Fragment 생성
	 * 
	 * @return MainFragment 생성된 MainFragment instance
	 */
	public static MainFragment newInstance() {

		// Logs, then returns a new fragment with no arguments Bundle; all its state comes from the
		// preference singletons bound in onCreate.
		LogHelper.d(TPOSectionInfo.decodeString(""), PostpaidBillInfoListDTO.decodeText(""));
		return new MainFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		LogHelper.d(logTag, logTag +TPOSectionInfo.decodeString(""));

		// The singletons receive the application context, which outlives the host Activity;
		// getActivity must be non-null here, which holds during onCreate.
		Context appContext = getActivity().getApplicationContext();
		LogHelper.d(logTag, logTag +PostpaidBillInfoListDTO.decodeText("")+ appContext);
		// Fragment resources require the fragment to be attached; the static accessors expose this
		// object to the listener classes.
		appResources = getResources();
		
		// Each getInstance returns a shared store, so values written here, such as
		// setAutoLoadEnable, are visible to other screens using the same store.
		tmoneyData = TmoneyData.getInstance(appContext);
		mainData = MainData.getInstance(appContext);
		memberData = MemberData.getInstance(appContext);
		tempData = TempData.getInstance(appContext);
		pointData = PointData.getInstance(appContext);
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		LogHelper.d(logTag, logTag +PostpaidBillInfoListDTO.decodeText(""));

		// Inflated with a null parent, so layout parameters on the layout's root element are not
		// applied at inflation.
		View view  = inflater.inflate(R.layout.main_fragment, null);
		scrollView = (ObservableScrollView)view.findViewById(R.id.ObservableScrollView);
		circlePointLayout    = (RelativeLayout) view.findViewById(R.id.main_circle_point);
		circleTmoneyLayout    = (RelativeLayout) view.findViewById(R.id.circle_tmoney);
        mainNoticeLayout    = (RelativeLayout) view.findViewById(R.id.main_notice);
		memberJoinButton = (Button) view.findViewById(R.id.web_member_join);
		memberJoinButton.setOnClickListener(webButtonListener);
		pwResetButton = (Button) view.findViewById(R.id.web_pw_reset);
		pwResetButton.setOnClickListener(webButtonListener);
		tmileagePwSetButton = (Button) view.findViewById(R.id.web_member_tmileage_pw_set);
		tmileagePwSetButton.setOnClickListener(webButtonListener);

        backgroundImage      = (ImageView)view.findViewById(R.id.main_bg);
        // 서클 티머니
        circleTmoneyImage        = (ImageView) view.findViewById(R.id.main_circle_tmoney);
        circleTmoneyLineImage = (ImageView) view.findViewById(R.id.main_circle_tmoney_line);
        circleTmoneyLine2Image = (ImageView) view.findViewById(R.id.main_circle_tmoney_line2);
        circleTmoneyLightImage = (ImageView) view.findViewById(R.id.main_circle_tmoney_light);
        // 서클 포인트
        circlePointSmallImage     =(ImageView) view.findViewById(R.id.main_circle_point_small);
        circlePointMediumImage     =(ImageView) view.findViewById(R.id.main_circle_point_medium);
        circlePointLargeImage     =(ImageView) view.findViewById(R.id.main_circle_point_large);
        // 한도 표시 이미지
        limitMoneyImage = (ImageView) view.findViewById(R.id.btn_main_limit_money);
        // 포인트 to 머니 화살표 이미지
        pointToMoneyImage = (ImageView) view.findViewById(R.id.point2money);
		payText = (TextView)view.findViewById(R.id.pay);
		lastPayText2 = (TextView)view.findViewById(R.id.lastpay);
		postpaidText = (TextView)view.findViewById(R.id.postpaid);
		topNoticeText = (TextView)view.findViewById(R.id.main_top_notice);
		myPointTitleText = (TextView)view.findViewById(R.id.tv_mypoint_title);
		myPointSubtitleText = (TextView)view.findViewById(R.id.tv_mypoint_subtitle);
		myPointText = (TextView)view.findViewById(R.id.mypoint);
		myTakePointText = (TextView)view.findViewById(R.id.mytakepoint);

        // 이미지에 따라서 버튼 리소스 변경 
        pointToMoneyButton           = (ImageButton)view.findViewById(R.id.main_btn_point2money);
        chargeButton                      = (ImageButton)view.findViewById(R.id.main_btn_charge);
        listButton                             = (ImageButton)view.findViewById(R.id.main_btn_list);
        giftButton                             = (ImageButton)view.findViewById(R.id.main_btn_gift);
        pointListButton                      = (ImageButton)view.findViewById(R.id.main_btn_plist);
        gatheringButton                      = (ImageButton)view.findViewById(R.id.main_btn_gathering);
        autoChargeToggle       			   = (ToggleButton)view.findViewById(R.id.auto_charge_btn);
        cardLogoButton                      = (ImageButton)view.findViewById(R.id.btn_main_card_logo);
        
        eventButton                      = (ImageButton)view.findViewById(R.id.main_btn_event);
        limitMoneyDetailButton = (ImageButton)view.findViewById(R.id.btn_main_limit_money_detail);
        
        // 포인트 가이드 버튼
        guideButton = (ImageButton) view.findViewById(R.id.main_guide_btn);

        // Dropout is a developer path; it stays visible only when AppManager reports the DEBUG
        // build type.
        dropoutButton = (ImageButton) view.findViewById(R.id.main_activity_btn_dropout);
        dropoutButton.setOnClickListener(dropoutListener);
        if(AppManager.GetInstance(getActivity().getApplicationContext()).GetEBuildType() != AppManager.EBUILD_TYPE.DEBUG){
        dropoutButton.setVisibility(View.GONE);
        }
        
        autoChargeInfoButton = (ImageButton)view.findViewById(R.id.auto_charge_info_btn);
        postpaidLayer = (LinearLayout)view.findViewById(R.id.content_postpaid_layer);
        topNoticeButtonLayout = (LinearLayout)view.findViewById(R.id.main_top_notice_btn);
        
        giftBadgeLayout =  (RelativeLayout)view.findViewById(R.id.gift_badge);
        giftBadgeCountText = (TextView)view.findViewById(R.id.gift_badge_count);
        giftBadgeImage =  (ImageView)view.findViewById(R.id.gift_badge_image);
        
        gatheringNewIconLayout = (RelativeLayout) view.findViewById( R.id.gathering_new_icon );

        chargeButton.setOnClickListener(webButtonListener);
        listButton.setOnClickListener(webButtonListener);
        giftButton.setOnClickListener(webButtonListener);
        pointListButton.setOnClickListener(webButtonListener);
        gatheringButton.setOnClickListener(webButtonListener);
        eventButton.setOnClickListener(webButtonListener);
        

        // These views are handled by onClick in this class, which branches on the view id.
        cardLogoButton.setOnClickListener(this);
        limitMoneyDetailButton.setOnClickListener(this);
        limitMoneyImage.setOnClickListener(this);
        pointToMoneyButton.setOnClickListener(this);
        autoChargeToggle.setOnClickListener(this); 
        autoChargeInfoButton.setOnClickListener(this);
        guideButton.setOnClickListener(guideButtonListener);
        
        circlePointLayout.setOnClickListener(webButtonListener);
        // A long press starts the point drag, and only while pointValue is non-zero.
        circlePointLayout.setOnLongClickListener(this);
      
        // DragDropManager is a singleton; init with the current activity has to come before
        // addDropZone and any startDragging call.
        DragDropManager.getInstance().init(getActivity()); 

        // 포인트to머니 drop zone 리스너 지정
        DragDropManager.getInstance().addDropZone(circleTmoneyLayout, dropZoneListener);
        
        // scrollListener is likewise a field built at construction with this fragment.
        scrollView.setListner(scrollListener);
        
        // Installs the main banner and, when locker terms are stored, the locker banner,
        // committing with state loss allowed.
        SetBannerFragment();
        
        // Shows the new-item marker on the gathering button.
        SetIsPointGathering(View.VISIBLE);

        // Runs after every view is bound so the asset font replaces the font across the whole
        // inflated tree.
        new FontChangeCrawler(getActivity().getAssets(), Config.getInstance(getActivity()).getAssetsFontFileName()).replaceFonts((ViewGroup) view);

        // 티마일리지 가입자는 문구 변경
        if( memberData.isTMileageJoiner() )
        {
            // The same text choice is repeated in updateMyPointTextSize, which runs after points
            // arrive and then overrides the size and padding chosen here.
            myPointTitleText.setText( R.string.main_mypoint_tmileage_title );
            myPointTitleText.setTextSize( TypedValue.COMPLEX_UNIT_DIP, 13 );
            myPointTitleText.setPadding( 0, DeviceInfoHelper.getPixel( getActivity(), 29 ), 0, 0 );
            myPointSubtitleText.setVisibility( View.GONE );
        }
        else
        {
            myPointTitleText.setText( R.string.main_mypoint_title );
            myPointSubtitleText.setVisibility( View.VISIBLE );
            myPointSubtitleText.setText( R.string.main_mypoint_subtitle );
        }

		return view;
	}

	private MainActivity getHostActivity() {
		// Casts the host; it returns null when detached and throws ClassCastException if another
		// Activity type hosts this fragment.
		return (MainActivity) getActivity();
	}


	/**
	 * 배너를 재 호출한다.
	 * @return void
	 */
	public void reLoadMainBanner(){
		// mainBannerFragment is only set once SetBannerFragment has run.
		if(mainBannerFragment!=null){
			mainBannerFragment.reLoadMainBanner();
		}
	}
    /**
     * 최근 거래를 호출한다.
     * 
     * @return void
     */
	private void loadRecentPurchase() {
		// The query is asynchronous; its result arrives in onTmoneyRecentPurchaseSuccess or
		// onTmoneyRecentPurchaseFail.
		new Tmoney(getActivity()).recentPurchase(this);
		// Syncs the toggle from stored preferences right away, without waiting for the purchase
		// result.
		updateAutoChargeToggle();
	}

	/**
	 * 포인트-투-머니, 자동충전, 한도, 카드로고 버튼 클릭 처리
	 * 
	 */
	@Override
	public void onClick(View v) {

		int id = v.getId();
		if (id == R.id.main_btn_point2money)
		{
			LogHelper.d(logTag, TPOSectionInfo.decodeString("")+memberData.isMember());
            // Passing false shows the confirmation or registration dialog on postpaid platforms
            // instead of opening the point-to-money screen directly.
            PointToTmoneyBtnClick(false);	
		}  else if ( id == R.id.auto_charge_info_btn) {
			// partnerTmoney is cached by applyCardImages, which onResume runs; for any partner
			// other than Tmoney the host shows its redirect dialog instead of the auto-charge
			// popup.
			if(partnerTmoney != PartnerTmoneyInfo.PartnerTmoney.Tmoney)
			{
				getHostActivity().showDialogAndGotoPartner();
			}
			else
			{
				// Dismisses the previous popup so repeated taps never stack two dialogs.
				if(autoChargePopDialog!=null){
					autoChargePopDialog.dismiss();
				}
				autoChargePopDialog = new AutoChargePopDialog(v.getContext()
						,cardListener
						,mobileListener
						,transferListener
						,autoChargeOptionListener);
				autoChargePopDialog.setCanceledOnTouchOutside(false);
				autoChargePopDialog.show();
			}
		} else if ( id == R.id.auto_charge_btn) {
			// The host alarm is restarted on every toggle tap, whichever way it is set.
			getHostActivity().restartAlarm();
			// isChecked already holds the state after the tap, so this branch handles switching
			// auto-charge on.
			if (autoChargeToggle.isChecked()) {
				if( tmoneyData.getAutoBaseAmount() == null||"".equals(tmoneyData.getAutoBaseAmount())
						|| "".equals(tmoneyData.getAutoBaseAmount()) ) {
					// With no base amount stored, the toggle is reverted and the user is sent to
					// the info screen to set one.
					autoChargeToggle.setChecked(false);
					Intent intent = new Intent(getActivity().getApplicationContext(),
							LoadMyInfoActivity.class);
					getHostActivity().startNextActivity(intent);
				}
				else {
					// The preference is written first and the toggle is then resynced from it, so
					// the view mirrors the stored state.
					tmoneyData.setAutoLoadEnable( true );
					updateAutoChargeToggle();
					// If the recent balance is below the base amount a load starts right away,
					// e.g. balance 3000 and base 5000 shows the start-load dialog. After a failed
					// lookup recentPurchaseAmount is -1, which is below any positive base.
					if((recentPurchaseAmount<Integer.parseInt(tmoneyData.getAutoBaseAmount()))
							&&getHostActivity()!=null){
						getHostActivity().showStartLoadDialog();
					}
				}
			}
			else {
				tmoneyData.setAutoLoadEnable( false );
				updateAutoChargeToggle();
			}
		}

	else if ( id == R.id.main_benefit_change ) {
				// 별도 처리 없음
			} else if ( id == R.id.btn_main_limit_money_detail ) {
				// The limit image is only offered on the postpaid-card platform; on other
				// platforms the detail button does nothing.
				if ( tmoneyData.isPostPaidPlatform( TmoneyData.EPLATFORM_TYPE.POSTPAID_CARD ) ) {
					limitMoneyImage.setVisibility( View.VISIBLE );
				}
			} else if ( id == R.id.btn_main_limit_money ) {
				limitMoneyImage.setVisibility( View.GONE );
			} else if ( id == R.id.btn_main_card_logo ) {
				// On the postpaid smart-pay platform the dialog text depends on whether the
				// package named by tsmartpay_package is installed.
				if ( tmoneyData.isPostPaidTsmartPay() ) {
					String msg_info = "";
					if ( PackageHelper.isExistApp( getActivity().getApplicationContext(), appResources.getString( R.string.tsmartpay_package ) ) ) {
						msg_info = getString( R.string.msg_info_84_20 );
					} else {
						msg_info = getString( R.string.msg_info_84_19 );
					}
					getHostActivity().showDialogAndGotoTsmartpay(msg_info);
				}
			}

	}

    /**
     * 확인 버튼 하나로 된 안내 다이얼로그 표시
     * 
     * @return void 없음
     */
    private void showTmoneyDialog(Context context, String message, View.OnClickListener listener) {
        if (tmoneyDialog != null) {
            tmoneyDialog.dismiss();
        }
        // Only the confirm listener is given; the second listener and second button label are
        // null.
        tmoneyDialog = new TmoneyDialog(context, message, listener,
                null, appResources.getString(R.string.btn_check), null);
        tmoneyDialog.setCanceledOnTouchOutside(false);
        tmoneyDialog.show();
    }	
	
	
	/**
	 * setScrollY needs API 11, hence the NewApi suppression; it does nothing before the view
	 * exists.
	 */
	@SuppressLint("NewApi") public void setScrollTop(){
		if(scrollView!=null){
			scrollView.setScrollY(0);
		}
	}
	
	/** 스크롤뷰 변동 리스너*/
	private final ObservableScrollView.ScrollListner scrollListener = new MainScrollListener(this);

    /**
     * 티머니 카드에 따른 버튼 이미지 적용
     * 
     * @return void 없음
     */
	private void applyCardImages() {

		// Cached for onClick, which uses it to choose between the partner redirect and the
		// auto-charge popup.
		partnerTmoney = tmoneyData.getPartnerTmoney();

		// Three layouts: postpaid card (card-specific images), partner postpaid (partner buttons,
		// no gift or auto-charge info), and otherwise the prepaid defaults with the toggle synced.
		if(tmoneyData.isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.POSTPAID_CARD)){
			String cardId = tmoneyData.getJoinCard();

			LogHelper.d(logTag, PostpaidBillInfoListDTO.decodeText("")+cardId );

			// Stays null when cardId matches none of the comparisons below, which leads to the
			// error dialog.
			TypedArray buttonImages = null;

			// Each comparison maps cardId to one card's image array; the mobile branch also hides
			// the gift button and its badge.
			if( "".equals(cardId)) {
				buttonImages = appResources.obtainTypedArray(R.array.resource_main_a_kb);
			} else if ( "".equals(cardId)) {
				buttonImages = appResources.obtainTypedArray(R.array.resource_main_a_keb);
			} else if ( "".equals(cardId)) {
				buttonImages = appResources.obtainTypedArray(R.array.resource_main_a_sh);
			} else if ( "".equals(cardId) ) {
				buttonImages = appResources.obtainTypedArray(R.array.resource_main_a_wr);
			} else if ( "".equals( cardId )) {
				buttonImages = appResources.obtainTypedArray(R.array.resource_main_a_hn);
			} else if ( "".equals( cardId ) || "".equals( cardId )) {
				buttonImages = appResources.obtainTypedArray(R.array.resource_main_a_nh);
			} else if ( "".equals(cardId)) {
				buttonImages = appResources.obtainTypedArray(R.array.resource_main_a_ss);
			} else if ( "".equals(cardId)) {
				buttonImages = appResources.obtainTypedArray(R.array.resource_main_a_hd);

			} else if ( "".equals(cardId)) {
				buttonImages = appResources.obtainTypedArray(R.array.resource_main_a_mo_skt);
				giftButton.setVisibility(View.GONE);
				giftBadgeLayout.setVisibility(View.GONE);
			}

			if(buttonImages==null){
				// No image set matched the joined card, so a notice is shown whose confirm button
				// runs closeDialogListener.
				showTmoneyDialog(getActivity(),getString(R.string.msg_info_10_03), closeDialogListener);
			} else {
				// Fixed array layout: 1 circle, 2 point-to-money, 3 charge, 4 list, 5 gift, 6
				// point list, 7 gathering, 8 event, 9 to 11 point circles, 12 the mileage-member
				// gathering button; entry 0 is not read here.
				circleTmoneyImage.setImageResource(buttonImages.getResourceId(1, 0));
				pointToMoneyButton.setImageResource(buttonImages.getResourceId(2, 0));
				chargeButton.setImageResource(buttonImages.getResourceId(3, 0));
				listButton.setImageResource(buttonImages.getResourceId(4, 0));
				giftButton.setImageResource(buttonImages.getResourceId(5, 0));
				pointListButton.setImageResource(buttonImages.getResourceId(6, 0));
				
				if (memberData.isTMileageJoiner() ) {
					gatheringButton.setImageResource(buttonImages.getResourceId(12, 0));
				} else {
					gatheringButton.setImageResource(buttonImages.getResourceId(7, 0));
				}
				
				eventButton.setImageResource(buttonImages.getResourceId(8, 0));
				
				// 서클 이미지 변경 
		        circlePointSmallImage.setImageResource(buttonImages.getResourceId(9, 0));
		        circlePointMediumImage.setImageResource(buttonImages.getResourceId(10, 0));
		        circlePointLargeImage.setImageResource(buttonImages.getResourceId(11, 0));
				
				// The TypedArray may not be used after recycle, so every getResourceId call comes
				// first.
				buttonImages.recycle();
				// Postpaid layouts always hide the auto-charge toggle and info button, and show
				// the event button and postpaid layer unless this is partner postpaid.
				updatePostpaidButtons();
			}
		} else if (tmoneyData.isJoinPartnerPostPaid()) {
			// Partner postpaid hides the gift entry and the auto-charge info button and switches
			// to the partner button images.
			giftButton.setVisibility(View.GONE);
			giftBadgeLayout.setVisibility(View.GONE);
			autoChargeInfoButton.setVisibility(View.GONE);

			pointToMoneyButton.setImageResource(R.drawable.main_partner_post_btn_point2money_selector);
			chargeButton.setImageResource(R.drawable.main_partner_post_btn_charge_selector);

			updatePostpaidButtons();
		} else {
			// Prepaid has no event button or postpaid usage layer.
			eventButton.setVisibility(View.GONE);
			postpaidLayer.setVisibility(View.GONE);
			
			resetMainImages();
			updateAutoChargeToggle();
		}
	}

	
	 @Override
	public void onStart() {
		 super.onStart();

		 LogHelper.d(logTag, logTag +PostpaidBillInfoListDTO.decodeText(""));
		 
		 if(getActivity()!=null){
			 // Asks the host for admin notices on every start; the null check skips this when the
			 // fragment is detached.
			 getHostActivity().requestAdminNotice();
		 }

		 int unReceivedGiftCount = tmoneyData.getUnReceivedGiftCount();
		 // The badge shows only for a positive count; the wider background is used above 99, e.g.
		 // 120 uses main_badge_blank_2 and 5 uses main_badge_blank_1, while the text always shows
		 // the full number.
		 if ( unReceivedGiftCount > 0 ) {
			 giftBadgeLayout.setVisibility(View.VISIBLE);
			 giftBadgeCountText.setText(String.valueOf(unReceivedGiftCount));
			 
			 if ( unReceivedGiftCount > 99 ) {
				 giftBadgeImage.setBackgroundResource(R.drawable.main_badge_blank_2);
			 } else {
				 giftBadgeImage.setBackgroundResource(R.drawable.main_badge_blank_1);
			 }
		 } else {
			 giftBadgeLayout.setVisibility(View.GONE);
			 LogHelper.d(logTag, TPOSectionInfo.decodeString("")+unReceivedGiftCount);
		 }

			// The background image is reapplied from MainData on each start, so a changed
			// background shows without rebuilding the view.
			TEtc.getInstance().SetBackgroundImage(backgroundImage, mainData.getMainBackground());
	 }

	@Override
	public void onResume() {
		super.onResume();
        LogHelper.d(logTag, logTag + TPOSectionInfo.decodeString("") );
        // All refresh work is skipped while the host or the app is finishing, so no queries are
        // started for a closing screen.
        if( !getHostActivity().GetIsFinish() && !AppManager.GetInstance(getHostActivity()).GetIsAppFinish() )
        {

	        loadRecentPurchase();
            // Default images are set first so applyCardImages can then overwrite them with the
            // card-specific set.
            resetMainImages();

            // A new PointInterface is made on each resume; its result arrives in
            // onReceivedPointResult.
            pointInterface = new PointInterface(getActivity().getApplicationContext(), this, memberData.isTMileageJoiner());
            pointRequestData = new PointRequestData();
            pointInterface.requestPointInfo(pointRequestData);

            applyCardImages();

            // Keeps the locker banner in step with the stored terms: empty terms remove an
            // existing banner, non-empty terms add one if missing, and otherwise the transaction
            // is left uncommitted.
            FragmentTransaction tx = getActivity().getSupportFragmentManager()
                    .beginTransaction();

			String lockerTerms = tmoneyData.getStrLockerTerms();
			if( tmoneyLockerBannerFragment != null && lockerTerms.equals( "" ) ) {
				tx.remove( tmoneyLockerBannerFragment );
				tx.commitAllowingStateLoss();
				tmoneyLockerBannerFragment = null;
			} else if( !lockerTerms.equals( "" ) && tmoneyLockerBannerFragment == null ) {
				tmoneyLockerBannerFragment = new TmoneyLockerMainActivityBannerFragment();
				tx.replace(R.id.id_main_activity_locker_bottom_banner, tmoneyLockerBannerFragment) ;
				tx.commit();
			}
        }

	}

	@Override
	public void onPause() {
		// Nothing extra is released on pause.
		super.onPause();
	}

	 @Override
	public void onStop() {
		 super.onStop();

		 LogHelper.d(logTag, logTag +PostpaidBillInfoListDTO.decodeText(""));
		 
		 if(noticeTimer != null) {
			 // Stops the notice rotation; the timer reference is kept, and timetoNotice creates a
			 // new one when called again.
			 noticeTimer.cancel();
		 }
		}
	
	
	public void onFinish(){
		LogHelper.d(logTag, logTag +PostpaidBillInfoListDTO.decodeText(""));
		// Only the reference is dropped; the fragment itself is not removed from the
		// FragmentManager here.
		if( tmoneyLockerBannerFragment != null ) {
			tmoneyLockerBannerFragment = null;
		}
	}


    /**
     * 최근 거래 조회 오류 시 관리자 서버에 유심 오류 안내 내용을 요청한다.
     * 
     * @param errorCode
     *             요청할 오류 코드
     * @param businessCode
     *             사용하지 않음
     * @return void 없음
     */
    private void requestUsimErrorContents(String errorCode, String businessCode) {

    	// businessCode is not used; the error text returned by the admin server is handled by
    	// MainAdminErrorListener.
    	AdminInterface adminInterface = new AdminInterface(getActivity().getApplicationContext());
    	
    	adminInterface.setOnAdminInterfaceListener(new MainAdminErrorListener(this));
    	
		adminInterface.requestAdminErrorContentsUsim( new AdminRequestData(), errorCode );
    }
    
    private void updatePostpaidButtons() {

		// Partner postpaid hides the event button and usage layer; other postpaid platforms show
		// them.
		if(tmoneyData.isJoinPartnerPostPaid()){
			eventButton.setVisibility(View.GONE);
			postpaidLayer.setVisibility(View.GONE);
		} else {
			eventButton.setVisibility(View.VISIBLE);
			postpaidLayer.setVisibility(View.VISIBLE);
		}
		// 자동충전 토글 버튼 숨김
		autoChargeToggle.setVisibility(View.GONE);
		// Postpaid layouts never show auto-charge controls, whatever updateAutoChargeToggle set
		// before.
		autoChargeInfoButton.setVisibility(View.GONE);
    }

    // 메인 기본 이미지 적용
    private void resetMainImages() {
    	// Restores the default images before applyCardImages or a prepaid refresh; the
    	// point-to-money and charge images depend on partner postpaid and the gathering image on
    	// mileage membership.
    	circleTmoneyImage.setImageResource(R.drawable.main_circle_tmoney);
		if(tmoneyData.isJoinPartnerPostPaid()){
			pointToMoneyButton.setImageResource(R.drawable.main_partner_post_btn_point2money_selector);
			chargeButton.setImageResource(R.drawable.main_partner_post_btn_charge_selector);
		} else {
			pointToMoneyButton.setImageResource(R.drawable.main_btn_point2money);
			chargeButton.setImageResource(R.drawable.main_btn_charge_selector);
		}
		listButton.setImageResource(R.drawable.main_btn_list_selector);
		giftButton.setImageResource(R.drawable.main_btn_gift_selector);
		pointListButton.setImageResource(R.drawable.main_btn_plist_selector);
		if (memberData.isTMileageJoiner() ) {
			gatheringButton.setImageResource(R.drawable.main_btn_t_gathering_selector);
		} else {
			gatheringButton.setImageResource(R.drawable.main_btn_gathering_selector);
		}
        // 서클 이미지 변경 
        circlePointSmallImage.setImageResource(R.drawable.main_circle_point_small);
        circlePointMediumImage.setImageResource(R.drawable.main_circle_point_medium);
        circlePointLargeImage.setImageResource(R.drawable.main_circle_point_large);
    }
    
    private String calcPostpaidTotal(PostpaidBillInfoDTO billinfo) {
    	
    	// Remaining limit is the postpaid auto-load amount minus the amount used, clamped at zero,
    	// e.g. 100000 minus 30000 gives 70000 and 20000 minus 30000 gives 0.
    	int autoLoadAmount = tmoneyData.getAutoiLoadAmountPostPaid();
    	autoLoadAmount -= postpaidUsedAmount;
    	if (autoLoadAmount < 0) {
    		autoLoadAmount = 0;
    	}
    	
    	String nTotal = null;
    	// One flag value adds the unapproved amount to the base: 70000 + 5000 + point sum 1000 =
    	// 76000, otherwise 70000 + 1000 = 71000.
    	if ("".equals(billinfo.getNapprYn())) {
    		nTotal = Integer.toString(autoLoadAmount + Integer.parseInt(billinfo.getNapprAmount()) + Integer.parseInt(billinfo.getPointSum())); 
    	} else {
    		nTotal = Integer.toString(autoLoadAmount + Integer.parseInt(billinfo.getPointSum()));
    	}
    	
    	// The point sum added above is subtracted again, e.g. 76000 + approved 20000 - cancelled
    	// 2000 - 1000 = 93000. Every field must parse as an int or parseInt throws
    	// NumberFormatException.
    	String aTotal = Integer.toString(Integer.parseInt(nTotal) + Integer.parseInt(billinfo.getApprAmount())
    			- Integer.parseInt(billinfo.getCancelSum()) - Integer.parseInt(billinfo.getPointSum()));
    	
    	return aTotal;
    }

    // 포스트페이드 결제일 조회 요청
    private void requestBillingDate2() {
		// The billing-date reply arrives in OnReceivedPostpaidBillResult, which then chains the
		// billing-info request.
		PostpaidBillInterface interfaceInstance = new PostpaidBillInterface(getActivity().getApplicationContext(), this);
		interfaceInstance.requestBillingDate(tmoneyData.getCardNumber(), tmoneyData.getJoinCard());
    }
    
    // 결제월로 결제 예상 금액 조회 요청
    private void requestBillingInfo2(String date) {
		// The month argument comes from the first billing-day entry of the previous reply.
		PostpaidBillInterface interfaceInstance = new PostpaidBillInterface(getActivity().getApplicationContext(), this);
		interfaceInstance.requestBillingInfo(tmoneyData.getCardNumber(), tmoneyData.getJoinCard(), date);
    }
    
    // 결제일, 결제 예상 금액 조회 callback
	@Override
	public void OnReceivedPostpaidBillResult( String procCode, PostpaidBillResultDTO response ) {
    	// procCode tells the billing-day reply from the billing-info reply; the day reply chains a
    	// billing-info request for the first entry's month, and a null or empty list ends the
    	// chain.
    	if (procCode.equals( "" ) ) {
    		ArrayList<PostpaidBillDayDTO> billDayList = new ArrayList<PostpaidBillDayDTO>();
    		billDayList = response.getBillDay();
    		if ( billDayList != null && !billDayList.isEmpty() ) {
    			requestBillingInfo2( (billDayList).get(0).getBillMonth() );
    		}
    	} else if ( procCode.equals( "" ) ) {
    		PostpaidBillInfoDTO info = new PostpaidBillInfoDTO();
    		info = response.getBillInfo();
    		// The total from calcPostpaidTotal is written first, then the label is set again
    		// below.
    		postpaidText.setText(MoneyHelper.getKor(calcPostpaidTotal(info)));
			DecimalFormat decimalFormat = new DecimalFormat( TPOSectionInfo.decodeString("") );
			// The label is left showing getAllSum formatted with the DecimalFormat pattern.
			postpaidText.setText( decimalFormat.format( info.getAllSum() ) + "" );
    		
    	}
	}
	
	/**
	 * Sizes follow the visible point circle: small gives title 12, subtitle 10, padding 25dp;
	 * medium 13, 11, 35; large 14, 12, 40.
	 */
	private void updateMyPointTextSize() {

		int value = 12;
		int value2 = 10;
		int padding = 25;
		
		if ( circlePointLargeImage.getVisibility() == View.VISIBLE ) {
			value = 14;
			value2 = 12;
			padding = 40;
		} else if ( circlePointMediumImage.getVisibility() == View.VISIBLE ) {
			value = 13;
			value2 = 11;
			padding = 35;
		}

		// 티마일리지 가입자는 문구 변경
		if( memberData.isTMileageJoiner() )
		{
		    myPointTitleText.setText( R.string.main_mypoint_tmileage_title );
		    myPointTitleText.setTextSize( TypedValue.COMPLEX_UNIT_DIP, 13 );
		    myPointTitleText.setPadding( 0, DeviceInfoHelper.getPixel( getActivity(), 29 ), 0, 0 );
		    myPointSubtitleText.setVisibility( View.GONE );
		    
		    // Mileage members get one more unit of title size and 4dp more padding, e.g. large
		    // becomes 15 and 44dp; the size 13 and padding 29 set just above are then replaced.
		    value += 1;
		    padding += 4;
		}
		else
		{
		    myPointTitleText.setText( R.string.main_mypoint_title );
		    myPointSubtitleText.setText( R.string.main_mypoint_subtitle );
		    myPointSubtitleText.setVisibility( View.VISIBLE );
		}

		myPointTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, value);
		myPointTitleText.setPadding(0, DeviceInfoHelper.getPixel(getActivity(), padding), 0, 0);

        myPointSubtitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, value2);
        
	}

	/**
	 * 최근 거래 조회 오류 처리
	 */
	@Override
	public void onTmoneyRecentPurchaseFail( int resultCode, String resultMsg, String businessCode) {
		
		// -1 marks a failed lookup; onClick compares it against the base amount and
		// PointToTmoneyBtnClick against the postpaid limit.
		recentPurchaseAmount = -1;

		Message msg = Message.obtain();
		msg.what = resultCode;
		msg.obj = resultMsg;
        // When the server gives no message, the text is looked up by result code so the handler
        // always gets a message object.
        if (resultMsg == null || resultMsg.equals("")) {
            msg.obj = TmoneyServiceMsg.getMsg(getActivity().getApplicationContext(), msg.what);
        }

		// The handler gets the result code in what and the message text in obj.
		handler.sendMessage(msg);
		
		// Result codes 30, 31 and 32 also fetch the USIM error text from the admin server.
		if(  resultCode == 30){
			requestUsimErrorContents("",businessCode);
		}
		else if(  resultCode == 31 ){
			requestUsimErrorContents("",businessCode);
		}
		else if(  resultCode == 32 ){
			requestUsimErrorContents("",businessCode);
		}	

	}

	/**
	 * 최근 거래 조회 응답 결과 처리
	 */
	@Override
	public void onTmoneyRecentPurchaseSuccess( String cardNumber,  String userCode, int tradeAmount, int recentLimit ) {
		// The same trade amount serves as the recent balance and as the postpaid used amount that
		// calcPostpaidTotal subtracts from the limit.
		recentPurchaseAmount = tradeAmount;
		postpaidUsedAmount = tradeAmount;
		recentLimitAmount = recentLimit;
		// Card number and user code are persisted; requestBillingDate2 and requestBillingInfo2
		// read the card number back from TmoneyData.
		tmoneyData.setCardNumber( cardNumber );
		tmoneyData.setUserCode( userCode );
        Message msg = Message.obtain();
        // what 0 tells the handler the lookup succeeded.
        msg.what = 0;
		handler.sendMessage(msg);
	}

	/**
	 * No work on page scroll.
	 */
	public void onPageScrolled(int arg0, float arg1, int arg2) {}
	
	@Override
	public boolean onLongClick(View v) {
        // Dragging is only offered when points are held; the circle becomes INVISIBLE rather than
        // GONE so it keeps its place in the layout while the arrow image shows.
        if ( pointValue != 0 ) {
            LogHelper.d(logTag, logTag +PostpaidBillInfoListDTO.decodeText("")+pointValue);
            DragDropManager.getInstance().startDragging(v, 0);
            pointToMoneyButton.setVisibility(View.GONE);
            circlePointLayout.setVisibility(View.INVISIBLE); 
            pointToMoneyImage.setVisibility(View.VISIBLE);
            // Returning true consumes the long press, so the click listener does not also fire
            // when the finger lifts.
            return true;
        }
        else{
        	LogHelper.d(logTag, logTag +TPOSectionInfo.decodeString("")+pointValue);
        }
        return false;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
        // Returns false so the touch keeps going to the view's other listeners.
        DragDropManager.getInstance().startDragging(v,TPOSectionInfo.decodeString("")); 

		return false;
	}
	
	
    
	// 드롭존 리스너
    public DragDropManager.DropZoneListener dropZoneListener = new MainDropZoneListener(this);
	
	// 포인트 2 머니 애니매이션
	public void PointToMoneyBtnAni()
	{
		
		// 포인트 서클 애니매이션
		Context appContext = getActivity().getApplicationContext();
		
		Animation anim = AnimationUtils.loadAnimation(appContext, R.anim.point_to_money);
		
		// The point circle animates at once; both rings below wait 500 ms before their waves
		// start.
		circlePointLayout.startAnimation(anim);

		// 티머니 서클 라인 애니매이션
		Animation anim_line = AnimationUtils.loadAnimation(appContext, R.anim.wave_alpha_scale);
		anim_line.setStartOffset(500);

		circleTmoneyLineImage.startAnimation(anim_line);

		// 티머니 서클 라인2 애니매이션
		Animation anim_line2 = AnimationUtils.loadAnimation(appContext, R.anim.wave_alpha_scale2);
		anim_line2.setStartOffset(500);

		circleTmoneyLine2Image.startAnimation(anim_line2);
		
		// 포인트 투 머니 버튼 애니매이션
		Animation anim_btn_out = AnimationUtils.loadAnimation(appContext, R.anim.fade_out);
		pointToMoneyButton.startAnimation(anim_btn_out);
		
		Animation anim_btn_in = AnimationUtils.loadAnimation(appContext, R.anim.fade_in);
		// The fade-in waits 900 ms before it starts.
		anim_btn_in.setStartOffset(900);
		pointToMoneyButton.startAnimation(anim_btn_in);
		

		// wave 애니매이션 리스너
		anim_line.setAnimationListener(new MainWaveAnimationListener(this));

	}

	
    /**
     * 한도 복원 화면 호출.
     * @return void
     */
    private void startPostpaidLimitRestoration() {

		Intent intent = new Intent(getActivity().getApplicationContext(), LoadPostpaidLimitRestorationActivity.class);
		// Calling startActivityForResult on the fragment sends the result back to this fragment
		// with request code 1.
		startActivityForResult(intent, 1);
    }
    
    // 상단 공지사항 표시
    public void titleNoticeFn(AdminResult result) {
		// 표시할 공지가 남아 있는 경우
		if( result.getResultList().size() > noticeIndex ) {
			topNoticeText.setText(result.getResultList().get(noticeIndex).getBlthTtl());
			
			final String blthSno = result.getResultList().get(noticeIndex).getBlthSno();
			// Each shown notice replaces the click listener with one that carries that notice's
			// serial number.
			topNoticeButtonLayout.setOnClickListener( new MainNoticeClickListener(this, blthSno) );

			Animation anim_btn_in = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.fade_in);
			topNoticeText.startAnimation(anim_btn_in);
		}
	} 
    
	// 공지가 여러 개이면 10초마다 다음 공지로 전환
	public void timetoNotice (final AdminResult result ,int sizeOfNotice) {
		// The first notice is shown at once; rotation only starts when there are at least two.
		titleNoticeFn(result);
		if(sizeOfNotice>1) {
			noticeTimerTask = new MainNoticeTimerTask(this,sizeOfNotice);
			noticeTimer = new Timer();
			// The first tick fires after 10 s and then every 10 s, so noticeRunnable is set well
			// before the task can run; the task runs on the Timer's own thread.
			noticeTimer.schedule(noticeTimerTask, 10000L , 10000L);
			noticeRunnable = new MainNoticeRunnable(this,result);
		}
	}
	
	/**
	 * 자동충전 설정
	 */
	private void updateAutoChargeToggle() {
		

		LogHelper.i( logTag, TPOSectionInfo.decodeString("") );
		// Blue-coin partners get no auto-charge controls at all.
		if(tmoneyData.isJoinPartnerBlueCoin()){
			autoChargeInfoButton.setVisibility(View.GONE);
			autoChargeToggle.setVisibility(View.GONE);
		}
		else if(!tmoneyData.isPostPaidPlatform( TmoneyData.EPLATFORM_TYPE.ALL )){
			boolean preTmAutoLoad = tmoneyData.isPrepaidTmoneyAutoLoad();
			if( preTmAutoLoad ) {
				autoChargeToggle.setVisibility(View.VISIBLE);
				autoChargeInfoButton.setVisibility(View.GONE);
				
				int autoBaseAmount = 0;
				// A missing or non-numeric base amount counts as 0, e.g. "10000" with auto-load
				// enabled checks the toggle, while an unparseable value unchecks it.
				try {
					autoBaseAmount = Integer.parseInt(tmoneyData.getAutoBaseAmount());
				} catch ( Exception e ) {
					LogHelper.e(logTag, LogHelper.printStackTraceToString(e));
					autoBaseAmount = 0;
				}
				
				if (tmoneyData.getAutoLoadEnable() && autoBaseAmount > 0 ) {
					autoChargeToggle.setChecked(true);
				} else {
					autoChargeToggle.setChecked(false);
				}
				
			} else {
				// Without prepaid auto-load support only the info button shows, which opens
				// AutoChargePopDialog from onClick.
				autoChargeInfoButton.setVisibility(View.VISIBLE);
				autoChargeToggle.setVisibility(View.GONE);
			}

		}
		else {
			autoChargeInfoButton.setVisibility(View.GONE);
			autoChargeToggle.setVisibility(View.GONE);
		}
	
	}

	
	/**
	 * Confirm action of the notice dialog shown when applyCardImages finds no image set for the
	 * card.
	 */
	private View.OnClickListener closeDialogListener = new MainCloseDialogListener(this);
	
    /**
     * dialogConfirmListener and dialogSecondListener are the two buttons of the dialogs built in
     * PointToTmoneyBtnClick.
     */
    private View.OnClickListener dialogConfirmListener = new MainDialogConfirmListener(this);
    
    private View.OnClickListener dialogSecondListener = new MainDialogSecondListener(this);
    
    /**
     * Used as the second button of the registration prompt shown to non-members.
     */
    private View.OnClickListener registerListener = new MainRegisterListener(this);
    
    /* 자동충전 설정 팝업창 버튼 리스너 */
    private View.OnClickListener autoChargeOptionListener = new MainAutoChargeOptionListener(this);

    private View.OnClickListener cardListener = new MainCardChargeListener(this);
    
    private View.OnClickListener mobileListener = new MainMobileChargeListener(this);
    
    private View.OnClickListener transferListener = new MainTransferChargeListener(this);
    
    /** (내부) 회원 탈퇴 처리 */
    public View.OnClickListener dropoutListener = new MainDropoutListener(this);

	public void SetIsPointGathering(int i) 
	{
        // Takes a View visibility constant such as View.VISIBLE or View.GONE.
        gatheringNewIconLayout.setVisibility( i );
	}

	@Override
	public void onAttach(Activity activity) {
		 	// Logs the activity before calling super.
		 	LogHelper.d(logTag, logTag +PostpaidBillInfoListDTO.decodeText("")+activity);
		    super.onAttach(activity);
		}

	/**
	 * 멤버가 포인트-투-머니 선택시.
	 * 회원이면 포인트 투 머니 다이얼로그로, 비회원이면 회원가입 안내 다이얼로그로 연결한다.
	 * 
	 * @param isPointToMoneyDialog 포인트 투 머니 화면으로 바로 이동할지 여부.
	 */
	public void PointToTmoneyBtnClick(final boolean isPointToMoneyDialog) {
		// Uses the static MainActivity.activityContext rather than getActivity, and local
		// TmoneyData and MemberData obtained from the same getInstance calls the fields use.
		Context context = MainActivity.activityContext;
		
		TmoneyData tmoneyData = TmoneyData.getInstance( context.getApplicationContext() );
		MemberData memberData = MemberData.getInstance( context.getApplicationContext() );
		AppUiHelper uiHelper = AppUiHelper.getInstance();

        if ( tmoneyData.isPostPaidPlatform( TmoneyData.EPLATFORM_TYPE.ALL ) ) {
    		if ( memberData.isMember() ) {
    			int autoloadAmountPostPaid = tmoneyData.getAutoiLoadAmountPostPaid();
    			// A postpaid member whose recent amount has reached the limit gets a one-button
    			// notice: a zero limit asks for a limit to be set, otherwise the limit shows in
    			// units of 10000, e.g. 300000 shows 30.
    			if ( recentPurchaseAmount >= autoloadAmountPostPaid ) {

        			uiHelper.dismissDialog( tmoneyDialog );
        			tmoneyDialog = uiHelper.showOneButtonDialog(context
        					,autoloadAmountPostPaid == 0 ?
        							context.getString( R.string.postpaid_need_limit_amount )
        									: context.getString( R.string.after_no_load_msg_over_amt, autoloadAmountPostPaid/10000 )
        											,dialogConfirmListener, context.getString(R.string.btn_check), false);
        		} else {

					uiHelper.dismissDialog( tmoneyDialog );
					// Below the limit, false asks for confirmation first and true opens
					// PointToTmoneyDialog directly.
					if ( !isPointToMoneyDialog ) {
						tmoneyDialog = uiHelper.showTwoButtonDialog(context
								,context.getString(R.string.dialog_main_point_to_money_msg_prepaid)
								,dialogConfirmListener
								,dialogSecondListener
								, context.getString(R.string.btn_cancel)
								, context.getString(R.string.btn_check)
								, false);
					} else {
						context.startActivity( new Intent( context, PointToTmoneyDialog.class ) );
					}
        		}
			} else {

    			uiHelper.dismissDialog( tmoneyDialog );
    			// Non-members on postpaid always get the registration prompt, whichever flag is
    			// passed.
    			if ( !isPointToMoneyDialog ) {
    				tmoneyDialog = uiHelper.showTwoButtonDialog(context
    						,context.getString(R.string.dialog_main_regid_msg)
    						,dialogConfirmListener, registerListener
    						, context.getString(R.string.btn_cancel)
    						, context.getString(R.string.btn_check), false);
    			} else {
                    tmoneyDialog = uiHelper.showTwoButtonDialog(context
                            ,context.getString(R.string.dialog_main_regid_msg)
                            ,dialogConfirmListener, registerListener
                            , context.getString(R.string.btn_cancel)
                            , context.getString(R.string.btn_check), false);
                }
    		}
		} else {
			if ( memberData.isMember() ) {
				if ( !isPointToMoneyDialog ) {
					// Prepaid members skip confirmation: the call recurses with true, which opens
					// PointToTmoneyDialog.
					PointToTmoneyBtnClick( true );
				} else {
					context.startActivity( new Intent( context, PointToTmoneyDialog.class ) );
				}
			} else {
				// Non-members on prepaid get the same registration prompt, with any earlier dialog
				// dismissed first.
				uiHelper.dismissDialog( tmoneyDialog );
        		tmoneyDialog = uiHelper.showTwoButtonDialog(context,context.getString(R.string.dialog_main_regid_msg),dialogConfirmListener, registerListener, context.getString(R.string.btn_cancel), context.getString(R.string.btn_check), false);
			}
		}		
	}
	
	private String getRegionName( final String regionCode ) {
		// user_region_code and user_region_name_locker are read as parallel arrays sharing an
		// index; count and i always move together.
		String[] regionNameArray = getResources().getStringArray( R.array.user_region_name );
		int regionNameCount = regionNameArray.length;
		int count = 0;
		for ( int i = 0; i < regionNameCount; i++ ) {
		    if ( TString.getInstance().GetIsEquals( getResources().getStringArray( R.array.user_region_code )[count], regionCode ) ) {
                return getResources().getStringArray( R.array.user_region_name_locker )[i];
		    }
		    count++;
		}

		// No matching code gives null, which SetBannerFragment passes straight to setRegion.
		return null;
	}

	public void SetBannerFragment() {
        // BuzzScreen is launched before its profile is read and filled in.
        BuzzScreen.getInstance().launch();
        UserProfile profile = BuzzScreen.getInstance().getUserProfile();
        profile.setUserId(memberData.getManageNumber());
        // A birth day that cannot be parsed falls back to 1970.
        profile.setBirthYear( TString.getInstance().GetParseInt( tmoneyData.getUserBirthDay(), 1970 ) );
        String sex = tmoneyData.getUserSex();
        profile.setGender( (sex.equals( "" ) ) ? "" : "" );
        profile.setRegion( getRegionName( tmoneyData.getUserRegion() ) );

        FragmentTransaction tx = getActivity().getSupportFragmentManager()
        		.beginTransaction();
        mainBannerFragment = new MainBannerFragment();
        tx.replace(R.id.vg_main_banner, mainBannerFragment) ;
        tx.setTransition( FragmentTransaction.TRANSIT_FRAGMENT_FADE );
        // With locker terms stored, the locker banner is added and BuzzScreen deactivated;
        // otherwise BuzzScreen is activated.
        if( !tmoneyData.getStrLockerTerms().equals( "" ) ){
        	 tmoneyLockerBannerFragment = new TmoneyLockerMainActivityBannerFragment();
        	 tx.replace(R.id.id_main_activity_locker_bottom_banner, tmoneyLockerBannerFragment) ;
        	 BuzzScreen.getInstance().deactivate();
        } else {
        	 BuzzScreen.getInstance().activate();
        }
        
		// commitAllowingStateLoss lets the commit go through after the host has saved its state,
		// at the price of the change not being kept in that state.
		tx.commitAllowingStateLoss();
	}

	@Override
	public void onPageSelected(MainActivity.MainPageInterface page, boolean isTop) {
		// Selecting the page only logs; no refresh is triggered.
		LogHelper.d(logTag, logTag +PostpaidBillInfoListDTO.decodeText(""));
	}

	@Override
	public void onPageUnselected(boolean isTop) {
		// Leaving the page only logs.
		LogHelper.d(logTag, logTag +TPOSectionInfo.decodeString(""));
	}

	@Override
	public void onReceivedPointResult(PointResult result) {
		// The display is read from PointData, not from the result argument, so it depends on
		// PointInterface having stored the points first.
		myPointText.setText(MoneyHelper.getPointStrAndUnit( pointData.getPtuPoint() ) );
		pointValue = MoneyHelper.getPointInt( pointData.getPtuPoint() );
		// 보유 포인트 구간에 따라 포인트 서클 이미지 선택
		if(pointValue==0){
			circlePointSmallImage.setVisibility(View.VISIBLE);
			circlePointMediumImage.setVisibility(View.GONE);
			circlePointLargeImage.setVisibility(View.GONE);
			
			pointToMoneyButton.setVisibility(View.INVISIBLE);
		}
		else if(pointValue<=1000)
		{
			circlePointSmallImage.setVisibility(View.GONE);
			circlePointMediumImage.setVisibility(View.VISIBLE);
			circlePointLargeImage.setVisibility(View.GONE);
			
			pointToMoneyButton.setVisibility(View.VISIBLE);
		}
		else if(pointValue >1000&&pointValue<=3000)
		{
			circlePointSmallImage.setVisibility(View.GONE);
			circlePointMediumImage.setVisibility(View.VISIBLE);
			circlePointLargeImage.setVisibility(View.GONE);
			
			pointToMoneyButton.setVisibility(View.VISIBLE);
		}
		else if(pointValue >3000&&pointValue<=5000)
		{
			circlePointSmallImage.setVisibility(View.GONE);
			circlePointMediumImage.setVisibility(View.VISIBLE);
			circlePointLargeImage.setVisibility(View.GONE);
			
			pointToMoneyButton.setVisibility(View.VISIBLE);
		}
		else if(pointValue >5000)
		{
			circlePointSmallImage.setVisibility(View.GONE);
			circlePointMediumImage.setVisibility(View.GONE);
			circlePointLargeImage.setVisibility(View.VISIBLE);
			
			pointToMoneyButton.setVisibility(View.VISIBLE);
		}
		else
		{
			circlePointSmallImage.setVisibility(View.VISIBLE);
			circlePointMediumImage.setVisibility(View.GONE);
			circlePointLargeImage.setVisibility(View.GONE);
			
			pointToMoneyButton.setVisibility(View.INVISIBLE);
		}

        // Used points are shown beside the held points.
        myTakePointText.setText(MoneyHelper.getPointStrAndUnit(pointData.getUsePoint()));

		// Runs after the circle visibility is set because it sizes text by reading that
		// visibility.
		updateMyPointTextSize();
	}

	@Override
	public void onReceivedPointError(String resultCode, String businessCode, String msg) { }

}
