/*
 * Event callback that adds pause and resume notifications and failures carrying an AdContainer.
 */
package unnamed;

public interface LifecycleCallbacks extends EventCallback {

    void onPause();

    void onResume();

    @Override
    void onEventFail(AdContainer adContainer);
}
