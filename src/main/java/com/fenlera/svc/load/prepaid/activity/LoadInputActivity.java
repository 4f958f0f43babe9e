/*
 * Collects the amount to load, shows the fee, any mileage discount and the total to pay, confirms
 * with the user, then starts the next activity with the chosen values as intent extras. onCreate
 * reads two intent extras, the source value and the fee rate. From them it decides whether the
 * discount applies, loads a default amount and either shows the amounts at once or waits for a
 * point lookup that ends in onReceivedPointResult or onReceivedPointError. The amount fragment
 * reports picks through onLoadAmountSelected, the load button opens the confirm dialog, and its
 * confirm button calls load(). All of these share mAmount, mFee, mFeeAmount, tMileageUse and
 * myMileageLimit, and a settings observer registered in onResume and removed in onPause redraws
 * the amounts when settings change. Many platform calls go through reflection, with method names,
 * keys and array sizes produced by StringCipher.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.content.provider.SettingsProviderConstants;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.PointResultData;
import com.fenlera.svc.load.prepaid.fragment.LoadChoiceAmountFragment;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardMainActivity;
import com.fenlera.view.Utils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.ConfirmLoadDialog;
import unnamed.Constants4;
import unnamed.LoadingDialog3;
import com.fenlera.preferences.MemberData;
import unnamed.NumberFormatHelper;
import unnamed.ReflectiveLogger;
import unnamed.SoftKeyboard;
import unnamed.StringCipher;
import unnamed.StringUtils;
import com.fenlera.preferences.TmoneyData;
import unnamed.TrackingActivity;
import unnamed.AppUiHelper;
import unnamed.ViewHelper;

/**
 * 충전금액입력
 */
public class LoadInputActivity extends TrackingActivity implements LoadChoiceAmountFragment.OnLoadAmountSelectedListener, View.OnClickListener, ConfirmLoadDialog.OnConfirmActionListener, PointInterface.OnPointInterfaceListener {
	/**
	 * Tag used only when logging a failure to parse the default amount in onCreate.
	 */
	private final String logTag = LoadInputActivity.class.getSimpleName();

	/**
	 * Fallback amount used when the stored default amount parses to 0 or fails to parse.
	 */
	private final int DEFAULT_AMOUNT = 1000;
	private TextView tvLoadFee, tvLoadFeeRate, tvPaymentAmount, textDiscountAmount;
	/**
	 * Amount currently chosen. It is set from the default in onCreate, then replaced by each
	 * fragment pick, and load() sends it as an int extra.
	 */
	private int mAmount = 0;
    /**
     * Fee rate parsed from an intent extra in onCreate. notifyLoadAmount uses it to compute
     * mFeeAmount, and reloadAmountFee and the summary in load() use it as label text.
     */
    private float mFee = 0;
    /**
     * Fee in money, set only by notifyLoadAmount. load() and the confirm dialog read whatever
     * value that method last stored.
     */
    private int mFeeAmount = 0;
	/**
	 * Intent extra read in onCreate. Comparing it with one fixed cipher string decides the
	 * discount flag, the load button text and which activity load() starts.
	 */
	private String mStrLoadMethodFrom;
	/**
	 * Fixed in onCreate: true only when that comparison fails and member data has discounts
	 * enabled. It switches the screen between the plain total and the mileage-discount total.
	 */
	private boolean isDiscount = false;
	/**
	 * myMileageLimit stays 0 until a point result with a discount entry arrives. tMileageUse is
	 * computed only while isDiscount holds, so otherwise it stays 0 and load() sends 0.
	 */
	private int myMileageLimit = 0, tMileageUse = 0;
	/**
	 * Set only when the point result holds a discount entry. While isDiscount is true and this is
	 * still false, the load button shows a message dialog instead of the confirm dialog.
	 */
	private boolean isRemind = false;
	/**
	 * Both prepaidManager and mMemberData are singletons taken with the application context in
	 * onCreate, before any other method reads them.
	 */
	private TmoneyData prepaidManager;
	private MemberData mMemberData;
	// 로딩
	private LoadingDialog3 mTmoneyProgressDialog;

	/**
	 * 티머니 로드 확인 다이얼로그
	 */
	private ConfirmLoadDialog mLoadConfirmDialog;
	/**
	 * Found by view id in onCreate and dereferenced there directly. isValidation alone checks it
	 * for null.
	 */
	private LoadChoiceAmountFragment fragmentLoadChoiceAmount;
	/**
	 * Payment method read once in onCreate. reloadAmountFee uses it to decide whether to rewrite
	 * the fee-rate label.
	 */
	private String mPayMethod;

	// 설정값 변경 시 수수료와 결제 금액을 다시 표시
	private ContentObserver SettingsProviderContentObserver = new ContentObserver(new Handler()) {

		// The handler is created while the activity is built, so callbacks run on that thread.
		// reloadAmountFee only rewrites the rate label, and notifyLoadAmount recomputes the fee
		// and totals from the current mAmount and mFee.
		@Override
		public void onChange(boolean selfChange) {
			super.onChange(selfChange);

			reloadAmountFee();

			notifyLoadAmount();
		}
	};

