/*
 * Shows a keypad that takes a number or a card number and returns the entry to the caller.
 * onCreate sets up the KeyPad view from the launching Intent (an int read with EXTRA_MAX_LENGTH,
 * the title and the passthrough option), attaches a SecureKeyPad as key mapper and a KeyedCipher,
 * and registers a listener. Each update from that listener reaches setInputValue, which redraws
 * the entry either in one edit text or across four card fields through setCardNum and
 * clearNextView. When the keypad calls back with a single string, the listener puts two string
 * pairs into a result Intent, sets RESULT_OK and finishes. OK asks the keypad to send its buffers
 * and Cancel backs out, leaving the foreground also finishes, and most view and Intent calls go
 * through methods looked up by name at run time, with any failure rethrown unchecked.
 */
package com.fenlera.utils.keypad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvinix.product.keypadsuit.view.KeyPad;
import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppUiHelper;
import unnamed.ReflectiveCaller;
import unnamed.ReflectiveLogger;
import unnamed.KeyedCipher;
import unnamed.ScanConstants;
import unnamed.SecureKeyPad;
import unnamed.StringCipher;
import unnamed.TrackingActivity;
import unnamed.ViewHelper;

/**
 * Registered in onCreate as the click listener of both the OK and the Cancel button, so onClick
 * tells them apart by the clicked view's id.
 */
public class KeyPadActivity extends TrackingActivity implements View.OnClickListener{
    /**
     * Tag handed to ReflectiveLogger when a card-number title is logged in onCreate.
     */
    private final String logTag		= KeyPadActivity.class.getSimpleName();

	/**
	 * Assigned in onCreate from the layout; onClick, onBackPressed and onDestroy dereference it,
	 * so they rely on onCreate having reached that assignment.
	 */
	private KeyPad mKeyPad			= null;
	/**
	 * Created in onCreate and given to the keypad as its key mapper; the result callback later
	 * reads its getInput() value into the returned Intent.
	 */
	private SecureKeyPad mPinButtonGenerator	= null;

	/**
	 * Replaced in onCreate by the title extra; setInputValue compares it with the card-number
	 * string resource to choose between the four-field and the single-field display.
	 */
	private String strTitle = StringCipher.decryptBytes1(new byte[0], 395074214, -176205904);

	/**
	 * Error path: shows the keypad error message, then closes through onBackPressed so the keypad
	 * is finalized the same way as on a user back press.
	 */
	public void exception() {
		AppUiHelper.getInstance().showToast(this, this.getString(R.string.str_keypad_error_msg_1));
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		// The superclass call comes first, so the keypad is finalized only after the activity has
		// started closing.
		super.onBackPressed();
		this.mKeyPad.finalizeQuietly();
	}

