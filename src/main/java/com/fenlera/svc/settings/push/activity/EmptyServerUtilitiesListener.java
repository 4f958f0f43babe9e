package com.fenlera.svc.settings.push.activity;

import com.fenlera.content.instance.GCMInstance;

class EmptyServerUtilitiesListener implements GCMInstance.$OnServerUtilitiesListener {
    final PushSettingDialogListener this$1;

    EmptyServerUtilitiesListener(PushSettingDialogListener dialogListener) {
        this.this$1 = dialogListener;
    }

    @Override
    public void OnServerUtilitiesResult(boolean blnResult) {
    }
}
