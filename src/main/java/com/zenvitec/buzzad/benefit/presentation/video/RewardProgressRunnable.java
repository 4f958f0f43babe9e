/*
 * Periodic task that drives reward progress for one presenter. Each run either ends with a reward
 * request or passes the runnable back to the presenter's handler. That hand-back calls a method
 * found by name that takes a Runnable and a long, with the argument 100L. Already-participated ads
 * skip progress updates and report ALREADY_PARTICIPATED once the minimum time is reached; other
 * ads update progress and request the reward at that point.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import android.os.Handler;

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdRewardResult;
import com.cyvinix.const_;

import java.lang.reflect.Method;

class RewardProgressRunnable implements Runnable {
    final VideoAdPresenter presenter;

    RewardProgressRunnable(VideoAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        try {
            // Read afresh on every run, so a change in participation takes effect on the next
            // tick.
            final boolean alreadyParticipated = presenter.nativeAd.isParticipated();
            String methodName = const_.S1(2642);
            Long longArgument = 100L;
            String secondIndexNumber = const_.S1(2643);
            String firstIndexNumber = const_.S1(2644);
            int argumentCount = 2;
            String lengthNumber = const_.S1(2645);
            int firstSlot = 0;
            if (alreadyParticipated) {
                // Reporting needs both a listener and a reached minimum time; without a listener
                // nothing is reported.
                if (presenter.rewardEventListener != null && presenter.isMinimumTimeReached(presenter.getDuration())) {
                    // Already rewarded: report it and stop the progress updates.
                    presenter.rewardEventListener.onFailure(NativeAdRewardResult.ALREADY_PARTICIPATED);
                    presenter.stopProgressUpdates();
                }
                if (presenter.handler != null) {
                    Handler handler = presenter.handler;
                    Runnable runnable = presenter.progressRunnable;
                    Class<?> handlerClass = handler.getClass();
                    // This array has 2 slots when the parsed length exceeds 1, else 1. Runnable
                    // goes to slot 1 when the first parsed index exceeds 1, and long goes to slot
                    // 1 when the second exceeds 0; each otherwise goes to slot 0.
                    Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(lengthNumber) > 1 ? 2 : 1];
                    parameterTypes[Integer.parseInt(firstIndexNumber) > 1 ? 1 : 0] = Runnable.class;
                    parameterTypes[Integer.parseInt(secondIndexNumber) > 0 ? 1 : 0] = long.class;
                    Method method = handlerClass.getMethod(methodName, parameterTypes);
                    Object[] arguments = new Object[Integer.parseInt(lengthNumber) <= 1 ? 1 : argumentCount];
                    arguments[Integer.parseInt(firstIndexNumber) > 1 ? 1 : 0] = runnable;
                    arguments[Integer.parseInt(secondIndexNumber) > 0 ? 1 : firstSlot] = longArgument;
                    ((Boolean) method.invoke(handler, arguments)).booleanValue();
                }
                return;
            }
            // Progress is updated before the minimum-time check, so the tick that triggers the
            // reward also updates progress first.
            presenter.updateRewardProgress();
            if (presenter.isMinimumTimeReached(presenter.getDuration())) {
                presenter.trackPlayTime();
                // After the reward request the runnable is not passed back to the handler, so the
                // periodic updates end here.
                presenter.requestReward();
            } else {
                if (presenter.handler != null) {
                    Handler handler = presenter.handler;
                    Runnable runnable = presenter.progressRunnable;
                    Class<?> handlerClass = handler.getClass();
                    // Here the arrays have 3 slots when the parsed length exceeds 3, otherwise 2,
                    // and the arguments fill slots 0 and 1 directly.
                    Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(lengthNumber) > 3 ? 3 : 2];
                    parameterTypes[Integer.parseInt(firstIndexNumber) > 1 ? 1 : 0] = Runnable.class;
                    parameterTypes[Integer.parseInt(secondIndexNumber) > 0 ? 1 : 0] = long.class;
                    Method method = handlerClass.getMethod(methodName, parameterTypes);
                    Object[] arguments = new Object[Integer.parseInt(lengthNumber) > 3 ? 3 : argumentCount];
                    arguments[0] = runnable;
                    arguments[1] = longArgument;
                    ((Boolean) method.invoke(handler, arguments)).booleanValue();
                }
            }
        } catch (Throwable throwable) {
            // Any reflection failure leaves run unchanged, so whatever invoked this Runnable sees
            // the original exception.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
