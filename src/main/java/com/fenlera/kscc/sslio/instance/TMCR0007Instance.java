/*
 * Logs each raw TMCR0007 reply and then handles it. execute sends a request that carries only a
 * member ID, and callback sends the stored DTO. onResponse first builds a log line by calling
 * StringBuilder methods through reflection and passes it to ReflectiveLogger.logPair. It then
 * parses the reply and checks the success field and the response code with a static two-argument
 * method whose class and method names come from StringCipher. Passing both checks calls
 * onConnectionSuccess, and every other case calls onConnectionError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.TMCR0007RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0007ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;

/**
 * TMCR0007 API 요청 및 응답 처리
 */
public class TMCR0007Instance extends ConnectionInstance {

    /**
     * Request stored by execute and sent by callback; null until execute runs.
     */
    private TMCR0007RequestDTO m_reqDto = null;

    public TMCR0007Instance() {}

    public TMCR0007Instance(Context context, APIInstance.$OnConnectionListener connLis) {
        // Supplies the context, the TMCR_0007 API constant, a true flag and the listener to the
        // base class.
        super(context, APIConstants.$EAPI_CONST.EAPI_CONST_016_TMCR_0007, true, connLis);
    }

    @Override
	public void callback() {
        // Uses the DTO left by the latest execute, so execute must come first.
        request(m_reqDto);
    }

    public void execute(String intgMbrsId) {


        //RequestDTO
        m_reqDto =  new TMCR0007RequestDTO();
        m_reqDto.setIntgMbrsId(intgMbrsId);

        // The flag is whether a parsed StringCipher number exceeds 1; if the string is not an
        // integer, NumberFormatException is thrown after the DTO is already stored.
        connectServer(Integer.parseInt(StringCipher.decryptBytes12(-1438834327, 1751257234, 706923617, 2101357927, new byte[]{})) > 1);

    }//end execute(String intgMbrsId)

