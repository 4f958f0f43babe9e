/*
 * Runs a postpaid load check and reports its outcome to a listener. The public process method
 * fixes the partner type and reads partner id and key from the AppConstants3 singleton. The
 * private process method packs a type code, amounts, card number, partner type and limit flag into
 * a Bundle and passes it to a LiveCheckStepInstance. That instance's success or failure callbacks
 * become a Message, carrying a Bundle in obj, for the $OnPostPaidProcess listener. Some failure
 * codes re-run process instead, and the instance-wide retry counter caps one of those re-runs.
 */
package com.fenlera.svc.load.postpaid.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import com.fenlera.content.instance.LiveCheckStepInstance;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;

public class LoadPostpaidProcess {
	/**
	 * Held for the object's lifetime: it gives the log tag and is passed to each
	 * LiveCheckStepInstance this object creates.
	 */
	private Context mContext;
	/**
	 * May be null; every callback checks it first and drops the Message when it is null.
	 */
	private $OnPostPaidProcess mOnPostPaidProcess;
		
	/**
	 * Set once from the context's simple class name and used as the tag for each
	 * ReflectiveLogger.logPair call in the callbacks.
	 */
	private String TAG;
	/**
	 * Counts passes through the retry branch of the three-argument failure callback. It is zeroed
	 * only in the constructor, so it is shared by every re-run that this object starts. Reusing
	 * the object for a new load carries the count over.
	 */
	private int mCntRetry_PO63;

