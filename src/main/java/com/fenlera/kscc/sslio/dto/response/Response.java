/*
 * Generic server reply wrapper: Gson reads the JSON key response into data, a ResultDTO subclass,
 * beside the success text, transaction id, error object and command constant. isSuccess tests the
 * success text through a method found and invoked by reflection.
 */
package com.fenlera.kscc.sslio.dto.response;

import com.google.gson.annotations.SerializedName;
import com.fenlera.kscc.sslio.constants.APIConstants;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

/**
 * SSL_IO 서버 응답 DTO
 *
 * @param <T> DTO
 */
public class Response<T extends ResultDTO> {

    /**
     * T is bounded by ResultDTO, so callers can also check data.isSuccess() once data is non-null.
     */
    @SerializedName("response")
    public T data;

    public String success;
    public String txId;
    public $Error err;
    public APIConstants.$EAPI_CONST m_eCmd;


    /**
     * If success is non-null, this looks up a public method by a StringCipher-decoded name on its
     * runtime class, with Object-typed parameters. It invokes that method with decoded expected
     * text, and a true result returns true or false by a parsed-integer test. A null field or a
     * false result falls to the final integer test. Non-numeric decoded text throws
     * NumberFormatException.
     */
    public boolean isSuccess() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String success = this.success;
        boolean result = false;
        if (success != null) {
            String expected = StringCipher.decrypt(-1969458544, -896802843, 1155874783, 325471745, new byte[]{});
            Class c = success.getClass();
            String methodName = StringCipher.decrypt(139486400, 533219729, new byte[]{}, -1455538923, 1572101837);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(957547082, -96463928, new byte[]{-41})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decrypt(-792467542, new byte[]{-107}, 2128922752, 695357115, 358167449)) > 1 ? 1 : 0] = Object.class;
            Method method = c.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(957547082, -96463928, new byte[]{-41})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decrypt(-792467542, new byte[]{-107}, 2128922752, 695357115, 358167449)) > 1 ? 1 : 0] = expected;
            if ((Boolean) method.invoke(success, args)) {
                if (Integer.parseInt(StringCipher.decrypt(957547082, -96463928, new byte[]{-41})) > 0) {
                    return true;
                }
                return result;
            }
        }
        if (Integer.parseInt(StringCipher.decrypt(-792467542, new byte[]{-107}, 2128922752, 695357115, 358167449)) <= 1) {
            return result;
        }
        return true;
    }


    /**
     * Static nested class, so Gson or callers can create it without an enclosing Response.
     */
    public static class $Error {
        public String code;
        public String message;
    }

}
