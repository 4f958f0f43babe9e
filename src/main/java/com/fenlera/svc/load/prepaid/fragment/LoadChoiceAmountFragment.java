/*
 * Lets the user type or pick a load amount, keeps it within minimum, maximum and unit limits, and
 * reports the current value to the hosting activity. onAttach requires the host to implement
 * OnLoadAmountSelectedListener. onCreateView binds the views, and onActivityCreated then reads
 * resources, adjusts the limits for a LoadTMileageInputActivity host, loads the pick list and
 * attaches the listeners, so the views must exist first. Every text change, list pick and
 * checkAmount call passes the field's parsed value through onLoadAmountSelected, which reports 0
 * for empty or unparseable text.
 */
package com.fenlera.svc.load.prepaid.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.svc.load.prepaid.activity.LoadTMileageInputActivity;
import com.fenlera.view.Utils;

import java.lang.reflect.Method;

import unnamed.StringCipher;
import unnamed.NumberFormatHelper;
import unnamed.SingleChoiceDialog;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import unnamed.SoftKeyboard;
import unnamed.ConfirmDialog;

public class LoadChoiceAmountFragment extends Fragment implements View.OnClickListener{
	private final String TAG = LoadChoiceAmountFragment.class.getSimpleName();
	
	private EditText etLoadAmount;
	private TextView btnChoiceAmount;
	private LinearLayout lyLoadAmountBg;
	
	/**
	 * Upper limit; checkAmount clamps anything above it down to this value.
	 */
	private final int MAX_AVAIL_AMOUNT = 90000;
	
	private String[] mLoadAmountList;
	/**
	 * Lower limit, 1000 by default; onActivityCreated lowers it to 10 for a T-mileage host, and
	 * setMinAmount can replace it.
	 */
	private int MIN_AVAIL_AMOUNT = 1000;
	
	/**
	 * Amounts must be a multiple of this; 1000 by default, 10 for a T-mileage host.
	 */
	private int UNIT_AVAIL_AMOUNT = 1000; 
	
	/**
	 * Index of the last item picked from the dialog; stays -1 until a pick is made.
	 */
	private int mLoadAmountPosition = -1;
	
	private OnLoadAmountSelectedListener mOnLoadAmountSelectedListener = null;	
	private SingleChoiceDialog mLoadAmountDialog = null;
	/**
	 * Only stored and returned through its setter and getter here.
	 */
	private boolean mIsRemitSelected = true;
	private ConfirmDialog mTmoneyDialog = null;

	private Resources mRes = null;
	
	public interface OnLoadAmountSelectedListener {
		public void onLoadAmountSelected(int amount);
	}
	
