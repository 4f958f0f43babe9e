/*
 * Defines the request/response pair for looking up details of one applet by aid. generateUrl
 * assembles a format string and a server-dependent value, then hands both to a static (String,
 * Object[]) method loaded by class and method name. The String it returns is the URL. The response
 * carries an STAppletDetailInfo, read and written through getBody and setBody.
 */
package com.cysanix.smarttouch.sem.tools.dao.protocol.usp.usim;

import com.cysanix.smarttouch.sem.tools.LibraryFeatures;
import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;
import com.cysanix.smarttouch.sem.tools.dao.STAppletDetailInfo;
import com.cysanix.smarttouch.sem.tools.dao.protocol.usp.AbstractUspRequest;
import com.cysanix.smarttouch.sem.tools.dao.protocol.usp.AbstractUspResponse;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public interface IAppletInfo {
	/**
	 * Request payload holding the aid of the applet to look up; null until set.
	 */
	public static class $BodyOfIAppletInfo extends AbstractDao {

		protected String aid = null;

		public String getAid() {
			return aid;
		}
		public void setAid(String aid) {
			this.aid = aid;
		}
	}
	public static class $Request extends AbstractUspRequest {
		protected $BodyOfIAppletInfo body = null;

		public $BodyOfIAppletInfo getBody() {
			return body;
		}
		public void setBody($BodyOfIAppletInfo body) {
			this.body = body;
		}
		@Override
		public String generateUrl() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			String format = StringCipher.decryptBytes5(485854897, new byte[] {}, -288121466, 962466343);
			Object[] versions = new Object[Integer.parseInt(StringCipher.decryptBytes3(-99992605, 758090704, new byte[] { 126 })) > 0 ? 1 : 0];
			// The value placed here switches on LibraryFeatures.isREAL_SERVER(), so the same
			// request yields a different URL per server mode. The slot is 1 only when the parsed
			// string exceeds 1.
			versions[Integer.parseInt(StringCipher.decryptBytes3(-1144329236, -2006297207, new byte[] { 120 })) > 1 ? 1 : 0] = LibraryFeatures.isREAL_SERVER() ? StringCipher.decryptBytes12(-1740671422, -22586538, -1356556156, -250373643, new byte[] {}) : StringCipher.decryptBytes2(-1839875836, new byte[] {}, -172992854);

			// The URL is built by a static (String, Object[]) method resolved through reflection
			Class<?> profileFormat = Class.forName(StringCipher.decryptBytes6(-1256293246, -2001150092, new byte[] {}, -1264269094));
			String methodName = StringCipher.decryptBytes5(154519112, new byte[] {}, 381786032, -1060442545);
			// Array length is 2 when the parsed string exceeds 1, otherwise 1. Slots 0 and 1 are
			// written next, so they must exist or ArrayIndexOutOfBoundsException follows.
			Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes9(-237875812, new byte[] { 30 }, -195702865, -677540551, 400463080)) > 1 ? 2 : 1];
			parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(-1144329236, -2006297207, new byte[] { 120 })) > 1 ? 1 : 0] = String.class;
			parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(-99992605, 758090704, new byte[] { 126 })) > 0 ? 1 : 0] = Object[].class;
			Method profileFormatMethod = profileFormat.getMethod(methodName, parameterTypes);
			// Method.invoke needs exactly as many arguments as the target has parameters, two
			// here. Any other length raises IllegalArgumentException.
			Object[] invokeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-237875812, new byte[] { 30 }, -195702865, -677540551, 400463080)) <= 3 ? 2 : 3];
			invokeArgs[Integer.parseInt(StringCipher.decryptBytes3(-1144329236, -2006297207, new byte[] { 120 })) > 1 ? 1 : 0] = format;
			invokeArgs[Integer.parseInt(StringCipher.decryptBytes3(-99992605, 758090704, new byte[] { 126 })) <= 0 ? 0 : 1] = versions;
			// Called with a null receiver, so the target must be static. The returned String is
			// the URL.
			return (String) profileFormatMethod.invoke(null, invokeArgs);
		}
	}
	public static class $Response extends AbstractUspResponse {
		/**
		 * Reply payload, null until setBody stores the mapped applet details.
		 */
		protected STAppletDetailInfo body = null;

		public STAppletDetailInfo getBody() {
			return body;
		}
		public void setBody(STAppletDetailInfo body) {
			this.body = body;
		}
	}
}
