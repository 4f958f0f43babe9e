/*
 * Sends one server API call built from two string arguments and reports the JSON reply to the
 * connection listener. execute fills the request DTO and calls connectServer, and callback passes
 * that DTO to request. onResponse compares the reply's success field, then its response code, with
 * expected values through a reflected static method. Both comparisons must be true for
 * onConnectionSuccess; any other parsed reply is reported with its code and message through
 * onConnectionError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.TMCR0002RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0002ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;
import unnamed.AppConstants3;

/**
 * @Class : TMCR0002Instance
 */

public class TMCR0002Instance extends ConnectionInstance {

    /**
     * Shared between execute, which writes it, and callback, which reads it; null until the first
     * execute.
     */
    private TMCR0002RequestDTO m_reqDto = null;

    public TMCR0002Instance() {
    }

    public TMCR0002Instance(Context a_context, APIInstance.$OnConnectionListener a_onConnectionListener) {
        // Hands the context, this call's EAPI constant, a true flag and the listener to the
        // ConnectionInstance constructor.
        super(a_context, APIConstants.$EAPI_CONST.EAPI_CONST_016_TMCR_0002, true, a_onConnectionListener);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    /**
     * Only the two ids are set, and the DTO is built fresh on every call, so earlier values do not
     * carry over.
     */
    public void execute(String a_intgMbrsId, String a_tmcrNo) {
        m_reqDto = new TMCR0002RequestDTO();
        m_reqDto.setTmcrNo(a_tmcrNo);
        m_reqDto.setIntgMbrsId(a_intgMbrsId);

        connectServer(Integer.parseInt(StringCipher.decryptTwoKeysThenBytes(1793960456, 382375259, new byte[]{28})) > 1);
    }

    @Override
    public void onResponse(String a_response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        TMCR0002ResponseDTO responseDTO = getGson().fromJson(a_response, TMCR0002ResponseDTO.class);
        // A Gson result of null, a missing inner response or a missing listener each lead to the
        // error-body branch.
        if (responseDTO != null && responseDTO.getResponse() != null && getConnectionListener() != null) {
            // setCmd tags the DTO with this call's EAPI value before either listener callback
            // receives it.
            responseDTO.setCmd(getEAPI());

            //-- 필수항목 체크
            String success = responseDTO.getSuccess();
            // Value the success field must match, taken from StringCipher at run time.
            String expectedSuccess = StringCipher.decryptThreeKeysBytesKey(-1029154547, 1485878641, -1638596517, new byte[]{}, -1757116268);
            Class<?> successCheckClass = Class.forName(StringCipher.decryptBytesThenThreeKeys(new byte[]{}, -1597945876, 1988398219, -136813142));
            String successCheckMethodName = StringCipher.decryptBytesThenTwoKeys(new byte[]{}, -1715974361, -1983801809);
            Class[] successParamTypes = new Class[Integer.parseInt(StringCipher.decryptTwoKeysThenBytes(1542364628, -1522051633, new byte[]{-38})) > 3 ? 3 : 2];
            // Parameter slots are chosen by integers parsed from StringCipher results; the same
            // expressions place success and its expected value in successArgs, so types and values
            // stay aligned.
            successParamTypes[Integer.parseInt(StringCipher.decryptTwoKeysThenBytes(1793960456, 382375259, new byte[]{28})) > 1 ? 1 : 0] = CharSequence.class;
            successParamTypes[Integer.parseInt(StringCipher.decryptThreeKeysThenBytes(52186037, -2026434366, -576927127, new byte[]{-112})) > 0 ? 1 : 0] = CharSequence.class;
            Method successCheckMethod = successCheckClass.getMethod(successCheckMethodName, successParamTypes);
            Object[] successArgs = new Object[Integer.parseInt(StringCipher.decryptTwoKeysThenBytes(1542364628, -1522051633, new byte[]{-38})) > 3 ? 3 : 2];
            successArgs[Integer.parseInt(StringCipher.decryptTwoKeysThenBytes(1793960456, 382375259, new byte[]{28})) > 1 ? 1 : 0] = success;
            successArgs[Integer.parseInt(StringCipher.decryptThreeKeysThenBytes(52186037, -2026434366, -576927127, new byte[]{-112})) > 0 ? 1 : 0] = expectedSuccess;
            // The reflected method is called without an instance, so it must be static and return
            // a non-null Boolean.
            if ((Boolean) successCheckMethod.invoke(null, successArgs)) {
                String rspCd = responseDTO.getResponse().getRspCd();
                String successCode = AppConstants3.SUCCESS_RSP_CD;
                Class<?> rspCdCheckClass = Class.forName(StringCipher.decryptBytesThenThreeKeys(new byte[]{}, -1597945876, 1988398219, -136813142));
                String rspCdCheckMethodName = StringCipher.decryptBytesThenTwoKeys(new byte[]{}, -1715974361, -1983801809);
                Class[] rspCdParamTypes = new Class[Integer.parseInt(StringCipher.decryptTwoKeysThenBytes(1542364628, -1522051633, new byte[]{-38})) > 3 ? 3
                        : 2];
                rspCdParamTypes[Integer.parseInt(StringCipher.decryptTwoKeysThenBytes(1793960456, 382375259, new byte[]{28})) > 1 ? 1 : 0] = CharSequence.class;
                rspCdParamTypes[Integer.parseInt(StringCipher.decryptThreeKeysThenBytes(52186037, -2026434366, -576927127, new byte[]{-112})) > 0 ? 1 : 0] = CharSequence.class;
                Method rspCdCheckMethod = rspCdCheckClass.getMethod(rspCdCheckMethodName, rspCdParamTypes);
                Object[] rspCdArgs = new Object[Integer.parseInt(StringCipher.decryptTwoKeysThenBytes(1542364628, -1522051633, new byte[]{-38})) <= 3 ? 2
                        : 3];
                // The response code and the success code go in by fixed index, unlike the computed
                // slots of the first check.
                rspCdArgs[0] = rspCd;
                rspCdArgs[1] = successCode;
                if ((Boolean) rspCdCheckMethod.invoke(null, rspCdArgs)) {
                    // The success callback gets a StringCipher string and the DTO; the return
                    // skips the error report that follows.
                    getConnectionListener().onConnectionSuccess(StringCipher.decryptFourKeysThenBytes(1837924968, 392754831, 486891362, 1384830939, new byte[0]), responseDTO);
                    return;
                }
            }

            //-- 서버 에러처리(if문 실패시)
            getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());

        } else {
            // Error replies carry their own code and message fields, which are forwarded
            // unchanged.
            ErrorResponseDTO errorDTO = getGson().fromJson(a_response, ErrorResponseDTO.class);
            getConnectionListener().onConnectionError(getEAPI(), errorDTO.getCode(), errorDTO.getMessage());

        }
    }
}
