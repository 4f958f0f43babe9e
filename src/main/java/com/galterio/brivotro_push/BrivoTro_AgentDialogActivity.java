/*
 * Shows a push message as a popup activity that can appear over the lock screen, then closes
 * itself after a timeout. Each time an intent arrives, initPopup reads a JSON payload and an alert
 * string from the intent's bundle into the string fields, then picks between an invisible
 * half-second close and a visible three-minute popup. Both timers go through mFinishHandler, whose
 * only callback is finishing the activity; onDestroy drops any timer still pending.
 * updateMsgIsRead reports a message as read over HTTP and uses mContext, so it needs initPopup to
 * have run first.
 */
package com.galterio.brivotro_push;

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

import com.galterio.brivotro_push.vo.BrivoTro_PushMsg;

import org.json.JSONObject;

import unnamed.StringCipher;

/**
 * The lint suppression covers the keyguard call, which onResume guards by hand with an SDK_INT
 * check.
 */
@SuppressLint("NewApi")
public class BrivoTro_AgentDialogActivity extends Activity implements Handler.Callback
{
	/**
	 * 1000 * 60 * 3 = 180,000 ms, which is three minutes before a shown popup closes itself.
	 */
	private static final long SELF_FINISH_TIME = 1000 * 60 * 3L;
	/**
	 * Delay before closing when the alert type is not shown as a popup.
	 */
	private static final long NO_POPUP_FINISH_TIME = 500L;
	/**
	 * The `what` code for both finish timers; onDestroy removes messages by this code, so both
	 * timers must keep using it.
	 */
	private static final int FINISH_KEY = 180;

	protected Context mContext;
	protected BrivoTro_AgentDialogActivity mActivity;
	protected Intent mIntent;
	protected Bundle mBundle;

	/**
	 * Re-read from an intent extra on every initPopup call, defaulting to false when the extra is
	 * absent.
	 */
	protected boolean mIsLoadSuccess = false;

	protected Button mBtnClose;
	protected TextView mTvMsg;
	protected ImageView mIvCoupon;
	protected Bitmap mBmpCoupon = null;

	/**
	 * Agent Layout Controlls
	 */
	protected RelativeLayout mRlBackground;
	protected LinearLayout mLlContainer;
	protected Button mBtnTxtClose;
	protected Button mBtnRead;
	protected Button mBtnSetting;
	protected LinearLayout mLlBubbleContainer;
	protected TextView mTvBubbleMsg;
	protected Button mBtnBubbleClose;
	/**
	 * Agent Layout Controller Ids
	 */
	private int mBackgroundId;
	private int mContainerId;
	private int mCloseTxtId;
	private int mReadId;
	private int mSetId;
	private int mMsgId;
	private int mBubbleContainerId;
	private int mBubbleMsgId;
	private int mBubbleCloseId;
	private int mCouponId;
	private int mLayoutId;

