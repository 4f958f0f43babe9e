package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.fragment.MainFragment;
import com.fenlera.svc.customercenter.notice.activity.NoticeDetailActivity;

/** The top notice: opens the notice it shows, by its serial number. */
public class MainNoticeClickListener implements View.OnClickListener {
	private final MainFragment fragment;
	private final String blthSno;

	public MainNoticeClickListener(MainFragment fragment, String blthSno) {
		this.fragment = fragment;
		this.blthSno = blthSno;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(v.getContext(), NoticeDetailActivity.class);
		intent.putExtra("blthSno", blthSno);
		MainFragment.getMainActivity(fragment).startNextActivity(intent);
	}
}
