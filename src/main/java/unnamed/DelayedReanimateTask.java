/*
 * Collapses the badge once the delay started by AnimationEndListener has passed. run first returns
 * early if the layout's animating flag has already been cleared. Otherwise it sets the flag from a
 * decoded comparison and builds a ReverseWidthAnimation that reaches the layout and widths through
 * this task. It then passes 300L and a boolean to methods on that animation resolved by decoded
 * names, and starts it on the layout. Any failure is rethrown unchanged.
 */
package unnamed;

import java.lang.reflect.Method;

// collapses the label again if it is still expanded
class DelayedReanimateTask implements Runnable {
    /**
     * ReverseWidthAnimation reads the layout and both widths through this reference, so the task
     * must keep the listener that scheduled it.
     */
    final AnimationEndListener listener;

    DelayedReanimateTask(AnimationEndListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // The guard makes the task do nothing if the flag is already false when it runs.
            if (!listener.labelLayout.animating) {
                return;
            }
            // The flag becomes the result of a decoded comparison; while it is false, the next
            // press on the badge expands it again rather than opening the url.
            listener.labelLayout.animating = Integer.parseInt(StringCipher.decryptBytes7(1638597368, -706471464, 1567868596, new byte[]{98})) > 1;
            ReverseWidthAnimation reverseWidthAnimation = new ReverseWidthAnimation(this);
            String longMethodName = StringCipher.decryptBytes5(1913014301, new byte[]{}, -1990803287, -1076265475);
            Class<?>[] longTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(-882687308, 1326139174, new byte[]{70}, 119542054)) > 0 ? 1 : 0];
            longTypes[Integer.parseInt(StringCipher.decryptBytes7(1638597368, -706471464, 1567868596, new byte[]{98})) > 1 ? 1 : 0] = long.class;
            Method longMethod = reverseWidthAnimation.getClass().getMethod(longMethodName, longTypes);
            Object[] longArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-882687308, 1326139174, new byte[]{70}, 119542054)) > 0 ? 1 : 0];
            longArgs[Integer.parseInt(StringCipher.decryptBytes7(1638597368, -706471464, 1567868596, new byte[]{98})) > 1 ? 1 : 0] = 300L;
            longMethod.invoke(reverseWidthAnimation, longArgs);
            // The boolean passed to the animation is also the result of a decoded comparison.
            boolean flag = Integer.parseInt(StringCipher.decryptBytes6(-882687308, 1326139174, new byte[]{70}, 119542054)) > 0;
            String flagMethodName = StringCipher.decryptBytes3(1856824439, 1512919318, new byte[]{});
            Class<?>[] flagTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(-882687308, 1326139174, new byte[]{70}, 119542054)) > 0 ? 1 : 0];
            flagTypes[Integer.parseInt(StringCipher.decryptBytes7(1638597368, -706471464, 1567868596, new byte[]{98})) > 1 ? 1 : 0] = boolean.class;
            Method flagMethod = reverseWidthAnimation.getClass().getMethod(flagMethodName, flagTypes);
            Object[] flagArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-882687308, 1326139174, new byte[]{70}, 119542054)) > 0 ? 1 : 0];
            flagArgs[Integer.parseInt(StringCipher.decryptBytes7(1638597368, -706471464, 1567868596, new byte[]{98})) <= 1 ? 0 : 1] = flag;
            flagMethod.invoke(reverseWidthAnimation, flagArgs);
            // startAnimation on the layout replaces any animation still attached to it.
            listener.labelLayout.startAnimation(reverseWidthAnimation);
        } catch (Throwable thrown) {
            // Runnable.run cannot declare checked exceptions, so the original throwable is
            // rethrown without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows the original throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the throwable keeps its own type when it is thrown.
        throw (T) thrown;
    }
}
