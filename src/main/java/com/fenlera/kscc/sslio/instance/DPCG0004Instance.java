/*
 * Builds a DPCG0004 request and passes the server's verdict to a listener. execute combines the
 * card number, phone number and serial number kept by ConnectionInstance with a load result and a
 * charge transaction number. It saves the request in m_reqDto and calls connectServer, and
 * callback then sends the saved request via request. onResponse parses the reply with Gson and
 * validates it twice through a static method found by reflection, first the success flag and then
 * the response code. It then calls onConnectionSuccess or onConnectionError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.DPCG0004RequestDTO;
import com.fenlera.kscc.sslio.dto.response.DPCG0004ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

/**
 * DPCG0004Instance.java
 *
 * This class represents the instance for DPCG0004 API
 * */

public class DPCG0004Instance extends ConnectionInstance {

    /**
     * Holds the request that links execute to callback. It stays null until execute runs and is
     * replaced on every later execute.
     */
    private DPCG0004RequestDTO m_reqDto = null;

    public DPCG0004Instance() {
        super();
    }

    /**
     * Ties this instance to the DPCG_0004 API constant and its listener. No card or phone number
     * reaches the base class through this form.
     */
    public DPCG0004Instance(Context context, APIInstance.$OnConnectionListener l) {
        super(context, APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0004, true, l);
    }

    /**
     * Same as above, with the card number and mobile number also handed to the base class
     * constructor.
     */
    public DPCG0004Instance(Context context, String cardno, String mobileNo, APIInstance.$OnConnectionListener l) {
        super(context, cardno, mobileNo, APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0004, true, l);
    }

    @Override
    public void callback() {
        // Sends the last request built by execute, or null if execute has not been called.
        request(m_reqDto);
    }

    public void execute(String lodRst, String chrTxno) {

        // Each call starts from a new request. lodRst fills the load result and chrTxno the charge
        // transaction number.
        m_reqDto = new DPCG0004RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnicId(getSerialNumber());
        m_reqDto.setChgTrdNo(chrTxno);
        m_reqDto.setLoadRst(lodRst);

        // connectServer's flag is true only when a decrypted string, parsed as an integer, exceeds
        // 1. A non-numeric string throws NumberFormatException first.
        connectServer(Integer.parseInt(StringCipher.decrypt(-1587588235, 2010281259, 102694224, new byte[]{-119})) > 1);
    }

    @Override
    public void onResponse(String jsonObject) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // Empty input yields null from Gson and leads to the error branch.
        DPCG0004ResponseDTO response = getGson().fromJson(jsonObject, DPCG0004ResponseDTO.class);
        // All three of body, nested response and listener must be present for the checks to run.
        // Otherwise the JSON is parsed again as an error.
        if (response!= null && response.getResponse() != null && getConnectionListener()!= null)
        {
            // Records which API produced this reply before it is passed on.
            response.setCmd(getEAPI());
            String respMsg = response.getSuccess();
            String successCheckValue = StringCipher.decrypt(-1523896673, -45040808, new byte[]{}, -538834663);

            // The success flag and the response code are both checked reflectively before success is reported
            Class<?> $Class = Class.forName(StringCipher.decrypt(-145347605, new byte[]{}, -943486844, 582475751));
            String methodName = StringCipher.decrypt(176019975, -1391344138, -656258022, -1367475585, new byte[]{});
            // The lookup array's size and the positions of its CharSequence entries come from
            // comparing parsed decrypted integers with thresholds. The class and method names are
            // decrypted at run time too.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1928387079, new byte[]{}, -1104340459, 901876435)) > 1
                    ? 2 : 1];
            paramTypes[Integer.parseInt(StringCipher.decrypt(-1587588235, 2010281259, 102694224, new byte[]{-119})) > 1 ? 1 : 0] = CharSequence.class;
            paramTypes[Integer.parseInt(StringCipher.decrypt(-233978841, 714894640, new byte[]{59}, 300212052, 1479442757)) > 0 ? 1 : 0] = CharSequence.class;
            // Only a public method with exactly these parameter types is found. Anything else
            // throws NoSuchMethodException out of onResponse.
            Method $Method = $Class.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-1928387079, new byte[]{}, -1104340459, 901876435))
                    > 1 ? 2 : 1];
            args[Integer.parseInt(StringCipher.decrypt(-1587588235, 2010281259, 102694224, new byte[]{-119})) > 1 ? 1 : 0] = respMsg;
            args[Integer.parseInt(StringCipher.decrypt(-233978841, 714894640, new byte[]{59}, 300212052, 1479442757)) > 0 ? 1 : 0] = successCheckValue;
            // A null target means the method is static. A false result reports an error with the
            // server's response code and message and stops.
            if (!(Boolean) $Method.invoke(null, args))
            {
                getConnectionListener().onConnectionError(getEAPI(), response.getResponse().getRspCd(), response.getResponse().getRspMsg());
                return;
            }

            String rspCd = response.getResponse().getRspCd();
            // The second check compares the response code with a shared constant. It runs only
            // after the success flag check has passed.
            String rspCdCheckValue = AppConstants3.rspCdCheckValue;

            $Class = Class.forName(StringCipher.decrypt(-145347605, new byte[]{}, -943486844, 582475751));
            methodName = StringCipher.decrypt(176019975, -1391344138, -656258022, -1367475585, new byte[]{});
            paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1928387079, new byte[]{}, -1104340459, 901876435))
                    > 3 ? 3 : 2];
            paramTypes[Integer.parseInt(StringCipher.decrypt(-1587588235, 2010281259, 102694224, new byte[]{-119})) > 1 ? 1 : 0] = CharSequence.class;
            paramTypes[Integer.parseInt(StringCipher.decrypt(-233978841, 714894640, new byte[]{59}, 300212052, 1479442757)) > 0 ? 1
                    : 0] = CharSequence.class;
            $Method = $Class.getMethod(methodName, paramTypes);
            args = new Object[Integer.parseInt(StringCipher.decrypt(-1928387079, new byte[]{}, -1104340459,
                    901876435)) <= 3 ? 2 : 3];
            // Fixed positions here: the response code first, the expected value second.
            args[0] = rspCd;
            args[1] = rspCdCheckValue;
            if (!(Boolean) $Method.invoke(null, args))
            {
                getConnectionListener().onConnectionError(getEAPI(), response.getResponse().getRspCd(), response.getResponse().getRspMsg());
                return;
            }

            // Reached only when both checks return true. The listener gets a decrypted tag and the
            // parsed response.
            getConnectionListener().onConnectionSuccess(StringCipher.decrypt(1601630194, new byte[0], 1159081844, 1419778920, -1625587907),
                    response);

        } else {
            // Re-reads the reply as an error body and forwards its code and message.
            ErrorResponseDTO error = getGson().fromJson(jsonObject,ErrorResponseDTO.class);
            getConnectionListener().onConnectionError(getEAPI(),error.getCode(),error.getMessage());
        }

    }


}
