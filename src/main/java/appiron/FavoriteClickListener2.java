package appiron;

import android.view.View;
import android.widget.ToggleButton;

import com.fenlera.svc.mypage.activity.MypageNoticeListActivity;
import com.fenlera.svc.mypage.adapter.MypageNoticeAdapter;

/** A notice's star: checking it adds the notice to the favourites, unchecking takes it off. */
public class FavoriteClickListener2 implements View.OnClickListener {
	private final MypageNoticeAdapter adapter;
	private final int position;
	private final ToggleButton toggle;

	public FavoriteClickListener2(MypageNoticeAdapter adapter, int position, ToggleButton toggle) {
		this.adapter = adapter;
		this.position = position;
		this.toggle = toggle;
	}

	@Override
	public void onClick(View v) {
		if (!(adapter.context instanceof MypageNoticeListActivity)) {
			return;
		}
		MypageNoticeListActivity activity = (MypageNoticeListActivity) adapter.context;
		String msgId = adapter.getItem(position).getMsgId();
		if (toggle.isChecked()) {
			activity.favorite(msgId);
		} else {
			activity.unfavorite(msgId);
		}
	}
}
