/*
 * Shows a popup for an incoming push alert, built from the bundle extra of the intent that starts
 * it. Both onCreate and onNewIntent go through initPopup, which parses the JSON alert and the
 * display string into the shared fields. It then either keeps the window hidden and finishes after
 * 500 ms, or shows it and finishes after 180 s. The finish timer is a Handler whose callback is
 * this activity, and onDestroy drops its pending messages. onResume makes the window fullscreen
 * with a black background while the keyguard is locked, and transparent otherwise. updateMsgIsRead
 * separately sends a request through HttpHelper.
 */
package com.galterio.push;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galterio.push.vo.PushMsg;

import org.json.JSONObject;

import unnamed.StringCipher;

/**
 * Suppresses lint's API-level warnings, such as for isKeyguardLocked in onResume, which is guarded
 * by a manual SDK_INT check instead.
 */
@SuppressLint("NewApi")
public class AgentDialogActivity extends Activity implements Handler.Callback{

    protected AgentDialogActivity mActivity;
    protected Context mContext;

    protected Intent mIntent;
    protected Bundle mBundle;

    /**
     * Read from a boolean intent extra in initPopup, defaulting to false when the extra is absent.
     */
    protected boolean mIsLoadSuccess = false;

    protected Bitmap mBmpCoupon = null;
    //공통 정보
    protected String mUniqueId = StringCipher.decryptBytes5(1381928421, -2013715377, 890760486, new byte[0]);
    /**
     * Set in initPopup to the characters at index 2 and 3 of mUniqueId.
     */
    protected String mReceiveType = StringCipher.decryptBytes5(1381928421, -2013715377, 890760486, new byte[0]);

    /**
     * Decides in initPopup whether the popup is shown at all, and in onResume whether the
     * lock-screen styling runs.
     */
    protected String mAlertType = StringCipher.decryptBytes5(1381928421, -2013715377, 890760486, new byte[0]);
    protected String mDetailCode = StringCipher.decryptBytes5(1381928421, -2013715377, 890760486, new byte[0]);
    protected String mDetailData = StringCipher.decryptBytes5(1381928421, -2013715377, 890760486, new byte[0]);
    protected String mCoupon = StringCipher.decryptBytes5(1381928421, -2013715377, 890760486, new byte[0]);
    protected String mAlertStr = StringCipher.decryptBytes5(1381928421, -2013715377, 890760486, new byte[0]);
    protected String mImgUrl = StringCipher.decryptBytes5(1381928421, -2013715377, 890760486, new byte[0]);

    //등장 구분
    protected String mLayerType = StringCipher.decryptBytes1(new byte[]{}, -1258586001, 625646404);
    //컨텐츠 타입
    protected String mContentType = StringCipher.decryptBytes5(1381928421, -2013715377, 890760486, new byte[0]);
    //컨텐츠 내용 참조 1번
    protected String mExrFld1NmL = StringCipher.decryptBytes5(1381928421, -2013715377, 890760486, new byte[0]);
    //컨텐츠 내용 참조 2번
    protected String mExrFld2NmL = StringCipher.decryptBytes5(1381928421, -2013715377, 890760486, new byte[0]);
    //컨텐츠 내용 참조 3번
    protected String mExrFld3NmL = StringCipher.decryptBytes5(1381928421, -2013715377, 890760486, new byte[0]);
    //컨텐츠 내용 참조 4번
    protected String mExrFld4NmL = StringCipher.decryptBytes5(1381928421, -2013715377, 890760486, new byte[0]);
    //컨텐츠 내용 참조 5번
    protected String mExrFld5NmL = StringCipher.decryptBytes5(1381928421, -2013715377, 890760486, new byte[0]);
    //컨텐츠 내용 참조 6번
    protected String mExrFld6NmL = StringCipher.decryptBytes5(1381928421, -2013715377, 890760486, new byte[0]);
    //컨텐츠 내용 참조 7번
    protected String mExrFld7NmL = StringCipher.decryptBytes5(1381928421, -2013715377, 890760486, new byte[0]);
    //컨텐츠 내용 참조 8번
    protected String mExrFld8NmL = StringCipher.decryptBytes5(1381928421, -2013715377, 890760486, new byte[0]);
    //컨텐츠 내용 참조 9번
    protected String mExrFld9NmL = StringCipher.decryptBytes5(1381928421, -2013715377, 890760486, new byte[0]);
    //컨텐츠 내용 참조 10번
    protected String mExrFld10NmL = StringCipher.decryptBytes5(1381928421, -2013715377, 890760486, new byte[0]);

