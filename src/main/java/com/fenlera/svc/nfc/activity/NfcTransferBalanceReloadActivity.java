/*
 * Runs a card balance-reload screen. The launching intent supplies a four-digit card number and
 * decides which fragment is shown first. NFC tag intents that arrive through onNewIntent are
 * pushed into a PublishSubject. The Rx chain built in subscribe reads card info and then a purse
 * list through NFCHelper, storing the card number, balance and select result in fields along the
 * way. The list goes to postUI_PusreList on the main thread, which switches to the reload fragment
 * only when the first record's trailer text is "9000". Foreground NFC dispatch is on only between
 * onResume and onPause, so tags reach onNewIntent only while the screen is visible.
 */
package com.fenlera.svc.nfc.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlera.R;
import com.fenlera.svc.nfc.fragment.NfcTransferBalanceReloadFragment;
import com.fenlera.svc.nfc.fragment.NfcTransferTaggingReloadFragment;
import com.fenlera.utils.NFCHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Method;
import java.util.ArrayList;

import unnamed.CardHeader;
import com.soldarix.utils.helper.DeviceActivityHelper;
import unnamed.AppUiHelper;
import unnamed.ConfirmDialog;
import unnamed.HexCodec;
import unnamed.LoadingDialog3;
import unnamed.NfcContactWaitFragment;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import unnamed.TrackingActivity;
import unnamed.ViewHelper;

@SuppressLint("NewApi")
public class NfcTransferBalanceReloadActivity extends TrackingActivity implements View.OnClickListener {
	
	/**
	 * Log tag passed to ReflectiveLogger in onNewIntent and in the Rx chain.
	 */
	private final String tag = NfcTransferBalanceReloadActivity.class.getSimpleName();
	
	private TextView tvTitle;
	
	protected String mInputedNumber; // 입력 카드번호 4자리
	
	/**
	 * Set by the Rx chain from the card info before the purse list is read, then passed to the
	 * reload fragment.
	 */
	private String mTmoneyCardNo; // 티머니카드 NO
	private int mTmoneyCardBalance; // 잔액
	private String mTmoneyCardSelectRst;
	
	private LoadingDialog3 loadingDialog;
	PublishSubject<Intent> mNFCTag = PublishSubject.create();
	/**
	 * Kept so getIsoDep can still reach the tag after the event has passed through the subject;
	 * stays null until the first tag intent that passes intentCheck.
	 */
	private Intent mNFCTagIntent; // 마지막으로 태깅된 카드
	
	@Override
	protected void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		
		// A window feature must be requested before setContentView, or Android throws at this
		// call.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.nfc_transfer_activity);
		
