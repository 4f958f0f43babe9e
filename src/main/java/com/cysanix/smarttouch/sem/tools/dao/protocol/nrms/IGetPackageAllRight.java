/*
 * Request and response data types for an NRMS call keyed by st_id, pkg_name and mdn. The response
 * body returns st_id, pkg_name, mno_code and lists of components, applets, partners, credits and
 * tcses. The request builds its own URL: it picks one of two decrypted values from
 * LibraryFeatures.isREAL_SERVER() and passes it, together with a decrypted target, to a formatter
 * method invoked reflectively. All four classes extend AbstractDao, so each can be dumped or
 * rendered as JSON through Gson, which uses the snake_case field names, not the accessor names.
 */
package com.cysanix.smarttouch.sem.tools.dao.protocol.nrms;

import com.cysanix.smarttouch.sem.tools.LibraryFeatures;
import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;
import com.cysanix.smarttouch.sem.tools.dao.NRMSApplets;
import com.cysanix.smarttouch.sem.tools.dao.NRMSComponents;
import com.cysanix.smarttouch.sem.tools.dao.NRMSCredits;
import com.cysanix.smarttouch.sem.tools.dao.NRMSPartners;
import com.cysanix.smarttouch.sem.tools.dao.NRMSTcses;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import unnamed.StringCipher;

public interface IGetPackageAllRight {

