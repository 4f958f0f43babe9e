/*
 * Adapter that backs an Android list of payment records. It keeps them as AppItem objects in the
 * public items list. addPayment turns seven strings into one AppItem and picks one of three status
 * icons. getCount, getItem and getView then read that list to fill recycled row views. Most
 * library calls are made by reflection, with class and method names taken from StringCipher
 * results. Any failure inside the list callbacks is rethrown unchecked through sneakyThrow, and
 * the shared context field is overwritten by every getView call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlera.R;
import com.brivotro.base.BaseActivity;

import java.lang.reflect.InvocationTargetException;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class PaymentHistoryAdapter extends BaseAdapter {

    /**
     * Starts as the constructor argument, but getView replaces it with a value obtained from the
     * parent view. A later addPayment therefore resolves icons against whatever getView stored
     * last.
     */
    private Context context;

    /**
     * Public and filled only by addPayment; getCount and getItem read it through reflection, so a
     * row's position is its insertion order.
     */
    public ArrayList<AppItem> items = new ArrayList<AppItem>();

    public PaymentHistoryAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * Reflection failures are passed on as the four checked exceptions in the signature, not
     * wrapped. The icon branch needs use_money_value to be non-null, since its getClass() is
     * called first. The arguments are stored as given: date becomes title, place subtitle,
     * use_money packageName, use_money_value version, pay_bank author, expired_date description
     * and serial_no url.
     */
    public void addPayment(String date, String place, String use_money, String use_money_value, String pay_bank, String expired_date, String serial_no) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AppItem ri = new AppItem();

        // The status value selects the row icon
        String doneStatus = StringCipher.decryptBytes1(new byte[]{}, -1852942992, -743347575);
        // The array length is 1 or 0 depending on a parsed StringCipher value. The store on the
        // next line needs length 1 and index 0, so the two StringCipher values must agree.
        Class[] equalsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1852942992, -743347575)) > 0 ? 1 : 0];
        equalsTypes[Integer.parseInt(StringCipher.decryptBytes10(72337433, 1968015831, new byte[]{}, 1910213041, -202081959)) > 1 ? 1 : 0] = Object.class;
        Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1852942992, -743347575)) > 0 ? 1 : 0];
        equalsArgs[Integer.parseInt(StringCipher.decryptBytes10(72337433, 1968015831, new byte[]{}, 1910213041, -202081959)) > 1 ? 1 : 0] = doneStatus;
        // Looks up a one-Object-parameter method on the status string's class and casts its result
        // to Boolean; true selects the brivotro_use_done icon.
        if ((Boolean) use_money_value.getClass().getMethod(StringCipher.decryptBytes6(867466889, -952814741, new byte[]{}, 2069170014), equalsTypes)
                .invoke(use_money_value, equalsArgs)) {
            // Derives a Context from the stored context through a reflected method whose parameter
            // and argument arrays are sized by the same comparison, normally empty.
            Context appContext = (Context) this.context.getClass().getMethod(StringCipher.decryptBytes6(-562220989, 1512063799, new byte[]{}, -126066879), new Class[Integer.parseInt(StringCipher.decryptBytes10(72337433, 1968015831, new byte[]{}, 1910213041, -202081959)) > 1 ? 1 : 0]).invoke(this.context, new Object[Integer.parseInt(StringCipher.decryptBytes10(72337433, 1968015831, new byte[]{}, 1910213041, -202081959)) > 1 ? 1 : 0]);
            // Must end up with length 2, because indices 0 and 1 are both written below, for a
            // (Context, int) static method.
            Class[] drawableTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 963323094, -260515109, -978766028)) > 1 ? 2 : 1];
            drawableTypes[Integer.parseInt(StringCipher.decryptBytes10(72337433, 1968015831, new byte[]{}, 1910213041, -202081959)) > 1 ? 1 : 0] = Context.class;
            drawableTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1852942992, -743347575)) > 0 ? 1 : 0] = int.class;
            // The two arguments line up with drawableTypes: the derived Context and the drawable
            // resource id.
            Object[] drawableArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 963323094, -260515109, -978766028)) > 3 ? 3 : 2];
            drawableArgs[0] = appContext;
            drawableArgs[1] = R.drawable.brivotro_use_done;
            // Calls a static method on a class loaded by name, with null as the receiver, and
            // casts its result to Drawable.
            ri.setIcon((Drawable) Class.forName(StringCipher.decryptBytes7(-901839779, 634776407, 961464946, new byte[]{})).getMethod(StringCipher.decryptBytes5(1726072535, new byte[]{}, -1770453462, 1642861879), drawableTypes).invoke(null, drawableArgs));
        } else {
            // Second test of the same status string against another StringCipher value. A match
            // gives brivotro_use_fail and any other value gives brivotro_use_cancel, so every item
            // gets an icon.
            if ((Boolean) use_money_value.getClass().getMethod(StringCipher.decryptBytes6(867466889, -952814741, new byte[]{}, 2069170014), Object.class)
                    .invoke(use_money_value, StringCipher.decryptBytes9(1486083197, new byte[]{}, -541632097, 160507084, 1147561349))) {
                // Same static (Context, int) call as the first branch, with the Context fetched
                // inline by a no-argument reflected method.
                ri.setIcon((Drawable) Class.forName(StringCipher.decryptBytes7(-901839779, 634776407, 961464946, new byte[]{})).getMethod(StringCipher.decryptBytes5(1726072535, new byte[]{}, -1770453462, 1642861879), Context.class, int.class).invoke(null, this.context.getClass().getMethod(StringCipher.decryptBytes6(-562220989, 1512063799, new byte[]{}, -126066879)).invoke(this.context), R.drawable.brivotro_use_fail));
            } else {
                ri.setIcon((Drawable) Class.forName(StringCipher.decryptBytes7(-901839779, 634776407, 961464946, new byte[]{})).getMethod(StringCipher.decryptBytes5(1726072535, new byte[]{}, -1770453462, 1642861879), Context.class, int.class).invoke(null, this.context.getClass().getMethod(StringCipher.decryptBytes6(-562220989, 1512063799, new byte[]{}, -126066879)).invoke(this.context), R.drawable.brivotro_use_cancel));
            }
        }

        ri.setTitle(date);
        ri.setSubtitle(place);

        ri.setPackageName(use_money);
        ri.setVersion(use_money_value);
        ri.setAuthor(pay_bank);
        ri.setDescription(expired_date);
        ri.setUrl(serial_no);

        ((Boolean) items.getClass().getMethod(StringCipher.decryptBytes7(1150981678, 547064386, 290592774, new byte[]{}), Object.class).invoke(items, ri)).booleanValue();
    }

    @Override
    public int getCount() {
        try {
            // Reads the row count from items through a reflected method. Parameter and argument
            // arrays are sized from the same parsed value, and the Integer result is unboxed as
            // the return value.
            return (Integer) items.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1709250005, 633157647), new Class[Integer.parseInt(StringCipher.decryptBytes10(72337433, 1968015831, new byte[]{}, 1910213041, -202081959)) > 1 ? 1 : 0]).invoke(items, new Object[Integer.parseInt(StringCipher.decryptBytes10(72337433, 1968015831, new byte[]{}, 1910213041, -202081959)) <= 1 ? 0 : 1]);
        } catch (Throwable e) {
            // Checked reflection exceptions leave getCount unwrapped, even though BaseAdapter does
            // not declare them.
            throw sneakyThrow(e);
        }
    }

    @Override
    public AppItem getItem(int position) {
        try {
            // Builds a one-slot (int) signature for the reflected lookup on items. An out-of-range
            // position surfaces from invoke and is rethrown by sneakyThrow.
            Class[] getTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1852942992, -743347575)) > 0 ? 1 : 0];
            getTypes[Integer.parseInt(StringCipher.decryptBytes10(72337433, 1968015831, new byte[]{}, 1910213041, -202081959)) > 1 ? 1 : 0] = int.class;
            Object[] getArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1852942992, -743347575)) > 0 ? 1 : 0];
            getArgs[Integer.parseInt(StringCipher.decryptBytes10(72337433, 1968015831, new byte[]{}, 1910213041, -202081959)) <= 1 ? 0 : 1] = position;
            return (AppItem) items.getClass().getMethod(StringCipher.decryptBytes2(-1585045769, new byte[]{}, 2017706968), getTypes).invoke(items, getArgs);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns 0 for every position, so item ids cannot tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * These view fields are shared by all rows and overwritten on each getView call; they only
     * hold the views of the row bound most recently.
     */
    TextView payDate;
    TextView payPlace;
    TextView payUseMoney;
    TextView payUseMoneyValue;
    TextView payBank;
    ImageView payImage;

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        try {
            // Replaces the adapter's context with a value taken from parent by a reflected
            // no-argument method, before any inflation uses it.
            context = (Context) parent.getClass().getMethod(StringCipher.decryptBytes2(-1882459443, new byte[]{}, -598866103), new Class[Integer.parseInt(StringCipher.decryptBytes10(72337433, 1968015831, new byte[]{}, 1910213041, -202081959)) > 1 ? 1 : 0]).invoke(parent, new Object[Integer.parseInt(StringCipher.decryptBytes10(72337433, 1968015831, new byte[]{}, 1910213041, -202081959)) > 1 ? 1 : 0]);
            View rowView = view;
            // Inflation happens only when the list offers no recycled view; a recycled row keeps
            // its layout and only has its contents rebound below.
            if (rowView == null) {
                Class[] serviceTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1852942992, -743347575)) > 0 ? 1 : 0];
                serviceTypes[Integer.parseInt(StringCipher.decryptBytes10(72337433, 1968015831, new byte[]{}, 1910213041, -202081959)) > 1 ? 1 : 0] = String.class;
                Object[] serviceArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1852942992, -743347575)) > 0 ? 1 : 0];
                serviceArgs[Integer.parseInt(StringCipher.decryptBytes10(72337433, 1968015831, new byte[]{}, 1910213041, -202081959)) > 1 ? 1 : 0] = StringCipher.decryptBytes10(-670379656, -1489970280, new byte[]{}, -855316967, 324580672);
                // Obtains the LayoutInflater from the context through a reflected method taking
                // one String, a StringCipher value.
                LayoutInflater inflater = (LayoutInflater) this.context.getClass().getMethod(StringCipher.decryptBytes10(1168240166, -1731834655, new byte[]{}, 2060927003, 1472933570), serviceTypes).invoke(this.context, serviceArgs);
                // Derived from the same parsed value that sizes the other arrays; it is passed as
                // the third inflate argument.
                boolean attachToRoot = Integer.parseInt(StringCipher.decryptBytes10(72337433, 1968015831, new byte[]{}, 1910213041, -202081959)) > 1;
                // Index 2 is written directly, so this array needs length 3 to match the three
                // inflate arguments.
                Class[] inflateTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1486083197, new byte[]{}, -541632097, 160507084, 1147561349)) > 4 ? 4 : 3];
                inflateTypes[Integer.parseInt(StringCipher.decryptBytes10(72337433, 1968015831, new byte[]{}, 1910213041, -202081959)) > 1 ? 1 : 0] = int.class;
                inflateTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1852942992, -743347575)) > 0 ? 1 : 0] = ViewGroup.class;
                inflateTypes[2] = boolean.class;
                // Inflates zp_pay_history_listview against parent through a reflected (int,
                // ViewGroup, boolean) method.
                rowView = (View) inflater.getClass().getMethod(StringCipher.decryptBytes7(1043735789, -681454400, -1155074263, new byte[]{}), inflateTypes).invoke(inflater, R.layout.zp_pay_history_listview, parent, attachToRoot);
            }

            // Each of the six child views is found through the same reflected int-parameter method
            // on rowView and cast to its widget type, so the layout must contain all six ids.
            payImage = (ImageView) rowView.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 939092706, 801731469, -1597319438), int.class).invoke(rowView, R.id.image_list_pay);
            payDate = (TextView) rowView.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 939092706, 801731469, -1597319438), int.class).invoke(rowView, R.id.text_pay_date);
            payPlace = (TextView) rowView.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 939092706, 801731469, -1597319438), int.class).invoke(rowView, R.id.text_pay_place);
            payUseMoney = (TextView) rowView.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 939092706, 801731469, -1597319438), int.class).invoke(rowView, R.id.text_pay_use_money);
            payUseMoneyValue = (TextView) rowView.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 939092706, 801731469, -1597319438), int.class).invoke(rowView, R.id.text_pay_use_money_value);
            payBank = (TextView) rowView.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 939092706, 801731469, -1597319438), int.class).invoke(rowView, R.id.text_pay_bank);


            // Applies BaseActivity.typeface_Light to four text views and typeface_Regular to
            // payBank through a reflected Typeface-parameter method.
            payDate.getClass().getMethod(StringCipher.decryptBytes2(31356098, new byte[]{}, -812704653), Typeface.class).invoke(payDate, BaseActivity.typeface_Light);
            payPlace.getClass().getMethod(StringCipher.decryptBytes2(31356098, new byte[]{}, -812704653), Typeface.class).invoke(payPlace, BaseActivity.typeface_Light);
            payUseMoney.getClass().getMethod(StringCipher.decryptBytes2(31356098, new byte[]{}, -812704653), Typeface.class).invoke(payUseMoney, BaseActivity.typeface_Light);
            payUseMoneyValue.getClass().getMethod(StringCipher.decryptBytes2(31356098, new byte[]{}, -812704653), Typeface.class).invoke(payUseMoneyValue, BaseActivity.typeface_Light);
            payBank.getClass().getMethod(StringCipher.decryptBytes2(31356098, new byte[]{}, -812704653), Typeface.class).invoke(payBank, BaseActivity.typeface_Regular);

            // Goes through getItem, so lookup failures are rethrown the same way here.
            AppItem item = getItem(position);

            payImage.getClass().getMethod(StringCipher.decryptBytes9(-1939020954, new byte[]{}, -1707434218, 2063866796, 170138399), Drawable.class).invoke(payImage, item.getIcon());
            // The stored title (the date argument) is passed through ActivityUtils.formatTimestamp
            // before it is shown.
            payDate.getClass().getMethod(StringCipher.decryptBytes2(1207131692, new byte[]{}, 1643139797), CharSequence.class).invoke(payDate, ActivityUtils.formatTimestamp(item.getTitle()));

            payPlace.getClass().getMethod(StringCipher.decryptBytes2(1207131692, new byte[]{}, 1643139797), CharSequence.class).invoke(payPlace, item.getSubtitle());

            // The number pattern is a StringCipher value, and a new DecimalFormat is built for
            // each row.
            DecimalFormat format = new DecimalFormat(StringCipher.decryptBytes1(new byte[]{}, -1792066255, -1386562340));
            // Converts the packageName field (the use_money argument) with a static
            // String-to-Integer method on a class loaded by name, then widens it to long. Text it
            // cannot convert makes the row fail through sneakyThrow.
            long amount = ((Integer) Class.forName(StringCipher.decryptBytes8(new byte[]{}, -827407453, -962406969, 925676505, -2086822444)).getMethod(StringCipher.decryptBytes12(2113968750, -1925569974, -2074722332, -1648738403, new byte[]{}), String.class).invoke(null, item.getPackageName())).intValue();
            // Formats the amount through a reflected long-parameter method on the DecimalFormat,
            // and the String result becomes the amount text.
            String formattedAmount = (String) format.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 91372441, -333037414, -1078349074), long.class).invoke(format, amount);
            payUseMoney.getClass().getMethod(StringCipher.decryptBytes2(1207131692, new byte[]{}, 1643139797), CharSequence.class).invoke(payUseMoney, formattedAmount);
            // Compares the version field (the use_money_value argument) against a StringCipher
            // value with the same Boolean-returning method used in addPayment. The two branches
            // give the amount and value views different int and float settings.
            if ((Boolean)item.getVersion().getClass().getMethod(StringCipher.decryptBytes6(867466889, -952814741, new byte[]{}, 2069170014), Object.class).invoke(item.getVersion(), StringCipher.decryptBytes10(72337433, 1968015831, new byte[]{}, 1910213041, -202081959))) {

                // The int comes from a static String-to-Integer method on a class loaded by name,
                // applied to a StringCipher value; the float argument is 1.0f in this branch.
                payUseMoney.getClass().getMethod(StringCipher.decryptBytes6(646167874, -1359080312, new byte[]{}, 184930368), int.class).invoke(payUseMoney, (Integer) Class.forName(StringCipher.decryptBytes3(1934254168, 1304791689, new byte[]{})).getMethod(StringCipher.decryptBytes4(new byte[]{}, -432101409, -755566928, -1769461915), String.class).invoke(null, StringCipher.decryptBytes5(618826126, new byte[]{}, 1094635536, -2099894606)));
                payUseMoney.getClass().getMethod(StringCipher.decryptBytes9(-1451109695, new byte[]{}, 46131020, 1318087821, -555059177), float.class).invoke(payUseMoney, 1.0f);

                payUseMoneyValue.getClass().getMethod(StringCipher.decryptBytes6(646167874, -1359080312, new byte[]{}, 184930368), int.class).invoke(payUseMoneyValue, (Integer) Class.forName(StringCipher.decryptBytes3(1934254168, 1304791689, new byte[]{})).getMethod(StringCipher.decryptBytes4(new byte[]{}, -432101409, -755566928, -1769461915), String.class).invoke(null, StringCipher.decryptBytes5(618826126, new byte[]{}, 1094635536, -2099894606)));
                payUseMoneyValue.getClass().getMethod(StringCipher.decryptBytes9(-1451109695, new byte[]{}, 46131020, 1318087821, -555059177), float.class).invoke(payUseMoneyValue, 1.0f);
            } else {

                // Same calls as the matching branch, but with a different StringCipher value for
                // the int and 0.8f for the float, applied to both views.
                payUseMoney.getClass().getMethod(StringCipher.decryptBytes6(646167874, -1359080312, new byte[]{}, 184930368), int.class).invoke(payUseMoney, (Integer) Class.forName(StringCipher.decryptBytes3(1934254168, 1304791689, new byte[]{})).getMethod(StringCipher.decryptBytes4(new byte[]{}, -432101409, -755566928, -1769461915), String.class).invoke(null, StringCipher.decryptBytes10(1685967998, 874857109, new byte[]{}, -1032489190, 892261510)));
                payUseMoney.getClass().getMethod(StringCipher.decryptBytes9(-1451109695, new byte[]{}, 46131020, 1318087821, -555059177), float.class).invoke(payUseMoney, 0.8f);

                payUseMoneyValue.getClass().getMethod(StringCipher.decryptBytes6(646167874, -1359080312, new byte[]{}, 184930368), int.class).invoke(payUseMoneyValue, (Integer) Class.forName(StringCipher.decryptBytes3(1934254168, 1304791689, new byte[]{})).getMethod(StringCipher.decryptBytes4(new byte[]{}, -432101409, -755566928, -1769461915), String.class).invoke(null, StringCipher.decryptBytes10(1685967998, 874857109, new byte[]{}, -1032489190, 892261510)));
                payUseMoneyValue.getClass().getMethod(StringCipher.decryptBytes9(-1451109695, new byte[]{}, 46131020, 1318087821, -555059177), float.class).invoke(payUseMoneyValue, 0.8f);
            }
            // Builds payBank's text as description, then a StringCipher separator, then url, which
            // come from the expired_date and serial_no arguments. The author field is not read
            // here.
            StringBuilder builder = new StringBuilder();
            // Each append step goes through the same reflected String-parameter method, and its
            // returned builder is used for the next step.
            StringBuilder withDescription = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -465558337, 262417461), String.class).invoke(builder, item.getDescription());
            StringBuilder withSeparator = (StringBuilder) withDescription.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -465558337, 262417461), String.class).invoke(withDescription, StringCipher.decryptBytes3(1727349940, 559787793, new byte[]{}));
            StringBuilder withUrl = (StringBuilder) withSeparator.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -465558337, 262417461), String.class).invoke(withSeparator, item.getUrl());
            // Converts the builder to a String through a reflected no-argument method and sets it
            // as payBank's text.
            payBank.getClass().getMethod(StringCipher.decryptBytes2(1207131692, new byte[]{}, 1643139797), CharSequence.class).invoke(payBank, (String) withUrl.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 2028885423, -1110969406, 405100790)).invoke(withUrl));

            // Returns the same view that was recycled or inflated, now rebound to this position's
            // item.
            return rowView;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable passes out unwrapped.
        // Callers write throw sneakyThrow(e) so the compiler treats the statement as ending the
        // method, though this line always throws first.
        throw (T) thrown;
    }
}
