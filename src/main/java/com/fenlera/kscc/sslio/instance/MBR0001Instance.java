/*
 * Sends a member request for EAPI_CONST_001_MBR_0001 and publishes the outcome on the Respons
 * subject rather than a listener. execute fills a request DTO from base-class getters: card,
 * phone, device model, serial, MVNO, telecom, app version, and the user's birthday, sex and
 * region. It stores the DTO for callback to send, calls connectServer and returns Respons.
 * onResponse parses the reply and checks the success field and then the response code against
 * AppConstants3.SUCCESS_RSP_CD, both by reflection. It emits onNext when both pass and onError
 * with an ApiErrors.ResponseError otherwise.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.MBR0001RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0001ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;

import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ApiErrors;
import unnamed.AppConstants3;
import unnamed.StringCipher;

public class MBR0001Instance extends ConnectionInstance {

    /**
     * Written by execute and read by callback, so callback before execute passes null to request.
     */
    private MBR0001RequestDTO m_reqDto = null;

    public MBR0001Instance() {
        super();
    }

    /**
     * Takes no listener. onResponse here never uses one and reports only through Respons.
     */
    public MBR0001Instance(Context context){
        super(context, APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0001);
    }

    public MBR0001Instance(Context context, String cardNumber, String phoneNumber, APIInstance.$OnConnectionListener listener){
        super(context, cardNumber, phoneNumber, APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0001, true, listener);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    /**
     * Returns the subject before any reply arrives, so callers must subscribe to get the outcome.
     * A PublishSubject does not replay, so an emission made before subscribing is missed.
     */
    public PublishSubject<ResponseDTO> execute() {
        m_reqDto = new MBR0001RequestDTO();

        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setMbphMdlId(getModel());
        m_reqDto.setUnic(getSerialNumber());
        m_reqDto.setMvnoCd(getMvno());
        m_reqDto.setTlcmCd(getTelecom());
        m_reqDto.setMoappVer(getAppVersion());

        m_reqDto.setUserBrdt(getUserBirthday());
        m_reqDto.setGndrCd(getUserSex());
        m_reqDto.setAreaCd(getUserRegion());

        // The flag comes from parsing a decoded string and comparing it with 1. A non-numeric
        // value throws NumberFormatException here.
        connectServer(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{118}, -291500190, -1095014460)) > 1);
        return Respons;
    }

    /**
     * Success means both reflective checks return true. Every other outcome, including an
     * unparseable body, goes to Respons as an error built from the EAPI plus a code and message.
     */
    @Override
    public void onResponse(String json) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        MBR0001ResponseDTO response = getGson().fromJson(json, MBR0001ResponseDTO.class);

        // No listener check is needed because results go to Respons. A null parse result or a null
        // inner body goes to the else branch, which re-reads the text as an ErrorResponseDTO.
        if(null != response && null != response.getResponse()) {
            response.setCmd(getEAPI());

            String success = response.getSuccess();
            // Both checks below are resolved by reflection from encoded class and method names
            String successArg = StringCipher.decryptBytes12(1510583632, 1818099031, 489444549, 1003752776, new byte[]{});
            Class<?> checkClass = Class.forName(StringCipher.decryptBytes10(23003117, 1289152828,
                    new byte[]{}, 1612672363, 280175186));
            String checkMethodName = StringCipher.decryptBytes11(232097324, -1307857028, 1005214542, new byte[]{},
                    -2089200095);
            // The array size and both slot indexes come from parsed decoded strings compared with
            // fixed thresholds. Those values decide the parameter list that getMethod looks up.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{105}, -615438422, -644999542, -399419510,
                    -2059049562)) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{118}, -291500190, -1095014460)) > 1 ? 1 : 0] = CharSequence.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes9(1951039015, new byte[]{34}, -706770928, 119342954, 537472475)) > 0 ? 1 : 0] = CharSequence.class;
            Method checkMethod = checkClass.getMethod(checkMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{105}, -615438422, -644999542, -399419510,
                    -2059049562)) > 3 ? 3 : 2];
            args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{118}, -291500190, -1095014460)) > 1 ? 1 : 0] = success;
            args[Integer.parseInt(StringCipher.decryptBytes9(1951039015, new byte[]{34}, -706770928, 119342954, 537472475)) > 0 ? 1 : 0] = successArg;
            // The null receiver means the method found must be static. Its result is cast to
            // Boolean and unboxed.
            if ((Boolean) checkMethod.invoke(null, args)) {
                String rspCd = response.getResponse().getRspCd();
                String successRspCd = AppConstants3.SUCCESS_RSP_CD;
                Class<?> codeCheckClass = Class.forName(StringCipher.decryptBytes10(23003117, 1289152828,
                        new byte[]{}, 1612672363, 280175186));
                String codeCheckMethodName = StringCipher.decryptBytes11(232097324, -1307857028, 1005214542, new byte[]{},
                        -2089200095);
                Class[] codeParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{105}, -615438422, -644999542, -399419510,
                        -2059049562)) <= 3 ? 2 : 3];
                codeParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{118}, -291500190, -1095014460)) > 1 ? 1 : 0] = CharSequence.class;
                codeParamTypes[Integer.parseInt(StringCipher.decryptBytes9(1951039015, new byte[]{34}, -706770928, 119342954, 537472475)) > 0 ? 1
                        : 0] = CharSequence.class;
                Method codeCheckMethod = codeCheckClass.getMethod(codeCheckMethodName, codeParamTypes);
                Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{105}, -615438422, -644999542,
                        -399419510, -2059049562)) > 1 ? 2 : 1];
                // The response code and the expected code go into fixed slots 0 and 1 rather than
                // computed ones.
                codeArgs[0] = rspCd;
                codeArgs[1] = successRspCd;
                if ((Boolean) codeCheckMethod.invoke(null, codeArgs)) {
                    // onNext is sent without onComplete. The return keeps onError below from also
                    // firing for the same response.
                    Respons.onNext(response);
                    return;
                }
            }

            // After onError the subject emits nothing more, so any later reply through this
            // instance's Respons reaches no subscriber.
            Respons.onError(new ApiErrors.ResponseError(getEAPI(), response.getResponse().getRspCd(), response.getResponse().getRspMsg()));
        }
        else {
            ErrorResponseDTO errResponse = getGson().fromJson(json, ErrorResponseDTO.class);
            // The error path carries the code and message fields of the error shape instead of the
            // rspCd and rspMsg fields used above.
            Respons.onError(new ApiErrors.ResponseError(getEAPI(), errResponse.getCode(), errResponse.getMessage()));
        }
    }
}
