/*
 * Backs a list of account rows with the public items list of Address2 entries. addItem fills an
 * Address2 from four strings and hands it to a method looked up on the list by reflection, and
 * getCount and getItem also reach the list only through reflected methods. getView inflates or
 * reuses a row, binds its text views and three buttons, and routes each button's clicks to the
 * context taken from the parent view, so that context must implement View.OnClickListener.
 * Failures inside the try blocks are passed on unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.brivotro.base.BaseActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

@SuppressWarnings({"unchecked", "unused"})
public class AccountListAdapter extends BaseAdapter {
	// Public and mutable: callers may change it directly, and the adapter reads it again on each
	// call.
	public ArrayList<Address2> items = new ArrayList<Address2>();

	// Set by the constructor, then replaced in every getView call by the object the parent view
	// returns, so later calls use the parent's value.
	private Context			context;
	private Integer	accountType;

	/**
	 * Instantiates a new account list adapter.
	 *
	 * @param context the context
	 */
	public AccountListAdapter(Context context){
		this.context = context;
	}

	@Override
	public int  getCount() {
		// The count is the Integer returned by a reflected method on the list. The Class and
		// Object array lengths depend on the same parsed value with opposite tests, so the lookup
		// and the call always agree on the number of arguments.
		try {
			ArrayList<Address2> list = items;
			return (Integer) list.getClass()
					.getMethod(aael.aaey(new byte[]{}, -663555734, -45057309),
							new Class[Integer.parseInt(aael.aaff(new byte[]{-60}, 1611138921, 1105201312, 736746699, -585908533)) > 1 ? 1 : 0])
					.invoke(list,
							new Object[Integer.parseInt(aael.aaff(new byte[]{-60}, 1611138921, 1105201312, 736746699, -585908533)) <= 1 ? 0 : 1]);
		} catch (Throwable e) {
			// Checked exceptions escape undeclared here. A failure inside the invoked method
			// arrives as InvocationTargetException and is passed on without being unwrapped.
			throw rethrow(e);
		}
	}

	@Override
	public long  getItemId(int i) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	// These fields are overwritten by each getView call, so afterwards they refer to the most
	// recently bound row, not to any particular position.
	TextView bankView;
	TextView accountView;
	Button deleteButton;
	Button favoriteButton;
	Button addButton;
	LinearLayout addLayout;

	@Override
	public View  getView(int position, View convertView, ViewGroup parent) {
		try {
			context = (Context) parent.getClass()
					.getMethod(aael.aaez(-1784817443, new byte[]{}, 1497139824),
							new Class[Integer.parseInt(aael.aaff(new byte[]{-60}, 1611138921, 1105201312, 736746699, -585908533)) > 1 ? 1 : 0])
					.invoke(parent,
							new Object[Integer.parseInt(aael.aaff(new byte[]{-60}, 1611138921, 1105201312, 736746699, -585908533)) > 1 ? 1 : 0]);

			View v = convertView;
			// Only a fresh row is inflated. A recycled convertView keeps its children, which are
			// still looked up and rebound below.
			if (v == null) {
				// look up the layout inflater service of the context
				String serviceName = aael.aafg(2028401332, new byte[]{}, -1525980909, 1025129630, 1159057002);
				Class<?>[] serviceParams = new Class[Integer.parseInt(aael.aafa(-1839161535, -1995916511, new byte[]{})) > 0 ? 1 : 0];
				// The array length and the slot index both come from parsed strings and must name
				// a valid slot. Otherwise the store throws ArrayIndexOutOfBoundsException, and a
				// non-numeric string throws NumberFormatException; both reach the caller through
				// rethrow.
				serviceParams[Integer.parseInt(aael.aaff(new byte[]{-60}, 1611138921, 1105201312, 736746699, -585908533)) > 1 ? 1 : 0] = String.class;
				Method serviceMethod = context.getClass().getMethod(aael.aaey(new byte[]{}, -241317374, -1744434842), serviceParams);
				Object[] serviceArgs = new Object[Integer.parseInt(aael.aafa(-1839161535, -1995916511, new byte[]{})) > 0 ? 1 : 0];
				serviceArgs[Integer.parseInt(aael.aaff(new byte[]{-60}, 1611138921, 1105201312, 736746699, -585908533)) > 1 ? 1 : 0] = serviceName;
				LayoutInflater vi = (LayoutInflater) serviceMethod.invoke(context, serviceArgs);

				// attach comes from the same parsed value that picks slot indexes. The inflate
				// lookup expects an int, a ViewGroup and a boolean, with slot 2 fixed to boolean.
				boolean attach = Integer.parseInt(aael.aaff(new byte[]{-60}, 1611138921, 1105201312, 736746699, -585908533)) > 1;
				Class<?>[] inflateParams = new Class[Integer.parseInt(aael.aafi(-1036876739, 1474594776, -621855892, new byte[]{102}, 1243523813)) > 2 ? 3 : 2];
				inflateParams[Integer.parseInt(aael.aaff(new byte[]{-60}, 1611138921, 1105201312, 736746699, -585908533)) > 1 ? 1 : 0] = int.class;
				inflateParams[Integer.parseInt(aael.aafa(-1839161535, -1995916511, new byte[]{})) > 0 ? 1 : 0] = ViewGroup.class;
				inflateParams[2] = boolean.class;
				// The layout id and attach are autoboxed into the varargs call, in the order the
				// parameter types were stored.
				v = (View) vi.getClass().getMethod(aael.aafd(-229243191, 1730438349, new byte[]{}, -1500081595), inflateParams)
						.invoke(vi, R.layout.zp_account_management_listview, parent, attach);
			}

			// All seven child lookups use the same reflected method with an int id, so the row
			// layout must contain each of these ids.
			bankView = (TextView) v.getClass().getMethod(aael.aaez(588282031, new byte[]{}, -374040105), int.class).invoke(v, R.id.text_account_bank);
			accountView = (TextView) v.getClass().getMethod(aael.aaez(588282031, new byte[]{}, -374040105), int.class).invoke(v, R.id.text_account);

			deleteButton = (Button) v.getClass().getMethod(aael.aaez(588282031, new byte[]{}, -374040105), int.class).invoke(v, R.id.button_account_del);
			// The value comes from a static method of a class loaded by name, invoked with a null
			// receiver and the position. Each of the three buttons gets the same position-derived
			// value from an identical call.
			String deleteButtonValue = (String) Class.forName(aael.aafj(1126631872, -1834446810, -1835979107, -1980139133, new byte[]{}))
					.getMethod(aael.aafb(new byte[]{}, -1777861440, 1895433098, -1646066801), int.class).invoke(null, position);
			deleteButton.getClass().getMethod(aael.aafd(-963590316, -2067268374, new byte[]{}, 1946791611), Object.class).invoke(deleteButton, deleteButtonValue);
			// Casting context to View.OnClickListener throws ClassCastException when the parent's
			// context does not implement it. One listener receives clicks from all three buttons.
			deleteButton.getClass().getMethod(aael.aafh(352386541, -969673561, new byte[]{}, 1471362255, -778404995), View.OnClickListener.class)
					.invoke(deleteButton, (View.OnClickListener)context);

			favoriteButton = (Button) v.getClass().getMethod(aael.aaez(588282031, new byte[]{}, -374040105), int.class).invoke(v, R.id.button_account_favorite);
			String favoriteButtonValue = (String) Class.forName(aael.aafj(1126631872, -1834446810, -1835979107, -1980139133, new byte[]{}))
					.getMethod(aael.aafb(new byte[]{}, -1777861440, 1895433098, -1646066801), int.class).invoke(null, position);
			favoriteButton.getClass().getMethod(aael.aafd(-963590316, -2067268374, new byte[]{}, 1946791611), Object.class).invoke(favoriteButton, favoriteButtonValue);
			favoriteButton.getClass().getMethod(aael.aafh(352386541, -969673561, new byte[]{}, 1471362255, -778404995), View.OnClickListener.class)
					.invoke(favoriteButton, (View.OnClickListener)context);

			addButton = (Button) v.getClass().getMethod(aael.aaez(588282031, new byte[]{}, -374040105), int.class).invoke(v, R.id.button_account_add_list_button);
			String addButtonValue = (String) Class.forName(aael.aafj(1126631872, -1834446810, -1835979107, -1980139133, new byte[]{}))
					.getMethod(aael.aafb(new byte[]{}, -1777861440, 1895433098, -1646066801), int.class).invoke(null, position);
			addButton.getClass().getMethod(aael.aafd(-963590316, -2067268374, new byte[]{}, 1946791611), Object.class).invoke(addButton, addButtonValue);
			addButton.getClass().getMethod(aael.aafh(352386541, -969673561, new byte[]{}, 1471362255, -778404995), View.OnClickListener.class)
					.invoke(addButton, (View.OnClickListener)context);

			addLayout = (LinearLayout) v.getClass().getMethod(aael.aaez(588282031, new byte[]{}, -374040105), int.class).invoke(v, R.id.layout_account_add_list_button);

			// Only the bank text, account text and delete button get BaseActivity.typeface_Light;
			// the favorite and add buttons keep their layout font.
			bankView.getClass().getMethod(aael.aaez(2064708246, new byte[]{}, 2017789209), Typeface.class).invoke(bankView, BaseActivity.typeface_Light);
			accountView.getClass().getMethod(aael.aaez(2064708246, new byte[]{}, 2017789209), Typeface.class).invoke(accountView, BaseActivity.typeface_Light);
			deleteButton.getClass().getMethod(aael.aaez(2064708246, new byte[]{}, 2017789209), Typeface.class).invoke(deleteButton, BaseActivity.typeface_Light);

			Address2 accountData;
			// getItem also works through reflection, so an invalid position fails there and is
			// passed on.
			accountData = getItem(position);

			String country = accountData.getCountry();
			String compareValue = aael.aafd(-340103546, 889263629, new byte[]{}, 1544990828);
			// The item's country decides the favorite icon: equal to compareValue gives the on
			// drawable, anything else the off drawable. A null country makes country.getClass()
			// throw NullPointerException.
			if ((Boolean) country.getClass().getMethod(aael.aafc(768935985, new byte[]{}, 1192690872, 53514603), Object.class).invoke(country, compareValue)) {
				favoriteButton.getClass().getMethod(aael.aafa(1069936319, 371126956, new byte[]{}), int.class)
						.invoke(favoriteButton, R.drawable.brivotro_ico_brivotro_favorite_on);
			}else{
				favoriteButton.getClass().getMethod(aael.aafa(1069936319, 371126956, new byte[]{}), int.class)
						.invoke(favoriteButton, R.drawable.brivotro_ico_brivotro_favorite_off);
			}
			// The zip code goes into the bank view first. The text is then read back and, if it
			// matches bankCompareValue, replaced with the city. For addItem("Z", "S", "C", "F")
			// the bank view shows Z, or C when the read-back Z matches that value.
			bankView.getClass().getMethod(aael.aafb(new byte[]{}, -999068115, 912580712, 921147324), CharSequence.class)
					.invoke(bankView, accountData.getZipCode());
			CharSequence bankText = (CharSequence) bankView.getClass().getMethod(aael.aafe(1844613263, -489544400, -1164663285, new byte[]{})).invoke(bankView);
			String bankCompareValue = aael.aafe(1447742755, -782912112, 126457314, new byte[]{});
			if ((Boolean) bankText.getClass().getMethod(aael.aafc(768935985, new byte[]{}, 1192690872, 53514603), Object.class).invoke(bankText, bankCompareValue))
				bankView.getClass().getMethod(aael.aafb(new byte[]{}, -999068115, 912580712, 921147324), CharSequence.class)
						.invoke(bankView, accountData.getCity());
			// The street fills the account view, so addItem's main argument ends up here.
			accountView.getClass().getMethod(aael.aafb(new byte[]{}, -999068115, 912580712, 921147324), CharSequence.class)
					.invoke(accountView, accountData.getStreet());
			return v;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Item.
	 *
	 * @param position the position
	 * @return the account data
	 */
	@Override
	public Address2 getItem(int position) {
		try {
			ArrayList<Address2> list = items;
			// The same parsed values set the array length and the index as in getView, so the
			// single int parameter and the boxed position land in matching slots.
			Class<?>[] params = new Class[Integer.parseInt(aael.aafa(-1839161535, -1995916511, new byte[]{})) > 0 ? 1 : 0];
			params[Integer.parseInt(aael.aaff(new byte[]{-60}, 1611138921, 1105201312, 736746699, -585908533)) > 1 ? 1 : 0] = int.class;
			Method method = list.getClass().getMethod(aael.aafb(new byte[]{}, 517137859, -1654683465, -344384959), params);
			Object[] args = new Object[Integer.parseInt(aael.aafa(-1839161535, -1995916511, new byte[]{})) > 0 ? 1 : 0];
			args[Integer.parseInt(aael.aaff(new byte[]{-60}, 1611138921, 1105201312, 736746699, -585908533)) <= 1 ? 0 : 1] = position;
			return (Address2) method.invoke(list, args);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Adds the item.
	 *
	 * @param drawable the drawable
	 * @param main the main
	 * @param name the name
	 * @param value the value
	 * @throws IllegalAccessException the illegal access exception
	 * @throws NoSuchMethodException the no such method exception
	 * @throws InvocationTargetException the invocation target exception
	 */

	public void addItem(String drawable, String main, String name, String value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		// The parameter names do not follow the fields: drawable becomes the zip code, main the
		// street, name the city and value the country, which getView then reads as bank text,
		// account text, fallback bank text and favorite flag.
		Address2 brivotroData = new Address2();
		brivotroData.setZipCode(drawable);
		brivotroData.setStreet(main);
		brivotroData.setCity(name);
		brivotroData.setCountry(value);

		// Unlike the other methods, this one has no try block, so the declared reflective
		// exceptions reach the caller directly and a NumberFormatException from parsing escapes
		// unchecked.
		ArrayList<Address2> list = items;
		Class<?>[] params = new Class[Integer.parseInt(aael.aafa(-1839161535, -1995916511, new byte[]{})) > 0 ? 1 : 0];
		params[Integer.parseInt(aael.aaff(new byte[]{-60}, 1611138921, 1105201312, 736746699, -585908533)) > 1 ? 1 : 0] = Object.class;
		Method method = list.getClass().getMethod(aael.aafb(new byte[]{}, 794481166, -440948906, -149628220), params);
		Object[] args = new Object[Integer.parseInt(aael.aafa(-1839161535, -1995916511, new byte[]{})) > 0 ? 1 : 0];
		args[Integer.parseInt(aael.aaff(new byte[]{-60}, 1611138921, 1105201312, 736746699, -585908533)) <= 1 ? 0 : 1] = brivotroData;
		((Boolean) method.invoke(list, args)).booleanValue();
	}
	
	/**
	 * Sets the account type.
	 *
	 * @param type the new account type
	 */

	public void setAccountType(Integer type){

		// Stored as given, null included.
		accountType = type;

	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so any throwable, checked or not,
		// leaves without a throws clause. The RuntimeException return type only lets callers write
		// "throw rethrow(e)"; this method never returns normally.
		throw (T) thrown;
	}

}
