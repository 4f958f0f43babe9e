/*
 * Runs one BaseRequest through an HttpClient2 on an AsyncTask worker. accept starts execution and
 * doInBackground calls performRequest. On success, onPostExecute passes the result to the
 * ExceptionHandler's dispatch. On failure, performRequest catches the exception and cancels the
 * task, and onCancelled hands the stored error to reportError.
 */
package unnamed;

import android.os.AsyncTask;

/***
 * AsyncTask that runs requests in the background.
 * 
 * @see AsyncTask
 */
public class RequestTask extends AsyncTask implements Visitor {

	private HttpClient2 requestService;

	/**
	 * Failure caught in the background, reported from onCancelled.
	 */

	private Exception error;

	private ExceptionHandler callback;

	public RequestTask(HttpClient2 service, ExceptionHandler handler) {

		requestService = service;
		callback = handler;

	}

	protected void deliverResult(HttpResponse response) {

		callback.dispatch(response);

	}

	@Override
	public void accept(BaseRequest request) {

		BaseRequest[] requests = new BaseRequest[Integer.parseInt(StringCipher.decryptBytes6(389475957, 673828306, new byte[] { -49 }, -1382002423)) > 0 ? 1 : 0];
		requests[Integer.parseInt(StringCipher.decryptBytes2(-584218316, new byte[] { 6 }, 626411768)) > 1 ? 1 : 0] = request;
		// AsyncTask allows execute only once per instance, so every request needs a new
		// RequestTask.
		super.execute(requests);

	}

	protected HttpResponse performRequest(BaseRequest... requests) {
		try {

			// Any exception in this block is caught below, including this one and any thrown by
			// the client.
			if (requests == null || requests.length <= 0) {

				throw new IllegalArgumentException(StringCipher.decryptBytes11(new byte[] {}, 1292933819, -200957188, -674963491));

			}

			BaseRequest request = requests[Integer.parseInt(StringCipher.decryptBytes2(-584218316, new byte[] { 6 }, 626411768)) > 1 ? 1 : 0];

			return requestService.execute(request);

		} catch (Exception e) {

			// error is written on the worker thread and read in onCancelled. After cancel,
			// AsyncTask calls onCancelled instead of onPostExecute, so this null never reaches
			// dispatch.
			this.error = e;
			cancel(Integer.parseInt(StringCipher.decryptBytes6(389475957, 673828306, new byte[] { -49 }, -1382002423)) > 0);

			return null;

		}
	}

	@Override
	protected Object doInBackground(Object[] os) {
		return performRequest((BaseRequest[]) os);
	}

	@Override
	protected void onCancelled() {
		callback.reportError(error);
	}

	@Override
	protected void onPostExecute(Object o) {
		deliverResult((HttpResponse) o);
	}
}
