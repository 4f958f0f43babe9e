/*
 * Reads two records from a USIM through APDU exchanges. When both responses pass their checks, it
 * sends their hex text with the order info in a DPCG0003Instance server request. execute runs the
 * card steps itself; on an early failure it picks a numeric code and calls sendResult at once. On
 * success the outcome arrives later through connectionListener, which also maps it to a code and
 * calls sendResult. sendResult posts the code and message to resultHandler and closes the USIM,
 * and handleMessage reports success or failure to the PaymentCallback. setServiceInfo must run
 * before execute so that the server request gets its id and key.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.DPCG0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.DPCG0003Instance;
import com.fenlera.usim.UsimInstance;
import com.fenlera.usim.content.Executer;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CardAuthExecuter extends Executer {
	private final String logTag;
	/**
	 * Gets the final outcome from handleMessage; when null, the outcome is dropped without error.
	 */
	private PaymentCallback resultListener;
	private UsimInstance usimInstance;
	/**
	 * Written by execute and by both listener callbacks, and read only when passed to sendResult,
	 * so the last write before sendResult is what gets reported.
	 */
	private int resultCode;
	private String resultMessage;

	private String slotIndex;
	private String orderInfo;

	/**
	 * Start as a StringCipher string and are replaced by the config record's timestamp and status
	 * once that record passes its checks; handleMessage reports them on success.
	 */
	private String cardIdA;
	private String cardIdB;
	/**
	 * amountA and amountB are set to 0 and never reassigned in this class, so success reports 0
	 * for both and execute returns 0.
	 */
	private int amountA;
	private int amountB;
	private String sessionKey;
	private String cardNumber;
	private UsimCommands apduFactory;

	/**
	 * Stay null unless setServiceInfo is called, and are passed unchanged to DPCG0003Instance.
	 */
	private String serviceId;
	private String serviceKey;

	/**
	 * orderInfo is kept for the server request and the listener for reporting; apduFactory is
	 * created once and reused by each execute.
	 */
	public CardAuthExecuter(Context context, String serviceName, String orderInfo, PaymentCallback listener) {
		super(context);
		logTag = CardAuthExecuter.class.getSimpleName();
		usimInstance = null;
		slotIndex = StringCipher.decryptBytes(-104494392, new byte[]{}, -1747964386, -1377756628);
		cardIdA = StringCipher.decryptBytes(2020223863, new byte[0], -1071154025);
		cardIdB = StringCipher.decryptBytes(2020223863, new byte[0], -1071154025);
		amountA = 0;
		amountB = 0;
		serviceId = null;
		serviceKey = null;
		
		this.orderInfo = orderInfo;
		resultListener = listener;
		apduFactory = new UsimCommands();
	}

	/**
	 * Posts the outcome through resultHandler and then closes the USIM that execute opened, so
	 * every reported outcome, early failure or server reply, ends with the close; a failed close
	 * is caught and passed to a no-argument method found by name on the exception.
	 */
	private void sendResult(int resultCode, String resultMessage) throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		// obtains the message through a reflective static call with decoded names
		Class<?> targetClass = Class.forName(StringCipher.decryptBytes(-267664915, 136078927, -870809833, new byte[]{}, -1175338802));
		String methodName = StringCipher.decryptBytes(new byte[]{}, 110336481, -1774188754, 1726071120);
		// The Message comes from a static method looked up by name; its parameter and argument
		// arrays have length 0 or 1 depending on a parsed StringCipher number.
		Message message = (Message) targetClass.getMethod(methodName, new Class[Integer.parseInt(StringCipher.decryptBytes(-592492510, new byte[]{}, -72225226, -1386465381)) > 1 ? 1 : 0])
				.invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes(-592492510, new byte[]{}, -72225226, -1386465381)) > 1 ? 1 : 0]);
		message.arg1 = resultCode;
		message.obj = resultMessage;
		String sendName = StringCipher.decryptBytes(264400102, 200076992, -1525982873, 1825556641, new byte[]{});
		// The send method is looked up on resultHandler's runtime class with a Message parameter;
		// array sizes and slot index again come from parsed StringCipher numbers, and its result
		// is unboxed as a Boolean.
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes(-104494392, new byte[]{}, -1747964386, -1377756628)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes(-592492510, new byte[]{}, -72225226, -1386465381)) > 1 ? 1 : 0] = Message.class;
		Method sendMethod = resultHandler.getClass().getMethod(sendName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes(-104494392, new byte[]{}, -1747964386, -1377756628)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes(-592492510, new byte[]{}, -72225226, -1386465381)) > 1 ? 1 : 0] = message;
		((Boolean) sendMethod.invoke(resultHandler, args)).booleanValue();
		try {
			if (usimInstance != null) {
				usimInstance.close();
			}
		} catch (Exception e) {
			e.getClass().getMethod(StringCipher.decryptBytes(-995616282, 1196670167, new byte[]{}, 1573673937, -605019125), new Class[Integer.parseInt(StringCipher.decryptBytes(-592492510, new byte[]{}, -72225226, -1386465381)) > 1 ? 1 : 0]).invoke(e,
					new Object[Integer.parseInt(StringCipher.decryptBytes(-592492510, new byte[]{}, -72225226, -1386465381)) <= 1 ? 0 : 1]);
		}
	}

	@Override
	public int execute(UsimInstance instance, int logLevel) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes(-2075775237, -1176277562, new byte[]{}, 1115103203));
		usimInstance = instance;
		// Every path that reaches sendResult replaces 10 with another code, so 10 is never
		// reported.
		resultCode = 10;
		resultMessage = StringCipher.decryptBytes(2020223863, new byte[0], -1071154025);
		// With no instance the result is 31, and sendResult skips the close because usimInstance
		// is null.
		if (usimInstance == null) {
			resultCode = 31;
			resultMessage = StringCipher.decryptBytes(2020223863, new byte[0], -1071154025);
		} else {
			try {
				usimInstance.open();
				// A negative channel number after open is treated as failure and reported as 32.
				if (usimInstance.getChannel() >= 0) {
					int slotNum = Utils.getParseInt(slotIndex);
					// The first response becomes a ConfigRecord; it must be valid and its name
					// code must equal a fixed StringCipher string, or 21 is reported.
					byte[] rawResponse = usimInstance.transmitAPDU(apduFactory.buildDefaultApdu());
					ConfigRecord configRecord = new ConfigRecord(rawResponse);
					ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes(new byte[]{}, 2056532846, -670706717) + configRecord.isValid());
					ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes(new byte[]{}, 2056532846, -670706717) + configRecord.getNameCode());
					if (configRecord.isValid()
							&& StringCipher.decryptBytes(-622551384, new byte[]{}, -1415615538).equals(configRecord.getNameCode())) {
						cardIdA = configRecord.getTimestamp();
						cardIdB = configRecord.getStatus();
						// The second APDU carries slotNum, with a command value of 5 or 4 and a
						// byte of 1 or 0 chosen from parsed StringCipher numbers.
						byte[] rawFile = usimInstance.transmitAPDU(ApduBuilder.buildApdu(Integer.parseInt(StringCipher.decryptBytes(-1097897342, new byte[]{}, -1944324253)) > 4 ? 5 : 4,
								Integer.parseInt(StringCipher.decryptBytes(-592492510, new byte[]{}, -72225226, -1386465381)) > 1 ? (byte) 0x01 : (byte) 0x00, slotNum));
						FileResponse fileResponse = new FileResponse(rawFile);
						ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes(-1870526628, -876070098, new byte[]{}, 1388309912) + fileResponse.isValid());
						ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes(-1870526628, -876070098, new byte[]{}, 1388309912) + fileResponse.getCodeText());
						// The file response must pass the same kind of check against the same
						// fixed string, or 23 is reported.
						if (fileResponse.isValid() && StringCipher.decryptBytes(-622551384, new byte[]{}, -1415615538).equals(fileResponse.getCodeText())) {
							// cardNumber holds the hex of the first (config) response; the file
							// response goes separately as fileData.
							cardNumber = HexCodec.toHexString(rawResponse);
							String fileData = HexCodec.toHexString(rawFile);
							// serviceId and serviceKey are whatever setServiceInfo last stored, or
							// null; connectionListener receives the reply.
							DPCG0003Instance dpcg0003Instance = new DPCG0003Instance(getContext(), serviceId, serviceKey, connectionListener);
							Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decryptBytes(-104494392, new byte[]{}, -1747964386, -1377756628)) > 0 ? 1 : 0];
							formatArgs[Integer.parseInt(StringCipher.decryptBytes(-592492510, new byte[]{}, -72225226, -1386465381)) > 1 ? 1 : 0] = slotNum;
							// The third argument formats slotNum into a StringCipher format
							// string; orderInfo from the constructor goes through unchanged.
							dpcg0003Instance.execute(cardNumber, StringCipher.decryptBytes(2020223863, new byte[0], -1071154025), String.format(StringCipher.decryptBytes(-2073145760, new byte[]{}, -634229989), formatArgs), orderInfo, StringCipher.decryptBytes(1078295882, -494499256, new byte[]{-100}), fileData);
							// Returns without sendResult, so the USIM stays open until a listener
							// callback calls sendResult and closes it.
							return amountB;
						} else {
							resultCode = 23;
							resultMessage = StringCipher.decryptBytes(2020223863, new byte[0], -1071154025);
						}
					} else {
						resultCode = 21;
						resultMessage = StringCipher.decryptBytes(2020223863, new byte[0], -1071154025);
					}
				} else {
					resultCode = 32;
					resultMessage = StringCipher.decryptBytes(2020223863, new byte[0], -1071154025);
				}
			} catch (Exception e) {
				// Any exception from open, the two transmissions, parsing or request setup goes to
				// a no-argument method on the exception and is reported as 31.
				e.getClass().getMethod(StringCipher.decryptBytes(-995616282, 1196670167, new byte[]{}, 1573673937, -605019125), new Class[Integer.parseInt(StringCipher.decryptBytes(-592492510, new byte[]{}, -72225226, -1386465381)) > 1 ? 1 : 0]).invoke(e,
						new Object[Integer.parseInt(StringCipher.decryptBytes(-592492510, new byte[]{}, -72225226, -1386465381)) <= 1 ? 0 : 1]);
				resultCode = 31;
				resultMessage = StringCipher.decryptBytes(2020223863, new byte[0], -1071154025);
			}
		}
		sendResult(resultCode, resultMessage);
		return amountB;
	}

	/**
	 * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
	 * constructs this object and runs handleMessage there.
	 */
	@SuppressLint("HandlerLeak")
	Handler resultHandler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			try {
				int resultCode = message.arg1;
				String resultMessage = (String) message.obj;
				try {
					if (resultListener != null) {
						// Only code 0 counts as success; any other code, including a 1 set by
						// onConnectionSuccess, goes to onTmoneyLoadFail with the code joined to a
						// StringCipher suffix.
						if (resultCode == 0) {
							resultListener.onTmoneyLoadSuccess(cardIdA, cardIdB, amountA, amountB);
						} else {
							resultListener.onTmoneyLoadFail(resultCode + StringCipher.decryptBytes(-499340032, 67974430, new byte[0], -1477449453, -236069966),
									resultMessage);
						}
					}
				} catch (Exception e) {
					// A callback exception is passed to a no-argument method on it and is not
					// rethrown; reflection errors from that call reach the outer catch.
					e.getClass().getMethod(StringCipher.decryptBytes(712766850, 256658702, new byte[]{}, -1597872716, -1907925881), new Class[Integer.parseInt(StringCipher.decryptBytes(-474845786, 466327935, new byte[]{}, -95102860, 407525210)) > 1 ? 1 : 0])
							.invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes(-474845786, 466327935, new byte[]{}, -95102860, 407525210)) > 1 ? 1 : 0]);
				}
			} catch (Throwable thrown) {
				// rethrow throws the checked reflection exceptions unchecked, so they can leave
				// handleMessage, which declares none.
				throw rethrow(thrown);
			}
		}

		// rethrows checked reflection exceptions without declaring them
		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	};

	/**
	 * Must run before execute, which builds DPCG0003Instance with these values.
	 */
	public void setServiceInfo(String svcId, String svcKey) {
		serviceId = svcId;
		serviceKey = svcKey;
	}

	APIInstance.$OnConnectionListener connectionListener = new APIInstance.$OnConnectionListener() {
		@Override
		public void onConnectionError(APIConstants.$EAPI_CONST errorCode, String errorTitle, String errorDetail) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			// compares the reported code with several decoded codes through a reflective static call
			String firstCode = StringCipher.decryptBytes(new byte[]{}, -1557251151, -749057268, 90797609);
			Class<?> compareClass = Class.forName(StringCipher.decryptBytes(1635748557, new byte[]{}, 1236762169, -1046636209));
			String compareName = StringCipher.decryptBytes(1997687239, 391306190, -1904168872, 1648219278, new byte[]{});
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes(new byte[]{}, -522090226, 781557357, 405942220)) > 1 ? 2 : 1];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes(-801441026, new byte[]{}, -941651547)) > 1 ? 1 : 0] = CharSequence.class;
			paramTypes[Integer.parseInt(StringCipher.decryptBytes(1586955454, 793746387, new byte[]{}, 865382307)) > 0 ? 1 : 0] = CharSequence.class;
			Method compareMethod = compareClass.getMethod(compareName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes(new byte[]{}, -522090226, 781557357, 405942220)) > 1 ? 2 : 1];
			args[Integer.parseInt(StringCipher.decryptBytes(-801441026, new byte[]{}, -941651547)) > 1 ? 1 : 0] = firstCode;
			args[Integer.parseInt(StringCipher.decryptBytes(1586955454, 793746387, new byte[]{}, 865382307)) > 0 ? 1 : 0] = errorTitle;
			if ((Boolean) compareMethod.invoke(null, args)) {
				resultCode = 1005;
			} else {
				String secondCode = StringCipher.decryptBytes(923555559, new byte[]{}, -753163172);
				Class<?> secondClass = Class.forName(StringCipher.decryptBytes(1635748557, new byte[]{}, 1236762169, -1046636209));
				String secondName = StringCipher.decryptBytes(1997687239, 391306190, -1904168872, 1648219278, new byte[]{});
				Class[] secondTypes = new Class[Integer.parseInt(StringCipher.decryptBytes(new byte[]{}, -522090226, 781557357, 405942220)) > 1 ? 2 : 1];
				secondTypes[Integer.parseInt(StringCipher.decryptBytes(-801441026, new byte[]{}, -941651547)) > 1 ? 1 : 0] = CharSequence.class;
				secondTypes[Integer.parseInt(StringCipher.decryptBytes(1586955454, 793746387, new byte[]{}, 865382307)) > 0 ? 1 : 0] = CharSequence.class;
				Method secondMethod = secondClass.getMethod(secondName, secondTypes);
				// This argument array has 2 or 3 slots depending on a parsed StringCipher number;
				// only the first two are filled.
				Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes(new byte[]{}, -522090226, 781557357, 405942220)) > 3 ? 3 : 2];
				secondArgs[0] = secondCode;
				secondArgs[1] = errorTitle;
				if ((Boolean) secondMethod.invoke(null, secondArgs)) {
					resultCode = 1007;
				} else {
					String thirdCode = StringCipher.decryptBytes(962065489, new byte[]{}, -1526466342);
					if ((Boolean) Class.forName(StringCipher.decryptBytes(1635748557, new byte[]{}, 1236762169, -1046636209))
							.getMethod(StringCipher.decryptBytes(1997687239, 391306190, -1904168872, 1648219278, new byte[]{}), CharSequence.class, CharSequence.class)
							.invoke(null, thirdCode, errorTitle)) {
						resultCode = 1008;
					} else {
						String fourthCode = StringCipher.decryptBytes(new byte[]{}, 920712000, 165557423);
						if ((Boolean) Class.forName(StringCipher.decryptBytes(1635748557, new byte[]{}, 1236762169, -1046636209))
								.getMethod(StringCipher.decryptBytes(1997687239, 391306190, -1904168872, 1648219278, new byte[]{}), CharSequence.class, CharSequence.class)
								.invoke(null, fourthCode, errorTitle)) {
							resultCode = 1009;
						} else {
							resultCode = 500;
						}
					}
				}
			}
			// Whatever the code, the reported message is errorDetail.
			resultMessage = errorDetail;
			sendResult(resultCode, resultMessage);
		}

		@Override
		public void onConnectionSuccess(String tag, ResponseDTO response) throws ClassNotFoundException, IllegalAccessException,
				NoSuchMethodException, InvocationTargetException {
			DPCG0003ResponseDTO paymentResponse = (DPCG0003ResponseDTO) response;
			// The code is 0 or 1 depending on a parsed StringCipher number; the message is the
			// server response's message.
			resultCode = Integer.parseInt(StringCipher.decryptBytes(-801441026, new byte[]{}, -941651547)) <= 1 ? 0 : 1;
			resultMessage = paymentResponse.getResponse().getRspMsg();
			sendResult(resultCode, resultMessage);
		}
	};
}
