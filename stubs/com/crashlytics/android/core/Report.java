package com.crashlytics.android.core;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

/** Stand-in for the crash-reporting SDK's report: a crash file waiting to be sent (nothing is sent here). */
interface Report {

	enum $Type { JAVA }

	Map<String, String> getCustomHeaders() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	File getFile();

	String getFileName() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	File[] getFiles();

	String getIdentifier() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	$Type getType();

	void remove() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
