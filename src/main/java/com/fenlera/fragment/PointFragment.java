/*
 * Builds the points screen: a web view of per-tab ad or shopping pages, a row of server-defined
 * tabs, and buttons for gifts, charging, point history and help. SetExtra parses the launch menu
 * string into a menu kind, a tab URL and a category, and onCreateView builds the view and wires
 * the web view and buttons once the root view first emits. The admin tab request answers in
 * onReceivedAdminResult, which builds the tabs and calls webviewLoad. webviewLoad either opens the
 * Tapjoy offer wall, starts the BuzzAd feed, or loads the page URL that needParameter builds from
 * the tab text, device data, channel and category. Lifecycle callbacks reload stale pages, pair
 * Tapjoy start and stop calls, and tear the web view down.
 */
package com.fenlera.fragment;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import unnamed.AdLinkHandler;
import appiron.PointWebViewClient;
import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import com.zenvitec.buzzad.benefit.core.ad.AdError;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJEarnedCurrencyListener;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;
import com.fenlera.dialog.BannerTmoneyDialog;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.TotalBannerResult;
import com.fenlera.manager.AppManager;
import com.fenlera.zenvitec.buzzscreen.sdk.BuzzAdFeedToolbar;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;
import unnamed.AppUiHelper;
import unnamed.Constants3;
import unnamed.DeviceInfoProvider;
import unnamed.ReflectiveLogger;
import unnamed.RxViewClicks;
import unnamed.Sources;
import unnamed.TextInputView;
import unnamed.ViewHelper;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedHandler;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;
import com.fenlera.R;
import com.fenlera.activity.IdRegistActivity;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.load.postpaid.activity.LoadPointDiscountActivity;
import com.fenlera.svc.load.prepaid.activity.LoadPointInputActivity;
import com.fenlera.svc.load.prepaid.fragment.BottomBannerFragment;
import com.fenlera.svc.point.activity.PointMovingWebView;
import com.fenlera.svc.point.mypointcontent.activity.MyPointContentActivity;
import com.fenlera.view.Utils;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.Actions;
import unnamed.LoadingDialog3;
import unnamed.ConfirmDialog;
import unnamed.DeviceInfo5;
import com.fenlera.preferences.MemberData;
import unnamed.NumberFormatHelper;
import com.fenlera.preferences.PointData;
import unnamed.ScrollState;
import com.fenlera.preferences.TmoneyData;
import unnamed.UrlConfig;

