/*
 * Builds and sends a TRDR0002 request from a company code, a takDt value and an sKey value, with
 * the card number taken from the base connection. The result goes to an $OnConnectionListener.
 * execute fills m_reqDto and calls connectServer, and callback sends the stored DTO through
 * request. onResponse parses the reply with Gson and checks the success field and then the
 * response code through a reflectively invoked static method. It ends in exactly one listener
 * call, onConnectionSuccess or onConnectionError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.TRDR0002RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0002ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

public class TRDR0002Instance extends ConnectionInstance {

    /**
     * Holds the DTO from the latest execute call for callback to send.
     */
    private TRDR0002RequestDTO m_reqDto = null;

    public TRDR0002Instance() {}
    public TRDR0002Instance(Context context, APIInstance.$OnConnectionListener onConnectionListener) {
        // Registers this API's constant and the listener that onResponse reports to.
        super(context, APIConstants.$EAPI_CONST.EAPI_CONST_006_TRDR_0002, true, onConnectionListener);
    }


    @Override
    public void callback() {
        // Sends the stored DTO as it stands when this runs.
        super.request(this.m_reqDto);

    }

    /**
     * 실행
     */
    public void execute(String crcmCd, String takDt, String sKey) {
        m_reqDto = new TRDR0002RequestDTO();

        // Only the card number comes from the base connection; every other field is taken from the
        // arguments.
        m_reqDto.setTmcrNo(super.getCardNumber());
        m_reqDto.setCrcmCd(crcmCd);
        // Assigns takDt and sKey through the DTO's setters seTakDt and seSKey.
        m_reqDto.seTakDt(takDt);
        m_reqDto.seSKey(sKey);

        // The connectServer flag comes from comparing a decrypted number with 1.
        super.connectServer(Integer.parseInt(StringCipher.decryptBytes2(1620505852, new byte[]{}, 1183272532)) > 1);
    }

    @Override
    public void onResponse(String body) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        TRDR0002ResponseDTO resDto = super.getGson().fromJson(body, TRDR0002ResponseDTO.class);
        // If any of the three is null, the body is handled as an error reply in the else branch.
        if(resDto != null && resDto.getResponse() != null && super.getConnectionListener() != null) {
            resDto.setCmd(super.getEAPI());

            // 성공 여부와 응답 코드를 리플렉션으로 확인
            String success = resDto.getSuccess();
            // The reference string, class name, method name and the array sizes and slot indexes
            // are decrypted at runtime. The first check passes success and this string to a static
            // method taking two CharSequence values.
            String $01 = StringCipher.decryptBytes10(662318705, 1857287250, new byte[]{}, -1180855565, 412897296);
            Class<?> checkClass = Class.forName(StringCipher.decryptBytes10(-1031156972, -1355171470, new byte[]{}, 1184418736, -1371164740));
            String checkName = StringCipher.decryptBytes2(-124096881, new byte[]{}, 165740598);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-853078958, -1883421024, 292949468, 1047474711, new byte[]{-54})) > 3 ? 3 : 2];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1620505852, new byte[]{}, 1183272532)) > 1 ? 1 : 0] = CharSequence.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1328133848, new byte[]{}, 295613471)) > 0 ? 1 : 0] = CharSequence.class;
            Method check = checkClass.getMethod(checkName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-853078958, -1883421024, 292949468, 1047474711, new byte[]{-54})) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringCipher.decryptBytes2(1620505852, new byte[]{}, 1183272532)) > 1 ? 1 : 0] = success;
            args[Integer.parseInt(StringCipher.decryptBytes2(1328133848, new byte[]{}, 295613471)) > 0 ? 1 : 0] = $01;
            // The null receiver requires a static method, and the Boolean cast unboxes its result.
            // A failed lookup throws one of the reflective exceptions that onResponse declares.
            boolean ck_1 = (Boolean) check.invoke(null, args);

            if(ck_1) {
                String $cd = resDto.getResponse().getRspCd();
                String $successCd = AppConstants3.SUCCESS_CODE;
                // The second check looks up the same method again and compares the response code
                // with AppConstants3.SUCCESS_CODE.
                Class<?> codeCheckClass = Class.forName(StringCipher.decryptBytes10(-1031156972, -1355171470, new byte[]{}, 1184418736, -1371164740));
                String codeCheckName = StringCipher.decryptBytes2(-124096881, new byte[]{}, 165740598);
                Class[] codeParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-853078958, -1883421024, 292949468, 1047474711, new byte[]{-54})) > 1 ? 2 : 1];
                codeParamTypes[Integer.parseInt(StringCipher.decryptBytes2(1620505852, new byte[]{}, 1183272532)) > 1 ? 1 : 0] = CharSequence.class;
                codeParamTypes[Integer.parseInt(StringCipher.decryptBytes2(1328133848, new byte[]{}, 295613471)) > 0 ? 1 : 0] = CharSequence.class;
                Method codeCheck = codeCheckClass.getMethod(codeCheckName, codeParamTypes);
                Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-853078958, -1883421024, 292949468, 1047474711, new byte[]{-54})) > 1 ? 2 : 1];
                // Fixed slots here: the response code at index 0 and the expected code at index 1.
                codeArgs[0] = $cd;
                codeArgs[1] = $successCd;
                boolean ck_2 = (Boolean) codeCheck.invoke(null, codeArgs);

                // Both checks must pass for onConnectionSuccess, which receives a decrypted label
                // and the DTO. Any other outcome sends the API constant and the server's code and
                // message to onConnectionError.
                if(ck_2)
                    super.getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes3(375212558, -325329207, new byte[0]), resDto);
                else
                    super.getConnectionListener().onConnectionError(super.getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
            } else
                super.getConnectionListener().onConnectionError(super.getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
        } else {
            // Error path: the code and message are taken from the ErrorResponseDTO form of the
            // body.
            ErrorResponseDTO errorResDto = super.getGson().fromJson(body, ErrorResponseDTO.class);
            super.getConnectionListener().onConnectionError(super.getEAPI(), errorResDto.getCode(), errorResDto.getMessage());
        }
    }
}
