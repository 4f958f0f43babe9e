/*
 * Drives a transit card service on the SIM through the Transportation service and reports the
 * outcome to a host activity that must implement OnTmoneyEnableListener. onActivityCreated builds
 * a loading dialog and initializes Transportation with the connection callbacks in
 * mTransportationSEManagerConnection. Once the service binds, onServiceConnected requests the
 * issue check. onResultAPI handles that answer and the later enable answer, which is started by
 * the enable button. A successful enable reads card data through UsimExecuterManager and passes
 * the result to the listener through tmoneyInfoHandler. Every failure goes through
 * onTmoneyEnabledError, which sends code -85 to SEIOInstallActivity instead of the listener.
 */
package com.fenlera.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cysanix.smarttouch.sem.SEManagerConnection;
import com.cysanix.smarttouch.sem.std.Transportation;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.dao.SEMDispatchData;
import com.cysanix.smarttouch.sem.tools.dao.SEMResultData;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.instance.MessageManager;
import com.fenlera.fragment.listener.OnTmoneyEnableListener;
import com.fenlera.telecom.skt.SEIOInstallActivity;
import com.fenlera.usim.utility.UsimUtility;

import java.lang.reflect.InvocationTargetException;

import unnamed.ErrorMessages;
import unnamed.ErrorMessageResolver;
import com.fenlera.component.TImageLoader;
import unnamed.LoadingDialog3;
import unnamed.ReflectiveLogger;
import unnamed.SoftKeyboard;
import unnamed.StringCipher;
import unnamed.UrlConfig;
import unnamed.UsimExecuterManager;
import unnamed.ViewHelper;
import unnamed.AppConstants3;
import unnamed.CardInfoListener;

/**
 * Suppresses lint for the inflate with a null parent in onCreateView and for the anonymous Handler
 * subclass used as tmoneyInfoHandler.
 */
@SuppressLint({"InflateParams","HandlerLeak"})
public class SktTmoneyEnableFragment extends Fragment implements View.OnClickListener{
	// Log tag passed to every ReflectiveLogger call in the fragment.
	private final String TAG = SktTmoneyEnableFragment.class.getSimpleName();
	
	// Set to true by the cancel button, onDestroy or onDetach when mTransportation has been
	// created; nothing sets it back to false.
	private boolean mTransportationFinalize = false;
	
	/* tsm SEservice binding */
	private Context mContext;
	// Assigned in initializeTransportation before initialize is called, so the connection
	// callbacks that use it find it set.
	private Transportation mTransportation;
	// The host activity, cast in onAttach and cleared in onDetach; it receives the final success
	// or error outcome.
	private OnTmoneyEnableListener mOnTmoneyEnableListener;
	
	/* loading */
	private LoadingDialog3 mTmoneyProgressDialog;
	
	/* view */
	private ViewGroup vgEnable;
	private ImageView ivEnable;
	// Created in onCreate; onDestroy finishes it and sets it to null.
	private TImageLoader m_tImgLoader = null;

	private UrlConfig mServerConfig;
	private UsimUtility				mUsimUtility;
	// Read from the host activity in onCreate, which runs before onActivityCreated, so the dialog
	// title lookup there finds it set.
	private Resources mRes = null;
	
	private MessageManager mMessageManager;
	