	/**
	 * Builds the intent for the next step and leaves this screen; it is reached only from the
	 * confirm dialog's confirm button. The same comparison used in onCreate picks either the card
	 * main activity, which gets one extra key/value pair, or LoadActivity. The intent then gets
	 * the load way, amount, fee, load method, member number, mileage use, a payment-method value
	 * and sometimes a summary string.
	 */
	private void load() {
		try {
			String target = StringCipher.decryptBytes9(-1286618541, new byte[]{}, -388612174, -1332963756, -444043648);
			// The helper class is looked up by name, and its two-CharSequence method is invoked
			// with a null receiver, so it must be static and return a Boolean. A null return would
			// fail on unboxing and be rethrown.
			Class<?> helperClass = Class.forName(StringCipher.decryptBytes7(-1074189373, 66832476, 19681976,
					new byte[]{}));
			String compareName = StringCipher.decryptBytes12(1947505410, -213512093, -2068096663, 1960067126,
					new byte[]{});
			// The array length and both slot indexes come from numbers parsed from cipher strings.
			// The lookup succeeds only when they give one slot per argument in a two-parameter
			// signature.
			Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-900996573, new byte[]{},
					-2064472361, 2071754998, 1174592978)) > 1 ? 2 : 1];
			compareTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1074990984, 364028581,
					-2047823862, 463403119)) > 1 ? 1 : 0] = CharSequence.class;
			compareTypes[Integer.parseInt(StringCipher.decryptBytes2(1404394167, new byte[]{}, -30973375)) > 0 ? 1
					: 0] = CharSequence.class;
			Method compareMethod = helperClass.getMethod(compareName, compareTypes);
			Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-900996573, new byte[]{},
					-2064472361, 2071754998, 1174592978)) > 1 ? 2 : 1];
			compareArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1074990984, 364028581,
					-2047823862, 463403119)) > 1 ? 1 : 0] = mStrLoadMethodFrom;
			compareArgs[Integer.parseInt(StringCipher.decryptBytes2(1404394167, new byte[]{}, -30973375)) > 0 ? 1
					: 0] = target;
			Intent intent;
			// True sends the user to the card main activity. False sends them to LoadActivity,
			// which gets no extra here.
			if((Boolean) compareMethod.invoke(null, compareArgs)){
				intent = new Intent(getApplicationContext(), TmoneyCardMainActivity.class);
				String key = StringCipher.decryptBytes4(new byte[]{}, 1600343550, 921630852, -1886571621);
				String value = StringCipher.decryptBytes7(2138446011, -413879621, 154089966, new byte[]{});
				String methodName = StringCipher.decryptBytes9(-589886955, new byte[]{}, 663947119, 1720178849,
						-1198365502);
				Class[] extraTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-900996573, new byte[]{},
						-2064472361, 2071754998, 1174592978)) > 3 ? 3 : 2];
				extraTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1074990984, 364028581,
						-2047823862, 463403119)) > 1 ? 1 : 0] = String.class;
				extraTypes[Integer.parseInt(StringCipher.decryptBytes2(1404394167, new byte[]{}, -30973375)) > 0 ? 1
						: 0] = String.class;
				// The argument array is filled at indexes 0 and 1 directly, while its length comes
				// from a parsed number, so that length must be at least 2.
				Method extraMethod = intent.getClass().getMethod(methodName, extraTypes);
				Object[] extraArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-900996573, new byte[]{},
						-2064472361, 2071754998, 1174592978)) > 3 ? 3 : 2];
				extraArgs[0] = key;
				extraArgs[1] = value;
				extraMethod.invoke(intent, extraArgs);
			}
			else{
				intent = new Intent(getApplicationContext(), LoadActivity.class);
			}
			// Every later extra uses this same reflected method name. The (String, String)
			// signature carries text values and the (String, int) signature carries whole numbers.
			intent.getClass().getMethod(StringCipher.decryptBytes9(-589886955, new byte[]{}, 663947119, 1720178849,
					-1198365502), String.class, String.class).invoke(intent,
					StringCipher.decryptBytes11(-49691349, 1509664781, -1092770581, new byte[]{}, 1905405919),
					StringCipher.decryptBytes9(-900996573, new byte[]{}, -2064472361, 2071754998, 1174592978));
			// The load way is mapped by getWay from the stored load method, so an unmatched method
			// gets getWay's fallback string.
			intent.getClass().getMethod(StringCipher.decryptBytes9(-589886955, new byte[]{}, 663947119, 1720178849,
					-1198365502), String.class, String.class).invoke(intent,
					StringCipher.decryptBytes5(2003188227, new byte[]{}, -1904964801, -32092504),
					getWay(prepaidManager.getLoadMethod()));
			intent.getClass().getMethod(StringCipher.decryptBytes9(-589886955, new byte[]{}, 663947119, 1720178849,
					-1198365502), String.class, int.class).invoke(intent,
					StringCipher.decryptBytes10(170889965, -2018933431, new byte[]{}, 1498702856, 1601651828), mAmount);
			// The fee sent is the value from the last notifyLoadAmount call, which matches what
			// the confirm dialog showed.
			intent.getClass().getMethod(StringCipher.decryptBytes9(-589886955, new byte[]{}, 663947119, 1720178849,
					-1198365502), String.class, int.class).invoke(intent,
					StringCipher.decryptBytes2(1816280914, new byte[]{}, 39468217), mFeeAmount);
			intent.getClass().getMethod(StringCipher.decryptBytes9(-589886955, new byte[]{}, 663947119, 1720178849,
					-1198365502), String.class, String.class).invoke(intent,
					StringCipher.decryptBytes4(new byte[]{}, -733354273, -1729345734, 1689504127),
					StringCipher.decryptBytes2(-595126633, new byte[0], -11134414));

			intent.getClass().getMethod(StringCipher.decryptBytes9(-589886955, new byte[]{}, 663947119, 1720178849,
					-1198365502), String.class, String.class).invoke(intent,
					StringCipher.decryptBytes11(537627011, -1495758709, 327740336, new byte[]{}, -1576055103),
					prepaidManager.getLoadMethod());
			intent.getClass().getMethod(StringCipher.decryptBytes9(-589886955, new byte[]{}, 663947119, 1720178849,
					-1198365502), String.class, String.class).invoke(intent,
					StringCipher.decryptBytes2(2039084490, new byte[]{}, 1210910198), prepaidManager.getMemberNo());
			// When the discount is off this is 0, which sends the code into the final else branch
			// below.
			intent.getClass().getMethod(StringCipher.decryptBytes9(-589886955, new byte[]{}, 663947119, 1720178849,
					-1198365502), String.class, int.class).invoke(intent,
					StringCipher.decryptBytes7(1513429164, 13955857, -1911532205, new byte[]{}), tMileageUse);
			// The first else belongs to the inner member-type check and the second to this mileage
			// check. Mileage in use chooses one of two fixed strings by member type; no mileage
			// sends the stored pay method.
			if(tMileageUse > 0)
				if (mMemberData.isMemberType()) {
					intent.getClass().getMethod(StringCipher.decryptBytes9(-589886955, new byte[]{}, 663947119,
							1720178849, -1198365502), String.class, String.class).invoke(intent,
							StringCipher.decryptBytes6(1243691127, 13784538, new byte[]{}, -427862427),
							StringCipher.decryptBytes11(-1722292405, 174198300, 849132267, new byte[]{}, -1340681389));
				} else {
					intent.getClass().getMethod(StringCipher.decryptBytes9(-589886955, new byte[]{}, 663947119,
							1720178849, -1198365502), String.class, String.class).invoke(intent,
							StringCipher.decryptBytes6(1243691127, 13784538, new byte[]{}, -427862427),
							StringCipher.decryptBytes11(-737751909, -1916357753, 218176571, new byte[]{}, -682604193));
				 }
			else {
				intent.getClass().getMethod(StringCipher.decryptBytes9(-589886955, new byte[]{}, 663947119,
						1720178849, -1198365502), String.class, String.class).invoke(intent,
						StringCipher.decryptBytes6(1243691127, 13784538, new byte[]{}, -427862427),
						prepaidManager.getPayMethod());
			}
			// The request key comes from the stored load method. When it equals a fixed string, a
			// summary is built and added as one more extra.
			String requestKey = prepaidManager.getRequestKey(this, prepaidManager.getLoadMethod());
			if((Boolean) Class.forName(StringCipher.decryptBytes7(-1074189373, 66832476, 19681976, new byte[]{}))
					.getMethod(StringCipher.decryptBytes12(1947505410, -213512093, -2068096663, 1960067126,
							new byte[]{}), CharSequence.class, CharSequence.class)
					.invoke(null, requestKey,
							StringCipher.decryptBytes11(-1369402940, 323065836, 1599154998, new byte[]{}, -1891199465))){
				StringBuilder builder = new StringBuilder();
				// Each reflected append returns the same builder. The order is mileage use,
				// separator, mileage limit, separator, mileage label, separator, fee rate.
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{},
						1992765195, -1992084100, 1835997046, 1638069532), int.class).invoke(builder, tMileageUse);
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{},
						1992765195, -1992084100, 1835997046, 1638069532), String.class).invoke(builder,
						StringCipher.decryptBytes10(-573449337, 1502987981, new byte[]{}, 1688717584, -2034401358));
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{},
						1992765195, -1992084100, 1835997046, 1638069532), int.class).invoke(builder, myMileageLimit);
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{},
						1992765195, -1992084100, 1835997046, 1638069532), String.class).invoke(builder,
						StringCipher.decryptBytes10(-573449337, 1502987981, new byte[]{}, 1688717584, -2034401358));
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{},
						1992765195, -1992084100, 1835997046, 1638069532), String.class).invoke(builder,
						prepaidManager.getMileageLabel());
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{},
						1992765195, -1992084100, 1835997046, 1638069532), String.class).invoke(builder,
						StringCipher.decryptBytes10(-573449337, 1502987981, new byte[]{}, 1688717584, -2034401358));
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{},
						1992765195, -1992084100, 1835997046, 1638069532), float.class).invoke(builder, mFee);
				// A no-argument method on the builder produces the summary String.
				String summary = (String) builder.getClass().getMethod(StringCipher.decryptBytes5(-963358134,
						new byte[]{}, -1159181166, 694396819)).invoke(builder);
				intent.getClass().getMethod(StringCipher.decryptBytes9(-589886955, new byte[]{}, 663947119,
						1720178849, -1198365502), String.class, String.class).invoke(intent,
						StringCipher.decryptBytes8(new byte[]{}, -474812479, 576408488, -65835868, -430823386), summary);
			}

			intent.getClass().getMethod(StringCipher.decryptBytes9(-589886955, new byte[]{}, 663947119, 1720178849,
					-1198365502), String.class, String.class).invoke(intent,
					StringCipher.decryptBytes11(-153786032, 1835034503, -410752974, new byte[]{}, 782084030),
					StringCipher.decryptBytes4(new byte[]{}, 1410895210, -1818229024, -1379444295));
			// finish() right after startActivity removes this screen, so going back from the next
			// screen skips it.
			startActivity(intent);
			finish();
		} catch (Throwable e) {
			// Any failure, including reflection errors, propagates as the original Throwable and
			// is not wrapped.
			throw rethrow(e);
		}

	}

	// 충전수단 정의
	private String getWay(String nfcLoadMethod) {
		// Compares nfcLoadMethod, using its own one-Object method, with each entry of
		// Constants4.LOAD_METHODS. The first match returns one fixed string and no match returns
		// another. A null argument fails at getClass() and is rethrown.
		try {
			// The start index comes from a parsed number, so the loop may begin at index 0 or 1.
			for (int i = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1074990984, 364028581,
					-2047823862, 463403119)) > 1 ? 1 : 0; i < Constants4.LOAD_METHODS.length; i++) {
				String candidate = Constants4.LOAD_METHODS[i];
				Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1404394167, new byte[]{},
						-30973375)) > 0 ? 1 : 0];
				compareTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1074990984, 364028581,
						-2047823862, 463403119)) > 1 ? 1 : 0] = Object.class;
				Method compareMethod = nfcLoadMethod.getClass().getMethod(StringCipher.decryptBytes12(1947505410,
						-213512093, -2068096663, 1960067126, new byte[]{}), compareTypes);
				Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(1404394167, new byte[]{},
						-30973375)) > 0 ? 1 : 0];
				compareArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1074990984, 364028581,
						-2047823862, 463403119)) > 1 ? 1 : 0] = candidate;
				if((Boolean) compareMethod.invoke(nfcLoadMethod, compareArgs)){
					return StringCipher.decryptBytes11(-1798656932,
							-285763138, 2069356724, new byte[]{}, 1479140599);
				}
			}

			return StringCipher.decryptBytes8(new byte[]{}, 1810723365, 529846888, 1329254581, -344705055);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * A present fragment whose checkAmount() fails yields one parsed boolean. A missing fragment
	 * or a passing check yields the other, and onClick opens the confirm dialog only when the
	 * result is true.
	 */
	private boolean isValidation() {
		if (fragmentLoadChoiceAmount != null && !fragmentLoadChoiceAmount.checkAmount()) {
			return Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1074990984, 364028581, -2047823862,
					463403119)) > 1;
		}
		return Integer.parseInt(StringCipher.decryptBytes2(1404394167, new byte[]{}, -30973375)) > 0;

	}

	/**
	 * Also serves as the callback after the message dialogs, closing the screen by the default
	 * back behavior.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		try {
			// Returns without acting whenever SoftKeyboard reports that a click is not allowed at
			// this moment.
			if(!SoftKeyboard.isClickAllowed())
				return;

			if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes2(44383483, new byte[]{}, 348440117),
					new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1074990984, 364028581,
							-2047823862, 463403119)) > 1 ? 1 : 0])
					.invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1074990984,
							364028581, -2047823862, 463403119)) > 1 ? 1 : 0])).intValue() == R.id.btn_cancel) {
				// 취소버튼
				finish();
				// Plays the "previous" animation pair after closing, instead of the default
				// transition.
				overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
			} else if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes2(44383483, new byte[]{}, 348440117),
					new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1074990984, 364028581,
							-2047823862, 463403119)) > 1 ? 1 : 0])
					.invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1074990984,
							364028581, -2047823862, 463403119)) <= 1 ? 0 : 1])).intValue() == R.id.btn_load) {
				// With the discount on but no point result processed yet, the user can only read
				// the message and leave. Otherwise the amount must pass isValidation before the
				// confirm dialog opens.
				if (isDiscount && !isRemind) {
					AppUiHelper.getInstance().createOneButtonSingle(this, getString(R.string.str_discount_value_check), getString(R.string.btn_check))
							.subscribe(b -> onBackPressed());

				}
				else if (isValidation())
					showLoadConfirmDialog();
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);

			setContentView(R.layout.load_input_activity);

			prepaidManager = TmoneyData.getInstance(getApplicationContext());
			mMemberData = MemberData.getInstance(getApplicationContext());

			// intent로부터 충전수단 정보를 가져온다.
			Intent intent = getIntent();
			// The extra value is read through a reflected one-String method on the Intent, then
			// compared with the same fixed string used in load().
			String extraKey = StringCipher.decryptBytes4(new byte[]{}, 27684529, -1131311411, -324892970);
			Class[] extraTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1404394167, new byte[]{},
					-30973375)) > 0 ? 1 : 0];
			extraTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1074990984, 364028581,
					-2047823862, 463403119)) > 1 ? 1 : 0] = String.class;
			Method extraMethod = intent.getClass().getMethod(StringCipher.decryptBytes3(-1570902812,
					357261006, new byte[]{}), extraTypes);
			Object[] extraArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(1404394167, new byte[]{},
					-30973375)) > 0 ? 1 : 0];
			extraArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1074990984, 364028581,
					-2047823862, 463403119)) > 1 ? 1 : 0] = extraKey;
			mStrLoadMethodFrom = (String) extraMethod.invoke(intent, extraArgs);
			String target = StringCipher.decryptBytes9(-1286618541, new byte[]{}, -388612174, -1332963756, -444043648);
			Class<?> helperClass = Class.forName(StringCipher.decryptBytes7(-1074189373,
					66832476, 19681976, new byte[]{}));
			Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-900996573, new byte[]{},
					-2064472361, 2071754998, 1174592978)) > 3 ? 3 : 2];
			compareTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1074990984, 364028581,
					-2047823862, 463403119)) > 1 ? 1 : 0] = CharSequence.class;
			compareTypes[Integer.parseInt(StringCipher.decryptBytes2(1404394167, new byte[]{}, -30973375)) > 0 ? 1
					: 0] = CharSequence.class;
			Method compareMethod = helperClass.getMethod(StringCipher.decryptBytes12(1947505410, -213512093,
					-2068096663, 1960067126, new byte[]{}), compareTypes);
			Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-900996573, new byte[]{},
					-2064472361, 2071754998, 1174592978)) <= 3 ? 2 : 3];
			compareArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1074990984, 364028581,
					-2047823862, 463403119)) > 1 ? 1 : 0] = mStrLoadMethodFrom;
			compareArgs[Integer.parseInt(StringCipher.decryptBytes2(1404394167, new byte[]{}, -30973375)) > 0 ? 1
					: 0] = target;
			// Discount applies only when the source value does not match the fixed string and
			// member data enables discounts. Both conditions must hold.
			isDiscount = !((Boolean) compareMethod.invoke(null, compareArgs))
						&& mMemberData.isDiscountEnabled();

			mPayMethod = prepaidManager.getPayMethod();
			// 충전 금액 고르기 화면
			FragmentManager fragmentManager = getSupportFragmentManager();
			// The amount fragment is found by layout id through a reflected int method. A missing
			// or different fragment fails here and is rethrown.
			fragmentLoadChoiceAmount = (LoadChoiceAmountFragment) fragmentManager.getClass()
					.getMethod(StringCipher.decryptBytes1(new byte[]{}, -1590218254, -1116226259)
							, int.class).invoke(fragmentManager, R.id.fragment_load_choice_amount);
			fragmentLoadChoiceAmount.disableLoadAmountBg();
			TextView mTvMethod = (TextView) findViewById(R.id.tv_method);
			// Credit methods show the card label and every other pay method shows the phone label.
			if (prepaidManager.isCreditMethod(mPayMethod)) {
				mTvMethod.getClass().getMethod(StringCipher.decryptBytes3(330883430, -56894759,
						new byte[]{}), int.class).invoke(mTvMethod, R.string.credit_check_card);
			} else {
				mTvMethod.getClass().getMethod(StringCipher.decryptBytes3(330883430, -56894759,
						new byte[]{}), int.class)
								.invoke(mTvMethod, R.string.mypage_choice_handphone);
			}
			tvLoadFeeRate = (TextView) findViewById(R.id.tv_load_fee_rate);
			tvLoadFee = (TextView) findViewById(R.id.tv_load_fee);
			Intent feeIntent = getIntent();
			// The fee rate is a second intent extra converted by StringUtils.toFloat. It feeds
			// every later fee calculation.
			mFee = StringUtils.toFloat((String) feeIntent.getClass().getMethod(StringCipher.decryptBytes3(
					-1570902812, 357261006, new byte[]{}), String.class).invoke(feeIntent,
					StringCipher.decryptBytes12(1738811370, -708952709, 1146348958,
							-1185406836, new byte[]{})));
			tvPaymentAmount = (TextView) findViewById(R.id.tv_payment_amount);
			View buttonCancel = findViewById(R.id.btn_cancel);
			buttonCancel.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},
					-486188967, -829694640), View.OnClickListener.class)
					.invoke(buttonCancel, this);
			Button button_load = (Button)findViewById(R.id.btn_load);
			button_load.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -486188967,
					-829694640), View.OnClickListener.class).invoke(button_load, this);
			// The same comparison picks the text: btn_next when the source matches the fixed
			// string, since load() then goes to the card main activity, and btn_load otherwise.
			String buttonText = getString(!((Boolean) Class.forName(StringCipher.decryptBytes7(-1074189373,
					66832476, 19681976, new byte[]{}))
					.getMethod(StringCipher.decryptBytes12(1947505410, -213512093, -2068096663, 1960067126,
							new byte[]{}), CharSequence.class, CharSequence.class).invoke(null,
							mStrLoadMethodFrom, StringCipher.decryptBytes9(-1286618541, new byte[]{}, -388612174,
									-1332963756, -444043648))) ? R.string.btn_load : R.string.btn_next);
			button_load.getClass().getMethod(StringCipher.decryptBytes3(330883430,
					-56894759, new byte[]{}), CharSequence.class).invoke(button_load, buttonText);

			ViewHelper.forActivity(this).applyTo((ViewGroup) findViewById(android.R.id.content));

			// 프로그레스 초기화
			mTmoneyProgressDialog = new LoadingDialog3(this, getString(R.string.indicator_loading));
			mTmoneyProgressDialog.setCancelable(false);
			mTmoneyProgressDialog.setCanceledOnTouchOutside(false);
			textDiscountAmount = (TextView) findViewById(R.id.tv_discount_amount);

			// A parse failure is only logged, which leaves mAmount at 0. A stored value that
			// parses to 0 also reaches the fallback below and becomes 1000.
			try {
				mAmount = Utils.getParseInt(prepaidManager.getDefaultAmount());
			} catch ( Exception e ) {
				ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
			}

			if (mAmount == 0) {
				mAmount = DEFAULT_AMOUNT;
			}

			// 충전 금액별 수수료, 충전 금액 합계 표시
			reloadAmountFee();

			// Without the discount, the discount row is hidden and totals are shown at once. With
			// it, totals wait for the point result, and tMileageUse meanwhile stays 0.
			if (!isDiscount) {
				View discountGroup = findViewById(R.id.vg_discount);
				discountGroup.getClass().getMethod(StringCipher.decryptBytes3(
						296951731, -252846960, new byte[]{}), int.class)
						.invoke(discountGroup, View.GONE);
				mLoadConfirmDialog = new ConfirmLoadDialog(this);
				notifyLoadAmount();

			} else {
				// This dialog variant is given the discount flag and the source value; the plain
				// variant gets neither.
				mLoadConfirmDialog = new ConfirmLoadDialog(this, true, mStrLoadMethodFrom);
				if(mTmoneyProgressDialog != null)
					mTmoneyProgressDialog.show();
				requestPoint();
			}
			// 충전 확인 다이얼로그 초기화
			mLoadConfirmDialog.setListener(this);
			mLoadConfirmDialog.setCanceledOnTouchOutside(false);

			// Passes the starting amount to the fragment after all amount fields and dialogs
			// exist.
			fragmentLoadChoiceAmount.setAmount(mAmount);
		} catch (Throwable e) {
			throw rethrow(e);
		}

	}

	/**
	 * 충전금액선택
	 */
	@Override
	public void onLoadAmountSelected(int amount) {
		// Called by the fragment on each pick. Storing the amount before notifyLoadAmount makes
		// the fee and totals follow it.
		mAmount = amount;
		// 충전 금액별 수수료, 충전 금액 합계 표시
		notifyLoadAmount();
	}
	
	/**
	 * 결제 정보 표시
	 */
	private void notifyLoadAmount() {
		// Recomputes mFeeAmount through Utils.getRoundValue, then writes the fee, discount and
		// payment views. With the discount on, payment is amount + fee - mileage: for example
		// 10000 + 300 - 500 shows 9800.
		try {
			mFeeAmount = Utils.getRoundValue(mAmount, mFee);
			String feeText = NumberFormatHelper.fetchRounded(mFeeAmount);
			Class[] feeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1404394167, new byte[]{},
					-30973375)) > 0 ? 1 : 0];
			feeTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1074990984, 364028581,
					-2047823862, 463403119)) > 1 ? 1 : 0] = CharSequence.class;
			Method feeMethod = tvLoadFee.getClass().getMethod(StringCipher.decryptBytes3(330883430, -56894759,
					new byte[]{}), feeTypes);
			Object[] feeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(1404394167, new byte[]{},
					-30973375)) > 0 ? 1 : 0];
			feeArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1074990984, 364028581,
					-2047823862, 463403119)) > 1 ? 1 : 0] = feeText;
			feeMethod.invoke(tvLoadFee, feeArgs);
			if(isDiscount){
				// Mileage use depends on the amount, the limit from the point result and the fee.
				// Until that result arrives the limit passed is 0.
				tMileageUse = prepaidManager.calculateMileageUse(mAmount, myMileageLimit, mFeeAmount);
				String discountText = NumberFormatHelper.formatIndexedAlt(tMileageUse);
				Class[] discountTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1404394167,
						new byte[]{}, -30973375)) > 0 ? 1 : 0];
				discountTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1074990984, 364028581,
						-2047823862, 463403119)) > 1 ? 1 : 0] = CharSequence.class;
				Method discountMethod = textDiscountAmount.getClass().getMethod(StringCipher.decryptBytes3(330883430,
						-56894759, new byte[]{}), discountTypes);
				Object[] discountArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(1404394167,
						new byte[]{}, -30973375)) > 0 ? 1 : 0];
				discountArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1074990984, 364028581,
						-2047823862, 463403119)) > 1 ? 1 : 0] = discountText;
				discountMethod.invoke(textDiscountAmount, discountArgs);
				String paymentText = NumberFormatHelper.fetchRounded(mAmount + mFeeAmount - tMileageUse);
				Class[] paymentTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1404394167,
						new byte[]{}, -30973375)) > 0 ? 1 : 0];
				paymentTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1074990984, 364028581,
						-2047823862, 463403119)) > 1 ? 1 : 0] = CharSequence.class;
				tvPaymentAmount.getClass().getMethod(StringCipher.decryptBytes3(330883430, -56894759
						, new byte[]{}), paymentTypes).invoke(tvPaymentAmount, paymentText);
			}
			else{
				// Without the discount, the discount view gets a fixed cipher string and payment
				// is amount + fee, so 10000 + 300 shows 10300.
				textDiscountAmount.getClass().getMethod(StringCipher.decryptBytes3(330883430,
						-56894759, new byte[]{}), CharSequence.class).invoke(textDiscountAmount,
								StringCipher.decryptBytes8(new byte[]{}, -1074990984,
										364028581, -2047823862, 463403119));
				tvPaymentAmount.getClass().getMethod(StringCipher.decryptBytes3(330883430, -56894759,
						new byte[]{}), CharSequence.class).invoke(tvPaymentAmount,
								NumberFormatHelper.fetchRounded(mAmount + mFeeAmount));
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}

	}

	/**
	 * 충전금액별 수수료 표시
	 */
	private void reloadAmountFee() {
		// Rewrites the fee-rate label only for credit or check pay methods; other methods leave it
		// as laid out. The rate text is mFee followed by two fixed suffixes, and it replaces a
		// fixed token in the load_fee_discount string through a reflected two-String method of
		// String.
		try {
			if(prepaidManager.isCreditMethod(mPayMethod) || prepaidManager.isCheckMethod(mPayMethod)){
				String feeFormat = getString(R.string.load_fee_discount);
				String token = StringCipher.decryptBytes4(new byte[]{}, -1577244526, -1475061449, 139392142);
				StringBuilder builder = new StringBuilder();
				Class[] floatTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1404394167, new byte[]{},
						-30973375)) > 0 ? 1 : 0];
				floatTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1074990984, 364028581,
						-2047823862, 463403119)) > 1 ? 1 : 0] = float.class;
				Method floatMethod = builder.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{},
						1992765195, -1992084100, 1835997046, 1638069532), floatTypes);
				Object[] floatArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(1404394167, new byte[]{},
						-30973375)) > 0 ? 1 : 0];
				floatArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1074990984, 364028581,
						-2047823862, 463403119)) > 1 ? 1 : 0] = mFee;
				builder = (StringBuilder) floatMethod.invoke(builder, floatArgs);
				String firstSuffix = StringCipher.decryptBytes2(-595126633, new byte[0], -11134414);
				Class[] firstTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1404394167, new byte[]{},
						-30973375)) > 0 ? 1 : 0];
				firstTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1074990984, 364028581,
						-2047823862, 463403119)) > 1 ? 1 : 0] = String.class;
				Method firstMethod = builder.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{},
						1992765195, -1992084100, 1835997046, 1638069532), firstTypes);
				Object[] firstArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(1404394167, new byte[]{},
						-30973375)) > 0 ? 1 : 0];
				firstArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1074990984, 364028581,
						-2047823862, 463403119)) > 1 ? 1 : 0] = firstSuffix;
				builder = (StringBuilder) firstMethod.invoke(builder, firstArgs);
				String secondSuffix = StringCipher.decryptBytes3(1833375487, 992042279, new byte[]{});
				Class[] secondTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1404394167, new byte[]{},
						-30973375)) > 0 ? 1 : 0];
				secondTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1074990984, 364028581,
						-2047823862, 463403119)) > 1 ? 1 : 0] = String.class;
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{},
						1992765195, -1992084100, 1835997046, 1638069532), secondTypes).invoke(builder, secondSuffix);
				String feeRate = (String) builder.getClass().getMethod(StringCipher.decryptBytes5(-963358134,
						new byte[]{}, -1159181166, 694396819)).invoke(builder);
				String rateText = (String) feeFormat.getClass().getMethod(StringCipher.decryptBytes2(-1685251258,
						new byte[]{}, -1358174449), String.class, String.class).invoke(feeFormat, token, feeRate);
				tvLoadFeeRate.getClass().getMethod(StringCipher.decryptBytes3(330883430, -56894759
						, new byte[]{}), CharSequence.class).invoke(tvLoadFeeRate, rateText);
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * 포인트 가져오기
	 */
	private void requestPoint() {
		// The interface gets this activity as listener and the member type. Its reply arrives in
		// onReceivedPointResult or onReceivedPointError, and the request data is sent without any
		// fields set.
		PointInterface pointInterface = new PointInterface(getApplicationContext(), this, mMemberData.isMemberType());

		PointRequestData requestData = new PointRequestData();
		pointInterface.requestLimitCheck(requestData);
	}

	/**
	 * 충전확인 dialog 표시
	 */
	private void showLoadConfirmDialog() {
		// The dialog is shown before its amounts are filled. The discount variant takes four
		// values, adding mileage use and the reduced total, and the plain one takes three.
		mLoadConfirmDialog.show();
		if(isDiscount)
			mLoadConfirmDialog.updateAmounts(mAmount, mFeeAmount, tMileageUse, mAmount + mFeeAmount - tMileageUse);
		else
			mLoadConfirmDialog.updateAmounts(mAmount, mFeeAmount, mAmount + mFeeAmount);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	protected void onPause() {
		try {
			super.onPause();

			ContentResolver contentResolver = getContentResolver();
			Class[] observerTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1404394167, new byte[]{},
					-30973375)) > 0 ? 1 : 0];
			observerTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1074990984, 364028581,
					-2047823862, 463403119)) > 1 ? 1 : 0] = ContentObserver.class;
			Method observerMethod = contentResolver.getClass().getMethod(StringCipher.decryptBytes2(-12591373,
					new byte[]{}, -735998450), observerTypes);
			Object[] observerArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(1404394167, new byte[]{},
					-30973375)) > 0 ? 1 : 0];
			observerArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1074990984, 364028581,
					-2047823862, 463403119)) <= 1 ? 0 : 1] = SettingsProviderContentObserver;
			observerMethod.invoke(contentResolver, observerArgs);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	protected void onResume() {
		try {
			super.onResume();

			ContentResolver contentResolver = getContentResolver();
			Uri notifyUri = SettingsProviderConstants.CONTENT_URI;
			boolean notifyFlag = Integer.parseInt(StringCipher.decryptBytes2(1404394167, new byte[]{},
					-30973375)) > 0;
			Class[] observerTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1513436485, 1836106644,
					-99500223, new byte[]{})) > 4 ? 4 : 3];
			observerTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1074990984, 364028581,
					-2047823862, 463403119)) > 1 ? 1 : 0] = Uri.class;
			observerTypes[Integer.parseInt(StringCipher.decryptBytes2(1404394167, new byte[]{}, -30973375)) > 0 ? 1
					: 0] = boolean.class;
			observerTypes[Integer.parseInt(StringCipher.decryptBytes9(-900996573, new byte[]{}, -2064472361,
					2071754998, 1174592978)) > 3 ? 3 : 2] = ContentObserver.class;
			Method observerMethod = contentResolver.getClass().getMethod(StringCipher.decryptBytes11(-1681835044,
					550635719, -600469945, new byte[]{}, 1497411159), observerTypes);
			Object[] observerArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1513436485, 1836106644,
					-99500223, new byte[]{})) > 4 ? 4 : 3];
			observerArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1074990984, 364028581,
					-2047823862, 463403119)) > 1 ? 1 : 0] = notifyUri;
			observerArgs[Integer.parseInt(StringCipher.decryptBytes2(1404394167, new byte[]{}, -30973375)) > 0 ? 1
					: 0] = notifyFlag;
			observerArgs[Integer.parseInt(StringCipher.decryptBytes9(-900996573, new byte[]{}, -2064472361,
					2071754998, 1174592978)) > 1 ? 2 : 1] = SettingsProviderContentObserver;
			observerMethod.invoke(contentResolver, observerArgs);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public void onButtonClick(View v) {
		try {
			if(mLoadConfirmDialog != null)
				mLoadConfirmDialog.dismiss();

			if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes2(44383483,
					new byte[]{}, 348440117), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{},
							-1074990984, 364028581, -2047823862, 463403119)) > 1 ? 1 : 0])
					.invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1074990984,
							364028581, -2047823862, 463403119)) <= 1 ? 0 : 1])).intValue() == R.id.btn_confirm_load) {
				load();
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

    @Override
    public void onReceivedPointResult(PointResult data) {
		try {
			if(mTmoneyProgressDialog != null)
				mTmoneyProgressDialog.dismiss();

			ArrayList resultList = data.getResultList();
			Iterator iterator = (Iterator) resultList.getClass().getMethod(StringCipher.decryptBytes7(-769489506,
					954091536, -395145475, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes8(
							new byte[]{}, -1074990984, 364028581, -2047823862, 463403119)) > 1 ? 1 : 0])
					.invoke(resultList, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{},
							-1074990984, 364028581, -2047823862, 463403119)) > 1 ? 1 : 0]);
			while ((Boolean) iterator.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 454622583,
					-403582734, 762261236, -278381429), new Class[Integer.parseInt(StringCipher.decryptBytes8(
							new byte[]{}, -1074990984, 364028581, -2047823862, 463403119)) > 1 ? 1 : 0])
					.invoke(iterator, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{},
							-1074990984, 364028581, -2047823862, 463403119)) > 1 ? 1 : 0])) {
				PointResultData resultData = (PointResultData) iterator.getClass().getMethod(
						StringCipher.decryptBytes2(-149412424, new byte[]{}, -729153297),
						new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1074990984, 364028581,
								-2047823862, 463403119)) > 1 ? 1 : 0])
						.invoke(iterator, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{},
								-1074990984, 364028581, -2047823862, 463403119)) > 1 ? 1 : 0]);
				if(resultData.isDiscountSvcId()){
					myMileageLimit = resultData.getMon_rmn_lmt_amt();
					isRemind = Integer.parseInt(StringCipher.decryptBytes2(1404394167, new byte[]{}, -30973375)) > 0;
					break;
				}
			}

			notifyLoadAmount();
		} catch (Throwable e) {
			throw rethrow(e);
		}

    }

	@Override
	public void onReceivedPointError(String errorCode, String errorMessage, String url) {
		if(this.mTmoneyProgressDialog != null)
			this.mTmoneyProgressDialog.dismiss();

		{
			AppUiHelper.getInstance().createOneButtonSingle(this, errorMessage, getString(R.string.btn_check))
					.subscribe(b -> onBackPressed());
		}

	}

	// 검사 예외를 선언 없이 그대로 다시 던진다
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
