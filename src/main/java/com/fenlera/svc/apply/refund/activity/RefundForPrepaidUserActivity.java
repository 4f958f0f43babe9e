/*
 * Shows the prepaid-card refund screen: it reads the card balance through the USIM step, fetches
 * the refund fee and then lets the user go on to bank-info entry or stop auto-load. onCreate
 * builds the drawer layout and views, then runs UsimExecuterManager.executeBasic with this
 * activity as its listener. onInfoSuccess and onInfoFailure put a "what" code into a Bundle and
 * post it to handler; on a match, handler calls getRefundFee, and its listener callback
 * onReceivedRefundFeeResult shows the fee and only then wires the cancel and next buttons.
 * mBalance, mRefundFee and mStrGoNext carry state between these steps, and every dialog reuses the
 * single dialog field.
 */
package com.fenlera.svc.apply.refund.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.content.instance.RefundFeeInsterface;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.refund.activity.RefundBankInfoInputActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.simonvt.menudrawer.Position;

import unnamed.CardInfoListener;
import unnamed.ConfirmDialog;
import unnamed.ErrorMessages;
import unnamed.ErrorMessageResolver;
import unnamed.LoadingDialog3;
import com.fenlera.preferences.MainData;
import unnamed.NumberFormatHelper;
import unnamed.ReflectiveLogger;
import unnamed.SoftKeyboard;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.UsimExecuterManager;
import unnamed.ViewHelper;

/**
 * @clsDesc		: 선불카드 환급페이지
 */
public class RefundForPrepaidUserActivity extends LeftAllMenuActivity implements View.OnClickListener, CardInfoListener, RefundFeeInsterface.$RefundFeeInterfaceListener{
	/**
	 * Used only as the tag for ReflectiveLogger.debug calls.
	 */
	private final String className = this.getClass().getSimpleName();
	
	private TmoneyData userInfo;
	
	TextView tv_title;
	ImageButton btn_left;
	TextView tv_refund_fee;
	Button btn_cancle;
	Button btn_next;
	LinearLayout ly_post_one_free;
	
	/**
	 * Each show…Dialog method overwrites this field, so every OK listener dismisses whichever
	 * dialog the field holds when it is clicked.
	 */
	private ConfirmDialog dialog;
	/**
	 * 현재 금액 저장 변수
	 */
	private int mBalance;
	/**
	 * 환급 수수료 저장 변수
	 */
	private int mRefundFee;
	
	/**
	 * Assigned only in the cancel branch of onClick; the next branch declares its own local intent
	 * instead.
	 */
	Intent intent;
	
	/**
	 * 자동충전서버접속 객체
	 */
	private LoadingDialog3 mTmoneyProgressDialog;
	/**
	 * 자동충전설정클래스
	 */
	private PrepaidLoadSettingInstance mPrepaidLoadSettingInstance;
	
	/**
	 * GO_NEXT로 넘어오는 값을 저장
	 */
	private String mStrGoNext = null;
	
	@Override
	protected int getDragMode() {
		// Passes Context.BIND_AUTO_CREATE, whose value is 1, as the drag-mode number.
		return BIND_AUTO_CREATE;
	}
	
	@Override
	protected Position getDrawerPosition() {
		return Position.START;
	}
	
	/**
	 * Must run before any findViewById, because the views looked up in onCreate come from the
	 * refund_activity layout set on the drawer here.
	 */
	public void gnbSetting() {
		mDrawer.setContentView(R.layout.refund_activity);
		mDrawer.setTouchMode(1);
		mDrawer.setDropShadowEnabled(false);
		mDrawer.setMenuSize(MainData.getInstance(getApplicationContext()).getMenuSize());
	}
	
	@Override
	public void onBackPressed() {
		// Only states 8 (open) and 0 (closed) are handled; in any other drawer state a back press
		// does nothing.
		if(mDrawer.getDrawerState() == 8) { // 메뉴영역이 열려있는경우
			mDrawer.closeMenu();
		} else if(mDrawer.getDrawerState() == 0) { // 메뉴영역이 닫혀있는 경우

			startActivity(new Intent(getApplicationContext(), MainActivity.class));
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
			finish();
		}
	}
	
