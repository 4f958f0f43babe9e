/*
 * Asks for a password and joins the service, paying the fee from the point balance. It first shows
 * the usable points, the fee, and the balance left after the fee. onCreate fills these three
 * labels from PointData and MemberData. Confirm runs validatePassword, and only when that passes
 * does joinGspop start GspopJoinInstance with the entered password and a
 * GspopPointFeeJoinListener. Static accessors let other classes read or replace the dialog field,
 * reach the progress indicator, and open the success, error and member-confirm steps. A popup is
 * built only while the dialog field is null.
 */
package com.fenlera.svc.gspop.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import appiron.GspopPointFeeErrorListener;
import appiron.GspopPointFeeJoinListener;
import appiron.GspopPointFeeJoinResultHandler;
import appiron.GspopPointFeeSuccessConfirmListener;
import appiron.GspopPointFeeSuccessNextListener;

import com.kakao.util.helper.FileUtils;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.GspopJoinInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AffiliateCardInfoRequestData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.PointData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.gspop.GspopManager;
import com.fenlera.svc.settings.activity.SettingMainActivity;
import com.fenlera.view.FontChangeCrawler;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <pre>
 * Title		: GS&POINT 수수료 결제 창 (가맹점 포인트 잔액이 수수료 이상인 경우에 등장)
 * </pre>
 *
 */
public class GspopServiceJoinPointFeePaymentDialog extends Activity implements View.OnClickListener
{
	private final String tag = GspopServiceJoinPointFeePaymentDialog.class.getSimpleName();

	private TmoneyProgressDialog progressDialog;
	private TmoneyDialog dialog;
	private TmoneyData tmoneyData;
	private MemberData memberData;
	/**
	 * Loaded in updatePointInfo and read only there.
	 */
	private PointData pointData;
	private GspopManager gspopManager;

	private ImageButton closeButton;
	private EditText passwordEdit;
	private Button resetPasswordButton;

	private Button confirmButton;
	private Button cancelButton;

	private TextView usableText;
	private TextView feeText;
	private TextView balanceText;

	/**
	 * 지에스팝 회원 가입 핸들러
	 */
	@SuppressLint("HandlerLeak")
	public Handler pointFeeHandler = new GspopPointFeeJoinResultHandler(this);

	// 외부 리스너/핸들러에서 사용하는 접근자
	public static TmoneyDialog getDialog(GspopServiceJoinPointFeePaymentDialog activity)
	{
		return activity.dialog;
	}

	public static TmoneyDialog setDialog(GspopServiceJoinPointFeePaymentDialog activity, TmoneyDialog dialog)
	{
		activity.dialog = dialog;
		return dialog;
	}

	public static TmoneyProgressDialog getProgressDialog(GspopServiceJoinPointFeePaymentDialog activity)
	{
		return activity.progressDialog;
	}

	public static void callOpenMemberConfirmPage(GspopServiceJoinPointFeePaymentDialog activity)
	{
		activity.openMemberConfirmPage();
	}

	public static void callShowErrorDialog(GspopServiceJoinPointFeePaymentDialog activity, String message)
	{
		activity.showErrorDialog(message);
	}

	public static void callShowJoinSuccessDialog(GspopServiceJoinPointFeePaymentDialog activity)
	{
		activity.showJoinSuccessDialog();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutParams params = new LayoutParams();
		params.flags	= LayoutParams.FLAG_DIM_BEHIND;
		params.dimAmount= 0.8f;
		getWindow().setAttributes(params);

		setContentView(R.layout.gspop_point_fee_payment_dialog);

		tmoneyData = TmoneyData.getInstance(getApplicationContext());
		memberData = MemberData.getInstance(getApplicationContext());

		gspopManager = new GspopManager();

		closeButton = (ImageButton) this.findViewById(R.id.dialog_close);
		closeButton.setOnClickListener(this);

		usableText = (TextView)findViewById(R.id.tv_useable);
		feeText = (TextView)findViewById(R.id.tv_deduction);
		balanceText = (TextView)findViewById(R.id.tv_balance);

		passwordEdit = (EditText) this.findViewById(R.id.et_password);

		resetPasswordButton = (Button) this.findViewById(R.id.btn_reset_password);
		resetPasswordButton.setOnClickListener(this);

		confirmButton = (Button) this.findViewById(R.id.btn_confirm);
		confirmButton.setOnClickListener(this);

		cancelButton = (Button) this.findViewById(R.id.btn_cancel);
		cancelButton.setOnClickListener(this);

		// Must follow the memberData assignment and the three findViewById calls, because
		// updatePointInfo reads them.
		updatePointInfo();

		progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);

