/*
 * Builds and sends a GIFT_0009 request with the card, phone and serial numbers, two integer
 * amounts turned into strings, a user id, a gift trade number and a cancel division code, then
 * checks the JSON reply. Either execute overload fills the request field and calls connectServer,
 * and callback sends that stored request. onResponse parses the reply as a GIFT0009ResponseDTO and
 * runs two checks through a static method found by reflection, first on the success field and then
 * on the response code. It passes the response to the listener only when both checks pass.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.GIFT0009RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.GIFT0009ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

public class GIFT0009Instance extends ConnectionInstance {
    /**
     * Replaced by each execute call and read by callback; it stays null until execute has run.
     */
    private GIFT0009RequestDTO m_reqDto = null;

    public GIFT0009Instance() {
        super();
    }

    public GIFT0009Instance(Context context, APIInstance.$OnConnectionListener listener) {
        super(context, APIConstants.$EAPI_CONST.EAPI_CONST_010_GIFT_0009, true, listener);
    }

    public GIFT0009Instance(Context context, String partnerCd, String partnerKey, APIInstance.$OnConnectionListener listener) {
        super(context, partnerCd, partnerKey, APIConstants.$EAPI_CONST.EAPI_CONST_010_GIFT_0009, true, listener);
    }

    @Override
    public void callback() {
        // Sends the request built by the most recent execute call.
        request(m_reqDto);
    }

    /**
     * The amounts arrive as int, but the request stores them as strings produced by the reflected
     * conversion below.
     */
    public void execute(int chgAmt, int svcUtam, String mrkgUserId, String giftTrdNo, String giftCancDvsCd) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        m_reqDto = new GIFT0009RequestDTO();

        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnicId(getSerialNumber());

        // 금액을 리플렉션으로 찾은 메서드로 문자열 변환
        Class<?> cls = Class.forName(StringCipher.decode(-1985999706, new byte[]{}, 1168544571, -299222430));
        String methodName = StringCipher.decode(762124647, new byte[]{}, -470147524, 1410551348);

        // The array length and the slot index each come from parsing a decoded string and
        // comparing it with a threshold; a non-numeric decoded string makes parseInt throw
        // NumberFormatException before the lookup.
        Class<?>[] types = new Class[Integer.parseInt(StringCipher.decode(1919879162, 481455463, -957041071, new byte[]{})) > 0 ? 1 : 0];
        types[Integer.parseInt(StringCipher.decode(678735398, 607833090, new byte[]{-53})) > 1 ? 1 : 0] = int.class;

        Method method = cls.getMethod(methodName, types);

        Object[] nParams = new Object[Integer.parseInt(StringCipher.decode(1919879162, 481455463, -957041071, new byte[]{})) > 0 ? 1 : 0];
        nParams[Integer.parseInt(StringCipher.decode(678735398, 607833090, new byte[]{-53})) > 1 ? 1 : 0] = chgAmt;
        // For chgAmt 5000, the int is boxed into the argument array and the String the method
        // returns is stored as chgAmt; svcUtam goes through the same steps.
        m_reqDto.setChgAmt((String)method.invoke(null, nParams));

        // Repeats the whole lookup for svcUtam instead of reusing method, with the same decoded
        // names and types.
        Class<?> clsx = Class.forName(StringCipher.decode(-1985999706, new byte[]{}, 1168544571, -299222430));
        String methodNamex = StringCipher.decode(762124647, new byte[]{}, -470147524, 1410551348);

        Class<?>[] typesx = new Class[Integer.parseInt(StringCipher.decode(1919879162, 481455463, -957041071, new byte[]{})) > 0 ? 1 : 0];
        typesx[Integer.parseInt(StringCipher.decode(678735398, 607833090, new byte[]{-53})) > 1 ? 1 : 0] = int.class;

        Method methodx = clsx.getMethod(methodNamex, typesx);

        Object[] nParamsx = new Object[Integer.parseInt(StringCipher.decode(1919879162, 481455463, -957041071, new byte[]{})) > 0 ? 1 : 0];
        nParamsx[Integer.parseInt(StringCipher.decode(678735398, 607833090, new byte[]{-53})) > 1 ? 1 : 0] = svcUtam;
        m_reqDto.setSvcUtam((String)methodx.invoke(null, nParamsx));

        m_reqDto.setMrkgUserId(mrkgUserId);
        m_reqDto.setGiftTrdNo(giftTrdNo);
        m_reqDto.setGiftCancDvsCd(giftCancDvsCd);

        // The argument to connectServer is decided by the same decoded comparison that picks the
        // slot index above.
        boolean isEncText = Integer.parseInt(StringCipher.decode(678735398, 607833090, new byte[]{-53})) > 1;

        connectServer(isEncText);
    }

    /**
     * Builds the request with the same fields and steps as the shorter overload, then connects the
     * same way.
     */
    public void execute(int chgAmt, int svcUtam, String mrkgUserId, String chgTrdNo, String giftTrdNo, String endYMDT, String tmnlIcnTrdSrno, String giftCancDvsCd)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        m_reqDto = new GIFT0009RequestDTO();

        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnicId(getSerialNumber());

        // 금액을 리플렉션으로 찾은 메서드로 문자열 변환
        Class<?> cls = Class.forName(StringCipher.decode(-1985999706, new byte[]{}, 1168544571, -299222430));
        String methodName = StringCipher.decode(762124647, new byte[]{}, -470147524, 1410551348);

        Class<?>[] types = new Class[Integer.parseInt(StringCipher.decode(1919879162, 481455463, -957041071, new byte[]{})) > 0 ? 1 : 0];
        types[Integer.parseInt(StringCipher.decode(678735398, 607833090, new byte[]{-53})) > 1 ? 1 : 0] = int.class;

        Method method = cls.getMethod(methodName, types);

        Object[] nParams = new Object[Integer.parseInt(StringCipher.decode(1919879162, 481455463, -957041071, new byte[]{})) > 0 ? 1 : 0];
        nParams[Integer.parseInt(StringCipher.decode(678735398, 607833090, new byte[]{-53})) > 1 ? 1 : 0] = chgAmt;
        m_reqDto.setChgAmt((String)method.invoke(null, nParams));

        Class<?> clsx = Class.forName(StringCipher.decode(-1985999706, new byte[]{}, 1168544571, -299222430));
        String methodNamex = StringCipher.decode(762124647, new byte[]{}, -470147524, 1410551348);

        Class<?>[] typesx = new Class[Integer.parseInt(StringCipher.decode(1919879162, 481455463, -957041071, new byte[]{})) > 0 ? 1 : 0];
        typesx[Integer.parseInt(StringCipher.decode(678735398, 607833090, new byte[]{-53})) > 1 ? 1 : 0] = int.class;

        Method methodx = clsx.getMethod(methodNamex, typesx);

        Object[] nParamsx = new Object[Integer.parseInt(StringCipher.decode(1919879162, 481455463, -957041071, new byte[]{})) > 0 ? 1 : 0];
        nParamsx[Integer.parseInt(StringCipher.decode(678735398, 607833090, new byte[]{-53})) > 1 ? 1 : 0] = svcUtam;
        m_reqDto.setSvcUtam((String)methodx.invoke(null, nParamsx));

        m_reqDto.setMrkgUserId(mrkgUserId);
        m_reqDto.setGiftTrdNo(giftTrdNo);
        m_reqDto.setGiftCancDvsCd(giftCancDvsCd);

        boolean isEncText = Integer.parseInt(StringCipher.decode(678735398, 607833090, new byte[]{-53})) > 1;

        connectServer(isEncText);
    }

    @Override
    public void onResponse(String jsonString) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // If parsing gives no response or no inner response, or no listener is set, the JSON is
        // reparsed as an ErrorResponseDTO; with no listener the reply is dropped.
        GIFT0009ResponseDTO mResponse =
                getGson().fromJson(jsonString, GIFT0009ResponseDTO.class);

        if (mResponse == null || mResponse.getResponse() == null || getConnectionListener() == null) {
            ErrorResponseDTO error =
                    getGson().fromJson(jsonString, ErrorResponseDTO.class);
            if (getConnectionListener() != null) getConnectionListener().onConnectionError(getEAPI(), error.getCode(), error.getMessage());
            return;
        }

        // 정상 처리 여부 확인
        mResponse.setCmd(getEAPI());

        String encValue = mResponse.getSuccess();
        // The expected value for the success field is decoded here, and the class and method names
        // below are decoded from different inputs than those used when building the request.
        String expectedValue = StringCipher.decode(-864601506, -1242646361, new byte[]{}, 1280441587);

        // 리플렉션으로 찾은 메서드로 두 값을 확인
        Class<?> cls = Class.forName(StringCipher.decode(1160140812, new byte[]{}, 543857034));
        String methodName = StringCipher.decode(-1183504222, -660093112, 1033734074, new byte[]{});

        // Both parameter slots get CharSequence, so whichever index the decoded comparisons
        // select, the signature looked up stays the same.
        Class<?>[] classes = new Class[Integer.parseInt(StringCipher.decode(590111452, 212485799, new byte[]{-34}, -1016634407, 1623662596)) > 1 ? 2 : 1];
        classes[Integer.parseInt(StringCipher.decode(678735398, 607833090, new byte[]{-53})) > 1 ? 1 : 0] = CharSequence.class;
        classes[Integer.parseInt(StringCipher.decode(1919879162, 481455463, -957041071, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
        Method method = cls.getMethod(methodName, classes);

        Object[] objects = new Object[
                Integer.parseInt(StringCipher.decode(590111452, 212485799, new byte[]{-34}, -1016634407, 1623662596)) > 3 ? 3 : 2];

        // The success field and the expected value are placed at decoded indices, and the invoke
        // result must be a Boolean for the cast to succeed.
        objects[Integer.parseInt(StringCipher.decode(678735398, 607833090, new byte[]{-53})) > 1 ? 1 : 0] = encValue;
        objects[Integer.parseInt(StringCipher.decode(1919879162, 481455463, -957041071, new byte[]{})) > 0 ? 1 : 0] = expectedValue;
        boolean isNormal = (boolean) method.invoke(null, objects);

        if (isNormal) {
            String rCode = mResponse.getResponse().getRspCd();

            // 서버 응답 값이 정상인가?
            Class<?> cls2 = Class.forName(StringCipher.decode(1160140812, new byte[]{}, 543857034));
            String methodName2 = StringCipher.decode(-1183504222, -660093112, 1033734074, new byte[]{});

            Class<?>[] classes2 = new Class[Integer.parseInt(StringCipher.decode(590111452, 212485799, new byte[]{-34}, -1016634407, 1623662596)) <= 3 ? 2 : 3];
            classes2[Integer.parseInt(StringCipher.decode(678735398, 607833090, new byte[]{-53})) > 1 ? 1 : 0] = CharSequence.class;
            classes2[Integer.parseInt(StringCipher.decode(1919879162, 481455463, -957041071, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
            Method method2 = cls2.getMethod(methodName2, classes2);

            Object[] objects2 = new Object[Integer.parseInt(StringCipher.decode(590111452, 212485799, new byte[]{-34}, -1016634407, 1623662596)) > 1 ? 2 : 1];
            // Unlike in the first check, these slots are fixed: the response code first,
            // AppConstants3.SUCCESS_CODE second.
            objects2[0] = rCode;
            objects2[1] = AppConstants3.SUCCESS_CODE;
            boolean isSuccess = (boolean) method2.invoke(null, objects2);

            if (isSuccess) {
                // 정상처리 되었습니다.
                getConnectionListener().onConnectionSuccess(StringCipher.decode(4839141, new byte[0], 1264490068, -99453216, 1270421850), mResponse);
                return;
            }
        }
        // Reached when either check returns false; the listener gets this API's constant with the
        // server's response code and message.
        getConnectionListener().onConnectionError(getEAPI(), mResponse.getResponse().getRspCd(), mResponse.getResponse().getRspMsg());
    }
}
