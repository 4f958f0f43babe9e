package appiron;

import android.widget.SeekBar;

import com.fenlera.svc.widget.WidgetSetting_2x1;

/** Follows the 2x1 widget's transparency bar: keeps the value, prints it and shows it on both previews. */
public class AlphaSeekBarListener_2x1 implements SeekBar.OnSeekBarChangeListener {
	private final WidgetSetting_2x1 activity;

	public AlphaSeekBarListener_2x1(WidgetSetting_2x1 activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		WidgetSetting_2x1.setSelectedAlpha(progress);
		activity.printSelected(progress);
		WidgetSetting_2x1.getDefaultBg(activity).setImageAlpha(progress * 255 / 100);
		WidgetSetting_2x1.getDefaultBg2(activity).setImageAlpha(progress * 255 / 100);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
