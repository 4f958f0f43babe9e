/*
 * Immutable snapshot of one scroll callback on an AbsListView: the view, its scroll state, the
 * first visible position and the visible and total item counts. The constructor rejects a null
 * view, and accessors return the stored values unchanged. Equality and hashing cover all five
 * values.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.widget.AbsListView;

final class ListScrollEventImpl extends ListScrollEvent {

  private final AbsListView view;
  private final int scrollState;
  private final int firstVisibleItem;
  private final int visibleItemCount;
  private final int totalItemCount;

  ListScrollEventImpl(AbsListView view, int scrollState, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    // Only the view can be null; the other four values are primitives and are stored without range
    // checks, so negative counts pass through.
    if (view == null) {
      throw new NullPointerException(StringCipher.decryptBytes10(-756967102, -914023274,
          new byte[]{
              
          }, 2088675205, 685445119));
    }
    this.view = view;
    this.scrollState = scrollState;
    this.firstVisibleItem = firstVisibleItem;
    this.visibleItemCount = visibleItemCount;
    this.totalItemCount = totalItemCount;
  }

  @Override @NonNull public AbsListView view() {
    return view;
  }

  @Override public int scrollState() {
    return scrollState;
  }

  @Override public int firstVisibleItem() {
    return firstVisibleItem;
  }

  @Override public int visibleItemCount() {
    return visibleItemCount;
  }

  @Override public int totalItemCount() {
    return totalItemCount;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against ListScrollEvent rather than this class, so another subclass with the
    // same five accessor values compares equal. The view is compared with equals, not by identity.
    if (o instanceof ListScrollEvent) {
      ListScrollEvent that = (ListScrollEvent) o;
      return (this.view.equals(that.view()))
           && (this.scrollState == that.scrollState())
           && (this.firstVisibleItem == that.firstVisibleItem())
           && (this.visibleItemCount == that.visibleItemCount())
           && (this.totalItemCount == that.totalItemCount());
    }
    return false;
  }

  /**
   * The 1000003 multiplier and the xor are applied to the fields in the same order that equals
   * compares them. Objects that are equal therefore hash alike, and int overflow simply wraps.
   */
  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= view.hashCode();
    h *= 1000003;
    h ^= scrollState;
    h *= 1000003;
    h ^= firstVisibleItem;
    h *= 1000003;
    h ^= visibleItemCount;
    h *= 1000003;
    h ^= totalItemCount;
    return h;
  }

  @Override public String toString() {
    // Builds the text by joining StringCipher label strings between the five field values; the
    // view contributes its own toString().
    return StringCipher.decryptBytes6(584557805, -1815026258,
        new byte[]{
            
        }, 222381256) + view
         + StringCipher.decryptBytes4(new byte[]{
             
         }, -1223985920, 1370309538, 517340365) + scrollState
         + StringCipher.decryptBytes9(930671780, new byte[]{
             
         }, 269398588, -662025492, 264320732) + firstVisibleItem
         + StringCipher.decryptBytes7(-218308115, 1524683386, -1115744582, new byte[]{
             
         }) + visibleItemCount
         + StringCipher.decryptBytes3(-905708062, -1153774182, new byte[]{
             
         }) + totalItemCount
         + StringCipher.decryptBytes11(929544476, 1573549413, -4283182, new byte[]{
             (byte) 14
         }, -1727392515);
  }
}
