/*
 * Prepares the MBR_0028 request and delivers the server's answer to a listener. execute creates a
 * MBR0028RequestDTO holding the card number, phone number, smsAuthNo and authInhrNo, saves it in
 * m_reqDto and calls connectServer. callback then sends that saved DTO through request. onResponse
 * parses the reply with Gson and passes the success field and then the response code through a
 * static method found by reflection. Both checks must return true for onConnectionSuccess;
 * otherwise onConnectionError carries a code and message. Calling callback before execute sends
 * null, because m_reqDto starts null.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.MBR0028RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0028ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

public class MBR0028Instance extends ConnectionInstance {

    //region Attributes
    private MBR0028RequestDTO m_reqDto = null;
    //endregion

    //region Functions
    public MBR0028Instance() {
        super();
    }

    /**
     * This constructor passes only the context and the API constant, with no listener and no flag.
     * The reply paths then reach the error branch, which is chosen whenever
     * getConnectionListener() is null.
     */
    public MBR0028Instance(Context context) {
        super(context, APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0028);
    }

    /**
     * Binds to EAPI_CONST_001_MBR_0028 with the flag true and the given listener. The next
     * constructor also supplies a server URL and server name.
     */
    public MBR0028Instance(Context context, APIInstance.$OnConnectionListener listener) {
        super(context, APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0028
                , true, listener);
    }

    public MBR0028Instance(Context context, String serverUrl, String serverName, APIInstance.$OnConnectionListener listener) {
        super(context, serverUrl, serverName, APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0028
                , true, listener);
    }

    @Override
    public void callback() {
        // Sends the DTO built by the latest execute call.
        request(m_reqDto);
    }

    /**
     * Only smsAuthNo and authInhrNo are copied from the arguments into the DTO. The card and phone
     * numbers come from inherited getters.
     */
    public void execute(String question, String answer, String slctRst, String smsAuthNo, String authInhrNo)
    {
        m_reqDto = new MBR0028RequestDTO();

        // 전문 필드 세팅
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setSmsAuthNo(smsAuthNo);
        m_reqDto.setAuthInhrNo(authInhrNo);

        // The argument to connectServer is whether the integer parsed from the StringCipher result
        // is above 1. parseInt throws NumberFormatException on non-numeric text.
        connectServer(Integer.parseInt(StringCipher.decryptBytes12(2072077167, -1129372153, 382446487, 2067133596, new byte[] { })) > 1);
    }

    @Override
    public void onResponse(String result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // 전문 파싱을 위해 Gson 파싱
        MBR0028ResponseDTO resDto = getGson().fromJson(result, MBR0028ResponseDTO.class);

        // When Gson returns null (for example, for an empty reply), when the body has no response,
        // or when no listener is set, control goes to the ErrorResponseDTO parse.
        if(resDto != null && resDto.getResponse() != null && getConnectionListener() != null) {
            // 리스너로 리턴할 Response에 CMD 세팅
            resDto.setCmd(getEAPI());

            /* success check */
            String success = resDto.getSuccess();
            // This StringCipher string is paired with the reply's success value in the first
            // reflective call.
            String hex = StringCipher.decryptBytes1(new byte[] { }, 1678335368, 1747224680);
            // The class and method names are produced at run time by StringCipher. A failed lookup
            // throws ClassNotFoundException or NoSuchMethodException to the caller of onResponse.
            Class c = Class.forName(StringCipher.decryptBytes12(1089142387, -553195579, 542158572, -2082728790, new byte[] { }));
            String methodName = StringCipher.decryptBytes10(31016176, 97784824, new byte[] { }, 1290925387, -1897205690);
            // The array size and slot positions come from comparing parsed StringCipher integers
            // with thresholds. Because both slots hold CharSequence, the filled order does not
            // change the method signature looked up.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1019562462, new byte[] {(byte) 0x6d}, -500039204)) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes12(2072077167, -1129372153, 382446487, 2067133596, new byte[] { })) > 1 ? 1 : 0] = CharSequence.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes9(-1023732590, new byte[] {(byte) 0x29}, -2130144989, 1193132804, -1011555495)) > 0 ? 1 : 0] = CharSequence.class;
            Method staticMethod = c.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(1019562462, new byte[] {(byte) 0x6d}, -500039204)) > 3 ? 3 : 2];
            // The same comparisons decide whether success lands before or after hex in the
            // argument array.
            args[Integer.parseInt(StringCipher.decryptBytes12(2072077167, -1129372153, 382446487, 2067133596, new byte[] { })) > 1 ? 1 : 0] = success;
            args[Integer.parseInt(StringCipher.decryptBytes9(-1023732590, new byte[] {(byte) 0x29}, -2130144989, 1193132804, -1011555495)) > 0 ? 1 : 0] = hex;
            // The null target requires a static method. The Boolean cast throws ClassCastException
            // if it returns anything else.
            Object result2 = staticMethod.invoke(null, args);
            // A false result skips the response-code check and goes straight to onConnectionError.
            if((((Boolean) result2).booleanValue())) {
                /* rsp_cd check */
                String rspCd = resDto.getResponse().getRspCd();
                // The second check pairs the response code with the shared success constant,
                // through the same class and method as the first.
                String elementData = AppConstants3.RSP_CD_SUCCESS;
                Class result3 = Class.forName(StringCipher.decryptBytes12(1089142387, -553195579, 542158572, -2082728790, new byte[] { }));
                String rspCdMethodName = StringCipher.decryptBytes10(31016176, 97784824, new byte[] { }, 1290925387, -1897205690);
                Class[] rspCdParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1019562462, new byte[] {(byte) 0x6d}, -500039204)) <= 3 ? 2 : 3];
                rspCdParamTypes[Integer.parseInt(StringCipher.decryptBytes12(2072077167, -1129372153, 382446487, 2067133596, new byte[] { })) > 1 ? 1 : 0] = CharSequence.class;
                rspCdParamTypes[Integer.parseInt(StringCipher.decryptBytes9(-1023732590, new byte[] {(byte) 0x29}, -2130144989, 1193132804, -1011555495)) > 0 ? 1 : 0] = CharSequence.class;
                Method rspCdMethod = result3.getMethod(rspCdMethodName, rspCdParamTypes);
                Object[] rspCdArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(1019562462, new byte[] {(byte) 0x6d}, -500039204)) > 1 ? 2 : 1];
                // The response code is placed first and the success constant second, with no
                // computed indexes.
                rspCdArgs[0] = rspCd;
                rspCdArgs[1] = elementData;
                if(((Boolean) rspCdMethod.invoke(null, rspCdArgs)).booleanValue()) {
                    // Success is reported with a StringCipher string as the first argument rather
                    // than getEAPI(), and with the DTO whose cmd was set above. The return avoids
                    // the error report.
                    getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes12(2053030005, -793185378, 271173711, -2119909112, new byte[] { }), resDto);
                    return;
                }
            }

            // 검사 실패 시 응답의 코드와 메시지로 에러 전달
            getConnectionListener().onConnectionError(getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
        } else {
            // 에러 처리

            // 일반적인 Error Response 파싱
            ErrorResponseDTO resErrorDto = getGson().fromJson(result, ErrorResponseDTO.class);
            // Reads code and message from the raw reply parsed again as ErrorResponseDTO.
            getConnectionListener().onConnectionError(
                    getEAPI(),
                    resErrorDto.getCode(),
                    resErrorDto.getMessage());
        }
    }
    //endregion
}
