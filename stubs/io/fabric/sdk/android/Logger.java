package io.fabric.sdk.android;

import java.lang.reflect.InvocationTargetException;

/**
 * Stand-in for Fabric's Logger (see Fabric): the members that the program's DefaultLogger
 * implements, with the exceptions it declares.
 */
public interface Logger {

    boolean isLoggable(String tag, int level)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    int getLogLevel();

    void setLogLevel(int logLevel);

    void d(String tag, String text, Throwable thr);

    void v(String tag, String text, Throwable thr)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void i(String tag, String text, Throwable thr)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void w(String tag, String text, Throwable thr);

    void e(String tag, String text, Throwable thr);

    void d(String tag, String text);

    void v(String tag, String text)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void i(String tag, String text)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void w(String tag, String text);

    void e(String tag, String text);

    void log(int priority, String tag, String msg);

    void log(int priority, String tag, String msg, boolean forceLog);
}
