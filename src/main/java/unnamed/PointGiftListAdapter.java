/*
 * Supplies rows for an Android list of point-gift records kept in an ArrayList of PointResultData,
 * using one row layout that shows either a record's details or an empty-state panel. The add,
 * replace and clear methods change that list through methods looked up by reflection under names
 * returned by StringCipher, and getCount and getItem read it the same way. getView inflates a row
 * and uses the hasItems flag to choose which panel to show. For a record it expands the message
 * panel when the row matches selectedPosition, picks a status icon by comparing the gift status
 * with decrypted strings, and fills the phone, amount, date and message texts. Checked reflection
 * failures in the overridden methods leave through rethrow without being declared.
 */
package unnamed;

import com.fenlera.utils.ContactsUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.dto.PointResultData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;

public class PointGiftListAdapter extends BaseAdapter {
	/**
	 * Stays null until addItems or addItem creates it; replaceItems stores the caller's list
	 * reference itself, so later changes through either reference are seen by both.
	 */
	private ArrayList<PointResultData> items;
	/**
	 * Holds the application context rather than the context passed in; it serves the inflater
	 * lookup, ViewHelper and ContactsUtil.
	 */
	private Context appContext;
	/**
	 * Attached to the contents panel and the cancel button of a row only if it is non-null when
	 * that row is built.
	 */
	private View.OnClickListener onButtonClickListener = null;
	/**
	 * -1 matches no adapter position, because positions start at 0, so no row starts expanded.
	 */
	private int selectedPosition = -1;
	/**
	 * Set only by addItems and addItem from a parsed, decrypted number; replaceItems and
	 * clearItems leave it as it was, and getView reads it for every row.
	 */
	private boolean hasItems = false;

	public PointGiftListAdapter(Context context) {
		appContext = context.getApplicationContext();
	}

	public void setOnButtonClickListener(View.OnClickListener listener) {
		// Only rows built after this call get the new listener; rows already on screen keep the
		// one they were given.
		onButtonClickListener = listener;
	}

	public ArrayList<PointResultData> getItems() {
		// Returns the live list, not a copy, or null before the first add.
		return items;
	}

