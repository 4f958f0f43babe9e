/*
 * Read-only Collection view over an int[], which hands out each int as an UnsignedInt. Instance
 * methods pass the backing array to static helpers that take the raw array, so the same logic also
 * works on a bare int[]. Every mutating method throws UnsupportedOperationException. Lookups
 * accept only UnsignedInt elements and compare their unboxed int against the array. Iteration uses
 * a private iterator with a cursor over the same array.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.PublishedApi;
import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Size and contents are fixed by the array given to wrap; the array is kept, not copied.
 */
@ExperimentalUnsignedTypes
@SinceKotlin(
   version = "1.3"
)
public final class UnsignedIntList implements Collection, UnsignedCollection {
   /**
    * getStorage returns this same array, and setUIntAt can write into it, so such writes show up
    * in this list.
    */
   @NotNull
   private final int[] storage;

   /**
    * Private; wrap is the public way to build an instance.
    */
   @PublishedApi
   private UnsignedIntList(@NotNull int[] storage) {
      NullChecks.checkNotNullParameter(storage, StringCipher.decryptBytes1(new byte[]{}, 951418792, -1234183955));
      this.storage = storage;
   }

   // Empty on purpose; only carries the annotation.
   @PublishedApi
   public static void storageAnnotations() {
   }

   /**
    * Only null-checks the array and returns it unchanged; newArray passes its fresh array through
    * here.
    */
   @PublishedApi
   @NotNull
   public static int[] requireArray(@NotNull int[] array) {
      NullChecks.checkNotNullParameter(array, StringCipher.decryptBytes1(new byte[]{}, 951418792, -1234183955));
      return array;
   }

   /**
    * Has no bounds check of its own; an index outside the array raises the array's own
    * ArrayIndexOutOfBoundsException.
    */
   public static final int getUIntAt(int[] array, int index) {
      return UnsignedInt.constructorImpl(array[index]);
   }

   /**
    * Stores the raw 32-bit pattern; no unsigned conversion is done.
    */
   public static final void setUIntAt(int[] array, int index, int value) {
      array[index] = value;
   }

   public static int lengthOf_impl(int[] storage) {
      return storage.length;
   }

   public int getSize() {
      return lengthOf_impl(this.storage);
   }

   public static boolean isEmptyArray(int[] storage) {
      return storage.length == 0;
   }

   @NotNull
   public static UnsignedIntIterator iteratorOf(int[] storage) {
      return (UnsignedIntIterator)(new ArrayUIntIterator(storage));
   }

   @Override
   public boolean remove(Object element) {
      // Every mutator throws the same exception with the same message call.
      throw new UnsupportedOperationException(StringCipher.decryptBytes5(-1272444708, new byte[]{}, -568363388, -1375433392));
   }

   public boolean add(int element) {
      throw new UnsupportedOperationException(StringCipher.decryptBytes5(-1272444708, new byte[]{}, -568363388, -1375433392));
   }

   @NotNull
   public static String arrayToString(int[] storage) {
      // Arrays.toString prints the ints as signed, so a stored 0xFFFFFFFF shows as -1.
      return StringCipher.decryptBytes6(506011905, -700664910, new byte[]{}, 931459773) + Arrays.toString(storage) + StringCipher.decryptBytes12(1510305953, 1165659621, 471422108, 967895075, new byte[]{10});
   }

   @Override
   public String toString() {
      return arrayToString(this.storage);
   }

   @Override
   public int hashCode() {
      return hashOf(this.storage);
   }

   public static boolean containsUInt(int[] array, int element) {
      return UIntArrays.contains(array, element);
   }

