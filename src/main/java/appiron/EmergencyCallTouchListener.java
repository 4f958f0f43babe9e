package appiron;

import android.view.MotionEvent;
import android.view.View;

import com.zenvitec.buzzscreen.sdk.security.LockerEmergencyCallView;

/** Keeps a drag on the emergency list inside the list, so the lock screen behind it does not scroll. */
public class EmergencyCallTouchListener implements View.OnTouchListener {
	public EmergencyCallTouchListener(LockerEmergencyCallView view) {
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (v.getParent() != null) {
			v.getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP
					&& event.getAction() != MotionEvent.ACTION_CANCEL);
		}
		return false;
	}
}
