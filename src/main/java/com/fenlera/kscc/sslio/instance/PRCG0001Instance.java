/*
 * Sends a PRCG0001 charge request and reports its reply. execute() copies the card, phone and
 * serial numbers from ConnectionInstance, the payment method and ten more caller strings into a
 * fresh request DTO. It turns payAmount into the charge amount text through two reflective static
 * calls, then calls connectServer(false). callback() later sends the stored DTO with request().
 * onResponse() parses the JSON, passes the success field and then the response code through
 * reflected checks, and calls onConnectionSuccess only when both return true.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.PRCG0001RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.PRCG0001ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;
import unnamed.AppConstants3;

public class PRCG0001Instance extends ConnectionInstance {

	/**
	 * Filled by execute() and sent by callback(); it is null until execute() runs and is replaced,
	 * not reused, on each call.
	 */
	private PRCG0001RequestDTO m_reqDto = null;
	
	public PRCG0001Instance() {
		super();
	}
	
	public PRCG0001Instance(Context context, APIInstance.$OnConnectionListener connectionListener) {
		super(context, APIConstants.$EAPI_CONST.EAPI_CONST_002_PRCG_0001, true, connectionListener);
	}
	
	public PRCG0001Instance(Context context, String cardNumber, String cellPhoneNumber, APIInstance.$OnConnectionListener connectionListener) {
		super(context, cardNumber, cellPhoneNumber, APIConstants.$EAPI_CONST.EAPI_CONST_002_PRCG_0001, true, connectionListener);
	}
	
	@Override
	public void callback() {
		
		request(m_reqDto);
	}
	
	/**
	 * Any reflective lookup or invoke failure propagates to the caller as a checked exception, and
	 * a non-numeric StringCipher result throws NumberFormatException; in both cases m_reqDto is
	 * left partly filled and connectServer is not reached.
	 */
	public void execute(String payMethod, int payAmount, String mrkgUserId, String mrkgUserPw, String slctRst, String iLoadRst, String autMnlDvsCd, String crcmCd, String crdtChecDvsCd, String utamMnsCd, String svcUtam, String pymAmt) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		m_reqDto = new PRCG0001RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnic(getSerialNumber());
		m_reqDto.setPymMnsTypCd(payMethod);
		// The charge amount text is built from payAmount through two reflective calls
		String chgAmtTemplate = StringCipher.decryptBytes1(new byte[]{}, 977331031, 1242289133);
		// The value array sizes come from a parsed StringCipher number compared with 0. valueIndex
		// and the slot written in valueArgs use the same comparison against 1, so both point to
		// the same position.
		Object[] chgAmtValues = new Object[Integer.parseInt(StringCipher.decryptBytes9(-511257222, new byte[]{}, -942698437, 1463991105, 685249788)) > 0 ? 1 : 0];
		int valueIndex = Integer.parseInt(StringCipher.decryptBytes5(924470087, new byte[]{42}, -1696330875, -2122771736)) > 1 ? 1 : 0;
		Class<?> valueClass = Class.forName(StringCipher.decryptBytes1(new byte[]{}, -959814716, -1124806949));
		String valueMethodName = StringCipher.decryptBytes9(1483913202, new byte[]{}, -388440517, -1889766111, 1095315901);
		Class[] valueParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-511257222, new byte[]{}, -942698437, 1463991105, 685249788)) > 0 ? 1 : 0];
		valueParamTypes[Integer.parseInt(StringCipher.decryptBytes5(924470087, new byte[]{42}, -1696330875, -2122771736)) > 1 ? 1 : 0] = int.class;
		// The method is found on a class whose name comes from StringCipher, with valueParamTypes,
		// which holds int.class, as its parameter list.
		Method valueMethod = valueClass.getMethod(valueMethodName, valueParamTypes);
		Object[] valueArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-511257222, new byte[]{}, -942698437, 1463991105, 685249788)) > 0 ? 1 : 0];
		valueArgs[Integer.parseInt(StringCipher.decryptBytes5(924470087, new byte[]{42}, -1696330875, -2122771736)) > 1 ? 1 : 0] = payAmount;
		// payAmount is boxed into valueArgs and passed with a null receiver, so the method must be
		// static; its return, cast to Integer, is the value handed to the template.
		chgAmtValues[valueIndex] = (Integer) valueMethod.invoke(null, valueArgs);
		Class<?> textClass = Class.forName(StringCipher.decryptBytes11(2092549343, 2140032336, -918179282, new byte[]{}, -1074596998));
		String textMethodName = StringCipher.decryptBytes2(1611051300, new byte[]{}, -1523321312);
		Class[] textParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(483686764, new byte[]{74}, -117651711, 971923077)) > 3 ? 3 : 2];
		textParamTypes[Integer.parseInt(StringCipher.decryptBytes5(924470087, new byte[]{42}, -1696330875, -2122771736)) > 1 ? 1 : 0] = String.class;
		textParamTypes[Integer.parseInt(StringCipher.decryptBytes9(-511257222, new byte[]{}, -942698437, 1463991105, 685249788)) > 0 ? 1 : 0] = Object[].class;
		// Looked up with String and Object[] parameter types; it is then invoked with the template
		// string and the whole chgAmtValues array as its two arguments, and the String it returns
		// becomes chgAmt.
		Method textMethod = textClass.getMethod(textMethodName, textParamTypes);
		Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(483686764, new byte[]{74}, -117651711, 971923077)) > 1 ? 2 : 1];
		textArgs[0] = chgAmtTemplate;
		textArgs[1] = chgAmtValues;
		m_reqDto.setChgAmt((String) textMethod.invoke(null, textArgs));
		m_reqDto.setMrkgUserId(mrkgUserId);
		m_reqDto.setMrkgUserPw(mrkgUserPw);
		m_reqDto.setSlctRst(slctRst);
		m_reqDto.setILoadRst(iLoadRst);
		m_reqDto.setAutMnlDvsCd(autMnlDvsCd);
		m_reqDto.setCrcmCd(crcmCd);
		m_reqDto.setCrdtChecDvsCd(crdtChecDvsCd);
		m_reqDto.setUtamMnsCd(utamMnsCd);
		m_reqDto.setSvcUtam(svcUtam);
		m_reqDto.setPymAmt(pymAmt);
		// The connectServer flag is fixed to false here rather than computed from StringCipher.
		connectServer(false);
	}

	@Override
	public void onResponse(String result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// A null parse result or missing response body leads to the ErrorResponseDTO branch, and
		// so does a missing listener.
		PRCG0001ResponseDTO prd = getGson().fromJson(result, PRCG0001ResponseDTO.class);
		if(prd != null && prd.getResponse() != null && getConnectionListener() != null) {
			prd.setCmd(getEAPI());
			// The response is accepted only when both reflective comparisons below succeed
			String message = prd.getSuccess();
			String pwd = StringCipher.decryptBytes9(11751871, new byte[]{}, -363594219, 1208156141, -1613826531);
			Class<?> cls = Class.forName(StringCipher.decryptBytes12(1541843129, 240989978, 381310114, -1472097383, new byte[]{}));
			String methodName1 = StringCipher.decryptBytes11(-618958125, -1066968247, -483406814, new byte[]{}, -1843600350);
			// Class, method name and the comparison string all come from StringCipher; the array
			// sizes and slot indices come from parsed numbers compared with 0, 1 or 3, so changing
			// those strings changes which slot message and pwd land in.
			Class[] paramType1 = new Class[1 < Integer.parseInt(StringCipher.decryptBytes5(483686764, new byte[]{74}, -117651711, 971923077)) ? 2 : 1];
			paramType1[1 < Integer.parseInt(StringCipher.decryptBytes5(924470087, new byte[]{42}, -1696330875, -2122771736)) ? 1 : 0] = java.lang.CharSequence.class;
			paramType1[0 < Integer.parseInt(StringCipher.decryptBytes9(-511257222, new byte[]{}, -942698437, 1463991105, 685249788)) ? 1 : 0] = java.lang.CharSequence.class;
			Method method1 = cls.getMethod(methodName1, paramType1);
			Object[] paramObj1 = new Object[1 < Integer.parseInt(StringCipher.decryptBytes5(483686764, new byte[]{74}, -117651711, 971923077)) ? 2 : 1];
			paramObj1[1 < Integer.parseInt(StringCipher.decryptBytes5(924470087, new byte[]{42}, -1696330875, -2122771736)) ? 1 : 0] = message;
			paramObj1[0 < Integer.parseInt(StringCipher.decryptBytes9(-511257222, new byte[]{}, -942698437, 1463991105, 685249788)) ? 1 : 0] = pwd;
			// Invoked statically and unboxed, so a null or non-Boolean result throws instead of
			// reading as false.
			boolean resultSuccess = (Boolean) method1.invoke(null, paramObj1);
			if(resultSuccess) {
				String code = prd.getResponse().getRspCd();
			    String message2 = AppConstants3.SUCCESS_RSP_CD;
				Class<?> cls2 = Class.forName(StringCipher.decryptBytes12(1541843129, 240989978, 381310114, -1472097383, new byte[]{}));
				String methodName3 = StringCipher.decryptBytes11(-618958125, -1066968247, -483406814, new byte[]{}, -1843600350);
				Class[] paramType3 = new Class[Integer.parseInt(StringCipher.decryptBytes5(483686764, new byte[]{74}, -117651711, 971923077)) > 3 ? 3 : 2];
				paramType3[1 < Integer.parseInt(StringCipher.decryptBytes5(924470087, new byte[]{42}, -1696330875, -2122771736)) ? 1 : 0] = java.lang.CharSequence.class;
				paramType3[0 < Integer.parseInt(StringCipher.decryptBytes9(-511257222, new byte[]{}, -942698437, 1463991105, 685249788)) ? 1 : 0] = java.lang.CharSequence.class;
				Method method23 = cls2.getMethod(methodName3, paramType3);
				Object[] paramObj3 = new Object[Integer.parseInt(StringCipher.decryptBytes5(483686764, new byte[]{74}, -117651711, 971923077)) <= 3 ? 2 : 3];
				// The second check always puts the response code in slot 0 and
				// AppConstants3.SUCCESS_RSP_CD in slot 1 before calling the same reflected method.
				paramObj3[0] = code;
				paramObj3[1] = message2;
				resultSuccess = (Boolean) method23.invoke(null, paramObj3);
				if(resultSuccess) {
					// The success callback receives a StringCipher string as its first argument
					// where the error paths pass getEAPI().
					getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes5(-2059419022, new byte[]{}, 1137588234, -756076919), prd);
				} else {
					getConnectionListener().onConnectionError(getEAPI(), prd.getResponse().getRspCd(), prd.getResponse().getRspMsg());
				}
			} else {
				// A failed first check is reported with the server's own code and message, just
				// like a failed code check.
				getConnectionListener().onConnectionError(getEAPI(), prd.getResponse().getRspCd(), prd.getResponse().getRspMsg());
			}
		} else {
			ErrorResponseDTO erd = getGson().fromJson(result, ErrorResponseDTO.class);
			// The listener is checked before use, so a reply that arrives with no listener set
			// produces no callback.
			if(getConnectionListener() != null) getConnectionListener().onConnectionError(getEAPI(), erd.getCode(), erd.getMessage());
		}
	}

}
