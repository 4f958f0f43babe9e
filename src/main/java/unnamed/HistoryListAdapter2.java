/*
 * Fills each list row from one ResultTRDR0003RowDTO, showing the value of getDvsCd, the
 * reformatted use date and the amount with a unit string. getView reuses the recycled row or
 * creates one from layoutResId, then calls bindRow. bindRow finds three TextViews and gives all of
 * them the same int value, which it picks by comparing getDvsCd with two string resources, then
 * sets their texts. ViewHelper styling runs last. Most platform calls go through reflection with
 * method names from StringCipher, and any throwable is rethrown unchecked.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0003RowDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class HistoryListAdapter2 extends ArrayAdapter<ResultTRDR0003RowDTO> {

    /**
     * Only used when getView has no recycled view to reuse.
     */
    private int layoutResId;

    public HistoryListAdapter2(Context context, int layoutResId, List<ResultTRDR0003RowDTO> list) {
        super(context, layoutResId, list);
        this.layoutResId = layoutResId;
    }

    /**
     * Binds one row in three stages: view lookup, status value, then texts. The view lookups and
     * the status choice must come first because the later stages call methods on those views and
     * pass them that value.
     */
    private void bindRow(View view, ResultTRDR0003RowDTO rowDTO)
            throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        int tvGubunId = R.id.tv_gubun;
        Class gubunViewClass = view.getClass();
        String gubunMethodName = StringCipher.decryptBytes1(new byte[]{}, -845707903, 1561282974);
        // The array size and slot index come from integers parsed from decoded strings. The same
        // pattern builds a one-int-parameter signature for each of the three view lookups.
        Class[] gubunParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1046469815, -1823014137, 1137974211, new byte[]{}))
                > 0 ? 1 : 0];
        gubunParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-235790261, 375680853, new byte[]{}, -840308198))
                > 1 ? 1 : 0] = int.class;
        Method gubunMethod = gubunViewClass.getMethod(gubunMethodName, gubunParamTypes);
        Object[] gubunArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(1046469815, -1823014137, 1137974211, new byte[]{}))
                > 0 ? 1 : 0];
        gubunArgs[Integer.parseInt(StringCipher.decryptBytes6(-235790261, 375680853, new byte[]{}, -840308198))
                > 1 ? 1 : 0] = tvGubunId;
        // The lookup method is called on the row view itself with the tv_gubun id, and its result
        // is cast to TextView. A row layout whose matching view is not a TextView fails here with
        // ClassCastException.
        TextView tvGubun = (TextView) gubunMethod.invoke(view, gubunArgs);

        int tvTimeId = R.id.tv_time;
        Class timeViewClass = view.getClass();
        String timeMethodName = StringCipher.decryptBytes1(new byte[]{}, -845707903, 1561282974);
        Class[] timeParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1046469815, -1823014137, 1137974211, new byte[]{}))
                > 0 ? 1 : 0];
        timeParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-235790261, 375680853, new byte[]{}, -840308198))
                > 1 ? 1 : 0] = int.class;
        Method timeMethod = timeViewClass.getMethod(timeMethodName, timeParamTypes);
        Object[] timeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(1046469815, -1823014137, 1137974211, new byte[]{}))
                > 0 ? 1 : 0];
        timeArgs[Integer.parseInt(StringCipher.decryptBytes6(-235790261, 375680853, new byte[]{}, -840308198))
                > 1 ? 1 : 0] = tvTimeId;
        TextView tvTime = (TextView) timeMethod.invoke(view, timeArgs);

        int tvAmountId = R.id.tv_amount;
        Class amountViewClass = view.getClass();
        String amountMethodName = StringCipher.decryptBytes1(new byte[]{}, -845707903, 1561282974);
        Class[] amountParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1046469815, -1823014137, 1137974211, new byte[]{}))
                > 0 ? 1 : 0];
        amountParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-235790261, 375680853, new byte[]{}, -840308198))
                > 1 ? 1 : 0] = int.class;
        // Unlike the two lookups above, the id is passed directly as the single varargs argument
        // instead of through a prepared array.
        TextView tvAmount = (TextView) amountViewClass.getMethod(amountMethodName, amountParamTypes).invoke(view, tvAmountId);

        String string = rowDTO.getDvsCd();
        Context context = getContext();
        int onResId = R.string.history_trans_listview_item_on;
        // Reads the text of the history_trans_listview_item_on resource through a one-int method
        // on the context. That text is compared with getDvsCd next.
        String string2 = (String) context.getClass()
                .getMethod(StringCipher.decryptBytes7(-622593491, -1302139405, 1171675479, new byte[]{}), int.class)
                .invoke(context, onResId);

        int statusValue;
        // The comparison is a static method on a decoded class that takes two CharSequences and
        // returns Boolean. The result is unboxed, so a null return would throw
        // NullPointerException.
        if ((Boolean) Class.forName(StringCipher.decryptBytes6(-211821382, -1541894140, new byte[]{}, -484274590))
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, 320419302, 1020032429, 436162098),
                        CharSequence.class, CharSequence.class)
                .invoke(null, string, string2)) {
            // For example, if getDvsCd matches the "on" resource text, all three views later
            // receive -14123062, and the "off" resource is never read.
            statusValue = -14123062;
        } else {
            String dvsCd = rowDTO.getDvsCd();
            Context offContext = getContext();
            int offResId = R.string.history_trans_listview_item_off;
            String offText = (String) offContext.getClass()
                    .getMethod(StringCipher.decryptBytes7(-622593491, -1302139405, 1171675479, new byte[]{}), int.class)
                    .invoke(offContext, offResId);
            if ((Boolean) Class.forName(StringCipher.decryptBytes6(-211821382, -1541894140, new byte[]{}, -484274590))
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 320419302, 1020032429, 436162098),
                            CharSequence.class, CharSequence.class)
                    .invoke(null, dvsCd, offText)) {
                // Reached only when the first comparison fails and getDvsCd matches the
                // history_trans_listview_item_off text.
                statusValue = -501715;
            } else {
                // Any other value, including one matching neither resource, gives 0.
                statusValue = 0;
            }
        }

        // The same statusValue goes to all three views through a one-int method found by a decoded
        // name.
        tvGubun.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 561688648, 252470189, -676722573, -94883424),
                int.class).invoke(tvGubun, statusValue);
        tvTime.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 561688648, 252470189, -676722573, -94883424),
                int.class).invoke(tvTime, statusValue);
        tvAmount.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 561688648, 252470189, -676722573, -94883424),
                int.class).invoke(tvAmount, statusValue);
        // getUseDt is parsed with one decoded pattern, then formatted with a second decoded
        // pattern for display.
        String string3 = DateUtils.formatDate(DateUtils.parseDateWithPattern(rowDTO.getUseDt(),
                StringCipher.decryptBytes5(2129435493, new byte[]{}, 1751358743, 483525723)),
                StringCipher.decryptBytes6(923031299, -945188946, new byte[]{}, 618578659));
        String gubunText = rowDTO.getDvsCd();
        // The first view shows the raw getDvsCd value, the same value that was used to pick
        // statusValue.
        tvGubun.getClass().getMethod(StringCipher.decryptBytes10(-1317837853, 209624058, new byte[]{}, 740604316, 2057220819),
                CharSequence.class).invoke(tvGubun, gubunText);
        tvTime.getClass().getMethod(StringCipher.decryptBytes10(-1317837853, 209624058, new byte[]{}, 740604316, 2057220819),
                CharSequence.class).invoke(tvTime, string3);

        StringBuilder builder = new StringBuilder();
        // Builds the amount text in two steps: the rounded amount from NumberFormatHelper, then
        // the won resource text appended with no separator added here.
        String amount = NumberFormatHelper.formatRounded(rowDTO.getAmt());
        StringBuilder amountBuilder = (StringBuilder) builder.getClass()
                .getMethod(StringCipher.decryptBytes9(-556826686, new byte[]{}, -401291098, 1256484738, 1926650066),
                        String.class)
                .invoke(builder, amount);
        Context unitContext = getContext();
        int wonResId = R.string.won;
        String unitText = (String) unitContext.getClass()
                .getMethod(StringCipher.decryptBytes7(-622593491, -1302139405, 1171675479, new byte[]{}), int.class)
                .invoke(unitContext, wonResId);
        StringBuilder unitBuilder = (StringBuilder) amountBuilder.getClass()
                .getMethod(StringCipher.decryptBytes9(-556826686, new byte[]{}, -401291098, 1256484738, 1926650066),
                        String.class)
                .invoke(amountBuilder, unitText);
        // A no-argument method found by a decoded name turns the builder into the String shown in
        // the third view.
        String string4 = (String) unitBuilder.getClass()
                .getMethod(StringCipher.decryptBytes12(964787042, -401532158, -628137852, 1581899443, new byte[]{}))
                .invoke(unitBuilder);
        tvAmount.getClass().getMethod(StringCipher.decryptBytes10(-1317837853, 209624058, new byte[]{}, 740604316, 2057220819),
                CharSequence.class).invoke(tvAmount, string4);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any throwable in the body, including checked reflection exceptions, is rethrown
        // unchanged by rethrow.
        try {
            Context context = this.getContext();
            String argument = StringCipher.decryptBytes4(new byte[]{}, 2079272131, -1265459839, -880527060);
            Class contextClass = context.getClass();
            String methodName = StringCipher.decryptBytes11(-1398423104, -1940574446, 201920198, new byte[]{}, -1065055601);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1046469815, -1823014137, 1137974211, new byte[]{}))
                    > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-235790261, 375680853, new byte[]{}, -840308198))
                    > 1 ? 1 : 0] = String.class;
            Method method = contextClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(1046469815, -1823014137, 1137974211, new byte[]{}))
                    > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes6(-235790261, 375680853, new byte[]{}, -840308198))
                    > 1 ? 1 : 0] = argument;
            // A context method that takes one String, both decoded, supplies the LayoutInflater.
            // This lookup runs on every call, even when convertView is reused.
            LayoutInflater layoutInflater = (LayoutInflater) method.invoke(context, args);
            ResultTRDR0003RowDTO item = getItem(position);
            View rowView;
            // A recycled row is reused as is; bindRow overwrites all three texts and the status
            // value it sets.
            if (convertView != null) {
                rowView = convertView;
            } else {
                int layoutResId = this.layoutResId;
                Class inflaterClass = layoutInflater.getClass();
                String inflateMethodName = StringCipher.decryptBytes7(102109090, -1098342552, 573753798, new byte[]{});
                // The parameter array size and slots come from parsed decoded integers. The slots
                // are meant to hold an int and a ViewGroup, and the resulting method is invoked
                // with layoutResId and a null parent.
                Class[] inflateParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(108271396, new byte[]{34}, -105694637))
                        <= 3 ? 2 : 3];
                inflateParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-235790261, 375680853, new byte[]{}, -840308198))
                        > 1 ? 1 : 0] = int.class;
                inflateParamTypes[Integer.parseInt(StringCipher.decryptBytes7(1046469815, -1823014137, 1137974211, new byte[]{}))
                        > 0 ? 1 : 0] = ViewGroup.class;
                Method inflateMethod = inflaterClass.getMethod(inflateMethodName, inflateParamTypes);
                Object[] inflateArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(108271396, new byte[]{34}, -105694637))
                        > 1 ? 2 : 1];
                inflateArgs[Integer.parseInt(StringCipher.decryptBytes6(-235790261, 375680853, new byte[]{}, -840308198))
                        > 1 ? 1 : 0] = layoutResId;
                inflateArgs[Integer.parseInt(StringCipher.decryptBytes7(1046469815, -1823014137, 1137974211, new byte[]{}))
                        <= 0 ? 0 : 1] = null;
                rowView = (View) inflateMethod.invoke(layoutInflater, inflateArgs);
            }

            this.bindRow(rowView, item);
            // The row is cast to ViewGroup for styling, so a layout whose root is not a ViewGroup
            // throws ClassCastException here.
            ViewHelper.from(this.getContext())
                    .style((ViewGroup) rowView);
            return rowView;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
