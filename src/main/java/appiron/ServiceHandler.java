package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.service.AidlService;

/** Reads the card once the member record is fresh: the user info from the stored card, any other request in real time. */
public class ServiceHandler extends Handler {
	private final AidlService service;

	public ServiceHandler(AidlService service) {
		super(Looper.getMainLooper());
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 2) {
			service.getTmoneyInfo();
		} else {
			service.getTmoneyInfoRealTime(msg.what);
		}
	}
}
