/*
 * Runnable that delivers a PlacementInfo result to the owning AdManager's adEventListener and may
 * schedule one retry. For a banner placement whose error code is 1000 or 1002, it passes
 * retryRunnable and 30000 ms to a Handler method named at run time. The retry is skipped once the
 * manager is destroyed or retryScheduled is already true. Afterwards retryScheduled is assigned
 * from a parsed comparison, and while it stays true later results schedule nothing. Checked
 * exceptions from the reflective Handler call leave run() unwrapped through rethrow$.
 */
package unnamed;

import android.os.Handler;

import java.lang.reflect.Method;

class AdManager$3 implements Runnable {
    final AdManager this$0;
    final PlacementInfo val$placementInfo;

    AdManager$3(AdManager outer, PlacementInfo placementInfo) {
        this.this$0 = outer;
        this.val$placementInfo = placementInfo;
    }

    public void run() {
        try {
            // The listener is told first, so the result is delivered even when no retry follows.
            this.this$0.adEventListener.onResult(this.val$placementInfo);
            if (!this.this$0.destroyed && !this.this$0.retryScheduled) {
                int errorCode = this.val$placementInfo.getErrorInfo().getErrorCode();
                // Errors 1000 and 1002 get one delayed retry.
                if (errorCode == 1000 || errorCode == 1002) {
                    // Only BANNER placements are retried; every other placement type takes the
                    // default branch and does nothing.
                    switch (this.this$0.getPlacementType()) {
                        case BANNER:
                            {
                                Handler handler = this.this$0.handler;
                                Runnable runnable = this.this$0.retryRunnable;
                                Class handlerClass = handler.getClass();
                                String methodName = StringCipher.decryptBytes2(964551324,
                                        new byte[]{}, -446746331);
                                // The Runnable and long slots are chosen by two separate parsed
                                // comparisons, and args uses the same two indices, so each value
                                // lines up with its declared type.
                                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(684848621, new byte[]{52}, 1475473659,
                                        902995543, 361073764)) > 3 ? 3 : 2];
                                paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-1117306738, -1388993647, new byte[]{76}, -253637534)) > 1
                                        ? 1 : 0] = Runnable.class;
                                paramTypes[Integer.parseInt(StringCipher.decryptBytes12(-585539742, -1309317624, 1600036496, 903132848,
                                        new byte[]{-14})) > 0 ? 1 : 0] = long.class;
                                Method method = handlerClass.getMethod(methodName, paramTypes);
                                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(684848621, new byte[]{52},
                                        1475473659, 902995543, 361073764)) <= 3 ? 2 : 3];
                                args[Integer.parseInt(StringCipher.decryptBytes6(-1117306738, -1388993647, new byte[]{76}, -253637534)) > 1
                                        ? 1 : 0] = runnable;
                                // 30000L is boxed to a Long, which reflection unboxes for the long
                                // parameter.
                                args[Integer.parseInt(StringCipher.decryptBytes12(-585539742, -1309317624, 1600036496, 903132848,
                                        new byte[]{-14})) > 0 ? 1 : 0] = 30000L;
                                ((Boolean) method.invoke(handler, args)).booleanValue();
                                this.this$0.retryScheduled = Integer.parseInt(StringCipher.decryptBytes12(-585539742, -1309317624, 1600036496, 903132848,
                                        new byte[]{-14})) > 0;
                                break;
                            }
                        default:
                            break;
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrow$ rethrows any Throwable, including checked reflection exceptions, without
            // wrapping it.
            throw rethrow$(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