	/**
	 * Both callbacks receive a Message whose obj is a Bundle built by this class. They may throw
	 * the reflection exceptions named here, and those propagate out of the LiveCheckStepInstance
	 * callbacks that call them.
	 */
	public interface $OnPostPaidProcess {
		void OnPostPaidProcessSuccess(Message msg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
		void OnPostPaidProcessError(Message msg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
	}
	
	/**
	 * Reads context.getClass() at once, so a null context fails here with a NullPointerException
	 * rather than later.
	 */
	public LoadPostpaidProcess(Context context, $OnPostPaidProcess listener)
	{
		mContext = context;
		mOnPostPaidProcess = listener;
		TAG = mContext.getClass().getSimpleName();
		mCntRetry_PO63 = 0;
	}
	
	/**
	 * Builds the request Bundle in a fixed order: first an optional int array chosen from
	 * szSeverType, then the int and String entries. It then wires a listener to a new
	 * LiveCheckStepInstance and starts userCheck. Every class, method and key name is resolved at
	 * run time through StringCipher. A name that fails to resolve surfaces as
	 * ClassNotFoundException or NoSuchMethodException to the caller.
	 */
	private void process(LiveCheckStepInstance.PartnerType partnerType, String szSeverType, String szNewCardNo, int lBalanceAmt, int lLoadAmt, String szPartnerId, String szPartnerKey, String szLmtModReqYn) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		Bundle bundle = new Bundle();
		
		// Looks up a static method that takes one CharSequence and calls it with szSeverType. The
		// array length and slot come from parsed strings, each resolving to one of two fixed
		// choices.
		Class<?> checkClass = Class.forName(StringCipher.decryptBytes1(new byte[] {}, -199066649, -1483912185));
		String checkName = StringCipher.decryptBytes2(-1396713159, new byte[] {}, -866218247);
		Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 1024798811, 1566855472)) > 0 ? 1 : 0];
		checkTypes[Integer.parseInt(StringCipher.decryptBytes3(-1423350608, -1933845748, new byte[] {})) > 1 ? 1 : 0] = CharSequence.class;
		Method checkMethod = checkClass.getMethod(checkName, checkTypes);
		Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 1024798811, 1566855472)) > 0 ? 1 : 0];
		checkArgs[Integer.parseInt(StringCipher.decryptBytes3(-1423350608, -1933845748, new byte[] {})) > 1 ? 1 : 0] = szSeverType;
		// The reflective result is unboxed to boolean, so a null return from the invoked method
		// would throw NullPointerException here.
		boolean isLot = (Boolean) checkMethod.invoke(null, checkArgs);
		
		// In this branch the int array is put under szKey and the two type comparisons below are
		// skipped.
		if(isLot)
		{
			String szKey = StringCipher.decryptBytes11(-55943478, 2057198512, 1743802658, new byte[] {}, 573110428);
			// Array size, slot indices and element values are each picked by comparing a parsed
			// string against a constant, so the stored array can hold one or two entries.
			int[] values = new int[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 47895829, -1353352711, -1112341165, -2032603071)) > 1 ? 2 : 1];
			values[Integer.parseInt(StringCipher.decryptBytes3(-1423350608, -1933845748, new byte[] {})) > 1 ? 1 : 0] = Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 723563074, -398747854, -1306604137, -992925292)) > 4 ? 5 : 4;
			values[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 1024798811, 1566855472)) > 0 ? 1 : 0] = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 1024798811, 1566855472)) > 0 ? 1 : 0;
			String putName = StringCipher.decryptBytes2(-1055577178, new byte[] {}, -1763837575);
			Class[] putTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 47895829, -1353352711, -1112341165, -2032603071)) > 3 ? 3 : 2];
			putTypes[0] = String.class;
			putTypes[1] = int[].class;
			// The method is found on Bundle by name with a (String, int[]) signature. The Bundle
			// then holds the array under szKey.
			bundle.getClass().getMethod(putName, putTypes).invoke(bundle, szKey, values);
		}
		else
		{
			// Compares szType with szSeverType through a static two-CharSequence method that
			// returns a boolean. A true result stores the one-element array {1} under the same key
			// as the first branch.
			String szType = StringCipher.decryptBytes1(new byte[] {}, 600120962, 991082325);
			if((boolean)Class.forName(StringCipher.decryptBytes1(new byte[] {}, -199066649, -1483912185)).getMethod(StringCipher.decryptBytes4(59703009, -6247621, -910354797, new byte[] {}), new Class[] { CharSequence.class, CharSequence.class }).invoke(null, szType, szSeverType))
			{
				String szKey = StringCipher.decryptBytes11(-55943478, 2057198512, 1743802658, new byte[] {}, 573110428);
				int[] values = new int[] {1};
				bundle.getClass().getMethod(StringCipher.decryptBytes2(-1055577178, new byte[] {}, -1763837575), new Class[] { String.class, int[].class }).invoke(bundle, szKey, values);
			}
			else
			{
				// Second candidate type. A true result stores {14} under the same key. When
				// neither type matches, the Bundle gets no array entry at all.
				String szOtherType = StringCipher.decryptBytes6(-550503478, -323337040, new byte[] {}, -158691046);
				if((boolean)Class.forName(StringCipher.decryptBytes1(new byte[] {}, -199066649, -1483912185)).getMethod(StringCipher.decryptBytes4(59703009, -6247621, -910354797, new byte[] {}), new Class[] { CharSequence.class, CharSequence.class }).invoke(null, szOtherType, szSeverType))
				{
					String szKey = StringCipher.decryptBytes11(-55943478, 2057198512, 1743802658, new byte[] {}, 573110428);
					int[] values = new int[] {14};
					bundle.getClass().getMethod(StringCipher.decryptBytes2(-1055577178, new byte[] {}, -1763837575), new Class[] { String.class, int[].class }).invoke(bundle, szKey, values);
				}
			}
		}
		
		// The two amounts go in through a Bundle method taking a String key and an int, each under
		// its own key.
		String szBalanceKey = StringCipher.decryptBytes5(2006202501, new byte[] {}, -1263070647, 845047034);
		bundle.getClass().getMethod(StringCipher.decryptBytes6(-135771867, 931771422, new byte[] {}, 1635880142), new Class[] { String.class, int.class }).invoke(bundle, szBalanceKey, lBalanceAmt);
		
		String szLoadKey = StringCipher.decryptBytes2(1990756186, new byte[] {}, -65129031);
		bundle.getClass().getMethod(StringCipher.decryptBytes6(-135771867, 931771422, new byte[] {}, 1635880142), new Class[] { String.class, int.class }).invoke(bundle, szLoadKey, lLoadAmt);
		
		// The card number and, further down, the limit flag use a (String, String) Bundle method.
		String szCardKey = StringCipher.decryptBytes1(new byte[] {}, -1825857889, 347719430);
		bundle.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, 764581230, 1958471012), new Class[] { String.class, String.class }).invoke(bundle, szCardKey, szNewCardNo);
		
		String szPartnerTypeKey = StringCipher.decryptBytes1(new byte[] {}, 777743889, 1009983357);
		// Stores the enum's ordinal, so reordering LiveCheckStepInstance.PartnerType constants
		// changes the int the check receives.
		bundle.getClass().getMethod(StringCipher.decryptBytes6(-135771867, 931771422, new byte[] {}, 1635880142), new Class[] { String.class, int.class }).invoke(bundle, szPartnerTypeKey, partnerType.ordinal());
		
		String szLmtKey = StringCipher.decryptBytes3(463126905, 1536125327, new byte[] {});
		bundle.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, 764581230, 1958471012), new Class[] { String.class, String.class }).invoke(bundle, szLmtKey, szLmtModReqYn);
		
		// A fresh instance is made per call, including each re-run, but every instance reports
		// back into this same object's fields.
		LiveCheckStepInstance live = new LiveCheckStepInstance(mContext);
		live.setPartnerParams(szPartnerId, szPartnerKey);
		// The listener is attached before userCheck is called so the check's results reach the
		// code below.
		live.setOnLiveCheckStepListener(new LiveCheckStepInstance.$OnLiveCheckStepListener() {
			@Override
			public void onLiveCheckStepSuccess(String szResultCode) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
			{
				// Builds a log line of a fixed header followed by szResultCode, appending one
				// String at a time through reflective StringBuilder calls.
				StringBuilder builder = new StringBuilder();
				String szLogHead = StringCipher.decryptBytes1(new byte[] {}, 1560467537, -1301834414);
				String appendName = StringCipher.decryptBytes5(-1702894776, new byte[] {}, 1874830984, 1530280143);
				Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(-451261633, -357390704, 285617231, new byte[] {})) > 0 ? 1 : 0];
				appendTypes[Integer.parseInt(StringCipher.decryptBytes10(-73737081, -2083787625, new byte[] {}, -373477622, -1548197140)) > 1 ? 1 : 0] = String.class;
				Method appendMethod = builder.getClass().getMethod(appendName, appendTypes);
				Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(-451261633, -357390704, 285617231, new byte[] {})) > 0 ? 1 : 0];
				appendArgs[Integer.parseInt(StringCipher.decryptBytes10(-73737081, -2083787625, new byte[] {}, -373477622, -1548197140)) > 1 ? 1 : 0] = szLogHead;
				StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, appendArgs);
				
				String appendName1 = StringCipher.decryptBytes5(-1702894776, new byte[] {}, 1874830984, 1530280143);
				Class[] appendTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes4(-451261633, -357390704, 285617231, new byte[] {})) > 0 ? 1 : 0];
				appendTypes1[Integer.parseInt(StringCipher.decryptBytes10(-73737081, -2083787625, new byte[] {}, -373477622, -1548197140)) > 1 ? 1 : 0] = String.class;
				Method appendMethod1 = builder1.getClass().getMethod(appendName1, appendTypes1);
				Object[] appendArgs1 = new Object[Integer.parseInt(StringCipher.decryptBytes4(-451261633, -357390704, 285617231, new byte[] {})) > 0 ? 1 : 0];
				appendArgs1[Integer.parseInt(StringCipher.decryptBytes10(-73737081, -2083787625, new byte[] {}, -373477622, -1548197140)) > 1 ? 1 : 0] = szResultCode;
				StringBuilder builder2 = (StringBuilder) appendMethod1.invoke(builder1, appendArgs1);
				
				// Converts builder2 to a String through a no-argument method and logs it under
				// TAG.
				ReflectiveLogger.logPair(TAG, (String) builder2.getClass().getMethod(StringCipher.decryptBytes6(1144392191, 2006755139, new byte[] {}, 440434821), new Class[Integer.parseInt(StringCipher.decryptBytes10(-73737081, -2083787625, new byte[] {}, -373477622, -1548197140)) > 1 ? 1 : 0]).invoke(builder2, new Object[Integer.parseInt(StringCipher.decryptBytes10(-73737081, -2083787625, new byte[] {}, -373477622, -1548197140)) > 1 ? 1 : 0]));
				
				// Gets the Message from a static no-argument factory method found by name.
				Message msg = (Message)Class.forName(StringCipher.decryptBytes1(new byte[] {}, 578668570, 1118322621)).getMethod(StringCipher.decryptBytes2(744722486, new byte[] {}, 859065141)).invoke(null);
				
				Bundle bundle = new Bundle();
				String szCodeKey = StringCipher.decryptBytes12(-1224039056, 1524480727, -278797865, 1305456242, new byte[] {});
				// The value stored under the code key is a fixed decoded string, not szResultCode;
				// szResultCode only reaches the log line above.
				String szCode = StringCipher.decryptBytes10(-73737081, -2083787625, new byte[] {}, -373477622, -1548197140);
				bundle.getClass().getMethod(StringCipher.decryptBytes4(982902621, -1195375542, 150282050, new byte[] {}), new Class[] { String.class, String.class }).invoke(bundle, szCodeKey, szCode);
				
				msg.obj = bundle;
				
				// The success Bundle holds just the code entry, so the listener sees no amounts or
				// card number.
				if(mOnPostPaidProcess != null)
					mOnPostPaidProcess.OnPostPaidProcessSuccess(msg);
			}
			
			// Reports a final failure: the Bundle carries szFailCode and szFailMsg under two keys,
			// and the Message goes to OnPostPaidProcessError. The three-argument callback ends in
			// this overload whenever it decides not to retry.
			private void onLiveCheckStepFail(String szFailCode, String szFailMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
			{
				// The factory is called with a parameter list whose length comes from a parsed
				// string, picking either no arguments or one slot.
				Message msg = (Message)Class.forName(StringCipher.decryptBytes1(new byte[] {}, 578668570, 1118322621)).getMethod(StringCipher.decryptBytes2(744722486, new byte[] {}, 859065141), new Class[Integer.parseInt(StringCipher.decryptBytes10(-73737081, -2083787625, new byte[] {}, -373477622, -1548197140)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes10(-73737081, -2083787625, new byte[] {}, -373477622, -1548197140)) > 1 ? 1 : 0]);
				
				Bundle bundle = new Bundle();
				String szCodeKey = StringCipher.decryptBytes12(-1224039056, 1524480727, -278797865, 1305456242, new byte[] {});
				String putName = StringCipher.decryptBytes4(982902621, -1195375542, 150282050, new byte[] {});
				// Slot indices and array sizes are chosen at run time, but the invoke call below
				// still supplies the key and the code as two String arguments.
				Class[] putTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(526206404, 179805789, 1714087748, -775418235, new byte[] {})) > 3 ? 3 : 2];
				putTypes[Integer.parseInt(StringCipher.decryptBytes10(-73737081, -2083787625, new byte[] {}, -373477622, -1548197140)) > 1 ? 1 : 0] = String.class;
				putTypes[Integer.parseInt(StringCipher.decryptBytes4(-451261633, -357390704, 285617231, new byte[] {})) > 0 ? 1 : 0] = String.class;
				Method putMethod = bundle.getClass().getMethod(putName, putTypes);
				Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(526206404, 179805789, 1714087748, -775418235, new byte[] {})) > 1 ? 2 : 1];
				putArgs[Integer.parseInt(StringCipher.decryptBytes10(-73737081, -2083787625, new byte[] {}, -373477622, -1548197140)) > 1 ? 1 : 0] = szCodeKey;
				putArgs[Integer.parseInt(StringCipher.decryptBytes4(-451261633, -357390704, 285617231, new byte[] {})) > 0 ? 1 : 0] = szFailCode;
				putMethod.invoke(bundle, putArgs);
				
				// The failure message goes in through the same (String, String) Bundle method as
				// the code, under a separate key.
				String szMsgKey = StringCipher.decryptBytes3(311331015, 172125731, new byte[] {});
				String putMsgName = StringCipher.decryptBytes4(982902621, -1195375542, 150282050, new byte[] {});
				Class[] putMsgTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(526206404, 179805789, 1714087748, -775418235, new byte[] {})) > 1 ? 2 : 1];
				putMsgTypes[Integer.parseInt(StringCipher.decryptBytes10(-73737081, -2083787625, new byte[] {}, -373477622, -1548197140)) > 1 ? 1 : 0] = String.class;
				putMsgTypes[1] = String.class;
				bundle.getClass().getMethod(putMsgName, putMsgTypes).invoke(bundle, szMsgKey, szFailMsg);
				
				msg.obj = bundle;
				
				// With a null listener the failure is built and then discarded.
				if(mOnPostPaidProcess != null)
					mOnPostPaidProcess.OnPostPaidProcessError(msg);										
			}

			// Logs the card number, code and message, then picks one of three outcomes from
			// szFailCode. A retry code seen after one retry, or any code outside the resend and
			// retry codes, ends in the two-argument error report. The resend code re-runs process
			// with a parameter built from szFailCode and a suffix. The retry code, on its first
			// pass, raises mCntRetry_PO63 and re-runs with a different key.
			@Override
			public void onLiveCheckStepFail(String szCardNo, String szFailCode, String szFailMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
			{
				// The log line is the header, card number, code label, code, message label and
				// message, appended in that order.
				StringBuilder builder = new StringBuilder();
				String szLogHead = StringCipher.decryptBytes10(-2146513380, 1846888538, new byte[] {}, -567989467, 376279658);
				String appendName = StringCipher.decryptBytes5(-1702894776, new byte[] {}, 1874830984, 1530280143);
				Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(-451261633, -357390704, 285617231, new byte[] {})) > 0 ? 1 : 0];
				appendTypes[Integer.parseInt(StringCipher.decryptBytes10(-73737081, -2083787625, new byte[] {}, -373477622, -1548197140)) > 1 ? 1 : 0] = String.class;
				Method appendMethod = builder.getClass().getMethod(appendName, appendTypes);
				Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(-451261633, -357390704, 285617231, new byte[] {})) > 0 ? 1 : 0];
				appendArgs[Integer.parseInt(StringCipher.decryptBytes10(-73737081, -2083787625, new byte[] {}, -373477622, -1548197140)) > 1 ? 1 : 0] = szLogHead;
				StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, appendArgs);
				
				String appendName1 = StringCipher.decryptBytes5(-1702894776, new byte[] {}, 1874830984, 1530280143);
				Class[] appendTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes4(-451261633, -357390704, 285617231, new byte[] {})) > 0 ? 1 : 0];
				appendTypes1[Integer.parseInt(StringCipher.decryptBytes10(-73737081, -2083787625, new byte[] {}, -373477622, -1548197140)) > 1 ? 1 : 0] = String.class;
				Method appendMethod1 = builder1.getClass().getMethod(appendName1, appendTypes1);
				Object[] appendArgs1 = new Object[Integer.parseInt(StringCipher.decryptBytes4(-451261633, -357390704, 285617231, new byte[] {})) > 0 ? 1 : 0];
				appendArgs1[Integer.parseInt(StringCipher.decryptBytes10(-73737081, -2083787625, new byte[] {}, -373477622, -1548197140)) > 1 ? 1 : 0] = szCardNo;
				StringBuilder builder2 = (StringBuilder) appendMethod1.invoke(builder1, appendArgs1);
				
				String szCodeLabel = StringCipher.decryptBytes10(1719029084, 405125861, new byte[] {}, -1270561369, -796936201);
				String appendName2 = StringCipher.decryptBytes5(-1702894776, new byte[] {}, 1874830984, 1530280143);
				Class[] appendTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes4(-451261633, -357390704, 285617231, new byte[] {})) > 0 ? 1 : 0];
				appendTypes2[Integer.parseInt(StringCipher.decryptBytes10(-73737081, -2083787625, new byte[] {}, -373477622, -1548197140)) > 1 ? 1 : 0] = String.class;
				StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(appendName2, appendTypes2).invoke(builder2, szCodeLabel);
				StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(StringCipher.decryptBytes5(-1702894776, new byte[] {}, 1874830984, 1530280143), new Class[] { String.class }).invoke(builder3, szFailCode);
				String szMsgLabel = StringCipher.decryptBytes6(-1744737082, -647545744, new byte[] {}, -2077975084);
				StringBuilder builder5 = (StringBuilder) builder4.getClass().getMethod(StringCipher.decryptBytes5(-1702894776, new byte[] {}, 1874830984, 1530280143), new Class[] { String.class }).invoke(builder4, szMsgLabel);
				StringBuilder builder6 = (StringBuilder) builder5.getClass().getMethod(StringCipher.decryptBytes5(-1702894776, new byte[] {}, 1874830984, 1530280143), new Class[] { String.class }).invoke(builder5, szFailMsg);
				ReflectiveLogger.logPair(TAG, (String) builder6.getClass().getMethod(StringCipher.decryptBytes6(1144392191, 2006755139, new byte[] {}, 440434821)).invoke(builder6));
				
				String szRetryCode = StringCipher.decryptBytes4(401157299, -161187973, 1120862420, new byte[] {});
				// Checked before the resend test. A retry code that arrives once the counter is at
				// least 1 reports failure and ends the callback, which caps that path.
				if((boolean)Class.forName(StringCipher.decryptBytes5(-1466262598, new byte[] {}, 314452302, -120853604)).getMethod(StringCipher.decryptBytes8(new byte[] {}, -1182729542, 1270471905, -1475004685, -1184968977), new Class[] { CharSequence.class, CharSequence.class }).invoke(null, szRetryCode, szFailCode) && mCntRetry_PO63 >= 1)
				{
					onLiveCheckStepFail(szFailCode, szFailMsg);
					return;
				}
				
				String szResendCode = StringCipher.decryptBytes10(-313269631, 1657093853, new byte[] {}, -30064035, -31481283);
				String szPartnerParam;
				String szRetryKey;
				
				// The resend branch leaves mCntRetry_PO63 unchanged.
				if((boolean)Class.forName(StringCipher.decryptBytes5(-1466262598, new byte[] {}, 314452302, -120853604)).getMethod(StringCipher.decryptBytes8(new byte[] {}, -1182729542, 1270471905, -1475004685, -1184968977), new Class[] { CharSequence.class, CharSequence.class }).invoke(null, szResendCode, szFailCode))
				{
					StringBuilder builder7 = new StringBuilder();
					StringBuilder builder8 = (StringBuilder) builder7.getClass().getMethod(StringCipher.decryptBytes5(-1702894776, new byte[] {}, 1874830984, 1530280143), new Class[] { String.class }).invoke(builder7, szFailCode);
					// The first re-run argument is szFailCode with a fixed suffix appended, built
					// through StringBuilder.
					String szSuffix = StringCipher.decryptBytes8(new byte[0], 1214797032, -1290130745, 1705232755, -76556057);
					StringBuilder builder9 = (StringBuilder) builder8.getClass().getMethod(StringCipher.decryptBytes5(-1702894776, new byte[] {}, 1874830984, 1530280143), new Class[] { String.class }).invoke(builder8, szSuffix);
					szPartnerParam = (String) builder9.getClass().getMethod(StringCipher.decryptBytes6(1144392191, 2006755139, new byte[] {}, 440434821)).invoke(builder9);
					// szRetryKey is the only difference from the retry branch's arguments: this
					// branch takes one decoded key and the retry branch another.
					szRetryKey = StringCipher.decryptBytes11(79768148, -451622350, 480968829, new byte[] {}, -51021799);
				}
				else
				{
					String szRetryCode1 = StringCipher.decryptBytes4(401157299, -161187973, 1120862420, new byte[] {});
					// Any code other than the retry code, having already failed the resend test,
					// is reported as an error with no re-run.
					if(!(boolean)Class.forName(StringCipher.decryptBytes5(-1466262598, new byte[] {}, 314452302, -120853604)).getMethod(StringCipher.decryptBytes8(new byte[] {}, -1182729542, 1270471905, -1475004685, -1184968977), new Class[] { CharSequence.class, CharSequence.class }).invoke(null, szRetryCode1, szFailCode))
					{
						onLiveCheckStepFail(szFailCode, szFailMsg);
						return;
					}
					
					// this retry path is allowed only once
					mCntRetry_PO63 += Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 1024798811, 1566855472)) <= 0 ? 0 : 1;
					
					// Builds the same szFailCode-plus-suffix value as the resend branch.
					StringBuilder builder7 = new StringBuilder();
					StringBuilder builder8 = (StringBuilder) builder7.getClass().getMethod(StringCipher.decryptBytes5(-1702894776, new byte[] {}, 1874830984, 1530280143), new Class[] { String.class }).invoke(builder7, szFailCode);
					String szSuffix = StringCipher.decryptBytes8(new byte[0], 1214797032, -1290130745, 1705232755, -76556057);
					StringBuilder builder9 = (StringBuilder) builder8.getClass().getMethod(StringCipher.decryptBytes5(-1702894776, new byte[] {}, 1874830984, 1530280143), new Class[] { String.class }).invoke(builder8, szSuffix);
					szPartnerParam = (String) builder9.getClass().getMethod(StringCipher.decryptBytes6(1144392191, 2006755139, new byte[] {}, 440434821)).invoke(builder9);
					szRetryKey = StringCipher.decryptBytes5(-54497595, new byte[] {}, -72913593, -530865515);
				}
				
				// Goes through the public process, so the re-run again uses PartnerType.TMONEY and
				// reads partner id and key from the singleton. szPartnerParam and szRetryKey fill
				// its first two arguments, while the amounts and limit flag are reused from this
				// call.
				process(szPartnerParam, szRetryKey, lBalanceAmt, lLoadAmt, szLmtModReqYn);
			}
		});
		
		// Starts the check with the Bundle built above. From here on, results arrive only through
		// the listener.
		live.userCheck(bundle);
	}
	
	/**
	 * The entry point for callers and for each re-run from the failure callback. It supplies the
	 * fixed partner type and the partner credentials and forwards the other arguments to the
	 * private process.
	 */
	public void process(String szNewCardNo, String szLoadSamId, int lBalanceAmt, int lLoadAmt, String szLmtModReqYn) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// Partner id and key are read on every call, including re-runs, so a change made to the
		// singleton between attempts takes effect on the next attempt.
		process(LiveCheckStepInstance.PartnerType.TMONEY, szNewCardNo, szLoadSamId, lBalanceAmt, lLoadAmt, AppConstants3.$Singleton.INSTANCE.getPartnerId(), AppConstants3.$Singleton.INSTANCE.getPartnerKey(), szLmtModReqYn);
	}
}
