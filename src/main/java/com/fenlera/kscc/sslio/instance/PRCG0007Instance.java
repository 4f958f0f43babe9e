/*
 * Sends the PRCG0007 request for the current card and reports the outcome to a connection
 * listener. execute fills a request DTO from the card number and four caller strings, stores it in
 * m_reqDto and calls connectServer. callback sends that stored DTO through request. onResponse
 * parses the JSON reply with the shared Gson and routes it to either onConnectionSuccess or
 * onConnectionError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.PRCG0007RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.PRCG0007ResponseDTO;

import java.lang.reflect.InvocationTargetException;

import unnamed.AppConstants3;
import unnamed.StringCipher;

/**
 * (PRCG0007) API request.
 */
public class PRCG0007Instance extends ConnectionInstance {

    /**
     * Holds the request built by the most recent execute call. It stays null until execute runs,
     * and each execute replaces it, so callback sends whatever the latest call stored.
     */
    private PRCG0007RequestDTO m_reqDto = null;

    public PRCG0007Instance() {
        super();
    }

    /**
     * Binds the context, the PRCG0007 API constant, a true flag and the listener in the base
     * class; the next constructor also passes a user id and password.
     */
    public PRCG0007Instance(Context context, APIInstance.$OnConnectionListener connectionListener) {
        super(context, APIConstants.$EAPI_CONST.EAPI_CONST_002_PRCG_0007, true, connectionListener);
    }

    public PRCG0007Instance(Context context, String userId, String passwd, APIInstance.$OnConnectionListener connectionListener) {
        super(context, userId, passwd, APIConstants.$EAPI_CONST.EAPI_CONST_002_PRCG_0007, true, connectionListener);
    }

    public void execute(final String mlgUseDvsCd, final String mrkgUserId, final String mrkgUserPw, final String mkrgChgPw) {

        m_reqDto = new PRCG0007RequestDTO();

        // The card number is read from the base class when execute runs, not taken from the
        // arguments.
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMlgUseDvsCd(mlgUseDvsCd);
        m_reqDto.setMrkgUserId(mrkgUserId);
        m_reqDto.setMrkgUserPw(mrkgUserPw);
        m_reqDto.setMkrgChgPw(mkrgChgPw);

        // The flag given to connectServer comes from parsing a decoded string as an int and
        // testing whether it exceeds 1. A string that is not a decimal integer makes parseInt
        // throw NumberFormatException, so connectServer is never reached.
        connectServer(Integer.parseInt(StringCipher.decryptBytes4(new byte[] {
            (byte) 63
        }, -642133352, -170651729, 657108742)) > 1);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    @Override
    public void onResponse(String response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // The success/error check runs only if this typed parse yields an object with a non-null
        // response body and a listener is set.
        PRCG0007ResponseDTO resDto = getGson().fromJson(response, PRCG0007ResponseDTO.class);

        if (resDto != null && resDto.getResponse() != null && getConnectionListener() != null) {

            // Tags the DTO with this instance's API id before it reaches the listener. Each test
            // calls a static two-CharSequence method looked up by decoded names. Success needs the
            // success flag to match a decoded value and rspCd to match
            // AppConstants3.SUCCESS_RSP_CD, and && skips the second call when the first returns
            // false. Lookup failures surface as the declared checked exceptions.
            resDto.setCmd(getEAPI());
            // both the success flag and the response code are compared reflectively
            if (((Boolean) Class.forName(StringCipher.decryptBytes1(new byte[] {

            }, 1449971805, -423650261)).getMethod(StringCipher.decryptBytes9(-543076113, new byte[] {

            }, 262790039, 2037398234, -2024958968), new Class[] {
                CharSequence.class, CharSequence.class
            }).invoke(null, new Object[] {
                resDto.getSuccess(),
                StringCipher.decryptBytes7(1421309424, -2019675727, -184643545, new byte[] {

                })
            }))
                    && ((Boolean) Class.forName(StringCipher.decryptBytes1(new byte[] {

            }, 1449971805, -423650261)).getMethod(StringCipher.decryptBytes9(-543076113, new byte[] {

            }, 262790039, 2037398234, -2024958968), new Class[] {
                CharSequence.class, CharSequence.class
            }).invoke(null, new Object[] {
                resDto.getResponse().getRspCd(),
                AppConstants3.SUCCESS_RSP_CD
            }))) {
                getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes5(1527192548, new byte[] {

                }, -2012751018, 765944923), resDto);
            } else {
                // If either test fails, the listener gets the server's own code and message from
                // the response body.
                getConnectionListener().onConnectionError(getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
            }
        } else {
            // Reached when the typed object or its body is missing, or no listener is set. The
            // same text is parsed again as the generic error shape to obtain a code and message.
            ErrorResponseDTO erroDto = getGson().fromJson(response, ErrorResponseDTO.class);

            getConnectionListener().onConnectionError(getEAPI(), erroDto.getCode(), erroDto.getMessage());
        }
    }
}
