/*
 * Links TouchFadeHandler's 500 ms animation to the delayed FadeInRunnable. When that animation
 * ends, it reflectively calls a Handler method that takes a Runnable and a long, passing a new
 * FadeInRunnable and 2000 ms, and unboxes the Boolean it returns. The runnable keeps this so it
 * can reach overlayView later.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;

import java.lang.reflect.Method;

class PostFadeListener extends AnimatorListenerAdapter {
    final TouchFadeHandler this$1;

    PostFadeListener(TouchFadeHandler outer) {
        this.this$1 = outer;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            Handler handler = this.this$1.this$0.handler;
            FadeInRunnable runnable = new FadeInRunnable(this);
            Class handlerClass = handler.getClass();
            String methodName = StringCipher.decryptBytes5(-1868477221, new byte[]{},
                    -1002451005, 1830401092);
            // Unlike the other reflective arrays, this one is sized 2 or 1 rather than 1 or 0. Two
            // further parsed values choose the Runnable and long slots, so the signature resolves
            // only if they land in distinct slots of a two-element array.
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1328410238, 1444142832, 759524412, new byte[]{33},
                    505050888)) > 1 ? 2 : 1];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{11}, 453242577, -278688856)) > 1 ? 1 : 0] = Runnable.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(1775568023, 2095089322, new byte[]{-83}, -865670836)) > 0 ? 1 : 0] = long.class;
            Method method = handlerClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes11(1328410238, 1444142832, 759524412, new byte[]{33},
                    505050888)) > 1 ? 2 : 1];
            arguments[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{11}, 453242577, -278688856)) > 1 ? 1 : 0] = runnable;
            // The <= 0 ? 0 : 1 form matches the > 0 ? 1 : 0 test used for the long type, so 2000L
            // goes into the long slot.
            arguments[Integer.parseInt(StringCipher.decryptBytes6(1775568023, 2095089322, new byte[]{-83}, -865670836)) <= 0 ? 0 : 1] = 2000L;
            ((Boolean) method.invoke(handler, arguments)).booleanValue();
        } catch (Throwable thrown) {
            // Failures are rethrown unchecked because onAnimationEnd declares none. The Boolean
            // result is unboxed and discarded, so a null return would also throw inside the try
            // and be rethrown.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
