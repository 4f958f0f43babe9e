/*
 * Shows a screen that offers to register a mileage service. Its back and cancel buttons close the
 * screen, and its register button asks for confirmation before opening WebMemberActivity. onCreate
 * builds the title bar and wires the buttons, mostly through reflective calls whose method names
 * come from StringCipher. It then reads MemberData: a member without the registration flag sees
 * the bottom buttons, and a card-info request goes out through AdminInterface while a loading
 * dialog is shown. The AdminInterface callbacks close that dialog, and an error also opens a
 * dialog that finishes the screen. Both dialogs share messageDialog, and a new one is shown only
 * while that field is null.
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

import com.fenlera.R;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.svc.apply.webmember.activity.WebMemberActivity;

import java.lang.reflect.Method;

import unnamed.ConfirmDialog;
import unnamed.LoadingDialog3;
import com.fenlera.preferences.MemberData;
import unnamed.SoftKeyboard;
import unnamed.StringCipher;
import unnamed.TrackingActivity;
import unnamed.ViewHelper;

public class LoadPostpaidTMileageActivity extends TrackingActivity implements View.OnClickListener, AdminInterface.OnAdminInterfaceListener {
	private ImageButton btnLeft;
	private ImageButton btnRight;
	private TextView tvTitle;
	private Button btnCancel;
	private Button btnRegi;
	private LinearLayout llBottomBtnLayout;
	/**
	 * Holds the dialog currently shown by showErrorDialog or showRegiMileageDialog. Each dialog's
	 * button listener sets it back to null, and both show methods do nothing while it is non-null.
	 */
	private ConfirmDialog messageDialog;
	/**
	 * Created in onCreate as non-cancelable, shown by getCardInfo, and dismissed only by
	 * onReceivedAdminResult or onReceivedAdminError.
	 */
	private LoadingDialog3 mTmoneyProgressDialog;
	
	/**
	 * Created in onCreate with this activity as its listener, so request outcomes arrive at the
	 * two onReceivedAdmin callbacks below.
	 */
	private AdminInterface mAdminInterface;
	
	@Override
	public void onBackPressed() {
		finish();
		// Uses the same reverse transition as the back and cancel buttons in onClick, so every way
		// of leaving looks alike.
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}
	
	/**
	 * Shows the loading dialog, then sends a newly constructed AdminRequestData with nothing set
	 * on it. The dialog stays up until an AdminInterface callback dismisses it. Called only from
	 * onCreate, for members without the registration flag.
	 */
	private void getCardInfo() {
		mTmoneyProgressDialog.show();
	
		AdminRequestData data = new AdminRequestData();
		mAdminInterface.requestAdminCardInfo(data);
	}

	@Override
	public void onClick(View v) {
		try {
			if (!SoftKeyboard.isClickAllowed())
				return;
			
			// Finds the clicked view by invoking on it a method whose name comes from
			// StringCipher; the sizes of its parameter and argument arrays come from comparing a
			// parsed StringCipher value with 1. The Integer result is compared with the back and
			// cancel ids, and the lookup is repeated for each comparison.
			if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes7(965317147, -875019327, 217936788, new byte[]{}),
					new Class[Integer.parseInt(StringCipher.decryptBytes9(-1628889094, new byte[]{48}, 839183288, 948770015, -1463020025)) > 1 ? 1 : 0])
					.invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes9(-1628889094, new byte[]{48}, 839183288, 948770015, -1463020025)) > 1 ? 1 : 0])).intValue() == R.id.btn_left
					|| ((Integer) v.getClass().getMethod(StringCipher.decryptBytes7(965317147, -875019327, 217936788, new byte[]{}),
					new Class[Integer.parseInt(StringCipher.decryptBytes9(-1628889094, new byte[]{48}, 839183288, 948770015, -1463020025)) > 1 ? 1 : 0])
					.invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes9(-1628889094, new byte[]{48}, 839183288, 948770015, -1463020025)) > 1 ? 1 : 0])).intValue() == R.id.btn_cancel) {
				finish();
				overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
			} 
			else if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes7(965317147, -875019327, 217936788, new byte[]{}),
					new Class[Integer.parseInt(StringCipher.decryptBytes9(-1628889094, new byte[]{48}, 839183288, 948770015, -1463020025)) > 1 ? 1 : 0])
					.invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes9(-1628889094, new byte[]{48}, 839183288, 948770015, -1463020025)) > 1 ? 1 : 0])).intValue() == R.id.btn_regi) {
				// Registering is not done here; it waits for the user's choice in the confirmation
				// dialog.
				showRegiMileageDialog();
			}
		} catch (Throwable thrown) {
			// Reflection throws checked exceptions; sneakyThrow rethrows them unchanged, so a
			// failed lookup or invocation propagates out of the click instead of being caught.
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Shows message in a one-button dialog. Confirming it clears messageDialog and finishes the
	 * activity. If a dialog is already held, nothing is shown and the message is dropped.
	 */
	private void showErrorDialog(String message) {
		View.OnClickListener click = new View.OnClickListener() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see android.view.View.OnClickListener#onClick(android.view.View)
			 */
			@Override
			public void onClick(View v) {
				messageDialog.dismiss();
				messageDialog = null;
				finish();
			}
		};
		
		if (messageDialog == null) {
			messageDialog = new ConfirmDialog(this, message, click, getString(R.string.btn_check));
			messageDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes9(-1628889094, new byte[]{48}, 839183288, 948770015, -1463020025)) > 1);
			messageDialog.setCancelable(Integer.parseInt(StringCipher.decryptBytes9(-1628889094, new byte[]{48}, 839183288, 948770015, -1463020025)) > 1);
			messageDialog.show();
		}
	}
	
	/**
	 * Asks for confirmation in a two-button dialog. The btn_after button only closes it. The
	 * btn_regi button opens WebMemberActivity and finishes this screen. Nothing is shown while
	 * messageDialog is already set.
	 */
	private void showRegiMileageDialog() {
		View.OnClickListener cancel = new View.OnClickListener() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see android.view.View.OnClickListener#onClick(android.view.View)
			 */
			@Override
			public void onClick(View v) {
				messageDialog.dismiss();
				messageDialog = null;
			}
		};

		View.OnClickListener reg = new View.OnClickListener() {
			/**
			 * {@inheritDoc}
			 * 
			 * @see android.view.View.OnClickListener#onClick(android.view.View)
			 */
			@Override
			public void onClick(View v) {
				try {
					messageDialog.dismiss();
					messageDialog = null;
					// Starts from an explicit Intent for WebMemberActivity; the two reflective
					// calls below configure this same Intent before it is started.
					Intent i = new Intent(getApplicationContext(), WebMemberActivity.class);
					String stringArg = StringCipher.decryptBytes6(1080989916, 1625633704, new byte[]{}, 1178886623);
					// The int argument is 1 or 0, depending on a parsed StringCipher value.
					int intArg = Integer.parseInt(StringCipher.decryptBytes10(-1520135236, -211493529, new byte[]{82}, -1285776548, 1228229582)) > 0 ? 1 : 0;
					Class intentClass = i.getClass();
					String methodName = StringCipher.decryptBytes7(1555396579, -790154666, -1474583946, new byte[]{});
					Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 815132537, 1301057339, 963874382, 70854546)) > 1 ? 2 : 1];
					paramTypes[Integer.parseInt(StringCipher.decryptBytes12(571646842, 448177251, -242199544, -1017835701, new byte[]{})) > 1 ? 1 : 0] = String.class;
					paramTypes[Integer.parseInt(StringCipher.decryptBytes10(-1520135236, -211493529, new byte[]{82}, -1285776548, 1228229582)) > 0 ? 1 : 0] = int.class;
					// Looks up on Intent a method whose name comes from StringCipher, with String
					// and int parameter types. Each type goes at an index picked by comparing a
					// parsed StringCipher value.
					Method method = intentClass.getMethod(methodName, paramTypes);
					Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 815132537, 1301057339, 963874382, 70854546)) > 1 ? 2 : 1];
					args[Integer.parseInt(StringCipher.decryptBytes12(571646842, 448177251, -242199544, -1017835701, new byte[]{})) > 1 ? 1 : 0] = stringArg;
					args[Integer.parseInt(StringCipher.decryptBytes10(-1520135236, -211493529, new byte[]{82}, -1285776548, 1228229582)) > 0 ? 1 : 0] = intArg;
					Intent firstResult = (Intent) method.invoke(i, args);
					String firstString = StringCipher.decryptBytes4(new byte[]{}, -1235202288, -2123966053, -2002421942);
					String secondString = StringCipher.decryptBytes4(new byte[]{}, 487419517, -223664495, -2000593422);
					Class secondIntentClass = i.getClass();
					String secondMethodName = StringCipher.decryptBytes7(1555396579, -790154666, -1474583946, new byte[]{});
					Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 815132537, 1301057339, 963874382, 70854546)) > 3 ? 3 : 2];
					secondParamTypes[Integer.parseInt(StringCipher.decryptBytes12(571646842, 448177251, -242199544, -1017835701, new byte[]{})) > 1 ? 1 : 0] = String.class;
					secondParamTypes[Integer.parseInt(StringCipher.decryptBytes10(-1520135236, -211493529, new byte[]{82}, -1285776548, 1228229582)) > 0 ? 1 : 0] = String.class;
					// Uses the same method name, now with String parameter types, invoked with the
					// two StringCipher strings. Both calls are invoked on i, and i is the Intent
					// that gets started.
					Intent secondResult = (Intent) secondIntentClass.getMethod(secondMethodName, secondParamTypes).invoke(i, firstString, secondString);
					// Starts the web screen with the forward transition, then finishes, so going
					// back from it does not return here.
					startActivity(i);
					overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
					finish();
				} catch (Throwable thrown) {
					throw sneakyThrow(thrown);
				}
			}
		};
		
		if (messageDialog == null) {
			messageDialog = new ConfirmDialog(this, getString(R.string.load_regi_tmileage), cancel, reg, getString(R.string.btn_after), getString(R.string.btn_regi));
			messageDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes9(-1628889094, new byte[]{48}, 839183288, 948770015, -1463020025)) > 1);
			messageDialog.setCancelable(Integer.parseInt(StringCipher.decryptBytes9(-1628889094, new byte[]{48}, 839183288, 948770015, -1463020025)) > 1);
			messageDialog.show();
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			// Android requires the custom-title feature to be requested before setContentView;
			// requesting it after the content is set throws.
			requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
			setContentView(R.layout.load_postpaid_t_mileage_activity);

			Window window = getWindow();
			Class windowClass = window.getClass();
			String windowMethodName = StringCipher.decryptBytes8(new byte[]{}, -223331601, -843709332, -1347596563, -960982156);
			Class[] windowParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1497341348, new byte[]{97}, -1643605760, -319674664, 524477978)) > 1 ? 2 : 1];
			windowParamTypes[Integer.parseInt(StringCipher.decryptBytes9(-1628889094, new byte[]{48}, 839183288, 948770015, -1463020025)) > 1 ? 1 : 0] = int.class;
			windowParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{77}, -1772798635, -1900626442)) > 0 ? 1 : 0] = int.class;
			// Looks up on the Window a method named by StringCipher with int parameter types. It
			// is invoked with FEATURE_CUSTOM_TITLE and R.layout.title_bar, each placed at an index
			// picked by a parsed StringCipher comparison.
			Method windowMethod = windowClass.getMethod(windowMethodName, windowParamTypes);
			Object[] windowArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1497341348, new byte[]{97}, -1643605760, -319674664, 524477978)) > 3 ? 3 : 2];
			windowArgs[Integer.parseInt(StringCipher.decryptBytes9(-1628889094, new byte[]{48}, 839183288, 948770015, -1463020025)) > 1 ? 1 : 0] = Window.FEATURE_CUSTOM_TITLE;
			windowArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{77}, -1772798635, -1900626442)) > 0 ? 1 : 0] = R.layout.title_bar;
			windowMethod.invoke(window, windowArgs);

			// Title 
			tvTitle = (TextView) findViewById(R.id.tv_title);
			Class titleClass = tvTitle.getClass();
			String titleMethodName = StringCipher.decryptBytes8(new byte[]{}, 505878269, -1236271564, -1675710674, 814385537);
			Class[] titleParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{77}, -1772798635, -1900626442)) > 0 ? 1 : 0];
			titleParamTypes[Integer.parseInt(StringCipher.decryptBytes9(-1628889094, new byte[]{48}, 839183288, 948770015, -1463020025)) > 1 ? 1 : 0] = int.class;
			// Sets the title through a reflective method, named by StringCipher and taking an int,
			// that is given the title string resource.
			Method titleMethod = titleClass.getMethod(titleMethodName, titleParamTypes);
			Object[] titleArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{77}, -1772798635, -1900626442)) > 0 ? 1 : 0];
			titleArgs[Integer.parseInt(StringCipher.decryptBytes9(-1628889094, new byte[]{48}, 839183288, 948770015, -1463020025)) > 1 ? 1 : 0] = R.string.title_load_postpaid_t_mileage;
			titleMethod.invoke(tvTitle, titleArgs);

			btnLeft = (ImageButton) findViewById(R.id.btn_left);
			// Registers this activity as the back button's click listener through a reflective
			// call that takes a View.OnClickListener. The cancel and register buttons below use
			// the same call, so all three clicks reach onClick.
			btnLeft.getClass().getMethod(StringCipher.decryptBytes12(-2142789119, 890102053, -82609314, 2022970496, new byte[]{}), View.OnClickListener.class).invoke(btnLeft, this);

			btnRight = (ImageButton) findViewById(R.id.btn_right);
			// Calls a reflective method that takes an int, passing View.GONE, so the right title
			// button is hidden. The same call later sets the visibility of the bottom layout.
			btnRight.getClass().getMethod(StringCipher.decryptBytes12(-1282289007, -1867899753, 1061119172, 423128548, new byte[]{}), int.class).invoke(btnRight, View.GONE);

			// Button
			btnCancel = (Button) findViewById(R.id.btn_cancel);
			btnCancel.getClass().getMethod(StringCipher.decryptBytes12(-2142789119, 890102053, -82609314, 2022970496, new byte[]{}), View.OnClickListener.class).invoke(btnCancel, this);

			btnRegi = (Button) findViewById(R.id.btn_regi);
			btnRegi.getClass().getMethod(StringCipher.decryptBytes12(-2142789119, 890102053, -82609314, 2022970496, new byte[]{}), View.OnClickListener.class).invoke(btnRegi, this);
			
			llBottomBtnLayout = (LinearLayout) findViewById(R.id.ll_bottom_btn_layout);
			// Starts hidden; the MemberData check at the end of onCreate decides whether it stays
			// hidden.
			llBottomBtnLayout.getClass().getMethod(StringCipher.decryptBytes12(-1282289007, -1867899753, 1061119172, 423128548, new byte[]{}), int.class).invoke(llBottomBtnLayout, View.GONE);
			
			mTmoneyProgressDialog = new LoadingDialog3(this, getString(R.string.indicator_loading));
			// The user cannot dismiss this dialog, so it stays until a request outcome arrives.
			mTmoneyProgressDialog.setCancelable(false);
			mTmoneyProgressDialog.setCanceledOnTouchOutside(false);
			
			mAdminInterface = new AdminInterface(getApplicationContext());
			// Must be set before getCardInfo runs below, or the request's outcome would not reach
			// this activity.
			mAdminInterface.setOnAdminInterfaceListener(this);
			
			ViewHelper.getInstance(this).applyToLayout((ViewGroup) findViewById(android.R.id.content));
		 	ViewHelper.getInstance(this).applyToTitle(tvTitle);
			
			// Members with the flag see no bottom buttons and cause no request. Others see cancel
			// and register, and a card-info request starts, showing the loading dialog.
			if (MemberData.getInstance(getApplicationContext()).isTMileageRegistered() == true) {
				llBottomBtnLayout.getClass().getMethod(StringCipher.decryptBytes12(-1282289007, -1867899753, 1061119172, 423128548, new byte[]{}), int.class).invoke(llBottomBtnLayout, View.GONE);
			} 
			else {
				llBottomBtnLayout.getClass().getMethod(StringCipher.decryptBytes12(-1282289007, -1867899753, 1061119172, 423128548, new byte[]{}), int.class).invoke(llBottomBtnLayout, View.VISIBLE);
				getCardInfo();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onReceivedAdminResult(AdminResult result) {
		// The result is not read; it only ends the loading state.
		if (mTmoneyProgressDialog != null) {
			mTmoneyProgressDialog.dismiss();
		}
	}

	@Override
	public void onReceivedAdminError(int errorCode, String MSG) {
		// The null check guards the dismiss, and the error message is then shown either way.
		// Confirming that dialog finishes the activity.
		if (mTmoneyProgressDialog != null) {
			mTmoneyProgressDialog.dismiss();
		}
		
		showErrorDialog(MSG);
	}

	// Rethrows checked reflection exceptions unchanged without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
