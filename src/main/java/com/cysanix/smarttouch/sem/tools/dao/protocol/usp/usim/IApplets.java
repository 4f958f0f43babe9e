/*
 * Defines the request/response pair for listing applets. The body carries tid, iccid, applet_type
 * and a list of STAppletInfo. The same body type serves as both request input and response
 * payload. The request offers two URL builders. The no-argument one fills a single value. The
 * overload also carries a query and a mode. Both pass a format string and a value array to a
 * static (String, Object[]) method found by reflection and return its String result. All fields
 * start null and are read and written only through the accessors.
 */
package com.cysanix.smarttouch.sem.tools.dao.protocol.usp.usim;

import com.cysanix.smarttouch.sem.tools.LibraryFeatures;
import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;
import com.cysanix.smarttouch.sem.tools.dao.STAppletInfo;
import com.cysanix.smarttouch.sem.tools.dao.protocol.usp.AbstractUspRequest;
import com.cysanix.smarttouch.sem.tools.dao.protocol.usp.AbstractUspResponse;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import unnamed.StringCipher;

public interface IApplets {
	/**
	 * Shared by $Request and $Response. A caller may fill tid, iccid and applet_type for the
	 * request, and the reply's applet list lands in list.
	 */
	public static class $BodyOfIApplets extends AbstractDao {

		protected String tid = null;
		/**
		 * Holds the caller's list reference as is; getList returns that same reference, so changes
		 * through either side are shared.
		 */
		protected List<STAppletInfo> list = null;
		protected String iccid = null;
		protected String applet_type = null;

