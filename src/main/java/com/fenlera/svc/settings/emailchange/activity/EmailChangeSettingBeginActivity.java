/*
 * Shows a current-password screen as the first step of an email change, delegating its back,
 * cancel/next and dialog clicks to listener objects in another package that reach private state
 * through static accessors. Member-info results arrive through onReceivedMemberInfoResult: a
 * "0000" code for command "M000020" with login flag "Y" closes this screen and opens
 * EmailChangeSettingActivity. A "0000" code with flag other than "Y", any other code, or a request
 * error each shows a dialog. A static helper rejects strings with four or more identical
 * characters in a row.
 */
package com.fenlera.svc.settings.emailchange.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import appiron.EmailChangeBeginBackClickListener;
import appiron.EmailChangeBeginButtonClickListener;
import appiron.EmailChangeBeginDialogClickListener;

import com.fenlera.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.preferences.MemberData;
import com.fenlera.view.FontChangeCrawler;

public class EmailChangeSettingBeginActivity extends TmoneyActivity implements MemberInfoInterface.OnMemberInfoInterfaceListener {

	public Context context;
	private MemberData memberData;
	public Resources resources;
	public Intent intent;

	public MemberInfoInterface		memberInfoInterface;
	public MemberInfoRequestData	memberInfoRequestData;

	public TextView 	titleView;
	public ImageButton leftButton;
	public EditText 	passwordEditText;
	public Button 		cancelButton;
	public Button 		nextButton;

	private TmoneyDialog dialog10;

	// 외부 리스너 클래스에서 사용하는 접근자
	public static View.OnClickListener getDialogClickListener(EmailChangeSettingBeginActivity activity) {
		return activity.dialogClickListener;
	}

	public static TmoneyDialog getDialog(EmailChangeSettingBeginActivity activity) {
		return activity.dialog10;
	}

	/**
	 * Returns the dialog it stored, so a caller can assign and use it in one expression.
	 */
	public static TmoneyDialog setDialog(EmailChangeSettingBeginActivity activity, TmoneyDialog dialog) {
		activity.dialog10 = dialog;
		return dialog;
	}

	public static MemberData getMemberData(EmailChangeSettingBeginActivity activity) {
		return activity.memberData;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		context = this;
		memberData = MemberData.getInstance(getApplicationContext());

		setContentView(R.layout.email_change_setting_begin_activity);

		memberInfoInterface		= new MemberInfoInterface(getApplicationContext(), this);
		memberInfoRequestData 	= new MemberInfoRequestData();

		context		= this;
		resources	= getResources();

		titleView 		= ( TextView ) findViewById(R.id.tv_title);
		leftButton 		= ( ImageButton ) findViewById(R.id.btn_left);
		passwordEditText = ( EditText )findViewById(R.id.et_password_now);
		cancelButton = ( Button )findViewById(R.id.btn_cancle);
		nextButton = ( Button )findViewById(R.id.btn_next);


		titleView.setText(R.string.setting_password_email_change);

		leftButton.setOnClickListener(backClickListener);

		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));

		cancelButton.setOnClickListener(nextClickListener);
		nextButton.setOnClickListener(nextClickListener);

		// The hint text differs for members for whom isTMileageJoiner() is true.
		passwordEditText.setHint(memberData.isTMileageJoiner() ? R.string.password_hint3 : R.string.password_hint2);

	}

	@Override
	public void onBackPressed() {

		finish();
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);

	}

	/**
	 * Field initializers run at construction, before onCreate, so these listeners receive this
	 * activity while its views are still null.
	 */
	public View.OnClickListener backClickListener = new EmailChangeBeginBackClickListener(this);

	// 취소/다음 버튼 공용 리스너
	public View.OnClickListener nextClickListener = new EmailChangeBeginButtonClickListener(this);

	private View.OnClickListener dialogClickListener = new EmailChangeBeginDialogClickListener(this);

	@Override
	public void onReceivedMemberInfoResult(MemberInfoResult memberInfoResult) {

		String command		= memberInfoResult.getCommand();
		String resultCode	= memberInfoResult.getResultCode();
		String resultMsg	= memberInfoResult.getResultMessage();
		String lgnScsYN    = memberInfoResult.getResultData().getLgnScsYN();


		// A "0000" result for any command other than "M000020" falls through and does nothing.
		if( resultCode.equals("0000") ) {

			if( command.equals("M000020") ) {

				if(lgnScsYN.equals("Y")) {
					// Finishing first removes this screen, so pressing back from the next screen
					// does not return to the password step.
					finish();
					startActivity(new Intent(getApplicationContext(), EmailChangeSettingActivity.class));
					overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
				} else {
					// Stored in dialog10 so the dialog listener can reach it through getDialog.
					dialog10 = new TmoneyDialog(this, resources.getString(R.string.msg_setting_idpassword_error_5), dialogClickListener, resources.getString(R.string.btn_check));
					// Touches outside the dialog do not dismiss it.
					dialog10.setCanceledOnTouchOutside(false);
					dialog10.show();
					return;
				}

			}

		} else {

			dialog10 = new TmoneyDialog(this, resultMsg, dialogClickListener, resources.getString(R.string.btn_check));
			dialog10.setCanceledOnTouchOutside(false);
			dialog10.show();
			return;

		}

	}

	@Override
	public void onReceivedMemberError(String requestClient, String resultMsg) {

		dialog10 = new TmoneyDialog(this, resultMsg, dialogClickListener, resources.getString(R.string.btn_check));
		dialog10.setCanceledOnTouchOutside(false);
		dialog10.show();

	}

	/**
	 * Counts consecutive equal adjacent pairs and fails once the count exceeds two. Example:
	 * "aaaa" gives counts 1, 2, 3 and returns false, while "aaab" peaks at 2 and returns true.
	 * Empty and one-character strings skip the loop and return true; a null input throws on
	 * length().
	 */
	public static boolean hasNoRepeatedRun(String input){

		int preCont = 0; //인접한 같은 문자 쌍의 연속 개수
		// Stopping at length minus one keeps charAt(i + 1) in range.
		for (int i = 0; i < input.length() - 1; i++) {
			if (input.charAt(i) == input.charAt(i + 1)) {
				preCont += 1;
			} else {
				// Any differing pair resets the count, so only unbroken runs matter.
				preCont = 0;
			}

			// 같은 문자가 4번 이상 연속되면 실패
			if (preCont > 2) {
				return false;
			}
		}
		return true;
	}
}
