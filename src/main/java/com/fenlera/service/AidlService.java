/*
 * Exposes a bound Android service through an AIDL stub and carries out card-account requests for
 * its clients, reporting every outcome back through a list of remote callbacks. Request methods
 * build typed packets (U7, U0, B0, U2, J1), send them with IOExecuter to a server address and port
 * taken from ServerConfig, parse the reply, and save successful results into the TmoneyData store.
 * Multi-step flows hand a bundle with a "step" array to LiveCheckStepInstance, or start a USIM/TSM
 * library, and then continue in separate listener, runnable and handler classes that reach back
 * into private fields and methods through the static access methods. Mutable fields such as
 * command, registerId, errorMessage, resultRequestCode, requestStep and usimLibReady hold state
 * between those steps. Every result reaches clients through callback, which chooses the client
 * method from the request code.
 */
package com.fenlera.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import appiron.AutoLoadSetupRunnable;
import appiron.BalanceLiveCheckListener;
import appiron.BillingDateListener;
import appiron.BillingInfoListener;
import appiron.GetTmoneyRunnable;
import appiron.KsPayListener;
import appiron.LimitRestoreLiveCheckListener;
import appiron.LoadListener;
import appiron.MainHandler;
import appiron.OtaCertListener;
import appiron.OtaIssueListener;
import appiron.OtaStatusCheckListener;
import appiron.PostpaidCheckRunnable;
import appiron.PostpaidLiveCheckListener;
import appiron.ProdListListener;
import appiron.PurseListListener;
import appiron.RealTimeCheckListener;
import appiron.RequestInfoListener;
import appiron.RestoreCountListener;
import appiron.ResultHandler;
import appiron.SemConnection;
import appiron.ServiceHandler;
import appiron.SmartTouchConnection;
import appiron.TmoneyInfoListener;
import appiron.TmoneyServiceBinder;
import appiron.TransportationConnection;
import appiron.TsmConnectHandler;
import appiron.TsmConnectListener;
import appiron.TsmRequestListener;
import appiron.UfinConnectionCallback;

import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.kt.ollehusimmanager.otaclient.UFinConnection;
import com.kt.ollehusimmanager.otaclient.UsimLib;
import com.priralio.usimlib.TsmClient;
import com.priralio.usimlib.TsmClientConnectListener;
import com.priralio.usimlib.TsmClientRequestListener;
import com.priralio.usimlib.TsmUtil;
import com.cysanix.smarttouch.sem.SEManagerConnection;
import com.cysanix.smarttouch.sem.std.Transportation;
import com.soldarix.io.content.IOExecuter;
import com.soldarix.io.dto.Result0BDTO;
import com.soldarix.io.dto.Result0UDTO;
import com.soldarix.io.dto.Result2UDTO;
import com.soldarix.io.dto.ResultCARowDTO;
import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataB0;
import com.soldarix.io.packet.PacketDataJ1;
import com.soldarix.io.packet.PacketDataU0;
import com.soldarix.io.packet.PacketDataU2;
import com.soldarix.io.packet.PacketDataU7;
import com.soldarix.io.parser.Parser0B;
import com.soldarix.io.parser.Parser0U;
import com.soldarix.io.parser.Parser1J;
import com.soldarix.io.parser.Parser2U;
import com.soldarix.io.parser.Parser7U;
import com.soldarix.log.LogHelper;
import com.soldarix.log.LogUtility;
import com.soldarix.usim.utility.UsimUtility;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.fenlera.R;
import com.fenlera.aidl.ITMoneyService;
import com.fenlera.aidl.ITMoneyServiceCallback;
import com.fenlera.component.TString;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.constants.ConfigConstants;
import com.fenlera.content.AlarmManagerReceiver;
import com.fenlera.content.instance.LiveCheckStepInstance;
import com.fenlera.content.instance.OneDayLimitRestorationCountInstance;
import com.fenlera.dto.MyAroundProductRequestData;
import com.fenlera.dto.PartnerTmoneyInfo;
import com.fenlera.manager.AppManager;
import com.fenlera.ota.dto.Product;
import com.fenlera.ota.executer.TmoneyOtaCert;
import com.fenlera.ota.executer.TmoneyOtaStatusCheck;
import com.fenlera.ota.executer.TmoneyProdList;
import com.fenlera.ota.service.TmoneyOta;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.listener.OnTmoneyTransListListener;
import com.fenlera.svc.history.dto.PostpaidBillInterface;
import com.fenlera.utils.PermissionUtils;
import com.fenlera.view.BackPressCloseHandler;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing OnTmoneyTransListListener lets transaction-list results come straight back into
 * this service, which turns them into a REQUEST_TRANS_INFO broadcast.
 */
public class AidlService extends Service implements OnTmoneyTransListListener{

	/**
	 * Set from the stored join grade in checkPostpaidLimit, sometimes rewritten there, then sent
	 * as "unLoadType" in the step bundle or passed to requestU7.
	 */
	private String			unloadType;
	/**
	 * Reset to false by initUfinLib before a new library instance starts; it only becomes true
	 * when something calls accessSetUsimLibReady.
	 */
	private boolean			usimLibReady;
	/**
	 * Created by initUfinLib, and set back to null by finalizeUfinAndNotify only when
	 * UFIN_Finalize returns without throwing.
	 */
	private UsimLib			usimLib;
	/**
	 * Cleared on every bind and set by handleRequest from the COMMAND key, so helper classes read
	 * the command of the request handled most recently.
	 */
	private String			command;
	/**
	 * Built only by connectTsm, and only when the TSM proxy version is high enough, so it stays
	 * null if that check fails; disconnectTsmAndNotify checks for null before using it.
	 */
	private TsmClient		tsmClient;
	/**
	 * Shared result slot for requestU0, requestB0, requestUnregisterAutoLoad, prepaidJoin and
	 * registerCard: each sets it to a default failure text on entry, clears it to null only on
	 * server code "00" (or "95" in prepaidJoin), and reads it again before returning.
	 */
	private String			errorMessage;
	/**
	 * Has no value until a helper sets it through accessSetTransportation; initTransportation
	 * calls a method on it, so that must happen first.
	 */
	private Transportation	transportation;
	/**
	 * Chosen in checkPostpaidLimit so that the whole postpaid flow, including the listener that
	 * finishes it, reports under one request code.
	 */
	private int				resultRequestCode;
	/**
	 * Assigned on each connectTsm call and then read for the TSM client's server type, client id,
	 * app key and UICC id key.
	 */
	private UsimUtility		usimUtility;
	private UsimUtility		ktUsimUtility;
	/**
	 * Cleared on bind and filled by handleRequest; helpers read and replace it through
	 * accessRegisterId and accessSetRegisterId.
	 */
	private String			registerId;
	/**
	 * Reset to null at the start of each checkPostpaidLimit call, and set in two of its unload
	 * branches, before helpers read it through accessUnloadSubType.
	 */
	private String			unloadSubType;

	private final String	tag						= AidlService.class.getSimpleName();
	
	/**
	 * Request codes select the client method inside callback; REQUEST_NONE and REQUEST_UNUSED have
	 * no case there, so a broadcast with them calls no client method.
	 */
	private final int		REQUEST_NONE				= 0;
	private final int		REQUEST_USER_ID				= 1;
	private final int		REQUEST_USER_INFO			= 2;
	private final int		REQUEST_PURSE_INFO			= 3;
	private final int		REQUEST_TRANS_INFO			= 4;
	private final int		REQUEST_UNUSED				= 5;
	private final int		REQUEST_PG					= 6;
	private final int		REQUEST_LOAD				= 7;
	private final int		REQUEST_OTA					= 8;
	private final int		REQUEST_ENABLE				= 9;
	private final int		REQUEST_JOIN				= 10;
	private final int		REQUEST_REG_POST_PHONEBILL	= 11;
	private final int		REQUEST_UNREG_AUTO_LOAD		= 12;
	private final int		REQUEST_TMONEY_RESPONSE		= 13;
	/**
	 * Result codes sent to clients as resultCode; much of the code below passes the same numbers
	 * as literals, for example 2, 3, 6, 9 and 16.
	 */
	private final int		RESULT_SUCCESS				= 0;
	private final int		RESULT_FAIL					= 1;
	private final int		RESULT_CODE_2				= 2;
	private final int		RESULT_CODE_3				= 3;
	private final int		RESULT_CODE_4				= 4;
	private final int		RESULT_NO_DATA				= 5;
	private final int		RESULT_CODE_6				= 6;
	private final int		RESULT_CODE_7				= 7;
	private final int		RESULT_CODE_8				= 8;
	private final int		RESULT_CODE_9				= 9;
	private final int		RESULT_CODE_MINUS_1			= -1;
	private final int		RESULT_CODE_10				= 10;
	private final int		RESULT_CODE_11				= 11;
	private final int		RESULT_CODE_12				= 12;
	private final int		RESULT_CODE_13				= 13;
	private final int		RESULT_CODE_14				= 14;
	private final int		RESULT_CODE_15				= 15;
	private final int		RESULT_CODE_16				= 16;
	private final int		RESULT_CODE_20				= 20;
	private final int		RESULT_NEED_PERMISSION		= 30;
	/**
	 * Same two-character values as the literals that makeUserJoinBundle writes under the JOIN key.
	 */
	private final String	JOIN_CODE_00				= "00";
	private final String	JOIN_CODE_01				= "01";
	private final String	JOIN_CODE_02				= "02";
	private final String	JOIN_CODE_10				= "10";
	private final String	JOIN_CODE_11				= "11";
	private final String	JOIN_CODE_12				= "12";
	private final String	JOIN_CODE_13				= "13";
	private final String	JOIN_CODE_99				= "99";
	private final String	JOIN_CODE_80				= "80";
	private final String	JOIN_CODE_81				= "81";

