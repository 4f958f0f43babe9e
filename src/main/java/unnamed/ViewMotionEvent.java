/*
 * Pairs a View with a MotionEvent as a SerializableModel; both references are stored as given and
 * returned unchanged by the getters.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class ViewMotionEvent extends SerializableModel {
	
	private final View view;
	
	private final MotionEvent motionEvent;
	
	public ViewMotionEvent(View view, MotionEvent motionEvent) {
		this.view = view;
		this.motionEvent = motionEvent;
	}
	
	public View getView() {
		return view;
	}
	
	public MotionEvent getMotionEvent() {
		return motionEvent;
	}
}
