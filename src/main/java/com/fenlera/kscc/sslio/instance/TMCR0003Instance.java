/*
 * Sends one server API call built from a member id and two further string values, then reports the
 * JSON reply to the connection listener. execute builds the request DTO and starts the connection
 * through connectServer, and callback sends that DTO via request. onResponse succeeds only if two
 * reflective comparisons pass: the success field against an expected value, then the response code
 * against SUCCESS_RSP_CD. Other replies reach onConnectionError, either with the response's code
 * and message or, when no usable response was parsed, with those of an error body.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.TMCR0003RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0003ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;
import unnamed.AppConstants3;

/**
 * @Class : TMCR0003Instance
 */

public class TMCR0003Instance extends ConnectionInstance {

    /**
     * Holds the request from the latest execute; callback sends whatever is here, which is null
     * before any execute.
     */
    private TMCR0003RequestDTO m_reqDto = null;

    public TMCR0003Instance() {
    }

    public TMCR0003Instance(Context a_context, APIInstance.$OnConnectionListener a_onConnectionListener) {
        super(a_context, APIConstants.$EAPI_CONST.EAPI_CONST_016_TMCR_0003, true, a_onConnectionListener);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    /**
     * Each call replaces the stored DTO, sets all three fields, then starts the connection with a
     * flag computed below.
     */
    public void execute(String a_intgMbrsId, String a_totNcnt, String a_inqrSttNo) {
        m_reqDto = new TMCR0003RequestDTO();
        m_reqDto.setIntgMbrsId(a_intgMbrsId);
        m_reqDto.setTotNcnt(a_totNcnt);
        m_reqDto.setInqrSttNo(a_inqrSttNo);

        // The boolean passed on is the result of comparing an integer parsed from a StringCipher
        // result with 1; parseInt throws on non-numeric text.
        connectServer(Integer.parseInt(StringCipher.decryptTwoKeysThenBytes(563745414, 378510429, new byte[]{93})) > 1);
    }

    @Override
    public void onResponse(String a_response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // Gson maps the reply onto the response DTO, which is null-checked on the next line.
        TMCR0003ResponseDTO responseDTO = getGson().fromJson(a_response, TMCR0003ResponseDTO.class);
        if (responseDTO != null && responseDTO.getResponse() != null && getConnectionListener() != null) {
            responseDTO.setCmd(getEAPI());

            //-- 필수항목 체크
            String success = responseDTO.getSuccess();
            String expectedSuccess = StringCipher.decryptThreeKeysThenBytes(-99638490, -1643236758, -2012224750, new byte[]{});
            // The class name and the method name are both StringCipher results; a failed lookup
            // throws out of onResponse and no listener method is called.
            Class<?> successCheckClass = Class.forName(StringCipher.decryptKeyBytesTwoKeys(1449792743,
                    new byte[]{}, -691485379, 861503638));
            String successCheckMethodName = StringCipher.decryptFourKeysThenBytes(969684550, -529438746, 259659574, 651359469, new byte[]{});
            Class[] successParamTypes = new Class[Integer.parseInt(StringCipher.decryptTwoKeysBytesKey(-155867598, -1457555330, new byte[]{-38}, 1030806069)) > 3
                    ? 3 : 2];
            successParamTypes[Integer.parseInt(StringCipher.decryptTwoKeysThenBytes(563745414, 378510429, new byte[]{93})) > 1 ? 1 : 0] = CharSequence.class;
            successParamTypes[Integer.parseInt(StringCipher.decryptBytesThenFourKeys(new byte[]{28}, -732702913, 1164530632, 574043771, 1342356965)) > 0 ? 1 : 0] = CharSequence.class;
            // getMethod finds only a public method whose parameter types match this array exactly.
            Method successCheckMethod = successCheckClass.getMethod(successCheckMethodName, successParamTypes);
            Object[] successArgs = new Object[Integer.parseInt(StringCipher.decryptTwoKeysBytesKey(-155867598, -1457555330, new byte[]{-38}, 1030806069))
                    > 1 ? 2 : 1];
            successArgs[Integer.parseInt(StringCipher.decryptTwoKeysThenBytes(563745414, 378510429, new byte[]{93})) > 1 ? 1 : 0] = success;
            successArgs[Integer.parseInt(StringCipher.decryptBytesThenFourKeys(new byte[]{28}, -732702913, 1164530632, 574043771, 1342356965)) > 0 ? 1 : 0] = expectedSuccess;
            // invoke with a null receiver requires a static method, and its result must be a
            // non-null Boolean to be unboxed.
            if ((Boolean) successCheckMethod.invoke(null, successArgs)) {
                String rspCd = responseDTO.getResponse().getRspCd();
                // The second check repeats the same lookup with the response code and
                // SUCCESS_RSP_CD as arguments.
                String successCode = AppConstants3.SUCCESS_RSP_CD;
                Class<?> rspCdCheckClass = Class.forName(StringCipher.decryptKeyBytesTwoKeys(1449792743,
                        new byte[]{}, -691485379, 861503638));
                String rspCdCheckMethodName = StringCipher.decryptFourKeysThenBytes(969684550, -529438746, 259659574, 651359469, new byte[]{});
                Class[] rspCdParamTypes = new Class[Integer.parseInt(StringCipher.decryptTwoKeysBytesKey(-155867598, -1457555330, new byte[]{-38}, 1030806069))
                        > 1 ? 2 : 1];
                rspCdParamTypes[Integer.parseInt(StringCipher.decryptTwoKeysThenBytes(563745414, 378510429, new byte[]{93})) > 1 ? 1 : 0] = CharSequence.class;
                rspCdParamTypes[Integer.parseInt(StringCipher.decryptBytesThenFourKeys(new byte[]{28}, -732702913, 1164530632, 574043771, 1342356965)) > 0 ? 1
                        : 0] = CharSequence.class;
                Method rspCdCheckMethod = rspCdCheckClass.getMethod(rspCdCheckMethodName, rspCdParamTypes);
                Object[] rspCdArgs = new Object[Integer.parseInt(StringCipher.decryptTwoKeysBytesKey(-155867598, -1457555330, new byte[]{-38},
                        1030806069)) <= 3 ? 2 : 3];
                rspCdArgs[0] = rspCd;
                rspCdArgs[1] = successCode;
                // The listener gets onConnectionSuccess only when both checks are true; the return
                // ends the method there.
                if ((Boolean) rspCdCheckMethod.invoke(null, rspCdArgs)) {
                    getConnectionListener().onConnectionSuccess(StringCipher.decryptFourKeysThenBytes(-821118442, -956664431, -671548238, -1893686092, new byte[0]), responseDTO);
                    return;
                }
            }

            //-- 서버 에러처리(if문 실패시)
            getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());

        } else {
            // Fallback parse of the same reply as an error body, whose code and message are
            // forwarded.
            ErrorResponseDTO errorDTO = getGson().fromJson(a_response, ErrorResponseDTO.class);
            getConnectionListener().onConnectionError(getEAPI(), errorDTO.getCode(), errorDTO.getMessage());

        }
    }
}
