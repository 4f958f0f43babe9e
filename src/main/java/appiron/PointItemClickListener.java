package appiron;

import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.gift.fragment.GiftBoxReceiveFragment;

/** A point gift row opens or closes its message; its receive button asks to receive it. */
public class PointItemClickListener implements View.OnClickListener {
	private final GiftBoxReceiveFragment fragment;

	public PointItemClickListener(GiftBoxReceiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		int position = Integer.parseInt(String.valueOf(v.getTag()));
		if (v.getId() == R.id.btnGiftPointReceiveListCancel) {
			GiftBoxReceiveFragment.accessOpenPointReceiveDialog(fragment, position);
			return;
		}
		fragment.selectedPointIndex = fragment.selectedPointIndex == position ? -1 : position;
		fragment.pointAdapter.setMessageView(fragment.selectedPointIndex);
		fragment.pointAdapter.notifyDataSetChanged();
	}
}
