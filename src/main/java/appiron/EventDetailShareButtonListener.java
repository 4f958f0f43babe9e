package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.event.activity.EventLoadDetailActivity;

/** Shares the event's title and address through the apps that send text. */
public class EventDetailShareButtonListener implements View.OnClickListener {
	private final EventLoadDetailActivity activity;

	public EventDetailShareButtonListener(EventLoadDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, EventLoadDetailActivity.getExtra(activity));
		intent.putExtra(Intent.EXTRA_TEXT, EventLoadDetailActivity.getUrl(activity));
		activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.event_btn_share)));
	}
}
