/*
 * View that keeps its own text string and enabled flag in plain fields. setText and setEnabled
 * only store values, and the overrides of initDefault and setup just call the superclass.
 * clearReferences drops the text along with whatever the superclass clears.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;

public class TextInputView extends SelectableTextView {
	/**
	 * Null until setText is called, and reset to null by clearReferences.
	 */
	private String text = null;
	/**
	 * Starts true and changes only through setEnabled.
	 */
	private boolean enabled = true;

	public TextInputView() {
	}
	public TextInputView(Context context) {
		super(context);
	}

	@Override
	public void clearReferences() {
		super.clearReferences();
		text = null;
	}

	public void setText(String text) {
		this.text = text;
	}

	@Override
	protected void initDefault() throws NoSuchMethodException, ClassNotFoundException, IllegalAccessException, InvocationTargetException {
		super.initDefault();
	}

	@Override
	public void setup(ViewGroup g, String ckey, int w, int h, int gv, int wt, int ht) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		super.setup(g, ckey, w, h, gv, wt, ht);
	}

	public String getText() {
		return text;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}
}
