/*
 * Groups the request, response and body types for one USP exchange. $Request builds its query by
 * reflection: it loads a class whose name comes from StringCipher, looks up a public method with
 * String and Object[] parameters, and calls it statically. The call passes a request name and an
 * argument array holding a value chosen by LibraryFeatures.isREAL_SERVER(). $Response carries the
 * same body type.
 */
package com.cysanix.smarttouch.sem.tools.dao.protocol.usp.device;

import com.cysanix.smarttouch.sem.tools.LibraryFeatures;
import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;
import com.cysanix.smarttouch.sem.tools.dao.protocol.usp.AbstractUspRequest;
import com.cysanix.smarttouch.sem.tools.dao.protocol.usp.AbstractUspResponse;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public interface IAvailable {
	
	class $Request extends AbstractUspRequest {
		
		protected $BodyOfIAvailable body = null;

		public $BodyOfIAvailable getBody() {
			return body;
		}

		/**
		 * Reflection failures are not caught here, so a missing class or method, or an exception
		 * thrown inside the builder, reaches the caller.
		 */
		@Override
		public String generateUrl() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			/**
			 *  파라미터 : String, Object[]
			 *  
			 *  return String
			 */
            final String requestName = StringCipher.decryptBytes12(-1719828582, 1365536141, -619725108, -41843697, new byte[]{});

            /**
             * Method param
             */
            final Object[] paramString = new Object[Integer.parseInt(StringCipher.decryptBytes6(-214283267, 1999927740, new byte[]{}, 608385459)) > 0 ? 1 : 0];

            // The slot index is 1 only when the parsed integer exceeds 1, otherwise 0.
            paramString[Integer.parseInt(StringCipher.decryptBytes(-64550654, 1729742932, 1856233470, new byte[]{1}, -262562685)) > 1 ? 1 : 0] = (LibraryFeatures.isREAL_SERVER()) ? StringCipher.decryptBytes6(1289408066, 1627350131, new byte[]{}, -1108544596):
													    	 StringCipher.decryptBytes(-555330924, new byte[]{}, 59443914, -1476396728, -775115463);

            Class<?> classType = Class.forName(StringCipher.decryptBytes12(-1583139854, 1488668448, 1971934144, 971176988, new byte[]{}));
            final String methodName = StringCipher.decryptBytes(-1690706588, new byte[]{}, 1004530740, -1146022990, -1385445271);
            // The String and Object[] types set below must match the target method's parameters in
            // order, or getMethod throws NoSuchMethodException.
            Class<?>[] params = new Class[Integer.parseInt(StringCipher.decryptBytes(707890496, new byte[]{}, -1848735279, 137939542, -1361908110)) > 1 ? 2 : 1];

            params[Integer.parseInt(StringCipher.decryptBytes(-64550654, 1729742932, 1856233470, new byte[]{1}, -262562685)) > 1 ? 1 : 0] = String.class;
            params[Integer.parseInt(StringCipher.decryptBytes6(-214283267, 1999927740, new byte[]{}, 608385459)) > 0 ? 1 : 0] = Object[].class;

            // getMethod sees only public methods, inherited ones included.
            Method usp_builder_method = classType.getMethod(methodName, params);

            Object[] paramObject = new Object[Integer.parseInt(StringCipher.decryptBytes(707890496, new byte[]{}, -1848735279, 137939542, -1361908110)) > 1 ? 2 : 1];
            paramObject[Integer.parseInt(StringCipher.decryptBytes(-64550654, 1729742932, 1856233470, new byte[]{1}, -262562685)) > 1 ? 1 : 0] = requestName;
            paramObject[Integer.parseInt(StringCipher.decryptBytes6(-214283267, 1999927740, new byte[]{}, 608385459)) <= 0 ? 0 : 1] = paramString;

            // A null receiver works only for a static method, since an instance method makes
            // invoke throw NullPointerException. A non-String result throws ClassCastException at
            // the cast.
            String query = (String) usp_builder_method.invoke(null, paramObject);

            return query;
		}

		public void setBody($BodyOfIAvailable body) {
			this.body = body;
		}
	}
	
	class $Response extends AbstractUspResponse {
		/**
		 * The response reuses the request's body type, so one field set serves both directions.
		 */
		protected $BodyOfIAvailable body = null;

		public $BodyOfIAvailable getBody() {
			return body;
		}

		public void setBody($BodyOfIAvailable body) {
			this.body = body;
		}
	}

	/**
	 * Plain holder whose fields all start null and are returned exactly as stored.
	 */
	class $BodyOfIAvailable extends AbstractDao {
		protected String mdn = null;
		protected String tid = null;
		protected String result_yn = null;
		protected String result_msg = null;
		
		public String getMdn() {
			return mdn;
		}

		public String getResultMsg() {
			return result_msg;
		}

		public String getResultYn() {
			return result_yn;
		}

		public String getTid() {
			return tid;
		}

		public void setMdn(String mdn) {
			this.mdn = mdn;
		}

		public void setResultMsg(String resultMsg) {
			this.result_msg = resultMsg;
		}

		public void setResultYn(String resultYn) {
			this.result_yn = resultYn;
		}

		public void setTid(String tid) {
			this.tid = tid;
		}
	}
}
