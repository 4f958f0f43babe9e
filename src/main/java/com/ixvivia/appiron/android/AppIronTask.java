/*
 * Runs a user-chosen number of authApp calls in the background and shows each call's result,
 * session ID, token and timing on the AppIronActivity screen. doInBackground first sends a SET_MAX
 * progress update, which resets the counters and the progress bar, then one SET_PROGRESS update
 * per call. onProgressUpdate runs on the UI thread and folds each elapsed time into the total,
 * minimum, maximum and average. The views are looked up in onPreExecute, so the task must be built
 * with an AppIronActivity whose layout holds them.
 */
package com.ixvivia.appiron.android;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

class AppIronTask extends AsyncTask<Integer, String, Integer> {

	private Activity act;
	private int maxTime;
	private int minTime;
	private int totalTime;

	private TextView resultTextView;
	private TextView sessionIdTextView;
	private TextView tokenTextView;
	private TextView elapsedTimeTextView;

	private TextView countTextView;
	private TextView maxTimeTextView;
	private TextView minTimeTextView;
	private TextView averTimeTextView;
	private ProgressBar mDlg;
	
	private static final String SET_MAX = "0";
	private static final String SET_PROGRESS = "1";
	
	public AppIronTask(Activity act) {
		this.act = act;
	}
	
	@Override
	protected void onPreExecute() {
		
		mDlg = (ProgressBar)act.findViewById(R.id.progressBar);
		
		elapsedTimeTextView = (TextView) act.findViewById(R.id.elapsedTimeTextView);
		resultTextView = (TextView) act.findViewById(R.id.resultTextView);

		sessionIdTextView = (TextView) act.findViewById(R.id.sessionIdTextView);
		tokenTextView = (TextView) act.findViewById(R.id.tokenTextView);
		
		countTextView = (TextView) act.findViewById(R.id.countTextView);
		averTimeTextView = (TextView) act.findViewById(R.id.averTimeTextView);
		maxTimeTextView = (TextView) act.findViewById(R.id.maxTimeTextView);
		minTimeTextView = (TextView) act.findViewById(R.id.minTimeTextView);
		
		super.onPreExecute();
	}
	
	@Override
	protected Integer doInBackground(Integer... params) {		
		// A count of 0, as sent when the dialog input is not a number, skips the loop and reports
		// 0 completed.
		int taskCnt = (int) params[0];

		publishProgress(SET_MAX, String.valueOf(taskCnt));
		
		for(int i = 1 ; i <taskCnt + 1 ; i++){			
			long start = System.currentTimeMillis();
			AppIron appiron = ((AppIronActivity)act).appIron;
			
			// Each call targets the URL typed in the activity with /authCheck.call appended, and
			// only the native call itself is timed.
			String result = appiron.authApp(((AppIronActivity) act).getUrlInput().getText() + "/authCheck.call");
			long end = System.currentTimeMillis();
			
			String sessionId = appiron.getSessionId();
			String token = appiron.getToken();

			Log.i("", "RESULT : " + result + " TIME - total:\t" + (end - start) + "(ms)");
			
			// Values travel as strings in this order: step index, result, session ID, token and
			// elapsed milliseconds, matching the indexes read in onProgressUpdate.
			publishProgress(SET_PROGRESS, String.valueOf(i), result, sessionId, token, String.valueOf(end - start));
		}
		
		return taskCnt;
	}
	
	
	@Override
	protected void onProgressUpdate(String... progress) {
		int long_temp;
		
		if(SET_PROGRESS.equals(progress[0])){
			
			int count = Integer.parseInt(progress[1]);						
			mDlg.setProgress(count);

			resultTextView.setText(progress[2]);
			sessionIdTextView.setText(progress[3]);
			tokenTextView.setText(progress[4]);
			
			long_temp = Integer.parseInt(progress[5]);
			
			totalTime += long_temp;

			if (long_temp > maxTime) {
				maxTime = long_temp;
			}

			// A minTime of 0 means no sample yet. For example, times of 120, 80 and 100 ms give
			// max 120, min 80, and after the third step an average of 300 / 3 = 100 using integer
			// division.
			if ( minTime == 0 || long_temp < minTime) {
				minTime = long_temp;
			}

			elapsedTimeTextView.setText(progress[5]);
			averTimeTextView.setText(String.valueOf(totalTime / count));
			maxTimeTextView.setText(String.valueOf(maxTime));
			minTimeTextView.setText(String.valueOf(minTime));

			
		}else if(SET_MAX.equals(progress[0])){
			mDlg.setMax(Integer.parseInt(progress[1]));
			countTextView.setText(progress[1]);
			
			totalTime = 0;
			maxTime = 0;
			minTime = 0;
			mDlg.setProgress(0);
		}
	}
	
	@Override
	protected void onPostExecute(Integer result) {
		// Shows the number of completed calls with a Korean completion message.
		Toast.makeText(act,
				Integer.toString(result) + "개의 작업 완료",
				Toast.LENGTH_SHORT).show();
	}
}
