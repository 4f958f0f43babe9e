/*
 * Shows the details of the user's affiliate card subscription held in MemberData and lets the user
 * revoke it, cancel a pending revocation, change the payment method, open web pages or show a
 * barcode. onCreate binds the views and immediately sends checkAffiliateCard(false). Server
 * results return through callback and listener classes, which reach the private state and methods
 * through the static accessors and forwarders. All requests share one progressDialog, shown before
 * each request is sent. A single dialog field keeps at most one TmoneyDialog open at a time.
 */
package com.fenlera.svc.gspop.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import appiron.AffiliateCheckCallback;
import appiron.CancelRevocationCallback;
import appiron.ConfirmDialogCancelListener;
import appiron.ConfirmDialogListener;
import appiron.ErrorDialogListener2;
import appiron.PaymethodItemClickListener;
import appiron.RevocationDialogCancelListener;
import appiron.RevocationDialogListener;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DateTimeHelper;
import com.soldarix.utils.helper.FormatHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.content.instance.GspopPaymentInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AffiliateCardInfoRequestData;
import com.fenlera.manager.BrowserManager;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.gspop.GspopManager;
import com.fenlera.svc.gspop.dialog.GspopBarcodeDialog;
import com.fenlera.svc.gspop.dialog.GspopPaymethodSingleChoiceDialog;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.TextViewFontChange;

import java.net.URLEncoder;

/**
 * A single onClick handler serves every button and the barcode image and dispatches on the clicked
 * view's id.
 */
public class GspopServiceDetailActivity extends TmoneyActivity implements View.OnClickListener{
	
	/**
	 * Used as the log tag, and as a prefix of the logged stack trace when building the link in
	 * onClick fails.
	 */
	private final String tag = GspopServiceDetailActivity.class.getSimpleName();

	/**
	 * Supplies the card number that is encrypted into the query of the member-confirm link.
	 */
	private TmoneyData tmoneyData;
	
	/**
	 * Source of every displayed value and of the fields put into each request; values are read
	 * when used, so refreshViews shows whatever this holds at the time it is called.
	 */
	private MemberData userInfo;
	
	/**
	 * Provides the AES encoding of card numbers and the store code used for the member-confirm
	 * link.
	 */
	private GspopManager gspopManager;
	
	private Button gspointButton;
	
	private ImageView barcodeImage;
	
	private Button conversionButton;
	
	private Button serviceDetailButton;
	
	private Button historyListButton;
	
	private ImageButton leftButton;
	
	private TextView titleText;
	
	private TextView numberText;
	
	private Button stateButton;
	
	private TextView stateText;
	
	private Button methodButton;
	
	private TextView methodText;
	
	private ImageView stateIconImage;
	
	private TextView payDateText;
	
	private TextView joinDateText;
	
	private TextView feeText;
	
	private TextView gspopFeeText;
	
	/**
	 * Created in onCreate as non-cancelable, so the user cannot dismiss it while a request is
	 * pending; callbacks can reach it through getProgressDialog.
	 */
	private TmoneyProgressDialog progressDialog;

	private TextView description1Text;
	private TextView description2Text;
	
	/**
	 * Built at field initialisation with this activity, so the payment-method listener can call
	 * back into changePaymethod through the static forwarder.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new PaymethodItemClickListener(this);
	
	/**
	 * Replaced by a new instance on each payment-method button click; getPaymethodDialog exposes
	 * the latest one.
	 */
	private GspopPaymethodSingleChoiceDialog paymethodDialog;
	
	/**
	 * Single dialog slot: the show methods create a dialog only when this is null, so a request
	 * made while another dialog is held is silently dropped until the slot is cleared.
	 */
	private TmoneyDialog dialog;
	
	// Accessors used by the callback and listener classes
	public static TmoneyDialog getDialog(GspopServiceDetailActivity activity) {
		return activity.dialog;
	}
	
	/**
	 * Despite its name, this stores d into the activity's dialog slot and returns it, so outside
	 * classes can set or clear the slot, for example by passing null.
	 */
	public static TmoneyDialog getDialog(GspopServiceDetailActivity activity, TmoneyDialog d) {
		activity.dialog = d;
		return d;
	}
	
