/*
 * Sends the user to an app store entry, or shows an error toast, then closes itself. The store
 * name comes from the appstore_name array at the index AppConfig gives for the in-app store. The
 * URI depends on AppConfig's update store value: 0 and 4 add this app's package name to one
 * prefix; 1 to 3 add the TMONEY_TSTORE_PID entry chosen by the telecom index to another. Any other
 * value, or any failure while building or launching the view intent, shows a toast of the store
 * name followed by msg_err_03_02.
 */
package com.fenlera.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;

import com.fenlera.R;

import java.lang.reflect.Method;

import unnamed.StringCipher;
import unnamed.ScreenLogActivity;
import unnamed.AppConfig;
import unnamed.AppPackageInfo;
import unnamed.AppUiHelper;

public class UpdateInstallActivity extends ScreenLogActivity {
 	
 
	/**
	 * Four ids indexed by AppConfig.getTelecom(), so the telecom value must be 0 to 3; any other
	 * value throws inside the inner try and ends in the error toast.
	 */
	public static final String[] TMONEY_TSTORE_PID
	= {StringCipher.decrypt(-2016753, -1765253927, -52561384, new byte[0]),
		StringCipher.decrypt(new byte[]{}, 893719014, 720699871, 869033544),
		StringCipher.decrypt(new byte[]{}, 233087000, 1706590250, -378494241, 684411372),
		StringCipher.decrypt(-1434288049, new byte[]{}, 82300747)};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Runs only on a fresh start, so a recreated activity with saved state does not open the
		// store again.
		if (savedInstanceState == null) {
			showUpdateInstallDialog();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void showUpdateInstallDialog() {
		try {
			AppConfig appcfg = AppConfig.getInstance(getApplicationContext());
			Resources resources = getResources();
			int arrayId = R.array.appstore_name;
			Class resourcesClass = resources.getClass();
			String arrayGetterName = StringCipher.decrypt(-1187964077, 509761454, new byte[]{}, -1420483614);
			Class[] arrayGetterTypes = new Class[Integer.parseInt(StringCipher.decrypt(1454295581, -121434662,
					new byte[]{}, -1622703354, -117460339)) > 0 ? 1 : 0];
			arrayGetterTypes[Integer.parseInt(StringCipher.decrypt(2030816111, -1807625549, 471454647, -1969485698,
					new byte[]{31})) > 1 ? 1 : 0] = int.class;
			Method arrayGetter = resourcesClass.getMethod(arrayGetterName, arrayGetterTypes);
			Object[] arrayGetterArgs = new Object[Integer.parseInt(StringCipher.decrypt(1454295581, -121434662,
					new byte[]{}, -1622703354, -117460339)) > 0 ? 1 : 0];
			arrayGetterArgs[Integer.parseInt(StringCipher.decrypt(2030816111, -1807625549, 471454647, -1969485698,
					new byte[]{31})) > 1 ? 1 : 0] = arrayId;
			// This lookup sits outside the inner try, so an index outside the array, or a failed
			// reflective call, is rethrown through sneakyThrow instead of shown as a toast.
			String storeName = ((String[]) arrayGetter.invoke(resources, arrayGetterArgs))[appcfg.getInappInstallStore()];
			String uri = null;
			int nStore = 0;

			try {

				nStore = appcfg.getUpdateInstallStore();
				// For example, store 2 with telecom 1 builds the second prefix followed by
				// TMONEY_TSTORE_PID[1].
				switch (nStore) {
				case 0:
				case 4:
					uri = StringCipher.decrypt(1408225760, 435692618, new byte[]{})
							+ AppPackageInfo.getPackageName(getApplicationContext());
					break;
				case 1:
				case 2:
				case 3:
					uri = StringCipher.decrypt(-554994764, -15500238, -395812878, new byte[]{})
							+ TMONEY_TSTORE_PID[appcfg.getTelecom()];
					break;
				default:
					AppUiHelper.getInstance().showToast(getApplicationContext(), storeName + getString(R.string.msg_err_03_02));
					break;
				}

				// uri stays null only in the default branch, which has already shown its toast, so
				// no intent is started there.
				if (uri != null) {
					Intent intent = new Intent(StringCipher.decrypt(2081622801, new byte[]{}, 1682759089, 1954375706,
							-1309316619), Uri.parse(uri));
					startActivity(intent);
				}

	            // Every path through the inner try finishes the activity, whether or not a store
	            // was opened.
	            finish();

	        } catch (Exception e) {
	            // Reached when the switch or startActivity throws, for example when no app handles
	            // the intent; it builds storeName followed by the error text and finishes.
	            AppUiHelper uiHelper = AppUiHelper.getInstance();
	            Context applicationContext = getApplicationContext();
	            StringBuilder builder = new StringBuilder();
	            Class builderClass = builder.getClass();
	            String appendName = StringCipher.decrypt(-102830658, 1225242070, new byte[]{}, -588779957,
	            		-2010226023);
	            Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decrypt(1454295581, -121434662,
	            		new byte[]{}, -1622703354, -117460339)) > 0 ? 1 : 0];
	            appendTypes[Integer.parseInt(StringCipher.decrypt(2030816111, -1807625549, 471454647, -1969485698,
	            		new byte[]{31})) > 1 ? 1 : 0] = String.class;
	            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
	            Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decrypt(1454295581, -121434662,
	            		new byte[]{}, -1622703354, -117460339)) > 0 ? 1 : 0];
	            appendArgs[Integer.parseInt(StringCipher.decrypt(2030816111, -1807625549, 471454647, -1969485698,
	            		new byte[]{31})) > 1 ? 1 : 0] = storeName;
	            StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, appendArgs);
	            String errorText = getString(R.string.msg_err_03_02);
	            Class builderClass1 = builder1.getClass();
	            String appendName1 = StringCipher.decrypt(-102830658, 1225242070, new byte[]{}, -588779957,
	            		-2010226023);
	            Class[] appendTypes1 = new Class[Integer.parseInt(StringCipher.decrypt(1454295581, -121434662,
	            		new byte[]{}, -1622703354, -117460339)) > 0 ? 1 : 0];
	            appendTypes1[Integer.parseInt(StringCipher.decrypt(2030816111, -1807625549, 471454647, -1969485698,
	            		new byte[]{31})) > 1 ? 1 : 0] = String.class;
	            // The single String is passed directly to invoke, which accepts it as the one
	            // argument for the one-parameter method.
	            StringBuilder builder2 = (StringBuilder) builderClass1.getMethod(appendName1, appendTypes1)
	            		.invoke(builder1, errorText);
	            uiHelper.showToast(applicationContext,
	                                (String) builder2.getClass()
	                                .getMethod(StringCipher.decrypt(-569866749, -737274941, 1340351111, new byte[]{},
	                                -214383570)).invoke(builder2));
	            finish();
	        }
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * Rethrows any Throwable unchecked and unwrapped; the RuntimeException return type only lets
	 * the caller write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
