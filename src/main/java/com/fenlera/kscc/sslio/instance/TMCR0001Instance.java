/*
 * Sends one server API call, fixed by the EAPI constant given to ConnectionInstance, and reports
 * the JSON reply to the connection listener. execute stores a request DTO and starts the
 * connection, and callback sends that stored DTO, so execute must run first for the request to
 * carry data. onResponse runs two checks through a static method found by reflection and calls
 * onConnectionSuccess only when both pass. Other replies go to onConnectionError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.TMCR0001RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0001ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;
import unnamed.AppConstants3;

/**
 * @Class : TMCR0001Instance
 */

public class TMCR0001Instance extends ConnectionInstance {

    /**
     * Stays null until execute runs, so a callback before that passes null to request; each
     * execute replaces it.
     */
    private TMCR0001RequestDTO m_reqDto = null;

    public TMCR0001Instance() {
    }

    public TMCR0001Instance(Context a_context, APIInstance.$OnConnectionListener a_onConnectionListener) {
        super(a_context, APIConstants.$EAPI_CONST.EAPI_CONST_016_TMCR_0001, true, a_onConnectionListener);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    public void execute(String a_intgMbrsId, String a_tmcrNo, String a_cardCvcVal) {
        m_reqDto = new TMCR0001RequestDTO();
        m_reqDto.setTmcrNo(a_tmcrNo);
        m_reqDto.setIntgMbrsId(a_intgMbrsId);
        m_reqDto.setCardCvcVal(a_cardCvcVal);

        // The flag is an integer parsed from a StringCipher result and compared with 1; a
        // non-numeric result makes parseInt throw NumberFormatException.
        connectServer(Integer.parseInt(StringCipher.decryptTwoKeysThenBytes(487314962, -905849169, new byte[]{-22})) > 1);
    }

    @Override
    public void onResponse(String a_response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        TMCR0001ResponseDTO responseDTO = getGson().fromJson(a_response, TMCR0001ResponseDTO.class);
        // The checks need the inner response for its code and message, and a listener to report
        // to; if any of the three is missing, the reply goes to the else branch.
        if (responseDTO != null && responseDTO.getResponse() != null && getConnectionListener() != null) {
            responseDTO.setCmd(getEAPI());

            //-- 필수항목 체크
            String success = responseDTO.getSuccess();
            String expectedSuccess = StringCipher.decryptFourKeysThenBytes(-1718098850, -554523394, -836013390, -582969693, new byte[]{});
            // The class and the method are looked up by names from StringCipher; if either lookup
            // fails, the exception leaves onResponse through its throws clause and no listener
            // callback is made.
            Class<?> successCheckClass = Class.forName(StringCipher.decryptKeyBytesThreeKeys(115540911,
                    new byte[]{}, -1880478381, -450936245, 1453253225));
            String successCheckMethodName = StringCipher.decryptBytesThenThreeKeys(new byte[]{}, -1612079560, 392155679, -1754772873);
            Class[] successParamTypes = new Class[Integer.parseInt(StringCipher.decryptTwoKeysBytesTwoKeys(-1780950122, -850362497, new byte[]{90}, 631399286,
                    -1248680827)) > 3 ? 3 : 2];
            // These index expressions match the ones that place the arguments below, so each value
            // lands in the slot of its parameter type; the two expressions must pick different
            // slots.
            successParamTypes[Integer.parseInt(StringCipher.decryptTwoKeysThenBytes(487314962, -905849169, new byte[]{-22})) > 1 ? 1 : 0] = CharSequence.class;
            successParamTypes[Integer.parseInt(StringCipher.decryptFourKeysThenBytes(-1001448404, 1924486286, -2051849909, -823985603, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
            Method successCheckMethod = successCheckClass.getMethod(successCheckMethodName, successParamTypes);
            // invoke needs exactly one argument per parameter of the found method, else it throws
            // IllegalArgumentException.
            Object[] successArgs = new Object[Integer.parseInt(StringCipher.decryptTwoKeysBytesTwoKeys(-1780950122, -850362497, new byte[]{90}, 631399286,
                    -1248680827)) > 1 ? 2 : 1];
            successArgs[Integer.parseInt(StringCipher.decryptTwoKeysThenBytes(487314962, -905849169, new byte[]{-22})) > 1 ? 1 : 0] = success;
            successArgs[Integer.parseInt(StringCipher.decryptFourKeysThenBytes(-1001448404, 1924486286, -2051849909, -823985603, new byte[]{})) > 0 ? 1 : 0] = expectedSuccess;
            // A null receiver works only for a static method, and the result is unboxed from
            // Boolean, so a null return would throw NullPointerException.
            if ((Boolean) successCheckMethod.invoke(null, successArgs)) {
                String rspCd = responseDTO.getResponse().getRspCd();
                // The second check compares the response code with SUCCESS_RSP_CD, using the same
                // StringCipher calls and so the same lookup as the first.
                String successCode = AppConstants3.SUCCESS_RSP_CD;
                Class<?> rspCdCheckClass = Class.forName(StringCipher.decryptKeyBytesThreeKeys(115540911,
                        new byte[]{}, -1880478381, -450936245, 1453253225));
                String rspCdCheckMethodName = StringCipher.decryptBytesThenThreeKeys(new byte[]{}, -1612079560, 392155679, -1754772873);
                Class[] rspCdParamTypes = new Class[Integer.parseInt(StringCipher.decryptTwoKeysBytesTwoKeys(-1780950122, -850362497, new byte[]{90}, 631399286,
                        -1248680827)) <= 3 ? 2 : 3];
                rspCdParamTypes[Integer.parseInt(StringCipher.decryptTwoKeysThenBytes(487314962, -905849169, new byte[]{-22})) > 1 ? 1 : 0] = CharSequence.class;
                rspCdParamTypes[Integer.parseInt(StringCipher.decryptFourKeysThenBytes(-1001448404, 1924486286, -2051849909, -823985603, new byte[]{})) > 0
                        ? 1 : 0] = CharSequence.class;
                Method rspCdCheckMethod = rspCdCheckClass.getMethod(rspCdCheckMethodName, rspCdParamTypes);
                Object[] rspCdArgs = new Object[Integer.parseInt(StringCipher.decryptTwoKeysBytesTwoKeys(-1780950122, -850362497, new byte[]{90}, 631399286,
                        -1248680827)) > 1 ? 2 : 1];
                rspCdArgs[0] = rspCd;
                rspCdArgs[1] = successCode;
                if ((Boolean) rspCdCheckMethod.invoke(null, rspCdArgs)) {
                    // Returning here keeps the error report below from also firing after a
                    // success.
                    getConnectionListener().onConnectionSuccess(StringCipher.decryptKeyBytesThreeKeys(1907180445, new byte[0], -658415813, 1010214118, -974826559), responseDTO);
                    return;
                }
            }

            //-- 서버 에러처리(if문 실패시)
            getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());

        } else {
            // The reply is parsed a second time as an error body, and its code and message go to
            // the listener.
            ErrorResponseDTO errorDTO = getGson().fromJson(a_response, ErrorResponseDTO.class);
            getConnectionListener().onConnectionError(getEAPI(), errorDTO.getCode(), errorDTO.getMessage());

        }
    }
}
