/*
 * Handles one broadcast action: it reads a stored outlink URL and, if one exists, starts an
 * activity for it in a new task, showing an error toast if the launch throws.
 */
package com.zenvitec.buzzscreen.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fenlera.R;
import unnamed.AppUiHelper;
import com.fenlera.component.TString;
import com.fenlera.dto.CardList;
import com.fenlera.preferences.TempData;
import com.fenlera.utils.MagicSEUtil;

public class UnlockReceiver extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if(action.equals(CardList.unscramble(""))) {
			String url = TempData.getInstance(context).GetTLockerOutlinkUrl();
			// Does nothing when the stored URL counts as null by TString's check.
			if(false == TString.getInstance().GetIsNull(url)) {
				try {
					Intent i = new Intent(MagicSEUtil.unscramble(""), Uri.parse(url));
					// Needed because the context given to a receiver is not an activity.
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(i);
				} catch (Exception e) {
					AppUiHelper.getInstance().showToastWithDuration(context, context.getResources().getString(R.string.msg_err_uri), context.getResources().getInteger(R.integer.toastLength));
				}
			}
		}
	}
}
