/*
 * Builds and sends one GIFT_0008 request carrying the card, phone and serial numbers plus a charge
 * trade number and a load result, then interprets the JSON reply. Both public entry points go
 * through create, which stores the request and a local-update flag in fields and calls
 * connectServer; callback sends the stored request. onResponse parses the reply and runs two
 * checks through a method looked up by reflection: first on the success field, then on the
 * response code. On success it either tells the listener at once or, when the flag is set, first
 * chains an MBR0003 request and saves that result.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.GIFT0008RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.SimpleResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;

public class GIFT0008Instance extends ConnectionInstance {
    /**
     * Built by create and sent by callback; it stays null until one of the entry points has run.
     */
    private GIFT0008RequestDTO m_reqDto = null;
    /**
     * Set by create and read in onResponse: when true, a successful reply is followed by an
     * MBR0003 request whose result is saved locally before the listener is told.
     */
    private boolean isLocalUpdate = false;

    public GIFT0008Instance() {
        super();
    }

    public GIFT0008Instance(Context context, APIInstance.$OnConnectionListener listener) {
        super(context, APIConstants.$EAPI_CONST.EAPI_CONST_010_GIFT_0008, true, listener);
    }

    public GIFT0008Instance(Context context, String partnerCd, String partnerKey, APIInstance.$OnConnectionListener listener) {
        super(context, partnerCd, partnerKey, APIConstants.$EAPI_CONST.EAPI_CONST_010_GIFT_0008, true, listener);
    }

    @Override
    public void callback() {
        // Sends whatever create stored last, so calling an entry point again replaces the pending
        // request.
        request(m_reqDto);
    }

    /**
     * Overwrites both fields on every call, so a second call before the first reply arrives
     * changes how that reply is handled.
     */
    private void create(boolean enableL, String chgTrdNo, String loadRst) {
        isLocalUpdate = enableL;
        m_reqDto = new GIFT0008RequestDTO();

        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnicId(getSerialNumber());

        m_reqDto.setChgTrdNo(chgTrdNo); // 충전코드
        m_reqDto.setLoadRst(loadRst); // 충전 결과

        // The argument to connectServer comes from parsing a decoded string as an integer;
        // parseInt throws NumberFormatException if the decoded text is not a number.
        boolean isEncText = Integer.parseInt(StringCipher.decode(new byte[]{-50}, -775312176, 865765820, -882716471, -537104388)) > 1;
        connectServer(isEncText);
    }

    public void execute(String chgTrdNo, String loadRst) {
        // The two entry points differ only in the decoded value they compare, and that value fixes
        // isLocalUpdate for the later reply.
        boolean localUpdate = Integer.parseInt(StringCipher.decode(new byte[]{-50}, -775312176, 865765820, -882716471, -537104388)) > 1;
        create(localUpdate, chgTrdNo, loadRst);
    }

    public void executeAndLocalUpdate(String chgTrdNo, String loadRst) {
        boolean localUpdate = Integer.parseInt(StringCipher.decode(-730652277, 1152340451, new byte[]{-126}, 34300462)) > 0;
        create(localUpdate, chgTrdNo, loadRst);
    }

    @Override
    public void onResponse(String jsonString) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Parsed first as a SimpleResponseDTO; if that or its inner response is missing, or no
        // listener is set, the same JSON is reparsed as an ErrorResponseDTO for a code and
        // message.
        SimpleResponseDTO mResponse =
                getGson().fromJson(jsonString, SimpleResponseDTO.class);

        if (mResponse == null || mResponse.getResponse() == null || getConnectionListener() == null) {
            ErrorResponseDTO error =
                    getGson().fromJson(jsonString, ErrorResponseDTO.class);
            // With no listener nothing is reported and the reply is dropped.
            if (getConnectionListener() != null) getConnectionListener().onConnectionError(getEAPI(), error.getCode(), error.getMessage());
            return;
        }

        // 정상 처리 여부 확인
        mResponse.setCmd(getEAPI());

        String encValue = mResponse.getSuccess();
        String expectedValue = StringCipher.decode(-1511989777, new byte[]{}, -546728609);

        // 리플렉션으로 찾은 메서드로 두 값을 확인
        Class<?> cls = Class.forName(StringCipher.decode(1896818117, new byte[]{}, 192717600, 1098568368));
        String methodName = StringCipher.decode(new byte[]{}, 1132270237, -472322038, 1056267843);

        // Both parameter types are CharSequence, so whichever slot each decoded index picks, the
        // signature being looked up stays the same.
        Class<?>[] classes = new Class[Integer.parseInt(StringCipher.decode(629850025, -1816506343, 517052607, new byte[]{13}, -59425735)) > 1 ? 2 : 1];
        classes[Integer.parseInt(StringCipher.decode(new byte[]{-50}, -775312176, 865765820, -882716471, -537104388)) > 1 ? 1 : 0] = CharSequence.class;
        classes[Integer.parseInt(StringCipher.decode(-730652277, 1152340451, new byte[]{-126}, 34300462)) > 0 ? 1 : 0] = CharSequence.class;
        Method method = cls.getMethod(methodName, classes);

        Object[] objects = new Object[
                Integer.parseInt(StringCipher.decode(629850025, -1816506343, 517052607, new byte[]{13}, -59425735)) > 3 ? 3 : 2];

        objects[Integer.parseInt(StringCipher.decode(new byte[]{-50}, -775312176, 865765820, -882716471, -537104388)) > 1 ? 1 : 0] = encValue;
        objects[Integer.parseInt(StringCipher.decode(-730652277, 1152340451, new byte[]{-126}, 34300462)) > 0 ? 1 : 0] = expectedValue;

        // Passes the reply's success field and a decoded expected value; a false result skips to
        // the error report at the end.
        boolean isSuccess = (boolean) method.invoke(null, objects);

        if (isSuccess) {
            String rCode = mResponse.getResponse().getRspCd();

            // 서버 응답 값이 정상인가?
            Class<?> cls2 = Class.forName(StringCipher.decode(1896818117, new byte[]{}, 192717600, 1098568368));
            String methodName2 = StringCipher.decode(new byte[]{}, 1132270237, -472322038, 1056267843);

            Class<?>[] classes2 = new Class[
                    Integer.parseInt(StringCipher.decode(629850025, -1816506343, 517052607, new byte[]{13}, -59425735)) <= 3 ? 2 : 3];
            classes2[Integer.parseInt(StringCipher.decode(new byte[]{-50}, -775312176, 865765820, -882716471, -537104388)) > 1 ? 1 : 0] = CharSequence.class;
            classes2[Integer.parseInt(StringCipher.decode(-730652277, 1152340451, new byte[]{-126}, 34300462)) > 0 ? 1 : 0] = CharSequence.class;
            Method method2 = cls2.getMethod(methodName2, classes2);

            Object[] objects2 = new Object[Integer.parseInt(StringCipher.decode(629850025, -1816506343, 517052607, new byte[]{13}, -59425735)) > 1 ? 2 : 1];
            // The second check has fixed slots: the response code first,
            // AppConstants3.SUCCESS_CODE second.
            objects2[0] = rCode;
            objects2[1] = AppConstants3.SUCCESS_CODE;

            boolean isNormal = (boolean) method2.invoke(null, objects2);

            if (isNormal) {
                // 정상처리 되었습니다.
                if (isLocalUpdate) {
                    // The chained request reuses mPartnerCd and mPartnerKey; its error path
                    // reports this GIFT0008 reply's code and message rather than the MBR0003 error
                    // passed in.
                    new MBR0003Instance(getContext(),mPartnerCd,mPartnerKey, new APIInstance.$OnConnectionListener() {
                        @Override
                        public void onConnectionError(APIConstants.$EAPI_CONST eapiConst, String code, String message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                                GIFT0008Instance.this.getConnectionListener().onConnectionError(GIFT0008Instance.this.getEAPI(), mResponse.getResponse().getRspCd(), mResponse.getResponse().getRspMsg());
                        }

                        @Override
                        public void onConnectionSuccess(String EAPI, ResponseDTO info) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                            MBR0003ResponseDTO mInfo = (MBR0003ResponseDTO)info;
                            // The MBR0003 reply is stored through TmoneyData before the listener
                            // hears of success, and the listener receives the MBR0003 info, not
                            // the GIFT0008 response.
                            TmoneyData.getInstance(GIFT0008Instance.this.getContext()).save(mInfo);
                            GIFT0008Instance.this.getConnectionListener().onConnectionSuccess(StringCipher.decode(1312172369, 97684603, -818420002, new byte[0], -1382898779), info);
                        }
                    }).execute();
                    // Returns at once; the outcome reaches the listener later, from the chained
                    // request's callbacks.
                    return;
                } else {
                    getConnectionListener().onConnectionSuccess(StringCipher.decode(-746285481, 66326158, new byte[0]), mResponse);
                    return;
                }
            }
        }
        // Reached when either reflected check fails; reports the server's own code and message.
        getConnectionListener().onConnectionError(getEAPI(), mResponse.getResponse().getRspCd(), mResponse.getResponse().getRspMsg());
    }
}
