/*
 * Handles incoming push broadcasts. For the matching action it posts a notification built from the
 * intent extras, then broadcasts an incremented icon badge count. showNotification reads the
 * title, message, command and other extras, then picks by command either an activity intent to
 * open from the notification or none, and some commands start background services instead of or
 * besides that. One command sends an asynchronous status request through SimpleSetupInfoInterface.
 * The result callback reads the pushCommand field that showNotification stored to decide whether
 * to start SimpleSetupPrinceService. onReceive stores the context field that the callback and the
 * large icon lookup reuse, so it must run before them.
 */
package com.fenlera.content;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.kakao.kakaolink.AppActionBuilder;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.IntroActivity;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dto.MypageAlertResult;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.preferences.TempData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.AckService;
import com.fenlera.service.BLRefundService;
import com.fenlera.service.SimpleSetupGiftReceiveService;
import com.fenlera.service.SimpleSetupKingService;
import com.fenlera.service.SimpleSetupPrinceService;

public class PushReceiver extends BroadcastReceiver implements SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener
{
	private final String tag = PushReceiver.class.getSimpleName();
	
	/**
	 * Set from the extras by each showNotification call and read later by
	 * onReceivedSimpleSetupInfoResult, so a later push handled by the same instance overwrites it
	 * before an earlier request's result arrives.
	 */
	private String pushCommand;
	/**
	 * Kept from onReceive because the asynchronous result callback has no context parameter of its
	 * own.
	 */
	private Context context;

	
	@Override
	public void onReceive(Context context, Intent intent)
	{
		LogHelper.d(tag, tag+AppActionBuilder.decryptString("")+intent.getAction());

		this.context = context;
		
		// Only this one action is handled, and any other action is just logged. showNotification
		// reads the extras without a null check, so the broadcast must carry extras.
		if ("".equals(intent.getAction())) {
			showNotification(context, intent.getExtras());
			
			// 푸시 수신 후 배지 카운트를 담아 브로드캐스트 전송
			Intent msgIntent = new Intent(MypageAlertResult.decode(""));
			if (msgIntent != null) 
			{
				// The value sent is the count returned by increaseIconBadgeCount, so each handled
				// push raises the stored badge count once before it is broadcast.
				msgIntent.putExtra(AppActionBuilder.decryptString(""), TempData.getInstance(context).increaseIconBadgeCount());
				msgIntent.putExtra(MypageAlertResult.decode(""), context.getPackageName());
				msgIntent.putExtra(AppActionBuilder.decryptString(""), "");
				context.sendBroadcast(msgIntent);
			}
		}

	}
	