    //결제 알람 정보
    protected String mPayAmount = StringCipher.decryptBytes5(1381928421, -2013715377, 890760486, new byte[0]);
    /**
     * mBalance and mPoint, like mPayAmount, are copied from reference fields 2 and 3 only when
     * both the layer type and the content type match in initPopup.
     */
    protected String mBalance = StringCipher.decryptBytes5(1381928421, -2013715377, 890760486, new byte[0]);
    protected String mPoint = StringCipher.decryptBytes5(1381928421, -2013715377, 890760486, new byte[0]);

    //운세 알람 정보
    protected String mFortuneImg = StringCipher.decryptBytes5(1381928421, -2013715377, 890760486, new byte[0]);
    /**
     * Copied from mExrFld2NmL in the fortune branch of initPopup.
     */
    protected String mFortuneUrl = StringCipher.decryptBytes5(1381928421, -2013715377, 890760486, new byte[0]);

    protected Button mBtnTxtClose,mBtnClose,mBtnRead,mBtnSetting;
    protected TextView mTvMsg;
    protected ImageView mIvCoupon;
    /**
     * onResume does nothing while this is null.
     */
    protected RelativeLayout mRlBackground;
    protected LinearLayout mLlContainer;
    protected int mCloseId;
    private int mLayoutId, mCloseTxtId,mReadId,mSetId,mBackgroundId,mContainerId,mMsgId,mCouponId;

    protected LinearLayout mLlBubbleContainer;
    protected Button mBtnBubbleClose;
    protected TextView mTvBubbleMsg;
    private int mBubbleContainerId,mBubbleCloseId,mBubbleMsgId;

    /**
     * Delay in milliseconds before finishing when the alert type is not one that gets a popup.
     */
    private static final long NO_POPUP_FINISH_TIME = 500;
    /**
     * 180 × 1000 = 180000 ms, so a shown popup closes itself after three minutes.
     */
    private static final long SELF_FINISH_TIME = 180 * 1000;
    /**
     * Created during field initialisation on the thread that builds the activity, so its messages
     * run on that thread's looper and reach handleMessage below.
     */
    private Handler mFinishHandler = new Handler(this);
    /**
     * The message code for delayed finish messages; onDestroy removes messages by this same code.
     */
    private static final int FINISH_KEY = 180;

