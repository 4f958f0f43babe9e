/*
 * Runs the prepaid-balance transfer screen: it shows a card's balance and use amount, reads the
 * card over NFC, asks the server to approve the transfer, and then asks the service to load the
 * money. The flow is a chain of callbacks. onActivityCreated starts an info query that fills
 * beforeBalance, and the transfer button drives readCard and then ioExecutor command 9001.
 * onTcpIpIOFinished continues into requestLoad, whose outcome arrives in onTmoneyLoadSuccess or
 * onTmoneyLoadFail. Every outcome is posted as a Message to handler: what 10 carries error text in
 * obj, and what 0 marks success. The static accessors at the end hand shared state to that handler
 * and to the dialog listener.
 */
package com.fenlera.svc.nfc.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.nfc.tech.IsoDep;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import appiron.ReloadDialogClickListener;
import appiron.ReloadResultHandler;

import com.soldarix.apdu.TmoneyApduCmd;
import com.soldarix.apdu.TmoneyApduResPurse;
import com.soldarix.apdu.TmoneyApduResSelect;
import com.soldarix.io.content.IOAsyncExecuter;
import com.soldarix.io.content.OnIOListener;
import com.soldarix.io.dto.Result8NDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataN8;
import com.soldarix.io.parser.Parser8N;
import com.soldarix.io.parser.Parser9N;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DateTimeHelper;
import com.soldarix.utils.helper.FormatHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.soldarix.utils.helper.StringHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.msg.TmoneyServiceMsg;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.Tmoney;
import com.fenlera.service.listener.OnTmoneyInfoListener;
import com.fenlera.service.listener.OnTmoneyLoadListener;
import com.fenlera.svc.customercenter.inquire.activity.InquireListActivity;
import com.fenlera.svc.history.dto.PostpaidBillInfoListDTO;
import com.fenlera.svc.history.dto.PostpaidReceiptCardDTO;
import com.fenlera.svc.nfc.activity.NfcTransferBalanceReloadActivity;
import com.fenlera.view.FontChangeCrawler;

/**
 * 티머니 카드 선불금액 이체 NFC Fragment 클래스
 * 
 */
@SuppressLint({ "NewApi", "InflateParams", "ValidFragment" }) 
public class NfcTransferBalanceReloadFragment extends TmoneyFragment implements View.OnClickListener, OnIOListener, OnTmoneyInfoListener, OnTmoneyLoadListener{
	// Tag
	private final String tag = NfcTransferBalanceReloadFragment.class.getSimpleName();
	
	// Applied to the IsoDep link before every transceive, so each APDU exchange may block for up
	// to 5000 ms.
	public static final int TIMEOUT_MS = 5000;
	
	// TmoneySdk tmoney
	private Tmoney tmoney;
	
	// IO 비동기
	private IOAsyncExecuter ioExecutor;
	// Not assigned anywhere in this class except through setDialog, so it stays null until the
	// handler or dialog listener sets it.
	private TmoneyDialog dialog;
	private TmoneyProgressDialog progressDialog;

	private ServerConfig serverConfig;
	private Config config;
	private TmoneyData tmoneyData;
	
	// UI
	private LinearLayout transferMsgLayout;
	private LinearLayout balanceLayout;
	private LinearLayout transferLayout;
	private LinearLayout errorLayout;
	private Button otherButton;
	private Button transferButton;
	private Button errorButton;
	private Button inquireButton;
	private TextView errorMessageView;
	private TextView balanceView;
	private TextView useAmountView;
	private TextView cardNumberView;
	
	// Data
	private String cardNo;
	// Filled only by onTmoneyLoadSuccess, then read back through getLoadedBalance and
	// getLoadedAmount once the what 0 message is handled.
	private int loadedBalance;
	private int loadedAmount;
	// Displayed balance passed in at construction; it is never changed afterwards.
	private int balance;
	// Starts with the constructor amount and is replaced by the purse's use amount once readCard
	// succeeds; updateBalanceView branches on it.
	private int useAmount;
	// Stays 0 until onTmoneyInfoSuccess runs, so a transfer started before the info reply arrives
	// sends 0 as BEFORE_BALANCE.
	private int beforeBalance;	
	
