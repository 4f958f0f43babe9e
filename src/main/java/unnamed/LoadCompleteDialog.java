/*
 * Shows a dimmed dialog with a message, a description, a confirm button, an optional second button
 * and a banner image button. Constructors only store the texts and listeners. onCreate picks the
 * two-button layout when secondText is non-null, finds the views, fills them and attaches
 * listeners, mostly through Method objects resolved by name at runtime. The bind helpers read the
 * button fields, so they must run after onCreate has found the views. show displays the dialog
 * only when a boolean query on the owning Activity returns false, and every exception is rethrown
 * unwrapped.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LoadCompleteDialog extends Dialog {
	private String message;
	private String description;
	private Button confirmButton;
	private Button secondButton;
	private String confirmText;
	private String secondText;
	/**
	 * Asks for the 55:45 width split in onCreate; it is applied only when the confirm and second
	 * listeners are both set.
	 */
	private boolean weighted = false;
	private ImageButton bannerView;
	private TextView messageView;
	private TextView descriptionView;
	private View.OnClickListener confirmListener;
	private View.OnClickListener secondListener;
	private View.OnClickListener bannerListener;
	/**
	 * Must be an Activity for show to work; if it is null, show does nothing.
	 */
	private Context context = null;

	/**
	 * Single-button form: secondText stays null, so onCreate uses the one-button layout and never
	 * looks up btn2.
	 */
	public LoadCompleteDialog(Context context, String message, String description,
			View.OnClickListener confirmListener, String confirmText, View.OnClickListener bannerListener) {
		super(context, R.style.TmoneyDialog);
		this.message = message;
		this.description = description;
		this.confirmText = confirmText;
		this.secondText = null;
		this.confirmListener = confirmListener;
		this.bannerListener = bannerListener;
		this.context = context;

	}

	/**
	 * Two-button form: a non-null secondText selects load_complete_dialog2 and makes onCreate find
	 * and wire btn2.
	 */
	public LoadCompleteDialog(Context context, String message, String description, boolean weighted,
			View.OnClickListener confirmListener, View.OnClickListener secondListener, String confirmText,
			String secondText, View.OnClickListener bannerListener) {
		super(context, R.style.TmoneyDialog);
		this.weighted = weighted;
		this.message = message;
		this.description = description;
		this.confirmText = confirmText;
		this.secondText = secondText;
		this.confirmListener = confirmListener;
		this.secondListener = secondListener;
		this.bannerListener = bannerListener;
		this.context = context;
	}

	/**
	 * Leaves all texts and listeners null, so onCreate picks the one-button layout and binds no
	 * listener.
	 */
	public LoadCompleteDialog(Context context) {
		super(context, R.style.TmoneyDialog);
		this.context = context;
	}

	/**
	 * Attaches each non-null listener to confirmButton or bannerView through a one-argument method
	 * found by reflection that takes a View.OnClickListener. A null listener leaves its view
	 * untouched, and both fields must already be set, as onCreate ensures.
	 */
	private void bindTwoListeners(View.OnClickListener confirmListener, View.OnClickListener bannerListener)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if (confirmListener != null) {
			// The array is one slot long only when the first parsed value is positive, and the
			// slot written is 1 only when the second parsed value exceeds 1.
			Class[] parameterTypes = new Class[Integer.parseInt(
					DecryptString.decrypt(-1180673844, new byte[] { -13 }, -564965769, 220704595, -1517846013)) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(
					DecryptString.decrypt(new byte[] {}, -467561212, -1738622638, 391133154)) > 1 ? 1 : 0] = View.OnClickListener.class;
			Method method = confirmButton.getClass().getMethod(
					DecryptString.decrypt(-1468478513, -1459645226, new byte[] {}, -1317779273), parameterTypes);
			Object[] arguments = new Object[Integer.parseInt(DecryptString.decrypt(-1180673844, new byte[] { -13 },
					-564965769, 220704595, -1517846013)) > 0 ? 1 : 0];
			arguments[Integer.parseInt(
					DecryptString.decrypt(new byte[] {}, -467561212, -1738622638, 391133154)) > 1 ? 1 : 0] = confirmListener;
			method.invoke(confirmButton, arguments);
		}

		if (bannerListener != null) {
			Class[] parameterTypes = new Class[Integer.parseInt(
					DecryptString.decrypt(-1180673844, new byte[] { -13 }, -564965769, 220704595, -1517846013)) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(
					DecryptString.decrypt(new byte[] {}, -467561212, -1738622638, 391133154)) > 1 ? 1 : 0] = View.OnClickListener.class;
			Method method = bannerView.getClass().getMethod(
					DecryptString.decrypt(-1468478513, -1459645226, new byte[] {}, -1317779273), parameterTypes);
			Object[] arguments = new Object[Integer.parseInt(DecryptString.decrypt(-1180673844, new byte[] { -13 },
					-564965769, 220704595, -1517846013)) > 0 ? 1 : 0];
			arguments[Integer.parseInt(
					DecryptString.decrypt(new byte[] {}, -467561212, -1738622638, 391133154)) > 1 ? 1 : 0] = bannerListener;
			method.invoke(bannerView, arguments);
		}

	}

	/**
	 * Works like bindTwoListeners and also covers secondButton, which must already have been found
	 * through btn2 before this runs.
	 */
	private void bindThreeListeners(View.OnClickListener confirmListener, View.OnClickListener secondListener,
			View.OnClickListener bannerListener)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		if (confirmListener != null) {
			Class[] parameterTypes = new Class[Integer.parseInt(
					DecryptString.decrypt(-1180673844, new byte[] { -13 }, -564965769, 220704595, -1517846013)) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(
					DecryptString.decrypt(new byte[] {}, -467561212, -1738622638, 391133154)) > 1 ? 1 : 0] = View.OnClickListener.class;
			Method method = confirmButton.getClass().getMethod(
					DecryptString.decrypt(-1468478513, -1459645226, new byte[] {}, -1317779273), parameterTypes);
			Object[] arguments = new Object[Integer.parseInt(DecryptString.decrypt(-1180673844, new byte[] { -13 },
					-564965769, 220704595, -1517846013)) > 0 ? 1 : 0];
			arguments[Integer.parseInt(
					DecryptString.decrypt(new byte[] {}, -467561212, -1738622638, 391133154)) > 1 ? 1 : 0] = confirmListener;
			method.invoke(confirmButton, arguments);
		}

		if (secondListener != null) {
			Class[] parameterTypes = new Class[Integer.parseInt(
					DecryptString.decrypt(-1180673844, new byte[] { -13 }, -564965769, 220704595, -1517846013)) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(
					DecryptString.decrypt(new byte[] {}, -467561212, -1738622638, 391133154)) > 1 ? 1 : 0] = View.OnClickListener.class;
			Method method = secondButton.getClass().getMethod(
					DecryptString.decrypt(-1468478513, -1459645226, new byte[] {}, -1317779273), parameterTypes);
			Object[] arguments = new Object[Integer.parseInt(DecryptString.decrypt(-1180673844, new byte[] { -13 },
					-564965769, 220704595, -1517846013)) > 0 ? 1 : 0];
			arguments[Integer.parseInt(
					DecryptString.decrypt(new byte[] {}, -467561212, -1738622638, 391133154)) > 1 ? 1 : 0] = secondListener;
			method.invoke(secondButton, arguments);
		}

		if (bannerListener != null) {
			Class[] parameterTypes = new Class[Integer.parseInt(
					DecryptString.decrypt(-1180673844, new byte[] { -13 }, -564965769, 220704595, -1517846013)) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(
					DecryptString.decrypt(new byte[] {}, -467561212, -1738622638, 391133154)) > 1 ? 1 : 0] = View.OnClickListener.class;
			Method method = bannerView.getClass().getMethod(
					DecryptString.decrypt(-1468478513, -1459645226, new byte[] {}, -1317779273), parameterTypes);
			// Passes the listener straight through invoke's varargs instead of building an
			// argument array.
			method.invoke(bannerView, bannerListener);
		}

	}

	/**
	 * The order matters: setContentView must come before findViewById, and the view fields must be
	 * set before any text or listener is bound.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);

			WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
			// Flags become 3 or 2 depending on a parsed decrypted value compared with 3; dimAmount
			// is set to 0.8 on its 0-to-1 scale.
			lpWindow.flags = Integer.parseInt(DecryptString.decrypt(new byte[] { -38 }, -197670226, 229646470)) > 3
					? 3
					: 2;
			lpWindow.dimAmount = 0.8f;
			Class[] windowParamTypes = new Class[Integer.parseInt(
					DecryptString.decrypt(-1180673844, new byte[] { -13 }, -564965769, 220704595, -1517846013)) > 0 ? 1 : 0];
			windowParamTypes[Integer.parseInt(
					DecryptString.decrypt(new byte[] {}, -467561212, -1738622638, 391133154)) > 1 ? 1 : 0] = WindowManager.LayoutParams.class;
			Method method = getWindow().getClass().getMethod(
					DecryptString.decrypt(new byte[] {}, -2068646283, 122772694, -1861282747), windowParamTypes);
			Object[] windowArguments = new Object[Integer.parseInt(DecryptString.decrypt(-1180673844,
					new byte[] { -13 }, -564965769, 220704595, -1517846013)) > 0 ? 1 : 0];
			windowArguments[Integer.parseInt(
					DecryptString.decrypt(new byte[] {}, -467561212, -1738622638, 391133154)) > 1 ? 1 : 0] = lpWindow;
			// Hands the prepared LayoutParams to the window through the method resolved by
			// reflection.
			method.invoke(getWindow(), windowArguments);

			// The same secondText test later decides whether btn2 is looked up, so the layout
			// choice and that branch must stay in step.
			setContentView(
					secondText != null ? R.layout.load_complete_dialog2 : R.layout.load_complete_dialog);

			messageView = (TextView) findViewById(R.id.tv_message);
			descriptionView = (TextView) findViewById(R.id.tv_description);
			confirmButton = (Button) findViewById(R.id.btn);
			bannerView = (ImageButton) findViewById(R.id.iv_banner);

			Class[] messageTypes = new Class[Integer.parseInt(
					DecryptString.decrypt(-1180673844, new byte[] { -13 }, -564965769, 220704595, -1517846013)) > 0 ? 1 : 0];
			messageTypes[Integer.parseInt(
					DecryptString.decrypt(new byte[] {}, -467561212, -1738622638, 391133154)) > 1 ? 1 : 0] = CharSequence.class;
			Method messageMethod = messageView.getClass().getMethod(
					DecryptString.decrypt(-964376248, new byte[] {}, 274413120, -662033744), messageTypes);
			Object[] messageArguments = new Object[Integer.parseInt(DecryptString.decrypt(-1180673844,
					new byte[] { -13 }, -564965769, 220704595, -1517846013)) > 0 ? 1 : 0];
			messageArguments[Integer.parseInt(
					DecryptString.decrypt(new byte[] {}, -467561212, -1738622638, 391133154)) > 1 ? 1 : 0] = message;
			messageMethod.invoke(messageView, messageArguments);

			Class[] descriptionTypes = new Class[Integer.parseInt(
					DecryptString.decrypt(-1180673844, new byte[] { -13 }, -564965769, 220704595, -1517846013)) > 0 ? 1 : 0];
			// Uses the fixed slot 0 here, unlike the computed index above, and passes description
			// directly as invoke's single vararg.
			descriptionTypes[0] = CharSequence.class;
			Method descriptionMethod = descriptionView.getClass().getMethod(
					DecryptString.decrypt(-964376248, new byte[] {}, 274413120, -662033744), descriptionTypes);
			descriptionMethod.invoke(descriptionView, description);

			// Resolved with the same decrypted name used for the message and description, taking
			// one CharSequence.
			Method confirmMethod = confirmButton.getClass().getMethod(
					DecryptString.decrypt(-964376248, new byte[] {}, 274413120, -662033744), CharSequence.class);
			confirmMethod.invoke(confirmButton, confirmText);

			if (secondText == null) {
				bindTwoListeners(confirmListener, bannerListener);
			} else {
				secondButton = (Button) findViewById(R.id.btn2);
				Method secondMethod = secondButton.getClass().getMethod(
						DecryptString.decrypt(-964376248, new byte[] {}, 274413120, -662033744), CharSequence.class);
				secondMethod.invoke(secondButton, secondText);

				bindThreeListeners(confirmListener, secondListener, bannerListener);
			}

			// Weights of 0.55 and 0.45 add up to 1 and split the row's spare width 55:45. The
			// params returned must be LinearLayout.LayoutParams, or the cast throws.
			if (weighted && confirmListener != null && secondListener != null) {

				Method methodFirstBtn = confirmButton.getClass().getMethod(
						DecryptString.decrypt(2034999397, -1984920268, new byte[] {}, 1403156872, 1353250890));

				LinearLayout.LayoutParams layoutParamsFirTxt = (LinearLayout.LayoutParams) methodFirstBtn
						.invoke(confirmButton);
				layoutParamsFirTxt.weight = 0.55f;

				Method weightFirBtn = confirmButton.getClass().getMethod(
						DecryptString.decrypt(-830523834, new byte[] {}, -698374373, 1447943854),
						ViewGroup.LayoutParams.class);
				// Writes the changed params back through the second resolved method so the new
				// weight is applied.
				weightFirBtn.invoke(confirmButton, layoutParamsFirTxt);

				Method methodSecondBtn = secondButton.getClass().getMethod(
						DecryptString.decrypt(2034999397, -1984920268, new byte[] {}, 1403156872, 1353250890));

				LinearLayout.LayoutParams layoutParamsSecondTxt = (LinearLayout.LayoutParams) methodSecondBtn
						.invoke(secondButton);
				layoutParamsSecondTxt.weight = 0.45f;

				Method weightSecondBtn = secondButton.getClass().getMethod(
						DecryptString.decrypt(-830523834, new byte[] {}, -698374373, 1447943854),
						ViewGroup.LayoutParams.class);
				weightSecondBtn.invoke(secondButton, layoutParamsSecondTxt);
			}
			// Runs last, so ViewHelper receives the content root with every text and listener
			// already in place.
			ViewHelper.getInstance(getContext()).applyTo((ViewGroup) findViewById(android.R.id.content));
		} catch (Throwable exc) {
			throw rethrow(exc);
		}
	}

	/**
	 * Calls super.show only when the reflective no-argument query on the Activity returns false; a
	 * context that is not an Activity throws ClassCastException here.
	 */
	@Override
	public void show() {
		try {
			if (this.context != null) {
				// The parameter and argument arrays are empty or one slot long, depending on a
				// parsed decrypted value compared with 1.
				Method method = ((Activity) context).getClass()
						.getMethod(DecryptString.decrypt(-1866343726, -1651012540, -1215624148, new byte[] {}, -1073041941),
								new Class[Integer.parseInt(DecryptString.decrypt(new byte[] {}, -467561212, -1738622638,
										391133154)) > 1 ? 1 : 0]);

				Boolean invokeResult = (Boolean) method.invoke((Activity) context,
						new Object[Integer.parseInt(
								DecryptString.decrypt(new byte[] {}, -467561212, -1738622638, 391133154)) > 1 ? 1 : 0]);
				if (!invokeResult) {
					super.show();
				}
			}
		} catch (Throwable exc) {
			throw rethrow(exc);
		}
	}

	/**
	 * The unchecked cast to T lets any throwable, checked or not, escape unchanged; callers write
	 * throw rethrow(exc) so the statement ends in a throw.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
