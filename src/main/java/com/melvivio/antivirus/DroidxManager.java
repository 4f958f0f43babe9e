/*
 * Manages a companion antivirus package. It detects whether the package is installed, copies its
 * APK from assets and opens the system installer, starts and stops its service by intent, and
 * compares installed and bundled version codes. Root detection checks fixed su paths and records
 * one flag per path in rRootings, which getStatusCode turns into a bit mask, so isRooting must run
 * first. getInstallVersion fills install_version, which update compares against, so it must run
 * before update. Every method needs the constructor's Context, and installPackage and
 * removeOldVersion also require that Context to be an Activity.
 */
package com.melvivio.antivirus;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.List;
import java.util.ListIterator;

public class DroidxManager {
	private Context   ctext               = null;
	private String   []chkRootings        = { "/sbin/su"              ,
											  "/system/bin/su"        ,
											  "/system/sbin/su"       ,
											  "/system/xbin/su"       ,
											  "/data/data/com.noshufou.android.su",
										     };
	/**
	 * Has the same length and order as chkRootings; index i here becomes bit i in getStatusCode.
	 */
	private boolean []rRootings     = new boolean[chkRootings.length];
	/**
	 * Holds -1 until update assigns it.
	 */
	private int current_version     = -1;
	/**
	 * Holds -1 until getInstallVersion assigns it.
	 */
	private int install_version     = -1;
	private int chkRootingCode      = 0;
	private static String next_alarm_formatted = "";



	/**
	 * Runs the same check-then-start steps as startService, wrapped in a Runnable so it can be
	 * posted to run later; it reads ctext at run time.
	 */
	public Runnable start = new Runnable() {
	    public void run() {  		
	    	if(!chkProc()) {
				// 서비스가 실행 중이 아니면 서비스 실행.
				Intent serviceIntent = new Intent("com.droid.x.service.start");
				serviceIntent.putExtra("action", 2);
				ctext.startService(serviceIntent);             
				//팝업창 띄우기
				Toast.makeText(ctext, "Start Droid-X Antivirus.", Toast.LENGTH_SHORT).show();
			}
	    }  
	};

	public DroidxManager(Context context) {
		ctext = context;
	}

	private Context getContext() {
		return ctext;
	}

	public boolean chkProc() {
		boolean b = false;
		// 서비스 프로세스 중복 방지.
		ActivityManager am = (ActivityManager)(ctext.getSystemService(Context.ACTIVITY_SERVICE));
		// Scans at most 1000 running services and matches either of the two class names, so both
		// the older and the newer service count as running.
		List<ActivityManager.RunningServiceInfo> rs = am.getRunningServices(1000);

		for(int i = 0 ; i < rs.size() ; i++){
			ActivityManager.RunningServiceInfo rsi = rs.get(i);
			String className = rsi.service.getClassName();

			boolean bRet = className.equals("com.android.droid.x.service.DroidXAntivirus") || className.equals("com.droid.x.service.DroidXAntivirus");

			if(bRet) {
				b = true;
				break;
			}
		}
		return b;
	}

	// 서비스 구동
	private void startService() {
		if(!chkProc()) {
			// 서비스가 실행 중이 아니면 서비스 실행.
			Intent serviceIntent = new Intent("com.droid.x.service.start");
			serviceIntent.putExtra("action", 2);
			ctext.startService(serviceIntent);             

			//팝업창 띄우기 
			Toast.makeText(ctext, "Start Droid-X Antivirus.", Toast.LENGTH_SHORT).show();
		}
	}

	// 서비스 중지
	private void stopService() {
		if(chkProc()) {
			// 서비스가 실행 중이면 서비스 종료.
			Intent serviceIntent = new Intent("com.droid.x.service.start");
			ctext.stopService(serviceIntent);
                      
			//팝업창 띄우기
			Toast.makeText(ctext, "Stop Droid-X Antivirus.", Toast.LENGTH_SHORT).show();
		}
	}

	// 패키지 설치 여부 확인
	public boolean chkInstall() {
		// Returns the state before installing: false means the installer was just opened, not that
		// the package is still missing.
		boolean b =  isInstallPackage();            

		if(b == false) {
			// 패키지 설치.
			installPackage();
		}

		return b;
	}



	// 패키지 설치 여부 확인
	public boolean isInstallPackage() {
		boolean b = false;
		// 설치 된 패키지 리스트 가져오고 검색.
		List<?> packagesInfo = getContext().getPackageManager().getInstalledPackages(0);
		if (packagesInfo != null) {
			for (ListIterator<?> pkgIter = packagesInfo.listIterator(); pkgIter.hasNext();) {
				PackageInfo pi = (PackageInfo) pkgIter.next();
	    		
				String packageName = pi.packageName;
	    	 
				if (packageName.equals("com.android.droid.x.service") || packageName.equals("com.droid.x.service")) {
					b = true;
					break;
				}
			}
		}
		return b;		
	}

