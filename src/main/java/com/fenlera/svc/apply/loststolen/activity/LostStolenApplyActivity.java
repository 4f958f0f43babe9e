/*
 * Runs a screen that files a lost or stolen card report and tells the user how it went. onCreate
 * puts the layout inside the side-menu drawer, sets the title, picks an info message by the
 * postpaid feature flag, and wires the top-left button to open the menu. When a member-info result
 * arrives and its login flag matches an expected value, a report request is sent through
 * LostStolenReportInterface, and its result or error comes back to this activity as a callback.
 * Each outcome dismisses the shared loading dialog and shows a one-button dialog kept in the
 * dialog field. The success path also records a join status and date in AdminResultPrefs.
 */
package com.fenlera.svc.apply.loststolen.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.instance.LostStolenReportInterface;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dto.LostStolenReportRequestData;
import com.fenlera.dto.LostStolenReportResult;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.fragment.LeftAllMenuActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.DateUtils;
import unnamed.AdminResultPrefs;
import unnamed.AppUiHelper;
import com.fenlera.preferences.MainData;
import unnamed.ViewHelper;
import com.fenlera.component.TString;
import unnamed.ConfirmDialog;
import unnamed.LoadingDialog3;

/**
 * LostStolenApplyActivity.java
 *
 * - 분실 카드 신청
 *
 */
