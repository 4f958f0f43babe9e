package com.soltato.jcaos.resources;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import unnamed.StringCipher;

public class Resource {
	private static ResourceBundle _rbErrorMsg = null;
	private static Locale _locale = Locale.getDefault();

	public static String getErrMsg_UnknownUsage(String strUsage)
			throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		StringBuffer sbErrorMsg = new StringBuffer();

		String strTemp = getProperty(StringCipher.decryptBytes6(-1093222544,
				110811336, new byte[] {

				}, -857168804));

		Class class_ = sbErrorMsg.getClass();
		Class argClasses[] = new Class[Integer
				.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[] {

				}, -597228150, 872746183)) > 0 ? 1 : 0];
		argClasses[Integer.parseInt(StringCipher.decryptBytes2(-453856386,
				12313727, 1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = String.class;
		Method method = class_.getMethod(StringCipher.decryptBytes5(
				656985431,
				new byte[] {

				},
				554424599,
				-453681331), argClasses);
		Object args[] = new Object[Integer
				.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[] {

				}, -597228150, 872746183)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes2(-453856386, 12313727,
				1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = strTemp;
		StringBuffer sbTemp2 = (StringBuffer) method.invoke(sbErrorMsg, args);

		class_ = sbTemp2.getClass();
		argClasses = new Class[Integer.parseInt(StringCipher.decryptBytes5(
				-2105686373,
				new byte[] {

				},
				-597228150,
				872746183)) > 0 ? 1 : 0];
		argClasses[Integer.parseInt(StringCipher.decryptBytes2(-453856386,
				12313727, 1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = String.class;
		method = class_.getMethod(
				StringCipher.decryptBytes5(
						656985431,
						new byte[] {

						},
						554424599,
						-453681331), argClasses);
		args = new Object[Integer
				.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[] {

				}, -597228150, 872746183)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes2(-453856386, 12313727,
				1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = strUsage;
		sbTemp2 = (StringBuffer) method.invoke(sbTemp2, args);

		strTemp = getProperty(StringCipher.decryptBytes6(-1093222544,
				110811336, new byte[] {

				}, -857168804));
		class_ = sbTemp2.getClass();
		argClasses = new Class[Integer.parseInt(StringCipher.decryptBytes5(
				-2105686373,
				new byte[] {

				},
				-597228150,
				872746183)) > 0 ? 1 : 0];
		argClasses[Integer.parseInt(StringCipher.decryptBytes2(-453856386,
				12313727, 1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = String.class;
		method = class_.getMethod(StringCipher.decryptBytes5(
				656985431,
				new byte[] {

				},
				554424599,
				-453681331), argClasses);
		sbTemp2 = (StringBuffer) method.invoke(sbTemp2, strTemp);

		class_ = sbTemp2.getClass();
		method = class_.getMethod(StringCipher.decryptBytes11(
				-573281352,
				-1087799080,
				-124503782,
				new byte[] {

				},
				1789389670), (Class[]) null);
		strTemp = (String) method.invoke(sbTemp2, (Object[]) null);

		return strTemp;
	}

	public static String getErrMsg_VeifySignAttr(int ErrorCode, String strAttr) {
		try {
			StringBuffer sbErrorMsg = new StringBuffer();
			Class class_;
			Class argClasses[];
			Method method;
			Object args[];
			StringBuffer sbTemp2;

			String strTemp = getProperty(StringCipher
					.decryptBytes10(714362198, 426091656, new byte[] {

					}, -770618599, 2121827252));

			class_ = sbErrorMsg.getClass();
			argClasses = new Class[Integer
					.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[] {

					}, -597228150, 872746183)) > 0 ? 1 : 0];
			argClasses[Integer.parseInt(StringCipher.decryptBytes2(-453856386,
					12313727, 1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = String.class;
			method = class_.getMethod(StringCipher.decryptBytes5(
					656985431,
					new byte[] {

					},
					554424599,
					-453681331), argClasses);
			args = new Object[Integer
					.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[] {

					}, -597228150, 872746183)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes2(-453856386, 12313727,
					1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = strTemp;
			sbTemp2 = (StringBuffer) method.invoke(sbErrorMsg, args);

			class_ = sbTemp2.getClass();
			argClasses = new Class[Integer.parseInt(StringCipher.decryptBytes5(
					-2105686373,
					new byte[] {

					},
					-597228150,
					872746183)) > 0 ? 1 : 0];
			argClasses[Integer.parseInt(StringCipher.decryptBytes2(-453856386,
					12313727, 1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = int.class;
			method = class_.getMethod(StringCipher.decryptBytes5(
					656985431,
					new byte[] {

					},
					554424599,
					-453681331), argClasses);
			args = new Object[Integer
					.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[] {

					}, -597228150, 872746183)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes2(-453856386, 12313727,
					1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = ErrorCode;
			sbTemp2 = (StringBuffer) method.invoke(sbTemp2, args);

			strTemp = getProperty(StringCipher
					.decryptBytes9(1279618441, new byte[] {

					}, -456013103, -1424059372, -2023448003));

			class_ = sbTemp2.getClass();
			argClasses = new Class[Integer.parseInt(StringCipher.decryptBytes5(
					-2105686373,
					new byte[] {

					},
					-597228150,
					872746183)) > 0 ? 1 : 0];
			argClasses[Integer.parseInt(StringCipher.decryptBytes2(-453856386,
					12313727, 1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = String.class;
			method = class_.getMethod(StringCipher.decryptBytes5(
					656985431,
					new byte[] {

					},
					554424599,
					-453681331), argClasses);
			sbTemp2 = (StringBuffer) method.invoke(sbTemp2, strTemp);

			class_ = sbTemp2.getClass();
			method = class_.getMethod(StringCipher.decryptBytes5(
					656985431,
					new byte[] {

					},
					554424599,
					-453681331), String.class);
			sbTemp2 = (StringBuffer) method.invoke(sbTemp2, strAttr);

			String strNextLine = StringCipher.decryptBytes12(1876546659, 608263200,
					-295957292, -1595184610, new byte[] {

					});
			class_ = sbTemp2.getClass();
			method = class_.getMethod(StringCipher.decryptBytes5(
					656985431,
					new byte[] {

					},
					554424599,
					-453681331), String.class);
			sbTemp2 = (StringBuffer) method.invoke(sbTemp2, strNextLine);

			strTemp = getProperty(StringCipher.decryptBytesTwoKeys(24978299, new byte[] {

			}, -233105505));
			class_ = sbTemp2.getClass();
			method = class_.getMethod(StringCipher.decryptBytes5(
					656985431,
					new byte[] {

					},
					554424599,
					-453681331), String.class);
			sbTemp2 = (StringBuffer) method.invoke(sbTemp2, strTemp);

			class_ = sbTemp2.getClass();
			method = class_.getMethod(StringCipher.decryptBytes11(
					-573281352,
					-1087799080,
					-124503782,
					new byte[] {

					},
					1789389670), (Class[]) null);
			strTemp = (String) method.invoke(sbTemp2, (Object[]) null);

			return strTemp;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	public static String getErrMsg_VeifySignWithDN(String strDN, String strErr) {
		try {
			StringBuffer sbErrorMsg = new StringBuffer();
			Class class_;
			Class argClasses[];
			Method method;
			Object args[];
			StringBuffer sbTemp2;

			String strTemp = getProperty(StringCipher
					.decryptBytes9(-507605315, new byte[] {

					}, 1529850285, 1969292547, -631655929));

			class_ = sbErrorMsg.getClass();
			argClasses = new Class[Integer
					.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[] {

					}, -597228150, 872746183)) > 0 ? 1 : 0];
			argClasses[Integer.parseInt(StringCipher.decryptBytes2(-453856386,
					12313727, 1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = String.class;
			method = class_.getMethod(StringCipher.decryptBytes5(
					656985431,
					new byte[] {

					},
					554424599,
					-453681331), argClasses);
			args = new Object[Integer
					.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[] {

					}, -597228150, 872746183)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes2(-453856386, 12313727,
					1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = strTemp;
			sbTemp2 = (StringBuffer) method.invoke(sbErrorMsg, args);

			class_ = sbTemp2.getClass();
			argClasses = new Class[Integer.parseInt(StringCipher.decryptBytes5(
					-2105686373,
					new byte[] {

					},
					-597228150,
					872746183)) > 0 ? 1 : 0];
			argClasses[Integer.parseInt(StringCipher.decryptBytes2(-453856386,
					12313727, 1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = String.class;
			method = class_.getMethod(StringCipher.decryptBytes5(
					656985431,
					new byte[] {

					},
					554424599,
					-453681331), argClasses);
			args = new Object[Integer
					.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[] {

					}, -597228150, 872746183)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes2(-453856386, 12313727,
					1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = strDN;
			sbTemp2 = (StringBuffer) method.invoke(sbTemp2, args);

			strTemp = StringCipher.decryptBytes12(1876546659, 608263200,
					-295957292, -1595184610, new byte[] {

					});
			class_ = sbTemp2.getClass();
			argClasses = new Class[Integer.parseInt(StringCipher.decryptBytes5(
					-2105686373,
					new byte[] {

					},
					-597228150,
					872746183)) > 0 ? 1 : 0];
			argClasses[Integer.parseInt(StringCipher.decryptBytes2(-453856386,
					12313727, 1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = String.class;
			method = class_.getMethod(StringCipher.decryptBytes5(
					656985431,
					new byte[] {

					},
					554424599,
					-453681331), argClasses);
			sbTemp2 = (StringBuffer) method.invoke(sbTemp2, strTemp);

			strTemp = getProperty(StringCipher.decryptBytesTwoKeys(480732185,
					new byte[] {

					}, 1636161331));
			class_ = sbTemp2.getClass();
			method = class_.getMethod(StringCipher.decryptBytes5(
					656985431,
					new byte[] {

					},
					554424599,
					-453681331), String.class);
			sbTemp2 = (StringBuffer) method.invoke(sbTemp2, strTemp);

			class_ = sbTemp2.getClass();
			method = class_.getMethod(StringCipher.decryptBytes5(
					656985431,
					new byte[] {

					},
					554424599,
					-453681331), String.class);
			sbTemp2 = (StringBuffer) method.invoke(sbTemp2, strErr);

			strTemp = StringCipher.decryptBytes12(1876546659, 608263200,
					-295957292, -1595184610, new byte[] {

					});
			class_ = sbTemp2.getClass();
			method = class_.getMethod(StringCipher.decryptBytes5(
					656985431,
					new byte[] {

					},
					554424599,
					-453681331), String.class);
			sbTemp2 = (StringBuffer) method.invoke(sbTemp2, strTemp);

			strTemp = getProperty(StringCipher
					.decryptBytes10(822384347, -57832485, new byte[] {

					}, 1070115106, -1882511631));
			class_ = sbTemp2.getClass();
			method = class_.getMethod(StringCipher.decryptBytes5(
					656985431,
					new byte[] {

					},
					554424599,
					-453681331), String.class);
			sbTemp2 = (StringBuffer) method.invoke(sbTemp2, strTemp);

			class_ = sbTemp2.getClass();
			method = class_.getMethod(StringCipher.decryptBytes11(
					-573281352,
					-1087799080,
					-124503782,
					new byte[] {

					},
					1789389670), (Class[]) null);
			strTemp = (String) method.invoke(sbTemp2, (Object[]) null);

			return strTemp;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	public static String getProperty(String key) {
		try {
			String Msg = null;

			try {
				ResourceBundle rs = getResourceBundle(key);

				if (rs == null)
					return null;
				else
					Msg = rs.getString(key);

				if (_locale.getLanguage().equals(
						StringCipher.decryptBytes4(new byte[] {

						}, 948249225, -1545499142, 933788592)))
					Msg = new String(
							Msg.getBytes(
									StringCipher.decryptBytes12(202407587,
											738156588, 632907985, -432889606,
											new byte[] {

											})),
							StringCipher.decryptBytes5(
									927230746,
									new byte[] {

									},
									224515203,
									711684397));

			} catch (MissingResourceException ex) {
				Msg = (String) ex.getClass()
						.getMethod(StringCipher.decryptBytesTwoKeys(1930157623,
								new byte[] {

								}, 550079779),
								new Class[Integer.parseInt(StringCipher.decryptBytes2(
										-453856386, 12313727, 1770696123,
										new byte[] { -48 })) > 1 ? 1 : 0])
						.invoke(
								ex,
								new Object[Integer.parseInt(StringCipher.decryptBytes2(
										-453856386, 12313727, 1770696123,
										new byte[] { -48 })) > 1 ? 1 : 0]);
			} catch (UnsupportedEncodingException uex) {
				Class class_;
				Class argClasses[];
				Method method;
				Object args[];
				ResourceBundle rbMsg;

				String strCharset = StringCipher.decryptBytes4(new byte[] {

				}, 399456913, 1564994766, 1101083660);
				Locale locale = Locale.ENGLISH;

				class_ = Class
						.forName(StringCipher.decryptBytes11(1912515215,
								-1099519398, -507017889, new byte[] {

								}, -1766210973));
				argClasses = new Class[Integer.parseInt(StringCipher
						.decryptBytes4(new byte[] {

						}, 927578361, -1254524980, 1812994549)) > 1 ? 2 : 1];
				argClasses[Integer.parseInt(StringCipher.decryptBytes2(-453856386,
						12313727, 1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = String.class;
				argClasses[Integer.parseInt(StringCipher.decryptBytes5(-2105686373,
						new byte[] {

						}, -597228150, 872746183)) > 0 ? 1 : 0] = Locale.class;
				method = class_
						.getMethod(StringCipher.decryptBytesTwoKeys(-1961371628,
								new byte[] {

								}, -1248536571), argClasses);
				args = new Object[Integer.parseInt(StringCipher.decryptBytes4(
						new byte[] {

						}, 927578361, -1254524980, 1812994549)) > 1 ? 2 : 1];
				args[Integer.parseInt(StringCipher.decryptBytes2(-453856386,
						12313727, 1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = strCharset;
				args[Integer.parseInt(StringCipher.decryptBytes5(-2105686373,
						new byte[] {

						}, -597228150, 872746183)) > 0 ? 1 : 0] = locale;
				rbMsg = (ResourceBundle) method.invoke(null, args);
				class_ = rbMsg.getClass();
				argClasses = new Class[Integer.parseInt(StringCipher
						.decryptBytes5(-2105686373, new byte[] {

						}, -597228150, 872746183)) > 0 ? 1 : 0];
				argClasses[Integer.parseInt(
						StringCipher.decryptBytes2(-453856386, 12313727,
								1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = String.class;
				method = class_
						.getMethod(StringCipher.decryptBytes12(992232802,
								163198972, -1950298958, -44807140, new byte[] {

								}), argClasses);
				Msg = (String) method.invoke(rbMsg, key);
			}

			return Msg;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	static ResourceBundle getResourceBundle(String key)
			throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException, ClassNotFoundException {
		String strNullValue = StringCipher.decryptBytes1(new byte[] {

		}, 1732119833, -872036841);
		Class class_ = key.getClass();
		Class argClasses[] = new Class[Integer.parseInt(StringCipher
				.decryptBytes5(-2105686373, new byte[] {

				}, -597228150, 872746183)) > 0 ? 1 : 0];
		argClasses[Integer.parseInt(StringCipher.decryptBytes2(-453856386,
				12313727, 1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = String.class;
		Method method = class_.getMethod(
				StringCipher.decryptBytes8(new byte[] {

				}, -1065856107, -1883075540, 1930475862, 1892339794), argClasses);
		Object args[] = new Object[Integer.parseInt(StringCipher
				.decryptBytes5(-2105686373, new byte[] {

				}, -597228150, 872746183)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes2(-453856386, 12313727,
				1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = strNullValue;
		Object obj = method.invoke(key, args);
		ResourceBundle rbMsg;

		if (((Boolean) obj).booleanValue()) {
			if (_rbErrorMsg == null) {
				String strCharset = StringCipher.decryptBytes4(new byte[] {

				}, 399456913, 1564994766, 1101083660);
				Locale locale = _locale;

				class_ = Class
						.forName(StringCipher.decryptBytes11(1912515215,
								-1099519398, -507017889, new byte[] {

								}, -1766210973));
				argClasses = new Class[Integer.parseInt(StringCipher
						.decryptBytes4(new byte[] {

						}, 927578361, -1254524980, 1812994549)) > 1 ? 2 : 1];
				argClasses[Integer.parseInt(StringCipher.decryptBytes2(
						-453856386, 12313727, 1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = String.class;
				argClasses[Integer.parseInt(StringCipher.decryptBytes5(
						-2105686373, new byte[] {

						}, -597228150, 872746183)) > 0 ? 1 : 0] = Locale.class;
				method = class_
						.getMethod(StringCipher.decryptBytesTwoKeys(-1961371628,
								new byte[] {

								}, -1248536571), argClasses);
				args = new Object[Integer.parseInt(StringCipher
						.decryptBytes4(new byte[] {

						}, 927578361, -1254524980, 1812994549)) > 1 ? 2 : 1];
				args[Integer.parseInt(StringCipher.decryptBytes2(-453856386,
						12313727, 1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = strCharset;
				args[Integer.parseInt(StringCipher.decryptBytes5(-2105686373,
						new byte[] {

						}, -597228150, 872746183)) <= 0 ? 0 : 1] = locale;
				_rbErrorMsg = (ResourceBundle) method.invoke(null, args);
			}
			rbMsg = _rbErrorMsg;
		} else
			rbMsg = null;

		return rbMsg;
	}

	// Rethrows any throwable, checked ones included, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
