/*
 * Runs the agreement and password step of joining a postpaid external service. The agree button
 * opens the NFilter secure keypad only when the box is ticked, and the keypad result comes back in
 * onActivityResult. A password of the full length is stored in the ServiceJoinData from the intent
 * and sent by requestJoin. On success the tag data is refreshed and a push/TPO subscription is
 * made through FpmsController, whose subscribeTpoNewCallback sets the TPO flags and opens the main
 * screen. A join failure dismisses the progress dialog and shows a one-button message dialog
 * instead.
 */
package com.fenlera.servicejoin.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.galterio.push.FpmsController;
import com.galterio.push.FpmsMsg;
import com.galterio.push.interfaces.OnFpmsCallback;
import com.galterio.push.vo.PushMsgResult;
import com.melvivio.nfilter.NFilter;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.component.TStructNfilterClass;
import com.fenlera.config.Config;
import com.fenlera.content.AlarmManagerReceiver;
import com.fenlera.content.ErrorManager;
import com.fenlera.content.instance.PostpaidExternalJoinInstance;
import com.fenlera.content.instance.OnTagListener;
import com.fenlera.content.instance.TagManagerInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.ServiceJoinData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.TempData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.preferences.TpoData;
import com.fenlera.svc.point.mypointcontent.adapter.MyPoint;
import com.fenlera.utils.NFilterHelper;
import com.fenlera.view.FontChangeCrawler;

import org.json.JSONObject;

/**
 * Handles its own clicks and receives FpmsController results, since it passes itself as the
 * callback in subscribeFpms.
 */
public class PostPaidExternalServiceUseActivity extends TmoneyActivity implements View.OnClickListener, OnFpmsCallback
{

	/**
	 * Uses the runtime simple class name, so a subclass logs under its own name.
	 */
	private final String	logTag	= getClass().getSimpleName();

	/* 화면 UI */
	public TextView			titleText; // 타이틀
	public ImageButton		backButton; // 뒤로가기 버튼

	public CheckBox			agreeCheckBox; // 동의 체크 박스
	public Button			agreeButton; // 동의 버튼
	public TextView			agreeTextView; // 동의 텍스트 뷰

	/* N-Filter 관련 */
	private NFilterHelper	nFilterHelper;
	private NFilter			nFilter;
	private EditText		passwordField; // 패스워드

	/* 내부적으로 사용하는 변수 */
	public Intent			intent;
	public SharedPreferences sharedPreferences;
	private TmoneyDialog	tmoneyDialog; // 다이알로그
	private TmoneyProgressDialog progressDialog;

