package com.igaworks.ssp.common.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the IGAWorks SSP's file helper, with which the interstitial screen caches an HTML ad
 * in the app's files folder.
 */
public class FileUtils {

	/** How a file is opened for writing. */
	public enum FileMode {
		DEFAULT(Context.MODE_PRIVATE);

		private final int mode;

		FileMode(int mode) {
			this.mode = mode;
		}
	}

	/** Writes the data to the named file; a file that can't be written is left out, as exists then tells. */
	public static void writeFile(Context context, String name, byte[] data, FileMode mode) {
		try {
			FileOutputStream out = context.openFileOutput(name, mode.mode);
			try {
				out.write(data);
			} finally {
				out.close();
			}
		} catch (IOException e) {
			Log.w("FileUtils", e);
		}
	}

	public static boolean exists(String path) {
		return new File(path).exists();
	}
}
