/*
 * Shows a dimmed screen with the member's usable points. On confirm, it requests Tmoney card info
 * while a progress dialog is up. The affiliate-card check, payment, Tmoney update and the go-menu,
 * refund and message dialogs are private. They run only when code holding this activity calls the
 * public static accessors. Payment, the affiliate check and the card-info request each show the
 * shared progress dialog first, but the update does not. Result dialogs share one dialog field and
 * appear only while it is null.
 */
package com.fenlera.svc.gspop.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import appiron.PaymentListener;
import appiron.RefundDialogListener;
import appiron.PaymentInfoHandler;
import appiron.PaymentMessageDialogListener;
import appiron.PaymentInfoCallback;
import appiron.OtaHandler;
import appiron.GoMenuDialogListener;
import appiron.AffiliateCardListener;
import appiron.OtaListener;
import appiron.PaymentHandler;

import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.content.instance.GspopOtaInstance;
import com.fenlera.content.instance.GspopPaymentInstance;
import com.fenlera.content.instance.RefundFeeInsterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AffiliateCardInfoRequestData;
import com.fenlera.manager.GoMenuManager;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.PointData;
import com.fenlera.service.Tmoney;
import com.fenlera.view.FontChangeCrawler;

/**
 * 티머니 선불 결제 UI
 */
public class GspopTmoneyFeePaymentDialog extends Activity implements View.OnClickListener {

	/**
	 * Nothing in this class reads or changes it; getCounter and setCounter are its only access
	 * points, and setCounter returns the value it stored.
	 */
	private int counter = 0;
	private PointData pointData;
	/**
	 * Loaded in onCreate but not read here; getMemberData is the only way to reach it.
	 */
	private MemberData memberData;
	
    private ImageButton closeButton;    									// 닫기
    private TextView usableText;											// 사용가능포인트
    private Button confirmButton;     										// 확인버튼
    /**
     * One slot for every result dialog; each show method builds a dialog only while this is null,
     * so later calls are ignored until setDialog clears it.
     */
    private TmoneyDialog dialog;											// 다이얼로그
	private TmoneyProgressDialog progressDialog;							// 프로그레스 다이얼로그

    /**
     * All three handlers are built with this activity during field initialization, and none is
     * passed to a request in this class; they are reachable only as public fields.
     */
    @SuppressLint("HandlerLeak") 
    public Handler infoHandler = new PaymentInfoHandler(this);

    @SuppressLint("HandlerLeak") 
    public Handler paymentHandler = new PaymentHandler(this);
    
    @SuppressLint("HandlerLeak")
    public Handler otaHandler = new OtaHandler(this);

    // 접근자
    public static void callShowGoMenuDialog(GspopTmoneyFeePaymentDialog activity) {
        activity.showGoMenuDialog();
    }

    public static int getCounter(GspopTmoneyFeePaymentDialog activity) {
        return activity.counter;
    }

    public static int setCounter(GspopTmoneyFeePaymentDialog activity, int value) {
        activity.counter = value;
        return value;
    }

    public static TmoneyDialog getDialog(GspopTmoneyFeePaymentDialog activity) {
        return activity.dialog;
    }

    public static TmoneyDialog setDialog(GspopTmoneyFeePaymentDialog activity, TmoneyDialog value) {
        activity.dialog = value;
        return value;
    }

    public static TmoneyProgressDialog getProgressDialog(GspopTmoneyFeePaymentDialog activity) {
        return activity.progressDialog;
    }

    public static MemberData getMemberData(GspopTmoneyFeePaymentDialog activity) {
        return activity.memberData;
    }

    public static void callRequestAffiliateCardCheck(GspopTmoneyFeePaymentDialog activity) {
        activity.requestAffiliateCardCheck();
    }

    public static void callShowMessageDialog(GspopTmoneyFeePaymentDialog activity, String message) {
        activity.showMessageDialog(message);
    }

    public static void callStartOta(GspopTmoneyFeePaymentDialog activity, String svrDate, String svrTime) {
        activity.startOta(svrDate, svrTime);
    }

    public static void callStartPayment(GspopTmoneyFeePaymentDialog activity, String payTypeCd, String payAmt, String gsCd) {
        activity.startPayment(payTypeCd, payAmt, gsCd);
    }

    public static void callShowRefundDialog(GspopTmoneyFeePaymentDialog activity) {
        activity.showRefundDialog();
    }
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
    	// requestWindowFeature must come before setContentView, because Android throws if a
    	// feature is requested once content has been added.
    	super.onCreate(savedInstanceState);
    	// 타이틀 바 없애기
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	
        // 화면 dim 처리하기     	
    	WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
    	// A new LayoutParams replaces the window attributes with FLAG_DIM_BEHIND set; dimAmount
    	// 0.8 lies on the 0 (no dim) to 1 (fully dark) scale.
    	lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
    	lpWindow.dimAmount = 0.8f;
    	getWindow().setAttributes(lpWindow);
    	
