/*
 * Configuration screen for a 4x2 home-screen widget, laid out like the 4x1 screen but with
 * LinearLayout previews and the widget_setting layout. onCreate applies the configured font and
 * reads the widget id from the intent extras. It then passes this activity to the choice, confirm
 * and seek-bar listeners, which use the static accessors to reach its views. Here alpha is a
 * static field, set through setAlpha(int) without an instance. saveIdToPreference stores a theme
 * id under keyPrefix plus that shared alpha.
 */
package com.fenlera.svc.widget;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import appiron.Widget4x2AlphaSeekBarListener;
import appiron.Widget4x2BlackChoiceListener;
import appiron.Widget4x2ConfirmListener;
import appiron.Widget4x2WhiteChoiceListener;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.preferences.WidgetData;
import com.fenlera.utils.Cashbee;
import com.fenlera.view.FontChangeCrawler;

public class WidgetSetting_4x2 extends Activity {

	/**
	 * Remains INVALID_APPWIDGET_ID if the launching intent has no extras.
	 */
	private int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
	private SeekBar alphaSeekBar;
	/**
	 * Static, so all instances share one value; a write through setAlpha or onCreate changes the
	 * key that any instance builds in saveIdToPreference.
	 */
	private static int alpha;
	private String keyPrefix;

	private WidgetData widgetData;

	private ImageView confirmButton, whiteChoiceBox, blackChoiceBox, whiteChoice, blackChoice, defaultBg, defaultBg2;;
	private LinearLayout selectedWidget, selectedWidget2;
	private TextView progressValueText;

	private Context context;

	private int defaultAlpha = 100;
	
	/**
	 * Shared across instances and set to true by each onCreate once fonts are replaced.
	 */
	private static boolean fontsReplaced = false;

	public static ImageView getWhiteChoice(WidgetSetting_4x2 activity) {
		return activity.whiteChoice;
	}

	/**
	 * Needs no activity because alpha is static; it returns the value it stored.
	 */
	public static int setAlpha(int value) {
		alpha = value;
		return value;
	}

	public static int getWidgetId(WidgetSetting_4x2 activity) {
		return activity.widgetId;
	}

	public static Context getContext(WidgetSetting_4x2 activity) {
		return activity.context;
	}

	public static ImageView getDefaultBg2(WidgetSetting_4x2 activity) {
		return activity.defaultBg2;
	}

	public static LinearLayout getSelectedWidget2(WidgetSetting_4x2 activity) {
		return activity.selectedWidget2;
	}

	public static String setKeyPrefix(WidgetSetting_4x2 activity, String keyPrefix) {
		activity.keyPrefix = keyPrefix;
		return keyPrefix;
	}

	public static boolean isFontsReplaced() {
		return fontsReplaced;
	}

	public static boolean setFontsReplaced(boolean replaced) {
		fontsReplaced = replaced;
		return replaced;
	}

	public static ImageView getBlackChoice(WidgetSetting_4x2 activity) {
		return activity.blackChoice;
	}

	public static LinearLayout getSelectedWidget(WidgetSetting_4x2 activity) {
		return activity.selectedWidget;
	}

	public static ImageView getDefaultBg(WidgetSetting_4x2 activity) {
		return activity.defaultBg;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Set first, so the caller sees a cancellation unless a success result is set later.
		setResult(RESULT_CANCELED);// set result as canceled

		setContentView(R.layout.widget_setting);

		context = this;

		widgetData = WidgetData.getInstance(getApplicationContext());

		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
		// Done right after setContentView, so every view in the inflated layout gets the Config
		// font.
		fontChanger.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));
		fontsReplaced = true;

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			widgetId = extras.getInt(Cashbee.decodeString(""), AppWidgetManager.INVALID_APPWIDGET_ID);
		}

		// The wallpaper shows through the window because the background below is a transparent
		// drawable.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER, WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		defaultBg = (ImageView) findViewById(R.id.default_bg);
		defaultBg2 = (ImageView) findViewById(R.id.default_bg2);

		confirmButton = (ImageView) findViewById(R.id.setting_confirm);
		whiteChoiceBox = (ImageView) findViewById(R.id.white_choice_box);
		whiteChoice = (ImageView) findViewById(R.id.white_choice);
		blackChoiceBox = (ImageView) findViewById(R.id.black_choice_box);
		blackChoice = (ImageView) findViewById(R.id.black_choice);
		selectedWidget = (LinearLayout) findViewById(R.id.selected_widget);
		selectedWidget2 = (LinearLayout) findViewById(R.id.selected_widget2);
		
		// The white marker starts hidden; the black marker's visibility comes from the layout.
		whiteChoice.setVisibility(View.GONE);

		// Resets the shared static alpha to 100, so the display starts at "0" plus the percent
		// string.
		alpha = 100;
		printSelected(alpha);

		whiteChoiceBox.setOnClickListener(new Widget4x2WhiteChoiceListener(this));
		blackChoiceBox.setOnClickListener(new Widget4x2BlackChoiceListener(this));
		confirmButton.setOnClickListener(new Widget4x2ConfirmListener(this));
		
		alphaSeekBar = (SeekBar) findViewById(R.id.seek_bar1);
		// Setting progress before attaching the listener keeps this initial value from reaching
		// Widget4x2AlphaSeekBarListener.
		alphaSeekBar.setProgress(defaultAlpha);
		alphaSeekBar.setOnSeekBarChangeListener(new Widget4x2AlphaSeekBarListener(this));
		
	}

	public void printSelected(int input) {
		progressValueText = (TextView) findViewById(R.id.progressbar_value);
		// Shows 100 minus input: input 75 gives "25" plus the percent string from resources. The
		// TextView is looked up again on every call.
		progressValueText.setText(String.valueOf(100-input)+getString(R.string.widget_alpha_percent));
	}

	/**
	 * 테마 id를 preference에 저장
	 */
	public void saveIdToPreference(int themeId) {

		// preference 키: 설정된 접두어 + 적용시킨 투명도
		String key = new StringBuilder().append(keyPrefix).append(Integer.toString(alpha)).toString();
		// The key above, e.g. prefix "k" with alpha 100 gives "k100", uses the static alpha, which
		// is the last value any instance stored.
		String value = Integer.toString(themeId);

		widgetData.setBackgroundColor(value, key);
	}
}
