package com.fenlera.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tapjoy.TJEarnedCurrencyListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.Tapjoy;
import com.fenlera.R;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.svc.load.prepaid.fragment.BottomBannerFragment;
import com.fenlera.svc.point.activity.PointMovingWebView;
import com.fenlera.view.Utils;

import io.reactivex.disposables.CompositeDisposable;
import java.lang.reflect.Method;
import unnamed.AppUiHelper;
import unnamed.Constants;
import unnamed.DeviceInfo;
import unnamed.DeviceInfoProvider;
import unnamed.LoadingDialog;
import unnamed.LogHelper;
import unnamed.MemberData;
import unnamed.RxViewClicks;
import unnamed.ScrollState;
import unnamed.TextInputView;
import unnamed.ViewHelper;

public class PointFragment extends Fragment implements TJPlacementVideoListener, PointInterface.$OnPointInterfaceListener, AdminInterface.$OnAdminInterfaceListener, AdminInterface.$OnAdminTotalInterfaceListener {

    private final String TAG = this.getClass().getSimpleName();

    private static PointFragment mInstance;

    private PointMovingWebView mWebView;
    private String poinMenu = null;

    private Resources res;
    private LoadingDialog pd;

    private AdminInterface mAdminInterface = null;

    private String m_strTabCategory = null;
    private ScrollState m_tScrollView = null;
    private String m_strChannel = null;
    private Context mContext;

    private View mView = null;
    private BottomBannerFragment fragmentBottomBanner;

    private boolean isSelected = false;


    CompositeDisposable mCompositeDisposable = new CompositeDisposable();



