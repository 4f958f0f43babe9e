/*
 * A single-method contract that maps one String to another, declaring the reflection exceptions an
 * implementation may throw.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public interface Transformer {
    
    String transform(String input) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    
}
