package unnamed;

import android.content.Context;
import android.view.View;

import com.fenlera.R;
import com.fenlera.dto.AdClickResult;

import java.lang.reflect.Method;

class AdLinkHandler$7$1 implements Runnable {
    final AdLinkHandler$7 this$1;
    /**
     * Parsed response captured from the worker thread; only its result message is used here.
     */
    final AdClickResult val$result;

    AdLinkHandler$7$1(AdLinkHandler$7 task, AdClickResult result) {
        this.this$1 = task;
        this.val$result = result;
    }

    @Override
    public void run() {
        try {
            AdLinkHandler owner = this.this$1.this$0;
            AppUiHelper uiHelper = AppUiHelper.getInstance();
            Context context = this.this$1.this$0.context;
            String resultMessage = this.val$result.getResultMessage();
            View.OnClickListener listener = this.this$1.this$0.onDismissClick;
            Context resContext = this.this$1.this$0.context;
            int buttonResId = R.string.btn_check;
            Class contextClass = resContext.getClass();
            String methodName = StringCipher.decryptBytes4(-1969712403, -926261126, 1716910339, new byte[0]);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(2141908648, new byte[]{-53}, -168340509)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes4(1635155212, 308703209, 1411264093, new byte[0])) > 1 ? 1 : 0] = int.class;
            Method stringMethod = contextClass.getMethod(methodName, paramTypes);
            Object[] stringArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(2141908648, new byte[]{-53}, -168340509)) > 0 ? 1 : 0];
            stringArgs[Integer.parseInt(StringCipher.decryptBytes4(1635155212, 308703209, 1411264093, new byte[0])) > 1 ? 1 : 0] = buttonResId;
            // The final flag is true only when the parsed cipher value exceeds 1; assigning
            // adDialog replaces any earlier reference the handler held.
            owner.adDialog = uiHelper.showOneButtonDialog(context, resultMessage, listener, (String)stringMethod.invoke(resContext, stringArgs), Integer.parseInt(StringCipher.decryptBytes4(1635155212, 308703209, 1411264093, new byte[0])) > 1);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