	// Activity
	private NfcTransferBalanceReloadActivity hostActivity;
	
	/**
	 * 생성자<br>
	 * 
	 */
	public NfcTransferBalanceReloadFragment(int balance, int amount, String cardNo) {
		// Values are kept only in fields and are what onCreateView formats for display.
		this.balance = balance;
		this.useAmount = amount;
		this.cardNo = cardNo;
	}
	
	/**
	 * NfcTransferBalanceReloadFragment 객체를 생성해서 반환한다.
	 */
	public static NfcTransferBalanceReloadFragment newInstance(int balance, int amount, String cardNo) {
		return new NfcTransferBalanceReloadFragment(balance, amount, cardNo);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The fragment is its own IO listener, so the create, parse, finish and exception
		// callbacks below all run for commands sent through this executor.
		ioExecutor = new IOAsyncExecuter(getActivity().getApplicationContext());
		ioExecutor.setOnIOListener(this);
		
		serverConfig 		= ServerConfig.getInstance(getActivity().getApplicationContext());
		config				= Config.getInstance(getActivity().getApplicationContext());
		tmoneyData			= TmoneyData.getInstance(getActivity().getApplicationContext());
		// Same Tmoney instance serves both the info query and the later load, and both report back
		// to this fragment.
		tmoney				= new Tmoney(getActivity().getApplicationContext());	
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view				= inflater.inflate(R.layout.nfc_transfer_balance_reload_fragment, null);
		progressDialog 			= new TmoneyProgressDialog(getActivity(), getString(R.string.notification_auto_load_ing_2));
		// The cast requires the host to be NfcTransferBalanceReloadActivity; readCard casts again
		// to get its IsoDep.
		hostActivity			= (NfcTransferBalanceReloadActivity) getActivity();
		
		// 만들어진 UI 초기화
		balanceView				= (TextView) view.findViewById(R.id.tvNfcContactCompleteBalance);
		// Builds the line from the balance label, a decoded separator, the amount formatted by
		// MoneyHelper.getKor and the won unit.
		balanceView.setText(new StringBuilder(2).append(getString(R.string.balance)).append(PostpaidBillInfoListDTO.decodeString("")).append(MoneyHelper.getKor(balance)).append(getString(R.string.won)).toString());
		
		useAmountView			= (TextView) view.findViewById(R.id.tvNfcContactCompleteUseAmount);
		useAmountView.setText(new StringBuilder(2).append(getString(R.string.main_content_lately)).append(PostpaidReceiptCardDTO.decodeString("")).append(MoneyHelper.getKor(useAmount)).append(getString(R.string.won)).toString());
		
		cardNumberView			= (TextView) view.findViewById(R.id.tvNfcContactCompleteCardNumber);
		cardNumberView.setText(FormatHelper.changeCardNum(cardNo));	
		
		errorMessageView 		= (TextView) view.findViewById(R.id.tv_nfc_contact_complete_balance_error);
		
		// 선불금 UI
		transferMsgLayout		= (LinearLayout) view.findViewById(R.id.ly_balance_transfer_msg);
		balanceLayout			= (LinearLayout) view.findViewById(R.id.ly_balance_error_msg);
		
		// 선불금 이체 UI
		transferLayout			= (LinearLayout) view.findViewById(R.id.ly_balance_transfer);
		otherButton				= (Button) view.findViewById(R.id.btnNfcBalanceOther);
		otherButton.setOnClickListener(this);
		
		transferButton			= (Button) view.findViewById(R.id.btnNfcBalanceTransfer);
		transferButton.setOnClickListener(this);
		
		// 오류 UI
		errorLayout				= (LinearLayout) view.findViewById(R.id.ly_balance_error);
		errorButton				= (Button) view.findViewById(R.id.btnNfcBalanceError);
		errorButton.setOnClickListener(this);
		
		inquireButton			= (Button) view.findViewById(R.id.btnNfcBalanceInquire);
		inquireButton.setOnClickListener(this);		
		
		// 화면을 갱신한다.
		updateBalanceView();
		
		// 폰트를 바꾼다.
		FontChangeCrawler fontChanger 	= new FontChangeCrawler(getActivity().getAssets(), Config.getInstance(getActivity()).getAssetsFontFileName());			
		// Runs after every view is bound, so it can replace fonts across the whole inflated tree.
		fontChanger.replaceFonts((ViewGroup)view);		
		
		return view;
	}
	
