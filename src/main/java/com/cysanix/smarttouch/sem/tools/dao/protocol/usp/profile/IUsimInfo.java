/*
 * Defines one request/response pair for reading USIM card information. The request carries a body
 * holding cpf_id. It builds its URL by passing a format string and a server-dependent value to a
 * static method looked up by reflection. The response holds an STUsimCardInfo. Callers fill the
 * request through setBody before use, and the reply payload is read back through the response's
 * getBody.
 */
package com.cysanix.smarttouch.sem.tools.dao.protocol.usp.profile;

import com.cysanix.smarttouch.sem.tools.LibraryFeatures;
import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;
import com.cysanix.smarttouch.sem.tools.dao.STUsimCardInfo;
import com.cysanix.smarttouch.sem.tools.dao.protocol.usp.AbstractUspRequest;
import com.cysanix.smarttouch.sem.tools.dao.protocol.usp.AbstractUspResponse;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public interface IUsimInfo {
	/**
	 * Request payload; cpf_id has no initializer, so it stays null until setCpf_id is called.
	 */
	public static class $BodyOfIUsimInfo extends AbstractDao {

		protected String cpf_id;

		public String getCpf_id() {
			return cpf_id;
		}
		public void setCpf_id(String cpf_id) {
			this.cpf_id = cpf_id;
		}
	}
	public static class $Request extends AbstractUspRequest {

		protected $BodyOfIUsimInfo body = null;
		public $BodyOfIUsimInfo getBody() {
			return body;
		}
		public void setBody($BodyOfIUsimInfo body) {
			this.body = body;
		}
		@Override
		public String generateUrl() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			// format and versions become the two arguments of the reflected call. The versions
			// slot receives one of two StringCipher strings chosen by
			// LibraryFeatures.isREAL_SERVER(), so the URL depends on which server mode is active.
			String format = StringCipher.decryptBytes10(946413572, -491045812, new byte[] {}, 598561257, 1070064735);
			Object[] versions = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1370154128, -2001536024, new byte[] { 74 }, -1504787248)) > 0 ? 1 : 0];
			// The slot index comes from a parsed string compared with 1: a parsed 2 selects slot
			// 1, while 1 or less selects slot 0. Integer.parseInt throws NumberFormatException on
			// non-numeric text.
			versions[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { -47 }, -531337157, 833456722, -526966826, -1485264388)) > 1 ? 1 : 0] = LibraryFeatures.isREAL_SERVER() ? StringCipher.decryptBytes11(892245019, 228187473, -2083103082, new byte[] {}, -1378667257) : StringCipher.decryptBytes2(-382970832, new byte[] {}, -1080105449);

			// The URL is built by a static (String, Object[]) method resolved through reflection
			Class<?> profileFormat = Class.forName(StringCipher.decryptBytes3(879368190, 1119199816, new byte[] {}));
			String methodName = StringCipher.decryptBytes11(1928537450, 1002279062, -817812122, new byte[] {}, 324364998);
			Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-315130480, 1980735911, 52075460, new byte[] {}, -603259247)) > 3 ? 3 : 2];
			parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { -47 }, -531337157, 833456722, -526966826, -1485264388)) > 1 ? 1 : 0] = String.class;
			parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1370154128, -2001536024, new byte[] { 74 }, -1504787248)) > 0 ? 1 : 0] = Object[].class;
			// getMethod finds only public methods, inherited ones included, and throws
			// NoSuchMethodException unless the parameter types match (String, Object[]) exactly.
			Method profileFormatMethod = profileFormat.getMethod(methodName, parameterTypes);
			Object[] invokeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-315130480, 1980735911, 52075460, new byte[] {}, -603259247)) > 1 ? 2 : 1];
			invokeArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { -47 }, -531337157, 833456722, -526966826, -1485264388)) > 1 ? 1 : 0] = format;
			invokeArgs[Integer.parseInt(StringCipher.decryptBytes6(-1370154128, -2001536024, new byte[] { 74 }, -1504787248)) <= 0 ? 0 : 1] = versions;
			// A null receiver works only for a static target. versions is one element of
			// invokeArgs, so the target gets it whole as its Object[] parameter. Anything the
			// target throws arrives wrapped in InvocationTargetException, and a non-String result
			// fails the cast with ClassCastException.
			return (String) profileFormatMethod.invoke(null, invokeArgs);
		}
	}
	public static class $Response extends AbstractUspResponse {
		protected STUsimCardInfo body = null;

		public STUsimCardInfo getBody() {
			return body;
		}
		public void setBody(STUsimCardInfo body) {
			this.body = body;
		}
	}
}
