package com.fenlera.fragment;

import android.content.Context;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.Tapjoy;
import com.fenlera.R;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.svc.load.prepaid.fragment.BottomBannerFragment;
import com.fenlera.svc.point.activity.PointMovingWebView;
import com.fenlera.view.Utils;

import unnamed.DeviceInfo5;
import unnamed.MemberData;
import unnamed.RLog;
import unnamed.ScrollState;
import unnamed.TmoneyData;
import unnamed.ViewHelper;

public class PointFragment extends Fragment implements TJPlacementVideoListener, PointInterface.OnPointInterfaceListener, AdminInterface.OnAdminInterfaceListener, AdminInterface.OnAdminTotalInterfaceListener {

    private final String TAG = getClass().getSimpleName();

    private PointMovingWebView mWebView;
    private ScrollView id_sv_tapjoy_banner;

    private MemberData memberData = null;
    private TmoneyData tmoneyData = null;
    private AdminInterface mAdminInterface = null;
    private int m_nTabIdx = 0;
    private String m_strTabUrl = null;
    private ScrollState m_tScrollView = null;
    private String m_strChannel = null;
    private View mView = null;
    private boolean isSelected = false;

    private boolean isTapjoyUse = false;
    private BottomBannerFragment fragmentBottomBanner = null;


    @Override
    public void onVideoStart(TJPlacement placement) {
        RLog.i(TAG, "onVideoStart for placement " + placement.getName());
    }

    @Override
    public void onVideoComplete(TJPlacement placement) {
        RLog.i(TAG, "onVideoComplete for placement " + placement.getName());
    }

    @Override
    public void onVideoError(TJPlacement placement, String error) {
        RLog.i(TAG, "onVideoError for placement " + placement.getName() + " / " + error);
    }

    @Override
    public void onResume() {
        if(mWebView != null){
            if (mWebView.getUrl() != null) {
                // matches() must cover the whole URL, hence the leading and trailing ".*".
                if (mWebView.getUrl().matches(".*admain.do.*")){
                    mWebView.reload();
                } else if (mWebView.getUrl().matches(".*about:blank.*")){
                    mWebView.reload();
                }
            }

            if(mAdminInterface != null){
                if(m_strChannel != null && m_strTabUrl != null && !m_strTabUrl.isEmpty()){
                    m_nTabIdx = GetTabIdxFromUrl(m_strTabUrl);
                    m_tScrollView.setTab(m_nTabIdx);
                    webviewLoad();
                }
            }
        }

        if(tmoneyData.shouldHideBanner() && fragmentBottomBanner != null) {
            fragmentBottomBanner.visibility(View.GONE);
        } else if(fragmentBottomBanner != null){
            fragmentBottomBanner.visibility(View.VISIBLE);
        }

        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        Context activity = getActivity().getApplicationContext();
        memberData = MemberData.getInstance(activity);


        // Start and stop of Tapjoy are both gated on the same flag so the calls stay paired.
        if (isTapjoyUse) {
            RLog.d(TAG, "Tapjoy.onActivityStart " + (getActivity().getIntent() != null));
            Tapjoy.onActivityStart(getActivity());
        }
    }



    @Override
    public void onStop() {
        super.onStop();
        if (isTapjoyUse) {
            RLog.d(TAG, "Tapjoy.onActivityStop");
            Tapjoy.onActivityStop(getActivity());
        }

    }

    public void reloadFragment(){
        if (mWebView != null && mWebView.getUrl() != null) {
            RLog.d(TAG, ">>>reloadFragment()");
            RLog.d(TAG, "url : " + mWebView.getUrl());
            RLog.d(TAG, "channel : " + m_strChannel);

            // The check is reversed: it is true when the tab name is a substring of "tapjoy", so
            // an empty tab name also counts as this tab.
            boolean isUserClickInflabo = "tapjoy".contains(m_tScrollView.getTab().getName());
            boolean isUserClickTOffers = "buzzad".contains(m_tScrollView.getTab().getName());

            // A blank page is reloaded only when the current tab is neither of these two offer
            // tabs.
            if(mWebView.getUrl().matches(".*about:blank.*") &&
                    !isUserClickInflabo &&
                    !isUserClickTOffers){

                webviewLoad();

            } else if (m_tScrollView.getTab().isAdvertise() && !mWebView.getUrl().contains("advrInflPathDvs") && !TextUtils.isEmpty(m_strChannel)) {

                // This advertise tab was loaded without the channel parameter, so it is reloaded
                // once a channel is known.
                webviewLoad();

            } else if (m_tScrollView.getTab().isAdvertise() && mWebView.getUrl().contains("advrInflPathDvs")) {

                // If the parameter is absent its value is null, and TextUtils.equals treats two
                // nulls as equal, so a null channel causes no reload.
                Uri uri = Uri.parse(mWebView.getUrl());
                String uriStr = (uri.getQueryParameter("advrInflPathDvs"));

                if (!TextUtils.equals(m_strChannel, uriStr)) {
                    // 요청 탭의 채널값과 로딩된 url의 파라미터 값이 다른경우 탭 광고의 채널값을 반영하기 위해 리로드
                    webviewLoad();
                }
            }
        }
    }

    public void setCurrentTab(int idx){
        if(m_tScrollView != null) {
            m_tScrollView.setTab(idx);
            if(isSelected){
                // The tab index is already updated at this point, so going offline shows the error
                // dialog over the old page without loading.
                if(!DeviceInfo5.isNetworkConnected(getActivity().getApplicationContext())){
                    Utils.showWebviewErrorDialog(getActivity(),mWebView,0,false);
                    return;
                }
            }
            //탭눌렀을때 항상 다시로드.
            ViewHelper.getInstance(getActivity().getApplicationContext()).getPushModel().setPushData("");

            // "none" is only used for the log line when there is no current tab.
            String tapName = "none";
            if(m_tScrollView != null) {
                if(m_tScrollView.getTab() != null){
                    tapName = m_tScrollView.getTab().getName();
                }
            }
            RLog.d(TAG, "onClick tapjoy check:" + tapName);

            webviewLoad();

            // With more than 4 tabs the banner sits 60dp below the top, otherwise 30dp.
            ScrollView tapjoyBanner = (ScrollView) mView.findViewById(R.id.id_sv_tapjoy_banner);
            ((ViewGroup.MarginLayoutParams)tapjoyBanner.getLayoutParams()).topMargin = dpToPixel(m_tScrollView.getTabCount() > 4 ? 60 : 30);
        }
    }

    public void setStrChannel(String strChannel){
        m_strChannel = strChannel;
    }

}
