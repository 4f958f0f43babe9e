/*
 * Mutable, serializable boxes, one for each primitive type plus a generic ObjectHolder, each
 * holding a single public field named value. Callers read and write that field directly, for
 * example to let an inner class or lambda change a local result. toString() renders the current
 * value through String.valueOf. Holders has a private constructor and only serves as the enclosing
 * namespace.
 */
package unnamed;

import java.io.Serializable;

public class Holders {
    private Holders() {
    }

    public static final class BooleanHolder implements Serializable {
        public boolean value;

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }

    /**
     * toString returns a one-character string holding the char.
     */
    public static final class CharHolder implements Serializable {
        public char value;

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }

    public static final class DoubleHolder implements Serializable {
        public double value;

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }

    public static final class FloatHolder implements Serializable {
        public float value;

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }

    public static final class LongHolder implements Serializable {
        public long value;

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }

    public static final class IntHolder implements Serializable {
        public int value;

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }

    public static final class ShortHolder implements Serializable {
        public short value;

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }

    public static final class ByteHolder implements Serializable {
        public byte value;

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }

    public static final class ObjectHolder<T> implements Serializable {

        /**
         * Starts as null, and toString then returns the text "null", as String.valueOf(Object)
         * does for a null reference.
         */
        public T value;

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }
}
