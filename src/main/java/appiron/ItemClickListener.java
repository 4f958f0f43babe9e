package appiron;

import android.view.View;

import com.fenlera.svc.mypage.activity.MypageNoticeListActivity;
import com.fenlera.svc.mypage.adapter.MypageNoticeAdapter;

/** A notice in the notification box: its detail is asked for. */
public class ItemClickListener implements View.OnClickListener {
	private final MypageNoticeAdapter adapter;
	private final int position;

	public ItemClickListener(MypageNoticeAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (adapter.context instanceof MypageNoticeListActivity) {
			((MypageNoticeListActivity) adapter.context).detail(adapter.getItem(position).getMsgId());
		}
	}
}
