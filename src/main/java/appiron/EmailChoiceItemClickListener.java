package appiron;

import android.view.View;
import android.widget.AdapterView;

import com.fenlera.dialog.TmoneyDialogSinglechoice;
import com.fenlera.svc.settings.emailchange.activity.EmailChangeSettingActivity;

/** A mail domain chosen: it fills the domain field; the last entry opens the field for typing instead. */
public class EmailChoiceItemClickListener implements AdapterView.OnItemClickListener {
	private final EmailChangeSettingActivity activity;

	public EmailChoiceItemClickListener(EmailChangeSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		TmoneyDialogSinglechoice dialog = EmailChangeSettingActivity.getSingleChoiceDialog(activity);
		if (dialog != null) {
			dialog.dismiss();
		}
		String domain = String.valueOf(parent.getItemAtPosition(position));
		activity.choiceEmailButton.setText(domain);
		if (position == parent.getCount() - 1) {
			activity.pendingText = "";
			activity.emailAddrEdit.setText("");
			activity.emailAddrEdit.setEnabled(true);
			activity.emailAddrEdit.requestFocus();
			activity.OpenKeyBoard();
		} else {
			activity.pendingText = domain;
			activity.emailAddrEdit.setText(domain);
			activity.emailAddrEdit.setEnabled(false);
		}
	}
}
