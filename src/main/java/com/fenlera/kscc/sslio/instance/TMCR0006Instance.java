/*
 * Sends the TMCR0006 request, built from a member ID, a tmcrNo, a mbrsKrn and a rgclDvsCd, and
 * maps the JSON reply to a listener callback. execute fills and stores the DTO before calling
 * connectServer, and callback sends that stored DTO through request. onResponse parses the reply
 * and runs two checks through a static two-argument method that it looks up by reflection from
 * StringCipher names. The first compares the success field with a StringCipher value, and the
 * second compares the response code with AppConstants3.RSP_CD_SUCCESS. The listener hears success
 * only when both pass, and the reply is otherwise reported as an error.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.TMCR0006RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0006ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

/**
 * TMCR0006 API 요청 및 응답 처리
 */
public class TMCR0006Instance extends ConnectionInstance {

    /**
     * Holds the DTO from the most recent execute; null until then and overwritten on each call.
     */
    private TMCR0006RequestDTO m_reqDto = null;

    public TMCR0006Instance() {}

    public TMCR0006Instance(Context context, APIInstance.$OnConnectionListener connLis) {
        // Passes the context, the TMCR_0006 API constant, a true flag and the listener up to the
        // base class.
        super(context, APIConstants.$EAPI_CONST.EAPI_CONST_016_TMCR_0006, true, connLis);
    }

    @Override
	public void callback() {
        // Relies on execute having stored m_reqDto; otherwise null is sent.
        request(m_reqDto);
    }

    public void execute(String intgMbrsId, String tmcrNo, String mbrsKrn, String rgclDvsCd) {

        //RequestDTO
        m_reqDto =  new TMCR0006RequestDTO();
        m_reqDto.setTmcrNo(tmcrNo);
        m_reqDto.setIntgMbrsId(intgMbrsId);
        m_reqDto.setMbrsKrn(mbrsKrn);
        m_reqDto.setRgclDvsCd(rgclDvsCd);

        // The connectServer flag is a parsed StringCipher number compared with 1; a non-numeric
        // string makes Integer.parseInt throw NumberFormatException before any connection starts.
        connectServer(Integer.parseInt(StringCipher.decryptBytes10(-627896234, -937144419, new byte[]{-83}, -90366027, -1274179955)) > 1);

    }//end execute(String intgMbrsId, String tmcrNo, String mbrsKrn, String rgclDvsCd)

    @Override
    public void onResponse(String data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        TMCR0006ResponseDTO resDto = getGson().fromJson(data, TMCR0006ResponseDTO.class);

        // The normal path needs a parsed DTO, a non-null response body and a listener; failing any
        // of them leads to the error-DTO branch.
        if (resDto != null && resDto.getResponse() != null && getConnectionListener() != null) {
            // Records this instance's API value on the reply before the listener sees it.
            resDto.setCmd(getEAPI());

            String success = resDto.getSuccess();
            String expectedSuccess = StringCipher.decryptBytes8(new byte[]{}, 2022496364, -1554856870, -1670129419, 1313902097);
            Class<?> checkClass = Class.forName(StringCipher.decryptBytes2(-2143198928, new byte[]{}, 1412908301));
            String checkMethodName = StringCipher.decryptBytes9(-599412414, new byte[]{}, -784784165, 1603189315, 1668970675);
            // Parameter array length, 3 or 2, is decided by a parsed StringCipher number;
            // getMethod needs this exact parameter list to find the method.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(40416700, new byte[]{125}, -410501971, 1393226164)) > 3
                    ? 3 : 2];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes10(-627896234, -937144419, new byte[]{-83}, -90366027, -1274179955)) > 1 ? 1 : 0] = CharSequence.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes5(1456376178, new byte[]{27}, 1184614457, 18105995)) > 0 ? 1 : 0] = CharSequence.class;
            Method checkMethod = checkClass.getMethod(checkMethodName, paramTypes);
            // Argument count, 2 or 1, uses a different threshold on the same parsed number than
            // the parameter array does.
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(40416700, new byte[]{125}, -410501971, 1393226164)) > 1
                    ? 2 : 1];
            args[Integer.parseInt(StringCipher.decryptBytes10(-627896234, -937144419, new byte[]{-83}, -90366027, -1274179955)) > 1 ? 1 : 0] = success;
            args[Integer.parseInt(StringCipher.decryptBytes5(1456376178, new byte[]{27}, 1184614457, 18105995)) > 0 ? 1 : 0] = expectedSuccess;

            // The method is invoked with a null receiver, so it must be static, and its Object
            // result is cast and unboxed to boolean.
            if ((Boolean) checkMethod.invoke(null, args)) {
                // 응답전문 결과코드 확인
                String rspCd = resDto.getResponse().getRspCd();
                String successCode = AppConstants3.RSP_CD_SUCCESS;
                Class<?> rspCheckClass = Class.forName(StringCipher.decryptBytes2(-2143198928, new byte[]{}, 1412908301));
                String rspCheckMethodName = StringCipher.decryptBytes9(-599412414, new byte[]{}, -784784165, 1603189315,
                        1668970675);
                Class[] rspParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(40416700, new byte[]{125}, -410501971, 1393226164))
                        <= 3 ? 2 : 3];
                rspParamTypes[Integer.parseInt(StringCipher.decryptBytes10(-627896234, -937144419, new byte[]{-83}, -90366027, -1274179955)) > 1 ? 1
                        : 0] = CharSequence.class;
                rspParamTypes[Integer.parseInt(StringCipher.decryptBytes5(1456376178, new byte[]{27}, 1184614457, 18105995)) > 0 ? 1 : 0] = CharSequence.class;
                Method rspCheckMethod = rspCheckClass.getMethod(rspCheckMethodName, rspParamTypes);
                Object[] rspArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(40416700, new byte[]{125}, -410501971, 1393226164))
                        > 1 ? 2 : 1];
                // Fixed positions here, where the first check placed its arguments by
                // parsed-number tests.
                rspArgs[0] = rspCd;
                rspArgs[1] = successCode;

                if ((Boolean) rspCheckMethod.invoke(null, rspArgs)) {
                    // Success passes a StringCipher string and the full reply DTO to the listener.
                    getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes7(-1343639390, -1229706456, 2029271666, new byte[]{}), resDto);
                } else {
                    getConnectionListener().onConnectionError(getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
                }
            } else {
                // A failed success-field check reports the same code and message as a failed
                // response-code check.
                getConnectionListener().onConnectionError(getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
            }
        } else {
            // Reparses the same reply text as an error DTO and reports its code and message.
            ErrorResponseDTO eResDto = getGson().fromJson(data, ErrorResponseDTO.class);
            getConnectionListener().onConnectionError(getEAPI(), eResDto.getCode(), eResDto.getMessage());
        }
    }//end onResponse(String data)
}//end public class TMCR0006Instance extends ConnectionInstance
