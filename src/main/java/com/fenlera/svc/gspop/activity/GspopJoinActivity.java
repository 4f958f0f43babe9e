/*
 * Runs the GSPOP join screen: it shows the fee text and barcode entry from member data, requires
 * two agreement checkboxes, and starts the join. A free join, with a fee of 0 or less, goes
 * straight to requestJoin, which shows the progress dialog and runs GspopJoinInstance with a
 * GspopJoinResultListener; a paid join opens GspopServiceJoinDialog instead. Outside listeners
 * reach private state only through the static accessors, which expose dialog6, the progress
 * dialog, and the success, error and confirm-page steps. The success and error dialogs share
 * dialog6, so only one can be shown until it is cleared.
 */
package com.fenlera.svc.gspop.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import appiron.GspopJoinHandler;
import appiron.GspopJoinResultListener;
import appiron.JoinErrorConfirmListener;
import appiron.JoinSuccessConfirmListener;
import appiron.JoinSuccessNextListener;

import com.kakao.util.exception.ParameterMissingException;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.GspopJoinInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.GisResult;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.gspop.GspopManager;
import com.fenlera.svc.gspop.dialog.GspopBarcodeDialog;
import com.fenlera.svc.gspop.dialog.GspopServiceJoinDialog;
import com.fenlera.svc.settings.lockscreen.activity.LockScreenCheckActivity;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.TextViewFontChange;

import java.net.URLEncoder;

/** GSPOP 서비스 참여 */
public class GspopJoinActivity extends TmoneyActivity implements View.OnClickListener {
	private final String logTag = GspopJoinActivity.class.getSimpleName();
	private SettingsData settingsData3;
	private MemberData memberData;
	private TmoneyData tmoneyData;
	/**
	 * Created in onCreate and used only in openConfirmUrl, for encryption and the store code.
	 */
	private GspopManager gspopManager;

	/**
	 * Holds whichever result dialog is open; both show methods build a dialog only while this is
	 * null, so a later success or error dialog is skipped until it is set back to null.
	 */
	private TmoneyDialog dialog6;
	/**
	 * Built once in onCreate; requestJoin shows it, and outside code reaches it through
	 * getProgressDialog.
	 */
	private TmoneyProgressDialog progressDialog;

	private ImageButton leftButton;
	private TextView mainTitleBottomText;
	private ImageView barcodeImage;
	private TextView serviceInfoTitleText;
	private Button joinGuideButton;
	private CheckBox agree1CheckBox;
	private TextView agree1Text;
	private CheckBox agree2CheckBox;
	private TextView agree2Text;
	private Button joinButton;

	/**
	 * The handler is built during field initialization, before onCreate binds any views, and it is
	 * given this activity.
	 */
	@SuppressLint("HandlerLeak")
	public Handler handler = new GspopJoinHandler(this);

	// 외부 리스너에서 사용하는 접근자
	public static TmoneyDialog getDialog(final GspopJoinActivity activity) {
		return activity.dialog6;
	}

	/**
	 * Replaces dialog6 and returns the same dialog, so a caller can assign and use it in one
	 * expression; passing null lets the next success or error dialog appear.
	 */
	public static TmoneyDialog setDialog(final GspopJoinActivity activity, final TmoneyDialog dialog) {
		activity.dialog6 = dialog;
		return dialog;
	}

	public static TmoneyProgressDialog getProgressDialog(final GspopJoinActivity activity) {
		return activity.progressDialog;
	}

	/**
	 * These wrappers let code outside the class run the private success, error and confirm-page
	 * steps.
	 */
	public static void openJoinSuccessDialog(final GspopJoinActivity activity) {
		activity.showJoinSuccessDialog();
	}

	public static void openErrorDialog(final GspopJoinActivity activity, final String message) {
		activity.showErrorDialog(message);
	}

	public static void openConfirmPage(final GspopJoinActivity activity) {
		activity.openConfirmUrl();
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.gspop_join_activity);

		settingsData3 = SettingsData.getInstance(getApplicationContext());
		memberData = MemberData.getInstance(getApplicationContext());
		tmoneyData = TmoneyData.getInstance(getApplicationContext());
		gspopManager = new GspopManager();

		// 상단 문구
		mainTitleBottomText = (TextView) findViewById(R.id.tv_gspop_main_title_text_bottom);

		if (memberData.getGspopFee() > 0) {
			// The check reads getGspopFee, but the text shows getGspopPymAmt formatted by
			// MoneyHelper.getKor; with a fee of zero or less the text is hidden.
			mainTitleBottomText.setText(getString(R.string.gspop_main_title_text_bottom, MoneyHelper.getKor(memberData.getGspopPymAmt())));
			mainTitleBottomText.setVisibility(View.VISIBLE);
		} else {
			mainTitleBottomText.setVisibility(View.GONE);
		}

