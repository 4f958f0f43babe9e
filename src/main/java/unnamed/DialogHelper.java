/*
 * Builds and shows the app's custom dialogs. Each public method creates a CustomDialog from one
 * layout resource and fills its message view with plain text, with text turned into a Spanned by a
 * class loaded by name, or, in showCustomViewDialog, with a layout the caller supplies. Most
 * methods then set typefaces from BaseActivity, attach a new click listener to each button and
 * size the window with a closing 0.6f float setting. In most methods the view and window calls go
 * through java.lang.reflect, with method names produced by StringDecoder at run time, so a name
 * that does not resolve surfaces as NoSuchMethodException when the dialog is built, not at compile
 * time. Each listener receives this helper, the dialog and the caller's request code; the only
 * state the helper itself holds is the progressListener given to its constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.brivotro.base.BaseActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Class to manage dialog display.
 */
public class DialogHelper
{

	/**
	 * Public and written only by the constructor; the click listeners are handed this helper
	 * instance, so they can reach it through the helper.
	 */
	public ProgressListener progressListener;

	public DialogHelper(ProgressListener owner)
	{
		// Nothing in this class dereferences owner, so a null value is accepted here without
		// error.
		this.progressListener = owner;
	}

	/** show common titled message dialog */
	public void showTitledDialog(Context context, String title, String message, int requestCode)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// Layout with a title view, a message view and a close control. findViewById returns null
		// for an id the layout lacks, and the first reflective call on that view would then throw
		// NullPointerException.
		CustomDialog dialog = new CustomDialog(context, R.layout.zp_custom_dialog_box);
		// The cancelable flag is the result of comparing a decoded number with 1. Integer.parseInt
		// throws NumberFormatException if the decoded text is not a decimal integer, and in this
		// method that exception leaves unwrapped.
		dialog.setCancelable(Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1);

		TextView txtTitle = (TextView) dialog.findViewById(R.id.dialog_title);
		TextView tv = (TextView) dialog.findViewById(R.id.dialog_msg);

		// The title text is set by looking up a method by a decoded name on the view's runtime
		// class. getMethod finds only public methods, inherited ones included, that match the
		// exact parameter array built next.
		String methodName = StringDecoder.decodeIntIntBytesInt(173545108, 1884789426, new byte[] {}, 1328945101);
		// The array length and the slot index both come from decoded numbers. The lookup only
		// matches a one-CharSequence method when the length works out to 1 and the index to 0;
		// otherwise it fails with ArrayIndexOutOfBoundsException or NoSuchMethodException.
		Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = CharSequence.class;
		Method method = txtTitle.getClass().getMethod(methodName, paramTypes);
		// args uses the same size and index expressions as paramTypes, so the title lands in the
		// slot whose declared type is CharSequence.
		Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = title;
		// Any exception thrown inside the called method arrives wrapped in
		// InvocationTargetException, which this method declares and does not unwrap.
		method.invoke(txtTitle, args);

		// The same lookup is repeated against the message view with the message string. The name
		// is decoded again, and getMethod runs again, on each use.
		methodName = StringDecoder.decodeIntIntBytesInt(173545108, 1884789426, new byte[] {}, 1328945101);
		paramTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = CharSequence.class;
		method = tv.getClass().getMethod(methodName, paramTypes);
		args = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = message;
		method.invoke(tv, args);

		// handle event for close button
		View view = dialog.findViewById(R.id.dialog_close);
		// The close listener receives this helper, the dialog and requestCode; what happens on
		// click is defined in UpdateClick1.
		UpdateClick1 listener = new UpdateClick1(this, dialog, requestCode);
		methodName = StringDecoder.decodeIntIntBytesInt(96438454, 1583908990, new byte[] {}, -262518589);
		paramTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
		// Slot 0 is written directly here, and invoke below passes exactly one argument, so the
		// size expression must yield 1 for this lookup to match.
		paramTypes[0] = View.OnClickListener.class;
		// The listener is passed to invoke as a single varargs argument, not inside a prepared
		// array.
		view.getClass().getMethod(methodName, paramTypes).invoke(view, listener);

		// In this method the window is adjusted after show. The two-button confirmation methods
		// further down make the same window changes before showing.
		dialog.show();

