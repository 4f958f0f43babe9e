/*
 * Sends one paged search request for the API selected by EAPI_CONST_010_GIFT_0011 and passes the
 * parsed reply to a connection listener. The caller runs execute, which builds a request DTO from
 * the card number, phone number and serial number held by the base class plus the four search
 * arguments, stores it in m_reqDto and calls connectServer. callback sends whatever DTO is stored,
 * so execute must run first. onResponse parses the reply text, runs two reflective comparisons,
 * and calls either onConnectionSuccess or onConnectionError on the listener.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.GIFT0011RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.GIFT0011ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

public class GIFT0011Instance extends ConnectionInstance {

    /**
     * Written by execute and read by callback. It stays null until execute runs, so a callback
     * before that passes null to request.
     */
    private GIFT0011RequestDTO m_reqDto = null;

    public GIFT0011Instance() {
        super();
    }

    /**
     * No card or phone number is given here, so the values execute later reads through
     * getCardNumber and getPhoneNumber come from whatever the base class holds for this
     * constructor.
     */
    public GIFT0011Instance(Context context, APIInstance.$OnConnectionListener listener){
        super(context, APIConstants.$EAPI_CONST.EAPI_CONST_010_GIFT_0011, true, listener);
    }

    public GIFT0011Instance(Context context, String cardNumber, String phoneNumber, APIInstance.$OnConnectionListener listener){
        super(context, cardNumber, phoneNumber, APIConstants.$EAPI_CONST.EAPI_CONST_010_GIFT_0011, true, listener);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    /**
     * Each call replaces the stored DTO, so only the latest arguments are sent. PAGE and
     * SEARCH_CNT are copied as given, with no range check.
     */
    public void execute( String Search_SDVS_CD,  int PAGE,  int SEARCH_CNT,  String MRKG_USER_ID) {
        m_reqDto = new GIFT0011RequestDTO();

        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnicId(getSerialNumber());

        m_reqDto.setSearchDvsCd(Search_SDVS_CD);
        m_reqDto.setPage(PAGE);
        m_reqDto.setSearchCnt(SEARCH_CNT);
        m_reqDto.setMrkgUserId(MRKG_USER_ID);

        // The flag for connectServer comes from parsing a decoded string as an integer and
        // comparing it with 1. A non-numeric result throws NumberFormatException before any
        // connection is made.
        connectServer(Integer.parseInt(StringCipher.decryptBytes5(484810181, 1248654549, 1199625805, new byte[]{46})) > 1);
    }

    /**
     * The listener hears success only when two reflective checks both return true: first the
     * success field against a decoded value, then the response code against
     * AppConstants3.SUCCESS_RSP_CD. Any other parsed response is reported as an error with its own
     * code and message.
     */
    @Override
    public void onResponse(String json) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        GIFT0011ResponseDTO response = getGson().fromJson(json, GIFT0011ResponseDTO.class);

        // A null listener sends the reply into the else branch as well. That branch re-parses the
        // text but then reports nothing, because it checks the listener again.
        if(null != response && null != response.getResponse() && null != getConnectionListener()) {
            // The DTO is stamped with this instance's EAPI before the listener sees it.
            response.setCmd(getEAPI());

            String success = response.getSuccess();
            // Both checks below are resolved by reflection from encoded class and method names
            String successArg = StringCipher.decryptBytes11(-455072744, 487859340, -811629192, new byte[]{}, 1542360380);
            Class<?> checkClass = Class.forName(StringCipher.decryptBytes11(840913928, -214645496, 1513828482,
                    new byte[]{}, -430334681));
            String checkMethodName = StringCipher.decryptBytes8(new byte[]{}, -1083753950, -1333121591, -972974489,
                    -977359803);
            // The array sizes and slot indexes are computed by parsing decoded strings and
            // comparing them with fixed thresholds. Those values therefore decide the parameter
            // list that getMethod looks up on the following lines.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{14}, 1798835738, -262952906)) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes5(484810181, 1248654549, 1199625805, new byte[]{46})) > 1 ? 1 : 0] = CharSequence.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes9(307441879, new byte[]{-36}, -997059812, 1022536784, -797063103)) > 0 ? 1 : 0] = CharSequence.class;
            Method checkMethod = checkClass.getMethod(checkMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{14}, 1798835738, -262952906)) > 3 ? 3 : 2];
            args[Integer.parseInt(StringCipher.decryptBytes5(484810181, 1248654549, 1199625805, new byte[]{46})) > 1 ? 1 : 0] = success;
            args[Integer.parseInt(StringCipher.decryptBytes9(307441879, new byte[]{-36}, -997059812, 1022536784, -797063103)) > 0 ? 1 : 0] = successArg;
            // invoke gets a null receiver, so the method found must be static. Its Object result
            // is cast to Boolean and unboxed, so a null return would throw NullPointerException.
            if ((Boolean) checkMethod.invoke(null, args)) {
                String rspCd = response.getResponse().getRspCd();
                String successRspCd = AppConstants3.SUCCESS_RSP_CD;
                Class<?> codeCheckClass = Class.forName(StringCipher.decryptBytes11(840913928, -214645496, 1513828482,
                        new byte[]{}, -430334681));
                String codeCheckMethodName = StringCipher.decryptBytes8(new byte[]{}, -1083753950, -1333121591, -972974489,
                        -977359803);
                Class[] codeParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{14}, 1798835738, -262952906)) <= 3 ? 2 : 3];
                codeParamTypes[Integer.parseInt(StringCipher.decryptBytes5(484810181, 1248654549, 1199625805, new byte[]{46})) > 1 ? 1 : 0] = CharSequence.class;
                codeParamTypes[Integer.parseInt(StringCipher.decryptBytes9(307441879, new byte[]{-36}, -997059812, 1022536784, -797063103)) > 0 ? 1
                        : 0] = CharSequence.class;
                Method codeCheckMethod = codeCheckClass.getMethod(codeCheckMethodName, codeParamTypes);
                Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{14}, 1798835738, -262952906)) > 1 ? 2
                        : 1];
                // Here the response code and the expected code go into fixed slots 0 and 1, unlike
                // the computed indexes used for the first check.
                codeArgs[0] = rspCd;
                codeArgs[1] = successRspCd;
                if ((Boolean) codeCheckMethod.invoke(null, codeArgs)) {
                    // The return skips the error report below, so each parsed response with a
                    // listener triggers exactly one callback.
                    getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes1(new byte[0], -925067283, 1345170147), response);
                    return;
                }
            }

            // Reached when either reflective check returns false. The error carries the server's
            // own response code and message.
            getConnectionListener().onConnectionError(getEAPI(), response.getResponse().getRspCd(), response.getResponse().getRspMsg());
        }
        else {
            ErrorResponseDTO errResponse = getGson().fromJson(json, ErrorResponseDTO.class);
            if (null != getConnectionListener()) {
                getConnectionListener().onConnectionError(getEAPI(), errResponse.getCode(), errResponse.getMessage());
            }
        }
    }
}
