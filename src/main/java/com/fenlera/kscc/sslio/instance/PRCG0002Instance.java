/*
 * Sends a PRCG0002 charge request and reports its reply. execute() fills a fresh request DTO with
 * the card, phone and serial numbers kept by ConnectionInstance, the payment method and four more
 * caller strings. The charge amount text is derived from payAmount through two reflective static
 * calls, and then connectServer(false) runs. callback() sends the stored DTO with request().
 * onResponse() parses the JSON and calls onConnectionSuccess only when two reflected boolean
 * checks, one on the success field and one on the response code, both return true; otherwise it
 * reports an error.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.PRCG0002RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.PRCG0002ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;
import unnamed.AppConstants3;

public class PRCG0002Instance extends ConnectionInstance {
	
	/**
	 * Set by execute() and read by callback(); callback() before execute() sends null.
	 */
	private PRCG0002RequestDTO m_reqDto = null;
	
	public PRCG0002Instance() {
		super();
	}
	
	public PRCG0002Instance(Context context, APIInstance.$OnConnectionListener connectionListener) {
		// Passes null card and phone numbers explicitly to the base class, unlike the two-argument
		// constructor of PRCG0001Instance, which uses a shorter super overload.
		super(context, null, null, APIConstants.$EAPI_CONST.EAPI_CONST_002_PRCG_0002, true, connectionListener);
	}
	
	public PRCG0002Instance(Context context, String cardNumber, String cellPhoneNumber, APIInstance.$OnConnectionListener connectionListener) {
		super(context, cardNumber, cellPhoneNumber, APIConstants.$EAPI_CONST.EAPI_CONST_002_PRCG_0002, true, connectionListener);
	}
	
	@Override
	public void callback() {
		request(m_reqDto);
	}

	/**
	 * Reflective failures propagate as checked exceptions and a non-numeric StringCipher result as
	 * NumberFormatException, leaving m_reqDto partly filled without reaching connectServer.
	 */
	public void execute(String payMethod, int payAmount, String mrkgUserId, String mrkgUserPw, String slctRst, String iLoadRst) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		m_reqDto = new PRCG0002RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnic(getSerialNumber());
		m_reqDto.setPymMnsTypCd(payMethod);
		// The charge amount text is built from payAmount through two reflective calls
		String chgAmtTemplate = StringCipher.decryptBytes8(new byte[]{}, -1353005978, 1997224342, -1155300094, -912170822);
		// Array sizes depend on one parsed StringCipher number compared with 0, while valueIndex
		// and the valueArgs slot share a comparison against 1, so the converted value lands where
		// the template expects it.
		Object[] chgAmtValues = new Object[Integer.parseInt(StringCipher.decryptBytes11(2026553798, -691559808, 351962768, new byte[]{89}, -1574064844)) > 0 ? 1 : 0];
		int valueIndex = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -992203621, -692070662)) > 1 ? 1 : 0;
		Class<?> valueClass = Class.forName(StringCipher.decryptBytes12(-291196349, -1003270012, -663917821, 245521841, new byte[]{}));
		String valueMethodName = StringCipher.decryptBytes5(1457614236, new byte[]{}, 984480303, -1713585658);
		Class[] valueParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(2026553798, -691559808, 351962768, new byte[]{89}, -1574064844)) > 0 ? 1 : 0];
		valueParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -992203621, -692070662)) > 1 ? 1 : 0] = int.class;
		// The class and method name come from StringCipher; the parameter list holds int.class so
		// the boxed payAmount can be passed.
		Method valueMethod = valueClass.getMethod(valueMethodName, valueParamTypes);
		Object[] valueArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(2026553798, -691559808, 351962768, new byte[]{89}, -1574064844)) > 0 ? 1 : 0];
		valueArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -992203621, -692070662)) > 1 ? 1 : 0] = payAmount;
		// Called with a null receiver, so the method must be static; its return is cast to Integer
		// before being stored.
		chgAmtValues[valueIndex] = (Integer) valueMethod.invoke(null, valueArgs);
		Class<?> textClass = Class.forName(StringCipher.decryptBytes4(new byte[]{}, 1278705482, 394158526, -1515632091));
		String textMethodName = StringCipher.decryptBytes10(337235981, 1366023217, new byte[]{}, 2141914460, 1753477800);
		Class[] textParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1409264909, 2019142477, new byte[]{-93})) > 3 ? 3 : 2];
		textParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -992203621, -692070662)) > 1 ? 1 : 0] = String.class;
		textParamTypes[Integer.parseInt(StringCipher.decryptBytes11(2026553798, -691559808, 351962768, new byte[]{89}, -1574064844)) > 0 ? 1 : 0] = Object[].class;
		// Resolved with String and Object[] parameter types; the invoke below supplies the
		// template and the whole chgAmtValues array as those two arguments.
		Method textMethod = textClass.getMethod(textMethodName, textParamTypes);
		Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1409264909, 2019142477, new byte[]{-93})) > 1 ? 2 : 1];
		textArgs[0] = chgAmtTemplate;
		textArgs[1] = chgAmtValues;
		// The returned text is cast to String and becomes chgAmt.
		m_reqDto.setChgAmt((String) textMethod.invoke(null, textArgs));
		m_reqDto.setMrkgUserId(mrkgUserId);
		m_reqDto.setMrkgUserPw(mrkgUserPw);
		m_reqDto.setSlctRst(slctRst);
		m_reqDto.setILoadRst(iLoadRst);
		connectServer(false);
	}

	@Override
	public void onResponse(String result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Gson gives null for an empty reply, which leads to the ErrorResponseDTO branch, as does
		// a missing response body.
		PRCG0002ResponseDTO prd = getGson().fromJson(result, PRCG0002ResponseDTO.class);
		if(prd != null && prd.getResponse() != null && getConnectionListener() != null) {
			prd.setCmd(getEAPI());
			// The response is accepted only when both reflective comparisons below succeed
			String message = prd.getSuccess();
			String pwd = StringCipher.decryptBytes7(-830539891, 1901282526, 2132838808, new byte[]{});
			Class<?> cls = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1346538491, 519315838));
			String methodName1 = StringCipher.decryptBytes5(-1674308433, new byte[]{}, 805700044, -1192300905);
			// The array size and slot indices come from parsed StringCipher numbers compared with
			// 1, so editing those strings changes the looked-up signature or where message and pwd
			// are placed.
			Class[] paramType1 = new Class[1 < Integer.parseInt(StringCipher.decryptBytes3(1409264909, 2019142477, new byte[]{-93})) ? 2 : 1];
			paramType1[1 < Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -992203621, -692070662)) ? 1 : 0] = java.lang.CharSequence.class;
			paramType1[0 < Integer.parseInt(StringCipher.decryptBytes11(2026553798, -691559808, 351962768, new byte[]{89}, -1574064844)) ? 1 : 0] = java.lang.CharSequence.class;
			Method method1 = cls.getMethod(methodName1, paramType1);
			Object[] paramObj1 = new Object[1 < Integer.parseInt(StringCipher.decryptBytes3(1409264909, 2019142477, new byte[]{-93})) ? 2 : 1];
			paramObj1[1 < Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -992203621, -692070662)) ? 1 : 0] = message;
			paramObj1[0 < Integer.parseInt(StringCipher.decryptBytes11(2026553798, -691559808, 351962768, new byte[]{89}, -1574064844)) ? 1 : 0] = pwd;
			// Static call with a null receiver; the Boolean result is unboxed, so a null return
			// throws.
			boolean resultSuccess = (Boolean) method1.invoke(null, paramObj1);
			if(resultSuccess) {
				String code = prd.getResponse().getRspCd();
			    String message2 = AppConstants3.SUCCESS_RSP_CD;
				Class<?> cls2 = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1346538491, 519315838));
				String methodName3 = StringCipher.decryptBytes5(-1674308433, new byte[]{}, 805700044, -1192300905);
				Class[] paramType3 = new Class[Integer.parseInt(StringCipher.decryptBytes3(1409264909, 2019142477, new byte[]{-93})) > 3 ? 3 : 2];
				paramType3[1 < Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -992203621, -692070662)) ? 1 : 0] = java.lang.CharSequence.class;
				paramType3[0 < Integer.parseInt(StringCipher.decryptBytes11(2026553798, -691559808, 351962768, new byte[]{89}, -1574064844)) ? 1 : 0] = java.lang.CharSequence.class;
				Method method23 = cls2.getMethod(methodName3, paramType3);
				Object[] paramObj3 = new Object[Integer.parseInt(StringCipher.decryptBytes3(1409264909, 2019142477, new byte[]{-93})) <= 3 ? 2 : 3];
				// The second check fixes the response code at slot 0 and
				// AppConstants3.SUCCESS_RSP_CD at slot 1.
				paramObj3[0] = code;
				paramObj3[1] = message2;
				resultSuccess = (Boolean) method23.invoke(null, paramObj3);
				if(resultSuccess) {
					// On success the listener gets a StringCipher string as its first argument
					// instead of getEAPI().
					getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes11(1715792303, 1899997418, -1991398811, new byte[]{}, -131992593), prd);
				} else {
					getConnectionListener().onConnectionError(getEAPI(), prd.getResponse().getRspCd(), prd.getResponse().getRspMsg());
				}
			} else {
				getConnectionListener().onConnectionError(getEAPI(), prd.getResponse().getRspCd(), prd.getResponse().getRspMsg());
			}
		} else {
			// Error code and message are read from the same raw reply text.
			ErrorResponseDTO erd = getGson().fromJson(result, ErrorResponseDTO.class);
			getConnectionListener().onConnectionError(getEAPI(), erd.getCode(), erd.getMessage());
		}
	}

}
