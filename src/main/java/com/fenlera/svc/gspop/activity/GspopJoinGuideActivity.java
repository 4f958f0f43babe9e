/*
 * Shows the GSPOP join guide: a title, two description texts filled with the member's payment
 * amount, and a back button that closes the screen. onCreate reads the amount once from
 * MemberData, formats it with MoneyHelper.getKor, and passes it three times to the first
 * description and once to the second. It also runs the lock check and applies the asset font to
 * the layout and title.
 */
package com.fenlera.svc.gspop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.svc.settings.lockscreen.activity.LockScreenCheckActivity;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.TextViewFontChange;

/** GSPOP 서비스 가입 가이드 */
public class GspopJoinGuideActivity extends TmoneyActivity implements View.OnClickListener {
	/**
	 * Used only for the lock check in onCreate.
	 */
	private SettingsData settingsData;

	private ImageButton leftButton;
	private TextView description1Text;
	private TextView description2Text;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.gspop_join_guide_activity);

		settingsData = SettingsData.getInstance(getApplicationContext());

		final TextView title = (TextView) findViewById(R.id.tv_title);
		title.setText(getString(R.string.gspop_join_guide_main_title));

		leftButton = (ImageButton) findViewById(R.id.btn_left);
		leftButton.setOnClickListener(this);

		// 로그인 제한 체크
		if (settingsData.getLockChargeList()) startActivity(new Intent(getApplicationContext(), LockScreenCheckActivity.class));

		// Formatted once and reused, so all four placeholders across both descriptions show the
		// same amount text.
		final String afltPymAmt = MoneyHelper.getKor(MemberData.getInstance(getApplicationContext()).getGspopPymAmt());

		description1Text = (TextView) findViewById(R.id.tv_gspop_join_guide_description_1);
		description1Text.setText(getString(R.string.gspop_join_guide_description_1, afltPymAmt, afltPymAmt, afltPymAmt));

		description2Text = (TextView) findViewById(R.id.tv_gspop_join_guide_description_2);
		description2Text.setText(getString(R.string.gspop_join_guide_description_2, afltPymAmt));

		final String assetsFontFileName = Config.getInstance(getApplicationContext()).getAssetsFontFileName();
		final FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), assetsFontFileName);
		// Replaces fonts for every view under the content root, including both descriptions set
		// above; the title then gets its own pass.
		fontChanger.replaceFonts((ViewGroup) findViewById(android.R.id.content));

		final TextViewFontChange textViewFontChanger = new TextViewFontChange(getAssets(), assetsFontFileName);
		textViewFontChanger.replaceFonts(title);
	}

	@Override
	public void onClick(final View v) {
		if (v.getId() == R.id.btn_left) { // 이전 화면으로 복귀.
			// Same exit as the back key: finish, then the backward transition, which must follow
			// finish to take effect.
			finish();
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		}
	}

	@Override
	public void onBackPressed() { // Back Key
		finish();
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}
}
