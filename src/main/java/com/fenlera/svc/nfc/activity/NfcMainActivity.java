/*
 * Shows the entry screen of an NFC flow inside a side menu drawer; onCreate fills the drawer
 * content through gnbSetting, then sets the title and makes the left header button open the menu.
 * The start button, the retry button and every onResume check whether the phone has NFC but has it
 * switched off, and if so show a two-button dialog. One dialog button opens NFC settings and the
 * other closes this screen. Otherwise start opens the passcode screen and retry opens the balance
 * reload screen. tmoneyDialog is shared state: each show overwrites it, and the dialog listeners
 * dismiss whichever dialog it last held.
 */
package com.fenlera.svc.nfc.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.utils.NFCHelper;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import com.soldarix.utils.helper.DeviceActivityHelper;
import unnamed.AppUiHelper;
import com.fenlera.preferences.MainData;
import unnamed.ViewHelper;
import unnamed.ConfirmDialog;

public class NfcMainActivity extends LeftAllMenuActivity implements OnClickListener{
	
	ImageButton btn_left;
	Resources res;
	private ConfirmDialog tmoneyDialog;
	TextView tv_title;
	

	@Override
	protected int getDragMode() {
		return MenuDrawer.MENU_DRAG_WINDOW;
	}
		
	@Override
	protected Position getDrawerPosition() {
		return Position.START;
	}
		
	public void gnbSetting() {
		// The layout must be set on the drawer before the findViewById calls below, or they find
		// no views and setOnClickListener fails.
		mDrawer.setContentView(R.layout.nfc_main_activity);
		mDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_BEZEL);
		mDrawer.setDropShadowEnabled(false);
		mDrawer.setMenuSize(MainData.getInstance(getApplicationContext()).getMenuSize());

		findViewById(R.id.btnNfcMainStart).setOnClickListener(this);
		findViewById(R.id.btnNfcMainRetry).setOnClickListener(this);

		TextView tv = (TextView)findViewById(R.id.nfc_info_text4);
		AppUiHelper.getInstance().setHtmlText(tv, getString(R.string.nfc_main_tv_tip4));
		
	}
	
	@Override
	public void onBackPressed() {

		// Back first closes an open menu; only when the drawer is fully closed does it leave for
		// MainActivity with the reverse animation, and in any other drawer state the press is
		// ignored.
		if(mDrawer.getDrawerState() == MenuDrawer.STATE_OPEN){
			mDrawer.closeMenu();
		} else if(mDrawer.getDrawerState() == MenuDrawer.STATE_CLOSED){
			finish();
			startActivity(new Intent(getApplicationContext(),MainActivity.class));
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		}
	}
	
	//OnClick Region
	OnClickListener Onclick = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			mDrawer.openMenu();
		}
	};

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.btnNfcMainStart:
			
			// A phone that does not report NFC skips the dialog and goes straight on, so the
			// dialog appears only when NFC exists and is off.
			if(NFCHelper.isNFCPhone(this) && !NFCHelper.isNFCUseCheck(this)){
				tmoneyDialog = AppUiHelper.getInstance().showTwoButtonDialog(this, getString(R.string.msg_err_40_00), rightClickListener, leftClickListener, getString(R.string.btn_cancel), getString(R.string.nfc_main_btn_setting), false);
				return;
			}
			
			intent = new Intent(getApplicationContext(), NfcInputPasscodeActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
			break;
		case R.id.btnNfcMainRetry:
			
			if(NFCHelper.isNFCPhone(this) && !NFCHelper.isNFCUseCheck(this)){
				tmoneyDialog = AppUiHelper.getInstance().showTwoButtonDialog(this, getString(R.string.msg_err_40_00), rightClickListener, leftClickListener, getString(R.string.btn_cancel), getString(R.string.nfc_main_btn_setting), false);
				return;
			}
			
			intent = new Intent(getApplicationContext(), NfcTransferBalanceReloadActivity.class);
			// The retry path marks the reload screen with IsUnLoaded set to true.
			intent.putExtra("IsUnLoaded", true);
			startActivity(intent);
			overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
			break;
		case R.id.btn_left:
			finish();
			break;

		}
	}
	
	/**
	 * Leaves the activity running under the settings screen, so onResume runs the NFC check again
	 * on return.
	 */
	private OnClickListener leftClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			tmoneyDialog.dismiss();
			//설정() 화면으로 이동
			DeviceActivityHelper.startNfcSettings(NfcMainActivity.this);
		}
	};
	
	/**
	 * Closes the dialog and this screen together.
	 */
	private OnClickListener rightClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			tmoneyDialog.dismiss();
			finish();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		res = getResources();
		
		gnbSetting();		
		
		tv_title = (TextView)findViewById(R.id.tv_title);
		tv_title.setText(R.string.nfc_main_title);
		btn_left = (ImageButton)findViewById(R.id.btn_left);
		// The left header button gets its own listener that opens the drawer, not the activity's
		// onClick.
		btn_left.setOnClickListener(Onclick);
		ViewHelper.getInstance(NfcMainActivity.this).applyTo((ViewGroup)findViewById(android.R.id.content));
	}

	/**
	 * onResume also follows onCreate, so the check shows the dialog on the first display too, not
	 * only on return from settings.
	 */
	@Override
	protected void onResume() {

		super.onResume();		

		// Checked on every resume, so coming back from the settings screen re-tests NFC and shows
		// the dialog again if it is still off. Like the buttons, this calls isNFCPhone first.
		if (NFCHelper.isNFCPhone(this) && !NFCHelper.isNFCUseCheck(this)) {
			tmoneyDialog = AppUiHelper.getInstance().showTwoButtonDialog(this, getString(R.string.msg_err_40_00), rightClickListener, leftClickListener, getString(R.string.btn_cancel), getString(R.string.nfc_main_btn_setting), false);
			return;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}
}
