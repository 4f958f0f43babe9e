/*
 * getDomain parses its input with a static one-String method of a runtime-named class, reads a
 * String from a no-argument method on the resulting Uri, and falls back to the input when that is
 * null. It then applies a two-CharSequence method of String with two decrypted strings and returns
 * the result.
 */
package com.tapjoy;

import android.net.Uri;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class TapjoyUrlFormatter
{
  public static String getDomain(String paramString) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
	Class<?> localClass = Class.forName(StringCipher.decrypt(1718189876, new byte[]{}, -528758068, 47684066, 1885866955));
	String parseMethodName = StringCipher.decrypt(1546179348, new byte[]{}, 331412515);
	// The array length and the slot it fills are each chosen by parsing a decrypted string, so the
	// method lookup depends on those values.
	Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(1023708030, 1727493723, -942533785, new byte[]{}, 934509277)) > 0 ? 1 : 0];
	parameterTypes[Integer.parseInt(StringCipher.decrypt(-1451325244, 2082733303, new byte[]{-68}, 2119910707)) > 1 ? 1 : 0] = String.class;
	Method parseMethod = localClass.getMethod(parseMethodName, parameterTypes);
	Object[] arrayOfObject = new Object[Integer.parseInt(StringCipher.decrypt(1023708030, 1727493723, -942533785, new byte[]{}, 934509277)) > 0 ? 1 : 0];
	arrayOfObject[Integer.parseInt(StringCipher.decrypt(-1451325244, 2082733303, new byte[]{-68}, 2119910707)) > 1 ? 1 : 0] = paramString;
	Uri localUri = (Uri) parseMethod.invoke(null, arrayOfObject);

	String domain = (String) localUri.getClass().getMethod(StringCipher.decrypt(-70934634, new byte[]{}, -884767731, 1223789957),
		new Class<?>[Integer.parseInt(StringCipher.decrypt(-1451325244, 2082733303, new byte[]{-68}, 2119910707)) > 1 ? 1 : 0])
		.invoke(localUri,
		new Object[Integer.parseInt(StringCipher.decrypt(-1451325244, 2082733303, new byte[]{-68}, 2119910707)) > 1 ? 1 : 0]);

	// When the Uri yields null, the raw input string continues through the replacement step
	// instead.
	if (domain == null)
	  domain = paramString;
	String target = StringCipher.decrypt(-485568, -1179061882, 176264069, new byte[]{}, -1818044791);
	String replacement = StringCipher.decrypt(-2127170857, 772099784, new byte[0]);
	Class<?> domainClass = domain.getClass();
	String replaceMethodName = StringCipher.decrypt(-735007625, -1740700611, new byte[]{}, -1897767183, 1376826348);
	// The length here comes from comparing a parsed decrypted string with 1; the two writes below
	// fill slots 0 and 1 in a fixed order.
	Class<?>[] replaceParameterTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(2143603256, new byte[]{}, -662480370, 1378717750)) > 1 ? 2 : 1];
	replaceParameterTypes[Integer.parseInt(StringCipher.decrypt(-1451325244, 2082733303, new byte[]{-68}, 2119910707)) > 1 ? 1 : 0] = CharSequence.class;
	replaceParameterTypes[Integer.parseInt(StringCipher.decrypt(1023708030, 1727493723, -942533785, new byte[]{}, 934509277)) > 0 ? 1 : 0] = CharSequence.class;
	Method replaceMethod = domainClass.getMethod(replaceMethodName, replaceParameterTypes);
	Object[] replaceArgs = new Object[Integer.parseInt(StringCipher.decrypt(2143603256, new byte[]{}, -662480370, 1378717750)) > 1 ? 2 : 1];
	replaceArgs[0] = target;
	replaceArgs[1] = replacement;
	return (String) replaceMethod.invoke(domain, replaceArgs);
  }
}
