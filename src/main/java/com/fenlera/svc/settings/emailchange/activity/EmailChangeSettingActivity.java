/*
 * Changes the member's registered email address in two steps through MemberInfoInterface: first a
 * send request, then a check of the code the user enters. The user types the local part and the
 * domain, and submit checks the fields and fills memberInfoRequest with credentials from
 * MemberData and the address built as local part@domain. It then calls requestEmailAuthSend or
 * requestEmailAuthCheck. The results come back to onReceivedMemberInfoResult or
 * onReceivedMemberError, which switch layouts and show dialogs. One dialog field is shared with
 * the appiron listener classes through static accessors, and a new dialog is created only while
 * that field is null. onStart records this activity's name, and onRestart uses that name to decide
 * whether to open LockScreenActivity.
 */
package com.fenlera.svc.settings.emailchange.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import appiron.ChoiceEmailClickListener;
import appiron.ConfirmClickListener;
import appiron.DialogClickListener;
import appiron.EmailChoiceItemClickListener;

import com.fenlera.R;
import com.fenlera.activity.LockScreenActivity;
import com.fenlera.config.Config;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.content.instance.PostpaidCancelInstance;
import com.fenlera.content.instance.PostpaidExternalJoinInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyDialogSinglechoice;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.view.FontChangeCrawler;

public class EmailChangeSettingActivity extends Activity implements MemberInfoInterface.OnMemberInfoInterfaceListener 
{
    /**
     * The simple class name is used as the key that onStart writes to MainData and onRestart
     * compares against.
     */
    private final String className = getClass().getSimpleName();
    
    public Intent intent;
    
    private MainData mainData;
    private SettingsData settingsData;
    private MemberData memberData;
 
    public Context context;
    public Resources resources;

    
	public ImageButton leftButton;

	public TextView emailText;
	public TextView titleText;
	
	public EditText emailEdit;
	public EditText emailAddrEdit;
	public EditText authCodeEdit;
	public String pendingText = "";
	public Button choiceEmailButton;
	
	private TmoneyDialogSinglechoice singleChoiceDialog;
	
	public Button sendButton;
	public Button checkButton;
	
	public LinearLayout sendLayout;
	public LinearLayout inputLayout;
	    
	public boolean authRequested;
	public Integer retryCount; 

    /**
     * Built with this activity as its listener, so its results arrive in the two onReceived
     * methods below.
     */
    public MemberInfoInterface memberInfoInterface;	
    public MemberInfoRequestData memberInfoRequest;
  
    /**
     * Every place that shows a dialog first checks that this is null, so while a dialog is held no
     * other message opens. Nothing in this class sets it back to null, so later messages appear
     * only if another class clears it through setDialog.
     */
    private TmoneyDialog dialog = null;

    // 외부 리스너 클래스에서 사용하는 접근자
    public static TmoneyDialog getDialog(EmailChangeSettingActivity activity) {
        return activity.dialog;
    }

    /**
     * Returns the dialog it stores, so a caller can assign it and use it in one expression.
     */
    public static TmoneyDialog setDialog(EmailChangeSettingActivity activity, TmoneyDialog dialog) {
        activity.dialog = dialog;
        return dialog;
    }

    public static TmoneyDialogSinglechoice getSingleChoiceDialog(EmailChangeSettingActivity activity) {
        return activity.singleChoiceDialog;
    }

    public static TmoneyDialogSinglechoice setSingleChoiceDialog(EmailChangeSettingActivity activity, TmoneyDialogSinglechoice dialog) {
        activity.singleChoiceDialog = dialog;
        return dialog;
    }

    /**
     * Returns the listener created when the field was declared, so callers always get the same
     * instance.
     */
    public static AdapterView.OnItemClickListener getItemClickListener(EmailChangeSettingActivity activity) {
        return activity.itemClickListener;
    }
    
    //--------------------------------------------------------------------------------
    
    /**
     * Activity 화면 호출
     */
    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        
        this.context = this;
        
    	// The preference singletons are fetched with the application context, so they do not keep
    	// a reference to this activity.
    	this.mainData = MainData.getInstance(getApplicationContext());
    	this.settingsData = SettingsData.getInstance(getApplicationContext());
    	this.memberData  = MemberData.getInstance(getApplicationContext());
  
    	setContentView(R.layout.email_change_setting_activity);
    	
		// A new request object is created per screen and reused by every submit, and each submit
		// overwrites its fields.
		this.memberInfoInterface = new MemberInfoInterface(getApplicationContext(), this);
		this.memberInfoRequest = new MemberInfoRequestData();
		
		this.context = this;
		this.resources = getResources();
        
		// The authRequested and retryCount state starts fresh each time the screen is created.
		this.authRequested = false;
		this.retryCount = 0;
		
		this.titleText = (TextView) findViewById(R.id.tv_title);
		titleText.setText(R.string.setting_password_email_change);
            	    
		leftButton = (ImageButton) findViewById(R.id.btn_left);  
		leftButton.setOnClickListener(backClickListener);
		
