package com.galterio.push.interfaces;

import android.content.Context;
import android.content.Intent;

import com.galterio.push.FpmsMsg;
import com.galterio.push.vo.PushMsgResult;

import org.json.JSONObject;

/**
 * Every method is abstract, so an implementer must supply all of them. Adding a method breaks each
 * existing implementation.
 */
public interface OnFpmsCallbackOh {
	/**
	 * resultCode is a String, so compare it with equals.
	 */
	public void subscribePushCallback(FpmsMsg msg, String resultCode);

	public void unsubscribePushCallback(FpmsMsg msg, String resultCode);

	public void subscribeTpoCallback(FpmsMsg msg, String resultCode);

	public void subscribeTpoNewCallback(FpmsMsg msg, String resultCode);

	public void unsubscribeTpoCallback(FpmsMsg msg, String resultCode);

	public void isSubscribePushCallback(boolean result, String resultCode);

	public void isSubscribeTpoCallback(boolean result, String resultCode);

	/**
	 * The count arrives as a String and must be parsed before any arithmetic.
	 */
	public void isSubscribeTpoNewCallback(String count, String registerd, String resultCode);
	/**
	 * <pre>
	 * 이용약관 동의 여부 확인 콜백
	 * </pre>
	 * 
	 * @param isAgreed
	 *            TRUE : 이전에 이미 동의 하였을 경우 <br>
	 *            FALSE : 동의 하지 않았거나, 처리 중 오류가 발생한 경우
	 * @param resultCode
	 */
	public void agreementCallback(boolean isAgreed, String resultCode);

	/**
	 * <pre>
	 * 이용약관 동의처리 콜백
	 * </pre>
	 * 
	 * @param isDone
	 *            TRUE : 이용약관 동의 처리가 성공한 경우 <br>
	 *            FALSE : 이용약관 동의 처리에 실패한 경우
	 * @param resultCode
	 */
	public void firstAgreementCallback(boolean isDone, String resultCode);

	public void getPushNoticeCallback(String noticeMsg, String resultCode);

	/**
	 * <pre>
	 * 푸시목록 수신함에 보관 체크한 콜백
	 * </pre>
	 * 
	 * @param isDone
	 *            TRUE : 푸시목록 수신함에 보관 체크 처리가 성공한 경우 <br>
	 *            FALSE : 푸시목록 수신함에 보관 체크 처리에 실패한 경우
	 * @param resultCode
	 */
	public void checkMessageCallback(boolean isDone, String resultCode);

	/**
	 * <pre>
	 * 푸시목록 수신함에 보관 체크해제 한 콜백
	 * </pre>
	 * 
	 * @param isDone
	 *            TRUE : 푸시목록 수신함에 보관 체크 해제의 처리가 성공한 경우 <br>
	 *            FALSE : 푸시목록 수신함에 보관 체크 해제의 처리에 실패한 경우
	 * @param resultCode
	 */
	public void uncheckMessageCallback(boolean isDone, String resultCode);

	/**
	 * <pre>
	 * 푸시목록 수신함에 보관된 메시지 삭제한 콜백
	 * </pre>
	 * 
	 * @param isDone
	 *            TRUE : 푸시목록 수신함에 보관된 메시지 삭제 처리가 성공한 경우 <br>
	 *            FALSE : 푸시목록 수신함에 보관된 메시지 삭제 처리에 실패한 경우
	 * @param resultCode
	 */
	public void deleteMessageCallback(boolean isDone, String resultCode);

	/**
	 * <pre>
	 * 푸시목록 수신함의 Badge 정보를  가져온 콜백
	 * </pre>
	 * 
	 * @param badgeCount
	 *            푸시목록 수신함의 Badge 정보
	 * @param resultCode
	 */
	public void getBadgeCallback(String badgeCount, String resultCode);

	/**
	 * <pre>
	 * 푸시 목록 리스트를 가져온 콜백함수
	 * </pre>
	 * 
	 * @param pushMsgResult
	 */
	public void getListCallback(PushMsgResult pushMsgResult);

	/**
	 * <pre>
	 * 푸시 목록 상세정보를 가져온 콜백함수
	 * </pre>
	 * 
	 * @param jObject
	 */
	public void getDetailCallback(JSONObject jObject);

	/**
	 * This shares BroadcastReceiver.onReceive's signature. A class that extends BroadcastReceiver
	 * and implements this interface satisfies both with one method.
	 */
	public void onReceive(Context context, Intent intent);

	/**
	 * <p>
	 * 사용자 ADID 반환!!
	 * 
	 * @param adid
	 * @param resultCode
	 */
	public void sendADIDCallback(String adid, String resultCode);

	/**
	 * <pre>
	 * 푸시목록 보관리스트 순서 변경 콜백
	 * </pre>
	 * 
	 * @param isDone
	 *            TRUE : 푸시목록 보관리스트 순서 변경 처리가 성공한 경우 <br>
	 *            FALSE : 푸시목록 보관리스트 순서 변경에 처리에 실패한 경우
	 * @param resultCode
	 */
	public void changeListOrderCallback(boolean isDone, String resultCode);

	public void updatePushNoticeCallback(boolean result, String resultString);

	/**
	 * Here the result is a String, not a boolean as in the other result callbacks.
	 */
	public void birthCallback(String result, String resultString);
}
