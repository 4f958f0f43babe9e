/*
 * Lets a postpaid user clear the lost-phone state after re-entering their password. Pressing the
 * request button checks the member login through MemberInfoInterface. A successful reply reaches
 * onReceivedMemberInfoResult, which calls sendCancelRequest. IOAsyncExecuter then calls back
 * onTcpIpIOCreate to build the U7 packet, onTcpIpIOParser to turn the reply into a ResultDTO, and
 * onTcpIpIOFinished to show the outcome; all three are matched on token 6008. One progress dialog
 * spans the login check and the packet exchange. A single dialog field holds the current popup,
 * and static accessors expose it to the listener classes in another package.
 */
package com.fenlera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import appiron.LostPhoneCheckListener;
import appiron.LostPhoneErrorListener;
import appiron.LostPhoneSendListener;
import appiron.LostPhoneSuccessListener;

import com.soldarix.io.content.IOAsyncExecuter;
import com.soldarix.io.content.OnIOListener;
import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataU7;
import com.soldarix.io.parser.Parser7U;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.GspopOtaInstance;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.UserCheckItem;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.apply.webmember.activity.WebMemberActivity;
import com.fenlera.view.FontChangeCrawler;

/**
 * 후불 단말기 분실 해제 화면<br />
 * com.fenlera.activity
 */
