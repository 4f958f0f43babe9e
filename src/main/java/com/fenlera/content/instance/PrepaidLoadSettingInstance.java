/*
 * Configures a prepaid card's automatic reload and reports the outcome through a listener.
 * regiAutoLoad prepares a caller's Bundle and hands it to execute, which reads settings out of the
 * Bundle by reflection and sends them in a PRCG0005 request; updateAutoLoadAmount sends new
 * amounts through MBR0005, and unRegiAutoLoad sends MBR0012. After each of these succeeds, an
 * MBR0003 request runs, and its response is stored in the shared TmoneyData before the listener
 * hears of success. Errors at either step go to the listener's fail callback, and some error paths
 * also change the stored auto-load state. A listener must be set before a response arrives for it
 * to receive that response.
 */
package com.fenlera.content.instance;

import android.content.Context;
import android.os.Bundle;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.MBR0003Instance;
import com.fenlera.kscc.sslio.instance.MBR0005Instance;
import com.fenlera.kscc.sslio.instance.MBR0012Instance;
import com.fenlera.kscc.sslio.instance.PRCG0005Instance;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;

/**
 * One instance can start several requests at once, and all of them report to the same listener
 * field and write to the same TmoneyData.
 */
public class PrepaidLoadSettingInstance {
	
	/**
	 * Success receives a key string that identifies the finished action. Failure receives that key
	 * plus the key and message passed to the request's error callback.
	 */
	public interface OnPrepaidLoadSettingListener{
		public void onPrepaidLoadSettingSuccess (String $key) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException;
		public void onPrepaidLoadSettingFail (String $key, String $code, String $message);
	}

	// the same listener under the name some callers spell it
	public interface $OnPrepaidLoadSettingListener extends OnPrepaidLoadSettingListener {
	}

	private final String TAG = PrepaidLoadSettingInstance.class.getSimpleName();
	/**
	 * Built by the same StringCipher call as $gubunKey in regiAutoLoad, so both hold the same
	 * string.
	 */
	private final String GUBUN = StringCipher.decryptBytes8(new byte[]{}, -43590664, 106076723, -2066456207, -179225553);
	/**
	 * Comes from the same call as $gubunValue in regiAutoLoad. That same call is also parsed as an
	 * integer in many of the array-size expressions in this class.
	 */
	public static final String GUBUN_REGI_AUTO_LOAD = StringCipher.decryptBytes3(-1918896357, -862791972, new byte[]{});
	/**
	 * The string from this call is also parsed as an integer to size the parameter and argument
	 * arrays in regiAutoLoad.
	 */
	public static final String GUBUN_UNREGI_AUTO_LOAD = StringCipher.decryptBytes5(1135826184, new byte[]{}, -1114946035, -96429539);
	public static final String GUBUN_UPDATE_AUTO_LOAD = StringCipher.decryptBytes4(new byte[]{}, 1652955321, -1654425124, 1910068023);
	public static final String GUBUN_UPDATE_AUTO_LOAD_AMOUNT = StringCipher.decryptBytes2(-620206226, new byte[]{}, 381029578);
	public static final String GUBUN_REGI_SIMPLE_LOAD = StringCipher.decryptBytes7(-1933998090, -1136874431, 1564997431, new byte[]{});
	public static final String GUBUN_UNREGI_SIMPLE_LOAD = StringCipher.decryptBytes3(1664497610, -1762008864, new byte[]{});
	public static final String GUBUN_UPDATE_SIMPLE_LOAD_PASSWORD = StringCipher.decryptBytes7(-1504954978, 2017381632, -411595204, new byte[]{});
	

	/**
	 * Read when a callback fires, not when the request starts. Replacing it while a request is in
	 * flight sends that result to the new listener, and leaving it null drops results silently.
	 */
	private OnPrepaidLoadSettingListener mOnPrepaidLoadSettingListener;
	private Context mContext;
	private TmoneyData mTmoneyData;
	
