/*
 * Processes an incoming simple-setup execution for this device's card. It fetches the matching
 * execution list from the server, then either changes the first item's status or loads money
 * through Tmoney. After a load, it reports the status change and posts a notification. Control
 * passes through listener callbacks: requestExcutionList and requestChangeStatus send requests
 * whose answers arrive in onReceivedSimpleSetupInfoResult, which branches first on the response
 * command and then on a status code. The load outcome arrives in onTmoneyLoadSuccess or
 * onTmoneyLoadFail. The fields lastSetupResult and progressStatusCode carry state from a request
 * to its callback, and any error callback stops the service.
 */
package com.fenlera.service;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.kakao.kakaolink.KakaoTalkLinkMessageBuilder;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.ServerCertInstance;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.preferences.SimpleSetupData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.listener.OnTmoneyLoadListener;

public class SimpleSetupGiftReceiveService extends IntentService implements SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener, OnTmoneyLoadListener{
	
	private final String tag = SimpleSetupGiftReceiveService.class.getSimpleName();
	
	private Config config = null;
	private TmoneyData tmoneyData = null;
	private SimpleSetupData simpleSetupData = null;
	private ServerConfig serverConfig = null;
	/**
	 * Starting id for notifications; showNotification increments it after each post, so the first
	 * is 40000, the next 40001, and later notifications do not replace earlier ones.
	 */
	private int notificationId = 40000;
	private AudioManager audioManager;
	private final long[] vibrationPattern = {}; 
	private final int ledColor = Color.GREEN;
	private final int ledOnMs = 300;
	private final int ledOffMs = 1000;
	/**
	 * extraString and extraCount come from the intent and are later passed to Tmoney.load as the
	 * load parameters.
	 */
	private String extraString = null;
	private int extraCount = 0;
	/**
	 * Item from the list response that was handed to Tmoney.load; onTmoneyLoadSuccess reuses it to
	 * request the status change.
	 */
	private SimpleSetupInfoResultData lastSetupResult = null;
	/**
	 * Set only by requestChangeStatus; it tells the change-status response handler which status
	 * was requested.
	 */
	private String progressStatusCode = null;
	
	public SimpleSetupGiftReceiveService() {
		super(SimpleSetupGiftReceiveService.class.getSimpleName());
	}

	@Override
	public void onCreate() {
		super.onCreate();
		LogHelper.d(tag, tag+ ServerCertInstance.decodeText(""));
		// The audio manager is kept only so showNotification can check the ringer mode.
		audioManager = (AudioManager) getSystemService(KakaoTalkLinkMessageBuilder.decryptString(""));
		tmoneyData = TmoneyData.getInstance(getApplicationContext());
		simpleSetupData = SimpleSetupData.getInstance(getApplicationContext());
		serverConfig = ServerConfig.getInstance(getApplicationContext());
		config = Config.getInstance(getApplicationContext());
	};
	
	@Override
	public void onHandleIntent(Intent intent) {
		
		extraString = intent.getStringExtra("");
		extraCount = intent.getIntExtra("", 0);

		LogHelper.d(tag, tag + ServerCertInstance.decodeText("") + extraString + KakaoTalkLinkMessageBuilder.decryptString("") + extraCount);
		
		// Work starts only when a string extra is present and the count is positive; otherwise the
		// service stops without contacting the server.
		if(extraString != null && extraCount > 0) {
			requestExcutionList("");
		} else {
			stopSelf();		
		}
	}
	
	

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * The parameter shadows the progressStatusCode field and does not change it. The search runs
	 * from the stored update date to the date returned by setReceiveExcutionLastGetDate, using the
	 * first stored sequence number.
	 */
	private void requestExcutionList(String progressStatusCode) {
		LogHelper.d(tag, tag + ServerCertInstance.decodeText("") + simpleSetupData.getSimpleSetupPrinceSeq(0));
		SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
		requestData.setSimpleSetupSeq(simpleSetupData.getSimpleSetupPrinceSeq(0));
		requestData.setProgressStatusCode(progressStatusCode);
		requestData.setReceiveMemberCardNo(tmoneyData.getCardNumber());
		requestData.setReceiveMemberTelNo(tmoneyData.getTelNumber());
		requestData.setSearchStartDate(simpleSetupData.getExcutionDataUpdateDate());
		requestData.setSearchEndtDate(simpleSetupData.setReceiveExcutionLastGetDate());
		requestData.setCurrentPage("");
		requestData.setPageSize("");
		
		SimpleSetupInfoInterface simpleSetupInfo = new SimpleSetupInfoInterface(getApplicationContext(), this);
		simpleSetupInfo.requestExcutionListForPrince(requestData);
	}
	
