/*
 * Backs a list of received gifts, turning each GIFT0011GiftRowDTO row into an inflated row view
 * with sender, amount, date, message, kind icon, state icon and accept/refuse buttons. Rows come
 * in through setGiftRows, addAll or add, and getCount, getItem and getView read the same giftRows
 * list. getView fills a row only after addAll or add has set dataLoaded and the list has an entry
 * for the position; otherwise it shows the layout's empty panel. Almost every list, view and
 * string call goes through java.lang.reflect, using method names from StringDecoder.decode, and
 * checked reflection failures in overridden methods are rethrown unchecked through rethrow.
 */
package unnamed;

import com.fenlera.utils.ContactsUtil;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.kscc.sslio.dto.response.GIFT0011GiftRowDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter whose rows are shared state: the list field, the selected position and the dataLoaded
 * flag together decide what each getView call draws.
 */
public class GiftReceiveAdapter extends BaseAdapter {

	/**
	 * Holds the application context, not the one passed in, and getView uses it both to get the
	 * layout inflater and for ContactsUtil lookups.
	 */
	private Context context = null;

	/**
	 * Stays null until setGiftRows, addAll or add assigns it; getCount handles null, while getItem
	 * and getView read it without a null check.
	 */
	private ArrayList<GIFT0011GiftRowDTO> giftRows;
	/**
	 * Threshold for showing the refuse button on a gift in the first state branch of getView: a
	 * payment amount of 50000 shows it and 49999 hides it.
	 */
	private final int amountLimit = 50000;
	/**
	 * Shared by the content row and both buttons of every row; each view is tagged with its
	 * position, so the listener can tell rows apart.
	 */
	private android.view.View.OnClickListener clickListener = null;
	/**
	 * Set only through setActivity and passed unchanged to PermissionHelper in getView, so it
	 * should be set before rows are drawn.
	 */
	private Activity activity;

	/**
	 * Starts at -1, which matches no list position, so every row starts with its message panel
	 * hidden and the down arrow shown.
	 */
	private int selectedPosition = -1;
	/**
	 * Written only by addAll and add; setGiftRows and clear leave it as it is, so replacing the
	 * list does not by itself switch rows from the empty panel to content.
	 */
	private boolean dataLoaded = false;

	/**
	 * Keeps only the application context, so the adapter does not hold on to the caller's context
	 * object.
	 */
	public GiftReceiveAdapter(Context context) {
		this.context = context.getApplicationContext();
	}

	/**
	 * Takes effect on rows drawn after this call; rows already bound keep whatever listener
	 * getView gave them.
	 */
	public void setClickListener(android.view.View.OnClickListener clickListener) {
		this.clickListener = clickListener;
	}

	/**
	 * Returns the live list, not a copy, so changes made by the caller are seen by the adapter's
	 * later calls.
	 */
	public ArrayList<GIFT0011GiftRowDTO> getGiftRows() {
		return this.giftRows;
	}

