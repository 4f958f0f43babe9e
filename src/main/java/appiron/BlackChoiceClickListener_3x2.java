package appiron;

import android.view.View;

import com.fenlera.svc.widget.WidgetSetting_3x2;

/** Chooses the black theme of the 3x2 widget: shows its check mark and preview and sets the key prefix. */
public class BlackChoiceClickListener_3x2 implements View.OnClickListener {
	private final WidgetSetting_3x2 activity;

	public BlackChoiceClickListener_3x2(WidgetSetting_3x2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		WidgetSetting_3x2.getBlackChoice(activity).setVisibility(View.VISIBLE);
		WidgetSetting_3x2.getWhiteChoice(activity).setVisibility(View.GONE);
		WidgetSetting_3x2.getSelectedWidget(activity).setVisibility(View.VISIBLE);
		WidgetSetting_3x2.getSelectedWidget2(activity).setVisibility(View.GONE);
		WidgetSetting_3x2.setKeyPrefix(activity, WidgetConfirmClickListener.BLACK_PREFIX);
	}
}
