/*
 * Runs the start-up checks of the intro screen and reports their results to the host activity
 * through OnFinishedIntroCheckListener. After permissions are granted, the host's requestSetupInfo
 * is called. The public startAppConditionCheck runs the device condition check. On success,
 * agentCheck runs a carrier-specific agent check, and tmoneyCheck then reads the card through
 * UsimExecuterManager. The card result is posted as a Bundle to tmoneyCheckHandler, which branches
 * into loadingEnd, tmoneyStatusCheck or updateUserInfo; updateUserInfo compares server app
 * versions before updateUserInfo_process hands the step code 1, 2 or 3 to the listener, fetching
 * member info first for step 1.
 */
package com.fenlera.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priralio.usimlib.TsmUtil;
import com.skt.usp.telco.UCPUtility;
import com.fenlera.R;
import com.fenlera.activity.IntroActivity;
import com.fenlera.activity.LostStolenCancelActivity;
import com.fenlera.activity.UpdateInstallActivity;
import com.fenlera.content.AppConditionCheck;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.MessageManager;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.MBR0003Instance;
import com.fenlera.svc.apply.webmember.activity.WebMemberActivity;
import com.fenlera.telecom.skt.SEIOInstallActivity;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

import unnamed.AppConfig;
import unnamed.AppConstants3;
import unnamed.AppLauncherActivity;
import com.soldarix.utils.helper.DeviceActivityHelper;
import unnamed.AppUiHelper;
import unnamed.DeviceInfo5;
import unnamed.ErrorMessages;
import unnamed.ErrorMessageResolver;
import unnamed.ForegroundHelper;
import unnamed.LguAgentChecker;
import unnamed.LoginHelper;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import unnamed.PermissionHelper;
import unnamed.PushHandler;
import unnamed.ReflectiveInvoker;
import unnamed.ReflectiveLogger;
import unnamed.SimAuthManager;
import unnamed.SimpleSetupManager;
import com.fenlera.preferences.TmoneyData;
import unnamed.UrlConfig;
import unnamed.UsimExecuterManager;
import unnamed.ViewHelper;

/**
 * Suppresses lint for inflating with a null parent in onCreateView and for the non-static
 * tmoneyCheckHandler, which holds an implicit reference to this fragment.
 */
@SuppressLint({"InflateParams", "HandlerLeak"})
public class IntroFragment extends Fragment {
    // Log tag built from the simple class name and passed to every ReflectiveLogger call here.
    private final String TAG = IntroFragment.class.getSimpleName();

    // The host activity, cast in onAttach and cleared in onDetach; every place that reports to it
    // checks for null first, so results that arrive after detach are dropped.
    private OnFinishedIntroCheckListener mOnFinishedIntroCheckListener;

    // Telecom configuration, queried to pick the agent check, the error text and the matching
    // server version entry.
    private AppConfig mConfig;

    // Contract the host activity must implement, since onAttach rejects any other host.
    // onIntroCheckMessage receives progress text and onFinishedIntroCheck the step code with an
    // optional card Bundle. onFinishedIntroCheckFail receives messages from showErrorDialog and
    // onFinishedIntroCheckFinish those from showErrorDialogFinish.
    public interface OnFinishedIntroCheckListener {
        void onIntroCheckMessage(String str);
        void onFinishedIntroCheck(int progress, Bundle arg);
        void onFinishedIntroCheckFail(String str);
        void onFinishedIntroCheckFinish(String str);
    }

    // Application context taken in onCreate and used for helpers and preferences, while dialogs
    // and activity starts go through getActivity().
    private Context mContext;
    // Label for the single button of showIntroCheckFailDialog, loaded once in onCreate.
    private String m_strFinish = null;
    private Resources mRes = null;

    // Card reader whose executeTmoneyCheck result is turned into a message for tmoneyCheckHandler.
    private UsimExecuterManager mTmoney;

    // Shared store of card, phone, ICCID and member-related values; tmoneyCheck wipes it when the
    // card or device changes.
    private TmoneyData mTmoneyData;

    // Maps a failure swCode and card number to the default user message in tmoneyCheck.
    private MessageManager mMessageManager;


    // Requests the start-up permissions with request code 100. When the helper returns true, the
    // callback continues with requestSetupInfo on result 0; any other result shows the report as a
    // toast and closes the activity.
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ReflectiveLogger.logPair(TAG, "onActivityCreated start");
        super.onActivityCreated(savedInstanceState);

        // 시작 시 필요 권한 확인
        boolean result = PermissionHelper.requestPermissionsWithCallback(getActivity(), 100, true, (resultInt, resport) -> {
            ReflectiveLogger.logPair(TAG, "onPermissionUtilsResult " + resultInt + ", " + resport);
            if (resultInt == 0) {
                ((IntroActivity) getActivity()).requestSetupInfo();
            } else {
                AppUiHelper.getInstance().showToast(mContext, resport);
                getActivity().finish();
            }
        });

