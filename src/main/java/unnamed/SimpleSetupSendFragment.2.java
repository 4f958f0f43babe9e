package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cyvinix.const_;
import com.fenlera.R;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.gift.activity.GiftSimpleSetupRegistActivity;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

import lombok.SneakyThrows;

public class SimpleSetupSendFragment extends TmoneyFragment implements AdapterView.OnItemClickListener
		, SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener, SimpleSetupInfoPresenter.ConfirmListener
		, View.OnClickListener{
	private final String logTag = this.getClass().getSimpleName();

	View rootView;
	ImageView statusIcon;
	TextView statusText;

	Button addButton, amountButton, lowLimitButton;
	ListView setupListView;

	SimpleSetupSendAdapter setupAdapter;

	SimpleSetupInfoResultData setupInfo;

	int lowLimitAmount, monthLimitAmount
			, setupAmount;
	int selectedPosition = -1;
	String approveMethodCode = const_.S1(204)
			,pendingStatus = null;

	private LoadingDialog3 loadingDialog;
	GiftMainActivity giftMainActivity;
	private TmoneyData memberInfo;
	private SingleChoiceDialog pickerDialog;
	ConfirmDialog confirmDialog;
	private ApproveMethodHelpDialog approveHelpDialog;

	private int maxAmount = 1000000;
	private final int unitAmount = 10000;

	public View.OnClickListener rowClickListener = new View.OnClickListener() {
		@Override
		@SneakyThrows
		public void onClick(View v) {
			Map rowData = (Map)v.getClass().getMethod(StringCipher.decryptBytes11(1083868358, 650929236, -2087908824, new byte[]{}, 288784462), new Class[Integer.parseInt(StringCipher.decryptBytes9(690509533, new byte[]{-19}, 1613293131, 2068857673, -1849672182)) > 1 ? 1 : 0]).invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes9(690509533, new byte[]{-19}, 1613293131, 2068857673, -1849672182)) > 1 ? 1 : 0]);

			String positionKey = StringCipher.decryptBytes12(-784819442, 745488444, 941498505, -172390091, new byte[]{});
			Class[] positionKeyTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(622672422, -244402493, new byte[]{48}, 1963923060, 1368093363)) > 0 ? 1 : 0];
			positionKeyTypes[Integer.parseInt(StringCipher.decryptBytes9(690509533, new byte[]{-19}, 1613293131, 2068857673, -1849672182)) > 1 ? 1 : 0] = Object.class;
			Method positionLookup = rowData.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1806587748, -399886307), positionKeyTypes);
			Object[] positionKeyArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(622672422, -244402493, new byte[]{48}, 1963923060, 1368093363)) > 0 ? 1 : 0];
			positionKeyArgs[Integer.parseInt(StringCipher.decryptBytes9(690509533, new byte[]{-19}, 1613293131, 2068857673, -1849672182)) > 1 ? 1 : 0] = positionKey;
			Integer positionValue = (Integer)positionLookup.invoke(rowData, positionKeyArgs);
			int position = (Integer)positionValue.getClass().getMethod(StringCipher.decryptBytes3(-515905226, 971441465, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes9(690509533, new byte[]{-19}, 1613293131, 2068857673, -1849672182)) > 1 ? 1 : 0]).invoke(positionValue, new Object[Integer.parseInt(StringCipher.decryptBytes9(690509533, new byte[]{-19}, 1613293131, 2068857673, -1849672182)) > 1 ? 1 : 0]);

			String viewKey = StringCipher.decryptBytes8(new byte[]{}, -53011425, 1666269894, 197828062, 1087496948);
			Class[] viewKeyTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(622672422, -244402493, new byte[]{48}, 1963923060, 1368093363)) > 0 ? 1 : 0];
			viewKeyTypes[Integer.parseInt(StringCipher.decryptBytes9(690509533, new byte[]{-19}, 1613293131, 2068857673, -1849672182)) > 1 ? 1 : 0] = Object.class;
			View targetView = (View)rowData.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1806587748, -399886307), viewKeyTypes).invoke(rowData, viewKey);
			if(((Integer)v.getClass().getMethod(StringCipher.decryptBytes3(-1768079810, -389375590, new byte[]{})).invoke(v)) == R.id.llSimpleSetupSend) {
				setupInfo = (SimpleSetupInfoResultData)rowData.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1806587748, -399886307), Object.class).invoke(rowData, StringCipher.decryptBytes1(new byte[]{}, 1363923274, -1628135428));

				lowLimitAmount = Utils.getParseInt(setupInfo.getLowLimitSetupAmount());
				setupAmount = Utils.getParseInt(setupInfo.getSetupAmount());
				monthLimitAmount = Utils.getParseInt(setupInfo.getMonthLimitSetupAmount());
				approveMethodCode = setupInfo.getApproveMethodCode();

				// A second click on the selected row collapses it again
				if(selectedPosition == position) {
					setupAdapter.setSelectedPosition(-1);
					selectedPosition = -1;
				} else {
					setupAdapter.setSelectedPosition(position);
					selectedPosition = position;
				}

				setupAdapter.notifyDataSetChanged();
			} else if(((Integer)v.getClass().getMethod(StringCipher.decryptBytes3(-1768079810, -389375590, new byte[]{})).invoke(v)) == R.id.btnSimpleSetupSendInputLowLimitAmount) {
				lowLimitButton = (Button)targetView.getClass().getMethod(StringCipher.decryptBytes3(-986708855, -2042154346, new byte[]{}),int.class).invoke(targetView,R.id.btnSimpleSetupSendInputLowLimitAmount);

				pickerDialog
						= new SingleChoiceDialog(getActivity()
						, (String[])mRes.getClass().getMethod(StringCipher.decryptBytes11(2039416835, 1574706608, -1435199970, new byte[]{}, 1114582386),int.class).invoke(mRes,R.array.te_simple_setup_lower_money)
						, lowLimitItemClickListener);
				pickerDialog.show();
			} else if(((Integer)v.getClass().getMethod(StringCipher.decryptBytes3(-1768079810, -389375590, new byte[]{})).invoke(v)) == R.id.btnSimpleSetupSendInputAmount) {
				amountButton = (Button)targetView.getClass().getMethod(StringCipher.decryptBytes3(-986708855, -2042154346, new byte[]{}),int.class).invoke(targetView,R.id.btnSimpleSetupSendInputAmount);

				pickerDialog
						= new SingleChoiceDialog(getActivity()
						, (String[])mRes.getClass().getMethod(StringCipher.decryptBytes11(2039416835, 1574706608, -1435199970, new byte[]{}, 1114582386),int.class).invoke(mRes,R.array.te_simple_setup_te_money)
						, amountItemClickListener);
				pickerDialog.show();
			} else if(((Integer)v.getClass().getMethod(StringCipher.decryptBytes3(-1768079810, -389375590, new byte[]{})).invoke(v)) == R.id.btnSimpleSetupSendInputReject) {
				showRejectDialog();
			} else if(((Integer)v.getClass().getMethod(StringCipher.decryptBytes3(-1768079810, -389375590, new byte[]{})).invoke(v)) == R.id.btnSimpleSetupSendInputAccept) {
				showAcceptDialog();
			} else if(((Integer)v.getClass().getMethod(StringCipher.decryptBytes3(-1768079810, -389375590, new byte[]{})).invoke(v)) == R.id.btnSimpleSetupSendNormalCancel) {
				showCancelDialog();
			} else if(((Integer)v.getClass().getMethod(StringCipher.decryptBytes3(-1768079810, -389375590, new byte[]{})).invoke(v)) == R.id.btnSimpleSetupSendNormalTerminate) {
				showTerminateDialog();
			} else if(((Integer)v.getClass().getMethod(StringCipher.decryptBytes3(-1768079810, -389375590, new byte[]{})).invoke(v)) == R.id.btnSimpleSetupSendNormalSendPoint) {
				if(memberInfo.isOwnTelNo(setupInfo.getReceiveMemberTelNo()))
				{
					AppUiHelper toastHelper = AppUiHelper.getInstance();
					FragmentActivity activity = getActivity();
					toastHelper.showToast((Context)activity.getClass().getMethod(StringCipher.decryptBytes3(1717913462, 1731440041, new byte[]{})).invoke(activity),(String)mRes.getClass().getMethod(StringCipher.decryptBytes12(1117802038, -465285682, 1995584436, -2001107962, new byte[]{}),int.class).invoke(mRes,R.string.msg_err_50_14));
					return;
				}

				giftMainActivity.setGiftSendViewPhoneNumberSetting(setupInfo.getReceiveMemberTelNo());
			} else if(((Integer)v.getClass().getMethod(StringCipher.decryptBytes3(-1768079810, -389375590, new byte[]{})).invoke(v)) == R.id.btnSimpleSetupSendInputApproveHelp) {
				if(approveHelpDialog == null) {
					approveHelpDialog = new ApproveMethodHelpDialog(getActivity(), approveHelpClickListener);
					approveHelpDialog.setCanceledOnTouchOutside(false);
					approveHelpDialog.show();
				}
			}
		}
	};

	private View.OnClickListener approveHelpClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			approveHelpDialog.dismiss();
			approveHelpDialog = null;
		}
	};

	TextWatcher amountTextWatcher = new TextWatcher() {
		@Override
		@SneakyThrows
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			StringBuilder builder = new StringBuilder();
			String prefix = StringCipher.decryptBytes3(-1698882637, 95001681, new byte[]{});
			Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(382434222, new byte[]{37}, 1720432270, 1323296124)) > 0 ? 1 : 0];
			prefixTypes[Integer.parseInt(StringCipher.decryptBytes10(907459058, 754913221, new byte[]{24}, 1114949677, 1233738581)) > 1 ? 1 : 0] = String.class;
			Method prefixMethod = builder.getClass().getMethod(StringCipher.decryptBytes12(-1763364481, -1139581860, 554463307, 1870945517, new byte[]{}), prefixTypes);
			Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(382434222, new byte[]{}, 1720432270, 1323296124)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringCipher.decryptBytes10(907459058, 754913221, new byte[]{24}, 1114949677, 1233738581)) > 1 ? 1 : 0] = prefix;
			StringBuilder prefixed = (StringBuilder)prefixMethod.invoke(builder, prefixArgs);
			Class[] valueTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(382434222, new byte[]{}, 1720432270, 1323296124)) > 0 ? 1 : 0];
			valueTypes[Integer.parseInt(StringCipher.decryptBytes10(907459058, 754913221, new byte[]{24}, 1114949677, 1233738581)) > 1 ? 1 : 0] = Object.class;
			Method valueMethod = prefixed.getClass().getMethod(StringCipher.decryptBytes12(-1763364481, -1139581860, 554463307, 1870945517, new byte[]{}), valueTypes);
			Object[] valueArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(382434222, new byte[]{}, 1720432270, 1323296124)) > 0 ? 1 : 0];
			valueArgs[Integer.parseInt(StringCipher.decryptBytes10(907459058, 754913221, new byte[]{24}, 1114949677, 1233738581)) > 1 ? 1 : 0] = s;
			StringBuilder message = (StringBuilder)valueMethod.invoke(prefixed, valueArgs);
			ReflectiveLogger.logPair(SimpleSetupSendFragment.this.logTag, (String)message.getClass().getMethod(StringCipher.decryptBytes12(-1488951228, -310293211, -1535417080, 685545306, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes10(907459058, 754913221, new byte[]{24}, 1114949677, 1233738581)) > 1 ? 1 : 0]).invoke(message, new Object[Integer.parseInt(StringCipher.decryptBytes10(907459058, 754913221, new byte[]{24}, 1114949677, 1233738581)) > 1 ? 1 : 0]));
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		@SneakyThrows
		public void afterTextChanged(Editable s) {
			StringBuilder builder = new StringBuilder();
			String prefix = StringCipher.decryptBytes1(new byte[]{}, 1413526308, -944948320);
			Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(382434222, new byte[]{}, 1720432270, 1323296124)) > 0 ? 1 : 0];
			prefixTypes[Integer.parseInt(StringCipher.decryptBytes10(907459058, 754913221, new byte[]{24}, 1114949677, 1233738581)) > 1 ? 1 : 0] = String.class;
			Method prefixMethod = builder.getClass().getMethod(StringCipher.decryptBytes12(-1763364481, -1139581860, 554463307, 1870945517, new byte[]{}), prefixTypes);
			Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(382434222, new byte[]{}, 1720432270, 1323296124)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringCipher.decryptBytes10(907459058, 754913221, new byte[]{24}, 1114949677, 1233738581)) > 1 ? 1 : 0] = prefix;
			StringBuilder prefixed = (StringBuilder)prefixMethod.invoke(builder, prefixArgs);
			String text = (String)s.getClass().getMethod(StringCipher.decryptBytes12(-1488951228, -310293211, -1535417080, 685545306, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes10(907459058, 754913221, new byte[]{24}, 1114949677, 1233738581)) > 1 ? 1 : 0]).invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes10(907459058, 754913221, new byte[]{24}, 1114949677, 1233738581)) > 1 ? 1 : 0]);
			Class[] textTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(382434222, new byte[]{}, 1720432270, 1323296124)) > 0 ? 1 : 0];
			textTypes[Integer.parseInt(StringCipher.decryptBytes10(907459058, 754913221, new byte[]{24}, 1114949677, 1233738581)) > 1 ? 1 : 0] = String.class;
			Method textMethod = prefixed.getClass().getMethod(StringCipher.decryptBytes12(-1763364481, -1139581860, 554463307, 1870945517, new byte[]{}), textTypes);
			Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(382434222, new byte[]{}, 1720432270, 1323296124)) > 0 ? 1 : 0];
			textArgs[Integer.parseInt(StringCipher.decryptBytes10(907459058, 754913221, new byte[]{24}, 1114949677, 1233738581)) <= 1 ? 0 : 1] = text;
			StringBuilder message = (StringBuilder)textMethod.invoke(prefixed, textArgs);
			ReflectiveLogger.logPair(SimpleSetupSendFragment.this.logTag, (String)message.getClass().getMethod(StringCipher.decryptBytes12(-1488951228, -310293211, -1535417080, 685545306, new byte[]{})).invoke(message));

			String setupAmountString = Utils.removeCharExceptNumber((String)s.getClass().getMethod(StringCipher.decryptBytes12(-1488951228, -310293211, -1535417080, 685545306, new byte[]{})).invoke(s));
			monthLimitAmount = Utils.getParseInt(setupAmountString);
		}
	};

	View.OnFocusChangeListener amountFocusListener = new View.OnFocusChangeListener()  {
		@Override
		@SneakyThrows
		public void onFocusChange(View v, boolean hasFocus) {
			StringBuilder builder = new StringBuilder();
			String prefix = StringCipher.decryptBytes12(1554472938, -2002699606, 1110921267, -2085652285, new byte[]{});
			Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(732663880, new byte[]{}, -1505917207)) > 0 ? 1 : 0];
			prefixTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1000944074, 1011729309, 1138705896, -886942721)) > 1 ? 1 : 0] = String.class;
			Method prefixMethod = builder.getClass().getMethod(StringCipher.decryptBytes3(-661330831, 1941275536, new byte[]{}), prefixTypes);
			Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(732663880, new byte[]{}, -1505917207)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1000944074, 1011729309, 1138705896, -886942721)) > 1 ? 1 : 0] = prefix;
			StringBuilder prefixed = (StringBuilder)prefixMethod.invoke(builder, prefixArgs);
			int viewId = (Integer)v.getClass().getMethod(StringCipher.decryptBytes2(-972678627, new byte[]{}, -902270639), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1000944074, 1011729309, 1138705896, -886942721)) > 1 ? 1 : 0]).invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1000944074, 1011729309, 1138705896, -886942721)) > 1 ? 1 : 0]);
			Class[] idTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(732663880, new byte[]{}, -1505917207)) > 0 ? 1 : 0];
			idTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1000944074, 1011729309, 1138705896, -886942721)) > 1 ? 1 : 0] = int.class;
			Method idMethod = prefixed.getClass().getMethod(StringCipher.decryptBytes3(-661330831, 1941275536, new byte[]{}), idTypes);
			Object[] idArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(732663880, new byte[]{}, -1505917207)) > 0 ? 1 : 0];
			idArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1000944074, 1011729309, 1138705896, -886942721)) > 1 ? 1 : 0] = viewId;
			StringBuilder message = (StringBuilder)idMethod.invoke(prefixed, idArgs);
			ReflectiveLogger.logPair(logTag, (String)message.getClass().getMethod(StringCipher.decryptBytes11(1274859279, -1293232763, -335604878, new byte[]{}, -448219083)).invoke(message));

			EditText editText = (EditText) v;
			if(hasFocus) {
				StringBuilder focusBuilder = new StringBuilder();
				String focusPrefix = StringCipher.decryptBytes7(562294920, -1908506194, 1623193525, new byte[]{});
				StringBuilder focusPrefixed = (StringBuilder)focusBuilder.getClass().getMethod(StringCipher.decryptBytes3(-661330831, 1941275536, new byte[]{}), String.class).invoke(focusBuilder, focusPrefix);
				StringBuilder focusMessage = (StringBuilder)focusPrefixed.getClass().getMethod(StringCipher.decryptBytes3(-661330831, 1941275536, new byte[]{}), int.class).invoke(focusPrefixed, monthLimitAmount);
				ReflectiveLogger.logPair(logTag, (String)focusMessage.getClass().getMethod(StringCipher.decryptBytes11(1274859279, -1293232763, -335604878, new byte[]{}, -448219083)).invoke(focusMessage));
				editText.getClass().getMethod(StringCipher.decryptBytes5(2081944253, new byte[]{}, -1217735845, -785005730),TextWatcher.class).invoke(editText,amountTextWatcher);

				if(monthLimitAmount > 0) {
					String amountText = (String)Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1633521626, 335176429)).getMethod(StringCipher.decryptBytes6(-448535372, -1957984734, new byte[]{}, -1447838381), int.class).invoke(null, monthLimitAmount);
					editText.getClass().getMethod(StringCipher.decryptBytes12(-2057384948, 1852010524, 1289790369, 1826591198, new byte[]{}),CharSequence.class).invoke(editText,amountText);
					Editable editable = (Editable)editText.getClass().getMethod(StringCipher.decryptBytes12(1215004037, -629341458, -1566058610, 1803229240, new byte[]{})).invoke(editText);
					int editableLength = (Integer)editable.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 444794495, -1766021325, -813493476)).invoke(editable);
					editText.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -605837276, -1142247731),int.class).invoke(editText,editableLength);
				}

				InputFilter[] filters = new InputFilter[] {
						new InputFilter.LengthFilter(7)
				};
				editText.getClass().getMethod(StringCipher.decryptBytes2(-1475011319, new byte[]{}, 1523409634),InputFilter[].class).invoke(editText,new Object[]{filters});
				Editable currentText = (Editable)editText.getClass().getMethod(StringCipher.decryptBytes12(1215004037, -629341458, -1566058610, 1803229240, new byte[]{})).invoke(editText);
				String currentString = (String)currentText.getClass().getMethod(StringCipher.decryptBytes11(1274859279, -1293232763, -335604878, new byte[]{}, -448219083)).invoke(currentText);
				int currentLength = (Integer)currentString.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 444794495, -1766021325, -813493476)).invoke(currentString);
				editText.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -605837276, -1142247731),int.class).invoke(editText,currentLength);

			} else {
				StringBuilder blurBuilder = new StringBuilder();
				String blurPrefix = StringCipher.decryptBytes1(new byte[]{}, -30992461, -1445712567);
				StringBuilder blurPrefixed = (StringBuilder)blurBuilder.getClass().getMethod(StringCipher.decryptBytes3(-661330831, 1941275536, new byte[]{}), String.class).invoke(blurBuilder, blurPrefix);
				StringBuilder blurMessage = (StringBuilder)blurPrefixed.getClass().getMethod(StringCipher.decryptBytes3(-661330831, 1941275536, new byte[]{}), int.class).invoke(blurPrefixed, monthLimitAmount);
				ReflectiveLogger.logPair(logTag, (String)blurMessage.getClass().getMethod(StringCipher.decryptBytes11(1274859279, -1293232763, -335604878, new byte[]{}, -448219083)).invoke(blurMessage));
				editText.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2055960172, -318110509),TextWatcher.class).invoke(editText,amountTextWatcher);

				// Keep the monthly limit within range and in whole units
				if(monthLimitAmount < 10000) {
					monthLimitAmount = 10000;
					AppUiHelper.getInstance().showToast(getActivity(),(String)mRes.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1036916039, -232514693, 1788207087, 1835507344),int.class,Object[].class).invoke(mRes,R.string.msg_err_53_00,new Object[]{NumberFormatHelper.fetchRoundedSuffixed(monthLimitAmount)}));
				} else if(monthLimitAmount <= maxAmount) {
					int rest = monthLimitAmount % unitAmount;

					if(rest > 0) {
						monthLimitAmount -= rest;
					}
				} else {
					monthLimitAmount = 1000000;
					AppUiHelper.getInstance().showToast(getActivity(),(String)mRes.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1036916039, -232514693, 1788207087, 1835507344),int.class,Object[].class).invoke(mRes,R.string.msg_err_53_01,new Object[]{NumberFormatHelper.fetchRoundedSuffixed(monthLimitAmount)}));
				}

				editText.getClass().getMethod(StringCipher.decryptBytes12(-2057384948, 1852010524, 1289790369, 1826591198, new byte[]{}),CharSequence.class).invoke(editText,NumberFormatHelper.fetchRoundedSuffixed(monthLimitAmount));
			}
		}
	};

	private AdapterView.OnItemClickListener amountItemClickListener
			= new AdapterView.OnItemClickListener() {
		@Override
		@SneakyThrows
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			pickerDialog.dismiss();

			Class[] itemTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1880655305, -858794566, new byte[]{-67}, -1801771864, 1360385270)) > 0 ? 1 : 0];
			itemTypes[Integer.parseInt(StringCipher.decryptBytes11(-2072565689, -953635826, -1657963368, new byte[]{}, 525268848)) > 1 ? 1 : 0] = int.class;
			Method itemMethod = parent.getClass().getMethod(StringCipher.decryptBytes5(-2136720419, new byte[]{}, -1186143618, -1031556893), itemTypes);
			Object[] itemArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1880655305, -858794566, new byte[]{-67}, -1801771864, 1360385270)) > 0 ? 1 : 0];
			itemArgs[Integer.parseInt(StringCipher.decryptBytes11(-2072565689, -953635826, -1657963368, new byte[]{}, 525268848)) > 1 ? 1 : 0] = position;
			setupAmount = Utils.getParseInt(Utils.removeCharExceptNumber((String)itemMethod.invoke(parent, itemArgs)));
			String amountText = NumberFormatHelper.fetchRoundedSuffixed(setupAmount);
			Class[] textTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1880655305, -858794566, new byte[]{-67}, -1801771864, 1360385270)) > 0 ? 1 : 0];
			textTypes[Integer.parseInt(StringCipher.decryptBytes11(-2072565689, -953635826, -1657963368, new byte[]{}, 525268848)) > 1 ? 1 : 0] = CharSequence.class;
			Method textMethod = amountButton.getClass().getMethod(StringCipher.decryptBytes12(-285279720, -1350576624, -671391324, 1185481939, new byte[]{}), textTypes);
			Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1880655305, -858794566, new byte[]{-67}, -1801771864, 1360385270)) > 0 ? 1 : 0];
			textArgs[Integer.parseInt(StringCipher.decryptBytes11(-2072565689, -953635826, -1657963368, new byte[]{}, 525268848)) <= 1 ? 0 : 1] = amountText;
			textMethod.invoke(amountButton, textArgs);
		}
	};

	private AdapterView.OnItemClickListener lowLimitItemClickListener
			= new AdapterView.OnItemClickListener() {
		@Override
		@SneakyThrows
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			pickerDialog.dismiss();

			Class[] itemTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(170952615, 2080829007, new byte[]{})) > 0 ? 1 : 0];
			itemTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1918618333, 1638514432)) > 1 ? 1 : 0] = int.class;
			Method itemMethod = parent.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -409631763, 1667402457, 1591659068), itemTypes);
			Object[] itemArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(170952615, 2080829007, new byte[]{})) > 0 ? 1 : 0];
			itemArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1918618333, 1638514432)) > 1 ? 1 : 0] = position;
			lowLimitAmount = Utils.getParseInt(Utils.removeCharExceptNumber((String)itemMethod.invoke(parent, itemArgs)));
			String amountText = NumberFormatHelper.fetchRoundedSuffixed(lowLimitAmount);
			Class[] textTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(170952615, 2080829007, new byte[]{})) > 0 ? 1 : 0];
			textTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1918618333, 1638514432)) > 1 ? 1 : 0] = CharSequence.class;
			Method textMethod = lowLimitButton.getClass().getMethod(StringCipher.decryptBytes3(-1069976166, 1330296296, new byte[]{}), textTypes);
			Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(170952615, 2080829007, new byte[]{})) > 0 ? 1 : 0];
			textArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1918618333, 1638514432)) <= 1 ? 0 : 1] = amountText;
			textMethod.invoke(lowLimitButton, textArgs);
		}
	};

	private RadioGroup.OnCheckedChangeListener
			approveRadioListener = new RadioGroup.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			if(checkedId == R.id.rbSimpleSetupSendInputApproveAuto) {
				approveMethodCode = StringCipher.decryptBytes5(-1301013496, new byte[]{}, -704535426, 1895033113);
			} else if(checkedId == R.id.rbSimpleSetupSendInputApproveManual) {
				approveMethodCode = StringCipher.decryptBytes5(658951757, new byte[]{}, -291140843, 38319338);
			}
		}
	};

	@SneakyThrows
	final void sendSetupChange(String status) {
		SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();

		requestData.setSimpleSetupSeq(setupInfo.getSimpleSetupSeq());
		requestData.setSimpleSetupTypeCode(setupInfo.getSimpleSetupTypeCode());

		requestData.setSendMemberCardNo(TmoneyData.getInstance(this.getActivity()).getMemberCardNo());
		requestData.setSendMemberTelNo(TmoneyData.getInstance(getActivity()).getMemberTelNo());
		requestData.setReceiveMemberCardNo(setupInfo.getReceiveMemberCardNo());
		requestData.setReceiveMemberTelNo(setupInfo.getReceiveMemberTelNo());

		String sizeText = const_.S1(205);
		Class[] compareTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
		String indexText = const_.S1(206);
		compareTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = Object.class;
		Method compareMethod = status.getClass().getMethod(const_.S1(207), compareTypes);
		Object[] compareArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
		compareArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = const_.S1(208);

		// Only this status carries the edited amounts and approve method
		if((Boolean)compareMethod.invoke(status, compareArgs))
		{
			String formatClassName = const_.S1(209);
			Class<?> formatClass = Class.forName(formatClassName);
			Class[] lowLimitTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			lowLimitTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
			String formatMethodName = const_.S1(210);
			Method formatMethod = formatClass.getMethod(formatMethodName, lowLimitTypes);
			Object[] lowLimitArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			lowLimitArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = lowLimitAmount;
			requestData.setLowLimitSetupAmount((String)formatMethod.invoke(null, lowLimitArgs));
			Class<?> setupFormatClass = Class.forName(formatClassName);
			Class[] setupTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			setupTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
			requestData.setSetupAmount((String)setupFormatClass.getMethod(formatMethodName, setupTypes).invoke(null, setupAmount));
			requestData.setMonthLimitSetupAmount((String)Class.forName(formatClassName).getMethod(formatMethodName, int.class).invoke(null, monthLimitAmount));

			requestData.setApproveMethodCode(approveMethodCode);
		} else {
			requestData.setLowLimitSetupAmount(indexText);
			requestData.setSetupAmount(indexText);
			requestData.setMonthLimitSetupAmount(indexText);

			requestData.setApproveMethodCode(setupInfo.getApproveMethodCode());
		}

		requestData.setSimpleSetupStatusCode(status);

		new SimpleSetupInfoInterface(getActivity(), this).requestChangeStatus4King(requestData);

		if(loadingDialog != null) {
			loadingDialog.show();
			loadingDialog.setTitleText((String)mRes.getClass().getMethod(const_.S1(211), new Class[]{int.class}).invoke(mRes,R.string.indicator_loading));
		}
	}

	private void loadSetupList() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();

		requestData.setSendMemberCardNo(memberInfo.getMemberCardNo());
		requestData.setSendMemberTelNo(memberInfo.getMemberTelNo());
		requestData.setSimpleSetupStatusCode(const_.S1(212));

		new SimpleSetupInfoInterface(getActivity(), this).requestSimpleSetupListForKing(requestData);

		if(loadingDialog != null) {
			loadingDialog.show();
			String sizeText = const_.S1(213);
			Class[] idTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			String indexText = const_.S1(214);
			idTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
			Method stringMethod = mRes.getClass().getMethod(const_.S1(215), idTypes);
			Object[] idArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			idArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.string.indicator_loading;
			loadingDialog.setTitleText((String)stringMethod.invoke(mRes, idArgs));
		}
	}

	@SuppressLint("InflateParams")
	@Override
	@SneakyThrows
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentActivity activity = getActivity();
		String sizeText = const_.S1(260);
		Class[] lookupTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
		String indexText = const_.S1(261);
		lookupTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = String.class;
		Method lookupMethod = activity.getClass().getMethod(const_.S1(262), lookupTypes);
		Object[] lookupArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
		lookupArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = const_.S1(263);
		LayoutInflater layoutInflater = (LayoutInflater)lookupMethod.invoke(activity, lookupArgs);
		String countText = const_.S1(264);
		Class[] layoutTypes = new Class[Integer.parseInt(countText) > 1 ? 2 : 1];
		layoutTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
		layoutTypes[Integer.parseInt(sizeText) > 0 ? 1 : 0] = ViewGroup.class;
		Method layoutMethod = layoutInflater.getClass().getMethod(const_.S1(265), layoutTypes);
		Object[] layoutArgs = new Object[Integer.parseInt(countText) <= 3 ? 2 : 3];
		layoutArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.layout.gift_simple_setup_king_fragment;
		layoutArgs[Integer.parseInt(sizeText) > 0 ? 1 : 0] = null;
		rootView = (View)layoutMethod.invoke(layoutInflater, layoutArgs);

		memberInfo = TmoneyData.getInstance(this.getActivity());

		loadingDialog
				= new LoadingDialog3(this.getActivity(), (String)mRes.getClass().getMethod(const_.S1(266), new Class[]{int.class}).invoke(mRes,R.string.indicator_loading));
		loadingDialog.setCancelable(false);

		String findMethodName = const_.S1(267);
		statusIcon = (ImageView)rootView.getClass().getMethod(findMethodName, new Class[]{int.class}).invoke(rootView,R.id.ivSimpleSetupSendStatus);
		statusText = (TextView)rootView.getClass().getMethod(findMethodName,int.class).invoke(rootView,R.id.tvSimpleSetupSendStatus);

		addButton = (Button)rootView.getClass().getMethod(findMethodName,int.class).invoke(rootView,R.id.btnSimpleSetupSendAdd);
		addButton.getClass().getMethod(const_.S1(268), new Class[]{View.OnClickListener.class}).invoke(addButton,this);

		setupListView = (ListView)rootView.getClass().getMethod(findMethodName,int.class).invoke(rootView,R.id.lvSimpleSetupSend);
		setupListView.getClass().getMethod(const_.S1(269), new Class[]{AdapterView.OnItemClickListener.class}).invoke(setupListView,this);

		setupAdapter = new SimpleSetupSendAdapter(this.getActivity(), false);
		setupAdapter.setItemClickListener(rowClickListener);
		setupAdapter.setFocusChangeListener(amountFocusListener);
		setupAdapter.setCheckedChangeListener(approveRadioListener);
		setupListView.getClass().getMethod(const_.S1(270), new Class[]{ListAdapter.class}).invoke(setupListView,setupAdapter);

		return rootView;
	}

	@Override
	@SneakyThrows
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		giftMainActivity = (GiftMainActivity)this.getActivity();
		String sizeText = const_.S1(246);
		boolean flag = Integer.parseInt(sizeText) > 0;
		Class<?> holderClass = Class.forName(const_.S1(247));
		Class[] flagTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
		String indexText = const_.S1(248);
		flagTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = boolean.class;
		Method flagMethod = holderClass.getMethod(const_.S1(249), flagTypes);
		Object[] flagArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
		flagArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = flag;
		giftMainActivity.setButtonClick((Boolean)flagMethod.invoke(null, flagArgs));

		loadSetupList();

		ViewHelper viewHelper = ViewHelper.getInstance(getActivity());
		FragmentActivity activity = getActivity();
		int rootId = Integer.parseInt(const_.S1(250)) <= 16908291 ? android.R.id.content : android.R.id.edit;
		Class[] idTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
		idTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
		Method findMethod = activity.getClass().getMethod(const_.S1(251), idTypes);
		Object[] idArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
		idArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = rootId;
		viewHelper.applyTo((ViewGroup)findMethod.invoke(activity, idArgs));
	}

	@Override
	@SneakyThrows
	public void onClick(View v) {
		if (!SoftKeyboard.isClickAllowed()) {
			return;
		}

		String indexText = const_.S1(252);
		if(((Integer)v.getClass().getMethod(const_.S1(253), new Class[Integer.parseInt(indexText) > 1 ? 1 : 0]).invoke(v, new Object[Integer.parseInt(indexText) > 1 ? 1 : 0])) == R.id.btnSimpleSetupSendAdd) {
			Intent intent = new Intent();
			FragmentActivity activity = getActivity();
			String countText = const_.S1(254);
			Class[] targetTypes = new Class[Integer.parseInt(countText) > 1 ? 2 : 1];
			targetTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = Context.class;
			String secondIndexText = const_.S1(255);
			targetTypes[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = Class.class;
			Method targetMethod = intent.getClass().getMethod(const_.S1(256), targetTypes);
			Object[] targetArgs = new Object[Integer.parseInt(countText) > 1 ? 2 : 1];
			targetArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = activity;
			targetArgs[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = GiftSimpleSetupRegistActivity.class;
			targetMethod.invoke(intent, targetArgs);
			int requestValue = Integer.parseInt(countText) > 1 ? 2 : 1;
			Class[] valueTypes = new Class[Integer.parseInt(countText) > 1 ? 2 : 1];
			valueTypes[0] = String.class;
			valueTypes[1] = int.class;
			intent.getClass().getMethod(const_.S1(257), valueTypes).invoke(intent, const_.S1(258), requestValue);
			this.startActivityForResult(intent, 0);
			FragmentActivity currentActivity = getActivity();
			currentActivity.getClass().getMethod(const_.S1(259), new Class[]{int.class,int.class}).invoke(currentActivity,R.anim.anim_next_in, R.anim.anim_next_out);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		ListView listView = setupListView;
	}

	@Override
	public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result)
			throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}

		String command = result.getCommand();
		String sizeText = const_.S1(275);
		Class[] compareTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
		String indexText = const_.S1(276);
		compareTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = Object.class;
		String compareMethodName = const_.S1(277);
		Method compareMethod = command.getClass().getMethod(compareMethodName, compareTypes);
		Object[] compareArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
		compareArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = const_.S1(278);
		boolean isListResult = (Boolean)compareMethod.invoke(command, compareArgs);
		String stringMethodName = const_.S1(279);
		if(isListResult)
		{
			int resultListCount = result.getResultListCount();
			String textMethodName = const_.S1(280);
			String imageMethodName = const_.S1(281);
			if(resultListCount > 0) {
				Class[] imageTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
				imageTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
				Method imageMethod = statusIcon.getClass().getMethod(imageMethodName, imageTypes);
				Object[] imageArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
				imageArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.drawable.ic_simple_setting_up;
				imageMethod.invoke(statusIcon, imageArgs);

				Object[] formatArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
				int countIndex = Integer.parseInt(indexText) > 1 ? 1 : 0;
				StringBuilder builder = new StringBuilder();
				String builderMethodName = const_.S1(282);
				StringBuilder prefixed = (StringBuilder)builder.getClass().getMethod(builderMethodName, new Class[]{String.class}).invoke(builder, "");
				StringBuilder countBuilder = (StringBuilder)prefixed.getClass().getMethod(builderMethodName, int.class).invoke(prefixed, result.getResultListCount());
				formatArgs[countIndex] = (String)countBuilder.getClass().getMethod(const_.S1(283), new Class[0]).invoke(countBuilder);
				String ongoingText = (String)mRes.getClass().getMethod(stringMethodName, int.class, Object[].class).invoke(mRes, R.string.gift_simple_setup_send_ongoing, formatArgs);
				statusText.getClass().getMethod(textMethodName, CharSequence.class).invoke(statusText, ongoingText);

				ArrayList<SimpleSetupInfoResultData> list = result.getResultList();
				setupAdapter.setItemsWithoutNotify(list);

				selectedPosition = -1;
				setupAdapter.setSelectedPosition(selectedPosition);
				setupAdapter.notifyDataSetChanged();
			} else {
				statusIcon.getClass().getMethod(imageMethodName, int.class).invoke(statusIcon, R.drawable.ic_simple_setting_no_data);
				String nothingText = (String)mRes.getClass().getMethod(stringMethodName, int.class).invoke(mRes, R.string.gift_simple_setup_send_ongoing_nothing);
				statusText.getClass().getMethod(textMethodName, CharSequence.class).invoke(statusText, nothingText);
			}

			giftMainActivity.setButtonClick(((Boolean)Class.forName(const_.S1(284)).getMethod(const_.S1(285), new Class[]{boolean.class}).invoke(null,false)));
		} else {
			String resultCommand = result.getCommand();
			if((Boolean)resultCommand.getClass().getMethod(compareMethodName, Object.class).invoke(resultCommand, const_.S1(286)))
			{
				String message;
				if((Boolean)pendingStatus.getClass().getMethod(compareMethodName, Object.class).invoke(pendingStatus, const_.S1(287)))
				{
					message = (String)mRes.getClass().getMethod(stringMethodName, int.class).invoke(mRes, R.string.msg_info_53_03);
				} else if((Boolean)pendingStatus.getClass().getMethod(compareMethodName, Object.class).invoke(pendingStatus, const_.S1(288)))
				{
					AppUiHelper.getInstance().showToast(getActivity(), (String)mRes.getClass().getMethod(stringMethodName, int.class).invoke(mRes, R.string.msg_info_53_13));
					giftMainActivity.getMySimpleSetupStatus();
					return;
				} else if((Boolean)pendingStatus.getClass().getMethod(compareMethodName, Object.class).invoke(pendingStatus, const_.S1(289)))
				{
					return;
				} else if((Boolean)pendingStatus.getClass().getMethod(compareMethodName, Object.class).invoke(pendingStatus, const_.S1(290)))
				{
					message = (String)mRes.getClass().getMethod(stringMethodName, int.class).invoke(mRes, R.string.msg_info_53_05);
				} else if((Boolean)pendingStatus.getClass().getMethod(compareMethodName, Object.class).invoke(pendingStatus, const_.S1(291)))
				{
					message = (String)mRes.getClass().getMethod(stringMethodName, int.class).invoke(mRes, R.string.msg_info_53_07);
				} else {
					return;
				}

				showConfirmDialog(message);
			}
		}
	}

	@Override
	public void onReceivedSimpleSetupInfoError(String resultCode, String resultMessage, String result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if(loadingDialog != null) {
			loadingDialog.dismiss();
		}

		showErrorDialog(resultMessage);

		String indexText = const_.S1(271);
		boolean flag = Integer.parseInt(indexText) > 1;
		Class<?> holderClass = Class.forName(const_.S1(272));
		String sizeText = const_.S1(273);
		Class[] flagTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
		flagTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = boolean.class;
		Method flagMethod = holderClass.getMethod(const_.S1(274), flagTypes);
		Object[] flagArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
		flagArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = flag;
		giftMainActivity.setButtonClick((Boolean)flagMethod.invoke(null, flagArgs));
	}

	private void showErrorDialog(String title) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		View.OnClickListener dialogListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirmDialog.dismiss();
			}
		};

		Class<?> checkClass = Class.forName(const_.S1(238));
		String sizeText = const_.S1(239);
		Class[] checkTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
		String indexText = const_.S1(240);
		checkTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = CharSequence.class;
		Method checkMethod = checkClass.getMethod(const_.S1(241), checkTypes);
		Object[] checkArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
		checkArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = title;
		boolean replaceTitle = (Boolean)checkMethod.invoke(null, checkArgs);
		String stringMethodName = const_.S1(242);
		if(replaceTitle)
		{
			Class[] messageTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			messageTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
			Method messageMethod = mRes.getClass().getMethod(stringMethodName, messageTypes);
			Object[] messageArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			messageArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.string.msg_err_network_server_failure_callcenter;
			title = (String)messageMethod.invoke(mRes, messageArgs);
		}

		FragmentActivity activity = getActivity();
		Class[] buttonTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
		buttonTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
		String checkText = (String)mRes.getClass().getMethod(stringMethodName, buttonTypes).invoke(mRes, R.string.btn_check);
		confirmDialog
			= new ConfirmDialog(activity, title, dialogListener, checkText);
		confirmDialog.setCanceledOnTouchOutside(false);
		confirmDialog.show();
	}

	private void showConfirmDialog(String title) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		View.OnClickListener dialogListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirmDialog.dismiss();
			}
		};

		FragmentActivity activity = getActivity();
		String sizeText = const_.S1(243);
		Class[] buttonTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
		String indexText = const_.S1(244);
		buttonTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
		Method stringMethod = mRes.getClass().getMethod(const_.S1(245), buttonTypes);
		Object[] buttonArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
		buttonArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.string.btn_check;
		String checkText = (String)stringMethod.invoke(mRes, buttonArgs);
		confirmDialog
			= new ConfirmDialog(activity, title, dialogListener, checkText);
		confirmDialog.setCanceledOnTouchOutside(Integer.parseInt(indexText) > 1);
		confirmDialog.show();
	}

	private void showTerminateDialog() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		View.OnClickListener cancelListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirmDialog.dismiss();
			}
		};
		View.OnClickListener okListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirmDialog.dismiss();
				showSetupInfoDialog();
			}
		};

		pendingStatus = const_.S1(220);
		FragmentActivity activity = getActivity();
		String sizeText = const_.S1(221);
		Class[] messageTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
		String indexText = const_.S1(222);
		messageTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
		String stringMethodName = const_.S1(223);
		Method messageMethod = mRes.getClass().getMethod(stringMethodName, messageTypes);
		Object[] messageArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
		messageArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.string.msg_info_53_12;
		String message = (String)messageMethod.invoke(mRes, messageArgs);
		Class[] cancelTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
		cancelTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
		Method cancelMethod = mRes.getClass().getMethod(stringMethodName, cancelTypes);
		Object[] cancelArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
		cancelArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.string.btn_cancel;
		String cancelText = (String)cancelMethod.invoke(mRes, cancelArgs);
		Class[] checkTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
		checkTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
		String checkText = (String)mRes.getClass().getMethod(stringMethodName, checkTypes).invoke(mRes, R.string.btn_check);
		confirmDialog
				= new ConfirmDialog(activity
				, message
				, cancelListener
				, okListener
				, cancelText
				, checkText);

		confirmDialog.setCanceledOnTouchOutside(false);
		confirmDialog.show();
	}

	private void showCancelDialog() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		View.OnClickListener cancelListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirmDialog.dismiss();
			}
		};
		View.OnClickListener okListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirmDialog.dismiss();
				showSetupInfoDialog();
			}
		};

		pendingStatus = const_.S1(224);
		FragmentActivity activity = getActivity();
		String sizeText = const_.S1(225);
		Class[] messageTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
		String indexText = const_.S1(226);
		messageTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
		String stringMethodName = const_.S1(227);
		Method messageMethod = mRes.getClass().getMethod(stringMethodName, messageTypes);
		Object[] messageArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
		messageArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.string.msg_info_53_06;
		String message = (String)messageMethod.invoke(mRes, messageArgs);
		Class[] cancelTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
		cancelTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
		Method cancelMethod = mRes.getClass().getMethod(stringMethodName, cancelTypes);
		Object[] cancelArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
		cancelArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.string.btn_cancel;
		String cancelText = (String)cancelMethod.invoke(mRes, cancelArgs);
		Class[] checkTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
		checkTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
		String checkText = (String)mRes.getClass().getMethod(stringMethodName, checkTypes).invoke(mRes, R.string.btn_check);
		confirmDialog
				= new ConfirmDialog(activity
				, message
				, cancelListener
				, okListener
			, cancelText
			, checkText);

		confirmDialog.setCanceledOnTouchOutside(false);
		confirmDialog.show();
	}

	private void showAcceptDialog() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		View.OnClickListener cancelListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirmDialog.dismiss();
			}
		};
		View.OnClickListener okListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirmDialog.dismiss();
				showSetupInfoDialog();
			}
		};

		pendingStatus = const_.S1(228);
		FragmentActivity activity = getActivity();
		String sizeText = const_.S1(229);
		Object[] formatArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
		String indexText = const_.S1(230);
		formatArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = setupInfo.getReceiveMemberTelNo();
		String countText = const_.S1(231);
		Class[] messageTypes = new Class[Integer.parseInt(countText) <= 3 ? 2 : 3];
		messageTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
		messageTypes[Integer.parseInt(sizeText) > 0 ? 1 : 0] = Object[].class;
		String stringMethodName = const_.S1(232);
		Method messageMethod = mRes.getClass().getMethod(stringMethodName, messageTypes);
		Object[] messageArgs = new Object[Integer.parseInt(countText) > 1 ? 2 : 1];
		messageArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.string.msg_info_53_02;
		messageArgs[Integer.parseInt(sizeText) > 0 ? 1 : 0] = formatArgs;
		String message = (String)messageMethod.invoke(mRes, messageArgs);
		Class[] cancelTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
		cancelTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
		String cancelText = (String)mRes.getClass().getMethod(stringMethodName, cancelTypes).invoke(mRes, R.string.btn_cancel);
		String checkText = (String)mRes.getClass().getMethod(stringMethodName, int.class).invoke(mRes, R.string.btn_check);
		confirmDialog
				= new ConfirmDialog(activity
				, message
				, cancelListener
				, okListener
				, cancelText
				, checkText);

		confirmDialog.setCanceledOnTouchOutside(false);
		confirmDialog.show();
	}

	private void showRejectDialog() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		View.OnClickListener cancelListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirmDialog.dismiss();
			}
		};
		View.OnClickListener okListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirmDialog.dismiss();
				showSetupInfoDialog();
			}
		};

		pendingStatus = const_.S1(233);
		FragmentActivity activity = getActivity();
		String sizeText = const_.S1(234);
		Object[] formatArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
		String indexText = const_.S1(235);
		formatArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = setupInfo.getReceiveMemberTelNo();
		String countText = const_.S1(236);
		Class[] messageTypes = new Class[Integer.parseInt(countText) > 3 ? 3 : 2];
		messageTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
		messageTypes[Integer.parseInt(sizeText) > 0 ? 1 : 0] = Object[].class;
		String stringMethodName = const_.S1(237);
		Method messageMethod = mRes.getClass().getMethod(stringMethodName, messageTypes);
		Object[] messageArgs = new Object[Integer.parseInt(countText) <= 3 ? 2 : 3];
		messageArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.string.msg_info_53_04;
		messageArgs[Integer.parseInt(sizeText) > 0 ? 1 : 0] = formatArgs;
		String message = (String)messageMethod.invoke(mRes, messageArgs);
		Class[] cancelTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
		cancelTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
		String cancelText = (String)mRes.getClass().getMethod(stringMethodName, cancelTypes).invoke(mRes, R.string.btn_cancel);
		String checkText = (String)mRes.getClass().getMethod(stringMethodName, int.class).invoke(mRes, R.string.btn_check);
		confirmDialog
				= new ConfirmDialog(activity
				, message
				, cancelListener
				, okListener
				, cancelText
				, checkText);

		confirmDialog.setCanceledOnTouchOutside(false);
		confirmDialog.show();
	}

	@SneakyThrows
	final void showSetupInfoDialog() {
		SimpleSetupInfoPresenter.ConfirmListener dialogListener = this;

		FragmentActivity activity = getActivity();
		String indexText = const_.S1(216);
		Class[] contextTypes = new Class[Integer.parseInt(indexText) > 1 ? 1 : 0];
		Context context = (Context)activity.getClass().getMethod(const_.S1(217), contextTypes).invoke(activity, new Object[Integer.parseInt(indexText) > 1 ? 1 : 0]);
		new SimpleSetupInfoPresenter(context, dialogListener)
				.startKingFlow(setupInfo);

		if(loadingDialog != null)
		{
			loadingDialog.show();
			String sizeText = const_.S1(218);
			Class[] idTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			idTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
			Method stringMethod = mRes.getClass().getMethod(const_.S1(219), idTypes);
			Object[] idArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			idArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.string.indicator_loading;
			loadingDialog.setTitleText((String)stringMethod.invoke(mRes, idArgs));
		}
	}

	@Override
	public void onSendConfirmed() {
		if(loadingDialog != null)
		{
			loadingDialog.dismiss();
		}

		sendSetupChange(pendingStatus);
	}
}
