/*
 * Turns long clicks on a view into an Observable stream: each subscription registers a
 * LongClickDisposable as the view's long-click listener through a one-listener method found by
 * reflection, and disposing calls another such method with null. Each long click asks condition
 * first and emits LayoutChangeEvent.INSTANCE only when it returns true; a throwing condition ends
 * the stream with onError.
 */
package unnamed;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

final class ViewLongClickObservable extends Observable<Object> {
  private final View view;
  private final Callable<Boolean> condition;

  ViewLongClickObservable(View view, Callable<Boolean> condition) {
    this.view = view;
    this.condition = condition;
  }

  /**
   * Returns without registering anything when MainThreadChecks.checkMainThread reports false.
   */
  @Override protected void subscribeActual(Observer<? super Object> observer) {
    try {
      if (!MainThreadChecks.checkMainThread(observer)) {
        return;
      }
      LongClickDisposable listener = new LongClickDisposable(view, condition, observer);
      // onSubscribe runs before the listener is registered, so the observer already holds the
      // disposable when the first click can arrive.
      observer.onSubscribe(listener);
      View target = view;
      Class<?> targetClass = target.getClass();
      String name = StringCipher.decryptBytes6(377637366, 1528899887, new byte[]{}, 81737648);
      Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-935602861, -688672643, -1823436952, new byte[]{})) > 0?1:0];
      parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(411089219, 368753406, new byte[]{}, -683553799)) > 1?1:0] = View.OnLongClickListener.class;
      Method method = targetClass.getMethod(name, parameterTypes);
      Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes7(-935602861, -688672643, -1823436952, new byte[]{})) > 0?1:0];
      arguments[Integer.parseInt(StringCipher.decryptBytes6(411089219, 368753406, new byte[]{}, -683553799)) <= 1?0:1] = listener;
      method.invoke(target, arguments);
    } catch (Throwable undeclared) {
      // Any Throwable, including checked reflection exceptions, leaves unchanged and undeclared
      // through sneakyRethrow.
      throw LongClickDisposable.sneakyRethrow(undeclared);
    }
  }

  static final class LongClickDisposable extends MainThreadDisposable
          implements View.OnLongClickListener {
    private final View view;
    private final Observer<? super Object> observer;
    private final Callable<Boolean> condition;

    LongClickDisposable(View view, Callable<Boolean> condition,
          Observer<? super Object> observer) {
      this.view = view;
      this.observer = observer;
      this.condition = condition;
    }

    /**
     * Passes null to a one-listener method of the view named by a StringCipher string; the array
     * length and index come from parsed StringCipher values the same way as at subscription.
     */
    @Override protected void onDispose() {
      try {
        View target = view;
        Class<?> targetClass = target.getClass();
        String name = StringCipher.decryptBytes7(-1852285779, 677923214, 1446443208, new byte[]{});
        Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{9}, -1437753475, 975218781, 276584317, 1660913709)) > 0?1:0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(1257653854, 434852314, new byte[]{}, 1251168469)) > 1?1:0] = View.OnLongClickListener.class;
        Method method = targetClass.getMethod(name, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{9}, -1437753475, 975218781, 276584317, 1660913709)) > 0?1:0];
        arguments[Integer.parseInt(StringCipher.decryptBytes6(1257653854, 434852314, new byte[]{}, 1251168469)) <= 1?0:1] = null;
        method.invoke(target, arguments);
      } catch (Throwable undeclared) {
        throw sneakyRethrow(undeclared);
      }
    }

    /**
     * Clicks after disposal emit nothing. The boolean returned tells the view whether the long
     * click was consumed, and both possible return values come from parsed StringCipher
     * comparisons.
     */
    @Override public boolean onLongClick(View v) {
      if (!isDisposed()) {
        try {
          if (condition.call()) {
            observer.onNext(LayoutChangeEvent.INSTANCE);
            return Integer.parseInt(StringCipher.decryptBytes8(new byte[]{9}, -1437753475, 975218781, 276584317, 1660913709)) > 0?true:false;
          }
        } catch (Exception e) {
          // A failing condition is reported once, then dispose runs onDispose and marks this
          // disposable disposed, so later clicks emit nothing.
          observer.onError(e);
          dispose();
        }
      }
      return Integer.parseInt(StringCipher.decryptBytes6(1257653854, 434852314, new byte[]{}, 1251168469)) > 1?true:false;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original Throwable is thrown as is; the
      // RuntimeException return type lets callers write throw, and the method never returns
      // normally.
      throw (T) thrown;
    }
  }
}
