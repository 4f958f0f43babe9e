/*
 * Sends an MBR0024 request that holds only a caller-given phone number and reports the outcome to
 * a listener. execute builds m_reqDto and calls connectServer. callback hands that DTO to request,
 * and onResponse parses the reply into MBR0024ResponseDTO. Success is decided by two reflective
 * static calls whose class, method name and one compared value come from StringCipher. The first
 * compares the reply's success flag and the second compares the response code with
 * AppConstants3.SUCCESS_RSP_CD. Both must return true to reach onConnectionSuccess, and every
 * other outcome reaches onConnectionError with an EAPI, a code and a message.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.MBR0024RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0024ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

public class MBR0024Instance extends ConnectionInstance {
    /**
     * Holds the request between execute and callback; it is null until execute runs and is
     * replaced by each execute.
     */
    private MBR0024RequestDTO m_reqDto = null;

    public MBR0024Instance() {}

    /**
     * Builds the instance without URLs, passing the MBR_0024 constant, a true flag and the
     * listener to the base class.
     */
    public MBR0024Instance(Context context, APIInstance.$OnConnectionListener connectionListener) {
        super(context, APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0024, true, connectionListener);
    }

    /**
     * Also passes explicit server and port URLs to the base class.
     */
    public MBR0024Instance(Context context,
                           String soldarixUrl,
                           String portUrl,
                           APIInstance.$OnConnectionListener connectionListener) {
        super(context, soldarixUrl, portUrl, APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0024, true, connectionListener);
    }

    @Override
    public void callback() {
        // Sends the DTO from the latest execute, so execute must come first.
        request(m_reqDto);
    }

    /**
     * The only field set is the phone number passed in; unlike the other calls here, no card
     * number is read.
     */
    public void execute(String mbphNo) {
        m_reqDto = new MBR0024RequestDTO();
        m_reqDto.setMbphNo(mbphNo);
        // The connectServer flag comes from parsing a StringCipher result and comparing it with 1;
        // non-numeric text throws NumberFormatException.
        this.connectServer(Integer.parseInt(StringCipher.decryptBytes5(-927951687, new byte[]{}, -1559111636, -495868367)) > 1);
    }

    @Override
    public void onResponse(String strRes) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException{

        MBR0024ResponseDTO responseDTO = super.getGson().fromJson(strRes, MBR0024ResponseDTO.class);

        // Needs a parsed reply with a response body and a listener; otherwise control goes to the
        // error schema below.
        if (responseDTO != null && responseDTO.getResponse() != null && getConnectionListener() != null) {
            responseDTO.setCmd(getEAPI());

            // the success flag is checked through a reflectively resolved static method
            String b1 = responseDTO.getSuccess();
            String b2 = StringCipher.decryptBytes10(-2115312371, -1657806867, new byte[]{}, 435485421, 391480262);
            Class object = Class.forName(StringCipher.decryptBytes5(1254348339, new byte[]{}, -348877994, -844501119));
            String methodName = StringCipher.decryptBytes5(794899122, new byte[]{}, 1626704543, 1335644651);
            // This length is chosen by comparing a parsed StringCipher number with 3, while the
            // argument array below compares the same number with 1; invoke needs the two lengths
            // to agree with the method's parameter count.
            Class<?>[] d = new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(781726618, 920001851, 1849266375, -394337966, new byte[]{-82})) > 3 ? 3 : 2];
            d[Integer.parseInt(StringCipher.decryptBytes5(-927951687, new byte[]{}, -1559111636, -495868367)) > 1 ? 1 : 0] = CharSequence.class;
            d[Integer.parseInt(StringCipher.decryptBytes6(-195386448, -1230487968, -85886719, new byte[]{-112})) > 0 ? 1 : 0] = CharSequence.class;
            Method checkMethod = object.getMethod(methodName, d);
            // The parsed indices decide which argument position receives the success flag b1 and
            // which receives b2.
            Object[] oo = new Object[Integer.parseInt(StringCipher.decryptBytes12(781726618, 920001851, 1849266375, -394337966, new byte[]{-82})) > 1 ? 2 : 1];
            oo[Integer.parseInt(StringCipher.decryptBytes5(-927951687, new byte[]{}, -1559111636, -495868367)) > 1 ? 1 : 0] = b1;
            oo[Integer.parseInt(StringCipher.decryptBytes6(-195386448, -1230487968, -85886719, new byte[]{-112})) > 0 ? 1 : 0] = b2;
            // A null receiver means the method must be static; its Boolean result is unboxed.
            boolean mData = (boolean) checkMethod.invoke(null , oo);

            if (mData == true) {
                // the response code is checked against the success code the same way
                String a1 = responseDTO.getResponse().getRspCd();
                String a2 = AppConstants3.SUCCESS_RSP_CD;
                Class object1 = Class.forName(StringCipher.decryptBytes5(1254348339, new byte[]{}, -348877994, -844501119));
                String rspCdMethodName = StringCipher.decryptBytes5(794899122, new byte[]{}, 1626704543, 1335644651);
                Class<?>[] d1 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(781726618, 920001851, 1849266375, -394337966, new byte[]{-82})) > 3 ? 3 : 2];
                d1[Integer.parseInt(StringCipher.decryptBytes5(-927951687, new byte[]{}, -1559111636, -495868367)) > 1 ? 1 : 0] = CharSequence.class;
                d1[Integer.parseInt(StringCipher.decryptBytes6(-195386448, -1230487968, -85886719, new byte[]{-112})) > 0 ? 1 : 0] = CharSequence.class;
                Method rspCdCheckMethod = object1.getMethod(rspCdMethodName, d1);
                Object[] oo1 = new Object[Integer.parseInt(StringCipher.decryptBytes12(781726618, 920001851, 1849266375, -394337966, new byte[]{-82})) > 1 ? 2 : 1];
                // Fixed positions: the response code first, the expected success code second.
                oo1[0] = a1;
                oo1[1] = a2;
                boolean mData1 = (boolean) rspCdCheckMethod.invoke(null , oo1);

                if (mData1) {
                    // On success the listener gets a StringCipher result as its first argument,
                    // together with the full DTO.
                    getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes10(268721840, 1420193302, new byte[]{}, 1911718765, -1440259519), responseDTO);
                }
                else {
                    // The code check failed; the server's response code and message are passed on.
                    getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());
                }
            }
            else {
                getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());
            }
        }
        else {
            // Reply without a response body: it is reparsed as ErrorResponseDTO to report its code
            // and message.
            ErrorResponseDTO errorDto = super.getGson().fromJson(strRes, ErrorResponseDTO.class);
            getConnectionListener().onConnectionError(getEAPI(), errorDto.getCode(), errorDto.getMessage());
        }
    }
}
