/*
 * A confirmation dialog that shows a load amount, a fee, an optional smart-point fee, a total and
 * a fee or discount line, and passes taps on its cancel and load buttons to one
 * OnConfirmActionListener. onCreate inflates the layout, caches the views in fields, hides the
 * comment row and picks the load button label. updateAmounts and setCommentVisible then write into
 * those cached fields, so they depend on onCreate having run first. Nearly every view, string and
 * builder call goes through reflection, using method names and literals produced by StringCipher,
 * and every failure is rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.fenlera.R;

import java.lang.reflect.Method;

public class ConfirmLoadDialog extends Dialog implements View.OnClickListener {

    /**
     * Holds the formatted load amount line. Like every view field here, it stays null until
     * onCreate assigns it.
     */
    private TextView loadAmountText;
    private TextView feeText;
    /**
     * This divider and the row below it are shown or hidden together by updateAmounts, depending
     * on the sign of the smart-point fee.
     */
    private View feeDividerView;
    private ViewGroup feeSmartPointGroup;
    private TextView smartPointFeeText;
    private TextView totalLoadAmountText;
    /**
     * The comment row, hidden in onCreate and hidden again by setCommentVisible(false).
     */
    private ViewGroup commentGroup;
    private View commentDividerView;

    private Button cancelButton;
    private Button loadButton;

    /**
     * Receives either the plain use_fee string or a discount line built from the fee percentage,
     * depending on pageKey.
     */
    private TextView discountFeeText;
    /**
     * The single receiver for both buttons. While it is null, taps are dropped.
     */
    private OnConfirmActionListener listener;
    /**
     * Compared against one fixed StringCipher key in both onCreate and updateAmounts. It stays
     * null when the one-argument constructor is used.
     */
    private String pageKey;


    /**
     * Leaves pageKey null, so both key comparisons receive null as their first argument.
     */
    public ConfirmLoadDialog(Context context) {
        super(context, R.style.TmoneyDialog);
    }

    /**
     * Stores the page key that later selects the load button label and the discount text.
     */
    public ConfirmLoadDialog(Context context, boolean isAosP, String currentPageNumKey) {
        super(context, R.style.TmoneyDialog);
        this.pageKey = currentPageNumKey;
    }


    @Override
    public void onClick(View v) {
        // Nothing here dismisses the dialog; whatever happens after a tap is up to the listener.
        if(listener != null) {
            listener.onButtonClick(v);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The superclass call runs first, before the window parameters or content are touched.
            super.onCreate(savedInstanceState);

            // A fresh LayoutParams whose flags become 2 or 3 depending on a parsed StringCipher
            // value, with a dim amount of 0.8.
            WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
            lpWindow.flags = Integer.parseInt(StringCipher.decryptBytesSecondOfThree(-1841949929, new byte[]{80}, 629061999)) <= 3 ? 2 : 3;
            lpWindow.dimAmount = 0.8f;
            Window window = getWindow();
            // The window's runtime class is searched for a public method named by StringCipher
            // that takes a single WindowManager.LayoutParams, and it is invoked with lpWindow.
            Class<?> windowClass = window.getClass();
            String windowMethodName = StringCipher.decryptBytesFirstOfFive(new byte[]{}, 2063267354, -557158722, -1570771218, 1115894888);
            // The array length and the slot index both come from parsed StringCipher values. The
            // store only succeeds when the length expression gives 1 and the slot expression gives
            // 0; any other pair throws an array exception, which goes out through the catch below.
            Class<?>[] windowParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytesSecondOfThree(90695655, new byte[]{69}, 1035796146)) > 0 ? 1 : 0];
            windowParamTypes[Integer.parseInt(StringCipher.decryptBytesFourthOfFour(-1710466776, 999290380, -1433879529, new byte[]{-106})) > 1 ? 1 : 0] = WindowManager.LayoutParams.class;
            Method windowMethod = windowClass.getMethod(windowMethodName, windowParamTypes);
            Object[] windowArgs = new Object[Integer.parseInt(StringCipher.decryptBytesSecondOfThree(90695655, new byte[]{69}, 1035796146)) > 0 ? 1 : 0];
            windowArgs[Integer.parseInt(StringCipher.decryptBytesFourthOfFour(-1710466776, 999290380, -1433879529, new byte[]{-106})) > 1 ? 1 : 0] = lpWindow;
            windowMethod.invoke(window, windowArgs);

            //set content layout
            setContentView(R.layout.load_confirm_dialog);

            //find view by id
            ViewHelper.from(getContext()).setRoot((ViewGroup) findViewById(Integer.parseInt(StringCipher.decryptBytesFifthOfFive(310112983, 187296091, -2105324981,
                    -1803670467, new byte[]{})) > 16908289 ? android.R.id.content : android.R.id.checkbox));
            // These lookups must come after the layout is set as content; before that,
            // findViewById finds nothing and the fields would stay null.
            loadAmountText = (TextView) findViewById(R.id.tv_confirm_load_amount);
            feeText = (TextView) findViewById(R.id.tv_confirm_fee);
            feeDividerView = findViewById(R.id.v_confirm_divider_fee_smart_point);
            feeSmartPointGroup = (ViewGroup) findViewById(R.id.vg_confirm_fee_smart_point);
            smartPointFeeText = (TextView) findViewById(R.id.tv_confirm_fee_smart_point);
            totalLoadAmountText = (TextView) findViewById(R.id.tv_confirm_total_load_amount);

            // The same reflective single-argument pattern is used with an int parameter, so the
            // comment row starts out hidden with View.GONE.
            commentGroup = (ViewGroup) findViewById(R.id.vg_comment);
            Class<?> commentGroupClass = commentGroup.getClass();
            String visibilityMethodName = StringCipher.decryptBytesFifthOfFive(-1244005720, 395386674, 743676719, 1031838889, new byte[]{});
            Class<?>[] visibilityParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytesSecondOfThree(90695655, new byte[]{69}, 1035796146)) > 0 ? 1 : 0];
            visibilityParamTypes[Integer.parseInt(StringCipher.decryptBytesFourthOfFour(-1710466776, 999290380, -1433879529, new byte[]{-106})) > 1 ? 1 : 0] = int.class;
            Method visibilityMethod = commentGroupClass.getMethod(visibilityMethodName, visibilityParamTypes);
            Object[] visibilityArgs = new Object[Integer.parseInt(StringCipher.decryptBytesSecondOfThree(90695655, new byte[]{69}, 1035796146)) > 0 ? 1 : 0];
            visibilityArgs[Integer.parseInt(StringCipher.decryptBytesFourthOfFour(-1710466776, 999290380, -1433879529, new byte[]{-106})) > 1 ? 1 : 0] = View.GONE;
            visibilityMethod.invoke(commentGroup, visibilityArgs);

            commentDividerView = findViewById(R.id.divider_comment);
            // The same kind of call in chained form hides the comment divider together with its
            // row.
            commentDividerView.getClass().getMethod(StringCipher.decryptBytesFifthOfFive(-1244005720, 395386674, 743676719, 1031838889, new byte[]{}), int.class).invoke(commentDividerView, View.GONE);

            cancelButton = (Button) findViewById(R.id.btn_confirm_cancel);
            // Each button registers this dialog as its View.OnClickListener through a reflectively
            // found method, which is how both buttons reach onClick.
            cancelButton.getClass().getMethod(StringCipher.decryptBytesThirdOfThree(532992138, -2049913942, new byte[]{}), View.OnClickListener.class).invoke(cancelButton, this);
            loadButton = (Button) findViewById(R.id.btn_confirm_load);
            loadButton.getClass().getMethod(StringCipher.decryptBytesThirdOfThree(532992138, -2049913942, new byte[]{}), View.OnClickListener.class).invoke(loadButton, this);

            // the confirm button reads "next" instead of "load" on one particular page
            String pageKeyToMatch = StringCipher.decryptBytesSecondOfFour(1297451089, new byte[]{}, -1017770161, -988607747);
            // The key compared here is the one fixed StringCipher value that updateAmounts also
            // uses.
            Object loadButtonText;
            // A class loaded by name supplies a static method taking two CharSequence arguments,
            // invoked with a null receiver. Its result is unboxed as Boolean and negated: false
            // selects btn_load and true selects btn_next. A null result would fail at the
            // unboxing.
            if (!(Boolean) Class.forName(StringCipher.decryptBytesFirstOfFive(new byte[]{}, 2088576686, -494766751, -603319220, 2072790470))
                    .getMethod(StringCipher.decryptBytesFifthOfFive(-1174730397, 1070076067, -953183146, -1969345905, new byte[]{}), CharSequence.class, CharSequence.class)
                    .invoke(null, pageKey, pageKeyToMatch)) {
                Context context = getContext();
                // String resources are resolved through a context method found by name that takes
                // a resource id.
                loadButtonText = context.getClass().getMethod(StringCipher.decryptBytesThirdOfThree(-230095795, 240682537, new byte[]{}), int.class).invoke(context, R.string.btn_load);
            } else {
                Context context = getContext();
                loadButtonText = context.getClass().getMethod(StringCipher.decryptBytesThirdOfThree(-230095795, 240682537, new byte[]{}), int.class).invoke(context, R.string.btn_next);
            }
            // The chosen label is cast to String and applied through a method taking a
            // CharSequence.
            loadButton.getClass().getMethod(StringCipher.decryptBytesThirdOfThree(1171744964, 11746662, new byte[]{}), CharSequence.class).invoke(loadButton, (String) loadButtonText);
            // Looked up last, but only written by updateAmounts.
            discountFeeText = (TextView) findViewById(R.id.tv_fee);
        } catch (Throwable thrown) {
            // Reflective failures raised inside an invoked method arrive wrapped in
            // InvocationTargetException and are rethrown in that wrapped form.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops click forwarding.
     */
    public void setListener(OnConfirmActionListener listener) {
        this.listener = listener;
    }

    public void updateAmounts(int loadBalanceAmount, int fee, int totalAmount) {
        // Forwards with a smart-point fee of 0 or 1, taken from a parsed StringCipher value. With
        // 0 the smart-point row is hidden; with 1 it is shown and reads 1.
        updateAmounts(loadBalanceAmount, fee, Integer.parseInt(StringCipher.decryptBytesFourthOfFour(-1710466776, 999290380, -1433879529, new byte[]{-106})) <= 1 ? 0 : 1, totalAmount);
    }

    /**
     * Precondition: onCreate has run. Otherwise the view fields are null and the first getClass
     * call throws a NullPointerException.
     */
    public void updateAmounts(int loadBalanceAmount, int fee, int smartPointFee, int totalAmount) {
        try {
            Context context;

            // Each amount line is built the same way: the number rounded by
            // NumberFormatHelper.fetchRounded, a fixed StringCipher piece, the won resource
            // string, and then a no-argument method whose result is cast to String.
            StringBuilder loadAmountBuilder = new StringBuilder();
            // The invoked method returns a builder, and that return is stored back into the
            // variable so the next call works on it.
            loadAmountBuilder = (StringBuilder) loadAmountBuilder.getClass().getMethod(StringCipher.decryptBytesFirstOfFive(new byte[]{}, -2083766249, 685280208, -1676175441, 70581585), String.class)
                    .invoke(loadAmountBuilder, NumberFormatHelper.fetchRounded(loadBalanceAmount));
            loadAmountBuilder = (StringBuilder) loadAmountBuilder.getClass().getMethod(StringCipher.decryptBytesFirstOfFive(new byte[]{}, -2083766249, 685280208, -1676175441, 70581585), String.class)
                    .invoke(loadAmountBuilder, StringCipher.decryptBytesFourthOfFour(763776944, 1272031649, -1825312214, new byte[]{-27}));
            context = getContext();
            String loadWon = (String) context.getClass().getMethod(StringCipher.decryptBytesThirdOfThree(-230095795, 240682537, new byte[]{}), int.class).invoke(context, R.string.won);
            loadAmountBuilder = (StringBuilder) loadAmountBuilder.getClass().getMethod(StringCipher.decryptBytesFirstOfFive(new byte[]{}, -2083766249, 685280208, -1676175441, 70581585), String.class)
                    .invoke(loadAmountBuilder, loadWon);
            String loadAmountString = (String) loadAmountBuilder.getClass().getMethod(StringCipher.decryptBytesFirstOfThree(new byte[]{}, 140531714, 34942660)).invoke(loadAmountBuilder);
            loadAmountText.getClass().getMethod(StringCipher.decryptBytesThirdOfThree(1171744964, 11746662, new byte[]{}), CharSequence.class).invoke(loadAmountText, loadAmountString);

            StringBuilder feeBuilder = new StringBuilder();
            feeBuilder = (StringBuilder) feeBuilder.getClass().getMethod(StringCipher.decryptBytesFirstOfFive(new byte[]{}, -2083766249, 685280208, -1676175441, 70581585), String.class)
                    .invoke(feeBuilder, NumberFormatHelper.fetchRounded(fee));
            feeBuilder = (StringBuilder) feeBuilder.getClass().getMethod(StringCipher.decryptBytesFirstOfFive(new byte[]{}, -2083766249, 685280208, -1676175441, 70581585), String.class)
                    .invoke(feeBuilder, StringCipher.decryptBytesFourthOfFour(763776944, 1272031649, -1825312214, new byte[]{-27}));
            context = getContext();
            String feeWon = (String) context.getClass().getMethod(StringCipher.decryptBytesThirdOfThree(-230095795, 240682537, new byte[]{}), int.class).invoke(context, R.string.won);
            feeBuilder = (StringBuilder) feeBuilder.getClass().getMethod(StringCipher.decryptBytesFirstOfFive(new byte[]{}, -2083766249, 685280208, -1676175441, 70581585), String.class)
                    .invoke(feeBuilder, feeWon);
            String feeString = (String) feeBuilder.getClass().getMethod(StringCipher.decryptBytesFirstOfThree(new byte[]{}, 140531714, 34942660)).invoke(feeBuilder);
            feeText.getClass().getMethod(StringCipher.decryptBytesThirdOfThree(1171744964, 11746662, new byte[]{}), CharSequence.class).invoke(feeText, feeString);

            // Unlike the other three lines, the smart-point line begins with an extra StringCipher
            // prefix before the number.
            StringBuilder smartPointBuilder = new StringBuilder();
            smartPointBuilder = (StringBuilder) smartPointBuilder.getClass().getMethod(StringCipher.decryptBytesFirstOfFive(new byte[]{}, -2083766249, 685280208, -1676175441, 70581585), String.class)
                    .invoke(smartPointBuilder, StringCipher.decryptBytesSecondOfFive(350981123, new byte[]{80}, -1344593978, 1178026816, 1292106460));
            smartPointBuilder = (StringBuilder) smartPointBuilder.getClass().getMethod(StringCipher.decryptBytesFirstOfFive(new byte[]{}, -2083766249, 685280208, -1676175441, 70581585), String.class)
                    .invoke(smartPointBuilder, NumberFormatHelper.fetchRounded(smartPointFee));
            smartPointBuilder = (StringBuilder) smartPointBuilder.getClass().getMethod(StringCipher.decryptBytesFirstOfFive(new byte[]{}, -2083766249, 685280208, -1676175441, 70581585), String.class)
                    .invoke(smartPointBuilder, StringCipher.decryptBytesFourthOfFour(763776944, 1272031649, -1825312214, new byte[]{-27}));
            context = getContext();
            String smartPointWon = (String) context.getClass().getMethod(StringCipher.decryptBytesThirdOfThree(-230095795, 240682537, new byte[]{}), int.class).invoke(context, R.string.won);
            smartPointBuilder = (StringBuilder) smartPointBuilder.getClass().getMethod(StringCipher.decryptBytesFirstOfFive(new byte[]{}, -2083766249, 685280208, -1676175441, 70581585), String.class)
                    .invoke(smartPointBuilder, smartPointWon);
            String smartPointString = (String) smartPointBuilder.getClass().getMethod(StringCipher.decryptBytesFirstOfThree(new byte[]{}, 140531714, 34942660)).invoke(smartPointBuilder);
            smartPointFeeText.getClass().getMethod(StringCipher.decryptBytesThirdOfThree(1171744964, 11746662, new byte[]{}), CharSequence.class).invoke(smartPointFeeText, smartPointString);

            // The total is taken as given, not summed from the other amounts, so keeping it
            // consistent is the caller's job.
            StringBuilder totalBuilder = new StringBuilder();
            totalBuilder = (StringBuilder) totalBuilder.getClass().getMethod(StringCipher.decryptBytesFirstOfFive(new byte[]{}, -2083766249, 685280208, -1676175441, 70581585), String.class)
                    .invoke(totalBuilder, NumberFormatHelper.fetchRounded(totalAmount));
            totalBuilder = (StringBuilder) totalBuilder.getClass().getMethod(StringCipher.decryptBytesFirstOfFive(new byte[]{}, -2083766249, 685280208, -1676175441, 70581585), String.class)
                    .invoke(totalBuilder, StringCipher.decryptBytesFourthOfFour(763776944, 1272031649, -1825312214, new byte[]{-27}));
            context = getContext();
            String totalWon = (String) context.getClass().getMethod(StringCipher.decryptBytesThirdOfThree(-230095795, 240682537, new byte[]{}), int.class).invoke(context, R.string.won);
            totalBuilder = (StringBuilder) totalBuilder.getClass().getMethod(StringCipher.decryptBytesFirstOfFive(new byte[]{}, -2083766249, 685280208, -1676175441, 70581585), String.class)
                    .invoke(totalBuilder, totalWon);
            String totalString = (String) totalBuilder.getClass().getMethod(StringCipher.decryptBytesFirstOfThree(new byte[]{}, 140531714, 34942660)).invoke(totalBuilder);
            totalLoadAmountText.getClass().getMethod(StringCipher.decryptBytesThirdOfThree(1171744964, 11746662, new byte[]{}), CharSequence.class).invoke(totalLoadAmountText, totalString);

            // Zero or a negative fee hides both the divider and the row; any positive fee shows
            // them. For example, updateAmounts(10000, 100, 0, 10100) hides the row.
            if (smartPointFee <= 0) {
                feeDividerView.getClass().getMethod(StringCipher.decryptBytesFifthOfFive(-1244005720, 395386674, 743676719, 1031838889, new byte[]{}), int.class).invoke(feeDividerView, View.GONE);
                feeSmartPointGroup.getClass().getMethod(StringCipher.decryptBytesFifthOfFive(-1244005720, 395386674, 743676719, 1031838889, new byte[]{}), int.class).invoke(feeSmartPointGroup, View.GONE);
            } else {
                feeDividerView.getClass().getMethod(StringCipher.decryptBytesFifthOfFive(-1244005720, 395386674, 743676719, 1031838889, new byte[]{}), int.class).invoke(feeDividerView, View.VISIBLE);
                feeSmartPointGroup.getClass().getMethod(StringCipher.decryptBytesFifthOfFive(-1244005720, 395386674, 743676719, 1031838889, new byte[]{}), int.class).invoke(feeSmartPointGroup, View.VISIBLE);
            }

            // This is float division, so no exception is possible. For example, a fee of 150 on a
            // load of 10000 gives 1.5. A load of 0 gives NaN when the fee is 0, or Infinity when
            // the fee is positive.
            float feePercent = (((float) fee / (float) loadBalanceAmount) * 100);
            String pageKeyToMatch = StringCipher.decryptBytesSecondOfFour(1297451089, new byte[]{}, -1017770161, -988607747);
            Object discountText;
            // This is the same comparison as in onCreate. When it yields false, the plain use_fee
            // text is shown; when true, a discount line is built.
            if (!(Boolean) Class.forName(StringCipher.decryptBytesFirstOfFive(new byte[]{}, 2088576686, -494766751, -603319220, 2072790470))
                    .getMethod(StringCipher.decryptBytesFifthOfFive(-1174730397, 1070076067, -953183146, -1969345905, new byte[]{}), CharSequence.class, CharSequence.class)
                    .invoke(null, pageKey, pageKeyToMatch)) {
                context = getContext();
                discountText = context.getClass().getMethod(StringCipher.decryptBytesThirdOfThree(-230095795, 240682537, new byte[]{}), int.class).invoke(context, R.string.use_fee);
            } else {
                // The discount line is assembled as: the discount title, a StringCipher separator,
                // feePercent, and then a StringCipher suffix.
                StringBuilder discountBuilder = new StringBuilder();
                context = getContext();
                String discountTitle = (String) context.getClass().getMethod(StringCipher.decryptBytesThirdOfThree(-230095795, 240682537, new byte[]{}), int.class).invoke(context, R.string.str_discount_title);
                discountBuilder = (StringBuilder) discountBuilder.getClass().getMethod(StringCipher.decryptBytesFirstOfFive(new byte[]{}, -2083766249, 685280208, -1676175441, 70581585), String.class)
                        .invoke(discountBuilder, discountTitle);
                discountBuilder = (StringBuilder) discountBuilder.getClass().getMethod(StringCipher.decryptBytesFirstOfFive(new byte[]{}, -2083766249, 685280208, -1676175441, 70581585), String.class)
                        .invoke(discountBuilder, StringCipher.decryptBytesSecondOfThree(-343119620, new byte[]{109}, 974603444));
                // The lookup asks for a float parameter so the float overload is found. feePercent
                // is boxed into the argument array and unboxed again by invoke.
                discountBuilder = (StringBuilder) discountBuilder.getClass().getMethod(StringCipher.decryptBytesFirstOfFive(new byte[]{}, -2083766249, 685280208, -1676175441, 70581585), float.class)
                        .invoke(discountBuilder, feePercent);
                discountBuilder = (StringBuilder) discountBuilder.getClass().getMethod(StringCipher.decryptBytesFirstOfFive(new byte[]{}, -2083766249, 685280208, -1676175441, 70581585), String.class)
                        .invoke(discountBuilder, StringCipher.decryptBytesFirstOfFive(new byte[]{}, 379924945, -1078164854, 301231174, 1828609662));
                discountText = discountBuilder.getClass().getMethod(StringCipher.decryptBytesFirstOfThree(new byte[]{}, 140531714, 34942660)).invoke(discountBuilder);
            }
            // Both branches leave a String in discountText, and it is cast to String before being
            // set.
            discountFeeText.getClass().getMethod(StringCipher.decryptBytesThirdOfThree(1171744964, 11746662, new byte[]{}), CharSequence.class).invoke(discountFeeText, (String) discountText);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only a false argument does anything. Passing true leaves both views unchanged, so this
     * method never shows the rows that onCreate hid.
     */
    public void setCommentVisible(boolean visible) {
        try {
            if (!visible) {
                // The value applied is 1 or 0 from a parsed StringCipher expression, not the
                // View.GONE constant used in onCreate.
                int commentVisibility = Integer.parseInt(StringCipher.decryptBytesFourthOfFour(-1710466776, 999290380, -1433879529, new byte[]{-106})) > 1 ? 1 : 0;
                Class<?> commentGroupClass = commentGroup.getClass();
                String groupMethodName = StringCipher.decryptBytesFifthOfFive(-1244005720, 395386674, 743676719, 1031838889, new byte[]{});
                Class<?>[] groupParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytesSecondOfThree(90695655, new byte[]{69}, 1035796146)) > 0 ? 1 : 0];
                groupParamTypes[Integer.parseInt(StringCipher.decryptBytesFourthOfFour(-1710466776, 999290380, -1433879529, new byte[]{-106})) > 1 ? 1 : 0] = int.class;
                Method groupMethod = commentGroupClass.getMethod(groupMethodName, groupParamTypes);
                Object[] groupArgs = new Object[Integer.parseInt(StringCipher.decryptBytesSecondOfThree(90695655, new byte[]{69}, 1035796146)) > 0 ? 1 : 0];
                groupArgs[Integer.parseInt(StringCipher.decryptBytesFourthOfFour(-1710466776, 999290380, -1433879529, new byte[]{-106})) > 1 ? 1 : 0] = commentVisibility;
                groupMethod.invoke(commentGroup, groupArgs);

                // The divider receives a value computed by the same expression as the row above,
                // so the two stay in step.
                int dividerVisibility = Integer.parseInt(StringCipher.decryptBytesFourthOfFour(-1710466776, 999290380, -1433879529, new byte[]{-106})) > 1 ? 1 : 0;
                Class<?> dividerClass = commentDividerView.getClass();
                String dividerMethodName = StringCipher.decryptBytesFifthOfFive(-1244005720, 395386674, 743676719, 1031838889, new byte[]{});
                Class<?>[] dividerParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytesSecondOfThree(90695655, new byte[]{69}, 1035796146)) > 0 ? 1 : 0];
                dividerParamTypes[Integer.parseInt(StringCipher.decryptBytesFourthOfFour(-1710466776, 999290380, -1433879529, new byte[]{-106})) > 1 ? 1 : 0] = int.class;
                Method dividerMethod = dividerClass.getMethod(dividerMethodName, dividerParamTypes);
                Object[] dividerArgs = new Object[Integer.parseInt(StringCipher.decryptBytesSecondOfThree(90695655, new byte[]{69}, 1035796146)) > 0 ? 1 : 0];
                // This slot expression is written as <= 1 ? 0 : 1, which always picks the same
                // slot as the > 1 ? 1 : 0 form used elsewhere.
                dividerArgs[Integer.parseInt(StringCipher.decryptBytesFourthOfFour(-1710466776, 999290380, -1433879529, new byte[]{-106})) <= 1 ? 0 : 1] = dividerVisibility;
                dividerMethod.invoke(commentDividerView, dividerArgs);
            }
        } catch (Throwable thrown) {
            // As in the other methods, any failure, including array or lookup errors, leaves
            // through sneakyThrow unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as-is
        // without a throws clause. The declared RuntimeException return type only lets callers
        // write throw in front of the call.
        throw (T) thrown;
    }

    /**
     * Implemented by the owner of the dialog. It receives the tapped View, which in the code shown
     * is either the cancel or the load button, since only those two register this dialog.
     */
    public interface OnConfirmActionListener {
        void onButtonClick(View view);
    }

}