	/**
	 * Bundle keys and command names shared with client apps; handleRequest and the bundle builders
	 * below read and write them, so changing a value changes the interface clients depend on.
	 */
	private final String	KEY_APP_NAME				= "APP_NAME";
	private final String	KEY_COMMAND					= "COMMAND";
	private final String	APP_BLUECOIN				= "BLUECOIN";
	private final String	COMMAND_BLANK				= "";
	private final String	COMMAND_PAYCO_JOIN			= "PAYCO_JOIN";
	private final String	COMMAND_SPAY_JOIN			= "SPAY_JOIN";
	private final String	COMMAND_SHAPP_JOIN			= "SHAPP_JOIN";
	private final String	COMMAND_SHAPP_TERMINATE		= "SHAPP_TERMINATE";
	private final String	COMMAND_SHAPP_MCR			= "SHAPP_MCR";
	private final String	COMMAND_BLUECOIN_JOIN		= "BLUECOIN_JOIN";
	private final String	COMMAND_BLUECOIN_REGISTER	= "BLUECOIN_REGISTER";
	private final String	COMMAND_BLUECOIN_WITHDRAW	= "BLUECOIN_WITHDRAW";
	private final String	COMMAND_BLUECOIN_CHARGE		= "BLUECOIN_CHARGE";
	private final String	COMMAND_TMONEY_TERMINATE	= "TMONEY_TERMINATE";
	private final String	KEY_CARD_ID					= "CARD_ID";
	private final String	KEY_SELECT_CHIP				= "SELECT_CHIP";
	private final String	KEY_INIT_PURCHASE			= "INIT_PURCHASE";
	private final String	KEY_LOAD_AMOUNT				= "LOAD_AMOUNT";
	private final String	KEY_BIRTH_YEAR				= "BIRTH_YEAR";
	private final String	KEY_AREA					= "AREA";
	private final String	KEY_BLANK_JOIN_INFO			= "";
	private final String	KEY_EC_AGREE				= "EC_AGREEE";
	private final String	KEY_TPO_AGREE				= "TPO_AGREE";
	private final String	KEY_BLANK_AGREE				= "";
	private final String	KEY_BALANCE					= "BALANCE";
	private final String	KEY_PRE_BALANCE				= "PRE_BALANCE";
	private final String	KEY_BLANK_BALANCE			= "";
	private final String	KEY_CARD_STATUS				= "CARD_STATUS";
	private final String	KEY_DEVICE_STATUS			= "DEVICE_STATUS";
	private final String	KEY_JOIN					= "JOIN";
	private final String	KEY_AUTO_TYPE				= "AUTO_TYPE";
	private final String	KEY_AUTO_TYPE_DETAIL		= "AUTO_TYPE_DETAIL";
	private final String	KEY_CNT						= "CNT";
	private final String	KEY_DATA					= "Data";
	private final String	KEY_BLANK_DATA				= "";
	private final String	KEY_BLANK_LIST				= "";
	private final String	KEY_AMOUNT					= "AMOUNT";
	private final String	KEY_BLANK_AMOUNT			= "";
	private final String	KEY_REGISTER_ID				= "REGISTER_ID";

	/**
	 * Keys filled by makeUserJoinBundle and makeUserInfoBundle; the four JOIN_* keys are always
	 * written, even when no partner data applies.
	 */
	private final String	KEY_APPVER					= "APPVER";
	private final String	KEY_JOIN_APP				= "JOIN_APP";
	private final String	KEY_JOIN_ACTION				= "JOIN_ACTION";
	private final String	KEY_JOIN_TYPE				= "JOIN_TYPE";
	private final String	KEY_JOIN_SCHEME				= "JOIN_SCHEME";
	/**
	 * Field names of the JSON object stored under KEY_JOIN_SCHEME for partnership platforms.
	 */
	private final String	SCHEME_APP_NAME				= "app_name";
	private final String	SCHEME_APP_PACKAGE			= "app_package";
	private final String	SCHEME_INTRO				= "intro";
	private final String	SCHEME_WITHDRAW				= "withdraw";
	private final String	SCHEME_CHARGE				= "charge";
	private final String	SCHEME_JOIN					= "join";
	private final String	SCHEME_OTHER				= "other";
	
	/**
	 * Step counter that only helper classes read and write, through accessRequestStep and
	 * accessSetRequestStep.
	 */
	private int     requestStep = 0;

	private final String	ZERO_CARD_NUMBER			= "0000000000000000";
	
	/**
	 * RemoteCallbackList holds the registered client callbacks and drops a client whose process
	 * dies; helpers reach it through accessCallbackList, and onDestroy kills it.
	 */
	private final RemoteCallbackList<ITMoneyServiceCallback> callbackList		= new RemoteCallbackList<ITMoneyServiceCallback>();
	
	/**
	 * Single stub instance returned by every onBind call, so all clients talk to this one service
	 * object.
	 */
	private final ITMoneyService.Stub binder = new TmoneyServiceBinder(this);

	/**
	 * Three connection callbacks for the secure-element manager; transportationConnection is
	 * passed to Transportation.initialize, and the other two are handed out through accessors.
	 */
	private SEManagerConnection smartTouchConnection = new SmartTouchConnection(this);
	private SEManagerConnection transportationConnection = new TransportationConnection(this);
	private SEManagerConnection semConnection = new SemConnection(this);

	@SuppressLint("HandlerLeak")
	public Handler handler = new ServiceHandler(this);

	private final String	BLANK_TEXT					= "";

	/**
	 * Both listeners are attached to each TsmClient that connectTsm builds, so connection and
	 * request events from the TSM library arrive in these helper classes.
	 */
	public TsmClientConnectListener connectListener = new TsmConnectListener(this);
	public TsmClientRequestListener requestListener = new TsmRequestListener(this);

	/**
	 * Phase numbers for the TSM flow; connectTsmAndNotify carries one of them as nextPhase to
	 * TsmConnectHandler.
	 */
	private final int		TSM_PHASE_0					= 0;
	private final int		TSM_PHASE_1					= 1;
	private final int		TSM_PHASE_2					= 2;
	private final int		TSM_PHASE_3					= 3;
	private final int		TSM_PHASE_4					= 4;
	private final int		TSM_PHASE_5					= 5;
	private final int		TSM_PHASE_6					= 6;
	
	/**
	 * accessKeyBuffer and accessKeyLengthHolder return these arrays themselves, so writes made by
	 * helpers are seen here; the buffer has a fixed size of 57 bytes and the holder has one slot.
	 */
	private byte[]			keyBuffer = new byte[57];
	private int[]			keyLengthHolder = new int[1];

	/**
	 * Passed to UFIN_Initialize so the library reports its initialisation result to this callback
	 * object.
	 */
	private UFinConnection ufinConnection = new UfinConnectionCallback(this);

	@SuppressLint("HandlerLeak")
	public Handler mainHandler = new MainHandler(this);
	@SuppressLint("HandlerLeak")
	public Handler resultHandler = new ResultHandler(this);

	// Accessors used by the helper classes in the appiron package.
	public static String accessRegisterId(AidlService service) {
		return service.registerId;
	}

	/**
	 * Each static forwarder passes its arguments straight through to the private member, without
	 * checks, so helper classes outside the package can call private methods.
	 */
	public static void accessRequestKsPay(AidlService service, Bundle result) throws RemoteException {
		service.requestKsPay(result);
	}

	public static String accessUnloadSubType(AidlService service) {
		return service.unloadSubType;
	}

	public static String accessRequestBlueCoinJoin(AidlService service, Bundle data) {
		return service.requestBlueCoinJoin(data);
	}

	public static void accessInitTransportation(AidlService service) {
		service.initTransportation();
	}

	public static void accessRequestPurseList(AidlService service, Bundle result) {
		service.requestPurseList(result);
	}

	public static void accessRegisterCard(AidlService service, Bundle request, int requestCode) {
		service.registerCard(request, requestCode);
	}

	public static int accessRequestStep(AidlService service) {
		return service.requestStep;
	}

	/**
	 * Setters such as this one return the value they store, so a caller can assign and use it in
	 * one expression.
	 */
	public static int accessSetRequestStep(AidlService service, int step) {
		service.requestStep = step;
		return step;
	}

	public static Bundle accessMakeRegisterBundle(AidlService service, String status, String value) {
		return service.makeRegisterBundle(status, value);
	}

	/**
	 * Returns the live list itself, so a helper that registers or broadcasts through it changes
	 * what callback sees.
	 */
	public static RemoteCallbackList accessCallbackList(AidlService service) {
		return service.callbackList;
	}

	public static UsimLib accessUsimLib(AidlService service) {
		return service.usimLib;
	}

	public static TsmClient accessTsmClient(AidlService service) {
		return service.tsmClient;
	}

	public static SEManagerConnection accessSmartTouchConnection(AidlService service) {
		return service.smartTouchConnection;
	}

	public static Transportation accessTransportation(AidlService service) {
		return service.transportation;
	}

	public static Transportation accessSetTransportation(AidlService service, Transportation transportation) {
		service.transportation = transportation;
		return transportation;
	}

	public static String accessCommand(AidlService service) {
		return service.command;
	}

	public static String accessRegisterCardPayment(AidlService service, Bundle data) {
		return service.registerCardPayment(data);
	}

	public static String accessSetRegisterId(AidlService service, String registerId) {
		service.registerId = registerId;
		return registerId;
	}

	public static String accessActivatePaycoWithLog(AidlService service, boolean log) {
		return service.activatePaycoWithLog(log);
	}

	public static void accessConnectTsm(AidlService service) {
		service.connectTsm();
	}

	public static void accessCheckLimitRestore(AidlService service, int balance, int amount) {
		service.checkLimitRestore(balance, amount);
	}

	public static void accessLoadTmoney(AidlService service, int cashAmount, int tPoint, int commissionRate,
			String approvalNumber, int requestCode) {
		service.loadTmoney(cashAmount, tPoint, commissionRate, approvalNumber, requestCode);
	}

	public static void accessCheckZeroBalance(AidlService service, int requestCode, int balance, Bundle result) {
		service.checkZeroBalance(requestCode, balance, result);
	}

	public static void accessNotifyEnableResult(AidlService service, int what, String code) {
		service.notifyEnableResult(what, code);
	}

	public static void accessDisconnectTsmAndNotify(AidlService service, int requestCode, String resultMessage, Bundle result) {
		service.disconnectTsmAndNotify(requestCode, resultMessage, result);
	}

	public static void accessStartAutoLoadSetup(AidlService service, Bundle result) throws RemoteException {
		service.startAutoLoadSetup(result);
	}

	public static void accessConnectTsmAndNotify(AidlService service, Bundle requestBundle, int nextPhase) {
		service.connectTsmAndNotify(requestBundle, nextPhase);
	}

	public static void accessCheckPostpaidLimit(AidlService service, Bundle result, int postpaidBalance,
			LiveCheckStepInstance.PartnerType partnerType) {
		service.checkPostpaidLimit(result, postpaidBalance, partnerType);
	}

	public static void accessStartPostpaidCheck(AidlService service, Bundle result, boolean isJoin,
			LiveCheckStepInstance.PartnerType partnerType) throws RemoteException {
		service.startPostpaidCheck(result, isJoin, partnerType);
	}

	public static void accessIssueOtaCard(AidlService service, Product product, String requestRequest) {
		service.issueOtaCard(product, requestRequest);
	}

	public static void accessCheckRestoreCount(AidlService service, String ssn, int amount) {
		service.checkRestoreCount(ssn, amount);
	}

	public static void accessRequestBillingInfo3(AidlService service, String requestDate, Bundle result, int amount) {
		service.requestBillingInfo3(requestDate, result, amount);
	}

	public static void accessAliasOtaCard(AidlService service, String authCode, String requestRequest) {
		service.aliasOtaCard(authCode, requestRequest);
	}

	public static void accessRequestOtaCert(AidlService service, String authCode, String totalCount, String seq) {
		service.requestOtaCert(authCode, totalCount, seq);
	}

	public static void accessCheckOtaStatus(AidlService service, String authCode, String totalCount, String seq,
			String requestParam) {
		service.checkOtaStatus(authCode, totalCount, seq, requestParam);
	}

	public static boolean accessUsimLibReady(AidlService service) {
		return service.usimLibReady;
	}

	public static boolean accessRequestUnregisterAutoLoad(AidlService service, int requestCode) {
		return service.requestUnregisterAutoLoad(requestCode);
	}

