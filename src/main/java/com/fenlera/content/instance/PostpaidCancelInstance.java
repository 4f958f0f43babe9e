/*
 * Cancels a postpaid transit card in two steps: a card info query through Tmoney, then a user
 * confirmation step. cancel() only starts the info query and returns; the rest runs later in the
 * callback classes from appiron. Each callback class is given this instance and uses the static
 * accessors to reach its private state. Through them a callback can store the queried balance,
 * open the confirmation step, pass a result code and message to the registered listener, or start
 * AckService with a balance string.
 */
package com.fenlera.content.instance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import appiron.PostpaidCancelCheckListener;
import appiron.PostpaidCancelBalanceListener;
import appiron.PostpaidCancelAckHandler;
import appiron.PostpaidCancelResultHandler;

import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.AckService;
import com.fenlera.service.Tmoney;

/**
 * 후불교통카드 취소 처리 클래스.
 * 잔액조회 후 사용자 확인 Step 을 진행한다.
 */
public class PostpaidCancelInstance {
    /**
     * logTag
     */
    private final String logTag = PostpaidCancelInstance.class.getSimpleName();
    /**
     * context
     */
    private Context context;
    /**
     * tmoneyData
     */
    private TmoneyData tmoneyData;
    /**
     * tmoney.
     */
    private Tmoney tmoney;

    /**
     * balance
     */
    private int balance;
    /**
     * amount
     */
    private int amount = 30000;
    /**
     * PostpaidCancelListener
     */
    private OnPostpaidCancelListener cancelListener;

    /**
     * Field initializers run before the constructor body. These handlers are therefore built with
     * this instance while context, tmoneyData and tmoney are still null.
     */
    @SuppressLint("HandlerLeak")
    public Handler cancelHandler = new PostpaidCancelResultHandler(this);
    @SuppressLint("HandlerLeak")
    public Handler ackHandler = new PostpaidCancelAckHandler(this);

    /**
     * 콜백 클래스에서 사용하는 접근자
     */
    public static int setBalance(PostpaidCancelInstance instance, int balance) {
        // Returns the value it stores, so a callback can assign the balance and use it in the same
        // expression.
        instance.balance = balance;
        return balance;
    }

    public static Context getContext(PostpaidCancelInstance instance) {
        return instance.context;
    }

    public static TmoneyData getTmoneyData(PostpaidCancelInstance instance) {
        return instance.tmoneyData;
    }

    public static String getLogTag(PostpaidCancelInstance instance) {
        return instance.logTag;
    }

    public static void startLiveCheck(PostpaidCancelInstance instance) {
        instance.startLiveCheck();
    }

    public static void notifyResult(PostpaidCancelInstance instance, int resCode, String resMessage) {
        instance.notifyResult(resCode, resMessage);
    }

    public static void sendAckService(PostpaidCancelInstance instance, String balance) {
        instance.sendAckService(balance);
    }

    /**
     * @param context
     */
    public PostpaidCancelInstance(Context context) {
        // context must be assigned first, because TmoneyData.getInstance and new Tmoney both read
        // this.context.
        this.context = context;
        tmoneyData = TmoneyData.getInstance(this.context);
        tmoney = new Tmoney(this.context);
    }

    /**
     * OnPostpaidCancelListener
     */
    public void setOnPostpaidCancelListener(OnPostpaidCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * 취소 시작. Tmoney 모듈 타입(후불)
     */
    public void cancel() {
        // Returns as soon as the info request is issued. Any result arrives later through the
        // listener set with setOnPostpaidCancelListener.
        requestInfo();
    }

    /**
     * 잔액 조회
     */
    private void requestInfo() {
        tmoney.info(new PostpaidCancelBalanceListener(this));
    }

    /**
     * 사용자 확인 Step 시작
     */
    private void startLiveCheck() {
        Bundle bundle = new Bundle();
        // The step codes are passed to LiveCheckStepInstance as they are. balance holds whatever
        // setBalance last stored, and is 0 if no query has answered yet. amount is the fixed
        // default of 30000.
        bundle.putIntArray("step", new int[]{5, 1});
        bundle.putInt("balance", balance);
        bundle.putInt("amount", amount);
        bundle.putString("unLoadType", "");

        // Each call builds a new step instance with its own callback, so calling this twice opens
        // two independent confirmation flows.
        LiveCheckStepInstance instance = new LiveCheckStepInstance(context);
        instance.setOnLiveCheckStepListener(new PostpaidCancelCheckListener(this));
        instance.userCheck(bundle);
    }

    /**
     * OnPostpaidCancelListener used callback.
     *
     * @param resCode
     * @param resMessage
     */
    private void notifyResult(int resCode, String resMessage) {
        // If no listener is registered, the result is dropped without notice.
        if (cancelListener != null) {
            cancelListener.onPostpaidCancelResult(resCode, resMessage);
        }
    }

    /**
     * send ack
     *
     * @param balance
     */
    private void sendAckService(String balance) {
        // The balance travels as a string extra, and AckResult carries an empty byte array. The
        // service is started on the stored context.
        Intent ackIntent = new Intent(context, AckService.class);
        ackIntent.putExtra("", balance);
        ackIntent.putExtra("", "");
        ackIntent.putExtra("AckResult", new byte[]{});

        context.startService(ackIntent);
    }

    public interface OnPostpaidCancelListener {
        void onPostpaidCancelResult(int result, String message);
    }

    /**
     * Walks from the last character backward in pairs: the last character is XORed with 0x39 and
     * the one before it with 0x40, alternating toward the start. The key for a position therefore
     * depends on its distance from the end. For a 3-character input, index 2 uses 0x39, index 1
     * uses 0x40 and index 0 uses 0x39. An empty input returns an empty string.
     */
    public static String xorDecode(String s) {
        char[] ret = new char[s.length()];
        for (int i = s.length() - 1; i >= 0; i--) {
            ret[i] = (char) (s.charAt(i) ^ 0x39);
            if (--i >= 0) {
                ret[i] = (char) (s.charAt(i) ^ 0x40);
            } else {
                break;
            }
        }
        return new String(ret);
    }

	// stands in for a hidden string: an opaque token of its argument, never decoded text
	public static String decodeString(String encoded) {
		return unnamed.HiddenToken.of("PostpaidCancelInstance.decodeString", encoded);
	}
}
