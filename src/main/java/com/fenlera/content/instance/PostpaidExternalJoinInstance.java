/*
 * Runs a postpaid card external join as a chain of asynchronous steps. execute reads the card
 * through UsimExecuterManager and posts the result to infoHandler. Unless the card still holds a
 * positive balance, infoHandler goes on to postPaidRegi, which picks a ServiceJoinInstance call.
 * cardRegi then does the external join and, on success, runs limitRestoration and restartAlarm.
 * limitRestoration starts a LiveCheckStepInstance check whose result returns through
 * liveCheckHandler to the OnPostpaidExternalJoinListener. mBalance is shared across the steps:
 * onInfoSuccess sets it, and infoHandler and limitRestoration read it.
 */
package com.fenlera.content.instance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fenlera.R;
import com.fenlera.content.AlarmManagerReceiver;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ErrorMessageResolver;
import unnamed.CardInfoListener;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import unnamed.AppConstants3;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.UsimExecuterManager;

/**
 * Holds the inputs of one join (TM code, payment method), the card balance read during it, and the
 * result listener. Every later step is started from a callback or handler of this same instance.
 */
public class PostpaidExternalJoinInstance {
	/**
	 * Used as the tag for every ReflectiveLogger.logPair call in this class.
	 */
	private final String TAG = PostpaidExternalJoinInstance.class.getSimpleName();
	
	// 외부가입에 사용될 TMCode
	private String mSelectedTmCode;
	
	// 결제수단 값
	private String mPayMethodVal;
	
	// UICC Executer
	private UsimExecuterManager mTmoney;

	// 잔액
	private int mBalance;

	// 결과 리스너
	private OnPostpaidExternalJoinListener mOnPostpaidExternalJoinListener;

	// Context
	private Context mContext;

	/**
	 * The handlers and anonymous listeners use this to get the constructor's Context, both for
	 * resource strings and for building ServiceJoinInstance and LiveCheckStepInstance.
	 */
	public Context getContext() {
		return mContext;
	}

	// 셋팅데이터
	private TmoneyData mTmoneyData;

	/**
	 * 생성자
	 */
	public PostpaidExternalJoinInstance(Context context, String selectedTmCode, String payMethodVal) {
		mContext = context;
		// postPaidRegi later reads the card number and joined flag from this object, and
		// limitRestoration reads the limit amount from it.
		mTmoneyData = TmoneyData.getInstance(mContext);
		mTmoney = new UsimExecuterManager(mContext);
		// Kept unchanged until cardRegi passes both values to exeternalServiceJoin.
		mSelectedTmCode = selectedTmCode;
		mPayMethodVal = payMethodVal;
	}

