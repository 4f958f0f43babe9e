/*
 * Runnable that passes the captured InterstitialAdapter to its AdManager's destroyAdapter and then
 * calls postOnMainThread, so destroyAdapter has returned before the follow-up call runs.
 */
package unnamed;

import com.facebook.ads.internal.adapters.InterstitialAdapter;

class AdManager$10 implements Runnable {
    final AdManager this$0;
    final InterstitialAdapter val$adapter;

    AdManager$10(AdManager outer, InterstitialAdapter adapter) {
        this.this$0 = outer;
        this.val$adapter = adapter;
    }

    public void run() {
        this.this$0.destroyAdapter(this.val$adapter);
        this.this$0.postOnMainThread();
    }
}
