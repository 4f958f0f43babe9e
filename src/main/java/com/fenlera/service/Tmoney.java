/*
 * Tmoney is a facade that turns each card or server request into a task for the USIM task manager.
 * Each request method builds a dedicated executer from the stored Context and the caller's
 * arguments, attaches the caller's listener, and passes it to offerTask. offerTask forwards the
 * executer and Context to UsimTaskManager and returns its boolean as the method's result. Results
 * reach the caller only through the listener, never through the return value. The instance holds
 * just two pieces of state, both set in the constructor.
 */
package com.fenlera.service;

import android.content.Context;

import com.soldarix.usim.content.Executer;
import com.soldarix.usim.content.UsimTaskManager;
import com.fenlera.service.executer.GetKebCardInfoExecuter;
import com.fenlera.service.executer.GspopCheckExecuter;
import com.fenlera.service.executer.GspopOtaExecuter;
import com.fenlera.service.executer.TmoneyAckExecuter;
import com.fenlera.service.executer.TmoneyCheckExecuter;
import com.fenlera.service.executer.TmoneyDiscountCardRegistExecuter;
import com.fenlera.service.executer.TmoneyGiftNormalExecuter;
import com.fenlera.service.executer.TmoneyGiftSimpleSetupExecuter;
import com.fenlera.service.executer.TmoneyInAppPurchaseExecuter;
import com.fenlera.service.executer.TmoneyInfoExecuter;
import com.fenlera.service.executer.TmoneyKsPayExecuter;
import com.fenlera.service.executer.TmoneyLoadExecuter;
import com.fenlera.service.executer.TmoneyNonUserRefundExecuter;
import com.fenlera.service.executer.TmoneyOnlinePurchaseExecuter;
import com.fenlera.service.executer.TmoneyPaymentLoadExecuter;
import com.fenlera.service.executer.TmoneyPostpaidLoadExecuter;
import com.fenlera.service.executer.TmoneyPostpaidLoadInitCheckExecuter;
import com.fenlera.service.executer.TmoneyPostpaidRefundExecuter;
import com.fenlera.service.executer.TmoneyPurseListExecuter;
import com.fenlera.service.executer.TmoneyRecentExecuter;
import com.fenlera.service.executer.TmoneyRecentPurchaseExecuter;
import com.fenlera.service.executer.TmoneyRecentRecordExecuter;
import com.fenlera.service.executer.TmoneyRecentThePayExecuter;
import com.fenlera.service.executer.TmoneyRefundExecuter;
import com.fenlera.service.executer.TmoneySelChipExecuter;
import com.fenlera.service.executer.TmoneyTransListExecuter;
import com.fenlera.service.listener.OnGetKebCardInfoListener;
import com.fenlera.service.listener.OnGspopCheckListener;
import com.fenlera.service.listener.OnGspopOtaListener;
import com.fenlera.service.listener.OnTmoneyCheckListener;
import com.fenlera.service.listener.OnTmoneyDiscountCardRegistListener;
import com.fenlera.service.listener.OnTmoneyGiftSendListener;
import com.fenlera.service.listener.OnTmoneyInAppPurchaseListener;
import com.fenlera.service.listener.OnTmoneyInfoListener;
import com.fenlera.service.listener.OnTmoneyKsPayListener;
import com.fenlera.service.listener.OnTmoneyListener;
import com.fenlera.service.listener.OnTmoneyLoadListener;
import com.fenlera.service.listener.OnTmoneyOnlinePurchaseListener;
import com.fenlera.service.listener.OnTmoneyPurseListListener;
import com.fenlera.service.listener.OnTmoneyRecentListener;
import com.fenlera.service.listener.OnTmoneyRecentPurchaseListener;
import com.fenlera.service.listener.OnTmoneyRecentRecordListener;
import com.fenlera.service.listener.OnTmoneyRecentThePayListener;
import com.fenlera.service.listener.OnTmoneyRefundListener;
import com.fenlera.service.listener.OnTmoneySelChipListener;
import com.fenlera.service.listener.OnTmoneyTransListListener;

