/*
 * Shows a banner in a dialog-styled activity by inflating a layout and placing a BannerFragment in
 * its fragment area. onCreate resets the shared back-press flag, builds views and fragment, and
 * reports RESULT_OK immediately. onStart stores this class's simple name as MainData's current
 * tag. onRestart starts the lock screen when that tag still matches and the app lock setting is
 * on.
 */
package com.fenlera.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.fenlera.R;
import com.fenlera.activity.LockScreenActivity;

import unnamed.BannerFragment;
import com.fenlera.preferences.MainData;
import unnamed.ScreenLogActivity;
import com.fenlera.preferences.SettingsData;
import unnamed.ViewHelper;

/**
 * @file BannerTmoneyDialog.java
 * @brief dialog 타입 배너화면
 */
public class BannerTmoneyDialog extends ScreenLogActivity 
{
	/**
	 * Static, so one value is shared across instances; set false in each onCreate and true on back
	 * press.
	 */
	public static boolean mIsBackPressed = false;
	private final String TAG = this.getClass().getSimpleName();

	private BannerFragment m_dialogFragment = null;
	private MainData mMainData;
	private SettingsData mSettingsData;
	
	private void SetFragment()
	{
		m_dialogFragment = new BannerFragment();

		 FragmentManager fragmentManager = getSupportFragmentManager();
		 FragmentTransaction transaction = fragmentManager.beginTransaction();
		 // replace removes whatever fragment occupies the area before adding the new one.
		 transaction.replace(R.id.framelayout_fragment_area, m_dialogFragment);
		 transaction.commit();
	}
	
	private void SetReference()
	{
		// setContentView must run before the findViewById calls below, or they find no views.
		setContentView(R.layout.banner_dialog_tmoney);
		mMainData = MainData.getInstance(this);
		mSettingsData = SettingsData.getInstance(getApplicationContext());
		
		ViewGroup rootViewGroup;
		// The parsed constant exceeds the bound, so the root is taken from android.R.id.content.
		if (Integer.parseInt("16908290") > 16908289) {
			rootViewGroup = (ViewGroup) findViewById(android.R.id.content);
		} else {
			rootViewGroup = (ViewGroup) findViewById(android.R.id.checkbox);
		}

    	ViewHelper.getInstance(this).applyTo(rootViewGroup);
	}
	
	@Override
	public void finish()
	{
		super.finish();
		FragmentManager fragmentManager = getSupportFragmentManager();
	    FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(m_dialogFragment);
        // commitAllowingStateLoss avoids the exception a plain commit throws once the activity's
        // state has been saved.
        transaction.commitAllowingStateLoss();

	}
	
	@Override
	public void onBackPressed() 
	{
		super.onBackPressed();
		mIsBackPressed = true;
	}
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);		
		mIsBackPressed = false;
		SetReference();
		SetFragment();
		
		setResult(Activity.RESULT_OK);
	}

    @Override
    protected void onPause(){ 
        super.onPause();
    }

    
	@Override
	protected void onRestart() 
	{
		super.onRestart();
		
		String currentTag = mMainData.getCurrentTag();
		// The lock check runs only if no other screen has replaced the tag since this activity's
		// onStart.
		if (currentTag.equals(TAG)) 
		{

			if(mSettingsData.getLockApp()){
				Intent intent = new Intent(getApplicationContext(), 
										   LockScreenActivity.class);
				startActivity(intent);
			}
		}
	}

	@Override
	protected void onResume() { super.onResume(); }
	
	@Override
	protected void onStart() {
		super.onStart();
		mMainData.setCurrentTag(TAG);
	}
}
