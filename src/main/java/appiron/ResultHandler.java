package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.service.AidlService;

/** The KT library's answer to the activation: 0 is success, any other what carries its error code in obj. */
public class ResultHandler extends Handler {
	private final AidlService service;

	public ResultHandler(AidlService service) {
		super(Looper.getMainLooper());
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		AidlService.accessPostMessage(service, msg.what == 0 ? 0 : 1, msg.obj == null ? null : String.valueOf(msg.obj));
	}
}
