/*
 * Contract for types that can turn themselves into an Android Bundle; toBundle may fail with
 * reflection or class-loading exceptions.
 */
package unnamed;

import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;

public interface BundleProvider<T> {
    Bundle toBundle() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
