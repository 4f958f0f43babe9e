/*
 * Handles ViewMotionEvent for AdChoicesOverlay and starts the fade cycle. If touchTarget is set
 * and a reflective MotionEvent call returns 0, it calls a Handler method with null and passes a
 * computed int to a view method. It then builds a ViewPropertyAnimator on overlayView passing 1.0F
 * and 500 ms, with a PostFadeListener attached. That listener posts a FadeInRunnable after 2000
 * ms, which runs a 500 ms chain passing 0.0F and ends in HideAfterFadeListener. One event can
 * therefore drive three stages through the shared handler and overlayView.
 */
package unnamed;

import android.animation.Animator;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class TouchFadeHandler extends EventListener2<ViewMotionEvent> {
    final AdChoicesOverlay this$0;

    TouchFadeHandler(AdChoicesOverlay outer) {
        this.this$0 = outer;
    }

    @Override
    public Class<ViewMotionEvent> getEventType() {
        // Reports ViewMotionEvent as the accepted event class, matching the parameter type of
        // onEvent.
        return ViewMotionEvent.class;
    }

    @Override
    public void onEvent(ViewMotionEvent event) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // While touchTarget is null every event is ignored, so nothing starts until the overlay
        // sets it.
        if (this.this$0.touchTarget == null) {
            return;
        }
        MotionEvent motionEvent = event.getMotionEvent();
        // The Integer result is compared to 0. Any other value skips the whole block, so only
        // events for which this call returns 0 start the cycle.
        if (((Integer) motionEvent.getClass()
                .getMethod(StringCipher.decryptBytes10(-216986961, -1880129797, new byte[]{},
                -325784175, -1997149859),
                new Class[Integer.parseInt(StringCipher.decryptBytes11(-8199899, 318135836, 1041234085, new byte[]{}, -1139561843)) > 1
                ? 1 : 0])
                .invoke(motionEvent,
                new Object[Integer.parseInt(StringCipher.decryptBytes11(-8199899, 318135836, 1041234085, new byte[]{}, -1139561843))
                > 1 ? 1 : 0])).intValue() == 0) {
            // The Handler call with null comes before any view work, the same order as
            // FadeOutAction's immediate branch.
            Handler handler = this.this$0.handler;
            Class handlerClass = handler.getClass();
            String removeName = StringCipher.decryptBytes6(-1426509500, 1000902044,
                    new byte[]{}, -546160151);
            Class[] removeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-8}, 1759452413, -936863351)) > 0 ? 1 : 0];
            removeTypes[Integer.parseInt(StringCipher.decryptBytes11(-8199899, 318135836, 1041234085, new byte[]{}, -1139561843)) > 1 ? 1 : 0] = Object.class;
            Method removeMethod = handlerClass.getMethod(removeName, removeTypes);
            Object[] removeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-8}, 1759452413, -936863351)) > 0 ? 1 : 0];
            removeArgs[Integer.parseInt(StringCipher.decryptBytes11(-8199899, 318135836, 1041234085, new byte[]{}, -1139561843)) > 1 ? 1 : 0] = null;
            removeMethod.invoke(handler, removeArgs);
            View view = this.this$0.overlayView;
            // visibility is not a fixed constant. It is 1 or 0, depending on the same parsed value
            // that supplies the slot indices, and becomes the single argument below.
            int visibility = Integer.parseInt(StringCipher.decryptBytes11(-8199899, 318135836, 1041234085, new byte[]{}, -1139561843)) > 1 ? 1
                    : 0;
            Class viewClass = view.getClass();
            String visibilityName = StringCipher.decryptBytes9(361633821, new byte[]{},
                    1270957167, -814055821, 2056219146);
            Class[] visibilityTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-8}, 1759452413, -936863351)) > 0 ? 1 : 0];
            visibilityTypes[Integer.parseInt(StringCipher.decryptBytes11(-8199899, 318135836, 1041234085, new byte[]{}, -1139561843)) > 1 ? 1 : 0] = int.class;
            Method visibilityMethod = viewClass.getMethod(visibilityName, visibilityTypes);
            Object[] visibilityArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-8}, 1759452413, -936863351)) > 0 ? 1 : 0];
            // Index 0 is written directly here, while the array length comes from a separate
            // parsed value, so that length must be at least 1.
            visibilityArgs[0] = visibility;
            visibilityMethod.invoke(view, visibilityArgs);
            View animatedView = this.this$0.overlayView;
            // From here on, the lookups use literal parameter types instead of computed arrays, so
            // each signature is fixed: none, float, long, then Animator.AnimatorListener.
            ViewPropertyAnimator animator = (ViewPropertyAnimator) animatedView.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 189296378, 1268192212, -427066800))
                    .invoke(animatedView);
            ViewPropertyAnimator alphaAnimator = (ViewPropertyAnimator) animator.getClass()
                    .getMethod(StringCipher.decryptBytes3(235088762, 93438605, new byte[]{}), float.class)
                    .invoke(animator, 1.0F);
            ViewPropertyAnimator timedAnimator = (ViewPropertyAnimator) alphaAnimator.getClass()
                    .getMethod(StringCipher.decryptBytes11(1687016055, 1743021003, 532016154,
                    new byte[]{}, 1457372013), long.class)
                    .invoke(alphaAnimator, 500L);
            // The listener keeps this so it can reach the handler through this$1.this$0 when the
            // 500 ms animation ends.
            PostFadeListener listener = new PostFadeListener(this);
            ViewPropertyAnimator listenedAnimator = (ViewPropertyAnimator) timedAnimator.getClass()
                    .getMethod(StringCipher.decryptBytes11(1880695951, 330764550, 277604982,
                    new byte[]{}, 376863529),
                    Animator.AnimatorListener.class).invoke(timedAnimator, listener);
        }
    }
}