	public static TmoneyProgressDialog getProgressDialog(GspopServiceDetailActivity activity) {
		return activity.progressDialog;
	}
	
	public static MemberData getUserInfo(GspopServiceDetailActivity activity) {
		return activity.userInfo;
	}
	
	public static GspopPaymethodSingleChoiceDialog getPaymethodDialog(GspopServiceDetailActivity activity) {
		return activity.paymethodDialog;
	}
	
	/**
	 * These forwarders let the callback and listener classes invoke private methods of this
	 * activity.
	 */
	public static void cancelRevocation(GspopServiceDetailActivity activity) {
		activity.cancelRevocation();
	}
	
	public static void showErrorDialog(GspopServiceDetailActivity activity, int errorCode, String msg) {
		activity.showErrorDialog(errorCode, msg);
	}
	
	public static void revokeCard(GspopServiceDetailActivity activity, String refndRsn) {
		activity.revokeCard(refndRsn);
	}
	
	public static void checkAffiliateCard(GspopServiceDetailActivity activity, boolean showDonePopup) {
		activity.checkAffiliateCard(showDonePopup);
	}
	
	public static void refreshViews(GspopServiceDetailActivity activity) {
		activity.refreshViews();
	}
	
	public static void changePaymethod(GspopServiceDetailActivity activity, String pymMthd) {
		activity.changePaymethod(pymMthd);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gspop_service_detail_activity);
		
		tmoneyData = TmoneyData.getInstance(getApplicationContext());
		userInfo = MemberData.getInstance(getApplicationContext());

		gspopManager = new GspopManager();
		
		titleText = (TextView)findViewById(R.id.tv_title);
		titleText.setText(getString(R.string.gspop_service_detail_title));
		
		leftButton = (ImageButton)findViewById(R.id.btn_left);
		leftButton.setOnClickListener(this);
		
		gspopFeeText = (TextView)findViewById(R.id.tv_gspop_main_title_text_bottom);
		// The check uses getGspopFee, but the text shows getGspopPymAmt formatted by
		// MoneyHelper.getKor; a fee of 0 or below hides the line entirely.
		if(userInfo.getGspopFee() > 0) {
			gspopFeeText.setText(getString(R.string.gspop_main_title_text_bottom, MoneyHelper.getKor(userInfo.getGspopPymAmt())));
			gspopFeeText.setVisibility(View.VISIBLE);
		} else {
			gspopFeeText.setVisibility(View.GONE);
		}
		
		barcodeImage = (ImageView)findViewById(R.id.iv_barcode);
		// The barcode is shown and made clickable only when all four conditions hold. Otherwise it
		// gets no click listener, so the iv_barcode branch of onClick can only run in that case.
		if(userInfo.isGspopUse() && "".equals(userInfo.getAfltPrdStaCd()) && userInfo.isAfltCardGrt() && "".equals(userInfo.getCardOtaStaCd())) {
			barcodeImage.setOnClickListener(this);
			barcodeImage.setVisibility(View.VISIBLE);
		} else {
			barcodeImage.setVisibility(View.GONE);
		}
		
		gspointButton = (Button)findViewById(R.id.btn_gspoint);
		gspointButton.setOnClickListener(this);
		
		conversionButton = (Button)findViewById(R.id.btn_conversion_tmoney);
		conversionButton.setOnClickListener(this);
		
		stateButton = (Button)findViewById(R.id.btn_state);
		stateButton.setOnClickListener(this);
		
		methodButton = (Button)findViewById(R.id.btn_method);
		methodButton.setOnClickListener(this);
		
		numberText = (TextView)findViewById(R.id.tv_number);
		feeText = (TextView)findViewById(R.id.tv_fee);
		stateText = (TextView)findViewById(R.id.tv_state);
		methodText = (TextView)findViewById(R.id.tv_method);
		payDateText = (TextView)findViewById(R.id.tv_pay_date);
		joinDateText = (TextView)findViewById(R.id.tv_join_date);
		stateIconImage = (ImageView)findViewById(R.id.iv_state_icon);
		