    @Override
    public void onResponse(String data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // 응답 데이터를 리플렉션으로 조합하여 로그 출력
        String tag = TAG;
        // Logging happens before parsing, so the reply text reaches the log even when it later
        // fails to parse.
        StringBuilder logBuilder = new StringBuilder();
        String logPrefix = StringCipher.decryptBytes1(new byte[]{}, 241758652,
                1019738504);
        Class builderClass = logBuilder.getClass();
        // The prefix step and the data step both use this same StringCipher method name.
        String prefixMethodName = StringCipher.decryptBytes10(1793750454, 774178856, new byte[]{}, 970308974, 1128440667);
        // Length 1 or 0 from a parsed StringCipher number; the single String slot goes to index 1
        // or 0 by another test.
        Class[] prefixParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{59}, -563060411, 971418290, -2016708582, 542270844))
                > 0 ? 1 : 0];
        prefixParamTypes[Integer.parseInt(StringCipher.decryptBytes12(-1438834327, 1751257234, 706923617, 2101357927, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method prefixMethod = builderClass.getMethod(prefixMethodName, prefixParamTypes);
        Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{59}, -563060411, 971418290, -2016708582,
                542270844)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringCipher.decryptBytes12(-1438834327, 1751257234, 706923617, 2101357927, new byte[]{})) > 1 ? 1 : 0] = logPrefix;
        // The method is invoked on logBuilder with logPrefix and its return value is cast back to
        // StringBuilder, which the next step uses as its receiver.
        StringBuilder prefixedBuilder = (StringBuilder) prefixMethod.invoke(logBuilder, prefixArgs);
        Class prefixedBuilderClass = prefixedBuilder.getClass();
        String dataMethodName = StringCipher.decryptBytes10(1793750454, 774178856, new byte[]{}, 970308974, 1128440667);
        Class[] dataParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{59}, -563060411, 971418290, -2016708582,
                542270844)) > 0 ? 1 : 0];
        dataParamTypes[Integer.parseInt(StringCipher.decryptBytes12(-1438834327, 1751257234, 706923617, 2101357927, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method dataMethod = prefixedBuilderClass.getMethod(dataMethodName, dataParamTypes);
        Object[] dataArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{59}, -563060411, 971418290, -2016708582,
                542270844)) > 0 ? 1 : 0];
        dataArgs[Integer.parseInt(StringCipher.decryptBytes12(-1438834327, 1751257234, 706923617, 2101357927, new byte[]{})) > 1 ? 1 : 0] = data;
        // The same lookup is repeated on the returned builder, this time with the raw reply as the
        // argument.
        StringBuilder messageBuilder = (StringBuilder) dataMethod.invoke(prefixedBuilder, dataArgs);
        // The final builder's method, named by a StringCipher string and given an argument array
        // sized by a parsed-number test, is invoked and cast to String, then passed with TAG to
        // ReflectiveLogger.logPair.
        ReflectiveLogger.logPair(tag,
                (String) messageBuilder.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, -684127395, -1338582318,
                -660956891),
                new Class[Integer.parseInt(StringCipher.decryptBytes12(-1438834327, 1751257234, 706923617, 2101357927, new byte[]{}))
                > 1 ? 1 : 0])
                .invoke(messageBuilder,
                new Object[Integer.parseInt(StringCipher.decryptBytes12(-1438834327, 1751257234, 706923617, 2101357927, new byte[]{}))
                > 1 ? 1 : 0]));
        TMCR0007ResponseDTO resDto = getGson().fromJson(data, TMCR0007ResponseDTO.class);

        // A null parse result, a missing response body or a missing listener all lead to the
        // error-DTO branch.
        if (resDto != null && resDto.getResponse() != null && getConnectionListener() != null) {

            // Marks the reply with this instance's API value before it is passed on.
            resDto.setCmd(getEAPI());

            String success = resDto.getSuccess();
            String expectedSuccess = StringCipher.decryptBytes1(new byte[]{}, 707404886, 1191635637);
            // Unlike the other instances, the lookup names two CharSequence parameters directly
            // and passes success and expectedSuccess as varargs in that order; the null receiver
            // requires a static method.
            if ((Boolean)Class.forName(StringCipher.decryptBytes9(-861717044, new byte[]{}, -815940581, -429113818, 1135736628))
                    .getMethod(StringCipher.decryptBytes12(-833955666, -1983120481, 253424670, 366069096, new byte[]{}), CharSequence.class, CharSequence.class)
                    .invoke(null, success, expectedSuccess)) {
                // 응답전문 결과코드 확인
                String rspCd = resDto.getResponse().getRspCd();
                String successCode = AppConstants3.RSP_CD_SUCCESS;
                // Same class and method as the success check, now comparing the response code with
                // AppConstants3.RSP_CD_SUCCESS.
                if ((Boolean)Class.forName(StringCipher.decryptBytes9(-861717044, new byte[]{}, -815940581, -429113818, 1135736628))
                        .getMethod(StringCipher.decryptBytes12(-833955666, -1983120481, 253424670, 366069096, new byte[]{}), CharSequence.class, CharSequence.class)
                        .invoke(null, rspCd, successCode)) {
                    // Success hands the listener a StringCipher string and the reply DTO.
                    getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes3(-32236332, 1145669096, new byte[]{}), resDto);
                } else {
                    getConnectionListener().onConnectionError(getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
                }
            } else {
                // Reports exactly as a response-code mismatch does, so the listener cannot tell
                // the two failures apart.
                getConnectionListener().onConnectionError(getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
            }
        } else {
            // The reply text is reparsed as an error DTO whose code and message are reported.
            ErrorResponseDTO eResDto = getGson().fromJson(data, ErrorResponseDTO.class);
            getConnectionListener().onConnectionError(getEAPI(), eResDto.getCode(), eResDto.getMessage());
        }
    }//end onResponse(String data)
}//end public class TMCR0007Instance extends ConnectionInstance
