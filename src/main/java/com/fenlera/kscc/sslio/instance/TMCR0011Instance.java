/*
 * Builds a TMCR0011 request from a payment type code, three amounts and a card number, sends it,
 * and reports the result to an APIInstance.$OnConnectionListener instead of a subject. The int
 * overload of execute turns each amount into a string through two reflected static calls: a
 * conversion taking an int and returning an Integer, then a formatting method taking (String,
 * Object[]) with a decrypted format string. It then hands off to the String overload. That
 * overload fills a new DTO, using base-class getters for card number, phone number and serial, and
 * calls connectServer; callback later sends this DTO via request. onResponse applies the same two
 * reflective checks as the other instances and calls onConnectionSuccess or onConnectionError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.TMCR0011RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0011ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

public class TMCR0011Instance extends ConnectionInstance {
	private TMCR0011RequestDTO m_reqDto = null;

	/**
	 * Sets no context, API id or listener through this class.
	 */
	public TMCR0011Instance() {
	}
	public TMCR0011Instance(Context context, APIInstance.$OnConnectionListener listener) {
		// The listener passed here is what onResponse later reports to through
		// getConnectionListener.
		super(context, APIConstants.$EAPI_CONST.EAPI_CONST_016_TMCR_0011, true, listener);
	}

	@Override
	public void callback() {
		// Sends the DTO most recently built by the String overload of execute.
		request(m_reqDto);
	}
	
	/**
	 * Any exception from the reflective lookups or calls is caught below and rethrown unchanged.
	 */
	public void execute(String pymMnsTypCd, int pymAmt, int chgAmt, int svcUtam, String pltCardNo) {
		try {
			// Each amount is converted and formatted to a string through reflectively looked-up static methods
			String pymAmtFormat = StringCipher.decryptBytes11(832018134, 621420530, -1520983075, new byte[]{}, 808799589);
			// pymAmtArgs becomes the Object[] argument of the formatting method. Its size and the
			// slot pymAmtIndex come from decrypted numbers, and the same expressions size and
			// index intTypes and intArgs.
			Object[] pymAmtArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(1019812501, 22330971, new byte[]{}, 835498829,
					-131230997)) > 0 ? 1 : 0];
			int pymAmtIndex = Integer.parseInt(StringCipher.decryptBytes12(836637369, -3085563, -1366220398, -1793606972, new byte[]{83})) > 1 ? 1
					: 0;
			Class<?> intClz = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1583434281, -448536336));
			String intMethodName = StringCipher.decryptBytes7(1409671081, 1916924743, -5232060, new byte[]{});
			Class[] intTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1019812501, 22330971, new byte[]{}, 835498829,
					-131230997)) > 0 ? 1 : 0];
			intTypes[Integer.parseInt(StringCipher.decryptBytes12(836637369, -3085563, -1366220398, -1793606972, new byte[]{83})) > 1 ? 1 : 0] = int.class;
			Method intMethod = intClz.getMethod(intMethodName, intTypes);
			Object[] intArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(1019812501, 22330971, new byte[]{}, 835498829,
					-131230997)) > 0 ? 1 : 0];
			intArgs[Integer.parseInt(StringCipher.decryptBytes12(836637369, -3085563, -1366220398, -1793606972, new byte[]{83})) > 1 ? 1 : 0] = pymAmt;
			// The conversion result is cast to Integer and becomes the single value handed to the
			// format.
			pymAmtArgs[pymAmtIndex] = (Integer) intMethod.invoke(null, intArgs);
			Class<?> formatClz = Class.forName(StringCipher.decryptBytes2(2019783549,
					new byte[]{},
					292367282));
			String formatMethodName = StringCipher.decryptBytes3(1855887302, -279113925, new byte[]{});
			// The parameter types are String and Object[], matching a static formatting method
			// that takes a varargs array.
			Class[] formatTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(146296515, 1540065971, -417723298, new byte[]{26},
					1660659018)) > 3 ? 3 : 2];
			formatTypes[Integer.parseInt(StringCipher.decryptBytes12(836637369, -3085563, -1366220398, -1793606972, new byte[]{83})) > 1 ? 1 : 0] = String.class;
			formatTypes[Integer.parseInt(StringCipher.decryptBytes10(1019812501, 22330971, new byte[]{}, 835498829, -131230997)) > 0 ? 1 : 0] = Object[].class;
			Method formatMethod = formatClz.getMethod(formatMethodName, formatTypes);
			Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(146296515, 1540065971, -417723298, new byte[]{26},
					1660659018)) > 1 ? 2 : 1];
			// formatArgs[1] holds pymAmtArgs as one element, so invoke passes it as the Object[]
			// parameter rather than spreading its contents.
			formatArgs[0] = pymAmtFormat;
			formatArgs[1] = pymAmtArgs;
			String pymAmt_ = (String) formatMethod.invoke(null, formatArgs);
			String chgAmtFormat = StringCipher.decryptBytes11(832018134, 621420530, -1520983075, new byte[]{}, 808799589);
			// chgAmt repeats the same two reflected calls inline with plain class literals. Here
			// invoke's own varargs receive the format string and chgAmtArgs as two separate
			// arguments.
			Object[] chgAmtArgs = {(Integer) Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1583434281, -448536336))
					.getMethod(StringCipher.decryptBytes7(1409671081, 1916924743, -5232060, new byte[]{}),
					int.class).invoke(null, chgAmt)};
			String chgAmt_ = (String) Class.forName(StringCipher.decryptBytes2(2019783549,
					new byte[]{},
					292367282))
					.getMethod(StringCipher.decryptBytes3(1855887302, -279113925, new byte[]{}), String.class,
					Object[].class).invoke(null, chgAmtFormat, chgAmtArgs);
			// svcUtam follows exactly the chgAmt pattern.
			String svcUtamFormat = StringCipher.decryptBytes11(832018134, 621420530, -1520983075, new byte[]{}, 808799589);
			Object[] svcUtamArgs = {(Integer) Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1583434281, -448536336))
					.getMethod(StringCipher.decryptBytes7(1409671081, 1916924743, -5232060, new byte[]{}),
					int.class).invoke(null, svcUtam)};
			String svcUtam_ = (String) Class.forName(StringCipher.decryptBytes2(2019783549,
					new byte[]{},
					292367282))
					.getMethod(StringCipher.decryptBytes3(1855887302, -279113925, new byte[]{}), String.class,
					Object[].class).invoke(null, svcUtamFormat, svcUtamArgs);
			// Delegates with the three formatted strings; pymMnsTypCd and pltCardNo pass through
			// untouched.
			execute(pymMnsTypCd, pymAmt_, chgAmt_, svcUtam_, pltCardNo);
		} catch (Throwable throwable) {
			// rethrow never returns; the throw keyword only tells the compiler this path ends.
			// Checked reflection exceptions therefore escape without wrapping or a throws clause.
			throw rethrow(throwable);
		}
	}
	
	/**
	 * A fresh DTO is built on each call, so nothing carries over from an earlier execute.
	 */
	public void execute(String pymMnsTypCd, String pymAmt, String chgAmt, String svcUtam, String pltCardNo) {
		m_reqDto = new TMCR0011RequestDTO();
		// Card number, phone number and serial come from the base class at call time, not from the
		// caller.
		m_reqDto.setTmcrNo(this.getCardNumber());
		m_reqDto.setMbphNo(this.getPhoneNumber());
		m_reqDto.setUnicId(this.getSerialNumber());
		m_reqDto.setPymMnsTypCd(pymMnsTypCd);
		m_reqDto.setPymAmt(pymAmt);
		m_reqDto.setSvcUtam(svcUtam);
		m_reqDto.setChgAmt(chgAmt);
		m_reqDto.setPltCardNo(pltCardNo);
		
		// The connectServer flag depends on a decrypted number being greater than 1.
		connectServer(Integer.parseInt(StringCipher.decryptBytes12(836637369, -3085563, -1366220398, -1793606972, new byte[]{83})) > 1);
	}

	@Override
	public void onResponse(String data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		TMCR0011ResponseDTO obj = getGson().fromJson(data, TMCR0011ResponseDTO.class);
		// This gate checks the listener rather than a subject.
		if(obj != null && obj.getResponse() != null && getConnectionListener() != null) {
			obj.setCmd(getEAPI());
			String key = obj.getSuccess();
			String iv = StringCipher.decryptBytes10(525161126, 1042669405, new byte[]{}, -133309204, 1439455180);

			// Both checks call a static (CharSequence, CharSequence) -> Boolean method looked up by reflection
			Class<?> clz = Class.forName(StringCipher.decryptBytes7(1126768981, -2124893910, 2041429499, new byte[]{}));
			String dMName = StringCipher.decryptBytes3(-17362971, 1412832350, new byte[]{});
			// Types and arguments for the first check are sized from a decrypted number compared
			// with 3 or 1, with slots chosen by two other decrypted comparisons.
			Class[] dMTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(146296515, 1540065971, -417723298, new byte[]{26},
					1660659018)) > 3 ? 3 : 2];
			dMTypes[Integer.parseInt(StringCipher.decryptBytes12(836637369, -3085563, -1366220398, -1793606972, new byte[]{83})) > 1 ? 1 : 0] = CharSequence.class;
			dMTypes[Integer.parseInt(StringCipher.decryptBytes10(1019812501, 22330971, new byte[]{}, 835498829, -131230997)) > 0 ? 1 : 0] = CharSequence.class;
			Method dM = clz.getMethod(dMName, dMTypes);
			Object[] dMArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(146296515, 1540065971, -417723298, new byte[]{26},
					1660659018)) > 1 ? 2 : 1];
			dMArgs[Integer.parseInt(StringCipher.decryptBytes12(836637369, -3085563, -1366220398, -1793606972, new byte[]{83})) > 1 ? 1 : 0] = key;
			dMArgs[Integer.parseInt(StringCipher.decryptBytes10(1019812501, 22330971, new byte[]{}, 835498829, -131230997)) > 0 ? 1 : 0] = iv;
			// The unboxed result decides whether the second check runs at all.
			boolean d1 = (Boolean) dM.invoke(null, dMArgs);
			if(d1) {
				String type = obj.getResponse().getRspCd();
				// The second check pairs the response code with AppConstants3.SUCCESS_CODE.
				key = AppConstants3.SUCCESS_CODE;
				Class<?> clz2 = Class.forName(StringCipher.decryptBytes7(1126768981, -2124893910, 2041429499, new byte[]{}));
				String dM2Name = StringCipher.decryptBytes3(-17362971, 1412832350, new byte[]{});
				Class[] dM2Types = new Class[Integer.parseInt(StringCipher.decryptBytes11(146296515, 1540065971, -417723298, new byte[]{26},
						1660659018)) > 3 ? 3 : 2];
				dM2Types[Integer.parseInt(StringCipher.decryptBytes12(836637369, -3085563, -1366220398, -1793606972, new byte[]{83})) > 1 ? 1
						: 0] = CharSequence.class;
				dM2Types[Integer.parseInt(StringCipher.decryptBytes10(1019812501, 22330971, new byte[]{}, 835498829, -131230997)) > 0 ? 1 : 0] = CharSequence.class;
				Method dM2 = clz2.getMethod(dM2Name, dM2Types);
				Object[] dM2Args = new Object[Integer.parseInt(StringCipher.decryptBytes11(146296515, 1540065971, -417723298, new byte[]{26},
						1660659018)) <= 3 ? 2 : 3];
				dM2Args[0] = type;
				dM2Args[1] = key;
				boolean d2 = (Boolean) dM2.invoke(null, dM2Args);
				if(d2) {
					// The listener receives a decrypted string as its first argument together with
					// the parsed DTO.
					getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes5(new byte[0], -1402467271, 421046105, 1260535005, 271367665), obj);
					return;
				}
			}
			// A failed check reports the API id and the typed response's code and message.
			getConnectionListener().onConnectionError(getEAPI(), obj.getResponse().getRspCd(), obj.getResponse().getRspMsg());
		} else {
			ErrorResponseDTO objError = getGson().fromJson(data, ErrorResponseDTO.class);
			// When the typed parse fails, code and message are taken from ErrorResponseDTO
			// instead.
			getConnectionListener().onConnectionError(getEAPI(), objError.getCode(), objError.getMessage());
		}
	}

	/**
	 * The unchecked cast to T is erased at runtime, so the original Throwable is thrown as-is. The
	 * declared RuntimeException return type only lets callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
