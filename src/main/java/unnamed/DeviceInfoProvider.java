/*
 * Supplies device, network and account attributes as strings. Each getter returns a fixed
 * StringCipher value when its test flag is set, and otherwise reads from the MemberData,
 * TmoneyData or MainData helpers created in the constructor. getValueByOrdinal turns an ordinal
 * into an InfoKeys.RegionKind, and getValueForKey sends that kind to the matching getter, so
 * callers can ask for any attribute by number. Many steps look up classes and methods by
 * StringCipher names and call them through reflection, so reflection exceptions pass straight out
 * of most getters. getRegionName and computeDayDiff turn a date-like string into a whole-unit
 * difference and match it against paired range and name tables.
 */
package unnamed;

import com.fenlera.preferences.MainData;

import com.fenlera.preferences.MemberData;

import com.fenlera.preferences.TmoneyData;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Resources;

import com.fenlera.R;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;

public class DeviceInfoProvider {
    
    /**
     * Log tag that loadVersionCode and readVersionName pass to LogUtil.error when a package lookup
     * fails.
     */
    private final String tag = getClass().getSimpleName();
    
    /**
     * Stays null when the no-argument constructor is used; getRegionCode, getLocaleString and
     * loadVersionCode dereference it without a null check.
     */
    private Context context = null;
    /**
     * Set from DeviceHelper.getInstance and handed out by getDeviceHelper; no other method here
     * reads it.
     */
    private DeviceHelper deviceHelper = null;
    private AppHelper appHelper = null;
    private PreferenceStore2 telephonyHelper = null;
    /**
     * Opened in the constructor under a StringCipher name and only handed out through getPrefs.
     */
    private SharedPreferences prefs = null;
    /**
     * Source of the raw device and subscriber identifiers used by getDeviceId and getSubscriberId.
     */
    private MainData accountHelper = null;
    /**
     * Source of carrier, country, language, the locale resource id and the network and connection
     * flags.
     */
    private TmoneyData regionHelper = null;
    /**
     * Source of brand, model, SDK tag, device type, SIM operator, OS version and build id.
     */
    private MemberData versionHelper = null;
    /**
     * Filled by loadVersionCode; keeps its StringCipher default if the package lookup throws.
     */
    private String versionCode = null;
    /**
     * Rows pair with regionNames by index, and each row holds two bounds that getRegionName
     * compares inclusively. The table needs at least as many rows as regionNames has entries, or
     * the scan throws ArrayIndexOutOfBoundsException.
     */
    private int[][] regionRanges = {};
    private String[] regionNames = {};
    
    
    /**
     * Leaves every helper null, so any non-test getter that reads a helper or the context throws
     * NullPointerException. Only the getters whose branches return fixed values work after this
     * constructor.
     */
    public DeviceInfoProvider() {
    }
    
    
    /**
     * Order matters: context is assigned first because every getInstance call and loadVersionCode
     * use it. loadVersionCode runs last so that versionCode is set before getVersionCode can be
     * called.
     */
    public DeviceInfoProvider(Context context) {
        
        this.context = context;
        this.appHelper = AppHelper.getInstance(this.context);
        this.telephonyHelper = PreferenceStore2.getInstance(this.context);
        this.deviceHelper = DeviceHelper.getInstance(this.context);
        // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to the app.
        this.prefs = context.getSharedPreferences(
  		      StringCipher.decryptBytes4(new byte[]{},
  		      		928128912,
  		      		-96968539,
  		      		-38872589)
  		      ,0);
        this.accountHelper = MainData.getInstance(context);
        this.regionHelper = TmoneyData.getInstance(this.context);
        this.versionHelper = MemberData.getInstance(context);
        this.deviceHelper = DeviceHelper.getInstance(context);
        this.loadVersionCode();
    }
    

