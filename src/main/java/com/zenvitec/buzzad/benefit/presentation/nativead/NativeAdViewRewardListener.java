/*
 * Relays reward events from a native ad to a NativeAdView. Clicks go to the view's handleClick.
 * Requests, successes and failures are sent to each OnNativeAdEventListener in view.listeners,
 * walked through an iterator obtained by reflection, with the view and its nativeAd. After
 * notifying, success refreshes the view's ad data. A failure that matches ALREADY_PARTICIPATED
 * while the ad is not yet marked participated triggers the view's participationListener. The three
 * relaying methods rethrow reflection and listener failures unchecked.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead;

import com.cyvinix.const_;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Set;

// Member names used here are decoded at runtime and reached through reflection.
class NativeAdViewRewardListener implements NativeAdRewardEventListener {

    /**
     * View whose listeners, nativeAd and participationListener fields are read on every event.
     */
    final NativeAdView view;

    NativeAdViewRewardListener(NativeAdView view) {
        this.view = view;
    }

    @Override
    public void onClicked() {
        // Click handling stays with the view, and no listener is notified from here.
        view.handleClick();
    }

    @Override
    public void onRequested() {
        try {
            // The view's live set is walked, so listeners hear the event in the set's iteration
            // order.
            Set listeners = view.listeners;
            Class setClass = listeners.getClass();
            String predicate = const_.S1(2282);
            Class[] paramTypes = new Class[Integer.parseInt(predicate) > 1 ? 1 : 0];
            Iterator iterator = (Iterator) setClass.getMethod(const_.S1(2283), paramTypes)
                    .invoke(listeners, new Object[Integer.parseInt(predicate) > 1 ? 1 : 0]);
            // The loop leaves by returning once the reflected check yields false. A listener that
            // throws stops delivery to the ones after it.
            while (true) {
                Class iteratorClass = iterator.getClass();
                Class[] checkParamTypes = new Class[Integer.parseInt(predicate) > 1 ? 1 : 0];
                if (!(Boolean) iteratorClass.getMethod(const_.S1(2284), checkParamTypes)
                        .invoke(iterator, new Object[Integer.parseInt(predicate) > 1 ? 1 : 0])) {
                    return;
                }
                Class itemIteratorClass = iterator.getClass();
                Class[] nextParamTypes = new Class[Integer.parseInt(predicate) > 1 ? 1 : 0];
                NativeAdView.OnNativeAdEventListener listener = (NativeAdView.OnNativeAdEventListener) itemIteratorClass
                        .getMethod(const_.S1(2285), nextParamTypes)
                        .invoke(iterator, new Object[Integer.parseInt(predicate) > 1 ? 1 : 0]);
                // Every listener gets the same view and the nativeAd it holds at that moment.
                listener.onRewardRequested(view, view.nativeAd);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onSuccess() {
        try {
            Set listeners = view.listeners;
            Class setClass = listeners.getClass();
            String predicate = const_.S1(2286);
            Class[] paramTypes = new Class[Integer.parseInt(predicate) > 1 ? 1 : 0];
            Iterator iterator = (Iterator) setClass.getMethod(const_.S1(2287), paramTypes)
                    .invoke(listeners, new Object[Integer.parseInt(predicate) > 1 ? 1 : 0]);
            // Same walk as onRequested. It breaks instead of returning, so the data refresh below
            // still runs after the last listener.
            while (true) {
                Class iteratorClass = iterator.getClass();
                Class[] checkParamTypes = new Class[Integer.parseInt(predicate) > 1 ? 1 : 0];
                if (!(Boolean) iteratorClass.getMethod(const_.S1(2288), checkParamTypes)
                        .invoke(iterator, new Object[Integer.parseInt(predicate) > 1 ? 1 : 0])) {
                    break;
                }
                Class itemIteratorClass = iterator.getClass();
                Class[] nextParamTypes = new Class[Integer.parseInt(predicate) > 1 ? 1 : 0];
                NativeAdView.OnNativeAdEventListener listener = (NativeAdView.OnNativeAdEventListener) itemIteratorClass
                        .getMethod(const_.S1(2289), nextParamTypes)
                        .invoke(iterator, new Object[Integer.parseInt(predicate) > 1 ? 1 : 0]);
                // Success is always reported as NativeAdRewardResult.SUCCESS.
                listener.onRewarded(view, view.nativeAd, NativeAdRewardResult.SUCCESS);
            }
            // Runs only after every listener returned normally, so listeners see the ad data
            // before the refresh. If one throws, the refresh is skipped.
            view.notifyAdDataChanged();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onFailure(NativeAdRewardResult nativeAdRewardResult) {
        try {
            Set listeners = view.listeners;
            Class setClass = listeners.getClass();
            String predicate = const_.S1(2276);
            int predicateValue = Integer.parseInt(predicate);
            int zero = 0;
            Class[] paramTypes = new Class[predicateValue > 1 ? 1 : 0];
            Iterator iterator = (Iterator) setClass.getMethod(const_.S1(2277), paramTypes)
                    .invoke(listeners, new Object[Integer.parseInt(predicate) > 1 ? 1 : 0]);
            while (true) {
                Class iteratorClass = iterator.getClass();
                Class[] checkParamTypes = new Class[Integer.parseInt(predicate) > 1 ? 1 : 0];
                if (!(Boolean) iteratorClass.getMethod(const_.S1(2278), checkParamTypes)
                        .invoke(iterator, new Object[Integer.parseInt(predicate) > 1 ? 1 : 0])) {
                    break;
                }
                Class itemIteratorClass = iterator.getClass();
                Class[] nextParamTypes = new Class[Integer.parseInt(predicate) > 1 ? 1 : 0];
                NativeAdView.OnNativeAdEventListener listener = (NativeAdView.OnNativeAdEventListener) itemIteratorClass
                        .getMethod(const_.S1(2279), nextParamTypes)
                        .invoke(iterator, new Object[Integer.parseInt(predicate) > 1 ? 1 : 0]);
                // The received result is passed through unchanged, ALREADY_PARTICIPATED included.
                listener.onRewarded(view, view.nativeAd, nativeAdRewardResult);
            }
            NativeAdRewardResult alreadyParticipated = NativeAdRewardResult.ALREADY_PARTICIPATED;
            Class resultClass = alreadyParticipated.getClass();
            String arityPredicate = const_.S1(2280);
            Class[] matchParamTypes = new Class[Integer.parseInt(arityPredicate) > 0 ? 1 : 0];
            matchParamTypes[Integer.parseInt(predicate) > 1 ? 1 : 0] = Object.class;
            // The comparison method is looked up on the ALREADY_PARTICIPATED constant's class with
            // a single Object parameter, and the received result is its argument.
            Method matchMethod = resultClass.getMethod(const_.S1(2281), matchParamTypes);
            Object[] arguments = new Object[Integer.parseInt(arityPredicate) > 0 ? 1 : 0];
            arguments[Integer.parseInt(predicate) > 1 ? 1 : zero] = nativeAdRewardResult;
            // Fires only for a match while the local ad is not marked participated.
            // ALREADY_PARTICIPATED with isParticipated() false fires it, and with true it does
            // not. It always runs after all reward listeners.
            if ((Boolean) matchMethod.invoke(alreadyParticipated, arguments) && !view.nativeAd.isParticipated()) {
                view.participationListener.onParticipated();
            }
        } catch (Throwable throwable) {
            // Reflection and listener failures escape unchecked with their original type.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
