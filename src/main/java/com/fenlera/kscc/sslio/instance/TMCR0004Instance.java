/*
 * Sends one server API call built from four string arguments and reports the server's JSON reply
 * to the connection listener. Its shared state is the request DTO: execute writes it and starts
 * the connection, and callback passes it to request. onResponse parses the reply, tags it with
 * this call's EAPI value, and uses a static method found by reflection twice, first for the
 * success field and then for the response code. Both results must be true for onConnectionSuccess.
 * Otherwise onConnectionError gets the response's code and message, or the error body's when no
 * usable response was parsed.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.TMCR0004RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0004ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;
import unnamed.AppConstants3;

/**
 * @Class : TMCR0004Instance
 */

public class TMCR0004Instance extends ConnectionInstance {

    /**
     * Null until execute runs; replaced on every execute.
     */
    private TMCR0004RequestDTO m_reqDto = null;

    public TMCR0004Instance() {
    }

    /**
     * The true flag and this call's EAPI constant go to ConnectionInstance together with the
     * context and the listener.
     */
    public TMCR0004Instance(Context a_context, APIInstance.$OnConnectionListener a_onConnectionListener) {
        super(a_context, APIConstants.$EAPI_CONST.EAPI_CONST_016_TMCR_0004, true, a_onConnectionListener);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    /**
     * All four arguments are copied into a new DTO before connectServer, so callback sees a
     * complete request.
     */
    public void execute(String a_intgMbrsId, String a_tmcrNo, String a_mlgCardPwd, String a_rgclDvsCd) {
        m_reqDto = new TMCR0004RequestDTO();
        m_reqDto.setTmcrNo(a_tmcrNo);
        m_reqDto.setIntgMbrsId(a_intgMbrsId);
        m_reqDto.setMlgCardPwd(a_mlgCardPwd);
        m_reqDto.setRgclDvsCd(a_rgclDvsCd);
        // The connectServer flag comes from comparing an integer parsed from a StringCipher result
        // with 1.
        connectServer(Integer.parseInt(StringCipher.decryptThreeKeysBytesKey(-464272363, -635230423, 1404637895, new byte[]{51}, 274346378)) > 1);
    }

    @Override
    public void onResponse(String a_response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        TMCR0004ResponseDTO responseDTO = getGson().fromJson(a_response, TMCR0004ResponseDTO.class);
        // The reply, the inner response and the listener must all be present; otherwise the reply
        // is read as an error body.
        if (responseDTO != null && responseDTO.getResponse() != null && getConnectionListener() != null) {
            responseDTO.setCmd(getEAPI());

            //-- 필수항목 체크
            String success = responseDTO.getSuccess();
            String expectedSuccess = StringCipher.decryptFourKeysThenBytes(-1321983589, 1496461367, -882349413, 544927365, new byte[]{});
            // Class and method names come from StringCipher; lookup failures surface as the
            // checked exceptions onResponse declares.
            Class<?> successCheckClass = Class.forName(StringCipher.decryptBytesThenThreeKeys(new byte[]{}, 279774384, -2130080983, -400649344));
            String successCheckMethodName = StringCipher.decryptKeyBytesKey(1181695395, new byte[]{}, 1429588235);
            Class[] successParamTypes = new Class[Integer.parseInt(StringCipher.decryptKeyBytesTwoKeys(1948246351, new byte[]{-108}, 1374324350, -1855355249))
                    > 3 ? 3 : 2];
            // Slot indices are computed the same way for parameter types and for arguments, so
            // success and its expected value stay paired with their types.
            successParamTypes[Integer.parseInt(StringCipher.decryptThreeKeysBytesKey(-464272363, -635230423, 1404637895, new byte[]{51}, 274346378)) > 1 ? 1 : 0] = CharSequence.class;
            successParamTypes[Integer.parseInt(StringCipher.decryptFourKeysThenBytes(2004412158, -1880998247, -296838003, -121916665, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
            Method successCheckMethod = successCheckClass.getMethod(successCheckMethodName, successParamTypes);
            Object[] successArgs = new Object[Integer.parseInt(StringCipher.decryptKeyBytesTwoKeys(1948246351, new byte[]{-108}, 1374324350, -1855355249))
                    <= 3 ? 2 : 3];
            successArgs[Integer.parseInt(StringCipher.decryptThreeKeysBytesKey(-464272363, -635230423, 1404637895, new byte[]{51}, 274346378)) > 1 ? 1 : 0] = success;
            successArgs[Integer.parseInt(StringCipher.decryptFourKeysThenBytes(2004412158, -1880998247, -296838003, -121916665, new byte[]{})) > 0 ? 1 : 0] = expectedSuccess;
            // The method is invoked statically and its Boolean result is unboxed; a null result
            // would throw NullPointerException.
            if ((Boolean) successCheckMethod.invoke(null, successArgs)) {
                String rspCd = responseDTO.getResponse().getRspCd();
                // The second comparison reuses the same lookup, now for the response code against
                // SUCCESS_RSP_CD.
                String successCode = AppConstants3.SUCCESS_RSP_CD;
                Class<?> rspCdCheckClass = Class.forName(StringCipher.decryptBytesThenThreeKeys(new byte[]{}, 279774384, -2130080983, -400649344));
                String rspCdCheckMethodName = StringCipher.decryptKeyBytesKey(1181695395, new byte[]{}, 1429588235);
                Class[] rspCdParamTypes = new Class[Integer.parseInt(StringCipher.decryptKeyBytesTwoKeys(1948246351, new byte[]{-108}, 1374324350,
                        -1855355249)) > 1 ? 2 : 1];
                rspCdParamTypes[Integer.parseInt(StringCipher.decryptThreeKeysBytesKey(-464272363, -635230423, 1404637895, new byte[]{51}, 274346378)) > 1 ? 1
                        : 0] = CharSequence.class;
                rspCdParamTypes[Integer.parseInt(StringCipher.decryptFourKeysThenBytes(2004412158, -1880998247, -296838003, -121916665, new byte[]{})) > 0 ? 1
                        : 0] = CharSequence.class;
                Method rspCdCheckMethod = rspCdCheckClass.getMethod(rspCdCheckMethodName, rspCdParamTypes);
                Object[] rspCdArgs = new Object[Integer.parseInt(StringCipher.decryptKeyBytesTwoKeys(1948246351, new byte[]{-108}, 1374324350,
                        -1855355249)) > 1 ? 2 : 1];
                rspCdArgs[0] = rspCd;
                rspCdArgs[1] = successCode;
                if ((Boolean) rspCdCheckMethod.invoke(null, rspCdArgs)) {
                    // Reached only after both comparisons return true; the listener receives a
                    // StringCipher string and the DTO.
                    getConnectionListener().onConnectionSuccess(StringCipher.decryptFourKeysThenBytes(-1130616491, 1374138808, -1794608390, -103720095,
                            new byte[0]), responseDTO);
                    return;
                }
            }

            //-- 서버 에러처리(if문 실패시)
            getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());

        } else {
            // Parses the same reply again as an error body and forwards its code and message.
            ErrorResponseDTO errorDTO = getGson().fromJson(a_response, ErrorResponseDTO.class);
            getConnectionListener().onConnectionError(getEAPI(), errorDTO.getCode(), errorDTO.getMessage());

        }
    }
}
