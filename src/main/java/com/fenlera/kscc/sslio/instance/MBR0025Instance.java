/*
 * Sends an MBR0025 request that sets the stored card's ApltLockYn field to one of two StringCipher
 * values chosen by a boolean, and reports the outcome to a listener. execute builds m_reqDto and
 * calls connectServer. callback passes that DTO to request, and onResponse parses the reply into
 * MBR0025ResponseDTO. Two reflective static calls decide success: the first on the reply's success
 * flag, the second on its response code against AppConstants3.SUCCESS_RSP_CD. Only when both
 * return true is onConnectionSuccess called, and every other path calls onConnectionError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.MBR0025RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0025ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

public class MBR0025Instance extends ConnectionInstance {
    /**
     * Built by execute and read by callback; null until execute has run.
     */
    private MBR0025RequestDTO m_reqDto = null;

    public MBR0025Instance() {}

    public MBR0025Instance(Context context, APIInstance.$OnConnectionListener connectionListener) {
        // No URL arguments; it passes the MBR_0025 constant, a true flag and the listener to the
        // base class.
        super(context, APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0025, true, connectionListener);
    }

    @Override
    public void callback() {
        // Sends the DTO from the most recent execute.
        request(m_reqDto);
    }

    /**
     * blockYn picks which of the two ciphered values goes into ApltLockYn: true takes the first
     * and false the second.
     */
    public void execute(boolean blockYn) {
        m_reqDto = new MBR0025RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setApltLockYn(blockYn ? StringCipher.decryptBytes9(-689838587, new byte[]{-77}, -540349026, 830159699, -2097276833) : StringCipher.decryptBytes2(895478877, new byte[]{30}, -1705857321));
        // The connectServer flag comes from parsing a StringCipher result and comparing it with 1;
        // parseInt throws NumberFormatException on non-numeric text.
        this.connectServer(Integer.parseInt(StringCipher.decryptBytes3(-1408036087, -2053600020, new byte[]{47})) > 1);
    }

    @Override
    public void onResponse(String strRes) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException{

        MBR0025ResponseDTO responseDTO = super.getGson().fromJson(strRes, MBR0025ResponseDTO.class);

        // Requires a parsed reply with a response body and a listener before the checks run.
        if (responseDTO != null && responseDTO.getResponse() != null && getConnectionListener() != null) {
            responseDTO.setCmd(getEAPI());

            // the success flag is checked through a reflectively resolved static method
            String b1 = responseDTO.getSuccess();
            String b2 = StringCipher.decryptBytes10(390816593, -951631284, new byte[]{}, 15391004, -708093399);
            Class object = Class.forName(StringCipher.decryptBytes4(new byte[]{}, -222129596, 1058967695, 1633681692));
            String methodName = StringCipher.decryptBytes12(-1117571051, 675915987, -661344674, -1572703240, new byte[]{});
            // This length compares a parsed number with 1, while the argument array below compares
            // the same number with 3; invoke needs both lengths to equal the method's parameter
            // count, and getMethod needs these types to match it.
            Class<?>[] d = new Class<?>[Integer.parseInt(StringCipher.decryptBytes3(1888238258, -1229510772, new byte[]{-69})) > 1 ? 2 : 1];
            d[Integer.parseInt(StringCipher.decryptBytes3(-1408036087, -2053600020, new byte[]{47})) > 1 ? 1 : 0] = CharSequence.class;
            d[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-41}, -367758133, 1661825223, 1098958812, -1313334631)) > 0 ? 1 : 0] = CharSequence.class;
            Method checkMethod = object.getMethod(methodName, d);
            Object[] oo = new Object[Integer.parseInt(StringCipher.decryptBytes3(1888238258, -1229510772, new byte[]{-69})) > 3 ? 3 : 2];
            // The parsed indices set which argument position holds the success flag b1 and which
            // holds b2.
            oo[Integer.parseInt(StringCipher.decryptBytes3(-1408036087, -2053600020, new byte[]{47})) > 1 ? 1 : 0] = b1;
            oo[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-41}, -367758133, 1661825223, 1098958812, -1313334631)) > 0 ? 1 : 0] = b2;
            // A null receiver works only for a static method; the Boolean result is unboxed for
            // the test.
            boolean mData = (boolean) checkMethod.invoke(null , oo);

            if (mData == true) {
                // the response code is checked against the success code the same way
                String a1 = responseDTO.getResponse().getRspCd();
                String a2 = AppConstants3.SUCCESS_RSP_CD;
                Class object1 = Class.forName(StringCipher.decryptBytes4(new byte[]{}, -222129596, 1058967695, 1633681692));
                String rspCdMethodName = StringCipher.decryptBytes12(-1117571051, 675915987, -661344674, -1572703240, new byte[]{});
                Class<?>[] d1 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes3(1888238258, -1229510772, new byte[]{-69})) > 3 ? 3 : 2];
                d1[Integer.parseInt(StringCipher.decryptBytes3(-1408036087, -2053600020, new byte[]{47})) > 1 ? 1 : 0] = CharSequence.class;
                d1[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-41}, -367758133, 1661825223, 1098958812, -1313334631)) > 0 ? 1 : 0] = CharSequence.class;
                Method rspCdCheckMethod = object1.getMethod(rspCdMethodName, d1);
                Object[] oo1 = new Object[Integer.parseInt(StringCipher.decryptBytes3(1888238258, -1229510772, new byte[]{-69})) > 1 ? 2 : 1];
                // Here the positions are fixed: the response code first, the expected success code
                // second.
                oo1[0] = a1;
                oo1[1] = a2;
                boolean mData1 = (boolean) rspCdCheckMethod.invoke(null , oo1);

                if (mData1) {
                    // On success the listener gets a StringCipher result as its first argument,
                    // together with the full DTO.
                    getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes8(new byte[0], 113265492, 1480481121, -2139783209, -1963675988), responseDTO);
                }
                else {
                    // The code check failed; the server's response code and message go to the
                    // listener.
                    getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());
                }
            }
            else {
                getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());
            }
        }
        else {
            // Reached for replies without a response body; the text is reparsed as
            // ErrorResponseDTO for its code and message.
            ErrorResponseDTO errorDto = super.getGson().fromJson(strRes, ErrorResponseDTO.class);
            getConnectionListener().onConnectionError(getEAPI(), errorDto.getCode(), errorDto.getMessage());
        }
    }
}
