package appiron;

import com.fenlera.svc.widget.WidgetSetting_3x1;
import com.fenlera.svc.widget.WidgetProvider_3x1;

/** Confirm button of the 3x1 widget's setting screen. */
public class ConfirmClickListener_3x1 extends WidgetConfirmClickListener {
	private final WidgetSetting_3x1 activity;

	public ConfirmClickListener_3x1(WidgetSetting_3x1 activity) {
		super(activity, WidgetProvider_3x1.class, WidgetSetting_3x1.getBlackChoice(activity),
				WidgetSetting_3x1.getWidgetId(activity), WidgetSetting_3x1.getHostContext(activity));
		this.activity = activity;
	}

	@Override
	protected void saveChoice(String keyPrefix, int widgetId) {
		if (keyPrefix != null) {
			WidgetSetting_3x1.setKeyPrefix(activity, keyPrefix);
		}
		activity.saveIdToPreference(widgetId);
	}
}
