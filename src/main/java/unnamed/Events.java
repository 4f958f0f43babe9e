package unnamed;

import io.reactivex.subjects.PublishSubject;

/**
 * The app-wide signal that the intro has started again: the intro screens send true, and every
 * tracked screen finishes on it.
 */
public class Events {

    public static final PublishSubject<Boolean> bus = PublishSubject.create();
}
