package appiron;



import com.fenlera.svc.mypage.activity.MyPageActivity;

/** Ends the Spay release on the screen's thread: the progress closes, then the error is shown or the screen closes. */
public class MyPageWithdrawSpayRunnable implements Runnable {
	private final MyPageActivity activity;
	private final boolean showErrorDialog;
	private final String errorMsg;

	public MyPageWithdrawSpayRunnable(MyPageActivity activity, boolean showErrorDialog, String errorMsg) {
		this.activity = activity;
		this.showErrorDialog = showErrorDialog;
		this.errorMsg = errorMsg;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (activity.progressDialog != null) {
					activity.progressDialog.dismiss();
				}
				if (showErrorDialog) {
					activity.showErrorWithdrawSpayDialog(errorMsg);
				} else {
					activity.finish();
				}
			}
		});
	}
}