	/**
	 * Defaults for the payload fields. initPopup never resets them, so after onNewIntent any
	 * optional key missing from the new payload keeps the value from the previous one.
	 */
	protected String mUniqueId = StringCipher.decryptBytes1(new byte[0],-628924420,-1312635254);
	protected String mReceiveType = StringCipher.decryptBytes1(new byte[0],-628924420,-1312635254);
	protected String mAlertType = StringCipher.decryptBytes1(new byte[0],-628924420,-1312635254);
	protected String mDetailCode = StringCipher.decryptBytes1(new byte[0],-628924420,-1312635254);
	protected String mDetailData = StringCipher.decryptBytes1(new byte[0],-628924420,-1312635254);
	protected String mCoupon = StringCipher.decryptBytes1(new byte[0],-628924420,-1312635254);
	protected String mAlertStr = StringCipher.decryptBytes1(new byte[0],-628924420,-1312635254);
	protected String mImgUrl = StringCipher.decryptBytes1(new byte[0],-628924420,-1312635254);
	protected String mLayerType = StringCipher.decryptBytes8(new byte[]{},258077433,42087831,908447477,1639320856);
	protected String mContentType = StringCipher.decryptBytes1(new byte[0],-628924420,-1312635254);
	protected String mExrFld1NmL = StringCipher.decryptBytes1(new byte[0],-628924420,-1312635254);
	protected String mExrFld2NmL = StringCipher.decryptBytes1(new byte[0],-628924420,-1312635254);
	protected String mExrFld3NmL = StringCipher.decryptBytes1(new byte[0],-628924420,-1312635254);
	protected String mExrFld4NmL = StringCipher.decryptBytes1(new byte[0],-628924420,-1312635254);
	protected String mExrFld5NmL = StringCipher.decryptBytes1(new byte[0],-628924420,-1312635254);
	protected String mExrFld6NmL = StringCipher.decryptBytes1(new byte[0],-628924420,-1312635254);
	protected String mExrFld7NmL = StringCipher.decryptBytes1(new byte[0],-628924420,-1312635254);
	protected String mExrFld8NmL = StringCipher.decryptBytes1(new byte[0],-628924420,-1312635254);
	protected String mExrFld9NmL = StringCipher.decryptBytes1(new byte[0],-628924420,-1312635254);
	protected String mExrFld10NmL = StringCipher.decryptBytes1(new byte[0],-628924420,-1312635254);

	protected String mPayAmount = StringCipher.decryptBytes1(new byte[0],-628924420,-1312635254);
	protected String mBalance = StringCipher.decryptBytes1(new byte[0],-628924420,-1312635254);
	protected String mPoint = StringCipher.decryptBytes1(new byte[0],-628924420,-1312635254);
	protected String mFortuneImg = StringCipher.decryptBytes1(new byte[0],-628924420,-1312635254);
	protected String mFortuneUrl = StringCipher.decryptBytes1(new byte[0],-628924420,-1312635254);

	protected int mCloseId;

	/**
	 * Built with the activity as its Callback, so every message posted here ends in handleMessage
	 * and thus in finish().
	 */
	private Handler mFinishHandler = new Handler(this);
	
	