	public PrepaidLoadSettingInstance(Context context)
	{
		mContext = context;
		// TmoneyData is obtained through getInstance with this context. Every flow here writes its
		// MBR0003 responses and auto-load state into it.
		mTmoneyData = TmoneyData.getInstance(mContext);
	}

	/**
	 * Public so the nested connection listeners can route failures here. It forwards only when a
	 * listener is set.
	 */
	public void onPrepaidLoadSettingFail(String key, String code, String message){
		if(mOnPrepaidLoadSettingListener != null)
			mOnPrepaidLoadSettingListener.onPrepaidLoadSettingFail(key, code, message);
	}
	
	/**
	 * Uses the same null check as the fail path. Checked reflection exceptions declared by the
	 * listener propagate to whoever called this, which here is the connection callbacks.
	 */
	public void onPrepaidLoadSettingSuccess(String key) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException{
		if(mOnPrepaidLoadSettingListener != null)
			mOnPrepaidLoadSettingListener.onPrepaidLoadSettingSuccess(key);
	}

	/**
	 * Reads a boolean flag, an int amount and an int monthly cap from the Bundle synchronously,
	 * before any request exists, so the Bundle must already hold them. Any reflection failure
	 * leaves this method before a request is sent.
	 */
	private void execute(final  Bundle bundle) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Bundle accessors are looked up reflectively by name
		String $flagKey = StringCipher.decryptBytes9(2130276517, new byte[]{}, -1489828527, 1519510, -1867027754);
		Class<?> $flagClass = bundle.getClass();
		String $flagMethodName = StringCipher.decryptBytes9(1670917423, new byte[]{}, 1447879788, -1078159041, -314446134);
		// The parameter array's length and the slot that receives String.class are both chosen by
		// parsing StringCipher strings and comparing them. The argument array on the next lines
		// uses the same expressions, so its shape matches the parameter list.
		Class[] $flagParamTypes = new Class[(Integer.parseInt(StringCipher.decryptBytes3(-1918896357, -862791972, new byte[]{})) > 0) ? 1 : 0];
		$flagParamTypes[(Integer.parseInt(StringCipher.decryptBytes7(647845871, 1093281771, -1060506513, new byte[]{})) > 1) ? 1 : 0] = String.class;
		Method $flagMethod = $flagClass.getMethod($flagMethodName, $flagParamTypes);
		Object[] $flagArgs = new Object[(Integer.parseInt(StringCipher.decryptBytes3(-1918896357, -862791972, new byte[]{})) > 0) ? 1 : 0];
		$flagArgs[(Integer.parseInt(StringCipher.decryptBytes7(647845871, 1093281771, -1060506513, new byte[]{})) > 1) ? 1 : 0] = $flagKey;
		// The result is cast to Boolean and unboxed. A null return from the invoked method throws
		// NullPointerException here, and a non-Boolean result throws ClassCastException.
		boolean $is_auto_load_setting = (Boolean) $flagMethod.invoke(bundle, $flagArgs);
		// The flag picks one of two subclass codes. updateAutoLoadAmount uses the identical
		// expression, so both paths send the same code for the same flag.
		String $recharge_subclass_code = $is_auto_load_setting?StringCipher.decryptBytes3(746822615, -1278878805, new byte[]{}):StringCipher.decryptBytes2(-1502935497, new byte[]{}, 1701135836);

