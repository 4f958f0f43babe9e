package com.fenlera.run;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentController;
import android.support.v4.app.FragmentHostCallback;

/**
 * A screen's own fragment manager stops with the screen at its hidden string: a tab is hosted for the screen as it
 * would be, created (not yet drawn), its starts going to the screen.
 */
public final class HostedFragment {

    private HostedFragment() {
    }

    public static <A extends FragmentActivity, F extends Fragment> F host(A screen, F fragment) {
        FragmentController host = FragmentController.createController(
                new FragmentHostCallback<A>(screen, new Handler(Looper.getMainLooper()), 0) {
                    @Override
                    public A onGetHost() {
                        return screen;
                    }

                    @Override
                    public void onStartActivityFromFragment(Fragment from, Intent intent, int requestCode, Bundle options) {
                        screen.startActivityForResult(intent, requestCode);
                    }
                });
        host.attachHost(null);
        host.dispatchCreate();
        host.getSupportFragmentManager().beginTransaction().add(fragment, fragment.getClass().getSimpleName()).commitNow();
        return fragment;
    }
}
