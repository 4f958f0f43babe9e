/*
 * Shows a dimmed screen with the member's usable points. On confirm, it asks the Tmoney service
 * for card info while a progress dialog is up. The later steps are private and run only through
 * the public static accessors, which code holding this activity can call. Those steps are starting
 * the join, opening the membership confirm URL, and showing the success, error or message dialog.
 * The card-info and join requests report to listeners built with this activity or its infoHandler.
 * Every result dialog shares the single dialog field and is created only while that field is null.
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import appiron.JoinSuccessConfirmListener;
import appiron.PostPaidInfoListener;
import appiron.ErrorDialogListener;
import appiron.InfoHandler;
import appiron.JoinSuccessCancelListener;
import appiron.JoinHandler;
import appiron.MessageDialogListener;
import appiron.GspopJoinListener;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.GspopJoinInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AdClickResult;
import com.fenlera.msg.TmoneyServiceMsg;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.PointData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.Tmoney;
import com.fenlera.svc.gspop.GspopManager;
import com.fenlera.view.FontChangeCrawler;

import java.net.URLEncoder;

/**
 * 티머니 가입 요금 선불 결제 UI
 */
public class GspopServiceJoinTmoneyFeePaymentDialog extends Activity implements View.OnClickListener {

	/**
	 * Used as the tag for each LogHelper call, and also put in front of the stack trace text that
	 * openConfirmUrl logs when it fails.
	 */
	private final String logTag = GspopServiceJoinTmoneyFeePaymentDialog.class.getSimpleName();	

	/**
	 * Nothing in this class reads or changes it; getCounter and setCounter are its only access
	 * points, and setCounter returns the value it stored.
	 */
	private int counter = 0;
	/**
	 * tmoneyData and memberData are loaded once in onCreate and supply the two card numbers that
	 * openConfirmUrl encrypts; pointData is fetched again by refreshPoint.
	 */
	private TmoneyData tmoneyData;
	private PointData pointData;
	private MemberData memberData;
	
    private ImageButton closeButton;    									// 닫기
    private TextView usableText;											// 사용가능포인트
    private Button confirmButton;     										// 확인버튼
    /**
     * One slot for every result dialog; each show method builds a dialog only while this is null,
     * so later calls are ignored until setDialog clears it.
     */
    private TmoneyDialog dialog;											// 다이얼로그
	/**
	 * Built in onCreate and shown by requestInfo; this class never dismisses it, and
	 * getProgressDialog hands the instance out.
	 */
	private TmoneyProgressDialog progressDialog;							// 프로그레스 다이얼로그

    /**
     * Built during field initialization, before onCreate runs; requestInfo passes infoHandler to
     * the card-info listener.
     */
    @SuppressLint("HandlerLeak") 
    public Handler infoHandler = new InfoHandler(this);
    @SuppressLint("HandlerLeak")
    public Handler resultHandler = new JoinHandler(this);

    // 접근자
    public static void callShowJoinSuccessDialog(GspopServiceJoinTmoneyFeePaymentDialog activity) {
        // Like each static accessor below, this forwards to a private member of the given
        // activity, and the set methods return the value they stored.
        activity.showJoinSuccessDialog();
    }

    public static int getCounter(GspopServiceJoinTmoneyFeePaymentDialog activity) {
        return activity.counter;
    }

    public static int setCounter(GspopServiceJoinTmoneyFeePaymentDialog activity, int value) {
        activity.counter = value;
        return value;
    }

    public static TmoneyDialog getDialog(GspopServiceJoinTmoneyFeePaymentDialog activity) {
        return activity.dialog;
    }

    public static TmoneyDialog setDialog(GspopServiceJoinTmoneyFeePaymentDialog activity, TmoneyDialog value) {
        activity.dialog = value;
        return value;
    }

    public static TmoneyProgressDialog getProgressDialog(GspopServiceJoinTmoneyFeePaymentDialog activity) {
        return activity.progressDialog;
    }

    public static void callOpenConfirmUrl(GspopServiceJoinTmoneyFeePaymentDialog activity) {
        activity.openConfirmUrl();
    }

    public static void callShowMessageDialog(GspopServiceJoinTmoneyFeePaymentDialog activity, String message) {
        activity.showMessageDialog(message);
    }

    public static void callShowErrorDialog(GspopServiceJoinTmoneyFeePaymentDialog activity) {
        activity.showErrorDialog();
    }

    public static void callStartJoin(GspopServiceJoinTmoneyFeePaymentDialog activity) {
        activity.startJoin();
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
        
        tmoneyData = TmoneyData.getInstance(getApplicationContext());
        memberData = MemberData.getInstance(getApplicationContext());

        closeButton = (ImageButton)findViewById(R.id.dialog_close);
        closeButton.setOnClickListener(this);
        
        usableText = (TextView)findViewById( R.id.tv_useable );
                
        confirmButton = (Button) findViewById(R.id.btn_confirm);
		confirmButton.setOnClickListener(this);
		
        // With both cancel routes off, neither the back key nor a touch outside can hide it while
        // a request runs.
        progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false); 
        
