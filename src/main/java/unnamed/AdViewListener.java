/*
 * Callback contract for ad lifecycle events, from load and show through click, error, dismissal
 * and destruction.
 */
package unnamed;

public interface AdViewListener {
    void onShow();
    void onHide();
    void onClick();
    void onLoad();
    void onError();
    void onReady();
    void onDestroy();
    void onDismiss();
}
