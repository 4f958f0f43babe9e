/*
 * Shows a progress dialog styled with R.style.TmoneyDialog, carrying an optional message that is
 * applied once the content view exists. onCreate sets up the window, inflates
 * dialog_progress_tmoney, attaches ViewHelper to a root view, binds the title and progress layout,
 * then passes the message to applyMessage. applyMessage either puts a drawable on the layout or
 * puts the text into the title. show and dismiss wrap the base calls in guards and log failures
 * through ReflectiveLogger instead of throwing. Several platform calls go through reflection, with
 * method names decrypted at runtime by StringCipher.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LoadingDialog3 extends ProgressDialog {
    /**
     * Used only by show, which requires it to be non-null and checks whether its Activity is
     * finishing.
     */
    private Context context = null;
    private LinearLayout progressLayout;
    /**
     * Stays null with the one-argument constructor, and applyMessage still receives that null in
     * onCreate.
     */
    private String message;
    /**
     * Null until bindViews runs inside onCreate; setTitleText needs it, so call that only after
     * the dialog has been created.
     */
    private TextView titleView;

    public LoadingDialog3(Context context) {
        super(context, R.style.TmoneyDialog);
        this.context = context;
    }

    public LoadingDialog3(Context context, String str) {
        super(context, R.style.TmoneyDialog);
        this.message = str;
        this.context = context;
    }

    /**
     * Both ids are looked up in dialog_progress_tmoney, so this must follow setContentView in
     * onCreate.
     */
    private void bindViews() {
        this.titleView = findViewById(R.id.dialog_title);
        this.progressLayout = findViewById(R.id.progress_bg);
    }

    private void applyMessage(String str) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A static check looked up at runtime decides between the layout background and the title text.
        Class<?> checkClass = Class.forName(StringCipher.decryptBytes9(443224197, new byte[]{}, 1583268231, -251094216, -59940408));
        String checkName = StringCipher.decryptBytes4(new byte[]{}, -357783798, 70297095, 203518543);
        Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1896859987, 1259836480, 1834183947, new byte[]{-97})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes5(712365626, new byte[]{11}, 1735449198, -46330707)) > 1 ? 1 : 0] = CharSequence.class;
        Method method = checkClass.getMethod(checkName, paramTypes);
        Object[] objArr = new Object[Integer.parseInt(StringCipher.decryptBytes7(1896859987, 1259836480, 1834183947, new byte[]{-97})) > 0 ? 1 : 0];
        objArr[Integer.parseInt(StringCipher.decryptBytes5(712365626, new byte[]{11}, 1735449198, -46330707)) > 1 ? 1 : 0] = str;
        // A true result hands R.drawable.white_01 to a reflective int-taking method on the layout;
        // a false result passes the message to the title, and that branch does nothing when the
        // title view is absent.
        if ((Boolean) method.invoke(null, objArr)) {
            LinearLayout layout = this.progressLayout;
            int background = R.drawable.white_01;
            String layoutMethodName = StringCipher.decryptBytes8(new byte[]{}, -1592929562, 780889203, -1189459075, -1147801586);
            Class<?>[] layoutParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1896859987, 1259836480, 1834183947, new byte[]{-97})) > 0 ? 1 : 0];
            layoutParamTypes[Integer.parseInt(StringCipher.decryptBytes5(712365626, new byte[]{11}, 1735449198, -46330707)) > 1 ? 1 : 0] = int.class;
            Method layoutMethod = layout.getClass().getMethod(layoutMethodName, layoutParamTypes);
            Object[] layoutArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(1896859987, 1259836480, 1834183947, new byte[]{-97})) > 0 ? 1 : 0];
            layoutArgs[Integer.parseInt(StringCipher.decryptBytes5(712365626, new byte[]{11}, 1735449198, -46330707)) > 1 ? 1 : 0] = background;
            layoutMethod.invoke(layout, layoutArgs);
        } else {
            TextView title = this.titleView;
            if (title != null) {
                String titleMethodName = StringCipher.decryptBytes6(-13613523, -1402921647, new byte[]{}, 1617988763);
                Class<?>[] titleParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1896859987, 1259836480, 1834183947, new byte[]{-97})) > 0 ? 1 : 0];
                titleParamTypes[Integer.parseInt(StringCipher.decryptBytes5(712365626, new byte[]{11}, 1735449198, -46330707)) > 1 ? 1 : 0] = CharSequence.class;
                // Here the message goes in directly as a varargs argument rather than through a
                // prepared array.
                title.getClass().getMethod(titleMethodName, titleParamTypes).invoke(title, str);
            }
        }
    }

    @Override
    public void dismiss() {
        // Dismisses only while the dialog is showing; any exception from the base dismiss is
        // logged and swallowed, so repeated calls do not throw.
        try {
            if (isShowing()) {
                super.dismiss();
            }
        } catch (Exception ex) {
            ReflectiveLogger.writeLog(StringCipher.decryptBytes11(-59318968, 1201644612, -1706117300, new byte[]{}, 2012381767), StringCipher.decryptBytes3(1981149139, -1287847782, new byte[]{}));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        try {
            // Every Throwable, including the checked reflection exceptions, is rethrown unchanged
            // through rethrow, because onCreate cannot declare them.
            super.onCreate(bundle);
            Window window = getWindow();
            // The reflective window call runs before setContentView; its int argument is 2 or 3,
            // picked by comparing a decrypted number with 3.
            int windowArg = Integer.parseInt(StringCipher.decryptBytes9(2036920602, new byte[]{}, 300012668, -927272152, 2071112636)) <= 3 ? 2 : 3;
            String windowMethodName = StringCipher.decryptBytes10(1607007271, 1231350700, new byte[]{}, 1666969429, -1244987538);
            Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1896859987, 1259836480, 1834183947, new byte[]{-97})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes5(712365626, new byte[]{11}, 1735449198, -46330707)) > 1 ? 1 : 0] = int.class;
            Method method = window.getClass().getMethod(windowMethodName, paramTypes);
            Object[] objArr = new Object[Integer.parseInt(StringCipher.decryptBytes7(1896859987, 1259836480, 1834183947, new byte[]{-97})) > 0 ? 1 : 0];
            objArr[Integer.parseInt(StringCipher.decryptBytes5(712365626, new byte[]{11}, 1735449198, -46330707)) > 1 ? 1 : 0] = windowArg;
            method.invoke(window, objArr);
            setContentView(R.layout.dialog_progress_tmoney);
            // The view given to ViewHelper is picked by comparing a decrypted number with a
            // constant, and it must be a ViewGroup for the cast to succeed.
            ViewHelper.getInstance(getContext()).attach((ViewGroup) findViewById(Integer.parseInt(StringCipher.decryptBytes6(-388778146, 1718483361, new byte[]{}, 1923546414)) > 16908289 ? android.R.id.content : android.R.id.checkbox));

            // Whether the dialog can be cancelled also depends on a decrypted number being greater
            // than 1.
            setCancelable(Integer.parseInt(StringCipher.decryptBytes5(712365626, new byte[]{11}, 1735449198, -46330707)) > 1);

            // Views are bound before the message is applied, because applyMessage writes into
            // them.
            bindViews();
            applyMessage(this.message);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void show() {
        try {
            Context context2 = this.context;
            // The dialog appears only when a context was supplied and its Activity is not
            // finishing; a Context that is not an Activity makes the cast throw, and that
            // exception is logged rather than shown.
            if (context2 != null && !((Activity) context2).isFinishing()) {
                super.show();
            }
        } catch (Exception ex) {
            ReflectiveLogger.logPair(StringCipher.decryptBytes11(-59318968, 1201644612, -1706117300, new byte[]{}, 2012381767), StringCipher.decryptBytes6(-214323775, -1710582719, new byte[]{}, -1948369042));
        }
    }

    /**
     * Sets the title text through reflection; any exception, including one from a title view that
     * is still null before onCreate, propagates unchecked via rethrow.
     */
    public void setTitleText(String text) {
        try {
            TextView title = this.titleView;
            String titleMethodName = StringCipher.decryptBytes6(-13613523, -1402921647, new byte[]{}, 1617988763);
            Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1896859987, 1259836480, 1834183947, new byte[]{-97})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes5(712365626, new byte[]{11}, 1735449198, -46330707)) > 1 ? 1 : 0] = CharSequence.class;
            Method method = title.getClass().getMethod(titleMethodName, paramTypes);
            Object[] objArr = new Object[Integer.parseInt(StringCipher.decryptBytes7(1896859987, 1259836480, 1834183947, new byte[]{-97})) > 0 ? 1 : 0];
            objArr[Integer.parseInt(StringCipher.decryptBytes5(712365626, new byte[]{11}, 1735449198, -46330707)) > 1 ? 1 : 0] = text;
            method.invoke(title, objArr);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the inferred T is erased, so the original throwable propagates unchanged
        // whether it is checked or not; callers write throw rethrow(th) so the compiler treats the
        // call as ending the method.
        throw (T) thrown;
    }
}