	/**
	 * 카드 정보 조회
	 */
	public void execute() {
		// The card-read callbacks never act on the result themselves. Each one packs it into a
		// Message and hands it to infoHandler, so all decisions run on the Looper that infoHandler
		// is bound to.
		mTmoney.executeBasic(new CardInfoListener() {
			@Override
			public void onInfoFailure(String errCode, String errMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				// The error text is logged by building it in a StringBuilder through reflection.
				// Each method is found by a computed name, and the length and index of the
				// parameter arrays come from ternaries over parsed StringCipher results.
				StringBuilder builder = new StringBuilder();
				String prefix = StringCipher.decryptBytes4(new byte[] {}, -1215302124, -2033458529, -1059532165);
				String appendName = StringCipher.decryptBytes1(new byte[] {}, -1650884155, -1031766595);
				Class<?>[] appendTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(-1273236106, 743419656, -1153727382, -291442966, new byte[] {})) > 0 ? 1 : 0];
				appendTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 142491871, 1726938002, -2098577943, 491056300)) > 1 ? 1 : 0] = String.class;
				Method appendMethod = builder.getClass().getMethod(appendName, appendTypes);
				Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1273236106, 743419656, -1153727382, -291442966, new byte[] {})) > 0 ? 1 : 0];
				appendArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 142491871, 1726938002, -2098577943, 491056300)) > 1 ? 1 : 0] = prefix;
				// The StringBuilder returned by the first invoke becomes the target of the second,
				// so the prefix comes before errMsg in the logged text.
				StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, appendArgs);

				String appendName1 = StringCipher.decryptBytes1(new byte[] {}, -1650884155, -1031766595);
				Class<?>[] appendTypes1 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(-1273236106, 743419656, -1153727382, -291442966, new byte[] {})) > 0 ? 1 : 0];
				appendTypes1[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 142491871, 1726938002, -2098577943, 491056300)) > 1 ? 1 : 0] = String.class;
				Method appendMethod1 = builder1.getClass().getMethod(appendName1, appendTypes1);
				Object[] appendArgs1 = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1273236106, 743419656, -1153727382, -291442966, new byte[] {})) > 0 ? 1 : 0];
				appendArgs1[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 142491871, 1726938002, -2098577943, 491056300)) > 1 ? 1 : 0] = errMsg;
				StringBuilder builder2 = (StringBuilder) appendMethod1.invoke(builder1, appendArgs1);
				// The final StringBuilder method is looked up with a parameter array whose length
				// comes from a ternary, and its result is cast to String for the log line.
				ReflectiveLogger.logPair(TAG, (String) builder2.getClass()
						.getMethod(StringCipher.decryptBytes1(new byte[] {}, -2035550063, 1250481918),
								new Class<?>[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 142491871, 1726938002, -2098577943, 491056300)) > 1 ? 1 : 0])
						.invoke(builder2, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 142491871, 1726938002, -2098577943, 491056300)) > 1 ? 1 : 0]));

				// Gets the Message from a static method of a class named by a computed string. The
				// invoke receiver is null because the method is static. onInfoSuccess uses the
				// same StringCipher arguments for this step.
				Message msg = (Message) Class.forName(StringCipher.decryptBytes9(515155598, new byte[] {}, 1563307236, -901710943, -1847070879))
						.getMethod(StringCipher.decryptBytes11(-1062341172, 1065529145, -2093095978, new byte[] {}, -138010888))
						.invoke(null);
				
				// The Bundle carries the error code and message to infoHandler under two computed
				// keys, written through a (String, String) Bundle method found by name.
				Bundle bundle = new Bundle();
				String codeKey = StringCipher.decryptBytes6(2057400505, 914709773, new byte[] {}, 999664897);
				bundle.getClass()
						.getMethod(StringCipher.decryptBytes11(1123460098, -1409388986, 724356142, new byte[] {}, -128953021), String.class, String.class)
						.invoke(bundle, codeKey, errCode);
				// Any change to this key must also be made to the key that holds the resolved
				// message below, because both use identical StringCipher arguments.
				String messageKey = StringCipher.decryptBytes8(new byte[] {}, 1046833918, 992739769, 904493247, 1118030502);
				bundle.getClass()
						.getMethod(StringCipher.decryptBytes11(1123460098, -1409388986, 724356142, new byte[] {}, -128953021), String.class, String.class)
						.invoke(bundle, messageKey, errMsg);
				// 메세지가 없거나 특정 값이면 에러코드로 메세지를 다시 구한다.
				if (errMsg == null || (Boolean) errMsg.getClass()
						.getMethod(StringCipher.decryptBytes5(-997062233, new byte[] {}, -272524028, 1179710408), Object.class)
						.invoke(errMsg, StringCipher.decryptBytes5(1176882007, new byte[0], -1878653549, -1067799904))) {
					// This key is built from the same arguments as messageKey, so the resolved
					// text overwrites the errMsg stored just above instead of adding a second
					// entry.
					String resolvedKey = StringCipher.decryptBytes8(new byte[] {}, 1046833918, 992739769, 904493247, 1118030502);
					// Maps the error code to display text through the Context, used when the card
					// layer gave no usable message.
					String resolvedMsg = ErrorMessageResolver.resolveErrorMessage(getContext(), errCode);
					bundle.getClass()
							.getMethod(StringCipher.decryptBytes11(1123460098, -1409388986, 724356142, new byte[] {}, -128953021), String.class, String.class)
							.invoke(bundle, resolvedKey, resolvedMsg);
				}
				// infoHandler casts msg.obj straight back to Bundle. Anything else placed here
				// fails there with ClassCastException, which is then rethrown.
				msg.obj = bundle;
				
				((Boolean) infoHandler.getClass()
						.getMethod(StringCipher.decryptBytes5(1079973441, new byte[] {}, -152068666, -1337587331), Message.class)
						.invoke(infoHandler, msg)).booleanValue();
			}
			@Override
			public void onInfoSuccess(String errCode, String errMsg, int cardMoney) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				// The balance must be stored before the Message is sent, because infoHandler tests
				// mBalance as soon as it sees a matching code. If this callback never runs,
				// mBalance keeps its default of 0.
				mBalance = cardMoney;
				
				// Gets the Message the same way as onInfoFailure. Here getMethod and invoke get
				// explicit arrays whose length comes from a ternary over a parsed StringCipher
				// result.
				Message msg = (Message) Class.forName(StringCipher.decryptBytes9(515155598, new byte[] {}, 1563307236, -901710943, -1847070879))
						.getMethod(StringCipher.decryptBytes11(-1062341172, 1065529145, -2093095978, new byte[] {}, -138010888),
								new Class<?>[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 142491871, 1726938002, -2098577943, 491056300)) > 1 ? 1 : 0])
						.invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 142491871, 1726938002, -2098577943, 491056300)) > 1 ? 1 : 0]);
				
				Bundle bundle = new Bundle();
				// Same computed key as onInfoFailure uses for the error code. Only this code value
				// is stored, so no message entry is written on success.
				String codeKey = StringCipher.decryptBytes6(2057400505, 914709773, new byte[] {}, 999664897);
				String codeValue = StringCipher.decryptBytes8(new byte[] {}, 142491871, 1726938002, -2098577943, 491056300);
				String putName = StringCipher.decryptBytes11(1123460098, -1409388986, 724356142, new byte[] {}, -128953021);
				// The (String, String) put method is resolved by computed name with a two- or
				// three-slot type array, and its two arguments are placed by index ternaries.
				Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes3(1154417619, -1573492771, new byte[] {})) > 3 ? 3 : 2];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 142491871, 1726938002, -2098577943, 491056300)) > 1 ? 1 : 0] = String.class;
				paramTypes[Integer.parseInt(StringCipher.decryptBytes12(-1273236106, 743419656, -1153727382, -291442966, new byte[] {})) > 0 ? 1 : 0] = String.class;
				Method putMethod = bundle.getClass().getMethod(putName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(1154417619, -1573492771, new byte[] {})) > 1 ? 2 : 1];
				args[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 142491871, 1726938002, -2098577943, 491056300)) > 1 ? 1 : 0] = codeKey;
				args[Integer.parseInt(StringCipher.decryptBytes12(-1273236106, 743419656, -1153727382, -291442966, new byte[] {})) > 0 ? 1 : 0] = codeValue;
				putMethod.invoke(bundle, args);
				msg.obj = bundle;
				
				// Same send method name as in onInfoFailure, so both callbacks deliver through the
				// same infoHandler entry point.
				String sendName = StringCipher.decryptBytes5(1079973441, new byte[] {}, -152068666, -1337587331);
				Class<?>[] sendTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(-1273236106, 743419656, -1153727382, -291442966, new byte[] {})) > 0 ? 1 : 0];
				sendTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 142491871, 1726938002, -2098577943, 491056300)) > 1 ? 1 : 0] = Message.class;
				((Boolean) infoHandler.getClass().getMethod(sendName, sendTypes).invoke(infoHandler, msg)).booleanValue();
			}
		});
	}
	
	// 카드 정보 조회 결과
	@SuppressLint("HandlerLeak")
	Handler infoHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				// Gets the code and message back from the Bundle through a computed one-String
				// getter. The values are found only if these computed keys match the ones the
				// card-read callbacks wrote.
				Bundle bundle = (Bundle) msg.obj;
				String codeKey = StringCipher.decryptBytes9(-1001436650, new byte[] {}, -139522884, -97029399, 515101593);
				String getName = StringCipher.decryptBytes12(1153084456, -312982347, -2065815473, 2145504880, new byte[] {});
				Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(658497343, new byte[] {}, -1410432013, -1821093682)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes6(982785742, -1017434534, new byte[] {}, 1753927300)) > 1 ? 1 : 0] = String.class;
				Method method = bundle.getClass().getMethod(getName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(658497343, new byte[] {}, -1410432013, -1821093682)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes6(982785742, -1017434534, new byte[] {}, 1753927300)) > 1 ? 1 : 0] = codeKey;
				String errCode = (String) method.invoke(bundle, args);

				String messageKey = StringCipher.decryptBytes1(new byte[] {}, -64508266, 1256311662);
				String getName1 = StringCipher.decryptBytes12(1153084456, -312982347, -2065815473, 2145504880, new byte[] {});
				Class<?>[] paramTypes1 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(658497343, new byte[] {}, -1410432013, -1821093682)) > 0 ? 1 : 0];
				paramTypes1[Integer.parseInt(StringCipher.decryptBytes6(982785742, -1017434534, new byte[] {}, 1753927300)) > 1 ? 1 : 0] = String.class;
				Method method1 = bundle.getClass().getMethod(getName1, paramTypes1);
				Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(658497343, new byte[] {}, -1410432013, -1821093682)) > 0 ? 1 : 0];
				args1[Integer.parseInt(StringCipher.decryptBytes6(982785742, -1017434534, new byte[] {}, 1753927300)) > 1 ? 1 : 0] = messageKey;
				String errMsg = (String) method1.invoke(bundle, args1);
				
				// Passes errCode and a computed reference string to a static (CharSequence,
				// CharSequence) method of a class named by a computed string. The Boolean result
				// decides whether the join continues.
				String referenceCode = StringCipher.decryptBytes6(982785742, -1017434534, new byte[] {}, 1753927300);
				Class<?> compareClass = Class.forName(StringCipher.decryptBytes8(new byte[] {}, 1282605455, 1760273210, -186073751, -2089140169));
				String compareName = StringCipher.decryptBytes6(2114042258, -547883457, new byte[] {}, 1410658454);
				Class<?>[] compareTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes9(1022180781, new byte[] {}, -1146557349, -1111792619, 690738412)) > 1 ? 2 : 1];
				compareTypes[Integer.parseInt(StringCipher.decryptBytes6(982785742, -1017434534, new byte[] {}, 1753927300)) > 1 ? 1 : 0] = CharSequence.class;
				compareTypes[1] = CharSequence.class;
				// When the codes do not match, the stored errMsg goes to the listener with code
				// -1, and no join step runs.
				if ((Boolean) compareClass.getMethod(compareName, compareTypes).invoke(null, errCode, referenceCode)) {
					// With a balance of 1500 the join stops with the balance resource message.
					// With 0, or a negative value, it goes on to postPaidRegi.
					if (mBalance > 0) {
						// 잔액이 남아 있는 카드
						Context context = getContext();
						// Looks up the resource text through a one-int Context method found by
						// computed name, passing R.string.msg_error_exist_balance.
						onPostpaidExternalJoinFail(-1, (String) context.getClass()
								.getMethod(StringCipher.decryptBytes12(1153084456, -312982347, -2065815473, 2145504880, new byte[] {}), int.class)
								.invoke(context, R.string.msg_error_exist_balance));
					} else {
						postPaidRegi();
					}
				} else {
					onPostpaidExternalJoinFail(-1, errMsg);
				}
			} catch (Throwable e) {
				// Any Throwable from the reflection or casts above, checked ones included, leaves
				// handleMessage unwrapped.
				throw rethrow(e);
			}
		}

		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	};
	
	// LiveCheck 결과
	@SuppressLint("HandlerLeak")
	Handler liveCheckHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				// Reads the code and message with keys computed separately from the ones the
				// live-check callbacks wrote, so lookup rests on the StringCipher outputs
				// matching.
				Bundle bundle = (Bundle) msg.obj;
				String codeKey = StringCipher.decryptBytes10(-1282405842, -1916620699, new byte[] {}, -419277581, -1707692248);
				String getName = StringCipher.decryptBytes7(-687197966, -203347157, -789770647, new byte[] {});
				Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(1715154308, -1527242713, 737958409, -432537584, new byte[] {})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes5(-1852765603, new byte[] {}, -634659970, 1575458088)) > 1 ? 1 : 0] = String.class;
				Method method = bundle.getClass().getMethod(getName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(1715154308, -1527242713, 737958409, -432537584, new byte[] {})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes5(-1852765603, new byte[] {}, -634659970, 1575458088)) > 1 ? 1 : 0] = codeKey;
				String errCode = (String) method.invoke(bundle, args);
				
				String messageKey = StringCipher.decryptBytes7(56006809, -1678602233, 1875748410, new byte[] {});
				String getName1 = StringCipher.decryptBytes7(-687197966, -203347157, -789770647, new byte[] {});
				Class<?>[] paramTypes1 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(1715154308, -1527242713, 737958409, -432537584, new byte[] {})) > 0 ? 1 : 0];
				paramTypes1[Integer.parseInt(StringCipher.decryptBytes5(-1852765603, new byte[] {}, -634659970, 1575458088)) > 1 ? 1 : 0] = String.class;
				Method method1 = bundle.getClass().getMethod(getName1, paramTypes1);
				Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes12(1715154308, -1527242713, 737958409, -432537584, new byte[] {})) > 0 ? 1 : 0];
				args1[Integer.parseInt(StringCipher.decryptBytes5(-1852765603, new byte[] {}, -634659970, 1575458088)) > 1 ? 1 : 0] = messageKey;
				String errMsg = (String) method1.invoke(bundle, args1);
				
				String referenceCode = StringCipher.decryptBytes5(-1852765603, new byte[] {}, -634659970, 1575458088);
				Class<?> compareClass = Class.forName(StringCipher.decryptBytes4(new byte[] {}, -1676641775, -1425657545, -912219437));
				String compareName = StringCipher.decryptBytes3(1500607414, 28557748, new byte[] {});
				Class<?>[] compareTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(1665102957, new byte[] {}, 102823628, 1101898300)) > 1 ? 2 : 1];
				compareTypes[Integer.parseInt(StringCipher.decryptBytes5(-1852765603, new byte[] {}, -634659970, 1575458088)) > 1 ? 1 : 0] = CharSequence.class;
				compareTypes[1] = CharSequence.class;
				// Same comparison pattern as in infoHandler, with its own computed class, method
				// name and reference value.
				if ((Boolean) compareClass.getMethod(compareName, compareTypes).invoke(null, errCode, referenceCode)) {
					// The only place where success reaches the listener, so a join counts as
					// successful only after the live check passes.
					onPostpaidExternalJoinSuccess();
					
				} else {
					// Any non-matching live-check code is reported with -1 and the message taken
					// from the Bundle.
					onPostpaidExternalJoinFail(-1, errMsg);
				}
			} catch (Throwable e) {
				throw rethrow(e);
			}
		}

		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	};

	/**
	 * 후불카드 외부가입을 진행한다.
	 */
	private void postPaidRegi() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The listener is attached before any of the three branches below starts a call, so
		// results from serviceJoin and serviceChange both land in these callbacks.
		ServiceJoinInstance instance = new ServiceJoinInstance(getContext());
		instance.setOnServiceJoinListener(new ServiceJoinInstance.$OnServiceJoinListener() {
			@Override
			public void onServiceJoinFail(final String errCode, final String errContent, final String errMsg) {
				// The failure code is 0 or -1, depending on a parsed StringCipher result.
				onPostpaidExternalJoinFail(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 1052906284, 1559718559)) > 0 ? 0 : -1, errMsg);
			}
			@Override
			public void onServiceJoinSuccess(final String resCode, final String resMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				// A successful join or change continues to cardRegi, the same step the
				// already-matching branch takes directly.
				cardRegi();
			}
			@Override
			public void onServiceJoinException(final String errMsg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				// The exception code is -1 or -2, and the message is the network-failure resource
				// text read through a computed one-int Context method.
				int code = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 1052906284, 1559718559)) > -2 ? -1 : -2;
				Context context = getContext();
				String getName = StringCipher.decryptBytes7(-580702780, 729138121, 1197906753, new byte[] {});
				Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(-1836762574, 1976238686, new byte[] {}, 1031929757)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes12(1084530069, 140789582, -1107673641, 1632637065, new byte[] {})) > 1 ? 1 : 0] = int.class;
				Method method = context.getClass().getMethod(getName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1836762574, 1976238686, new byte[] {}, 1031929757)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes12(1084530069, 140789582, -1107673641, 1632637065, new byte[] {})) <= 1 ? 0 : 1] = R.string.msg_err_nerwork_server_failure_retry;
				onPostpaidExternalJoinFail(code, (String) method.invoke(context, args));
			}
		});
		// Passes the stored card number and a computed value to a static (CharSequence,
		// CharSequence) method of a computed class. The type and argument arrays are sized and
		// indexed by parsed ternaries.
		String cardNo = mTmoneyData.getCardNo();
		String referenceValue = StringCipher.decryptBytes5(-36651182, new byte[] {}, 1355795473, 1348817801);
		Class<?> compareClass = Class.forName(StringCipher.decryptBytes7(-108091738, 1342542391, -1178362084, new byte[] {}));
		String compareName = StringCipher.decryptBytes3(252625805, 274205846, new byte[] {});
		Class<?>[] compareTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes3(509644591, -1328535892, new byte[] {})) <= 3 ? 2 : 3];
		compareTypes[Integer.parseInt(StringCipher.decryptBytes7(-1821396882, 1039078799, -1288889335, new byte[] {})) > 1 ? 1 : 0] = CharSequence.class;
		compareTypes[Integer.parseInt(StringCipher.decryptBytes9(-1840896348, new byte[] {}, 1849526288, 1706776306, -6507730)) > 0 ? 1 : 0] = CharSequence.class;
		Method compareMethod = compareClass.getMethod(compareName, compareTypes);
		Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(509644591, -1328535892, new byte[] {})) > 1 ? 2 : 1];
		compareArgs[Integer.parseInt(StringCipher.decryptBytes7(-1821396882, 1039078799, -1288889335, new byte[] {})) > 1 ? 1 : 0] = cardNo;
		compareArgs[Integer.parseInt(StringCipher.decryptBytes9(-1840896348, new byte[] {}, 1849526288, 1706776306, -6507730)) <= 0 ? 0 : 1] = referenceValue;
		
		// When the comparison is false, a new postpaid service join starts. When it is true,
		// serviceChange runs if the service is already joined, and otherwise cardRegi runs at once
		// without any ServiceJoinInstance call.
		if (!(Boolean) compareMethod.invoke(null, compareArgs)) {
			instance.serviceJoin(AppConstants3.JoinType.POSTPAID.getCode());

		} else {
			if (mTmoneyData.isServiceJoined()) {
				instance.serviceChange();
			} else {
				cardRegi();
			}
		}
	}
	
	/**
	 * 외부 서비스 가입 후 한도 복구와 알람 갱신을 진행한다.
	 */
	private void cardRegi() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Uses a fresh ServiceJoinInstance with its own listener, separate from the one in
		// postPaidRegi, so these callbacks handle only the external join below.
		ServiceJoinInstance instance = new ServiceJoinInstance(getContext());
		instance.setOnServiceJoinListener(new ServiceJoinInstance.$OnServiceJoinListener() {
			@Override
			public void onServiceJoinFail(final String errCode, final String errContent, final String errMsg) {
				// The failure code is -1 or -2, depending on a parsed StringCipher result.
				onPostpaidExternalJoinFail(Integer.parseInt(StringCipher.decryptBytes12(-1541006080, 1296085311, 1852353630, -1117604615, new byte[] {})) > -2 ? -1 : -2, errMsg);
			}
			@Override
			public void onServiceJoinSuccess(String resCode, String resMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				// restartAlarm runs as soon as limitRestoration returns, not from the live-check
				// result. The alarm broadcast therefore goes out whatever the live check later
				// reports, unless limitRestoration throws first.
				limitRestoration();
				// 알람 갱신
				restartAlarm();
			}
			@Override
			public void onServiceJoinException(String errMsg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				// The exception code is 0 or -1, and the text is the network-failure resource, as
				// in postPaidRegi.
				int code = Integer.parseInt(StringCipher.decryptBytes12(-1541006080, 1296085311, 1852353630, -1117604615, new byte[] {})) > 0 ? 0 : -1;
				Context context = getContext();
				String getName = StringCipher.decryptBytes1(new byte[] {}, 604474768, -391878323);
				Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(-574186303, 887962295, new byte[] {}, 658412891, -1021315073)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes12(1513090542, -693414235, 208721730, 366978324, new byte[] {})) > 1 ? 1 : 0] = int.class;
				Method method = context.getClass().getMethod(getName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(-574186303, 887962295, new byte[] {}, 658412891, -1021315073)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes12(1513090542, -693414235, 208721730, 366978324, new byte[] {})) > 1 ? 1 : 0] = R.string.msg_err_nerwork_server_failure_retry;
				onPostpaidExternalJoinFail(code, (String) method.invoke(context, args));
			}
		});
		// Passes the TM code and payment method given to the constructor.
		instance.exeternalServiceJoin(mSelectedTmCode, mPayMethodVal);
	}

	// 한도 복구
	private void limitRestoration() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Builds the Bundle that userCheck receives. It holds an int array, the card balance and
		// the limit amount, each under a computed key.
		Bundle bundle = new Bundle();
		String amountKey = StringCipher.decryptBytes4(new byte[] {}, -1228967267, 2049472541, -2027105842);
		// The array has zero or one element, depending on a parsed ternary, and its entry is 3 or
		// 4 under a second ternary.
		int[] amount = new int[Integer.parseInt(StringCipher.decryptBytes9(-1840896348, new byte[] {}, 1849526288, 1706776306, -6507730)) > 0 ? 1 : 0];
		amount[Integer.parseInt(StringCipher.decryptBytes7(-1821396882, 1039078799, -1288889335, new byte[] {})) > 1 ? 1 : 0] =
			Integer.parseInt(StringCipher.decryptBytes6(-2097211836, -120172016, new byte[] {}, 1955303990)) <= 4 ? 3 : 4;
		String putArrayName = StringCipher.decryptBytes9(-1185000476, new byte[] {}, -1177776189, 924478765, -1765342815);
		Class<?>[] arrayTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes3(509644591, -1328535892, new byte[] {})) > 3 ? 3 : 2];
		arrayTypes[Integer.parseInt(StringCipher.decryptBytes7(-1821396882, 1039078799, -1288889335, new byte[] {})) > 1 ? 1 : 0] = String.class;
		arrayTypes[Integer.parseInt(StringCipher.decryptBytes9(-1840896348, new byte[] {}, 1849526288, 1706776306, -6507730)) > 0 ? 1 : 0] = int[].class;
		Method putArrayMethod = bundle.getClass().getMethod(putArrayName, arrayTypes);
		Object[] arrayArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(509644591, -1328535892, new byte[] {})) > 3 ? 3 : 2];
		arrayArgs[Integer.parseInt(StringCipher.decryptBytes7(-1821396882, 1039078799, -1288889335, new byte[] {})) > 1 ? 1 : 0] = amountKey;
		arrayArgs[Integer.parseInt(StringCipher.decryptBytes9(-1840896348, new byte[] {}, 1849526288, 1706776306, -6507730)) > 0 ? 1 : 0] = amount;
		putArrayMethod.invoke(bundle, arrayArgs);

		String balanceKey = StringCipher.decryptBytes7(-104095357, 422928055, -779571665, new byte[] {});
		// On the usual path, where cardRegi is reached only from infoHandler's non-positive
		// branch, this value is 0 or below, because a positive balance stops the flow earlier.
		int balance = mBalance;
		String putIntName = StringCipher.decryptBytes8(new byte[] {}, -106490856, -786147230, -692108871, -391906691);
		Class<?>[] intTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes3(509644591, -1328535892, new byte[] {})) <= 3 ? 2 : 3];
		intTypes[0] = String.class;
		intTypes[1] = int.class;
		// The balance and the limit amount both go in through the same computed (String, int)
		// Bundle method.
		bundle.getClass().getMethod(putIntName, intTypes).invoke(bundle, balanceKey, balance);

		String limitKey = StringCipher.decryptBytes5(1828783327, new byte[] {}, 366181990, -1107115556);
		// Read from TmoneyData when this step runs, not when the object was constructed.
		int limitAmount = mTmoneyData.getLimitAmount();
		bundle.getClass()
				.getMethod(StringCipher.decryptBytes8(new byte[] {}, -106490856, -786147230, -692108871, -391906691), String.class, int.class)
				.invoke(bundle, limitKey, limitAmount);

		// As with the card read, the listener below only forwards results to liveCheckHandler,
		// which makes the success or failure decision.
		LiveCheckStepInstance instance = new LiveCheckStepInstance(getContext());
		instance.setOnLiveCheckStepListener(new LiveCheckStepInstance.$OnLiveCheckStepListener() {
			@Override
			public void onLiveCheckStepFail(String errCode, String content, String errMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				// Logs the failure as a computed prefix, then content, a computed separator and
				// errMsg, each appended through a reflectively found StringBuilder method.
				StringBuilder builder = new StringBuilder();
				String prefix = StringCipher.decryptBytes10(-1533608202, -1841432411, new byte[] {}, 1131069195, -786353299);
				String appendName = StringCipher.decryptBytes1(new byte[] {}, -1228400107, -1411777218);
				Class<?>[] appendTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-1638131253, new byte[] {}, -986434316, 1234783448)) > 0 ? 1 : 0];
				appendTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 24206390, 1102009792, 1982158585)) > 1 ? 1 : 0] = String.class;
				Method appendMethod = builder.getClass().getMethod(appendName, appendTypes);
				Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-1638131253, new byte[] {}, -986434316, 1234783448)) > 0 ? 1 : 0];
				appendArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 24206390, 1102009792, 1982158585)) > 1 ? 1 : 0] = prefix;
				StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, appendArgs);

				String appendName1 = StringCipher.decryptBytes1(new byte[] {}, -1228400107, -1411777218);
				Class<?>[] appendTypes1 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-1638131253, new byte[] {}, -986434316, 1234783448)) > 0 ? 1 : 0];
				appendTypes1[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 24206390, 1102009792, 1982158585)) > 1 ? 1 : 0] = String.class;
				Method appendMethod1 = builder1.getClass().getMethod(appendName1, appendTypes1);
				Object[] appendArgs1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-1638131253, new byte[] {}, -986434316, 1234783448)) > 0 ? 1 : 0];
				appendArgs1[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 24206390, 1102009792, 1982158585)) > 1 ? 1 : 0] = content;
				StringBuilder builder2 = (StringBuilder) appendMethod1.invoke(builder1, appendArgs1);

				String separator = StringCipher.decryptBytes6(-1061211990, 940958853, new byte[] {}, -262476174);
				String appendName2 = StringCipher.decryptBytes1(new byte[] {}, -1228400107, -1411777218);
				Class<?>[] appendTypes2 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-1638131253, new byte[] {}, -986434316, 1234783448)) > 0 ? 1 : 0];
				appendTypes2[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 24206390, 1102009792, 1982158585)) > 1 ? 1 : 0] = String.class;
				StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(appendName2, appendTypes2).invoke(builder2, separator);
				StringBuilder builder4 = (StringBuilder) builder3.getClass()
						.getMethod(StringCipher.decryptBytes1(new byte[] {}, -1228400107, -1411777218), String.class)
						.invoke(builder3, errMsg);
				ReflectiveLogger.logPair(TAG, (String) builder4.getClass()
						.getMethod(StringCipher.decryptBytes4(new byte[] {}, -1905732797, -1898762655, 237761504))
						.invoke(builder4));
				
				// Gets the Message from a static method of a computed class, with a null receiver.
				// The success callback uses the same StringCipher arguments for this step.
				Message msg = (Message) Class.forName(StringCipher.decryptBytes8(new byte[] {}, 457574398, 953416693, -2119035123, -973332466))
						.getMethod(StringCipher.decryptBytes4(new byte[] {}, 1206379674, 2139981016, 1328018922))
						.invoke(null);
				
				Bundle bundle = new Bundle();
				// Content goes under the same computed key that the success callback uses for its
				// code value, so liveCheckHandler compares content in the failure case.
				String contentKey = StringCipher.decryptBytes10(1296557199, 1873594222, new byte[] {}, -1368021981, 913572350);
				bundle.getClass()
						.getMethod(StringCipher.decryptBytes6(83562641, 346651947, new byte[] {}, -1907784848), String.class, String.class)
						.invoke(bundle, contentKey, content);
				String messageKey = StringCipher.decryptBytes6(-201049382, 1915390188, new byte[] {}, 92712096);
				bundle.getClass()
						.getMethod(StringCipher.decryptBytes6(83562641, 346651947, new byte[] {}, -1907784848), String.class, String.class)
						.invoke(bundle, messageKey, errMsg);
				msg.obj = bundle;
				
				((Boolean) liveCheckHandler.getClass()
						.getMethod(StringCipher.decryptBytes11(-352819910, 1204238594, 35797974, new byte[] {}, -1805607670), Message.class)
						.invoke(liveCheckHandler, msg)).booleanValue();
			}
			@Override
			public void onLiveCheckStepSuccess(String cardBalance) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				// Logs a fixed computed string, then sends only a code value, with no message
				// entry.
				ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes7(1116434360, -904320485, 1421330336, new byte[] {}));
				
				Message msg = (Message) Class.forName(StringCipher.decryptBytes8(new byte[] {}, 457574398, 953416693, -2119035123, -973332466))
						.getMethod(StringCipher.decryptBytes4(new byte[] {}, 1206379674, 2139981016, 1328018922),
								new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 24206390, 1102009792, 1982158585)) > 1 ? 1 : 0])
						.invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 24206390, 1102009792, 1982158585)) > 1 ? 1 : 0]);
				
				Bundle bundle = new Bundle();
				// Same key as contentKey in the failure callback, so both outcomes put their
				// deciding value in one slot.
				String codeKey = StringCipher.decryptBytes10(1296557199, 1873594222, new byte[] {}, -1368021981, 913572350);
				String codeValue = StringCipher.decryptBytes4(new byte[] {}, 24206390, 1102009792, 1982158585);
				String putName = StringCipher.decryptBytes6(83562641, 346651947, new byte[] {}, -1907784848);
				// The put method and its arguments are resolved the same way as in onInfoSuccess,
				// with array lengths and indexes from parsed ternaries.
				Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-35864757, new byte[] {}, 242207048, 1012915747)) <= 3 ? 2 : 3];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 24206390, 1102009792, 1982158585)) > 1 ? 1 : 0] = String.class;
				paramTypes[Integer.parseInt(StringCipher.decryptBytes5(-1638131253, new byte[] {}, -986434316, 1234783448)) > 0 ? 1 : 0] = String.class;
				Method putMethod = bundle.getClass().getMethod(putName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-35864757, new byte[] {}, 242207048, 1012915747)) > 1 ? 2 : 1];
				args[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 24206390, 1102009792, 1982158585)) > 1 ? 1 : 0] = codeKey;
				args[Integer.parseInt(StringCipher.decryptBytes5(-1638131253, new byte[] {}, -986434316, 1234783448)) > 0 ? 1 : 0] = codeValue;
				putMethod.invoke(bundle, args);
				msg.obj = bundle;
				
				String sendName = StringCipher.decryptBytes11(-352819910, 1204238594, 35797974, new byte[] {}, -1805607670);
				Class<?>[] sendTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-1638131253, new byte[] {}, -986434316, 1234783448)) > 0 ? 1 : 0];
				sendTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 24206390, 1102009792, 1982158585)) > 1 ? 1 : 0] = Message.class;
				((Boolean) liveCheckHandler.getClass().getMethod(sendName, sendTypes).invoke(liveCheckHandler, msg)).booleanValue();
			}
		});
		// Starts the check with the prepared Bundle. Its result reaches the listener only through
		// the callbacks registered above.
		instance.userCheck(bundle);
	}
	
	/**
	 * 알람서비스 리스타트
	 * 
	 */
	private void restartAlarm() {
		// Asks AppUiHelper to broadcast a computed action to AlarmManagerReceiver using this
		// instance's Context.
		AppUiHelper.getInstance().sendBroadcastAction(AlarmManagerReceiver.class, getContext(), StringCipher.decryptBytes12(-1443057453, 39285578, 1252914959, 1651830985, new byte[] {}));
	}

	/**
	 * 후불카드 외부가입이 실패하면 이 함수를 호출한다.
	 * 
	 * @param code 에러코드
	 * @param errMsg 에러메세지
	 */
	private void onPostpaidExternalJoinFail(final int code, final String errMsg) {
		// With no listener set, failures are dropped silently. setOnPostpaidExternalJoinListener
		// must therefore be called before execute.
		if (mOnPostpaidExternalJoinListener != null) {
			mOnPostpaidExternalJoinListener.onPostpaidExternalJoinFail(code, errMsg);
		}
	}

	/**
	 * 후불카드 외부가입이 성공하면 이 함수를 호출한다.
	 * 
	 */
	private void onPostpaidExternalJoinSuccess() {
		// The same null guard applies to success, so an unset listener hides a completed join.
		if (mOnPostpaidExternalJoinListener != null) {
			mOnPostpaidExternalJoinListener.onPostpaidExternalJoinSuccess();
		}
	}

	/**
	 * 후불카드 외부가입의 결과 리스너를 설정한다.
	 * 
	 * @param listener OnPostpaidExternalJoinListener
	 */
	public void setOnPostpaidExternalJoinListener(OnPostpaidExternalJoinListener listener) {
		// Replaces any earlier listener. Results already in progress go to whichever listener is
		// set when they arrive.
		mOnPostpaidExternalJoinListener = listener;
	}

	/**
	 * 후불카드 외부가입 결과를 처리하는 인터페이스
	 */
	public interface OnPostpaidExternalJoinListener {
		public abstract void onPostpaidExternalJoinFail(final int code, final String errMsg);
		public abstract void onPostpaidExternalJoinSuccess();
	}

	// stands in for a hidden string: an opaque token of its argument, never decoded text
	public static String decodeString(String encoded) {
		return unnamed.HiddenToken.of("PostpaidExternalJoinInstance.decodeString", encoded);
	}
}
