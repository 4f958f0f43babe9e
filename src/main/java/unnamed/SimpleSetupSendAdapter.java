/*
 * Binds an ArrayList of SimpleSetupInfoResultData to list rows, where each row shows the
 * receiver's contact name and one hidden detail panel. The panel is chosen by the item's status
 * and type codes: a read-only panel from bindSentItem or an editable one from bindInputItem.
 * Callers supply the list, the listeners and a selected position through setters, and getView
 * reads all of them on each call. getView inflates a new row every time and tags the interactive
 * views with one shared per-row HashMap. Inner buttons get listeners, and the panel is expanded,
 * only on the row whose position equals selectedPosition. Almost every framework call goes through
 * Java reflection, using method names that StringDecryptor returns at runtime, and any Throwable
 * is rethrown unchecked through rethrowUnchecked.
 */
package unnamed;

import com.fenlera.utils.ContactsUtil;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.dto.SimpleSetupInfoResultData;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SimpleSetupSendAdapter extends BaseAdapter {
	/**
	 * Holds the runtime class name of the actual instance, so a subclass would report its own name
	 * here rather than this class's.
	 */
	private String className = getClass().getName();
	
	/**
	 * Holds the application context taken in the constructor. It is the receiver for every
	 * reflective lookup that produces the inflater, formatted strings and display metrics, and it
	 * is also passed to ContactsUtil and ViewHelper.
	 */
	private Context context;
	
	/**
	 * Starts as null. getCount tolerates null, but getItem, getView and setItems call through this
	 * reference directly, so one of the setters must have stored a list before those run.
	 */
	private ArrayList<SimpleSetupInfoResultData> items;
	
	/**
	 * A single listener shared by every row's container and by the inner buttons of the selected
	 * row. Views read it through their tags, so clicks are told apart by view id and by the
	 * HashMap in the tag, not by listener identity.
	 */
	private View.OnClickListener itemClickListener = null;
	
	/**
	 * These two listeners are attached only inside bindInputItem, and only for the selected row.
	 * They are passed through even while still null.
	 */
	private View.OnFocusChangeListener focusChangeListener = null;
	private RadioGroup.OnCheckedChangeListener checkedChangeListener = null;
	
	/** 선택된 리스트아이템 포지션 */
	private int selectedPosition = AdapterView.INVALID_POSITION;
	
	/**
	 * Fixed at construction time. It picks the row layout in getView and decides whether divider1
	 * is toggled together with the panel.
	 */
	private boolean settingMode = false;

	
	/**
	 * Only the application context of the argument is kept, so the adapter holds no reference to
	 * the caller's own context after this call returns.
	 */
	public SimpleSetupSendAdapter(Context context, boolean settingMode) {
		this.context = context.getApplicationContext();
		
		this.settingMode = settingMode;
	}
	
	
	
	/**
	 * Takes effect from the next getView call onwards. Rows already on screen keep whatever
	 * listener they were bound with until they are redrawn.
	 */
	public void setItemClickListener(View.OnClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	/**
	 * Returns the adapter's own list reference, not a copy, so changes made through it show up the
	 * next time the adapter reads the list.
	 */
	public ArrayList<SimpleSetupInfoResultData> getItems() {
		return this.items;
	}

	/**
	 * Does not notify. The caller must trigger a redraw, for example through notifyDataSetChanged,
	 * before the expansion state and the selected-row listeners change on screen. The initial
	 * INVALID_POSITION matches no row, so every row starts collapsed.
	 */
	public void setSelectedPosition(int position) {
		this.selectedPosition = position;
	}
	
	/**
	 * Before swapping in the new list, this looks up a method on the current list by a name from
	 * StringDecryptor and invokes it. The parameter and argument arrays are 0 or 1 long, depending
	 * on a parsed runtime value. Unlike clearItems there is no null check, so the very first list
	 * has to come from setItemsWithoutNotify.
	 */
	public void setItems(ArrayList<SimpleSetupInfoResultData> items) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		this.items.getClass().getMethod(StringDecryptor.decryptBytes12(-501539022, 83447483, 1821922425, 1367133900, new byte[]{}), new Class[Integer.parseInt(StringDecryptor.decryptBytes10(1166915270, 237790040, new byte[]{}, -300719732, -199510296)) > 1 ? 1 : 0]).invoke(this.items, new Object[Integer.parseInt(StringDecryptor.decryptBytes10(1166915270, 237790040, new byte[]{}, -300719732, -199510296)) <= 1 ? 0 : 1]);
		
		this.items = null;
		// From here on the adapter shares the caller's list instance, so later changes the caller
		// makes to that list are seen by getCount and getView.
		this.items = items;
		// Makes any attached AdapterView ask again for getCount and getView, which rebuilds every
		// visible row under the new list and the current selectedPosition.
		notifyDataSetChanged();
	}

	/**
	 * Runs the same reflective call that setItems runs, but keeps the current reference and does
	 * not notify. The caller must redraw afterwards for any change to appear.
	 */
	public void clearItems() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The guard makes this a no-op while no list has been stored yet.
		if (items != null) {
			this.items.getClass().getMethod(StringDecryptor.decryptBytes12(-501539022, 83447483, 1821922425, 1367133900, new byte[]{}), new Class[Integer.parseInt(StringDecryptor.decryptBytes10(1166915270, 237790040, new byte[]{}, -300719732, -199510296)) > 1 ? 1 : 0]).invoke(this.items, new Object[Integer.parseInt(StringDecryptor.decryptBytes10(1166915270, 237790040, new byte[]{}, -300719732, -199510296)) <= 1 ? 0 : 1]);
		}
	}
	
	/**
	 * The list size comes from a reflective call whose result is cast to Integer and then unboxed
	 * into the int return value.
	 */
	@Override
	public int getCount() {
		try {
			// With no list stored, the count is 0 or 1 depending on a parsed runtime comparison,
			// so no reflective call is made on a null reference.
			if (this.items == null) {
				return Integer.parseInt(StringDecryptor.decryptBytes10(1166915270, 237790040, new byte[]{}, -300719732, -199510296)) > 1 ? 1 : 0;
			}
			return (Integer) this.items.getClass().getMethod(StringDecryptor.decryptBytes6(1989811726, -362701345, new byte[]{}, 1420769031), new Class[Integer.parseInt(StringDecryptor.decryptBytes10(1166915270, 237790040, new byte[]{}, -300719732, -199510296)) > 1 ? 1 : 0]).invoke(this.items, new Object[Integer.parseInt(StringDecryptor.decryptBytes10(1166915270, 237790040, new byte[]{}, -300719732, -199510296)) > 1 ? 1 : 0]);
		} catch (Throwable e) {
			// Any failure, including an InvocationTargetException that wraps an exception thrown
			// by the list itself, propagates unchanged as the wrapper rather than its cause.
			throw rethrowUnchecked(e);
		}
	}

	/**
	 * Fetches the element reflectively. The parameter array is filled with Integer.TYPE and the
	 * argument array with the boxed position, so a successful call matches a single-int method on
	 * the list, and its result is cast to the item type.
	 */
	@Override
	public SimpleSetupInfoResultData getItem(int position) {
		try {
			// The array length comes from one parsed comparison and the slot written comes from
			// another. A mismatch between the two would surface as an
			// ArrayIndexOutOfBoundsException, which is rethrown from here.
			Class[] itemParamTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytes10(766153353, 706506298, new byte[]{}, -237174228, 124715309)) > 0 ? 1 : 0];
			itemParamTypes[Integer.parseInt(StringDecryptor.decryptBytes10(1166915270, 237790040, new byte[]{}, -300719732, -199510296)) > 1 ? 1 : 0] = Integer.TYPE;
			Object[] itemArgs = new Object[Integer.parseInt(StringDecryptor.decryptBytes10(766153353, 706506298, new byte[]{}, -237174228, 124715309)) > 0 ? 1 : 0];
			itemArgs[Integer.parseInt(StringDecryptor.decryptBytes10(1166915270, 237790040, new byte[]{}, -300719732, -199510296)) <= 1 ? 0 : 1] = position;
			return (SimpleSetupInfoResultData) this.items.getClass().getMethod(StringDecryptor.decryptBytes11(-1723794348, -219438224, -410818928, new byte[]{}, 1025568739), itemParamTypes).invoke(this.items, itemArgs);
		} catch (Throwable e) {
			throw rethrowUnchecked(e);
		}
	}

	/**
	 * Uses the position itself as the id, so ids are not stable: the same item gets a different id
	 * once the list is reordered or shrunk.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * The ViewHolder lint check is suppressed because the passed convertView is never reused. Both
	 * inflate branches below overwrite it with a freshly inflated row.
	 */
	@SuppressLint({ "SimpleDateFormat", "ViewHolder" }) 
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Order of work: fetch the item, inflate the row, let ViewHelper process it, build the
		// row's tag map, bind the receiver line, bind one panel, then apply the expanded or
		// collapsed state.
		try {
			Class[] itemParamTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytes10(766153353, 706506298, new byte[]{-17}, -237174228, 124715309)) > 0 ? 1 : 0];
			itemParamTypes[Integer.parseInt(StringDecryptor.decryptBytes10(1166915270, 237790040, new byte[]{}, -300719732, -199510296)) > 1 ? 1 : 0] = Integer.TYPE;
			Object[] itemArgs = new Object[Integer.parseInt(StringDecryptor.decryptBytes10(766153353, 706506298, new byte[]{}, -237174228, 124715309)) > 0 ? 1 : 0];
			itemArgs[Integer.parseInt(StringDecryptor.decryptBytes10(1166915270, 237790040, new byte[]{}, -300719732, -199510296)) > 1 ? 1 : 0] = position;
			// Repeats the reflective element lookup that getItem does, rather than calling
			// getItem, so a failure here is rethrown from getView's own catch.
			SimpleSetupInfoResultData item = (SimpleSetupInfoResultData) this.items.getClass().getMethod(StringDecryptor.decryptBytes11(-1723794348, -219438224, -410818928, new byte[]{}, 1025568739), itemParamTypes).invoke(this.items, itemArgs);

			LayoutInflater inflater;
			// In setting mode the row comes from the setting layout and the arguments are passed
			// inline. The other branch inflates the normal layout with the same calls, but builds
			// its argument arrays step by step.
			if (settingMode) {
				// The inflater is obtained by invoking a one-String method on the context, with a
				// string from StringDecryptor as its argument, and casting the result to
				// LayoutInflater.
				inflater = (LayoutInflater) this.context.getClass().getMethod(StringDecryptor.decryptBytes10(1215873003, 1424049809, new byte[]{}, -469831451, -1178727722), new Class[]{String.class}).invoke(this.context, new Object[]{StringDecryptor.decryptBytes11(-2076518728, 1974207239, -2103441550, new byte[]{}, 698185632)});
				// Calls a method taking an int, a ViewGroup and a boolean on the inflater, passing
				// the layout id, the parent and false. The returned View replaces the recycled
				// one.
				convertView = (View) inflater.getClass().getMethod(StringDecryptor.decryptBytes9(1976943297, new byte[]{}, -632171899, 1999567895, -651677161), new Class[]{Integer.TYPE, ViewGroup.class, Boolean.TYPE}).invoke(inflater, new Object[]{R.layout.gift_simple_setup_king_list_adapter_setting, parent, false});
			}
			else {
				Class[] serviceParamTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytes10(766153353, 706506298, new byte[]{}, -237174228, 124715309)) > 0 ? 1 : 0];
				serviceParamTypes[Integer.parseInt(StringDecryptor.decryptBytes10(1166915270, 237790040, new byte[]{}, -300719732, -199510296)) > 1 ? 1 : 0] = String.class;
				Object[] serviceArgs = new Object[Integer.parseInt(StringDecryptor.decryptBytes10(766153353, 706506298, new byte[]{}, -237174228, 124715309)) > 0 ? 1 : 0];
				serviceArgs[Integer.parseInt(StringDecryptor.decryptBytes10(1166915270, 237790040, new byte[]{}, -300719732, -199510296)) > 1 ? 1 : 0] = StringDecryptor.decryptBytes11(-2076518728, 1974207239, -2103441550, new byte[]{}, 698185632);
				inflater = (LayoutInflater) this.context.getClass().getMethod(StringDecryptor.decryptBytes10(1215873003, 1424049809, new byte[]{}, -469831451, -1178727722), serviceParamTypes).invoke(this.context, serviceArgs);
				// This flag fills the boolean slot of the inflate call below. Its value comes from
				// a parsed runtime comparison instead of a literal.
				boolean attachToRoot = Integer.parseInt(StringDecryptor.decryptBytes10(1166915270, 237790040, new byte[]{}, -300719732, -199510296)) > 1;
				// The three slots filled below, int, ViewGroup and boolean, line up with the
				// arguments layout id, parent and attachToRoot in the invoke call.
				Class[] inflateParamTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, 1721872468, -1699396971)) > 2 ? 3 : 2];
				inflateParamTypes[0] = Integer.TYPE;
				inflateParamTypes[1] = ViewGroup.class;
				inflateParamTypes[2] = Boolean.TYPE;
				convertView = (View) inflater.getClass().getMethod(StringDecryptor.decryptBytes9(1976943297, new byte[]{}, -632171899, 1999567895, -651677161), inflateParamTypes).invoke(inflater, new Object[]{R.layout.gift_simple_setup_king_list_adapter, parent, attachToRoot});
			}
			
			// The cast requires the root of both row layouts to be a ViewGroup. Otherwise a
			// ClassCastException is rethrown from getView.
			ViewGroup vg = (ViewGroup) convertView;
			
			// ViewHelper runs over the whole row tree before any child is bound. Any text,
			// visibility or size it sets can therefore be overwritten by the bindings that follow.
			ViewHelper.getInstance(this.context).applyTo(vg);
			
			// A single map instance becomes the tag of every interactive view in this row. A click
			// handler can then recover the row position, the row view and the item from whichever
			// view was tapped.
			HashMap<Object, Object> map = new HashMap<Object, Object>();
			// Stores, under a key from StringDecryptor, the result of a static int-parameter
			// method on a class loaded by name and called with the position. bindSentItem and
			// bindInputItem read this entry back and cast it to Integer, so it must be an Integer.
			map.getClass().getMethod(StringDecryptor.decryptBytes9(736036081, new byte[]{}, -2043931866, -1101748317, -936283708), new Class[]{Object.class, Object.class}).invoke(map, StringDecryptor.decryptBytes12(1534862254, -1236956838, 1184702133, 674765912, new byte[]{}), Class.forName(StringDecryptor.decryptBytes3(1914298071, 996461651, new byte[]{})).getMethod(StringDecryptor.decryptBytes6(446890310, 1234614150, new byte[]{}, -776274258), new Class[]{Integer.TYPE}).invoke(null, new Object[]{position}));
			// The row view itself goes into the map under a second computed key, so handlers can
			// reach sibling views of the tapped one.
			map.getClass().getMethod(StringDecryptor.decryptBytes9(736036081, new byte[]{}, -2043931866, -1101748317, -936283708), new Class[]{Object.class, Object.class}).invoke(map, StringDecryptor.decryptBytes8(new byte[]{}, 1509134901, -788824546, 1920115884, -1386191272), convertView);
			// The bound item goes in under a third key, which gives handlers the data of the
			// tapped row without an index lookup.
			map.getClass().getMethod(StringDecryptor.decryptBytes9(736036081, new byte[]{}, -2043931866, -1101748317, -936283708), new Class[]{Object.class, Object.class}).invoke(map, StringDecryptor.decryptBytes12(274331597, 544759051, -1158081313, 233987286, new byte[]{}), item);

			// Sets the receiver line by formatting the gift_simple_setup_to string resource with
			// the contact name that ContactsUtil finds for the receiver's phone number. A context
			// method taking an int and an Object[] builds the string.
			TextView tvSimpleSetupReceiver = (TextView) convertView.getClass().getMethod(StringDecryptor.decryptBytes4(-1321156477, 929216218, -1160061278, new byte[]{}), new Class[]{Integer.TYPE}).invoke(convertView, new Object[]{R.id.tvSimpleSetupReceiver});
			tvSimpleSetupReceiver.getClass().getMethod(StringDecryptor.decryptBytes9(-1769508616, new byte[]{}, 263277852, -699539627, 1123063112), new Class[]{CharSequence.class}).invoke(tvSimpleSetupReceiver, this.context.getClass().getMethod(StringDecryptor.decryptBytes5(-783928481, new byte[]{}, -615337310, 1992519067), new Class[]{Integer.TYPE, Object[].class}).invoke(this.context, new Object[]{R.string.gift_simple_setup_to, new Object[]{ContactsUtil.getInstance(this.context).getContactName(item.getReceiveMemberTelNo())}}));
			
			LinearLayout llSimpleSetupSend = (LinearLayout) convertView.getClass().getMethod(StringDecryptor.decryptBytes4(-1321156477, 929216218, -1160061278, new byte[]{}), new Class[]{Integer.TYPE}).invoke(convertView, new Object[]{R.id.llSimpleSetupSend});
			// The row container is tagged with the row map on every row, whether the row is
			// selected or not.
			llSimpleSetupSend.getClass().getMethod(StringDecryptor.decryptBytes1(new byte[]{}, 1461090711, 124731900), new Class[]{Object.class}).invoke(llSimpleSetupSend, new Object[]{map});
			// The container's listener is set on all rows, but only while a listener has been
			// supplied. The inner buttons further down are wired on the selected row only.
			if (itemClickListener != null) {
				llSimpleSetupSend.getClass().getMethod(StringDecryptor.decryptBytes9(1960104742, new byte[]{}, -459058471, 1698718177, -1151057365), new Class[]{View.OnClickListener.class}).invoke(llSimpleSetupSend, new Object[]{itemClickListener});
			}
			
			// At most one of these two references is filled in below, and that one decides which
			// panel the expansion step shows or hides.
			LinearLayout llSimpleSetupSendListNormal = null;
			LinearLayout llSimpleSetupSendListInput = null;

			// The status is compared through a one-Object boolean method invoked on the code
			// itself. A null status code fails at getClass() with a NullPointerException, which is
			// rethrown from getView.
			String statusCode = item.getSimpleSetupStatusCode();
			// For the first status value, the type code then picks the panel: a match binds the
			// read-only panel in mode 0 (cancel button, waiting icon), and anything else binds the
			// editable panel.
			if ((Boolean) statusCode.getClass().getMethod(StringDecryptor.decryptBytes2(-511721587, new byte[]{}, -1533832355), new Class[]{Object.class}).invoke(statusCode, new Object[]{StringDecryptor.decryptBytes1(new byte[]{}, 1876005236, -116219084)})) {
				String typeCode = item.getSimpleSetupTypeCode();
				// This compares against the same computed string that bindSentItem and
				// bindInputItem use for the approve method code.
				if ((Boolean) typeCode.getClass().getMethod(StringDecryptor.decryptBytes2(-511721587, new byte[]{}, -1533832355), new Class[]{Object.class}).invoke(typeCode, new Object[]{StringDecryptor.decryptBytes6(-1701726199, 1759980255, new byte[]{}, -1850423106)})) {
					llSimpleSetupSendListNormal = bindSentItem(convertView, item, map, 0);
				}
				else {
					llSimpleSetupSendListInput = bindInputItem(convertView, item, map);
				}
			}
			else if ((Boolean) statusCode.getClass().getMethod(StringDecryptor.decryptBytes2(-511721587, new byte[]{}, -1533832355), new Class[]{Object.class}).invoke(statusCode, new Object[]{StringDecryptor.decryptBytes2(864159719, new byte[]{}, -342469998)})) {
				llSimpleSetupSendListNormal = bindSentItem(convertView, item, map, 1);
			}
			else if ((Boolean) statusCode.getClass().getMethod(StringDecryptor.decryptBytes2(-511721587, new byte[]{}, -1533832355), new Class[]{Object.class}).invoke(statusCode, new Object[]{StringDecryptor.decryptBytes10(1718936636, 1522070062, new byte[]{}, -553127086, 357243730)})) {
				llSimpleSetupSendListNormal = bindSentItem(convertView, item, map, 2);
			}
			else {
				// Any other status returns early, leaving only the receiver line and the container
				// bound. The arrow, the divider and both panels keep whatever state the inflated
				// layout and ViewHelper left them in.
				return convertView;
			}
			
			// Looked up only after a panel has been bound, so the early return above never touches
			// the arrow image.
			ImageView ivSimpleSetupSendUpDown = (ImageView) convertView.getClass().getMethod(StringDecryptor.decryptBytes4(-1321156477, 929216218, -1160061278, new byte[]{}), new Class[]{Integer.TYPE}).invoke(convertView, new Object[]{R.id.ivSimpleSetupSendUpDown});
			// Expansion is decided purely by position equality. With selectedPosition at
			// INVALID_POSITION, every row takes the collapsed branch.
			if (selectedPosition == position) {
				
				if (llSimpleSetupSendListNormal != null) {
					// Both bind methods leave their panel GONE, so this VISIBLE call is the only
					// step that expands the selected row.
					llSimpleSetupSendListNormal.getClass().getMethod(StringDecryptor.decryptBytes6(-1429613351, -1847261956, new byte[]{}, -1091297065), new Class[]{Integer.TYPE}).invoke(llSimpleSetupSendListNormal, new Object[]{View.VISIBLE});
				}

				if (llSimpleSetupSendListInput != null) {
					llSimpleSetupSendListInput.getClass().getMethod(StringDecryptor.decryptBytes6(-1429613351, -1847261956, new byte[]{}, -1091297065), new Class[]{Integer.TYPE}).invoke(llSimpleSetupSendListInput, new Object[]{View.VISIBLE});
				}
				
				// divider1 is toggled only in setting mode. In the normal layout it is not looked
				// up at all.
				if (settingMode) {
					View divider1 = (View) convertView.getClass().getMethod(StringDecryptor.decryptBytes4(-1321156477, 929216218, -1160061278, new byte[]{}), new Class[]{Integer.TYPE}).invoke(convertView, new Object[]{R.id.divider1});
					divider1.getClass().getMethod(StringDecryptor.decryptBytes6(-1429613351, -1847261956, new byte[]{}, -1091297065), new Class[]{Integer.TYPE}).invoke(divider1, new Object[]{View.VISIBLE});
				}
				
				// The up arrow marks the expanded row. The else branch sets the down arrow, so the
				// icon always matches the panel's visibility.
				ivSimpleSetupSendUpDown.getClass().getMethod(StringDecryptor.decryptBytes1(new byte[]{}, 643157654, 1385273149), new Class[]{Integer.TYPE}).invoke(ivSimpleSetupSendUpDown, new Object[]{R.drawable.btn_notice_arrow_up});
			}
			else {

				// Sets GONE again even though the bind method already did. The end state is the
				// same, but it keeps the collapsed branch symmetric with the expanded one.
				if (llSimpleSetupSendListNormal != null) {
					llSimpleSetupSendListNormal.getClass().getMethod(StringDecryptor.decryptBytes6(-1429613351, -1847261956, new byte[]{}, -1091297065), new Class[]{Integer.TYPE}).invoke(llSimpleSetupSendListNormal, new Object[]{View.GONE});
				}
				
				if(llSimpleSetupSendListInput != null) {
					llSimpleSetupSendListInput.getClass().getMethod(StringDecryptor.decryptBytes6(-1429613351, -1847261956, new byte[]{}, -1091297065), new Class[]{Integer.TYPE}).invoke(llSimpleSetupSendListInput, new Object[]{View.GONE});
				}

				if (settingMode) {
					View divider1 = (View) convertView.getClass().getMethod(StringDecryptor.decryptBytes4(-1321156477, 929216218, -1160061278, new byte[]{}), new Class[]{Integer.TYPE}).invoke(convertView, new Object[]{R.id.divider1});
					divider1.getClass().getMethod(StringDecryptor.decryptBytes6(-1429613351, -1847261956, new byte[]{}, -1091297065), new Class[]{Integer.TYPE}).invoke(divider1, new Object[]{View.GONE});
				}
				
				ivSimpleSetupSendUpDown.getClass().getMethod(StringDecryptor.decryptBytes1(new byte[]{}, 643157654, 1385273149), new Class[]{Integer.TYPE}).invoke(ivSimpleSetupSendUpDown, new Object[]{R.drawable.btn_notice_arrow_down});
			}
			
			return convertView;
		} catch (Throwable e) {
			throw rethrowUnchecked(e);
		}
	}
	
	/**
	 * Fills the read-only panel with amounts, the approve method and the start date, then shows
	 * one of two button groups by viewGravity: 0 shows the cancel group with the waiting icon,
	 * while 1 and 2 show the terminate group with the in-progress or pause icon. Any other value
	 * leaves both groups hidden. The panel is returned hidden, and getView decides whether to
	 * expand it.
	 */
	private LinearLayout bindSentItem(View convertView, SimpleSetupInfoResultData item, Map map, int viewGravity) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Class[] listParamTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytes10(766153353, 706506298, new byte[]{-17}, -237174228, 124715309)) > 0 ? 1 : 0];
		listParamTypes[Integer.parseInt(StringDecryptor.decryptBytes10(1166915270, 237790040, new byte[]{}, -300719732, -199510296)) > 1 ? 1 : 0] = Integer.TYPE;
		Object[] listArgs = new Object[Integer.parseInt(StringDecryptor.decryptBytes10(766153353, 706506298, new byte[]{}, -237174228, 124715309)) > 0 ? 1 : 0];
		listArgs[Integer.parseInt(StringDecryptor.decryptBytes10(1166915270, 237790040, new byte[]{}, -300719732, -199510296)) > 1 ? 1 : 0] = R.id.llSimpleSetupSendListNormal;
		// Looks up the panel container with the same reflective single-int pattern that getItem
		// uses, passing the panel's view id as the argument.
		LinearLayout llSimpleSetupSendListNormal = (LinearLayout) convertView.getClass().getMethod(StringDecryptor.decryptBytes4(-1321156477, 929216218, -1160061278, new byte[]{}), listParamTypes).invoke(convertView, listArgs);
		
		Class[] iconParamTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytes10(766153353, 706506298, new byte[]{}, -237174228, 124715309)) > 0 ? 1 : 0];
		iconParamTypes[Integer.parseInt(StringDecryptor.decryptBytes10(1166915270, 237790040, new byte[]{}, -300719732, -199510296)) > 1 ? 1 : 0] = Integer.TYPE;
		Object[] iconArgs = new Object[Integer.parseInt(StringDecryptor.decryptBytes10(766153353, 706506298, new byte[]{}, -237174228, 124715309)) > 0 ? 1 : 0];
		iconArgs[Integer.parseInt(StringDecryptor.decryptBytes10(1166915270, 237790040, new byte[]{}, -300719732, -199510296)) > 1 ? 1 : 0] = R.id.ivSimpleSetupSendStatusIcon;
		ImageView ivSimpleSetupSendStatusIcon = (ImageView) convertView.getClass().getMethod(StringDecryptor.decryptBytes4(-1321156477, 929216218, -1160061278, new byte[]{}), iconParamTypes).invoke(convertView, iconArgs);
		
		Class[] visibilityParamTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytes10(766153353, 706506298, new byte[]{}, -237174228, 124715309)) > 0 ? 1 : 0];
		visibilityParamTypes[Integer.parseInt(StringDecryptor.decryptBytes10(1166915270, 237790040, new byte[]{}, -300719732, -199510296)) > 1 ? 1 : 0] = Integer.TYPE;
		// The panel starts hidden here. It becomes visible only through getView's selected-row
		// branch.
		llSimpleSetupSendListNormal.getClass().getMethod(StringDecryptor.decryptBytes6(-1429613351, -1847261956, new byte[]{}, -1091297065), visibilityParamTypes).invoke(llSimpleSetupSendListNormal, new Object[]{View.GONE});

		TextView tvSimpleSetupSendNormalLowLimitAmount = (TextView) convertView.getClass().getMethod(StringDecryptor.decryptBytes4(-1321156477, 929216218, -1160061278, new byte[]{}), new Class[]{Integer.TYPE}).invoke(convertView, new Object[]{R.id.tvSimpleSetupSendNormalLowLimitAmount});
		TextView tvSimpleSetupSendNormalAmount = (TextView) convertView.getClass().getMethod(StringDecryptor.decryptBytes4(-1321156477, 929216218, -1160061278, new byte[]{}), new Class[]{Integer.TYPE}).invoke(convertView, new Object[]{R.id.tvSimpleSetupSendNormalAmount});
		TextView tvSimpleSetupSendNormalMonthLimitAmount = (TextView) convertView.getClass().getMethod(StringDecryptor.decryptBytes4(-1321156477, 929216218, -1160061278, new byte[]{}), new Class[]{Integer.TYPE}).invoke(convertView, new Object[]{R.id.tvSimpleSetupSendNormalMonthLimitAmount});
		TextView tvSimpleSetupSendNormalApproveMethod = (TextView) convertView.getClass().getMethod(StringDecryptor.decryptBytes4(-1321156477, 929216218, -1160061278, new byte[]{}), new Class[]{Integer.TYPE}).invoke(convertView, new Object[]{R.id.tvSimpleSetupSendNormalApproveMethod});
		TextView tvSimpleSetupSendNormalServiceStartDate = (TextView) convertView.getClass().getMethod(StringDecryptor.decryptBytes4(-1321156477, 929216218, -1160061278, new byte[]{}), new Class[]{Integer.TYPE}).invoke(convertView, new Object[]{R.id.tvSimpleSetupSendNormalServiceStartDate});
		
		// All three amounts go through NumberFormatHelper.appendRounded before being shown.
		tvSimpleSetupSendNormalLowLimitAmount.getClass().getMethod(StringDecryptor.decryptBytes9(-1769508616, new byte[]{}, 263277852, -699539627, 1123063112), new Class[]{CharSequence.class}).invoke(tvSimpleSetupSendNormalLowLimitAmount, new Object[]{NumberFormatHelper.appendRounded(item.getLowLimitSetupAmount())});
		tvSimpleSetupSendNormalAmount.getClass().getMethod(StringDecryptor.decryptBytes9(-1769508616, new byte[]{}, 263277852, -699539627, 1123063112), new Class[]{CharSequence.class}).invoke(tvSimpleSetupSendNormalAmount, new Object[]{NumberFormatHelper.appendRounded(item.getSetupAmount())});
		tvSimpleSetupSendNormalMonthLimitAmount.getClass().getMethod(StringDecryptor.decryptBytes9(-1769508616, new byte[]{}, 263277852, -699539627, 1123063112), new Class[]{CharSequence.class}).invoke(tvSimpleSetupSendNormalMonthLimitAmount, new Object[]{NumberFormatHelper.appendRounded(item.getMonthLimitSetupAmount())});
		String approveMethodCode = item.getApproveMethodCode();
		// A match with the computed code shows the gift_simple_setup_approve_auto text, and any
		// other code shows the manual text. A null approve method code fails at getClass() and is
		// rethrown from getView.
		if ((Boolean) approveMethodCode.getClass().getMethod(StringDecryptor.decryptBytes2(-511721587, new byte[]{}, -1533832355), new Class[]{Object.class}).invoke(approveMethodCode, new Object[]{StringDecryptor.decryptBytes6(-1701726199, 1759980255, new byte[]{}, -1850423106)})) {
			tvSimpleSetupSendNormalApproveMethod.getClass().getMethod(StringDecryptor.decryptBytes9(-1769508616, new byte[]{}, 263277852, -699539627, 1123063112), new Class[]{CharSequence.class}).invoke(tvSimpleSetupSendNormalApproveMethod, new Object[]{this.context.getClass().getMethod(StringDecryptor.decryptBytes5(-783928481, new byte[]{}, -615337310, 1992519067), new Class[]{Integer.TYPE}).invoke(this.context, new Object[]{R.string.gift_simple_setup_approve_auto})});
		} else {
			tvSimpleSetupSendNormalApproveMethod.getClass().getMethod(StringDecryptor.decryptBytes9(-1769508616, new byte[]{}, 263277852, -699539627, 1123063112), new Class[]{CharSequence.class}).invoke(tvSimpleSetupSendNormalApproveMethod, new Object[]{this.context.getClass().getMethod(StringDecryptor.decryptBytes5(-783928481, new byte[]{}, -615337310, 1992519067), new Class[]{Integer.TYPE}).invoke(this.context, new Object[]{R.string.gift_simple_setup_approve_manual})});
		}
		// The start date is reformatted by DateUtils.reformatCompactDate, using a pattern string
		// from StringDecryptor.
		tvSimpleSetupSendNormalServiceStartDate.getClass().getMethod(StringDecryptor.decryptBytes9(-1769508616, new byte[]{}, 263277852, -699539627, 1123063112), new Class[]{CharSequence.class}).invoke(tvSimpleSetupSendNormalServiceStartDate, new Object[]{DateUtils.reformatCompactDate(item.getServiceStartDate(), StringDecryptor.decryptBytes11(-1586614154, 1569771245, 817445737, new byte[]{}, 1334245605))});

		LinearLayout llSimpleSetupSendNormalBtnTerminate = (LinearLayout) convertView.getClass().getMethod(StringDecryptor.decryptBytes4(-1321156477, 929216218, -1160061278, new byte[]{}), new Class[]{Integer.TYPE}).invoke(convertView, new Object[]{R.id.llSimpleSetupSendNormalBtnTerminate});
		LinearLayout llSimpleSetupSendNormalBtnCancel = (LinearLayout) convertView.getClass().getMethod(StringDecryptor.decryptBytes4(-1321156477, 929216218, -1160061278, new byte[]{}), new Class[]{Integer.TYPE}).invoke(convertView, new Object[]{R.id.llSimpleSetupSendNormalBtnCancel});
		// Both button groups are hidden first, so each mode below turns on only its own group and
		// the other one stays hidden.
		llSimpleSetupSendNormalBtnTerminate.getClass().getMethod(StringDecryptor.decryptBytes6(-1429613351, -1847261956, new byte[]{}, -1091297065), new Class[]{Integer.TYPE}).invoke(llSimpleSetupSendNormalBtnTerminate, new Object[]{View.GONE});
		llSimpleSetupSendNormalBtnCancel.getClass().getMethod(StringDecryptor.decryptBytes6(-1429613351, -1847261956, new byte[]{}, -1091297065), new Class[]{Integer.TYPE}).invoke(llSimpleSetupSendNormalBtnCancel, new Object[]{View.GONE});
		
		// The status icon is made visible for every mode, and only its drawable differs by mode.
		ivSimpleSetupSendStatusIcon.getClass().getMethod(StringDecryptor.decryptBytes6(-1429613351, -1847261956, new byte[]{}, -1091297065), new Class[]{Integer.TYPE}).invoke(ivSimpleSetupSendStatusIcon, new Object[]{View.VISIBLE});
	
		if (viewGravity == 0) {
			llSimpleSetupSendNormalBtnCancel.getClass().getMethod(StringDecryptor.decryptBytes6(-1429613351, -1847261956, new byte[]{}, -1091297065), new Class[]{Integer.TYPE}).invoke(llSimpleSetupSendNormalBtnCancel, new Object[]{View.VISIBLE});
			ivSimpleSetupSendStatusIcon.getClass().getMethod(StringDecryptor.decryptBytes1(new byte[]{}, 643157654, 1385273149), new Class[]{Integer.TYPE}).invoke(ivSimpleSetupSendStatusIcon, new Object[]{R.drawable.ic_waiting});
			
			Button btnSimpleSetupSendNormalCancel = (Button) convertView.getClass().getMethod(StringDecryptor.decryptBytes4(-1321156477, 929216218, -1160061278, new byte[]{}), new Class[]{Integer.TYPE}).invoke(convertView, new Object[]{R.id.btnSimpleSetupSendNormalCancel});
			// The cancel button carries the row map as its tag whether or not the row is selected,
			// but it receives the click listener only on the selected row.
			btnSimpleSetupSendNormalCancel.getClass().getMethod(StringDecryptor.decryptBytes1(new byte[]{}, 1461090711, 124731900), new Class[]{Object.class}).invoke(btnSimpleSetupSendNormalCancel, new Object[]{map});

			// Reads back the position value that getView stored under the first key and converts
			// it to int through a reflective no-argument call before comparing it with
			// selectedPosition.
			Integer rowPosition = (Integer) map.getClass().getMethod(StringDecryptor.decryptBytes11(-1723794348, -219438224, -410818928, new byte[]{}, 1025568739), new Class[]{Object.class}).invoke(map, new Object[]{StringDecryptor.decryptBytes12(1534862254, -1236956838, 1184702133, 674765912, new byte[]{})});
			if (((Integer) rowPosition.getClass().getMethod(StringDecryptor.decryptBytes1(new byte[]{}, -851772393, 678250119), new Class[]{}).invoke(rowPosition, new Object[0])).intValue() == selectedPosition) {
				// The shared itemClickListener is passed even if it is still null, in which case
				// the button ends up with no listener.
				btnSimpleSetupSendNormalCancel.getClass().getMethod(StringDecryptor.decryptBytes9(1960104742, new byte[]{}, -459058471, 1698718177, -1151057365), new Class[]{View.OnClickListener.class}).invoke(btnSimpleSetupSendNormalCancel, new Object[]{itemClickListener});
			}
		}
		else if (viewGravity == 1 || viewGravity == 2) {
			// Modes 1 and 2 share the terminate group. Only the status drawable set just below
			// tells them apart.
			llSimpleSetupSendNormalBtnTerminate.getClass().getMethod(StringDecryptor.decryptBytes6(-1429613351, -1847261956, new byte[]{}, -1091297065), new Class[]{Integer.TYPE}).invoke(llSimpleSetupSendNormalBtnTerminate, new Object[]{View.VISIBLE});

			if (viewGravity == 1) {
				ivSimpleSetupSendStatusIcon.getClass().getMethod(StringDecryptor.decryptBytes1(new byte[]{}, 643157654, 1385273149), new Class[]{Integer.TYPE}).invoke(ivSimpleSetupSendStatusIcon, new Object[]{R.drawable.ic_ing});
			}
			else if (viewGravity==2) {
				ivSimpleSetupSendStatusIcon.getClass().getMethod(StringDecryptor.decryptBytes1(new byte[]{}, 643157654, 1385273149), new Class[]{Integer.TYPE}).invoke(ivSimpleSetupSendStatusIcon, new Object[]{R.drawable.ic_pause});
			}
			
			Button btnSimpleSetupSendNormalTerminate = (Button) convertView.getClass().getMethod(StringDecryptor.decryptBytes4(-1321156477, 929216218, -1160061278, new byte[]{}), new Class[]{Integer.TYPE}).invoke(convertView, new Object[]{R.id.btnSimpleSetupSendNormalTerminate});
			Button btnSimpleSetupSendNormalSendPoint = (Button) convertView.getClass().getMethod(StringDecryptor.decryptBytes4(-1321156477, 929216218, -1160061278, new byte[]{}), new Class[]{Integer.TYPE}).invoke(convertView, new Object[]{R.id.btnSimpleSetupSendNormalSendPoint});
			btnSimpleSetupSendNormalTerminate.getClass().getMethod(StringDecryptor.decryptBytes1(new byte[]{}, 1461090711, 124731900), new Class[]{Object.class}).invoke(btnSimpleSetupSendNormalTerminate, new Object[]{map});
			btnSimpleSetupSendNormalSendPoint.getClass().getMethod(StringDecryptor.decryptBytes1(new byte[]{}, 1461090711, 124731900), new Class[]{Object.class}).invoke(btnSimpleSetupSendNormalSendPoint, new Object[]{map});
			
			// Display width in pixels is reached through three reflective no-argument calls, each
			// on the previous result, starting from the context and ending at a DisplayMetrics.
			Context resolvedContext = (Context) this.context.getClass().getMethod(StringDecryptor.decryptBytes2(-527306060, new byte[]{}, -347307436), new Class[0]).invoke(this.context, new Object[0]);
			Resources resources = (Resources) resolvedContext.getClass().getMethod(StringDecryptor.decryptBytes1(new byte[]{}, 1056447379, 1882326835), new Class[0]).invoke(resolvedContext, new Object[0]);
			// The threshold is compared in raw pixels, not density-independent units. For example,
			// a 480-pixel-wide screen passes 13.0f to both buttons, while a 1080-pixel-wide one
			// keeps the layout's size.
			if (((DisplayMetrics) resources.getClass().getMethod(StringDecryptor.decryptBytes2(1939965114, new byte[]{}, 732249323), new Class[0]).invoke(resources, new Object[0])).widthPixels < 720) {
				btnSimpleSetupSendNormalTerminate.getClass().getMethod(StringDecryptor.decryptBytes10(1104583049, -909442521, new byte[]{}, -1214016113, -1679872866), new Class[]{Float.TYPE}).invoke(btnSimpleSetupSendNormalTerminate, new Object[]{13.0f});
				btnSimpleSetupSendNormalSendPoint.getClass().getMethod(StringDecryptor.decryptBytes10(1104583049, -909442521, new byte[]{}, -1214016113, -1679872866), new Class[]{Float.TYPE}).invoke(btnSimpleSetupSendNormalSendPoint, new Object[]{13.0f});
			}
			
			// The same selected-row check as mode 0. Both terminate-group buttons get the shared
			// listener only when the stored position equals selectedPosition.
			Integer rowPosition = (Integer) map.getClass().getMethod(StringDecryptor.decryptBytes11(-1723794348, -219438224, -410818928, new byte[]{}, 1025568739), new Class[]{Object.class}).invoke(map, new Object[]{StringDecryptor.decryptBytes12(1534862254, -1236956838, 1184702133, 674765912, new byte[]{})});
			if (((Integer) rowPosition.getClass().getMethod(StringDecryptor.decryptBytes1(new byte[]{}, -851772393, 678250119), new Class[]{}).invoke(rowPosition, new Object[0])).intValue() == selectedPosition) {
				btnSimpleSetupSendNormalTerminate.getClass().getMethod(StringDecryptor.decryptBytes9(1960104742, new byte[]{}, -459058471, 1698718177, -1151057365), new Class[]{View.OnClickListener.class}).invoke(btnSimpleSetupSendNormalTerminate, new Object[]{itemClickListener});
				btnSimpleSetupSendNormalSendPoint.getClass().getMethod(StringDecryptor.decryptBytes9(1960104742, new byte[]{}, -459058471, 1698718177, -1151057365), new Class[]{View.OnClickListener.class}).invoke(btnSimpleSetupSendNormalSendPoint, new Object[]{itemClickListener});
			}
		}

		// Returned still GONE, so getView can expand or collapse it.
		return llSimpleSetupSendListNormal;
	}
	
	/**
	 * Fills the editable panel, the one bound for the first status value when the type code
	 * differs. Every input view is tagged with the row map, while listeners go only to the
	 * selected row. The panel is returned hidden, and getView decides whether to expand it.
	 */
	private LinearLayout bindInputItem(View convertView, SimpleSetupInfoResultData item, Map map) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Class[] listParamTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytes10(766153353, 706506298, new byte[]{-17}, -237174228, 124715309)) > 0 ? 1 : 0];
		listParamTypes[Integer.parseInt(StringDecryptor.decryptBytes10(1166915270, 237790040, new byte[]{}, -300719732, -199510296)) > 1 ? 1 : 0] = Integer.TYPE;
		Object[] listArgs = new Object[Integer.parseInt(StringDecryptor.decryptBytes10(766153353, 706506298, new byte[]{}, -237174228, 124715309)) > 0 ? 1 : 0];
		listArgs[Integer.parseInt(StringDecryptor.decryptBytes10(1166915270, 237790040, new byte[]{}, -300719732, -199510296)) > 1 ? 1 : 0] = R.id.llSimpleSetupSendListInput;
		LinearLayout llSimpleSetupSendListInput = (LinearLayout) convertView.getClass().getMethod(StringDecryptor.decryptBytes4(-1321156477, 929216218, -1160061278, new byte[]{}), listParamTypes).invoke(convertView, listArgs);
		
		Class[] iconParamTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytes10(766153353, 706506298, new byte[]{}, -237174228, 124715309)) > 0 ? 1 : 0];
		iconParamTypes[Integer.parseInt(StringDecryptor.decryptBytes10(1166915270, 237790040, new byte[]{}, -300719732, -199510296)) > 1 ? 1 : 0] = Integer.TYPE;
		Object[] iconArgs = new Object[Integer.parseInt(StringDecryptor.decryptBytes10(766153353, 706506298, new byte[]{}, -237174228, 124715309)) > 0 ? 1 : 0];
		iconArgs[Integer.parseInt(StringDecryptor.decryptBytes10(1166915270, 237790040, new byte[]{}, -300719732, -199510296)) > 1 ? 1 : 0] = R.id.ivSimpleSetupSendStatusIcon;
		ImageView ivSimpleSetupSendStatusIcon = (ImageView) convertView.getClass().getMethod(StringDecryptor.decryptBytes4(-1321156477, 929216218, -1160061278, new byte[]{}), iconParamTypes).invoke(convertView, iconArgs);
		
		// The icon's visibility is an int from a parsed runtime comparison, unlike bindSentItem,
		// which passes View.VISIBLE directly.
		int iconVisibility = Integer.parseInt(StringDecryptor.decryptBytes10(1166915270, 237790040, new byte[]{}, -300719732, -199510296)) > 1 ? 1 : 0;
		Class[] iconVisibilityParamTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytes10(766153353, 706506298, new byte[]{}, -237174228, 124715309)) > 0 ? 1 : 0];
		iconVisibilityParamTypes[0] = Integer.TYPE;
		ivSimpleSetupSendStatusIcon.getClass().getMethod(StringDecryptor.decryptBytes6(-1429613351, -1847261956, new byte[]{}, -1091297065), iconVisibilityParamTypes).invoke(ivSimpleSetupSendStatusIcon, new Object[]{iconVisibility});
		ivSimpleSetupSendStatusIcon.getClass().getMethod(StringDecryptor.decryptBytes1(new byte[]{}, 643157654, 1385273149), new Class[]{Integer.TYPE}).invoke(ivSimpleSetupSendStatusIcon, new Object[]{R.drawable.ic_waiting});
		// The panel starts hidden, just like the read-only one, and getView's selected-row branch
		// is what shows it.
		llSimpleSetupSendListInput.getClass().getMethod(StringDecryptor.decryptBytes6(-1429613351, -1847261956, new byte[]{}, -1091297065), new Class[]{Integer.TYPE}).invoke(llSimpleSetupSendListInput, new Object[]{View.GONE});

		Button btnSimpleSetupSendInputLowLimitAmount = (Button) convertView.getClass().getMethod(StringDecryptor.decryptBytes4(-1321156477, 929216218, -1160061278, new byte[]{}), new Class[]{Integer.TYPE}).invoke(convertView, new Object[]{R.id.btnSimpleSetupSendInputLowLimitAmount});
		Button btnSimpleSetupSendInputAmount = (Button) convertView.getClass().getMethod(StringDecryptor.decryptBytes4(-1321156477, 929216218, -1160061278, new byte[]{}), new Class[]{Integer.TYPE}).invoke(convertView, new Object[]{R.id.btnSimpleSetupSendInputAmount});
		Button btnSimpleSetupSendInputReject = (Button) convertView.getClass().getMethod(StringDecryptor.decryptBytes4(-1321156477, 929216218, -1160061278, new byte[]{}), new Class[]{Integer.TYPE}).invoke(convertView, new Object[]{R.id.btnSimpleSetupSendInputReject});
		Button btnSimpleSetupSendInputAccept = (Button) convertView.getClass().getMethod(StringDecryptor.decryptBytes4(-1321156477, 929216218, -1160061278, new byte[]{}), new Class[]{Integer.TYPE}).invoke(convertView, new Object[]{R.id.btnSimpleSetupSendInputAccept});
		ImageButton btnSimpleSetupSendInputApproveHelp = (ImageButton) convertView.getClass().getMethod(StringDecryptor.decryptBytes4(-1321156477, 929216218, -1160061278, new byte[]{}), new Class[]{Integer.TYPE}).invoke(convertView, new Object[]{R.id.btnSimpleSetupSendInputApproveHelp});
		EditText etSimpleSetupSendInputMonthLimitAmount = (EditText) convertView.getClass().getMethod(StringDecryptor.decryptBytes4(-1321156477, 929216218, -1160061278, new byte[]{}), new Class[]{Integer.TYPE}).invoke(convertView, new Object[]{R.id.etSimpleSetupSendInputMonthLimitAmount});
		RadioGroup rgSimpleSetupSendInput = (RadioGroup) convertView.getClass().getMethod(StringDecryptor.decryptBytes4(-1321156477, 929216218, -1160061278, new byte[]{}), new Class[]{Integer.TYPE}).invoke(convertView, new Object[]{R.id.rgSimpleSetupSendInput});
		RadioButton rbSimpleSetupSendInputApproveAuto = (RadioButton) convertView.getClass().getMethod(StringDecryptor.decryptBytes4(-1321156477, 929216218, -1160061278, new byte[]{}), new Class[]{Integer.TYPE}).invoke(convertView, new Object[]{R.id.rbSimpleSetupSendInputApproveAuto});
		RadioButton rbSimpleSetupSendInputApproveManual = (RadioButton) convertView.getClass().getMethod(StringDecryptor.decryptBytes4(-1321156477, 929216218, -1160061278, new byte[]{}), new Class[]{Integer.TYPE}).invoke(convertView, new Object[]{R.id.rbSimpleSetupSendInputApproveManual});
		
		// The display metrics are fetched through the same three-step reflective chain that
		// bindSentItem uses for the width check.
		Context resolvedContext = (Context) this.context.getClass().getMethod(StringDecryptor.decryptBytes2(-527306060, new byte[]{}, -347307436), new Class[0]).invoke(this.context, new Object[0]);
		Resources resources = (Resources) resolvedContext.getClass().getMethod(StringDecryptor.decryptBytes1(new byte[]{}, 1056447379, 1882326835), new Class[0]).invoke(resolvedContext, new Object[0]);
		int heightPixels = ((DisplayMetrics) resources.getClass().getMethod(StringDecryptor.decryptBytes2(1939965114, new byte[]{}, 732249323), new Class[0]).invoke(resources, new Object[0])).heightPixels;
		
		Context resolvedContext1 = (Context) this.context.getClass().getMethod(StringDecryptor.decryptBytes2(-527306060, new byte[]{}, -347307436), new Class[0]).invoke(this.context, new Object[0]);
		Resources resources1 = (Resources) resolvedContext1.getClass().getMethod(StringDecryptor.decryptBytes1(new byte[]{}, 1056447379, 1882326835), new Class[0]).invoke(resolvedContext1, new Object[0]);
		// Below 1440 pixels of display width, both radio buttons get 28, 0, 0, 0 passed to a
		// four-int method. Wider screens keep the layout's values.
		if (((DisplayMetrics) resources1.getClass().getMethod(StringDecryptor.decryptBytes2(1939965114, new byte[]{}, 732249323), new Class[0]).invoke(resources1, new Object[0])).widthPixels < 1440) {
			rbSimpleSetupSendInputApproveAuto.getClass().getMethod(StringDecryptor.decryptBytes4(-663515478, -1472473419, -1873200793, new byte[]{}), new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}).invoke(rbSimpleSetupSendInputApproveAuto, new Object[]{28, 0, 0, 0});
			rbSimpleSetupSendInputApproveManual.getClass().getMethod(StringDecryptor.decryptBytes4(-663515478, -1472473419, -1873200793, new byte[]{}), new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}).invoke(rbSimpleSetupSendInputApproveManual, new Object[]{28, 0, 0, 0});
		}
		// Tagging happens on every row, so a view reached from any row can still identify its
		// item. Listeners are restricted to the selected row further down.
		btnSimpleSetupSendInputLowLimitAmount.getClass().getMethod(StringDecryptor.decryptBytes1(new byte[]{}, 1461090711, 124731900), new Class[]{Object.class}).invoke(btnSimpleSetupSendInputLowLimitAmount, new Object[]{map});
		btnSimpleSetupSendInputAmount.getClass().getMethod(StringDecryptor.decryptBytes1(new byte[]{}, 1461090711, 124731900), new Class[]{Object.class}).invoke(btnSimpleSetupSendInputAmount, new Object[]{map});
		btnSimpleSetupSendInputReject.getClass().getMethod(StringDecryptor.decryptBytes1(new byte[]{}, 1461090711, 124731900), new Class[]{Object.class}).invoke(btnSimpleSetupSendInputReject, new Object[]{map});
		btnSimpleSetupSendInputAccept.getClass().getMethod(StringDecryptor.decryptBytes1(new byte[]{}, 1461090711, 124731900), new Class[]{Object.class}).invoke(btnSimpleSetupSendInputAccept, new Object[]{map});
		btnSimpleSetupSendInputApproveHelp.getClass().getMethod(StringDecryptor.decryptBytes1(new byte[]{}, 1461090711, 124731900), new Class[]{Object.class}).invoke(btnSimpleSetupSendInputApproveHelp, new Object[]{map});

		// The current amounts are prefilled through NumberFormatHelper.appendRounded. The monthly
		// limit goes into an editable field, and the other two amounts go onto buttons.
		btnSimpleSetupSendInputLowLimitAmount.getClass().getMethod(StringDecryptor.decryptBytes9(-1769508616, new byte[]{}, 263277852, -699539627, 1123063112), new Class[]{CharSequence.class}).invoke(btnSimpleSetupSendInputLowLimitAmount, new Object[]{NumberFormatHelper.appendRounded(item.getLowLimitSetupAmount())});
		btnSimpleSetupSendInputAmount.getClass().getMethod(StringDecryptor.decryptBytes9(-1769508616, new byte[]{}, 263277852, -699539627, 1123063112), new Class[]{CharSequence.class}).invoke(btnSimpleSetupSendInputAmount, new Object[]{NumberFormatHelper.appendRounded(item.getSetupAmount())});
		etSimpleSetupSendInputMonthLimitAmount.getClass().getMethod(StringDecryptor.decryptBytes9(-1769508616, new byte[]{}, 263277852, -699539627, 1123063112), new Class[]{CharSequence.class}).invoke(etSimpleSetupSendInputMonthLimitAmount, new Object[]{NumberFormatHelper.appendRounded(item.getMonthLimitSetupAmount())});

		String approveMethodCode = item.getApproveMethodCode();
		// Uses the same computed code as bindSentItem's approve method text. A match checks the
		// auto radio button, and anything else checks the manual one, so exactly one of the two is
		// set.
		if ((Boolean) approveMethodCode.getClass().getMethod(StringDecryptor.decryptBytes2(-511721587, new byte[]{}, -1533832355), new Class[]{Object.class}).invoke(approveMethodCode, new Object[]{StringDecryptor.decryptBytes6(-1701726199, 1759980255, new byte[]{}, -1850423106)})) {
			rbSimpleSetupSendInputApproveAuto.getClass().getMethod(StringDecryptor.decryptBytes8(new byte[]{}, -255985531, 1311342704, -1306955357, 221400506), new Class[]{Boolean.TYPE}).invoke(rbSimpleSetupSendInputApproveAuto, new Object[]{true});
			rbSimpleSetupSendInputApproveManual.getClass().getMethod(StringDecryptor.decryptBytes8(new byte[]{}, -255985531, 1311342704, -1306955357, 221400506), new Class[]{Boolean.TYPE}).invoke(rbSimpleSetupSendInputApproveManual, new Object[]{false});
		}
		else {
			rbSimpleSetupSendInputApproveAuto.getClass().getMethod(StringDecryptor.decryptBytes8(new byte[]{}, -255985531, 1311342704, -1306955357, 221400506), new Class[]{Boolean.TYPE}).invoke(rbSimpleSetupSendInputApproveAuto, new Object[]{false});
			rbSimpleSetupSendInputApproveManual.getClass().getMethod(StringDecryptor.decryptBytes8(new byte[]{}, -255985531, 1311342704, -1306955357, 221400506), new Class[]{Boolean.TYPE}).invoke(rbSimpleSetupSendInputApproveManual, new Object[]{true});
		}
		
		// This position check gates every listener in this panel. Unselected rows show the values
		// but react to no input.
		Integer rowPosition = (Integer) map.getClass().getMethod(StringDecryptor.decryptBytes11(-1723794348, -219438224, -410818928, new byte[]{}, 1025568739), new Class[]{Object.class}).invoke(map, new Object[]{StringDecryptor.decryptBytes12(1534862254, -1236956838, 1184702133, 674765912, new byte[]{})});
		if (((Integer) rowPosition.getClass().getMethod(StringDecryptor.decryptBytes1(new byte[]{}, -851772393, 678250119), new Class[]{}).invoke(rowPosition, new Object[0])).intValue() == selectedPosition) {
			// The selected row also tags the input field with the row map
			etSimpleSetupSendInputMonthLimitAmount.getClass().getMethod(StringDecryptor.decryptBytes1(new byte[]{}, 1461090711, 124731900), new Class[]{Object.class}).invoke(etSimpleSetupSendInputMonthLimitAmount, new Object[]{map});

			btnSimpleSetupSendInputLowLimitAmount.getClass().getMethod(StringDecryptor.decryptBytes9(1960104742, new byte[]{}, -459058471, 1698718177, -1151057365), new Class[]{View.OnClickListener.class}).invoke(btnSimpleSetupSendInputLowLimitAmount, new Object[]{itemClickListener});
			btnSimpleSetupSendInputAmount.getClass().getMethod(StringDecryptor.decryptBytes9(1960104742, new byte[]{}, -459058471, 1698718177, -1151057365), new Class[]{View.OnClickListener.class}).invoke(btnSimpleSetupSendInputAmount, new Object[]{itemClickListener});
			btnSimpleSetupSendInputReject.getClass().getMethod(StringDecryptor.decryptBytes9(1960104742, new byte[]{}, -459058471, 1698718177, -1151057365), new Class[]{View.OnClickListener.class}).invoke(btnSimpleSetupSendInputReject, new Object[]{itemClickListener});
			btnSimpleSetupSendInputAccept.getClass().getMethod(StringDecryptor.decryptBytes9(1960104742, new byte[]{}, -459058471, 1698718177, -1151057365), new Class[]{View.OnClickListener.class}).invoke(btnSimpleSetupSendInputAccept, new Object[]{itemClickListener});
			// The EditText receives the focus listener, and the radio group below receives the
			// checked listener, both only here on the selected row. Null values are passed through
			// unchanged.
			etSimpleSetupSendInputMonthLimitAmount.getClass().getMethod(StringDecryptor.decryptBytes2(-2027517135, new byte[]{}, 1787769005), new Class[]{View.OnFocusChangeListener.class}).invoke(etSimpleSetupSendInputMonthLimitAmount, new Object[]{focusChangeListener});
			rgSimpleSetupSendInput.getClass().getMethod(StringDecryptor.decryptBytes1(new byte[]{}, -2089257673, 717858193), new Class[]{RadioGroup.OnCheckedChangeListener.class}).invoke(rgSimpleSetupSendInput, new Object[]{checkedChangeListener});
			btnSimpleSetupSendInputApproveHelp.getClass().getMethod(StringDecryptor.decryptBytes9(1960104742, new byte[]{}, -459058471, 1698718177, -1151057365), new Class[]{View.OnClickListener.class}).invoke(btnSimpleSetupSendInputApproveHelp, new Object[]{itemClickListener});
		}
		
		// Returned still GONE, so getView can expand or collapse it.
		return llSimpleSetupSendListInput;
	}

	/**
	 * Read only by bindInputItem on the selected row, so the new listener applies after the next
	 * redraw.
	 */
	public void setFocusChangeListener(View.OnFocusChangeListener focusChangeListener) {
		this.focusChangeListener = focusChangeListener;
	}

	/**
	 * Like the focus listener, this is attached to the radio group only on the selected row during
	 * the next getView.
	 */
	public void setCheckedChangeListener(RadioGroup.OnCheckedChangeListener checkedChangeListener) {
		this.checkedChangeListener = checkedChangeListener;
	}

	/**
	 * Stores the reference with no reflective call and no notify. It is the one setter that works
	 * while no list is stored yet, and the caller must trigger a redraw itself.
	 */
	public void setItemsWithoutNotify(ArrayList<SimpleSetupInfoResultData> items) {
		this.items = items;
	}

	@Override
	public boolean isEnabled(int position) {
		// Returns the result of one parsed runtime comparison, so every position reports the same
		// enabled state.
		return Integer.parseInt(StringDecryptor.decryptBytes10(1166915270, 237790040, new byte[]{}, -300719732, -199510296)) > 1;
	}

	// Rethrows any throwable without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable is thrown unchanged,
		// reflection wrappers included. The declared RuntimeException is never returned and only
		// lets callers write throw rethrowUnchecked(e) to end a branch.
		throw (T) thrown;
	}
}
