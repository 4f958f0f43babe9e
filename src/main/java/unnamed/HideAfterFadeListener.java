/*
 * Finishes the 500 ms chain that FadeInRunnable starts. When the animation ends, it looks up a
 * one-int method on AdChoicesOverlay.overlayView by a decrypted name and invokes it with 8. The
 * overlay is reached through the outer chain this$3.this$2.this$1.this$0.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.lang.reflect.Method;

class HideAfterFadeListener extends AnimatorListenerAdapter {
    final FadeInRunnable this$3;

    HideAfterFadeListener(FadeInRunnable outer) {
        this.this$3 = outer;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            View view = this.this$3.this$2.this$1.this$0.overlayView;
            Class viewClass = view.getClass();
            String methodName = StringCipher.decryptBytes2(569588926, new byte[]{}, 268536350);
            // Length and slot come from separate parsed strings. With a length of 1 the slot must
            // resolve to 0, which the index expression gives whenever its parsed value is at most
            // 1.
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-62}, 375629593, 1612092467)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-28}, -94400623, -1788924256, 237288437)) > 1 ? 1 : 0] = int.class;
            Method method = viewClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-62}, 375629593, 1612092467)) > 0 ? 1 : 0];
            // The inverted test <= 1 ? 0 : 1 picks the same slot as the > 1 ? 1 : 0 form used for
            // the parameter type.
            arguments[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-28}, -94400623, -1788924256, 237288437)) <= 1 ? 0 : 1] = 8;
            method.invoke(view, arguments);
        } catch (Throwable thrown) {
            // onAnimationEnd declares no checked exceptions, so reflective failures are rethrown
            // unchecked through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
