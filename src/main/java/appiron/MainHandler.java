package appiron;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.service.AidlService;

/** Ends the KT enable request on the main thread: what 0 is success, else the error code in obj is told. */
public class MainHandler extends Handler {
	private final AidlService service;

	public MainHandler(AidlService service) {
		super(Looper.getMainLooper());
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			AidlService.accessFinalizeUfinAndNotify(service, 0, "", new Bundle());
		} else {
			AidlService.accessNotifyEnableResult(service, msg.what, (String) msg.obj);
		}
	}
}
