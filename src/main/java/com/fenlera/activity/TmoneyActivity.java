/*
 * Base activity that, on create, reports a screen name to analytics and, unless the runtime class
 * name is on an exclusion list, runs the app manager's validity check and shows a one-button
 * dialog that finishes the activity if the check fails. onStart stores the class name in the
 * shared MainData. onRestart reads that name back and, depending on the lock settings and whether
 * a lock pass is stored, opens the lock screen or finishes this activity. Request code 101 is
 * checked again on resume, and MainActivity subclasses reload their banner. Helper methods build
 * retry and message dialogs, all kept in one dialog field.
 */
package com.fenlera.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import unnamed.AppUiHelper;
import com.fenlera.content.instance.LostStolenReportInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.AdResultResponse;
import com.fenlera.manager.AppManager;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.utils.AnalyticsHelper;
import com.fenlera.utils.PermissionUtils;

public class TmoneyActivity extends FragmentActivity {
    /**
     * getClass() gives the runtime subclass, so TAG is the concrete screen's simple name, not this
     * base class's, and every comparison below tells screens apart by it.
     */
    private final String TAG = getClass().getSimpleName();

    private MainData mainData;
    private SettingsData settingsData;

    /**
     * Static, so one value is shared by every instance in the process. It is set only through
     * setRestartActivity and read in onRestart.
     */
    private static boolean finishOnRestart;

    /**
     * onCreate compares each entry with TAG, and a match skips the validity check. The entries are
     * values returned by the string helpers.
     */
    private String[] excludedActivityNames = { AdResultResponse.iIIIiiiiiIIi(""), "", LostStolenReportInterface.iIIIiiiiiIIi_5(""), AdResultResponse.iIIIiiiiiIIi("") };

    /**
     * A single slot: the failed check in onCreate, showRetryDialog and showDialog each overwrite
     * it, and the button listeners dismiss whichever dialog it holds when they run.
     */
    private TmoneyDialog dialog;

    /**
     * Set in onCreate, so GetAnalytics returns null before then.
     */
    private AnalyticsHelper analyticsHelper = null;
    /**
     * Sent with every view name in SendAnalyticsName. Set through SetIsLocker.
     */
    private boolean isLocker = false;
    /**
     * When false, SendAnalyticsName sends nothing.
     */
    private boolean analyticsViewNameEnabled = true;

