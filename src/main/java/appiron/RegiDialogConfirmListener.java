package appiron;

import android.view.View;

import com.fenlera.svc.load.postpaid.activity.LoadPostpaidTMileageMenuActivity;

/** T마일리지 가입 다이얼로그의 오른쪽(홈페이지 이동/등록) 버튼: 다이얼로그를 닫고 가입 화면(intent URI)을 연다. */
public class RegiDialogConfirmListener implements View.OnClickListener {
    private final LoadPostpaidTMileageMenuActivity activity;

    public RegiDialogConfirmListener(LoadPostpaidTMileageMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (LoadPostpaidTMileageMenuActivity.getDialog(activity) != null) {
            LoadPostpaidTMileageMenuActivity.getDialog(activity).dismiss();
            LoadPostpaidTMileageMenuActivity.setDialog(activity, null);
        }
        LoadPostpaidTMileageMenuActivity.openLaunchIntent(activity);
    }
}