		String $amountKey = StringCipher.decryptBytes1(new byte[]{}, -777833957, 766685);
		Class<?> $amountClass = bundle.getClass();
		String $amountMethodName = StringCipher.decryptBytes5(-1612370256, new byte[]{}, -1531550262, -861042560);
		Class[] $amountParamTypes = new Class[(Integer.parseInt(StringCipher.decryptBytes3(-1918896357, -862791972, new byte[]{})) > 0) ? 1 : 0];
		$amountParamTypes[(Integer.parseInt(StringCipher.decryptBytes7(647845871, 1093281771, -1060506513, new byte[]{})) > 1) ? 1 : 0] = String.class;
		Method $amountMethod = $amountClass.getMethod($amountMethodName, $amountParamTypes);
		Object[] $amountArgs = new Object[(Integer.parseInt(StringCipher.decryptBytes3(-1918896357, -862791972, new byte[]{})) > 0) ? 1 : 0];
		$amountArgs[(Integer.parseInt(StringCipher.decryptBytes7(647845871, 1093281771, -1060506513, new byte[]{})) > 1) ? 1 : 0] = $amountKey;
		// The same unboxing rule applies as for the flag: the invoked method must return a
		// non-null Integer.
		int $auto_recharge_amount = (Integer) $amountMethod.invoke(bundle, $amountArgs);

		String $monthlyAmountKey = StringCipher.decryptBytes7(684823472, 467984720, 551490434, new byte[]{});
		Class<?> $monthlyAmountClass = bundle.getClass();
		// The monthly cap is fetched through the same method name as the amount; only the key
		// differs. The invoke below passes the key directly as a varargs argument instead of a
		// prepared array.
		String $monthlyAmountMethodName = StringCipher.decryptBytes5(-1612370256, new byte[]{}, -1531550262, -861042560);
		Class[] $monthlyAmountParamTypes = new Class[(Integer.parseInt(StringCipher.decryptBytes3(-1918896357, -862791972, new byte[]{})) > 0) ? 1 : 0];
		$monthlyAmountParamTypes[(Integer.parseInt(StringCipher.decryptBytes7(647845871, 1093281771, -1060506513, new byte[]{})) > 1) ? 1 : 0] = String.class;
		int $auto_recharge_max_amount_in_month = (Integer) $monthlyAmountClass.getMethod($monthlyAmountMethodName, $monthlyAmountParamTypes).invoke(bundle, $monthlyAmountKey);


