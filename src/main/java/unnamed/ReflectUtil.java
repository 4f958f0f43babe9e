package unnamed;

import java.lang.reflect.Method;

public final class ReflectUtil {

  /**
   * Calls the first declared method with the given name found on the object's class or one of
   * its superclasses below Object. Does nothing if no such method is found.
   *
   * @param object The object the method will be called on
   * @param name   The method name that will be called
   * @param args   All the arguments that will be passed to the method
   * @throws Exception if the object is null or the call fails
   */
  public static void invokeMethod(Object object, String name, Object... args) throws Exception {
    if (object == null) {
      throw new RuntimeException(StringCipher.decryptBytes9(
          -671698334,
          new byte[]{}, 487826626, -417814201, 503164603));
    }
    for (Class clazz = object.getClass(); !clazz.equals(Object.class); clazz = clazz.getSuperclass()) {
      Method[] methods = clazz.getDeclaredMethods();
      if (null != methods) {
        Method method = findMethod(name, methods);
        if (null != method) {
          method.invoke(object, args);
          return;
        }
      }
    }
  }

  private static Method findMethod(String name, Method[] methods) {
    Method method = null;
    for (Method m : methods) {
      if (m.getName().equals(name)) {
        method = m;
        method.setAccessible(true);
        break;
      }
    }
    return method;
  }
}
