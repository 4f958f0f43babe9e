/*
 * Runs an online purchase screen paid from a USIM card balance. onCreate starts a USIM request.
 * The USIM success and error callbacks post result bundles to recentHandler, which on a match
 * shows the balance and, if the launching intent carries a usable link, requests the order from
 * the server. getBytes, handleBytes and sendResult build that request, parse the reply into a
 * Result5EDTO and show merchant, product and amount. Submit compares the stored amount with the
 * stored balance and then either shows a dialog that returns to MainActivity or runs the payment,
 * whose callbacks post to payresultHandler for a closing dialog. The Handlers run on the main
 * thread, so callbacks on other threads reach the views through them.
 */
package com.fenlera.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.fenlera.R;
import com.soldarix.io.dto.Result5EDTO;
import com.soldarix.io.parser.Parser5E;

import java.lang.reflect.Method;

import unnamed.AppConfig;
import unnamed.AppUiHelper;
import unnamed.CardHeader;
import unnamed.ChunkedBytes;
import unnamed.ConfirmDialog;
import unnamed.DeviceRecord;
import unnamed.ErrorMessageResolver;
import unnamed.EventListener3;
import unnamed.LoadingDialog3;
import unnamed.MenuHost;
import unnamed.NumberFormatHelper;
import unnamed.ReflectiveLogger;
import unnamed.RemoteResultHandler;
import unnamed.ScreenLogActivity;
import unnamed.ShortPacketBuilder;
import unnamed.StringCipher;
import unnamed.RemoteRequestClient;
import unnamed.UrlConfig;
import unnamed.UsimExecuterManager;
import unnamed.ViewHelper;

public class OnlinePaymentActivity extends ScreenLogActivity implements OnClickListener, RemoteResultHandler, MenuHost, EventListener3 {


    /**
     * Log tag passed to every ReflectiveLogger call in this class.
     */
    private final String TAG = OnlinePaymentActivity.this.getClass().getSimpleName();
    private UrlConfig mSoldarixServerConfig;
    private RemoteRequestClient mIOAsyncExecuter;
    private AppConfig mConfig;
    private UsimExecuterManager mTmoney;
    /**
     * Holds whichever one-button dialog was shown last, so leftClickListener and the submit
     * dialog's listener dismiss the right one.
     */
    private ConfirmDialog mTmoneyDialog;
    /**
     * Loading dialog for the server order request; it is shown in getBytes and dismissed in
     * sendResult, sendError and showDialog.
     */
    private LoadingDialog3 mTmoneyProgressDialog;
    /**
     * Loading dialog for the payment itself; it is shown on submit and dismissed by the payment
     * and USIM callbacks.
     */
    private LoadingDialog3 mTmoneyProgressDialog2;

    private Button btnSubmit;
    private Button btnCancel;

    /**
     * Order fields parsed from the launching link by performExternalAction; they stay null until a
     * matching query pair is found.
     */
    private String m_OnLineData_oid = null;
    private String m_OnLineData_tid = null;
    private String m_OnLineData_sid = null;

    /**
     * Amount from the server reply, set in sendResult; it stays 0 until a "00" reply arrives.
     */
    private int purchaseAmt = 0;
    /**
     * Card balance stored by onUsimSuccess and shown in tv_balance by recentHandler.
     */
    private int mBalance = 0;
    
    /**
     * Sends the online-pay request. The RemoteResultHandler callbacks below handle it through the
     * TYPE_ONLINE_PAY code.
     */
    private void getOnlinePaymentData() {
        mIOAsyncExecuter = new RemoteRequestClient(getApplicationContext());
        mIOAsyncExecuter.setListener(this);
        // getExtras returns the extras as they are at the moment of the call, so the tid must be
        // stored in the intent first for the request bundle to carry it.
        getIntent().putExtra("", m_OnLineData_tid);
        mIOAsyncExecuter.sendRequest(TYPE_ONLINE_PAY,
                mSoldarixServerConfig.getHost(),
                mSoldarixServerConfig.getMaxRetries(),
                mSoldarixServerConfig.getDelay(),
                getIntent().getExtras());
    }
    
