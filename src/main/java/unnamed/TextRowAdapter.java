/*
 * Adapts a String array to rows holding a single text each. getView inflates the row layout when
 * no recycled view is given, styles it through ViewHelper, then writes a transformed form of the
 * item into the R.id.list_row TextView. getItem applies the same no-arg String method, so what it
 * returns matches the shown text. setItems only replaces the array reference, so callers refresh
 * the list themselves.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenlera.R;

import java.lang.reflect.Method;

public class TextRowAdapter extends BaseAdapter {

	LayoutInflater inflater;
	Context context;
	String[] items;

	public TextRowAdapter(Context context, String[] items) {
		this.context = context;
		// The service name comes from StringCipher and the result is cast to LayoutInflater, so a
		// service of another type fails here with ClassCastException.
		this.inflater = (LayoutInflater) 
				context.getSystemService(StringCipher.decryptBytes4(new byte[] {}, 1364355756, -636432377, -842308367));
		this.items = items;
	}

	@Override
	public String getItem(int position) {
		try {
			// Returns the result of a no-arg method of the String at position rather than the raw
			// entry; an index outside 0 to length-1 throws ArrayIndexOutOfBoundsException.
			return (String) items[position].getClass().getMethod(StringCipher.decryptBytes11(1153131563, 1825868486, -8726149, new byte[] {}, -1290057181),
					new Class[Integer.parseInt(StringCipher.decryptBytes11(1370680382, -1683751953, 597816825, new byte[] {}, 970135521)) > 1 ? 1 : 0])
					.invoke(items[position], new Object[Integer.parseInt(StringCipher.decryptBytes11(1370680382, -1683751953, 597816825, new byte[] {}, 970135521)) <= 1 ? 0 : 1]);
		} catch(Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void setItems(String[] items) {
		this.items = items;
	}

	public String[] getItems() {
		return this.items;
	}

	@Override
	public int getCount() {
		// A null items array throws NullPointerException here.
		return items.length;
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they stay stable only while the array is unchanged.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			View vi = convertView;
			// Inflation and ViewHelper styling happen only for a new row; a recycled convertView
			// is taken as already styled and is only refilled below.
			if (convertView == null) {
				boolean attach = Integer.parseInt(StringCipher.decryptBytes11(1370680382, -1683751953, 597816825, new byte[] {}, 970135521)) > 1;
				Class inflaterClass = this.inflater.getClass();
				String name = StringCipher.decryptBytes3(1210068310, 614875517, new byte[] {});
				Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] { -63 }, -1921176121, -250002401)) > 2 ? 3 : 2];
				types[Integer.parseInt(StringCipher.decryptBytes11(1370680382, -1683751953, 597816825, new byte[] {}, 970135521)) > 1 ? 1 : 0] = Integer.TYPE;
				types[Integer.parseInt(StringCipher.decryptBytes12(-1616724520, -1053156998, 2129974337, -1971513048, new byte[] { 70 })) > 0 ? 1 : 0] = ViewGroup.class;
				types[Integer.parseInt(StringCipher.decryptBytes12(1701541589, 1558795686, 207212057, -1264595001, new byte[] { -25 })) > 1 ? 2 : 1] = Boolean.TYPE;
				Method method = inflaterClass.getMethod(name, types);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] { -63 }, -1921176121, -250002401)) > 2 ? 3 : 2];
				// The layout id, the parent and the attach flag go into args at indices chosen by
				// parsed StringCipher values, matching the parameter types set above.
				args[Integer.parseInt(StringCipher.decryptBytes11(1370680382, -1683751953, 597816825, new byte[] {}, 970135521)) > 1 ? 1 : 0] = R.layout.dialog_single_choice_tmoney_row;
				args[Integer.parseInt(StringCipher.decryptBytes12(-1616724520, -1053156998, 2129974337, -1971513048, new byte[] { 70 })) > 0 ? 1 : 0] = parent;
				args[Integer.parseInt(StringCipher.decryptBytes12(1701541589, 1558795686, 207212057, -1264595001, new byte[] { -25 })) <= 1 ? 1 : 2] = attach;
				vi = (View) method.invoke(this.inflater, args);
				// The inflated root is cast to ViewGroup, so the row layout's root must be a
				// ViewGroup.
				ViewHelper.getInstance(context).applyTo((ViewGroup) vi);
			}

			Class rowClass = vi.getClass();
			String name = StringCipher.decryptBytes2(-682308409, new byte[] { }, 2022754995);
			Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1616724520, -1053156998, 2129974337, -1971513048, new byte[] { 70 })) > 0 ? 1 : 0];
			types[0] = Integer.TYPE;
			// The row's int-arg method receives R.id.list_row and its result is cast to TextView,
			// so the layout must contain a TextView with that id.
			TextView text = (TextView) rowClass.getMethod(name, types).invoke(vi, R.id.list_row);
			String item = items[position];
			// Uses the same no-arg String method as getItem, so the row shows exactly what getItem
			// returns.
			String item1 = (String) item.getClass().getMethod(StringCipher.decryptBytes11(1153131563, 1825868486, -8726149, new byte[] { }, -1290057181)).invoke(item); 
			text.getClass().getMethod(StringCipher.decryptBytes10(-2089828463, -1069360749, new byte[] { }, -1666916621, -1835787034), CharSequence.class).invoke(text, item1);
			return vi;			
		} catch(Throwable t) {
			// Failures are rethrown unchanged, so an InvocationTargetException reaches the caller
			// still wrapped.
			throw sneakyThrow(t);
		}
	}

	// Rethrows any throwable unchanged without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
