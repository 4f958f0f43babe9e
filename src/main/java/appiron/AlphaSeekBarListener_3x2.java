package appiron;

import android.widget.SeekBar;

import com.fenlera.svc.widget.WidgetSetting_3x2;

/** Follows the 3x2 widget's transparency bar: keeps the value, prints it and shows it on both previews. */
public class AlphaSeekBarListener_3x2 implements SeekBar.OnSeekBarChangeListener {
	private final WidgetSetting_3x2 activity;

	public AlphaSeekBarListener_3x2(WidgetSetting_3x2 activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		WidgetSetting_3x2.setSelectedAlpha(progress);
		activity.printSelected(progress);
		WidgetSetting_3x2.getDefaultBg(activity).setImageAlpha(progress * 255 / 100);
		WidgetSetting_3x2.getDefaultBg2(activity).setImageAlpha(progress * 255 / 100);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
