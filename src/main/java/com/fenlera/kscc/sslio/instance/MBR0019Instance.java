/*
 * Sends an MBR0019 request with the stored card and phone numbers, a caller-given EncDvsCd and, in
 * one overload, an app version, and reports the outcome to the listener given at construction.
 * execute builds m_reqDto and calls connectServer. callback hands that DTO to request, and
 * onResponse parses the reply into MBR0019ResponseDTO. Success requires two reflective static
 * calls to return true. Each call finds its class and method name through StringCipher: the first
 * compares the success flag with a ciphered value, the second compares the response code with
 * AppConstants3.SUCCESS_RSP_CD. Passing both calls onConnectionSuccess, and every other outcome
 * calls onConnectionError with an EAPI, a code and a message.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.MBR0019RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0019ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

public class MBR0019Instance extends ConnectionInstance {
    /**
     * Set by either execute overload and read by callback; null until one of them has run.
     */
    private MBR0019RequestDTO m_reqDto = null;

    public MBR0019Instance() {}

    /**
     * The only constructor that wires in a listener; it takes no URL arguments, so setSoldarixUrl
     * is the visible way to supply one.
     */
    public MBR0019Instance(Context context, APIInstance.$OnConnectionListener connectionListener) {
        super(context, APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0019, true, connectionListener);
    }

    @Override
    public void callback() {
        // Sends the DTO built by the most recent execute call.
        request(m_reqDto);
    }

    public void execute(String sEncDvsCd) {
        m_reqDto = new MBR0019RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setEncDvsCd(sEncDvsCd);
        // The connectServer flag comes from parsing a StringCipher result and testing it against
        // 1; text that is not a decimal integer throws NumberFormatException.
        this.connectServer(Integer.parseInt(StringCipher.decryptBytes12(379761530, 642484457, 1637889417, -258265405, new byte[]{-32})) > 1);
    }

    /**
     * Same as the one-argument form except that it also sets the app version.
     */
    public void execute(String sEncDvsCd, String sAppVer) {
        m_reqDto = new MBR0019RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setEncDvsCd(sEncDvsCd);
        m_reqDto.setAppVer(sAppVer);
        this.connectServer(Integer.parseInt(StringCipher.decryptBytes12(379761530, 642484457, 1637889417, -258265405, new byte[]{-32})) > 1);
    }

    @Override
    public void onResponse(String strRes) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException{
        MBR0019ResponseDTO responseDTO = super.getGson().fromJson(strRes, MBR0019ResponseDTO.class);

        // All three conditions must hold before the success checks run; a reply without a response
        // body goes to the error schema below.
        if (responseDTO != null && responseDTO.getResponse() != null && getConnectionListener() != null) {
            responseDTO.setCmd(getEAPI());

            // the success flag is checked through a reflectively resolved static method
            String b1 = responseDTO.getSuccess();
            String b2 = StringCipher.decryptBytes4(new byte[]{}, 774183444, -206574341, 1646517315);
            Class object = Class.forName(StringCipher.decryptBytes8(new byte[]{}, -1922925997, 1858992582, 1767184988, -1133628124));
            String methodName = StringCipher.decryptBytes8(new byte[]{}, 1414514764, -259364446, -1456889292, 1438439688);
            // The parameter types for getMethod: the length and the slots given CharSequence come
            // from numbers parsed from StringCipher results, and getMethod throws
            // NoSuchMethodException unless they match a public method of the loaded class.
            Class<?>[] d = new Class<?>[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{75}, -881778450, -1265450640)) > 3 ? 3 : 2];
            d[Integer.parseInt(StringCipher.decryptBytes12(379761530, 642484457, 1637889417, -258265405, new byte[]{-32})) > 1 ? 1 : 0] = CharSequence.class;
            d[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-98}, -253427180, -131848863)) > 0 ? 1 : 0] = CharSequence.class;
            Method checkMethod = object.getMethod(methodName, d);
            // invoke requires as many arguments as the method declares; the parsed indices decide
            // which position gets the success flag b1 and which gets the compared value b2.
            Object[] oo = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{75}, -881778450, -1265450640)) > 3 ? 3 : 2];
            oo[Integer.parseInt(StringCipher.decryptBytes12(379761530, 642484457, 1637889417, -258265405, new byte[]{-32})) > 1 ? 1 : 0] = b1;
            oo[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-98}, -253427180, -131848863)) > 0 ? 1 : 0] = b2;
            // The null receiver means the located method must be static; its Boolean result is
            // unboxed for the test.
            boolean mData = (boolean) checkMethod.invoke(null , oo);

            if (mData == true) {
                // the response code is checked against the success code the same way
                String a1 = responseDTO.getResponse().getRspCd();
                String a2 = AppConstants3.SUCCESS_RSP_CD;
                Class object1 = Class.forName(StringCipher.decryptBytes8(new byte[]{}, -1922925997, 1858992582, 1767184988, -1133628124));
                String rspCdMethodName = StringCipher.decryptBytes8(new byte[]{}, 1414514764, -259364446, -1456889292, 1438439688);
                Class<?>[] d1 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{75}, -881778450, -1265450640)) > 3 ? 3 : 2];
                d1[Integer.parseInt(StringCipher.decryptBytes12(379761530, 642484457, 1637889417, -258265405, new byte[]{-32})) > 1 ? 1 : 0] = CharSequence.class;
                d1[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-98}, -253427180, -131848863)) > 0 ? 1 : 0] = CharSequence.class;
                Method rspCdCheckMethod = object1.getMethod(rspCdMethodName, d1);
                Object[] oo1 = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{75}, -881778450, -1265450640)) > 3 ? 3 : 2];
                // The positions are fixed in this check: the response code first, the expected
                // success code second.
                oo1[0] = a1;
                oo1[1] = a2;
                boolean mData1 = (boolean) rspCdCheckMethod.invoke(null , oo1);

                if (mData1) {
                    // The first argument to onConnectionSuccess is a StringCipher result, not
                    // getEAPI() as in the error calls.
                    getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes12(-1984997223, -924851696, -1208181080, 509677632, new byte[]{}), responseDTO);
                }
                else {
                    // The code check failed, so the listener gets the server's response code and
                    // message.
                    getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());
                }
            }
            else {
                getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());
            }
        }
        else {
            // Fallback for replies that lack the response body: the text is reread as
            // ErrorResponseDTO for its code and message.
            ErrorResponseDTO errorDto = super.getGson().fromJson(strRes, ErrorResponseDTO.class);
            getConnectionListener().onConnectionError(getEAPI(), errorDto.getCode(), errorDto.getMessage());
        }
    }

    /**
     * Only forwards to the base implementation, so the URL is stored exactly as ConnectionInstance
     * does.
     */
    @Override
    public void setSoldarixUrl(String soldarixUrl) {
        super.setSoldarixUrl(soldarixUrl);
    }
}
