package unnamed;

import android.content.Context;
import android.content.Intent;

import com.fenlera.R;
import com.galterio.push.FpmsController;
import com.galterio.push.FpmsMsg;
import com.galterio.push.interfaces.OnFpmsCallback;
import com.galterio.push.vo.PushMsg;
import com.galterio.push.vo.PushMsgResult;

import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The app's side of the FPMS push library. FPMS answers every request through one callback, so
 * each request here starts FPMS with this app's icons and PushHandler's callback, sends the
 * request and hands the matching answer back as an Observable of one item (an answer without a
 * value ends it with an error). init also logs every answer as it arrives.
 */
public class PushHandler {
    private static final String TAG = "PushHandler";

    /** An FPMS answer: its value, or null with the library's message. */
    private static final class Answer<T> {
        final T value;
        final String message;

        Answer(T value, String message) {
            this.value = value;
            this.message = message;
        }
    }

    private interface Request {
        void send() throws Exception;
    }

    private static Context context;

    private static final PublishSubject<Answer<Boolean>> listOrderAnswers = PublishSubject.create();
    private static final PublishSubject<Answer<Boolean>> deleteAnswers = PublishSubject.create();
    private static final PublishSubject<Answer<Boolean>> checkAnswers = PublishSubject.create();
    private static final PublishSubject<Answer<Boolean>> uncheckAnswers = PublishSubject.create();
    private static final PublishSubject<Answer<Boolean>> agreementAnswers = PublishSubject.create();
    private static final PublishSubject<Answer<Boolean>> firstAgreementAnswers = PublishSubject.create();
    private static final PublishSubject<Answer<String>> adidAnswers = PublishSubject.create();
    private static final PublishSubject<Answer<FpmsMsg>> tpoAnswers = PublishSubject.create();
    private static final PublishSubject<Answer<String[]>> tpoStateAnswers = PublishSubject.create();
    private static final PublishSubject<Answer<PushMsgResult>> listAnswers = PublishSubject.create();
    private static final PublishSubject<Answer<JSONObject>> detailAnswers = PublishSubject.create();

