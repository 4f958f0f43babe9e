/*
 * Base fragment that forwards click and event logging to its host activity according to that
 * activity's type, runs a subclass hook before applying ViewHelper to the root view, and turns
 * view clicks into throttled Rx streams. Every click stream registers its subscription in one
 * CompositeDisposable, which is cleared in onDestroy, so subscriptions end with the fragment.
 */
package com.fenlera.fragment;

import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import unnamed.RxViewClicks;
import unnamed.ScreenLogActivity;
import unnamed.TrackingActivity;
import unnamed.ViewHelper;

public class BaseFragment extends Fragment {
    public static final String TAG = "BaseFragment";
    /**
     * Collects subscriptions from addDisposable, including those clickObservable registers on
     * subscribe; cleared, not disposed, in onDestroy, so later additions are still accepted.
     */
    CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * TrackingActivity is tested first, so a host that is both types only gets the
     * TrackingActivity call; a null or unrelated host logs nothing, since instanceof is false for
     * null.
     */
    public void clickLogEvent(View v) {
        if (getActivity() instanceof TrackingActivity) {
            ((TrackingActivity) getActivity()).clickLogEvent(v);
        } else if (getActivity() instanceof ScreenLogActivity) {
            ((ScreenLogActivity) getActivity()).clickLogEvent(v);
        }
    }

    /**
     * Same precedence as the single-argument form, but routed to logViewClick or logViewText.
     */
    public void clickLogEvent(View v, String message) {
        if (getActivity() instanceof TrackingActivity) {
            ((TrackingActivity) getActivity()).logViewClick(v, message);
        } else if (getActivity() instanceof ScreenLogActivity) {
            ((ScreenLogActivity) getActivity()).logViewText(v, message);
        }
    }

    public void logEvent(String message) {
        if (getActivity() instanceof TrackingActivity) {
            ((TrackingActivity) getActivity()).logScreenEvent(message);
        } else if (getActivity() instanceof ScreenLogActivity) {
            ((ScreenLogActivity) getActivity()).logEventNamed(message);
        }
    }

    public void logEvent(String message, String eventName) {
        if (getActivity() instanceof TrackingActivity) {
            ((TrackingActivity) getActivity()).logTrackedEvent(message, eventName);
        } else if (getActivity() instanceof ScreenLogActivity) {
            ((ScreenLogActivity) getActivity()).logEventForText(message, eventName);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs before ViewHelper, so subclass setup in init is done before styling; the root
        // view must be a ViewGroup or the cast throws.
        init();
        ViewHelper.getInstance(getActivity()).applyTo((ViewGroup) getView());
    }

    protected void init() {

    }

    /**
     * Needs an attached activity; the cast truncates, so 3 dp at density 1.5 gives 4.5 and returns
     * 4, while 16 dp at density 2.0 returns 32.
     */
    public int dpToPixel(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getActivity().getResources().getDisplayMetrics());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCompositeDisposable.clear();
    }

    public void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /**
     * 부모액티비티 체크.
     */
    public boolean isAdd() {
        // True only when a host activity exists and the fragment is added.
        if (getActivity() == null || !isAdded()) {
            return false;
        }
        return true;
    }

    public int getColor(@ColorRes int color) {
        return ContextCompat.getColor(getActivity(), color);
    }

    public <T extends View> Observable<T> clickObservable(T button) {
        // Clicks while detached are dropped before throttleFirst, so they never open a window;
        // after a passing click, further clicks are ignored for 300 ms on the main-thread
        // scheduler; each subscription is handed to addDisposable, and the button itself is
        // emitted.
        return RxViewClicks.clicks(button)
                .filter(o -> isAdd())
                .throttleFirst(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDisposable)
                .map(voidA -> button)
                ;
    }

    public <T extends View>Observable<T> clickObservable(T parent, int resId) {
        // If resId is not under parent, findViewById yields null and that null goes to
        // clickObservable.
        return clickObservable(parent.findViewById(resId));
    }

    public View findView(View view, int id) {
        return view.findViewById(id);
    }
}
