/*
 * Shows a retry dialog on the fragment. A message and a button label are each fetched from the
 * fragment's Resources through a method looked up by a StringCipher name and called with an int
 * id. Both feed a new ConfirmDialog stored in fragment.confirmDialog, whose button runs
 * RetryClickListener, which reaches the fragment through this runnable.
 */
package unnamed;

import android.content.res.Resources;
import android.support.v4.app.FragmentActivity;

import com.fenlera.R;

import java.lang.reflect.Method;

class ShowDialogRunnable implements Runnable {
    final GiftBoxSendFragment fragment;

    ShowDialogRunnable(GiftBoxSendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            RetryClickListener retryClickListener = new RetryClickListener(this);
            Resources messageResources = fragment.mRes;
            int messageId = R.string.msg_info_51_00;
            Class<?> messageResourcesClass = messageResources.getClass();
            String messageMethodName = StringCipher.decryptBytes5(-744046438, new byte[]{}, -394839368, 752252618);
            // Length 1 only when the parsed value is positive; the next line stores at index 1 if
            // another parsed value exceeds 1, else 0, so only length 1 with index 0 works.
            Class<?>[] messageParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-71}, 1362757814, -1794902011, 2103540107)) > 0 ? 1 : 0];
            messageParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-117}, 620229615, 1577633634, -1126549266)) > 1 ? 1 : 0] = int.class;
            Method messageMethod = messageResourcesClass.getMethod(messageMethodName, messageParamTypes);
            Object[] messageArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-71}, 1362757814, -1794902011, 2103540107)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-117}, 620229615, 1577633634, -1126549266)) > 1 ? 1 : 0] = messageId;
            String string = (String) messageMethod.invoke(messageResources, messageArgs);
            GiftBoxSendFragment giftBoxSendFragment = fragment;
            FragmentActivity activity = giftBoxSendFragment.getActivity();
            Resources resources = fragment.mRes;
            int buttonTextId = R.string.btn_check;
            Class<?> resourcesClass = resources.getClass();
            // The same lookup runs again for the button label with identical name and index
            // values, so a change to one must be mirrored in the other.
            String methodName = StringCipher.decryptBytes5(-744046438, new byte[]{}, -394839368, 752252618);
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-71}, 1362757814, -1794902011, 2103540107)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-117}, 620229615, 1577633634, -1126549266)) > 1 ? 1 : 0] = int.class;
            Method method = resourcesClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-71}, 1362757814, -1794902011, 2103540107)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-117}, 620229615, 1577633634, -1126549266)) > 1 ? 1 : 0] = buttonTextId;
            giftBoxSendFragment.confirmDialog = new ConfirmDialog(activity, string, retryClickListener, (String) method.invoke(resources, args));
            ConfirmDialog confirmDialog = fragment.confirmDialog;
            // Outside touches cancel the dialog only when the parsed value exceeds 1.
            boolean cancelable = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-117}, 620229615, 1577633634, -1126549266)) > 1;
            confirmDialog.setCanceledOnTouchOutside(cancelable);
            fragment.confirmDialog.show();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Throws the caught Throwable as is, checked ones included; it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
