package com.fenlera.fragment;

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

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * 롤링 배너: 관리자 서버에서 받은 배너 목록을 일정 간격으로 차례로 보여 주고, 누르면 배너의 링크로 이동한다.
 * 결과(성공/실패)는 OnRollingBannerListener로 알린다.
 */
public class RollingBannerFragment extends Fragment implements AdminInterface.OnAdminTotalInterfaceListener, View.OnClickListener {

	public interface OnRollingBannerListener {
		void OnRollingBannerResult(boolean isSuccess, String message) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
	}

	private static final long ROLLING_INTERVAL = 3000L;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<AdminResultData> banners = new ArrayList<AdminResultData>();
	private OnRollingBannerListener listener;
	private AdminInterface adminInterface;
	private ImageView bannerView;
	private boolean isMain = false;
	private boolean loader = false;
	private boolean rolling = false;
	private int current = 0;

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
		bannerView.setScaleType(ImageView.ScaleType.FIT_XY);
		bannerView.setOnClickListener(this);
		showBanner();
		return bannerView;
	}

	public void setOnRollingBannerListener(OnRollingBannerListener listener) {
		this.listener = listener;
	}

	/** 메인 화면의 배너: 누르면 메인 배너에서 온 것으로 이동한다. */
	public void setIsMain(boolean isMain) {
		this.isMain = isMain;
	}

	/** 받는 동안 배너 자리를 비워 두지 않고 보이게 둔다. */
	public void setLoader() {
		this.loader = true;
		if (bannerView != null) {
			bannerView.setVisibility(View.VISIBLE);
		}
	}

	/** 후불 서비스 배너를 요청한다. */
	public void requestPostBanner() {
		request(AdminInterface.Admin_TOTAL_BANNER_POST_PAID);
	}

	/** 이용내역 배너를 요청한다. */
	public void requestHistoryBanner() {
		request(AdminInterface.Admin_TOTAL_BANNER_HISTORY);
	}

	/** 충전 화면 배너를 배너 종류 번호로 요청한다. */
	public void requestChargeBanner(String bannerCode) {
		request(bannerCode);
	}

	/** 이미 받은 배너 목록으로 롤링 배너를 채운다. */
	public void requestFirstRollingBanner(ArrayList bannerDataArrayList) {
		List<AdminResultData> items = new ArrayList<AdminResultData>();
		if (bannerDataArrayList != null) {
			for (Object item : bannerDataArrayList) {
				if (item instanceof AdminResultData) {
					items.add((AdminResultData) item);
				}
			}
		}
		setBanners(items);
		notifyResult(!banners.isEmpty(), null);
	}

	private void request(String bannerCode) {
		if (getActivity() == null) {
			notifyResult(false, null);
			return;
		}
		adminInterface = new AdminInterface(getActivity().getApplicationContext());
		adminInterface.setOnAdminTotalInterfaceListener(this);
		adminInterface.requestTotalBanner(bannerCode);
	}

	@Override
	public void onReceivedTotalResult(TotalBannerResult result) {
		// the answer's items are the banner groups; the banners are each group's list, as BannerView reads them
		List<AdminResultData> entries = new ArrayList<AdminResultData>();
		if (result != null && result.getItemList() != null) {
			for (AdminResultData group : result.getItemList()) {
				entries.addAll(group.getResultList());
			}
		}
		setBanners(entries);
		notifyResult(!banners.isEmpty(), null);
	}

	@Override
	public void onReceivedTotalError(int errorCode, String errorDesc) {
		setBanners(null);
		notifyResult(false, errorDesc);
	}

	private void setBanners(List<AdminResultData> items) {
		stopTimer();
		banners.clear();
		if (items != null) {
			banners.addAll(items);
		}
		current = 0;
		showBanner();
	}

	private void notifyResult(boolean isSuccess, String message) {
		if (listener == null) {
			return;
		}
		try {
			listener.OnRollingBannerResult(isSuccess, message);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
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

	/** 배너 높이(화면에 놓이기 전에는 0). */
	public int getHeight() {
		return bannerView != null ? bannerView.getHeight() : 0;
	}

	public void Destroy() {
		stopTimer();
		listener = null;
		adminInterface = null;
		banners.clear();
	}

	@Override
	public void onClick(View v) {
		if (banners.isEmpty() || getActivity() == null) {
			return;
		}
		AppManager.GetInstance(getActivity()).GetMgrGoMenu().GoMenuAD(getActivity(), banners.get(current),
				isMain ? DisplayManager.EDISPLAY_FROM.MAIN_BANNER : DisplayManager.EDISPLAY_FROM.DEFAULT);
	}

	private void showBanner() {
		if (bannerView == null) {
			return;
		}
		if (banners.isEmpty()) {
			bannerView.setVisibility(loader ? View.VISIBLE : View.GONE);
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