    /**
     * Reads the current intent, so callers must have called setIntent first. The window stays
     * hidden until the alert type has been checked.
     */
    private void initPopup() {

        //팝업 세팅 할때 background 를 안보이게 한다.
        setVisible(false);
        // Lets the popup appear over the lock screen and wake the display when it arrives.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED|WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        mContext = this;
        mActivity = this;

        // The intent must carry this bundle extra: mBundle is read again after the try block,
        // where a null would not be caught.
        mBundle = getIntent().getBundleExtra(StringCipher.decryptBytes6(-1126372918, 1060701386, new byte[]{}, -170501409));
        mIsLoadSuccess = getIntent().getBooleanExtra(StringCipher.decryptBytes11(2059712356, -1754791415, 523692174, new byte[]{}, 944748839),false);
        try {
            // Any exception in this block stops parsing at that point. Fields assigned before it
            // keep their new values, and later fields keep their previous values.
            JSONObject jsonAlert = new JSONObject(mBundle.getString(StringCipher.decryptBytes10(-843109086, 278876745, new byte[]{}, 324838470, 380178118)));
            //공통 정보
            mUniqueId = jsonAlert.getString(StringCipher.decryptBytes8(new byte[]{}, -1150966301, 808865866, 1499394316, 658646356));
            // For example, a unique id of "AB12XY" gives "12". An id shorter than four characters
            // throws, which skips all remaining fields.
            mReceiveType = mUniqueId.substring(2, 4);
            // These three keys are read with getString, which throws when a key is missing, unlike
            // the has-guarded optional keys below.
            mAlertType = jsonAlert.getString(StringCipher.decryptBytes2(284359626, new byte[]{}, -1413521626));
            mDetailCode = jsonAlert.getString(StringCipher.decryptBytes4(new byte[]{}, -1145026029, -1304172453, 1104489037));
            mDetailData = jsonAlert.getString(StringCipher.decryptBytes4(new byte[]{}, -446238441, 1079780880, -13481514));
            // Optional keys only overwrite a field when present. Otherwise the field keeps its
            // initial value or, after onNewIntent, the value from the previous alert.
            if(jsonAlert.has(StringCipher.decryptBytes10(1082931776, 377099076, new byte[]{}, -1913300572, -1055968290))){
                mCoupon = jsonAlert.getString(StringCipher.decryptBytes10(1082931776, 377099076, new byte[]{}, -1913300572, -1055968290));
            }
            if(jsonAlert.has(StringCipher.decryptBytes6(-819817322, -1744565283, new byte[]{}, -1700788478))){
                mLayerType = jsonAlert.getString(StringCipher.decryptBytes6(-819817322, -1744565283, new byte[]{}, -1700788478));
            }
            if(jsonAlert.has(StringCipher.decryptBytes2(-829863628, new byte[]{}, 2064548319))){
                mContentType = jsonAlert.getString(StringCipher.decryptBytes2(-829863628, new byte[]{}, 2064548319));
            }
            if(jsonAlert.has(StringCipher.decryptBytes9(-1995838122, new byte[]{}, -1231995044, 817545333, 429211045))){
                mExrFld1NmL = jsonAlert.getString(StringCipher.decryptBytes9(-1995838122, new byte[]{}, -1231995044, 817545333, 429211045));
            }
            if(jsonAlert.has(StringCipher.decryptBytes12(-1064964832, -23678139, -762053001, 717138520, new byte[]{}))){
                mExrFld2NmL = jsonAlert.getString(StringCipher.decryptBytes12(-1064964832, -23678139, -762053001, 717138520, new byte[]{}));
            }
            if(jsonAlert.has(StringCipher.decryptBytes1(new byte[]{}, 2019718029, 640748052))){
                mExrFld3NmL = jsonAlert.getString(StringCipher.decryptBytes1(new byte[]{}, 2019718029, 640748052));
            }
            if(jsonAlert.has(StringCipher.decryptBytes5(-1937153731, 170640910, -1402913099, new byte[]{}))){
                mExrFld4NmL = jsonAlert.getString(StringCipher.decryptBytes5(-1937153731, 170640910, -1402913099, new byte[]{}));
            }
            if(jsonAlert.has(StringCipher.decryptBytes2(924296516, new byte[]{}, 1775174727))){
                mExrFld5NmL = jsonAlert.getString(StringCipher.decryptBytes2(924296516, new byte[]{}, 1775174727));
            }
            if(jsonAlert.has(StringCipher.decryptBytes8(new byte[]{}, 1486691109, 145828744, 939582694, 1174927730))){
                mExrFld6NmL = jsonAlert.getString(StringCipher.decryptBytes8(new byte[]{}, 1486691109, 145828744, 939582694, 1174927730));
            }
            if(jsonAlert.has(StringCipher.decryptBytes10(241332603, -1287137413, new byte[]{}, 2047246325, 400093402))){
                mExrFld7NmL = jsonAlert.getString(StringCipher.decryptBytes10(241332603, -1287137413, new byte[]{}, 2047246325, 400093402));
            }
            if(jsonAlert.has(StringCipher.decryptBytes4(new byte[]{}, -1836914834, 208522706, -956406055))){
                mExrFld8NmL = jsonAlert.getString(StringCipher.decryptBytes4(new byte[]{}, -1836914834, 208522706, -956406055));
            }
            if(jsonAlert.has(StringCipher.decryptBytes1(new byte[]{}, 67590707, 1161684431))){
                mExrFld9NmL = jsonAlert.getString(StringCipher.decryptBytes1(new byte[]{}, 67590707, 1161684431));
            }
            if(jsonAlert.has(StringCipher.decryptBytes12(-1638541212, -113410885, 387731294, -361716962, new byte[]{}))){
                mExrFld10NmL = jsonAlert.getString(StringCipher.decryptBytes12(-1638541212, -113410885, 387731294, -361716962, new byte[]{}));
            }

            //등장 구분과 컨텐츠 타입에 따라 참조값을 결제/운세 정보로 옮긴다.
            if((StringCipher.decryptBytes12(-1741138899, -1013183674, -1766455589, 1189585472, new byte[]{}).equals(mLayerType)||StringCipher.decryptBytes3(-1073893758, -237182055, new byte[]{}).equals(mLayerType)) ){
                    // Payment content maps reference 1 to the amount, 2 to the balance and 3 to
                    // the point value.
                    if(StringCipher.decryptBytes1(new byte[]{}, -1258586001, 625646404).equals(mContentType)){
                        mPayAmount = mExrFld1NmL;
                        mBalance = mExrFld2NmL;
                        mPoint = mExrFld3NmL;
                    }else if (StringCipher.decryptBytes12(-1741138899, -1013183674, -1766455589, 1189585472, new byte[]{}).equals(mContentType)){
                        mFortuneImg = mExrFld1NmL;//이미지 주소
                        mFortuneUrl = mExrFld2NmL;//상세페이지 주소
                    }
            }

        } catch (Exception e) {
            // The error is only logged; the method goes on to read the alert string and apply the
            // visibility rule.
            e.printStackTrace();
        }

        String alert = mBundle.getString(StringCipher.decryptBytes1(new byte[]{}, 123406940, -887371927));
        if (alert != null && alert.length() > 0) {
            // split treats its argument as a regular expression. With no separator the array holds
            // the whole string, so mImgUrl stays unchanged.
            String[] alertMsg = alert.split(StringCipher.decryptBytes10(-1728558627, 651821114, new byte[]{}, 970322190, 261103272));
            mAlertStr = alertMsg[0];
            // With one separator, part 0 is the message text and part 1 is the image URL; any
            // further parts are ignored.
            if(alertMsg.length > 1){
                mImgUrl = alertMsg[1];
            }
        }

        // 노출메세지 : 전화번호->이름 치환
        mAlertStr = FasPushMessageController.replaceMessagePhoneNumberToName(mAlertStr);
        // 팝업 대상이 아닌 알림 타입은 짧은 지연 후 종료, 대상이면 표시 후 일정 시간 뒤 종료
        if(StringCipher.decryptBytes1(new byte[]{}, -1258586001, 625646404).equals(mAlertType) || (!StringCipher.decryptBytes6(742142311, -1752221463, new byte[]{}, 1258719580).equals(mAlertType) && !StringCipher.decryptBytes1(new byte[]{}, -1258586001, 625646404).equals(mAlertType) && !StringCipher.decryptBytes12(-1741138899, -1013183674, -1766455589, 1189585472, new byte[]{}).equals(mAlertType)
                && !StringCipher.decryptBytes3(-1073893758, -237182055, new byte[]{}).equals(mAlertType) && !StringCipher.decryptBytes3(-124821416, -361055562, new byte[]{}).equals(mAlertType))){
            // Reached when mAlertType equals the first compared value or matches none of the other
            // four. Only those four types therefore get a visible popup. Returning here skips
            // setVisible(true), so the window is never shown.
            mFinishHandler.sendEmptyMessageDelayed(FINISH_KEY, NO_POPUP_FINISH_TIME);
            return;
        }

        // Shown only after parsing, so the window does not appear half-filled.
        setVisible(true);
        // initPopup does not remove earlier FINISH_KEY messages, so after onNewIntent the earliest
        // pending one still finishes the activity.
        mFinishHandler.sendEmptyMessageDelayed(FINISH_KEY, SELF_FINISH_TIME);



    }