		// Fonts are replaced after setContentView has inflated the tree, so all views under the
		// content root are reached even though the lookups below come later.
		Config config = Config.getInstance(getApplicationContext());
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), config.getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
		
		
		emailText = (TextView) findViewById(R.id.tv_email);
		
		emailEdit = (EditText) findViewById(R.id.et_email);
		emailAddrEdit = (EditText) findViewById(R.id.et_email_addr);
		
		authCodeEdit = (EditText) findViewById(R.id.et_auth_code);
		
		choiceEmailButton = (Button) findViewById(R.id.btn_choice_email);		
		sendButton = (Button) findViewById(R.id.btn_send);
		checkButton = (Button) findViewById(R.id.btn_check);
		
		sendLayout = (LinearLayout) findViewById(R.id.linear_email_change_send);
		inputLayout = (LinearLayout) findViewById(R.id.linear_email_change_input);
		
		choiceEmailButton.setOnClickListener(choiceClickListener);	
		sendButton.setOnClickListener(submitClickListener);
		checkButton.setOnClickListener(submitClickListener);
		
		
		// Shows the currently registered address taken from MemberData.
		this.emailText.setText(memberData.geteMail());
		
		emailEdit.setPrivateImeOptions(PostpaidCancelInstance.decodeString(""));
		emailAddrEdit.setPrivateImeOptions(PostpaidExternalJoinInstance.decodeString(""));
		// The domain field starts disabled, so the user cannot tap or type into it while it stays
		// that way.
		emailAddrEdit.setEnabled(false);
    }
    
    //--------------------------------------------------------------------------------
    
    /**
     * 좌 Left 버튼 리스너
     */
    @SuppressWarnings("deprecation")
    public View.OnClickListener backClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) 
        {
			// finish runs first so that the following transition override applies to this closing
			// screen.
			finish();
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);      
        } 
    };
    
  //--------------------------------------------------------------------------------

	/**
	 * 확인 버튼 리스너
	 */
	public View.OnClickListener submitClickListener = new View.OnClickListener(){	

		@Override
		public void onClick(View v) {
            
			// Both buttons share one submit path: send passes false and check passes true, which
			// only changes the code requirement and the endpoint called.
			switch(v.getId()){
				case R.id.btn_send:
					submit(false);
				break;
					
				case R.id.btn_check:
					submit(true);
				break;					
			}
		}
	
		// The checks run in a fixed order and stop at the first failure: an empty local part shows
		// msg_9, then an empty domain shows msg_10, then check mode with no code shows msg_11.
		// Otherwise the request is sent. For example, a local part of "a" and a domain of " b "
		// become "a@b" after trimming.
		private void submit(boolean isCheck) {
			if(emailEdit.getText().toString().equalsIgnoreCase("")){
				if (dialog == null) {
					dialog = new TmoneyDialog(EmailChangeSettingActivity.this, resources.getString(R.string.email_change_common_msg_9), dialogClickListener, resources.getString(R.string.btn_check));
					dialog.setCanceledOnTouchOutside(false);
					
					dialog.show();
				}
			}		
			else if(emailAddrEdit.getText().toString().equalsIgnoreCase("")){
				if (dialog == null) {
					dialog = new TmoneyDialog(EmailChangeSettingActivity.this, resources.getString(R.string.email_change_common_msg_10), dialogClickListener, resources.getString(R.string.btn_check));
					dialog.setCanceledOnTouchOutside(false);
					
					dialog.show();
				}
			}
			else{
				// In send mode the code field is not required; the request still carries whatever
				// text the field holds at that moment.
				if(isCheck && authCodeEdit.getText().toString().length() < 1){
					if (dialog == null) {
						dialog = new TmoneyDialog(EmailChangeSettingActivity.this, resources.getString(R.string.email_change_common_msg_11), dialogClickListener, resources.getString(R.string.btn_check));
						dialog.setCanceledOnTouchOutside(false);
						
						dialog.show();
					}
				}
				else{
					// The credentials are copied from MemberData on every submit, so the request
					// reflects the currently stored member values.
					memberInfoRequest.setInstCertNo(memberData.getInstCertNo());
					memberInfoRequest.setPinNo(memberData.getCashPinNo());
					memberInfoRequest.setVirtualAcctNo(memberData.getVirtualAcctNo());
					memberInfoRequest.setAuthkey(memberData.getAuthKey());

					memberInfoRequest.setMailAddrChangeAuth(authCodeEdit.getText().toString());
					
					String mailPost = emailEdit.getText().toString().trim();
					String mailList = emailAddrEdit.getText().toString().trim();
					
					memberInfoRequest.setMailAddress(mailPost+"@"+mailList);
					
					// The isCheck flag alone chooses between the check call and the send call;
					// both take the same filled request object.
					if(isCheck)
						memberInfoInterface.requestEmailAuthCheck(memberInfoRequest);
					else
						memberInfoInterface.requestEmailAuthSend(memberInfoRequest);
				}
			}
		}
	};
    
	
  //--------------------------------------------------------------------------------
	
    /**
     * 뒤로 가기 버튼 리스너
     */ 
    @Override
	public void onBackPressed()
    { 
		finish();
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    }        

  //--------------------------------------------------------------------------------
    
  	/**
  	 * Selecting Email Domain Button Listener
  	 */
  	public View.OnClickListener choiceClickListener = new ChoiceEmailClickListener(this);
	private AdapterView.OnItemClickListener itemClickListener = new EmailChoiceItemClickListener(this);
  	
  	/**
	 * 다이얼로그 버튼 리스너
	 */
	private View.OnClickListener dialogClickListener = new DialogClickListener(this);
	
	private View.OnClickListener confirmClickListener = new ConfirmClickListener(this);

	
    /**
     * Casts the system service returned for the decoded name to InputMethodManager and asks it to
     * show the soft keyboard for the domain field.
     */
    public void OpenKeyBoard()
    {  
            InputMethodManager imm = (InputMethodManager)context.getSystemService(PostpaidExternalJoinInstance.decodeString(""));
            imm.showSoftInput(this.emailAddrEdit, 0);
    }

    public void CloseKeyBoard(Context con)
    {
            // toggleSoftInput flips the keyboard's current state rather than forcing it hidden, so
            // the result depends on whether the keyboard is showing when this is called.
            InputMethodManager imm =(InputMethodManager)con.getSystemService(PostpaidCancelInstance.decodeString(""));
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }
    
    //--------------------------------------------------------------------------------
    
    /* 데이터 처리 결과가 정상적으로 수신 */
	@Override
	public void onReceivedMemberInfoResult(MemberInfoResult memberInfoResult) {
		String command = memberInfoResult.getCommand();
		String resultCode = memberInfoResult.getResultCode();
		String resultMessage = memberInfoResult.getResultMessage();
		
		// Result code "0000" selects the success branches, which are chosen by command; any other
		// code shows the server's resultMessage.
		if (resultCode.equals("0000")) {
			if(command.equals("")){
				//성공
				sendLayout.setVisibility(View.GONE);
				inputLayout.setVisibility(View.VISIBLE);

				if (dialog == null) {
					dialog = new TmoneyDialog(EmailChangeSettingActivity.this, resources.getString(R.string.email_change_common_msg_1), dialogClickListener, resources.getString(R.string.btn_check));
					dialog.setCanceledOnTouchOutside(false);
					
					dialog.show();
				}
			}
			else if(command.equals("")){
				// The outcome of the check depends on getScsYN: one result shows msg_3 with
				// confirmClickListener, and any other result shows msg_4 with the ordinary dialog
				// listener.
				if(memberInfoResult.getResultData().getScsYN().equals("")){
					if (dialog == null) {
						dialog = new TmoneyDialog(EmailChangeSettingActivity.this, resources.getString(R.string.email_change_common_msg_3), confirmClickListener, resources.getString(R.string.btn_check));
						dialog.setCanceledOnTouchOutside(false);
						
						dialog.show();
					}
				}
				else{
					if (dialog == null) {
						dialog = new TmoneyDialog(EmailChangeSettingActivity.this, resources.getString(R.string.email_change_common_msg_4), dialogClickListener, resources.getString(R.string.btn_check));
						dialog.setCanceledOnTouchOutside(false);
						
						dialog.show();
					}
				}
			}
			
		} else {
			if (dialog == null) {
				//실패 시 사유를 보여준다
				dialog = new TmoneyDialog(EmailChangeSettingActivity.this, resultMessage, dialogClickListener, resources.getString(R.string.btn_check));
				dialog.setCanceledOnTouchOutside(false);
				
				dialog.show();
			}
		}

	}
	
	/* 데이터 처리 결과가 비정상 수신 */
	@Override
	public void onReceivedMemberError(String errCode, String errMsg) {
		//실패 시 사유를 보여준다
		if (dialog == null) {			
			// Only errMsg is shown; errCode does not change what is displayed.
			dialog = new TmoneyDialog(EmailChangeSettingActivity.this, errMsg, dialogClickListener, resources.getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			
			dialog.show();
		}
	}
	
	//--------------------------------------------------------------------------------
    /**
     * 액티비티 시작
     */
    @Override
	public void onStart() {
		super.onStart();
		
		// 액티비티 동작
        mainData.setActivityName(className);
	}
    
	//--------------------------------------------------------------------------------
    
    /**
     * 백그라운드 진입화면 설정
     */
    @Override
	public void onRestart() {
    	super.onRestart();    
    	    
    	// A null lock password is treated as an empty string, so the comparison below cannot
    	// throw.
    	String passwordValue = settingsData.getLockPass();
		if(passwordValue == null) {
			passwordValue = "";
		}
		
        // 이전에 설정된 액티비티가 있는 경우
		if(passwordValue.equals("") && mainData.getActivityName().equals(className) && settingsData.getLockApp()) {
		    // 잠금화면이 설정된 경우
            Intent intent = new Intent(getApplicationContext(), LockScreenActivity.class);          
            // This activity is not finished, so it stays beneath the lock screen on the back
            // stack.
            startActivity(intent);
		}
	}
}
