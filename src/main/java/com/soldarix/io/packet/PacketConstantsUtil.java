package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.DeviceInfoHelper;

/**
 * 패킷 스트링 공통 자재
 */
public class PacketConstantsUtil {

    /**
     * 문자열 값 유무 체크
     *
     * @param _str 검사할 문자열
     * @return <ul>
     * <li>true : null 또는 "" 값이다.</li>
     * <li>false : 값이 있다.</li>
     * </ul>
     */
    public static boolean isNull(String _str) {
        // A whitespace-only string counts as having a value.
        return (_str == null || _str.equals(""));
    }

    /**
     * Telecom 값 반환 (기본 Telecom)
     * <p>Telecom 값이 없거나 한 글자가 아니면 단말의 Telecom 값을 반환한다.</p>
     *
     * @param context 단말 정보를 조회할 context
     * @param telecom Telecom
     * @return <ul>
     * <li>DeviceInfoHelper.getTelecom(context) : 값이 없거나 규격에 맞지 않을 때</li>
     * <li>telecom값 : 입력한 Telecom 값이 규격에 맞으면 그대로 반환한다.</li>
     * </ul>
     */
    public static String getTelecom(Context context, String telecom) {
        // Only a single-character value is kept. Null, empty or longer values fall back to the
        // device's telecom.
        return isNull(telecom) || telecom.length() != 1 ? DeviceInfoHelper.getTelecom(context) : telecom;
    }

    /**
     * Telecom 서버 코드값 반환
     *
     * @param context 단말 정보를 조회할 context
     * @param telecom Telecom
     * @return <ul>
     * <li>"MK10030" + Telecom</li>
     * </ul>
     */
    public static String getMtelCo(Context context, String telecom) {
        // With a one-character telecom this is 7 + 1 = 8 characters, the width of the MTEL_CO
        // field.
        return "MK10030" + getTelecom(context, telecom);
    }
}
