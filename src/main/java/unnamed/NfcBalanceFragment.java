/*
 * Shows the outcome of a card balance read: onCreateView inflates the layout, fills the balance
 * and card-number views from the constructor values, and picks a transfer panel or an error panel
 * by balance range. Almost every view and resource call goes through reflection, with method names
 * and array sizes read from const_.S1 by index, and any failure is rethrown unchecked. showBalance
 * can refresh the two text views later, and onClick routes the three buttons to the host activity.
 * onCreateView must run before showBalance or onClick, because it sets the view fields and
 * transferActivity.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvinix.const_;
import com.fenlera.R;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.svc.nfc.activity.NfcTransferBalanceActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 *	 거래 잔액표시
 */
@SuppressLint({ "NewApi", "InflateParams", "ValidFragment" })
public class NfcBalanceFragment extends TmoneyFragment implements View.OnClickListener {
	
	// Set in onCreateView by casting getActivity(), so the host must be an
	// NfcTransferBalanceActivity; onClick uses it for the transfer button.
	private NfcTransferBalanceActivity transferActivity;
	// These view fields stay null until onCreateView looks them up, and showBalance dereferences
	// the two text views directly.
	private TextView tvCompleteBalance;
	private TextView tvCardNumber;
	private TextView tvBalanceError;
	
	private Button btnBalanceOther;
	private Button btnBalanceTransfer;
	private Button btnBalanceError;
	
	// Two message-and-body layout pairs, one for transfer and one for error; each balance branch
	// in onCreateView gives 0 to one pair and 8 to the other.
	private LinearLayout layoutBalanceTransferMsg;
	private LinearLayout layoutBalanceErrorMsg;
	private LinearLayout layoutBalanceTransfer;
	private LinearLayout layoutBalanceError;
	
	// The card number and balance are held only in these fields, set by the constructor and read
	// by onCreateView when the view is built.
	private String cardNumber;
	private int balance;
	
	
	public NfcBalanceFragment(String cardNumber, int balance) {
		super();
		this.cardNumber = cardNumber;
		this.balance = balance;
	}

	// Same result as calling the two-argument constructor directly.
	public static NfcBalanceFragment newInstance3(String cardNumber, int balance) {
		return new NfcBalanceFragment(cardNumber, balance);
	}
	
	// 메서드 이름과 배열 크기는 문자열 테이블에서 조회하여 리플렉션으로 호출
	public void showBalance(String cp_id, int balance) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The balance text comes from the parameter, but the card text further down comes from the
		// cardNumber field.
		String balanceText = NumberFormatHelper.fetchRounded(balance);
		String arrayLength = const_.S1(385);
		// Needs the value at 385 to parse as a positive number so the array has one slot, and the
		// value at 386 to be at most 1 so the slot index is 0; both argument arrays use the same
		// rule.
		Class[] paramTypes = new Class[Integer.parseInt(arrayLength) > 0 ? 1 : 0];
		String slot = const_.S1(386);
		paramTypes[Integer.parseInt(slot) > 1 ? 1 : 0] = CharSequence.class;
		String textSetterName = const_.S1(387);
		Method method = tvCompleteBalance.getClass().getMethod(textSetterName, paramTypes);
		Object[] args = new Object[Integer.parseInt(arrayLength) > 0 ? 1 : 0];
		args[Integer.parseInt(slot) > 1 ? 1 : 0] = balanceText;
		method.invoke(tvCompleteBalance, args);

