/*
 * Builds an MBR0015 request from the stored card number and a caller-given service code, and
 * reports the outcome on the inherited Respons subject instead of a listener. execute fills
 * m_reqDto and calls connectServer. callback passes that DTO to request, and onResponse parses the
 * reply into MBR0015ResponseDTO. Success needs two reflective calls to return true, each to a
 * static method taking two CharSequence arguments: the first compares the reply's success flag
 * with a StringCipher value, the second compares the response code with
 * AppConstants3.SUCCESS_RSP_CD. Passing both emits the DTO with onNext, and any other outcome
 * sends an ApiErrors.ApiError through onError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.MBR0015RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0015ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;

import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.ApiErrors;
import unnamed.StringCipher;

public class MBR0015Instance extends ConnectionInstance {
    /**
     * Request shared between execute and callback; it stays null until execute runs and is
     * replaced by each later execute.
     */
    private MBR0015RequestDTO m_reqDto = null;

    public MBR0015Instance() {}

    /**
     * Takes no URLs and no listener, so results reach callers only through the Respons subject.
     */
    public MBR0015Instance(Context context) {
        super(context, APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0015);
    }

    /**
     * Also passes explicit server and port URLs, a true flag and a listener to the base class
     * along with the MBR_0015 constant.
     */
    public MBR0015Instance(Context context,
                           String soldarixUrl,
                           String portUrl,
                           APIInstance.$OnConnectionListener connectionListener) {
        super(context, soldarixUrl, portUrl, APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0015, true, connectionListener);
    }

    @Override
    public void callback() {
        // Sends whatever DTO the most recent execute built, so execute has to run before this is
        // reached.
        request(m_reqDto);
    }

    /**
     * Returns the inherited PublishSubject, which does not replay earlier items, so subscribers
     * must attach before the reply is handled to see it.
     */
    public PublishSubject<ResponseDTO> execute(String sServiceCD) {
        m_reqDto = new MBR0015RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setUsrUseLtnCd(sServiceCD);
        // The connectServer flag comes from parsing a StringCipher result and comparing it with 1;
        // parseInt throws NumberFormatException if that text is not a decimal integer.
        this.connectServer(Integer.parseInt(StringCipher.decryptBytes6(768284936, 617416103, 479946405, new byte[]{44})) > 1);
        return Respons;
    }

    @Override
    public void onResponse(String strRes) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException{

        // Gson returns null for empty input, which sends control to the error branch below.
        MBR0015ResponseDTO responseDTO = super.getGson().fromJson(strRes, MBR0015ResponseDTO.class);

        if (responseDTO != null && responseDTO.getResponse() != null) {
            // Tags the DTO with this instance's EAPI so a subscriber can tell which call produced
            // it.
            responseDTO.setCmd(getEAPI());

            // the success flag is checked through a reflectively resolved static method
            String b1 = responseDTO.getSuccess();
            String b2 = StringCipher.decryptBytes2(-1678878079, new byte[]{}, 2119912436);
            Class object = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1335553198, -1523311144));
            String methodName = StringCipher.decryptBytes12(1530848138, -1884425277, 1964669703, -1012876923, new byte[]{});
            // getMethod needs this type array to match the target's declared parameters in length
            // and order, else it throws NoSuchMethodException; the length and the filled slots
            // come from numbers parsed from StringCipher results.
            Class<?>[] d = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(915613831, -485240073, 568771239, new byte[]{48})) > 1 ? 2 : 1];
            d[Integer.parseInt(StringCipher.decryptBytes6(768284936, 617416103, 479946405, new byte[]{44})) > 1 ? 1 : 0] = CharSequence.class;
            d[Integer.parseInt(StringCipher.decryptBytes10(773739738, 1488660277, new byte[]{120}, 117244037, 861916635)) > 0 ? 1 : 0] = CharSequence.class;
            Method checkMethod = object.getMethod(methodName, d);
            // invoke needs as many arguments as the method declares; the parsed indices decide
            // which position gets the success flag b1 and which gets b2.
            Object[] oo = new Object[Integer.parseInt(StringCipher.decryptBytes6(915613831, -485240073, 568771239, new byte[]{48})) > 1 ? 2 : 1];
            oo[Integer.parseInt(StringCipher.decryptBytes6(768284936, 617416103, 479946405, new byte[]{44})) > 1 ? 1 : 0] = b1;
            oo[Integer.parseInt(StringCipher.decryptBytes10(773739738, 1488660277, new byte[]{120}, 117244037, 861916635)) > 0 ? 1 : 0] = b2;
            // A null receiver works only for a static method; the returned Boolean is unboxed for
            // the test.
            boolean mData = (boolean) checkMethod.invoke(null , oo);

            if (mData == true) {
                // the response code is checked against the success code the same way
                String a1 = responseDTO.getResponse().getRspCd();
                String a2 = AppConstants3.SUCCESS_RSP_CD;
                Class object1 = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1335553198, -1523311144));
                String rspCdMethodName = StringCipher.decryptBytes12(1530848138, -1884425277, 1964669703, -1012876923, new byte[]{});
                Class<?>[] d1 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(915613831, -485240073, 568771239, new byte[]{48})) > 3 ? 3 : 2];
                d1[Integer.parseInt(StringCipher.decryptBytes6(768284936, 617416103, 479946405, new byte[]{44})) > 1 ? 1 : 0] = CharSequence.class;
                d1[Integer.parseInt(StringCipher.decryptBytes10(773739738, 1488660277, new byte[]{120}, 117244037, 861916635)) > 0 ? 1 : 0] = CharSequence.class;
                Method rspCdCheckMethod = object1.getMethod(rspCdMethodName, d1);
                Object[] oo1 = new Object[Integer.parseInt(StringCipher.decryptBytes6(915613831, -485240073, 568771239, new byte[]{48})) > 3 ? 3 : 2];
                // In this second check the positions are fixed: the response code first, the
                // expected success code second.
                oo1[0] = a1;
                oo1[1] = a2;
                boolean mData1 = (boolean) rspCdCheckMethod.invoke(null , oo1);

                if (mData1) {
                    // Both checks passed, so the full response DTO is emitted.
                    Respons.onNext(responseDTO);
                }
                else {
                    // The error carries the server's own response code and message.
                    Respons.onError(new ApiErrors.ApiError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg()));
                }
            }
            else {
                Respons.onError(new ApiErrors.ApiError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg()));
            }
        }
        else {
            // Reached when the reply has no response body; the same text is reread with the error
            // schema to get its code and message.
            ErrorResponseDTO errorDto = super.getGson().fromJson(strRes, ErrorResponseDTO.class);
            Respons.onError(new ApiErrors.ApiError(getEAPI(), errorDto.getCode(), errorDto.getMessage()));
        }
    }
}
