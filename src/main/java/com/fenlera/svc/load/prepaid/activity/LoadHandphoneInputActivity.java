/*
 * Runs the screen for topping up a prepaid balance billed to the phone. On start it fetches the
 * fee for the configured telecom, then reprices each amount the amount fragment reports. For
 * discount members a mileage limit is fetched after the fee, and the mileage used is taken off the
 * total. The load button checks the amount, unregisters auto-load first when the payment method
 * must change, then shows a confirm dialog whose confirm button starts LoadHandphoneActivity. A
 * separate simple-payment opt-out loads a web page into the embedded WebView and treats a result
 * URL ending in 'Y' or a 'true' script message as success. mAmount, mFee, tMileageUse, totalAmount
 * and feeString are shared fields that notifyLoadAmount recomputes, so load() sends whatever that
 * method last produced.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.IdRegistActivity;
import com.fenlera.component.TWebView;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.dto.PointResult;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0016ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.TRDR0016Instance;
import com.fenlera.svc.apply.conversionservice.activity.ServiceSelectFromMainActivity;
import com.fenlera.svc.load.prepaid.fragment.LoadChoiceAmountFragment;
import com.fenlera.view.Utils;

import com.fenlera.preferences.TmoneyData;
import unnamed.UrlConfig;
import com.fenlera.preferences.MemberData;
import unnamed.NumberFormatHelper;
import unnamed.AppConfig;
import unnamed.TrackingActivity;
import unnamed.StringUtils;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import unnamed.ViewHelper;
import unnamed.AppConstants3;
import unnamed.SoftKeyboard;
import unnamed.DiscountBanner;
import unnamed.DeviceInfo5;
import unnamed.ConfirmLoadDialog;
import unnamed.LoadingDialog3;
import unnamed.PostCardPopup;

public class LoadHandphoneInputActivity extends TrackingActivity implements LoadChoiceAmountFragment.OnLoadAmountSelectedListener, View.OnClickListener, ConfirmLoadDialog.OnConfirmActionListener, PointInterface.OnPointInterfaceListener
{
	private final String logTag = LoadHandphoneInputActivity.class.getSimpleName();

	private MemberData mMemberData;
	private TmoneyData loadPrefs;

	/**
	 * Selects what onDialog2BtnResult does once the two-button dialog is answered with true.
	 */
	enum LDIALOG_E_TYPE
	{
		LDIALOG_E_TYPE_00_ID_REGISTER,
		LDIALOG_E_TYPE_01_SIMPLE_PAYMENT_CLOSE
	}

	/**
	 * Fee in the same unit as mAmount, recomputed from mAmount and feeString in notifyLoadAmount;
	 * it stays 0 until then.
	 */
	private int mFee = 0;
	private LoadChoiceAmountFragment fragmentLoadChoiceAmount;

	private int mAmount = 0;

	private TextView tvTitle, tvPaymentAmount, tvLoadFee, tvLoadFeeRate;

	private CheckBox cbTelecomEzPayAgree;

	private ConfirmLoadDialog mLoadConfirmDialog = null;

	private  LoadingDialog3 mTmoneyProgressDialog = null;

	private TWebView m_tWebView = null;

	private UrlConfig	m_serverConfig = null;
	/**
	 * Guards the one-time injection of call_ezpay_form; SetWebView clears it before each page
	 * load.
	 */
	private boolean m_bCallPayForm = false;

	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@TargetApi(8)
	private void SetWebView()
	{
			// The field stays null until this runs; webViewDestroy checks it before clearing.
			m_tWebView = (TWebView)findViewById(R.id.load_handphone_activity_description_web);
			WebSettings webSettings = m_tWebView.getSettings();
			webSettings.setJavaScriptEnabled(true);
			webSettings.setPluginState(WebSettings.PluginState.ON);
			
			AppUiHelper.getInstance().configureWebView(m_tWebView);
			
			/**** 간편결제  ***/
			webSettings.setSupportMultipleWindows(true);

	    	// Exposes AndroidBridge to page scripts as HybridApp, so the page can report success
	    	// through HybridApp.setMessage('true').
	    	m_tWebView.addJavascriptInterface(new AndroidBridge(), "HybridApp");

			m_tWebView.setPageEventListener(new TWebView.PageEventListener() {
				@Override
				public void onPageStarted(WebView view, String url, Bitmap favicon) {
					
				}
				
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// A result URL signals completion by its last character: a URL ending in
					// "result=Y" yields "Y" and is consumed here, while any other URL returns
					// false and the WebView loads it normally.
					if(url.contains("result"))
					{
						int first = url.length() - 1;
						String result = url.substring(first, url.length());

						if(result.equals("Y"))
						{
							ShowDialog(getString(R.string.str_simple_payment_success), false, true);
							return true;
						}
					}
					
					return false;
				}
				
				@Override
				public void onReceivedError(WebView view, int errorCode,
											String description, String failingUrl) {
					
				}
				
				@Override
				public void onPageFinished(WebView view, String url) {
					// The flag is reset by each SetWebView call, so call_ezpay_form is injected
					// at most once per load, after the first page under getParamC() finishes.
					// A later SetWebView call in the same activity injects it again.
					if(m_bCallPayForm == false && url.startsWith(m_serverConfig.getParamC()))
					{
						m_tWebView.loadUrl(GetCallPayForm());
						m_bCallPayForm = true;
					}
				}
			});
			//-- webview load에러체크
			if(!DeviceInfo5.isNetworkConnected(getApplicationContext()))
			{
			    Utils.showWebviewErrorDialog(LoadHandphoneInputActivity.this, m_tWebView,0);
			    return;
			}

			// The opt-out page gets closeEzpay=Y and the stored mobile number as query parameters.
			String strURL = m_serverConfig.getParamC() + "?closeEzpay=Y&mbrsMbph=" + loadPrefs.getMobileNumber();
			m_bCallPayForm = false;
			m_tWebView.loadUrl(strURL);
	}
	
	/**
	 * Shows a one-button dialog, and confirming finishes the activity only when isFinish is true.
	 * When reqLanguageStateRefresh is true, the stored simple-payment flag is cleared and the
	 * checkbox redrawn at once, before the user confirms.
	 */
	private void ShowDialog(String text, boolean isFinish, boolean reqLanguageStateRefresh)
	{
		if(reqLanguageStateRefresh)
		{
			loadPrefs.setSimplePayment(false);
			SetCBSimplePayment();
		}
		AppUiHelper.getInstance().createOneButtonSingle(LoadHandphoneInputActivity.this, text, getString(R.string.btn_check))
		.subscribe(check -> {
			if(isFinish) finish();
		});
	}
	
	/**
	 * Builds the javascript: URL that calls the page's call_ezpay_form. For example, member number
	 * 1234 gives javascript:call_ezpay_form('1234', 'Y').
	 */
	private String GetCallPayForm()
	{
		StringBuilder stringBuffer = new StringBuilder();
		stringBuffer.append("javascript:call_ezpay_form('");
		stringBuffer.append(loadPrefs.getMemberNumber());
		stringBuffer.append("', 'Y')");
		
		return stringBuffer.toString();
	}
	
    /**
     * Only true emissions pass the filter, so the dialog's other answer does nothing and
     * onDialog2BtnResult always sees true.
     */
    private void ShowDialog2Btn(LDIALOG_E_TYPE dialogType, int textResId)
    {
    	AppUiHelper.getInstance().createTwoButtonSingle(LoadHandphoneInputActivity.this, getString(textResId), getString(R.string.btn_cancel), getString(R.string.btn_check))
			.filter(click -> click)
			.subscribe(check -> onDialog2BtnResult(dialogType, check));

	}

	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		// Any exception during setup sends the user back through onBackPressed instead of leaving
		// a half-built screen.
		try
		{
			super.onCreate(savedInstanceState);
			// Window requires the custom title to be requested before setContentView and its
			// layout to be set after it.
			requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

			setContentView(R.layout.load_handphone_input_activity);
			getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);

			mMemberData = MemberData.getInstance(getApplicationContext());

			loadPrefs = TmoneyData.getInstance(getApplicationContext());
			m_serverConfig = UrlConfig.getInstance(getApplicationContext());

			// isDiscount is read once here. It decides both the confirm dialog variant and whether
			// notifyLoadAmount applies mileage.
			isDiscount = mMemberData.isDiscountMember();

			tableDiscountTarget = (TableRow)findViewById(R.id.tablerow_discount_target);
			linearDiscountRoot = (LinearLayout)findViewById(R.id.linear_discount_root);

			findViewById(R.id.btn_post_popup).setOnClickListener(this);
			findViewById(R.id.btn_post_detail).setOnClickListener(this);

			// The banner is built for every member but is only queried, through requestPoint, when
			// isDiscount is true.
			mLoadFeeImmedDiscount = new DiscountBanner(LoadHandphoneInputActivity.this, this, null);

			if(isDiscount)
			{
				mLoadConfirmDialog = new ConfirmLoadDialog(this, true, null);

				linearDiscountRoot.setVisibility(View.VISIBLE);
			}
			else
			{
				mLoadConfirmDialog = new ConfirmLoadDialog(this);

				linearDiscountRoot.setVisibility(View.GONE);
				tableDiscountTarget.setVisibility(View.GONE);

				findViewById(R.id.tv_discount_rate_info).setVisibility(View.GONE);
			}

			// Clicks on the confirm dialog's buttons come back through onButtonClick.
			mLoadConfirmDialog.setListener(this);
			mLoadConfirmDialog.setCanceledOnTouchOutside(false);

			tvTitle = (TextView)findViewById(R.id.tv_title); tvTitle.setText(R.string.title_load_handphone);
			findViewById(R.id.btn_left).setOnClickListener(this);
			findViewById(R.id.btn_right).setOnClickListener(this);

		/**
		 * fragment 연동
		 */
			fragmentLoadChoiceAmount = (LoadChoiceAmountFragment)getSupportFragmentManager().findFragmentById(R.id.fragment_load_choice_amount);
		
		/** 이용 수수료 */
			tvLoadFeeRate = (TextView)findViewById(R.id.tv_load_fee_rate);
			tvLoadFee = ((TextView)findViewById(R.id.tv_load_fee));
			tvPaymentAmount = (TextView)findViewById(R.id.tv_payment_amount);

			findViewById(R.id.btn_cancel).setOnClickListener(this);
			findViewById(R.id.btn_load).setOnClickListener(this);
			findViewById(R.id.btn_telecom_ezpay_agree_detail).setOnClickListener(this);

			cbTelecomEzPayAgree = (CheckBox) findViewById(R.id.cb_telecom_ezpay_agree);
			cbTelecomEzPayAgree.setOnClickListener(this);
			findViewById(R.id.tv_telecom_ezpay_agree).setOnClickListener(this);
			findViewById(R.id.btn_telecom_ezpay_agree_detail).setOnClickListener(this);

			ViewHelper.getStyler(this).applyToRoot((ViewGroup)findViewById(android.R.id.content));
			ViewHelper.getStyler(this).applyToTitle(tvTitle);

			// Made non-cancelable, so only the request callbacks close it; the fee, point and
			// auto-load paths below each dismiss it on success and on failure.
			mTmoneyProgressDialog = new LoadingDialog3(LoadHandphoneInputActivity.this, getString(R.string.indicator_loading));
			mTmoneyProgressDialog.setCanceledOnTouchOutside(false);
			mTmoneyProgressDialog.setCancelable(false);

			tvTMileageUseAmount = (TextView) findViewById(R.id.tv_tmileage_use);
			tvDiscountUseAmount = (TextView) findViewById(R.id.tv_discount_use);
			tvRemainLimit = (TextView) findViewById(R.id.tv_discount_reamain_limit);

			AppUiHelper.getInstance().setHtmlText(((TextView)findViewById(R.id.tv_discount_title_layout)), getString(R.string.str_tmileage_use_title));
			AppUiHelper.getInstance().setHtmlText(((TextView)findViewById(R.id.tv_discount_target_title)), getString(R.string.str_tmileage_use_title));
			AppUiHelper.getInstance().setHtmlText(((TextView)findViewById(R.id.tv_discount_use_title)), getString(R.string.str_discount_zero_service));
			AppUiHelper.getInstance().setHtmlText(((TextView)findViewById(R.id.tv_discount_my_limit)), getString(R.string.str_discount_my_limit));
			AppUiHelper.getInstance().setHtmlText(((TextView)findViewById(R.id.tv_discount_reamin_limit_title)), getString(R.string.str_discount_remain_limit));
			AppUiHelper.getInstance().setHtmlText(((TextView)findViewById(R.id.tv_discount_rate_info)), getString(R.string.str_discount_max_rate, loadPrefs.getDiscountRate() + "%"));


			// Amounts stay unpriced until the fee lookup reaches reloadAmountFee.
			getFeeInfo();
		}
		catch(Exception e)
		{
			onBackPressed();
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Also run from finish; because the reference is nulled there, the second call does
		// nothing.
		webViewDestroy();
	}

	/**
	 * Discount rows, written only in notifyLoadAmount.
	 */
	private TextView tvTMileageUseAmount, tvDiscountUseAmount, tvRemainLimit;
	private LinearLayout linearDiscountRoot;
	private TableRow tableDiscountTarget;

    /* 금액 선택/직접 입력 */
    @Override
    public void onLoadAmountSelected(int amount) {
        // The fragment reports each chosen or typed amount, and the totals are recomputed at once.
        mAmount = amount;
        notifyLoadAmount();
    }

	@SuppressWarnings("unused")
	private void notifyLoadAmount() { try {
        // An empty or null feeString ends the screen with a toast instead of pricing the amount
        // without a fee.
        if(TextUtils.isEmpty(feeString)) {
        	AppUiHelper.getInstance().showToast(LoadHandphoneInputActivity.this, getString(R.string.str_fail_fee_info));
        	finish();
			return;
        }
        else {
            // Utils.getRoundValue derives the fee from the amount and feeString parsed as a float.
            mFee = Utils.getRoundValue(mAmount, StringUtils.toFloat(feeString));
        }
        tvLoadFee.setText(NumberFormatHelper.formatIndexed(mFee));
        tvPaymentAmount.setText(NumberFormatHelper.fetchRounded(mAmount + mFee));

        if(isDiscount)
        {
			// calcMileageUse decides how much mileage covers this load, given the limit and the
			// fee, and the payable total drops by that much. For example, amount 10000, fee 150
			// and mileage use 150 give a totalAmount of 10000 and a remaining limit of
			// myMileageLimit minus 150.
			tMileageUse = loadPrefs.calcMileageUse(mAmount, myMileageLimit, mFee);

			tvTMileageUseAmount.setText(NumberFormatHelper.formatIndexedAlt(tMileageUse));
			totalAmount = (mAmount + mFee) - tMileageUse;
			tvRemainLimit.setText(NumberFormatHelper.fetchRounded((myMileageLimit - tMileageUse)) + getString(R.string.p));
			tvDiscountUseAmount.setText(NumberFormatHelper.fetchRounded(tMileageUse) + getString(R.string.p));
			tvPaymentAmount.setText(NumberFormatHelper.fetchRounded(totalAmount));
		}
		else
        {
			// Non-discount members see zeros and pay amount plus fee; tMileageUse and totalAmount
			// stay 0.
			tvTMileageUseAmount.setText("0");
			tvRemainLimit.setText("0");
			tvPaymentAmount.setText(NumberFormatHelper.fetchRounded((mAmount + mFee)));
		}
	} catch (Throwable thrown) {
		// rethrow throws the original Throwable unchecked and never returns; this throw only
		// satisfies Java's rule that the expression must end the block.
		throw rethrow(thrown);
	}
	}

	/**
     * Checks the selected load amount<br>
     */
    private boolean isValidation() {
    	boolean rlt = true;
    	// do/while(false) lets each check break out early; with no fragment the result stays true.
    	do {
    		/* 금액 ok? */
	        if (fragmentLoadChoiceAmount != null) {
	        	rlt = fragmentLoadChoiceAmount.checkAmount();
	        	if(!rlt) break;
	        }
            
    	} while(false);
		return rlt;
    }

    /** 간편결제 웹페이지에서 호출하는 JavaScript 인터페이스 */
    public class AndroidBridge
	{
        /**
         * JavaScript calls arrive on a WebView background thread, so the work is posted to the
         * main looper. The anonymous Handler does it in dispatchMessage when the empty message is
         * delivered.
         */
        @JavascriptInterface
        public void setMessage(final String arg) {
            new Handler(Looper.getMainLooper()) {
                @Override
                public void dispatchMessage(Message msg) {
                    super.dispatchMessage(msg);
                    try {
                        ReflectiveLogger.logPair(logTag, "AndroidBridge " + arg);
                        // Only the exact string "true" counts as success; anything else is just
                        // logged.
                        if ("true".equals(arg)) {
                            ShowDialog(getString(R.string.str_simple_payment_success), false, true);
                        }
                    } catch (Exception e) {
                        ReflectiveLogger.writeLog(logTag, ReflectiveLogger.formatThrowable(e));
                    }
                }
            }.sendEmptyMessage(0);
        }
	}

    @Override
	protected void onResume() {
		super.onResume();

		// Runs on every resume, so the checkbox matches the stored simple-payment flag whenever
		// the screen comes back to the foreground.
		SetCBSimplePayment();
	}

	/**
	 * Mirrors loadPrefs.isSimplePayment into the checkbox: the agreed drawable and checked when
	 * set, the default drawable and unchecked otherwise.
	 */
	public void SetCBSimplePayment()
	{
		int background = R.drawable.common_btn_checkbox_selector;

		if(loadPrefs.isSimplePayment())
		{
			background = R.drawable.common_btn_checkbox_selector_agree;
		}

		cbTelecomEzPayAgree.setBackgroundResource(background);
		cbTelecomEzPayAgree.setChecked(loadPrefs.isSimplePayment());
	}

    @Override
    public void onButtonClick(View v)
    {
		// The dialog is dismissed for any button, and only btn_confirm_load goes on to load.
		if(mLoadConfirmDialog != null)
		{
			mLoadConfirmDialog.dismiss();
		}

        switch (v.getId()) {
            case R.id.btn_confirm_load:
            	load();
                break;
        }
    }

	@Override
    protected void onPause() {
        super.onPause();
        if(PostCardPopup.isPopupShowing()) PostCardPopup.dismissPopup();
    }

	@Override
	public void onClick(View v)
	{ try {
		// Drops the click when SoftKeyboard.isClickAllowed reports false.
		if (!SoftKeyboard.isClickAllowed()) {
			return;
		}

		switch (v.getId()) {
			case R.id.btn_post_popup:
			{
				if(PostCardPopup.dismissStalePopup(v.getId()))
				{
					PostCardPopup.switchPopup(v.getId());
				}
				else
				{
					PostCardPopup.showPostCardInfoPopup(LoadHandphoneInputActivity.this, LoadHandphoneInputActivity.this, v, loadPrefs.getPopupTitle(), loadPrefs.getDiscountRate());
				}
				break;
			}
			case R.id.btn_post_detail:
			{
				Intent intent = new Intent(getApplicationContext(), ServiceSelectFromMainActivity.class);
				intent.putExtra("ServiceJoinFrom", 16);
				startActivity(intent);

				break;
			}
			case R.id.btn_close:
			{
				if(PostCardPopup.isPopupShowing()) PostCardPopup.dismissPopup();
				break;
			}
			case R.id.btn_left:
				onBackPressed();
				break;

			case R.id.btn_right:
				ShowDialog(getString(R.string.load_msg_handphone_input_detail_2), false, false);
				break;

			case R.id.cb_telecom_ezpay_agree :
			case R.id.tv_telecom_ezpay_agree :
				// A CheckBox toggles itself before onClick runs. While simple payment is on, the
				// toggle is undone and the user is asked to close it; the box clears only later,
				// when the close flow succeeds and ShowDialog resets the flag.
				if(loadPrefs.isSimplePayment())
				{
					cbTelecomEzPayAgree.setChecked(true);
					ShowDialog2Btn(LDIALOG_E_TYPE.LDIALOG_E_TYPE_01_SIMPLE_PAYMENT_CLOSE, R.string.str_simple_payment_question);
				}
				else
				{
					// A click on the CheckBox has already toggled it, so its state is kept, while
					// a click on the label toggles it by hand. For example, tapping the label of
					// an unchecked box makes it checked.
					cbTelecomEzPayAgree.setChecked((v.getId() == R.id.cb_telecom_ezpay_agree)? cbTelecomEzPayAgree.isChecked() : !cbTelecomEzPayAgree.isChecked());
				}

				break;

			case R.id.btn_telecom_ezpay_agree_detail :

				Intent intent = new Intent(getApplicationContext(), LoadTermsDetailActivity.class);

				intent.putExtra("TermsDetailIndex", 4);

				startActivity(intent);
				overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);

				break;

			case R.id.btn_cancel:
				finish();
				break;

			case R.id.btn_load:
			{
				// The amount must pass the fragment's check first. When the payment method must
				// change, auto-load is unregistered after the user agrees, before the confirm
				// dialog appears.
				if (isValidation()) {
    					if(loadPrefs.needsPaymentMethodChange()) {
							showPaymentMethodChangeDialog();
    					} else {
							showLoadConfirmDialog();
    					}
				}
				break;
			}
		}
	} catch (Throwable thrown) {
		throw rethrow(thrown);
	}
	}

	private void showPaymentMethodChangeDialog() {
    	// Only true emissions reach onPaymentChangeConfirmed, which unregisters auto-load.
    	AppUiHelper.getInstance().createTwoButtonSingle(LoadHandphoneInputActivity.this, getString(R.string.load_msg_payment_method_change), getString(R.string.btn_cancel), getString(R.string.btn_change))
			.filter(click -> click)
			.subscribe(check -> onPaymentChangeConfirmed(check));
	}

	@Override
	public void onBackPressed() {
		finish();
		// The back transition is applied right after finish, so it animates this exit.
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}

	@Override
	public void finish() {
		super.finish();
		// Clears the WebView as soon as the screen is finishing, not only at onDestroy.
		webViewDestroy();
	}

	/**
	 * Clears web data and drops the reference; nulling it makes the repeated calls from finish and
	 * onDestroy do nothing.
	 */
	private void webViewDestroy()
	{
		if(m_tWebView != null)
		{
	    	AppUiHelper.getInstance().clearWebData(LoadHandphoneInputActivity.this, m_tWebView);
			m_tWebView = null;
		}
	}
	
	/**
	 * Unregisters auto-load with the progress dialog up. On success the confirm dialog opens; on
	 * failure errorString is shown and the user stays on this screen.
	 */
	private void unRegi() {

		if(mTmoneyProgressDialog != null) mTmoneyProgressDialog.show();
		
		PrepaidLoadSettingInstance nTrd = new PrepaidLoadSettingInstance(getApplicationContext());
		
    	nTrd.setOnPrepaidLoadSettingListener(new PrepaidLoadSettingInstance.OnPrepaidLoadSettingListener() {
			
			@Override
			public void onPrepaidLoadSettingSuccess(String result) {
				mTmoneyProgressDialog.dismiss();
				showLoadConfirmDialog();
			}
			
			@Override
			public void onPrepaidLoadSettingFail(String errorCode, String errorMesage,
					String errorString) {
				mTmoneyProgressDialog.dismiss();

				ShowDialog(errorString, false, false);
			}
		});
    	
    	nTrd.unRegiAutoLoad();
	}
	
    /**
     * Shown first, then filled. Discount members see mileage use and totalAmount, others amount
     * plus fee as the total, all as last computed by notifyLoadAmount.
     */
    private void showLoadConfirmDialog() {
		mLoadConfirmDialog.show();

		if(isDiscount) {
			mLoadConfirmDialog.updateAmounts(mAmount, mFee, tMileageUse, totalAmount);
		} else {
			mLoadConfirmDialog.updateAmounts(mAmount, mFee, mAmount + mFee);
		}
    }

    /**
     * load
     */
    private int myMileageLimit = 0;
    private int tMileageUse = 0;
    private int totalAmount = 0;
    /**
     * Fee left after mileage, set in load. For example, a fee of 150 with a mileage use of 150
     * sends a fee of 0, while non-discount members send mFee unchanged.
     */
    private int finalFee = 0;
    private void load() {
    	Intent intent = new Intent(getApplicationContext(), LoadHandphoneActivity.class);

    	finalFee = mFee - tMileageUse;

    	intent.putExtra("amount", mAmount);
    	intent.putExtra("fee", finalFee);
		intent.putExtra("point_fee_use", true);

		intent.putExtra("limit", this.myMileageLimit);
    	intent.putExtra("rate", loadPrefs.getDiscountRate());
    	intent.putExtra("use_mileage", this.tMileageUse);
    	intent.putExtra("fee_info", feeString);

    	// If simple payment is already on, ez_pay_yn is true whatever the checkbox shows.
    	intent.putExtra("ez_pay_yn", loadPrefs.isSimplePayment() ? true : cbTelecomEzPayAgree.isChecked());
    	
    	startActivity(intent);
        overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
    }

	/**
	 * Asks the server for phone-bill payment fees and keeps the entry whose pymMnsTypCd equals the
	 * configured telecom alias. A connection error, or no matching entry, shows an error dialog
	 * whose confirmation closes the screen.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void getFeeInfo()
	{
		if(mTmoneyProgressDialog != null) mTmoneyProgressDialog.show();
		
		TRDR0016Instance nTrd = new TRDR0016Instance(LoadHandphoneInputActivity.this, new APIInstance.OnConnectionListener() {

			@Override
			public void onConnectionError(APIConstants.$EAPI_CONST errCode, String errMsg,
					String extra) {
				getFeeInfoError(extra);
			}

			@SuppressWarnings("unchecked")
			@Override
			public void onConnectionSuccess(String type,
					ResponseDTO responseDTO) {
				if(mTmoneyProgressDialog != null) mTmoneyProgressDialog.dismiss();
				
				TRDR0016ResponseDTO response = (TRDR0016ResponseDTO) responseDTO;
				
				// A null response or list leaves count at 0 after logging, which falls through to
				// the no-match error below.
				int count = 0;
				try
				{
					count = response.getResponse().getPhonebill().size();
				}
				catch(Exception e)
				{
					ReflectiveLogger.writeLog(logTag, ReflectiveLogger.describeThrowable(e));
				}

				String BBSVC = AppConfig.getInstance(getApplicationContext()).getTelecomAlias();
				String pymMnsTypCd = "";
				for (int i = 0; i < count; i++)
				{
					TRDR0016ResponseDTO.TRDR0016List list = response.getResponse().getPhonebill().get(i);
					
					pymMnsTypCd = list.getPymMnsTypCd();
					

					// TextUtils.equals treats two nulls as equal; the first match wins and
					// returns.
					if (TextUtils.equals(BBSVC, pymMnsTypCd))
					{
						reloadAmountFee(list.getFee());
						return;
					}
				}

				getFeeInfoError(getString(R.string.load_handphone_inq_fee_error));
			}
		});
		
		nTrd.execute(TRDR0016Instance.PAY_MNS_GRP_CD_PHONEBILL);
	}
	

	private void getFeeInfoError(String error)
	{
		if(mTmoneyProgressDialog != null) mTmoneyProgressDialog.dismiss();

		AppUiHelper.getInstance().createOneButtonSingle(LoadHandphoneInputActivity.this, error, getString(R.string.btn_check))
			.subscribe(check -> onFeeInfoErrorConfirmed(check));
	}

	/**
	 * Confirming the fee error leaves the screen, since nothing can be priced without a fee.
	 */
	public void onFeeInfoErrorConfirmed(Boolean check) throws Exception
	{
		onBackPressed();
	}

	private String feeString;

	/**
	 * Stores the fee, saves it under the signed-in user id and shows it as a percent. It then
	 * reprices the current amount, which is 0 if none is chosen yet, and for discount members
	 * fetches the mileage limit, whose arrival reprices again.
	 */
	@SuppressWarnings("unused")
	private void reloadAmountFee(String fee) {
		feeString = fee;
		loadPrefs.saveFeeInfo(AppConstants3.Holder.session.getUserId(), fee);

		// replaceAll reads "%s" as a regex and the fee text as a replacement string. For example,
		// a fee of "1.5" turns each %s into "1.5%".
		tvLoadFeeRate.setText(getString(R.string.load_fee_discount).replaceAll("%s", feeString + "%"));

		notifyLoadAmount();

		if(isDiscount)
			requestPoint();
	}

	private DiscountBanner mLoadFeeImmedDiscount = null;

	private boolean isDiscount = false;
	
	  /**
	   * Shows the progress dialog and asks the banner for the discount limit; the PointInterface
	   * callbacks below dismiss it.
	   */
	  private void requestPoint() {

        if (mTmoneyProgressDialog != null) {
            mTmoneyProgressDialog.show();
        }

		   mLoadFeeImmedDiscount.requestDiscountLimit();
	}

	@Override
    public void onReceivedPointError(String apiPath, String errorCode, String errorMessage) {
        ReflectiveLogger.logPair(logTag, "onReceivedPointError [" + apiPath + "][" + errorCode + "]");
        if (mTmoneyProgressDialog != null) {
            mTmoneyProgressDialog.dismiss();
        }
        // The dialog shows errorCode as its text, and confirming leaves the screen.
        AppUiHelper.getInstance().createOneButtonSingle(LoadHandphoneInputActivity.this, errorCode, getString(R.string.btn_check))
			.subscribe(unused -> onPointErrorConfirmed(unused));
    }

	@Override
	public void onReceivedPointResult(PointResult result)
	{
		if(mTmoneyProgressDialog != null) mTmoneyProgressDialog.dismiss();
		// The new limit reprices the current amount, so mileage use and the remaining limit
		// reflect it.
		myMileageLimit = mLoadFeeImmedDiscount.getDiscountLimit();

		notifyLoadAmount();

	}

	/**
	 * Reached only for a true answer, because of the filter in showPaymentMethodChangeDialog.
	 */
	public void onPaymentChangeConfirmed(Boolean check)
	{

		unRegi();
	}

	private void onDialog2BtnResult(LDIALOG_E_TYPE dialogType, Boolean check) throws Exception
	{

		switch (dialogType)
		{
			case LDIALOG_E_TYPE_00_ID_REGISTER:
				//-- 확정일때는, 회원카드 등록화면으로...
				Intent intent = new Intent(getApplicationContext(), IdRegistActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
				break;
			case LDIALOG_E_TYPE_01_SIMPLE_PAYMENT_CLOSE: 	// 간편결제 종료
		       // Loads the opt-out page; success arrives later through shouldOverrideUrlLoading or
		       // AndroidBridge.
		       SetWebView();
		       break;
		}
	}

	public void onPointErrorConfirmed(Boolean check) throws Exception
	{
		onBackPressed();
	}

	/**
	 * T is inferred as RuntimeException at each call, and after erasure the generic cast is
	 * unchecked. Any Throwable, checked ones included, therefore propagates unchanged, without
	 * being wrapped or declared.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
