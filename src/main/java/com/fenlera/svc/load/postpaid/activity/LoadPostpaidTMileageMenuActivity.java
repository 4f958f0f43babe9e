/*
 * Shows the postpaid T-mileage load screen inside a left menu drawer. The member's flags decide
 * the message text and whether the cancel and register buttons appear. For members who have not
 * joined, it shows a non-cancelable progress dialog and asks AdminInterface for card info. Both
 * admin callbacks dismiss that progress dialog, and an error also opens a confirm dialog. The
 * register button opens a two-button dialog whose listeners are separate classes, and they reach
 * this activity's dialog, member data and launchIntent through the static accessors.
 */
package com.fenlera.svc.load.postpaid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import appiron.ErrorDialogConfirmListener;
import appiron.RegiDialogCancelListener;
import appiron.RegiDialogConfirmListener;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.manager.DisplayManager;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.TextViewFontChange;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

public class LoadPostpaidTMileageMenuActivity extends LeftAllMenuActivity implements View.OnClickListener, AdminInterface.OnAdminInterfaceListener
{
	/**
	 * Tag passed to LogHelper, equal to the class's simple name.
	 */
	private final String logTag = LoadPostpaidTMileageMenuActivity.class.getSimpleName();

	/* 타이틀 바 버튼*/
	private ImageButton btnLeft;
	/**
	 * Hidden in onCreate, and onClick has no branch for its id.
	 */
	private ImageButton btnRight;
	private TextView titleView;
	
	/**
	 * Cancel and register sit in bottomButtonLayout, which becomes visible only for members who
	 * have not joined T-mileage.
	 */
	private Button btnCancel;
	private Button btnRegi;

	private LinearLayout bottomButtonLayout;
	
	private TextView msgView;
	
	private MemberData memberData;
	
	/**
	 * One slot shared by the registration and error dialogs. showRegistrationDialog dismisses and
	 * replaces it, showErrorDialog only fills it while it is null, and outside listeners can swap
	 * it through setDialog.
	 */
	private TmoneyDialog dialog;
	/**
	 * Made non-cancelable below so the user cannot close it while the card info request runs; both
	 * admin callbacks dismiss it.
	 */
	private TmoneyProgressDialog progressDialog;
	
	private AdminInterface adminInterface;
	
	// 외부 다이얼로그 리스너에서 사용하는 접근 메서드
	public static TmoneyDialog getDialog(LoadPostpaidTMileageMenuActivity activity)
	{
		return activity.dialog;
	}

	/**
	 * Returns the dialog it stores, so a caller can assign and use it in one expression.
	 */
	public static TmoneyDialog setDialog(LoadPostpaidTMileageMenuActivity activity, TmoneyDialog dialog)
	{
		activity.dialog = dialog;
		return dialog;
	}

	public static MemberData getMemberData(LoadPostpaidTMileageMenuActivity activity)
	{
		return activity.memberData;
	}

	public static void openLaunchIntent(LoadPostpaidTMileageMenuActivity activity)
	{
		activity.launchIntent();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE); //super(onCreate)이전에 호출해야함.
		super.onCreate(savedInstanceState);

		// Must run before the findViewById calls, because it sets the drawer's content layout and
		// the custom title layout that hold these views.
		setupDrawer();

		titleView = (TextView) findViewById(R.id.tv_title);		
		titleView.setText(R.string.title_load_postpaid_t_mileage);
		
		btnLeft = (ImageButton) findViewById(R.id.btn_left);
		btnLeft.setOnClickListener(this);
		
		btnRight = (ImageButton) findViewById(R.id.btn_right);
		btnRight.setVisibility(View.GONE);
		
		btnCancel = (Button) findViewById(R.id.btn_cancel);		
		btnCancel.setOnClickListener(this);
		
		btnRegi = (Button) findViewById(R.id.btn_regi);		
		btnRegi.setOnClickListener(this);
		
		bottomButtonLayout = (LinearLayout) findViewById(R.id.ll_bottom_btn_layout);
		// Hidden by default; the member branch further down sets the final visibility.
		bottomButtonLayout.setVisibility(View.GONE);
		
		progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		
		// The listener is set before requestCardInfo can run, so both callbacks reach this
		// activity.
		adminInterface = new AdminInterface(getApplicationContext());
		adminInterface.setOnAdminInterfaceListener(this);
		
		memberData = MemberData.getInstance(getApplicationContext());
		
