/*
 * Handles taps on this app's push notifications and opens whatever the push leads to. onReceive
 * cancels every notification, then checks the action, and only the tap action goes further. For a
 * tap it parses the message extras into a BrivoTro_PushMsg, calls the onTouch hook, and reports
 * the message as read. openApp, openPushBox and openWebBrowser are helpers for subclasses to call
 * from onTouch. They share the static mContext, which openWebBrowser and updateMsgIsRead read
 * instead of their own context argument, so some earlier call must have set it.
 */
package com.galterio.brivotro_push;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.galterio.brivotro_push.vo.BrivoTro_PushMsg;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

import unnamed.StringCipher;

public class BrivoTro_FpmsLandingController extends BroadcastReceiver {
	/**
	 * Static, so every receiver instance shares it. onReceive, controllMsg and openApp overwrite
	 * it each time, while openPushBox sets it only when it is still null.
	 */
	private static Context mContext;
	private static Bundle mBundle;

  static final String CHAR_SET = StringCipher.decryptBytes11(1144389549, -1773869083, 594871641, new byte[]{}, -967213320);

	protected String MSG_TYPE_TEXT = StringCipher.decryptBytes10(503103722, -2029318243, new byte[]{}, -1316346383, 1503499253);

	protected String MSG_TYPE_IMAGE = StringCipher.decryptBytes9(-1370420219, new byte[]{}, -1129819201, -414950905, 1968736867);

	protected String MSG_TYPE_URL = StringCipher.decryptBytes8(new byte[]{}, -621546637, 1095967625, -343618571, -963103381);

	protected String MSG_TYPE_MSGID = StringCipher.decryptBytes1(new byte[]{}, 721273816, 1606306421);

	protected String MSG_TYPE_HTML = StringCipher.decryptBytes1(new byte[]{}, 515161007, 1170212664);

	protected String MSG_TYPE_RICH = StringCipher.decryptBytes1(new byte[]{}, 1982745582, -117306273);

	
	/**
	 * Returns true as soon as a running process's name exactly equals packageName. It returns
	 * false once the whole list has been checked with no match.
	 */
	public static boolean isRunningProcess(Context context ,String packageName)
	{
		ActivityManager manager = (ActivityManager) context.getSystemService(StringCipher.decryptBytes9(639691368, new byte[]{}, 1897388303, 772669102, -978298042));
		List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
		for (ActivityManager.RunningAppProcessInfo process : processes)
		{
			if (process.processName.equals(packageName))
			{
				return true;
			}
		}
		return false;
	}
	

  /**
   * Keeps the context and bundle in the shared statics, then clears all of this app's
   * notifications. The notification manager is null-checked, so a missing manager skips the
   * clearing without throwing.
   */
  protected void controllMsg(Context context, Bundle bundle) {
    mContext = context;
    mBundle = bundle;
    NotificationManager notificationManager = BrivoTro_FasPushMessageController.getNotificationManager(context);
    if (notificationManager != null) {
      notificationManager.cancelAll();
    }
  }


