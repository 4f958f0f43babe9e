package com.galterio.push;

import android.content.Context;

import com.galterio.push.interfaces.OnFpmsCallback;

import java.lang.reflect.Method;

import unnamed.StringCipher;

public class FpmsController {

	public static void setLoadDialogLayout(int layoutId) {
	}

	public static void setMsgReceiveCallback(OnFpmsCallback oeCallback) {
	}

	private static Context context;
	private static FpmsMsgManager fpmsMsgManager;

	private static boolean isBanClicked = false;
	private static boolean isConClicked = false;

	public static void setMbrID(String id){
		FpmsCommander.setMbrId(context,FpmsConstants.APP_CODE,id);
	}
	public static void setMbrID(String id, String pushNoti){
		FpmsCommander.setMbrId(context,FpmsConstants.APP_CODE,id, pushNoti);
	}
	public static void setCno(String cno){
		FpmsMsg msg = new FpmsMsg();
		msg.setArg(StringCipher.decryptBytes5(-801270876, new byte[]{}, 628902840, 855038424, 284853982), FpmsConstants.APP_CODE);
		msg.setArg(StringCipher.decryptLeadingBytes(new byte[]{}, -44234348, 449887320, 1360418613), cno);

		if(fpmsMsgManager != null){
			fpmsMsgManager.setUserInfo(msg);
		}
	}
	
	public static void setUserId(String id){
		FpmsCommander.setUserId(context,FpmsConstants.APP_CODE,id);
	}
	public static void setCardType(String type){
		FpmsCommander.setCardType(context,type);
	}

	public static void sendFeedbackInfo(String user_id, String dt_agree) throws Exception {
		// String.equals is looked up and called through reflection
		String banValue = StringCipher.decryptLeadingBytes(new byte[]{}, 1603002115, 1439176365, 1656753412);
		Class[] sig = new Class[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
		sig[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = Object.class;
		Method method = banValue.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[]{}), sig);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = dt_agree;
		if(((Boolean) method.invoke(banValue, args))){ isBanClicked = Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0; }

		String conValue = StringCipher.decryptMiddleBytes(-1918609903, -1871172440, new byte[]{}, -559351947);
		sig = new Class[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
		sig[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = Object.class;
		method = conValue.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[]{}), sig);
		args = new Object[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = dt_agree;
		if(((Boolean) method.invoke(conValue, args))){ isConClicked = Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0; }
		
		//양쪽 다 수신동의 했을 때 
		if(isBanClicked && isConClicked){
			dt_agree = StringCipher.decryptBytes12(-678706829, 87591567, 1373169002, -1592530607, new byte[]{});
		}
		
		FpmsMsg msg = new FpmsMsg();
		msg.setArg(StringCipher.decryptBytesAfterKey(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_SUBSCRIBE);
		msg.setArg(StringCipher.decryptBytes5(-801270876, new byte[]{}, 628902840, 855038424, 284853982), FpmsConstants.APP_CODE);
		msg.setArg(StringCipher.decryptBytes8(new byte[]{}, 1689290998, -590580964, 65279695, -1091706691), user_id);
		msg.setArg(StringCipher.decryptBytesBetweenKeys(888738528, new byte[]{}, -376636654), dt_agree);
		msg.setArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[]{}, -373150274, -1477908105), StringCipher.decryptBytesAfterKey(-817724963, new byte[]{}, -2093118568, -1142911187));
		msg.setCommand(StringCipher.decryptBytes8(new byte[]{}, -1695802026, -1875416468, -1500863920, -1753733582));

		if (fpmsMsgManager != null) {
			fpmsMsgManager.translate(msg);
		}
	}

