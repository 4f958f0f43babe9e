/*
 * Binds each ExtendedConfigRecord to a list row with three TextViews: a name column, an amount
 * column built from the record's version and a balance column built from its priority. Each number
 * is rounded by NumberFormatHelper and followed by the R.string.won text. getView gets an inflater
 * from the adapter's context, reuses the recycled row or inflates layoutResId, and hands the row
 * and item to bindItemViews. It then writes the amount and balance columns once more and passes
 * the row to ViewHelper. Every framework call goes through reflection with method names produced
 * by StringCipher, so getView catches checked reflection exceptions and rethrows them unchanged
 * through rethrowUnchecked.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class HistoryListAdapter extends ArrayAdapter<ExtendedConfigRecord> {
    /**
     * Layout resource given to the constructor; getView inflates it only when the list supplies no
     * recycled row.
     */
    private int layoutResId;
    /** Set by the month list when it holds a single row. */
    private boolean highlighted;

    /**
     * The same resource id goes both to ArrayAdapter and to layoutResId, and items is the backing
     * list that getItem reads by position.
     */
    public HistoryListAdapter(Context context, int resource, List<ExtendedConfigRecord> items) {
        super(context, resource, items);
        this.layoutResId = resource;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    /**
     * Looks up the three column TextViews, fills them and colors them for one record. The row must
     * come from layoutResId, since each lookup casts its result to TextView. Any reflection
     * failure escapes as one of the declared checked exceptions, which getView catches.
     */
    private void bindItemViews(View view, ExtendedConfigRecord item)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Text color for the three columns, chosen by the transaction type below
        int textColor;
        // The starting color is 1 when the parsed StringCipher value exceeds 1, else 0. It
        // survives only when the name matches none of the three resource strings tested below.
        if (Integer.parseInt(StringCipher.decryptBytes2(1337502870, new byte[] {}, 1713387667)) > 1) {
            textColor = 1;
        } else {
            textColor = 0;
        }

        int tv_gubun = R.id.tv_gubun;
        Class<?> gubunViewClass = view.getClass();
        // Resolves a view method by the StringCipher name; its one int parameter receives the
        // column id, and the same name is used for all three columns.
        String gubunLookupName = StringCipher.decryptBytes12(-1167729365, -1368492893, -1720244024, -1423458654,
                new byte[] {});
        // The parameter array gets one slot when the parsed value is positive, and int.class goes
        // into the slot chosen by the second parsed value; the argument array below follows the
        // same index pattern with the id.
        Class<?>[] gubunParamTypes = new Class<?>[Integer.parseInt(
                StringCipher.decryptBytes1(new byte[] {}, 127141673, -210010106)) > 0 ? 1 : 0];
        gubunParamTypes[Integer.parseInt(
                StringCipher.decryptBytes2(1337502870, new byte[] {}, 1713387667)) > 1 ? 1 : 0] = int.class;
        Method gubunLookup = gubunViewClass.getMethod(gubunLookupName, gubunParamTypes);
        Object[] gubunArgs = new Object[Integer.parseInt(
                StringCipher.decryptBytes1(new byte[] {}, 127141673, -210010106)) > 0 ? 1 : 0];
        gubunArgs[Integer.parseInt(
                StringCipher.decryptBytes2(1337502870, new byte[] {}, 1713387667)) > 1 ? 1 : 0] = tv_gubun;
        // The returned object is cast to TextView, so the id must name a TextView in the row
        // layout.
        TextView tvGubun = (TextView) gubunLookup.invoke(view, gubunArgs);

        int tv_amount = R.id.tv_amount;
        Class<?> amountViewClass = view.getClass();
        String amountLookupName = StringCipher.decryptBytes12(-1167729365, -1368492893, -1720244024, -1423458654,
                new byte[] {});
        Class<?>[] amountParamTypes = new Class<?>[Integer.parseInt(
                StringCipher.decryptBytes1(new byte[] {}, 127141673, -210010106)) > 0 ? 1 : 0];
        amountParamTypes[Integer.parseInt(
                StringCipher.decryptBytes2(1337502870, new byte[] {}, 1713387667)) > 1 ? 1 : 0] = int.class;
        Method amountLookup = amountViewClass.getMethod(amountLookupName, amountParamTypes);
        Object[] amountArgs = new Object[Integer.parseInt(
                StringCipher.decryptBytes1(new byte[] {}, 127141673, -210010106)) > 0 ? 1 : 0];
        amountArgs[Integer.parseInt(
                StringCipher.decryptBytes2(1337502870, new byte[] {}, 1713387667)) > 1 ? 1 : 0] = tv_amount;
        TextView tvAmount = (TextView) amountLookup.invoke(view, amountArgs);

        int tv_balance = R.id.tv_balance;
        Class<?> balanceViewClass = view.getClass();
        String balanceLookupName = StringCipher.decryptBytes12(-1167729365, -1368492893, -1720244024, -1423458654,
                new byte[] {});
        Class<?>[] balanceParamTypes = new Class<?>[Integer.parseInt(
                StringCipher.decryptBytes1(new byte[] {}, 127141673, -210010106)) > 0 ? 1 : 0];
        // Unlike the two columns above, int.class always goes into slot 0 and the id is passed
        // straight to invoke as its varargs argument.
        balanceParamTypes[0] = int.class;
        TextView tvBalance = (TextView) balanceViewClass.getMethod(balanceLookupName, balanceParamTypes)
                .invoke(view, tv_balance);

        // The name is both the first column's text and the key for the color. It is tested against
        // the charge, pay and un_load resource strings in that order, and the first match sets the
        // color. It must not be null, since getClass is called on it.
        String gubun = item.getName();
        Context chargeContext = getContext();
        int history_realtime_listview_item_charge = R.string.history_realtime_listview_item_charge;
        // Resolves a Context method taking an int resource id and casts its result to String to
        // get the text the name is tested against.
        String chargeText = (String) chargeContext.getClass()
                .getMethod(StringCipher.decryptBytes5(1229549514, new byte[] {}, -354708339, 562575226),
                        int.class)
                .invoke(chargeContext, history_realtime_listview_item_charge);

        // Invokes a one-Object method resolved on the name string, with the charge text as
        // argument; a true Boolean result selects this color and skips the remaining tests.
        if ((Boolean) gubun.getClass()
                .getMethod(StringCipher.decryptBytes5(877871866, new byte[] {}, 2089128889, 235232880),
                        Object.class)
                .invoke(gubun, chargeText)) {
            // Fixed int color for this case; the pay and un_load tests run only when this one
            // returns false.
            textColor = -14123062;
        } else {
            String payGubun = item.getName();
            Context payContext = getContext();
            int history_realtime_listview_item_pay = R.string.history_realtime_listview_item_pay;
            String payText = (String) payContext.getClass()
                    .getMethod(StringCipher.decryptBytes5(1229549514, new byte[] {}, -354708339, 562575226),
                            int.class)
                    .invoke(payContext, history_realtime_listview_item_pay);

            if ((Boolean) payGubun.getClass()
                    .getMethod(StringCipher.decryptBytes5(877871866, new byte[] {}, 2089128889, 235232880),
                            Object.class)
                    .invoke(payGubun, payText)) {
                textColor = -501715;
            } else {
                String loadGubun = item.getName();
                Context loadContext = getContext();
                int un_load = R.string.un_load;
                String loadText = (String) loadContext.getClass()
                        .getMethod(StringCipher.decryptBytes5(1229549514, new byte[] {}, -354708339, 562575226),
                                int.class)
                        .invoke(loadContext, un_load);

                if ((Boolean) loadGubun.getClass()
                        .getMethod(StringCipher.decryptBytes5(877871866, new byte[] {}, 2089128889, 235232880),
                                Object.class)
                        .invoke(loadGubun, loadText)) {
                    // When none of the three tests is true, textColor keeps the 0 or 1 chosen at
                    // the start.
                    textColor = -10066330;
                }
            }
        }

        String name = item.getName();

        // Writes the name unchanged into the first column through a method taking a CharSequence.
        tvGubun.getClass()
                .getMethod(StringCipher.decryptBytes5(-44914199, new byte[] {}, 1720442196, 101688894),
                        CharSequence.class)
                .invoke(tvGubun, name);

        // Amount text is the rounded version followed by the won string. It is built by invoking a
        // String-taking builder method twice, then a no-argument method whose String result is the
        // finished text.
        StringBuilder builder = new StringBuilder();
        String rounded = NumberFormatHelper.fetchRounded(item.getVersion());

        StringBuilder builderObj = (StringBuilder) builder.getClass()
                .getMethod(StringCipher.decryptBytes1(new byte[] {}, 1920621186, 2069663638),
                        String.class)
                .invoke(builder, rounded);

        Context amountContext = getContext();
        int won = R.string.won;
        String wonStr = (String) amountContext.getClass()
                .getMethod(StringCipher.decryptBytes5(1229549514, new byte[] {}, -354708339, 562575226),
                        int.class)
                .invoke(amountContext, won);

        StringBuilder appendedBuilder = (StringBuilder) builderObj.getClass()
                .getMethod(StringCipher.decryptBytes1(new byte[] {}, 1920621186, 2069663638),
                        String.class)
                .invoke(builderObj, wonStr);

        String amountText = (String) appendedBuilder.getClass()
                .getMethod(StringCipher.decryptBytes3(721138153, -1221262718, new byte[] {}))
                .invoke(appendedBuilder);

        tvAmount.getClass()
                .getMethod(StringCipher.decryptBytes5(-44914199, new byte[] {}, 1720442196, 101688894),
                        CharSequence.class)
                .invoke(tvAmount, amountText);

        // Balance text follows the same steps as the amount text but starts from
        // item.getPriority().
        StringBuilder builder2 = new StringBuilder();
        String rounded2 = NumberFormatHelper.fetchRounded(item.getPriority());

        StringBuilder builder2Obj = (StringBuilder) builder2.getClass()
                .getMethod(StringCipher.decryptBytes1(new byte[] {}, 1920621186, 2069663638),
                        String.class)
                .invoke(builder2, rounded2);

        Context balanceContext = getContext();
        int won2 = R.string.won;
        String wonStr2 = (String) balanceContext.getClass()
                .getMethod(StringCipher.decryptBytes5(1229549514, new byte[] {}, -354708339, 562575226),
                        int.class)
                .invoke(balanceContext, won2);

        StringBuilder appended2 = (StringBuilder) builder2Obj.getClass()
                .getMethod(StringCipher.decryptBytes1(new byte[] {}, 1920621186, 2069663638),
                        String.class)
                .invoke(builder2Obj, wonStr2);

        String balanceText = (String) appended2.getClass()
                .getMethod(StringCipher.decryptBytes3(721138153, -1221262718, new byte[] {}))
                .invoke(appended2);

        tvBalance.getClass()
                .getMethod(StringCipher.decryptBytes5(-44914199, new byte[] {}, 1720442196, 101688894),
                        CharSequence.class)
                .invoke(tvBalance, balanceText);

        // All three columns receive the same int through a method taking int, so the color chosen
        // above applies to the whole row.
        tvGubun.getClass()
                .getMethod(StringCipher.decryptBytes9(1263670752, new byte[] {}, 552785185, -1211098993, 1031325583),
                        int.class)
                .invoke(tvGubun, textColor);
        tvAmount.getClass()
                .getMethod(StringCipher.decryptBytes9(1263670752, new byte[] {}, 552785185, -1211098993, 1031325583),
                        int.class)
                .invoke(tvAmount, textColor);
        tvBalance.getClass()
                .getMethod(StringCipher.decryptBytes9(1263670752, new byte[] {}, 552785185, -1211098993, 1031325583),
                        int.class)
                .invoke(tvBalance, textColor);
    }

    /**
     * Called by the list for each visible position. A row passed back as convertView is reused as
     * is and fully rebound, so every value shown must be written here or in bindItemViews rather
     * than left from the previous item.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            Context context = getContext();
            // The inflater comes from a Context method taking one String, called with the service
            // name from StringCipher; the result is cast to LayoutInflater.
            String serviceName = StringCipher.decryptBytes2(-861135002, new byte[] {}, -4516195);
            Class<?> contextClass = context.getClass();
            String serviceLookupName = StringCipher.decryptBytes4(1176898192, -689223297, -2054896286,
                    new byte[] {});
            Class<?>[] serviceParamTypes = new Class<?>[Integer.parseInt(
                    StringCipher.decryptBytes1(new byte[] {}, 127141673, -210010106)) > 0 ? 1 : 0];
            serviceParamTypes[Integer.parseInt(
                    StringCipher.decryptBytes2(1337502870, new byte[] {}, 1713387667)) > 1 ? 1 : 0] = String.class;
            Method serviceLookup = contextClass.getMethod(serviceLookupName, serviceParamTypes);
            Object[] serviceArgs = new Object[Integer.parseInt(
                    StringCipher.decryptBytes1(new byte[] {}, 127141673, -210010106)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(
                    StringCipher.decryptBytes2(1337502870, new byte[] {}, 1713387667)) > 1 ? 1 : 0] = serviceName;
            LayoutInflater inflater = (LayoutInflater) serviceLookup.invoke(context, serviceArgs);

            // getItem reads the backing list by position.
            ExtendedConfigRecord item = getItem(position);
            View view;

            // Inflation happens only when the list has no recycled row to offer.
            if (convertView != null) {
                view = convertView;
            } else {
                int layoutId = this.layoutResId;
                Class<?> inflaterClass = inflater.getClass();
                String inflateName = StringCipher.decryptBytes9(407834031, new byte[] {}, -845005475, -13338266,
                        -616016996);
                // The parameter array has 3 or 2 slots depending on a parsed StringCipher value.
                // int.class and ViewGroup.class go into the slots picked by the two index
                // expressions, in that order.
                Class<?>[] inflateParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes9(409872926,
                        new byte[] {}, 1421770489, 294120927, 102340912)) > 3 ? 3 : 2];
                inflateParamTypes[Integer.parseInt(
                        StringCipher.decryptBytes2(1337502870, new byte[] {}, 1713387667)) > 1 ? 1 : 0] = int.class;
                inflateParamTypes[Integer.parseInt(
                        StringCipher.decryptBytes1(new byte[] {}, 127141673, -210010106)) > 0 ? 1 : 0] = ViewGroup.class;
                Method inflate = inflaterClass.getMethod(inflateName, inflateParamTypes);
                // The argument array has 2 or 1 slots. layoutId and a null parent go into the same
                // slots as their parameter types, so the row is inflated with no parent ViewGroup.
                Object[] inflateArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(409872926,
                        new byte[] {}, 1421770489, 294120927, 102340912)) > 1 ? 2 : 1];
                inflateArgs[Integer.parseInt(
                        StringCipher.decryptBytes2(1337502870, new byte[] {}, 1713387667)) > 1 ? 1 : 0] = layoutId;
                inflateArgs[Integer.parseInt(
                        StringCipher.decryptBytes1(new byte[] {}, 127141673, -210010106)) > 0 ? 1 : 0] = null;
                view = (View) inflate.invoke(inflater, inflateArgs);
            }

            // Fills and colors all three columns; the steps after it then set the amount and
            // balance text again from the same item values.
            bindItemViews(view, item);

            int tv_amount = R.id.tv_amount;

            // Looks the amount column up again by R.id.tv_amount, since bindItemViews keeps its
            // TextView references local.
            TextView tvAmount = (TextView) view.getClass()
                    .getMethod(StringCipher.decryptBytes12(-1167729365, -1368492893, -1720244024, -1423458654,
                            new byte[] {}), int.class)
                    .invoke(view, tv_amount);

            StringBuilder builder = new StringBuilder();
            // Same text that bindItemViews writes: rounded version, then the won string.
            String roundedAmount = NumberFormatHelper.fetchRounded(item.getVersion());

            StringBuilder appendedAmount = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[] {}, 1920621186, 2069663638),
                            String.class)
                    .invoke(builder, roundedAmount);

            Context amountContext = getContext();
            int won = R.string.won;
            String wonStr = (String) amountContext.getClass()
                    .getMethod(StringCipher.decryptBytes5(1229549514, new byte[] {}, -354708339, 562575226),
                            int.class)
                    .invoke(amountContext, won);

            StringBuilder amountBuilder = (StringBuilder) appendedAmount.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[] {}, 1920621186, 2069663638),
                            String.class)
                    .invoke(appendedAmount, wonStr);

            String amountDisplay = (String) amountBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes3(721138153, -1221262718, new byte[] {}))
                    .invoke(amountBuilder);

            tvAmount.getClass()
                    .getMethod(StringCipher.decryptBytes5(-44914199, new byte[] {}, 1720442196, 101688894),
                            CharSequence.class)
                    .invoke(tvAmount, amountDisplay);

            int tv_balance = R.id.tv_balance;

            TextView tvBalance = (TextView) view.getClass()
                    .getMethod(StringCipher.decryptBytes12(-1167729365, -1368492893, -1720244024, -1423458654,
                            new byte[] {}), int.class)
                    .invoke(view, tv_balance);

            StringBuilder builder2 = new StringBuilder();
            // Same text for the balance: rounded priority, then the won string.
            String roundedBalance = NumberFormatHelper.fetchRounded(item.getPriority());

            StringBuilder appendedBalance = (StringBuilder) builder2.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[] {}, 1920621186, 2069663638),
                            String.class)
                    .invoke(builder2, roundedBalance);

            Context balanceContext = getContext();
            int won2 = R.string.won;
            String wonStr2 = (String) balanceContext.getClass()
                    .getMethod(StringCipher.decryptBytes5(1229549514, new byte[] {}, -354708339, 562575226),
                            int.class)
                    .invoke(balanceContext, won2);

            StringBuilder balanceBuilder = (StringBuilder) appendedBalance.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[] {}, 1920621186, 2069663638),
                            String.class)
                    .invoke(appendedBalance, wonStr2);

            String balanceDisplay = (String) balanceBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes3(721138153, -1221262718, new byte[] {}))
                    .invoke(balanceBuilder);

            tvBalance.getClass()
                    .getMethod(StringCipher.decryptBytes5(-44914199, new byte[] {}, 1720442196, 101688894),
                            CharSequence.class)
                    .invoke(tvBalance, balanceDisplay);

            // Runs after all text and colors are set, and casts the row to ViewGroup, so the root
            // of the row layout must be a ViewGroup.
            ViewHelper.getInstance(getContext()).applyTo((ViewGroup) view);

            return view;
        } catch (Throwable throwable) {
            // Every throwable leaves getView unwrapped, including checked reflection exceptions
            // and the InvocationTargetException that wraps failures inside invoked methods. The
            // throw keyword only lets the method end here, because rethrowUnchecked never returns.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the original throwable
        // propagates, while checked-exception rules see only the generic T and ask callers to
        // declare nothing.
        throw (T) thrown;
    }
}
