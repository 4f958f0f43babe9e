package appiron;

import android.view.View;

import com.fenlera.svc.load.prepaid.activity.LoadTMileageInputMenuActivity;

/** LoadTMileageInputMenuActivity 서비스 안내 다이얼로그의 확인 버튼: 다이얼로그를 닫는다. */
public class ServiceInfoConfirmClickListener implements View.OnClickListener {
    private final LoadTMileageInputMenuActivity activity;

    public ServiceInfoConfirmClickListener(LoadTMileageInputMenuActivity activity) {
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
