package appiron;

import com.fenlera.dto.AdminResult;
import com.fenlera.fragment.MainFragment;

/** Shows the notice at the current index. */
public class MainNoticeRunnable implements Runnable {
	private final MainFragment fragment;
	private final AdminResult result;

	public MainNoticeRunnable(MainFragment fragment, AdminResult result) {
		this.fragment = fragment;
		this.result = result;
	}

	@Override
	public void run() {
		if (fragment.isAdded()) {
			fragment.titleNoticeFn(result);
		}
	}
}
