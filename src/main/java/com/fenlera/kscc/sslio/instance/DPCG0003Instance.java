/*
 * Builds a DPCG0003 request and reports the server's reply to a listener. Either execute overload
 * fills the request with the base class's card number, phone number and serial number, plus a
 * selection result, a load result, a charge amount, a code from newAutMnlDv and a Y/N-named flag.
 * The six-argument overload also sets an initial purchase result. execute stores the request in
 * m_reqDto and starts connectServer, and callback sends the stored request through request.
 * onResponse parses the JSON with Gson, checks the success flag and then the response code through
 * a reflectively found static method, and calls onConnectionSuccess only when both checks return
 * true.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.DPCG0003RequestDTO;
import com.fenlera.kscc.sslio.dto.response.DPCG0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

/**
 * DPCG0003Instance.java
 *
 * This class represents the instance for DPCG0003 API
 * */

public class DPCG0003Instance extends ConnectionInstance {

    /**
     * Holds the request shared by execute and callback. It stays null until one of the execute
     * overloads runs, and the latest call overwrites it.
     */
    private DPCG0003RequestDTO m_reqDto = null;

    public DPCG0003Instance() {
        super();
    }

    /**
     * Binds this instance to the DPCG_0003 API constant and a result listener, without passing
     * card or phone numbers to the base class.
     */
    public DPCG0003Instance(Context context, APIInstance.$OnConnectionListener l) {
        super(context, APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0003, true, l);
    }

    /**
     * Same binding, but it also passes the card number and mobile number to the base class
     * constructor.
     */
    public DPCG0003Instance(Context context, String cardno, String mobileNo, APIInstance.$OnConnectionListener l) {
        super(context, cardno, mobileNo, APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0003, true, l);
    }

    @Override
    public void callback() {
        // Sends the stored request. Called before any execute, it passes null to request.
        request(m_reqDto);
    }

    public void execute(String slctRst, String loadRst, String chgAmt, String newAutMnlDv, String dpyCncnMxchYn) {

        // Creates a fresh request so that no field from an earlier call survives. This overload
        // leaves the initial purchase result unset.
        m_reqDto = new DPCG0003RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnicId(getSerialNumber());

        m_reqDto.setSlctRst(slctRst);
        m_reqDto.setILoadRst(loadRst);
        m_reqDto.setChgAmt(chgAmt);
        m_reqDto.setAutMnlDvsCd(newAutMnlDv);
        m_reqDto.setDpyCncnMxchYn(dpyCncnMxchYn);

        // Whether connectServer receives true depends on a decrypted string parsed as an integer
        // being greater than 1. A non-numeric value throws NumberFormatException here, before
        // connecting.
        connectServer(Integer.parseInt(StringCipher.decrypt(-750002746, new byte[]{-114}, -151748576, -838613125, 543874275)) > 1);
    }

    public void execute(String slctRst, String loadRst, String chgAmt, String newAutMnlDv, String dpyCncnMxchYn, String initPurchaseRst) {

        // Identical to the five-argument overload except for the extra initial purchase result. A
        // change to the shared fields has to be made in both overloads.
        m_reqDto = new DPCG0003RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnicId(getSerialNumber());

        m_reqDto.setSlctRst(slctRst);
        m_reqDto.setILoadRst(loadRst);
        m_reqDto.setChgAmt(chgAmt);
        m_reqDto.setAutMnlDvsCd(newAutMnlDv);
        m_reqDto.setDpyCncnMxchYn(dpyCncnMxchYn);
        m_reqDto.setInitPurchaseRst(initPurchaseRst);

        connectServer(Integer.parseInt(StringCipher.decrypt(-750002746, new byte[]{-114}, -151748576, -838613125, 543874275)) > 1);
    }

