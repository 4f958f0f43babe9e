/*
 * Wraps a Class object as a ClassContainer whose identity is that class alone. Equality and hash
 * code both come from the target class, so two keys over the same class are interchangeable in
 * maps and sets whatever their label. Asking for members throws a CustomError.
 */
package unnamed;

import java.util.Collection;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(
   version = "1.1"
)
public final class ClassKey implements ClassContainer {
   @NotNull
   private final Class<?> targetClass;
   private final String label;

   @Override
   @NotNull
   public Class<?> getTargetClass() {
      return this.targetClass;
   }

   @Override
   @NotNull
   public Collection<Observable3<?>> getMembers() {
      // rethrow throws before it can return, so the throw keyword here only lets the compiler see
      // that the method ends abruptly.
      throw rethrow(new CustomError());
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Only another ClassKey can be equal, and the label is ignored, so keys built with different
      // labels over one class compare equal.
      return other instanceof ClassKey && NullChecks.areEqual(this.getTargetClass(), ((ClassKey)other).getTargetClass());
   }

   @Override
   public int hashCode() {
      // Hashes only the target class, which keeps it consistent with equals.
      return this.getTargetClass().hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      return this.getTargetClass().toString() + StringCipher.decryptBytes7(1668812640, 665629262, 1988430152, new byte[0]);
   }

   public ClassKey(@NotNull Class<?> targetClass, @NotNull String label) {
      // Both arguments are checked before any field is assigned, so a null never reaches the
      // fields.
      NullChecks.checkNotNullParameter(targetClass, StringCipher.decryptBytes5(353900950, new byte[0], 272038750, -862417964));
      NullChecks.checkNotNullParameter(label, StringCipher.decryptBytes6(1228519052, 1848801953, new byte[0], 947315001));
      this.targetClass = targetClass;
      this.label = label;
   }

   // Throws the given throwable without it having to be declared.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
