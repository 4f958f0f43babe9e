/*
 * Process-wide static settings read by LogHelper: whether to log to logcat, whether to also log to
 * a file, the file's name and a size limit. Both switches start off.
 */
package com.soldarix.log;

import android.os.Environment;

/**
 * Log 유틸리티에서 필요한 기능을 제공한다.
 * File Debug를 지원할 때 사용한다.
 *
 */
public class  LogUtility {

    /**
     * Computed once when the class loads, from the external storage root.
     */
    private static String DEFALUT_FILE_NAME = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "MobileTmoney.txt";

    private static boolean mDebug = false;
    private static boolean mFileDebug = false;
    private static String mFileName;
    private static int mFileMaxSize = 1000000;  // 1MByte

    public static void setDebug(boolean debug) {
        mDebug = debug;
    }

    public static boolean getDebug() {
        return mDebug;
    }

    public static void setFileDebug(boolean fileDebug) {
        mFileDebug = fileDebug;
    }

    public static void setFileDebug(boolean fileDebug, String fileName) {
        mFileDebug = fileDebug;
        mFileName = fileName;
    }

    public static boolean getFileDebug() {
        return mFileDebug;
    }

    public static String getFileName() {
        // A null or empty name falls back to the default path.
        return ((mFileName == null || "".equals(mFileName)) ? DEFALUT_FILE_NAME : mFileName);
    }

    public static void setFileMaxSize(int fileMaxSize) {
        mFileMaxSize = fileMaxSize;
    }

    public static int getFileMaxSize() {
        return mFileMaxSize;
    }
}
