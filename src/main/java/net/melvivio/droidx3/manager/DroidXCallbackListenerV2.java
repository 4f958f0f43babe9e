package net.melvivio.droidx3.manager;

import java.util.HashMap;

/** The app's listener for DroidX results: initialisation, rooting, malware scans, progress and updates. */
public interface DroidXCallbackListenerV2 {
	void callbackInit(int result);

	void callbackRoot(int result);

	void callbackMalware(int count);

	void callbackDetailMalware(int count);

	void callbackRealTimeMalware(int count);

	void callbackMalwareResult(int type, int result, HashMap<String, String> malwares);

	void callbackUpdate(int result);

	void measureUpdateEngine(String progress);

	void updateProgress(int progress, String path);
}
