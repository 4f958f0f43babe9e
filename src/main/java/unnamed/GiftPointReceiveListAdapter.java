/*
 * Fills Android list rows from PointResultData items, calling list, context, inflater, view and
 * string methods through reflection, with the method names and many array sizes and indexes
 * produced by StringDecoder. Items come in through addItems, addItem or setItems and are read back
 * by getCount, getItem and getView. setItems replaces the stored list and calls
 * notifyDataSetChanged, while the add and clear methods leave the refresh to the caller. getView
 * inflates a new row on every call and passes opposite values, 0 and 8, to a contents layout and a
 * nothing layout depending on the hasContents flag that the add methods set. selectedPosition
 * marks the one row whose message area and arrow image differ, and the click listener, when set,
 * is shared by every row's contents layout and cancel button.
 */
package unnamed;

import com.fenlera.utils.ContactsUtil;
import android.annotation.SuppressLint;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;

/**
 * The BaseAdapter overrides cannot declare checked exceptions, so they rethrow reflective failures
 * unchecked through sneakyThrow. The public item methods declare IllegalAccessException,
 * NoSuchMethodException and InvocationTargetException instead.
 */
public class GiftPointReceiveListAdapter extends BaseAdapter {
	
	/**
	 * This is the simple name of the runtime class, so a subclass logs under its own name.
	 * getView's status log uses it, while setItems logs under a decoded tag.
	 */
	private final String TAG = this.getClass().getSimpleName();
          /**
           * One instance is shared by every row. getView attaches it to each row's contents layout
           * and cancel button only if it is non-null when that row is built.
           */
          private View.OnClickListener clickListener = null;
          /**
           * It starts at -1, which no row position can equal. Until setSelectedPosition is called,
           * every row takes the else branch in getView, passing 8 and showing the down-arrow
           * drawable.
           */
          private int selectedPosition = -1;
	/**
	 * The application context is kept rather than the one passed in, so the adapter does not hold
	 * on to an Activity. It feeds the inflater lookup, ViewHelper and ContactsUtil.
	 */
	private Context applicationContext;
	/**
	 * It stays null until an add method creates a list or setItems assigns one. getItem, setItems
	 * and getView's contents branch dereference it without a null check.
	 */
	private ArrayList<PointResultData> items;
	/**
	 * Only addItems and addItem set it, from a decoded comparison; setItems and clearItems leave
	 * it unchanged. getView reads it to choose between the contents branch and the nothing branch,
	 * the same way for every row.
	 */
	private boolean hasContents = false;
 	
	public GiftPointReceiveListAdapter(Context context) {
		this.applicationContext = context.getApplicationContext();
	}
	
          /**
           * It takes effect only for rows built after the call, because getView reads the field
           * while binding. Rows already on screen keep whatever listener they were given.
           */
          public void setClickListener(View.OnClickListener listener) {
                clickListener = listener;
          }
 
	/**
	 * This returns the stored list itself, not a copy, so changes the caller makes reach the
	 * adapter without a refresh. The result can be null.
	 */
	public ArrayList<PointResultData> getItems() {
		return items;
	}

	/**
	 * Elements are added through a method looked up on the list's runtime class with a Collection
	 * parameter, and the caller's list is passed to it. The Boolean result is read and dropped,
	 * and nothing is refreshed, so the caller must call notifyDataSetChanged afterwards.
	 */
	public void addItems(ArrayList<PointResultData> items) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		// The flag is recomputed on each call from decoded values, regardless of how many items
		// are passed, even for an empty list.
		hasContents = Integer.parseInt(StringDecoder.decodeFiveDataSecond(-1657010511, new byte[]{}, -1886749720, 488671075,
				1455895750)) > 0;
                   	
		// Creating the list lazily lets the add methods work before setItems, which itself needs
		// an existing list.
		if(this.items == null)
			this.items = new ArrayList<PointResultData>();

