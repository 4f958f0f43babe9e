package appiron;

import com.fenlera.svc.widget.WidgetSetting_3x2;
import com.fenlera.svc.widget.WidgetProvider_3x2;

/** Confirm button of the 3x2 widget's setting screen. */
public class ConfirmClickListener_3x2 extends WidgetConfirmClickListener {
	private final WidgetSetting_3x2 activity;

	public ConfirmClickListener_3x2(WidgetSetting_3x2 activity) {
		super(activity, WidgetProvider_3x2.class, WidgetSetting_3x2.getBlackChoice(activity),
				WidgetSetting_3x2.getWidgetId(activity), WidgetSetting_3x2.getHostContext(activity));
		this.activity = activity;
	}

	@Override
	protected void saveChoice(String keyPrefix, int widgetId) {
		if (keyPrefix != null) {
			WidgetSetting_3x2.setKeyPrefix(activity, keyPrefix);
		}
		activity.saveIdToPreference(widgetId);
	}
}
