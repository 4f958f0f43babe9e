/*
 * Confirms a child discount for the stored card, then registers the discount card on the server.
 * On creation, unless the discount-card platform is post-paid, it shows the form and sends inquiry
 * request 500 through IOAsyncExecuter. The executer calls onTcpIpIOCreate, onTcpIpIOParser and
 * onTcpIpIOFinished in turn, and the last one copies the returned user fields into this activity.
 * Pressing OK with valid fields calls Tmoney.discountCardRegist, whose listener callbacks post
 * Messages to the handler. The static accessors let the separate handler and click-listener
 * classes read views and fields and call the private dialog methods.
 */
package com.fenlera.svc.apply.childdiscount.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import appiron.PostPaidDialogClickListener;
import appiron.ChildDiscountHandler;
import appiron.ConfirmResultHandler;
import appiron.ErrorDialogClickListener;

import com.soldarix.io.content.IOAsyncExecuter;
import com.soldarix.io.content.OnIOListener;
import com.soldarix.io.dto.Result0EDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataE0;
import com.soldarix.io.parser.Parser0E;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.ErrorManager;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.msg.TmoneyServiceMsg;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.Tmoney;
import com.fenlera.service.listener.OnTmoneyDiscountCardRegistListener;

public class ChildDiscountConfirmActivity extends FragmentActivity implements View.OnClickListener, OnIOListener, OnTmoneyDiscountCardRegistListener {

	/**
	 * Log tag passed to LogHelper when request building or result handling throws.
	 */
	private final String tag = ChildDiscountConfirmActivity.class.getSimpleName();
	private IOAsyncExecuter ioExecuter;
	public ServerConfig serverConfig;
	private Config config;
	private TmoneyData tmoneyData;
	private EditText nameInput;
	private EditText birthInput;
	private TextView resultText;
	private Button okButton;
	/**
	 * The five user fields start empty, so isInputValid is false until a successful inquiry fills
	 * them.
	 */
	private String userCi = "";
	private String userName = "";
	private String userBirthday = "";
	private String reptiveCi = "";
	private String reptiveName = "";

	private TmoneyDialog dialog;
	private TmoneyProgressDialog progressDialog;

	/**
	 * Receives the Message objects that the registration callbacks build, so their handling goes
	 * through ChildDiscountHandler rather than the callback itself.
	 */
	@SuppressLint("HandlerLeak")
	public Handler handler = new ChildDiscountHandler(this);

	// Accessors used by the helper handler and listener classes
	public static Button getOkButton(ChildDiscountConfirmActivity activity) {
		return activity.okButton;
	}

	public static EditText getNameInput(ChildDiscountConfirmActivity activity) {
		return activity.nameInput;
	}

	public static TextView getResultText(ChildDiscountConfirmActivity activity) {
		return activity.resultText;
	}

	public static TmoneyDialog getDialog(ChildDiscountConfirmActivity activity) {
		return activity.dialog;
	}

	public static String getUserBirthday(ChildDiscountConfirmActivity activity) {
		return activity.userBirthday;
	}

	public static void callShowPostPaidDialog(ChildDiscountConfirmActivity activity) {
		activity.showPostPaidDialog();
	}

	public static void callShowErrorDialog(ChildDiscountConfirmActivity activity, String msg) {
		activity.showErrorDialog(msg);
	}

	public static boolean callIsInputValid(ChildDiscountConfirmActivity activity) {
		return activity.isInputValid();
	}

	public static EditText getBirthInput(ChildDiscountConfirmActivity activity) {
		return activity.birthInput;
	}

