package appiron;

import android.view.View;

import com.fenlera.svc.load.postpaid.activity.LoadPostpaidCardChoiceActivity;

/** 후불 카드 선택 안내 다이얼로그의 확인 버튼: 다이얼로그를 닫는다. */
public class InfoDialogClickListener implements View.OnClickListener {
    private final LoadPostpaidCardChoiceActivity activity;

    public InfoDialogClickListener(LoadPostpaidCardChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (LoadPostpaidCardChoiceActivity.getInfoDialog(activity) != null) {
            LoadPostpaidCardChoiceActivity.getInfoDialog(activity).dismiss();
            LoadPostpaidCardChoiceActivity.setInfoDialog(activity, null);
        }
    }
}
