package appiron;

import android.view.View;

import com.fenlera.svc.load.prepaid.activity.LoadTMileageInputMenuActivity;

/** T마일리지 등록 다이얼로그의 왼쪽(취소/나중에) 버튼: 다이얼로그를 닫는다. */
public class RegisterDialogLeftClickListener implements View.OnClickListener {
    private final LoadTMileageInputMenuActivity activity;

    public RegisterDialogLeftClickListener(LoadTMileageInputMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (LoadTMileageInputMenuActivity.getDialog(activity) != null) {
            LoadTMileageInputMenuActivity.getDialog(activity).dismiss();
            LoadTMileageInputMenuActivity.setDialog(activity, null);
        }
    }
}
