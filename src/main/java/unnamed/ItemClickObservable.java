/*
 * Wraps an AdapterView's item clicks as an RxJava Observable of AdapterViewItemEvent. On subscribe
 * it checks the main thread and creates a disposable that also acts as the click listener. It
 * hands that object to the observer and installs it on the view. Each click while not disposed
 * emits one event. Disposing removes the listener from the view.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.lang.reflect.InvocationTargetException;

final class ItemClickObservable extends Observable<AdapterViewItemEvent> {

	private final AdapterView<?> adapterView;

	ItemClickObservable(AdapterView<?> view) {
		this.adapterView = view;
	}

	@Override
	protected void subscribeActual(Observer<? super AdapterViewItemEvent> observer) {
		// Subscribing continues only when the main-thread check passes.
		if (!LongClickObservable.checkMainThread(observer)) {
			return;
		}

		ItemClickDisposable disposable = new ItemClickDisposable(adapterView, observer);
		// onSubscribe comes before the listener is installed, so it is the first signal the
		// observer receives.
		observer.onSubscribe(disposable);
		// Setting the listener replaces any previous one, so only the latest subscriber receives
		// clicks.
		adapterView.setOnItemClickListener(disposable);
	}

	static final class ItemClickDisposable extends MainThreadDisposable implements AdapterView.OnItemClickListener {

		private final AdapterView<?> adapterView;
		private final Observer<? super AdapterViewItemEvent> observer;

		ItemClickDisposable(
				AdapterView<?> view,
				Observer<? super AdapterViewItemEvent> observer
		) {
			this.adapterView = view;
			this.observer = observer;
		}

		@Override
		protected void onDispose() {
			// MainThreadDisposable runs onDispose on the main thread, where touching the view is
			// allowed.
			adapterView.setOnItemClickListener(null);
		}

		@Override
		public void onItemClick(
				AdapterView<?> adapterView,
				View view,
				int position,
				long id
		) {
			// Clicks that arrive after disposal are dropped rather than emitted.
			if (!isDisposed()) {
				observer.onNext(
						AdapterViewItemEvent.of(
								adapterView,
								view,
								position,
								id
						)
				);
			}
		}
	}
}