    // random value within the given range
    private int randomInRange(int min, int max)
    		throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException 
    		{
    	// Resolves a class and a static method by StringCipher names. It invokes the method with
    	// an empty or one-slot argument array, whose length comes from a parsed comparison. The
    	// result must be a Double or the cast throws ClassCastException. The returned value is
    	// (int)(c * range) + min, where range is max - min plus 0 or 1 from another parsed
    	// comparison. For example, min 0, max 9, an adjustment of 1 and c = 0.37 give range 10 and
    	// result (int)3.7 + 0 = 3.
    	Class<?> cls = Class.forName(StringCipher.decryptBytes10(-1761007225, 1784447910, new byte[]{}, 589757855, 282096780));
        Method a = cls.getMethod(StringCipher.decryptBytes8(new byte[]{}, 1905391113, -995240211, 1631387413, -1463650231),
        		new Class[(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809))>1 ? true :false)?1:0] );
        Object[] b = new Object[(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809))>1 ? true :false)?1:0];
        double c = ((Double) a.invoke(null,b));
        // The cast to int truncates toward zero, so the extra 1 is what lets max itself be reached
        // when c is just below 1.
        double range = (double) (max - min + ((Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1925017862, -1541843553, 240660107, -1671625487))>0 ? true :false)?1:0));
        return (int) (c * range) + min;
    }
    
    
    public DeviceHelper getDeviceHelper() {
        return deviceHelper;
    }


    public AppHelper getAppHelper() {
        return appHelper;
    }


	public PreferenceStore2 getTelephonyHelper() {
		return telephonyHelper;
	}


	public SharedPreferences getPrefs() {
		return prefs;
	}
	
	
	/**
	 * Same pattern as the getters below: a true flag returns a fixed StringCipher value, and false
	 * reads the live value from the helper.
	 */
	public String getBrand(boolean bUseTestData) {
		String result = "";
		if (bUseTestData) {
			result = StringCipher.decryptBytes2(-2145925455, new byte[]{}, 982125393);
		} else {
			result = (versionHelper.getBrand());
		}
		return result;
	}
	
	
	public String getModel(boolean bUseTestData) {
		String result = "";
		if (bUseTestData) {
			result = StringCipher.decryptBytes12(505731916, -309987986, -1473179230, 1263179281, new byte[]{});
		} else {
			result = versionHelper.getModel();
		}
		return result;
	}	
	
	
	public String getCarrierName(boolean bUseTestData) {
		String result = "";
		if (bUseTestData) {
			result = StringCipher.decryptBytes9(-455136754, new byte[]{}, -45621501, -303590157, 1025468136);
		} else {
			result = regionHelper.getCarrierName();
		}
		return result;
	}	
	
	
	public String getCountry(boolean bUseTestData) {
		String result = "";
		if (bUseTestData) {
			result = StringCipher.decryptBytes3(-1786705591, -1898817059, new byte[]{});
		} else {
			result = regionHelper.getCountry();
		}
		return result;
	}	
	
	
	public String getLanguage(boolean bUseTestData) {
		String result = "";
		if (bUseTestData) {
			result = StringCipher.decryptBytes5(-2124882798, new byte[]{}, -163707385, 1944640406);
		} else {
			result = regionHelper.getLanguage();
		}
		return result;
	}
	
	
	/**
	 * Also supplies the tag that getRomFlavor tests, with the test flag coming from a parsed
	 * comparison instead of from the caller.
	 */
	public String getSdkTag(boolean bUseTestData) 
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String result = "";
		if (bUseTestData) {
			result = StringCipher.decryptBytes8(new byte[]{}, 741516851, 2076926240, -476737284, -2075733638);
		} else {
			result = versionHelper.getSdkTag();
		}
		return result;
	}
	
	
	/**
	 * Gives three possible results. The SDK tag is checked against TAG_PRIMARY with a static
	 * two-CharSequence boolean method on a class named by StringCipher; a match returns one value.
	 * If it does not match, the same check runs against TAG_SECONDARY, which picks between a
	 * second value and the fallback that getRegionName also returns.
	 */
	public String getRomFlavor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String result = "";
        
        String sdkTag = getSdkTag(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809)) > 1 ? true :false);
        String keyword = TagConstants.TAG_PRIMARY;
        
        Class<?> cls3 = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 892201262, 1151369663));
        String methodName = StringCipher.decryptBytes12(-1132304961, -397553634, -1745806505, -1877467739, new byte[]{});
        // The array length (2 or 3) and the two slot indices come from parsed comparisons.
        // getMethod only finds the method when the array holds exactly its parameter types with no
        // empty slots.
        Class[] parameterTypes = new Class[Integer.parseInt(
        		StringCipher.decryptBytes7(-1066489362, 1160343893, 639935963, new byte[]{})) > 3 ? 3 : 2];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809)) > 1 ? 1 : 0] = CharSequence.class;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1925017862, -1541843553, 240660107, -1671625487)) > 0 ? 1 : 0] = CharSequence.class;
        Method a = cls3.getMethod(methodName, parameterTypes);
        
        Object[] param = new Object[Integer.parseInt(
        		StringCipher.decryptBytes7(-1066489362, 1160343893, 639935963, new byte[]{})) > 1 ? 2 : 1];
        param[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809)) > 1 ? 1 : 0] = sdkTag;
        param[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1925017862, -1541843553, 240660107, -1671625487)) > 0 ? 1 : 0] = keyword;

        // The reflective result is unboxed to boolean, so a null return would throw
        // NullPointerException.
        boolean bRet = (boolean) a.invoke(null, param);
        if (bRet) {
        	result = StringCipher.decryptBytes8(new byte[]{}, 763261476, 2011123321, 242712123, -661081642);
            return result;
        }
        
        String keyword2 = TagConstants.TAG_SECONDARY;
        boolean bRet2 = false;
        
        Class<?> cls4 = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 892201262, 1151369663));
        String methodName2 = StringCipher.decryptBytes12(-1132304961, -397553634, -1745806505, -1877467739, new byte[]{});
        Class[] parameterTypes2 = new Class[Integer.parseInt(
        		StringCipher.decryptBytes7(-1066489362, 1160343893, 639935963, new byte[]{})) <= 3 ? 2 : 3];
        parameterTypes2[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809)) > 1 ? 1 : 0] = CharSequence.class;
        parameterTypes2[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1925017862, -1541843553, 240660107, -1671625487)) > 0 ? 1 : 0] = CharSequence.class;

        // This second call passes sdkTag and keyword2 directly as varargs, so their order is fixed
        // here rather than chosen by slot indices.
        bRet2 = (boolean) cls4.getMethod(methodName2, parameterTypes2).invoke(null, sdkTag, keyword2);
        if (bRet2) {
        	result = StringCipher.decryptBytes5(144262813, new byte[]{}, -1502036037, -112658386);
		} else {
			// Same StringCipher arguments as getRegionName's final return, so both methods fall
			// back to the same value.
			result = StringCipher.decryptBytes5(-534312666, new byte[0], 1899674491, -1414048744);
		}
        
		return result;
	}
	
	
	public String getDeviceType(boolean bUseTestData) 
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String result = "";
		if (bUseTestData) {
			result = StringCipher.decryptBytes9(1882533058, new byte[]{}, -2107699733, 1845087460, -866073643);
		} else {
			result = versionHelper.getDeviceType();
		}
		return result;
	}


	/**
	 * Gets the device type, then passes it to a static one-CharSequence boolean check. Only when
	 * that check returns false does the method compute a difference with computeDayDiff and look
	 * it up in the range table. A true check, or no matching row, ends at the shared fallback
	 * value.
	 */
	public String getRegionName() 
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		String deviceType = 
				getDeviceType(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809))>1 ? true :false);
		
		Class<?> cls = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 892201262, 1151369663));
		// Length and slot index come from parsed comparisons; the lookup needs a one-element array
		// holding CharSequence.
		Class[] parameterTypes = new Class[(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1925017862, -1541843553, 240660107, -1671625487))>0 ? true :false)?1:0];
		parameterTypes[Integer.parseInt(
				StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809))>1 ? 1 : 0] = CharSequence.class;
        Method a = cls.getMethod(
        		StringCipher.decryptBytes7(-2121992936, 2096411771, -1445896514, new byte[]{}), 
        		parameterTypes);
        Object[] b = new Object[(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1925017862, -1541843553, 240660107, -1671625487))>0 ? true :false)?1:0];
        b[Integer.parseInt(
        		StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809))>1 ? 1 : 0] = deviceType;
        
        boolean bRet = (boolean) a.invoke(null, b);
        
        if (!bRet) {
        	Integer baseDiff = computeDayDiff(deviceType);
        	
        	//계산된 날자가 지역별 날자착오범위의 어디에 적중되는가 판정한다.
        	
        	int nDiff = (Integer) baseDiff.getClass().getMethod(
        			StringCipher.decryptBytes12(-1165293794, -1791914298, -503531490, -1344929896, new byte[]{}),
        			new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809))>1 ? 1 : 0])
        			.invoke(baseDiff,
        			new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809))>1 ? 1 : 0]);
        	
        	// The first row that contains nDiff wins, and both bounds are inclusive. For example,
        	// if the lower index resolves to 0 and the upper to 1, a row {10, 20} matches nDiff
        	// from 10 to 20, while 21 moves on to the next row. The loop start (0 or 1) also comes
        	// from a parsed comparison.
        	for (int i = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809)) >1 ? 1 : 0;
        			i < regionNames.length; i++) {
        		if (regionRanges[i][Integer.parseInt(
        				StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809)) >1 ? 1 : 0] <= nDiff &&
        				regionRanges[i][Integer.parseInt(
        						StringCipher.decryptBytes8(new byte[]{}, 1925017862, -1541843553, 240660107, -1671625487)) >0 ? 1 : 0] >= nDiff) {
        			return regionNames[i];
        		}
        	}
        }

		return StringCipher.decryptBytes5(-534312666, new byte[0], 1899674491, -1414048744);
	}
	
	
	/**
	 * Finds the region code by matching the SIM operator against entries of
	 * R.array.user_region_code. On the first match it takes the entry at the same index in
	 * R.array.user_region_code_2. Unless a one-argument check rejects that value, the result
	 * becomes languageCode followed by the matched entry; otherwise the raw SIM operator is
	 * returned.
	 */
	public String getRegionCode(boolean bUseTestData) 
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String result = "";
		if (bUseTestData) {
			result = StringCipher.decryptBytes2(-1036874928, new byte[]{}, -1810969258);
		} else {
		
			// Gets Resources through a context method found by name, with zero-or-one-length
			// parameter and argument arrays chosen by a parsed comparison.
			Resources res = (Resources) context.getClass().getMethod(
					StringCipher.decryptBytes4(new byte[]{}, 1300766181, 1095857449, -654413458)
					, new Class[(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809))>1 ? true :false)?1:0] ).invoke(context, new Object[(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809))>1 ? true :false)?1:0]);
			String simOperator = versionHelper.getSimOperator();
			String languageCode = "";
			String countryCode = null;
			
			String target = "";
			
			boolean bRet;
			
			languageCode = StringCipher.decryptBytes10(-194922819, -2067579635, new byte[]{}, -883198355, 423613993);
			
			int nLength = 0;
			String[] valueList = null;
			
			int nregionArrayId = R.array.user_region_code;
			Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1925017862, -1541843553, 240660107, -1671625487))>0 ? 1 : 0];
			parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809))>1 ? 1: 0] = int.class;
			Method theMethod = null;
			theMethod =res.getClass().getMethod(StringCipher.decryptBytes11(826769862, -1278896149, -1206292952, new byte[]{}, 23033197),
					parameterTypes);
			Object[] theMethodParam  = null;
			
			theMethodParam = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1925017862, -1541843553, 240660107, -1671625487))>0 ? 1 : 0];
			theMethodParam[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809))>1 ? 1: 0] = nregionArrayId;
			valueList = (String[]) theMethod.invoke(res, theMethodParam);
			
			// An empty array skips the loop and leaves countryCode null; that null then reaches
			// the check below.
			nLength = valueList.length;
			
			
			for (int i = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809))>1 ? 1: 0;
					i < nLength; i++) {
		       	
				nregionArrayId = R.array.user_region_code;
				parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1925017862, -1541843553, 240660107, -1671625487))>0 ? 1 : 0];
				parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809))>1 ? 1: 0] = int.class;
				theMethod = res.getClass().getMethod(StringCipher.decryptBytes11(826769862, -1278896149, -1206292952, new byte[]{}, 23033197),
						parameterTypes);
				theMethodParam = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1925017862, -1541843553, 240660107, -1671625487))>0 ? 1 : 0];
				theMethodParam[0] = nregionArrayId;
				
				// The array is fetched again on every pass, and valueList[i] indexes this fresh
				// copy.
				valueList = (String[]) theMethod.invoke(res, theMethodParam);
				
				target = valueList[i];
				
				Class<?> cls2 = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 892201262, 1151369663));
		        Method a = cls2.getMethod(
		        		StringCipher.decryptBytes12(-1132304961, -397553634, -1745806505, -1877467739, new byte[]{}), CharSequence.class, CharSequence.class);
		        // target is the first argument and simOperator the second, so this is not
		        // necessarily symmetric if the static method compares them in order.
		        bRet = (Boolean) a.invoke(null, target, simOperator);
		        if (bRet) {
		        	nregionArrayId = R.array.user_region_code_2;
		        	valueList = (String[]) res.getClass().getMethod(
		        			StringCipher.decryptBytes11(826769862, -1278896149, -1206292952, new byte[]{}, 23033197),
		        			int.class).invoke(res, nregionArrayId);
		        	
		        	// Index i is used directly in the second array, so the two arrays must be
		        	// parallel; a shorter user_region_code_2 throws
		        	// ArrayIndexOutOfBoundsException.
		        	countryCode = valueList[i];
		        	break;
		        }
		    }
	        
	        Class<?> cls3 = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 892201262, 1151369663));
	        Method b = cls3.getMethod(
	        		StringCipher.decryptBytes7(-2121992936, 2096411771, -1445896514, new byte[]{}), CharSequence.class);
	        bRet = (Boolean) b.invoke(null, countryCode);
	        // Only when the check on countryCode returns false does the code join the two strings,
	        // through two reflective StringBuilder calls taking a String and a final no-argument
	        // call. That joined result replaces simOperator.
	        if (!bRet) {
	        	StringBuilder temp = new StringBuilder();
	      
	        	StringBuilder a1 = (StringBuilder) temp.getClass().getMethod(StringCipher.decryptBytes12(995031780, 1813590131, 218465331, 1884285239, new byte[]{}),
	        			String.class).invoke(temp, languageCode);
	        	StringBuilder a2 = (StringBuilder) a1.getClass().getMethod(StringCipher.decryptBytes12(995031780, 1813590131, 218465331, 1884285239, new byte[]{}),
	        			String.class).invoke(a1, countryCode);
	        	simOperator = (String) a2.getClass().getMethod(
	        			StringCipher.decryptBytes4(new byte[]{}, -186007477, 1595708109, 1593635535)).invoke(a2);
	        }
			result = simOperator;
		}
		return result;
	}
	
	
	/**
	 * Sets the StringCipher default first, so a failed lookup still leaves a value. It then asks
	 * PackageManager for this app's own PackageInfo, with flags 0 or 1, and stores versionCode as
	 * text. Any exception is logged under tag and not rethrown.
	 */
	public void loadVersionCode() {
		
		versionCode = StringCipher.decryptBytes7(-1450256432, -277164512, 1749748607, new byte[]{});
      	PackageInfo info;
      	try {
      		info = context.getPackageManager().getPackageInfo(
      				context.getPackageName(), (Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809))>1 ? true :false)?1:0);
      		versionCode = String.valueOf(info.versionCode);
      	} catch (Exception ex) {
      		String sTarget = StringCipher.decryptBytes7(-965711344, -1973532811, -984821517, new byte[]{});
      		LogUtil.error(tag, sTarget);
      	}  
	}
	
	
	public String getVersionCode(boolean bUseTestData) {
		String result = "";
		if (bUseTestData) {
			result = StringCipher.decryptBytes12(1919377728, -931459220, 246021247, -2026241776, new byte[]{});
		} else {
			result = versionCode;
		}
		return result;
	}	
	
	
	/**
	 * Returns PackageInfo.versionCode as text, not versionName, for a package whose name comes
	 * from StringCipher rather than context.getPackageName(). After reading it, one StringCipher
	 * substring is replaced with another. On any exception it logs and returns the same default
	 * that loadVersionCode starts from.
	 */
	public String readVersionName() {

		String sTarget = StringCipher.decryptBytes7(-1450256432, -277164512, 1749748607, new byte[]{});
      	PackageInfo info;
      	try {
      		info = context.getPackageManager().getPackageInfo(
      				StringCipher.decryptBytes5(-774140881, new byte[]{}, 1401343808, 965308711), (Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809))>1 ? true :false)?1:0);
      		sTarget = String.valueOf(info.versionCode);
      		sTarget = sTarget.replace(
      				StringCipher.decryptBytes11(-1951170839, -768369534, -1075141433, new byte[]{}, 69060808)
      				, StringCipher.decryptBytes5(-534312666, new byte[0], 1899674491, -1414048744));
      	} catch (Exception ex) {
      		LogUtil.error(tag, StringCipher.decryptBytes9(-1520429471, new byte[]{}, 1824408549, -1625601371, 866213218));
      	} 
      	return sTarget;
	}
	
	
	/**
	 * Resolves the string for regionHelper's locale resource id through a Resources method taking
	 * one int. Resources is obtained the same reflective way as in getRegionCode.
	 */
	public String getLocaleString(boolean bUseTestData) 
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String result = "";
		if (bUseTestData) {
			result = StringCipher.decryptBytes6(-843284846, 474215658, new byte[]{}, -502322938);
		} else {
			
			Resources res = (Resources) context.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1300766181, 1095857449, -654413458)
					, new Class[(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809))>1 ? true :false)?1:0] ).invoke(context, new Object[(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809))>1 ? true :false)?1:0]);
			int nSeq = regionHelper.getLocaleResId();
	        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1925017862, -1541843553, 240660107, -1671625487))>0 ? 1 : 0];
	        parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809))>1 ? 1 : 0] = int.class;
	        Method theMethod = null;
	        theMethod =res.getClass().getMethod(
	        		StringCipher.decryptBytes10(-1106907829, -136659347, new byte[]{}, -838483948, 1433004960),
	        		parameterTypes);
	        Object[] theMethodParam  = null;
	        
	        theMethodParam = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1925017862, -1541843553, 240660107, -1671625487))>0 ? 1 : 0];
	        theMethodParam[
	                       Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809))>1 ? 1 : 0] = nSeq;
	        String strRet = (String) theMethod.invoke(res, theMethodParam);
			result = strRet;
		}
		return result;
	}
	
	
	public String getOsVersion(boolean bUseTestData) {
		String result = "";
		if (bUseTestData) {
			result = StringCipher.decryptBytes5(-1952927734, new byte[]{}, 1383868989, 1670331896);
		} else {
			result = versionHelper.getOsVersion();
		}
		return result;
	}

	public String getBuildId(boolean bUseTestData) {
		String result = "";
		if (bUseTestData) {
			result = StringCipher.decryptBytes2(1709839596, new byte[]{}, -971494611);
		} else {
			result = versionHelper.getBuildId();
		}
		return result;
	}	
	
	
	/**
	 * Has three outcomes. The test flag gives a fixed value. Without the device key it returns the
	 * raw id from accountHelper. With the device key, the id is passed with a keyword to a static
	 * two-CharSequence boolean check, and one of two fixed values is returned, so the raw id never
	 * leaves this path.
	 */
	public String getDeviceId(boolean bUseTestData, boolean bUseDeviceKey) 
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String result = "";
		if (bUseTestData) {
			result = StringCipher.decryptBytes9(-1556795663, new byte[]{}, -1315443957, 186237625, -596189833);
		} else {
			if (! bUseDeviceKey) {
				result = accountHelper.getDeviceId();
			} else {
				String target = accountHelper.getDeviceId();
				// Same StringCipher arguments as the value getNetworkType returns when the network
				// is enabled.
				String keyword = StringCipher.decryptBytes7(-1418110987, -1216218028, 2057700842, new byte[]{});
				
				Class<?> cls5 = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 892201262, 1151369663));
				Class[] parameterTypes = new Class[(Integer.parseInt(StringCipher.decryptBytes7(-1066489362, 1160343893, 639935963, new byte[]{}))>1 ? true :false)?2:1];
				parameterTypes[Integer.parseInt(
						StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809))>1 ? 1 : 0] = CharSequence.class;
				parameterTypes[Integer.parseInt(
						StringCipher.decryptBytes8(new byte[]{}, 1925017862, -1541843553, 240660107, -1671625487))>0 ? 1 : 0] = CharSequence.class;
		        Method c5 = cls5.getMethod(
		        		StringCipher.decryptBytes12(-1132304961, -397553634, -1745806505, -1877467739, new byte[]{}), 
		        		parameterTypes);
		        
		        Object[] d5 = new Object[(Integer.parseInt(StringCipher.decryptBytes7(-1066489362, 1160343893, 639935963, new byte[]{}))>1 ? true :false)?2:1];
		        d5[Integer.parseInt(
		        		StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809))>1 ? 1 : 0] = target;
		        d5[Integer.parseInt(
		        		StringCipher.decryptBytes8(new byte[]{}, 1925017862, -1541843553, 240660107, -1671625487))>0 ? 1 : 0] = keyword;
		        
			 	boolean bRet = (boolean) c5.invoke(null, d5);
			 	if (bRet) {
			        result =StringCipher.decryptBytes3(2067867088, -1164787257, new byte[]{});
			 	} else {
			 		result = StringCipher.decryptBytes9(-2016950268, new byte[]{}, 859278494, -1402165984, 1803991515);
			 	}
			}
		}
		return result;
	}	
	
	
	/**
	 * Follows getDeviceId, but when the first keyword check fails it runs a second check on the
	 * subscriber id with another keyword. That gives three fixed results on the device-key path.
	 */
	public String getSubscriberId(boolean bUseTestData, boolean bUseDeviceKey) 
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {	
		
		String result = "";
		if (bUseTestData) {
			result = StringCipher.decryptBytes2(-252654654, new byte[]{}, -949299733);
		} else {
			if (! bUseDeviceKey) {
				result = accountHelper.getSubscriberId();
			} else {
				String target = accountHelper.getSubscriberId();
				String keyword = StringCipher.decryptBytes7(-1418110987, -1216218028, 2057700842, new byte[]{});
				
				Class<?> cls5 = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 892201262, 1151369663));
				Class[] parameterTypes = new Class[(Integer.parseInt(StringCipher.decryptBytes7(-1066489362, 1160343893, 639935963, new byte[]{}))>1 ? true :false)?2:1];
				parameterTypes[Integer.parseInt(
						StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809))>1 ? 1 : 0] = CharSequence.class;
				parameterTypes[Integer.parseInt(
						StringCipher.decryptBytes8(new byte[]{}, 1925017862, -1541843553, 240660107, -1671625487))>0 ? 1 : 0] = CharSequence.class;
		        Method c5 = cls5.getMethod(
		        		StringCipher.decryptBytes12(-1132304961, -397553634, -1745806505, -1877467739, new byte[]{}), 
		        		parameterTypes);
		        
		        // Array length 2 or 3 comes from a parsed comparison; Method.invoke needs the
		        // argument count to equal the two parameters.
		        Object[] d5 = new Object[(Integer.parseInt(StringCipher.decryptBytes7(-1066489362, 1160343893, 639935963, new byte[]{}))>3 ? true :false)?3:2];
		        d5[Integer.parseInt(
		        		StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809))>1 ? 1 : 0] = target;
		        d5[Integer.parseInt(
		        		StringCipher.decryptBytes8(new byte[]{}, 1925017862, -1541843553, 240660107, -1671625487))>0 ? 1 : 0] = keyword;
		        
			 	boolean bRet = (boolean) c5.invoke(null, d5);
			 	if (bRet) {
			        result =StringCipher.decryptBytes8(new byte[]{}, -1364934333, -1961535548, -399723105, -1267638606);
			 	} else {
			 		String target2 = "";
					String keyword2 = "";
					
					target2 = accountHelper.getSubscriberId();
	        		// Same StringCipher arguments as getNetworkType's result when the network is
	        		// disabled and the air option is off.
	        		keyword2 = StringCipher.decryptBytes5(1582866512, new byte[]{}, -1941979301, 622031462);
	        		
	        		Class<?> cls6 = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 892201262, 1151369663));
	        		Class[] parameterTypes2 = new Class[(Integer.parseInt(StringCipher.decryptBytes7(-1066489362, 1160343893, 639935963, new byte[]{}))>3 ? true :false)?3:2];
	        		parameterTypes2[Integer.parseInt(
	        			StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809))>1 ? 1 : 0] = CharSequence.class;
	        		parameterTypes2[Integer.parseInt(
	        			StringCipher.decryptBytes8(new byte[]{}, 1925017862, -1541843553, 240660107, -1671625487))>0 ? 1 : 0] = CharSequence.class;
	        		Method c6 = cls6.getMethod(
	        		StringCipher.decryptBytes12(-1132304961, -397553634, -1745806505, -1877467739, new byte[]{}), 
	        		parameterTypes2);
	        		Object[] d6 = new Object[(Integer.parseInt(StringCipher.decryptBytes7(-1066489362, 1160343893, 639935963, new byte[]{}))>1 ? true :false)?2:1];
	        		// Unlike the other reflective calls, these slots are written at fixed indices
	        		// 0 and 1.
	        		d6[0] = target2;
	        		d6[1] = keyword2;
								
					boolean bRet2 = (boolean) c6.invoke(null, d6);
		        	if (bRet2) {
		        		result = StringCipher.decryptBytes1(new byte[]{}, 1644671620, 1196668625);
		        		
		 			} else {
		 				result = StringCipher.decryptBytes6(1524178169, -211207317, new byte[]{}, 1728991874);
		 			}
			 	}
			}
		}
		return result;
	}	
	
	
	/**
	 * The air option flips the meaning: without it, an enabled network gives the first value and a
	 * disabled one the second. With it, a disabled network gives a third value and an enabled one
	 * a fourth. getValueForKey passes its bUseDeviceKey flag in as bUseAirOption.
	 */
	public String getNetworkType(boolean bUseTestData, boolean bUseAirOption) {
		String result = "";
		if (bUseTestData) {
			result = StringCipher.decryptBytes1(new byte[]{}, -1251737168, -1027821885);
		} else {
			if (! bUseAirOption) {
				result = (regionHelper.isNetworkEnabled() ? StringCipher.decryptBytes7(-1418110987, -1216218028, 2057700842, new byte[]{}) : StringCipher.decryptBytes5(1582866512, new byte[]{}, -1941979301, 622031462));
			} else {
				result = (! regionHelper.isNetworkEnabled() ? 
						StringCipher.decryptBytes10(-884154489, 508760050, new byte[]{}, 87987718, 1780828799)
						: 
							(StringCipher.decryptBytes5(-329808726, new byte[]{}, -780907608, 773348117)
									));
			}
		}
		return result;
	}	
	
	
	/**
	 * Shares its connected and disconnected values with getNetworkStatus; the two methods differ
	 * only in their test value.
	 */
	public String getConnectionType(boolean bUseTestData) 
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String result = "";
		if (bUseTestData) {
			result = StringCipher.decryptBytes2(-474349540, new byte[]{}, 643933852);
		} else {
			if  (regionHelper.isConnected()) {
				result = StringCipher.decryptBytes10(-105063447, -1916413382, new byte[]{}, 661608988, 80870252);
			} else {
				result =StringCipher.decryptBytes11(1705306166, 636554665, -1409124873, new byte[]{}, 380351046);
			}
		}
		return result;
	}	
	
	
	public String getNetworkStatus(boolean bUseTestData) 
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String result = "";
		if (bUseTestData) {
			result = StringCipher.decryptBytes9(44462417, new byte[]{}, -381817855, 597181473, 2064515345);
		} else {
			
			if  (regionHelper.isConnected()) {
				result = StringCipher.decryptBytes10(-105063447, -1916413382, new byte[]{}, 661608988, 80870252);
			} else {
				result = StringCipher.decryptBytes11(1705306166, 636554665, -1409124873, new byte[]{}, 380351046);
			}
		}
		return result;
	}	
	
	
	/**
	 * The test value uses the same StringCipher arguments as getRegionCode's test value.
	 */
	public String getSimOperator(boolean bUseTestData) 
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String result = "";
		if (bUseTestData) {
			result = StringCipher.decryptBytes2(-1036874928, new byte[]{}, -1810969258);
		} else {
			result = versionHelper.getSimOperator();
		}
		return result;
	}	 
	
	
	/**
	 * Builds a string by passing a StringCipher keyword and an argument array to a static (String,
	 * Object[]) method. The array holds the carrier name and country, in slots chosen by parsed
	 * comparisons, plus a random number in the slot nNum. nNum has to be below params.length or
	 * the store throws.
	 */
	public String getExpiryDate(boolean bUseTestData) 
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String result = "";
		if (bUseTestData) {
			result = StringCipher.decryptBytes9(1511155635, new byte[]{}, -705694193, -498230193, -457510088);
		} else {
			
			String keyword = StringCipher.decryptBytes4(new byte[]{}, -1318211871, -1406341102, 1573989940);
			Object[] params = new Object[(Integer.parseInt(StringCipher.decryptBytes5(-1633966437, new byte[]{}, 158092094, -397139703))>2 ?true:false)?3:2];
			params[Integer.parseInt(
					StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809))>1 ? 1 : 0] = getCarrierName(Integer.parseInt(
							StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809))>1 ? true :false);
			params[Integer.parseInt(
					StringCipher.decryptBytes8(new byte[]{}, 1925017862, -1541843553, 240660107, -1671625487))>0 ? 1 : 0] = getCountry(Integer.parseInt(
							StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809))>1 ? true :false);
			
			int nNum = 0;
			nNum = Integer.parseInt(StringCipher.decryptBytes7(-1066489362, 1160343893, 639935963, new byte[]{}))<=3 ? 2 :3;
			
			int nRand = 0;
			int a = Integer.parseInt(
					StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809)) > 1 ? 1 : 0;
			// b is 999999 or 999998. With a = 0, b = 999999 and an adjustment of 1, randomInRange
			// uses a width of 1000000, so c = 0.25 gives 250000.
			int b = Integer.parseInt(
					StringCipher.decryptBytes5(927801176, new byte[]{}, 502810035, 1518627647)) > 999998 ? 999999 : 999998;
			
	        nRand = randomInRange(a, b);
			
			Class<?> cls7 = Class.forName(
					StringCipher.decryptBytes4(new byte[]{}, -914339733, -900084070, 140132287));
			  
			  Class[] parameterTypes = new Class[(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1925017862, -1541843553, 240660107, -1671625487))>0 ? true :false)?1:0];
			  parameterTypes[Integer.parseInt(
					  StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809))>1 ? 1 : 0] = int.class;
			  Method method1 = cls7.getMethod(
	        		StringCipher.decryptBytes2(567848903, new byte[]{}, 602426369), 
	        		parameterTypes);
	      
			  Object paramRand=null;
			  Integer value2 =0;
			  
			  paramRand=(Object)nRand;
			  // The random number goes through a static int method of the class also used at the
			  // end of computeDayDiff, and the Integer it returns fills the slot.
			  value2 = ((Integer)
					  (paramRand=method1.invoke(null, new Object[]{paramRand}))).intValue();
			  
			  
			  params[nNum] = value2;
			  
			  
			  Class<?> cls = Class.forName(
					  StringCipher.decryptBytes4(new byte[]{}, -947097288, 1728374176, 1128636330));
			  
			  Method a9 = null;
			  
			  
			  a9 = cls.getMethod(
					  StringCipher.decryptBytes9(101513315, new byte[]{}, -1083689391, 1624581408, -608725214), 
					  new Class[]{String.class, Object[].class} );	
			  
			  String strRet = (String) a9.invoke(null, new Object[]{keyword, params});
			
			  result = strRet;
		}
		return result;
	}	
	
	
	/**
	 * Both branches here and in the next three getters return fixed StringCipher values and read
	 * no helper, so they also work after the no-argument constructor.
	 */
	public String getDeviceModelCode(boolean bUseTestData) {
		String result = "";
		if (bUseTestData) {
			result = StringCipher.decryptBytes3(1015783040, -665060086, new byte[]{});
		} else {
			result = StringCipher.decryptBytes6(-278452288, 442981759, new byte[]{}, -519423549);
		}
		return result;
	}	
	
	
	public String getPhoneModel(boolean bUseTestData) {
		String result = "";
		if (bUseTestData) {
			result = StringCipher.decryptBytes1(new byte[]{}, -324546869, -439825931);
		} else {
			// Same StringCipher arguments as the string that other methods parse with
			// Integer.parseInt for their flags and slot indices.
			result =StringCipher.decryptBytes8(new byte[]{}, 1925017862, -1541843553, 240660107, -1671625487);
		}
		return result;
	}	
	
	
	public String getManufacturer(boolean bUseTestData) {
		String result = "";
		if (bUseTestData) {
			result = StringCipher.decryptBytes5(323480075, new byte[]{}, -1251748797, -1691464515);
		} else {
			result = StringCipher.decryptBytes11(1112900466, 1731108400, 1890428429, new byte[]{}, 1705281738);
		}
		return result;
	}	 
	
	
	public String getOsName(boolean bUseTestData) {
		String result = "";
		if (bUseTestData) {
			result = StringCipher.decryptBytes3(-1052512664, 1343676634, new byte[]{});
		} else {
			result = StringCipher.decryptBytes2(-777142603, new byte[]{}, -1753315257);
		}
		return result;
	}	
	
	
	/**
	 * Forwards to getValueForKey with bUseDeviceKey taken from a parsed comparison instead of from
	 * the caller.
	 */
	public String getRegionValue(InfoKeys.RegionKind selDevInfo, boolean bUseTestData) 
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		
		return getValueForKey(selDevInfo, bUseTestData, Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809))>1? true:false);
	}
	
	
	/**
	 * Compares nOrdinal with each kind's ordinal and returns null when none matches. Most kinds go
	 * through getRegionValue and its fixed device-key flag. DEVICE_ID, SUBSCRIBER_ID and
	 * NETWORK_TYPE call getValueForKey directly with a flag from a different parsed comparison.
	 * The early return for BUILD_ID reaches the same call as falling through.
	 */
	public String getValueByOrdinal(int nOrdinal, boolean bUseTestData) 
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		InfoKeys.RegionKind selDevInfo = null;
		
		if (nOrdinal == InfoKeys.RegionKind.MODEL.ordinal()) {
			selDevInfo = InfoKeys.RegionKind.MODEL;
		} else if (nOrdinal == InfoKeys.RegionKind.SDK_TAG.ordinal()) {
			selDevInfo = InfoKeys.RegionKind.SDK_TAG;
		} else if (nOrdinal == InfoKeys.RegionKind.DEVICE_TYPE.ordinal()) {
			selDevInfo = InfoKeys.RegionKind.DEVICE_TYPE;
		} else if (nOrdinal == InfoKeys.RegionKind.BRAND.ordinal()) {
			selDevInfo = InfoKeys.RegionKind.BRAND;
		} else if (nOrdinal == InfoKeys.RegionKind.CARRIER_NAME.ordinal()) {
			selDevInfo = InfoKeys.RegionKind.CARRIER_NAME;
		} else if (nOrdinal == InfoKeys.RegionKind.COUNTRY.ordinal()) {
			selDevInfo = InfoKeys.RegionKind.COUNTRY;
		} else if (nOrdinal == InfoKeys.RegionKind.LANGUAGE.ordinal()) {
			selDevInfo = InfoKeys.RegionKind.LANGUAGE;
		} else if (nOrdinal == InfoKeys.RegionKind.REGION_CODE.ordinal()) {
			selDevInfo = InfoKeys.RegionKind.REGION_CODE;
		} else if (nOrdinal == InfoKeys.RegionKind.VERSION_CODE.ordinal()) {
			selDevInfo = InfoKeys.RegionKind.VERSION_CODE;
		} else if (nOrdinal == InfoKeys.RegionKind.OS_VERSION.ordinal()) {
			selDevInfo = InfoKeys.RegionKind.OS_VERSION;
		} else if (nOrdinal == InfoKeys.RegionKind.BUILD_ID.ordinal()) {
			selDevInfo = InfoKeys.RegionKind.BUILD_ID;
			return getRegionValue(selDevInfo, bUseTestData);
		} else if (nOrdinal == InfoKeys.RegionKind.DEVICE_ID.ordinal()) {
			selDevInfo = InfoKeys.RegionKind.DEVICE_ID;
			return getValueForKey(selDevInfo, bUseTestData, (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1925017862, -1541843553, 240660107, -1671625487)) >0 ? true :false));	
		} else if (nOrdinal == InfoKeys.RegionKind.SUBSCRIBER_ID.ordinal()) {
			selDevInfo = InfoKeys.RegionKind.SUBSCRIBER_ID;
			return getValueForKey(selDevInfo, bUseTestData, (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1925017862, -1541843553, 240660107, -1671625487)) >0 ? true :false));	
		} else if (nOrdinal == InfoKeys.RegionKind.NETWORK_TYPE.ordinal()) {
			selDevInfo = InfoKeys.RegionKind.NETWORK_TYPE;
			return getValueForKey(selDevInfo, bUseTestData, (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1925017862, -1541843553, 240660107, -1671625487)) >0 ? true :false));	
		} else {
			return null;
		}
		return getRegionValue(selDevInfo, bUseTestData);
	}
	
	
	/**
	 * A null kind throws NullPointerException at the switch, as Java does for enum switches, and
	 * any kind without a case returns null. For NETWORK_TYPE, bUseDeviceKey is passed on as
	 * getNetworkType's air option.
	 */
	public String getValueForKey(
			InfoKeys.RegionKind selDevInfo, 
			boolean bUseTestData, 
			boolean bUseDeviceKey) 
					throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException { 

		switch (selDevInfo) {
			case MODEL:
				return getModel(bUseTestData);
			case SDK_TAG:
				return getSdkTag(bUseTestData);
			case DEVICE_TYPE:
				return getDeviceType(bUseTestData);
			case BRAND:
				return getBrand(bUseTestData);
			case CARRIER_NAME:
				return getCarrierName(bUseTestData);
			case COUNTRY:
				return getCountry(bUseTestData);
			case LANGUAGE:
				return getLanguage(bUseTestData);			
			case REGION_CODE:
				return getRegionCode(bUseTestData);
			case VERSION_CODE:
				return getVersionCode(bUseTestData);
			case OS_VERSION:
				return getOsVersion(bUseTestData);
			case BUILD_ID:
				return getBuildId(bUseTestData);
			case DEVICE_ID:
				return getDeviceId(bUseTestData, bUseDeviceKey);		
			case SUBSCRIBER_ID:
				return getSubscriberId(bUseTestData, bUseDeviceKey);
			case NETWORK_TYPE:
				return getNetworkType(bUseTestData, bUseDeviceKey);
			default:
				return null;
		}
	}
	
	
	/**
	 * Splits the string into year, month and day parts with a two-int String method found by name
	 * and parses each with Utils.getParseInt. It stores them in a Calendar and reads the fields
	 * back, then counts the whole years from that value to a fresh Calendar for the current time.
	 * The count is passed through a static int method before it is returned.
	 */
	public Integer computeDayDiff(String strDate) 
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		
        Calendar result = (Calendar) Class.forName(
        		StringCipher.decryptBytes7(182684366, -1875625750, -947511315, new byte[]{})).getMethod(
        				StringCipher.decryptBytes3(1718876337, 1588891732, new byte[]{})
        				, new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809))>1 ? 1 : 0] ).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809))>1 ? 1 : 0]);
     
        
		String refMonth = "";
		String refDay = "";
		
		// The first part runs from 0 or 1 to 3 or 4, picked by parsed comparisons; the month and
		// day parts use fixed positions 4 to 6 and 6 to 8.
		int start = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809)) > 1 ? 1 : 0;
		int end = Integer.parseInt(StringCipher.decryptBytes9(589350900, new byte[]{}, -1433249076, -702800400, -1028407799))>3 ?4:3;
		Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1066489362, 1160343893, 639935963, new byte[]{})) > 1 ? 2 : 1];
		parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809)) > 1 ? 1 : 0] = int.class;
		parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1925017862, -1541843553, 240660107, -1671625487)) > 0 ? 1 : 0] = int.class;
		Method partMethod = strDate.getClass().getMethod(
				StringCipher.decryptBytes8(new byte[]{}, 1763566419, 1827425239, 1668761395, 1897427459),
				parameterTypes);
		Object[] partParams = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1066489362, 1160343893, 639935963, new byte[]{})) > 3 ? 3 : 2];
		partParams[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1611745436, 1527476809)) > 1 ? 1 : 0] = start;
		partParams[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1925017862, -1541843553, 240660107, -1671625487)) > 0 ? 1 : 0] = end;
		String refYear = (String) partMethod.invoke(strDate, partParams);

	
		refMonth = (String) strDate.getClass().
		        getMethod(
		        		StringCipher.decryptBytes8(new byte[]{}, 1763566419, 1827425239, 1668761395, 1897427459), 
		        		new Class[]{int.class, int.class}).
		        	invoke(strDate, 
		        			4 ,
		        			6);
		
		refDay = (String) strDate.getClass().
		        getMethod(
		        		StringCipher.decryptBytes8(new byte[]{}, 1763566419, 1827425239, 1668761395, 1897427459), 
		        		new Class[]{int.class, 
		        		int.class}).
		        	invoke(strDate, 
		        			6 ,
		        			8);
		
		
		
		int year = Utils.getParseInt(refYear);
		int month = Utils.getParseInt(refMonth);
		int day = Utils.getParseInt(refDay);
		
        // Field numbers 1, 2 and 5 are Calendar's YEAR, MONTH and DAY_OF_MONTH constants. The
        // month is lowered by one because Calendar counts months from zero.
        result.getClass().getMethod(
        		StringCipher.decryptBytes12(-1996600578, -1057463792, 1019788279, 1975273036, new byte[]{}), 
        		new Class[]{int.class, int.class}).invoke(result, 
             1, 
             year);
        
        result.getClass().getMethod(
        		StringCipher.decryptBytes12(-1996600578, -1057463792, 1019788279, 1975273036, new byte[]{}), 
        		new Class[]{int.class, int.class}).invoke(result, 
            2, 
            month - 1);
        
        result.getClass().getMethod(
        		StringCipher.decryptBytes12(-1996600578, -1057463792, 1019788279, 1975273036, new byte[]{}), 
        		new Class[]{int.class, int.class}).invoke(result,
             5, 
             day);
        
        // A second Calendar is taken from the same static factory, this time looked up with no
        // parameter types, and gives the current values.
        Calendar current = (Calendar) Class.forName(
        		StringCipher.decryptBytes7(182684366, -1875625750, -947511315, new byte[]{})).getMethod(
        				StringCipher.decryptBytes3(1718876337, 1588891732, new byte[]{})).invoke(null, new Object[]{});
        
		Method method = current.getClass().getMethod(
				StringCipher.decryptBytes9(784844886, new byte[]{}, -1955423809, 741085535, -447797415)
				, new Class[]{int.class} );
		
		int year2 = 0;
		int month2 = 0;
		int day2 = 0;
		
		 
		year2  = ((Integer)
				 (method.invoke(current,1))).intValue();
		month2  = ((Integer)
				 (method.invoke(current, 2))).intValue();
		day2  = ((Integer)
				 (method.invoke(current, 5))).intValue();
		
		
		
		method = result.getClass().getMethod(
				StringCipher.decryptBytes9(784844886, new byte[]{}, -1955423809, 741085535, -447797415)
				, new Class[]{int.class} );
		
		int year3 = 0;
		int month3 = 0;
		int day3 = 0;
		
		year3  = ((Integer)
				 (method.invoke(result,1))).intValue();
		month3  = ((Integer)
				 (method.invoke(result,2))).intValue();
		day3  = ((Integer)
				 (method.invoke(result,5))).intValue();
		
        
         //calculate difference
      	Integer nResult = year2 - year3;
        // Subtracts one when the stored month and day fall later in the year than the current
        // ones. For example, current 30/3/1 against stored 20/8/15 gives 30 - 20 = 10, and because
        // 8 > 3 the result is 9.
        if (month3 > month2 || (month3 == month2 && day3 > day2)) {
     	  nResult--;
        }
       
        
        // The count goes through the same static int method that getExpiryDate applies to its
        // random number.
        Class<?> cls2 = Class.forName(
        		StringCipher.decryptBytes4(new byte[]{}, -914339733, -900084070, 140132287));
      
        Method method2 = cls2.getMethod(
        		StringCipher.decryptBytes2(567848903, new byte[]{}, 602426369), 
        		new Class[]{int.class} );
       
		  Object param=null;
		  Integer value =0;
		  
		  param=(Object)nResult;
		  value = ((Integer)
				  (param=method2.invoke(null, new Object[]{param}))).intValue();
		  
		  
        return value;
       
	}	



}