    /**
	 * Shows a one-button dialog that closes this screen.
	 */
	private void showDialog(String msg){

		// The order-request loading dialog may still be up when this is called from a handler, so
		// it is closed before the message dialog appears.
		if (mTmoneyProgressDialog != null) {
			mTmoneyProgressDialog.dismiss();
		}

		// The dialog cannot be cancelled; its only button runs leftClickListener, which finishes
		// the activity.
		mTmoneyDialog = 
        		AppUiHelper.getInstance().showOneButtonDialog(OnlinePaymentActivity.this, 
        					msg, 
        					leftClickListener,
        					getString(R.string.btn_close),
        					false);
	}

	/**
	 * Payment success callback: the two ints are only logged. A fixed success bundle with code "0"
	 * is then posted for payresultHandler to check.
	 */
	@Override
	public void onEventRecorded(String action, String message, int errorRate, int recordCount) {
		ReflectiveLogger.logPair(TAG, new StringBuilder().append("onTmoneyOnlinePurchaseSuccess before:").append(errorRate).append(", after:").append(recordCount).toString());

        if (mTmoneyProgressDialog2 != null) {
            mTmoneyProgressDialog2.dismiss();
        }
        // The bundle travels in msg.obj, and the handler reads it back by casting msg.obj to
        // Bundle.
        Message msg = Message.obtain(); // Creates an new Message instance
        Bundle bl = new Bundle();
        bl.putString("code", "0");
        bl.putString("msg", getString(R.string.success));
        msg.obj = bl;
        payresultHandler.sendMessage(msg); // Add the message to the message queue
	}

	/**
	 * Payment failure callback: forwards the code and message to payresultHandler, which shows the
	 * message in a closing dialog when the check fails.
	 */
	@Override
	public void onLog(String code, String msg) throws IllegalAccessException, NoSuchMethodException, java.lang.reflect.InvocationTargetException {

        if (mTmoneyProgressDialog2 != null) {
            mTmoneyProgressDialog2.dismiss();
        }

        Message message = Message.obtain(); // Creates an new Message instance
        Bundle bl = new Bundle();
        bl.putString("code", code);
        bl.putString("msg", msg);
        message.obj = bl;

        // The bundle was already attached to message.obj, but obj holds the same Bundle, so
        // replacing "msg" here is still seen by the handler. A null or empty message is replaced
        // with text looked up from the code.
        if (msg == null || msg.equals("")) {
            String resolvedMsg = ErrorMessageResolver.resolveErrorMessage(getApplicationContext(), code);
            bl.putString("msg", resolvedMsg);
        }

        payresultHandler.sendMessage(message); // add the message to the message queue
        ReflectiveLogger.logPair(TAG, "onTmoneyOnlinePurchaseFail code:" + code + ", msg:" + msg);
	}

	/**
	 * USIM success callback: stores the balance before posting, because recentHandler formats
	 * mBalance when it handles the message.
	 */
	@Override
	public void onUsimSuccess(String action, String message, int balance, CardHeader cardHeader, DeviceRecord deviceRecord) {

        if (mTmoneyProgressDialog2 != null) {
            mTmoneyProgressDialog2.dismiss();
        }

        mBalance = balance;

        Message msg = Message.obtain(); // Creates an new Message instance
        Bundle bl = new Bundle();
        bl.putString("code", "0");
        bl.putString("msg", getString(R.string.success));
        msg.obj = bl;
        recentHandler.sendMessage(msg); // Add the message to the message queue
	}

	/**
	 * USIM error callback: posts the code and message to recentHandler (resolving an empty message
	 * from the code), then shows a closing "USIM not recognized" dialog right away. The payment
	 * loading dialog is not dismissed here.
	 */
	@Override
	public void onUsimError(String code, String msg) throws IllegalAccessException, NoSuchMethodException, java.lang.reflect.InvocationTargetException {

		Message message = Message.obtain(); // Creates an new Message instance
		Bundle bl = new Bundle();
		bl.putString("code", code);
		bl.putString("msg", msg);
		message.obj = bl;

		if (msg == null || msg.equals("")) {
			bl.putString("msg", ErrorMessageResolver.resolveErrorMessage(getApplicationContext(), code));
		}

		recentHandler.sendMessage(message); // add the message to the message queue


        mTmoneyDialog =
                AppUiHelper.getInstance().showOneButtonDialog(OnlinePaymentActivity.this,
                        getString(R.string.msg_err_usim_not_recognized),
                        leftClickListener,
                        getString(R.string.btn_close), false);
	}

