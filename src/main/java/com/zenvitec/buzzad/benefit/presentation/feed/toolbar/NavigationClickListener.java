/*
 * Handles navigation clicks by invoking a method named in the string table on the stored activity.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar;

import android.app.Activity;
import android.view.View;

import com.cyvinix.const_;

class NavigationClickListener implements View.OnClickListener {

    final DefaultFeedToolbarHolder holder;
    final Activity activity;

    NavigationClickListener(DefaultFeedToolbarHolder holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            Activity target = activity;
            Class targetClass = target.getClass();
            String countFlag = const_.S1(2028);
            // The signature and argument arrays share one length, which is 1 only when the count
            // text parses above 1; both arrays are left unfilled.
            Class[] types = new Class[Integer.parseInt(countFlag) > 1 ? 1 : 0];
            targetClass.getMethod(const_.S1(2029), types)
                    .invoke(target, new Object[Integer.parseInt(countFlag) > 1 ? 1 : 0]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so a checked throwable passes as unchecked;
        // the RuntimeException return type only lets callers write throw, since this method never
        // returns.
        throw (T) thrown;
    }
}