public class PointFragment extends Fragment implements TJPlacementVideoListener,
        PointInterface.OnPointInterfaceListener, AdminInterface.OnAdminInterfaceListener, AdminInterface.OnAdminTotalInterfaceListener
{
    private static PointFragment mInstance = null;

    final private String TAG = getClass().getSimpleName();

    private Context mContext = null;
    private Resources res = null;

    /**
     * Loading dialog shared by the Tapjoy connect and offer-wall paths; tmoneyProgressDialogShow
     * creates it and tmoneyProgressDialogCancle cancels and nulls it.
     */
    private LoadingDialog3 pd = null;

    /**
     * Preference singletons set in SetReference, which onCreate runs; the click handlers and
     * needParameter read them, so they are null until onCreate.
     */
    private PointData pointData = null;
    private MemberData memberData = null;
    private TmoneyData tmoneyData = null;
    private ImageButton hideBtn = null;
    /**
     * Menu kind parsed by SetExtra; after SetExtra it is always "shopping" or "ad", and
     * needParameter adds the locale pair only for "shopping".
     */
    private String poinMenu = null;

    /**
     * Sends the tab menu request and the bottom banner request; this fragment is registered as
     * both result listeners in SetUITabSetting.
     */
    private AdminInterface mAdminInterface = null;
    private AdminRequestData mAdminRequestData = null;

    /**
     * Built fresh on each BuzzAd tab load by connectBuzzAd.
     */
    private FeedHandler feedHandler = null;
    private FeedConfig feedConfig = null;

    //-------------------------------------------------------------------------//
    // Tapjoy, Offerwall
    private boolean isTapjoyUse;									// Tapjoy, Offerwall 사용유무
    /**
     * Set true when webviewLoad blanks the web view for the Tapjoy tab and false when it loads a
     * normal page.
     */
    private boolean isTapjoyLoadBlank = false;						// Tapjoy 정상로딩 체크변수
    private ScrollView id_sv_tapjoy_banner;							// [스크롤뷰] Tapjoy, Offerwall 스크롤뷰
    private TJPlacement offerwallPlacement;							// Tapjoy, Offerwall 배너
    //-------------------------------------------------------------------------//

    //-------------------------------------------------------------------------//
    // 하단 배너
    private BottomBannerFragment fragmentBottomBanner;
    //-------------------------------------------------------------------------//

    //-------------------------------------------------------------------------//
    // 탭 관련
    private int m_nTabIdx = 0;
    /**
     * Tab URL to select, taken from the intent extra or from the "taburl:" part of the menu
     * string; GetTabIdxFromUrl maps it to an index.
     */
    private String m_strTabUrl = null;
    /**
     * Category from the "tabcategory:" part of the menu string; needParameter appends it as
     * prdCtgCd when non-empty.
     */
    private String m_strTabCategory = null;
    /**
     * Tab strip model: its selected tab's text decides what webviewLoad shows; it is null until
     * SetUITabSetting runs.
     */
    private ScrollState m_tScrollView = null;
    //-------------------------------------------------------------------------//

    private ConfirmDialog m_tmoneyDialog = null;
    /**
     * Channel value that needParameter appends as advrInflPathDvs; it is cleared for the shopping
     * menu and in onDestroy when the loaded page already carried it.
     */
    private String m_strChannel = null;

    private Actions.BannerMode m_eDisplayFrom = Actions.BannerMode.DEFAULT;

    /**
     * Last non-null intent passed to SetExtra.
     */
    private Intent mIntent = null;
    private ImageButton questionBtn;
    private View mView = null;
    private ConfirmDialog sendPointDialog;
    private String mStrFullUrl = null;
    /**
     * The web view's own layout params object; the hide button changes topMargin on it and passes
     * it back, so it must be taken after the web view is found in SetWebView.
     */
    private ViewGroup.MarginLayoutParams params;

    private String acmtDvs = "";
    private String frcId = "";
    private ImageButton movePresentBtn;
    private ImageButton moveChargeBtn;
    private ImageButton moveBreakdownBtn;
    /**
     * True from onCreate until onDestroy; gates the network checks and the progress dialog.
     */
    private boolean isSelected = false;
    /**
     * Set only in SetWebView and nulled in onDestroy, so code that runs before the first emission
     * of the root view must handle null.
     */
    private PointMovingWebView mWebView;

    private TextView benefitPoint;

    private TextView forecastPoint;

    /**
     * Holds the root-view subscription from onCreateView so onDestroy can drop it.
     */
    CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * One click handler for all the top buttons, chosen by view id; the dialog branches build a
     * ConfirmDialog and show it at the end, while the navigation branches start an activity and
     * return first.
     */
    View.OnClickListener mOnButton = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            try {
                // Calls view.getId() by reflection; both array sizes evaluate to 0 because the
                // condition 0 > 1 is false, so it is a no-argument lookup and call.
                int nBtnId =(int) view.getClass().getMethod("getId",new Class[Integer.parseInt("0")>1?Integer.parseInt("2")^Integer.parseInt("3"):Integer.parseInt("0")]).invoke(view,new Object[Integer.parseInt("0")>1?Integer.parseInt("2")^Integer.parseInt("3"):Integer.parseInt("0")]);
                ConfirmDialog confirmDialog = null;

                // Hide button: toggles the web view between its top and bottom resting positions,
                // with both positions given as dp integer resources and converted to pixels.
                if (nBtnId == R.id.hideBtn)
                {
                    // At or above the top position (for example topMargin 0 against a top of 90
                    // px), the view moves down to the bottom position, touch-dragging is enabled,
                    // and the icon switches to the hidden image.
                    if (params.topMargin <= dpToPixel((int) res.getClass().getMethod("getInteger",int.class).invoke(res,R.integer.webview_top)))
                    {
                        mWebView.touchDrag = Integer.parseInt("1")>0;

                        params.topMargin = dpToPixel((int) res.getClass().getMethod("getInteger",int.class).invoke(res,R.integer.webview_bottom));
                        mWebView.setLayoutParams(params);
                        hideBtn.getClass().getMethod("setImageResource",int.class).invoke(hideBtn,R.drawable.point_top_btn_hidden);
                    }
                    else
                    {
                        // The reverse move happens only when the margin is exactly the bottom
                        // position; a margin left anywhere between the two positions, for example
                        // by dragging, matches neither branch and nothing changes.
                        if (params.topMargin == dpToPixel((int)res.getClass().getMethod("getInteger",int.class).invoke(res, R.integer.webview_bottom)))
                        {
                            mWebView.touchDrag = false;

                            params.topMargin = dpToPixel((int) res.getClass().getMethod("getInteger",int.class).invoke(res, R.integer.webview_top));
                            mWebView.setLayoutParams(params);
                            hideBtn.getClass().getMethod("setImageResource",int.class).invoke(hideBtn,R.drawable.point_top_btn_more_content);
                        }
                    }
                }
                else
                {
                    //-------------------------------------------------------------------------//
                    // 설명 문구
                    if (nBtnId == R.id.questionBtn)
                    {
                        // Dismisses any earlier help dialog first so that only one is ever held in
                        // m_tmoneyDialog; closeClickListener dismisses it through this field.
                        if (m_tmoneyDialog != null)m_tmoneyDialog.dismiss();
                        m_tmoneyDialog = new ConfirmDialog((Context)view.getClass().getMethod("getContext").invoke(view),
                                ((String)res.getClass().getMethod("getString",int.class).invoke(res,R.string.notify_point_infomation)),
                                closeClickListener,
                                (String)res.getClass().getMethod("getString",int.class).invoke(res, R.string.btn_check));

                        m_tmoneyDialog.setCanceledOnTouchOutside(false);
                        // Handed to the show() call at the end of the handler.
                        confirmDialog = m_tmoneyDialog;
                    }
                    else
                    {
                        //-------------------------------------------------------------------------//
                        // 받은선물함 버튼
                        if (nBtnId == R.id.movePresentBtn)
                        {
                            // The balance is floored to an int; 9.7 points becomes 9 and takes the
                            // under-10 branch.
                            int nPoint = NumberFormatHelper.parseFloorInt(pointData.getPtuPoint());

                            // 비회원 처리
                            if (memberData.isRegistered())
                            {
                                // Members with 10 or more points go straight to the gift screen on
                                // its first tab, while members with fewer get a notice whose OK
                                // button reloads the configured web URL. Non-members are instead
                                // offered ID registration.
                                if (nPoint < 10)
                                {
                                    if (sendPointDialog != null) sendPointDialog.dismiss();
                                    sendPointDialog = new ConfirmDialog(getActivity(),
                                            (String)res.getClass().getMethod("getString",int.class).invoke(res,R.string.notify_point_stack_use),
                                            leftClickListener, rightClickListener,
                                            (String)res.getClass().getMethod("getString",int.class).invoke(res,R.string.btn_cancel),
                                            (String)res.getClass().getMethod("getString",int.class).invoke(res,R.string.btn_check));
                                    sendPointDialog.setCanceledOnTouchOutside(false);
                                    confirmDialog = sendPointDialog;
                                }
                                else
                                {
                                    // Uses the application context, obtained by reflection, to
                                    // build the intent.
                                    Intent mIntent = new Intent((Context)getActivity().getClass().getMethod("getApplicationContext").invoke(getActivity()), GiftMainActivity.class);
                                    mIntent.getClass().getMethod("putExtra",String.class,int.class).invoke(mIntent,"GiftStartTabIndex",Integer.parseInt("0"));
                                    startActivity(mIntent);

                                    return;
                                }
                            }
                            else
                            {
                                if (sendPointDialog != null) sendPointDialog.dismiss();
                                sendPointDialog = new ConfirmDialog(getActivity(),
                                        (String)res.getClass().getMethod("getString",int.class).invoke(res,R.string.msg_member_id_check_present),
                                        IdCheckleftClickListener, IdCheckrightClickListener,
                                        (String)res.getClass().getMethod("getString",int.class).invoke(res,R.string.btn_cancel),
                                        (String)res.getClass().getMethod("getString",int.class).invoke(res,R.string.btn_check));
                                sendPointDialog.setCanceledOnTouchOutside(false);
                                confirmDialog = sendPointDialog;
                            }

                        }
                        else
                        {
                            if (nBtnId == R.id.moveChargeBtn)
                            {
                                // Same 10-point threshold as the gift button; the FEATURE_ENABLED
                                // flag then chooses between the deferred and the prepaid wording
                                // and screens.
                                int nPoint = NumberFormatHelper.parseFloorInt(pointData.getPtuPoint());

                                // 비회원 처리
                                if (memberData.isRegistered())
                                {
                                    if (nPoint < 10)
                                    {
                                        if (sendPointDialog != null) sendPointDialog.dismiss();
                                        // Under 10 points the dialog text differs by mode, but
                                        // both dialogs share the left and right listeners.
                                        if(tmoneyData.isFeatureEnabled(TmoneyData.FeatureFlag.FEATURE_ENABLED))
                                        {
                                            // 후불교통연동 로직
                                            sendPointDialog = new ConfirmDialog(getActivity(),
                                                    (String)res.getClass().getMethod("getString",int.class).invoke(res,R.string.notify_point_stack_deferred),
                                                    leftClickListener, rightClickListener,
                                                    (String)res.getClass().getMethod("getString",int.class).invoke(res,R.string.btn_cancel),
                                                    (String)res.getClass().getMethod("getString",int.class).invoke(res,R.string.btn_check));
                                        }
                                        else
                                        {
                                            // 선결제 로직
                                            sendPointDialog = new ConfirmDialog(getActivity(),
                                                    (String)res.getClass().getMethod("getString",int.class).invoke(res,R.string.notify_point_stack_advance),
                                                    leftClickListener, rightClickListener,
                                                    (String)res.getClass().getMethod("getString",int.class).invoke(res,R.string.btn_cancel),
                                                    (String)res.getClass().getMethod("getString",int.class).invoke(res,R.string.btn_check));
                                        }
                                        sendPointDialog.setCanceledOnTouchOutside(false);
                                        confirmDialog = sendPointDialog;
                                    }
                                    else
                                    {
                                        // With enough points the flag picks the discount screen or
                                        // the amount input screen.
                                        if (tmoneyData.isFeatureEnabled(TmoneyData.FeatureFlag.FEATURE_ENABLED))
                                        {
                                            Intent mIntent = new Intent((Context)getActivity().getClass().getMethod("getApplicationContext").invoke(getActivity()), (Class<?>) LoadPointDiscountActivity.class);
                                            startActivity(mIntent);
                                        }
                                        else
                                        {
                                            Intent mIntent = new Intent((Context)getActivity().getClass().getMethod("getApplicationContext").invoke(getActivity()), (Class<?>) LoadPointInputActivity.class);
                                            startActivity(mIntent);
                                        }

                                        return;
                                    }
                                }
                                else
                                {
                                    // 회원 없으면 메시지팝업 호출
                                    if (sendPointDialog != null) sendPointDialog.dismiss();

                                    // Non-members see a mode-specific message whose OK button
                                    // opens IdRegistActivity.
                                    if (tmoneyData.isFeatureEnabled(TmoneyData.FeatureFlag.FEATURE_ENABLED))
                                    {
                                        // 후불교통연동 로직
                                        sendPointDialog = new ConfirmDialog(getActivity(),
                                                (String)res.getClass().getMethod("getString",int.class).invoke(res,R.string.msg_member_id_check_deferred),
                                                IdCheckleftClickListener, IdCheckrightClickListener,
                                                (String)res.getClass().getMethod("getString",int.class).invoke(res,R.string.btn_cancel),
                                                (String)res.getClass().getMethod("getString",int.class).invoke(res,R.string.btn_check));
                                    }
                                    else
                                    {
                                        // 선결제 로직
                                        sendPointDialog = new ConfirmDialog(getActivity(),
                                                (String)res.getClass().getMethod("getString",int.class).invoke(res,R.string.msg_member_id_check_advance),
                                                IdCheckleftClickListener, IdCheckrightClickListener,
                                                (String)res.getClass().getMethod("getString",int.class).invoke(res,R.string.btn_cancel),
                                                (String)res.getClass().getMethod("getString",int.class).invoke(res,R.string.btn_check));
                                    }

                                    sendPointDialog.setCanceledOnTouchOutside(false);
                                    confirmDialog = sendPointDialog;
                                }
                            }
                            else
                            {
                                // History button; the getMethod and invoke arrays again evaluate
                                // to zero length.
                                if (nBtnId == R.id.moveBreakdownBtn)
                                {
                                    Intent intent = new Intent((Context)getActivity().getClass()
                                                                    .getMethod("getApplicationContext",new Class[Integer.parseInt("0")>1?Integer.parseInt("4")%Integer.parseInt("0"):Integer.parseInt("0")])
                                                                    .invoke(getActivity(),new Object[Integer.parseInt("0")>1?Integer.parseInt("1")/Integer.parseInt("2"):Integer.parseInt("0")])
                                                     , MyPointContentActivity.class);
                                    startActivity(intent);

                                    return;
                                }
                                else
                                {
                                    //-------------------------------------------------------------------------//
                                    // 사용가능포인트 클릭
                                    if (nBtnId == R.id.title_bar_menu_point_txtView_available_point)
                                    {
                                        // The available-point label opens the same history screen,
                                        // using the activity itself as the context; any other id
                                        // returns with no action.
                                        Intent intent = new Intent(getActivity(), MyPointContentActivity.class);
                                        startActivity(intent);

                                        return;
                                    }
                                    else {
                                        return;
                                    }
                                    //-------------------------------------------------------------------------//
                                }
                            }
                        }

                        //-------------------------------------------------------------------------//
                    }
                }

                // The dialog branches (help, under 10 points, non-member) reach this call with
                // confirmDialog set; the navigation branches have already returned.
                confirmDialog.show();
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        // Re-throws any Throwable, checked ones included, without wrapping: the cast to T is
        // unchecked and erased, and the RuntimeException return type lets callers write "throw
        // rethrow$(...)" so the compiler treats the branch as ending.
        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * Cancel button of the points notice dialogs: it only closes the dialog.
     */
    private View.OnClickListener leftClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view)
        {
            if (sendPointDialog != null) sendPointDialog.dismiss();
        }
    };

    /**
     * OK button of the points notice dialogs: it closes the dialog and, unless the device is
     * offline while the fragment is live, loads the configured web URL in the point web view.
     */
    private View.OnClickListener rightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                if (sendPointDialog != null) sendPointDialog.dismiss();
                // While the fragment is live, an offline device gets the web-view error dialog and
                // the load is skipped.
                if (isSelected) {
                    boolean isNetworkConnected = DeviceInfo5.isNetworkConnected((Context) getActivity().getClass()
                            .getMethod("getApplicationContext", new Class[Integer.parseInt("0") > 1 ? Integer.parseInt("2") % Integer.parseInt("2") : Integer.parseInt("0")]).invoke(getActivity(), new Object[Integer.parseInt("0") > 1 ? Integer.parseInt("1") / Integer.parseInt("2") : Integer.parseInt("0")]));
                    if (!isNetworkConnected) {
                        Utils.showWebviewErrorDialog(getActivity(), mWebView, Integer.parseInt("0") > 1 ? Integer.parseInt("4") % Integer.parseInt("4") : Integer.parseInt("0"), Integer.parseInt("0") > 1);
                        return;
                    }
                }

                // UrlConfig is looked up with the application context; the reflective array sizes
                // evaluate to 0, so the divisions in the untaken branches are never evaluated.
                mWebView.loadUrl(UrlConfig.getInstance((Context) getActivity().getClass()
                        .getMethod("getApplicationContext", new Class[Integer.parseInt("0") > 1 ? Integer.parseInt("3") : Integer.parseInt("0")]).invoke(getActivity(), new Object[Integer.parseInt("0") > 1 ? Integer.parseInt("3") / Integer.parseInt("0") : Integer.parseInt("0")])).getWebUrl());

            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    private View.OnClickListener IdCheckleftClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view)
        {
            if (sendPointDialog != null) sendPointDialog.dismiss();
        }
    };

    /**
     * OK button of the member-check dialogs: it closes the dialog and opens ID registration.
     */
    private View.OnClickListener IdCheckrightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                if (sendPointDialog != null) sendPointDialog.dismiss();

                Intent intent = new Intent((Context) getActivity().getClass()
                        .getMethod("getApplicationContext", new Class[Integer.parseInt("0") > 1 ? Integer.parseInt("1") / Integer.parseInt("5") : Integer.parseInt("0")])
                        .invoke(getActivity(), new Object[Integer.parseInt("0") > 1 ? Integer.parseInt("3") - Integer.parseInt("3") : Integer.parseInt("0")]), IdRegistActivity.class);
                startActivity(intent);
            } catch (Throwable throwable)
            {
                throw rethrow$(throwable);
            }
        }

        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * Closes the help dialog, which the question-button branch always assigns before showing it.
     */
    private View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view)
        {
            m_tmoneyDialog.dismiss();
        }
    };

    public static PointFragment newInstance() {
        PointFragment fragment = new PointFragment();
        return fragment;
    }

    /**
     * s 안에 s1이 있으면 s1 뒤의 값을 공백 제거 후 반환, 없으면 null
     */
    private String GetStrParamsValue(String s, String s1) {
        // Worked example: s = "shopping:taburl: abc" and s1 = "taburl:" give a start of 9 + 7 = 16
        // and return "abc". Only the first occurrence of s1 counts, and everything after it is
        // kept, including any later keys.
        if (s.contains(s1)) {
            int valueStart = s.indexOf(s1) + s1.length();
            return s.substring(valueStart).trim();
        }
        return null;
    }

    /**
     * Requests the Tapjoy offer wall and shows it as soon as content is ready; the loading dialog
     * stays up until the SDK reports content shown, no content, or failure.
     */
    private void callShowOffers() {
        ReflectiveLogger.logTagged(TAG, "callShowOffers requestContent ");

        // Show Progress
        tmoneyProgressDialogShow();

        // What we're doing here is requesting an Offerwall Placement. After we
        // request it, when the content is available
        // to show, the onContentReady callback will be called.

        String placementName = UrlConfig.isCheckServer() ? "test_offerwall_unit" : "offerwall_unit";

        // Tapjoy needs the current activity set before a placement is requested.
        Tapjoy.setActivity(getActivity());

        // Init offerwallPlacement
        offerwallPlacement = Tapjoy.getPlacement(placementName, new TJPlacementListener() {
            @Override
            public void onRequestSuccess(TJPlacement placement) {
                ReflectiveLogger.logTagged(TAG, new StringBuilder().append("onRequestSuccess for placement ").append(placement.getName()).toString());

                // The request can succeed with nothing to show; that is the only success case that
                // has to close the dialog here, because otherwise onContentReady follows.
                if (!placement.isContentAvailable()) {
                    ReflectiveLogger.logTagged(TAG, "No Offerwall content available");

                    // Progress Dialog Cancel
                    tmoneyProgressDialogCancle();

                    // Toast Message
                    tapjoyToast(R.string.tapjoy_no_offerwall_content);
                }
            }

            @Override
            public void onRequestFailure(TJPlacement placement, TJError error) {
                // A failed request closes the progress dialog and shows the connect-failure toast.
                ReflectiveLogger.logTagged(TAG, new StringBuilder().append("Offerwall error: ").append(error.message).toString());

                // Progress Dialog Cancel
                tmoneyProgressDialogCancle();

                // Toast Message
                tapjoyToast(R.string.tapjoy_connect_fail);
            }

            @Override
            public void onContentReady(TJPlacement placement) {
                ReflectiveLogger.logTagged(TAG, new StringBuilder().append("onContentReady for placement ").append(placement.getName()).toString());

                // Shows the offer wall right away, which leads to onContentShow.
                placement.showContent();
            }

            // The loading dialog is closed only once the offer wall is actually on screen.
            @Override
            public void onContentShow(TJPlacement placement) {
                // Progress Dialog Cancel
                tmoneyProgressDialogCancle();

                ReflectiveLogger.logTagged(TAG, new StringBuilder().append("onContentShow for placement ").append(placement.getName()).toString());
            }

            @Override
            public void onContentDismiss(TJPlacement placement) {
                ReflectiveLogger.logTagged(TAG, new StringBuilder().append("onContentDismiss for placement ").append(placement.getName()).toString());
            }

            @Override
            public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s) {

            }

            @Override
            public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s, int i) {

            }

            @Override
            public void onClick(TJPlacement placement) {
            }

        });
        // Video events from the placement go to this fragment's onVideoStart, onVideoComplete and
        // onVideoError.
        offerwallPlacement.setVideoListener(this);
        // Starts the asynchronous request; the listener above receives every outcome.
        offerwallPlacement.requestContent();
    }

    /**
     * BuzzAD 연동
     */
    private void connectBuzzAd() {
        // Builds a BuzzAd feed config that uses the app's toolbar class, then preloads the feed.
        feedConfig = new FeedConfig.Builder("YOUR_BUZZAD_APP_ID")
                .feedToolbarHolderClass(BuzzAdFeedToolbar.class)
                .build();

        feedHandler = new FeedHandler(feedConfig);
        // Both the preload and the error callbacks open the feed activity, so the feed opens even
        // when preloading fails; only the log line differs.
        feedHandler.preload(new FeedHandler.FeedPreloadListener() {
            @Override
            public void onPreloaded() {
                ReflectiveLogger.logPair(TAG, new StringBuilder().append("///// BuzzAd size : ").append(feedHandler.getSize()).toString());
                ReflectiveLogger.logPair(TAG, new StringBuilder().append("///// BuzzAd total reward : ").append(feedHandler.getTotalReward()).toString());
                // Uses the context saved in onAttach.
                feedHandler.startFeedActivity(mContext);
            }

            @Override
            public void onError(AdError error) {
                ReflectiveLogger.writeLog(TAG, " ///// BuzzAd Failed");

                feedHandler.startFeedActivity(mContext);
            }
        });
    }

    /**
     * 실제 Tapjoy Server와 연결하는 부분
     */
    private void connectToTapjoy(final boolean isOnlyConn) {
        // isOnlyConn true connects silently in the background; false shows the loading dialog, and
        // onConnectSuccess then goes on to open the offer wall.
        if(!isOnlyConn) {
            tmoneyProgressDialogShow();
        }

        Hashtable<String, Object> connectFlags = new Hashtable<>();
        // SDK logging is "true" only for DEBUG builds and "false" otherwise, passed as a string
        // flag.
        String loggingFlag = String.valueOf(AppManager.GetInstance(getActivity().getApplicationContext()).GetEBuildType() == AppManager.EBUILD_TYPE.DEBUG);
        connectFlags.put("TJC_OPTION_ENABLE_LOGGING", loggingFlag);
        final String sdk = res.getString(R.string.tapjoy_appkey);
        ReflectiveLogger.logTagged(TAG, "sdk ");
        // Connects with the app key from resources; both outcomes return to this fragment's public
        // handlers.
        Tapjoy.connect(getActivity().getApplicationContext(), sdk, connectFlags, new TJConnectListener() {
            @Override
            public void onConnectSuccess() {
                // Passes the isOnlyConn flag on so onConnectSuccess knows whether to open the
                // offer wall.
                PointFragment.this.onConnectSuccess(isOnlyConn);
            }

            @Override
            public void onConnectFailure() {
                PointFragment.this.onConnectFail();
            }
        });
    }

    /**
     * 메시지 출력
     */
    private void tapjoyToast(final int stringId) {
        // Shows a toast on the main thread whichever thread the SDK callback arrives on: a
        // short-lived thread posts an empty message to a Handler bound to the main looper.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Handler handler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void dispatchMessage(Message msg) {
                        super.dispatchMessage(msg);

                        // The fragment may already be detached when the message runs, so the toast
                        // is skipped when there is no activity.
                        if (getActivity() != null && getActivity().getApplicationContext() != null) {
                            AppUiHelper.getInstance().showToastFromResId(getActivity().getApplicationContext(), stringId);
                        }
                    }
                };

                // The message content is irrelevant; the overridden dispatchMessage does the work.
                handler.sendEmptyMessage(0);
            }
        });
        thread.start();
    }

	/**
	 * Cancels the loading dialog only while it is showing, and logs any exception from cancelling
	 * instead of letting it escape.
	 */
	private void tmoneyProgressDialogCancle() {
		try{
			if (pd != null && pd.isShowing()){
				pd.cancel();
				// Clearing the field lets the next show call build a new dialog.
				pd = null;
			}
		}catch(Exception e){
			ReflectiveLogger.logInfo(TAG + " tmoneyProgressDialogCancle Exception");
		}
	}
	
	/**
	 * Shows the loading dialog only while the fragment is live and its activity is not finishing,
	 * so no dialog is attached to a closing window.
	 */
	private void tmoneyProgressDialogShow() {
		if (isSelected){
			if (getActivity() != null)
				if (getActivity().isFinishing() == false){
					// A dialog that is already visible is reused, which keeps repeated calls from
					// stacking dialogs; a dialog that exists but is hidden is replaced by a new
					// one.
					if(pd == null || pd.isShowing() == false){
						pd = new LoadingDialog3(getActivity(), res.getString(R.string.indicator_loading));
						pd.setCancelable(true);
						pd.show();
					}
				}
		}
	}

	/**
	 * Loads what the selected tab asks for; the do/while(false) block is a breakable block, so a
	 * missing tab strip or selection leaves the page as it is.
	 */
	private void webviewLoad() {
		// The first two checks cover the time before SetUITabSetting or onReceivedAdminResult have
		// run.
		do {
			ReflectiveLogger.logPair(TAG, "webviewLoad");
			if (m_tScrollView == null)
				break;
			if (m_tScrollView.getSelectedTab() == null)
				break;

			// the tab URL selects the Tapjoy offer wall, the BuzzAd banner or a plain web page
			String strUrl = m_tScrollView.getSelectedTab().getText();
			// The check is "tapjoy".contains(text), so it matches any substring of "tapjoy", for
			// example "joy", and not only the exact word.
			if ("tapjoy".contains(strUrl) == true) {
				// The web view is blanked and the banner scroll view shown, so the offer wall
				// replaces the page.
				isTapjoyLoadBlank = true;
				mWebView.loadUrl("about:blank");
				id_sv_tapjoy_banner.setVisibility(View.VISIBLE);
				ReflectiveLogger.logPair(TAG, "Tapjoy.isConnected() " + Tapjoy.isConnected());
				// When already connected the offer wall opens now; otherwise the connect path
				// shows the loading dialog and opens it from onConnectSuccess(false).
				if (Tapjoy.isConnected()) {
					callShowOffers();
				}else {
					// Not connected yet: connect with the loading dialog, and
					// onConnectSuccess(false) then calls callShowOffers.
					connectToTapjoy(false);
				}
				return;
			}else {
				strUrl = m_tScrollView.getSelectedTab().getText();
				// The BuzzAd tab uses the same substring test against "buzzad" and also blanks the
				// page before starting the feed.
				if ("buzzad".contains(strUrl) == true) {
					mWebView.loadUrl("about:blank");
					id_sv_tapjoy_banner.setVisibility(View.VISIBLE);
					ReflectiveLogger.logPair(TAG, "///// BuzzAd connected");
					connectBuzzAd();
					return;
				}
			}
			
			// Normal tabs hide the offer scroll view and load the URL that needParameter builds.
			isTapjoyLoadBlank = false;
			id_sv_tapjoy_banner.setVisibility(View.GONE);
			mWebView.loadUrl(needParameter(m_tScrollView.getSelectedTab()));

			
		} while (false);
	}
	
	/**
	 * Returns the index of the first tab whose text equals strUrl, using a null-tolerant
	 * comparison, and falls back to tab 0 when none match.
	 */
	public int GetTabIdxFromUrl(String strUrl) {
		for ( int i = 0; i < m_tScrollView.getTabCount(); ++i){
			String strValue = m_tScrollView.getTab(i).getText();
			if ( TextUtils.equals(strUrl, strValue) == true)
				return i;
		}
		// A null or unknown URL selects the first tab.
		return 0;
	}
	
	/**
	 * Stores the launch intent and parses its menu string; a null intent keeps the earlier fields
	 * and re-parses the last menu string. onCreateView calls it with null, so an intent given
	 * before view creation still sets up the tabs.
	 */
	public void SetExtra(Intent intent){
		do{
			// Missing extras give null fields; only the "menu" string is parsed further.
			if (intent == null)
				break;

			mIntent = intent;
			m_strTabUrl = mIntent.getStringExtra("str_moveBackUrl");
			// The channel extra's key comes from the source config rather than a literal.
			String channel = Sources.SourceHolder.SourceConfig.getExtraKey();
			m_strChannel = mIntent.getStringExtra(channel);
			m_eDisplayFrom = (Actions.BannerMode)mIntent.getSerializableExtra("from");
			mStrFullUrl = mIntent.getStringExtra("menu");

		}while(false);
		
		// Worked example: "shopping:taburl:abc tabcategory:12" yields poinMenu "shopping",
		// m_strTabUrl "abc" and m_strTabCategory "12".
		String temp = mStrFullUrl;
		
		ReflectiveLogger.logPair(TAG, "mStrFullUrl : " + mStrFullUrl);
		if( TextUtils.isEmpty(temp) == false){
			
			if(temp.contains("taburl:")){
				// The menu kind is the text before the first colon.
				poinMenu = temp.split(":")[0];
				
				// taburl index parse
				m_strTabUrl = GetStrParamsValue(temp, "taburl:");
				// When the URL part runs into "tabcategory:", it is cut one character before that
				// key and trimmed; in the example, "abc tabcategory:12" has the key at 4, so
				// substring(0, 3) gives "abc".
				if( m_strTabUrl != null && m_strTabUrl.contains("tabcategory:")){
					int nIndex = m_strTabUrl.indexOf("tabcategory:");
					m_strTabUrl = m_strTabUrl.substring(0, nIndex - 1).trim();
				}
			}
			// This test looks for "tabcategory" without the colon, while the value is read after
			// "tabcategory:".
			if( temp.contains("tabcategory")){
				
				poinMenu = temp.split(":")[0];
				
				// tabCategory index parse
				m_strTabCategory = GetStrParamsValue(temp, "tabcategory:");
				// Same cut as for the tab URL, for a category that comes before "taburl:".
				if( m_strTabCategory != null && m_strTabCategory.contains("taburl:")){
					int nIndex = m_strTabCategory.indexOf("taburl");
					m_strTabCategory = m_strTabCategory.substring(0, nIndex - 1).trim();
				}				
			}

			// The whole string becomes the menu kind only when no earlier step has set poinMenu.
			if (TextUtils.isEmpty(poinMenu))
				poinMenu = temp;
		}else {
			poinMenu = "ad";
		}
	
		// Only "shopping" survives, and it clears the channel; every other value is forced to
		// "ad", so needParameter's equals call always has a non-null target.
		if (poinMenu != null && poinMenu.equals("shopping"))
			m_strChannel = "";
		else
			poinMenu = "ad";
		
		ReflectiveLogger.logPair(TAG,">>>>> point Menu : " + poinMenu);
	}
	
	/**
	 * Caches resources and the member, T-money and point preference singletons from the
	 * application context; it must run before any click handler, dpToPixel or needParameter.
	 */
	public void SetReference(){
		/***
		 * set References 
		 ***/
		res = getResources();
		memberData = MemberData.getInstance(getActivity().getApplicationContext());
		tmoneyData = TmoneyData.getInstance(getActivity().getApplicationContext());
		pointData = PointData.getInstance(getActivity().getApplicationContext());
	}
	/**
	 * Finds the point web view and keeps its margin params, which the hide button moves.
	 */
	public void SetWebView(View view) {
		// JavaScript is enabled before the helper's shared web view settings are applied.
		mWebView = (PointMovingWebView) view.findViewById(R.id.description_web);
		mWebView.getSettings().setJavaScriptEnabled(true);
		AppUiHelper.getInstance().configureWebView(mWebView);
		// The same params object is kept in the field, so the hide button's margin changes apply
		// to this view.
		params = (ViewGroup.MarginLayoutParams) mWebView.getLayoutParams();

		// the tab pages' links, routed as ShoppingFragment.SetWebView, its twin in FromLifeActivity, routes them
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Each navigation consults the ad link handler first.
				AdLinkHandler adhandler = ViewHelper.getInstance(getActivity().getApplicationContext()).getAdLinkHandler();
				// A "toapp" prefix, in any letter case, goes to the app-link router; any Throwable
				// from it is re-thrown unchanged.
				if (url.toLowerCase().startsWith("toapp")) {
					try {
						PointWebViewClient.routeAppLink(getActivity(), view, url, adhandler, tmoneyData, m_tScrollView);
					} catch (Throwable thrown) {
						throw rethrow$(thrown);
					}
				} else if (adhandler.handleUrlAction(view.getContext(), url, 0)) {
					return true;
				}
				// http and https links load in the same web view; the "http" prefix already covers
				// both. Links of any other scheme are swallowed.
				if (url.startsWith("http") || url.startsWith("https")) {
					view.loadUrl(url);
				}
				// Returning true always keeps the WebView from handling the navigation itself.
				return true;
			}
		});
	}

	/**
	 * Finds the top buttons and routes their clicks to mOnButton; it runs after SetWebView,
	 * because the hide button moves the web view's params.
	 */
	public void SetUIComponent(View view){
		// UI component 
		/***
		 * layout
		 ***/
		hideBtn = (ImageButton) view.findViewById(R.id.hideBtn);
		hideBtn.setOnClickListener(mOnButton);
	
		questionBtn = (ImageButton) view.findViewById(R.id.questionBtn);
		questionBtn.setOnClickListener(mOnButton);
		
		movePresentBtn = (ImageButton) view.findViewById(R.id.movePresentBtn);
		movePresentBtn.setOnClickListener(mOnButton);
		
		moveChargeBtn = (ImageButton) view.findViewById(R.id.moveChargeBtn);
		moveChargeBtn.setOnClickListener(mOnButton);
		
		moveBreakdownBtn = (ImageButton) view.findViewById(R.id.moveBreakdownBtn);
		moveBreakdownBtn.setOnClickListener(mOnButton);
		
		benefitPoint = (TextView) view.findViewById(R.id.benefitPoint);
		forecastPoint = (TextView) view.findViewById(R.id.forecastPoint);
		
		// The CARD_CHARGE flag only chooses the charge button's image; the click target is chosen
		// by a different flag in mOnButton.
		if(tmoneyData.isEnabled(TmoneyData.FeatureFlag.CARD_CHARGE)) {
			moveChargeBtn.setImageResource(R.drawable.point_top_btn_charge_card);
		} else {
			moveChargeBtn.setImageResource(R.drawable.point_top_btn_charge);
		}
		
		id_sv_tapjoy_banner = (ScrollView) view.findViewById(R.id.id_sv_tapjoy_banner);
		// Reset here; onReceivedAdminResult sets it again when a Tapjoy tab arrives, and onStart
		// and onStop read it.
		isTapjoyUse = false;
		
		// The tab strip is built last, after the Tapjoy scroll view is found, because webviewLoad
		// shows and hides that view.
		SetUITabSetting(view);
	}

	// Requests the point shopping tab menu and sets up the horizontal tab scroller.
	public void SetUITabSetting(View tRootView)
	{
		try
		{
			// Listeners are attached before the request is sent. m_tScrollView is only assigned
			// after the request call, so onReceivedAdminResult, which uses it, relies on the
			// result arriving after this method returns.
			mAdminInterface = new AdminInterface(getActivity().getApplicationContext());
			mAdminRequestData = new AdminRequestData();
			mAdminInterface.setOnAdminInterfaceListener(this);
			mAdminInterface.setOnAdminTotalInterfaceListener(this);
			
			// Requests the point tab menu; the answer comes back through onReceivedAdminResult or
			// onReceivedAdminError.
			mAdminInterface.requestAdminPointMenuShoppingTab(mAdminRequestData, "PointMenuTabPointAd", "AP2002");
			
			ViewGroup[] pLayout = {
					(LinearLayout) tRootView.findViewById(R.id.id_point_main_activity_horizontal_scrollview_ll),
					(LinearLayout) tRootView.findViewById(R.id.id_point_main_activity_horizontal_scrollview_ll_2),
			};
			HorizontalScrollView pScrollView = (HorizontalScrollView) tRootView.findViewById(R.id.id_point_main_activity_horizontal_scrollview);
			// The tab strip spans two linear-layout rows inside one horizontal scroll view.
			m_tScrollView = new ScrollState(getActivity(), pScrollView, pLayout);
		}
		catch (Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
	}

    /**
     * Converts dp to pixels through the display metrics by calling TypedValue.applyDimension by
     * reflection.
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
            // The cast truncates: 30 dp at density 2.625 is 78.75 and becomes 78 px.
            return (int)applyDimensionRet;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Registers the activity's content view with the view helper once the activity exists.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewHelper.getInstance(getActivity()).setRootView((ViewGroup) getActivity().findViewById(android.R.id.content));
    }

    public String getStrChannel() {
        return m_strChannel;
    }

    /**
     * Closes any loading dialog and shows the failure toast; it is also the TJConnectListener
     * failure target.
     */
    public void onConnectFail() {
        ReflectiveLogger.writeLog(TAG, "Tapjoy connect failed!");
        tmoneyProgressDialogCancle();
        tapjoyToast(R.string.tapjoy_connect_fail);
    }

    /**
     * z is the isOnlyConn flag: true for the background connect made while building tabs, false
     * when the user opened the Tapjoy tab, in which case the offer wall opens now.
     */
    public void onConnectSuccess(boolean z) {
        ReflectiveLogger.logTagged(TAG, "Tapjoy SDK connected(" + z + ")");

        if (getActivity() != null && getActivity().getApplicationContext() != null) {
            // The Tapjoy user id is set from member data, and only while the fragment is still
            // attached.
            Tapjoy.setUserID(MemberData.getInstance(getActivity().getApplicationContext()).getUserId());
        }

        Tapjoy.setEarnedCurrencyListener(new TJEarnedCurrencyListener() {
            @Override
            public void onEarnedCurrency(String currencyName, int amount) {
                ReflectiveLogger.logTagged(TAG, "You've just earned " + amount + " " + currencyName);
            }
        });

        // A connect started by the tab itself goes on to open the offer wall.
        if (!z) {
            callShowOffers();
        }
    }

    /**
     * Tab menu request failure: shows the server message, or a generic call-center message when it
     * is empty, if still attached.
     */
    @Override
    public void onReceivedAdminError(int code, String message) {
        ReflectiveLogger.logPair(TAG, "//+Admin_STATISTICS+ERROR  code: " + code + "  message : " + message);

        if(getActivity() != null && getActivity().getApplicationContext() != null) {
            if (TextUtils.isEmpty(message))
                AppUiHelper.getInstance().showCustomToastByResId(getActivity().getApplicationContext(), R.string.msg_err_network_server_failure_callcenter);
            else
                AppUiHelper.getInstance().showCustomToast(getActivity().getApplicationContext(), message);
        }

    }

    /**
     * Keeps the attach context; connectBuzzAd uses it to start the feed activity.
     */
    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Loads the shared references and marks the fragment live before any view is built.
     */
    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SetReference();

        isSelected = true;
    }

    /**
     * Inflates without a parent, re-parses the menu extras, wires the web view and buttons on the
     * root view's first emission, and sets up the bottom banner.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With a null parent the root's own layout params are not applied from a container.
        mView = inflater.inflate(R.layout.point_fragment, null);

        // A null intent re-parses the menu string stored by an earlier SetExtra(intent) call; when
        // none was stored, the menu kind becomes "ad".
        SetExtra(null);

        // The web view and UI components are built on the root view's first layout, the screen's
        // entry, because of take(1). The subscription is held in mCompositeDisposable so onDestroy
        // can dispose it.
        RxViewClicks.observe(mView)
                .take(1L)
                .doOnSubscribe(disposable -> mCompositeDisposable.add(disposable))
                .subscribe(o -> {
                    SetWebView(mView);
                    SetUIComponent(mView);
                });

        // The bottom banner is a child fragment from the layout; it can be absent, hence the null
        // check.
        fragmentBottomBanner = (BottomBannerFragment)
                getChildFragmentManager().findFragmentById(R.id.fragment_bottom_banner);

        try {
        if( fragmentBottomBanner != null) {
            fragmentBottomBanner.setContentTexts(res.getString(R.string.point_main_bottom_banner),"");
            fragmentBottomBanner.setClickEvent(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Banner clicks request total banner "24"; the answer arrives in
                    // onReceivedTotalResult.
                    mAdminInterface.requestTotalBanner("24");
                }
            });
        }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

        mInstance = this;

        // The offline warning is given while the web view may still be null, since it is only set
        // once the root view emits.
        if (isSelected) {
            if (!DeviceInfo5.isNetworkConnected(getActivity().getApplicationContext())) {
                Utils.showWebviewErrorDialog(getActivity(), mWebView, 0, false);
            }
        }

        ReflectiveLogger.logPair(TAG, "point load start");

        // On first creation mWebView is normally still null, so this block matters when the view
        // is recreated with a loaded page.
        if (mWebView != null) {

            try {
                    ReflectiveLogger.logPair(TAG, "url : "+mWebView.getUrl());
                    ReflectiveLogger.logPair(TAG, "channel : "+m_strChannel);

                    // Reloads only when a page is loaded, the selected tab is enabled, and a
                    // channel exists that the loaded URL does not carry yet; a null tab strip or
                    // selection throws and is only logged.
                    if (!TextUtils.isEmpty(mWebView.getUrl()) && m_tScrollView.getSelectedTab().isEnabled() && !mWebView.getUrl().contains("advrInflPathDvs") && !TextUtils.isEmpty(m_strChannel)) {
                        webviewLoad();
                    }
            } catch(Exception ex){
                ReflectiveLogger.logPair(TAG, ">>>" + ex.getMessage());
            }

        }

        // A loading dialog left from before the view was rebuilt is shown again, unless the
        // activity is finishing.
        if (pd != null) {
            if (!pd.isShowing()) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    pd.show();
                }
            }
        }
        return mView;
    }

    /**
     * Builds the page URL for a tab by appending device parameters to the tab text; enabled tabs
     * get the base path, the channel and the category as well.
     */
    public String needParameter(final TextInputView fullUrl) {
      try {
        DeviceInfoProvider dip = ViewHelper.getInstance(getActivity()).getDeviceInfo();
        String tempCode;

        // Worked example: text "admain.do" gives basePath + "/admain.do?" plus the pairs; text
        // "a.do?x=1" joins its pairs with "&" instead.
        if (fullUrl.isEnabled()) {
            // "?" starts a query when the text has none; "&" extends an existing one.
            String paramSeparator = !fullUrl.getText().contains("?") ? "?" : "&";
            // Each getX(true)/getX(false) pair fills one name=value slot. This branch prefixes
            // Constants3.basePath, while the disabled branch uses the text as is.
            tempCode = String.format("%s/%s%s%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s",
                                Constants3.basePath,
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

            // The channel rides on the URL as advrInflPathDvs; reloadFragment and onDestroy look
            // for that name to tell whether it has been applied.
            if (!TextUtils.isEmpty(m_strChannel)) {
                tempCode = String.format("%s&advrInflPathDvs=%s",
                        tempCode,
                        m_strChannel);
            }

            // The category from the menu string is added as prdCtgCd.
            if (!TextUtils.isEmpty(m_strTabCategory)) {
                tempCode = String.format("%s&%s=%s",
                        tempCode,
                        "prdCtgCd",
                        m_strTabCategory);
            }

        } else {
            // Disabled tabs keep their text as the full URL and get only four pairs: model, SDK
            // tag, device type and OS version.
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

        // The shopping menu adds the locale pair in both branches.
        if(poinMenu.equals("shopping")){
            tempCode = String.format("%s&%s=%s",
                    tempCode,dip.getLocaleString(true),dip.getLocaleString(false));
        }


        ReflectiveLogger.logPair(TAG,">>>>> point loadurl : "+tempCode);

        return tempCode;
      } catch (Throwable thrown) {
        throw rethrow$(thrown);
      }
    }

    /**
     * Clears the channel only if the loaded page already carried it, cancels the loading dialog,
     * clears the web view's data and marks the fragment not live.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // A channel that never reached a loaded URL is kept, so a recreated view can still apply
        // it.
        if(mWebView != null && mWebView.getUrl() != null && mWebView.getUrl().contains("advrInflPathDvs"))
            m_strChannel = "";

        if (pd != null) {
            pd.cancel();
            pd = null;
        }

        // Clears the view's web data before the reference is dropped.
        AppUiHelper.getInstance().clearWebData(getActivity(), mWebView);
        mWebView = null;
        // Later callbacks see isSelected false and skip the network checks and the progress
        // dialog.
        isSelected = false;

        // Disposes the pending first-layout subscription if the root view was never laid out.
        mCompositeDisposable.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

	/**
	 * Builds up to 8 tabs from the menu result, sizes them, selects the requested one and loads
	 * it, then sets the web view's top offset for zero, one, or more than four tabs.
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("ResourceAsColor") @Override
	public void onReceivedAdminResult(AdminResult result) {
		if(result == null){
			return;
		}
		
		int count = result.getCount();
		
		// Results with more than 8 entries are capped at 8 tabs.
		if(count >=8){
			count =8;
		}
		
		final View.OnClickListener tabClickListener;
		
		// Shared by every tab: it selects the tapped tab, warns when offline, clears any pending
		// link, loads the tab, and moves the offer scroll view below the one- or two-row strip.
		tabClickListener = new View.OnClickListener() {
			@Override
            public void onClick(View v) {
				TextInputView _tIView = TextInputView.class.cast(v);
				m_tScrollView.setSelectedTab(_tIView);
				
				if(isSelected && (!DeviceInfo5.isNetworkConnected(getActivity().getApplicationContext())))
				{
					Utils.showWebviewErrorDialog(getActivity(),
							mWebView, 0, false);
					return;
				}
				
				// Clearing the pending URL makes a tab tap always reload instead of resuming a
				// deferred link.
				ViewHelper.getInstance(getActivity().getApplicationContext()).getAdLinkHandler().setPendingUrl("");
				ReflectiveLogger.logPair(TAG, "onClick tapjoy check:" + m_tScrollView.getSelectedTab().getText());
				
				webviewLoad();
				
				ScrollView tapjoyBanner = (ScrollView) mView.findViewById(R.id.id_sv_tapjoy_banner);
				ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)tapjoyBanner.getLayoutParams();
				// 30 dp for a single row of up to four tabs, 60 dp when there are more; this local
				// params shadows the field.
				params.topMargin  = dpToPixel(m_tScrollView.getTabCount() > 4 ? 60 : 30);
            }
        };
        
        for(int i = 0; i < count; i++){

        	AdminResultData mForms = result.getResultList().get(i);
        	
        	ReflectiveLogger.logPair(TAG, "make tab:" + mForms.getTabUrl()); 
        	
        	// A Tapjoy tab connects silently now, so the offer wall is faster when tapped, and
        	// enables the Tapjoy lifecycle calls in onStart and onStop.
        	if("tapjoy".contains(mForms.getTabUrl())) {
        		isTapjoyUse = true;
        		connectToTapjoy(true);
        	} 
        	
        	// Each tab is described by one "::"-joined string: name, two backgrounds, two colors,
        	// URL, a 0/1 flag that is 1 when the tab division equals "AP1901", and the index.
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
        
        // Picks the requested tab, or tab 0 when no URL was given or none match.
        m_nTabIdx = GetTabIdxFromUrl(m_strTabUrl);
        
        // Shows at most four tabs across the screen: with a 1080 px screen, 6 tabs get 270 px each
        // and 3 tabs get 360 px each.
        float f_ItemCount = 4.f;
        
        if(count < 4){
        	f_ItemCount = count;
        }
        
        int nMenuWidth = (int) (DeviceInfo5.getScreenWidth(getActivity()) / f_ItemCount);
             
        for (int i = 0; i < count; i++) {
        	m_tScrollView.getTab(i).setWidth(nMenuWidth);
        }
        
        if(m_tScrollView.getTabCount() > 0)
        {
        	// Selecting the tab and loading it here is the first page load after the menu arrives.
        	m_tScrollView.selectTab(m_nTabIdx);
        	
    		// When offline, this early return also skips the margin set-up and preloading below.
    		if(isSelected && (!DeviceInfo5.isNetworkConnected(getActivity().getApplicationContext())))
    		{
    			Utils.showWebviewErrorDialog(getActivity(),
    					mWebView, 0, false);
    			return;
    		}
        	
            ReflectiveLogger.logPair(TAG, "onReceivedAdminResult tapjoy check:" + m_tScrollView.getSelectedTab().getText());
        	
            webviewLoad();

        }
        else
        {
        	ReflectiveLogger.logPair(TAG, ">>>onReceivedAdminResult : tab count == 0");
        }
		
		PointMovingWebView webview = (PointMovingWebView) mView.findViewById(R.id.description_web);
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)webview.getLayoutParams();
		
		// One tab or none hides the strip and pins the web view to the top, two to four tabs use
		// 30 dp, and more than four use 60 dp with the second top setting; the more-than-four test
		// uses the capped count.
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
        
        // Preloads every tab's resource through the view helper.
        for(int i = 0; i < m_tScrollView.getTabResources().length; i++){
        	ViewHelper.getInstance(getActivity()).preload(m_tScrollView.getTabResources()[i]);
        }
	}

	/**
	 * Shows the usable and scheduled balances from pointData, not from the result argument, so
	 * pointData must already be updated when this is called.
	 */
	@Override
	public void onReceivedPointResult(PointResult result) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		benefitPoint.setText(NumberFormatHelper.formatFloorSigned(pointData.getUsePoint()));
		forecastPoint.setText(NumberFormatHelper.formatFloorSigned(pointData.getSchdPoint()));
	}
	/**
	 * Point errors are ignored here.
	 */
	@Override
	public void onReceivedPointError(String errCode, String errMsg, String tag) {
	}
	
	// admin statistics callback
	@Override
	public void onReceivedTotalResult(TotalBannerResult result) {
		
		// Bottom banner answer: it flattens every item's result list, opens the banner dialog when
		// anything is found, and otherwise shows the server message or the generic failure
		// message.
		if(result == null){
			return;
		}
		ArrayList<AdminResultData> itemList = result.getItemList();

		ArrayList<Object> resultList = new ArrayList<Object>();

		
		// A null item list and an empty flattened list give the same toast.
		if(itemList != null){
			for (int i = 0; i < itemList.size(); i++) {
				AdminResultData tempData = itemList.get(i);
				
				for (int j = 0; j < tempData.getResultList().size(); j++) {
					Object temp = tempData.getResultList().get(j);
					resultList.add(temp);
				}
			}

			// The whole result, not the flattened list, is passed to the dialog as the "data"
			// extra, tagged with "newAd".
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

	/**
	 * Bottom banner request failure, handled like onReceivedAdminError.
	 */
	@Override
	public void onReceivedTotalError(int resultCode, String message) {
		ReflectiveLogger.logPair(TAG, "//+Admin_STATISTICS+ERROR  code: " + resultCode + "  message : " + message);
		
		if(getActivity() != null && getActivity().getApplicationContext() != null){
			if(TextUtils.isEmpty(message)){
				AppUiHelper.getInstance().showCustomToastByResId(getActivity().getApplicationContext(), R.string.msg_err_network_server_failure_callcenter);
			}else{
				AppUiHelper.getInstance().showCustomToast(getActivity().getApplicationContext(), message);
			}
		}
	}
	
	/**
	 * Puts the hide button back to its "more content" image; the button is null until
	 * SetUIComponent runs.
	 */
	public void onResult() {
		if(hideBtn != null) {
			hideBtn.setImageResource(R.drawable.point_top_btn_more_content);
		}
	}

    /**
     * Video events of the offer wall placement are only logged.
     */
    @Override
    public void onVideoStart(TJPlacement placement) {
        ReflectiveLogger.logTagged(TAG, "onVideoStart for placement " + placement.getName());
    }

    @Override
    public void onVideoComplete(TJPlacement placement) {
        ReflectiveLogger.logTagged(TAG, "onVideoComplete for placement " + placement.getName());
    }

    @Override
    public void onVideoError(TJPlacement placement, String error) {
        ReflectiveLogger.logTagged(TAG, "onVideoError for placement " + placement.getName() + " / " + error);
    }

    /**
     * Reloads a blank or admain.do page, re-applies a pending tab URL when a channel is set, and
     * updates the bottom banner's visibility before calling super.
     */
    @Override
    public void onResume() {
        if(mWebView != null){
            if (mWebView.getUrl() != null) {
                // matches() with ".*x.*" is a contains test on the current URL.
                if (mWebView.getUrl().matches(".*admain.do.*")){
                    mWebView.reload();
                } else if (mWebView.getUrl().matches(".*about:blank.*")){
                    mWebView.reload();
                }
            }

            if(mAdminInterface != null){
                // Only runs after the tab set-up has created the admin interface, so m_tScrollView
                // already exists.
                if(m_strChannel != null && m_strTabUrl != null && !m_strTabUrl.isEmpty()){
                    m_nTabIdx = GetTabIdxFromUrl(m_strTabUrl);
                    m_tScrollView.selectTab(m_nTabIdx);
                    webviewLoad();
                }
            }
        }

        try {
        // The T-money preference can hide the bottom banner; otherwise it is shown again.
        if(tmoneyData.shouldHideBanner() && fragmentBottomBanner != null) {
            fragmentBottomBanner.visibility(View.GONE);
        } else if(fragmentBottomBanner != null){
            fragmentBottomBanner.visibility(View.VISIBLE);
        }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

        super.onResume();
    }

    /**
     * Refreshes member data and tells Tapjoy the activity started, but only when a Tapjoy tab
     * exists; onStop makes the matching stop call.
     */
    @Override
    public void onStart() {
        super.onStart();

        Context activity = getActivity().getApplicationContext();
        memberData = MemberData.getInstance(activity);


        if (isTapjoyUse) {
            ReflectiveLogger.logPair(TAG, "Tapjoy.onActivityStart " + (getActivity().getIntent() != null));
            Tapjoy.onActivityStart(getActivity());
        }
    }



    /**
     * Pairs with onStart; isTapjoyUse is set only by onReceivedAdminResult.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (isTapjoyUse) {
            ReflectiveLogger.logPair(TAG, "Tapjoy.onActivityStop");
            Tapjoy.onActivityStop(getActivity());
        }

    }

    /**
     * Reloads the current tab only when needed: a blank page on a normal tab, a channel the page
     * lacks, or a page whose advrInflPathDvs differs from the current channel.
     */
    public void reloadFragment(){
        if (mWebView != null && mWebView.getUrl() != null) {
            ReflectiveLogger.logPair(TAG, ">>>reloadFragment()");
            ReflectiveLogger.logPair(TAG, "url : " + mWebView.getUrl());
            ReflectiveLogger.logPair(TAG, "channel : " + m_strChannel);

            // Same substring tests as webviewLoad; a blank page is expected on these two tabs, so
            // it does not trigger a reload.
            boolean isUserClickInflabo = "tapjoy".contains(m_tScrollView.getSelectedTab().getText());
            boolean isUserClickTOffers = "buzzad".contains(m_tScrollView.getSelectedTab().getText());

            if(mWebView.getUrl().matches(".*about:blank.*") &&
                    !isUserClickInflabo &&
                    !isUserClickTOffers){

                webviewLoad();

            } else if (m_tScrollView.getSelectedTab().isEnabled() && !mWebView.getUrl().contains("advrInflPathDvs") && !TextUtils.isEmpty(m_strChannel)) {

                // An enabled tab whose loaded page has no channel parameter yet gets reloaded once
                // a channel exists.
                webviewLoad();

            } else if (m_tScrollView.getSelectedTab().isEnabled() && mWebView.getUrl().contains("advrInflPathDvs")) {

                // Example: the page carries advrInflPathDvs=A while the channel is now B, so the
                // values differ and the tab reloads.
                Uri uri = Uri.parse(mWebView.getUrl());
                String uriStr = (uri.getQueryParameter("advrInflPathDvs"));

                if (!TextUtils.equals(m_strChannel, uriStr)) {
                    // 요청 탭의 채널값과 로딩된 url의 파라미터 값이 다른경우 탭 광고의 채널값을 반영하기 위해 리로드
                    webviewLoad();
                }
            }
        }
    }

    /**
     * Selects a tab by index and loads it the same way a tap does: network check, cleared pending
     * link, webviewLoad, and the 30 or 60 dp banner offset.
     */
    public void setCurrentTab(int idx){
        if(m_tScrollView != null) {
            m_tScrollView.selectTab(idx);
            if(isSelected){
                if(!DeviceInfo5.isNetworkConnected(getActivity().getApplicationContext())){
                    Utils.showWebviewErrorDialog(getActivity(),mWebView,0,false);
                    return;
                }
            }
            //탭눌렀을때 항상 다시로드.
            ViewHelper.getInstance(getActivity().getApplicationContext()).getAdLinkHandler().setPendingUrl("");

            // "none" is only the log label when nothing is selected.
            String tapName = "none";
            if(m_tScrollView != null) {
                if(m_tScrollView.getSelectedTab() != null){
                    tapName = m_tScrollView.getSelectedTab().getText();
                }
            }
            ReflectiveLogger.logPair(TAG, "onClick tapjoy check:" + tapName);

            webviewLoad();

            // Both mView and the tab strip must exist, which holds once onCreateView and
            // SetUITabSetting have run.
            ScrollView tapjoyBanner = (ScrollView) mView.findViewById(R.id.id_sv_tapjoy_banner);
            ((ViewGroup.MarginLayoutParams)tapjoyBanner.getLayoutParams()).topMargin = dpToPixel(m_tScrollView.getTabCount() > 4 ? 60 : 30);
        }
    }

    /**
     * Replaces the channel; reloadFragment or onResume then apply it to the page.
     */
    public void setStrChannel(String strChannel){
        m_strChannel = strChannel;
    }

    /**
     * Shared re-throw used outside the click listeners; same unchecked, unwrapped propagation as
     * the listener copies.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
