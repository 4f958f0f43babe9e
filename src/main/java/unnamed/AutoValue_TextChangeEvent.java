/*
 * Immutable holder for one text change on a TextView. The constructor rejects a null view or text,
 * and the accessors return the stored fields. equals, hashCode and toString all use the same five
 * fields, so two events with equal view, text, start, before and count compare equal and hash
 * alike. Instances are made through TextChangeEvent.create.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.widget.TextView;

final class AutoValue_TextChangeEvent extends TextChangeEvent {
  private final TextView view;
  private final CharSequence text;
  private final int start;
  private final int before;
  private final int count;

  AutoValue_TextChangeEvent(
      TextView view,
      CharSequence text,
      int start,
      int before,
      int count) {
    // A null view or text fails here, which lets equals and hashCode dereference both fields
    // without null checks.
    if (view == null) {
      throw new NullPointerException(StringCipher.decryptBytes10(1564572933, 401084835, new byte[] {}, 65100533, -1349053494));
    }
    this.view = view;
    if (text == null) {
      throw new NullPointerException(StringCipher.decryptBytes7(571831404, 1108456344, -929523378, new byte[] {}));
    }
    this.text = text;
    this.start = start;
    this.before = before;
    this.count = count;
  }

  @NonNull
  @Override public TextView view() {
    return view;
  }

  @NonNull
  @Override public CharSequence text() {
    return text;
  }

  @Override public int start() {
    return start;
  }

  @Override public int before() {
    return before;
  }

  @Override public int count() {
    return count;
  }

  /**
   * Concatenates labelled field values in declaration order; the label text comes from
   * StringCipher.
   */
  @Override public String toString() {
    return StringCipher.decryptBytes4(new byte[] {}, 1649383510, 942506654, -980706771) + view
        + StringCipher.decryptBytes3(-1346990295, -1179408959, new byte[] {}) + text
        + StringCipher.decryptBytes3(-1046012993, 780654472, new byte[] {}) + start
        + StringCipher.decryptBytes1(new byte[] {}, 483565299, 668714596) + before
        + StringCipher.decryptBytes10(-938801449, -1739140052, new byte[] {}, 597365559, 336027784) + count
        + StringCipher.decryptBytes8(new byte[] {-16}, -250161146, 1261143998, 322193976, 692506323);
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any TextChangeEvent through its accessors, not only this class, so equality
    // holds with any implementation reporting the same five values.
    if (o instanceof TextChangeEvent) {
      TextChangeEvent that = (TextChangeEvent) o;
      return (this.view.equals(that.view()))
           && (this.text.equals(that.text()))
           && (this.start == that.start())
           && (this.before == that.before())
           && (this.count == that.count());
    }
    return false;
  }

  @Override public int hashCode() {
    // Each step multiplies by the prime 1000003 and then XORs in one field, so every field's bits
    // are spread by the multiplications that follow it; the ints are mixed in directly.
    int h = 1;
    h *= 1000003;
    h ^= this.view.hashCode();
    h *= 1000003;
    h ^= this.text.hashCode();
    h *= 1000003;
    h ^= this.start;
    h *= 1000003;
    h ^= this.before;
    h *= 1000003;
    h ^= this.count;
    return h;
  }

}