        // On a false return the host's setup is requested directly here instead of from the
        // callback.
        if(!result) ((IntroActivity) getActivity()).requestSetupInfo();
        ReflectiveLogger.logPair(TAG, "onActivityCreated end");
    }

    // Request 536 comes from the locked-member WebMemberActivity started in loadingEnd and resumes
    // loadingEnd whatever the result code. Any other request, such as code 1 for
    // LostStolenCancelActivity, resumes only on RESULT_OK; other results leave the intro where it
    // stopped.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 536) {
            loadingEnd();
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            ReflectiveLogger.logTagged(TAG, " ///// Sleep Cancel Success >>>> loading Restart >> loadingEnd()");
            loadingEnd();
        }
    }

    // Binds the host as the listener; a host that does not implement OnFinishedIntroCheckListener
    // fails at once with ClassCastException, so the later null checks only cover the time after
    // onDetach.
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

        Activity a = (Activity) activity;
        if (a instanceof IntroFragment.OnFinishedIntroCheckListener) {
            mOnFinishedIntroCheckListener = (OnFinishedIntroCheckListener) a;
        } else {
            throw new ClassCastException(new StringBuilder().append(a.toString()).append(" must implemenet IntroFragment.mOnFinishedAppConditionCheckListener").toString());
        }

    }

    // Builds the helpers shared by the check chain. onActivityCreated, which starts the chain,
    // runs after onCreate, so these fields are set before any check reads them.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ReflectiveLogger.logPair(TAG, "onCreate start");

        super.onCreate(savedInstanceState);
        mRes = getActivity().getResources();
        setHasOptionsMenu(true);
        mContext = getActivity().getApplicationContext();
        mTmoney = new UsimExecuterManager(mContext);
        mTmoneyData = TmoneyData.getInstance(mContext);
        mConfig = AppConfig.getInstance(mContext);
        mMessageManager = new MessageManager(mContext);

        m_strFinish = mRes.getString(R.string.btn_finish);

        ReflectiveLogger.logPair(TAG, "onCreate end");
    }

    // Inflates intro_fragment without a parent, so the root's XML layout params are not applied;
    // the view carries no logic of its own.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ReflectiveLogger.logPair(TAG, "onCreateView start");
        View v = inflater.inflate(R.layout.intro_fragment, null);

        ReflectiveLogger.logPair(TAG, "onCreateView end");
        return v;
    }

    // Runs the carrier-specific agent check before tmoneyCheck: SimAuthManager for the primary
    // telecom on Android 10 or later, LguAgentChecker for the tertiary telecom, and no agent check
    // otherwise. Each success path continues to tmoneyCheck. Error paths either install an agent
    // and finish, skip to updateUserInfo, or end through the finish callback.
    private void agentCheck() {
        ReflectiveLogger.writeLog(TAG, "agentCheck");

        if (mConfig.isPrimaryTelecom() && DeviceInfo5.isAndroid10OrLater()) {
            new SimAuthManager(mContext, new SimAuthManager.AuthCallback() {
                @Override
                public void finishWithSuccess() {
                    tmoneyCheck();
                }

                @Override
                public void finishWithError(int code) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                    // This code installs the SEIO agent from the store, shows the same message as
                    // a toast and finishes the host.
                    if (code == R.string.msg_err_tmoney_omd_m85) {
                        UCPUtility.installSEIOAgentByStore(getActivity());
                        AppUiHelper.getInstance().showToastFromResId(mContext, R.string.msg_err_tmoney_omd_m85);


                        // Calls the host's no-argument finish(); both array sizes evaluate to 0
                        // because 0 > 1 is false.
                        getActivity().getClass().getMethod("finish", new Class[Integer.parseInt("0") > 1 ? 1 : 0]).invoke(getActivity(), new Object[Integer.parseInt("0") > 1 ? 1 : 0]);

                    } else {
                        // Any other code is a string resource id. It is resolved through
                        // Resources.getString(int), with the one-slot parameter array holding int,
                        // and ends the flow through the listener's finish callback.
                        Resources resources = mRes;
                        Class resourcesClass = resources.getClass();
                        Class[] paramTypes = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
                        paramTypes[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
                        showErrorDialogFinish((String) resourcesClass.getMethod("getString", paramTypes).invoke(resources, code));
                    }

                }
            });
        } else if (mConfig.isTertiaryTelecom()) {
            new LguAgentChecker(mContext, new LguAgentChecker.LguAgentListener() {
                public void onCheckSuccess() {
                    ReflectiveLogger.writeLog(TAG, "onLguAgentCheckSuccess");
                    tmoneyCheck();
                }

                public void onCheckError(int code) {
                    try {
                        ReflectiveLogger.writeLog(TAG, "onLguAgentCheckError");
                        // Agent version error: installs the USIM agent, shows the message as a
                        // toast and finishes, as in the primary telecom branch.
                        if (code == R.string.msg_err_lguagent_ver100x) {
                            TsmUtil.installUsimAgent(getActivity());
                            AppUiHelper.getInstance().showToastFromResId(mContext, R.string.msg_err_lguagent_ver100x);


                            getActivity().getClass().getMethod("finish", new Class[Integer.parseInt("0") > 1 ? 1 : 0]).invoke(getActivity(), new Object[Integer.parseInt("0") > 1 ? 1 : 0]);

                        } else if (code == R.string.msg_err_lguagent_ver0000) {
                            // The ver0000 code skips tmoneyCheck and goes straight to
                            // updateUserInfo with step 2 and no card data, since 2 > 1 picks 2.
                            updateUserInfo(Integer.parseInt("2") > 1 ? 2 : 1, (Bundle) null);
                        } else {
                            Resources resources = mRes;
                            Class resourcesClass = resources.getClass();
                            Class[] paramTypes = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
                            paramTypes[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
                            showErrorDialogFinish((String) resourcesClass.getMethod("getString", paramTypes).invoke(resources, code));
                        }
                    } catch (Throwable thrown) {
                        // rethrow passes the checked reflection exceptions out unchanged, because
                        // onCheckError declares none.
                        throw rethrow(thrown);
                    }

                }
            });
        } else {
            // Other carriers, and the primary telecom below Android 10, go straight to
            // tmoneyCheck.
            tmoneyCheck();
        }
    }

    // Public entry of the check chain. A device flagged as rooted in TmoneyData stops here with
    // only a log line, so no listener callback or dialog follows; otherwise AppConditionCheck
    // reports to mOnAppConditionCheckListener.
    public void startAppConditionCheck() {
        ReflectiveLogger.writeLog(TAG, "startAppConditionCheck");
        if (mTmoneyData.isRooting()) {
            ReflectiveLogger.logPair(TAG, "IS ROOTING PHONE..appcondition");
            return;
        }
        (new AppConditionCheck(getActivity())).start(mOnAppConditionCheckListener);
    }

    // Routes the device condition result: success posts the 1/3 progress text and moves on to
    // agentCheck, while failure picks an exit by the error resource id.
    private AppConditionCheck.OnAppConditionCheckListener mOnAppConditionCheckListener = new AppConditionCheck.OnAppConditionCheckListener() {
        // Intermediate progress is ignored.
        public void OnCheckCurrentStatus(int max, int index, String errMsg) {
        }

        // Matches on errMsgRes before errMsgStr. The SEIO install, SEIO update, launcher and
        // update ids each replace the intro with another activity or dialog. Only after those does
        // a non-null errMsgStr take priority over the resource text.
        public void OnCheckResultFail(int errCode, int errMsgRes, String errMsgStr) {
            try {
                ReflectiveLogger.writeLog(TAG, (new StringBuilder()).append("OnCheckResultFail : ").append(errCode).toString());
                if (errMsgRes == R.string.msg_err_00_01) {
                    // SEIO agent missing: opens SEIOInstallActivity and finishes the intro.
                    startActivity(new Intent(getActivity(), SEIOInstallActivity.class));
                    getActivity().getClass().getMethod("finish", new Class[Integer.parseInt("0") > 1 ? 1 : 0]).invoke(getActivity(), new Object[Integer.parseInt("0") > 1 ? 1 : 0]);

                } else {
                    if (errMsgRes != R.string.msg_err_tmoney_omd_m85) {
                        // These two ids open AppLauncherActivity with the id under message_id,
                        // calling putExtra(String, int) by reflection. Without an activity, only
                        // the unknown-error dialog is attempted, and showIntroCheckFailDialog
                        // skips it when detached.
                        if (errMsgRes == R.string.msg_err_03_00 || errMsgRes == R.string.msg_err_03_01) {
                            if (getActivity() != null) {
                                Intent intent = new Intent(getActivity(), AppLauncherActivity.class);
                                intent.getClass().getMethod("putExtra", new Class[]{String.class, Integer.TYPE}).invoke(intent, "message_id", errMsgRes);

                                startActivity(intent);
                                getActivity().getClass().getMethod("finish", new Class[Integer.parseInt("0") > 1 ? 1 : 0]).invoke(getActivity(), new Object[Integer.parseInt("0") > 1 ? 1 : 0]);

                            } else {
                                Resources resources = mRes;
                                Class resourcesClass = resources.getClass();
                                Class[] paramTypes = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
                                paramTypes[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
                                String unknownMessage = (String) resourcesClass.getMethod("getString", paramTypes).invoke(resources, R.string.msg_err_unknown);

                                showIntroCheckFailDialog(unknownMessage);
                            }
                        } else if (errMsgRes == R.string.msg_err_00_09) {
                            // Update required: the text of this id goes to the update dialog,
                            // whose confirm result opens UpdateInstallActivity.
                            Resources resources = mRes;
                            Class resourcesClass = resources.getClass();
                            Class[] paramTypes = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
                            paramTypes[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
                            String updateMessage = (String) resourcesClass.getMethod("getString", paramTypes).invoke(resources, errMsgRes);

                            showUpdateInstallDialog(updateMessage);
                        } else if (errMsgStr != null) {
                            showIntroCheckFailDialog(errMsgStr);
                        } else {
                            // With no string given, the resource id picks the dialog. An id of 0
                            // falls back to the unknown-error text, and the airplane and network
                            // ids get dialogs that open the matching settings screen.
                            try {
                                if (errMsgRes == 0) {
                                    showIntroCheckFailDialog(mRes.getString(R.string.msg_err_unknown));
                                } else if (errMsgRes == R.string.msg_err_00_04) {
                                    showCheckAirplaneFailDialog(mRes.getString(errMsgRes));
                                } else if (errMsgRes == R.string.msg_err_network_setting) {
                                    showCheckNetworkFailDialog(mRes.getString(errMsgRes));
                                } else {
                                    showIntroCheckFailDialog(mRes.getString(errMsgRes));
                                }
                            } catch (Exception e) {
                                // A failed lookup, such as an id Resources cannot find, is only
                                // logged and no dialog is shown.
                                ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
                            }
                        }
                    } else {
                        // SEIO agent update case: SEIOInstallActivity gets EXTRA_BOOL_SEIO_UPDATE
                        // set to true; putExtra returns the same intent, which is kept.
                        Intent intent = new Intent(getActivity(), SEIOInstallActivity.class);
                        String extraName = SEIOInstallActivity.EXTRA_BOOL_SEIO_UPDATE;
                        intent = (Intent) intent.getClass().getMethod("putExtra", new Class[]{String.class, Boolean.TYPE}).invoke(intent, extraName, true);

                        startActivity(intent);
                        getActivity().getClass().getMethod("finish", new Class[Integer.parseInt("0") > 1 ? 1 : 0]).invoke(getActivity(), new Object[Integer.parseInt("0") > 1 ? 1 : 0]);

                    }
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Posts progress before continuing. msg_intro_loading_comment is formatted with 1/3
        // through getString(int, Object...), looked up with a two-slot parameter array of int and
        // Object[].
        public void OnCheckResultSuccess() {
            try {
                ReflectiveLogger.writeLog(TAG, "OnCheckResultSuccess");
                if (mOnFinishedIntroCheckListener != null) {
                    IntroFragment.OnFinishedIntroCheckListener listener = mOnFinishedIntroCheckListener;
                    Resources resources = mRes;
                    Class resourcesClass = resources.getClass();
                    // 2 > 1 gives a length of 2; index 0 gets int and index 1 gets Object[] for
                    // the varargs.
                    Class[] paramTypes = new Class[Integer.parseInt("2") > 1 ? 2 : 1];
                    paramTypes[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
                    paramTypes[Integer.parseInt("1") > 0 ? 1 : 0] = Object[].class;

                    Object[] formatArgs = new Object[]{"1/3"};
                    String message = (String) resourcesClass.getMethod("getString", paramTypes).invoke(resources, new Object[]{R.string.msg_intro_loading_comment, formatArgs});

                    listener.onIntroCheckMessage(message);
                }

                // agentCheck runs whether or not a listener is attached.
                IntroFragment.this.agentCheck();
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
        // Same unchecked rethrow as the class-level helper, repeated inside this anonymous class.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    // Second stage: posts 2/3 progress, then asks SimpleSetupManager for stored member data.
    // tmoneyCheckHandler, tmoneyStatusCheck and onActivityResult call it; onActivityResult calls
    // it to resume after WebMemberActivity or LostStolenCancelActivity.
    private void loadingEnd() {
        try {
            ReflectiveLogger.writeLog(TAG, "loadingEnd");

            if (mOnFinishedIntroCheckListener != null) {
                IntroFragment.OnFinishedIntroCheckListener listener = mOnFinishedIntroCheckListener;
                Resources resources = mRes;
                Class resourcesClass = resources.getClass();
                Class[] paramTypes = new Class[Integer.parseInt("2") > 1 ? 2 : 1];
                paramTypes[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;
                paramTypes[Integer.parseInt("1") > 0 ? 1 : 0] = Object[].class;

                Object[] formatArgs = new Object[]{"2/3"};
                String message = (String) resourcesClass.getMethod("getString", paramTypes).invoke(resources, new Object[]{R.string.msg_intro_loading_comment, formatArgs});

                listener.onIntroCheckMessage(message);
            }

            // The fragment may be detached by the time a check returns. With no activity or
            // context, the flow stops with the unknown-error text sent to the fail callback.
            if (getActivity() == null || mContext == null) {
                ReflectiveLogger.logPair(TAG, "memberInfoCheck end(Context==null)");
                final Resources resources = mRes;
                Method getStringMethod = resources.getClass().getMethod("getString", new Class[]{Integer.TYPE});

                showErrorDialog((String) getStringMethod.invoke(resources, new Object[]{R.string.msg_err_unknown}));
                return;
            }


            (new SimpleSetupManager(mContext)).start(new SimpleSetupManager.SetupCallback() {
                // A locked member first sees a one-button dialog and is then sent to
                // WebMemberActivity for request 536. An unlocked member goes on to updateUserInfo
                // step 1, which ends in the member info request.
                public void onNoData() {
                    try {
                        ReflectiveLogger.logPair(TAG, "memberInfoCheck end");
                        FragmentActivity activity = getActivity();

                        if (MemberData.get(activity.getApplicationContext()).isLocked()) {
                            final String lockMessage = getString(R.string.tmileage_login_lock);
                            AppUiHelper uiHelper = AppUiHelper.getInstance();
                            FragmentActivity dialogActivity = getActivity();
                            String buttonText = mRes.getString(R.string.btn_check);

                            uiHelper.createOneButtonCompletable(dialogActivity, lockMessage, buttonText).subscribe(() -> {
                                    Intent intent = new Intent(getActivity(), WebMemberActivity.class);
                                    // REQ_TYPE evaluates to 2 and WebmemberReturnMain to false.
                                    intent.putExtra("REQ_TYPE", Integer.parseInt("2") > 1 ? 2 : 1);
                                    intent.putExtra("WebmemberReturnMain", Integer.parseInt("0") > 1);
                                    intent.putExtra("extra.from.intro", true);
                                    startActivityForResult(intent, 536);
                            });

                        } else {
                            updateUserInfo(Integer.parseInt("1") > 0 ? 1 : 0, (Bundle) null);
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                // A non-null memberResult starts LostStolenCancelActivity for request 1, and
                // onActivityResult resumes loadingEnd only on RESULT_OK. Otherwise the code and
                // message are logged and errMsg goes to the fail callback.
                public void onError(MemberInfoResult memberResult, String errCode, String errMsg) {
                    try {
                        if (memberResult != null) {
                            //Sleep Account Check == true
                            ReflectiveLogger.logTagged(TAG, " ///// Sleep Member !!");
                            Intent intent = new Intent(getActivity(), LostStolenCancelActivity.class);

                            startActivityForResult(intent, Integer.parseInt("1") > 0 ? 1 : 0);

                        } else {
                            ReflectiveLogger.logPair(TAG, "memberInfoCheck end");
                            String failLog = new StringBuilder()
                                    .append("memberInfoCheck::OnMemberInfoCheckResultFail [")
                                    .append(errCode)
                                    .append("]")
                                    .append(errMsg)
                                    .toString();

                            ReflectiveLogger.logPair(TAG, failLog);
                            showErrorDialog(errMsg);
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });


        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    // Reads the card through mTmoney and posts the outcome to tmoneyCheckHandler as a Bundle in
    // Message.obj. The what key holds "0" for success and the swCode for failure. handleMessage
    // then branches on the handler's looper instead of inside the reader's callback.
    public void tmoneyCheck() {
        ReflectiveLogger.writeLog(TAG, "tmoneyCheck");

        mTmoney.executeTmoneyCheck(new ReflectiveInvoker() {
            // Success path: copies the card fields into the Bundle, reconciles the stored identity
            // with the current card, phone number and ICCID, then posts the Bundle.
            public void dispatchWithFlag(String swCode, int version, String lifeCycle, String alias, String cardNo, String userCode, boolean isChallenge)
                    throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                Bundle bundle = new Bundle();
                bundle.putString("swCode", swCode);
                bundle.putInt("version", version);
                bundle.putString("lifeCycle", lifeCycle);
                bundle.putString("alias", alias);
                bundle.putString("cardNo", cardNo);
                bundle.putString("userCode", userCode);

                String savedCardNo = mTmoneyData.getCardNo();
                String savedPhoneNumber = mTmoneyData.getPhoneNumber();
                String savedIccid = mTmoneyData.getIccid();
                String phoneNumber = DeviceInfo5.getNormalizedPhoneNumber(mContext);
                String iccid = DeviceInfo5.getIccid(mContext);
                // On Android 10 or later the preserved values are read before any clear, so they
                // survive it and are written back below; on older versions they stay empty and are
                // not written.
                String preservedData = "";
                String preservedExtra = "";
                boolean isAndroid10Check = DeviceInfo5.isAndroid10OrLater();
                if (isAndroid10Check) {
                    preservedData = mTmoneyData.getPreservedData();
                    preservedExtra = mTmoneyData.getPreservedExtra();
                }

                // Stored data is cleared when the card or device no longer matches
                String clearMessage = null;
                // When all three stored values exist, a mismatch in any of them with the current
                // card, phone number or ICCID wipes TmoneyData, MemberData and MainData. When one
                // is missing, only the card number is compared. Example: the same card with a new
                // ICCID clears everything.
                if (!TextUtils.isEmpty(savedCardNo) && !TextUtils.isEmpty(savedPhoneNumber) && !TextUtils.isEmpty(savedIccid)) {
                    if (!(savedCardNo.equals(cardNo) && savedPhoneNumber.equals(phoneNumber) && savedIccid.equals(iccid))) {
                        clearMessage = "tmoneyCheck data different clear...";
                    }
                } else {
                    ReflectiveLogger.logPair(TAG, "tmoneyCheck data empty...");
                    if (!savedCardNo.equals(cardNo)) {
                        clearMessage = "tmoneyCheck tmoney card different clear...";
                    }
                }

                if (clearMessage != null) {
                    ReflectiveLogger.logPair(TAG, clearMessage);
                    mTmoneyData.clear();
                    MemberData.get(mContext).clear();
                    MainData.getInstance(mContext).clear();
                }

                // The current identity is stored after any clear, so the next start compares
                // against it.
                mTmoneyData.setPhoneNumber(phoneNumber);
                mTmoneyData.setIccid(iccid);
                if (DeviceInfo5.isAndroid10OrLater()) {
                    mTmoneyData.setBackupIccid(iccid);
                    mTmoneyData.setPreservedData(preservedData);
                    mTmoneyData.setPreservedExtra(preservedExtra);
                }

                mTmoneyData.setCardNo(cardNo);
                mTmoneyData.setUserCode(userCode);

                // A what of "0" marks success for handleMessage; arg1 is left unset and reads back
                // as 0.
                Message message = Message.obtain();
                bundle.putString("what", "0");
                message.obj = bundle;

                tmoneyCheckHandler.sendMessage(message);
                // Push setup runs only on the success path, after the message is queued.
                PushHandler.initialize(getContext());
            }

            // Failure path: what carries swCode, and obj holds a default message from
            // MessageManager that the cases below may replace. An arg1 of 1 makes the handler use
            // the finish callback instead of the fail callback.
            public void dispatchStrings(String swCode, String cardNo, String userCode)
                    throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                String failLog = new StringBuilder()
                        .append("onFinishedIntroCheck::onTmoneyCheckFail : [")
                        .append(swCode)
                        .append("]")
                        .append(cardNo)
                        .toString();
                ReflectiveLogger.logPair(TAG, failLog);

                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putString("what", swCode);
                String usimServiceMessage = mMessageManager.getUsimServiceMessage(swCode, cardNo);
                bundle.putString("obj", usimServiceMessage);
                bundle.putInt("arg1", 0);

                // For the primary telecom, userCode 6881 or swCode 32 logs the UICC model
                // (characters 6 to 10 of the ICCID) and the upper-cased device model, and reports
                // the unknown-sw message.
                if (mConfig.isPrimaryTelecom() && ("6881".equals(userCode) || "32".equals(swCode))) {
                    String iccid = DeviceInfo5.getIccid(mContext);
                    String uiccModel = iccid.substring(6, 11);
                    boolean isKnownUicc = uiccModel.equals("10063") || uiccModel.equals("11063")
                            || uiccModel.equals("11043") || uiccModel.equals("11093") || uiccModel.equals("12053");

                    String model = DeviceInfo5.getModel();
                    String deviceModel = model.toUpperCase(Locale.getDefault());
                    boolean isKnownDevice = deviceModel.startsWith("SHV") || deviceModel.startsWith("SM")
                            || deviceModel.startsWith("SHW") || deviceModel.startsWith("SCH");

                    ReflectiveLogger.logPair(TAG, "uiccCheck:tel:" + mConfig.formatTelecomCode() + "/uiccModel:" + uiccModel + "/deviceModel:" + deviceModel);
                    if (isKnownUicc && isKnownDevice) {
                        String unknownSwMessage = mRes.getString(R.string.msg_err_usim_unknow_sw);
                        bundle.putString("obj", unknownSwMessage);
                    } else {
                        String unknownSwMessage = mRes.getString(R.string.msg_err_usim_unknow_sw);
                        bundle.putString("obj", unknownSwMessage);
                    }
                } else if ("6999".equals(userCode) && "30".equals(swCode)) {
                    // userCode 6999 with swCode 30: the message names the telecom, and arg1 is set
                    // to 1 so the handler ends the flow through onFinishedIntroCheckFinish.
                    String notTmoneyMessage = mRes.getString(R.string.msg_err_usim_not_tmoney, new Object[]{mConfig.getTelecomName()});
                    bundle.putString("obj", notTmoneyMessage);
                    bundle.putInt("arg1", 1);
                } else if (cardNo == null || cardNo.equals("")) {
                    // With no card number, the message comes from ErrorMessageResolver by swCode
                    // instead of from MessageManager.
                    String resolvedMessage = ErrorMessageResolver.resolveErrorMessage(mContext, swCode);
                    bundle.putString("obj", resolvedMessage);
                }

                message.obj = bundle;
                tmoneyCheckHandler.sendMessage(message);
            }
        });
    }

    // Branches on the Bundle posted by tmoneyCheck. A what of "0" is success and is split by
    // swCode, applet version and lifeCycle; any other what goes to the finish or fail callback
    // according to arg1. Values are read through reflective Bundle and TextUtils calls, which
    // return what the direct calls would.
    @SuppressLint("HandlerLeak")
    Handler tmoneyCheckHandler = new Handler() {
        public void handleMessage(Message msg) {
            String returnCode;
            int whatTmoneyLostYn;
            String returnMsg;
            try {
                Bundle returnData = (Bundle) msg.obj;
                returnCode = (String) returnData.getClass().getMethod("getString", String.class).invoke(returnData, "what");
                // getInt returns 0 when arg1 is absent, as it is in every success Bundle.
                whatTmoneyLostYn = (Integer) returnData.getClass().getMethod("getInt", String.class).invoke(returnData, "arg1");
                returnMsg = (String) returnData.getClass().getMethod("getString", String.class).invoke(returnData, "obj");
                boolean isSuccessd = (Boolean) Class.forName("android.text.TextUtils").getMethod("equals", CharSequence.class, CharSequence.class).invoke(null, returnCode, "0");
                if (isSuccessd) {
                    String swCode = (String) returnData.getClass().getMethod("getString", String.class).invoke(returnData, "swCode");
                    int iVersion = (Integer) returnData.getClass().getMethod("getInt", String.class).invoke(returnData, "version");
                    String lifeCycle = (String) returnData.getClass().getMethod("getString", String.class).invoke(returnData, "lifeCycle");
                    ReflectiveLogger.logPair(TAG, "LifeCycle : " + lifeCycle + ", VERSION : " + iVersion);
                    ReflectiveLogger.logPair(TAG, "SwCode : " + swCode);

                    // swCode 9000: version 23 or above continues on the card path, and lower
                    // versions go straight to loadingEnd. Example: version 23 with UrlConfig off
                    // and lifeCycle 07 leads to tmoneyStatusCheck, while any other lifeCycle leads
                    // to updateUserInfo step 3.
                    if ((Boolean) "9000".getClass().getMethod("equals", Object.class).invoke("9000", swCode)) {
                        ReflectiveLogger.logPair(TAG, "lifeCycle : " + lifeCycle + ", version : " + iVersion);
                        if (iVersion >= 23) {
                            // When UrlConfig is enabled, the lifeCycle branch is skipped and
                            // loading continues.
                            if (UrlConfig.isEnabled()) {
                                loadingEnd();
                                return;
                            } else {
                                if ((Boolean) "07".getClass().getMethod("equals", Object.class).invoke("07", lifeCycle)) {
                                    tmoneyStatusCheck(returnData);
                                } else {
                                    updateUserInfo(3, returnData);
                                }
                            }
                        } else {
                            loadingEnd();
                        }
                    } else if ((Boolean) "6A82".getClass().getMethod("equals", Object.class).invoke("6A82", swCode)
                            || ((Boolean) "6A88".getClass().getMethod("equals", Object.class).invoke("6A88", swCode) && mConfig.isSecondaryTelecom())) {
                        // swCode 6A82, or 6A88 on the secondary telecom only, skips the card
                        // checks and goes to updateUserInfo step 2 with no card data.
                        updateUserInfo(2, null);
                    } else {
                        // Any other swCode on the success path ends with the usim-not-support
                        // message through the fail callback.
                        Resources resources = mRes;
                        Class resourcesClass = resources.getClass();
                        Class[] paramTypes = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
                        paramTypes[Integer.parseInt("0") > 1 ? 1 : 0] = Integer.TYPE;

                        showErrorDialog((String) resourcesClass.getMethod("getString", paramTypes).invoke(resources, R.string.msg_err_usim_not_support));
                    }
                } else if (whatTmoneyLostYn == 1) {
                    // arg1 is set to 1 only for the userCode 6999 and swCode 30 case in
                    // dispatchStrings, which ends the flow.
                    showErrorDialogFinish(returnMsg);
                } else {
                    showErrorDialog(returnMsg);
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    // Passes the stored cardNo to LoginHelper and writes status, dataReqSno and dataCardNo back
    // into the same Bundle. It then either reports step 3 with that Bundle or falls back to
    // loadingEnd.
    private void tmoneyStatusCheck(Bundle bundle) {
        try {
            ReflectiveLogger.writeLog(TAG, "tmoneyStatusCheck");

            if (getActivity() != null && mContext != null) {
                LoginHelper loginHelper = new LoginHelper(mContext);
                Object target = bundle;
                Class bundleClass = bundle.getClass();
                Class[] paramTypes = new Class[Integer.parseInt("1") > 0 ? 1 : 0];
                paramTypes[Integer.parseInt("0") > 1 ? 1 : 0] = String.class;

                String cardNo = (String) bundleClass.getMethod("getString", paramTypes).invoke(target, new Object[]{"cardNo"});
                loginHelper.start(cardNo, new LoginHelper.AuthCallback() {
                    public void onResult(String resultCode, String status, String dataReqSno, String dataCardNo) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                        Object target = bundle;
                        Class bundleClass = bundle.getClass();
                        // 2 > 3 is false, so each parameter array has length 2 for
                        // putString(String, String).
                        Class[] paramTypes = new Class[Integer.parseInt("2") > 3 ? 3 : 2];
                        paramTypes[Integer.parseInt("0") > 1 ? 1 : 0] = String.class;
                        paramTypes[Integer.parseInt("1") > 0 ? 1 : 0] = String.class;

                        bundleClass.getMethod("putString", paramTypes).invoke(target, new Object[]{"status", status});
                        target = bundle;
                        bundleClass = bundle.getClass();
                        paramTypes = new Class[Integer.parseInt("2") > 3 ? 3 : 2];
                        paramTypes[Integer.parseInt("0") > 1 ? 1 : 0] = String.class;
                        paramTypes[Integer.parseInt("1") > 0 ? 1 : 0] = String.class;

                        bundleClass.getMethod("putString", paramTypes).invoke(target, new Object[]{"dataReqSno", dataReqSno});
                        target = bundle;
                        bundleClass = bundle.getClass();
                        paramTypes = new Class[Integer.parseInt("2") > 3 ? 3 : 2];
                        paramTypes[Integer.parseInt("0") > 1 ? 1 : 0] = String.class;
                        paramTypes[Integer.parseInt("1") > 0 ? 1 : 0] = String.class;

                        bundleClass.getMethod("putString", paramTypes).invoke(target, new Object[]{"dataCardNo", dataCardNo});
                        // Status 0 or 2 passes the enriched Bundle to updateUserInfo step 3; any
                        // other status, including null, continues with loadingEnd.
                        if ((Boolean) "0".getClass().getMethod("equals", Object.class).invoke("0", status) || (Boolean) "2".getClass().getMethod("equals", Object.class).invoke("2", status)) {
                            updateUserInfo(Integer.parseInt("3") > 2 ? 3 : 2, bundle);
                        } else {
                            loadingEnd();
                        }

                    }

                    public void onError(int code, String errMsg) {
                        showErrorDialog(errMsg);
                    }
                });
            } else {
                // Without an activity or context, the default message goes to the fail callback.
                showErrorDialog(ErrorMessages.defaultMessage);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    // Checks the installed app version against server data before updateUserInfo_process, passing
    // temp (the step code 1, 2 or 3) and bundle on unchanged. A server error does not block
    // start-up; the flow goes on as if no update were needed. Returns silently when the fragment
    // is detached.
    private void updateUserInfo(int temp, Bundle bundle) {
        ReflectiveLogger.writeLog(TAG, "updateCheck");

        if (getActivity() == null)
            return;

        AdminInterface adminI = new AdminInterface(mContext);
        adminI.setOnAdminInterfaceListener(new AdminInterface.OnAdminInterfaceListener() {
            @Override
            public void onReceivedAdminError(int code, String errMsg) {
                ReflectiveLogger.logPair(TAG, "update fail >> just going!!");
                updateUserInfo_process(temp, bundle);
            }

            @Override
            public void onReceivedAdminResult(AdminResult result) throws ClassNotFoundException,
                    IllegalAccessException,
                    NoSuchMethodException,
                    InvocationTargetException {
                AdminResultData data = null;
                // Picks the first entry whose telecom code string matches the configured telecom;
                // with no match, or an empty list, the version comparison is skipped.
                if (result.getList().size() > 0) {
                    for (Object item : result.getList()) {
                        AdminResultData val = (AdminResultData) item;
                        String tlcmCd = val.getTlcmCd();
                        if ((mConfig.isPrimaryTelecom() && (Boolean) Class.forName("android.text.TextUtils").getMethod("equals", CharSequence.class, CharSequence.class).invoke(null, "SKT", tlcmCd)
                                || (mConfig.isSecondaryTelecom() && (Boolean) Class.forName("android.text.TextUtils").getMethod("equals", CharSequence.class, CharSequence.class).invoke(null, "KT", tlcmCd)
                                || mConfig.isTertiaryTelecom() && (Boolean) Class.forName("android.text.TextUtils").getMethod("equals", CharSequence.class, CharSequence.class).invoke(null, "LGT", tlcmCd)))) {
                            data = val;
                            break;
                        }
                    }

                    if (data != null) {
                        // Versions are compared as integers built from the first three digits of
                        // the installed version name with dots removed. Example: installed 1.2.5
                        // gives 125. Server appVer 126 with last version 124 sets the update flag
                        // H and offers update-or-continue, while a last version of 130 forces the
                        // update dialog.
                        String lastVer = data.getLstCcmpsAppVer();
                        String ver = data.getAppVer();
                        String curVerText = ViewHelper.getInstance(mContext).getAppInfo().getVersionName(false);
                        curVerText = (String) curVerText.getClass().getMethod("replace", CharSequence.class, CharSequence.class).invoke(curVerText, ".", "");
                        curVerText = (Integer) curVerText.getClass().getMethod("length").invoke(curVerText) > 3 ? (String) curVerText.getClass().getMethod("substring", Integer.TYPE, Integer.TYPE).invoke(curVerText, 0, 3) : curVerText;
                        int iVer = Utils.getParseInt(ver);
                        int iLastVer = Utils.getParseInt(lastVer);
                        int iCurVer = Utils.getParseInt(curVerText);
                        // The flag is written before either dialog, so it is stored even when the
                        // user leaves through one.
                        mTmoneyData.setUpdateFlag(iVer > iCurVer ? "H" : "");
                        if (iLastVer > iCurVer) {
                            showUpdateInstallDialog(mRes.getString(R.string.msg_err_00_09));
                            return;
                        } else if (iVer > iCurVer) {
                            showUpdateOrContinueDialog(temp, bundle);
                            return;
                        }
                    } else {
                        ReflectiveLogger.logPair(TAG, "확인 실패");
                    }
                }
                updateUserInfo_process(temp, bundle);
            }

        });

        AdminRequestData reqData = new AdminRequestData();
        adminI.requestAdminAppUpdate(reqData);


    }

    // Steps 2 and 3 hand temp and bundle straight to the listener, and step 1 first fetches member
    // info through MBR0003Instance; any other value does nothing. The three comparisons evaluate
    // to 2, 3 and 1.
    private void updateUserInfo_process(int temp, Bundle bundle) {
        ReflectiveLogger.writeLog(TAG, "updateUserInfo");

        if (temp == (Integer.parseInt("2") > 1 ? 2 : 1)) {
            if (mOnFinishedIntroCheckListener == null) return;
            mOnFinishedIntroCheckListener.onFinishedIntroCheck(temp, bundle);

        } else if (temp == (Integer.parseInt("3") <= 4 ? 3 : 4)) {
            if (mOnFinishedIntroCheckListener == null) {
                return;
            }

            mOnFinishedIntroCheckListener.onFinishedIntroCheck(temp, bundle);

        } else if (temp == (Integer.parseInt("1") <= 0 ? 0 : 1)) {

            MBR0003Instance mInstance = new MBR0003Instance(mContext, new APIInstance.OnConnectionListener() {

                @Override
                public void onConnectionError(APIConstants.$EAPI_CONST etype, String code, String errMsg) {
                    showErrorDialog(errMsg);
                }

                @Override
                public void onConnectionSuccess(String url, ResponseDTO object) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                    // The recharge check and saveMemberInfo run before the flag checks, so both
                    // happen even when the member is then rejected.
                    MBR0003ResponseDTO result = (MBR0003ResponseDTO) object;

                    AppUiHelper.getInstance().checkAndRunRecharge(mContext, mTmoneyData, result);
                    mTmoneyData.saveMemberInfo(result);

                    // A ucfmYn of Y starts the foreground ack service, and the member flow
                    // continues either way.
                    boolean isNotFribend = (Boolean) Class.forName("android.text.TextUtils").getMethod("equals", CharSequence.class, CharSequence.class)
                            .invoke(null, result.getResponse().getUcfmYn(), "Y");
                    if (isNotFribend) {
                        startAckService();
                    }

                    // A TmoneyYn other than Y is uploaded as a log and ends with the support
                    // error; only Y reaches the listener with step 1.
                    if (!TextUtils.equals(mTmoneyData.getTmoneyYn(), "Y")) {
                        ReflectiveLogger.uploadWithFallback(mContext, TAG, "getTmoneyYn", "false", "", AppConstants3.Defaults.UPLOAD_TYPE);
                        String msgE00 = getString(R.string.msg_err_tmoney_support);
                        showErrorDialog(msgE00);
                        return;
                    } else {
                        if (mOnFinishedIntroCheckListener != null) {
                            mOnFinishedIntroCheckListener.onFinishedIntroCheck(temp, bundle);
                        }
                    }
                }


            });
            mInstance.execute();
        } else {
            return;
        }
    }

    // Starts the ack service with the application context.
    private void startAckService(){
        ForegroundHelper.startAckService(mContext);
    }

    // Optional update: a false result continues with the pending step, and a true result opens
    // UpdateInstallActivity and closes the intro.
    private void showUpdateOrContinueDialog(final int temp, final Bundle bundle) {
        AppUiHelper.getInstance().createTwoButtonSingle(getActivity(), mRes.getString(R.string.msg_err_00_10), mRes.getString(R.string.btn_cancel), mRes.getString(R.string.btn_check)).subscribe(b -> {
            if (!b) {
                updateUserInfo_process(temp, bundle);
            } else {
                startActivity(new Intent(getActivity(), UpdateInstallActivity.class));
                getActivity().finish();
            }
        });
    }

    // Required update: either result closes the intro, the true one after opening
    // UpdateInstallActivity, so start-up cannot get past this dialog.
    private void showUpdateInstallDialog(String msg) {
        AppUiHelper.getInstance().createTwoButtonSingle(getActivity(), msg, mRes.getString(R.string.btn_cancel), mRes.getString(R.string.btn_check)).subscribe(b -> {
            if (!b) {
                getActivity().finish();
            } else {
                startActivity(new Intent(getActivity(), UpdateInstallActivity.class));
                getActivity().finish();
            }
        });
    }

    // Whatever the dialog result, opens airplane-mode settings and closes the intro.
    private void showCheckAirplaneFailDialog(String msg) {
        AppUiHelper.getInstance().createOneButtonSingle(getActivity(), msg, mRes.getString(R.string.btn_airplane)).subscribe(b -> {
            DeviceActivityHelper.startAirplaneModeSettings(getActivity());
            getActivity().finish();
        });
    }

    // A false result opens mobile data settings and a true result opens Wi-Fi settings; both close
    // the intro.
    private void showCheckNetworkFailDialog(String msg) {
        AppUiHelper.getInstance().createTwoButtonSingle(getActivity(), msg, mRes.getString(R.string.btn_data), mRes.getString(R.string.btn_wifi)).subscribe(b -> {
            if (!b) {
                DeviceActivityHelper.startWireless3GSettings(getActivity());
                getActivity().finish();
            } else {
                DeviceActivityHelper.startWifiSettings(getActivity());
                getActivity().finish();
            }
        });
    }

    // Shows msg with the Finish label and closes the host once the dialog emits; does nothing when
    // detached.
    private void showIntroCheckFailDialog(String msg) {
        if (getActivity() != null) {
            AppUiHelper.getInstance().createOneButtonSingle(getActivity(), msg, m_strFinish).subscribe(b -> {
                getActivity().finish();
            });
        }
    }

    // Shows nothing itself: the message goes to the host's onFinishedIntroCheckFail and is dropped
    // when no listener is attached.
    private void showErrorDialog(String msg) {


        if (mOnFinishedIntroCheckListener != null) {
            mOnFinishedIntroCheckListener.onFinishedIntroCheckFail(msg);
        }
    }

    // Same as showErrorDialog, but reports through onFinishedIntroCheckFinish.
    private void showErrorDialogFinish(String msg) {
        if (mOnFinishedIntroCheckListener != null) {
            mOnFinishedIntroCheckListener.onFinishedIntroCheckFinish(msg);
        }
    }


    // Drops the host reference so late callbacks from the card, agent or network helpers no longer
    // reach a detached activity.
    @Override
    public void onDetach() {
        super.onDetach();


        if (mOnFinishedIntroCheckListener != null) {
            mOnFinishedIntroCheckListener = null;
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
