/*
 * Sends the TMCR0008 request and turns its JSON reply into a listener callback. The request
 * carries a member ID, a tmcrNo, sttDt and endDt, totNcnt, inqrSttNo and inqrDvs. execute stores
 * the filled DTO and then calls connectServer, and callback sends that stored DTO. onResponse
 * checks the success field and then the response code through a static method that it looks up by
 * reflection from StringCipher names. Both checks must pass for onConnectionSuccess, and any other
 * path ends in onConnectionError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.TMCR0008RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0008ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

/**
 * TMCR0008 API 요청 및 응답 처리
 */
public class TMCR0008Instance extends ConnectionInstance {

    /**
     * DTO from the latest execute, read by callback; null before the first execute and replaced on
     * every call.
     */
    private TMCR0008RequestDTO m_reqDto = null;

    public TMCR0008Instance() {}

    public TMCR0008Instance(Context context, APIInstance.$OnConnectionListener connLis) {
        // Gives the base class the context, the TMCR_0008 API constant, a true flag and the
        // listener.
        super(context, APIConstants.$EAPI_CONST.EAPI_CONST_016_TMCR_0008, true, connLis);
    }

    @Override
	public void callback() {
        // Sends m_reqDto as execute left it, or null if execute never ran.
        request(m_reqDto);
    }

    /**
     * All seven values are copied into the DTO as strings, with no parsing or validation here.
     */
    public void execute(String intgMbrsId, String tmcrNo, String sttDt, String endDt, String totNcnt, String inqrSttNo, String inqrDvs) {

        //RequestDTO
        m_reqDto =  new TMCR0008RequestDTO();
        m_reqDto.setTmcrNo(tmcrNo);
        m_reqDto.setIntgMbrsId(intgMbrsId);
        m_reqDto.setSttDt(sttDt);
        m_reqDto.setEndDt(endDt);
        m_reqDto.setTotNcnt(totNcnt);
        m_reqDto.setInqrSttNo(inqrSttNo);
        m_reqDto.setInqrDvs(inqrDvs);

        // The boolean is a parsed StringCipher number compared with 1; a non-integer string throws
        // NumberFormatException after the DTO is stored.
        connectServer(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{104}, -1406516575, -1439981404, 96440430, 2056420165)) > 1);

    }//end execute(String intgMbrsId, String tmcrNo, String sttDt, String endDt, String totNcnt, String inqrSttNo, String inqrDvs)

    @Override
    public void onResponse(String data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        TMCR0008ResponseDTO resDto = getGson().fromJson(data, TMCR0008ResponseDTO.class);

        // The normal path needs a parsed DTO, a response body and a listener; otherwise the
        // error-DTO branch runs.
        if (resDto != null && resDto.getResponse() != null && getConnectionListener() != null) {
            resDto.setCmd(getEAPI());

            String success = resDto.getSuccess();
            String expectedSuccess = StringCipher.decryptBytes6(-478651040, -491109861, new byte[]{}, 804229549);
            Class<?> checkClass = Class.forName(StringCipher.decryptBytes5(1482892582, new byte[]{}, -72509395, 902287493));
            String checkMethodName = StringCipher.decryptBytes9(762764883, new byte[]{}, 1744706417, 880727414, -986973763);
            // Length 3 or 2 from a parsed StringCipher number; getMethod matches only a method
            // with exactly these parameter types.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-1708934387, new byte[]{}, -396171244, 316440412)) > 3
                    ? 3 : 2];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{104}, -1406516575, -1439981404, 96440430, 2056420165)) > 1 ? 1 : 0] = CharSequence.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-1893814300, -1293048969, 718514320, new byte[]{115})) > 0 ? 1 : 0] = CharSequence.class;
            Method checkMethod = checkClass.getMethod(checkMethodName, paramTypes);
            // Uses the same parsed value and the same greater-than-3 test as the parameter array,
            // so both arrays get equal length.
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-1708934387, new byte[]{}, -396171244, 316440412))
                    > 3 ? 3 : 2];
            args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{104}, -1406516575, -1439981404, 96440430, 2056420165)) > 1 ? 1 : 0] = success;
            args[Integer.parseInt(StringCipher.decryptBytes7(-1893814300, -1293048969, 718514320, new byte[]{115})) > 0 ? 1 : 0] = expectedSuccess;

            // The null receiver requires a static method, and its result is cast and unboxed to
            // boolean.
            if ((Boolean) checkMethod.invoke(null, args)) {
                // 응답전문 결과코드 확인
                String rspCd = resDto.getResponse().getRspCd();
                String successCode = AppConstants3.RSP_CD_SUCCESS;
                Class<?> rspCheckClass = Class.forName(StringCipher.decryptBytes5(1482892582, new byte[]{}, -72509395, 902287493));
                String rspCheckMethodName = StringCipher.decryptBytes9(762764883, new byte[]{}, 1744706417, 880727414,
                        -986973763);
                Class[] rspParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-1708934387, new byte[]{}, -396171244, 316440412))
                        > 3 ? 3 : 2];
                rspParamTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{104}, -1406516575, -1439981404, 96440430, 2056420165)) > 1 ? 1
                        : 0] = CharSequence.class;
                rspParamTypes[Integer.parseInt(StringCipher.decryptBytes7(-1893814300, -1293048969, 718514320, new byte[]{115})) > 0 ? 1 : 0] = CharSequence.class;
                Method rspCheckMethod = rspCheckClass.getMethod(rspCheckMethodName, rspParamTypes);
                // The inverted test, less than or equal to 3 giving 2 and otherwise 3, yields the
                // same length as the parameter array.
                Object[] rspArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-1708934387, new byte[]{}, -396171244,
                        316440412)) <= 3 ? 2 : 3];
                // Fixed indices here, while the first check placed its arguments by parsed-number
                // tests.
                rspArgs[0] = rspCd;
                rspArgs[1] = successCode;

                if ((Boolean) rspCheckMethod.invoke(null, rspArgs)) {
                    // On success, the listener gets a StringCipher string and the reply DTO.
                    getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes6(-422792643, 812459274, new byte[]{}, -1912451909), resDto);
                } else {
                    getConnectionListener().onConnectionError(getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
                }
            } else {
                // Reports identically to a response-code mismatch, so the two failures look the
                // same to the listener.
                getConnectionListener().onConnectionError(getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
            }
        } else {
            // Reparses the reply text as an error DTO and reports its code and message.
            ErrorResponseDTO eResDto = getGson().fromJson(data, ErrorResponseDTO.class);
            getConnectionListener().onConnectionError(getEAPI(), eResDto.getCode(), eResDto.getMessage());
        }
    }//end onResponse(String data)
}//end TMCR0008Instance extends ConnectionInstance
