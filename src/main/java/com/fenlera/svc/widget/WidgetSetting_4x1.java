/*
 * Configuration screen for a 4x1 home-screen widget. onCreate inflates the layout, applies the
 * font file named by Config, and reads the widget id from the launching intent. It then hands this
 * activity to listener objects for the white and black choice boxes, the confirm button and the
 * transparency seek bar. Those listeners reach its private views and state through the static
 * accessors that take the activity as an argument. The chosen alpha and key prefix feed
 * saveIdToPreference, which stores a theme id under a key built from both.
 */
package com.fenlera.svc.widget;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import appiron.Widget4x1AlphaSeekBarListener;
import appiron.Widget4x1BlackChoiceListener;
import appiron.Widget4x1ConfirmListener;
import appiron.Widget4x1WhiteChoiceListener;

import com.kakao.util.helper.ConstantFuture;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.preferences.WidgetData;
import com.fenlera.view.FontChangeCrawler;

public class WidgetSetting_4x1 extends Activity {

	/**
	 * Stays INVALID_APPWIDGET_ID when the intent carries no extras, so readers must treat that
	 * value as "no widget chosen".
	 */
	private int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
	private SeekBar alphaSeekBar;
	/**
	 * Per-instance seek-bar value, set to 100 in onCreate and changed through setAlpha; it forms
	 * the tail of the preference key.
	 */
	private int alpha;
	private String keyPrefix;

	private WidgetData widgetData;

	private ImageView confirmButton, whiteChoiceBox, blackChoiceBox, whiteChoice, blackChoice, defaultBg, defaultBg2;;
	private RelativeLayout selectedWidget, selectedWidget2;
	private TextView progressValueText;

	private Context context;

	private int defaultAlpha = 100;
	private Resources resources;
	
	/**
	 * Static, so every instance in the process shares it, and it stays true once any instance has
	 * run onCreate.
	 */
	private static boolean fontsReplaced = false;

	/**
	 * These static accessors take the activity explicitly so that code outside the class can read
	 * or write its private views and fields; each setter returns the value it stored.
	 */
	public static ImageView getBlackChoice(WidgetSetting_4x1 activity) {
		return activity.blackChoice;
	}

	public static int getWidgetId(WidgetSetting_4x1 activity) {
		return activity.widgetId;
	}

	public static int setAlpha(WidgetSetting_4x1 activity, int alpha) {
		activity.alpha = alpha;
		return alpha;
	}

	public static Context getContext(WidgetSetting_4x1 activity) {
		return activity.context;
	}

	public static ImageView getWhiteChoice(WidgetSetting_4x1 activity) {
		return activity.whiteChoice;
	}

	public static RelativeLayout getSelectedWidget(WidgetSetting_4x1 activity) {
		return activity.selectedWidget;
	}

	public static String setKeyPrefix(WidgetSetting_4x1 activity, String keyPrefix) {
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

	public static ImageView getDefaultBg2(WidgetSetting_4x1 activity) {
		return activity.defaultBg2;
	}

	public static RelativeLayout getSelectedWidget2(WidgetSetting_4x1 activity) {
		return activity.selectedWidget2;
	}

	public static ImageView getDefaultBg(WidgetSetting_4x1 activity) {
		return activity.defaultBg;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Set before anything else, so leaving the screen with back, or a failure later in
		// onCreate, reports cancellation to the caller; a widget host then does not place the
		// widget.
		setResult(RESULT_CANCELED);// set result as canceled

		setContentView(R.layout.widget_setting_4x1);

		context = this;

		resources = getResources();

		widgetData = WidgetData.getInstance(getApplicationContext());

		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
		// Runs right after setContentView, so the views from the layout get the font from Config
		// before the fields below look them up.
		fontChanger.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));
		fontsReplaced = true;

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			widgetId = extras.getInt(ConstantFuture.iIIIiiiiiIIi(""), AppWidgetManager.INVALID_APPWIDGET_ID);
		}

		// Lets the wallpaper show behind the window; the transparent background drawable on the
		// next line keeps it from being covered.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER, WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		defaultBg = (ImageView) findViewById(R.id.default_bg);
		defaultBg2 = (ImageView) findViewById(R.id.default_bg2);

		confirmButton = (ImageView) findViewById(R.id.setting_confirm);
		whiteChoiceBox = (ImageView) findViewById(R.id.white_choice_box);
		whiteChoice = (ImageView) findViewById(R.id.white_choice);
		blackChoiceBox = (ImageView) findViewById(R.id.black_choice_box);
		blackChoice = (ImageView) findViewById(R.id.black_choice);
		selectedWidget = (RelativeLayout) findViewById(R.id.selected_widget);
		selectedWidget2 = (RelativeLayout) findViewById(R.id.selected_widget2);
		
		// Only the white marker is hidden here; the black marker keeps whatever visibility the
		// layout gives it.
		whiteChoice.setVisibility(View.GONE);

		// The starting value 100 makes printSelected display "0" followed by the percent string.
		alpha = 100;
		printSelected(alpha);

		whiteChoiceBox.setOnClickListener(new Widget4x1WhiteChoiceListener(this));
		blackChoiceBox.setOnClickListener(new Widget4x1BlackChoiceListener(this));
		confirmButton.setOnClickListener(new Widget4x1ConfirmListener(this));
		
		alphaSeekBar = (SeekBar) findViewById(R.id.seek_bar1);
		// The progress is set before the listener is attached, so this first value never reaches
		// Widget4x1AlphaSeekBarListener.
		alphaSeekBar.setProgress(defaultAlpha);
		alphaSeekBar.setOnSeekBarChangeListener(new Widget4x1AlphaSeekBarListener(this));
		
	}



	/**
	 * Displays the complement of input: 30 shows "70" plus the widget_alpha_percent string. Input
	 * outside 0..100 gives a negative or over-100 number. The view is looked up again on every
	 * call.
	 */
	public void printSelected(int input) {
		progressValueText = (TextView) findViewById(R.id.progressbar_value);
		progressValueText.setText(String.valueOf(100-input)+resources.getString(R.string.widget_alpha_percent));
	}

	/**
	 * 테마 id를 preference에 저장
	 */
	public void saveIdToPreference(int themeId) {

		// preference 키: 설정된 접두어 + 적용시킨 투명도
		String key = new StringBuilder().append(keyPrefix).append(Integer.toString(alpha)).toString();
		// The key above joins the prefix with the decimal alpha, e.g. prefix "k" and alpha 40 give
		// "k40"; if setKeyPrefix was never called, StringBuilder writes "null" as the prefix. The
		// theme id is passed as the first argument.
		String value = Integer.toString(themeId);

		widgetData.setBackgroundColor(value, key);
	}
}
