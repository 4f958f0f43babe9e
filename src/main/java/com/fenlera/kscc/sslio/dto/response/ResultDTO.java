/*
 * Common result part of a reply: Gson fills rspCd and rspMsg from the JSON keys of the same names.
 * isSuccess passes rspCd and AppConstants3.SUCCESS_CODE to a static method reached through
 * reflection.
 */
package com.fenlera.kscc.sslio.dto.response;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;
import unnamed.AppConstants3;

/**
 * SSL_IO 전문공통 결과부분
 */
public class ResultDTO {

	/**
	 * Left null when the JSON lacks rspCd, which sends isSuccess straight to its final integer
	 * test.
	 */
	@SerializedName("rspCd")
	public String rspCd;		//결과코드

	@SerializedName("rspMsg")
	public String rspMsg;		//결과 메세지

	/**
	 * For a non-null rspCd, this loads a class by a decoded name and finds a decoded method taking
	 * CharSequence parameters. Invoking it with a null receiver works only for a static method.
	 * The Boolean it returns decides the result, with a further parsed integer choosing true or
	 * false. Class.forName throws ClassNotFoundException if the name is not loadable.
	 */
	public boolean isSuccess() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String rspCd = this.rspCd;
		boolean result = false;
		if (rspCd != null) {
			String successCode = AppConstants3.SUCCESS_CODE;
			Class<?> c = Class.forName(StringCipher.decrypt(555774952, new byte[]{}, -75832802, -1418545373, 1598880240));
			String methodName = StringCipher.decrypt(new byte[]{}, 1735045394, -507332461, 1170137156, -910449976);
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-626116250, new byte[]{-60}, -386100536, -2003228427)) > 1 ? 2 : 1];
			paramTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{-25}, -2059342248, -1218175514)) > 1 ? 1 : 0] = CharSequence.class;
			paramTypes[Integer.parseInt(StringCipher.decrypt(2099342039, 1433297517, 813924647, new byte[]{64})) > 0 ? 1 : 0] = CharSequence.class;
			Method method = c.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-626116250, new byte[]{-60}, -386100536, -2003228427)) > 1 ? 2 : 1];
			args[Integer.parseInt(StringCipher.decrypt(new byte[]{-25}, -2059342248, -1218175514)) > 1 ? 1 : 0] = rspCd;
			args[Integer.parseInt(StringCipher.decrypt(2099342039, 1433297517, 813924647, new byte[]{64})) > 0 ? 1 : 0] = successCode;
			if ((Boolean) method.invoke(null, args)) {
				if (Integer.parseInt(StringCipher.decrypt(2099342039, 1433297517, 813924647, new byte[]{64})) > 0) {
					return true;
				}
				return result;
			}
		}
		if (Integer.parseInt(StringCipher.decrypt(new byte[]{-25}, -2059342248, -1218175514)) <= 1) {
			return result;
		}
		return true;
	}


}
