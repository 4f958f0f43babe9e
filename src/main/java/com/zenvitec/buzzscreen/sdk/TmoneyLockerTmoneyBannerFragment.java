/*
 * Shows a locker panel with three banner slots, a balance text and charge and point buttons, and
 * turns taps on them into navigation plus analytics events. onCreate builds an AdminInterface and
 * a DisplayManager. onCreateView binds the banners, asks Tmoney for the recent purchase and wires
 * the click handlers. When an admin result arrives, its entries' images load into the banners by
 * position, and a banner tap hands the entry at that position back to the DisplayManager. Each
 * purchase callback stores its value and starts a thread running TmoneyValueUpdater, which reads
 * the value, the handler and the text view through the static accessors.
 */
package com.zenvitec.buzzscreen.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import appiron.BannerItem;
import appiron.TmoneyValueUpdater;

import com.kakao.util.helper.log.LoggerConfig;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.constants.EnumConstants;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AdminResultData;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.manager.AppManager;
import com.fenlera.manager.DisplayManager;
import com.fenlera.service.Tmoney;
import com.fenlera.service.listener.OnTmoneyRecentPurchaseListener;
import com.fenlera.svc.history.dto.PostpaidBillInfoDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint warnings for inflating with a null parent in onCreateView and for the Handler
 * created in updatePurchaseResult.
 */
@SuppressLint({ "InflateParams", "HandlerLeak" })
public class TmoneyLockerTmoneyBannerFragment extends TmoneyFragment implements View.OnClickListener, AdminInterface.OnAdminInterfaceListener, OnTmoneyRecentPurchaseListener {

    private final String            logTag                  = TmoneyLockerTmoneyBannerFragment.class.getSimpleName();

    // Stays null until requestRecentPurchase runs inside onCreateView; every analytics event sent
    // from a click uses it.
    private String                  analyticsCategory       = null;
    private Context                 context                 = null;

    private AdminInterface          adminInterface;
    private AdminResult             adminResult;
    private DisplayManager          displayManager          = null;
    // Recreated with three items on each onCreateView and set to null in onDestroy, after which
    // both lookup methods return null.
    public List<BannerItem>         bannerList              = null;

    // Read in parallel with bannerLayerIds: position i pairs a banner view with its layer and
    // becomes that banner's index, so both arrays need the same length.
    private int[]                   bannerIds               = { R.id.banner_01, R.id.banner_02, R.id.banner_03 };
    private int[]                   bannerLayerIds          = { R.id.banner_01_layer, R.id.banner_02_layer, R.id.banner_03_layer };
    private String[]               statisticsNames;

    private TextView                tmoneyValueView         = null;
    private Tmoney                  tmoney                  = null;
    // The value TmoneyValueUpdater reads: 0 at setup, -1 after a failed purchase query, otherwise
    // the result from the success callback.
    private int                     purchaseResult          = 0;
    // Created lazily by updatePurchaseResult and cleared in onDestroy, so getHandler can return
    // null once the fragment is destroyed.
    private Handler                 handler                 = null;

    // Accessors used by TmoneyValueUpdater
    public static int getPurchaseResult(TmoneyLockerTmoneyBannerFragment fragment) {
        return fragment.purchaseResult;
    }

    public static Handler getHandler(TmoneyLockerTmoneyBannerFragment fragment) {
        return fragment.handler;
    }

    public static TextView getTmoneyValueView(TmoneyLockerTmoneyBannerFragment fragment) {
        return fragment.tmoneyValueView;
    }

    /*******************************************************************************************
     * Life Cycle
     *******************************************************************************************/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the superclass's
        // onCreate runs.
        SetIsLocker(true);
        super.onCreate(savedInstanceState);

        // The application context is what AdminInterface and DisplayManager receive, so neither
        // holds this activity.
        context = getActivity().getApplicationContext();
        setHasOptionsMenu(true);

        adminInterface = new AdminInterface(context);
        adminInterface.setOnAdminInterfaceListener(this);

        // The DisplayManager is created with the same AdminInterface whose results come back to
        // onReceivedAdminResult.
        displayManager = new DisplayManager(context, DisplayManager.EDISPLAY_FROM.LOCKER, adminInterface);

