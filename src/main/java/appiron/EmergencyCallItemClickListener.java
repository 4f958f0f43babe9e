package appiron;

import android.view.View;
import android.widget.AdapterView;

import com.zenvitec.buzzscreen.sdk.security.LockerEmergencyCallView;
import com.zenvitec.buzzscreen.sdk.security.OnSecurityInterface;

/** A tap on an emergency number (below the list's header) calls it through the security listener. */
public class EmergencyCallItemClickListener implements AdapterView.OnItemClickListener {
	private final LockerEmergencyCallView view;

	public EmergencyCallItemClickListener(LockerEmergencyCallView view) {
		this.view = view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
		int index = position - LockerEmergencyCallView.accessListView(view).getHeaderViewsCount();
		OnSecurityInterface listener = LockerEmergencyCallView.accessSecurityInterface(view);
		if (index >= 0 && index < view.numbers.length && listener != null) {
			listener.executeCall(view.numbers[index]);
		}
	}
}
