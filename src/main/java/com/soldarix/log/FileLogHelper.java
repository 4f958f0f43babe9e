package com.soldarix.log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes the log lines to LogUtility's file; a file grown past the maximum size starts over.
 */
public class FileLogHelper {

	public static synchronized void w(String msg) {
		File file = new File(LogUtility.getFileName());
		boolean append = file.length() < LogUtility.getFileMaxSize();
		String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.KOREA).format(new Date());
		Writer writer = null;
		try {
			writer = new OutputStreamWriter(new FileOutputStream(file, append), "UTF-8");
			writer.write(time + " " + msg + "\n");
		} catch (IOException e) {
			// A log line that can't be written is dropped.
		} finally {
			if (writer != null) {
				try {
					writer.close();
				} catch (IOException e) {
				}
			}
		}
	}
}
