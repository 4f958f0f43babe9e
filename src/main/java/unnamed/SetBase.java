/*
 * Read-only Set base whose equals and hashCode follow the Set contract. Another object is equal if
 * it is a Set of the same size that holds all of this set's elements, and the hash is the sum of
 * the element hashes. Both checks are handed to one shared static helper, and iteration is left to
 * subclasses.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(
   version = "1.1"
)
public abstract class SetBase<E> extends ReadOnlyAbstractCollection<E> implements Set<E>, CollectionMarker {
   /**
    * The helper holds no state, so one instance serves every set.
    */
   public static final SetBase.SetEqualityHelper equalityHelper = new SetBase.SetEqualityHelper(null);

   protected SetBase() {
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Identity shortcut that skips the size and containment checks.
      if(other == (SetBase)this) {
         return true;
      } else if(!(other instanceof Set)) {
         return false;
      } else {
         return equalityHelper.setsEqual((Set)this, (Set)other);
      }
   }

   @Override
   public int hashCode() {
      return equalityHelper.sumHashCodes((Collection)this);
   }

   @Override
   public Iterator<E> iterator() {
      // hashCode walks this set through sumHashCodes, so it throws until a subclass overrides
      // iterator.
      throw new UnsupportedOperationException(StringCipher.decryptWithTwoKeysBytesMiddle(387463225, new byte[]{}, 609516711));
   }

   public static final class SetEqualityHelper {
      public final boolean setsEqual(@NotNull Set<?> a, @NotNull Set<?> b) {
         NullChecks.checkNotNullParameter(a, StringCipher.decryptWithThreeKeysBytesSecond(177257211, new byte[]{18}, 825627630, -1212676152));
         NullChecks.checkNotNullParameter(b, StringCipher.decryptWithTwoKeysBytesFirst(new byte[]{}, -1222026252, -782756617));
         // Equal sizes plus a containing all of b means the sets match; for example, {1,2} and
         // {1,3} pass the size check and fail containsAll.
         if(a.size() != b.size()) {
            return false;
         } else {
            return a.containsAll((Collection)b);
         }
      }

      public final int sumHashCodes(@NotNull Collection<?> c) {
         NullChecks.checkNotNullParameter(c, StringCipher.decryptWithThreeKeysBytesSecond(177257211, new byte[]{18}, 825627630, -1212676152));
         int hash = 0;
         for (Object element : c) {
            // Null elements add 0; int addition wraps on overflow, and the sum stays independent
            // of order, as Set.hashCode requires.
            hash += element != null?element.hashCode():0;
         }

         return hash;
      }

      /**
       * The marker argument is ignored; this constructor only forwards to the private one.
       */
      public SetEqualityHelper(UtilityHolder marker) {
         this();
      }

      private SetEqualityHelper() {
      }
   }
}
