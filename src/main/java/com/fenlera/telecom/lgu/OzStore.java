/*
 * Chooses one of several app-store integrations by scanning the installed packages, then opens a
 * product's detail page in whichever store was found. The constructor keeps the activity and the
 * task flag and caches the detected market code. detail() switches on that cached code, so a store
 * installed after construction is seen only by a new instance. Both URL arrays are indexed by
 * product code and share one layout.
 */
package com.fenlera.telecom.lgu;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.soldarix.log.LogHelper;
import com.fenlera.msg.TmoneyServiceMsg;
import com.fenlera.svc.point.myaroundproduct.adapter.MyAroundProductMyItem;

import java.util.List;

public class OzStore {
	private final String logTag = OzStore.class.getSimpleName();
	
	public final static int MARKET_NONE = 0;
	public final static int MARKET_ONE = 1;
	public final static int MARKET_TWO = 2;
	public final static int MARKET_THREE = 3;
	
	private static final String MARKET_ONE_PACKAGE = "";
	private static final String MARKET_TWO_PACKAGE = "";
	
	private String[] marketUrls = { "", TmoneyServiceMsg.unscrambleXor1(""), MyAroundProductMyItem.xorDecode(""), TmoneyServiceMsg.unscrambleXor1(""), MyAroundProductMyItem.xorDecode("") };
	private String[] storeUrls = { "", TmoneyServiceMsg.unscrambleXor1(""), MyAroundProductMyItem.xorDecode(""), TmoneyServiceMsg.unscrambleXor1(""), MyAroundProductMyItem.xorDecode("") };
	
	private int marketVersion;
	private Activity activityInstance;
	private boolean keepInTask;
	
	public OzStore(Activity activity, boolean keepInTask) {
		activityInstance = activity;
		this.keepInTask = keepInTask;
		marketVersion = detectMarketVersion();	
		LogHelper.d(logTag, TmoneyServiceMsg.unscrambleXor1("")+marketVersion);
	}

	/**
	 * Returns on the first installed package that matches either store package, so list order
	 * decides when both are present. For the second store the version code splits the result:
	 * 19999 gives MARKET_TWO and 20000 gives MARKET_THREE. No match gives MARKET_NONE.
	 */
	private int detectMarketVersion() {
		List<PackageInfo> appList = activityInstance.getPackageManager().getInstalledPackages(0);
		for (int i=0,len=appList.size();i<len;++i) {
			PackageInfo info = appList.get(i);
			if (info.packageName.equals(MARKET_ONE_PACKAGE)) {
				return MARKET_ONE;
			} else if (info.packageName.equals(MARKET_TWO_PACKAGE)) {
				int versionCode = info.versionCode;
				LogHelper.d(logTag, TmoneyServiceMsg.unscrambleXor1("")+versionCode);	
				if (versionCode < 20000) {	
					return MARKET_TWO;
				} else {
					return MARKET_THREE;	
				}				
			} 	
		}	
		
		return MARKET_NONE;
	}
	
	public int getMarketVersion() {
		return marketVersion;
	}
	
	/**
	 * In the MARKET_TWO and MARKET_THREE cases productCode indexes a five-entry array, so it must
	 * be 0 to 4. menuId is used only for MARKET_TWO. With MARKET_NONE no intent is built and
	 * nothing starts, but exitFlag still finishes the activity.
	 */
	public void detail(int productCode, int menuId, boolean exitFlag) {
		Intent intent = null;
		switch (marketVersion) {
		case MARKET_ONE:
			intent = new Intent();
			intent.setClassName("", MyAroundProductMyItem.xorDecode(""));
			intent.putExtra(TmoneyServiceMsg.unscrambleXor1(""), MyAroundProductMyItem.xorDecode("")+productCode);
			break;
			
		case MARKET_TWO:
			String uriStr = TmoneyServiceMsg.unscrambleXor1("")+marketUrls[productCode]+ MyAroundProductMyItem.xorDecode("") + menuId;
			intent = new Intent(TmoneyServiceMsg.unscrambleXor1(""));
			intent.setData(Uri.parse(uriStr));
			break;
			
		case MARKET_THREE:
			String uriStr2 = MyAroundProductMyItem.xorDecode("") + storeUrls[productCode];
			intent = new Intent(TmoneyServiceMsg.unscrambleXor1(""));
			LogHelper.d(logTag, MyAroundProductMyItem.xorDecode("") + uriStr2);
			intent.setData(Uri.parse(uriStr2));
			break;
		}
		
		if (intent != null) {
			// Without keepInTask the store screen opens in a new task instead of the caller's
			// task.
			if (!keepInTask)
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activityInstance.startActivity(intent);
		} 
		
		if (exitFlag)
			activityInstance.finish();
	}
	
	// 뒤에서부터 두 글자씩 서로 다른 키로 XOR 하여 문자열 복원
	public static String xorDecode(String code) {
		// Walks from the end in pairs: the last char is XORed with 0x47 and the one before it with
		// 0x41. For length 3, index 2 and index 0 use 0x47 and index 1 uses 0x41.
		int len = code.length();
		char[] buf = new char[len];
		for (int i=len-1,j; i>=0; i--) {
			buf[i] = (char)((int)code.charAt(i) ^ 0x47);
			if ((j = i - 1)<0)
				break;
			buf[j] = (char)((int)code.charAt(j) ^ 0x41);
			// Together with the loop's i--, this moves i to the next pair to the left.
			i = j;
		}
		return new String(buf);	
	}
	

}
