package com.fenlera.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;

import com.zenvitec.buzzad.benefit.core.ad.AdError;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedHandler;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.Tapjoy;
import com.fenlera.R;
import com.fenlera.zenvitec.buzzscreen.sdk.BuzzAdFeedToolbar;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.PointInterface;
import java.util.Hashtable;
import unnamed.AppUiHelper;
import unnamed.ReflectiveLogger;
import unnamed.UrlConfig;
import unnamed.ViewHelper;

/**
 * 포인트 Fragment
 */
public class PointFragment extends Fragment implements TJPlacementVideoListener, PointInterface.OnPointInterfaceListener, AdminInterface.OnAdminInterfaceListener, AdminInterface.OnAdminTotalInterfaceListener {
    private final String TAG = getClass().getSimpleName();

    private Context mContext;
    private Resources res;
    private TJPlacement offerwallPlacement;

    /* BuzzAd  */
    private FeedConfig feedConfig;
    private FeedHandler feedHandler;

    public static PointFragment newInstance() {
        PointFragment fragment = new PointFragment();
        return fragment;
    }

    /**
     * s 안에 s1이 있으면 s1 뒤의 값을 공백 제거 후 반환, 없으면 null
     */
    private String GetStrParamsValue(String s, String s1) {
        // Matches the first occurrence of s1 and returns everything after it, trimmed; for example
        // s = "id= 42 " and s1 = "id=" give "42". An empty s1 matches at index 0 and returns all
        // of s trimmed. A null s or s1 throws NullPointerException.
        if (s.contains(s1)) {
            int valueStart = s.indexOf(s1) + s1.length();
            return s.substring(valueStart).trim();
        }
        return null;
    }

    private void callShowOffers() {
        ReflectiveLogger.logTagged(TAG, "callShowOffers requestContent ");

        // Show Progress
        tmoneyProgressDialogShow();

        // What we're doing here is requesting an Offerwall Placement. After we
        // request it, when the content is available
        // to show, the onContentReady callback will be called.

        String placementName = UrlConfig.isCheckServer() ? "test_offerwall_unit" : "offerwall_unit";

        // Gives Tapjoy the current activity before the placement is requested and shown.
        Tapjoy.setActivity(getActivity());

        // Init offerwallPlacement
        offerwallPlacement = Tapjoy.getPlacement(placementName, new TJPlacementListener() {
            @Override
            public void onRequestSuccess(TJPlacement placement) {
                ReflectiveLogger.logTagged(TAG, new StringBuilder().append("onRequestSuccess for placement ").append(placement.getName()).toString());

                // When content is available nothing happens here; onContentReady shows it and
                // onContentShow closes the progress dialog.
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
                ReflectiveLogger.logTagged(TAG, new StringBuilder().append("Offerwall error: ").append(error.message).toString());

                // Progress Dialog Cancel
                tmoneyProgressDialogCancle();

                // Toast Message
                tapjoyToast(R.string.tapjoy_connect_fail);
            }

            @Override
            public void onContentReady(TJPlacement placement) {
                ReflectiveLogger.logTagged(TAG, new StringBuilder().append("onContentReady for placement ").append(placement.getName()).toString());

                placement.showContent();
            }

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
        // Both listeners are attached before requestContent, so no early callback is missed.
        offerwallPlacement.setVideoListener(this);
        offerwallPlacement.requestContent();
    }

    /**
     * BuzzAD 연동
     */
    private void connectBuzzAd() {
        feedConfig = new FeedConfig.Builder("YOUR_BUZZAD_APP_ID")
                .feedToolbarHolderClass(BuzzAdFeedToolbar.class)
                .build();

        feedHandler = new FeedHandler(feedConfig);
        feedHandler.preload(new FeedHandler.FeedPreloadListener() {
            @Override
            public void onPreloaded() {
                ReflectiveLogger.logPair(TAG, new StringBuilder().append("///// BuzzAd size : ").append(feedHandler.getSize()).toString());
                ReflectiveLogger.logPair(TAG, new StringBuilder().append("///// BuzzAd total reward : ").append(feedHandler.getTotalReward()).toString());
                // Opens the feed once preloading finishes.
                feedHandler.startFeedActivity(mContext);
            }

            @Override
            public void onError(AdError error) {
                ReflectiveLogger.writeLog(TAG, " ///// BuzzAd Failed");

                // The feed opens even when preloading fails, so the user always reaches it.
                feedHandler.startFeedActivity(mContext);
            }
        });
    }

    /**
     * 실제 Tapjoy Server와 연결하는 부분
     */
    private void connectToTapjoy(final boolean isOnlyConn) {
        // With isOnlyConn true the connection is silent: no dialog is shown, and the flag is
        // passed on to onConnectSuccess.
        if(!isOnlyConn) {
            tmoneyProgressDialogShow();
        }

        Hashtable<String, Object> connectFlags = new Hashtable<>();
        // Needs an attached fragment, because getActivity() must be non-null here and in
        // Tapjoy.connect below.
        ViewHelper.Result loggingFlag = ViewHelper.getInstance(getActivity().getApplicationContext()).getLoggingFlag();
        connectFlags.put("TJC_OPTION_ENABLE_LOGGING", loggingFlag);
        final String sdk = res.getString(R.string.tapjoy_appkey);
        ReflectiveLogger.logTagged(TAG, "sdk ");
        Tapjoy.connect(getActivity().getApplicationContext(), sdk, connectFlags, new TJConnectListener() {
            @Override
            public void onConnectSuccess() {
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
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The handler is bound to the main looper, so the toast runs on the UI thread
                // whichever thread the Tapjoy callback arrived on.
                Handler handler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void dispatchMessage(Message msg) {
                        // Every message reaching this handler shows the toast; the "what" value
                        // passed to sendEmptyMessage is never checked.
                        super.dispatchMessage(msg);

                        // The fragment may be detached by the time the main looper runs this, so
                        // getActivity() can be null here; the toast is then dropped.
                        if (getActivity() != null && getActivity().getApplicationContext() != null) {
                            AppUiHelper.getInstance().showToastFromResId(getActivity().getApplicationContext(), stringId);
                        }
                    }
                };

                handler.sendEmptyMessage(0);
            }
        });
        thread.start();
    }
}
