/*
 * Drives a USIM card transaction that pairs on-card APDU exchanges with server requests, choosing
 * one of two request chains in the constructor by whether any card details were supplied.
 * execute() opens the USIM, checks its replies, obtains a challenge and starts ACRY0001Instance or
 * MSS0002Instance with acryListener. That listener sends the server's unload APDU to the USIM and,
 * on an accepted reply, starts ACRY0003Instance or MSS0003Instance with mssListener. Outcomes go
 * through notifyResult, which packs a code and message into a Bundle for resultHandler, closes the
 * USIM and may start the ForegroundHelper ack service. The handler then reports to the
 * TmoneyRefundListener, with resultState, resultCode, resultMessage, remainingCount and
 * usimInstance shared across these steps.
 */
package unnamed;

import com.soldarix.apdu.TmoneyApduCmd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.ACRY0001ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MSS0002ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.ACRY0001Instance;
import com.fenlera.kscc.sslio.instance.ACRY0003Instance;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.MSS0002Instance;
import com.fenlera.kscc.sslio.instance.MSS0003Instance;
import com.fenlera.usim.UsimInstance;
import com.fenlera.usim.content.Executer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Subclass of Executer whose execute(UsimInstance, int) is the entry point; the Context handed to
 * super is read back through getContext() for the server requests and ForegroundHelper.
 */
public class AccountRegisterExecutor extends Executer {

	/**
	 * Log tag passed with every ReflectiveLogger.logPair call in this class.
	 */
	private final String tag = AccountRegisterExecutor.class.getSimpleName();

	// ↓↓ [과금카드등록요청 API(ACRY_0001)用 정보]
	private String cardNumber;
	/**
	 * Card fields are stored as given and are only forwarded to ACRY0001Instance.execute, so they
	 * matter only on the ACRY_0001 chain.
	 */
	private String cardExpiry;
	private String cardPin;
	private String cardBirth;
	private String trackNo;
	private String cardSeq;
	// ↑↑ [과금카드등록요청 API(ACRY_0001)用 정보]

	private TmoneyRefundListener callback = null;

	/**
	 * Null until execute stores its argument; the listeners transmit through it, and notifyResult
	 * and resultHandler close it.
	 */
	private UsimInstance usimInstance = null;
	/**
	 * Parsed reply to the server's unload APDU, kept so its success flag, status word and
	 * remaining count can be read after the transmit.
	 */
	private ApduResponse2 apduResponse;
	/**
	 * Built once in the constructor; execute uses it for the first APDU, while a fresh
	 * UsimCommands sends the second command.
	 */
	private UsimCommands apduFactory;		//apdu 명령들을 생성
	/**
	 * Count read from the card in execute or a negative fallback, later replaced by the value in
	 * the unload reply; resultHandler passes it to onTmoneyRefundSuccess and execute returns it.
	 */
	private int remainingCount = 0;

	/**
	 * Set only in the constructor; every choice between the ACRY and MSS request classes below
	 * reads it.
	 */
	private APIConstants.$EAPI_CONST apiType = null;
	/**
	 * Null until the unload reply is accepted (STATE_PENDING) or rejected (STATE_FAILED);
	 * mssListener compares it with STATE_PENDING.
	 */
	private String resultState;
	/**
	 * Message used when a branch does not set its own; execute and the listeners overwrite it.
	 */
	private String resultMessage = Base64Utils.convertToString(-1764259183, new byte[0], 1751376477, -370539710, 2114096954);
	/**
	 * Numeric outcome turned into the code string for notifyResult; execute seeds it with 10 and
	 * its failing branches set 21, 28, 31 or 32, acryListener sets 29 and mssListener 500.
	 */
	private int resultCode;
	/**
	 * Hex of the whole reply to the second card command in execute, sent to the server together
	 * with responseHex.
	 */
	private String challenge;
	/**
	 * Hex of the raw reply to the first APDU in execute.
	 */
	private String responseHex;
	/**
	 * Hex of the raw unload reply bytes, passed to the third-stage request with the trade number.
	 */
	private String unloadResponseHex;

	/**
	 * Both stay null unless setClientInfo is called before execute; only the ACRY request classes
	 * receive them.
	 */
	private String clientId = null;
	private String clientSecret = null;


	/**
	 * Only stores arguments and picks apiType; no card or network work happens until execute.
	 */
	public AccountRegisterExecutor(Context context,
								   String cardNumber,
								   String cardExpiry,
								   String cardPin,
								   String cardBirth,
								   String trackNo,
								   String cardSeq,
								   TmoneyRefundListener refundListener) {
		super(context);
		this.cardNumber = cardNumber;
		this.cardExpiry = cardExpiry;
		this.cardPin = cardPin;
		this.cardBirth = cardBirth;
		this.trackNo = trackNo;
		this.cardSeq = cardSeq;
		this.callback = refundListener;
		apduFactory = new UsimCommands();

		// without card data the MSS_0002 flow is used, otherwise ACRY_0001
		if (TextUtils.isEmpty(cardNumber) &&
				TextUtils.isEmpty(cardExpiry) &&
				TextUtils.isEmpty(cardPin) &&
				TextUtils.isEmpty(cardBirth)) {
			// Example: all four checked fields empty but trackNo set still selects MSS_0002, since
			// trackNo and cardSeq are not part of the test.
			apiType = APIConstants.$EAPI_CONST.EAPI_CONST_009_MSS_0002;
		}else {
			apiType = APIConstants.$EAPI_CONST.EAPI_CONST_011_ACRY_0001;
		}
	}

