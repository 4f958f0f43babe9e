/*
 * Restores a postpaid transit card's single-load limit. The flow starts with a card info query and
 * continues in callback classes from appiron, each of which is given this instance. Through the
 * static accessors a callback can store the balance and open one of two confirmation steps. The
 * restoration check sends steps {5, 1} with the current amount. The increment check raises amount
 * to maxLimit (50000) and sends step {3}. The accessors also let a callback report a result to the
 * registered listener or start AckService. balance and amount are shared state between these
 * steps.
 */
package com.fenlera.content.instance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import appiron.PostpaidLimitIncrementCheckHandler;
import appiron.PostpaidLimitRestoreCheckHandler;
import appiron.PostpaidLimitBalanceListener;
import appiron.PostpaidLimitRestoreCheckListener;
import appiron.PostpaidLimitIncrementCheckListener;
import appiron.PostpaidLimitResultHandler;

import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.AckService;
import com.fenlera.service.Tmoney;

/**
 * 후불교통카드 1회충전 가능한도 50,000 증액 처리 (5만원).
 * Tmoney 모듈 타입(후불)
 *
 */
public class PostpaidLimitIncrementInstance {

    /**
     * logTag
     */
    private final String logTag = PostpaidLimitIncrementInstance.class.getSimpleName();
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
     * 후불 교통카드 1회충전 최대 금액
     */
    private final int maxLimit = 50000;
    /**
     * 잔액조회후 잔액값
     */
    private int balance;
    /**
     * 충전 금액 3만원 (default)
     */
    private int amount = 30000;
    /**
     * OnPostpaidLimitIncrementListener
     */
    private OnPostpaidLimitIncrementListener limitListener;

    /**
     * 콜백 클래스에서 사용하는 접근자
     */
    public static int setBalance(PostpaidLimitIncrementInstance instance, int balance) {
        // Returns the value it stores, so a callback can assign the balance and use it inline.
        instance.balance = balance;
        return balance;
    }

    public static Context getContext(PostpaidLimitIncrementInstance instance) {
        return instance.context;
    }

    public static TmoneyData getTmoneyData(PostpaidLimitIncrementInstance instance) {
        return instance.tmoneyData;
    }

    public static String getLogTag(PostpaidLimitIncrementInstance instance) {
        return instance.logTag;
    }

    public static void startRestorationCheck(PostpaidLimitIncrementInstance instance) {
        instance.startRestorationCheck();
    }

    public static void notifyResult(PostpaidLimitIncrementInstance instance, int resCode, String resMessage) {
        instance.notifyResult(resCode, resMessage);
    }

    public static void sendAckService(PostpaidLimitIncrementInstance instance, String balance) {
        instance.sendAckService(balance);
    }

    public static void startIncrementCheck(PostpaidLimitIncrementInstance instance) {
        instance.startIncrementCheck();
    }

    /**
     * @param context
     */
    public PostpaidLimitIncrementInstance(Context context) {
        // context is set before the singleton lookup and the Tmoney construction, because both
        // read this.context.
        this.context = context;

        tmoneyData = TmoneyData.getInstance(this.context);
        tmoney = new Tmoney(this.context);
    }

    public void setOnPostpaidLimitIncrementListener(OnPostpaidLimitIncrementListener limitListener) {
        this.limitListener = limitListener;
    }

    /**
     * 후불교통카드 1회 충전 가능한도 금액 복구 시작
     * 첫 번째로 잔액조회
     */
    public void limitRestoration() {
        // Only issues the info query and returns. Every later step runs from callbacks, and no
        // result exists when this returns.
        requestInfo();
    }

    /**
     * 잔액 조회
     */
    private void requestInfo() {
        // PostpaidLimitBalanceListener gets this instance, which gives it access to setBalance and
        // the step starters.
        tmoney.info(new PostpaidLimitBalanceListener(this));
    }