	// Starts the balance inquiry once the activity exists; the reply sets beforeBalance or posts
	// an error.
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// 예치금을 조회한다.
		tmoney.info(this);
	}
	
	@Override
	public void onClick(View v) {
		// The two close buttons simply finish the host activity; only the transfer button starts
		// the NFC and network chain.
		if(v.getId() == R.id.btnNfcBalanceOther) {
			getActivity().finish();
		} else if(v.getId() == R.id.btnNfcBalanceTransfer) {
			requestTransfer();
		} else if(v.getId() == R.id.btnNfcBalanceError) {
			getActivity().finish();
		} else if(v.getId() == R.id.btnNfcBalanceInquire) {
			// Opens the inquiry list on top of this screen without finishing it.
			final Intent intent = new Intent(getActivity().getApplicationContext(), InquireListActivity.class);
			startActivity(intent);
			//overridePendingTransition 메소드는 액티비티 전환시에 뜨는 애니메이션을 변경해 준다.
			getActivity().overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}	
	
	/**
	 * 티머니 선불금을 이체 요청 한다.
	 */
	private void requestTransfer() {
		// Collects the card number, the pre-transfer balance and a request timestamp; readCard
		// then adds the card data to the same bundle.
		Bundle bundle = new Bundle();
		bundle.putString("CARD_NO", tmoneyData.getCardNumber());
		bundle.putInt("BEFORE_BALANCE", beforeBalance);
		bundle.putString("REQ_DH", DateTimeHelper.date(PostpaidReceiptCardDTO.decodeString("")));
		
		// NFC Tag를 읽는다.
		final Bundle nfcBundle = readCard(bundle);
		
		// A null result means readCard has already posted an error message, so no dialog is shown
		// and nothing is sent.
		if(nfcBundle != null) {
			progressDialog.setCancelable(false);
			progressDialog.show();
			
			// The progress dialog is made non-cancelable before the async request, so the user
			// cannot dismiss it while the server call runs; dismissing it is left to the result
			// path.
			ioExecutor.execute(9001, serverConfig.getTmoneyIp(), serverConfig.getTmoneyLpPort(), serverConfig.getTimeOut(), nfcBundle);			
		}		
	}
	  
	
	/**
     * NFC 태그를 읽는다.
     * @param data 요청 데이터
     */
	private Bundle readCard(final Bundle data) {
		// Performs two APDU exchanges in order: a select whose response supplies the displayed
		// card number, then a purse read that supplies the transfer amount. On success it returns
		// the same bundle enriched with AMOUNT and both raw responses; on any failure it posts a
		// what 10 message and returns null.
		IsoDep isoDep = ((NfcTransferBalanceReloadActivity)getActivity()).getIsoDep();
		try {
			// The host may not hold a tag, in which case the generic card-read error is reported
			// through the catch block.
			if(isoDep == null) {					
				throw new Exception();
			}			
			if(!isoDep.isConnected()) {
				isoDep.connect();
			}
			// Checked again after connect() so that a connect that returns without linking still
			// ends in the catch path.
			if(!isoDep.isConnected()) {
				throw new Exception();
			}
			
			// The raw select bytes are kept, not just parsed, because they are later sent to the
			// server inside the packet body.
			byte[] selectSample = getIsoDepTransceive(isoDep, TmoneyApduCmd.getApduCmdLe(0, (byte)0x00, 0));
			TmoneyApduResSelect select = new TmoneyApduResSelect(selectSample);
			// Accepts the select only when it carries response data and its status word equals the
			// decoded expected value.
			if(select.isbResData() && PostpaidBillInfoListDTO.decodeString("").equals(select.getSW())) {
				cardNumberView.setText(FormatHelper.changeCardNum(FormatHelper.changeCardNum(select.getIDep())));
			} else {
				throw new Exception();
			}
			
			// Second exchange reads the purse record whose tag, balance and use amount decide
			// whether a transfer is possible.
			byte[] changeApdureqLoad = TmoneyApduCmd.getApduCmdLe(7, (byte)0x01, 0);
			byte[] purchaseSample = getIsoDepTransceive(isoDep, changeApdureqLoad);
			
			TmoneyApduResPurse purse = new TmoneyApduResPurse(purchaseSample);
			// All three checks must hold: matching status word, tag "01" and a purse balance of 0.
			// A purse that still shows a balance, for example 500, falls into the else branch with
			// msg_err_42_02.
			if(PostpaidReceiptCardDTO.decodeString("").equals(purse.getSW()) && "01".equals(purse.getTag()) && purse.getBalance() == 0) {
				data.putInt("AMOUNT", purse.getUseAmt());
				useAmount = purse.getUseAmt();
				useAmountView.setText(new StringBuilder(3).append(getString(R.string.main_content_lately)).append(PostpaidBillInfoListDTO.decodeString("")).append(MoneyHelper.getKor(useAmount)).append(getString(R.string.won)).toString());
				
				// The two raw responses are stored under different keys, and onTcpIpIOCreate reads
				// them back with the same keys, so both sides must change together.
				data.putByteArray("", selectSample);
				data.putByteArray("PURCHASE_PURSE", purchaseSample);
			} else { //loading 에러 처리
				// Distinct from the catch path: this reports that the card answered but is not in
				// a state to transfer, using msg_err_42_02 instead of msg_err_42_00.
				Message msg 	= Message.obtain();
				msg.what 		= 10;
				msg.obj 		= getString(R.string.msg_err_42_02);
				handler.sendMessage(msg);
				return null;
			}
			
		} catch(Exception e) {
			LogHelper.e(tag, new StringBuilder(2).append(tag).append(LogHelper.printStackTraceToString(e)).toString());
			// Any connection, transceive or parsing failure ends here as a generic card-read
			// error.
			Message msg 	= Message.obtain();
			msg.what 		= 10;
			msg.obj 		= getString(R.string.msg_err_42_00);
			handler.sendMessage(msg);
			
			return null;
		}
		
		return data;
	}
	
	/**
	 * 선불금 표시
	 */
	private void updateBalanceView() {
		// Hides all four layouts first so that exactly one of the two pairs ends up visible.
		balanceLayout.setVisibility(View.GONE);
		errorLayout.setVisibility(View.GONE);
		transferMsgLayout.setVisibility(View.GONE);
		transferLayout.setVisibility(View.GONE);

		// For example, a use amount of 0 shows the error pair with the err3 text, while 1500 shows
		// the transfer message and buttons. This runs only from onCreateView, so the later
		// use-amount change in readCard updates the text but not this choice.
		if(useAmount <= 0) {
			balanceLayout.setVisibility(View.VISIBLE);
			errorLayout.setVisibility(View.VISIBLE);
			
			
			// 오류 메시지 종류 표시
			errorMessageView.setText(getString(R.string.nfc_contact_complete_tv_balance_err3));
		} else {
			transferMsgLayout.setVisibility(View.VISIBLE);
			transferLayout.setVisibility(View.VISIBLE);
		}
	}     
	
	/**
	 * 칩에 커맨드 전송 후 응답값을 가져온다. 
	 * byte[]=응답 바이트 배열
	 */
	public byte[] getIsoDepTransceive(IsoDep isoDep, byte[] sendByteArray) {
		// Sends one APDU and returns the card's reply, or null if the exchange throws. The request
		// and response are logged as hex.
		byte[] returnValueByte = null;
		isoDep.setTimeout(TIMEOUT_MS);
		
		LogHelper.d(tag, new StringBuilder(2).append(PostpaidBillInfoListDTO.decodeString("")).append(ByteHelper.byteArrayToHexString(sendByteArray)).toString());
		try {
			returnValueByte = isoDep.transceive(sendByteArray);
			LogHelper.d(tag, new StringBuilder(2).append(PostpaidReceiptCardDTO.decodeString("")).append(ByteHelper.byteArrayToHexString(returnValueByte)).toString());
			
			// A two-byte reply starting with 0x61 triggers one follow-up command built from its
			// second byte, and that follow-up reply replaces the first.
			if(returnValueByte.length == 2 && returnValueByte[0] == (byte)0x61) {
				returnValueByte = isoDep.transceive(TmoneyApduCmd.getApduCmd(0x14, (byte)0x00, (byte)0x00, (byte)00, 0, returnValueByte[1]));				
			}
		} catch (Exception e) {
			LogHelper.e(tag, new StringBuilder(2).append(tag).append(LogHelper.printStackTraceToString(e)).toString());
			
			// Failures are swallowed here, so callers see null rather than an exception.
			return null;
		}
		        
		return returnValueByte;
     }   
	
	/***************************************************************************
	 * OnNetwork
	 ***************************************************************************/
	@Override
	public byte[] onTcpIpIOCreate(int cmd, Bundle... p) throws Exception {
		// Builds the outgoing packet for command 9001 from the bundle that readCard filled; any
		// other command yields null.
		byte[] sendByte 	= null;
		Bundle bundle 	= p[0];
		
		switch (cmd)
		{
			case 9001:
				PacketDataN8 packetData 		= new PacketDataN8(getActivity());
				
				Packet packet			= new Packet(packetData.getType(), packetData.getBodyTotalLenByte());
				// Field order matters to PacketDataN8.makeBody. The fixed 0 and the empty string
				// are sent alongside the card data, timestamp and amount.
				packet.setBody(packetData.makeBody(config.getTelecom(), tmoneyData.getPlatform(), bundle.getString("CARD_NO"), tmoneyData.getUserNo(),
													bundle.getByteArray(""), bundle.getByteArray("PURCHASE_PURSE"), "", bundle.getString("REQ_DH"), 
													bundle.getInt("AMOUNT"), 0, bundle.getByteArray(null), bundle.getByteArray(null), bundle.getByteArray(null)));
				sendByte				= packet.getBytes();
				break;
		}
		
		return sendByte;
	}

	@Override
	public Object onTcpIpIOParser(int cmd, byte[] b, Bundle... p) throws Exception {
		// The command number selects the parser: 9001 uses Parser8N and 9002 uses Parser9N. Any
		// other value returns null.
		Object obj = null;
		
		switch (cmd)
		{
			case 9001:			
				obj	= new Parser8N(getActivity()).execute(b);
				break;
			case 9002:
				obj	= new Parser9N(getActivity()).execute(b);
				break;
		}
		
		return obj;
	}

	/**
	 * 전송 처리 완료이후 해야 할 일들에 대해 처리한다.
	 *
	 * @param cmd 명령어
	 * @param o Parse된 객체
	 */
	@Override
	public void onTcpIpIOFinished(int cmd, Object o, Bundle... p) throws Exception {
		switch (cmd)
		{
			case 9001:
				// The cast relies on Parser8N having produced a Result8NDTO for command 9001.
				Result8NDTO result = (Result8NDTO)o;
				Bundle bundle = p[0];
				bundle.putString("TRANS_NO", result.getTrNo());
				bundle.putString("CTRANS_NO", result.getCTrNo());
				
				// Only result code "00" continues to the load step, which uses the TRANS_NO just
				// stored; any other code shows the server's own message.
				if("00".equals(result.getCode())) {
					requestLoad(bundle);
				} else {
					Message msg 	= Message.obtain();
					msg.what 		= 10;
					msg.obj 		= result.getMessage();
					handler.sendMessage(msg);
				}
				break;
		}
	}
	
	/**
	 * 전송 처리 오류(실패)시, 해야 할 일들에 대해 처리한다.
	 *
	 * @param cmd 요청명령어
	 * @param e 발생한 예외
	 */
	@Override
	public void onTcpIpIOException(int cmd, Exception e, Bundle... p) {
		// Every network or parsing exception, whatever the command, is shown as the same retry
		// message.
		Message msg 	= Message.obtain();
		msg.what 		= 10;
		msg.obj 		= getString(R.string.msg_err_nerwork_server_failure_retry);
		handler.sendMessage(msg);		
	}
	
	// Created when the fragment is constructed and shared with the static accessors, so the result
	// handler can reach the dialogs, amounts and host activity.
	@SuppressLint("HandlerLeak")
	public Handler handler = new ReloadResultHandler(this);
	
	// Handed out through getDialogClickListener for dialogs that the handler builds.
	private View.OnClickListener dialogClickListener = new ReloadDialogClickListener(this);
	
	/**
	 * 서비스에 충전 요청한다.
	 */
	private void requestLoad(Bundle bundle) {
		// Second server step after approval: it sends the approved transaction number and the
		// AMOUNT read from the card, with the fixed codes "1", "06" and "41".
		tmoney.load(serverConfig.getTmoneyIp(), serverConfig.getTmoneyLpPort(), serverConfig.getTimeOut(), config.getTelecom(),
				  tmoneyData.getPlatform(), tmoneyData.getUserNo(), "1", "06", "41", StringHelper.null2trim(""), 
				  bundle.getString("TRANS_NO"), bundle.getInt("AMOUNT"), 0, "", this);
	}	
	
	@Override
	public void onTmoneyLoadSuccess(String trNo, String cardNumber, int amount,
			int newBalance) {
		// Both values are stored before posting what 0, so the handler can read them through the
		// static getters.
		this.loadedAmount = amount;
		this.loadedBalance = newBalance;
		
		Message msg		= Message.obtain();
		msg.what 		= 0;
		handler.sendMessage(msg);		
	}

	@Override
	public void onTmoneyLoadFail(int cmd, String msgStr) {
		Message msg 	= Message.obtain();
		msg.what 		= cmd;
		msg.obj 		= msgStr;
		
		// When the service gives no text, a message is looked up by the failure code, which is
		// also passed on as msg.what.
		if(msgStr == null || msgStr.equals("")) msg.obj = TmoneyServiceMsg.getMsg(getActivity(), cmd);
		handler.sendMessage(msg);
	}

	@Override
	public void onTmoneyInfoSuccess(String type, String cardNumber, int balance) {
		// Only the balance is kept; it becomes BEFORE_BALANCE in the next transfer request.
		this.beforeBalance = balance;
	}
	
	@Override
	public void onTmoneyInfoFail(int cmd, String msgStr) {
		// Reported with the same what 10 as other errors, carrying the service's text unchanged.
		Message msg 	= Message.obtain();
		msg.what 		= 10;
		msg.obj 		= msgStr;
		handler.sendMessage(msg);
	}

	// 핸들러와 다이얼로그 리스너에서 사용하는 접근자
	public static int getLoadedAmount(NfcTransferBalanceReloadFragment fragment) {
		// Static getters and a setter expose private fields to the separate handler and listener
		// classes, which receive the fragment instance.
		return fragment.loadedAmount;
	}

	public static int getUseAmount(NfcTransferBalanceReloadFragment fragment) {
		return fragment.useAmount;
	}

	public static View.OnClickListener getDialogClickListener(NfcTransferBalanceReloadFragment fragment) {
		return fragment.dialogClickListener;
	}

	public static TmoneyDialog getDialog(NfcTransferBalanceReloadFragment fragment) {
		return fragment.dialog;
	}

	public static TmoneyDialog setDialog(NfcTransferBalanceReloadFragment fragment, TmoneyDialog dialog) {
		fragment.dialog = dialog;
		return dialog;
	}

	public static TmoneyProgressDialog getProgressDialog(NfcTransferBalanceReloadFragment fragment) {
		return fragment.progressDialog;
	}

	public static NfcTransferBalanceReloadActivity getHostActivity(NfcTransferBalanceReloadFragment fragment) {
		return fragment.hostActivity;
	}

	public static int getLoadedBalance(NfcTransferBalanceReloadFragment fragment) {
		return fragment.loadedBalance;
	}
}