    /**
     * Returns the given activity's current dialog, which stays null until one of the dialog paths
     * has run.
     */
    public static TmoneyDialog getDialog(TmoneyActivity activity){
        return activity.dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both singletons come from the application context, and onStart and onRestart depend on
        // them being set here.
        mainData = MainData.getInstance(getApplicationContext());
        settingsData = SettingsData.getInstance(getApplicationContext());
        analyticsHelper = AnalyticsHelper.getInstance(getApplicationContext());
        LogHelper.d(LostStolenReportInterface.iIIIiiiiiIIi_5(""), AdResultResponse.iIIIiiiiiIIi(""));

        // The view name is TAG with every occurrence of a helper-provided substring removed,
        // because String.replace replaces all matches.
        SendAnalyticsName(TAG.replace(LostStolenReportInterface.iIIIiiiiiIIi_5(""), ""));

        // 제외 대상 액티비티는 앱 무결성 검사를 하지 않는다.
        for (int i = 0; i < excludedActivityNames.length; i++) {
            // An early return means excluded screens never reach the validity check, and onCreate
            // leaves their dialog unset.
            if (excludedActivityNames[i].equals(TAG)) {
                return;
            }
        }

        // On failure the dialog's button uses clickListener, so pressing it finishes the activity.
        if (!AppManager.GetInstance(getApplicationContext()).AppIronValidCheck()) {
            dialog = AppUiHelper.getInstance().showOneButtonDialogByResId(this, R.string.str_invalid_user, clickListener, R.string.btn_check, false);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner reload runs only when checkRequestPermission returns false for request code
        // 101, the same code that onRequestPermissionsResult handles.
        if (!PermissionUtils.checkRequestPermission(this, 101, true)) {
            // The cast through Object lets the subclass test compile. Only MainActivity instances
            // reload their banner.
            if ((Object) this instanceof MainActivity) {
                ((MainActivity)(Object)this).reLoadMainBanner();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 101:
                // Android can deliver empty arrays when a request is interrupted. In that case the
                // check from onResume runs again instead of treating the request as denied.
                if (permissions.length == 0 || grantResults.length == 0) {
                    if (!PermissionUtils.checkRequestPermission(this, 101, true)) {
                        if ((Object) this instanceof MainActivity) {
                            ((MainActivity)(Object)this).reLoadMainBanner();
                        }
                    }
                } else {
                    // If every permission is granted, the banner reloads. If any is denied, a
                    // toast is shown and the activity finishes.
                    if (PermissionUtils.isGrantedAll(permissions, grantResults)) {
                        if ((Object) this instanceof MainActivity) {
                            ((MainActivity)(Object)this).reLoadMainBanner();
                        }
                    } else {
                        Toast.makeText(this, this.getString(R.string.msg_finish_denied_permission), Toast.LENGTH_LONG).show();
                        finish();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogHelper.d(TAG, new StringBuilder().append(TAG).append(AdResultResponse.iIIIiiiiiIIi("")).toString());
        // Each start overwrites the shared name, so onRestart sees whichever activity started
        // last, not necessarily this one.
        mainData.setActivityName(TAG);//각각의 액티비티 이름을 넣어준다.
    }

    @Override
    public void finish() {
        super.finish();
        // Logs after super.finish(), so the line is written even though the activity is already
        // finishing.
        LogHelper.d(TAG, new StringBuilder().append(TAG).append(AdResultResponse.iIIIiiiiiIIi("")).toString());
    }

    @Override
    public void onRestart() {
        super.onRestart();
        LogHelper.d(TAG, new StringBuilder().append(TAG).append(LostStolenReportInterface.iIIIiiiiiIIi_5("")).append(finishOnRestart).toString());

        // After setRestartActivity(false), every instance that restarts finishes here and skips
        // all lock handling.
        if(finishOnRestart){
            finish();

        } else if(!TAG.equals(AdResultResponse.iIIIiiiiiIIi("")) && !TAG.equals(LostStolenReportInterface.iIIIiiiiiIIi_5("")) && !TAG.equals(AdResultResponse.iIIIiiiiiIIi("")) && !TAG.equals(LostStolenReportInterface.iIIIiiiiiIIi_5(""))) {
            // Reached when TAG matches none of the four helper-provided names. The stored name is
            // logged, then checked.
            LogHelper.d(TAG, new StringBuilder().append(AdResultResponse.iIIIiiiiiIIi("")).append(mainData.getActivityName()).toString());
            LogHelper.d(TAG, new StringBuilder().append(LostStolenReportInterface.iIIIiiiiiIIi_5("")).append(TAG).toString());
            // If the stored name equals the helper value, nothing happens. Otherwise the lock
            // screen opens when the app lock is on and the stored name is this screen or one other
            // helper-provided name.
            if(!mainData.getActivityName().equals(AdResultResponse.iIIIiiiiiIIi(""))){
                if(mainData.getActivityName().equals(TAG)){
                    if(settingsData.getLockApp()){
                        startActivity(new Intent(getApplicationContext(),LockScreenActivity.class));
                    }
                }
                else
                if(mainData.getActivityName().equals(LostStolenReportInterface.iIIIiiiiiIIi_5(""))){
                    if(settingsData.getLockApp()){
                        startActivity(new Intent(getApplicationContext(),LockScreenActivity.class));
                    }
                }
            }
        }else{
            // A null pass becomes "", so the trim() below cannot throw.
            String pass = settingsData.getLockPass();
            if (pass == null) {
                pass = "";
            }

            // A pass of only spaces also counts as empty. Then the lock screen opens only if this
            // screen started last and the app lock is on.
            if (pass.trim().equals("")) { // 패턴을 생성하지 않음

                if (mainData.getActivityName().equals(TAG)) {
                    if (settingsData.getLockApp()) {
                        startActivity(new Intent(getApplicationContext(), LockScreenActivity.class));
                    }
                }
            } else { // 패턴을 생성함

                // With a pass set, each listed screen finishes itself when its own lock flag is
                // on. The else-if chain stops at the first name that equals TAG.
                if (TAG.equals(AdResultResponse.iIIIiiiiiIIi(""))) {
                    if (settingsData.getLockTransportaion()) {
                        finish();
                    }
                }

                else if (TAG.equals(LostStolenReportInterface.iIIIiiiiiIIi_5(""))) {
                    // This branch checks the charge lock flag rather than the transportation one.
                    if (settingsData.getLockCharge()) {
                        finish();
                    }
                }

                else if (TAG.equals(AdResultResponse.iIIIiiiiiIIi(""))) {
                    if (settingsData.getLockCharge()) {
                        finish();
                    }
                }

                else if (TAG.equals(LostStolenReportInterface.iIIIiiiiiIIi_5(""))) {
                    // This last branch checks the charge-list flag. A screen matching no name in
                    // the chain keeps running.
                    if (settingsData.getLockChargeList()) {
                        finish();
                    }
                }
            }
        }
    }

    /**
     * Empty hook. A subclass overrides it to handle the retry button and receives the requestCode
     * passed to showRetryDialog.
     */
    public void onRetry(int requestCode) {}

    /**
     * Both buttons dismiss the current dialog first. Cancel then finishes the activity, and retry
     * calls onRetry(requestCode).
     */
    public void showRetryDialog(String msg, final int requestCode) {
        View.OnClickListener cancel = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        };
        View.OnClickListener retry = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onRetry(requestCode);
            }
        };
        dialog = new TmoneyDialog(this, msg, cancel, retry ,getString(R.string.btn_cancel), getString(R.string.btn_retry));
        // Touching outside the dialog cannot dismiss it, so only its buttons close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Shows a one-button message whose button dismisses the dialog and then finishes the activity.
     */
    public void showDialog(final String msg)
    {
        View.OnClickListener clear = new View.OnClickListener()
        {
            public void onClick(View v)
            {
                dialog.dismiss();
                finish();
            }
        };
        dialog = new TmoneyDialog(this, msg, clear, getString(R.string.btn_check));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public String TAG() {
        return TAG;
    }

    /**
     * The value is inverted: true clears the shared flag so restarts proceed, and false makes
     * every instance finish on its next restart.
     */
    public static void setRestartActivity(boolean value){
        finishOnRestart = !value;
    }

    public AnalyticsHelper GetAnalytics(){
        return analyticsHelper;
    }

    public void SetIsLocker(boolean value){
        isLocker = value;
    }

    /**
     * Reads the singleton directly instead of the field and sends the current isLocker value with
     * the name.
     */
    public void SendAnalyticsName(String name){
        if(analyticsViewNameEnabled)
            AnalyticsHelper.getInstance(getApplicationContext()).sendView(name, isLocker);
    }

    public  void SetIsAnalyticsViewName(boolean value){
        analyticsViewNameEnabled = value;
    }

    /**
     * Public listener used by the validity-check dialog. It finishes the activity without
     * dismissing the dialog itself.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };
}