public class Tmoney {

	/**
	 * Set once by the constructor and never reassigned. It is handed to every executer and to
	 * every offerTask call, so all tasks from one Tmoney share this Context.
	 */
	private Context mContext;
	/**
	 * Fetched once through UsimTaskManager.getInstance() and reused by offerTask, so every request
	 * from this object goes to the same manager.
	 */
	private UsimTaskManager mUsimTaskManager;
	
	/**
	 * Does no work beyond storing the Context and looking up the manager. No task is queued until
	 * a request method is called.
	 */
	public Tmoney( Context context ) {
		mContext = context;
		mUsimTaskManager = UsimTaskManager.getInstance();
	}

	/**
	 * Every executer is built with this getter rather than the field directly, so a subclass that
	 * overrides it changes the Context used by all requests and by offerTask.
	 */
	public Context getContext() {
		return mContext;
	}

	/**
	 * Needs only the Context; no server address or timeout is involved. The listener is attached
	 * before the executer is offered, so it is already in place when the manager receives the
	 * task.
	 */
	public boolean info( OnTmoneyInfoListener callback ) {
		TmoneyInfoExecuter executer = new TmoneyInfoExecuter( getContext() );
		executer.setOnTmoneyInfoListener(callback);
		return offerTask(executer);
	}

	public boolean check( OnTmoneyCheckListener callback ) {
		TmoneyCheckExecuter executer = new TmoneyCheckExecuter( getContext() );
		executer.setOnTmoneyCheckListener(callback);
		return offerTask(executer);
	}

	public boolean checkGspop( OnGspopCheckListener callback ) {
		GspopCheckExecuter executer = new GspopCheckExecuter( getContext() );
		executer.setOnGspopCheckListener(callback);
		return offerTask(executer);
	}
	
	public boolean selChip( OnTmoneySelChipListener callback ) {
		TmoneySelChipExecuter executer = new TmoneySelChipExecuter( getContext() );
		executer.setOnTmoneySelChipListener(callback);
		return offerTask(executer);
	}

	/**
	 * ip, port, timeout, telecomFromAppCode and platform are forwarded unchanged, in this order,
	 * to the executer constructor. Every server-backed request below starts with the same
	 * five-value prefix.
	 */
	public boolean transList( String ip, int port, 
			int timeout, 
			String telecomFromAppCode, String platform, 
			OnTmoneyTransListListener callback ) {
		TmoneyTransListExecuter executer = new TmoneyTransListExecuter(getContext(), ip, port, timeout, telecomFromAppCode, platform);
		executer.setOnTmoneyTransListListener(callback);
		return offerTask(executer);
	}
	
	/**
	 * Like info, this request takes no server parameters, only the Context and a listener.
	 */
	public boolean purseList(OnTmoneyPurseListListener callback) {
		TmoneyPurseListExecuter executer = new TmoneyPurseListExecuter(getContext());
		executer.setOnTmoneyPurseListListener(callback);
		return offerTask(executer);
	}
	
	/**
	 * Uses the same five connection values as transList, with its own executer and listener type.
	 */
	public boolean recentThePay( String ip, int port, 
			int timeout, 
			String telecomFromAppCode, String platform, 
			OnTmoneyRecentThePayListener callback ) {
		TmoneyRecentThePayExecuter executer = new TmoneyRecentThePayExecuter(getContext(), ip, port, timeout, telecomFromAppCode, platform);
		executer.setOnTmoneyRecentThePayListener(callback);
		return offerTask(executer);
	}

	/**
	 * Three recent-style queries follow (recent, recentRecord, recentPurchase). Each builds its
	 * executer from the Context alone and differs only in executer class and listener interface.
	 */
	public boolean recent(OnTmoneyRecentListener callback) {
		TmoneyRecentExecuter executer = new TmoneyRecentExecuter(getContext());
		executer.setOnTmoneyRecentListener(callback);
		return offerTask(executer);
	}

