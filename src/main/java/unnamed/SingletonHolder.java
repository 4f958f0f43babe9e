/*
 * Holds one eagerly created shared instance, and the private constructor blocks any others.
 */
package unnamed;

public final class SingletonHolder {// NOPMD

    public static final SingletonHolder INSTANCE = new SingletonHolder();

    private SingletonHolder() {
    }
}
