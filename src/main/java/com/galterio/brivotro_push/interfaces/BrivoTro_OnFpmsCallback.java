package com.galterio.brivotro_push.interfaces;

import android.content.Context;
import android.content.Intent;

import com.galterio.brivotro_push.BrivoTro_FpmsMsg;
import com.galterio.brivotro_push.vo.BrivoTro_PushMsgResult;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

/**
 * FPMS 메소드 실행 후 결과를 전달하는 콜백 Interface.
 */
public interface BrivoTro_OnFpmsCallback
{
    /**
     * PUSH 알림 수신 시 결과 콜백.
     *
     * @param context PUSH 수신 컨텍스트
     * @param intent PUSH 수신 인텐트
     */
    public void onReceive(Context context, Intent intent);

    /**
     * PUSH 알림 수신 거부서비스 조회 실행 후 결과 콜백.
     *
     * @param result TRUE-PUSH 알림 수신 가능, FALSE-PUSH 알림 수신 거부
     * @param errMsg 실패 시 오류 메시지
     * @throws IllegalAccessException
     * @throws NoSuchMethodException
     */
    public void isSubscribePushCallback(boolean result, String errMsg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    /**
     * PUSH 알림 설정값 수정 실행 후 결과 콜백.
     *
     * @param fpmsResult 수신등록/거부 결과
     */
    public void unsubscribePushCallback(BrivoTro_FpmsMsg fpmsResult, String errMsg);


    /**
     * PUSH 알림 설정값 수정 실행 후 결과 콜백.
     *
     * @param fpmsResult 수신등록/거부 결과
     */
    public void subscribePushCallback(BrivoTro_FpmsMsg fpmsResult, String errMsg);

    /**
     * 제로페이 계좌 거부서비스 조회 실행 후 결과 콜백.
     *
     * @param result 서비스 신청 여부
     */
    public void isSubscribeTpoCallback(boolean result, String errMsg);

    /**
     * 제로페이 계좌 거부서비스 등록 실행 후 결과 콜백.
     *
     * @param fpmsResult 서비스신청/해지 결과
     */
    public void unsubscribeTpoCallback(BrivoTro_FpmsMsg fpmsResult, String errMsg);

    /**
     * 제로페이 계좌 거부서비스 해지 실행 후 결과 콜백.
     *
     * @param fpmsResult 서비스신청/해지 결과
     */
    public void subscribeTpoCallback(BrivoTro_FpmsMsg fpmsResult, String errMsg);

    /**
     * FPMS 약관 동의 실행 후 결과 콜백.
     *
     * @param result 약관 동의결과
     * @param errMsg 실패 시 오류 메시지
     */
    public void agreementCallback(boolean result, String errMsg);
    public void firstAgreementCallback(boolean result, String errMsg);

    /**
     * FPMS 생일 등록 실행 후 결과 콜백.
     *
     * @param result 등록결과
     * @param errMsg 실패 시 오류 메시지
     */
    public void birthCallback(String result, String errMsg);

    /**
     * FPMS 상세 조회 후 결과 콜백.
     *
     * @param result 콜백값
     * @param errMsg 실패 시 오류 메시지
     */
    public void getDetailCallback(JSONObject result, String errMsg);

    /**
     * FPMS PUSH 알림 설정값 조회 후 결과 콜백.
     *
     * @param result 콜백값
     * @param errMsg 실패 시 오류 메시지
     */
    public void getPushNoticeCallback(String result, String errMsg);

    /**
     * FPMS PUSH 알림 설정값 수정 후 결과 콜백.
     *
     * @param result 콜백값
     * @param errMsg 실패 시 오류 메시지
     */
    public void updatePushNoticeCallback(boolean result, String errMsg);

    /**
     * FPMS 배지갯수 조회 후 결과 콜백.
     *
     * @param result 콜백값
     * @param errMsg 실패 시 오류 메시지
     */
    public void getBadgeCallback(String result, String errMsg);

    /**
     * 수신자 단말에 저장된 PUSH 알림 메시지 리스트 조회 후 결과 콜백.
     *
     * @param result 콜백값
     * @param errMsg 실패 시 오류 메시지
     */
    public void getListCallback(BrivoTro_PushMsgResult result, String errMsg);

    /**
     * PUSH 알림 메시지 체크 후 결과 콜백.
     *
     * @param result 콜백값
     * @param errMsg 실패 시 오류 메시지
     */
    public void checkMessageCallback(boolean result, String errMsg);

    /**
     * PUSH 알림 메시지 체크 해제 후 결과 콜백.
     *
     * @param result 콜백값
     * @param errMsg 실패 시 오류 메시지
     */
    public void uncheckMessageCallback(boolean result, String errMsg);

    /**
     * PUSH 알림 메시지 삭제 후 결과 콜백.
     *
     * @param result 콜백값
     * @param errMsg 실패 시 오류 메시지
     */
    public void deleteMessageCallback(boolean result, String errMsg);

    /**
     * PUSH 알림 메시지 목록 순서 변경 후 결과 콜백.
     *
     * @param result 콜백값
     * @param errMsg 실패 시 오류 메시지
     */
    public void changeListOrderCallback(boolean result, String errMsg);
}