		// 폰트 변경
		new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName()).
		replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.btn_confirm:
				// A failed check already showed its own toast, so confirm then does nothing more.
				if(validatePassword())
				{
					// 지에스팝 회원 가입
					joinGspop();
				}
				break;
			case R.id.btn_reset_password:
				// Opens the settings screen with a forward slide animation and closes this one.
				startActivity(new Intent(getApplicationContext(), SettingMainActivity.class));
				overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
				finish();
				break;
			case R.id.dialog_close:
			case R.id.btn_cancel:
				finish();
				break;
		}
	}

	/**
	 * 패스워드 형식을 검증합니다.
	 * @return 형식이 올바르면 true
	 */
	private boolean validatePassword()
	{
		// 패스워드 검증
		boolean ret = false;
		String password = passwordEdit.getText().toString();

		// Lengths below 6 are rejected before the pattern is tried; for example, "12345" gets the
		// first toast.
		if(password.length() < 6)
		{
			// 비밀번호 오류
			Toast.makeText(this, getString(R.string.gspop_error_input_password), getResources().getInteger(R.integer.toastLength)).show();
			passwordEdit.requestFocus();
		}
		else
		{
			// The pattern is compiled from FileUtils.decryptString on every check. matches()
			// requires the whole password to fit it, not just a part.
			Pattern p = Pattern.compile(FileUtils.decryptString(""));
			Matcher m = p.matcher(password);
			if(!m.matches())
			{
				// 비밀번호 오류
				Toast.makeText(this, getString(R.string.gspop_error_input_password2), getResources().getInteger(R.integer.toastLength)).show();
				// Focus returns to the field so the user can retype.
				passwordEdit.requestFocus();
			}
			else
			{
				ret = true;
			}
		}
		return ret;
	}

	private void updatePointInfo() {
		pointData = PointData.getInstance(getApplicationContext());

		// The usable points are kept as a string; it is formatted for display and converted by
		// getPointInt for the subtraction.
		String usable = pointData.getPtuPoint();

		usableText.setText(MoneyHelper.getPointStr(usable));
		feeText.setText(MoneyHelper.getKor(memberData.getGspopFee()));
		// Balance equals points minus fee; for example, 3,000 points with a 500 fee shows 2,500.
		// It goes negative if the stored points are below the fee.
		balanceText.setText(MoneyHelper.getKor(MoneyHelper.getPointInt(usable) - memberData.getGspopFee()));
	}

	/**
	 * 지에스팝 회원 가입 요청
	 */
	private void joinGspop()
	{
		// This class never dismisses the indicator itself; getProgressDialog hands it to other
		// classes.
		if(progressDialog != null) progressDialog.show();

		GspopJoinInstance instance = new GspopJoinInstance(getApplicationContext());
		instance.setOnGspopJoinListener(new GspopPointFeeJoinListener(this));
		// Passes two arguments, a leading empty string and the typed password, unlike the
		// one-argument call in the join dialog.
		instance.execute("", passwordEdit.getText().toString());
	}

	/**
	 * 회원 가입 완료 화면
	 */
	private void showJoinSuccessDialog()
	{
		// 회원가입 완료 화면
		GspopPointFeeSuccessNextListener dialog1Listener = new GspopPointFeeSuccessNextListener(this);
		GspopPointFeeSuccessConfirmListener dialog2Listener = new GspopPointFeeSuccessConfirmListener(this);

		// If a popup is already stored, nothing new is shown until the field is reset through
		// setDialog.
		if(dialog == null)
		{
			dialog = new TmoneyDialog(this
					, getString(R.string.gspop_join_success_confirm)
					, dialog1Listener
					, dialog2Listener
					, getString(R.string.btn_gspop_next)
					, getString(R.string.btn_yes));

			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}
	}

	private void showErrorDialog(String message)
	{
		GspopPointFeeErrorListener dialogListener  = new GspopPointFeeErrorListener(this);

		// Same guard as above: an error reported while another popup is stored is not shown.
		if(dialog == null)
		{
			dialog = new TmoneyDialog(this
					, message
					, dialogListener
					, getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}
	}

	/**
	 * 회원 확인페이지를 연다
	 * 매장코드와 암호화된 티머니카드번호, 제휴사카드번호를 전달한다.
	 */
	private void openMemberConfirmPage()
	{
		String tmoneyCardNumber = "";		/* 티머니 번호 */
		String affiliateCardNumber = "";	/* 지에스팝 번호 */
		String cdstr = "";

		try {
			// Each card number is AES-encoded, trimmed, and URL-encoded. If anything throws, the
			// exception is logged and cdstr stays empty.
			tmoneyCardNumber = URLEncoder.encode(gspopManager.getAesEncode(tmoneyData.getCardNumber()).trim(), "");
			affiliateCardNumber = URLEncoder.encode(gspopManager.getAesEncode(memberData.getAfltCardNo()).trim(), "");

			LogHelper.d(tag, AffiliateCardInfoRequestData.decodeString("") + tmoneyCardNumber);
			LogHelper.d(tag, FileUtils.decryptString("") + affiliateCardNumber);

			// Builds the query from the store code and the two encoded card numbers, joined by
			// fixed text pieces.
			cdstr = AffiliateCardInfoRequestData.decodeString("") + gspopManager.getStoreCode() + FileUtils.decryptString("") + tmoneyCardNumber + AffiliateCardInfoRequestData.decodeString("") + affiliateCardNumber;
		} catch (Exception e) {
			LogHelper.e(tag, tag + LogHelper.printStackTraceToString(e));
		}

		String url = ServerConfig.getInstance(getApplicationContext()).getPopTmoneyMemberConfirmUrl();

		// Opens the member-confirm URL with cdstr appended, even when the encoding above failed
		// and cdstr is empty.
		startActivity(new Intent(FileUtils.decryptString(""), Uri.parse(url + AffiliateCardInfoRequestData.decodeString("") + cdstr)));
	}
}
