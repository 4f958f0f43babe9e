/*
 * Action bound to one TMileageLoginActivity; each run calls that activity's
 * onReceivedMemberErrorComplete, with no value passed and no logic of its own.
 */
package com.fenlera.activity;

import io.reactivex.functions.Action;

public final class TMileageLoginActivityMemberErrorComplete implements Action {
    private final TMileageLoginActivity activity;

    public TMileageLoginActivityMemberErrorComplete(TMileageLoginActivity activity) {
        this.activity = activity;
    }

    /**
     * @see TMileageLoginActivity#onReceivedMemberErrorComplete()
     */
    @Override
    public final void run() throws Exception {
        activity.onReceivedMemberErrorComplete();
    }
}
