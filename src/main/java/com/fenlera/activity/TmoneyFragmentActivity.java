/*
 * Lighter base activity: onStart stores its runtime class name in the shared MainData, and
 * onRestart opens the lock screen when that stored name is still its own and the app lock setting
 * is on.
 */
package com.fenlera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.fenlera.preferences.MainData;
import com.fenlera.preferences.SettingsData;

public class TmoneyFragmentActivity extends FragmentActivity {
    private final String TAG = getClass().getSimpleName();

    private MainData mainData;
    private SettingsData settingsData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainData = MainData.getInstance(getApplicationContext());
        settingsData = SettingsData.getInstance(getApplicationContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        mainData.setActivityName(TAG);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // If another activity has started in between, it has overwritten the stored name, so only
        // a return to this same screen triggers the lock.
        if (mainData.getActivityName().equals(TAG)) {
            if (settingsData.getLockApp()) {
                startActivity(new Intent(getApplicationContext(), LockScreenActivity.class));
            }
        }
    }
}
