/*
 * Builds and shows a one-button dialog with a given message on the fragment. The button label
 * comes from a Resources method looked up by a StringCipher name and called with
 * R.string.btn_check. The new dialog replaces fragment.confirmDialog, so CloseClickListener can
 * later dismiss it with the loading dialog.
 */
package unnamed;

import android.content.res.Resources;
import android.support.v4.app.FragmentActivity;

import com.fenlera.R;

import java.lang.reflect.Method;

class MessageDialogRunnable implements Runnable {
    final GiftBoxSendFragment fragment;
    final String message;

    MessageDialogRunnable(GiftBoxSendFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override

    public void run() {
        CloseClickListener listener = new CloseClickListener(this);
        GiftBoxSendFragment owner = fragment;
        FragmentActivity activity = owner.getActivity();
        String text = message;
        Resources resources = fragment.mRes;

        int btn_check = R.string.btn_check;
        Class<?> resourcesClass = resources.getClass();
        String methodName = StringCipher.decryptBytes9(
                789253935,
                new byte[]{},
                -180485313, -1969674484,
                203215295
        );
        // One slot only when the parsed value is positive; the next line writes index 1 if a
        // second parsed value exceeds 1, else index 0, so a mismatch throws
        // ArrayIndexOutOfBoundsException.
        Class<?>[] paramTypeList = new Class<?>[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-24}, 1232304747, -572330084, -161842249, 737777868)) > 0 ? 1 : 0];

        paramTypeList[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-101}, -897193780, 2001678116, 523947706, -74649642)) > 1 ? 1 : 0] = Integer.TYPE;

        try {
            Method method = resourcesClass.getMethod(methodName, paramTypeList);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-24}, 1232304747, -572330084, -161842249, 737777868)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-101}, -897193780, 2001678116, 523947706, -74649642)) > 1 ? 1 : 0] = btn_check;
            Object buttonText = method.invoke(resources, args);
            owner.confirmDialog = new ConfirmDialog(
                    activity, text, listener,
                    (String) buttonText
            );
            ConfirmDialog confirmDialog = fragment.confirmDialog;
            // Starts at 1 and drops to 0 when the parsed value is at most 1; this decides whether
            // outside touches cancel the dialog.
            int cancelableFlag = 1;
            if (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-101}, -897193780, 2001678116, 523947706, -74649642)) <= 1) {
                cancelableFlag = 0;
            }
            boolean cancelable = cancelableFlag != 0;
            confirmDialog.setCanceledOnTouchOutside(cancelable);
            fragment.confirmDialog.show();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The unchecked cast lets any checked Throwable leave run unwrapped; it never returns, and the
     * RuntimeException return type only allows throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
