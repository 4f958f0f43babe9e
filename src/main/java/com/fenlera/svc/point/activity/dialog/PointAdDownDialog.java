/*
 * Builds a dialog with three text views, a left and a right button, a close image and a layout
 * row, filled from the strings and click listeners given to the constructor. The constructor only
 * stores these values. onCreate later sets window attributes, inflates the layout, and has
 * setLayout look up the views into fields. It then runs the text setters and setClickListenerD,
 * which all read those fields, so they must come after setLayout. Most view setters go through
 * java.lang.reflect: a StringCipher result names a method, it is looked up on the view's runtime
 * class, then invoked. show displays the dialog only for an Activity context whose reflected state
 * method returns false, and dismiss logs errors instead of throwing.
 */
package com.fenlera.svc.point.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.MovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import unnamed.ViewHelper;

/**
 * Holds the constructor's strings and listeners until onCreate has views to apply them to; every
 * view field stays null until setLayout runs.
 */
public class PointAdDownDialog extends Dialog {
    /**
     * Tag comes from the runtime class, so a subclass logs under its own simple name; only dismiss
     * uses it.
     */
    private final String TAG = getClass().getSimpleName();
    private Button mLeftButton;
    private Button mRightButton;
    private LinearLayout mDoubleLayer;
    /**
     * show casts this to Activity; a null value makes show do nothing.
     */
    private Context m_context = null;
    /**
     * Applied by setClickListenerD to the left button, right button and close image respectively,
     * each passed through unchanged, null included.
     */
    private View.OnClickListener mLeftClickListener;
    private View.OnClickListener mRightClickListener;
    private View.OnClickListener mXClickListener;
    private ImageView mXImageView;
    private TextView mContentView;
    private TextView mContentView2;
    private TextView mContentView3;
    /**
     * Each content string goes through AppUiHelper.toHtmlSpanned before reaching its text view.
     */
    private String mContent;
    private String mContent2;
    private String mContent3;
    /**
     * Button labels reach the buttons as plain strings, with no conversion.
     */
    private String mLeftText;
    private String mRightText;

    public PointAdDownDialog(Context context, String text,String text2,String text3,
                          View.OnClickListener leftListener, View.OnClickListener rightListener,View.OnClickListener xListener,
                          String leftText, String rightText) {
        // Only the dialog style is applied here; the views do not exist yet, so everything else is
        // stored for onCreate.
        super(context, R.style.TmoneyDialog);
        this.m_context = context;
        mContent = text;
        mContent2 = text2;
        mContent3 = text3;
        mLeftText = leftText;
        mRightText = rightText;
        mLeftClickListener = leftListener;
        mRightClickListener = rightListener;
        mXClickListener = xListener;
    }

    // Views are configured through reflection; method names and array sizes come from encrypted strings.
    private void setClickListenerD(View.OnClickListener left, View.OnClickListener right,View.OnClickListener x) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Each click target follows one pattern: take a method name from StringCipher, build a
        // parameter type array holding View.OnClickListener, find the public method on the view's
        // runtime class, and invoke it with the listener in the matching slot.
        Button leftButton = mLeftButton;
        Class<?> leftButtonClass = leftButton.getClass();
        String leftMethodName = StringCipher.decryptBytes9(1772772709, new byte[]{}, -582859364, 1691587476, -1587759437);
        boolean leftHasParameter = false;


        // A positive parse gives the type array one slot; zero or a negative parse leaves it
        // empty, and the slot assignment below would then throw ArrayIndexOutOfBoundsException.
        int leftParameterFlag = Integer.parseInt(StringCipher.decryptBytes10(-1621172899, 1460501727, new byte[]{}, -2009400533, -695188738));
        leftHasParameter = (leftParameterFlag > 0) ? true : false;
        Class<?>[] leftParameterTypes = new Class[leftHasParameter ? 1 : 0];