	// handles the response of ACRY_0001 or MSS_0002
	APIInstance.$OnConnectionListener acryListener = new APIInstance.$OnConnectionListener() {
		// Called when the ACRY_0001 or MSS_0002 request fails; resultCode and resultState are left
		// unchanged.
		@Override
		public void onConnectionError(APIConstants.$EAPI_CONST API_TYPE, String error_code, String error_message)
				throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

			// Whatever isNetWorkError returns for error_code becomes the flag that makes
			// notifyResult start the ack service; the code sent is a fixed decoded string and the
			// server's error_message is passed through.
			boolean isRetryableError = APIInstance.isNetWorkError(error_code);

			// 응답 실패 (보류, 실패 두가지 경우)
			notifyResult(
					isRetryableError,
					Base64Utils.convertToString(new byte[]{}, 524890522, 1079123694),
					error_message);
		}

		// The casts assume the response type matches apiType: ACRY0001ResponseDTO for ACRY_0001,
		// MSS0002ResponseDTO otherwise.
		@Override
		public void onConnectionSuccess(String caller, ResponseDTO response)
				throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

			// Both branches fill the unload APDU hex and a trade number; on MSS_0002 the trade
			// number comes from getMissTrdNo.
			String unLoadApdu, acntRyTrdNo;

			if(apiType == APIConstants.$EAPI_CONST.EAPI_CONST_011_ACRY_0001) {
				// 过金卡注册申请：正常进行
				ACRY0001ResponseDTO dto = (ACRY0001ResponseDTO) response;
				unLoadApdu = dto.getResponse().getUnLoadApdu();
				acntRyTrdNo = dto.getResponse().getAcntRyTrdNo();
			}else{
				MSS0002ResponseDTO dto = (MSS0002ResponseDTO) response;
				unLoadApdu = dto.getResponse().getUnLoadApdu();
				acntRyTrdNo = dto.getResponse().getMissTrdNo();
			}

