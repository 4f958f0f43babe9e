/*
 * Sends the TMCR0005 request, which carries only a member ID, and turns the JSON reply into a
 * listener callback. execute stores the request DTO and then calls connectServer, and callback
 * passes that stored DTO to request, so execute has to run first. onResponse runs two checks
 * through a static method that it looks up by reflection, using class and method names produced by
 * StringCipher. The first check compares the success field with a StringCipher value, and the
 * second compares the response code with AppConstants3.RSP_CD_SUCCESS. Passing both reaches
 * onConnectionSuccess; any other outcome reaches onConnectionError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.TMCR0005RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0005ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

/**
 * TMCR0005 API 요청 및 응답 처리
 */
public class TMCR0005Instance extends ConnectionInstance {

    /**
     * Request built by the latest execute call and read by callback; it stays null until execute
     * runs, and each call replaces it.
     */
    private TMCR0005RequestDTO m_reqDto = null;

    public TMCR0005Instance() {}

    public TMCR0005Instance(Context context, APIInstance.$OnConnectionListener connLis) {
        // Hands the context, the TMCR_0005 API constant, a true flag and the listener to the base
        // class.
        super(context, APIConstants.$EAPI_CONST.EAPI_CONST_016_TMCR_0005, true, connLis);
    }

    @Override
	public void callback() {
        // Sends whatever DTO execute last stored; before any execute call this passes null.
        request(m_reqDto);
    }

    public void execute(String IntgMbrsId) {

        //RequestDTO
        m_reqDto =  new TMCR0005RequestDTO();
        m_reqDto.setIntgMbrsId(IntgMbrsId);

        // The flag is whether a number parsed from a StringCipher string exceeds 1;
        // Integer.parseInt throws NumberFormatException if that string is not a decimal integer.
        // The DTO is stored before this call so callback finds it.
        connectServer(Integer.parseInt(StringCipher.decryptBytes3(1827194843, 65568657, new byte[]{-76})) > 1);

    }//end execute(String IntgMbrsId)

    @Override
    public void onResponse(String data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        TMCR0005ResponseDTO resDto = getGson().fromJson(data, TMCR0005ResponseDTO.class);

        // All three must hold to take the normal path; a null parse result, a reply without a
        // response body or a missing listener all fall to the error-DTO branch.
        if (resDto != null && resDto.getResponse() != null && getConnectionListener() != null) {
            resDto.setCmd(getEAPI());

            String success = resDto.getSuccess();
            String expectedSuccess = StringCipher.decryptBytes8(new byte[]{}, 910969350, -520509034, -37786943, -839902369);
            Class<?> checkClass = Class.forName(StringCipher.decryptBytes6(-340127389, 819696440, new byte[]{}, -1723381127));
            String checkMethodName = StringCipher.decryptBytes10(824138606, 361788235, new byte[]{}, -973749214, 821629038);
            // Length is 3 or 2 depending on a parsed StringCipher number; getMethod only matches a
            // method whose parameter list equals this array exactly.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{73}, -1120540553, -164886073, 553265218)) > 3
                    ? 3 : 2];
            // Each CharSequence slot's index, 1 or 0, comes from its own parsed-number test.
            paramTypes[Integer.parseInt(StringCipher.decryptBytes3(1827194843, 65568657, new byte[]{-76})) > 1 ? 1 : 0] = CharSequence.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes11(213448341, -1599017683, 31564775, new byte[]{-29}, -1019540073)) > 0 ? 1 : 0] = CharSequence.class;
            Method checkMethod = checkClass.getMethod(checkMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{73}, -1120540553, -164886073, 553265218)) > 1
                    ? 2 : 1];
            args[Integer.parseInt(StringCipher.decryptBytes3(1827194843, 65568657, new byte[]{-76})) > 1 ? 1 : 0] = success;
            args[Integer.parseInt(StringCipher.decryptBytes11(213448341, -1599017683, 31564775, new byte[]{-29}, -1019540073)) > 0 ? 1 : 0] = expectedSuccess;

            // The null receiver means the looked-up method must be static; its result is cast to
            // Boolean and unboxed, so a null result would throw NullPointerException.
            if ((Boolean) checkMethod.invoke(null, args)) {
            	
                // 응답전문 결과코드 확인
                String rspCd = resDto.getResponse().getRspCd();
                String successCode = AppConstants3.RSP_CD_SUCCESS;
                Class<?> rspCheckClass = Class.forName(StringCipher.decryptBytes6(-340127389, 819696440, new byte[]{}, -1723381127));
                String rspCheckMethodName = StringCipher.decryptBytes10(824138606, 361788235, new byte[]{}, -973749214, 821629038);
                Class[] rspParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{73}, -1120540553, -164886073, 553265218))
                        <= 3 ? 2 : 3];
                rspParamTypes[Integer.parseInt(StringCipher.decryptBytes3(1827194843, 65568657, new byte[]{-76})) > 1 ? 1
                        : 0] = CharSequence.class;
                rspParamTypes[Integer.parseInt(StringCipher.decryptBytes11(213448341, -1599017683, 31564775, new byte[]{-29}, -1019540073)) > 0 ? 1
                        : 0] = CharSequence.class;
                Method rspCheckMethod = rspCheckClass.getMethod(rspCheckMethodName, rspParamTypes);
                Object[] rspArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{73}, -1120540553, -164886073, 553265218))
                        > 1 ? 2 : 1];
                // Unlike the first check, the two arguments sit at fixed indices 0 and 1.
                rspArgs[0] = rspCd;
                rspArgs[1] = successCode;

                if ((Boolean) rspCheckMethod.invoke(null, rspArgs)) {
                    getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes3(-1520757800, 1401757330, new byte[]{}), resDto);
                } else {
                    getConnectionListener().onConnectionError(getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
                }
            } else {
                // Same call as the response-code failure, so the listener's arguments do not show
                // which check failed.
                getConnectionListener().onConnectionError(getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
            }
        } else {
            // The raw reply is parsed again, this time as an error DTO, and its code and message
            // are reported.
            ErrorResponseDTO eResDto = getGson().fromJson(data, ErrorResponseDTO.class);
            getConnectionListener().onConnectionError(getEAPI(), eResDto.getCode(), eResDto.getMessage());
        }
    }//end onResponse(String data)
}//end public class TMCR0005Instance extends ConnectionInstance
