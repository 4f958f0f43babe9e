/*
 * Base observer whose subscribe and emit forward straight to the abstract onSubscribe and onValue,
 * so subclasses implement those two; onStart, onStop and onSubscribeLegacy do nothing unless
 * overridden.
 */
package unnamed;

public abstract class ObserverAdapter<T> {

    public void onStart() {
        // Empty implementation
    }

    public void onStop() {
        // Empty implementation
    }

    public abstract void onSubscribe(HttpError error);

    @Deprecated
    public void onSubscribeLegacy(HttpError error) {
        // Empty implementation
    }

    public abstract void onValue(T t);

    public void subscribe(HttpError error) {
        onSubscribe(error);
    }

    public void emit(T t) {
        onValue(t);
    }
}
