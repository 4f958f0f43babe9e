/*
 * Shows a blocking, non-cancellable error dialog whose message is built from an int read from the
 * launching intent. The same int travels in a Bundle through infoHandler to the main looper, where
 * sendAppLog reports it through ViewHelper. A Timer then waits 3000 ms before running processKill,
 * which dismisses the dialog, finishes the activity held by CApplication and this one, and ends
 * with a reflective static call taking an int id. logHelper and errorDialog are set in onCreate
 * before the message is sent, so the handler can rely on both.
 */
package com.fenlera.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.CApplication;
import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.TrackingActivity;
import unnamed.PermissionHelper;
import unnamed.ReflectiveLogger;
import unnamed.ViewHelper;
import unnamed.AppConstants3;
import unnamed.ConfirmDialog;

public class StaticDialogActivity extends TrackingActivity {


	/**
	 * Built with the same StringCipher arguments that sendAppLog uses for the code it passes to
	 * ViewHelper.showLog.
	 */
	private final String mStrCode = StringCipher.decrypt(277015980, -1020820114, new byte[]{}, -105716331);
    private ConfirmDialog errorDialog = null;
    /**
     * Static flag that onCreate sets to true and processKill sets from a parsed comparison, so it
     * holds across instances of this activity.
     */
    public static boolean mIsActivity = false;

    /**
     * Created in onCreate before the handler message is sent, because sendAppLog passes it to
     * ViewHelper.showLog.
     */
    private TmoneyData logHelper = null;


	@Override
	public void finish() {
		super.finish();
	}