    private static final OnFpmsCallback CALLBACK = new OnFpmsCallback() {
        @Override
        public void agreementCallback(boolean result, String resultMsg) {
            agreementAnswers.onNext(new Answer<Boolean>(result, resultMsg));
        }

        @Override
        public void getPushNoticeCallback(String pushNotice, String resultMsg) {
        }

        @Override
        public void checkMessageCallback(boolean result, String resultMsg) {
            checkAnswers.onNext(new Answer<Boolean>(result, resultMsg));
        }

        @Override
        public void uncheckMessageCallback(boolean result, String resultMsg) {
            uncheckAnswers.onNext(new Answer<Boolean>(result, resultMsg));
        }

        @Override
        public void deleteMessageCallback(boolean result, String resultMsg) {
            deleteAnswers.onNext(new Answer<Boolean>(result, resultMsg));
        }

        @Override
        public void changeListOrderCallback(boolean result, String resultMsg) {
            listOrderAnswers.onNext(new Answer<Boolean>(result, resultMsg));
        }

        @Override
        public void updatePushNoticeCallback(boolean result, String resultMsg) {
        }

        @Override
        public void firstAgreementCallback(boolean result, String resultMsg) {
            firstAgreementAnswers.onNext(new Answer<Boolean>(result, resultMsg));
        }

        @Override
        public void getBadgeCallback(String badge, String resultMsg) {
        }

        @Override
        public void birthCallback(String birth, String resultMsg) {
        }

        @Override
        public void getDetailCallback(JSONObject data, String resultMsg) {
            detailAnswers.onNext(new Answer<JSONObject>(data, resultMsg));
        }

        @Override
        public void getListCallback(PushMsgResult pushMessageResult, String resultMsg) {
            listAnswers.onNext(new Answer<PushMsgResult>(pushMessageResult, resultMsg));
        }

        @Override
        public void subscribePushCallback(FpmsMsg data, String resultMsg) {
        }

        @Override
        public void unsubscribePushCallback(FpmsMsg data, String resultMsg) {
        }

        @Override
        public void subscribeTpoCallback(FpmsMsg data, String resultMsg) {
        }

        @Override
        public void subscribeTpoNewCallback(FpmsMsg data, String resultMsg) {
            tpoAnswers.onNext(new Answer<FpmsMsg>(data, resultMsg));
        }

        @Override
        public void unsubscribeTpoCallback(FpmsMsg data, String resultMsg) {
        }

        @Override
        public void isSubscribePushCallback(boolean result, String resultMsg) {
        }

        @Override
        public void isSubscribeTpoCallback(boolean result, String resultMsg) {
        }

        /** The TPO agreement ("Y"/"N") and the code of the terms agreed to. */
        @Override
        public void isSubscribeTpoNewCallback(String result, String resultMsg, String message) {
            tpoStateAnswers.onNext(new Answer<String[]>(result == null ? null : new String[]{result, resultMsg}, message));
        }

        @Override
        public void sendADIDCallback(String result, String message) {
            adidAnswers.onNext(new Answer<String>(result, message));
        }

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    /** Keeps the application to start FPMS with, and logs every FPMS answer. */
    public static void init(Context application) {
        context = application;
        values(listOrderAnswers).subscribe(_$$Lambda$PushHandler$CaMs_flzBCiyrujW9TRvOC1Ho5k.INSTANCE, _$$Lambda$PushHandler$5zPXviaNdKNV8RCdkBXQaOg84QY.INSTANCE);
        values(deleteAnswers).subscribe(_$$Lambda$PushHandler$FDohCKFramcLHc7ADJDRyNdh7mE.INSTANCE, _$$Lambda$PushHandler$E4OsH0EBH3PUdkFr9HHb3KPAIm8.INSTANCE);
        values(checkAnswers).subscribe(_$$Lambda$PushHandler$SeC_LGbJ3xysUHOSZjnnqj85o1c.INSTANCE, _$$Lambda$PushHandler$H1MQjOC4RKAu3kF3BYQscGB9Mew.INSTANCE);
        values(uncheckAnswers).subscribe(_$$Lambda$PushHandler$Xu21AWtIX09Qox4ah02TAQTit3o.INSTANCE, _$$Lambda$PushHandler$JMGeFuLIRLAPcUftuA0iyLU81aY.INSTANCE);
        values(agreementAnswers).subscribe(_$$Lambda$PushHandler$fbNFDiBmNNwNOYmMJtft1rNYXEc.INSTANCE, _$$Lambda$PushHandler$JmmXUyQ9tRbVPh_rsQMmJqhfVQo.INSTANCE);
        values(firstAgreementAnswers).subscribe(_$$Lambda$PushHandler$fhR9b0n2N5Yj5Q57egGgZyrkWi4.INSTANCE, _$$Lambda$PushHandler$jtEesdh4_QmazLKEavxpIOopAqc.INSTANCE);
        values(adidAnswers).subscribe(_$$Lambda$PushHandler$F_oOP6IISZRKJIqudHCTACB4ZPA.INSTANCE, _$$Lambda$PushHandler$kbtdZCPFd1oSZOS0tYhaRuCpkjA.INSTANCE);
        values(tpoAnswers).subscribe(_$$Lambda$PushHandler$85nrlz6xJWwl68GcyhWlIwEHKRA.INSTANCE, _$$Lambda$PushHandler$sssNjUCfLAIGZLlhsQin6Icj1EU.INSTANCE);
        values(tpoAnswers).map(_$$Lambda$PushHandler$rdt_yvKq_XMcOFcKxSPdhA0Le_o.INSTANCE)
                .subscribe(_$$Lambda$PushHandler$wRK5Rybu22hYjIBeTOaOd7aQrFM.INSTANCE, _$$Lambda$PushHandler$uY9JErVaauNTNd3AF1Ow8f1OL_E.INSTANCE);
        values(tpoStateAnswers).subscribe(_$$Lambda$PushHandler$AGKO68gY4ejbf7n46jftEHEX06E.INSTANCE, _$$Lambda$PushHandler$wfP1xIiI7DThsRUMD3lpd98SlIg.INSTANCE);
        values(listAnswers).subscribe(_$$Lambda$PushHandler$i1xbWFtV5rmf0aWOAzHmmbevb6c.INSTANCE, _$$Lambda$PushHandler$y5ccEQxDqfZOIYHuPWYtJBsPPzw.INSTANCE);
        values(detailAnswers).subscribe(_$$Lambda$PushHandler$j2u9fFjSwirr8r4A_dYF8kdDXhQ.INSTANCE, _$$Lambda$PushHandler$zVaDNH2uzygsIabECUYQA0UanS0.INSTANCE);
    }

    /** Push setup once the card is read: FPMS starts and registers this user's first agreement. */
    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        start();
        FpmsController.firstAgreement();
    }

