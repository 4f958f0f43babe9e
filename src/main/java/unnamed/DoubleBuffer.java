/*
 * Collects double values in a fixed backing array and copies them out through the base buffer
 * class. add writes at the current size and then bumps it, and toArray allocates an array of
 * totalSize and has the base class gather into it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DoubleBuffer extends ElementBuffer<double[]> {
   private final double[] values;

   @Override
   protected int sizeOf(@NotNull double[] array) {
      NullChecks.checkNotNullParameter(array, StringCipher.decryptBytes11(730096134, -545643279, 248672684, new byte[0], 1105997602));
      return array.length;
   }

   /**
    * Reads the size first and writes at that slot, so the size counts the values written; for
    * example, with size 2 the value goes to index 2 and the size becomes 3.
    */
   public final void add(double element) {
      double[] values = this.values;
      int index = this.getSize();
      this.setSize(index + 1);
      values[index] = element;
   }

   @NotNull
   public final double[] toArray() {
      // The result array's length comes from totalSize, and gatherInto in the base class fills it
      // from values.
      return super.gatherInto(this.values, new double[this.totalSize()]);
   }

   public DoubleBuffer(int initialCapacity) {
      super(initialCapacity);
      this.values = new double[initialCapacity];
   }
}
