package com.fenlera.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.TrackingActivity;

/**
 * T-mileage login: IntroActivity opens it (request 1 or 3) for a logged-in member who has not yet
 * joined T-mileage. WebMemberActivity closes it through mainContext when the web join ends, and a
 * member-info error closes it (TMileageLoginActivityMemberErrorComplete).
 */
public class TMileageLoginActivity extends TrackingActivity {

    public static Context mainContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainContext = this;
    }

    public void onReceivedMemberErrorComplete() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mainContext == this) {
            mainContext = null;
        }
    }
}