		// class dialog using custom layout, we need to reset params as
		// needed
		Window window = dialog.getWindow();
		// A no-argument window method, named by a decoded string, returns the current layout
		// parameters. The cast throws ClassCastException if it returns any other type.
		WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getClass()
				.getMethod(StringDecoder.decodeIntIntIntBytesInt(367338575, -1525116385, -65285347, new byte[] {}, -1569044496))
				.invoke(window);
		// MATCH_PARENT (-1) stretches the dialog across the available width, and WRAP_CONTENT (-2)
		// keeps its height to its content.
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		// lp is passed back through a decoded-name window method that takes
		// WindowManager.LayoutParams. getWindow is called again first, on the same dialog.
		window = dialog.getWindow();
		window.getClass()
				.getMethod(StringDecoder.decodeIntIntIntBytes(-1465289695, -149674794, -934758471, new byte[] {}), WindowManager.LayoutParams.class)
				.invoke(window, lp);
		// Last, a float method on the window receives 0.6f, the same constant that ends the window
		// setup in every builder in this class.
		window = dialog.getWindow();
		window.getClass()
				.getMethod(StringDecoder.decodeIntBytesIntIntInt(51994393, new byte[] {}, -1285130110, 2142503608, -544079646), float.class)
				.invoke(window, 0.6f);
	}

	/** show common ok message dialog */
	public void showOkDialog(Context context, String message, int requestCode)
	{
		// Unlike showTitledDialog, any failure, including checked reflective exceptions, is caught
		// below and rethrown unchanged through sneakyThrow, so the signature declares nothing.
		try
		{
			// One-button layout holding a message view and an OK button.
			CustomDialog dialog = new CustomDialog(context, R.layout.zp_custom_dialog_btn1);
			// Same decoded comparison as every other cancelable flag in this class, so all dialogs
			// share one cancel behaviour.
			dialog.setCancelable(Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1);

			TextView tv = (TextView) dialog.findViewById(R.id.dialog_msg);
			// The first reflective step gives the message view BaseActivity.typeface_Light through
			// a method with one Typeface parameter.
			String methodName = StringDecoder.decodeIntIntBytesIntInt(1052973084, 1621035404, new byte[] {}, -1812518759, -399495166);
			Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
			// The index expression must give 0 inside a one-element array, or this store throws
			// ArrayIndexOutOfBoundsException.
			paramTypes[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = Typeface.class;
			Method method = tv.getClass().getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = BaseActivity.typeface_Light;
			method.invoke(tv, args);

			// Then the message string goes into the same view through the one-CharSequence method
			// name used for text elsewhere.
			methodName = StringDecoder.decodeIntIntBytesInt(173545108, 1884789426, new byte[] {}, 1328945101);
			paramTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = CharSequence.class;
			method = tv.getClass().getMethod(methodName, paramTypes);
			args = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = message;
			method.invoke(tv, args);

			// The OK button gets typeface_Regular, keeping the pairing used throughout this class:
			// light for message text, regular for buttons.
			Button button = (Button) dialog.findViewById(R.id.btn_ok);
			methodName = StringDecoder.decodeIntIntBytesIntInt(1052973084, 1621035404, new byte[] {}, -1812518759, -399495166);
			paramTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
			// Slot 0 is set directly, so the size expression above must give at least 1.
			paramTypes[0] = Typeface.class;
			button.getClass().getMethod(methodName, paramTypes).invoke(button, BaseActivity.typeface_Regular);
			// handle event for ok button
			StartClick2 listener = new StartClick2(this, dialog, requestCode);
			// The OK listener receives this helper, the dialog and requestCode, and is attached
			// through the same decoded listener-setter name used for every button.
			button.getClass()
					.getMethod(StringDecoder.decodeIntIntBytesInt(96438454, 1583908990, new byte[] {}, -262518589), View.OnClickListener.class)
					.invoke(button, listener);

			// Shown before the window parameters are rewritten, as in showTitledDialog.
			dialog.show();

			Window window = dialog.getWindow();
			WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getClass()
					.getMethod(StringDecoder.decodeIntIntIntBytesInt(367338575, -1525116385, -65285347, new byte[] {}, -1569044496))
					.invoke(window);
			lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
			lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			window = dialog.getWindow();
			window.getClass()
					.getMethod(StringDecoder.decodeIntIntIntBytes(-1465289695, -149674794, -934758471, new byte[] {}), WindowManager.LayoutParams.class)
					.invoke(window, lp);
			window = dialog.getWindow();
			window.getClass()
					.getMethod(StringDecoder.decodeIntBytesIntIntInt(51994393, new byte[] {}, -1285130110, 2142503608, -544079646), float.class)
					.invoke(window, 0.6f);
		}
		catch (Throwable throwable)
		{
			// sneakyThrow always throws; writing throw here only tells the compiler that this path
			// ends, so no return or declared exception is needed.
			throw sneakyThrow(throwable);
		}
	}

	/** show common ok message dialog */
	public void showMessageDialog(Context context, String message, int requestCode)
	{
		// Two nested handlers. The inner one handles a RuntimeException from building the dialog,
		// and the outer one rethrows anything else, including checked exceptions from the inner
		// handler's own reflective calls.
		try
		{
			try
			{
				// Same one-button layout as showOkDialog, but the steps below call the views
				// directly.
				CustomDialog dialog = new CustomDialog(context, R.layout.zp_custom_dialog_btn1);
				dialog.setCancelable(Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1);

				TextView tv = (TextView) dialog.findViewById(R.id.dialog_msg);
				// A missing dialog_msg id makes this throw NullPointerException, which the inner
				// catch takes as a RuntimeException, so the dialog is then never shown.
				tv.setText(message);

				Button button = (Button) dialog.findViewById(R.id.btn_ok);
				// Button regular and message light, the same pairing as showOkDialog, set after
				// the text.
				button.setTypeface(BaseActivity.typeface_Regular);
				tv.setTypeface(BaseActivity.typeface_Light);

				// handle event for ok button
				button.setOnClickListener(new ConfirmClick3(this, dialog, requestCode, context));

				// Shown before its window attributes are changed, so the width and height set
				// below apply to a dialog already on screen.
				dialog.show();

				// getAttributes returns the window's LayoutParams. The edited values only reach
				// the window through the setAttributes call below.
				WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
				// The width depends on a decoded number: a positive value such as 3 makes the
				// width 0 pixels, and 0 or less gives MATCH_PARENT (-1).
				lp.width = Integer.parseInt(StringDecoder.decodeIntBytesInt(-1449326730, new byte[] {}, -1398181959)) > 0 ? 0 : ViewGroup.LayoutParams.MATCH_PARENT;
				lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
				// Pushes the edited width and height to the window so it lays out again.
				dialog.getWindow().setAttributes(lp);
				// The dim amount runs from 0, no dimming behind the dialog, to 1, fully dark; 0.6f
				// darkens the content behind it well past half.
				dialog.getWindow().setDimAmount(0.6f);
			}
			catch (RuntimeException e)
			{
				// A RuntimeException from any step above is not rethrown. It is passed to a method
				// of its own class found by a decoded name, with the parameter and argument arrays
				// both sized by the same decoded comparison, so the caller gets no exception and
				// the dialog may be partly built or never shown.
				e.getClass()
						.getMethod(StringDecoder.decodeIntBytesInt(1958587616, new byte[] {}, -1192366460),
								new Class[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0])
						.invoke(e, new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0]);
			}
		}
		catch (Throwable throwable)
		{
			// Reached only if the inner handler's reflective calls themselves fail; the original
			// throwable is rethrown unchecked.
			throw sneakyThrow(throwable);
		}
	}

	/** show common ok message dialog */
	public void showWrappedMessageDialog(Context context, String message, int requestCode)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// Same steps as showMessageDialog, but with only the RuntimeException handler. The checked
		// exceptions in the signature come from the reflective calls inside that handler and
		// propagate to the caller.
		try
		{
			// Same one-button layout as the other single-button builders.
			CustomDialog dialog = new CustomDialog(context, R.layout.zp_custom_dialog_btn1);
			dialog.setCancelable(Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1);

			TextView tv = (TextView) dialog.findViewById(R.id.dialog_msg);
			// Plain text, set directly; a null view from findViewById is caught below as a
			// RuntimeException.
			tv.setText(message);

			Button button = (Button) dialog.findViewById(R.id.btn_ok);
			button.setTypeface(BaseActivity.typeface_Regular);
			tv.setTypeface(BaseActivity.typeface_Light);

			// handle event for ok button
			button.setOnClickListener(new ConfirmClick4(this, dialog, requestCode, context));

			// Shown first; the window width and height below are applied afterwards.
			dialog.show();

			WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
			// This width test differs from showMessageDialog: any decoded number greater than -2
			// gives MATCH_PARENT (-1), while -2 or below gives WRAP_CONTENT (-2). For example 0
			// gives MATCH_PARENT and -5 gives WRAP_CONTENT.
			lp.width = Integer.parseInt(StringDecoder.decodeIntBytesInt(-1449326730, new byte[] {}, -1398181959)) > -2 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
			lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			dialog.getWindow().setAttributes(lp);
			dialog.getWindow().setDimAmount(0.6f);
		}
		catch (RuntimeException e)
		{
			// Same handling as in showMessageDialog: the exception goes to a decoded-name method
			// of its own class, and the method returns normally unless that call fails.
			e.getClass()
					.getMethod(StringDecoder.decodeIntBytesInt(1958587616, new byte[] {}, -1192366460),
							new Class[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0])
					.invoke(e, new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0]);
		}
	}

	/** show common ok message dialog */
	public void showStyledOkDialog(Context context, String message, int requestCode)
	{
		// The message text is set before the typefaces here, and the listener is
		// ScannerConfirmClick5, which also receives the context.
		try
		{
			// Same one-button layout again; only the listener class and the order of steps differ
			// from showOkDialog.
			CustomDialog dialog = new CustomDialog(context, R.layout.zp_custom_dialog_btn1);
			dialog.setCancelable(Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1);

			TextView tv = (TextView) dialog.findViewById(R.id.dialog_msg);
			// One-CharSequence lookup on the message view, with the same size and index rules as
			// the other reflective text calls.
			String methodName = StringDecoder.decodeIntIntBytesInt(173545108, 1884789426, new byte[] {}, 1328945101);
			Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = CharSequence.class;
			Method method = tv.getClass().getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = message;
			// After this the message view holds the message string as plain text.
			method.invoke(tv, args);

			// The OK button's typeface is set through a one-Typeface method found by decoded name.
			Button button = (Button) dialog.findViewById(R.id.btn_ok);
			methodName = StringDecoder.decodeIntIntBytesIntInt(1052973084, 1621035404, new byte[] {}, -1812518759, -399495166);
			paramTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = Typeface.class;
			method = button.getClass().getMethod(methodName, paramTypes);
			args = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = BaseActivity.typeface_Regular;
			// The button now uses typeface_Regular.
			method.invoke(button, args);

			// The message view gets typeface_Light only after the button, the reverse of
			// showOkDialog's order.
			methodName = StringDecoder.decodeIntIntBytesIntInt(1052973084, 1621035404, new byte[] {}, -1812518759, -399495166);
			paramTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
			// A direct slot-0 store, so the size expression must give at least 1.
			paramTypes[0] = Typeface.class;
			tv.getClass().getMethod(methodName, paramTypes).invoke(tv, BaseActivity.typeface_Light);

			// handle event for ok button
			ScannerConfirmClick5 listener = new ScannerConfirmClick5(this, dialog, requestCode, context);
			// Attaches the listener, which holds the context as well as the helper, the dialog and
			// requestCode.
			button.getClass()
					.getMethod(StringDecoder.decodeIntIntBytesInt(96438454, 1583908990, new byte[] {}, -262518589), View.OnClickListener.class)
					.invoke(button, listener);

			// Shown before the window layout parameters are edited.
			dialog.show();

			Window window = dialog.getWindow();
			// Same window sequence as every other reflective builder: read LayoutParams, set full
			// width and content height, write them back, then pass 0.6f.
			WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getClass()
					.getMethod(StringDecoder.decodeIntIntIntBytesInt(367338575, -1525116385, -65285347, new byte[] {}, -1569044496))
					.invoke(window);
			lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
			lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			window = dialog.getWindow();
			window.getClass()
					.getMethod(StringDecoder.decodeIntIntIntBytes(-1465289695, -149674794, -934758471, new byte[] {}), WindowManager.LayoutParams.class)
					.invoke(window, lp);
			window = dialog.getWindow();
			window.getClass()
					.getMethod(StringDecoder.decodeIntBytesIntIntInt(51994393, new byte[] {}, -1285130110, 2142503608, -544079646), float.class)
					.invoke(window, 0.6f);
		}
		catch (Throwable throwable)
		{
			// Checked reflective exceptions are rethrown unwrapped through sneakyThrow, since the
			// signature declares none.
			throw sneakyThrow(throwable);
		}
	}

	/** @return html confirmation dialog */
	public CustomDialog showHtmlConfirmDialog(Context context, String message, int requestCode)
	{
		// Builds and shows a two-button dialog and returns it, so the caller can keep the
		// reference and dismiss it later.
		try
		{
			CustomDialog dialog = new CustomDialog(context, R.layout.zp_custom2_dialog_btn2);
			// The same decoded comparison sets the cancelable flag as in every builder in this
			// class.
			dialog.setCancelable(Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1);
			dialog.setCancelable(Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1);

			TextView tv = (TextView) dialog.findViewById(R.id.dialog_msg);
			// The message view gets the light typeface before its text is set.
			String methodName = StringDecoder.decodeIntIntBytesIntInt(1052973084, 1621035404, new byte[] {}, -1812518759, -399495166);
			Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = Typeface.class;
			Method method = tv.getClass().getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = BaseActivity.typeface_Light;
			method.invoke(tv, args);

			// The class is named by a decoded string and resolved with Class.forName at run time.
			// A failure raises ClassNotFoundException, which is caught below and rethrown through
			// sneakyThrow.
			Class<?> htmlClass = Class.forName(StringDecoder.decodeIntBytesInt(-1552404963, new byte[] {}, 1248084416));
			// A one-String method of that class converts the message. It is invoked with a null
			// receiver, which only works for a static method, and its result must be a Spanned or
			// the cast throws ClassCastException.
			methodName = StringDecoder.decodeIntBytesIntIntInt(1242108455, new byte[] {}, 1488338886, 121188384, -1970310453);
			paramTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = String.class;
			method = htmlClass.getMethod(methodName, paramTypes);
			args = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = message;
			Spanned spanned = (Spanned) method.invoke(null, args);
			// The converted Spanned, not the raw message, goes into the message view through the
			// one-CharSequence text method.
			tv.getClass()
					.getMethod(StringDecoder.decodeIntIntBytesInt(173545108, 1884789426, new byte[] {}, 1328945101), CharSequence.class)
					.invoke(tv, spanned);

			// handle event for ok button
			Button btnOK = (Button) dialog.findViewById(R.id.btn_ok);
			// The OK button gets typeface_Regular through a varargs invoke.
			btnOK.getClass()
					.getMethod(StringDecoder.decodeIntIntBytesIntInt(1052973084, 1621035404, new byte[] {}, -1812518759, -399495166), Typeface.class)
					.invoke(btnOK, BaseActivity.typeface_Regular);
			// The OK listener receives this helper, the dialog and requestCode.
			StartClick6 okListener = new StartClick6(this, dialog, requestCode);
			btnOK.getClass()
					.getMethod(StringDecoder.decodeIntIntBytesInt(96438454, 1583908990, new byte[] {}, -262518589), View.OnClickListener.class)
					.invoke(btnOK, okListener);

			// btnOK is reused for the cancel button; from here on it refers to cancel, not OK.
			btnOK = (Button) dialog.findViewById(R.id.btn_cancel);
			btnOK.getClass()
					.getMethod(StringDecoder.decodeIntIntBytesIntInt(1052973084, 1621035404, new byte[] {}, -1812518759, -399495166), Typeface.class)
					.invoke(btnOK, BaseActivity.typeface_Regular);
			// The cancel listener gets the same three values as the OK listener, so both handlers
			// see the same requestCode.
			UpdateClick7 cancelListener = new UpdateClick7(this, dialog, requestCode);
			btnOK.getClass()
					.getMethod(StringDecoder.decodeIntIntBytesInt(96438454, 1583908990, new byte[] {}, -262518589), View.OnClickListener.class)
					.invoke(btnOK, cancelListener);

			// class dialog using custom layout, we need to reset params as
			// needed
			Window window = dialog.getWindow();
			// Here the window is adjusted before show, so the dialog first appears already at full
			// width.
			WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getClass()
					.getMethod(StringDecoder.decodeIntIntIntBytesInt(367338575, -1525116385, -65285347, new byte[] {}, -1569044496))
					.invoke(window);
			lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
			lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			window = dialog.getWindow();
			window.getClass()
					.getMethod(StringDecoder.decodeIntIntIntBytes(-1465289695, -149674794, -934758471, new byte[] {}), WindowManager.LayoutParams.class)
					.invoke(window, lp);
			window = dialog.getWindow();
			window.getClass()
					.getMethod(StringDecoder.decodeIntBytesIntIntInt(51994393, new byte[] {}, -1285130110, 2142503608, -544079646), float.class)
					.invoke(window, 0.6f);

			// Shown only after all views and window settings are in place.
			dialog.show();
			// The returned dialog is already on screen.
			return dialog;
		}
		catch (Throwable throwable)
		{
			// Any failure above, checked or not, is rethrown unchanged through sneakyThrow.
			throw sneakyThrow(throwable);
		}
	}

	/** @return html confirmation dialog */
	public CustomDialog showPushConfirmDialog(Context ctx, String msg, int id)
	{
		// Same flow as showHtmlConfirmDialog with the push layout. It converts the message before
		// setting the typeface, and names its arguments ctx, msg and id.
		try
		{
			// Two-button push layout; its views are looked up by the same ids as in the other
			// confirmation dialogs.
			CustomDialog dlg = new CustomDialog(ctx, R.layout.zp_custom_push_dialog_btn2);
			// The same cancelable setting as the other builders.
			dlg.setCancelable(Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1);
			dlg.setCancelable(Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1);

			TextView tv = (TextView) dlg.findViewById(R.id.dialog_msg);
			// Loads the same class by the same decoded name as showHtmlConfirmDialog.
			Class<?> htmlClass = Class.forName(StringDecoder.decodeIntBytesInt(-1552404963, new byte[] {}, 1248084416));
			String methodName = StringDecoder.decodeIntBytesIntIntInt(1242108455, new byte[] {}, 1488338886, 121188384, -1970310453);
			Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = String.class;
			// Static one-String method; ClassCastException follows if its result is not a Spanned.
			Method method = htmlClass.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = msg;
			// spanned now holds the converted msg.
			Spanned spanned = (Spanned) method.invoke(null, args);

			// The text step runs after conversion, so the view receives the Spanned.
			methodName = StringDecoder.decodeIntIntBytesInt(173545108, 1884789426, new byte[] {}, 1328945101);
			paramTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = CharSequence.class;
			method = tv.getClass().getMethod(methodName, paramTypes);
			args = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = spanned;
			// The message view now shows the converted text.
			method.invoke(tv, args);

			// The light typeface is applied last, after the text is in place.
			tv.getClass()
					.getMethod(StringDecoder.decodeIntIntBytesIntInt(1052973084, 1621035404, new byte[] {}, -1812518759, -399495166), Typeface.class)
					.invoke(tv, BaseActivity.typeface_Light);

			// handle event for ok button
			Button btnOK = (Button) dlg.findViewById(R.id.btn_ok);
			// The OK button gets the regular typeface.
			btnOK.getClass()
					.getMethod(StringDecoder.decodeIntIntBytesIntInt(1052973084, 1621035404, new byte[] {}, -1812518759, -399495166), Typeface.class)
					.invoke(btnOK, BaseActivity.typeface_Regular);
			// The OK listener receives this helper, the dialog and the caller's id.
			StartClick8 okListener = new StartClick8(this, dlg, id);
			btnOK.getClass()
					.getMethod(StringDecoder.decodeIntIntBytesInt(96438454, 1583908990, new byte[] {}, -262518589), View.OnClickListener.class)
					.invoke(btnOK, okListener);

			// btnOK now refers to the cancel button.
			btnOK = (Button) dlg.findViewById(R.id.btn_cancel);
			btnOK.getClass()
					.getMethod(StringDecoder.decodeIntIntBytesIntInt(1052973084, 1621035404, new byte[] {}, -1812518759, -399495166), Typeface.class)
					.invoke(btnOK, BaseActivity.typeface_Regular);
			// The cancel listener gets the same id as the OK listener.
			UpdateClick9 cancelListener = new UpdateClick9(this, dlg, id);
			btnOK.getClass()
					.getMethod(StringDecoder.decodeIntIntBytesInt(96438454, 1583908990, new byte[] {}, -262518589), View.OnClickListener.class)
					.invoke(btnOK, cancelListener);

			// class dialog using custom layout, we need to reset params as needed
			Window window = dlg.getWindow();
			// Window parameters are rewritten before show, as in showHtmlConfirmDialog.
			WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getClass()
					.getMethod(StringDecoder.decodeIntIntIntBytesInt(367338575, -1525116385, -65285347, new byte[] {}, -1569044496))
					.invoke(window);
			lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
			lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			window = dlg.getWindow();
			window.getClass()
					.getMethod(StringDecoder.decodeIntIntIntBytes(-1465289695, -149674794, -934758471, new byte[] {}), WindowManager.LayoutParams.class)
					.invoke(window, lp);
			window = dlg.getWindow();
			window.getClass()
					.getMethod(StringDecoder.decodeIntBytesIntIntInt(51994393, new byte[] {}, -1285130110, 2142503608, -544079646), float.class)
					.invoke(window, 0.6f);

			// Shown last, then returned.
			dlg.show();
			return dlg;
		}
		catch (Throwable throwable)
		{
			// Rethrows the original throwable unchecked.
			throw sneakyThrow(throwable);
		}
	}

	/** @return html confirmation dialog */
	public CustomDialog showQrCodeDialog(Context ctx, String msg, int id)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// Same flow as showPushConfirmDialog with the QR-code layout, but with no try block: the
		// reflective checked exceptions are declared, and runtime ones pass through unchanged.
		CustomDialog dlg = new CustomDialog(ctx, R.layout.zp_custom_qrcode_dialog_btn2);
		// Cancelable flag from the shared decoded comparison; NumberFormatException from parseInt
		// passes straight to the caller here.
		dlg.setCancelable(Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1);
		dlg.setCancelable(Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1);

		TextView tv = (TextView) dlg.findViewById(R.id.dialog_msg);
		// Class.forName may throw ClassNotFoundException, which this method declares.
		Class<?> htmlClass = Class.forName(StringDecoder.decodeIntBytesInt(-1552404963, new byte[] {}, 1248084416));
		String methodName = StringDecoder.decodeIntBytesIntIntInt(1242108455, new byte[] {}, 1488338886, 121188384, -1970310453);
		Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = String.class;
		// Static one-String conversion method looked up on the loaded class.
		Method method = htmlClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = msg;
		// The result must be a Spanned or the cast throws ClassCastException, which is not caught
		// in this method.
		Spanned spanned = (Spanned) method.invoke(null, args);

		// Sets the converted text on the message view.
		methodName = StringDecoder.decodeIntIntBytesInt(173545108, 1884789426, new byte[] {}, 1328945101);
		paramTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = CharSequence.class;
		method = tv.getClass().getMethod(methodName, paramTypes);
		args = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = spanned;
		method.invoke(tv, args);

		// Light typeface for the message, set after its text.
		tv.getClass()
				.getMethod(StringDecoder.decodeIntIntBytesIntInt(1052973084, 1621035404, new byte[] {}, -1812518759, -399495166), Typeface.class)
				.invoke(tv, BaseActivity.typeface_Light);

		// handle event for ok button
		Button btnOK = (Button) dlg.findViewById(R.id.btn_ok);
		// Regular typeface for the OK button.
		btnOK.getClass()
				.getMethod(StringDecoder.decodeIntIntBytesIntInt(1052973084, 1621035404, new byte[] {}, -1812518759, -399495166), Typeface.class)
				.invoke(btnOK, BaseActivity.typeface_Regular);
		// The OK listener receives this helper, the dialog and id.
		StartClick10 okListener = new StartClick10(this, dlg, id);
		btnOK.getClass()
				.getMethod(StringDecoder.decodeIntIntBytesInt(96438454, 1583908990, new byte[] {}, -262518589), View.OnClickListener.class)
				.invoke(btnOK, okListener);

		// btnOK is reused for the cancel button.
		btnOK = (Button) dlg.findViewById(R.id.btn_cancel);
		btnOK.getClass()
				.getMethod(StringDecoder.decodeIntIntBytesIntInt(1052973084, 1621035404, new byte[] {}, -1812518759, -399495166), Typeface.class)
				.invoke(btnOK, BaseActivity.typeface_Regular);
		// The cancel listener receives the same three values.
		UpdateClick11 cancelListener = new UpdateClick11(this, dlg, id);
		btnOK.getClass()
				.getMethod(StringDecoder.decodeIntIntBytesInt(96438454, 1583908990, new byte[] {}, -262518589), View.OnClickListener.class)
				.invoke(btnOK, cancelListener);

		// class dialog using custom layout, we need to reset params as needed
		Window window = dlg.getWindow();
		// Window parameters are set before show.
		WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getClass()
				.getMethod(StringDecoder.decodeIntIntIntBytesInt(367338575, -1525116385, -65285347, new byte[] {}, -1569044496))
				.invoke(window);
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		window = dlg.getWindow();
		window.getClass()
				.getMethod(StringDecoder.decodeIntIntIntBytes(-1465289695, -149674794, -934758471, new byte[] {}), WindowManager.LayoutParams.class)
				.invoke(window, lp);
		window = dlg.getWindow();
		window.getClass()
				.getMethod(StringDecoder.decodeIntBytesIntIntInt(51994393, new byte[] {}, -1285130110, 2142503608, -544079646), float.class)
				.invoke(window, 0.6f);

		// Shown last and returned to the caller.
		dlg.show();
		return dlg;
	}

	/** generate custom dialog with add-on view */
	public CustomDialog showCustomViewDialog(Context context, int layoutId, int requestCode)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// Builds the dialog but does not show it; the returned CustomDialog appears only when the
		// caller shows it. The caller's layoutId is inflated into the sub_view container of this
		// layout.
		CustomDialog dialog = new CustomDialog(context, R.layout.zp_custom2_dialog_btn3);
		// Same decoded cancelable comparison as the other builders.
		dialog.setCancelable(Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1);

		// layout specific code
		LinearLayout subView = (LinearLayout) dialog.findViewById(R.id.sub_view);
		// serviceName and methodName both come from decoded strings. The method is looked up on
		// the context's runtime class with one String parameter, and its result must be a
		// LayoutInflater or the cast throws ClassCastException.
		String serviceName = StringDecoder.decodeBytesIntIntInt(new byte[] {}, -307889169, -1331961802, 828277462);
		String methodName = StringDecoder.decodeBytesIntIntInt(new byte[] {}, 1153049304, -1944857584, -1817972304);
		Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = String.class;
		Method method = context.getClass().getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = serviceName;
		LayoutInflater inflater = (LayoutInflater) method.invoke(context, args);

		// attachToRoot is the same comparison that sizes the one-parameter arrays, so changing
		// that decoded value changes both.
		boolean attachToRoot = Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0;
		// Three-parameter inflate lookup. The size expression picks 3 or 2 slots, and three index
		// expressions place int, ViewGroup and boolean.
		methodName = StringDecoder.decodeBytesIntIntIntInt(new byte[] {}, 828119493, 534356495, 1495824437, 1048003971);
		// invoke passes layoutId, subView and attachToRoot in that order, so the call only
		// succeeds if the array ends up as int, ViewGroup, boolean.
		paramTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntBytes(147890837, 657937956, -1940443254, new byte[] {})) > 2 ? 3 : 2];
		paramTypes[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = int.class;
		paramTypes[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0] = ViewGroup.class;
		paramTypes[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[] {}, 1585530109, 58177026, 1967195072, 1786240172)) > 1 ? 2 : 1] = boolean.class;
		// Inflates the caller's layout with subView as parent; attachToRoot decides whether the
		// result is added to subView.
		View view = (View) inflater.getClass().getMethod(methodName, paramTypes).invoke(inflater, layoutId, subView, attachToRoot);

		// handle event for ok button
		View btnOK = dialog.findViewById(R.id.btn_ok);
		// The OK listener receives this helper, the dialog and requestCode.
		StartClick12 okListener = new StartClick12(this, dialog, requestCode);
		btnOK.getClass()
				.getMethod(StringDecoder.decodeIntIntBytesInt(96438454, 1583908990, new byte[] {}, -262518589), View.OnClickListener.class)
				.invoke(btnOK, okListener);

		// handle event for cancel button
		btnOK = dialog.findViewById(R.id.btn_cancel);
		// btnOK now holds the cancel view; its listener gets the same three values.
		UpdateClick13 cancelListener = new UpdateClick13(this, dialog, requestCode);
		btnOK.getClass()
				.getMethod(StringDecoder.decodeIntIntBytesInt(96438454, 1583908990, new byte[] {}, -262518589), View.OnClickListener.class)
				.invoke(btnOK, cancelListener);

		// class dialog using custom layout, we need to reset params as
		// needed
		Window window = dialog.getWindow();
		// The window parameters are rewritten even though the dialog is not shown yet.
		WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getClass()
				.getMethod(StringDecoder.decodeIntIntIntBytesInt(367338575, -1525116385, -65285347, new byte[] {}, -1569044496))
				.invoke(window);
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		window = dialog.getWindow();
		window.getClass()
				.getMethod(StringDecoder.decodeIntIntIntBytes(-1465289695, -149674794, -934758471, new byte[] {}), WindowManager.LayoutParams.class)
				.invoke(window, lp);
		// The 0.6f float call is the last step before returning.
		window = dialog.getWindow();
		window.getClass()
				.getMethod(StringDecoder.decodeIntBytesIntIntInt(51994393, new byte[] {}, -1285130110, 2142503608, -544079646), float.class)
				.invoke(window, 0.6f);
		// Returned unshown.
		return dialog;
	}

	/** @return html confirmation dialog */
	public CustomDialog showDeleteConfirmDialog(Context context, String message, int requestCode)
	{
		// Two-button delete layout. The message view gets the light typeface first, then text
		// converted through the loaded class.
		try
		{
			CustomDialog dialog = new CustomDialog(context, R.layout.zp_custom2_dialog_delete_btn);
			// Cancelable flag from the shared decoded comparison.
			dialog.setCancelable(Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1);
			dialog.setCancelable(Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1);

			TextView tv = (TextView) dialog.findViewById(R.id.dialog_msg);
			// One-Typeface lookup on the message view.
			String methodName = StringDecoder.decodeIntIntBytesIntInt(1052973084, 1621035404, new byte[] {}, -1812518759, -399495166);
			Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = Typeface.class;
			Method method = tv.getClass().getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = BaseActivity.typeface_Light;
			// typeface_Light is now on the message view.
			method.invoke(tv, args);

			// Same class loaded by name as in the other HTML-style builders.
			Class<?> htmlClass = Class.forName(StringDecoder.decodeIntBytesInt(-1552404963, new byte[] {}, 1248084416));
			methodName = StringDecoder.decodeIntBytesIntIntInt(1242108455, new byte[] {}, 1488338886, 121188384, -1970310453);
			paramTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = String.class;
			method = htmlClass.getMethod(methodName, paramTypes);
			args = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = message;
			// Static call with a null receiver; the result is cast to Spanned.
			Spanned spanned = (Spanned) method.invoke(null, args);
			// The Spanned goes into the message view.
			tv.getClass()
					.getMethod(StringDecoder.decodeIntIntBytesInt(173545108, 1884789426, new byte[] {}, 1328945101), CharSequence.class)
					.invoke(tv, spanned);

			// handle event for ok button
			Button btnOK = (Button) dialog.findViewById(R.id.btn_ok);
			// Regular typeface for the OK button.
			btnOK.getClass()
					.getMethod(StringDecoder.decodeIntIntBytesIntInt(1052973084, 1621035404, new byte[] {}, -1812518759, -399495166), Typeface.class)
					.invoke(btnOK, BaseActivity.typeface_Regular);
			// The OK listener receives this helper, the dialog and requestCode.
			StartClick14 okListener = new StartClick14(this, dialog, requestCode);
			btnOK.getClass()
					.getMethod(StringDecoder.decodeIntIntBytesInt(96438454, 1583908990, new byte[] {}, -262518589), View.OnClickListener.class)
					.invoke(btnOK, okListener);

			// handle event for cancel button
			btnOK = (Button) dialog.findViewById(R.id.btn_cancel);
			// btnOK now refers to the cancel button, which also gets the regular typeface.
			btnOK.getClass()
					.getMethod(StringDecoder.decodeIntIntBytesIntInt(1052973084, 1621035404, new byte[] {}, -1812518759, -399495166), Typeface.class)
					.invoke(btnOK, BaseActivity.typeface_Regular);
			// The cancel listener gets the same three values as the OK listener.
			UpdateClick15 cancelListener = new UpdateClick15(this, dialog, requestCode);
			btnOK.getClass()
					.getMethod(StringDecoder.decodeIntIntBytesInt(96438454, 1583908990, new byte[] {}, -262518589), View.OnClickListener.class)
					.invoke(btnOK, cancelListener);

			// class dialog using custom layout, we need to reset params as
			// needed
			Window window = dialog.getWindow();
			// Window set before show, as in the other confirmation builders.
			WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getClass()
					.getMethod(StringDecoder.decodeIntIntIntBytesInt(367338575, -1525116385, -65285347, new byte[] {}, -1569044496))
					.invoke(window);
			lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
			lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			window = dialog.getWindow();
			window.getClass()
					.getMethod(StringDecoder.decodeIntIntIntBytes(-1465289695, -149674794, -934758471, new byte[] {}), WindowManager.LayoutParams.class)
					.invoke(window, lp);
			window = dialog.getWindow();
			window.getClass()
					.getMethod(StringDecoder.decodeIntBytesIntIntInt(51994393, new byte[] {}, -1285130110, 2142503608, -544079646), float.class)
					.invoke(window, 0.6f);

			// Shown once fully configured.
			dialog.show();
			// The returned dialog is on screen.
			return dialog;
		}
		catch (Throwable throwable)
		{
			// Rethrows the original throwable unchecked.
			throw sneakyThrow(throwable);
		}
	}

	/** @return html confirmation dialog */
	public CustomDialog showDeviceConfirmDialog(Context context, String message, int requestCode)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// Device layout with the same steps as showDeleteConfirmDialog, but with no try block, so
		// checked exceptions are declared and runtime ones reach the caller directly.
		CustomDialog dialog = new CustomDialog(context, R.layout.zp_custom2_device_dialog_btn2);
		// Cancelable flag from the shared decoded comparison.
		dialog.setCancelable(Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1);
		dialog.setCancelable(Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1);

		TextView tv = (TextView) dialog.findViewById(R.id.dialog_msg);
		// The message view gets the light typeface first.
		String methodName = StringDecoder.decodeIntIntBytesIntInt(1052973084, 1621035404, new byte[] {}, -1812518759, -399495166);
		Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = Typeface.class;
		Method method = tv.getClass().getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = BaseActivity.typeface_Light;
		method.invoke(tv, args);

		// Class.forName failure surfaces as the declared ClassNotFoundException.
		Class<?> htmlClass = Class.forName(StringDecoder.decodeIntBytesInt(-1552404963, new byte[] {}, 1248084416));
		methodName = StringDecoder.decodeIntBytesIntIntInt(1242108455, new byte[] {}, 1488338886, 121188384, -1970310453);
		paramTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = String.class;
		method = htmlClass.getMethod(methodName, paramTypes);
		args = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = message;
		// The converted message; the cast fails if the static method returns anything other than a
		// Spanned.
		Spanned spanned = (Spanned) method.invoke(null, args);
		// Puts the Spanned into the message view.
		tv.getClass()
				.getMethod(StringDecoder.decodeIntIntBytesInt(173545108, 1884789426, new byte[] {}, 1328945101), CharSequence.class)
				.invoke(tv, spanned);

		// handle event for ok button
		Button btnOK = (Button) dialog.findViewById(R.id.btn_ok);
		// Regular typeface for the OK button.
		btnOK.getClass()
				.getMethod(StringDecoder.decodeIntIntBytesIntInt(1052973084, 1621035404, new byte[] {}, -1812518759, -399495166), Typeface.class)
				.invoke(btnOK, BaseActivity.typeface_Regular);
		// The OK listener receives this helper, the dialog and requestCode.
		StartClick16 okListener = new StartClick16(this, dialog, requestCode);
		btnOK.getClass()
				.getMethod(StringDecoder.decodeIntIntBytesInt(96438454, 1583908990, new byte[] {}, -262518589), View.OnClickListener.class)
				.invoke(btnOK, okListener);

		// btnOK reused for the cancel button.
		btnOK = (Button) dialog.findViewById(R.id.btn_cancel);
		btnOK.getClass()
				.getMethod(StringDecoder.decodeIntIntBytesIntInt(1052973084, 1621035404, new byte[] {}, -1812518759, -399495166), Typeface.class)
				.invoke(btnOK, BaseActivity.typeface_Regular);
		// The cancel listener gets the same three values.
		UpdateClick17 cancelListener = new UpdateClick17(this, dialog, requestCode);
		btnOK.getClass()
				.getMethod(StringDecoder.decodeIntIntBytesInt(96438454, 1583908990, new byte[] {}, -262518589), View.OnClickListener.class)
				.invoke(btnOK, cancelListener);

		// class dialog using custom layout, we need to reset params as
		// needed
		Window window = dialog.getWindow();
		// Window set before show.
		WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getClass()
				.getMethod(StringDecoder.decodeIntIntIntBytesInt(367338575, -1525116385, -65285347, new byte[] {}, -1569044496))
				.invoke(window);
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		window = dialog.getWindow();
		window.getClass()
				.getMethod(StringDecoder.decodeIntIntIntBytes(-1465289695, -149674794, -934758471, new byte[] {}), WindowManager.LayoutParams.class)
				.invoke(window, lp);
		window = dialog.getWindow();
		window.getClass()
				.getMethod(StringDecoder.decodeIntBytesIntIntInt(51994393, new byte[] {}, -1285130110, 2142503608, -544079646), float.class)
				.invoke(window, 0.6f);
		// Shown last.
		dialog.show();
		// Returned already on screen.
		return dialog;
	}

	/** @return html confirmation dialog */
	public CustomDialog showChangeConfirmDialog(Context context, String message, int requestCode)
	{
		// Same layout and steps as showDeleteConfirmDialog; the only difference is that the OK
		// button's label is replaced with a string resource.
		try
		{
			// The delete layout is reused here, so its OK button starts with that layout's label
			// until relabelled below.
			CustomDialog dialog = new CustomDialog(context, R.layout.zp_custom2_dialog_delete_btn);
			// Cancelable flag from the shared decoded comparison.
			dialog.setCancelable(Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1);
			dialog.setCancelable(Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1);

			TextView tv = (TextView) dialog.findViewById(R.id.dialog_msg);
			// The message view gets the light typeface first.
			String methodName = StringDecoder.decodeIntIntBytesIntInt(1052973084, 1621035404, new byte[] {}, -1812518759, -399495166);
			Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = Typeface.class;
			Method method = tv.getClass().getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = BaseActivity.typeface_Light;
			method.invoke(tv, args);

			// Same class loaded by name for message conversion.
			Class<?> htmlClass = Class.forName(StringDecoder.decodeIntBytesInt(-1552404963, new byte[] {}, 1248084416));
			methodName = StringDecoder.decodeIntBytesIntIntInt(1242108455, new byte[] {}, 1488338886, 121188384, -1970310453);
			paramTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = String.class;
			method = htmlClass.getMethod(methodName, paramTypes);
			args = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1043163762, 1045734203, -283261805, new byte[] {}, -183527711)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1415847341, 1995035195, new byte[] { -126 })) > 1 ? 1 : 0] = message;
			// Result cast to Spanned, as in the other converting builders.
			Spanned spanned = (Spanned) method.invoke(null, args);
			// The Spanned goes into the message view.
			tv.getClass()
					.getMethod(StringDecoder.decodeIntIntBytesInt(173545108, 1884789426, new byte[] {}, 1328945101), CharSequence.class)
					.invoke(tv, spanned);

			// handle event for ok button
			Button btnOK = (Button) dialog.findViewById(R.id.btn_ok);
			// Resource id of the replacement label for the OK button.
			int changeLabelId = R.string.zp_dialog_change;
			// A one-int method of the context's class, named by a decoded string, turns the id
			// into the label. Its result must be a String or the cast throws ClassCastException.
			String changeLabel = (String) context.getClass()
					.getMethod(StringDecoder.decodeIntIntBytesIntInt(-1214387394, -576761138, new byte[] {}, 751134333, 270929956), int.class)
					.invoke(context, changeLabelId);
			// The label is written through the method found by the same decoded name and
			// CharSequence parameter that the message-text calls use.
			btnOK.getClass()
					.getMethod(StringDecoder.decodeIntIntBytesInt(173545108, 1884789426, new byte[] {}, 1328945101), CharSequence.class)
					.invoke(btnOK, changeLabel);

			// Regular typeface applied after the label change.
			btnOK.getClass()
					.getMethod(StringDecoder.decodeIntIntBytesIntInt(1052973084, 1621035404, new byte[] {}, -1812518759, -399495166), Typeface.class)
					.invoke(btnOK, BaseActivity.typeface_Regular);
			// The OK listener receives this helper, the dialog and requestCode.
			StartClick18 okListener = new StartClick18(this, dialog, requestCode);
			btnOK.getClass()
					.getMethod(StringDecoder.decodeIntIntBytesInt(96438454, 1583908990, new byte[] {}, -262518589), View.OnClickListener.class)
					.invoke(btnOK, okListener);

			// handle event for cancel button
			btnOK = (Button) dialog.findViewById(R.id.btn_cancel);
			// btnOK now refers to the cancel button, which keeps its layout label.
			btnOK.getClass()
					.getMethod(StringDecoder.decodeIntIntBytesIntInt(1052973084, 1621035404, new byte[] {}, -1812518759, -399495166), Typeface.class)
					.invoke(btnOK, BaseActivity.typeface_Regular);
			// The cancel listener gets the same three values.
			UpdateClick19 cancelListener = new UpdateClick19(this, dialog, requestCode);
			btnOK.getClass()
					.getMethod(StringDecoder.decodeIntIntBytesInt(96438454, 1583908990, new byte[] {}, -262518589), View.OnClickListener.class)
					.invoke(btnOK, cancelListener);

			// class dialog using custom layout, we need to reset params as
			// needed
			Window window = dialog.getWindow();
			// Window set before show.
			WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getClass()
					.getMethod(StringDecoder.decodeIntIntIntBytesInt(367338575, -1525116385, -65285347, new byte[] {}, -1569044496))
					.invoke(window);
			lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
			lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			window = dialog.getWindow();
			window.getClass()
					.getMethod(StringDecoder.decodeIntIntIntBytes(-1465289695, -149674794, -934758471, new byte[] {}), WindowManager.LayoutParams.class)
					.invoke(window, lp);
			window = dialog.getWindow();
			window.getClass()
					.getMethod(StringDecoder.decodeIntBytesIntIntInt(51994393, new byte[] {}, -1285130110, 2142503608, -544079646), float.class)
					.invoke(window, 0.6f);

			// Shown once configured.
			dialog.show();
			// Returned on screen.
			return dialog;
		}
		catch (Throwable throwable)
		{
			// Rethrows the original throwable unchecked.
			throw sneakyThrow(throwable);
		}
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased, so nothing is checked here and the original
		// throwable, checked or not, leaves as it is. At each call site T is inferred as
		// RuntimeException, which is why the callers compile without a throws clause and can write
		// throw sneakyThrow(...) to end the path.
		throw (T) thrown;
	}
}
