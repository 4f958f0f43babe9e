/*
 * Requests activation of the postpaid service with one U7 packet and no member check first. The
 * request button shows progress and starts IOAsyncExecuter. The executor calls back
 * onTcpIpIOCreate, onTcpIpIOParser and onTcpIpIOFinished, all matched on token 6008, and the
 * outcome is shown in a one-button popup. Popups appear only while the dialog field is null; the
 * static setDialog lets the listeners clear it so that a later popup can show.
 */
package com.fenlera.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import appiron.ActivationErrorListener;
import appiron.ActivationSuccessListener;

import com.soldarix.io.content.IOAsyncExecuter;
import com.soldarix.io.content.OnIOListener;
import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataU7;
import com.soldarix.io.parser.Parser7U;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.history.dto.PostpaidBillInfoDTO;
import com.fenlera.view.FontChangeCrawler;

/**
 * 후불 서비스 신청 화면<br />
 * com.fenlera.activity
 */
public class PostpaidServiceActivationActivity extends FragmentActivity implements View.OnClickListener, OnIOListener {

	/**
	 * 서버 접속 정보<br />
	 * 서버 IP 및 PORT 와 TIME OUT 정보 포함
	 */
	private ServerConfig serverConfig;
	private Config config;
	private TmoneyData tmoneyData;

	private TmoneyProgressDialog progressDialog;

	private IOAsyncExecuter ioExecuter;

	/**
	 * Non-null once a result popup has been created. While it stays set, later success or error
	 * popups are skipped.
	 */
	private TmoneyDialog dialog;

	// for Layout component.
	private TextView titleTextView;
	private ImageButton backButton;

	private Button requestButton;
	private Button cancelButton;

	// Accessors used by the dialog click listeners.
	public static TmoneyDialog getDialog(PostpaidServiceActivationActivity activity) {
		return activity.dialog;
	}

	public static TmoneyDialog setDialog(PostpaidServiceActivationActivity activity, TmoneyDialog dialog) {
		// Lets ActivationErrorListener and ActivationSuccessListener replace or clear the current
		// popup, for example by setting it to null.
		activity.dialog = dialog;
		return dialog;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		/*
		 * Layout.
		 */
		setContentView(R.layout.postpaid_service_activation_activity);


		/*
		 * Set Environment
		 */
		serverConfig = ServerConfig.getInstance(getApplicationContext());
		config = Config.getInstance(getApplicationContext());
		tmoneyData = TmoneyData.getInstance(getApplicationContext());


		/*
		 * IO executor.
		 */
		ioExecuter = new IOAsyncExecuter(getApplicationContext());
		ioExecuter.setOnIOListener(this);

		/*
		 * Progress.
		 */
		progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
		progressDialog.setCanceledOnTouchOutside(false);
		// Not cancelable, so progress stays up until a finish or exception callback dismisses it.
		progressDialog.setCancelable(false);


		/*
		 * Title text view.
		 */
		titleTextView = (TextView) findViewById(R.id.tv_title);
		titleTextView.setText(getString(R.string.title_service_activation_x2));

		/*
		 * Back button
		 */
		backButton = (ImageButton) findViewById(R.id.btn_left);
		backButton.setVisibility(View.GONE);

		requestButton = (Button) findViewById(R.id.btn_request);
		requestButton.setOnClickListener(this);

		cancelButton = (Button) findViewById(R.id.btn_cancel);
		cancelButton.setOnClickListener(this);


		new FontChangeCrawler(this.getAssets(), Config.getInstance(this.getApplicationContext()).getAssetsFontFileName())
				.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));

	}

	@Override
	public void onClick(View view) {

		// A second tap while a request runs starts another execute call; the modal progress dialog
		// is what blocks further taps.
		if (view.getId() == R.id.btn_request) {
			sendActivationRequest();
		}
		else if (view.getId() == R.id.btn_cancel) {
			finish();
		}
	}

	/**
	 * 후불 서비스 신청 요청
	 * U7 Packet.
	 */
	private void sendActivationRequest()
	{
		if(progressDialog != null) {
			progressDialog.show();
		}

		// Passes the launching intent's extras as the bundle argument; the server address, port
		// and timeout come from ServerConfig.
		ioExecuter.execute(6008, serverConfig.getTmoneyIp(), serverConfig.getTmoneyAfPort(),
				serverConfig.getTimeOut(), getIntent().getExtras());
	}

	@Override
	public byte[] onTcpIpIOCreate(int iOToken, Bundle... extras) throws Exception {
		// Returns null for any token other than 6008.
		byte[] ret = null;

		switch (iOToken) {
		// ------------------------------------------------------------------------------//
		case 6008:

			PacketDataU7 packetData = new PacketDataU7(this);

			Packet packet = new Packet(packetData.getType(), packetData.getBodyTotalLenByte());
			// Same U7 body layout as the lost-phone screen, but its fourth argument comes from
			// PostpaidBillInfoDTO.decodeString.
			packet.setBody(packetData.makeBody( config.getTelecom(), tmoneyData.getPlatform(),
					tmoneyData.getCardNumber(), PostpaidBillInfoDTO.decodeString(""),
					""));

			ret = packet.getBytes();

			break;
		// ------------------------------------------------------------------------------//
		}

		return ret;
	}

	@Override
	public void onTcpIpIOException(int iOToken, Exception e, Bundle... extras) {

		// Progress is hidden before the error popup so the two do not stack.
		if(progressDialog != null) {
			progressDialog.dismiss();
		}

		showErrorDialog(e.getMessage());
	}

	@Override
	public void onTcpIpIOFinished(int iOToken, Object object, Bundle... extras) throws Exception {

		switch (iOToken) {
		// ------------------------------------------------------------------------------//
		case 6008:

			if(progressDialog != null) {
				progressDialog.dismiss();
			}

			// Assumes onTcpIpIOParser produced a ResultDTO for this token.
			ResultDTO parser = (ResultDTO) object;


			// A matching code shows the activation-success text; any other code shows the server's
			// message.
			if ("".equals(parser.getCode())) {

				showSuccessDialog(getString(R.string.postpaid_activate_success));
			} else {

				showErrorDialog(parser.getMessage());
			}
			break;
		// ------------------------------------------------------------------------------//
		}
	}

	/**
	 * 에러 팝업
	 * @param text message to show
	 */
	private void showErrorDialog(String text)
	{
		View.OnClickListener listener = new ActivationErrorListener(this);

		// If a popup already exists, this message is dropped silently.
		if(dialog == null) {
			dialog = new TmoneyDialog(this, text, listener, getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}
	}

	/**
	 * 성공 메세지 팝업
	 * @param txt message to show
	 */
	private void showSuccessDialog(String txt)
	{
		View.OnClickListener listener = new ActivationSuccessListener(this);

		// Same null guard as showErrorDialog, so success and error popups never replace each
		// other.
		if(dialog == null) {
			dialog = new TmoneyDialog(this, txt, listener, getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}
	}

	@Override
	public Object onTcpIpIOParser(int iOToken, byte[] datas, Bundle... extras) throws Exception {
		Object object = null;

		switch (iOToken) {
		case 6008:
			// A new parser is made for each reply, so no parse state carries over between
			// requests.
			Parser7U parser = new Parser7U(this);
			object = parser.execute(datas);
			break;
		}

		return object;
	}
}
