package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.svc.gift.fragment.GiftBoxReceiveFragment;

/** The card was loaded with the gift (0), or its failure message is shown. */
public class GiftBoxHandler extends Handler {
	private final GiftBoxReceiveFragment fragment;

	public GiftBoxHandler(GiftBoxReceiveFragment fragment) {
		super(Looper.getMainLooper());
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			GiftBoxReceiveFragment.accessChangeTmoneySuccess(fragment);
		} else {
			GiftBoxReceiveFragment.accessHandleTmoneyError(fragment, msg.obj == null ? null : String.valueOf(msg.obj));
		}
	}
}