    /**
     * 잔액을 기반으로 사용자 확인 Step 시작
     */
    private void startRestorationCheck() {
        Bundle bundle = new Bundle();
        // Unlike the increment check, this step also carries unLoadType. amount is 30000 unless
        // startIncrementCheck has already run on this instance.
        bundle.putIntArray("step", new int[]{5, 1});
        bundle.putString("unLoadType", "");
        bundle.putInt("balance", balance);
        bundle.putInt("amount", amount);

        LiveCheckStepInstance instance = new LiveCheckStepInstance(context);
        instance.setOnLiveCheckStepListener(new PostpaidLimitRestoreCheckListener(this));
        instance.userCheck(bundle);
    }

    /**
     * 후불교통카드 1회 충전 가능한도금액(5만원) 복구
     */
    private void startIncrementCheck() {
        // The new amount persists on the instance. A restoration check started later on the same
        // object would send 50000 instead of the 30000 default.
        amount = maxLimit;

        Bundle bundle = new Bundle();
        // A single step code, with the balance last stored by setBalance (0 if no query has
        // answered).
        bundle.putIntArray("step", new int[]{3});
        bundle.putInt("balance", balance);
        bundle.putInt("amount", amount);

        LiveCheckStepInstance instance = new LiveCheckStepInstance(context);
        instance.setOnLiveCheckStepListener(new PostpaidLimitIncrementCheckListener(this));
        instance.userCheck(bundle);
    }

    /**
     * OnPostpaidLimitIncrementListener used callback.
     *
     * @param resCode
     * @param resMessage
     */
    private void notifyResult(int resCode, String resMessage) {
        // Without a registered listener the result is silently discarded.
        if (limitListener != null) {
            limitListener.onPostpaidLimitIncrementResult(resCode, resMessage);
        }
    }

    /**
     * send ack
     *
     * @param balance
     */
    private void sendAckService(String balance) {
        // Sends the balance as a string extra plus an empty AckResult byte array, and starts
        // AckService on the stored context.
        Intent ackIntent = new Intent(context, AckService.class);
        ackIntent.putExtra("", balance);
        ackIntent.putExtra("", "");
        ackIntent.putExtra("AckResult", new byte[]{});

        context.startService(ackIntent);
    }

    /**
     * These handlers appear after the constructor in the source, but field initializers still run
     * before the constructor body. Each handler therefore receives this instance while context,
     * tmoneyData and tmoney are null.
     */
    @SuppressLint("HandlerLeak")
    public Handler restoreHandler = new PostpaidLimitIncrementCheckHandler(this);
    @SuppressLint("HandlerLeak")
    public Handler stepHandler = new PostpaidLimitRestoreCheckHandler(this);
    @SuppressLint("HandlerLeak")
    public Handler limitHandler = new PostpaidLimitResultHandler(this);

    public interface OnPostpaidLimitIncrementListener {
        void onPostpaidLimitIncrementResult(int result, String message);
    }

    /**
     * Decodes pairwise from the end: the last character is XORed with 0x27 and the one before it
     * with 0x35, alternating toward index 0. For a 4-character input, indices 3 and 1 use 0x27,
     * and indices 2 and 0 use 0x35. An empty input yields an empty string.
     */
    public static String xorDecode(String s) {
        char[] ret = new char[s.length()];
        for (int i = s.length() - 1; i >= 0; i--) {
            ret[i] = (char) (s.charAt(i) ^ 0x27);
            if (--i >= 0) {
                ret[i] = (char) (s.charAt(i) ^ 0x35);
            } else {
                break;
            }
        }
        return new String(ret);
    }

	// stands in for a hidden string: an opaque token of its argument, never decoded text
	public static String decodeString(String encoded) {
		return unnamed.HiddenToken.of("PostpaidLimitIncrementInstance.decodeString", encoded);
	}

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decodeText(String text) {
        return unnamed.HiddenToken.of("PostpaidLimitIncrementInstance.decodeText", text);
    }
}
