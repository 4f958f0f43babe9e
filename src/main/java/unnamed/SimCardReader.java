/*
 * Runs as an Executer over a USIM channel, reading a transit card's identity and stored records
 * and fetching matching rows from a remote API. execute opens the card and sends the select APDU
 * built by UsimCommands. On a good response it takes the card serial and user code, reads a value
 * through sendDefaultCommand, and then reads every record. When records exist, their hex forms go
 * to a TRDR0003Instance request with the API id and key, and the connection listener finishes the
 * job. Every other path sets a status code and message itself. Each outcome ends in notifyResult,
 * which posts to a main-looper handler that calls RecordListener.
 */
package unnamed;

import com.soldarix.apdu.TmoneyApduResSelect;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0003RowDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0003ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.TRDR0003Instance;
import com.fenlera.usim.UsimInstance;
import com.fenlera.usim.content.Executer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

public class SimCardReader extends Executer {
	/**
	 * Used as the log tag and as a prefix on the APDU status log lines in execute.
	 */
	private final String tag = SimCardReader.class.getSimpleName();
	/**
	 * Set from the select response's IDep only after a successful select; otherwise keeps its
	 * initial value.
	 */
	private String cardSerial = StringCipher.decryptBytes6(2133088358, 735466398, new byte[0], 629008534);
	private String cardId = StringCipher.decryptBytes6(2133088358, 735466398, new byte[0], 629008534);
	/**
	 * Returned by execute; holds the prefix value read by sendDefaultCommand, or a negative
	 * fallback when that response is incomplete.
	 */
	private int resultCode = 0;
	/**
	 * Kept as a field so notifyResult can close the channel, whichever path finished the work.
	 */
	private UsimInstance usim = null;
	/**
	 * Its starting value is replaced on every path through execute or the listener before the
	 * handler reads it.
	 */
	private int statusCode = 10;
	private String statusMessage = StringCipher.decryptBytes6(2133088358, 735466398, new byte[0], 629008534);
	/**
	 * Holds the raw records packed at 54 bytes each in a 1080-byte buffer, so 20 records fill it
	 * exactly. It stays null when no records were read.
	 */
	private byte[] fileData;
	/**
	 * One hex string per card record, in read order; this array is what the TRDR0003 request is
	 * sent.
	 */
	private String[] itemNames = null;
	/**
	 * Filled by the API success callback, or set to an empty list when the card has no records.
	 */
	private ArrayList<ResultTRDR0003RowDTO> rows = null;
	private UsimCommands cardCommands = new UsimCommands();
	/**
	 * Both stay null until setApiCredentials is called, and are passed as they are to the TRDR0003
	 * request.
	 */
	private String apiId = null;
	private String apiKey = null;
	/**
	 * May be null; the handler then drops results silently.
	 */
	private RecordListener callback;

	public SimCardReader(Context context, RecordListener callback) {
		super(context);
		this.callback = callback;
	}

