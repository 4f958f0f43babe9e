/*
 * Runs a refund screen. On creation it reads three values from the launching intent: a card group,
 * a refund-origin number and a service-join number. It then fills in the title, the fee hint and
 * the button listeners, and asks a USIM executer for the card's balance. The balance callbacks put
 * a status string into a Bundle and send it through infoHandler, which either starts the refund
 * fee lookup or shows an error; the fee callback then writes the formatted fee on screen. The Next
 * button does one of three things: offers to end auto-load, forwards balance, fee and origin
 * values to the bank-info input screen, or replays the handler path. Method names, extra keys and
 * compared values are produced at run time by StringCipher calls and reached through reflection.
 */
package com.fenlera.refund.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.ServiceSelectFromIntroActivity;
import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.content.instance.RefundFeeInsterface;
import com.fenlera.dto.CardGroup;
import com.fenlera.svc.apply.conversionservice.activity.PostPaidPhoneBillIntroduceActivity;
import com.fenlera.svc.apply.conversionservice.activity.ServiceSelectFromMainActivity;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.CardInfoListener;
import unnamed.ConfirmDialog;
import unnamed.ErrorMessageResolver;
import unnamed.ErrorMessages;
import unnamed.LoadingDialog3;
import unnamed.NumberFormatHelper;
import unnamed.PostpaidCardIntroduceActivity;
import unnamed.ReflectiveLogger;
import unnamed.SoftKeyboard;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.TrackingActivity;
import unnamed.UsimExecuterManager;
import unnamed.ViewHelper;

/**
 * Serves as its own click listener, card-info listener and refund-fee listener, so the three
 * buttons and both asynchronous lookups report back into this one instance and the fields it
 * shares between callbacks.
 */