public class LostStolenApplyActivity extends LeftAllMenuActivity	// Activity
		implements OnClickListener
		, MemberInfoInterface.OnMemberInfoInterfaceListener
		, LostStolenReportInterface.OnLostStolenReportInterfaceListener
{


	/**
	 * Loading indicator built in onCreate. Each show...Dialog method dismisses it before showing
	 * its own dialog, so it stays up until a callback ends the flow.
	 */
	private	LoadingDialog3	mTmoneyProgress;

	/**
	 * Set to this at the very start of onCreate so that gnbSetting, and later the preference write
	 * on success, have a context to pass.
	 */
	private LostStolenApplyActivity mContext;

	/**
	 * Holds the one-button dialog currently shown. Each show...Dialog method overwrites it, and
	 * the click listeners read it at click time, so each listener dismisses the dialog it belongs
	 * to.
	 */
	private ConfirmDialog dialog;

	/** 상단 좌측 버튼 */
	private ImageButton btn_left;

	/** 상단 버튼 좌측 리스너 */
	OnClickListener Onclick = new OnClickListener() {

		// Opens the side menu for any view clicked; onCreate attaches this listener to the
		// top-left button.
		@Override
		public void onClick(View v) {
			mDrawer.openMenu();
		}
	};

	private TextView	tv_info_msg;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Any Throwable from the reflective calls below, checked or not, goes to rethrow and
		// leaves onCreate unwrapped.
		try {
			super.onCreate(savedInstanceState);

			// Must come before gnbSetting, which reads mContext to fetch the menu size; swapping
			// the two would hand it a null field.
			mContext = this;

			// 좌측 메뉴 및 기본 레이아웃 설정
			gnbSetting();

			mTmoneyProgress = new LoadingDialog3(this, getString(R.string.indicator_loading));
			// The loading dialog can be cancelled only when the deciphered number parses to a
			// value above zero.
			mTmoneyProgress.setCancelable(Integer.parseInt(StringCipher.decryptBytes3(1102957775, 1579232290, new byte[]{})) > 0);

			TextView tv_title = (TextView) findViewById(R.id.tv_title);
			int titleResId = R.string.category_lost_stolen_reg;
			// 이름으로 조회한 메서드를 리플렉션으로 호출
			Class titleClass = tv_title.getClass();
			// Looks up a public method of the title view under a deciphered name, to be called
			// with the title string resource id.
			String titleMethodName = StringCipher.decryptBytes11(-16243980, -1716329916, -170587733, new byte[]{},
					532355902);
			// Array length is 1 when the first parsed value is positive and 0 otherwise. The slot
			// written is index 1 when the second parsed value exceeds 1 and index 0 otherwise, so
			// the lookup works only with length 1 and index 0, giving a method that takes one int.
			Class[] titleParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1102957775, 1579232290, new byte[]{})) > 0 ? 1 : 0];
			titleParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-94405293, new byte[]{}, -758200148, 2009436729)) > 1 ? 1 : 0] = int.class;
			Method titleMethod = titleClass.getMethod(titleMethodName, titleParamTypes);
			Object[] titleArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1102957775, 1579232290, new byte[]{})) > 0 ? 1 : 0];
			titleArgs[Integer.parseInt(StringCipher.decryptBytes5(-94405293, new byte[]{}, -758200148, 2009436729)) > 1 ? 1 : 0] = titleResId;
			// Calls the found method on the title view with the category title id; failures from
			// getMethod or invoke land in the catch below.
			titleMethod.invoke(tv_title, titleArgs);

			// 좌측 메뉴 오픈
			btn_left = (ImageButton) findViewById(R.id.btn_left);
			OnClickListener listener = Onclick;
			Class buttonClass = btn_left.getClass();
			// Same reflective pattern for the left button: a method under a deciphered name that
			// takes one OnClickListener is called with the Onclick field, so tapping the button
			// opens the drawer.
			String buttonMethodName = StringCipher.decryptBytes6(-247745871, 1130404421,
					new byte[]{},
					-1880952840);
			Class[] buttonParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1102957775, 1579232290, new byte[]{})) > 0 ? 1 : 0];
			buttonParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-94405293, new byte[]{}, -758200148, 2009436729)) > 1 ? 1 : 0] = OnClickListener.class;
			Method buttonMethod = buttonClass.getMethod(buttonMethodName, buttonParamTypes);
			Object[] buttonArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1102957775, 1579232290, new byte[]{})) > 0 ? 1 : 0];
			buttonArgs[Integer.parseInt(StringCipher.decryptBytes5(-94405293, new byte[]{}, -758200148, 2009436729)) > 1 ? 1 : 0] = listener;
			buttonMethod.invoke(btn_left, buttonArgs);

			// Applies ViewHelper to android.R.id.content when the parsed value is at most
			// 16908291, otherwise to android.R.id.edit.
			ViewHelper.getInstance(this)
					.applyToViews((ViewGroup) findViewById(Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 877294205, -386920139, -58175337)) <= 16908291 ? android.R.id.content : android.R.id.edit));

			this.tv_info_msg = (TextView)findViewById(R.id.tvInfoMsg);
			TmoneyData tmoneyData = TmoneyData.getInstance(getApplicationContext());
			// With the postpaid flag on, the postpaid notice is shown; otherwise the prepaid one.
			int infoMsgResId = tmoneyData.isEnabled(TmoneyData.FeatureFlag.POSTPAID)
					?R.string.lost_req_info_msg_postpaid:R.string.lost_req_info_msg_prepaid;
			// Same deciphered method name and int parameter as the title call, here applied to the
			// info message view with the chosen resource id.
			this.tv_info_msg.getClass()
					.getMethod(StringCipher.decryptBytes11(-16243980, -1716329916, -170587733,
					new byte[]{}, 532355902), int.class).invoke(this.tv_info_msg, infoMsgResId);
		} catch (Throwable t) {
			// rethrow always throws, so this throw is never reached at run time; it only tells the
			// compiler the block ends here.
			throw rethrow(t);
		}
    }

    /**
     * 좌측 메뉴 관련
     * -------------------------------------------------------------------------
     */
    @Override
    protected Position getDrawerPosition() {
        // Anchors the drawer at the start edge of the screen.
        return Position.START;
    }

    @Override
    protected int getDragMode() {
        // Returns 1 when the parsed value is positive and 0 otherwise; the same expression sets
        // the touch mode in gnbSetting.
        return Integer.parseInt(StringCipher.decryptBytes3(1102957775, 1579232290, new byte[]{})) <= 0 ? 0 : 1;
    }

    // 좌측 메뉴 레이아웃 설정
    public void gnbSetting() {
        // The layout goes into the drawer's content view rather than through setContentView;
        // onCreate runs this before looking up any views.
        mDrawer.setContentView(R.layout.lost_request_activity);
        mDrawer.setTouchMode(Integer.parseInt(StringCipher.decryptBytes3(1102957775, 1579232290, new byte[]{})) > 0 ? 1 : 0);
        // The drop shadow is drawn only when the second parsed value exceeds 1.
        mDrawer.setDropShadowEnabled(Integer.parseInt(StringCipher.decryptBytes5(-94405293, new byte[]{}, -758200148, 2009436729)) > 1);

        // Menu width comes from MainData, fetched with mContext, which onCreate sets before
        // calling here.
        mDrawer.setMenuSize(MainData.getInstance(mContext).getMenuSize());
    }

    // 좌측 메뉴 백키 기능
    @Override
    public void onBackPressed() {
        // With the drawer open, back closes it; with it closed, back goes to MainActivity through
        // AppUiHelper. Any other state, such as mid-drag, ignores the press.
        int drawerState = mDrawer.getDrawerState();
        if (drawerState == MenuDrawer.STATE_OPEN) {
            mDrawer.closeMenu();
        } else if (drawerState == MenuDrawer.STATE_CLOSED) {
            // Both flags come from the same expression, so they are always equal.
            boolean first = Integer.parseInt(StringCipher.decryptBytes3(1102957775, 1579232290, new byte[]{})) > 0;
            boolean second = Integer.parseInt(StringCipher.decryptBytes3(1102957775, 1579232290, new byte[]{})) > 0;
            AppUiHelper.getInstance().startActivityWithTransition(this, MainActivity.class, first, second);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // 뷰 ID를 리플렉션으로 조회
            int viewId = ((Integer) v.getClass()
                    .getMethod(StringCipher.decryptBytes11(945344844, 1124087643, 1727562347, new byte[]{},
                    -1972229612),
                    new Class[Integer.parseInt(StringCipher.decryptBytes5(-94405293, new byte[]{}, -758200148, 2009436729)) > 1 ? 1 : 0])
                    .invoke(v,
                    new Object[Integer.parseInt(StringCipher.decryptBytes5(-94405293, new byte[]{}, -758200148, 2009436729)) <= 1 ? 0
                    : 1])).intValue();
            // Only the top-left button is handled; clicks from other views have no effect.
            if (viewId == R.id.btn_left) {
                mDrawer.openMenu();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

	/**
	 * Shows the member-info failure dialog; its button only closes the dialog and leaves the user
	 * on this screen.
	 */
	private void showLoginFailDialog(String e) throws IllegalAccessException, NoSuchMethodException, ClassNotFoundException, InvocationTargetException {

		AppUiHelper.getInstance().dismissDialog(mTmoneyProgress);

		final OnClickListener dialogOnClickListener = new OnClickListener() {

			@Override
			public void onClick(View v) {

				AppUiHelper.getInstance().dismissDialog(dialog);

			}
		};

		// 이름으로 조회한 정적 메서드로 메시지 검사
		Class<?> checkClass = Class.forName(StringCipher.decryptBytes1(new byte[]{}, -594346485, -1529640162));
		// The lookup and argument arrays follow the same length and index rule as in onCreate,
		// passing the error text as the single CharSequence argument.
		String checkMethodName = StringCipher.decryptBytes2(-783937666, new byte[]{}, -178716442);
		Class[] checkParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1102957775, 1579232290, new byte[]{})) > 0 ? 1 : 0];
		checkParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-94405293, new byte[]{}, -758200148, 2009436729)) > 1 ? 1 : 0] = CharSequence.class;
		Method checkMethod = checkClass.getMethod(checkMethodName, checkParamTypes);
		Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1102957775, 1579232290, new byte[]{})) > 0 ? 1 : 0];
		checkArgs[Integer.parseInt(StringCipher.decryptBytes5(-94405293, new byte[]{}, -758200148, 2009436729)) > 1 ? 1 : 0] = e;

		String message = e;
		// A true result swaps the incoming text for the fixed msg_err_83_00 string; otherwise the
		// text is shown as given.
		if (((Boolean) checkMethod.invoke(null, checkArgs)).booleanValue()) {

			message = getString(R.string.msg_err_83_00);

		}

        // Stored in dialog so the listener above can dismiss it when clicked.
        dialog = AppUiHelper.getInstance().showOneButtonDialog(this, message, dialogOnClickListener, getString(R.string.btn_check),
                Integer.parseInt(StringCipher.decryptBytes5(-94405293, new byte[]{}, -758200148, 2009436729)) > 1);
	}

	/**
	 * A String method under a deciphered name is called on the login flag, with the expected
	 * deciphered value as its one Object argument. False shows the failure dialog; true sends the
	 * report request.
	 */
	@Override
	public void onReceivedMemberInfoResult(MemberInfoResult result) throws IllegalAccessException, NoSuchMethodException, ClassNotFoundException, InvocationTargetException {

		String lgnScsYN = result.getResultData().getLgnScsYN();
		String expected = StringCipher.decryptBytes2(-1215760519, new byte[]{}, 473048698);
		Class checkClass = lgnScsYN.getClass();
		String checkMethodName = StringCipher.decryptBytes3(1373023203, -625680581, new byte[]{});
		Class[] checkParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1102957775, 1579232290, new byte[]{})) > 0 ? 1 : 0];
		checkParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-94405293, new byte[]{}, -758200148, 2009436729)) > 1 ? 1 : 0] = Object.class;
		Method checkMethod = checkClass.getMethod(checkMethodName, checkParamTypes);
		Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1102957775, 1579232290, new byte[]{})) > 0 ? 1 : 0];
		// This index uses the inverted test (at most 1 gives 0), which picks the same slot as the
		// "> 1 ? 1 : 0" form used elsewhere.
		checkArgs[Integer.parseInt(StringCipher.decryptBytes5(-94405293, new byte[]{}, -758200148, 2009436729)) <= 1 ? 0 : 1] = expected;

        if (!(Boolean) checkMethod.invoke(lgnScsYN, checkArgs)) {

			// TString builds the text from a deciphered key plus the server's result code and
			// message.
			showLoginFailDialog(TString.getInstance().GetServerMessage(StringCipher.decryptBytes3(2026131942, 650848873, new byte[]{}), result.getResultCode(), result.getResultMessage()));

		} else {

            // The request goes out with a freshly built data object; no fields are set on it here.
            LostStolenReportRequestData data = new LostStolenReportRequestData();

            // Passing this registers the activity as listener, so the outcome returns through
            // onReceivedLostStolenReportResult or onReceivedLostStolenReportError.
            LostStolenReportInterface inter = new LostStolenReportInterface(getApplicationContext(), this);
            inter.requestServiceApply(data);
		}

	}

	@Override
	public void onReceivedMemberError(String errorCode, String errorMsg) throws IllegalAccessException, NoSuchMethodException, ClassNotFoundException, InvocationTargetException {


		// Member-info errors take the same message path and dialog as a non-matching login flag.
		showLoginFailDialog(TString.getInstance().GetServerMessage(StringCipher.decryptBytes3(2026131942, 650848873, new byte[]{}), errorCode, errorMsg));

	}

	/**
	 * 분실 카드 신청 실패를 처리합니다.
	 */
	private void showApplyFailDialog(String errorMsg) throws IllegalAccessException, NoSuchMethodException, ClassNotFoundException, InvocationTargetException {
		// Same progress dismissal and message check as showLoginFailDialog, but this dialog's
		// button also calls onBackPressed, leaving the screen after a failed report.
		AppUiHelper.getInstance().dismissDialog(mTmoneyProgress);

		final OnClickListener dialogOnClickListener = new OnClickListener() {

			@Override
			public void onClick(View v) {

				AppUiHelper.getInstance().dismissDialog(dialog);

				onBackPressed();
			}
		};

		// 이름으로 조회한 정적 메서드로 메시지 검사
		Class<?> checkClass = Class.forName(StringCipher.decryptBytes1(new byte[]{}, -594346485, -1529640162));
		String checkMethodName = StringCipher.decryptBytes2(-783937666, new byte[]{}, -178716442);
		Class[] checkParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1102957775, 1579232290, new byte[]{})) > 0 ? 1 : 0];
		checkParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-94405293, new byte[]{}, -758200148, 2009436729)) > 1 ? 1 : 0] = CharSequence.class;
		Method checkMethod = checkClass.getMethod(checkMethodName, checkParamTypes);
		Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1102957775, 1579232290, new byte[]{})) > 0 ? 1 : 0];
		checkArgs[Integer.parseInt(StringCipher.decryptBytes5(-94405293, new byte[]{}, -758200148, 2009436729)) > 1 ? 1 : 0] = errorMsg;

		String message = errorMsg;

		// A true result shows msg_err_83_01 instead of the incoming text.
		if (((Boolean) checkMethod.invoke(null, checkArgs)).booleanValue()) {

			message = getString(R.string.msg_err_83_01);

		}

        dialog = AppUiHelper.getInstance().showOneButtonDialog(this, message, dialogOnClickListener, getString(R.string.btn_check),
                Integer.parseInt(StringCipher.decryptBytes5(-94405293, new byte[]{}, -758200148, 2009436729)) > 1);
	}

	/**
	 * Two checks run in turn. The command must equal an expected deciphered value, then the
	 * success flag must equal the same value the login flag is compared with. A non-matching
	 * command returns with no dialog and no preference write, and the loading dialog stays open.
	 */
	@Override
	public void onReceivedLostStolenReportResult(LostStolenReportResult result) throws IllegalAccessException, NoSuchMethodException, ClassNotFoundException, InvocationTargetException {
		String command = result.getCommand();
		String expectedCommand = StringCipher.decryptBytes5(-1472355260, new byte[]{}, 819363807, 123355223);
		Class commandClass = command.getClass();
		String commandMethodName = StringCipher.decryptBytes3(1373023203, -625680581, new byte[]{});
		Class[] commandParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1102957775, 1579232290, new byte[]{})) > 0 ? 1 : 0];
		commandParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-94405293, new byte[]{}, -758200148, 2009436729)) > 1 ? 1 : 0] = Object.class;
		Method commandMethod = commandClass.getMethod(commandMethodName, commandParamTypes);
		Object[] commandArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1102957775, 1579232290, new byte[]{})) > 0 ? 1 : 0];
		commandArgs[Integer.parseInt(StringCipher.decryptBytes5(-94405293, new byte[]{}, -758200148, 2009436729)) > 1 ? 1 : 0] = expectedCommand;

        if ((Boolean) commandMethod.invoke(command, commandArgs)) {
			String successYn = result.getResultData().getSuccessYn();
			String expectedSuccess = StringCipher.decryptBytes2(-1215760519, new byte[]{}, 473048698);
			Class successClass = successYn.getClass();
			String successMethodName = StringCipher.decryptBytes3(1373023203, -625680581, new byte[]{});
			Class[] successParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1102957775, 1579232290, new byte[]{})) > 0 ? 1 : 0];
			successParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-94405293, new byte[]{}, -758200148, 2009436729)) > 1 ? 1 : 0] = Object.class;
			Method successMethod = successClass.getMethod(successMethodName, successParamTypes);
			Object[] successArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1102957775, 1579232290, new byte[]{})) > 0 ? 1 : 0];
			successArgs[Integer.parseInt(StringCipher.decryptBytes5(-94405293, new byte[]{}, -758200148, 2009436729)) > 1 ? 1 : 0] = expectedSuccess;

			if ((Boolean) successMethod.invoke(successYn, successArgs)) {
				// On success, records a join status equal to the expected success value and the
				// current date, formatted with a deciphered pattern, then shows the success
				// dialog.
				AdminResultPrefs pref = AdminResultPrefs.getInstance(mContext);
				pref.setJoinStatus(StringCipher.decryptBytes2(-1215760519, new byte[]{}, 473048698));
				pref.setJoinDate(DateUtils.formatCurrentDate(StringCipher.decryptBytes12(-1797454071, 1003924040, 582884493, 226687475,
						new byte[]{})));

				showApplySuccessDialog();
			} else {
				// A matching command with a non-matching success flag shows the failure dialog
				// built from the result's code and message.
				showApplyFailDialog(TString.getInstance().GetServerMessage(StringCipher.decryptBytes3(2026131942, 650848873, new byte[]{}), result.getResultCode(), result.getResultMessage()));
			}
		}
	}

	@Override
	public void onReceivedLostStolenReportError(int resultCode, String resultMessage) throws IllegalAccessException, NoSuchMethodException, ClassNotFoundException, InvocationTargetException {

		// Report errors reuse the same failure dialog, which also leaves the screen when
		// confirmed.
		showApplyFailDialog(TString.getInstance().GetServerMessage(StringCipher.decryptBytes3(2026131942, 650848873, new byte[]{}), resultCode, resultMessage));
	}

	/**
	 * Shows msg_info_83_01; confirming dismisses it and calls onBackPressed, which returns to
	 * MainActivity when the drawer is closed.
	 */
	private void showApplySuccessDialog() {
		AppUiHelper.getInstance().dismissDialog(mTmoneyProgress);

		final OnClickListener dialogOnClickListener = new OnClickListener() {

			@Override
			public void onClick(View v) {

				AppUiHelper.getInstance().dismissDialog(dialog);

				onBackPressed();

			}
		};

		dialog = AppUiHelper.getInstance().showOneButtonDialog(this, getString(R.string.msg_info_83_01), dialogOnClickListener, getString(R.string.btn_check),
				Integer.parseInt(StringCipher.decryptBytes5(-94405293, new byte[]{}, -758200148, 2009436729)) > 1);
	}

	// 검사 예외를 감싸지 않고 그대로 다시 던짐
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so callers need no throws clause,
		// yet the original Throwable, checked or not, is thrown unwrapped at run time. The return
		// value is never produced; the return type only lets callers write throw rethrow(t).
		throw (T) thrown;
	}

}