	/**
	 * Must run before any other use of the fields, since it sets mContext and all payload values;
	 * onCreate and onNewIntent both call it.
	 */
	private void initPopup()
	{
		// The window starts hidden and is only made visible on the popup branch below, so the
		// short-lived case never flashes on screen.
		setVisible(false);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

		mContext = this;
		mActivity = this;
		// The bundle extra is required: the alert-string read after the try block uses it with no
		// null check.
		mBundle = getIntent().getBundleExtra(StringCipher.decryptBytes9(1419215020,new byte[]{},1266876915,-591754379,-554223019));
		mIsLoadSuccess = getIntent().getBooleanExtra(StringCipher.decryptBytes11(739151222,-1924771739,246502083,new byte[]{},-367563473), false);

		try
		{
			JSONObject mJsonObj = new JSONObject(mBundle.getString(StringCipher.decryptBytes4(new byte[]{},-868566549,-635288758,-1910201844)));
			// getString throws when a key is missing, so these four keys are required; a failure
			// here skips all later assignments and leaves those fields at their earlier values.
			mUniqueId = mJsonObj.getString(StringCipher.decryptBytes1(new byte[]{},287453456,2139156875));
			// Takes the characters at index 2 and 3, e.g. "AB12CD" gives "12"; an id shorter than
			// four characters throws and is caught below.
			mReceiveType = mUniqueId.substring(2, 4);
			mAlertType = mJsonObj.getString(StringCipher.decryptBytes12(-336794481,615197704,866440100,175863171,new byte[]{}));
			mDetailCode = mJsonObj.getString(StringCipher.decryptBytes2(986623635,new byte[]{},-269192507));
			mDetailData = mJsonObj.getString(StringCipher.decryptBytes1(new byte[]{},2131315693,-2043417434));
			// Optional keys are read only when present, keeping their defaults otherwise.
			if (mJsonObj.has(StringCipher.decryptBytes10(1194648320,-81092870,new byte[]{},727249738,-681368469)))
			{
				mCoupon = mJsonObj.getString(StringCipher.decryptBytes10(1194648320,-81092870,new byte[]{},727249738,-681368469));
			}
			if (mJsonObj.has(StringCipher.decryptBytes4(new byte[]{},1985781872,-2145223742,2140807514)))
			{
				mLayerType = mJsonObj.getString(StringCipher.decryptBytes4(new byte[]{},1985781872,-2145223742,2140807514));
			}
			if (mJsonObj.has(StringCipher.decryptBytes8(new byte[]{},-1267998451,-1443672845,552615435,743940051)))
			{
				mContentType = mJsonObj.getString(StringCipher.decryptBytes8(new byte[]{},-1267998451,-1443672845,552615435,743940051));
			}

			if (mJsonObj.has(StringCipher.decryptBytes1(new byte[]{},59625216,96202097)))
			{
				mExrFld1NmL = mJsonObj.getString(StringCipher.decryptBytes1(new byte[]{},59625216,96202097));
			}
			if (mJsonObj.has(StringCipher.decryptBytes11(36423445,856208692,-109117625,new byte[]{},-1456332583)))
			{
				mExrFld2NmL = mJsonObj.getString(StringCipher.decryptBytes11(36423445,856208692,-109117625,new byte[]{},-1456332583));
			}
			if (mJsonObj.has(StringCipher.decryptBytes10(-1723211227,-1302193308,new byte[]{},783454781,174867621)))
			{
				mExrFld3NmL = mJsonObj.getString(StringCipher.decryptBytes10(-1723211227,-1302193308,new byte[]{},783454781,174867621));
			}
			if (mJsonObj.has(StringCipher.decryptBytes11(-476307885,34352117,-1932438071,new byte[]{},-7546981)))
			{
				mExrFld4NmL = mJsonObj.getString(StringCipher.decryptBytes11(-476307885,34352117,-1932438071,new byte[]{},-7546981));
			}
			if (mJsonObj.has(StringCipher.decryptBytes6(-331768375,1838296902,new byte[]{},980358786)))
			{
				mExrFld5NmL = mJsonObj.getString(StringCipher.decryptBytes6(-331768375,1838296902,new byte[]{},980358786));
			}
			if (mJsonObj.has(StringCipher.decryptBytes2(119772481,new byte[]{},-1325724974)))
			{
				mExrFld6NmL = mJsonObj.getString(StringCipher.decryptBytes2(119772481,new byte[]{},-1325724974));
			}
			if (mJsonObj.has(StringCipher.decryptBytes9(-342257936,new byte[]{},-663359126,828115189,-1295709494)))
			{
				mExrFld7NmL = mJsonObj.getString(StringCipher.decryptBytes9(-342257936,new byte[]{},-663359126,828115189,-1295709494));
			}
			if (mJsonObj.has(StringCipher.decryptBytes2(967700186,new byte[]{},877495994)))
			{
				mExrFld8NmL = mJsonObj.getString(StringCipher.decryptBytes2(967700186,new byte[]{},877495994));
			}
			if (mJsonObj.has(StringCipher.decryptBytes12(1952588259,1880133616,385325731,447022371,new byte[]{})))
			{
				mExrFld9NmL = mJsonObj.getString(StringCipher.decryptBytes12(1952588259,1880133616,385325731,447022371,new byte[]{}));
			}
			if (mJsonObj.has(StringCipher.decryptBytes2(-1133984416,new byte[]{},740289757)))
			{
				mExrFld10NmL = mJsonObj.getString(StringCipher.decryptBytes2(-1133984416,new byte[]{},740289757));
			}

			// For two layer types, the content type decides how the generic extra fields are
			// mapped: three onto pay amount, balance and point, or two onto fortune image and URL.
			// Other content types leave these unset.
			if (StringCipher.decryptBytes3(1141829225,-899605778,new byte[]{}).equals(mLayerType) || StringCipher.decryptBytes11(2063338019,516432667,709160057,new byte[]{},-585353912).equals(mLayerType))
			{
				// This value comes from the same call that gives mLayerType its initial value.
				if (StringCipher.decryptBytes8(new byte[]{},258077433,42087831,908447477,1639320856).equals(mContentType))
				{
					mPayAmount = mExrFld1NmL;
					mBalance = mExrFld2NmL;
					mPoint = mExrFld3NmL;
				}
				else if (StringCipher.decryptBytes3(1141829225,-899605778,new byte[]{}).equals(mContentType))
				{
					mFortuneImg = mExrFld1NmL;
					mFortuneUrl = mExrFld2NmL;
				}
			}
		}
		catch (Exception e)
		{
			// Parse errors are only printed; the method carries on with whatever fields were set
			// before the failure.
			e.printStackTrace();
		}

		String alertStrParam = mBundle.getString(StringCipher.decryptBytes7(1979925697,305227578,-1217348735,new byte[]{}));
		if (alertStrParam != null && alertStrParam.length() > 0)
		{
			// String.split treats its argument as a regular expression. The first piece is the
			// message text, an optional second piece is the image URL, and any further pieces are
			// ignored.
			String[] alertStrArr = alertStrParam.split(StringCipher.decryptBytes5(192713117,new byte[]{},897506125,-1581674689));
			mAlertStr = alertStrArr[0];
			if (alertStrArr.length > 1)
			{
				mImgUrl = alertStrArr[1];
			}
		}
		// Runs even when the bundle had no alert string, in which case the default value is passed
		// through.
		mAlertStr = BrivoTro_FasPushMessageController.replaceMessagePhoneNumberToName(mAlertStr);

		// Only the popup alert types stay visible; everything else closes almost at once
		if (StringCipher.decryptBytes8(new byte[]{},258077433,42087831,908447477,1639320856).equals(mAlertType)
				|| !StringCipher.decryptBytes3(1584800126,-2035342991,new byte[]{}).equals(mAlertType)
				&& !StringCipher.decryptBytes8(new byte[]{},258077433,42087831,908447477,1639320856).equals(mAlertType)
				&& !StringCipher.decryptBytes3(1141829225,-899605778,new byte[]{}).equals(mAlertType))
		{
			// Since && binds before ||, the test above is false only when mAlertType equals one of
			// the two values negated on its second and third lines. Only those two types reach the
			// visible branch; every other value, including the one tested first, lands here.
			mFinishHandler.sendEmptyMessageDelayed(FINISH_KEY, NO_POPUP_FINISH_TIME);
		}
		else
		{
			setVisible(true);
			// Earlier timers are not removed, so after onNewIntent a timer from the previous
			// intent can still close the new popup first.
			mFinishHandler.sendEmptyMessageDelayed(FINISH_KEY, SELF_FINISH_TIME);
		}
	}

