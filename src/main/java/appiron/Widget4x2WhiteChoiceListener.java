package appiron;

import android.view.View;

import com.fenlera.svc.widget.WidgetSetting_4x2;

/** Chooses the white theme of the 4x2 widget: shows its check mark and preview and sets the key prefix. */
public class Widget4x2WhiteChoiceListener implements View.OnClickListener {
	private final WidgetSetting_4x2 activity;

	public Widget4x2WhiteChoiceListener(WidgetSetting_4x2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		WidgetSetting_4x2.getWhiteChoice(activity).setVisibility(View.VISIBLE);
		WidgetSetting_4x2.getBlackChoice(activity).setVisibility(View.GONE);
		WidgetSetting_4x2.getSelectedWidget2(activity).setVisibility(View.VISIBLE);
		WidgetSetting_4x2.getSelectedWidget(activity).setVisibility(View.GONE);
		WidgetSetting_4x2.setKeyPrefix(activity, WidgetConfirmClickListener.WHITE_PREFIX);
	}
}