    	// 레이아웃 설정
        setContentView(R.layout.gspop_tmoney_fee_payment_dialog);
        
        memberData = MemberData.getInstance(getApplicationContext());

        closeButton = (ImageButton)findViewById(R.id.dialog_close);
        closeButton.setOnClickListener(this);
        
        usableText = (TextView)findViewById( R.id.tv_useable );
                
        confirmButton = (Button) findViewById(R.id.btn_confirm);
		confirmButton.setOnClickListener(this);
		
        // With both cancel routes off, neither the back key nor an outside touch can hide it while
        // a request runs; this class only shows it.
        progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false); 
        
		// This needs usableText, so it has to run after the view lookups above.
		refreshPoint();
		
		// 폰트 변경
        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
        // This runs last, so the font change reaches every view inflated from the layout.
        fontChanger.replaceFonts((ViewGroup)findViewById(android.R.id.content));
	}
	
	@Override
	public void onClick(View v) {
		// Only the two buttons registered in onCreate reach this, and any other id does nothing.
		switch(v.getId()) {
		case R.id.btn_confirm :
			requestInfo();
			break;		
		case R.id.dialog_close :
			finish();
			break;
		}
	}
	
	/**
	 * 포인트 갱신
	 */
	private void refreshPoint() {
		// Only onCreate calls this, so the balance shown stays the one read when the screen
		// opened.
		pointData = PointData.getInstance(getApplicationContext());
		usableText.setText( MoneyHelper.getPointStr(pointData.getPtuPoint()) );
	}
	
	/**
	 * 카드정보요청
	 */
	private void requestInfo() {
		if (progressDialog != null) {
			progressDialog.show();
		}
		
		// Unlike the join screen, here the callback wraps the activity itself rather than a
		// handler.
		new Tmoney(getApplicationContext()).info(new PaymentInfoCallback(this));
	}
	
	/**
	 * 결제 시작
	 */
	private void startPayment(String payTypeCd, String payAmt, String gsCd) {
		// The three codes are passed to payment unchecked, and the outcome goes to
		// PaymentListener, which holds this activity.
		if (progressDialog != null) {
			progressDialog.show();
		}
		
		GspopPaymentInstance instance = new GspopPaymentInstance(getApplicationContext());
		instance.setOnGspopPaymentListener(new PaymentListener(this));
		instance.payment(payTypeCd, payAmt, gsCd);
	}
	
	/**
	 * 티머니 업데이트 시작
	 */
	private void startOta(String svrDate, String svrTime) {
		// No progress dialog is shown here; the server date and time given by the caller go
		// straight to the update task, and OtaListener receives its result.
		GspopOtaInstance instance = new GspopOtaInstance(getApplicationContext());
		instance.setOnGspopOtaListener(new OtaListener(this));
		instance.execute(svrDate, svrTime, "");
	}
	
	/**
	 * 확인 버튼만 있는 취소 불가 다이얼로그
	 */
	private void showGoMenuDialog() {
		GoMenuDialogListener positiveEvent = new GoMenuDialogListener(this);
		// Outside touch and back cancel are both off, so the GoMenuDialogListener button is the
		// only exit; the text comes from GoMenuManager.decodeString.
		if (dialog == null) {
			dialog = new TmoneyDialog(GspopTmoneyFeePaymentDialog.this, GoMenuManager.decodeString(""), 
					positiveEvent, getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.show();
		}		
	}
	
	/**
	 * 제휴카드 확인
	 */
	private void requestAffiliateCardCheck() {
		if (progressDialog != null) {
			progressDialog.show();
		}
		
		// The request is sent exactly as constructed, because no fields are set on it here.
		AffiliateCardInfoRequestData request = new AffiliateCardInfoRequestData();
		
        AffiliateCardInfoInterface cardInfoInterface = new AffiliateCardInfoInterface(getApplicationContext(), new AffiliateCardListener(this));
        // The reply is delivered to AffiliateCardListener, which was built with this activity.
        cardInfoInterface.requestCheckAffiliateCard(request);
	}
	
	/**
	 * 확인 버튼만 있는 취소 불가 다이얼로그
	 */
	private void showRefundDialog() {
		RefundDialogListener positiveEvent = new RefundDialogListener(this);
		// This dialog cannot be cancelled, like the go-menu dialog, and is skipped while another
		// dialog is held.
		if (dialog == null) {
			dialog = new TmoneyDialog(GspopTmoneyFeePaymentDialog.this, RefundFeeInsterface.decodeString(""), 
					positiveEvent, getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.show();
		}		
	}
	
	/**
	 * 메세지 다이얼로그
	 */
	private void showMessageDialog(String message) {
		PaymentMessageDialogListener positiveEvent = new PaymentMessageDialogListener(this);
		// The message is dropped if a dialog is held, and only outside touches are blocked,
		// because setCancelable is not called.
		if (dialog == null) {
			dialog = new TmoneyDialog(GspopTmoneyFeePaymentDialog.this, message, positiveEvent, getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}		
	}
}
