/*
 * Drives one USIM session from creation to release on behalf of an Executer. The constructor fixes
 * the application context and the USIM type. createUsim picks a UsimInstance, registers this
 * object as its listener and calls create(). onCreateResult records and adjusts the result code,
 * releases the instance on failure, then execute() starts a $SerialTask thread that passes the
 * instance and result code to the Executer and clears the executer references. finalizeUsim_CB
 * destroys the instance, and onDestroyResult notifies the OnTaskListener; mUsimInstance and
 * mResultCode are shared between these callbacks and the worker thread.
 */
package com.fenlera.usim.content;

import android.content.Context;

import com.fenlera.usim.Usim;
import com.fenlera.usim.UsimInstance;
import com.fenlera.usim.utility.UsimUtility;
import com.soldarix.usim.content.OnTaskListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ReflectiveLogger;
import unnamed.StringCipher;

/**
 * Acts as the UsimInstance listener, so the instance created here reports creation, destruction
 * and finalization back to this object.
 */
public class Task implements UsimInstance.$OnUsimListener {
	private final String TAG = Task.class.getSimpleName();

	private Context 		mContext;
	private Executer		mExecuter;

	private OnTaskListener
							mOnTaskListener;

	/**
	 * Creation result as received in onCreateResult, possibly replaced by -40 or -3 after the
	 * channel check; the worker thread hands it to the Executer.
	 */
	private int				mResultCode;
	/**
	 * Read once in the constructor; the value 2 enables the open and channel check in
	 * onCreateResult, and createUsim requests this type except on the branch that forces type 6.
	 */
	private int				mUsimType;

	/**
	 * Null until createUsim runs, and null again after finalizeUsim or a failed creation, so code
	 * running after those points sees no instance.
	 */
	private UsimInstance	mUsimInstance;

	/**
	 * Written only by setStartTime and returned unchanged by getStartTime; it stays 0 until
	 * setStartTime succeeds.
	 */
	private long mStatrTime;

	public long getStartTime(){
		return mStatrTime;
	}

