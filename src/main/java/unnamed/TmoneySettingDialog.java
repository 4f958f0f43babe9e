/*
 * A styled Android dialog that shows a content message with one, two or three buttons, depending
 * on which constructor filled its text and listener fields. The constructors only store values.
 * onCreate sets window parameters, inflates the dialog layout and looks up the views in initViews.
 * It then pushes each stored string into its view, and bindButtons attaches listeners and shows
 * the matching button row while hiding the others. Every view update goes through reflection: a
 * one-argument method is looked up by a name returned from StringDecoder and invoked on the view,
 * and any failure in onCreate is rethrown unchanged through sneakyThrow.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TmoneySettingDialog extends Dialog {

	private Button leftButton;

	private Button rightButton;

	private Button singleButton;

	/**
	 * Buttons of the three-button row; like every view field they stay null until initViews runs.
	 */
	private Button leftButton2;

	private Button rightButton2;

	private Button centerButton2;

	/**
	 * Row holding singleButton; it receives VISIBLE only in the single-listener branch of
	 * bindButtons.
	 */
	private LinearLayout singleLayer;

	/**
	 * Row holding leftButton and rightButton; it receives VISIBLE only in the two-listener branch.
	 */
	private LinearLayout doubleLayer;

	/**
	 * Row holding leftButton2, centerButton2 and rightButton2; it receives VISIBLE only when
	 * centerListener is set.
	 */
	private LinearLayout tripleLayer;

	private TextView titleView;

	private TextView contentView;

	/**
	 * Each constructor fills only the texts of its own layout and leaves the rest null, yet
	 * onCreate passes all of them to their setters.
	 */
	private String contentText;

	private String leftButtonText;

	private String rightButtonText;

	private String singleButtonText;

	private String leftButton2Text;

	private String rightButton2Text;

	private String centerButton2Text;

	/**
	 * Serves as the left listener in the two- and three-button layouts and as the sole listener of
	 * the single-button layout.
	 */
	private View.OnClickListener leftListener;

	private View.OnClickListener rightListener;

	/**
	 * A non-null value here is enough on its own to select the three-button layout in bindButtons.
	 */
	private View.OnClickListener centerListener;

	public TmoneySettingDialog(Context context) {
		// Leaves every text and listener null, so bindButtons matches none of its branches and no
		// row's visibility is changed.
		super(context, R.style.TmoneyDialog);
	}

	// 创建一个带3个按钮的dialog
	public TmoneySettingDialog(Context context, String contentText,
			View.OnClickListener leftListener,
			View.OnClickListener centerListener,
			View.OnClickListener rightListener, String leftButton2Text,
			String centerButton2Text, String rightButtonText) {
		// The last text parameter is stored as rightButton2Text, the right button of the
		// three-button row; leftButtonText, rightButtonText and singleButtonText stay null.
		super(context, R.style.TmoneyDialog);
		this.contentText = contentText;
		this.leftButton2Text = leftButton2Text;
		this.rightButton2Text = rightButtonText;
		this.centerButton2Text = centerButton2Text;
		this.leftListener = leftListener;
		this.rightListener = rightListener;
		this.centerListener = centerListener;
	}
	
	// 创建一个带左右2个按钮的dialog
	public TmoneySettingDialog(Context context, String contentText,
			View.OnClickListener leftListener,
			View.OnClickListener rightListener, String leftButtonText,
			String rightButtonText) {
		// centerListener stays null, so bindButtons picks the two-button row when both listeners
		// are non-null, or the single-button row when only rightListener is null.
		super(context, R.style.TmoneyDialog);
		this.contentText = contentText;
		this.leftButtonText = leftButtonText;
		this.rightButtonText = rightButtonText;
		this.leftListener = leftListener;
		this.rightListener = rightListener;
	}

	// 创建一个带单个按钮的dialog
	public TmoneySettingDialog(Context context, String contentText,
			View.OnClickListener listener, String buttonText) {
		// The listener goes into leftListener while rightListener and centerListener stay null,
		// which is what routes bindButtons to the single-button row.
		super(context, R.style.TmoneyDialog);
		this.contentText = contentText;
		this.singleButtonText = buttonText;
		this.leftListener = listener;
	}

	// 初始化各个控件
	private void initViews() {
		// Must run after setContentView, since findViewById searches the inflated layout; every
		// setter and bindButtons dereferences these fields.
		titleView = (TextView) this.findViewById(R.id.dialog_title);
		contentView = (TextView) this.findViewById(R.id.dialog_content);

		leftButton2 = (Button) this.findViewById(R.id.dialog_left2);
		rightButton2 = (Button) this.findViewById(R.id.dialog_right2);
		centerButton2 = (Button) this.findViewById(R.id.dialog_center2);

		leftButton = (Button) this.findViewById(R.id.dialog_left);
		rightButton = (Button) this.findViewById(R.id.dialog_right);
		singleButton = (Button) this.findViewById(R.id.dialog_single);

		tripleLayer = (LinearLayout) findViewById(R.id.dialog_triple_layer);
		doubleLayer = (LinearLayout) findViewById(R.id.dialog_double_layer);
		singleLayer = (LinearLayout) findViewById(R.id.dialog_single_layer);
	}
	
	/**
	 * Looks up a public method of the button's runtime class by the name from StringDecoder.decode
	 * with a CharSequence parameter, then invokes it with text. The array lengths and slot indices
	 * come from parsed StringDecoder results, but both arrays use the same expressions, so the
	 * CharSequence slot and the text slot stay aligned.
	 */
	private void setLeftButton2Text(String text) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException{
		String methodName = StringDecoder.decode(1047018036, 963146297, -1086915574, new byte[] {
			});
		Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.unscramble(new byte[] { 18 }, 1621903688,
				295751073, -141351174, 200418851)) > 0 ? 1 : 0];
		parameterTypes[Integer.parseInt(StringDecoder.unscramble(new byte[] { 17 }, 133546423, 616713802, 1831508591,
				702013785)) > 1 ? 1 : 0] = CharSequence.class;
		// getMethod throws NoSuchMethodException when no public method matches; it propagates out
		// to onCreate's catch.
		Method localMethod = leftButton2.getClass().getMethod(methodName, parameterTypes);
		Object[] args = new Object[Integer.parseInt(StringDecoder.unscramble(new byte[] { 18 }, 1621903688,
				295751073, -141351174, 200418851)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.unscramble(new byte[] { 17 }, 133546423, 616713802, 1831508591,
				702013785)) <= 1 ? 0 : 1] = text;
		localMethod.invoke(leftButton2, args);

	}
	
	/**
	 * Same lookup-and-invoke sequence as setLeftButton2Text, aimed at rightButton2.
	 */
	private void setRightButton2Text(String text) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException{
		String methodName = StringDecoder.decode(1047018036, 963146297, -1086915574, new byte[] {
			});
		Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.unscramble(new byte[] { 18 }, 1621903688,
				295751073, -141351174, 200418851)) > 0 ? 1 : 0];
		parameterTypes[Integer.parseInt(StringDecoder.unscramble(new byte[] { 17 }, 133546423, 616713802, 1831508591,
				702013785)) > 1 ? 1 : 0] = CharSequence.class;
		Method localMethod = rightButton2.getClass().getMethod(methodName, parameterTypes);
		Object[] args = new Object[Integer.parseInt(StringDecoder.unscramble(new byte[] { 18 }, 1621903688,
				295751073, -141351174, 200418851)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.unscramble(new byte[] { 17 }, 133546423, 616713802, 1831508591,
				702013785)) <= 1 ? 0 : 1] = text;
		localMethod.invoke(rightButton2, args);
	}
	
	/**
	 * Same lookup-and-invoke sequence as setLeftButton2Text, aimed at centerButton2.
	 */
	private void setCenterButton2Text(String text) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException{
		String methodName = StringDecoder.decode(1047018036, 963146297, -1086915574, new byte[] {
			});
		Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.unscramble(new byte[] { 18 }, 1621903688,
				295751073, -141351174, 200418851)) > 0 ? 1 : 0];
		parameterTypes[Integer.parseInt(StringDecoder.unscramble(new byte[] { 17 }, 133546423, 616713802, 1831508591,
				702013785)) > 1 ? 1 : 0] = CharSequence.class;
		Method localMethod = centerButton2.getClass().getMethod(methodName, parameterTypes);
		Object[] args = new Object[Integer.parseInt(StringDecoder.unscramble(new byte[] { 18 }, 1621903688,
				295751073, -141351174, 200418851)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.unscramble(new byte[] { 17 }, 133546423, 616713802, 1831508591,
				702013785)) <= 1 ? 0 : 1] = text;
		localMethod.invoke(centerButton2, args);
	}
		
	// 设置第一个按钮上的文字
	private void setLeftButtonText(String text) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException  {
			// Same lookup-and-invoke sequence as setLeftButton2Text, applied to leftButton of the
			// two-button row.
			String methodName = StringDecoder.decode(1047018036, 963146297, -1086915574, new byte[] {
				});
			Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.unscramble(new byte[] { 18 }, 1621903688,
					295751073, -141351174, 200418851)) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(StringDecoder.unscramble(new byte[] { 17 }, 133546423, 616713802, 1831508591,
					702013785)) > 1 ? 1 : 0] = CharSequence.class;
			Method localMethod = leftButton.getClass().getMethod(methodName, parameterTypes);
	
			Object[] args = new Object[Integer.parseInt(StringDecoder.unscramble(new byte[] { 18 }, 1621903688,
					295751073, -141351174, 200418851)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.unscramble(new byte[] { 17 }, 133546423, 616713802, 1831508591,
					702013785)) <= 1 ? 0 : 1] = text;
			localMethod.invoke(leftButton, args);
	}

	// 设置内容
	private void setContentText(String text) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		// The method is resolved on the view's runtime class, so the decoded name must match a
		// public method of that class or one of its superclasses.
		String methodName = StringDecoder.decode(1047018036, 963146297, -1086915574, new byte[] {
			});
		Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.unscramble(new byte[] { 18 }, 1621903688,
				295751073, -141351174, 200418851)) > 0 ? 1 : 0];
		parameterTypes[Integer.parseInt(StringDecoder.unscramble(new byte[] { 17 }, 133546423, 616713802, 1831508591,
				702013785)) > 1 ? 1 : 0] = CharSequence.class;
		Method localMethod = contentView.getClass().getMethod(methodName, parameterTypes);

		Object[] args = new Object[Integer.parseInt(StringDecoder.unscramble(new byte[] { 18 }, 1621903688,
				295751073, -141351174, 200418851)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.unscramble(new byte[] { 17 }, 133546423, 616713802, 1831508591,
				702013785)) <= 1 ? 0 : 1] = text;
		localMethod.invoke(contentView, args);
	}

	// 设置最后一个按钮的文字
	private void setRightButtonText(String text) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Same lookup-and-invoke sequence, applied to rightButton of the two-button row.
		String methodName = StringDecoder.decode(1047018036, 963146297, -1086915574, new byte[] {
			});
		Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.unscramble(new byte[] { 18 }, 1621903688,
				295751073, -141351174, 200418851)) > 0 ? 1 : 0];
		parameterTypes[Integer.parseInt(StringDecoder.unscramble(new byte[] { 17 }, 133546423, 616713802, 1831508591,
				702013785)) > 1 ? 1 : 0] = CharSequence.class;
		Method localMethod = rightButton.getClass().getMethod(methodName, parameterTypes);
		Object[] args = new Object[Integer.parseInt(StringDecoder.unscramble(new byte[] { 18 }, 1621903688,
				295751073, -141351174, 200418851)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.unscramble(new byte[] { 17 }, 133546423, 616713802, 1831508591,
				702013785)) <= 1 ? 0 : 1] = text;
		localMethod.invoke(rightButton, args);
	}

	/**
	 * Checks listeners in a fixed order: a non-null centerListener gives three buttons, otherwise
	 * non-null left and right listeners give two, otherwise a lone left listener gives one. If
	 * leftListener and centerListener are both null, nothing is bound. Each branch invokes a
	 * method named by StringDecoder.decrypt, taking a View.OnClickListener, on every button of its
	 * row. It also invokes a method named by StringDecoder.reveal, taking an int, that receives
	 * VISIBLE for that row and GONE for the other two.
	 */
	private void bindButtons(android.view.View.OnClickListener leftListener,
			android.view.View.OnClickListener centerListener,
			android.view.View.OnClickListener rightListener) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Boxed so they can go straight into Method.invoke, which unboxes them for the int
		// parameter of the looked-up method.
		Integer gone = View.GONE;
		Integer visible = View.VISIBLE;
		
		// This branch also binds leftListener and rightListener onto the outer buttons, passing
		// them as they are even when null.
		if(centerListener != null){
			String methodName = StringDecoder.decrypt(-1161461602, new byte[] {
				}, 1022059130,
					-1841192565, 484790882);
			Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.unscramble(new byte[] { 18 }, 1621903688,
					295751073, -141351174, 200418851)) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(StringDecoder.unscramble(new byte[] { 17 }, 133546423, 616713802, 1831508591,
					702013785)) > 1 ? 1 : 0] = View.OnClickListener.class;
			Method localMethod = leftButton2.getClass().getMethod(methodName, parameterTypes);
	
			Object[] args = new Object[Integer.parseInt(StringDecoder.unscramble(new byte[] { 18 }, 1621903688,
					295751073, -141351174, 200418851)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.unscramble(new byte[] { 17 }, 133546423, 616713802, 1831508591,
					702013785)) > 1 ? 1 : 0] = leftListener;
			localMethod.invoke(leftButton2, args);
			
			String methodName2 = StringDecoder.decrypt(-1161461602, new byte[] {
			}, 1022059130,
				-1841192565, 484790882);
			Class[] parameterTypes2 = new Class[Integer.parseInt(StringDecoder.unscramble(new byte[] { 18 }, 1621903688,
					295751073, -141351174, 200418851)) > 0 ? 1 : 0];
			parameterTypes2[Integer.parseInt(StringDecoder.unscramble(new byte[] { 17 }, 133546423, 616713802, 1831508591,
					702013785)) > 1 ? 1 : 0] = View.OnClickListener.class;
			Method localMethod2 = centerButton2.getClass().getMethod(methodName2, parameterTypes2);
			Object[] args2 = new Object[Integer.parseInt(StringDecoder.unscramble(new byte[] { 18 }, 1621903688,
					295751073, -141351174, 200418851)) > 0 ? 1 : 0];
			args2[Integer.parseInt(StringDecoder.unscramble(new byte[] { 17 }, 133546423, 616713802, 1831508591,
					702013785)) > 1 ? 1 : 0] = centerListener;
			localMethod2.invoke(centerButton2, args2);
			
			String methodName3 = StringDecoder.decrypt(-1161461602, new byte[] {
			}, 1022059130,
				-1841192565, 484790882);
			Class[] parameterTypes3 = new Class[Integer.parseInt(StringDecoder.unscramble(new byte[] { 18 }, 1621903688,
					295751073, -141351174, 200418851)) > 0 ? 1 : 0];
			parameterTypes3[Integer.parseInt(StringDecoder.unscramble(new byte[] { 17 }, 133546423, 616713802, 1831508591,
					702013785)) > 1 ? 1 : 0] = View.OnClickListener.class;
			Method localMethod3 = rightButton2.getClass().getMethod(methodName3, parameterTypes3);
			// Passed directly instead of through an array; invoke's varargs wraps the single
			// listener, giving the same call as the array form above.
			localMethod3.invoke(rightButton2, rightListener);
			
			Method localMethod4 = tripleLayer.getClass().getMethod(StringDecoder.reveal(1584839018, 768336302, 1981734992, new byte[] {
				}, 958360682), int.class);
			
			// The three-button row gets VISIBLE here and the other two rows get GONE below.
			localMethod4.invoke(tripleLayer, visible);
			
			Method localMethod5 = doubleLayer.getClass().getMethod(StringDecoder.reveal(1584839018, 768336302, 1981734992, new byte[] {
				}, 958360682), int.class);
			
			localMethod5.invoke(doubleLayer, gone);
			
			Method localMethod6 = singleLayer.getClass().getMethod(StringDecoder.reveal(1584839018, 768336302, 1981734992, new byte[] {
			}, 958360682), int.class);
			
			localMethod6.invoke(singleLayer, gone);
			
		}
		// 双按钮
		else if (leftListener != null && rightListener != null) {
			// Reached only when centerListener is null and both side listeners are set; here the
			// three-button row and the single row get GONE.
			Method localMethod = leftButton.getClass().getMethod(StringDecoder.decrypt(-1161461602, new byte[] {
				}, 1022059130,
					-1841192565, 484790882), View.OnClickListener.class);

			localMethod.invoke(leftButton, leftListener);
			Method localMethod2 = rightButton.getClass().getMethod(StringDecoder.decrypt(-1161461602, new byte[] {
				}, 1022059130,
					-1841192565, 484790882), View.OnClickListener.class);
			localMethod2.invoke(rightButton, rightListener);
			
			Method localMethod3 = tripleLayer.getClass().getMethod(StringDecoder.reveal(1584839018, 768336302, 1981734992, new byte[] {
				}, 958360682), int.class);
			
			localMethod3.invoke(tripleLayer, gone);
			
			Method localMethod4 = doubleLayer.getClass().getMethod(StringDecoder.reveal(1584839018, 768336302, 1981734992, new byte[] {
				}, 958360682), int.class);
			
			localMethod4.invoke(doubleLayer, visible);
			
			Method localMethod5 = singleLayer.getClass().getMethod(StringDecoder.reveal(1584839018, 768336302, 1981734992, new byte[] {
				}, 958360682), int.class);
			
			localMethod5.invoke(singleLayer, gone);
		}
		// 单按钮
		else if (leftListener != null && rightListener == null) {
			// Reached with centerListener and rightListener null and leftListener set;
			// leftListener is the only listener bound, onto singleButton.
			Method localMethod = singleButton.getClass().getMethod(StringDecoder.decrypt(-1161461602, new byte[] {
				}, 1022059130,
					-1841192565, 484790882), View.OnClickListener.class);

			localMethod.invoke(singleButton, leftListener);
			Method localMethod2 = tripleLayer.getClass().getMethod(StringDecoder.reveal(1584839018, 768336302, 1981734992, new byte[] {
				}, 958360682), int.class);
			
			localMethod2.invoke(tripleLayer, gone);
			
			Method localMethod3 = doubleLayer.getClass().getMethod(StringDecoder.reveal(1584839018, 768336302, 1981734992, new byte[] {
				}, 958360682), int.class);
			
			localMethod3.invoke(doubleLayer, gone);
			
			Method localMethod4 = singleLayer.getClass().getMethod(StringDecoder.reveal(1584839018, 768336302, 1981734992, new byte[] {
				}, 958360682), int.class);
			
			localMethod4.invoke(singleLayer, visible);
		}
	}

	// 设置单个按钮的文字
	private void setSingleButtonText(String text) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Same lookup-and-invoke sequence, applied to singleButton.
		String methodName = StringDecoder.decode(1047018036, 963146297, -1086915574, new byte[] {
			});
		Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.unscramble(new byte[] { 18 }, 1621903688,
				295751073, -141351174, 200418851)) > 0 ? 1 : 0];
		parameterTypes[Integer.parseInt(StringDecoder.unscramble(new byte[] { 17 }, 133546423, 616713802, 1831508591,
				702013785)) > 1 ? 1 : 0] = CharSequence.class;
		Method localMethod = singleButton.getClass().getMethod(methodName, parameterTypes);
		Object[] args = new Object[Integer.parseInt(StringDecoder.unscramble(new byte[] { 18 }, 1621903688,
				295751073, -141351174, 200418851)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.unscramble(new byte[] { 17 }, 133546423, 616713802, 1831508591,
				702013785)) <= 1 ? 0 : 1] = text;
		localMethod.invoke(singleButton, args);
	}

	/**
	 * Runs the whole setup inside one try, so any exception, including the checked ones from
	 * reflection, leaves through sneakyThrow unwrapped.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);

			// Builds fresh LayoutParams rather than reading the window's current ones; flags is
			// picked as 2 or 3 by comparing a parsed StringDecoder result with 3, and dimAmount is
			// 0.8.
			WindowManager.LayoutParams params = new WindowManager.LayoutParams();
			params.flags = Integer.parseInt(StringDecoder.decrypt(397580322, new byte[] {
				}, 657824718, 1312708741, -198537288)) <= 3 ? 2 : 3;
			params.dimAmount = 0.8f;
			Window dialogWindow = this.getWindow();
			String methodName = StringDecoder.unmask(1680299063, -1840784925, new byte[] {
				}, -545520748, 1134682981);
			Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.unscramble(new byte[] { 18 }, 1621903688,
					295751073, -141351174, 200418851)) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(StringDecoder.unscramble(new byte[] { 17 }, 133546423, 616713802, 1831508591,
					702013785)) > 1 ? 1 : 0] = WindowManager.LayoutParams.class;
			Method localMethod = dialogWindow.getClass().getMethod(methodName, parameterTypes);
			Object[] args = new Object[Integer.parseInt(StringDecoder.unscramble(new byte[] { 18 }, 1621903688,
					295751073, -141351174, 200418851)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.unscramble(new byte[] { 17 }, 133546423, 616713802, 1831508591,
					702013785)) <= 1 ? 0 : 1] = params;
			// The params object goes to a window method resolved by the name from
			// StringDecoder.unmask, with a WindowManager.LayoutParams parameter.
			localMethod.invoke(dialogWindow, args);

			// Order matters: the layout is inflated first, then initViews fills the view fields,
			// then the setters and bindButtons use them; any setter run earlier would dereference
			// a null field.
			this.setContentView(R.layout.dialog_tmoney_setting);
			this.initViews();
			// All six button texts are applied whatever constructor was used, so texts for rows
			// that bindButtons hides are passed as null.
			this.setLeftButton2Text(leftButton2Text);
			this.setCenterButton2Text(centerButton2Text);
			this.setRightButton2Text(rightButton2Text);
			
			this.setLeftButtonText(leftButtonText);
			this.setRightButtonText(rightButtonText);
			this.setSingleButtonText(singleButtonText);
			
			
			this.setContentText(contentText);
			// Listeners are bound last, after every text is set, from the fields the constructor
			// stored.
			this.bindButtons(leftListener, centerListener, rightListener);
			
			// The ViewGroup handed to ViewHelper is found by one of two platform ids,
			// android.R.id.content or android.R.id.checkbox, picked by comparing a parsed
			// StringDecoder result with 16908289.
			ViewHelper.from(this.getContext()).applyTo((ViewGroup) findViewById(Integer.parseInt(StringDecoder.decipher(new byte[] {
				}, 1912323634, 1602597190, 1916682664)) > 16908289 ? android.R.id.content
					: android.R.id.checkbox));	
		} catch (Throwable e) {
			// sneakyThrow itself always throws; the throw keyword here only satisfies the
			// compiler's flow analysis.
			throw sneakyThrow(e);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown as it is, with
		// no wrapping and no ClassCastException.
		throw (T) thrown;
	}

}