		//폰트셋팅
		String selectedFont= Config.getInstance(getApplicationContext()).getAssetsFontFileName();
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), selectedFont);
		fontChanger.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));
		
		TextViewFontChange fontChangerTitle = new TextViewFontChange(getAssets(), selectedFont);
		// The title view gets its own font pass in addition to the crawl over the content tree.
		fontChangerTitle.replaceFonts(titleView);
		
		msgView = (TextView) findViewById(R.id.tv_msg_t_mileage_input_detail_1);
		// 티머니 마일리지 사용자 인 경우 가입버튼이 필요없다.
		if(memberData.isTMileageJoiner())
		{
			bottomButtonLayout.setVisibility(View.GONE);
			msgView.setText(R.string.load_msg_t_mileage_input_detail_1_t);
		}
		else
		{
			bottomButtonLayout.setVisibility(View.VISIBLE);
			
			// The same web-member flag picks the homepage or the registration variant in
			// showRegistrationDialog.
			if(!memberData.isWebmemberPermision())
			{
				msgView.setText(R.string.load_msg_t_mileage_input_detail_1_home);
			}
			else
			{
				msgView.setText(R.string.load_msg_t_mileage_input_detail_1_post);
			}
			// Only members who have not joined trigger the card info request and the progress
			// dialog.
			requestCardInfo();
		}
	}

	@Override
	public void onBackPressed() 
	{
		// An open drawer is closed first, and the screen finishes with the reverse animation only
		// when the drawer is fully closed. In any other drawer state the press is ignored.
		if(mDrawer.getDrawerState() == MenuDrawer.STATE_OPEN)
		{
			mDrawer.closeMenu();
		}
		else if(mDrawer.getDrawerState() == MenuDrawer.STATE_CLOSED)
		{
			finish();
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		}
	}		

	@Override
	public void onClick(View v)
	{
		// Dispatches on the view id; clicks from any other id do nothing.
		if(v.getId() == R.id.btn_left)
		{
			mDrawer.openMenu();	// 메뉴 열기
		}
		else if(v.getId() == R.id.btn_cancel)
		{
			// 이전화면
			finish();
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		}
		else if(v.getId() == R.id.btn_regi)
		{
			showRegistrationDialog();
		}
	}

	@Override
	public void onReceivedAdminResult(AdminResult result)
	{
		if(progressDialog != null)
		{
			progressDialog.dismiss();
		}
		
	}

	@Override
	public void onReceivedAdminError(int errorCode, String errorMessage)
	{
		if(progressDialog != null)
		{
			progressDialog.dismiss();
		}
		
		// The error text appears in a one-button dialog unless the shared dialog field already
		// holds a dialog.
		showErrorDialog(errorMessage);
	}
		//카드정보를 조회한다.
	private void requestCardInfo()
	{
		// Shown before the request is sent; either admin callback hides it.
		progressDialog.show();
		
		// The request goes out as a freshly built AdminRequestData with no fields set here.
		AdminRequestData requestData = new AdminRequestData();
		
		adminInterface.requestAdminCardInfo(requestData);
	}
	
	/**
	 * Called from outside through openLaunchIntent. It parses an intent URI, adds a category taken
	 * from DisplayManager.decodeString and starts the resulting activity.
	 */
	private void launchIntent()
	{
		Intent intent = null;
		try {
			intent = Intent.parseUri("", Intent.URI_INTENT_SCHEME);
		} 
		catch (Exception e) 
		{
			LogHelper.e(logTag, logTag + LogHelper.printStackTraceToString(e));
		} 
		
		intent.addCategory(DisplayManager.decodeString(""));
		startActivity(intent);
	}
	
	private void showRegistrationDialog()
	{
		RegiDialogCancelListener dialogListener = new RegiDialogCancelListener(this);
		RegiDialogConfirmListener secondDialogListener = new RegiDialogConfirmListener(
				this);
		String primaryTitle;
		String leftBtnText;
		String rightBtnText;
		
		// Dismisses any earlier dialog before the field is overwritten, so only one stays on
		// screen.
		if(dialog != null)
			dialog.dismiss();
		
		// Non-web-members get a homepage prompt with Cancel and Go homepage buttons; web members
		// get a T-mileage prompt with Later and Register buttons.
		if(!memberData.isWebmemberPermision())
		{
			primaryTitle = getString(R.string.load_regi_homepage);
			leftBtnText = getString(R.string.btn_cancel);
			rightBtnText = getString(R.string.btn_go_homepage);
		}
		else
		{
			primaryTitle = getString(R.string.load_regi_tmileage);
			leftBtnText = getString(R.string.btn_after);
			rightBtnText = getString(R.string.btn_regi);
		}
		
		dialog = new TmoneyDialog(this, primaryTitle, dialogListener, secondDialogListener, leftBtnText,
				rightBtnText);
		// Neither an outside touch nor back closes it, so only the listeners' buttons end the
		// dialog.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}
	
	private void showErrorDialog(String errorMessage)
	{
		ErrorDialogConfirmListener secondDialogListener = new ErrorDialogConfirmListener(this);
		
		 // 다이얼로그 중복표시 방지 
		if(dialog == null)
		{
			// The field is not cleared in this class, so after this a later error shows nothing
			// until the dialog field is reset, for example through setDialog.
			dialog = new TmoneyDialog(this, errorMessage, secondDialogListener, getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.show();
		}
	}								
	/**
	 * 메뉴 드로어를 세팅한다.
	 */
	private void setupDrawer()
	{
		// The layout goes into the drawer's content area instead of a plain setContentView, and
		// the custom title bar layout is applied afterwards.
		mDrawer.setContentView(R.layout.load_postpaid_t_mileage_activity);
		mDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_BEZEL);
		mDrawer.setDropShadowEnabled(false);
		mDrawer.setMenuSize(MainData.getInstance(getApplicationContext()).getMenuDrawer());
		
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar_menu);
	}

	@Override
	public Position getDrawerPosition()
	{
		return Position.START; // 왼쪽:START, 오른쪽:END
	}

	@Override
	public int getDragMode()
	{
		return MenuDrawer.MENU_DRAG_WINDOW; //터치모드
	}

}
