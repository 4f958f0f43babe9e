/*
 * Shows a confirmation screen for the ID string passed in the launching intent and drives the
 * registration exchange that follows. Button taps go to one shared external listener, which
 * reaches this activity's private fields through the static getters. Server replies arrive in
 * onReceivedMemberInfoResult, which picks its action from the reply's command. Errors and back
 * presses open dialogs, and each new dialog replaces the one stored in dialog2.
 */
package com.fenlera.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import appiron.IdRegistOtherAppBackLeftClickListener;
import appiron.IdRegistOtherAppBackRightClickListener;
import appiron.IdRegistOtherAppCalendarClickListener;
import appiron.IdRegistOtherAppCommonClickListener;
import appiron.IdRegistOtherAppErrorClickListener;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.GisResultData;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.preferences.MemberData;
import com.fenlera.view.FontChangeCrawler;

/**
 * 
 * 모바일 T-Money 기타 앱 재충전 가능 아이디 등록 메인 화면
 *
 */
public class IdRegistOtherAppActivity extends TmoneyActivity implements MemberInfoInterface.OnMemberInfoInterfaceListener {

	private Resources resources;
	
	private ImageButton leftButton;
	private Button agreeButton;
	
	private MemberInfoInterface memberInfoInterface;
	private MemberInfoRequestData memberInfoRequestData;
	private MemberData memberData;
	private TextView titleText;
	private TextView emailText;
	private String extraString;
	private Intent intent;
	private TmoneyDialog dialog2;

	/**
	 * Defaults to true and is overwritten from the launching intent in onCreate; when false, the
	 * completion branch sets result code 2 before finishing.
	 */
	private boolean resultRequired = true;

	/**
	 * These static getters give the external listener classes, which hold only this activity,
	 * access to its private fields; they return the fields' current references, so a caller must
	 * fetch again after a field is reassigned.
	 */
	public static MemberInfoInterface getMemberInfoInterface(IdRegistOtherAppActivity activity) {
		return activity.memberInfoInterface;
	}

	/**
	 * dialog2 is replaced whenever a dialog opens, so this returns only the most recently created
	 * one, or null before any dialog has opened.
	 */
	public static TmoneyDialog getDialog(IdRegistOtherAppActivity activity) {
		return activity.dialog2;
	}

	public static MemberInfoRequestData getMemberInfoRequestData(IdRegistOtherAppActivity activity) {
		return activity.memberInfoRequestData;
	}

	public static MemberData getMemberData(IdRegistOtherAppActivity activity) {
		return activity.memberData;
	}

	public static String getExtraString(IdRegistOtherAppActivity activity) {
		return activity.extraString;
	}

	public static boolean isResultRequired(IdRegistOtherAppActivity activity) {
		return activity.resultRequired;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resources = getResources();
		setContentView(R.layout.id_regist_other_app_activity);

		// An absent extra yields true.
		resultRequired = getIntent().getBooleanExtra("", true);

		memberInfoInterface = new MemberInfoInterface(getApplicationContext(), this);
		memberInfoRequestData = new MemberInfoRequestData();
		memberData = MemberData.getInstance(getApplicationContext());
		
		// The launch intent is copied and the ID string is read from it; the intent must carry
		// that extra, because the string is displayed with toString below.
		intent = new Intent(getIntent());
		extraString = intent.getStringExtra(GisResultData.decodeText(""));
		
		titleText = (TextView)findViewById(R.id.tv_title);
		titleText.setText(R.string.service_join_id_other_app_title);
		
		leftButton = (ImageButton)findViewById(R.id.btn_left);
		// The field initializer runs at construction, so commonClickListener is already non-null
		// here, and both buttons share it.
		leftButton.setOnClickListener(commonClickListener);
		
		agreeButton = (Button)findViewById(R.id.btn_id_agree);
		agreeButton.setOnClickListener(commonClickListener);

		// Applied after setContentView, so the view tree passed to it already exists.
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup)findViewById(android.R.id.content));

		emailText = (TextView) findViewById(R.id.other_app_email);
		emailText.setText(extraString.toString());
	}

	public View.OnClickListener commonClickListener = new IdRegistOtherAppCommonClickListener(this);

	/**
	 * super is not called, so Back does not close the activity; it only opens a two-button dialog
	 * and leaves the choice to the left and right listeners.
	 */
	@Override
	public void onBackPressed() {
		View.OnClickListener leftListener = new IdRegistOtherAppBackLeftClickListener(this);
	    
		View.OnClickListener rightListener = new IdRegistOtherAppBackRightClickListener(this);
	    
	    String temp = this.getString(R.string.service_join_id_recommand) + unnamed.StringDecoder.decodeText("") + this.getString(R.string.service_join_id_recommand2);
	    dialog2 = new TmoneyDialog(this, temp, leftListener, rightListener, getString(R.string.btn_finish), getString(R.string.btn_regist));
	    // Touching outside cannot dismiss the dialog; the user must press a button.
	    dialog2.setCanceledOnTouchOutside(false);
	    dialog2.show();
	}

	private View.OnClickListener errorClickListener = new IdRegistOtherAppErrorClickListener(this);

	@Override
	public void onReceivedMemberInfoResult(MemberInfoResult result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, java.lang.reflect.InvocationTargetException {
		// Commands are checked in order, and only the first matching branch runs.
		if (result.getCommand().equals("")) {
			result.getResultData().getManageNumber();
			if (memberData.isMember()) {
				// 가입자일 경우 - 캘린더
				memberInfoInterface.requestCheckMemberRegCalender(memberInfoRequestData, memberData.getMemberId());
    	  	} else {
    	  		//가입자 아닐 경우 - 메시지 띄우고
    	  		dialog2 = new TmoneyDialog(this, resources.getString(R.string.calendar_not_id), calendarClickListener, resources.getString(R.string.btn_check));
    	  		dialog2.setCanceledOnTouchOutside(false);
    	  		dialog2.show();
    	  	}
		} else if (result.getCommand().equals("")) {
			// Reuses the same request data object for the member query.
			memberInfoInterface.requestCheckMemberQueryMember(memberInfoRequestData);
		} else if (result.getCommand().equals("")) {
			// 등록 완료
			Toast.makeText(getApplicationContext(), getString(R.string.service_join_id_complete), getResources().getInteger(R.integer.toastLength)).show();

			// The result is set only when resultRequired is false; otherwise the activity finishes
			// without setResult, so the caller receives the platform default, RESULT_CANCELED.
			if(!resultRequired) {
				// 결과 코드 2 전달
				setResult(2);
			}

			finish();
		}
	}

	private View.OnClickListener calendarClickListener = new IdRegistOtherAppCalendarClickListener(this);

	@Override
	public void onReceivedMemberError(String code, String message) {
		// The server's message is shown as given, with one confirm button handled by
		// errorClickListener.
		dialog2 = new TmoneyDialog(this, message, errorClickListener, resources.getString(R.string.btn_check));
		dialog2.setCanceledOnTouchOutside(false);
		dialog2.show();
	}
}
