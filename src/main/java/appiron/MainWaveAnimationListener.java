package appiron;

import android.view.View;
import android.view.animation.Animation;

import com.fenlera.fragment.MainFragment;

/** The wave around the T-money circle: the circle lights while it runs, then the conversion opens. */
public class MainWaveAnimationListener implements Animation.AnimationListener {
	private final MainFragment fragment;

	public MainWaveAnimationListener(MainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		MainFragment.getCircleTmoneyLightImage(fragment).setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		MainFragment.getCircleTmoneyLightImage(fragment).setVisibility(View.GONE);
		if (fragment.isAdded()) {
			fragment.PointToTmoneyBtnClick(true);
		}
	}
}