        statisticsNames = getResources().getStringArray(R.array.app_statistics);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_locker_banner_tmoney_fragment, null);
        bannerList = new ArrayList<BannerItem>();

        // Binds banners with indices 0, 1 and 2; onClick and showBanners find them again by
        // resource id and by index.
        for (int i = 0; i < bannerIds.length; i++) {
            BannerItem banner = new BannerItem(this);
            banner.bind(view, i, bannerLayerIds[i], bannerIds[i], TmoneyLockerTmoneyBannerFragment.this, false, false);
            bannerList.add(banner);
        }

        // Runs before setupViews, so analyticsCategory is set before any click listener exists.
        requestRecentPurchase();
        setupViews(view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogHelper.d(logTag, PostpaidBillInfoDTO.unscramble("") + (savedInstanceState == null ? LoggerConfig.decryptString("") : PostpaidBillInfoDTO.unscramble("")));

        // The list is requested only on a fresh creation; after a restore, banners stay empty
        // until a new result arrives.
        if (savedInstanceState == null && displayManager != null) {
            displayManager.RequestList();
        }

        // replace font
        com.fenlera.view.FontChangeCrawler fontChanger = 
        		new com.fenlera.view.FontChangeCrawler(
        				getActivity().getAssets(), 
        				Config.getInstance(getActivity()).getAssetsFontFileName());
        // Replaces fonts across the whole activity content root, not just this fragment's view.
        fontChanger.replaceFonts((ViewGroup) this.getActivity().findViewById(android.R.id.content));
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

        if (bannerList != null) {
            // Releases each banner before taking it off the front of the list, until the list is
            // empty.
            while (bannerList.size() > 0) {
                bannerList.get(0).release();
                bannerList.remove(0);
            }
            bannerList.clear();
            bannerList = null;
        }

        if (displayManager != null) {
            displayManager.Destroy();
            displayManager = null;
        }

        handler = null;
    }

    /*******************************************************************************************
     * Click Event
     *******************************************************************************************/
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Banner views are checked first; any other id falls through to the button checks below.
        BannerItem banner = getBannerListGetAtResId(id);

        if (banner != null) {
            int index = banner.getIndex();
            // A banner tap returns here even when no data exists at its index, so it never reaches
            // the button branches.
            if (index != -1) {
                if (handleBannerClick(index)) {
                    finishFragment(true);
                }

                return;
            }
        }

        if (id == R.id.id_ll_layout_locker_dialog_tmoney_btn_charge) {
            GetAnalytics().sendEvent(analyticsCategory, getString(R.string.str_locker_analytics_btn_tmoney_charge), "", true);

            AppManager.GetInstance(getActivity()).GetMgrGoMenu().GoMenu(EnumConstants.ETMONEY_MENU_GO.CHARGE, getActivity(), 0, "");
            finishFragment(true);
        } else if (id == R.id.ll_layout_locker_dialog_tmoney_go_point) {
            GetAnalytics().sendEvent(analyticsCategory, getString(R.string.str_locker_analytics_btn_tmoney_gopoint), "", true);

            AppManager.GetInstance(getActivity()).GetMgrGoMenu().GoMenu(EnumConstants.ETMONEY_MENU_GO.POINT, getActivity(), 0,
                    EnumConstants.EPOINT_CHANNEL.LOCKER.Get());
            finishFragment(true);
        } else if (id == R.id.id_iv_outside_top || id == R.id.id_iv_outside_bottom) {
            finishFragment(false);
        }
    }

    private void finishFragment(boolean isCheck) {
        // The cast requires the host activity to be a ZenvitecLockerActivity; a detached fragment
        // does nothing.
        if (getActivity() != null) {
            ((ZenvitecLockerActivity) getActivity()).FinishFragment(isCheck);
        }
    }

    private boolean handleBannerClick(int index) {
        // Uses the index only if the result list is long enough: with two entries, index 2 returns
        // false.
        if (adminResult != null && adminResult.getResultList().size() > index) {
            AdminResultData data = adminResult.getResultList().get(index);
            // Builds the label's resource id by adding the index to the first category id, so the
            // category strings need consecutive ids.
            GetAnalytics().sendEvent(analyticsCategory, getString(R.string.str_locker_analytics_tmoney_category_1 + index), "", true);
            displayManager.Click(getActivity(), data, null);

            try {
                // Any failure to move the task back is only logged, and the click still counts as
                // handled.
                getActivity().moveTaskToBack(true);
            } catch (Exception e) {
                LogHelper.e(logTag, logTag + LogHelper.printStackTraceToString(e));
            }
            return true;
        }

        return false;
    }

    /*******************************************************************************************
     * Admin Interface
     *******************************************************************************************/
    @Override
    public void onReceivedAdminResult(AdminResult result) {
        // Only results with a matching command and a positive count are stored; any other result
        // leaves the current banners as they are.
        if (result.getCommand().equals("") && result.getCount() > 0) {
            adminResult = new AdminResult();
            adminResult = result;
            showBanners(adminResult);
        }
    }

    @Override
    public void onReceivedAdminError(int errorCode, String message) {

    }

    /*******************************************************************************************
     * UI
     *******************************************************************************************/
    private void showBanners(AdminResult data) {
        // Entries past the third find no banner and are skipped: with five entries, indices 3 and
        // 4 load nothing.
        for (int index = 0, size = data.getResultList().size(); index < size; index++) {
            AdminResultData   resultData = data.getResultList().get(index);
            BannerItem banner = getBannerListGetAt(index);
            if (banner != null) {
                banner.loadImage(resultData.getImgPath());
            }
        }
    }

    public BannerItem getBannerListGetAt(int index) {
        if (bannerList != null) {
            for (int i = 0, size = bannerList.size(); i < size; i++) {
                BannerItem c = bannerList.get(i);
                if (c.getIndex() == index) {
                    return c;
                }
            }
        }
        return null;
    }

    // Matches the clicked view's id against each banner's bound resource id.
    public BannerItem getBannerListGetAtResId(int resId) {
        if (bannerList != null) {
            for (int i = 0, size = bannerList.size(); i < size; i++) {
                BannerItem c = bannerList.get(i);
                if (c.getResId() == resId) {
                    return c;
                }
            }
        }
        return null;
    }

    public DisplayManager GetDisplayMgr() {
        return displayManager;
    }

    // Redraws from the last stored result and does nothing before the first result arrives.
    public void reLoadMainBanner() {
        if (adminResult != null) {
            showBanners(adminResult);
        }
    }

    private void setupViews(View view) {
        view.findViewById(R.id.id_ll_layout_locker_dialog_tmoney_btn_charge).setOnClickListener(this);
        view.findViewById(R.id.ll_layout_locker_dialog_tmoney_go_point).setOnClickListener(this);
        view.findViewById(R.id.banner_layer).setOnClickListener(this);
        // These two views register this listener but match no branch in onClick, so taps on them
        // do nothing.
        view.findViewById(R.id.id_ll_layout_locker_dialog_tmoney_screen).setOnClickListener(this);

        view.findViewById(R.id.id_iv_outside_top).setOnClickListener(this);
        view.findViewById(R.id.id_iv_outside_bottom).setOnClickListener(this);

        tmoneyValueView = (TextView) view.findViewById(R.id.tv_layout_locker_dialog_tmoney_tmoney_value);

        // Shows the value 0 before any callback and creates the handler on this thread, the UI
        // thread.
        updatePurchaseResult(0);

        // replace font
        com.fenlera.view.FontChangeCrawler fontChanger = 
        		new com.fenlera.view.FontChangeCrawler(
        				getActivity().getAssets(), 
        				Config.getInstance(getActivity()).getAssetsFontFileName());
        fontChanger.replaceFonts((ViewGroup) this.getActivity().findViewById(android.R.id.content));
    }

    /*******************************************************************************************
     * Recent Purchase
     *******************************************************************************************/
    @Override
    public void onTmoneyRecentPurchaseFail(int arg0, String arg1, String arg2) {
        // A failure is recorded as -1, whatever error values are passed in.
        updatePurchaseResult(-1);
    }

    @Override
    public void onTmoneyRecentPurchaseSuccess(String arg0, String arg1, int iResult, int arg3) {
        updatePurchaseResult(iResult);
    }

    private void requestRecentPurchase() {
        analyticsCategory = getString(R.string.str_locker_analytics_btn_tmoney);

        tmoney = new Tmoney(getActivity());
        // The outcome comes back through onTmoneyRecentPurchaseFail or
        // onTmoneyRecentPurchaseSuccess.
        tmoney.recentPurchase(this);

        GetAnalytics().sendEvent(analyticsCategory, "", "", false);
    }

    private void updatePurchaseResult(int iResult) {
        purchaseResult = iResult;

        // new Handler() binds to the looper of the thread making the first call, here setupViews
        // on the UI thread.
        if (handler == null) {
            handler = new Handler();
        }

        // Each call starts a new thread, so every callback triggers a separate TmoneyValueUpdater
        // run.
        new Thread(new TmoneyValueUpdater(this)).start();
    }
}
