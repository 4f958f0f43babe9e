package appiron;

import com.fenlera.R;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.AdminResult;
import com.fenlera.fragment.MainFragment;

import unnamed.ReflectiveLogger;

/** The admin server's USIM error notice for a failed recent-purchase read: shown in the tab's dialog. */
public class MainAdminErrorListener implements AdminInterface.OnAdminInterfaceListener {
	private final MainFragment fragment;

	public MainAdminErrorListener(MainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceivedAdminResult(AdminResult result) {
		if (result == null || result.getResultList() == null || result.getResultList().isEmpty() || !fragment.isAdded()) {
			return;
		}
		String message = result.getResultList().get(0).getBlthTtl();
		final TmoneyDialog old = MainFragment.getTmoneyDialog(fragment);
		if (old != null) {
			old.dismiss();
		}
		TmoneyDialog dialog = new TmoneyDialog(fragment.getActivity(), message, new MainCloseDialogListener(fragment),
				null, MainFragment.getAppResources(fragment).getString(R.string.btn_check), null);
		MainFragment.setTmoneyDialog(fragment, dialog);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	@Override
	public void onReceivedAdminError(int errorCode, String errorDesc) {
		ReflectiveLogger.writeLog(MainFragment.getLogTag(fragment), "admin error " + errorCode + " " + errorDesc);
	}
}
