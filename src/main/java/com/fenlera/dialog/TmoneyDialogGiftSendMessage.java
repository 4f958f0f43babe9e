/*
 * Shows a full-screen gift message dialog. The user picks one of five preset message rows or, with
 * the fifth row, types a message. The gift then goes out either as an amount transfer through
 * UsimExecuterManager or, when mIsPoint is set, as a point gift. setSendGiftInfo has to run before
 * the dialog is first shown, because onCreate builds the views and setUI formats the prompts from
 * the name, amount and point flag it stores. On the transfer path this dialog is the
 * ReflectionBridge, whose two invoke methods store a response code and message and then query the
 * card balance, packing everything into a Message that infoHandler forwards to
 * GiftSendFragment.complete. The point path looks the recipient up by phone, sends the point gift,
 * then queries the point balance and calls complete itself, with mTmoneyProgress and mTmoneyDialog
 * shared by every request and result handler.
 */
package com.fenlera.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.IdRegistActivity;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.MemberInfoResultData;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.svc.gift.fragment.GiftSendFragment;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import unnamed.AppConstants3;
import unnamed.AppUiHelper;
import unnamed.CardInfoListener;
import unnamed.ConfirmDialog;
import unnamed.ErrorMessageResolver;
import unnamed.LoadingDialog3;
import com.fenlera.preferences.MemberData;
import unnamed.NumberFormatHelper;
import unnamed.ReflectionBridge;
import unnamed.ReflectiveLogger;
import unnamed.SoftKeyboard;
import unnamed.StringCipher;
import unnamed.UsimExecuterManager;
import unnamed.ViewHelper;

/**
 * 선물하기 모듈 메세지 팝엄
 */
