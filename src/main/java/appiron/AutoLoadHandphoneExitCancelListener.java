package appiron;

import android.view.View;

import com.fenlera.svc.load.prepaid.activity.AutoLoadHandphoneRegiInputActivity;

/** 입력 종료 확인 다이얼로그의 취소 버튼: 다이얼로그를 닫고 입력을 계속한다. */
public class AutoLoadHandphoneExitCancelListener implements View.OnClickListener {
    private final AutoLoadHandphoneRegiInputActivity activity;

    public AutoLoadHandphoneExitCancelListener(AutoLoadHandphoneRegiInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AutoLoadHandphoneRegiInputActivity.getDialog7(activity) != null) {
            AutoLoadHandphoneRegiInputActivity.getDialog7(activity).dismiss();
            AutoLoadHandphoneRegiInputActivity.setDialog7(activity, null);
        }
    }
}
