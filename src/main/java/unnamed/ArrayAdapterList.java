/*
 * Binds rows of a transaction result list to recycled row views: each row shows a reformatted
 * date, two text fields taken straight from the row, and an amount converted to an integer,
 * formatted and followed by a currency suffix. getView inflates the layout given to the
 * constructor only when no view is recycled, caches the four TextViews in a holder attached to the
 * view, and reuses that holder later. Nearly every framework call goes through reflection with
 * method and class names decrypted at run time, and any failure is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.kscc.sslio.dto.response.ResultTMCR0008RowDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * The constructor's resource id is kept because getView inflates that layout itself instead of
 * relying on the superclass.
 */
public class ArrayAdapterList extends ArrayAdapter<ResultTMCR0008RowDTO> {
    private boolean checked = false;
    private int layoutResId;
    /**
     * The constructor overwrites this value, so the value set here is never the one getView
     * appends.
     */
    private String currencySuffix = StringCipher.decryptBytes4(new byte[0], -1099893004, -487118041, -955559878);

    public ArrayAdapterList(Context context, int resource, List<ResultTMCR0008RowDTO> entries) {
        super(context, resource, entries);
        layoutResId = resource;
        // The suffix is a decrypted prefix joined with the localized won string, read once from
        // the context passed in.
        currencySuffix = StringCipher.decryptBytes10(-1977498824, 1126837466, new byte[]{}, 407254043, -79458883) + context.getResources().getString(R.string.won);
    }

    /**
     * Returns the value just stored; getView does not read this flag.
     */
    public boolean setChecked(boolean checked){
        this.checked = checked;
        return this.checked;
    }

    /**
     * Works in three stages: obtain a LayoutInflater through a reflective call on the context,
     * create or reuse the row view and its holder, then fill the four TextViews from the item at
     * position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            Context context = getContext();
            String serviceName = StringCipher.decryptBytes3(-2002244709, -868153193, new byte[]{});
            // The array length and the slot written next both come from integers parsed from
            // decrypted strings; if the slot is not below the length, an
            // ArrayIndexOutOfBoundsException is thrown and then rethrown by the catch.
            Class[] serviceParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(923337174, -2103385154, -27494385, new byte[]{})) > 0 ? 1 : 0];
            serviceParamTypes[Integer.parseInt(StringCipher.decryptBytes11(-1879016343, 874956811, 727734290, new byte[]{}, -824911383)) > 1 ? 1 : 0] = String.class;
            Method serviceMethod = context.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -913854815, 1138517400), serviceParamTypes);
            Object[] serviceArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(923337174, -2103385154, -27494385, new byte[]{})) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringCipher.decryptBytes11(-1879016343, 874956811, 727734290, new byte[]{}, -824911383)) > 1 ? 1 : 0] = serviceName;
            // The reflective result is cast, so a different return type fails here with
            // ClassCastException.
            LayoutInflater layoutinflater = (LayoutInflater) serviceMethod.invoke(context, serviceArgs);

            ResultTMCR0008RowDTO listData = getItem(position);

            ViewHolder viewHolder;
            if (convertView == null) {
                String inflateName = StringCipher.decryptBytes6(-1712041226, 2027740822, new byte[]{}, 874847869);
                Class[] inflateParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(1835031886, -1905543465, -1288228717, 726368388, new byte[]{40})) > 1 ? 2 : 1];
                inflateParamTypes[Integer.parseInt(StringCipher.decryptBytes11(-1879016343, 874956811, 727734290, new byte[]{}, -824911383)) > 1 ? 1 : 0] = int.class;
                inflateParamTypes[Integer.parseInt(StringCipher.decryptBytes7(923337174, -2103385154, -27494385, new byte[]{})) > 0 ? 1 : 0] = ViewGroup.class;
                Method inflateMethod = layoutinflater.getClass().getMethod(inflateName, inflateParamTypes);
                // The length is 2 or 3, and only slots 0 and 1 are set, to the layout id and a
                // null ViewGroup.
                Object[] inflateArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1835031886, -1905543465, -1288228717, 726368388, new byte[]{40})) > 3 ? 3 : 2];
                inflateArgs[0] = layoutResId;
                inflateArgs[1] = null;
                convertView = (View) inflateMethod.invoke(layoutinflater, inflateArgs);
                viewHolder = new ViewHolder();
                // Each TextView is found by id within the new view; a layout lacking one of these
                // ids leaves a null field, and setting its text later throws NullPointerException.
                viewHolder.amount = (TextView) convertView.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 2044225973, -291703083, -1475888459, -743872567), int.class).invoke(convertView, R.id.tv_amount);
                viewHolder.location = (TextView) convertView.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 2044225973, -291703083, -1475888459, -743872567), int.class).invoke(convertView, R.id.tv_location);
                viewHolder.date = (TextView) convertView.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 2044225973, -291703083, -1475888459, -743872567), int.class).invoke(convertView, R.id.tv_date);
                viewHolder.gubun = (TextView) convertView.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 2044225973, -291703083, -1475888459, -743872567), int.class).invoke(convertView, R.id.tv_gubun);
                // Attaches the holder to the view through an Object parameter so that a recycled
                // view can hand it back in the else branch.
                convertView.getClass().getMethod(StringCipher.decryptBytes11(1332878776, -872403699, 902334035, new byte[]{}, 1331543984), Object.class).invoke(convertView, viewHolder);
            }
            else {
                // Assumes every recycled view came from this adapter and carries a ViewHolder; any
                // other attached object fails the cast.
                viewHolder = (ViewHolder) convertView.getClass().getMethod(StringCipher.decryptBytes2(1018225446, new byte[]{}, -2101701750), new Class[Integer.parseInt(StringCipher.decryptBytes11(-1879016343, 874956811, 727734290, new byte[]{}, -824911383)) > 1 ? 1 : 0]).invoke(convertView, new Object[Integer.parseInt(StringCipher.decryptBytes11(-1879016343, 874956811, 727734290, new byte[]{}, -824911383)) > 1 ? 1 : 0]);
            }

            // A static method taking the amount string is called and its Integer result is
            // unboxed; a null result throws NullPointerException, and text that cannot be
            // converted fails inside the invoke.
            int amount = (Integer) Class.forName(StringCipher.decryptBytes2(1475483124, new byte[]{}, 1392018856)).getMethod(StringCipher.decryptBytes2(-845921781, new byte[]{}, 1524702683), String.class).invoke(null, listData.getTrdAmt());

            viewHolder.date.getClass().getMethod(StringCipher.decryptBytes10(-2138268637, 270258958, new byte[]{}, 1820796086, -107691406), CharSequence.class).invoke(viewHolder.date, formatDate(listData.getUseDtm()));
            viewHolder.gubun.getClass().getMethod(StringCipher.decryptBytes10(-2138268637, 270258958, new byte[]{}, 1820796086, -107691406), CharSequence.class).invoke(viewHolder.gubun, listData.getTrdDvsNm());
            viewHolder.location.getClass().getMethod(StringCipher.decryptBytes10(-2138268637, 270258958, new byte[]{}, 1820796086, -107691406), CharSequence.class).invoke(viewHolder.location, listData.getUseFrcNm());

            // Amount text: formatted number followed by the currency suffix
            StringBuilder builder = new StringBuilder();
            NumberFormat numberFormat = (NumberFormat) Class.forName(StringCipher.decryptBytes7(-658462305, 1206842027, 548873761, new byte[]{})).getMethod(StringCipher.decryptBytes11(784084536, -2109947897, -178469228, new byte[]{}, -1708323419)).invoke(null);
            // The int is widened to long to match the long parameter; the text is then built as
            // the formatted number plus currencySuffix, so an amount of 5000 gives the formatter's
            // text for 5000 followed by the suffix.
            String formattedAmount = (String) numberFormat.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -496842639, -1368778463, -698210174), long.class).invoke(numberFormat, (long) amount);
            StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes6(-1347461791, -98562082, new byte[]{}, 19454874), String.class).invoke(builder, formattedAmount);
            StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringCipher.decryptBytes6(-1347461791, -98562082, new byte[]{}, 19454874), String.class).invoke(builder1, currencySuffix);
            String amountText = (String) builder2.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1174066222, 1721859903)).invoke(builder2);
            viewHolder.amount.getClass().getMethod(StringCipher.decryptBytes10(-2138268637, 270258958, new byte[]{}, 1820796086, -107691406), CharSequence.class).invoke(viewHolder.amount, amountText);

            // Runs on new and recycled views alike; the cast requires the layout root to be a
            // ViewGroup.
            ViewHelper.getInstance(getContext()).applyToViewGroup((ViewGroup) convertView);
            return convertView;
        } catch (Throwable thrown) {
            // Catches everything, including the checked reflective exceptions, and rethrows the
            // same object without wrapping it, so an InvocationTargetException is not unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Declared as an inner rather than a static class, so each holder keeps a reference to its
     * adapter.
     */
    private class ViewHolder {
        TextView location;
        TextView amount;
        TextView date;
        TextView gubun;
    }