	@Override
	public boolean handleMessage(Message msg)
	{
		// msg.what is not checked; any message posted to mFinishHandler closes the activity.
		// Returning true marks the message as handled.
		BrivoTro_Logger.d(StringCipher.decryptBytes12(721627506,-52958891,699799819,1605407673,new byte[]{}));
		finish();
		return true;
	}

	@Override
	public void onBackPressed()
	{
		BrivoTro_Logger.d(StringCipher.decryptBytes12(721627506,-52958891,699799819,1605407673,new byte[]{}));
		// Closes straight away without calling super.
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		BrivoTro_Logger.d(StringCipher.decryptBytes1(new byte[0],-628924420,-1312635254));
		// Called after super.onCreate so the window exists when initPopup adds flags to it.
		initPopup();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		BrivoTro_Logger.d(StringCipher.decryptBytes1(new byte[0],-628924420,-1312635254));
		// Removes a pending timer so finish() is not called on an activity that is already
		// destroyed.
		mFinishHandler.removeMessages(FINISH_KEY);
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		BrivoTro_Logger.d(StringCipher.decryptBytes1(new byte[0],-628924420,-1312635254));
		// Without setIntent, getIntent() inside initPopup would still return the first intent and
		// the popup would show stale data.
		setIntent(intent);
		initPopup();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		try
		{
			// Runs only when a background view is set and the alert type is not the first one
			// tested in initPopup.
			if (!StringCipher.decryptBytes8(new byte[]{},258077433,42087831,908447477,1639320856).equals(mAlertType) && mRlBackground != null)
			{
				BrivoTro_FasPushMessageController mPushMessageControl = BrivoTro_FasPushMessageController.getInstance(this);

				// isKeyguardLocked needs API level 16; older devices fall back to
				// inKeyguardRestrictedInputMode.
				if (Build.VERSION.SDK_INT >= 16)
				{
					if (!mPushMessageControl.mKeyguardManager.isKeyguardLocked())
					{
						// When unlocked, the popup keeps the status bar and a transparent
						// background over the app underneath. When locked, it goes fullscreen on
						// black so the lock screen does not show through.
						getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
						mRlBackground.setBackgroundColor(Color.TRANSPARENT);
					}
					else
					{
						getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
						mRlBackground.setBackgroundColor(Color.BLACK);
					}
				}
				else
				{
					if (!mPushMessageControl.mKeyguardManager.inKeyguardRestrictedInputMode())
					{
						getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
						mRlBackground.setBackgroundColor(Color.TRANSPARENT);
					}
					else
					{
						getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
						mRlBackground.setBackgroundColor(Color.BLACK);
					}
				}
			}
		}
		catch (Exception e)
		{
			// Keyguard or window errors are only printed and the activity stays on screen.
			e.printStackTrace();
		}
	}