	public boolean recentRecord(OnTmoneyRecentRecordListener callback) {
		TmoneyRecentRecordExecuter executer = new TmoneyRecentRecordExecuter(getContext());
		executer.setOnTmoneyRecentRecordListener(callback);
		return offerTask(executer);
	}

	public boolean recentPurchase(OnTmoneyRecentPurchaseListener callback) {
		TmoneyRecentPurchaseExecuter executer = new TmoneyRecentPurchaseExecuter(getContext());
		executer.setOnTmoneyRecentPurchaseListener(callback);
		return offerTask(executer);
	}

	/**
	 * After the connection prefix, the seven personal fields are passed to the executer in the
	 * exact order received, gubun first and birthDay last. Swapping two String arguments at a call
	 * site compiles but sends the wrong values.
	 */
	public boolean discountCardRegist(String ip, int port, int timeout, String telecomFromAppCode, String platform, 
			String gubun, String userNo, String jumin, String name, String pJumin,
	String pName, String birthDay, OnTmoneyDiscountCardRegistListener callback) {
		TmoneyDiscountCardRegistExecuter executer = new TmoneyDiscountCardRegistExecuter(getContext(), ip, port, timeout, telecomFromAppCode, platform, 
				 gubun,  userNo,  jumin,  name,  pJumin, pName, birthDay
				);
		executer.setOnTmoneyDiscountCardRegistListener(callback);
		return offerTask(executer);
	}

	/**
	 * Shorthand for the full load overload that supplies an empty string as pointInfo. For
	 * example, load(ip, 443, 30, code, plat, user, g, w, pm, cc, pmv, 10000, 0, lt, cb) becomes
	 * the same call with "" inserted before cb.
	 */
	public boolean load( String ip, int port, int timeout, String telecomFromAppCode, String platform, 
			String userNo, String gubun,String way, String payMethod,
			String cardCmplCd, String payMethodVal, int reqAmt, int fee, String loadType,
			OnTmoneyLoadListener callback ) {
		return load(ip, port, timeout, telecomFromAppCode, platform, 
				userNo, gubun, way, payMethod, 
				cardCmplCd, payMethodVal, reqAmt, fee, loadType, 
				"", callback);
	}

	/**
	 * All fourteen request values plus pointInfo go straight into TmoneyLoadExecuter. reqAmt and
	 * fee are passed as given, with no range check here.
	 */
	public boolean load( String ip, int port, int timeout, String telecomFromAppCode, String platform, 
			String userNo, String gubun,String way, String payMethod,
			String cardCmplCd, String payMethodVal, int reqAmt, int fee, String loadType,
			String pointInfo,
			OnTmoneyLoadListener callback ) {
		TmoneyLoadExecuter executer = new TmoneyLoadExecuter(getContext(), ip, port, timeout, telecomFromAppCode, platform, 
				userNo,  gubun, way,  payMethod, 
				cardCmplCd,  payMethodVal,  reqAmt,  fee, loadType, pointInfo  );
		executer.setOnTmoneyLoadListener(callback);
		return offerTask(executer);
	}

	/**
	 * Same as the account overload below, except that account is fixed to an empty string. Both
	 * overloads construct TmoneyPaymentLoadExecuter and register an OnTmoneyLoadListener, the same
	 * listener type used by load.
	 */
	public boolean paymentLoad( String ip, int port, int timeout, String telecomFromAppCode, String platform, 
			String userNo, String gubun,String way, String payMethod,
			String cardCmplCd, String payMethodVal, int reqAmt, int fee, String loadType,
			String encKey, 
			OnTmoneyLoadListener callback ) {
		TmoneyPaymentLoadExecuter executer = new TmoneyPaymentLoadExecuter(getContext(), ip, port, timeout, telecomFromAppCode, platform, 
				userNo, gubun, way, payMethod, 
				cardCmplCd, payMethodVal, reqAmt, fee, loadType, 
				encKey, "");
		executer.setOnTmoneyLoadListener(callback);
		return offerTask(executer);
	}

