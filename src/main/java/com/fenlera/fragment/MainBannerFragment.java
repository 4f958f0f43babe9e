/*
 * Builds and drives the main screen's stack of banner images from an admin list response. onCreate
 * sets up the AdminInterface, a DisplayManager sharing it, and the statistics strings. On a fresh
 * start, onActivityCreated asks the DisplayManager for the list. The first matching non-empty
 * result is kept in adminResult, turned into banner views and then filled with images. Clicks map
 * a view tag back to a BannerItem and then to the stored result entry, onScroll fades the top
 * banner, and onDestroy releases banners, the DisplayManager and the listener.
 */
package com.fenlera.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import appiron.BannerItem;
import appiron.MainBannerClickListener;

import com.kakao.kakaolink.internal.Action;
import com.kakao.util.exception.KakaoException;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.fenlera.R;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AdminResultData;
import com.fenlera.manager.DisplayManager;
import com.fenlera.preferences.MainData;
import com.fenlera.svc.gspop.activity.GspopMainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 광고 배너 View
 */

@SuppressLint({ "InflateParams", "HandlerLeak" })
public class MainBannerFragment extends Fragment implements View.OnClickListener,
	AdminInterface.OnAdminInterfaceListener {
	
	private final String TAG = MainBannerFragment.class.getSimpleName();
	
	private MainData mainData = null;
	private DisplayManager displayManager = null;
	private Context context = null;
	
	private AdminInterface adminInterface;
	// Holds the first accepted response; later responses are ignored while it is set, and
	// clickBanner and reLoadMainBanner read entries from it.
	private AdminResult adminResult = null;
	
	private TmoneyDialog dialog;
	
	// Gates the lead-banner path in onClick and decides whether createBannerViews marks index 2 as
	// the lead banner.
	private boolean hasLeadBanner = false;

	// BannerItem objects in creation order, from the last result index down to 0; null before the
	// first result and after clearBanners.
	public List bannerList = null;
	private View rootView = null;
	
	private String[] appStatistics = null;
	
	private ImageView topBannerImage = null;
	
			
	public MainBannerFragment() {
	}
	
	// Static accessors giving outside code access to the private dialog; setDialog returns the
	// dialog it stored.
	public static TmoneyDialog getDialog(MainBannerFragment fragment) {
		return fragment.dialog;
	}
	
	public static TmoneyDialog setDialog(MainBannerFragment fragment, TmoneyDialog dialog) {
		fragment.dialog = dialog;
		return dialog;
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        context = getActivity().getApplicationContext();
        
        setHasOptionsMenu(true);
        
        mainData = MainData.getInstance(context);
        
        adminInterface = new AdminInterface(context);
        adminInterface.setOnAdminInterfaceListener(this);
                       
        // The DisplayManager is handed the same adminInterface whose listener is this fragment, so
        // responses on it come back through these callbacks.
        displayManager = new DisplayManager(context, DisplayManager.EDISPLAY_FROM.MAIN_BANNER, adminInterface);
        
        appStatistics = getResources().getStringArray(R.array.app_statistics);
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.main_banner_fragment, null);
		
		return rootView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		LogHelper.d(TAG, TAG + KakaoException.decryptString("") + (savedInstanceState == null ? Action.decryptString("") : KakaoException.decryptString("")));
		
		
		// A restored fragment does not request again, so banners are built only from a request
		// made on a fresh creation.
		if(savedInstanceState == null ){
		
			if(null != displayManager)
	       		displayManager.RequestList();
		}
			
	}

	 
	@Override
	public void onResume() {
		super.onResume();
		
	}
	
	@Override
	public void onPause() {		
		super.onPause();
		
	}
	
	@Override
	public void onDestroy() {
		
		super.onDestroy();
		
		// Releases each banner, then the DisplayManager, and detaches the listener so responses
		// stop arriving here.
		clearBanners();
		displayManager.Destroy();
		adminInterface.setOnAdminInterfaceListener(null);
				
	}
	
	  
	/**
	 * @brief OnClickListener
	 * 
	 */
	
	private View.OnClickListener clickListener = new MainBannerClickListener(this);
	
	
	/**
	 * @brief 배너 클릭 이벤트
	 */
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The tag must be an Integer on the clicked view; it is matched against BannerItem indexes
		// to find the banner.
		int tag = (Integer) v.getTag();

		BannerItem banner = getBannerListGetAtTag(tag);
		if(null != banner){
			int index = banner.getIndex();
			// An index of -1 means the banner has no result entry. When hasLeadBanner is on, a
			// lead banner acts on it by sending a statistics request and opening GspopMainActivity
			// with a slide transition.
			if( index != -1 ) {
				clickBanner(index);
			} else {
				
				if(hasLeadBanner && banner.isLeadBanner() ) {
					adminInterface.requestAdminStatistics(displayManager.GetAdminRequestData(),  appStatistics[131]);					
					Intent intent = new Intent(getActivity().getApplicationContext(), GspopMainActivity.class);
					getActivity().startActivity(intent);
					getActivity().overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
				}
				
				
			}
			
		}
		
		
	}
	
	
	
	/**
	 * @brief 배너 클릭 
	 */

	private void clickBanner(int index) {
		
		// The index is a position in adminResult's list, so this relies on a result having been
		// accepted.
		AdminResultData data = adminResult.getResultList().get(index);
		displayManager.Click(getActivity(), data, null);
		
	}



	@Override
	public void onReceivedAdminResult(AdminResult result) {
		

		// Only a result with the checked command and at least one entry is used, and the null
		// check lets only the first such response build views.
		if(result.getCommand().equals("") && result.getCount() > 0 ){
			
			if(adminResult == null) {
				
				adminResult = new AdminResult();
				adminResult = result;
				
				// Views must exist before loadBannerImages, which looks each banner up by index
				// and skips any it does not find.
				createBannerViews(adminResult);
				loadBannerImages(adminResult);
					
				mainData.setMainBanner("");
																
			}

		}
	
	}
	

	@Override
	public void onReceivedAdminError(int cmd, String strMessage) {
		
		
	}
	
	
	@SuppressLint("NewApi")
	public void onScroll(int y) {
		// Before the first result topBannerImage is null, so scrolling does nothing.
		if(null == topBannerImage || null == mainData) return;
		
		float densityDpi = mainData.getMainDpi();

		// Alpha falls linearly as scroll divided by the stored dpi grows toward 300, clamped at 0;
		// with dpi 2, y=300 gives 1-150/300=0.5 and y=600 gives 0.
		topBannerImage.setAlpha(Math.max(1 - ((float) y / densityDpi) / 300, 0.0f));
	}
	
	
	private void clearBanners() {
		
		if(null != bannerList) {
			
			// Each banner is released before being removed from the front, so every item gets
			// release() once before the list is dropped.
			while(0 < bannerList.size()) {
				
				BannerItem banner = (BannerItem) bannerList.get(0);
				banner.release();				
				bannerList.remove(0);
							
			}
			
			bannerList.clear(); bannerList = null;
		}
	}
	
	
	
	private void createBannerViews(AdminResult adminResult) {
		
		// Clearing first keeps a rebuild from leaving earlier BannerItems unreleased.
		clearBanners();
		
		int paddingLeft = DeviceInfoHelper.getPixel(getActivity(), 82); 
		int paddingHeight = DeviceInfoHelper.getPixel(getActivity(), 138);
		
		bannerList = new ArrayList();
				
		topBannerImage = (ImageView) rootView.findViewById(R.id.banner_0s);
		
		FrameLayout layout = (FrameLayout) rootView.findViewById(R.id.banner_layout);
		
		// Walks the results backwards, so index 0 is added to the FrameLayout last and is drawn on
		// top of the others.
		for (int index = adminResult.getResultList().size() - 1; index >= 0; index--) {
			
			RelativeLayout bannerView = new RelativeLayout(getActivity());
			
			// Each view is 233dp wide and 233dp plus index*138dp tall, with the extra height as
			// top padding; index 2 gets 276dp of padding and is 509dp tall.
			FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(
					DeviceInfoHelper.getPixel(getActivity(), 233), DeviceInfoHelper.getPixel(getActivity(), 233) + (index * paddingHeight), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
			
			bannerView.setPadding(0, index * paddingHeight, 0, 0);
			bannerView.setLayoutParams(p);
			bannerView.setVisibility(View.GONE);
			
			ImageView imageView = new ImageView(getActivity());
			imageView.setLayoutParams( new FrameLayout.LayoutParams(
					DeviceInfoHelper.getPixel(getActivity(), 233), DeviceInfoHelper.getPixel(getActivity(), 233) ));
						
			
			bannerView.addView(imageView);
			
			layout.addView(bannerView);
				
			
			BannerItem banner = new BannerItem(this);
			
			banner.init( rootView, index, bannerView, imageView, this, true, 
					hasLeadBanner ? index == 2	? true : false : false);
			
			banner.setVisible(false);
			
			
			RelativeLayout margin = banner.getBannerLayout();
			if(null != margin){
				FrameLayout.LayoutParams mp = (FrameLayout.LayoutParams) margin.getLayoutParams();
				// Alternates sides: odd indexes get an 82dp left margin and even indexes an 82dp
				// right margin.
				mp.leftMargin = index % 2 == 1 ? paddingLeft : 0;
				mp.rightMargin = index % 2 == 0 ? paddingLeft : 0;
				margin.setLayoutParams(mp);		
			}
			
			bannerList.add(banner);
			
		}	
		
		
	}
	
	
	private void loadBannerImages(AdminResult adminResult) {
			
		adminResult.getResultList().get(0).getImgPath();
		
		
		// Image paths are matched to banners by result index, not list position, because
		// bannerList was filled in reverse.
		for (int index = 0; index < adminResult.getResultList().size(); index++) {
								
			AdminResultData getBannerData = adminResult.getResultList().get(index);
			
			BannerItem banner = getBannerListGetAt(index);
			if(null != banner){
				banner.loadImage(getBannerData.getImgPath());
			}
		}
		
		
	}
	
	
	// Linear search by BannerItem index; returns null when nothing matches and needs bannerList to
	// have been built.
	public BannerItem getBannerListGetAt(int index) {
		 
		BannerItem banner = null;
		
		for (int i = 0; i < bannerList.size(); i++) {
			
			banner = (BannerItem) bannerList.get(i);
			if(banner.getIndex() == index)
				break;
			
			
			banner = null;
			
		}
		
		return banner;
	}
	
	
	// Same search, keyed on each banner's resource id.
	public BannerItem getBannerListGetAtResId(int resId) {
		 
		BannerItem banner = null;
		
		for (int i = 0; i < bannerList.size(); i++) {
			
			banner = (BannerItem) bannerList.get(i);
			if(banner.getResId() == resId)
				break;
			
			
			banner = null;
			
		}
		
		return banner;
	}
	
	
	// Looks a banner up by click tag, comparing the tag against each banner's index.
	public BannerItem getBannerListGetAtTag(int tag) {
		 
		BannerItem banner = null;
		
		for (int i = 0; i < bannerList.size(); i++) {
			
			banner = (BannerItem) bannerList.get(i);
			if(banner.getIndex() == tag)
				break;
			
			
			banner = null;
			
		}
		
		return banner;
	}
	
	// Reloads images into the existing banners from the kept result without a new request; does
	// nothing before the first result.
	public void reLoadMainBanner() {
		if(null != adminResult)
			loadBannerImages(adminResult);
	}
	
	
}
