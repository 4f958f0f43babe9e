package appiron;

import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.load.prepaid.activity.AutoLoadHandphoneRegiInputActivity;

/** 입력 종료 확인 다이얼로그의 확인 버튼: 다이얼로그를 닫고 화면을 끝낸다. */
public class AutoLoadHandphoneExitConfirmListener implements View.OnClickListener {
    private final AutoLoadHandphoneRegiInputActivity activity;

    public AutoLoadHandphoneExitConfirmListener(AutoLoadHandphoneRegiInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AutoLoadHandphoneRegiInputActivity.getDialog7(activity) != null) {
            AutoLoadHandphoneRegiInputActivity.getDialog7(activity).dismiss();
            AutoLoadHandphoneRegiInputActivity.setDialog7(activity, null);
        }
        activity.finish();
        activity.overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    }
}