	/**
	 * Handles a pick from the amount dialog by turning the list entry into field text, then
	 * closing the dialog and notifying the host.
	 */
	private AdapterView.OnItemClickListener OnLoadAmountItemClick = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			try {
				mLoadAmountPosition = position;
				
				// The clicked entry is transformed twice by String methods looked up by decoded
				// name, the second time with the resource string R.string.won as one argument; the
				// array sizes and slots come from decoded numeric strings.
				String amount = mLoadAmountList[mLoadAmountPosition];
				String firstArg = StringCipher.decode(1016378188, new byte[]{126}, 1292375141, -1865919235);
				String secondArg = StringCipher.decode(new byte[0], 52335273, 1692745332);
				String stringMethodName = StringCipher.decode(1291234747, 77246040, -2042799935, new byte[]{}, -1456337106);
				Class<?>[] stringTypes = new Class<?>[Integer.parseInt(StringCipher.decode(-2103182799, -2000952871, -1693173518,
						new byte[]{41})) > 1 ? 2 : 1];
				stringTypes[Integer.parseInt(StringCipher.decode(-1740314649, new byte[]{46}, 688961275, -1620285593)) > 1 ? 1 : 0] = String.class;
				stringTypes[Integer.parseInt(StringCipher.decode(1802198944, -921312481, new byte[]{106})) > 0 ? 1 : 0] = String.class;
				Method stringMethod = amount.getClass().getMethod(stringMethodName, stringTypes);
				Object[] stringArgs = new Object[Integer.parseInt(StringCipher.decode(-2103182799, -2000952871, -1693173518,
						new byte[]{41})) > 3 ? 3 : 2];
				stringArgs[Integer.parseInt(StringCipher.decode(-1740314649, new byte[]{46}, 688961275, -1620285593)) > 1 ? 1 : 0] = firstArg;
				stringArgs[Integer.parseInt(StringCipher.decode(1802198944, -921312481, new byte[]{106})) > 0 ? 1 : 0] = secondArg;
				amount = (String) stringMethod.invoke(amount, stringArgs);
				
				Resources res = mRes;
				String resMethodName = StringCipher.decode(new byte[]{}, 1006838395, 72035784, -1428891078, 54584336);
				Class<?>[] resTypes = new Class<?>[Integer.parseInt(StringCipher.decode(1802198944, -921312481, new byte[]{106})) > 0 ? 1 : 0];
				resTypes[Integer.parseInt(StringCipher.decode(-1740314649, new byte[]{46}, 688961275, -1620285593)) > 1 ? 1 : 0] = int.class;
				Method resMethod = res.getClass().getMethod(resMethodName, resTypes);
				Object[] resArgs = new Object[Integer.parseInt(StringCipher.decode(1802198944, -921312481, new byte[]{106})) > 0 ? 1 : 0];
				resArgs[Integer.parseInt(StringCipher.decode(-1740314649, new byte[]{46}, 688961275, -1620285593)) > 1 ? 1 : 0] = R.string.won;
				String wonText = (String) resMethod.invoke(res, resArgs);
				String wonArg = StringCipher.decode(new byte[0], 52335273, 1692745332);
				amount = (String) amount.getClass()
						.getMethod(StringCipher.decode(1291234747, 77246040, -2042799935, new byte[]{}, -1456337106),
								String.class, String.class)
						.invoke(amount, wonText, wonArg);
				
				// Puts the result into the amount field through a reflected method that takes a
				// CharSequence; the text change already notifies the host, and the call below
				// notifies it again.
				etLoadAmount.getClass()
						.getMethod(StringCipher.decode(-1910965726, new byte[]{}, -1735547712), CharSequence.class)
						.invoke(etLoadAmount, amount);
				if (mLoadAmountDialog != null) {
					mLoadAmountDialog.dismiss();
				}
				onLoadAmountSelected();
			} catch (Throwable t) {
				// Rethrows any reflection failure unchanged, without wrapping it.
				throw rethrow(t);
			}
		}
	};
	
	public LoadChoiceAmountFragment() {
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Resources are read again here as well as in onCreateView.
		mRes = getActivity().getResources();
		
		// A T-mileage host gets its own hint and smaller limits; this runs after any earlier
		// setMinAmount call and overrides it.
		if (getActivity() instanceof LoadTMileageInputActivity) {
			etLoadAmount.setHint(R.string.load_hint_amount_tmileage);
			MIN_AVAIL_AMOUNT = 10;
			UNIT_AVAIL_AMOUNT = 10;
		}
		
		mLoadAmountList = mRes.getStringArray(R.array.load_amount_select);

		// Validates the amount when the keyboard action is DONE or a second action chosen by a
		// decoded numeric comparison; the return value, also decoded, tells the framework whether
		// the action was consumed.
		etLoadAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// KeyboardShow가 후 확정 버튼 클릭 처리
				if (actionId == EditorInfo.IME_ACTION_DONE || actionId == (Integer.parseInt(StringCipher.decode(-612415411, 23030619, 626355198, -1872083024,
						new byte[]{-60})) <= 6 ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE)) {
					checkAmount();
				}
				return Integer.parseInt(StringCipher.decode(919696676, 1108412496, -208923854, 1754990095, new byte[]{-104})) > 1;
			}
		});
		
		// Reports every edit to the host, including text set by checkAmount and setAmount.
		etLoadAmount.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				onLoadAmountSelected();
			}
		});
		
		// Validates when the field loses focus, so leaving the field corrects an out-of-range
		// amount.
		etLoadAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					checkAmount();
				}
			}
		});
	}
	
	// 플래그먼트가 엑티비티에 붙었을때 호출
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Fails fast with ClassCastException if the host cannot receive amount callbacks.
		Activity activity = (Activity) context;
		
		if (activity instanceof OnLoadAmountSelectedListener) {
			mOnLoadAmountSelectedListener = (OnLoadAmountSelectedListener) activity;
		}
		else {
			StringBuilder sb = new StringBuilder();
			sb.append(activity.toString()).append(" must implemenet LoadChoiceAmountFragment.OnLoadAmountSelectedListener");
			throw new ClassCastException(sb.toString());
		}
	}
	
	// 플래그먼트가 엑티비티에서 떨어졌을때 호출
	@Override
	public void onDetach() {
		super.onDetach();
		// With the listener cleared, later text changes report nothing.
		if (mOnLoadAmountSelectedListener != null) {
			mOnLoadAmountSelectedListener = null;
		}
	}
	
	@Override
	public void onClick(View v) {

		// Clicks pass only when SoftKeyboard.isClickAllowed() agrees; each accepted click builds a
		// new dialog over the same list.
		if (SoftKeyboard.isClickAllowed()) {

			switch (v.getId()) {

			case R.id.btn_choice_amount:
				mLoadAmountDialog = new SingleChoiceDialog(getActivity(), mLoadAmountList, OnLoadAmountItemClick);
				mLoadAmountDialog.show();
				break;
			
			}
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View fragment_view = inflater.inflate(R.layout.load_choice_amount_fragment, container, false);
		
		etLoadAmount = (EditText) fragment_view.findViewById(R.id.et_load_amount);
		
		btnChoiceAmount = (TextView) fragment_view.findViewById(R.id.btn_choice_amount);
		btnChoiceAmount.setOnClickListener(this);

		lyLoadAmountBg = (LinearLayout) fragment_view.findViewById(R.id.ly_load_amount_bg);

		mRes = getActivity().getResources();
		
		return fragment_view;
	}
	
	// 유효한 충전액 체크
	public boolean checkAmount() {
		int amount = 0;
		if (etLoadAmount.getText().toString().length() > 0) {
			amount = Utils.getParseInt(etLoadAmount.getText().toString());
		}
		
		if (amount > MAX_AVAIL_AMOUNT) {
			AppUiHelper.getInstance().showToast(getActivity().getApplicationContext(), mRes.getString(R.string.msg_info_20_01, NumberFormatHelper.fetchRounded(MAX_AVAIL_AMOUNT)));
			amount = MAX_AVAIL_AMOUNT;
			etLoadAmount.setText(String.valueOf(MAX_AVAIL_AMOUNT));
		}
		else if (amount < MIN_AVAIL_AMOUNT) {
			AppUiHelper.getInstance().showToast(getActivity().getApplicationContext(), mRes.getString(R.string.msg_info_20_00, NumberFormatHelper.fetchRounded(MIN_AVAIL_AMOUNT)));
			amount = MIN_AVAIL_AMOUNT;
			etLoadAmount.setText(String.valueOf(amount));
		}
		else if ((amount % UNIT_AVAIL_AMOUNT) > 0) {
			AppUiHelper.getInstance().showToast(getActivity().getApplicationContext(), mRes.getString(R.string.msg_info_20_02, NumberFormatHelper.fetchRounded(UNIT_AVAIL_AMOUNT)));
			// Rounds down to the nearest unit multiple.
			amount -= (amount % UNIT_AVAIL_AMOUNT); 
			etLoadAmount.setText(String.valueOf(amount));
		}
		else {
			onLoadAmountSelected();
			
			return true;
		}
		
		// The host is told the corrected value; the setText above has already told it once through
		// the text watcher.
		onLoadAmountSelected();
		
		return false;
	}

	public boolean getIsRemitSelected() {
		return mIsRemitSelected;
	}

	// 충전액
	private void onLoadAmountSelected() {
		if(null != mOnLoadAmountSelectedListener) {
			try {
				if (etLoadAmount.getText().toString().isEmpty()) {
					mOnLoadAmountSelectedListener.onLoadAmountSelected(Integer.parseInt("0"));
				}else {
					mOnLoadAmountSelectedListener.onLoadAmountSelected(Integer.parseInt(etLoadAmount.getText().toString()));
				}
			} catch (Exception e) {
				ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
				mOnLoadAmountSelectedListener.onLoadAmountSelected(0);
			}	
		}
	}

	
	/**
	 * Closes any open dialog, then shows a one-button notice only while mTmoneyDialog is null; its
	 * button closes the dialog and clears the field.
	 */
	private void selectLoad() {
		if (mTmoneyDialog != null) {
			mTmoneyDialog.dismiss();
		}

		View.OnClickListener mTmoneyDialogListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mTmoneyDialog != null) {
					mTmoneyDialog.dismiss();
					mTmoneyDialog = null;
				}
			}
		};

		if (mTmoneyDialog == null) {

			mTmoneyDialog = AppUiHelper.getInstance().showOneButtonDialog(getActivity(), mRes.getString(R.string.str_load_toss_payco_choice), mTmoneyDialogListener
					, mRes.getString(R.string.btn_check), false);
		}
	}

	/**
	 * Removes the field's background and padding.
	 */
	public void disableLoadAmountBg() {
		lyLoadAmountBg.setBackgroundResource(0);
		lyLoadAmountBg.setPadding(0, 0, 0, 0);
	}

	/**
	 * Takes effect on the next checkAmount call; onActivityCreated overrides it for a T-mileage
	 * host.
	 */
	public void setMinAmount(int min) {
		MIN_AVAIL_AMOUNT = min;
	}
	
	/**
	 * Needs onCreateView to have run, since etLoadAmount is null before then; the text watcher
	 * passes the new value to the host.
	 */
	public void setAmount(String amount) {
		etLoadAmount.setText(amount);
	}
	
	public void setAmount(int amount) {
		etLoadAmount.setText(String.valueOf(amount));
	}

	public void setIsRemitSelected(boolean selected) {
		mIsRemitSelected = selected;
	}

	// 검사 예외를 감싸지 않고 그대로 다시 던진다
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
