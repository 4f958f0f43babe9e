/*
 * Lets the user type or pick a load amount, checks it against a maximum, a minimum and a step
 * size, and reports the whole-number amount to the host activity through OnLoadAmountListener.
 * onAttach takes the listener from the host. onCreateView inflates the layout and finds the amount
 * field, the choice button and the background layout. onActivityCreated then adjusts the limits,
 * loads the preset list and wires the field's editor-action and text listeners, so these three
 * must run in that order. Most calls on views, resources and strings go through Method lookups
 * whose names come from StringCipher.decrypt, and any Throwable they raise leaves through
 * sneakyThrow unchanged.
 */
package com.fenlera.svc.load.prepaid.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.svc.load.prepaid.activity.LoadTMileageInputActivity;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppUiHelper;
import unnamed.NumberFormatHelper;
import unnamed.SingleChoiceDialog;
import unnamed.SoftKeyboard;
import unnamed.StringCipher;

public class LoadEditAmountFragment extends Fragment implements View.OnClickListener {
	private final String TAG = LoadEditAmountFragment.class.getSimpleName() ;
	/**
	 * Hard upper limit, checked first in checkAmount. A value above it is replaced by this value
	 * itself, so 95000 becomes 90000.
	 */
	private final int MAX_AVAIL_AMOUNT = 90000 ;
	/**
	 * Lower limit, and also the divisor of the step test in checkAmount. It starts at 1000, and
	 * onActivityCreated lowers it to 10 when the host is LoadTMileageInputActivity. It is never
	 * zero on these paths, so that modulo cannot divide by zero.
	 */
	private int MIN_AVAIL_AMOUNT = 1000 ;
	/**
	 * Step size used to round down an off-step amount and shown in the step message. It changes
	 * together with MIN_AVAIL_AMOUNT (1000, or 10 for LoadTMileageInputActivity), so the test by
	 * one and the rounding by the other give the same step.
	 */
	private int UNIT_AVAIL_AMOUNT = 1000 ;
	/**
	 * Row of the last entry picked in the preset dialog, -1 until the first pick; it indexes
	 * mLoadAmountList.
	 */
	private int mLoadAmountPosition = -1 ;
	/**
	 * Obtained from the activity in onCreateView and read by onActivityCreated, the item click
	 * handler and checkAmount, so none of those may run before onCreateView.
	 */
	private Resources mRes = null;
	private EditText etLoadAmount;
	private Button btnChoiceAmount;
	private LinearLayout lyLoadAmountBg ;
	/**
	 * Preset labels loaded from R.array.load_amount_select in onActivityCreated; the dialog lists
	 * them and the picked row indexes them.
	 */
	private String[] mLoadAmountList;
	/**
	 * Latest dialog shown by onClick. A new one is built on each tap, and the item handler
	 * dismisses whichever is stored here.
	 */
	private SingleChoiceDialog mLoadAmountDialog ;
	/**
	 * Host activity acting as listener, set in onAttach and cleared in onDetach. While it is null,
	 * amount changes are not reported.
	 */
	private OnLoadAmountListener mOnLoadAmountListener;

	/**
	 * Callback the host activity must implement, since onAttach refuses any other host. It
	 * receives the field's amount as an int, or a fallback value when the text does not parse.
	 */
	public interface OnLoadAmountListener {
		public void onLoadAmountSelected(int loadAmount);
	}

