package appiron;

import android.view.View;
import android.widget.ListView;

import com.fenlera.svc.gift.fragment.GiftBoxReceiveFragment;

/** Brings the shown gift list back to its first row. */
public class ListScrollClickListener implements View.OnClickListener {
	private final GiftBoxReceiveFragment fragment;

	public ListScrollClickListener(GiftBoxReceiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		ListView list = fragment.tmoneyListView.getVisibility() == View.VISIBLE ? fragment.tmoneyListView : fragment.pointListView;
		list.setSelection(0);
	}
}