    // Reformats the usage date; the input is kept as is when it cannot be parsed
    private String formatDate(String dateString) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // output supplies the pattern that is written and output1 the pattern that is read; both
        // come from decrypted strings.
        SimpleDateFormat output = new SimpleDateFormat(StringCipher.decryptBytes6(-526543520, 1852156213, new byte[]{}, -2018067965));
        SimpleDateFormat output1 = new SimpleDateFormat(StringCipher.decryptBytes11(2108546683, -1199514711, -690714799, new byte[]{}, -685736641));
        StringCipher.decryptBytes4(new byte[0], -1099893004, -487118041, -955559878);
        String date = dateString;
        try{
            // The input is trimmed before parsing; a null input throws NullPointerException, which
            // is not caught here.
            date = output.format(output1.parse(dateString.trim()));
        }catch (ParseException e) {
            // Only ParseException is caught: it is logged with its stack trace, and date keeps the
            // untrimmed input.
            ReflectiveLogger.writeLog(StringCipher.decryptBytes9(-310578839, new byte[]{}, 857331486, -1787755044, 225764796), ReflectiveLogger.getStackTraceString2(e));
        }
        // The returned string comes from a method looked up by name on the date string and invoked
        // reflectively, with argument arrays sized from a parsed decrypted value.
        return (String)date.getClass().getMethod(StringCipher.decryptBytes3(71948497, 1748498851, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes11(-1879016343, 874956811, 727734290, new byte[]{}, -824911383)) > 1 ? 1 : 0]).invoke(date, new Object[Integer.parseInt(StringCipher.decryptBytes11(-1879016343, 874956811, 727734290, new byte[]{}, -824911383)) <= 1 ? 0 : 1]);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets the caller write throw, and the method never
        // returns.
        throw (T) thrown;
    }
}