public class PostpaidLostPhoneActivity extends FragmentActivity implements View.OnClickListener, OnIOListener,
		MemberInfoInterface.OnMemberInfoInterfaceListener {

	/**
	 * Taken from the runtime class, so a subclass would log under its own name.
	 */
	private final String logTag = getClass().getSimpleName();

	public MemberInfoInterface memberInfoInterface;
	/**
	 * One request object is refilled on each attempt; requestMemberCheck overwrites member id,
	 * password and phone number every time.
	 */
	public MemberInfoRequestData memberInfoRequestData;

	/**
	 * 서버 접속 정보<br />
	 * 서버 IP 및 PORT 와 TIME OUT 정보 포함
	 */
	private ServerConfig serverConfig;
	private Config config;
	private TmoneyData tmoneyData;
	private MemberData memberData;

	private TmoneyProgressDialog progressDialog;

	private IOAsyncExecuter ioExecuter;

	/**
	 * Holds the most recent popup. Each show path overwrites it; only the password-find click
	 * dismisses the old one first.
	 */
	private TmoneyDialog dialog;

	// for Layout component.
	private TextView titleTextView;
	private ImageButton backButton;

	private EditText idEditText;
	private EditText passwordEditText;

	private Button passwordFindButton;

	private Button requestButton;
	private Button cancelButton;

	// Accessors used by the dialog click listeners.
	public static TmoneyDialog getDialog(PostpaidLostPhoneActivity activity) {
		// Static accessors let listener objects built with this activity read or replace its
		// private dialogs and member data.
		return activity.dialog;
	}

	public static TmoneyDialog setDialog(PostpaidLostPhoneActivity activity, TmoneyDialog dialog) {
		activity.dialog = dialog;
		return dialog;
	}

	public static TmoneyProgressDialog getProgressDialog(PostpaidLostPhoneActivity activity) {
		return activity.progressDialog;
	}

	public static MemberData getMemberData(PostpaidLostPhoneActivity activity) {
		return activity.memberData;
	}

	/*
	 * ( non-Javadoc )
	 * @see android.support.v4.app.FragmentActivity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		/*
		 * Layout.
		 */
		setContentView(R.layout.postpaid_lost_phone_cancel_activity);

		/*
		 * Set Environment
		 */
		serverConfig = ServerConfig.getInstance(getApplicationContext());
		config = Config.getInstance(getApplicationContext());
		tmoneyData = TmoneyData.getInstance(getApplicationContext());
		memberData = MemberData.getInstance(getApplicationContext());

		// 회원 정보 수집 부분.
		memberInfoInterface = new MemberInfoInterface(getApplicationContext(), this);
		memberInfoRequestData = new MemberInfoRequestData();

		/*
		 * IO executor.
		 */
		ioExecuter = new IOAsyncExecuter(getApplicationContext());
		ioExecuter.setOnIOListener(this);

		/*
		 * Progress.
		 */
		progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
		// The progress dialog cannot be closed by the user, so it stays up until code dismisses it
		// after a result or an error.
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(false);

		/*
		 * Title text view.
		 */
		titleTextView = (TextView) findViewById(R.id.tv_title);
		titleTextView.setText(getString(R.string.title_service_activation));

		/*
		 * Back button
		 */
		backButton = (ImageButton) findViewById(R.id.btn_left);
		// With the back button hidden, this screen is left through the cancel button or the dialog
		// listeners.
		backButton.setVisibility(View.GONE);

		idEditText = (EditText) findViewById(R.id.et_id);
		passwordEditText = (EditText) findViewById(R.id.et_password);
		// The same TMileage-joiner flag also picks the password-find label below and the branch
		// taken in onClick.
		passwordEditText.setHint(memberData.isTMileageJoiner() ? R.string.password_hint3 : R.string.password_hint2);

		passwordFindButton = (Button) findViewById(R.id.btn_password_find);

		if (memberData.isTMileageJoiner()) {
			passwordFindButton.setText(R.string.service_password_find);
		}
		passwordFindButton.setOnClickListener(this);

		requestButton = (Button) findViewById(R.id.btn_request);
		requestButton.setOnClickListener(this);

		cancelButton = (Button) findViewById(R.id.btn_cancel);
		cancelButton.setOnClickListener(this);

		// 로그인한상태이면
		if (memberData.isMember()) {
			LogHelper.d(logTag, logTag + UserCheckItem.xorDecode("") + memberData.geteMail());
			LogHelper.d(logTag, logTag + GspopOtaInstance.decodeString("") + memberData.getMemberId());

			// The stored member id is shown only as a hint. The id field's text is never read, and
			// requestMemberCheck sends memberData's id.
			idEditText.setHint(memberData.getMemberId());
		}

		/*
		 * Set font for each view.
		 */
		new FontChangeCrawler(this.getAssets(), Config.getInstance(this.getApplicationContext()).getAssetsFontFileName())
				.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
	}

	/*
	 * ( non-Javadoc )
	 * @see android.support.v4.app.FragmentActivity#onResume()
	 */
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View view) {
		// Dispatches on view id; clicks from any other view do nothing.
		int viewId = view.getId();

		if (viewId == R.id.btn_cancel) {
			finish();

		} else if (viewId == R.id.btn_request) {
			requestMemberCheck();

		} else if (viewId == R.id.btn_password_find) {

			// Closes any open popup before this path opens a screen or a new dialog.
			if (dialog != null) {
				dialog.dismiss();
			}
			// TMileage joiners go to the web member screen. Everyone else gets a popup to send the
			// password to their email.
			if (memberData.isTMileageJoiner()) {
				// 마이페이지 회원 서비스
				Intent intent = new Intent(getApplicationContext(), WebMemberActivity.class);
				intent.putExtra("", 2);
				intent.putExtra("", false);
				startActivity(intent);
				overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);

			} else {
				// geteMail() must not be null here, or the toString call throws before the dialog
				// is built.
				String txt = getString(R.string.msg_setting_id_reg_descript_3) + memberData.geteMail().toString() + getString(R.string.msg_setting_id_reg_descript_4);

				// Two-button popup: checkListener is bound to the cancel label and sendListener to
				// the send label.
				dialog = new TmoneyDialog(this, txt, checkListener, sendListener, getString(R.string.btn_cancel), getString(R.string.send));
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();
			}
		}
	}

	/**
	 * Member check.
	 */
	private void requestMemberCheck() {
		String password = passwordEditText.getText().toString();

		// Only an exactly empty password is refused. A password of spaces still goes to the
		// server.
		if ("".equals(password)) {
			Toast.makeText(getApplicationContext(), getString(R.string.service_join_id_lost_password_blank1),
					getResources().getInteger(R.integer.toastLength)).show();

		} else {

			if (progressDialog != null) {
				// Shown here but not dismissed on this path. It is hidden in the member callbacks
				// or, after a successful check, in onTcpIpIOFinished.
				progressDialog.show();
			}
			// 로그인한 사용자 정보 사용
			memberInfoRequestData.setMemberId(memberData.getMemberId());
			memberInfoRequestData.setLoginPassword(password);
			memberInfoRequestData.setTelNo(TmoneyData.getInstance(getApplicationContext()).getTelNumber());
			// Only the password comes from the screen. The member id is read from MemberData and
			// the phone number from TmoneyData.
			new MemberInfoInterface(getApplicationContext(), this).requestCheckMemberLogin(memberInfoRequestData);
		}
	}

	/**
	 * 후불 단말기 분실 해제 요청.<br/>
	 * U7 Packet.
	 */
	private void sendCancelRequest() {
		// The token 6008 comes back to the create, parse and finish callbacks. The launching
		// intent's extras are passed along as the bundle.
		ioExecuter.execute(6008, serverConfig.getTmoneyIp(), serverConfig.getTmoneyAfPort(),
				serverConfig.getTimeOut(), getIntent().getExtras());
	}

	/*
	 * ( non-Javadoc )
	 * @see android.support.v4.app.FragmentActivity#onActivityResult(int, int, android.content.Intent)
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public byte[] onTcpIpIOCreate(int iOToken, Bundle... extras) throws Exception {
		// Any token other than 6008 yields null.
		byte[] ret = null;

		switch (iOToken) {
		// ------------------------------------------------------------------------------//
		case 6008:

			PacketDataU7 packetData = new PacketDataU7(this);

			Packet packet = new Packet(packetData.getType(), packetData.getBodyTotalLenByte());
			// The body is built from the telecom setting, the platform, the stored card number and
			// two further fixed arguments.
			packet.setBody(packetData.makeBody(config.getTelecom(), tmoneyData.getPlatform(), tmoneyData
					.getCardNumber(), GspopOtaInstance.decodeString(""),
					""));

			ret = packet.getBytes();

			break;
		// ------------------------------------------------------------------------------//
		}

		return ret;
	}

	@Override
	public void onTcpIpIOException(int iOToken, Exception e, Bundle... extras) {
		// Shows the exception message through the shared error popup.
		showErrorDialog(e.getMessage());
	}

	@Override
	public void onTcpIpIOFinished(int iOToken, Object object, Bundle... extras) throws Exception {

		switch (iOToken) {
		// ------------------------------------------------------------------------------//
		case 6008:
			if (progressDialog != null) {
				progressDialog.dismiss();
			}

			// Assumes the parser for token 6008 returned a ResultDTO; anything else would fail
			// this cast.
			ResultDTO parser = (ResultDTO) object;
			// A code matching the success value shows the success popup. Any other code shows the
			// server's own message.
			if ("".equals(parser.getCode())) {
				showConfirmDialog(getString(R.string.postpaid_lost_phone_cancel_success));
			} else {
				showErrorDialog(parser.getMessage());
			}
			break;
		// ------------------------------------------------------------------------------//
		}
	}

	/**
	 * Created at field initialisation, so each activity instance gets listeners bound to itself,
	 * ready before any popup uses them.
	 */
	private View.OnClickListener checkListener = new LostPhoneCheckListener(this);

	private View.OnClickListener sendListener = new LostPhoneSendListener(this);

	private void showErrorDialog(String text) {
		// A new LostPhoneErrorListener is made for each error popup. showConfirmDialog uses
		// LostPhoneSuccessListener.
		View.OnClickListener listener = new LostPhoneErrorListener(this);

		dialog = new TmoneyDialog(this, text, listener, getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	private void showConfirmDialog(String txt) {

		View.OnClickListener listener = new LostPhoneSuccessListener(this);

		dialog = new TmoneyDialog(this, txt, listener, getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	@Override
	public Object onTcpIpIOParser(int iOToken, byte[] datas, Bundle... extras) throws Exception {
		Object object = null;

		switch (iOToken) {
		case 6008:
			Parser7U parser = new Parser7U(this);
			// Parser7U turns the raw reply bytes into the object handed to onTcpIpIOFinished.
			object = parser.execute(datas);
			break;
		}

		return object;
	}

	@Override
	public void onReceivedMemberInfoResult(MemberInfoResult _result) {
		String command = _result.getCommand();
		// A null result code would throw at the equals call below.
		String resultCode = _result.getResultCode();
		String resultMessage = _result.getResultMessage();

		// 통신성공
		if (resultCode.equals("0000")) {

			// For a 0000 reply, the command value decides the next step. One value shows the email
			// notice, one moves on to the cancel packet, and any other just hides progress.
			if (command.equals("")) {
				hideProgressDialog();
				dialog = new TmoneyDialog(this, getString(R.string.service_join_id_lost_idpassword_to_email), checkListener, getString(R.string.btn_check));
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();

			} else if (command.equals("")) {
				// The progress dialog is left showing so that it covers the packet exchange.
				sendCancelRequest();

			} else {
				hideProgressDialog();
			}

		} else {
			// On any non-0000 code the server's message is shown, with checkListener on the
			// confirm button.
			hideProgressDialog();

			dialog = new TmoneyDialog(this, resultMessage, checkListener, getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}
	}

	@Override
	public void onReceivedMemberError(String errorCode, String errorMessage) {
		hideProgressDialog();

		// A null or empty message falls back to the generic network-failure retry text.
		if (errorMessage == null || "".equals(errorMessage)) {
			errorMessage = getString(R.string.msg_err_nerwork_server_failure_retry);
		}

		dialog = new TmoneyDialog(this, errorMessage, checkListener, getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	private void hideProgressDialog() {
		// Null-guarded so it is safe to call from every result path.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}
}
