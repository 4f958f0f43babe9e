/*
 * Wraps a V3MobilePlusCtl controller as a process-wide singleton. The constructor picks the
 * controlled package from the configured telecom code and the install store from config, and keeps
 * both in static fields. startV3MobilePlus registers this object as result listener, creates the
 * Handler and sends command 1; a result of 101 leads to installV3MobilePlus, which opens the
 * chosen store through storeIntent or OzStore. stopV3MobilePlus sends command 2 and unregisters.
 * storeIntent and storeName are static but read appContext and EMPTY_LABEL, so getInstance must
 * run first.
 */
package com.fenlera.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import appiron.V3InstallFailTask;
import appiron.V3InstallStartTask;

import com.telsarix.v3mobileplus.interfaces.V3MobilePlusCtl;
import com.telsarix.v3mobileplus.interfaces.V3MobilePlusResultListener;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.instance.RefundFeeInsterface;
import com.fenlera.dto.UnLockKeyRequest;
import com.fenlera.telecom.lgu.OzStore;

public class V3Interface implements V3MobilePlusResultListener {
	private static V3Interface instance = null;
	private static V3MobilePlusCtl v3Controller = null;
	private static Context appContext;
	private static String storePackage = null;
	/**
	 * Null until startV3MobilePlus runs; installV3MobilePlus posts its start and fail tasks to it.
	 */
	private Handler handler = null;
	private Config config;
	/**
	 * Indexed by the telecom code minus one, so only codes 1 to 3 map to a package; any other code
	 * throws in the constructor.
	 */
	private String[] storeCodes = { 
		    UnLockKeyRequest.xorDecode("")
            ,RefundFeeInsterface.decodeString("")                   
            ,UnLockKeyRequest.xorDecode("")
    };
	
	public static final String EMPTY_TEXT_C = "";
	/**
	 * Store selector from config.getUpdateInstallStore(). Values 0 to 4 index packages and names,
	 * 3 takes the OzStore route, and storeIntent builds intents only for 0, 1, 2 and 4.
	 */
	private static int EMPTY_LABEL;	
	public static final String EMPTY_TEXT_G = "";
	
	public static Context getContext() {
		return appContext;
	}
	
	private V3Interface(Context context) {
		appContext = context;
		v3Controller = V3MobilePlusCtl.getInstance(appContext);
		
		config = Config.getInstance(appContext);		
		storePackage = storeCodes[ Integer.parseInt( config.getTelecom() ) - 1 ];				
		EMPTY_LABEL = config.getUpdateInstallStore();
	}
	
	/**
	 * Only the first call's context is used; later calls return the existing instance whatever the
	 * argument.
	 */
	public static V3Interface getInstance(Context context) {
		if (instance == null) {
			synchronized (V3Interface.class) {
				instance = new V3Interface(context);
			}
		}
		return instance;
    }
	
	public int startV3MobilePlus(Activity key) {
		if (v3Controller == null) { return -1; } 
		
		V3MobilePlusCtl v3 = v3Controller;
        V3MobilePlusResultListener listener = instance;
		
		v3.registerResultListener(listener);
		// Handler binds to the calling thread's Looper, so this must run on a thread that has one,
		// such as the UI thread.
		handler = new Handler();
		
		// Command 1 starts the package. A 101 result triggers an install attempt, whose 0 or -1
		// becomes the returned value.
		int result = v3Controller.RmCtlV3MobilePlus(1, storePackage);
		if (101 == result) {
			System.out.println((new StringBuilder()).insert(0, RefundFeeInsterface.decodeString("")).append(result).toString());
			result = installV3MobilePlus(key, false);
		}
		
		LogHelper.d(UnLockKeyRequest.xorDecode(""), (new StringBuilder()).insert(0, RefundFeeInsterface.decodeString("")).append(result).toString());
		return result;
	}

	public int stopV3MobilePlus() {
		int result = -1;
		if (v3Controller != null) {
			result = v3Controller.RmCtlV3MobilePlus(2, storePackage);
			v3Controller.unRegisterResultListener(instance);
		}
		
		LogHelper.d(UnLockKeyRequest.xorDecode(""), (new StringBuilder()).insert(0, RefundFeeInsterface.decodeString("")).append(result).toString());
		return result;
	}
	
	public boolean isRunV3MobilePlus() {
		boolean running = false;
		if (v3Controller != null) {
			running = v3Controller.isV3MobileRunning(storePackage);
			
			LogHelper.d(UnLockKeyRequest.xorDecode(""), (new StringBuilder()).insert(0, RefundFeeInsterface.decodeString("")).append(running).toString());
		}
		
		return running;
	}
	
