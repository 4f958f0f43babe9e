package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.service.AidlService;
import com.kt.ollehusimmanager.otaclient.UsimLib;

/** The KT library's answer to the activation: progress is passed over, success is 0, a failure carries its error text in obj. */
public class ResultHandler extends Handler {
	private final AidlService service;

	public ResultHandler(AidlService service) {
		super(Looper.getMainLooper());
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == UsimLib.CLIENT_PROGRESS_MESSAGE) {
			return;
		}
		AidlService.accessPostMessage(service, msg.what == UsimLib.CLIENT_SUCCESS ? 0 : 1, msg.obj instanceof String ? (String) msg.obj : null);
	}
}
