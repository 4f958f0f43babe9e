/*
 * Builds a question dialog with two message lines and either a left/right button pair or one
 * single button, chosen by which click listeners the constructor received. Constructors only store
 * texts and listeners; onCreate applies window parameters, inflates the layout, binds views
 * through setLayout, then pushes texts and listeners into them. Nearly every view call goes
 * through reflection on a method name decrypted by StringCipher at run time, so each setter
 * repeats the same lookup-and-invoke pattern. show displays only when a reflective check on the
 * Activity returns false, and dismiss acts only while the dialog is showing.
 */
package com.fenlera.svc.point.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import unnamed.ViewHelper;

public class PointQuestionDialog extends Dialog {

	/**
	 * Read only by show, which casts it to Activity; a non-Activity context makes show fail with
	 * ClassCastException, rethrown unchecked.
	 */
	private Context m_context = null;

	/**
	 * Texts for the two content lines; null unless a text-taking constructor supplied them.
	 */
	private String mContent, mContent2;
	private String mLeftText;
	private String mRightText;
	private String mSingleText;
	private LinearLayout mDoubleLayer, mSingleLayer;

	private TextView mContentView, mContentView2;
	private Button mLeftButton;
	private Button mRightButton;
	private Button mSingleButton;
	/**
	 * The left listener drives the left button in two-button mode or the single button in
	 * one-button mode; the right listener is null with the single-button constructor, which
	 * selects that mode in setClickListenerD.
	 */
	private android.view.View.OnClickListener mLeftClickListener;
	private android.view.View.OnClickListener mRightClickListener;

	/**
	 * Leaves every text and listener null, so onCreate passes null to each setter and
	 * setClickListenerD changes no listener or layer.
	 */
	public PointQuestionDialog(Context context) {
		super(context, R.style.TmoneyDialog);
		m_context = context;
	}

	/**
	 * Two-button form: with both listeners non-null, setClickListenerD wires the left and right
	 * buttons and gives the single layer View.GONE.
	 */
	public PointQuestionDialog(Context context, String content, String content2,
							   final android.view.View.OnClickListener leftListener,
							   final android.view.View.OnClickListener rightListener,
							   final String leftString, final String rightString) {
		super(context, R.style.TmoneyDialog);
		mContent = content;
		mContent2 = content2;
		mLeftText = leftString;
		mRightText = rightString;
		mLeftClickListener = leftListener;
		mRightClickListener = rightListener;
		m_context = context;
	}

