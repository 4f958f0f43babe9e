/*
 * Launches StaticDialogActivity for a given code, falling back to processKill when the launch
 * block throws. showStaticDialog first logs a message built through reflective StringBuilder
 * calls, waits for CApplication's context, sets TmoneyData's shown flag, then starts the activity
 * with the code as an extra. Method names, class names, the tag and the extra key all come from
 * StringCipher at run time, and reflection failures surface as the checked exceptions both methods
 * declare.
 */
package com.fenlera.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.fenlera.CApplication;
import com.fenlera.activity.StaticDialogActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;

public class StaticDialog {

	/**
	 * Returns 1 when the number parsed from this decrypted string is positive and 0 otherwise; the
	 * same string sizes the one-slot arrays below, and a non-numeric result throws
	 * NumberFormatException.
	 */
	public static int dummyFunction() {
		return Integer.parseInt(StringCipher.decryptBytes12(2102013098, -257484286, -1129681413, 1493919619, new byte[]{})) <= 0 ? 0 : 1;
	}
	
	/**
	 * Two reflective steps run in order: a no-argument method on the current activity, then a
	 * static call on a looked-up class whose int argument is the result of another static call on
	 * that same class.
	 */
	private static void processKill() throws ClassNotFoundException, IllegalAccessException
			,NoSuchMethodException , InvocationTargetException {
		ReflectiveLogger.logPair(StringCipher.decryptBytes3(1584600212, -1622699285, new byte[]{}), StringCipher.decryptBytes2(1484000383, new byte[]{}, 1425952616));

			// The activity step is skipped when either the context or its activity is null; the
			// static calls below still run.
			if(CApplication.getAppContext() != null && CApplication.getAppContext().getActivity() != null) {
				Activity activity = CApplication.getAppContext().getActivity();
				Method method = activity.getClass().getMethod(StringCipher.decryptBytes5(585582892, new byte[]{}, 233926098, -209495626), new Class[Integer.parseInt(StringCipher.decryptBytes11(1300042649, 724332988, 1109907784, new byte[]{}, -617765979)) > 1 ? 1 : 0]);
				method.invoke(activity, new Object[Integer.parseInt(StringCipher.decryptBytes11(1300042649, 724332988, 1109907784, new byte[]{}, -617765979)) > 1 ? 1 : 0]);
			}

			// The Object result is cast to Integer and unboxed, so a non-Integer result throws
			// ClassCastException and a null one throws NullPointerException.
			int intValue =(int) Class.forName(StringCipher.decryptBytes3(-1392402577, 257481230, new byte[]{})).getMethod(StringCipher.decryptBytes1(new byte[]{}, 985424875, 764740207), new Class[Integer.parseInt(StringCipher.decryptBytes11(1300042649, 724332988, 1109907784, new byte[]{}, -617765979)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes11(1300042649, 724332988, 1109907784, new byte[]{}, -617765979)) > 1 ? 1 : 0]);
			Class<?> targetClass = Class.forName(StringCipher.decryptBytes3(-1392402577, 257481230, new byte[]{}));
			String methodName = StringCipher.decryptBytes12(1434462178, 249190587, -1724048507, 1245891096, new byte[]{});
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(2102013098, -257484286, -1129681413, 1493919619, new byte[]{})) > 0 ? 1 : 0];
			// The array must have length 1 and the index expression must yield 0; otherwise
			// ArrayIndexOutOfBoundsException is thrown before the call.
			paramTypes[Integer.parseInt(StringCipher.decryptBytes11(1300042649, 724332988, 1109907784, new byte[]{}, -617765979)) > 1 ? 1 : 0] = int.class;
			Method intMethod = targetClass.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(2102013098, -257484286, -1129681413, 1493919619, new byte[]{})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes11(1300042649, 724332988, 1109907784, new byte[]{}, -617765979)) > 1 ? 1 : 0] = intValue;
			intMethod.invoke(null, args);
	}
	
	/**
	 * 정적 다이얼로그 실행
	 *
	 * @param code 다이얼로그 화면에 전달되는 코드
	 */
	public static void showStaticDialog(int code) throws  ClassNotFoundException, IllegalAccessException
		,NoSuchMethodException , InvocationTargetException {

		String tag = StringCipher.decryptBytes3(1584600212, -1622699285, new byte[]{});
		StringBuilder builder = new StringBuilder();
		String prefix = StringCipher.decryptBytes5(512254108, new byte[]{}, 1163421613, -442798197);
		Class builderClass = builder.getClass();
		// The same decrypted name is looked up twice, first with a String parameter and later with
		// an int parameter, so it must name a StringBuilder method overloaded for both.
		String stringMethodName = StringCipher.decryptBytes6(838802630, -981667693, new byte[]{}, 360366561);
		Class[] stringParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(2102013098, -257484286, -1129681413, 1493919619, new byte[]{})) > 0 ? 1 : 0];
		stringParamTypes[Integer.parseInt(StringCipher.decryptBytes11(1300042649, 724332988, 1109907784, new byte[]{}, -617765979)) > 1 ? 1 : 0] = String.class;
		Method stringMethod = builderClass.getMethod(stringMethodName, stringParamTypes);
		Object[] stringArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(2102013098, -257484286, -1129681413, 1493919619, new byte[]{})) > 0 ? 1 : 0];
		stringArgs[Integer.parseInt(StringCipher.decryptBytes11(1300042649, 724332988, 1109907784, new byte[]{}, -617765979)) > 1 ? 1 : 0] = prefix;
		// The cast requires each call to return a StringBuilder, whose class then drives the next
		// lookup.
		StringBuilder prefixedBuilder = (StringBuilder) stringMethod.invoke(builder, stringArgs);
		Class prefixedClass = prefixedBuilder.getClass();
		String intMethodName = StringCipher.decryptBytes6(838802630, -981667693, new byte[]{}, 360366561);
		Class[] intParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(2102013098, -257484286, -1129681413, 1493919619, new byte[]{})) > 0 ? 1 : 0];
		intParamTypes[Integer.parseInt(StringCipher.decryptBytes11(1300042649, 724332988, 1109907784, new byte[]{}, -617765979)) > 1 ? 1 : 0] = int.class;
		Method intMethod = prefixedClass.getMethod(intMethodName, intParamTypes);
		Object[] intArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(2102013098, -257484286, -1129681413, 1493919619, new byte[]{})) > 0 ? 1 : 0];
		intArgs[Integer.parseInt(StringCipher.decryptBytes11(1300042649, 724332988, 1109907784, new byte[]{}, -617765979)) > 1 ? 1 : 0] = code;
		StringBuilder messageBuilder = (StringBuilder) intMethod.invoke(prefixedBuilder, intArgs);
		// A no-argument method fetched by another decrypted name turns the builder into the String
		// logged under the tag.
		ReflectiveLogger.logPair(tag, (String) messageBuilder.getClass().getMethod(StringCipher.decryptBytes11(-1794202382, 878421295, 1007982938, new byte[]{}, -74088516), new Class[Integer.parseInt(StringCipher.decryptBytes11(1300042649, 724332988, 1109907784, new byte[]{}, -617765979)) > 1 ? 1 : 0]).invoke(messageBuilder, new Object[Integer.parseInt(StringCipher.decryptBytes11(1300042649, 724332988, 1109907784, new byte[]{}, -617765979)) > 1 ? 1 : 0]));

		// 앱 컨텍스트가 준비될 때까지 대기
		while (CApplication.getAppContext() == null) {
		}

		// Reached only once getAppContext is non-null; the loop above spins on the calling thread
		// without sleeping or a timeout.
		try {
			// The flag is set before the launch, so it stays true even when starting the activity
			// throws.
			TmoneyData.getInstance(CApplication.getAppContext()).setShown(true);


			Context context = CApplication.getAppContext().getApplicationContext();
			Intent intent = new Intent(context, StaticDialogActivity.class);
			// NEW_TASK is needed because the activity is started from the application context
			// rather than from an Activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// The code travels as an int extra; StaticDialogActivity must read it under the same
			// decrypted key.
			intent.putExtra(StringCipher.decryptBytes5(-1091208682, new byte[]{}, 1297379249, 1152726069), code);
			context.startActivity(intent);

		} catch (Exception e) {
			// Any exception from the block, including one from TmoneyData, lands here; a
			// no-argument method named by a decrypted string is invoked on it reflectively.
			e.getClass().getMethod(StringCipher.decryptBytes12(-1454575501, -1703491456, -1551444041, -400940381, new byte[]{})).invoke(e);
			ReflectiveLogger.logPair(StringCipher.decryptBytes3(1584600212, -1622699285, new byte[]{}), StringCipher.decryptBytes5(-865247514, new byte[]{}, 1362482600, 1415766179));
			// Reflection failures inside processKill are not caught here and propagate out of
			// showStaticDialog.
			processKill();
		}
	}
}
