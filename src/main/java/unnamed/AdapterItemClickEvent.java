/*
 * Immutable record of one item click in an AdapterView: the adapter view, the clicked child view,
 * its position and its row id. The constructor throws NullPointerException for a null adapter view
 * or clicked view, so the @NonNull accessors hold. equals accepts any AdapterItemEventBase and
 * compares through its accessors, and hashCode mixes the same four fields.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;

final class AdapterItemClickEvent extends AdapterItemEventBase {
   private final AdapterView<?> adapterView;
   private final View clickedView2;
   private final int position;
   private final long id;

   AdapterItemClickEvent(AdapterView<?> adapterView, View clickedView, int position, long id) {
      if (adapterView == null) {
         throw new NullPointerException(StringCipher.decryptBytes11(219332846, 487441768, 1768232004, new byte[]{}, 14492221));
      } else {
         this.adapterView = adapterView;
         if (clickedView == null) {
            throw new NullPointerException(StringCipher.decryptBytes7(-23667037, 207169141, -847971712, new byte[]{}));
         } else {
            this.clickedView2 = clickedView;
            this.position = position;
            this.id = id;
         }
      }
   }

   @Override
   @NonNull
   public AdapterView<?> view() {
      return this.adapterView;
   }

   @Override
   @NonNull
   public View clickedView() {
      return this.clickedView2;
   }

   @Override
   public int position2() {
      return this.position;
   }

   @Override
   public long id2() {
      return this.id;
   }

   @Override
   public int hashCode() {
      long idValue = this.id;
      // The hash starts from the adapter view hash XORed with 1000003. Each step then multiplies
      // by 1000003 and XORs in the next field, wrapping on int overflow. The long id is first
      // folded to 32 bits: id 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003, which casts to
      // int 3.
      return (((this.adapterView.hashCode() ^ 1000003) * 1000003 ^ this.clickedView2.hashCode()) * 1000003 ^ this.position) * 1000003 ^ (int)(idValue ^ idValue >>> 32);
   }

   @Override
   public String toString() {
      return StringCipher.decryptBytes6(1082842442, 166615512, new byte[]{}, 1539339561) + this.adapterView + StringCipher.decryptBytes12(-1794801645, 2069535935, -1735298372, -1856457060, new byte[]{}) + this.clickedView2 + StringCipher.decryptBytes3(1742061516, -784125993, new byte[]{}) + this.position + StringCipher.decryptBytes6(1424338068, -1033190966, new byte[]{}, -1889008011) + this.id + StringCipher.decryptBytes5(-1151668846, new byte[]{-39}, -2072935239, 2109439857);
   }

   @Override
   public boolean equals(Object o) {
      boolean result;
      if (o == this) {
         result = true;
      } else if (o instanceof AdapterItemEventBase) {
         AdapterItemEventBase other = (AdapterItemEventBase)o;
         // The comparison reads the other object through its accessors rather than its fields, so
         // an event of another AdapterItemEventBase subclass with equal values also matches.
         if (this.adapterView.equals(other.view()) && this.clickedView2.equals(other.clickedView()) && this.position == other.position2() && this.id == other.id2()) {
            result = true;
         } else {
            result =false;
         }
      } else {
         result = false;
      }

      return result;
   }
}