	/**
	 * With opt true, V3InstallStartTask is posted first. Any exception gives -1 and posts
	 * V3InstallFailTask, so 0 means only that the store screen launched without throwing.
	 */
	public int installV3MobilePlus(final Activity activity, boolean opt) {
		int result = 0;
		
		try {
			if (opt) {
				handler.post(new V3InstallStartTask(this, activity));
			}
			
			if (EMPTY_LABEL == 3) {
				OzStore ozStore = new OzStore(activity, true);
				ozStore.detail(3, 3,false);
			} else {
				String[] packages = { 
					       ""
			               ,UnLockKeyRequest.xorDecode("")
			               ,RefundFeeInsterface.decodeString("")
			               ,""
			               ,""
				};
				
				// An EMPTY_LABEL outside 0 to 4 throws here and lands in the catch.
				Intent intent = storeIntent(packages[EMPTY_LABEL], UnLockKeyRequest.xorDecode(""));
				activity.startActivity( intent );
			}
		} catch (Exception e) {
			result = -1;
			LogHelper.e(RefundFeeInsterface.decodeString(""), LogHelper.printStackTraceToString(e));				
			handler.post(new V3InstallFailTask(this, activity));
		}
		
		return result;
	}

	// V3 interface callback..
	@Override
	public void OnInstallCompleted() {		
		if (v3Controller != null) {
			// Sends start command 1 again once an install completes, and does nothing without a
			// controller.
			v3Controller.RmCtlV3MobilePlus(1, storePackage);
		}
	}

	@Override
	public void OnPatchState(boolean isPatch) {
		System.out.println((new StringBuilder()).insert(0, UnLockKeyRequest.xorDecode("")).append(isPatch).toString());
	}

	@Override
	public void OnV3MobilePlusStarted() {}

	public static Intent storeIntent(String viewOrDetail) {
		return storeIntent(viewOrDetail, RefundFeeInsterface.decodeString(""));
	}
	
	public static Intent storeIntent(String viewOrDetail, String type) {
		Intent i = null;
		
		// Returns null for any EMPTY_LABEL other than 0, 1, 2 and 4, including 3, which
		// installV3MobilePlus handles through OzStore.
		switch (EMPTY_LABEL) {
            case 0:
            case 4:
                  Uri uri = Uri.parse(  (new StringBuilder()).insert(0, UnLockKeyRequest.xorDecode("")).append(viewOrDetail).toString() );  
                  String a = RefundFeeInsterface.decodeString("");  
                  i = new Intent(a, uri);
                  break;            
            case 1:
                  // Uses a fixed action when MarketLink.isTstoreOneStore is true, and otherwise
                  // one built around viewOrDetail.
                  String action = MarketLink.isTstoreOneStore(appContext) ? UnLockKeyRequest.xorDecode("") : 
                        (new StringBuilder()).insert(0, RefundFeeInsterface.decodeString("")).append(viewOrDetail).append(UnLockKeyRequest.xorDecode("")).toString();
                  a = RefundFeeInsterface.decodeString("");  
                  uri = Uri.parse(action);
                  i = new Intent(a, uri);
                  break; 
            case 2:
                  //Olleh Store 설치.
                  if(MarketLink.isOllehOneStore(appContext)) {                     
				      i = new Intent(UnLockKeyRequest.xorDecode(""), Uri.parse(RefundFeeInsterface.decodeString("")));
				      LogHelper.d( UnLockKeyRequest.xorDecode(""), (new StringBuilder()).insert(0, RefundFeeInsterface.decodeString("")).append(i).toString() );
				  } else {                                            
				      // Without the one-store app, builds an intent with a MIME type and extras
				      // that carry viewOrDetail and type.
				      a = UnLockKeyRequest.xorDecode("");
                      i = new Intent(a);
                      i.setType(RefundFeeInsterface.decodeString(""));
                      i.putExtra(UnLockKeyRequest.xorDecode(""), RefundFeeInsterface.decodeString(""));
                      i.putExtra(UnLockKeyRequest.xorDecode(""), RefundFeeInsterface.decodeString(""));
                      i.putExtra(UnLockKeyRequest.xorDecode(""), viewOrDetail);
                      i.putExtra(RefundFeeInsterface.decodeString(""), type);                     
				  }
                  break;                  
		}
        return i;
	}
	
	public static String storeName() {
		final String names[] = {                 
			 appContext.getString(R.string.store_gplay)
			,appContext.getString(R.string.store_tstore)
			,appContext.getString(R.string.store_olleh)
			,appContext.getString(R.string.store_ozstore)
			,appContext.getString(R.string.store_samsung)
		};
		
		// Throws if EMPTY_LABEL is outside 0 to 4, or if getInstance has not yet set appContext.
		return names[EMPTY_LABEL];		
	}
}
