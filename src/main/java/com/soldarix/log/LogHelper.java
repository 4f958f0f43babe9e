/*
 * Static logging front end over android.util.Log with one fixed tag. Each call checks two global
 * switches held by LogUtility. When file debugging is on, the text is also handed to
 * FileLogHelper.w whatever the level. When debugging is on, the text goes to logcat and that
 * result is returned; otherwise 0 comes back. The info-level methods skip the file, and getString
 * turns boxed numbers and characters into text for the Object overloads.
 */
package com.soldarix.log;

import android.util.Log;

/**
 * Log 유틸리티 
 */


public class LogHelper {

    private static final String TAG = "TMONEY";

    public static int v(String msg) {
        if (LogUtility.getFileDebug()) {
            FileLogHelper.w(msg);
        }
        // Returns the byte count Log.v reports, or 0 when debug output is off.
        return LogUtility.getDebug() ? Log.v(TAG, msg) : 0;
    }

    public static int v(Object msg) {
        if (LogUtility.getFileDebug()) {
            FileLogHelper.w(getString(msg));
        }
        return LogUtility.getDebug() ? Log.v(TAG, getString(msg)) : 0;
    }

    public static int v(String msg, Throwable tr) {

        if (LogUtility.getFileDebug()) {
            // The file line joins the message and the throwable's message with a space, without
            // the stack trace; for example "read failed" with an exception saying "timeout" gives
            // "read failed timeout".
            FileLogHelper.w(msg + " " + tr.getMessage());
        }

        return LogUtility.getDebug() ? Log.v(TAG, msg, tr) : 0;
    }

    public static int v(Object msg, Throwable tr) {

        if (LogUtility.getFileDebug()) {
            FileLogHelper.w(getString(msg) + " " + tr.getMessage());
        }
        return LogUtility.getDebug() ? Log.v(TAG, getString(msg), tr) : 0;
    }

    public static int d(String msg) {
        if (LogUtility.getFileDebug()) {
            FileLogHelper.w(msg);
        }
        return LogUtility.getDebug() ? Log.d(TAG, msg) : 0;
    }

    /**
     * The tag argument does not become the logcat tag; it is prefixed to the message as tag:msg
     * under the fixed tag, and the file copy gets only msg.
     */
    public static int d(String tag, String msg) {
        if (LogUtility.getFileDebug()) {
            FileLogHelper.w(msg);
        }

        return LogUtility.getDebug() ? Log.d(TAG, tag + ":" + msg) : 0;
    }

    public static int d(Object msg) {
        if (LogUtility.getFileDebug()) {
            FileLogHelper.w(getString(msg));
        }

        return LogUtility.getDebug() ? Log.d(TAG, getString(msg)) : 0;
    }

    public static int d(String msg, Throwable tr) {
        if (LogUtility.getFileDebug()) {
            FileLogHelper.w(msg + " " + tr.getMessage());
        }

        return LogUtility.getDebug() ? Log.d(TAG, msg, tr) : 0;
    }

    public static int d(Object msg, Throwable tr) {
        if (LogUtility.getFileDebug()) {
            // Unlike the other throwable overloads, the file gets only the throwable's message,
            // not the text from getString.
            FileLogHelper.w(tr.getMessage());
        }

        return LogUtility.getDebug() ? Log.d(TAG, getString(msg), tr) : 0;
    }

    /**
     * Info-level calls write only to logcat and never to the file.
     */
    public static int i(String msg) {
        return LogUtility.getDebug() ? Log.i(TAG, msg) : 0;
    }

    public static int i(String tag, String msg) {
        return LogUtility.getDebug() ? Log.i(TAG, tag + ":" + msg) : 0;
    }

    public static int i(Object msg) {
        return LogUtility.getDebug() ? Log.i(TAG, getString(msg)) : 0;
    }

    public static int i(String msg, Throwable tr) {
        return LogUtility.getDebug() ? Log.i(TAG, msg, tr) : 0;
    }

    public static int i(Object msg, Throwable tr) {
        return LogUtility.getDebug() ? Log.i(TAG, getString(msg), tr) : 0;
    }

    public static int w(String msg) {
        if (LogUtility.getFileDebug()) {
            FileLogHelper.w(msg);
        }
        return LogUtility.getDebug() ? Log.w(TAG, msg) : 0;
    }

