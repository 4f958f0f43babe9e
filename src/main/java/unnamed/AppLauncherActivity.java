/*
 * Opens an app-store page chosen from AppConfig. On a fresh creation it reads an Integer from a
 * Bundle obtained from the launching Intent, then starts a view of the store URL; an unknown store
 * code or a failed launch shows a toast and finishes the activity. freshStart links onCreate and
 * onResume: onCreate sets it, and onResume acts on it and then overwrites it. Reflected method
 * names, array sizes, slot indices and intent flags all come from parsed StringCipher strings.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;

import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AppLauncherActivity extends ScreenLogActivity{
	/**
	 * Used as the log tag when the relaunch in onResume fails.
	 */
	private String tag = getClass().getSimpleName().toString();
	
	private int storeIndex;
	/**
	 * Starts true and is overwritten in both branches of onCreate and at the end of onResume. It
	 * is read only in onResume, where false means relaunch or finish.
	 */
	private boolean freshStart = true;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			
			// Only a first creation reads the intent and opens the store; a recreated activity
			// skips both and only sets freshStart.
			if(savedInstanceState == null){
				freshStart = Integer.parseInt(StringCipher.decryptBytes6(2033777814, 469279551, new byte[]{}, 1996228305)) > 0;
				Intent intent = getIntent();
				// Calls a StringCipher-named method on the Intent, with empty-or-one-slot Class
				// and Object arrays, and casts the result to Bundle. A null result fails at
				// bundle.getClass() and is rethrown by the catch.
				Bundle bundle = (Bundle) intent.getClass()
						.getMethod(StringCipher.decryptBytes9(-103530314, new byte[]{}, 1297781227, 1882578068, -441945756),
								new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{95}, 2063255966, -840791885, -982439632)) > 1 ? 1 : 0])
						.invoke(intent,
								new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{95}, 2063255966, -840791885, -982439632)) > 1 ? 1 : 0]);
				String key_index = StringCipher.decryptBytes7(1350493957, -1433329023, 1805729697, new byte[]{});
				Class bundleClass = bundle.getClass();
				String getterName = StringCipher.decryptBytes1(new byte[]{}, 1502749636, 1323501266);
				// The one-parameter getter lookup takes its array length, and the slot that
				// receives String.class, from parsed StringCipher values; the argument array below
				// follows the same pattern.
				Class[] getterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(2033777814, 469279551, new byte[]{}, 1996228305)) > 0 ? 1 : 0];
				getterTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{95}, 2063255966, -840791885, -982439632)) > 1 ? 1 : 0] = String.class;
				Method getter = bundleClass.getMethod(getterName, getterTypes);
				Object[] getterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(2033777814, 469279551, new byte[]{}, 1996228305)) > 0 ? 1 : 0];
				getterArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{95}, 2063255966, -840791885, -982439632)) > 1 ? 1 : 0] = key_index;
				// key_index is passed as the single argument. The Integer result is unboxed, so a
				// null return throws NullPointerException, which the catch rethrows.
				storeIndex = (Integer) getter.invoke(bundle, getterArgs);
				
				// Exceptions thrown by openStoreUrl outside its own try reach the catch below.
				openStoreUrl();
			} else {
				freshStart = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{95}, 2063255966, -840791885, -982439632)) > 1;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Resolves the store's display name, then starts a view of the store URL. Both an unknown
	 * store code and a failed launch toast storeName followed by msg_err_03_02 and finish the
	 * activity.
	 */
	private void openStoreUrl() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException{
		AppConfig appConfig = AppConfig.getInstance(getApplicationContext());
		Resources resources = getResources();
		int appstore_name = R.array.appstore_name;
		Class resourcesClass = resources.getClass();
		String arrayGetterName = StringCipher.decryptBytes10(460818160, -625389319, new byte[]{}, 756988213, 289264789);
		Class[] arrayGetterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(2033777814, 469279551, new byte[]{}, 1996228305)) > 0 ? 1 : 0];
		arrayGetterTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{95}, 2063255966, -840791885, -982439632)) > 1 ? 1 : 0] = int.class;
		Method arrayGetter = resourcesClass.getMethod(arrayGetterName, arrayGetterTypes);
		Object[] arrayGetterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(2033777814, 469279551, new byte[]{}, 1996228305)) > 0 ? 1 : 0];
		arrayGetterArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{95}, 2063255966, -840791885, -982439632)) > 1 ? 1 : 0] = appstore_name;
		// Reads the string array appstore_name through a reflected Resources method that takes an
		// int, then indexes it with getInappInstallStore(). An index outside the array throws
		// before the try and propagates out to onCreate.
		String storeName = ((String[]) arrayGetter.invoke(resources, arrayGetterArgs))[appConfig.getInappInstallStore()];
		
		try {
			String market_url;
			// Codes 0 and 4 share one URL and codes 1 to 3 share another. For example, code 2
			// picks the second URL and code 5 reaches default.
			switch (appConfig.getUpdateInstallStore()) {
				case 0:
				case 4:
					market_url = StringCipher.decryptBytes3(-1855868449, -961930498, new byte[]{});
					break;
				case 1:
				case 2:
				case 3:
					market_url = StringCipher.decryptBytes5(-1806316182, new byte[]{}, 1540597319, 373970011);
					break;
				default:
					//error
					AppUiHelper.getInstance().showToast(getApplicationContext(), storeName + getString(R.string.msg_err_03_02));
					finish();
					market_url = null;
					break;
			}
			// The default branch has already toasted and called finish. Returning here keeps the
			// intent from being built, because finish does not end this method.
			if(market_url == null){return;}
			
			// The action string and the URI both come from StringCipher. If startActivity throws,
			// for example because no activity handles the intent, the catch reports it.
			Intent intent = new Intent(StringCipher.decryptBytes9(-1372900885, new byte[]{}, 753592023, 1359541543, -263822989), Uri.parse(market_url));
			startActivity(intent);
		} catch (Exception e) {
			//error
			AppUiHelper uiHelper = AppUiHelper.getInstance();
			Context context = getApplicationContext();
			// Builds storeName followed by msg_err_03_02 through reflected StringBuilder calls,
			// matching the default branch's message. These reflective calls can throw themselves,
			// which openStoreUrl declares.
			StringBuilder builder = new StringBuilder();
			String appendName = StringCipher.decryptBytes1(new byte[]{}, -872635650, 674079668);
			Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(2033777814, 469279551, new byte[]{}, 1996228305)) > 0 ? 1 : 0];
			appendTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{95}, 2063255966, -840791885, -982439632)) > 1 ? 1 : 0] = String.class;
			Method append = builder.getClass().getMethod(appendName, appendTypes);
			Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(2033777814, 469279551, new byte[]{}, 1996228305)) > 0 ? 1 : 0];
			appendArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{95}, 2063255966, -840791885, -982439632)) > 1 ? 1 : 0] = storeName;
			StringBuilder withStoreName = (StringBuilder) append.invoke(builder, appendArgs);
			String errorMessage = getString(R.string.msg_err_03_02);
			String appendName2 = StringCipher.decryptBytes1(new byte[]{}, -872635650, 674079668);
			Class[] appendTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes6(2033777814, 469279551, new byte[]{}, 1996228305)) > 0 ? 1 : 0];
			appendTypes2[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{95}, 2063255966, -840791885, -982439632)) > 1 ? 1 : 0] = String.class;
			StringBuilder withMessage = (StringBuilder) withStoreName.getClass().getMethod(appendName2, appendTypes2).invoke(withStoreName, errorMessage);
			uiHelper.showToast(context,
					(String) withMessage.getClass()
							.getMethod(StringCipher.decryptBytes8(new byte[]{}, 1540673583, 1281341824, -1565211394, 284938218))
							.invoke(withMessage));
			// Closes the activity after reporting, as the default branch does.
			finish();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// When freshStart is false the activity does not stay: at version code 117 or above it
		// first starts the app's launch intent; below that it only finishes.
		if(!freshStart){
			if(PackageUtils.getVersionCode(this) >= 117){
				try {
					Intent intent = getPackageManager().getLaunchIntentForPackage(AppPackageInfo.getPackageName(this));
					// setFlags replaces every flag on the intent with one of two values chosen by
					// a parsed string. A null launch intent throws here and is only logged.
					intent.setFlags(Integer.parseInt(StringCipher.decryptBytes6(-1364564823, 1530448248, new byte[]{}, -1290180439)) > 536870911 ? 536870912 : 536870911);
					startActivity(intent);
				} catch (Exception e) {
					ReflectiveLogger.writeLog(tag, ReflectiveLogger.getStackTraceString(e));
				}
				// Finishes whether or not the relaunch succeeded.
				finish();
			}
			else {
				finish();
				// The early return leaves freshStart unchanged, since the activity is already
				// finishing.
				return;
			}
		}
		
		// Runs after every resume that skips the early return, so the next onResume acts on this
		// value rather than on the one onCreate set.
		freshStart = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{95}, 2063255966, -840791885, -982439632)) > 1;
	}
	
	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generics erase the cast, so the throwable leaves unchanged. The RuntimeException return
		// type only lets callers write throw sneakyThrow(t).
		throw (T) thrown;
	}
}
