/*
 * Holds one value for a property that has to be set before it is read. setValue checks the
 * property reference and the new value with NullChecks and then stores the value; getValue checks
 * the property and returns the stored value, or throws IllegalStateException, with the property's
 * name in its message, while nothing has been stored. Neither method uses thisRef.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class NotNullDelegate<T> implements PropertyDelegate<Object, T> {
   private T value;

   public NotNullDelegate() {
   }

   @Override
   @NotNull
   public T getValue(@Nullable Object thisRef, @NotNull PropertyReference<?> property) {
      NullChecks.checkNotNullParameter(property, StringCipher.decryptBytes9(1072548864, new byte[]{}, -463393560, 635532899, 1277571349));
      T current = this.value;
      // The field stays null from construction until the first setValue.
      if (current == null) {
         throw new IllegalStateException(StringCipher.decryptBytes10(-1349712917, 652839530, new byte[]{}, 116276507, 1368994425) + property.getName() + StringCipher.decryptBytes3(-1756214950, -330465755, new byte[]{}));
      } else {
         return current;
      }
   }

   @Override
   public void setValue(@Nullable Object thisRef, @NotNull PropertyReference<?> property, @NotNull T value) {
      NullChecks.checkNotNullParameter(property, StringCipher.decryptBytes9(1072548864, new byte[]{}, -463393560, 635532899, 1277571349));
      NullChecks.checkNotNullParameter(value, StringCipher.decryptBytes3(-1008662204, 1016524634, new byte[]{}));
      this.value = value;
   }
}
