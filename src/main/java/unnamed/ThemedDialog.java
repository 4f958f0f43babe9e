/*
 * Shows a dialog with four clickable views, each given a listener passed to the constructor.
 * onCreate applies window layout params with a dim amount, sets the content layout and lets
 * ViewHelper process a container view. It then finds the four views and attaches the stored
 * listeners. Every setter call goes through reflection with a decrypted method name, and any
 * failure in onCreate, checked or not, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ThemedDialog extends Dialog {

    private LinearLayout cardLayout;
    private LinearLayout mobileLayout;
    private ImageView transferButton;
    private ImageButton closeButton;

    private View.OnClickListener cardListener;
    private View.OnClickListener transferListener;
    private View.OnClickListener mobileListener;
    private View.OnClickListener closeListener;

    public ThemedDialog(Context context) {
        // The one-argument form leaves all four listeners null, and onCreate still passes those
        // nulls to the reflected setter.
        super(context, R.style.TmoneyDialog);
    }

    public ThemedDialog(
            Context context,
            View.OnClickListener cardListener,
            View.OnClickListener mobileListener,
            View.OnClickListener transferListener,
            View.OnClickListener closeListener
    ) {
        super(context, R.style.TmoneyDialog);

        // Kept until onCreate, because the views they attach to do not exist before the content
        // view is set.
        this.cardListener = cardListener;
        this.transferListener = transferListener;
        this.mobileListener = mobileListener;
        this.closeListener = closeListener;
    }

    private void bindViews() {
        // Only valid after setContentView in onCreate, since before that findViewById returns
        // null. Each cast throws ClassCastException if the layout gives that id a different view
        // type.
        cardLayout = (LinearLayout) findViewById(R.id.id_ll_autocharge_card);
        mobileLayout = (LinearLayout) findViewById(R.id.id_ll_autocharge_mobile);
        transferButton = (ImageView) findViewById(R.id.btn_autocharge_transfer);
        closeButton = (ImageButton) findViewById(R.id.dialog_close);
    }

    // Each listener is attached through a method looked up by reflection.
    private void bindListeners(
            View.OnClickListener cardListener,
            View.OnClickListener mobileListener,
            View.OnClickListener transferListener,
            View.OnClickListener closeListener
    ) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        LinearLayout cardLayout = this.cardLayout;
        // All four views use the same decrypted method name. The parameter-array length and the
        // slot holding OnClickListener.class come from parsed constants, and the argument array is
        // sized and filled by the same rules so it lines up with the lookup.
        String cardMethodName = StringCipher.decryptBytes8(new byte[]{}, -805432681, -1721140725, 728087143, 1420086061);
        Class<?>[] cardTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1647384166, -1443504020, 1263190635,
                new byte[]{70}, 1221438096)) > 0 ? 1 : 0];
        cardTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 623078738, 2019071139)) > 1 ? 1 : 0] =
                View.OnClickListener.class;
        // getMethod also finds public methods inherited from superclasses, so the runtime class of
        // each view is enough for the lookup.
        Method cardMethod = cardLayout.getClass().getMethod(cardMethodName, cardTypes);
        Object[] cardArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(1647384166, -1443504020, 1263190635,
                new byte[]{70}, 1221438096)) > 0 ? 1 : 0];
        cardArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 623078738, 2019071139)) > 1 ? 1 : 0] = cardListener;
        cardMethod.invoke(cardLayout, cardArgs);

        LinearLayout mobileLayout = this.mobileLayout;
        String mobileMethodName = StringCipher.decryptBytes8(new byte[]{}, -805432681, -1721140725, 728087143, 1420086061);
        Class<?>[] mobileTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1647384166, -1443504020, 1263190635,
                new byte[]{70}, 1221438096)) > 0 ? 1 : 0];
        mobileTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 623078738, 2019071139)) > 1 ? 1 : 0] =
                View.OnClickListener.class;
        Method mobileMethod = mobileLayout.getClass().getMethod(mobileMethodName, mobileTypes);
        Object[] mobileArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(1647384166, -1443504020, 1263190635,
                new byte[]{70}, 1221438096)) > 0 ? 1 : 0];
        mobileArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 623078738, 2019071139)) > 1 ? 1 : 0] =
                mobileListener;
        mobileMethod.invoke(mobileLayout, mobileArgs);

        ImageView transferButton = this.transferButton;
        String transferMethodName = StringCipher.decryptBytes8(new byte[]{}, -805432681, -1721140725, 728087143, 1420086061);
        Class<?>[] transferTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1647384166, -1443504020,
                1263190635, new byte[]{70}, 1221438096)) > 0 ? 1 : 0];
        transferTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 623078738, 2019071139)) > 1 ? 1 : 0] =
                View.OnClickListener.class;
        // invoke's varargs form wraps the single listener itself, so no argument array is built
        // here.
        transferButton.getClass().getMethod(transferMethodName, transferTypes).invoke(transferButton, transferListener);

        ImageButton closeButton = this.closeButton;
        closeButton.getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, -805432681, -1721140725, 728087143, 1420086061),
                        View.OnClickListener.class)
                .invoke(closeButton, closeListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            WindowManager.LayoutParams wlmp = new WindowManager.LayoutParams();
            // Flags become 2 or 1 depending on whether a parsed constant exceeds 1.
            wlmp.flags = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -270685480, -1965504429)) > 1 ? 2 : 1;
            // dimAmount runs from 0 for no dimming to 1 for full dimming.
            wlmp.dimAmount = 0.8f;
            Window window = getWindow();
            String methodName = StringCipher.decryptBytes1(new byte[]{}, 1771151790, 1086474272);
            Class<?>[] types = new Class[Integer.parseInt(StringCipher.decryptBytes11(1647384166, -1443504020, 1263190635,
                    new byte[]{70}, 1221438096)) > 0 ? 1 : 0];
            types[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 623078738, 2019071139)) > 1 ? 1 : 0] =
                    WindowManager.LayoutParams.class;
            Method method = window.getClass().getMethod(methodName, types);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(1647384166, -1443504020, 1263190635,
                    new byte[]{70}, 1221438096)) > 0 ? 1 : 0];
            // The test is reversed here: <= 1 picks 0, which matches the > 1 ? 1 : 0 used for the
            // parameter slot.
            args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 623078738, 2019071139)) <= 1 ? 0 : 1] = wlmp;
            method.invoke(window, args);

            setContentView(R.layout.main_auto_charge_dialog);
            // The container id is android.R.id.content or android.R.id.checkbox depending on
            // whether a parsed constant exceeds 16908289. A found view that is not a ViewGroup
            // makes the cast throw.
            ViewHelper.getInstance(getContext())
                    .applyTo(
                            (ViewGroup) findViewById(
                                    Integer.parseInt(StringCipher.decryptBytes6(-1890451118, 942940296, new byte[]{},
                                            1140867141)) > 16908289 ? android.R.id.content : android.R.id.checkbox));

            // bindViews must come first, since bindListeners reads the fields it sets and would
            // throw NullPointerException on unset views.
            bindViews();
            bindListeners(cardListener, mobileListener, transferListener, closeListener);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached and only satisfies the
            // compiler. Exceptions from reflected targets arrive still wrapped in
            // InvocationTargetException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked at runtime, so the throwable leaves with its
        // own type and stack trace.
        throw (T) thrown;
    }
}
