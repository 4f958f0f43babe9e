/*
 * Shows a two-button dialog for an alert message. On create and on every new intent it logs each
 * entry of the inherited bundle, inflates the dialog layout, puts the inherited alert text into
 * the text view and routes both buttons to onClick. Either button shows a toast, cancels all
 * notifications through the push message controller's notification manager and then closes the
 * activity.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.galterio.brivotro_push.BrivoTro_AgentDialogActivity;
import com.galterio.brivotro_push.BrivoTro_FasPushMessageController;
import com.fenlera.R;

public class AlertDialogActivity extends BrivoTro_AgentDialogActivity implements View.OnClickListener{

	public AlertDialogActivity() {
		super();
	}

	private TextView alertText;

	private Button okButton;
	private Button cancelButton;

	private void setupViews() {

		LogHelper.debug(StringCipher.decryptBytes2(1998262124, new byte[]{}, -1671183372));

		// The returned instance is discarded; only the side effects of getInstance matter here.
		BrivoTro_FasPushMessageController.getInstance(AlertDialogActivity.this);


		if(mBundle != null) {
			for(final String key : mBundle.keySet()) {
				Object value = mBundle.get(key);

				LogHelper.debug(StringCipher.decryptBytes11(-359591791, -8934336, 628669241, new byte[]{}, 1953531338) + key + StringCipher.decryptBytes8(new byte[]{}, -1071118141, 804333165, -140386708, 1665011459) + value);
			}

		}

		// The layout is set again on every call, so a new intent rebuilds the views and replaces
		// alertText and both button fields.
		setContentView(R.layout.brivotro_dialog);

		// Set up the text view
		alertText = (TextView) findViewById(R.id.text_alert);
		alertText.setText(mAlertStr);

		cancelButton = (Button)findViewById(R.id.btn_cancel);
		okButton = (Button)findViewById(R.id.btn_ok);

		cancelButton.setOnClickListener(this);
		okButton.setOnClickListener(this);
	}


	@Override
	public void onClick(View v) {
		int id = v.getId();

		try {
			if(id == R.id.btn_cancel) {
				Toast.makeText(mContext, StringCipher.decryptBytes12(2016739768, -422728304, -333746956, -2040646596, new byte[]{}), Toast.LENGTH_LONG).show();
				BrivoTro_FasPushMessageController.getNotificationManager().cancelAll();
			} else if(id == R.id.btn_ok) {
				Toast.makeText(mContext, StringCipher.decryptBytes9(-98319413, new byte[]{}, 771305449, 1042674739, 1089328114), Toast.LENGTH_LONG).show();
				BrivoTro_FasPushMessageController.getNotificationManager().cancelAll();
			} else {
				// Clicks from any other view return early and leave the activity open.
				return;
			}

			finish();

		} catch (Exception e) {
			// An exception thrown before finish is only printed, so the dialog stays open.
			e.printStackTrace();
		}

	}




	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LogHelper.debug(StringCipher.decryptBytes9(130320211, new byte[]{}, -1875672097, -914761172, 430204456));
		setupViews();

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		LogHelper.debug(StringCipher.decryptBytes12(-1649171914, -259752113, 1874546640, -1425516016, new byte[]{}));
		// Reruns the whole setup so the views reflect the current inherited fields.
		setupViews();
	}



}
