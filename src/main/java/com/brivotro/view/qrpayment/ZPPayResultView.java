/*
 * Shows the outcome of a QR simple payment, which the caller passes in as Intent extras, and
 * reports the user's choice back to the caller as a result Intent. onCreate reads "pymRstCd",
 * fills the merchant, amount, time and message views, and hides either the failure section or the
 * success-only rows and buttons. On failure it also reads a result code that picks the button
 * labels. The OK and close buttons, the back key and returning from the receipt screen all call
 * setResult with RESULT_OK and finish, carrying the real outcome in a string extra. View methods
 * are called through reflection, and any exception is rethrown unchecked by sneakyThrow.
 */
package com.brivotro.view.qrpayment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.brivotro.base.BaseActivity;
import com.brivotro.view.payhistory.ZPPayReceiptActivity;

import unnamed.ActivityUtils;
import unnamed.ObfuscatedHelperHolder;

/**
 * 결제 결과 View
 * 간편결제 결과가 알려준다. 
 *
 */
public class ZPPayResultView extends BaseActivity  implements View.OnClickListener {
	private LinearLayout zp_receipt_view_layout;// 영수증 보기 레이아웃
	private LinearLayout pay_fail_layout;// 결제하지 못했습니다 레이아웃 (결제 실패시)
	private LinearLayout pay_acntSno_layout;//결제수단 레이아웃
	private LinearLayout zp_paygubun_layout;
	private LinearLayout zp_pymno_layout;//결제번호 레이아웃
	private RelativeLayout  bottombutton;// 간편결제 결과 화면 버튼 (결제 성공시)
	private RelativeLayout bottom2button;//간편결제 결과 화면 버튼 (결제 실패시)

	private Button zp_receipt_view = null;//영수증 보기 버튼 (결제 성공시)
	private Button mBtnok = null;// 확인 버튼 (결제 실패시)
	private Button mBtncancle = null; // 닫기 버튼 (결제 실패시)


	private TextView brivotro_result_msg = null;//결제 성공 / 실패 메세지 텍스트뷰
	private TextView timestamp = null;//거래 시간 텍스트뷰
	private TextView frcNm = null;//가맹점명 텍스트뷰
	private TextView pymAmt = null;//결제금액 텍스트뷰
	private TextView acntSno = null;//결제 수단 텍스트뷰 
	private TextView pymno = null;// 결제번호 텍스트뷰
	private TextView zp_payment_fail_msg  = null;// 결제실패 메세지 텍스트뷰 (ex:결제 시도 한계 2회실패)
	private TextView zp_pay_result_msg_detail1  = null; //간편결제 결과 메세지 텍스트뷰
	private TextView zp_gubun_value = null;//간편결제 구분 텍스트뷰

	/**
	 * Only the exact value "Y" selects the success layout in onCreate; any other value selects the
	 * failure layout.
	 */
	private String mPymRstCd = "";//결제 결과 구분 : Y 또는  N
	private String resMsg = "";//간편결제 API 응답
	private String mPayFailMsg = "";//결제 실패 메세지 (ex:결제 시도 한계 2회실패)

	private String mFrcNm = "";//가맹점명
	private String mPymAmt = "";//결제 금액
	private String mAcntSno = "";//결제수단
	private String mPymno = "";//결제번호
	private String mTrdOcrnDtm = "";//거래 시간

	/**
	 * Both values are read only in the success branch and forwarded unchanged as extras to the
	 * receipt screen; on failure they stay "" while the receipt button is hidden.
	 */
	private String mDutyDvsCtVal = "";//안심 결제 구분
	private String mDutyDvsDgr = "";//안심 결제 구분 값 제휴사 내부코드

	/**
	 * Set only in the failure branch of onCreate; after a success it stays "", and onClick then
	 * always adds the second error value for the OK button.
	 */
	private String resultCd = "";// 간편결제 결과 코드 (결제 실패시)
	private String promotionMessage = "";//간편결제 결과 안내 메세지

