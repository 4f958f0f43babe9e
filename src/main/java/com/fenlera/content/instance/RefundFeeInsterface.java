package com.fenlera.content.instance;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.fenlera.dto.RefundFeeData;
import com.fenlera.ota.executer.HttpConnection;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

import unnamed.HiddenToken;
import unnamed.ReflectiveLogger;
import unnamed.UrlConfig;

/**
 * 환불 수수료 조회: asks the server for the refund fee of the card (its card info and balance) and
 * hands the fee to its listener; no answer or an unreadable one is reported as no success and fee -1, which its screens take for a network error.
 */
public class RefundFeeInsterface {
    private final String TAG = RefundFeeInsterface.class.getSimpleName();

    public static final String CMD_REFUND_FEE = decode("CMD_REFUND_FEE");

    public interface RefundFeeInterfaceListener {
        void onReceivedRefundFeeResult(boolean isSuccess, int refundFee)
                throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    }

    public interface $RefundFeeInterfaceListener extends RefundFeeInterfaceListener {
    }

    /** The request as the server takes it. */
    static class RefundFeeRequest {
        @SerializedName("CMD")
        String cmd;
        String cardInfo;
        int balance;
        boolean prepaid;
        boolean serviceJoin;
    }

    private final Context mContext;
    private final RefundFeeRequest mRequest = new RefundFeeRequest();
    private RefundFeeInterfaceListener mListener;

    public RefundFeeInsterface(Context context, String cardInfo, int balance, boolean prepaid) {
        this(context, cardInfo, balance, prepaid, false);
    }

    public RefundFeeInsterface(Context context, String cardInfo, int balance, boolean prepaid, boolean serviceJoin) {
        mContext = context;
        mRequest.cmd = CMD_REFUND_FEE;
        mRequest.cardInfo = cardInfo;
        mRequest.balance = balance;
        mRequest.prepaid = prepaid;
        mRequest.serviceJoin = serviceJoin;
    }

    public void setRefundFeeInterfaceListener(RefundFeeInterfaceListener listener) {
        mListener = listener;
    }

    public void getRefundFee() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(decode("PARAM"), new Gson().toJson(mRequest));
        new RefundFeeConnection().request(CMD_REFUND_FEE, UrlConfig.getInstance(mContext).getPathH(), params,
                HttpConnection.MEDIA_TYPE_MKTP);
    }

    /** Reads the answer (RefundFeeData): success with its fee when it parses. */
    void onAnswer(byte[] body) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        boolean success = false;
        int fee = -1;
        try {
            if (body != null) {
                RefundFeeData result = new Gson().fromJson(new String(body), RefundFeeData.class);
                if (result != null) {
                    fee = result.getRefundFee();
                    success = true;
                }
            }
        } catch (RuntimeException e) {
            ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
            fee = -1;
        }
        if (mListener != null) {
            mListener.onReceivedRefundFeeResult(success, fee);
        }
    }

    private class RefundFeeConnection extends HttpConnection {
        @Override
        public void handleData(String url, byte[] body) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            onAnswer(body);
        }
    }

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decode(String text) {
        return HiddenToken.of("RefundFeeInsterface.decode", text);
    }

    public static String decodeString(String text) {
        return HiddenToken.of("RefundFeeInsterface.decodeString", text);
    }
}
