/*
 * Runs as a foreground service that checks the stored card and phone data, has UsimExecuterManager
 * read the card, asks a server about that card, and hands any resulting instruction to
 * LiveCheckController. onStartCommand applies the guards and calls mTmoney.executeBasic(this),
 * passing this service as the CardInfoListener whose onInfoSuccess and onInfoFailure continue the
 * work. onInfoSuccess picks a route by card kind. TMONEY cards send an HTTP request whose reply is
 * handled in ServerResponseConnection.handleData and userCheck; other cards use the SIN0001 and
 * MBR0003 API instances, whose replies reach onConnectionSuccess or onConnectionError. The fields
 * mMobileNo, mBalance, usrUseLtnCd and dpyActCd pass state between these callbacks, so each is set
 * before the step that reads it.
 */
package com.fenlera.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.fenlera.R;
import com.fenlera.dto.LiveCheckData;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.SIN0001ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.MBR0003Instance;
import com.fenlera.kscc.sslio.instance.SIN0001Instance;
import com.fenlera.ota.executer.HttpConnection;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.CardInfoListener;
import unnamed.ConfigKeys2;
import unnamed.ForegroundHelper;
import unnamed.Launcher2;
import unnamed.LiveCheckController;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.UrlConfig;
import unnamed.UsimExecuterManager;

/**
 * Implements APIInstance.OnConnectionListener to receive SIN0001 and MBR0003 replies and
 * CardInfoListener to receive card reads. Because onBind returns null, the service can only be
 * started, not bound. Most dead ends call stopSelf(); the paths that reach LiveCheckController
 * leave the service running.
 */
public class LiveCheckService extends Service implements ConfigKeys2, APIInstance.OnConnectionListener, CardInfoListener {
	/**
	 * Log tag used by every ReflectiveLogger call in this class, including the ones in the inner
	 * connection class.
	 */
	private final String TAG = LiveCheckService.class.getSimpleName();