		ArrayList<PointResultData> currentItems = this.items;
		Class listClass = currentItems.getClass();
		String methodName = StringDecoder.decodeFourDataFirst(new byte[]{}, -1643034319, 1930664138, -383951002);
		// A comparison of decoded integers chooses both the parameter array's length and the slot
		// that receives Collection.class. The length must cover that slot, or the store throws
		// ArrayIndexOutOfBoundsException.
		Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decodeFiveDataSecond(-1657010511, new byte[]{},
				-1886749720, 488671075, 1455895750)) > 0 ? 1 : 0];
		parameterTypes[Integer.parseInt(StringDecoder.decodeFiveDataThird(-2060945304, 1593188670, new byte[]{-122},
				-1328758469, -818944026)) > 1 ? 1 : 0] = Collection.class;
		Method method = listClass.getMethod(methodName, parameterTypes);
		Object[] arguments = new Object[Integer.parseInt(StringDecoder.decodeFiveDataSecond(-1657010511, new byte[]{},
				-1886749720, 488671075, 1455895750)) > 0 ? 1 : 0];
		// Here items is the parameter, which shadows the field, so the caller's list is what gets
		// passed to the method invoked on currentItems.
		arguments[Integer.parseInt(StringDecoder.decodeFiveDataThird(-2060945304, 1593188670, new byte[]{-122},
				-1328758469, -818944026)) <= 1 ? 0 : 1] = items;
		((Boolean) method.invoke(currentItems, arguments)).booleanValue();
	}
	
	/**
	 * This follows the same path as addItems, but with a single element and an Object parameter
	 * type. The Boolean result is dropped, and hasContents is recomputed by a different decoded
	 * comparison than the one addItems uses.
	 */
	public void addItem(PointResultData item) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		hasContents = Integer.parseInt(StringDecoder.decodeFiveDataThird(-2060945304, 1593188670, new byte[]{-122},
				-1328758469, -818944026)) > 1;
		
		if(this.items == null)
			this.items = new ArrayList<PointResultData>();

		ArrayList<PointResultData> currentItems = this.items;
		Class listClass = currentItems.getClass();
		String methodName = StringDecoder.decodeFiveDataFirst(new byte[]{}, -1679382028, -1183690538, 1889187812,
				1844376068);
		Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decodeFiveDataSecond(-1657010511, new byte[]{},
				-1886749720, 488671075, 1455895750)) > 0 ? 1 : 0];
		parameterTypes[Integer.parseInt(StringDecoder.decodeFiveDataThird(-2060945304, 1593188670, new byte[]{-122},
				-1328758469, -818944026)) > 1 ? 1 : 0] = Object.class;
		// getMethod finds only public methods, inherited ones included. The decoded name must
		// match a public method of the list's runtime class with exactly this parameter list, or
		// NoSuchMethodException reaches the caller.
		Method method = listClass.getMethod(methodName, parameterTypes);
		Object[] arguments = new Object[Integer.parseInt(StringDecoder.decodeFiveDataSecond(-1657010511, new byte[]{},
				-1886749720, 488671075, 1455895750)) > 0 ? 1 : 0];
		arguments[Integer.parseInt(StringDecoder.decodeFiveDataThird(-2060945304, 1593188670, new byte[]{-122},
				-1328758469, -818944026)) <= 1 ? 0 : 1] = item;
		((Boolean) method.invoke(currentItems, arguments)).booleanValue();
	}
	
	@Override
	public PointResultData getItem(int position) {
		// A null list fails here with NullPointerException at getClass. Exceptions thrown by the
		// invoked method arrive wrapped in InvocationTargetException, and sneakyThrow rethrows
		// that wrapper unchanged.
		try {
			ArrayList<PointResultData> currentItems = this.items;
			Class listClass = currentItems.getClass();
			String methodName = StringDecoder.decodeFiveDataSecond(-296836637, new byte[]{}, -2031236347, -1555603085,
					1873147855);
			Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decodeFiveDataSecond(-1657010511,
					new byte[]{}, -1886749720, 488671075, 1455895750)) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(StringDecoder.decodeFiveDataThird(-2060945304, 1593188670, new byte[]{-122},
					-1328758469, -818944026)) > 1 ? 1 : 0] = int.class;
			Method method = listClass.getMethod(methodName, parameterTypes);
			Object[] arguments = new Object[Integer.parseInt(StringDecoder.decodeFiveDataSecond(-1657010511,
					new byte[]{}, -1886749720, 488671075, 1455895750)) > 0 ? 1 : 0];
			arguments[Integer.parseInt(StringDecoder.decodeFiveDataThird(-2060945304, 1593188670, new byte[]{-122},
					-1328758469, -818944026)) <= 1 ? 0 : 1] = position;
			// The int position is boxed into the Object array, and invoke unboxes it to match the
			// int parameter found by getMethod.
			return (PointResultData) method.invoke(currentItems, arguments);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
        
        /**
         * No notifyDataSetChanged is called, so the expanded row changes only when rows are next
         * rebuilt.
         */
        public void setSelectedPosition(int position) {
                selectedPosition = position;
        }
 
        /**
         * The field must already hold a list, because the old list is dereferenced first; calling
         * this before any add method throws NullPointerException.
         */
        public void setItems(ArrayList<PointResultData> items) throws IllegalAccessException, NoSuchMethodException,
                        InvocationTargetException {
                ArrayList<PointResultData> oldItems = this.items;
                // A method is invoked on the old list with parameter and argument arrays sized by
                // a decoded comparison. If the caller passes the list the adapter already holds,
                // that call runs on the very list that is then stored, since no copy is made.
                oldItems.getClass()
                                .getMethod(StringDecoder.decodeFiveDataSecond(1735668906, new byte[]{}, -1330573935,
                                                1804046656, -1433198962),
                                                new Class[Integer.parseInt(StringDecoder.decodeFiveDataThird(-2060945304,
                                                                1593188670, new byte[]{-122}, -1328758469, -818944026)) > 1 ? 1 : 0])
                                .invoke(oldItems,
                                                new Object[Integer.parseInt(StringDecoder.decodeFiveDataThird(-2060945304,
                                                                1593188670, new byte[]{-122}, -1328758469, -818944026)) > 1 ? 1 : 0]);
                this.items = null;
                // The caller's list is stored by reference, so later changes the caller makes show
                // up in getCount and getView.
                this.items = items;
 
                // This builds a log line from a decoded prefix followed by the int returned from a
                // method on the new list. It then turns the builder into a string for
                // ReflectiveLogger.logPair.
                String logTag = StringDecoder.decodeFiveDataThird(1046118300, 614114085, new byte[]{}, 210359899,
                                1046273133);
                StringBuilder builder = new StringBuilder();
                String logPrefix = StringDecoder.decodeFourDataFirst(new byte[]{}, 1564999223, 788634171, 759212598);
                Class builderClass = builder.getClass();
                String builderMethodName = StringDecoder.decodeFiveDataFourth(-1288790471, 751374314, 650167356,
                                new byte[]{}, -2035921112);
                Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decodeFiveDataSecond(-1657010511,
                                new byte[]{}, -1886749720, 488671075, 1455895750)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringDecoder.decodeFiveDataThird(-2060945304, 1593188670,
                                new byte[]{-122}, -1328758469, -818944026)) > 1 ? 1 : 0] = String.class;
                Method method = builderClass.getMethod(builderMethodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringDecoder.decodeFiveDataSecond(-1657010511,
                                new byte[]{}, -1886749720, 488671075, 1455895750)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringDecoder.decodeFiveDataThird(-2060945304, 1593188670,
                                new byte[]{-122}, -1328758469, -818944026)) > 1 ? 1 : 0] = logPrefix;
                StringBuilder prefixedBuilder = (StringBuilder) method.invoke(builder, arguments);
                ArrayList<PointResultData> newItems = this.items;
                // The invoke result is cast to Integer and unboxed, so a null return would throw
                // NullPointerException here.
                int itemCount = (Integer) newItems.getClass()
                                .getMethod(StringDecoder.decodeFourDataFourth(-853562705, 1377622319, 194332220,
                                                new byte[]{}),
                                                new Class[Integer.parseInt(StringDecoder.decodeFiveDataThird(-2060945304,
                                                                1593188670, new byte[]{-122}, -1328758469, -818944026)) > 1 ? 1 : 0])
                                .invoke(newItems,
                                                new Object[Integer.parseInt(StringDecoder.decodeFiveDataThird(-2060945304,
                                                                1593188670, new byte[]{-122}, -1328758469, -818944026)) > 1 ? 1 : 0]);
                Class prefixedClass = prefixedBuilder.getClass();
                String secondMethodName = StringDecoder.decodeFiveDataFourth(-1288790471, 751374314, 650167356,
                                new byte[]{}, -2035921112);
                Class[] countTypes = new Class[Integer.parseInt(StringDecoder.decodeFiveDataSecond(-1657010511,
                                new byte[]{}, -1886749720, 488671075, 1455895750)) > 0 ? 1 : 0];
                countTypes[Integer.parseInt(StringDecoder.decodeFiveDataThird(-2060945304, 1593188670,
                                new byte[]{-122}, -1328758469, -818944026)) > 1 ? 1 : 0] = int.class;
                // The varargs form of invoke wraps itemCount in a one-element array, which must
                // match the single int parameter that getMethod found.
                StringBuilder countedBuilder = (StringBuilder) prefixedClass.getMethod(secondMethodName, countTypes)
                                .invoke(prefixedBuilder, itemCount);
                // The method is found with no parameter types, so it must be a public no-argument
                // method of the builder's class.
                ReflectiveLogger.logPair(logTag,
                                (String) countedBuilder.getClass()
                                                .getMethod(StringDecoder.decodeFourDataThird(-2109872806, 341115472,
                                                                new byte[]{}, -1548854750))
                                                .invoke(countedBuilder));
                // The refresh is requested only after the new list is stored and logged, so rows
                // are rebuilt against the new data.
                notifyDataSetChanged();
        }
        
        /**
         * This does nothing when no list exists. It also skips notifyDataSetChanged, so visible
         * rows keep their old content until the caller refreshes.
         */
        public void clearItems() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                ArrayList<PointResultData> currentItems = items;
                if(currentItems != null) {
                        currentItems.getClass()
                                        .getMethod(StringDecoder.decodeFiveDataSecond(1735668906, new byte[]{}, -1330573935,
                                                        1804046656, -1433198962),
                                                        new Class[Integer.parseInt(StringDecoder.decodeFiveDataThird(-2060945304,
                                                                        1593188670, new byte[]{-122}, -1328758469, -818944026)) > 1 ? 1 : 0])
                                        .invoke(currentItems,
                                                        new Object[Integer.parseInt(StringDecoder.decodeFiveDataThird(-2060945304,
                                                                        1593188670, new byte[]{-122}, -1328758469, -818944026)) <= 1 ? 0 : 1]);
                }
        }

	@Override
	public boolean isEnabled(int position) {
		// Every position gets the same decoded comparison result; the position argument is never
		// read.
		return Integer.parseInt(StringDecoder.decodeFiveDataThird(-2060945304, 1593188670, new byte[]{-122},
				-1328758469, -818944026)) > 1;
	}

	@Override
	public int getCount() {
		try {
			ArrayList<PointResultData> currentItems = this.items;
			// With no list, the count comes from a decoded comparison rather than from a list, so
			// it need not be zero.
			if (currentItems == null) {
				return Integer.parseInt(StringDecoder.decodeFiveDataThird(-2060945304, 1593188670, new byte[]{-122},
						-1328758469, -818944026)) > 1 ? 1 : 0;
			}
			// Otherwise the count is the Integer returned by a method on the list's class, found
			// with a parameter array sized by a decoded comparison.
			return (Integer) currentItems.getClass()
					.getMethod(StringDecoder.decodeFourDataFourth(-853562705, 1377622319, 194332220, new byte[]{}),
							new Class[Integer.parseInt(StringDecoder.decodeFiveDataThird(-2060945304, 1593188670,
									new byte[]{-122}, -1328758469, -818944026)) > 1 ? 1 : 0])
					.invoke(currentItems,
							new Object[Integer.parseInt(StringDecoder.decodeFiveDataThird(-2060945304, 1593188670,
									new byte[]{-122}, -1328758469, -818944026)) > 1 ? 1 : 0]);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public long getItemId(int position) {
		// Row ids equal positions, so an item's id changes whenever items before it are inserted
		// or removed.
		return position;
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		try {
			Context context = this.applicationContext;
			// The inflater comes from a one-String method on the application context, called with
			// a decoded argument, and the result is cast to LayoutInflater.
			String contextArgument = StringDecoder.decodeFourDataSecond(2073182135, new byte[]{}, 734369160,
					-1895623745);
			Class contextClass = context.getClass();
			String methodName = StringDecoder.decodeFourDataSecond(1255541314, new byte[]{}, 1371234234, 1153307709);
			Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decodeFiveDataSecond(-1657010511,
					new byte[]{38}, -1886749720, 488671075, 1455895750)) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(StringDecoder.decodeFiveDataThird(-2060945304, 1593188670, new byte[]{-122},
					-1328758469, -818944026)) > 1 ? 1 : 0] = String.class;
			Method method = contextClass.getMethod(methodName, parameterTypes);
			Object[] arguments = new Object[Integer.parseInt(StringDecoder.decodeFiveDataSecond(-1657010511,
					new byte[]{}, -1886749720, 488671075, 1455895750)) > 0 ? 1 : 0];
			arguments[Integer.parseInt(StringDecoder.decodeFiveDataThird(-2060945304, 1593188670, new byte[]{-122},
					-1328758469, -818944026)) > 1 ? 1 : 0] = contextArgument;
			final LayoutInflater inflater = (LayoutInflater) method.invoke(context, arguments);

			boolean attachFlag = Integer.parseInt(StringDecoder.decodeFiveDataThird(-2060945304, 1593188670,
					new byte[]{-122}, -1328758469, -818944026)) > 1;
			Class inflaterClass = inflater.getClass();
			String inflaterMethodName = StringDecoder.decodeFourDataFourth(-333308227, 1482469436, -1429765775,
					new byte[]{});
			// Decoded comparisons place the three parameter types in their slots, but the
			// arguments below go into fixed slots 0, 1 and 2: layout id, parent, attach flag. Both
			// arrays need three slots for this to work.
			Class[] inflaterTypes = new Class[Integer.parseInt(StringDecoder.decodeThreeDataThird(385308354,
					1807555494, new byte[]{})) > 2 ? 3 : 2];
			inflaterTypes[Integer.parseInt(StringDecoder.decodeFiveDataThird(-2060945304, 1593188670, new byte[]{-122},
					-1328758469, -818944026)) > 1 ? 1 : 0] = int.class;
			inflaterTypes[Integer.parseInt(StringDecoder.decodeFiveDataSecond(-1657010511, new byte[]{}, -1886749720,
					488671075, 1455895750)) > 0 ? 1 : 0] = ViewGroup.class;
			inflaterTypes[Integer.parseInt(StringDecoder.decodeFiveDataFifth(872251161, 1474788965, -647129388,
					245164881, new byte[]{})) > 1 ? 2 : 1] = boolean.class;
			Method inflaterMethod = inflaterClass.getMethod(inflaterMethodName, inflaterTypes);
			Object[] inflaterArguments = new Object[Integer.parseInt(StringDecoder.decodeThreeDataThird(385308354,
					1807555494, new byte[]{})) > 2 ? 3 : 2];
			inflaterArguments[0] = R.layout.gift_point_receive_list_adapter;
			inflaterArguments[1] = parent;
			inflaterArguments[2] = attachFlag;
			final View giftPointReceiveListItemView = (View) inflaterMethod.invoke(inflater, inflaterArguments);
		
			// ViewHelper is applied to the whole row before any child is looked up. The cast
			// requires the row's root view to be a ViewGroup.
			ViewHelper.getInstance(applicationContext).applyTo((ViewGroup)giftPointReceiveListItemView);
		
			// Each child is found through a method on the row's class taking an int id. Each id
			// must resolve to the stated widget type, or the ClassCastException leaves through
			// sneakyThrow.
			final LinearLayout llGiftPointReceiveListContents = (LinearLayout) giftPointReceiveListItemView.getClass()
					.getMethod(StringDecoder.decodeFourDataThird(-2032288671, -1562407666, new byte[]{}, -621570427),
							int.class)
					.invoke(giftPointReceiveListItemView, R.id.llGiftPointReceiveListContents);
			final LinearLayout llGiftPointReceiveListNothing = (LinearLayout) giftPointReceiveListItemView.getClass()
					.getMethod(StringDecoder.decodeFourDataThird(-2032288671, -1562407666, new byte[]{}, -621570427),
							int.class)
					.invoke(giftPointReceiveListItemView, R.id.llGiftPointReceiveListNothing);

			// The contents layout gets 0 and the nothing layout 8 in this branch, and the reverse
			// in the else branch. The two layouts therefore always receive opposite values, chosen
			// by hasContents.
			if(hasContents) {
				llGiftPointReceiveListContents.getClass()
						.getMethod(StringDecoder.decodeThreeDataFirst(new byte[]{}, -1786197612, -2057259927), int.class)
						.invoke(llGiftPointReceiveListContents, 0);
				llGiftPointReceiveListNothing.getClass()
						.getMethod(StringDecoder.decodeThreeDataFirst(new byte[]{}, -1786197612, -2057259927), int.class)
						.invoke(llGiftPointReceiveListNothing, 8);

				// The item is read only in this branch, so when hasContents is false no list
				// access happens and a null list is never touched.
				ArrayList<PointResultData> currentItems = this.items;
				final PointResultData item = (PointResultData) currentItems.getClass()
						.getMethod(StringDecoder.decodeFiveDataSecond(-296836637, new byte[]{}, -2031236347,
								-1555603085, 1873147855), int.class)
						.invoke(currentItems, position);

				final Button btnGiftPointReceiveListCancel = (Button) giftPointReceiveListItemView.getClass()
						.getMethod(StringDecoder.decodeFourDataThird(-2032288671, -1562407666, new byte[]{},
								-621570427), int.class)
						.invoke(giftPointReceiveListItemView, R.id.btnGiftPointReceiveListCancel);

				// A static method on a class named by a decoded string turns the position into an
				// Integer. The contents layout and the cancel button each receive such a value
				// through a method taking Object, so both views of this row are given a value
				// derived from the same position.
				Integer contentsValue = (Integer) Class.forName(StringDecoder.decodeThreeDataThird(-1589683999,
						585935789, new byte[]{}))
						.getMethod(StringDecoder.decodeThreeDataThird(1553932298, 581637788, new byte[]{}), int.class)
						.invoke(null, position);
				llGiftPointReceiveListContents.getClass()
						.getMethod(StringDecoder.decodeThreeDataSecond(1351381749, new byte[]{}, 1957440198),
								Object.class)
						.invoke(llGiftPointReceiveListContents, contentsValue);
				Integer buttonValue = (Integer) Class.forName(StringDecoder.decodeThreeDataThird(-1589683999,
						585935789, new byte[]{}))
						.getMethod(StringDecoder.decodeThreeDataThird(1553932298, 581637788, new byte[]{}), int.class)
						.invoke(null, position);
				btnGiftPointReceiveListCancel.getClass()
						.getMethod(StringDecoder.decodeThreeDataSecond(1351381749, new byte[]{}, 1957440198),
								Object.class)
						.invoke(btnGiftPointReceiveListCancel, buttonValue);
		
				// Without a listener, neither view gets one. A listener set later reaches only
				// rows built after it was set.
				if(clickListener != null) {
					llGiftPointReceiveListContents.getClass()
							.getMethod(StringDecoder.decodeFourDataFirst(new byte[]{}, 484138088, 1894079325,
									-1059177352), View.OnClickListener.class)
							.invoke(llGiftPointReceiveListContents, clickListener);
					btnGiftPointReceiveListCancel.getClass()
							.getMethod(StringDecoder.decodeFourDataFirst(new byte[]{}, 484138088, 1894079325,
									-1059177352), View.OnClickListener.class)
							.invoke(btnGiftPointReceiveListCancel, clickListener);
				}
                    
	                // This view is cast to LinearLayout via R.id.llGiftPointReceiveListMessage.
	                // The TextView for the message text is a separate lookup further down.
	                final LinearLayout tvGiftPointReceiveListMessage = (LinearLayout) giftPointReceiveListItemView.getClass()
	                		.getMethod(StringDecoder.decodeFourDataThird(-2032288671, -1562407666, new byte[]{},
	                				-621570427), int.class)
	                		.invoke(giftPointReceiveListItemView, R.id.llGiftPointReceiveListMessage);
	                final ImageView ivGiftPointReceiveListUpDown = (ImageView) giftPointReceiveListItemView.getClass()
	                		.getMethod(StringDecoder.decodeFourDataThird(-2032288671, -1562407666, new byte[]{},
	                				-621570427), int.class)
	                		.invoke(giftPointReceiveListItemView, R.id.ivGiftPointReceiveListUpDown);
	 
	                // For example, after setSelectedPosition(3), row 3 passes 0 to the message
	                // layout and shows btn_list_arrow_up_02. Rows 0, 1, 2 and 4 pass 8 and show
	                // btn_list_arrow_down_02.
	                if(selectedPosition == position) {
	                        tvGiftPointReceiveListMessage.getClass()
	                        		.getMethod(StringDecoder.decodeThreeDataFirst(new byte[]{}, -1786197612,
	                        				-2057259927), int.class)
	                        		.invoke(tvGiftPointReceiveListMessage, 0);
	                        ivGiftPointReceiveListUpDown.getClass()
	                        		.getMethod(StringDecoder.decodeFiveDataFifth(769082462, 1329116122, 311162913,
	                        				911594601, new byte[]{}), int.class)
	                        		.invoke(ivGiftPointReceiveListUpDown, R.drawable.btn_list_arrow_up_02);
	                } else {
	                        tvGiftPointReceiveListMessage.getClass()
	                        		.getMethod(StringDecoder.decodeThreeDataFirst(new byte[]{}, -1786197612,
	                        				-2057259927), int.class)
	                        		.invoke(tvGiftPointReceiveListMessage, 8);
	                        ivGiftPointReceiveListUpDown.getClass()
	                        		.getMethod(StringDecoder.decodeFiveDataFifth(769082462, 1329116122, 311162913,
	                        				911594601, new byte[]{}), int.class)
	                        		.invoke(ivGiftPointReceiveListUpDown, R.drawable.btn_list_arrow_down_02);
	                }

				final TextView tvGiftPointReceiveListDate = (TextView) giftPointReceiveListItemView.getClass()
						.getMethod(StringDecoder.decodeFourDataThird(-2032288671, -1562407666, new byte[]{},
								-621570427), int.class)
						.invoke(giftPointReceiveListItemView, R.id.tvGiftPointReceiveListDate);
				final TextView tvGiftPointReceiveListTel = (TextView) giftPointReceiveListItemView.getClass()
						.getMethod(StringDecoder.decodeFourDataThird(-2032288671, -1562407666, new byte[]{},
								-621570427), int.class)
						.invoke(giftPointReceiveListItemView, R.id.tvGiftPointReceiveListTel);
				final TextView tvGiftPointReceiveListAmount = (TextView) giftPointReceiveListItemView.getClass()
						.getMethod(StringDecoder.decodeFourDataThird(-2032288671, -1562407666, new byte[]{},
								-621570427), int.class)
						.invoke(giftPointReceiveListItemView, R.id.tvGiftPointReceiveListAmount);
				final TextView tvGiftPointReceiveListMessage1 = (TextView) giftPointReceiveListItemView.getClass()
						.getMethod(StringDecoder.decodeFourDataThird(-2032288671, -1562407666, new byte[]{},
								-621570427), int.class)
						.invoke(giftPointReceiveListItemView, R.id.tvGiftPointReceiveListMessage);
				final ImageView ivGiftPointReceiveListState = (ImageView) giftPointReceiveListItemView.getClass()
						.getMethod(StringDecoder.decodeFourDataThird(-2032288671, -1562407666, new byte[]{},
								-621570427), int.class)
						.invoke(giftPointReceiveListItemView, R.id.ivGiftPointReceiveListState);

				// giftStatus must be non-null, because each comparison below calls getClass on it.
				String giftStatus = item.getGiftStatus();
			
				// The decoded prefix and the raw status are logged under TAG before any
				// comparison.
				StringBuilder builder = new StringBuilder();
				String logPrefix = StringDecoder.decodeFiveDataSecond(-304220891, new byte[]{}, -1680287817,
						-1578798372, 1747365766);
				StringBuilder prefixedBuilder = (StringBuilder) builder.getClass()
						.getMethod(StringDecoder.decodeFiveDataFourth(-1288790471, 751374314, 650167356, new byte[]{},
								-2035921112), String.class)
						.invoke(builder, logPrefix);
				StringBuilder statusBuilder = (StringBuilder) prefixedBuilder.getClass()
						.getMethod(StringDecoder.decodeFiveDataFourth(-1288790471, 751374314, 650167356, new byte[]{},
								-2035921112), String.class)
						.invoke(prefixedBuilder, giftStatus);
				ReflectiveLogger.logPair(TAG,
						(String) statusBuilder.getClass()
								.getMethod(StringDecoder.decodeFourDataThird(-2109872806, 341115472, new byte[]{},
										-1548854750))
								.invoke(statusBuilder));

				// Statuses are tested in order through a method taking Object on the status
				// string, and only the first match acts, setting the state image. The first branch
				// passes 0 to the cancel button, the cancel and complete branches pass 8, and the
				// remaining branch leaves the button as inflated. With no match, both the image
				// and the button stay as inflated.
				String waitingStatus = StringDecoder.decodeThreeDataSecond(1882692398, new byte[]{}, -1039293090);
				if((Boolean) giftStatus.getClass()
						.getMethod(StringDecoder.decodeFourDataThird(830271339, -1659303200, new byte[]{}, 1827511397),
								Object.class)
						.invoke(giftStatus, waitingStatus)) {
					ivGiftPointReceiveListState.getClass()
							.getMethod(StringDecoder.decodeFiveDataFifth(769082462, 1329116122, 311162913, 911594601,
									new byte[]{}), int.class)
							.invoke(ivGiftPointReceiveListState, R.drawable.ic_waiting);
					btnGiftPointReceiveListCancel.getClass()
							.getMethod(StringDecoder.decodeThreeDataFirst(new byte[]{}, -1786197612, -2057259927),
									int.class)
							.invoke(btnGiftPointReceiveListCancel, 0);
				} else {
					String inProgressStatus = StringDecoder.decodeThreeDataSecond(1882692398, new byte[]{},
							-1039293090);
					if((Boolean) giftStatus.getClass()
							.getMethod(StringDecoder.decodeFourDataThird(830271339, -1659303200, new byte[]{},
									1827511397), Object.class)
							.invoke(giftStatus, inProgressStatus)) {
						ivGiftPointReceiveListState.getClass()
								.getMethod(StringDecoder.decodeFiveDataFifth(769082462, 1329116122, 311162913,
										911594601, new byte[]{}), int.class)
								.invoke(ivGiftPointReceiveListState, R.drawable.ic_ing);
					} else {
						String cancelStatus = StringDecoder.decodeThreeDataFirst(new byte[]{}, -1806609656,
								1428124398);
						if((Boolean) giftStatus.getClass()
								.getMethod(StringDecoder.decodeFourDataThird(830271339, -1659303200, new byte[]{},
										1827511397), Object.class)
								.invoke(giftStatus, cancelStatus)) {
							ivGiftPointReceiveListState.getClass()
									.getMethod(StringDecoder.decodeFiveDataFifth(769082462, 1329116122, 311162913,
											911594601, new byte[]{}), int.class)
									.invoke(ivGiftPointReceiveListState, R.drawable.ic_cancle);
							btnGiftPointReceiveListCancel.getClass()
									.getMethod(StringDecoder.decodeThreeDataFirst(new byte[]{}, -1786197612,
											-2057259927), int.class)
									.invoke(btnGiftPointReceiveListCancel, 8);
						} else {
							String completeStatus = StringDecoder.decodeFiveDataSecond(-2099638480, new byte[]{},
									-1719514029, 760143513, 487632352);
							if((Boolean) giftStatus.getClass()
									.getMethod(StringDecoder.decodeFourDataThird(830271339, -1659303200, new byte[]{},
											1827511397), Object.class)
									.invoke(giftStatus, completeStatus)) {
								ivGiftPointReceiveListState.getClass()
										.getMethod(StringDecoder.decodeFiveDataFifth(769082462, 1329116122, 311162913,
												911594601, new byte[]{}), int.class)
										.invoke(ivGiftPointReceiveListState, R.drawable.ic_complete);
								btnGiftPointReceiveListCancel.getClass()
										.getMethod(StringDecoder.decodeThreeDataFirst(new byte[]{}, -1786197612,
												-2057259927), int.class)
										.invoke(btnGiftPointReceiveListCancel, 8);
							}
						}
					}
				}
			
				// The sent time is parsed with one decoded pattern and formatted with another. A
				// value that does not match the input pattern is logged and leaves resultDate
				// null, and that null is then passed as the date text.
				SimpleDateFormat in = new SimpleDateFormat(StringDecoder.decodeFourDataSecond(1455754790, new byte[]{},
						-2125019672, -768911250));
				String resultDate = null;
		
				try {
					// format receives a Long holding the parsed epoch milliseconds, which
					// DateFormat accepts as a Number.
					resultDate = new SimpleDateFormat(StringDecoder.decodeFourDataFourth(-1352759822, 64104947,
							-313962029, new byte[]{}))
							.format(Long.valueOf(in.parse(item.getSendGiftDateTime()).getTime()));
				} catch (ParseException e) {
					ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
				}
			
				tvGiftPointReceiveListDate.getClass()
						.getMethod(StringDecoder.decodeFiveDataFirst(new byte[]{}, -1245485104, -1799966371, 986247966,
								283341942), CharSequence.class)
						.invoke(tvGiftPointReceiveListDate, resultDate);
			
				// The tel text is whatever ContactsUtil returns for the gift telephone number,
				// looked up again on each bind.
				String phoneNumber = ContactsUtil.getInstance(applicationContext).getContactName(item.getGiftTelNo());
				tvGiftPointReceiveListTel.getClass()
						.getMethod(StringDecoder.decodeFiveDataFirst(new byte[]{}, -1245485104, -1799966371, 986247966,
								283341942), CharSequence.class)
						.invoke(tvGiftPointReceiveListTel, phoneNumber);
			
				String giftAmount = NumberFormatHelper.formatRounded(item.getGiftPoint());
				tvGiftPointReceiveListAmount.getClass()
						.getMethod(StringDecoder.decodeFiveDataFirst(new byte[]{}, -1245485104, -1799966371, 986247966,
								283341942), CharSequence.class)
						.invoke(tvGiftPointReceiveListAmount, giftAmount);
			
				// A null message leaves the message TextView as inflated. Because each row is new,
				// no earlier row's message can remain there.
				if(item.getMessage() != null) {
					String message = item.getMessage();
					// The shown text is the result of a public no-argument method on the message
					// string, found by a decoded name.
					String displayMessage = (String) message.getClass()
							.getMethod(StringDecoder.decodeThreeDataThird(-50689759, 1511815362, new byte[]{}))
							.invoke(message);
					tvGiftPointReceiveListMessage1.getClass()
							.getMethod(StringDecoder.decodeFiveDataFirst(new byte[]{}, -1245485104, -1799966371,
									986247966, 283341942), CharSequence.class)
							.invoke(tvGiftPointReceiveListMessage1, displayMessage);
				}
			} else {
				// With hasContents false, only these two layouts are set. None of the item,
				// listener, status, date or text steps run.
				llGiftPointReceiveListContents.getClass()
						.getMethod(StringDecoder.decodeThreeDataFirst(new byte[]{}, -1786197612, -2057259927), int.class)
						.invoke(llGiftPointReceiveListContents, 8);
				llGiftPointReceiveListNothing.getClass()
						.getMethod(StringDecoder.decodeThreeDataFirst(new byte[]{}, -1786197612, -2057259927), int.class)
						.invoke(llGiftPointReceiveListNothing, 0);
			}

			// The row is returned whichever branch ran; any failure above leaves through the catch
			// instead.
			return giftPointReceiveListItemView;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased at runtime, so the original throwable propagates as it
		// is. The declared RuntimeException return type lets callers write throw sneakyThrow(e) so
		// the compiler accepts the method's end.
		throw (T) thrown;
	}

}