		public String getAppletType() {
			return applet_type;
		}
		public String getIccid() {
			return iccid;
		}
		public List<STAppletInfo> getList() {
			return list;
		}
		public String getTid() {
			return tid;
		}
		public void setAppletType(String applet_type) {
			this.applet_type = applet_type;
		}
		public void setIccid(String iccid) {
			this.iccid = iccid;
		}
		public void setList(List<STAppletInfo> list) {
			this.list = list;
		}
		public void setTid(String tid) {
			this.tid = tid;
		}
	}
	public static class $Request extends AbstractUspRequest {
		protected $BodyOfIApplets body = null;
		public $BodyOfIApplets getBody() {
			return body;
		}
		public void setBody($BodyOfIApplets body) {
			this.body = body;
		}
		@Override
		public String generateUrl() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			String format = StringCipher.decryptBytes8(new byte[] {}, -1696173219, 332127705, -1368799454, -553047960);
			Object[] versions = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -1311532994, 1199580445)) > 0 ? 1 : 0];
			// The only URL value in this variant is the server-dependent string chosen by
			// LibraryFeatures.isREAL_SERVER(). Its slot is 1 when the parsed string exceeds 1,
			// otherwise 0.
			versions[Integer.parseInt(StringCipher.decryptBytes5(-453218646, new byte[] { 64 }, 1699544041, 1786724172)) > 1 ? 1 : 0] = LibraryFeatures.isREAL_SERVER() ? StringCipher.decryptBytes1(new byte[] {}, 1411167700, -1362984552) : StringCipher.decryptBytes8(new byte[] {}, -1137574950, -78607130, -1745376405, -1216660605);

			// The URL is built by a static (String, Object[]) method resolved through reflection
			Class<?> profileFormat = Class.forName(StringCipher.decryptBytes1(new byte[] {}, 1450581999, -1645833086));
			String methodName = StringCipher.decryptBytes9(-1302142229, new byte[] {}, -947780975, 1058297572, -1066186041);
			// Sized 2 when the parsed string is 3 or less, otherwise 3. Only two slots receive
			// types, so getMethod needs an exact (String, Object[]) match.
			Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(622185021, 1076587426, new byte[] { 57 }, -475855157)) <= 3 ? 2 : 3];
			parameterTypes[Integer.parseInt(StringCipher.decryptBytes5(-453218646, new byte[] { 64 }, 1699544041, 1786724172)) > 1 ? 1 : 0] = String.class;
			parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -1311532994, 1199580445)) > 0 ? 1 : 0] = Object[].class;
			Method profileFormatMethod = profileFormat.getMethod(methodName, parameterTypes);
			Object[] invokeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(622185021, 1076587426, new byte[] { 57 }, -475855157)) > 1 ? 2 : 1];
			invokeArgs[Integer.parseInt(StringCipher.decryptBytes5(-453218646, new byte[] { 64 }, 1699544041, 1786724172)) > 1 ? 1 : 0] = format;
			invokeArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -1311532994, 1199580445)) <= 0 ? 0 : 1] = versions;
			return (String) profileFormatMethod.invoke(null, invokeArgs);
		}
		/**
		 * Variant of generateUrl that adds query and mode to the values passed to the formatting
		 * method. It uses the same format-method lookup as the no-argument form but a different
		 * format string from StringCipher.
		 */
		public String generateUrl(String query, String mode) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			String format = StringCipher.decryptBytes4(new byte[] {}, -1029072992, -971413189, 614268592);
			int i = 1;
			// Sized 4 when the parsed string exceeds 4, otherwise 3. The three values written
			// below go to slots chosen by separate comparisons. Example: parsed values of 1, 1 and
			// 3 would put the server string in slot 0, query in slot 1 and mode in slot 2.
			Object[] versions = new Object[Integer.parseInt(StringCipher.decryptBytes5(-247446692, new byte[] { 51 }, 1356842050, 1228266963)) > 4 ? 4 : 3];
			versions[Integer.parseInt(StringCipher.decryptBytes5(-453218646, new byte[] { 64 }, 1699544041, 1786724172)) > 1 ? 1 : 0] = LibraryFeatures.isREAL_SERVER() ? StringCipher.decryptBytes1(new byte[] {}, 1411167700, -1362984552) : StringCipher.decryptBytes8(new byte[] {}, -1137574950, -78607130, -1745376405, -1216660605);
			versions[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -1311532994, 1199580445)) > 0 ? 1 : 0] = query;
			// mode goes to slot 3 when the parsed string exceeds 3, otherwise slot 2. With a
			// 3-element array, slot 3 would raise ArrayIndexOutOfBoundsException.
			versions[Integer.parseInt(StringCipher.decryptBytes6(622185021, 1076587426, new byte[] { 57 }, -475855157)) > 3 ? 3 : 2] = mode;

			// The URL is built by a static (String, Object[]) method resolved through reflection
			Class<?> profileFormat = Class.forName(StringCipher.decryptBytes1(new byte[] {}, 1450581999, -1645833086));
			String methodName = StringCipher.decryptBytes9(-1302142229, new byte[] {}, -947780975, 1058297572, -1066186041);
			Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(622185021, 1076587426, new byte[] { 57 }, -475855157)) > 1 ? 2 : 1];
			parameterTypes[Integer.parseInt(StringCipher.decryptBytes5(-453218646, new byte[] { 64 }, 1699544041, 1786724172)) > 1 ? 1 : 0] = String.class;
			parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -1311532994, 1199580445)) > 0 ? 1 : 0] = Object[].class;
			Method profileFormatMethod = profileFormat.getMethod(methodName, parameterTypes);
			Object[] invokeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(622185021, 1076587426, new byte[] { 57 }, -475855157)) <= 3 ? 2 : 3];
			invokeArgs[Integer.parseInt(StringCipher.decryptBytes5(-453218646, new byte[] { 64 }, 1699544041, 1786724172)) > 1 ? 1 : 0] = format;
			// i is 1 here, so this matches the no-argument form's index rule: slot 1 when the
			// parsed string is above 0, otherwise slot 0.
			invokeArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -1311532994, 1199580445)) <= 0 ? 0 : i] = versions;
			return (String) profileFormatMethod.invoke(null, invokeArgs);
		}
	}
	public static class $Response extends AbstractUspResponse {
		/**
		 * Reuses the request body type, so the reply's fields, including list, are read from the
		 * same getters.
		 */
		protected $BodyOfIApplets body = null;
		public $BodyOfIApplets getBody() {
			return body;
		}
		public void setBody($BodyOfIApplets body) {
			this.body = body;
		}
	}
}
