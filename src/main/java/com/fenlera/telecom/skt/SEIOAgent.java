/*
 * Keeps shared static state for talking to the SE framework: the transportation object, the
 * connection, a context and the handler supplied by the calling activity. A constructor call must
 * come first, because it sets the handler that every sendHandlerMsg call uses. Results reach that
 * handler as a Message with the code in arg1 and optional result data in obj. installSESPackage
 * copies the bundled package and launches the installer. checkSESFramework later reports whether a
 * usable version is installed.
 */
package com.fenlera.telecom.skt;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import appiron.SEIOAgentConnection;

import com.kakao.util.helper.log.LoggerConfig;
import com.cysanix.smarttouch.sem.SEManagerConnection;
import com.cysanix.smarttouch.sem.std.Transportation;
import com.cysanix.smarttouch.sem.tools.dao.SEMResultData;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.PackageHelper;
import com.fenlera.dto.MyAroundProductResultData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 기능 : SE Framework 과 통신 <br>
 * 설명 : SE Framework 와의 연결 및 결과 메시지 전달<br>
 *
 */
public class SEIOAgent {

	private final String className = this.getClass().getName();

	/**
	 * A null value is treated as not connected by enableTmoney and cleared again by SEIOfinalize.
	 */
	private static Transportation transportation = null;
	public static Transportation getTransportation() { return transportation; }
	public static String getClassName(SEIOAgent agent) { return agent.className; }

	private static SEManagerConnection connection = null;
	private static Context appContext = null;
	private static Handler handler = null;
	/**
	 * Set only by SEIOfinalize and never reset in this class.
	 */
	private static boolean finalized = false;
	public static boolean isFinalized() { return finalized; }

	public static final int MSG_CODE_MINUS_1 = -1;
	public static final int MSG_CODE_0 = 0;
	public static final int MSG_CODE_1 = 1;
	public static final int MSG_CODE_2 = 2;
	public static final int MSG_CODE_10 = 10;
	public static final int MSG_CODE_11 = 11;
	public static final int MSG_CODE_12 = 12;
	public static final int MSG_CODE_13 = 13;
	public static final int MSG_CODE_14 = 14;
	public static final int MSG_CODE_20 = 20;
	public static final int MSG_CODE_21 = 21;
	public static final int MSG_CODE_23 = 23;
	public static final int MSG_CODE_24 = 24;
	public static final int MSG_TMONEY_UNAVAILABLE = 22;

	public static final String SES_PACKAGE_NAME = "";
	public static final String TRANSPORTATION_ID = "";

	// 액티비티별 메시지 핸들러 init 및 모듈 최종화
	public SEIOAgent(Context context, Handler calledActivityHandler) {
		// Both fields are static, so each new instance replaces them, and messages go to the most
		// recently constructed caller's handler.
		appContext = context;
		handler = calledActivityHandler;

		LogHelper.d(className, MyAroundProductResultData.xorDecode(""));
		connection = new SEIOAgentConnection(this);
	}
	/**
	 * After this runs, transportation is null, so enableTmoney answers with
	 * MSG_TMONEY_UNAVAILABLE.
	 */
	public static void SEIOfinalize() {
		LogHelper.d(MyAroundProductResultData.xorDecode(""));
		finalized = true;
		if (transportation != null) {
			transportation.finalize();
			transportation = null;
		}
		if(connection != null) {
			connection = null;
		}
	}

	// SE Framework 에서 서비스 동작 후 결과값 확인을 위한 핸들메시지 전송
	public static void sendHandlerMsg(int code) {
		// Relies on the handler set by the constructor; the code goes in arg1 for the receiving
		// activity to switch on.
		Message msg = handler.obtainMessage();
		msg.arg1 = code;
		handler.sendMessage(msg);
	}
	public static void sendHandlerMsg(int code, SEMResultData rData) {
		Message msg = handler.obtainMessage();
		msg.arg1 = code;
		msg.obj = rData;
		handler.sendMessage(msg);
	}