		// 바코드 가져오는 문구 : 지급 및 카드 배송 상태 값이 없으면
		barcodeImage = (ImageView) findViewById(R.id.iv_barcode);
		// The barcode appears only when the member uses GSPOP, the affiliate card is granted and
		// both status-code checks pass. The click listener is set only in this branch, so a hidden
		// barcode is never wired to the dialog.
		if (memberData.isGspopUse() && ("".equals(memberData.getAfltPrdStaCd()) && memberData.isAfltCardGrt() && "".equals(memberData.getCardOtaStaCd()))) { // 가맹점카드 발급 완료 후
			barcodeImage.setOnClickListener(this);
			barcodeImage.setVisibility(View.VISIBLE);
		} else { // 가맹점카드 발급 완료 전
			barcodeImage.setVisibility(View.GONE);
		}

		// 서비스 정보 타이틀
		serviceInfoTitleText = (TextView) findViewById(R.id.tv_gspop_join_service_info_title);
		serviceInfoTitleText.setText(getString(R.string.gspop_join_service_info_title));

		final TextView title = (TextView) findViewById(R.id.tv_title);
		title.setText(getString(R.string.gspop_join_main_title));

		leftButton = (ImageButton) findViewById(R.id.btn_left);
		leftButton.setOnClickListener(this);

		joinGuideButton = (Button) findViewById(R.id.btn_join_guide);
		joinGuideButton.setOnClickListener(this);

		agree1CheckBox = (CheckBox) findViewById(R.id.cb_agree1);
		agree1Text = (TextView) findViewById(R.id.tv_agree1);
		agree1Text.setOnClickListener(this);

		agree2CheckBox = (CheckBox) findViewById(R.id.cb_agree2);
		agree2Text = (TextView) findViewById(R.id.tv_agree2);
		agree2Text.setOnClickListener(this);

		joinButton = (Button) findViewById(R.id.btn_join);
		joinButton.setText(getString(R.string.gspop_main_join_btn_text));
		joinButton.setOnClickListener(this);

		// 로그인 제한 체크
		if (settingsData3.getLockChargeList()) {
			// startActivity does not stop onCreate, so the rest of the setup below still runs
			// under the lock check screen.
			startActivity(new Intent(getApplicationContext(), LockScreenCheckActivity.class));
		}