	public static boolean accessPrepaidJoin(AidlService service, Bundle result, int requestCode, String payMethod) {
		return service.prepaidJoin(result, requestCode, payMethod);
	}

	public static boolean accessSetUsimLibReady(AidlService service, boolean ready) {
		service.usimLibReady = ready;
		return ready;
	}

	/**
	 * Hands out the field array itself, not a copy.
	 */
	public static byte[] accessKeyBuffer(AidlService service) {
		return service.keyBuffer;
	}

	public static int[] accessKeyLengthHolder(AidlService service) {
		return service.keyLengthHolder;
	}

	public static int accessResultRequestCode(AidlService service) {
		return service.resultRequestCode;
	}

	public static SEManagerConnection accessSemConnection(AidlService service) {
		return service.semConnection;
	}

	public static String accessActivatePayco(AidlService service) {
		return service.activatePayco();
	}

	public static String accessRegisterPhoneBill(AidlService service, Bundle data) {
		return service.registerPhoneBill(data);
	}

	public static void accessInitUfinLib(AidlService service) {
		service.initUfinLib();
	}

	public static void accessPostMessage(AidlService service, int what, String message) {
		service.postMessage(what, message);
	}

	public static void accessFinalizeUfinAndNotify(AidlService service, int requestCode, String resultMessage, Bundle result) {
		service.finalizeUfinAndNotify(requestCode, resultMessage, result);
	}

	public static void accessRequestPostpaidJoinCheck(AidlService service, Bundle result) {
		service.requestPostpaidJoinCheck(result);
	}

	public static void accessRequestBillingDate3(AidlService service, Bundle result, int amount) {
		service.requestBillingDate3(result, amount);
	}

	public static void accessReIssueOtaCard(AidlService service, String authCode, String requestRequest) {
		service.reIssueOtaCard(authCode, requestRequest);
	}

	public static void accessRequestProdList(AidlService service, String authCode, String totalCount, String seq) {
		service.requestProdList(authCode, totalCount, seq);
	}

	public static boolean accessIsKtSim(AidlService service) {
		return service.isKtSim();
	}

	public static boolean accessCheckPermissions(AidlService service, int requestCode) {
		return service.checkPermissions(requestCode);
	}

	public static String accessTag(AidlService service) {
		return service.tag;
	}

	public static String accessRequestJoinAndRefresh(AidlService service, Bundle result) {
		return service.requestJoinAndRefresh(result);
	}

	public static void accessHandleRequest(AidlService service, Bundle request) {
		service.handleRequest(request);
	}
	
	@Override
	public void onCreate() {
		LogHelper.d(tag, MyAroundProductRequestData.decodeString(""));
		super.onCreate();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		LogHelper.d(tag, MyAroundProductRequestData.decodeString(""));
		
		// Calling onBind here clears command and registerId for a started, unbound use as well;
		// the binder it returns is discarded.
		onBind(intent);
		
		// START_NOT_STICKY: if the process is killed, the system does not restart the service on
		// its own.
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		LogHelper.d(tag, MyAroundProductRequestData.decodeString("")+intent.getAction());
		if("com.fenlera.action.TMONEY_AIDL_SERVICE".equals(intent.getAction())) {
		}
		
		LogHelper.d(tag, BackPressCloseHandler.decodeString("")+intent.getDataString());

		// Clearing these on every bind stops a new client from inheriting the command and register
		// id of an earlier request.
		command=null;
		registerId=null;
		
		try{			
			LogHelper.d(tag, MyAroundProductRequestData.decodeString(""));	
			return binder;
		}catch(Exception e){
			LogHelper.e(tag, LogHelper.printStackTraceToString(e));
		}
		return null;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		LogHelper.d(tag, MyAroundProductRequestData.decodeString(""));
		return super.onUnbind(intent);
	}

	@Override
	public void onDestroy() {
		LogHelper.d(tag, MyAroundProductRequestData.decodeString(""));
		
		// kill unregisters every callback, so later broadcasts find no clients.
		callbackList.kill();
		super.onDestroy();
	}
	
	/**
	 * A new Tmoney object is made for each call; RealTimeCheckListener keeps requestCode so the
	 * answer goes back to the right client method.
	 */
	public void getTmoneyInfoRealTime(int requestCode){
		new Tmoney(this).check(new RealTimeCheckListener(this, requestCode));
	}

	public void getTmoneyInfo(){
		new Tmoney(this).info(new TmoneyInfoListener(this));
	}
	
	/**
	 * GetTmoneyRunnable runs on a new thread, so this method returns before the work finishes.
	 */
	public void getTmoney(int code){
		new Thread(new GetTmoneyRunnable(this, code)).start();
	}
	
	/**
	 * Broadcasts one result to every registered client, choosing the AIDL method from requestCode;
	 * for example, requestCode 7 calls onLoad(resultCode, message, result) on each client.
	 */
	public void callback(int requestCode, int resultCode, String message, Bundle result){
		// beginBroadcast and finishBroadcast must come in pairs, and RemoteCallbackList allows
		// only one broadcast in progress at a time, so callback must not be re-entered from inside
		// a client call.
		final int count = callbackList.beginBroadcast();
		LogHelper.d(tag, MyAroundProductRequestData.decodeString("")+requestCode+BackPressCloseHandler.decodeString("")+String.valueOf(count));
		LogHelper.d(tag, MyAroundProductRequestData.decodeString("")+resultCode);
		LogHelper.d(tag, BackPressCloseHandler.decodeString("")+message);
		LogHelper.d(tag, MyAroundProductRequestData.decodeString("")+count);

		if(result!=null){
			LogHelper.d(tag, BackPressCloseHandler.decodeString("")+result.toString());
		}

		for(int i=0; i<count; i++){
			try{
				switch(requestCode){
					case REQUEST_USER_ID:
						callbackList.getBroadcastItem(i).onUserID(resultCode, message, result);
						break;
					case REQUEST_USER_INFO:
						callbackList.getBroadcastItem(i).onUserInfo(resultCode, message, result);
						break;
					case REQUEST_PURSE_INFO:
						callbackList.getBroadcastItem(i).onPurseInfo(resultCode, message, result);
						break;
					case REQUEST_TRANS_INFO:
						callbackList.getBroadcastItem(i).onTransInfo(resultCode, message, result);
						break;
					case REQUEST_PG:
						callbackList.getBroadcastItem(i).onPG(resultCode, message, result);
						break;
					case REQUEST_LOAD:
						callbackList.getBroadcastItem(i).onLoad(resultCode, message, result);
						break;
					case REQUEST_OTA:
						callbackList.getBroadcastItem(i).onOTA(resultCode, message, result);
						break;
					case REQUEST_ENABLE:
						callbackList.getBroadcastItem(i).onEnable(resultCode, message, result);
						break;
					case REQUEST_JOIN:
						callbackList.getBroadcastItem(i).onJoin(resultCode, message, result);
						break;
					case REQUEST_REG_POST_PHONEBILL:
						callbackList.getBroadcastItem(i).onRegPostPhonebill(resultCode, message, result);
						break;
					case REQUEST_UNREG_AUTO_LOAD:
						callbackList.getBroadcastItem(i).onUnRegAutoLoad(resultCode, message, result);
						break;
					case REQUEST_TMONEY_RESPONSE:
						LogHelper.d(tag, MyAroundProductRequestData.decodeString(""));
						callbackList.getBroadcastItem(i).onTmoneyResponse(resultCode, message, result);
						break;
				}
				
			}catch(RemoteException e){
				LogHelper.e(tag, LogHelper.printStackTraceToString(e));
			}
		}
		
		// Ends the broadcast begun above; calling beginBroadcast again without this call throws.
		callbackList.finishBroadcast();
	}

	/**
	 * Adds the auto-load type fields to the bundle it is given and returns that same bundle; it
	 * calls makeUserJoinBundle first, so the join fields are always present too.
	 */
	public Bundle makeUserInfoBundle(Bundle result){
		
		result = makeUserJoinBundle(result);

		TmoneyData data = TmoneyData.getInstance(getApplicationContext());
		
		String platform = data.getPlatform();
		String present = data.getJoinGrade();
		String payMethod = data.getPayMethod();
		String auto = data.getJoinCard();
		
		if(platform.equals("")){
			// LOAD_AMOUNT is written only when this platform test matches; in every other case the
			// bundle has no such key.
			result.putInt(KEY_LOAD_AMOUNT, data.getAutoiLoadAmountPostPaid());
		}
		
		// Stays "00" unless one of the grade branches below chooses a type.
		String typeCode = "00";
		
		if(present.equals("")){
			// In the first grade branch, join card "27" wins over the pay method and gives "04",
			// whatever the pay method is.
			if(auto.equals("27")){
				typeCode = "04";
			}else if(data.isHandphonePaymethod(payMethod)){
				typeCode = "01";
			}else if(data.isCreditPaymethod(payMethod)){
				typeCode = "02";
			}
		}else if(present.equals("")){
			// In the second grade branch, pay method "84" or "85" gives "01", and any other pay
			// method gives "02".
			if(payMethod.equals("84") || payMethod.equals("85")){
				typeCode = "01";
			}else{
				typeCode = "02";
			}
		}
		
		// The card detail is only reported for the "02" type.
		String typeCodeDetail = !typeCode.equals("02") ? "00" : auto;
		
		result.putString(KEY_AUTO_TYPE, typeCode);
		result.putString(KEY_AUTO_TYPE_DETAIL, typeCodeDetail);
		result.putString(KEY_APPVER, data.getAppVersion());
		return result;
	}
	
