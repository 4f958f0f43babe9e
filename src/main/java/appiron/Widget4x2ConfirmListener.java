package appiron;

import com.fenlera.svc.widget.WidgetSetting_4x2;
import com.fenlera.svc.widget.WidgetProvider_4x2;

/** Confirm button of the 4x2 widget's setting screen. */
public class Widget4x2ConfirmListener extends WidgetConfirmClickListener {
	private final WidgetSetting_4x2 activity;

	public Widget4x2ConfirmListener(WidgetSetting_4x2 activity) {
		super(activity, WidgetProvider_4x2.class, WidgetSetting_4x2.getBlackChoice(activity),
				WidgetSetting_4x2.getWidgetId(activity), WidgetSetting_4x2.getContext(activity));
		this.activity = activity;
	}

	@Override
	protected void saveChoice(String keyPrefix, int widgetId) {
		if (keyPrefix != null) {
			WidgetSetting_4x2.setKeyPrefix(activity, keyPrefix);
		}
		activity.saveIdToPreference(widgetId);
	}
}