   public static boolean containsAllIn(int[] storage, @NotNull Collection<UnsignedInt> elements) {
      NullChecks.checkNotNullParameter(elements, StringCipher.decryptBytes8(new byte[]{}, -1669177469, -1578217981, -405321862, -5516192));
      Iterable<UnsignedInt> iterable = elements;
      // An empty collection is contained trivially, so the answer is true without touching
      // storage.
      if (((Collection)iterable).isEmpty()) {
         return true;
      } else {
         Iterator iterator = iterable.iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            // Stops at the first element that is not an UnsignedInt or is not in the array; a
            // collection of Integer 5 gives false even when 5 is stored.
            if (!(element instanceof UnsignedInt && UIntArrays.contains(storage, ((UnsignedInt)element).unboxImpl()))) {
               return false;
            }
         }

         return true;
      }
   }

   public boolean containsElement(int element) {
      return containsUInt(this.storage, element);
   }

   @Override
   public final boolean contains(Object element) {
      // Anything that is not an UnsignedInt, null included, gives false.
      return element instanceof UnsignedInt ? this.containsElement(((UnsignedInt)element).unboxImpl()) : false;
   }

   @Override
   public boolean isEmpty() {
      return isEmptyArray(this.storage);
   }

   @Override
   @NotNull
   public UnsignedIntIterator iterator() {
      return iteratorOf(this.storage);
   }

   @NotNull
   public final int[] getStorage() {
      return this.storage;
   }

   @NotNull
   public static final UnsignedIntList wrap(@NotNull int[] array) {
      NullChecks.checkNotNullParameter(array, StringCipher.decryptBytes4(new byte[]{55}, -1966460137, -1601147182, 1942707185));
      return new UnsignedIntList(array);
   }

   @NotNull
   public static int[] newArray(int capacity) {
      return requireArray(new int[capacity]);
   }

   public static int hashOf(int[] storage) {
      // A null array hashes to 0; otherwise the hash comes from the contents, so two lists over
      // equal arrays get the same hash.
      return storage != null ? Arrays.hashCode(storage) : 0;
   }

   @Override
   public boolean equals(Object other) {
      return equalsArray(this.storage, other);
   }

   public static boolean equalsArray(int[] storage, @Nullable Object other) {
      // other must be an UnsignedIntList; the two backing arrays are then compared with
      // NullChecks.areEqual.
      return other instanceof UnsignedIntList && NullChecks.areEqual(storage, ((UnsignedIntList)other).getStorage());
   }

   @Override
   public boolean add(Object element) {
      throw new UnsupportedOperationException(StringCipher.decryptBytes5(-1272444708, new byte[]{}, -568363388, -1375433392));
   }

   @Override
   public boolean containsAll(@NotNull Collection elements) {
      return containsAllIn(this.storage, elements);
   }

   @Override
   public boolean addAll(Collection elements) {
      throw new UnsupportedOperationException(StringCipher.decryptBytes5(-1272444708, new byte[]{}, -568363388, -1375433392));
   }

   @Override
   public boolean removeAll(Collection elements) {
      throw new UnsupportedOperationException(StringCipher.decryptBytes5(-1272444708, new byte[]{}, -568363388, -1375433392));
   }

   @Override
   public boolean retainAll(Collection elements) {
      throw new UnsupportedOperationException(StringCipher.decryptBytes5(-1272444708, new byte[]{}, -568363388, -1375433392));
   }

   @Override
   public void clear() {
      throw new UnsupportedOperationException(StringCipher.decryptBytes5(-1272444708, new byte[]{}, -568363388, -1375433392));
   }

   @Override
   public Object[] toArray() {
      // Building the array is left to CollectionArrays, which is passed this list.
      return CollectionArrays.toArray(this);
   }

   @Override
   public Object[] toArray(Object[] target) {
      return CollectionArrays.toArray(this, target);
   }

   // Always ends in a NullPointerException once both checks pass.
   public static final boolean unsignedCompare(@NotNull int[] first, @NotNull int[] second) {
      // The checks run in order, so a null first argument is reported before the second is looked
      // at.
      NullChecks.checkNotNullParameter(first, StringCipher.decryptBytes9(-383229445, new byte[]{}, -1204324343, -1049514085, -286091596));
      NullChecks.checkNotNullParameter(second, StringCipher.decryptBytes9(-431657468, new byte[]{}, -1803994169, 635523618, 775506639));
      throw null;
   }

   @Override
   public final int size() {
      // Equal to the length of the backing array.
      return this.getSize();
   }

   /**
    * Cursor over the shared array; writes to the array during iteration are seen by later calls.
    */
   private static final class ArrayUIntIterator extends UnsignedIntIterator {
      private int index;
      private final int[] array;

      public ArrayUIntIterator(@NotNull int[] array) {
         super();
         NullChecks.checkNotNullParameter(array, StringCipher.decryptBytes8(new byte[]{}, 1703176581, 1544300351, 941578454, 1050160106));
         this.array = array;
      }

      @Override
      public boolean hasNext() {
         // True while the cursor is before the end; an empty array gives false at once.
         return this.index < this.array.length;
      }

      @Override
      public int nextUInt() {
         // The cursor moves only after the bounds check, so a failed call leaves it where it was.
         int index = this.index;
         int[] array = this.array;
         if (index >= array.length) {
            // With three elements, a fourth call finds index 3 and throws with message "3".
            throw new NoSuchElementException(String.valueOf(index));
         }
         this.index = index + 1;
         return UnsignedInt.constructorImpl(array[index]);
      }
   }
}