	/**
	 * Sets the JOIN service code and, for partnership platforms, the partner app name, action
	 * text, join type and scheme JSON. The four JOIN_* keys are written first, so clients always
	 * find them even when no partner data applies.
	 */
	public Bundle makeUserJoinBundle(Bundle result){

		result.putString(KEY_JOIN_APP, "");
		result.putString(KEY_JOIN_ACTION, "");
		result.putString(KEY_JOIN_TYPE, "");
		result.putString(KEY_JOIN_SCHEME, "");
		
		TmoneyData data = TmoneyData.getInstance(getApplicationContext());
		
		String platform = data.getPlatform();
		String present = data.getJoinGrade();
		String service;
		
		String joinType;
		
		// Tested before the partnership check, so a platform of "XX" always gives "00" and never
		// reaches the partner branch.
		if(platform.equals("XX")){
			service = "00";
		}else if(data.isPartnerShipPlatform()){
			
			PartnerTmoneyInfo.PartnerTmoney object = data.getPartnerTmoney();
			PartnerTmoneyInfo info = new PartnerTmoneyInfo(object);
			
			result.putString(KEY_JOIN_APP, getApplicationContext().getString(info.getResIdAppName()));
			// The action text joins the intro, withdraw and charge scheme strings, with separator
			// pieces from decodeString between them.
			result.putString(KEY_JOIN_ACTION, 
				MyAroundProductRequestData.decodeString("")+getApplicationContext().getString(info.getResIdIntroScheme())+	
				BackPressCloseHandler.decodeString("")+
				MyAroundProductRequestData.decodeString("")+
				getApplicationContext().getString(info.getResIdWithdrowScheme())+BackPressCloseHandler.decodeString("")+
				getApplicationContext().getString(info.getResIdChargeScheme())+	MyAroundProductRequestData.decodeString("")+
				BackPressCloseHandler.decodeString(""));
									
			// Any one of the three prepaid partner flags gives join type "01"; otherwise the type
			// is "02".
			if(data.isJoinPartnerBlueCoin() || data.isPaycoPrePaid() || data.isSpayPrePaid()){
				joinType = "01";
			}else{
				joinType = "02";
			}
			
			result.putString(KEY_JOIN_TYPE, joinType);
			
			JSONObject scheme = new JSONObject();
			
			// Each put has its own try, so a failure on one field is logged and the other fields
			// are still added.
			try {
				scheme.put(SCHEME_APP_NAME, getApplicationContext().getString(info.getResIdAppName()));
			} catch (JSONException e) {
				LogHelper.e(tag, LogHelper.printStackTraceToString(e));
			}
			
			try {
				scheme.put(SCHEME_APP_PACKAGE, data.getResIdAppPackage(getApplicationContext(), info));
			} catch (JSONException e) {
				LogHelper.e(tag, LogHelper.printStackTraceToString(e));
			}
			
			try {
				scheme.put(SCHEME_INTRO, getApplicationContext().getString(info.getResIdIntroScheme()));
			} catch (JSONException e) {
				LogHelper.e(tag, LogHelper.printStackTraceToString(e));
			}
			
			try {
				scheme.put(SCHEME_JOIN, "");
			} catch (JSONException e) {
				LogHelper.e(tag, LogHelper.printStackTraceToString(e));
			}
			
			try {
				scheme.put(SCHEME_WITHDRAW, getApplicationContext().getString(info.getResIdWithdrowScheme()));
			} catch (JSONException e) {
				LogHelper.e(tag, LogHelper.printStackTraceToString(e));
			}
			
			try {
				scheme.put(SCHEME_CHARGE, getApplicationContext().getString(info.getResIdChargeScheme()));
			} catch (JSONException e) {
				LogHelper.e(tag, LogHelper.printStackTraceToString(e));
			}
			
			try {
				scheme.put(SCHEME_OTHER, "");
			} catch (JSONException e) {
				LogHelper.e(tag, LogHelper.printStackTraceToString(e));
			}
			
			result.putString(KEY_JOIN_SCHEME, scheme.toString());
			
			LogHelper.d(tag, tag+MyAroundProductRequestData.decodeString("")+scheme.toString());
			
			// Every partnership platform gets service code "81", whichever partner it is.
			service = "81";
		}else if(platform.equals(Config.getInstance(getApplicationContext()).getPrepaidPlatform())){
			if(present.equals("") || present.equals("")){
				service = "01";
			}else{
				// On the prepaid platform, a grade that fails the first test gives "13" when it is
				// "XX", and "99" otherwise.
				if(present.equals("XX")){
					service = "13";
				}else{
					service = "99";
				}
			}
		}else if(platform.equals("")){
			if(present.equals("") || present.equals("")){
				service = "02";
			}else if(present.equals("") || present.equals("")){
				service = "11";
			}else if(present.equals("")){
				service = "11";
			}else if(present.equals("") || present.equals("")){
				service = "12";
			}else if(present.equals("")){
				service = "12";
			}else if(present.equals("")){
				service = "13";
			}else if(present.equals("")){
				service = "13";
			}else{
				service = "99";
			}
		}else if(platform.equals("")){
			service = "10";
		}else if(platform.equals("")){
			service = "10";
		}else if(platform.equals("")){
			service = "12";
		}else if(platform.equals("")){
			service = "12";
		}else{
			// A platform that matches no branch is reported as "99".
			service = "99";
		}
		
		result.putString(KEY_JOIN, service);

		return result;
	}
	
	/**
	 * Maps the classification codes "01", "02" and "03" to string resources; any other code, empty
	 * ones included, gives an empty name.
	 */
	public String getTagName(String classificationCode){
		String name = "";
		
		if(classificationCode.equals("01")){
			name = getString(R.string.purchase);
		}else if(classificationCode.equals("02")){
			name = getString(R.string.load);
		}else if(classificationCode.equals("03")){
			name = getString(R.string.un_load);
		}
		
		return name;
	}

	@Override
	public void onTmoneyTransListFail(int errorCode, String message){
		Bundle bundle = new Bundle();
		callback(REQUEST_TRANS_INFO, 1, BackPressCloseHandler.decodeString(""), bundle);
	}

	/**
	 * Sends REQUEST_TRANS_INFO clients the card id, balance, row count and one text row per
	 * transaction.
	 */
	@Override
	public void onTmoneyTransListSuccess(String cardId, String cardInfo, int balance, ArrayList<ResultCARowDTO> list,
			byte[] data){
		LogHelper.d(tag, MyAroundProductRequestData.decodeString("")+cardId+BackPressCloseHandler.decodeString("")+cardInfo
				+MyAroundProductRequestData.decodeString("")+balance);
		
		Bundle bundle = new Bundle();
		bundle.putString(KEY_CARD_ID, cardId);
		bundle.putInt(KEY_BALANCE, balance);
		// CNT always equals the length of the Data array, so an empty list gives CNT 0 and an
		// empty array.
		bundle.putInt(KEY_CNT, list.size());
		
		String[] rows = new String[list.size()];
		for(int i=0; i<list.size(); i++){
			ResultCARowDTO row = list.get(i);
			// Each row is "gubun|dt|amt"; for example, a row with gubun "02" and amount 5000
			// becomes "02|" + its date field + "|5000".
			rows[i] = row.getGubun()+"|"+row.getDt()+"|"+row.getAmt();
			LogHelper.d(tag, rows[i]);
		}
		
		bundle.putStringArray(KEY_DATA, rows);
		callback(REQUEST_TRANS_INFO, 0, BackPressCloseHandler.decodeString(""), bundle);
	}

	/**
	 * Sends a U7 request for the given limit type and returns true only when the parsed reply code
	 * is "00"; a network, parse or cast failure is logged and gives false.
	 */
	public boolean requestU7(String limitType){
		IOExecuter client = null;
		
		Context context = getApplicationContext();
		Config config = Config.getInstance(context);
		ServerConfig server = ServerConfig.getInstance(context);
		TmoneyData tmoneyData = TmoneyData.getInstance(context);
		
		// requestType is "3" unless limitType matches one of the two literals below, which set "1"
		// or "2"; the value goes into the packet body after the card number.
		String requestType = "3";
		if("".equals(limitType)){
			requestType = "1";
		}else if("".equals(limitType)){
			requestType = "2";
		}
		
		try{
			PacketDataU7 objData = new PacketDataU7(context);
			Packet packet = new Packet(objData.getType(), objData.getBodyTotalLenByte());
			packet.setBody(objData.makeBody(config.getTelecom(), limitType, tmoneyData.getCardNumber(), MyAroundProductRequestData.decodeString(""), requestType));
			
			client = new IOExecuter(server.getTmoneyIp(), server.getTmoneyAfPort(), server.getTimeOut());
			
			byte[] responseBuffer = client.execute(6008, packet.getBytes());
			ResultDTO resultDto = (ResultDTO)new Parser7U(context).execute(responseBuffer);
			return "00".equals(resultDto.getCode());
		}catch(Exception e){
			LogHelper.e(tag, LogHelper.printStackTraceToString(e));
			return false;
		}finally{
			// The client is closed on every path, including failure; an error while closing is
			// only logged and does not change the result.
			if(client != null){
				try{
					client.close();
				}catch(Exception e){
					LogHelper.e(tag, LogHelper.printStackTraceToString(e));
				}
			}
		}
	}

	@SuppressLint("NewApi")
	public boolean requestU0(String cardNumber, int requestCode){
		IOExecuter client = null;
		
		Context context = getApplicationContext();
		Config config = Config.getInstance(context);
		ServerConfig server = ServerConfig.getInstance(context);
		TmoneyData tmoneyData = TmoneyData.getInstance(context);
		
		// Starts as the default failure text, so an exception before a reply arrives still counts
		// as failure.
		errorMessage = getString(R.string.msg_a2a_init_error);
		
		try{
			PacketDataU0 objData = new PacketDataU0(context);
			Packet packet = new Packet(objData.getType(), objData.getBodyTotalLenByte());
			// The update-store setting is used as an array index; a value outside the code table
			// throws, is caught below, and leaves the default error in place.
			packet.setBody(objData.makeBody(config.getTelecom(), tmoneyData.getPlatform(), cardNumber, "", tmoneyData.getEcAgree(), config.getBuildDate(), ConfigConstants.UPDATE_INSTALL_STORE_CODES[config.getUpdateInstallStore()]));
			
			// The stored platform decides whether the AF port or the LP port is used.
			if("".equals(tmoneyData.getPlatform())){
				client = new IOExecuter(server.getTmoneyIp(), server.getTmoneyAfPort(), server.getTimeOut());
			}else{
				client = new IOExecuter(server.getTmoneyIp(), server.getTmoneyLpPort(), server.getTimeOut());
			}
			
			byte[] responseBuffer = client.execute(6000, packet.getBytes());
			Result0UDTO result0UDTO = (Result0UDTO)new Parser0U(context).execute(responseBuffer);
			
			if("00".equals(result0UDTO.getCode())){
				tmoneyData.setTmoneyData(result0UDTO);
				errorMessage = null;
			}else if(!TString.getInstance().GetIsNull(result0UDTO.getMessage())){
				errorMessage = result0UDTO.getMessage();
			}
		}catch(Exception e){
			LogHelper.e(tag, LogHelper.printStackTraceToString(e));
		}finally{
			if(client != null){
				try{
					client.close();
				}catch(Exception e){
					LogHelper.e(tag, LogHelper.printStackTraceToString(e));
				}
			}
		}
		
		if(errorMessage == null){
			return true;
		}
		
		// requestCode 0 means the call is silent, as in requestJoinAndRefresh, so only the boolean
		// return reports the failure.
		if(requestCode != 0){
			callback(requestCode, 1, errorMessage, null);
		}
		
		return false;
	}

