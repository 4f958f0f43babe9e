/*
 * Shows a dimmed, title-less dialog-style screen where the user agrees to the terms and starts
 * joining the service, and chooses how the joining fee is paid. onCreate reads the payment amount
 * from MemberData, wires the buttons, and immediately asks PointInterface for the tradable point
 * balance. The reply arrives in onReceivedPointResult, which stores it in pointAmount. When the
 * user confirms with the box checked, pointAmount is compared with the member's fee to pick either
 * the point-fee or the Tmoney-fee payment screen. Static accessors expose the private fields and
 * popup methods to the appiron listener and handler classes. A popup is built only while the
 * shared dialog field is null.
 */
package com.fenlera.svc.gspop.dialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import appiron.GspopFeeShortageListener;
import appiron.GspopJoinErrorListener;
import appiron.GspopJoinListener;
import appiron.GspopJoinResultHandler;
import appiron.GspopJoinSuccessConfirmListener;
import appiron.GspopJoinSuccessNextListener;
import appiron.PostPaidInfoListener;
import appiron.GspopPointResultHandler;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.ErrorManager;
import com.fenlera.content.instance.GspopJoinInstance;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.Tmoney;
import com.fenlera.svc.gspop.GspopManager;
import com.fenlera.view.BackPressCloseHandler;
import com.fenlera.view.FontChangeCrawler;

import java.net.URLEncoder;

/**
 * <pre>
 * Title		: 지에스팝 회원 가입 액티비티
 * </pre>
 *
 */
public class GspopServiceJoinDialog extends FragmentActivity implements View.OnClickListener, PointInterface.OnPointInterfaceListener
{
	private final String tag = GspopServiceJoinDialog.class.getSimpleName();

	private TmoneyProgressDialog progressDialog;
	private TmoneyDialog dialog;
	private TmoneyData tmoneyData;
	private MemberData memberData;

	private ImageButton closeButton;
	private Button confirmButton;
	private Button cancelButton;

	private CheckBox agreeCheckBox;
	private TextView agreeText;

	/**
	 * Read and written only through the static getAmount and setAmount accessors.
	 */
	private int amount = 0;
	/**
	 * Stays 0 until a point lookup succeeds, so a pending or failed lookup sends confirm to the
	 * Tmoney payment screen.
	 */
	private int pointAmount;				/* GS&POINT 거래 가능금액 */
	/**
	 * This default of 500 is kept whenever the stored amount cannot be parsed in onCreate.
	 */
	private int gspopPayAmount = 500;		/* 지에스팝 결제 금액 */
	private PointInterface pointInterface;
	private GspopManager gspopManager;

	/**
	 * 지에스팝 회원 가입 핸들러
	 */
	@SuppressLint("HandlerLeak")
	public Handler joinResultHandler = new GspopJoinResultHandler(this);

	/**
	 * 지에스팝 포인트 조회 핸들러
	 */
	@SuppressLint("HandlerLeak")
	public Handler pointResultHandler = new GspopPointResultHandler(this);

	// 외부 리스너/핸들러에서 사용하는 접근자
	public static void callOpenMemberConfirmPage(GspopServiceJoinDialog activity)
	{
		activity.openMemberConfirmPage();
	}

	public static int getAmount(GspopServiceJoinDialog activity)
	{
		return activity.amount;
	}

	/**
	 * Returns the value it stores, so a caller can assign and use it in one expression; setDialog
	 * does the same.
	 */
	public static int setAmount(GspopServiceJoinDialog activity, int amount)
	{
		activity.amount = amount;
		return amount;
	}

	public static TmoneyDialog getDialog(GspopServiceJoinDialog activity)
	{
		return activity.dialog;
	}

	public static TmoneyDialog setDialog(GspopServiceJoinDialog activity, TmoneyDialog dialog)
	{
		activity.dialog = dialog;
		return dialog;
	}

	public static TmoneyProgressDialog getProgressDialog(GspopServiceJoinDialog activity)
	{
		return activity.progressDialog;
	}

	public static void callShowJoinSuccessDialog(GspopServiceJoinDialog activity)
	{
		activity.showJoinSuccessDialog();
	}

	public static void callJoinGspop(GspopServiceJoinDialog activity, String pw)
	{
		activity.joinGspop(pw);
	}

