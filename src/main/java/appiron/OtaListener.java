package appiron;

import android.os.Message;

import com.fenlera.content.instance.GspopOtaInstance;
import com.fenlera.svc.gspop.dialog.GspopTmoneyFeePaymentDialog;

/** The card update's result goes to the OTA handler: 0 on success, else the code with its message. */
public class OtaListener implements GspopOtaInstance.OnGspopOtaListener {
	private final GspopTmoneyFeePaymentDialog activity;

	public OtaListener(GspopTmoneyFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onGspopOtaSuccess() {
		activity.otaHandler.sendMessage(Message.obtain(activity.otaHandler, 0, null));
	}

	@Override
	public void onGspopOtaFail(int errorCode, String errorMessage) {
		activity.otaHandler.sendMessage(Message.obtain(activity.otaHandler, errorCode == 0 ? 1 : errorCode, errorMessage));
	}
}