	@SuppressLint("NewApi")
	public boolean requestB0(int requestCode){
		Context context = getApplicationContext();
		Config config = Config.getInstance(context);
		ServerConfig server = ServerConfig.getInstance(context);
		
		errorMessage = getString(R.string.msg_a2a_init_error);
		
		IOExecuter client = null;
		
		try{
			PacketDataB0 objData = new PacketDataB0(context);
			Packet packet = new Packet(objData.getType(), objData.getBodyTotalLenByte());
			packet.setBody(objData.makeBody(config.getTelecom(), config.getPrepaidPlatform(), ""));
			
			client = new IOExecuter(server.getTmoneyIp(), server.getTmoneyInqPort(), server.getTimeOut());
			
			byte[] responseBuffer = client.execute(8000, packet.getBytes());
			Result0BDTO result0BDTO = (Result0BDTO)new Parser0B(context).execute(responseBuffer);
			
			if(result0BDTO != null){
				result0BDTO.Print(tag);
			}
			
			// Success needs a non-null reply whose code equals "00"; anything else falls through
			// to the message handling below.
			if(result0BDTO != null && result0BDTO.getCode() != null && "00".equals(result0BDTO.getCode())){
				TmoneyData tmoneyData = TmoneyData.getInstance(context);
				tmoneyData.setTmoneyData(result0BDTO);
				// The deactivate call depends on the locker-terms value that was just saved from
				// this reply.
				if(!tmoneyData.getStrLockerTerms().equals("")){
					BuzzScreen.getInstance().deactivate();
				}
				errorMessage = null;
			}else{
				if(!TString.getInstance().GetIsNull(result0BDTO.getMessage())){
					errorMessage = result0BDTO.getMessage();
				}
				LogHelper.d(tag, BackPressCloseHandler.decodeString("")+result0BDTO.getMessage());
			}
		}catch(Exception e){
			LogHelper.e(tag, LogHelper.printStackTraceToString(e));
		}finally{
			if(client != null){
				try{
					client.close();
				}catch(Exception e){
					LogHelper.e(tag, LogHelper.printStackTraceToString(e));
				}
			}
		}
		
		if(errorMessage == null){
			return true;
		}
		
		if(requestCode != 0){
			callback(requestCode, 1, errorMessage, null);
		}
		
		return false;
	}

	/**
	 * Sends a U2 request with request type "2" on the LP port; on "00" it turns local auto-load
	 * off before saving the server data. Its failure handling matches requestU0.
	 */
	private boolean requestUnregisterAutoLoad(int requestCode){
		LogHelper.d(tag, BackPressCloseHandler.decodeString(""));
		
		Context context = getApplicationContext();
		Config config = Config.getInstance(context);
		TmoneyData tmoneyData = TmoneyData.getInstance(context);
		
		errorMessage = getString(R.string.msg_a2a_unregister_error);
		
		IOExecuter client = null;
		
		try{
			PacketDataU2 objData = new PacketDataU2(context);
			Packet packet = new Packet(objData.getType(), objData.getBodyTotalLenByte());
			packet.setBody(objData.makeBody(config.getTelecom(), tmoneyData.getPlatform(), tmoneyData.getCardNumber(), "2", tmoneyData.getUserNo(), tmoneyData.getPayMethod(), tmoneyData.getJoinCard(), "", "", 0, 0));
			
			ServerConfig server = ServerConfig.getInstance(context);
			client = new IOExecuter(server.getTmoneyIp(), server.getTmoneyLpPort(), server.getTimeOut());
			
			byte[] responseBuffer = client.execute(6002, packet.getBytes());
			Result2UDTO result2UDTO = (Result2UDTO)new Parser2U(context).execute(responseBuffer);
			
			if("00".equals(result2UDTO.getCode())){
				tmoneyData.setAutoLoadEnable(false);
				tmoneyData.setTmoneyData(result2UDTO);
				errorMessage = null;
			}else if(!TString.getInstance().GetIsNull(result2UDTO.getMessage())){
				errorMessage = result2UDTO.getMessage();
			}
		}catch(Exception e){
			LogHelper.e(tag, LogHelper.printStackTraceToString(e));
		}finally{
			if(client != null){
				try{
					client.close();
				}catch(Exception e){
					LogHelper.e(tag, LogHelper.printStackTraceToString(e));
				}
			}
		}
		
		if(errorMessage == null){
			return true;
		}
		
		if(requestCode != 0){
			callback(requestCode, 1, errorMessage, null);
		}
		
		return false;
	}
	
	/**
	 * Sends a J1 request with type "5" on the AF port; on success it refreshes local data and
	 * returns "00". Otherwise it returns the server message, or the exception text on error, so
	 * callers compare the result with "00".
	 */
	private String requestJoinAndRefresh(Bundle result){
		LogHelper.d(tag, MyAroundProductRequestData.decodeString(""));
		
		String messageCode = null;
		
		Context context = getApplicationContext();
		Config config = Config.getInstance(context);
		TmoneyData tmoneyData = TmoneyData.getInstance(context);
		
		IOExecuter client = null;
		
		try{
			PacketDataJ1 objData = new PacketDataJ1(context);
			Packet packet = new Packet(objData.getType(), objData.getBodyTotalLenByte());
			
			packet.setBody(objData.makeBody(config.getTelecom(), "", tmoneyData.getCardNumber(), "5", tmoneyData.getUserNo(), "", "", "", "", ""));
			
			ServerConfig server = ServerConfig.getInstance(context);
			client = new IOExecuter(server.getTmoneyIp(), server.getTmoneyAfPort(), server.getTimeOut());
			
			byte[] responseBuffer = client.execute(6001, packet.getBytes());
			ResultDTO resultDto = (ResultDTO)new Parser1J(context).execute(responseBuffer);

			if("00".equals(resultDto.getCode())){
				// Both refresh calls pass requestCode 0, so a refresh failure notifies no client
				// and does not change the "00" this method returns.
				requestB0(0);
				// The card number is read after requestB0 has saved its reply, so this call uses
				// the stored value as it stands after that refresh.
				requestU0(tmoneyData.getCardNumber(), 0);
				messageCode = resultDto.getCode();
			}else{
				messageCode = resultDto.getMessage();
			}
		}catch(Exception e){
			LogHelper.e(tag, LogHelper.printStackTraceToString(e));
			messageCode = e.toString();
		}finally{
			if(client != null){
				try{
					client.close();
				}catch(Exception e){
					LogHelper.e(tag, LogHelper.printStackTraceToString(e));
				}
			}
		}
		
		return messageCode;
	}
	
	/**
	 * Sends a J1 request with type "2" on the LP port; on "00" it stores platform "XX", which
	 * makeUserJoinBundle later reports as service "00", and calls SetFunction. Returns "00", the
	 * server message, or the exception text.
	 */
	private String activatePayco(){
		LogHelper.d(tag, BackPressCloseHandler.decodeString(""));
		
		String messageCode = null;
		
		Context context = getApplicationContext();
		Config config = Config.getInstance(context);
		TmoneyData tmoneyData = TmoneyData.getInstance(context);

		IOExecuter client = null;
		
		try{
			PacketDataJ1 objData = new PacketDataJ1(context);
			Packet packet = new Packet(objData.getType(), objData.getBodyTotalLenByte());
			
			packet.setBody(objData.makeBody(config.getTelecom(), tmoneyData.getPlatform(), tmoneyData.getCardNumber(), "2", tmoneyData.getUserNo(), "", "", "", "", ""));
			
			ServerConfig server = ServerConfig.getInstance(context);
			
			client = new IOExecuter(server.getTmoneyIp(), server.getTmoneyLpPort(), server.getTimeOut());
			
			byte[] responseBuffer = client.execute(6001, packet.getBytes());
			ResultDTO resultDto = (ResultDTO)new Parser1J(context).execute(responseBuffer);
			
			if("00".equals(resultDto.getCode())){
				tmoneyData.setPlatform("XX");
				AppManager.GetInstance(context).GetMgrPayco().SetFunction();
				messageCode = resultDto.getCode();
			}else{
				messageCode = resultDto.getMessage();
			}
		}catch(Exception e){
			LogHelper.e(tag, LogHelper.printStackTraceToString(e));
			messageCode = e.toString();
		}finally{
			if(client != null){
				try{
					client.close();
				}catch(Exception e){
					LogHelper.e(tag, LogHelper.printStackTraceToString(e));
				}
			}
		}
		return messageCode;
	}
	
	/**
	 * Sends the same J1 type "2" request as activatePayco, but on the AF port; SetFunction is
	 * called only when log is true. checkPostpaidLimit calls it with true.
	 */
	private String activatePaycoWithLog(boolean log){
		LogHelper.d(tag, BackPressCloseHandler.decodeString(""));
		
		String messageCode = null;
		
		Context context = getApplicationContext();
		Config config = Config.getInstance(context);
		TmoneyData tmoneyData = TmoneyData.getInstance(context);

		IOExecuter client = null;
		
		try{
			PacketDataJ1 objData = new PacketDataJ1(context);
			Packet packet = new Packet(objData.getType(), objData.getBodyTotalLenByte());
			
			packet.setBody(objData.makeBody(config.getTelecom(), tmoneyData.getPlatform(), tmoneyData.getCardNumber(), "2", tmoneyData.getUserNo(), "", "", "", "", ""));
			
			ServerConfig server = ServerConfig.getInstance(context);
			
			client = new IOExecuter(server.getTmoneyIp(), server.getTmoneyAfPort(), server.getTimeOut());
			
			byte[] responseBuffer = client.execute(6001, packet.getBytes());
			ResultDTO resultDto = (ResultDTO)new Parser1J(context).execute(responseBuffer);
			
			if("00".equals(resultDto.getCode())){
				tmoneyData.setPlatform("XX");
				
				if(log){
					LogHelper.d(tag, tag+MyAroundProductRequestData.decodeString(""));
					AppManager.GetInstance(context).GetMgrPayco().SetFunction();
				}
				messageCode = resultDto.getCode();
			}else{
				messageCode = resultDto.getMessage();
			}
		}catch(Exception e){
			LogHelper.e(tag, LogHelper.printStackTraceToString(e));
			messageCode = e.toString();
		}finally{
			if(client != null){
				try{
					client.close();
				}catch(Exception e){
					LogHelper.e(tag, LogHelper.printStackTraceToString(e));
				}
			}
		}
		return messageCode;
	}
	
	/**
	 * Sends a J1 request with type "1" that carries birth year, agreement fields and area from
	 * data, and on "00" saves them with the reply. Because reading data happens inside the try, a
	 * missing bundle comes back as exception text rather than being thrown.
	 */
	private String requestBlueCoinJoin(Bundle data){
		LogHelper.d(tag, tag+BackPressCloseHandler.decodeString("")+data);
		
		String messageCode = null;
		
		Context context = getApplicationContext();
		Config config = Config.getInstance(context);
		TmoneyData tmoneyData = TmoneyData.getInstance(context);
		
		IOExecuter client = null;
		
		try{
			LogHelper.d(tag, tag+MyAroundProductRequestData.decodeString(""));
			
			PacketDataJ1 objData = new PacketDataJ1(context);
			Packet packet = new Packet(objData.getType(), objData.getBodyTotalLenByte());
			
			LogHelper.d(tag, tag+BackPressCloseHandler.decodeString("")+MyAroundProductRequestData.decodeString("")+data.getString(KEY_BIRTH_YEAR)+BackPressCloseHandler.decodeString("")+data.getString("")+MyAroundProductRequestData.decodeString("")+data.getString(KEY_TPO_AGREE)+BackPressCloseHandler.decodeString("")+data.getString(KEY_AREA));
			
			packet.setBody(objData.makeBody(config.getTelecom(), "", tmoneyData.getCardNumber(), "1", tmoneyData.getUserNo(),data.getString(KEY_BIRTH_YEAR), data.getString(""), data.getString(KEY_TPO_AGREE), data.getString(KEY_AREA), ""));
			
			ServerConfig server = ServerConfig.getInstance(context);
			client = new IOExecuter(server.getTmoneyIp(), server.getTmoneyAfPort(), server.getTimeOut());
			
			byte[] responseBuffer = client.execute(6001, packet.getBytes());
			ResultDTO resultDto = (ResultDTO)new Parser1J(context).execute(responseBuffer);
		
			if("00".equals(resultDto.getCode())){
				tmoneyData.setTmoneyData(resultDto, "", data.getString(""), data.getString(KEY_BIRTH_YEAR), data.getString(KEY_AREA));
				messageCode = resultDto.getCode();
			}else{
				messageCode = resultDto.getMessage();
			}
		}catch(Exception e){
			LogHelper.e(tag, LogHelper.printStackTraceToString(e));
			messageCode = e.toString();
		}finally{
			if(client != null){
				try{
					client.close();
				}catch(Exception e){
					LogHelper.e(tag, LogHelper.printStackTraceToString(e));
				}
			}
		}
		
		return messageCode;
	}

