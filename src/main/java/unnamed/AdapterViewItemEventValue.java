/*
 * Concrete immutable holder behind AdapterViewItemEvent.of. The constructor rejects a null adapter
 * view or view, the accessors return the stored fields, and equals, hashCode and toString are all
 * computed from the same four fields, so two events with equal parts behave as the same key in
 * hash-based collections.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;

final class AdapterViewItemEventValue extends AdapterViewItemEvent {
  private final AdapterView<?> adapterView;
  private final View view;
  private final int position;
  private final long id;

  AdapterViewItemEventValue(AdapterView<?> adapterView, View view, int position, long id) {
    // adapterView is checked before view, so when both are null the first exception is the one
    // thrown.
    if (adapterView == null) {
      throw new NullPointerException(StringCipher.decryptBytes2(-32033246, new byte[]{}, 549555750));
    } else {
      this.adapterView = adapterView;
      if (view == null) {
        throw new NullPointerException(StringCipher.decryptBytes10(-245852598, 1457536078, new byte[]{}, 1713006562, -2027796985));
      } else {
        this.view = view;
        this.position = position;
        this.id = id;
      }
    }
  }

  @Override
  @NonNull
  public AdapterView<?> adapterView() {
    return this.adapterView;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof AdapterViewItemEvent)) {
      return false;
    } else {
      AdapterViewItemEvent other = (AdapterViewItemEvent) o;
      // Compares through the accessors, so it can match any AdapterViewItemEvent subclass, not
      // only this one; both views are compared with equals, position and id by value.
      return this.adapterView.equals(other.adapterView()) && this.view.equals(other.view()) && this.position == other.position() && this.id == other.id();
    }
  }

  @Override
  @NonNull
  public View view() {
    return this.view;
  }

  @Override
  public int position() {
    return this.position;
  }

  @Override
  public long id() {
    return this.id;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in with multiply-by-1000003 and XOR, in the same order that equals
    // checks them.
    int h = (this.adapterView.hashCode() ^ 1000003) * 1000003 ^ this.view.hashCode();
    h = h * 1000003 ^ this.position;
    h *= 1000003;
    // Folds the 64-bit id into 32 bits by XORing its two halves; for id -1 the halves cancel and
    // this term is 0.
    h ^= (int)(this.id ^ this.id >>> 32);
    return h;
  }

  @Override
  public String toString() {
    return StringCipher.decryptBytes8(new byte[]{}, -1749196300, 821289210, 760182979, 44283585) + this.adapterView + StringCipher.decryptBytes3(1656413577, -1644905612, new byte[]{}) + this.view + StringCipher.decryptBytes5(895283411, new byte[]{}, -1935380876, -372170017) + this.position + StringCipher.decryptBytes5(-1355161746, new byte[]{}, -13596888, -1098440406) + this.id + StringCipher.decryptBytes9(918178958, new byte[]{53}, 976607877, 219992515, -761604205);
  }
}
