/*
 * Collects the amount to load by virtual account transfer and shows the fee. For members eligible
 * for the discount it also shows the mileage applied, then hands all these values to
 * LoadAccountTransferActivity. onCreate wires the views and builds the confirm dialog for either
 * the discount or the plain case. It ends with reloadAmountFee, which reads the fee rate and calls
 * notifyLoadAmount, and each amount pick and each point result runs notifyLoadAmount again. The
 * fields mAmount, mFee, feeString, tMileageUse and myMileageLimit are the state those methods read
 * and write. The load button validates and opens the confirm dialog, whose confirm button calls
 * load, and every throwable is passed on unchecked through rethrow.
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
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.content.provider.SettingsProviderConstants;
import com.fenlera.dto.PointResult;
import com.fenlera.svc.apply.conversionservice.activity.ServiceSelectFromMainActivity;
import com.fenlera.svc.load.prepaid.fragment.LoadChoiceAmountFragment;
import com.fenlera.view.Utils;

import java.lang.reflect.Method;

import unnamed.ConfirmLoadDialog;
import unnamed.LoadingDialog3;
import com.fenlera.preferences.MemberData;
import unnamed.NumberFormatHelper;
import unnamed.PostCardPopup;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.TrackingActivity;
import unnamed.AppUiHelper;
import unnamed.ViewHelper;
import unnamed.AppConstants3;
import unnamed.SoftKeyboard;
import unnamed.DiscountBanner;

/**
 * 가상계좌
 * */