	/**
	 * Sends a U2 request with type "4" and pay method "84", using PAY_METHOD_VAL from data and the
	 * stored auto base and load amounts. Returns "00", the server message, or the exception text.
	 */
	private String registerPhoneBill(Bundle data){
		LogHelper.d(tag, BackPressCloseHandler.decodeString("")+data.getString("PAY_METHOD_VAL"));
		
		String messageCode = null;
		
		Context context = getApplicationContext();
		Config config = Config.getInstance(context);
		TmoneyData tmoneyData = TmoneyData.getInstance(context);

		IOExecuter client = null;
		
		try{
			PacketDataU2 objData = new PacketDataU2(context);
			Packet packet = new Packet(objData.getType(), objData.getBodyTotalLenByte());

			// The stored amounts are parsed with Integer.parseInt, so a non-numeric stored value
			// throws NumberFormatException, which is caught and returned as exception text.
			packet.setBody(objData.makeBody(config.getTelecom(), tmoneyData.getPlatform(), tmoneyData.getCardNumber(), "4", tmoneyData.getUserNo(), "84", "", data.getString("PAY_METHOD_VAL"), "", Integer.parseInt(tmoneyData.getAutoBaseAmount()), Integer.parseInt(tmoneyData.getAutoLoadAmount())));
			
			ServerConfig server = ServerConfig.getInstance(context);			
			client = new IOExecuter(server.getTmoneyIp(), server.getTmoneyAfPort(), server.getTimeOut());
			
			byte[] responseBuffer = client.execute(6002, packet.getBytes());
			Result2UDTO result2UDTO = (Result2UDTO)new Parser2U(context).execute(responseBuffer);
			
			if("00".equals(result2UDTO.getCode())){
				tmoneyData.setTmoneyData(result2UDTO);
				
				// After a successful registration it sends the INIT_ALARM broadcast to
				// AlarmManagerReceiver.
				Intent intent = new Intent(getApplicationContext(), AlarmManagerReceiver.class);
				intent.setAction("com.fenlera.action.INIT_ALARM");
				sendBroadcast(intent);
				
				messageCode = result2UDTO.getCode();
			}else{
				messageCode = result2UDTO.getMessage();
			}
		}catch(Exception e){
			LogHelper.e(tag, LogHelper.printStackTraceToString(e));
			messageCode = e.toString();
		}finally{
			if(client != null){
				try{
					client.close();
				}catch(Exception e){
					LogHelper.e(tag, LogHelper.printStackTraceToString(e));
				}
			}
		}
		
		return messageCode;
	}
	
	/**
	 * Same U2 registration pattern as registerPhoneBill, with request type "8", pay method "42"
	 * and join card "05"; on success it saves the reply and sends the INIT_ALARM broadcast.
	 */
	private String registerCardPayment(Bundle data){
		LogHelper.d(tag, MyAroundProductRequestData.decodeString(""));
		
		String messageCode = null;
		
		Context context = getApplicationContext();
		Config config = Config.getInstance(context);
		TmoneyData tmoneyData = TmoneyData.getInstance(context);

		IOExecuter client = null;
		
		try{
			PacketDataU2 objData = new PacketDataU2(context);
			Packet packet = new Packet(objData.getType(), objData.getBodyTotalLenByte());
			
			packet.setBody(objData.makeBody(config.getTelecom(), tmoneyData.getPlatform(), tmoneyData.getCardNumber(), "8", tmoneyData.getUserNo(), "42", "05", BackPressCloseHandler.decodeString(""), "", Integer.parseInt(tmoneyData.getAutoBaseAmount()), Integer.parseInt(tmoneyData.getAutoLoadAmount())));
			ServerConfig server = ServerConfig.getInstance(context);			
			client = new IOExecuter(server.getTmoneyIp(), server.getTmoneyAfPort(), server.getTimeOut());
			
			byte[] responseBuffer = client.execute(6002, packet.getBytes());
			Result2UDTO result2UDTO = (Result2UDTO)new Parser2U(context).execute(responseBuffer);

			if("00".equals(result2UDTO.getCode())){
				tmoneyData.setTmoneyData(result2UDTO);
				
				Intent intent = new Intent(getApplicationContext(), AlarmManagerReceiver.class);
				intent.setAction("com.fenlera.action.INIT_ALARM");
				sendBroadcast(intent);
				
				messageCode = result2UDTO.getCode();
			}else{
				messageCode = result2UDTO.getMessage();
			}
		}catch(Exception e){
			LogHelper.e(tag, LogHelper.printStackTraceToString(e));
			messageCode = e.toString();
		}finally{
			if(client != null){
				try{
					client.close();
				}catch(Exception e){
					LogHelper.e(tag, LogHelper.printStackTraceToString(e));
				}
			}
		}
		
		return messageCode;
	}
	
	private void startPostpaidCheck(Bundle result, boolean isJoin, LiveCheckStepInstance.PartnerType partnerCode) throws RemoteException{
		// Runs PostpaidCheckRunnable on a new thread, so the check finishes after this method
		// returns.
		new Thread(new PostpaidCheckRunnable(this, isJoin, result, partnerCode)).start();
	}
	
	/**
	 * Decides how a postpaid termination goes on. Depending on the join grade it either starts a
	 * live-check step with the balance limits, checks a U7 limit request, or calls
	 * activatePaycoWithLog directly, and it reports failures with result 2.
	 */
	private void checkPostpaidLimit(Bundle result, int postpaidBalance, LiveCheckStepInstance.PartnerType partnerCode){
		LogHelper.d(tag, BackPressCloseHandler.decodeString(""));
		
		int limitAmount = TmoneyData.getInstance(getApplicationContext()).getAutoiLoadAmountPostPaid();
		Bundle bundle = new Bundle();
		
		unloadType = TmoneyData.getInstance(getApplicationContext()).getJoinGrade();
		unloadSubType = null;
		
		// Only the UNREG_AUTO_LOAD partner type reports under REQUEST_UNREG_AUTO_LOAD; every other
		// type reports as REQUEST_TMONEY_RESPONSE.
		if(partnerCode == LiveCheckStepInstance.PartnerType.UNREG_AUTO_LOAD){
			resultRequestCode = REQUEST_UNREG_AUTO_LOAD;
		}else{
			resultRequestCode = REQUEST_TMONEY_RESPONSE;
		}
		
		// When unloadType passes this three-part test, the flow continues through
		// LiveCheckStepInstance; the sub-branches set unloadSubType and decide whether an unload
		// step comes first.
		if(!"".equals(unloadType) && !"".equals(unloadType) && !"".equals(unloadType)){
			boolean needUnload;
			if("".equals(unloadType)){
				unloadSubType = "";
				needUnload = false;
			}else if("".equals(unloadType)){
				unloadSubType = "";
				needUnload = false;
			}else if("".equals(unloadType)){
				unloadType = "";
				needUnload = true;
			}else{
				needUnload = true;
			}
			
			if(needUnload){
				// The balance must lie between 0 and the limit, both included; for example, with a
				// limit of 50000 a balance of 60000 or -1 ends here with result 2, while 30000
				// goes on.
				if(postpaidBalance < 0 || postpaidBalance > limitAmount){
					callback(resultRequestCode, 2, MyAroundProductRequestData.decodeString(""), null);
					return;
				}
				// Steps {5, 1} put the unload step before step 1; without an unload only step 1
				// runs.
				bundle.putIntArray("step", new int[]{5, 1});
			}else{
				bundle.putIntArray("step", new int[]{1});
			}

			bundle.putString("unLoadType", unloadType);
			bundle.putInt("balance", postpaidBalance);
			bundle.putInt("amount", limitAmount);
			// The partner type is sent as its enum ordinal, so reordering PartnerType changes the
			// number the step receiver gets.
			bundle.putInt("partner", partnerCode.ordinal());
			
			LiveCheckStepInstance step = new LiveCheckStepInstance(getApplicationContext());
			step.setOnLiveCheckStepListener(new PostpaidLiveCheckListener(this, partnerCode, result));
			step.userCheck(bundle);
		}else if(!"".equals(unloadType) && !requestU7(unloadType)){
			callback(resultRequestCode, 2, MyAroundProductRequestData.decodeString("")+("".equals(unloadType)? BackPressCloseHandler.decodeString("") : MyAroundProductRequestData.decodeString(""))+BackPressCloseHandler.decodeString(""), null);
		}else{
			String response = activatePaycoWithLog(true);
			
			// Any response other than "00", exception text included, is sent to the client as the
			// message with result 2.
			if(!"00".equals(response)){
				callback(resultRequestCode, 2, response, null);
			}else{
				callback(resultRequestCode, 0, getString(R.string.msg_a2a_postpaid_terminate_sucess), null);
			}
		}
	}
	
	private void startAutoLoadSetup(Bundle result) throws RemoteException{
		// AutoLoadSetupRunnable runs on its own thread, so the result arrives later through
		// callback.
		new Thread(new AutoLoadSetupRunnable(this, result)).start();
	}
	