    /** Turns one kind of notification on or off on this phone. */
    public static void setEnabled(String status, boolean enabled) {
        start();
        FpmsController.setNotifyOnOff(status, enabled);
    }

    /** Stores the notification and marketing agreements ("Y"/"N") and sends them to FPMS. */
    public static void updateAgreeState(String mrkgAgreeYn, String notiAgreeYn) {
        start();
        FpmsController.setTPOSettingAgreement(notiAgreeYn, mrkgAgreeYn);
        FpmsController.agreement();
    }

    /** Opens the message's link through FPMS, which also counts the click. */
    public static void handlePushMsg(PushMsg msg) {
        start();
        FpmsController.openBrowser(msg);
    }

    /** Subscribes to TPO with the two agreement codes, the user's ids and the advertising id. */
    public static Observable<FpmsMsg> subscribeTpoNew(final String tpoAgree, final String pushAgree, final String userKey,
                                                      final String advertisingId, final String deviceKey) {
        return request(tpoAnswers, new Request() {
            @Override
            public void send() {
                FpmsController.subscribeTPONew(tpoAgree, pushAgree, userKey, advertisingId, deviceKey);
            }
        });
    }

    /** The TPO agreement state: {agreement "Y"/"N", terms code}. */
    public static Observable<String[]> checkTpoSubscribe() {
        return request(tpoStateAnswers, new Request() {
            @Override
            public void send() {
                FpmsController.isSubscribeTpoNew();
            }
        });
    }

    /** Sends the advertising id; FPMS answers with its result. */
    public static Observable<String> toObservable(final String advertisingId) {
        return request(adidAnswers, new Request() {
            @Override
            public void send() {
                FpmsController.sendADID(advertisingId);
            }
        });
    }

    public static Observable<PushMsgResult> requestPushboxList(final String messageId, final boolean restore, final boolean scroll) {
        return request(listAnswers, new Request() {
            @Override
            public void send() throws Exception {
                FpmsController.getPushboxList(messageId, restore, scroll);
            }
        });
    }

    public static Observable<JSONObject> requestDetail(final String messageId) {
        return request(detailAnswers, new Request() {
            @Override
            public void send() throws Exception {
                FpmsController.getDetail(messageId);
            }
        });
    }

    public static Observable<Boolean> requestFavorite(final String messageId) {
        return request(checkAnswers, new Request() {
            @Override
            public void send() throws Exception {
                FpmsController.checkMessage(messageId);
            }
        });
    }

    public static Observable<Boolean> requestUnfavorite(final String messageId) {
        return request(uncheckAnswers, new Request() {
            @Override
            public void send() throws Exception {
                FpmsController.uncheckMessage(messageId);
            }
        });
    }

    public static Observable<Boolean> requestDeleteMessages(final String messageIds) {
        return request(deleteAnswers, new Request() {
            @Override
            public void send() throws Exception {
                FpmsController.deleteMessage(messageIds);
            }
        });
    }

    public static Observable<Boolean> requestChangeListOrder(final String listOrder) {
        return request(listOrderAnswers, new Request() {
            @Override
            public void send() throws Exception {
                FpmsController.changeListOrder(listOrder);
            }
        });
    }

    private static void start() {
        FpmsController.init(context, R.drawable.icon, R.drawable.icon_noti, R.drawable.icon_locker, R.drawable.icon_locker_small, CALLBACK);
    }

    /** Listens for the next answer first, then sends: an answer can come back at once. */
    private static <T> Observable<T> request(final PublishSubject<Answer<T>> answers, final Request request) {
        return Observable.create(emitter -> {
            emitter.setDisposable(answers.take(1).subscribe(answer -> {
                if (answer.value == null) {
                    emitter.onError(new IllegalStateException(answer.message));
                } else {
                    emitter.onNext(answer.value);
                    emitter.onComplete();
                }
            }, emitter::onError));
            start();
            request.send();
        });
    }

    private static <T> Observable<T> values(PublishSubject<Answer<T>> answers) {
        return answers.filter(answer -> answer.value != null).map(answer -> answer.value);
    }

    // the answer loggers of init

