/*
 * A modal dialog that asks for a point password. Each of its three buttons records which one was
 * pressed in gubun, the OK button also captures the typed password, and then the listener is
 * called and the dialog dismissed. The caller reads getGubun and getPassword from inside its
 * onDismiss callback. The view fields are assigned only in onCreate, and the listener is called
 * without a null check, so it must be set before any button press or SetDismiss call.
 */
package com.fenlera.svc.gift.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.view.FontChangeCrawler;

public class GiftPointPasswordDialog extends Dialog implements android.view.View.OnClickListener{
	public OnDismissListener dismissListener;
	
	public GiftPointPasswordDialog(Context context) {
		super(context, R.style.tmoney_gift_send_select_dialog);
	}

	public TextView titleView = null;
	public Button searchButton = null;
	public Button cancelButton = null;
	public Button okButton = null;
	
	public EditText passwordInput = null;
	
	public String password = null;
	/**
	 * Starts at 0, the same value as cancel, so a read before any press looks like a cancel.
	 */
	public int gubun = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceStat) {
		super.onCreate(savedInstanceStat);
		setContentView(R.layout.gift_point_password_dialog);

		AssetManager assets = getContext().getAssets();
		String assetsFontFileName = Config.getInstance(getContext()).getAssetsFontFileName();

		FontChangeCrawler crawler = new FontChangeCrawler(assets, assetsFontFileName);
		crawler.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));
		
		titleView = (TextView)findViewById(R.id.tvPointPasswordTitle);
		searchButton = (Button)findViewById(R.id.btnPasswordSearch);
		cancelButton = (Button)findViewById(R.id.btnCancel);
		okButton = (Button)findViewById(R.id.btnOk);
		
		passwordInput = (EditText)findViewById(R.id.evPassword);

		searchButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		okButton.setOnClickListener(this);
	}

	public void setOnPointPasswordListener(OnDismissListener dismissListener) {
		this.dismissListener = dismissListener;
	}

	/**
	 * titleView is null until onCreate has run, so this must be called after the dialog is shown.
	 */
	public void setTitle(String title) {
		titleView.setText(title);
	}
	
	// gubun: 0 = cancel, 1 = password search, 2 = ok
	@Override
	public void onClick(View view) {
		if(view == searchButton)
		{
			gubun = 1;
		}
		else if(view == cancelButton) {
			gubun = 0;
		}
		else if(view == okButton) {
			gubun = 2;
			// The password is captured only for OK; after search or cancel, password keeps
			// whatever value it held before.
			password = passwordInput.getText().toString();
		}
		
		// The listener is called before dismiss, so it already sees the updated gubun and
		// password.
		dismissListener.onDismiss(GiftPointPasswordDialog.this);
		GiftPointPasswordDialog.this.dismiss();
	}
	
	/**
	 * Closes the dialog without changing gubun, so the listener receives the last recorded choice
	 * (0 if none was made).
	 */
	public void SetDismiss(){
		dismissListener.onDismiss(GiftPointPasswordDialog.this);
		GiftPointPasswordDialog.this.dismiss();
	}

	public int getGubun() {
		return gubun;
	}

	public String getPassword() {
		return password;
	}
}
