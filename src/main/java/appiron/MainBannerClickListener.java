package appiron;

import android.view.View;

import com.fenlera.fragment.MainBannerFragment;

/** Closes the banner's dialog. */
public class MainBannerClickListener implements View.OnClickListener {
	private final MainBannerFragment fragment;

	public MainBannerClickListener(MainBannerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (MainBannerFragment.getDialog(fragment) != null) {
			MainBannerFragment.getDialog(fragment).dismiss();
			MainBannerFragment.setDialog(fragment, null);
		}
	}
}
