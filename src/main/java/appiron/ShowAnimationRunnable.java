package appiron;

import android.graphics.drawable.AnimationDrawable;

import com.fenlera.svc.nfc.fragment.NfcTransferTaggingFragment;

/** Shows the tagging spot's animation once the view is laid out, and starts it. */
public class ShowAnimationRunnable implements Runnable {
	private final NfcTransferTaggingFragment fragment;

	public ShowAnimationRunnable(NfcTransferTaggingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		AnimationDrawable animation = NfcTransferTaggingFragment.getAnimation(fragment);
		if (animation != null) {
			animation.setVisible(true, true);
			animation.start();
		}
	}
}
