/*
 * When the received action matches, logs the broadcast's extras and asks GCMInstance to register
 * with a fixed argument, and otherwise only logs the action.
 */
package com.fenlera.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.soldarix.log.LogHelper;
import com.fenlera.content.instance.GCMInstance;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.view.FontChangeCrawler;

public class PushRegistReceiver extends BroadcastReceiver {
	private final String tag = PushRegistReceiver.class.getSimpleName();

	@Override
	public void onReceive(Context context, Intent intent) 
	{
		LogHelper.d(tag, tag+MemberInfoInterface.decodeString("")+intent.getAction());

		if("".equals(intent.getAction())){	

			Bundle extras = intent.getExtras();
			// extras.toString() throws if the intent has no extras, so the matching broadcast must
			// carry them.
			LogHelper.d(tag, tag+FontChangeCrawler.decode("")+extras.toString());				

			new GCMInstance(context).register("");
		}  
	}
}
