/*
 * Receives the server-utilities result from GCMInstance and ignores it, keeping a reference to the
 * enclosing dialog listener that is never read.
 */
package com.fenlera.svc.settings.push.activity;

import com.fenlera.content.instance.GCMInstance;

class EmptyServerUtilitiesListener implements GCMInstance.OnServerUtilitiesListener {
    final PushSettingActivity$3 this$1;

    EmptyServerUtilitiesListener(PushSettingActivity$3 dialogListener) {
        this.this$1 = dialogListener;
    }

    @Override
    public void OnServerUtilitiesResult(boolean blnResult) {
    }
}