	/**
	 * Adds account after encKey. Otherwise it is identical to the previous overload, so any change
	 * to the parameter order must be made in both.
	 */
	public boolean paymentLoad( String ip, int port, int timeout, String telecomFromAppCode, String platform, 
			String userNo, String gubun,String way, String payMethod,
			String cardCmplCd, String payMethodVal, int reqAmt, int fee, String loadType,
			String encKey, String account, 
			OnTmoneyLoadListener callback ) {
		TmoneyPaymentLoadExecuter executer = new TmoneyPaymentLoadExecuter(getContext(), ip, port, timeout, telecomFromAppCode, platform, 
				userNo, gubun, way, payMethod, 
				cardCmplCd, payMethodVal, reqAmt, fee, loadType, 
				encKey, account);
		executer.setOnTmoneyLoadListener(callback);
		return offerTask(executer);
	}


	/**
	 * purchaseAmt, trNo and sid follow the connection prefix in that order. Completion is reported
	 * through OnTmoneyOnlinePurchaseListener.
	 */
	public boolean onlinePurchase( String ip, int port, int timeout, String telecomFromAppCode, String platform, 
			int purchaseAmt, String trNo, String sid,
			OnTmoneyOnlinePurchaseListener callback ) {
		TmoneyOnlinePurchaseExecuter executer = new TmoneyOnlinePurchaseExecuter(getContext(), ip, port, timeout, telecomFromAppCode, platform, 
				purchaseAmt, trNo, sid);
		executer.setOnTmoneyOnlinePurchaseListener(callback);
		return offerTask(executer);
	}


	/**
	 * giftNormal and giftSimpleSetup share OnTmoneyGiftSendListener, so one listener
	 * implementation can handle both kinds of gift request. postPaid is forwarded as the
	 * executer's last argument.
	 */
	public boolean giftNormal( String ip, int port, int timeout, String telecomFromAppCode, String platform, 
			int reqAmt,
			int fee, String objMdn, String message, String tSign1,
			boolean postPaid,
			OnTmoneyGiftSendListener callback ) {
		TmoneyGiftNormalExecuter executer = new TmoneyGiftNormalExecuter(getContext(), ip, port, timeout, telecomFromAppCode, platform, 
				reqAmt, fee,  objMdn,  message, tSign1, postPaid);
		executer.setOnTmoneyGiftSendListener(callback);
		return offerTask(executer);
	}

	/**
	 * Extends the giftNormal argument list with limitAmt and auto, placed before postPaid. The
	 * three trailing values must stay in that order to match the executer constructor.
	 */
	public boolean giftSimpleSetup( String ip, int port, int timeout, String telecomFromAppCode, String platform, 
			int reqAmt,
			int fee, String objMdn, String message, String tSign1,
			int limitAmt, boolean auto, boolean postPaid,
			OnTmoneyGiftSendListener callback ) {
		TmoneyGiftSimpleSetupExecuter executer = new TmoneyGiftSimpleSetupExecuter(getContext(), ip, port, timeout, telecomFromAppCode, platform, 
				reqAmt, fee, objMdn, message, tSign1, limitAmt, auto, postPaid);
		executer.setOnTmoneyGiftSendListener(callback);
		return offerTask(executer);
	}

	/**
	 * refund and nonUserRefund take identical arguments and the same OnTmoneyRefundListener. The
	 * only difference is the executer class each one builds.
	 */
	public boolean refund( String ip, int port, int timeout, String telecomFromAppCode, String platform, 
			String userNo, String accName, String bankCode, String bankName, String accNum, int reqAmt, int fee,
			OnTmoneyRefundListener callback ) {
		TmoneyRefundExecuter executer = new TmoneyRefundExecuter(getContext(), ip, port, timeout, telecomFromAppCode, platform, 
				userNo,  accName,  bankCode,  bankName,  accNum, reqAmt, fee);
		executer.setOnTmoneyRefundListener(callback);
		return offerTask(executer);
	}

