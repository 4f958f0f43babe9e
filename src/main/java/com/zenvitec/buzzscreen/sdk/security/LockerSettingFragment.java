/*
 * Shows and edits the locker settings: a lock on/off switch, a four-digit password change form and
 * a free-text memo, all stored through SettingsData. onCreate fetches the MemberData and
 * SettingsData instances, and onCreateView must then run to bind the views before anything else
 * touches them. The check box and both save buttons share one LockerSettingClickListener, which
 * reaches the private members through the static access methods. Turning the lock on is refused
 * until overlay permission exists on Android 6.0 and later. When the hosting drawer settles, the
 * password fields and scroll position are reset.
 */
package com.zenvitec.buzzscreen.sdk.security;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import appiron.LockerSettingClickListener;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.manager.DisplayManager;
import com.fenlera.msg.TmoneyServiceMsg;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.view.FixedFocusScrollView;

public class LockerSettingFragment extends Fragment
{
	private MemberData memberData;
	private SettingsData settings;
	
	private FixedFocusScrollView scrollView;

	private CheckBox lockOnOffCheckBox;
	private LinearLayout lockOnLayout;
	private TextView emailText;
	private TextView initPasswordDescription;
	private EditText oldPwInput, changePwInput, changePwConfirmInput;
	private Button savePwButton;
	private EditText memoInput;
	private Button saveMemoButton;

	private final String emptyText = "";
	/**
	 * Passed as the duration argument of every Toast.makeText call here except the success toast
	 * in savePassword.
	 */
	public final int toastDuration = 3000;
	
	/**
	 * Memo last loaded from or written to settings, so saveMemo can tell "nothing to save" apart
	 * from "clear a stored memo".
	 */
	private String savedMemo = "";

    /**
     * One listener instance serves the check box and both buttons, and it receives this fragment
     * to call back into.
     */
    public View.OnClickListener onButtonClickListener = new LockerSettingClickListener(this);

    // Accessors used by the click listener
    public static void accessSaveMemo(LockerSettingFragment fragment)
    {
    	fragment.saveMemo();
    }

    public static CheckBox accessLockOnOffCheckBox(LockerSettingFragment fragment)
    {
    	return fragment.lockOnOffCheckBox;
    }

    public static SettingsData accessSettings(LockerSettingFragment fragment)
    {
    	return fragment.settings;
    }

    public static void accessClearInputs(LockerSettingFragment fragment)
    {
    	fragment.clearInputs();
    }

    public static void accessSavePassword(LockerSettingFragment fragment)
    {
    	fragment.savePassword();
    }

    public static LockerSettingFragment newInstance()
    {
    	LogHelper.d("", TmoneyServiceMsg.unscrambleXor1(""));

    	return new LockerSettingFragment();
    }
	
