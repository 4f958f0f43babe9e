/*
 * Handles the outcome of the monthly amount request and writes the results into the fragment that
 * owns it. On success it may fill three amount views. For each one, pickAmountForMonth scans the
 * response rows for a month taken from the fragment and returns either that row's use amount or
 * its change amount; the result is then formatted and given the won unit text. It then writes the
 * start-to-end period into the date view and calls refreshViews. On failure it creates and shows a
 * retry dialog if the fragment has none, dismisses the progress dialog and signals the optional
 * completion callback.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0004RowDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0004ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

class MonthAmountListener implements APIInstance.$OnConnectionListener {
		/**
		 * All state lives on this fragment: the listener keeps none of its own and reads or
		 * replaces the fragment's dialogs, resources, root view and callback directly.
		 */
		final MonthHistoryFragment fragment;

		MonthAmountListener(MonthHistoryFragment fragment) {
			this.fragment = fragment;
		}

		/**
		 * Returns the amount text of the first row whose month matches monStr. An int read from
		 * the fragment arguments decides which of the row's two amount fields is used. Reflective
		 * failures propagate as the declared checked exceptions.
		 */
		private String pickAmountForMonth(ArrayList<ResultTRDR0004RowDTO> result,
				String monStr) throws ClassNotFoundException,
				IllegalAccessException, NoSuchMethodException,
				InvocationTargetException {
			// Fragment.getArguments returns null when no arguments were set, and the getClass call
			// below would then throw NullPointerException, so the fragment must carry arguments.
			Bundle arguments = fragment.getArguments();
			String key = StringDecoder.decodeIntIntIntBytes(-258138522, 1609656370, 1931474270, new byte[]{});
			Class<?> argumentsClass = arguments.getClass();
			String methodName = StringDecoder.decodeIntBytesInt(-402657039, new byte[]{}, -1483877748);
			// Both the array length and the slot index come from comparisons on parsed
			// StringDecoder output, so the one-argument signature used here holds only when those
			// comparisons give length 1 and index 0.
			Class<?>[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decodeIntBytesInt(-1169359971,
					new byte[]{}, -166476958)) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(StringDecoder.decodeIntBytesInt(1019159073, new byte[]{},
					-1146498977)) > 1 ? 1 : 0] = String.class;
			Method method = argumentsClass.getMethod(methodName, parameterTypes);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-1169359971,
					new byte[]{}, -166476958)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeIntBytesInt(1019159073, new byte[]{},
					-1146498977)) > 1 ? 1 : 0] = key;
			// The result is cast and unboxed, so the looked-up method must return a non-null
			// Integer. It is read once, before the loop, and reused for every row.
			int amountType = (Integer) method.invoke(arguments, args);
			// The upper bound comes from a no-argument method looked up on the list and is
			// evaluated again on every pass; the start index is 0 or 1, from a parsed comparison.
			for (int i = (Integer.parseInt(StringDecoder.decodeIntBytesInt(1019159073, new byte[]{},
					-1146498977)) > 1 ? 1 : 0); i < (Integer) result.getClass()
					.getMethod(StringDecoder.decodeIntIntIntIntBytes(2049683555, 1536807915, 500596888,
							-1112513593, new byte[]{}),
							new Class[Integer.parseInt(StringDecoder.decodeIntBytesInt(1019159073,
									new byte[]{}, -1146498977)) > 1 ? 1 : 0])
					.invoke(result,
							new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(1019159073,
									new byte[]{}, -1146498977)) > 1 ? 1 : 0]); i++) {
				Class<?> listClass = result.getClass();
				String getterName = StringDecoder.decodeBytesIntIntInt(new byte[]{}, -2036825153, 573000220,
						252686650);
				Class<?>[] getterTypes = new Class[Integer.parseInt(StringDecoder.decodeIntBytesInt(-1169359971,
						new byte[]{}, -166476958)) > 0 ? 1 : 0];
				getterTypes[Integer.parseInt(StringDecoder.decodeIntBytesInt(1019159073, new byte[]{},
						-1146498977)) > 1 ? 1 : 0] = int.class;
				Method getter = listClass.getMethod(getterName, getterTypes);
				Object[] getterArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-1169359971,
						new byte[]{}, -166476958)) > 0 ? 1 : 0];
				// Unlike the other argument arrays, this slot index is fixed at 0.
				getterArgs[0] = i;
				// Each element is cast to ResultTRDR0004RowDTO, so the list must hold only such
				// rows.
				String mon = ((ResultTRDR0004RowDTO) getter.invoke(result, getterArgs)).getMon();
				// A static method of a class loaded by a decoded name compares the row month with
				// monStr as two CharSequences. It is invoked with a null receiver and its result
				// is unboxed as a Boolean. The first matching row ends the scan.
				if ((Boolean) Class.forName(StringDecoder.decodeIntIntIntIntBytes(-1887036581, 88959527,
						-1087308611, 1733624313, new byte[]{}))
						.getMethod(StringDecoder.decodeIntBytesInt(-817671980, new byte[]{}, 1607050198),
								CharSequence.class, CharSequence.class).invoke(null,
						mon, monStr)) {
					// Example: with amountType 0, a matching row yields its getUseAmt value; with
					// 1, or any other nonzero value, the same row yields getChgAmt.
					if (amountType == 0) {
						return ((ResultTRDR0004RowDTO) result
								.getClass()
								.getMethod(StringDecoder.decodeBytesIntIntInt(new byte[]{}, -2036825153,
										573000220, 252686650), int.class)
								.invoke(result, Integer.valueOf(i))).getUseAmt();
					} else {
						return ((ResultTRDR0004RowDTO) result
								.getClass()
								.getMethod(StringDecoder.decodeBytesIntIntInt(new byte[]{}, -2036825153,
										573000220, 252686650), int.class)
								.invoke(result, Integer.valueOf(i))).getChgAmt();
					}
				}
			}
			// Reached when the list is empty or no row's month matches; the fallback text comes
			// from StringDecoder.
			return StringDecoder.decodeIntIntIntBytesInt(-1418130866, 1499434757, -1878514082, new byte[0],
					567562799);
		}

		/**
		 * Any exception in the dialog, progress or callback steps is caught and logged with its
		 * stack trace, so this callback does not throw.
		 */
		@Override
		public void onConnectionError(APIConstants.$EAPI_CONST eapi, String requestTag,
				String responseCode) {
			try {
				// The dialog is created and shown only when the fragment has none; if one already
				// exists, a repeated error neither rebuilds nor shows it again. onConfirm and
				// onCancel come from the fragment, so the retry and cancel handling lives there.
				if (fragment.confirmDialog == null) {
					fragment.confirmDialog = new ConfirmDialog(fragment.getActivity(),
							fragment.mRes.getString(R.string.msg_err_network_server_failure_callcenter),
							fragment.onConfirm, fragment.onCancel,
							fragment.mRes.getString(R.string.btn_cancel),
							fragment.mRes.getString(R.string.btn_retry));
					// Whether a touch outside the dialog cancels it depends on a parsed
					// comparison.
					fragment.confirmDialog.setCanceledOnTouchOutside(Integer.parseInt(
							StringDecoder.decodeIntBytesInt(1019159073, new byte[]{}, -1146498977)) > 1);
					fragment.confirmDialog.show();
				}
				// Runs on every error, whether or not a new dialog was made.
				fragment.progressDialog.dismiss();
				// The completion callback is optional; a null callback is skipped.
				if (fragment.callback != null) {
					fragment.callback.onComplete();
				}
			} catch (Exception e) {
				ReflectiveLogger.writeLog(fragment.logTag,
						ReflectiveLogger.getStackTraceString(e));
			}
		}

		/**
		 * Unlike the error path, this method catches nothing: the declared reflective exceptions
		 * propagate to the caller.
		 */
		@Override
		public void onConnectionSuccess(String requestTag, ResponseDTO response)
				throws ClassNotFoundException, IllegalAccessException,
				NoSuchMethodException, InvocationTargetException {

			// The cast requires a TRDR0004ResponseDTO; any other response type throws
			// ClassCastException.
			TRDR0004ResponseDTO rspDto = ((TRDR0004ResponseDTO) response);
			ArrayList<?> rspDta = rspDto.getResponse().getRspDta();
			// The three amount views are filled only when the count exceeds 2 or 1, depending on a
			// parsed comparison. The count comes from the same no-argument method that bounds the
			// loop in pickAmountForMonth. Otherwise the views keep their old text, but the date
			// line below is still written.
			if ((Integer) rspDta.getClass()
					.getMethod(StringDecoder.decodeIntIntIntIntBytes(2049683555, 1536807915, 500596888,
							-1112513593, new byte[]{}),
							new Class[Integer.parseInt(StringDecoder.decodeIntBytesInt(1019159073,
									new byte[]{}, -1146498977)) > 1 ? 1 : 0])
					.invoke(rspDta,
							new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(1019159073,
									new byte[]{}, -1146498977)) > 1 ? 1 : 0])
					> (Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{-58}, -1641605042,
							1229083295)) > 1 ? 2 : 1)) {

				int firstViewId = R.id.tv_amount1;
				StringBuilder firstBuilder = new StringBuilder();
				// Each view asks the fragment for a month by index: the first uses index 2 or 1,
				// the second 1 and the third 0. The rows are scanned from the start again for
				// every view.
				String firstAmount = AmountFormatter.format(pickAmountForMonth(rspDto
						.getResponse().getRspDta(),
						fragment.getAmountIndex(Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{-58},
								-1641605042, 1229083295)) > 1 ? 2 : 1)));
				// A method taking one String is found on StringBuilder and applied to the empty
				// builder with the formatted amount. Its StringBuilder return value is used as the
				// builder for the next step.
				Class<?> builderClass = firstBuilder.getClass();
				String methodName = StringDecoder.decodeIntIntIntIntBytes(715773418, -1402743417, 2071905559,
						1169776846, new byte[]{});
				Class<?>[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decodeIntBytesInt(-1169359971,
						new byte[]{}, -166476958)) > 0 ? 1 : 0];
				parameterTypes[Integer.parseInt(StringDecoder.decodeIntBytesInt(1019159073, new byte[]{},
						-1146498977)) > 1 ? 1 : 0] = String.class;
				Method method = builderClass.getMethod(methodName, parameterTypes);
				Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-1169359971,
						new byte[]{}, -166476958)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringDecoder.decodeIntBytesInt(1019159073, new byte[]{},
						-1146498977)) > 1 ? 1 : 0] = firstAmount;
				StringBuilder firstWithAmount = (StringBuilder) method.invoke(firstBuilder, args);
				Resources firstResources = fragment.mRes;
				int firstWonId = R.string.won;
				Class<?> resourcesClass = firstResources.getClass();
				// A method on Resources that takes an int id and returns a String supplies the
				// unit text for R.string.won.
				String resourceMethodName = StringDecoder.decodeIntIntBytesInt(-1080586073, 136435064,
						new byte[]{}, -1811835011);
				Class<?>[] resourceParameterTypes = new Class[Integer.parseInt(StringDecoder.decodeIntBytesInt(
						-1169359971, new byte[]{}, -166476958)) > 0 ? 1 : 0];
				resourceParameterTypes[Integer.parseInt(StringDecoder.decodeIntBytesInt(1019159073, new byte[]{},
						-1146498977)) > 1 ? 1 : 0] = int.class;
				String firstWon = (String) resourcesClass.getMethod(resourceMethodName, resourceParameterTypes)
						.invoke(firstResources, firstWonId);
				StringBuilder firstWithUnit = (StringBuilder) firstWithAmount.getClass()
						.getMethod(StringDecoder.decodeIntIntIntIntBytes(715773418, -1402743417, 2071905559,
								1169776846, new byte[]{}), String.class)
						.invoke(firstWithAmount, firstWon);
				// A no-argument, String-returning method on the builder gives the final text,
				// which setViewText places in the view identified by firstViewId.
				fragment.setViewText(firstViewId,
						(String) firstWithUnit.getClass()
								.getMethod(StringDecoder.decodeIntIntIntIntBytes(1597927643, 799546230,
										-361529900, 120675629, new byte[]{}))
								.invoke(firstWithUnit));

				// Same steps as the first view, with month index 1.
				int secondViewId = R.id.tv_amount2;
				StringBuilder secondBuilder = new StringBuilder();
				String secondAmount = AmountFormatter.format(pickAmountForMonth(rspDto
						.getResponse().getRspDta(),
						fragment.getAmountIndex(1)));
				StringBuilder secondWithAmount = (StringBuilder) secondBuilder.getClass()
						.getMethod(StringDecoder.decodeIntIntIntIntBytes(715773418, -1402743417, 2071905559,
								1169776846, new byte[]{}), String.class)
						.invoke(secondBuilder, secondAmount);
				Resources secondResources = fragment.mRes;
				int secondWonId = R.string.won;
				String secondWon = (String) secondResources.getClass()
						.getMethod(StringDecoder.decodeIntIntBytesInt(-1080586073, 136435064, new byte[]{},
								-1811835011), int.class)
						.invoke(secondResources, secondWonId);
				StringBuilder secondWithUnit = (StringBuilder) secondWithAmount.getClass()
						.getMethod(StringDecoder.decodeIntIntIntIntBytes(715773418, -1402743417, 2071905559,
								1169776846, new byte[]{}), String.class)
						.invoke(secondWithAmount, secondWon);
				fragment.setViewText(secondViewId,
						(String) secondWithUnit.getClass()
								.getMethod(StringDecoder.decodeIntIntIntIntBytes(1597927643, 799546230,
										-361529900, 120675629, new byte[]{}))
								.invoke(secondWithUnit));

				// Same steps again, with month index 0.
				int thirdViewId = R.id.tv_amount3;
				StringBuilder thirdBuilder = new StringBuilder();
				String thirdAmount = AmountFormatter.format(pickAmountForMonth(rspDto
						.getResponse().getRspDta(),
						fragment.getAmountIndex(0)));
				StringBuilder thirdWithAmount = (StringBuilder) thirdBuilder.getClass()
						.getMethod(StringDecoder.decodeIntIntIntIntBytes(715773418, -1402743417, 2071905559,
								1169776846, new byte[]{}), String.class)
						.invoke(thirdBuilder, thirdAmount);
				Resources thirdResources = fragment.mRes;
				int thirdWonId = R.string.won;
				String thirdWon = (String) thirdResources.getClass()
						.getMethod(StringDecoder.decodeIntIntBytesInt(-1080586073, 136435064, new byte[]{},
								-1811835011), int.class)
						.invoke(thirdResources, thirdWonId);
				StringBuilder thirdWithUnit = (StringBuilder) thirdWithAmount.getClass()
						.getMethod(StringDecoder.decodeIntIntIntIntBytes(715773418, -1402743417, 2071905559,
								1169776846, new byte[]{}), String.class)
						.invoke(thirdWithAmount, thirdWon);
				fragment.setViewText(thirdViewId,
						(String) thirdWithUnit.getClass()
								.getMethod(StringDecoder.decodeIntIntIntIntBytes(1597927643, 799546230,
										-361529900, 120675629, new byte[]{}))
								.invoke(thirdWithUnit));
			}
			View rootView = fragment.rootView;
			int dateViewId = R.id.tv_date;
			// The view is looked up on the root view by id and cast, so tv_date must resolve to a
			// TextView.
			TextView tv_date = (TextView) rootView.getClass()
					.getMethod(StringDecoder.decodeIntBytesInt(-1340584577, new byte[]{}, -1749026877), int.class)
					.invoke(rootView, dateViewId);
			StringBuilder dateBuilder = new StringBuilder();
			// The period text is built from the start month text, then the period symbol resource,
			// then the end month text, each added through the same String method as above.
			String startText = fragment.formatMonth(fragment.startMonth());
			StringBuilder withStart = (StringBuilder) dateBuilder.getClass()
					.getMethod(StringDecoder.decodeIntIntIntIntBytes(715773418, -1402743417, 2071905559,
							1169776846, new byte[]{}), String.class)
					.invoke(dateBuilder, startText);
			Resources resources = fragment.mRes;
			int periodSymbolId = R.string.history_month_date_period_symbol;
			String periodSymbol = (String) resources.getClass()
					.getMethod(StringDecoder.decodeIntIntBytesInt(-1080586073, 136435064, new byte[]{},
							-1811835011), int.class)
					.invoke(resources, periodSymbolId);
			StringBuilder withSymbol = (StringBuilder) withStart.getClass()
					.getMethod(StringDecoder.decodeIntIntIntIntBytes(715773418, -1402743417, 2071905559,
							1169776846, new byte[]{}), String.class)
					.invoke(withStart, periodSymbol);
			String endText = fragment.formatMonth(fragment.endMonth());
			StringBuilder withEnd = (StringBuilder) withSymbol.getClass()
					.getMethod(StringDecoder.decodeIntIntIntIntBytes(715773418, -1402743417, 2071905559,
							1169776846, new byte[]{}), String.class)
					.invoke(withSymbol, endText);
			String period = (String) withEnd.getClass()
					.getMethod(StringDecoder.decodeIntIntIntIntBytes(1597927643, 799546230, -361529900,
							120675629, new byte[]{}))
					.invoke(withEnd);
			// The text is set through a method on the TextView that takes a CharSequence.
			tv_date.getClass()
					.getMethod(StringDecoder.decodeIntBytesIntInt(-1267821998, new byte[]{}, -1246946730,
							733823577), CharSequence.class)
					.invoke(tv_date, period);
			// Runs after both the amount and date steps, even when the amounts were skipped.
			fragment.refreshViews();

		}
	}