	/**
	 * Stores the value returned by a static method of a class, with both names produced by
	 * StringCipher. The result is cast to long, so the call must return a non-null Long, or a
	 * ClassCastException or NullPointerException follows. Lookup and invocation failures propagate
	 * as the declared checked exceptions and leave mStatrTime unchanged. The sizes of the
	 * parameter and argument arrays depend on comparing a parsed StringCipher number with 1.
	 */
	public void
	setStartTime()
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		mStatrTime = (long) Class.forName(StringCipher.decryptBytes8(new byte[]{}, 1192198791,-1738843766,-446554080,1818231380))
				.getMethod(StringCipher.decryptBytes5(1823391811,new byte[]{}, 582531608,-1741811260)
						,new Class[Integer.parseInt(StringCipher.decryptBytes3(-496977666,-2050157095,new byte[]{(byte)-128})) > 1 ? 1 : 0])
				.invoke(null,new Object[Integer.parseInt(StringCipher.decryptBytes3(-496977666,-2050157095,new byte[]{(byte)-128})) <= 1 ? 0 : 1]);
	}
	/***********************************************************************************************
	 * constructor
	 **********************************************************************************************/
	public
	Task(final Context context, final Executer executer) {
		ReflectiveLogger.writeLog(TAG,StringCipher.decryptBytes11(344686900,-1667751544,476063541,new byte[]{},-532884061));

		// Keeping the application context instead of the caller's context means this Task holds no
		// short-lived context; a null context throws here.
		this.mContext	= context.getApplicationContext();
		this.mExecuter	= executer;

		// The USIM type is fixed at construction, so a later change in UsimUtility does not reach
		// this Task.
		this.mUsimType	= UsimUtility.getInstance(mContext)
									 .getUsimType();
	}
	
	/***********************************************************************************************
	 * public
	 **********************************************************************************************/

	/** context */
	public Context
	getContext() {
		return this.mContext;
	}

	/**
	 * Only the listener set when onDestroyResult runs is notified; null disables the notification.
	 */
	public void setOnTaskListener(final OnTaskListener listener) {
		this.mOnTaskListener = listener;
	}

	/**
	 * Selects and starts a UsimInstance. It logs the Executer, requests the instance for mUsimType
	 * and logs it, then compares the type name of that instance's Usim with a fixed name to set
	 * isKeyLoading. Next it compares the Executer's type name with another fixed name: a match
	 * requests type 6, otherwise mUsimType again. Depending on the branch and isKeyLoading, the
	 * first instance is released with UsimInstanceNull before the second request. Reflection
	 * failures surface as the declared checked exceptions.
	 */
	public void
	createUsim() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		StringBuilder builder = new StringBuilder();
		String prefix = StringCipher.decryptBytes5(-605431855,new byte[]{}, 1930038140,570668378);
		Class<?> builderClass = builder.getClass();
		String methodName = StringCipher.decryptBytes8(new byte[]{}, -1745149817,-1714036109,1653904510,-601888277);
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 38272417,-2007207014,846166267)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-496977666,-2050157095,new byte[]{(byte)-128})) > 1 ? 1 : 0] = String.class;
		Method method = builderClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 38272417,-2007207014,846166267)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes3(-496977666,-2050157095,new byte[]{(byte)-128})) > 1 ? 1 : 0] = prefix;
		// Each log message is built in the same way: a method named by StringCipher is looked up
		// on the StringBuilder and invoked with a prefix, then with a value, and a final
		// no-argument method, also named by StringCipher, yields the String that is handed to
		// ReflectiveLogger.
		StringBuilder withPrefix = (StringBuilder) method.invoke(builder, args);
		Executer executer = mExecuter;
		// A Class object is obtained by invoking a cipher-named method on the Executer, and a
		// String by invoking another cipher-named method on that Class; the same pair of calls is
		// used below on Usim objects.
		Class<?> executerType = (Class<?>) executer.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 392917284,-635845068,38896726)
				,new Class[Integer.parseInt(StringCipher.decryptBytes3(-496977666,-2050157095,new byte[]{(byte)-128})) > 1 ? 1 : 0])
				.invoke(executer,new Object[Integer.parseInt(StringCipher.decryptBytes3(-496977666,-2050157095,new byte[]{(byte)-128})) > 1 ? 1 : 0]);
		String executerTypeName = (String) executerType.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -849508856,-1698477554,30083670)
				,new Class[Integer.parseInt(StringCipher.decryptBytes3(-496977666,-2050157095,new byte[]{(byte)-128})) > 1 ? 1 : 0])
				.invoke(executerType,new Object[Integer.parseInt(StringCipher.decryptBytes3(-496977666,-2050157095,new byte[]{(byte)-128})) > 1 ? 1 : 0]);
		Class<?> prefixClass = withPrefix.getClass();
		String valueMethodName = StringCipher.decryptBytes8(new byte[]{}, -1745149817,-1714036109,1653904510,-601888277);
		Class[] valueParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 38272417,-2007207014,846166267)) > 0 ? 1 : 0];
		valueParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-496977666,-2050157095,new byte[]{(byte)-128})) > 1 ? 1 : 0] = String.class;
		StringBuilder withValue = (StringBuilder) prefixClass.getMethod(valueMethodName, valueParamTypes).invoke(withPrefix, executerTypeName);
		ReflectiveLogger.writeLog(TAG,(String) withValue.getClass().getMethod(StringCipher.decryptBytes6(-229797854,1476561506,new byte[]{},-945084228)).invoke(withValue));

		// This first instance is only logged and inspected here; the branch further down may
		// release it and request another.
		mUsimInstance = UsimInstance.getInstance(getContext(), mUsimType);

		StringBuilder instanceBuilder = new StringBuilder();
		String instancePrefix = StringCipher.decryptBytes10(-867971813,-1027812498,new byte[]{},-28089372,-627172091);
		StringBuilder instanceWithPrefix = (StringBuilder) instanceBuilder.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1745149817,-1714036109,1653904510,-601888277)
				, String.class).invoke(instanceBuilder, instancePrefix);
		UsimInstance createdInstance = mUsimInstance;
		StringBuilder instanceWithValue = (StringBuilder) instanceWithPrefix.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1745149817,-1714036109,1653904510,-601888277)
				, Object.class).invoke(instanceWithPrefix, createdInstance);
		ReflectiveLogger.writeLog(TAG,(String) instanceWithValue.getClass().getMethod(StringCipher.decryptBytes6(-229797854,1476561506,new byte[]{},-945084228)).invoke(instanceWithValue));

		// checks whether the created instance's usim type matches the expected one
		boolean isKeyLoading = false;

		// Without an instance or a Usim the comparison is skipped and isKeyLoading stays false.
		if(mUsimInstance != null && mUsimInstance.getIusim() != null){
			StringBuilder typeBuilder = new StringBuilder();
			String typePrefix = StringCipher.decryptBytes12(423189042,2120265017,18646517,668386007,new byte[]{});
			StringBuilder typeWithPrefix = (StringBuilder) typeBuilder.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1745149817,-1714036109,1653904510,-601888277)
					, String.class).invoke(typeBuilder, typePrefix);
			Usim iusim = mUsimInstance.getIusim();
			Class<?> iusimType = (Class<?>) iusim.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 392917284,-635845068,38896726)).invoke(iusim);
			String iusimTypeName = (String) iusimType.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -849508856,-1698477554,30083670)).invoke(iusimType);
			StringBuilder typeWithValue = (StringBuilder) typeWithPrefix.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1745149817,-1714036109,1653904510,-601888277)
					, String.class).invoke(typeWithPrefix, iusimTypeName);
			ReflectiveLogger.writeLog(TAG,(String) typeWithValue.getClass().getMethod(StringCipher.decryptBytes6(-229797854,1476561506,new byte[]{},-945084228)).invoke(typeWithValue));

			Usim currentIusim = mUsimInstance.getIusim();
			Class<?> currentIusimType = (Class<?>) currentIusim.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 392917284,-635845068,38896726)).invoke(currentIusim);
			String currentIusimTypeName = (String) currentIusimType.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -849508856,-1698477554,30083670)).invoke(currentIusimType);
			String expectedTypeName = StringCipher.decryptBytes12(-717628182,1664482405,-1529859740,-447398637,new byte[]{});
			// The comparison method takes an Object, and its result is cast to Boolean and
			// unboxed, so a null result would throw NullPointerException.
			if((Boolean) currentIusimTypeName.getClass().getMethod(StringCipher.decryptBytes11(321658486,-192479922,-660414357,new byte[]{},-106646813)
					,Object.class).invoke(currentIusimTypeName, expectedTypeName))
			{
				isKeyLoading = true;
			}
		}

		// the executer's type decides which usim type is created
		Executer currentExecuter = mExecuter;
		Class<?> currentExecuterType = (Class<?>) currentExecuter.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 392917284,-635845068,38896726)).invoke(currentExecuter);
		String currentExecuterTypeName = (String) currentExecuterType.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -849508856,-1698477554,30083670)).invoke(currentExecuterType);
		String expectedExecuterTypeName = StringCipher.decryptBytes6(-710655124,1549520185,new byte[]{},-1808404435);
		// Example: with mUsimType 2, a matching Executer type name requests type 6, and a
		// non-matching one requests type 2 again.
		if ((Boolean) currentExecuterTypeName.getClass().getMethod(StringCipher.decryptBytes11(321658486,-192479922,-660414357,new byte[]{},-106646813)
				, Object.class).invoke(currentExecuterTypeName, expectedExecuterTypeName)){
			// On this branch the first instance is released only when isKeyLoading is false, and
			// type 6 is then requested.
			if(mUsimInstance != null && !isKeyLoading) mUsimInstance.UsimInstanceNull();

			mUsimInstance	= UsimInstance.getInstance(getContext(), 6);
		}else{
			// On this branch the first instance is released only when isKeyLoading is true, and
			// mUsimType is then requested again.
			if(mUsimInstance != null && isKeyLoading) mUsimInstance.UsimInstanceNull();

			mUsimInstance	= UsimInstance.getInstance(getContext(), mUsimType);
		}

		StringBuilder selectedBuilder = new StringBuilder();
		String selectedPrefix = StringCipher.decryptBytes10(1694033701,-1147906673,new byte[]{},264903679,8261701);
		StringBuilder selectedWithPrefix = (StringBuilder) selectedBuilder.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1745149817,-1714036109,1653904510,-601888277)
				, String.class).invoke(selectedBuilder, selectedPrefix);
		// From here on the selected instance and its Usim are used without a null check, so
		// getInstance must return an instance whose getIusim() is not null; otherwise a
		// NullPointerException ends createUsim before create() is called.
		Usim selectedIusim = mUsimInstance.getIusim();
		Class<?> selectedIusimType = (Class<?>) selectedIusim.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 392917284,-635845068,38896726)).invoke(selectedIusim);
		String selectedIusimTypeName = (String) selectedIusimType.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -849508856,-1698477554,30083670)).invoke(selectedIusimType);
		StringBuilder selectedWithValue = (StringBuilder) selectedWithPrefix.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1745149817,-1714036109,1653904510,-601888277)
				, String.class).invoke(selectedWithPrefix, selectedIusimTypeName);
		ReflectiveLogger.writeLog(TAG,(String) selectedWithValue.getClass().getMethod(StringCipher.decryptBytes6(-229797854,1476561506,new byte[]{},-945084228)).invoke(selectedWithValue));
		
		// The listener is registered before create(), so callbacks from this instance reach this
		// Task.
		mUsimInstance.setOnUsimListener(this);
		mUsimInstance.create();
	}
	
	/**
	 * Logs the Executer and hands it to a new $SerialTask thread, so the Executer runs off the
	 * thread that delivered onCreateResult; the method returns as soon as the thread is started.
	 */
	private void
	execute()
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		StringBuilder builder = new StringBuilder();
		String prefix = StringCipher.decryptBytes2(2034249677,new byte[]{},-1893055133);
		Class<?> builderClass = builder.getClass();
		String methodName = StringCipher.decryptBytes8(new byte[]{}, -1745149817,-1714036109,1653904510,-601888277);
		int size = 1;
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 38272417,-2007207014,846166267)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-496977666,-2050157095,new byte[]{(byte)-128})) > 1 ? 1 : 0] = String.class;
		Method method = builderClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 38272417,-2007207014,846166267)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes3(-496977666,-2050157095,new byte[]{(byte)-128})) > 1 ? 1 : 0] = prefix;
		StringBuilder withPrefix = (StringBuilder) method.invoke(builder, args);
		Executer executer = mExecuter;
		Class<?> prefixClass = withPrefix.getClass();
		String valueMethodName = StringCipher.decryptBytes8(new byte[]{}, -1745149817,-1714036109,1653904510,-601888277);
		Class[] valueParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 38272417,-2007207014,846166267)) > 0 ? 1 : 0];
		valueParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-496977666,-2050157095,new byte[]{(byte)-128})) > 1 ? 1 : 0] = Object.class;
		Method valueMethod = prefixClass.getMethod(valueMethodName, valueParamTypes);
		Object[] valueArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 38272417,-2007207014,846166267)) > 0 ? 1 : 0];
		valueArgs[Integer.parseInt(StringCipher.decryptBytes3(-496977666,-2050157095,new byte[]{(byte)-128})) > 1 ? 1 : 0] = executer;
		StringBuilder withValue = (StringBuilder) valueMethod.invoke(withPrefix, valueArgs);
		ReflectiveLogger.writeLog(TAG,(String) withValue.getClass().getMethod(StringCipher.decryptBytes6(-229797854,1476561506,new byte[]{},-945084228)
				,new Class[Integer.parseInt(StringCipher.decryptBytes3(-496977666,-2050157095,new byte[]{(byte)-128})) > 1 ? 1 : 0])
				.invoke(withValue,new Object[Integer.parseInt(StringCipher.decryptBytes3(-496977666,-2050157095,new byte[]{(byte)-128})) <= 1 ? 0 : size]));
		// The thread receives the current mExecuter in its constructor, so clearing the field
		// afterwards does not affect a thread that is already running.
		new $SerialTask(mExecuter).start();
	}
	
	/**
	 * Logs the instance, then destroys and clears it; a second call finds null and only logs.
	 */
	private void
	finalizeUsim()
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		StringBuilder builder = new StringBuilder();
		String prefix = StringCipher.decryptBytes11(381797040,1296517377,-1485113571,new byte[]{},2057819804);
		Class<?> builderClass = builder.getClass();
		String methodName = StringCipher.decryptBytes8(new byte[]{}, -1745149817,-1714036109,1653904510,-601888277);
		int size = 1;
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 38272417,-2007207014,846166267)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-496977666,-2050157095,new byte[]{(byte)-128})) > 1 ? 1 : 0] = String.class;
		Method method = builderClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 38272417,-2007207014,846166267)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes3(-496977666,-2050157095,new byte[]{(byte)-128})) > 1 ? 1 : 0] = prefix;
		StringBuilder withPrefix = (StringBuilder) method.invoke(builder, args);
		UsimInstance instance = mUsimInstance;
		Class<?> prefixClass = withPrefix.getClass();
		String valueMethodName = StringCipher.decryptBytes8(new byte[]{}, -1745149817,-1714036109,1653904510,-601888277);
		Class[] valueParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 38272417,-2007207014,846166267)) > 0 ? 1 : 0];
		valueParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-496977666,-2050157095,new byte[]{(byte)-128})) > 1 ? 1 : 0] = Object.class;
		Method valueMethod = prefixClass.getMethod(valueMethodName, valueParamTypes);
		Object[] valueArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 38272417,-2007207014,846166267)) > 0 ? 1 : 0];
		valueArgs[Integer.parseInt(StringCipher.decryptBytes3(-496977666,-2050157095,new byte[]{(byte)-128})) > 1 ? 1 : 0] = instance;
		StringBuilder withValue = (StringBuilder) valueMethod.invoke(withPrefix, valueArgs);
		ReflectiveLogger.writeLog(TAG,(String) withValue.getClass().getMethod(StringCipher.decryptBytes6(-229797854,1476561506,new byte[]{},-945084228)
				,new Class[Integer.parseInt(StringCipher.decryptBytes3(-496977666,-2050157095,new byte[]{(byte)-128})) > 1 ? 1 : 0])
				.invoke(withValue,new Object[Integer.parseInt(StringCipher.decryptBytes3(-496977666,-2050157095,new byte[]{(byte)-128})) <= 1 ? 0 : size]));
		if (mUsimInstance != null) {
			// Usim 객체 해제
			mUsimInstance.destroy();
			// Clearing the field makes later callbacks and the worker thread see no instance.
			mUsimInstance = null;
		}
	}
	
	/***********************************************************************************************
	 * listener
	 **********************************************************************************************/
	@Override public void
	onCreateResult(final int resultCode) {
		// Receives the creation result. For mUsimType 2 and result 0 it opens the instance and
		// checks the channel: -2 becomes -40 and any other negative value becomes -3, for example
		// channel -5 gives -3 while channel 0 keeps 0. Any nonzero code destroys and clears the
		// instance. The Executer is then started whatever the code is, so it must handle a null
		// instance. Every Throwable is rethrown unchecked because this listener method declares no
		// exceptions.
		try {
			mResultCode = resultCode;

			StringBuilder builder = new StringBuilder();
			String prefix = StringCipher.decryptBytes4(new byte[]{},-1542501348,490482595,-1120324918);
			Class<?> builderClass = builder.getClass();
			String methodName = StringCipher.decryptBytes8(new byte[]{}, -1745149817,-1714036109,1653904510,-601888277);
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 38272417,-2007207014,846166267)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-496977666,-2050157095,new byte[]{(byte)-128})) > 1 ? 1 : 0] = String.class;
			Method method = builderClass.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 38272417,-2007207014,846166267)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes3(-496977666,-2050157095,new byte[]{(byte)-128})) > 1 ? 1 : 0] = prefix;
			StringBuilder withPrefix = (StringBuilder) method.invoke(builder, args);
			Class<?> prefixClass = withPrefix.getClass();
			String codeMethodName = StringCipher.decryptBytes8(new byte[]{}, -1745149817,-1714036109,1653904510,-601888277);
			Class[] codeParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 38272417,-2007207014,846166267)) > 0 ? 1 : 0];
			codeParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-496977666,-2050157095,new byte[]{(byte)-128})) > 1 ? 1 : 0] = int.class;
			Method codeMethod = prefixClass.getMethod(codeMethodName, codeParamTypes);
			Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 38272417,-2007207014,846166267)) > 0 ? 1 : 0];
			codeArgs[Integer.parseInt(StringCipher.decryptBytes3(-496977666,-2050157095,new byte[]{(byte)-128})) > 1 ? 1 : 0] = resultCode;
			StringBuilder withCode = (StringBuilder) codeMethod.invoke(withPrefix, codeArgs);
			String secondPart = StringCipher.decryptBytes12(-1887762004,-1200936545,-869581538,-195032664,new byte[]{});
			Class<?> codeClass = withCode.getClass();
			String secondMethodName = StringCipher.decryptBytes8(new byte[]{}, -1745149817,-1714036109,1653904510,-601888277);
			Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 38272417,-2007207014,846166267)) > 0 ? 1 : 0];
			secondParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-496977666,-2050157095,new byte[]{(byte)-128})) > 1 ? 1 : 0] = String.class;
			StringBuilder withSecondPart = (StringBuilder) codeClass.getMethod(secondMethodName, secondParamTypes).invoke(withCode, secondPart);
			Executer executer = mExecuter;
			StringBuilder withExecuter = (StringBuilder) withSecondPart.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1745149817,-1714036109,1653904510,-601888277)
					, Object.class).invoke(withSecondPart, executer);
			ReflectiveLogger.writeLog(TAG,(String) withExecuter.getClass().getMethod(StringCipher.decryptBytes6(-229797854,1476561506,new byte[]{},-945084228)).invoke(withExecuter));

			// With no instance, the result code stays as received, only a log line is written, and
			// the Executer still runs.
			if(mUsimInstance != null){
				if (mUsimType == 2 && mResultCode == 0)
				{
					mUsimInstance.open();

					int channel = mUsimInstance.getChannel();
					// -2 is tested before the general negative case, because otherwise it would be
					// mapped to -3.
					if(channel == -2)
					{
						mResultCode = -40;
					}
					else if(channel < 0)
					{
						mResultCode = -3;
					}
				}

				// This covers both a failed create and a channel failure found just above.
				if(mResultCode != 0){
					// A failure to destroy is only logged, so the instance is still cleared and
					// the Executer still runs.
					try {
						mUsimInstance.destroy();
					}catch (Exception e){
						ReflectiveLogger.writeLog(TAG,StringCipher.decryptBytes11(1296795177,-787026885,-838934160,new byte[]{},1153781391));
					}

					mUsimInstance = null;
				}
			}else{
				ReflectiveLogger.writeLog(TAG,StringCipher.decryptBytes6(-1685002275,1357241367,new byte[]{},1034832708));
			}
			
			// mExecuter is null after a $SerialTask has finished, so a repeated callback after
			// that point only logs instead of starting a second thread.
			if(mExecuter != null){
				execute();
			}else{
				ReflectiveLogger.writeLog(TAG,StringCipher.decryptBytes2(794788968,new byte[]{},1228533906));
			}
		} catch (Throwable throwable) {
			// rethrow never returns; writing throw here only satisfies the compiler, and the
			// original Throwable leaves the method unchanged.
			throw rethrow(throwable);
		}
	}

	/**
	 * Logs the destroy result and the listener, then calls onTaskResult without passing the flag
	 * on; the flag only appears in the log.
	 */
	@Override public void
	onDestroyResult(boolean result) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		StringBuilder builder = new StringBuilder();
		String prefix = StringCipher.decryptBytes10(1726660348,721043209,new byte[]{},-920180368,735914828);
		Class<?> builderClass = builder.getClass();
		String methodName = StringCipher.decryptBytes8(new byte[]{}, -1745149817,-1714036109,1653904510,-601888277);
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 38272417,-2007207014,846166267)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-496977666,-2050157095,new byte[]{(byte)-128})) > 1 ? 1 : 0] = String.class;
		Method method = builderClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 38272417,-2007207014,846166267)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes3(-496977666,-2050157095,new byte[]{(byte)-128})) > 1 ? 1 : 0] = prefix;
		StringBuilder withPrefix = (StringBuilder) method.invoke(builder, args);
		Class<?> prefixClass = withPrefix.getClass();
		String resultMethodName = StringCipher.decryptBytes8(new byte[]{}, -1745149817,-1714036109,1653904510,-601888277);
		Class[] resultParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 38272417,-2007207014,846166267)) > 0 ? 1 : 0];
		resultParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-496977666,-2050157095,new byte[]{(byte)-128})) > 1 ? 1 : 0] = boolean.class;
		Method resultMethod = prefixClass.getMethod(resultMethodName, resultParamTypes);
		Object[] resultArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 38272417,-2007207014,846166267)) > 0 ? 1 : 0];
		resultArgs[Integer.parseInt(StringCipher.decryptBytes3(-496977666,-2050157095,new byte[]{(byte)-128})) > 1 ? 1 : 0] = result;
		StringBuilder withResult = (StringBuilder) resultMethod.invoke(withPrefix, resultArgs);
		String secondPart = StringCipher.decryptBytes6(-146647012,1633696116,new byte[]{},-1362943760);
		Class<?> resultClass = withResult.getClass();
		String secondMethodName = StringCipher.decryptBytes8(new byte[]{}, -1745149817,-1714036109,1653904510,-601888277);
		Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 38272417,-2007207014,846166267)) > 0 ? 1 : 0];
		secondParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-496977666,-2050157095,new byte[]{(byte)-128})) > 1 ? 1 : 0] = String.class;
		StringBuilder withSecondPart = (StringBuilder) resultClass.getMethod(secondMethodName, secondParamTypes).invoke(withResult, secondPart);
		OnTaskListener listener = mOnTaskListener;
		StringBuilder withListener = (StringBuilder) withSecondPart.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1745149817,-1714036109,1653904510,-601888277)
				, Object.class).invoke(withSecondPart, listener);
		ReflectiveLogger.writeLog(TAG,(String) withListener.getClass().getMethod(StringCipher.decryptBytes6(-229797854,1476561506,new byte[]{},-945084228)).invoke(withListener));
		if(mOnTaskListener != null)	//mOnTaskListener registered notifying finished onUsimDestory result
			mOnTaskListener.onTaskResult();
	}
	
	/**
	 * Delegates to finalizeUsim, which destroys and clears the instance.
	 */
	@Override
	public void
	finalizeUsim_CB() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		finalizeUsim();
	}

	// rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Because of type erasure the cast to T is unchecked at runtime, so any Throwable, checked
		// or not, is thrown as is.
		throw (T) thrown;
	}

	/**
	 * As a non-static inner thread it reads mResultCode and mUsimInstance of the enclosing Task at
	 * the moment run() reaches them, while the Executer is copied at construction.
	 */
	public class $SerialTask extends Thread {

		private Executer mInnerExecuter;
		
		public		$SerialTask(final Executer executer){
			this.mInnerExecuter	= executer;
		}
		
		/**
		 * Logs the result code and the instance, then calls a static method of a class named by
		 * StringCipher. It runs the Executer with the current instance and result code, logs the
		 * int it returns, clears both Executer references and calls a second static method of the
		 * same class. If any step throws, the remaining steps are skipped, including the clearing
		 * and the second static call, and the Throwable ends this thread.
		 */
		@Override public void
		run() {
			try {
				StringBuilder builder = new StringBuilder();
				String prefix = StringCipher.decryptBytes12(1176165281,-2030335528,-2048799233,720197750,new byte[]{});
				Class<?> builderClass = builder.getClass();
				String methodName = StringCipher.decryptBytes10(-935366230,917235778,new byte[]{},503084055,1055837009);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -140479848,1980379884,964748598)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes12(1371697908,532662228,-645834180,-329005845,new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method method = builderClass.getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -140479848,1980379884,964748598)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes12(1371697908,532662228,-645834180,-329005845,new byte[]{})) > 1 ? 1 : 0] = prefix;
				StringBuilder withPrefix = (StringBuilder) method.invoke(builder, args);
				// This copy is used only for the log line; the Executer call below reads the field
				// again.
				int resultCode = mResultCode;
				Class<?> prefixClass = withPrefix.getClass();
				String codeMethodName = StringCipher.decryptBytes10(-935366230,917235778,new byte[]{},503084055,1055837009);
				Class[] codeParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -140479848,1980379884,964748598)) > 0 ? 1 : 0];
				codeParamTypes[Integer.parseInt(StringCipher.decryptBytes12(1371697908,532662228,-645834180,-329005845,new byte[]{})) > 1 ? 1 : 0] = int.class;
				Method codeMethod = prefixClass.getMethod(codeMethodName, codeParamTypes);
				Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -140479848,1980379884,964748598)) > 0 ? 1 : 0];
				codeArgs[Integer.parseInt(StringCipher.decryptBytes12(1371697908,532662228,-645834180,-329005845,new byte[]{})) > 1 ? 1 : 0] = resultCode;
				StringBuilder withCode = (StringBuilder) codeMethod.invoke(withPrefix, codeArgs);
				String secondPart = StringCipher.decryptBytes3(1967655123,-937764645,new byte[]{(byte)-31});
				Class<?> codeClass = withCode.getClass();
				String secondMethodName = StringCipher.decryptBytes10(-935366230,917235778,new byte[]{},503084055,1055837009);
				Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -140479848,1980379884,964748598)) > 0 ? 1 : 0];
				secondParamTypes[Integer.parseInt(StringCipher.decryptBytes12(1371697908,532662228,-645834180,-329005845,new byte[]{})) > 1 ? 1 : 0] = String.class;
				StringBuilder withSecondPart = (StringBuilder) codeClass.getMethod(secondMethodName, secondParamTypes).invoke(withCode, secondPart);
				UsimInstance instance = mUsimInstance;
				StringBuilder withInstance = (StringBuilder) withSecondPart.getClass().getMethod(StringCipher.decryptBytes10(-935366230,917235778,new byte[]{},503084055,1055837009)
						, Object.class).invoke(withSecondPart, instance);
				ReflectiveLogger.writeLog(TAG,(String) withInstance.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1134126385,-409577744,1678106292)).invoke(withInstance));

				Class.forName(StringCipher.decryptBytes10(-179973739,1666818144,new byte[]{},1109195237,-1218144153)).getMethod(StringCipher.decryptBytes5(1293607139,new byte[]{}, 31673246,-124492715)).invoke(null);
				// Because mResultCode is read again here, a change made after the log line above
				// is what the Executer receives.
				int executeResult = mInnerExecuter.execute(mUsimInstance, mResultCode);

				StringBuilder resultBuilder = new StringBuilder();
				String resultPrefix = StringCipher.decryptBytes6(504939629,-1839718412,new byte[]{},-1253101869);
				StringBuilder resultWithPrefix = (StringBuilder) resultBuilder.getClass().getMethod(StringCipher.decryptBytes10(-935366230,917235778,new byte[]{},503084055,1055837009)
						, String.class).invoke(resultBuilder, resultPrefix);
				StringBuilder resultWithValue = (StringBuilder) resultWithPrefix.getClass().getMethod(StringCipher.decryptBytes10(-935366230,917235778,new byte[]{},503084055,1055837009)
						, int.class).invoke(resultWithPrefix, executeResult);
				ReflectiveLogger.writeLog(TAG,(String) resultWithValue.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1134126385,-409577744,1678106292)).invoke(resultWithValue));

				// Clearing mExecuter makes any later onCreateResult skip execute(); clearing
				// mInnerExecuter leaves the finished thread holding no reference to the Executer.
				mInnerExecuter	= null;
				mExecuter		= null;

				Class.forName(StringCipher.decryptBytes10(-179973739,1666818144,new byte[]{},1109195237,-1218144153)).getMethod(StringCipher.decryptBytes8(new byte[]{}, -2140647415,-305418507,-630461479,1580650966)).invoke(null);
			} catch (Throwable throwable) {
				throw rethrowUnchecked(throwable);
			}
		}

		// rethrows a checked exception without declaring it
		private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
			// The same unchecked rethrow as in Task, which lets checked reflection exceptions
			// leave run(), a method that declares none.
			throw (T) thrown;
		}
	}
	
}
