package appiron;

import android.app.Activity;

import com.fenlera.fragment.MainFragment;

import java.util.TimerTask;

/** Every tick moves the top notice on by one, back to the first after the last, on the UI thread. */
public class MainNoticeTimerTask extends TimerTask {
	private final MainFragment fragment;
	private final int sizeOfNotice;

	public MainNoticeTimerTask(MainFragment fragment, int sizeOfNotice) {
		this.fragment = fragment;
		this.sizeOfNotice = sizeOfNotice;
	}

	@Override
	public void run() {
		if (MainFragment.incrementNoticeIndex(fragment) + 1 >= sizeOfNotice) {
			MainFragment.setNoticeIndex(fragment, 0);
		}
		Activity activity = fragment.getActivity();
		Runnable runnable = MainFragment.getNoticeRunnable(fragment);
		if (activity != null && runnable != null) {
			activity.runOnUiThread(runnable);
		}
	}
}
