/*
 * Holds a list of agreement rows, each a TripleValueHolder of three strings added through addItem,
 * and draws them in getView. Almost every list, view, window and intent call goes through
 * reflection: StringDecoder produces the method name, parsed decoded numbers size and index the
 * parameter arrays, and sneakyThrow rethrows any failure as unchecked. getView inflates or reuses
 * a row and fills it from getItem. It shows the checkbox state reported by the parent ListView and
 * wires a detail button that opens ZPSignAgreeDetailActivity with the row's values. showDialog
 * builds a separate CustomDialog whose close control dismisses it through DialogCloseListener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlera.R;
import com.brivotro.base.BaseActivity;
import com.brivotro.view.zpsignup.ZPSignAgreeDetailActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class SignAgreeAdapter extends BaseAdapter {
	/**
	 * Starts as the constructor's context, but each getView call replaces it with an object
	 * obtained from the parent view. The detail click handler and showDialog use whatever value is
	 * current when they run.
	 */
	private Context context;
	
	
	/**
	 * These three widget fields are shared by all rows and overwritten on each getView call, so
	 * they point at the last row bound. The click handler therefore captures the item and position
	 * rather than reading these fields.
	 */
	CheckBox agreeCheckBox;

	TextView titleText;
	
	Button detailButton;
	
	/**
	 * Row data read by getCount and getItem and passed to a method in addItem; because it is
	 * public, outside code can also change it between layout passes.
	 */
	public ArrayList<TripleValueHolder> items = new ArrayList<TripleValueHolder>();
	
	/**
	 * Only stores the context; items starts empty until addItem is called.
	 */
	public SignAgreeAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Invokes, on the list's class, a method whose name is decoded and which takes an int, passing
	 * position, and casts the result to TripleValueHolder. A missing method, a decoded count that
	 * is not an integer, or a failed cast surfaces unchecked through sneakyThrow.
	 */
	@Override
	public TripleValueHolder getItem(int position) {
		try {
			ArrayList<TripleValueHolder> list = this.items;
			Class listClass = list.getClass();
			String methodName = StringDecoder.decode(new byte[]{}, 940494700, 1159616296, 1762960906);
			// The parameter and argument arrays use the same decoded length test. The type slot
			// and the argument slot use complementary tests on one decoded number (> 1 ? 1 : 0
			// against <= 1 ? 0 : 1), so position always lands in the slot given int.class.
			// Integer.parseInt throws NumberFormatException if a decoded string is not an integer.
			Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode(2129033888, -2042827556, 1523787752, new byte[]{},
					-487192445)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringDecoder.decode(2063251349, new byte[]{}, -1990988699, 1533277644)) > 1 ? 1 : 0] = int.class;
			Method method = listClass.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2129033888, -2042827556, 1523787752, new byte[]{},
					-487192445)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(2063251349, new byte[]{}, -1990988699, 1533277644)) <= 1 ? 0 : 1] = position;
			return (TripleValueHolder) method.invoke(list, args);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Stores check, title and url as the holder's first, second and third values, then passes the
	 * holder to a decoded list method taking an Object. That method's Boolean result is unboxed
	 * and discarded. getView later shows the first value as the row title and hands all three
	 * values to the detail screen.
	 */
	public void addItem(String check, String title, String url) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		TripleValueHolder item = new TripleValueHolder();
		
		item.setFirstValue(check);
		item.setSecondValue(title);
		item.setThirdValue(url);
		
		ArrayList<TripleValueHolder> list = this.items;
		Class listClass = list.getClass();
		String methodName = StringDecoder.decode(new byte[]{}, -1776348021, -1465864615);
		Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode(2129033888, -2042827556, 1523787752, new byte[]{},
				-487192445)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringDecoder.decode(2063251349, new byte[]{}, -1990988699, 1533277644)) > 1 ? 1 : 0] = Object.class;
		Method method = listClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2129033888, -2042827556, 1523787752, new byte[]{},
				-487192445)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.decode(2063251349, new byte[]{}, -1990988699, 1533277644)) <= 1 ? 0 : 1] = item;
		((Boolean) method.invoke(list, args)).booleanValue();
	}
	
	/**
	 * Inflates zp_custom_dialog_box into a CustomDialog, sets its two text views, attaches a close
	 * listener, shows it, and then rewrites its window attributes. Reflective failures here are
	 * declared as checked exceptions instead of going through sneakyThrow.
	 */
	public void showDialog(String title) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        CustomDialog dlg = new CustomDialog(context, R.layout.zp_custom_dialog_box);
        // Whether the dialog is cancelable depends on a decoded numeric comparison.
        dlg.setCancelable(Integer.parseInt(StringDecoder.decode(2063251349, new byte[]{}, -1990988699, 1533277644)) > 1);

        TextView text1 = (TextView) dlg.findViewById(R.id.dialog_title);
        TextView text2 = (TextView) dlg.findViewById(R.id.dialog_msg);

        // Both text views get their text through the same decoded method taking a CharSequence:
        // text1 receives a decoded heading and text2 receives the caller's title.
        String heading = StringDecoder.decode(771382537, new byte[0], 881316959);
        Class text1Class = text1.getClass();
        String text1MethodName = StringDecoder.decode(-1442309906, 1023647158, new byte[]{}, -1992835152);
        Class[] text1Types = new Class[Integer.parseInt(StringDecoder.decode(2129033888, -2042827556, 1523787752, new byte[]{},
                -487192445)) > 0 ? 1 : 0];
        text1Types[Integer.parseInt(StringDecoder.decode(2063251349, new byte[]{}, -1990988699, 1533277644)) > 1 ? 1 : 0] = CharSequence.class;
        Method text1Method = text1Class.getMethod(text1MethodName, text1Types);
        Object[] text1Args = new Object[Integer.parseInt(StringDecoder.decode(2129033888, -2042827556, 1523787752, new byte[]{},
                -487192445)) > 0 ? 1 : 0];
        text1Args[Integer.parseInt(StringDecoder.decode(2063251349, new byte[]{}, -1990988699, 1533277644)) > 1 ? 1 : 0] = heading;
        text1Method.invoke(text1, text1Args);

        Class text2Class = text2.getClass();
        String text2MethodName = StringDecoder.decode(-1442309906, 1023647158, new byte[]{}, -1992835152);
        Class[] text2Types = new Class[Integer.parseInt(StringDecoder.decode(2129033888, -2042827556, 1523787752, new byte[]{},
                -487192445)) > 0 ? 1 : 0];
        text2Types[Integer.parseInt(StringDecoder.decode(2063251349, new byte[]{}, -1990988699, 1533277644)) > 1 ? 1 : 0] = CharSequence.class;
        Method text2Method = text2Class.getMethod(text2MethodName, text2Types);
        Object[] text2Args = new Object[Integer.parseInt(StringDecoder.decode(2129033888, -2042827556, 1523787752, new byte[]{},
                -487192445)) > 0 ? 1 : 0];
        text2Args[Integer.parseInt(StringDecoder.decode(2063251349, new byte[]{}, -1990988699, 1533277644)) > 1 ? 1 : 0] = title;
        text2Method.invoke(text2, text2Args);

        // The dialog_close view gets a DialogCloseListener through a decoded method taking a
        // View.OnClickListener. The type slot here is fixed at index 0, while the array length is
        // still decoded.
        View clearButton = dlg.findViewById(R.id.dialog_close);
        DialogCloseListener closeListener = new DialogCloseListener(this, dlg);
        Class clearButtonClass = clearButton.getClass();
        String listenerMethodName = StringDecoder.decode(-738421006, -2071007990, new byte[]{});
        Class[] listenerTypes = new Class[Integer.parseInt(StringDecoder.decode(2129033888, -2042827556, 1523787752, new byte[]{},
                -487192445)) > 0 ? 1 : 0];
        listenerTypes[0] = View.OnClickListener.class;
        clearButtonClass.getMethod(listenerMethodName, listenerTypes).invoke(clearButton, closeListener);

        dlg.show();

        // The window's layout parameters are fetched with a decoded method that takes no
        // arguments. They are set to full width and content height, then written back through a
        // decoded method taking WindowManager.LayoutParams.
        Window window = dlg.getWindow();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getClass()
                .getMethod(StringDecoder.decode(1946545373, 665172066, 1461516491, new byte[]{}, -1143890695)).invoke(window);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window = dlg.getWindow();
        window.getClass()
                .getMethod(StringDecoder.decode(469650631, new byte[]{}, 1521810933, 1439004707),
                WindowManager.LayoutParams.class).invoke(window, params);
        // A further decoded method taking a float is invoked on the same window with 0.4f.
        window = dlg.getWindow();
        window.getClass()
                .getMethod(StringDecoder.decode(-810919278, new byte[]{}, 310394106, -1930988623, -1353734021),
                float.class).invoke(window, 0.4f);
    }
	
	/**
	 * Unboxes the Integer returned by a decoded list method as the row count. Its class and
	 * argument arrays come from complementary tests on one decoded number, so both always get the
	 * same length.
	 */
	@Override
	public int getCount() {
		try {
			ArrayList<TripleValueHolder> list = this.items;
			return (Integer) list.getClass()
					.getMethod(StringDecoder.decode(443316582, -705676435, new byte[]{}),
					new Class[Integer.parseInt(StringDecoder.decode(2063251349, new byte[]{}, -1990988699, 1533277644)) > 1 ? 1 : 0])
					.invoke(list,
					new Object[Integer.parseInt(StringDecoder.decode(2063251349, new byte[]{}, -1990988699, 1533277644)) <= 1 ? 0 : 1]);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Every row reports id 0, so rows are told apart only by position.
	 */
	@Override
	public long getItemId(int position) {
		return 0L;
	}

	/**
	 * Binds one row: refreshes context from the parent, inflates only when no view is recycled,
	 * finds the widgets, fills them from getItem(position), wires the listeners and returns the
	 * row.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		try {
			// The parent is asked, through a decoded method that takes no arguments, for an object
			// cast to Context. That object replaces the field, so the inflation below and later
			// clicks use it.
			context = (Context) parent.getClass()
					.getMethod(StringDecoder.decode(1213119630, 43465720, 1023696361, new byte[]{}, 1222182629),
					new Class[Integer.parseInt(StringDecoder.decode(2063251349, new byte[]{}, -1990988699, 1533277644)) > 1 ? 1 : 0])
					.invoke(parent,
					new Object[Integer.parseInt(StringDecoder.decode(2063251349, new byte[]{}, -1990988699, 1533277644)) > 1 ? 1 : 0]);
			
			// A recycled convertView skips inflation, and its existing widgets are rebound below.
			if (convertView == null) {
				// The LayoutInflater is obtained from the context by a decoded method taking one
				// String, called with a decoded argument.
				String argument = StringDecoder.decode(-1354762313, -1308999536, new byte[]{});
				Class contextClass = context.getClass();
				String lookupName = StringDecoder.decode(-187391187, new byte[]{}, -1738366239);
				Class[] lookupTypes = new Class[Integer.parseInt(StringDecoder.decode(2129033888, -2042827556, 1523787752, new byte[]{},
						-487192445)) > 0 ? 1 : 0];
				lookupTypes[Integer.parseInt(StringDecoder.decode(2063251349, new byte[]{}, -1990988699, 1533277644)) > 1 ? 1 : 0] = String.class;
				Method lookupMethod = contextClass.getMethod(lookupName, lookupTypes);
				Object[] lookupArgs = new Object[Integer.parseInt(StringDecoder.decode(2129033888, -2042827556, 1523787752, new byte[]{},
						-487192445)) > 0 ? 1 : 0];
				lookupArgs[Integer.parseInt(StringDecoder.decode(2063251349, new byte[]{}, -1990988699, 1533277644)) > 1 ? 1 : 0] = argument;
				LayoutInflater inflater = (LayoutInflater) lookupMethod.invoke(context, lookupArgs);
				
				// The attach flag passed to inflation comes from a decoded comparison. Because
				// boolean.class is placed at the fixed index 2, the type array must hold at least
				// three entries, and both outcomes of its length test (3 or 4) satisfy that.
				boolean flag = Integer.parseInt(StringDecoder.decode(2063251349, new byte[]{}, -1990988699, 1533277644)) > 1;
				Class inflaterClass = inflater.getClass();
				String inflateName = StringDecoder.decode(new byte[]{}, -1385888762, 1390353895, -510028287, -1262396047);
				Class[] inflateTypes = new Class[Integer.parseInt(StringDecoder.decode(201135425, 617213511, 1769922132, new byte[]{},
						-1547932259)) > 4 ? 4 : 3];
				inflateTypes[Integer.parseInt(StringDecoder.decode(2063251349, new byte[]{}, -1990988699, 1533277644)) > 1 ? 1 : 0] = int.class;
				inflateTypes[Integer.parseInt(StringDecoder.decode(2129033888, -2042827556, 1523787752, new byte[]{}, -487192445)) > 0 ? 1
						: 0] = ViewGroup.class;
				inflateTypes[2] = boolean.class;
				convertView = (View) inflaterClass.getMethod(inflateName, inflateTypes)
						.invoke(inflater, R.layout.zp_sign_agree_listview, parent, flag);
			}
			
			
			// The checkbox, title and button are found by id through the same decoded method on
			// the row view that takes an int. A row layout lacking one of these ids gives null
			// here, which fails at the first reflective call on it.
			agreeCheckBox = (CheckBox) convertView.getClass()
					.getMethod(StringDecoder.decode(-219141475, new byte[]{}, 2019122320, -1704114886, -430498266), int.class)
					.invoke(convertView, R.id.checkbox_agree);
			
			titleText = (TextView) convertView.getClass()
					.getMethod(StringDecoder.decode(-219141475, new byte[]{}, 2019122320, -1704114886, -430498266), int.class)
					.invoke(convertView, R.id.text_agree_title);
			
			detailButton = (Button) convertView.getClass()
					.getMethod(StringDecoder.decode(-219141475, new byte[]{}, 2019122320, -1704114886, -430498266), int.class)
					.invoke(convertView, R.id.button_agree_detail);
			
			// Declared final so the click handler keeps this row's data even after the shared
			// widget fields move on to other rows.
			final TripleValueHolder item = getItem(position);
			
			// The title shows the item's first value, which addItem fills from its check argument.
			String firstValue = item.getFirstValue();
			titleText.getClass()
					.getMethod(StringDecoder.decode(-1442309906, 1023647158, new byte[]{}, -1992835152), CharSequence.class)
					.invoke(titleText, firstValue);
			
			// The title text is read back, turned into a String, and passed to a decoded method
			// taking one String along with a decoded search value. A negative Integer result shows
			// the detail button; any other result makes it INVISIBLE, which keeps its layout
			// space.
			CharSequence sequence = (CharSequence) titleText.getClass()
					.getMethod(StringDecoder.decode(-955919525, 2047057261, new byte[]{}, -522368289))
					.invoke(titleText);
			String sequenceString = (String) sequence.getClass()
					.getMethod(StringDecoder.decode(1889774899, 504047443, 1894088393, 1284952218, new byte[]{}))
					.invoke(sequence);
			String searchValue = StringDecoder.decode(-1154955993, new byte[]{}, 1218362002);

			if(((Integer) sequenceString.getClass()
					.getMethod(StringDecoder.decode(1820909318, -1283817241, 1324927942, 1819891601, new byte[]{}), String.class)
					.invoke(sequenceString, searchValue)).intValue() < 0) {
				detailButton.getClass()
						.getMethod(StringDecoder.decode(744251782, -1622556919, new byte[]{}, -283525466, 1739923343), int.class)
						.invoke(detailButton, View.VISIBLE);
			} else {
				detailButton.getClass()
						.getMethod(StringDecoder.decode(744251782, -1622556919, new byte[]{}, -283525466, 1739923343), int.class)
						.invoke(detailButton, View.INVISIBLE);
			}
			
			// Each bind creates a fresh listener that captures this row's item and position.
			View.OnClickListener detailListener = new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						// Builds an intent for ZPSignAgreeDetailActivity and adds four string
						// pairs through a decoded method on the intent that takes two Strings. The
						// pairs are the first value, the position as text, the second value and
						// the third value; the current context then starts the intent.
						Intent i = new Intent(context, ZPSignAgreeDetailActivity.class);
				        
						String name = StringDecoder.decode(-411280087, 87998045, -765344959, new byte[]{});
						String json = item.getFirstValue();

						Class intentClass = i.getClass();
						String intentMethodName = StringDecoder.decode(-654776768, new byte[]{}, -1926987548, -1423718102, 2140882185);
						// This first call sizes and indexes its arrays from other decoded numbers,
						// while the three later calls pass String.class twice directly.
						Class[] extraTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1277938259, 1809468543,
								-652539332, 1979803876)) > 3 ? 3 : 2];
						extraTypes[Integer.parseInt(StringDecoder.decode(1949305271, 184444596, 407223726, new byte[]{}, 2035094224))
								> 1 ? 1 : 0] = String.class;
						extraTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1471866465, 1636899983)) > 0 ? 1 : 0] = String.class;
						Method intentMethod = intentClass.getMethod(intentMethodName, extraTypes);
						Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1277938259, 1809468543,
								-652539332, 1979803876)) > 1 ? 2 : 1];
						extraArgs[Integer.parseInt(StringDecoder.decode(1949305271, 184444596, 407223726, new byte[]{}, 2035094224))
								> 1 ? 1 : 0] = name;
						extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1471866465, 1636899983)) > 0 ? 1 : 0] = json;
						Intent result = (Intent) intentMethod.invoke(i, extraArgs);

						name = StringDecoder.decode(230623886, 1845095002, -1755885942, new byte[]{}, -955854250);
						int index = position;
						// The position becomes text through a static method taking one int, found
						// on a class loaded by decoded name and invoked with a null receiver.
						Class<?> targetClass = Class.forName(StringDecoder.decode(449557543, -1027227677, new byte[]{},
								-1443149339, 667046252));
						String convertName = StringDecoder.decode(1796622853, 1094883550, 1223235060, new byte[]{}, 2079404127);
						Class[] convertTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1471866465, 1636899983))
								> 0 ? 1 : 0];
						convertTypes[Integer.parseInt(StringDecoder.decode(1949305271, 184444596, 407223726, new byte[]{}, 2035094224))
								> 1 ? 1 : 0] = int.class;
						Method convertMethod = targetClass.getMethod(convertName, convertTypes);
						Object[] convertArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1471866465, 1636899983))
								> 0 ? 1 : 0];
						convertArgs[Integer.parseInt(StringDecoder.decode(1949305271, 184444596, 407223726, new byte[]{}, 2035094224))
								> 1 ? 1 : 0] = index;
						String indexText = (String) convertMethod.invoke(null, convertArgs);

						result = (Intent) i.getClass()
								.getMethod(StringDecoder.decode(-654776768, new byte[]{}, -1926987548, -1423718102, 2140882185),
								String.class, String.class)
								.invoke(i, name, indexText);
			        	
						name = StringDecoder.decode(new byte[]{}, -635601735, 2079158485, 1044792208, -443619544);
						String title = item.getSecondValue();
			        	
						result = (Intent) i.getClass()
								.getMethod(StringDecoder.decode(-654776768, new byte[]{}, -1926987548, -1423718102, 2140882185),
								String.class, String.class)
								.invoke(i, name, title);
			        	
						name = StringDecoder.decode(1947237053, new byte[]{}, 1315696518, -935350462);
						String html = item.getThirdValue();
			        	
						result = (Intent) i.getClass()
								.getMethod(StringDecoder.decode(-654776768, new byte[]{}, -1926987548, -1423718102, 2140882185),
								String.class, String.class)
								.invoke(i, name, html);
				        
						// Uses the context field as it stands when the button is pressed, which is
						// the value the most recent getView call took from its parent.
						context.getClass()
								.getMethod(StringDecoder.decode(540630161, new byte[]{}, -2002387907, 814672351, 1459027172),
								Intent.class)
								.invoke(context, i);
					} catch (Throwable thrown) {
						throw sneakyThrow(thrown);
					}
				}
				
			};
			// The detail listener is attached through the decoded method taking a
			// View.OnClickListener, the same one showDialog uses.
			detailButton.getClass()
					.getMethod(StringDecoder.decode(-738421006, -2071007990, new byte[]{}), View.OnClickListener.class)
					.invoke(detailButton, detailListener);
			
			// The listener attached to the checkbox has an empty body, so checkbox changes run no
			// adapter code and items is never updated from them.
			CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				}
			};
			agreeCheckBox.getClass()
					.getMethod(StringDecoder.decode(-1771183907, 1027214642, 1148661741, new byte[]{}),
					CompoundButton.OnCheckedChangeListener.class)
					.invoke(agreeCheckBox, checkedListener);
			
			// The parent must be a ListView, or the cast throws ClassCastException. The checked
			// state is then read from it by position through a decoded method returning Boolean,
			// so that state comes from the list view rather than from items.
			ListView listView = (ListView) parent;
			boolean checked = (Boolean) listView.getClass()
					.getMethod(StringDecoder.decode(new byte[]{}, 1090952717, 268026364), int.class)
					.invoke(listView, position);
			agreeCheckBox.getClass()
					.getMethod(StringDecoder.decode(303615046, new byte[]{}, -185537229), boolean.class)
					.invoke(agreeCheckBox, checked);
			
			// Title and button both get the shared BaseActivity.typeface_Light through a decoded
			// method taking a Typeface.
			Typeface titleTypeface = BaseActivity.typeface_Light;
			titleText.getClass()
					.getMethod(StringDecoder.decode(-397129455, new byte[]{}, 558423730, 1977097804), Typeface.class)
					.invoke(titleText, titleTypeface);
			
			Typeface buttonTypeface = BaseActivity.typeface_Light;
			detailButton.getClass()
					.getMethod(StringDecoder.decode(-397129455, new byte[]{}, 558423730, 1977097804), Typeface.class)
					.invoke(detailButton, buttonTypeface);
			
			return convertView;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable from the reflective calls without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable propagates unchanged. This
		// line never returns, and callers write throw sneakyThrow(...) only so the compiler sees
		// every path end.
		throw (T) thrown;
	}

}
