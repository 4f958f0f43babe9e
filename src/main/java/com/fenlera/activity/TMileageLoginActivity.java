package com.fenlera.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.TrackingActivity;

/**
 * T-mileage login: IntroActivity opens it (request 1 or 3) for a logged-in member who has not yet
 * joined T-mileage. WebMemberActivity closes it through mainContext when the web join ends, and a
 * member-info error closes it (TMileageLoginActivityMemberErrorComplete). The login itself is
 * IdRegistActivity's T-mileage path, opened as IntroActivity.startIdRegist(code, true) opens it; its answer
 * (2 when done) goes back to the intro.
 */
public class TMileageLoginActivity extends TrackingActivity {

    public static Context mainContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainContext = this;
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(this, IdRegistActivity.class).putExtra("TransitionAnimation", false)
                    .putExtra("ReturnTMileage", true), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setResult(resultCode, data);
        finish();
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
