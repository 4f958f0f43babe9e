package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.cyvinix.product.keypadsuit.view.KeyPad;

import java.lang.reflect.InvocationTargetException;

/** One key of the secure keypad: its place on the pad, its pressed state, its label, drawing and action. */
public abstract class Key2 {

	/** 0 released, 1 pressed. */
	protected int state = 0;
	private Rect bounds = new Rect();

	public abstract String getLabel();

	/** What the key does when it is released inside its bounds. */
	public abstract void onPress(KeyPad keyPad)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	public abstract void draw(Canvas canvas)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	public void press(KeyPad keyPad)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		onPress(keyPad);
	}

	public void setState(int state) {
		this.state = state;
	}

	public boolean contains(int x, int y) {
		return bounds.contains(x, y);
	}

	public Rect getBounds() {
		return bounds;
	}

	public Rect getKeyRect() {
		return bounds;
	}

	public void setBounds(Rect bounds)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		this.bounds = bounds;
	}

	/** Places the key; keys drawn from images load them again for the new size. */
	public void reloadBitmaps(Rect bounds)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		setBounds(bounds);
	}
}
