/*
 * Shows a help dialog from the load_cvc_help_dialog layout over a dimmed window. onCreate builds
 * window layout parameters and applies them through a method found by reflection, then sets the
 * layout. After that, bindCloseButton hands the listener stored by the constructor to the close
 * button through a second reflective call. Any failure inside onCreate, checked or not, is
 * rethrown unchanged by rethrow. The layout must be set before bindCloseButton runs, because that
 * method looks the button up among the inflated views.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Dialog to show how to fetch CARD CVC Number
 */
public class HelpDialog extends Dialog implements View.OnClickListener {
	private final String tag = HelpDialog.class.getSimpleName();
	private Button closeButton;
	private View.OnClickListener clickListener;

	
	/**
	 * Keeps listener so bindCloseButton can pass it to the close button; the one-argument
	 * constructor leaves it null, and null is then what gets passed.
	 */
	public HelpDialog(Context context, View.OnClickListener listener){
		super(context, R.style.TmoneyDialog);
		clickListener = listener;
	}
	
	public HelpDialog(Context context){
		super(context, R.style.TmoneyDialog);
	}
	
	// Looks up the close button and hands the listener to it through a reflected method
	private void bindCloseButton() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		closeButton = (Button)findViewById(R.id.dialog_close);
		Button button = closeButton;
		View.OnClickListener listener = clickListener;
		Class buttonClass = button.getClass();
		String methodName = StringCipher.decryptBytes11(2059554839, 1440554252, -157421493, new byte[]{}, 570731127);
		// The type array and the argument array are sized by the same parsed expression, and the
		// two index expressions below are written differently but agree, so the signature looked
		// up matches the arguments given to invoke.
		Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptString(-642971293, -2012730553, new byte[]{-109})) > 0 ? 1 : 0];
		parameterTypes[Integer.parseInt(StringCipher.decryptBytes11(1365678677, 2014691720, 1745947668, new byte[]{}, 60225658)) > 1 ? 1 : 0] = View.OnClickListener.class;
		Method method = buttonClass.getMethod(methodName, parameterTypes);
		Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptString(-642971293, -2012730553, new byte[]{-109})) > 0 ? 1 : 0];
		arguments[Integer.parseInt(StringCipher.decryptBytes11(1365678677, 2014691720, 1745947668, new byte[]{}, 60225658)) <= 1 ? 0 : 1] = listener;
		method.invoke(button, arguments);
	}

	@Override
	public void onClick(View v) {

	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
			// The flag is picked from a parsed value; a dimAmount of 0.80 only has a visible
			// effect when FLAG_DIM_BEHIND is the flag picked.
			layoutParams.flags = Integer.parseInt(StringCipher.decryptString(-1044202039, -2075589310, new byte[]{-80})) > 1 ? WindowManager.LayoutParams.FLAG_DIM_BEHIND : WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON;
			layoutParams.dimAmount = 0.80f;
			Window window = getWindow();
			Class windowClass = window.getClass();
			String methodName = StringCipher.decryptText(1018916550, new byte[]{}, 864526917);
			Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptString(-642971293, -2012730553, new byte[]{-109})) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(StringCipher.decryptBytes11(1365678677, 2014691720, 1745947668, new byte[]{}, 60225658)) > 1 ? 1 : 0] = WindowManager.LayoutParams.class;
			Method method = windowClass.getMethod(methodName, parameterTypes);
			Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptString(-642971293, -2012730553, new byte[]{-109})) > 0 ? 1 : 0];
			arguments[Integer.parseInt(StringCipher.decryptBytes11(1365678677, 2014691720, 1745947668, new byte[]{}, 60225658)) <= 1 ? 0 : 1] = layoutParams;
			method.invoke(window, arguments);
			// Must come before bindCloseButton: without the inflated layout, findViewById returns
			// null and the getClass call there throws.
			setContentView(R.layout.load_cvc_help_dialog);
			bindCloseButton();
			ViewHelper.from(getContext()).apply((ViewGroup)findViewById(Integer.parseInt(StringCipher.decryptBytes11(1610123382, 1908140099, -902134813, new byte[]{}, -181158023)) > 16908289 ? android.R.id.content : android.R.id.checkbox));
		} catch (Throwable thrown) {
			// Lets checked reflective exceptions leave onCreate, which declares none, without
			// wrapping them.
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without having to declare it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site, so the cast does nothing at run time
		// and the original throwable is thrown as it is; the return type only lets callers write
		// throw.
		throw (T) thrown;
	}
	
}
