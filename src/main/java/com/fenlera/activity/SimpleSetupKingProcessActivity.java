/*
 * Runs a batch of pending gift executions from the server, asking the user to confirm each one
 * before it is sent. onCreate requests the list, and onReceivedSimpleSetupInfoResult dispatches on
 * the response command. A list response fills mSimpleSetupList, which requestExcutionList walks
 * with the mListCount cursor. An execution response makes an item current and calls
 * UsimExecuterManager.executeBasic; onInfoSuccess stores the balance and posts to mInfoHandler,
 * which opens the confirm dialog, and accepting it looks up the receiver and calls
 * executeRequestW, whose callbacks post to mGiftHandler, which reports a status code back to the
 * server. A status response shows the message for mProgressCode, and every dead end goes through
 * finishActivity to MainActivity.
 */
package com.fenlera.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.fenlera.R;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.MemberInfoResultData;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import unnamed.CardInfoListener;
import unnamed.ErrorMessages;
import com.fenlera.preferences.MemberData;
import unnamed.NumberFormatHelper;
import unnamed.ReflectionBridge;
import unnamed.ScreenLogActivity;
import unnamed.SetupInfoStore;
import unnamed.SoftKeyboard;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.UsimExecuterManager;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import unnamed.AppConstants3;
import unnamed.ConfirmDialog;
import unnamed.LoadingDialog3;
import com.fenlera.utils.ContactsUtil;

/**
 * Implements the callbacks for the setup server interface, for card info, for the reflective
 * bridge and for dialog cancel. A single instance can therefore be passed as the listener to every
 * request and dialog it starts.
 */
public class SimpleSetupKingProcessActivity extends ScreenLogActivity implements CardInfoListener, ReflectionBridge, SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener, DialogInterface.OnCancelListener{

    private final String TAG= getClass().getSimpleName(); // 클래스명
    /** 알림 다이얼로그 */
    private ConfirmDialog mTmoneyDialog;
    /**
     * Shared loading indicator created in onCreate. The request methods show it and the response
     * paths dismiss it. showErrorDialog replaces it with whatever AppUiHelper.dismissDialog
     * returns, which is why every use is preceded by a null check.
     */
    private LoadingDialog3 mTmoneyProgress;
    /** 카드 정보 데이터 */
    private TmoneyData loginInfo;

    /**
     * Pending items from the last list response. It is set only when the list command matches and
     * the result holds at least one entry, and it is read by requestExcutionList.
     */
    private ArrayList<SimpleSetupInfoResultData> mSimpleSetupList;
    /**
     * Cursor into mSimpleSetupList holding the index of the next item to request. With three items
     * and a step of one, the requests go to indexes 0, 1 and 2. The fourth call then finds size 3
     * not greater than 3 and returns to the main screen.
     */
    private int mListCount = 0;
    /**
     * Store that supplies the search start and end values for each execution-list request.
     */
    private SetupInfoStore mSimpleSetupData;

    /**
     * The item currently being handled, taken from the latest non-empty execution response.
     * requestSendGift, showSendConfirmDialog and requestExcutionStatusChange go to the main screen
     * when it is null. requestFindId relies on requestSendGift having checked it.
     */
    private SimpleSetupInfoResultData mSimpleSetupExcutionData = null;

    /**
     * Status code most recently sent by requestExcutionStatusChange. The status branch of
     * onReceivedSimpleSetupInfoResult compares it with five codes, so that branch expects this
     * field to have been set first.
     */
    private String mProgressCode;

    /**
     * Balance from the last onInfoSuccess or invokeWithIntArgs callback. requestSendGift compares
     * it with the item's amount before sending.
     */
    private int mBalance;

    /**
     * The no-argument Handler constructor binds to the looper of the thread that constructs the
     * activity. The anonymous subclass keeps a reference to the activity, which is the lint
     * warning being suppressed. onInfoSuccess posts to it.
     */
    @SuppressLint("HandlerLeak")
    Handler mInfoHandler = new Handler() {
        @Override
		public void handleMessage(Message msg) {
            // A what of zero means the balance has been read, so the current item is offered to
            // the user in the confirm dialog.
            if (msg.what == 0) {
                showSendConfirmDialog();
            }else {
                // Any other what is acted on only when it equals this value, which is 0 or 1
                // depending on a StringCipher string. In that case it shows the result message
                // whose OK button moves on to the next item. All other values are dropped.
                if(msg.what == (Integer.parseInt(StringCipher.decryptBytes6(4058186, -1089290009, new byte[] {}, -2125830621)) <= 0 ? 0 : 1)){
                    String message = getString(R.string.msg_info_53_22);
                    showResultDialog(message);
                }
            }
        }
    };

