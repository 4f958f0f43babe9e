/*
 * Sends a request carrying the caller's select, purse, purse-state and initial-purchase results
 * together with a card number, phone number and serial number, then checks the server's JSON
 * reply. execute picks the card number through a reflective one-argument check of the given
 * tmcrNo, fills the DTO, and calls connectServer. callback sends the stored DTO through request.
 * onResponse parses the reply with Gson and falls back to an error DTO when the reply, its
 * response part, or the listener is missing. Otherwise it runs two reflective two-argument Boolean
 * checks, on the success field and then on the response code, before reporting success.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.UCAD0001RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.UCAD0001ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

/**
 * UCAD0001 API Instance
 */
public class UCAD0001Instance extends ConnectionInstance {
    /**
     * Built by execute and sent by callback; null until execute runs, and replaced on each
     * execute.
     */
    private UCAD0001RequestDTO m_reqDto = null;

    public UCAD0001Instance() {
        super();
    }

    /**
     * 사용자정보가 이미 설정된 형태의 생성자
     */
    public UCAD0001Instance(final Context context, APIInstance.$OnConnectionListener l) {
        super(context, APIConstants.$EAPI_CONST.EAPI_CONST_015_UCAD_0001, true, l);
    }

    public UCAD0001Instance(Context context, final String cardNumber, final String phoneNumber, APIInstance.$OnConnectionListener l) {
        super(context, cardNumber, phoneNumber, APIConstants.$EAPI_CONST.EAPI_CONST_015_UCAD_0001, true, l);
    }

    @Override
    public void callback() {
        // Sends the DTO from the most recent execute, or null if execute was never called.
        request(m_reqDto);
    }

