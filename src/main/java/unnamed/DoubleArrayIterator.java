package unnamed;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

/**
 * An iterator over a double array.
 */
final class DoubleArrayIterator extends DoubleArrayView
{
    private final double[] array;
    private int position = 0;

    /**
     * Constructs a new {@code DoubleArrayIterator} for the given array.
     *
     * @param  array The array to iterate over.
     */
    public DoubleArrayIterator(@NotNull double[] array)
    {
        NullChecks.checkNotNullParameter(array, StringCipher.decryptBytes5(-818976720, new byte[]{}, 41613843, 1433939801));
        this.array = array;
    }

    @Override
    public boolean hasNext()
    {
        return position < array.length;
    }

    @Override
    public double nextDouble()
    {
        try
        {
            return array[position++];
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            position--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
