/*
 * Fills list rows from ResultTRDR0001RowDTO items with a formatted date, the card name from
 * getCrcmNm() and an amount followed by the R.string.won text. getView reuses or inflates a row,
 * takes the date from getTrdDt() or getTakDt() according to the flag set through setShowTrdDate,
 * and passes that date through formatDate. Almost every call, including view lookups, setting text
 * and building strings, goes through java.lang.reflect with method names produced by StringCipher.
 * Any exception, checked or not, leaves getView unwrapped through rethrow$.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0001RowDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class TrdHistoryAdapter extends ArrayAdapter<ResultTRDR0001RowDTO> {

    /**
     * The layout resource from the constructor, used only when no convertView is supplied and a
     * row must be inflated.
     */
    private int layoutId;
    /**
     * False by default, so rows show getTakDt(); after setShowTrdDate(true), rows bound later use
     * getTrdDt().
     */
    private boolean showTrdDate = false;

    public TrdHistoryAdapter(Context context, int resource, List<ResultTRDR0001RowDTO> items) {
        super(context, resource, items);
        layoutId = resource;
    }

    // Splits a compact date string into three parts joined by a separator.
    private String formatDate(String rawDate) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        StringBuilder builder = new StringBuilder();
        // The first part's two indices are not fixed: from_index_1 is 2 when the parsed
        // StringCipher value exceeds 1 and 1 otherwise, and from_index_2 is 4 or 3 by a similar
        // test.
        int from_index_1 = Integer.parseInt(StringCipher.aafg(338118881, new byte[]{}, -63722972, 1168981399, 858970107)) > 1 ? 2 : 1;
        int from_index_2 = Integer.parseInt(StringCipher.aafb(new byte[]{69}, -1074455443, 46016695, 1162083130)) > 3 ? 4 : 3;
        // rawDate is dereferenced here, so a null date from the row item throws
        // NullPointerException before any part is built.
        Class stringClass = rawDate.getClass();
        String substringName = StringCipher.aaff(new byte[]{}, -1019579105, 1014177738, -1552677039, -1494394047);
        // Every length and slot index here comes from Integer.parseInt of a StringCipher result
        // compared with a constant, so a non-numeric result throws NumberFormatException; the two
        // int.class entries occupy distinct slots only if the next two tests pick different
        // indices.
        Class[] substringTypes = new Class[Integer.parseInt(StringCipher.aafg(338118881, new byte[]{}, -63722972, 1168981399, 858970107))
                <= 3 ? 2 : 3];
        substringTypes[Integer.parseInt(StringCipher.aaey(new byte[]{61}, 512335823, -1679957704)) > 1 ? 1 : 0] = int.class;
        substringTypes[Integer.parseInt(StringCipher.aafc(1342426093, new byte[]{9}, 901524444, -1429309277)) > 0 ? 1 : 0] = int.class;
        Method substringMethod = stringClass.getMethod(substringName, substringTypes);
        Object[] yearArgs = new Object[Integer.parseInt(StringCipher.aafg(338118881, new byte[]{}, -63722972, 1168981399,
                858970107)) > 1 ? 2 : 1];
        // The arguments go into the slots chosen by the same two tests as the parameter types, so
        // from_index_1 and from_index_2 line up with the types set above.
        yearArgs[Integer.parseInt(StringCipher.aaey(new byte[]{61}, 512335823, -1679957704)) > 1 ? 1 : 0] = from_index_1;
        yearArgs[Integer.parseInt(StringCipher.aafc(1342426093, new byte[]{9}, 901524444, -1429309277)) > 0 ? 1 : 0] = from_index_2;
        String year = (String) substringMethod.invoke(rawDate, yearArgs);
        Class builderClass = builder.getClass();
        String appendName = StringCipher.aafj(1553941162, 1473261324, -391768877, -216170684, new byte[]{});
        Class[] appendTypes = new Class[Integer.parseInt(StringCipher.aafc(1342426093, new byte[]{9}, 901524444, -1429309277)) > 0 ? 1
                : 0];
        appendTypes[Integer.parseInt(StringCipher.aaey(new byte[]{61}, 512335823, -1679957704)) > 1 ? 1 : 0] = String.class;
        // The one-String StringBuilder method is named by a StringCipher.aafj call that is
        // repeated with the same arguments for every later addition, so each piece goes through
        // the same method.
        StringBuilder withYear = (StringBuilder) builderClass.getMethod(appendName, appendTypes).invoke(builder, year);
        // secondSeparator comes from the identical StringCipher.aafd call, so both separators in
        // the result are the same string.
        String firstSeparator = StringCipher.aafd(-461630037, -450530604, new byte[]{}, -840345706);
        StringBuilder withFirstSeparator = (StringBuilder) withYear.getClass()
                .getMethod(StringCipher.aafj(1553941162, 1473261324, -391768877, -216170684, new byte[]{}), String.class)
                .invoke(withYear, firstSeparator);
        // The middle part uses the same two-int String method as the first part, with fixed
        // arguments 4 and 6, and the last part uses 6 and 8, whatever indices the first part used.
        String month = (String) rawDate.getClass()
                .getMethod(StringCipher.aaff(new byte[]{}, -1019579105, 1014177738, -1552677039, -1494394047), int.class, int.class)
                .invoke(rawDate, 4, 6);
        StringBuilder withMonth = (StringBuilder) withFirstSeparator.getClass()
                .getMethod(StringCipher.aafj(1553941162, 1473261324, -391768877, -216170684, new byte[]{}), String.class)
                .invoke(withFirstSeparator, month);
        String secondSeparator = StringCipher.aafd(-461630037, -450530604, new byte[]{}, -840345706);
        StringBuilder withSecondSeparator = (StringBuilder) withMonth.getClass()
                .getMethod(StringCipher.aafj(1553941162, 1473261324, -391768877, -216170684, new byte[]{}), String.class)
                .invoke(withMonth, secondSeparator);
        String date = (String) rawDate.getClass()
                .getMethod(StringCipher.aaff(new byte[]{}, -1019579105, 1014177738, -1552677039, -1494394047), int.class, int.class)
                .invoke(rawDate, 6, 8);
        StringBuilder withDate = (StringBuilder) withSecondSeparator.getClass()
                .getMethod(StringCipher.aafj(1553941162, 1473261324, -391768877, -216170684, new byte[]{}), String.class)
                .invoke(withSecondSeparator, date);
        // A zero-argument StringBuilder method, named by a different StringCipher.aafd call, turns
        // the built text into the String that is returned.
        return (String) withDate.getClass()
                .getMethod(StringCipher.aafd(-264560791, 1300949143, new byte[]{}, 1879654185))
                .invoke(withDate);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            Context context = getContext();
            // The Context method named here takes one String and must return a LayoutInflater, or
            // the cast below throws ClassCastException; the lookup is repeated on every getView
            // call.
            String serviceName = StringCipher.aafh(316740320, -972524479, new byte[]{}, 764354960, -1962425219);
            Class contextClass = context.getClass();
            String serviceMethodName = StringCipher.aafa(1322961914, 1651835428, new byte[]{});
            Class[] serviceTypes = new Class[Integer.parseInt(StringCipher.aafc(1342426093, new byte[]{9}, 901524444, -1429309277)) > 0
                    ? 1 : 0];
            serviceTypes[Integer.parseInt(StringCipher.aaey(new byte[]{61}, 512335823, -1679957704)) > 1 ? 1 : 0] = String.class;
            Method serviceMethod = contextClass.getMethod(serviceMethodName, serviceTypes);
            Object[] serviceArgs = new Object[Integer.parseInt(StringCipher.aafc(1342426093, new byte[]{9}, 901524444, -1429309277)) > 0
                    ? 1 : 0];
            serviceArgs[Integer.parseInt(StringCipher.aaey(new byte[]{61}, 512335823, -1679957704)) > 1 ? 1 : 0] = serviceName;
            final LayoutInflater inflater = (LayoutInflater) serviceMethod.invoke(context, serviceArgs);
            ResultTRDR0001RowDTO rowItem = getItem(position);
            final View rowView;
            // A recycled row is used as it is, and its old text stays until the three fields below
            // overwrite it; only a null convertView leads to inflation.
            if (convertView != null) {
                rowView = convertView;
            } else {
                int layoutId = this.layoutId;
                Class inflaterClass = inflater.getClass();
                String inflateName = StringCipher.aafj(476118768, -11798301, -740558588, -1892063732, new byte[]{});
                // As in formatDate, the array length is 3 or 2 depending on a parsed comparison
                // and each slot is chosen separately; the layout id goes in the int slot.
                Class[] inflateTypes = new Class[Integer.parseInt(StringCipher.aafg(338118881, new byte[]{}, -63722972, 1168981399,
                        858970107)) > 3 ? 3 : 2];
                inflateTypes[Integer.parseInt(StringCipher.aaey(new byte[]{61}, 512335823, -1679957704)) > 1 ? 1 : 0] = int.class;
                inflateTypes[Integer.parseInt(StringCipher.aafc(1342426093, new byte[]{9}, 901524444, -1429309277)) > 0 ? 1 : 0] = ViewGroup.class;
                Method inflateMethod = inflaterClass.getMethod(inflateName, inflateTypes);
                Object[] inflateArgs = new Object[Integer.parseInt(StringCipher.aafg(338118881, new byte[]{}, -63722972, 1168981399,
                        858970107)) > 3 ? 3 : 2];
                inflateArgs[Integer.parseInt(StringCipher.aaey(new byte[]{61}, 512335823, -1679957704)) > 1 ? 1 : 0] = layoutId;
                // The ViewGroup argument is null, not the parent given to getView, so inflation
                // does not use parent.
                inflateArgs[Integer.parseInt(StringCipher.aafc(1342426093, new byte[]{9}, 901524444, -1429309277)) > 0 ? 1 : 0] = null;
                rowView = (View) inflateMethod.invoke(inflater, inflateArgs);
            }
            final TextView tvDate;
            final TextView tvCardName;
            final TextView tvAmount;
            // The two branches differ only in the date source, getTrdDt() when showTrdDate is true
            // and getTakDt() otherwise; the card name and amount are filled the same way in both.
            if (showTrdDate) {
                // Child views are looked up again on every call, recycled rows included, through a
                // one-int method on rowView with ids from R.id.
                tvDate = (TextView) (View) rowView
                        .getClass()
                        .getMethod(StringCipher.aaff(new byte[]{}, 306159595, 1157371254, -2101614066, 1343122672), int.class)
                        .invoke(rowView, R.id.tv_date);
                String trdDateStr = formatDate(rowItem.getTrdDt());
                tvDate.getClass()
                        .getMethod(StringCipher.aafg(-966080624, new byte[]{}, -1982757381, 718560300, 2123075012), CharSequence.class)
                        .invoke(tvDate, trdDateStr);

                tvCardName = (TextView) (View) rowView
                        .getClass()
                        .getMethod(StringCipher.aaff(new byte[]{}, 306159595, 1157371254, -2101614066, 1343122672), int.class)
                        .invoke(rowView, R.id.tv_card_name);
                String cardName = rowItem.getCrcmNm();
                tvCardName
                        .getClass()
                        .getMethod(StringCipher.aafg(-966080624, new byte[]{}, -1982757381, 718560300, 2123075012), CharSequence.class)
                        .invoke(tvCardName, cardName);

                tvAmount = (TextView) (View) rowView
                        .getClass()
                        .getMethod(StringCipher.aaff(new byte[]{}, 306159595, 1157371254, -2101614066, 1343122672), int.class)
                        .invoke(rowView, R.id.tv_amount);
                StringBuilder amountBuilder = new StringBuilder();
                // The amount text is NumberFormatHelper.formatRounded(getAmt()) with the
                // R.string.won text appended directly after it; that text is read through a
                // one-int Context method, and no separator is added here.
                String amount = NumberFormatHelper.formatRounded(rowItem.getAmt());
                StringBuilder withAmount = (StringBuilder) amountBuilder.getClass()
                        .getMethod(StringCipher.aafj(1553941162, 1473261324, -391768877, -216170684, new byte[]{}), String.class)
                        .invoke(amountBuilder, amount);
                Context resContext = getContext();
                String currency = (String) resContext.getClass()
                        .getMethod(StringCipher.aaez(491035197, new byte[]{}, 1112765770), int.class)
                        .invoke(resContext, R.string.won);
                StringBuilder withCurrency = (StringBuilder) withAmount.getClass()
                        .getMethod(StringCipher.aafj(1553941162, 1473261324, -391768877, -216170684, new byte[]{}), String.class)
                        .invoke(withAmount, currency);
                String trdAmountStr = (String) withCurrency.getClass()
                        .getMethod(StringCipher.aafd(-264560791, 1300949143, new byte[]{}, 1879654185))
                        .invoke(withCurrency);
                tvAmount
                        .getClass()
                        .getMethod(StringCipher.aafg(-966080624, new byte[]{}, -1982757381, 718560300, 2123075012), CharSequence.class)
                        .invoke(tvAmount, trdAmountStr);
            } else {
                tvDate = (TextView) (View) rowView
                        .getClass()
                        .getMethod(StringCipher.aaff(new byte[]{}, 306159595, 1157371254, -2101614066, 1343122672), int.class)
                        .invoke(rowView, R.id.tv_date);
                String takDateStr = formatDate(rowItem.getTakDt());
                tvDate.getClass()
                        .getMethod(StringCipher.aafg(-966080624, new byte[]{}, -1982757381, 718560300, 2123075012), CharSequence.class)
                        .invoke(tvDate, takDateStr);

                tvCardName = (TextView) (View) rowView
                        .getClass()
                        .getMethod(StringCipher.aaff(new byte[]{}, 306159595, 1157371254, -2101614066, 1343122672), int.class)
                        .invoke(rowView, R.id.tv_card_name);
                String cardName = rowItem.getCrcmNm();
                tvCardName
                        .getClass()
                        .getMethod(StringCipher.aafg(-966080624, new byte[]{}, -1982757381, 718560300, 2123075012), CharSequence.class)
                        .invoke(tvCardName, cardName);

                tvAmount = (TextView) (View) rowView
                        .getClass()
                        .getMethod(StringCipher.aaff(new byte[]{}, 306159595, 1157371254, -2101614066, 1343122672), int.class)
                        .invoke(rowView, R.id.tv_amount);
                StringBuilder amountBuilder = new StringBuilder();
                String amount = NumberFormatHelper.formatRounded(rowItem.getAmt());
                StringBuilder withAmount = (StringBuilder) amountBuilder.getClass()
                        .getMethod(StringCipher.aafj(1553941162, 1473261324, -391768877, -216170684, new byte[]{}), String.class)
                        .invoke(amountBuilder, amount);
                Context resContext = getContext();
                String currency = (String) resContext.getClass()
                        .getMethod(StringCipher.aaez(491035197, new byte[]{}, 1112765770), int.class)
                        .invoke(resContext, R.string.won);
                StringBuilder withCurrency = (StringBuilder) withAmount.getClass()
                        .getMethod(StringCipher.aafj(1553941162, 1473261324, -391768877, -216170684, new byte[]{}), String.class)
                        .invoke(withAmount, currency);
                String trdAmountStr = (String) withCurrency.getClass()
                        .getMethod(StringCipher.aafd(-264560791, 1300949143, new byte[]{}, 1879654185))
                        .invoke(withCurrency);
                tvAmount
                        .getClass()
                        .getMethod(StringCipher.aafg(-966080624, new byte[]{}, -1982757381, 718560300, 2123075012), CharSequence.class)
                        .invoke(tvAmount, trdAmountStr);
            }

            // Runs on every returned row, new or recycled; the cast requires the layout's root
            // view to be a ViewGroup, otherwise it throws ClassCastException.
            ViewHelper
                    .getInstance(getContext())
                    .applyTo((ViewGroup) rowView);

            return rowView;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Affects only rows bound after this call; rows already on screen keep their date until
     * getView runs for them again, and this method does not trigger that.
     */
    public void setShowTrdDate(boolean showTrdDate) {
        this.showTrdDate = showTrdDate;
    }

    /**
     * Erasure makes the cast unchecked, so the Throwable is thrown as it is even when checked,
     * although getView declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