public class TmoneyDialogGiftSendMessage extends Dialog implements View.OnClickListener, ReflectionBridge,
        MemberInfoInterface.OnMemberInfoInterfaceListener, PointInterface.OnPointInterfaceListener {

    /**
     * Log tag passed to ReflectiveLogger; getSimpleName makes it the runtime class name, so a
     * subclass would log under its own name.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Kept from the constructor; used for resources, the network interfaces and the managers, and
     * cast to Activity in show.
     */
    private Context mContext;
    private Resources mRes;
    /**
     * Preset message rows, filled in setUI from the five id_message_list views; onClick walks the
     * whole array to reset every row's style before highlighting the tapped one, so every slot it
     * visits must hold a view.
     */
    private LinearLayout[] mMessageList;
    /**
     * Container of the free-text editor; setUI hides it with GONE and onClick shows it only while
     * the fifth row is selected. hideKeyboard also passes it to SoftKeyboard.
     */
    private LinearLayout mMessageInputBox;
    /**
     * Free-text editor; mInputMsgWatcher trims its content back under 80 bytes on each change, and
     * requestSendGift reads it when its check on mMessage returns true.
     */
    private EditText mEditTextInputMessage;
    /**
     * Recipient name, formatted into the first prompt by setUI.
     */
    private String mStrName;
    /**
     * The amount string exactly as given to setSendGiftInfo, used only for display in the second
     * prompt; mSendAmt holds the number parsed from its digits-only form.
     */
    private String mStrAmount;
    /**
     * Sender user number passed as the first argument of executeRequestW on the transfer path.
     */
    private String mSenderUserNo;
    /**
     * Recipient phone number: sent with the transfer request and used as the key for the member
     * search on the point path.
     */
    private String mTelNumber;
    /**
     * Numeric amount parsed in setSendGiftInfo; passed to executeRequestW for a transfer and
     * turned back into a String for setGiftPoint on the point path.
     */
    private int mSendAmt;
    /**
     * Fee passed through unchanged to executeRequestW; the point path does not use it.
     */
    private int mFee;
    /**
     * Message that will be sent. setUI seeds it from the first row, onClick replaces it with the
     * tapped row's value or, for the fifth row, with a StringCipher constant, and requestSendGift
     * may overwrite it from the editor or a hint string just before sending.
     */
    private String mMessage;
    private GiftSendFragment mGiftSendFragment;

    /**
     * Holds whichever confirm dialog was shown last; the button listeners built in the
     * show...Dialog methods dismiss through this field, so they close the dialog stored here at
     * click time.
     */
    private ConfirmDialog mTmoneyDialog;
    /**
     * Created in onCreate and null until then, which is why most of the result handlers test it
     * before dismissing.
     */
    private LoadingDialog3 mTmoneyProgress;

    /**
     * Response code and message of the transfer, written by invokeWithIntArgs or
     * invokeWithStringArgs and read later by both card-info listeners when they build the Bundle
     * for the fragment.
     */
    private String mResponseCode;
    private String mResponseMessage;

    /**
     * Chooses the point-gift path over the transfer path in requestSendGift, and picks the hint
     * text and the unit string shown in the second prompt.
     */
    private boolean mIsPoint;

    // UIExcuter object
    private UsimExecuterManager mTmoney;
    /**
     * Set in onCreate; requestSendGift reads isRegistered and onReceivedMemberInfoResult reads the
     * sender's manage number from it, so both rely on onCreate having run.
     */
    private MemberData mMemberData;

    /**
     * Only stores references; the window, views and managers are set up in onCreate. The context
     * is cast to Activity in show, so it has to be an Activity for the dialog to appear.
     */
    public TmoneyDialogGiftSendMessage(@NonNull Context context, @NonNull GiftSendFragment fragment) {
        super(context, R.style.TmoneyDialog);
        mContext = context;
        mRes = mContext.getResources();
        mGiftSendFragment = fragment;
    }

    /**
     * Asks PointInterface for the sender's point balance, using the member manage number and point
     * id from MemberData. The reply comes back through onReceivedPointResult, whose second command
     * branch turns it into the Message handed to the fragment.
     */
    private void requestPoint() {
        PointRequestData data = new PointRequestData();
        String memberNo = MemberData.from(mContext).getMemberManageNo();
        data.setMemberManageNo(memberNo);

        new PointInterface(mContext, this, MemberData.from(mContext).getPointId()).requestPointInfo(data);
    }

    /**
     * Runs when OK is tapped. It first settles the final message text. Then it either starts the
     * member lookup for a point gift, shows the registration prompt for an unregistered sender, or
     * starts the transfer. Last, it shows the progress dialog for the request it started.
     */
    private void requestSendGift() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes3(-2146137083, -1073363439, new byte[]{}));

        // The check resolved below is a static method, found by the name in isEmptyName on a class
        // named by StringCipher, taking one CharSequence; it is invoked with a null receiver and
        // mMessage as the only argument. Array lengths and slot indexes come from comparing parsed
        // StringCipher values with fixed thresholds.
        String checkData = mMessage;
        Class<?> textUtilsClass = Class.forName(StringCipher.decryptBytes3(-1030785684, -1394249986, new byte[]{}));
        String isEmptyName = StringCipher.decryptBytes7(1040670308, 21211194, 1601307382, new byte[]{});
        Class[] isEmptyTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
        isEmptyTypes[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
        Method isEmptyMethod = textUtilsClass.getMethod(isEmptyName, isEmptyTypes);
        Object[] isEmptyArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
        isEmptyArgs[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = checkData;
        // A true result sends control into the block that rebuilds mMessage from the editor; after
        // a tap on the fifth row, mMessage holds the same StringCipher constant that the other
        // rows write into the editor, and that is the value checked here.
        if ((Boolean) isEmptyMethod.invoke(null, isEmptyArgs)) {
            // Reads the editor's content in two reflective steps: a no-argument call on the
            // EditText that returns an Editable, then a no-argument call on that Editable that
            // returns a String.
            Editable editable = (Editable) mEditTextInputMessage.getClass()
                    .getMethod(StringCipher.decryptBytes11(-1955964972, -1781658765, -1287084807, new byte[]{}, -1186475089),
                            new Class[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(mEditTextInputMessage,
                            new Object[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0]);
            String tempMessage = (String) editable.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, -595606620, -1856919472),
                            new Class[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(editable,
                            new Object[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0]);
            Class<?> textUtilsClass1 = Class.forName(StringCipher.decryptBytes3(-1030785684, -1394249986, new byte[]{}));
            String isEmptyName1 = StringCipher.decryptBytes7(1040670308, 21211194, 1601307382, new byte[]{});
            Class[] isEmptyTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
            isEmptyTypes1[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
            Object message;
            // The same check is applied to the typed text: on false the editor is read again and
            // its content becomes the message, on true a hint resource string is used instead.
            if (!(Boolean) textUtilsClass1.getMethod(isEmptyName1, isEmptyTypes1).invoke(null, tempMessage)) {
                Editable editable1 = (Editable) mEditTextInputMessage.getClass()
                        .getMethod(StringCipher.decryptBytes11(-1955964972, -1781658765, -1287084807, new byte[]{}, -1186475089))
                        .invoke(mEditTextInputMessage);
                message = editable1.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, -595606620, -1856919472))
                        .invoke(editable1);
            } else {
                // 메시지를 입력하지 않은 경우 hint 의 기본 메시지로
                int hintId = !mIsPoint ? R.string.gift_send_message_hint : R.string.gift_send_message_point_hint;
                message = mRes.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1050684909, 282941514, -1599415543), int.class)
                        .invoke(mRes, hintId);
            }
            // Overwrites the field so both senders, executeRequestW below and the point gift built
            // later in onReceivedMemberInfoResult, use the settled text.
            mMessage = (String) message;
        }

        // Point path: a registered sender triggers a member search by the recipient phone,
        // answered in onReceivedMemberInfoResult or onReceivedMemberError; an unregistered sender
        // only sees the registration prompt.
        if (mIsPoint) {
            if (mMemberData.isRegistered()) {
                MemberInfoRequestData data = new MemberInfoRequestData();
                data.setTelNo(mTelNumber);
                new MemberInfoInterface(mContext, this).requestFindMemberId(data);
            } else {
                showRegistIdDialog();
                // Returning here skips the progress dialog below, since no request is pending on
                // this path.
                return;
            }
        } else {
            // Transfer path: this object is handed over as the ReflectionBridge listener, and
            // invokeWithIntArgs and invokeWithStringArgs are the bridge methods it implements.
            // Amount, fee, phone and message come from setSendGiftInfo and the steps above; the
            // remaining arguments come from StringCipher, and the service code comes from
            // AppConstants3.
            String paramEtc = StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{});
            mTmoney.executeRequestW(mSenderUserNo, StringCipher.decryptBytes1(new byte[]{}, -406212568, 1550167797), mSendAmt, mFee, mTelNumber, mMessage,
                    StringCipher.decryptBytes12(-772275252, -1224928816, 1344450814, -2080069145, new byte[0]),
                    AppConstants3.ENVIRONMENT.SERVICE.getServiceCode(), paramEtc, this);
        }

        // Shown after the request is issued; the isShowing test avoids a second show when OK is
        // tapped again while the progress is already up.
        if (mTmoneyProgress != null && mTmoneyProgress.isShowing() == false) {
            mTmoneyProgress.show();
        }
    }


    /**
     * Tmoney 잔액 정보 요청한다
     */
    private void requestTmoneyInfo() {
        // Queries the card through executeBasic and turns either outcome into a Message whose obj
        // is a Bundle, then passes it to infoHandler. Both outcomes carry mResponseCode and
        // mResponseMessage stored earlier by the bridge callbacks; only success adds the balance
        // as an int.
        mTmoney.executeBasic(new CardInfoListener() {
            @Override
            public void onInfoSuccess(String cardId, String cardNo, int balance) throws ClassNotFoundException, IllegalAccessException,
                    NoSuchMethodException, InvocationTargetException {
                // Obtains the Message through a static no-argument method on a class named by
                // StringCipher; the null receiver passed to invoke is what the static call
                // requires.
                Message msg = (Message) Class.forName(StringCipher.decryptBytes7(-53081423, -36066462, -465598800, new byte[]{}))
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1473305145, -1016621289),
                                new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -776287750, -116978582)) > 1 ? 1 : 0])
                        .invoke(null,
                                new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -776287750, -116978582)) > 1 ? 1 : 0]);
                Bundle bundle = new Bundle();
                // Stores the saved response code under a StringCipher key, using a Bundle method
                // found by name with two String parameters; the parameter array length and slots
                // come from parsed StringCipher values.
                String codeKey = StringCipher.decryptBytes10(new byte[]{}, -1619264800, -245009472, -268759939, -331969511);
                String responseCode = mResponseCode;
                String putStringName = StringCipher.decryptBytes9(966557008, new byte[]{}, -846485648, -1868046723, -519490111);
                Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(-1518848557, -1617014453, new byte[]{}, 1332911912, 614981489)) > 1 ? 2 : 1];
                codeTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -776287750, -116978582)) > 1 ? 1 : 0] = String.class;
                codeTypes[Integer.parseInt(StringCipher.decryptBytes6(-965844491, -1852153326, new byte[]{}, 1276494967)) > 0 ? 1 : 0] = String.class;
                Method putCode = bundle.getClass().getMethod(putStringName, codeTypes);
                Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(-1518848557, -1617014453, new byte[]{}, 1332911912, 614981489)) > 1 ? 2 : 1];
                codeArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -776287750, -116978582)) > 1 ? 1 : 0] = codeKey;
                codeArgs[Integer.parseInt(StringCipher.decryptBytes6(-965844491, -1852153326, new byte[]{}, 1276494967)) > 0 ? 1 : 0] = responseCode;
                putCode.invoke(bundle, codeArgs);
                // The same two-String put, this time for the saved response message under its own
                // key.
                String messageKey = StringCipher.decryptBytes1(new byte[]{}, 1923996511, -825886218);
                String responseMessage = mResponseMessage;
                String putStringName1 = StringCipher.decryptBytes9(966557008, new byte[]{}, -846485648, -1868046723, -519490111);
                Class[] messageTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(-1518848557, -1617014453, new byte[]{}, 1332911912, 614981489)) > 1 ? 2 : 1];
                messageTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -776287750, -116978582)) > 1 ? 1 : 0] = String.class;
                messageTypes[1] = String.class;
                bundle.getClass().getMethod(putStringName1, messageTypes).invoke(bundle, messageKey, responseMessage);
                // The balance reported to onInfoSuccess is added with a Bundle method taking
                // String and int; cardId and cardNo are not stored.
                String balanceKey = StringCipher.decryptBytes9(-205257641, new byte[]{}, 1326470305, -921909751, -266428108);
                bundle.getClass()
                        .getMethod(StringCipher.decryptBytes7(1187403787, 966344183, 1344559691, new byte[]{}), String.class, int.class)
                        .invoke(bundle, balanceKey, balance);
                // The fragment reads code, message and balance from msg.obj once infoHandler
                // receives the message.
                msg.obj = bundle;
                // Delivered through a reflective call on infoHandler taking one Message;
                // handleMessage then dismisses the progress and calls complete.
                infoHandler.getClass()
                        .getMethod(StringCipher.decryptBytes3(-1627818392, -562283057, new byte[]{}), Message.class)
                        .invoke(infoHandler, msg);
            }

            // Failure builds the same Bundle without the balance. errorCode and errorMessage from
            // the card query are not placed in it, so the fragment sees the code and message
            // stored by the earlier transfer callback.
            @Override
            public void onInfoFailure(String errorCode, String errorMessage) throws ClassNotFoundException, IllegalAccessException,
                    NoSuchMethodException, InvocationTargetException {
                Message msg = (Message) Class.forName(StringCipher.decryptBytes7(-53081423, -36066462, -465598800, new byte[]{}))
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1473305145, -1016621289),
                                new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -776287750, -116978582)) > 1 ? 1 : 0])
                        .invoke(null,
                                new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -776287750, -116978582)) > 1 ? 1 : 0]);
                Bundle bundle = new Bundle();
                String codeKey = StringCipher.decryptBytes10(new byte[]{}, -1619264800, -245009472, -268759939, -331969511);
                String responseCode = mResponseCode;
                String putStringName = StringCipher.decryptBytes9(966557008, new byte[]{}, -846485648, -1868046723, -519490111);
                Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(-1518848557, -1617014453, new byte[]{}, 1332911912, 614981489)) > 1 ? 2 : 1];
                codeTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -776287750, -116978582)) > 1 ? 1 : 0] = String.class;
                codeTypes[Integer.parseInt(StringCipher.decryptBytes6(-965844491, -1852153326, new byte[]{}, 1276494967)) > 0 ? 1 : 0] = String.class;
                Method putCode = bundle.getClass().getMethod(putStringName, codeTypes);
                Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(-1518848557, -1617014453, new byte[]{}, 1332911912, 614981489)) > 1 ? 2 : 1];
                codeArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -776287750, -116978582)) > 1 ? 1 : 0] = codeKey;
                codeArgs[Integer.parseInt(StringCipher.decryptBytes6(-965844491, -1852153326, new byte[]{}, 1276494967)) > 0 ? 1 : 0] = responseCode;
                putCode.invoke(bundle, codeArgs);
                String messageKey = StringCipher.decryptBytes1(new byte[]{}, 1923996511, -825886218);
                String responseMessage = mResponseMessage;
                String putStringName1 = StringCipher.decryptBytes9(966557008, new byte[]{}, -846485648, -1868046723, -519490111);
                Class[] messageTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(-1518848557, -1617014453, new byte[]{}, 1332911912, 614981489)) <= 3 ? 2 : 3];
                messageTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -776287750, -116978582)) > 1 ? 1 : 0] = String.class;
                messageTypes[1] = String.class;
                bundle.getClass().getMethod(putStringName1, messageTypes).invoke(bundle, messageKey, responseMessage);
                msg.obj = bundle;
                infoHandler.getClass()
                        .getMethod(StringCipher.decryptBytes3(-1627818392, -562283057, new byte[]{}), Message.class)
                        .invoke(infoHandler, msg);
            }
        });
    }

    /**
     * 다이얼로그 화면 레이아웃 설정
     */
    private void setLayout() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // The content view has to exist before setUI runs findViewById, which is why onCreate
        // calls setLayout first. Both cancel flags come from a parsed value compared with 1.
        setContentView(R.layout.dialog_gift_send_message);

        setCancelable(Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1);
        setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1);
        //다이얼로그 FULL SCREEN
        Window window = getWindow();
        // Reads the window's LayoutParams through a reflective no-argument call. Width, height and
        // animation are edited on that object, which a setter then passes back so the window
        // applies them.
        WindowManager.LayoutParams param = (WindowManager.LayoutParams) window.getClass()
                .getMethod(StringCipher.decryptBytes7(1661457539, -1144163412, -443276816, new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0])
                .invoke(window,
                        new Object[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0]);
        // Each dimension is 0 or MATCH_PARENT, depending on a parsed StringCipher value compared
        // with 0.
        param.width = (Integer.parseInt(StringCipher.decryptBytes11(466847824, -1620175803, 835535458, new byte[]{}, -1981055467)) > 0) ? 0 : WindowManager.LayoutParams.MATCH_PARENT;
        param.height = (Integer.parseInt(StringCipher.decryptBytes11(466847824, -1620175803, 835535458, new byte[]{}, -1981055467)) > 0) ? 0 : WindowManager.LayoutParams.MATCH_PARENT;
        // 윈도우 애니메이션 처리
        param.windowAnimations = R.style.AnimationPopupStyle;
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = WindowManager.LayoutParams.class;
        // Writes the edited params back with a one-parameter method taking
        // WindowManager.LayoutParams.
        Method setAttributes = window.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -237133069, 1393937478), paramTypes);
        Object[] paramArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
        paramArgs[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) <= 1 ? 0 : 1] = param;
        setAttributes.invoke(window, paramArgs);
    }

    /**
     * Needs setLayout to have set the content view, and setSendGiftInfo to have stored mStrName,
     * mStrAmount and mIsPoint. It wires all rows and both buttons to onClick and styles the first
     * row as selected. It also hides the input box, formats the two prompts, attaches the
     * byte-length watcher and an 80-character filter, and seeds mMessage from the first row.
     */
    private void setUI() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // Array length is 6 or 5, depending on a parsed value; the five row views are then placed
        // at slots chosen by similar comparisons.
        mMessageList = new LinearLayout[(Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 278826049, -1839283760, -1270726842)) > 6) ? 6 : 5];
        mMessageList[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = (LinearLayout) findViewById(R.id.id_message_list_1);
        mMessageList[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0] = (LinearLayout) findViewById(R.id.id_message_list_2);
        mMessageList[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 241147095, -515730855)) > 3 ? 3 : 2] = (LinearLayout) findViewById(R.id.id_message_list_3);
        mMessageList[Integer.parseInt(StringCipher.decryptBytes2(-2081545009, new byte[]{}, 1613678299)) > 4 ? 4 : 3] = (LinearLayout) findViewById(R.id.id_message_list_4);
        mMessageList[Integer.parseInt(StringCipher.decryptBytes9(1053797517, new byte[]{}, 678795255, -317980450, -803364830)) > 3 ? 4 : 3] = (LinearLayout) findViewById(R.id.id_message_list_5);

        // Registers this dialog as each row's click listener through a method taking
        // View.OnClickListener; the loop's start index comes from a parsed value like the slots
        // above.
        for (int i = Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0; i < mMessageList.length; i++) {
            LinearLayout messageLayout = mMessageList[i];
            String setListenerName = StringCipher.decryptBytes7(1306566584, -1182141888, 748753558, new byte[]{});
            Class[] listenerTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
            listenerTypes[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = View.OnClickListener.class;
            Method setListener = messageLayout.getClass().getMethod(setListenerName, listenerTypes);
            Object[] listenerArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
            listenerArgs[0] = this;
            setListener.invoke(messageLayout, listenerArgs);
        }

        // Marks the first row as the default choice with the same colour and bold first child that
        // onClick gives a tapped row, matching mMessage being seeded from that row further down.
        LinearLayout firstMessage = mMessageList[0];
        // The colour comes from a static method taking Context and int on a class named by
        // StringCipher, called here with send_gift_message_list_select.
        int selectColor = (Integer) Class.forName(StringCipher.decryptBytes6(224318320, -1700328439, new byte[]{}, 2030538708))
                .getMethod(StringCipher.decryptBytes9(1828353920, new byte[]{}, 1736470199, -1379898903, -1123233915), Context.class, int.class)
                .invoke(null, mContext, R.color.send_gift_message_list_select);
        firstMessage.getClass()
                .getMethod(StringCipher.decryptBytes12(-415210414, 1546514895, -1207029809, -1998823218, new byte[]{}), int.class)
                .invoke(firstMessage, selectColor);
        LinearLayout firstMessageLayout = mMessageList[0];
        // The row's child at index 0 is cast to TextView, so each row layout needs a TextView as
        // its first child; onClick relies on the same layout.
        TextView firstMessageText = (TextView) firstMessageLayout.getClass()
                .getMethod(StringCipher.decryptBytes10(new byte[]{}, -1451520457, 8313204, -45437923, -2001416881), int.class)
                .invoke(firstMessageLayout, 0);
        firstMessageText.getClass()
                .getMethod(StringCipher.decryptBytes5(-459293865, new byte[]{}, 1465086701, -1133289310), Typeface.class, int.class)
                .invoke(firstMessageText, null, Typeface.BOLD);


        // The input box starts hidden; only a tap on the fifth row makes it visible.
        mMessageInputBox = (LinearLayout) findViewById(R.id.id_input_message);

        mMessageInputBox.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, -455252928, 1985018886, 1089702826), int.class)
                .invoke(mMessageInputBox, View.GONE);

        TextView textViewMessageInput1 = (TextView) findViewById(R.id.id_textview_input_message1);
        // The first prompt formats str_gift_input_message1 with the recipient name. The second
        // formats str_gift_input_message2 with the display amount and one of two StringCipher
        // strings chosen by mIsPoint. Both go through a Resources getter taking an int and
        // Object[] varargs, then are rendered as HTML by AppUiHelper.
        String inputMessage1 = (String) mRes.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1050684909, 282941514, -1599415543), int.class, Object[].class)
                .invoke(mRes, R.string.str_gift_input_message1, new Object[] {
                        mStrName
                });
        TextView textViewMessageInput2 = (TextView) findViewById(R.id.id_textview_input_message2);
        String inputMessage2 = (String) mRes.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1050684909, 282941514, -1599415543), int.class, Object[].class)
                .invoke(mRes, R.string.str_gift_input_message2, new Object[] {
                        mStrAmount, mIsPoint ? StringCipher.decryptBytes6(-2022997948, -2062433766, new byte[]{}, -228723808)
                                : StringCipher.decryptBytes1(new byte[]{}, -517969526, 307367671)
                });
        AppUiHelper.getInstance()
                .setHtmlText(textViewMessageInput1, inputMessage1);
        AppUiHelper.getInstance()
                .setHtmlText(textViewMessageInput2, inputMessage2);

        mEditTextInputMessage = (EditText) findViewById(R.id.id_edittext_input_message);

        // Attaches mInputMsgWatcher through a method taking a TextWatcher.
        mEditTextInputMessage.getClass()
                .getMethod(StringCipher.decryptBytes1(new byte[]{}, -535428903, 968552658), TextWatcher.class)
                .invoke(mEditTextInputMessage, mInputMsgWatcher);
        // The LengthFilter caps the editor at 80 characters, while the watcher trims separately at
        // 80 bytes. In an encoding with two bytes per character the byte cap is hit first, since
        // 41 characters already make 82 bytes.
        mEditTextInputMessage.getClass()
                .getMethod(StringCipher.decryptBytes7(-1306900605, -1136980112, -1304042122, new byte[]{}), InputFilter[].class)
                .invoke(mEditTextInputMessage, new Object[] {
                        new InputFilter[] {new InputFilter.LengthFilter(80)}
                });

        // Seeds mMessage from the first row through a no-argument reflective getter cast to
        // String, so tapping OK without choosing a row sends the default row's value.
        LinearLayout defaultMessage = mMessageList[0];
        mMessage = (String) defaultMessage.getClass()
                .getMethod(StringCipher.decryptBytes3(1411180942, 1844132799, new byte[]{}))
                .invoke(defaultMessage);

        // Cancel and OK share onClick, which tells them apart by view id.
        View viewCancel = findViewById(R.id.btn_cancel);
        viewCancel.getClass()
                .getMethod(StringCipher.decryptBytes7(1306566584, -1182141888, 748753558, new byte[]{}), View.OnClickListener.class)
                .invoke(viewCancel, this);

        View viewOk = findViewById(R.id.btn_ok);
        viewOk.getClass()
                .getMethod(StringCipher.decryptBytes7(1306566584, -1182141888, 748753558, new byte[]{}), View.OnClickListener.class)
                .invoke(viewOk, this);
    }

    /**
     * Closes the progress and shows a one-button dialog with msg_info_50_04 and btn_check; the
     * button only dismisses it and no gift is sent. Reached from onReceivedMemberInfoResult when
     * the code does not match or no records came back.
     */
    private void showNoIdDialog() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (mTmoneyProgress != null) {
            mTmoneyProgress.dismiss();
        }
        View.OnClickListener listenerCancel = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTmoneyDialog.dismiss();
            }
        };
        Class[] messageTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{40})) > 0 ? 1 : 0];
        messageTypes[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = int.class;
        // Both strings come from a Resources method found by name with a single int parameter.
        Method getMessage = mRes.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1050684909, 282941514, -1599415543), messageTypes);
        Object[] messageArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
        messageArgs[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = R.string.msg_info_50_04;
        String message = (String) getMessage.invoke(mRes, messageArgs);
        Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
        checkTypes[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = int.class;
        Method getCheck = mRes.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1050684909, 282941514, -1599415543), checkTypes);
        Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = R.string.btn_check;
        String checkText = (String) getCheck.invoke(mRes, checkArgs);
        mTmoneyDialog = new ConfirmDialog(mContext, message, listenerCancel, checkText);
        // Outside-touch cancelling is set from a parsed value compared with 1.
        mTmoneyDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? true : false);
        mTmoneyDialog.show();
    }

    /**
     * Shows a two-button dialog with msg_info_50_03. Cancel dismisses it, while the registration
     * button starts IdRegistActivity from mContext. Used when requestSendGift finds the sender
     * unregistered; no progress is showing on that path, so none is dismissed here.
     */
    private void showRegistIdDialog() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        View.OnClickListener listenerCancel = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTmoneyDialog.dismiss();
            }
        };
        View.OnClickListener listenerOk = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // 텀 회원 등록 페이지로
                    Intent intent = new Intent();
                    // Builds the Intent with a method taking Context and Class, aimed at
                    // IdRegistActivity, then starts it through a method on the context taking that
                    // Intent.
                    String setClassName = StringCipher.decryptBytes12(208014720, -1629500793, 1221893438, 325833534, new byte[]{});
                    Class[] setClassTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-310005514, 1736214015, 573910316, new byte[]{}, 1143229481)) > 1 ? 2 : 1];
                    setClassTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -678347374, -170808213)) > 1 ? 1 : 0] = Context.class;
                    setClassTypes[Integer.parseInt(StringCipher.decryptBytes12(-2109010886, -129935829, 1137113900, -699988864, new byte[]{})) > 0 ? 1 : 0] = Class.class;
                    Method setClass = intent.getClass().getMethod(setClassName, setClassTypes);
                    Object[] setClassArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-310005514, 1736214015, 573910316, new byte[]{}, 1143229481)) > 1 ? 2 : 1];
                    setClassArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -678347374, -170808213)) > 1 ? 1 : 0] = mContext;
                    setClassArgs[Integer.parseInt(StringCipher.decryptBytes12(-2109010886, -129935829, 1137113900, -699988864, new byte[]{})) > 0 ? 1 : 0] = IdRegistActivity.class;
                    setClass.invoke(intent, setClassArgs);
                    Context context = mContext;
                    String startActivityName = StringCipher.decryptBytes5(-1785169171, new byte[]{}, -92226743, -2051699566);
                    Class[] startTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-2109010886, -129935829, 1137113900, -699988864, new byte[]{})) > 0 ? 1 : 0];
                    startTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -678347374, -170808213)) > 1 ? 1 : 0] = Intent.class;
                    Method startActivity = context.getClass().getMethod(startActivityName, startTypes);
                    Object[] startArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-2109010886, -129935829, 1137113900, -699988864, new byte[]{})) > 0 ? 1 : 0];
                    startArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -678347374, -170808213)) <= 1 ? 0 : 1] = intent;
                    startActivity.invoke(context, startArgs);
                } catch (Throwable t) {
                    // onClick cannot declare the checked reflection exceptions, so any Throwable
                    // is rethrown unchanged through sneakyThrow.
                    throw sneakyThrow(t);
                }
            }
        };
        Class[] messageTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
        messageTypes[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = int.class;
        Method getMessage = mRes.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1050684909, 282941514, -1599415543), messageTypes);
        Object[] messageArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
        messageArgs[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = R.string.msg_info_50_03;
        String message = (String) getMessage.invoke(mRes, messageArgs);
        Class[] cancelTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
        cancelTypes[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = int.class;
        Method getCancel = mRes.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1050684909, 282941514, -1599415543), cancelTypes);
        Object[] cancelArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
        cancelArgs[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = R.string.btn_cancel;
        String cancelText = (String) getCancel.invoke(mRes, cancelArgs);
        Class[] registTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
        registTypes[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = int.class;
        String registText = (String) mRes.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1050684909, 282941514, -1599415543), registTypes)
                .invoke(mRes, R.string.btn_regist_id);
        // ConfirmDialog gets cancel and OK listeners plus their button texts, btn_cancel and
        // btn_regist_id.
        mTmoneyDialog = new ConfirmDialog(mContext, message, listenerCancel, listenerOk, cancelText, registText);
        mTmoneyDialog.setCanceledOnTouchOutside(false);
        mTmoneyDialog.show();
    }

    /**
     * Shows a one-button failure dialog. A non-null errorMsg is shown as given, even when empty,
     * and null falls back to msg_err_50_01. The button only dismisses the dialog. Called with the
     * member error message or the point result message.
     */
    private void showSendFailDialog(String errorMsg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // 확인(Ok)버튼
        View.OnClickListener listenerOkTest = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTmoneyDialog.dismiss();
            }
        };
        if (errorMsg != null) {
            Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
            checkTypes[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method getCheck = mRes.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1050684909, 282941514, -1599415543), checkTypes);
            Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) <= 1 ? 0 : 1] = R.string.btn_check;
            String checkText = (String) getCheck.invoke(mRes, checkArgs);
            mTmoneyDialog = new ConfirmDialog(mContext, errorMsg, listenerOkTest, checkText);
        } else {
            Class[] messageTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
            messageTypes[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method getMessage = mRes.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1050684909, 282941514, -1599415543), messageTypes);
            Object[] messageArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = R.string.msg_err_50_01;
            String message = (String) getMessage.invoke(mRes, messageArgs);
            Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
            checkTypes[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = int.class;
            String checkText = (String) mRes.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1050684909, 282941514, -1599415543), checkTypes)
                    .invoke(mRes, R.string.btn_check);
            mTmoneyDialog = new ConfirmDialog(mContext, message, listenerOkTest, checkText);
        }
        // Outside touches do not dismiss it, so the user has to press the button.
        mTmoneyDialog.setCanceledOnTouchOutside(false);
        mTmoneyDialog.show();
    }

    /**
     * Keeps the editor at or under 80 bytes. On each change it measures character count and byte
     * length and logs both. If the byte length exceeds 80, it removes a character and moves the
     * cursor to the end of what remains.
     */
    TextWatcher mInputMsgWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {

                // Converts the CharSequence to a String and reads its length, both through
                // no-argument reflective calls; strt holds the character count.
                String _text = (String) s.getClass()
                        .getMethod(StringCipher.decryptBytes10(new byte[]{}, -1307824957, 2021747967, -1559345072, 180864327),
                                new Class[Integer.parseInt(StringCipher.decryptBytes9(-1343124117, new byte[]{}, -300663841, -1471421319, -1881149802)) > 1 ? 1 : 0])
                        .invoke(s,
                                new Object[Integer.parseInt(StringCipher.decryptBytes9(-1343124117, new byte[]{}, -300663841, -1471421319, -1881149802)) > 1 ? 1 : 0]);
                int strt = (Integer) _text.getClass()
                        .getMethod(StringCipher.decryptBytes5(-1118618413, new byte[]{}, 736681399, 1958796419),
                                new Class[Integer.parseInt(StringCipher.decryptBytes9(-1343124117, new byte[]{}, -300663841, -1471421319, -1881149802)) > 1 ? 1 : 0])
                        .invoke(_text,
                                new Object[Integer.parseInt(StringCipher.decryptBytes9(-1343124117, new byte[]{}, -300663841, -1471421319, -1881149802)) > 1 ? 1 : 0]);
                // size is the encoded byte length from getByteLength, and it is what the 80 limit
                // is checked against.
                int size = getByteLength(_text);

                // 글자 수와 바이트 수 로그
                StringBuilder builder = new StringBuilder();
                // Builds a log line from two StringCipher labels, the character count and the byte
                // count, using append methods resolved for String and int, and writes it with
                // ReflectiveLogger.
                String lengthLabel = StringCipher.decryptBytes10(new byte[]{}, 351252192, -1402906972, -1863400175, 2049194554);
                String appendName = StringCipher.decryptBytes8(1609664533, 1379388151, new byte[]{}, -187595593, -489043660);
                Class[] stringTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1956762656, 732686070)) > 0 ? 1 : 0];
                stringTypes[Integer.parseInt(StringCipher.decryptBytes9(-1343124117, new byte[]{}, -300663841, -1471421319, -1881149802)) > 1 ? 1 : 0] = String.class;
                Method appendString = builder.getClass().getMethod(appendName, stringTypes);
                Object[] labelArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1956762656, 732686070)) > 0 ? 1 : 0];
                labelArgs[Integer.parseInt(StringCipher.decryptBytes9(-1343124117, new byte[]{}, -300663841, -1471421319, -1881149802)) > 1 ? 1 : 0] = lengthLabel;
                StringBuilder builder1 = (StringBuilder) appendString.invoke(builder, labelArgs);
                String appendName1 = StringCipher.decryptBytes8(1609664533, 1379388151, new byte[]{}, -187595593, -489043660);
                Class[] intTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1956762656, 732686070)) > 0 ? 1 : 0];
                intTypes[Integer.parseInt(StringCipher.decryptBytes9(-1343124117, new byte[]{}, -300663841, -1471421319, -1881149802)) > 1 ? 1 : 0] = int.class;
                StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(appendName1, intTypes).invoke(builder1, strt);
                String sizeLabel = StringCipher.decryptBytes6(915550933, 476765906, new byte[]{}, 795662637);
                StringBuilder builder3 = (StringBuilder) builder2.getClass()
                        .getMethod(StringCipher.decryptBytes8(1609664533, 1379388151, new byte[]{}, -187595593, -489043660), String.class)
                        .invoke(builder2, sizeLabel);
                StringBuilder builder4 = (StringBuilder) builder3.getClass()
                        .getMethod(StringCipher.decryptBytes8(1609664533, 1379388151, new byte[]{}, -187595593, -489043660), int.class)
                        .invoke(builder3, size);
                ReflectiveLogger.logPair(TAG, (String) builder4.getClass()
                        .getMethod(StringCipher.decryptBytes10(new byte[]{}, -1307824957, 2021747967, -1559345072, 180864327))
                        .invoke(builder4));

                // Trim rules: start 0 drops the last character, an insertion of count 2 keeps the
                // first inserted character and drops the one at start+1, and any other change
                // drops the character at start. Example: one character typed at index 10 that
                // takes the text from 79 to 81 bytes is removed again. setText fires this watcher
                // again with start 0, so characters keep coming off the end until the text fits.
                if (size > 80) {
                    try {
                        if (start == 0) {
                            mEditTextInputMessage.setText(_text.substring(0, strt - 1));
                        } else {
                            if (count == 2) {
                                mEditTextInputMessage.setText(_text.substring(0, start + 1) + _text.substring(start + 2));
                            } else {
                                mEditTextInputMessage.setText(_text.substring(0, start) + _text.substring(start + 1));
                            }
                        }
                    } catch (Error e11) {
                        ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e11));
                    }
                    // Reads the new content and its length, then places the cursor at that length
                    // through an int setter so typing continues after the trimmed text.
                    Editable editable = (Editable) mEditTextInputMessage.getClass()
                            .getMethod(StringCipher.decryptBytes4(new byte[]{}, 2117444003, 232195347, 2134348051))
                            .invoke(mEditTextInputMessage);
                    int editableLength = (Integer) editable.getClass()
                            .getMethod(StringCipher.decryptBytes5(-1118618413, new byte[]{}, 736681399, 1958796419))
                            .invoke(editable);
                    mEditTextInputMessage.getClass()
                            .getMethod(StringCipher.decryptBytes1(new byte[]{}, -233608163, -430910905), int.class)
                            .invoke(mEditTextInputMessage, editableLength);
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        // Encodes with a charset named by StringCipher. If encoding throws, the exception is
        // logged and the starting value, 0 or 1 from a parsed comparison, is returned; that value
        // is under 80, so no trimming happens.
        private int getByteLength(String s) {
            int retnVal = (Integer.parseInt(StringCipher.decryptBytes9(-1343124117, new byte[]{}, -300663841, -1471421319, -1881149802)) > 1) ? 1 : 0;
            try {
                retnVal = s.getBytes(StringCipher.decryptBytes2(-967404476, new byte[]{}, 173088612)).length;
            } catch (Exception e) {
                ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
            }
            return retnVal;
        }

        // Only onTextChanged does work; this callback and afterTextChanged are empty.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * 정보를 조회 후 받아지는 정보 핸들러
     */
    @SuppressLint("HandlerLeak")
    Handler infoHandler = new Handler() {
        // The Handler uses the default constructor, so it is bound to the Looper of the thread
        // that builds the dialog. It closes the progress and passes the card-info Message to
        // GiftSendFragment.complete, with a flag taken from a parsed comparison.
        @Override
        public void handleMessage(Message msg) {
            if (mTmoneyProgress != null) {
                mTmoneyProgress.dismiss();
            }
            mGiftSendFragment.complete(Integer.parseInt(StringCipher.decryptBytes7(2004373121, 266676762, -1223777210, new byte[]{})) > 1 ? true : false, msg);
        }
    };

    @Override
    public void dismiss() {

        try {
            if (isShowing() == true)
                super.dismiss();
        } catch (Exception e) {
            //Exception handling is not necessary
        }
    }

    public void hideKeyboard() {
        // Uses the fragment's main activity and mMessageInputBox; the box is assigned in setUI, so
        // this relies on onCreate having run.
        SoftKeyboard.hideKeyboard(mGiftSendFragment.getMainActivity(), mMessageInputBox);
    }

    @Override
    public void onClick(View v) {
        // Routes taps by view id, read through a no-argument reflective call. Any of the five rows
        // changes the selection, cancel notifies the fragment, and OK starts requestSendGift.
        // Checked reflection exceptions are rethrown through sneakyThrow.
        try {
            String getIdName = StringCipher.decryptBytes12(257578870, 1165223480, 1189792129, 487270982, new byte[]{});
            int viewId = (Integer) v.getClass()
                    .getMethod(getIdName, new Class[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{-118})) > 1 ? 1 : 0])
                    .invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0]);
            if (viewId == R.id.id_message_list_1 || viewId == R.id.id_message_list_2 || viewId == R.id.id_message_list_3 || viewId == R.id.id_message_list_4 ||
                    viewId == R.id.id_message_list_5) {

                // Every row is reset to white with a normal-weight first child before the tapped
                // row is restyled, so exactly one row looks selected afterwards.
                for (int i = Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0; i < mMessageList.length; i++) {
                    LinearLayout messageLayout = mMessageList[i];
                    Class<?> utilsClass = Class.forName(StringCipher.decryptBytes6(224318320, -1700328439, new byte[]{}, 2030538708));
                    String getColorName = StringCipher.decryptBytes9(1828353920, new byte[]{}, 1736470199, -1379898903, -1123233915);
                    Class[] colorTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 241147095, -515730855)) > 1 ? 2 : 1];
                    colorTypes[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = Context.class;
                    colorTypes[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0] = int.class;
                    Method getColor = utilsClass.getMethod(getColorName, colorTypes);
                    Object[] colorArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 241147095, -515730855)) > 3 ? 3 : 2];
                    colorArgs[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = mContext;
                    colorArgs[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0] = R.color.white;
                    int whiteColor = (Integer) getColor.invoke(null, colorArgs);
                    String setBackgroundName = StringCipher.decryptBytes12(-415210414, 1546514895, -1207029809, -1998823218, new byte[]{});
                    Class[] backgroundTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
                    backgroundTypes[0] = int.class;
                    messageLayout.getClass().getMethod(setBackgroundName, backgroundTypes).invoke(messageLayout, whiteColor);
                    TextView messageText = (TextView) messageLayout.getClass()
                            .getMethod(StringCipher.decryptBytes10(new byte[]{}, -1451520457, 8313204, -45437923, -2001416881), int.class)
                            .invoke(messageLayout, 0);
                    messageText.getClass()
                            .getMethod(StringCipher.decryptBytes5(-459293865, new byte[]{}, 1465086701, -1133289310), Typeface.class, int.class)
                            .invoke(messageText, null, Typeface.NORMAL);

                    // ViewHelper is applied to each row after restyling, as it is to the tapped
                    // row below and to the root view in onCreate.
                    ViewHelper.from(getContext())
                            .applyTo(messageLayout);
                }
                // The tapped row gets the same select colour and bold first child that setUI gives
                // the first row.
                int selectColor = (Integer) Class.forName(StringCipher.decryptBytes6(224318320, -1700328439, new byte[]{}, 2030538708))
                        .getMethod(StringCipher.decryptBytes9(1828353920, new byte[]{}, 1736470199, -1379898903, -1123233915), Context.class, int.class)
                        .invoke(null, mContext, R.color.send_gift_message_list_select);
                v.getClass()
                        .getMethod(StringCipher.decryptBytes12(-415210414, 1546514895, -1207029809, -1998823218, new byte[]{}), int.class)
                        .invoke(v, selectColor);
                // The cast holds because only the five row ids reach this branch, and setUI looked
                // those views up as LinearLayouts.
                LinearLayout selectedLayout = (LinearLayout) v;
                TextView selectedText = (TextView) selectedLayout.getClass()
                        .getMethod(StringCipher.decryptBytes10(new byte[]{}, -1451520457, 8313204, -45437923, -2001416881), int.class)
                        .invoke(selectedLayout, 0);
                selectedText.getClass()
                        .getMethod(StringCipher.decryptBytes5(-459293865, new byte[]{}, 1465086701, -1133289310), Typeface.class, int.class)
                        .invoke(selectedText, null, Typeface.BOLD);

                ViewHelper.from(getContext())
                        .applyTo((ViewGroup) v);

                // The fifth row stands for a typed message: mMessage is set to a StringCipher
                // constant and the input box is shown for typing. requestSendGift later decides
                // from mMessage whether to read the editor.
                if (viewId == R.id.id_message_list_5) {
                    mMessage = StringCipher.decryptBytes12(-772275252, -1224928816, 1344450814, -2080069145, new byte[0]);

                    mMessageInputBox.getClass()
                            .getMethod(StringCipher.decryptBytes4(new byte[]{}, -455252928, 1985018886, 1089702826), int.class)
                            .invoke(mMessageInputBox, View.VISIBLE);
                } else {
                    // Other rows supply their own value through the same getter setUI uses,
                    // replace the editor content with a StringCipher constant, and hide the input
                    // box again.
                    mMessage = (String) v.getClass()
                            .getMethod(StringCipher.decryptBytes3(1411180942, 1844132799, new byte[]{}))
                            .invoke(v);
                    mEditTextInputMessage.getClass()
                            .getMethod(StringCipher.decryptBytes9(-202001640, new byte[]{}, 1379463051, -1307530607, 1880393875), CharSequence.class)
                            .invoke(mEditTextInputMessage, StringCipher.decryptBytes12(-772275252, -1224928816, 1344450814, -2080069145, new byte[0]));

                    mMessageInputBox.getClass()
                            .getMethod(StringCipher.decryptBytes4(new byte[]{}, -455252928, 1985018886, 1089702826), int.class)
                            .invoke(mMessageInputBox, View.GONE);
                }
            } else if (viewId == R.id.btn_cancel) {
                // Cancel hands control back to the fragment without sending anything; this dialog
                // does not dismiss itself here.
                mGiftSendFragment.tmoneyDialogGiftSendMessageFinish();
            } else if (viewId == R.id.btn_ok) {
                // OK starts the send; its checked reflection exceptions reach the catch below.
                requestSendGift();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Order matters here. Window attributes come first. Then come UsimExecuterManager, MemberData
     * and the progress dialog, which the request and result handlers use. setLayout runs before
     * setUI because setUI looks up views in the content that setLayout sets. Any Throwable is
     * rethrown through sneakyThrow, since onCreate declares no checked exceptions.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // A fresh LayoutParams with flags of 2 or 3 from a parsed comparison and a dim amount
            // of 0.80 is applied through a setter taking WindowManager.LayoutParams. setLayout
            // later reads the window's params again to set size and animation.
            WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();

            attributes.flags = (Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 241147095, -515730855)) <= 3) ? 2 : 3;
            attributes.dimAmount = 0.80f;
            Window window = this.getWindow();

            Class[] attributeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
            attributeTypes[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = WindowManager.LayoutParams.class;
            Method setAttributes = window.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -237133069, 1393937478), attributeTypes);
            Object[] attributeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
            attributeArgs[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = attributes;
            setAttributes.invoke(window, attributeArgs);

            // Created here rather than in the constructor, so requestSendGift and
            // requestTmoneyInfo depend on onCreate having run.
            mTmoney = new UsimExecuterManager(mContext);

            mMemberData = MemberData.from(mContext);

            // The loading dialog's text comes from StringCipher, and its cancelable flag from a
            // parsed comparison.
            mTmoneyProgress = new LoadingDialog3(mContext, StringCipher.decryptBytes12(-772275252, -1224928816, 1344450814, -2080069145, new byte[0]));
            mTmoneyProgress.setCancelable(Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? true : false);
            setLayout();
            setUI();

            // ViewHelper is applied to a root view whose id, android.R.id.content or
            // android.R.id.checkbox, is picked by comparing a parsed value with a fixed number.
            ViewHelper.from(getContext())
                    .applyTo((ViewGroup) findViewById((Integer.parseInt(StringCipher.decryptBytes6(-851856379, -738710214, new byte[]{}, 1865725312)) > 16908289) ? android.R.id.content : android.R.id.checkbox));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Handles the member search from the point path. If the command and result code equal
     * StringCipher constants and at least one record came back, it keeps the record with the
     * largest parsed join date. For a point gift it then sends the gift to that member's manage
     * number and shows the progress. A non-matching code or an empty list shows showNoIdDialog;
     * any other command is ignored.
     */
    @Override
    public void onReceivedMemberInfoResult(MemberInfoResult result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String command = result.getCommand();
        String findIdCommand = StringCipher.decryptBytes3(1749053194, -1765862403, new byte[]{});
        String equalsName = StringCipher.decryptBytes3(1349279905, 1337964891, new byte[]{});
        Class[] commandTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
        commandTypes[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = Object.class;
        Method commandEquals = command.getClass().getMethod(equalsName, commandTypes);
        Object[] commandArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
        commandArgs[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = findIdCommand;
        if ((Boolean) commandEquals.invoke(command, commandArgs)) {
            String resultCode = result.getResultCode();
            String successCode = StringCipher.decryptBytes12(-837174577, 1571426363, 676014245, -2043614821, new byte[]{});
            String equalsName1 = StringCipher.decryptBytes3(1349279905, 1337964891, new byte[]{});
            Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
            codeTypes[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            Method codeEquals = resultCode.getClass().getMethod(equalsName1, codeTypes);
            Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = successCode;
            // The count check keeps the code from reading index 0 of an empty list; a failed code
            // and zero records both lead to showNoIdDialog.
            if ((Boolean) codeEquals.invoke(resultCode, codeArgs) && result.getResultListCount() > 0) {
                ArrayList<MemberInfoResultData> dataList = result.getResultList();
                int firstIndex = Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0;
                Class[] indexTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
                indexTypes[0] = int.class;
                MemberInfoResultData resultInfo = (MemberInfoResultData) dataList.getClass()
                        .getMethod(StringCipher.decryptBytes2(1971694261, new byte[]{}, 1816187116), indexTypes)
                        .invoke(dataList, firstIndex);

                // Scans from index 1, parsing join dates with a static String-to-Long method named
                // by StringCipher, and replaces the pick when the next record's value is larger.
                // Example: parsed values 5, 9, 7 select index 1; equal values keep the earlier
                // record because the test is strict. earlyJoinDate holds the current pick's value,
                // not the smallest one.
                int idx = 1;
                while (idx < result.getResultListCount()) {
                    long earlyJoinDate = (Long) Class.forName(StringCipher.decryptBytes10(new byte[]{}, -1192186893, 1024220224, 2047782875, -1040272000))
                            .getMethod(StringCipher.decryptBytes2(1449337890, new byte[]{}, 1092015168), String.class)
                            .invoke(null, resultInfo.getJoinDate());
                    String laterJoinDateText = ((MemberInfoResultData) dataList.getClass()
                            .getMethod(StringCipher.decryptBytes2(1971694261, new byte[]{}, 1816187116), int.class)
                            .invoke(dataList, idx)).getJoinDate();
                    long laterJoinDate = (Long) Class.forName(StringCipher.decryptBytes10(new byte[]{}, -1192186893, 1024220224, 2047782875, -1040272000))
                            .getMethod(StringCipher.decryptBytes2(1449337890, new byte[]{}, 1092015168), String.class)
                            .invoke(null, laterJoinDateText);
                    if (earlyJoinDate < laterJoinDate) {
                        resultInfo = (MemberInfoResultData) dataList.getClass()
                                .getMethod(StringCipher.decryptBytes2(1971694261, new byte[]{}, 1816187116), int.class)
                                .invoke(dataList, idx);
                    }
                    idx++;
                }
                // requestSendGift starts this lookup only when mIsPoint is set; if the flag is
                // false here, nothing further happens.
                if (mIsPoint == true) {
                    // Sender manage number comes from MemberData and the recipient from the chosen
                    // record. The amount is turned into a String by a static method taking int,
                    // and the message is the settled mMessage. The reply arrives in
                    // onReceivedPointResult under the gift command.
                    PointRequestData pointRequestData = new PointRequestData();
                    pointRequestData.setGiftMbrMngNo(mMemberData.getMemberManageNo());
                    pointRequestData.setTargetMbrMngNo(resultInfo.getManageNumber());
                    pointRequestData.setGiftPoint((String) Class.forName(StringCipher.decryptBytes12(-727265305, 2060683704, 459933881, 201184680, new byte[]{}))
                            .getMethod(StringCipher.decryptBytes10(new byte[]{}, -444588611, -1955203665, -921843382, -145210557), int.class)
                            .invoke(null, mSendAmt));
                    pointRequestData.setMessage(mMessage);

                    new PointInterface(mContext, this).requestGiftPoint(pointRequestData);
                    // Shown without a null test; onCreate creates the progress before any OK tap
                    // can lead here.
                    mTmoneyProgress.show();
                }
            } else {
                showNoIdDialog();
            }
        }
    }

    /**
     * Closes the progress and shows the error message, or msg_err_50_01 when it is null; errorCode
     * is not used.
     */
    @Override
    public void onReceivedMemberError(String errorCode, String errorMessage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        if (mTmoneyProgress != null) {
            mTmoneyProgress.dismiss();
        }
        showSendFailDialog(errorMessage);
    }

    /**
     * Handles both point replies. A successful gift reply chains into requestPoint, and a failed
     * one shows the result message. The point-info reply sends the balance, or -1 when the code
     * does not match, straight to complete(true, msg) instead of through infoHandler. Any other
     * command only dismisses the progress.
     */
    @Override
    public void onReceivedPointResult(PointResult result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (mTmoneyProgress != null) {
            mTmoneyProgress.dismiss();
        }
        String command = result.getCommand();
        String giftCommand = StringCipher.decryptBytes7(-1256264060, -720084690, 272883702, new byte[]{});
        Class<?> textUtilsClass = Class.forName(StringCipher.decryptBytes3(-1030785684, -1394249986, new byte[]{}));
        String equalsName = StringCipher.decryptBytes3(1349279905, 1337964891, new byte[]{});
        // The command test calls a static two-CharSequence method named by StringCipher with a
        // null receiver, comparing the reply's command to a StringCipher constant.
        Class[] commandTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 241147095, -515730855)) > 3 ? 3 : 2];
        commandTypes[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
        commandTypes[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
        Method commandEquals = textUtilsClass.getMethod(equalsName, commandTypes);
        Object[] commandArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 241147095, -515730855)) <= 3 ? 2 : 3];
        commandArgs[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = command;
        commandArgs[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0] = giftCommand;
        if ((Boolean) commandEquals.invoke(null, commandArgs)) {
            String resultCode = result.getResultCode();
            String successCode = StringCipher.decryptBytes12(-837174577, 1571426363, 676014245, -2043614821, new byte[]{});
            String equalsName1 = StringCipher.decryptBytes3(1349279905, 1337964891, new byte[]{});
            Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
            codeTypes[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            Method codeEquals = resultCode.getClass().getMethod(equalsName1, codeTypes);
            Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) <= 1 ? 0 : 1] = successCode;
            if ((Boolean) codeEquals.invoke(resultCode, codeArgs)) {
                // After a successful gift the progress stays dismissed while the balance query
                // runs, since requestPoint does not show it.
                this.requestPoint();
            } else {
                showSendFailDialog(result.getResultMessage());
            }
        } else {
            String pointInfoCommand = StringCipher.decryptBytes8(1821171208, -1044924741, new byte[]{}, -1124319177, 1359340969);
            if ((Boolean) Class.forName(StringCipher.decryptBytes3(-1030785684, -1394249986, new byte[]{}))
                    .getMethod(StringCipher.decryptBytes3(1349279905, 1337964891, new byte[]{}), CharSequence.class, CharSequence.class)
                    .invoke(null, command, pointInfoCommand)) {
                // -1 marks a failed balance lookup; a matching code replaces it with the floor of
                // ptuPoint as parsed by NumberFormatHelper.
                int pointBalance = -1;
                String resultCode = result.getResultCode();
                String successCode = StringCipher.decryptBytes12(-837174577, 1571426363, 676014245, -2043614821, new byte[]{});
                if ((Boolean) resultCode.getClass()
                        .getMethod(StringCipher.decryptBytes3(1349279905, 1337964891, new byte[]{}), Object.class)
                        .invoke(resultCode, successCode)) {
                    pointBalance = NumberFormatHelper.parseFloorInt(result.getResultData().getPtuPoint());
                }
                if (mTmoneyProgress != null) {
                    mTmoneyProgress.dismiss();
                }
                // The Message comes from a static no-argument method named by StringCipher; the
                // Bundle gets a StringCipher key and value pair plus the balance as an int.
                Message msg = (Message) Class.forName(StringCipher.decryptBytes5(-1602115369, new byte[]{}, -1003913109, -1826865102))
                        .getMethod(StringCipher.decryptBytes5(-980776492, new byte[]{}, -1936999166, 1430824704))
                        .invoke(null);
                Bundle data = new Bundle();
                String codeKey = StringCipher.decryptBytes1(new byte[]{}, -360298616, 349536713);
                String codeValue = StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{});
                data.getClass()
                        .getMethod(StringCipher.decryptBytes7(1915676136, 112816573, -1494394244, new byte[]{}), String.class, String.class)
                        .invoke(data, codeKey, codeValue);
                String balanceKey = StringCipher.decryptBytes12(-133312882, 684573388, -1184933729, 815174939, new byte[]{});
                data.getClass()
                        .getMethod(StringCipher.decryptBytes11(-2066477437, -1795120499, -1862567819, new byte[]{}, 184123441), String.class, int.class)
                        .invoke(data, balanceKey, pointBalance);
                msg.obj = data;
                // Called with true regardless of whether the balance lookup succeeded; the -1
                // balance is what tells the fragment it failed.
                mGiftSendFragment.complete(true, msg);
            }
        }
    }

    /**
     * Point errors only close the progress: no dialog is shown and the fragment is not notified.
     */
    @Override
    public void onReceivedPointError(String errorCode, String errorMessage, String command) {
        if (mTmoneyProgress != null) {
            mTmoneyProgress.dismiss();
        }
    }

    /**
     * Gift 보내기 화면 설정 값 주입
     *
     * @param isPoint
     * @param name
     * @param phone
     * @param amount
     * @param userNo
     * @param fee
     */
    public void setSendGiftInfo(boolean isPoint, String name, String phone, String amount, String userNo, int fee) {
        // Has to be called before the dialog is first shown, because setUI reads these values
        // while onCreate runs. The amount is cleaned by Utils.removeCharExceptNumber and parsed
        // into mSendAmt by a static String method named by StringCipher; the original string is
        // kept for display. If parsing throws, the Throwable is rethrown with mIsPoint and
        // mStrName already set and the later fields left unchanged.
        try {
            mIsPoint = isPoint;
            mStrName = name;
            String strAmount = Utils.removeCharExceptNumber(amount);

            Class<?> parserClass = Class.forName(StringCipher.decryptBytes6(1922139477, 1581612957, new byte[]{}, 1610381492));
            String parseName = StringCipher.decryptBytes6(-1222802248, 1178290087, new byte[]{}, 1284723844);
            Class[] parseTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
            parseTypes[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method parse = parserClass.getMethod(parseName, parseTypes);
            Object[] parseArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
            parseArgs[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) <= 1 ? 0 : 1] = strAmount;
            mSendAmt = (Integer) parse.invoke(null, parseArgs);
            mStrAmount = amount;
            mTelNumber = phone;
            mSenderUserNo = userNo;
            mFee = fee;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void show() {
        try {
            if (mContext != null) {
                // Shows only when mContext is present and a no-argument boolean method of the
                // Activity returns false; a non-Activity context makes the cast throw, and that is
                // rethrown.
                Activity activity = (Activity) mContext;
                if (!(Boolean) activity.getClass()
                        .getMethod(StringCipher.decryptBytes7(-452762631, 550650577, -1959806039, new byte[]{}),
                                new Class[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(activity,
                                new Object[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) <= 1 ? 0 : 1])) {
                    super.show();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void invokeWithIntArgs(String code, String message, int value, int extra) {
        // All four arguments are ignored: code and message are set from StringCipher constants,
        // then the card balance query forwards them through infoHandler to the fragment.
        mResponseCode = StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{});
        mResponseMessage = StringCipher.decryptBytes12(-772275252, -1224928816, 1344450814, -2080069145, new byte[0]);
        requestTmoneyInfo();

    }

    @Override
    public void invokeWithStringArgs(String responseCode, String responseMessage) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The code is kept as given. The message is kept unless the StringCipher-named check on it
        // returns true, in which case ErrorMessageResolver maps the code to text. The card balance
        // query then forwards both.
        mResponseCode = responseCode;
        Class<?> textUtilsClass = Class.forName(StringCipher.decryptBytes3(-1030785684, -1394249986, new byte[]{}));
        String isEmptyName = StringCipher.decryptBytes7(1040670308, 21211194, 1601307382, new byte[]{});
        Class[] isEmptyTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
        isEmptyTypes[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
        Method isEmptyMethod = textUtilsClass.getMethod(isEmptyName, isEmptyTypes);
        Object[] isEmptyArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-451234726, 1307605084, 93335506, -347419169, new byte[]{})) > 0 ? 1 : 0];
        isEmptyArgs[Integer.parseInt(StringCipher.decryptBytes7(-1219609586, -1257109493, 1930518517, new byte[]{})) <= 1 ? 0 : 1] = responseMessage;
        mResponseMessage = ((Boolean) isEmptyMethod.invoke(null, isEmptyArgs)).booleanValue() ? ErrorMessageResolver.resolveErrorMessage(mContext, responseCode) : responseMessage;
        requestTmoneyInfo();

    }

    // Rethrows a checked exception from a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception, checked or not, is
        // thrown as it is. Declaring RuntimeException as the return type lets callers write throw
        // sneakyThrow(t) so the compiler treats the path as ending, though the method never
        // returns.
        throw (T) thrown;
    }
}
