/*
 * Dialog that shows one of two messages taken from string resources. Built with a contents string,
 * it shows the success title and a contents message formatted with that string; otherwise it shows
 * the failure title and content. onCreate does all the work in one pass: window setup, a
 * reflective background call, layout inflation, then reflective string lookups and setText calls.
 * Any Throwable from these steps is rethrown unchecked.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.fenlera.R;

import java.lang.reflect.Method;

public class CppResultDialog extends Dialog {

	private static String tag = "";
	
	private TextView titleView;
	private TextView contentView;
	private String contents = null;
	private Resources resources;
	
	public CppResultDialog(Context context) {
		super(context);
		// Every constructor captures Resources for onCreate; only the String constructor sets
		// contents, so the other three always lead to the failure branch.
		resources = context.getResources();
	}
	
	public CppResultDialog(Context context, int theme) {
		super(context, theme);
		resources = context.getResources();
	}
	
	protected CppResultDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		resources = context.getResources();
	}

	public CppResultDialog(Context context, String contents) {
		super(context);
		resources = context.getResources();
		this.contents = contents;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
	    super.onCreate(savedInstanceState);
	    // requestWindowFeature must run before setContentView below, as Android requires; the
	    // feature passed is FEATURE_NO_TITLE or 0, depending on a parsed StringCipher value.
	    requestWindowFeature(Integer.parseInt(StringCipher.decryptBytes5(-312144911, new byte[] {-78}, -592721006, 3898316)) > 0 ? Window.FEATURE_NO_TITLE : 0);
	    Window window = getWindow();
	    // The color is 1 or 0 by a similar parsed comparison; both ARGB values have alpha 0, so
	    // the drawable is transparent either way.
	    ColorDrawable mColorDrawable = new ColorDrawable(Integer.parseInt(StringCipher.decryptBytes11(-1237308749, -1680577824, -2021278090, new byte[] {-27}, 1902198386)) > 1 ? 1 : 0);

	    // the window background is set through a reflectively resolved method
	    String setBackgroundName = StringCipher.decryptBytes12(1609593214, -130206785, 383865655, 1491324401, new byte[] {});
	    // The parameter and argument arrays are sized 1 or 0 and filled at index 1 or 0 from two
	    // separately parsed values; only size 1 with index 0 avoids an
	    // ArrayIndexOutOfBoundsException, which the catch would rethrow.
	    Class[] backgroundParams = new Class[Integer.parseInt(StringCipher.decryptBytes5(-312144911, new byte[] {-78}, -592721006, 3898316)) > 0 ? 1 : 0];
	    backgroundParams[Integer.parseInt(StringCipher.decryptBytes11(-1237308749, -1680577824, -2021278090, new byte[] {-27}, 1902198386)) > 1 ? 1 : 0] = Drawable.class;
	    // getMethod finds only public methods, inherited ones included, on the runtime Window
	    // class; an unknown name raises NoSuchMethodException.
	    Method setBackgroundDrawable = window.getClass().getMethod(setBackgroundName, backgroundParams);
	    Object[] backgroundArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-312144911, new byte[] {-78}, -592721006, 3898316)) > 0 ? 1 : 0];
	    backgroundArgs[Integer.parseInt(StringCipher.decryptBytes11(-1237308749, -1680577824, -2021278090, new byte[] {-27}, 1902198386)) > 1 ? 1 : 0] = mColorDrawable;
	    setBackgroundDrawable.invoke(window, backgroundArgs);

        // The views are looked up after setContentView because findViewById searches the inflated
        // layout; before it both lookups would return null.
        setContentView(R.layout.dialog_cpp_result);
        titleView = (TextView) findViewById(R.id.text_title);
        contentView = (TextView) findViewById(R.id.text_content);
    
        // A non-null contents selects the success resources; null, including the default left by
        // the other constructors, selects the failure resources.
        if (contents != null) {
        	String getStringName = StringCipher.decryptBytes2(614631958, new byte[] {}, 1489173700);
        	Class[] getStringParams = new Class[Integer.parseInt(StringCipher.decryptBytes5(-312144911, new byte[] {-78}, -592721006, 3898316)) > 0 ? 1 : 0];
        	getStringParams[Integer.parseInt(StringCipher.decryptBytes11(-1237308749, -1680577824, -2021278090, new byte[] {-27}, 1902198386)) > 1 ? 1 : 0] = int.class;
        	Method getString = resources.getClass().getMethod(getStringName, getStringParams);
        	Object[] getStringArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-312144911, new byte[] {-78}, -592721006, 3898316)) > 0 ? 1 : 0];
        	getStringArgs[Integer.parseInt(StringCipher.decryptBytes11(-1237308749, -1680577824, -2021278090, new byte[] {-27}, 1902198386)) > 1 ? 1 : 0] = R.string.str_cpp_result_attend_success_title;
        	String title = (String) getString.invoke(resources, getStringArgs);
        	Method setText = titleView.getClass().getMethod(StringCipher.decryptBytes7(-1620811420, -1265449672, -456316265, new byte[] {}), CharSequence.class);
        	setText.invoke(titleView, title);
        	
            // the contents are passed as format arguments
            Object[] formatArgs = {contents};
            // Resolves the overload taking int and Object[], so the contents fill the format
            // placeholders of the contents resource; formatArgs goes in as the single Object[]
            // argument, not spread.
            getString = resources.getClass().getMethod(StringCipher.decryptBytes2(614631958, new byte[] {}, 1489173700), int.class, Object[].class);
            String content = (String) getString.invoke(resources, R.string.str_cpp_result_attend_success_contents, formatArgs);
            setText = contentView.getClass().getMethod(StringCipher.decryptBytes7(-1620811420, -1265449672, -456316265, new byte[] {}), CharSequence.class);
            setText.invoke(contentView, content);
        } else {
            // The failure branch names the int parameter type directly rather than using computed
            // arrays like the success title above.
            Method getString = resources.getClass().getMethod(StringCipher.decryptBytes2(614631958, new byte[] {}, 1489173700), int.class);
            String title = (String) getString.invoke(resources, R.string.str_cpp_result_attend_failed_title);
        	Method setText = titleView.getClass().getMethod(StringCipher.decryptBytes7(-1620811420, -1265449672, -456316265, new byte[] {}), CharSequence.class);
            setText.invoke(titleView, title);
            
            getString = resources.getClass().getMethod(StringCipher.decryptBytes2(614631958, new byte[] {}, 1489173700), int.class);
            String content = (String) getString.invoke(resources, R.string.str_cpp_result_attend_failed_content);
            setText = contentView.getClass().getMethod(StringCipher.decryptBytes7(-1620811420, -1265449672, -456316265, new byte[] {}), CharSequence.class);
            setText.invoke(contentView, content);
        }
		} catch (Throwable e) {
			// Rethrows checked reflection exceptions without wrapping, so callers see the original
			// exception type even though onCreate declares none.
			throw sneakyThrow(e);
		}
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
