package com.fenlera.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.galterio.push.FpmsMsg;
import com.fenlera.R;
import com.fenlera.content.AlarmManagerReceiver;
import com.fenlera.content.instance.ServiceJoinInstance;
import com.fenlera.fragment.IntroFragment;
import com.fenlera.fragment.KtTmoneyEnableFragment;
import com.fenlera.fragment.LguTmoneyEnableFragment;
import com.fenlera.fragment.ServiceJoinTermsAgreeFragment;
import com.fenlera.fragment.SktOtaFragment;
import com.fenlera.fragment.SktTmoneyEnableFragment;
import com.fenlera.fragment.TmoneyOtaFragment;
import com.fenlera.fragment.listener.OnTmoneyEnableListener;
import com.fenlera.kscc.sslio.instance.MBR0003Instance;
import com.fenlera.kscc.sslio.instance.TRDR0013Instance;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

import unnamed.AdvertisingIds;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.AppUiHelper;
import unnamed.Constants3;
import unnamed.LoadingDialog3;
import unnamed.LogUtil;
import unnamed.MemberData;
import unnamed.PushHandler;
import unnamed.ServiceCodes;
import unnamed.TmoneyData;
import unnamed.UrlConfig;

/**
 * Hosts the intro flow and receives the callbacks of the intro check, terms agreement, T-money
 * enable and OTA fragments. It drives them toward service join, setting registration and then
 * MainActivity.
 */