		// This needs usableText, so it has to run after the view lookups above.
		refreshPoint();
		
		// 폰트 변경
        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
        // This runs last, so the font change reaches every view inflated from the layout under the
        // content root.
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
		
		// The listener gets the application context and infoHandler rather than the activity, and
		// nothing is returned here.
		new Tmoney(getApplicationContext()).info(new PostPaidInfoListener(getApplicationContext(), infoHandler));
	}
	
	/**
	 * 카드 가입 시작
	 */
	private void startJoin() {
		// Only callStartJoin reaches this; the outcome goes to GspopJoinListener, which holds this
		// activity.
		GspopJoinInstance instance = new GspopJoinInstance(getApplicationContext());
		instance.setOnGspopJoinListener(new GspopJoinListener(this));
		instance.execute("");
	}
	
	/**
	 * 가입 완료
	 */
	private void showJoinSuccessDialog() {
		JoinSuccessConfirmListener positiveEvent = new JoinSuccessConfirmListener(this);

		JoinSuccessCancelListener negativeEvent = new JoinSuccessCancelListener(this);
		
		// This is skipped while a dialog is already held; only outside touches are blocked here,
		// because setCancelable is not called, unlike in showErrorDialog.
		if (dialog == null) {
			dialog = new TmoneyDialog(GspopServiceJoinTmoneyFeePaymentDialog.this, getString(R.string.gspop_join_success_confirm), positiveEvent, negativeEvent,
					getString(R.string.btn_gspop_next), getString(R.string.btn_yes));
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}	
	}
	
	/**
	 * 확인 버튼만 있는 취소 불가 다이얼로그
	 */
	private void showErrorDialog() {
		ErrorDialogListener positiveEvent = new ErrorDialogListener(this);
		// Outside touch and back cancel are both turned off, so the ErrorDialogListener button is
		// the only way to close it.
		if (dialog == null) {
			dialog = new TmoneyDialog(GspopServiceJoinTmoneyFeePaymentDialog.this,
					AdClickResult.decodeString(""), positiveEvent, getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.show();
		}		
	}
	
	/**
	 * 메세지 다이얼로그
	 */
	private void showMessageDialog(String message) {
		MessageDialogListener positiveEvent = new MessageDialogListener(this);
		// The caller's message is dropped, not queued, if another dialog is still held.
		if (dialog == null) {
			dialog = new TmoneyDialog(GspopServiceJoinTmoneyFeePaymentDialog.this, message, positiveEvent, getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}		
	}
	
	/**
	 * 카드번호를 암호화하여 멤버십 확인 URL 실행
	 */
	private void openConfirmUrl() {
		GspopManager manager = new GspopManager();
		String encodeCardNo = "";
		String encodeAfltCardNo = "";
		String parameter = "";
		
		try {
			// Each card number is AES-encoded by GspopManager, trimmed, and then URL-encoded
			// before it goes into the query.
			encodeCardNo = URLEncoder.encode(manager.getAesEncode(tmoneyData.getCardNumber()).trim(), "");
			encodeAfltCardNo = URLEncoder.encode(manager.getAesEncode(memberData.getAfltCardNo()).trim(), "");
			LogHelper.d(logTag, TmoneyServiceMsg.unscrambleXor1("") + encodeCardNo);
			LogHelper.d(logTag, AdClickResult.decodeString("") + encodeAfltCardNo);	
			// The query joins the store code and the two encoded numbers with separator strings
			// from the decode helpers; because it is assigned last, any earlier exception leaves
			// parameter at its initial value.
			parameter = TmoneyServiceMsg.unscrambleXor1("") + manager.getStoreCode() + AdClickResult.decodeString("") + encodeCardNo 
					+ TmoneyServiceMsg.unscrambleXor1("") + encodeAfltCardNo;
		}catch(Exception e) {
			// A failure is only logged, and the method still goes on to launch the intent.
			LogHelper.e(logTag, logTag + LogHelper.printStackTraceToString(e));
		}
		
		// The target is the member-confirm URL from ServerConfig, followed by a separator and the
		// query; startActivity passes it to whatever activity handles the intent's action.
		Intent intent = new Intent(AdClickResult.decodeString(""), Uri.parse(ServerConfig.getInstance(getApplicationContext()).getPopTmoneyMemberConfirmUrl() + TmoneyServiceMsg.unscrambleXor1("") + parameter));
		startActivity(intent);
	}
}
