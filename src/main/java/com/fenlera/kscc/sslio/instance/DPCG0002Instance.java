/*
 * Builds a DPCG0002 request and passes the server's reply on to a listener. execute fills the
 * request with the card number, phone number and serial number from ConnectionInstance, plus a
 * load result and a charge transaction number. It keeps the request in m_reqDto and starts
 * connectServer, and callback later sends that stored request through request. onResponse parses
 * the JSON reply with Gson and runs two reflective static checks, one on the success flag and one
 * on the response code. It then calls either onConnectionSuccess or onConnectionError on the
 * listener.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.DPCG0002RequestDTO;
import com.fenlera.kscc.sslio.dto.response.DPCG0002ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

/**
 * DPCG0002Instance.java
 *
 * This class represents the instance for DPCG0002 API
 * */

public class DPCG0002Instance extends ConnectionInstance {

    /**
     * Holds the request that execute builds and callback sends. It stays null until execute has
     * run, and each later execute replaces it.
     */
    private DPCG0002RequestDTO m_reqDto = null;

    public DPCG0002Instance() {
        super();
    }

    /**
     * Binds this instance to the DPCG_0002 API constant and to the listener that receives results.
     * This form passes no card or phone number to the base class.
     */
    public DPCG0002Instance(Context context, APIInstance.$OnConnectionListener l) {
        super(context, APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0002, true, l);
    }

    /**
     * Same binding as above, but it also hands the card number and mobile number to the base class
     * constructor.
     */
    public DPCG0002Instance(Context context, String cardno, String mobileNo, APIInstance.$OnConnectionListener l) {
        super(context, cardno, mobileNo, APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0002, true, l);
    }

    @Override
    public void callback() {
        // Sends whatever request execute last stored. If execute has not run yet, request receives
        // null.
        request(m_reqDto);
    }

    public void execute(String lodRst, String chrTxno) {

        // Builds a new request each time. chrTxno goes into the charge transaction field and
        // lodRst into the load result field, next to the identity values read back from the base
        // class.
        m_reqDto = new DPCG0002RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnicId(getSerialNumber());
        m_reqDto.setChgTrdNo(chrTxno);
        m_reqDto.setLoadRst(lodRst);

        // The flag for connectServer comes from parsing a decrypted string as an integer and
        // testing whether it is greater than 1. A non-numeric string makes parseInt throw
        // NumberFormatException before any connection starts.
        connectServer(Integer.parseInt(StringCipher.decrypt(98412792, 1211385480, new byte[]{})) > 1);
    }

    @Override
    public void onResponse(String jsonObject) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // Gson returns null for empty input, and that case goes to the error branch below.
        DPCG0002ResponseDTO response = getGson().fromJson(jsonObject, DPCG0002ResponseDTO.class);
        // Success handling needs the parsed body, its nested response part and a listener. If any
        // of these is missing, the same JSON is read again as an error body.
        if (response!= null && response.getResponse() != null && getConnectionListener()!= null)
        {

            // Stamps the reply with this instance's API code before the listener sees it.
            response.setCmd(getEAPI());
            String respMsg = response.getSuccess();
            String successCheckValue = StringCipher.decrypt(-774472728, 1880831915, new byte[]{});

            // The success flag and the response code are both checked reflectively before success is reported
            Class<?> $Class = Class.forName(StringCipher.decrypt(-2132553080, new byte[]{}, -1435819793, 1078796218, -976943160));
            String methodName = StringCipher.decrypt(223476183, -587878708, new byte[]{}, 418419802, -588171516);
            // The class and method names are decrypted at run time, and the method is looked up by
            // an array of CharSequence parameter types. Both the array length and the slot each
            // type fills are chosen by comparing parsed decrypted integers with fixed thresholds.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-533217469, 1126712996, -1943705577, 757559859,
                    new byte[]{44})) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringCipher.decrypt(98412792, 1211385480, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
            paramTypes[Integer.parseInt(StringCipher.decrypt(1456970515, -1965681827, new byte[]{-102}, -657662268)) > 0 ? 1 : 0] = CharSequence.class;
            // getMethod finds only public methods whose parameter types match the array exactly.
            // Otherwise NoSuchMethodException propagates out of onResponse.
            Method $Method = $Class.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-533217469, 1126712996, -1943705577, 757559859,
                    new byte[]{44})) > 3 ? 3 : 2];
            args[Integer.parseInt(StringCipher.decrypt(98412792, 1211385480, new byte[]{})) > 1 ? 1 : 0] = respMsg;
            args[Integer.parseInt(StringCipher.decrypt(1456970515, -1965681827, new byte[]{-102}, -657662268)) > 0 ? 1 : 0] = successCheckValue;
            // Passing null as the target means the looked-up method must be static. A false result
            // ends handling with an error that carries the server's response code and message.
            if (!(Boolean) $Method.invoke(null, args))
            {
                getConnectionListener().onConnectionError(getEAPI(), response.getResponse().getRspCd(), response.getResponse().getRspMsg());
                return;
            }

            String rspCd = response.getResponse().getRspCd();
            // The second check compares the response code with a shared constant. A reply can
            // therefore pass the success flag test and still be reported as an error.
            String rspCdCheckValue = AppConstants3.rspCdCheckValue;
            $Class = Class.forName(StringCipher.decrypt(-2132553080, new byte[]{}, -1435819793, 1078796218, -976943160));
            methodName = StringCipher.decrypt(223476183, -587878708, new byte[]{}, 418419802, -588171516);
            paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-533217469, 1126712996, -1943705577, 757559859,
                    new byte[]{44})) > 3 ? 3 : 2];
            paramTypes[Integer.parseInt(StringCipher.decrypt(98412792, 1211385480, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
            paramTypes[Integer.parseInt(StringCipher.decrypt(1456970515, -1965681827, new byte[]{-102}, -657662268)) > 0 ? 1 : 0] = CharSequence.class;
            $Method = $Class.getMethod(methodName, paramTypes);
            args = new Object[Integer.parseInt(StringCipher.decrypt(-533217469, 1126712996, -1943705577, 757559859,
                    new byte[]{44})) <= 3 ? 2 : 3];
            // Unlike the first check, the two values go into fixed slots: the response code first,
            // the expected value second.
            args[0] = rspCd;
            args[1] = rspCdCheckValue;
            if (!(Boolean) $Method.invoke(null, args))
            {
                getConnectionListener().onConnectionError(getEAPI(), response.getResponse().getRspCd(), response.getResponse().getRspMsg());
                return;
            }

            // Reached only when both reflective checks return true. The listener gets a decrypted
            // tag together with the parsed response.
            getConnectionListener().onConnectionSuccess(StringCipher.decrypt(-1559013262, new byte[0], 753157644, -2043130633), response);

        } else {
            // Reads the same JSON as an error body and forwards its code and message.
            ErrorResponseDTO error = getGson().fromJson(jsonObject,ErrorResponseDTO.class);
            getConnectionListener().onConnectionError(getEAPI(),error.getCode(),error.getMessage());
        }

    }


}
