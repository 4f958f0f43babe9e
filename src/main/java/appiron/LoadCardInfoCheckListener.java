package appiron;

import android.view.View;

import com.fenlera.svc.load.prepaid.activity.LoadCardChoiceActivity;

/** 충전 카드 선택 안내 다이얼로그의 확인 버튼: 다이얼로그를 닫는다. */
public class LoadCardInfoCheckListener implements View.OnClickListener {
    private final LoadCardChoiceActivity activity;

    public LoadCardInfoCheckListener(LoadCardChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (LoadCardChoiceActivity.getDialog(activity) != null) {
            LoadCardChoiceActivity.getDialog(activity).dismiss();
            LoadCardChoiceActivity.setDialog(activity, null);
        }
    }
}