			// checks unLoadApdu with a static predicate looked up by reflection
			Class<?> checkerClass = Class.forName(Base64Utils.convertToString(44439761, new byte[]{}, 1568682046, -1508091284));
			String checkMethodName = Base64Utils.convertToString(new byte[]{}, 2051864567, 1785609088, 1944314451);
			// Array length and slot index come from comparisons on parsed numbers; the same pair
			// of expressions is reused for the other one-argument reflective lookups in this
			// listener.
			Class[] checkParamTypes = new Class[Integer.parseInt(Base64Utils.convertToString(736949494, new byte[]{}, -901529163, 1840276762)) > 0 ? 1 : 0];
			checkParamTypes[Integer.parseInt(Base64Utils.convertToString(new byte[]{}, 2040563357, -50274674)) > 1 ? 1 : 0] = CharSequence.class;
			// getMethod needs the exact parameter types built above; invoking with a null receiver
			// requires the method to be static, and its Boolean result is unboxed.
			Method checkMethod = checkerClass.getMethod(checkMethodName, checkParamTypes);
			Object[] checkArgs = new Object[Integer.parseInt(Base64Utils.convertToString(736949494, new byte[]{}, -901529163, 1840276762)) > 0 ? 1 : 0];
			checkArgs[Integer.parseInt(Base64Utils.convertToString(new byte[]{}, 2040563357, -50274674)) > 1 ? 1 : 0] = unLoadApdu;
			// A false result sends the APDU to the card; a true result skips the card entirely and
			// falls to the apiType split at the end.
			if (!(Boolean) checkMethod.invoke(null, checkArgs)) {

				// execute returns right after starting the first request without calling
				// notifyResult, so this class has not closed usimInstance before this transmit.
				byte[] requestBytes = HexCodec.fromHexString(unLoadApdu);

				// USIM 명령 실행
				byte[] responseBytes = usimInstance.transmitAPDU(requestBytes);

				// Parses the raw reply so its success flag, status word and remaining count can be
				// read.
				apduResponse = new ApduResponse2(responseBytes);

				// Builds a log line from a decoded label and isSuccess() through reflectively
				// found StringBuilder methods and writes it with ReflectiveLogger.
				StringBuilder logBuilder = new StringBuilder();
				String successLabel = Base64Utils.convertToString(443369530, 561757852, 135515137, new byte[]{}, 1567016491);
				String appendName = Base64Utils.convertToString(-1620095877, 1771592744, -1708188861, 1312030938, new byte[]{});
				Class[] appendStringTypes = new Class[Integer.parseInt(Base64Utils.convertToString(736949494, new byte[]{}, -901529163, 1840276762)) > 0 ? 1 : 0];
				appendStringTypes[Integer.parseInt(Base64Utils.convertToString(new byte[]{}, 2040563357, -50274674)) > 1 ? 1 : 0] = String.class;
				Method appendString = logBuilder.getClass().getMethod(appendName, appendStringTypes);
				Object[] appendStringArgs = new Object[Integer.parseInt(Base64Utils.convertToString(736949494, new byte[]{}, -901529163, 1840276762)) > 0 ? 1 : 0];
				appendStringArgs[Integer.parseInt(Base64Utils.convertToString(new byte[]{}, 2040563357, -50274674)) > 1 ? 1 : 0] = successLabel;
				StringBuilder logBuilder1 = (StringBuilder) appendString.invoke(logBuilder, appendStringArgs);
				boolean responseSuccess = apduResponse.isSuccess();
				String appendBooleanName = Base64Utils.convertToString(-1620095877, 1771592744, -1708188861, 1312030938, new byte[]{});
				Class[] appendBooleanTypes = new Class[Integer.parseInt(Base64Utils.convertToString(736949494, new byte[]{}, -901529163, 1840276762)) > 0 ? 1 : 0];
				appendBooleanTypes[Integer.parseInt(Base64Utils.convertToString(new byte[]{}, 2040563357, -50274674)) > 1 ? 1 : 0] = boolean.class;
				StringBuilder logBuilder2 = (StringBuilder) logBuilder1.getClass().getMethod(appendBooleanName, appendBooleanTypes).invoke(logBuilder1, responseSuccess);
				ReflectiveLogger.logPair(
						tag,
						(String) logBuilder2.getClass()
								.getMethod(Base64Utils.convertToString(new byte[]{}, -1124422296, -792583620, 501576987))
								.invoke(logBuilder2));

				// Same logging pattern, this time for the status word.
				StringBuilder statusBuilder = new StringBuilder();
				String statusLabel = Base64Utils.convertToString(-1127318315, 1082062896, 1704837412, 1322954059, new byte[]{});
				StringBuilder statusBuilder1 = (StringBuilder) statusBuilder.getClass()
						.getMethod(Base64Utils.convertToString(-1620095877, 1771592744, -1708188861, 1312030938, new byte[]{}), String.class)
						.invoke(statusBuilder, statusLabel);
				String statusWord = apduResponse.getStatusWord();
				StringBuilder statusBuilder2 = (StringBuilder) statusBuilder1.getClass()
						.getMethod(Base64Utils.convertToString(-1620095877, 1771592744, -1708188861, 1312030938, new byte[]{}), String.class)
						.invoke(statusBuilder1, statusWord);
				ReflectiveLogger.logPair(
						tag,
						(String) statusBuilder2.getClass()
								.getMethod(Base64Utils.convertToString(new byte[]{}, -1124422296, -792583620, 501576987))
								.invoke(statusBuilder2));

				// Continuing needs both isSuccess() and a match of the status word against
				// expectedStatus; anything else drops to the failure block with code 29.
				if (apduResponse.isSuccess()) {
					String expectedStatus = Base64Utils.convertToString(716470717, 275445518, 1807732775, new byte[]{});
					String actualStatus = apduResponse.getStatusWord();
					if ((Boolean) expectedStatus.getClass()
							.getMethod(Base64Utils.convertToString(-2057916901, -1027933263, new byte[]{}, 415166724), Object.class)
							.invoke(expectedStatus, actualStatus)) {
						// Marking STATE_PENDING here is what lets mssListener turn a later server
						// error into code 500 and a success into the normal completion.
						resultState = AppConstants3.STATE_PENDING;
						// The count from this reply replaces the one read in execute and is what
						// resultHandler reports on success.
						remainingCount = apduResponse.getRemainingCount();
						unloadResponseHex = HexCodec.toHexString(responseBytes);

						if (apiType == APIConstants.$EAPI_CONST.EAPI_CONST_011_ACRY_0001) {
							// 以上処理が正常に完了された場合は TS_FN_ACRY_0003 を続けて実行する。
							new ACRY0003Instance(getContext(),
									clientId,
									clientSecret,
									mssListener).execute(unloadResponseHex, acntRyTrdNo);
							// Returns without notifyResult; the outcome is reported from
							// mssListener.
							return;
						}
						new MSS0003Instance(getContext(), mssListener).execute(unloadResponseHex, acntRyTrdNo);
						return;
					}
				}

				// USIM 명령 이상 로그처리 후 아래 응답을 반환한다.
				resultCode = 29;
				// Rejected unload reply: code 29 and STATE_FAILED are stored, but notifyResult
				// receives a decoded code string and the flag true, so the ack service starts.
				resultMessage = Base64Utils.convertToString(-550023312, 1448675947, -1473094023, new byte[0]);
				resultState = AppConstants3.STATE_FAILED;

				// 응답 실패 (보류, 실패 두가지 경우)
				notifyResult(true, Base64Utils.convertToString(new byte[]{}, -53607326, -338087649),
						Base64Utils.convertToString(-550023312, 1448675947, -1473094023, new byte[0]));
				return;
			}

