package appiron;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/** Confirm button of a widget's setting screen: saves the chosen theme and transparency, updates the widget and ends the screen. */
public abstract class WidgetConfirmClickListener implements View.OnClickListener {
	// first letter of the saved value: the provider reads it back as the widget's colour
	public static final String BLACK_PREFIX = "B";
	public static final String WHITE_PREFIX = "W";

	private final Activity activity;
	private final Class<?> providerClass;
	private final View blackChoice;
	private final int widgetId;
	private final Context context;

	/** blackChoice, widgetId and context: as the setting screen's onCreate set them before it made this listener. */
	protected WidgetConfirmClickListener(Activity activity, Class<?> providerClass, View blackChoice, int widgetId, Context context) {
		this.activity = activity;
		this.providerClass = providerClass;
		this.blackChoice = blackChoice;
		this.widgetId = widgetId;
		this.context = context;
	}

	/** keyPrefix: BLACK_PREFIX when the black theme is chosen, else null (the screen keeps its own). */
	protected abstract void saveChoice(String keyPrefix, int widgetId);

	@Override
	public void onClick(View v) {
		saveChoice(blackChoice.getVisibility() == View.VISIBLE ? BLACK_PREFIX : null, widgetId);

		Intent update = new Intent(context, providerClass);
		update.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetId});
		context.sendBroadcast(update);

		Intent result = new Intent();
		result.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
		activity.setResult(Activity.RESULT_OK, result);
		activity.finish();
	}
}
