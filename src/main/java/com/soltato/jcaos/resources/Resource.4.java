package com.soltato.jcaos.resources;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class Resource {

  // Each message is built by reflectively appending resource texts and arguments to a StringBuffer.
  public static String getErrMsg_InvalidKey(String paramString1)
    throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    StringBuffer buffer = new StringBuffer();
    String property = getProperty(StringCipher.decryptBytes6(-382243756, 1700084488, new byte[]{}, -1730980787));
    Class bufferClass = buffer.getClass();
    String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    paramTypes[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    Method method = bufferClass.getMethod(methodName, paramTypes);
    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    args[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = property;
    StringBuffer buffer1 = (StringBuffer) method.invoke(buffer, args);
    Class buffer1Class = buffer1.getClass();
    String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    paramTypes1[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    Method method1 = buffer1Class.getMethod(methodName1, paramTypes1);
    Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    args1[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = paramString1;
    StringBuffer buffer2 = (StringBuffer) method1.invoke(buffer1, args1);
    String literal = StringCipher.decryptBytes12(1876546659, 608263200, -295957292, -1595184610, new byte[] { 58 });
    Class buffer2Class = buffer2.getClass();
    String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    paramTypes2[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    StringBuffer buffer3 = (StringBuffer) buffer2Class.getMethod(methodName2, paramTypes2).invoke(buffer2, literal);

    String property1 = getProperty(StringCipher.decryptBytes9(-219947484, new byte[]{}, 193376372, 639373025, 2135082342));

    StringBuffer buffer4 = (StringBuffer) buffer3.getClass()
      .getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class)
      .invoke(buffer3, property1);
    return (String) buffer4.getClass()
      .getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{}, 1789389670))
      .invoke(buffer4);
  }

  public static String getErrMsg_InvalidLength(String paramString, int paramInt)
  {
    try
    {
      StringBuffer buffer = new StringBuffer();
      String property = getProperty(StringCipher.decryptBytes6(1555753919, 1758741891, new byte[]{}, 2027700183));
      Class bufferClass = buffer.getClass();
      String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
      Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      paramTypes[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
      Method method = bufferClass.getMethod(methodName, paramTypes);
      Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = property;
      StringBuffer buffer1 = (StringBuffer) method.invoke(buffer, args);
      Class buffer1Class = buffer1.getClass();
      String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
      Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      paramTypes1[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
      Method method1 = buffer1Class.getMethod(methodName1, paramTypes1);
      Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      args1[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = paramString;
      StringBuffer buffer2 = (StringBuffer) method1.invoke(buffer1, args1);
      String literal = StringCipher.decryptBytes12(1876546659, 608263200, -295957292, -1595184610, new byte[] { 58 });
      Class buffer2Class = buffer2.getClass();
      String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
      Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      paramTypes2[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
      StringBuffer buffer3 = (StringBuffer) buffer2Class.getMethod(methodName2, paramTypes2).invoke(buffer2, literal);

      String property1 = getProperty(StringCipher.decryptBytes5(1002964716, new byte[]{}, -1412738341, 2112193370));

      StringBuffer buffer4 = (StringBuffer) buffer3.getClass()
        .getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class)
        .invoke(buffer3, property1);
      StringBuffer buffer5 = (StringBuffer) buffer4.getClass()
        .getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), int.class)
        .invoke(buffer4, paramInt);

      String property2 = getProperty(StringCipher.decryptText(-2103671576, -686311334, 22968370, new byte[]{}));

      StringBuffer buffer6 = (StringBuffer) buffer5.getClass()
        .getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class)
        .invoke(buffer5, property2);
      return (String) buffer6.getClass()
        .getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{}, 1789389670))
        .invoke(buffer6);
    }
    catch (Throwable localThrowable) {
      throw rethrow$(localThrowable);
    }
  }

  public static String getErrMsg_InvalidLength(String paramString1, String paramString2) {
    try {
      StringBuffer buffer = new StringBuffer();
      String property = getProperty(StringCipher.decryptBytes6(1555753919, 1758741891, new byte[]{}, 2027700183));
      Class bufferClass = buffer.getClass();
      String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
      Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      paramTypes[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
      Method method = bufferClass.getMethod(methodName, paramTypes);
      Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = property;
      StringBuffer buffer1 = (StringBuffer) method.invoke(buffer, args);
      Class buffer1Class = buffer1.getClass();
      String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
      Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      paramTypes1[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
      Method method1 = buffer1Class.getMethod(methodName1, paramTypes1);
      Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      args1[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = paramString1;
      StringBuffer buffer2 = (StringBuffer) method1.invoke(buffer1, args1);
      String literal = StringCipher.decryptBytes12(1876546659, 608263200, -295957292, -1595184610, new byte[] { 58 });
      Class buffer2Class = buffer2.getClass();
      String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
      Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      paramTypes2[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
      StringBuffer buffer3 = (StringBuffer) buffer2Class.getMethod(methodName2, paramTypes2).invoke(buffer2, literal);

      String property1 = getProperty(StringCipher.decryptBytes5(1002964716, new byte[]{}, -1412738341, 2112193370));

      StringBuffer buffer4 = (StringBuffer) buffer3.getClass()
        .getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class)
        .invoke(buffer3, property1);
      StringBuffer buffer5 = (StringBuffer) buffer4.getClass()
        .getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class)
        .invoke(buffer4, paramString2);

      String property2 = getProperty(StringCipher.decryptText(-2103671576, -686311334, 22968370, new byte[]{}));

      StringBuffer buffer6 = (StringBuffer) buffer5.getClass()
        .getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class)
        .invoke(buffer5, property2);
      return (String) buffer6.getClass()
        .getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{}, 1789389670))
        .invoke(buffer6);
    }
    catch (Throwable localThrowable) {
      throw rethrow$(localThrowable);
    }
  }

  public static String getErrMsg_InvalidMode(String paramString1) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    StringBuffer buffer = new StringBuffer();
    String property = getProperty(StringCipher.decryptBytes4(new byte[]{}, 2008391260, 334789716, 1657701229));
    Class bufferClass = buffer.getClass();
    String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    paramTypes[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    Method method = bufferClass.getMethod(methodName, paramTypes);
    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    args[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = property;
    StringBuffer buffer1 = (StringBuffer) method.invoke(buffer, args);
    Class buffer1Class = buffer1.getClass();
    String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    paramTypes1[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    Method method1 = buffer1Class.getMethod(methodName1, paramTypes1);
    Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    args1[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = paramString1;
    StringBuffer buffer2 = (StringBuffer) method1.invoke(buffer1, args1);
    String literal = StringCipher.decryptBytes12(1876546659, 608263200, -295957292, -1595184610, new byte[] { 58 });
    Class buffer2Class = buffer2.getClass();
    String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    paramTypes2[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    StringBuffer buffer3 = (StringBuffer) buffer2Class.getMethod(methodName2, paramTypes2).invoke(buffer2, literal);

    String property1 = getProperty(StringCipher.decryptBytes8(new byte[]{}, 6755771, -547103145, -1100251430, -105416826));

    StringBuffer buffer4 = (StringBuffer) buffer3.getClass()
      .getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class)
      .invoke(buffer3, property1);
    return (String) buffer4.getClass()
      .getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{}, 1789389670))
      .invoke(buffer4);
  }

  public static String getErrMsg_InvalidOIDFormat(String paramString) {
    try {
      StringBuffer buffer = new StringBuffer();
      String property = getProperty(StringCipher.decryptBytes8(new byte[]{}, -1339863217, 222999132, 429817225, 1288300287));
      Class bufferClass = buffer.getClass();
      String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
      Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      paramTypes[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
      Method method = bufferClass.getMethod(methodName, paramTypes);
      Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = property;
      StringBuffer buffer1 = (StringBuffer) method.invoke(buffer, args);
      Class buffer1Class = buffer1.getClass();
      String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
      Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      paramTypes1[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
      Method method1 = buffer1Class.getMethod(methodName1, paramTypes1);
      Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      args1[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = paramString;
      StringBuffer buffer2 = (StringBuffer) method1.invoke(buffer1, args1);
      String literal = StringCipher.decryptBytes12(1876546659, 608263200, -295957292, -1595184610, new byte[] { 58 });
      Class buffer2Class = buffer2.getClass();
      String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
      Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      paramTypes2[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
      StringBuffer buffer3 = (StringBuffer) buffer2Class.getMethod(methodName2, paramTypes2).invoke(buffer2, literal);

      String property1 = getProperty(StringCipher.decryptBytes10(-1761461734, -1775219118, new byte[]{}, 1727023727, -1113973055));

      StringBuffer buffer4 = (StringBuffer) buffer3.getClass()
        .getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class)
        .invoke(buffer3, property1);
      return (String) buffer4.getClass()
        .getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{}, 1789389670))
        .invoke(buffer4);
    }
    catch (Throwable localThrowable) {
      throw rethrow$(localThrowable);
    }
  }
}