		// Installs the title_bar layout; it must come after setContentView so that tv_title exists
		// for the lookup below.
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);
		
		tvTitle = (TextView) findViewById(R.id.tv_title);
		tvTitle.setText(R.string.nfc_transfer_reload_title);
		
		loadingDialog = new LoadingDialog3(NfcTransferBalanceReloadActivity.this, getString(R.string.indicator_loading));
		
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setVisibility(View.GONE);
		
		{
			Intent intent = getIntent();
			// The launching intent must carry extras; a null bundle would throw on the next lines.
			Bundle bundle = intent.getExtras();
			bundle.getBoolean("IsUnLoaded");
			mInputedNumber = bundle.getString("FourDigitCardNumber");
			
			// The tagging fragment is always placed first, and replace adds it to the back stack.
			replace(NfcTransferTaggingReloadFragment.newInstance());
			
			// A non-empty load_method_from swaps in a wait fragment with REQ_TYPE UNCONFIRM on top
			// of the tagging fragment.
			String load_method_from = bundle.getString("load_method_from");
			if(!TextUtils.isEmpty(load_method_from)) {
				Bundle awaitBundle = new Bundle();
				awaitBundle.putString("REQ_TYPE", "UNCONFIRM");
				NfcContactWaitFragment fragment = NfcContactWaitFragment.newInstance();
				fragment.setArguments(awaitBundle);
				replace(fragment);
			}
		}
		// Called once per onCreate, so the subject has a single chain attached.
		subscribe();
		
		ViewHelper.forActivity(this).applyStyle((ViewGroup)findViewById(android.R.id.content)); // root viewgroup 설정 필요
		ViewHelper.forActivity(this).applyTitleStyle(tvTitle);
	}
	
	/**
	 * Assigned only in onResume when NFC is switched off; both listeners below dismiss it, so they
	 * rely on that assignment having happened.
	 */
	private ConfirmDialog tmoneyDialog;
	private View.OnClickListener leftClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			tmoneyDialog.dismiss();
			DeviceActivityHelper.startNfcSettings(NfcTransferBalanceReloadActivity.this);
		}
	};
	private View.OnClickListener rightClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			tmoneyDialog.dismiss();
			finish();
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		}
	};
	
	@Override
	protected void onResume() {
		super.onResume();
		// Routes tag intents to this class, so they arrive through onNewIntent instead of starting
		// a new screen.
		NFCHelper.enableNFCInForeground(this, NfcTransferBalanceReloadActivity.class);
		if (NFCHelper.isNFCPhone(this)) { // NFC 지원 폰이면
			if (!NFCHelper.isNFCUseCheck(this)) { // NFC 사용 여부 체크
				// Shown on every resume while NFC stays off, so coming back from settings with NFC
				// still off shows it again.
				tmoneyDialog = AppUiHelper.getInstance().showTwoButtonDialog(NfcTransferBalanceReloadActivity.this, getString(R.string.msg_err_40_00), rightClickListener, leftClickListener, getString(R.string.btn_cancel), getString(R.string.nfc_main_btn_setting),false);
			}
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with the enable call in onResume.
		NFCHelper.disableNFCInForeground(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// Only intents that pass intentCheck are stored and emitted; the chain checks them again
		// before reading the card.
		if (NFCHelper.intentCheck(intent)) {
			ReflectiveLogger.logPair(this.tag, intent.getAction());
			mNFCTagIntent = intent;
			mNFCTag.onNext(intent);
		}
	}
	
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Shows the no-action toast, then reads R.integer.nfc_card_timer_duration through a
			// Resources method found by reflection. It then calls a reflectively found method on
			// mHandler with an int code and that long delay.
			try {
				AppUiHelper.getInstance().showToast(getApplicationContext(),getString(R.string.tmoneycard_main_nfc_no_action));
				int what = Integer.parseInt(StringCipher.decryptBytes1(new byte[] { 78 }, -834848729, -2048801001)) > 1 ? 1 : 0;
				Resources resources = getResources();
				// 타이머 길이는 리소스에서 리플렉션으로 읽는다
				String durationGetterName = StringCipher.decryptName(1375790671, new byte[] {}, -958695941);
				Class[] durationParams = new Class[Integer.parseInt(StringCipher.decryptNumber(-194863983, -844687769, 575131008, 315465607, new byte[] { 101 })) > 0 ? 1 : 0];
				durationParams[Integer.parseInt(StringCipher.decryptBytes1(new byte[] { 78 }, -834848729, -2048801001)) > 1 ? 1 : 0] = int.class;
				// getMethod needs an exact parameter-type match; otherwise NoSuchMethodException
				// is thrown and leaves through the catch below.
				Method durationGetter = resources.getClass().getMethod(durationGetterName, durationParams);
				Object[] durationArgs = new Object[Integer.parseInt(StringCipher.decryptNumber(-194863983, -844687769, 575131008, 315465607, new byte[] { 101 })) > 0 ? 1 : 0];
				durationArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[] { 78 }, -834848729, -2048801001)) > 1 ? 1 : 0] = R.integer.nfc_card_timer_duration;
				// The Integer result is widened to long because the send method's second parameter
				// is long.
				long delay = ((Integer) durationGetter.invoke(resources, durationArgs)).intValue();
				String senderName = StringCipher.decryptLabel(-454482516, new byte[] {}, -1512455109, -1878831490);
				Class[] sendParams = new Class[Integer.parseInt(StringCipher.decryptNumber(1548287863, -547980333, 2097159501, 69782066, new byte[] { 3 })) > 1 ? 2 : 1];
				sendParams[Integer.parseInt(StringCipher.decryptBytes1(new byte[] { 78 }, -834848729, -2048801001)) > 1 ? 1 : 0] = int.class;
				sendParams[Integer.parseInt(StringCipher.decryptNumber(-194863983, -844687769, 575131008, 315465607, new byte[] { 101 })) > 0 ? 1 : 0] = long.class;
				Method sender = mHandler.getClass().getMethod(senderName, sendParams);
				Object[] sendArgs = new Object[Integer.parseInt(StringCipher.decryptNumber(1548287863, -547980333, 2097159501, 69782066, new byte[] { 3 })) > 1 ? 2 : 1];
				sendArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[] { 78 }, -834848729, -2048801001)) > 1 ? 1 : 0] = what;
				sendArgs[1] = delay;
				sender.invoke(mHandler, sendArgs);
			} catch (Throwable e) {
				// Lets checked reflection exceptions escape handleMessage, which can declare none.
				throw rethrow(e);
			}
		}
	};
	
	/**
	 * NFC 태깅을 핸들링하는 Observable 로직
	 */
	private void subscribe()
	{
		// Each tag is logged and filtered; the loading dialog is shown before any card I/O starts.
		mNFCTag.doOnNext(intent -> ReflectiveLogger.logTagged(this.tag, "platecard :: NFCTag")).filter(intent -> NFCHelper.intentCheck(intent))
				.doOnNext(intent -> {
					// Not cancelable, so the user cannot close it while the card is being read;
					// both subscribe callbacks dismiss it.
					loadingDialog.setCancelable(false);
                    loadingDialog.show();
				}).flatMapSingle(intent -> NFCHelper.info()).doOnNext(info -> mHandler.removeMessages(0)) // handler 타이머 에 있는 처리 제거
				.doOnNext(info -> mTmoneyCardNo = info.cardNo).doOnNext(info -> mTmoneyCardBalance = info.balance).doOnNext(info -> mTmoneyCardSelectRst = info.selRst).flatMapSingle(info -> NFCHelper.purseListByte()).observeOn(AndroidSchedulers.mainThread()).retry().doOnSubscribe(disposable -> {
                })
				.subscribe(list -> {
					// Success path: the pending handler message with code 0 is cleared before the
					// list is turned into UI.
					mHandler.removeMessages(0);
                    loadingDialog.dismiss();
                    postUI_PusreList(list);
                }, e -> {
                    // Error path: clears the same message and the dialog, so neither outlives a
                    // failed read.
                    mHandler.removeMessages(0);
                    loadingDialog.dismiss();
					Toast.makeText(NfcTransferBalanceReloadActivity.this, "", Toast.LENGTH_SHORT).show();
				});
	}
	
	/**
	 * 마지막으로 태깅된 카드의 IsoDep (없으면 null)
	 */
	public IsoDep getIsoDep() {
		// Returns null when no tag has been stored or the intent lacks EXTRA_TAG; IsoDep.get also
		// returns null for a tag without IsoDep support.
		Tag tag = mNFCTagIntent == null ? null : (Tag) mNFCTagIntent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
		return tag == null ? null : IsoDep.get(tag);
	}
	
	public void replace(Fragment fragment)
	{
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		// Each call replaces the container content and pushes a back-stack entry, but back and the
		// left button finish the activity instead of popping entries.
		fragmentTransaction.replace(R.id.flNfcTransferBalanceContents, fragment);
		fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();
	}
	
	private void postUI_PusreList(ArrayList<byte[]> list) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, java.lang.reflect.InvocationTargetException
	{
		// A null or empty list does nothing; the dialog has already been dismissed, so the current
		// fragment stays on screen.
		if(list != null && list.size() > 0)
		{
			String[] pureParse = new String[list.size()];
			for(int i=0; i<list.size(); i++)
			{
				String pureHexBytes = HexCodec.toHexString(list.get(i));
				pureParse[i] = new String(pureHexBytes);
			}
			
			// Only the first record is parsed for the status and amount.
			CardHeader trailer = new CardHeader(list.get(0));
			
			String result = trailer.trailerText();
			// "9000" is the ISO 7816 success status word; any other result leaves the screen
			// unchanged.
			if("9000".equals(result)) {
				// The readSequence value becomes the second fragment argument, between balance and
				// card number.
				int trxAmt = trailer.readSequence();
				replace(NfcTransferBalanceReloadFragment.newInstance(
											mTmoneyCardBalance
										, trxAmt
										, mTmoneyCardNo
				));
			}
		}
	}
	
	@Override
	public void onBackPressed()
	{
		// Finishes directly with the back animation instead of popping the fragment back stack.
		finish();
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}
	
	@Override
	public void onClick(View v)
	{
		if(v.getId() == R.id.btn_left) {
			finish();
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		}
	}
	
	// 리플렉션 호출의 checked 예외를 그대로 다시 던진다
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is erased, so the cast does nothing at run time and the original throwable is thrown
		// unchanged; the RuntimeException return type only lets callers write throw rethrow(e).
		throw (T) thrown;
	}
	
}
