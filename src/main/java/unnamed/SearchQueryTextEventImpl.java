/*
 * Immutable value holder behind SearchQueryTextEvent; its fields are final, and non-null is
 * checked once in the constructor.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.widget.SearchView;

final class SearchQueryTextEventImpl extends SearchQueryTextEvent {
  private final SearchView view;
  private final CharSequence queryText;
  private final boolean isSubmitted;

  SearchQueryTextEventImpl(SearchView view, CharSequence queryText, boolean isSubmitted) {
    // The view is checked and assigned before queryText, so when both are null the view error is
    // the one reported.
    if (view == null) {
      throw new NullPointerException(StringCipher.decryptBytes1(new byte[]{}, 982502500,
              -496091112));
    }
    this.view = view;
    if (queryText == null) {
      throw new NullPointerException(StringCipher.decryptBytes9(1180265711, new byte[]{}, -1482395577,
              -1996248064, -1290072696));
    }
    this.queryText = queryText;
    this.isSubmitted = isSubmitted;
  }

  @NonNull @Override public SearchView view() {
    return view;
  }

  @NonNull @Override public CharSequence queryText() {
    return queryText;
  }

  @Override public boolean isSubmitted() {
    return isSubmitted;
  }

  /**
   * Accepts any SearchQueryTextEvent, not just this class, and compares through the other object's
   * accessors, so equal values compare equal across implementations.
   */
  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SearchQueryTextEvent) {
      SearchQueryTextEvent that = (SearchQueryTextEvent) o;
      return (this.view.equals(that.view()))
           && (this.queryText.equals(that.queryText()))
           && (this.isSubmitted == that.isSubmitted());
    }
    return false;
  }

  /**
   * Multiplies by 1000003 and XORs in each field in turn; 1231 and 1237 are the values
   * Boolean.hashCode gives for true and false, so equal events hash equally.
   */
  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= view.hashCode();
    h *= 1000003;
    h ^= queryText.hashCode();
    h *= 1000003;
    h ^= isSubmitted ? 1231 : 1237;
    return h;
  }

  @Override public String toString() {
    return StringCipher.decryptBytes9(207286555, new byte[]{}, 2106288453, -1446863766,
            -1478539916) + view + StringCipher.decryptBytes3(-1618635026, 1379400623, new byte[]{}) + queryText
            + StringCipher.decryptBytes8(new byte[]{}, 301354982, 378887342,
            1085697681, 1486734603) + isSubmitted
            + StringCipher.decryptBytes11(312287114, 2026977742, 2019366835, new byte[]{-112}, -34864177);
  }
}
