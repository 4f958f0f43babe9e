package com.brivotro.zpframework.util;

/**
 * <pre>
 * zPay 결제서비스 체크 서비스 콜백 메서드 클래스
 * </pre>
 */


public interface ZPCheckServiceCallback {

    /**
     * @param result (TRUE 체크결과 성공 (allow), FALSE 차단됨 (deny))
     */
    public void callback(boolean result);

}
