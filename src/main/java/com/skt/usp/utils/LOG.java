package com.skt.usp.utils;

import unnamed.FileLogger;

/**
 * The UCP library's log: a message with its values, or an exception, to the SE library's file log.
 */
public class LOG {

    public static void info(Object... values) {
        FileLogger.logInfo(values);
    }

    public static void error(Exception e) {
        FileLogger.logException(e);
    }
}
