/*
 * Receives the outcome of the monthly history request. On success it casts the response and hands
 * its row list to the fragment's onHistoryLoaded, which does all further work. On failure it
 * follows the same steps as the amount listener: it creates and shows the retry dialog only if the
 * fragment has none, dismisses the progress dialog and calls the optional completion callback. Any
 * exception in those steps is logged rather than rethrown.
 */
package unnamed;

import com.fenlera.R;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0005ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;

import java.lang.reflect.InvocationTargetException;

class MonthHistoryListener implements APIInstance.$OnConnectionListener {
		final MonthHistoryFragment fragment;

		MonthHistoryListener(MonthHistoryFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onConnectionError(APIConstants.$EAPI_CONST eapi, String requestTag,
				String responseCode) {
			try {
				if (fragment.confirmDialog == null) {
					fragment.confirmDialog = new ConfirmDialog(fragment.getActivity(),
							fragment.mRes.getString(R.string.msg_err_network_server_failure_callcenter),
							fragment.onConfirm, fragment.onCancel,
							fragment.mRes.getString(R.string.btn_cancel),
							fragment.mRes.getString(R.string.btn_retry));
					// Whether a touch outside the dialog cancels it depends on a comparison
					// against a parsed decoded value.
					fragment.confirmDialog.setCanceledOnTouchOutside(Integer.parseInt(
							StringDecoder.decodeBytesIntIntInt(new byte[]{32}, -2102111754, 1167160492,
									-2061847862)) > 1);
					fragment.confirmDialog.show();
				}
				fragment.progressDialog.dismiss();
				if (fragment.callback != null) {
					fragment.callback.onComplete();
				}
			} catch (Exception e) {
				ReflectiveLogger.writeLog(fragment.logTag,
						ReflectiveLogger.getStackTraceString(e));
			}
		}

		@Override
		public void onConnectionSuccess(String requestTag, ResponseDTO response)
				throws ClassNotFoundException, IllegalAccessException,
				NoSuchMethodException, InvocationTargetException {

			// The cast requires a TRDR0005ResponseDTO; any other response type throws
			// ClassCastException.
			TRDR0005ResponseDTO rspDto = ((TRDR0005ResponseDTO) response);
			fragment.onHistoryLoaded(rspDto.getResponse().getRspDta());
		}
	}