    public static void _lambda$CaMs_flzBCiyrujW9TRvOC1Ho5k(Boolean changed) {
        ReflectiveLogger.logPair(TAG, "changeListOrder: " + changed);
    }

    public static void _lambda$FDohCKFramcLHc7ADJDRyNdh7mE(Boolean deleted) {
        ReflectiveLogger.logPair(TAG, "deleteMessage: " + deleted);
    }

    public static void _lambda$SeC_LGbJ3xysUHOSZjnnqj85o1c(Boolean checked) {
        ReflectiveLogger.logPair(TAG, "checkMessage: " + checked);
    }

    public static void _lambda$Xu21AWtIX09Qox4ah02TAQTit3o(Boolean unchecked) {
        ReflectiveLogger.logPair(TAG, "uncheckMessage: " + unchecked);
    }

    public static void _lambda$fbNFDiBmNNwNOYmMJtft1rNYXEc(Boolean agreed) {
        ReflectiveLogger.logPair(TAG, "agreement: " + agreed);
    }

    public static void _lambda$fhR9b0n2N5Yj5Q57egGgZyrkWi4(Boolean agreed) {
        ReflectiveLogger.logPair(TAG, "firstAgreement: " + agreed);
    }

    public static void _lambda$F_oOP6IISZRKJIqudHCTACB4ZPA(String result) {
        ReflectiveLogger.logPair(TAG, "sendADID: " + result);
    }

    public static void _lambda$85nrlz6xJWwl68GcyhWlIwEHKRA(FpmsMsg msg) {
        ReflectiveLogger.logPair(TAG, "subscribeTpoNew: " + msg);
    }

    /** The result of a TPO subscription answer. */
    public static String _lambda$rdt_yvKq_XMcOFcKxSPdhA0Le_o(FpmsMsg msg) {
        return msg.getResult();
    }

    public static void _lambda$wRK5Rybu22hYjIBeTOaOd7aQrFM(String result) {
        ReflectiveLogger.logPair(TAG, "subscribeTpoNew result: " + result);
    }

    public static void _lambda$AGKO68gY4ejbf7n46jftEHEX06E(String[] state) {
        ReflectiveLogger.logPair(TAG, "isSubscribeTpoNew: " + java.util.Arrays.toString(state));
    }

    public static void _lambda$i1xbWFtV5rmf0aWOAzHmmbevb6c(PushMsgResult result) {
        ReflectiveLogger.logPair(TAG, "getList: " + result);
    }

    public static void _lambda$j2u9fFjSwirr8r4A_dYF8kdDXhQ(JSONObject detail) {
        ReflectiveLogger.logPair(TAG, "getDetail: " + detail);
    }

    public static void _lambda$5zPXviaNdKNV8RCdkBXQaOg84QY(Throwable e) {
        logError(e);
    }

    public static void _lambda$E4OsH0EBH3PUdkFr9HHb3KPAIm8(Throwable e) {
        logError(e);
    }

    public static void _lambda$H1MQjOC4RKAu3kF3BYQscGB9Mew(Throwable e) {
        logError(e);
    }

    public static void _lambda$JMGeFuLIRLAPcUftuA0iyLU81aY(Throwable e) {
        logError(e);
    }

    public static void _lambda$JmmXUyQ9tRbVPh_rsQMmJqhfVQo(Throwable e) {
        logError(e);
    }

    public static void _lambda$jtEesdh4_QmazLKEavxpIOopAqc(Throwable e) {
        logError(e);
    }

    public static void _lambda$kbtdZCPFd1oSZOS0tYhaRuCpkjA(Throwable e) {
        logError(e);
    }

    public static void _lambda$sssNjUCfLAIGZLlhsQin6Icj1EU(Throwable e) {
        logError(e);
    }

    public static void _lambda$uY9JErVaauNTNd3AF1Ow8f1OL_E(Throwable e) {
        logError(e);
    }

    public static void _lambda$wfP1xIiI7DThsRUMD3lpd98SlIg(Throwable e) {
        logError(e);
    }

    public static void _lambda$y5ccEQxDqfZOIYHuPWYtJBsPPzw(Throwable e) {
        logError(e);
    }

    public static void _lambda$zVaDNH2uzygsIabECUYQA0UanS0(Throwable e) {
        logError(e);
    }

    private static void logError(Throwable e) {
        ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
    }
}
