package appiron;

import android.content.Context;
import android.os.AsyncTask;

import com.fenlera.fragment.ServiceJoinTermsRevisionAgreeFragment;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import unnamed.ReflectiveLogger;

/** Reads the device's advertising id off the main thread, then subscribes the revised TPO terms with it. */
public class RevisionAgreeTask extends AsyncTask<Void, Void, String> {
	private final ServiceJoinTermsRevisionAgreeFragment fragment;
	private final Context context;

	public RevisionAgreeTask(ServiceJoinTermsRevisionAgreeFragment fragment, Context context) {
		this.fragment = fragment;
		this.context = context.getApplicationContext();
	}

	@Override
	protected String doInBackground(Void... params) {
		try {
			return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
		} catch (Exception e) {
			ReflectiveLogger.writeErrorLog("RevisionAgreeTask", e);
			return "";
		}
	}

	@Override
	protected void onPostExecute(String deviceId) {
		if (fragment.isAdded()) {
			ServiceJoinTermsRevisionAgreeFragment.requestSubscribeTpo(fragment, deviceId);
		}
	}
}
