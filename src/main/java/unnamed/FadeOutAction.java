/*
 * Responds to a Signal on AdChoicesOverlay in one of two ways, chosen by fadeState. When fadeState
 * is FADING_OUT, it clears the state, reflectively builds a ViewPropertyAnimator on overlayView
 * passing 0.0F and 2000 ms, and attaches a HideOnEndListener. Otherwise it acts at once, with no
 * animation: it calls a Handler method with null, calls a no-argument view method, and then passes
 * 0.0F and the int 8 to two more view methods. Reflection failures propagate as the declared
 * checked exceptions.
 */
package unnamed;

import android.animation.Animator;
import android.os.Handler;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class FadeOutAction extends SignalBase {
    /**
     * Owning overlay. Its fadeState, overlayView and handler are read and written here.
     */
    final AdChoicesOverlay this$0;

    FadeOutAction(AdChoicesOverlay outer) {
        this.this$0 = outer;
    }

    @Override
    public void onEvent(Signal signal) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Declared before the branch so the animated and immediate paths pass the same 0.0F value.
        Float transparent = 0.0F;
        if (this.this$0.fadeState == AdChoicesOverlay.State.FADING_OUT) {
            // The state is cleared before the animation starts. A second signal arriving during
            // the 2000 ms therefore takes the immediate branch instead of starting another
            // animation.
            this.this$0.fadeState = null;
            View view = this.this$0.overlayView;
            // Method names are decrypted at runtime and called through reflection.
            ViewPropertyAnimator animator = (ViewPropertyAnimator) view.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 307117346, 1024094268, -917040424),
                    new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1255317436, -881528523, -650568949)) > 1 ? 1
                    : 0])
                    .invoke(view,
                    new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1255317436, -881528523, -650568949)) > 1 ? 1
                    : 0]);
            Class alphaClass = animator.getClass();
            String alphaName = StringCipher.decryptBytes7(1141617463, 1796348440, -713219142, new byte[]{});
            // Array lengths and the slot index come from two different parsed decrypted strings.
            // The float parameter lands in whichever slot the index resolves to, and getMethod
            // succeeds only if the resulting signature exists.
            Class[] alphaTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-124}, -664207077, -1822385789)) > 0 ? 1 : 0];
            alphaTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1255317436, -881528523, -650568949)) > 1 ? 1 : 0] = float.class;
            Method alphaMethod = alphaClass.getMethod(alphaName, alphaTypes);
            Object[] alphaArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-124}, -664207077, -1822385789)) > 0 ? 1 : 0];
            alphaArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1255317436, -881528523, -650568949)) > 1 ? 1 : 0] = transparent;
            ViewPropertyAnimator alphaAnimator = (ViewPropertyAnimator) alphaMethod.invoke(animator, alphaArgs);
            Class durationClass = alphaAnimator.getClass();
            String durationName = StringCipher.decryptBytes10(-213712244, -1804180718,
                    new byte[]{}, -1208794892, -1912831977);
            Class[] durationTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-124}, -664207077, -1822385789)) > 0 ? 1 : 0];
            durationTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1255317436, -881528523, -650568949)) > 1 ? 1 : 0] = long.class;
            Method durationMethod = durationClass.getMethod(durationName, durationTypes);
            Object[] durationArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-124}, -664207077, -1822385789)) > 0 ? 1 : 0];
            // 2000L goes through the long-typed method. That is four times the 500 ms used by
            // FadeInRunnable and TouchFadeHandler.
            durationArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1255317436, -881528523, -650568949)) > 1 ? 1 : 0] = 2000L;
            ViewPropertyAnimator timedAnimator = (ViewPropertyAnimator) durationMethod.invoke(alphaAnimator, durationArgs);
            // The listener keeps this and reaches overlayView through this$1.this$0 when the
            // animation ends.
            HideOnEndListener listener = new HideOnEndListener(this);
            ViewPropertyAnimator listenedAnimator = (ViewPropertyAnimator) timedAnimator.getClass()
                    .getMethod(StringCipher.decryptBytes3(-1519561418, 1833445552,
                    new byte[]{}),
                    Animator.AnimatorListener.class).invoke(timedAnimator, listener);
            // Returning here keeps the immediate steps below from also running on the animated
            // path.
            return;
        }
        Handler handler = this.this$0.handler;
        // The Handler call with null runs first. The three view calls on overlayView follow in
        // this fixed order.
        handler.getClass()
                .getMethod(StringCipher.decryptBytes5(1529097055,
                new byte[]{}, -1039227187, -661410331), Object.class).invoke(handler, new Object[]{null});
        View view = this.this$0.overlayView;
        view.getClass()
                .getMethod(StringCipher.decryptBytes7(1233601567, 555989435, -625299694,
                new byte[]{})).invoke(view);
        View alphaView = this.this$0.overlayView;
        alphaView.getClass()
                .getMethod(StringCipher.decryptBytes11(-1647298812, -1567636169, -1534481754,
                new byte[]{}, -829868597), float.class).invoke(alphaView, transparent);
        View hiddenView = this.this$0.overlayView;
        // This is the same int 8 that the animation-end listeners pass to overlayView.
        hiddenView.getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{},
                338038721, -2098420761, -48220146, 1501587042), int.class).invoke(hiddenView, 8);
    }
}