    @Override
    public boolean handleMessage(Message msg) {
        Logger.d(StringCipher.decryptBytes5(2018451800, -119033815, 1908119197, new byte[]{}));
        finish();

        return true;
    }
    
    @Override
    public void onBackPressed() {   
        Logger.d(StringCipher.decryptBytes5(2018451800, -119033815, 1908119197, new byte[]{}));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before initPopup touches getWindow and getIntent.
        super.onCreate(savedInstanceState);
        Logger.d(StringCipher.decryptBytes5(1381928421, -2013715377, 890760486, new byte[0]));
        initPopup();
    }

    @Override
    protected void onDestroy() {
        // Removing the pending finish message stops the queue from keeping this activity
        // reachable, through the Handler's callback, for up to 180 s after it is destroyed.
        super.onDestroy();
        Logger.d(StringCipher.decryptBytes5(1381928421, -2013715377, 890760486, new byte[0]));
        mFinishHandler.removeMessages(FINISH_KEY);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.d(StringCipher.decryptBytes5(1381928421, -2013715377, 890760486, new byte[0]));
        // Must precede initPopup, which reads getIntent; otherwise the old intent's alert would be
        // parsed again.
        setIntent(intent);
        initPopup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        final int ANDROID_VERSION = Build.VERSION.SDK_INT;
        try {
            // Skipped for the alert type compared here, and while mRlBackground is null. The
            // keyguard check runs on every resume, so the styling follows lock changes made while
            // the popup is open.
            if(!StringCipher.decryptBytes1(new byte[]{}, -1258586001, 625646404).equals(mAlertType) && mRlBackground!=null) {
                FasPushMessageController pushMessageController = FasPushMessageController.getInstance(this);
                // SDK_INT > 15 means API 16 or later, where isKeyguardLocked exists; older
                // versions fall back to inKeyguardRestrictedInputMode.
                if (ANDROID_VERSION > 15) {  // 16 버전부터 아래의 API 를 이용하도록 한다.
                    if (pushMessageController.mKeyguardManager.isKeyguardLocked() == true) { //잠금 화면인지 확인
                        // While locked, the popup goes fullscreen over an opaque black background.
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        mRlBackground.setBackgroundColor(Color.BLACK);
                    } else {
                        // When unlocked, fullscreen is cleared and the background is made
                        // transparent so the screen beneath shows through.
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        mRlBackground.setBackgroundColor(Color.TRANSPARENT);
                    }
                } else {
                    if (pushMessageController.mKeyguardManager.inKeyguardRestrictedInputMode()) { //잠금 화면인지 확인
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        mRlBackground.setBackgroundColor(Color.BLACK);
                    } else {
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        mRlBackground.setBackgroundColor(Color.TRANSPARENT);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as from the controller or its keyguard manager, is only logged and
            // leaves the window as it was.
            e.printStackTrace();
        }
    }

	/**
	 * 푸시메시지 읽음 처리
	 * 
	 * @param context
	 * @param msg
	 * @throws Exception
	 */
	public void updateMsgIsRead(Context context, PushMsg msg) throws Exception {
		
		// 속성 로딩
		FpmsPropertiesLoader.load(context);
		
		// http 클라이언트 이용하여 서버에 읽음 처리 요청
		HttpHelper httpHelper = new HttpHelper(context);

		// Each setArg pairs a key with a value for the request. The getCno value is stored under
		// two different keys.
		FpmsMsg fpmsMsg = new FpmsMsg();
		fpmsMsg.setArg(StringCipher.decryptBytes3(1685238366, 1020541974, new byte[]{}), FpmsCommander.getCno(context, FpmsConstants.APP_CODE));
		fpmsMsg.setArg(StringCipher.decryptBytes10(204957405, -72802005, new byte[]{}, 742470191, 586059774), FpmsCommander.getCno(context, FpmsConstants.APP_CODE));
		// Uses mContext rather than the context parameter, so initPopup must have run first, or
		// mContext is still null.
		fpmsMsg.setArg(StringCipher.decryptBytes9(-810283862, new byte[]{}, -967547572, 2125277854, 1769391394), FpmsCommander.getDeviceId(mContext));
		fpmsMsg.setArg(StringCipher.decryptBytes4(new byte[]{}, 707562045, 347028907, 1967038536), msg.getMsgId());
		fpmsMsg.setArg(StringCipher.decryptBytes11(1413125190, 579344955, 1997868347, new byte[]{}, 1201134455), FpmsConstants.SERVER_URL_MESSAGE);
		fpmsMsg.setArg(StringCipher.decryptBytes10(-1905483289, -2128843440, new byte[]{}, -592502683, 1307787845), FpmsConstants.APP_CODE);
		// Both the key and the value of this argument are fixed strings, not taken from the
		// message.
		fpmsMsg.setArg(StringCipher.decryptBytes3(-972521241, 1388790733, new byte[]{}), StringCipher.decryptBytes4(new byte[]{}, 491501846, -154155332, 1126621014));
		
		// Any exception from loading properties, building or sending the request propagates to the
		// caller, as declared.
		httpHelper.sendHttpRequest(fpmsMsg);
	}
}
