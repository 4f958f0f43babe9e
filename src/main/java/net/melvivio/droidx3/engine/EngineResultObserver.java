package net.melvivio.droidx3.engine;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/** Receives the results of a DroidX engine: initialisation, scans, rooting checks and updates. */
public interface EngineResultObserver {
	void startEngineAction(int action);

	String getPackagename();

	void onInitializeComplete(int code);

	void onMeasureEngineUpdateFilesize(int current, int total)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	void onProgressVirusScan(int start, int end, String path);

	void onReceiveExtraIntArrayValue(int infoId, String info, int[] values);

	void onRootingCheckComplete(List<RootingResult> results);

	void onRootingScanComplete(List<RootingResult> results);

	void onScanComplete(List<ScanResult> results);

	void onSingleScanComplete(ScanResult result);

	void onUpdateComplete(int result);
}
