/*
 * Runnable that, when run, calls checkViewCount on the activity held by the enclosing
 * LoadMethodChoiceActivity$2 listener.
 */
package com.fenlera.svc.load.prepaid.activity;

class LoadMethodChoiceActivity$2$1 implements Runnable {
    final LoadMethodChoiceActivity$2 outer;

    LoadMethodChoiceActivity$2$1(LoadMethodChoiceActivity$2 o) {
        this.outer = o;
    }

    @Override
    public void run() {
        this.outer.activity.checkViewCount();
    }
}
