package net.melvivio.droidx3.engine;

import android.content.Context;
import java.util.ArrayList;

/** A DroidX scan engine: rooting checks, malware scans and pattern updates, reported to its observers. */
public interface IEngineHelper {
	boolean actionStop();

	boolean checkRooting();

	boolean checkRooting(String packageName);

	boolean checkRootingEx();

	boolean checkRootingEx(String packageName);

	int getStateCurrentRunningAction();

	void passExtraIntArrayValueToObserver(int action, String packageName, int[] values);

	void registerObserver(Context context, EngineResultObserver observer);

	void removeObserver(String packageName);

	void removeObserver(EngineResultObserver observer);

	String getCurrentLocalPatternVersion();

	String getCurrentServerPatternVersion();

	boolean scanAllFiles();

	boolean scanAllFiles(String packageName);

	boolean scanDirectories(String packageName, ArrayList<String> directories);

	boolean scanDirectories(ArrayList<String> paths);

	boolean scanInstalledPackages(String packageName, boolean deep);

	boolean scanInstalledPackages(boolean deep);

	boolean scanOneDirectory(String directoryPath);

	boolean scanOneDirectory(String packageName, String directoryPath);

	void scanOneFile(String filePath);

	void scanOneFile(String packageName, String filePath);

	void scanOnePackage(String callerPackage, String packageName, boolean recursive);

	void scanOnePackage(String packageName, boolean skipCheck);

	boolean updateEngine();

	boolean updateEngine(String packageName);
}
