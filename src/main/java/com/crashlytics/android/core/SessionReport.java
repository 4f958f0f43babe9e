/*
 * Wraps one session file as a JAVA-type Report, keeping its own copy of the caller's headers and a
 * one-element array holding that file. Most accessors work by reflection: a decoded StringCipher
 * string names the class or method, and the argument array sizes and slots depend on integers
 * parsed from other decoded strings. getIdentifier starts from getFileName's result and passes it
 * through two reflected calls on that string. remove logs a message assembled through reflected
 * StringBuilder calls, then makes a reflected no-arg call on the file.
 */
package com.crashlytics.android.core;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Logger;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.StringCipher;

// Member and class names are resolved by reflection from encrypted strings.
class SessionReport implements Report {
  /**
   * A HashMap copy owned by this report, so later changes to the caller's map do not reach it;
   * only the constructor adds to it.
   */
  private final Map<String, String> customHeaders;
  /**
   * Built once from the constructor's file and handed out unchanged by getFiles, so it always has
   * exactly one element.
   */
  private final File[] files;
  private final File file;
  
  /**
   * Delegates with an empty map, so the headers start empty unless the file-length check below
   * adds to them.
   */
  public SessionReport(File paramFile) {
    this(paramFile, Collections.emptyMap());
  }
  
  public SessionReport(File paramFile, Map<String, String> paramMap) {
    this.file = paramFile;
    this.files = new File[] { paramFile };
    this.customHeaders = new HashMap<String, String>(paramMap);
    // File.length returns 0 both for an empty file and for one that does not exist, so either case
    // merges ReportUploader.HEADER_INVALID_CLS_FILE into the copied headers.
    if (this.file.length() == 0L)
      this.customHeaders.putAll(ReportUploader.HEADER_INVALID_CLS_FILE); 
  }
  
