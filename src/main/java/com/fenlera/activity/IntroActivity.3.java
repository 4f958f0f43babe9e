package com.fenlera.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import com.fenlera.R;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AdminResultData;
import com.fenlera.fragment.IntroFragment;
import com.fenlera.fragment.ServiceJoinTermsAgreeFragment;
import com.fenlera.fragment.SktOtaFragment;
import com.fenlera.fragment.TmoneyOtaFragment;
import com.fenlera.fragment.listener.OnTmoneyEnableListener;
import com.fenlera.kscc.sslio.instance.MBR0006Instance;
import com.fenlera.view.Utils;
import java.util.Iterator;

import unnamed.AppConfig;
import unnamed.AppConstants3;
import unnamed.AppUiHelper;
import unnamed.MemberData;
import unnamed.ReflectiveLogger;
import unnamed.SktNfcAuth;
import unnamed.TmoneyData;
import unnamed.ViewHelper;

public class IntroActivity extends FragmentActivity implements IntroFragment.OnFinishedIntroCheckListener,
        ServiceJoinTermsAgreeFragment.OnServiceTermsAgreeListener,
        OnTmoneyEnableListener, SktOtaFragment.OnSktOtaListener, TmoneyOtaFragment.OnTmoneyOtaListener {

    /**
     * Holds a subclass's name when this class is extended.
     */
    final String TAG = getClass().getSimpleName();
    /**
     * Stays null until assigned, and dispatchForPlatform and diableDialog dereference it.
     */
    TmoneyData mTmoneyData = null;
    private AppConfig mConfig;
    private MemberData mMemberData;

    /**
     * Never blocks start-up. Every path ends in startMainActivity or an update prompt, and an
     * admin error also just continues.
     */
    private void checkSlideAppVersion(Intent startIntent) {
        ReflectiveLogger.writeLog(TAG, "updateCheck");
        AdminInterface adminInterface = new AdminInterface(getApplicationContext());
        adminInterface.setOnAdminInterfaceListener(new AdminInterface.OnAdminInterfaceListener() {
            @Override
            public void onReceivedAdminError(int code, String msg) {
                ReflectiveLogger.logPair(TAG, "check failed Tmoney Slide update >> just going!!");
                startMainActivity(startIntent);
            }

            @Override
            public void onReceivedAdminResult(AdminResult adminResult) {
                if (adminResult.getList().size() > 0) {
                    AdminResultData adminResultData = null;

                    for (Iterator<AdminResultData> it = adminResult.getList().iterator(); it.hasNext(); ) {
                        AdminResultData data = it.next();
                        // Only the first list entry with this package name is used.
                        if ("com.fenlera.slide".equals(data.getPckgNmGear())) {
                            adminResultData = data;
                            break;
                        }
                    }

                    if (adminResultData != null) {
                        int min = Utils.getParseInt(adminResultData.getLstCcmpsAppVer());
                        int max = Utils.getParseInt(adminResultData.getAppVer());
                        int current = Utils.getParseInt(ViewHelper.getInstance(getApplicationContext()).getAppInfo().getVersionCode());

                        // Logs minimum, latest and current version codes.
                        String msg = ("강업:" + min) + "  최신: " + max + "  현재:" + current;
                        ReflectiveLogger.logPair(TAG, msg);

                        PackageManager pm = getApplicationContext().getPackageManager();
                        // A null launch intent means the slide package is not installed, so no
                        // update prompt is shown.
                        Intent intent = pm.getLaunchIntentForPackage("com.fenlera.slide"); // 해당 앱의 패키지명 String 주입
                        if (intent != null) {
                            // min is tested before max, so a version below both gets
                            // msg_err_07_01. With min=5, max=8: current=4 gets msg_err_07_01,
                            // current=6 gets msg_err_07_02, and current=8 starts the main screen.
                            if (min > current) {
                                showUpdateOrContinueDialog(startIntent, R.string.msg_err_07_01);
                            } else if (max > current) {
                                showUpdateOrContinueDialog(startIntent, R.string.msg_err_07_02);
                            } else {
                                startMainActivity(startIntent);
                            }
                        } else {
                            startMainActivity(startIntent);
                        }
                    } else {
                        ReflectiveLogger.logPair(TAG, "check failed Tmoney Slide update");
                        startMainActivity(startIntent);
                    }
                } else {
                    ReflectiveLogger.logPair(TAG, "check failed Tmoney Slide update");
                    startMainActivity(startIntent);
                }
            }
        });

        // The listener is set before the request so the response has a receiver.
        adminInterface.requestAdminAppUpdateForSlide(new AdminRequestData());
    }

    /**
     * Only status 200 continues to the terms screen. A 403 error or any other status shows the
     * unsupported message, and other errors show the server text.
     */
    private void checkTmoneyYn() {
        AdminInterface adminInterface = new AdminInterface(getApplicationContext());
        adminInterface.setOnAdminInterfaceListener(new AdminInterface.OnAdminInterfaceListener() {
            @Override
            public void onReceivedAdminError(int code, String msg) {
                ReflectiveLogger.logPair(TAG, "onReceivedAdminError code:" + code);
                if (code == 403) {
                    showErrorDialogFinishAppLog(getString(R.string.msg_err_tmoney_support));
                } else {
                    showErrorDialogFinishAppLog(msg);
                }
            }

            @Override
            public void onReceivedAdminResult(AdminResult adminResult) {
                // T모니 가능 : 200
                // 티머니 미지원 : 나머지
                ReflectiveLogger.logPair(TAG, "onReceivedAdminResult telecom:" + mConfig.formatTelecomCode());
                int status = Utils.getParseInt(adminResult.getStatus());
                if (status == 200) {
                    // On the primary telecom, the terms screen opens only after the NFC auth
                    // success callback.
                    if (mConfig.isPrimaryTelecom()) {
                        new SktNfcAuth(getApplicationContext(), new SktNfcAuth.SktNfcAuthListener() {
                            @Override
                            public void onSktNfcAuthSuccess() {
                                ReflectiveLogger.logPair(TAG, "onSktNfcAuthSuccess");
                                replaceServiceJoinTermsAgreeOrg();
                            }

                            @Override
                            public void onSktNfcAuthError(String msg) {
                                ReflectiveLogger.logPair(TAG, "onSktNfcAuthError");
                                showErrorDialogFinishAppLog(msg);
                            }
                        });
                    } else {
                        replaceServiceJoinTermsAgreeOrg();
                    }
                } else {
                    showErrorDialogFinishAppLog(getString(R.string.msg_err_tmoney_support));
                }
            }
        });
        adminInterface.requestAdminAntennaInfo(new AdminRequestData());
    }

    /**
     * Both outcomes are only logged, and nothing waits on this call.
     */
    private void deleteUserInfo() {
        ReflectiveLogger.writeLog(TAG, "deleteUserInfo");
        new MBR0006Instance(this, new MBR0006Instance.OnMBR0006InstanceListener() {
            @Override
            public void onMBR0006Result() {
                ReflectiveLogger.logPair(TAG, "onMBR0006Result");
            }

            @Override
            public void onMBR0006Error(int code, String msg) {
                ReflectiveLogger.logPair(TAG, "onMBR0006Error");
            }
        }).execute();
    }

    /**
     * Both buttons close the app because the emitted value is ignored. This needs mTmoneyData and
     * its card value to be non-null.
     */
    private void diableDialog() {
        String useTitleMsg = "";

        if (mTmoneyData.getCardValue().equals(AppConstants3.LostAppLostRestrict.LT.getCode())) {
            useTitleMsg = getString(R.string.str_lost_disable);
        } else if (mTmoneyData.getCardValue().equals(AppConstants3.LostAppLostRestrict.LTL.getCode())) {
            useTitleMsg = getString(R.string.str_longtime_disable);
        }

        AppUiHelper.getInstance().createTwoButtonSingle(this, useTitleMsg, getString(R.string.btn_cancel), getString(R.string.btn_check)).subscribe(aBoolean -> {
            finishAll();
        });
    }

    /**
     * Checks run in a fixed priority order and the first matching restriction wins. Reordering
     * them changes which screen a user with several restrictions sees.
     */
    private void dispatchForPlatform() {
        ReflectiveLogger.writeLog(TAG, "dispatchForPlatform");
        String cardValue = mTmoneyData.getCardValue();

        // The NFC restriction outranks every other restriction and always ends the app.
        if (mTmoneyData.hasRestrict(AppConstants3.LostAppLostRestrict.NFC.getCode())) {
            showErrorDialogFinish(getString(R.string.msg_str_usr_use_ltn_cd_msg_01));
        } else {

            // 잃어버린카드
            if (mTmoneyData.hasRestrict(AppConstants3.LostAppLostRestrict.TMONEY.getCode()) || mTmoneyData.hasRestrict(AppConstants3.LostAppLostRestrict.S_TAG.getCode())) {
                // A refund is offered only when the LOST_FIX_NUMBER refund case is present.
                // Otherwise the user sees a notice.
                if (mTmoneyData.hasRefundCase(AppConstants3.RefundCase.LOST_FIX_NUMBER.getCode())) {
                    refund(cardValue);
                } else {
                    showPostpaidLivecheckDialog(getString(R.string.msg_err_05_01));
                }
                return;
            }

            // 무혈제재기관체크
            if (mTmoneyData.hasRestrict(AppConstants3.LostAppLostRestrict.DEAD.getCode())) {
                if (mTmoneyData.hasRefundCase(AppConstants3.RefundCase.LOST_FIX_NUMBER.getCode())) {
                    refund(cardValue);
                } else {
                    showPostpaidLivecheckDialog(getString(R.string.msg_err_05_04));
                }
                return;
            }

            // 미사용잃어버린카드
            if (mTmoneyData.hasRestrict(AppConstants3.LostAppLostRestrict.S_TAG1.getCode())) {
                if (mTmoneyData.hasRefundCase(AppConstants3.RefundCase.LOST_FIX_NUMBER.getCode())) {
                    refund(cardValue);
                } else {
                    showPostpaidLivecheckDialog(getString(R.string.msg_discard_usim));
                }
                return;
            }

            // 복권 제재체크
            if (mTmoneyData.hasRestrict(AppConstants3.LostAppLostRestrict.LT.getCode())) {
                // diableDialog picks its title from the card value, not from this restriction. If
                // the card value matches neither LT nor LTL, the title is empty.
                diableDialog();
                return;
            }

            // 잃어버림해지
            if (mTmoneyData.hasRestrict(AppConstants3.LostAppLostRestrict.LOST_RELEASE.getCode())) {
                // The cancel screen takes over and all intro screens are closed.
                Intent intent = new Intent(getApplicationContext(), LostStolenCancelActivity.class);
                startActivity(intent);
                finishAll();
                return;
            }

            // 마일리지 결제확인체크
            if (mTmoneyData.isMileageMode()) {
                // Only mileage mode with no card value is handled here, and every branch inside
                // returns. With a card value, dispatch falls through to the agreement checks.
                if (android.text.TextUtils.isEmpty(cardValue)) {
                    ViewHelper.getInstance(IntroActivity.this).getTmileageStore()
                            .reset();
                    String tmileage = mTmoneyData.getTmileageStatus();
                    String checkStatus = AppConstants3.NoticeTmoneyTy.NOTI_MILEAGE_SUCCESS.getCode();

                    if (android.text.TextUtils.equals(tmileage, checkStatus)) {
                        withdrawTPay();
                        return;
                    } else if(mMemberData.isRegistered()) {
                        if (isTmileageLogin())
                            startTMileageLogin(3);
                        else
                            updateTag();
                    } else {
                        startIdRegist(3, false);
                    }
                    return;
                }
            }

            // 사용자동의여부체크
            if (!android.text.TextUtils.equals(mTmoneyData.getServiceAgreeYn(), "Y") && !android.text.TextUtils.equals(mTmoneyData.getPrivacyAgreeYn(), "Y")) {
                replaceServiceJoinTermsAgree();
                return;
            }
            if (android.text.TextUtils.equals(mTmoneyData.getServiceAgreeYn(), "Y") && !android.text.TextUtils.equals(mTmoneyData.getPrivacyAgreeYn(), "Y")) {
                replaceServiceJoinTermsAgree();
                return;
            }

            if (mTmoneyData.isTmileageMember()) {
                // An unregistered mileage member falls through to ID registration at the end.
                if(mMemberData.isRegistered()) {
                    if (isTmileageLogin())
                        startTMileageLogin(3);
                    else
                        updateTag();
                    return;
                }
            } else {
                // An empty card value in mileage mode already returned above, so here this means
                // no PAYMENT feature and not in mileage mode.
                if (!mTmoneyData.hasFeature(TmoneyData.FeatureFlag.PAYMENT) && (!mTmoneyData.isMileageMode() || android.text.TextUtils.isEmpty(cardValue))) {
                    showErrorDialog("");
                    return;
                }

                // A false result stops dispatch here.
                if (!checkPostpaid())
                    return;

                if(mMemberData.isRegistered()) {
                    if (isTmileageLogin()) {
                        startTMileageLogin(3);
                        return;
                    } else {
                        updateTag();
                        return;
                    }
                }
            }

            // Reached only by unregistered users who passed every check above.
            startIdRegist(3, false);
        }

    }

}