	/**
	 * Receives the outcome of the TRDR0003 request started in execute, so the records path reaches
	 * notifyResult only through one of these two callbacks.
	 */
	APIInstance.$OnConnectionListener connectionListener = new APIInstance.$OnConnectionListener() {

		@Override
		public void onConnectionError(APIConstants.$EAPI_CONST what, String errCode, String errTxt) throws ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			statusCode = (Integer.parseInt(StringCipher.decryptBytes2(-725279470, new byte[]{75}, 1887729347)) > 1) ? 1 : 0;
			// the message is assembled through reflective calls on a StringBuilder
			StringBuilder builder = new StringBuilder();
			// Builds the status message by appending a fixed prefix and then errTxt, then
			// converting the builder back to a String. All of this goes through methods looked up
			// by name.
			String text = StringCipher.decryptBytes3(917965940, -1350835249, new byte[]{});
			String methodName = StringCipher.decryptBytes10(-1925911063, -1331649148, new byte[]{}, -331563579, 1552043201);
			Class[] textTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-109681490, 65239091, new byte[]{-78}, 2131075093)) > 0
				? 1 : 0];
			textTypes[Integer.parseInt(StringCipher.decryptBytes2(-725279470, new byte[]{75}, 1887729347)) > 1 ? 1 : 0] = String.class;
			Method method = builder.getClass().getMethod(methodName, textTypes);
			Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-109681490, 65239091, new byte[]{-78}, 2131075093)) > 0
				? 1 : 0];
			textArgs[Integer.parseInt(StringCipher.decryptBytes2(-725279470, new byte[]{75}, 1887729347)) > 1 ? 1 : 0] = text;
			StringBuilder withText = (StringBuilder) method.invoke(builder, textArgs);
			String nextMethodName = StringCipher.decryptBytes10(-1925911063, -1331649148, new byte[]{}, -331563579, 1552043201);
			Class[] errorTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-109681490, 65239091, new byte[]{-78}, 2131075093)) > 0
				? 1 : 0];
			errorTypes[Integer.parseInt(StringCipher.decryptBytes2(-725279470, new byte[]{75}, 1887729347)) > 1 ? 1 : 0] = String.class;
			Method nextMethod = withText.getClass().getMethod(nextMethodName, errorTypes);
			Object[] errorArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-109681490, 65239091, new byte[]{-78}, 2131075093)) > 0
				? 1 : 0];
			errorArgs[Integer.parseInt(StringCipher.decryptBytes2(-725279470, new byte[]{75}, 1887729347)) > 1 ? 1 : 0] = errTxt;
			StringBuilder withError = (StringBuilder) nextMethod.invoke(withText, errorArgs);
			statusMessage = (String) withError.getClass()
				.getMethod(StringCipher.decryptBytes10(-837049800, -762613618, new byte[]{}, 962259826, -1265459746),
					new Class[(Integer.parseInt(StringCipher.decryptBytes2(-725279470, new byte[]{75}, 1887729347)) <= 1) ? 0 : 1])
				.invoke(withError);
			notifyResult(statusCode, statusMessage);
		}

		@Override
		public void onConnectionSuccess(String service, ResponseDTO dto) throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
			// The cast assumes the response is a TRDR0003ResponseDTO; any other ResponseDTO type
			// throws ClassCastException here.
			rows = ((TRDR0003ResponseDTO) dto).getResponse().getRspDta();
			statusCode = (Integer.parseInt(StringCipher.decryptBytes2(-725279470, new byte[]{75}, 1887729347)) <= 1) ? 0 : 1;
			statusMessage = StringCipher.decryptBytes2(524903224, new byte[0], 97579045);

			notifyResult(statusCode, statusMessage);
		}
	};

	/**
	 * Bound to the main looper, so RecordListener callbacks run on the UI thread whatever thread
	 * ran execute or the network callback.
	 */
	@SuppressLint("HandlerLeak")
	Handler resultHandler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message msg) {
			try {
				int code = msg.arg1;
				String message = (String) msg.obj;
				if (callback != null) {
					// Code 0 delivers the card data and rows. Any other code is turned into text
					// by appending the int and a suffix, and goes to onResultCode along with the
					// message.
					if (code == 0) {
						callback.onRowsReceived(cardSerial, cardId, resultCode, rows, fileData);
					} else {
						// the result text is assembled through reflective calls on a StringBuilder
						StringBuilder builder = new StringBuilder();
						String methodName = StringCipher.decryptBytes9(-1839432272, -1665365828, -1109853955, new byte[]{});
						Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1862645062, 1210626769, new byte[]{101})) > 0 ? 1 : 0];
						codeTypes[Integer.parseInt(StringCipher.decryptBytes3(-1627969465, -519882253, new byte[]{})) > 1 ? 1 : 0] = int.class;
						Method method = builder.getClass().getMethod(methodName, codeTypes);
						Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1862645062, 1210626769, new byte[]{})) > 0 ? 1 : 0];
						codeArgs[Integer.parseInt(StringCipher.decryptBytes3(-1627969465, -519882253, new byte[]{})) > 1 ? 1 : 0] = code;
						StringBuilder withCode = (StringBuilder) method.invoke(builder, codeArgs);
						String suffix = StringCipher.decryptBytes2(377240688, new byte[0], -1931391391);
						String nextMethodName = StringCipher.decryptBytes9(-1839432272, -1665365828, -1109853955, new byte[]{});
						Class[] suffixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1862645062, 1210626769, new byte[]{})) > 0 ? 1 : 0];
						suffixTypes[Integer.parseInt(StringCipher.decryptBytes3(-1627969465, -519882253, new byte[]{})) > 1 ? 1 : 0] = String.class;
						Method nextMethod = withCode.getClass().getMethod(nextMethodName, suffixTypes);
						Object[] suffixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1862645062, 1210626769, new byte[]{})) > 0 ? 1 : 0];
						suffixArgs[Integer.parseInt(StringCipher.decryptBytes3(-1627969465, -519882253, new byte[]{})) > 1 ? 1 : 0] = suffix;
						StringBuilder withSuffix = (StringBuilder) nextMethod.invoke(withCode, suffixArgs);
						callback.onResultCode((String) withSuffix.getClass()
								.getMethod(StringCipher.decryptBytes5(2107795367, new byte[]{}, 1833031807, -1948501653),
									new Class[Integer.parseInt(StringCipher.decryptBytes3(-1627969465, -519882253, new byte[]{})) > 1 ? 1 : 0])
								.invoke(withSuffix,
									new Object[Integer.parseInt(StringCipher.decryptBytes3(-1627969465, -519882253, new byte[]{})) > 1 ? 1 : 0]),
							message);
					}
				}
			} catch (Throwable undeclared) {
				// Rethrows reflection failures and listener exceptions unwrapped from
				// handleMessage, which declares none.
				throw sneakyThrow(undeclared);
			}
		}

		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	};

	/**
	 * Message.arg1 and obj are filled from the statusCode and statusMessage fields, not from the
	 * parameters. Callers must therefore set those fields first, as every caller here does.
	 */
	private void notifyResult(int code, String message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
		InvocationTargetException {

		// Obtains the Message through a static method looked up by name on a class loaded by name,
		// invoked with a null receiver.
		Message msg = (Message) Class.forName(StringCipher.decryptBytes8(new byte[]{}, 478843689, 360744239, -373250721, 2139246653))
			.getMethod(StringCipher.decryptBytes5(-1865985678, new byte[]{}, 995391208, -916769901),
				new Class[(Integer.parseInt(StringCipher.decryptBytes9(2118685528, -1758052355, -1406428365, new byte[]{})) <= 1) ? 0 : 1])
			.invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes9(2118685528, -1758052355, -1406428365, new byte[]{})) > 1 ? 1 : 0]);

		msg.arg1 = statusCode;
		msg.obj = statusMessage;
		String handlerMethodName = StringCipher.decryptBytes1(new byte[]{}, -991241142, 610806329);
		Class[] messageTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-1110911992, new byte[]{}, 686732330, -783260704)) > 0 ? 1 : 0];
		messageTypes[Integer.parseInt(StringCipher.decryptBytes9(2118685528, -1758052355, -1406428365, new byte[]{})) > 1 ? 1 : 0] = Message.class;
		// Hands the Message to resultHandler through a method that takes a Message and returns a
		// Boolean, found by name. The Boolean result is read and discarded.
		Method handlerMethod = resultHandler.getClass().getMethod(handlerMethodName, messageTypes);
		Object[] messageArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-1110911992, new byte[]{}, 686732330, -783260704)) > 0 ? 1 : 0];
		messageArgs[Integer.parseInt(StringCipher.decryptBytes9(2118685528, -1758052355, -1406428365, new byte[]{})) > 1 ? 1 : 0] = msg;
		((Boolean) handlerMethod.invoke(resultHandler, messageArgs)).booleanValue();

		// The channel is closed only after the result has been handed to the handler. A failure to
		// close is passed to a no-argument method on the exception and is not thrown.
		try {
			if (usim != null) {
				usim.close();
			}
		} catch (Exception e) {
			e.getClass()
				.getMethod(StringCipher.decryptBytes9(362721542, -1804735469, 525092082, new byte[]{}),
					new Class[(Integer.parseInt(StringCipher.decryptBytes9(2118685528, -1758052355, -1406428365, new byte[]{})) <= 1) ? 0 : 1])
				.invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes9(2118685528, -1758052355, -1406428365, new byte[]{})) <= 1 ? 0 : 1]);
		}
	}

	@Override
	public int execute(UsimInstance usim, int slotNo) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
		InvocationTargetException {

		// Logs entry under the class tag before any card access.
		ReflectiveLogger.logPair(tag, StringCipher.decryptBytes5(582165001, new byte[]{}, -880363298, -868641713));

		this.usim = usim;

		// A null channel skips all card I/O and reports status 31.
		if (this.usim == null) {
			statusCode = 31;
			statusMessage = StringCipher.decryptBytes6(2133088358, 735466398, new byte[0], 629008534);
		} else {
			try {
				this.usim.open();

				// A negative channel number means no logical channel was opened; this reports
				// status 32.
				if (this.usim.getChannel() >= 0) {

					byte[] result = this.usim.transmitAPDU(cardCommands.buildDefaultApdu());
					TmoneyApduResSelect tagRecord = new TmoneyApduResSelect(result);
					ReflectiveLogger.logPair(tag, tag + StringCipher.decryptBytes3(-1211098130, -781108834, new byte[]{}) + tagRecord.isbResData());
					ReflectiveLogger.logPair(tag, tag + StringCipher.decryptBytes3(-1211098130, -781108834, new byte[]{}) + tagRecord.getSW());

					// The card is accepted only when the select response carries data and its
					// status word equals the expected constant; otherwise status 21 is reported.
					if (tagRecord.isbResData() && StringCipher.decryptBytes3(1074508149, 149306150, new byte[]{}).equals(tagRecord.getSW())) {
						cardSerial = tagRecord.getIDep();
						cardId = tagRecord.getUSERCODE();

						Address address = cardCommands.sendDefaultCommand(this.usim);

						// The prefix value is used only when the address is in full form and its
						// suffix id matches that same constant. Otherwise resultCode gets a
						// negative fallback.
						resultCode = address.hasFullForm() && StringCipher.decryptBytes3(1074508149, 149306150, new byte[]{}).equals(address.getSuffixId())
							? address.getPrefixValue()
							: Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -57659954, -1422559833, 1799157902)) > -2 ? -1 : -2;

						ArrayList<byte[]> cardRecords = cardCommands.readAllRecords(this.usim);
						itemNames = new String[cardRecords.size()];

						if (cardRecords.size() > 0) {
							fileData = new byte[1080];
							// Clears the buffer so any slots past the last record stay uniform.
							Arrays.fill(fileData, (byte) (Integer.parseInt(
								StringCipher.decryptBytes9(2118685528, -1758052355, -1406428365, new byte[]{})) > 1 ? 1 : 0));

							int count = Integer.parseInt(StringCipher.decryptBytes9(2118685528, -1758052355, -1406428365, new byte[]{})) > 1 ? 1 : 0;
							// Copies 54 bytes of each record to offset count, so with three
							// records the data lands at 0, 54 and 108. Each record must hold 54
							// bytes from the source offset, or arraycopy throws and the catch
							// below reports status 31.
							for (int i = Integer.parseInt(
								StringCipher.decryptBytes9(2118685528, -1758052355, -1406428365, new byte[]{})) > 1 ? 1 : 0; i < cardRecords.size(); ++i) {
								byte[] line = cardRecords.get(i);
								System.arraycopy(line, Integer.parseInt(StringCipher.decryptBytes9(2118685528, -1758052355, -1406428365, new byte[]{})) > 1 ? 1 : 0,
									fileData, count, 54);
								count += 54;
								itemNames[i] = new String(HexCodec.toHexString(line));
							}
							// Returns at once without calling notifyResult; connectionListener
							// sends the result once the request completes.
							new TRDR0003Instance(getContext(), apiId, apiKey, connectionListener).execute(itemNames);
							return resultCode;
						}

						// With no records there is nothing to query, so an empty row list is
						// reported directly.
						rows = new ArrayList<>();
						statusCode = Integer.parseInt(
							StringCipher.decryptBytes9(2118685528, -1758052355, -1406428365, new byte[]{})) > 1 ? 1 : 0;
						statusMessage = StringCipher.decryptBytes6(2133088358, 735466398, new byte[0], 629008534);
					} else {
						statusCode = 21;
						statusMessage = StringCipher.decryptBytes6(2133088358, 735466398, new byte[0], 629008534);
					}
				} else {
					statusCode = 32;
					statusMessage = StringCipher.decryptBytes6(2133088358, 735466398, new byte[0], 629008534);
				}
			} catch (Exception e) {
				e.getClass()
					.getMethod(StringCipher.decryptBytes9(362721542, -1804735469, 525092082, new byte[]{}),
						new Class[(Integer.parseInt(StringCipher.decryptBytes9(2118685528, -1758052355, -1406428365, new byte[]{}))) <= 1 ? 0 : 1])
					.invoke(e,
						new Object[Integer.parseInt(StringCipher.decryptBytes9(2118685528, -1758052355, -1406428365, new byte[]{})) <= 1 ? 0 : 1]);
				statusCode = 31;
				statusMessage = StringCipher.decryptBytes6(2133088358, 735466398, new byte[0], 629008534);
			}
		}

		notifyResult(statusCode, statusMessage);
		return resultCode;
	}

	/**
	 * Must be called before execute reaches the records path, or the request is sent with null id
	 * and key.
	 */
	public void setApiCredentials(String apiId, String apiKey) {
		this.apiId = apiId;
		this.apiKey = apiKey;
	}
}
