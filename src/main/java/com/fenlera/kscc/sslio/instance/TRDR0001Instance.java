/*
 * Builds and sends a TRDR0001 request from a billing month and a company code, and reports the
 * outcome to an $OnConnectionListener rather than returning anything. execute fills m_reqDto with
 * those two arguments plus the card and phone numbers held by the base connection, then calls
 * connectServer. callback sends the stored DTO through request. onResponse parses the reply with
 * Gson and runs two reflective string checks, on the success field and on the response code. It
 * then calls onConnectionSuccess or onConnectionError on the listener given to the constructor.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.TRDR0001RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0001ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

public class TRDR0001Instance extends ConnectionInstance {
    /**
     * Holds the DTO built by the latest execute call until callback sends it.
     */
    private TRDR0001RequestDTO m_reqDto = null;

    public TRDR0001Instance() {}
    public TRDR0001Instance(Context context, APIInstance.$OnConnectionListener onConnectionListener) {
        // Registers this API's constant and the listener that onResponse reports to.
        super(context, APIConstants.$EAPI_CONST.EAPI_CONST_006_TRDR_0001, true, onConnectionListener);
    }

    @Override
    public void callback() {
        // Sends the DTO stored by execute; it carries whatever values were set when execute ran.
        super.request(this.m_reqDto);
    }

    /**
     * 실행
     */
    public void execute(String billMon, String crcmCd) {
        m_reqDto = new TRDR0001RequestDTO();

        // The card and phone numbers are read from the base connection, not from the arguments, so
        // they reflect whatever values the base instance holds at this moment.
        m_reqDto.setTmcrNo(super.getCardNumber());
        m_reqDto.setMbphNo(super.getPhoneNumber());
        m_reqDto.setCrcmCd(crcmCd);
        m_reqDto.setBillMon(billMon);

        // The connectServer flag comes from comparing a decrypted number with 1; the result of the
        // call reaches the caller only through the listener.
        super.connectServer(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-113}, -1134980118, -2126755877, 1062495532, 1943228814)) > 1);
    }

    @Override
    public void onResponse(String body) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        TRDR0001ResponseDTO resDto = super.getGson().fromJson(body, TRDR0001ResponseDTO.class);

        // All three must be non-null for the check path to run; otherwise the body is treated as
        // an error reply and reparsed below.
        if(resDto != null && resDto.getResponse() != null && super.getConnectionListener() != null) {
            resDto.setCmd(super.getEAPI());

            // 성공 여부와 응답 코드를 리플렉션으로 확인
            String success = resDto.getSuccess();
            // The reference string, class name, method name and the array sizes and slot positions
            // are decrypted at runtime. They drive a static two-CharSequence check on the success
            // field.
            String $01 = StringCipher.decryptBytes7(-1978913048, 1358343218, 2112528459, new byte[]{});
            Class<?> checkClass = Class.forName(StringCipher.decryptBytes12(-1117153417, 1816754564, 856711583, -1951693841, new byte[]{}));
            String checkName = StringCipher.decryptBytes2(79752368, new byte[]{}, -1777589504);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-733209816, 1170089288, 488863838, new byte[]{})) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-113}, -1134980118, -2126755877, 1062495532, 1943228814)) > 1 ? 1 : 0] = CharSequence.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes3(1762191705, 1350768833, new byte[]{84})) > 0 ? 1 : 0] = CharSequence.class;
            Method check = checkClass.getMethod(checkName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(-733209816, 1170089288, 488863838, new byte[]{})) > 1 ? 2 : 1];
            args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-113}, -1134980118, -2126755877, 1062495532, 1943228814)) > 1 ? 1 : 0] = success;
            args[Integer.parseInt(StringCipher.decryptBytes3(1762191705, 1350768833, new byte[]{84})) > 0 ? 1 : 0] = $01;
            // Invoked with a null receiver, so the target must be static, and the Boolean result
            // is unboxed.
            boolean ck_1 = (Boolean) check.invoke(null, args);

            if(ck_1) {
                String $cd = resDto.getResponse().getRspCd();
                String $successCd = AppConstants3.SUCCESS_CODE;
                // The second check reuses the same class and method, this time on the response
                // code against AppConstants3.SUCCESS_CODE.
                Class<?> codeCheckClass = Class.forName(StringCipher.decryptBytes12(-1117153417, 1816754564, 856711583, -1951693841, new byte[]{}));
                String codeCheckName = StringCipher.decryptBytes2(79752368, new byte[]{}, -1777589504);
                Class[] codeParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-733209816, 1170089288, 488863838, new byte[]{})) > 1 ? 2 : 1];
                codeParamTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-113}, -1134980118, -2126755877, 1062495532, 1943228814)) > 1 ? 1 : 0] = CharSequence.class;
                codeParamTypes[Integer.parseInt(StringCipher.decryptBytes3(1762191705, 1350768833, new byte[]{84})) > 0 ? 1 : 0] = CharSequence.class;
                Method codeCheck = codeCheckClass.getMethod(codeCheckName, codeParamTypes);
                Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-733209816, 1170089288, 488863838, new byte[]{})) > 3 ? 3 : 2];
                // These slots are fixed: the code at index 0 and the expected success code at
                // index 1.
                codeArgs[0] = $cd;
                codeArgs[1] = $successCd;
                boolean ck_2 = (Boolean) codeCheck.invoke(null, codeArgs);

                // On success the listener receives a decrypted label plus the DTO. Either check
                // failing yields onConnectionError with the API constant and the server's code and
                // message.
                if(ck_2)
                    super.getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes4(new byte[0], -1976598831, -390940585, -1795988834), resDto);
                else
                    super.getConnectionListener().onConnectionError(super.getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
            } else
                super.getConnectionListener().onConnectionError(super.getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
        } else {
            // Error path: the body is reparsed as ErrorResponseDTO and its code and message go to
            // onConnectionError.
            ErrorResponseDTO errorResDto = super.getGson().fromJson(body, ErrorResponseDTO.class);
            super.getConnectionListener().onConnectionError(super.getEAPI(), errorResDto.getCode(), errorResDto.getMessage());
        }
    }

}