	/**
	 * Looks up a method on the inflater's class by a decrypted name with parameter types int,
	 * ViewGroup and boolean, and invokes it with the layout id, the container and a computed flag,
	 * casting the result to View. The types and argument arrays are filled at indexes computed
	 * from parsed StringCipher results, so both arrays must use the same index expressions or the
	 * lookup and the call will not line up.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		try {
			int layoutId = R.layout.load_edit_amount_fragment;
			boolean attachToRoot = Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1;
			Class inflaterClass = inflater.getClass();
			String inflateName = StringCipher.decrypt(45002060, -422210912, -932446785, 2113806209, new byte[]{});
			Class[] inflateTypes = new Class[Integer.parseInt(StringCipher.decrypt(-198672900, -768595947, new byte[]{}, 1970047415,
					-773412662)) > 4 ? 4 : 3];
			inflateTypes[Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0] = int.class;
			inflateTypes[Integer.parseInt(StringCipher.decrypt(1063725592, new byte[]{}, -1451717354, 590103248)) > 0 ? 1 : 0] = ViewGroup.class;
			inflateTypes[Integer.parseInt(StringCipher.decrypt(1945391472, 513949767, new byte[]{63}, 452735537)) > 1 ? 2 : 1] = boolean.class;
			// getMethod matches the exact parameter type list, so every slot of inflateTypes must
			// hold the right class before this lookup.
			Method inflateMethod = inflaterClass.getMethod(inflateName, inflateTypes);
			Object[] inflateArgs = new Object[Integer.parseInt(StringCipher.decrypt(-198672900, -768595947, new byte[]{}, 1970047415,
					-773412662)) <= 4 ? 3 : 4];
			inflateArgs[Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0] = layoutId;
			inflateArgs[Integer.parseInt(StringCipher.decrypt(1063725592, new byte[]{}, -1451717354, 590103248)) > 0 ? 1 : 0] = container;
			inflateArgs[Integer.parseInt(StringCipher.decrypt(1945391472, 513949767, new byte[]{63}, 452735537)) > 1 ? 2 : 1] = attachToRoot;
			View view = (View) inflateMethod.invoke(inflater, inflateArgs);
			FragmentActivity activity = getActivity();
			// Calls a method looked up by name on the activity's class; the Resources it returns
			// are kept in mRes for the later lifecycle callbacks.
			mRes = (Resources) activity.getClass()
					.getMethod(StringCipher.decrypt(-1429890870, 1668560499, -1403642944, new byte[]{}),
					new Class[Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0])
					.invoke(activity);
			// Each view is found by invoking a method named by the same decrypted string, with an
			// int id, on the inflated view. The casts assume the layout declares these ids with
			// these widget types.
			etLoadAmount = (EditText) view.getClass()
					.getMethod(StringCipher.decrypt(359445442, new byte[]{}, 584652013), int.class)
					.invoke(view, R.id.et_load_amount);
			btnChoiceAmount = (Button) view.getClass()
					.getMethod(StringCipher.decrypt(359445442, new byte[]{}, 584652013), int.class)
					.invoke(view, R.id.btn_choice_amount);
			// Registers this fragment as the button's View.OnClickListener, which routes taps to
			// onClick.
			btnChoiceAmount.getClass()
					.getMethod(StringCipher.decrypt(-345573540, -1425453921, -1422403191, new byte[]{}, 674808303),
					View.OnClickListener.class).invoke(btnChoiceAmount, this);
			lyLoadAmountBg = (LinearLayout) view.getClass()
					.getMethod(StringCipher.decrypt(359445442, new byte[]{}, 584652013), int.class)
					.invoke(view, R.id.ly_load_amount_bg);
			return view;
		} catch (Throwable t) {
			// Any Throwable, checked ones included, is rethrown unchanged. An
			// InvocationTargetException from a reflective call is not unwrapped, so callers see
			// the wrapper.
			throw sneakyThrow(t);
		}
	}

	/**
	 * Must run after onCreateView, since it reads etLoadAmount and mRes. For a
	 * LoadTMileageInputActivity host it sets the mileage hint and lowers the limits. It then loads
	 * the preset list and attaches the editor-action and text listeners.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		try {
			super.onActivityCreated(savedInstanceState);
			// Only this host type gets the mileage hint and the 10-unit limits; every other host
			// keeps 1000 for both.
			if (getActivity() instanceof LoadTMileageInputActivity) {
				Class editClass = etLoadAmount.getClass();
				String hintName = StringCipher.decrypt(new byte[]{}, -2013873003, 634666548, 651408008);
				Class[] hintTypes = new Class[Integer.parseInt(StringCipher.decrypt(1063725592, new byte[]{}, -1451717354, 590103248))
						> 0 ? 1 : 0];
				hintTypes[Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0] = int.class;
				Method hintMethod = editClass.getMethod(hintName, hintTypes);
				Object[] hintArgs = new Object[Integer.parseInt(StringCipher.decrypt(1063725592, new byte[]{}, -1451717354,
						590103248)) > 0 ? 1 : 0];
				hintArgs[Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0] = R.string.load_hint_amount_tmileage;
				hintMethod.invoke(etLoadAmount, hintArgs);
				// Both limits drop together, so checkAmount's step test (modulo MIN_AVAIL_AMOUNT)
				// and its rounding (modulo UNIT_AVAIL_AMOUNT) still agree. For example, 1235
				// becomes 1230 here, where with 1000 it would become 1000.
				MIN_AVAIL_AMOUNT = 10 ;
				UNIT_AVAIL_AMOUNT = 10 ;
			}
			Class resClass = mRes.getClass();
			String arrayName = StringCipher.decrypt(164341319, 287709988, new byte[]{}, 1909326143, 1833561933);
			Class[] arrayTypes = new Class[Integer.parseInt(StringCipher.decrypt(1063725592, new byte[]{}, -1451717354, 590103248)) > 0
					? 1 : 0];
			arrayTypes[Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0] = int.class;
			Method arrayMethod = resClass.getMethod(arrayName, arrayTypes);
			Object[] arrayArgs = new Object[Integer.parseInt(StringCipher.decrypt(1063725592, new byte[]{}, -1451717354, 590103248))
					> 0 ? 1 : 0];
			arrayArgs[Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0] = R.array.load_amount_select;
			// The looked-up method takes the array resource id and its result is cast to String[],
			// so R.array.load_amount_select must be a string array.
			mLoadAmountList = (String[]) arrayMethod.invoke(mRes, arrayArgs);
			// Runs checkAmount when the keyboard action is IME_ACTION_DONE or a second action id
			// computed from a StringCipher result. Other actions skip the check and only return
			// the computed value.
			TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					boolean handled = false;
					if(actionId == EditorInfo.IME_ACTION_DONE || actionId == (Integer.parseInt(StringCipher.decrypt(-1275336046, 1055203143,
							182077839, new byte[]{})) > 6 ? 6 : 5)){
						checkAmount() ;
					}
					return Integer.parseInt(StringCipher.decrypt(-1346900813, -534363736, 700342460, -1547200427, new byte[]{}))
							> 1 ? true : handled;
				}
			};
			Class editClass = etLoadAmount.getClass();
			String editorActionName = StringCipher.decrypt(-620218288, -1295962564, new byte[]{});
			Class[] editorActionTypes = new Class[Integer.parseInt(StringCipher.decrypt(1063725592, new byte[]{}, -1451717354, 590103248))
					> 0 ? 1 : 0];
			editorActionTypes[Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0] = TextView.OnEditorActionListener.class;
			editClass.getMethod(editorActionName, editorActionTypes).invoke(etLoadAmount, editorActionListener);
			// Reports the field's current value after every edit, including partial values typed
			// on the way to the final amount. Only checkAmount applies the limits.
			TextWatcher textWatcher = new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					onLoadAmountSelected() ;
				}
			};
			// The watcher is added through a method taking a TextWatcher, looked up by name on the
			// field's class.
			etLoadAmount.getClass()
					.getMethod(StringCipher.decrypt(-1951465098, new byte[]{}, 1769882146, 1169066553), TextWatcher.class)
					.invoke(etLoadAmount, textWatcher);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Ignores the tap when SoftKeyboard.isClickAllowed returns false. Otherwise it switches on the
	 * Integer returned by a no-argument method looked up on the tapped view and compares it with
	 * R.id.btn_choice_amount.
	 */
	@Override
	public void onClick(View view) {
		try {
			if(!SoftKeyboard.isClickAllowed()) return ;
			switch ((Integer) view.getClass()
					.getMethod(StringCipher.decrypt(1919478160, 1620628843, new byte[]{}, 2059765093, -181347795),
					new Class[Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0])
					.invoke(view,
					new Object[Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) <= 1 ? 0 : 1])) {
				case R.id.btn_choice_amount:
					// A fresh dialog is built on each tap over mLoadAmountList, so
					// onActivityCreated must already have loaded that list.
					mLoadAmountDialog = new SingleChoiceDialog(getActivity(), mLoadAmountList, OnLoadAmountItemClick);
					mLoadAmountDialog.show();
					break;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Turns a picked preset into the field's text and reports it. The label goes through a
	 * two-String method with two decrypted strings, then through the same method with the
	 * R.string.won text and another decrypted string. The result is passed to a one-CharSequence
	 * method on the field.
	 */
	private AdapterView.OnItemClickListener OnLoadAmountItemClick = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
			try {
				// position is the dialog row, which indexes mLoadAmountList because the dialog was
				// built from that array.
				mLoadAmountPosition = position;
				EditText that = etLoadAmount;
				String loadAmount = mLoadAmountList[mLoadAmountPosition];
				String firstArg = StringCipher.decrypt(357323079, new byte[]{}, 1736793764);
				String secondArg = StringCipher.decrypt(-966905117, 306850393, -1028459498, new byte[0], -1499065301);
				Class stringClass = loadAmount.getClass();
				String stringMethodName = StringCipher.decrypt(272023557, 1302760540, 59817489, new byte[]{});
				Class[] stringTypes = new Class[Integer.parseInt(StringCipher.decrypt(1626917995, -781287157, -1908706558,
						new byte[]{})) > 1 ? 2 : 1];
				stringTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1821290126, -281382294, -259340598, -1970230366)) > 1
						? 1 : 0] = String.class;
				stringTypes[Integer.parseInt(StringCipher.decrypt(1485421344, new byte[]{}, -1932929804, 1486507773, 811159777)) > 0
						? 1 : 0] = String.class;
				Method stringMethod = stringClass.getMethod(stringMethodName, stringTypes);
				Object[] stringArgs = new Object[Integer.parseInt(StringCipher.decrypt(1626917995, -781287157, -1908706558,
						new byte[]{})) > 3 ? 3 : 2];
				stringArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1821290126, -281382294, -259340598, -1970230366)) > 1
						? 1 : 0] = firstArg;
				stringArgs[Integer.parseInt(StringCipher.decrypt(1485421344, new byte[]{}, -1932929804, 1486507773, 811159777)) > 0
						? 1 : 0] = secondArg;
				String amountText = (String) stringMethod.invoke(loadAmount, stringArgs);
				Resources resources = mRes;
				Class resClass = resources.getClass();
				String resMethodName = StringCipher.decrypt(new byte[]{}, 1905709748, -777848364, 1222290160);
				Class[] resTypes = new Class[Integer.parseInt(StringCipher.decrypt(1485421344, new byte[]{}, -1932929804,
						1486507773, 811159777)) > 0 ? 1 : 0];
				resTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1821290126, -281382294, -259340598, -1970230366))
						> 1 ? 1 : 0] = int.class;
				Method resMethod = resClass.getMethod(resMethodName, resTypes);
				Object[] resArgs = new Object[Integer.parseInt(StringCipher.decrypt(1485421344, new byte[]{}, -1932929804,
						1486507773, 811159777)) > 0 ? 1 : 0];
				resArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1821290126, -281382294, -259340598, -1970230366))
						> 1 ? 1 : 0] = R.string.won;
				String wonText = (String) resMethod.invoke(resources, resArgs);
				String emptyText = StringCipher.decrypt(-966905117, 306850393, -1028459498, new byte[0], -1499065301);
				String displayText = (String) amountText.getClass()
						.getMethod(StringCipher.decrypt(272023557, 1302760540, 59817489, new byte[]{}), String.class, String.class)
						.invoke(amountText, wonText, emptyText);
				that.getClass()
						.getMethod(StringCipher.decrypt(1709988615, -265074616, 1447915457, 1680752764, new byte[]{}),
						CharSequence.class).invoke(that, displayText);
				// onClick stores the dialog before showing it, so it is normally set by the time
				// an item can be picked.
				if(mLoadAmountDialog != null) {
					mLoadAmountDialog.dismiss();
				}
				// Reports the new field text. If it does not parse as a plain integer, the
				// listener gets the fallback value from onLoadAmountSelected.
				onLoadAmountSelected();
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}
	} ;

	/**
	 * Validates the field and corrects it in place. The checks run in order maximum, minimum,
	 * step, so 95500 becomes 90000 with no step message, and 500 is raised to the minimum. Returns
	 * true only when the amount passes all three. Each correcting branch shows a toast, rewrites
	 * the field and falls through to the notify-and-return-false tail.
	 */
	public boolean checkAmount(){
		try {
			// Starting amount, kept when the check on the text below does not exceed zero.
			int loadAmount = Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0 ;
			Editable e = (Editable) etLoadAmount.getClass()
					.getMethod(StringCipher.decrypt(264277759, new byte[]{}, -1837814479, -109048154),
					new Class[Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0])
					.invoke(etLoadAmount,
					new Object[Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0]);
			String toCheck = (String) e.getClass()
					.getMethod(StringCipher.decrypt(-1787843228, new byte[]{}, 1339569593),
					new Class[Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0])
					.invoke(e,
					new Object[Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0]);
			// The field is parsed only when a no-argument Integer method of its string returns
			// more than zero.
			if(((Integer) toCheck.getClass()
					.getMethod(StringCipher.decrypt(-1270153376, -39876076, new byte[]{}),
					new Class[Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0])
					.invoke(toCheck,
					new Object[Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0]))
					.intValue() > 0){
				Editable current = (Editable) etLoadAmount.getClass()
						.getMethod(StringCipher.decrypt(264277759, new byte[]{}, -1837814479, -109048154),
						new Class[Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0])
						.invoke(etLoadAmount,
						new Object[Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0]);
				// Utils.getParseInt turns the re-read field text into the int that the three
				// checks compare.
				loadAmount = Utils.getParseInt((String) current.getClass()
						.getMethod(StringCipher.decrypt(-1787843228, new byte[]{}, 1339569593),
						new Class[Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0])
						.invoke(current)) ;
			}
			// Above the cap, the toast formats R.string.msg_info_20_01 with the rounded cap. The
			// field is reset to the cap, formatted by a static int-to-String method of a class
			// loaded by name.
			if(loadAmount > MAX_AVAIL_AMOUNT){	/** 충전한도 90,000원 체크 **/
				FragmentActivity activity = getActivity();
				// The Context comes from a no-argument method of the activity. getActivity() must
				// be non-null here, so checkAmount needs the fragment attached.
				Context context = (Context) activity.getClass()
						.getMethod(StringCipher.decrypt(-868062802, new byte[]{}, -2000507089)).invoke(activity);
				AppUiHelper.getInstance().showToast(context,
						(String) mRes.getClass()
						.getMethod(StringCipher.decrypt(431155710, new byte[]{}, -1387492832, -806180248), int.class, Object[].class)
						.invoke(mRes, R.string.msg_info_20_01, new Object[]{NumberFormatHelper.fetchRounded(MAX_AVAIL_AMOUNT)}));
				String amountText = (String) Class.forName(StringCipher.decrypt(new byte[]{}, -520497513, 386238603, -1111028180, 1247318857))
						.getMethod(StringCipher.decrypt(-54412173, new byte[]{}, -426966888, -1263615149, -1290267576), int.class)
						.invoke(null, MAX_AVAIL_AMOUNT);
				etLoadAmount.getClass()
						.getMethod(StringCipher.decrypt(-1455228879, new byte[]{}, 1824835496, -1172144637, 2089658811), CharSequence.class)
						.invoke(etLoadAmount, amountText);
			} else if(loadAmount < MIN_AVAIL_AMOUNT){	/** 최소금액 1,000원 이상 체크 **/
				// Below the minimum (1000, or 10 for LoadTMileageInputActivity), the field is
				// raised to the minimum, so with 1000 an entry of 500 becomes 1000.
				FragmentActivity activity = getActivity();
				Context context = (Context) activity.getClass()
						.getMethod(StringCipher.decrypt(-868062802, new byte[]{}, -2000507089)).invoke(activity);
				AppUiHelper.getInstance().showToast(context,
						(String) mRes.getClass()
						.getMethod(StringCipher.decrypt(431155710, new byte[]{}, -1387492832, -806180248), int.class, Object[].class)
						.invoke(mRes, R.string.msg_info_20_00, new Object[]{NumberFormatHelper.fetchRounded(MIN_AVAIL_AMOUNT)}));
				String amountText = (String) Class.forName(StringCipher.decrypt(new byte[]{}, -520497513, 386238603, -1111028180, 1247318857))
						.getMethod(StringCipher.decrypt(-54412173, new byte[]{}, -426966888, -1263615149, -1290267576), int.class)
						.invoke(null, MIN_AVAIL_AMOUNT);
				etLoadAmount.getClass()
						.getMethod(StringCipher.decrypt(-1455228879, new byte[]{}, 1824835496, -1172144637, 2089658811), CharSequence.class)
						.invoke(etLoadAmount, amountText);
			} else if(loadAmount % MIN_AVAIL_AMOUNT > 0){	/** 충전단위 체크 **/
				// The test divides by MIN_AVAIL_AMOUNT and the rounding below by
				// UNIT_AVAIL_AMOUNT, which hold the same value on every path here.
				FragmentActivity activity = getActivity();
				Context context = (Context) activity.getClass()
						.getMethod(StringCipher.decrypt(-868062802, new byte[]{}, -2000507089)).invoke(activity);
				AppUiHelper.getInstance().showToast(context,
						(String) mRes.getClass()
						.getMethod(StringCipher.decrypt(431155710, new byte[]{}, -1387492832, -806180248), int.class, Object[].class)
						.invoke(mRes, R.string.msg_info_20_02, new Object[]{NumberFormatHelper.fetchRounded(UNIT_AVAIL_AMOUNT)}));
				// Rounds down to the step: 25500 % 1000 = 500, so 25500 becomes 25000. The result
				// cannot fall below the minimum, because the amount already passed that check and
				// the step equals the minimum.
				loadAmount -= (loadAmount % UNIT_AVAIL_AMOUNT);
				String amountText = (String) Class.forName(StringCipher.decrypt(new byte[]{}, -520497513, 386238603, -1111028180, 1247318857))
						.getMethod(StringCipher.decrypt(-54412173, new byte[]{}, -426966888, -1263615149, -1290267576), int.class)
						.invoke(null, loadAmount);
				etLoadAmount.getClass()
						.getMethod(StringCipher.decrypt(-1455228879, new byte[]{}, 1824835496, -1172144637, 2089658811), CharSequence.class)
						.invoke(etLoadAmount, amountText);
			} else {
				// Valid amount: reports it and returns true without touching the field.
				onLoadAmountSelected() ;
				return true;
			}
			// Reached only by the three correcting branches, after the field has been rewritten,
			// so the listener hears the corrected amount.
			onLoadAmountSelected() ;
			return false ;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Calls a one-int method on the background layout with a computed value, then a four-int
	 * method with four values computed the same way. Reflection failures are declared as checked
	 * exceptions rather than passed through sneakyThrow. lyLoadAmountBg must already be set by
	 * onCreateView.
	 */
	public void disableLoadAmountBg() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		int backgroundArg = Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0;
		Class bgClass = lyLoadAmountBg.getClass();
		String bgMethodName = StringCipher.decrypt(1578745016, 473761209, 1689643, -1344551273, new byte[]{});
		Class[] bgTypes = new Class[Integer.parseInt(StringCipher.decrypt(1063725592, new byte[]{}, -1451717354, 590103248)) > 0 ? 1
				: 0];
		bgTypes[Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0] = int.class;
		Method bgMethod = bgClass.getMethod(bgMethodName, bgTypes);
		Object[] bgArgs = new Object[Integer.parseInt(StringCipher.decrypt(1063725592, new byte[]{}, -1451717354, 590103248)) > 0
				? 1 : 0];
		bgArgs[Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0] = backgroundArg;
		bgMethod.invoke(lyLoadAmountBg, bgArgs);
		int left = Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0;
		int top = Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0;
		int right = Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0;
		int bottom = Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0;
		Class layoutClass = lyLoadAmountBg.getClass();
		String edgesMethodName = StringCipher.decrypt(new byte[]{}, 517634589, -1714203525, 1161272094);
		// The array length is computed, but only indexes 0 to 3 are filled here, one for each int
		// passed to invoke.
		Class[] edgesTypes = new Class[Integer.parseInt(StringCipher.decrypt(-336368815, new byte[]{}, 238686786)) <= 5 ? 4 : 5];
		edgesTypes[0] = int.class;
		edgesTypes[1] = int.class;
		edgesTypes[2] = int.class;
		edgesTypes[3] = int.class;
		layoutClass.getMethod(edgesMethodName, edgesTypes).invoke(lyLoadAmountBg, left, top, right, bottom);
	}

	/**
	 * Reads the field with getText().toString() and parses it with Integer.parseInt. Empty text,
	 * non-digit characters such as separators, or a value outside int range throw
	 * NumberFormatException, and the catch then reports a computed fallback value instead. Nothing
	 * happens when no listener is attached.
	 */
	private void onLoadAmountSelected() {
		OnLoadAmountListener listener = mOnLoadAmountListener;
		if(listener != null) {
			try {
				listener.onLoadAmountSelected(Integer.parseInt(etLoadAmount.getText().toString()));
			} catch(Exception e) {
				mOnLoadAmountListener.onLoadAmountSelected(Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438,
						new byte[]{})) <= 1 ? 0 : 1);
			}
		}
	}

	/** 특정 금액 설정 **/
	public void setAmount(int loadAmount) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		// Formats the int with a static one-int method of a class loaded by name, then hands the
		// string to setAmount(String). checkAmount uses the same class and method to write
		// corrected amounts.
		Class<?> formatClass = Class.forName(StringCipher.decrypt(new byte[]{}, -520497513, 386238603, -1111028180, 1247318857));
		String formatName = StringCipher.decrypt(-54412173, new byte[]{}, -426966888, -1263615149, -1290267576);
		Class[] formatTypes = new Class[Integer.parseInt(StringCipher.decrypt(1063725592, new byte[]{}, -1451717354, 590103248)) > 0 ? 1
				: 0];
		formatTypes[Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0] = int.class;
		Method formatMethod = formatClass.getMethod(formatName, formatTypes);
		Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decrypt(1063725592, new byte[]{}, -1451717354, 590103248)) > 0
				? 1 : 0];
		formatArgs[Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) <= 1 ? 0 : 1] = loadAmount;
		setAmount((String) formatMethod.invoke(null, formatArgs));
	}

	/** String으로 받는 금액을 설정 **/
	public void setAmount(String loadAmount) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Writes the string through a one-CharSequence method on the field, the same one
		// checkAmount uses for corrections. etLoadAmount is null until onCreateView, so calling
		// this earlier throws NullPointerException.
		Class editClass = etLoadAmount.getClass();
		String textMethodName = StringCipher.decrypt(-1455228879, new byte[]{}, 1824835496, -1172144637, 2089658811);
		Class[] textTypes = new Class[Integer.parseInt(StringCipher.decrypt(1063725592, new byte[]{}, -1451717354, 590103248)) > 0 ? 1
				: 0];
		textTypes[Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
		Method textMethod = editClass.getMethod(textMethodName, textTypes);
		Object[] textArgs = new Object[Integer.parseInt(StringCipher.decrypt(1063725592, new byte[]{}, -1451717354, 590103248)) > 0
				? 1 : 0];
		textArgs[Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) <= 1 ? 0 : 1] = loadAmount;
		textMethod.invoke(etLoadAmount, textArgs);
	}

	/**
	 * Casts the context to Activity, so a non-Activity context throws ClassCastException at once.
	 * A host implementing OnLoadAmountListener becomes the listener. Any other host gets a message
	 * built from the activity's no-argument String method plus a decrypted suffix, joined by two
	 * one-String calls on a StringBuilder, and the method throws ClassCastException with it.
	 */
	@Override
	public void onAttach(Context context) {
		try {
			super.onAttach(context);
			Activity activity = (Activity) context;
			if (activity instanceof OnLoadAmountListener) {
				mOnLoadAmountListener = (OnLoadAmountListener) activity;
				return;
			}
			StringBuilder builder = new StringBuilder();
			String activityText = (String) activity.getClass()
					.getMethod(StringCipher.decrypt(-1787843228, new byte[]{}, 1339569593),
					new Class[Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0])
					.invoke(activity,
					new Object[Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0]);
			Class builderClass = builder.getClass();
			String appendName = StringCipher.decrypt(-1281480866, -112431833, new byte[]{});
			Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decrypt(1063725592, new byte[]{}, -1451717354, 590103248)) > 0
					? 1 : 0];
			appendTypes[Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method appendMethod = builderClass.getMethod(appendName, appendTypes);
			Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decrypt(1063725592, new byte[]{}, -1451717354, 590103248))
					> 0 ? 1 : 0];
			appendArgs[Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0] = activityText;
			StringBuilder withActivity = (StringBuilder) appendMethod.invoke(builder, appendArgs);
			String suffix = StringCipher.decrypt(new byte[]{}, -1618966251, 1384318036);
			Class suffixBuilderClass = withActivity.getClass();
			String suffixAppendName = StringCipher.decrypt(-1281480866, -112431833, new byte[]{});
			Class[] suffixTypes = new Class[Integer.parseInt(StringCipher.decrypt(1063725592, new byte[]{}, -1451717354, 590103248))
					> 0 ? 1 : 0];
			suffixTypes[Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method suffixMethod = suffixBuilderClass.getMethod(suffixAppendName, suffixTypes);
			Object[] suffixArgs = new Object[Integer.parseInt(StringCipher.decrypt(1063725592, new byte[]{}, -1451717354, 590103248))
					> 0 ? 1 : 0];
			suffixArgs[Integer.parseInt(StringCipher.decrypt(-1084452647, 1720745438, new byte[]{})) <= 1 ? 0 : 1] = suffix;
			StringBuilder withSuffix = (StringBuilder) suffixMethod.invoke(withActivity, suffixArgs);
			String message = (String) withSuffix.getClass()
					.getMethod(StringCipher.decrypt(-1787843228, new byte[]{}, 1339569593))
					.invoke(withSuffix);
			// Fails while attaching, so a host without the listener interface never gets a working
			// fragment.
			throw new ClassCastException(message);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Drops the listener so onLoadAmountSelected stops reporting once the fragment leaves its
	 * host.
	 */
	@Override
	public void onDetach() {
		super.onDetach();
		if (mOnLoadAmountListener != null) {
			mOnLoadAmountListener = null;
		}
	}

	/** 체크 예외를 선언 없이 그대로 다시 던진다 **/
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original Throwable is thrown as-is while the
		// compiler treats it as unchecked. The RuntimeException return type only lets callers
		// write throw sneakyThrow(t), so the compiler sees that branch end.
		throw (T) thrown;
	}
}
