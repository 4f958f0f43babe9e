/*
 * Runs a lock-screen popup that shows up to three ad banners, the user's point balance and a
 * KakaoTalk share panel. Clicks go to banner targets or point menus, and then the locker activity
 * closes. onCreate builds the admin and point interfaces and starts the point request, and
 * onCreateView creates one BannerItem per banner id and wires the click listeners.
 * onActivityCreated asks the DisplayManager for the banner list, whose callback loads images by
 * index and shows either the first item's pay points or the Kakao panel. onDestroy releases the
 * banners and drops the managers.
 */
package com.zenvitec.buzzscreen.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appiron.BannerItem;

import com.kakao.kakaolink.KakaoLink;
import com.kakao.kakaolink.KakaoTalkLinkMessageBuilder;
import com.kakao.util.KakaoParameterException;
import com.kakao.util.apicompatibility.APICompatibility;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.component.TString;
import com.fenlera.config.Config;
import com.fenlera.constants.EnumConstants.EPOINT_CHANNEL;
import com.fenlera.constants.EnumConstants.ETMONEY_MENU_GO;
import com.fenlera.constants.ServerConstants;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.AdminInterface.OnAdminInterfaceListener;
import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.content.instance.PointInterface.OnPointInterfaceListener;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.manager.AppManager;
import com.fenlera.manager.DisplayManager;
import com.fenlera.manager.DisplayManager.EDISPLAY_FROM;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.PointData;
import com.fenlera.service.listener.OnTmoneyRecentPurchaseListener;
import com.fenlera.view.FontChangeCrawler;

import java.util.ArrayList;
import java.util.List;

/**
 * 티머니 포인트 적립 배너 Fragment
 */
