/*
 * Keeps one shared loading dialog: create builds and configures it once, and show makes sure it
 * exists before triggering it. dismiss closes the dialog and drops the reference so the next
 * create builds a new one. Setup calls are made by reflection, so a missing or failing method
 * reaches the caller of create or show as NoSuchMethodException or InvocationTargetException.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.widget.TextView;

import com.fenlera.R;
import com.brivotro.base.BaseActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LoadingDialog {

    private final static int layoutRes = R.layout.zp_loading_bar;
    /**
     * Shared by all callers; it is null until create runs and again after a successful dismiss.
     */
    private static Dialog dialog;

    public static void create(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Only the first call's context is used, and later calls do nothing while the dialog
        // exists.
        if(dialog == null){
            dialog = new Dialog(context, R.style.zp_Loading);

            // Dialog and view setup goes through methods resolved by name at runtime
            boolean flag = Integer.parseInt(StringDecryptor.decryptBytes7(610596727,-996191371,410692740,new byte[]{})) > 1;
            // The method name, the parameter-array size and flag all come from StringDecryptor
            // results at runtime, so they cannot be read off here; flag is passed as a boolean
            // argument.
            String flagMethodName = StringDecryptor.decryptBytes1(new byte[]{},-978781616,1060744734);
            Class[] flagTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytes7(-1995302340, 1366175341, 740678605, new byte[]{})) > 0 ? 1 : 0];
            flagTypes[Integer.parseInt(StringDecryptor.decryptBytes7(610596727,-996191371,410692740,new byte[]{})) > 1 ? 1 : 0] = boolean.class;
            Method flagMethod = dialog.getClass().getMethod(flagMethodName, flagTypes);
            Object[] flagArgs = new Object[Integer.parseInt(StringDecryptor.decryptBytes7(-1995302340, 1366175341, 740678605, new byte[]{})) > 0 ? 1 : 0];
            flagArgs[Integer.parseInt(StringDecryptor.decryptBytes7(610596727,-996191371,410692740,new byte[]{})) > 1 ? 1 : 0] = flag;
            flagMethod.invoke(dialog, flagArgs);

            // The value returned by this runtime-resolved call on the dialog is cast to Window,
            // which then receives a ColorDrawable through a method taking a Drawable.
            Window w = (Window) dialog.getClass().getMethod(StringDecryptor.decryptBytes11(-243794612, -1151317174, -285721846, new byte[]{}, -1910545344), new Class[Integer.parseInt(StringDecryptor.decryptBytes7(610596727,-996191371,410692740,new byte[]{})) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(StringDecryptor.decryptBytes7(610596727,-996191371,410692740,new byte[]{})) > 1 ? 1 : 0]);
            Drawable color = new ColorDrawable(Integer.parseInt(StringDecryptor.decryptBytes7(610596727,-996191371,410692740,new byte[]{})) > 1 ? 1 : 0);
            String drawableMethodName = StringDecryptor.decryptBytes4(new byte[]{},-1386890222,1421398720, 2117894411);
            Class[] drawableTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytes7(-1995302340, 1366175341, 740678605, new byte[]{})) > 0 ? 1 : 0];
            drawableTypes[Integer.parseInt(StringDecryptor.decryptBytes7(610596727,-996191371,410692740,new byte[]{})) > 1 ? 1 : 0] = Drawable.class;
            w.getClass().getMethod(drawableMethodName, drawableTypes).invoke(w, color);

            // The layout resource is passed to a dialog method taking an int. The TextView with id
            // zp_pay_1 is then fetched through another int-taking method and given
            // BaseActivity.typeface_Regular.
            dialog.getClass().getMethod(StringDecryptor.decryptBytes7(1091371142, -658347177, -1497266652,new byte[]{}), new Class[]{ int.class }).invoke(dialog, layoutRes);

            TextView tv = ((TextView) dialog.getClass().getMethod(StringDecryptor.decryptBytes3(1071953956, -1655593726, new byte[]{}), new Class[]{ int.class }).invoke(dialog, R.id.zp_pay_1));
            tv.getClass().getMethod(StringDecryptor.decryptBytes8(new byte[]{},-1311997899,1348909956, -390160555, 1072689782),new Class[]{ Typeface.class }).invoke(tv, BaseActivity.typeface_Regular);
        }
    }

    public static void show(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // create runs first, so show works without a prior call to create.
        create(context);
        dialog.getClass().getMethod(StringDecryptor.decryptBytes8(new byte[]{},1948313604,1961952793,2108793426, 1437762864), new Class[Integer.parseInt(StringDecryptor.decryptBytes7(610596727,-996191371,410692740,new byte[]{})) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(StringDecryptor.decryptBytes7(610596727,-996191371,410692740,new byte[]{})) <= 1 ? 0 : 1]);
    }

    public static void dismiss() {
        if (dialog != null) {
            try {
                // The reference is cleared only if dismiss returns normally. If it throws, the
                // exception is swallowed and the same dialog is kept for later calls.
                dialog.dismiss();
                dialog = null;
            } catch (Exception ignored) {

            }
        }
    }
} //class end
