package appiron;

import android.graphics.drawable.AnimationDrawable;

import com.fenlera.svc.nfc.fragment.NfcTransferTaggingFragment;

/** Starts the tagging spot's animation again when the screen comes back. */
public class StartAnimationRunnable implements Runnable {
	private final NfcTransferTaggingFragment fragment;

	public StartAnimationRunnable(NfcTransferTaggingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		AnimationDrawable animation = NfcTransferTaggingFragment.getAnimation(fragment);
		if (animation != null) {
			animation.start();
		}
	}
}
