package appiron;

import android.widget.SeekBar;

import com.fenlera.svc.widget.WidgetSetting_4x2;

/** Follows the 4x2 widget's transparency bar: keeps the value, prints it and shows it on both previews. */
public class Widget4x2AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	private final WidgetSetting_4x2 activity;

	public Widget4x2AlphaSeekBarListener(WidgetSetting_4x2 activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		WidgetSetting_4x2.setAlpha(progress);
		activity.printSelected(progress);
		WidgetSetting_4x2.getDefaultBg(activity).setImageAlpha(progress * 255 / 100);
		WidgetSetting_4x2.getDefaultBg2(activity).setImageAlpha(progress * 255 / 100);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
