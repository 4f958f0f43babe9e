package appiron;

import android.content.SharedPreferences;
import android.view.View;

import com.fenlera.content.instance.LostStolenReportInterface;
import com.fenlera.svc.event.activity.EventLoadDetailActivity;

/** The help bubble is closed and remembered as seen, so it no longer shows. */
public class EventDetailBubbleClickListener implements View.OnClickListener {
	private final EventLoadDetailActivity activity;
	private final SharedPreferences prefs;

	public EventDetailBubbleClickListener(EventLoadDetailActivity activity, SharedPreferences prefs) {
		this.activity = activity;
		this.prefs = prefs;
	}

	@Override
	public void onClick(View v) {
		EventLoadDetailActivity.getPopUpBubble(activity).setVisibility(View.GONE);
		// the value the screen compares with when it starts
		prefs.edit().putString("seeBubble", LostStolenReportInterface.decodeString("")).commit();
	}
}