    @Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Uses the application context so the instances do not hold on to the activity.
		memberData = MemberData.getInstance(getActivity().getApplicationContext());
		settings = SettingsData.getInstance(getActivity().getApplicationContext());
	}
    
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View parentView = inflater.inflate(R.layout.locker_setting_fragment, null);
		scrollView = (FixedFocusScrollView)parentView.findViewById(R.id.scrollview);
		lockOnOffCheckBox = (CheckBox)parentView.findViewById(R.id.cb_lock_onoff);
		lockOnOffCheckBox.setOnClickListener(onButtonClickListener);
		lockOnLayout = (LinearLayout)parentView.findViewById(R.id.ll_lock_on);
		emailText = (TextView)parentView.findViewById(R.id.tv_email);
		emailText.setText(memberData.geteMail());
		initPasswordDescription = (TextView)parentView.findViewById(R.id.tv_init_password_description);
		initPasswordDescription.setText(Html.fromHtml(getResources().getString(R.string.str_locker_setting_init_password_description)));
		oldPwInput = (EditText)parentView.findViewById(R.id.et_old_pw);
		changePwInput = (EditText)parentView.findViewById(R.id.et_change_pw);
		changePwConfirmInput = (EditText)parentView.findViewById(R.id.et_change_pw_confirm);
		memoInput = (EditText)parentView.findViewById(R.id.et_memo);
		savePwButton = (Button)parentView.findViewById(R.id.btn_save_pw);
		savePwButton.setOnClickListener(onButtonClickListener);
		saveMemoButton = (Button)parentView.findViewById(R.id.btn_save_memo);
		saveMemoButton.setOnClickListener(onButtonClickListener);

		// Runs last because it writes into memoInput and lockOnLayout, which must already be
		// bound.
		loadSettings();
		
		return parentView;
	}
    
    @SuppressLint("NewApi")
	private boolean checkOverlayPermission(Context context)
    {
        // Below API 23 overlay permission is treated as granted. Otherwise the settings screen is
        // launched through the activity with request code 1001, so the result arrives at the
        // activity, not this fragment, and false is returned at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context))
        {
            Intent intent = new Intent(DisplayManager.unscramble(""), Uri.parse(TmoneyServiceMsg.unscrambleXor1("") + context.getPackageName()));
            getActivity().startActivityForResult(intent, 1001);
            return false;
        }
        else
        {
        	return true;
        }
    }
    
    private void loadSettings()
    {
    	// Re-applying the stored "on" state also re-checks the permission, so a revoked permission
    	// switches the box off on load.
    	updateLockOnOffLayout(settings.isLockerLockOn());
    	savedMemo = settings.getLockerMemo();
    	if (!TextUtils.isEmpty(savedMemo))
    	{
    		memoInput.setText(savedMemo);
    	}
    }
    
    public void updateLockOnOffLayout(boolean isChecked)
    {
    	if (isChecked == true)
    	{
    		// On refusal the box is unchecked and the method returns early, so neither the layout
    		// nor the stored setting is changed by this call.
    		if (checkOverlayPermission(getActivity()) == false)
    		{
    			LogHelper.d("", DisplayManager.unscramble(""));
    			
    			lockOnOffCheckBox.setChecked(false);
    			Toast.makeText(getActivity(), getString(R.string.str_locker_toast_overlay_permission), toastDuration).show();
    			return;
    		}
    		lockOnLayout.setVisibility(View.VISIBLE);
    	}
    	else
    	{
    		lockOnLayout.setVisibility(View.GONE);
    	}
    	
    	// Keeps the box and the stored flag in step with the state that was finally accepted.
    	lockOnOffCheckBox.setChecked(isChecked);
		settings.setLockerLockOn(isChecked);
    }

    /**
     * Checks run in a fixed order: old password length, old password match, new password length,
     * confirmation length, then equality. The first failure shows a toast and focuses its field,
     * and only when every check passes is the new password stored.
     */
    private void savePassword()
    {
    	String oldPw = settings.getLockerLockPw();
    	String inputOldPw = oldPwInput.getText().toString();
    	String inputNewPw = changePwInput.getText().toString();
    	String inputNewPwConfirm = changePwConfirmInput.getText().toString();

    	// Every password field must be exactly 4 characters. An empty field gets a different
    	// message than a wrong length.
    	if (inputOldPw.length() != 4)
    	{
    		if (inputOldPw.length() == 0)
    		{
    			Toast.makeText(getActivity(), TmoneyServiceMsg.unscrambleXor1(""), toastDuration).show();
    		}
    		else
    		{
        		Toast.makeText(getActivity(), DisplayManager.unscramble(""), toastDuration).show();
    		}
    		oldPwInput.requestFocus();
    	}
    	// No password stored yet: the initial password is "0000"
    	else if (TextUtils.isEmpty(oldPw) && !"0000".equals(inputOldPw))
    	{
        	Toast.makeText(getActivity(), TmoneyServiceMsg.unscrambleXor1(""), toastDuration).show();
			oldPwInput.requestFocus();
    	}
    	else if (!TextUtils.isEmpty(oldPw) && !oldPw.equals(inputOldPw))
    	{
        	Toast.makeText(getActivity(), DisplayManager.unscramble(""), toastDuration).show();
			oldPwInput.requestFocus();
    	}
    	else if (inputNewPw.length() != 4)
    	{
    		if (inputNewPw.length() == 0)
    		{
        		Toast.makeText(getActivity(), TmoneyServiceMsg.unscrambleXor1(""), toastDuration).show();
    		}
    		else
    		{
        		Toast.makeText(getActivity(), DisplayManager.unscramble(""), toastDuration).show();
    		}
    		changePwInput.requestFocus();
    	}
    	else if (inputNewPwConfirm.length() != 4)
    	{
    		if (inputNewPwConfirm.length() == 0)
    		{
        		Toast.makeText(getActivity(), TmoneyServiceMsg.unscrambleXor1(""), toastDuration).show();
    		}
    		else
    		{
    			Toast.makeText(getActivity(), DisplayManager.unscramble(""), toastDuration).show();
    		}
    		changePwConfirmInput.requestFocus();
    	}
    	else if (!inputNewPw.equals(inputNewPwConfirm))
    	{
        	Toast.makeText(getActivity(), TmoneyServiceMsg.unscrambleXor1(""), toastDuration).show();
			changePwConfirmInput.requestFocus();
    	}
    	else
    	{
    		settings.setLockerLockPw(inputNewPw);

        	Toast.makeText(getActivity(), DisplayManager.unscramble(""), 1).show();
    	}
    }
    
    private void saveMemo()
    {
    	String memo = memoInput.getText().toString();
    	// An empty memo is refused only when none is saved. If "abc" is saved, submitting empty
    	// text stores "" and so clears it.
    	if (TextUtils.isEmpty(memo) && TextUtils.isEmpty(savedMemo))
    	{
        	Toast.makeText(getActivity(), DisplayManager.unscramble(""), toastDuration).show();
    	}
    	else
    	{
    		settings.setLockerMemo(memo);
        	savedMemo = memo;
        	Toast.makeText(getActivity(), TmoneyServiceMsg.unscrambleXor1(""), toastDuration).show();
    	}
    }
    
    @SuppressLint("NewApi")
    private void clearInputs()
    {
    	try
    	{
	    	// The views are null before onCreateView, so the reset is skipped then. Any exception
	    	// from the reset is swallowed.
	    	if (this.scrollView != null)
	    	{
	    		scrollView.clearFocus();
	    		scrollView.setScrollY(0);
	    		oldPwInput.setText(emptyText);
	    		changePwInput.setText(emptyText);
	    		changePwConfirmInput.setText(emptyText);
	    	}
    	}
    	catch (Exception e)
    	{
    	}
    }

    public void onDrawerStateChange(int newState)
    {
    	// Idle is reached both after opening and after closing the drawer, so the fields are
    	// cleared on either.
    	if (newState == DrawerLayout.STATE_IDLE)
    	{
    		clearInputs();
    	}
    }
}