	/**
	 * Fills a request with customer number, device id, message id, server URL and app code, then
	 * sends it; any failure is thrown to the caller.
	 */
	public void updateMsgIsRead(Context context, BrivoTro_PushMsg mPushMsg) throws Exception
	{
		// Loads the properties before any constants or commander lookups are read.
		BrivoTro_FpmsPropertiesLoader.load(context);

		BrivoTro_HttpHelper mHttpHelper = new BrivoTro_HttpHelper(context);

		BrivoTro_FpmsMsg mFpmsMsg = new BrivoTro_FpmsMsg();
		// The same customer-number lookup fills two different keys.
		mFpmsMsg.setArg(StringCipher.decryptBytes8(new byte[]{},823387144,-163741072,623346548,-1225774748), BrivoTro_FpmsCommander.getCno(context, BrivoTro_FpmsConstants.APP_CODE));
		mFpmsMsg.setArg(StringCipher.decryptBytes4(new byte[]{},1809168739,-1546434593,1626714897), BrivoTro_FpmsCommander.getCno(context, BrivoTro_FpmsConstants.APP_CODE));
		// Uses the mContext field rather than the context argument, so initPopup must have run
		// before this is called.
		mFpmsMsg.setArg(StringCipher.decryptBytes2(1763251164,new byte[]{},1023919504), BrivoTro_FpmsCommander.getDeviceId(mContext));
		mFpmsMsg.setArg(StringCipher.decryptBytes8(new byte[]{},1842128900,-622860021,1056108433,942150621), mPushMsg.getMsgId());
		mFpmsMsg.setArg(StringCipher.decryptBytes11(-1107327845,1814655826,-81505755,new byte[]{},373318074), BrivoTro_FpmsConstants.SERVER_URL_MESSAGE);
		mFpmsMsg.setArg(StringCipher.decryptBytes2(700297184,new byte[]{},322615818), BrivoTro_FpmsConstants.APP_CODE);
		// The last argument is a fixed value, not taken from the message.
		mFpmsMsg.setArg(StringCipher.decryptBytes3(1330482521,-1116574633,new byte[]{}), StringCipher.decryptBytes6(830437158,2080039216,new byte[]{},-2000813675));

		mHttpHelper.sendHttpRequest(mFpmsMsg);
	}
}
