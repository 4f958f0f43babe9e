/*
 * Sends the PRCG0008 request and reports the reply to a connection listener. The request carries
 * the card number, phone number, serial number, a payment type code and three amounts. Callers
 * with int amounts use the first execute, which turns each amount into a string and delegates to
 * the String overload. That overload builds the DTO, stores it in m_reqDto and calls
 * connectServer. callback sends the stored DTO through request, and onResponse parses the JSON
 * reply with the shared Gson and chooses between the listener's success and error paths.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.PRCG0008RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.PRCG0008ResponseDTO;

import java.lang.reflect.InvocationTargetException;

import unnamed.AppConstants3;
import unnamed.StringCipher;

/**
 * (PRCG0008) API request.
 */
public class PRCG0008Instance extends ConnectionInstance {

    /**
     * Holds the request from the latest execute. It is null until then and replaced by every later
     * execute call.
     */
    private PRCG0008RequestDTO m_reqDto = null;

    public PRCG0008Instance() {
        super();
    }

    /**
     * Registers the PRCG0008 API constant with a true flag and the listener; the four-argument
     * form also hands the base class a user id and password.
     */
    public PRCG0008Instance(Context context, APIInstance.$OnConnectionListener connectionListener) {
        super(context, APIConstants.$EAPI_CONST.EAPI_CONST_002_PRCG_0008, true, connectionListener);
    }

    public PRCG0008Instance(Context context, String userId, String passwd, APIInstance.$OnConnectionListener connectionListener) {
        super(context, userId, passwd, APIConstants.$EAPI_CONST.EAPI_CONST_002_PRCG_0008, true, connectionListener);
    }

    // each amount is boxed and formatted to a string reflectively
    public void execute(final String pymMnsTypCd
            , final int pymAmt
            , final int chgAmt
            , final int svcUtam) throws ClassNotFoundException
            , IllegalAccessException
            , NoSuchMethodException
            , InvocationTargetException {

        // Each amount goes through the same two-step chain. A static method taking int, found by
        // decoded class and method names, returns an Integer, which is placed alone in an
        // Object[]. That array and a decoded format string go to a static (String, Object[])
        // method, whose String result becomes the argument. Java evaluates arguments left to
        // right, so pymAmt, chgAmt and svcUtam are converted in that order, and the three chains
        // must stay identical apart from the amount. Failed lookups throw ClassNotFoundException
        // or NoSuchMethodException, and errors from the invoked method arrive wrapped in
        // InvocationTargetException.
        execute(pymMnsTypCd,
                (String) Class.forName(StringCipher.decryptBytes12(-2126985523, 1581421115, 1847788256, 1510989814, new byte[] {
                })).getMethod(StringCipher.decryptBytes11(-1888598224, 1722410039, 190787280, new byte[] {}, 2144564697), new Class[] {
                    String.class, Object[].class
                }).invoke(null,
                        new Object[] {
                            StringCipher.decryptBytes1(new byte[] {}, 899442022, -177929748),
                            new Object[] {(Integer) Class.forName(StringCipher.decryptBytes8(new byte[] {}, 865375521, -1009635135, -608376098, 340804444)).getMethod(StringCipher.decryptBytes3(-720400298, 1544176967, new byte[] {}), new Class[] {
                                int.class
                            }).invoke(null, new Object[] {pymAmt})},
                        }),
                (String) Class.forName(StringCipher.decryptBytes12(-2126985523, 1581421115, 1847788256, 1510989814, new byte[] {})).getMethod(StringCipher.decryptBytes11(-1888598224, 1722410039, 190787280, new byte[] {}, 2144564697), new Class[] {
                    String.class, Object[].class
                }).invoke(null,
                        new Object[] {
                            StringCipher.decryptBytes1(new byte[] {}, 899442022, -177929748),
                            new Object[] {(Integer) Class.forName(StringCipher.decryptBytes8(new byte[] {}, 865375521, -1009635135, -608376098, 340804444)).getMethod(StringCipher.decryptBytes3(-720400298, 1544176967, new byte[] {}), new Class[] {
                                int.class
                            }).invoke(null, new Object[] {chgAmt})},
                        }),
                (String) Class.forName(StringCipher.decryptBytes12(-2126985523, 1581421115, 1847788256, 1510989814, new byte[] {})).getMethod(StringCipher.decryptBytes11(-1888598224, 1722410039, 190787280, new byte[] {}, 2144564697), new Class[] {
                    String.class, Object[].class
                }).invoke(null,
                        new Object[] {
                            StringCipher.decryptBytes1(new byte[] {}, 899442022, -177929748),
                            new Object[] {(Integer) Class.forName(StringCipher.decryptBytes8(new byte[] {}, 865375521, -1009635135, -608376098, 340804444)).getMethod(StringCipher.decryptBytes3(-720400298, 1544176967, new byte[] {}), new Class[] {
                                int.class
                            }).invoke(null, new Object[] {svcUtam})},
                        }));

    }

