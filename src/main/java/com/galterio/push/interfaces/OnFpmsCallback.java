/*
 * Declares the callbacks an implementer receives as outcomes of push-related operations, each
 * paired with a result message string. Most report a boolean success flag, while the rest hand
 * over a payload instead: a String value, a JSONObject, a PushMsgResult or an FpmsMsg. Every
 * method except getPushNoticeCallback and onReceive declares the four reflection exceptions, so
 * implementations of those may let such exceptions reach whoever invokes the callback. onReceive
 * alone takes an Android Context and Intent rather than a result.
 */
package com.galterio.push.interfaces;

import android.content.Context;
import android.content.Intent;

import com.galterio.push.FpmsMsg;
import com.galterio.push.vo.PushMsgResult;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

public interface OnFpmsCallback {
	/**
	 * Reports whether the agreement operation succeeded; resultMsg carries the accompanying
	 * message text.
	 */
	void agreementCallback(boolean result, String resultMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	/**
	 * One of only two methods here that declare no checked exceptions, so an implementation must
	 * handle any reflection failure itself.
	 */
	void getPushNoticeCallback(String pushNotice, String resultMsg);

	void checkMessageCallback(boolean result, String resultMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	void uncheckMessageCallback(boolean result, String resultMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	void deleteMessageCallback(boolean result, String resultMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	void changeListOrderCallback(boolean result, String resultMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	void updatePushNoticeCallback(boolean result, String resultMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	void firstAgreementCallback(boolean result, String resultMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	/**
	 * Delivers the badge as a String rather than a number, so any parsing is up to the
	 * implementer.
	 */
	void getBadgeCallback(String badge, String resultMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	void birthCallback(String birth, String resultMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	void getDetailCallback(JSONObject data, String resultMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	/**
	 * Receives a whole PushMsgResult, whose list and listCount are set separately and are not kept
	 * in step by that class.
	 */
	void getListCallback(PushMsgResult pushMessageResult, String resultMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	/**
	 * The subscribe and unsubscribe callbacks pass an FpmsMsg payload instead of a boolean flag.
	 */
	void subscribePushCallback(FpmsMsg data, String resultMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	void unsubscribePushCallback(FpmsMsg data, String resultMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	void subscribeTpoCallback(FpmsMsg data, String resultMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	void subscribeTpoNewCallback(FpmsMsg data, String resultMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	void unsubscribeTpoCallback(FpmsMsg data, String resultMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	void isSubscribePushCallback(boolean result, String resultMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	void isSubscribeTpoCallback(boolean result, String resultMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	/**
	 * Unlike the other status queries, this one reports its result as a String and adds a third
	 * message argument.
	 */
	void isSubscribeTpoNewCallback(String result, String resultMsg, String message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	/**
	 * Takes a result string and a message, with no separate resultMsg parameter.
	 */
	void sendADIDCallback(String result, String message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	/**
	 * Takes an Android Context and Intent, receives no operation result and declares no checked
	 * exceptions.
	 */
	void onReceive(Context context, Intent intent);
}
