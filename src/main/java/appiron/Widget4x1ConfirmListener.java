package appiron;

import com.fenlera.svc.widget.WidgetSetting_4x1;
import com.fenlera.svc.widget.WidgetProvider_4x1;

/** Confirm button of the 4x1 widget's setting screen. */
public class Widget4x1ConfirmListener extends WidgetConfirmClickListener {
	private final WidgetSetting_4x1 activity;

	public Widget4x1ConfirmListener(WidgetSetting_4x1 activity) {
		super(activity, WidgetProvider_4x1.class, WidgetSetting_4x1.getBlackChoice(activity),
				WidgetSetting_4x1.getWidgetId(activity), WidgetSetting_4x1.getContext(activity));
		this.activity = activity;
	}

	@Override
	protected void saveChoice(String keyPrefix, int widgetId) {
		if (keyPrefix != null) {
			WidgetSetting_4x1.setKeyPrefix(activity, keyPrefix);
		}
		activity.saveIdToPreference(widgetId);
	}
}