		// The listener is built first, and the request is sent only by the execute call at the end
		// of this method, so the handlers exist before any response can arrive.
		PRCG0005Instance $PRCG0005 = new PRCG0005Instance(mContext, new APIInstance.$OnConnectionListener() {
			@Override
			public void onConnectionSuccess(String key, ResponseDTO response) {
				// On success a follow-up MBR0003 request is started; the PRCG0005 response itself
				// is not read.
				new MBR0003Instance(mContext, new APIInstance.$OnConnectionListener() {
					@Override
					public void onConnectionSuccess(String key, ResponseDTO response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
						// Stored before the listener is told of success, so listener code that
						// reads TmoneyData sees the refreshed data. The cast assumes this request
						// delivers an MBR0003ResponseDTO.
						mTmoneyData.setMBR0003Response((MBR0003ResponseDTO)response);
						String $resultKey = StringCipher.decryptBytes7(-528192954, 1781123882, -299371648, new byte[]{});
						Class<?> $bundleClass = bundle.getClass();
						String $methodName = StringCipher.decryptBytes1(new byte[]{}, -829693430, -1399779931);
						Class[] $paramTypes = new Class[(Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 44697723, 1602987513, 1568614869)) > 0) ? 1 : 0];
						$paramTypes[(Integer.parseInt(StringCipher.decryptBytes2(2141348667, new byte[]{}, 535185148)) > 1) ? 1 : 0] = String.class;
						Method $method = $bundleClass.getMethod($methodName, $paramTypes);
						Object[] $args = new Object[(Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 44697723, 1602987513, 1568614869)) > 0) ? 1 : 0];
						$args[(Integer.parseInt(StringCipher.decryptBytes2(2141348667, new byte[]{}, 535185148)) <= 1) ? 0 : 1] = $resultKey;
						// The success key is not fixed. It is read from the same Bundle under
						// $resultKey, so the caller decides which key the listener gets back.
						onPrepaidLoadSettingSuccess((String) $method.invoke(bundle, $args));
					}

					@Override
					public void onConnectionError(APIConstants.$EAPI_CONST $eapi_const, String key, String message) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
						String $resultKey = StringCipher.decryptBytes7(-528192954, 1781123882, -299371648, new byte[]{});
						Class<?> $bundleClass = bundle.getClass();
						String $methodName = StringCipher.decryptBytes1(new byte[]{}, -829693430, -1399779931);
						Class[] $paramTypes = new Class[(Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 44697723, 1602987513, 1568614869)) > 0) ? 1 : 0];
						$paramTypes[(Integer.parseInt(StringCipher.decryptBytes2(2141348667, new byte[]{}, 535185148)) > 1) ? 1 : 0] = String.class;
						Method $method = $bundleClass.getMethod($methodName, $paramTypes);
						Object[] $args = new Object[(Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 44697723, 1602987513, 1568614869)) > 0) ? 1 : 0];
						$args[(Integer.parseInt(StringCipher.decryptBytes2(2141348667, new byte[]{}, 535185148)) <= 1) ? 0 : 1] = $resultKey;
						// This failure comes after PRCG0005 already succeeded. It reports the
						// Bundle's key with MBR0003's error key and message and leaves the stored
						// auto-load state untouched, unlike the PRCG0005 error path below.
						onPrepaidLoadSettingFail((String) $method.invoke(bundle, $args), key, message);
					}
				}).execute();
			}

			@Override
			public void onConnectionError(APIConstants.$EAPI_CONST $eapi_const, String key, String message) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				// On PRCG0005 error, the stored auto-load state is set from comparing a parsed
				// StringCipher string with 1, before the listener is told.
				mTmoneyData.setAutoLoadState(Integer.parseInt(StringCipher.decryptBytes2(-705448165, new byte[]{}, -1260562049)) > 1);
				// The key and accessor name here come from different calls than in the MBR0003
				// callbacks, so the failure key can differ from the success key.
				String $resultKey = StringCipher.decryptBytes2(-93899521, new byte[]{}, 1482968841);
				Class<?> $bundleClass = bundle.getClass();
				String $methodName = StringCipher.decryptBytes5(-2111079860, new byte[]{}, 1180040523, 1372199927);
				Class[] $paramTypes = new Class[(Integer.parseInt(StringCipher.decryptBytes11(2129747005, 383111709, 1724068521, new byte[]{}, 662405699)) > 0) ? 1 : 0];
				$paramTypes[(Integer.parseInt(StringCipher.decryptBytes2(-705448165, new byte[]{}, -1260562049)) > 1) ? 1 : 0] = String.class;
				Method $method = $bundleClass.getMethod($methodName, $paramTypes);
				Object[] $args = new Object[(Integer.parseInt(StringCipher.decryptBytes11(2129747005, 383111709, 1724068521, new byte[]{}, 662405699)) > 0) ? 1 : 0];
				$args[(Integer.parseInt(StringCipher.decryptBytes2(-705448165, new byte[]{}, -1260562049)) <= 1) ? 0 : 1] = $resultKey;
				onPrepaidLoadSettingFail((String) $method.invoke(bundle, $args), key, message);
			}
		});


		// Arguments are positional and must follow PRCG0005Instance.execute's order: ten Bundle
		// strings, each read through a fresh one-String getMethod lookup; then the subclass code;
		// then both amounts turned into strings by a static int method of a class loaded by name;
		// then a fixed string and the AppConstants3 holder value.
		$PRCG0005.execute(
				(String)bundle.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1486075786, -697131580, 1903834113), String.class).invoke(bundle, StringCipher.decryptBytes11(2061521810, 2066271738, 1225698111, new byte[]{}, -246868836)),
				(String)bundle.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1486075786, -697131580, 1903834113), String.class).invoke(bundle, StringCipher.decryptBytes4(new byte[]{}, -38120575, -1717297211, 49881278)),
				(String)bundle.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1486075786, -697131580, 1903834113), String.class).invoke(bundle, StringCipher.decryptBytes12(-1166083935, 1877264340, -1509919501, 360397967, new byte[]{})),
				(String)bundle.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1486075786, -697131580, 1903834113), String.class).invoke(bundle, StringCipher.decryptBytes11(107219152, -1450193926, 1244263013, new byte[]{}, 851697266)),
				(String)bundle.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1486075786, -697131580, 1903834113), String.class).invoke(bundle, StringCipher.decryptBytes10(-1717243884, -1041372284, new byte[]{}, -1041376758, -499177457)),
				(String)bundle.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1486075786, -697131580, 1903834113), String.class).invoke(bundle, StringCipher.decryptBytes7(-1874012197, -1326656161, 1544899889, new byte[]{})),
				(String)bundle.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1486075786, -697131580, 1903834113), String.class).invoke(bundle, StringCipher.decryptBytes2(1786499218, new byte[]{}, 1742077678)),
				(String)bundle.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1486075786, -697131580, 1903834113), String.class).invoke(bundle, StringCipher.decryptBytes12(229236212, 699049638, 202098893, -863754905, new byte[]{})),
				(String)bundle.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1486075786, -697131580, 1903834113), String.class).invoke(bundle, StringCipher.decryptBytes1(new byte[]{}, -1315109193, 621978094)),
				(String)bundle.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1486075786, -697131580, 1903834113), String.class).invoke(bundle, StringCipher.decryptBytes1(new byte[]{}, 1439250503, -913209824)),
				$recharge_subclass_code,
				(String)Class.forName(StringCipher.decryptBytes3(-287512655, 90886882, new byte[]{})).getMethod(StringCipher.decryptBytes12(1151626530, 516752070, 806668340, -2059531108, new byte[]{}), Integer.TYPE).invoke(null, $auto_recharge_amount),
				(String)Class.forName(StringCipher.decryptBytes3(-287512655, 90886882, new byte[]{})).getMethod(StringCipher.decryptBytes12(1151626530, 516752070, 806668340, -2059531108, new byte[]{}), Integer.TYPE).invoke(null, $auto_recharge_max_amount_in_month),
				StringCipher.decryptBytes7(1111329854, -1480169178, -857477816, new byte[0]),
				AppConstants3.$Holder.INSTANCE.getValue());
	}
	
	/**
	 * Unlike execute, the values arrive as parameters. The whole body sits in a try block, so
	 * reflection's checked exceptions are rethrown unchanged through sneakyThrow without being
	 * declared.
	 */
	public void updateAutoLoadAmount(int $auto_recharge_amount, int $auto_recharge_max_amount_in_month, boolean $is_auto_load_setting){
		try {
			// MBR0005
			MBR0005Instance $MBR0005 = new MBR0005Instance(mContext, new APIInstance.$OnConnectionListener() {
				@Override
				public void onConnectionSuccess(String key, ResponseDTO response) {
					new MBR0003Instance(mContext, new APIInstance.$OnConnectionListener() {
						@Override
						public void onConnectionSuccess(String key, ResponseDTO response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
							mTmoneyData.setMBR0003Response((MBR0003ResponseDTO)response);
							// The same fixed key is used for both the success and the failure of
							// the follow-up MBR0003 request.
							onPrepaidLoadSettingSuccess(StringCipher.decryptBytes12(919981690, -1060526424, 1136488523, 1541516908, new byte[]{}));
						}

						@Override
						public void onConnectionError(APIConstants.$EAPI_CONST $eapi_const, String key, String message) {
							onPrepaidLoadSettingFail(StringCipher.decryptBytes12(919981690, -1060526424, 1136488523, 1541516908, new byte[]{}), key, message);
						}
					}).execute();
					}

				@Override
				public void onConnectionError(APIConstants.$EAPI_CONST $eapi_const, String key, String message) {
					// MBR0005's own failure reports a key from a different call than the MBR0003
					// callbacks, so a listener can tell which step failed.
					onPrepaidLoadSettingFail(StringCipher.decryptBytes12(547474926, 176395233, -1599456332, -1102491498, new byte[]{}), key, message);
				}
			});

			String $recharge_subclass_code = $is_auto_load_setting?StringCipher.decryptBytes3(746822615, -1278878805, new byte[]{}):StringCipher.decryptBytes2(-1502935497, new byte[]{}, 1701135836);

			// Both amounts go through the same static int-to-String method used in execute's final
			// arguments, so the amount strings are produced the same way for both request types.
			Class<?> $amountClass = Class.forName(StringCipher.decryptBytes3(-287512655, 90886882, new byte[]{}));
			String $amountMethodName = StringCipher.decryptBytes12(1151626530, 516752070, 806668340, -2059531108, new byte[]{});
			Class[] $amountParamTypes = new Class[(Integer.parseInt(StringCipher.decryptBytes3(-1918896357, -862791972, new byte[]{})) > 0) ? 1 : 0];
			$amountParamTypes[(Integer.parseInt(StringCipher.decryptBytes7(647845871, 1093281771, -1060506513, new byte[]{})) > 1) ? 1 : 0] = int.class;
			Method $amountMethod = $amountClass.getMethod($amountMethodName, $amountParamTypes);
			Object[] $amountArgs = new Object[(Integer.parseInt(StringCipher.decryptBytes3(-1918896357, -862791972, new byte[]{})) > 0) ? 1 : 0];
			$amountArgs[(Integer.parseInt(StringCipher.decryptBytes7(647845871, 1093281771, -1060506513, new byte[]{})) > 1) ? 1 : 0] = $auto_recharge_amount;
			// The receiver is null because the method is static. The int argument is boxed into
			// the array and unboxed again by reflection to match the int.class parameter.
			String $amount = (String) $amountMethod.invoke(null, $amountArgs);

			Class<?> $monthlyAmountClass = Class.forName(StringCipher.decryptBytes3(-287512655, 90886882, new byte[]{}));
			String $monthlyAmountMethodName = StringCipher.decryptBytes12(1151626530, 516752070, 806668340, -2059531108, new byte[]{});
			Class[] $monthlyAmountParamTypes = new Class[(Integer.parseInt(StringCipher.decryptBytes3(-1918896357, -862791972, new byte[]{})) > 0) ? 1 : 0];
			$monthlyAmountParamTypes[(Integer.parseInt(StringCipher.decryptBytes7(647845871, 1093281771, -1060506513, new byte[]{})) > 1) ? 1 : 0] = int.class;
			Method $monthlyAmountMethod = $monthlyAmountClass.getMethod($monthlyAmountMethodName, $monthlyAmountParamTypes);
			Object[] $monthlyAmountArgs = new Object[(Integer.parseInt(StringCipher.decryptBytes3(-1918896357, -862791972, new byte[]{})) > 0) ? 1 : 0];
			$monthlyAmountArgs[(Integer.parseInt(StringCipher.decryptBytes7(647845871, 1093281771, -1060506513, new byte[]{})) > 1) ? 1 : 0] = $auto_recharge_max_amount_in_month;

			// MBR0005 is sent only here, after the listener is built. The monthly cap is converted
			// inline; the argument order is amount, monthly cap, subclass code.
			$MBR0005.execute($amount, (String) $monthlyAmountMethod.invoke(null, $monthlyAmountArgs), $recharge_subclass_code);
		} catch (Throwable e) {
			// sneakyThrow never returns normally. The throw keyword here only tells the compiler
			// that this path ends.
			throw sneakyThrow(e);
		}
	}

	// Rethrows any throwable, checked ones included, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
		// it is, whatever its type.
		throw (T) thrown;
	}
	
	/**
	 * Calls a reflectively found method on the caller's own Bundle object with the gubun key and
	 * value. This runs before execute, so any change it makes is visible to execute's reads.
	 */
	public void regiAutoLoad(Bundle bundle) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String $gubunKey = StringCipher.decryptBytes8(new byte[]{}, -43590664, 106076723, -2066456207, -179225553);
		String $gubunValue = StringCipher.decryptBytes3(-1918896357, -862791972, new byte[]{});
		Class<?> $bundleClass = bundle.getClass();
		String $methodName = StringCipher.decryptBytes4(new byte[]{}, 1314403934, -982412961, -1261120831);
		// The parameter and argument arrays are sized by comparing the same parsed StringCipher
		// string against different thresholds. The two filled slots in each array are picked by
		// separate parsed strings.
		Class[] $paramTypes = new Class[(Integer.parseInt(StringCipher.decryptBytes5(1135826184, new byte[]{}, -1114946035, -96429539)) > 1) ? 2 : 1];
		$paramTypes[(Integer.parseInt(StringCipher.decryptBytes7(647845871, 1093281771, -1060506513, new byte[]{})) > 1) ? 1 : 0] = String.class;
		$paramTypes[(Integer.parseInt(StringCipher.decryptBytes3(-1918896357, -862791972, new byte[]{})) > 0) ? 1 : 0] = String.class;
		Method $method = $bundleClass.getMethod($methodName, $paramTypes);
		Object[] $args = new Object[(Integer.parseInt(StringCipher.decryptBytes5(1135826184, new byte[]{}, -1114946035, -96429539)) <= 3) ? 2 : 3];
		$args[(Integer.parseInt(StringCipher.decryptBytes7(647845871, 1093281771, -1060506513, new byte[]{})) > 1) ? 1 : 0] = $gubunKey;
		$args[(Integer.parseInt(StringCipher.decryptBytes3(-1918896357, -862791972, new byte[]{})) <= 0) ? 0 : 1] = $gubunValue;
		$method.invoke(bundle, $args);
		// Reflection exceptions thrown inside execute propagate out of this method as declared,
		// and no request is sent in that case.
		execute(bundle);
	}
	
	/**
	 * Takes no input and sends MBR0012 with no arguments. The request starts immediately through
	 * the trailing execute call.
	 */
	public void unRegiAutoLoad(){
		new MBR0012Instance(mContext, new APIInstance.$OnConnectionListener() {
			@Override
			public void onConnectionSuccess(String key, ResponseDTO response) {
				new MBR0003Instance(mContext, new APIInstance.$OnConnectionListener() {
					@Override
					public void onConnectionSuccess(String key, ResponseDTO response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
						// Follows the same order as the other success paths: store the refreshed
						// response first, then notify the listener.
						mTmoneyData.setMBR0003Response((MBR0003ResponseDTO)response);
						onPrepaidLoadSettingSuccess(StringCipher.decryptBytes5(665549190, new byte[]{}, 1101256684, 809892183));
					}

					@Override
					public void onConnectionError(APIConstants.$EAPI_CONST $eapi_const, String key, String message) {
						// In this flow the auto-load state changes only when the follow-up MBR0003
						// fails, not when MBR0012 itself fails.
						mTmoneyData.setAutoLoadState(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -598728407, 1478599676, 1543488907, -559476149)) > 1);
						onPrepaidLoadSettingFail(StringCipher.decryptBytes5(665549190, new byte[]{}, 1101256684, 809892183), key, message);
					}
				}).execute();
			}

			@Override
			public void onConnectionError(APIConstants.$EAPI_CONST $eapi_const, String key, String message) {
				// The MBR0012 failure reports a key from a different call than the one shared by
				// both MBR0003 callbacks above.
				onPrepaidLoadSettingFail(StringCipher.decryptBytes1(new byte[]{}, -1383544389, -2001242423), key, message);
			}
		}).execute();
	}

	/**
	 * Can be called at any time, including while requests are running, because callbacks read the
	 * field only when a response arrives.
	 */
	public void setOnPrepaidLoadSettingListener(OnPrepaidLoadSettingListener onPrepaidLoadSettingListener) {
		this.mOnPrepaidLoadSettingListener = onPrepaidLoadSettingListener;
	}
}
