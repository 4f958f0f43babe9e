package appiron;

import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.load.prepaid.activity.AutoLoadHandphoneRegiInputActivity;

/** 휴대폰 자동충전 가입 완료 다이얼로그의 확인 버튼: 다이얼로그를 닫고 화면을 끝낸다. */
public class AutoLoadHandphoneRegiCompleteListener implements View.OnClickListener {
    private final AutoLoadHandphoneRegiInputActivity activity;

    public AutoLoadHandphoneRegiCompleteListener(AutoLoadHandphoneRegiInputActivity activity) {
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