  @Override
  public Map<String, String> getCustomHeaders() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    // The stored map is passed as the single argument; the field itself is never reassigned, and
    // the returned map is whatever the reflected method produces.
    Map<String, String> map = this.customHeaders;
    Class<?> clazz = Class.forName(StringCipher.decryptBytes2(2021642131, new byte[] { }, -1537610802));
    String str = StringCipher.decryptBytes1(new byte[] { }, 680908245, 1442593609);
    // The parameter array gets one slot only when the parsed value is positive; otherwise it has
    // zero slots.
    Class[] arrayOfClass = new Class[(Integer.parseInt(StringCipher.decryptBytes6(-1261752314, 1999865061, 2001995009, new byte[0])) > 0) ? 1 : 0];
    arrayOfClass[(Integer.parseInt(StringCipher.decryptBytes6(409330345, -1250727383, 834619644, new byte[0])) > 1) ? 1 : 0] = Map.class;
    // getMethod finds only public methods, including inherited ones, that match the decoded name
    // and a single Map parameter.
    Method method = clazz.getMethod(str, arrayOfClass);
    Object[] arrayOfObject = new Object[(Integer.parseInt(StringCipher.decryptBytes6(-1261752314, 1999865061, 2001995009, new byte[0])) > 0) ? 1 : 0];
    arrayOfObject[(Integer.parseInt(StringCipher.decryptBytes6(409330345, -1250727383, 834619644, new byte[0])) <= 1) ? 0 : 1] = map;
    // A null receiver works only for a static method; Method.invoke on an instance method with a
    // null target throws NullPointerException.
    return (Map)method.invoke(null, arrayOfObject);
  }
  
  @Override
  public File getFile() {
    return this.file;
  }
  
  @Override
  public String getFileName() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    File file = getFile();
    // Both arrays have zero slots unless the parsed value exceeds 1, so a no-arg method is looked
    // up on the File and called; its result is cast to String.
    return (String)file.getClass().getMethod(StringCipher.decryptBytes1(new byte[] { }, -1248780563, 1476440410), new Class[(Integer.parseInt(StringCipher.decryptBytes6(409330345, -1250727383, 834619644, new byte[0])) > 1) ? 1 : 0]).invoke(file, new Object[(Integer.parseInt(StringCipher.decryptBytes6(409330345, -1250727383, 834619644, new byte[0])) <= 1) ? 0 : 1]);
  }
  
  @Override
  public File[] getFiles() {
    return this.files;
  }
  
  @Override
  public String getIdentifier() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    String str1 = getFileName();
    byte[] arrayOfByte = new byte[1];
    int b = 0;
    arrayOfByte[0] = 16;
    // start is 1 when the parsed value exceeds 1 and 0 otherwise; it becomes the first int
    // argument of the second reflected call.
    int start = (Integer.parseInt(StringCipher.decryptBytes6(409330345, -1250727383, 834619644, arrayOfByte)) > 1) ? 1 : 0;
    Class clazz1 = str1.getClass();
    String methodName1 = StringCipher.decryptBytes5(-1072233003, new byte[0], -438242878, 2144949494);
    Class[] arrayOfClass1 = new Class[(Integer.parseInt(StringCipher.decryptBytes6(-1261752314, 1999865061, 2001995009, new byte[0])) > 0) ? 1 : 0];
    arrayOfClass1[(Integer.parseInt(StringCipher.decryptBytes6(409330345, -1250727383, 834619644, new byte[0])) > 1) ? 1 : 0] = int.class;
    Method method1 = clazz1.getMethod(methodName1, arrayOfClass1);
    Object[] arrayOfObject1 = new Object[(Integer.parseInt(StringCipher.decryptBytes6(-1261752314, 1999865061, 2001995009, new byte[0])) > 0) ? 1 : 0];
    // 46 is autoboxed to an Integer, and Method.invoke unboxes it for the int parameter.
    arrayOfObject1[(Integer.parseInt(StringCipher.decryptBytes6(409330345, -1250727383, 834619644, new byte[0])) > 1) ? 1 : 0] = 46;
    // The first call's int result becomes the second argument of the next call, after start.
    int i = (Integer)method1.invoke(str1, arrayOfObject1);
    Class clazz2 = str1.getClass();
    String methodName2 = StringCipher.decryptBytes1(new byte[] { }, -185227324, 1034352000);
    // The array has two slots when the parsed value exceeds 1 and one slot otherwise, matching a
    // method with one or two int parameters.
    Class[] arrayOfClass2 = new Class[(Integer.parseInt(StringCipher.decryptBytes4(new byte[] { 118 }, 8365069, -1445747547, -892421831)) > 1) ? 2 : 1];
    arrayOfClass2[(Integer.parseInt(StringCipher.decryptBytes6(409330345, -1250727383, 834619644, new byte[0])) > 1) ? 1 : 0] = int.class;
    arrayOfClass2[(Integer.parseInt(StringCipher.decryptBytes6(-1261752314, 1999865061, 2001995009, new byte[0])) > 0) ? 1 : 0] = int.class;
    Method method2 = clazz2.getMethod(methodName2, arrayOfClass2);
    Object[] arrayOfObject2 = new Object[(Integer.parseInt(StringCipher.decryptBytes4(new byte[] { 118 }, 8365069, -1445747547, -892421831)) > 1) ? 2 : 1];
    // b is 0, so start goes into slot 0 unless the parsed value exceeds 1; the returned String is
    // the identifier.
    arrayOfObject2[(Integer.parseInt(StringCipher.decryptBytes6(409330345, -1250727383, 834619644, new byte[0])) > 1) ? 1 : b] = start;
    arrayOfObject2[1] = i;
    return (String)method2.invoke(str1, arrayOfObject2);
  }
  
  @Override
  public Report.$Type getType() {
    return Report.$Type.JAVA;
  }
  
  @Override
  public void remove() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    Logger logger = Fabric.getLogger();
    // str1 is passed as the first argument of logger.d on the last logging line.
    String str1 = StringCipher.decryptBytes5(2080881577, new byte[0], 1751326690, 921349718);
    StringBuilder stringBuilder = new StringBuilder();
    String str2 = StringCipher.decryptBytes8(new byte[0], 338900564, -274428502, 1243513415, -1215878216);
    Class clazz = stringBuilder.getClass();
    String methodName = StringCipher.decryptBytes12(39619090, -1868800989, -332193078, 469989116, new byte[0]);
    int i = 1;
    Class[] arrayOfClass = new Class[(Integer.parseInt(StringCipher.decryptBytes6(-1261752314, 1999865061, 2001995009, new byte[0])) > 0) ? 1 : 0];
    arrayOfClass[(Integer.parseInt(StringCipher.decryptBytes6(409330345, -1250727383, 834619644, new byte[0])) > 1) ? 1 : 0] = String.class;
    Method method = clazz.getMethod(methodName, arrayOfClass);
    Object[] arrayOfObject = new Object[(Integer.parseInt(StringCipher.decryptBytes6(-1261752314, 1999865061, 2001995009, new byte[0])) > 0) ? 1 : 0];
    arrayOfObject[(Integer.parseInt(StringCipher.decryptBytes6(409330345, -1250727383, 834619644, new byte[0])) > 1) ? 1 : 0] = str2;
    // The reflected call takes one String and its result is cast to StringBuilder, which then
    // receives the next call.
    StringBuilder stringBuilder1 = (StringBuilder)method.invoke(stringBuilder, arrayOfObject);
    File file1 = this.file;
    // A no-arg String method is called reflectively on this report's file; its result is added to
    // the builder next.
    String str3 = (String)file1.getClass().getMethod(StringCipher.decryptBytes6(1632101052, -1091667745, -74655948, new byte[0]), new Class[(Integer.parseInt(StringCipher.decryptBytes6(409330345, -1250727383, 834619644, new byte[0])) > 1) ? 1 : 0]).invoke(file1, new Object[(Integer.parseInt(StringCipher.decryptBytes6(409330345, -1250727383, 834619644, new byte[0])) > 1) ? 1 : 0]);
    Class clazz1 = stringBuilder1.getClass();
    String methodName1 = StringCipher.decryptBytes12(39619090, -1868800989, -332193078, 469989116, new byte[0]);
    Class[] arrayOfClass1 = new Class[(Integer.parseInt(StringCipher.decryptBytes6(-1261752314, 1999865061, 2001995009, new byte[0])) > 0) ? 1 : 0];
    arrayOfClass1[(Integer.parseInt(StringCipher.decryptBytes6(409330345, -1250727383, 834619644, new byte[0])) > 1) ? 1 : 0] = String.class;
    Method method1 = clazz1.getMethod(methodName1, arrayOfClass1);
    Object[] arrayOfObject1 = new Object[(Integer.parseInt(StringCipher.decryptBytes6(-1261752314, 1999865061, 2001995009, new byte[0])) > 0) ? 1 : 0];
    arrayOfObject1[(Integer.parseInt(StringCipher.decryptBytes6(409330345, -1250727383, 834619644, new byte[0])) <= 1) ? 0 : i] = str3;
    StringBuilder stringBuilder2 = (StringBuilder)method1.invoke(stringBuilder1, arrayOfObject1);
    // The builder's contents are read through a reflected no-arg method and logged at debug level
    // through Fabric's logger.
    logger.d(str1, (String)stringBuilder2.getClass().getMethod(StringCipher.decryptBytes6(8783432, -346873518, 1556972719, new byte[0])).invoke(stringBuilder2));
    // The call's Boolean result is unboxed but not used, so remove returns normally whether that
    // result is true or false.
    File file2 = this.file;
    ((Boolean)file2.getClass().getMethod(StringCipher.decryptBytes3(67349807, -697713748, new byte[0])).invoke(file2)).booleanValue();
  }
}
