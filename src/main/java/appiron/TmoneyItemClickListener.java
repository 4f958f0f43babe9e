package appiron;

import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.gift.fragment.GiftBoxReceiveFragment;

/** A gift row opens or closes its message; its receive button asks to receive it. */
public class TmoneyItemClickListener implements View.OnClickListener {
	private final GiftBoxReceiveFragment fragment;

	public TmoneyItemClickListener(GiftBoxReceiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		int position = Integer.parseInt(String.valueOf(v.getTag()));
		if (v.getId() == R.id.btnGiftTmoneyReceiveListCancel) {
			GiftBoxReceiveFragment.accessOpenTmoneyReceiveDialog(fragment, fragment.tmoneyAdapter.getItem(position));
			return;
		}
		fragment.selectedTmoneyIndex = fragment.selectedTmoneyIndex == position ? -1 : position;
		fragment.tmoneyAdapter.setMessageView(fragment.selectedTmoneyIndex);
		fragment.tmoneyAdapter.notifyDataSetChanged();
	}
}
