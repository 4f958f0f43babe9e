/*
 * On click, starts an asynchronous store launch with the application context rather than the
 * activity, then dismisses the activity's dialog.
 */
package com.fenlera.svc.settings.push.activity;

import android.view.View;

import unnamed.StoreLauncher;

class StoreLaunchClickListener implements View.OnClickListener {
    final PushSettingActivity$3 this$1;

    StoreLaunchClickListener(PushSettingActivity$3 dialogListener) {
        this.this$1 = dialogListener;
    }

    @Override
    public void onClick(View v) {
        StoreLauncher.launchStoreAsync(this.this$1.this$0.getApplicationContext());
        this.this$1.this$0.tmoneyDialog.dismiss();
    }
}
