package appiron;

import com.fenlera.service.AidlService;

/** Off the main thread: refreshes the member record from the server, then hands on to the service handler. */
public class GetTmoneyRunnable implements Runnable {
	private final AidlService service;
	private final int requestCode;

	public GetTmoneyRunnable(AidlService service, int requestCode) {
		this.service = service;
		this.requestCode = requestCode;
	}

	@Override
	public void run() {
		if (AidlService.accessCheckPermissions(service, requestCode)) {
			return;
		}
		if (service.requestB0(requestCode)) {
			service.handler.sendEmptyMessage(requestCode);
		}
	}
}