	/**
	 * HTTP callback for the TMONEY route. liveCheckForSoldarix creates a new instance for each
	 * request, and handleData decides whether the service stops or goes on to userCheck.
	 */
	class ServerResponseConnection extends HttpConnection {
		@Override
		public void handleData(String from, byte[] body) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			try {
				// A null body skips all parsing and falls straight through to stopSelf below.
				if (body != null) {
					// Decodes the bytes with the platform default charset before Gson parses them.
					String response = new String(body);
					// Malformed JSON makes Gson throw, and an empty body makes it return null, so
					// the getters below throw. In both cases control lands in the catch block.
					LiveCheckData item = new Gson().fromJson(response, LiveCheckData.class);

					// Logs the command name and the raw reply before any field is used, so the
					// reply is still recorded if a later step throws.
					ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes12(950312974, 1313169451, -1844144168, -521558775, new byte[]{})+getCMD()+StringCipher.decryptBytes10(-105370169, 732280936, new byte[]{}, 1569407477, -535579117)+response);

					// Logs the three reply fields that the branch below depends on.
					ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes5(-2125001327, new byte[]{}, -1961089043, 1157897828)+item.getUserNo());
					ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes10(-98218541, 909140955, new byte[]{}, 1585095341, 309838171)+item.getReplCd());
					ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes5(1728093532, new byte[]{}, 1121953163, 1242719788)+item.getErrMsg());

					// Handles the reply in three ways. A match with one fixed code does nothing
					// and reaches stopSelf. A code starting with a fixed prefix shows errMsg as a
					// notification and then stops. Any other code goes to userCheck. A null replCd
					// fails the first test, throws at startsWith and ends in the catch block.
					if (StringCipher.decryptBytes3(1669261215, -1590012395, new byte[]{}).equals(item.getReplCd())) {
					} else if (item.getReplCd().startsWith(StringCipher.decryptBytes6(470208328, 1869429907, new byte[]{}, 2056615469))) {
						// The app name is used as both the title and the subtitle, with the server
						// message as the body.
						sendNotification(getString(R.string.app_name), getString(R.string.app_name), item.getErrMsg());
					} else {
						// The return skips the stopSelf below. From this point userCheck either
						// calls stopSelf itself or hands a Bundle to the controller.
						userCheck(item.getReplCd());
						return;
					}
				}
			} catch (Exception e) {
				// Looks up a method on the caught exception by a name from StringCipher and
				// invokes it. The size of the argument array depends on a parsed StringCipher
				// value. If the reflection itself fails, the exception leaves handleData through
				// its throws clause and stopSelf is not reached.
				e.getClass().getMethod(StringCipher.decryptBytes5(1316690750, new byte[]{}, -876739007, -105270759), new Class[Integer.parseInt(StringCipher.decryptBytes3(827689151, -1742120331, new byte[]{})) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes3(827689151, -1742120331, new byte[]{})) > 1 ? 1 : 0]);
			}

			// Reached after a null body, the fixed-code match, the notification case or a handled
			// exception.
			stopSelf();
		}
	}

	/**
	 * Base notification ID for startForegroundCompat. onCreate passes either this value or this
	 * value plus one, depending on a parsed StringCipher value.
	 */
	private final int FOREGROUND_NOTIFICATION_ID = 938472940;

	/**
	 * Provides the base server URL for the TMONEY request.
	 */
	private UrlConfig mServerConfig;
	/**
	 * Stored card and user preferences. Card status, mobile number, card number, card id, card
	 * kind, load amount, account number and terminal id are all read from here.
	 */
	private TmoneyData mTmoneyData;
	/**
	 * Shows notifications and prepares and runs the live check once the server has answered.
	 */
	private LiveCheckController mLiveCheckServiceInstance;

	/**
	 * Card reader. executeBasic starts the read, and executeRequestI sends a follow-up request
	 * that is answered through onTmoneyListenerAck.
	 */
	private UsimExecuterManager mTmoney;

	/**
	 * Card number taken from preferences in onInfoSuccess, not from the callback parameter.
	 */
	private String cardNumber;
	/**
	 * mLoadAmount is read from preferences once in onCreate. mBalance is the card balance reported
	 * in onInfoSuccess. Both are sent to the server and placed in the userCheck Bundle.
	 */
	private int mLoadAmount, mBalance;

	/**
	 * Sent as one of the query values in the TMONEY request URL.
	 */
	private String mTypeLC = StringCipher.decryptBytes11(971657576, 917100729, 115398529, new byte[]{}, -1542666077);
	/**
	 * Set in onStartCommand after the guards pass, and read later by onInfoSuccess.
	 */
	private String mMobileNo;

	/**
	 * Both codes stay null until a SIN0001 reply fills them. startLiveCheck reads them later, so
	 * that reply must come first.
	 */
	private String usrUseLtnCd = null;
	private String dpyActCd = null;

	/**
	 * Returning null refuses binding, so clients must use startService.
	 */
	@Override
	@Nullable
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * Sets up all collaborators before the first onStartCommand, which uses mTmoneyData and
	 * mTmoney right away.
	 */
	@Override
	public void onCreate() {
		super.onCreate();

		// Enters the foreground before any other work. The ID is chosen by comparing a parsed
		// StringCipher value with FOREGROUND_NOTIFICATION_ID + 1.
		ForegroundHelper.startForegroundCompat(Integer.parseInt(StringCipher.decryptBytes10(370996015, -1179262439, new byte[]{}, 844994167, 209902975)) <= FOREGROUND_NOTIFICATION_ID + 1 ? FOREGROUND_NOTIFICATION_ID : FOREGROUND_NOTIFICATION_ID + 1, this);

		// Uses the application context so that the singletons and the card reader do not hold a
		// reference to this service.
		mTmoneyData = TmoneyData.getInstance(getApplicationContext());
		mServerConfig = UrlConfig.getInstance(getApplicationContext());
		mTmoney = new UsimExecuterManager(getApplicationContext());

		// The second and third constructor arguments are booleans taken from comparisons of parsed
		// StringCipher values, and the last argument is null.
		mLiveCheckServiceInstance = new LiveCheckController(getApplicationContext(), this, Integer.parseInt(StringCipher.decryptBytes3(-1272799061, -2074699144, new byte[]{})) > 0, Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) > 1, null);

		// Parsed once per service instance. A later change to the stored load amount is not seen
		// until the service is created again.
		mLoadAmount = Utils.getParseInt(mTmoneyData.getLoadAmountText());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		ForegroundHelper.enableForegroundCompat(this);
	}

	/**
	 * Three guards on stored data each stop the service. If all pass, it starts the card read and
	 * returns before the read finishes. Every return evaluates the same expression: 2
	 * (START_NOT_STICKY) if the parsed value is at most 3, otherwise 3 (START_REDELIVER_INTENT).
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The reflective calls throw checked exceptions that this override cannot declare. The
		// catch passes any Throwable through sneakyThrow unchanged.
		try {
			ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes6(1809738847, 717286412, new byte[]{}, 1299791186));

			String cardStatus = mTmoneyData.getCardStatus();

			// The null test comes first so that getClass is never called on null. Otherwise the
			// status goes to a no-argument method named by StringCipher, and an Integer result
			// below 10 stops the service.
			if (cardStatus == null || ((Integer) cardStatus.getClass().getMethod(StringCipher.decryptBytes2(1519227133, new byte[]{}, 376609865), new Class[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) > 1 ? 1 : 0]).invoke(cardStatus, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) > 1 ? 1 : 0])).intValue() < 10) {

				stopSelf();
				return Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 320013341, -1850899843)) <= 3 ? 2 : 3;
			}

			// Compares the status with a fixed StringCipher string using a method that takes an
			// Object. A match stops the service.
			String rejectedStatus = StringCipher.decryptBytes12(93464814, 697970549, -1041944349, -518070974, new byte[]{});
			// The array length and the slot index come from two separate parsed values. The slot
			// index has to fall inside the length, or the assignment below throws.
			Class[] equalsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1272799061, -2074699144, new byte[]{})) > 0 ? 1 : 0];
			equalsTypes[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) > 1 ? 1 : 0] = Object.class;
			Method equalsMethod = cardStatus.getClass().getMethod(StringCipher.decryptBytes9(-2132421017, new byte[]{}, 1659391165, -2033762085, 1810307150), equalsTypes);
			Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1272799061, -2074699144, new byte[]{})) > 0 ? 1 : 0];
			equalsArgs[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) > 1 ? 1 : 0] = rejectedStatus;

			if ((Boolean) equalsMethod.invoke(cardStatus, equalsArgs)) {

				stopSelf();
				return Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 320013341, -1850899843)) <= 3 ? 2 : 3;
			}

			// Stored in a field because liveCheckForSoldarix needs it later, when onInfoSuccess
			// arrives.
			mMobileNo = mTmoneyData.getMobileNo();

			// Applies the same reflective check and threshold of 10 as the card status guard, now
			// to the mobile number.
			if (mMobileNo == null || ((Integer) mMobileNo.getClass().getMethod(StringCipher.decryptBytes2(1519227133, new byte[]{}, 376609865), new Class[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) > 1 ? 1 : 0]).invoke(mMobileNo, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) > 1 ? 1 : 0])).intValue() < 10) {

				stopSelf();
				return Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 320013341, -1850899843)) <= 3 ? 2 : 3;
			}

			// Starts the card read. The work continues in onInfoSuccess or onInfoFailure.
			mTmoney.executeBasic(this);

			return Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 320013341, -1850899843)) <= 3 ? 2 : 3;
		} catch (Throwable thrown) {
			// sneakyThrow never returns. The throw here is only there so that the method compiles
			// without a return value.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Ignores cardNumberParam and cardVersion. Only the balance is taken from the reader; the card
	 * number comes from preferences.
	 */
	@Override
	public void onInfoSuccess(String cardNumberParam, String cardVersion, int cardBalance) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		// Must be set before liveCheck, because both routes send mBalance to a server.
		mBalance = cardBalance;

		cardNumber = mTmoneyData.getCardNumber();

		// The same index mapping appears in two forms. For a parsed value v, "v > 1 ? 1 : 0" and
		// "v <= 1 ? 0 : 1" both give 1 when v is 2 and 0 when v is 1.
		Class[] isEmptyTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1272799061, -2074699144, new byte[]{})) > 0 ? 1 : 0];
		isEmptyTypes[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) > 1 ? 1 : 0] = CharSequence.class;
		Object[] isEmptyArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1272799061, -2074699144, new byte[]{})) > 0 ? 1 : 0];
		isEmptyArgs[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) <= 1 ? 0 : 1] = cardNumber;

		// stop if the card number is empty
		if ((Boolean) Class.forName(StringCipher.decryptBytes10(-222259097, 1198653180, new byte[]{}, 736199575, 33890424)).getMethod(StringCipher.decryptBytes6(-119909496, 1202126490, new byte[]{}, -2048838647), isEmptyTypes).invoke(null, isEmptyArgs)) {
			// Stops when the static check named by StringCipher returns true for the card number,
			// so no request is sent.
			stopSelf();
			return;
		}

		// Passes the field values, including mMobileNo set in onStartCommand.
		liveCheck(cardNumber, mMobileNo);
	}

	/**
	 * Every card kind other than TMONEY takes the API route and ignores both parameters. TMONEY
	 * takes the HTTP route.
	 */
	private void liveCheck(String cardNumber, String mobileNo) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		if (!mTmoneyData.isType(AppConstants3.cardKind.TMONEY)) {
			liveCheckForKscc();
		} else {
			liveCheckForSoldarix(cardNumber, mobileNo);
		}
	}

	/**
	 * If the card id passes the static check, SIN0001 is sent directly. Otherwise MBR0003 is sent
	 * first, and its reply in onConnectionSuccess saves the result and then sends SIN0001. Either
	 * way the replies come back to onConnectionSuccess.
	 */
	private void liveCheckForKscc() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String cardId = mTmoneyData.getCardId();

		Class[] isEmptyTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1272799061, -2074699144, new byte[]{})) > 0 ? 1 : 0];
		isEmptyTypes[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) > 1 ? 1 : 0] = CharSequence.class;
		Method isEmptyMethod = Class.forName(StringCipher.decryptBytes10(-222259097, 1198653180, new byte[]{}, 736199575, 33890424)).getMethod(StringCipher.decryptBytes6(-119909496, 1202126490, new byte[]{}, -2048838647), isEmptyTypes);
		Object[] isEmptyArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1272799061, -2074699144, new byte[]{})) > 0 ? 1 : 0];
		isEmptyArgs[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) > 1 ? 1 : 0] = cardId;

		if (!(Boolean) isEmptyMethod.invoke(null, isEmptyArgs)) {
			// This service is passed twice, once for each constructor parameter, so replies reach
			// onConnectionSuccess and onConnectionError here.
			SIN0001Instance mSIN0001Instance = new SIN0001Instance(this, this);

			Class[] valueOfTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1272799061, -2074699144, new byte[]{})) > 0 ? 1 : 0];
			valueOfTypes[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) > 1 ? 1 : 0] = int.class;
			// The class and method are named by StringCipher and take one int. The result is cast
			// to String and sent as the request value.
			Method valueOfMethod = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 321601171, 86782989)).getMethod(StringCipher.decryptBytes1(new byte[]{}, -115301622, -717245602), valueOfTypes);
			Object[] valueOfArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1272799061, -2074699144, new byte[]{})) > 0 ? 1 : 0];
			valueOfArgs[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) <= 1 ? 0 : 1] = mBalance;

			// Example: with mBalance 1500 the request is sent with the String the method returns
			// for 1500.
			mSIN0001Instance.execute((String) valueOfMethod.invoke(null, valueOfArgs));
		} else {
			MBR0003Instance mMBR0003Instance = new MBR0003Instance(this, this);

			// Uses the same StringCipher call whose parsed value chooses the start mode in
			// onStartCommand.
			mMBR0003Instance.execute(StringCipher.decryptBytes1(new byte[]{}, 320013341, -1850899843));
		}
	}

	/**
	 * Builds the request URL by plain string concatenation. The server URL comes first, then fixed
	 * segments, each followed by mobile number, card number, card version, balance, mTypeLC,
	 * account number and terminal id. An int is appended as decimal text, so a balance of 1500
	 * adds "1500".
	 */
	private void liveCheckForSoldarix( String cardNumber, String mobileNo) {

		try {
			String url = mServerConfig.getServerUrl() + StringCipher.decryptBytes3(1502210383, -1584916785, new byte[]{}) + StringCipher.decryptBytes9(-741304601, new byte[]{}, -1101771437, -1012020118, 812351578) + mobileNo + StringCipher.decryptBytes5(121338086, new byte[]{}, 1657340340, 790361211) + cardNumber + StringCipher.decryptBytes4(new byte[]{}, -892780545, 245053363, -635055562) + mTmoneyData.getCardVersion(getApplicationContext()) + StringCipher.decryptBytes4(new byte[]{}, 1445425739, -1325842476, -1988527271) + mBalance + StringCipher.decryptBytes3(1407826956, -67316482, new byte[]{})+ mTypeLC + StringCipher.decryptBytes2(-1268722989, new byte[]{}, 1830433086) + mTmoneyData.getAccountNo() + StringCipher.decryptBytes6(1874520439, 2072121066, new byte[]{}, 1222698747) + mTmoneyData.getTerminalId();

			// Command name, logged here and passed as the first argument of request.
			String cmd = StringCipher.decryptBytes9(-1058444802, new byte[]{}, -1663136943, -1849606369, 2114912103);

			ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes2(1442434714, new byte[]{}, 1240320559)+cmd+StringCipher.decryptBytes3(149739017, -1834408994, new byte[]{})+url);

			// The service is not stopped here. The reply arrives in
			// ServerResponseConnection.handleData, which either stops the service or calls
			// userCheck.
			new ServerResponseConnection().request(cmd, url, null, HttpConnection.MEDIA_TYPE_SOLDARIX);
		} catch (Exception e) {
			ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
			stopSelf();
		}
	}

	/**
	 * Delegates to the controller. The only caller is the prefix branch of handleData, which stops
	 * the service afterwards.
	 */
	private void sendNotification(String title, String subTitle, String message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		mLiveCheckServiceInstance.showNotification(title, subTitle, message);
	}

	/**
	 * Hands the finished Bundle to the controller. The service is not stopped here.
	 */
	private void execute(Bundle data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		mLiveCheckServiceInstance.runLiveCheck(data);
	}

	/**
	 * Logs the amounts and the code, stores them in a Bundle, then stores an int array under one
	 * fixed key that depends on responseCode. The branches are tested from top to bottom and the
	 * first match wins. A code that matches none of them stops the service and skips execute.
	 */
	private void userCheck(String responseCode) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Bundle data = new Bundle();

		// The log line is prefix, load amount, label, balance, label and code. Each append call
		// returns the builder it was called on, so the chained variables all refer to the same
		// builder.
		StringBuilder builder = new StringBuilder();
		String prefix = StringCipher.decryptBytes8(new byte[]{}, 393157949, -1991468497, 1825476664, -1319212175);
		Class[] appendStringTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1272799061, -2074699144, new byte[]{})) > 0 ? 1 : 0];
		appendStringTypes[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) > 1 ? 1 : 0] = String.class;
		Method appendString = builder.getClass().getMethod(StringCipher.decryptBytes10(-373535118, 1253948481, new byte[]{}, -2127875453, -1847509615), appendStringTypes);
		Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1272799061, -2074699144, new byte[]{})) > 0 ? 1 : 0];
		prefixArgs[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) > 1 ? 1 : 0] = prefix;
		StringBuilder withPrefix = (StringBuilder) appendString.invoke(builder, prefixArgs);

		Class[] appendIntTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1272799061, -2074699144, new byte[]{})) > 0 ? 1 : 0];
		appendIntTypes[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) > 1 ? 1 : 0] = int.class;
		Method appendInt = withPrefix.getClass().getMethod(StringCipher.decryptBytes10(-373535118, 1253948481, new byte[]{}, -2127875453, -1847509615), appendIntTypes);
		Object[] loadAmountArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1272799061, -2074699144, new byte[]{})) > 0 ? 1 : 0];
		loadAmountArgs[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) > 1 ? 1 : 0] = mLoadAmount;
		StringBuilder withLoadAmount = (StringBuilder) appendInt.invoke(withPrefix, loadAmountArgs);

		String balanceLabel = StringCipher.decryptBytes8(new byte[]{}, 892935752, 617163639, 252265580, 851649557);
		Class[] appendLabelTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1272799061, -2074699144, new byte[]{})) > 0 ? 1 : 0];
		appendLabelTypes[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) > 1 ? 1 : 0] = String.class;
		// Passes the argument straight through invoke's varargs instead of building an array, and
		// the effect is the same.
		StringBuilder withBalanceLabel = (StringBuilder) withLoadAmount.getClass().getMethod(StringCipher.decryptBytes10(-373535118, 1253948481, new byte[]{}, -2127875453, -1847509615), appendLabelTypes).invoke(withLoadAmount, balanceLabel);

		StringBuilder withBalance = (StringBuilder) withBalanceLabel.getClass().getMethod(StringCipher.decryptBytes10(-373535118, 1253948481, new byte[]{}, -2127875453, -1847509615), int.class).invoke(withBalanceLabel, mBalance);

		String codeLabel = StringCipher.decryptBytes7(1019596814, -1163561620, -1663181703, new byte[]{});
		StringBuilder withCodeLabel = (StringBuilder) withBalance.getClass().getMethod(StringCipher.decryptBytes10(-373535118, 1253948481, new byte[]{}, -2127875453, -1847509615), String.class).invoke(withBalance, codeLabel);
		StringBuilder withCode = (StringBuilder) withCodeLabel.getClass().getMethod(StringCipher.decryptBytes10(-373535118, 1253948481, new byte[]{}, -2127875453, -1847509615), String.class).invoke(withCodeLabel, responseCode);

		ReflectiveLogger.logPair(TAG, (String) withCode.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -115301622, -717245602)).invoke(withCode));

		// These three entries are written before the branch test, so the controller receives the
		// code, the load amount and the balance whichever branch runs.
		data.getClass().getMethod(StringCipher.decryptBytes5(-632524750, new byte[]{}, -1660289173, 1848500427), new Class[]{String.class, String.class}).invoke(data, StringCipher.decryptBytes11(-464103857, -122939569, 1800009457, new byte[]{}, 1759723213), responseCode);
		data.getClass().getMethod(StringCipher.decryptBytes5(2091985991, new byte[]{}, 801409461, -1193459364), new Class[]{String.class, int.class}).invoke(data, StringCipher.decryptBytes3(436986130, -486262358, new byte[]{}), mLoadAmount);
		data.getClass().getMethod(StringCipher.decryptBytes5(2091985991, new byte[]{}, 801409461, -1193459364), new Class[]{String.class, int.class}).invoke(data, StringCipher.decryptBytes7(-1844043893, 1250936522, -61597845, new byte[]{}), mBalance);

		// For the first fixed code the array depends on the amounts. If mBalance is 5000 and
		// mLoadAmount is 3000, the array is {15}. If mBalance is 2000, it is {4}. Equal amounts
		// give {15}, because the test is >=.
		if ((Boolean) (StringCipher.decryptBytes1(new byte[]{}, -8760962, 1482157647)).getClass().getMethod(StringCipher.decryptBytes9(-2132421017, new byte[]{}, 1659391165, -2033762085, 1810307150), new Class[]{ Object.class }).invoke(StringCipher.decryptBytes1(new byte[]{}, -8760962, 1482157647), new Object[]{ responseCode })) {

			if (mBalance >= mLoadAmount) {
				ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes5(-2129509095, new byte[]{}, -1301585461, -337229662));

				// Every branch writes its array through the same method, which takes a String and
				// an int[], under the same StringCipher key.
				data.getClass().getMethod(StringCipher.decryptBytes12(489838647, 2109369896, -164770728, 781427101, new byte[]{}), new Class[]{String.class, int[].class}).invoke(data, StringCipher.decryptBytes11(1379264599, -2005554280, -792874693, new byte[]{}, -199327128), new int[] { 15 });
			} else {
				ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes6(-2100001919, 874280664, new byte[]{}, 2023681586));

				data.getClass().getMethod(StringCipher.decryptBytes12(489838647, 2109369896, -164770728, 781427101, new byte[]{}), new Class[]{String.class, int[].class}).invoke(data, StringCipher.decryptBytes11(1379264599, -2005554280, -792874693, new byte[]{}, -199327128), new int[] { 4 });
			}
		} else if ((Boolean) (StringCipher.decryptBytes8(new byte[]{}, -726347986, -2084701953, 355969578, -1689004650)).getClass().getMethod(StringCipher.decryptBytes9(-2132421017, new byte[]{}, 1659391165, -2033762085, 1810307150), new Class[]{ Object.class }).invoke(StringCipher.decryptBytes8(new byte[]{}, -726347986, -2084701953, 355969578, -1689004650), new Object[]{ responseCode })) {

			data.getClass().getMethod(StringCipher.decryptBytes12(489838647, 2109369896, -164770728, 781427101, new byte[]{}), new Class[]{String.class, int[].class}).invoke(data, StringCipher.decryptBytes11(1379264599, -2005554280, -792874693, new byte[]{}, -199327128), new int[] { 5, 1 });
			data.getClass().getMethod(StringCipher.decryptBytes5(-632524750, new byte[]{}, -1660289173, 1848500427), new Class[]{String.class, String.class}).invoke(data, StringCipher.decryptBytes12(-1119547972, 2063779311, -136295368, -1574364182, new byte[]{}), responseCode);
			data.getClass().getMethod(StringCipher.decryptBytes5(-632524750, new byte[]{}, -1660289173, 1848500427), new Class[]{String.class, String.class}).invoke(data, StringCipher.decryptBytes11(-454042271, 959250929, -1042855391, new byte[]{}, -122763312), StringCipher.decryptBytes5(-838138525, new byte[]{}, -1584168538, -1237861223));
		} else if ((Boolean) (StringCipher.decryptBytes2(-1857994472, new byte[]{}, -593520129)).getClass().getMethod(StringCipher.decryptBytes9(-2132421017, new byte[]{}, 1659391165, -2033762085, 1810307150), new Class[]{ Object.class }).invoke(StringCipher.decryptBytes2(-1857994472, new byte[]{}, -593520129), new Object[]{ responseCode })) {

			data.getClass().getMethod(StringCipher.decryptBytes12(489838647, 2109369896, -164770728, 781427101, new byte[]{}), new Class[]{String.class, int[].class}).invoke(data, StringCipher.decryptBytes11(1379264599, -2005554280, -792874693, new byte[]{}, -199327128), new int[] { 1 });
			data.getClass().getMethod(StringCipher.decryptBytes5(-632524750, new byte[]{}, -1660289173, 1848500427), new Class[]{String.class, String.class}).invoke(data, StringCipher.decryptBytes12(-1119547972, 2063779311, -136295368, -1574364182, new byte[]{}), responseCode);

		} else if ((Boolean) (StringCipher.decryptBytes10(-41625911, -805041485, new byte[]{}, -1280474928, 1164629119)).getClass().getMethod(StringCipher.decryptBytes9(-2132421017, new byte[]{}, 1659391165, -2033762085, 1810307150), new Class[]{ Object.class }).invoke(StringCipher.decryptBytes10(-41625911, -805041485, new byte[]{}, -1280474928, 1164629119), new Object[]{ responseCode })) {

			data.getClass().getMethod(StringCipher.decryptBytes12(489838647, 2109369896, -164770728, 781427101, new byte[]{}), new Class[]{String.class, int[].class}).invoke(data, StringCipher.decryptBytes11(1379264599, -2005554280, -792874693, new byte[]{}, -199327128), new int[] { 1 });
			data.getClass().getMethod(StringCipher.decryptBytes5(-632524750, new byte[]{}, -1660289173, 1848500427), new Class[]{String.class, String.class}).invoke(data, StringCipher.decryptBytes12(-1119547972, 2063779311, -136295368, -1574364182, new byte[]{}), responseCode);

		} else if ((Boolean) (StringCipher.decryptBytes4(new byte[]{}, -554045080, -1135126215, 2043429024)).getClass().getMethod(StringCipher.decryptBytes9(-2132421017, new byte[]{}, 1659391165, -2033762085, 1810307150), new Class[]{ Object.class }).invoke(StringCipher.decryptBytes4(new byte[]{}, -554045080, -1135126215, 2043429024), new Object[]{ responseCode })) {

			data.getClass().getMethod(StringCipher.decryptBytes12(489838647, 2109369896, -164770728, 781427101, new byte[]{}), new Class[]{String.class, int[].class}).invoke(data, StringCipher.decryptBytes11(1379264599, -2005554280, -792874693, new byte[]{}, -199327128), new int[] { 1 });
			data.getClass().getMethod(StringCipher.decryptBytes5(-632524750, new byte[]{}, -1660289173, 1848500427), new Class[]{String.class, String.class}).invoke(data, StringCipher.decryptBytes12(-1119547972, 2063779311, -136295368, -1574364182, new byte[]{}), responseCode);
		} else if ((Boolean) responseCode.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -540431648, 1732961329, -873425183), new Class[]{ String.class }).invoke(responseCode, new Object[]{ StringCipher.decryptBytes3(807042989, -51401349, new byte[]{}) })) {

			data.getClass().getMethod(StringCipher.decryptBytes12(489838647, 2109369896, -164770728, 781427101, new byte[]{}), new Class[]{String.class, int[].class}).invoke(data, StringCipher.decryptBytes11(1379264599, -2005554280, -792874693, new byte[]{}, -199327128), new int[] { 2, 1, 3 });
			data.getClass().getMethod(StringCipher.decryptBytes5(-632524750, new byte[]{}, -1660289173, 1848500427), new Class[]{String.class, String.class}).invoke(data, StringCipher.decryptBytes12(-1119547972, 2063779311, -136295368, -1574364182, new byte[]{}), responseCode);
		} else if ((Boolean) responseCode.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -540431648, 1732961329, -873425183), new Class[]{ String.class }).invoke(responseCode, new Object[]{ StringCipher.decryptBytes6(-1705286731, 1365751309, new byte[]{}, -1118109731) })) {

			data.getClass().getMethod(StringCipher.decryptBytes12(489838647, 2109369896, -164770728, 781427101, new byte[]{}), new Class[]{String.class, int[].class}).invoke(data, StringCipher.decryptBytes11(1379264599, -2005554280, -792874693, new byte[]{}, -199327128), new int[] { 15 });
		} else if ((Boolean) responseCode.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -540431648, 1732961329, -873425183), new Class[]{ String.class }).invoke(responseCode, new Object[]{ StringCipher.decryptBytes2(309929839, new byte[]{}, -794146759) })) {

			data.getClass().getMethod(StringCipher.decryptBytes12(489838647, 2109369896, -164770728, 781427101, new byte[]{}), new Class[]{String.class, int[].class}).invoke(data, StringCipher.decryptBytes11(1379264599, -2005554280, -792874693, new byte[]{}, -199327128), new int[] { 5, 1 });
			data.getClass().getMethod(StringCipher.decryptBytes5(-632524750, new byte[]{}, -1660289173, 1848500427), new Class[]{String.class, String.class}).invoke(data, StringCipher.decryptBytes12(-1119547972, 2063779311, -136295368, -1574364182, new byte[]{}), StringCipher.decryptBytes5(-1415830664, new byte[]{}, -1450614648, 1833648192));

			data.getClass().getMethod(StringCipher.decryptBytes5(-632524750, new byte[]{}, -1660289173, 1848500427), new Class[]{String.class, String.class}).invoke(data, StringCipher.decryptBytes11(-454042271, 959250929, -1042855391, new byte[]{}, -122763312), StringCipher.decryptBytes12(1010368429, -1984882539, -651467721, -1836564925, new byte[]{}));
		} else if ((Boolean) responseCode.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -540431648, 1732961329, -873425183), new Class[]{ String.class }).invoke(responseCode, new Object[]{ StringCipher.decryptBytes5(694445517, new byte[]{}, 610718699, -229130672) }) && mBalance == 0) {

			data.getClass().getMethod(StringCipher.decryptBytes12(489838647, 2109369896, -164770728, 781427101, new byte[]{}), new Class[]{String.class, int[].class}).invoke(data, StringCipher.decryptBytes11(1379264599, -2005554280, -792874693, new byte[]{}, -199327128), new int[] { 12 });
		} else {
			// No branch matched, so the service stops and the partly filled Bundle is discarded.
			stopSelf();
			return;
		}

		// Reached only after a branch has written the int array.
		execute(data);
	}

	/**
	 * Logs a prefix with the failure message, ignores title, then stops the service, because the
	 * card data is not available.
	 */
	@Override
	public void onInfoFailure(String title, String message) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		StringBuilder builder = new StringBuilder();
		String prefix = StringCipher.decryptBytes8(new byte[]{}, 2054197987, -246959599, -1302208409, -980956587);
		Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1272799061, -2074699144, new byte[]{114})) > 0 ? 1 : 0];
		appendTypes[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) > 1 ? 1 : 0] = String.class;
		Method append = builder.getClass().getMethod(StringCipher.decryptBytes10(-373535118, 1253948481, new byte[]{}, -2127875453, -1847509615), appendTypes);
		Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1272799061, -2074699144, new byte[]{})) > 0 ? 1 : 0];
		prefixArgs[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) > 1 ? 1 : 0] = prefix;
		StringBuilder withPrefix = (StringBuilder) append.invoke(builder, prefixArgs);

		Class[] appendMessageTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1272799061, -2074699144, new byte[]{})) > 0 ? 1 : 0];
		appendMessageTypes[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) > 1 ? 1 : 0] = String.class;
		Method appendMessage = withPrefix.getClass().getMethod(StringCipher.decryptBytes10(-373535118, 1253948481, new byte[]{}, -2127875453, -1847509615), appendMessageTypes);
		Object[] messageArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1272799061, -2074699144, new byte[]{})) > 0 ? 1 : 0];
		messageArgs[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) > 1 ? 1 : 0] = message;
		StringBuilder withMessage = (StringBuilder) appendMessage.invoke(withPrefix, messageArgs);

		// Converts the builder to text with a no-argument method named by StringCipher, and logs
		// it.
		ReflectiveLogger.logPair(TAG, (String) withMessage.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -115301622, -717245602), new Class[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) > 1 ? 1 : 0]).invoke(withMessage, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) > 1 ? 1 : 0]));
		stopSelf();
	}

	/**
	 * Any API failure ends the service. The flag, header and body are not examined.
	 */
	@Override
	public void onConnectionError(APIConstants.$EAPI_CONST flag, String errorHeader, String errorBody) {

		stopSelf();
	}

	/**
	 * Dispatches on the command enum. A reply for any other command is ignored and does not stop
	 * the service.
	 */
	@Override
	public void onConnectionSuccess(String cmd, ResponseDTO responseDTO) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if (responseDTO.getCmd() == APIConstants.$EAPI_CONST.EAPI_CONST_004_SIN_0001) {
			SIN0001ResponseDTO item = (SIN0001ResponseDTO) responseDTO;

			// Stored in fields so that startLiveCheck can read them after the asynchronous card
			// request answers.
			usrUseLtnCd = item.getResponse().getUsrUseLtnCd();
			dpyActCd = item.getResponse().getDpyActCd();

			String ucfmYn = item.getResponse().getUcfmYn();

			// A static two-argument method, with its class and name from StringCipher, compares
			// ucfmYn with a fixed value. The array length is 2 or 1 depending on a parsed value,
			// and both computed slots must fall inside it.
			String confirmValue = StringCipher.decryptBytes6(1369755546, 153392364, new byte[]{}, 1159245508);
			Class[] equalsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 320013341, -1850899843)) > 1 ? 2 : 1];
			equalsTypes[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) > 1 ? 1 : 0] = CharSequence.class;
			equalsTypes[Integer.parseInt(StringCipher.decryptBytes3(-1272799061, -2074699144, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
			Method equalsMethod = Class.forName(StringCipher.decryptBytes10(-222259097, 1198653180, new byte[]{}, 736199575, 33890424)).getMethod(StringCipher.decryptBytes9(-2132421017, new byte[]{}, 1659391165, -2033762085, 1810307150), equalsTypes);
			Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 320013341, -1850899843)) > 3 ? 3 : 2];
			equalsArgs[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) > 1 ? 1 : 0] = ucfmYn;
			equalsArgs[Integer.parseInt(StringCipher.decryptBytes3(-1272799061, -2074699144, new byte[]{})) > 0 ? 1 : 0] = confirmValue;

			if ((Boolean) equalsMethod.invoke(null, equalsArgs)) {

				// On a match, the codes are not used yet. The card request runs first, and
				// onTmoneyListenerAck then continues through startLiveCheck.
				mTmoney.executeRequestI(StringCipher.decryptBytes10(-631128660, 1091639789, new byte[0], 1024901226, -1370180235), onTmoneyListenerAck);
			} else {
				Class[] isEmptyTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1272799061, -2074699144, new byte[]{})) > 0 ? 1 : 0];
				isEmptyTypes[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) > 1 ? 1 : 0] = CharSequence.class;
				Method isEmptyMethod = Class.forName(StringCipher.decryptBytes10(-222259097, 1198653180, new byte[]{}, 736199575, 33890424)).getMethod(StringCipher.decryptBytes6(-119909496, 1202126490, new byte[]{}, -2048838647), isEmptyTypes);
				Object[] isEmptyArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1272799061, -2074699144, new byte[]{})) > 0 ? 1 : 0];
				isEmptyArgs[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) > 1 ? 1 : 0] = usrUseLtnCd;

				// stop when neither code is set
				if ((Boolean) isEmptyMethod.invoke(null, isEmptyArgs)
						&& (Boolean) Class.forName(StringCipher.decryptBytes10(-222259097, 1198653180, new byte[]{}, 736199575, 33890424)).getMethod(StringCipher.decryptBytes6(-119909496, 1202126490, new byte[]{}, -2048838647), CharSequence.class).invoke(null, dpyActCd)) {
					stopSelf();
					return;
				}

				// If usrUseLtnCd equals codeA, codeB or codeC, the card kind must be KSCC or
				// TMONEY, or the service stops. Any other value goes straight to prepareLiveCheck.
				if (((Boolean) Class.forName(StringCipher.decryptBytes10(-222259097, 1198653180, new byte[]{}, 736199575, 33890424)).getMethod(StringCipher.decryptBytes9(-2132421017, new byte[]{}, 1659391165, -2033762085, 1810307150), CharSequence.class, CharSequence.class).invoke(null, usrUseLtnCd, AppConstants3.codes.codeA.getValue()))
						|| ((Boolean) Class.forName(StringCipher.decryptBytes10(-222259097, 1198653180, new byte[]{}, 736199575, 33890424)).getMethod(StringCipher.decryptBytes9(-2132421017, new byte[]{}, 1659391165, -2033762085, 1810307150), CharSequence.class, CharSequence.class).invoke(null, usrUseLtnCd, AppConstants3.codes.codeB.getValue()))
						|| ((Boolean) Class.forName(StringCipher.decryptBytes10(-222259097, 1198653180, new byte[]{}, 736199575, 33890424)).getMethod(StringCipher.decryptBytes9(-2132421017, new byte[]{}, 1659391165, -2033762085, 1810307150), CharSequence.class, CharSequence.class).invoke(null, usrUseLtnCd, AppConstants3.codes.codeC.getValue()))) {

					if (!mTmoneyData.isType(AppConstants3.cardKind.KSCC) && !mTmoneyData.isType(AppConstants3.cardKind.TMONEY)) {
						stopSelf();
						return;
					}
				}

				// One of the two codes may still be empty here. Only the case where both are empty
				// was stopped above.
				mLiveCheckServiceInstance.prepareLiveCheck(usrUseLtnCd, dpyActCd);
			}
		} else if (responseDTO.getCmd() == APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0003) {

			// The MBR0003 reply is saved before SIN0001 is sent, so the SIN0001 reply is then
			// handled by the first branch above.
			mTmoneyData.saveMbr0003Response((MBR0003ResponseDTO) responseDTO);

			SIN0001Instance mSIN0001Instance = new SIN0001Instance(this, this);

			// Sends the balance as a String converted the same way as in liveCheckForKscc.
			mSIN0001Instance.execute((String) Class.forName(StringCipher.decryptBytes1(new byte[]{}, 321601171, 86782989)).getMethod(StringCipher.decryptBytes1(new byte[]{}, -115301622, -717245602), new Class[]{ int.class }).invoke(null, new Object[]{ mBalance }));
		}
	}

	/**
	 * Created when the service is constructed, so it exists before onConnectionSuccess passes it
	 * to executeRequestI. Both callbacks ignore their arguments, so either outcome continues to
	 * startLiveCheck.
	 */
	Launcher2 onTmoneyListenerAck = new Launcher2() {
		@Override
		public void setProperty(final String result, String payload, int id) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			startLiveCheck();
		}

		@Override
		public void removeProperty(String result, String tmoneyMoid) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

			startLiveCheck();
		}
	};

	/**
	 * Applies the same rules as the non-confirm path of onConnectionSuccess. It stops if both
	 * codes pass the empty check, prepares immediately if usrUseLtnCd is none of codeA, codeB or
	 * codeC, and otherwise requires the card kind to be KSCC or TMONEY.
	 */
	private void startLiveCheck() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Class[] isEmptyTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1272799061, -2074699144, new byte[]{})) > 0 ? 1 : 0];
		isEmptyTypes[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) > 1 ? 1 : 0] = CharSequence.class;
		Method isEmptyMethod = Class.forName(StringCipher.decryptBytes10(-222259097, 1198653180, new byte[]{}, 736199575, 33890424)).getMethod(StringCipher.decryptBytes6(-119909496, 1202126490, new byte[]{}, -2048838647), isEmptyTypes);
		Object[] isEmptyArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1272799061, -2074699144, new byte[]{})) > 0 ? 1 : 0];
		isEmptyArgs[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) > 1 ? 1 : 0] = usrUseLtnCd;

		if ((Boolean) isEmptyMethod.invoke(null, isEmptyArgs)) {
			Class[] dpyTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1272799061, -2074699144, new byte[]{})) > 0 ? 1 : 0];
			dpyTypes[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) > 1 ? 1 : 0] = CharSequence.class;
			Method dpyIsEmptyMethod = Class.forName(StringCipher.decryptBytes10(-222259097, 1198653180, new byte[]{}, 736199575, 33890424)).getMethod(StringCipher.decryptBytes6(-119909496, 1202126490, new byte[]{}, -2048838647), dpyTypes);
			Object[] dpyArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1272799061, -2074699144, new byte[]{})) > 0 ? 1 : 0];
			dpyArgs[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) > 1 ? 1 : 0] = dpyActCd;

			if ((Boolean) dpyIsEmptyMethod.invoke(null, dpyArgs)) {
				stopSelf();
				return;
			}
		}

		String codeA = AppConstants3.codes.codeA.getValue();
		// Slot 1 is written directly, so this array must get length 2 from the parsed value, or
		// the write throws.
		Class[] equalsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 320013341, -1850899843)) > 1 ? 2 : 1];
		equalsTypes[Integer.parseInt(StringCipher.decryptBytes10(-1654674052, -1799932970, new byte[]{}, -366973286, -990844603)) > 1 ? 1 : 0] = CharSequence.class;
		equalsTypes[1] = CharSequence.class;

		if (!(Boolean) Class.forName(StringCipher.decryptBytes10(-222259097, 1198653180, new byte[]{}, 736199575, 33890424)).getMethod(StringCipher.decryptBytes9(-2132421017, new byte[]{}, 1659391165, -2033762085, 1810307150), equalsTypes).invoke(null, usrUseLtnCd, codeA)
				&& !(Boolean) Class.forName(StringCipher.decryptBytes10(-222259097, 1198653180, new byte[]{}, 736199575, 33890424)).getMethod(StringCipher.decryptBytes9(-2132421017, new byte[]{}, 1659391165, -2033762085, 1810307150), CharSequence.class, CharSequence.class).invoke(null, usrUseLtnCd, AppConstants3.codes.codeB.getValue())
				&& !(Boolean) Class.forName(StringCipher.decryptBytes10(-222259097, 1198653180, new byte[]{}, 736199575, 33890424)).getMethod(StringCipher.decryptBytes9(-2132421017, new byte[]{}, 1659391165, -2033762085, 1810307150), CharSequence.class, CharSequence.class).invoke(null, usrUseLtnCd, AppConstants3.codes.codeC.getValue())) {
			// A code outside codeA, codeB and codeC is prepared without the card kind check.
			mLiveCheckServiceInstance.prepareLiveCheck(usrUseLtnCd, dpyActCd);
			return;
		}

		// Reached only when usrUseLtnCd matched codeA, codeB or codeC.
		if (!mTmoneyData.isType(AppConstants3.cardKind.KSCC) && !mTmoneyData.isType(AppConstants3.cardKind.TMONEY)) {
			stopSelf();
			return;
		}

		mLiveCheckServiceInstance.prepareLiveCheck(usrUseLtnCd, dpyActCd);
	}

	// rethrows checked exceptions from the reflective calls unchanged
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the compiler does not require checked
		// exceptions to be declared. The original Throwable is rethrown unchanged, and the
		// RuntimeException return type lets callers write throw sneakyThrow(x).
		throw (T) thrown;
	}
}
