package appiron;

import android.view.View;

import com.fenlera.dto.CardGroup;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidCardChoiceActivity;
import com.fenlera.svc.load.prepaid.activity.LoadCardChoiceActivity;

/** 카드 선택 화면의 카드 행: 그 행의 카드 그룹으로 카드 정보 입력 화면을 연다. */
public class CardRowClickListener implements View.OnClickListener {
    private LoadCardChoiceActivity cardChoice;
    private LoadPostpaidCardChoiceActivity postpaidCardChoice;
    private final int index;

    public CardRowClickListener(LoadCardChoiceActivity activity, int index) {
        this.cardChoice = activity;
        this.index = index;
    }

    public CardRowClickListener(LoadPostpaidCardChoiceActivity activity, int index) {
        this.postpaidCardChoice = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (cardChoice != null) {
            LoadCardChoiceActivity.openCardInput(cardChoice, LoadCardChoiceActivity.getCardGroups(cardChoice).get(index));
        } else {
            LoadPostpaidCardChoiceActivity.openCardInput(postpaidCardChoice,
                    (CardGroup) LoadPostpaidCardChoiceActivity.getCardGroups(postpaidCardChoice).get(index));
        }
    }
}
