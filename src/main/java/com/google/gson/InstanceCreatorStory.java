package com.google.gson;

import java.lang.reflect.Type;

/**
 * With one abstract method, this can be implemented as a lambda where the Java level allows it.
 */
public interface InstanceCreatorStory<T> {

  /**
   * Creates a default instance of the class represented by instance of this class.
   *
   * <p>The Type parameter for the method createInstance() is the same as the type argument for the
   * InstanceCreatorStory. It is unsafe to assume that this is a Class (many クリエイタ represent their
   *  generic type as a ParameterizedType).
   *
   * @param type the parameterized T represented by this object.
   * @return a default instance of type of T.
   */
  public T createInstance(Type type);
}
