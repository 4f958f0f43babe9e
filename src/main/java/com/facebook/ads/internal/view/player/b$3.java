/*
 * Handles touches on the anchor view that b receives through setVideoView. It is the counterpart
 * of b$2, which listens on the player view itself. Each event reads the enclosing view's
 * controllerHidden flag and mediaController field at that moment, so a controller built later in
 * onPrepared, or hidden through setPlaying, applies from the next touch. Controller actions are
 * reflective calls named by StringCipher strings. Failures propagate through rethrow.
 */
package com.facebook.ads.internal.view.player;

import android.view.MotionEvent;
import android.view.View;
import android.widget.MediaController;

import unnamed.StringCipher;

class b$3 implements View.OnTouchListener {

    /**
     * Enclosing player view, whose package-private fields are read on each touch.
     */
    final b outer;

    b$3(final b outer) {
        this.outer = outer;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        try {
            // After setPlaying sets controllerHidden, the answer is a flag parsed from a
            // StringCipher string and nothing else runs.
            if (outer.controllerHidden) {
                return Integer.parseInt(StringCipher.decodeSecondOfThree(285227822, new byte[]{}, 1805022377)) > 0;
            }

            // Needs an existing controller and an int, read from the event by reflection, that
            // equals 1 or 0 as picked by the parsed string. Otherwise the event falls through to
            // return true.
            if (outer.mediaController != null
                    && ((Integer) event.getClass()
                    .getMethod(StringCipher.decodeSecondOfThree(351119946, new byte[]{}, 456531071),
                            new Class[Integer.parseInt(StringCipher.decodeFifthOfFive(-2112385843, -2101871446, 772455704, -748446266, new byte[]{68})) > 1 ? 1 : 0])
                    .invoke(event,
                            new Object[Integer.parseInt(StringCipher.decodeFifthOfFive(-2112385843, -2101871446, 772455704, -748446266, new byte[]{68})) > 1 ? 1 : 0]))
                    .intValue() == (Integer.parseInt(StringCipher.decodeSecondOfThree(285227822, new byte[]{}, 1805022377)) > 0 ? 1 : 0)) {

                MediaController controller = outer.mediaController;
                // The controller's own reflective boolean chooses between two no-argument methods,
                // so the same touch toggles between them.
                if ((Boolean) controller.getClass()
                        .getMethod(StringCipher.decodeFourthOfFour(1874584174, -788512951, -1184301480, new byte[]{}),
                                new Class[Integer.parseInt(StringCipher.decodeFifthOfFive(-2112385843, -2101871446, 772455704, -748446266, new byte[]{68})) > 1 ? 1 : 0])
                        .invoke(controller,
                                new Object[Integer.parseInt(StringCipher.decodeFifthOfFive(-2112385843, -2101871446, 772455704, -748446266, new byte[]{68})) > 1 ? 1 : 0])) {

                    outer.mediaController.getClass()
                            .getMethod(StringCipher.decodeSecondOfFour(-37992092, new byte[]{}, -1052819809, 1262613915),
                                    new Class[Integer.parseInt(StringCipher.decodeFifthOfFive(-2112385843, -2101871446, 772455704, -748446266, new byte[]{68})) > 1 ? 1 : 0])
                            .invoke(outer.mediaController,
                                    new Object[Integer.parseInt(StringCipher.decodeFifthOfFive(-2112385843, -2101871446, 772455704, -748446266, new byte[]{68})) > 1 ? 1 : 0]);
                } else {
                    outer.mediaController.getClass()
                            .getMethod(StringCipher.decodeThirdOfThree(549242390, 278650012, new byte[]{}),
                                    new Class[Integer.parseInt(StringCipher.decodeFifthOfFive(-2112385843, -2101871446, 772455704, -748446266, new byte[]{68})) > 1 ? 1 : 0])
                            .invoke(outer.mediaController,
                                    new Object[Integer.parseInt(StringCipher.decodeFifthOfFive(-2112385843, -2101871446, 772455704, -748446266, new byte[]{68})) > 1 ? 1 : 0]);
                }
            }

            // Every event past the hidden check is reported as consumed, including those that did
            // nothing.
            return true;
        } catch (Throwable t) {
            // Rethrows checked reflection exceptions without a throws clause.
            throw rethrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
