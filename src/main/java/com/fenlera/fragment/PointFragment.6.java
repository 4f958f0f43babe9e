package com.fenlera.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;
import com.tapjoy.TJPlacementVideoListener;
import com.fenlera.R;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dialog.BannerTmoneyDialog;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.TotalBannerResult;
import com.fenlera.svc.point.activity.PointMovingWebView;
import com.fenlera.view.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import unnamed.NumberFormatHelper;
import unnamed.ScrollState;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import unnamed.TextInputView;
import unnamed.PointResultStore;
import unnamed.ViewHelper;
import unnamed.DeviceInfo5;

public class PointFragment extends Fragment implements TJPlacementVideoListener, 
PointInterface.$OnPointInterfaceListener,
AdminInterface.$OnAdminInterfaceListener,
AdminInterface.$OnAdminTotalInterfaceListener{
	
	//웹뷰 인포 클래스
	private PointMovingWebView mWebView;
	private ViewGroup.MarginLayoutParams params;
	private PointResultStore pointData;

	private final String TAG = getClass().getSimpleName();
	
	private boolean isTapjoyUse;
	private ImageButton hideBtn = null;
	
	private TextView benefitPoint; //혜택 포인트
	private TextView forecastPoint; //소멸예정 포인트
	
	private int m_nTabIdx = 0;
	private String m_strTabUrl = null;
	
	private ScrollView	id_sv_tapjoy_banner;
	
	
	private ScrollState m_tScrollView = null;
			
	private View mView = null;
	private boolean isSelected = false;
	
	@SuppressWarnings("deprecation")
	@SuppressLint("ResourceAsColor") @Override
	public void onReceivedAdminResult(AdminResult result) {
		if(result == null){
			return;
		}
		
		int count = result.getCount();
		
		// At most 8 tabs are built; entries past the eighth in the result list are ignored, and
		// every later step uses this capped count.
		if(count >=8){
			count =8;
		}
		
		final View.OnClickListener tabClickListener;
		
		tabClickListener = new View.OnClickListener() {
			@Override
            public void onClick(View v) {
				TextInputView _tIView = TextInputView.class.cast(v);
				m_tScrollView.setSelectedView(_tIView);
				
				// The tab is already marked selected when the offline check fails, so the
				// highlight changes even though no page loads.
				if(isSelected && (!DeviceInfo5.isNetworkConnected(getActivity().getApplicationContext())))
				{
					Utils.showWebviewErrorDialog(getActivity(),
							mWebView, 0, false);
					return;
				}
				
				ViewHelper.getInstance(getActivity().getApplicationContext()).getPreferences().setValue("");
				ReflectiveLogger.logPair(TAG, "onClick tapjoy check:" + m_tScrollView.getSelectedView().getText());
				
				webviewLoad();
				
				ScrollView tapjoyBanner = (ScrollView) mView.findViewById(R.id.id_sv_tapjoy_banner);
				ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)tapjoyBanner.getLayoutParams();
				// 60 dp of top margin when there are more than 4 tabs, otherwise 30 dp, matching
				// the web view offset.
				params.topMargin  = dpToPixel(m_tScrollView.getTabCount() > 4 ? 60 : 30);
            }
        };
        
        for(int i = 0; i < count; i++){

        	AdminResultData mForms = result.getResultList().get(i);
        	
        	ReflectiveLogger.logPair(TAG, "make tab:" + mForms.getTabUrl()); 
        	
        	if("tapjoy".contains(mForms.getTabUrl())) {
        		isTapjoyUse = true;
        		connectToTapjoy(true);
        	} 
        	
        	// Each tab is described by one "::"-separated string: name, two background drawables,
        	// two text colours, URL, 1 if the tab division is "AP1901" (else 0), and the tab
        	// index.
        	m_tScrollView.addTab(String.format("%s::%d::%d::%d::%d::%s::%d::%d", mForms.getTabNm(), 
						    					R.drawable.common_bg, 
						    					R.drawable.common_bg, 		
						    					R.color.common_darkgreycolor, 
						    					R.color.common_light_green, 
						    					mForms.getTabUrl(), 
						    					TextUtils.equals(mForms.getTabDvs(), "AP1901")? 1: 0,
						    					i),
						    					tabClickListener);
        }
        
        // This runs after all tabs are added, so the stored URL can match any of them.
        m_nTabIdx = GetTabIdxFromUrl(m_strTabUrl);
        
        // At most 4 tabs share the screen width. For example, 1080 px with 6 tabs gives 270 px per
        // tab, and with 3 tabs gives 360 px.
        float f_ItemCount = 4.f;
        
        if(count < 4){
        	f_ItemCount = count;
        }
        
        int nMenuWidth = (int) (DeviceInfo5.getScreenWidth(getActivity()) / f_ItemCount);
             
        for (int i = 0; i < count; i++) {
        	m_tScrollView.getTabAt(i).setWidth(nMenuWidth);
        }
        
        if(m_tScrollView.getTabCount() > 0)
        {
        	m_tScrollView.setSelectedIndex(m_nTabIdx);
        	
    		// If the fragment is selected and offline, an error dialog replaces the page load. The
    		// early return also skips the web view margin and the preloading below.
    		if(isSelected && (!DeviceInfo5.isNetworkConnected(getActivity().getApplicationContext())))
    		{
    			Utils.showWebviewErrorDialog(getActivity(),
    					mWebView, 0, false);
    			return;
    		}
        	
            ReflectiveLogger.logPair(TAG, "onReceivedAdminResult tapjoy check:" + m_tScrollView.getSelectedView().getText());
        	
            webviewLoad();

        }
        else
        {
        	ReflectiveLogger.logPair(TAG, ">>>onReceivedAdminResult : tab count == 0");
        }
		
		PointMovingWebView webview = (PointMovingWebView) mView.findViewById(R.id.description_web);
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)webview.getLayoutParams();
		
		// With one tab or none, the tab strip is hidden and the web view sits at the top. With 2–4
		// tabs it is offset by 30 dp, and with more than 4 by 60 dp.
		if(m_tScrollView.getTabCount() <=1)
		{
			mView.findViewById(R.id.id_point_main_activity_horizontal_scrollview).setVisibility(View.GONE);
			params.topMargin = 0;
			webview.SetMarginTop(R.integer.webview_top_new);
		}
		else
		{
			mView.findViewById(R.id.id_point_main_activity_horizontal_scrollview).setVisibility(View.VISIBLE);
			params.topMargin = DeviceInfo5.dipToPx(getActivity(), 30);
			webview.SetMarginTop(R.integer.webview_top);
			
			if(count > 4) {
				webview.SetMarginTop(R.integer.webview_top_2);
				params.topMargin = DeviceInfo5.dipToPx(getActivity(), 60);
			}
		}
		
		webview.setLayoutParams(params);
        
        // Runs only after the tabs and layout are set up, so every built tab's resource gets
        // preloaded.
        for(int i = 0; i < m_tScrollView.getTabResources().length; i++){
        	ViewHelper.getInstance(getActivity()).preload(m_tScrollView.getTabResources()[i]);
        }
	}

	@Override
	public void onReceivedPointResult(PointResult result) {

		benefitPoint.setText(NumberFormatHelper.formatFloorSigned(pointData.getBenefitPoint()));
		forecastPoint.setText(NumberFormatHelper.formatFloorSigned(pointData.getForecastPoint()));
	}
	@Override
	public void onReceivedPointError(String errCode, String errMsg, String tag) {
	}
	
	// admin statistics callback
	@Override
	public void onReceivedTotalResult(TotalBannerResult result) {
		
		if(result == null){
			return;
		}
		ArrayList<AdminResultData> itemList = result.getItemList();

		ArrayList<Object> resultList = new ArrayList<Object>();

		
		// Banner entries from every item are flattened into one list. The dialog opens only if at
		// least one entry exists; otherwise the server message is shown, or a generic failure
		// string if it is empty.
		if(itemList != null){
			for (int i = 0; i < itemList.size(); i++) {
				AdminResultData tempData = itemList.get(i);
				
				for (int j = 0; j < tempData.getResultList().size(); j++) {
					Object temp = tempData.getResultList().get(j);
					resultList.add(temp);
				}
			}

			if(resultList.size() > 0){
				Intent in = new Intent(getActivity().getApplicationContext(), BannerTmoneyDialog.class);
				in.putExtra("banner", "newAd");
				in.putExtra("data", (Serializable) result);
				startActivity(in);
			}else{
				if(TextUtils.isEmpty(result.getMsg())){
					AppUiHelper.getInstance().showCustomToastByResId(getActivity().getApplicationContext(), R.string.msg_err_network_server_failure_callcenter);
				}else{
					AppUiHelper.getInstance().showCustomToast(getActivity().getApplicationContext(), result.getMsg());
				}
			}
		}else{
			if(TextUtils.isEmpty(result.getMsg())){
				AppUiHelper.getInstance().showCustomToastByResId(getActivity().getApplicationContext(), R.string.msg_err_network_server_failure_callcenter);
			}else{
				AppUiHelper.getInstance().showCustomToast(getActivity().getApplicationContext(), result.getMsg());
			}
		}
	}

	@Override
	public void onReceivedTotalError(int resultCode, String message) {
		ReflectiveLogger.logPair(TAG, "//+Admin_STATISTICS+ERROR  code: " + resultCode + "  message : " + message);
		
		// The callback can arrive after the fragment is detached, when there is no activity to
		// show a toast on.
		if(getActivity() != null && getActivity().getApplicationContext() != null){
			if(TextUtils.isEmpty(message)){
				AppUiHelper.getInstance().showCustomToastByResId(getActivity().getApplicationContext(), R.string.msg_err_network_server_failure_callcenter);
			}else{
				AppUiHelper.getInstance().showCustomToast(getActivity().getApplicationContext(), message);
			}
		}
	}
	
	/**
	 * Does nothing until the hide button has been set.
	 */
	public void onResult() {
		if(hideBtn != null) {
			hideBtn.setImageResource(R.drawable.point_top_btn_more_content);
		}
	}
	
}
