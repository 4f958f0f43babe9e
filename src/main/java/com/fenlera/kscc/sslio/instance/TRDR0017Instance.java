/*
 * Builds a card lookup request over a date range, sends it, and checks the server's JSON reply
 * before passing it to the listener. execute fills a new request DTO and calls connectServer, and
 * callback sends that stored DTO through request, so execute has to run before callback sends
 * anything useful. onResponse parses the reply with Gson. If the reply or its response part is
 * missing, or no listener is set, it falls back to an error DTO. Otherwise it runs two reflective
 * two-argument Boolean checks, and either check failing reports the server's code and message as
 * an error.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.TRDR0017RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0017ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

public class TRDR0017Instance extends ConnectionInstance {
    /**
     * Request built by execute and sent by callback; it stays null until execute has run at least
     * once.
     */
    private TRDR0017RequestDTO m_reqDto = null;

    public TRDR0017Instance() {
        super();
    }

    /**
     * Passes no card or phone number to the base, unlike the four-argument constructor; the API id
     * is fixed to the TRDR 0017 constant in both.
     */
    public TRDR0017Instance(Context context, APIInstance.$OnConnectionListener l) {
        super(context, APIConstants.$EAPI_CONST.EAPI_CONST_006_TRDR_0017, true, l);
    }

    public TRDR0017Instance(final Context context, String cardNumber, final String phoneNumber, APIInstance.$OnConnectionListener l) {
        super(context, cardNumber, phoneNumber, APIConstants.$EAPI_CONST.EAPI_CONST_006_TRDR_0017, true, l);
    }

    @Override
    public void callback() {
        // Sends whatever execute last stored, so a call before execute passes null to request.
        request(m_reqDto);
    }

    /**
     *
     * @param rgtFromDt 조회시작일자
     * @param rgtToDt 조회종료일자
     */
    public void execute(final String rgtFromDt, final String rgtToDt) {
        // A fresh DTO on each call, so a second execute replaces the earlier card number and dates
        // rather than merging with them.
        m_reqDto = new TRDR0017RequestDTO();
        // The card number comes from the base instance, not from the caller.
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setRgtFromDt(rgtFromDt);
        m_reqDto.setRgtToDt(rgtToDt);
        // The connectServer flag is a comparison of a parsed StringCipher string with 1;
        // Integer.parseInt throws NumberFormatException if that string is not numeric.
        connectServer(Integer.parseInt(StringCipher.decryptBytes4(-1591386108, 2032356309, 686769509, new byte[] {})) > 1);
    }

    @Override
    public void onResponse(String responseDTO) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        TRDR0017ResponseDTO responseObj = getGson().fromJson(responseDTO, TRDR0017ResponseDTO.class);
        // Falls to the error path when Gson yields null (for example on an empty body), when the
        // reply lacks its response part, or when no listener is registered; in that last case
        // nothing is reported at all.
        if (responseObj == null || responseObj.getResponse() == null || getConnectionListener() == null) {
            ErrorResponseDTO errorObj = getGson().fromJson(responseDTO, ErrorResponseDTO.class);
            if (getConnectionListener() != null) getConnectionListener().onConnectionError(getEAPI(), errorObj.getCode(), errorObj.getMessage());
        } else {
            responseObj.setCmd(getEAPI());
            // First check: the reply's success field is tested against a StringCipher-produced
            // key.
            String encStr = responseObj.getSuccess();
            String keys = StringCipher.decryptBytes9(1852234286, new byte[] {}, -634755725, -1261276705, -1986494616);
            // 성공 여부 값을 리플렉션으로 검사
            Class<?> cls = Class.forName(StringCipher.decryptBytes4(-1670712094, -784936281, 287362375, new byte[] {}));
            // The class and method are resolved at run time, and getMethod needs a public method
            // whose parameter list matches paramTypes exactly, otherwise NoSuchMethodException
            // leaves onResponse.
            String methodName = StringCipher.decryptBytes4(1643786184, -1587364908, -1308701291, new byte[] {});
            // The array length and both slot indices come from parsed StringCipher values; each
            // assigned slot receives CharSequence.class.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-508470465, -1246256880, 1681283298, 992037825, new byte[] {121})) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes4(-1591386108, 2032356309, 686769509, new byte[] {})) > 1 ? 1 : 0] = CharSequence.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {0}, 385766522, 590331293)) > 0 ? 1 : 0] = CharSequence.class;
            Method md = cls.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-508470465, -1246256880, 1681283298, 992037825, new byte[] {121})) > 1 ? 2 : 1];
            // encStr and keys use the same index expressions as the matching paramTypes slots, so
            // each argument lines up with its parameter.
            args[Integer.parseInt(StringCipher.decryptBytes4(-1591386108, 2032356309, 686769509, new byte[] {})) > 1 ? 1 : 0] = encStr;
            args[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {0}, 385766522, 590331293)) > 0 ? 1 : 0] = keys;
            // invoke is given a null receiver, so the looked-up method must be static; its result
            // is cast to Boolean and unboxed.
            boolean der = ((Boolean) md.invoke(null, args)).booleanValue();
            if (!der) {
                // A failed check reports the server's own rspCd and rspMsg, not a locally made
                // code.
                getConnectionListener().onConnectionError(getEAPI(), responseObj.getResponse().getRspCd(), responseObj.getResponse().getRspMsg());
                return;
            }
            // 응답코드를 리플렉션으로 검사
            encStr = responseObj.getResponse().getRspCd();
            // Second check: the response code is tested against AppConstants3.successRspCd.
            keys = AppConstants3.successRspCd;
            cls = Class.forName(StringCipher.decryptBytes4(-1670712094, -784936281, 287362375, new byte[] {}));
            methodName = StringCipher.decryptBytes4(1643786184, -1587364908, -1308701291, new byte[] {});
            paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-508470465, -1246256880, 1681283298, 992037825, new byte[] {121})) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes4(-1591386108, 2032356309, 686769509, new byte[] {})) > 1 ? 1 : 0] = CharSequence.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {0}, 385766522, 590331293)) > 0 ? 1 : 0] = CharSequence.class;
            md = cls.getMethod(methodName, paramTypes);
            // Unlike the first check, the arguments go into fixed positions 0 and 1, so this array
            // needs at least two slots.
            args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-508470465, -1246256880, 1681283298, 992037825, new byte[] {121})) > 3 ? 3 : 2];
            args[0] = encStr;
            args[1] = keys;
            der = ((Boolean) md.invoke(null, args)).booleanValue();
            if (!der) {
                getConnectionListener().onConnectionError(getEAPI(), responseObj.getResponse().getRspCd(), responseObj.getResponse().getRspMsg());
                return;
            }
            // Reached only when both checks return true; the listener gets a StringCipher-produced
            // string and the parsed DTO, tagged with its API id.
            getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes12(-1551722370, 486395853, 1775352925, 933494288, new byte[0]), responseObj);
        }
    }
}
