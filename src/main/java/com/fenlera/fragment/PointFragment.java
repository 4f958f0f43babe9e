package com.fenlera.fragment;
import android.content.Context;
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
import unnamed.MemberData;
import unnamed.NumberFormatHelper;
import unnamed.PointResultStore;
import unnamed.ScrollState;
import unnamed.TmoneyData;
import unnamed.UrlConfig;

/**
 * Point screen fragment. It toggles the point web view between two top margins, opens the gift,
 * charge and history screens, and shows confirm dialogs to unregistered members or when the
 * balance is below 10.
 */
public class PointFragment extends Fragment implements TJPlacementVideoListener,
        PointInterface.$OnPointInterfaceListener, AdminInterface.$OnAdminInterfaceListener, AdminInterface.$OnAdminTotalInterfaceListener
{
    /**
     * Single static slot for the fragment instance. Nothing here writes it.
     */
    private static PointFragment mInstance = null;

    final private String TAG = getClass().getSimpleName();

    private Context mContext = null;
    private Resources res = null;

    private LoadingDialog3 pd = null;

    private PointResultStore pointData = null;
    private MemberData memberData = null;
    private TmoneyData tmoneyData = null;
    private ImageButton hideBtn = null;
    private String poinMenu = null;

    private AdminInterface mAdminInterface = null;
    private AdminRequestData mAdminRequestData = null;

    private FeedHandler feedHandler = null;
    private FeedConfig feedConfig = null;

    //-------------------------------------------------------------------------//
    // Tapjoy, Offerwall
    private boolean isTapjoyUse;									// Tapjoy, Offerwall 사용유무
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
    private String m_strTabUrl = null;
    private String m_strTabCategory = null;
    private ScrollState m_tScrollView = null;
    //-------------------------------------------------------------------------//

    private ConfirmDialog m_tmoneyDialog = null;
    private String m_strChannel = null;

    private Actions.BannerMode m_eDisplayFrom = Actions.BannerMode.DEFAULT;

    private Intent mIntent = null;
    private ImageButton questionBtn;
    private View mView = null;
    private ConfirmDialog sendPointDialog;
    private String mStrFullUrl = null;
    private ViewGroup.MarginLayoutParams params;

    private String acmtDvs = "";
    private String frcId = "";
    private ImageButton movePresentBtn;
    private ImageButton moveChargeBtn;
    private ImageButton moveBreakdownBtn;
    private boolean isSelected = false;
    private PointMovingWebView mWebView;

    private TextView benefitPoint;

    private TextView forecastPoint;

    /**
     * Holds Rx subscriptions so they can be released together.
     */
    CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Single click handler for every button on the screen, told apart by view id. Every branch
     * either returns after starting an activity or leaves a dialog in confirmDialog, which is
     * shown at the end.
     */
    View.OnClickListener mOnButton = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            try {
                // getId is looked up and invoked by reflection. Both array lengths evaluate to 0
                // because "0" > 1 is false, so the method is called with no arguments and the
                // other operand is never evaluated.
                int nBtnId =(int) view.getClass().getMethod("getId",new Class[Integer.parseInt("0")>1?Integer.parseInt("2")^Integer.parseInt("3"):Integer.parseInt("0")]).invoke(view,new Object[Integer.parseInt("0")>1?Integer.parseInt("2")^Integer.parseInt("3"):Integer.parseInt("0")]);
                ConfirmDialog confirmDialog = null;

                if (nBtnId == R.id.hideBtn)
                {
                    // The web view sits either at the top margin or at the bottom margin, both
                    // given in dp by integer resources. At or above the top position it is pushed
                    // down, and dragging is enabled.
                    if (params.topMargin <= dpToPixel((int) res.getClass().getMethod("getInteger",int.class).invoke(res,R.integer.webview_top)))
                    {
                        // Always true, because 1 > 0.
                        mWebView.touchDrag = Integer.parseInt("1")>0;

                        params.topMargin = dpToPixel((int) res.getClass().getMethod("getInteger",int.class).invoke(res,R.integer.webview_bottom));
                        mWebView.setLayoutParams(params);
                        hideBtn.getClass().getMethod("setImageResource",int.class).invoke(hideBtn,R.drawable.point_top_btn_hidden);
                    }
                    else
                    {
                        // The margin is moved back up only on an exact match with the bottom
                        // position. A margin strictly between the two positions leaves the click
                        // with no effect.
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
                        // Dismiss any earlier info dialog before the field is overwritten, so its
                        // reference is not lost while it is still showing.
                        if (m_tmoneyDialog != null)m_tmoneyDialog.dismiss();
                        m_tmoneyDialog = new ConfirmDialog((Context)view.getClass().getMethod("getContext").invoke(view),
                                ((String)res.getClass().getMethod("getString",int.class).invoke(res,R.string.notify_point_infomation)),
                                closeClickListener,
                                (String)res.getClass().getMethod("getString",int.class).invoke(res, R.string.btn_check));

                        // The dialog can only be closed with its button, which runs
                        // closeClickListener.
                        m_tmoneyDialog.setCanceledOnTouchOutside(false);
                        confirmDialog = m_tmoneyDialog;
                    }
                    else
                    {
                        //-------------------------------------------------------------------------//
                        // 받은선물함 버튼
                        if (nBtnId == R.id.movePresentBtn)
                        {
                            // The balance is parsed from the displayed point text, so the check
                            // below follows what the user sees.
                            int nPoint = NumberFormatHelper.parseFloorInt(pointData.getPointText());

                            // 비회원 처리
                            if (memberData.isRegistered())
                            {
                                // Balances under 10, for example 9, get a notice dialog instead of
                                // the gift screen. A balance of 10 or more opens it directly.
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
                                    Intent mIntent = new Intent((Context)getActivity().getClass().getMethod("getApplicationContext").invoke(getActivity()), GiftMainActivity.class);
                                    // Opens the gift screen on tab index 0.
                                    mIntent.getClass().getMethod("putExtra",String.class,int.class).invoke(mIntent,"GiftStartTabIndex",Integer.parseInt("0"));
                                    startActivity(mIntent);

                                    return;
                                }
                            }
                            else
                            {
                                // Non-members are offered ID registration instead. Its confirm
                                // button opens IdRegistActivity.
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
                                // Same threshold of 10 as the gift button. The feature flag then
                                // picks the deferred or the prepaid message and target screen.
                                int nPoint = NumberFormatHelper.parseFloorInt(pointData.getPointText());

                                // 비회원 처리
                                if (memberData.isRegistered())
                                {
                                    if (nPoint < 10)
                                    {
                                        if (sendPointDialog != null) sendPointDialog.dismiss();
                                        // The flag is read again in the else branch and for
                                        // non-members, so one flag picks both the dialog text and
                                        // the activity.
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
                                        if (tmoneyData.isFeatureEnabled(TmoneyData.FeatureFlag.FEATURE_ENABLED))
                                        {
                                            // The application context only supplies the package
                                            // for the component. Fragment.startActivity launches
                                            // it through the host activity.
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
                                // The history button and the available-point text both open
                                // MyPointContentActivity. Any other id returns without showing
                                // anything.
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
                                        Intent intent = new Intent(getActivity(), MyPointContentActivity.class);
                                        startActivity(intent);

                                        return;
                                    }
                                    else {
                                        // Unknown ids must return here. Otherwise confirmDialog
                                        // would still be null at show().
                                        return;
                                    }
                                    //-------------------------------------------------------------------------//
                                }
                            }
                        }

                        //-------------------------------------------------------------------------//
                    }
                }

                // Reached only from branches that assigned confirmDialog.
                confirmDialog.show();
            } catch (Throwable throwable) {
                // Everything thrown in the try block is rethrown unchanged, without a checked
                // wrapper. Failures inside a reflectively invoked method arrive wrapped in
                // InvocationTargetException.
                throw rethrow$(throwable);
            }
        }

        // Casting to the type parameter T lets a checked Throwable leave a method that declares
        // none. The method never returns. The RuntimeException return type only lets callers write
        // "throw rethrow$(...)" so the compiler sees the branch end.
        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    private View.OnClickListener leftClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view)
        {
            // Cancel only closes the dialog, and no action follows.
            if (sendPointDialog != null) sendPointDialog.dismiss();
        }
    };

    private View.OnClickListener rightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                if (sendPointDialog != null) sendPointDialog.dismiss();
                // The network check runs only when isSelected is set. Otherwise the URL is loaded
                // without checking connectivity.
                if (isSelected) {
                    boolean isNetworkConnected = DeviceInfo5.isNetworkConnected((Context) getActivity().getClass()
                            .getMethod("getApplicationContext", new Class[Integer.parseInt("0") > 1 ? Integer.parseInt("2") % Integer.parseInt("2") : Integer.parseInt("0")]).invoke(getActivity(), new Object[Integer.parseInt("0") > 1 ? Integer.parseInt("1") / Integer.parseInt("2") : Integer.parseInt("0")]));
                    if (!isNetworkConnected) {
                        // The two extra arguments evaluate to 0 and false. The return skips the
                        // page load while offline.
                        Utils.showWebviewErrorDialog(getActivity(), mWebView, Integer.parseInt("0") > 1 ? Integer.parseInt("4") % Integer.parseInt("4") : Integer.parseInt("0"), Integer.parseInt("0") > 1);
                        return;
                    }
                }

                // Reloads the web view with the URL from UrlConfig, built on the application
                // context.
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

    private View.OnClickListener IdCheckrightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                // The dialog is closed before the registration screen starts, so it is not still
                // showing on return.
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

    private View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view)
        {
            // No null check. This listener is only passed to the dialog stored in m_tmoneyDialog,
            // and the field is set before the dialog is shown, so a click always finds it set.
            m_tmoneyDialog.dismiss();
        }
    };
}
