package appiron;

import android.view.View;

import com.fenlera.svc.widget.WidgetSetting_3x1;

/** Chooses the black theme of the 3x1 widget: shows its check mark and preview and sets the key prefix. */
public class BlackChoiceClickListener_3x1 implements View.OnClickListener {
	private final WidgetSetting_3x1 activity;

	public BlackChoiceClickListener_3x1(WidgetSetting_3x1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		WidgetSetting_3x1.getBlackChoice(activity).setVisibility(View.VISIBLE);
		WidgetSetting_3x1.getWhiteChoice(activity).setVisibility(View.GONE);
		WidgetSetting_3x1.getSelectedWidget(activity).setVisibility(View.VISIBLE);
		WidgetSetting_3x1.getSelectedWidget2(activity).setVisibility(View.GONE);
		WidgetSetting_3x1.setKeyPrefix(activity, WidgetConfirmClickListener.BLACK_PREFIX);
	}
}