    /**
     * 요청 설정값 구성 후 서버 연결
     */
    public void execute(String tmcrNo, String slctRst, String[] purseRst, String purseRstState, String initPurchaseRst) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        m_reqDto = new UCAD0001RequestDTO();
        // 리플렉션 검사 결과에 따라 저장된 카드번호 또는 전달된 값을 사용
        Class<?> cls = Class.forName(StringCipher.decryptBytes3(101053833, 115513744, new byte[] {}));
        // A static method taking one CharSequence is looked up by name at run time and called with
        // tmcrNo; its Boolean result picks which card number goes into the request.
        String methodName = StringCipher.decryptBytes6(2005643735, 65587342, new byte[] {}, 911386161);
        // The array size and slot index come from parsed StringCipher values; the single parameter
        // slot and the single argument slot use the same index expression, so they line up.
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1891729243, -1850016410, new byte[] {})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-10092271, 1330508848, new byte[] {}, 95778769)) > 1 ? 1 : 0] = CharSequence.class;
        Method md = cls.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1891729243, -1850016410, new byte[] {})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes6(-10092271, 1330508848, new byte[] {}, 95778769)) > 1 ? 1 : 0] = tmcrNo;
        // true uses the base instance's card number and false keeps the caller's tmcrNo; a
        // non-Boolean result throws ClassCastException.
        m_reqDto.setTmcrNo(((Boolean) md.invoke(null, args)).booleanValue() ? getCardNumber() : tmcrNo);
        // The phone number and serial number come from the base instance, not from execute's
        // arguments.
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnicId(getSerialNumber());

        m_reqDto.setSlctRst(slctRst);
        m_reqDto.setPurseRst(purseRst);
        m_reqDto.setPurseRstState(purseRstState);
        m_reqDto.setInitPurchaseRst(initPurchaseRst);

        // The connectServer flag compares a parsed StringCipher value with 1; a non-numeric string
        // throws NumberFormatException before any connection.
        connectServer(Integer.parseInt(StringCipher.decryptBytes6(-10092271, 1330508848, new byte[] {}, 95778769)) > 1);
    }

    @Override
    public void onResponse(String responseDTO) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        UCAD0001ResponseDTO responseObj = getGson().fromJson(responseDTO, UCAD0001ResponseDTO.class);
        // When Gson yields null, the response part is absent, or no listener is set, the body is
        // read again as an error DTO; with no listener nothing is reported.
        if (responseObj == null || responseObj.getResponse() == null || getConnectionListener() == null) {
            ErrorResponseDTO errorObj = getGson().fromJson(responseDTO, ErrorResponseDTO.class);
            if (getConnectionListener() != null) getConnectionListener().onConnectionError(getEAPI(), errorObj.getCode(), errorObj.getMessage());
        } else {
            responseObj.setCmd(getEAPI());
            String encStr = responseObj.getSuccess();
            // First check: the reply's success field against a StringCipher-produced key.
            String keys = StringCipher.decryptBytes6(89234727, 1219824835, new byte[] {}, 215829444);
            // 성공 여부 값을 리플렉션으로 검사
            Class<?> cls = Class.forName(StringCipher.decryptBytes3(101053833, 115513744, new byte[] {}));
            String methodName = StringCipher.decryptBytes1(new byte[] {}, -475786674, -1159080144);
            // The paramTypes length uses a >3 test and the args length a >1 test on the same
            // parsed value; both index expressions fill CharSequence slots, and getMethod needs an
            // exact match of the parameter list.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 21188241, -116949892)) > 3 ? 3 : 2];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-10092271, 1330508848, new byte[] {}, 95778769)) > 1 ? 1 : 0] = CharSequence.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-1891729243, -1850016410, new byte[] {})) > 0 ? 1 : 0] = CharSequence.class;
            Method md = cls.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 21188241, -116949892)) > 1 ? 2 : 1];
            // The arguments use the same index expressions as their paramTypes slots, keeping
            // encStr and keys aligned with their parameters.
            args[Integer.parseInt(StringCipher.decryptBytes6(-10092271, 1330508848, new byte[] {}, 95778769)) > 1 ? 1 : 0] = encStr;
            args[Integer.parseInt(StringCipher.decryptBytes3(-1891729243, -1850016410, new byte[] {})) > 0 ? 1 : 0] = keys;
            // The null receiver requires a static method; the Boolean result is unboxed.
            boolean der = ((Boolean) md.invoke(null, args)).booleanValue();
            if (!der) {
                // A failed check passes the server's rspCd and rspMsg to the listener and stops
                // before success is reported.
                getConnectionListener().onConnectionError(getEAPI(), responseObj.getResponse().getRspCd(), responseObj.getResponse().getRspMsg());
                return;
            }
            // 응답코드를 리플렉션으로 검사
            encStr = responseObj.getResponse().getRspCd();
            // Second check: the reply's response code against AppConstants3.successRspCd.
            keys = AppConstants3.successRspCd;
            cls = Class.forName(StringCipher.decryptBytes3(101053833, 115513744, new byte[] {}));
            methodName = StringCipher.decryptBytes1(new byte[] {}, -475786674, -1159080144);
            // Written as <=3 ? 2 : 3, this gives the same length as the first check's >3 ? 3 : 2;
            // for example, a value of 2 yields 2 either way.
            paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 21188241, -116949892)) <= 3 ? 2 : 3];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-10092271, 1330508848, new byte[] {}, 95778769)) > 1 ? 1 : 0] = CharSequence.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-1891729243, -1850016410, new byte[] {})) > 0 ? 1 : 0] = CharSequence.class;
            md = cls.getMethod(methodName, paramTypes);
            args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 21188241, -116949892)) > 1 ? 2 : 1];
            // Fixed positions here, so args needs at least two slots for these writes to succeed.
            args[0] = encStr;
            args[1] = keys;
            der = ((Boolean) md.invoke(null, args)).booleanValue();
            if (!der) {
                getConnectionListener().onConnectionError(getEAPI(), responseObj.getResponse().getRspCd(), responseObj.getResponse().getRspMsg());
                return;
            }
            // Reached only when both checks pass; the listener gets a StringCipher-produced string
            // and the parsed DTO, tagged with its API id.
            getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes12(1868652704, 1604913120, 1088610828, -641095165, new byte[0]), responseObj);
        }
    }
}