	/**
	 * Chooses what a tap on the notification opens from the command extra. The else-if chain is
	 * first-match, so a command equal to an earlier literal never reaches a later branch. A null
	 * intent means no notification is posted, though services started in a branch still run.
	 */
	@SuppressLint("NewApi")
	private void showNotification(Context context, Bundle extras)
	{		
			int icon = R.drawable.icon_noti;  
			long when = System.currentTimeMillis(); 
	
			String title = extras.getString(AppActionBuilder.decryptString(""));
			String msg = extras.getString(MypageAlertResult.decode(""));
			String command = extras.getString(AppActionBuilder.decryptString(""));	

			String subCommand = extras.getString(MypageAlertResult.decode(""));	
			
			String seqNo = extras.getString(AppActionBuilder.decryptString(""));
			String actionCode = extras.getString(MypageAlertResult.decode(""));
			
			pushCommand = extras.getString(AppActionBuilder.decryptString(""));	

			
	    	LogHelper.d(tag, tag+MypageAlertResult.decode("")+title);        
	    	LogHelper.d(tag, tag+AppActionBuilder.decryptString("")+msg);     
	    	LogHelper.d(tag, tag+MypageAlertResult.decode("")+command);        
	    	LogHelper.d(tag, tag+AppActionBuilder.decryptString("")+subCommand);     
	    	LogHelper.d(tag, tag+MypageAlertResult.decode("")+seqNo);        
	    	LogHelper.d(tag, tag+AppActionBuilder.decryptString("")+actionCode);     
	    	LogHelper.d(tag, tag+MypageAlertResult.decode("")+pushCommand);   

			Intent intent = null;
			if( command != null )
			{
				if("".endsWith(command))
				{
					intent = null;
				}
				else if( command.equals(""))
				{
						// For post-paid users intent stays null, so this command shows no
						// notification for them.
						if( !TmoneyData.getInstance(context).isPostPaidTsmartPay()) {							
							intent = new Intent("");
						}
				}
				else if( command.equals(""))
				{
						// The gift-receive service starts with the sequence number and action code
						// before the page intent is built.
						Intent tempIntent = new Intent(context, SimpleSetupGiftReceiveService.class);
						tempIntent.putExtra("", seqNo);
						// Integer.parseInt throws NumberFormatException when actionCode is missing
						// or not numeric, which ends the method before any notification is posted.
						tempIntent.putExtra("", Integer.parseInt(actionCode));						
						context.startService(tempIntent);	
						
						// 이동페이지
						intent = new Intent("");											    
				}
				else if( command.equals(AppActionBuilder.decryptString("")))
				{		
					intent = new Intent("");
				}
				else if( command.equals(""))
				{		
					intent = null;
				}
				else if( command.equals(""))
				{		         
					intent = null;
				}
				else if( command.equals(""))
				{
					intent = new Intent(context, IntroActivity.class);
				}
				else if( command.equals(""))
				{
					intent = null;
				}
				else if( command.equals(MypageAlertResult.decode("")))
				{
					intent = null;
				}
				else if( command.equals(""))
				{
					intent = null;
				}
				else if( command.equals(""))
				{
					intent = null;
				}
				else if( command.equals(""))
				{
					intent = null;
				}
				else if( command.equals(AppActionBuilder.decryptString("")) ||
					command.equals(MypageAlertResult.decode("")) )
				{
						// The command itself is passed on so that AckService can tell which of the
						// two matching commands arrived, and no notification follows.
						Intent ackIntent = new Intent(context, AckService.class);
						ackIntent.putExtra("", command);
						context.startService(ackIntent);
						intent = null;
				} 
				else if( command.equals(""))
				{
					Intent messageIntent= new Intent(context, BLRefundService.class);
					messageIntent.putExtra("", "");
	    			context.startService(messageIntent);
	    			intent = null;
				} else if( command.equals("") || 
					command.equals(""))
				{
					Intent messageIntent= new Intent(context, BLRefundService.class);
					// Unlike the branch above, which sends a fixed extra, this one forwards the
					// command so the refund service can tell the two matching commands apart.
					messageIntent.putExtra("", command);
	    			context.startService(messageIntent);
	    			intent = null;
				} 
				else if( command.equals(AppActionBuilder.decryptString("")))
				{		
					intent = null;
				}
				else if( command.equals(MypageAlertResult.decode("")))
				{		
					intent = null;
				}
				else if( command.equals(AppActionBuilder.decryptString("")))
				{
					LogHelper.d(tag, tag+MypageAlertResult.decode(""));
					
					// 간편충전서비스 최신정보 요청
					requestSimpleSetupMyStatues(context);

					// The status request above is asynchronous. Its outcome arrives later in
					// onReceivedSimpleSetupInfoResult, while this intent is used for the
					// notification right away.
					intent = new Intent("");
				}
				else if( command.equals(AppActionBuilder.decryptString("")) )
				{		
					LogHelper.d(tag, tag+MypageAlertResult.decode(""));
				
					intent = new Intent("");
					
					// A missing push flag is treated like a matching one: in both cases
					// SimpleSetupKingService starts, and only a non-matching flag skips it.
					if( pushCommand != null){
						if( pushCommand.equals("")){
							Intent tempIntent = new Intent(context, SimpleSetupKingService.class);
							context.startService(tempIntent);
						}
					} else {
						Intent tempIntent = new Intent(context, SimpleSetupKingService.class);
						context.startService(tempIntent);
					}							
				}

		}
						
		// The user's push alarm setting only gates the notification itself. Services started in
		// the branches above have already run either way.
		if(SettingsData.getInstance(context).getPushAlarm()) {
					 
			NotificationManager nm = (NotificationManager) context.getSystemService(AppActionBuilder.decryptString(""));
			
			if(intent != null)
			{
			    LogHelper.d(tag, tag+MypageAlertResult.decode(""));

			    // NEW_TASK is needed because the activity is started from a receiver's context
			    // rather than an activity. CLEAR_TOP with SINGLE_TOP reuses an existing instance
			    // instead of stacking a new one.
			    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
			    // With request code 0 and FLAG_UPDATE_CURRENT, notifications whose intents are
			    // equal share one PendingIntent whose extras are replaced by the newest ones.
			    PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			    
			    NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
			    bigText.bigText(msg);
			    
				Notification notification = new NotificationCompat.Builder(context)
					.setContentIntent(contentIntent)				
					.setSmallIcon(icon)
					.setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), R.drawable.icon))
					.setTicker(msg)
					.setWhen(when) .setAutoCancel(true)
					.setContentTitle(title)
					.setContentText(msg)
					.setStyle(bigText)
					.build();	
					
