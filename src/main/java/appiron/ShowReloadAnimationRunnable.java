package appiron;

import android.graphics.drawable.AnimationDrawable;

import com.fenlera.svc.nfc.fragment.NfcTransferTaggingReloadFragment;

/** Shows the tagging spot's animation once the view is laid out, and starts it. */
public class ShowReloadAnimationRunnable implements Runnable {
	private final NfcTransferTaggingReloadFragment fragment;

	public ShowReloadAnimationRunnable(NfcTransferTaggingReloadFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		AnimationDrawable animation = NfcTransferTaggingReloadFragment.getAnimation(fragment);
		if (animation != null) {
			animation.setVisible(true, true);
			animation.start();
		}
	}
}