public class IntroActivity extends FragmentActivity implements
        IntroFragment.OnFinishedIntroCheckListener,
        ServiceJoinTermsAgreeFragment.OnServiceTermsAgreeListener,
        OnTmoneyEnableListener, SktOtaFragment.OnSktOtaListener,
        TmoneyOtaFragment.OnTmoneyOtaListener {

    final String TAG = this.getClass().getSimpleName();

    TmoneyData mTmoneyData = null;
    private boolean mIsSktOta = false;

    private LoadingDialog3 mTmoneyProgressDialog;
    private AppConfig mConfig;

    private KtTmoneyEnableFragment mKtTmoneyEnableFragment;
    private LguTmoneyEnableFragment mLguTmoneyEnableFragment;
    private SktTmoneyEnableFragment mSktTmoneyEnableFragment;
    private boolean mIsCheckOta = false;
    private MemberData mMemberData;

    // OnTmoneyEnableListener
    @Override
    public void onTmoneyEnabledSuccess(boolean isEnabled) {
        LogUtil.writeLog(TAG, "onTmoneyEnabledSuccess");
        try {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // Only the enable fragment of the detected carrier is removed. If no carrier check
            // matches, an empty transaction is committed. A failure here is only logged, so the
            // flow below still runs.
            if (mConfig.isPrimaryTelecom()) {
                transaction.remove(mSktTmoneyEnableFragment);
            } else if (mConfig.isTertiaryTelecom()) {
                transaction.remove(mLguTmoneyEnableFragment);
            } else if (mConfig.isSecondaryTelecom()){
                transaction.remove(mKtTmoneyEnableFragment);
            }
            transaction.commit();
        } catch (Exception e) {
            LogUtil.writeLog(TAG, LogUtil.getStackTraceString(e));
        }

        // A disabled result sets the OTA flag and sends the user to the terms agreement instead of
        // requesting setup info.
        if (isEnabled) {
            requestSetupInfo();
        } else {
            mIsSktOta = true;
            replaceServiceJoinTermsAgree();
        }

    }

    @Override
    public void onTmoneyEnabledError(int error, String message) {
        LogUtil.writeLog(TAG, "onTmoneyEnabledError "+error);
        try {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            if (mConfig.isPrimaryTelecom()) {
                transaction.remove(mSktTmoneyEnableFragment);
            } else if (mConfig.isTertiaryTelecom()) {
                transaction.remove(mLguTmoneyEnableFragment);
            } else if (mConfig.isSecondaryTelecom()){
                transaction.remove(mKtTmoneyEnableFragment);
            }
            transaction.commit();
        } catch (Exception e) {
            LogUtil.writeLog(TAG, LogUtil.getStackTraceString(e));
        }

        // An error of -99 during an OTA check retries the intro check once. The flag is cleared on
        // both branches, so a second -99 shows the error dialog instead of looping.
        if (mIsCheckOta && error == -99) {
            mIsCheckOta = false;
            IntroFragment f = (IntroFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_intro);
            f.tmoneyCheck();
        } else {
            mIsCheckOta = false;
            showErrorDialog(message);
        }
    }

    public void requestSetupInfo() {
        LogUtil.writeDebugLog(TAG, "requestSetupInfo !!!");
        // The progress dialog is shown only once the setup response arrives, and service join
        // starts from there. A failure shows the throwable's message and stops the flow.
        new TRDR0013Instance(this).execute().subscribe((response) -> {
            if (mTmoneyProgressDialog != null) mTmoneyProgressDialog.show();
            LogUtil.writeDebugLog(TAG, "requestSetupInfo onResponse");
            new ServiceJoinFlow().startServiceJoin();
        }, (throwable) -> {
            LogUtil.writeLog(TAG, LogUtil.getStackTraceString(throwable));
            showErrorDialog(throwable.getMessage());
        });
    }

    @Override
    public void onTmoneyOtaSuccess() {
        LogUtil.writeLog(TAG, "onTmoneyOtaSuccess isMember:"+mMemberData.isMember());
        // Without a member id the member check cannot run, so the user only gets an unknown-error
        // dialog that closes the intro.
        if (mTmoneyData == null || TextUtils.isEmpty(mTmoneyData.getMemberId())) {
            AppUiHelper.getInstance().createOneButtonSingle(this, getString(R.string.msg_err_unknown),
                    getString(R.string.btn_check)).subscribe(result -> {
                finish();
            });
        } else {
            new MBR0003Instance(this, new MemberCheckListener(this)).execute();
        }
    }

    @Override
    public void onTmoneyOtaError(String message) {
        showErrorDialog(message);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            String msg = null;

            // A capability check seeds the label, and a matching push server address appends to
            // it. The toast appears only when some label was built.
            if (UrlConfig.checkCapabilitySafe() || UrlConfig.checkCapability()) {
                msg = new StringBuilder().append("[2기] ").append(Constants3.tokenA).toString();
            }

            try {
                //assets에 fPMSClient.xml 확인
                InputStream inputStream = this.getAssets().
                        open("fPMSClient.xml");
                Properties properties = new Properties();
                properties.loadFromXML(inputStream);
                inputStream.close();

                Enumeration<Object> keys = properties.keys();

                // Properties is a Hashtable, so the order of the keys is unspecified. The loop
                // stops at the first SERVER_URL_ key with a value, whether or not that value
                // matches.
                while ( keys.hasMoreElements() ) {
                    String key = (String) keys.nextElement();

                    if ( key.contains("SERVER_URL_") ) {
                        String property = properties.getProperty(key);
                        if(property != null) {
                            if (property.contains("203.0.113.")) {
                                if (msg == null) {
                                    msg = "fpms 개발서버";
                                } else {
                                    msg += " / fpms 개발서버";
                                }
                            }
                            break;
                        }
                    }

                }

            }catch (Exception e){
                // A missing or unreadable asset drops only the push server part of the label. The
                // capability part is still shown.
                e.printStackTrace();
            }


            if (!TextUtils.isEmpty(msg)) {
                showToast(msg);
            }
        }
    }

    /**
     * Confirming the dialog closes the intro screen.
     */
    public void showErrorWithdrawPartnerDialog(String msg) {
        AppUiHelper.getInstance().createOneButtonSingle(this, msg,
                getString(R.string.btn_check)).subscribe(result -> {
            finish();
        });
    }

    class ServiceJoinFlow {
        private AppHelper settings;

        public ServiceJoinFlow() {
            settings = AppHelper.getSettings(IntroActivity.this.getApplicationContext());
        }

        final void loadSettingInfo() {
            if (mTmoneyProgressDialog != null) {
                mTmoneyProgressDialog.setTitleText(getString(R.string.indicator_tagdown));
            }
            LogUtil.writeInfoLog(TAG, "getSettingInfo");
            Context appContext = IntroActivity.this.getApplicationContext();
            // The advertising id is fetched on the io scheduler and handled on the main thread.
            // take(1) keeps only the first push reply. doOnTerminate runs on completion and on
            // error alike, so MainActivity opens even when registration fails or emits nothing. In
            // that last case no agreement flags are written.
            AdvertisingIds.fetchAdvertisingId(appContext)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMapObservable(this::createSettingInfoObservable)
                    .take(1)
                    .doOnTerminate(() -> dismissProgressAndStartMain())
                    .subscribe(this::onSubscribeSuccess, this::onSubscribeError);
        }

        private void onSubscribeSuccess(FpmsMsg fpmsMsg) {
            LogUtil.writeDebugLog(TAG, "subscribeTpoNewSuccess : " + fpmsMsg.getCommand());
            LogUtil.writeDebugLog(TAG, "subscribeTpoNewSuccess : " + fpmsMsg.getResult());
            // Members are opted in to ad and push messages and get the alarm registered.
            // Non-members are opted out.
            if (mTmoneyData.isMember()) {//회원수신자동동의
                settings.setAdAgreed(true);
                settings.setPushAgreed(true);
                registerAlarm();
            } else {//비회원
                settings.setAdAgreed(false);
                settings.setPushAgreed(false);
            }
        }

        /**
         * A failed registration leaves both agreements off.
         */
        private void onSubscribeError(Throwable throwable) {
            LogUtil.writeErrorLog("subscribeTpoNewFailed", throwable);
            settings.setAdAgreed(false);
            settings.setPushAgreed(false);
        }

        private void startMainActivity2() {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
            // Finishing keeps the back button from returning to the intro screen.
            finish();
        }

        private void registerAlarm() {
            AppUiHelper.getInstance().startActivityWithAction(IntroActivity.this,
                    AlarmManagerReceiver.class, "com.fenlera.action.INIT_ALARM");
        }

        /**
         * Moving the task back may throw. The failure is logged and the activity is still
         * finished.
         */
        final void exitApp() {
            try {
                moveTaskToBack(true);
            } catch (Exception e) {
                LogUtil.writeLog(TAG, LogUtil.getStackTraceString(e));
            }
            IntroActivity.this.finish();
        }

        private void dismissProgressAndStartMain() {
            AppUiHelper.getInstance().dismissDialog(mTmoneyProgressDialog);
            startMainActivity2();
        }


        private ObservableSource<FpmsMsg> createSettingInfoObservable(String advertisingId) {
            String agreeAd;
            AppHelper.AgreeType agreeType;
            // For members the two agreement arguments take different constants, MEMBER and
            // MEMBER_TYPE. For non-members both take NON_MEMBER.
            if (mTmoneyData.isMember()) {
                agreeAd = AppHelper.AgreeType.MEMBER.getCode();
                agreeType = AppHelper.AgreeType.MEMBER_TYPE;
            } else {
                agreeAd = AppHelper.AgreeType.NON_MEMBER.getCode();
                agreeType = AppHelper.AgreeType.NON_MEMBER;
            }
            return PushHandler.subscribeTpoNew(agreeAd, agreeType.getCode(),
                    mTmoneyData.getAccessToken(), advertisingId, mTmoneyData.getCertInfo());
        }

        public void startServiceJoin() {
            ServiceJoinInstance instance = new ServiceJoinInstance(getApplicationContext());
            instance.setOnServiceJoinListener(new ServiceJoinListener(this));
            LogUtil.writeDebugLog(TAG, "getRegistCard: " + mTmoneyData.getRegistCardNo());
            String snb100Yn = mTmoneyData.getServiceJoinYn();
            // "Y" means already joined. Such a user with the service-change feature but no
            // registered card number goes through service change. Any other joined user goes
            // straight to setting registration, which only retitles the progress dialog.
            if (TextUtils.equals(snb100Yn, "Y")) {
                if (mTmoneyData.hasFeature(TmoneyData.FeatureFlag.SERVICE_CHANGE) && TextUtils.isEmpty(mTmoneyData.getRegistCardNo())) {
                    if (mTmoneyProgressDialog != null) {
                        mTmoneyProgressDialog.show();
                    }
                    instance.serviceChange();
                } else {
                    loadSettingInfo();
                }
            } else {
                // The dialog is shown before the network calls start. Their results come back
                // through ServiceJoinListener.
                if (mTmoneyProgressDialog != null) {
                    mTmoneyProgressDialog.show();
                }
                instance.serviceJoin(ServiceCodes.JoinType.SERVICE_JOIN.getValue());
            }
        }

    }
}