	/**
	 *  engine에 결과값을 넘겨주고, View를 종료 시킨다.	
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			super.onActivityResult(requestCode, resultCode, data);

			Intent resultData = new Intent();

			// Any result from a screen started here, whatever its requestCode or resultCode,
			// closes this screen as cancelled; the receipt screen, started with request code 111,
			// is the only screen launched by this class.
			resultData = (Intent) resultData.getClass().getMethod("putExtra", String.class, String.class).invoke(resultData, ObfuscatedHelperHolder.EXTRA_KEY_RESULT, ObfuscatedHelperHolder.RESULT_CANCELLED);		//  CANCEL
			// The Activity result code is RESULT_OK even for a cancel, so the caller must read the
			// result extra, not the result code, to learn the outcome.
			setResult(RESULT_OK, resultData);
			finish();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * 간편 결제 결과 View에 대한 Click Event 제어
	 * 버튼 여부에 따라 결과를 넘겨주고, View 종료
	 */
	@Override
	public void onClick(View v) {
		try {
			Intent intent = new Intent();

			// invoke returns getId as a boxed Integer, and equals compares it with the autoboxed
			// R.id value; a view with none of the three ids falls through and the screen stays
			// open.
			if (v.getClass().getMethod("getId").invoke(v).equals(R.id.zp_receipt_view)) {
				//영수증 보기
				intent = new Intent(this, ZPPayReceiptActivity.class);
				intent = (Intent) intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent,"dutyDvsCtVal",mDutyDvsCtVal);
				intent = (Intent) intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent,"dutyDvsDgr",mDutyDvsDgr);

				// This screen stays open while the receipt is shown, and onActivityResult then
				// closes it as cancelled.
				startActivityForResult(intent, 111);
			} else if (v.getClass().getMethod("getId").invoke(v).equals(R.id.ok_num)) {
				//확인 버튼 
				// ENGINE에 거래 성공 여부 전달
				intent = (Intent) intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, ObfuscatedHelperHolder.EXTRA_KEY_RESULT, ObfuscatedHelperHolder.RESULT_OK);

