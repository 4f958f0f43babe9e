package com.fenlera.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.fenlera.R;
import com.fenlera.fragment.IntroFragment;
import com.fenlera.fragment.KtTmoneyEnableFragment;
import com.fenlera.fragment.LguTmoneyEnableFragment;
import com.fenlera.fragment.ServiceJoinTermsAgreeFragment;
import com.fenlera.fragment.SktOtaFragment;
import com.fenlera.fragment.TmoneyOtaFragment;
import com.fenlera.fragment.listener.OnTmoneyEnableListener;
import com.fenlera.kscc.sslio.instance.MBR0001Instance;
import com.fenlera.kscc.sslio.instance.MBR0015Instance;

import unnamed.AlertDialogHelper;
import unnamed.AppConstants3;
import unnamed.DeviceInfo5;
import unnamed.LoadingDialog3;
import unnamed.MemberData;
import unnamed.ReflectiveLogger;
import unnamed.TmoneyData;
import unnamed.TmoneyIntentKeys;
import unnamed.UsimExecuterManager;

public class IntroActivity extends FragmentActivity implements
        IntroFragment.OnFinishedIntroCheckListener,
        ServiceJoinTermsAgreeFragment.OnServiceTermsAgreeListener,
        OnTmoneyEnableListener, SktOtaFragment.OnSktOtaListener,
        TmoneyOtaFragment.OnTmoneyOtaListener {
    final String TAG = getClass().getSimpleName();

    private TextView tvIntroProgressComment;

    private LoadingDialog3 mTmoneyProgressDialog;
    private MemberData mMemberData;
    TmoneyData mTmoneyData = null;

    private Intent m_intentAction = null;

    private KtTmoneyEnableFragment mKtTmoneyEnableFragment;
    private LguTmoneyEnableFragment mLguTmoneyEnableFragment;

    // for Tmoney
    private UsimExecuterManager mTmoney;

    private void dispatchJoinSelect() {
        ReflectiveLogger.writeLog(TAG, "dispatchJoinSelect:" + mTmoneyData.getJoinStatus());
        // Only a join status of exactly "Y" continues to the join selection; a missing TmoneyData
        // or any other status shows an error and closes this screen once the alert is
        // acknowledged.
        if (null == mTmoneyData || !"Y".equals(mTmoneyData.getJoinStatus())) {
            AlertDialogHelper.getInstance()
                    .showAlert(this, getString(R.string.msg_err_unknown), getString(R.string.btn_check))
                    .subscribe(result -> finish());
        } else
            startServiceJoinSelect();
    }

    private int dpToPixel(int dp) {
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float fpixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
        // The cast truncates toward zero: 74 dp at density 1.33 is 98.42 px, which becomes 98.
        return (int)fpixels;
    }

    private void drawProgress(String sPrgCmnt) {
        int nProgVal = 0;
        // The same number serves as both the bar's progress and the overlay width in dp. "1/3" is
        // checked first, so a comment containing both "1/3" and "2/3" gets 74. Any other text,
        // such as "3/3", fills to 222. sPrgCmnt must not be null.
        if (sPrgCmnt.contains("1/3")) {
            nProgVal = 74;
        } else if (sPrgCmnt.contains("2/3")) {
            nProgVal = 148;
        } else {
            nProgVal = 222;
        }
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.intro_progressbar);
        progressBar.setProgress(nProgVal);
        View vOverlay = findViewById(R.id.intro_progressbar_over);
        // At density 2.0, step "2/3" gives 148 dp, which is 296 px of overlay width.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(dpToPixel(nProgVal), LinearLayout.LayoutParams.WRAP_CONTENT);
        vOverlay.setLayoutParams(param);
        tvIntroProgressComment.setText(sPrgCmnt);
    }

    /**
     * Also closes MainActivity through its static context when one is set, so no earlier screen is
     * left behind this one.
     */
    final void finishAll()
    {
        finish();
        if (MainActivity.MainContext != null)
        {
            ((MainActivity)MainActivity.MainContext).finish();
        }
    }

    private boolean getIsStartMainActivityRetIntent(String strAction) {
        for (int i = 0; i < m_strArAction.length; i++) {
            // Matching is exact and case-sensitive. TextUtils.equals treats two nulls as equal.
            if (TextUtils.equals(m_strArAction[i], strAction)) {
                return true;
            }
        }
        return false;
    }

    private boolean isTmileageLogin()
    {
        // True only for a logged-in member who has not yet joined Tmileage.
        if (mMemberData.isLoggedIn() && !mMemberData.isTmileageJoined())
        {
            return true;
        }
        return false;
    }

    private void mbr0015() {
        // The dialog cannot be cancelled, so the user waits for MBR0015. Both outcomes dismiss it
        // and null the field before moving on, so it is never dismissed twice.
        mTmoneyProgressDialog = new LoadingDialog3(this, "");
        mTmoneyProgressDialog.setCancelable(false);
        mTmoneyProgressDialog.show();
        new MBR0015Instance(this).execute(mTmoneyData.getRequestParam())
                .subscribe(
                        response -> {
                            if (mTmoneyProgressDialog != null) {
                                mTmoneyProgressDialog.dismiss();
                                mTmoneyProgressDialog = null;
                            }
                            // A null response is treated like a failed call.
                            if (response != null) {
                                onPaymentJoin();
                            }
                            else
                            {
                                ReflectiveLogger.writeLog(TAG, "mbr0015() response is null");
                                showErrorDialogFinish(getString(R.string.msg_err_unknown));
                            }
                        },
                        throwable -> {
                            if (mTmoneyProgressDialog != null) {
                                mTmoneyProgressDialog.dismiss();
                                mTmoneyProgressDialog = null;
                            }
                            ReflectiveLogger.writeLog(TAG, "mbr0015() call Failed");
                            showErrorDialogFinish(getString(R.string.msg_err_unknown));
                        }
                );
    }
    final void onPaymentJoin()
    {
        // START 초기데이터 수신 로직
        if (mTmoneyData != null && !mTmoneyData.isInfoComplete())
        {
            // MBR0001 is requested only when data exists but is incomplete. The return keeps the
            // "need info" error from also showing while the request runs.
            new MBR0001Instance(this).execute()
                    .subscribe(
                            response -> {
                                if (response == null)
                                {
                                    ReflectiveLogger.writeLog(TAG, "mbr0001() response is null");
                                    showErrorDialogFinish(getString(R.string.msg_err_unknown));
                                    return;
                                }
                                dispatchJoinSelect();
                            },
                            throwable -> {
                                ReflectiveLogger.writeLog(TAG, "mbr0001() call Failed");
                                showErrorDialogFinish(getString(R.string.msg_err_unknown));
                            }
                    );
            return;
        }
        showErrorDialogFinish(getString(R.string.msg_str_need_info));
        // END 초기데이터 수신 로직
    }

    // Maps an external deep link to the intent of an internal action
    private Intent performExternalAction(Intent intent) {
        final String action = intent.getAction();
        final String type = intent.getType();
        final Uri uri = intent.getData();

        ReflectiveLogger.writeLog(TAG, "action : " + action + " / type : " + type);
        ReflectiveLogger.writeLog(TAG, "uri : " + uri);

        if (uri != null) {
            final String scheme = uri.getScheme();
            final String host = uri.getHost();
            final String query = uri.getQuery();
            ReflectiveLogger.logPair(TAG, "scheme : " + scheme);
            ReflectiveLogger.logPair(TAG, "host : " + host);
            ReflectiveLogger.logPair(TAG, "query : " + query);

            // Kept for any intent carrying a URI, even when no action is mapped from it.
            m_intentAction = intent;

            if (scheme != null) {
                // Scheme names match case-insensitively, but host names match case-sensitively.
                if (scheme.equalsIgnoreCase("tmoney")) {
                    return PushExecute(uri);
                }
                else if (scheme.equalsIgnoreCase("externaltm")) {
                    try {
                        // tmoney schem external path
                        if (host.equals("locker")) {
                            // A missing "id" parameter or a null host throws. The catch below logs
                            // it and the method returns null.
                            String id = uri.getQueryParameter("id").trim();

                            Intent intent1 = new Intent("com.fenlera.action.TLOCKER_KAKAO");
                            intent1.putExtra(TmoneyIntentKeys.LOCKER_ID, id);

                            return intent1;
                        } else if (host.equals("menu")) {
                            // Only a query of the form "id=a" maps to DISCOUNT_TM. For "id=a&x=1",
                            // li[1] is "a&x" and no action is mapped. A bare "id" has no li[1] and
                            // ends in the catch.
                            String[] li = query.split("=");

                            if (li[0].equalsIgnoreCase("id")) {
                                if (li[1].equalsIgnoreCase("a")) {
                                    return new Intent("com.fenlera.action.DISCOUNT_TM");
                                } else {
                                    return null;
                                }
                            }
                        }
                    } catch (Exception e) {
                        ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
                    }
                }
                else if (scheme.equalsIgnoreCase("tcash")) {
                    if (query != null) {
                        String tcoinString = null;
                        try {
                            String[] li = query.split("/");
                            // Takes the third "/"-separated segment: for "a/b/500" the extra is
                            // "500". Fewer than three segments end in the catch and return null.
                            tcoinString = li[2];

                            Intent intent1 = new Intent("com.fenlera.action.TCOIN");
                            intent1.putExtra("TCOIN", tcoinString);

                            return intent1;
                        } catch (Exception e) {
                            ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
                        }
                    }
                }
            }
        }

        return null;
    }

    private void printUserInfo()
    {
        try
        {
            // Failures while reading device details are ignored so that logging never interrupts
            // the intro.
            ReflectiveLogger.logPair(TAG,
                    "printUserInfo PhNum : " + DeviceInfo5.getNormalizedPhoneNumber(getApplicationContext())
                    + " UICC : " + DeviceInfo5.getIccid(getApplicationContext())
                    + " Mobile : " + DeviceInfo5.getModel()
                    + " OsVersion : " + DeviceInfo5.getOsVersion());
        }
        catch (Exception e) {}

    }

    private void refund(String checkOnline) {
        // The refund request form depends on whether the current user's ID has a matching card
        // type. Both forms report to the same listener.
        if (mTmoneyData
                .hasCardType(AppConstants3.AppState.userInfo.getUserId())) {
            mTmoney.executeRequest(checkOnline, "N", onTmoneyRefundListener);
        } else {
            mTmoney.executeRequestD(null, null, null, null,
                    null, null, onTmoneyRefundListener);
        }
    }

    private void replace(Fragment fragment) {
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager
                    .beginTransaction();
            fragmentTransaction
                    .replace(R.id.flIntroContents, fragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .addToBackStack(null).commitAllowingStateLoss();
        } else {
            // A null fragment closes this screen after an error alert.
            AlertDialogHelper.getInstance()
                    .showAlert(this, getString(R.string.msg_err_unknown), getString(R.string.btn_check))
                    .subscribe(result -> IntroActivity.this.finish());
        }
    }

    private void replaceKtTmoneyEnable() {
        mKtTmoneyEnableFragment = KtTmoneyEnableFragment.newInstance();
        replace(mKtTmoneyEnableFragment);
    }

    private void replaceLguTmoneyEnable() {
        mLguTmoneyEnableFragment = LguTmoneyEnableFragment.newInstance();
        replace(mLguTmoneyEnableFragment);
    }
}
