/*
 * Shows a dialog with a title, a message and either one or two buttons. The constructors only
 * store texts, listeners and gravity in fields; nothing is applied until onCreate. onCreate sets
 * the window parameters and inflates the layout, then initViews finds the views, the setters fill
 * in the texts, the message is shown as plain or HTML-formatted text, and bindListeners attaches
 * click handlers and chooses which button row is shown. Most view calls go through reflection: a
 * method name and, in most calls, the argument array's length and slot come from parsing strings
 * returned by StringCipher, and getMethod and invoke then make the call. Any throwable raised
 * inside onCreate is rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Every view field below stays null until initViews runs inside onCreate, so any method that
 * touches them depends on onCreate having run first.
 */
public class ButtonDialog extends Dialog {

    private Button leftButton;
    private Button rightButton;
    private Button singleButton;
    /**
     * This is the only gravity initViews applies to the message view; only the six-argument
     * constructor changes it from Gravity.CENTER.
     */
    private int gravity = Gravity.CENTER;
    private String leftText;
    private String rightText;
    /**
     * In the single-button constructors this listener goes to the single button, not the left one;
     * bindListeners chooses its target by whether rightListener is null.
     */
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;
    /**
     * bindListeners shows one of these two rows and hides the other; which row is shown depends on
     * which listeners are non-null.
     */
    private LinearLayout singleLayer;
    private LinearLayout doubleLayer;
    private String title;
    private String message;
    private String singleText;
    private TextView contentText;
    private TextView titleView;

    /**
     * Sets only the theme and leaves every text and listener null, so bindListeners takes neither
     * branch and neither row is shown or hidden.
     */
    public ButtonDialog(Context context) {
        super(context, R.style.TmoneyDialog);
    }

    /**
     * With rightListener left null, a non-null leftListener makes bindListeners pick the
     * one-button path and attach it to singleButton.
     */
    public ButtonDialog(Context context, String title, String message, View.OnClickListener leftListener, String singleText) {
        super(context, R.style.TmoneyDialog);
        this.title = title;
        this.message = message;
        this.singleText = singleText;
        this.leftListener = leftListener;
    }

    /**
     * With both listeners non-null, bindListeners wires the left and right buttons and switches to
     * the two-button row; if either is null, the right listener is not used.
     */
    public ButtonDialog(Context context, String title, String message, View.OnClickListener leftListener, View.OnClickListener rightListener, String leftText, String rightText) {
        super(context, R.style.TmoneyDialog);
        this.title = title;
        this.message = message;
        this.leftText = leftText;
        this.rightText = rightText;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }

    /**
     * Same as the single-button constructor, except gravity overrides Gravity.CENTER before
     * initViews passes it to the message view.
     */
    public ButtonDialog(Context context, String title, String message, View.OnClickListener leftListener, String singleText, int gravity) {
        super(context, R.style.TmoneyDialog);
        this.title = title;
        this.message = message;
        this.singleText = singleText;
        this.leftListener = leftListener;
        this.gravity = gravity;
    }

