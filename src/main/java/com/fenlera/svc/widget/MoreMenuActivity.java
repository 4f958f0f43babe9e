package com.fenlera.svc.widget;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.os.Bundle;

/**
 * 위젯의 더보기 버튼: 그 위젯의 설정 화면(테마, 투명도)을 연다.
 */
public class MoreMenuActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int widgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
		AppWidgetProviderInfo info = AppWidgetManager.getInstance(this).getAppWidgetInfo(widgetId);
		if (info != null && info.configure != null) {
			Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE);
			intent.setComponent(info.configure);
			intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
			startActivity(intent);
		}
		finish();
	}
}
