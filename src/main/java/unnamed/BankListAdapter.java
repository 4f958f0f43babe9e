/*
 * Backs a list or grid of bank names: items holds BankListItem rows, getCount and getItem read it,
 * and getView inflates or reuses a row view, then writes the item's name and the shared regular
 * typeface into it. Each list, context, inflater and view call is made by looking up a method
 * through reflection under a name produced by StringCipher, so a wrong name or parameter count
 * surfaces only at run time as a reflection exception. addItem appends to the same list, and
 * sneakyThrow lets the adapter overrides pass any such failure on without declaring it.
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

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

// Calls go through reflection; method names and argument array sizes come from encrypted strings.
public class BankListAdapter extends BaseAdapter {

    /**
     * Public and mutable, so callers may change it directly; getCount, getItem and addItem all
     * work on this one list.
     */
    public ArrayList<BankListItem> items = new ArrayList<BankListItem>();

    /**
     * Set by the constructor but overwritten on every getView call with the context obtained from
     * the parent view.
     */
    private Context context;


    /**
     * Shared across calls: it holds the name view of whichever row getView bound last, so it is
     * not tied to any one position.
     */
    TextView bankNameView;

    public BankListAdapter(Context context){
        super();
        this.context = context;
    }

    @Override
    public int getCount() {
        try {
            // The parameter array and the argument array are sized 0 or 1 from the same parsed
            // value with mirrored tests, so the two always agree; the returned object must be an
            // Integer or the cast fails.
            return (Integer) items.getClass()
                    .getMethod(StringCipher.decryptBytes11(1588250651, -544647858, 1920148975, new byte[]{}, 59485027),
                            new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(-1227522828, -989989277, -1029605226, 45256024, new byte[]{92}))
                                    > 1 ? 1 : 0])
                    .invoke(items,
                            new Object[Integer.parseInt(StringCipher.decryptBytes12(-1227522828, -989989277, -1029605226, 45256024,
                                    new byte[]{92})) <= 1 ? 0 : 1]);
        } catch (Throwable t) {
            // Any failure, including an InvocationTargetException wrapping an error from the
            // invoked method, is rethrown unchanged.
            throw sneakyThrow(t);
        }
    }

    @Override
    public BankListItem getItem(int position) {
        try {
            String methodName = StringCipher.decryptBytes6(1627272443, 1666180588, new byte[]{}, 2142826617);
            // The array length comes from one parsed value and the int.class slot from another;
            // with length 1 the slot must be 0, so the second value must be at most 1 or an
            // ArrayIndexOutOfBoundsException is thrown and rethrown.
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(616026106, 909550891, new byte[]{}, 534078188,
                    315467008)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes12(-1227522828, -989989277, -1029605226, 45256024, new byte[]{92})) > 1 ? 1 : 0] = int.class;
            Method method = items.getClass().getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(616026106, 909550891, new byte[]{}, 534078188,
                    315467008)) > 0 ? 1 : 0];
            // The boxed position goes into the same slot chosen for int.class, so the lookup
            // signature and the argument line up.
            args[Integer.parseInt(StringCipher.decryptBytes12(-1227522828, -989989277, -1029605226, 45256024, new byte[]{92})) <= 1 ? 0 : 1] = position;
            // The cast assumes the element at this position is a BankListItem.
            return (BankListItem) method.invoke(items, args);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    // 1개의 항목을 보여주는 함수
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // Takes the context from the parent view on each call, so the inflater below comes
            // from the parent's context rather than the one given to the constructor.
            context = (Context) parent.getClass()
                    .getMethod(StringCipher.decryptBytes2(1456292774, new byte[]{}, -378602640),
                            new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(-1227522828, -989989277, -1029605226, 45256024, new byte[]{92}))
                                    > 1 ? 1 : 0])
                    .invoke(parent,
                            new Object[Integer.parseInt(StringCipher.decryptBytes12(-1227522828, -989989277, -1029605226, 45256024,
                                    new byte[]{92})) > 1 ? 1 : 0]);

            View view;
            // A null convertView means no recycled row is available, so a new one is inflated;
            // otherwise the old view is reused and only its text and typeface are rewritten.
            if( convertView == null ){
                String serviceName = StringCipher.decryptBytes3(-332709219, -2034627596, new byte[]{});
                String serviceMethodName = StringCipher.decryptBytes5(2144620904, new byte[]{}, 771463535, 1934151394);
                Class<?>[] serviceParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(616026106, 909550891, new byte[]{}, 534078188,
                        315467008)) > 0 ? 1 : 0];
                serviceParamTypes[Integer.parseInt(StringCipher.decryptBytes12(-1227522828, -989989277, -1029605226, 45256024, new byte[]{92})) > 1 ? 1
                        : 0] = String.class;
                // Looks up a one-String method on the context and calls it with the decrypted
                // service name; the result is cast to LayoutInflater.
                Method serviceMethod = context.getClass().getMethod(serviceMethodName, serviceParamTypes);
                Object[] serviceArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(616026106, 909550891, new byte[]{}, 534078188,
                        315467008)) > 0 ? 1 : 0];
                serviceArgs[Integer.parseInt(StringCipher.decryptBytes12(-1227522828, -989989277, -1029605226, 45256024, new byte[]{92})) > 1 ? 1
                        : 0] = serviceName;
                LayoutInflater inflater = (LayoutInflater) serviceMethod.invoke(context, serviceArgs);
                int layoutId = R.layout.zp_sign_banklist_gridview;
                // The call below passes layout id, parent and this flag in that order, so
                // int.class must land in slot 0, which needs this same parsed value to be at most
                // 1; whenever the lookup matches, the flag is therefore false and the view is not
                // attached to parent.
                boolean attachToRoot = Integer.parseInt(StringCipher.decryptBytes12(-1227522828, -989989277, -1029605226, 45256024, new byte[]{92}))
                        > 1;
                String inflateMethodName = StringCipher.decryptBytes11(857357643, 1851036621, 1557186474, new byte[]{},
                        1835296643);
                // The invoke passes three arguments typed int, ViewGroup, boolean, so the lookup
                // works only when this array has length 3 and the two computed slots resolve to 0
                // for int.class and 1 for ViewGroup.class.
                Class<?>[] inflateParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(1608180986, 1763184484, 246631002, new byte[]{}))
                        <= 4 ? 3 : 4];
                inflateParamTypes[Integer.parseInt(StringCipher.decryptBytes12(-1227522828, -989989277, -1029605226, 45256024, new byte[]{92})) > 1 ? 1
                        : 0] = int.class;
                inflateParamTypes[Integer.parseInt(StringCipher.decryptBytes10(616026106, 909550891, new byte[]{}, 534078188, 315467008)) > 0 ? 1 : 0] = ViewGroup.class;
                inflateParamTypes[2] = boolean.class;
                view = (View) inflater.getClass().getMethod(inflateMethodName, inflateParamTypes).invoke(inflater, layoutId, parent, attachToRoot);
            } else {
                view = convertView;
            }

            // Looks up a one-int method on the row view and calls it with the bank-name id; the
            // result must be a TextView and is kept in the shared field.
            bankNameView = (TextView) view.getClass()
                    .getMethod(StringCipher.decryptBytes3(1265470479, -944352324, new byte[]{}), int.class)
                    .invoke(view, R.id.gridview_bank_name);


            // Goes through this adapter's own getItem, so a position outside the list raises
            // whatever the reflected list call throws.
            BankListItem bankList = getItem(position);

            TextView nameView = bankNameView;
            String bankName = bankList.getBankName();
            // Writes the item's bank name through a one-CharSequence method found by decrypted
            // name.
            nameView.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, -1182298673, 1692062019, -782252828,
                            -1266448862), CharSequence.class).invoke(nameView, bankName);
            TextView typefaceView = bankNameView;
            Typeface typeface = BaseActivity.typeface_Regular;
            // Applies BaseActivity's static regular typeface; if that field is still null, null is
            // passed to the reflected call.
            typefaceView.getClass()
                    .getMethod(StringCipher.decryptBytes10(-1198435477, 1008496332,
                            new byte[]{}, 342958881, -834823327), Typeface.class)
                    .invoke(typefaceView, typeface);

            return view;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }



    // 아이템 데이터 추가를 위한 함수
    public void addItem(String str) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // The row is built before the reflected lookup, so a failed lookup leaves the list
        // unchanged.
        BankListItem item = new BankListItem();
        item.setBankName(str);
        String methodName = StringCipher.decryptBytes7(-1644203632, -1050181803, -448273415, new byte[]{});
        // As in getItem, the array length and the Object.class slot come from two different parsed
        // values and must agree.
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(616026106, 909550891, new byte[]{}, 534078188, 315467008))
                > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes12(-1227522828, -989989277, -1029605226, 45256024, new byte[]{92})) > 1 ? 1 : 0] = Object.class;
        Method method = items.getClass().getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(616026106, 909550891, new byte[]{}, 534078188, 315467008))
                > 0 ? 1 : 0];
        // The invoked method's result is cast to Boolean and then discarded, so a non-Boolean
        // return fails with ClassCastException; reflection failures reach the caller as the
        // declared checked exceptions.
        args[Integer.parseInt(StringCipher.decryptBytes12(-1227522828, -989989277, -1029605226, 45256024, new byte[]{92})) <= 1 ? 0 : 1] = item;
        ((Boolean) method.invoke(items, args)).booleanValue();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; T is inferred as an
        // unchecked type at each call site, so callers need no throws clause, and the
        // RuntimeException return type only lets them write throw before the call.
        throw (T) thrown;
    }
}
