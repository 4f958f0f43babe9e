/*
 * Builds a modal dialog with a message area and three buttons. The eight-argument constructor only
 * stores the message, button texts and listeners, and onCreate assembles the dialog from them.
 * onCreate sets the window parameters, inflates the layout and runs initViews. Only then do the
 * text setters, the content branch and bindListeners run, because each of them reads view fields
 * that initViews assigns. Every view change goes through reflection: StringDecoder yields a method
 * name, getMethod finds it on the runtime class, and invoke calls it. Exceptions raised while
 * creating the dialog escape onCreate unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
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
 * Dialog with a content message and three buttons.
 */
public class ThreeButtonDialog extends Dialog implements OnClickListener {

    private static String sharedText = "";
    private Context context;
    private Button leftButton;
    private Button centerButton;
    private Button rightButton;
    private LinearLayout buttonLayer;
    private LinearLayout contentArea;
    private TextView contentText;
    private String contentMessage;
    private String leftText;
    private String centerText;
    private String rightText;
    private View.OnClickListener leftListener;
    private View.OnClickListener centerListener;
    private View.OnClickListener rightListener;
    /**
     * Applied to the message view inside initViews when the dialog is created. setContentGravity
     * changes the view directly and does not write this field.
     */
    private int gravity = Gravity.CENTER;

    /**
     * Only stores its arguments, because no views exist until onCreate inflates the layout. The
     * context must be an Activity if closeOwnerActivity is going to be called.
     */
    public ThreeButtonDialog(Context context, String contentMessageText, View.OnClickListener leftListener, View.OnClickListener centerListener, View.OnClickListener rightListener, String leftText, String centerText, String rightText) {
        super(context, R.style.TmoneyDialog);
        this.context = context;
        this.contentMessage = contentMessageText;
        this.leftText = leftText;
        this.centerText = centerText;
        this.rightText = rightText;
        this.leftListener = leftListener;
        this.centerListener = centerListener;
        this.rightListener = rightListener;
    }

    /**
     * Leaves the message, texts, listeners and context null. onCreate calls getClass on the null
     * message, so creating a dialog built this way throws NullPointerException out of onCreate.
     */
    public ThreeButtonDialog(Context context) {
        super(context, R.style.TmoneyDialog);
    }

    /**
     * Finds the dialog's views and applies the content gravity reflectively.
     */
    private void initViews() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // These lookups and casts depend on the layout set in onCreate, so this method must run
        // after setContentView.
        contentArea = (LinearLayout) findViewById(R.id.dialog_content_area);
        contentText = (TextView) findViewById(R.id.dialog_content);