    /**
     * Takes the amounts already as strings and stores them unchanged; the card, phone and serial
     * numbers are read from the base class at call time.
     */
    public void execute(final String pymMnsTypCd
            , final String pymAmt
            , final String chgAmt
            , final String svcUtam) {

        m_reqDto = new PRCG0008RequestDTO();

        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnicId(getSerialNumber());
        m_reqDto.setPymMnsTypCd(pymMnsTypCd);
        m_reqDto.setPymAmt(pymAmt);
        m_reqDto.setChgAmt(chgAmt);
        m_reqDto.setSvcUtam(svcUtam);

        // The connectServer flag is the result of parsing a decoded string as an int and comparing
        // it with 1. A non-numeric string throws NumberFormatException, and connectServer is not
        // reached even though m_reqDto is already set.
        connectServer(Integer.parseInt(StringCipher.decryptBytes3(-1306654825, 2004377585, new byte[] {}))
                > 1);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    @Override
    public void onResponse(String response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // The success check runs only when this parse gives a non-null object with a non-null
        // response body and a listener is set.
        PRCG0008ResponseDTO resDto = getGson().fromJson(response, PRCG0008ResponseDTO.class);

        if (resDto != null && resDto.getResponse() != null && getConnectionListener() != null) {

            // setCmd stamps the DTO with this instance's API id. The check passes only if both
            // reflective calls, each to a static method taking two CharSequence values, return
            // true. The first compares the success flag with a decoded value, the second compares
            // rspCd with AppConstants3.SUCCESS_RSP_CD, and && skips the second when the first is
            // false.
            resDto.setCmd(getEAPI());
            // both the success flag and the response code are compared reflectively
            if (((Boolean) Class.forName(StringCipher.decryptBytes6(-18748869, 637277734, new byte[] {

            }, 1437710084)).getMethod(StringCipher.decryptBytes8(new byte[] {

            }, -86863608, -111011056, 53342783, -33398178), new Class[] {
                CharSequence.class, CharSequence.class
            }).invoke(null, new Object[] {

                resDto.getSuccess(),
                StringCipher.decryptBytes6(-15742774, 503268436, new byte[] {

                }, 1707458319)
            }))
                    && ((Boolean) Class.forName(StringCipher.decryptBytes6(-18748869, 637277734, new byte[] {

            }, 1437710084)).getMethod(StringCipher.decryptBytes8(new byte[] {

            }, -86863608, -111011056, 53342783, -33398178), new Class[] {
                CharSequence.class, CharSequence.class
            }).invoke(null, new Object[] {

                resDto.getResponse().getRspCd(),
                AppConstants3.SUCCESS_RSP_CD
            }))) {
                // On success the listener receives a decoded string together with the stamped DTO.
                getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes11(-1750674406, 36796391, -1011540921, new byte[] {

                },
                        -1233257463), resDto);
            } else {
                // A failing check passes on the server's rspCd and rspMsg along with the API id.
                getConnectionListener().onConnectionError(getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
            }
        } else {
            // Fallback for a missing typed object, body or listener: the same text is parsed again
            // as the generic error shape.
            ErrorResponseDTO erroDto = getGson().fromJson(response, ErrorResponseDTO.class);

            getConnectionListener().onConnectionError(getEAPI(), erroDto.getCode(), erroDto.getMessage());
        }
    }
}
