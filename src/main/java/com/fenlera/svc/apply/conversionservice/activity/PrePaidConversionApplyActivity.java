/*
 * Runs the screen that converts a card to the prepaid service: it shows a guide web page, a
 * confirm text and back, cancel and conversion buttons, all routed to onClick. Pressing conversion
 * calls serviceChange, which reads the card through UsimExecuterManager, saves the balance in
 * mBalance and sends a Bundle with a code and message to infoHandler. infoHandler either calls
 * refund or shows an error dialog. refund runs LoadPostpaidProcess with mBalance and mLoadAmount
 * and forwards both of its callbacks to refundHandler. On its success code, refundHandler starts
 * ServiceJoinInstance, whose listener callbacks on this activity end the flow in a success dialog
 * or an error dialog. onCreate must run first, since it sets the intent extras, the load amount,
 * the managers and the loading dialog that the later steps read.
 */
package com.fenlera.svc.apply.conversionservice.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.ServiceSelectFromIntroActivity;
import com.fenlera.component.TWebView;
import com.fenlera.content.instance.ServiceJoinInstance;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidProcess;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.CardInfoListener;
import unnamed.ConfirmDialog;
import unnamed.Constants3;
import unnamed.ErrorMessageResolver;
import unnamed.LoadingDialog3;
import com.fenlera.preferences.MainData;
import unnamed.PreferenceStore2;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.TrackingActivity;
import unnamed.UsimExecuterManager;
import unnamed.ViewHelper;
import unnamed.AppUiHelper;

/**
 * 스마트 티머니 서비스 전환 프로세스
 */