	/**
	 * Comes from the previous screen as an extra and is handed back to it by goBackToService.
	 * onCreate fills in telecom, platform and card number, and the password is set later as the
	 * pay method value.
	 */
	private ServiceJoinData	serviceJoinData; // 가입 등에 필요한 데이터
	private Config			config;
	private TmoneyData		tmoneyData;
	private TempData		tempData;
	private TpoData			tpoData;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.postpaid_service_use_activity);
		// The previous screen must supply this extra: if it is absent this is null and the
		// setTelecom call below fails.
		serviceJoinData = (ServiceJoinData) getIntent().getSerializableExtra("");

		config = Config.getInstance(getApplicationContext());
		tmoneyData = TmoneyData.getInstance(getApplicationContext());
		tempData = TempData.getInstance(getApplicationContext());
		tpoData = TpoData.getInstance(getApplicationContext());
		/* N-Filter 관련 */
		nFilter = new NFilter(this);
		nFilterHelper = new NFilterHelper(getApplicationContext(), nFilter);
		nFilterHelper.SetNFilterOption(false, true);
		// Resets the shared holder that later receives the secure keypad result, so nothing left
		// from an earlier entry is read back in onActivityResult.
		TStructNfilterClass.getInstance().Clear();

		passwordField = (EditText) findViewById(R.id.et_password);

		serviceJoinData.setTelecom(config.getTelecom());
		serviceJoinData.setPlatform("");
		serviceJoinData.setCardNumber(tmoneyData.getCardNumber());

		titleText = (TextView) findViewById(R.id.tv_title);
		titleText.setText(R.string.category_conversion_service_use);

		backButton = (ImageButton) findViewById(R.id.btn_left);
		backButton.setOnClickListener(this);

		// Runs after setContentView, so the whole inflated content tree gets the configured asset
		// font.
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext())
				.getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));

		/* 동의 부분 리스너 등록 */
		agreeButton = (Button) findViewById(R.id.btn_agree);
		agreeCheckBox = (CheckBox) findViewById(R.id.cb_agree2);
		agreeTextView = (TextView) findViewById(R.id.tv_agree2);
		agreeButton.setOnClickListener(this);
		agreeTextView.setOnClickListener(this);

		// Cannot be cancelled, so the user cannot dismiss it while the join chain runs. It stays
		// up from requestJoin until a failure, the no-location path or subscribeTpoNewCallback
		// dismisses it.
		progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);

	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.btn_left: // 왼쪽 버튼
				goBackToService();
				break;
			// Tapping the label flips the checkbox, giving the box a larger touch target.
			case R.id.tv_agree2: // 체크박스 텍스트
			{
				if (agreeCheckBox.isChecked())
				{
					agreeCheckBox.setChecked(false);
				}
				else
				{
					agreeCheckBox.setChecked(true);
				}
			}
				break;
			case R.id.btn_agree:
				if (agreeCheckBox.isChecked())
				{
					// Clears the field so the length check in onActivityResult sees only the new
					// keypad entry.
					passwordField.setText("");
					// The 104 passed here is the request code that onActivityResult matches in
					// both branches. The maximum length comes from the same integer resource that
					// check compares against.
					nFilter.onNFilter(v, -2516352365369848050L,
							getResources().getInteger(R.integer.result_id_card_pwd2_length),
							getString(R.string.postpaid_service_use_input_pw), "", 1, 104);
				}
				else
				{
					// Without agreement no keypad opens and only the message dialog is shown.
					showDialog2(getString(R.string.postpaid_service_use_common_msg_2));
				}
				break;

			default:
				break;
		}

	}

	@Override
	public void onBackPressed()
	{
		goBackToService();
	};

	/**
	 * Used by both the back button and the system back key. It returns the join data, including
	 * values filled in here, and finishes this screen so it is not left on the stack.
	 */
	private void goBackToService()
	{
		/* 제휴 가입 액티비티로 돌아간다 */
		Intent intent = new Intent(getApplicationContext(), PostPaidExternalServiceActivity.class);
		intent.putExtra("", serviceJoinData);
		startActivity(intent);
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		finish();
	}

	/**
	 * The pay method value holds the password by the time this runs. On success the progress
	 * dialog stays up and the flow moves on to tag refresh; on failure the server message is
	 * shown.
	 */
	private void requestJoin()
	{
		if (progressDialog != null)
			progressDialog.show();
		PostpaidExternalJoinInstance postPaidJoinInstance = new PostpaidExternalJoinInstance(getApplicationContext(), serviceJoinData.getSchemeTmCode(), serviceJoinData.getPayMethodVal());
		postPaidJoinInstance.setOnPostpaidExternalJoinListener(new PostpaidExternalJoinInstance.OnPostpaidExternalJoinListener() {

			@Override
			public void onPostpaidExternalJoinSuccess()
			{
				// 태그 갱신하고 가입하고.
				updateTag2();
			}

			@Override
			public void onPostpaidExternalJoinFail(int code, String error)
			{
				if (progressDialog != null)
					progressDialog.dismiss();
				showDialog2(error);
			}

		});
		postPaidJoinInstance.execute();
	}

	/**
	 * Reuses the progress dialog with new text. Both the success and error results go on to
	 * subscribeFpms, so a tag failure does not stop the join from finishing.
	 */
	private void updateTag2()
	{
		if (progressDialog != null)
			progressDialog.setText(getString(R.string.indicator_tagdown));
		TagManagerInstance tagInstance = new TagManagerInstance(getApplicationContext());
		tagInstance.updateTag(new OnTagListener() {

			// The initialise callbacks are required by the listener but have no effect here.
			public void onInitializeSuccess()
			{
			}

			public void onInitializeFailed()
			{
			}

			@Override
			public void onTagResultSuccess()
			{
				subscribeFpms("");
			}

			@Override
			public void onTagResultError(int code, String message)
			{
				subscribeFpms("");
			}
		});
	}

	/**
	 * init must come before the card, card type and member setters, because they configure the
	 * controller it prepares. Users over 14 subscribe with push and TPO agreed, and all others
	 * subscribe with both NOT_AGREED.
	 */
	private void subscribeFpms(String channelID)
	{
		FpmsController.init(this, R.drawable.icon, R.drawable.icon_noti, R.drawable.icon_locker,
				R.drawable.icon_locker_small, this);

		FpmsController.setCno(tmoneyData.getCardNumber());
		FpmsController.setCardType(tmoneyData.getPlatform());

		FpmsController.setMbrID(MemberData.getInstance(getApplicationContext()).getManageNumber(),
				MemberData.getInstance(getApplicationContext()).getTMileageJoiner());

		LogHelper.d(logTag, logTag + ErrorManager.decodeString("") + channelID);
		LogHelper.d(logTag, logTag + MyPoint.xorDecode("") + tmoneyData.getTpoApDc());
		LogHelper.d(logTag, logTag + ErrorManager.decodeString("") + tmoneyData.getAppVersion());

		// For the compared platform value a subscription is made only when location use is agreed.
		// Other platforms subscribe whatever the location answer.
		if ("".equals(tmoneyData.getPlatform()))
		{
			// 위치 정보 동의 시
			if (tempData.getLocationAgree())
			{
				if(isAgeOver14())
				{
					FpmsController.subscribeTPONew(TpoData.TpoStatus.PUSH_AGREED.get(), TpoData.TpoStatus.TPO_AGREED.get(), tmoneyData.getTpoApDc(), channelID, tmoneyData.getAppVersion());
				}
				else
				{
					FpmsController.subscribeTPONew(TpoData.TpoStatus.NOT_AGREED.get(), TpoData.TpoStatus.NOT_AGREED.get(), tmoneyData.getTpoApDc(), channelID, tmoneyData.getAppVersion());
				}
			}
			// 위치 정보 미동의 시
			else
			{
				// No subscription is made here, so subscribeTpoNewCallback never runs and the
				// stored TPO flags stay as they were.
				if (progressDialog != null)
					progressDialog.dismiss();
				goToMain();
			}
		}
		else
		{
			if(isAgeOver14()) 
			{
			FpmsController.subscribeTPONew(TpoData.TpoStatus.PUSH_AGREED.get(), TpoData.TpoStatus.TPO_AGREED.get(), tmoneyData.getTpoApDc(), channelID,
					tmoneyData.getAppVersion());
			}
			else
			{
				 FpmsController.subscribeTPONew(TpoData.TpoStatus.NOT_AGREED.get(),
					 TpoData.TpoStatus.NOT_AGREED.get(), tmoneyData.getTpoApDc(), channelID, tmoneyData.getAppVersion());
			}
		}
	}

	/**
	 * Only RESULT_OK with request code 104 can start a join, and an entry shorter than the
	 * resource length does nothing further. RESULT_CANCELED shows a toast, and any other result
	 * code is ignored.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		LogHelper.d(logTag, logTag + MyPoint.xorDecode("") + requestCode);
		LogHelper.d(logTag, logTag + ErrorManager.decodeString("") + resultCode);

		if (resultCode == RESULT_OK)
		{
			// In secure keypad mode the entered value is read from the shared holder rather than
			// from the visible field.
			if (nFilterHelper.GetIsNFilter())
			{
				switch (requestCode)
				{
					case 104:
					{
						// nfResult fills passwordField, whose length is then checked, and its
						// return value is stored in the shared holder.
						TStructNfilterClass.getInstance().SetStrPwd(
								nFilterHelper.nfResult(passwordField, requestCode, data, R.integer.result_id_card_pwd2_length,
										R.string.msg_error_credit_passworkd));

						if (passwordField.length() == getResources().getInteger(R.integer.result_id_card_pwd2_length))
						{
							TStructNfilterClass instance = TStructNfilterClass.getInstance();
							// Index 1 of the holder is the value set just above by SetStrPwd.
							serviceJoinData.setPayMethodVal(instance.GetStrPwd(1));
							requestJoin();
						}
					}
						break;
				}

			}
			else
			{
				// Without the secure keypad the plain field text becomes the pay method value.
				switch (requestCode)
				{
					case 104:
					{
						nFilterHelper.nfResult(passwordField, requestCode, data, R.integer.result_id_card_pwd2_length,
								R.string.msg_error_credit_passworkd);

						if (passwordField.length() == getResources().getInteger(R.integer.result_id_card_pwd2_length))
						{
							serviceJoinData.setPayMethodVal(passwordField.getText().toString());
							requestJoin();
						}

					}
						break;
				}
			}
		}
		else if (resultCode == RESULT_CANCELED)
		{
			Toast.makeText(getApplicationContext(), getString(R.string.service_join_id_lost_password_blank1),
					getResources().getInteger(R.integer.toastLength)).show();
		}

	}

	/**
	 * Dismisses any progress dialog first, so an error never sits behind a spinner.
	 */
	private void showDialog2(String message)
	{
		if (progressDialog != null)
			progressDialog.dismiss();

		DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				switch (which)
				{
					case TmoneyDialog.BUTTON_NEGATIVE:
						tmoneyDialog.dismiss();
						break;
				}
			}
		};
		// The single button routes through clickListener as BUTTON_NEGATIVE, which dismisses the
		// dialog. The field is already assigned by the time the lambda runs on a click.
		tmoneyDialog = new TmoneyDialog(this, message, v -> clickListener.onClick(tmoneyDialog, TmoneyDialog.BUTTON_NEGATIVE), getString(R.string.btn_check));
		tmoneyDialog.setCanceledOnTouchOutside(false);
		tmoneyDialog.show();
	}

	/**
	 * Finishes this screen so back from the main screen does not return to the join flow.
	 */
	private void goToMain()
	{
		Intent intent = new Intent(getApplicationContext(), MainActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
		finish();
	}

	/**
	 * Sends an explicit broadcast to AlarmManagerReceiver; it is called only when TPO is switched
	 * on.
	 */
	private void sendAlarmBroadcast()
	{
		Intent intent = new Intent(getApplicationContext(), AlarmManagerReceiver.class);
		intent.setAction("");
		sendBroadcast(intent);
	}

	/***************************** 사용하지 않는 콜백 *****************************/
	@Override
	public void onReceive(Context arg0, Intent arg1)
	{
	}

	/**
	 * These interface callbacks are left empty; subscribeTpoNewCallback is the only one this
	 * screen acts on.
	 */
	@Override
	public void isSubscribeTpoCallback(boolean arg0, String arg1)
	{
	}

	@Override
	public void unsubscribeTpoCallback(FpmsMsg fpmsMsg, String msg)
	{
	}

	@Override
	public void subscribeTpoCallback(FpmsMsg fpmsMsg, String msg)
	{
	}

	@Override
	public void subscribePushCallback(FpmsMsg fpmsMsg, String msg)
	{
	}

	@Override
	public void isSubscribePushCallback(boolean arg0, String arg1)
	{
	}

	@Override
	public void birthCallback(String arg0, String arg1)
	{
	}

	@Override
	public void getPushNoticeCallback(String arg0, String arg1)
	{
	}

	@Override
	public void updatePushNoticeCallback(boolean arg0, String arg1)
	{
	}

	@Override
	public void firstAgreementCallback(boolean arg0, String arg1)
	{
	}

	@Override
	public void agreementCallback(boolean arg0, String arg1)
	{
	}

	@Override
	public void isSubscribeTpoNewCallback(String arg0, String arg1, String arg2)
	{
	}

	@Override
	public void unsubscribePushCallback(FpmsMsg fpmsMsg, String msg)
	{
	}

	@Override
	public void getListCallback(PushMsgResult result, String resultMsg)
	{

	}

	@Override
	public void getDetailCallback(JSONObject object, String resultMsg)
	{

	}

	@Override
	public void deleteMessageCallback(boolean success, String message)
	{
	}

	@Override
	public void checkMessageCallback(boolean success, String message)
	{
	}

	@Override
	public void uncheckMessageCallback(boolean success, String message)
	{
	}

	@Override
	public void getBadgeCallback(String data, String message)
	{

	}

	@Override
	public void changeListOrderCallback(boolean success, String message)
	{

	}

	@Override
	public void sendADIDCallback(String data, String msg)
	{

	}

	/**
	 * Ends the join flow on both branches by dismissing the progress dialog and opening the main
	 * screen.
	 */
	@Override
	public void subscribeTpoNewCallback(FpmsMsg fpmsMsg, String data)
	{
		LogHelper.d(logTag, MyPoint.xorDecode("") + data);
		LogHelper.d(logTag, ErrorManager.decodeString("") + fpmsMsg.getCommand());
		LogHelper.d(logTag, MyPoint.xorDecode("") + fpmsMsg.getResult());

		if (progressDialog != null)
			progressDialog.dismiss();

		// TPO is switched on only when the returned data matches the decoded value and the user is
		// still over 14. Otherwise both flags are cleared, so a TPO_AGREED request can still end
		// with TPO off.
		if (ErrorManager.decodeString("").equals(data) && isAgeOver14())
		{
			tpoData.setTpoUse(true);
			tpoData.setTpoFirstFlag(true);
			sendAlarmBroadcast();
		}
		else
		{
			tpoData.setTpoUse(false);
			tpoData.setTpoFirstFlag(false);
		}
		goToMain();
	}

	/**
	 * The age defaults to 0 when getUserAge throws, so a failed read counts as not over 14. The
	 * test is strictly greater than 14: age 14 gives false and 15 gives true.
	 */
	private boolean isAgeOver14()
	{
		int age = 0;
		try
		{
			age = tmoneyData.getUserAge();
			LogHelper.e(logTag, logTag + MyPoint.xorDecode("") + age);
		}
		catch (Exception e)
		{
			LogHelper.e(logTag, LogHelper.printStackTraceToString(e));
		}
		return (age > 14) ? true : false;
	}

}