	public static int getGspopPayAmount(GspopServiceJoinDialog activity)
	{
		return activity.gspopPayAmount;
	}

	public static void callShowFeeShortageDialog(GspopServiceJoinDialog activity)
	{
		activity.showFeeShortageDialog();
	}

	public static void callShowErrorDialog(GspopServiceJoinDialog activity, String message)
	{
		activity.showErrorDialog(message);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Must run before setContentView, because Android rejects window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Replaces the window attributes with a fresh LayoutParams whose only flag dims whatever
		// lies behind this screen to 80 percent.
		LayoutParams params = new LayoutParams();
		params.flags	= LayoutParams.FLAG_DIM_BEHIND;
		params.dimAmount= 0.8f;
		getWindow().setAttributes(params);

		setContentView(R.layout.gspop_service_join_dialog);

		memberData = MemberData.getInstance(getApplicationContext());
		tmoneyData = TmoneyData.getInstance(getApplicationContext());

		gspopManager = new GspopManager();

		// 지에스팝 결제 금액
		try {
			// If the stored string is null or not a number, the exception is logged and the 500
			// default remains.
			gspopPayAmount = Integer.parseInt(memberData.getGspopPymAmt());
		} catch (Exception e) {
			LogHelper.e(tag, tag + LogHelper.printStackTraceToString(e));
		}

		closeButton = (ImageButton) findViewById(R.id.dialog_close);
		closeButton.setOnClickListener(this);

		// 약관 동의 체크박스
		agreeCheckBox = (CheckBox)findViewById(R.id.cb_agree);

		// 약관 동의
		agreeText = (TextView)findViewById(R.id.tv_agree);
		agreeText.setOnClickListener(this);

		confirmButton = (Button) findViewById(R.id.btn_confirm);
		confirmButton.setOnClickListener(this);

		cancelButton = (Button) findViewById(R.id.btn_cancel);
		cancelButton.setOnClickListener(this);

		// Built before requestPointInfo runs at the end of onCreate; otherwise that method's null
		// check would skip the indicator. It is not cancelable, so it stays up until a point
		// callback dismisses it.
		progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);