	@Override
	public void onClick(View v) {
	    try {
		// The clicked view's id comes from a no-argument method looked up by name; the sizes of
		// the type and argument arrays are picked by comparing a parsed number, and the Integer
		// result is matched against the two button ids, so any other view does nothing.
		int id = (Integer)v.getClass().getMethod(StringCipher.decryptBytes3(-1075120911, -688756578, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes6(-651842094, -709592456, 1736180165, new byte[]{})) > 1 ? 1 : 0]).invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes6(-651842094, -709592456, 1736180165, new byte[]{})) <= 1 ? 0 : 1]);
		if(id == R.id.nf_num_ok) {
			// OK only asks the keypad to send its buffers; the activity does not finish here.
			mKeyPad.sendBuffers();
		} else if(id == R.id.nf_num_cancel){
			onBackPressed();
		}
	    } catch (Throwable t) {
	        // sneakyThrow rethrows any failure, including the reflection exceptions, without
	        // wrapping or declaring it, so a failed lookup surfaces as a crash instead of being
	        // swallowed.
	        throw lombok.Lombok.sneakyThrow(t);
	    }
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    try {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_keypad);

		// The keypad view comes from activity_keypad; the configuration below ends with
		// postDefault, after every option has been set.
		mKeyPad = (KeyPad)this.findViewById(R.id.keypad);
		// The z-order flag comes from comparing a parsed number, not from a literal.
		mKeyPad.setZOrderOnTop(Integer.parseInt(StringCipher.decryptBytes5(926635893, new byte[]{-81}, 512557379, -1949011636)) > 0);
		SurfaceHolder surfaceHolder = mKeyPad.getHolder();
		String holderMethodName = StringCipher.decryptBytes2(1676858434, new byte[]{}, -1733258786);
		Class<?>[] holderTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(926635893, new byte[]{-81}, 512557379, -1949011636)) > 0 ? 1 : 0];
		holderTypes[Integer.parseInt(StringCipher.decryptBytes6(-651842094, -709592456, 1736180165, new byte[]{})) > 1 ? 1 : 0] = int.class;
		Method holderMethod = surfaceHolder.getClass().getMethod(holderMethodName, holderTypes);
		Object[] holderArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(926635893, new byte[]{-81}, 512557379, -1949011636)) > 0 ? 1 : 0];
		holderArgs[Integer.parseInt(StringCipher.decryptBytes6(-651842094, -709592456, 1736180165, new byte[]{})) > 1 ? 1 : 0] = -3;
		// The holder's int-taking method, found by name, is called with -3; the parameter and
		// argument arrays are sized and indexed by parsed comparisons.
		holderMethod.invoke(surfaceHolder, holderArgs);
		{
			// Input mode and option flag are pushed into the keypad before the length, key mapper
			// and cipher are set.
			mKeyPad.setAndNotify(ScanConstants.KEY_INPUT_MODE, ScanConstants.VALUE_INPUT_MODE);
			mKeyPad.setAndNotify(ScanConstants.KEY_OPTION_FLAG, StringCipher.decryptBytes6(-651842094, -709592456, 1736180165, new byte[]{}));

			Intent intent = getIntent();
			String lengthMethodName = StringCipher.decryptBytes11(-388430357, 1201044076, 737556180, new byte[]{}, -1429163569);
			// The types array holds the String and int parameter types, with its length and slots
			// chosen by parsed comparisons.
			Class<?>[] lengthTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1956039700, 1236909285, new byte[]{})) > 3 ? 3 : 2];
			lengthTypes[Integer.parseInt(StringCipher.decryptBytes6(-651842094, -709592456, 1736180165, new byte[]{})) > 1 ? 1 : 0] = String.class;
			lengthTypes[Integer.parseInt(StringCipher.decryptBytes5(926635893, new byte[]{-81}, 512557379, -1949011636)) > 0 ? 1 : 0] = int.class;
			Method lengthMethod = intent.getClass().getMethod(lengthMethodName, lengthTypes);
			Object[] lengthArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1956039700, 1236909285, new byte[]{})) > 1 ? 2 : 1];
			lengthArgs[Integer.parseInt(StringCipher.decryptBytes6(-651842094, -709592456, 1736180165, new byte[]{})) > 1 ? 1 : 0] = ScanConstants.EXTRA_MAX_LENGTH;
			// 16 goes in as the second argument next to EXTRA_MAX_LENGTH, and the Integer that
			// comes back is passed to setPressState.
			lengthArgs[1] = 16;
			mKeyPad.setPressState((Integer)lengthMethod.invoke(intent, lengthArgs));
			// Created with this activity; the same instance becomes the key mapper below and is
			// read again by the result callback.
			mPinButtonGenerator = new SecureKeyPad(KeyPadActivity.this);
			long sequence = ScanConstants.nextSequence();
			// A new sequence number is turned into a String by a static long-taking method of a
			// class loaded by name, and that string becomes the keypad's KEY_SEED value.
			mKeyPad.setAndNotify(ScanConstants.KEY_SEED, (String)Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1743911173, -21933765)).getMethod(StringCipher.decryptBytes4(new byte[]{}, -1055512928, -1784040902, -1611002279), long.class).invoke(null, sequence));
			mKeyPad.setKeyMapper(mPinButtonGenerator);

			// Each activity instance gives the keypad its own KeyedCipher.
			mKeyPad.setCipher(new KeyedCipher());

			TextView tvDesc = (TextView)this.findViewById(R.id.nf_num_desc);
			Intent titleIntent = getIntent();
			// The title is read through a one-String method on the launching Intent; it must not
			// come back null, because the card-number check below calls getClass() on it.
			strTitle = (String)titleIntent.getClass().getMethod(StringCipher.decryptBytes6(-1840239320, 594889708, -579981178, new byte[]{}), String.class).invoke(titleIntent, ScanConstants.EXTRA_TITLE);

			tvDesc.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -274440881, -1699948612), CharSequence.class).invoke(tvDesc, strTitle);
			ImageButton btnOK = (ImageButton)this.findViewById(R.id.nf_num_ok);
			// Both buttons get this activity as listener, which is why onClick handles both.
			btnOK.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1917808792, -551858959), View.OnClickListener.class).invoke(btnOK, this);
			ImageButton btnCancel = (ImageButton)this.findViewById(R.id.nf_num_cancel);
			btnCancel.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1917808792, -551858959), View.OnClickListener.class).invoke(btnCancel, this);

			// card number titles use the separate card number views
			String cardNumberTitle = this.getString(R.string.info_card_number);
			// Compares the title with the card-number resource through a method taking Object;
			// only a match switches to the separate card fields.
			if((Boolean)strTitle.getClass().getMethod(StringCipher.decryptBytes10(1722050093, 541521567, new byte[]{}, -146741043, 1647184971), Object.class).invoke(strTitle, cardNumberTitle)){
				// Builds a log line from a fixed prefix followed by the title, then hands it with
				// logTag to ReflectiveLogger.
				StringBuilder builder = new StringBuilder();
				String prefix = StringCipher.decryptBytes6(-1514711656, -12920728, 142205433, new byte[]{});
				StringBuilder builder1 = (StringBuilder)builder.getClass().getMethod(StringCipher.decryptBytes12(-1408850681, 109493297, -491638511, -1212508620, new byte[]{}), String.class).invoke(builder, prefix);
				StringBuilder builder2 = (StringBuilder)builder1.getClass().getMethod(StringCipher.decryptBytes12(-1408850681, 109493297, -491638511, -1212508620, new byte[]{}), String.class).invoke(builder1, strTitle);
				ReflectiveLogger.logPair(logTag, (String)builder2.getClass().getMethod(StringCipher.decryptBytes9(-69490203, new byte[]{}, 1302565645, 1624167698, -1186191570)).invoke(builder2));
				LinearLayout layoutCardInfo = (LinearLayout)this.findViewById(R.id.linear_card_info);
				// The card-info layout gets 0 and the single edit text gets 8 through the same
				// int-taking method, so the two views are given different values.
				layoutCardInfo.getClass().getMethod(StringCipher.decryptBytes6(249726223, 1128522906, 415087644, new byte[]{}), int.class).invoke(layoutCardInfo, 0);
				EditText editText = (EditText)this.findViewById(R.id.nf_num_editText);
				editText.getClass().getMethod(StringCipher.decryptBytes6(249726223, 1128522906, 415087644, new byte[]{}), int.class).invoke(editText, 8);
			}

			// The keypad drives the display through this listener: the int-only callback is
			// ignored, the int-and-string callback redraws the entry, and the string-only callback
			// builds the result.
			mKeyPad.setListener(new ReflectiveCaller() {
				@Override
				public void callWithInt(int i) {
				}

				@Override
				public void callWithIntAndString(int len, String sStar) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
					setInputValue(len, sStar);
				}

				@Override
				public void callWithString(String sStar) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
					// The result Intent is built fresh; its first pair is a fixed key with sStar,
					// set through a two-String method looked up by name.
					Intent intent = new Intent();
					String firstArg = StringCipher.decryptBytes4(new byte[]{}, 590512504, 1834058753, -1720448125);
					String methodName = StringCipher.decryptBytes11(2137465020, -847678789, -46194063, new byte[]{}, 374839182);
					Class<?>[] types = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -630194642, -1872858586, -145111513)) > 3 ? 3 : 2];
					types[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-84}, -77908871, -738772926, -8842721, -1733305946)) > 1 ? 1 : 0] = String.class;
					types[Integer.parseInt(StringCipher.decryptBytes11(-393721514, -870656714, -1364477638, new byte[]{}, -1877753868)) > 0 ? 1 : 0] = String.class;
					Method method = intent.getClass().getMethod(methodName, types);
					Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -630194642, -1872858586, -145111513)) > 1 ? 2 : 1];
					args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-84}, -77908871, -738772926, -8842721, -1733305946)) > 1 ? 1 : 0] = firstArg;
					args[Integer.parseInt(StringCipher.decryptBytes11(-393721514, -870656714, -1364477638, new byte[]{}, -1877753868)) > 0 ? 1 : 0] = sStar;
					method.invoke(intent, args);
					// The second pair pairs another fixed key with the SecureKeyPad input; here
					// the argument slots are fixed at 0 and 1 instead of being computed.
					String secondArg = StringCipher.decryptBytes6(1775046950, 1896768870, -76064435, new byte[]{});
					String input = mPinButtonGenerator.getInput();
					String methodName2 = StringCipher.decryptBytes11(2137465020, -847678789, -46194063, new byte[]{}, 374839182);
					Class<?>[] types2 = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -630194642, -1872858586, -145111513)) > 3 ? 3 : 2];
					types2[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-84}, -77908871, -738772926, -8842721, -1733305946)) > 1 ? 1 : 0] = String.class;
					types2[Integer.parseInt(StringCipher.decryptBytes11(-393721514, -870656714, -1364477638, new byte[]{}, -1877753868)) > 0 ? 1 : 0] = String.class;
					Method method2 = intent.getClass().getMethod(methodName2, types2);
					Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -630194642, -1872858586, -145111513)) <= 3 ? 2 : 3];
					args2[0] = secondArg;
					args2[1] = input;
					method2.invoke(intent, args2);
					// RESULT_OK with the filled Intent is set before finish, so the caller
					// receives both pairs.
					setResult(Activity.RESULT_OK, intent);
					finish();
				}
			});
		}

		ViewHelper vh = ViewHelper.from(this);
		// Attaches the helper to the content root after the layout has been filled in.
		vh.attachTo((ViewGroup) this.findViewById(android.R.id.content));

		Intent optionIntent = getIntent();
		// The passthrough option is read from the Intent under KEY_PASSTHROUGH and forwarded to
		// the keypad under that same key, with postDefault run last.
		mKeyPad.setAndNotify(ScanConstants.KEY_PASSTHROUGH, (String)optionIntent.getClass().getMethod(StringCipher.decryptBytes6(-1840239320, 594889708, -579981178, new byte[]{}), String.class).invoke(optionIntent, ScanConstants.KEY_PASSTHROUGH));
		mKeyPad.postDefault();
	    } catch (Throwable t) {
	        throw lombok.Lombok.sneakyThrow(t);
	    }
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Covers closes that skip onBackPressed, such as finish() from onPause or from the result
		// callback.
		mKeyPad.finalizeQuietly();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The secure-window flag here comes from a parsed comparison and is applied before finish.
		AppUiHelper.getInstance().setSecureWindow(this, Integer.parseInt(StringCipher.decryptBytes5(926635893, new byte[]{-81}, 512557379, -1949011636)) > 0);
		// Losing the foreground ends the activity, so the keypad never resumes after going to the
		// background, and the caller sees no OK result unless the callback has already set one.
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Applies the secure-window flag again on each resume, from a different parsed comparison
		// than the one in onPause.
		AppUiHelper.getInstance().setSecureWindow(this, Integer.parseInt(StringCipher.decryptBytes6(-651842094, -709592456, 1736180165, new byte[]{})) > 1);
	}

	/**
	 * Called from the keypad listener with the entry length and a string; it redraws the display
	 * from scratch on each call instead of appending one character.
	 */
	public void setInputValue(int inputLen, String sStar) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String cardNumberTitle = getString(R.string.info_card_number);
		String methodName = StringCipher.decryptBytes10(1722050093, 541521567, new byte[]{}, -146741043, 1647184971);
		Class<?>[] types = new Class[Integer.parseInt(StringCipher.decryptBytes5(926635893, new byte[]{-81}, 512557379, -1949011636)) > 0 ? 1 : 0];
		types[Integer.parseInt(StringCipher.decryptBytes6(-651842094, -709592456, 1736180165, new byte[]{})) > 1 ? 1 : 0] = Object.class;
		Method method = strTitle.getClass().getMethod(methodName, types);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(926635893, new byte[]{-81}, 512557379, -1949011636)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes6(-651842094, -709592456, 1736180165, new byte[]{})) > 1 ? 1 : 0] = cardNumberTitle;
		// Same title test as in onCreate, so the branch taken here matches the layout chosen
		// there.
		if((Boolean)method.invoke(strTitle, args)){
			// card numbers are spread over four fields
			EditText editText1 = (EditText)this.findViewById(R.id.nf_num_editText1);
			EditText editText2 = (EditText)this.findViewById(R.id.nf_num_editText2);
			EditText editText3 = (EditText)this.findViewById(R.id.nf_num_editText3);
			EditText editText4 = (EditText)this.findViewById(R.id.nf_num_editText4);

			// Fields hold groups of four; when the first bound is 4, lengths 0–4 go to field 1,
			// 5–8 to field 2, 9–12 to field 3 and longer ones to field 4, so inputLen 10 writes
			// field 3, rewrites field 2 and empties field 4.
			if(inputLen <= (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1449573046, 738397081, -1517088489)) <= 5 ? 4 : 5)){
				setCardNum(editText1, inputLen, sStar);
				// Field 1 has no earlier field to rewrite; with inputLen 0, clearNextView empties
				// all four fields.
				clearNextView(inputLen, null, editText2);
			}else if(inputLen <= 8){
				setCardNum(editText2, inputLen, sStar);
				clearNextView(inputLen, editText1, editText3);
			}else if(inputLen <= 12){
				setCardNum(editText3, inputLen, sStar);
				clearNextView(inputLen, editText2, editText4);
			}else{
				setCardNum(editText4, inputLen, sStar);
				clearNextView(inputLen, editText3, null);
			}

		}else{
			// Single-field display: reset the text, then append a fixed string for each earlier
			// character and sStar for the newest.
			EditText editText = (EditText)this.findViewById(R.id.nf_num_editText);
			String initialText = StringCipher.decryptBytes1(new byte[0], 395074214, -176205904);
			String textMethodName = StringCipher.decryptBytes1(new byte[]{}, -274440881, -1699948612);
			Class<?>[] textTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(926635893, new byte[]{-81}, 512557379, -1949011636)) > 0 ? 1 : 0];
			textTypes[Integer.parseInt(StringCipher.decryptBytes6(-651842094, -709592456, 1736180165, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
			Method textMethod = editText.getClass().getMethod(textMethodName, textTypes);
			Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(926635893, new byte[]{-81}, 512557379, -1949011636)) > 0 ? 1 : 0];
			textArgs[Integer.parseInt(StringCipher.decryptBytes6(-651842094, -709592456, 1736180165, new byte[]{})) > 1 ? 1 : 0] = initialText;
			textMethod.invoke(editText, textArgs);
			// The start index is 0 or 1 from a parsed comparison; starting at 0, inputLen 3
			// appends the fixed string twice and then sStar, while inputLen 0 or 1 skips the loop
			// so only sStar is appended.
			int i = Integer.parseInt(StringCipher.decryptBytes6(-651842094, -709592456, 1736180165, new byte[]{})) > 1 ? 1 : 0;
			for(; i<inputLen-1; i++){
				editText.getClass().getMethod(StringCipher.decryptBytes12(-1408850681, 109493297, -491638511, -1212508620, new byte[]{}), CharSequence.class).invoke(editText, StringCipher.decryptBytes11(1940669254, -2016425839, 1027330082, new byte[]{}, 1927743607));
			}
			editText.getClass().getMethod(StringCipher.decryptBytes12(-1408850681, 109493297, -491638511, -1212508620, new byte[]{}), CharSequence.class).invoke(editText, sStar);
		}
	}

	/**
	 * Rewrites one card field for the current length: empties it, fills the positions before the
	 * newest one in its group with the fixed string, then appends sStar.
	 */
	private void setCardNum(TextView editText, int inputLen, String sStar) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String initialText = StringCipher.decryptBytes1(new byte[0], 395074214, -176205904);
		String methodName = StringCipher.decryptBytes1(new byte[]{}, -274440881, -1699948612);
		Class<?>[] types = new Class[Integer.parseInt(StringCipher.decryptBytes5(926635893, new byte[]{-81}, 512557379, -1949011636)) > 0 ? 1 : 0];
		types[Integer.parseInt(StringCipher.decryptBytes6(-651842094, -709592456, 1736180165, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
		Method method = editText.getClass().getMethod(methodName, types);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(926635893, new byte[]{-81}, 512557379, -1949011636)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes6(-651842094, -709592456, 1736180165, new byte[]{})) > 1 ? 1 : 0] = initialText;
		method.invoke(editText, args);
		// inputLen2: index of the current field group, inputLen3: position inside that group
		int inputLen2 = inputLen > 0 ?
				(inputLen - (Integer.parseInt(StringCipher.decryptBytes5(926635893, new byte[]{-81}, 512557379, -1949011636)) > 0 ? 1 : 0)) / (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1449573046, 738397081, -1517088489)) > 5 ? 5 : 4) :
				inputLen / (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1449573046, 738397081, -1517088489)) > 3 ? 4 : 3);
		// With the comparisons picking 1, 4 and 4: inputLen 6 gives inputLen2 = 5/4 = 1 and
		// inputLen3 = 6 - 4 = 2; inputLen 8 gives 7/4 = 1 and 4, so a full group stays in the
		// lower field; inputLen 0 takes the other branch and gives 0 and 0.
		int inputLen3 = inputLen - (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1449573046, 738397081, -1517088489)) > 3 ? 4 : 3) * inputLen2;
		int j = Integer.parseInt(StringCipher.decryptBytes6(-651842094, -709592456, 1736180165, new byte[]{})) > 1 ? 1 : 0;
		// When the bounds pick 0 and 1 this runs inputLen3 - 1 times, so inputLen 6 appends one
		// fixed string before sStar, two characters in field 2.
		for(; j<inputLen3-(Integer.parseInt(StringCipher.decryptBytes5(926635893, new byte[]{-81}, 512557379, -1949011636)) > 0 ? 1 : 0); j++){
			editText.getClass().getMethod(StringCipher.decryptBytes12(-1408850681, 109493297, -491638511, -1212508620, new byte[]{}), CharSequence.class).invoke(editText, StringCipher.decryptBytes11(1940669254, -2016425839, 1027330082, new byte[]{}, 1927743607));
		}
		editText.getClass().getMethod(StringCipher.decryptBytes12(-1408850681, 109493297, -491638511, -1212508620, new byte[]{}), CharSequence.class).invoke(editText, sStar);
	}
	
	/**
	 * Tidies the neighbours after setCardNum: the previous field is rewritten, and the next field
	 * is emptied so that a shorter entry leaves no stale text.
	 */
	private void clearNextView(int inputLen, TextView textViewRemove, TextView textViewClear) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if(textViewRemove != null){
			// Reads the previous field's text and turns it into a String through two no-argument
			// methods found by name.
			CharSequence current = (CharSequence)textViewRemove.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -782286122, -429134773, -901644274), new Class[Integer.parseInt(StringCipher.decryptBytes6(-651842094, -709592456, 1736180165, new byte[]{})) > 1 ? 1 : 0]).invoke(textViewRemove, new Object[Integer.parseInt(StringCipher.decryptBytes6(-651842094, -709592456, 1736180165, new byte[]{})) > 1 ? 1 : 0]);
			String remove = (String)current.getClass().getMethod(StringCipher.decryptBytes9(-69490203, new byte[]{}, 1302565645, 1624167698, -1186191570), new Class[Integer.parseInt(StringCipher.decryptBytes6(-651842094, -709592456, 1736180165, new byte[]{})) > 1 ? 1 : 0]).invoke(current, new Object[Integer.parseInt(StringCipher.decryptBytes6(-651842094, -709592456, 1736180165, new byte[]{})) > 1 ? 1 : 0]);
			String target = StringCipher.decryptBytes4(new byte[]{}, -1353342225, -179277042, 1798176570);
			String replacement = StringCipher.decryptBytes11(1940669254, -2016425839, 1027330082, new byte[]{}, 1927743607);
			String methodName = StringCipher.decryptBytes4(new byte[]{}, 992422465, -1602302054, -510180502);
			Class<?>[] types = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1956039700, 1236909285, new byte[]{})) > 3 ? 3 : 2];
			types[Integer.parseInt(StringCipher.decryptBytes6(-651842094, -709592456, 1736180165, new byte[]{})) > 1 ? 1 : 0] = String.class;
			types[Integer.parseInt(StringCipher.decryptBytes5(926635893, new byte[]{-81}, 512557379, -1949011636)) > 0 ? 1 : 0] = String.class;
			Method method = remove.getClass().getMethod(methodName, types);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1956039700, 1236909285, new byte[]{})) <= 3 ? 2 : 3];
			args[Integer.parseInt(StringCipher.decryptBytes6(-651842094, -709592456, 1736180165, new byte[]{})) > 1 ? 1 : 0] = target;
			args[Integer.parseInt(StringCipher.decryptBytes5(926635893, new byte[]{-81}, 512557379, -1949011636)) > 0 ? 1 : 0] = replacement;
			// A two-String method is applied to that text with a fixed target and the same fixed
			// string that setCardNum appends, and the returned string is written back into the
			// field.
			String after = (String)method.invoke(remove, args);

			textViewRemove.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -274440881, -1699948612), CharSequence.class).invoke(textViewRemove, after);
		}else if(inputLen == 0){
			EditText editText1 = (EditText)this.findViewById(R.id.nf_num_editText1);
			editText1.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -274440881, -1699948612), CharSequence.class).invoke(editText1, StringCipher.decryptBytes1(new byte[0], 395074214, -176205904));
			EditText editText2 = (EditText)this.findViewById(R.id.nf_num_editText2);
			editText2.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -274440881, -1699948612), CharSequence.class).invoke(editText2, StringCipher.decryptBytes1(new byte[0], 395074214, -176205904));
			EditText editText3 = (EditText)this.findViewById(R.id.nf_num_editText3);
			editText3.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -274440881, -1699948612), CharSequence.class).invoke(editText3, StringCipher.decryptBytes1(new byte[0], 395074214, -176205904));
			EditText editText4 = (EditText)this.findViewById(R.id.nf_num_editText4);
			editText4.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -274440881, -1699948612), CharSequence.class).invoke(editText4, StringCipher.decryptBytes1(new byte[0], 395074214, -176205904));
		}

		// The next field is emptied whenever one is given, after any handling of the previous
		// field.
		if(textViewClear != null)
			textViewClear.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -274440881, -1699948612), CharSequence.class).invoke(textViewClear, StringCipher.decryptBytes1(new byte[0], 395074214, -176205904));
	}
}
