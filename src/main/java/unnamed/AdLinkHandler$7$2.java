package unnamed;

import android.content.Context;

import com.fenlera.R;

import java.lang.reflect.Method;

class AdLinkHandler$7$2 implements Runnable {
    final AdLinkHandler$7 this$1;

    AdLinkHandler$7$2(AdLinkHandler$7 task) {
        this.this$1 = task;
    }

    @Override
    public void run() {
        try {
            AppUiHelper uiHelper = AppUiHelper.getInstance();
            Context context = this.this$1.this$0.context;
            Context resContext = this.this$1.this$0.context;
            int messageResId = R.string.str_fromjson_msg_2;
            Class contextClass = resContext.getClass();
            String methodName = StringCipher.decryptBytes6(1706103834, -625929598, new byte[0], 1877957196);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-540553977, -1735959609, 1226127714, -2087644627, new byte[]{97})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes12(-688180587, 1206248688, -319269996, -1399183569, new byte[]{125})) > 1 ? 1 : 0] = int.class;
            // The string lookup is a single-int-parameter method found by name on the context's
            // runtime class, so it resolves against whatever Context subclass the handler holds.
            Method stringMethod = contextClass.getMethod(methodName, paramTypes);
            Object[] stringArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-540553977, -1735959609, 1226127714, -2087644627, new byte[]{97})) > 0 ? 1 : 0];
            // Uses <= 1 ? 0 : 1, which picks the same slot as the > 1 ? 1 : 0 form used elsewhere,
            // written the other way round.
            stringArgs[Integer.parseInt(StringCipher.decryptBytes12(-688180587, 1206248688, -319269996, -1399183569, new byte[]{125})) <= 1 ? 0 : 1] = messageResId;
            uiHelper.showToast(context, (String)stringMethod.invoke(resContext, stringArgs));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