	/**
	 * Any failure in this body, checked or not, is rethrown unchanged through sneakyThrow rather
	 * than wrapped.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);

			String tag = getTag();
			StringBuilder builder = new StringBuilder();
			String tagPart = getTag();
			Class builderClass = builder.getClass();
			String appendName = StringCipher.decrypt(new byte[]{}, 393929142, 1321722112);
			// The array length is 1 or 0 and the slot index is 1 or 0, both chosen from parsed
			// StringCipher numbers; the lookup works only when that gives a one-element array
			// filled at index 0, otherwise the store throws. The same pattern recurs throughout
			// the file.
			Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1819008078, -1576274403,
					-497500004, -2137281515)) > 0 ? 1 : 0];
			appendTypes[Integer.parseInt(StringCipher.decrypt(-29708719, -1361234705, new byte[]{}, 1044143582)) > 1 ? 1
					: 0] = String.class;
			Method appendMethod = builderClass.getMethod(appendName, appendTypes);
			Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1819008078, -1576274403,
					-497500004, -2137281515)) > 0 ? 1 : 0];
			appendArgs[Integer.parseInt(StringCipher.decrypt(-29708719, -1361234705, new byte[]{}, 1044143582)) > 1 ? 1
					: 0] = tagPart;
			// Each reflective call returns a builder that is used for the next step, so the logged
			// text is the tag followed by suffix.
			StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, appendArgs);
			String suffix = StringCipher.decrypt(new byte[]{}, 2121002619, -1969092965, 352223253, -2020644694);
			Class builderClass1 = builder1.getClass();
			String appendName1 = StringCipher.decrypt(new byte[]{}, 393929142, 1321722112);
			Class[] appendTypes1 = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1819008078, -1576274403,
					-497500004, -2137281515)) > 0 ? 1 : 0];
			appendTypes1[Integer.parseInt(StringCipher.decrypt(-29708719, -1361234705, new byte[]{}, 1044143582)) > 1 ? 1
					: 0] = String.class;
			Method appendMethod1 = builderClass1.getMethod(appendName1, appendTypes1);
			Object[] appendArgs1 = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1819008078, -1576274403,
					-497500004, -2137281515)) > 0 ? 1 : 0];
			appendArgs1[Integer.parseInt(StringCipher.decrypt(-29708719, -1361234705, new byte[]{}, 1044143582)) > 1 ? 1
					: 0] = suffix;
			StringBuilder builder2 = (StringBuilder) appendMethod1.invoke(builder1, appendArgs1);
			// The finished text is read through a no-argument method on builder2 and logged beside
			// tag.
			ReflectiveLogger.logPair(tag,
					(String) builder2.getClass()
					.getMethod(StringCipher.decrypt(new byte[]{}, 296450602, -31507391, -726127827, 1512107711),
					new Class[Integer.parseInt(StringCipher.decrypt(-29708719, -1361234705, new byte[]{}, 1044143582)) > 1
					? 1 : 0])
					.invoke(builder2,
					new Object[Integer.parseInt(StringCipher.decrypt(-29708719, -1361234705, new byte[]{}, 1044143582)) > 1
					? 1 : 0]));

	        mIsActivity = true;

	        logHelper = TmoneyData.create(this);

	        // Any settings dialog still showing from PermissionHelper is closed so that only the
	        // error dialog remains.
	        if(PermissionHelper.settingsDialog != null){
	            PermissionHelper.settingsDialog.dismiss();
	        }

			Intent intent = getIntent();
			String typeKey = StringCipher.decrypt(-747703805, -413305340, -890202777, -1744216307, new byte[]{});
			// Reads an int from the intent under typeKey through a two-argument (String, int)
			// method, passing 0 as the second argument.
			int type = (Integer) intent.getClass()
					.getMethod(StringCipher.decrypt(new byte[]{}, -1912294961, -63870745, -374817267, 1467065842),
					String.class, int.class).invoke(intent, typeKey, 0);

			String format = StringCipher.decrypt(33110780, -1900935957, 2116012970, -1237516723, new byte[]{});
			// The format arguments are the error string resource and an Integer that a static
			// one-int method derives from type.
			Object[] formatArgs = {getString(R.string.msg_appsuit_error),
					(Integer) Class.forName(StringCipher.decrypt(-38976320, 126198808, -52008640, new byte[]{},
					1359794928))
					.getMethod(StringCipher.decrypt(-1349141187, 1140047246, 115462122, 104486344, new byte[]{}),
					int.class).invoke(null, type)};
	        String strMsg = (String) Class.forName(StringCipher.decrypt(new byte[]{}, -1132715891, -1348245511,
	        		1488496281))
	        		.getMethod(StringCipher.decrypt(-1258031221, 705123155, -1299056954, new byte[]{}, -214014061),
	        		String.class, Object[].class).invoke(null, format, formatArgs);
			// The dialog is stored in a field because the timer task dismisses it later.
			errorDialog = new ConfirmDialog(this, strMsg, null,
					StringCipher.decrypt(-600459117, 1177711182, new byte[]{}, -1724667282));
	        // Neither an outside touch nor the back key can close the dialog, so it stays up until
	        // the timer task runs.
	        errorDialog.setCanceledOnTouchOutside(false);
	        errorDialog.setCancelable(false);
	        errorDialog.show();

	  		// A Message is obtained from a static no-argument method; its obj carries a Bundle
	  		// holding type under bundleKey.
	  		Message msg2 = (Message) Class.forName(StringCipher.decrypt(-186497347, 1838678802, new byte[]{},
	  				610985609))
	  				.getMethod(StringCipher.decrypt(1666083710, new byte[]{}, 1052017608, 579629424))
	  				.invoke(null);
	  		Bundle bundle = new Bundle();
	  		String bundleKey = StringCipher.decrypt(-747703805, -413305340, -890202777, -1744216307, new byte[]{});
	  		bundle.getClass()
	  				.getMethod(StringCipher.decrypt(289548727, 80457269, 56603639, new byte[]{}, 1566913690),
	  				String.class, int.class).invoke(bundle, bundleKey, type);
	  		msg2.obj = bundle;
	  		// Sending to infoHandler defers logging and the timer until the main looper handles
	  		// the message, which happens after onCreate returns.
	  		Handler handler = this.infoHandler;
	  		((Boolean) handler.getClass()
	  				.getMethod(StringCipher.decrypt(1208301723, 1466428577, 969100375, new byte[]{}, -704958248),
	  				Message.class)
	  				.invoke(handler, msg2)).booleanValue();
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Built as an instance field initialiser, so it exists before onCreate sends to it, and it is
	 * bound to the main looper.
	 */
	Handler infoHandler = new Handler(Looper.getMainLooper()) {
		@Override
    	public void handleMessage(Message msg)
    	{
    		try {
    			// Expects the Bundle that onCreate placed in obj; any other obj fails the cast and
    			// is rethrown.
    			Bundle bundle = (Bundle) msg.obj;
    			String key = StringCipher.decrypt(new byte[]{}, -1882073186, 1529232544, 484745253);
    			Class bundleClass = bundle.getClass();
    			String getterName = StringCipher.decrypt(new byte[]{}, -843868908, 1690515247);
    			byte[] bytes = new byte[1];
    			int index = 0;
    			bytes[0] = -83;
    			Class[] getterTypes = new Class[Integer.parseInt(StringCipher.decrypt(1191948311, -1220838408, 1935290400,
    					-1005035460, bytes)) > 0 ? 1 : 0];
    			getterTypes[Integer.parseInt(StringCipher.decrypt(2035772925, -893291359, 1009873532, 311660152,
    					new byte[]{})) > 1 ? 1 : 0] = String.class;
    			Method getter = bundleClass.getMethod(getterName, getterTypes);
    			Object[] getterArgs = new Object[Integer.parseInt(StringCipher.decrypt(1191948311, -1220838408, 1935290400,
    					-1005035460, new byte[]{})) > 0 ? 1 : 0];
    			getterArgs[Integer.parseInt(StringCipher.decrypt(2035772925, -893291359, 1009873532, 311660152,
    					new byte[]{})) > 1 ? 1 : 0] = key;
		    	// The int is read back under key through a one-String getter; sendAppLog receives
		    	// it unchanged.
		    	int msgData = (Integer) getter.invoke(bundle, getterArgs);
		    	sendAppLog(msgData);

	            // The task runs on the Timer's own thread 3000 ms after scheduling, so the dialog
	            // stays visible for about three seconds.
	            Timer timer = new Timer();
	            TimerTask task = new TimerTask() {
	                @Override
	                public void run() {
	                    errorDialog.dismiss();
	                    processKill();
	                }
	            };
	            Class timerClass = timer.getClass();
	            String scheduleName = StringCipher.decrypt(462708498, 1093815690, 326770370, new byte[]{},
	            		-1166089871);
	            // The parameter types are placed as TimerTask in slot 0 and long in slot 1, the
	            // only layout the lookup can match for a two-parameter schedule method.
	            Class[] scheduleTypes = new Class[Integer.parseInt(StringCipher.decrypt(1488879913, 1891634664,
	            		-890199869, -531457526, new byte[]{})) > 3 ? 3 : 2];
	            scheduleTypes[Integer.parseInt(StringCipher.decrypt(2035772925, -893291359, 1009873532, 311660152,
	            		new byte[]{})) > 1 ? 1 : 0] = TimerTask.class;
	            scheduleTypes[Integer.parseInt(StringCipher.decrypt(1191948311, -1220838408, 1935290400, -1005035460,
	            		new byte[]{})) > 0 ? 1 : 0] = long.class;
	            Method schedule = timerClass.getMethod(scheduleName, scheduleTypes);
	            Object[] scheduleArgs = new Object[Integer.parseInt(StringCipher.decrypt(1488879913, 1891634664,
	            		-890199869, -531457526, new byte[]{})) > 1 ? 2 : 1];
	            scheduleArgs[Integer.parseInt(StringCipher.decrypt(2035772925, -893291359, 1009873532, 311660152,
	            		new byte[]{})) > 1 ? 1 : 0] = task;
	            // The delay goes in slot 1 beside the task in slot 0, matching the parameter order
	            // chosen above.
	            scheduleArgs[Integer.parseInt(StringCipher.decrypt(1191948311, -1220838408, 1935290400, -1005035460,
	            		new byte[]{})) > 0 ? 1 : index] = 3000L;
	            schedule.invoke(timer, scheduleArgs);
    		} catch (Throwable throwable) {
    			throw sneakyThrow(throwable);
    		}
    	}

    	// The generic throws clause lets a checked Throwable leave handleMessage undeclared;
    	// returning RuntimeException lets callers write throw sneakyThrow(...).
    	private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    		throw (T) thrown;
    	}
    };
    
	/**
	 * Reached only from the timer task, after the dialog has been dismissed.
	 */
	private void processKill() {
		try {
	        ReflectiveLogger.logPair(getTag(),
	        		StringCipher.decrypt(new byte[]{}, 161494085, 1516627335, -570505324));
	        int index = 1;
	        // The flag becomes the result of the parsed comparison, the same value that picks slot
	        // 0 for the arrays in this file.
	        mIsActivity = Integer.parseInt(StringCipher.decrypt(-29708719, -1361234705, new byte[]{}, 1044143582)) > 1;
			// The activity CApplication holds, if any, gets a no-argument call before this one
			// finishes; when the context or activity is null that step is skipped.
			if (CApplication.getAppContext() != null && CApplication.getAppContext().getActivity() != null) {
				Activity activity = CApplication.getAppContext().getActivity();
				activity.getClass()
						.getMethod(StringCipher.decrypt(48277742, -2063685100, 2038325816, -1430968526, new byte[]{}),
						new Class[Integer.parseInt(StringCipher.decrypt(-29708719, -1361234705, new byte[]{},
						1044143582)) > 1 ? 1 : 0])
						.invoke(activity,
						new Object[Integer.parseInt(StringCipher.decrypt(-29708719, -1361234705, new byte[]{},
						1044143582)) > 1 ? 1 : 0]);
			}
			finish();
			// A static no-argument method on a class named by StringCipher returns the int id
			// handed to the final call.
			int processId = (Integer) Class.forName(StringCipher.decrypt(966160851, new byte[]{}, -1180106734))
					.getMethod(StringCipher.decrypt(-689301337, new byte[]{}, -1617810406, -1347894795),
					new Class[Integer.parseInt(StringCipher.decrypt(-29708719, -1361234705, new byte[]{},
					1044143582)) > 1 ? 1 : 0])
					.invoke(null,
					new Object[Integer.parseInt(StringCipher.decrypt(-29708719, -1361234705, new byte[]{},
					1044143582)) > 1 ? 1 : 0]);
			Class<?> processClass = Class.forName(StringCipher.decrypt(966160851, new byte[]{}, -1180106734));
			String killName = StringCipher.decrypt(281908066, 119819925, 1995543172, new byte[]{});
			Class[] killTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1819008078, -1576274403,
					-497500004, -2137281515)) > 0 ? 1 : 0];
			killTypes[Integer.parseInt(StringCipher.decrypt(-29708719, -1361234705, new byte[]{}, 1044143582)) > 1 ? 1
					: 0] = int.class;
			// Looks up a static one-int method on that same class and invokes it with processId as
			// its only argument.
			Method kill = processClass.getMethod(killName, killTypes);
			Object[] killArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1819008078, -1576274403,
					-497500004, -2137281515)) > 0 ? 1 : 0];
			killArgs[Integer.parseInt(StringCipher.decrypt(-29708719, -1361234705, new byte[]{}, 1044143582)) <= 1 ? 0
					: index] = processId;
			kill.invoke(null, killArgs);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

    /**
     * Runs on the main looper from infoHandler, after logHelper has been created in onCreate.
     */
    private void sendAppLog(int msgData) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        ReflectiveLogger.logPair(getTag(), StringCipher.decrypt(new byte[]{}, 1096440832, 845536601));
        ViewHelper viewHelper = ViewHelper.create(this);

        String strLogKey = StringCipher.decrypt(-946573022, new byte[]{}, 1677148345, 695164985);
        String strCode = StringCipher.decrypt(277015980, -1020820114, new byte[]{}, -105716331);
        StringBuilder builder = new StringBuilder();
        String strPrefix = StringCipher.decrypt(new byte[]{}, 1213771220, 1882495377, -914663080);
        Class builderClass = builder.getClass();
        String appendName = StringCipher.decrypt(new byte[]{}, 393929142, 1321722112);
        int index = 1;
        Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1819008078, -1576274403,
                -497500004, -2137281515)) > 0 ? 1 : 0];
        appendTypes[Integer.parseInt(StringCipher.decrypt(-29708719, -1361234705, new byte[]{}, 1044143582)) > 1 ? 1
                : 0] = String.class;
        Method appendMethod = builderClass.getMethod(appendName, appendTypes);
        Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1819008078, -1576274403,
                -497500004, -2137281515)) > 0 ? 1 : 0];
        appendArgs[Integer.parseInt(StringCipher.decrypt(-29708719, -1361234705, new byte[]{}, 1044143582)) > 1 ? 1
                : 0] = strPrefix;
        StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, appendArgs);
        Class builderClass1 = builder1.getClass();
        String appendName1 = StringCipher.decrypt(new byte[]{}, 393929142, 1321722112);
        Class[] appendTypes1 = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1819008078, -1576274403,
                -497500004, -2137281515)) > 0 ? 1 : 0];
        // The second piece is an int, so the lookup needs int.class; for msgData 5 the text
        // becomes strPrefix followed by 5.
        appendTypes1[Integer.parseInt(StringCipher.decrypt(-29708719, -1361234705, new byte[]{}, 1044143582)) > 1 ? 1
                : 0] = int.class;
        Method appendMethod1 = builderClass1.getMethod(appendName1, appendTypes1);
        Object[] appendArgs1 = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1819008078, -1576274403,
                -497500004, -2137281515)) > 0 ? 1 : 0];
        appendArgs1[Integer.parseInt(StringCipher.decrypt(-29708719, -1361234705, new byte[]{}, 1044143582)) > 1 ? 1
                : 0] = msgData;
        StringBuilder builder2 = (StringBuilder) appendMethod1.invoke(builder1, appendArgs1);
        // With parsed value at most 1 the argument array is empty, matching the no-argument method
        // looked up just before.
        String strLogValue = (String) builder2.getClass()
                .getMethod(StringCipher.decrypt(new byte[]{}, 296450602, -31507391, -726127827, 1512107711),
                new Class[Integer.parseInt(StringCipher.decrypt(-29708719, -1361234705, new byte[]{}, 1044143582)) > 1
                ? 1 : 0])
                .invoke(builder2,
                new Object[Integer.parseInt(StringCipher.decrypt(-29708719, -1361234705, new byte[]{}, 1044143582)) <= 1
                ? 0 : index]);

        // The log key, code, built value, the ApId from AppConstants3.CommonString and logHelper
        // are handed to ViewHelper together.
        viewHelper.showLog(strLogKey, strCode, strLogValue, AppConstants3.CommonString.instance.getApId(), logHelper);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