    /**
     * Receives the outcome of the gift send. invokeWithIntArgs and invokeWithStringArgs post a
     * Message whose obj is a Bundle of string entries. This handler maps the stored error code
     * either to a status change or to leaving for the main screen.
     */
    @SuppressLint("HandlerLeak")
    Handler mGiftHandler =new Handler() {
        @Override
		public void handleMessage(Message msg) {
            // Every reflective failure is rethrown unchanged through sneakyThrow. This lets
            // checked exceptions escape handleMessage, which cannot declare them.
            try {
                // The progress shown in requestSendGift is closed first, so neither the following
                // status request nor the main screen is covered by it.
                if (mTmoneyProgress != null) {
                    mTmoneyProgress.dismiss();
                }
                // Expects obj to be a Bundle, as both posting methods set it. Any other obj type
                // throws ClassCastException here.
                Bundle bundle = (Bundle) msg.obj;

                // The error value is read from the Bundle by this key, through a
                // one-String-parameter method of the Bundle's class that is found by name at run
                // time.
                final String key = StringCipher.decryptBytes9(-849364312, new byte[] {}, -570116099, -286348737, 661090472);
                Class<?> bundleClass = bundle.getClass();
                String getterName = StringCipher.decryptBytes5(46508599, new byte[] {}, 1900330653, -264600688);
                Class<?>[] getterTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(1378407360, 445637204, -80540581, new byte[] {})) > 0 ? 1 : 0];
                getterTypes[Integer.parseInt(StringCipher.decryptBytes3(1965733100, -280807839, new byte[] {})) > 1 ? 1 : 0] = String.class;
                Method getter = bundleClass.getMethod(getterName, getterTypes);
                Object[] getterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(1378407360, 445637204, -80540581, new byte[] {})) > 0 ? 1 : 0];
                getterArgs[Integer.parseInt(StringCipher.decryptBytes3(1965733100, -280807839, new byte[] {})) > 1 ? 1 : 0] = key;
                String error = (String) getter.invoke(bundle, getterArgs);
                String code = StringCipher.decryptBytes3(1965733100, -280807839, new byte[] {});

                // 결과 코드를 비교하여 처리상태 변경 요청
                Class<?> compareClass = Class.forName(StringCipher.decryptBytes11(-2050361303, -1107271249, 1171835411, new byte[] {}, -1633476522));
                // The comparison is a static two-CharSequence method, found by name on a class
                // named at run time. It is invoked with a null receiver, the error value and the
                // code, and its Boolean result picks the branch.
                String compareName = StringCipher.decryptBytes8(new byte[] {}, -527969197, -1897756247, 371776452, -2028916800);
                Class<?>[] compareTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(652800825, 390413941, 751763031, new byte[] {})) > 3 ? 3 : 2];
                compareTypes[Integer.parseInt(StringCipher.decryptBytes3(1965733100, -280807839, new byte[] {})) > 1 ? 1 : 0] = CharSequence.class;
                compareTypes[Integer.parseInt(StringCipher.decryptBytes7(1378407360, 445637204, -80540581, new byte[] {})) > 0 ? 1 : 0] = CharSequence.class;
                Method compare = compareClass.getMethod(compareName, compareTypes);
                Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(652800825, 390413941, 751763031, new byte[] {})) <= 3 ? 2 : 3];
                compareArgs[Integer.parseInt(StringCipher.decryptBytes3(1965733100, -280807839, new byte[] {})) > 1 ? 1 : 0] = error;
                compareArgs[Integer.parseInt(StringCipher.decryptBytes7(1378407360, 445637204, -80540581, new byte[] {})) > 0 ? 1 : 0] = code;

                if ((Boolean) compare.invoke(null, compareArgs)) {
                    // On the first match, this status is reported: requestExcutionStatusChange
                    // stores it in mProgressCode and sends the change request.
                    requestExcutionStatusChange(StringCipher.decryptBytes5(-24791598, new byte[] {}, 1019839139, 1101696626));
                }
                else {
                    // The second and third codes use the same class and method, looked up again
                    // for each branch. The three tests run in order and stop at the first match.
                    String secondCode = StringCipher.decryptBytes11(-1150902555, 1220771365, -1414991294, new byte[] {}, 336735481);
                    if ((Boolean) Class.forName(StringCipher.decryptBytes11(-2050361303, -1107271249, 1171835411, new byte[] {}, -1633476522))
                            .getMethod(StringCipher.decryptBytes8(new byte[] {}, -527969197, -1897756247, 371776452, -2028916800), CharSequence.class, CharSequence.class)
                            .invoke(null, error, secondCode)) {
                        requestExcutionStatusChange(StringCipher.decryptBytes9(-1971375287, new byte[] {}, 969965920, 131859272, 1438107163));
                    }
                    else {
                        String thirdCode = StringCipher.decryptBytes4(new byte[] {}, -1386521767, -636304679, -714381577);
                        if ((Boolean) Class.forName(StringCipher.decryptBytes11(-2050361303, -1107271249, 1171835411, new byte[] {}, -1633476522))
                                .getMethod(StringCipher.decryptBytes8(new byte[] {}, -527969197, -1897756247, 371776452, -2028916800), CharSequence.class, CharSequence.class)
                                .invoke(null, error, thirdCode)) {
                            requestExcutionStatusChange(StringCipher.decryptBytes2(-550433172, new byte[] {}, 836499179));
                        }
                        else {
                            // When no code matches, no status is reported and the screen returns
                            // to the main activity.
                            finishActivity();
                        }
                    }
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Generic rethrow. The cast to T is erased at run time, so the original throwable leaves
        // unchanged, checked or not, while the compiler sees only a RuntimeException in the
        // caller's throw statement. It never returns normally.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * Exit path shared by every terminal case. It opens MainActivity from the application context
     * and then finishes this activity, removing it from the back stack.
     */
    private void finishActivity() {
        Intent startIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(startIntent);
        finish();
    }

    /**
     * 간편설정 리스트에서 다음 항목의 정보조회를 요청하고, 남은 항목이 없으면 메인화면으로 이동
     */
    private void requestExcutionList() {
        // The list size is read through a method found by name at run time on the list's class. A
        // null mSimpleSetupList makes list.getClass() throw, so this call must follow a non-empty
        // list response.
        try {
            ReflectiveLogger.debug(TAG, StringCipher.decryptBytes5(342072493, new byte[] {}, 119950116, 557196486));
            ArrayList<SimpleSetupInfoResultData> list = mSimpleSetupList;
            Class<?> listClass = list.getClass();
            String sizeName = StringCipher.decryptBytes1(new byte[] {}, -1762079931, -485933453);
            int size = (Integer) listClass.getMethod(sizeName,
                    new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1 ? 1 : 0])
                    .invoke(list,
                    new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1 ? 1 : 0]);
            int listCount = mListCount;
            // Only an index below the size is requested. Once mListCount reaches the size, every
            // item has been tried and the flow ends at the main screen.
            if (size > listCount) {
                ArrayList<SimpleSetupInfoResultData> setupList = mSimpleSetupList;
                String getName = StringCipher.decryptBytes7(1684397596, 1175525479, 1797136294, new byte[] {});
                Class<?>[] getTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(1773524935, 1713779606, new byte[] {}, 1270795649)) > 0 ? 1 : 0];
                getTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1 ? 1 : 0] = int.class;
                Method getMethod = setupList.getClass().getMethod(getName, getTypes);
                Object[] getArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(1773524935, 1713779606, new byte[] {}, 1270795649)) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1 ? 1 : 0] = listCount;
                // Fetches the item at mListCount through a one-int-parameter method found by name.
                // Only its setup sequence number is copied into the request.
                SimpleSetupInfoResultData mData = (SimpleSetupInfoResultData) getMethod.invoke(setupList, getArgs);
                SimpleSetupInfoRequestData mSendInfo = new SimpleSetupInfoRequestData();

                mSendInfo.setSimpleSetupSeq(mData.getSimpleSetupSeq());
                // The progress status code comes from a StringCipher string. The sender's card and
                // phone numbers come from the login data loaded in onCreate.
                mSendInfo.setProgressStatusCode(StringCipher.decryptBytes10(1862772653, -171565689, new byte[] {}, 966706457, 2065203658));

                mSendInfo.setSendMemberCardNo(loginInfo.getCardNo());
                mSendInfo.setSendMemberTelNo(loginInfo.getTelNo());

                // The search start comes from readStoredOrEmpty and the end from
                // refreshStoredValue, both called once per request.
                mSendInfo.setSearchStartDate(mSimpleSetupData.readStoredOrEmpty());
                mSendInfo.setSearchEndtDate(mSimpleSetupData.refreshStoredValue());
                // Page number and page size are both set from the same StringCipher string.
                mSendInfo.setCurrentPage(StringCipher.decryptBytes6(1773524935, 1713779606, new byte[] {}, 1270795649));
                mSendInfo.setPageSize(StringCipher.decryptBytes6(1773524935, 1713779606, new byte[] {}, 1270795649));


                // Because this activity is passed as the listener, the response arrives in
                // onReceivedSimpleSetupInfoResult or onReceivedSimpleSetupInfoError.
                new SimpleSetupInfoInterface(getApplicationContext(), SimpleSetupKingProcessActivity.this).requestExcutionListForKing(mSendInfo);
            	// The cursor moves before the response arrives. With a step of one, a retry from
            	// showErrorDialog or the OK of a result dialog asks for the following item instead
            	// of repeating this one.
            	mListCount += Integer.parseInt(StringCipher.decryptBytes6(1773524935, 1713779606, new byte[] {}, 1270795649)) <= 0 ? 0 : 1;

                // Shown after the call, so the indicator covers the wait until a response handler
                // dismisses it.
                if (mTmoneyProgress != null) {
                	mTmoneyProgress.show();
                }
            }else {
                //Main 이동
                finishActivity();
            
            }
        } catch (Throwable throwable) {
            // Reflective exceptions are rethrown through the static sneakyThrow, since this method
            // declares none.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Looks up the member records registered to the receiver's phone number. On success it starts
     * the gift send to the record with the latest join date; a failure or an empty result shows
     * the no-ID dialog instead.
     */
    private void requestFindId() {
        // Read once here and captured by the callback as the sender ID passed to executeRequestW.
        final String myId = MemberData.getInstance(getApplicationContext()).getMemberId();

        MemberInfoRequestData sendInfo = new MemberInfoRequestData();
        sendInfo.setTelNo(mSimpleSetupExcutionData.getReceiveMemberTelNo());
        MemberInfoInterface  findMemberId =new MemberInfoInterface(SimpleSetupKingProcessActivity.this, new MemberInfoInterface.OnMemberInfoInterfaceListener() {
            @Override
            public void onReceivedMemberInfoResult(MemberInfoResult result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                String resultCode = result.getResultCode();
                String successCode = StringCipher.decryptBytes3(-832461519, 1027876471, new byte[] {});
                String equalsName = StringCipher.decryptBytes6(-256011141, 1232582597, new byte[] {}, -777460841);
                Class<?>[] equalsTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, -133258614, 1363158777, -1329149287, -1560183861)) > 0 ? 1 : 0];
                equalsTypes[Integer.parseInt(StringCipher.decryptBytes7(1889125672, 555847731, 1346295322, new byte[] {})) > 1 ? 1 : 0] = Object.class;
                Method equalsMethod = resultCode.getClass().getMethod(equalsName, equalsTypes);
                Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, -133258614, 1363158777, -1329149287, -1560183861)) > 0 ? 1 : 0];
                equalsArgs[Integer.parseInt(StringCipher.decryptBytes7(1889125672, 555847731, 1346295322, new byte[] {})) > 1 ? 1 : 0] = successCode;
                // Success needs both a result code equal to the StringCipher success code and at
                // least one record. The equality test is a one-Object method found by name on the
                // code's class.
                if ((Boolean) equalsMethod.invoke(resultCode, equalsArgs) && result.getResultListCount() > 0) {
                    ArrayList<MemberInfoResultData> resultList = result.getResultList();
                    // The starting candidate index is 0 or 1, depending on a StringCipher string.
                    int firstIndex = Integer.parseInt(StringCipher.decryptBytes7(1889125672, 555847731, 1346295322, new byte[] {})) > 1 ? 1 : 0;
                    String getName = StringCipher.decryptBytes12(358371318, 1571022542, -1681006018, -1882041129, new byte[] {});
                    Class<?>[] getTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, -133258614, 1363158777, -1329149287, -1560183861)) > 0 ? 1 : 0];
                    getTypes[Integer.parseInt(StringCipher.decryptBytes7(1889125672, 555847731, 1346295322, new byte[] {})) > 1 ? 1 : 0] = int.class;
                    Method getMethod = resultList.getClass().getMethod(getName, getTypes);
                    Object[] getArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, -133258614, 1363158777, -1329149287, -1560183861)) > 0 ? 1 : 0];
                    getArgs[Integer.parseInt(StringCipher.decryptBytes7(1889125672, 555847731, 1346295322, new byte[] {})) > 1 ? 1 : 0] = firstIndex;
                    MemberInfoResultData infoData = (MemberInfoResultData) getMethod.invoke(resultList, getArgs);

                    // 가입일이 가장 늦은 회원 정보를 선택
                    for(int i = Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, -133258614, 1363158777, -1329149287, -1560183861)) > 0 ? 1 : 0; i < result.getResultListCount(); i++) {
                        String joinDate = infoData.getJoinDate();
                        long lastLong = (Long) Class.forName(StringCipher.decryptBytes2(1547616581, new byte[] {}, 34089441))
                                .getMethod(StringCipher.decryptBytes12(-1077579875, -1376551445, 1613628001, 1281999196, new byte[] {}), String.class)
                                .invoke(null, joinDate);
                        String otherJoinDate = ((MemberInfoResultData) resultList.getClass()
                                .getMethod(StringCipher.decryptBytes12(358371318, 1571022542, -1681006018, -1882041129, new byte[] {}), int.class)
                                .invoke(resultList, i)).getJoinDate();
                        if (lastLong < (Long) Class.forName(StringCipher.decryptBytes2(1547616581, new byte[] {}, 34089441))
                                .getMethod(StringCipher.decryptBytes12(-1077579875, -1376551445, 1613628001, 1281999196, new byte[] {}), String.class)
                                .invoke(null, otherJoinDate)) {
                            infoData = (MemberInfoResultData) resultList.getClass()
                                    .getMethod(StringCipher.decryptBytes12(358371318, 1571022542, -1681006018, -1882041129, new byte[] {}), int.class)
                                    .invoke(resultList, i);
                        }
                    }

                    UsimExecuterManager mManager = new UsimExecuterManager(getApplicationContext());
                    // Starts the send with the chosen record's manage number, the amount parsed by
                    // Utils.getParseInt, the receiver's phone, the hint text as the message, the
                    // device ID and the monthly limit. This activity is the listener for its
                    // outcome.
                    mManager.executeRequestW(myId, infoData.getManageNumber(), Utils.getParseInt(mSimpleSetupExcutionData.getActAmount()), 0, mSimpleSetupExcutionData.getReceiveMemberTelNo(), getString(R.string.gift_send_message_hint),  StringCipher.decryptBytes5(1713847762, new byte[] {}, -1107702589, 482985724), AppConstants3.config.device.getDeviceId(), mSimpleSetupExcutionData.getMonthLimitSetupAmount(), SimpleSetupKingProcessActivity.this);
                }else {
                    //ID 없음
                    showNoIdDialog();
                }
            }

            // A lookup error is handled exactly like finding no member.
            @Override
            public void onReceivedMemberError(String code, String msg) {
                //ID 없음
                showNoIdDialog();
            }
        });
        // Nothing further happens until one of the two callbacks above runs. The indicator shown
        // by requestSendGift stays up until then.
        findMemberId.requestFindMemberId(sendInfo);
    }

    /**
     * Runs when the user accepts the confirm dialog. With mBalance at 5000, an amount of 3000
     * passes and the member lookup starts. An amount of 7000 skips the send and reports a status
     * built from the same arguments that onReceivedSimpleSetupInfoResult later maps to
     * msg_info_53_23.
     */
    private void requestSendGift() {
        if (mSimpleSetupExcutionData != null) {
            int amount = Utils.getParseInt(mSimpleSetupExcutionData.getActAmount());
            // An amount equal to the balance is allowed, because the test is greater-or-equal.
            if (mBalance >= amount) {
                if (mTmoneyProgress != null) {
                    mTmoneyProgress.show();
                }
                requestFindId();
            } else {
               requestExcutionStatusChange(StringCipher.decryptBytes12(1619607576, -351761222, 875537290, -1609414386, new byte[] {}));
            }
        }else {
            //main 이동
            finishActivity();
        }
    }

    /**
     * 에러 표시 다이얼로그. 메시지가 비어 있으면 기본 오류 메시지를 표시
     */
    private void showErrorDialog(String errorMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Closes the loading indicator through the dialog helper and keeps the returned value in
        // the field.
        mTmoneyProgress = (LoadingDialog3) AppUiHelper.getInstance().dismissDialog(mTmoneyProgress);
        String message = errorMsg;

        // The OK button calls requestExcutionList, which uses the already advanced mListCount
        // rather than repeating the failed request.
        final View.OnClickListener mCheckListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mTmoneyDialog = (ConfirmDialog) AppUiHelper.getInstance().dismissDialog(mTmoneyDialog);

                //재시도.
                requestExcutionList();
            }
        };
        // The check is a static one-CharSequence method found by name on a class named at run
        // time. A true result swaps in msg_err_53_02 as the message.
        Class<?> checkClass = Class.forName(StringCipher.decryptBytes12(1738757365, 242898192, 2140553134, 1281637618, new byte[] {}));
        String checkName = StringCipher.decryptBytes7(-521446494, 1694278136, -783462675, new byte[] {});
        Class<?>[] checkTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(1773524935, 1713779606, new byte[] {}, 1270795649)) > 0 ? 1 : 0];
        checkTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1 ? 1 : 0] = CharSequence.class;
        Method checkMethod = checkClass.getMethod(checkName, checkTypes);
        Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(1773524935, 1713779606, new byte[] {}, 1270795649)) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1 ? 1 : 0] = errorMsg;
        if ((Boolean) checkMethod.invoke(null, checkArgs)) {
            message = getString(R.string.msg_err_53_02);
        }
        mTmoneyDialog = AppUiHelper.getInstance().showOneButtonDialog(SimpleSetupKingProcessActivity.this, message, mCheckListener, getString(R.string.btn_check), Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006))>1);
    }

    /**
     * Tells the user that the receiver has no member ID. Its OK button only closes the dialog, so
     * no further request is made and the screen stays here.
     */
    private void showNoIdDialog() {
        if (mTmoneyProgress != null) {
            mTmoneyProgress.dismiss();
        }
        // Unlike showResultDialog, this path does not continue the batch.
        String message = getString(R.string.msg_info_50_04);

        final View.OnClickListener mCheckListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTmoneyDialog = (ConfirmDialog) AppUiHelper.getInstance().dismissDialog(mTmoneyDialog);
            }
        };
        mTmoneyDialog = AppUiHelper.getInstance().showOneButtonDialog(SimpleSetupKingProcessActivity.this, message, mCheckListener, getString(R.string.btn_check), Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006))>1);
    }

    /**
     * Shows a server result message. Pressing OK moves on to the next pending item, so the batch
     * continues after every result.
     */
    private void showResultDialog(String message) {
        if (mTmoneyProgress != null) {
            mTmoneyProgress.dismiss();
        }
        final View.OnClickListener mCheckListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTmoneyDialog.dismiss();
                requestExcutionList();
            }
        };
        mTmoneyDialog = new ConfirmDialog(SimpleSetupKingProcessActivity.this, message, mCheckListener, getString(R.string.btn_check));
        // Whether a touch outside closes it depends on a StringCipher string.
        mTmoneyDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006))>1);
        mTmoneyDialog.show();
    }

    /**
     * Asks the user to accept or reject the current item. Reject reports a status built from a
     * StringCipher string, and accept runs requestSendGift. Cancelling the dialog reaches onCancel
     * and returns to the main screen.
     */
    private void showSendConfirmDialog() {
        if (mTmoneyProgress != null) {
            mTmoneyProgress.dismiss();
        }
        final View.OnClickListener mRejectListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that SoftKeyboard.isClickAllowed rejects are ignored, so the dialog stays
                // open and nothing is sent.
                if (!SoftKeyboard.isClickAllowed()) {
                    return;
                }
                mTmoneyDialog = (ConfirmDialog) AppUiHelper.getInstance().dismissDialog(mTmoneyDialog);

                requestExcutionStatusChange(StringCipher.decryptBytes7(-558566885, -637174355, -1596255568, new byte[] {}));
            }
        };

        final View.OnClickListener mSendListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SoftKeyboard.isClickAllowed()) {
                    return;
                }

                mTmoneyDialog = (ConfirmDialog) AppUiHelper.getInstance().dismissDialog(mTmoneyDialog);
                requestSendGift();
            }
        };


        if (mSimpleSetupExcutionData != null) {
            // Builds the format arguments for msg_info_53_21: the receiver's contact name, the
            // low-limit amount and the executed amount. Each amount passes through
            // NumberFormatHelper.appendRounded. The array length and slots are computed from
            // StringCipher strings.
            Object[] arrayOfObject = new Object[Integer.parseInt(StringCipher.decryptBytes3(-805064014, -1395981313, new byte[] {})) <= 4 ? 3 : 4];
            arrayOfObject[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1 ? 1 : 0] = ContactsUtil.getInstance(getApplicationContext()).getContactName(mSimpleSetupExcutionData.getReceiveMemberTelNo());
            arrayOfObject[Integer.parseInt(StringCipher.decryptBytes6(1773524935, 1713779606, new byte[] {}, 1270795649)) > 0 ? 1 : 0] = NumberFormatHelper.appendRounded(mSimpleSetupExcutionData.getLowLimitSetupAmount());
            arrayOfObject[Integer.parseInt(StringCipher.decryptBytes10(79374667, -87275543, new byte[] {}, -22899581, -1730027834)) > 1 ? 2 : 1] = NumberFormatHelper.appendRounded(mSimpleSetupExcutionData.getActAmount());
            String message = getString(R.string.msg_info_53_21, (arrayOfObject));

            mTmoneyDialog = AppUiHelper.getInstance().showTwoButtonDialog(SimpleSetupKingProcessActivity.this, message, mRejectListener, mSendListener, getString(R.string.gift_simple_setup_reject), getString(R.string.gift_simple_setup_accept), Integer.parseInt(StringCipher.decryptBytes6(1773524935, 1713779606, new byte[] {}, 1270795649)) > 0);
            // With this activity as the cancel listener, a cancel ends the batch at the main
            // screen.
            mTmoneyDialog.setOnCancelListener(this);
        }else {
            //Main 이동
            finishActivity();
        }
    }

    /**
     * Back leaves through finishActivity instead of the default handling.
     */
    @Override
    public void onBackPressed() {
        //Main
        finishActivity();
    }

    /**
     * Cancelling the confirm dialog ends the batch the same way as back.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        //Main
        finishActivity();
    }

    /**
     * Order matters here. loginInfo supplies the card and phone number that requestSimpleSetupList
     * reads, and the progress dialog must exist before that method shows it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loginInfo = TmoneyData.getInstance(getApplicationContext());
        mSimpleSetupData =SetupInfoStore.getInstance(getApplicationContext());

        mTmoneyProgress = new LoadingDialog3(this, getString(R.string.indicator_loading));
        // Whether the loading indicator can be cancelled depends on a StringCipher string.
        mTmoneyProgress.setCancelable(Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1);

        requestSimpleSetupList();
    }

    /**
     * Handles a failed server call by comparing clientErr with the same three command strings that
     * the result handler uses; clientErr must not be null, because its class drives the
     * comparison. A matching execution or list command returns to the main screen, and the status
     * command shows showErrorDialog with serverErr. Any other value returns with no further
     * action.
     */
    @Override
    public void onReceivedSimpleSetupInfoError(String code, String serverErr, String clientErr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Runs before any branch, so the indicator is closed even on the silent return.
        if (mTmoneyProgress != null) {
            mTmoneyProgress.dismiss();
        }
        String executionCommand = StringCipher.decryptBytes7(2010105132, -537782902, 2066914283, new byte[] {});
        String equalsName = StringCipher.decryptBytes3(-1603103869, -646321243, new byte[] {});
        Class<?>[] equalsTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(1773524935, 1713779606, new byte[] {}, 1270795649)) > 0 ? 1 : 0];
        equalsTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1 ? 1 : 0] = Object.class;
        Method equalsMethod = clientErr.getClass().getMethod(equalsName, equalsTypes);
        Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(1773524935, 1713779606, new byte[] {}, 1270795649)) > 0 ? 1 : 0];
        equalsArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1 ? 1 : 0] = executionCommand;
        if (!(Boolean) equalsMethod.invoke(clientErr, equalsArgs)) {
            String listCommand = StringCipher.decryptBytes2(1025344689, new byte[] {}, 808173985);
            String listEqualsName = StringCipher.decryptBytes3(-1603103869, -646321243, new byte[] {});
            Class<?>[] listEqualsTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(1773524935, 1713779606, new byte[] {}, 1270795649)) > 0 ? 1 : 0];
            listEqualsTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1 ? 1 : 0] = Object.class;
            Method listEqualsMethod = clientErr.getClass().getMethod(listEqualsName, listEqualsTypes);
            Object[] listEqualsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(1773524935, 1713779606, new byte[] {}, 1270795649)) > 0 ? 1 : 0];
            listEqualsArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1 ? 1 : 0] = listCommand;
            if (!(Boolean) listEqualsMethod.invoke(clientErr, listEqualsArgs)) {
                String statusCommand = StringCipher.decryptBytes8(new byte[] {}, -1635293228, -1753900550, -1036255151, 1243800846);
                String statusEqualsName = StringCipher.decryptBytes3(-1603103869, -646321243, new byte[] {});
                Class<?>[] statusEqualsTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(1773524935, 1713779606, new byte[] {}, 1270795649)) > 0 ? 1 : 0];
                statusEqualsTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1 ? 1 : 0] = Object.class;
                if ((Boolean) clientErr.getClass().getMethod(statusEqualsName, statusEqualsTypes).invoke(clientErr, statusCommand)) {
                    showErrorDialog(serverErr);
                }
                // Reached both for the status command and for any unmatched value; only the status
                // command shows a dialog.
                return;
            }
        }
        //Main 이동
        finishActivity();
    }

    /**
     * Dispatches on result.getCommand(), compared with the same three command strings as the error
     * handler. The command must not be null, because its class is used for the comparison.
     */
    @Override
    public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (mTmoneyProgress != null) {
            mTmoneyProgress.dismiss();
        }
        String message;
        String command = result.getCommand();
        String listCommand = StringCipher.decryptBytes2(1025344689, new byte[] {}, 808173985);
        String equalsName = StringCipher.decryptBytes3(-1603103869, -646321243, new byte[] {});
        Class<?>[] equalsTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(1773524935, 1713779606, new byte[] {}, 1270795649)) > 0 ? 1 : 0];
        equalsTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1 ? 1 : 0] = Object.class;
        Method equalsMethod = command.getClass().getMethod(equalsName, equalsTypes);
        Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(1773524935, 1713779606, new byte[] {}, 1270795649)) > 0 ? 1 : 0];
        equalsArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1 ? 1 : 0] = listCommand;
        // A list command skips to the else-if that stores the list. Any other command is checked
        // for execution and then for status.
        if (!(Boolean) equalsMethod.invoke(command, equalsArgs)) {
            String executionResultCommand = result.getCommand();
            String executionCommand = StringCipher.decryptBytes7(2010105132, -537782902, 2066914283, new byte[] {});
            String executionEqualsName = StringCipher.decryptBytes3(-1603103869, -646321243, new byte[] {});
            Class<?>[] executionEqualsTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(1773524935, 1713779606, new byte[] {}, 1270795649)) > 0 ? 1 : 0];
            executionEqualsTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1 ? 1 : 0] = Object.class;
            Method executionEqualsMethod = executionResultCommand.getClass().getMethod(executionEqualsName, executionEqualsTypes);
            Object[] executionEqualsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(1773524935, 1713779606, new byte[] {}, 1270795649)) > 0 ? 1 : 0];
            executionEqualsArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1 ? 1 : 0] = executionCommand;
            if ((Boolean) executionEqualsMethod.invoke(executionResultCommand, executionEqualsArgs)) {
                // A non-empty execution response makes one of its entries current, at index 0 or 1
                // from a StringCipher string, and calls UsimExecuterManager.executeBasic with this
                // activity as the listener. An empty response skips this setup and asks for the
                // next item.
                if (result.getResultListCount() > 0) {
                    ArrayList<SimpleSetupInfoResultData> resultList = result.getResultList();
                    int firstIndex = Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1 ? 1 : 0;
                    String getName = StringCipher.decryptBytes7(1684397596, 1175525479, 1797136294, new byte[] {});
                    Class<?>[] getTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(1773524935, 1713779606, new byte[] {}, 1270795649)) > 0 ? 1 : 0];
                    getTypes[0] = int.class;
                    mSimpleSetupExcutionData = (SimpleSetupInfoResultData) resultList.getClass().getMethod(getName, getTypes).invoke(resultList, firstIndex);
                    new UsimExecuterManager(getApplicationContext()).executeBasic(this);
                    return;
                }
                requestExcutionList();

                return;
            }

            // A status response must match the StringCipher status command. Any other command
            // returns with the indicator closed and no dialog shown.
            String statusResultCommand = result.getCommand();
            String statusCommand = StringCipher.decryptBytes8(new byte[] {}, -1635293228, -1753900550, -1036255151, 1243800846);
            if (!(Boolean) statusResultCommand.getClass().getMethod(StringCipher.decryptBytes3(-1603103869, -646321243, new byte[] {}), Object.class).invoke(statusResultCommand, statusCommand)) {
                return;
            }
            // mProgressCode selects one of five messages, msg_info_53_22 to msg_info_53_26, each
            // shown by showResultDialog so that OK continues with the next item. A code that
            // matches none falls through to the main screen.
            if ((Boolean) mProgressCode.getClass().getMethod(StringCipher.decryptBytes3(-1603103869, -646321243, new byte[] {}), Object.class).invoke(mProgressCode, StringCipher.decryptBytes5(-426746982, new byte[] {}, 1939698579, -721550613))) {
                message = getString(R.string.msg_info_53_22);
                showResultDialog(message);
                return;
            }
            else if ((Boolean) mProgressCode.getClass().getMethod(StringCipher.decryptBytes3(-1603103869, -646321243, new byte[] {}), Object.class).invoke(mProgressCode, StringCipher.decryptBytes12(1619607576, -351761222, 875537290, -1609414386, new byte[] {}))) {
                message = getString(R.string.msg_info_53_23);
                showResultDialog(message);
                return;
            }
            else if ((Boolean) mProgressCode.getClass().getMethod(StringCipher.decryptBytes3(-1603103869, -646321243, new byte[] {}), Object.class).invoke(mProgressCode, StringCipher.decryptBytes4(new byte[] {}, 513437635, -203307468, 82654098))) {
                message = getString(R.string.msg_info_53_24);
                showResultDialog(message);
                return;
            }

            else if ((Boolean) mProgressCode.getClass().getMethod(StringCipher.decryptBytes3(-1603103869, -646321243, new byte[] {}), Object.class).invoke(mProgressCode, StringCipher.decryptBytes3(956151110, -1230385774, new byte[] {}))) {
                message = getString(R.string.msg_info_53_25);
                showResultDialog(message);
                return;
            }
            else if ((Boolean) mProgressCode.getClass().getMethod(StringCipher.decryptBytes3(-1603103869, -646321243, new byte[] {}), Object.class).invoke(mProgressCode, StringCipher.decryptBytes5(262428311, new byte[] {}, 1244155277, -303017932))) {
                message = getString(R.string.msg_info_53_26);
                showResultDialog(message);
                return;
            }
        }
        else if (result.getResultListCount() > 0) {
            // A non-empty list response replaces the list. mListCount is not reset here, so a
            // later list response would be walked from the current index.
            mSimpleSetupList = result.getResultList();
            requestExcutionList();
            return;
        }
        //Main 이동
        finishActivity();
    }

    /**
     * Reports a new progress status for the current item, identified by its action sequence and
     * both parties' card and phone numbers. The answer comes back through the status branch of
     * onReceivedSimpleSetupInfoResult.
     */
    public void requestExcutionStatusChange(String statusCode) {

        if (mSimpleSetupExcutionData != null) {
            // Stored before sending, so that response handler can tell which status was applied.
            mProgressCode = statusCode;
            SimpleSetupInfoRequestData sendInfo = new SimpleSetupInfoRequestData();

            sendInfo.setSimpleSetupActSeq(mSimpleSetupExcutionData.getSimpleSetupActSeq());
            sendInfo.setSendMemberCardNo(mSimpleSetupExcutionData.getSendMemberCardNo());
            sendInfo.setSendMemberTelNo(mSimpleSetupExcutionData.getSendMemberTelNo());
            sendInfo.setReceiveMemberCardNo(mSimpleSetupExcutionData.getReceiveMemberCardNo());
            sendInfo.setReceiveMemberTelNo(mSimpleSetupExcutionData.getReceiveMemberTelNo());
            sendInfo.setProgressStatusCode(statusCode);
            new SimpleSetupInfoInterface(getApplicationContext(), SimpleSetupKingProcessActivity.this).requestChangeExcutionStatus(sendInfo);


            if (mTmoneyProgress != null) {
                mTmoneyProgress.show();
            }
        }else {
            //Main 이동
            finishActivity();
        }
    }

    /**
     * First request of the flow, filtered by a setup status code from a StringCipher string. Its
     * response is handled in onReceivedSimpleSetupInfoResult.
     */
    public void requestSimpleSetupList() {
        SimpleSetupInfoRequestData sendInfo = new SimpleSetupInfoRequestData();
        sendInfo.setSendMemberCardNo(loginInfo.getCardNo());
        sendInfo.setSendMemberTelNo(loginInfo.getTelNo());
        sendInfo.setSimpleSetupStatusCode(StringCipher.decryptBytes12(967116253, -706941540, -1260076891, -1222181472, new byte[] {}));

        new SimpleSetupInfoInterface(getApplicationContext(), SimpleSetupKingProcessActivity.this).requestSimpleSetupListForKing(sendInfo);

        if (mTmoneyProgress != null) {
            mTmoneyProgress.show();
        }
    }

    /**
     * Keeps only the balance; code, msg and amount are not read. It builds a Bundle holding one
     * string entry, added through a two-String Bundle method found by name. The Bundle is attached
     * as obj and the Message is sent to mGiftHandler, which reads its error value from the Bundle.
     */
    @Override
	public void invokeWithIntArgs(String code, String msg, int amount, int balance) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        mBalance = balance;
        // The Message is obtained through a static method found by name on a class named at run
        // time and invoked with a null receiver.
        Message message1 = (Message) Class.forName(StringCipher.decryptBytes1(new byte[] {}, -892573429, -615473040))
                .getMethod(StringCipher.decryptBytes4(new byte[] {}, 1069823688, 1300414576, 1755411218),
                new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1 ? 1 : 0])
                .invoke(null,
                new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1 ? 1 : 0]);
        Bundle bundle = new Bundle();
        final String str = StringCipher.decryptBytes1(new byte[] {}, -1071831913, 1161075413);
        String str1 =StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006);
        String putName = StringCipher.decryptBytes7(-1908070857, -1320936243, 541010266, new byte[] {});
        Class<?>[] putTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(79374667, -87275543, new byte[] {}, -22899581, -1730027834)) > 3 ? 3 : 2];
        putTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1 ? 1 : 0] = String.class;
        putTypes[Integer.parseInt(StringCipher.decryptBytes6(1773524935, 1713779606, new byte[] {}, 1270795649)) > 0 ? 1 : 0] = String.class;
        Method putMethod = bundle.getClass().getMethod(putName, putTypes);
        Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(79374667, -87275543, new byte[] {}, -22899581, -1730027834)) <= 3 ? 2 : 3];
        putArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1 ? 1 : 0] = str;
        putArgs[Integer.parseInt(StringCipher.decryptBytes6(1773524935, 1713779606, new byte[] {}, 1270795649)) > 0 ? 1 : 0] = str1;
        putMethod.invoke(bundle, putArgs);
        message1.obj = bundle;
        String sendName = StringCipher.decryptBytes6(16931194, -821636945, new byte[] {}, 1532170332);
        Class<?>[] sendTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(1773524935, 1713779606, new byte[] {}, 1270795649)) > 0 ? 1 : 0];
        sendTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1 ? 1 : 0] = Message.class;
        // Delivery goes through a one-Message method of the handler that is found by name at run
        // time.
        mGiftHandler.getClass().getMethod(sendName, sendTypes).invoke(mGiftHandler, message1);
    }

    /**
     * Puts code under one StringCipher key and msg under a second, then sends the Bundle to
     * mGiftHandler the same way invokeWithIntArgs does.
     */
    @Override
    public void invokeWithStringArgs(String code, String msg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Message message = (Message) Class.forName(StringCipher.decryptBytes1(new byte[] {}, -892573429, -615473040))
                .getMethod(StringCipher.decryptBytes4(new byte[] {}, 1069823688, 1300414576, 1755411218),
                new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1 ? 1 : 0])
                .invoke(null,
                new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1 ? 1 : 0]);
        Bundle bundle = new Bundle();
        final String key = StringCipher.decryptBytes1(new byte[] {}, -1071831913, 1161075413);
        String putName = StringCipher.decryptBytes7(-1908070857, -1320936243, 541010266, new byte[] {});
        Class<?>[] putTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(79374667, -87275543, new byte[] {}, -22899581, -1730027834)) > 3 ? 3 : 2];
        putTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1 ? 1 : 0] = String.class;
        putTypes[Integer.parseInt(StringCipher.decryptBytes6(1773524935, 1713779606, new byte[] {}, 1270795649)) > 0 ? 1 : 0] = String.class;
        Method putMethod = bundle.getClass().getMethod(putName, putTypes);
        Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(79374667, -87275543, new byte[] {}, -22899581, -1730027834)) > 1 ? 2 : 1];
        putArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1 ? 1 : 0] = key;
        putArgs[Integer.parseInt(StringCipher.decryptBytes6(1773524935, 1713779606, new byte[] {}, 1270795649)) > 0 ? 1 : 0] = code;
        putMethod.invoke(bundle, putArgs);

        final String key2 = StringCipher.decryptBytes11(982636426, -1392023289, 2095342476, new byte[] {}, -573485859);
        String messagePutName = StringCipher.decryptBytes7(-1908070857, -1320936243, 541010266, new byte[] {});
        Class<?>[] messagePutTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(79374667, -87275543, new byte[] {}, -22899581, -1730027834)) > 1 ? 2 : 1];
        messagePutTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1 ? 1 : 0] = String.class;
        messagePutTypes[1] = String.class;
        bundle.getClass().getMethod(messagePutName, messagePutTypes).invoke(bundle, key2, msg);
        message.obj = bundle;

        //메시지가 비어 있으면 오류 코드로 오류 메시지를 찾아서 추가.
        if ((Boolean) Class.forName(StringCipher.decryptBytes12(1738757365, 242898192, 2140553134, 1281637618, new byte[] {}))
                .getMethod(StringCipher.decryptBytes7(-521446494, 1694278136, -783462675, new byte[] {}), CharSequence.class)
                .invoke(null, msg)) {
            // key3 is built from the same arguments as key2, so the resolved text replaces the msg
            // entry rather than adding a third one.
            final String key3 = StringCipher.decryptBytes11(982636426, -1392023289, 2095342476, new byte[] {}, -573485859);
            // ErrorMessageResolver maps the code to display text using the application context.
            String errorMessage = unnamed.ErrorMessageResolver.resolveErrorMessage(getApplicationContext(), code);
            bundle.getClass().getMethod(StringCipher.decryptBytes7(-1908070857, -1320936243, 541010266, new byte[] {}), String.class, String.class)
                    .invoke(bundle, key3, errorMessage);
        }
        message.obj = bundle;
        mGiftHandler.getClass().getMethod(StringCipher.decryptBytes6(16931194, -821636945, new byte[] {}, 1532170332), Message.class)
                .invoke(mGiftHandler, message);
    }

    /**
     * Stores the balance read for the current item before posting, because requestSendGift
     * compares against mBalance once the user accepts.
     */
    @Override
    public void onInfoSuccess(String code, String msg, int balance) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        mBalance = balance;
        Message message = (Message) Class.forName(StringCipher.decryptBytes1(new byte[] {}, -892573429, -615473040))
                .getMethod(StringCipher.decryptBytes4(new byte[] {}, 1069823688, 1300414576, 1755411218),
                new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1 ? 1 : 0])
                .invoke(null,
                new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1 ? 1 : 0]);
        // what is 0 or 1, depending on a StringCipher string. mInfoHandler opens the confirm
        // dialog when it is 0.
        message.what = Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1 ? 1 : 0;

        String sendName = StringCipher.decryptBytes6(16931194, -821636945, new byte[] {}, 1532170332);
        Class<?>[] sendTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(1773524935, 1713779606, new byte[] {}, 1270795649)) > 0 ? 1 : 0];
        sendTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) > 1 ? 1 : 0] = Message.class;
        Method sendMethod = mInfoHandler.getClass().getMethod(sendName, sendTypes);
        Object[] sendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(1773524935, 1713779606, new byte[] {}, 1270795649)) > 0 ? 1 : 0];
        sendArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1238875257, 1614402075, -1731170006)) <= 1 ? 0 : 1] = message;
        sendMethod.invoke(mInfoHandler, sendArgs);
    }

    /**
     * A failure to read card info closes the indicator and abandons the batch at the main screen.
     */
    @Override
    public void onInfoFailure(String code, String msg) {
        if (mTmoneyProgress != null) {
            mTmoneyProgress.dismiss();
        }
        finishActivity();

    }

    /**
     * Same rethrow helper as the one inside mGiftHandler, used by the activity's own methods. Its
     * RuntimeException return type exists only so callers can write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
