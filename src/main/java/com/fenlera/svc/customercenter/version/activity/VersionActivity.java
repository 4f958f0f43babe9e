/*
 * Shows the installed app version and offers an update button. onCreate stores the layout, title
 * and back target before the base setup, then caches resources and two shared configuration
 * instances, and wires the button to open UpdateInstallActivity. It then fills the current-version
 * label with a resource prefix, a decoded separator and the text built by getVersionName. If a
 * newer version is known, the button is shown and the new-version view is hidden. Most string,
 * builder and view calls go through reflection with decoded method names. Any failure is rethrown
 * unchecked, and finish releases the cached references.
 */
package com.fenlera.svc.customercenter.version.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.UpdateInstallActivity;
import com.fenlera.view.ViewMenuActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AdConstants;
import unnamed.AppConfig;
import unnamed.ReflectiveLogger;
import unnamed.StorageConfig;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.UrlConfig;

public class VersionActivity extends ViewMenuActivity {

	/**
	 * Set in onCreate and used only to read the current-version label text. It is null after
	 * finish.
	 */
	private Resources m_res = null;

	/**
	 * Queried only for hasNewVersion, to decide whether the update button appears.
	 */
	private TmoneyData m_tmoneyData = null;

	/**
	 * getVersionName reads the store index from this field, so it must be set before that call.
	 * onCreate assigns it first.
	 */
	private AppConfig m_config = null;
	
	private Button m_btnUpdate = null;

	View.OnClickListener OnclickUpdate = new View.OnClickListener() {
		public void onClick(View view) {
			startActivity(new Intent(getApplicationContext(), UpdateInstallActivity.class));
			// Finishing right after the start removes this screen, so going back from the update
			// screen does not return here.
			finish();
		}
	};


