/*
 * Feeds a list of card rows into an Android list view, one row per ResultTMCR0003RowDTO. addCards
 * and removeItem change the shared cardList, and getCount, getItem and getView read it, so
 * addCards must run before any read. getView inflates or reuses a row and keeps its child views in
 * a ViewHolder tag. It then tags each button with the row position, attaches the shared click
 * listener, and sets text, toggle states and date visibility from the DTO. Most calls go through
 * reflection with method and class names taken from StringCipher, and any Throwable from them is
 * rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.kscc.sslio.dto.response.ResultTMCR0003RowDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;

public class CardListAdapter extends BaseAdapter {
	private static final String TAG = "acws";

	/**
	 * Holds the application context, not the one passed in; it is used later to get the
	 * LayoutInflater and to call ViewHelper.getInstance.
	 */
	private Context context = null;
	/**
	 * One listener is shared by every button in every row; getView re-attaches whatever is stored
	 * here each time a row is bound, so a later change takes effect at the next rebind.
	 */
	private OnClickListener clickListener = null;
	/**
	 * Stays null until the first addCards call; getCount treats null as empty, but getItem and
	 * removeItem dereference it directly and throw NullPointerException before then.
	 */
	private ArrayList<ResultTMCR0003RowDTO> cardList = null;

	public CardListAdapter(Context ctx) {
		context = ctx.getApplicationContext();
	}

	/**
	 * 토글 버튼 상태 표시 갱신
	 * 
	 * @param b
	 *            버튼
	 * @param isOn
	 *            상태
	 */
	private void updateToggle(TextView b, boolean isOn) throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		// 상태에 따라 사용할 값 선택
		String txt = (isOn) ? StringCipher.decryptBytes8(new byte[] {}, 32463542, 150356878, -387567019, 801672969)
				: StringCipher.decryptBytes12(-1824111678, -192791721, 1743326972, 780452132, new byte[] {});
		// The string picked above goes to a static method, with a String parameter, on a class
		// loaded by name; its Integer result is unboxed into stateInt, so a null return would
		// throw NullPointerException.
		Class<?> c = Class.forName(StringCipher.decryptBytes7(1319444486, -1719540325, -1928571853, new byte[] {}));
		String methodName = StringCipher.decryptBytes8(new byte[] {}, 620391786, -1173807454, -1815655200, 1641548369);
		// The length of the parameter array and the slot written into it both come from
		// comparisons on parsed StringCipher values; the same expressions recur throughout the
		// class and must agree, or the store throws ArrayIndexOutOfBoundsException.
		Class[] cs = new Class[Integer.parseInt(StringCipher.decryptBytes3(542205434, -1111854816, new byte[] {})) > 0 ? 1 : 0];
		cs[Integer.parseInt(StringCipher.decryptBytes12(1802996739, -1867822589, -23083702, 169336378, new byte[] {})) > 1 ? 1 : 0] = String.class;
		Method method = c.getMethod(methodName, cs);
		Object[] os = new Object[Integer.parseInt(StringCipher.decryptBytes3(542205434, -1111854816, new byte[] {})) > 0 ? 1 : 0];
		os[Integer.parseInt(StringCipher.decryptBytes12(1802996739, -1867822589, -23083702, 169336378, new byte[] {})) > 1 ? 1 : 0] = txt;
		// 선택한 값에 대응하는 정수 값
		int stateInt = (Integer) method.invoke(null, os);
		// Two reflective calls on the button follow: an int setter gets stateInt, and a boolean
		// method gets isOn directly, so the drawn state and the flag come from the same input.
		String setterName = StringCipher.decryptBytes7(859061659, -1379005290, 1820503898, new byte[] {});
		Class[] intParam = new Class[Integer.parseInt(StringCipher.decryptBytes3(542205434, -1111854816, new byte[] {})) > 0 ? 1 : 0];
		intParam[Integer.parseInt(StringCipher.decryptBytes12(1802996739, -1867822589, -23083702, 169336378, new byte[] {})) > 1 ? 1 : 0] = int.class;
		b.getClass().getMethod(setterName, intParam).invoke(b, stateInt);
		b.getClass().getMethod(StringCipher.decryptBytes2(-962125036, new byte[] {}, -2136884951), boolean.class).invoke(b, isOn);
	}

	/**
	 * 날짜 문자열 형식 변환
	 */
	private String formatDate(String str) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		// pattern starts as the raw input, so when parsing fails the untrimmed original string is
		// what reaches the final call.
		String pattern = str;
		// Null input, or input whose reflected no-argument method returns zero or less,
		// short-circuits to a fixed StringCipher string without any parsing.
		if (str == null || ((Integer) str.getClass().getMethod(StringCipher.decryptBytes10(-1334894387, 1578694766, new byte[] {}, 1313668908, 1049443973), new Class[Integer.parseInt(StringCipher.decryptBytes12(1802996739, -1867822589, -23083702, 169336378, new byte[] {})) > 1 ? 1 : 0]).invoke(str, new Object[Integer.parseInt(StringCipher.decryptBytes12(1802996739, -1867822589, -23083702, 169336378, new byte[] {})) > 1 ? 1 : 0])) <= 0) {
			return StringCipher.decryptBytes7(2064641472, -424389936, 479818800, new byte[] {});
		}

		// Both formats are built on every call as locals and never shared, because
		// SimpleDateFormat instances are not thread-safe.
		SimpleDateFormat dateFormat = new SimpleDateFormat(StringCipher.decryptBytes1(new byte[] {}, -1794901263, 1490323610));
		SimpleDateFormat dateParser = new SimpleDateFormat(
				StringCipher.decryptBytes2(-1837725306, new byte[] {}, 684975703));
		StringCipher.decryptBytes7(2064641472, -424389936, 479818800, new byte[0]);
		try {
			// Only the parse sees trimmed input: the text is read with dateParser's pattern and
			// rewritten with dateFormat's pattern.
			pattern = dateFormat.format(dateParser.parse(str.trim()));
		} catch (ParseException e) {
			// A ParseException is logged and swallowed, so bad dates never fail the row bind;
			// pattern keeps the original string.
			ReflectiveLogger.writeLog(StringCipher.decryptBytes9(-1432384531, new byte[] {}, -1529992935, -1926131296, -352960903), ReflectiveLogger.getStackTraceString(e));
		}

		// A no-argument method, looked up by name on the runtime class of pattern, gives the value
		// returned, whether pattern was reformatted or is the fallback.
		return (String) pattern.getClass().getMethod(StringCipher.decryptBytes6(-911749827, 1904980213, new byte[] {}, -776653345), new Class[Integer.parseInt(StringCipher.decryptBytes12(1802996739, -1867822589, -23083702, 169336378, new byte[] {})) > 1 ? 1 : 0]).invoke(pattern, new Object[Integer.parseInt(StringCipher.decryptBytes12(1802996739, -1867822589, -23083702, 169336378, new byte[] {})) > 1 ? 1 : 0]);
	}

	@Override
	public ResultTMCR0003RowDTO getItem(int position) {
		try {
			// Reflects on the list's runtime class and passes position as the single boxed
			// argument; the result is cast to the DTO, so any other element type would throw
			// ClassCastException.
			Class c = cardList.getClass();
			String methodName = StringCipher.decryptBytes10(-1312291733, 1286438847, new byte[] {}, -938279980, -300666929);
			Class[] cs = new Class[Integer.parseInt(StringCipher.decryptBytes3(542205434, -1111854816, new byte[] {})) > 0 ? 1 : 0];
			cs[Integer.parseInt(StringCipher.decryptBytes12(1802996739, -1867822589, -23083702, 169336378, new byte[] {})) > 1 ? 1 : 0] = int.class;
			Method method = c.getMethod(methodName, cs);
			Object[] os = new Object[Integer.parseInt(StringCipher.decryptBytes3(542205434, -1111854816, new byte[] {})) > 0 ? 1 : 0];
			os[Integer.parseInt(StringCipher.decryptBytes12(1802996739, -1867822589, -23083702, 169336378, new byte[] {})) <= 1 ? 0 : 1] = position;
			return (ResultTMCR0003RowDTO) method.invoke(cardList, os);
		} catch (Throwable t) {
			// Reflection failures, including InvocationTargetException around an out-of-range
			// position, leave this method unchecked and unwrapped.
			throw sneakyThrow(t);
		}
	}

	public void setClickListener(OnClickListener l) {
		// Only stores the listener; rows already on screen keep their old listener until getView
		// binds them again.
		clickListener = l;
	}

	/**
	 * 교통카드 목록 정보 반환
	 * 
	 * @return 카드목록
	 */
	public ArrayList<ResultTMCR0003RowDTO> getCardList() {
		// Returns the live list itself, so changes made by the caller reach the adapter without
		// notifyDataSetChanged being called.
		return cardList;
	}

	/**
	 * 카드 목록 추가
	 * 
	 * @param mCardList
	 *            추가할 카드 목록
	 */
	public void addCards(ArrayList<ResultTMCR0003RowDTO> mCardList) throws IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		// Creates the list on the first call; later calls append to the same instance.
		if (cardList == null) {
			cardList = new ArrayList<ResultTMCR0003RowDTO>();
		}

		// A method on the list that takes a Collection is invoked with mCardList. No
		// notifyDataSetChanged follows, so the caller must trigger the redraw.
		Class c = cardList.getClass();
		String methodName = StringCipher.decryptBytes3(-718275078, -563008310, new byte[] {});
		Class[] cs = new Class[Integer.parseInt(StringCipher.decryptBytes3(542205434, -1111854816, new byte[] {})) > 0 ? 1 : 0];
		cs[Integer.parseInt(StringCipher.decryptBytes12(1802996739, -1867822589, -23083702, 169336378, new byte[] {})) > 1 ? 1 : 0] = Collection.class;
		Method method = c.getMethod(methodName, cs);
		Object[] os = new Object[Integer.parseInt(StringCipher.decryptBytes3(542205434, -1111854816, new byte[] {})) > 0 ? 1 : 0];
		os[Integer.parseInt(StringCipher.decryptBytes12(1802996739, -1867822589, -23083702, 169336378, new byte[] {})) <= 1 ? 0 : 1] = mCardList;
		method.invoke(cardList, os);
	}

	@Override
	public int getCount() {
		try {
			// A null list yields the result of a parsed-value comparison, which is 0 or 1;
			// otherwise the count is the Integer from a no-argument method reflected on the list.
			return (cardList == null ?
					(Integer.parseInt(StringCipher.decryptBytes12(1802996739, -1867822589, -23083702, 169336378, new byte[] {})) > 1 ? 1 : 0) : ((Integer) cardList.getClass().getMethod(StringCipher.decryptBytes7(141867828, 765108441, -1757397073, new byte[] {}), new Class[Integer.parseInt(StringCipher.decryptBytes12(1802996739, -1867822589, -23083702, 169336378, new byte[] {})) > 1 ? 1 : 0]).invoke(cardList, new Object[Integer.parseInt(StringCipher.decryptBytes12(1802996739, -1867822589, -23083702, 169336378, new byte[] {})) > 1 ? 1 : 0])));
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids shift whenever removeItem takes out an earlier row.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			View v = convertView;
			ViewHolder holder = null;
			// A null convertView means nothing can be reused: a LayoutInflater is fetched from the
			// application context through a reflected method that takes a service name, then the
			// row layout is inflated.
			if (convertView == null) {
				String serviceName = StringCipher.decryptBytes1(new byte[] {}, 1314070821, -414752459);
				Class contextClass = context.getClass();
				String serviceMethodName = StringCipher.decryptBytes12(1180689256, -1994372250, -2049411517, 1243207897, new byte[] {});
				Class[] cs = new Class[Integer.parseInt(StringCipher.decryptBytes3(542205434, -1111854816, new byte[] {})) > 0 ? 1 : 0];
				cs[Integer.parseInt(StringCipher.decryptBytes12(1802996739, -1867822589, -23083702, 169336378, new byte[] {})) > 1 ? 1 : 0] = String.class;
				Method serviceMethod = contextClass.getMethod(serviceMethodName, cs);
				Object[] os = new Object[Integer.parseInt(StringCipher.decryptBytes3(542205434, -1111854816, new byte[] {})) > 0 ? 1 : 0];
				os[Integer.parseInt(StringCipher.decryptBytes12(1802996739, -1867822589, -23083702, 169336378, new byte[] {})) > 1 ? 1 : 0] = serviceName;
				LayoutInflater inflater = (LayoutInflater) serviceMethod.invoke(context, os);

				// The attach flag is also a parsed-value comparison; it is passed as the inflate
				// call's third argument next to parent.
				boolean attach = Integer.parseInt(StringCipher.decryptBytes12(1802996739, -1867822589, -23083702, 169336378, new byte[] {})) > 1;
				Class inflaterClass = inflater.getClass();
				String inflateName = StringCipher.decryptBytes12(-729782902, -571605759, 1865101237, 1778365130, new byte[] {});
				Class[] inflateParams = new Class[Integer.parseInt(StringCipher.decryptBytes12(-333354665, -1212516091, 1163610325, -482098418, new byte[] {})) > 2 ? 3 : 2];
				inflateParams[Integer.parseInt(StringCipher.decryptBytes12(1802996739, -1867822589, -23083702, 169336378, new byte[] {})) > 1 ? 1 : 0] = int.class;
				inflateParams[Integer.parseInt(StringCipher.decryptBytes3(542205434, -1111854816, new byte[] {})) > 0 ? 1 : 0] = ViewGroup.class;
				inflateParams[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 2030853705, -1751646921)) > 1 ? 2 : 1] = boolean.class;
				Method inflateMethod = inflaterClass.getMethod(inflateName, inflateParams);
				Object[] inflateArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-333354665, -1212516091, 1163610325, -482098418, new byte[] {})) > 4 ? 4 : 3];
				inflateArgs[0] = R.layout.tmoneycard_list_item;
				inflateArgs[1] = parent;
				inflateArgs[2] = attach;
				v = (View) inflateMethod.invoke(inflater, inflateArgs);
				// ViewHelper.apply runs once on the freshly inflated tree here, and again at the
				// end of every bind on both new and reused rows.
				ViewHelper.getInstance(context).apply((ViewGroup) v);

				holder = new ViewHolder();
				// Each child is looked up once by resource id and kept in the holder, so reused
				// rows skip these lookups.
				holder.cardName = (TextView) v.getClass().getMethod(StringCipher.decryptBytes2(-690153877, new byte[] {}, -2068734844), int.class).invoke(v, R.id.tmoneycard_name);
				holder.cardNumber = (TextView) v.getClass().getMethod(StringCipher.decryptBytes2(-690153877, new byte[] {}, -2068734844), int.class).invoke(v, R.id.tmoneycard_number);
				holder.substractionToggle = (Button) v.getClass().getMethod(StringCipher.decryptBytes2(-690153877, new byte[] {}, -2068734844), int.class).invoke(v, R.id.tmoneycard_toggle_substraction);
				holder.mileageToggle = (Button) v.getClass().getMethod(StringCipher.decryptBytes2(-690153877, new byte[] {}, -2068734844), int.class).invoke(v, R.id.tmoneycard_toggle_mileage);
				holder.discountToggle = (Button) v.getClass().getMethod(StringCipher.decryptBytes2(-690153877, new byte[] {}, -2068734844), int.class).invoke(v, R.id.tmoneycard_toggle_discount);
				holder.deleteButton = (ImageButton) v.getClass().getMethod(StringCipher.decryptBytes2(-690153877, new byte[] {}, -2068734844), int.class).invoke(v, R.id.btnTmoneycard_del);
				holder.substractionDate = (TextView) v.getClass().getMethod(StringCipher.decryptBytes2(-690153877, new byte[] {}, -2068734844), int.class).invoke(v, R.id.tmoneycard_substraction_date);
				holder.mileageDate = (TextView) v.getClass().getMethod(StringCipher.decryptBytes2(-690153877, new byte[] {}, -2068734844), int.class).invoke(v, R.id.tmoneycard_mileage_date);
				holder.substractionDateLayout = (View) v.getClass().getMethod(StringCipher.decryptBytes2(-690153877, new byte[] {}, -2068734844), int.class).invoke(v, R.id.tmoneycard_substraction_date_lv);
				holder.mileageDateLayout = (View) v.getClass().getMethod(StringCipher.decryptBytes2(-690153877, new byte[] {}, -2068734844), int.class).invoke(v, R.id.tmoneycard_mileage_date_lv);
				// The holder is stored on the row view through a method taking an Object; the else
				// branch reads it back through a no-argument method.
				v.getClass().getMethod(StringCipher.decryptBytes11(412064430, -1438379628, -235465258, new byte[] {}, -1202953691), Object.class).invoke(v, holder);
			} else {
				// 재활용할 수 있는 경우
				holder = (ViewHolder) v.getClass().getMethod(StringCipher.decryptBytes11(859738577, 1494407530, 2145389578, new byte[] {}, -1772796950)).invoke(v);
			}
			// 각 버튼에 항목 위치 값 전달
			holder.substractionToggle.getClass().getMethod(StringCipher.decryptBytes11(412064430, -1438379628, -235465258, new byte[] {}, -1202953691), Object.class).invoke(holder.substractionToggle, (Integer) Class.forName(StringCipher.decryptBytes7(-834714223, 1382669409, -1223029917, new byte[] {})).getMethod(StringCipher.decryptBytes12(979609647, 1591651322, 2056509768, -370896431, new byte[] {}), int.class).invoke(null, position));
			holder.mileageToggle.getClass().getMethod(StringCipher.decryptBytes11(412064430, -1438379628, -235465258, new byte[] {}, -1202953691), Object.class).invoke(holder.mileageToggle, (Integer) Class.forName(StringCipher.decryptBytes7(-834714223, 1382669409, -1223029917, new byte[] {})).getMethod(StringCipher.decryptBytes12(979609647, 1591651322, 2056509768, -370896431, new byte[] {}), int.class).invoke(null, position));
			holder.discountToggle.getClass().getMethod(StringCipher.decryptBytes11(412064430, -1438379628, -235465258, new byte[] {}, -1202953691), Object.class).invoke(holder.discountToggle, (Integer) Class.forName(StringCipher.decryptBytes7(-834714223, 1382669409, -1223029917, new byte[] {})).getMethod(StringCipher.decryptBytes12(979609647, 1591651322, 2056509768, -370896431, new byte[] {}), int.class).invoke(null, position));
			holder.deleteButton.getClass().getMethod(StringCipher.decryptBytes11(412064430, -1438379628, -235465258, new byte[] {}, -1202953691), Object.class).invoke(holder.deleteButton, (Integer) Class.forName(StringCipher.decryptBytes7(-834714223, 1382669409, -1223029917, new byte[] {})).getMethod(StringCipher.decryptBytes12(979609647, 1591651322, 2056509768, -370896431, new byte[] {}), int.class).invoke(null, position));

			// 각 버튼에 클릭 리스너 전달
			holder.substractionToggle.getClass().getMethod(StringCipher.decryptBytes3(1030707337, -347276784, new byte[] {}), OnClickListener.class).invoke(holder.substractionToggle, clickListener);
			holder.mileageToggle.getClass().getMethod(StringCipher.decryptBytes3(1030707337, -347276784, new byte[] {}), OnClickListener.class).invoke(holder.mileageToggle, clickListener);
			holder.discountToggle.getClass().getMethod(StringCipher.decryptBytes3(1030707337, -347276784, new byte[] {}), OnClickListener.class).invoke(holder.discountToggle, clickListener);
			holder.deleteButton.getClass().getMethod(StringCipher.decryptBytes3(1030707337, -347276784, new byte[] {}), OnClickListener.class).invoke(holder.deleteButton, clickListener);

			// UI 정보 설정 처리
			ResultTMCR0003RowDTO dto = getItem(position);
			// AppUiHelper formats the raw card number before it is set as text.
			String cardNo = AppUiHelper.getInstance().formatCardNumber(dto.getTmcrNo());
			holder.cardNumber.getClass().getMethod(StringCipher.decryptBytes5(-907555793, new byte[] {}, -247388739, -1731980079), CharSequence.class).invoke(holder.cardNumber, cardNo);

			String expected = StringCipher.decryptBytes7(-975048160, 1830984594, 1704873223, new byte[] {});
			String inttSvcJoinYn = dto.getInttSvcJoinYn();
			// A static two-CharSequence method compares a fixed StringCipher string with the DTO
			// flag; the Boolean result drives the toggle and shows the date row on a match or
			// hides it (GONE, no space left) otherwise.
			boolean isSubstractionJoin = (Boolean) Class.forName(StringCipher.decryptBytes4(new byte[] {}, 1541557291, -998279709, -1120715629)).getMethod(StringCipher.decryptBytes7(-758425964, -353666750, -397407739, new byte[] {}), CharSequence.class, CharSequence.class).invoke(null, expected, inttSvcJoinYn);
			updateToggle(holder.substractionToggle, isSubstractionJoin);
			holder.substractionDateLayout.getClass().getMethod(StringCipher.decryptBytes10(-1144194362, 298139915, new byte[] {}, -2095112419, -788927276), int.class).invoke(holder.substractionDateLayout, isSubstractionJoin ?
				View.VISIBLE : View.GONE);

			String expected1 = StringCipher.decryptBytes7(-975048160, 1830984594, 1704873223, new byte[] {});
			String mlgSvcJoinYn = dto.getMlgSvcJoinYn();
			boolean isMileageJoin = (Boolean) Class.forName(StringCipher.decryptBytes4(new byte[] {}, 1541557291, -998279709, -1120715629)).getMethod(StringCipher.decryptBytes7(-758425964, -353666750, -397407739, new byte[] {}), CharSequence.class, CharSequence.class).invoke(null, expected1, mlgSvcJoinYn);
			updateToggle(holder.mileageToggle, isMileageJoin);
			holder.mileageDateLayout.getClass().getMethod(StringCipher.decryptBytes10(-1144194362, 298139915, new byte[] {}, -2095112419, -788927276), int.class).invoke(holder.mileageDateLayout, isMileageJoin ?
				View.VISIBLE : View.GONE);

			// The discount toggle has no date row. It turns on when dcYn matches the expected
			// string, and teenYn is checked only when dcYn does not match; either flag alone is
			// enough.
			Button discountToggle = holder.discountToggle;
			String expected2 = StringCipher.decryptBytes7(-975048160, 1830984594, 1704873223, new byte[] {});
			String dcYn = dto.getDcYn();
			boolean isDiscount;
			if (!(Boolean) Class.forName(StringCipher.decryptBytes4(new byte[] {}, 1541557291, -998279709, -1120715629)).getMethod(StringCipher.decryptBytes7(-758425964, -353666750, -397407739, new byte[] {}), CharSequence.class, CharSequence.class).invoke(null, expected2, dcYn)) {
				String expected3 = StringCipher.decryptBytes7(-975048160, 1830984594, 1704873223, new byte[] {});
				String teenYn = dto.getTeenYn();
				isDiscount = (Boolean) Class.forName(StringCipher.decryptBytes4(new byte[] {}, 1541557291, -998279709, -1120715629)).getMethod(StringCipher.decryptBytes7(-758425964, -353666750, -397407739, new byte[] {}), CharSequence.class, CharSequence.class).invoke(null, expected3, teenYn);
			} else {
				isDiscount = true;
			}
			updateToggle(discountToggle, isDiscount);

			// Both date fields go through formatDate, so a null or empty timestamp shows
			// formatDate's fixed fallback, and an unparsable one shows the raw text.
			holder.substractionDate.getClass().getMethod(StringCipher.decryptBytes5(-907555793, new byte[] {}, -247388739, -1731980079), CharSequence.class).invoke(holder.substractionDate, formatDate(dto.getInttRgtDtm()));
			holder.mileageDate.getClass().getMethod(StringCipher.decryptBytes5(-907555793, new byte[] {}, -247388739, -1731980079), CharSequence.class).invoke(holder.mileageDate, formatDate(dto.getMlgRgtDtm()));

			ViewHelper.getInstance(context).apply((ViewGroup) v);
			return v;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Caches one row's child views; it is created only for newly inflated rows and travels with
	 * the view as its tag.
	 */
	private class ViewHolder {
		/**
		 * Filled in at inflation, but no bind step in getView writes to it.
		 */
		TextView cardName = null;
		TextView cardNumber = null;
		Button substractionToggle = null;
		Button mileageToggle = null;
		Button discountToggle = null;
		ImageButton deleteButton = null;
		TextView substractionDate = null;
		TextView mileageDate = null;
		/**
		 * The two date rows are toggled between VISIBLE and GONE to match their service toggles.
		 */
		View substractionDateLayout = null;
		View mileageDateLayout = null;
	}

	public void removeItem(int position) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		// A method taking an int is invoked on the list with position; its result is ignored.
		Class c = cardList.getClass();
		String methodName = StringCipher.decryptBytes7(-1366795548, -1346056476, -2004872686, new byte[] {});
		Class[] cs = new Class[Integer.parseInt(StringCipher.decryptBytes3(542205434, -1111854816, new byte[] {})) > 0 ? 1 : 0];
		cs[Integer.parseInt(StringCipher.decryptBytes12(1802996739, -1867822589, -23083702, 169336378, new byte[] {})) > 1 ? 1 : 0] = int.class;
		Method method = c.getMethod(methodName, cs);
		Object[] os = new Object[Integer.parseInt(StringCipher.decryptBytes3(542205434, -1111854816, new byte[] {})) > 0 ? 1 : 0];
		os[Integer.parseInt(StringCipher.decryptBytes12(1802996739, -1867822589, -23083702, 169336378, new byte[] {})) <= 1 ? 0 : 1] = position;
		Object v = method.invoke(cardList, os);
		// Redrawing rebinds every visible row, which also rewrites the position tags shifted by
		// the removal; without it, clicks would report old positions.
		notifyDataSetChanged();
	}

	// 검사 예외를 선언 없이 그대로 다시 던짐
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased, so the original exception escapes without a throws
		// clause. The method never returns normally; the RuntimeException return type only lets
		// callers write `throw sneakyThrow(t)`.
		throw (T) thrown;
	}

}
