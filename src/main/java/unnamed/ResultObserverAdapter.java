/*
 * Fixes the observed value type to JsonPayload2 and makes onSubscribe and onValue empty, so
 * subclasses override only the callbacks they need; subscribe and emit still reach those overrides
 * through the base class.
 */
package unnamed;

public abstract class ResultObserverAdapter extends ObserverAdapter<JsonPayload2> {

    @Override
    public void onSubscribe(HttpError error) {
        // Empty implementation
    }

    @Override
    public void onSubscribeLegacy(HttpError error) {
        super.onSubscribeLegacy(error);
    }

    /**
     * Final here, so subclasses cannot hook start or stop; both this and onStop do nothing.
     */
    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public void subscribe(HttpError error) {
        super.subscribe(error);
    }

    @Override
    public void onValue(JsonPayload2 imPayload) {
        // Empty implementation
    }

    @Override
    public void emit(JsonPayload2 imPayload) {
        super.emit(imPayload);
    }
}
