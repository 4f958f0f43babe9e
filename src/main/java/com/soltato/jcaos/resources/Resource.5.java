package com.soltato.jcaos.resources;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class Resource {
	
	public static String getErrMsg_InvalidPadding(String invalidPadding) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The message is built through reflective calls on a StringBuffer
		StringBuffer buf 	= new StringBuffer();
		
		String invalid_padding_errmsg = Resource.getProperty(StringCipher.decryptBytes2(544989309, new byte[]{}, -189223570));
		
		Class bufClass = buf.getClass();
		String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
		Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
		parameterTypes[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method method = bufClass.getMethod(methodName, parameterTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = invalid_padding_errmsg;
		StringBuffer buf1 = (StringBuffer) method.invoke(buf, args);
		
		Class bufClass1 = buf1.getClass();
		String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
		Class[] parameterTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
		parameterTypes1[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method method1 = bufClass1.getMethod(methodName1, parameterTypes1);
		Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
		args1[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = invalidPadding;
		StringBuffer buf2 = (StringBuffer) method1.invoke(buf1, args1);
		
		String part = StringCipher.decryptBytes12(1876546659, 608263200, -295957292, -1595184610, new byte[]{58});
		Class bufClass2 = buf2.getClass();
		String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
		Class[] parameterTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
		parameterTypes2[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
		StringBuffer buf3 = (StringBuffer) bufClass2.getMethod(methodName2, parameterTypes2).invoke(buf2, part);
		
		String invalid_padding_errmsg1 = Resource.getProperty(StringCipher.decryptBytes11(-1569238364, -668521864, 1172366719, new byte[]{}, 158702370));
		StringBuffer buf4 = (StringBuffer) buf3.getClass()
				.getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class)
				.invoke(buf3, invalid_padding_errmsg1);
		
		return (String) buf4.getClass()
				.getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{}, 1789389670))
				.invoke(buf4);
	}
	
	public static String getErrMsg_InvalidTag4Implicit(int tagNo) {
		try {
			// The message is built through reflective calls on a StringBuffer
			StringBuffer buf 	= new StringBuffer();
			
			String invalid_tag4implicit_errmsg = Resource.getProperty(StringCipher.decryptBytes10(259936875, 921166139, new byte[]{}, -1747248200, 1413740858));
			
			Class bufClass = buf.getClass();
			String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method method = bufClass.getMethod(methodName, parameterTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = invalid_tag4implicit_errmsg;
			StringBuffer buf1 = (StringBuffer) method.invoke(buf, args);
			
			Class bufClass1 = buf1.getClass();
			String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class[] parameterTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
			parameterTypes1[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = int.class;
			Method method1 = bufClass1.getMethod(methodName1, parameterTypes1);
			Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
			args1[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = tagNo;
			StringBuffer buf2 = (StringBuffer) method1.invoke(buf1, args1);
			
			String invalid_tag4implicit_errmsg1 = Resource.getProperty(StringCipher.decryptBytes1(new byte[]{}, 1221491290, 888164717));
			Class bufClass2 = buf2.getClass();
			String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class[] parameterTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
			parameterTypes2[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
			StringBuffer buf3 = (StringBuffer) bufClass2.getMethod(methodName2, parameterTypes2).invoke(buf2, invalid_tag4implicit_errmsg1);
			
			return (String) buf3.getClass()
					.getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{}, 1789389670))
					.invoke(buf3);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	
	public static String getErrMsg_InvalidTagNo(String value, int tagNo) {
		try {
			// The message is built through reflective calls on a StringBuffer
			StringBuffer buf 	= new StringBuffer();
			
			String invalid_tagno_errmsg = Resource.getProperty(StringCipher.decryptBytes4(-989426024, -660464810, -1299969156, new byte[]{}));
			
			Class bufClass = buf.getClass();
			String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method method = bufClass.getMethod(methodName, parameterTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = invalid_tagno_errmsg;
			StringBuffer buf1 = (StringBuffer) method.invoke(buf, args);
			
			Class bufClass1 = buf1.getClass();
			String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class[] parameterTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
			parameterTypes1[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method method1 = bufClass1.getMethod(methodName1, parameterTypes1);
			Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
			args1[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = value;
			StringBuffer buf2 = (StringBuffer) method1.invoke(buf1, args1);
			
			String part = StringCipher.decryptBytes12(1876546659, 608263200, -295957292, -1595184610, new byte[]{58});
			Class bufClass2 = buf2.getClass();
			String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class[] parameterTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
			parameterTypes2[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
			StringBuffer buf3 = (StringBuffer) bufClass2.getMethod(methodName2, parameterTypes2).invoke(buf2, part);
			
			String invalid_tagno_errmsg1 = Resource.getProperty(StringCipher.decryptBytes1(new byte[]{}, 1093987312, -447782371));
			StringBuffer buf4 = (StringBuffer) buf3.getClass()
					.getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class)
					.invoke(buf3, invalid_tagno_errmsg1);
			StringBuffer buf5 = (StringBuffer) buf4.getClass()
					.getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), int.class)
					.invoke(buf4, tagNo);
			
			String invalid_tagno_errmsg2 = Resource.getProperty(StringCipher.decryptBytes8(new byte[]{}, -1937326130, -377688478, -1042462573, -324340397));
			StringBuffer buf6 = (StringBuffer) buf5.getClass()
					.getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class)
					.invoke(buf5, invalid_tagno_errmsg2);
			
			return (String) buf6.getClass()
					.getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{}, 1789389670))
					.invoke(buf6);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	
	public static String getErrMsg_MsgIDNot(int oid) {
		try {
			// The message is built through reflective calls on a StringBuffer
			StringBuffer buf 	= new StringBuffer();
			
			String msgid_not_errmsg = Resource.getProperty(StringCipher.decryptBytes8(new byte[]{}, 2085200060, -544017911, 199342078, 1157158787));
			
			Class bufClass = buf.getClass();
			String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method method = bufClass.getMethod(methodName, parameterTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = msgid_not_errmsg;
			StringBuffer buf1 = (StringBuffer) method.invoke(buf, args);
			
			Class bufClass1 = buf1.getClass();
			String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class[] parameterTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
			parameterTypes1[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = int.class;
			Method method1 = bufClass1.getMethod(methodName1, parameterTypes1);
			Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
			args1[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = oid;
			StringBuffer buf2 = (StringBuffer) method1.invoke(buf1, args1);
			
			String msgid_not_errmsg1 = Resource.getProperty(StringCipher.decryptBytes10(-452104794, -459312023, new byte[]{}, 507036547, 308446624));
			Class bufClass2 = buf2.getClass();
			String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class[] parameterTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
			parameterTypes2[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
			StringBuffer buf3 = (StringBuffer) bufClass2.getMethod(methodName2, parameterTypes2).invoke(buf2, msgid_not_errmsg1);
			
			return (String) buf3.getClass()
					.getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{}, 1789389670))
					.invoke(buf3);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	
	public static String getErrMsg_NotContainSomeExtKeyUsage(String extendedKeyUsage1, String extendedKeyUsage2) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The message is built through reflective calls on a StringBuffer
		StringBuffer buf 	= new StringBuffer();
		
		String notcontain_some_extkeyusage_errmsg = Resource.getProperty(StringCipher.decryptBytes11(-1641610948, 493470962, 37347247, new byte[]{}, -30758625));
		
		Class bufClass = buf.getClass();
		String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
		Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
		parameterTypes[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method method = bufClass.getMethod(methodName, parameterTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = notcontain_some_extkeyusage_errmsg;
		StringBuffer buf1 = (StringBuffer) method.invoke(buf, args);
		
		Class bufClass1 = buf1.getClass();
		String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
		Class[] parameterTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
		parameterTypes1[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method method1 = bufClass1.getMethod(methodName1, parameterTypes1);
		Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
		args1[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = extendedKeyUsage1;
		StringBuffer buf2 = (StringBuffer) method1.invoke(buf1, args1);
		
		String notcontain_some_extkeyusage_errmsg1 = Resource.getProperty(StringCipher.decryptBytes11(-1641610948, 493470962, 37347247, new byte[]{}, -30758625));
		Class bufClass2 = buf2.getClass();
		String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
		Class[] parameterTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
		parameterTypes2[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
		StringBuffer buf3 = (StringBuffer) bufClass2.getMethod(methodName2, parameterTypes2).invoke(buf2, notcontain_some_extkeyusage_errmsg1);
		
		StringBuffer buf4 = (StringBuffer) buf3.getClass()
				.getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class)
				.invoke(buf3, extendedKeyUsage2);
		
		String part = StringCipher.decryptBytes12(1876546659, 608263200, -295957292, -1595184610, new byte[]{58});
		StringBuffer buf5 = (StringBuffer) buf4.getClass()
				.getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class)
				.invoke(buf4, part);
		
		String notcontain_some_extkeyusage_errmsg2 = Resource.getProperty(StringCipher.decryptBytes5(-1102079286, new byte[]{}, -1345626866, -484325555));
		StringBuffer buf6 = (StringBuffer) buf5.getClass()
				.getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class)
				.invoke(buf5, notcontain_some_extkeyusage_errmsg2);
		
		return (String) buf6.getClass()
				.getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{}, 1789389670))
				.invoke(buf6);
	}
}
