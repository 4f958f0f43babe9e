package appiron;

import android.view.View;

import com.fenlera.svc.event.activity.EventLoadDetailActivity;

/** The title bar's back button leaves the event. */
public class EventDetailLeftButtonListener implements View.OnClickListener {
	private final EventLoadDetailActivity activity;

	public EventDetailLeftButtonListener(EventLoadDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