  /**
   * Reads one JSON string from the bundle and copies three of its fields into a new message. On a
   * JSONException the trace is printed and the partly filled object is still returned. Fields read
   * before the failing one keep their values, and the rest stay unset.
   */
  public BrivoTro_PushMsg getExtraData(Bundle bundle) {
    BrivoTro_PushMsg pushMsg = new BrivoTro_PushMsg();
    try {
      JSONObject fpnsExtraJson = new JSONObject(bundle.getString(StringCipher.decryptBytes7(1183892276, -545070749, 677769030, new byte[]{})));
      pushMsg.setMsgCn(fpnsExtraJson.getString(StringCipher.decryptBytes12(9716816, -430663132, -886336870, -837612361, new byte[]{})));
      pushMsg.setMsgId(fpnsExtraJson.getString(StringCipher.decryptBytes2(1695141280, new byte[]{}, -830971455)));
      pushMsg.setTxtDtlCn(fpnsExtraJson.getString(StringCipher.decryptBytes6(-489911361, 1106536720, new byte[]{}, 929468730)));
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return pushMsg;
  }


	/**
	 * Does nothing when either argument or the extras bundle is null.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		if (context == null || intent == null) {
		    return;
		}

		mContext = context;
		Bundle msgBundle = intent.getExtras();
		if(msgBundle == null) {
			return;
		}

		// 메시지 처리
		controllMsg(context, msgBundle);

    // The tap action is this app's package name plus a fixed suffix, so each app that embeds this
    // receiver matches only its own action.
    String packageName =  context.getPackageName();
    BrivoTro_Logger.d(StringCipher.decryptBytes5(932404867, new byte[]{}, 1806556812, -430408853) + intent.getAction());
    BrivoTro_Logger.d(StringCipher.decryptBytes8(new byte[]{}, 111608448, -1949177903, 1057741623, -75249929) + packageName +
                StringCipher.decryptBytes10(-131487934, 640876749, new byte[]{}, 78833255, 1556960551));

    // Every other action stops here, after the notifications have already been cleared.
    if (intent.getAction().equals(
                    packageName + StringCipher.decryptBytes10(-131487934, 640876749, new byte[]{}, 78833255, 1556960551))) {
      // Push Notification Touch Case
      BrivoTro_PushMsg pushMsg = getExtraData(msgBundle);
      // onTouch runs before the read report. Any exception from either is caught here, so a failed
      // subclass action or network call never leaves the receiver.
      try {
        onTouch(context, msgBundle);
        // 읽음 표시 서버전송 onTouch() -> updateMsgIsRead()
        updateMsgIsRead(context, pushMsg);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }


  /**
   * Empty hook for subclasses to override with the tap handling they need.
   */
  public void onTouch(Context context, Bundle bundle) {}


  /**
   * Starts the activity registered for the action package name plus suffix. It copies one string
   * from the incoming bundle into a fresh bundle and attaches that as a single extra.
   * FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an activity.
   */
  public void openApp(Context context, Bundle bundle) {
    mContext = context;
    Intent mIntent = new Intent(mContext.getPackageName() + StringCipher.decryptBytes11(69684918, 1799234412, 923874220, new byte[]{}, 277982466));
    Bundle publishBundle = new Bundle();
    BrivoTro_Logger.e(StringCipher.decryptBytes5(-1112710029, new byte[]{}, 902924122, -889624630) + mContext.getPackageName() + StringCipher.decryptBytes11(69684918, 1799234412, 923874220, new byte[]{}, 277982466));
    publishBundle.putString(StringCipher.decryptBytes1(new byte[]{}, -1614817983, -1177645624), bundle.getString(StringCipher.decryptBytes9(-822983821, new byte[]{}, 415531074, -1832623480, 1772844177)));
    BrivoTro_Logger.e(StringCipher.decryptBytes3(2076844210, -1623371727, new byte[]{}) + mContext.getPackageName());
    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    mIntent.putExtra(StringCipher.decryptBytes6(490217385, 639317382, new byte[]{}, -2104577165), publishBundle);
    mContext.startActivity(mIntent);

  }


	/**
	 * Starts the same package-derived action as openApp, but with no extras.
	 */
	public void openPushBox(Context context) {
		BrivoTro_Logger.d(StringCipher.decryptBytes1(new byte[]{}, 1472281097, 2028270997));

		// An earlier stored context wins over the argument. The argument is used only when nothing
		// was stored before.
		if (mContext == null) {
			mContext = context;
		}

    BrivoTro_Logger.e(StringCipher.decryptBytes3(2076844210, -1623371727, new byte[]{}) + mContext.getPackageName());
    Intent mIntent = new Intent(mContext.getPackageName() + StringCipher.decryptBytes11(69684918, 1799234412, 923874220, new byte[]{}, 277982466));
    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    mContext.startActivity(mIntent);
	}


	/**
	 * Builds the URL from the message's detail text and may append identifiers before opening it.
	 */
	public void openWebBrowser(Context context, BrivoTro_PushMsg pushMsg) {
		String open_url = pushMsg.getTxtDtlCn();
		BrivoTro_Logger.d(StringCipher.decryptBytes3(-293804792, 916610518, new byte[]{}) + open_url);

    String msgId = pushMsg.getMsgId();
    // Takes the characters at index 2 and 3, so "AB12XYZ" gives "12". The message id must be at
    // least four characters long here.
    String msgFlag = msgId.substring(2,4);
    // For either of the two flag values, the customer number and message id are appended. The
    // first separator depends on whether the URL already contains a given marker.
    if (msgFlag.equals(StringCipher.decryptBytes1(new byte[]{}, 215786345, -366114557))||msgFlag.equals(StringCipher.decryptBytes10(-37553597, -2016012373, new byte[]{}, 1438921898, -2075870719))) {
        String cno = BrivoTro_FpmsCommander.getCno(BrivoTro_FpmsLandingController.mContext, BrivoTro_FpmsConstants.APP_CODE);
        if (open_url.contains(StringCipher.decryptBytes8(new byte[]{}, -15537092, 732859021, -228386010, 1636534380))) {
            open_url = open_url + StringCipher.decryptBytes5(-1678211849, new byte[]{}, 240611298, 622204860) + cno + StringCipher.decryptBytes5(425111615, new byte[]{}, -1536074019, -896183119) + msgId;
        } else {
            open_url = open_url + StringCipher.decryptBytes10(350828125, -359101466, new byte[]{}, -14308346, 1009233665) + cno + StringCipher.decryptBytes5(425111615, new byte[]{}, -1536074019, -896183119) + msgId;
        }
    } else if (open_url.contains(StringCipher.decryptBytes8(new byte[]{}, 2036947512, 1914653968, 718728105, 1634594141))) {
      String cno = BrivoTro_FpmsCommander.getCno(BrivoTro_FpmsLandingController.mContext, BrivoTro_FpmsConstants.APP_CODE);
      Map<String, ?> deviceInfo = BrivoTro_FpmsCommander.getDeviceInfo(BrivoTro_FpmsLandingController.mContext);
      String deviceInfoStr = (String) deviceInfo.get(StringCipher.decryptBytes4(new byte[]{}, -1496878098, 880562972, -562909173));

      String deviceType = BrivoTro_FpmsCommander.getCardType(BrivoTro_FpmsLandingController.mContext);

      if(open_url.contains(StringCipher.decryptBytes8(new byte[]{}, -15537092, 732859021, -228386010, 1636534380))) {
        open_url = open_url + StringCipher.decryptBytes5(-1678211849, new byte[]{}, 240611298, 622204860) + cno + StringCipher.decryptBytes10(-1735417089, -1086835767, new byte[]{}, 1973125389, -1509328095) + deviceInfoStr + StringCipher.decryptBytes7(-1628681933, -1472798736, -756109144, new byte[]{}) + deviceType;
      }else {
        open_url = open_url + StringCipher.decryptBytes10(350828125, -359101466, new byte[]{}, -14308346, 1009233665) + cno + StringCipher.decryptBytes10(-1735417089, -1086835767, new byte[]{}, 1973125389, -1509328095) + deviceInfoStr + StringCipher.decryptBytes7(-1628681933, -1472798736, -756109144, new byte[]{}) + deviceType;
      }
    }

		Intent intent = new Intent(StringCipher.decryptBytes12(-1280355631, 1043872151, 140996549, -340785078, new byte[]{}), Uri.parse(open_url));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// URLs with either of these two prefixes are started with any matching handler.
		if(open_url.startsWith(StringCipher.decryptBytes11(-323887981, -358142513, -22139486, new byte[]{}, -1985836689))||open_url.startsWith(StringCipher.decryptBytes9(-738044312, new byte[]{}, 244048662, -39665998, 2090092524))){
			context.startActivity(intent);
		}else {
			// Try a specific package first, fall back to any handler
			try{
				intent.setPackage(StringCipher.decryptBytes4(new byte[]{}, 564950276, 784478776, 81008194));
				context.startActivity(intent);
			}catch(ActivityNotFoundException e){
				intent.setPackage(null);
				context.startActivity(intent);
      }
    }
	}

	/**
	 * Reports the message as read to the server.
	 */
	public void updateMsgIsRead(Context context, BrivoTro_PushMsg pushMsg) throws Exception {
    // Properties are loaded before the HTTP helper is created. The request carries the customer
    // number under two keys, the device id taken from the static mContext, the message id, the
    // server URL and the app code. Failures propagate to the caller, and onReceive catches them.
    BrivoTro_Logger.d(StringCipher.decryptBytes9(570881619, new byte[]{}, 712825064, 321246928, -1292558197));
    BrivoTro_FpmsPropertiesLoader.load(context);
    BrivoTro_HttpHelper httpHelper = new BrivoTro_HttpHelper(context);
    BrivoTro_FpmsMsg requestMessage =  new BrivoTro_FpmsMsg();
    requestMessage.setArg(StringCipher.decryptBytes11(260282939, -715773648, 444153158, new byte[]{}, -271336115), BrivoTro_FpmsCommander.getCno( context,  BrivoTro_FpmsConstants.APP_CODE));
    requestMessage.setArg(StringCipher.decryptBytes3(43410620, -1356000705, new byte[]{}), BrivoTro_FpmsCommander.getCno( context,  BrivoTro_FpmsConstants.APP_CODE));
    requestMessage.setArg(StringCipher.decryptBytes6(1481966793, 1402464670, new byte[]{}, -670321208), BrivoTro_FpmsCommander.getDeviceId(mContext));
    requestMessage.setArg(StringCipher.decryptBytes6(-1459654843, -930773218, new byte[]{}, -1861233373), pushMsg.getMsgId());
    requestMessage.setArg(StringCipher.decryptBytes4(new byte[]{}, 1271821379, -1566750664, -806566003), BrivoTro_FpmsConstants.SERVER_URL_MESSAGE);
    requestMessage.setArg(StringCipher.decryptBytes6(1913303946, -4065943, new byte[]{}, 51858813), BrivoTro_FpmsConstants.APP_CODE);
    requestMessage.setArg(StringCipher.decryptBytes4(new byte[]{}, 906318101, 180510665, 1006927917), StringCipher.decryptBytes1(new byte[]{}, 96688699, -664680098));
	  httpHelper.sendHttpRequest(requestMessage);
  }

}
