/*
 * Keeps a fixed number of slots that add fills in order, and lets subclasses merge them into a
 * source array. Each filled slot is replaced by its element's contents, with the length taken from
 * sizeOf, and each empty slot keeps one source entry. totalSize gives the length that this merge
 * produces, so a target sized from it fits what gatherInto writes.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class ElementBuffer<T> {
   private final int capacity;
   private int size;
   private final T[] elements;

   public ElementBuffer(int capacity) {
      this.capacity = capacity;
      elements = (T[])(new Object[this.capacity]);
   }

   private static void noOp() {}

   public final void add(@NotNull T element) {
      NullChecks.checkNotNullParameter(element, StringDecryptor.decryptBytes3(-1556262958, -349966452, new byte[]{}));
      // Writes at index size and then increments it. Once size reaches capacity, the next add
      // throws ArrayIndexOutOfBoundsException, and setSize can move this write position.
      elements[size++] = element;
   }

   protected final int totalSize() {
      int total = 0;
      int last = capacity - 1;
      if (last >= 0) {
         int index = 0;

         while(true) {
            T element =  elements[index];
            // An empty slot counts as one entry. For example, capacity 3 with only slot 1 holding
            // an element of size 2 gives 1 + 2 + 1 = 4.
            int elementSize = element != null ? sizeOf(element) : 1;
            total += elementSize;
            if (index == last) {
               break;
            }

            ++index;
         }
      }

      return total;
   }

   protected abstract int sizeOf(@NotNull T element);

   protected final int getSize() {
      return size;
   }

   protected final void setSize(int size) {
      this.size = size;
   }

   @NotNull
   protected final T gatherInto(@NotNull T source, @NotNull T target) {
      NullChecks.checkNotNullParameter(source, StringDecryptor.decryptBytes1(new byte[]{},-117989246,271021047));
      NullChecks.checkNotNullParameter(target, StringDecryptor.decryptBytes8(new byte[]{},1641805712,-770670898,1599671687,10065633));
      int sourceIndex = 0;
      int targetIndex = 0;
      int last = capacity - 1;
      if (last >= 0) {
         int index = 0;

         while(true) {
            T element = elements[index];
            if (element != null) {
               if (sourceIndex < index) {
                  int gap = index - sourceIndex;
                  System.arraycopy(source, sourceIndex, target, targetIndex, gap);
                  targetIndex += gap;
               }

               int elementSize = sizeOf(element);
               // System.arraycopy needs T to be an array type here. With slots [null, E of size 2,
               // null], source[0] lands in target[0], E fills target[1..2], and the tail copy
               // below moves source[2] to target[3].
               System.arraycopy(element, 0, target, targetIndex, elementSize);
               targetIndex += elementSize;
               sourceIndex = index + 1;
            }

            if (index == last) {
               break;
            }

            ++index;
         }
      }

      int count = capacity;
      // Copies the source entries after the last filled slot, so source must hold at least
      // capacity entries.
      if (sourceIndex < count) {
         int remaining = count - sourceIndex;
         System.arraycopy(source, sourceIndex, target, targetIndex, remaining);
      }

      return target;
   }
}
