/*
 * Builds two alert dialogs on an Activity: a plain confirm dialog and a Wi-Fi preference dialog.
 * wifiCreate inflates a caller-supplied layout and loads the saved flag through NFilterDataBase
 * into a toggle. On OK it writes the flag back. If the flag is on and NFilterConnectivityManager
 * reports Wi-Fi, it chains into defaultCreate with the texts that class supplies. isWifiCheck is
 * the state shared between the toggle listener and the OK handler.
 */
package com.melvivio.nfilter.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ToggleButton;

import java.util.Map;

public class NFilterAlert {

	private Context context = null;
	private Activity activity = null;
	private String packageName = null;
	private View layout = null;
	private boolean isWifiCheck = false;
	
	/**
	 * The context must be an Activity, because the cancel handler finishes it and wifiCreate
	 * inflates from it.
	 */
	public NFilterAlert(Context context,String packageName){
		this.context = context;
		this.activity = (Activity)context;
		this.packageName = packageName;
	}
	/*
	 * param의 title, message, ok, cancel 값으로 알림창을 띄운다.
	 * 취소를 누르면 액티비티를 종료한다.
	 */
	public void defaultCreate(Map<String, String> param){
		// A missing key gives null for that text.
		String title = param.get("title");
		String ok = param.get("ok");
		String cancel = param.get("cancel");
		String message = param.get("message");

		new AlertDialog.Builder(context)
		.setIcon(android.R.drawable.ic_dialog_info)
		.setTitle(title)
		.setMessage(message)
		.setPositiveButton(ok, new DialogInterface.OnClickListener() {
		    // OK only dismisses the dialog.
		    public void onClick(DialogInterface dialog, int whichButton) {
		    }
		})
		.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int whichButton) {
		    	activity.finish();
		    }
		})
		.show();
	}
	

	public void wifiCreate(Map<String, String> param){
		// layoutID and viewID must be numeric strings; a missing or non-numeric value throws
		// NumberFormatException.
		int layoutID = Integer.parseInt(param.get("layoutID"));
		Integer.parseInt(param.get("viewID"));
		final String title = param.get("title");
		String ok = param.get("ok");
		String cancel = param.get("cancel");
		String s = param.get("message");
		layout = activity.getLayoutInflater().inflate(layoutID, null);
		// Must run after the layout is inflated, because it looks up the toggle inside it.
		wifipermetion();
		new AlertDialog.Builder(context)
		.setIcon(android.R.drawable.ic_dialog_info)
		.setTitle(title)
		.setPositiveButton(ok, new DialogInterface.OnClickListener() {

		    public void onClick(DialogInterface dialog, int whichButton) {
		    	NFilterDataBase nFilterDataBase = new NFilterDataBase(context);
		    	// The flag is saved on every OK, before Wi-Fi is checked.
		    	nFilterDataBase.setFileValue(isWifiCheck);	
		    	if(isWifiCheck ){
		    		NFilterConnectivityManager nFilterConnectivityManager = new NFilterConnectivityManager();
		    		Map<String, String> map = nFilterConnectivityManager.wifiConnectivity(context);
		    		// A null map means Wi-Fi is not connected, so no warning is shown.
		    		if(map != null)defaultCreate(map);	
		    	}
		    	
		    }
		})
		.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int whichButton) {
		    	
		    }
		})
		.setView(layout)
		
		.show();
	}

	
	/**
	 * If reading fails, for example because no file has been saved yet, isWifiCheck keeps its
	 * current value, which is false on a new instance.
	 */
	private void wifipermetion(){
		try {
			NFilterDataBase nFilterDataBase = new NFilterDataBase(context);
			isWifiCheck = nFilterDataBase.getFileValue();
		} catch (Exception e) {
			NFilterLOG.i("wifipermition()","파일 읽기 오류"+e);
		}
		// The toggle is found by the id name nf_alert_toggle in packageName; the layout must
		// contain it.
		ToggleButton toggleButton = ((ToggleButton)layout.findViewById(activity.getResources().getIdentifier("nf_alert_toggle", "id", packageName)));
		toggleButton.setChecked(isWifiCheck);
		toggleButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clicks only update the field; the value is persisted only when OK is pressed.
				isWifiCheck  = ((ToggleButton)v).isChecked();
				((ToggleButton)v).setChecked(isWifiCheck);
			}
		});
	}
}
