package appiron;

import android.view.View;

import com.fenlera.svc.load.prepaid.activity.LoadTMileageInputMenuActivity;

/** T마일리지 등록 다이얼로그의 오른쪽(홈페이지 이동/등록) 버튼: 다이얼로그를 닫고 등록 화면(intent URI)을 연다. */
public class RegisterDialogRightClickListener implements View.OnClickListener {
    private final LoadTMileageInputMenuActivity activity;

    public RegisterDialogRightClickListener(LoadTMileageInputMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (LoadTMileageInputMenuActivity.getDialog(activity) != null) {
            LoadTMileageInputMenuActivity.getDialog(activity).dismiss();
            LoadTMileageInputMenuActivity.setDialog(activity, null);
        }
        LoadTMileageInputMenuActivity.openIntentUriOf(activity);
    }
}