	/**
	 * Mirrors refund argument for argument, but builds TmoneyNonUserRefundExecuter.
	 */
	public boolean nonUserRefund( String ip, int port, int timeout, String telecomFromAppCode, String platform, 
			String userNo, String accName, String bankCode, String bankName, String accNum, int reqAmt, int fee,
			OnTmoneyRefundListener callback ) {
		TmoneyNonUserRefundExecuter executer = new TmoneyNonUserRefundExecuter(getContext(), ip, port, timeout, telecomFromAppCode, platform, 
				userNo,  accName,  bankCode,  bankName,  accNum, reqAmt, fee);
		executer.setOnTmoneyRefundListener(callback);
		return offerTask(executer);
	}

	/**
	 * Supplies the fixed string "0" as partnerType. Callers that need another partnerType must use
	 * the overload that takes it explicitly.
	 */
	public boolean postpaidRefund( String ip, int port, int timeout, String telecomFromAppCode, String platform, 
			String userNo, String refundType,
			OnTmoneyRefundListener callback ) {
		TmoneyPostpaidRefundExecuter executer = new TmoneyPostpaidRefundExecuter(getContext(), ip, port, timeout, telecomFromAppCode, platform, 
				userNo,  refundType, "0");
		executer.setOnTmoneyRefundListener(callback);
		return offerTask(executer);
	}

	/**
	 * Same as the previous overload, but passes the caller's partnerType through unchanged.
	 */
	public boolean postpaidRefund( String ip, int port, int timeout, String telecomFromAppCode, String platform, 
			String userNo, String refundType, String partnerType,
			OnTmoneyRefundListener callback ) {
		TmoneyPostpaidRefundExecuter executer = new TmoneyPostpaidRefundExecuter(getContext(), ip, port, timeout, telecomFromAppCode, platform, 
				userNo,  refundType, partnerType);
		executer.setOnTmoneyRefundListener(callback);
		return offerTask(executer);
	}

	/**
	 * Takes the same fields as load, then adds loadMaxAmt as the last executer argument in place
	 * of pointInfo.
	 */
	public boolean postpaidLoad( String ip, int port, int timeout, String telecomFromAppCode, String platform, 
			String userNo, String gubun,String way, String payMethod,
			String cardCmplCd, String payMethodVal, int reqAmt, int fee, String loadType,
			int loadMaxAmt,
			OnTmoneyLoadListener callback ) {
		TmoneyPostpaidLoadExecuter executer = new TmoneyPostpaidLoadExecuter(getContext(), ip, port, timeout, telecomFromAppCode, platform, 
				userNo,  gubun, way,  payMethod, 
				cardCmplCd,  payMethodVal,  reqAmt,  fee, loadType, loadMaxAmt  );
		executer.setOnTmoneyLoadListener(callback);
		return offerTask(executer);
	}

	/**
	 * Takes the same fields as the short load overload but has no pointInfo, and builds its own
	 * init-check executer. It reports through OnTmoneyLoadListener, so its callbacks arrive
	 * through the same interface as load and postpaidLoad.
	 */
	public boolean postpaidLoadInitCheck( String ip, int port, int timeout, String telecomFromAppCode, String platform, 
			String userNo, String gubun,String way, String payMethod,
			String cardCmplCd, String payMethodVal, int reqAmt, int fee, String loadType,
			OnTmoneyLoadListener callback ) {
		TmoneyPostpaidLoadInitCheckExecuter executer = new TmoneyPostpaidLoadInitCheckExecuter(getContext(), ip, port, timeout, telecomFromAppCode, platform, 
				userNo,  gubun, way,  payMethod, 
				cardCmplCd,  payMethodVal,  reqAmt,  fee, loadType  );
		executer.setOnTmoneyLoadListener(callback);
		return offerTask(executer);
	}

