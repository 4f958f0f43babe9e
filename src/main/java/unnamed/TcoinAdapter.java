/*
 * Binds ReportHeader items to list rows, filling text views found by resource id and choosing per
 * item whether the btn_tcoin_charge view or the tv_tcoin_complete view shows. Nearly every
 * platform call in getView goes through reflection, with method names produced at run time by
 * StringCipher and argument-array shapes decided by numbers parsed from its output. Clicks on the
 * shown charge view are forwarded, with the row's item, to the OnChargeClickListener given at
 * construction. Any failure while binding is rethrown unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenlera.R;

import java.lang.reflect.Method;
import java.util.List;

public class TcoinAdapter extends ArrayAdapter<ReportHeader> {
    /**
     * May be null, in which case a click does nothing.
     */
    private OnChargeClickListener listener;

    public interface OnChargeClickListener {
        void onCharge(ReportHeader bean);
    }

    /**
     * Layout id inflated when no recycled view is supplied.
     */
    private int layoutResource;

    public TcoinAdapter(Context context, int resource, List<ReportHeader> objects, OnChargeClickListener listener) {
        super(context, resource, objects);
        this.layoutResource = resource;
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Method.invoke wraps errors thrown by the invoked method in InvocationTargetException,
        // and they reach the caller still wrapped, through the catch below.
        try {
            Context context = getContext();
            // Passed as the single String argument to the context method looked up below, whose
            // result is cast to LayoutInflater.
            String serviceName = StringCipher.decryptBytes11(33716606, -1640182632, -340203581,
                    new byte[]{}, 1187071662);
            Class<?> contextClass = context.getClass();
            String serviceMethodName = StringCipher.decryptBytes11(-1098169515, -2084860349, -1771117141,
                    new byte[]{}, 2021442469);
            byte[] cipherBytes = new byte[1];
            // Boxed zero, later the first int argument of the two-int method applied to the
            // converted value.
            Integer zero = 0;
            cipherBytes[0] = 127;
            // The parameter array has length 1 when the parsed number is positive, else 0, and
            // getMethod then needs a context method with exactly that many parameters.
            Class<?>[] serviceParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-795422237,
                    1594758249, -1375763981, cipherBytes, 825923080)) > 0 ? 1 : 0];
            // The String type goes into slot 1 only when this parsed number exceeds 1, otherwise
            // into slot 0.
            serviceParamTypes[Integer.parseInt(StringCipher.decryptBytes9(-1805603463, new byte[]{17}, 2080436482,
                    -1554540932, -1999968740)) > 1 ? 1 : 0] = String.class;
            Method serviceMethod = contextClass.getMethod(serviceMethodName, serviceParamTypes);
            // Sized by the same kind of test; its length must match the parameter list or invoke
            // throws IllegalArgumentException.
            Object[] serviceArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-795422237, 1594758249,
                    -1375763981, new byte[]{}, 825923080)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringCipher.decryptBytes9(-1805603463, new byte[]{17}, 2080436482,
                    -1554540932, -1999968740)) > 1 ? 1 : 0] = serviceName;
            // Fetched on every call, even when a recycled view leaves it unused.
            final LayoutInflater inflater = (LayoutInflater) serviceMethod.invoke(context, serviceArgs);

            // Final so the click listener created below captures this position's item.
            final ReportHeader reportHeader = getItem(position);
            // Only a fresh row is inflated; a recycled row keeps its views and is refilled below.
            if (convertView == null) {
                Class<?> inflaterClass = inflater.getClass();
                String inflateMethodName = StringCipher.decryptBytes1(new byte[]{}, 242431157, -2028576440);
                // Two parameter types when the parsed number exceeds 1, else one; the int and
                // ViewGroup types go into slots chosen by the next two tests.
                Class<?>[] inflateParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes3(1476771851,
                        -333976393, new byte[]{})) > 1 ? 2 : 1];
                inflateParamTypes[Integer.parseInt(StringCipher.decryptBytes9(-1805603463, new byte[]{17},
                        2080436482, -1554540932, -1999968740)) > 1 ? 1 : 0] = int.class;
                inflateParamTypes[Integer.parseInt(StringCipher.decryptBytes11(-795422237, 1594758249, -1375763981,
                        new byte[]{}, 825923080)) > 0 ? 1 : 0] = ViewGroup.class;
                Method inflateMethod = inflaterClass.getMethod(inflateMethodName, inflateParamTypes);
                // Three arguments when the parsed number exceeds 3, else two; the layout id and a
                // null ViewGroup are placed by the same slot tests as the parameter types, so each
                // value lines up with its type.
                Object[] inflateArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1476771851,
                        -333976393, new byte[]{})) > 3 ? 3 : 2];
                inflateArgs[Integer.parseInt(StringCipher.decryptBytes9(-1805603463, new byte[]{17}, 2080436482,
                        -1554540932, -1999968740)) > 1 ? 1 : 0] = layoutResource;
                inflateArgs[Integer.parseInt(StringCipher.decryptBytes11(-795422237, 1594758249, -1375763981,
                        new byte[]{}, 825923080)) > 0 ? 1 : 0] = null;
                convertView = (View) inflateMethod.invoke(inflater, inflateArgs);
            }
            // Runs on every bind, recycled or not; the row root must be a ViewGroup or the cast
            // throws ClassCastException, which is rethrown below.
            ViewHelper.getInstance(getContext()).applyTo((ViewGroup) convertView);

            // The value must be non-null because its class is queried; converted is the String
            // result of a no-argument method on it.
            String value = reportHeader.getValue();
            String converted = (String) value.getClass()
                    .getMethod(StringCipher.decryptBytes2(-305601160, new byte[]{}, 1274179020)).invoke(value);
            StringBuilder barcodeBuilder = new StringBuilder();
            // An Integer result of a no-argument method on converted, minus 4; for example a
            // result of 12 gives 8, so the two-int method below receives 0 and 8.
            int limit = ((Integer) converted.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, -2125691882, -49521169, -1148144408,
                            -2119301000)).invoke(converted)) - 4;
            String portion = (String) converted.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1816882104, -122991964),
                            int.class, int.class).invoke(converted, zero, limit);
            // The first view's text is built by invoking a String-taking StringBuilder method
            // twice, first with the portion and then with a fixed tail, each call's returned
            // builder feeding the next.
            StringBuilder builderWithPortion = (StringBuilder) barcodeBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1331867973, 560853662),
                            String.class).invoke(barcodeBuilder, portion);
            String tail = StringCipher.decryptBytes3(2006563600, -1741373387, new byte[]{});
            StringBuilder builderWithTail = (StringBuilder) builderWithPortion.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1331867973, 560853662),
                            String.class).invoke(builderWithPortion, tail);
            String barcodeText = (String) builderWithTail.getClass()
                    .getMethod(StringCipher.decryptBytes3(298248520, 1393086236, new byte[]{}))
                    .invoke(builderWithTail);
            // Every view lookup uses the same method name with an int resource id and casts the
            // result to TextView, so a missing or differently typed view makes the bind fail.
            TextView tvBarcode = (TextView) convertView.getClass()
                    .getMethod(StringCipher.decryptBytes6(245937719, 563965082, new byte[]{}, -53760292), int.class)
                    .invoke(convertView, R.id.tv_tcoin_barcode);
            // The CharSequence parameter type passed to getMethod selects which overload is
            // called.
            tvBarcode.getClass()
                    .getMethod(StringCipher.decryptBytes5(-1929682852, new byte[]{}, -794448791, -435333205),
                            CharSequence.class).invoke(tvBarcode, barcodeText);

            TextView tvTcoinAmount = (TextView) convertView.getClass()
                    .getMethod(StringCipher.decryptBytes6(245937719, 563965082, new byte[]{}, -53760292), int.class)
                    .invoke(convertView, R.id.tv_tcoin_amt);
            // Amount text comes from the item's offset, not from its value.
            String amountText = NumberFormatHelper.fetchRoundedSuffixed(reportHeader.getOffset());
            tvTcoinAmount.getClass()
                    .getMethod(StringCipher.decryptBytes5(-1929682852, new byte[]{}, -794448791, -435333205),
                            CharSequence.class).invoke(tvTcoinAmount, amountText);

            TextView tvTcoinValidityDate = (TextView) convertView.getClass()
                    .getMethod(StringCipher.decryptBytes6(245937719, 563965082, new byte[]{}, -53760292), int.class)
                    .invoke(convertView, R.id.tv_tcoin_vali_dt);
            // Validity text is a fixed prefix followed by the item's label reformatted by
            // DateUtils with a pattern from StringCipher, joined with the same builder calls as
            // above.
            StringBuilder dateBuilder = new StringBuilder();
            String datePrefix = StringCipher.decryptBytes5(2114457899, new byte[]{}, -1655086861, 1577197646);
            StringBuilder builderWithPrefix = (StringBuilder) dateBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1331867973, 560853662),
                            String.class).invoke(dateBuilder, datePrefix);
            String formattedDate = DateUtils.reformatCompactDate(reportHeader.getLabel(),
                    StringCipher.decryptBytes8(new byte[]{}, 94474818, 1570737886, -176005561, 197202420));
            StringBuilder builderWithDate = (StringBuilder) builderWithPrefix.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1331867973, 560853662),
                            String.class).invoke(builderWithPrefix, formattedDate);
            String validityText = (String) builderWithDate.getClass()
                    .getMethod(StringCipher.decryptBytes3(298248520, 1393086236, new byte[]{}))
                    .invoke(builderWithDate);
            tvTcoinValidityDate.getClass()
                    .getMethod(StringCipher.decryptBytes5(-1929682852, new byte[]{}, -794448791, -435333205),
                            CharSequence.class).invoke(tvTcoinValidityDate, validityText);

            TextView tvTcoinTitle = (TextView) convertView.getClass()
                    .getMethod(StringCipher.decryptBytes6(245937719, 563965082, new byte[]{}, -53760292), int.class)
                    .invoke(convertView, R.id.tv_tcoin_title);
            // Same method name as the text setters, but looked up with int.class, so a string
            // resource id is passed instead of text.
            tvTcoinTitle.getClass()
                    .getMethod(StringCipher.decryptBytes5(-1929682852, new byte[]{}, -794448791, -435333205),
                            int.class).invoke(tvTcoinTitle, R.string.online_cancle_tcoin);

            // Looked up only so its visibility can be switched below.
            TextView tvTcoinCancelTitle = (TextView) convertView.getClass()
                    .getMethod(StringCipher.decryptBytes6(245937719, 563965082, new byte[]{}, -53760292), int.class)
                    .invoke(convertView, R.id.tv_tcoin_complete);

            TextView btnTcoinCharge = (TextView) convertView.getClass()
                    .getMethod(StringCipher.decryptBytes6(245937719, 563965082, new byte[]{}, -53760292), int.class)
                    .invoke(convertView, R.id.btn_tcoin_charge);

            // The code must be non-null; it is compared through a one-argument Object method whose
            // Boolean result picks the branch, against the same string parsed for slot indices
            // above.
            String code = reportHeader.getCode();
            String chargeableCode = StringCipher.decryptBytes9(-1805603463, new byte[]{17}, 2080436482,
                    -1554540932, -1999968740);
            if ((Boolean) code.getClass()
                    .getMethod(StringCipher.decryptBytes12(-1962951776, -166097813, 1819129506, -118937842,
                            new byte[]{}), Object.class).invoke(code, chargeableCode)) {
                // Both branches set both visibilities, so a recycled row never keeps the
                // visibility of the item it showed before.
                tvTcoinCancelTitle.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1455998642, -1654225526), int.class)
                        .invoke(tvTcoinCancelTitle, View.GONE);

                btnTcoinCharge.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1455998642, -1654225526), int.class)
                        .invoke(btnTcoinCharge, View.VISIBLE);

                // A new listener is built on each bind, capturing this row's item and replacing
                // whatever listener a recycled button held.
                View.OnClickListener chargeClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at click time, so the field's value at that moment decides whether
                        // anything happens.
                        if (listener != null) {
                            listener.onCharge(reportHeader);
                        }
                    }
                };
                btnTcoinCharge.getClass()
                        .getMethod(StringCipher.decryptBytes5(1426880925, new byte[]{}, -44781746, 1956641782),
                                View.OnClickListener.class).invoke(btnTcoinCharge, chargeClickListener);
            } else {
                // No click listener is set on the hidden button in this branch.
                tvTcoinCancelTitle.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1455998642, -1654225526), int.class)
                        .invoke(tvTcoinCancelTitle, View.VISIBLE);

                btnTcoinCharge.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1455998642, -1654225526), int.class)
                        .invoke(btnTcoinCharge, View.GONE);
            }

            // Either the recycled view or the freshly inflated one, now filled for this position.
            return convertView;
        } catch (Throwable thrown) {
            // Written as a throw so the compiler sees the catch end abruptly and needs no return
            // after it.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // at the call site T is inferred as a runtime exception, so getView needs no throws
        // clause.
        throw (T) thrown;
    }

}
