package com.soltato.jcaos.resources;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class Resource {

	public static String getErrMsg_OnlySupported(String value) {
		try {
			StringBuffer buffer = new StringBuffer();
			String message = getProperty(StringCipher.decryptBytes10(1603808305, 2138247389,
					new byte[]{}, -1701065613, 376579763));
			Class<?> bufferClass = buffer.getClass();
			String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0
					? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
			Method method = bufferClass.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183))
					> 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = message;
			StringBuffer buffer1 = (StringBuffer) method.invoke(buffer, args);
			Class<?> bufferClass1 = buffer1.getClass();
			String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class<?>[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0
					? 1 : 0];
			paramTypes1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
			Method method1 = bufferClass1.getMethod(methodName1, paramTypes1);
			Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183))
					> 0 ? 1 : 0];
			args1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = value;
			StringBuffer buffer2 = (StringBuffer) method1.invoke(buffer1, args1);
			String fragment = StringCipher.decryptBytes12(1876546659, 608263200, -295957292, -1595184610, new byte[]{});
			Class<?> bufferClass2 = buffer2.getClass();
			String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class<?>[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0
					? 1 : 0];
			paramTypes2[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
			StringBuffer buffer3 = (StringBuffer) bufferClass2.getMethod(methodName2, paramTypes2).invoke(buffer2, fragment);
			String probe = StringCipher.decryptBytes8(new byte[]{}, -1445728755, 1336036743, -1475407347, 50427823);
			// the second message key depends on whether the lookup of the probe text in the value yields -1
			String message1 = getProperty(((Integer) value.getClass()
					.getMethod(StringCipher.decryptBytes11(-210082076, -1718929644, -1368209440,
					new byte[]{}, 1167569247), String.class).invoke(value, probe)).intValue()
					== -1
					? StringCipher.decryptBytes2(34761116, new byte[]{}, 1130733695)
					: StringCipher.decryptBytes6(1524850980, -2099293978, new byte[]{}, 479658683));
			StringBuffer buffer4 = (StringBuffer) buffer3.getClass()
					.getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331),
					String.class).invoke(buffer3, message1);
			return (String) buffer4.getClass()
					.getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782,
					new byte[]{}, 1789389670)).invoke(buffer4);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public static String getErrMsg_ProcessObj(String value) {
		try {
			StringBuffer buffer = new StringBuffer();
			String message = getProperty(StringCipher.decryptBytes9(945659282,
					new byte[]{}, -958354442,
					-671697881, -1184655767));
			Class<?> bufferClass = buffer.getClass();
			String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			int count = 1;
			Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0
					? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
			Method method = bufferClass.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183))
					> 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = message;
			StringBuffer buffer1 = (StringBuffer) method.invoke(buffer, args);
			Class<?> bufferClass1 = buffer1.getClass();
			String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class<?>[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0
					? 1 : 0];
			paramTypes1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
			Method method1 = bufferClass1.getMethod(methodName1, paramTypes1);
			Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183))
					> 0 ? 1 : 0];
			args1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = value;
			StringBuffer buffer2 = (StringBuffer) method1.invoke(buffer1, args1);
			return (String) buffer2.getClass()
					.getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782,
					new byte[]{}, 1789389670),
					new Class[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0])
					.invoke(buffer2,
					new Object[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) <= 1 ? 0
					: count]);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public static String getErrMsg_UnknownAlgorithm(String algorithm) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		StringBuffer buffer = new StringBuffer();
		String message = getProperty(StringCipher.decryptBytes6(1395065824, 1446991795,
				new byte[]{},
				-1408620857));
		Class<?> bufferClass = buffer.getClass();
		String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
		Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1
				: 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
		Method method = bufferClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0
				? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = message;
		StringBuffer buffer1 = (StringBuffer) method.invoke(buffer, args);
		String fragment = StringCipher.decryptBytes4(new byte[]{}, 293490022, 1239544435, -85043422);
		Class<?> bufferClass1 = buffer1.getClass();
		String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
		Class<?>[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1
				: 0];
		paramTypes1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
		Method method1 = bufferClass1.getMethod(methodName1, paramTypes1);
		Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0
				? 1 : 0];
		args1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = fragment;
		StringBuffer buffer2 = (StringBuffer) method1.invoke(buffer1, args1);
		Class<?> bufferClass2 = buffer2.getClass();
		String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
		Class<?>[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1
				: 0];
		paramTypes2[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
		StringBuffer buffer3 = (StringBuffer) bufferClass2.getMethod(methodName2, paramTypes2).invoke(buffer2, algorithm);
		String fragment1 = StringCipher.decryptBytes6(-540073117, 1960481329, new byte[]{}, 145424755);
		StringBuffer buffer4 = (StringBuffer) buffer3.getClass()
				.getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331),
				String.class).invoke(buffer3, fragment1);
		return (String) buffer4.getClass()
				.getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782,
				new byte[]{}, 1789389670)).invoke(buffer4);
	}

	public static String getErrMsg_UnknownAttrType(String attrType) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		StringBuffer buffer = new StringBuffer();
		String message = getProperty(StringCipher.decryptBytes4(new byte[]{}, -355050078, -521544219, -523894927));
		Class<?> bufferClass = buffer.getClass();
		String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
		Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1
				: 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
		Method method = bufferClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0
				? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = message;
		StringBuffer buffer1 = (StringBuffer) method.invoke(buffer, args);
		Class<?> bufferClass1 = buffer1.getClass();
		String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
		Class<?>[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1
				: 0];
		paramTypes1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
		Method method1 = bufferClass1.getMethod(methodName1, paramTypes1);
		Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0
				? 1 : 0];
		args1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = attrType;
		StringBuffer buffer2 = (StringBuffer) method1.invoke(buffer1, args1);
		String message1 = getProperty(StringCipher.decryptBytes12(1031268522, 733527421, 812055920, -1094651481,
				new byte[]{}));
		Class<?> bufferClass2 = buffer2.getClass();
		String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
		Class<?>[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1
				: 0];
		paramTypes2[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
		StringBuffer buffer3 = (StringBuffer) bufferClass2.getMethod(methodName2, paramTypes2).invoke(buffer2, message1);
		return (String) buffer3.getClass()
				.getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782,
				new byte[]{}, 1789389670)).invoke(buffer3);
	}

	public static String getErrMsg_UnknownEncoding(String encoding) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		StringBuffer buffer = new StringBuffer();
		String message = getProperty(StringCipher.decryptBytes3(-1689106470, -648735041,
				new byte[]{}));
		Class<?> bufferClass = buffer.getClass();
		String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
		Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1
				: 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
		Method method = bufferClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0
				? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = message;
		StringBuffer buffer1 = (StringBuffer) method.invoke(buffer, args);
		Class<?> bufferClass1 = buffer1.getClass();
		String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
		Class<?>[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1
				: 0];
		paramTypes1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
		Method method1 = bufferClass1.getMethod(methodName1, paramTypes1);
		Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0
				? 1 : 0];
		args1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = encoding;
		StringBuffer buffer2 = (StringBuffer) method1.invoke(buffer1, args1);
		String message1 = getProperty(StringCipher.decryptBytes3(-1689106470, -648735041,
				new byte[]{}));
		Class<?> bufferClass2 = buffer2.getClass();
		String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
		Class<?>[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1
				: 0];
		paramTypes2[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
		StringBuffer buffer3 = (StringBuffer) bufferClass2.getMethod(methodName2, paramTypes2).invoke(buffer2, message1);
		return (String) buffer3.getClass()
				.getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782,
				new byte[]{}, 1789389670)).invoke(buffer3);
	}

	public static String getErrMsg_UnknownProtocol(String protocol) {
		try {
			StringBuffer buffer = new StringBuffer();
			String message = getProperty(StringCipher.decryptBytes8(new byte[]{}, -655709801, -1091047551, 1393140131, 898883236));
			Class<?> bufferClass = buffer.getClass();
			String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0
					? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
			Method method = bufferClass.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183))
					> 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = message;
			StringBuffer buffer1 = (StringBuffer) method.invoke(buffer, args);
			Class<?> bufferClass1 = buffer1.getClass();
			String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class<?>[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0
					? 1 : 0];
			paramTypes1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
			Method method1 = bufferClass1.getMethod(methodName1, paramTypes1);
			Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183))
					> 0 ? 1 : 0];
			args1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = protocol;
			StringBuffer buffer2 = (StringBuffer) method1.invoke(buffer1, args1);
			String message1 = getProperty(StringCipher.decryptBytes6(775007412, 1976105392,
					new byte[]{}, 1527459123));
			Class<?> bufferClass2 = buffer2.getClass();
			String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class<?>[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0
					? 1 : 0];
			paramTypes2[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
			StringBuffer buffer3 = (StringBuffer) bufferClass2.getMethod(methodName2, paramTypes2).invoke(buffer2, message1);
			return (String) buffer3.getClass()
					.getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782,
					new byte[]{}, 1789389670)).invoke(buffer3);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
}
