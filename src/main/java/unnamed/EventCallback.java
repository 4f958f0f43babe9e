/*
 * Callbacks for the stages of an ad event; only the start callback also receives an AdErrorInfo.
 */
package unnamed;

public interface EventCallback {
    void onEventBegin(AdContainer adContainer, AdErrorInfo adErrorInfo);

    void onEventEnd(AdContainer adContainer);

    void onEventCancel(AdContainer adContainer);

    void onEventFail(AdContainer adContainer);
}
