/*
 * Runs as the task PostFadeListener posts to the overlay's Handler. Through reflection it gets a
 * ViewPropertyAnimator from AdChoicesOverlay.overlayView and chains three calls on it: one passing
 * the float 0.0F, one passing the long 500, and one attaching a HideAfterFadeListener, which acts
 * on the same view when the animation ends. Method names come from StringCipher at runtime. Each
 * reflective array length and slot is computed by parsing a decrypted string as an integer, so a
 * lookup succeeds only if those values yield the intended signature.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.lang.reflect.Method;

class FadeInRunnable implements Runnable {
    /**
     * Enclosing listener. The overlay is reached through the chain this$2.this$1.this$0.
     */
    final PostFadeListener this$2;

    FadeInRunnable(PostFadeListener outer) {
        this.this$2 = outer;
    }

    @Override
    public void run() {
        try {
            View view = this.this$2.this$1.this$0.overlayView;
            // The Class and Object arrays for this first call are both sized by the same parsed
            // value. The result is cast to ViewPropertyAnimator, so a parse failure or signature
            // mismatch throws here, before any animation is configured.
            ViewPropertyAnimator animator = (ViewPropertyAnimator) view.getClass()
                    .getMethod(StringCipher.decryptBytes11(-539635110, -1894918272, -616308553, new byte[]{},
                    -2077701792),
                    new Class[Integer.parseInt(StringCipher.decryptBytes2(-1934544629, new byte[]{-56}, 1283759351)) > 1 ? 1 : 0])
                    .invoke(view,
                    new Object[Integer.parseInt(StringCipher.decryptBytes2(-1934544629, new byte[]{-56}, 1283759351)) > 1 ? 1 : 0]);
            Class alphaClass = animator.getClass();
            String alphaName = StringCipher.decryptBytes7(-143307576, 575313327, -1319086842, new byte[]{});
            Class[] alphaTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-510148802, 1787845412, new byte[]{-23}, 544989328,
                    1867158610)) > 0 ? 1 : 0];
            // The slot index comes from a different parsed value than the array length. The two
            // must resolve to a valid slot for the float parameter.
            alphaTypes[Integer.parseInt(StringCipher.decryptBytes2(-1934544629, new byte[]{-56}, 1283759351)) > 1 ? 1 : 0] = float.class;
            Method alphaMethod = alphaClass.getMethod(alphaName, alphaTypes);
            Object[] alphaArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-510148802, 1787845412, new byte[]{-23}, 544989328,
                    1867158610)) > 0 ? 1 : 0];
            alphaArgs[Integer.parseInt(StringCipher.decryptBytes2(-1934544629, new byte[]{-56}, 1283759351)) > 1 ? 1 : 0] = 0.0F;
            // Each step is invoked on the animator returned by the previous step, so 0.0F, 500 ms
            // and the listener all configure one chain.
            ViewPropertyAnimator alphaAnimator = (ViewPropertyAnimator) alphaMethod.invoke(animator, alphaArgs);
            Class durationClass = alphaAnimator.getClass();
            String durationName = StringCipher.decryptBytes9(-157094753, new byte[]{}, -1818206519,
                    556823581, -138186782);
            Class[] durationTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-510148802, 1787845412, new byte[]{-23}, 544989328,
                    1867158610)) > 0 ? 1 : 0];
            durationTypes[Integer.parseInt(StringCipher.decryptBytes2(-1934544629, new byte[]{-56}, 1283759351)) > 1 ? 1 : 0] = long.class;
            Method durationMethod = durationClass.getMethod(durationName, durationTypes);
            Object[] durationArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-510148802, 1787845412, new byte[]{-23}, 544989328,
                    1867158610)) > 0 ? 1 : 0];
            durationArgs[Integer.parseInt(StringCipher.decryptBytes2(-1934544629, new byte[]{-56}, 1283759351)) > 1 ? 1 : 0] = 500L;
            ViewPropertyAnimator timedAnimator = (ViewPropertyAnimator) durationMethod.invoke(alphaAnimator, durationArgs);
            // Passing this lets the listener reach overlayView through its own outer chain once
            // the animation ends.
            HideAfterFadeListener listener = new HideAfterFadeListener(this);
            ViewPropertyAnimator listenedAnimator = (ViewPropertyAnimator) timedAnimator.getClass()
                    .getMethod(StringCipher.decryptBytes3(-239714635, 1684197454,
                    new byte[]{}), Animator.AnimatorListener.class)
                    .invoke(timedAnimator, listener);
        } catch (Throwable thrown) {
            // Runnable.run declares no checked exceptions. Any reflective failure, including
            // InvocationTargetException, is therefore rethrown unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates unchanged and the
        // return value is never produced.
        throw (T) thrown;
    }
}