	public void addItems(ArrayList<PointResultData> data) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		// Integer.parseInt throws NumberFormatException if the decrypted text is not a decimal
		// integer, and then the list is left untouched.
		hasItems = Integer.parseInt(StringCipher.decryptBytes(new byte[]{}, 1505231403, -589634007, -2037109393, -1501804083)) > 0;
		// Creates the list lazily on the first add.
		if (items == null) {
			items = new ArrayList<PointResultData>();
		}
		// The list method is looked up by its decrypted name
		Class listClass = items.getClass();
		String methodName = StringCipher.decryptBytes(-921613924, 1223461551, new byte[]{}, -1034054890);
		// The array length is 1 or 0 depending on the parsed value; with length 0, the write on
		// the next line throws ArrayIndexOutOfBoundsException.
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes(new byte[]{}, 1505231403, -589634007,
				-2037109393, -1501804083)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes(643854119, new byte[]{}, 469147353, 1542851530)) > 1 ? 1 : 0] = Collection.class;
		// getMethod matches only public methods whose name and parameter types equal these,
		// otherwise it throws NoSuchMethodException.
		Method method = listClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes(new byte[]{}, 1505231403, -589634007,
				-2037109393, -1501804083)) > 0 ? 1 : 0];
		// This index test is the exact opposite form of the one used for paramTypes, so both
		// arrays fill the same slot; for example, a parsed value of 0 gives slot 0 in both.
		args[Integer.parseInt(StringCipher.decryptBytes(643854119, new byte[]{}, 469147353, 1542851530)) <= 1 ? 0 : 1] = data;
		((Boolean) method.invoke(items, args)).booleanValue();
	}

	public void addItem(PointResultData record) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		// Unlike addItems, this compares a different decrypted value against 1.
		hasItems = Integer.parseInt(StringCipher.decryptBytes(643854119, new byte[]{}, 469147353, 1542851530)) > 1;
		if (items == null) {
			items = new ArrayList<PointResultData>();
		}
		Class listClass = items.getClass();
		String methodName = StringCipher.decryptBytes(1048577145, -1968240589, new byte[]{});
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes(new byte[]{}, 1505231403, -589634007,
				-2037109393, -1501804083)) > 0 ? 1 : 0];
		// Generic element parameters are erased to Object at runtime, so getMethod must be asked
		// for Object.class; PointResultData.class would not match.
		paramTypes[Integer.parseInt(StringCipher.decryptBytes(643854119, new byte[]{}, 469147353, 1542851530)) > 1 ? 1 : 0] = Object.class;
		Method method = listClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes(new byte[]{}, 1505231403, -589634007,
				-2037109393, -1501804083)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes(643854119, new byte[]{}, 469147353, 1542851530)) <= 1 ? 0 : 1] = record;
		((Boolean) method.invoke(items, args)).booleanValue();
	}

	@Override
	public PointResultData getItem(int position) {
		try {
			Class listClass = items.getClass();
			// int.class matches a primitive parameter; the boxed position in args is unboxed by
			// invoke.
			String methodName = StringCipher.decryptBytes(-593246159, 1984481714, -951379918, 1954734179, new byte[]{});
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes(new byte[]{}, 1505231403, -589634007,
					-2037109393, -1501804083)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes(643854119, new byte[]{}, 469147353, 1542851530)) > 1 ? 1 : 0] = int.class;
			Method method = listClass.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes(new byte[]{}, 1505231403, -589634007,
					-2037109393, -1501804083)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes(643854119, new byte[]{}, 469147353, 1542851530)) <= 1 ? 0 : 1] = position;
			// An exception thrown by the invoked method arrives wrapped in
			// InvocationTargetException, and rethrow passes on that wrapper, not its cause. A null
			// items list fails earlier, with NullPointerException at getClass.
			return (PointResultData) method.invoke(items, args);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Does not call notifyDataSetChanged, so the expanded row changes on screen only when rows are
	 * rebuilt.
	 */
	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	/**
	 * Requires items to be non-null: a call before any add throws NullPointerException at
	 * items.getClass().
	 */
	public void replaceItems(ArrayList<PointResultData> data) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		// Runs on the old list before the swap, so a list handed in earlier by the caller is
		// changed through its own reference.
		items.getClass()
				.getMethod(StringCipher.decryptBytes(-1085264532, 522194597, new byte[]{}),
						new Class[Integer.parseInt(StringCipher.decryptBytes(643854119, new byte[]{}, 469147353, 1542851530)) > 1 ? 1 : 0])
				.invoke(items,
						new Object[Integer.parseInt(StringCipher.decryptBytes(643854119, new byte[]{}, 469147353, 1542851530)) > 1 ? 1 : 0]);
		items = null;
		items = data;
		// The tag and prefix feed the log line that is built below by reflective calls on a
		// StringBuilder.
		String tag = StringCipher.decryptBytes(new byte[]{}, -775423578, -765622133, -1914817756);
		StringBuilder builder = new StringBuilder();
		String prefix = StringCipher.decryptBytes(-357108743, 1421908654, -308673218, 1518653888, new byte[]{});
		Class builderClass = builder.getClass();
		String appendName = StringCipher.decryptBytes(new byte[]{}, -430879885, -1659651775, 1737405414, -1479479610);
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes(new byte[]{}, 1505231403, -589634007,
				-2037109393, -1501804083)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes(643854119, new byte[]{}, 469147353, 1542851530)) > 1 ? 1 : 0] = String.class;
		Method method = builderClass.getMethod(appendName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes(new byte[]{}, 1505231403, -589634007,
				-2037109393, -1501804083)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes(643854119, new byte[]{}, 469147353, 1542851530)) > 1 ? 1 : 0] = prefix;
		StringBuilder withPrefix = (StringBuilder) method.invoke(builder, args);
		// The size is read from the new list, and the Integer result is unboxed into size.
		int size = (Integer) items.getClass()
				.getMethod(StringCipher.decryptBytes(1195535610, -2066644731, 580751068, 1878608509, new byte[]{}),
						new Class[Integer.parseInt(StringCipher.decryptBytes(643854119, new byte[]{}, 469147353, 1542851530)) > 1 ? 1 : 0])
				.invoke(items,
						new Object[Integer.parseInt(StringCipher.decryptBytes(643854119, new byte[]{}, 469147353, 1542851530)) > 1 ? 1 : 0]);
		Class withPrefixClass = withPrefix.getClass();
		String appendIntName = StringCipher.decryptBytes(new byte[]{}, -430879885, -1659651775, 1737405414, -1479479610);
		Class[] intParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes(new byte[]{}, 1505231403, -589634007,
				-2037109393, -1501804083)) > 0 ? 1 : 0];
		intParamTypes[Integer.parseInt(StringCipher.decryptBytes(643854119, new byte[]{}, 469147353, 1542851530)) > 1 ? 1 : 0] = int.class;
		// invoke takes varargs, so size is autoboxed into a one-element argument array matching
		// the int.class parameter.
		StringBuilder withSize = (StringBuilder) withPrefixClass.getMethod(appendIntName, intParamTypes).invoke(withPrefix, size);
		// Logs the tag together with the builder's text, which comes from a no-argument method
		// named by decryption.
		ReflectiveLogger.logPair(tag,
				(String) withSize.getClass()
						.getMethod(StringCipher.decryptBytes(-1055018204, -1450630129, new byte[]{}, 668605870))
						.invoke(withSize));
		// Only replaceItems asks the list to redraw; addItems, addItem and clearItems change the
		// data without notifying.
		notifyDataSetChanged();
	}

	/**
	 * Does nothing when the list was never created, and it does not call notifyDataSetChanged.
	 */
	public void clearItems() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if (items != null) {
			items.getClass()
					.getMethod(StringCipher.decryptBytes(-1085264532, 522194597, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decryptBytes(643854119, new byte[]{}, 469147353, 1542851530)) > 1 ? 1 : 0])
					.invoke(items,
							new Object[Integer.parseInt(StringCipher.decryptBytes(643854119, new byte[]{}, 469147353, 1542851530)) <= 1 ? 0 : 1]);
		}
	}

	@Override
	public int getCount() {
		try {
			if (items == null) {
				// With no list yet, the count is 1 or 0 depending on the parsed value; a row shown
				// in that state depends on hasItems in getView.
				return Integer.parseInt(StringCipher.decryptBytes(643854119, new byte[]{}, 469147353, 1542851530)) > 1 ? 1 : 0;
			}

			// Otherwise the count is the list size read by reflection and unboxed from Integer.
			return (Integer) items.getClass()
					.getMethod(StringCipher.decryptBytes(1195535610, -2066644731, 580751068, 1878608509, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decryptBytes(643854119, new byte[]{}, 469147353, 1542851530)) > 1 ? 1 : 0])
					.invoke(items,
							new Object[Integer.parseInt(StringCipher.decryptBytes(643854119, new byte[]{}, 469147353, 1542851530)) > 1 ? 1 : 0]);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so ids are not stable when items are reordered.
		return position;
	}

	@Override
	public boolean isEnabled(int position) {
		// The result never depends on position: every row is enabled or every row is disabled.
		return Integer.parseInt(StringCipher.decryptBytes(643854119, new byte[]{}, 469147353, 1542851530)) > 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			String serviceName = StringCipher.decryptBytes(-929662599, new byte[]{}, 2103972142);
			Class contextClass = appContext.getClass();
			String getServiceName = StringCipher.decryptBytes(1731810605, new byte[]{}, -520999914, -1304083915);
			Class[] serviceParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes(new byte[]{-28}, 1505231403,
					-589634007, -2037109393, -1501804083)) > 0 ? 1 : 0];
			serviceParamTypes[Integer.parseInt(StringCipher.decryptBytes(643854119, new byte[]{}, 469147353, 1542851530)) > 1 ? 1 : 0] = String.class;
			Method getService = contextClass.getMethod(getServiceName, serviceParamTypes);
			Object[] serviceArgs = new Object[Integer.parseInt(StringCipher.decryptBytes(new byte[]{}, 1505231403, -589634007,
					-2037109393, -1501804083)) > 0 ? 1 : 0];
			serviceArgs[Integer.parseInt(StringCipher.decryptBytes(643854119, new byte[]{}, 469147353, 1542851530)) > 1 ? 1 : 0] = serviceName;
			// The service is found by a decrypted name and cast to LayoutInflater; any other
			// result throws ClassCastException, which goes to rethrow.
			final LayoutInflater inflater = (LayoutInflater) getService.invoke(appContext, serviceArgs);
			boolean attachToRoot = Integer.parseInt(StringCipher.decryptBytes(643854119, new byte[]{}, 469147353, 1542851530)) > 1;
			Class inflaterClass = inflater.getClass();
			String inflateName = StringCipher.decryptBytes(new byte[]{}, -98641666, 794662393, 1783662435);
			// getMethod needs the three parameter types in the order int, ViewGroup, boolean to
			// match the three-argument inflate overload; the slot indexes come from separate
			// parsed values.
			Class[] inflateParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes(1530742099, -1247340270, new byte[]{})) > 4 ? 4 : 3];
			inflateParamTypes[Integer.parseInt(StringCipher.decryptBytes(643854119, new byte[]{}, 469147353, 1542851530)) > 1 ? 1 : 0] = int.class;
			inflateParamTypes[Integer.parseInt(StringCipher.decryptBytes(new byte[]{}, 1505231403, -589634007, -2037109393,
					-1501804083)) > 0 ? 1 : 0] = ViewGroup.class;
			inflateParamTypes[Integer.parseInt(StringCipher.decryptBytes(1554686266, new byte[]{}, 2077071356)) > 1 ? 2 : 1] = boolean.class;
			Method inflate = inflaterClass.getMethod(inflateName, inflateParamTypes);
			// Slots 0 to 2 are written directly below, so this array must have length 3; length 2
			// would throw ArrayIndexOutOfBoundsException.
			Object[] inflateArgs = new Object[Integer.parseInt(StringCipher.decryptBytes(1530742099, -1247340270, new byte[]{})) > 2 ? 3 : 2];
			inflateArgs[0] = R.layout.gift_point_send_list_adapter;
			inflateArgs[1] = parent;
			inflateArgs[2] = attachToRoot;
			// A new row is inflated on every call, and convertView is never used, so each row is
			// built from the layout's defaults.
			View line = (View) inflate.invoke(inflater, inflateArgs);
			// ViewHelper works on the whole row before its children are looked up by id.
			ViewHelper.getInstance(appContext).applyToViewGroup((ViewGroup) line);
			// Child views are found through a reflected lookup that takes an int id; each result
			// is cast to the widget type the code expects.
			LinearLayout llGiftPointSendListContents = (LinearLayout) line.getClass()
					.getMethod(StringCipher.decryptBytes(-749937451, new byte[]{}, -640695826, 1212321790), int.class)
					.invoke(line, R.id.llGiftPointSendListContents);
			LinearLayout llGiftPointSendListNothing = (LinearLayout) line.getClass()
					.getMethod(StringCipher.decryptBytes(-749937451, new byte[]{}, -640695826, 1212321790), int.class)
					.invoke(line, R.id.llGiftPointSendListNothing);

			// The same flag holds for every row, so either all rows show record details or all
			// show the empty panel.
			if (hasItems) {
				llGiftPointSendListContents.getClass()
						.getMethod(StringCipher.decryptBytes(new byte[]{}, -1097747767, -493800638), int.class)
						.invoke(llGiftPointSendListContents, View.VISIBLE);
				llGiftPointSendListNothing.getClass()
						.getMethod(StringCipher.decryptBytes(new byte[]{}, -1097747767, -493800638), int.class)
						.invoke(llGiftPointSendListNothing, View.GONE);

				PointResultData item = getItem(position);

				// A tag computed from position by a static method of a class named by decryption;
				// it is set on both the contents panel and the cancel button and is the only
				// per-row value attached to them.
				Integer contentsTag = (Integer) Class.forName(StringCipher.decryptBytes(-1597594073, new byte[]{}, 54432526))
						.getMethod(StringCipher.decryptBytes(-1312640596, 1907868586, -1432490099, new byte[]{}, -801017231), int.class)
						.invoke(null, position);
				llGiftPointSendListContents.getClass()
						.getMethod(StringCipher.decryptBytes(new byte[]{}, 412656732, -1805834341, -317310646), Object.class)
						.invoke(llGiftPointSendListContents, contentsTag);
				Button btnGiftPointSendListCancel = (Button) line.getClass()
						.getMethod(StringCipher.decryptBytes(-749937451, new byte[]{}, -640695826, 1212321790), int.class)
						.invoke(line, R.id.btnGiftPointSendListCancel);
				Integer cancelTag = (Integer) Class.forName(StringCipher.decryptBytes(-1597594073, new byte[]{}, 54432526))
						.getMethod(StringCipher.decryptBytes(-1312640596, 1907868586, -1432490099, new byte[]{}, -801017231), int.class)
						.invoke(null, position);
				btnGiftPointSendListCancel.getClass()
						.getMethod(StringCipher.decryptBytes(new byte[]{}, 412656732, -1805834341, -317310646), Object.class)
						.invoke(btnGiftPointSendListCancel, cancelTag);
				// Without a listener, neither view gets a click handler.
				if (onButtonClickListener != null) {
					llGiftPointSendListContents.getClass()
							.getMethod(StringCipher.decryptBytes(new byte[]{}, -617913088, -1769992651, -1931329176),
									View.OnClickListener.class)
							.invoke(llGiftPointSendListContents, onButtonClickListener);
					btnGiftPointSendListCancel.getClass()
							.getMethod(StringCipher.decryptBytes(new byte[]{}, -617913088, -1769992651, -1931329176),
									View.OnClickListener.class)
							.invoke(btnGiftPointSendListCancel, onButtonClickListener);
				}
				LinearLayout llGiftPointSendListMessage = (LinearLayout) line.getClass()
						.getMethod(StringCipher.decryptBytes(-749937451, new byte[]{}, -640695826, 1212321790), int.class)
						.invoke(line, R.id.llGiftPointSendListMessage);
				ImageView ivGiftPointSendListUpDown = (ImageView) line.getClass()
						.getMethod(StringCipher.decryptBytes(-749937451, new byte[]{}, -640695826, 1212321790), int.class)
						.invoke(line, R.id.ivGiftPointSendListUpDown);
				// Because every row is freshly inflated, both branches set the message panel's
				// visibility and the arrow image explicitly.
				if (selectedPosition == position) {
					llGiftPointSendListMessage.getClass()
							.getMethod(StringCipher.decryptBytes(new byte[]{}, -1097747767, -493800638), int.class)
							.invoke(llGiftPointSendListMessage, View.VISIBLE);
					ivGiftPointSendListUpDown.getClass()
							.getMethod(StringCipher.decryptBytes(182209568, -1425010547, 235366557, 1970116796, new byte[]{}), int.class)
							.invoke(ivGiftPointSendListUpDown, R.drawable.btn_list_arrow_up_02);
				} else {
					llGiftPointSendListMessage.getClass()
							.getMethod(StringCipher.decryptBytes(new byte[]{}, -1097747767, -493800638), int.class)
							.invoke(llGiftPointSendListMessage, View.GONE);
					ivGiftPointSendListUpDown.getClass()
							.getMethod(StringCipher.decryptBytes(182209568, -1425010547, 235366557, 1970116796, new byte[]{}), int.class)
							.invoke(ivGiftPointSendListUpDown, R.drawable.btn_list_arrow_down_02);
				}
				TextView tvGiftPointSendListTel = (TextView) line.getClass()
						.getMethod(StringCipher.decryptBytes(-749937451, new byte[]{}, -640695826, 1212321790), int.class)
						.invoke(line, R.id.tvGiftPointSendListTel);
				TextView tvGiftPointSendListAmount = (TextView) line.getClass()
						.getMethod(StringCipher.decryptBytes(-749937451, new byte[]{}, -640695826, 1212321790), int.class)
						.invoke(line, R.id.tvGiftPointSendListAmount);
				TextView tvGiftPointSendListDate = (TextView) line.getClass()
						.getMethod(StringCipher.decryptBytes(-749937451, new byte[]{}, -640695826, 1212321790), int.class)
						.invoke(line, R.id.tvGiftPointSendListDate);
				TextView tvGiftPointSendListMessage = (TextView) line.getClass()
						.getMethod(StringCipher.decryptBytes(-749937451, new byte[]{}, -640695826, 1212321790), int.class)
						.invoke(line, R.id.tvGiftPointSendListMessage);
				ImageView ivGiftPointSendListState = (ImageView) line.getClass()
						.getMethod(StringCipher.decryptBytes(-749937451, new byte[]{}, -640695826, 1212321790), int.class)
						.invoke(line, R.id.ivGiftPointSendListState);

				// A null gift status makes state.getClass() throw NullPointerException, which goes
				// to rethrow.
				String state = item.getGiftStatus();
				String comparedStatus = StringCipher.decryptBytes(-222773051, 265271867, -1481070317, new byte[]{}, -845603287);
				if ((Boolean) state.getClass()
						.getMethod(StringCipher.decryptBytes(new byte[]{}, 1651605450, -912145073), Object.class)
						.invoke(state, comparedStatus)) {
					// The first matching status shows its icon and makes the cancel button
					// visible.
					ivGiftPointSendListState.getClass()
							.getMethod(StringCipher.decryptBytes(182209568, -1425010547, 235366557, 1970116796, new byte[]{}), int.class)
							.invoke(ivGiftPointSendListState, R.drawable.ic_waiting);
					btnGiftPointSendListCancel.getClass()
							.getMethod(StringCipher.decryptBytes(new byte[]{}, -1097747767, -493800638), int.class)
							.invoke(btnGiftPointSendListCancel, View.VISIBLE);
				} else {
					String secondStatus = StringCipher.decryptBytes(-222773051, 265271867, -1481070317, new byte[]{}, -845603287);
					if ((Boolean) state.getClass()
							.getMethod(StringCipher.decryptBytes(new byte[]{}, 1651605450, -912145073), Object.class)
							.invoke(state, secondStatus)) {
						// This branch sets only the icon and leaves the cancel button as it was
						// inflated.
						ivGiftPointSendListState.getClass()
								.getMethod(StringCipher.decryptBytes(182209568, -1425010547, 235366557, 1970116796, new byte[]{}), int.class)
								.invoke(ivGiftPointSendListState, R.drawable.ic_ing);
					} else {
						String thirdStatus = StringCipher.decryptBytes(-641561981, 74918132, new byte[]{}, 1333316942);
						if ((Boolean) state.getClass()
								.getMethod(StringCipher.decryptBytes(new byte[]{}, 1651605450, -912145073), Object.class)
								.invoke(state, thirdStatus)) {
							// The third and fourth matches set their icons and hide the cancel
							// button; a status matching none of the four leaves both the icon and
							// the button as inflated.
							ivGiftPointSendListState.getClass()
									.getMethod(StringCipher.decryptBytes(182209568, -1425010547, 235366557, 1970116796, new byte[]{}), int.class)
									.invoke(ivGiftPointSendListState, R.drawable.ic_cancle);
							btnGiftPointSendListCancel.getClass()
									.getMethod(StringCipher.decryptBytes(new byte[]{}, -1097747767, -493800638), int.class)
									.invoke(btnGiftPointSendListCancel, View.GONE);
						} else {
							String fourthStatus = StringCipher.decryptBytes(-1758204551, new byte[]{}, -810991932, -1822070714, 1938304882);
							if ((Boolean) state.getClass()
									.getMethod(StringCipher.decryptBytes(new byte[]{}, 1651605450, -912145073), Object.class)
									.invoke(state, fourthStatus)) {
								ivGiftPointSendListState.getClass()
										.getMethod(StringCipher.decryptBytes(182209568, -1425010547, 235366557, 1970116796, new byte[]{}), int.class)
										.invoke(ivGiftPointSendListState, R.drawable.ic_complete);
								btnGiftPointSendListCancel.getClass()
										.getMethod(StringCipher.decryptBytes(new byte[]{}, -1097747767, -493800638), int.class)
										.invoke(btnGiftPointSendListCancel, View.GONE);
							}
						}
					}
				}

				String date_str = null;
				// The send time is parsed with one decrypted pattern and formatted with another.
				SimpleDateFormat format = new SimpleDateFormat(StringCipher.decryptBytes(-1094199793, 1025570858, new byte[]{}, -749900859, 138700970));
				try {
					// getTime turns the Date into milliseconds; DateFormat.format(Object) accepts
					// a Number and treats it as epoch milliseconds.
					date_str = new SimpleDateFormat(StringCipher.decryptBytes(2010242897, new byte[]{}, -2106573964)).format(format.parse(item.getSendGiftDateTime()).getTime());
				} catch (Exception e) {
					// On a parse failure the stack trace is logged and date_str stays null, and
					// that null is passed to the text call below.
					ReflectiveLogger.writeLog(StringCipher.decryptBytes(-1878875907, 413334617, new byte[]{}, -2104718298, 1073983404), ReflectiveLogger.getStackTraceString(e));
				}
				tvGiftPointSendListDate.getClass()
						.getMethod(StringCipher.decryptBytes(new byte[]{}, -1392738231, -1126639555, -1029143274, 2062707361),
								CharSequence.class)
						.invoke(tvGiftPointSendListDate, date_str);

				String tel;
				ContactsUtil contactLookup;
				contactLookup = ContactsUtil.getInstance(appContext);
				// The phone field shows whatever ContactsUtil returns for the target number, not
				// the raw number.
				tel = contactLookup.getContactName(item.getTargetTelNo());
				tvGiftPointSendListTel.getClass()
						.getMethod(StringCipher.decryptBytes(new byte[]{}, -1392738231, -1126639555, -1029143274, 2062707361),
								CharSequence.class)
						.invoke(tvGiftPointSendListTel, tel);
				// The gift point value is formatted by NumberFormatHelper before display.
				String amount = NumberFormatHelper.formatRounded(item.getGiftPoint());
				tvGiftPointSendListAmount.getClass()
						.getMethod(StringCipher.decryptBytes(new byte[]{}, -1392738231, -1126639555, -1029143274, 2062707361),
								CharSequence.class)
						.invoke(tvGiftPointSendListAmount, amount);

				// With no message, the message text keeps the layout's default.
				if (item.getMessage() != null) {
					String message = item.getMessage();
					tvGiftPointSendListMessage.getClass()
							.getMethod(StringCipher.decryptBytes(new byte[]{}, -1392738231, -1126639555, -1029143274, 2062707361),
									CharSequence.class)
							.invoke(tvGiftPointSendListMessage, message);
				}
			} else {
				// The empty state hides the contents panel and shows the nothing panel; no item is
				// read, so this path works even when items is null.
				llGiftPointSendListContents.getClass()
						.getMethod(StringCipher.decryptBytes(new byte[]{}, -1097747767, -493800638), int.class)
						.invoke(llGiftPointSendListContents, View.GONE);
				llGiftPointSendListNothing.getClass()
						.getMethod(StringCipher.decryptBytes(new byte[]{}, -1097747767, -493800638), int.class)
						.invoke(llGiftPointSendListNothing, View.VISIBLE);
			}

			return line;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// At the call site T is inferred as RuntimeException, so the compiler asks for no checked
		// handling; the cast is erased at runtime, so the original throwable is thrown unchanged.
		// The RuntimeException return type lets callers write throw rethrow(e), which satisfies
		// the compiler that the method returns or throws.
		throw (T) thrown;
	}
}
