package appiron;

import android.view.View;

import com.fenlera.svc.widget.WidgetSetting_2x1;

/** Chooses the white theme of the 2x1 widget: shows its check mark and preview and sets the key prefix. */
public class WhiteChoiceClickListener_2x1 implements View.OnClickListener {
	private final WidgetSetting_2x1 activity;

	public WhiteChoiceClickListener_2x1(WidgetSetting_2x1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		WidgetSetting_2x1.getWhiteChoice(activity).setVisibility(View.VISIBLE);
		WidgetSetting_2x1.getBlackChoice(activity).setVisibility(View.GONE);
		WidgetSetting_2x1.getSelectedWidget2(activity).setVisibility(View.VISIBLE);
		WidgetSetting_2x1.getSelectedWidget(activity).setVisibility(View.GONE);
		WidgetSetting_2x1.setKeyPrefix(activity, WidgetConfirmClickListener.WHITE_PREFIX);
	}
}