		description1Text = (TextView)findViewById(R.id.tv_detail_description_1);
		description1Text.setText(Html.fromHtml(getString(R.string.gspop_service_detail_description_1)));
		description2Text = (TextView)findViewById(R.id.tv_detail_description_2);
		description2Text.setText(Html.fromHtml(getString(R.string.gspop_service_detail_description_2)));
		
		serviceDetailButton = (Button)findViewById(R.id.btn_service_detail);
		serviceDetailButton.setOnClickListener(this);
		
		historyListButton = (Button)findViewById(R.id.btn_history_list);
		historyListButton.setOnClickListener(this);
		
		// The crawler swaps the asset font across the whole content view. The title is then set
		// again with TextViewFontChange.
		String assetsFontFileName = Config.getInstance(getApplicationContext()).getAssetsFontFileName();
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), assetsFontFileName);
		fontChanger.replaceFonts((ViewGroup) findViewById(android.R.id.content));
		
		TextViewFontChange textViewFontChanger = new TextViewFontChange(getAssets(), assetsFontFileName);
		textViewFontChanger.replaceFonts((TextView)findViewById(R.id.tv_title));
		
		progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		
		// The card details are not filled in here. numberText and the other fields stay as laid
		// out until refreshViews is called through its static forwarder.
		checkAffiliateCard(false);
	}
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}
	
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.btn_left) {
			finish();
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		} else if(v.getId() == R.id.btn_gspoint) {
			// These start empty. If encryption or encoding throws, rtnParam stays "" and the
			// browser intent below is still started, with only the confirm URL and its decoded
			// suffix.
			String tmoneyCardNumber = "";
			String afltPopinsCardNo = "";
			String rtnParam = "";
			
			try {
				String afltCardNo = tmoneyData.getCardNumber();
				// Each card number is AES-encoded by gspopManager, trimmed, and then URL-encoded
				// so it can sit inside a query string.
				tmoneyCardNumber = URLEncoder.encode(gspopManager.getAesEncode(afltCardNo).trim(), "");
				afltPopinsCardNo = URLEncoder.encode(gspopManager.getAesEncode(userInfo.getAfltCardNo()).trim(), "");
				LogHelper.d(tag, GspopPaymentInstance.decodeString("") + tmoneyCardNumber);
				LogHelper.d(tag, BrowserManager.decodeXor("") + afltPopinsCardNo);
				// The query is made of the store code followed by both encoded card numbers,
				// joined by decoded text from GspopPaymentInstance and BrowserManager.
				rtnParam = GspopPaymentInstance.decodeString("") + gspopManager.getStoreCode() + BrowserManager.decodeXor("") + tmoneyCardNumber + GspopPaymentInstance.decodeString("") + afltPopinsCardNo;
			} catch (Exception e) {
				LogHelper.e(tag, tag + LogHelper.printStackTraceToString(e));
			}
			
			// Both the intent action and the text between the URL and the query come from the
			// decode helpers rather than from literals.
			Intent intent = new Intent(BrowserManager.decodeXor(""), Uri.parse(ServerConfig.getInstance(getApplicationContext()).getPopTmoneyMemberConfirmUrl() + GspopPaymentInstance.decodeString("") + rtnParam));
			startActivity(intent);
		} else if(v.getId() == R.id.btn_conversion_tmoney) {
			// The conversion button has no action here
		} else if(v.getId() == R.id.btn_state) {
			// A non-null, non-empty getCncnDt() opens the cancel-revocation dialog; null or empty
			// opens the revocation dialog. refreshViews uses the same test to label this button.
			if(userInfo.getCncnDt() != null && !"".equals(userInfo.getCncnDt())) {
				showCancelRevocationDialog();
			} else {
				showRevocationDialog();
			}
		} else if(v.getId() == R.id.btn_method) {
			// Offers two fixed choices; the chosen item is handled by itemClickListener, which
			// leads to changePaymethod.
			String[] choiceList = {getString(R.string.gspop_method_change_dialog_choice_1), getString(R.string.gspop_method_change_dialog_choice_2)};
			paymethodDialog = new GspopPaymethodSingleChoiceDialog(GspopServiceDetailActivity.this, getString(R.string.gspop_method_change_dialog_title), choiceList, itemClickListener);
			paymethodDialog.show();
		} else if(v.getId() == R.id.btn_service_detail) {
			Intent intent = new Intent(getApplicationContext(), GspopJoinGuideActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
		} else if(v.getId() == R.id.btn_history_list) {
			Intent intent = new Intent(BrowserManager.decodeXor(""), Uri.parse(GspopPaymentInstance.decodeString("")));
			startActivity(intent);
		} else if(v.getId() == R.id.iv_barcode) {
			Intent intent = new Intent(getApplicationContext(), GspopBarcodeDialog.class);
			startActivity(intent);
		}
	}
	
	/**
	 * Sends an empty request; showDonePopup is passed only to AffiliateCheckCallback, which
	 * handles the response.
	 */
	private void checkAffiliateCard(boolean showDonePopup) {
		if(progressDialog != null) {
			progressDialog.show();
		}
		
		AffiliateCardInfoInterface casii = null;
		AffiliateCheckCallback callback = new AffiliateCheckCallback(this, showDonePopup);
		casii = new AffiliateCardInfoInterface(getApplicationContext(), callback);
		
		AffiliateCardInfoRequestData requestData = new AffiliateCardInfoRequestData();
		casii.requestCheckAffiliateCard(requestData);
	}
	
	/**
	 * The request carries only the affiliate card number and product id from userInfo. The
	 * response goes to CancelRevocationCallback, the same callback type used by cancelRevocation
	 * and changePaymethod.
	 */
	private void revokeCard(String refndRsn) {
		if(progressDialog != null) {
			progressDialog.show();
		}
		
		AffiliateCardInfoInterface casii = null;
		CancelRevocationCallback callback = new CancelRevocationCallback(this);
		casii = new AffiliateCardInfoInterface(getApplicationContext(), callback);
		
		AffiliateCardInfoRequestData requestData = new AffiliateCardInfoRequestData();
		requestData.setAfltCardNo(userInfo.getAfltCardNo());
		requestData.setAfltProductId(userInfo.getAfltProductId());
		casii.requestRevocationAffiliateCard(requestData);
	}
	
	/**
	 * Builds the same card number and product id request as revokeCard, but sends it as a
	 * revocation-cancel call.
	 */
	private void cancelRevocation() {
		if(progressDialog != null) {
			progressDialog.show();
		}
		
		AffiliateCardInfoInterface casii = null;
		CancelRevocationCallback callback = new CancelRevocationCallback(this);
		casii = new AffiliateCardInfoInterface(getApplicationContext(), callback);
		
		AffiliateCardInfoRequestData requestData = new AffiliateCardInfoRequestData();
		requestData.setAfltCardNo(userInfo.getAfltCardNo());
		requestData.setAfltProductId(userInfo.getAfltProductId());
		casii.requestRevocationCancelAffiliateCard(requestData);
	}
	
	/**
	 * Adds the chosen payment method code to the card and product fields and sends a
	 * change-payment-method request.
	 */
	private void changePaymethod(String pymMthd) {
		if(progressDialog != null) {
			progressDialog.show();
		}
		
		AffiliateCardInfoInterface casii = null;
		CancelRevocationCallback callback = new CancelRevocationCallback(this);
		casii = new AffiliateCardInfoInterface(getApplicationContext(), callback);
		
		AffiliateCardInfoRequestData requestData = new AffiliateCardInfoRequestData();
		requestData.setAfltCardNo(userInfo.getAfltCardNo());
		requestData.setAfltProductId(userInfo.getAfltProductId());
		requestData.setPayMethodCode(pymMthd);
		casii.requestChangePaymethodAffiliateCard(requestData);
	}
	
	/**
	 * Fills the card number, fee, state, payment method and dates from the current userInfo
	 * values.
	 */
	private void refreshViews() {
		
		numberText.setText(FormatHelper.changeCardNum(userInfo.getAfltCardNo()));
		// The fee is formatted by MoneyHelper.getKor and followed by the won string resource.
		feeText.setText(MoneyHelper.getKor(userInfo.getGspopFee()) + getString(R.string.won));
		
		if("".equals((userInfo.getAfltPrdStaCd()))) {
			// Uses the same getCncnDt test as the state button click, so the label and icon match
			// the dialog that a click will open.
			if(userInfo.getCncnDt() != null && !"".equals(userInfo.getCncnDt())) {
				stateText.setText(BrowserManager.decodeXor(""));
				stateButton.setText(R.string.revocation_cancel);
				stateIconImage.setImageResource(R.drawable.gspop_state_icon_03);
			} else {
				stateText.setText(GspopPaymentInstance.decodeString(""));
				stateButton.setText(R.string.revocation);
				stateIconImage.setImageResource(R.drawable.gspop_state_icon_01);
			}
		} else {
			if("".equals(userInfo.getAfltPrdStaCd())) {
				stateText.setText(BrowserManager.decodeXor(""));
				stateButton.setText(R.string.revocation);
				stateIconImage.setImageResource(R.drawable.gspop_state_icon_02);
			} else {
				stateText.setText("");
			}
		}
		
		if("".equals(userInfo.getPymMthdCd())) {
			methodText.setText(GspopPaymentInstance.decodeString(""));
		} else if("".equals(userInfo.getPymMthdCd())) {
			methodText.setText(BrowserManager.decodeXor(""));
		} else {
			methodText.setText("");
		}
		
		// The pay date passes getAfltPrdVldDt with an offset of 1 to DateTimeHelper, formatted
		// with the decoded pattern.
		payDateText.setText(DateTimeHelper.addDateToFormatedString(GspopPaymentInstance.decodeString(""), userInfo.getAfltPrdVldDt(), 1));
		// The join timestamp is parsed into a Date and then re-formatted with the decoded pattern.
		joinDateText.setText(DateTimeHelper.date(DateTimeHelper.toDate(userInfo.getAfltPrdJoinDtm(), ""), BrowserManager.decodeXor("")));
	}
	
	/**
	 * Chooses the message from getAfltPrdStaCd and attaches the revocation confirm and cancel
	 * listeners.
	 */
	private void showRevocationDialog() {
		String message = "";
		if("".equals((userInfo.getAfltPrdStaCd()))) {
			message = BrowserManager.decodeXor("");
		} else {
			message = GspopPaymentInstance.decodeString("");
		}
		
		RevocationDialogListener listener = new RevocationDialogListener(this);
		RevocationDialogCancelListener cancel = new RevocationDialogCancelListener(this);
		
		// Skipped while another dialog occupies the slot; the button labels are cancel and check.
		if(dialog == null) {
			dialog = new TmoneyDialog(this, message, listener, cancel, getString(R.string.btn_cancel), getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}
	}
	
	/**
	 * Always uses the same decoded message and attaches the confirm and cancel listeners, which
	 * lead to cancelRevocation.
	 */
	private void showCancelRevocationDialog() {
		String message = "";
		
		message = GspopPaymentInstance.decodeString("");
	
		ConfirmDialogListener listener = new ConfirmDialogListener(this);
		ConfirmDialogCancelListener cancel = new ConfirmDialogCancelListener(this);
		
		if(dialog == null) {
			dialog = new TmoneyDialog(this, message, listener, cancel, getString(R.string.btn_cancel), getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}
	}
	
	/**
	 * The message is the error code, decoded text, then msg, shown with a single check button. If
	 * another dialog is held, the error is not shown.
	 */
	private void showErrorDialog(int errorCode, String msg) {
		ErrorDialogListener2 listener = new ErrorDialogListener2(this);
		
		if(dialog == null) {
			dialog = new TmoneyDialog(this, errorCode + BrowserManager.decodeXor("") + msg, listener, getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}
	}

}