			// Reached only when the predicate returned true, so no APDU was sent; MSS_0002 reports
			// with flag false and the ACRY_0001 chain with flag true.
			if (apiType == APIConstants.$EAPI_CONST.EAPI_CONST_009_MSS_0002) {
				resultCode = 0;

				// The code string is resultCode, here 0, followed by a decoded suffix, built
				// through reflective StringBuilder calls.
				StringBuilder codeBuilder = new StringBuilder();
				int code = resultCode;
				StringBuilder codeBuilder1 = (StringBuilder) codeBuilder.getClass()
						.getMethod(Base64Utils.convertToString(-1620095877, 1771592744, -1708188861, 1312030938, new byte[]{}), int.class)
						.invoke(codeBuilder, code);
				String codeSuffix = Base64Utils.convertToString(-550023312, 1448675947, -1473094023, new byte[0]);
				StringBuilder codeBuilder2 = (StringBuilder) codeBuilder1.getClass()
						.getMethod(Base64Utils.convertToString(-1620095877, 1771592744, -1708188861, 1312030938, new byte[]{}), String.class)
						.invoke(codeBuilder1, codeSuffix);
				notifyResult(
						false,
						(String) codeBuilder2.getClass()
								.getMethod(Base64Utils.convertToString(new byte[]{}, -1124422296, -792583620, 501576987))
								.invoke(codeBuilder2),
						Base64Utils.convertToString(-550023312, 1448675947, -1473094023, new byte[0]));
			}else{
				// 응답 실패 (보류, 실패 두가지 경우)
				notifyResult(
						true,
						Base64Utils.convertToString(new byte[]{}, 524890522, 1079123694),
						Base64Utils.convertToString(-550023312, 1448675947, -1473094023, new byte[0]));
			}
		}

	};

	/**
	 * Handles the ACRY0003 or MSS0003 reply; in this class it is only handed over right after
	 * resultState is set to STATE_PENDING, so the state comparisons below see a non-null value.
	 */
	APIInstance.$OnConnectionListener mssListener = new APIInstance.$OnConnectionListener() {
		@Override
		public void onConnectionError(APIConstants.$EAPI_CONST API_TYPE, String error_code, String error_message)
				throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

			// Only a pending state turns the failure into code 500 with the server's
			// error_message; otherwise resultCode and resultMessage keep their earlier values.
			String state = resultState;
			String pending = AppConstants3.STATE_PENDING;
			String equalsName = Base64Utils.convertToString(-959571333, -1878449374, 593967458, new byte[]{});
			Class[] equalsTypes = new Class[Integer.parseInt(Base64Utils.convertToString(-1003950434, 2013550688, new byte[]{}, -1420275674)) > 0 ? 1 : 0];
			equalsTypes[Integer.parseInt(Base64Utils.convertToString(1345464846, new byte[]{}, 1334442753, 2041640055, -2123551601)) > 1 ? 1 : 0] = Object.class;
			Method equalsMethod = state.getClass().getMethod(equalsName, equalsTypes);
			Object[] equalsArgs = new Object[Integer.parseInt(Base64Utils.convertToString(-1003950434, 2013550688, new byte[]{}, -1420275674)) > 0 ? 1 : 0];
			equalsArgs[Integer.parseInt(Base64Utils.convertToString(1345464846, new byte[]{}, 1334442753, 2041640055, -2123551601)) > 1 ? 1 : 0] = pending;
			if ((Boolean) equalsMethod.invoke(state, equalsArgs)) {
				resultCode = 500;
				resultMessage = error_message;
			}

			// The flag comes from comparing a parsed number with zero, not from error_code.
			boolean isRetryable = Integer.parseInt(Base64Utils.convertToString(-1003950434, 2013550688, new byte[]{}, -1420275674)) > 0;
			// Code string is resultCode followed by a decoded suffix, for example 500 plus the
			// suffix when a pending request fails.
			StringBuilder codeBuilder = new StringBuilder();
			int code = resultCode;
			String appendName = Base64Utils.convertToString(-117315274, -941952628, -695347362, new byte[]{}, 1979301404);
			Class[] appendIntTypes = new Class[Integer.parseInt(Base64Utils.convertToString(-1003950434, 2013550688, new byte[]{}, -1420275674)) > 0 ? 1 : 0];
			appendIntTypes[Integer.parseInt(Base64Utils.convertToString(1345464846, new byte[]{}, 1334442753, 2041640055, -2123551601)) > 1 ? 1 : 0] = int.class;
			Method appendInt = codeBuilder.getClass().getMethod(appendName, appendIntTypes);
			Object[] appendIntArgs = new Object[Integer.parseInt(Base64Utils.convertToString(-1003950434, 2013550688, new byte[]{}, -1420275674)) > 0 ? 1 : 0];
			appendIntArgs[Integer.parseInt(Base64Utils.convertToString(1345464846, new byte[]{}, 1334442753, 2041640055, -2123551601)) > 1 ? 1 : 0] = code;
			StringBuilder codeBuilder1 = (StringBuilder) appendInt.invoke(codeBuilder, appendIntArgs);
			String codeSuffix = Base64Utils.convertToString(656826226, -840012597, 585132134, 2004217990, new byte[0]);
			String appendStringName = Base64Utils.convertToString(-117315274, -941952628, -695347362, new byte[]{}, 1979301404);
			Class[] appendStringTypes = new Class[Integer.parseInt(Base64Utils.convertToString(-1003950434, 2013550688, new byte[]{}, -1420275674)) > 0 ? 1 : 0];
			appendStringTypes[0] = String.class;
			StringBuilder codeBuilder2 = (StringBuilder) codeBuilder1.getClass().getMethod(appendStringName, appendStringTypes).invoke(codeBuilder1, codeSuffix);

			notifyResult(
					isRetryable,
					(String) codeBuilder2.getClass()
							.getMethod(Base64Utils.convertToString(new byte[]{}, -102922072, 87664526, 1405453954, -1440379482))
							.invoke(codeBuilder2),
					resultMessage);
		}

		@Override
		public void onConnectionSuccess(String caller, ResponseDTO response)
				throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

			// isSuccess starts from one parsed comparison and is replaced by another only when the
			// state is not pending.
			boolean isSuccess = (Integer.parseInt(Base64Utils.convertToString(1345464846, new byte[]{}, 1334442753, 2041640055, -2123551601)) > 1);

			String state = resultState;
			String pending = AppConstants3.STATE_PENDING;
			String equalsName = Base64Utils.convertToString(-959571333, -1878449374, 593967458, new byte[]{});
			Class[] equalsTypes = new Class[Integer.parseInt(Base64Utils.convertToString(-1003950434, 2013550688, new byte[]{}, -1420275674)) > 0 ? 1 : 0];
			equalsTypes[Integer.parseInt(Base64Utils.convertToString(1345464846, new byte[]{}, 1334442753, 2041640055, -2123551601)) > 1 ? 1 : 0] = Object.class;
			Method equalsMethod = state.getClass().getMethod(equalsName, equalsTypes);
			Object[] equalsArgs = new Object[Integer.parseInt(Base64Utils.convertToString(-1003950434, 2013550688, new byte[]{}, -1420275674)) > 0 ? 1 : 0];
			equalsArgs[Integer.parseInt(Base64Utils.convertToString(1345464846, new byte[]{}, 1334442753, 2041640055, -2123551601)) > 1 ? 1 : 0] = pending;
			if ((Boolean) equalsMethod.invoke(state, equalsArgs)){
				// 보류 상태를 정상 처리 하도록 처리
				resultCode = Integer.parseInt(Base64Utils.convertToString(1345464846, new byte[]{}, 1334442753, 2041640055, -2123551601)) > 1 ? 1 : 0;
				resultMessage = Base64Utils.convertToString(656826226, -840012597, 585132134, 2004217990, new byte[0]);
			}else{
				isSuccess = (Integer.parseInt(Base64Utils.convertToString(-1003950434, 2013550688, new byte[]{}, -1420275674)) > 0);
			}

			// The code string is built as in onConnectionError and sent with isSuccess and
			// resultMessage to notifyResult.
			StringBuilder codeBuilder = new StringBuilder();
			int code = resultCode;
			String appendName = Base64Utils.convertToString(-117315274, -941952628, -695347362, new byte[]{}, 1979301404);
			Class[] appendIntTypes = new Class[Integer.parseInt(Base64Utils.convertToString(-1003950434, 2013550688, new byte[]{}, -1420275674)) > 0 ? 1 : 0];
			appendIntTypes[Integer.parseInt(Base64Utils.convertToString(1345464846, new byte[]{}, 1334442753, 2041640055, -2123551601)) > 1 ? 1 : 0] = int.class;
			Method appendInt = codeBuilder.getClass().getMethod(appendName, appendIntTypes);
			Object[] appendIntArgs = new Object[Integer.parseInt(Base64Utils.convertToString(-1003950434, 2013550688, new byte[]{}, -1420275674)) > 0 ? 1 : 0];
			appendIntArgs[0] = code;
			StringBuilder codeBuilder1 = (StringBuilder) appendInt.invoke(codeBuilder, appendIntArgs);
			String codeSuffix = Base64Utils.convertToString(656826226, -840012597, 585132134, 2004217990, new byte[0]);
			StringBuilder codeBuilder2 = (StringBuilder) codeBuilder1.getClass()
					.getMethod(Base64Utils.convertToString(-117315274, -941952628, -695347362, new byte[]{}, 1979301404), String.class)
					.invoke(codeBuilder1, codeSuffix);

			notifyResult(isSuccess,
					(String) codeBuilder2.getClass()
							.getMethod(Base64Utils.convertToString(new byte[]{}, -102922072, 87664526, 1405453954, -1440379482))
							.invoke(codeBuilder2),
					resultMessage);
		}
	};


	/**
	 * Created with the no-argument Handler constructor, so it binds to the Looper of the thread
	 * that constructs this executor, and handleMessage runs on that thread.
	 */
	@SuppressLint("HandlerLeak")
	Handler resultHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				// msg.obj must be the Bundle built by notifyResult; any other type throws
				// ClassCastException into the outer catch.
				Bundle bundle = (Bundle)msg.obj;
				// Reads two strings from the Bundle by decoded keys through a reflectively found
				// getter that takes one String; the first becomes state, the second code.
				String stateKey = Base64Utils.convertToString(1119690447, 700320845, new byte[]{}, 2139211076);
				String getStringName = Base64Utils.convertToString(new byte[]{}, 738239295, -991988468, -2127078604, 1112001428);
				Class[] stateTypes = new Class[Integer.parseInt(Base64Utils.convertToString(50591569, -1906488539, -882332102, 1681173752, new byte[]{})) > 0 ? 1 : 0];
				stateTypes[Integer.parseInt(Base64Utils.convertToString(-564683543, -396310029, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method getState = bundle.getClass().getMethod(getStringName, stateTypes);
				Object[] stateArgs = new Object[Integer.parseInt(Base64Utils.convertToString(50591569, -1906488539, -882332102, 1681173752, new byte[]{})) > 0 ? 1 : 0];
				stateArgs[Integer.parseInt(Base64Utils.convertToString(-564683543, -396310029, new byte[]{})) > 1 ? 1 : 0] = stateKey;
				String state = (String) getState.invoke(bundle, stateArgs);

				String codeKey = Base64Utils.convertToString(-344274237, 203567194, -952796434, 2035379738, new byte[]{});
				String getCodeName = Base64Utils.convertToString(new byte[]{}, 738239295, -991988468, -2127078604, 1112001428);
				Class[] codeTypes = new Class[Integer.parseInt(Base64Utils.convertToString(50591569, -1906488539, -882332102, 1681173752, new byte[]{})) > 0 ? 1 : 0];
				codeTypes[Integer.parseInt(Base64Utils.convertToString(-564683543, -396310029, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method getCode = bundle.getClass().getMethod(getCodeName, codeTypes);
				Object[] codeArgs = new Object[Integer.parseInt(Base64Utils.convertToString(50591569, -1906488539, -882332102, 1681173752, new byte[]{})) > 0 ? 1 : 0];
				codeArgs[Integer.parseInt(Base64Utils.convertToString(-564683543, -396310029, new byte[]{})) > 1 ? 1 : 0] = codeKey;
				String code = (String) getCode.invoke(bundle, codeArgs);

				// Callback failures are only printed, and the finally block closes the USIM
				// whether the callback ran, threw or was null.
				try {
					if (callback != null) {
						// A state equal to the decoded string counts as success and passes two
						// decoded strings plus remainingCount; any other state, null included,
						// goes to onTmoneyRefundFail with the raw state and code.
						if (Base64Utils.convertToString(-564683543, -396310029, new byte[]{}).equals(state)) {
							callback.onTmoneyRefundSuccess(Base64Utils.convertToString(new byte[0], 1909165945, 2016642779, 1668647434),
									Base64Utils.convertToString(new byte[0], 1909165945, 2016642779, 1668647434), remainingCount);
							ReflectiveLogger.logPair(tag, Base64Utils.convertToString(new byte[]{}, -1446494503, -1395511431) + remainingCount);
						}else{
							callback.onTmoneyRefundFail(state, code);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if(usimInstance != null) usimInstance.close();
				}
			} catch (Throwable thrown) {
				// Anything the reflective reads throw leaves handleMessage unchanged, even checked
				// exceptions it cannot declare.
				throw sneakyRethrow(thrown);
			}
		}

		// rethrows checked exceptions from the reflective calls unchanged
		private <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
			// T is inferred as an unchecked type at the call site, so this cast lets a checked
			// Throwable be thrown without a throws clause; the RuntimeException return type only
			// lets the caller write throw.
			throw (T) thrown;
		}

	};

	/**
	 * Returns early with a value chosen by a parsed comparison once a server request is started,
	 * leaving the report to acryListener; every other path ends in notifyResult and returns
	 * remainingCount.
	 */
	@Override
	public int execute(UsimInstance usim, int i) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		ReflectiveLogger.logPair(
				tag,
				Base64Utils.convertToString(-1831335046, new byte[]{},
						-1478824581, 1626802822, -565875046));

		// Stored for the listeners and notifyResult; code 10 is a seed that the branches below
		// replace.
		usimInstance = usim;
		resultCode = 10;
		// Returned when a request has started, unless the parsed comparison selects 0.
		int startedResult = 1;

		// Without a USIM no card work is attempted and code 31 is reported at the end.
		if (usimInstance == null) {
			resultCode = 31;
			resultMessage = Base64Utils.convertToString(-1764259183, new byte[0], 1751376477, -370539710, 2114096954);
		} else {
			try {
				// open() must come before getChannel(); a negative channel gives code 32.
				usimInstance.open();
				String message;
				if ( usimInstance.getChannel() >= 0 ) {	/* 채널 연결이 성공한경우 */

					UsimCommands commandFactory = new UsimCommands();
					// The first card exchange uses the constructor's apduFactory; its raw reply is
					// later sent to the server as responseHex.
					byte[] callingBytesSam = usimInstance.transmitAPDU(apduFactory.buildDefaultApdu());

					// USIM 명령 응답 로깅
					ConfigRecord response = new ConfigRecord(callingBytesSam);
					ReflectiveLogger.logPair(tag, Base64Utils.convertToString(978180453, -2120051660, new byte[]{}) + response.isValid());
					ReflectiveLogger.logPair(tag, Base64Utils.convertToString(978180453, -2120051660, new byte[]{}) + response.getNameCode());

					// Continues only when the reply parses as valid and its name code equals a
					// decoded value; otherwise code 21.
					if(response.isValid() && Base64Utils.convertToString(1055632277, 1307904597, new byte[]{}, -125390988, 481631105).equals(response.getNameCode())) {

						Address addressRespon = commandFactory.sendDefaultCommand(usimInstance);

						// A full-form answer with the expected suffix supplies remainingCount;
						// otherwise it gets -1 or -2 by the parsed comparison, and both fail the
						// ACRY_0001 count check below.
						if(addressRespon.hasFullForm() && Base64Utils.convertToString(1055632277, 1307904597, new byte[]{}, -125390988, 481631105).equals(addressRespon.getSuffixId())){
							remainingCount = addressRespon.getPrefixValue();
						}else{
							remainingCount = Integer.parseInt(Base64Utils.convertToString(1733369255, new byte[]{}, -1929404808, -1279832607)) > -2 ? -1 : -2;
						}

						// Example: ACRY_0001 with remainingCount 3 continues; with 0 or a negative
						// fallback it ends with resultCode 0 or 1; MSS_0002 continues whatever the
						// count.
						if( (apiType == APIConstants.$EAPI_CONST.EAPI_CONST_011_ACRY_0001 && remainingCount > 0) || apiType == APIConstants.$EAPI_CONST.EAPI_CONST_009_MSS_0002){

							// Sends the APDU from TmoneyApduCmd.getApduCmd(10); its whole reply
							// becomes challenge only if it succeeds and its status word matches.
							byte[] response2 = usimInstance.transmitAPDU(TmoneyApduCmd.getApduCmd(10));
							ApduResponse3 response3 = new ApduResponse3(response2);

							ReflectiveLogger.logPair(tag, Base64Utils.convertToString(new byte[]{}, 36354821, -417233046) + response3.isSuccess());
							ReflectiveLogger.logPair(tag, Base64Utils.convertToString(new byte[]{}, 36354821, -417233046) + response3.getStatusWord());

							// A failed or mismatched reply leaves this branch with code 28.
							if(response3.isSuccess() && Base64Utils.convertToString(1055632277, 1307904597, new byte[]{}, -125390988, 481631105).equals(response3.getStatusWord())){
								challenge = HexCodec.toHexString(response2);

								responseHex = HexCodec.toHexString(callingBytesSam);

								if (apiType == APIConstants.$EAPI_CONST.EAPI_CONST_011_ACRY_0001) {

									new ACRY0001Instance(getContext(),
											clientId,
											clientSecret,
											acryListener).execute(cardNumber,
											cardExpiry,
											challenge,
											responseHex,
											cardPin,
											cardBirth,
											trackNo,
											cardSeq,
											Base64Utils.convertToString(615868310, -1195342616, new byte[]{}, -1240566624),
											AppConstants3.Config.env.getServerUrl());

								}else{
									// MSS_0002 receives the first reply, the challenge and
									// remainingCount formatted with a decoded format string.
									MSS0002Instance instance = new MSS0002Instance(getContext(), acryListener);
									String countFormat = Base64Utils.convertToString(1686843737, new byte[]{}, -1664807586, 1521460238);
									Object[] formatArgs = new Object[Integer.parseInt(Base64Utils.convertToString(655952742, -1950297330, new byte[]{})) > 0 ? 1 : 0];
									formatArgs[Integer.parseInt(Base64Utils.convertToString(167113269, 1917305901, new byte[]{})) > 1 ? 1 : 0] = remainingCount;
									instance.execute(responseHex, challenge, String.format(countFormat, formatArgs));
								}
								// Returns right after the request starts; no notifyResult happens
								// on this path, so usimInstance stays open for acryListener.
								return Integer.parseInt(Base64Utils.convertToString(167113269, 1917305901, new byte[]{})) <= 1 ? 0 : startedResult;
							}
							resultCode = 28;
							message = Base64Utils.convertToString(-1764259183, new byte[0], 1751376477, -370539710, 2114096954);

						}else{

							resultCode = Integer.parseInt(Base64Utils.convertToString(167113269, 1917305901, new byte[]{})) > 1 ? 1 : 0;
							message = Base64Utils.convertToString(-1764259183, new byte[0], 1751376477, -370539710, 2114096954);
						}

					} else {
						resultCode = 21;
						message = Base64Utils.convertToString(-1764259183, new byte[0], 1751376477, -370539710, 2114096954);
					}
				} else {
					//채널 연결 실패에 대한 처리
					resultCode = 32;
					message = Base64Utils.convertToString(-1764259183, new byte[0], 1751376477, -370539710, 2114096954);
				}
				// Each branch inside the try that does not return sets message first, so
				// resultMessage is replaced here.
				resultMessage = message;
			} catch (Exception e) {
				// A thrown exception gets a reflective call on itself by a decoded method name and
				// is reported as code 31.
				e.getClass()
						.getMethod(Base64Utils.convertToString(758885112, new byte[]{}, 32793703, -1726390311),
								new Class[Integer.parseInt(Base64Utils.convertToString(167113269, 1917305901, new byte[]{})) > 1 ? 1 : 0])
						.invoke(e,
								new Object[Integer.parseInt(Base64Utils.convertToString(167113269, 1917305901, new byte[]{})) > 1 ? 1 : 0]);
				resultCode = 31;
				resultMessage = Base64Utils.convertToString(-1764259183, new byte[0], 1751376477, -370539710, 2114096954);
			}
		}

		// 이상 상태 발생 결과 반환
		boolean isRetryable = Integer.parseInt(Base64Utils.convertToString(167113269, 1917305901, new byte[]{})) > 1;
		// The code string comes from a static method taking a format and Object[] on a class
		// loaded by name, applied to resultCode after another static conversion; the flag comes
		// from a parsed comparison.
		String codeFormat = Base64Utils.convertToString(1686843737, new byte[]{}, -1664807586, 1521460238);
		Object[] formatArgs = new Object[Integer.parseInt(Base64Utils.convertToString(655952742, -1950297330, new byte[]{})) > 0 ? 1 : 0];
		int argIndex = Integer.parseInt(Base64Utils.convertToString(167113269, 1917305901, new byte[]{})) > 1 ? 1 : 0;
		int code = resultCode;
		formatArgs[argIndex] = (Integer) Class.forName(Base64Utils.convertToString(-454561524, new byte[]{}, 236312514))
				.getMethod(Base64Utils.convertToString(-710419665, new byte[]{}, -781328332, 347503543), int.class)
				.invoke(null, code);
		notifyResult(
				isRetryable,
				(String) Class.forName(Base64Utils.convertToString(-111756879, 544173578, -620454476, new byte[]{}, 1476757851))
						.getMethod(Base64Utils.convertToString(1047396547, new byte[]{}, -546808047, 101964915), String.class, Object[].class)
						.invoke(null, codeFormat, formatArgs),
				resultMessage);

		// Reached only after notifyResult; returns the count read from the card, or the field's
		// current value (0 on a first run) when no card read happened.
		return remainingCount;
	}


	/**
	 * 결과를 핸들러로 전달한다.
	 * @param result            - true 이면 ForegroundHelper 서비스를 시작한다
	 * @param responseCode      - 응답 코드
	 * @param responseMessage   - 응답 메시지
	 */
	private void notifyResult(boolean result, String responseCode,  String responseMessage)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		// The Message is obtained from a static method of a class loaded by a decoded name rather
		// than built with new.
		Message msg = (Message) Class.forName(Base64Utils.convertToString(407411038, -1776917201, new byte[]{}))
				.getMethod(Base64Utils.convertToString(new byte[]{}, 1590527153, -1288311527),
						new Class[Integer.parseInt(Base64Utils.convertToString(167113269, 1917305901, new byte[]{})) > 1 ? 1 : 0])
				.invoke(null,
						new Object[Integer.parseInt(Base64Utils.convertToString(167113269, 1917305901, new byte[]{})) > 1 ? 1 : 0]);
		// Holds responseCode and responseMessage under decoded keys; resultHandler reads its
		// entries with its own decoded keys.
		Bundle bundle = new Bundle();

		String codeKey = Base64Utils.convertToString(new byte[]{}, 32910896, -2036963320, 1606558247, -937639425);
		String putName = Base64Utils.convertToString(1058305670, 1621042080, -1360107414, -316231488, new byte[]{});
		// The type and argument arrays are sized and indexed by parsed comparisons and must line
		// up as two Strings for getMethod and invoke to succeed.
		Class[] putTypes = new Class[Integer.parseInt(Base64Utils.convertToString(new byte[]{}, 663863481, 620555025, 1291327660, -1809832180)) > 1 ? 2 : 1];
		putTypes[Integer.parseInt(Base64Utils.convertToString(167113269, 1917305901, new byte[]{})) > 1 ? 1 : 0] = String.class;
		putTypes[Integer.parseInt(Base64Utils.convertToString(655952742, -1950297330, new byte[]{})) > 0 ? 1 : 0] = String.class;
		Method putMethod = bundle.getClass().getMethod(putName, putTypes);
		Object[] putArgs = new Object[Integer.parseInt(Base64Utils.convertToString(new byte[]{}, 663863481, 620555025, 1291327660, -1809832180)) > 3 ? 3 : 2];
		putArgs[Integer.parseInt(Base64Utils.convertToString(167113269, 1917305901, new byte[]{})) > 1 ? 1 : 0] = codeKey;
		putArgs[Integer.parseInt(Base64Utils.convertToString(655952742, -1950297330, new byte[]{})) > 0 ? 1 : 0] = responseCode;
		putMethod.invoke(bundle, putArgs);

		String messageKey = Base64Utils.convertToString(-829725595, 1670591199, 1089078478, new byte[]{}, -1980716775);
		String putMessageName = Base64Utils.convertToString(1058305670, 1621042080, -1360107414, -316231488, new byte[]{});
		Class[] putMessageTypes = new Class[Integer.parseInt(Base64Utils.convertToString(new byte[]{}, 663863481, 620555025, 1291327660, -1809832180)) > 1 ? 2 : 1];
		putMessageTypes[Integer.parseInt(Base64Utils.convertToString(167113269, 1917305901, new byte[]{})) > 1 ? 1 : 0] = String.class;
		putMessageTypes[1] = String.class;
		bundle.getClass().getMethod(putMessageName, putMessageTypes).invoke(bundle, messageKey, responseMessage);

		// resultHandler casts msg.obj back to Bundle.
		msg.obj = bundle;

		((Boolean) resultHandler.getClass()
				.getMethod(Base64Utils.convertToString(42654495, new byte[]{}, -1600540302, 689311142), Message.class)
				.invoke(resultHandler, msg)).booleanValue();

		// Logs the flag, code and message in one line built through reflective StringBuilder
		// calls.
		StringBuilder logBuilder = new StringBuilder();
		String resultLabel = Base64Utils.convertToString(-636272290, 1108385429, new byte[]{}, 300141955);
		StringBuilder logBuilder1 = (StringBuilder) logBuilder.getClass()
				.getMethod(Base64Utils.convertToString(new byte[]{}, -1524008181, 920615850), String.class)
				.invoke(logBuilder, resultLabel);
		StringBuilder logBuilder2 = (StringBuilder) logBuilder1.getClass()
				.getMethod(Base64Utils.convertToString(new byte[]{}, -1524008181, 920615850), boolean.class)
				.invoke(logBuilder1, result);
		String codeLabel = Base64Utils.convertToString(new byte[]{}, -83290276, -846047836);
		StringBuilder logBuilder3 = (StringBuilder) logBuilder2.getClass()
				.getMethod(Base64Utils.convertToString(new byte[]{}, -1524008181, 920615850), String.class)
				.invoke(logBuilder2, codeLabel);
		StringBuilder logBuilder4 = (StringBuilder) logBuilder3.getClass()
				.getMethod(Base64Utils.convertToString(new byte[]{}, -1524008181, 920615850), String.class)
				.invoke(logBuilder3, responseCode);
		String messageLabel = Base64Utils.convertToString(693760229, -1416585537, new byte[]{}, -581222769);
		StringBuilder logBuilder5 = (StringBuilder) logBuilder4.getClass()
				.getMethod(Base64Utils.convertToString(new byte[]{}, -1524008181, 920615850), String.class)
				.invoke(logBuilder4, messageLabel);
		StringBuilder logBuilder6 = (StringBuilder) logBuilder5.getClass()
				.getMethod(Base64Utils.convertToString(new byte[]{}, -1524008181, 920615850), String.class)
				.invoke(logBuilder5, responseMessage);
		ReflectiveLogger.logPair(
				tag,
				(String) logBuilder6.getClass()
						.getMethod(Base64Utils.convertToString(1045456936, -33937108, 1122063402, new byte[]{}, 1594014598))
						.invoke(logBuilder6));

		// Closing happens before the ack service starts; resultHandler also closes the USIM in its
		// finally block.
		try{
			if(usimInstance !=null) usimInstance.close();
		}catch(Exception e){
			e.getClass().getMethod(Base64Utils.convertToString(758885112, new byte[]{}, 32793703, -1726390311)).invoke(e);
		}

		if (result) {
			ForegroundHelper.startAckService(getContext());
		}
	}

	/**
	 * The values are read when ACRY0001Instance and ACRY0003Instance are built, so they must be
	 * set before execute to reach either request.
	 */
	public void setClientInfo(String clientId, String clientSecret){
		this.clientId = clientId;
		this.clientSecret = clientSecret;
	}
}
