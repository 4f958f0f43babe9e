package appiron;

import android.graphics.drawable.AnimationDrawable;

import com.fenlera.svc.nfc.fragment.NfcTransferTaggingReloadFragment;

/** Starts the tagging spot's animation again when the screen comes back. */
public class StartReloadAnimationRunnable implements Runnable {
	private final NfcTransferTaggingReloadFragment fragment;

	public StartReloadAnimationRunnable(NfcTransferTaggingReloadFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		AnimationDrawable animation = NfcTransferTaggingReloadFragment.getAnimation(fragment);
		if (animation != null) {
			animation.start();
		}
	}
}