	private void requestChangeStatus(SimpleSetupInfoResultData resultData, String progressStatusCode) {
		
		// Saved before sending so the result callback can decide whether to fetch the list again
		// or stop.
		this.progressStatusCode = progressStatusCode;
		SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
		requestData.setSimpleSetupActSeq(resultData.getSimpleSetupActSeq());
		requestData.setSendMemberCardNo(resultData.getSendMemberCardNo());
		requestData.setSendMemberTelNo(resultData.getSendMemberTelNo());
		requestData.setReceiveMemberCardNo(resultData.getReceiveMemberCardNo());
		requestData.setReceiveMemberTelNo(resultData.getReceiveMemberTelNo());
		requestData.setProgressStatusCode(progressStatusCode);		
		
		SimpleSetupInfoInterface simpleSetupInfo = new SimpleSetupInfoInterface(getApplicationContext(), this);
		simpleSetupInfo.requestChangeExcutionStatus(requestData);
	}
	
	@Override
	public void onTmoneyLoadFail(int resultCode, String resultMessage) {
		stopSelf();
	}

	@Override
	public void onTmoneyLoadSuccess(String tmoneyNumber, String userName, int amount, int balance) {
		// Notifies first and then reports the new status for the loaded item, whose response ends
		// in onReceivedSimpleSetupInfoResult.
		showNotification(getString(R.string.gift_notification_simple_setup_title), getString(R.string.gift_notification_simple_setup_load_done));
		requestChangeStatus(lastSetupResult, "");		
	}

	@Override
	public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult receiveData) {
		if(receiveData.getCommand().equals("")) {
			// Only the first list entry is handled; an empty list falls through, and the service
			// does not stop here.
			if(receiveData.getResultListCount() > 0) {
				SimpleSetupInfoResultData resultData = receiveData.getResultList().get(0);
				if(resultData.getProgressStatusCode().equals("")) {
					requestChangeStatus(receiveData.getResultList().get(0), "");
				} else if(resultData.getProgressStatusCode().equals("")){
					Tmoney tmoney = new Tmoney(getApplicationContext());
					// The load uses the string and count from the intent along with platform and
					// user data from tmoneyData; its result comes back through onTmoneyLoadSuccess
					// or onTmoneyLoadFail.
					tmoney.load(serverConfig.getTmoneyIp(), serverConfig.getTmoneyLpPort(), serverConfig.getTimeOut(), 
							config.getTelecom(), tmoneyData.getPlatform(), tmoneyData.getUserNo(), "", "", "", "", extraString, extraCount, 0, "", this);
					lastSetupResult = receiveData.getResultList().get(0);
				}
			}
		} else if(receiveData.getCommand().equals("")) {
			// The branch depends on the status sent by the last requestChangeStatus: one case
			// fetches the list again, and every other case stops the service.
			if(progressStatusCode.equals("")) {
				requestExcutionList("");
			} else if(progressStatusCode.equals("")) {
				stopSelf();
			} else {
				stopSelf();
			}
		}
	}	
	
	@Override
	public void onReceivedSimpleSetupInfoError(String errCode, String errMsg, String command) {
		stopSelf();
	}
	
	private void showNotification(String title, String message) {
		// Nothing is posted when the push alarm setting is off.
		if (SettingsData.getInstance(getApplicationContext()).getPushAlarm()) {
			NotificationManager notificationManager = (NotificationManager) getSystemService(KakaoTalkLinkMessageBuilder.decryptString("")); 
			NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
			
			Uri soundUri = null;
			// Sound plays only when the ringer is in normal mode and the push sound setting is on;
			// in silent or vibrate mode soundUri stays null.
			if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && SettingsData.getInstance(getApplicationContext()).getPushSound()) {
				soundUri = RingtoneManager.getActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_NOTIFICATION);
			}
			
			Intent intent = new Intent("");
			intent.setFlags(872415232);
			// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent slot, so each new
			// notification updates the intent of the earlier ones.
			PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			
			builder.setSmallIcon(R.drawable.icon_noti)
					.setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.icon))
					.setContentIntent(pendingIntent)
					.setTicker(message)
					.setWhen(System.currentTimeMillis())
					.setContentTitle(title)
					.setContentText(message)
					.setLights(ledColor, ledOnMs, ledOffMs)
					.setVibrate(SettingsData.getInstance(getApplicationContext()).getPushVibration() ? vibrationPattern : null)
					.setSound(soundUri)
					.setAutoCancel(true);
			
			// Post-increment posts with the current id and then advances it for the next call.
			notificationManager.notify(notificationId++, builder.build());
		}
	}
}
