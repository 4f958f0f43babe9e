/*
 * Immutable record of one text change in a TextView: the view, the text, and the start, count and
 * after values of the change. The constructor throws NullPointerException for a null view or text,
 * and stores the other values unchecked. equals matches any TextChangeEvent2 with equal values
 * read through its accessors, and hashCode combines the same five fields.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.widget.TextView;

final class TextChangeEvent3 extends TextChangeEvent2 {
   private final TextView view;
   private final CharSequence text;
   private final int start;
   private final int count2;
   private final int after2;

   TextChangeEvent3(TextView view, CharSequence text, int start, int count, int after) {
      if (view == null) {
         throw new NullPointerException(StringCipher.decryptBytes3(2036474792, 208461154, new byte[]{}));
      } else {
         this.view = view;
         if (text == null) {
            throw new NullPointerException(StringCipher.decryptBytes2(387364273, new byte[]{}, 315799426));
         } else {
            this.text = text;
            this.start = start;
            this.count2 = count;
            this.after2 = after;
         }
      }
   }

   @Override
   public boolean equals(Object o) {
      boolean result;
      if(o == this) {
         result = true;
      } else if(o instanceof TextChangeEvent2) {
         TextChangeEvent2 other = (TextChangeEvent2)o;
         if(this.view.equals(other.view2()) && this.text.equals(other.text2()) && this.start == other.start2() && this.count2 == other.count() && this.after2 == other.after()) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // The hash starts from the view hash XORed with 1000003. Each step then multiplies by
      // 1000003 and XORs in the next field, wrapping on int overflow. Field order matters, so
      // swapping count and after usually changes the hash.
      return ((((this.view.hashCode() ^ 1000003) * 1000003 ^ this.text.hashCode()) * 1000003 ^ this.start) * 1000003 ^ this.count2) * 1000003 ^ this.after2;
   }

   @Override
   @NonNull
   public TextView view2() {
      return this.view;
   }

   @Override
   @NonNull
   public CharSequence text2() {
      return this.text;
   }

   @Override
   public int start2() {
      return this.start;
   }

   @Override
   public int count() {
      return this.count2;
   }

   @Override
   public int after() {
      return this.after2;
   }

   @Override
   public String toString() {
      // The text is appended by string concatenation, so any CharSequence appears as its toString
      // result.
      return StringCipher.decryptBytes5(884271895, new byte[]{}, -968179307, -164566247) + this.view + StringCipher.decryptBytes3(-769632960, -1570041388, new byte[]{}) + this.text + StringCipher.decryptBytes6(972692929, 1369615804, new byte[]{}, 130529646) + this.start + StringCipher.decryptBytes11(-991349361, -1404686043, 727568171, new byte[]{}, 849678045) + this.count2 + StringCipher.decryptBytes6(-1001007882, -552756533, new byte[]{}, -1801484793) + this.after2 + StringCipher.decryptBytes1(new byte[]{4}, -1035006643, -1528176255);
   }
}
