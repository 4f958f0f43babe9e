package appiron;

import android.view.View;

import com.fenlera.svc.widget.WidgetSetting_4x1;

/** Chooses the white theme of the 4x1 widget: shows its check mark and preview and sets the key prefix. */
public class Widget4x1WhiteChoiceListener implements View.OnClickListener {
	private final WidgetSetting_4x1 activity;

	public Widget4x1WhiteChoiceListener(WidgetSetting_4x1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		WidgetSetting_4x1.getWhiteChoice(activity).setVisibility(View.VISIBLE);
		WidgetSetting_4x1.getBlackChoice(activity).setVisibility(View.GONE);
		WidgetSetting_4x1.getSelectedWidget2(activity).setVisibility(View.VISIBLE);
		WidgetSetting_4x1.getSelectedWidget(activity).setVisibility(View.GONE);
		WidgetSetting_4x1.setKeyPrefix(activity, WidgetConfirmClickListener.WHITE_PREFIX);
	}
}
