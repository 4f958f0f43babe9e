package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.fenlera.service.GspopPromotionPaymentService;

/** Ends the promotion payment: a failure's message is shown; the service stops either way. */
public class GspopPromotionHandler extends Handler {
	private final GspopPromotionPaymentService service;

	public GspopPromotionHandler(GspopPromotionPaymentService service) {
		super(Looper.getMainLooper());
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what != 0 && msg.obj != null && !String.valueOf(msg.obj).isEmpty()) {
			Toast.makeText(service.getApplicationContext(), String.valueOf(msg.obj), Toast.LENGTH_LONG).show();
		}
		service.stopSelf();
	}
}
