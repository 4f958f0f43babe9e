/*
 * Wires a touch on the player view to its MediaController. b installs it on itself through
 * setLooping. Every event first checks the enclosing view's controllerHidden flag and then its
 * mediaController field, so changes made later by onPrepared, release or setPlaying apply from the
 * next touch on. The controller is driven by reflective calls whose names come from StringCipher.
 * Any reflection failure leaves through rethrow unchanged.
 */
package com.facebook.ads.internal.view.player;

import android.view.MotionEvent;
import android.view.View;
import android.widget.MediaController;

import unnamed.StringCipher;

class b$2 implements View.OnTouchListener {

    /**
     * Enclosing player view. Its package-private mediaController and controllerHidden fields are
     * read afresh on every event rather than copied here.
     */
    final b outer;

    b$2(final b outer) {
        this.outer = outer;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            // Once setPlaying has set controllerHidden, each event returns a flag parsed from a
            // StringCipher string and the controller is never touched.
            if (outer.controllerHidden) {
                return Integer.parseInt(StringCipher.decodeThirdOfThree(-1578180516, 1397890103, new byte[]{105})) > 0;
            }
            // Acts only when onPrepared has built a controller and an int read reflectively from
            // the event equals 1 or 0, whichever the parsed string selects. Other events skip
            // straight to returning true.
            if (outer.mediaController != null
                    && ((Integer) event.getClass()
                    .getMethod(StringCipher.decodeFirstOfFour(new byte[]{}, -1691078617, -1624156336, -2068336020),
                            new Class[Integer.parseInt(StringCipher.decodeSecondOfThree(-869235217, new byte[]{}, -1540772105)) > 1 ? 1 : 0])
                    .invoke(event,
                            new Object[Integer.parseInt(StringCipher.decodeSecondOfThree(-869235217, new byte[]{}, -1540772105)) > 1 ? 1 : 0]))
                    .intValue() == (Integer.parseInt(StringCipher.decodeThirdOfThree(-1578180516, 1397890103, new byte[]{105})) > 0 ? 1 : 0)) {
                MediaController controller = outer.mediaController;
                // A boolean read from the controller picks which of two no-argument controller
                // methods runs.
                if ((Boolean) controller.getClass()
                        .getMethod(StringCipher.decodeFourthOfFive(31784971, -1717098942, 525079949, new byte[]{}, -595437176),
                                new Class[Integer.parseInt(StringCipher.decodeSecondOfThree(-869235217, new byte[]{}, -1540772105)) > 1 ? 1 : 0])
                        .invoke(controller,
                                new Object[Integer.parseInt(StringCipher.decodeSecondOfThree(-869235217, new byte[]{}, -1540772105)) > 1 ? 1 : 0])) {
                    outer.mediaController.getClass()
                            .getMethod(StringCipher.decodeFirstOfThree(new byte[]{}, -485055991, 998292642),
                                    new Class[Integer.parseInt(StringCipher.decodeSecondOfThree(-869235217, new byte[]{}, -1540772105)) > 1 ? 1 : 0])
                            .invoke(outer.mediaController,
                                    new Object[Integer.parseInt(StringCipher.decodeSecondOfThree(-869235217, new byte[]{}, -1540772105)) > 1 ? 1 : 0]);
                } else {
                    outer.mediaController.getClass()
                            .getMethod(StringCipher.decodeSecondOfThree(-1309141827, new byte[]{}, -515508080),
                                    new Class[Integer.parseInt(StringCipher.decodeSecondOfThree(-869235217, new byte[]{}, -1540772105)) > 1 ? 1 : 0])
                            .invoke(outer.mediaController,
                                    new Object[Integer.parseInt(StringCipher.decodeSecondOfThree(-869235217, new byte[]{}, -1540772105)) > 1 ? 1 : 0]);
                }
            }
            // Returned for every event that gets past the hidden check, whether or not the
            // controller was called.
            return true;
        } catch (Throwable t) {
            // Checked reflection failures, such as InvocationTargetException, propagate
            // undeclared.
            throw rethrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
