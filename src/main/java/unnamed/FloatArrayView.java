/*
 * An abstract Iterator over Float whose subclasses supply primitive values through nextFloat. next
 * boxes each one, and remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public abstract class FloatArrayView implements Iterator<Float>, ExtraIterator {
   public abstract float nextFloat();

   @Override
   @NotNull
   public final Float next() {
      return Float.valueOf(this.nextFloat());
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException(StringCipher.decryptBytes2(933807016, new byte[]{}, -1998358020));
   }
}
