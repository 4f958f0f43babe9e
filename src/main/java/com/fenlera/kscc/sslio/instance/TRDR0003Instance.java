/*
 * Sends a TRDR0003 request carrying chip data and reports the result to an $OnConnectionListener.
 * Two execute overloads build the DTO: one takes the card number as an argument and the other
 * reads it from the base connection. Both add the phone number, the serial number, request type
 * AppConstants3.REQTYPD_ON and the chip data array, then call connectServer. callback sends the
 * stored DTO, and onResponse parses the reply with Gson. It applies two reflective checks, on the
 * success field and the response code, and calls onConnectionSuccess or onConnectionError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.TRDR0003RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0003ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

public class TRDR0003Instance extends ConnectionInstance {
    /**
     * Holds the DTO built by whichever execute overload ran last, for callback to send.
     */
    private TRDR0003RequestDTO m_reqDto = null;

    public TRDR0003Instance() {}
    public TRDR0003Instance(Context context, APIInstance.$OnConnectionListener onConnectionListener) {
        // Uses the base connection's own card and phone values.
        super(context, APIConstants.$EAPI_CONST.EAPI_CONST_006_TRDR_0003, true, onConnectionListener);
    }

    public TRDR0003Instance(Context context, String cardNo, String mobileNo, APIInstance.$OnConnectionListener onConnectionListener) {
        // Passes the given card and mobile numbers to the base connection. Later getCardNumber and
        // getPhoneNumber calls in execute read from the base connection, which this constructor
        // supplies with these numbers.
        super(context, cardNo, mobileNo, APIConstants.$EAPI_CONST.EAPI_CONST_006_TRDR_0003, true, onConnectionListener);
    }


    @Override
    public void callback() {
        // Sends the stored DTO as it stands when this runs.
        super.request(this.m_reqDto);

    }

    /**
     * 실행
     */
    public void execute(String m_tcNo, String[] m_chipData) {
        m_reqDto = new TRDR0003RequestDTO();

        // This overload uses the caller's card number. The phone number, serial number and request
        // type still come from the base connection and constants.
        m_reqDto.setTmcrNo(m_tcNo);
        m_reqDto.setMbphNo(super.getPhoneNumber());
        m_reqDto.setUnic(super.getSerialNumber());
        m_reqDto.setReqTyp(AppConstants3.REQTYPD_ON);
        // The chip data array reference is stored as given.
        m_reqDto.setChipDta(m_chipData);

        // The connectServer flag comes from comparing a decrypted number with 1.
        super.connectServer(Integer.parseInt(StringCipher.decryptBytes2(-1315540146, new byte[]{-68}, -1976169438)) > 1);
    }


    /**
     * 실행
     */
    public void execute(String[] m_chipData) {
        m_reqDto = new TRDR0003RequestDTO();

        // This overload takes the card number from the base connection; apart from that it fills
        // the same fields as the overload above.
        m_reqDto.setTmcrNo(super.getCardNumber());
        m_reqDto.setMbphNo(super.getPhoneNumber());
        m_reqDto.setUnic(super.getSerialNumber());
        m_reqDto.setReqTyp(AppConstants3.REQTYPD_ON);
        m_reqDto.setChipDta(m_chipData);

        // Same connection step, so both overloads end in the same onResponse handling.
        super.connectServer(Integer.parseInt(StringCipher.decryptBytes2(-1315540146, new byte[]{-68}, -1976169438)) > 1);
    }

    @Override
    public void onResponse(String body) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        TRDR0003ResponseDTO resDto = super.getGson().fromJson(body, TRDR0003ResponseDTO.class);
        // All three must be non-null for the check path; otherwise the body is treated as an error
        // reply.
        if(resDto != null && resDto.getResponse() != null && super.getConnectionListener() != null) {
            resDto.setCmd(super.getEAPI());

            // 성공 여부와 응답 코드를 리플렉션으로 확인
            String success = resDto.getSuccess();
            // The reference string, class name, method name and the array sizes and slots are
            // decrypted at runtime. The first check calls a static two-CharSequence method with
            // success and this string.
            String $01 = StringCipher.decryptBytes12(-406163200, 1159321725, -892171495, -1363289446, new byte[]{});
            Class<?> checkClass = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1046863145, -1268438914));
            String checkName = StringCipher.decryptBytes10(769602130, -367347541, new byte[]{}, 1198942319, -185267584);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-100}, 1809163159, 1117104727, -1585193573, -1406709860)) > 3 ? 3 : 2];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes2(-1315540146, new byte[]{-68}, -1976169438)) > 1 ? 1 : 0] = CharSequence.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -399538046, 1158214089)) > 0 ? 1 : 0] = CharSequence.class;
            Method check = checkClass.getMethod(checkName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-100}, 1809163159, 1117104727, -1585193573, -1406709860)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringCipher.decryptBytes2(-1315540146, new byte[]{-68}, -1976169438)) > 1 ? 1 : 0] = success;
            args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -399538046, 1158214089)) > 0 ? 1 : 0] = $01;
            // A null receiver means the method must be static, and the Boolean cast unboxes its
            // result. Lookup failures surface as the reflective exceptions that onResponse
            // declares.
            boolean ck_1 = (Boolean) check.invoke(null, args);

            if(ck_1) {
                String $cd = resDto.getResponse().getRspCd();
                String $successCd = AppConstants3.SUCCESS_CODE;
                // The second check reuses the same class and method to compare the response code
                // with AppConstants3.SUCCESS_CODE.
                Class<?> codeCheckClass = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1046863145, -1268438914));
                String codeCheckName = StringCipher.decryptBytes10(769602130, -367347541, new byte[]{}, 1198942319, -185267584);
                Class[] codeParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-100}, 1809163159, 1117104727, -1585193573, -1406709860)) > 3 ? 3 : 2];
                codeParamTypes[Integer.parseInt(StringCipher.decryptBytes2(-1315540146, new byte[]{-68}, -1976169438)) > 1 ? 1 : 0] = CharSequence.class;
                codeParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -399538046, 1158214089)) > 0 ? 1 : 0] = CharSequence.class;
                Method codeCheck = codeCheckClass.getMethod(codeCheckName, codeParamTypes);
                Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-100}, 1809163159, 1117104727, -1585193573, -1406709860)) <= 3 ? 2 : 3];
                // Fixed slots: the response code at index 0 and the expected code at index 1.
                codeArgs[0] = $cd;
                codeArgs[1] = $successCd;
                boolean ck_2 = (Boolean) codeCheck.invoke(null, codeArgs);

                // onConnectionSuccess gets a decrypted label and the DTO only when both checks
                // pass. Otherwise onConnectionError gets the API constant and the server's code
                // and message.
                if(ck_2)
                    super.getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes5(-2056197445, new byte[0], -390980365, -1656066488), resDto);
                else
                    super.getConnectionListener().onConnectionError(super.getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
            } else
                super.getConnectionListener().onConnectionError(super.getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
        } else {
            // Error path: the body is reparsed as ErrorResponseDTO and its code and message are
            // reported to the listener.
            ErrorResponseDTO errorResDto = super.getGson().fromJson(body, ErrorResponseDTO.class);
            super.getConnectionListener().onConnectionError(super.getEAPI(), errorResDto.getCode(), errorResDto.getMessage());
        }
    }
}