	/**
	 * Does not notify the list view; the new selection appears only when rows are redrawn, for
	 * example after notifyDataSetChanged.
	 */
	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	/**
	 * Replaces the backing list, logs a line built from a tag, a text and the new row count, then
	 * asks the list view to redraw.
	 */
	public void setGiftRows(ArrayList<GIFT0011GiftRowDTO> giftRows) throws IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		// The old list is dereferenced here without a null check, so this method expects an
		// earlier list to be present, and it calls the same reflected method clear does.
		ArrayList<GIFT0011GiftRowDTO> oldRows = this.giftRows;
		oldRows.getClass()
				.getMethod(StringDecoder.decode(new byte[]{}, 123987426, -945496337, 1623428785),
						new Class[Integer.parseInt(StringDecoder.decode(-1097032949, -1466352834, new byte[]{})) > 1 ? 1 : 0])
				.invoke(oldRows,
						new Object[Integer.parseInt(StringDecoder.decode(-1097032949, -1466352834, new byte[]{})) > 1 ? 1 : 0]);
		// The field is only swapped and the caller's list is kept by reference, so later changes
		// by the caller reach the adapter directly.
		this.giftRows = null;
		this.giftRows = giftRows;
		// The tag, the text and the StringBuilder method names below all come from
		// StringDecoder.decode, and the builder is driven only through reflection.
		String tag = StringDecoder.decode(-2003350320, 867167810, new byte[]{});
		StringBuilder builder = new StringBuilder();
		String text = StringDecoder.decode(new byte[]{}, -505168196, -102808597, 607528959);
		Class<?> builderClass = builder.getClass();
		String builderMethodName = StringDecoder.decode(-991404543, 1531399044, -432183251, -1900959442, new byte[]{});
		Class<?>[] textTypes = new Class[Integer.parseInt(StringDecoder.decode(-817056067, -84256783, -54722621, -637934470, new byte[]{})) > 0 ? 1 : 0];
		textTypes[Integer.parseInt(StringDecoder.decode(-1097032949, -1466352834, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method textMethod = builderClass.getMethod(builderMethodName, textTypes);
		Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-817056067, -84256783, -54722621, -637934470, new byte[]{})) > 0 ? 1 : 0];
		textArgs[Integer.parseInt(StringDecoder.decode(-1097032949, -1466352834, new byte[]{})) > 1 ? 1 : 0] = text;
		StringBuilder textBuilder = (StringBuilder) textMethod.invoke(builder, textArgs);
		// Takes the row count of the new list through the same reflected method getCount uses, so
		// the logged number matches what the list view will be told.
		ArrayList<GIFT0011GiftRowDTO> newRows = this.giftRows;
		int rowCount = (Integer) newRows.getClass()
				.getMethod(StringDecoder.decode(1781963706, new byte[]{}, -1622433144, 874551779),
						new Class[Integer.parseInt(StringDecoder.decode(-1097032949, -1466352834, new byte[]{})) > 1 ? 1 : 0])
				.invoke(newRows,
						new Object[Integer.parseInt(StringDecoder.decode(-1097032949, -1466352834, new byte[]{})) > 1 ? 1 : 0]);
		Class<?> textBuilderClass = textBuilder.getClass();
		String countMethodName = StringDecoder.decode(-991404543, 1531399044, -432183251, -1900959442, new byte[]{});
		Class<?>[] countTypes = new Class[Integer.parseInt(StringDecoder.decode(-817056067, -84256783, -54722621, -637934470, new byte[]{})) > 0 ? 1 : 0];
		countTypes[Integer.parseInt(StringDecoder.decode(-1097032949, -1466352834, new byte[]{})) > 1 ? 1 : 0] = int.class;
		// Appends the row count, passed as an int, to the builder returned by the first
		// append-style call, then turns the result into the message string below.
		StringBuilder countBuilder = (StringBuilder) textBuilderClass.getMethod(countMethodName, countTypes).invoke(textBuilder, rowCount);
		// Logging through ReflectiveLogger happens before notifyDataSetChanged, so a failure in
		// any reflective call above throws before the list view is told to redraw.
		ReflectiveLogger.debug(tag,
				(String) countBuilder.getClass()
						.getMethod(StringDecoder.decode(-1425359924, new byte[]{}, 856459393, 586137110, 200885069))
						.invoke(countBuilder));
		// Needed so the list view asks again for getCount and getView with the new data.
		notifyDataSetChanged();
	}

	/**
	 * Calls the same reflected method on the list as setGiftRows does on the old list, but does
	 * not call notifyDataSetChanged, so the screen keeps its rows until something else asks for a
	 * redraw.
	 */
	public void clear() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The null check lets this run before any rows have been set.
		if (this.giftRows != null) {
			this.giftRows.getClass()
					.getMethod(StringDecoder.decode(new byte[]{}, 123987426, -945496337, 1623428785),
							new Class[Integer.parseInt(StringDecoder.decode(-1097032949, -1466352834, new byte[]{})) > 1 ? 1 : 0])
					.invoke(this.giftRows,
							new Object[Integer.parseInt(StringDecoder.decode(-1097032949, -1466352834, new byte[]{})) <= 1 ? 0 : 1]);
		}
	}

	/**
	 * Gives the list view its row count, taken from the list through reflection; any reflection
	 * failure is rethrown unchecked because getCount cannot declare checked exceptions.
	 */
	@Override
	public int getCount() {
		try {
			// A null list gives a count computed from a parsed integer comparison instead of a
			// list size.
			if (this.giftRows == null) {
				return Integer.parseInt(StringDecoder.decode(-1097032949, -1466352834, new byte[]{})) > 1 ? 1 : 0;
			} else {
				return (Integer) this.giftRows.getClass()
						.getMethod(StringDecoder.decode(1781963706, new byte[]{}, -1622433144, 874551779),
								new Class[Integer.parseInt(StringDecoder.decode(-1097032949, -1466352834, new byte[]{})) > 1 ? 1 : 0])
						.invoke(this.giftRows,
								new Object[Integer.parseInt(StringDecoder.decode(-1097032949, -1466352834, new byte[]{})) > 1 ? 1 : 0]);
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Reads the row at a position through a reflected single-int-parameter method on the list, so
	 * an out-of-range position fails as that method fails, wrapped by reflection.
	 */
	@Override
	public GIFT0011GiftRowDTO getItem(int position) {
		try {
			ArrayList<GIFT0011GiftRowDTO> rows = this.giftRows;
			Class<?> rowsClass = rows.getClass();
			String methodName = StringDecoder.decode(1160093859, -1740831051, 1763347083, new byte[]{}, -551828785);
			Class<?>[] types = new Class[Integer.parseInt(StringDecoder.decode(-817056067, -84256783, -54722621, -637934470, new byte[]{})) > 0 ? 1 : 0];
			types[Integer.parseInt(StringDecoder.decode(-1097032949, -1466352834, new byte[]{})) > 1 ? 1 : 0] = int.class;
			Method method = rowsClass.getMethod(methodName, types);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-817056067, -84256783, -54722621, -637934470, new byte[]{})) > 0 ? 1 : 0];
			// The index is the result of a parsed integer comparison, 0 or 1, and must match the
			// slot the method expects for its single argument.
			args[Integer.parseInt(StringDecoder.decode(-1097032949, -1466352834, new byte[]{})) <= 1 ? 0 : 1] = position;
			return (GIFT0011GiftRowDTO) method.invoke(rows, args);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Uses the position itself as the row id.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Every position gets the same answer, computed from one parsed integer comparison, so
	 * enablement does not vary per row.
	 */
	@Override
	public boolean isEnabled(int position) {
		return Integer.parseInt(StringDecoder.decode(-1097032949, -1466352834, new byte[]{})) > 1;
	}

	/**
	 * Builds one row: gets an inflater, inflates the row layout, applies styling, then either
	 * fills the content panel or shows the empty panel, depending on dataLoaded and the list size.
	 */
	@SuppressLint("SimpleDateFormat")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// All checked exceptions from the reflective calls in this method are caught here and
		// rethrown unchecked, since getView cannot declare them.
		try {
			String argument = StringDecoder.decode(1855086694, -1748589470, 312994135, new byte[]{});
			Class<?> contextClass = this.context.getClass();
			String contextMethodName = StringDecoder.decode(new byte[]{}, -72062472, 580555886);
			Class<?>[] contextTypes = new Class[Integer.parseInt(StringDecoder.decode(-817056067, -84256783, -54722621, -637934470, new byte[]{75})) > 0 ? 1 : 0];
			contextTypes[Integer.parseInt(StringDecoder.decode(-1097032949, -1466352834, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method contextMethod = contextClass.getMethod(contextMethodName, contextTypes);
			Object[] contextArgs = new Object[Integer.parseInt(StringDecoder.decode(-817056067, -84256783, -54722621, -637934470, new byte[]{})) > 0 ? 1 : 0];
			contextArgs[Integer.parseInt(StringDecoder.decode(-1097032949, -1466352834, new byte[]{})) > 1 ? 1 : 0] = argument;
			// Obtains the inflater by calling a single-String-parameter method on the stored
			// application context with a decoded argument.
			LayoutInflater inflater = (LayoutInflater) contextMethod.invoke(this.context, contextArgs);
			boolean flag = Integer.parseInt(StringDecoder.decode(-1097032949, -1466352834, new byte[]{})) > 1;
			Class<?> inflaterClass = inflater.getClass();
			String inflaterMethodName = StringDecoder.decode(-60089939, 1647536271, new byte[]{});
			// The parameter types are int, ViewGroup and boolean; the arguments are the row layout
			// id, the parent and flag.
			Class<?>[] inflaterTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 637680970, 566245595, -1452610561, -2071179914)) > 4 ? 4 : 3];
			inflaterTypes[Integer.parseInt(StringDecoder.decode(-1097032949, -1466352834, new byte[]{})) > 1 ? 1 : 0] = int.class;
			inflaterTypes[Integer.parseInt(StringDecoder.decode(-817056067, -84256783, -54722621, -637934470, new byte[]{})) > 0 ? 1 : 0] = ViewGroup.class;
			inflaterTypes[Integer.parseInt(StringDecoder.decode(-1708268175, 278930285, new byte[]{})) > 3 ? 3 : 2] = boolean.class;
			Method inflaterMethod = inflaterClass.getMethod(inflaterMethodName, inflaterTypes);
			Object[] inflaterArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 637680970, 566245595, -1452610561, -2071179914)) > 2 ? 3 : 2];
			// The layout is inflated anew on each call and convertView is not read, so each call
			// returns a freshly built row.
			inflaterArgs[0] = R.layout.gift_tmoney_receive_list_adapter;
			inflaterArgs[1] = parent;
			inflaterArgs[2] = flag;
			View view = (View) inflaterMethod.invoke(inflater, inflaterArgs);
			// Styling is applied to the whole inflated tree before any child is looked up or
			// filled.
			ViewHelper.forContext(this.context).applyStyle((ViewGroup) view);
			// Child views are found through a reflected single-int-parameter method on the row
			// view, passing R.id constants.
			RelativeLayout contentView = (RelativeLayout) view.getClass()
					.getMethod(StringDecoder.decode(1542279626, 457420443, new byte[]{}, -1650567114), int.class)
					.invoke(view, R.id.llGiftTmoneyReceiveListContents);
			LinearLayout nothingView = (LinearLayout) view.getClass()
					.getMethod(StringDecoder.decode(1542279626, 457420443, new byte[]{}, -1650567114), int.class)
					.invoke(view, R.id.llGiftTmoneyReceiveListNothing);

			// Content is shown only when dataLoaded is set and the row count is greater than the
			// position; with 3 rows, position 2 is filled and position 3 gets the empty panel.
			if (dataLoaded && (Integer) this.giftRows.getClass()
					.getMethod(StringDecoder.decode(1781963706, new byte[]{}, -1622433144, 874551779))
					.invoke(this.giftRows) > position) {
				contentView.getClass()
						.getMethod(StringDecoder.decode(163574375, 1993454818, -1041911025, new byte[]{}), int.class)
						.invoke(contentView, View.VISIBLE);
				nothingView.getClass()
						.getMethod(StringDecoder.decode(163574375, 1993454818, -1041911025, new byte[]{}), int.class)
						.invoke(nothingView, View.GONE);
				// Fetches the row with the same reflected method getItem uses, so both always
				// agree on which DTO sits at a position.
				GIFT0011GiftRowDTO dto = (GIFT0011GiftRowDTO) this.giftRows.getClass()
						.getMethod(StringDecoder.decode(1160093859, -1740831051, 1763347083, new byte[]{}, -551828785), int.class)
						.invoke(this.giftRows, position);
				ImageView kindIcon = (ImageView) view.getClass()
						.getMethod(StringDecoder.decode(1542279626, 457420443, new byte[]{}, -1650567114), int.class)
						.invoke(view, R.id.ivGiftTmoneyReceiveListIcon);
				TextView telText = (TextView) view.getClass()
						.getMethod(StringDecoder.decode(1542279626, 457420443, new byte[]{}, -1650567114), int.class)
						.invoke(view, R.id.tvGiftTmoneyReceiveListTel);
				TextView amountText = (TextView) view.getClass()
						.getMethod(StringDecoder.decode(1542279626, 457420443, new byte[]{}, -1650567114), int.class)
						.invoke(view, R.id.tvGiftTmoneyReceiveListAmount);
				TextView dateText = (TextView) view.getClass()
						.getMethod(StringDecoder.decode(1542279626, 457420443, new byte[]{}, -1650567114), int.class)
						.invoke(view, R.id.tvGiftTmoneyReceiveListDate);
				TextView messageText = (TextView) view.getClass()
						.getMethod(StringDecoder.decode(1542279626, 457420443, new byte[]{}, -1650567114), int.class)
						.invoke(view, R.id.tvGiftTmoneyReceiveListMessage);
				ImageView stateIcon = (ImageView) view.getClass()
						.getMethod(StringDecoder.decode(1542279626, 457420443, new byte[]{}, -1650567114), int.class)
						.invoke(view, R.id.ivGiftTmoneyReceiveListState);
				LinearLayout buttonsView = (LinearLayout) view.getClass()
						.getMethod(StringDecoder.decode(1542279626, 457420443, new byte[]{}, -1650567114), int.class)
						.invoke(view, R.id.btnGiftTmoneyReceiveListButtons);
				Button acceptButton = (Button) view.getClass()
						.getMethod(StringDecoder.decode(1542279626, 457420443, new byte[]{}, -1650567114), int.class)
						.invoke(view, R.id.btnGiftTmoneyReceiveListAccept);
				Button refuseButton = (Button) view.getClass()
						.getMethod(StringDecoder.decode(1542279626, 457420443, new byte[]{}, -1650567114), int.class)
						.invoke(view, R.id.btnGiftTmoneyReceiveListRefuse);
				LinearLayout messageLayout = (LinearLayout) view.getClass()
						.getMethod(StringDecoder.decode(1542279626, 457420443, new byte[]{}, -1650567114), int.class)
						.invoke(view, R.id.llGiftTmoneyReceiveListMessage);
				ImageView upDownIcon = (ImageView) view.getClass()
						.getMethod(StringDecoder.decode(1542279626, 457420443, new byte[]{}, -1650567114), int.class)
						.invoke(view, R.id.ivGiftTmoneyReceiveListUpDown);

				// Each tag value is produced by a static int-parameter method on a class looked up
				// by name and then stored on the content view and both buttons, so a shared
				// listener can map a click back to this position.
				Integer contentPosition = (Integer) Class.forName(StringDecoder.decode(2028776421, new byte[]{}, 2068946077, 1277079404))
						.getMethod(StringDecoder.decode(-1554633494, 1690809255, -1715019482, 733786195, new byte[]{}), int.class)
						.invoke(null, position);
				contentView.getClass()
						.getMethod(StringDecoder.decode(262422098, new byte[]{}, 892465239, -365402704, 1512483487), Object.class)
						.invoke(contentView, contentPosition);
				Integer acceptPosition = (Integer) Class.forName(StringDecoder.decode(2028776421, new byte[]{}, 2068946077, 1277079404))
						.getMethod(StringDecoder.decode(-1554633494, 1690809255, -1715019482, 733786195, new byte[]{}), int.class)
						.invoke(null, position);
				acceptButton.getClass()
						.getMethod(StringDecoder.decode(262422098, new byte[]{}, 892465239, -365402704, 1512483487), Object.class)
						.invoke(acceptButton, acceptPosition);
				Integer refusePosition = (Integer) Class.forName(StringDecoder.decode(2028776421, new byte[]{}, 2068946077, 1277079404))
						.getMethod(StringDecoder.decode(-1554633494, 1690809255, -1715019482, 733786195, new byte[]{}), int.class)
						.invoke(null, position);
				refuseButton.getClass()
						.getMethod(StringDecoder.decode(262422098, new byte[]{}, 892465239, -365402704, 1512483487), Object.class)
						.invoke(refuseButton, refusePosition);

				// The kind code is transformed through a reflected no-argument String method, and
				// a null code from the DTO would fail at getClass.
				String gnrlSmpcDvsCd = dto.getGnrlSmpcDvsCd();
				gnrlSmpcDvsCd = (String) gnrlSmpcDvsCd.getClass()
						.getMethod(StringDecoder.decode(-129765496, -1255144022, new byte[]{}, -2116641562, -1831907171))
						.invoke(gnrlSmpcDvsCd);

				// Starts from a decoded default and is replaced in both branches, using
				// ContactsUtil.getContactName when both PermissionHelper checks on activity report
				// denied, and the raw sender number otherwise.
				String senderNumber = StringDecoder.decode(new byte[0], -1832691340, 1616069547, -290006198);
				if (PermissionHelper.isPermissionDenied(activity, StringDecoder.decode(560091495, new byte[]{}, -1158597832, 547048537))
						&& PermissionHelper.isPermissionDenied(activity, StringDecoder.decode(-1501738475, 2109047735, new byte[]{}))) {
					ContactsUtil contactLookup = ContactsUtil.getInstance(context);
					senderNumber = contactLookup.getContactName(dto.getSndrMbphNo());
				} else {
					senderNumber = dto.getSndrMbphNo();
				}
				telText.getClass()
						.getMethod(StringDecoder.decode(719970364, new byte[]{}, -1655959906), CharSequence.class)
						.invoke(telText, senderNumber);

				// The kind code picks between two drawables: a match with this constant gives the
				// simple icon, and any other value, including one that does not match because of
				// case or spacing, gives the basic icon.
				String kindCode = StringDecoder.decode(-1708268175, 278930285, new byte[]{});
				if ((Boolean) kindCode.getClass()
						.getMethod(StringDecoder.decode(-744656688, new byte[]{}, -862833868, 2119314497, -848816528), Object.class)
						.invoke(kindCode, gnrlSmpcDvsCd)) {
					kindIcon.getClass()
							.getMethod(StringDecoder.decode(79614830, new byte[]{}, 1134324534, 1307245956), int.class)
							.invoke(kindIcon, R.drawable.ic_gift_kind_simple);
				} else {
					kindIcon.getClass()
							.getMethod(StringDecoder.decode(79614830, new byte[]{}, 1134324534, 1307245956), int.class)
							.invoke(kindIcon, R.drawable.ic_gift_kind_basic);
				}

				// Without a listener, the rows are still tagged but nothing is attached, so taps
				// on the content or buttons do nothing here.
				if (this.clickListener != null) {
					contentView.getClass()
							.getMethod(StringDecoder.decode(-681521847, 1360822458, -1251916793, new byte[]{}), View.OnClickListener.class)
							.invoke(contentView, this.clickListener);
					acceptButton.getClass()
							.getMethod(StringDecoder.decode(-681521847, 1360822458, -1251916793, new byte[]{}), View.OnClickListener.class)
							.invoke(acceptButton, this.clickListener);
					refuseButton.getClass()
							.getMethod(StringDecoder.decode(-681521847, 1360822458, -1251916793, new byte[]{}), View.OnClickListener.class)
							.invoke(refuseButton, this.clickListener);
				}

				// Only the row at selectedPosition shows its message panel with the up arrow;
				// every other row hides the panel and shows the down arrow.
				if (selectedPosition == position) {
					messageLayout.getClass()
							.getMethod(StringDecoder.decode(163574375, 1993454818, -1041911025, new byte[]{}), int.class)
							.invoke(messageLayout, View.VISIBLE);
					upDownIcon.getClass()
							.getMethod(StringDecoder.decode(79614830, new byte[]{}, 1134324534, 1307245956), int.class)
							.invoke(upDownIcon, R.drawable.btn_list_arrow_up_02);
				} else {
					messageLayout.getClass()
							.getMethod(StringDecoder.decode(163574375, 1993454818, -1041911025, new byte[]{}), int.class)
							.invoke(messageLayout, View.GONE);
					upDownIcon.getClass()
							.getMethod(StringDecoder.decode(79614830, new byte[]{}, 1134324534, 1307245956), int.class)
							.invoke(upDownIcon, R.drawable.btn_list_arrow_down_02);
				}

				// Compares the gift state code against three decoded values, and a state matching
				// none of them leaves the state icon and buttons as the layout defines them.
				String state = dto.getGiftStaCd();
				if ((Boolean) state.getClass()
						.getMethod(StringDecoder.decode(-744656688, new byte[]{}, -862833868, 2119314497, -848816528), Object.class)
						.invoke(state, StringDecoder.decode(new byte[]{}, -2091099732, -783987094, 2120015105))) {
					stateIcon.getClass()
							.getMethod(StringDecoder.decode(79614830, new byte[]{}, 1134324534, 1307245956), int.class)
							.invoke(stateIcon, R.drawable.ic_waiting);
					buttonsView.getClass()
							.getMethod(StringDecoder.decode(163574375, 1993454818, -1041911025, new byte[]{}), int.class)
							.invoke(buttonsView, View.VISIBLE);
					// With the buttons panel shown, the refuse button also depends on the amount;
					// for example, pynAmt 60000 shows it and 10000 hides it, leaving only accept.
					if (dto.getPynAmt() >= this.amountLimit) {
						refuseButton.getClass()
								.getMethod(StringDecoder.decode(163574375, 1993454818, -1041911025, new byte[]{}), int.class)
								.invoke(refuseButton, View.VISIBLE);
					} else {
						refuseButton.getClass()
								.getMethod(StringDecoder.decode(163574375, 1993454818, -1041911025, new byte[]{}), int.class)
								.invoke(refuseButton, View.GONE);
					}
				} else if ((Boolean) state.getClass()
						.getMethod(StringDecoder.decode(-744656688, new byte[]{}, -862833868, 2119314497, -848816528), Object.class)
						.invoke(state, StringDecoder.decode(449180785, -983874860, 1127251378, new byte[]{}))
						|| (Boolean) state.getClass()
						.getMethod(StringDecoder.decode(-744656688, new byte[]{}, -862833868, 2119314497, -848816528), Object.class)
						.invoke(state, StringDecoder.decode(-1620052735, 1410445130, new byte[]{}))) {
					// Either of the two state codes in this branch shows the same icon and hides
					// both buttons.
					stateIcon.getClass()
							.getMethod(StringDecoder.decode(79614830, new byte[]{}, 1134324534, 1307245956), int.class)
							.invoke(stateIcon, R.drawable.ic_cancle);
					buttonsView.getClass()
							.getMethod(StringDecoder.decode(163574375, 1993454818, -1041911025, new byte[]{}), int.class)
							.invoke(buttonsView, View.GONE);
				} else if ((Boolean) state.getClass()
						.getMethod(StringDecoder.decode(-744656688, new byte[]{}, -862833868, 2119314497, -848816528), Object.class)
						.invoke(state, StringDecoder.decode(new byte[]{}, -242972435, -333017797, -1320737030, -1456408023))) {
					// The third state gets its own icon and likewise hides the buttons.
					stateIcon.getClass()
							.getMethod(StringDecoder.decode(79614830, new byte[]{}, 1134324534, 1307245956), int.class)
							.invoke(stateIcon, R.drawable.ic_complete);
					buttonsView.getClass()
							.getMethod(StringDecoder.decode(163574375, 1993454818, -1041911025, new byte[]{}), int.class)
							.invoke(buttonsView, View.GONE);
				}

				// Parses the send timestamp with one decoded pattern and formats it with another,
				// and dt keeps its decoded default when the timestamp is null or cannot be parsed.
				SimpleDateFormat serverFormat = new SimpleDateFormat(StringDecoder.decode(1081234073, 205536059, 1984962093, -1148044828, new byte[]{}));
				String dt = StringDecoder.decode(-1746851543, -272408022, new byte[]{});
				// A ParseException is caught and logged here so that a malformed date does not
				// stop the rest of the row from being filled.
				try {
					if (dto.getSendDtm() != null) {
						SimpleDateFormat clientFormat = new SimpleDateFormat(StringDecoder.decode(-569636023, 526142579, -62179211, -57261980, new byte[]{}));
						dt = clientFormat.format(serverFormat.parse(dto.getSendDtm()).getTime());
					}
				} catch (ParseException e) {
					// Logs the full stack trace and carries on; dt is left at its default value.
					ReflectiveLogger.error(StringDecoder.decode(-355177614, 241208565, -516601028, new byte[]{}, 874640388), ReflectiveLogger.getStackTraceString(e));
				}
				// NumberFormatHelper.fetchRounded turns the payment amount into the display string
				// used for the amount text.
				String amount = NumberFormatHelper.fetchRounded(dto.getPynAmt());
				amountText.getClass()
						.getMethod(StringDecoder.decode(719970364, new byte[]{}, -1655959906), CharSequence.class)
						.invoke(amountText, amount);
				dateText.getClass()
						.getMethod(StringDecoder.decode(719970364, new byte[]{}, -1655959906), CharSequence.class)
						.invoke(dateText, dt);

				// With a null message the message text is not set, so it keeps the layout's
				// default text on this fresh view.
				if (dto.getSendMsgCtt() != null) {
					String sendMsgCtt = dto.getSendMsgCtt();
					String msg = (String) sendMsgCtt.getClass()
							.getMethod(StringDecoder.decode(-129765496, -1255144022, new byte[]{}, -2116641562, -1831907171))
							.invoke(sendMsgCtt);
					messageText.getClass()
							.getMethod(StringDecoder.decode(719970364, new byte[]{}, -1655959906), CharSequence.class)
							.invoke(messageText, msg);
				}
			} else {
				// Shown when no data has been loaded yet or the position is past the end of the
				// list: the content panel is hidden and the empty panel shown.
				contentView.getClass()
						.getMethod(StringDecoder.decode(163574375, 1993454818, -1041911025, new byte[]{}), int.class)
						.invoke(contentView, View.GONE);
				nothingView.getClass()
						.getMethod(StringDecoder.decode(163574375, 1993454818, -1041911025, new byte[]{}), int.class)
						.invoke(nothingView, View.VISIBLE);
			}
			// The view is returned only after every branch has set up its panels; any exception
			// before this leaves through rethrow.
			return view;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Appends the given items to the list through a reflected single-Collection-parameter method,
	 * creating the list first if needed, and sets dataLoaded from a parsed comparison; it does not
	 * notify the list view.
	 */
	public void addAll(List<GIFT0011GiftRowDTO> items) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		// dataLoaded is assigned before the append, so it already holds its new value if the
		// reflective call below throws.
		dataLoaded = Integer.parseInt(StringDecoder.decode(-817056067, -84256783, -54722621, -637934470, new byte[]{})) > 0;
		// Lazily creates the list so callers can add rows without calling setGiftRows first.
		if (this.giftRows == null) {
			this.giftRows = new ArrayList<GIFT0011GiftRowDTO>();
		}
		ArrayList<GIFT0011GiftRowDTO> rows = this.giftRows;
		String methodName = StringDecoder.decode(-1436944212, new byte[]{}, -1344694459, 1961877517, -1565264979);
		Class<?>[] types = new Class[Integer.parseInt(StringDecoder.decode(-817056067, -84256783, -54722621, -637934470, new byte[]{})) > 0 ? 1 : 0];
		types[Integer.parseInt(StringDecoder.decode(-1097032949, -1466352834, new byte[]{})) > 1 ? 1 : 0] = Collection.class;
		Method method = rows.getClass().getMethod(methodName, types);
		Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-817056067, -84256783, -54722621, -637934470, new byte[]{})) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.decode(-1097032949, -1466352834, new byte[]{})) <= 1 ? 0 : 1] = items;
		method.invoke(rows, args);
	}

	/**
	 * Appends one item through a reflected single-Object-parameter method, creating the list if it
	 * is null, and sets dataLoaded from a different parsed comparison than addAll uses.
	 */
	public void add(GIFT0011GiftRowDTO item) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		dataLoaded = Integer.parseInt(StringDecoder.decode(-1097032949, -1466352834, new byte[]{})) > 1;
		if (this.giftRows == null) {
			this.giftRows = new ArrayList<GIFT0011GiftRowDTO>();
		}
		ArrayList<GIFT0011GiftRowDTO> rows = this.giftRows;
		String methodName = StringDecoder.decode(new byte[]{}, -713042833, 24803990, 1903513609, -1146161955);
		Class<?>[] types = new Class[Integer.parseInt(StringDecoder.decode(-817056067, -84256783, -54722621, -637934470, new byte[]{})) > 0 ? 1 : 0];
		types[Integer.parseInt(StringDecoder.decode(-1097032949, -1466352834, new byte[]{})) > 1 ? 1 : 0] = Object.class;
		Method method = rows.getClass().getMethod(methodName, types);
		Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-817056067, -84256783, -54722621, -637934470, new byte[]{})) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.decode(-1097032949, -1466352834, new byte[]{})) <= 1 ? 0 : 1] = item;
		method.invoke(rows, args);
	}

	/**
	 * Stores the activity that getView passes to PermissionHelper; it may be called at any time
	 * before rows are drawn.
	 */
	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	// Rethrows any throwable, including checked reflection exceptions, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is erased, so the cast does nothing at runtime and the original throwable, checked or
		// not, is thrown unchanged; callers write throw rethrow(thrown) so their method still ends
		// in a throw statement.
		throw (T) thrown;
	}
}