	/**
	 * 기능 : 교통카드 서비스 활성화 요청<br>
	 * 설명 : SE Framework 와 연결되어 있지 않으면 MSG_TMONEY_UNAVAILABLE 메시지를 보낸다
	 */
	public static void enableTmoney() {
			// With no transportation, the caller is told through its handler instead of receiving
			// a return value.
			if (transportation != null) {
				LogHelper.d(LoggerConfig.decryptString(""));
				transportation.requestEnableTransportation(TRANSPORTATION_ID);
			} else {
				LogHelper.d(MyAroundProductResultData.xorDecode(""));
				sendHandlerMsg(MSG_TMONEY_UNAVAILABLE);
			}
	}

	/**
	 * 기능 : SESPackage 설치<br>
	 * 설명 : assets 에서 파일을 읽어서 단말에 SESPackage 를 인스톨한다<br>
	 */
	public static int installSESPackage(Context context) {
		// assets 의 SESPackage 파일을 앱 파일 영역에 복사
		try {
			// Copies the asset into the app's files area under the same name. Any exception here
			// returns -1 before an installer is started.
			FileOutputStream out = context.openFileOutput(SESPACKAGE_FILE, Context.MODE_WORLD_READABLE);
			InputStream is = context.getAssets().open(SESPACKAGE_FILE);

			int i = is.available();
			byte[] bb = new byte[i];
			while(is.read(bb) != -1);
			out.write(bb);
			out.close();

		} catch (Exception e) {
			return -1;
		}

		// Falls back to a fixed name when the package name is null, so the file path below can
		// still be built.
		String p = context.getPackageName();
		if(p == null) {
			p = LoggerConfig.decryptString("");
		}

		//복사한 파일을 설치
		File uFile = new File(MyAroundProductResultData.xorDecode("") + p + LoggerConfig.decryptString("") + SESPACKAGE_FILE);
		// The path points at the copy written above, inside the app's own data directory. A return
		// of 1 only means the installer was launched; InstallSE confirms the result later with
		// checkSESFramework.
		Intent install = new Intent(MyAroundProductResultData.xorDecode(""));
		install.addCategory(LoggerConfig.decryptString(""));
		install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		install.setDataAndType(Uri.fromFile(uFile), MyAroundProductResultData.xorDecode(""));
		context.startActivity(install);

		return 1;
	}

	/**
	 * 기능 : SESPackage 동작 유무 확인<br>
	 * 설명 : 설치되어 있고 버전이 유효하면 MSG_CODE_0, 미설치시 MSG_CODE_2, 오류시 MSG_CODE_MINUS_1 반환<br>
	 */
	public static int checkSESFramework(Context context) {
		PackageManager pm = context.getPackageManager();
		PackageInfo pInfo;

		// Returned unchanged when the package is absent.
		int eRet = MSG_CODE_2;

		if (PackageHelper.isExistApp(context,SES_PACKAGE_NAME)) {
			try {
				pInfo = pm.getPackageInfo(SES_PACKAGE_NAME,PackageManager.GET_META_DATA);
				LogHelper.d(LoggerConfig.decryptString("") + pInfo.versionCode + MyAroundProductResultData.xorDecode(""));
				
				// A version below PRIVATE_CODE_1 leaves MSG_CODE_2, so an outdated package reads
				// as not installed. versionCode 0 gives 2, and 1 gives 0.
				if (pInfo.versionCode < PRIVATE_CODE_1) {

				} else {
					eRet = MSG_CODE_0;
				}
			} catch (PackageManager.NameNotFoundException e) {
				LogHelper.e(LoggerConfig.decryptString(""), LogHelper.printStackTraceToString(e));
				// The lookup can still fail after the existence check; this case returns -1 rather
				// than the not-installed code.
				eRet = MSG_CODE_MINUS_1;
			}			
		}
		
		return eRet;
	}
	
	private static final String SESPACKAGE_FILE = "";
	
	private static final int PRIVATE_CODE_1 = 1;
}
