package appiron;

import android.app.Activity;
import android.os.Handler;

import java.util.TimerTask;

import com.fenlera.svc.nfc.fragment.NfcTransferTaggingFragment;

/** Each period without a card tagged, the "tag your card" message shows again on the screen's thread. */
public class TaggingTimerTask extends TimerTask {
	private final NfcTransferTaggingFragment fragment;
	private final Handler handler;

	public TaggingTimerTask(NfcTransferTaggingFragment fragment, Handler handler) {
		this.fragment = fragment;
		this.handler = handler;
	}

	@Override
	public void run() {
		Runnable show = new Runnable() {
			@Override
			public void run() {
				NfcTransferTaggingFragment.showToastFor(fragment);
			}
		};
		if (handler != null) {
			handler.post(show);
			return;
		}
		Activity activity = fragment.getActivity();
		if (activity != null) {
			activity.runOnUiThread(show);
		}
	}
}
