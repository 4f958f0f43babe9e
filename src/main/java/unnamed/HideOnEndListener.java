/*
 * Finishes the 2000 ms animation that FadeOutAction starts. When the animation ends, it finds a
 * one-int method on AdChoicesOverlay.overlayView by a decrypted name, reaching the overlay through
 * this$1.this$0, and invokes it with 8. That is the same int that FadeOutAction's immediate branch
 * passes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.lang.reflect.Method;

class HideOnEndListener extends AnimatorListenerAdapter {
    final FadeOutAction this$1;

    HideOnEndListener(FadeOutAction outer) {
        this.this$1 = outer;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            View view = this.this$1.this$0.overlayView;
            Class viewClass = view.getClass();
            String methodName = StringCipher.decryptBytes6(1789031318, -1913708210,
                    new byte[]{}, 476164820);
            // Array length and slot index come from two separate parsed strings. The int parameter
            // type and the argument must end up in the same valid slot.
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-114}, -1580739356, -738518410)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes2(1801788132, new byte[]{50}, 2085368016)) > 1 ? 1 : 0] = int.class;
            Method method = viewClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-114}, -1580739356, -738518410)) > 0 ? 1 : 0];
            // The inverted test <= 1 ? 0 : 1 picks the same slot as the > 1 ? 1 : 0 form above, so
            // the argument lands where the int parameter type was placed.
            arguments[Integer.parseInt(StringCipher.decryptBytes2(1801788132, new byte[]{50}, 2085368016)) <= 1 ? 0 : 1] = 8;
            method.invoke(view, arguments);
        } catch (Throwable thrown) {
            // The override declares no checked exceptions, so reflective failures leave
            // onAnimationEnd unchecked through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
