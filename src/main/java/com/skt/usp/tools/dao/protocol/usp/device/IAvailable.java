/*
 * Groups the request, response and shared body types for one USP operation. The request builds its
 * target URL by passing a base string and a server-choice array to a static method found by
 * reflection. Request and response each hold a $BodyOfIAvailable with mdn, tid, result_yn and
 * result_msg strings, and generateUrl reads neither the body nor the inherited header.
 */
package com.skt.usp.tools.dao.protocol.usp.device;

import com.skt.usp.tools.UCPLibraryFeatures;
import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;
import com.skt.usp.tools.dao.protocol.usp.AbstractUspRequest;
import com.skt.usp.tools.dao.protocol.usp.AbstractUspResponse;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public interface IAvailable {

    public static class $Request extends AbstractUspRequest {

        protected $BodyOfIAvailable body = null;

        /**
         * Picks the real or test server entry and passes it to a static method looked up by reflection.
         * Array sizes and indices come from decrypted numbers.
         */
        public String generateUrl() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        	
            // First argument for the reflected call.
            String base = StringCipher.decryptBytes8(new byte[] {}, 487661602, -614712802, -921463188, 1789310787);
            // Size is 1 when the parsed value is positive and 0 otherwise; the same parsed value
            // also picks the serverArgs slot in invokeArgs.
            Object[] serverArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 1280619683, -280177539)) > 0 ? 1 : 0];
            // The real or test server string is chosen by UCPLibraryFeatures.isREAL_SERVER() on
            // each call, so changing that flag changes the URL without rebuilding the request.
            serverArgs[Integer.parseInt(StringCipher.decryptBytes11(2131518560, 1857129636, 1755470296, new byte[] {50}, 1652067563)) > 1 ? 1 : 0] = UCPLibraryFeatures.isREAL_SERVER() ?
            		StringCipher.decryptBytes5(1480800738, new byte[] {}, -1912208869, -1362331672):StringCipher.decryptBytes9(729145623, new byte[] {}, 294089131, 1522420250, -1481921124);
            // Class.forName throws ClassNotFoundException if the named class cannot be loaded.
            Class clazz = Class.forName(StringCipher.decryptBytes1(new byte[] {}, 126170071, -974807413));
            String methodName = StringCipher.decryptBytes8(new byte[] {}, 209633690, -1487988932, 447677975, -19836488);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1285067670, 1201343294, new byte[] {68})) > 3 ? 3 : 2];
            // These slot checks mirror those on invokeArgs, so the String parameter and the base
            // string end up at the same position, as do Object[] and serverArgs.
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes11(2131518560, 1857129636, 1755470296, new byte[] {50}, 1652067563)) > 1 ? 1 : 0] = String.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 1280619683, -280177539)) > 0 ? 1 : 0] = Object[].class;
            // getMethod finds only public methods whose parameter types match this array in order,
            // and throws NoSuchMethodException otherwise.
            Method method = clazz.getMethod(methodName, parameterTypes);
            Object[] invokeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1285067670, 1201343294, new byte[] {68})) <= 3 ? 2 : 3];
            invokeArgs[Integer.parseInt(StringCipher.decryptBytes11(2131518560, 1857129636, 1755470296, new byte[] {50}, 1652067563)) > 1 ? 1 : 0] = base;
            // serverArgs goes in as one element, so the Object[] parameter receives the whole
            // array rather than its contents.
            invokeArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 1280619683, -280177539)) <= 0 ? 0 : 1] = serverArgs;
            // A null receiver works only for a static method; the result is cast to String, so a
            // non-String return throws ClassCastException.
            return (String) method.invoke(null, invokeArgs);
        }
        
        public $BodyOfIAvailable getBody() {
            return body;
        }

        public void setBody($BodyOfIAvailable body) {
            this.body = body;
        }

    }

    public static class $Response extends AbstractUspResponse {

        protected $BodyOfIAvailable body = null;

        public $BodyOfIAvailable getBody() {
            return body;
        }

        public void setBody($BodyOfIAvailable body) {
            this.body = body;
        }

    }
    
    /**
     * Body shared by $Request and $Response.
     */
    public static class $BodyOfIAvailable extends AbstractDao {
        /**
         * All four start null, and the setters store values unchanged.
         */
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

        public void setResultMsg(String result_msg) {
            this.result_msg = result_msg;
        }

        public void setResultYn(String result_yn) {
            this.result_yn = result_yn;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

    }
}
