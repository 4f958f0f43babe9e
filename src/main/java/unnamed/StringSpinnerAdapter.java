/*
 * Adapts a list of strings to a spinner. getCount and getItem read the list. getView and
 * getDropDownView inflate or reuse a row, put the string at the given position into its
 * spinnerText view, and apply BaseActivity.typeface_Regular. The two view methods differ only in
 * layout: zp_spinner_normal for the closed spinner and zp_spinner_dropdown for the open list.
 * List, inflater and view calls go through reflection with method names from StringCipher, and
 * every failure is rethrown unchecked by sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenlera.R;
import com.brivotro.base.BaseActivity;

import java.lang.reflect.Method;
import java.util.List;

public class StringSpinnerAdapter extends BaseAdapter {
	
	Context context;
	List<String> items;
	/**
	 * Obtained once in the constructor and reused for every row inflation.
	 */
	LayoutInflater inflater;
	
	public StringSpinnerAdapter(Context context, List<String> items){
		this.context=context;
		this.items = items;
		
		// The system service name comes from StringCipher, and the result is cast to
		// LayoutInflater, so a service of another type throws ClassCastException here.
		inflater = (LayoutInflater) context.getSystemService(StringCipher.decryptBytes4(new byte[]{}, 774486674, 1842336488, -2114500208));
	}

	@Override
	public int getCount() {
		try {
			// A null list yields 1 or 0, chosen by a parsed StringCipher value. Otherwise a
			// reflected list method, with parameter arrays sized by that same value, returns the
			// Integer count.
			return items != null
					? (Integer) items.getClass()
							.getMethod(StringCipher.decryptBytes12(544858864, -2002241678, -1746411022, -1504942177, new byte[]{}),
									new Class[Integer.parseInt(StringCipher.decryptBytes3(-1350453511, -754939140, new byte[]{})) > 1 ? 1 : 0])
							.invoke(items,
									new Object[Integer.parseInt(StringCipher.decryptBytes3(-1350453511, -754939140, new byte[]{})) > 1 ? 1 : 0])
					: (Integer.parseInt(StringCipher.decryptBytes3(-1350453511, -754939140, new byte[]{})) > 1 ? 1 : 0);
		} catch (Throwable t) {
			// Lookup failures and exceptions raised inside the invoked method are rethrown as they
			// are, without being declared.
			throw sneakyThrow(t);
		}
	}

	@Override
	public Object getItem(int position) {
		try {
			// Looks up a method that takes one int on the list's runtime class and calls it with
			// position. Array lengths and slot indices come from parsed values, and a null list
			// fails at items.getClass().
			String getName = StringCipher.decryptBytes2(606613885, new byte[]{}, -1226842045);
			Class[] getTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1568184953, 960772780, new byte[]{}, 1024462581, 1985122573)) > 0 ? 1 : 0];
			getTypes[Integer.parseInt(StringCipher.decryptBytes3(-1350453511, -754939140, new byte[]{})) > 1 ? 1 : 0] = int.class;
			Method get = items.getClass().getMethod(getName, getTypes);
			Object[] getArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1568184953, 960772780, new byte[]{}, 1024462581, 1985122573)) > 0 ? 1 : 0];
			getArgs[Integer.parseInt(StringCipher.decryptBytes3(-1350453511, -754939140, new byte[]{})) <= 1 ? 0 : 1] = position;
			return get.invoke(items, getArgs);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions, so the third row has id 2.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			// Inflates only when no recycled view is passed in. A reused convertView keeps its
			// layout and only gets new text and typeface.
			if(convertView == null){
				boolean attachToRoot = Integer.parseInt(StringCipher.decryptBytes3(-1350453511, -754939140, new byte[]{})) > 1;
				String inflateName = StringCipher.decryptBytes7(502447301, 1596483494, -1416965498, new byte[]{});
				// Builds the lookup for the method named inflateName: three or four Class slots,
				// holding int, ViewGroup and boolean at indices taken from parsed StringCipher
				// values. The arguments below follow the same pattern: the layout id, parent and
				// attachToRoot.
				Class[] inflateTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-2141158078, 49502426, new byte[]{}, -1389571252, 873492942)) > 4 ? 4 : 3];
				inflateTypes[Integer.parseInt(StringCipher.decryptBytes3(-1350453511, -754939140, new byte[]{})) > 1 ? 1 : 0] = int.class;
				inflateTypes[Integer.parseInt(StringCipher.decryptBytes10(-1568184953, 960772780, new byte[]{}, 1024462581, 1985122573)) > 0 ? 1 : 0] = ViewGroup.class;
				inflateTypes[Integer.parseInt(StringCipher.decryptBytes2(1338336941, new byte[]{}, 1751685194)) > 1 ? 2 : 1] = boolean.class;
				Method inflate = inflater.getClass().getMethod(inflateName, inflateTypes);
				Object[] inflateArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-2141158078, 49502426, new byte[]{}, -1389571252, 873492942)) > 2 ? 3 : 2];
				inflateArgs[Integer.parseInt(StringCipher.decryptBytes3(-1350453511, -754939140, new byte[]{})) > 1 ? 1 : 0] = R.layout.zp_spinner_normal;
				inflateArgs[Integer.parseInt(StringCipher.decryptBytes10(-1568184953, 960772780, new byte[]{}, 1024462581, 1985122573)) > 0 ? 1 : 0] = parent;
				inflateArgs[Integer.parseInt(StringCipher.decryptBytes2(1338336941, new byte[]{}, 1751685194)) <= 1 ? 1 : 2] = attachToRoot;
				// The inflated result, cast to View, becomes the row returned below.
				convertView = (View) inflate.invoke(inflater, inflateArgs);
			}
			
			// With a null list the row is returned without new text, so it keeps whatever text it
			// already had.
			if(items != null){
				Class[] getTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1568184953, 960772780, new byte[]{}, 1024462581, 1985122573)) > 0 ? 1 : 0];
				getTypes[0] = int.class;
				// Fetches the text at position through the same StringCipher-named list method
				// that getItem uses.
				String text = (String) items.getClass()
						.getMethod(StringCipher.decryptBytes2(606613885, new byte[]{}, -1226842045), getTypes)
						.invoke(items, position);
				
				// Finds R.id.spinnerText through a reflected method that takes an int; the cast
				// requires that view to be a TextView.
				TextView textView = (TextView) convertView.getClass()
						.getMethod(StringCipher.decryptBytes5(1544985480, new byte[]{}, 660451036, 1173992912), int.class)
						.invoke(convertView, R.id.spinnerText);
				// Sets the text through a reflected method that takes a CharSequence.
				textView.getClass()
						.getMethod(StringCipher.decryptBytes10(-1091289887, -899132092, new byte[]{}, 296188398, -248236796), CharSequence.class)
						.invoke(textView, text);
				
				TextView typefaceView = (TextView) convertView.getClass()
						.getMethod(StringCipher.decryptBytes5(1544985480, new byte[]{}, 660451036, 1173992912), int.class)
						.invoke(convertView, R.id.spinnerText);
				// The static typeface is read on every call, so a later change to it applies to
				// rows bound afterwards.
				Typeface typeface = BaseActivity.typeface_Regular;
				typefaceView.getClass()
						.getMethod(StringCipher.decryptBytes3(-2144230381, 1147071083, new byte[]{}), Typeface.class)
						.invoke(typefaceView, typeface);
			}
			
			return convertView;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
    /**
     * Binds rows the same way as getView but inflates zp_spinner_dropdown; recycled views skip
     * inflation here too.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
		try {
			if(convertView == null){
				boolean attachToRoot = Integer.parseInt(StringCipher.decryptBytes3(-1350453511, -754939140, new byte[]{})) > 1;
				String inflateName = StringCipher.decryptBytes7(502447301, 1596483494, -1416965498, new byte[]{});
				Class[] inflateTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-2141158078, 49502426, new byte[]{}, -1389571252, 873492942)) > 4 ? 4 : 3];
				inflateTypes[Integer.parseInt(StringCipher.decryptBytes3(-1350453511, -754939140, new byte[]{})) > 1 ? 1 : 0] = int.class;
				inflateTypes[Integer.parseInt(StringCipher.decryptBytes10(-1568184953, 960772780, new byte[]{}, 1024462581, 1985122573)) > 0 ? 1 : 0] = ViewGroup.class;
				inflateTypes[Integer.parseInt(StringCipher.decryptBytes2(1338336941, new byte[]{}, 1751685194)) > 1 ? 2 : 1] = boolean.class;
				Method inflate = inflater.getClass().getMethod(inflateName, inflateTypes);
				// The argument array gets three or four slots from a parsed value, and the index
				// of the attachToRoot slot is chosen separately.
				Object[] inflateArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-2141158078, 49502426, new byte[]{}, -1389571252, 873492942)) <= 4 ? 3 : 4];
				inflateArgs[Integer.parseInt(StringCipher.decryptBytes3(-1350453511, -754939140, new byte[]{})) > 1 ? 1 : 0] = R.layout.zp_spinner_dropdown;
				inflateArgs[Integer.parseInt(StringCipher.decryptBytes10(-1568184953, 960772780, new byte[]{}, 1024462581, 1985122573)) > 0 ? 1 : 0] = parent;
				inflateArgs[Integer.parseInt(StringCipher.decryptBytes2(1338336941, new byte[]{}, 1751685194)) > 3 ? 3 : 2] = attachToRoot;
				convertView = (View) inflate.invoke(inflater, inflateArgs);
			}
			
			// Fetches the text at position through the same reflected list method as getItem and
			// getView.
			Class[] getTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1568184953, 960772780, new byte[]{}, 1024462581, 1985122573)) > 0 ? 1 : 0];
			getTypes[0] = int.class;
			String text = (String) items.getClass()
					.getMethod(StringCipher.decryptBytes2(606613885, new byte[]{}, -1226842045), getTypes)
					.invoke(items, position);
			
			TextView textView = (TextView) convertView.getClass()
					.getMethod(StringCipher.decryptBytes5(1544985480, new byte[]{}, 660451036, 1173992912), int.class)
					.invoke(convertView, R.id.spinnerText);
			textView.getClass()
					.getMethod(StringCipher.decryptBytes10(-1091289887, -899132092, new byte[]{}, 296188398, -248236796), CharSequence.class)
					.invoke(textView, text);
			
			TextView typefaceView = (TextView) convertView.getClass()
					.getMethod(StringCipher.decryptBytes5(1544985480, new byte[]{}, 660451036, 1173992912), int.class)
					.invoke(convertView, R.id.spinnerText);
			Typeface typeface = BaseActivity.typeface_Regular;
			typefaceView.getClass()
					.getMethod(StringCipher.decryptBytes3(-2144230381, 1147071083, new byte[]{}), Typeface.class)
					.invoke(typefaceView, typeface);
			
			// A new or recycled row, bound to the current position.
			return convertView;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
    }
	
	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
