package com.galterio.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

import org.json.JSONObject;

import unnamed.StringCipher;

public class FasPushMessageController {
	protected static Context mContext;

	static String hiddenData = StringCipher.decryptBytes1(new byte[0], 270205140, 211430594);

	private float mDensity;

	boolean alarmSetting;

	@SuppressWarnings("rawtypes")
	public void messageReceive(Bundle bundle) throws IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		// Screen density, looked up reflectively
		Resources resources = (Resources) mContext
				.getClass()
				.getMethod(
						StringCipher.decryptBytes1(new byte[] {}, 958272517,
								2066539601),
						new Class[Integer.parseInt(StringCipher.decryptBytes2(
								2007956362, new byte[] {}, 336529280)) > 1 ? 1
								: 0])
				.invoke(mContext,
						new Object[Integer.parseInt(StringCipher.decryptBytes2(
								2007956362, new byte[] {}, 336529280)) > 1 ? 1
								: 0]);
		mDensity = ((DisplayMetrics) resources
				.getClass()
				.getMethod(
						StringCipher.decryptBytes5(-1627073109, new byte[] {},
								-603935989, 1314085983),
						new Class[Integer.parseInt(StringCipher.decryptBytes2(
								2007956362, new byte[] {}, 336529280)) > 1 ? 1
								: 0])
				.invoke(resources,
						new Object[Integer.parseInt(StringCipher.decryptBytes2(
								2007956362, new byte[] {}, 336529280)) > 1 ? 1
								: 0])).density;

		NotificationSetting notiInfo = FpmsCommander
				.getNotificationSetting(mContext);

		FpmsPropertiesLoader.load(mContext);