        TextView view = contentText;
        int contentGravity = gravity;
        Class viewClass = view.getClass();
        // The name of the int-parameter method that receives the gravity comes from StringDecoder.
        // setContentGravity uses the same decode call, so both paths apply gravity the same way.
        String methodName = StringDecoder.decodeFourKeysBytesSecond(-245375210, new byte[]{}, -1308420886,
                267666557, 2124278086);
        // The array gets length 1 when the decoded number is positive and 0 otherwise. The write
        // below uses slot 1 when a second decoded number exceeds 1 and slot 0 otherwise, so the
        // two decodes must agree for the write to land inside the array.
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeFourKeysBytesSecond(1028803236, new byte[]{}, -1336572334, 2002934407,
                -963748105)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decodeBytesThird(394233868, 1541191151, new byte[]{-54}, -993733483)) > 1 ? 1 : 0] = int.class;
        Method method = viewClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytesSecond(1028803236, new byte[]{}, -1336572334, 2002934407,
                -963748105)) > 0 ? 1 : 0];
        // The condition is written the other way round (<= 1 ? 0 : 1), but it picks the same slot
        // as the parameter-type write above.
        args[Integer.parseInt(StringDecoder.decodeBytesThird(394233868, 1541191151, new byte[]{-54}, -993733483)) <= 1 ? 0 : 1] = contentGravity;
        method.invoke(view, args);

        leftButton = (Button) findViewById(R.id.dialog_left);
        centerButton = (Button) findViewById(R.id.dialog_center);
        rightButton = (Button) findViewById(R.id.dialog_right);
        buttonLayer = (LinearLayout) findViewById(R.id.dialog_three_layer);
    }

    /**
     * All four text setters decode the same name and look it up with a CharSequence parameter, so
     * the String argument passes straight through invoke.
     */
    private void setLeftText(String leftText) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Button button = leftButton;
        Class buttonClass = button.getClass();
        String methodName = StringDecoder.decodeBytesFirst(new byte[]{}, 661069717, -932574099, 791274820);
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeFourKeysBytesSecond(1028803236, new byte[]{}, -1336572334, 2002934407,
                -963748105)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decodeBytesThird(394233868, 1541191151, new byte[]{-54}, -993733483)) > 1 ? 1 : 0] = CharSequence.class;
        Method method = buttonClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytesSecond(1028803236, new byte[]{}, -1336572334, 2002934407,
                -963748105)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeBytesThird(394233868, 1541191151, new byte[]{-54}, -993733483)) <= 1 ? 0 : 1] = leftText;
        method.invoke(button, args);
    }

    /**
     * Sets the content text from the HTML-spanned form of the message.
     */
    private void setContentMessageText(String contentMessageText) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        TextView view = contentText;
        // Passes the message through AppUiHelper before setting it, whereas setContentText sets
        // the raw string. Which of the two runs is decided in onCreate.
        CharSequence sequence = AppUiHelper.getInstance().toHtmlSpanned(contentMessageText);
        Class viewClass = view.getClass();
        String methodName = StringDecoder.decodeBytesFirst(new byte[]{}, 661069717, -932574099, 791274820);
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeFourKeysBytesSecond(1028803236, new byte[]{}, -1336572334, 2002934407,
                -963748105)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decodeBytesThird(394233868, 1541191151, new byte[]{-54}, -993733483)) > 1 ? 1 : 0] = CharSequence.class;
        Method method = viewClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytesSecond(1028803236, new byte[]{}, -1336572334, 2002934407,
                -963748105)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeBytesThird(394233868, 1541191151, new byte[]{-54}, -993733483)) <= 1 ? 0 : 1] = sequence;
        method.invoke(view, args);
    }

    private void setContentText(String contentText) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The parameter shadows the field of the same name, so the view must be read through this.
        TextView view = this.contentText;
        Class viewClass = view.getClass();
        String methodName = StringDecoder.decodeBytesFirst(new byte[]{}, 661069717, -932574099, 791274820);
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeFourKeysBytesSecond(1028803236, new byte[]{}, -1336572334, 2002934407,
                -963748105)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decodeBytesThird(394233868, 1541191151, new byte[]{-54}, -993733483)) > 1 ? 1 : 0] = CharSequence.class;
        Method method = viewClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytesSecond(1028803236, new byte[]{}, -1336572334, 2002934407,
                -963748105)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeBytesThird(394233868, 1541191151, new byte[]{-54}, -993733483)) <= 1 ? 0 : 1] = contentText;
        method.invoke(view, args);
    }

    private void setCenterText(String centerText) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Button button = centerButton;
        Class buttonClass = button.getClass();
        String methodName = StringDecoder.decodeBytesFirst(new byte[]{}, 661069717, -932574099, 791274820);
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeFourKeysBytesSecond(1028803236, new byte[]{}, -1336572334, 2002934407,
                -963748105)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decodeBytesThird(394233868, 1541191151, new byte[]{-54}, -993733483)) > 1 ? 1 : 0] = CharSequence.class;
        Method method = buttonClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytesSecond(1028803236, new byte[]{}, -1336572334, 2002934407,
                -963748105)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeBytesThird(394233868, 1541191151, new byte[]{-54}, -993733483)) <= 1 ? 0 : 1] = centerText;
        method.invoke(button, args);
    }

    private void setRightText(String rightText) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Button button = rightButton;
        Class buttonClass = button.getClass();
        String methodName = StringDecoder.decodeBytesFirst(new byte[]{}, 661069717, -932574099, 791274820);
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeFourKeysBytesSecond(1028803236, new byte[]{}, -1336572334, 2002934407,
                -963748105)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decodeBytesThird(394233868, 1541191151, new byte[]{-54}, -993733483)) > 1 ? 1 : 0] = CharSequence.class;
        Method method = buttonClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytesSecond(1028803236, new byte[]{}, -1336572334, 2002934407,
                -963748105)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeBytesThird(394233868, 1541191151, new byte[]{-54}, -993733483)) <= 1 ? 0 : 1] = rightText;
        method.invoke(button, args);
    }

    /**
     * Gives each button its listener through a decoded method that takes a View.OnClickListener,
     * then reveals the button row. A null listener is passed on as it is.
     */
    private void bindListeners(View.OnClickListener left, View.OnClickListener center, View.OnClickListener right)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Button leftView = leftButton;
        Class leftClass = leftView.getClass();
        String leftName = StringDecoder.decodeFourKeysBytesFourth(1718592533, 2022264682, -114043526,
                new byte[]{}, 297485152);
        Class[] leftTypes = new Class[Integer.parseInt(StringDecoder.decodeFourKeysBytesSecond(1028803236, new byte[]{}, -1336572334, 2002934407,
                -963748105)) > 0 ? 1 : 0];
        leftTypes[Integer.parseInt(StringDecoder.decodeBytesThird(394233868, 1541191151, new byte[]{-54}, -993733483)) > 1 ? 1 : 0] = View.OnClickListener.class;
        Method leftMethod = leftClass.getMethod(leftName, leftTypes);
        Object[] leftArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytesSecond(1028803236, new byte[]{}, -1336572334, 2002934407,
                -963748105)) > 0 ? 1 : 0];
        // The slot test uses the > 1 form here; it selects the same index as the type write on the
        // line before.
        leftArgs[Integer.parseInt(StringDecoder.decodeBytesThird(394233868, 1541191151, new byte[]{-54}, -993733483)) > 1 ? 1 : 0] = left;
        leftMethod.invoke(leftView, leftArgs);

        Button centerView = centerButton;
        Class centerClass = centerView.getClass();
        String centerName = StringDecoder.decodeFourKeysBytesFourth(1718592533, 2022264682, -114043526,
                new byte[]{}, 297485152);
        Class[] centerTypes = new Class[Integer.parseInt(StringDecoder.decodeFourKeysBytesSecond(1028803236, new byte[]{}, -1336572334, 2002934407,
                -963748105)) > 0 ? 1 : 0];
        centerTypes[Integer.parseInt(StringDecoder.decodeBytesThird(394233868, 1541191151, new byte[]{-54}, -993733483)) > 1 ? 1 : 0] = View.OnClickListener.class;
        Method centerMethod = centerClass.getMethod(centerName, centerTypes);
        Object[] centerArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytesSecond(1028803236, new byte[]{}, -1336572334, 2002934407,
                -963748105)) > 0 ? 1 : 0];
        centerArgs[Integer.parseInt(StringDecoder.decodeBytesThird(394233868, 1541191151, new byte[]{-54}, -993733483)) > 1 ? 1 : 0] = center;
        centerMethod.invoke(centerView, centerArgs);

        Button rightView = rightButton;
        Class rightClass = rightView.getClass();
        String rightName = StringDecoder.decodeFourKeysBytesFourth(1718592533, 2022264682, -114043526,
                new byte[]{}, 297485152);
        Class[] rightTypes = new Class[Integer.parseInt(StringDecoder.decodeFourKeysBytesSecond(1028803236, new byte[]{}, -1336572334, 2002934407,
                -963748105)) > 0 ? 1 : 0];
        rightTypes[Integer.parseInt(StringDecoder.decodeBytesThird(394233868, 1541191151, new byte[]{-54}, -993733483)) > 1 ? 1 : 0] = View.OnClickListener.class;
        // The varargs form of invoke wraps the right-hand listener into a one-element argument
        // array, which the other two buttons build by hand.
        rightClass.getMethod(rightName, rightTypes).invoke(rightView, right);

        LinearLayout layer = buttonLayer;
        // Calls a decoded int-parameter method on the button row with View.VISIBLE. It runs last,
        // after all three listeners are bound.
        layer.getClass()
                .getMethod(StringDecoder.decodeBytesLast(1325612329, 1504373304, -1708982351,
                new byte[]{}), int.class).invoke(layer, View.VISIBLE);
    }

    @Override
    public void dismiss() {
        try {
            // Any Exception from the platform dismiss is caught and logged with two decoded
            // strings, so callers never see a dismiss failure.
            super.dismiss();
        } catch (Exception e) {
            ReflectiveLogger.writeLog(StringDecoder.decodeFourKeysBytesSecond(-722412537,
                    new byte[]{},
                    1965655219, -684567321, 1549787233),
                    StringDecoder.decodeBytesFirst(new byte[]{},
                    -319375264, -1721334014, -2053096894));
        }
    }


    /**
     * Must be called after onCreate, because contentText stays null until initViews runs. It looks
     * up and invokes the same decoded method that initViews uses, with the given value.
     */
    public void setContentGravity(int gravity) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        TextView view = contentText;
        Class viewClass = view.getClass();
        String methodName = StringDecoder.decodeFourKeysBytesSecond(-245375210, new byte[]{}, -1308420886,
                267666557, 2124278086);
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeFourKeysBytesSecond(1028803236, new byte[]{}, -1336572334, 2002934407,
                -963748105)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decodeBytesThird(394233868, 1541191151, new byte[]{-54}, -993733483)) > 1 ? 1 : 0] = int.class;
        Method method = viewClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytesSecond(1028803236, new byte[]{}, -1336572334, 2002934407,
                -963748105)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeBytesThird(394233868, 1541191151, new byte[]{-54}, -993733483)) <= 1 ? 0 : 1] = gravity;
        method.invoke(view, args);
    }

    /**
     * Invokes a no-argument method on the owning activity reflectively.
     */
    public void closeOwnerActivity() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Throws ClassCastException if the dialog was built with a non-Activity context, and fails
        // with NullPointerException after the one-argument constructor.
        Activity activity = (Activity) context;
        activity.getClass()
                .getMethod(StringDecoder.decodeBytesLast(-213169960, 1529493453, 1488909828, new byte[]{}),
                new Class[Integer.parseInt(StringDecoder.decodeBytesThird(394233868, 1541191151, new byte[]{-54}, -993733483)) > 1 ? 1 : 0])
                .invoke(activity,
                new Object[Integer.parseInt(StringDecoder.decodeBytesThird(394233868, 1541191151, new byte[]{-54}, -993733483)) <= 1 ? 0 : 1]);
    }

    /**
     * Does nothing. The shown code never registers this dialog as a button listener; clicks go to
     * the listeners set in bindListeners.
     */
    @Override
    public void onClick(View v) {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // A new LayoutParams object, not the window's current one, is handed to the window
            // through the reflective call below.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // Read only as the alternative index in the argument-slot expression of the message
            // check.
            int i = 1;
            // The flags become 3 when a decoded number exceeds 3 and 2 otherwise.
            params.flags = Integer.parseInt(StringDecoder.decodeFourKeysBytesLast(1949868454, -375395355, 1502231028, -1939484957, new byte[]{67}))
                    > 3 ? 3 : 2;
            // Uses the 0 to 1 scale of LayoutParams.dimAmount, where 0 means no dimming.
            params.dimAmount = 0.8f;

            Window window = getWindow();
            Class windowClass = window.getClass();
            String methodName = StringDecoder.decodeTwoKeys(-746653568, new byte[]{},
                    1954374127);
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeFourKeysBytesSecond(1028803236, new byte[]{}, -1336572334, 2002934407,
                    -963748105)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decodeBytesThird(394233868, 1541191151, new byte[]{-54}, -993733483)) > 1 ? 1 : 0] = WindowManager.LayoutParams.class;
            Method method = windowClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytesSecond(1028803236, new byte[]{}, -1336572334, 2002934407,
                    -963748105)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeBytesThird(394233868, 1541191151, new byte[]{-54}, -993733483)) > 1 ? 1 : 0] = params;
            method.invoke(window, args);
            // Must come before initViews so that its findViewById calls see the inflated views.
            setContentView(R.layout.dialog_three_tmoney);
            initViews();
            // The three texts are passed unchecked and are null after the one-argument
            // constructor.
            setLeftText(leftText);
            setCenterText(centerText);
            setRightText(rightText);

            // a reflective boolean check on the message picks which content setter is used
            String message = this.contentMessage;
            // The String argument for the check is itself decoded. The check method is then looked
            // up on the message's class with one String parameter.
            String checkArgument = StringDecoder.decodeBytesSecond(-964532514, new byte[]{},
                    -1819285606, 1758152403);
            Class messageClass = message.getClass();
            String checkName = StringDecoder.decodeFourKeysBytesThird(873481244, 1219202830, new byte[]{}, 1900813056,
                    155037161);
            Class[] checkTypes = new Class[Integer.parseInt(StringDecoder.decodeFourKeysBytesSecond(1028803236, new byte[]{}, -1336572334, 2002934407,
                    -963748105)) > 0 ? 1 : 0];
            checkTypes[Integer.parseInt(StringDecoder.decodeBytesThird(394233868, 1541191151, new byte[]{-54}, -993733483)) > 1 ? 1 : 0] = String.class;
            Method checkMethod = messageClass.getMethod(checkName, checkTypes);
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytesSecond(1028803236, new byte[]{}, -1336572334, 2002934407,
                    -963748105)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decodeBytesThird(394233868, 1541191151, new byte[]{-54}, -993733483)) <= 1 ? 0 : i] = checkArgument;
            // The reflective result is unboxed from Boolean. True sends the message through the
            // spanned setter, and false sets it as plain text.
            if ((Boolean) checkMethod.invoke(message, checkArgs)) {
                setContentMessageText(contentMessage);
            } else {
                setContentText(contentMessage);
            }
            // Listeners are bound after the content is set; this step also makes the button row
            // visible.
            bindListeners(leftListener, centerListener, rightListener);

            // Picks android.R.id.content or android.R.id.checkbox depending on whether a decoded
            // number exceeds 16908289. The view found is cast to ViewGroup and passed to
            // ViewHelper.
            ViewHelper.getInstance(getContext())
                    .applyTo((ViewGroup) findViewById(Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{}, 527506429, -2095880328, 445327708)) > 16908289 ? android.R.id.content
                    : android.R.id.checkbox));
        } catch (Throwable undeclared) {
            // Catches every Throwable, including Errors and checked reflection exceptions, and
            // rethrows the same object without wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable is thrown as it is. At the call site
     * T is inferred as RuntimeException, so onCreate needs no throws clause. The method never
     * returns; writing throw before the call only satisfies the compiler's flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