	@Override
	public void onClick(View v) {
		// Drops the click entirely whenever SoftKeyboard refuses it.
		if(!SoftKeyboard.isClickAllowed()){
			return;
		}
		
		int id = v.getId();
		
		if(id == R.id.btn_left){
			mDrawer.openMenu();
		}else if(id == R.id.btn_next){
			//자동충전중 여부 확인하기
			if(userInfo.isAutoLoadRegistered()){//자동충전중 등록을 했을경우
				try {
					// Any throwable from building the status message is rethrown unchecked by
					// Lombok's sneakyThrow.
					showAutoLoadTerminateDialog(ErrorMessages.getStatusMessage(this, userInfo));
				} catch (Throwable t) {
					throw lombok.Lombok.sneakyThrow(t);
				}
			}else{//자동충전중 등록이 안되어 있는경우
				// A balance of zero or below never reaches bank-info entry; instead code "22" is
				// posted, and handler compares it like any other code.
				if(mBalance > 0){
					Intent intent = new Intent(getApplicationContext(), RefundBankInfoInputActivity.class);
					intent.setAction(getIntent().getAction());
					intent.putExtra("RefundBalance", mBalance);
					intent.putExtra("RefundFee", mRefundFee);
					// RefundFrom 1 and ServiceJoinFrom 0 are fixed values; GO_NEXT is forwarded as
					// received and may be null.
					intent.putExtra("RefundFrom", 1);
					
					intent.putExtra("ServiceJoinFrom", 0);
					intent.putExtra("GO_NEXT", mStrGoNext);
					startActivity(intent);
					overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
					// Finishing after the start keeps this screen off the back stack.
					finish();
				}else{
					Message msg = Message.obtain();
					Bundle bundle = new Bundle();
					bundle.putString("what", "22"); 	//환급금이 0인경우 메시지 발생
					msg.obj = bundle;
					handler.sendMessage(msg);
				}
			}
		}else if(id == R.id.btn_cancle){
			finish();
			intent = new Intent(getApplicationContext(), MainActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//GNB메뉴 세팅
		gnbSetting();

		// Must be set before any click, since the next branch reads its auto-load flag.
		userInfo = TmoneyData.getInstance(getApplicationContext());
		
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText(R.string.category_refund_guide);

		btn_left = (ImageButton) findViewById(R.id.btn_left);
		btn_left.setOnClickListener(this);
		
		tv_refund_fee = (TextView) findViewById(R.id.tv_refund_fee);
		// Placeholder text until onReceivedRefundFeeResult replaces it with the real fee.
		tv_refund_fee.setText(new StringBuilder().append(getString(R.string.refund_reg_block1_hint_1)).append(getString(R.string.won)).toString());
		
		btn_cancle = (Button) findViewById(R.id.btn_cancle);
		btn_next = (Button) findViewById(R.id.btn_next);
		ly_post_one_free = (LinearLayout) findViewById(R.id.ly_PostOneFree);
		
		Intent intentMain = getIntent();
		// Null when the starting intent has no GO_NEXT extra; getRefundFee then picks the
		// four-argument fee request.
		mStrGoNext = intentMain.getStringExtra("GO_NEXT");
		
		ViewHelper.getInstance(this).applyTo((ViewGroup)findViewById(android.R.id.content));
		
		//USIM처리
		new UsimExecuterManager(getApplicationContext()).executeBasic(this);
	}
	/**
	 * Calls TextUtils.equals through reflection, which treats null as unequal, so only GO_NEXT
	 * "GO_NEXT_SERVICE_JOIN" selects the constructor with the extra true flag; for example, null
	 * or any other value selects the four-argument one. Both requests send the current mBalance,
	 * so onInfoSuccess must have stored it first.
	 */
	private void getRefundFee()
					throws ClassNotFoundException, IllegalAccessException,
					NoSuchMethodException, InvocationTargetException {
		String goNext = mStrGoNext;
		Class<?> clazz = Class.forName("android.text.TextUtils");
		Method methodEquals = clazz.getMethod("equals", CharSequence.class, CharSequence.class);
		boolean bGoNext = (Boolean) methodEquals.invoke(null, goNext, "GO_NEXT_SERVICE_JOIN");

		RefundFeeInsterface refundFeeInsterface = null;
		if (bGoNext)
			refundFeeInsterface = new RefundFeeInsterface(getApplicationContext(), TmoneyData.getInstance(getApplicationContext()).getCardInfo(),
							mBalance, true, true);
		else
			refundFeeInsterface = new RefundFeeInsterface(getApplicationContext(), TmoneyData.getInstance(getApplicationContext()).getCardInfo(),
							mBalance, true);

		// The listener is set before the request so the result reaches onReceivedRefundFeeResult.
		refundFeeInsterface.setRefundFeeInterfaceListener(this);
		refundFeeInsterface.getRefundFee();
	}
	
	/**
	 * 자동충전 종료를 하지 않고 환급을 할경우
	 * @param text
	 */
	private void showAutoLoadTerminateDialog(String text){
		// Only the listener named cancle starts auto-load termination; the other just closes the
		// dialog and leaves the user on this screen.
		View.OnClickListener okButtonListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();				
			}
		};
		
		View.OnClickListener cancleButtonListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				unRegiAutoLoad();
			}
		};
		
		dialog = new ConfirmDialog(this, text, okButtonListener, cancleButtonListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	/**
	 * 자동충전 종료를 실패할 경우
	 */
	private void showAutoLoadTerminateFailDialog(){
		View.OnClickListener okButtonListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				finish();
				overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
			}
		};
		
		
		// On failure the OK button leaves this screen with the back animation.
		dialog = new ConfirmDialog(this, getString(R.string.msg_info_82_03), okButtonListener, getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	/**
	 * 자동충전 종료 성공
	 */
	private void showAutoLoadTerminateSuccessDialog(){
		View.OnClickListener okButtonListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				//USIM처리
				new UsimExecuterManager(getApplicationContext()).executeBasic(RefundForPrepaidUserActivity.this);
			}
		};
		
		// Shows the same string resource as the failure dialog; the two differ only in what OK
		// does.
		dialog = new ConfirmDialog(this, getString(R.string.msg_info_82_03), okButtonListener, getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	/**
	 * 조회시 에러발생
	 */
	private void showErrorDialog(){
		View.OnClickListener okButtonListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// Goes through onBackPressed, so with the drawer closed it opens MainActivity and
				// finishes.
				onBackPressed();
			}
		};
		
		dialog = new ConfirmDialog(this, getString(R.string.msg_err_82_00), okButtonListener, getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	/**
	 * 전문 결과값이 없을경우 나오는 show
	 */
	private void showNetworkErrorDialog(){
		View.OnClickListener okButtonListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				
				// Finishes without starting MainActivity, unlike the cancel button and
				// showErrorDialog.
				finish();
			}
		};
		
		dialog = new ConfirmDialog(this, getString(R.string.msg_err_network_server_failure_callcenter), okButtonListener, getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	/**
	 * 자동충전 신청이 가능합니다 터미네이트 하기   
	 */
	private void unRegiAutoLoad(){
		// Not cancelable by back or outside touch; only the success or failure callback dismisses
		// it.
		mTmoneyProgressDialog = new LoadingDialog3(this, getString(R.string.indicator_saving));
		mTmoneyProgressDialog.setCancelable(false);
		mTmoneyProgressDialog.setCanceledOnTouchOutside(false);
		mTmoneyProgressDialog.show();
		
		mPrepaidLoadSettingInstance = new PrepaidLoadSettingInstance(getApplicationContext());
		mPrepaidLoadSettingInstance.setOnPrepaidLoadSettingListener(new PrepaidLoadSettingInstance.$OnPrepaidLoadSettingListener() {
			
			@Override
			public void onPrepaidLoadSettingSuccess(String strcode) {
				mTmoneyProgressDialog.dismiss();
				
				showAutoLoadTerminateSuccessDialog();
			}
			
			@Override
			public void onPrepaidLoadSettingFail(String strcode, String strMsg, String failType) {
				mTmoneyProgressDialog.dismiss();
				
				showAutoLoadTerminateFailDialog();
			}
		});
		// Listener is registered first so neither callback can be missed.
		mPrepaidLoadSettingInstance.unRegiAutoLoad();
	}

	@Override
	public void onInfoSuccess(String code, String msg, int balance) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
					InvocationTargetException {

		// Stored before posting, because handler's path into getRefundFee and the next button both
		// read mBalance.
		mBalance = balance;

		ReflectiveLogger.debug(className, new StringBuilder().append(">>>>>>>>>>> balance : ").append(mBalance).toString());

		//메시지를 만들면서 타입도 함께 넘겨주기
		Message msg1 = Message.obtain();
		Bundle bundle = new Bundle();
		// Example: a balance of 1500 posts "0", a balance of 0 posts "1".
		if(mBalance > 0){
			bundle.putString("what", "0");
		}else{
			bundle.putString("what", "1");
		}
		msg1.obj = bundle;
		handler.sendMessage(msg1);
	}

	@Override
	public void onInfoFailure(String code, String errMsg)
					throws ClassNotFoundException, IllegalAccessException,
					NoSuchMethodException, InvocationTargetException {
		//메시지를 만들면서 타입도 함께 넘겨주기
		Message msg1 = Message.obtain();
		Bundle bundle = new Bundle();
		// The failure code itself becomes "what"; when errMsg is null or empty, "obj" is replaced
		// with a message resolved from that code.
		bundle.putString("what", code);
		bundle.putString("obj", errMsg);

		if(TextUtils.isEmpty(errMsg)){
			//에러메시지 받아오기
			String strErrMsg = ErrorMessageResolver.resolveErrorMessage(getApplicationContext(), code);
			
			bundle.putString("obj", strErrMsg);
		}
		
		msg1.obj = bundle;
		handler.sendMessage(msg1);
	}

	@SuppressLint("HandlerLeak")
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			try {
				Bundle data = (Bundle) msg.obj;
				// The key, the getter name and the array sizes and index below all come from
				// StringCipher results, so which Bundle value is read depends entirely on what
				// those calls return.
				String whatKey = StringCipher.decodeString(951745352, -1897838684, new byte[]{});
				Class<?> clsMsg = data.getClass();
				String getterName = StringCipher.decryptString(1115027493, new byte[]{}, -433922737, -1865088585);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.unscrambleString(-1628196595, 112069107, new byte[]{-114}, 1057148461)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.restoreString(new byte[]{80}, -696278561, -1453177639, -48151595, 513508085)) > 1 ? 1 : 0] = String.class;
				Method methMsg = clsMsg.getMethod(getterName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.unscrambleString(-1628196595, 112069107, new byte[]{-114}, 1057148461)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.restoreString(new byte[]{80}, -696278561, -1453177639, -48151595, 513508085)) > 1 ? 1 : 0] = whatKey;
				String what = (String) methMsg.invoke(data, args);

				// Same reflective read as above, with a second key from StringCipher.
				String objKey = StringCipher.revealString(935830502, -1030427742, 498266960, new byte[]{}, -2023895215);
				Class<?> clsMsg2 = data.getClass();
				String getterName2 = StringCipher.decryptString(1115027493, new byte[]{}, -433922737, -1865088585);
				Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.unscrambleString(-1628196595, 112069107, new byte[]{-114}, 1057148461)) > 0 ? 1 : 0];
				paramTypes2[Integer.parseInt(StringCipher.restoreString(new byte[]{80}, -696278561, -1453177639, -48151595, 513508085)) > 1 ? 1 : 0] = String.class;
				Method methMsg2 = clsMsg2.getMethod(getterName2, paramTypes2);
				Object[] args2 = new Object[Integer.parseInt(StringCipher.unscrambleString(-1628196595, 112069107, new byte[]{-114}, 1057148461)) > 0 ? 1 : 0];
				args2[Integer.parseInt(StringCipher.restoreString(new byte[]{80}, -696278561, -1453177639, -48151595, 513508085)) > 1 ? 1 : 0] = objKey;
				String strObj = (String) methMsg2.invoke(data, args2);

				// Compares "what" against a value from StringCipher, using a method name from
				// StringCipher looked up on that value's class.
				String strExpected = StringCipher.restoreString(new byte[]{80}, -696278561, -1453177639, -48151595, 513508085);
				Class<?> clsString = strExpected.getClass();
				String equalsName = StringCipher.deobfuscateString(new byte[]{}, 734861454, -1520952200);
				Class[] paramTypes3 = new Class[Integer.parseInt(StringCipher.unscrambleString(-1628196595, 112069107, new byte[]{-114}, 1057148461)) > 0 ? 1 : 0];
				paramTypes3[Integer.parseInt(StringCipher.restoreString(new byte[]{80}, -696278561, -1453177639, -48151595, 513508085)) > 1 ? 1 : 0] = Object.class;
				boolean bEquals = (Boolean) clsString.getMethod(equalsName, paramTypes3).invoke(strExpected, what);

				// A match goes on to fetch the fee; any other code, including a failure code,
				// shows the error dialog.
				if (bEquals) {//정상
					getRefundFee();
				} else {
					//에러 발생
					showErrorDialog();
				}
			} catch (Throwable t) {
				// Reflection and fee-request exceptions propagate unchecked from handleMessage.
				throw rethrow(t);
			}
		}
	};
	


	@Override
	public void onReceivedRefundFeeResult(boolean bSuccess, int nFee) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// bSuccess only decides whether ly_post_one_free is shown; the fee is checked separately
		// below.
		ReflectiveLogger.debug(className, new StringBuilder().append(">>>>>>>>>>> refundFee : ").append(nFee).toString());
		
		mRefundFee = nFee;
		
		if(bSuccess){
			ly_post_one_free.setVisibility(View.VISIBLE);
		}else{
			ly_post_one_free.setVisibility(View.GONE);
		}
		
		// Any fee of zero or more is shown rounded with the won suffix; a negative fee such as -1
		// opens the network error dialog.
		if (nFee != -1 && nFee >= 0)
			tv_refund_fee.setText(new StringBuilder().append(NumberFormatHelper.fetchRounded(nFee)).append(getString(R.string.won)).toString());
		else
			showNetworkErrorDialog();
		
		// The buttons get listeners only here, so they do nothing until a fee result arrives,
		// whether that result is valid or not.
		btn_cancle.setOnClickListener(this);
		btn_next.setOnClickListener(this);
	}

	// 검사 예외를 감싸지 않고 그대로 다시 던진다
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable is thrown unwrapped; the
		// RuntimeException return type only lets callers write "throw rethrow(t)".
		throw (T) thrown;
	}
}