    @Override
    public void onResponse(String jsonObject) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // An empty reply makes Gson return null, which sends handling to the error branch.
        DPCG0003ResponseDTO response = getGson().fromJson(jsonObject, DPCG0003ResponseDTO.class);
        // Success handling requires the body, its nested response part and a listener. Otherwise
        // the text is parsed again as an error body.
        if (response!= null && response.getResponse() != null && getConnectionListener()!= null)
        {
            // Tags the reply with this instance's API code before it reaches the listener.
            response.setCmd(getEAPI());
            String respMsg = response.getSuccess();
            String successCheckValue = StringCipher.decrypt(new byte[]{}, -1645260634, 428446339, -966264750);

            // The success flag and the response code are both checked reflectively before success is reported
            Class<?> $Class = Class.forName(StringCipher.decrypt(-80896035, new byte[]{}, -652733406, -1413280259));
            String methodName = StringCipher.decrypt(299090376, -1011889561, 508832122, new byte[]{}, 414032014);
            // The parameter-type array's length and the slot that each CharSequence entry fills
            // are picked by comparing parsed decrypted integers with thresholds. The class name
            // and method name are decrypted as well.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-920743714, new byte[]{-13}, 1820319578, 816966227,
                    -544874395)) > 3 ? 3 : 2];
            paramTypes[Integer.parseInt(StringCipher.decrypt(-750002746, new byte[]{-114}, -151748576, -838613125, 543874275)) > 1 ? 1 : 0] = CharSequence.class;
            paramTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1281901943, -1144423067, -1466779314)) > 0 ? 1 : 0] = CharSequence.class;
            // getMethod accepts only a public method whose parameter list matches the array
            // exactly. A mismatch surfaces as NoSuchMethodException from onResponse.
            Method $Method = $Class.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-920743714, new byte[]{-13}, 1820319578, 816966227,
                    -544874395)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringCipher.decrypt(-750002746, new byte[]{-114}, -151748576, -838613125, 543874275)) > 1 ? 1 : 0] = respMsg;
            args[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1281901943, -1144423067, -1466779314)) > 0 ? 1 : 0] = successCheckValue;
            // Invoking with a null target requires a static method. A false result stops
            // processing and reports the server's response code and message as an error.
            if (!(Boolean) $Method.invoke(null, args))
            {
                getConnectionListener().onConnectionError(getEAPI(), response.getResponse().getRspCd(), response.getResponse().getRspMsg());
                return;
            }

            String rspCd = response.getResponse().getRspCd();
            // The second check tests the response code against a shared constant, so passing the
            // success flag check alone is not enough for success.
            String rspCdCheckValue = AppConstants3.rspCdCheckValue;

            $Class = Class.forName(StringCipher.decrypt(-80896035, new byte[]{}, -652733406, -1413280259));
            methodName = StringCipher.decrypt(299090376, -1011889561, 508832122, new byte[]{}, 414032014);
            paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-920743714, new byte[]{-13}, 1820319578, 816966227,
                    -544874395)) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringCipher.decrypt(-750002746, new byte[]{-114}, -151748576, -838613125, 543874275)) > 1 ? 1
                    : 0] = CharSequence.class;
            paramTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1281901943, -1144423067, -1466779314)) > 0 ? 1 : 0] = CharSequence.class;
            $Method = $Class.getMethod(methodName, paramTypes);
            args = new Object[Integer.parseInt(StringCipher.decrypt(-920743714, new byte[]{-13}, 1820319578, 816966227,
                    -544874395)) > 1 ? 2 : 1];
            // Here the values sit in fixed positions: the response code at index 0 and the
            // expected value at index 1.
            args[0] = rspCd;
            args[1] = rspCdCheckValue;
            if (!(Boolean) $Method.invoke(null, args))
            {
                getConnectionListener().onConnectionError(getEAPI(), response.getResponse().getRspCd(), response.getResponse().getRspMsg());
                return;
            }

            // Reached only after both checks return true. The listener receives a decrypted tag
            // and the parsed response.
            getConnectionListener().onConnectionSuccess(StringCipher.decrypt(new byte[0], -1509319686, -1427864687, 1594262942), response);

        } else {
            // The reply is treated as an error body, and its code and message go to the listener.
            ErrorResponseDTO error = getGson().fromJson(jsonObject,ErrorResponseDTO.class);
            getConnectionListener().onConnectionError(getEAPI(),error.getCode(),error.getMessage());
        }

    }


}
