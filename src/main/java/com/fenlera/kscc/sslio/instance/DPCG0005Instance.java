/*
 * Builds a DPCG0005 request from the base class's card number, phone number and serial number plus
 * a selection result, a load result and a charge amount, then connects to the server. execute
 * stores the request in m_reqDto, and callback later sends it through request. onResponse parses
 * the JSON reply with Gson and requires two reflective static checks to return true, on the
 * success flag and on the response code. Only then does it call the listener's
 * onConnectionSuccess; any failing check or unparseable body leads to onConnectionError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.DPCG0005RequestDTO;
import com.fenlera.kscc.sslio.dto.response.DPCG0005ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

/**
 * DPCG0005Instance.java
 *
 * This class represents the instance for DPCG0005 API
 * */

public class DPCG0005Instance extends ConnectionInstance {

    /**
     * Holds the request passed from execute to callback. It stays null before the first execute
     * and is overwritten by each later one.
     */
    private DPCG0005RequestDTO m_reqDto = null;

    public DPCG0005Instance() {
        super();
    }

    /**
     * Connects this instance to the DPCG_0005 API constant and a result listener, with no card or
     * phone number passed to the base class.
     */
    public DPCG0005Instance(Context context, APIInstance.$OnConnectionListener l) {
        super(context, APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0005, true, l);
    }

    /**
     * Same, but it also gives the base class constructor the card number and mobile number.
     */
    public DPCG0005Instance(Context context, String cardno, String mobileNo, APIInstance.$OnConnectionListener l) {
        super(context, cardno, mobileNo, APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0005, true, l);
    }

    @Override
    public void callback() {
        // Sends the request stored by the latest execute. Without one, request receives null.
        request(m_reqDto);
    }

    public void execute(String slctRst, String iLoadRst, String chgAmt) {

        // Starts a fresh request on each call. iLoadRst is stored through setIuLoadRst, next to
        // the selection result and the charge amount.
        m_reqDto = new DPCG0005RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnicId(getSerialNumber());

        m_reqDto.setSlctRst(slctRst);
        m_reqDto.setIuLoadRst(iLoadRst);
        m_reqDto.setChgAmt(chgAmt);

        // The connectServer flag is true when a decrypted string parsed as an integer is above 1.
        // A non-numeric string throws NumberFormatException before the connection.
        connectServer(Integer.parseInt(StringCipher.decrypt(714673013, new byte[]{-18}, -40388120)) > 1);
    }

    @Override
    public void onResponse(String jsonObject) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // Gson gives null for empty input, which routes handling to the error branch.
        DPCG0005ResponseDTO response = getGson().fromJson(jsonObject, DPCG0005ResponseDTO.class);
        // The checks need a body, its nested response part and a listener. Otherwise the reply is
        // parsed again as an error body.
        if (response!= null && response.getResponse() != null && getConnectionListener()!= null)
        {
            // Marks the reply with this instance's API code before it reaches the listener.
            response.setCmd(getEAPI());
            String respMsg = response.getSuccess();
            String successCheckValue = StringCipher.decrypt(-699575108, -450780371, new byte[]{});

            // The success flag and the response code are both checked reflectively before success is reported
            Class<?> $Class = Class.forName(StringCipher.decrypt(1003112754, 503892023, new byte[]{}, 1885824455));
            String methodName = StringCipher.decrypt(-964228429, -2082339149, -1834218087, new byte[]{});
            // The class and method names are decrypted, and the lookup array's length and the
            // slots of its CharSequence entries are chosen by comparing parsed decrypted integers
            // with thresholds.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{-55}, -1425835141, -1717444427, -64976049)) > 3
                    ? 3 : 2];
            paramTypes[Integer.parseInt(StringCipher.decrypt(714673013, new byte[]{-18}, -40388120)) > 1 ? 1 : 0] = CharSequence.class;
            paramTypes[Integer.parseInt(StringCipher.decrypt(-1472690102, -1939843574, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
            // getMethod matches only a public method whose parameter types equal the array. A
            // mismatch throws NoSuchMethodException out of onResponse.
            Method $Method = $Class.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{-55}, -1425835141, -1717444427, -64976049))
                    > 1 ? 2 : 1];
            args[Integer.parseInt(StringCipher.decrypt(714673013, new byte[]{-18}, -40388120)) > 1 ? 1 : 0] = respMsg;
            args[Integer.parseInt(StringCipher.decrypt(-1472690102, -1939843574, new byte[]{})) > 0 ? 1 : 0] = successCheckValue;
            // A null target requires a static method. A false result reports the server's response
            // code and message as an error and returns.
            if (!(Boolean) $Method.invoke(null, args))
            {
                getConnectionListener().onConnectionError(getEAPI(), response.getResponse().getRspCd(), response.getResponse().getRspMsg());
                return;
            }

            String rspCd = response.getResponse().getRspCd();
            // The response code must also pass a comparison with a shared constant before success
            // is reported.
            String rspCdCheckValue = AppConstants3.rspCdCheckValue;

            $Class = Class.forName(StringCipher.decrypt(1003112754, 503892023, new byte[]{}, 1885824455));
            methodName = StringCipher.decrypt(-964228429, -2082339149, -1834218087, new byte[]{});
            paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{-55}, -1425835141, -1717444427, -64976049))
                    > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringCipher.decrypt(714673013, new byte[]{-18}, -40388120)) > 1 ? 1 : 0] = CharSequence.class;
            paramTypes[Integer.parseInt(StringCipher.decrypt(-1472690102, -1939843574, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
            $Method = $Class.getMethod(methodName, paramTypes);
            args = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{-55}, -1425835141, -1717444427,
                    -64976049)) > 1 ? 2 : 1];
            // In this check the positions are fixed: the response code first, the expected value
            // second.
            args[0] = rspCd;
            args[1] = rspCdCheckValue;
            if (!(Boolean) $Method.invoke(null, args))
            {
                getConnectionListener().onConnectionError(getEAPI(), response.getResponse().getRspCd(), response.getResponse().getRspMsg());
                return;
            }

            // Reached only after both checks return true. The listener gets a decrypted tag and
            // the parsed response.
            getConnectionListener().onConnectionSuccess(StringCipher.decrypt(new byte[0], 69040879, -1572088946, -1009411095, 47249529),
                    response);

        } else {
            // Treats the reply as an error body and forwards its code and message to the listener.
            ErrorResponseDTO error = getGson().fromJson(jsonObject,ErrorResponseDTO.class);
            getConnectionListener().onConnectionError(getEAPI(),error.getCode(),error.getMessage());
        }

    }


}