	public static void setNotificationSetting(NotificationSetting setting) {
		try {
			FpmsCommander.setNotificationSetting(context, setting);

			String reference = StringCipher.decryptBytes10(1210173213, 1397783069, new byte[]{}, -938123919, -1686316118);
			String value1 = FpmsConstants.SERVER_URL_SUBSCRIBE_TPO;
			Class[] sig = new Class[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
			sig[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = Object.class;
			Method method = reference.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[]{}), sig);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = value1;

			if(!((Boolean) method.invoke(reference, args))){
				String agreedValue = StringCipher.decryptTrailingBytes(390931166, -1527415564, new byte[]{30});
				String tpoAgreement = setting.getTpoAgree();
				sig = new Class[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
				sig[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = Object.class;
				method = agreedValue.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[]{}), sig);
				args = new Object[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = tpoAgreement;

				if(((Boolean) method.invoke(agreedValue, args))){
					subscribeTPO();
				}else{
					unsubscribeTPO();
				}
			}

			String agreedValue = StringCipher.decryptTrailingBytes(390931166, -1527415564, new byte[]{30});
			String pushAgreement = setting.getPushAgree();
			sig = new Class[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
			sig[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = Object.class;
			if(((Boolean) agreedValue.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[]{}), sig).invoke(agreedValue, pushAgreement))){
				subscribePush();
			}else{
				unsubscribePush();
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	private static void sendTpoAgreement(String tpoAgreement) {
		try {
			String agreedValue = StringCipher.decryptTrailingBytes(390931166, -1527415564, new byte[]{30});
			Class[] sig = new Class[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
			sig[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = Object.class;
			Method method = agreedValue.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[]{}), sig);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = tpoAgreement;
			sendAgreement(((Boolean) method.invoke(agreedValue, args)) ? StringCipher.decryptBytesAfterKey(-288756913, new byte[]{}, -921469951, 399710176) : StringCipher.decryptBytes5(-1771622909, new byte[]{}, 211994038, -1221856845, 1024038610), tpoAgreement, StringCipher.decryptBytes10(1210173213, 1397783069, new byte[]{}, -938123919, -1686316118));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	private static void sendPushAgreement(String pushAgreement) {
		try {
			String agreedValue = StringCipher.decryptTrailingBytes(390931166, -1527415564, new byte[]{30});
			Class[] sig = new Class[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
			sig[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = Object.class;
			Method method = agreedValue.getClass().getMethod(StringCipher.decryptBytes12(1343025419, 500800658, 1831542246, 2007351217, new byte[]{}), sig);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(1592993127, -357464335, 1827265732, 2073616749, new byte[]{})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0] = pushAgreement;
			sendAgreement(((Boolean) method.invoke(agreedValue, args)) ? StringCipher.decryptBytes5(-486573699, new byte[]{}, 1542818582, -1369766084, 42731150) : StringCipher.decryptBytes10(-2066943430, 1047200529, new byte[]{}, 1505216449, 1271238912), StringCipher.decryptBytes10(1210173213, 1397783069, new byte[]{}, -938123919, -1686316118), pushAgreement);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public static void setTPOSettingAgreement(String TPOFlag, String TPOPromotionFlag) {
		FpmsCommander.setTPOPayment(context, TPOFlag);
		FpmsCommander.setAddBenifit(context, TPOPromotionFlag);
	}

	public static void setNotifyType(String status, boolean onPopup, boolean onAlert) {
		FpmsCommander.setNotifyType(context, status, onPopup, onAlert);
	}

	public static void setSubscribe(String id, String subs) {
		NotificationSetting setting = FpmsCommander.getNotificationSetting(context);
		FpmsCommander.setNotificationSetting(context, setting);
		FpmsMsg msg = new FpmsMsg();

		msg.setArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[]{}, -373150274, -1477908105), StringCipher.decryptBytes12(-1438879232, -1076659464, 1131626588, -1309015179, new byte[]{}));
		msg.setArg(StringCipher.decryptBytesAfterKey(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_SUBSCRIBE);
		msg.setArg(StringCipher.decryptBytes5(-801270876, new byte[]{}, 628902840, 855038424, 284853982), FpmsConstants.APP_CODE);
		msg.setArg(StringCipher.decryptLeadingBytes(new byte[]{}, 1805953339, 339195727, -1062231394), id);
		msg.setArg(StringCipher.decryptBytes8(new byte[]{}, -1345293375, -424130349, -1562307629, 848020069), subs);

		if (fpmsMsgManager != null) {
			fpmsMsgManager.setSubscribe(msg);
		}
	}

	public static void setPushNotice(String flag) {
		try {
			NotificationSetting setting = FpmsCommander.getNotificationSetting(context);
			setting.setPushNotice(flag);
			FpmsCommander.setNotificationSetting(context, setting);

			try {
				FpmsMsg msg = new FpmsMsg();

				msg.setArg(StringCipher.decryptBytesAfterKey(-1706825016, new byte[]{}, -1675387726, 1569551727), FpmsConstants.SERVER_URL_SUBSCRIBE);
				msg.setArg(StringCipher.decryptBytes5(-801270876, new byte[]{}, 628902840, 855038424, 284853982), FpmsConstants.APP_CODE);
				msg.setArg(StringCipher.decryptTrailingBytesThreeKeys(-1575920710, 80212406, 460968680, new byte[]{}), FpmsCommander.getDeviceId(context));
				msg.setArg(StringCipher.decryptBytesBetweenKeys(-2144755894, new byte[]{}, -1281598783), flag);
				msg.setArg(StringCipher.decryptBytes10(91929886, 2066026966, new byte[]{}, -373150274, -1477908105), StringCipher.decryptTrailingBytesThreeKeys(-1009912587, -1691415610, -29914270, new byte[]{}));
				msg.setCommand(StringCipher.decryptBytes8(new byte[]{}, -1695802026, -1875416468, -1500863920, -1753733582));

				if (fpmsMsgManager != null) {
					fpmsMsgManager.translate(msg);
				}
			} catch (Exception e) {
				Class[] sig = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0];
				Logger.e((String) e.getClass().getMethod(StringCipher.decryptLeadingBytesTwoKeys(new byte[]{}, -2032899291, -12167832), sig).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1947952580, 710132447, new byte[]{}, -190026713, 1406884029)) > 1 ? 1 : 0]));
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public static void setNotifyOnOff(String status, boolean onOFF) {
		FpmsCommander.setNotifyOnOff(context, status, onOFF);
	}
}