				    notification.defaults = Notification.DEFAULT_ALL;
					// The freshly built notification has number 0, and the post-increment passes
					// that 0 as the id. Each new notification therefore replaces the previous one.
					nm.notify(notification.number++, notification);					
			}
		}
	}

	/**
	 * Card and phone numbers come from the stored TmoneyData. The interface is built with the
	 * field context set in onReceive, and the result returns to this receiver's callback.
	 */
	public void requestSimpleSetupMyStatues(Context context)
	{				
		// 간편충전서비스 최신정보 요청		
		SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();

		String cardNumber = TmoneyData.getInstance(context).getCardNumber();
		String telNumber = TmoneyData.getInstance(context).getTelNumber();
		requestData.setMemberCardNo(cardNumber);
		requestData.setMemberTelNo(telNumber);

		SimpleSetupInfoInterface simpleSetupInfo = new SimpleSetupInfoInterface(this.context, this);
		simpleSetupInfo.requestMyStatus(requestData);	
	}
	
	/**
	 * Handles only results whose command matches. The branch is picked by whether pushCommand is
	 * absent or matches, and each branch compares the status code with its own literal before
	 * starting SimpleSetupPrinceService.
	 */
	@Override
	public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult arg0) 
	{
		String command = arg0.getCommand();	
		
		if( command.equals("") )
		{
			SimpleSetupInfoResultData data = arg0.getResultData();

			LogHelper.d(tag, tag+MypageAlertResult.decode("")+data.getSendRecvStatusCode());
		
			// 푸시 플래그가 없으면 플래그가 일치한 경우와 같이 처리한다
			if( pushCommand == null || pushCommand.equals(""))
			{								
				if(data.getSendRecvStatusCode().equals(""))
				{
					Intent intent = new Intent(context, SimpleSetupPrinceService.class);
					context.startService(intent);
				}						
			} 
			else 
			{
				if(data.getSendRecvStatusCode().equals(""))
				{
					Intent intent = new Intent(context, SimpleSetupPrinceService.class);
					context.startService(intent);					
				}			
			}		
		}	
	}

	/**
	 * Errors are only logged, so no prince service starts when the status request fails.
	 */
	@Override
	public void onReceivedSimpleSetupInfoError(String arg0, String arg1, String arg2) 
	{
		LogHelper.d(tag, tag+AppActionBuilder.decryptString(""));	
	}
}
