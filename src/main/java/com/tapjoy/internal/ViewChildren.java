/*
 * Gives an Iterable over a ViewGroup's children, backed by one ViewIterator built when
 * iterateChildren is called, so every iterator() call returns that same instance. ViewIterator
 * keeps a child count and an index that next advances. The next and remove methods reach the
 * ViewGroup through reflection, and the method names, array sizes and step sizes come from
 * StringCipher results.
 */
package com.tapjoy.internal;

import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.Iterator;

import unnamed.StringCipher;

public final class ViewChildren {
    /**
     * The iterator is built before iteration starts, so the child count is read at this call and
     * not when the loop begins.
     */
    public static Iterable iterateChildren(ViewGroup viewGroup) {
        ViewIterator viewIterator = new ViewIterator(viewGroup);
        return new Iterable() {
            @Override // java.lang.Iterable
            public final Iterator iterator() {
                return viewIterator;
            }
        };
    }

    static final class ViewIterator implements Iterator {

        private final ViewGroup viewGroup;

        /**
         * This is set once in the constructor and nothing in this class changes it afterwards.
         */
        private int childCount;
        /**
         * This is the position of the next child to fetch; remove works on the position just
         * before it.
         */
        private int index = 0;

        public ViewIterator(ViewGroup viewGroup) {
            this.viewGroup = viewGroup;
            this.childCount = viewGroup.getChildCount();
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            int i = this.index;
            int i2 = this.childCount;
            if (i < i2) {
                // Integer.parseInt throws NumberFormatException if the StringCipher result is not
                // numeric.
                if (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{67}, 735352689, -224261488, 1145460782, 1375017897)) > 0) {
                    return true;
                }
            } else if (Integer.parseInt(StringCipher.decryptBytes11(36809719, -1442252827, 1489305588, new byte[0], -1510614937)) > 1) {
                return true;
            }
            return false;
        }

        @Override // java.util.Iterator
        public final Object next() {
            try {
                ViewGroup group = this.viewGroup;
                int i = this.index;
                // The index moves forward by 0 or 1, depending on the comparison. The old value i
                // is the one passed to the reflected call.
                this.index = (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{67}, 735352689, -224261488, 1145460782, 1375017897)) > 0 ? 1 : 0) + i;
                Class cls = group.getClass();
                String name = StringCipher.decryptBytes5(-40232188, new byte[0], -950431912, -2065746293);
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{67}, 735352689, -224261488, 1145460782, 1375017897)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes11(36809719, -1442252827, 1489305588, new byte[0], -1510614937)) > 1 ? 1 : 0] = int.class;
                // getMethod only finds public methods, including inherited ones. If nothing
                // matches, the NoSuchMethodException goes through sneakyThrow below.
                Method method = cls.getMethod(name, parameterTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{67}, 735352689, -224261488, 1145460782, 1375017897)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes11(36809719, -1442252827, 1489305588, new byte[0], -1510614937)) <= 1 ? 0 : 1] = i;
                // If the call returns something that is not a View, the cast throws
                // ClassCastException, which the catch rethrows.
                return (View) method.invoke(group, args);
            } catch (Throwable thrown) {
                // An exception thrown by the invoked method arrives wrapped in
                // InvocationTargetException and is rethrown still wrapped.
                throw sneakyThrow(thrown);
            }
        }

        @Override // java.util.Iterator
        public final void remove() {
            try {
                ViewGroup group = this.viewGroup;
                // With a step of 1, this targets the child that next last returned. The index
                // itself is not changed.
                int i = this.index - (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{67}, 735352689, -224261488, 1145460782, 1375017897)) > 0 ? 1 : 0);
                Class cls = group.getClass();
                String name = StringCipher.decryptBytes11(-1244054879, -892007348, -251796728, new byte[0], -771283190);
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{67}, 735352689, -224261488, 1145460782, 1375017897)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes11(36809719, -1442252827, 1489305588, new byte[0], -1510614937)) > 1 ? 1 : 0] = int.class;
                Method method = cls.getMethod(name, parameterTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{67}, 735352689, -224261488, 1145460782, 1375017897)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes11(36809719, -1442252827, 1489305588, new byte[0], -1510614937)) <= 1 ? 0 : 1] = i;
                method.invoke(group, args);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it as checked.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked, so a checked exception escapes undeclared. The
            // RuntimeException return type only lets callers write throw sneakyThrow(...); it
            // never returns.
            throw (T) thrown;
        }
    }
}