	/**
	 * Eleven purchase fields are forwarded in order after the connection prefix: cpId through
	 * userNm, then reqAmt, fee, prodCd, prodNm, orderId and reqDh.
	 */
	public boolean inAppPurchase( String ip, int port, int timeout, String telecomFromAppCode, String platform, 
			String cpId, String cpNm, String ppId, String ppNm, String userNm,
			int reqAmt, int fee, String prodCd, String prodNm, String orderId, String reqDh,
			OnTmoneyInAppPurchaseListener callback ) {
		TmoneyInAppPurchaseExecuter executer = new TmoneyInAppPurchaseExecuter(getContext(), ip, port, timeout, telecomFromAppCode, platform, 
				cpId,  cpNm,  ppId,  ppNm, userNm, 
				reqAmt,  fee,  prodCd,  prodNm, orderId, reqDh);
		executer.setOnTmoneyInAppPurchaseListener(callback);
		return offerTask(executer);
	}

	/**
	 * ackResult is the only byte-array argument in this class. Unlike the other requests, this one
	 * reports through the general OnTmoneyListener.
	 */
	public boolean ack( String ip, int port, int timeout, String telecomFromAppCode, String platform, 
			String userNo, String ackId,
			String ackTime, byte[] ackResult,
			OnTmoneyListener callback ) {
		TmoneyAckExecuter executer = new TmoneyAckExecuter(getContext(), ip, port, timeout, telecomFromAppCode, platform, 
				userNo,  ackId,  ackTime,  ackResult);
		executer.setOnTmoneyListener(callback);
		return offerTask(executer);
	}
	
	/**
	 * The only non-Context input is aid, which goes straight to GetKebCardInfoExecuter. No server
	 * parameters are taken.
	 */
	public boolean getKebCardInfo(String aid, OnGetKebCardInfoListener callback) {
		GetKebCardInfoExecuter executer = new GetKebCardInfoExecuter(getContext(), aid);
		executer.setOnGetKebCardInfoListener(callback);
		return offerTask(executer);
	}
	
	/**
	 * The six identifiers are forwarded in the order received, with no connection prefix. Unlike
	 * the other GSPOP call, checkGspop, this one takes arguments.
	 */
	public boolean gspopOta(String cardPrdInhrNo, String tmcrNo, String cardPrdId, String dtaRecSno, String afltPrdId, String cardStaCd, OnGspopOtaListener callback) {
		GspopOtaExecuter excuter = new GspopOtaExecuter( getContext(), cardPrdInhrNo, tmcrNo, cardPrdId, dtaRecSno, afltPrdId, cardStaCd );
		excuter.setOnGspopOtaListener(callback);
		return offerTask(excuter);
	}
	
	/**
	 * Builds TmoneyKsPayExecuter from the Context alone and registers the callback through that
	 * executer's setOnTmoneySelChipListener method.
	 */
	public boolean ksPay(OnTmoneyKsPayListener callback) {
		TmoneyKsPayExecuter executer = new TmoneyKsPayExecuter(getContext());
		executer.setOnTmoneySelChipListener(callback);
		return offerTask(executer);
	}
	
	/**
	 * Public entry for submitting an already-built Executer. It follows the same path as the typed
	 * methods, but the caller must attach any listener before calling.
	 */
	public boolean executeTask(Executer executer) {		
		return offerTask(executer);
	}
	
	/**
	 * Every request in this class ends here. The Context from getContext is passed with each
	 * executer, and the manager's boolean is returned to the caller unchanged.
	 */
	private boolean offerTask(Executer executer) {
		return mUsimTaskManager.offerTask(getContext(), executer);
	}
	
}
