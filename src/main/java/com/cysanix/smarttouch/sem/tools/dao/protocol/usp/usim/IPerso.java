/*
 * Defines the request/response pair for a perso call identified by tid, aid and iccid. The body
 * type serves both directions. The request sets it before use, and the response reuses it for the
 * reply. generateUrl passes a format string and a server-dependent value to a static (String,
 * Object[]) method loaded through reflection. It returns that method's String result as the URL.
 */
package com.cysanix.smarttouch.sem.tools.dao.protocol.usp.usim;

import com.cysanix.smarttouch.sem.tools.LibraryFeatures;
import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;
import com.cysanix.smarttouch.sem.tools.dao.protocol.usp.AbstractUspRequest;
import com.cysanix.smarttouch.sem.tools.dao.protocol.usp.AbstractUspResponse;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public interface IPerso {
	/**
	 * Payload with three independent string fields, each null until its setter runs. Nothing here
	 * checks that they are set before a request is built.
	 */
	public static class $BodyOfIPerso extends AbstractDao {
		protected String tid = null;
		protected String aid = null;
		protected String iccid = null;

		public String getAid() {
			return aid;
		}
		public String getIccid() {
			return iccid;
		}
		public String getTid() {
			return tid;
		}
		public void setAid(String aid) {
			this.aid = aid;
		}
		public void setIccid(String iccid) {
			this.iccid = iccid;
		}
		public void setTid(String tid) {
			this.tid = tid;
		}
	}
	public static class $Request extends AbstractUspRequest {
		protected $BodyOfIPerso body = null;

		public $BodyOfIPerso getBody() {
			return body;
		}
		public void setBody($BodyOfIPerso body) {
			this.body = body;
		}
		@Override
		public String generateUrl() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			String format = StringCipher.decryptBytes2(-1501994013, new byte[] {}, -331772497);
			Object[] versions = new Object[Integer.parseInt(StringCipher.decryptBytes11(1708933683, -1973753252, -414832509, new byte[] {}, 1821684522)) > 0 ? 1 : 0];
			// The URL value switches on LibraryFeatures.isREAL_SERVER(), picking between two
			// StringCipher strings. It is stored at slot 1 only when the parsed string exceeds 1.
			versions[Integer.parseInt(StringCipher.decryptBytes5(213420753, new byte[] {}, 706023928, -1867419820)) > 1 ? 1 : 0] = LibraryFeatures.isREAL_SERVER() ? StringCipher.decryptBytes5(585950576, new byte[] {}, 1751088444, 1026581210) : StringCipher.decryptBytes1(new byte[] {}, -1141603571, -628887501);

			// The URL is built by a static (String, Object[]) method resolved through reflection
			Class<?> profileFormat = Class.forName(StringCipher.decryptBytes11(-1012768750, -345935782, -1868558181, new byte[] {}, 1550211303));
			String methodName = StringCipher.decryptBytes10(51435606, -2003329168, new byte[] {}, 635899658, -1848772889);
			Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1829062290, -1260704727, new byte[] {}, 1304427743, -1160784549)) > 1 ? 2 : 1];
			parameterTypes[Integer.parseInt(StringCipher.decryptBytes5(213420753, new byte[] {}, 706023928, -1867419820)) > 1 ? 1 : 0] = String.class;
			parameterTypes[Integer.parseInt(StringCipher.decryptBytes11(1708933683, -1973753252, -414832509, new byte[] {}, 1821684522)) > 0 ? 1 : 0] = Object[].class;
			Method profileFormatMethod = profileFormat.getMethod(methodName, parameterTypes);
			// Length is 3 when the parsed string exceeds 3, otherwise 2. invoke raises
			// IllegalArgumentException unless the length equals the target's two parameters.
			Object[] invokeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(1829062290, -1260704727, new byte[] {}, 1304427743, -1160784549)) > 3 ? 3 : 2];
			invokeArgs[Integer.parseInt(StringCipher.decryptBytes5(213420753, new byte[] {}, 706023928, -1867419820)) > 1 ? 1 : 0] = format;
			invokeArgs[Integer.parseInt(StringCipher.decryptBytes11(1708933683, -1973753252, -414832509, new byte[] {}, 1821684522)) <= 0 ? 0 : 1] = versions;
			return (String) profileFormatMethod.invoke(null, invokeArgs);
		}
	}
	public static class $Response extends AbstractUspResponse {
		/**
		 * Reply payload of the same body type as the request, null until setBody stores it.
		 */
		protected $BodyOfIPerso body = null;

		public $BodyOfIPerso getBody() {
			return body;
		}
		public void setBody($BodyOfIPerso body) {
			this.body = body;
		}
	}
}