	public static String getUserName(ChildDiscountConfirmActivity activity) {
		return activity.userName;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// All three settings objects are singletons fetched with the application context, so they
		// outlive this activity.
		tmoneyData = TmoneyData.getInstance(this.getApplicationContext());
		config = Config.getInstance(this.getApplicationContext());
		serverConfig = ServerConfig.getInstance(this.getApplicationContext());
		
		// 프로그레스 다이얼로그
		progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
		progressDialog.setCancelable(false);
		
		// On a post-paid discount-card platform only a toast appears: no layout is set and no
		// inquiry is sent, so the view fields and ioExecuter stay null.
		if (tmoneyData.isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.DISCOUNT_CARD)) {
			int duration = getResources().getInteger(R.integer.toastLength);
			Toast.makeText(getApplicationContext(), getString(R.string.msg_info_80_01), duration).show();
		} else {
			setContentView(R.layout.child_discount_confirm_activity);

			nameInput = (EditText) findViewById(R.id.etChildDiscountConfirmName);
			birthInput = (EditText) findViewById(R.id.etChildDiscountConfirmBirth);
			resultText = (TextView) findViewById(R.id.tvChildDiscountConfirmResult);
			okButton = (Button) findViewById(R.id.btnChildDiscountConfirmOk);
			okButton.setOnClickListener(this);
			findViewById(R.id.btnChildDiscountConfirmCancel).setOnClickListener(this);

			ioExecuter = new IOAsyncExecuter(getApplicationContext());
			ioExecuter.setOnIOListener(this);

			// Request code 500 is the key the three IO callbacks switch on, and any other code
			// builds, parses and handles nothing; the progress dialog stays up until
			// onTcpIpIOFinished or onTcpIpIOException dismisses it.
			ioExecuter.execute(
					500,
					serverConfig.getTmoneyIp(), serverConfig.getTmoneyInqPort(), serverConfig.getTimeOut(), new Bundle());
			progressDialog.show();
		}
	}

	/**
	 * Posts an empty message with what 0 to a new ConfirmResultHandler on the main looper,
	 * carrying retEnable so the result UI can be updated from any thread.
	 */
	private void notifyResult(boolean retEnable) {
		int res_code = 0;
		ConfirmResultHandler pThread = new ConfirmResultHandler(this, Looper.getMainLooper(),retEnable);
		pThread.sendEmptyMessage(res_code);
	}
	/**
	 * Needs a non-empty CI and a birthday of exactly 8 characters; for example, "201005" fails on
	 * length even when the CI is set.
	 */
	private boolean isInputValid() {
		return (userCi != null && userCi.length() > 0)
				&& (userBirthday != null && userBirthday.length() == 8);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.btnChildDiscountConfirmOk) {
			// Valid fields start registration; otherwise the same inquiry as onCreate is sent
			// again to fetch the user fields.
			if (isInputValid()) {
				registerDiscountCard();
			} else {
				ServerConfig serverConfig = ServerConfig.getInstance(this.getApplicationContext());
				ioExecuter.execute(
						500,
						serverConfig.getTmoneyIp(), serverConfig.getTmoneyInqPort(), serverConfig.getTimeOut(), new Bundle());
			}
		} else if (view.getId() == R.id.btnChildDiscountConfirmCancel) {
			onBackPressed();
		}
	}
	
	private void registerDiscountCard() {		
		progressDialog.show();
		ServerConfig serverConfig = ServerConfig.getInstance(this.getApplicationContext());
		// Registration goes to the LP port rather than the inquiry port, and this activity is the
		// listener, so the outcome arrives in onTmoneyDiscountCardRegistFail or
		// onTmoneyDiscountCardRegistSuccess.
		new Tmoney(this.getApplicationContext()).discountCardRegist(
				serverConfig.getTmoneyIp(), serverConfig.getTmoneyLpPort(), serverConfig.getTimeOut(),
				config.getTelecom(), config.getPrepaidPlatform(), "2",
				tmoneyData.getUserNo(),
				userCi, userName,
				reptiveCi, reptiveName,
				userBirthday, this);
	}

	@Override
	public byte[] onTcpIpIOCreate(int requestCode, Bundle... extras) throws Exception {
		// Stays null when the request code is not 500 or the packet cannot be built.
		byte[] request = null;
		switch (requestCode) {
		case 500: {
				try {
						PacketDataE0 body = new PacketDataE0(this.getApplicationContext());
						Packet packet = new Packet(body.getType(), body.getBodyTotalLenByte());
						// The body carries the telecom, the prepaid platform and the stored card
						// number; the packet header takes its type and length from the body.
						packet.setBody(body.makeBody(
								config.getTelecom(),
								config.getPrepaidPlatform(),
								tmoneyData.getCardNumber()
						));
						request = packet.getBytes();
				} catch (Exception e) {
						// The exception is only logged, so the method returns null instead of
						// throwing.
						LogHelper.e(tag, LogHelper.printStackTraceToString(e));
				}
		}
			break;
		}
		return request;
	}

	@Override
	public Object onTcpIpIOParser(int requestCode, byte[] response, Bundle... extras) throws Exception {
		Object retObj = null;
		switch (requestCode) {
		case 500:
		{
			// Result is a Result0EDTO for code 500 and null for any other code; onTcpIpIOFinished
			// casts it back.
			Parser0E parser = new Parser0E(this);
			retObj = parser.execute(response);
		}
		break;
		}
		return retObj;
	}

	@Override
	public void onTcpIpIOFinished(int requestCode, Object result, Bundle... extras) throws Exception {
		// The progress dialog is dismissed before the result is checked, so it closes on success
		// and failure alike.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		switch (requestCode) {
		case 500: {
			try {
					Result0EDTO res = (Result0EDTO) result;
					// Only code "00" counts as success; even then notifyResult gets false if the
					// copied CI is empty or the birthday is not 8 characters long.
					if (res != null && res.getCode() != null && "00".equals(res.getCode())) {
							userCi = res.getUserCI();
							userName = res.getUserName();
							userBirthday = res.getUserBirthday();
							reptiveCi = res.getReptiveCI();
							reptiveName = res.getReptiveName();
							notifyResult(isInputValid());
					} else {
							notifyResult(false);
							// A null result passes a null message, which showErrorDialog swaps for
							// its default error text.
							showErrorDialog(res != null ? res.getMessage() : null);
					}
			} catch(Exception e) {
					// A failed cast or handling error is only logged, and no dialog is shown.
					LogHelper.e(tag, LogHelper.printStackTraceToString(e));
			}
		}
		break;
		}
	}

	@Override
	public void onTcpIpIOException(int requestCode, Exception e, Bundle... extras) {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		// Any communication failure resets the result state and shows the shared communication
		// error message from ErrorManager.
		notifyResult(false);
		showErrorDialog(ErrorManager.getCommErrorMsg(this.getApplicationContext()));
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes this activity, then MainActivity is started explicitly, so
		// back always lands on the main screen.
		super.onBackPressed();
		Intent intent = new Intent(this.getApplicationContext(), MainActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dismissing here keeps the progress window from outliving the destroyed activity.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void onTmoneyDiscountCardRegistFail(int requestCode, String resultMsg) {
		
		Message msg = Message.obtain();
		msg.what = requestCode;
		msg.obj = resultMsg;

		// An empty or null server message is replaced by the text TmoneyServiceMsg maps to the
		// request code, so the handler always gets the failure code in what.
		if (resultMsg == null || resultMsg.equals("")) {
			msg.obj = TmoneyServiceMsg.getMsg(this.getApplicationContext(), requestCode);
		}
		handler.sendMessage(msg);
	}

	@Override
	public void onTmoneyDiscountCardRegistSuccess(String userCardNo, String msg, int savingsPoint) {
		Message msgObj = Message.obtain();
		// What 0 is the success signal for the handler; no other data goes with it.
		msgObj.what = 0;
		handler.sendMessage(msgObj);
	}

	private void showPostPaidDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		PostPaidDialogClickListener onOkClick = new PostPaidDialogClickListener(this);

		// The dialog is kept in the field so the handler and listener classes can reach it through
		// getDialog.
		dialog = new TmoneyDialog(this, getString(R.string.msg_info_80_02), onOkClick, getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	private void showErrorDialog(String msg) {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		ErrorDialogClickListener onOkClick = new ErrorDialogClickListener(this);
		
		// A null or empty message falls back to a fixed error string, so the dialog never shows
		// blank text.
		if (msg == null || msg.length() < 1) {
			msg = getString(R.string.msg_err_80_03);
		}

		dialog = new TmoneyDialog(this, msg, onOkClick, getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

}
