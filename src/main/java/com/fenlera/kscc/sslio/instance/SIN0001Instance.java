/*
 * Sends the SIN0001 request, carrying the card, phone and serial numbers with a caller-supplied
 * bftrBal string, and reports the reply to a connection listener. execute builds the request DTO,
 * keeps it in m_reqDto and calls connectServer. callback sends the kept DTO through request, and
 * onResponse parses the JSON reply with the shared Gson and calls the listener's success or error
 * method.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.SIN0001RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.SIN0001ResponseDTO;

import java.lang.reflect.InvocationTargetException;

import unnamed.AppConstants3;
import unnamed.StringCipher;

/**
 * [SIN0001] API request.
 */
public class SIN0001Instance extends ConnectionInstance {

    /**
     * Null until execute runs; each execute replaces it, and callback sends whatever it holds at
     * that moment.
     */
    private SIN0001RequestDTO m_reqDto = null;

    public SIN0001Instance() {
        super();
    }

    /**
     * Both constructors with arguments register the SIN0001 API constant and a true flag with the
     * listener; the second adds a user id and password.
     */
    public SIN0001Instance(Context context, APIInstance.$OnConnectionListener connectionListener) {
        super(context, APIConstants.$EAPI_CONST.EAPI_CONST_004_SIN_0001, true, connectionListener);
    }

    public SIN0001Instance(Context context, String userId, String passwd, APIInstance.$OnConnectionListener connectionListener) {
        super(context, userId, passwd, APIConstants.$EAPI_CONST.EAPI_CONST_004_SIN_0001, true, connectionListener);
    }

    /**
     * The caller's bftrBal is stored unchanged, while the three identity fields come from the base
     * class when execute runs.
     */
    public void execute(final String bftrBal) {

        m_reqDto = new SIN0001RequestDTO();

        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnicId(getSerialNumber());
        m_reqDto.setBftrBal(bftrBal);

        // connectServer's flag is true only when a decoded string parses to an int greater than 1.
        // A non-numeric string throws NumberFormatException here instead.
        connectServer(Integer.parseInt(StringCipher.decryptBytes12(-313268290, -468141125, 508728838, -250502138, new byte[] {
            (byte) -9
        })) > 1);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    @Override
    public void onResponse(String response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        SIN0001ResponseDTO resDto = getGson().fromJson(response, SIN0001ResponseDTO.class);

        // The success check runs only for a parsed object with a response body and a set listener.
        if (resDto != null && resDto.getResponse() != null && getConnectionListener() != null) {

            // After tagging the DTO with the API id, both the success flag and rspCd must match.
            // The flag is checked against a decoded value and the code against
            // AppConstants3.SUCCESS_RSP_CD, each through a static two-CharSequence method found by
            // decoded names.
            resDto.setCmd(getEAPI());
            // both the success flag and the response code are compared reflectively
            if (((Boolean) Class.forName(StringCipher.decryptBytes3(1063191913, -1931402083, new byte[] {

            })).getMethod(StringCipher.decryptBytes5(387746714, new byte[] {

            }, 212481268, -16097951), new Class[] {
                CharSequence.class, CharSequence.class
            }).invoke(null, new Object[] {

                resDto.getSuccess(),
                StringCipher.decryptBytes1(new byte[] {

                }, 596799117, -1865856400)
            }))
                    && ((Boolean) Class.forName(StringCipher.decryptBytes3(1063191913, -1931402083, new byte[] {

            })).getMethod(StringCipher.decryptBytes5(387746714, new byte[] {

            }, 212481268, -16097951), new Class[] {
                CharSequence.class, CharSequence.class
            }).invoke(null, new Object[] {

                resDto.getResponse().getRspCd(),
                AppConstants3.SUCCESS_RSP_CD
            }))) {
                // The success path hands the listener a decoded string together with the tagged
                // DTO.
                getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes4(new byte[] {

                }, 1579391662, 1499107390, 134035315), resDto);
            } else {
                getConnectionListener().onConnectionError(getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
            }
        } else {
            // Any other case reads the text again as the generic error shape and reports its code
            // and message.
            ErrorResponseDTO erroDto = getGson().fromJson(response, ErrorResponseDTO.class);

            getConnectionListener().onConnectionError(getEAPI(), erroDto.getCode(), erroDto.getMessage());
        }
    }

}