public class LoadAccountTransferInputActivity extends TrackingActivity implements
		LoadChoiceAmountFragment.OnLoadAmountSelectedListener, View.OnClickListener, ConfirmLoadDialog.OnConfirmActionListener,
		PointInterface.OnPointInterfaceListener
{
	// 충전금액
	private int mAmount = 0;
	/**
	 * Fee for mAmount, recomputed on every notifyLoadAmount call from mAmount and the rate in
	 * feeString.
	 */
	private int mFee = 0;
	/**
	 * Fee rate text from prefs.calculateFee, set in reloadAmountFee just before it calls
	 * notifyLoadAmount, which parses it with Utils.getParseInt.
	 */
	private String feeString;
	
	private TextView tvTitle;
	/**
	 * Amount picker fetched from the fragment manager in onCreate; isValidation asks it for
	 * checkAmount, and this activity implements its OnLoadAmountSelectedListener through
	 * onLoadAmountSelected.
	 */
	private LoadChoiceAmountFragment fragmentLoadChoiceAmount;
	private TextView tvLoadFeeRate;
	private TextView tvLoadFee;
	private TextView tvPaymentAmount;
	private TextView tvCashbagAmount;
	private Button btnCancel;
	private Button btnLoad;

	/**
	 * Built in onCreate with the discount or plain constructor to match isDiscount;
	 * showLoadConfirmDialog calls it without a null check, so it must exist before the load button
	 * is usable.
	 */
	private ConfirmLoadDialog mLoadConfirmDialog = null;
	/**
	 * Shown around the fee lookup in reloadAmountFee and checked for null there.
	 */
	private LoadingDialog3 mTmoneyProgressDialog = null;
	/**
	 * Source of the user id, fee rate, mileage calculation, popup title and maximum discount rate;
	 * set in onCreate before any click or callback uses it.
	 */
	private TmoneyData prefs = null;

	/**
	 * Discount limit copied from mLoadFeeImmedDiscount in onReceivedPointResult; it is 0 until
	 * then, and that 0 is what notifyLoadAmount passes to calculateMileageUse before any point
	 * result.
	 */
	private int myMileageLimit = 0;
	/**
	 * Mileage applied to the fee, written only in the discount branch of notifyLoadAmount, so it
	 * stays 0 when isDiscount is false and load then sends the full mFee.
	 */
	private int tMileageUse = 0;
	/**
	 * Set once in onCreate from MemberData. It picks the dialog constructor, which discount views
	 * are shown, and the branch taken in notifyLoadAmount and showLoadConfirmDialog.
	 */
	private boolean isDiscount = false;
	private TextView tvRemainLimit;
	private TextView tvDiscountUseAmount;
	/**
	 * Holds the discount limit read in onReceivedPointResult; onCreate calls requestDiscountLimit
	 * on it only when isDiscount is true.
	 */
	private DiscountBanner mLoadFeeImmedDiscount = null;
	private LinearLayout linearDiscountRoot;
	private LinearLayout linearDiscountTarget;
	private MemberData mMemberData;
	/**
	 * Created in onCreate with this activity in both constructor arguments; the activity
	 * implements its OnPointInterfaceListener through onReceivedPointError and
	 * onReceivedPointResult.
	 */
	private PointInterface pointInterface;

	/**
	 * 입력유효성을 체크한다.
	 */
	private boolean isValidation() {

		// Only a non-null fragment whose checkAmount fails takes the first return; with no
		// fragment the check falls through to the second. Each return compares an integer parsed
		// from StringCipher output, so text that isn't numeric makes Integer.parseInt throw
		// NumberFormatException, which reaches onClick's catch.
		if( fragmentLoadChoiceAmount != null && !fragmentLoadChoiceAmount.checkAmount() )
		{
			return Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1;
		}
		return Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 306427989, -2109626069)) > 0;
	}

	/**
	 * 가상계좌 입금 화면 이동
	 *
	 */
	private void load() {
		try {
			// The target screen gets five values: amount, fee net of mileage, mileage used,
			// mileage limit and user id. Each one goes under a StringCipher key into a method on
			// the intent that is looked up by a StringCipher name.
			Intent intent = new Intent(getApplicationContext(), LoadAccountTransferActivity.class);

			String amountKey = StringCipher.decryptBytes1(new byte[] {}, -82369778, -2069376933);
			// The slot indexes for the parameter types and for the arguments come from parsed
			// StringCipher integers. String then int must line up with the key and mAmount in the
			// same slots, or getMethod finds no match or invoke rejects the arguments.
			Class[] amountTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(472211278, new byte[] {}, 938881555, 751399313, 679582357)) > 1 ? 2 : 1];
			amountTypes[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1 ? 1 : 0] = String.class;
			amountTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 306427989, -2109626069)) > 0 ? 1 : 0] = int.class;
			Method amountMethod = intent.getClass().getMethod(
					StringCipher.decryptBytes12(457256628, 87580090, -1650387559, 1901838598, new byte[] {}), amountTypes);
			Object[] amountArguments = new Object[Integer.parseInt(StringCipher.decryptBytes2(472211278, new byte[] {}, 938881555, 751399313, 679582357)) > 1 ? 2 : 1];
			amountArguments[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1 ? 1 : 0] = amountKey;
			amountArguments[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 306427989, -2109626069)) > 0 ? 1 : 0] = mAmount;
			amountMethod.invoke(intent, amountArguments);

			String feeKey = StringCipher.decryptBytes4(804589222, -543014318, 615091097, new byte[] {});
			// Fee passed on is mFee minus tMileageUse; for example mFee 500 with tMileageUse 200
			// gives 300, and without discount tMileageUse is 0, so the whole fee is sent.
			int fee = mFee-tMileageUse;
			Class[] feeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(472211278, new byte[] {}, 938881555, 751399313, 679582357)) > 1 ? 2 : 1];
			feeTypes[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1 ? 1 : 0] = String.class;
			feeTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 306427989, -2109626069)) > 0 ? 1 : 0] = int.class;
			Method feeMethod = intent.getClass().getMethod(
					StringCipher.decryptBytes12(457256628, 87580090, -1650387559, 1901838598, new byte[] {}), feeTypes);
			Object[] feeArguments = new Object[Integer.parseInt(StringCipher.decryptBytes2(472211278, new byte[] {}, 938881555, 751399313, 679582357)) > 3 ? 3 : 2];
			// Key and fee sit in fixed slots 0 and 1 here, unlike the index-chosen slots used for
			// the amount above.
			feeArguments[0] = feeKey;
			feeArguments[1] = fee;
			feeMethod.invoke(intent, feeArguments);

			String mileageKey = StringCipher.decryptBytes12(-1870746612, 1750393853, -484658423, -180435912, new byte[] {});
			intent.getClass().getMethod(StringCipher.decryptBytes12(457256628, 87580090, -1650387559, 1901838598, new byte[] {}),
					String.class, int.class).invoke(intent, mileageKey, tMileageUse);

			String limitKey = StringCipher.decryptBytes11(1616005685, -1533999403, -2044633161, new byte[] {}, -1558225127);
			intent.getClass().getMethod(StringCipher.decryptBytes12(457256628, 87580090, -1650387559, 1901838598, new byte[] {}),
					String.class, int.class).invoke(intent, limitKey, myMileageLimit);

			// prefs is set in onCreate, so the user id is read from the same preferences that
			// supplied the fee and mileage values.
			String userIdKey = StringCipher.decryptBytes6(1990669546, 314616861, new byte[] {}, 161710724);
			String userId = prefs.getUserId();
			intent.getClass().getMethod(StringCipher.decryptBytes12(457256628, 87580090, -1650387559, 1901838598, new byte[] {}),
					String.class, String.class).invoke(intent, userIdKey, userId);

			// The next screen opens with the forward transition; this screen isn't finished here,
			// so it stays beneath it.
			startActivity(intent);

			overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
		} catch (Throwable throwable) {
			// Reflection failures leave through rethrow without being wrapped again, including
			// InvocationTargetException carrying an error from the invoked method.
			throw rethrow(throwable);
		}
	}

	/**
	 * 충전금액 및 수수료를 설정한다.
	 *
	 */
	private void notifyLoadAmount() {
		try {
			// The fee comes from Utils.getRoundValue on the amount and the integer parsed from
			// feeString. It is formatted with NumberFormatHelper and set on tvLoadFee by a
			// reflected call that takes a CharSequence.
			mFee = Utils.getRoundValue(mAmount, Utils.getParseInt(feeString));
			String feeText = NumberFormatHelper.formatIndexed(mFee);
			Class[] feeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 306427989, -2109626069)) > 0 ? 1 : 0];
			feeTypes[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1 ? 1 : 0] = CharSequence.class;
			Method feeMethod = tvLoadFee.getClass().getMethod(
					StringCipher.decryptBytes4(-1047408263, 982067329, -1000740377, new byte[] {}), feeTypes);
			Object[] feeArguments = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 306427989, -2109626069)) > 0 ? 1 : 0];
			feeArguments[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1 ? 1 : 0] = feeText;
			feeMethod.invoke(tvLoadFee, feeArguments);

			// Discount case: prefs.calculateMileageUse derives the mileage use from amount, limit
			// and fee, and three labels plus the payment total follow from that result.
			if(isDiscount == true){

				tMileageUse = prefs.calculateMileageUse(mAmount,myMileageLimit,mFee);

				StringBuilder remainBuilder = new StringBuilder();
				// Remaining limit is myMileageLimit minus tMileageUse, formatted and followed by
				// the R.string.p unit through reflected StringBuilder calls; a limit of 1000 with
				// a use of 300 shows 700 plus the unit.
				String remainText = NumberFormatHelper.fetchRounded(myMileageLimit-tMileageUse);
				Class[] remainTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 306427989, -2109626069)) > 0 ? 1 : 0];
				remainTypes[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1 ? 1 : 0] = String.class;
				Method remainMethod = remainBuilder.getClass().getMethod(
						StringCipher.decryptBytes3(-1190546555, 426463072, new byte[] {}), remainTypes);
				Object[] remainArguments = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 306427989, -2109626069)) > 0 ? 1 : 0];
				remainArguments[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1 ? 1 : 0] = remainText;
				StringBuilder remainWithValue = (StringBuilder) remainMethod.invoke(remainBuilder, remainArguments);
				String remainUnit = getString(R.string.p);
				Class[] remainUnitTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 306427989, -2109626069)) > 0 ? 1 : 0];
				remainUnitTypes[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1 ? 1 : 0] = String.class;
				StringBuilder remainWithUnit = (StringBuilder) remainWithValue.getClass().getMethod(
						StringCipher.decryptBytes3(-1190546555, 426463072, new byte[] {}), remainUnitTypes).invoke(remainWithValue, remainUnit);
				String remainLimitText = (String) remainWithUnit.getClass().getMethod(
						StringCipher.decryptBytes2(1110706443, new byte[] {}, 2023841240, 1466886956, -1362136499)).invoke(remainWithUnit);
				tvRemainLimit.getClass().getMethod(StringCipher.decryptBytes4(-1047408263, 982067329, -1000740377, new byte[] {}),
						CharSequence.class).invoke(tvRemainLimit, remainLimitText);

				// tvCashbagAmount shows the mileage use through formatIndexedAlt, a different
				// formatter from the fetchRounded one used for the discount-use label below.
				String mileageText = NumberFormatHelper.formatIndexedAlt(tMileageUse);
				tvCashbagAmount.getClass().getMethod(StringCipher.decryptBytes4(-1047408263, 982067329, -1000740377, new byte[] {}),
						CharSequence.class).invoke(tvCashbagAmount, mileageText);

				StringBuilder useBuilder = new StringBuilder();
				String useText = NumberFormatHelper.fetchRounded(tMileageUse);
				StringBuilder useWithValue = (StringBuilder) useBuilder.getClass().getMethod(
						StringCipher.decryptBytes3(-1190546555, 426463072, new byte[] {}), String.class).invoke(useBuilder, useText);
				String useUnit = getString(R.string.p);
				StringBuilder useWithUnit = (StringBuilder) useWithValue.getClass().getMethod(
						StringCipher.decryptBytes3(-1190546555, 426463072, new byte[] {}), String.class).invoke(useWithValue, useUnit);
				String discountUseText = (String) useWithUnit.getClass().getMethod(
						StringCipher.decryptBytes2(1110706443, new byte[] {}, 2023841240, 1466886956, -1362136499)).invoke(useWithUnit);
				tvDiscountUseAmount.getClass().getMethod(StringCipher.decryptBytes4(-1047408263, 982067329, -1000740377, new byte[] {}),
						CharSequence.class).invoke(tvDiscountUseAmount, discountUseText);

				// Payment is amount plus fee minus mileage, e.g. 10000 + 500 - 300 = 10200.
				String paymentText = NumberFormatHelper.fetchRounded(mAmount + mFee-tMileageUse);
				tvPaymentAmount.getClass().getMethod(StringCipher.decryptBytes4(-1047408263, 982067329, -1000740377, new byte[] {}),
						CharSequence.class).invoke(tvPaymentAmount, paymentText);
			}else{
				// Without discount the mileage label gets a fixed StringCipher text and the
				// payment is amount plus fee, e.g. 10000 + 500 = 10500; tMileageUse is left as it
				// was.
				String mileageText = StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887);
				tvCashbagAmount.getClass().getMethod(StringCipher.decryptBytes4(-1047408263, 982067329, -1000740377, new byte[] {}),
						CharSequence.class).invoke(tvCashbagAmount, mileageText);
				String paymentText = NumberFormatHelper.fetchRounded(mAmount + mFee);
				tvPaymentAmount.getClass().getMethod(StringCipher.decryptBytes4(-1047408263, 982067329, -1000740377, new byte[] {}),
						CharSequence.class).invoke(tvPaymentAmount, paymentText);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * 즉시할인 수수료 조회
	 */
	private void reloadAmountFee() {
		try {
			// The dialog is shown before the fee lookup and dismissed after notifyLoadAmount; if
			// any step in between throws, the dismiss call isn't reached and the throwable goes up
			// through rethrow.
			if (mTmoneyProgressDialog != null)
				mTmoneyProgressDialog.show();

			// Rate for the account-transfer fee code, read again on every call, so a settings
			// change reported to the observer refreshes the rate and every amount derived from it.
			feeString = prefs.calculateFee(AppConstants3.FeeCode.ACCOUNT_TRANSFER.getValue());

			// The rate label starts from the R.string.load_fee_discount text, and feeString plus a
			// StringCipher suffix is assembled in a StringBuilder. A reflected two-String method
			// on the format text is then called with a StringCipher token and that rate text, and
			// its result goes to tvLoadFeeRate.
			String feeRateFormat = getString(R.string.load_fee_discount);
			String token = StringCipher.decryptBytes10(-356833438, 8729914, new byte[] {}, -2101388769, 1118097150);
			StringBuilder rateBuilder = new StringBuilder();
			Class[] rateTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 306427989, -2109626069)) > 0 ? 1 : 0];
			rateTypes[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1 ? 1 : 0] = String.class;
			Method rateMethod = rateBuilder.getClass().getMethod(
					StringCipher.decryptBytes3(-1190546555, 426463072, new byte[] {}), rateTypes);
			Object[] rateArguments = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 306427989, -2109626069)) > 0 ? 1 : 0];
			rateArguments[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1 ? 1 : 0] = feeString;
			StringBuilder rateWithFee = (StringBuilder) rateMethod.invoke(rateBuilder, rateArguments);

			String suffix = StringCipher.decryptBytes4(1726249057, 324173345, 371819737, new byte[] {});
			Class[] suffixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 306427989, -2109626069)) > 0 ? 1 : 0];
			suffixTypes[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1 ? 1 : 0] = String.class;
			Method suffixMethod = rateWithFee.getClass().getMethod(
					StringCipher.decryptBytes3(-1190546555, 426463072, new byte[] {}), suffixTypes);
			Object[] suffixArguments = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 306427989, -2109626069)) > 0 ? 1 : 0];
			suffixArguments[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1 ? 1 : 0] = suffix;
			StringBuilder rateWithSuffix = (StringBuilder) suffixMethod.invoke(rateWithFee, suffixArguments);

			// No-argument conversion of the builder to a String; both the parameter array and the
			// argument array are sized from a parsed StringCipher value.
			String rateText = (String) rateWithSuffix.getClass().getMethod(
					StringCipher.decryptBytes2(1110706443, new byte[] {}, 2023841240, 1466886956, -1362136499),
					new Class[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1 ? 1 : 0])
					.invoke(rateWithSuffix,
							new Object[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1 ? 1 : 0]);
			String feeRateText = (String) feeRateFormat.getClass().getMethod(
					StringCipher.decryptBytes11(2074713132, 22407355, 1286820675, new byte[] {}, 1398211929),
					String.class, String.class).invoke(feeRateFormat, token, rateText);
			tvLoadFeeRate.getClass().getMethod(StringCipher.decryptBytes4(-1047408263, 982067329, -1000740377, new byte[] {}),
					CharSequence.class).invoke(tvLoadFeeRate, feeRateText);

			// Recomputes the fee with the new rate for the amount currently held, which is 0
			// before the first pick.
			notifyLoadAmount();

			if (mTmoneyProgressDialog != null)
				mTmoneyProgressDialog.dismiss();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * One-button dialog with the account transfer detail text; subscribe() only starts it, and
	 * nothing follows the button press.
	 */
	private void showDescription() {

		AppUiHelper.getInstance().createOneButtonCompletable(this, 
				getString(R.string.load_msg_acount_transfer_input_detail_8),
				getString(R.string.btn_check)).subscribe();
	}

	/**
	 * Needs the dialog built in onCreate. The dialog is shown first and its amounts are filled in
	 * afterwards.
	 */
	private void showLoadConfirmDialog(){

		mLoadConfirmDialog.show();

		if(isDiscount == true){
			// Discount overload also takes the mileage and the net payment, e.g. 10000, 500, 300
			// and 10200; the plain overload takes amount, fee and their sum.
			mLoadConfirmDialog.updateAmounts(mAmount, mFee, tMileageUse, mAmount+mFee-tMileageUse);
		}else{
			mLoadConfirmDialog.updateAmounts(mAmount, mFee, mAmount + mFee);
		}
	}

	/**
	 * Closes the screen with the backward transition, the same pair the left and cancel buttons
	 * use.
	 */
	@Override
	public void onBackPressed() {

		finish();		

		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);		
	}

	@Override
	public void onClick(View v) {
		try {
			// Clicks rejected by SoftKeyboard.isClickAllowed are dropped before any id is read.
			if (!SoftKeyboard.isClickAllowed()) {
				return;
			}

			// Each branch reads the view id through a no-argument method looked up by a
			// StringCipher name and unboxes the Integer; the lookup is repeated for every
			// comparison instead of being stored once.
			if(((Integer) v.getClass().getMethod(StringCipher.decryptBytes7(122556447, new byte[] {}, 170848247),
					new Class[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1 ? 1 : 0])
					.invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1 ? 1 : 0]))
					.intValue() == R.id.btn_post_popup){

				// When PostCardPopup.dismissStalePopup returns true for this id, switchPopup gets
				// the same id; otherwise a new info popup opens with the popup title and user id
				// from prefs.
				if(PostCardPopup.dismissStalePopup((Integer) v.getClass().getMethod(StringCipher.decryptBytes7(122556447, new byte[] {}, 170848247),
						new Class[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1 ? 1 : 0])
						.invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1 ? 1 : 0]))){
					PostCardPopup.switchPopup((Integer) v.getClass().getMethod(StringCipher.decryptBytes7(122556447, new byte[] {}, 170848247),
							new Class[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1 ? 1 : 0])
							.invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) <= 1 ? 0 : 1]));
				}else{
					PostCardPopup.showPostCardInfoPopup(this, this, v, prefs.getPopupTitle(), prefs.getUserId());
				}

			}else if(((Integer) v.getClass().getMethod(StringCipher.decryptBytes7(122556447, new byte[] {}, 170848247),
					new Class[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1 ? 1 : 0])
					.invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1 ? 1 : 0]))
					.intValue() == R.id.btn_close){	
				// Close only dismisses a post card popup that is showing and does nothing
				// otherwise.
				if(PostCardPopup.isPopupShowing()){
					PostCardPopup.dismissPopup();					
				}
			}else if(((Integer) v.getClass().getMethod(StringCipher.decryptBytes7(122556447, new byte[] {}, 170848247),
					new Class[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1 ? 1 : 0])
					.invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1 ? 1 : 0]))
					.intValue() == R.id.btn_post_detail){

				// Opens the service selection screen with the int 16 stored under a StringCipher
				// key, through the same reflected intent method used in load.
				Intent intent = new Intent(getApplicationContext(),ServiceSelectFromMainActivity.class);
				String serviceKey = StringCipher.decryptBytes5(366923434, new byte[] {}, -2138132121, 818781920);
				intent.getClass().getMethod(StringCipher.decryptBytes12(457256628, 87580090, -1650387559, 1901838598, new byte[] {}),
						String.class, int.class).invoke(intent, serviceKey, 16);
				startActivity(intent);		
			}
			else if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes7(122556447, new byte[] {}, 170848247)).invoke(v)).intValue() == R.id.btn_left
					|| ((Integer) v.getClass().getMethod(StringCipher.decryptBytes7(122556447, new byte[] {}, 170848247)).invoke(v)).intValue() == R.id.btn_cancel) {

				// Left and cancel both finish with the backward transition, matching
				// onBackPressed.
				finish();

				overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);						
			} else if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes7(122556447, new byte[] {}, 170848247)).invoke(v)).intValue() == R.id.btn_right) {

				showDescription();
			} else if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes7(122556447, new byte[] {}, 170848247)).invoke(v)).intValue() == R.id.btn_load) {

				// The confirm dialog opens only when isValidation returns true; the transfer
				// itself waits for the dialog's confirm button in onButtonClick.
				if (isValidation()) {

					showLoadConfirmDialog();
				}
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);

			// requestWindowFeature has to run before setContentView, because Android refuses to
			// change window features once content has been added.
			requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
			
			setContentView(R.layout.load_account_transfer_input_activity);

			// After setContentView, a reflected two-int method on the window is called with
			// FEATURE_CUSTOM_TITLE and R.layout.title_bar.
			Window window = getWindow();
			Class[] featureTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(472211278, new byte[] {}, 938881555, 751399313, 679582357)) > 1 ? 2 : 1];
			featureTypes[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1 ? 1 : 0] = int.class;
			featureTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 306427989, -2109626069)) > 0 ? 1 : 0] = int.class;
			Method featureMethod = window.getClass().getMethod(
					StringCipher.decryptBytes6(458596719, -581158185, new byte[] {}, 1645847765), featureTypes);
			Object[] featureArguments = new Object[Integer.parseInt(StringCipher.decryptBytes2(472211278, new byte[] {}, 938881555, 751399313, 679582357)) > 3 ? 3 : 2];
			featureArguments[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1 ? 1 : 0] = Window.FEATURE_CUSTOM_TITLE;
			featureArguments[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 306427989, -2109626069)) > 0 ? 1 : 0] = R.layout.title_bar;
			featureMethod.invoke(window, featureArguments);

			pointInterface = new PointInterface(this, this);

			// prefs and mMemberData are loaded before any view setup, and isDiscount is fixed here
			// for the life of the screen.
			prefs = TmoneyData.from(this);
			mMemberData = MemberData.fromContext(this);
			isDiscount = mMemberData.isDiscountEligible();

			// The title comes from R.string.title_load_account_transfer, set through a reflected
			// one-int method on tvTitle.
			tvTitle = (TextView) this.findViewById(R.id.tv_title);
			Class[] titleTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 306427989, -2109626069)) > 0 ? 1 : 0];
			titleTypes[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1 ? 1 : 0] = int.class;
			Method titleMethod = tvTitle.getClass().getMethod(
					StringCipher.decryptBytes4(-1047408263, 982067329, -1000740377, new byte[] {}), titleTypes);
			Object[] titleArguments = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 306427989, -2109626069)) > 0 ? 1 : 0];
			titleArguments[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1 ? 1 : 0] = R.string.title_load_account_transfer;
			titleMethod.invoke(tvTitle, titleArguments);

			View leftButton = findViewById(R.id.btn_left);
			// The left, right, cancel, load, post popup and post detail buttons all get this
			// activity through a reflected method with a View.OnClickListener parameter, so
			// onClick tells them apart by id.
			leftButton.getClass().getMethod(StringCipher.decryptBytes10(-1043197918, -1555692872, new byte[] {}, -1698599796, -304808404),
					View.OnClickListener.class).invoke(leftButton, this);
			View rightButton = findViewById(R.id.btn_right);
			rightButton.getClass().getMethod(StringCipher.decryptBytes10(-1043197918, -1555692872, new byte[] {}, -1698599796, -304808404),
					View.OnClickListener.class).invoke(rightButton, this);

			// Built before the discount check so it exists both for requestDiscountLimit and for
			// onReceivedPointResult; it gets this activity twice and null.
			mLoadFeeImmedDiscount = new DiscountBanner(LoadAccountTransferInputActivity.this, this, null);

			FragmentManager fragmentManager = getSupportFragmentManager();
			// The amount fragment is fetched with R.id.fragment_load_choice_amount through a
			// reflected one-int method on the support FragmentManager and cast to
			// LoadChoiceAmountFragment.
			fragmentLoadChoiceAmount = (LoadChoiceAmountFragment) fragmentManager.getClass().getMethod(
					StringCipher.decryptBytes11(1354584148, -1034670277, -1444278092, new byte[] {}, 524489423),
					int.class).invoke(fragmentManager, R.id.fragment_load_choice_amount);

			tvLoadFeeRate = (TextView) findViewById(R.id.tv_load_fee_rate);
			tvLoadFee = (TextView) findViewById(R.id.tv_load_fee);
			tvPaymentAmount = (TextView) findViewById(R.id.tv_payment_amount);
			tvCashbagAmount = (TextView) findViewById(R.id.tv_cashbag_amount);
			btnCancel = (Button) findViewById(R.id.btn_cancel);
			btnCancel.getClass().getMethod(StringCipher.decryptBytes10(-1043197918, -1555692872, new byte[] {}, -1698599796, -304808404),
					View.OnClickListener.class).invoke(btnCancel, this);
			btnLoad = (Button) findViewById(R.id.btn_load);
			btnLoad.getClass().getMethod(StringCipher.decryptBytes10(-1043197918, -1555692872, new byte[] {}, -1698599796, -304808404),
					View.OnClickListener.class).invoke(btnLoad, this);

			// ViewHelper gets both the content root and the title view for this activity.
			ViewHelper.forActivity(this)
					.setRootView(
							(ViewGroup) findViewById(android.R.id.content));
			ViewHelper.forActivity(this).setTitleView(tvTitle);

			// Built before reloadAmountFee runs at the end of onCreate, so the fee lookup can show
			// it.
			mTmoneyProgressDialog = new LoadingDialog3(
					LoadAccountTransferInputActivity.this,
					getString(R.string.indicator_loading));

			linearDiscountRoot = (LinearLayout)findViewById(R.id.linear_discount_root);

			linearDiscountTarget = (LinearLayout)findViewById(R.id.linear_discount_target);
			tvRemainLimit = (TextView)findViewById(R.id.tv_discount_reamain_limit);
			tvDiscountUseAmount = (TextView)findViewById(R.id.tv_discount_use);
			AppUiHelper.getInstance().setHtmlText((TextView)findViewById(R.id.tv_discount_target_title), getString(R.string.str_tmileage_use_title));
			AppUiHelper.getInstance().setHtmlText((TextView)findViewById(R.id.tv_discount_title_layout), getString(R.string.str_tmileage_use_title));
			AppUiHelper.getInstance().setHtmlText((TextView)findViewById(R.id.tv_discount_use_title), getString(R.string.str_discount_apply_title));

			// Maximum-rate label built from prefs.getMaxDiscountRate plus the same StringCipher
			// suffix used for the fee rate, inserted into R.string.str_discount_max_rate as HTML
			// text.
			TextView rateInfoView = (TextView)findViewById(R.id.tv_discount_rate_info);
			StringBuilder maxRateBuilder = new StringBuilder();
			String maxDiscountRate = prefs.getMaxDiscountRate();
			StringBuilder maxRateWithValue = (StringBuilder) maxRateBuilder.getClass().getMethod(
					StringCipher.decryptBytes3(-1190546555, 426463072, new byte[] {}), String.class).invoke(maxRateBuilder, maxDiscountRate);
			String maxRateSuffix = StringCipher.decryptBytes4(1726249057, 324173345, 371819737, new byte[] {});
			StringBuilder maxRateWithSuffix = (StringBuilder) maxRateWithValue.getClass().getMethod(
					StringCipher.decryptBytes3(-1190546555, 426463072, new byte[] {}), String.class).invoke(maxRateWithValue, maxRateSuffix);
			String maxRateText = (String) maxRateWithSuffix.getClass().getMethod(
					StringCipher.decryptBytes2(1110706443, new byte[] {}, 2023841240, 1466886956, -1362136499)).invoke(maxRateWithSuffix);
			AppUiHelper.getInstance().setHtmlText(rateInfoView, getString(R.string.str_discount_max_rate, maxRateText));

			// Discount members get the limit request and the discount dialog constructor, and 0 is
			// passed to a reflected one-int method on linearDiscountRoot. Others get the plain
			// dialog, and 8 is passed to that method on the root, target and rate info views.
			if(isDiscount == true){
				mLoadFeeImmedDiscount.requestDiscountLimit();

				mLoadConfirmDialog = new ConfirmLoadDialog(this,true,null);

				linearDiscountRoot.getClass().getMethod(StringCipher.decryptBytes12(-137515581, -952101899, 1759546621, -1886962819, new byte[] {}),
						int.class).invoke(linearDiscountRoot, 0);
			}else{
				mLoadConfirmDialog = new ConfirmLoadDialog(this);

				linearDiscountRoot.getClass().getMethod(StringCipher.decryptBytes12(-137515581, -952101899, 1759546621, -1886962819, new byte[] {}),
						int.class).invoke(linearDiscountRoot, 8);
				linearDiscountTarget.getClass().getMethod(StringCipher.decryptBytes12(-137515581, -952101899, 1759546621, -1886962819, new byte[] {}),
						int.class).invoke(linearDiscountTarget, 8);

				View rateInfo = findViewById(R.id.tv_discount_rate_info);
				rateInfo.getClass().getMethod(StringCipher.decryptBytes12(-137515581, -952101899, 1759546621, -1886962819, new byte[] {}),
						int.class).invoke(rateInfo, 8);
			}

			// Registers this activity, whose onButtonClick implements OnConfirmActionListener;
			// touches outside the dialog don't cancel it.
			mLoadConfirmDialog.setListener(this);

			mLoadConfirmDialog.setCanceledOnTouchOutside(false);

			View postPopupButton = findViewById(R.id.btn_post_popup);
			postPopupButton.getClass().getMethod(StringCipher.decryptBytes10(-1043197918, -1555692872, new byte[] {}, -1698599796, -304808404),
					View.OnClickListener.class).invoke(postPopupButton, this);
			View postDetailButton = findViewById(R.id.btn_post_detail);
			postDetailButton.getClass().getMethod(StringCipher.decryptBytes10(-1043197918, -1555692872, new byte[] {}, -1698599796, -304808404),
					View.OnClickListener.class).invoke(postDetailButton, this);

			// Last step: reads the fee rate and fills every amount label for the starting amount.
			reloadAmountFee();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	protected void onDestroy() {

		// Only calls the superclass; the observer is handed back to the resolver in onPause, not
		// here.
		super.onDestroy();
	}

	@Override
	public void onLoadAmountSelected(int amount) {

		// Each amount pick is stored, and the fee, mileage and totals are recomputed from it.
		mAmount = amount;

		notifyLoadAmount();
	}

	@Override
	protected void onPause() {
		try {
			// Any post card popup is dismissed. The observer is then passed to a one-argument
			// ContentResolver method, paired with the three-argument call in onResume.
			super.onPause();

			if(PostCardPopup.isPopupShowing()){ 
				PostCardPopup.dismissPopup();
			}

			ContentResolver contentResolver = getContentResolver();
			Class[] observerTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 306427989, -2109626069)) > 0 ? 1 : 0];
			observerTypes[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1 ? 1 : 0] = ContentObserver.class;
			Method observerMethod = contentResolver.getClass().getMethod(
					StringCipher.decryptBytes12(-882530285, -902123197, -2048813988, 1445537774, new byte[] {}), observerTypes);
			Object[] observerArguments = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 306427989, -2109626069)) > 0 ? 1 : 0];
			observerArguments[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) <= 1 ? 0 : 1] = SettingsProviderContentObserver;
			observerMethod.invoke(contentResolver, observerArguments);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void onReceivedPointError(String request, String message, String code) {

		// Shows the error message in a one-button dialog and leaves the screen through
		// onBackPressed once it completes.
		AppUiHelper.getInstance().createOneButtonSingle(this, message, getString(R.string.btn_check))
		.subscribe(success -> onBackPressed());
	}

	@Override
	public void onReceivedPointResult(PointResult pointResult) {

		// The limit is read from the discount banner, not from pointResult, then everything is
		// recomputed so the limit and mileage labels use it.
		myMileageLimit = mLoadFeeImmedDiscount.getDiscountLimit();
		notifyLoadAmount();
	}

	@Override
	protected void onResume() {
		try {
			super.onResume();    

			// The observer is given to the resolver with SettingsProviderConstants.CONTENT_URI and
			// a boolean from a parsed StringCipher value; this runs on every resume, matching the
			// call in onPause.
			ContentResolver contentResolver = getContentResolver();
			Uri uri = SettingsProviderConstants.CONTENT_URI;
			boolean observerFlag = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 306427989, -2109626069)) > 0;
			Class[] observerTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1128605240, -1437796461, new byte[] {})) <= 4 ? 3 : 4];
			observerTypes[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1 ? 1 : 0] = Uri.class;
			observerTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 306427989, -2109626069)) > 0 ? 1 : 0] = boolean.class;
			observerTypes[Integer.parseInt(StringCipher.decryptBytes2(472211278, new byte[] {}, 938881555, 751399313, 679582357)) > 1 ? 2 : 1] = ContentObserver.class;
			Method observerMethod = contentResolver.getClass().getMethod(
					StringCipher.decryptBytes2(-469717318, new byte[] {}, 2002221413, 850122989, 1602622466), observerTypes);
			Object[] observerArguments = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1128605240, -1437796461, new byte[] {})) > 2 ? 3 : 2];
			observerArguments[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1 ? 1 : 0] = uri;
			observerArguments[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 306427989, -2109626069)) > 0 ? 1 : 0] = observerFlag;
			observerArguments[Integer.parseInt(StringCipher.decryptBytes2(472211278, new byte[] {}, 938881555, 751399313, 679582357)) > 1 ? 2 : 1] = SettingsProviderContentObserver;
			observerMethod.invoke(contentResolver, observerArguments);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void onButtonClick(View v) {
		try {
			// The dialog is dismissed for any button, but only btn_confirm_load goes on to load().
			if (mLoadConfirmDialog != null)
				mLoadConfirmDialog.dismiss();

			if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes7(122556447, new byte[] {}, 170848247),
					new Class[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) > 1 ? 1 : 0])
					.invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1227063128, 110813114, new byte[] {}, -1820032209, 549969887)) <= 1 ? 0 : 1]))
					.intValue() == R.id.btn_confirm_load) {

				load();
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Reloads the fee when the settings provider reports a change.
	 * */
	private ContentObserver SettingsProviderContentObserver = new ContentObserver(new Handler()) {
		@Override
		public void onChange(boolean selfChange) {
			// Callbacks arrive on the looper of the thread that created the Handler with this
			// activity. Each one repeats the whole fee lookup, progress dialog and
			// notifyLoadAmount included.
			super.onChange(selfChange);
			reloadAmountFee();
		}
	};

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable, checked or not, is thrown unchanged;
		// the RuntimeException return type only lets callers write throw rethrow(...) and is never
		// produced.
		throw (T) thrown;
	}
}
