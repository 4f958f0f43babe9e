/*
 * Walks a char array one character at a time, with position as the index of the next char to
 * return.
 */
package unnamed;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

final class CharArrayCursor extends CharArrayView {
    private final char[] chars;
    private int position;
    public CharArrayCursor(@NotNull char[] charArray) {
        NullChecks.checkNotNullParameter(charArray, StringCipher.decryptBytes1(new byte[]{}, 744181322, -1969047192));
        super();
        this.chars=charArray;
    }
    @Override
    public char nextChar(){
        try {
            return this.chars[this.position++];
        }catch (ArrayIndexOutOfBoundsException e){
            // Undoes the post-increment so position stays at the array length and hasNext keeps
            // returning false.
            this.position--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
    @Override
    public boolean hasNext(){
        return this.position<this.chars.length;
    }
}
