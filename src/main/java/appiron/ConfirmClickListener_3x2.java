package appiron;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenlera.svc.widget.WidgetSetting_3x2;
import com.fenlera.svc.widget.WidgetProvider_3x2;

/** Saves the chosen theme and transparency of the 3x2 widget, updates the widget and ends the setting screen. */
public class ConfirmClickListener_3x2 implements View.OnClickListener {
	// first letter of the saved value: the provider reads it back as the widget's colour
	public static final String BLACK_PREFIX = "B";
	public static final String WHITE_PREFIX = "W";

	private final WidgetSetting_3x2 activity;

	public ConfirmClickListener_3x2(WidgetSetting_3x2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (WidgetSetting_3x2.getBlackChoice(activity).getVisibility() == View.VISIBLE) {
			WidgetSetting_3x2.setKeyPrefix(activity, BLACK_PREFIX);
		}
		int widgetId = WidgetSetting_3x2.getWidgetId(activity);
		activity.saveIdToPreference(widgetId);

		Context context = WidgetSetting_3x2.getHostContext(activity);
		Intent update = new Intent(context, WidgetProvider_3x2.class);
		update.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetId});
		context.sendBroadcast(update);

		Intent result = new Intent();
		result.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
		activity.setResult(Activity.RESULT_OK, result);
		activity.finish();
	}
}