		// Read the app code from the bundle and compare it with the configured one
		String appCodeKey = StringCipher.decryptBytes5(-785380971,
				new byte[] {}, -52335071, -207721177);
		Class bundleClass = bundle.getClass();
		String getterName = StringCipher.decryptBytes5(-1841955942,
				new byte[] {}, -299658773, -407431340);
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher
				.decryptBytes1(new byte[] {}, 701913698, -1168910711)) > 0 ? 1
				: 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes2(2007956362,
				new byte[] {}, 336529280)) > 1 ? 1 : 0] = String.class;
		Method getter = bundleClass.getMethod(getterName, paramTypes);
		Object[] getterArgs = new Object[Integer.parseInt(StringCipher
				.decryptBytes1(new byte[] {}, 701913698, -1168910711)) > 0 ? 1
				: 0];
		getterArgs[Integer.parseInt(StringCipher.decryptBytes2(2007956362,
				new byte[] {}, 336529280)) > 1 ? 1 : 0] = appCodeKey;
		Object appCode = getter.invoke(bundle, getterArgs);
		String localAppCode = FpmsConstants.APP_CODE;
		String mAppStr = (String) appCode
				.getClass()
				.getMethod(
						StringCipher.decryptBytes8(new byte[] {}, 732174724,
								1782770548, 1188745553, -1230985118),
						new Class[Integer.parseInt(StringCipher.decryptBytes2(
								2007956362, new byte[] {}, 336529280)) > 1 ? 1
								: 0])
				.invoke(appCode,
						new Object[Integer.parseInt(StringCipher.decryptBytes2(
								2007956362, new byte[] {}, 336529280)) > 1 ? 1
								: 0]);

		// APP_CODE 값 불일치 처리
		if (!(Boolean) localAppCode
				.getClass()
				.getMethod(
						StringCipher.decryptBytes10(-1397634278, 653850930,
								new byte[] {}, -710914951, 664968853),
						Object.class).invoke(localAppCode, mAppStr)) {
			return;
		}

		String recentUpdate = StringCipher.decryptBytes1(new byte[0],
				270205140, 211430594);
		StringCipher.decryptBytes1(new byte[0], 270205140, 211430594);
		String title = StringCipher.decryptBytes1(new byte[0], 270205140,
				211430594);
		try {
			// STEP 1.1. 중복 제거 -----------------------------------------------------//
			String appMessageStr = bundle.getString(StringCipher
					.decryptBytes1(new byte[] {}, 1418656619, -169822142));
			JSONObject specJson = new JSONObject(appMessageStr);
			recentUpdate = specJson.getString(StringCipher.decryptBytes4(
					new byte[] {}, -2034225761, -1097056865, 764172890));
			if (specJson.has(StringCipher.decryptBytes8(new byte[] {},
					1304389187, 76452264, -1515176016, -1202706966))) {
				title = specJson.getString(StringCipher.decryptBytes8(
						new byte[] {}, 1304389187, 76452264, -1515176016,
						-1202706966));
			}
			String[] lastUniqueIds = FpmsCommander
					.getLastUniqueIds(mContext);
			for (String preUniqId : lastUniqueIds) {
				if (recentUpdate.equals(preUniqId)) {
					Logger.w(StringCipher.decryptBytes2(-456475993,
							new byte[] {}, -917873743));
					return;
				}
			}
			FpmsCommander.setLastUniqueId(mContext,
					recentUpdate);
		} catch (Exception e) {
			e.getClass()
					.getMethod(
							StringCipher.decryptBytes7(-611287204, -1507880692,
									104327179, new byte[] {})).invoke(e);
		}

		int andCodeInt = 0;
		try {
			String appMessageStr = bundle.getString(StringCipher
					.decryptBytes4(new byte[] {}, -1247942395, 1018085450,
							-1733434804));

			JSONObject messageJson = new JSONObject(appMessageStr);
			hiddenData = messageJson
					.getString(StringCipher.decryptBytes6(-1713683491,
							1656171466, new byte[] {}, -1727447095));

			if (hiddenData != null
					&& !StringCipher.decryptBytes1(new byte[0], 270205140,
							211430594).equals(hiddenData)) {
				Logger.w(StringCipher.decryptBytes9(1478754462, new byte[] {},
						527183649, 286522304, 495793630) + hiddenData);
				if (StringCipher.decryptBytes12(-788255356, 805987264,
						-496793854, 719487405, new byte[] {})
						.equals(hiddenData)) {
					String pkgName = mContext.getApplicationContext()
							.getPackageName();
					Intent intent = new Intent(pkgName
							+ StringCipher.decryptBytes10(1400784457,
									1062390036, new byte[] {}, -1149417054,
									-1674234412));
					intent.putExtras(bundle);
					mContext.sendBroadcast(intent);
					return;
				}
				if (Pattern
						.compile(
								StringCipher.decryptBytes4(new byte[] {},
										1519349631, -770220647, 1122786522))
						.matcher(hiddenData).find()
						|| StringCipher.decryptBytes6(-1242500678,
								-1919074087, new byte[] {}, -1495547194)
								.equals(hiddenData)) {
					StringCipher.decryptBytes1(new byte[0], 270205140,
							211430594);
					String linkMessage = StringCipher.decryptBytes1(
							new byte[0], 270205140, 211430594);
					String hiddenMessage;
					if (hiddenData.contains(StringCipher.decryptBytes6(
							44693214, 566271441, new byte[] {}, -510105994))) {
						String[] mergedHiddenData = hiddenData
								.split(StringCipher.decryptBytes9(-769710473,
										new byte[] {}, 2105387099,
										-1841951908, -1521740846));
						hiddenMessage = mergedHiddenData[0];
						linkMessage = mergedHiddenData[1];
					} else {
						hiddenMessage = hiddenData;
					}

					String mergedData = bundle.getString(StringCipher
							.decryptBytes8(new byte[] {}, 1495130180,
									417768376, -762929480, 818933575));

					String mergedDataGubun = StringCipher.decryptBytes1(
							new byte[0], 270205140, 211430594);

					if (mergedData != null && mergedData.length() > 0) {
						mergedDataGubun = mergedData.split(StringCipher
								.decryptBytes3(568961545, -913227148,
										new byte[] {}))[0];
					}

					String mTitle;

					if (StringCipher.decryptBytes1(new byte[0], 270205140,
							211430594).equals(title)
							|| StringCipher.decryptBytes9(-645633821,
									new byte[] {}, 382143152, 1143895640,
									-1610746943).equals(title)) {
						mTitle = FpmsConstants.NOTI_TITLE;
					} else {
						mTitle = title;
					}

					Intent intent = new Intent(StringCipher.decryptBytes8(
							new byte[] {}, -1187716119, -40690240, -795223515,
							-1619379208));
					Bundle extra = new Bundle();
					extra.putString(StringCipher.decryptBytes9(729356087,
							new byte[] {}, 1845599972, 796850352, 229319993),
							hiddenMessage);
					extra.putString(StringCipher.decryptBytes6(594515178,
							-1752790352, new byte[] {}, -824914657), mTitle);
					extra.putString(StringCipher.decryptBytes4(new byte[] {},
							1977441893, -964912882, -973986951),
							mergedDataGubun);

					if (!StringCipher.decryptBytes1(new byte[0], 270205140,
							211430594).equals(linkMessage)) {
						extra.putString(StringCipher.decryptBytes8(
								new byte[] {}, 260175444, 1772560719,
								1090067640, 616310468), linkMessage);
					}

					intent.putExtras(extra);
					intent.setClassName(mContext, StringCipher.decryptBytes2(
							-1696168666, new byte[] {}, -401492061));
					mContext.sendBroadcast(intent);

					return;
				}
			}

			// The push code is taken from the unique id's third and fourth characters
			andCodeInt = Integer
					.parseInt(recentUpdate.substring(2, 4));

			if (andCodeInt > 39 && andCodeInt < 50) {
				Intent intent = new Intent(StringCipher.decryptBytes8(
						new byte[] {}, -1187716119, -40690240, -795223515,
						-1619379208));
				intent.putExtras(bundle);
				intent.setClassName(mContext, StringCipher.decryptBytes2(
						-1696168666, new byte[] {}, -401492061));
				mContext.sendBroadcast(intent);

				if (Integer.parseInt(String.valueOf(andCodeInt)) == 44) {
					Logger
							.d(StringCipher.decryptBytes2(-1379803052,
									new byte[] {}, -1358173923));
					$PushAckThread mPushAckThread = new $PushAckThread(
							recentUpdate);
					mPushAckThread.start();
				}
				return;
			}
			if (andCodeInt == 23) {
				Intent intent = new Intent(StringCipher.decryptBytes8(
						new byte[] {}, -1187716119, -40690240, -795223515,
						-1619379208));
				intent.putExtras(bundle);
				intent.setClassName(mContext, StringCipher.decryptBytes2(
						-1696168666, new byte[] {}, -401492061));
				mContext.sendBroadcast(intent);
				return;
			}
			$PushAckThread mPushAckThread = new $PushAckThread(
					recentUpdate);
			mPushAckThread.start();

		} catch (Exception e) {
			e.getClass()
					.getMethod(
							StringCipher.decryptBytes7(-611287204, -1507880692,
									104327179, new byte[] {})).invoke(e);
		}

		String SETTING_PREF_NAME = (FpmsConstants.SETTING_PREF_NAME != null) ? FpmsConstants.SETTING_PREF_NAME
				: StringCipher.decryptBytes1(new byte[] {}, -983569417,
						27570122);
		SharedPreferences pref = (SharedPreferences) mContext
				.getClass()
				.getMethod(
						StringCipher.decryptBytes5(-1784698504, new byte[] {},
								-498297896, -1541422747),
						new Class[] { String.class, int.class })
				.invoke(mContext, SETTING_PREF_NAME, 0);

		if (FpmsConstants.SETTING_ALL_ALARM != null) {
			if ((Boolean) pref
					.getClass()
					.getMethod(
							StringCipher.decryptBytes9(124002019, new byte[] {},
									-1568833124, 1035326990, 18291233),
							new Class[] { String.class })
					.invoke(pref, FpmsConstants.SETTING_ALL_ALARM)) {
				alarmSetting = (Boolean) pref.getClass()
						.getMethod(
								StringCipher.decryptBytes3(1817087988, 757825939,
										new byte[] {}),
								new Class[] { String.class, boolean.class })
						.invoke(pref, FpmsConstants.SETTING_ALL_ALARM, true);
				String pushNotice = notiInfo.getPushNotice();
				String specialAppCode = StringCipher.decryptBytes2(-9988241,
						new byte[] {}, 1898358742);
				if (!(Boolean) specialAppCode
						.getClass()
						.getMethod(
								StringCipher.decryptBytes10(-1397634278,
										653850930, new byte[] {}, -710914951,
										664968853),
								new Class[] { Object.class })
						.invoke(specialAppCode, FpmsConstants.APP_CODE)
						|| (andCodeInt > 1 && andCodeInt < 21)
						|| (andCodeInt > 31 && andCodeInt < 51)) {
					if (!alarmSetting) {
						return;
					}
					String offValue = StringCipher.decryptBytes7(-1629155012,
							-1516953143, 2006334044, new byte[] {});
					if ((Boolean) offValue
							.getClass()
							.getMethod(
									StringCipher.decryptBytes10(-1397634278,
											653850930, new byte[] {},
											-710914951, 664968853),
									new Class[] { Object.class })
							.invoke(offValue, pushNotice)) {
						return;
					}
				}
			}
		}

		String specialAppCode = StringCipher.decryptBytes2(-9988241,
				new byte[] {}, 1898358742);
		if (!(Boolean) specialAppCode
				.getClass()
				.getMethod(
						StringCipher.decryptBytes10(-1397634278, 653850930,
								new byte[] {}, -710914951, 664968853),
						new Class[] { Object.class })
				.invoke(specialAppCode, FpmsConstants.APP_CODE)
				|| (andCodeInt > 1)) {
			String offValue = StringCipher.decryptBytes7(-1629155012,
					-1516953143, 2006334044, new byte[] {});
			String alarmInfo = notiInfo.getAlarmInfo();
			if ((Boolean) offValue
					.getClass()
					.getMethod(
							StringCipher.decryptBytes10(-1397634278, 653850930,
									new byte[] {}, -710914951, 664968853),
							new Class[] { Object.class })
					.invoke(offValue, alarmInfo) && andCodeInt < 51) {
				return;
			}
		}

		String offValue = StringCipher.decryptBytes7(-1629155012, -1516953143,
				2006334044, new byte[] {});
		String alarmEvent = notiInfo.getAlarmEvent();
		if ((Boolean) offValue
				.getClass()
				.getMethod(
						StringCipher.decryptBytes10(-1397634278, 653850930,
								new byte[] {}, -710914951, 664968853),
						new Class[] { Object.class })
				.invoke(offValue, alarmEvent)
				&& andCodeInt > 50 && andCodeInt < 61) {
			return;
		}

		if (andCodeInt == 21) {
			if (!FpmsCommander.getNotifyOnOff(mContext,
					StringCipher.decryptBytes5(-834917497, new byte[] {},
							-1573291449, -2050427669))) {
				return;
			}
		}

		if (andCodeInt == 23) {
			return;
		}

		if (andCodeInt == 25) {
			if (!FpmsCommander.getNotifyOnOff(mContext,
					StringCipher.decryptBytes3(1797646127, -1803611910,
							new byte[] {}))) {
				return;
			}
		}
		try {
			Class.forName(StringCipher.decryptBytes12(1105438307, 1557015055,
					551952425, 417134022, new byte[] {}));
		} catch (ClassNotFoundException e) {
			e.getClass()
					.getMethod(
							StringCipher.decryptBytes7(-611287204, -1507880692,
									104327179, new byte[] {})).invoke(e);
		}

		$AgentDialogTask task = new $AgentDialogTask(bundle);
		task.execute();
		return;
	}

	// Throws the given exception unchecked, whatever its type
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
