package appiron;

import android.view.View;

import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidTMileageMenuActivity;
import com.fenlera.svc.settings.fragment.SettingSimpleSetupReceiveFragment;

/**
 * 오류 다이얼로그의 확인 버튼: 다이얼로그를 닫는다 (LoadPostpaidTMileageMenuActivity,
 * SettingSimpleSetupReceiveFragment).
 */
public class ErrorDialogConfirmListener implements View.OnClickListener {
    private LoadPostpaidTMileageMenuActivity activity;
    private SettingSimpleSetupReceiveFragment fragment;

    public ErrorDialogConfirmListener(LoadPostpaidTMileageMenuActivity activity) {
        this.activity = activity;
    }

    public ErrorDialogConfirmListener(SettingSimpleSetupReceiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TmoneyDialog dialog = activity != null ? LoadPostpaidTMileageMenuActivity.getDialog(activity)
                : SettingSimpleSetupReceiveFragment.accessDialog(fragment);
        if (dialog != null) {
            dialog.dismiss();
        }
        if (activity != null) {
            LoadPostpaidTMileageMenuActivity.setDialog(activity, null);
        }
    }
}