    /**
     * Has three outcomes. If both listeners are non-null, listener goes to leftButton,
     * secondListener goes to rightButton, doubleLayer gets a computed int and singleLayer gets 8.
     * If only listener is non-null, it goes to singleButton, doubleLayer gets 8 and singleLayer
     * gets 0. If listener is null, nothing is attached and both rows keep their layout state, even
     * when secondListener is set. 8 and 0 equal Android's View.GONE and View.VISIBLE.
     */
    private void bindListeners(View.OnClickListener listener, View.OnClickListener secondListener) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (listener != null && secondListener != null) {
            Button leftButton = this.leftButton;
            Class<?> leftClass = leftButton.getClass();
            String leftMethodName = StringCipher.decryptBytes4(new byte[]{}, -1272092960, 2004613481, -1801342555);
            // The length here and the slot on the next line each come from comparing a parsed
            // StringCipher string with a fixed threshold; getMethod matches a method only if this
            // array lists exactly the parameter types of a real method.
            Class<?>[] leftTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1329348797, -820405839, new byte[]{103}, 396981523, -1774107755)) > 0 ? 1 : 0];
            leftTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 537324610, -895953614, -1619614050, -482950298)) > 1 ? 1 : 0] = View.OnClickListener.class;
            Method leftMethod = leftClass.getMethod(leftMethodName, leftTypes);
            Object[] leftArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(1329348797, -820405839, new byte[]{103}, 396981523, -1774107755)) > 0 ? 1 : 0];
            leftArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 537324610, -895953614, -1619614050, -482950298)) > 1 ? 1 : 0] = listener;
            leftMethod.invoke(leftButton, leftArgs);
            Button rightButton = this.rightButton;
            Class<?> rightClass = rightButton.getClass();
            String rightMethodName = StringCipher.decryptBytes4(new byte[]{}, -1272092960, 2004613481, -1801342555);
            Class<?>[] rightTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1329348797, -820405839, new byte[]{103}, 396981523, -1774107755)) > 0 ? 1 : 0];
            rightTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 537324610, -895953614, -1619614050, -482950298)) > 1 ? 1 : 0] = View.OnClickListener.class;
            Method rightMethod = rightClass.getMethod(rightMethodName, rightTypes);
            Object[] rightArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(1329348797, -820405839, new byte[]{103}, 396981523, -1774107755)) > 0 ? 1 : 0];
            rightArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 537324610, -895953614, -1619614050, -482950298)) > 1 ? 1 : 0] = secondListener;
            rightMethod.invoke(rightButton, rightArgs);
            LinearLayout doubleLayer = this.doubleLayer;
            // This value is 1 or 0, depending on whether the parsed string is greater than 1, and
            // it is passed as the int argument for doubleLayer.
            int visibility = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 537324610, -895953614, -1619614050, -482950298)) > 1 ? 1 : 0;
            Class<?> layerClass = doubleLayer.getClass();
            String layerMethodName = StringCipher.decryptBytes1(new byte[]{}, -1270218378, 754013043);
            Class<?>[] layerTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1329348797, -820405839, new byte[]{103}, 396981523, -1774107755)) > 0 ? 1 : 0];
            // This slot is the literal 0, unlike the computed index used in every other type
            // array.
            layerTypes[0] = int.class;
            layerClass.getMethod(layerMethodName, layerTypes).invoke(doubleLayer, visibility);
            LinearLayout singleLayer = this.singleLayer;
            // This uses the varargs forms of getMethod and invoke directly, so no array length or
            // slot needs computing, and the int argument is the literal 8.
            singleLayer.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1270218378, 754013043), int.class).invoke(singleLayer, 8);
        } else if (listener != null && secondListener == null) {
            Button singleButton = this.singleButton;
            singleButton.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1272092960, 2004613481, -1801342555), View.OnClickListener.class).invoke(singleButton, listener);
            LinearLayout doubleLayer = this.doubleLayer;
            doubleLayer.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1270218378, 754013043), int.class).invoke(doubleLayer, 8);
            LinearLayout singleLayer = this.singleLayer;
            singleLayer.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1270218378, 754013043), int.class).invoke(singleLayer, 0);
        }
    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout. The button
     * and row fields assigned at the end are the ones bindListeners and the text setters later
     * use.
     */
    private void initViews() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.titleView = findViewById(R.id.tv_title);
        TextView titleView = this.titleView;
        String title = this.title;
        Class<?> titleClass = titleView.getClass();
        // The same StringCipher call names the CharSequence method used for the button labels and
        // the message, so a single lookup name serves every text set in this class.
        String titleMethodName = StringCipher.decryptBytes5(-1010748582, 309466891, 1501852405, new byte[]{}, 1453540988);
        Class<?>[] titleTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1329348797, -820405839, new byte[]{103}, 396981523, -1774107755)) > 0 ? 1 : 0];
        titleTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 537324610, -895953614, -1619614050, -482950298)) > 1 ? 1 : 0] = CharSequence.class;
        Method titleMethod = titleClass.getMethod(titleMethodName, titleTypes);
        Object[] titleArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(1329348797, -820405839, new byte[]{103}, 396981523, -1774107755)) > 0 ? 1 : 0];
        titleArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 537324610, -895953614, -1619614050, -482950298)) > 1 ? 1 : 0] = title;
        titleMethod.invoke(titleView, titleArgs);
        this.contentText = findViewById(R.id.dialog_content);
        TextView contentText = this.contentText;
        int gravity = this.gravity;
        Class<?> contentClass = contentText.getClass();
        String contentMethodName = StringCipher.decryptBytes8(new byte[]{}, -886083062, -959795527, -706530955, 2063704942);
        Class<?>[] contentTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1329348797, -820405839, new byte[]{103}, 396981523, -1774107755)) > 0 ? 1 : 0];
        contentTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 537324610, -895953614, -1619614050, -482950298)) > 1 ? 1 : 0] = int.class;
        Method contentMethod = contentClass.getMethod(contentMethodName, contentTypes);
        Object[] contentArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(1329348797, -820405839, new byte[]{103}, 396981523, -1774107755)) > 0 ? 1 : 0];
        // The slot test is written as <= 1 ? 0 : 1, which picks the same slot as > 1 ? 1 : 0
        // above. For example, a parsed 1 gives slot 0 in both forms, and a parsed 2 gives slot 1
        // in both.
        contentArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 537324610, -895953614, -1619614050, -482950298)) <= 1 ? 0 : 1] = gravity;
        contentMethod.invoke(contentText, contentArgs);
        this.leftButton = findViewById(R.id.dialog_left);
        this.rightButton = findViewById(R.id.dialog_right);
        this.singleButton = findViewById(R.id.dialog_single);
        this.doubleLayer = findViewById(R.id.dialog_double_layer);
        this.singleLayer = findViewById(R.id.dialog_single_layer);
    }

    /**
     * Called from onCreate for every dialog, so in a one-button dialog text is null and that null
     * is passed to the button's CharSequence method.
     */
    private void setLeftText(String text) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Button button = this.leftButton;
        Class<?> buttonClass = button.getClass();
        String methodName = StringCipher.decryptBytes5(-1010748582, 309466891, 1501852405, new byte[]{}, 1453540988);
        Class<?>[] types = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1329348797, -820405839, new byte[]{103}, 396981523, -1774107755)) > 0 ? 1 : 0];
        types[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 537324610, -895953614, -1619614050, -482950298)) > 1 ? 1 : 0] = CharSequence.class;
        Method method = buttonClass.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(1329348797, -820405839, new byte[]{103}, 396981523, -1774107755)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 537324610, -895953614, -1619614050, -482950298)) <= 1 ? 0 : 1] = text;
        method.invoke(button, args);
    }

    /**
     * The text first goes through AppUiHelper.toHtmlSpanned, and the resulting CharSequence, not
     * the raw string, is passed to the view. onCreate picks this path when the message check
     * returns true.
     */
    private void setContentFormatted(String text) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        TextView view = this.contentText;
        CharSequence formatted = AppUiHelper.getInstance().toHtmlSpanned(text);
        Class<?> viewClass = view.getClass();
        String methodName = StringCipher.decryptBytes5(-1010748582, 309466891, 1501852405, new byte[]{}, 1453540988);
        Class<?>[] types = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1329348797, -820405839, new byte[]{103}, 396981523, -1774107755)) > 0 ? 1 : 0];
        types[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 537324610, -895953614, -1619614050, -482950298)) > 1 ? 1 : 0] = CharSequence.class;
        Method method = viewClass.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(1329348797, -820405839, new byte[]{103}, 396981523, -1774107755)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 537324610, -895953614, -1619614050, -482950298)) <= 1 ? 0 : 1] = formatted;
        method.invoke(view, args);
    }

    /**
     * Passes the raw string unchanged; onCreate uses this path when the message check returns
     * false.
     */
    private void setContentText(String text) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        TextView view = this.contentText;
        Class<?> viewClass = view.getClass();
        String methodName = StringCipher.decryptBytes5(-1010748582, 309466891, 1501852405, new byte[]{}, 1453540988);
        Class<?>[] types = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1329348797, -820405839, new byte[]{103}, 396981523, -1774107755)) > 0 ? 1 : 0];
        types[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 537324610, -895953614, -1619614050, -482950298)) > 1 ? 1 : 0] = CharSequence.class;
        Method method = viewClass.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(1329348797, -820405839, new byte[]{103}, 396981523, -1774107755)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 537324610, -895953614, -1619614050, -482950298)) <= 1 ? 0 : 1] = text;
        method.invoke(view, args);
    }

    /**
     * Receives the rightText field, which only the two-button constructor sets; otherwise null is
     * passed.
     */
    private void setRightText(String text) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Button button = this.rightButton;
        Class<?> buttonClass = button.getClass();
        String methodName = StringCipher.decryptBytes5(-1010748582, 309466891, 1501852405, new byte[]{}, 1453540988);
        Class<?>[] types = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1329348797, -820405839, new byte[]{103}, 396981523, -1774107755)) > 0 ? 1 : 0];
        types[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 537324610, -895953614, -1619614050, -482950298)) > 1 ? 1 : 0] = CharSequence.class;
        Method method = buttonClass.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(1329348797, -820405839, new byte[]{103}, 396981523, -1774107755)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 537324610, -895953614, -1619614050, -482950298)) <= 1 ? 0 : 1] = text;
        method.invoke(button, args);
    }

    /**
     * Receives singleText, which only the single-button constructors set; in a two-button dialog
     * it is null.
     */
    private void setSingleText(String text) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Button button = this.singleButton;
        Class<?> buttonClass = button.getClass();
        String methodName = StringCipher.decryptBytes5(-1010748582, 309466891, 1501852405, new byte[]{}, 1453540988);
        Class<?>[] types = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1329348797, -820405839, new byte[]{103}, 396981523, -1774107755)) > 0 ? 1 : 0];
        types[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 537324610, -895953614, -1619614050, -482950298)) > 1 ? 1 : 0] = CharSequence.class;
        Method method = buttonClass.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(1329348797, -820405839, new byte[]{103}, 396981523, -1774107755)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 537324610, -895953614, -1619614050, -482950298)) <= 1 ? 0 : 1] = text;
        method.invoke(button, args);
    }

    /**
     * Any exception from the platform dismiss is caught and logged through ReflectiveLogger with
     * two StringCipher strings, so callers never see it and the dialog may stay shown.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            ReflectiveLogger.writeLog(StringCipher.decryptBytes9(-787229687, new byte[]{}, -627813633, -928053406, -501151365), StringCipher.decryptBytes9(-30988869, new byte[]{}, 1963564969, 1760435307, 753537292));
        }

    }

    /**
     * Acts on contentText directly and does not update the gravity field. contentText is assigned
     * in initViews during onCreate; before that it is null.
     */
    public void setContentGravity(int gravity) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        TextView view = this.contentText;
        Class<?> viewClass = view.getClass();
        String methodName = StringCipher.decryptBytes8(new byte[]{}, -886083062, -959795527, -706530955, 2063704942);
        Class<?>[] types = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1329348797, -820405839, new byte[]{103}, 396981523, -1774107755)) > 0 ? 1 : 0];
        types[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 537324610, -895953614, -1619614050, -482950298)) > 1 ? 1 : 0] = int.class;
        Method method = viewClass.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(1329348797, -820405839, new byte[]{103}, 396981523, -1774107755)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 537324610, -895953614, -1619614050, -482950298)) <= 1 ? 0 : 1] = gravity;
        method.invoke(view, args);
    }

    /**
     * The order matters. The window parameters come first, then setContentView, then initViews,
     * because the setters and bindListeners all read fields that initViews assigns from the
     * inflated layout. Everything is wrapped so that any checked reflection exception leaves
     * unchecked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // The flags become 2 if the parsed string is at most 3, and 3 otherwise. For example,
            // a parsed 3 gives 2 and a parsed 4 gives 3.
            params.flags = Integer.parseInt(StringCipher.decryptBytes3(132786525, 1957082860, new byte[]{63})) <= 3 ? 2 : 3;
            // This dim level reaches the window only through the reflective call below, which
            // passes this whole params object.
            params.dimAmount = 0.8F;
            Window window = this.getWindow();
            Class<?> windowClass = window.getClass();
            String windowMethodName = StringCipher.decryptBytes6(500902174, -1941423118, -1864333177, 657666114, new byte[]{});
            Class<?>[] windowTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1329348797, -820405839, new byte[]{103}, 396981523, -1774107755)) > 0 ? 1 : 0];
            windowTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 537324610, -895953614, -1619614050, -482950298)) > 1 ? 1 : 0] = WindowManager.LayoutParams.class;
            Method windowMethod = windowClass.getMethod(windowMethodName, windowTypes);
            Object[] windowArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(1329348797, -820405839, new byte[]{103}, 396981523, -1774107755)) > 0 ? 1 : 0];
            windowArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 537324610, -895953614, -1619614050, -482950298)) > 1 ? 1 : 0] = params;
            windowMethod.invoke(window, windowArgs);
            // Must come before initViews; otherwise every findViewById call there returns null.
            this.setContentView(R.layout.dialog_with_title_tmoney);
            this.initViews();
            // All three label setters run whatever the constructor was, so labels for the row that
            // is not used receive null.
            this.setLeftText(this.leftText);
            this.setRightText(this.rightText);
            this.setSingleText(this.singleText);
            String message = this.message;
            // The message is tested with a one-argument String method named by StringCipher, with
            // this marker string as its argument. The Boolean result decides between
            // HTML-formatted and plain text, and a null message fails at message.getClass().
            String marker = StringCipher.decryptBytes5(-2042251134, 1528054746, -1075252297, new byte[]{}, -261421824);
            Class<?> messageClass = message.getClass();
            String checkMethodName = StringCipher.decryptBytes4(new byte[]{}, 117159819, 1571619857, 658228970);
            Class<?>[] checkTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1329348797, -820405839, new byte[]{103}, 396981523, -1774107755)) > 0 ? 1 : 0];
            checkTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 537324610, -895953614, -1619614050, -482950298)) > 1 ? 1 : 0] = String.class;
            Method checkMethod = messageClass.getMethod(checkMethodName, checkTypes);
            Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(1329348797, -820405839, new byte[]{103}, 396981523, -1774107755)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 537324610, -895953614, -1619614050, -482950298)) <= 1 ? 0 : 1] = marker;
            if ((Boolean) checkMethod.invoke(message, checkArgs)) {
                this.setContentFormatted(this.message);
            } else {
                this.setContentText(this.message);
            }

            // Runs after the texts are set; it only attaches handlers and switches which row is
            // shown, and reads the button and row fields assigned by initViews.
            this.bindListeners(this.leftListener, this.rightListener);
            ViewHelper helper = ViewHelper.getInstance(this.getContext());
            // Chooses the root passed to ViewHelper.applyTo: android.R.id.edit if the parsed
            // string is greater than that id, otherwise android.R.id.content. The cast requires
            // the view found to be a ViewGroup.
            helper.applyTo((ViewGroup) this.findViewById(Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1081345453, -1996660954, 1467965694)) > android.R.id.edit ? android.R.id.edit : android.R.id.content));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased to Throwable at runtime, so this cast never fails. The declared
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
