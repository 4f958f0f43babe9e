/*
 * Builds a Dialog by reflection from a class registered through setDialogClass, and keeps it in
 * static fields shared by the whole process. The registered class needs a public constructor that
 * takes exactly one Context, so setDialogClass must be called before initDialog; getDialog returns
 * null until a build succeeds. A failure while constructing the dialog is passed to a method
 * looked up by name on the exception, and any other throwable is rethrown unchecked.
 */
package com.galterio.push;

import android.app.Dialog;
import android.content.Context;

import java.lang.reflect.Constructor;

import unnamed.StringCipher;

public class FpmsLoadingDialog {
    /**
     * All three fields are static, so every caller shares one registered class and one dialog.
     */
    private static FpmsLoadingDialog mFpnsLoadingDialog = null;
    private static Dialog mDialog = null;
    private static Class<?> mDialogClass = null;

    private FpmsLoadingDialog() {
        mFpnsLoadingDialog = this;
    }

    /**
     * Creates the instance on first use and returns the same one after that.
     */
    public static FpmsLoadingDialog getInstance() {
        if (mFpnsLoadingDialog == null) {
            mFpnsLoadingDialog = new FpmsLoadingDialog();
        }
        return mFpnsLoadingDialog;
    }

    protected Dialog getDialog() {
        return mDialog;
    }

    protected void initDialog(Context context) {
        try {
            // The length is 1 when the parsed value is positive and 0 otherwise; the next line
            // writes Context.class at an index chosen by a second parsed value, so a zero length
            // throws and ends up in the outer catch.
            Class cls[] = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1682373249, new byte[]{(byte) 174}, 1885541142, 7131452, 504416152)) > 0 ? 1 : 0];
            cls[Integer.parseInt(StringCipher.decryptBytes5(-1781165381, new byte[]{(byte) 46}, 1156433143, -136719383)) > 1 ? 1 : 0] = Context.class;
            try {
                // With no class registered, nothing is built and any earlier dialog is kept.
                if (mDialogClass != null) {
                    Constructor constructor = mDialogClass.getConstructor(cls);
                    Object[] param = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1682373249, new byte[]{(byte) 174}, 1885541142, 7131452, 504416152)) > 0 ? 1 : 0];
                    param[Integer.parseInt(StringCipher.decryptBytes5(-1781165381, new byte[]{(byte) 46}, 1156433143, -136719383)) > 1 ? 1 : 0] = context;
                    // Each call replaces the stored dialog with a new instance.
                    mDialog = (Dialog) constructor.newInstance(param);
                }
            } catch (Exception e) {
                // Looks up a method by name on the caught exception and calls it on that
                // exception, with arrays sized by the same parsed-value tests; a failed lookup or
                // call reaches the outer catch.
                e.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 778062172, 235325397, 1004938203, -1070819241), new Class[Integer.parseInt(StringCipher.decryptBytes5(-1781165381, new byte[]{(byte) 46}, 1156433143, -136719383)) > 1 ? 1 : 0])
                        .invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes5(-1781165381, new byte[]{(byte) 46}, 1156433143, -136719383)) > 1 ? 1 : 0]);
            }
        } catch (Throwable t) {
            // sneakyThrow never returns, so the throw keyword here only satisfies Java's flow
            // rules; the original throwable propagates unwrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Only records the class; no dialog exists until initDialog is called.
     */
    public void setDialogClass(Class aClass) {
        Logger.i(StringCipher.decryptBytes5(307399626, new byte[0], -784236459, -1833854567));
        mDialogClass = aClass;
    }

    // checked 예외를 선언 없이 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and erasure removes the cast check,
        // so a checked exception passes through unchanged.
        throw (T) thrown;
    }

}