				// The else branch runs only when isNonZeroResult returns false and resultCd equals
				// "1021", the same test that sets the button labels in onCreate. Example: after a
				// successful payment resultCd is "", which never equals "1021", so ERROR_VALUE_B
				// is added.
				if( ObfuscatedHelperHolder.isNonZeroResult(resultCd) || !(Boolean) resultCd.getClass().getMethod("equals", Object.class).invoke(resultCd, "1021")) { // 결과 코드가 1021이 아닐 경우
					intent = (Intent) intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, ObfuscatedHelperHolder.EXTRA_ERROR_KEY, ObfuscatedHelperHolder.ERROR_VALUE_B);
				} else {
					intent = (Intent) intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, ObfuscatedHelperHolder.EXTRA_ERROR_KEY, ObfuscatedHelperHolder.ERROR_VALUE_A);
				}

				setResult(RESULT_OK, intent);
				finish();
			} else if (v.getClass().getMethod("getId").invoke(v).equals(R.id.cancel_num)) {
				//닫기 버튼
				intent = (Intent) intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, ObfuscatedHelperHolder.EXTRA_KEY_RESULT, ObfuscatedHelperHolder.RESULT_CANCELLED);

				setResult(RESULT_OK, intent);
				finish();
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * setContentView must run before every findViewById below; the view fields are looked up only
	 * here, so onClick relies on onCreate having completed.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.zp_payment_result);
			Intent intent = getIntent();
			this.mPymRstCd = intent.getStringExtra("pymRstCd");
			
			this.frcNm = (TextView)findViewById(R.id.zp_frcnm);
			this.pymAmt = (TextView)findViewById(R.id.zp_pymamt);
			this.timestamp = (TextView)findViewById(R.id.zp_timestamp);

			this.brivotro_result_msg = (TextView)findViewById(R.id.brivotro_result_msg);

			// 레이아웃 선언
			this.pay_fail_layout = (LinearLayout)findViewById(R.id.zp_payment_fail_layout);

			this.pay_acntSno_layout = (LinearLayout)findViewById(R.id.zp_acntSno_layout);
			this.zp_pymno_layout = (LinearLayout)findViewById(R.id.zp_pymno_layout);
			this.zp_paygubun_layout = (LinearLayout)findViewById(R.id.zp_paygubun_layout);

			this.zp_receipt_view_layout = (LinearLayout)findViewById(R.id.zp_receipt_view_layout);

			this.zp_pay_result_msg_detail1 = (TextView)findViewById(R.id.zp_pay_result_msg_detail1);
			
			this.zp_receipt_view = (Button)findViewById(R.id.zp_receipt_view);
			this.zp_receipt_view.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(zp_receipt_view, this); 
			this.bottombutton = (RelativeLayout)findViewById(R.id.bottombutton);
			this.bottom2button = (RelativeLayout)findViewById(R.id.bottom2button);
			this.acntSno = (TextView)findViewById(R.id.zp_acntsno);
			this.pymno = (TextView)findViewById(R.id.zp_pymno);

			this.mBtnok = (Button)findViewById(R.id.ok_num);
			this.mBtnok.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(mBtnok, this);	

			this.mBtncancle = (Button)findViewById(R.id.cancel_num);
			this.mBtncancle.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(mBtncancle, this);

			this.zp_payment_fail_msg = (TextView)findViewById(R.id.zp_payment_fail_msg);
			
			this.resMsg = intent.getStringExtra(ObfuscatedHelperHolder.EXTRA_RES_MSG);
			this.promotionMessage = intent.getStringExtra(ObfuscatedHelperHolder.EXTRA_PROMOTION_MSG);

			// The caller must always send pymRstCd, because getStringExtra returns null for an
			// absent extra and equals is called on the result.
			if(mPymRstCd.equals("Y")) {
				//결제 성공

				setTitleText(getString(R.string.zp_pay_result_ok_title), false, true);
				this.brivotro_result_msg.getClass().getMethod("setText", CharSequence.class).invoke(brivotro_result_msg, ((Spanned) Class.forName("android.text.Html").getMethod("fromHtml", String.class).invoke(null, getString(R.string.zp_pay_result_ok_msg))));

				this.mFrcNm = intent.getStringExtra("frcNm");//가맹점명
				this.mPymAmt = intent.getStringExtra("pymAmt"); //결제 금액
				this.mAcntSno = intent.getStringExtra("acntSno");//결제 수단
				this.mPymno = intent.getStringExtra("pymno"); //결제번호
				
				this.mDutyDvsCtVal = intent.getStringExtra(ObfuscatedHelperHolder.EXTRA_DUTY_DVS_CT_VAL);//안심결제 구분 값
				this.mDutyDvsDgr = intent.getStringExtra(ObfuscatedHelperHolder.EXTRA_DUTY_DVS_DGR);//안심결제 구분 값 제휴사 내부 코드
				this.mTrdOcrnDtm = intent.getStringExtra(ObfuscatedHelperHolder.EXTRA_TRD_OCRN_DTM);//거래시간
				
				// 레이아웃
				this.pay_fail_layout.getClass().getMethod("setVisibility", int.class).invoke(pay_fail_layout, View.GONE);
				this.bottom2button.getClass().getMethod("setVisibility", int.class).invoke(bottom2button, View.GONE);

				// The two messages are joined with no separator, and StringBuilder appends a null
				// extra as the text "null".
				this.zp_pay_result_msg_detail1.getClass().getMethod("setText", CharSequence.class).invoke(zp_pay_result_msg_detail1, new StringBuilder().append(resMsg).append(promotionMessage).toString());
				this.frcNm.getClass().getMethod("setText", CharSequence.class).invoke(frcNm,mFrcNm);
				// The amount is shown as the raw string followed by the currency suffix resource,
				// with no number formatting here; for example "15000" becomes "15000" plus the won
				// suffix.
				this.pymAmt.getClass().getMethod("setText", CharSequence.class).invoke(pymAmt,new StringBuilder().append(mPymAmt).append(getString(R.string.zp_pay_info_won)).toString());
				this.acntSno.getClass().getMethod("setText", CharSequence.class).invoke(acntSno,mAcntSno);
				this.pymno.getClass().getMethod("setText", CharSequence.class).invoke(pymno,mPymno);

				// The transaction time is read only in this branch, so only a successful payment
				// shows a real time.
				this.timestamp.getClass().getMethod("setText", CharSequence.class).invoke(timestamp, ActivityUtils.formatTimestamp(mTrdOcrnDtm));
				
				setBottomText(getString(R.string.zp_dialog_ok));

			} else {
				//결제 실패

				setTitleText(getString(R.string.zp_pay_result_fail_title), false, true);
				this.brivotro_result_msg.getClass().getMethod("setText", CharSequence.class).invoke(brivotro_result_msg, ((Spanned) Class.forName("android.text.Html").getMethod("fromHtml", String.class).invoke(null, getString(R.string.zp_pay_result_fail_msg))));


				this.mFrcNm = intent.getStringExtra("frcNm");//가맹점명
				this.mPymAmt = intent.getStringExtra("pymAmt");//결제 금액
				this.mPayFailMsg = intent.getStringExtra("payFailMsg");//결제 실패 메세지(ex: 결제 시도 한계 2회 실패)

				// 가맹점명 , 결제금액, 실패 메세지 
				this.frcNm.getClass().getMethod("setText", CharSequence.class).invoke(frcNm,mFrcNm);
				this.pymAmt.getClass().getMethod("setText", CharSequence.class).invoke(pymAmt,new StringBuilder().append(mPymAmt).append(getString(R.string.zp_pay_info_won)).toString());			
				// No time extra is read on failure, so formatTimestamp gets an empty string here.
				this.timestamp.getClass().getMethod("setText", CharSequence.class).invoke(timestamp, ActivityUtils.formatTimestamp(""));
				
				this.zp_payment_fail_msg.getClass().getMethod("setText", CharSequence.class).invoke(zp_payment_fail_msg,mPayFailMsg);
				// The failure message and the joined result messages are filled even though no
				// payment-number or method data exists on this path.
				this.zp_pay_result_msg_detail1.getClass().getMethod("setText", CharSequence.class).invoke(zp_pay_result_msg_detail1, new StringBuilder().append(resMsg).append(promotionMessage).toString());
				
				// 레이아웃			
				this.pay_acntSno_layout.getClass().getMethod("setVisibility", int.class).invoke(pay_acntSno_layout, View.GONE);
				// Together with the previous line and the next three, this hides the payment
				// method, payment number, receipt, success button bar and payment type rows,
				// leaving merchant, amount, time and failure message visible.
				this.zp_pymno_layout.getClass().getMethod("setVisibility", int.class).invoke(zp_pymno_layout, View.GONE);
				this.zp_receipt_view_layout.getClass().getMethod("setVisibility", int.class).invoke(zp_receipt_view_layout, View.GONE);
				this.bottombutton.getClass().getMethod("setVisibility", int.class).invoke(bottombutton, View.GONE);
				this.zp_paygubun_layout.getClass().getMethod("setVisibility", int.class).invoke(zp_paygubun_layout, View.GONE);

				
				// This code is read only on failure and is kept in a field so that onClick can
				// choose the error value for the OK button.
				this.resultCd = intent.getStringExtra(ObfuscatedHelperHolder.EXTRA_RESULT_CD); // 간편결제 결과 코드
				
				// The same test as in onClick; code "1021" labels the buttons close and list, any
				// other code labels them close and retry, while both buttons still send the same
				// result extras.
				if(!ObfuscatedHelperHolder.isNonZeroResult(resultCd) && (Boolean) resultCd.getClass().getMethod("equals", Object.class).invoke(resultCd, "1021")) {
					// 1021일경우에는  close, zplist 두개의 버튼
					this.mBtncancle.getClass().getMethod("setText", int.class).invoke(mBtncancle, R.string.zp_dialog_close);
					this.mBtnok.getClass().getMethod("setText", int.class).invoke(mBtnok, R.string.zp_dialog_zplist);
				
				} else {

					this.mBtncancle.getClass().getMethod("setText", int.class).invoke(mBtncancle, R.string.zp_dialog_close);
					this.mBtnok.getClass().getMethod("setText", int.class).invoke(mBtnok, R.string.zp_dialog_retry);
				}

			}
			
		
			// Font 적용부분
			brivotro_result_msg.getClass().getMethod("setTypeface", Typeface.class).invoke(brivotro_result_msg, typeface_Regular);
			// Fonts are applied after either branch, including to views that were just hidden;
			// typeface_Regular and typeface_Light are inherited fields, not set in this class.
			timestamp.getClass().getMethod("setTypeface", Typeface.class).invoke(timestamp, typeface_Light);
			frcNm.getClass().getMethod("setTypeface", Typeface.class).invoke(frcNm, typeface_Light);
			pymAmt.getClass().getMethod("setTypeface", Typeface.class).invoke(pymAmt, typeface_Light);
			zp_payment_fail_msg.getClass().getMethod("setTypeface", Typeface.class).invoke(zp_payment_fail_msg, typeface_Light);
			acntSno.getClass().getMethod("setTypeface", Typeface.class).invoke(acntSno, typeface_Light);
			pymno.getClass().getMethod("setTypeface", Typeface.class).invoke(pymno, typeface_Light);
			zp_pay_result_msg_detail1.getClass().getMethod("setTypeface", Typeface.class).invoke(zp_pay_result_msg_detail1, typeface_Light);
			zp_receipt_view.getClass().getMethod("setTypeface", Typeface.class).invoke(zp_receipt_view, typeface_Light);
			// zp_gubun_value is looked up only here and gets a font but no text in this class.
			zp_gubun_value = (TextView) findViewById(R.id.zp_gubun_value);
			zp_gubun_value.getClass().getMethod("setTypeface", Typeface.class).invoke(zp_gubun_value, typeface_Light);
			mBtnok.getClass().getMethod("setTypeface", Typeface.class).invoke(mBtnok, typeface_Regular);
			mBtncancle.getClass().getMethod("setTypeface", Typeface.class).invoke(mBtncancle, typeface_Regular);

			((TextView)findViewById(R.id.zp_pay_1)).getClass().getMethod("setTypeface", Typeface.class).invoke(findViewById(R.id.zp_pay_1), typeface_Regular);
			((TextView)findViewById(R.id.zp_pay_2)).getClass().getMethod("setTypeface", Typeface.class).invoke(findViewById(R.id.zp_pay_2),  typeface_Regular);
			((TextView)findViewById(R.id.zp_pay_3)).getClass().getMethod("setTypeface", Typeface.class).invoke(findViewById(R.id.zp_pay_3),  typeface_Regular);
			((TextView)findViewById(R.id.zp_pay_4)).getClass().getMethod("setTypeface", Typeface.class).invoke(findViewById(R.id.zp_pay_4),  typeface_Regular);
			((TextView)findViewById(R.id.zp_pay_5)).getClass().getMethod("setTypeface", Typeface.class).invoke(findViewById(R.id.zp_pay_5),  typeface_Regular);
			((TextView)findViewById(R.id.zp_pay_6)).getClass().getMethod("setTypeface", Typeface.class).invoke(findViewById(R.id.zp_pay_6),  typeface_Regular);
			((TextView)findViewById(R.id.zp_pay_7)).getClass().getMethod("setTypeface", Typeface.class).invoke(findViewById(R.id.zp_pay_7),  typeface_Regular);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * 뒤로 가기 키 입력 시 취소 결과를 넘겨주고 View 종료
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		try {
			// Only the back key reports a cancel; every other key goes straight to the superclass
			// handler.
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				Intent intent = new Intent();

				intent = (Intent) intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, ObfuscatedHelperHolder.EXTRA_KEY_RESULT, ObfuscatedHelperHolder.RESULT_CANCELLED);
				setResult(RESULT_OK, intent);
				finish();
			}
			// Even after finish, the back key event still reaches super.onKeyDown, and its return
			// value is what the system receives.
			return super.onKeyDown(keyCode, event);   
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// 리플렉션 호출의 checked 예외를 선언 없이 그대로 다시 던진다
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site and the cast is erased, so the
		// original Throwable passes through unchanged; for a failure inside a reflectively invoked
		// method, that is the InvocationTargetException wrapping the real cause. The
		// RuntimeException return type lets callers write throw sneakyThrow(t), so the compiler
		// treats each catch block as ending the method.
		throw (T) thrown;
	}
}