	private boolean isInstallPackage(String packageName) {
		boolean b = false;
		// 설치 된 패키지 리스트 가져오고 검색.
		List<?> packagesInfo = getContext().getPackageManager().getInstalledPackages(0);
		if (packagesInfo != null) {
			for (ListIterator<?> pkgIter = packagesInfo.listIterator(); pkgIter.hasNext();) {
				PackageInfo pi = (PackageInfo) pkgIter.next();
	    		
				String name = pi.packageName;
	    	 
				if (name.equals(packageName)) {
					b = true;
					break;
				}
			}
		}
		return b;		
	}
	
	// 패키지 설치
	public void installPackage() {
		String apkName = "DroidXAntivirus.apk";
		File fileDir = getContext().getFilesDir();
		// The copy goes to the app's files directory under the same name, so a second call
		// overwrites the earlier copy.
		String apkOutName = fileDir + File.separator + apkName;
		File apkFile = new File(apkOutName);

		InputStream myInput = null;
		OutputStream myOutput = null;
		try {
			myInput = getContext().getAssets().open(apkName);
			myOutput = getContext().openFileOutput(apkName,Context.MODE_WORLD_READABLE);
			byte[] buffer = new byte[1024];
			int count;

			// Copies in 1 KB chunks until read returns -1 at the end of the stream.
			while( (count = myInput.read(buffer)) > 0  ) {
				if(count > 0) {
					myOutput.write(buffer, 0, count);
				}
			}
			myOutput.flush();
			myOutput.close();
			myInput.close();
		} catch (IOException e) {
			e.printStackTrace();
			// If the copy fails, the installer is not opened.
			return;
		} finally {
			// Closes both streams on the failure path; on success they were already closed above.
			if(myOutput != null) { try { myOutput.close(); } catch(IOException e) {} }
			if(myInput != null) { try { myInput.close(); } catch(IOException e) {} }
		}

		Uri apkUri			 = Uri.fromFile(apkFile);
		Intent intent 		 = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
		// Throws ClassCastException unless the constructor's Context is an Activity; the result
		// arrives with request code 0.
		Activity activ    	 = (Activity)getContext();
		activ.startActivityForResult(intent, 0);	
		
	}

	// 서비스 시작
	public void start() {
		startService();
	}

	// 서비스 종료
	public void stop() {
		stopService();
	}

	// 루팅 여부 확인.
	public boolean isRooting() {
		boolean retVal = false;
		// 파일이 있으면 루팅되었다고 판단.
		for(int i = 0 ; i < chkRootings.length ; i++){
			// Checks every path rather than stopping at the first hit, so rRootings records all of
			// them.
			if(new File(chkRootings[i]).exists()) {
				rRootings[i] = true;
				retVal = true;
			}else {
				rRootings[i] = false;
			}
		}
		return retVal;
	}

	public boolean isOldVersion() {
		// Looks only for the older package name, unlike isInstallPackage(), which accepts both
		// names.
		return isInstallPackage("com.droid.x.service");
	}

	public void removeOldVersion() {
		// Opens the system uninstall screen for the older package; the result comes back with
		// request code 1.
		Intent intent = new Intent(Intent.ACTION_DELETE);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri data = Uri.fromParts("package","com.droid.x.service", null); 
        intent.setData(data); 
		((Activity)getContext()).startActivityForResult(intent, 1);		
	}
	
	public int getCurrentVersion() {
		int i = 0;
		try {
			PackageInfo pinfo =getContext().getPackageManager().getPackageInfo("com.android.droid.x.service", 0);
			// Stays 0 when the package is not installed, so update treats a missing package as the
			// oldest version.
			i = pinfo.versionCode;
		} catch(PackageManager.NameNotFoundException e) {}

		return i;
	}

	public int getInstallVersion() {

			BufferedReader br = null;
			try {
				InputStream myInput = getContext().getAssets().open("DXVersion.ini");
				br = new BufferedReader(new InputStreamReader(myInput));
				// Reads only the first line. An empty asset makes readLine return null, parseInt
				// then throws NumberFormatException, and the version becomes 0, the same as for a
				// missing file or non-numeric text.
				String version = br.readLine();
				install_version = Integer.parseInt(version);
			} catch(IOException e) {
				install_version = 0;
				e.printStackTrace();
			}
			catch(NumberFormatException e) {
				install_version = 0;
			}
			finally {
				if(br != null) { try { br.close(); } catch(IOException e) {} }
			}

		return install_version;
	}

	public void update() {
		current_version = getCurrentVersion();
		// Example: an installed versionCode of 5 and a bundled version of 7 trigger installation.
		// If getInstallVersion was never called, install_version is still -1 and nothing happens.
		if(current_version < install_version) {
			installPackage();
		}
	}

	public int getStatusCode() {
		// 루팅 에러 상태값 계산.
		int r = 0;
		for(int i = 0 ; i < rRootings.length ; i++) {
			if(rRootings[i]) {
				// Sets bit i for each su path found. Example: /system/bin/su at index 1 and
				// /system/xbin/su at index 3 give 2 + 8 = 10. A result of 0 means no path was
				// found or isRooting has not been called.
				r += (int)Math.pow(2, i);
			}
		}

		return r;
	}
}