    /**
     * Converts dp to whole pixels through TypedValue.applyDimension, called by reflection; the
     * cast truncates, so 3 dp at density 1.5 gives 4.5 and returns 4. Any failure is rethrown
     * through rethrow$.
     */
    public int dpToPixel(int dp) {
        try {
            DisplayMetrics displayMetrics =
                    (DisplayMetrics) res.getClass().getMethod("getDisplayMetrics").invoke(res);
            Method applyDimension =
                    Class.forName("android.util.TypedValue").getMethod("applyDimension",
                            new Class[]{int.class, float.class, DisplayMetrics.class});
            // unit 1 is TypedValue.COMPLEX_UNIT_DIP
            float applyDimensionRet = (float) applyDimension.invoke(null, 1, (float) dp, displayMetrics);
            return (int)applyDimensionRet;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers the activity's content view as the ViewHelper root, so this needs the activity
        // to be attached.
        ViewHelper.from(getActivity()).setRootView((ViewGroup) getActivity().findViewById(android.R.id.content));
    }

    public String getStrChannel() {
        return m_strChannel;
    }

    public void onConnectFail() {
        LogHelper.eClear(TAG, "Tapjoy connect failed!");
        tmoneyProgressDialogCancle();
        tapjoyToast(R.string.tapjoy_connect_fail);
    }

    /**
     * Sets the Tapjoy user ID only while an activity is attached; callShowOffers runs only when z
     * is false.
     */
    public void onConnectSuccess(boolean z) {
        LogHelper.iClear(TAG, "Tapjoy SDK connected(" + z + ")");

        if (getActivity() != null && getActivity().getApplicationContext() != null) {
            Tapjoy.setUserID(MemberData.getInstance(getActivity().getApplicationContext()).getUserId());
        }

        Tapjoy.setEarnedCurrencyListener(new TJEarnedCurrencyListener() {
            @Override
            public void onEarnedCurrency(String currencyName, int amount) {
                LogHelper.iClear(TAG, "You've just earned " + amount + " " + currencyName);
            }
        });

        if (!z) {
            callShowOffers();
        }
    }

    @Override
    public void onReceivedAdminError(int code, String message) {
        LogHelper.dClear(TAG, "//+Admin_STATISTICS+ERROR  code: " + code + "  message : " + message);

        if(getActivity() != null && getActivity().getApplicationContext() != null) {
            // An empty or null server message falls back to the generic server-failure text.
            if (TextUtils.isEmpty(message))
                AppUiHelper.getInstance().showCustomToastByResId(getActivity().getApplicationContext(), R.string.msg_err_network_server_failure_callcenter);
            else
                AppUiHelper.getInstance().showCustomToast(getActivity().getApplicationContext(), message);
        }

    }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SetReference();

        isSelected = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With a null parent, the root's layout_* attributes are not applied.
        mView = inflater.inflate(R.layout.point_fragment, null);

        SetExtra(null);

        // The web view and UI components are built only on the first click of the root view
        // because of take(1). The subscription is held in mCompositeDisposable so onDestroy can
        // dispose it.
        RxViewClicks.clicks(mView)
                .take(1L)
                .doOnSubscribe(disposable -> mCompositeDisposable.add(disposable))
                .subscribe(o -> {
                    SetWebView(mView);
                    SetUIComponent(mView);
                });

        fragmentBottomBanner = (BottomBannerFragment)
                getChildFragmentManager().findFragmentById(R.id.fragment_bottom_banner);

        if( fragmentBottomBanner != null) {
            fragmentBottomBanner.setContentTexts(res.getString(R.string.point_main_bottom_banner),"");
            fragmentBottomBanner.setClickEvent(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAdminInterface.requestTotalBanner("24");
                }
            });
        }

        mInstance = this;

        // isSelected is set in onCreate and reset in onDestroy, so the network check runs only
        // between those two calls.
        if (isSelected) {
            if (!DeviceInfo.isNetworkConnected(getActivity().getApplicationContext())) {
                Utils.showWebviewErrorDialog(getActivity(), mWebView, 0, false);
            }
        }

        LogHelper.dClear(TAG, "point load start");

        if (mWebView != null) {

            try {
                    LogHelper.dClear(TAG, "url : "+mWebView.getUrl());
                    LogHelper.dClear(TAG, "channel : "+m_strChannel);

                    // A URL that already contains advrInflPathDvs has had the channel applied, so
                    // it is not loaded again. Any exception here is only logged, so mView is still
                    // returned.
                    if (!TextUtils.isEmpty(mWebView.getUrl()) && m_tScrollView.getState().isEnabled() && !mWebView.getUrl().contains("advrInflPathDvs") && !TextUtils.isEmpty(m_strChannel)) {
                        webviewLoad();
                    }
            } catch(Exception ex){
                LogHelper.dClear(TAG, ">>>" + ex.getMessage());
            }

        }

        if (pd != null) {
            if (!pd.isShowing()) {
                // Shows the dialog only while the activity is alive and not finishing, so no
                // window is attached to a closing activity.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    pd.show();
                }
            }
        }
        return mView;
    }

    public String needParameter(final TextInputView fullUrl) {

        DeviceInfoProvider dip = ViewHelper.from(getActivity()).getDeviceInfo();
        String tempCode;

        if (fullUrl.isEnabled()) {
            // Uses "?" when the URL has no query yet, otherwise "&". For example, "a/b" becomes
            // basePath + "/a/b?..." and "a/b?x=1" becomes basePath + "/a/b?x=1&...".
            String paramSeparator = !fullUrl.getText().contains("?") ? "?" : "&";
            // Each getX(true)/getX(false) pair fills one name=value slot. This branch prefixes
            // Constants.basePath, while the disabled branch uses the text as is.
            tempCode = String.format("%s/%s%s%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s",
                                Constants.basePath,
                                fullUrl.getText(),
                                paramSeparator,
                                dip.getLanguage(true),
                                dip.getLanguage(false),
                                dip.getBrand(true),
                                dip.getBrand(false),
                                dip.getCarrierName(true),
                                dip.getCarrierName(false),
                                dip.getModel(true),
                                dip.getModel(false),
                                dip.getCountry(true),
                                dip.getCountry(false),
                                dip.getSdkTag(true),
                                dip.getRomFlavor(),
                                dip.getDeviceType(true),
                                dip.getRegionName(),
                                "appVer",
                                dip.getVersionCode(false),
                                "areaCd",
                                dip.getRegionCode(false),
                                dip.getOsVersion(true),
                                dip.getOsVersion(false));

            // The channel goes out as advrInflPathDvs. onCreateView and onDestroy both look for
            // that name in the loaded URL.
            if (!TextUtils.isEmpty(m_strChannel)) {
                tempCode = String.format("%s&advrInflPathDvs=%s",
                        tempCode,
                        m_strChannel);
            }

            if (!TextUtils.isEmpty(m_strTabCategory)) {
                tempCode = String.format("%s&%s=%s",
                        tempCode,
                        "prdCtgCd",
                        m_strTabCategory);
            }

        } else {
            tempCode = String.format("%s%s%s=%s&%s=%s&%s=%s&%s=%s",
                    fullUrl.getText(),
                    !fullUrl.getText().contains("?") ? "?" : "&",
                    dip.getModel(true),
                    dip.getModel(false),
                    dip.getSdkTag(true),
                    dip.getSdkTag(false),
                    dip.getDeviceType(true),
                    dip.getDeviceType(false),
                    dip.getOsVersion(true),
                    dip.getOsVersion(false));
        }

        // Only the "shopping" menu gets the locale pair appended, in both branches.
        if(poinMenu.equals("shopping")){
            tempCode = String.format("%s&%s=%s",
                    tempCode,dip.getLocaleString(true),dip.getLocaleString(false));
        }


        LogHelper.dClear(TAG,">>>>> point loadurl : "+tempCode);

        return tempCode;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Runs before mWebView is nulled. Once a loaded URL has carried the channel, the channel
        // is cleared so it is sent only once.
        if(mWebView != null && mWebView.getUrl() != null && mWebView.getUrl().contains("advrInflPathDvs"))
            m_strChannel = "";

        if (pd != null) {
            pd.cancel();
            pd = null;
        }

        // Web data is cleared while the reference is still held, then dropped.
        AppUiHelper.getInstance().clearWebData(getActivity(), mWebView);
        mWebView = null;
        isSelected = false;

        // Disposes the pending first-click subscription if the root view was never clicked.
        mCompositeDisposable.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
