package appiron;

import android.view.View;
import android.widget.AdapterView;

import com.fenlera.svc.aroundchain.activity.AroundChainActivity;

/** The search radius is chosen (500 m steps): the button shows it and the chains within it are asked for. */
public class ChainChoiceItemClickListener implements AdapterView.OnItemClickListener {
	private final AroundChainActivity activity;

	public ChainChoiceItemClickListener(AroundChainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (AroundChainActivity.accessSingleChoiceDialog(activity) != null) {
			AroundChainActivity.accessSingleChoiceDialog(activity).dismiss();
		}
		int radius = (position + 1) * 500;
		AroundChainActivity.accessSetSearchRadius(activity, radius);
		AroundChainActivity.accessAroundDistanceButton(activity).setText(String.valueOf(parent.getItemAtPosition(position)));
		AroundChainActivity.accessRequestChainList(activity);
	}
}
