package appiron;

import android.content.Intent;

import com.fenlera.activity.MainActivity;
import com.fenlera.svc.mypage.activity.MyPageActivity;

import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppPackageInfo;
import unnamed.AppUiHelper;

/**
 * Ends the Spay release on the screen's thread: the progress closes, then the error is shown, or, as the left
 * menu's release does, the release is told, the app starts again a second later and this screen and the main one close.
 */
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
					AppUiHelper.getInstance().showToast(activity.getApplicationContext(), errorMsg);
					final Intent intent = activity.getPackageManager()
							.getLaunchIntentForPackage(AppPackageInfo.getPackageName(activity.getApplicationContext()));
					Single.timer(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> activity.startActivity(intent));
					activity.finish();
					if (MainActivity.MainContext instanceof MainActivity) {
						((MainActivity) MainActivity.MainContext).finish();
					}
				}
			}
		});
	}
}