@SuppressLint({ "InflateParams", "HandlerLeak" })
public class TmoneyLockerPointBannerFragment extends TmoneyFragment implements View.OnClickListener, OnAdminInterfaceListener,
																			   OnPointInterfaceListener, OnTmoneyRecentPurchaseListener
{
	private final String logTag = TmoneyLockerPointBannerFragment.class.getSimpleName();
	
	// Set in initAnalytics during onCreateView and used as the event category for every button
	// click event.
	private String pointAnalyticsName = null;
	private DisplayManager            displayManager            = null;
	private Context                   appContext                = null;
	private AdminInterface            adminInterface            = null;
	private AdminResult               adminResult               = null;
	// Holds one BannerItem per entry of bannerIds; it is filled in onCreateView and released and
	// nulled in onDestroy, and both lookup methods return null while it is null.
	public  List<BannerItem>          bannerList                = null;
	// bannerIds and bannerLayerIds are parallel arrays: position i pairs a banner view with its
	// layer, and i becomes that item's index, which is matched against position i of the admin
	// result list.
	private int[]                     bannerIds                 = {R.id.banner_01, R.id.banner_02, R.id.banner_03};
	private int[]                     bannerLayerIds            = {R.id.banner_01_layer, R.id.banner_02_layer, R.id.banner_03_layer};
	
	// kakaoLink and kakaoMessageBuilder stay null if creating them throws KakaoParameterException
	// in onCreate.
	private KakaoLink kakaoLink = null;
	private KakaoTalkLinkMessageBuilder kakaoMessageBuilder = null;
	
	private PointData   pointData   = null;
    private TextView pointTextView = null;
    private MemberData memberData   = null;
    private PointInterface pointInterface  = null;
    private PointRequestData pointRequestData = null;
    // A negative value makes updatePointText show the error text, so -1 marks "no valid point
    // value yet".
    private int recentPurchasePoint = -1; // 포인트 정보 요청후 응답 받음을 검수하고 포인트값 저장
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The locker flag is set ahead of the base onCreate call so it is already in place while
		// that call runs.
		SetIsLocker(true);

		super.onCreate(savedInstanceState);

        appContext = this.getActivity().getApplicationContext();
        setHasOptionsMenu(true);
        
        adminInterface = new AdminInterface(appContext);
        adminInterface.setOnAdminInterfaceListener(this);
        
        // The DisplayManager is given the adminInterface whose listener is this fragment, so
        // banner list responses arrive in onReceivedAdminResult or onReceivedAdminError.
        displayManager = new DisplayManager(appContext, EDISPLAY_FROM.LOCKER, adminInterface);

        // 티머니 포인트 정보 요청
        memberData = MemberData.getInstance(appContext);
        // This fragment is passed as the listener, so the point request started on the next lines
        // reports back through onReceivedPointResult or onReceivedPointError.
        pointInterface = new PointInterface(appContext, this, memberData.isTMileageJoiner());
        pointRequestData	= new PointRequestData();
		pointInterface.requestPointInfo(pointRequestData);
		
		try {
			kakaoLink = KakaoLink.getKakaoLink(appContext);
			kakaoMessageBuilder = kakaoLink.createKakaoTalkLinkMessageBuilder();
		} catch (KakaoParameterException e) {
			LogHelper.e(logTag, logTag + LogHelper.printStackTraceToString(e));
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = null;
		view = inflater.inflate(R.layout.layout_locker_banner_point_fragment, null);
		
		bannerList = new ArrayList<BannerItem>();
		// For three ids this creates BannerItems with indexes 0, 1 and 2, each bound to its view
		// and layer and using this fragment as the click listener.
		for (int i = 0; i < bannerIds.length; i++)
		{
			BannerItem bannerItem = new BannerItem(this);
			bannerItem.init(view, i, bannerLayerIds[i], bannerIds[i], this, false, false);
			bannerList.add(bannerItem);
		}
		
		// Must run before setupViews, because setupViews calls updatePointText, which reads the
		// pointData loaded here.
		initAnalytics();
		
		setupViews(view);
		
		prepareLayout(view);
		
        return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		LogHelper.d(logTag, APICompatibility.decryptString("") + (savedInstanceState == null ? AffiliateCardInfoInterface.decryptString("") : APICompatibility.decryptString("")));
		
        // The list is requested only on first creation; a restored fragment skips the request.
        if (savedInstanceState == null && displayManager != null)
        {
    		// Display list를 요청한다.
			displayManager.RequestList();
        }
		
        // 폰트 적용
        FontChangeCrawler fontChanger = new FontChangeCrawler(getActivity().getAssets(), Config.getInstance(getActivity()).getAssetsFontFileName());
        fontChanger.replaceFonts((ViewGroup)this.getActivity().findViewById(android.R.id.content));
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		
		// Drains the list from the front, releasing each item before removing it, until it is
		// empty.
		if(bannerList != null)
		{
			while(true)
			{
				if(bannerList.size() > 0)
				{
					bannerList.get(0).release();
					bannerList.remove(0);
				}
				else
				{
					break;    
				}    
			}
			
			bannerList.clear();
			bannerList = null;
		}
		
		if(displayManager != null)
		{
			displayManager.Destroy();
			displayManager = null;
		}
		
        pointInterface = null;
        pointRequestData = null;
        memberData = null;
	}
	
	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		
		// ///////////////////////////////////////////////
		// 액티비티 레이아웃 아이디로 클릭할 경우 처리.
		// ///////////////////////////////////////////////
		BannerItem clickedBanner = getBannerListGetAtResId(id);
		// Banners are matched by resource id first, and the matched item's index picks the admin
		// result entry to open.
		if (clickedBanner != null)
		{
			// 배너클릭
			int bannerRow = clickedBanner.getIndex();
			if (bannerRow != -1)
			{
				// 베너클릭 시 배너클릭 정보 전달
				clickBanner(bannerRow);
				// A banner click closes the locker with true, marking it as a click-driven close.
				closeLocker(true);
				return;
			}
		}
		else if (id == R.id.iv_layout_locker_banner_point_fragment_kakao)
		{
			try
			{
				Resources resources = getResources();
				// The button, text and image are added to the shared builder, and the message is
				// then sent through KakaoLink from the current activity.
				kakaoMessageBuilder.addWebButton(resources.getString(R.string.str_locker_kakao_tmoney_connect), ServerConstants.messageUrl08); // 티머니<->카카오 연동
				kakaoMessageBuilder.addText(resources.getString(R.string.str_locker_kakao_explain));
				kakaoMessageBuilder.addImage(AffiliateCardInfoInterface.decryptString(""), 200, 200);
				kakaoLink.sendMessage(kakaoMessageBuilder, getActivity(), true);
			}
			catch (KakaoParameterException e)
			{
				LogHelper.e(logTag, logTag + LogHelper.printStackTraceToString(e));
			}
			// Returns after the Kakao branch whether or not sending threw.
			return;
		}
        // ///////////////////////////////////////////////
        // 액티비티 레이아웃 아이디로 클릭할 경우 처리.
        // ///////////////////////////////////////////////
        if (id == R.id.id_ll_layout_locker_dialog_point_btn_point)
        {	// 포인트로 전환하려면 클릭
            // 애널리틱스 전달
            this.GetAnalytics().sendEvent(pointAnalyticsName, this.getString(R.string.str_locker_analytics_btn_point_gopoint), "", true);
            // 포인트 창으로 이동
            AppManager.GetInstance(getActivity()).GetMgrGoMenu().GoMenu(ETMONEY_MENU_GO.POINT, this.getActivity(), 0, EPOINT_CHANNEL.LOCKER.Get());
            // After going to the point menu with the locker channel value, the locker closes as a
            // click event.
            closeLocker(true);
        }
        else if (id == R.id.id_ll_layout_locker_dialog_point_btn_point_to_tmoney)
        {	// TMONEY로 전환
            // 애널리틱스 전달
            this.GetAnalytics().sendEvent(pointAnalyticsName, this.getString(R.string.str_locker_analytics_btn_point_tmoney_change), "", true);
            // 포인트 -> 티머니 전환 창으로 이동
            AppManager.GetInstance(getActivity()).GetMgrGoMenu().GoMenu(ETMONEY_MENU_GO.POINT_TO_TMONEY, this.getActivity(), 0, "");
            closeLocker(true);
        }
        else if (id == R.id.id_iv_outside_top || id == R.id.id_iv_outside_bottom)
        {	
        	// Taps on the empty areas above or below the popup close it with false, so the close
        	// is not reported as a click.
        	closeLocker(false);
        }
    }
	
	// Does nothing once the fragment is detached; otherwise it casts the host to
	// ZenvitecLockerActivity, so this fragment must live in that activity.
	private void closeLocker(boolean clickEvent)
    {
		if (getActivity() != null)
		{
			((ZenvitecLockerActivity) getActivity()).FinishFragment(clickEvent);
		}
    }
	
	/**
	 * 베너클릭
	 */
	private void clickBanner(int position)
	{
		// 베너 클릭
		AdminResultData data = adminResult.getResultList().get(position);
		// The position is a BannerItem index, and loadBannerImages put entry i into banner i, so
		// the clicked banner maps to the same result entry.
		displayManager.Click(this.getActivity(), data, null);
	}
	
	@Override
	public void onReceivedAdminResult(AdminResult adminResultIn)
	{
		// Display list를 가져오고 난 후 처리된다.
		if (adminResultIn.getCommand().equals(""))
		{
			// With at least one item, the result is kept for clicks and reloads, images are loaded
			// and pay points shown; with none, the Kakao panel is shown instead.
			if(adminResultIn.getCount() > 0)
            {
                adminResult = new AdminResult();
                adminResult = adminResultIn;

            	loadBannerImages(adminResult);
            	updateBottomPanel(false);
            }
            else
            {
                updateBottomPanel(true);
            }
		}
	}
	
	@Override
	public void onReceivedAdminError(int communicationType, String communicationCommand)
	{
		// Any admin error falls back to the Kakao panel.
		updateBottomPanel(true);
	}
	
	/**
	 * 베너 이미지 다운로드
	 * @param adminResultIn - Interface를 통해 받아온 데이터
	 */
	private void loadBannerImages(AdminResult adminResultIn)
	{
		// 이미지 받아오기
		if(adminResultIn.getResultList().size() > 0)
		{
			// With five entries, entries 0–2 fill banners 0–2 and entries 3–4 find no banner and
			// are skipped; with two entries, banner 2 gets no image.
			for (int i = 0; i < adminResultIn.getResultList().size(); i++)
			{
				AdminResultData data = adminResultIn.getResultList().get(i);
				BannerItem currentBannerItem = getBannerListGetAt(i);
				if (currentBannerItem != null)
				{
					currentBannerItem.loadImage(data.getImgPath());
				}
			}
		}
		else
		{
			updateBottomPanel(true);
		}
	}
	
	/**
	 * 데이터 얻기
	 * @param position - 순번
	 * @return - 받은 데이터
	 */
	public BannerItem getBannerListGetAt(int position)
	{
		// Linear search by item index that returns the first match, or null.
		BannerItem bannerItem = null;
		
		if(bannerList != null)
		{
			for (int i = 0; i < bannerList.size(); i++)
			{
				bannerItem = bannerList.get(i);
				if (bannerItem.getIndex() == position)
				{
					return bannerItem;
				}
			}
		}
		
		return null;
	}
	
	/**
	 * 리소스 아이디로 베너 얻기
	 * @param resId - 베너 아이디
	 * @return - 해당 베너, 없으면 null
	 */
	public BannerItem getBannerListGetAtResId(int resId)
	{
		// Linear search by resource id that returns the first match, or null when no banner owns
		// the clicked view.
		BannerItem bannerItem = null;
		
		if(bannerList != null)
		{
			for (int i = 0; i < bannerList.size(); i++)
			{
				bannerItem = bannerList.get(i);
				if (bannerItem.getResId() == resId)
				{
					return bannerItem;
				}
			}
		}
		
		return null;
	}
	
	/**
	 * 카카오 영역, 포인트 세팅하기
	 * @param setFixedPointValue - true 면 카카오 영역 표시, false 면 포인트 표시
	 */
	private void updateBottomPanel(boolean setFixedPointValue)
	{
		// The Kakao image gets its click listener only here, so it answers clicks only after the
		// panel has been made visible.
		if (setFixedPointValue)
		{
			((RelativeLayout) getActivity().findViewById(R.id.rl_layout_locker_banner_point_fragment_kakao)).setVisibility(View.VISIBLE);
			((ImageView) getActivity().findViewById(R.id.iv_layout_locker_banner_point_fragment_kakao)).setOnClickListener(this);
		}
		else if (adminResult != null)
		{
			// 포인트가 있으면 세팅
			AdminResultData firstData = adminResult.getResultList().get(0);
			// Only the first result entry's pay points are shown; if the TString null check fails,
			// both point views stay as laid out.
			if (!TString.getInstance().GetIsNull(firstData.getPayPnt()))
			{
				// visible 설정
				getActivity().findViewById(R.id.tv_layout_locker_banner_point_fragment_point).setVisibility(View.VISIBLE);
				getActivity().findViewById(R.id.tv_layout_locker_banner_point_fragment_point_2).setVisibility(View.VISIBLE);
				((TextView) getActivity().findViewById(R.id.tv_layout_locker_banner_point_fragment_point)).setText(AffiliateCardInfoInterface.decryptString("") + firstData.getPayPnt());
			}
		}
	}
	
	/**
	 * 베너 매니저 얻기
	 * @return - 베너 매니저 리턴
	 */
	public DisplayManager GetDisplayMgr()
	{
		return displayManager;
	}
	
	/**
	 * 베너 이미지 다시 불러오기
	 */
	public void reLoadMainBanner()
	{
		// Does nothing until an admin result has been received and stored.
		if (adminResult != null)
		{
			loadBannerImages(adminResult);
		}
	}
	
	private void prepareLayout(View layoutView)
    {
    }
	
	@Override
	public void onTmoneyRecentPurchaseFail(int resultCode, String commandName, String message) {
		// A failed recent-purchase call resets the value to -1, so a later point error shows the
		// error text.
		recentPurchasePoint = -1;
	}

	@Override
	public void onTmoneyRecentPurchaseSuccess(String referenceKey, String cancelCommand, int integerDatas, int intergerIndex) {
		// A successful recent-purchase call stores its integer data, and a later point error shows
		// the cached balance if that value is not negative.
		recentPurchasePoint = integerDatas;
	}

	private void setupViews(View layoutView)
    {
        // 티머니인지 규정 확인
        ((ImageView) layoutView.findViewById(R.id.iv_point_popup_logo)).setImageResource((memberData.isTMileageJoiner() ? R.drawable.point_popup_logo_t : R.drawable.point_popup_logo));
        ((ImageView) layoutView.findViewById(R.id.iv_layout_locker_banner_point_fragment_kakao)).setImageResource((memberData.isTMileageJoiner() ? R.drawable.locker_btn_popup_point_kakao_t : R.drawable.locker_btn_popup_point_kakao));
        // 버튼 색 및 클릭이벤트 적용
        layoutView.findViewById(R.id.id_ll_layout_locker_dialog_point_btn_point).setOnClickListener(this);
        // The point and point-to-tmoney buttons, the banner layer, the full-screen layout and the
        // outside images all route to onClick.
        layoutView.findViewById(R.id.id_ll_layout_locker_dialog_point_btn_point_to_tmoney).setOnClickListener(this);
        // 하단 베너 클릭 event
        layoutView.findViewById(R.id.banner_layer).setOnClickListener(this);
        // 대화형팝업 제거 처리를 위해서 전체화면 LinearLayout에 이벤트 처리
        layoutView.findViewById(R.id.id_ll_layout_locker_dialog_point_screen).setOnClickListener(this);
        // 대화형팝업 빈 곳은 최상단/최하단 이미지에 설정함
        layoutView.findViewById(R.id.id_iv_outside_top).setOnClickListener(this);
        layoutView.findViewById(R.id.id_iv_outside_bottom).setOnClickListener(this);
        // 포인트 값은 변수로 받아두고 값 적용
        pointTextView = (TextView) layoutView.findViewById(R.id.tv_layout_locker_dialog_tmoney_point_value);
        // 포인트 표시
        updatePointText(0);
        // 폰트 적용
        FontChangeCrawler fontChanger = new FontChangeCrawler(this.getActivity().getAssets(), Config.getInstance(this.getActivity()).getAssetsFontFileName());
        // The font crawler walks the activity content view; onActivityCreated repeats this once
        // the fragment view has been attached.
        fontChanger.replaceFonts((ViewGroup)this.getActivity().findViewById(android.R.id.content));
    }

	private void initAnalytics()
    {
        pointAnalyticsName = this.getString(R.string.str_locker_analytics_btn_point);
        pointData = PointData.getInstance(this.getActivity());
        // Sends a display event with an empty action and label when the view is built; pointData
        // loaded just above is what updatePointText reads.
        this.GetAnalytics().sendEvent(pointAnalyticsName, "", "", false);
    }
    
	private void updatePointText(int resultCode)
    {
    	try
		{
        	// resultCode only chooses the branch: a call with 1500 or 0 shows the cached pointData
        	// balance and not the argument, while -1 shows the error string.
        	if (resultCode >= 0)
        	{
            	// 포인트 표시
            	pointTextView.setText(MoneyHelper.getPointStrAndUnit(pointData.getPtuPoint()));
        	}
        	else
        	{
        		// 오류 setText
        		pointTextView.setText(getString(R.string.str_locker_point_check_error));
        	}
		}
		catch (IllegalStateException e)
		{
			// getString throws IllegalStateException when the fragment is not attached, so late
			// callbacks only log instead of crashing.
			LogHelper.e(logTag + e.getMessage());
		}
    }
	
	@Override
	public void onReceivedPointResult(PointResult pointResult)
	{
		// The parsed point value is kept and passed on, so a value of zero or more displays the
		// balance and a negative one displays the error text.
		recentPurchasePoint = MoneyHelper.getPointInt(pointResult.getResultData().getPtuPoint());
		updatePointText(recentPurchasePoint);
	}
	
	@Override
	public void onReceivedPointError(String resultCode, String commandName, String message)
	{
		// Reuses the last known value: after an earlier success the cached balance stays on
		// screen, and otherwise -1 shows the error text.
		updatePointText(recentPurchasePoint);
	}
}
