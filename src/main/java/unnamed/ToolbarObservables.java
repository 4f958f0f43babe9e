package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.MenuItem;
import android.widget.Toolbar;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/** Static factory methods for creating {@link Observable}s and {@link Consumer}s for {@link Toolbar}. */
@RequiresApi(21)
public final class ToolbarObservables {
  private ToolbarObservables() {
    throw new AssertionError(StringCipher.decryptBytes1(new byte[]{}, -22402998, 501082230));
  }

  /**
   * Create an observable of menu item clicks on {@code view}.
   */
  @CheckResult
  @NonNull
  public static Observable<MenuItem> itemSelections(@NonNull Toolbar view) {
    MainThreadChecks.checkNotNull(view, StringCipher.decryptBytes10(1555185572, -614567981, new byte[]{}, -1389071195, 619743503));
    return new ToolbarItemClickObservable(view);
  }

  /**
   * Create an observable of navigation button clicks on {@code view}.
   */
  @CheckResult
  @NonNull
  public static Observable<Object> navigationClicks(@NonNull Toolbar view) {
    MainThreadChecks.checkNotNull(view, StringCipher.decryptBytes10(1555185572, -614567981, new byte[]{}, -1389071195, 619743503));
    return new ToolbarNavigationObservable(view);
  }

  /**
   * An action which sets the title property of {@code view}.
   * <p>
   * <em>Warning:</em> The created consumer keeps a strong reference to {@code view}.
   */
  @Deprecated
  @CheckResult
  @NonNull
  public static Consumer<? super CharSequence> titleConsumer(@NonNull Toolbar view) {
    MainThreadChecks.checkNotNull(view, StringCipher.decryptBytes10(1555185572, -614567981, new byte[]{}, -1389071195, 619743503));
    final Consumer<? super CharSequence> consumer = view::setTitle;
    return consumer;
  }

  /**
   * An action which sets the logo of {@code view} from a drawable resource.
   * <p>
   * <em>Warning:</em> The created consumer keeps a strong reference to {@code view}.
   */
  @Deprecated
  @CheckResult
  @NonNull
  public static Consumer<? super Integer> logoResConsumer(@NonNull Toolbar view) {
    MainThreadChecks.checkNotNull(view, StringCipher.decryptBytes10(1555185572, -614567981, new byte[]{}, -1389071195, 619743503));
    final Consumer<? super Integer> consumer = view::setLogo;
    return consumer;
  }

  /**
   * An action which sets the subtitle property of {@code view}.
   * <p>
   * <em>Warning:</em> The created consumer keeps a strong reference to {@code view}.
   */
  @Deprecated
  @CheckResult
  @NonNull
  public static Consumer<? super CharSequence> subtitleConsumer(@NonNull Toolbar view) {
    MainThreadChecks.checkNotNull(view, StringCipher.decryptBytes10(1555185572, -614567981, new byte[]{}, -1389071195, 619743503));
    final Consumer<? super CharSequence> consumer = view::setSubtitle;
    return consumer;
  }

  /**
   * An action which inflates a menu resource into {@code view}.
   * <p>
   * <em>Warning:</em> The created consumer keeps a strong reference to {@code view}.
   */
  @Deprecated
  @CheckResult
  @NonNull
  public static Consumer<? super Integer> menuResConsumer(@NonNull Toolbar view) {
    MainThreadChecks.checkNotNull(view, StringCipher.decryptBytes10(1555185572, -614567981, new byte[]{}, -1389071195, 619743503));
    final Consumer<? super Integer> consumer = view::inflateMenu;
    return consumer;
  }
}
