/*
 * Displays a transparent settings screen over the wallpaper where a widget instance, whose id is
 * taken from the launch extras, gets a white or black background and an alpha level. onCreate
 * inflates and binds the views, resets the shared static state and gives this activity to listener
 * objects for the two choice boxes, the confirm button and the seek bar. Public static accessors
 * and setters let code that holds the activity, such as those listeners, reach its private fields.
 * selectedAlpha and initialized are static, so every instance reads and writes the same values.
 * Call setKeyPrefix before saveIdToPreference so the key carries the right prefix.
 */
package com.fenlera.svc.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import appiron.AlphaSeekBarListener_3x2;
import appiron.BlackChoiceClickListener_3x2;
import appiron.ConfirmClickListener_3x2;
import appiron.WhiteChoiceClickListener_3x2;

import com.kakao.kakaolink.internal.AppActionInfo;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.preferences.WidgetData;
import com.fenlera.view.FontChangeCrawler;

public class WidgetSetting_3x2 extends Activity {

	/**
	 * Class-wide value reset to 100 in onCreate; setSelectedAlpha changes it and
	 * saveIdToPreference uses it as the key's suffix.
	 */
	private static int selectedAlpha;
	private ImageView defaultBg;
	private ImageView defaultBg2;
	private SeekBar seekBar;
	private int progress = 100;//시크바 기본값
	private TextView progressValueText;
	private ImageView settingConfirm;
	private ImageView whiteChoiceBox;
	private ImageView blackChoiceBox;
	private ImageView whiteChoice;
	private ImageView blackChoice;
	/**
	 * Set true on each onCreate; only setInitialized changes it afterwards.
	 */
	private static boolean initialized;
	private Context context;
	private Resources resources;
	private RelativeLayout selectedWidget;
	private RelativeLayout selectedWidget2;
	private int widgetId = 0;
	/**
	 * Remains null until setKeyPrefix runs.
	 */
	private String keyPrefix;
	private WidgetData widgetData;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first so the caller sees a cancel unless a later result replaces it.
		setResult(RESULT_CANCELED);
		setContentView(R.layout.widget_setting_3x2);
		resources = getResources();
		widgetData = WidgetData.getInstance(getApplicationContext());

		// Font replacement walks the content view tree, so it needs the layout already set.
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
		ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
		fontChanger.replaceFonts(root);

		context = this;
		initialized = true;

		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		if (extras != null) {
			// widgetId keeps 0 when extras are absent or hold no int under the key the helper
			// returns.
			widgetId = extras.getInt(AppActionInfo.decryptString(""), 0);
		}

		// Wallpaper flag plus a transparent background make the window see-through.
		getWindow().setFlags(LayoutParams.FLAG_SHOW_WALLPAPER , LayoutParams.FLAG_SHOW_WALLPAPER );
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		defaultBg = (ImageView) findViewById(R.id.default_bg);
		defaultBg2 = (ImageView) findViewById(R.id.default_bg2);
		settingConfirm = (ImageView) findViewById(R.id.setting_confirm);
		whiteChoiceBox = (ImageView) findViewById(R.id.white_choice_box);
		whiteChoice = (ImageView) findViewById(R.id.white_choice);
		blackChoiceBox = (ImageView) findViewById(R.id.black_choice_box);
		blackChoice = (ImageView) findViewById(R.id.black_choice);
		selectedWidget = (RelativeLayout)findViewById(R.id.selected_widget);
		selectedWidget2 = (RelativeLayout)findViewById(R.id.selected_widget2);
		// The white marker starts hidden, leaving only the black one visible.
		whiteChoice.setVisibility(View.GONE);

		// printSelected(100) shows 100 - 100 = 0 with the percent text, matching the seek bar's
		// start of 100.
		selectedAlpha = 100;
		printSelected(selectedAlpha);//프로그래스 디폴트 값을 넣어주기 위해서 프린트 해줌

		whiteChoiceBox.setOnClickListener(new WhiteChoiceClickListener_3x2(this));
		blackChoiceBox.setOnClickListener(new BlackChoiceClickListener_3x2(this));
		settingConfirm.setOnClickListener(new ConfirmClickListener_3x2(this));

		seekBar = (SeekBar)findViewById(R.id.seek_bar1); 
		// Setting progress before attaching the listener keeps this starting value from reaching
		// it.
		seekBar.setProgress(progress);
		seekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener_3x2(this));
	}


	/**
	 * Shows 100 minus the seek value, so 10 is shown as 90 with the percent suffix, and looks the
	 * TextView up again on each call.
	 */
	public void printSelected(int seekNum){
		progressValueText = (TextView)findViewById(R.id.progressbar_value);
		progressValueText.setText(String.valueOf(100 - seekNum)+ resources.getString(R.string.widget_alpha_percent));

	}
	/**
	 * Writes the drawable id as a decimal string under keyPrefix plus the shared alpha, e.g.
	 * prefix P with alpha 20 gives key P20.
	 */
	public void saveIdToPreference(int mainDrawable){
		String key = keyPrefix + Integer.toString(selectedAlpha);
		String value = Integer.toString(mainDrawable);
		widgetData.setBackgroundColor(value, key);
	}

	public static boolean isInitialized() {
		return initialized;
	}

	public static boolean setInitialized(boolean initialized) {
		WidgetSetting_3x2.initialized = initialized;
		return initialized;
	}

	/**
	 * Replaces the shared alpha for every instance and returns it.
	 */
	public static int setSelectedAlpha(int alpha) {
		WidgetSetting_3x2.selectedAlpha = alpha;
		return alpha;
	}

	/**
	 * Static getters hand out this activity's private views, which stay null until onCreate binds
	 * them.
	 */
	public static ImageView getDefaultBg(WidgetSetting_3x2 context) {
		return context.defaultBg;
	}

	public static ImageView getDefaultBg2(WidgetSetting_3x2 context) {
		return context.defaultBg2;
	}

	public static RelativeLayout getSelectedWidget(WidgetSetting_3x2 context) {
		return context.selectedWidget;
	}

	public static RelativeLayout getSelectedWidget2(WidgetSetting_3x2 context) {
		return context.selectedWidget2;
	}

	public static ImageView getWhiteChoice(WidgetSetting_3x2 context) {
		return context.whiteChoice;
	}

	public static ImageView getBlackChoice(WidgetSetting_3x2 context) {
		return context.blackChoice;
	}

	public static int getWidgetId(WidgetSetting_3x2 context) {
		return context.widgetId;
	}

	public static Context getHostContext(WidgetSetting_3x2 context) {
		return context.context;
	}

	/**
	 * Sets the prefix on the given instance and returns it.
	 */
	public static String setKeyPrefix(WidgetSetting_3x2 context, String keyPrefix) {
		context.keyPrefix = keyPrefix;
		return keyPrefix;
	}

}