        boolean leftTypeInSecondSlot = false;
        String leftTypeIndexText = StringCipher.decryptBytes2(76846711, new byte[]{}, -551689195);
        // A parse of 1 or less selects slot 0 and anything above 1 selects slot 1, which a
        // one-element array cannot hold, so this value must stay at most 1.
        int leftTypeIndex = Integer.parseInt(leftTypeIndexText);
        leftTypeInSecondSlot = (leftTypeIndex > 1) ? true : false;
        leftParameterTypes[leftTypeInSecondSlot ? 1 : 0] = View.OnClickListener.class;
        // getMethod searches public methods including inherited ones, so the match may be declared
        // on a superclass of Button; NoSuchMethodException propagates to onCreate.
        Method leftMethod = leftButtonClass.getMethod(leftMethodName, leftParameterTypes);
        // The argument array is sized from the same StringCipher call as the type array, so
        // argument and parameter counts always agree.
        Object[] leftArguments = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1621172899, 1460501727, new byte[]{}, -2009400533, -695188738)) > 0 ? 1 : 0];


        boolean leftArgumentInSecondSlot = false;
        String leftArgumentIndexText = StringCipher.decryptBytes2(76846711, new byte[]{}, -551689195);
        int leftArgumentIndex = Integer.parseInt(leftArgumentIndexText);
        leftArgumentInSecondSlot = (leftArgumentIndex > 1) ? true : false;
        // The listener goes into the same slot as its declared type, which invoke needs to match
        // the parameter.
        leftArguments[leftArgumentInSecondSlot ? 1 : 0] = left;
        leftMethod.invoke(leftButton, leftArguments);
        // Same sequence for the right button with the same name and shape values, so both buttons
        // receive the same method call.
        Button rightButton = mRightButton;
        Class<?> rightButtonClass = rightButton.getClass();
        String rightMethodName = StringCipher.decryptBytes9(1772772709, new byte[]{}, -582859364, 1691587476, -1587759437);
        boolean rightHasParameter = false;


        int rightParameterFlag = Integer.parseInt(StringCipher.decryptBytes10(-1621172899, 1460501727, new byte[]{}, -2009400533, -695188738));
        rightHasParameter = (rightParameterFlag > 0) ? true : false;
        Class<?>[] rightParameterTypes = new Class[rightHasParameter ? 1 : 0];


        boolean rightTypeInSecondSlot = false;
        String rightTypeIndexText = StringCipher.decryptBytes2(76846711, new byte[]{}, -551689195);
        int rightTypeIndex = Integer.parseInt(rightTypeIndexText);
        rightTypeInSecondSlot = (rightTypeIndex > 1) ? true : false;
        rightParameterTypes[rightTypeInSecondSlot ? 1 : 0] = View.OnClickListener.class;
        Method rightMethod = rightButtonClass.getMethod(rightMethodName, rightParameterTypes);
        Object[] rightArguments = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1621172899, 1460501727, new byte[]{}, -2009400533, -695188738)) > 0 ? 1 : 0];


        boolean rightArgumentInSecondSlot = false;
        String rightArgumentIndexText = StringCipher.decryptBytes2(76846711, new byte[]{}, -551689195);
        int rightArgumentIndex = Integer.parseInt(rightArgumentIndexText);
        rightArgumentInSecondSlot = (rightArgumentIndex > 1) ? true : false;
        rightArguments[rightArgumentInSecondSlot ? 1 : 0] = right;
        rightMethod.invoke(rightButton, rightArguments);
        // For the close image the lookup repeats, but the call below passes the listener directly
        // instead of building an argument array.
        ImageView closeImage = mXImageView;
        Class<?> closeImageClass = closeImage.getClass();
        String closeMethodName = StringCipher.decryptBytes9(1772772709, new byte[]{}, -582859364, 1691587476, -1587759437);
        boolean closeHasParameter = false;


        int closeParameterFlag = Integer.parseInt(StringCipher.decryptBytes10(-1621172899, 1460501727, new byte[]{}, -2009400533, -695188738));
        closeHasParameter = (closeParameterFlag > 0) ? true : false;
        Class<?>[] closeParameterTypes = new Class[closeHasParameter ? 1 : 0];


        boolean closeTypeInSecondSlot = false;
        String closeTypeIndexText = StringCipher.decryptBytes2(76846711, new byte[]{}, -551689195);
        int closeTypeIndex = Integer.parseInt(closeTypeIndexText);
        closeTypeInSecondSlot = (closeTypeIndex > 1) ? true : false;
        closeParameterTypes[closeTypeInSecondSlot ? 1 : 0] = View.OnClickListener.class;
        Method closeMethod = closeImageClass.getMethod(closeMethodName, closeParameterTypes);

        // Method.invoke takes varargs, so x alone is wrapped in a one-element array; this only
        // fits a method looked up with exactly one parameter.
        closeMethod.invoke(closeImage, x);
        // Last, a method taking a single int, named by a separate StringCipher call, is invoked on
        // the layout row with 0; the boxed Integer is unboxed by invoke.
        LinearLayout doubleLayer = mDoubleLayer;
        Class<?> doubleLayerClass = doubleLayer.getClass();
        String doubleLayerMethodName = StringCipher.decryptBytes10(1438169838, 1587684334, new byte[]{}, 911170200, 1959889200);
        Method doubleLayerMethod = doubleLayerClass.getMethod(doubleLayerMethodName, int.class);
        doubleLayerMethod.invoke(doubleLayer, 0);
    }

    private void setContent(String text) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Needs mContentView from setLayout; called earlier, textView is null and getClass throws
        // NullPointerException.
        TextView textView = mContentView;
        AppUiHelper uiHelper = AppUiHelper.getInstance();
        // The shared AppUiHelper instance converts the string first, and the resulting
        // CharSequence is what the reflected setter receives.
        CharSequence content = uiHelper.toHtmlSpanned(text);
        Class<?> textViewClass = textView.getClass();
        // Same StringCipher arguments as in setContent2, setContent3, setLeftButton and
        // setRightButton, so all five text setters resolve the same method name.
        String setterName = StringCipher.decryptBytes9(-1007453110, new byte[]{}, 1347223811, 1343691985, -1529946306);
        boolean hasParameter = false;


        int parameterFlag = Integer.parseInt(StringCipher.decryptBytes10(-1621172899, 1460501727, new byte[]{}, -2009400533, -695188738));
        hasParameter = (parameterFlag > 0) ? true : false;
        Class<?>[] parameterTypes = new Class[hasParameter ? 1 : 0];


        boolean typeInSecondSlot = false;
        String typeIndexText = StringCipher.decryptBytes2(76846711, new byte[]{}, -551689195);
        int typeIndex = Integer.parseInt(typeIndexText);
        typeInSecondSlot = (typeIndex > 1) ? true : false;
        // Declared as CharSequence so one lookup serves both the converted content here and the
        // plain String labels in the button setters.
        parameterTypes[typeInSecondSlot ? 1 : 0] = CharSequence.class;
        Method setter = textViewClass.getMethod(setterName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1621172899, 1460501727, new byte[]{}, -2009400533, -695188738)) > 0 ? 1 : 0];


        boolean argumentInSecondSlot = false;
        String argumentIndexText = StringCipher.decryptBytes2(76846711, new byte[]{}, -551689195);
        int argumentIndex = Integer.parseInt(argumentIndexText);
        argumentInSecondSlot = (argumentIndex > 1) ? true : false;
        arguments[argumentInSecondSlot ? 1 : 0] = content;
        setter.invoke(textView, arguments);
    }
    private void setContent2(String text) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Same steps as setContent, aimed at mContentView2, the view setLayout gives a
        // ScrollingMovementMethod.
        TextView textView = mContentView2;
        AppUiHelper uiHelper = AppUiHelper.getInstance();
        CharSequence content = uiHelper.toHtmlSpanned(text);
        Class<?> textViewClass = textView.getClass();
        String setterName = StringCipher.decryptBytes9(-1007453110, new byte[]{}, 1347223811, 1343691985, -1529946306);
        boolean hasParameter = false;


        int parameterFlag = Integer.parseInt(StringCipher.decryptBytes10(-1621172899, 1460501727, new byte[]{}, -2009400533, -695188738));
        hasParameter = (parameterFlag > 0) ? true : false;
        Class<?>[] parameterTypes = new Class[hasParameter ? 1 : 0];


        boolean typeInSecondSlot = false;
        String typeIndexText = StringCipher.decryptBytes2(76846711, new byte[]{}, -551689195);
        int typeIndex = Integer.parseInt(typeIndexText);
        typeInSecondSlot = (typeIndex > 1) ? true : false;
        parameterTypes[typeInSecondSlot ? 1 : 0] = CharSequence.class;
        Method setter = textViewClass.getMethod(setterName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1621172899, 1460501727, new byte[]{}, -2009400533, -695188738)) > 0 ? 1 : 0];


        boolean argumentInSecondSlot = false;
        String argumentIndexText = StringCipher.decryptBytes2(76846711, new byte[]{}, -551689195);
        int argumentIndex = Integer.parseInt(argumentIndexText);
        argumentInSecondSlot = (argumentIndex > 1) ? true : false;
        arguments[argumentInSecondSlot ? 1 : 0] = content;
        setter.invoke(textView, arguments);
    }

    private void setContent3(String text) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Same steps aimed at mContentView3, which setLayout assigns only on its final line.
        TextView textView = mContentView3;
        AppUiHelper uiHelper = AppUiHelper.getInstance();
        CharSequence content = uiHelper.toHtmlSpanned(text);
        Class<?> textViewClass = textView.getClass();
        String setterName = StringCipher.decryptBytes9(-1007453110, new byte[]{}, 1347223811, 1343691985, -1529946306);
        boolean hasParameter = false;


        int parameterFlag = Integer.parseInt(StringCipher.decryptBytes10(-1621172899, 1460501727, new byte[]{}, -2009400533, -695188738));
        hasParameter = (parameterFlag > 0) ? true : false;
        Class<?>[] parameterTypes = new Class[hasParameter ? 1 : 0];


        boolean typeInSecondSlot = false;
        String typeIndexText = StringCipher.decryptBytes2(76846711, new byte[]{}, -551689195);
        int typeIndex = Integer.parseInt(typeIndexText);
        typeInSecondSlot = (typeIndex > 1) ? true : false;
        parameterTypes[typeInSecondSlot ? 1 : 0] = CharSequence.class;
        Method setter = textViewClass.getMethod(setterName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1621172899, 1460501727, new byte[]{}, -2009400533, -695188738)) > 0 ? 1 : 0];


        boolean argumentInSecondSlot = false;
        String argumentIndexText = StringCipher.decryptBytes2(76846711, new byte[]{}, -551689195);
        int argumentIndex = Integer.parseInt(argumentIndexText);
        argumentInSecondSlot = (argumentIndex > 1) ? true : false;
        arguments[argumentInSecondSlot ? 1 : 0] = content;
        setter.invoke(textView, arguments);
    }

    private void setLayout() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Each findViewById result is cast directly; an id missing from the layout yields null,
        // and the first reflective call on that field throws NullPointerException.
        mLeftButton = (Button) findViewById(R.id.dialog_left);
        mRightButton = (Button) findViewById(R.id.dialog_right);
        mXImageView = (ImageView) findViewById(R.id.point_title_x);
        mDoubleLayer = (LinearLayout) findViewById(R.id.dialog_double_layer);
        mContentView = (TextView) findViewById(R.id.point_title);
        mContentView2 = (TextView) findViewById(R.id.dialog_content_ad);
        // mContentView2 gets two reflective calls: first a method taking a primitive boolean, then
        // one taking a MovementMethod.
        TextView adContentView = mContentView2;
        boolean flagValue = false;

        String flagText = StringCipher.decryptBytes10(-1621172899, 1460501727, new byte[]{}, -2009400533, -695188738);
        int flagNumber = Integer.parseInt(flagText);

        // The boolean passed on is just whether the parsed number is positive.
        flagValue = (flagNumber > 0) ? true : false;
        Class<?> adContentClass = adContentView.getClass();
        // The lookup below uses boolean.class, the primitive type, which getMethod distinguishes
        // from Boolean.class.
        String flagMethodName = StringCipher.decryptBytes4(new byte[]{}, 40668598, -883328836, -1466521937);


        int flagParameterCount = 0;
        String flagParameterText = StringCipher.decryptBytes10(-1621172899, 1460501727, new byte[]{}, -2009400533, -695188738);
        int flagParameterNumber = Integer.parseInt(flagParameterText);

        flagParameterCount = (flagParameterNumber > 0) ? 1 : 0;
        Class<?>[] flagParameterTypes = new Class[flagParameterCount];


        boolean flagTypeInSecondSlot = false;
        String flagTypeIndexText = StringCipher.decryptBytes2(76846711, new byte[]{}, -551689195);
        int flagTypeIndex = Integer.parseInt(flagTypeIndexText);
        flagTypeInSecondSlot = (flagTypeIndex > 1) ? true : false;
        flagParameterTypes[flagTypeInSecondSlot ? 1 : 0] = boolean.class;
        Method flagMethod = adContentClass.getMethod(flagMethodName, flagParameterTypes);
        Object[] flagArguments = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1621172899, 1460501727, new byte[]{}, -2009400533, -695188738)) > 0 ? 1 : 0];


        boolean flagArgumentInSecondSlot = false;
        String flagArgumentIndexText = StringCipher.decryptBytes2(76846711, new byte[]{}, -551689195);
        int flagArgumentIndex = Integer.parseInt(flagArgumentIndexText);
        flagArgumentInSecondSlot = (flagArgumentIndex > 1) ? true : false;
        // flagValue is autoboxed to Boolean in the Object array and unboxed again by invoke for
        // the primitive parameter.
        flagArguments[flagArgumentInSecondSlot ? 1 : 0] = flagValue;
        flagMethod.invoke(adContentView, flagArguments);
        TextView scrollingContentView = mContentView2;
        // A new ScrollingMovementMethod is created for each dialog and handed to the view through
        // the reflected setter.
        ScrollingMovementMethod movementMethod = new ScrollingMovementMethod();

        Class<?> scrollingContentClass = scrollingContentView.getClass();
        String movementMethodName = StringCipher.decryptBytes6(-761025423, 1921112673, -863954726, new byte[]{});
        boolean movementHasParameter = false;


        int movementParameterFlag = Integer.parseInt(StringCipher.decryptBytes10(-1621172899, 1460501727, new byte[]{}, -2009400533, -695188738));
        movementHasParameter = (movementParameterFlag > 0) ? true : false;
        Class<?>[] movementParameterTypes = new Class[movementHasParameter ? 1 : 0];


        boolean movementTypeInSecondSlot = false;
        String movementTypeIndexText = StringCipher.decryptBytes2(76846711, new byte[]{}, -551689195);
        int movementTypeIndex = Integer.parseInt(movementTypeIndexText);
        movementTypeInSecondSlot = (movementTypeIndex > 1) ? true : false;
        // Declared as the MovementMethod interface rather than ScrollingMovementMethod, because
        // getMethod matches declared parameter types exactly.
        movementParameterTypes[movementTypeInSecondSlot ? 1 : 0] = MovementMethod.class;
        Method movementSetter = scrollingContentClass.getMethod(movementMethodName, movementParameterTypes);
        Object[] movementArguments = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1621172899, 1460501727, new byte[]{}, -2009400533, -695188738)) > 0 ? 1 : 0];


        boolean movementArgumentInSecondSlot = false;
        String movementArgumentIndexText = StringCipher.decryptBytes2(76846711, new byte[]{}, -551689195);
        int movementArgumentIndex = Integer.parseInt(movementArgumentIndexText);
        movementArgumentInSecondSlot = (movementArgumentIndex > 1) ? true : false;
        movementArguments[movementArgumentInSecondSlot ? 1 : 0] = movementMethod;
        movementSetter.invoke(scrollingContentView, movementArguments);
        // Assigned last; setContent3 depends on it and runs only after setLayout returns.
        mContentView3 = (TextView) findViewById(R.id.point_type);
    }

    private void setLeftButton(String text) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The label String is passed as is, without AppUiHelper conversion; a String fits the
        // CharSequence parameter.
        Button leftButton = mLeftButton;
        Class<?> leftButtonClass = leftButton.getClass();
        String setterName = StringCipher.decryptBytes9(-1007453110, new byte[]{}, 1347223811, 1343691985, -1529946306);
        boolean hasParameter = false;


        int parameterFlag = Integer.parseInt(StringCipher.decryptBytes10(-1621172899, 1460501727, new byte[]{}, -2009400533, -695188738));
        hasParameter = (parameterFlag > 0) ? true : false;
        Class<?>[] parameterTypes = new Class[hasParameter ? 1 : 0];


        boolean typeInSecondSlot = false;
        String typeIndexText = StringCipher.decryptBytes2(76846711, new byte[]{}, -551689195);
        int typeIndex = Integer.parseInt(typeIndexText);
        typeInSecondSlot = (typeIndex > 1) ? true : false;
        parameterTypes[typeInSecondSlot ? 1 : 0] = CharSequence.class;
        Method setter = leftButtonClass.getMethod(setterName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1621172899, 1460501727, new byte[]{}, -2009400533, -695188738)) > 0 ? 1 : 0];


        boolean argumentInSecondSlot = false;
        String argumentIndexText = StringCipher.decryptBytes2(76846711, new byte[]{}, -551689195);
        int argumentIndex = Integer.parseInt(argumentIndexText);
        argumentInSecondSlot = (argumentIndex > 1) ? true : false;
        arguments[argumentInSecondSlot ? 1 : 0] = text;
        setter.invoke(leftButton, arguments);
    }

    private void setRightButton(String text) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Mirror of setLeftButton, applying mRightText to mRightButton.
        Button rightButton = mRightButton;
        Class<?> rightButtonClass = rightButton.getClass();
        String setterName = StringCipher.decryptBytes9(-1007453110, new byte[]{}, 1347223811, 1343691985, -1529946306);
        boolean hasParameter = false;


        int parameterFlag = Integer.parseInt(StringCipher.decryptBytes10(-1621172899, 1460501727, new byte[]{}, -2009400533, -695188738));
        hasParameter = (parameterFlag > 0) ? true : false;
        Class<?>[] parameterTypes = new Class[hasParameter ? 1 : 0];


        boolean typeInSecondSlot = false;
        String typeIndexText = StringCipher.decryptBytes2(76846711, new byte[]{}, -551689195);
        int typeIndex = Integer.parseInt(typeIndexText);
        typeInSecondSlot = (typeIndex > 1) ? true : false;
        parameterTypes[typeInSecondSlot ? 1 : 0] = CharSequence.class;
        Method setter = rightButtonClass.getMethod(setterName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1621172899, 1460501727, new byte[]{}, -2009400533, -695188738)) > 0 ? 1 : 0];


        boolean argumentInSecondSlot = false;
        String argumentIndexText = StringCipher.decryptBytes2(76846711, new byte[]{}, -551689195);
        int argumentIndex = Integer.parseInt(argumentIndexText);
        argumentInSecondSlot = (argumentIndex > 1) ? true : false;
        arguments[argumentInSecondSlot ? 1 : 0] = text;
        setter.invoke(rightButton, arguments);
    }

    @Override
    public void dismiss() {
        // super.dismiss runs only while the dialog is showing; any Exception it throws is logged
        // with its stack trace and swallowed, so callers see none.
        try {
            if (isShowing())
                super.dismiss();
        } catch (Exception e) {
            String stackTrace = ReflectiveLogger.getStackTraceString(e);
            ReflectiveLogger.writeLog(TAG, stackTrace);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // super.onCreate comes first, then window attributes, then the layout; every step
            // after setContentView needs the inflated views.
            super.onCreate(savedInstanceState);
            // Fresh LayoutParams object; only flags and dimAmount are set here, the rest keep the
            // constructor defaults.
            WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
            boolean useFlagTwo = false;

            String flagsText = StringCipher.decryptBytes6(-1498510438, -593680231, 379059407, new byte[]{});
            int flagsNumber = Integer.parseInt(flagsText);


            // A parse of 3 or less gives flags 2; a parse above 3 gives 3.
            useFlagTwo = (flagsNumber <= 3) ? true : false;
            lpWindow.flags = (useFlagTwo) ? 2 : 3;
            lpWindow.dimAmount = 0.8f;
            // The dialog's window is the target; a method taking WindowManager.LayoutParams, named
            // by a StringCipher result, receives lpWindow.
            Window window = getWindow();
            Class<?> windowClass = window.getClass();
            String attributesMethodName = StringCipher.decryptBytes5(609210193, -1816838074, new byte[]{}, -133499025);
            boolean hasParameter = false;


            int parameterFlag = Integer.parseInt(StringCipher.decryptBytes10(-1621172899, 1460501727, new byte[]{}, -2009400533, -695188738));
            hasParameter = (parameterFlag > 0) ? true : false;
            Class<?>[] parameterTypes = new Class[hasParameter ? 1 : 0];


            boolean typeInSecondSlot = false;
            String typeIndexText = StringCipher.decryptBytes2(76846711, new byte[]{}, -551689195);
            int typeIndex = Integer.parseInt(typeIndexText);
            typeInSecondSlot = (typeIndex > 1) ? true : false;
            parameterTypes[typeInSecondSlot ? 1 : 0] = WindowManager.LayoutParams.class;
            Method attributesSetter = windowClass.getMethod(attributesMethodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1621172899, 1460501727, new byte[]{}, -2009400533, -695188738)) > 0 ? 1 : 0];


            boolean argumentInSecondSlot = false;
            String argumentIndexText = StringCipher.decryptBytes2(76846711, new byte[]{}, -551689195);
            int argumentIndex = Integer.parseInt(argumentIndexText);
            argumentInSecondSlot = (argumentIndex > 1) ? true : false;
            arguments[argumentInSecondSlot ? 1 : 0] = lpWindow;
            attributesSetter.invoke(window, arguments);
            // Inflation must precede setLayout, whose findViewById calls search this layout.
            setContentView(R.layout.point_ad_down_dialog);
            // setLayout fills the view fields that every following setter reads; moving any setter
            // above it causes NullPointerException.
            setLayout();
            setLeftButton(mLeftText);
            setRightButton(mRightText);
            setContent(mContent);
            setContent2(mContent2);
            setContent3(mContent3);
            setClickListenerD(mLeftClickListener, mRightClickListener,mXClickListener);

            // Once all views are configured, ViewHelper is obtained for this dialog's context and
            // applied to a root view group.
            ViewHelper viewHelper = ViewHelper.getInstance(getContext());
            int rootViewId = 0;



            String rootIdText = StringCipher.decryptBytes5(-1042721708, new byte[]{}, 223195548, -843567745);
            int rootIdNumber = Integer.parseInt(rootIdText);


            // A parse above 16908289 picks android.R.id.content, otherwise android.R.id.checkbox;
            // the generic findViewById casts the result to ViewGroup.
            rootViewId = (rootIdNumber > 16908289) ? android.R.id.content : android.R.id.checkbox;

            ViewGroup rootView = findViewById(rootViewId);
            viewHelper.applyTo(rootView);
        } catch (Throwable thrown) {
            // Any Throwable, including checked reflection exceptions and InvocationTargetException
            // wrapping a view's own exception, is rethrown unchanged through sneakyThrow without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void show() {
        try {
            // With a null context nothing is shown; a context that is not an Activity makes the
            // cast throw ClassCastException, rethrown below.
            if (m_context != null) {
                Activity activity = (Activity) m_context;
                Class<?> activityClass = activity.getClass();
                String stateMethodName = StringCipher.decryptBytes2(-353593530, new byte[]{}, -1780898425);
                boolean hasParameter = false;


                // The threshold here is 1, not 0: a parse above 1 gives one parameter type,
                // otherwise the method is looked up with none.
                int parameterFlag = Integer.parseInt(StringCipher.decryptBytes2(76846711, new byte[]{}, -551689195));
                hasParameter = (parameterFlag > 1) ? true : false;
                Class<?>[] parameterTypes = new Class[hasParameter ? 1 : 0];
                Method stateMethod = activityClass.getMethod(stateMethodName, parameterTypes);
                // The argument array uses the same StringCipher call and threshold, so it stays in
                // step with the parameter types.
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes2(76846711, new byte[]{}, -551689195)) > 1 ? 1 : 0];
                // The result is cast to Boolean; a non-Boolean result fails the cast, and null
                // fails unboxing with NullPointerException.
                Object stateResult = stateMethod.invoke(activity, arguments);


                // Shown only while the activity's state check reports false.
                if (!(Boolean) stateResult)
                    super.show();
            }
        } catch (Throwable thrown) {
            // Same rethrow as onCreate; on any failure super.show is not reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw, since the method never
        // returns normally.
        throw (T) thrown;
    }
}
