package com.fenlera.svc.load.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.TotalBannerResult;
import com.fenlera.manager.AppManager;
import com.fenlera.manager.DisplayManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 충전 화면 하단의 롤링 배너: 관리자 서버에서 배너 목록을 받아 일정 간격으로 차례로 보여 준다.
 * 배너를 누르면 그 배너의 링크를 연다(RollingBannerFragment와 같다).
 * request*Banner()는 요청을 보냈으면 true(응답이 오면 롤링을 시작), 이미 목록이 있으면 false를 돌려준다.
 */
public class LoadBannerFragment extends Fragment implements AdminInterface.OnAdminTotalInterfaceListener, View.OnClickListener {

    private static final long ROLLING_INTERVAL = 3000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AdminResultData> banners = new ArrayList<AdminResultData>();
    private ImageView bannerView;
    private int current = 0;
    private boolean rolling = false;

    private final Runnable rollingTask = new Runnable() {
        @Override
        public void run() {
            if (!rolling || banners.isEmpty()) {
                return;
            }
            current = (current + 1) % banners.size();
            showBanner();
            handler.postDelayed(this, ROLLING_INTERVAL);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bannerView = new ImageView(inflater.getContext());
        bannerView.setAdjustViewBounds(true);
        bannerView.setVisibility(View.GONE);
        bannerView.setOnClickListener(this);
        return bannerView;
    }

    /** 충전 비할인 배너를 요청한다. */
    public boolean requestNonDiscountBanner() {
        return request(AdminInterface.Admin_NON_DISCOUNT_BANNER);
    }

    /** 이벤트 배너를 요청한다. */
    public boolean requestEventBanner() {
        return request(AdminInterface.Admin_MAIN_EVENT_LIST);
    }

    private boolean request(String bannerCommand) {
        if (!banners.isEmpty() || getActivity() == null) {
            return false;
        }
        AdminInterface adminInterface = new AdminInterface(getActivity().getApplicationContext());
        adminInterface.setOnAdminTotalInterfaceListener(this);
        adminInterface.requestTotalBanner(bannerCommand);
        return true;
    }

    public void startTimer() {
        if (rolling || banners.size() < 2) {
            return;
        }
        rolling = true;
        handler.postDelayed(rollingTask, ROLLING_INTERVAL);
    }

    public void stopTimer() {
        rolling = false;
        handler.removeCallbacks(rollingTask);
    }

    @Override
    public void onReceivedTotalResult(TotalBannerResult result) {
        banners.clear();
        // the answer's items are the banner groups; the banners are each group's list, as BannerView reads them
        if (result != null && result.getItemList() != null) {
            for (AdminResultData group : result.getItemList()) {
                banners.addAll(group.getResultList());
            }
        }
        current = 0;
        showBanner();
        if (getView() != null) {
            startTimer();
        }
    }

    @Override
    public void onReceivedTotalError(int errorCode, String errorDesc) {
        if (bannerView != null) {
            bannerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (banners.isEmpty() || getActivity() == null) {
            return;
        }
        AppManager.GetInstance(getActivity()).GetMgrGoMenu().GoMenuAD(getActivity(), banners.get(current), DisplayManager.EDISPLAY_FROM.DEFAULT);
    }

    private void showBanner() {
        if (bannerView == null) {
            return;
        }
        if (banners.isEmpty()) {
            bannerView.setVisibility(View.GONE);
            return;
        }
        bannerView.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().displayImage(banners.get(current).getImgPath(), bannerView);
    }

    @Override
    public void onDestroyView() {
        stopTimer();
        super.onDestroyView();
    }
}