		// 폰트 설정
		final String assetsFontFileName = Config.getInstance(getApplicationContext()).getAssetsFontFileName();
		final FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), assetsFontFileName);
		fontChanger.replaceFonts((ViewGroup) findViewById(android.R.id.content));

		final TextViewFontChange textViewFontChanger = new TextViewFontChange(getAssets(), assetsFontFileName);
		textViewFontChanger.replaceFonts(title);

		// ProgressDialog 설정
		progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
		// Neither back nor outside touches dismiss it, so it stays until code closes it.
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
	}

	@Override
	public void onClick(final View v) {
		if (v.getId() == R.id.btn_left) { // 이전 화면으로 복귀.
			finish();
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		} else if (v.getId() == R.id.btn_join_guide) { // 참여 가이드 화면
			startActivity(new Intent(getApplicationContext(), GspopJoinGuideActivity.class));
			overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
		} else if (v.getId() == R.id.btn_join) { // 참여하기 버튼 처리
			// Both boxes must be ticked; otherwise validateAgreements has already shown a toast,
			// and nothing else happens.
			if (validateAgreements()) { // 동의내용 검증
				if (memberData.getGspopFee() > 0) { // 유료
					// Paid path: the payment dialog activity takes over, and requestJoin is not
					// called from here.
					startActivity(new Intent(getApplicationContext(), GspopServiceJoinDialog.class));
				} else { // 무료
					// Free path starts the join request at once, without the payment dialog.
					requestJoin("");
				}
			}
		} else if (v.getId() == R.id.tv_agree1) {
			// Tapping the label flips its checkbox, so either the box or its text changes the
			// agreement state.
			agree1CheckBox.setChecked(!agree1CheckBox.isChecked());
		} else if (v.getId() == R.id.tv_agree2) {
			agree2CheckBox.setChecked(!agree2CheckBox.isChecked());
		} else if (v.getId() == R.id.iv_barcode) {
			startActivity(new Intent(getApplicationContext(), GspopBarcodeDialog.class));
		}
	}

	@Override
	public void onBackPressed() { // Back Key
		finish();
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}

	// == FUNCTION =====================================================================================================================================================

	// 전용 서비스 약관 등 동의 체크.
	private boolean validateAgreements() {
		// Checks in order and stops at the first unchecked box, so at most one toast shows; its
		// length comes from an integer resource rather than Toast constants.
		boolean isAgree = false;

		if (!agree1CheckBox.isChecked()) { // 첫 번째 동의 항목
			Toast.makeText(getApplicationContext(), ParameterMissingException.decryptString(""), getResources().getInteger(R.integer.toastLength)).show();
		} else if (!agree2CheckBox.isChecked()) { // 두 번째 동의 항목
			Toast.makeText(getApplicationContext(), GisResult.decodeText(""), getResources().getInteger(R.integer.toastLength)).show();
		} else isAgree = true;

		return isAgree;
	}

	private void requestJoin(final String paymentProviderType) {
		// This class shows the progress dialog but never dismisses it; getProgressDialog exposes
		// it to the result path.
		if (progressDialog != null) progressDialog.show(); // progress dialog 표시

		// Each tap builds a new GspopJoinInstance; its result comes back through a
		// GspopJoinResultListener holding this activity.
		final GspopJoinInstance instance = new GspopJoinInstance(getApplicationContext());
		instance.setOnGspopJoinListener(new GspopJoinResultListener(this));
		instance.execute(paymentProviderType);
	}

	// gspop 서비스 참여를 성공적으로 완료했을 경우 알림을 보여주기 위한 Dialog
	private void showJoinSuccessDialog() {
		final JoinSuccessNextListener left = new JoinSuccessNextListener(this);
		final JoinSuccessConfirmListener right = new JoinSuccessConfirmListener(this);

		// When dialog6 is already set, nothing is shown, so repeated results do not stack dialogs;
		// the left button is the next action and the right is yes.
		if (dialog6 == null) {
			dialog6 = new TmoneyDialog(this, getString(R.string.gspop_join_success_confirm), left, right, getString(R.string.btn_gspop_next), getString(R.string.btn_yes));
			dialog6.setCanceledOnTouchOutside(false); // 영역밖 터치에 대한 취소 처리 여부
			dialog6.show();
		}
	}

	// gspop 서비스 참여를 실패했을 경우 사용자에게 알림을 보여주기 위한 Dialog
	private void showErrorDialog(final String message) {
		final JoinErrorConfirmListener left = new JoinErrorConfirmListener(this);

		// Same one-dialog rule as the success dialog, but with a single check button.
		if (dialog6 == null) {
			dialog6 = new TmoneyDialog(this, message, left, getString(R.string.btn_check));
			dialog6.setCanceledOnTouchOutside(false); // 영역밖 터치에 대한 취소 처리 여부
			dialog6.show();
		}
	}

	// gspop 서비스 참여를 완료하기 위해 가맹점 페이지를 오픈한다.
	private void openConfirmUrl() {
		// If encryption throws, paramString keeps this initial value and the confirm page still
		// opens, only without the card parameters.
		String paramString = "";
		try {
			// getAesEncode output is trimmed to drop the line break Base64.DEFAULT appends, then
			// URL-encoded so characters such as '=', '+' and '/' survive in the query.
			String cardNoString = URLEncoder.encode(gspopManager.getAesEncode(tmoneyData.getCardNumber()).trim(), ""); // 암호화 결과에 "="가 포함되므로 url인코딩
			String afltCardNoString = URLEncoder.encode(gspopManager.getAesEncode(memberData.getAfltCardNo()).trim(), ""); // 암호화 결과에 "="가 포함되므로 url인코딩

			LogHelper.d(logTag, GisResult.decodeText(""));
			LogHelper.d(logTag, ParameterMissingException.decryptString(""));

			// The query joins the store code, the encrypted TmoneyData card number and the
			// encrypted getAfltCardNo value, each preceded by a decoded fragment; insert(0, ...)
			// on an empty builder acts like append.
			paramString = new StringBuilder().insert(0, GisResult.decodeText(""))
											   .append(gspopManager.getStoreCode())
											   .append(ParameterMissingException.decryptString(""))
											   .append(cardNoString)
											   .append(GisResult.decodeText(""))
											   .append(afltCardNoString)
											   .toString();
		} catch (Exception e) { // 암호화 오류
			// Any of getAesEncode's checked exceptions, or a null card number, is logged and
			// swallowed here.
			LogHelper.e(logTag, LogHelper.printStackTraceToString(e));
		}

		// 가맹점 Confirm 페이지 오픈.
		final Intent i = new Intent(ParameterMissingException.decryptString(""),
				Uri.parse(new StringBuilder().insert(0, ServerConfig.getInstance(getApplicationContext()).getPopTmoneyMemberConfirmUrl())
											 .append(GisResult.decodeText(""))
											 .append(paramString)
											 .toString()));
		// The intent action is decoded at run time, and the URI is the server's confirm URL, a
		// decoded fragment and the parameters; this activity stays open behind the page.
		startActivity(i);
	}
}