	// Callback object handed to Transportation.initialize. Its methods run the sequence: bind,
	// then the issue check, then an optional enable.
	private SEManagerConnection mTransportationSEManagerConnection = new
		SEManagerConnection(){
			@Override
			public void onDispatchAPI(SEMDispatchData dispatchData) {
			}

			// Branches on the API type of the result; results of any other type are ignored. Any
			// throwable from the reflective calls leaves unchanged through rethrow, including an
			// InvocationTargetException that wraps the callee's own exception.
			@Override
			public void onResultAPI(SEMResultData resultData) {
				try {
					String errorMeg;
					if ( APITypeCode.STD_TRP_REQUEST_IS_TRANS_ISSUED.equals(resultData.getType()) ){
						// Closes the dialog opened by initializeTransportation or
						// requestTransportationEnable before either outcome is handled.
						if ( mTmoneyProgressDialog != null )
							mTmoneyProgressDialog.dismiss();
						
						if ( APIResultCode.SUCCESS.equals(resultData.getResultCode()) ) {
							// On success the payload is cast to a String id.
							String transId = (String) resultData.getData();
							StringBuilder builder = new StringBuilder();
							// Builds a log line. A String-taking method of the builder, looked up
							// by a name from StringCipher, is invoked first with a fixed cipher
							// string and then with transId, and the returned builder is kept each
							// time.
							builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2094800684, -1806471781), String.class).invoke(builder, StringCipher.decryptBytes9(-276292410, new byte[]{}, -1409119960, -558755059, 1160174177));
							builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2094800684, -1806471781), String.class).invoke(builder, transId);
							// A no-argument method of the builder supplies the text passed to
							// ReflectiveLogger.logPair.
							ReflectiveLogger.logPair(TAG, (String) builder.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 356967089, 890963045, 1287281849)).invoke(builder));
							
							String firstId = StringCipher.decryptBytes3(-242054667, 2138881661, new byte[]{});
							String secondId = StringCipher.decryptBytes5(922397824, new byte[]{}, -521024680, 1261414734);
							String thirdId = StringCipher.decryptBytes10(1275545677, 1095148326, new byte[]{}, 890828116, 1910747154);
							// The same Object-taking Boolean method, named by a StringCipher
							// string, is called on three fixed strings with transId. The image
							// path runs only when the first two calls return false and the third
							// returns true. Any other combination sends
							// onTmoneyEnabledSuccess(false) to the listener.
							if ( !(Boolean) firstId.getClass().getMethod(StringCipher.decryptBytes9(-1355660248, new byte[]{}, 540056791, -634908265, 1177712603), Object.class).invoke(firstId, transId)
									&& !(Boolean) secondId.getClass().getMethod(StringCipher.decryptBytes9(-1355660248, new byte[]{}, 540056791, -634908265, 1177712603), Object.class).invoke(secondId, transId)
											&& (Boolean) thirdId.getClass().getMethod(StringCipher.decryptBytes9(-1355660248, new byte[]{}, 540056791, -634908265, 1177712603), Object.class).invoke(thirdId, transId) ) {
								// Invokes an int-taking method of vgEnable, named by a
								// StringCipher string, with 0, before getImage loads the picture
								// into ivEnable.
								vgEnable.getClass().getMethod(StringCipher.decryptBytes10(1524907318, -886739329, new byte[]{}, 2056207756, 642525464), int.class).invoke(vgEnable, 0);
								getImage();
							} else
								onTmoneyEnabledSuccess(false);
							
						} else {
							// The default error text is the resource msg_err_tmoney_info, fetched
							// through an int-taking method of mRes named by a StringCipher string.
							errorMeg = (String) mRes.getClass().getMethod(StringCipher.decryptBytes10(1594590346, -599098035, new byte[]{}, 30202749, -1781582059), int.class).invoke(mRes, R.string.msg_err_tmoney_info);
							if ( resultData.getResultCode().getMessage() != null ){
								String msg = resultData.getResultCode().getMessage();
								// The server message is appended only when a no-argument Integer
								// method of it returns more than 0. A null message keeps the plain
								// resource text. Otherwise the text is built as: resource text, a
								// fixed piece, the result code, another fixed piece, then the
								// message.
								if( (Integer) msg.getClass().getMethod(StringCipher.decryptBytes3(2127487326, -1773059077, new byte[]{})).invoke(msg) > 0 ){
									StringBuilder builder = new StringBuilder();
									builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2094800684, -1806471781), String.class).invoke(builder, errorMeg);
									builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2094800684, -1806471781), String.class).invoke(builder, StringCipher.decryptBytes5(2052699025, new byte[]{}, 1072272238, 1992021523));
									builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2094800684, -1806471781), int.class).invoke(builder, resultData.getResultCode().getCode());
									builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2094800684, -1806471781), String.class).invoke(builder, StringCipher.decryptBytes7(1485607342, 1339548373, -266389653, new byte[]{}));
									builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2094800684, -1806471781), String.class).invoke(builder, resultData.getResultCode().getMessage());
									errorMeg = (String) builder.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 356967089, 890963045, 1287281849)).invoke(builder);
								}
							}
							
							String resultMsg = resultData.getResultCode().getMessage();
							String skipText = StringCipher.decryptBytes12(699999057, 1693322965, 1345025727, 1024937016, new byte[]{});
							// A diagnostic text is built and passed to
							// ReflectiveLogger.uploadIgnoreException unless the message exists and
							// a CharSequence-taking Boolean method of it returns true for
							// skipText. A null message therefore always leads to this call.
							if( resultMsg == null || !(Boolean) resultMsg.getClass().getMethod(StringCipher.decryptBytes10(1852436770, -138199531, new byte[]{}, -223764183, 1398640134), CharSequence.class).invoke(resultMsg, skipText) ) {
								FragmentActivity activity = getActivity();
								// The context comes from a no-argument method of the activity that
								// returns a Context; this needs getActivity() to be non-null at
								// this point.
								Context appContext = (Context) activity.getClass().getMethod(StringCipher.decryptBytes11(-1049267148, -1244048279, 1683018754, new byte[]{}, 1443087482)).invoke(activity);
								StringBuilder builder = new StringBuilder();
								builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2094800684, -1806471781), String.class).invoke(builder, StringCipher.decryptBytes6(1470383052, 1156692631, new byte[]{}, -1757922367));
								builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2094800684, -1806471781), int.class).invoke(builder, resultData.getResultCode().getCode());
								builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2094800684, -1806471781), String.class).invoke(builder, StringCipher.decryptBytes3(806163169, 1150931674, new byte[]{}));
								builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2094800684, -1806471781), String.class).invoke(builder, resultData.getResultCode().getMessage());
								String detail = (String) builder.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 356967089, 890963045, 1287281849)).invoke(builder);
								ReflectiveLogger.uploadIgnoreException(appContext, TAG, StringCipher.decryptBytes12(-1728115135, -1214571072, -350437566, -1189106916, new byte[]{}), detail, StringCipher.decryptBytes1(new byte[0], 1309822004, -1219358065), AppConstants3.Defaults.value);
							}
							
							// Runs whether or not the diagnostic branch ran. The code and text go
							// through onTmoneyEnabledError, which may open SEIOInstallActivity
							// instead of calling the listener.
							onTmoneyEnabledError(resultData.getResultCode().getCode(), errorMeg);
						}
					}
					else if (APITypeCode.STD_TRP_REQUEST_TRANSPORTATION_ENABLE.equals(resultData.getType())){
						// Closes the dialog that requestTransportationEnable showed with the
						// enable title.
						if( mTmoneyProgressDialog != null )
							mTmoneyProgressDialog.dismiss();
						
						if( APIResultCode.SUCCESS.equals(resultData.getResultCode()) ) {
							String transId = (String) resultData.getData();
							StringBuilder builder = new StringBuilder();
							builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2094800684, -1806471781), String.class).invoke(builder, StringCipher.decryptBytes2(799070788, new byte[]{}, 73554296));
							builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2094800684, -1806471781), String.class).invoke(builder, transId);
							ReflectiveLogger.logPair(TAG, (String) builder.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 356967089, 890963045, 1287281849)).invoke(builder));
							
							// A successful enable goes on to read card data through tmoneyInfo
							// instead of telling the listener right away.
							onTmoneyEnabledSuccess(true);
						} else {
							// Builds the message the same way as the issue-check failure, but
							// starting from msg_err_tmoney_enable.
							errorMeg = (String) mRes.getClass().getMethod(StringCipher.decryptBytes10(1594590346, -599098035, new byte[]{}, 30202749, -1781582059), int.class).invoke(mRes, R.string.msg_err_tmoney_enable);
							if ( resultData.getResultCode().getMessage() != null ){
								String msg = resultData.getResultCode().getMessage();
								
								if( (Integer) msg.getClass().getMethod(StringCipher.decryptBytes3(2127487326, -1773059077, new byte[]{})).invoke(msg) > 0 ){
									StringBuilder builder = new StringBuilder();
									builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2094800684, -1806471781), String.class).invoke(builder, errorMeg);
									builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2094800684, -1806471781), String.class).invoke(builder, StringCipher.decryptBytes5(2052699025, new byte[]{}, 1072272238, 1992021523));
									builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2094800684, -1806471781), int.class).invoke(builder, resultData.getResultCode().getCode());
									builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2094800684, -1806471781), String.class).invoke(builder, StringCipher.decryptBytes7(1485607342, 1339548373, -266389653, new byte[]{}));
									builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2094800684, -1806471781), String.class).invoke(builder, resultData.getResultCode().getMessage());
									errorMeg = (String) builder.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 356967089, 890963045, 1287281849)).invoke(builder);
								}
							}
							
							// Unlike the issue-check branch, every enable failure is passed to
							// ReflectiveLogger.uploadIgnoreException, with no skip-text check.
							FragmentActivity activity = getActivity();
							Context appContext = (Context) activity.getClass().getMethod(StringCipher.decryptBytes11(-1049267148, -1244048279, 1683018754, new byte[]{}, 1443087482)).invoke(activity);
							StringBuilder builder = new StringBuilder();
							builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2094800684, -1806471781), String.class).invoke(builder, StringCipher.decryptBytes7(-185193571, 66538808, 1702541985, new byte[]{}));
							builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2094800684, -1806471781), int.class).invoke(builder, resultData.getResultCode().getCode());
							builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2094800684, -1806471781), String.class).invoke(builder, StringCipher.decryptBytes3(806163169, 1150931674, new byte[]{}));
							builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2094800684, -1806471781), String.class).invoke(builder, resultData.getResultCode().getMessage());
							String detail = (String) builder.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 356967089, 890963045, 1287281849)).invoke(builder);
							ReflectiveLogger.uploadIgnoreException(appContext, TAG, StringCipher.decryptBytes12(-1728115135, -1214571072, -350437566, -1189106916, new byte[]{}), detail, StringCipher.decryptBytes1(new byte[0], 1309822004, -1219358065), AppConstants3.Defaults.value);
							
							onTmoneyEnabledError(resultData.getResultCode().getCode(), errorMeg);
						}
					}
				} catch (Throwable t) {
					// Sends the original throwable on without wrapping it.
					throw rethrow(t);
				}
			}

			// Runs once the service binds. It logs the package name and the getTranitpassYn flag,
			// then starts the issue check, whose answer comes back in onResultAPI.
			@Override
			public void onServiceConnected(String packageName) {
				try {
					StringBuilder builder = new StringBuilder();
					builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2094800684, -1806471781), String.class).invoke(builder, StringCipher.decryptBytes4(new byte[]{}, -958538154, -879460846, 810515635));
					builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2094800684, -1806471781), String.class).invoke(builder, packageName);
					ReflectiveLogger.logPair(TAG, (String) builder.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 356967089, 890963045, 1287281849)).invoke(builder));
					
					StringBuilder passBuilder = new StringBuilder();
					passBuilder = (StringBuilder) passBuilder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2094800684, -1806471781), String.class).invoke(passBuilder, StringCipher.decryptBytes9(1711243480, new byte[]{}, -716746502, -884384700, -425098102));
					boolean tranitpassYn = mTransportation.getTranitpassYn();
					passBuilder = (StringBuilder) passBuilder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2094800684, -1806471781), boolean.class).invoke(passBuilder, tranitpassYn);
					ReflectiveLogger.logPair(TAG, (String) passBuilder.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 356967089, 890963045, 1287281849)).invoke(passBuilder));
					
					requestIsTransIssued();
				} catch (Throwable t) {
					throw rethrow(t);
				}
			}

			@Override
			public void onServiceDisconnected(String packageName, int exceptionCode) {
				// Any disconnect closes the loading dialog; only a nonzero exceptionCode is
				// treated as an error, and 0 ends here.
				if ( mTmoneyProgressDialog != null )
					mTmoneyProgressDialog.dismiss();
				
				if ( exceptionCode != 0 ){
					String errorMsg = null;
					try {
						// Reports the code and package name, then passes msg_err_usim_seio with
						// the same code to onTmoneyEnabledError.
						ReflectiveLogger.uploadIgnoreException(getActivity().getApplicationContext(),TAG, StringCipher.decryptBytes1(new byte[]{}, 2009801600, -1422575643), new StringBuilder().append(StringCipher.decryptBytes8(new byte[]{}, 367472397, -1800750210, 2093878478, 1889794521)).append(exceptionCode).append(StringCipher.decryptBytes8(new byte[]{}, -830347666, -2066516892, -452024656, -940449542)).append(packageName).toString(),StringCipher.decryptBytes1(new byte[0], 1309822004, -1219358065), AppConstants3.Defaults.value);
						
						errorMsg = mRes.getString(R.string.msg_err_usim_seio);
						onTmoneyEnabledError(exceptionCode, errorMsg);
					} catch (Exception e) {
						// If the fragment is already detached, getActivity() returns null and the
						// resulting exception is only logged here, so no error reaches the host.
						ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
					}
				}					
			}
	};
	
	// Shows the loading dialog, so it must run after onActivityCreated has created it. It then
	// initializes the Transportation singleton with mUsimUtility.getStId() and the connection
	// callbacks.
	private void initializeTransportation() {
		ReflectiveLogger.logPair(TAG, "initializeTransportation");
		if ( mTmoneyProgressDialog != null )
			mTmoneyProgressDialog.show();

		mTransportation = Transportation.getInstance(getActivity().getApplicationContext());
		mTransportation.initialize(mUsimUtility.getStId(), mTransportationSEManagerConnection);
	}
	
	public static SktTmoneyEnableFragment newInstance() {
		return new SktTmoneyEnableFragment();
	}

	// Asynchronous: the answer arrives in onResultAPI under STD_TRP_REQUEST_IS_TRANS_ISSUED.
	private void requestIsTransIssued() {
		ReflectiveLogger.logPair(TAG,  "requestIsTransIssued");
		String infoAsyn = "";
		mTransportation.requestIsTransIssued(infoAsyn);
	}
	
	// Reuses the loading dialog under a new title; the answer arrives in onResultAPI under
	// STD_TRP_REQUEST_TRANSPORTATION_ENABLE, which closes it.
	private void requestTransportationEnable() {
		if ( mTmoneyProgressDialog != null ){
			mTmoneyProgressDialog.show();
			mTmoneyProgressDialog.setTitleText(mRes.getString(R.string.indicator_tmoney_enable));
		}

		ReflectiveLogger.logPair(TAG, "requestTransportationEnable");
		// Passes 1 as the isAgreeAll argument of the enable request.
		int isAgreeAll = 1;
		mTransportation.requestTransportationEnable(isAgreeAll);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Back press and outside touches cannot dismiss the dialog, so only the result and
		// disconnect callbacks close it.
		mTmoneyProgressDialog = new LoadingDialog3(getActivity(),mRes.getString(R.string.indicator_loading));
		mTmoneyProgressDialog.setCancelable(false);
		mTmoneyProgressDialog.setCanceledOnTouchOutside(false);
		// Starts the service binding only after the dialog exists, because
		// initializeTransportation shows it.
		initializeTransportation();
	}
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Casts the context to Activity before the listener check, so a context that is not an
		// Activity fails with ClassCastException here.
		Activity activity = (Activity) context;
		if (activity instanceof OnTmoneyEnableListener) {
			mOnTmoneyEnableListener = (OnTmoneyEnableListener) activity;
			return;
		}
		// Rejects, at attach time, a host that does not implement OnTmoneyEnableListener.
		throw new ClassCastException(new StringBuilder().append(activity.toString()).append(" must implemenet SktTmoneyEnableFragment.mOnTmoneyEnableListener").toString());
	}
	
	@Override
	public void onClick(View v) {
		// Drops clicks that SoftKeyboard.isClickAllowed rejects.
		if(!SoftKeyboard.isClickAllowed())
			return;
		
		if ( v.getId() == R.id.btn_cancel ) {
			if (mTransportation != null && !mTransportationFinalize )
				mTransportationFinalize = true;
			
			// Cancel closes the host activity and, when MainActivity.MainContext is set, the main
			// activity as well.
			getActivity().finish();
			
			if(MainActivity.MainContext != null){
				MainActivity mainAct = (MainActivity) MainActivity.MainContext;
				mainAct.finish();
			}
		} else if ( v.getId() == R.id.btn_enable ) {
			// The enable button only sends the request; the result is handled in onResultAPI.
			requestTransportationEnable();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		
		// getActivity() is available here because onAttach has already run. The application
		// context set up here feeds UsimUtility, UrlConfig, MessageManager and the card query in
		// tmoneyInfo.
		mContext	= getActivity().getApplicationContext();
		mRes = getActivity().getResources();
		mUsimUtility = UsimUtility.getInstance(mContext);
		m_tImgLoader = new TImageLoader();
		mServerConfig = UrlConfig.getInstance(mContext);
		mMessageManager = new MessageManager(mContext);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {		
		// Inflated with a null parent, so no container supplies layout params; the caller attaches
		// the returned view.
		View rootView = inflater.inflate(R.layout.intro_tmoney_enable_fragment, null);
		
		vgEnable = (ViewGroup) rootView.findViewById(R.id.vg_enable);
		
		ivEnable = (ImageView)rootView.findViewById(R.id.iv_enable);
		
		View buttonCancel = rootView.findViewById(R.id.btn_cancel);
		buttonCancel.setOnClickListener(this);
		
		View buttonEnable = rootView.findViewById(R.id.btn_enable);
		buttonEnable.setOnClickListener(this);
		
		// Styles the whole view tree after the click listeners are set.
		ViewHelper.getStyler(getActivity()).styleView((ViewGroup)rootView);
		
		return rootView;
	}
	
	@Override
	public void onDestroy() {
		ReflectiveLogger.logPair(TAG, "onDestroy");
		super.onDestroy();

		// Marks finalization if the service was created, then finishes and drops the image loader.
		if (mTransportation != null && !mTransportationFinalize )
			mTransportationFinalize = true;
		
		if(m_tImgLoader != null){
			m_tImgLoader.finish();
			m_tImgLoader = null; 
		}
	}
	
	@Override
	public void onDetach() {
		ReflectiveLogger.logPair(TAG, "onDetach");
		super.onDetach();
		
		if (mTransportation != null && !mTransportationFinalize )
			mTransportationFinalize = true;
		
    	// After this, onTmoneyEnabledError and onTmoneyEnabledSuccess(false) do nothing, because
    	// both check for a null listener.
    	if (mOnTmoneyEnableListener != null)
    		mOnTmoneyEnableListener = null;
	}
	
	// Acts only while a listener is attached, and first passes the text through
	// ErrorMessages.getErrorMessage with the code. Code -85 is not forwarded: it starts
	// SEIOInstallActivity with EXTRA_BOOL_SEIO_UPDATE set to true, then finishes the host and
	// MainActivity. For example, a disconnect with code -85 opens the install screen, while code
	// -1 would reach the listener with the resolved text.
	private void onTmoneyEnabledError(int errorCode, String errorMeg){
		if (mOnTmoneyEnableListener != null) {

			try {
				errorMeg = ErrorMessages.getErrorMessage(getActivity().getApplicationContext(), errorCode, errorMeg);
			} catch (Throwable t) {
				throw rethrow(t);
			}
			
			if(errorCode == -85) {
				Intent seioInstallIntent = new Intent(getActivity().getApplicationContext(), SEIOInstallActivity.class);
				seioInstallIntent.putExtra(SEIOInstallActivity.EXTRA_BOOL_SEIO_UPDATE, true);
				startActivity(seioInstallIntent);					
				getActivity().finish();
				if(MainActivity.MainContext != null){
					MainActivity mainAct = (MainActivity) MainActivity.MainContext;
					mainAct.finish();
				}
			} else {
				mOnTmoneyEnableListener.onTmoneyEnabledError(errorCode, errorMeg);
			}
		}
	}
	
	// True, meaning the enable succeeded, starts a card info read whose outcome the handler
	// reports. False goes straight to the listener.
	private void onTmoneyEnabledSuccess(boolean isServiceEnabledSuccess) {
		if ( isServiceEnabledSuccess ) {
			tmoneyInfo();
		} else {
			if (mOnTmoneyEnableListener != null)
				mOnTmoneyEnableListener.onTmoneyEnabledSuccess(isServiceEnabledSuccess);
		}
	}
	
	@Override
    public void onPause() {
    	super.onPause();
    }
	
    @Override
    public void onResume() {
    	super.onResume();
    }
    
    // Loads from mServerConfig.getDefaultPathP() into ivEnable, passing null as the first
    // argument; this needs m_tImgLoader from onCreate.
    private void getImage() {
		m_tImgLoader.SetDisplayImage(null, mServerConfig.getDefaultPathP(), ivEnable);
	}
    
    // Created with the no-argument constructor, so it is bound to the Looper of the thread that
    // constructs the fragment; the tmoneyInfo callbacks post their results to it.
    @SuppressLint("HandlerLeak")
    Handler tmoneyInfoHandler = new Handler() {
		
		@Override
		public void handleMessage(Message msg) {
			try {
				// Expects msg.obj to be a Bundle built in tmoneyInfo. Two strings are read by key
				// through a String-taking method named by a StringCipher string.
				Bundle bundle = (Bundle) msg.obj;
				String no = (String) bundle.getClass().getMethod(StringCipher.decryptBytes3(739464434, -1670368522, new byte[]{}), String.class).invoke(bundle, StringCipher.decryptBytes1(new byte[]{}, -1593495860, 1831065905));
				String info = (String) bundle.getClass().getMethod(StringCipher.decryptBytes3(739464434, -1670368522, new byte[]{}), String.class).invoke(bundle, StringCipher.decryptBytes5(97437106, new byte[]{}, -1186385541, 129805880));
				String successNo = StringCipher.decryptBytes6(434872419, 1477701060, new byte[]{}, 1872401365);
				Class<?> compareClass = Class.forName(StringCipher.decryptBytes8(new byte[]{}, 426907573, 82583998, -768092770, 1871479579));
				// A static two-CharSequence method of a class loaded by name compares no with
				// successNo. True reports success; anything else reports error code -99 with the
				// info text.
				if ((Boolean) compareClass.getMethod(StringCipher.decryptBytes8(new byte[]{}, 1069826912, 386680609, 610158620, -1513286305), CharSequence.class, CharSequence.class).invoke(null, no, successNo)) {
					//성공
					mOnTmoneyEnableListener.onTmoneyEnabledSuccess(true);
				} else {
					//실패
					mOnTmoneyEnableListener.onTmoneyEnabledError(-99, info);
				}
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}
		
	};
    
    // Runs a card info query through UsimExecuterManager.executeBasic. Both callbacks wrap their
    // result in a Bundle and hand a Message to tmoneyInfoHandler, so the listener is called from
    // the handler and not from the callback.
    private void tmoneyInfo() {
		UsimExecuterManager um = new UsimExecuterManager(mContext);
		um.executeBasic(new CardInfoListener() {
			
			@Override
			public void onInfoSuccess(String no, String info, int msg) throws ClassNotFoundException, IllegalAccessException,
					NoSuchMethodException, InvocationTargetException {
				// The Message comes from a static no-argument method of a class loaded by name.
				Message m = (Message) Class.forName(StringCipher.decryptBytes10(2034394667, -1967630816, new byte[]{}, -1925121653, 373770197))
						.getMethod(StringCipher.decryptBytes7(-1264346614, -172430090, 1385166038, new byte[]{})).invoke(null);
				
				Bundle bundle = new Bundle();
				// The success path stores one fixed key/value pair, both taken from StringCipher.
				String noKey = StringCipher.decryptBytes4(new byte[]{}, 1199693116, -1497094198, -1983763838);
				String noValue = StringCipher.decryptBytes3(-392372347, 2116423491, new byte[]{});
				bundle.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1154395174, -1338837368, -2100302801), String.class, String.class).invoke(bundle, noKey, noValue);
				m.obj = bundle;
				
				// Passes the Message to tmoneyInfoHandler through a Message-taking method named by
				// a StringCipher string.
				tmoneyInfoHandler.getClass().getMethod(StringCipher.decryptBytes5(117290235, new byte[]{}, -1036153733, 1559508895), Message.class).invoke(tmoneyInfoHandler, m);
			}
			
			@Override
			public void onInfoFailure(String code, String msg) throws ClassNotFoundException, IllegalAccessException,
					NoSuchMethodException, InvocationTargetException {
				// Logs code and msg before building the failure bundle.
				StringBuilder builder = new StringBuilder();
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -730684408, 1951444710, -743396109, -1373073830), String.class).invoke(builder, StringCipher.decryptBytes7(-698706695, -549149387, 643635501, new byte[]{}));
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -730684408, 1951444710, -743396109, -1373073830), String.class).invoke(builder, code);
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -730684408, 1951444710, -743396109, -1373073830), String.class).invoke(builder, StringCipher.decryptBytes11(-916089246, -699349821, 368891351, new byte[]{}, 576767547));
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -730684408, 1951444710, -743396109, -1373073830), String.class).invoke(builder, msg);
				ReflectiveLogger.logPair(TAG, (String) builder.getClass().getMethod(StringCipher.decryptBytes9(2090823087, new byte[]{}, 2023326918, -1797706775, 1325002269)).invoke(builder));
				
				Message m = (Message) Class.forName(StringCipher.decryptBytes10(2034394667, -1967630816, new byte[]{}, -1925121653, 373770197))
						.getMethod(StringCipher.decryptBytes7(-1264346614, -172430090, 1385166038, new byte[]{})).invoke(null);
				
				Bundle bundle = new Bundle();
				// Stores the code under the same key as the success path, since the StringCipher
				// arguments are identical, and the text from mMessageManager.getUsimServiceMessage
				// under infoKey.
				bundle.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1154395174, -1338837368, -2100302801), String.class, String.class)
						.invoke(bundle, StringCipher.decryptBytes4(new byte[]{}, 1199693116, -1497094198, -1983763838), code);
				String infoKey = StringCipher.decryptBytes8(new byte[]{}, 233544598, 1111208035, -976253113, -1028347485);
				String usimServiceMessage = mMessageManager.getUsimServiceMessage(code, msg);
				bundle.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1154395174, -1338837368, -2100302801), String.class, String.class)
						.invoke(bundle, infoKey, usimServiceMessage);
				// When a static CharSequence-taking Boolean method of a class loaded by name
				// returns true for msg, a second text from
				// ErrorMessageResolver.resolveErrorMessage is stored as well.
				if((Boolean) Class.forName(StringCipher.decryptBytes2(931824821, new byte[]{}, -1533789670))
						.getMethod(StringCipher.decryptBytes6(543394464, -1830927162, new byte[]{}, 1790449863), CharSequence.class).invoke(null, msg)){
					
					// Uses the same StringCipher arguments as infoKey, so this call targets the
					// key that already holds the service message.
					String errorKey = StringCipher.decryptBytes8(new byte[]{}, 233544598, 1111208035, -976253113, -1028347485);
					String errorMsg = ErrorMessageResolver.resolveErrorMessage(mContext, code);
					
					bundle.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1154395174, -1338837368, -2100302801), String.class, String.class)
							.invoke(bundle, errorKey, errorMsg);
				}
				
				m.obj = bundle;
				
				tmoneyInfoHandler.getClass().getMethod(StringCipher.decryptBytes5(117290235, new byte[]{}, -1036153733, 1559508895), Message.class).invoke(tmoneyInfoHandler, m);
			}
		});
	}

    /* rethrows checked exceptions of the reflective calls unchanged */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    	// The cast to T is unchecked and erased, so it never fails and the original throwable
    	// leaves unchanged. Nothing is ever returned; the RuntimeException return type only lets
    	// callers write throw rethrow(t) to end a branch.
    	throw (T) thrown;
    }
}