	/**
	 * The Handler is built in a field initializer, so it binds to the looper of the thread that
	 * constructs the activity, the main thread. handleMessage can therefore touch views. The inner
	 * class keeps a reference to the activity, which is what the lint suppression covers.
	 */
	@SuppressLint("HandlerLeak")
	Handler recentHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        	// Each reflective call can throw checked exceptions; sneakyThrow rethrows them
        	// unchanged so that handleMessage needs no throws clause.
        	try{

        		// Reads two values from the posted bundle. Each getter is looked up on Bundle by a
        		// decoded name, with a type array and an argument array whose length and slot come
        		// from parsed decoded strings, and is invoked with a decoded key.
        		Bundle bl = (Bundle) msg.obj;
        		String firstKey = StringCipher.decodeBytesFirst(new byte[]{}, -437261500, -744501392, -365971192);
        		Class bundleClass = bl.getClass();
        		String getterName = StringCipher.decodeBytesThirdWide(-1003851333, -2121226254, new byte[]{}, 233526133, 1151447548);
        		Class[] getterTypes = new Class[Integer.parseInt(StringCipher.decodeBytesFourth(-466834052, -1049002742, 612130928, new byte[]{98}, 1028525579)) > 0 ? 1 : 0];
        		getterTypes[Integer.parseInt(StringCipher.decodeBytesThird(-120069265, -32734393, new byte[]{}, 897045516)) > 1 ? 1 : 0] = String.class;
        		Method getter = bundleClass.getMethod(getterName, getterTypes);
        		Object[] getterArgs = new Object[Integer.parseInt(StringCipher.decodeBytesFourth(-466834052, -1049002742, 612130928, new byte[]{98}, 1028525579)) > 0 ? 1 : 0];
        		getterArgs[Integer.parseInt(StringCipher.decodeBytesThird(-120069265, -32734393, new byte[]{}, 897045516)) > 1 ? 1 : 0] = firstKey;
        		String firstValue = (String) getter.invoke(bl, getterArgs);

        		String secondKey = StringCipher.decode(-155337745, -499381598, new byte[]{});
        		Class secondBundleClass = bl.getClass();
        		String secondGetterName = StringCipher.decodeBytesThirdWide(-1003851333, -2121226254, new byte[]{}, 233526133, 1151447548);
        		Class[] secondGetterTypes = new Class[Integer.parseInt(StringCipher.decodeBytesFourth(-466834052, -1049002742, 612130928, new byte[]{98}, 1028525579)) > 0 ? 1 : 0];
        		secondGetterTypes[Integer.parseInt(StringCipher.decodeBytesThird(-120069265, -32734393, new byte[]{}, 897045516)) > 1 ? 1 : 0] = String.class;
        		Method secondGetter = secondBundleClass.getMethod(secondGetterName, secondGetterTypes);
        		Object[] secondGetterArgs = new Object[Integer.parseInt(StringCipher.decodeBytesFourth(-466834052, -1049002742, 612130928, new byte[]{98}, 1028525579)) > 0 ? 1 : 0];
        		secondGetterArgs[Integer.parseInt(StringCipher.decodeBytesThird(-120069265, -32734393, new byte[]{}, 897045516)) > 1 ? 1 : 0] = secondKey;
        		String secondValue = (String) secondGetter.invoke(bl, secondGetterArgs);

        		// Compares the first bundle value against an encoded reference value
        		String referenceValue = StringCipher.decodeBytesThird(-120069265, -32734393, new byte[]{}, 897045516);
        		Class referenceClass = referenceValue.getClass();
        		String checkName = StringCipher.decodeBytesFirstWide(new byte[]{}, -741624154, -1926466726, 1840523337, 1935063650);
        		Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decodeBytesFourth(-466834052, -1049002742, 612130928, new byte[]{98}, 1028525579)) > 0 ? 1 : 0];
        		checkTypes[Integer.parseInt(StringCipher.decodeBytesThird(-120069265, -32734393, new byte[]{}, 897045516)) > 1 ? 1 : 0] = Object.class;

                // The decoded reference string calls a decoded one-Object method with the first
                // value, and the Boolean result decides the branch. When it is false, this handler
                // does nothing.
                if((Boolean) referenceClass.getMethod(checkName, checkTypes).invoke(referenceValue, firstValue)){
                    try {
                        TextView textview = findViewById(R.id.tv_balance);
                        // The balance is shown before the link is checked, so it stays visible
                        // even when the follow-up dialog closes the screen.
                        textview.getClass().getMethod("setText", CharSequence.class).invoke(textview, new StringBuilder().append(NumberFormatHelper.formatRounded(Integer.toString(mBalance))).append(getString(R.string.won)).toString());

                    	// Only a link that yields a non-empty oid starts the order request. Any
                    	// other launch ends in a closing dialog.
                    	boolean isScheme = performExternalAction(getIntent());
                    	if(isScheme) {
                    		getOnlinePaymentData();
						} else {
							showDialog(getString(R.string.msg_online_01_02));
						}

                    } catch (Exception e){
                        // Failures inside this branch are logged and swallowed, so a bad view or
                        // link does not reach the outer rethrow.
                        ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
                    }
                }

        	} catch (Throwable t) {
        		throw sneakyThrow(t);
        	}
        }
    };

	@SuppressLint("HandlerLeak")
	Handler payresultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        	try{

        		Bundle bl = (Bundle) msg.obj;
        		String firstKey = StringCipher.decodeBytesThird(613429698, 1946801857, new byte[]{}, -946187462);
        		Class bundleClass = bl.getClass();
        		String getterName = StringCipher.decode(-1851377456, 1038997379, new byte[]{});
        		Class[] getterTypes = new Class[Integer.parseInt(StringCipher.decodeBytesFourth(-1596953029, -1301856551, 1490150552, new byte[]{126}, -1027249823)) > 0 ? 1 : 0];
        		getterTypes[Integer.parseInt(StringCipher.decodeBytesSecond(1508860935, new byte[]{}, 71525029, 274031229, 288298236)) > 1 ? 1 : 0] = String.class;
        		Method getter = bundleClass.getMethod(getterName, getterTypes);
        		Object[] getterArgs = new Object[Integer.parseInt(StringCipher.decodeBytesFourth(-1596953029, -1301856551, 1490150552, new byte[]{126}, -1027249823)) > 0 ? 1 : 0];
        		getterArgs[Integer.parseInt(StringCipher.decodeBytesSecond(1508860935, new byte[]{}, 71525029, 274031229, 288298236)) > 1 ? 1 : 0] = firstKey;
        		String firstValue = (String) getter.invoke(bl, getterArgs);

        		String secondKey = StringCipher.decodeBytesSecond(-284427688, new byte[]{}, 729609683, 1752098803, 867850646);
        		Class secondBundleClass = bl.getClass();
        		String secondGetterName = StringCipher.decode(-1851377456, 1038997379, new byte[]{});
        		Class[] secondGetterTypes = new Class[Integer.parseInt(StringCipher.decodeBytesFourth(-1596953029, -1301856551, 1490150552, new byte[]{126}, -1027249823)) > 0 ? 1 : 0];
        		secondGetterTypes[Integer.parseInt(StringCipher.decodeBytesSecond(1508860935, new byte[]{}, 71525029, 274031229, 288298236)) > 1 ? 1 : 0] = String.class;
        		Method secondGetter = secondBundleClass.getMethod(secondGetterName, secondGetterTypes);
        		Object[] secondGetterArgs = new Object[Integer.parseInt(StringCipher.decodeBytesFourth(-1596953029, -1301856551, 1490150552, new byte[]{126}, -1027249823)) > 0 ? 1 : 0];
        		secondGetterArgs[Integer.parseInt(StringCipher.decodeBytesSecond(1508860935, new byte[]{}, 71525029, 274031229, 288298236)) > 1 ? 1 : 0] = secondKey;
        		String dialogText = (String) secondGetter.invoke(bl, secondGetterArgs);

        		// Compares the first bundle value against an encoded reference value
        		String referenceValue = StringCipher.decodeBytesSecond(1508860935, new byte[]{}, 71525029, 274031229, 288298236);
        		Class referenceClass = referenceValue.getClass();
        		String checkName = StringCipher.decodeBytesFirst(new byte[]{}, 1657215003, 186857772, 932793880);
        		Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decodeBytesFourth(-1596953029, -1301856551, 1490150552, new byte[]{126}, -1027249823)) > 0 ? 1 : 0];
        		checkTypes[Integer.parseInt(StringCipher.decodeBytesSecond(1508860935, new byte[]{}, 71525029, 274031229, 288298236)) > 1 ? 1 : 0] = Object.class;

                // A match shows the fixed msg_online_01_00 text; otherwise the second bundle value
                // is shown. In both cases the dialog finishes the activity when closed.
                if ((Boolean) referenceClass.getMethod(checkName, checkTypes).invoke(referenceValue, firstValue)) {
                    showDialog(getString(R.string.msg_online_01_00));

        		} else {
                	showDialog(dialogText);
        		}

        	} catch (Throwable t) {
        		throw sneakyThrow(t);
        	}

        }
    };

	@Override
	public void onClick(View v) {

		try{

		    // The clicked view's id is read through reflection, and the branch depends only on
		    // that id.
		    int id = (Integer)v.getClass().getMethod("getId").invoke(v);
			if (id == R.id.btn_submit) {
			    // Equal amounts pass, so an amount of 3000 against a balance of 3000 goes on to
			    // payment. An amount of 5000 against 3000 shows a dialog instead.
			    if (purchaseAmt > mBalance) {
                    OnClickListener clickLister = new OnClickListener(){
    					@Override public void onClick(View v) {

    						// This listener closes the dialog, opens MainActivity and finishes,
    						// instead of only closing like leftClickListener.
    						mTmoneyDialog = (ConfirmDialog) AppUiHelper.getInstance().dismissDialog(mTmoneyDialog);

    						Intent intent = new Intent(getApplicationContext(), MainActivity.class);
    						startActivity(intent);
    						finish();
    					}
                    };

                    mTmoneyDialog = AppUiHelper.getInstance().showOneButtonDialog(OnlinePaymentActivity.this,
                                                                                    getString(R.string.msg_online_01_01),
                                                                                    clickLister,
                                                                                    getString(R.string.btn_close), false);
			    } else {
                    if (mTmoneyProgressDialog2 != null) {
                        mTmoneyProgressDialog2.show();
                    }
                    // Runs the payment with the server settings, the formatted telecom code, the
                    // amount and the parsed tid and sid, and passes this activity as the listener.
                    mTmoney.executeRequestQ(mSoldarixServerConfig.getHost(),
                            mSoldarixServerConfig.getMaxRetries(),
                            mSoldarixServerConfig.getDelay(), mConfig.formatTelecomCode(), "", purchaseAmt, m_OnLineData_tid, m_OnLineData_sid, this);
			    }
			} else if (id == R.id.btn_cancel) {
    	        finish();
            }


		} catch (Throwable t) {
			throw sneakyThrow(t);
		}

	}

	/**
	 * Shared close action for the one-button dialogs. It expects mTmoneyDialog to hold the dialog
	 * being closed, so every caller stores the returned dialog there.
	 */
	private OnClickListener leftClickListener = new OnClickListener(){
		@Override public void onClick(View v) {
			mTmoneyDialog.dismiss();
			finish();
		}
	};

	/**
	 * Request code that ties sendRequest to the getBytes, handleBytes and sendResult cases. Any
	 * other code falls through to null or is ignored.
	 */
	static final int TYPE_ONLINE_PAY = 0x01F9;


	@Override
    protected void onCreate(Bundle savedInstanceState){

        try{

	        super.onCreate(savedInstanceState);
	        // The layout must be set before any findViewById below, or the button and text lookups
	        // would return null.
	        setContentView(R.layout.online_payment_activity);

	        mSoldarixServerConfig = UrlConfig.getInstance(this);
	        mConfig = AppConfig.getInstance(getApplicationContext());

	        mTmoney = new UsimExecuterManager(getApplicationContext());

	        mTmoneyProgressDialog = new LoadingDialog3(this, getString(R.string.indicator_loading));
	        mTmoneyProgressDialog.setCanceledOnTouchOutside(false);
	        mTmoneyProgressDialog.setCancelable(false);

	        // Both loading dialogs cannot be cancelled, so the user cannot dismiss them while a
	        // request is in progress. Only the callbacks close them.
	        mTmoneyProgressDialog2 = new LoadingDialog3(this, getString(R.string.indicator_online_pay_ing));
	        mTmoneyProgressDialog2.setCanceledOnTouchOutside(false);
	        mTmoneyProgressDialog2.setCancelable(false);

        	btnSubmit = findViewById(R.id.btn_submit);
        	btnSubmit.getClass().getMethod("setOnClickListener", OnClickListener.class).invoke(btnSubmit, this);

        	btnCancel = findViewById(R.id.btn_cancel);
        	btnCancel.getClass().getMethod("setOnClickListener", OnClickListener.class).invoke(btnCancel, this);

	        ViewHelper
			.getInstance(this)
			.applyStyle((ViewGroup) findViewById(android.R.id.content));

        	// The balance read uses its own UsimExecuterManager, separate from mTmoney, which is
        	// kept for the payment call in onClick.
        	UsimExecuterManager usimManager = new UsimExecuterManager(this);
	        usimManager.executeRequestK(this);

		} catch (Throwable t) {
			throw sneakyThrow(t);
		}

	}

    /**
     * Parses the launching intent's data URI. It returns true only for scheme "tmoney" (any case)
     * with host "param" and a query that sets a non-empty oid.
     */
    public boolean performExternalAction(Intent intent) {

        try {

        String action = (String)intent.getClass().getMethod("getAction").invoke(intent);
        String mime = (String)intent.getClass().getMethod("getType").invoke(intent);
        Uri uri = (Uri) intent.getClass().getMethod("getData").invoke(intent);
        String host = null;
        String query = null;
        String scheme = null;


        // An intent with no data URI skips all parsing and returns false.
        if (uri != null) {
            scheme = (String) uri.getClass().getMethod("getScheme").invoke(uri);
            host = (String) uri.getClass().getMethod("getHost").invoke(uri);
            query = (String) uri.getClass().getMethod("getQuery").invoke(uri);

            ReflectiveLogger.logPair(TAG, "performExternalAction");
            ReflectiveLogger.logPair(TAG, new StringBuilder().append("action : ").append(action).append(" / type : ").append(mime).toString());
            ReflectiveLogger.logPair(TAG, new StringBuilder().append("uri : ").append(uri).toString());
            ReflectiveLogger.logPair(TAG, new StringBuilder().append("scheme : ").append(scheme).toString());
            ReflectiveLogger.logPair(TAG, new StringBuilder().append("host : ").append(host).toString());
            ReflectiveLogger.logPair(TAG, new StringBuilder().append("query : ").append(query).toString());

            if ((String) uri.getClass().getMethod("getScheme").invoke(uri) != null) {

                scheme = (String) uri.getClass().getMethod("getScheme").invoke(uri);
                if (scheme.equalsIgnoreCase("tmoney")) {
                    // A link with no query cannot carry order fields, so it is rejected at once.
                    if( query == null )
                        return false;

                    // TextUtils.equals accepts a null host and returns false for it, so a URI
                    // without a host falls through to false.
                    if (TextUtils.equals(host, "param") ){
                        String tmp[] = query.split("&");
                        if( tmp == null )
                            return false;

                        for( int i = 0; i < tmp.length; i++ ) {
                            // Pairs are split on "=", and only those with a value are used.
                            // "k=v=w" gives three parts and keeps "v", while "k=" splits to one
                            // part, because trailing empty strings are dropped, and is skipped.
                            String tmp2[] = tmp[i].split("=");

                            if( tmp2.length > 1 ) {
                                if (tmp2[0].equalsIgnoreCase("")) {
                                    if( tmp2[1] != null )
                                        m_OnLineData_oid = tmp2[1];
                                } else if (tmp2[0].equalsIgnoreCase("")) {
                                    if( tmp2[1] != null )
                                        m_OnLineData_sid = tmp2[1];
                                } else if (tmp2[0].equalsIgnoreCase("")) {
                                    if( tmp2[1] != null )
                                        m_OnLineData_tid = tmp2[1];
                                }
                            }

                        }

                        // Only the oid decides success. The sid and tid may still be null here,
                        // and they are then sent as null.
                        if( m_OnLineData_oid != null && m_OnLineData_oid.length() > 0 )
                        	return true;
                    }
                }
            }
        }

        return false;

        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


	/**
	 * Builds the order request bytes. It shows the loading dialog first; sendResult or sendError
	 * closes it.
	 */
	@Override
	public byte[] getBytes(int what, Bundle... params) throws Exception {
		switch (what) {
		case TYPE_ONLINE_PAY:
            if (mTmoneyProgressDialog != null) {
                mTmoneyProgressDialog.show();
            }

            // The first bundle argument supplies the string that becomes the packet trailer. Its
            // header and value slices come from the ShortPacketBuilder.
            Bundle originalOIDData = params[0];
            ShortPacketBuilder packetBuilder = new ShortPacketBuilder(getApplicationContext());
            ChunkedBytes slices = new ChunkedBytes(packetBuilder.encodeText(), packetBuilder.valueBytes());
            slices.setTrailer(packetBuilder.buildShortPacket((String) originalOIDData.getClass().getMethod("getString", String.class).invoke(originalOIDData, "")));
            return slices.assemble();
		}

		// Unknown request codes produce no payload.
		return null;
	}

	@Override
	public Object handleBytes(int what, byte[] data, Bundle... params) throws Exception {
		switch(what) {
		case TYPE_ONLINE_PAY:
			// The parsed object is what sendResult receives and casts to Result5EDTO.
			return new Parser5E(getApplicationContext()).execute(data);
		}
		return null;
	}

	@Override
	public void sendResult(int what, Object result, Bundle... params) throws Exception {
		ReflectiveLogger.logPair(TAG, "onTcpIpIOFinished");
		// The loading dialog is closed before the code is checked, so it closes on both success
		// and failure.
		if (mTmoneyProgressDialog != null) {
			mTmoneyProgressDialog.dismiss();
		}

		switch(what) {

		case TYPE_ONLINE_PAY:
			Result5EDTO contactInfo = (Result5EDTO)result;


            // Logs the result code prefixed by an empty string. A null code is appended as the
            // text "null".
            if (contactInfo != null) {
            	StringBuilder stringBuilder001 = new StringBuilder();
            	Class classStringBuilder001 = stringBuilder001.getClass();
            	Method methodStringBuilder001 = classStringBuilder001.getMethod("append", String.class);
            	methodStringBuilder001.invoke(stringBuilder001, "");
            	
	        	String resultCd = contactInfo.getCode();
            	methodStringBuilder001.invoke(stringBuilder001, resultCd);

            	Method methodStringBuilderToString = stringBuilder001.getClass().getMethod("toString");
            	String resultCodeParam = (String) methodStringBuilderToString.invoke(stringBuilder001);
            	
                ReflectiveLogger.logPair(TAG, resultCodeParam);
            }


            // Anything but code "00" closes the screen through a dialog. A null result uses the
            // network-failure text, and a failed reply shows the server's own message.
            if (null == contactInfo || null == contactInfo.getCode() || !(Boolean) "00".getClass().getMethod("equals", Object.class).invoke("00", contactInfo.getCode())) {
                mTmoneyDialog =
                AppUiHelper.getInstance().showOneButtonDialog(OnlinePaymentActivity.this,
                                                                contactInfo == null ? getString(R.string.msg_err_network_server_failure_callcenter) : contactInfo.getMessage(),
                                                                leftClickListener,
                                                                getString(R.string.btn_close), false);
            	return;
            }

            // Stored for the balance comparison in onClick. The same value is formatted with the
            // currency suffix for tv_amount below.
            purchaseAmt = contactInfo.getAmt();

            TextView textView = (TextView) findViewById(R.id.tv_merchant);
            textView.getClass().getMethod("setText", CharSequence.class).invoke(textView, contactInfo.getCpName());


            textView = (TextView) findViewById(R.id.tv_product);
            textView.getClass().getMethod("setText", CharSequence.class).invoke(textView, contactInfo.getPrdtName());

            textView = (TextView) findViewById(R.id.tv_amount);
            textView.getClass().getMethod("setText", CharSequence.class).invoke(textView, new StringBuilder().append(NumberFormatHelper.fetchRounded(contactInfo.getAmt())).append(getString(R.string.won)).toString());
			
	        break;
		}

	}

	/**
	 * Network failure only closes the loading dialog and logs. No message is shown, and the order
	 * fields stay empty.
	 */
	@Override
	public void sendError(int what, Exception ex, Bundle... params) {
		ReflectiveLogger.logPair(TAG, "onTcpIpIOException");

		try {
			if (mTmoneyProgressDialog != null) {
				mTmoneyProgressDialog.dismiss();

			}
		} catch(Exception e) {
            ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
