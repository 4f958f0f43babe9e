package appiron;

import android.view.View;

import com.fenlera.svc.load.postpaid.activity.LoadPostpaidTMileageMenuActivity;

/** T마일리지 가입 다이얼로그의 왼쪽(취소/나중에) 버튼: 다이얼로그를 닫는다. */
public class RegiDialogCancelListener implements View.OnClickListener {
    private final LoadPostpaidTMileageMenuActivity activity;

    public RegiDialogCancelListener(LoadPostpaidTMileageMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (LoadPostpaidTMileageMenuActivity.getDialog(activity) != null) {
            LoadPostpaidTMileageMenuActivity.getDialog(activity).dismiss();
            LoadPostpaidTMileageMenuActivity.setDialog(activity, null);
        }
    }
}