	private void requestPostpaidJoinCheck(Bundle result){
		TmoneyData data = TmoneyData.getInstance(getApplicationContext());

		// Only join card "05" on a postpaid platform starts the check, with isJoin false; any
		// other account gets result 3 at once.
		if("05".equals(data.getJoinCard()) && data.isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.POSTPAID)){
			try {
				startPostpaidCheck(result, false, LiveCheckStepInstance.PartnerType.TMONEY_RESPONSE);
			} catch (RemoteException e) {
				// A RemoteException while starting the check is reported to clients with result 9,
				// with the exception text inside the message.
				callback(REQUEST_TMONEY_RESPONSE, 9, BackPressCloseHandler.decodeString("")+e.toString()+MyAroundProductRequestData.decodeString(""), null);
				LogHelper.e(tag, LogHelper.printStackTraceToString(e));
			}
		}else{
			callback(REQUEST_TMONEY_RESPONSE, 3, BackPressCloseHandler.decodeString(""), null);
		}
	}

	private void requestKsPay(Bundle result) throws RemoteException {
		// The outcome comes back through KsPayListener on a new Tmoney object.
		new Tmoney(this).ksPay(new KsPayListener(this));
	}
	
	/**
	 * A zero balance starts live-check step 3 with the postpaid limit; any other balance, negative
	 * ones included, returns result 6 with the caller's bundle unchanged.
	 */
	private void checkZeroBalance(int requestCode, int balance, Bundle result){
		LogHelper.d(tag, MyAroundProductRequestData.decodeString(""));
		
		if(balance==0){
			int limitAmount = TmoneyData.getInstance(getApplicationContext()).getAutoiLoadAmountPostPaid();
			
			Bundle bundle = new Bundle();
			bundle.putIntArray("step", new int[]{3});
			bundle.putInt("balance", balance);
			bundle.putInt("amount", limitAmount);
			
			LiveCheckStepInstance step = new LiveCheckStepInstance(getApplicationContext());
			step.setOnLiveCheckStepListener(new BalanceLiveCheckListener(this, requestCode, result, limitAmount, balance));
			step.userCheck(bundle);
		}else{
			callback(requestCode, 6, BackPressCloseHandler.decodeString(""), result);
		}
	}
	
	/**
	 * When balance is below amount, live-check step 9 starts; for example, balance 10000 and
	 * amount 20000 start the step, while equal values such as 20000 and 20000 send result 16 to
	 * REQUEST_LOAD clients.
	 */
	private void checkLimitRestore(int balance, int amount){
		LogHelper.d(tag, BackPressCloseHandler.decodeString(""));
		
		if(balance < amount){
			Bundle bundle = new Bundle();
			bundle.putIntArray("step", new int[]{9});
			bundle.putInt("balance", balance);
			bundle.putInt("amount", amount);

			LiveCheckStepInstance step = new LiveCheckStepInstance(getApplicationContext());
			step.setOnLiveCheckStepListener(new LimitRestoreLiveCheckListener(this, amount, balance));
			step.userCheck(bundle);
		}else{
			Bundle bundle = new Bundle();
			callback(REQUEST_LOAD, 16, MyAroundProductRequestData.decodeString(""), bundle);
		}
			
	}
	
	private void checkRestoreCount(String ssn, int amount){
		LogHelper.d(tag, MyAroundProductRequestData.decodeString(""));
		
		OneDayLimitRestorationCountInstance countInstance = new OneDayLimitRestorationCountInstance(getApplicationContext());
		countInstance.setOnOneDayLimitRestorationCountListener(new RestoreCountListener(this, amount));
		try {
			countInstance.getCount(ssn, amount);
		} catch (Throwable t) {
			// sneakyThrow rethrows whatever getCount throws, checked exceptions included, without
			// wrapping it or declaring it on this method.
			throw lombok.Lombok.sneakyThrow(t);
		}
	}
	
	private void initTransportation(){
		// Needs transportation to have been set through accessSetTransportation first; the app key
		// and station id come from UsimUtility, and transportationConnection receives the result.
		transportation.initialize(UsimUtility.getInstance(getApplicationContext()).getAppKey(), UsimUtility.getInstance(getApplicationContext()).getStId(), transportationConnection);
	}
	
	private void connectTsm(){

		usimUtility = UsimUtility.getInstance(getApplicationContext()); 
		int tsmProxyVersion = TsmUtil.getTsmProxyVersion(getApplicationContext());
		LogHelper.d(tag, tag+MyAroundProductRequestData.decodeString("")+tsmProxyVersion);
		// A TSM proxy version below 10008 ends the flow at once through disconnectTsmAndNotify
		// with result 2, and no TsmClient is built.
		if (tsmProxyVersion < 10008) {
			disconnectTsmAndNotify(2, getString(R.string.msg_err_usim_lib_install), new Bundle());
		}else{
		
			tsmClient = new TsmClient(getApplicationContext());
			tsmClient.setServerType(usimUtility.getServerType());
			 
			// Issue type 1 is set only when debug logging is on.
			if (LogUtility.getDebug()) {
				 tsmClient.setIssueType(1);
			}
			  
			// Listeners and keys are set before connectToService, so the first connection event
			// already reaches TsmConnectListener.
			tsmClient.setConnectListener(connectListener);
			tsmClient.setRequestListener(requestListener);
			tsmClient.setClientId(usimUtility.getClientId());
			tsmClient.setAppKey(usimUtility.getAppKey());
			tsmClient.setUiccIdEncKey(usimUtility.getUiccIdEncKey());
			
			tsmClient.connectToService();
		}
	}
	
	/**
	 * Stops and disconnects the TSM client when it exists, then reports to REQUEST_ENABLE clients;
	 * the requestCode parameter is sent as the result code, so connectTsm's 2 reaches clients as
	 * resultCode 2.
	 */
	private void disconnectTsmAndNotify(int requestCode, String resultMessage, Bundle result){
		if(tsmClient != null){
			try{
				// stopRequest and disconnectFromService each have their own try, so a failure in
				// the first does not skip the second.
				tsmClient.stopRequest();
			}catch(Exception e){
				LogHelper.e(tag, LogHelper.printStackTraceToString(e));
			}
			
			try {
				tsmClient.disconnectFromService();
			} catch(Exception e){
				LogHelper.e(tag, LogHelper.printStackTraceToString(e));
			}
		}
		
		LogHelper.d(tag, MyAroundProductRequestData.decodeString("")+requestCode+BackPressCloseHandler.decodeString("")+resultMessage+MyAroundProductRequestData.decodeString("")+result+BackPressCloseHandler.decodeString(""));

		callback(REQUEST_ENABLE, requestCode, resultMessage, result);
	}
 
	private boolean isKtSim(){
		String serial = DeviceInfoHelper.getSimSerialNumber(getApplicationContext());
		// True only when a SIM serial can be read and it starts with the prefix from decodeString;
		// an unreadable serial gives false.
		return serial != null && serial.startsWith(MyAroundProductRequestData.decodeString(""));
	}
	
	private void initUfinLib(){
		// Reads the same UsimUtility singleton that connectTsm uses, here for the UFIN key.
		ktUsimUtility = UsimUtility.getInstance(getApplicationContext());
		
		// Cleared before the new library starts, so readers see false until initialisation reports
		// back through the accessor.
		usimLibReady = false;
		usimLib = new UsimLib();
		
		usimLib.UFIN_Initialize(getApplicationContext(), ktUsimUtility.getKtUfinKey(), true, ufinConnection);
	}
	
	private void postMessage(int what, String message){
		Message msg = new Message();
		msg.what = what;
		// A null message becomes an empty string, so mainHandler always receives a String in obj.
		msg.obj = message == null ? "" : message;
		mainHandler.sendMessage(msg);
	}

	/**
	 * Finalises and releases the UFIN library when one exists, then always reports to
	 * REQUEST_ENABLE clients with requestCode as the result code.
	 */
	private void finalizeUfinAndNotify(int requestCode, String resultMessage, Bundle result){
		if(usimLib != null){
			try{
				LogHelper.e(tag+BackPressCloseHandler.decodeString(""));
				usimLib.UFIN_Finalize();
				// Set to null only after UFIN_Finalize returns; if it throws, the old instance
				// stays in place.
				usimLib = null;
			}catch(Exception e){
				LogHelper.e(tag, LogHelper.printStackTraceToString(e));
			}
		}
		
		LogHelper.d(tag, MyAroundProductRequestData.decodeString("")+requestCode+BackPressCloseHandler.decodeString("")+resultMessage+MyAroundProductRequestData.decodeString("")+result+BackPressCloseHandler.decodeString(""));

		callback(REQUEST_ENABLE, requestCode, resultMessage, result);
	}
	
	/**
	 * Builds the failure text for an enable attempt and always finishes through
	 * finalizeUfinAndNotify with result 2. When what is 1, the code picks one of three specific
	 * messages or a generic one, and a non-empty code is added to the text between decoded
	 * separators.
	 */
	private void notifyEnableResult(int what, String code){
		String message;
		if(what == 1){
			LogHelper.d(tag+BackPressCloseHandler.decodeString("")+code+MyAroundProductRequestData.decodeString(""));
			String baseMessage;
			
			if(BackPressCloseHandler.decodeString("").equals(code)) {
				baseMessage = getString(R.string.ktufin_a2a_err_code_7000);
			}else if(MyAroundProductRequestData.decodeString("").equals(code)) {
				baseMessage = getString(R.string.ktufin_a2a_err_code_7004);
			}else if(BackPressCloseHandler.decodeString("").equals(code)) {
				baseMessage = getString(R.string.ktufin_a2a_err_code_7009);
			}else{
				baseMessage = getString(R.string.ktufin_a2a_err_code_7xxx);
			}
			
			message = baseMessage+(code.length()>0?MyAroundProductRequestData.decodeString("")+code+BackPressCloseHandler.decodeString(""):"");
		}else{
			message = getString(R.string.msg_a2a_enable_faile);
		}
		finalizeUfinAndNotify(2, message, new Bundle());
	}
	
	private void requestOtaCert(String authCode, String totalCount, String seq){
		// Each OTA step creates a new executor and a listener that carries authCode, totalCount
		// and seq, so the listener can start the next step with the same values.
		TmoneyOtaCert cert = new TmoneyOtaCert(getApplicationContext());
		cert.setOnTmoneyOtaCertListener(new OtaCertListener(this, authCode, totalCount, seq));
		cert.getCert();
	}
	
	private void checkOtaStatus(String authCode, String totalCount, String seq, String requestParam){
		// The status check is created with authCode and run for totalCount; requestParam travels
		// only in the listener.
		TmoneyOtaStatusCheck statusCheck = new TmoneyOtaStatusCheck(getApplicationContext(), authCode);
		statusCheck.setOnTmoneyOtaStatusCheckListener(new OtaStatusCheckListener(this, authCode, totalCount, seq, requestParam));
		statusCheck.issueStatusCheck(totalCount);
	}
	
	private void requestProdList(String authCode, String totalCount, String seq){
		TmoneyProdList prodList = new TmoneyProdList(getApplicationContext(), authCode);
		
		prodList.setOnTmoneyProdListListener(new ProdListListener(this, authCode));
		// The product list request also sends the SIM serial read at this moment, next to
		// totalCount and seq.
		prodList.getTmoneyProdList(totalCount, DeviceInfoHelper.getSimSerialNumber(getApplicationContext()), seq);
	}
	
	private void issueOtaCard(Product product, String requestRequest){
		LogHelper.d(tag, BackPressCloseHandler.decodeString("")+product.getCARD_PRD_NM());
		// issueOtaCard, reIssueOtaCard and aliasOtaCard each create a new TmoneyOta and share
		// OtaIssueListener for the result.
		TmoneyOta ota = new TmoneyOta(getApplicationContext());
		ota.issue(requestRequest, product, new OtaIssueListener(this));
	}
	
	private void reIssueOtaCard(String authCode, String requestRequest) {
		TmoneyOta ota = new TmoneyOta(getApplicationContext());
		ota.reIssue(authCode, requestRequest, new OtaIssueListener(this));
	}
	
	private void aliasOtaCard(String authCode, String requestRequest) {
		TmoneyOta ota = new TmoneyOta(getApplicationContext());
		ota.alias(authCode, requestRequest, new OtaIssueListener(this));
	}
	
	private void requestPurseList(Bundle result){
		// PurseListListener keeps the caller's bundle so the purse list can be added to it when
		// the answer arrives.
		new Tmoney(this).purseList(new PurseListListener(this, result));
	}
	
	private void requestBillingDate3(Bundle result, int amount){
		TmoneyData data = TmoneyData.getInstance(getApplicationContext());
		// The billing-date query uses the stored card number and join card; amount travels in
		// BillingDateListener to the next step.
		new PostpaidBillInterface(getApplicationContext(), new BillingDateListener(this, result, amount)).requestBillingDate(data.getCardNumber(), data.getJoinCard());
	}

	private void requestBillingInfo3(String requetsDate, Bundle result, int amount){
		TmoneyData data = TmoneyData.getInstance(getApplicationContext());
		// Queries the billing details for requetsDate with the stored card number and join card,
		// and BillingInfoListener receives the caller's bundle.
		new PostpaidBillInterface(getApplicationContext(), new BillingInfoListener(this, result)).requestBillingInfo(data.getCardNumber(), data.getJoinCard(), requetsDate);
	}
	
	/**
	 * Returns true when a required permission is missing, not when all are granted. Below Android
	 * M it always returns false because no runtime check is made.
	 */
	@SuppressLint("NewApi")
	private boolean checkPermissions(int requestCode) {
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
			
			for(String permission : PermissionUtils.REQUIRED_PERMISSIONS) {
				if (getApplicationContext().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) { // 권한 체크.
					
					LogHelper.d(tag, MyAroundProductRequestData.decodeString("")+permission);
					
					// Stops at the first missing permission; clients are told with
					// RESULT_NEED_PERMISSION only when requestCode is not 0.
					if(requestCode != 0) {
						callback(requestCode, RESULT_NEED_PERMISSION, getString(R.string.msg_a2a_need_permission), null);
					}
					
					return true;
				}
			}
		}
		
		return false;
	}
			
	/**
	 * Checks an incoming client request and, if it passes, fetches the card info;
	 * RequestInfoListener then carries out the command.
	 */
	private void handleRequest(Bundle request){
		boolean error = true;
		
		LogHelper.d(tag, BackPressCloseHandler.decodeString("")+request);

		// CARD_ID and REGISTER_ID must both be present; a null bundle or a missing key leaves
		// error true.
		if(request != null && request.getString(KEY_CARD_ID) != null && request.getString(KEY_REGISTER_ID) != null){
			// command and registerId are stored before the command-specific checks, so they stay
			// set even when the request is then rejected.
			command = request.getString(KEY_COMMAND);
			registerId = request.getString(KEY_REGISTER_ID);
			
			if(COMMAND_BLUECOIN_JOIN.equals(command)){
				if(request.getString(KEY_BIRTH_YEAR) != null && request.getString(KEY_AREA) != null
						&& request.getString("") != null && request.getString(KEY_EC_AGREE) != null
						&& request.getString(KEY_TPO_AGREE) != null){
					error = false;
				}
			}else{
				// Commands other than the join are rejected only for a charge with an amount of 0
				// or less; a missing AMOUNT reads as 0 from getInt, so a charge without it fails
				// too.
				error = COMMAND_BLUECOIN_CHARGE.equals(command) && request.getInt(KEY_AMOUNT) <= 0;
			}
		}
		
		if(error){
			callback(REQUEST_TMONEY_RESPONSE, RESULT_NO_DATA, getString(R.string.msg_a2a_req_data_none), new Bundle());
		}else{
			new Tmoney(this).info(new RequestInfoListener(this, request));
		}
	}
	
	/**
	 * Sends a J1 prepaid join with the given payMethod on the LP port and saves the reply under
	 * the prepaid platform; codes "00" and "95" both count as success. Failure handling and the
	 * return value follow requestU0.
	 */
	private boolean prepaidJoin(Bundle result, int requestCode, String payMethod){
		LogHelper.d(tag, tag+BackPressCloseHandler.decodeString("")+result);

		Context context = getApplicationContext();
		Config config = Config.getInstance(context);
		TmoneyData tmoneyData = TmoneyData.getInstance(context);
		
		errorMessage = getString(R.string.msg_a2a_prepaid_join_error);
		
		IOExecuter client = null;
		
		try{
			LogHelper.d(tag, tag+MyAroundProductRequestData.decodeString(""));
			
			PacketDataJ1 objData = new PacketDataJ1(context);
			Packet packet = new Packet(objData.getType(), objData.getBodyTotalLenByte());
			
			LogHelper.d(tag, tag+BackPressCloseHandler.decodeString("")+MyAroundProductRequestData.decodeString("")+result.getString(KEY_BIRTH_YEAR)+BackPressCloseHandler.decodeString("")+result.getString("")+MyAroundProductRequestData.decodeString("")+result.getString(KEY_TPO_AGREE)+BackPressCloseHandler.decodeString("")+result.getString(KEY_AREA));
				
			packet.setBody(objData.makeBody(config.getTelecom(), config.getPrepaidPlatform(), tmoneyData.getCardNumber(), payMethod, tmoneyData.getUserNo(), result.getString(KEY_BIRTH_YEAR), result.getString(""), result.getString(KEY_TPO_AGREE), result.getString(KEY_AREA), ""));
			
			ServerConfig server = ServerConfig.getInstance(context);
			client = new IOExecuter(server.getTmoneyIp(), server.getTmoneyLpPort(), server.getTimeOut());
			
			byte[] responseBuffer = client.execute(6001, packet.getBytes());
			ResultDTO resultDto = (ResultDTO)new Parser1J(context).execute(responseBuffer);
		
			String code = resultDto.getCode();
			
			if("00".equals(code) || "95".equals(code)){
				tmoneyData.setTmoneyData(resultDto, config.getPrepaidPlatform(), result.getString(""), result.getString(KEY_BIRTH_YEAR), result.getString(KEY_AREA));
				errorMessage = null;
			}else{
				if(!TString.getInstance().GetIsNull(resultDto.getMessage())){
					errorMessage = resultDto.getMessage();
				}
			}
		}catch(Exception e){
			LogHelper.e(tag, LogHelper.printStackTraceToString(e));
		}finally{
			if(client != null){
				try{
					client.close();
				}catch(Exception e){
					LogHelper.e(tag, LogHelper.printStackTraceToString(e));
				}
			}
		}
		
		if(errorMessage == null){
			return true;
		}
		
		if(requestCode != 0){
			callback(requestCode, 1, errorMessage, null);
		}
		
		return false;
	}
	
	private void connectTsmAndNotify(Bundle requestBundle, int nextPhase){		
		// The handler is tied to the main looper, so TsmConnectHandler handles the request and
		// nextPhase on the main thread, whichever thread calls this method.
		new TsmConnectHandler(this, Looper.getMainLooper(), requestBundle, nextPhase).sendEmptyMessage(0);
	}
	
	/**
	 * Sends a U2 registration with type "1", using the pay method, pay value and auto amounts from
	 * request, and saves a successful reply. Unless requestCode is 0, clients always hear the
	 * outcome: result 0 with the success text, or 1 with the error.
	 */
	private void registerCard(Bundle request, int requestCode){
		LogHelper.d(tag, tag+BackPressCloseHandler.decodeString(""));
		
		Context context = getApplicationContext();
		Config config = Config.getInstance(context);
		TmoneyData tmoneyData = TmoneyData.getInstance(context);
		
		errorMessage = getString(R.string.msg_a2a_register_error);
		
		IOExecuter client = null;
		
		try{
			PacketDataU2 objData = new PacketDataU2(context);
			Packet packet = new Packet(objData.getType(), objData.getBodyTotalLenByte());
			// getInt gives 0 for a missing amount key, so a bundle without them registers zero
			// amounts.
			packet.setBody(objData.makeBody(config.getTelecom(), tmoneyData.getPlatform(), tmoneyData.getCardNumber(), "1", tmoneyData.getUserNo(), request.getString("PAY_METHOD"), request.getString(""), request.getString("PAY_METHOD_VAL"), "", request.getInt("LOAD_AUTO_BASE_AMOUNT"), request.getInt("LOAD_AUTO_AMOUNT"), request.getString(""), request.getString("")));
			
			ServerConfig server = ServerConfig.getInstance(context);
			client = new IOExecuter(server.getTmoneyIp(), server.getTmoneyLpPort(), server.getTimeOut());
			
			byte[] responseBuffer = client.execute(6002, packet.getBytes());
			Result2UDTO result2UDTO = (Result2UDTO)new Parser2U(context).execute(responseBuffer);
			
			if("00".equals(result2UDTO.getCode())){
				tmoneyData.setTmoneyData(result2UDTO);
				errorMessage = null;
			}else{
				if(!TString.getInstance().GetIsNull(result2UDTO.getMessage())){
					errorMessage = result2UDTO.getMessage();
				}
			}
		}catch(Exception e){
			LogHelper.e(tag, LogHelper.printStackTraceToString(e));
		}finally{
			if(client != null){
				try{
					client.close();
				}catch(Exception e){
					LogHelper.e(tag, LogHelper.printStackTraceToString(e));
				}
			}
		}
		
		if(requestCode != 0){
			if(errorMessage == null){
				callback(requestCode, 0, getString(R.string.msg_a2a_register_sucess), null);
			}else{
				callback(requestCode, 1, errorMessage, null);
			}
		}
	}
	
	/**
	 * Builds the request bundle that registerCard reads: status "2" gives pay method "40", any
	 * other status gives "05", and both auto amounts are set to 0.
	 */
	private Bundle makeRegisterBundle(String status, String value){
		
		Bundle result = new Bundle();
		
		if("2".equals(status)){
			result.putString("PAY_METHOD", "40");
		}else{
			result.putString("PAY_METHOD", "05");
		}

		result.putString("", "27");
		result.putString("PAY_METHOD_VAL", value); 
		result.putInt("LOAD_AUTO_BASE_AMOUNT", 0);
		result.putInt("LOAD_AUTO_AMOUNT", 0);
		result.putString("", "");
		result.putString("", "");
		
		LogHelper.d(tag, tag+BackPressCloseHandler.decodeString("")+result);
		
		return result;
	}
	
	/**
	 * Starts a load on the LP port with the stored platform, user number, pay method and join
	 * card, the given approval number, points and commission rate; LoadListener keeps requestCode
	 * for the reply.
	 */
	private void loadTmoney(int cashAmount, int tPoint, int commissionRate, String approvalNumber, int requestCode){
		LogHelper.d(tag, tag+MyAroundProductRequestData.decodeString(""));
		
		Context context = getApplicationContext();
		Config config = Config.getInstance(context);
		TmoneyData tmoneyData = TmoneyData.getInstance(context);
		
		Tmoney tmoney = new Tmoney(context);
		ServerConfig server = ServerConfig.getInstance(context);
		
		tmoney.load(server.getTmoneyIp(), server.getTmoneyLpPort(), server.getTimeOut(), config.getTelecom(), tmoneyData.getPlatform(), tmoneyData.getUserNo(), "2", "03", tmoneyData.getPayMethod(), tmoneyData.getJoinCard(), approvalNumber, tPoint, commissionRate, "", new LoadListener(this, requestCode));
	}
}
