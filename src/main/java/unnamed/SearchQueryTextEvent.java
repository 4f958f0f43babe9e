/*
 * Describes one change to a SearchView's query text: the view, the text, and whether it was
 * submitted. create is the only way in and returns SearchQueryTextEventImpl, which rejects a null
 * view or null text and supplies value-based equals and hashCode.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.SearchView;

import com.google.auto.value.AutoValue;

/**
 * Event for {@link SearchView} query text changes.
 */
@AutoValue
public abstract class SearchQueryTextEvent {
  /**
   * Package-private, so only classes in this package can subclass it.
   */
  SearchQueryTextEvent() {
  }

  @CheckResult @NonNull
  public static SearchQueryTextEvent create(@NonNull SearchView view,
      @NonNull CharSequence queryText, boolean isSubmitted) {
    // A null view or queryText throws NullPointerException from the implementation constructor,
    // despite the @NonNull hints.
    return new SearchQueryTextEventImpl(view, queryText, isSubmitted);
  }

  @NonNull public abstract SearchView view();
  @NonNull public abstract CharSequence queryText();
  public abstract boolean isSubmitted();
}
