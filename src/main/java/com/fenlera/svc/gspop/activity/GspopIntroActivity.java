/*
 * Shows the first GSPOP introduction screen, with a title, a service-fee text, and back, cancel
 * and confirm buttons, and routes the user by which button is pressed. onCreate binds the views
 * and preference singletons, may push the lock screen check activity, and applies the configured
 * asset font to the whole layout and again to the title. Back and cancel both finish the screen,
 * first opening the postpaid or prepaid tutorial when that tutorial's flag is not 1. Confirm opens
 * GspopJoinActivity and leaves this screen on the back stack.
 */
package com.fenlera.svc.gspop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.MainPostPaidTutorialActivity;
import com.fenlera.activity.MainPrePaidTutorialActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.settings.lockscreen.activity.LockScreenCheckActivity;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.TextViewFontChange;

/** GSPOP 서비스 소개 1 */
public class GspopIntroActivity extends TmoneyActivity implements View.OnClickListener {
	/**
	 * Preference singletons fetched in onCreate: tmoneyData picks the platform branch, and
	 * mainData3 holds the tutorial flags checked on back and cancel.
	 */
	private SettingsData settingsData2;
	private TmoneyData tmoneyData;
	private MainData mainData3;

	private ImageButton leftButton;
	private Button cancelButton;
	private Button confirmButton;
	private TextView serviceFeeText;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.gspop_intro_activity);

		settingsData2 = SettingsData.getInstance(getApplicationContext());
		tmoneyData = TmoneyData.getInstance(getApplicationContext());
		mainData3 = MainData.getInstance(getApplicationContext());

		final TextView title = (TextView) findViewById(R.id.tv_title);
		title.setText(getString(R.string.gspop_intro_title));

		leftButton = (ImageButton) findViewById(R.id.btn_left);
		leftButton.setOnClickListener(this);

		serviceFeeText = (TextView) findViewById(R.id.tv_gspop_intro_service_fee);
		serviceFeeText.setText(getString(R.string.gspop_intro_service_fee));

		cancelButton = (Button) findViewById(R.id.btn_cancel);
		cancelButton.setOnClickListener(this);

		confirmButton = (Button) findViewById(R.id.btn_confirm);
		confirmButton.setOnClickListener(this);

		// 로그인 제한 체크
		if (settingsData2.getLockChargeList()) {
			// startActivity does not stop onCreate, so the lock check screen opens on top while
			// the fonts below are still applied to this layout.
			startActivity(new Intent(getApplicationContext(), LockScreenCheckActivity.class));
		}

		final String assetsFontFileName = Config.getInstance(getApplicationContext()).getAssetsFontFileName();
		final FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), assetsFontFileName);
		// The crawler replaces fonts for the views under the content root; the title then gets a
		// separate TextViewFontChange pass.
		fontChanger.replaceFonts((ViewGroup) findViewById(android.R.id.content));

		final TextViewFontChange textViewFontChanger = new TextViewFontChange(getAssets(), assetsFontFileName);
		textViewFontChanger.replaceFonts(title);
	}

	@Override
	public void onClick(final View v) {
		if (v.getId() == R.id.btn_left) { // 이전 화면으로 복귀.
			// The platform decides which tutorial flag is read; any value other than 1 reopens
			// that tutorial before this screen closes.
			if (tmoneyData.isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.POSTPAID)) { // 후불 플랫폼일 경우
				if (mainData3.getPostTutorial() != 1) startActivity(new Intent(getApplicationContext(), MainPostPaidTutorialActivity.class));
			} else if (mainData3.getPreTutorial() != 1) startActivity(new Intent(getApplicationContext(), MainPrePaidTutorialActivity.class));
			finish();
			// overridePendingTransition takes effect only right after finish or startActivity, so
			// it must stay after finish.
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		} else if (v.getId() == R.id.btn_cancel) {
			// Cancel repeats the back button's logic exactly, so a change to one branch has to be
			// made in both.
			if (tmoneyData.isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.POSTPAID)) { // 후불 플랫폼일 경우
				if (mainData3.getPostTutorial() != 1) startActivity(new Intent(getApplicationContext(), MainPostPaidTutorialActivity.class));
			} else if (mainData3.getPreTutorial() != 1) startActivity(new Intent(getApplicationContext(), MainPrePaidTutorialActivity.class));
			finish();
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		} else if (v.getId() == R.id.btn_confirm) { // gspop 참여하기
			// No finish here, so leaving the join screen returns the user to this intro.
			startActivity(new Intent(getApplicationContext(), GspopJoinActivity.class));
			overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
		}
	}

	@Override
	public void onBackPressed() { // Back Key
		// The hardware back key only closes the screen; unlike the on-screen back button, it never
		// opens a tutorial.
		finish();
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}
}