		// 폰트 변경
		new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName()).
		replaceFonts((ViewGroup) this.findViewById(android.R.id.content));

		// 거래 가능포인트 조회 요청
		requestPointInfo();
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.btn_confirm:
				// 지에스팝 약관 동의 체크된 경우
				if(agreeCheckBox.isChecked()) {
					// 가맹점 포인트 잔액이 지에스팝 수수료 이상인 경우
					if(pointAmount >= memberData.getGspopFee()) {
						// 가맹점 포인트 가입 비밀번호 인증
						startActivity(new Intent(getApplicationContext(), GspopServiceJoinPointFeePaymentDialog.class));
						// Finishing here means this screen is not left behind the payment screen
						// it opened.
						finish();
					} else {	// 티머니 결제 창으로 이동
						startActivity(new Intent(getApplicationContext(), GspopServiceJoinTmoneyFeePaymentDialog.class));
						finish();
					}
				} else {
					// 거래내역 조회
					requestTmoneyInfo();
				}

				break;
			case R.id.dialog_close:
			case R.id.btn_cancel:
				finish();
				break;

			case R.id.tv_agree:
				// Tapping the terms text toggles the box, just as tapping the box itself would.
				agreeCheckBox.setChecked(!agreeCheckBox.isChecked());
				break;
		}
	}


	/**
	 * 거래가능포인트를 요청한다.
	 */
	private void requestPointInfo() {
		if(progressDialog != null) progressDialog.show();

		// A new PointInterface is made for each request, with this activity as its result listener
		// and the TMileage join flag passed in.
		pointInterface = new PointInterface(getApplicationContext(), this, memberData.isTMileageJoiner());
		PointRequestData data = new PointRequestData();
		pointInterface.requestPointInfo(data);
	}

	/**
	 * 포인트 잔액 조회를 성공 한 경우
	 */
	@Override public void onReceivedPointResult(PointResult pointResult) {
		if(progressDialog != null) progressDialog.dismiss();

		LogHelper.d(tag, tag + ErrorManager.decodeString("") + pointResult.getResultCode());
		LogHelper.d(tag, tag + BackPressCloseHandler.xorDecode("") + pointResult.getResultMessage());

		// The ptu point string is converted by MoneyHelper.getPointInt, and this is the only place
		// pointAmount is set.
		pointAmount = MoneyHelper.getPointInt(pointResult.getResultData().getPtuPoint());
	}

	/**
	 * 포인트 잔액 조회를 실패 한 경우
	 */
	@Override public void onReceivedPointError(String i, String resultCode, String resultMessage) {
		// Only hides the indicator; pointAmount keeps its earlier value and no message is shown.
		if(progressDialog != null) progressDialog.dismiss();
	}


	/**
	 * 티머니 거래내역 요청을 한다.
	 */
	private void requestTmoneyInfo()
	{
		// 로딩다이얼로그를 보인다.
		if(progressDialog != null) progressDialog.show();

		// PostPaidInfoListener receives pointResultHandler, so the reply is handled on that
		// handler rather than in this class.
		new Tmoney(getApplicationContext()).info(new PostPaidInfoListener(getApplicationContext(), pointResultHandler));
	}

	private void joinGspop(String pw)
	{
		// Reached only through callJoinGspop. The join result goes to a GspopJoinListener bound to
		// this activity.
		GspopJoinInstance instance = new GspopJoinInstance(getApplicationContext());
		instance.setOnGspopJoinListener(new GspopJoinListener(this));
		instance.execute(pw);
	}

	/**
	 * 회원 가입 완료 화면
	 */
	private void showJoinSuccessDialog()
	{
		// 회원가입 완료 화면
		GspopJoinSuccessNextListener dialog1Listener = new GspopJoinSuccessNextListener(this);
		GspopJoinSuccessConfirmListener dialog2Listener = new GspopJoinSuccessConfirmListener(this);

		// If a popup is already stored in dialog, nothing new is shown until some caller resets
		// the field through setDialog.
		if(dialog == null) {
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

	/**
	 * 수수료가 부족한 경우에 대한 팝업
	 */
	private void showFeeShortageDialog()
	{
		GspopFeeShortageListener dialogListener = new GspopFeeShortageListener(this);

		if(dialog == null) {
			dialog = new TmoneyDialog(this
									, ErrorManager.decodeString("") + MoneyHelper.getKor(gspopPayAmount) + BackPressCloseHandler.xorDecode("")
									, dialogListener
									, getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			// Unlike the other popups it is also not cancelable, so only its check button closes
			// it.
			dialog.setCancelable(false);
			dialog.show();
		}
	}


	private void showErrorDialog(String message)
	{
		GspopJoinErrorListener dialogListener = new GspopJoinErrorListener(this);

		if(dialog == null) {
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
			// Each card number is AES-encoded by GspopManager, trimmed, and then URL-encoded. If
			// any step throws, the fields keep their earlier values and cdstr stays empty.
			tmoneyCardNumber = URLEncoder.encode(gspopManager.getAesEncode(tmoneyData.getCardNumber()).trim(), "");
			affiliateCardNumber = URLEncoder.encode(gspopManager.getAesEncode(memberData.getAfltCardNo()).trim(), "");

			LogHelper.d(tag, ErrorManager.decodeString("") + tmoneyCardNumber);
			LogHelper.d(tag, BackPressCloseHandler.xorDecode("") + affiliateCardNumber);

			// Joins the store code and the two encoded card numbers, using separator text pieces,
			// into the query part added to the confirm URL.
			cdstr = ErrorManager.decodeString("") + gspopManager.getStoreCode() + BackPressCloseHandler.xorDecode("") + tmoneyCardNumber + ErrorManager.decodeString("") + affiliateCardNumber;
		} catch (Exception e) {
			LogHelper.e(tag, tag + LogHelper.printStackTraceToString(e));
		}

		String url = ServerConfig.getInstance(getApplicationContext()).getPopTmoneyMemberConfirmUrl();

		// Opens the member-confirm URL with cdstr appended, whether or not the encoding above
		// succeeded.
		startActivity(new Intent(BackPressCloseHandler.xorDecode(""), Uri.parse(url + ErrorManager.decodeString("") + cdstr)));
	}
}