    public static int w(Object msg) {
        if (LogUtility.getFileDebug()) {
            FileLogHelper.w(getString(msg));
        }
        return LogUtility.getDebug() ? Log.w(TAG, getString(msg)) : 0;
    }

    public static int w(String msg, Throwable tr) {

        if (LogUtility.getFileDebug()) {
            FileLogHelper.w(msg + " " + tr.getMessage());
        }

        return LogUtility.getDebug() ? Log.w(TAG, msg, tr) : 0;
    }

    public static int w(Object msg, Throwable tr) {
        if (LogUtility.getFileDebug()) {
            FileLogHelper.w(getString(msg) + " " + tr.getMessage());
        }
        return LogUtility.getDebug() ? Log.w(TAG, getString(msg), tr) : 0;
    }

    /**
     * Asks Android's own per-tag level setting for the fixed tag, independent of both LogUtility
     * switches.
     */
    public static boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }

    public static int w(Throwable tr) {
        if (LogUtility.getFileDebug()) {
            FileLogHelper.w(tr.getMessage());
        }
        return LogUtility.getDebug() ? Log.w(TAG, tr) : 0;
    }

    public static int e(String msg) {
        if (LogUtility.getFileDebug()) {
            FileLogHelper.w(msg);
        }
        return LogUtility.getDebug() ? Log.e(TAG, msg) : 0;
    }

    public static int e(String tag, String msg) {
        if (LogUtility.getFileDebug()) {
            FileLogHelper.w(msg);
        }
        return LogUtility.getDebug() ? Log.e(TAG, tag + ":" + msg) : 0;
    }

    public static int e(Object msg) {
        if (LogUtility.getFileDebug()) {
            FileLogHelper.w(getString(msg));
        }
        return LogUtility.getDebug() ? Log.e(TAG, getString(msg)) : 0;
    }

    public static int e(String msg, Throwable tr) {
        if (LogUtility.getFileDebug()) {
            FileLogHelper.w(msg + " " + tr.getMessage());
        }
        return LogUtility.getDebug() ? Log.e(TAG, msg, tr) : 0;
    }

    public static int e(Object msg, Throwable tr) {
        if (LogUtility.getFileDebug()) {
            FileLogHelper.w(getString(msg) + " " + tr.getMessage());
        }
        return LogUtility.getDebug() ? Log.e(TAG, getString(msg), tr) : 0;
    }

    public static int e(Throwable tr) {
        if (LogUtility.getFileDebug()) {
            FileLogHelper.w(tr.getMessage());
        }
        // An empty message is passed so logcat shows only the throwable.
        return LogUtility.getDebug() ? Log.e(TAG, "", tr) : 0;
    }

    public static String getStackTraceString(Throwable tr) {
        return Log.getStackTraceString(tr);
    }

    /**
     * Writes with the given priority regardless of the debug switch and never to the file.
     */
    public static int println(int priority, String msg) {
        return Log.println(priority, TAG, msg);
    }

    /**
     * Converts only Integer, Long, Float, Double and Character; any other object, including a
     * String or null, yields an empty string, which is what the Object overloads then log.
     */
    public static String getString(Object msg) {

        String stringMsg = "";

        if (msg instanceof Integer) {
            stringMsg = Integer.toString((Integer) msg);
        } else if (msg instanceof Long) {
            stringMsg = Long.toString((Long) msg);
        } else if (msg instanceof Float) {
            stringMsg = Float.toString((Float) msg);
        } else if (msg instanceof Double) {
            stringMsg = Double.toString((Double) msg);
        } else if (msg instanceof Character) {
            stringMsg = Character.toString((Character) msg);
        }

        return stringMsg;

    }

    /**
     * Builds text like printStackTrace: the throwable's toString, then one line per frame prefixed
     * with a tab and "at ". Causes are not included. If building fails, only the throwable's
     * toString is returned.
     */
    public static String printStackTraceToString(Throwable e) {
        StringBuffer sb = new StringBuffer();
        try {
            sb.append(e.toString());
            sb.append('\n');
            StackTraceElement[] element = e.getStackTrace();
            for (int idx = 0; idx < element.length; idx++) {
                sb.append("\tat ");
                sb.append(element[idx].toString());
                sb.append('\n');
            }
        } catch (Exception e1) {
            return e.toString();
        }
        return sb.toString();
    }

}
