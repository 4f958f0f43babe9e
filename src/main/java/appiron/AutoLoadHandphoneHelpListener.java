package appiron;

import android.view.View;

import com.fenlera.svc.load.prepaid.activity.AutoLoadHandphoneRegiInputActivity;

/** 휴대폰 자동충전 도움말 다이얼로그의 확인 버튼: 다이얼로그를 닫는다. */
public class AutoLoadHandphoneHelpListener implements View.OnClickListener {
    private final AutoLoadHandphoneRegiInputActivity activity;

    public AutoLoadHandphoneHelpListener(AutoLoadHandphoneRegiInputActivity activity) {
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