public class PrePaidConversionApplyActivity extends TrackingActivity implements View.OnClickListener,
        ServiceJoinInstance.$OnServiceJoinListener {
    /** Tag */
    private final String tag = getClass().getSimpleName();
    /** 커스텀 Dialog 클래스 */
    private ConfirmDialog alertDialog;
    /** 로딩 Dialog 클래스 */
    private LoadingDialog3 mTmoneyProgressDialog;
    /** 헤더 타이틀 */
    private TextView tvTitle;
    /** 뒤로가기 */
    private ImageButton btnLeft;
    /** 공유 데이터 Manager */
    private PreferenceStore2 mTempData;
    /** TmoneyData Manager */
    private TmoneyData loadLimitManager;
    /** SettingsHelper Manager */
    private MainData settingsHelper;
    /** TMoney Manager */
    private UsimExecuterManager mTmoney;
    /** 충전금액 */
    private int mLoadAmount;
    /** 잔액 */
    private int mBalance;
    /** 서비스 가입 호출한 액티비티 */
    private int mServiceJoinFrom;
    /** 서비스 전환 후 선택한 프리페이드 ID */
    private int mServicePrepaidSelectId;
    /** Button */
    private Button btnCancel, btnConversion;
    /** 서비스 가입 요청 인스턴스 */
    private ServiceJoinInstance mServiceJoinInstance;

    /**
     * 유심 정보 수신 핸들러
     */
    @SuppressLint("HandlerLeak")
    Handler infoHandler = new Handler() {
        // Handles the Message that serviceChange's card-info callbacks send; its obj must be a
        // Bundle, and any failure here leaves through rethrow. It reads a code and a message from
        // the Bundle. A static comparison of the code with a StringCipher value then chooses
        // between starting refund and showing the message in an error dialog.
        @Override
        public void handleMessage(Message msg) {
            try {
                // Both onInfoSuccess and onInfoFailure set msg.obj to a Bundle before sending, so
                // this cast holds for messages from serviceChange. Any other obj throws
                // ClassCastException.
                Bundle bundle = (Bundle) msg.obj;

                String codeKey = StringCipher.decryptBytes12(-93299619, -1460415039, -996068304, 137261736, new byte[]{});
                Class bundleClass = bundle.getClass();
                String getterName = StringCipher.decryptBytes3(494575949, -1049297345, new byte[]{});
                // The Class[] length and the slot written next are chosen by comparing parsed
                // StringCipher values with fixed numbers, so the signature given to getMethod
                // depends on those values. A non-numeric value makes Integer.parseInt throw
                // NumberFormatException.
                Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(270134804, 1240049932,
                        1254090632, 1750824554, new byte[]{})) > 0 ? 1 : 0];
                codeTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 426920380, -1183126382, -905098018,
                        1391092565)) > 1 ? 1 : 0] = String.class;
                // getMethod finds only public methods whose name and parameter types match
                // exactly. A mismatch throws NoSuchMethodException, which reaches the catch below
                // and is rethrown unchanged.
                Method codeGetter = bundleClass.getMethod(getterName, codeTypes);
                // The argument array is sized and indexed by the same expressions as the type
                // array above, so its length matches the signature that was found.
                Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(270134804, 1240049932,
                        1254090632, 1750824554, new byte[]{})) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 426920380, -1183126382, -905098018,
                        1391092565)) > 1 ? 1 : 0] = codeKey;
                String errorCode = (String) codeGetter.invoke(bundle, codeArgs);

                // Reads the message the same way as the code, with its own key but the same getter
                // name and signature.
                String messageKey = StringCipher.decryptBytes5(1273213405, new byte[]{}, 1301111096, -1026032488);
                Class bundleClass1 = bundle.getClass();
                String getterName1 = StringCipher.decryptBytes3(494575949, -1049297345, new byte[]{});
                Class[] messageTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(270134804, 1240049932,
                        1254090632, 1750824554, new byte[]{})) > 0 ? 1 : 0];
                messageTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 426920380, -1183126382,
                        -905098018, 1391092565)) > 1 ? 1 : 0] = String.class;
                Method messageGetter = bundleClass1.getMethod(getterName1, messageTypes);
                Object[] messageArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(270134804, 1240049932,
                        1254090632, 1750824554, new byte[]{})) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 426920380, -1183126382,
                        -905098018, 1391092565)) > 1 ? 1 : 0] = messageKey;
                String errorMessage = (String) messageGetter.invoke(bundle, messageArgs);

                String expectedCode = StringCipher.decryptBytes8(new byte[]{}, 426920380, -1183126382, -905098018,
                        1391092565);
                // The class and method names both come from StringCipher. The method is invoked
                // with a null receiver, so it must be static and take two CharSequence arguments,
                // otherwise invoke throws. A null result would throw NullPointerException when it
                // is unboxed for the if.
                Class<?> compareClass = Class.forName(StringCipher.decryptBytes10(-421535416, 654247170,
                        new byte[]{}, -424694003, -896582115));
                String compareMethodName = StringCipher.decryptBytes10(1145159993, 1737116480, new byte[]{},
                        -641485322, -1913916188);
                // The array length is 2 or 3, depending on the comparison. The next two statements
                // fill one slot chosen by a comparison and then slot 1 directly.
                Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1241708371, 538032004,
                        -1244108882, new byte[]{})) <= 3 ? 2 : 3];
                compareTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 426920380, -1183126382,
                        -905098018, 1391092565)) > 1 ? 1 : 0] = CharSequence.class;
                compareTypes[1] = CharSequence.class;
                // When the comparison holds, refund gets two fixed StringCipher values as the
                // transaction number and channel code, not anything read from the Bundle.
                if ((Boolean) compareClass.getMethod(compareMethodName, compareTypes).invoke(null, errorCode,
                        expectedCode)) {
                    // 환불 요청
                    refund(StringCipher.decryptBytes1(new byte[0], -887219069, -407403978),
                            StringCipher.decryptBytes8(new byte[]{}, 517248666, -1284147030, -213304979, -742357222));
                } else {
                    // Any other code ends the card step here. showErrorDialog also resets the
                    // first-load flag and dismisses the loading dialog.
                    showErrorDialog(errorMessage);
                }
            } catch (Throwable thrown) {
                // rethrow throws the caught Throwable itself, so checked reflection exceptions
                // leave handleMessage without being declared or wrapped. Exceptions thrown inside
                // an invoked method still arrive wrapped in InvocationTargetException.
                throw rethrow(thrown);
            }
        }
    };

    /**
     * 환불 결과 핸들러
     */
    @SuppressLint("HandlerLeak")
    Handler refundHandler = new Handler() {
        // Receives the Messages forwarded from both LoadPostpaidProcess callbacks in refund. The
        // branch therefore depends only on the code in the Bundle, not on which callback fired. It
        // reads the code and message like infoHandler does, but with its own StringCipher keys and
        // getter name.
        @Override
        public void handleMessage(Message msg) {
            try {
                Bundle bundle = (Bundle) msg.obj;

                String codeKey = StringCipher.decryptBytes7(-1833914260, -738777465, -439975536, new byte[]{});
                Class bundleClass = bundle.getClass();
                String getterName = StringCipher.decryptBytes8(new byte[]{}, 1591145179, 890109513, -957294410,
                        1623861145);
                Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1801315938, new byte[]{},
                        -588941916, -2100458086)) > 0 ? 1 : 0];
                codeTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1193089265, 137799449)) > 1 ? 1
                        : 0] = String.class;
                Method codeGetter = bundleClass.getMethod(getterName, codeTypes);
                Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(1801315938, new byte[]{},
                        -588941916, -2100458086)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1193089265, 137799449)) > 1 ? 1
                        : 0] = codeKey;
                String errorCode = (String) codeGetter.invoke(bundle, codeArgs);

                String messageKey = StringCipher.decryptBytes5(225967741, new byte[]{}, 1260501975, 245345885);
                Class bundleClass1 = bundle.getClass();
                String getterName1 = StringCipher.decryptBytes8(new byte[]{}, 1591145179, 890109513, -957294410,
                        1623861145);
                Class[] messageTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1801315938, new byte[]{},
                        -588941916, -2100458086)) > 0 ? 1 : 0];
                messageTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1193089265, 137799449)) > 1
                        ? 1 : 0] = String.class;
                Method messageGetter = bundleClass1.getMethod(getterName1, messageTypes);
                Object[] messageArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(1801315938, new byte[]{},
                        -588941916, -2100458086)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1193089265, 137799449)) > 1
                        ? 1 : 0] = messageKey;
                String errorMessage = (String) messageGetter.invoke(bundle, messageArgs);

                // The success comparison uses a one-Object-parameter method found on the runtime
                // class of successCode, a String, and is invoked on successCode with errorCode as
                // the argument.
                String successCode = StringCipher.decryptBytes1(new byte[]{}, -1193089265, 137799449);
                Class successClass = successCode.getClass();
                String equalsName = StringCipher.decryptBytes6(197902655, 971699456, new byte[]{}, -753388120);
                Class[] equalsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1801315938, new byte[]{},
                        -588941916, -2100458086)) > 0 ? 1 : 0];
                equalsTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1193089265, 137799449)) > 1
                        ? 1 : 0] = Object.class;
                if ((Boolean) successClass.getMethod(equalsName, equalsTypes).invoke(successCode, errorCode)) {
                    // A matching code moves the flow to the join request; the loading dialog stays
                    // up until a join callback shows a result dialog.
                    serviceJoinPrepaid();
                } else {
                    // When the code does not match, a second static two-CharSequence comparison
                    // checks errorCode against another StringCipher value.
                    String msgConfirm = StringCipher.decryptBytes10(249537741, -2018886589, new byte[]{}, 490621124,
                            -1465873426);
                    if ((Boolean) Class.forName(StringCipher.decryptBytes11(202944706, 584365041, 1532565265,
                            new byte[]{}, 235943360))
                            .getMethod(StringCipher.decryptBytes6(197902655, 971699456, new byte[]{}, -753388120),
                                    CharSequence.class, CharSequence.class)
                            .invoke(null, msgConfirm, errorCode)) {
                        // In this branch refund runs again and passes errorCode itself as the
                        // transaction number, so each such result starts another
                        // LoadPostpaidProcess round whose outcome returns to this handler.
                        refund(errorCode, StringCipher.decryptBytes5(-645010168, new byte[]{}, 1713149715,
                                -1992489949));
                        // The return skips the error dialog, so the loading dialog stays visible
                        // while the repeated refund runs.
                        return;
                    }
                    // Every other code ends the flow in the error dialog, showing the message read
                    // from the Bundle.
                    showErrorDialog(errorMessage);
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    };

    /**
     * getSettingInfo
     * 성공 Dialog 표시
     */
    private void getSettingInfo() {
        // Has no logic of its own; it hands off to showSuccessDialog, and onServiceJoinSuccess
        // reaches the success dialog through it.
        showSuccessDialog();
    }

    /**
     * refund
     * 결제 취소
     * - 결제 취소 성공시 서비스 가입 요청, 실패시 에러메세지 호출
     *
     * @param trNo
     * @param svcChannelCd
     */
    private void refund(final String trNo, final String svcChannelCd) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Both callbacks of LoadPostpaidProcess forward their Message unchanged to refundHandler,
        // which judges every result in one place. The declared checked exceptions come from the
        // reflective calls; the callers inside the handlers catch Throwable and pass it to
        // rethrow.
        LoadPostpaidProcess mPostpaidProcess = new LoadPostpaidProcess(PrePaidConversionApplyActivity.this, new LoadPostpaidProcess.$OnPostPaidProcess() {
            @Override
            public void OnPostPaidProcessError(Message msg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                // The send method is looked up on the handler's runtime class, an anonymous
                // Handler subclass, by a StringCipher name with one Message parameter. getMethod
                // also returns public methods that the subclass inherits from Handler.
                Class handlerClass = refundHandler.getClass();
                String sendName = StringCipher.decryptBytes11(-2143687966, -1989034001, 1641446678, new byte[]{},
                        2028526592);
                Class[] sendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-789450186, 928736845,
                        new byte[]{}, 345907493, -1942977200)) > 0 ? 1 : 0];
                sendTypes[Integer.parseInt(StringCipher.decryptBytes5(1448662286, new byte[]{}, -986999277,
                        -1416577392)) > 1 ? 1 : 0] = Message.class;
                Method send = handlerClass.getMethod(sendName, sendTypes);
                Object[] sendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-789450186, 928736845,
                        new byte[]{}, 345907493, -1942977200)) > 0 ? 1 : 0];
                // The index here is written as "<= 1 ? 0 : 1", which gives the same result as "> 1
                // ? 1 : 0" on the line above, so msg lands in the slot that matches the Message
                // parameter.
                sendArgs[Integer.parseInt(StringCipher.decryptBytes5(1448662286, new byte[]{}, -986999277,
                        -1416577392)) <= 1 ? 0 : 1] = msg;
                ((Boolean) send.invoke(refundHandler, sendArgs)).booleanValue();
            }

            // Follows the same forwarding path as the error callback, so success and error differ
            // only in the Bundle that refundHandler reads.
            @Override
            public void OnPostPaidProcessSuccess(Message msg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                Class handlerClass = refundHandler.getClass();
                String sendName = StringCipher.decryptBytes11(-2143687966, -1989034001, 1641446678, new byte[]{},
                        2028526592);
                Class[] sendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-789450186, 928736845,
                        new byte[]{}, 345907493, -1942977200)) > 0 ? 1 : 0];
                sendTypes[Integer.parseInt(StringCipher.decryptBytes5(1448662286, new byte[]{}, -986999277,
                        -1416577392)) > 1 ? 1 : 0] = Message.class;
                Method send = handlerClass.getMethod(sendName, sendTypes);
                Object[] sendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-789450186, 928736845,
                        new byte[]{}, 345907493, -1942977200)) > 0 ? 1 : 0];
                sendArgs[Integer.parseInt(StringCipher.decryptBytes5(1448662286, new byte[]{}, -986999277,
                        -1416577392)) <= 1 ? 0 : 1] = msg;
                ((Boolean) send.invoke(refundHandler, sendArgs)).booleanValue();
            }
        });
        // mBalance is read at call time. It holds the balance from the most recent onInfoSuccess,
        // or 0, the int field default, if no card read has succeeded yet. mLoadAmount comes from
        // onCreate, or is 30000 if reading it failed.
        mPostpaidProcess.process(trNo, svcChannelCd, mBalance, mLoadAmount, StringCipher.decryptBytes11(452062694, -1784519094, 362738692, new byte[]{}, 89373112));
    }

    /**
     * serviceChange
     * 서비스 전환
     * - 잔액 조회 후 결과를 유심 정보 수신 핸들러로 전달
     */
    private void serviceChange() {
        // The loading dialog is shown before the card read starts. It cannot be cancelled, and
        // only showErrorDialog or showSuccessDialog dismisses it.
        mTmoneyProgressDialog.show();

        // executeBasic reports through one of two callbacks. Both build a Message carrying a
        // Bundle and send it to infoHandler, so the card-read result is judged only there.
        mTmoney.executeBasic(new CardInfoListener() {

            // Keeps the balance for refund and posts a Bundle holding one fixed StringCipher code
            // value. issuerName and serialNumber are not used.
            @Override
            public void onInfoSuccess(String issuerName, String serialNumber, int balance) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                mBalance = balance;
                // The Message comes from a static factory on a class named by StringCipher. The
                // Class[] and Object[] lengths are 1 or 0, depending on the same parsed value, so
                // the lookup and the call agree on the number of arguments.
                Message msg = (Message) Class.forName(
                        StringCipher.decryptBytes11(1398845171, -1229925542, -145168269, new byte[]{}, -1603268021))
                        .getMethod(StringCipher.decryptBytes7(1805944223, 1009616997, 839562367, new byte[]{}),
                                new Class[Integer.parseInt(StringCipher.decryptBytes11(-1731734644, -1573217176,
                                        1337621031, new byte[]{}, -1184709762)) > 1 ? 1 : 0])
                        .invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes11(-1731734644,
                                -1573217176, 1337621031, new byte[]{}, -1184709762)) > 1 ? 1 : 0]);

                // A fresh Bundle is built for each card read, so no entries carry over from an
                // earlier attempt.
                Bundle bundle = new Bundle();
                String codeKey = StringCipher.decryptBytes5(-50469321, new byte[]{}, 1992497335, 191127893);
                String codeValue = StringCipher.decryptBytes11(-1731734644, -1573217176, 1337621031, new byte[]{},
                        -1184709762);
                Class bundleClass = bundle.getClass();
                String putName = StringCipher.decryptBytes9(-808958802, new byte[]{}, 14145795, -1303226483,
                        -1495530396);
                // The key and the value go into slots chosen by two different comparisons. Both
                // only reach the two-String put if those comparisons pick different slots in a
                // two-element array.
                Class[] putTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1673731051, new byte[]{},
                        -1661443124, -540286323, 171583657)) > 1 ? 2 : 1];
                putTypes[Integer.parseInt(StringCipher.decryptBytes11(-1731734644, -1573217176, 1337621031,
                        new byte[]{}, -1184709762)) > 1 ? 1 : 0] = String.class;
                putTypes[Integer.parseInt(StringCipher.decryptBytes5(127590507, new byte[]{}, -688658434,
                        -527009410)) > 0 ? 1 : 0] = String.class;
                Method put = bundleClass.getMethod(putName, putTypes);
                Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1673731051, new byte[]{},
                        -1661443124, -540286323, 171583657)) > 1 ? 2 : 1];
                putArgs[Integer.parseInt(StringCipher.decryptBytes11(-1731734644, -1573217176, 1337621031,
                        new byte[]{}, -1184709762)) > 1 ? 1 : 0] = codeKey;
                putArgs[Integer.parseInt(StringCipher.decryptBytes5(127590507, new byte[]{}, -688658434,
                        -527009410)) > 0 ? 1 : 0] = codeValue;
                put.invoke(bundle, putArgs);

                // obj must be set before sending, because infoHandler casts it to Bundle as soon
                // as it handles the message.
                msg.obj = bundle;

                // This time msg is passed straight through invoke's varargs instead of an array.
                // That works only if the resolved method takes exactly one parameter; otherwise
                // invoke throws IllegalArgumentException.
                Class handlerClass = infoHandler.getClass();
                String sendName = StringCipher.decryptBytes3(-1313802443, 829334161, new byte[]{});
                Class[] sendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(127590507, new byte[]{},
                        -688658434, -527009410)) > 0 ? 1 : 0];
                sendTypes[Integer.parseInt(StringCipher.decryptBytes11(-1731734644, -1573217176, 1337621031,
                        new byte[]{}, -1184709762)) > 1 ? 1 : 0] = Message.class;
                ((Boolean) handlerClass.getMethod(sendName, sendTypes).invoke(infoHandler, msg)).booleanValue();
            }

            // Logs a prefixed errorMessage and then posts a Bundle with errorCode and errorMessage
            // to infoHandler. mBalance is left unchanged here, so a later refund still uses the
            // last successful balance.
            @Override
            public void onInfoFailure(String errorCode, String errorMessage) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                StringBuilder builder = new StringBuilder();
                String logPrefix = StringCipher.decryptBytes6(-649792556, 1573436525, new byte[]{}, 706445013);
                Class builderClass = builder.getClass();
                String appendName = StringCipher.decryptBytes3(1332051845, 1986229781, new byte[]{});
                Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(127590507, new byte[]{},
                        -688658434, -527009410)) > 0 ? 1 : 0];
                appendTypes[Integer.parseInt(StringCipher.decryptBytes11(-1731734644, -1573217176, 1337621031,
                        new byte[]{}, -1184709762)) > 1 ? 1 : 0] = String.class;
                Method append = builderClass.getMethod(appendName, appendTypes);
                Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(127590507, new byte[]{},
                        -688658434, -527009410)) > 0 ? 1 : 0];
                appendArgs[Integer.parseInt(StringCipher.decryptBytes11(-1731734644, -1573217176, 1337621031,
                        new byte[]{}, -1184709762)) > 1 ? 1 : 0] = logPrefix;
                // Each reflective result is cast to StringBuilder, and the next method is looked
                // up on that result's runtime class, so the chain continues on whatever object the
                // previous call returned.
                StringBuilder prefixedBuilder = (StringBuilder) append.invoke(builder, appendArgs);

                Class prefixedClass = prefixedBuilder.getClass();
                String appendName1 = StringCipher.decryptBytes3(1332051845, 1986229781, new byte[]{});
                Class[] appendTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(127590507, new byte[]{},
                        -688658434, -527009410)) > 0 ? 1 : 0];
                appendTypes1[Integer.parseInt(StringCipher.decryptBytes11(-1731734644, -1573217176, 1337621031,
                        new byte[]{}, -1184709762)) > 1 ? 1 : 0] = String.class;
                Method append1 = prefixedClass.getMethod(appendName1, appendTypes1);
                Object[] appendArgs1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(127590507, new byte[]{},
                        -688658434, -527009410)) > 0 ? 1 : 0];
                appendArgs1[Integer.parseInt(StringCipher.decryptBytes11(-1731734644, -1573217176, 1337621031,
                        new byte[]{}, -1184709762)) > 1 ? 1 : 0] = errorMessage;
                StringBuilder logBuilder = (StringBuilder) append1.invoke(prefixedBuilder, appendArgs1);

                // A final no-argument method on the builder, named by StringCipher, produces the
                // String that is logged under this activity's tag.
                ReflectiveLogger.logPair(tag, (String) logBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes11(685053894, -1092202807, -1699179667, new byte[]{},
                                1677513498),
                                new Class[Integer.parseInt(StringCipher.decryptBytes11(-1731734644, -1573217176,
                                        1337621031, new byte[]{}, -1184709762)) > 1 ? 1 : 0])
                        .invoke(logBuilder, new Object[Integer.parseInt(StringCipher.decryptBytes11(-1731734644,
                                -1573217176, 1337621031, new byte[]{}, -1184709762)) > 1 ? 1 : 0]));

                // Uses the same factory class and method names as onInfoSuccess, but this time
                // looks up the no-argument form directly and calls it with a null receiver.
                Message msg = (Message) Class.forName(
                        StringCipher.decryptBytes11(1398845171, -1229925542, -145168269, new byte[]{}, -1603268021))
                        .getMethod(StringCipher.decryptBytes7(1805944223, 1009616997, 839562367, new byte[]{}))
                        .invoke(null);

                Bundle bundle = new Bundle();
                /** 에러 코드 */
                String codeKey = StringCipher.decryptBytes5(-50469321, new byte[]{}, 1992497335, 191127893);
                bundle.getClass()
                        .getMethod(StringCipher.decryptBytes9(-808958802, new byte[]{}, 14145795, -1303226483, -1495530396),
                                String.class, String.class)
                        .invoke(bundle, codeKey, errorCode);
                /** 에러 메세지 */
                String messageKey = StringCipher.decryptBytes12(-2061527221, 942807225, -1895327348, -1558343261,
                        new byte[]{});
                bundle.getClass()
                        .getMethod(StringCipher.decryptBytes9(-808958802, new byte[]{}, 14145795, -1303226483, -1495530396),
                                String.class, String.class)
                        .invoke(bundle, messageKey, errorMessage);

                // A static one-CharSequence predicate, with its class and method named by
                // StringCipher, is applied to errorMessage. Only when it returns true is the
                // message replaced.
                if ((Boolean) Class.forName(
                        StringCipher.decryptBytes11(-1990360249, 1149879990, 315417337, new byte[]{}, 1954693790))
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1175248112, -331602514), CharSequence.class)
                        .invoke(null, errorMessage)) {
                    String fallbackKey = StringCipher.decryptBytes12(-2061527221, 942807225, -1895327348, -1558343261,
                            new byte[]{});
                    // ErrorMessageResolver maps errorCode to display text using the application
                    // context, giving the dialog a message based on the code alone.
                    String resolvedMessage = ErrorMessageResolver.resolveErrorMessage(getApplicationContext(), errorCode);
                    bundle.getClass()
                            .getMethod(StringCipher.decryptBytes9(-808958802, new byte[]{}, 14145795, -1303226483, -1495530396),
                                    String.class, String.class)
                            .invoke(bundle, fallbackKey, resolvedMessage);
                }

                // The finished Bundle is attached and sent; infoHandler then reads the code and
                // message back out of it.
                msg.obj = bundle;
                ((Boolean) infoHandler.getClass()
                        .getMethod(StringCipher.decryptBytes3(-1313802443, 829334161, new byte[]{}), Message.class)
                        .invoke(infoHandler, msg)).booleanValue();
            }
        });
    }

    /**
     * serviceJoinPrepaid
     * 프리페이드 서비스 가입 요청
     */
    private void serviceJoinPrepaid() {
        // Each call makes a new ServiceJoinInstance and replaces the field. The activity is
        // registered as listener before serviceChange starts, so any callback the request triggers
        // already reaches onServiceJoinException, onServiceJoinFail or onServiceJoinSuccess.
        mServiceJoinInstance = new ServiceJoinInstance(getApplicationContext());
        mServiceJoinInstance.setOnServiceJoinListener(this);
        mServiceJoinInstance.serviceChange();
    }

    /**
     * setFirstLoad
     * 처음 호출 처리 값 저장
     */
    private void setFirstLoad() {
        // The stored flag is the result of comparing a parsed StringCipher value with 0. The error
        // and success dialogs both call this first, so the same flag value is written however the
        // flow ends.
        mTempData.setFirstLoad(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 461395014, 1533899767)) > 0);
    }

    /**
     * showErrorDialog
     * 에러시 알림 Dialog 표시
     *
     * @param errorMessage
     */
    private void showErrorDialog(String errorMessage) {
        // Updates the first-load flag and closes the loading dialog before the alert is shown. The
        // null check covers calls made before onCreate has created the loading dialog.
        setFirstLoad();
        if (mTmoneyProgressDialog != null) {
            mTmoneyProgressDialog.dismiss();
        }
        // Confirm only dismisses the alert; the activity stays open, so the user can press
        // conversion again and restart the whole flow.
        View.OnClickListener confirmClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        };

        // The alertDialog field is replaced here. The listener reads the field at click time, so
        // it dismisses whichever dialog the field holds then.
        alertDialog = new ConfirmDialog(this, errorMessage, confirmClick, getString(R.string.btn_check));
        // Both cancel flags come from the same comparison, so touching outside and pressing back
        // are either both allowed or both blocked.
        alertDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes9(-1108082044, new byte[]{}, -1813083653, -2069997478, 1598226809)) > 1);
        alertDialog.setCancelable(Integer.parseInt(StringCipher.decryptBytes9(-1108082044, new byte[]{}, -1813083653, -2069997478, 1598226809)) > 1);
        alertDialog.show();
    }

    /**
     * showRetryDialog
     * 재시도 Dialog 표시
     *
     * @param errorMessage
     */
    @SuppressWarnings("unused")
    private void showRetryDialog(String errorMessage) {
        setFirstLoad();
        if (mTmoneyProgressDialog != null) {
            mTmoneyProgressDialog.dismiss();
        }

        View.OnClickListener cancelClick = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    if (alertDialog != null) {
                        alertDialog.dismiss();

                        try {
                            ((MainActivity) MainActivity.MainContext).finish();
                        } catch (Exception e) {
                            ReflectiveLogger.writeLog(tag, ReflectiveLogger.getStackTraceString(e));
                        }
                        try {
                            moveTaskToBack(Integer.parseInt(StringCipher.decryptBytes12(-796133625, -483039118, -1513044651, 1256341582, new byte[]{})) > 0);
                        } catch (Exception e) {
                            ReflectiveLogger.writeLog(tag, ReflectiveLogger.getStackTraceString(e));
                        }
                        finish();

                        int pid = (Integer) Class.forName(StringCipher.decryptBytes8(new byte[]{}, 981029290, -1052707228, -2106124059, 1485218616))
                                .getMethod(StringCipher.decryptBytes5(-2065979610, new byte[]{}, -1191033411, -1633186395),
                                        new Class[Integer.parseInt(StringCipher.decryptBytes2(-1217878114, new byte[]{}, 1461774158)) > 1 ? 1 : 0])
                                .invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes2(-1217878114, new byte[]{}, 1461774158)) > 1 ? 1 : 0]);

                        Class<?> processClass = Class.forName(StringCipher.decryptBytes8(new byte[]{}, 981029290, -1052707228, -2106124059, 1485218616));
                        String killName = StringCipher.decryptBytes11(2033479, 957215446, -2106389191, new byte[]{}, 2053646625);
                        Class[] killTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-796133625, -483039118, -1513044651, 1256341582, new byte[]{})) > 0 ? 1 : 0];
                        killTypes[Integer.parseInt(StringCipher.decryptBytes2(-1217878114, new byte[]{}, 1461774158)) > 1 ? 1 : 0] = int.class;
                        Method kill = processClass.getMethod(killName, killTypes);
                        Object[] killArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-796133625, -483039118, -1513044651, 1256341582, new byte[]{})) > 0 ? 1 : 0];
                        killArgs[Integer.parseInt(StringCipher.decryptBytes2(-1217878114, new byte[]{}, 1461774158)) > 1 ? 1 : 0] = pid;
                        kill.invoke(null, killArgs);
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        };

        View.OnClickListener confirmClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                    getSettingInfo();
                }
            }
        };
        alertDialog = new ConfirmDialog(this, errorMessage, cancelClick, confirmClick, getString(R.string.btn_finish), getString(R.string.btn_check));
        alertDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes9(-1108082044, new byte[]{}, -1813083653, -2069997478, 1598226809)) > 1);
        alertDialog.setCancelable(Integer.parseInt(StringCipher.decryptBytes9(-1108082044, new byte[]{}, -1813083653, -2069997478, 1598226809)) > 1);
        alertDialog.show();
    }

    /**
     * showSuccessDialog
     * 서비스 가입 성공 Dialog 표시
     */
    private void showSuccessDialog() {
        // Uses the same first-load update and loading-dialog dismissal as showErrorDialog before
        // showing the success alert.
        setFirstLoad();
        if (mTmoneyProgressDialog != null) {
            mTmoneyProgressDialog.dismiss();
        }
        // Unlike the other listeners, this one has no null check. alertDialog is assigned below,
        // before show, so a click finds it set unless another dialog has replaced the field in the
        // meantime.
        View.OnClickListener finishClick = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    alertDialog.dismiss();

                    Intent i = new Intent(getApplicationContext(), MainActivity.class);
                    String selectKey = StringCipher.decryptBytes4(new byte[]{}, -1745047297, 207746972, 625518111);
                    int selectId = mServicePrepaidSelectId;
                    Class intentClass = i.getClass();
                    String putName = StringCipher.decryptBytes3(1038727132, 637049256, new byte[]{});
                    // The type and argument arrays are sized by separate comparisons. invoke
                    // succeeds only when their lengths agree and selectId, boxed to Integer, fits
                    // the int parameter.
                    Class[] putTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1111615200, -1176294047,
                            -416730769, 726253312, new byte[]{})) > 1 ? 2 : 1];
                    putTypes[Integer.parseInt(StringCipher.decryptBytes9(520827031, new byte[]{}, -1036777214,
                            295407152, -1879817096)) > 1 ? 1 : 0] = String.class;
                    putTypes[Integer.parseInt(StringCipher.decryptBytes6(-896486213, -81828126, new byte[]{},
                            1242307055)) > 0 ? 1 : 0] = int.class;
                    Method put = intentClass.getMethod(putName, putTypes);
                    Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1111615200, -1176294047,
                            -416730769, 726253312, new byte[]{})) > 3 ? 3 : 2];
                    putArgs[Integer.parseInt(StringCipher.decryptBytes9(520827031, new byte[]{}, -1036777214,
                            295407152, -1879817096)) > 1 ? 1 : 0] = selectKey;
                    putArgs[Integer.parseInt(StringCipher.decryptBytes6(-896486213, -81828126, new byte[]{},
                            1242307055)) <= 0 ? 0 : 1] = selectId;
                    put.invoke(i, putArgs);
                    startActivity(i);
                    // The animation override is applied right after startActivity, so the switch
                    // to MainActivity uses the prev-in and prev-out animations.
                    overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
                    // finish removes this screen, so back from MainActivity does not return to the
                    // finished conversion.
                    finish();
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        };
        alertDialog = new ConfirmDialog(this,
                getString(R.string.service_change_guide_common_msg_4), finishClick, getString(R.string.btn_check));
        alertDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes9(-1108082044, new byte[]{}, -1813083653, -2069997478, 1598226809)) > 1);
        alertDialog.setCancelable(Integer.parseInt(StringCipher.decryptBytes9(-1108082044, new byte[]{}, -1813083653, -2069997478, 1598226809)) > 1);
        alertDialog.show();
    }

    /**
     * Picks the screen to return to from mServiceJoinFrom and passes that value on under the same
     * StringCipher key onCreate read it from. It then logs the value and closes this activity. The
     * back and cancel buttons also land here through onClick.
     */
    @Override
    public void onBackPressed() {
        try {
            Intent i = null;

            // The compared constant is 1 or 0, depending on the parsed value. For example, with a
            // positive value a caller that passed 1 goes to the intro selection screen. The
            // onCreate default of -1 or -2 matches neither this branch nor the 3 or 4 branch, so a
            // missing extra ends in the else branch.
            if (mServiceJoinFrom == (Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 461395014, 1533899767)) > 0 ? 1 : 0)) {
                i = new Intent(getApplicationContext(), ServiceSelectFromIntroActivity.class);
            } else if (mServiceJoinFrom == (Integer.parseInt(StringCipher.decryptBytes6(-927220840, -671091485, new byte[]{}, 638429104)) <= 4 ? 3 : 4)) {
                i = new Intent(getApplicationContext(), MainActivity.class);
            } else {
                i = new Intent(getApplicationContext(), ServiceSelectFromMainActivity.class);
            }
            // Same key arguments as in onCreate, so the previous screen receives the join source
            // back under the key it used.
            String joinFromKey = StringCipher.decryptBytes11(808455752, 1362576573, 1334385253, new byte[]{}, -151026189);
            int joinFrom = mServiceJoinFrom;
            Class intentClass = i.getClass();
            String putName = StringCipher.decryptBytes3(359156212, 1766282164, new byte[]{});
            // The types array has length 2 or 3 while the args array has 2 or 1. The String and
            // int slots are chosen by separate comparisons.
            Class[] putTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-300842819, -163676801,
                    -837702539, 2042570782, new byte[]{})) <= 3 ? 2 : 3];
            putTypes[Integer.parseInt(StringCipher.decryptBytes9(-1108082044, new byte[]{}, -1813083653, -2069997478,
                    1598226809)) > 1 ? 1 : 0] = String.class;
            putTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 461395014, 1533899767)) > 0 ? 1 : 0] = int.class;
            Method put = intentClass.getMethod(putName, putTypes);
            Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-300842819, -163676801,
                    -837702539, 2042570782, new byte[]{})) > 1 ? 2 : 1];
            putArgs[Integer.parseInt(StringCipher.decryptBytes9(-1108082044, new byte[]{}, -1813083653, -2069997478,
                    1598226809)) > 1 ? 1 : 0] = joinFromKey;
            putArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 461395014, 1533899767)) > 0 ? 1 : 0] = joinFrom;
            put.invoke(i, putArgs);

            StringBuilder builder = new StringBuilder();
            String logPrefix = StringCipher.decryptBytes5(1848713765, new byte[]{}, -556005161, 836163618);
            Class builderClass = builder.getClass();
            String appendName = StringCipher.decryptBytes10(-1600435905, 1022098292, new byte[]{}, -637379485,
                    -1188380920);
            Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 461395014,
                    1533899767)) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(StringCipher.decryptBytes9(-1108082044, new byte[]{}, -1813083653,
                    -2069997478, 1598226809)) > 1 ? 1 : 0] = String.class;
            // The String prefix and the int join source are appended through separate lookups,
            // with a String and an int parameter respectively.
            StringBuilder prefixedBuilder = (StringBuilder) builderClass.getMethod(appendName, appendTypes)
                    .invoke(builder, logPrefix);
            StringBuilder logBuilder = (StringBuilder) prefixedBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(-1600435905, 1022098292, new byte[]{}, -637379485,
                            -1188380920), int.class)
                    .invoke(prefixedBuilder, mServiceJoinFrom);
            // Unlike the other log calls in this class, this one goes through logMessage without
            // the tag.
            ReflectiveLogger.logMessage((String) logBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 295786433, 342251770, 1636993896))
                    .invoke(logBuilder));

            // Start, animate and finish happen in that order, so the transition applies to the
            // activity that was just started.
            startActivity(i);
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
            finish();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The view id comes from a no-argument method looked up by name. Left and cancel act like
     * back, conversion starts the card read, and any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        try {
            // The Class[] and Object[] lengths are 1 or 0 by one comparison, written here as "> 1
            // ? 1 : 0" and "<= 1 ? 0 : 1". They always differ, because they test opposite
            // conditions of the same value.
            int id = (Integer) v.getClass()
                    .getMethod(StringCipher.decryptBytes12(-289008476, 1650029924, -1143192982, 1494705640, new byte[]{}),
                            new Class[Integer.parseInt(StringCipher.decryptBytes9(-1108082044, new byte[]{},
                                    -1813083653, -2069997478, 1598226809)) > 1 ? 1 : 0])
                    .invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes9(-1108082044, new byte[]{},
                            -1813083653, -2069997478, 1598226809)) <= 1 ? 0 : 1]);

            if (id == R.id.btn_left || id == R.id.btn_cancel) {
                onBackPressed();
            } else if (id == R.id.btn_conversion) {
                serviceChange();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // super.onCreate must run before setContentView and findViewById, and the layout must
            // be set before any view below is looked up.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.prepaid_conversion_apply_activity);

            Intent intent = getIntent();
            String joinFromKey = StringCipher.decryptBytes11(808455752, 1362576573, 1334385253, new byte[]{}, -151026189);
            // The default returned when the extra is missing is -1 or -2, depending on the parsed
            // value. Either one sends onBackPressed to its final branch.
            int joinFromDefault = Integer.parseInt(StringCipher.decryptBytes7(1770929262, 1325558240, 1535749353,
                    new byte[]{})) > -2 ? -1 : -2;
            Class intentClass = intent.getClass();
            String getterName = StringCipher.decryptBytes3(-608479209, 1344331468, new byte[]{});
            // The types array has length 3 or 2 and the args array 2 or 1; the two-parameter
            // getter is found only when the comparisons give matching lengths.
            Class[] getterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-300842819, -163676801,
                    -837702539, 2042570782, new byte[]{})) > 3 ? 3 : 2];
            getterTypes[Integer.parseInt(StringCipher.decryptBytes9(-1108082044, new byte[]{}, -1813083653,
                    -2069997478, 1598226809)) > 1 ? 1 : 0] = String.class;
            getterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 461395014, 1533899767)) > 0 ? 1
                    : 0] = int.class;
            Method getter = intentClass.getMethod(getterName, getterTypes);
            Object[] getterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-300842819, -163676801,
                    -837702539, 2042570782, new byte[]{})) > 1 ? 2 : 1];
            getterArgs[Integer.parseInt(StringCipher.decryptBytes9(-1108082044, new byte[]{}, -1813083653,
                    -2069997478, 1598226809)) > 1 ? 1 : 0] = joinFromKey;
            getterArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 461395014, 1533899767)) > 0 ? 1
                    : 0] = joinFromDefault;
            // The getter result is cast to Integer and unboxed into the field, so a null result
            // would throw NullPointerException.
            mServiceJoinFrom = (Integer) getter.invoke(intent, getterArgs);

            Intent intent1 = getIntent();
            String selectKey = StringCipher.decryptBytes8(new byte[]{}, 1708133165, 1412782902, -578180866, -1470074598);
            // This default is 0 or -1 and is passed to MainActivity from the success dialog when
            // the caller gave no prepaid id.
            int selectDefault = Integer.parseInt(StringCipher.decryptBytes7(1770929262, 1325558240, 1535749353,
                    new byte[]{})) > 0 ? 0 : -1;
            Class intentClass1 = intent1.getClass();
            String getterName1 = StringCipher.decryptBytes3(-608479209, 1344331468, new byte[]{});
            Class[] getterTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes12(-300842819, -163676801,
                    -837702539, 2042570782, new byte[]{})) > 1 ? 2 : 1];
            getterTypes1[Integer.parseInt(StringCipher.decryptBytes9(-1108082044, new byte[]{}, -1813083653,
                    -2069997478, 1598226809)) > 1 ? 1 : 0] = String.class;
            getterTypes1[1] = int.class;
            // key and default are passed directly through invoke's varargs, so the resolved getter
            // must take exactly two parameters.
            mServicePrepaidSelectId = (Integer) intentClass1.getMethod(getterName1, getterTypes1)
                    .invoke(intent1, selectKey, selectDefault);

            StringBuilder builder = new StringBuilder();
            String logPrefix = StringCipher.decryptBytes2(-1324167649, new byte[]{}, 844774228);
            StringBuilder prefixedBuilder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes10(-1600435905, 1022098292, new byte[]{}, -637379485,
                            -1188380920), String.class)
                    .invoke(builder, logPrefix);
            StringBuilder logBuilder = (StringBuilder) prefixedBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(-1600435905, 1022098292, new byte[]{}, -637379485,
                            -1188380920), int.class)
                    .invoke(prefixedBuilder, mServicePrepaidSelectId);
            ReflectiveLogger.logPair(tag, (String) logBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 295786433, 342251770, 1636993896))
                    .invoke(logBuilder));

            // The preference managers are shared instances bound to the application context, while
            // the card manager is created new for each activity.
            loadLimitManager = TmoneyData.getInstance(getApplicationContext());
            mTempData = PreferenceStore2.getInstance(getApplicationContext());
            settingsHelper = MainData.getInstance(getApplicationContext());
            mTmoney = new UsimExecuterManager(getApplicationContext());

            // 헤더
            tvTitle = (TextView) findViewById(R.id.tv_title);
            // The title is set through a one-int method named by StringCipher, with a string
            // resource id as the argument.
            tvTitle.getClass()
                .getMethod(StringCipher.decryptBytes2(1154777054, new byte[]{}, -2084880015), int.class)
                .invoke(tvTitle, R.string.category_conversion_service_change);

            // 서비스 가입 확인 문구
            TextView tvContent = (TextView) findViewById(R.id.confirm_content);
            AppUiHelper.getInstance().setHtmlText(tvContent, getString(R.string.service_join_prepaid_confirm_content));

            btnLeft = (ImageButton) findViewById(R.id.btn_left);
            // The same StringCipher-named one-listener method is used for all three buttons, with
            // this activity as the listener, so every tap goes to onClick.
            btnLeft.getClass()
                .getMethod(StringCipher.decryptBytes12(-1200865346, -107107743, -374968303, 2065935626, new byte[]{}),
                        View.OnClickListener.class)
                .invoke(btnLeft, this);

            btnCancel = (Button) findViewById(R.id.btn_cancel);
            btnCancel.getClass()
                .getMethod(StringCipher.decryptBytes12(-1200865346, -107107743, -374968303, 2065935626, new byte[]{}),
                        View.OnClickListener.class)
                .invoke(btnCancel, this);

            btnConversion = (Button) findViewById(R.id.btn_conversion);
            btnConversion.getClass()
                .getMethod(StringCipher.decryptBytes12(-1200865346, -107107743, -374968303, 2065935626, new byte[]{}),
                        View.OnClickListener.class)
                .invoke(btnConversion, this);

            // The amount is logged only after it is read successfully. If getLoadAmount throws any
            // Exception, mLoadAmount falls back to 30000, which refund later passes to
            // LoadPostpaidProcess.process.
            try {
                mLoadAmount = loadLimitManager.getLoadAmount();
                ReflectiveLogger.logPair(tag, StringCipher.decryptBytes8(new byte[]{}, 1319255124, -26963534, 1129650318, 435515153) + mLoadAmount);
            } catch (Exception e) {
                mLoadAmount = 30000;
            }
            // The loading dialog is created after the views are set up. If an earlier step throws,
            // it stays null, which is why the result dialogs check it for null before dismissing
            // it.
            mTmoneyProgressDialog = new LoadingDialog3(this, getString(R.string.indicator_loading));
            // Disabling back and outside touches keeps the loading dialog up until a result dialog
            // dismisses it.
            mTmoneyProgressDialog.setCancelable(false);
            mTmoneyProgressDialog.setCanceledOnTouchOutside(false);

            TWebView webView = (TWebView) findViewById(R.id.web_view_description_web);
            // The guide web page loads the address held in Constants3.cookieName.
            String postPaidServiceConvertAdvertisementURL = Constants3.cookieName;
            webView.loadUrl(postPaidServiceConvertAdvertisementURL);

            // ViewHelper is set up last, on the content root, after every view above has been
            // found and configured.
            ViewHelper
                    .with(PrePaidConversionApplyActivity.this)
                    .setup((ViewGroup) findViewById(android.R.id.content));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * onServiceJoinException()
     * 서비스 가입 이벤트
     * : 에러
     */
    @Override
    public void onServiceJoinException(String errorMsg) {
        // The errorMsg argument is not shown; the user always sees the fixed network-failure
        // resource text.
        showErrorDialog(getString(R.string.msg_err_nerwork_server_failure_retry));
    }

    /**
     * onServiceJoinFail()
     * 서비스 가입 이벤트
     * : 실패
     */
    @Override
    public void onServiceJoinFail(String errorCode, String errorMessage, String errorData) {
        // The dialog shows errorData; errorCode and errorMessage are not used here.
        showErrorDialog(errorData);
    }

    /**
     * onServiceJoinSuccess()
     * 서비스 가입 이벤트
     * : 성공
     */
    @Override
    public void onServiceJoinSuccess(String firstJoinFlag, String retryJoinFlag) {
        // Both join flags are ignored; any successful join leads to the success dialog through
        // getSettingInfo.
        getSettingInfo();
    }

    /**
     * 검사 예외를 선언 없이 그대로 다시 던진다.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable T is unchecked and erased, so the Throwable is thrown as
        // it is, whatever its type, and callers need no throws clause. The RuntimeException return
        // type lets callers write "throw rethrow(x)" so the compiler treats the path as ending
        // there.
        throw (T) thrown;
    }

}