	// builds the version text from the version code, one dot between digits, plus build and store info
	private String getVersionName() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException 
	{
		String strResult;
		StringBuffer sbResult = new StringBuffer();
		StringBuffer sbVersionName = new StringBuffer();
		
		// Fallback text, kept if the package lookup fails.
		String strVersionCode = StringCipher.decodeDataSecond(-369747639, new byte[]{}, -1227254186);
		
		try
		{
			// The flags argument is 1 or 0 depending on a decoded number. The int versionCode
			// becomes decimal text, for example 2315 gives "2315".
			strVersionCode = String.valueOf(getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), Integer.parseInt(StringCipher.decodeDataThirdOfFour(1756637352, 792663290, new byte[]{}, 159240192)) > 1 ? 1 : 0).versionCode);
		}
		catch(Exception ex)
		{
			// The failure is logged with its stack trace and the method carries on with the
			// fallback text.
			ReflectiveLogger.writeLog(StringCipher.decodeDataThirdOfFour(1070805743, 369643041, new byte[]{}, -1538762301), ReflectiveLogger.getStackTraceString(ex));
		}

		// Result of a decoded method on the version text, invoked with no arguments when the array
		// sizes are 0. It serves as the loop bound.
		int nLength = (Integer) strVersionCode.getClass().getMethod(StringCipher.decodeDataSecondOfFour(1899341407, new byte[]{}, 1446757362, -688750379), new Class[Integer.parseInt(StringCipher.decodeDataThirdOfFour(1756637352, 792663290, new byte[]{}, 159240192)) > 1 ? 1 : 0]).invoke(strVersionCode, new Object[Integer.parseInt(StringCipher.decodeDataThirdOfFour(1756637352, 792663290, new byte[]{}, 159240192)) > 1 ? 1 : 0]);
		
		int i;
		// The starting index is 0 or 1, chosen by a decoded number.
		if (Integer.parseInt(StringCipher.decodeDataThirdOfFour(1756637352, 792663290, new byte[]{}, 159240192)) > 1) {
			i = 1;
		} else {
			i = 0;
		}
		for(; i < nLength; i++)
		{
			// The end index is i plus 1 or plus 0, by a decoded number. With plus 1, each pass
			// passes the range i to i+1 to the two-int method.
			int nEnd = (Integer.parseInt(StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 193333022, 1619916435)) > 0 ? 1 : 0) + i;
			java.lang.Class class1 = strVersionCode.getClass();
			String sDynamicMethodName = StringCipher.decodeDataSecond(-1740302659, new byte[]{}, 1877941261);
			// The array has length 3 or 2, and two int slots are filled below. Their indices come
			// from decoded numbers.
			java.lang.Class aclass1[] = new java.lang.Class[Integer.parseInt(StringCipher.decodeDataSecondOfFour(1436703735, new byte[]{}, 831111523, -1424962225)) > 3 ? 3 : 2];
			aclass1[Integer.parseInt(StringCipher.decodeDataThirdOfFour(1756637352, 792663290, new byte[]{}, 159240192)) > 1 ? 1 : 0] = int.class;
			aclass1[Integer.parseInt(StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 193333022, 1619916435)) > 0 ? 1 : 0] = int.class;
			Method method = class1.getMethod(sDynamicMethodName, aclass1);
			Object aobj[] = new Object[Integer.parseInt(StringCipher.decodeDataSecondOfFour(1436703735, new byte[]{}, 831111523, -1424962225)) > 1 ? 2 : 1];
			aobj[Integer.parseInt(StringCipher.decodeDataThirdOfFour(1756637352, 792663290, new byte[]{}, 159240192)) > 1 ? 1 : 0] = i;
			// The end index always goes in slot 1. The start index goes in slot 0 or 1 as chosen
			// above.
			aobj[1] = nEnd;
			String strDigit = (String) method.invoke(strVersionCode, aobj);

			sbVersionName.getClass().getMethod(StringCipher.decodeDataSecondOfFour(-371235619, new byte[]{}, 267478063, 1148248533), String.class).invoke(sbVersionName, strDigit);
			
			// The separator is added only between pieces, never after the last. With nLength 4 and
			// one-digit pieces, 2315 becomes 2.3.1.5.
			if(i < nLength - 1)
			{
				sbVersionName.getClass().getMethod(StringCipher.decodeDataSecondOfFour(-371235619, new byte[]{}, 267478063, 1148248533), char.class).invoke(sbVersionName, '.');
			}
		}
				
		// The result starts with the dotted version text. A decoded separator, the build count
		// resource, the separator again and the store name follow.
		sbResult.getClass().getMethod(StringCipher.decodeDataSecondOfFour(-371235619, new byte[]{}, 267478063, 1148248533), String.class).invoke(sbResult, (String) sbVersionName.getClass().getMethod(StringCipher.decodeDataSecondOfFour(-760981959, new byte[]{}, -1242005549, 1878741361)).invoke(sbVersionName));
		
		sbResult.getClass().getMethod(StringCipher.decodeDataSecondOfFour(-371235619, new byte[]{}, 267478063, 1148248533), String.class).invoke(sbResult, StringCipher.decodeDataLastThreeKeys(1280364144, 192397521, 20351142, new byte[]{-106}));
		sbResult.getClass().getMethod(StringCipher.decodeDataSecondOfFour(-371235619, new byte[]{}, 267478063, 1148248533), String.class).invoke(sbResult, getString(R.string.build_count));
		sbResult.getClass().getMethod(StringCipher.decodeDataSecondOfFour(-371235619, new byte[]{}, 267478063, 1148248533), String.class).invoke(sbResult, StringCipher.decodeDataLastThreeKeys(1280364144, 192397521, 20351142, new byte[]{-106}));
		// The store name is picked from AdConstants.optionsThird by the configured index. An index
		// outside the array throws ArrayIndexOutOfBoundsException.
		sbResult.getClass().getMethod(StringCipher.decodeDataSecondOfFour(-371235619, new byte[]{}, 267478063, 1148248533), String.class).invoke(sbResult, AdConstants.optionsThird[m_config.getUpdateInstallStore()]);
		
		// An extra decoded suffix is added only while StorageConfig reports enabled.
		if(StorageConfig.isEnabled())
		{
			sbResult.getClass().getMethod(StringCipher.decodeDataSecondOfFour(-371235619, new byte[]{}, 267478063, 1148248533), String.class).invoke(sbResult, StringCipher.decodeDataLastTwoKeys(-1871361630, -602526203, new byte[]{}));
		}
		
		// checkCapabilitySafe is tested first, and checkCapability only when it is false. So at
		// most one of the two suffixes is added.
		if(UrlConfig.checkCapabilitySafe())
		{
			sbResult.getClass().getMethod(StringCipher.decodeDataSecondOfFour(-371235619, new byte[]{}, 267478063, 1148248533), String.class).invoke(sbResult, StringCipher.decodeDataSecond(755897596, new byte[]{}, -500532818));
		}
		else if(UrlConfig.checkCapability())
		{
			sbResult.getClass().getMethod(StringCipher.decodeDataSecondOfFour(-371235619, new byte[]{}, 267478063, 1148248533), String.class).invoke(sbResult, StringCipher.decodeDataFirstThreeKeys(new byte[]{}, -1318829968, 1571430771, -800104217));
		}
		
		// A decoded no-argument method turns the builder into the returned String.
		strResult = (String) sbResult.getClass().getMethod(StringCipher.decodeDataSecondOfFour(-760981959, new byte[]{}, -1242005549, 1878741361)).invoke(sbResult);
		
		return strResult;
	}

	@Override
	public void finish() {
		super.finish();
		// The cached references are released after the base finish has run.
		m_res = null;
		m_tmoneyData = null;
		m_config = null;
		m_btnUpdate = null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			// These three calls come before super.onCreate, so the values are already stored when
			// the base setup runs.
			SetLayoutId(R.layout.version_activity);
			SetStrTitle(R.string.category_version);
			SetClassMoveBack(MainActivity.class);
			super.onCreate(savedInstanceState);
			this.m_res = this.getResources();
			m_tmoneyData = TmoneyData.getInstance(getApplicationContext());
			m_config = AppConfig.getInstance(getApplicationContext());

			// If the layout lacks btn_update, this is null and the getClass call below throws
			// NullPointerException, which the catch rethrows.
			m_btnUpdate = (Button)findViewById(R.id.btn_update);

			java.lang.Class class1 = m_btnUpdate.getClass();

			Object obj = m_btnUpdate;

			String sDynamicMethodName = StringCipher.decodeDataSecondOfFour(71600883, new byte[]{}, 971694936, 1432671900);
			
			// The array length is 1 or 0, and the index below is 1 or 0, each from a different
			// decoded number.
			java.lang.Class aclass1[] = new java.lang.Class[Integer.parseInt(StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 193333022, 1619916435)) > 0 ? 1 : 0];
			
			aclass1[Integer.parseInt(StringCipher.decodeDataThirdOfFour(1756637352, 792663290, new byte[]{}, 159240192)) > 1 ? 1 : 0] = android.view.View.OnClickListener.class;

			java.lang.reflect.Method method = class1.getMethod(sDynamicMethodName, aclass1);

			Object aobj[] = new Object[Integer.parseInt(StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 193333022, 1619916435)) > 0 ? 1 : 0];

			aobj[Integer.parseInt(StringCipher.decodeDataThirdOfFour(1756637352, 792663290, new byte[]{}, 159240192)) > 1 ? 1 : 0] = OnclickUpdate;

			// Attaches OnclickUpdate to the button through the decoded one-parameter method.
			method.invoke(obj, aobj);

			TextView tvNowVersion =(TextView)findViewById(R.id.now_version);

			StringBuilder str = new StringBuilder();

			java.lang.Class class2 = m_res.getClass();
			// A decoded method that takes one int is called on the resources with the
			// customercenter_now_version id. The result is used as the label prefix.
			sDynamicMethodName = StringCipher.decodeDataFirstFourKeys(new byte[]{}, -1609178416, 403018904, -159640671, -18029835);
			java.lang.Class aclass2[] = new java.lang.Class[Integer.parseInt(StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 193333022, 1619916435)) > 0 ? 1 : 0];
			aclass2[Integer.parseInt(StringCipher.decodeDataThirdOfFour(1756637352, 792663290, new byte[]{}, 159240192)) > 1 ? 1 : 0] = int.class;
			java.lang.reflect.Method method1 = class2.getMethod(sDynamicMethodName, aclass2);
			Object aobj1[] = new Object[Integer.parseInt(StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 193333022, 1619916435)) > 0 ? 1 : 0];
			aobj1[Integer.parseInt(StringCipher.decodeDataThirdOfFour(1756637352, 792663290, new byte[]{}, 159240192)) > 1 ? 1 : 0] = R.string.customercenter_now_version;
			String strNowVersion = (String) method1.invoke(m_res, aobj1);

			java.lang.Class class3 = str.getClass();
			sDynamicMethodName = StringCipher.decodeDataSecondOfFour(-371235619, new byte[]{}, 267478063, 1148248533);
			java.lang.Class aclass3[] = new java.lang.Class[Integer.parseInt(StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 193333022, 1619916435)) > 0 ? 1 : 0];
			aclass3[Integer.parseInt(StringCipher.decodeDataThirdOfFour(1756637352, 792663290, new byte[]{}, 159240192)) > 1 ? 1 : 0] = String.class;
			class3.getMethod(sDynamicMethodName, aclass3).invoke(str, strNowVersion);
			// A decoded separator goes between the label prefix and the version text.
			str.getClass().getMethod(StringCipher.decodeDataSecondOfFour(-371235619, new byte[]{}, 267478063, 1148248533), String.class).invoke(str, StringCipher.decodeDataThirdOfFour(-1352215896, 1820003698, new byte[]{}, 1378524031));

			// Needs m_config, which is assigned earlier in this method.
			String strVersionName = getVersionName();
			str.getClass().getMethod(StringCipher.decodeDataSecondOfFour(-371235619, new byte[]{}, 267478063, 1148248533), String.class).invoke(str, strVersionName);

			String strText = (String) str.getClass().getMethod(StringCipher.decodeDataSecondOfFour(-760981959, new byte[]{}, -1242005549, 1878741361)).invoke(str);

			sDynamicMethodName = StringCipher.decodeDataLastTwoKeys(-100908336, -373526225, new byte[]{});
			
			// A decoded method that takes one CharSequence receives the combined label text.
			java.lang.reflect.Method method2 = tvNowVersion.getClass().getMethod(sDynamicMethodName, new Class[]{CharSequence.class});

			method2.invoke(tvNowVersion, new Object[]{strText});

			// Only when a newer version exists: the button is made VISIBLE and new_version is made
			// GONE. Otherwise both keep the layout's settings.
			if (m_tmoneyData.hasNewVersion()) {

				m_btnUpdate.getClass().getMethod(StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 1108524654, 1414876308), int.class).invoke(m_btnUpdate, View.VISIBLE);

				TextView tvNewVersion = (TextView)findViewById(R.id.new_version);

				tvNewVersion.getClass().getMethod(StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 1108524654, 1414876308), int.class).invoke(tvNewVersion, View.GONE);
			}


			// A decoded tag for the log entry. The message is a decoded prefix followed by the
			// result of a decoded no-argument method on the application context.
			String str3 = StringCipher.decodeDataLastThreeKeys(-2075320626, -379822342, -226031434, new byte[0]);
			StringBuilder builder = new StringBuilder();

			builder.getClass().getMethod(StringCipher.decodeDataSecondOfFour(-371235619, new byte[]{}, 267478063, 1148248533), String.class).invoke(builder, StringCipher.decodeDataThirdOfFour(1968880548, 2021289640, new byte[]{}, 2070793174));
			Context applicationContext = getApplicationContext();
			String strContextInfo = (String) applicationContext.getClass().getMethod(StringCipher.decodeDataThirdOfFour(549614944, -183717191, new byte[]{}, 905153189)).invoke(applicationContext);
			builder.getClass().getMethod(StringCipher.decodeDataSecondOfFour(-371235619, new byte[]{}, 267478063, 1148248533), String.class).invoke(builder, strContextInfo);

			ReflectiveLogger.logPair(str3, (String) builder.getClass().getMethod(StringCipher.decodeDataSecondOfFour(-760981959, new byte[]{}, -1242005549, 1878741361)).invoke(builder));
		} catch (Throwable t) {
			// Errors anywhere in onCreate leave as the original throwable, not wrapped.
			throw sneakyThrow(t);
		}
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The erased cast rethrows the throwable unchanged. The return type only lets callers
		// write throw sneakyThrow(t).
		throw (T) thrown;
	}
}
