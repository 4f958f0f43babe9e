package appiron;

import com.fenlera.svc.widget.WidgetSetting_2x1;
import com.fenlera.svc.widget.WidgetProvider_2x1;

/** Confirm button of the 2x1 widget's setting screen. */
public class ConfirmClickListener_2x1 extends WidgetConfirmClickListener {
	private final WidgetSetting_2x1 activity;

	public ConfirmClickListener_2x1(WidgetSetting_2x1 activity) {
		super(activity, WidgetProvider_2x1.class, WidgetSetting_2x1.getBlackChoice(activity),
				WidgetSetting_2x1.getWidgetId(activity), WidgetSetting_2x1.getHostContext(activity));
		this.activity = activity;
	}

	@Override
	protected void saveChoice(String keyPrefix, int widgetId) {
		if (keyPrefix != null) {
			WidgetSetting_2x1.setKeyPrefix(activity, keyPrefix);
		}
		activity.saveIdToPreference(widgetId);
	}
}
