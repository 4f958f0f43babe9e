/*
 * Emits an item each time the toolbar's navigation button is clicked. Subscribing returns at once
 * when MainThreadChecks.checkMainThread rejects the observer. Otherwise it hands the observer a
 * disposable listener and then installs it on the toolbar. Clicks after disposal are ignored, and
 * disposing sets the toolbar's navigation listener to null. Every item is the same
 * LayoutChangeEvent.INSTANCE, so only the count and timing of emissions carry meaning.
 */
package unnamed;

import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.Toolbar;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.lang.reflect.InvocationTargetException;

@RequiresApi(21)
final class ToolbarNavigationObservable extends Observable<Object> {
	private final Toolbar toolbar;
	
	ToolbarNavigationObservable(Toolbar toolbar) {
		this.toolbar = toolbar;
	}
	
	@Override protected void subscribeActual(Observer<? super Object> observer)
		throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if (!MainThreadChecks.checkMainThread(observer)) {
			return;
		}
		NavigationClickDisposable listener = new NavigationClickDisposable(toolbar, observer);
		// onSubscribe runs before the listener is installed, so the observer can dispose before
		// any click arrives.
		observer.onSubscribe(listener);
		toolbar.setNavigationOnClickListener(listener);
	}
	
	static final class NavigationClickDisposable extends MainThreadDisposable
		implements View.OnClickListener
	{
		private final Toolbar toolbar;
		
		private final Observer<? super Object> observer;
		
		NavigationClickDisposable(
			Toolbar toolbar, Observer<? super Object> observer
		) {
			this.toolbar = toolbar;
			this.observer = observer;
		}
		
		@Override public void onClick(View v) {
			if (!isDisposed()) {
				observer.onNext(LayoutChangeEvent.INSTANCE);
			}
		}
		
		@Override protected void onDispose() {
			toolbar.setNavigationOnClickListener(null);
		}
	}
}
