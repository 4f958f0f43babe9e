package appiron;

import android.view.View;

import com.fenlera.svc.load.prepaid.activity.AutoLoadHandphoneRegiInputActivity;

/** 휴대폰 자동충전 가입 실패 다이얼로그의 확인 버튼: 다이얼로그를 닫는다. */
public class AutoLoadHandphoneRegiFailListener implements View.OnClickListener {
    private final AutoLoadHandphoneRegiInputActivity activity;

    public AutoLoadHandphoneRegiFailListener(AutoLoadHandphoneRegiInputActivity activity) {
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
