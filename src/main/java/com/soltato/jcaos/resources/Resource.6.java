package com.soltato.jcaos.resources;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

// Error messages are assembled by reflective calls on a StringBuffer, using property texts around the given values.
public class Resource
{
  public static String getErrMsg_NotExistExtKeyUsage(String s)
    throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    StringBuffer sb = new StringBuffer();
    String s1 = getProperty(StringCipher.decryptBytes9(1913885089, new byte[]{}, 1303460126, 1394093212, -1890287630));
    Class cls = sb.getClass();
    String name = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    types[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    Method method = cls.getMethod(name, types);
    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    args[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = s1;
    StringBuffer sb1 = (StringBuffer)method.invoke(sb, args);

    Class cls1 = sb1.getClass();
    String name1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] types1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    types1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    Method method1 = cls1.getMethod(name1, types1);
    Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    args1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = s;
    StringBuffer sb2 = (StringBuffer)method1.invoke(sb1, args1);

    String s2 = getProperty(StringCipher.decryptBytes6(470548428, 420083559, new byte[]{}, 1946706895));

    Class cls2 = sb2.getClass();
    String name2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] types2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    types2[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    StringBuffer sb3 = (StringBuffer)cls2.getMethod(name2, types2).invoke(sb2, s2);

    return (String)sb3.getClass().getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{}, 1789389670)).invoke(sb3);
  }

  public static String getErrMsg_NotExistKeyUsage(String s)
    throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    StringBuffer sb = new StringBuffer();
    String s1 = getProperty(StringCipher.decryptBytes1(new byte[]{}, -1604341220, 267333738));
    Class cls = sb.getClass();
    String name = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    types[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    Method method = cls.getMethod(name, types);
    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    args[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = s1;
    StringBuffer sb1 = (StringBuffer)method.invoke(sb, args);

    Class cls1 = sb1.getClass();
    String name1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] types1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    types1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    Method method1 = cls1.getMethod(name1, types1);
    Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    args1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = s;
    StringBuffer sb2 = (StringBuffer)method1.invoke(sb1, args1);

    String s2 = getProperty(StringCipher.decryptBytes6(-374126386, -455810603, new byte[]{}, -126834139));

    Class cls2 = sb2.getClass();
    String name2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] types2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    types2[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    StringBuffer sb3 = (StringBuffer)cls2.getMethod(name2, types2).invoke(sb2, s2);

    return (String)sb3.getClass().getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{}, 1789389670)).invoke(sb3);
  }

  public static String getErrMsg_NotForCert(String s, boolean flag)
    throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    StringBuffer sb = new StringBuffer();
    String s1 = getProperty(StringCipher.decryptBytes4(new byte[]{}, 1020677553, 2142834159, 1377703519));
    Class cls = sb.getClass();
    String name = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    types[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    Method method = cls.getMethod(name, types);
    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    args[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = s1;
    StringBuffer sb1 = (StringBuffer)method.invoke(sb, args);

    Class cls1 = sb1.getClass();
    String name1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] types1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    types1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    Method method1 = cls1.getMethod(name1, types1);
    Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    args1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = s;
    StringBuffer sb2 = (StringBuffer)method1.invoke(sb1, args1);

    String s2 = getProperty(flag
      ? StringCipher.decryptBytes3(-819533445, 547989708, new byte[]{})
      : StringCipher.decryptBytes1(new byte[]{}, 618354080, -1375577328));

    Class cls2 = sb2.getClass();
    String name2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] types2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    types2[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    StringBuffer sb3 = (StringBuffer)cls2.getMethod(name2, types2).invoke(sb2, s2);

    return (String)sb3.getClass().getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{}, 1789389670)).invoke(sb3);
  }

  public static String getErrMsg_NotSupported(String s)
  {
    try
    {
      StringBuffer sb = new StringBuffer();
      Class cls = sb.getClass();
      String name = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
      Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      types[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
      Method method = cls.getMethod(name, types);
      Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = s;
      StringBuffer sb1 = (StringBuffer)method.invoke(sb, args);

      String separator = StringCipher.decryptBytes12(1876546659, 608263200, -295957292, -1595184610, new byte[] {58});
      Class cls1 = sb1.getClass();
      String name1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
      Class[] types1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      types1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
      Method method1 = cls1.getMethod(name1, types1);
      Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      args1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = separator;
      StringBuffer sb2 = (StringBuffer)method1.invoke(sb1, args1);

      // The property text depends on whether a reflective search in s returns -1
      String needle = StringCipher.decryptBytes8(new byte[]{}, -1445728755, 1336036743, -1475407347, 50427823);
      Class cls2 = s.getClass();
      String name2 = StringCipher.decryptBytes11(-210082076, -1718929644, -1368209440, new byte[]{}, 1167569247);
      Class[] types2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      types2[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
      String s1 = getProperty(((Integer)cls2.getMethod(name2, types2).invoke(s, needle)).intValue() == -1
        ? StringCipher.decryptBytes7(-1666169523, -1909104287, 1012257779, new byte[]{})
        : StringCipher.decryptBytes1(new byte[]{}, -106231232, -902513993));

      StringBuffer sb3 = (StringBuffer)sb2.getClass().getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class).invoke(sb2, s1);

      return (String)sb3.getClass().getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{}, 1789389670)).invoke(sb3);
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }

  public static String getErrMsg_NotYetValid(String s, String s1)
    throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    StringBuffer sb = new StringBuffer();
    String s2 = getProperty(StringCipher.decryptBytes3(2004750684, -601697606, new byte[]{}));
    Class cls = sb.getClass();
    String name = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    types[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    Method method = cls.getMethod(name, types);
    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    args[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = s2;
    StringBuffer sb1 = (StringBuffer)method.invoke(sb, args);

    Class cls1 = sb1.getClass();
    String name1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] types1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    types1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    Method method1 = cls1.getMethod(name1, types1);
    Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    args1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = s;
    StringBuffer sb2 = (StringBuffer)method1.invoke(sb1, args1);

    String s3 = getProperty(StringCipher.decryptBytes3(292889075, -874476214, new byte[]{}));

    Class cls2 = sb2.getClass();
    String name2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] types2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    types2[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    StringBuffer sb3 = (StringBuffer)cls2.getMethod(name2, types2).invoke(sb2, s3);

    StringBuffer sb4 = (StringBuffer)sb3.getClass().getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class).invoke(sb3, s1);

    String s4 = getProperty(StringCipher.decryptBytes8(new byte[]{}, -133019470, 1421315864, -410631070, 2025745683));

    StringBuffer sb5 = (StringBuffer)sb4.getClass().getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class).invoke(sb4, s4);

    return (String)sb5.getClass().getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{}, 1789389670)).invoke(sb5);
  }

}