public class RefundForConversionServiceActivity extends TrackingActivity 
														implements android.view.View.OnClickListener , CardInfoListener, RefundFeeInsterface.RefundFeeInterfaceListener{	
	TextView 		tv_title ;
	ImageButton 	btn_left ;
	/**
	 * Shows the hint text set in onCreate until a non-negative fee arrives, then the rounded fee
	 * followed by the won string.
	 */
	TextView 		tv_refund_fee ;
	Button 			btn_cancle ;
	Button 			btn_next ;
	/**
	 * Made visible when the fee lookup reports success and hidden otherwise; its visibility
	 * follows isSuccess alone, not the fee value.
	 */
	LinearLayout 	ly_post_one_free ;
	Intent			intent ;
	/**
	 * Read from the launching intent in onCreate and passed on as a Serializable extra to the
	 * bank-info screen.
	 */
	CardGroup 		mCardGroup;
	/**
	 * Selects the back-navigation target: two branches compare it against 3 or 2, chosen from
	 * parsed StringCipher values, and a third against 4; any other value just finishes the screen.
	 */
	private int 	mRefundFrom ;
	/**
	 * Read with a literal 0 as the getter's int argument; it picks the intro or main
	 * service-select screen when going back and is put on every intent this activity starts.
	 */
	private int 	mServiceJoinFrom ;
	/**
	 * Holds 0 until onReceivedRefundFeeResult stores the lookup result, which may be negative;
	 * Next forwards whatever is stored at the moment of the click.
	 */
	private int 	mRefundFee ;
	/**
	 * Set by onInfoSuccess and handed to the fee lookup; while it is 0 or below, including before
	 * the first read completes, Next replays the handler path instead of opening the bank-info
	 * screen.
	 */
	private int		mBalance ;
	/**
	 * Shared TmoneyData instance fetched in onCreate; Next checks its auto-load registration
	 * before looking at the balance.
	 */
	private TmoneyData userInfo ;

	/**
	 * Simple name of the runtime class, used as the tag for the logPair calls in the two result
	 * callbacks.
	 */
	private final String logTag = getClass().getSimpleName();
	
	// Custom Dialog
	private ConfirmDialog confirmDialog;
	
	/**
	 * Progress dialog shown while auto-load unregistration runs; both outcome callbacks dismiss it
	 * before showing their result dialog.
	 */
	private LoadingDialog3 	mTmoneyProgressDialog;
	/**
	 * Created anew on each unRegiAutoLoad call, replacing any earlier instance held here.
	 */
	private PrepaidLoadSettingInstance	mPrepaidLoadSettingInstance ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Everything, super.onCreate included, runs inside the try, so any reflective, cast or
		// layout failure is rethrown unchanged through rethrow instead of being wrapped.
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.refund_activity);
			userInfo = TmoneyData.getInstance(getApplicationContext());

			// The card group is read by looking up a getter on the intent's class, by decoded name
			// with one String parameter, invoking it with the decoded key and casting the result
			// to CardGroup. The array length is 1 when the first parsed number is above 0, and the
			// slot is 1 only when the second parsed number is above 1.
			Intent cardGroupIntent = getIntent();
			String cardGroupKey = StringCipher.decodeIntBytesIntIntInt(-463655136, new byte[]{}, -2088531912, 407129542, 2049693448);
			Class cardGroupIntentClass = cardGroupIntent.getClass();
			String cardGroupGetterName = StringCipher.decodeIntIntBytesInt(-1441088574, -475794861, new byte[]{}, 402393332);
			Class[] cardGroupParamTypes = new Class[Integer.parseInt(StringCipher.decodeIntBytesInt(1215545619, new byte[]{}, 819499961)) > 0 ? 1 : 0];
			cardGroupParamTypes[Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1 ? 1 : 0] = String.class;
			Method cardGroupGetter = cardGroupIntentClass.getMethod(cardGroupGetterName, cardGroupParamTypes);
			Object[] cardGroupArgs = new Object[Integer.parseInt(StringCipher.decodeIntBytesInt(1215545619, new byte[]{}, 819499961)) > 0 ? 1 : 0];
			cardGroupArgs[Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1 ? 1 : 0] = cardGroupKey;
			mCardGroup = (CardGroup) cardGroupGetter.invoke(cardGroupIntent, cardGroupArgs);
			
			// mRefundFrom is read through a getter taking (String, int); the int argument is 1
			// when the parsed value exceeds 1 and 0 otherwise, and the boxed Integer result is
			// unboxed into the field.
			Intent refundFromIntent = getIntent();
			String refundFromKey = StringCipher.decodeIntIntBytes(-578514308, 1741114941, new byte[]{});
			int defaultRefundFrom = Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1 ? 1 : 0;
			Class refundFromIntentClass = refundFromIntent.getClass();
			String intGetterName = StringCipher.decodeBytesIntInt(new byte[]{}, -552059122, -435006980);
			Class[] intGetterParamTypes = new Class[Integer.parseInt(StringCipher.decodeBytesIntIntIntInt(new byte[]{}, 41743824, -628366291, -1342026701, -453445413)) > 3 ? 3 : 2];
			intGetterParamTypes[Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1 ? 1 : 0] = String.class;
			intGetterParamTypes[Integer.parseInt(StringCipher.decodeIntBytesInt(1215545619, new byte[]{}, 819499961)) > 0 ? 1 : 0] = int.class;
			Method intGetter = refundFromIntentClass.getMethod(intGetterName, intGetterParamTypes);
			Object[] intGetterArgs = new Object[Integer.parseInt(StringCipher.decodeBytesIntIntIntInt(new byte[]{}, 41743824, -628366291, -1342026701, -453445413)) > 1 ? 2 : 1];
			intGetterArgs[Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1 ? 1 : 0] = refundFromKey;
			intGetterArgs[1] = defaultRefundFrom;
			mRefundFrom = (Integer) intGetter.invoke(refundFromIntent, intGetterArgs);
			
			// Uses the same decoded getter name and (String, int) parameter types as the
			// refund-origin read, but passes the key and a literal 0 straight to invoke instead of
			// through an argument array.
			Intent serviceJoinIntent = getIntent();
			String serviceJoinKey = StringCipher.decodeIntIntBytesIntInt(941861774, 1472189291, new byte[]{}, 705016569, -523027579);
			mServiceJoinFrom = (Integer) serviceJoinIntent.getClass()
					.getMethod(StringCipher.decodeBytesIntInt(new byte[]{}, -552059122, -435006980), String.class, int.class)
					.invoke(serviceJoinIntent, serviceJoinKey, 0);
			
			// The debug line is built from decoded leading text, mServiceJoinFrom, decoded middle
			// text and mRefundFrom by chaining reflective appends; each call returns the builder,
			// and its class is looked up again to find the next String or int overload.
			StringBuilder logBuilder = new StringBuilder();
			String leadingText = StringCipher.decodeIntIntIntBytesInt(1709886807, 153767873, 1507607898, new byte[]{}, -954040711);
			StringBuilder withLeadingText = (StringBuilder) logBuilder.getClass()
					.getMethod(StringCipher.decodeBytesIntIntInt(new byte[]{}, -1613385253, -158019218, 2118594321), String.class)
					.invoke(logBuilder, leadingText);
			StringBuilder withServiceJoinFrom = (StringBuilder) withLeadingText.getClass()
					.getMethod(StringCipher.decodeBytesIntIntInt(new byte[]{}, -1613385253, -158019218, 2118594321), int.class)
					.invoke(withLeadingText, mServiceJoinFrom);
			String middleText = StringCipher.decodeIntBytesIntInt(197863931, new byte[]{}, -1376572219, -1009363603);
			StringBuilder withMiddleText = (StringBuilder) withServiceJoinFrom.getClass()
					.getMethod(StringCipher.decodeBytesIntIntInt(new byte[]{}, -1613385253, -158019218, 2118594321), String.class)
					.invoke(withServiceJoinFrom, middleText);
			StringBuilder withRefundFrom = (StringBuilder) withMiddleText.getClass()
					.getMethod(StringCipher.decodeBytesIntIntInt(new byte[]{}, -1613385253, -158019218, 2118594321), int.class)
					.invoke(withMiddleText, mRefundFrom);
			// The final reflective call with no parameters yields the finished String, which goes
			// to ReflectiveLogger.logMessage.
			ReflectiveLogger.logMessage((String) withRefundFrom.getClass()
					.getMethod(StringCipher.decodeBytesIntInt(new byte[]{}, -1443986349, -108688109))
					.invoke(withRefundFrom));

			// The title is set from a string resource id through a setter looked up with an int
			// parameter, so the resource overload is chosen rather than the CharSequence one.
			this.tv_title = (TextView) findViewById(R.id.tv_title);
			this.tv_title.getClass()
					.getMethod(StringCipher.decodeIntIntIntBytes(-497447125, 918485320, 469517661, new byte[]{}), int.class)
					.invoke(this.tv_title, R.string.category_refund_guide);
			
		    this.btn_left = (ImageButton) this.findViewById(R.id.btn_left);
		    // Registers this activity as the back arrow's listener; onClick routes that arrow
		    // exactly like the cancel button.
		    btn_left.getClass()
		    		.getMethod(StringCipher.decodeIntIntIntIntBytes(2087835633, -1597770393, 1645224159, -170837506, new byte[]{}), View.OnClickListener.class)
		    		.invoke(btn_left, this);
		    
		    this.tv_refund_fee = (TextView) this.findViewById(R.id.tv_refund_fee);
		    // The initial fee text is the block hint string followed by the won string;
		    // onReceivedRefundFeeResult overwrites it only when a non-negative fee arrives.
		    StringBuilder hintBuilder = new StringBuilder();
		    String hintText = getString(R.string.refund_reg_block1_hint_1);
		    StringBuilder withHint = (StringBuilder) hintBuilder.getClass()
		    		.getMethod(StringCipher.decodeBytesIntIntInt(new byte[]{}, -1613385253, -158019218, 2118594321), String.class)
		    		.invoke(hintBuilder, hintText);
		    String wonText = getString(R.string.won);
		    StringBuilder withWon = (StringBuilder) withHint.getClass()
		    		.getMethod(StringCipher.decodeBytesIntIntInt(new byte[]{}, -1613385253, -158019218, 2118594321), String.class)
		    		.invoke(withHint, wonText);
		    String refundFeeText = (String) withWon.getClass()
		    		.getMethod(StringCipher.decodeBytesIntInt(new byte[]{}, -1443986349, -108688109))
		    		.invoke(withWon);
		    // The CharSequence overload of the text setter is looked up here, unlike the int
		    // overload used for the title.
		    tv_refund_fee.getClass()
		    		.getMethod(StringCipher.decodeIntIntIntBytes(-497447125, 918485320, 469517661, new byte[]{}), CharSequence.class)
		    		.invoke(tv_refund_fee, refundFeeText);
			
			this.btn_cancle = (Button) findViewById(R.id.btn_cancle);
			this.btn_next = (Button) findViewById(R.id.btn_next);
			
			// Cancel and Next both use this activity as their listener and are told apart by view
			// id in onClick.
			btn_cancle.getClass()
					.getMethod(StringCipher.decodeIntIntIntIntBytes(2087835633, -1597770393, 1645224159, -170837506, new byte[]{}), View.OnClickListener.class)
					.invoke(btn_cancle, this);
			btn_next.getClass()
					.getMethod(StringCipher.decodeIntIntIntIntBytes(2087835633, -1597770393, 1645224159, -170837506, new byte[]{}), View.OnClickListener.class)
					.invoke(btn_next, this);
			
			// Kept so onReceivedRefundFeeResult can switch its visibility after the fee lookup
			// answers.
			this.ly_post_one_free = (LinearLayout) findViewById(R.id.ly_PostOneFree);
			
			// Apply the helper to the root content view
			ViewHelper.getInstance(this).applyToLayout((ViewGroup) findViewById(android.R.id.content));
			
			// Started last, so tv_refund_fee and ly_post_one_free, which the later callbacks
			// touch, are already bound when the card-info reply comes back.
			tmoneyInfo();
		} catch (Throwable thrown) {
			// rethrow never returns; the throw keyword only lets the compiler see that this path
			// ends, while the original Throwable, checked or not, propagates as it was.
			throw rethrow(thrown);
		}
	}
	
	// Continues with the refund fee lookup when the received status matches, otherwise shows an error
	@SuppressLint("HandlerLeak")
	Handler 				infoHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			try {
				// Expects msg.obj to be a Bundle; all three senders in this class (onClick,
				// onInfoSuccess and onInfoFailure) set one.
				Bundle resultData = (Bundle)msg.obj;
				// The status string is read from the Bundle through a getter with one String
				// parameter, using the same array-sizing and slot pattern as onCreate.
				String statusKey = StringCipher.decodeBytesIntInt(new byte[]{}, 849489926, -2028615287);
				Class bundleClass = resultData.getClass();
				String getterName = StringCipher.decodeIntIntIntBytesInt(-103988877, 1625559864, 734087918, new byte[]{}, 1940118689);
				int secondIndex = 1;
				Class[] getterParamTypes = new Class[Integer.parseInt(StringCipher.decodeIntIntIntBytesInt(-601420307, 974835920, -1122858027, new byte[]{}, -1579542248)) > 0 ? 1 : 0];
				getterParamTypes[Integer.parseInt(StringCipher.decodeIntIntIntIntBytes(1415527934, 1144670826, -159245442, -1269932720, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method getter = bundleClass.getMethod(getterName, getterParamTypes);
				Object[] getterArgs = new Object[Integer.parseInt(StringCipher.decodeIntIntIntBytesInt(-601420307, 974835920, -1122858027, new byte[]{}, -1579542248)) > 0 ? 1 : 0];
				getterArgs[Integer.parseInt(StringCipher.decodeIntIntIntIntBytes(1415527934, 1144670826, -159245442, -1269932720, new byte[]{})) > 1 ? 1 : 0] = statusKey;
				String statusCode = (String) getter.invoke(resultData, getterArgs);
				// The status is compared with a decoded code by a static method that takes two
				// CharSequence arguments. That method is found by name on a class loaded by name.
				// The status fills one slot and the code the other; the code goes into secondIndex
				// 1 when the parsed value is positive and into slot 0 otherwise.
				String expectedCode = StringCipher.decodeIntIntIntIntBytes(1415527934, 1144670826, -159245442, -1269932720, new byte[]{});
				Class<?> compareClass = Class.forName(StringCipher.decodeIntBytesIntIntInt(-1039562123, new byte[]{}, -486528131, 1330782635, -1609487163));
				String compareName = StringCipher.decodeIntIntBytesInt(-566623348, 1617683526, new byte[]{}, 207101977);
				Class[] compareParamTypes = new Class[Integer.parseInt(StringCipher.decodeIntIntBytesIntInt(-16397566, 712913602, new byte[]{}, 1123197426, -390131719)) > 1 ? 2 : 1];
				compareParamTypes[Integer.parseInt(StringCipher.decodeIntIntIntIntBytes(1415527934, 1144670826, -159245442, -1269932720, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
				compareParamTypes[Integer.parseInt(StringCipher.decodeIntIntIntBytesInt(-601420307, 974835920, -1122858027, new byte[]{}, -1579542248)) > 0 ? 1 : 0] = CharSequence.class;
				Method compare = compareClass.getMethod(compareName, compareParamTypes);
				Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decodeIntIntBytesIntInt(-16397566, 712913602, new byte[]{}, 1123197426, -390131719)) > 3 ? 3 : 2];
				compareArgs[Integer.parseInt(StringCipher.decodeIntIntIntIntBytes(1415527934, 1144670826, -159245442, -1269932720, new byte[]{})) > 1 ? 1 : 0] = statusCode;
				compareArgs[Integer.parseInt(StringCipher.decodeIntIntIntBytesInt(-601420307, 974835920, -1122858027, new byte[]{}, -1579542248)) <= 0 ? 0 : secondIndex] = expectedCode;
				
				// A true comparison starts the fee lookup with the balance already stored by
				// onInfoSuccess; any other result shows the generic error dialog, whose confirm
				// button runs onBackPressed.
				if( (Boolean) compare.invoke(null, compareArgs) ) 
					getRefundFee();
				else 
					showErrorDialog();
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		// Same unchecked-cast rethrow as the activity's static helper, declared inside the
		// anonymous Handler for its own handleMessage.
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	};
		
	/**
	 * Builds the fee request from the card info held by TmoneyData, the last stored balance and a
	 * flag computed from a parsed StringCipher value. The listener is set before the request
	 * starts, so the result is delivered to onReceivedRefundFeeResult.
	 */
	private void getRefundFee() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		RefundFeeInsterface refundFeeInsterface = new RefundFeeInsterface(getApplicationContext(), TmoneyData.getInstance(getApplicationContext()).getCardInfo(), mBalance,
				Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1);
		refundFeeInsterface.setRefundFeeInterfaceListener(this);
		refundFeeInsterface.getRefundFee();
	}

	/**
	 * Asks the user to confirm ending auto-load, showing the status text passed in. Cancel only
	 * dismisses; confirm dismisses and starts unRegiAutoLoad. Every dialog method here overwrites
	 * the shared confirmDialog field, so each listener dismisses whichever dialog the field holds
	 * at click time.
	 */
	private void showAutoLoadTerminateDialog(String p_message){
		View.OnClickListener cancelListener = new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				confirmDialog.dismiss();
			}
		};
		
		View.OnClickListener confirmListener = new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				confirmDialog.dismiss();
				unRegiAutoLoad();
			}
		};
		
		confirmDialog = new ConfirmDialog(this, p_message, cancelListener, confirmListener, 
				this.getString(R.string.btn_cancel), this.getString(R.string.btn_check));
		// Touch-outside cancelling is on only when the parsed value exceeds 1; the same expression
		// sets it for every dialog in this class.
		confirmDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1);
		confirmDialog.show();
	}
	
	/**
	 * Shown when unregistration fails; confirm finishes the screen with the backward animation
	 * rather than returning to the fee view.
	 */
	private void showAutoLoadTerminateFailDialog(){
		View.OnClickListener confirmListener = new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				confirmDialog.dismiss();
				
				finish();
				overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
			}
		};
		
		confirmDialog = new ConfirmDialog(this, this.getString(R.string.msg_info_82_03), confirmListener, 
				this.getString(R.string.btn_check));
		confirmDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1);
		confirmDialog.show();
	}
	
	/**
	 * Shown on success, with the same message resource as the failure dialog; confirm runs
	 * tmoneyInfo again, so the balance and, through the handler, the fee are read afresh after
	 * unregistration.
	 */
	private void showAutoLoadTerminateSuccessDialog(){
		View.OnClickListener confirmListener = new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				confirmDialog.dismiss();
				tmoneyInfo();
			}
		};
		
		confirmDialog = new ConfirmDialog(this, this.getString(R.string.msg_info_82_03), confirmListener, 
				this.getString(R.string.btn_check));
		confirmDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1);
		confirmDialog.show();
	}
	
	/**
	 * Shown when the handler's status comparison is false; confirm runs onBackPressed, which
	 * navigates by mRefundFrom and then finishes.
	 */
	private void showErrorDialog(){
		View.OnClickListener confirmListener = new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				confirmDialog.dismiss();
				
				onBackPressed();
			}
		};
		
		confirmDialog = new ConfirmDialog(this, this.getString(R.string.msg_err_82_00), confirmListener, 
				this.getString(R.string.btn_check));
		confirmDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1);
		confirmDialog.show();
	}
	
	/**
	 * Shown when the fee result is negative; like the generic error dialog it ends in
	 * onBackPressed.
	 */
	private void showNetworkErrorDialog(){
		View.OnClickListener confirmListener = new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				confirmDialog.dismiss();
				
				onBackPressed();
			}
		};
		
		confirmDialog = new ConfirmDialog(this, this.getString(R.string.msg_err_network_server_failure_callcenter), confirmListener, 
				this.getString(R.string.btn_check));
		confirmDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1);
		confirmDialog.show();
	}
	
	/**
	 * Starts the card-info request with this activity as listener; onInfoSuccess and onInfoFailure
	 * each forward a status Bundle to infoHandler, so every fee lookup starts from here.
	 */
	private void tmoneyInfo() {
        UsimExecuterManager executerManager = new UsimExecuterManager(getApplicationContext());
        executerManager.executeBasic(this);
	}
	
	private void unRegiAutoLoad() {
		// The progress dialog's cancelability, by back key and by outside touch, both depend on
		// whether the parsed value exceeds 1.
		mTmoneyProgressDialog = new LoadingDialog3(this, this.getString(R.string.indicator_saving));
		mTmoneyProgressDialog.setCancelable(Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1);
		mTmoneyProgressDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1);
		mTmoneyProgressDialog.show();
		
		mPrepaidLoadSettingInstance	= new PrepaidLoadSettingInstance(getApplicationContext()) ;
		// The listener is registered before unRegiAutoLoad is called, and both outcomes dismiss
		// the progress dialog before opening their result dialog.
		mPrepaidLoadSettingInstance.setOnPrepaidLoadSettingListener(new PrepaidLoadSettingInstance.OnPrepaidLoadSettingListener(){

			@Override
			public void onPrepaidLoadSettingFail(String stateCode, String title,
					String sub) {
				mTmoneyProgressDialog.dismiss();
				
				showAutoLoadTerminateFailDialog();
			}

			@Override
			public void onPrepaidLoadSettingSuccess(String stateCode) {
				mTmoneyProgressDialog.dismiss();
				
				showAutoLoadTerminateSuccessDialog();
			}
		});
		
		mPrepaidLoadSettingInstance.unRegiAutoLoad() ;
	}

	/**
	 * Chooses the previous screen by mRefundFrom and puts mServiceJoinFrom on each outgoing intent
	 * as an int extra. finish runs afterwards on every path that does not throw, so a value
	 * matching no branch simply closes this screen.
	 */
	@Override
	public void onBackPressed(){
		try {
			int secondIndex = 1;
			Intent intent;
			// The first branch compares against 3 or 2 depending on a parsed value; inside it, a
			// mServiceJoinFrom equal to 1 or 0, likewise chosen, opens the intro service-select
			// screen, and anything else opens the main one.
			if( mRefundFrom == (Integer.parseInt(StringCipher.decodeBytesIntIntIntInt(new byte[]{}, 41743824, -628366291, -1342026701, -453445413)) > 3 ? 3 : 2) ){
				if( mServiceJoinFrom == (Integer.parseInt(StringCipher.decodeIntBytesInt(1215545619, new byte[]{}, 819499961)) > 0 ? 1 : 0) ) {
					intent = new Intent(getApplicationContext(), ServiceSelectFromIntroActivity.class); 
				} else {  
					intent = new Intent(getApplicationContext(), ServiceSelectFromMainActivity.class); 
				}
				// The service-join value is added through a (String, int) method found by decoded
				// name, with the same parsed array sizing and slot choice used throughout the
				// class.
				String serviceJoinKey = StringCipher.decodeIntIntBytesIntInt(941861774, 1472189291, new byte[]{}, 705016569, -523027579);
				Class intentClass = intent.getClass();
				String putExtraName = StringCipher.decodeIntIntBytesIntInt(-1228857676, -1403818441, new byte[]{}, -271165217, -1018238898);
				Class[] putExtraParamTypes = new Class[Integer.parseInt(StringCipher.decodeBytesIntIntIntInt(new byte[]{}, 41743824, -628366291, -1342026701, -453445413)) > 3 ? 3 : 2];
				putExtraParamTypes[Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1 ? 1 : 0] = String.class;
				putExtraParamTypes[Integer.parseInt(StringCipher.decodeIntBytesInt(1215545619, new byte[]{}, 819499961)) > 0 ? 1 : 0] = int.class;
				Method putExtra = intentClass.getMethod(putExtraName, putExtraParamTypes);
				Object[] putExtraArgs = new Object[Integer.parseInt(StringCipher.decodeBytesIntIntIntInt(new byte[]{}, 41743824, -628366291, -1342026701, -453445413)) > 3 ? 3 : 2];
				putExtraArgs[Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1 ? 1 : 0] = serviceJoinKey;
				putExtraArgs[Integer.parseInt(StringCipher.decodeIntBytesInt(1215545619, new byte[]{}, 819499961)) <= 0 ? 0 : secondIndex] = mServiceJoinFrom;
				putExtra.invoke(intent, putExtraArgs);

				startActivity(intent);
				overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
			} else if( mRefundFrom == (Integer.parseInt(StringCipher.decodeBytesIntIntIntInt(new byte[]{}, -455435242, 1716097577, 755066195, -1122586920)) > 2 ? 3 : 2) ){
				intent = new Intent(getApplicationContext(), PostPaidPhoneBillIntroduceActivity.class); 
				String serviceJoinKey = StringCipher.decodeIntIntBytesIntInt(941861774, 1472189291, new byte[]{}, 705016569, -523027579);
				Class intentClass = intent.getClass();
				String putExtraName = StringCipher.decodeIntIntBytesIntInt(-1228857676, -1403818441, new byte[]{}, -271165217, -1018238898);
				Class[] putExtraParamTypes = new Class[Integer.parseInt(StringCipher.decodeBytesIntIntIntInt(new byte[]{}, 41743824, -628366291, -1342026701, -453445413)) <= 3 ? 2 : 3];
				putExtraParamTypes[0] = String.class;
				putExtraParamTypes[1] = int.class;
				intentClass.getMethod(putExtraName, putExtraParamTypes).invoke(intent, serviceJoinKey, mServiceJoinFrom);
				startActivity(intent);
				overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
			} else if( mRefundFrom == 4 ){
				intent = new Intent(getApplicationContext(),PostpaidCardIntroduceActivity.class); 
				String groupValue = StringCipher.decodeBytesIntIntInt(new byte[]{}, -330869596, 935324955, 1614370737);
				intent.getClass()
						.getMethod(StringCipher.decodeIntBytesInt(552003445, new byte[]{}, -27955157), String.class)
						.invoke(intent, groupValue);
				String serviceJoinKey = StringCipher.decodeIntIntBytesIntInt(941861774, 1472189291, new byte[]{}, 705016569, -523027579);
				intent.getClass()
						.getMethod(StringCipher.decodeIntIntBytesIntInt(-1228857676, -1403818441, new byte[]{}, -271165217, -1018238898), String.class, int.class)
						.invoke(intent, serviceJoinKey, mServiceJoinFrom);
				startActivity(intent);
				overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
			}
			
			finish();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onClick(View v) {
		try {
			// Returns at once when SoftKeyboard reports that clicks are not allowed, so none of
			// the branches below run for that click.
			if (!SoftKeyboard.isClickAllowed()) return;
			
			// The view id is fetched through a method found by decoded name and unboxed to int;
			// its parameter and argument arrays are sized by the same parsed comparison.
			int id = (Integer) v.getClass()
					.getMethod(StringCipher.decodeIntIntBytesIntInt(703196314, -2001139664, new byte[]{}, 1516967805, 1392321267),
							new Class[Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1 ? 1 : 0])
					.invoke(v, new Object[Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1 ? 1 : 0]);
			
			// Cancel and the back arrow both go through onBackPressed, so they navigate and finish
			// exactly like the system back key.
			if( id == R.id.btn_cancle || id == R.id.btn_left ){
				onBackPressed();
			} else if( id == R.id.btn_next ){
				// Auto-load registration is checked before the balance, so a registered card is
				// offered termination even when its balance is positive.
				if (userInfo.isAutoLoadRegistered()) {
					showAutoLoadTerminateDialog(ErrorMessages.getStatusMessage(this, userInfo));
				} else if( mBalance > 0 ) {
					Intent intent = new Intent(getApplicationContext(), RefundBankInfoInputActivity.class);
					
					// The launching intent's String comes from a decoded getter. It is compared
					// against the decoded group value by a method taking Object. Only when that
					// comparison is true is the same decoded value set on the new intent through a
					// one-String method.
					String groupValue = StringCipher.decodeBytesIntIntInt(new byte[]{}, -330869596, 935324955, 1614370737);
					Intent startIntent = getIntent();
					String startValue = (String) startIntent.getClass()
							.getMethod(StringCipher.decodeBytesIntIntInt(new byte[]{}, -533432847, -981888267, 378220566),
									new Class[Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1 ? 1 : 0])
							.invoke(startIntent, new Object[Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1 ? 1 : 0]);
					Class groupValueClass = groupValue.getClass();
					String compareName = StringCipher.decodeBytesIntIntInt(new byte[]{}, -1515860460, 1835411087, -1287569982);
					Class[] compareParamTypes = new Class[Integer.parseInt(StringCipher.decodeIntBytesInt(1215545619, new byte[]{}, 819499961)) > 0 ? 1 : 0];
					compareParamTypes[Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1 ? 1 : 0] = Object.class;
					Method compare = groupValueClass.getMethod(compareName, compareParamTypes);
					Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decodeIntBytesInt(1215545619, new byte[]{}, 819499961)) > 0 ? 1 : 0];
					compareArgs[Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1 ? 1 : 0] = startValue;
					if( (Boolean) compare.invoke(groupValue, compareArgs) ) {
						String matchedValue = StringCipher.decodeBytesIntIntInt(new byte[]{}, -330869596, 935324955, 1614370737);
						Class intentClass = intent.getClass();
						String setterName = StringCipher.decodeIntBytesInt(552003445, new byte[]{}, -27955157);
						Class[] setterParamTypes = new Class[Integer.parseInt(StringCipher.decodeIntBytesInt(1215545619, new byte[]{}, 819499961)) > 0 ? 1 : 0];
						setterParamTypes[Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1 ? 1 : 0] = String.class;
						intentClass.getMethod(setterName, setterParamTypes).invoke(intent, matchedValue);
					}
					
					// Each int is put under its own decoded key through the (String, int) method;
					// the card group uses the (String, Serializable) overload instead.
					String balanceKey = StringCipher.decodeIntIntIntBytes(1532971127, 1255041353, -1411987106, new byte[]{});
					intent.getClass()
							.getMethod(StringCipher.decodeIntIntBytesIntInt(-1228857676, -1403818441, new byte[]{}, -271165217, -1018238898), String.class, int.class)
							.invoke(intent, balanceKey, mBalance);
					String refundFeeKey = StringCipher.decodeBytesIntInt(new byte[]{}, 516890941, -1280198751);
					intent.getClass()
							.getMethod(StringCipher.decodeIntIntBytesIntInt(-1228857676, -1403818441, new byte[]{}, -271165217, -1018238898), String.class, int.class)
							.invoke(intent, refundFeeKey, mRefundFee);
					String refundFromKey = StringCipher.decodeIntIntBytes(-578514308, 1741114941, new byte[]{});
					intent.getClass()
							.getMethod(StringCipher.decodeIntIntBytesIntInt(-1228857676, -1403818441, new byte[]{}, -271165217, -1018238898), String.class, int.class)
							.invoke(intent, refundFromKey, mRefundFrom);
					String serviceJoinKey = StringCipher.decodeIntIntBytesIntInt(941861774, 1472189291, new byte[]{}, 705016569, -523027579);
					intent.getClass()
							.getMethod(StringCipher.decodeIntIntBytesIntInt(-1228857676, -1403818441, new byte[]{}, -271165217, -1018238898), String.class, int.class)
							.invoke(intent, serviceJoinKey, mServiceJoinFrom);
					String cardGroupKey = StringCipher.decodeIntBytesIntIntInt(-463655136, new byte[]{}, -2088531912, 407129542, 2049693448);
					intent.getClass()
							.getMethod(StringCipher.decodeIntIntBytesIntInt(-1228857676, -1403818441, new byte[]{}, -271165217, -1018238898), String.class, Serializable.class)
							.invoke(intent, cardGroupKey, mCardGroup);
				    // Starts bank-info input with the forward animation and finishes this screen,
				    // so it is removed from the back stack.
				    startActivity(intent);
				    overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
				    
				    finish();
				} else {
			        // With no positive balance, builds the Bundle that onInfoSuccess sends in the
			        // same case, with the same decoded key and value. It is dispatched to
			        // infoHandler, which again chooses between the fee lookup and the error
			        // dialog. The Message comes from a static method of a class loaded by name.
			        Message message = (Message) Class.forName(StringCipher.decodeIntIntBytesInt(-1282771163, -591346475, new byte[]{}, 1598640932))
			        		.getMethod(StringCipher.decodeIntIntBytes(994708460, 1403553875, new byte[]{}))
			        		.invoke(null);
					Bundle resultData = new Bundle();
					
					String statusKey = StringCipher.decodeIntBytesIntInt(-314086153, new byte[]{}, 744852451, 1911541648);
					String statusValue = StringCipher.decodeIntBytesInt(1215545619, new byte[]{}, 819499961);
					resultData.getClass()
							.getMethod(StringCipher.decodeIntIntBytesIntInt(875756386, -10693434, new byte[]{}, -1843670836, -973463213), String.class, String.class)
							.invoke(resultData, statusKey, statusValue);
					message.obj = resultData;
		
					infoHandler.getClass()
							.getMethod(StringCipher.decodeIntBytesInt(-1632612453, new byte[]{}, 15838416), Message.class)
							.invoke(infoHandler, message);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Logs the fee, stores it, and shows or hides ly_post_one_free according to isSuccess. The
	 * value then decides the outcome: any negative fee opens the network error dialog, while a
	 * non-negative fee such as 1500 becomes fetchRounded's text for 1500 followed by the won
	 * string.
	 */
	@Override
	public void onReceivedRefundFeeResult(boolean isSuccess, int refundFee) throws IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		// The log line is the decoded leading text followed by refundFee, built with the same
		// reflective append chain as onCreate and sent through logPair under logTag.
		StringBuilder logBuilder = new StringBuilder();
		String leadingText = StringCipher.decodeIntIntBytesIntInt(-965279103, 568369383, new byte[]{}, -138238433, -1796512441);
		Class builderClass = logBuilder.getClass();
		String appendTextName = StringCipher.decodeBytesIntIntInt(new byte[]{}, -1613385253, -158019218, 2118594321);
		Class[] textParamTypes = new Class[Integer.parseInt(StringCipher.decodeIntBytesInt(1215545619, new byte[]{}, 819499961)) > 0 ? 1 : 0];
		textParamTypes[Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1 ? 1 : 0] = String.class;
		Method appendText = builderClass.getMethod(appendTextName, textParamTypes);
		Object[] textArgs = new Object[Integer.parseInt(StringCipher.decodeIntBytesInt(1215545619, new byte[]{}, 819499961)) > 0 ? 1 : 0];
		textArgs[Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1 ? 1 : 0] = leadingText;
		StringBuilder withText = (StringBuilder) appendText.invoke(logBuilder, textArgs);
		Class withTextClass = withText.getClass();
		String appendIntName = StringCipher.decodeBytesIntIntInt(new byte[]{}, -1613385253, -158019218, 2118594321);
		Class[] intParamTypes = new Class[Integer.parseInt(StringCipher.decodeIntBytesInt(1215545619, new byte[]{}, 819499961)) > 0 ? 1 : 0];
		intParamTypes[Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1 ? 1 : 0] = int.class;
		Method appendInt = withTextClass.getMethod(appendIntName, intParamTypes);
		Object[] intArgs = new Object[Integer.parseInt(StringCipher.decodeIntBytesInt(1215545619, new byte[]{}, 819499961)) > 0 ? 1 : 0];
		intArgs[Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1 ? 1 : 0] = refundFee;
		StringBuilder withRefundFee = (StringBuilder) appendInt.invoke(withText, intArgs);
		ReflectiveLogger.logPair(logTag, (String) withRefundFee.getClass()
				.getMethod(StringCipher.decodeBytesIntInt(new byte[]{}, -1443986349, -108688109),
						new Class[Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1 ? 1 : 0])
				.invoke(withRefundFee, new Object[Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1 ? 1 : 0]));
		// Stored before any branching, so a later Next click forwards the value even when it is
		// negative.
		mRefundFee = refundFee;
		
		// isSuccess affects only this layout's visibility; the branch below looks at the fee value
		// alone.
		if( isSuccess ){
			ly_post_one_free.getClass()
					.getMethod(StringCipher.decodeBytesIntIntInt(new byte[]{}, 1749962914, 1189251551, 383561045), int.class)
					.invoke(ly_post_one_free, View.VISIBLE) ;
		} else {
			ly_post_one_free.getClass()
					.getMethod(StringCipher.decodeBytesIntIntInt(new byte[]{}, 1749962914, 1189251551, 383561045), int.class)
					.invoke(ly_post_one_free, View.GONE) ;
		}
		
		// Any negative fee, -1 included, opens the network error dialog and leaves the earlier
		// text in tv_refund_fee unchanged.
		if (mRefundFee == -1 || mRefundFee < 0) {
			showNetworkErrorDialog();
		} else {
			// The displayed text is the rounded fee from NumberFormatHelper followed by the won
			// string, set through the CharSequence setter as in onCreate.
			StringBuilder feeBuilder = new StringBuilder();
			String roundedFee = NumberFormatHelper.fetchRounded(mRefundFee);
			StringBuilder withFee = (StringBuilder) feeBuilder.getClass()
					.getMethod(StringCipher.decodeBytesIntIntInt(new byte[]{}, -1613385253, -158019218, 2118594321), String.class)
					.invoke(feeBuilder, roundedFee);
			String wonText = getString(R.string.won);
			StringBuilder withWon = (StringBuilder) withFee.getClass()
					.getMethod(StringCipher.decodeBytesIntIntInt(new byte[]{}, -1613385253, -158019218, 2118594321), String.class)
					.invoke(withFee, wonText);
			String feeText = (String) withWon.getClass()
					.getMethod(StringCipher.decodeBytesIntInt(new byte[]{}, -1443986349, -108688109))
					.invoke(withWon);
			tv_refund_fee.getClass()
					.getMethod(StringCipher.decodeIntIntIntBytes(-497447125, 918485320, 469517661, new byte[]{}), CharSequence.class)
					.invoke(tv_refund_fee, feeText);
		}
	}

	/**
	 * Stores the balance first, so that getRefundFee, reached later through infoHandler, hands the
	 * fresh value to the fee lookup, and so that Next sees it.
	 */
	@Override
	public void onInfoSuccess(String rtnCode, String errMsg, int balance) throws ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		mBalance = balance;
		
		// The log line is decoded leading text followed by the balance, sent through logPair under
		// logTag.
		StringBuilder logBuilder = new StringBuilder();
		String leadingText = StringCipher.decodeIntBytesIntIntInt(-1723325526, new byte[]{}, 897537438, 601848205, 1731569754);
		Class builderClass = logBuilder.getClass();
		String appendTextName = StringCipher.decodeBytesIntIntInt(new byte[]{}, -1613385253, -158019218, 2118594321);
		Class[] textParamTypes = new Class[Integer.parseInt(StringCipher.decodeIntBytesInt(1215545619, new byte[]{}, 819499961)) > 0 ? 1 : 0];
		textParamTypes[Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1 ? 1 : 0] = String.class;
		Method appendText = builderClass.getMethod(appendTextName, textParamTypes);
		Object[] textArgs = new Object[Integer.parseInt(StringCipher.decodeIntBytesInt(1215545619, new byte[]{}, 819499961)) > 0 ? 1 : 0];
		textArgs[Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1 ? 1 : 0] = leadingText;
		StringBuilder withText = (StringBuilder) appendText.invoke(logBuilder, textArgs);
		Class withTextClass = withText.getClass();
		String appendIntName = StringCipher.decodeBytesIntIntInt(new byte[]{}, -1613385253, -158019218, 2118594321);
		Class[] intParamTypes = new Class[Integer.parseInt(StringCipher.decodeIntBytesInt(1215545619, new byte[]{}, 819499961)) > 0 ? 1 : 0];
		intParamTypes[Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1 ? 1 : 0] = int.class;
		Method appendInt = withTextClass.getMethod(appendIntName, intParamTypes);
		Object[] intArgs = new Object[Integer.parseInt(StringCipher.decodeIntBytesInt(1215545619, new byte[]{}, 819499961)) > 0 ? 1 : 0];
		intArgs[Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1 ? 1 : 0] = balance;
		StringBuilder withBalance = (StringBuilder) appendInt.invoke(withText, intArgs);
		ReflectiveLogger.logPair(logTag, (String) withBalance.getClass()
				.getMethod(StringCipher.decodeBytesIntInt(new byte[]{}, -1443986349, -108688109),
						new Class[Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1 ? 1 : 0])
				.invoke(withBalance, new Object[Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1 ? 1 : 0]));
		
		// The Message comes from a static method of a class loaded by name. Its Bundle holds one
		// of two decoded status values under the same decoded key, chosen by whether the balance
		// is positive; a balance of 0 or below uses the value onClick also sends.
		Message message = (Message) Class.forName(StringCipher.decodeIntIntBytesInt(-1282771163, -591346475, new byte[]{}, 1598640932))
				.getMethod(StringCipher.decodeIntIntBytes(994708460, 1403553875, new byte[]{}))
				.invoke(null);
		Bundle resultData = new Bundle();
		
		if (mBalance > 0) {
			String statusKey = StringCipher.decodeIntBytesIntInt(-314086153, new byte[]{}, 744852451, 1911541648);
			String statusValue = StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318);
			resultData.getClass()
					.getMethod(StringCipher.decodeIntIntBytesIntInt(875756386, -10693434, new byte[]{}, -1843670836, -973463213), String.class, String.class)
					.invoke(resultData, statusKey, statusValue);
		} else {
			String statusKey = StringCipher.decodeIntBytesIntInt(-314086153, new byte[]{}, 744852451, 1911541648);
			String statusValue = StringCipher.decodeIntBytesInt(1215545619, new byte[]{}, 819499961);
			resultData.getClass()
					.getMethod(StringCipher.decodeIntIntBytesIntInt(875756386, -10693434, new byte[]{}, -1843670836, -973463213), String.class, String.class)
					.invoke(resultData, statusKey, statusValue);
		}
		message.obj = resultData;

		// Hands the message to infoHandler through a method taking a Message, found by decoded
		// name; the handler then decides between the fee lookup and the error dialog.
		infoHandler.getClass()
				.getMethod(StringCipher.decodeIntBytesInt(-1632612453, new byte[]{}, 15838416), Message.class)
				.invoke(infoHandler, message);
	}

	/**
	 * Packs the failure status code and message text into a Bundle for infoHandler, using the same
	 * status key and two-String put as the other senders.
	 */
	@Override
	public void onInfoFailure(String statusCode, String msg) throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		Message message = (Message) Class.forName(StringCipher.decodeIntIntBytesInt(-1282771163, -591346475, new byte[]{}, 1598640932))
				.getMethod(StringCipher.decodeIntIntBytes(994708460, 1403553875, new byte[]{}),
						new Class[Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1 ? 1 : 0])
				.invoke(null, new Object[Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1 ? 1 : 0]);
		Bundle resultData = new Bundle();
		
		String statusKey = StringCipher.decodeIntBytesIntInt(-314086153, new byte[]{}, 744852451, 1911541648);
		Class bundleClass = resultData.getClass();
		String putStringName = StringCipher.decodeIntIntBytesIntInt(875756386, -10693434, new byte[]{}, -1843670836, -973463213);
		// The status code goes under the decoded status key; the parameter array is sized 3 or 2,
		// and both slots filled are String.
		Class[] putStringParamTypes = new Class[Integer.parseInt(StringCipher.decodeBytesIntIntIntInt(new byte[]{}, 41743824, -628366291, -1342026701, -453445413)) > 3 ? 3 : 2];
		putStringParamTypes[Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1 ? 1 : 0] = String.class;
		putStringParamTypes[Integer.parseInt(StringCipher.decodeIntBytesInt(1215545619, new byte[]{}, 819499961)) > 0 ? 1 : 0] = String.class;
		Method putString = bundleClass.getMethod(putStringName, putStringParamTypes);
		Object[] putStringArgs = new Object[Integer.parseInt(StringCipher.decodeBytesIntIntIntInt(new byte[]{}, 41743824, -628366291, -1342026701, -453445413)) > 1 ? 2 : 1];
		putStringArgs[Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1 ? 1 : 0] = statusKey;
		putStringArgs[Integer.parseInt(StringCipher.decodeIntBytesInt(1215545619, new byte[]{}, 819499961)) > 0 ? 1 : 0] = statusCode;
		putString.invoke(resultData, putStringArgs);
		
		// The raw message text is stored under its own decoded key with the same two-String put.
		String messageKey = StringCipher.decodeBytesIntIntIntInt(new byte[]{}, 313135474, -56698623, -618160501, -566396253);
		Class messageBundleClass = resultData.getClass();
		String putMessageName = StringCipher.decodeIntIntBytesIntInt(875756386, -10693434, new byte[]{}, -1843670836, -973463213);
		Class[] putMessageParamTypes = new Class[Integer.parseInt(StringCipher.decodeBytesIntIntIntInt(new byte[]{}, 41743824, -628366291, -1342026701, -453445413)) > 1 ? 2 : 1];
		putMessageParamTypes[Integer.parseInt(StringCipher.decodeIntIntBytesInt(-581008181, -1703451885, new byte[]{}, -1892655318)) > 1 ? 1 : 0] = String.class;
		putMessageParamTypes[1] = String.class;
		messageBundleClass.getMethod(putMessageName, putMessageParamTypes).invoke(resultData, messageKey, msg);
		
		// When a static CharSequence predicate, found on a class loaded by name, returns true for
		// msg, text resolved from statusCode by ErrorMessageResolver is stored under a key decoded
		// by the same call as messageKey.
		if ((Boolean) Class.forName(StringCipher.decodeIntBytesIntInt(-148721428, new byte[]{}, 1115137113, -1991529053))
				.getMethod(StringCipher.decodeIntIntBytesIntInt(-1921034550, -638406673, new byte[]{}, 1231637197, 1766975042), CharSequence.class)
				.invoke(null, msg)) {
			String resolvedKey = StringCipher.decodeBytesIntIntIntInt(new byte[]{}, 313135474, -56698623, -618160501, -566396253);
			String resolvedMessage = ErrorMessageResolver.resolveErrorMessage(getApplicationContext(), statusCode);
			resultData.getClass()
					.getMethod(StringCipher.decodeIntIntBytesIntInt(875756386, -10693434, new byte[]{}, -1843670836, -973463213), String.class, String.class)
					.invoke(resultData, resolvedKey, resolvedMessage);
		}
		
		// The handler reads a single string from this Bundle to make its decision.
		message.obj = resultData;

		infoHandler.getClass()
				.getMethod(StringCipher.decodeIntBytesInt(-1632612453, new byte[]{}, 15838416), Message.class)
				.invoke(infoHandler, message);
	}

	/**
	 * Rethrows any Throwable as it is through an unchecked cast to the inferred type parameter,
	 * which lets checked exceptions leave methods that do not declare them; the RuntimeException
	 * return type exists only so callers can write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