		// The card view repeats the same lookup and call, reusing the length and slot values, with
		// text from HexCodec3.formatBlocks.
		String cardText = HexCodec3.formatBlocks(cardNumber);
		Class[] cardParamTypes = new Class[Integer.parseInt(arrayLength) > 0 ? 1 : 0];
		cardParamTypes[Integer.parseInt(slot) > 1 ? 1 : 0] = CharSequence.class;
		Method cardMethod = tvCardNumber.getClass().getMethod(textSetterName, cardParamTypes);
		Object[] cardArgs = new Object[Integer.parseInt(arrayLength) > 0 ? 1 : 0];
		cardArgs[Integer.parseInt(slot) > 1 ? 1 : 0] = cardText;
		cardMethod.invoke(tvCardNumber, cardArgs);
	}
	
	@Override
	public void onClick(View v) {
		try {
			// Clicks refused by SoftKeyboard.isClickAllowed are dropped before any reflection is
			// done.
			if (!SoftKeyboard.isClickAllowed())
				return;
			String arrayLength = const_.S1(388);
			String idGetterName = const_.S1(389);
			// The view id comes from a method looked up by name; the value at 388 must be at most
			// 1 so both arrays are empty and a no-argument method is matched.
			int supplierId = (Integer) v.getClass().getMethod(idGetterName, new Class[Integer.parseInt(arrayLength) > 1 ? 1 : 0])
					.invoke(v, new Object[Integer.parseInt(arrayLength) > 1 ? 1 : 0]);
			String activityMethodName = const_.S1(390);
			
			// The other and error buttons both call the same no-argument method on the activity,
			// while the transfer button calls unLoad on the cast activity; each else-if branch
			// fetches the view id again through reflection.
			if ((supplierId == R.id.btnNfcBalanceOther)) {
				FragmentActivity activity = getActivity();
				activity.getClass().getMethod(activityMethodName, new Class[Integer.parseInt(arrayLength) > 1 ? 1 : 0])
						.invoke(activity, new Object[Integer.parseInt(arrayLength) > 1 ? 1 : 0]);
			} else if ((Integer) v.getClass().getMethod(idGetterName, new Class[Integer.parseInt(arrayLength) > 1 ? 1 : 0])
					.invoke(v, new Object[Integer.parseInt(arrayLength) > 1 ? 1 : 0]) == R.id.btnNfcBalanceTransfer) {
				transferActivity.unLoad();
			} else if ((Integer) v.getClass().getMethod(idGetterName, new Class[Integer.parseInt(arrayLength) > 1 ? 1 : 0])
					.invoke(v, new Object[Integer.parseInt(arrayLength) > 1 ? 1 : 0]) == R.id.btnNfcBalanceError) {
				FragmentActivity activity = getActivity();
				activity.getClass().getMethod(activityMethodName, new Class[Integer.parseInt(arrayLength) > 1 ? 1 : 0])
						.invoke(activity, new Object[Integer.parseInt(arrayLength) > 1 ? 1 : 0]);
			}
		} catch (Throwable e) {
			// Checked and unchecked failures alike leave through rethrowUnchecked, so onClick
			// declares no checked exceptions.
			throw rethrowUnchecked(e);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup window_content_ly, Bundle savedInstanceState) {
		try {
			int layoutId = R.layout.nfc_transfer_balance_fragment;
			String arrayLength = const_.S1(391);
			// The value at 391 gives an array length of 3 when above 3, else 2; a two-parameter
			// method is only matched with length 2, where a firstSlot of at most 1 puts int at
			// index 0 and a positive secondSlot puts ViewGroup at index 1.
			Class[] inflateTypes = new Class[Integer.parseInt(arrayLength) > 3 ? 3 : 2];
			String firstSlot = const_.S1(392);
			inflateTypes[Integer.parseInt(firstSlot) > 1 ? 1 : 0] = int.class;
			String secondSlot = const_.S1(393);
			inflateTypes[Integer.parseInt(secondSlot) > 0 ? 1 : 0] = ViewGroup.class;
			Method inflateMethod = inflater.getClass().getMethod(const_.S1(394), inflateTypes);
			Object[] inflateArgs = new Object[Integer.parseInt(arrayLength) > 3 ? 3 : 2];
			inflateArgs[Integer.parseInt(firstSlot) > 1 ? 1 : 0] = layoutId;
			// The ViewGroup argument is passed as null, and the resulting view is what the method
			// returns.
			inflateArgs[Integer.parseInt(secondSlot) > 0 ? 1 : 0] = null;
			View window_content_cm = (View) inflateMethod.invoke(inflater, inflateArgs);
			// 거래정보
			Class[] lookupTypes = new Class[Integer.parseInt(secondSlot) > 0 ? 1 : 0];
			lookupTypes[Integer.parseInt(firstSlot) > 1 ? 1 : 0] = int.class;
			String viewLookupName = const_.S1(395);
			Method lookupMethod = window_content_cm.getClass().getMethod(viewLookupName, lookupTypes);
			Object[] lookupArgs = new Object[Integer.parseInt(secondSlot) > 0 ? 1 : 0];
			lookupArgs[Integer.parseInt(firstSlot) > 1 ? 1 : 0] = R.id.tvNfcContactCompleteBalance;
			tvCompleteBalance = (TextView) lookupMethod.invoke(window_content_cm, lookupArgs);
			String balanceText = NumberFormatHelper.fetchRounded(balance);
			String textSetterName = const_.S1(396);
			tvCompleteBalance.getClass().getMethod(textSetterName, CharSequence.class)
					.invoke(tvCompleteBalance, balanceText);
			tvCardNumber = (TextView) window_content_cm.getClass().getMethod(viewLookupName, int.class)
					.invoke(window_content_cm, R.id.tvNfcContactCompleteCardNumber);
			String cardText = HexCodec3.formatBlocks(cardNumber);
			tvCardNumber.getClass().getMethod(textSetterName, CharSequence.class).invoke(tvCardNumber, cardText);
			tvBalanceError = (TextView) window_content_cm.getClass().getMethod(viewLookupName, int.class)
					.invoke(window_content_cm, R.id.tv_nfc_contact_complete_balance_error);
			layoutBalanceTransferMsg = (LinearLayout) window_content_cm.getClass().getMethod(viewLookupName, int.class)
					.invoke(window_content_cm, R.id.ly_balance_transfer_msg);
			layoutBalanceErrorMsg = (LinearLayout) window_content_cm.getClass().getMethod(viewLookupName, int.class)
					.invoke(window_content_cm, R.id.ly_balance_error_msg);
			layoutBalanceTransfer = (LinearLayout) window_content_cm.getClass().getMethod(viewLookupName, int.class)
					.invoke(window_content_cm, R.id.ly_balance_transfer);
			layoutBalanceError = (LinearLayout) window_content_cm.getClass().getMethod(viewLookupName, int.class)
					.invoke(window_content_cm, R.id.ly_balance_error);
			String stringGetterName = const_.S1(397);
			String visibilitySetterName = const_.S1(398);
			// A balance of 0 or less shows the error pair with err1 text, a balance above 20000
			// shows it with err2 text, and 1 to 20000 shows the transfer pair; for example 0 gives
			// err1, 25000 gives err2 and 15000 shows the transfer pair.
			if (balance <= 0) {
				// The error pair gets 0 and the transfer pair gets 8 here and in the next branch,
				// and the else branch swaps the values.
				layoutBalanceErrorMsg.getClass().getMethod(visibilitySetterName, int.class).invoke(layoutBalanceErrorMsg, 0);
				layoutBalanceError.getClass().getMethod(visibilitySetterName, int.class).invoke(layoutBalanceError, 0);
				layoutBalanceTransferMsg.getClass().getMethod(visibilitySetterName, int.class).invoke(layoutBalanceTransferMsg, 8);
				layoutBalanceTransfer.getClass().getMethod(visibilitySetterName, int.class).invoke(layoutBalanceTransfer, 8);
				
				// mRes is not declared in this class, so it comes from the superclass; the error
				// string is fetched from it by a reflected method taking an int.
				Resources res = mRes;
				String errorText = (String) res.getClass().getMethod(stringGetterName, int.class)
						.invoke(res, R.string.nfc_contact_complete_tv_balance_err1);
				tvBalanceError.getClass().getMethod(textSetterName, CharSequence.class).invoke(tvBalanceError, errorText);
			} else if (balance > 20000) {
				layoutBalanceErrorMsg.getClass().getMethod(visibilitySetterName, int.class).invoke(layoutBalanceErrorMsg, 0);
				layoutBalanceError.getClass().getMethod(visibilitySetterName, int.class).invoke(layoutBalanceError, 0);
				layoutBalanceTransferMsg.getClass().getMethod(visibilitySetterName, int.class).invoke(layoutBalanceTransferMsg, 8);
				layoutBalanceTransfer.getClass().getMethod(visibilitySetterName, int.class).invoke(layoutBalanceTransfer, 8);
				
				Resources res = mRes;
				String errorText = (String) res.getClass().getMethod(stringGetterName, int.class)
						.invoke(res, R.string.nfc_contact_complete_tv_balance_err2);
				tvBalanceError.getClass().getMethod(textSetterName, CharSequence.class).invoke(tvBalanceError, errorText);
			} else {
				layoutBalanceTransferMsg.getClass().getMethod(visibilitySetterName, int.class).invoke(layoutBalanceTransferMsg, 0);
				layoutBalanceTransfer.getClass().getMethod(visibilitySetterName, int.class).invoke(layoutBalanceTransfer, 0);
				layoutBalanceErrorMsg.getClass().getMethod(visibilitySetterName, int.class).invoke(layoutBalanceErrorMsg, 8);
				layoutBalanceError.getClass().getMethod(visibilitySetterName, int.class).invoke(layoutBalanceError, 8);
			}
			btnBalanceOther = (Button) window_content_cm.getClass().getMethod(viewLookupName, int.class)
					.invoke(window_content_cm, R.id.btnNfcBalanceOther);
			// All three buttons get this fragment as their listener, so their clicks reach
			// onClick.
			String listenerSetterName = const_.S1(399);
			btnBalanceOther.getClass().getMethod(listenerSetterName, View.OnClickListener.class).invoke(btnBalanceOther, this);
			btnBalanceTransfer = (Button) window_content_cm.getClass().getMethod(viewLookupName, int.class)
					.invoke(window_content_cm, R.id.btnNfcBalanceTransfer);
			btnBalanceTransfer.getClass().getMethod(listenerSetterName, View.OnClickListener.class).invoke(btnBalanceTransfer, this);
			btnBalanceError = (Button) window_content_cm.getClass().getMethod(viewLookupName, int.class)
					.invoke(window_content_cm, R.id.btnNfcBalanceError);
			btnBalanceError.getClass().getMethod(listenerSetterName, View.OnClickListener.class).invoke(btnBalanceError, this);
			// The cast throws ClassCastException if the host activity is of any other type.
			transferActivity = (NfcTransferBalanceActivity)getActivity();
			// The inflated root goes to ViewHelper.applyToViewGroup only after every view above
			// has been set up, and is then returned.
			ViewHelper.getInstance(getActivity()).applyToViewGroup((ViewGroup)window_content_cm);
			return window_content_cm;
		} catch (Throwable e) {
			throw rethrowUnchecked(e);
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	
	// checked 예외를 선언 없이 그대로 다시 던짐
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is thrown unchanged; the
		// RuntimeException return type lets callers write throw so the compiler treats the branch
		// as ended, though the method never returns.
		throw (T) thrown;
	}
	
}