    /**
     * Pairs an NRMS header with the request body below; both start null and are filled only
     * through the setters.
     */
    static public class $Request extends AbstractDao{
    	protected HeaderOfNrms header = null;
		protected $ReqBodyOfIGetPackageAllRight body = null;
        // Builds the URL through a reflectively looked-up static method taking (String, Object[])
        public String generateUrl() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			// This decrypted target is passed alongside urlArgs in the reflective call.
			String target = StringCipher.decryptBytes9(-280719794,new byte[]{},-940111799,1165347487,1940340525);
			// The length of urlArgs and the slot below are chosen by parsing decrypted numbers and
			// comparing them with thresholds.
			Object[] urlArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-427716282,new byte[]{51},15864960,-1066462971)) > 0 ? 1 : 0];
			// One decrypted string is used when isREAL_SERVER() is true and another otherwise, so
			// the resulting URL depends on the server mode.
			urlArgs[Integer.parseInt(StringCipher.decodeString(-1814300987,new byte[]{3},-1075356145)) > 1 ? 1 : 0] = LibraryFeatures.isREAL_SERVER()
					? StringCipher.decryptBytes12(-2048906121,1759925517,1899854412,425509693,new byte[]{})
					: StringCipher.decryptBytes9(326267470,new byte[]{},-204869405,-870306292,-1193831029);
			// The class and the method name are resolved at run time; if either is missing, a
			// ClassNotFoundException or NoSuchMethodException reaches the caller.
			Class<?> formatterClass = Class.forName(StringCipher.decryptBytes9(1010398862,new byte[]{},-784886739,-214809563,-1662149616));
			String methodName = StringCipher.decryptBytes12(1142379723,-705727149,-2034593312,1892780384,new byte[]{});
			// The parameter types must match the (String, Object[]) signature exactly for
			// getMethod to find the method; each type's slot is decided by parsed decrypted
			// numbers.
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-428496444,-811741073,-1112075193,-296168471,new byte[]{})) > 1 ? 2 : 1];
			paramTypes[Integer.parseInt(StringCipher.decodeString(-1814300987,new byte[]{3},-1075356145)) > 1 ? 1 : 0] = String.class;
			paramTypes[Integer.parseInt(StringCipher.decryptBytes5(-427716282,new byte[]{51},15864960,-1066462971)) > 0 ? 1 : 0] = Object[].class;
			Method method = formatterClass.getMethod(methodName, paramTypes);
			// urlArgs goes in as one element, so the Object[] parameter receives it as its whole
			// array.
			Object[] invokeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-428496444,-811741073,-1112075193,-296168471,new byte[]{})) > 3 ? 3 : 2];
			invokeArgs[Integer.parseInt(StringCipher.decodeString(-1814300987,new byte[]{3},-1075356145)) > 1 ? 1 : 0] = target;
			invokeArgs[Integer.parseInt(StringCipher.decryptBytes5(-427716282,new byte[]{51},15864960,-1066462971)) <= 0 ? 0 : 1] = urlArgs;
			// A null receiver works only for a static method; a non-static match would throw
			// NullPointerException, and any exception thrown inside the formatter comes back
			// wrapped in InvocationTargetException.
			return (String) method.invoke(null, invokeArgs);
        }
    	public HeaderOfNrms getHeader() {
			return header;
		}
        public void setHeader(HeaderOfNrms header) {
			this.header = header;
		}
		public $ReqBodyOfIGetPackageAllRight getBody() {
			return body;
		}
		public void setBody($ReqBodyOfIGetPackageAllRight body) {
			this.body = body;
		}
    }
    /**
     * The fields keep snake_case names for JSON while the accessors use camel case; every field is
     * null until it is set.
     */
    static public class $ReqBodyOfIGetPackageAllRight extends AbstractDao{
		protected String st_id = null;
		protected String pkg_name = null;
		protected String mdn = null;
        public String getMdn() {
			return mdn;
		}
        public String getPkgName() {
			return pkg_name;
		}
        public String getStId() {
			return st_id;
		}
        public void setMdn(String mdn) {
			this.mdn = mdn;
		}
        public void setPkgName(String pkg_name) {
			this.pkg_name = pkg_name;
		}
        public void setStId(String st_id) {
			this.st_id = st_id;
		}
    	
    }

    
    /**
     * Response counterpart of $Request: it shares the header type but carries the result body.
     */
    static public class $Response extends AbstractDao{
    	protected HeaderOfNrms header = null;
		protected $ResBodyOfIGetPackageAllRight body = null;
        public $ResBodyOfIGetPackageAllRight getBody() {
			return body;
		}
        public HeaderOfNrms getHeader() {
			return header;
		}
        public void setBody($ResBodyOfIGetPackageAllRight body) {
			this.body = body;
		}
        public void setHeader(HeaderOfNrms header) {
			this.header = header;
		}
    }
    

    
    /**
     * Each list stays null, not empty, when it is never set, so callers must check for null before
     * iterating.
     */
    static public class $ResBodyOfIGetPackageAllRight extends AbstractDao{

    	protected String st_id = null;
		protected String pkg_name = null;
		protected List<NRMSComponents> components = null;
        protected List<NRMSApplets> applets = null;
        protected List<NRMSPartners> partners = null;
        protected List<NRMSCredits> credits = null;
        protected List<NRMSTcses> tcses = null;
        protected String mno_code = null;
    	
        public List<NRMSApplets> getApplets() {
			return applets;
		}
        public List<NRMSComponents> getComponents() {
			return components;
		}
        public List<NRMSCredits> getCredits() {
			return credits;
		}
        /**
         * Unlike the other accessors, the getter and setter for mno_code keep the field name as it
         * is.
         */
        public String getMno_code() {
			return mno_code;
		}
        public List<NRMSPartners> getPartners() {
			return partners;
		}
        public String getPkgName() {
			return pkg_name;
		}
        public String getStId() {
			return st_id;
		}
        public List<NRMSTcses> getTcses() {
			return tcses;
		}
        public void setApplets(List<NRMSApplets> applets) {
			this.applets = applets;
		}
        public void setComponents(List<NRMSComponents> components) {
			this.components = components;
		}
        public void setCredits(List<NRMSCredits> credits) {
			this.credits = credits;
		}
        public void setMno_code(String mno_code) {
			this.mno_code = mno_code;
		}
        public void setPartners(List<NRMSPartners> partners) {
			this.partners = partners;
		}
        public void setPkgName(String pkg_name) {
			this.pkg_name = pkg_name;
		}
        public void setStId(String st_id) {
			this.st_id = st_id;
		}
        public void setTcses(List<NRMSTcses> tcses) {
			this.tcses = tcses;
		}
    	
    }

}