	/**
	 * One-button form: mRightText and mRightClickListener stay null, which routes
	 * setClickListenerD to the single-button branch.
	 */
	public PointQuestionDialog(Context context, String content, String content2,
							   final android.view.View.OnClickListener leftListener,
							   final String singleString) {
		super(context, R.style.TmoneyDialog);
		mContent = content;
		mContent2 = content2;
		mSingleText = singleString;
		mLeftClickListener = leftListener;
		m_context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanseState) {
		// Any failure, checked reflection exceptions included, is rethrown through sneakyThrow so
		// the override keeps the plain onCreate signature.
		try {
			super.onCreate(savedInstanseState);
			WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

			// Flags become 2 when the parsed value exceeds 1, otherwise 1; the dim amount is fixed
			// at 0.8.
			lp.flags = Integer.parseInt(StringCipher.decryptBytes4(new byte[] {  }, -201094903, -877783462, 1380326698)) > 1 ? 2 : 1;
			lp.dimAmount = 0.8f;

			Window window = getWindow();
			Class c = window.getClass();
			String name = StringCipher.decryptSalted(143210959, 739659608, new byte[] {  }, 1014325152, -836088730);
			// The array length is 1 when the parsed value is positive, else 0; the index below is
			// 1 when its parsed value exceeds 1, else 0, so the two must agree (length 1 with
			// index 0) for the assignment to succeed. The same pattern repeats in every reflective
			// setter.
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(new byte[] {  }, 521300148, -1401965512)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptIndexed(74962830, 114626284, -2068341701, new byte[] {  }, 1353629382)) > 1 ? 1 : 0] = WindowManager.LayoutParams.class;
			Method method = c.getMethod(name, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(new byte[] {  }, 521300148, -1401965512)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptIndexed(74962830, 114626284, -2068341701, new byte[] {  }, 1353629382)) <= 1 ? 0 : 1] = lp;
			// Invokes the looked-up method on the window with lp as its only argument.
			method.invoke(window, args);
			// The layout must be inflated before setLayout, whose findViewById calls would
			// otherwise find no views; setLayout must in turn run before the text setters, which
			// dereference the bound fields.
			setContentView(R.layout.point_main_question_dialog);
			setLayout();
			setLeftButton(mLeftText);
			setRightButton(mRightText);
			setSingleButton(mSingleText);
			setContent(mContent);
			setContent2(mContent2);
			// Chooses one- or two-button mode from the stored listeners after all texts are in
			// place.
			setClickListenerD(mLeftClickListener, mRightClickListener);

			// ViewHelper is applied to the root chosen by comparing a parsed value with 16908291:
			// android.R.id.content when it is at most that, otherwise android.R.id.edit.
			ViewHelper.from(getContext())
					.applyTo((ViewGroup) findViewById(Integer.parseInt(StringCipher.decryptIndexed(108559974, -1970875120, 1361575088, new byte[] {  }, 572406756)) <= 16908291
							? android.R.id.content : android.R.id.edit));
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Looks up a one-argument CharSequence method by its decrypted name on the runtime class of
	 * mContentView and invokes it with content; getMethod finds only public methods, and a missing
	 * one raises NoSuchMethodException up to onCreate.
	 */
	private void setContent(String content) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Class c = mContentView.getClass();
		String name = StringCipher.decryptBytes3(new byte[] {  }, -953444931, 687622145);
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(new byte[] {  }, 521300148, -1401965512)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptIndexed(74962830, 114626284, -2068341701, new byte[] {  }, 1353629382)) > 1 ? 1 : 0] = CharSequence.class;
		Method method = c.getMethod(name, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(new byte[] {  }, 521300148, -1401965512)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptIndexed(74962830, 114626284, -2068341701, new byte[] {  }, 1353629382)) <= 1 ? 0 : 1] = content;
		method.invoke(mContentView, args);
	}

	/**
	 * Same lookup as setContent, applied to the second content view.
	 */
	private void setContent2(String content) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Class c = mContentView2.getClass();
		String name = StringCipher.decryptBytes3(new byte[] {  }, -953444931, 687622145);
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(new byte[] {  }, 521300148, -1401965512)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptIndexed(74962830, 114626284, -2068341701, new byte[] {  }, 1353629382)) > 1 ? 1 : 0] = CharSequence.class;
		Method method = c.getMethod(name, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(new byte[] {  }, 521300148, -1401965512)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptIndexed(74962830, 114626284, -2068341701, new byte[] {  }, 1353629382)) <= 1 ? 0 : 1] = content;
		method.invoke(mContentView2, args);
	}

	/**
	 * Same pattern for the left button label; it is called even in one-button mode, where the
	 * label is null.
	 */
	private void setLeftButton(String left) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Class c = mLeftButton.getClass();
		String name = StringCipher.decryptBytes3(new byte[] {  }, -953444931, 687622145);
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(new byte[] {  }, 521300148, -1401965512)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptIndexed(74962830, 114626284, -2068341701, new byte[] {  }, 1353629382)) > 1 ? 1 : 0] = CharSequence.class;
		Method method = c.getMethod(name, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(new byte[] {  }, 521300148, -1401965512)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptIndexed(74962830, 114626284, -2068341701, new byte[] {  }, 1353629382)) <= 1 ? 0 : 1] = left;
		method.invoke(mLeftButton, args);
	}

	private void setRightButton(String right) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Class c = mRightButton.getClass();
		String name = StringCipher.decryptBytes3(new byte[] {  }, -953444931, 687622145);
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(new byte[] {  }, 521300148, -1401965512)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptIndexed(74962830, 114626284, -2068341701, new byte[] {  }, 1353629382)) > 1 ? 1 : 0] = CharSequence.class;
		Method method = c.getMethod(name, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(new byte[] {  }, 521300148, -1401965512)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptIndexed(74962830, 114626284, -2068341701, new byte[] {  }, 1353629382)) <= 1 ? 0 : 1] = right;
		method.invoke(mRightButton, args);
	}

	/**
	 * Called even in two-button mode, where mSingleText is null.
	 */
	private void setSingleButton(String single) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Class c = mSingleButton.getClass();
		String name = StringCipher.decryptBytes3(new byte[] {  }, -953444931, 687622145);
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(new byte[] {  }, 521300148, -1401965512)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptIndexed(74962830, 114626284, -2068341701, new byte[] {  }, 1353629382)) > 1 ? 1 : 0] = CharSequence.class;
		Method method = c.getMethod(name, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(new byte[] {  }, 521300148, -1401965512)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptIndexed(74962830, 114626284, -2068341701, new byte[] {  }, 1353629382)) <= 1 ? 0 : 1] = single;
		method.invoke(mSingleButton, args);
	}

	/**
	 * Binds views from the inflated layout; a field stays null if its id is absent, and the setter
	 * that uses it then throws NullPointerException.
	 */
	private void setLayout() {
		mContentView = (TextView) findViewById(R.id.dialog_content);
		mContentView2 = (TextView) findViewById(R.id.dialog_content2);

		mLeftButton = (Button) findViewById(R.id.dialog_left);
		mRightButton = (Button) findViewById(R.id.dialog_right);

		mSingleButton = (Button) findViewById(R.id.dialog_single);

		mDoubleLayer = (LinearLayout)findViewById(R.id.dialog_double_layer);
		mSingleLayer = (LinearLayout)findViewById(R.id.dialog_single_layer);
	}

	private void setClickListenerD(final android.view.View.OnClickListener leftListener,
								   final android.view.View.OnClickListener rightListener)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Both listeners present selects two-button mode and only a left listener selects
		// one-button mode; any other combination, such as both null, leaves buttons and layers
		// untouched.
		if(leftListener != null && rightListener != null){
			Class leftClass = mLeftButton.getClass();
			String leftName = StringCipher.decryptKeyed(-526623259, -2017615699, new byte[] {  }, -1470495676);
			Class[] leftTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(new byte[] {  }, 521300148, -1401965512)) > 0 ? 1 : 0];
			leftTypes[Integer.parseInt(StringCipher.decryptIndexed(74962830, 114626284, -2068341701, new byte[] {  }, 1353629382)) > 1 ? 1 : 0] = android.view.View.OnClickListener.class;
			Method leftMethod = leftClass.getMethod(leftName, leftTypes);
			Object[] leftArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(new byte[] {  }, 521300148, -1401965512)) > 0 ? 1 : 0];
			leftArgs[Integer.parseInt(StringCipher.decryptIndexed(74962830, 114626284, -2068341701, new byte[] {  }, 1353629382)) > 1 ? 1 : 0] = leftListener;
			leftMethod.invoke(mLeftButton, leftArgs);

			Class rightClass = mRightButton.getClass();
			String rightName = StringCipher.decryptKeyed(-526623259, -2017615699, new byte[] {  }, -1470495676);
			Class[] rightTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(new byte[] {  }, 521300148, -1401965512)) > 0 ? 1 : 0];
			rightTypes[Integer.parseInt(StringCipher.decryptIndexed(74962830, 114626284, -2068341701, new byte[] {  }, 1353629382)) > 1 ? 1 : 0] = android.view.View.OnClickListener.class;
			Method rightMethod = rightClass.getMethod(rightName, rightTypes);
			Object[] rightArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(new byte[] {  }, 521300148, -1401965512)) > 0 ? 1 : 0];
			rightArgs[Integer.parseInt(StringCipher.decryptIndexed(74962830, 114626284, -2068341701, new byte[] {  }, 1353629382)) > 1 ? 1 : 0] = rightListener;
			rightMethod.invoke(mRightButton, rightArgs);

			// The value passed to the double layer is 1 when the parsed value exceeds 1, otherwise
			// 0.
			int visibility = Integer.parseInt(StringCipher.decryptIndexed(74962830, 114626284, -2068341701, new byte[] {  }, 1353629382)) > 1 ? 1 : 0;
			Class layerClass = mDoubleLayer.getClass();
			String layerName = StringCipher.decryptSalted(80066082, -1284756045, new byte[] {  }, 847461356, 789389790);
			Class[] layerTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(new byte[] {  }, 521300148, -1401965512)) > 0 ? 1 : 0];
			// Index 0 is written directly here, so this relies on the length expression yielding
			// 1.
			layerTypes[0] = int.class;
			layerClass.getMethod(layerName, layerTypes).invoke(mDoubleLayer, visibility);

			// The single layer receives View.GONE through the same decrypted method name.
			mSingleLayer.getClass().getMethod(StringCipher.decryptSalted(80066082, -1284756045, new byte[] {  }, 847461356, 789389790), int.class).invoke(mSingleLayer, View.GONE);
		}else if(leftListener != null && rightListener == null){
			// In one-button mode the left listener goes to the single button; the double layer
			// gets View.GONE and the single layer View.VISIBLE.
			mSingleButton.getClass().getMethod(StringCipher.decryptKeyed(-526623259, -2017615699, new byte[] {  }, -1470495676), android.view.View.OnClickListener.class).invoke(mSingleButton, leftListener);
			mDoubleLayer.getClass().getMethod(StringCipher.decryptSalted(80066082, -1284756045, new byte[] {  }, 847461356, 789389790), int.class).invoke(mDoubleLayer, View.GONE);
			mSingleLayer.getClass().getMethod(StringCipher.decryptSalted(80066082, -1284756045, new byte[] {  }, 847461356, 789389790), int.class).invoke(mSingleLayer, View.VISIBLE);
		}
	}

	@Override
	public void show() {
		try {
			// With a null context show does nothing.
			if (m_context != null) {
				Activity ac = (Activity) m_context;
				// Calls a method on the Activity named by a decrypted string, with parameter and
				// argument array sizes taken from the same parsed value; its Boolean result gates
				// display.
				Boolean state = (Boolean) ac.getClass()
						.getMethod(StringCipher.decryptPrefixed(-2060324786, new byte[] {  }, 1271227200, -989270725, 262054387),
								new Class[Integer.parseInt(StringCipher.decryptIndexed(74962830, 114626284, -2068341701, new byte[] {  }, 1353629382)) > 1 ? 1 : 0])
						.invoke(ac, new Object[Integer.parseInt(StringCipher.decryptIndexed(74962830, 114626284, -2068341701, new byte[] {  }, 1353629382)) <= 1 ? 0 : 1]);
				// Shows only when the check returns false; a null result would throw
				// NullPointerException on unboxing, rethrown unchecked.
				if (!state) {
					super.show();
				}
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public void dismiss() {
		try {
			// Skips dismissing a dialog that is not currently showing.
			if (isShowing()) {
				super.dismiss();
			}
		} catch (Exception e) {
			// The exception is logged with two decrypted strings and swallowed, so dismiss never
			// passes an Exception subtype to callers; Errors still propagate.
			ReflectiveLogger.writeLog(StringCipher.decryptBytes4(new byte[] {  }, -432679276, 1020010317, -1286941509), StringCipher.decryptBytes4(new byte[] {  }, 1241221049, -20335896, -1682027351));
		}
	}

	// Rethrows any throwable, checked ones included, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at run time, so the original throwable propagates
		// unchanged; the RuntimeException return type only lets callers write throw sneakyThrow(t)
		// so the compiler treats that branch as ending.
		throw (T) thrown;
	}
}
