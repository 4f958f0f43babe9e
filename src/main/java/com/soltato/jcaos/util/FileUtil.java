/*
 * Reads and writes whole files from a directory and a file name joined by makeFilePath; write
 * first creates any missing parent directories through mkdir so the output stream can be opened.
 */
package com.soltato.jcaos.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.StringCipher;

public class FileUtil {
	/**
	 * Joins the two parts with exactly one separator: "dir"+"a.txt" gives "dir/a.txt",
	 * "dir/"+"/a.txt" drops the leading slash to give "dir/a.txt", and "dir"+"\\a" keeps the
	 * backslash as given. An empty argument makes charAt throw StringIndexOutOfBoundsException.
	 */
	static String makeFilePath(String directory, String fileName) {
		if (directory.charAt(directory.length() - 1) != '/'
		    && directory.charAt(directory.length() - 1) != '\\') {
			if (fileName.charAt(0) != '/' && fileName.charAt(0) != '\\') {
				StringBuffer buffer = new StringBuffer();
				buffer.append(directory).append('/');
				buffer.append(fileName);
				return buffer.toString();
			} else {
				StringBuffer buffer = new StringBuffer();
				buffer.append(directory);
				buffer.append(fileName);
				return buffer.toString();
			}
		} else if (fileName.charAt(0) == '/' || fileName.charAt(0) == '\\') {
			StringBuffer buffer = new StringBuffer();
			buffer.append(directory);
			buffer.append(fileName.substring(1));
			return buffer.toString();
		} else {
			StringBuffer buffer = new StringBuffer();
			buffer.append(directory);
			buffer.append(fileName);
			return buffer.toString();
		}
	}

	static void mkdir(String path) {
		// The path is cut at the last occurrence of one computed string, or of a second string if
		// the first is absent; if neither is present, nothing is created.
		int index=path.lastIndexOf(StringCipher.decryptBytes8(-1498118781, -1352914619, -1349867997, new byte[]{-104}, -1904947188));
		if (index==-1) index=path.lastIndexOf(StringCipher.decryptBytes3(-85753514, 1716388593, new byte[]{-101}));

		if (index!=-1) {
			path=path.substring(0,index);

			File f=new File(path);

			if (!f.exists()) {
				// The boolean result of mkdirs is ignored, so a failure here only shows when the
				// file is opened.
				f.mkdirs();
			}
		}
	}

	public static byte[] read(String directory, String fileName)
			throws FileNotFoundException, IOException {
		String path = makeFilePath(directory, fileName);
		File file = new File(path);
		FileInputStream fis = new FileInputStream(file);

		// The buffer size comes from available() on the freshly opened stream, and one read call
		// fills it.
		byte contents[] = new byte[fis.available()];
		fis.read(contents);
		fis.close();
		return contents;
	}

	public static void write(String directory, String fileName, byte data[])
            throws FileNotFoundException, IOException {
		String path = makeFilePath(directory, fileName);

		// The directories must exist before the FileOutputStream is created, which otherwise
		// throws FileNotFoundException; an existing file is overwritten.
		mkdir(path);

		File file = new File(path);
		FileOutputStream fos = new FileOutputStream(file);

		fos.write(data);
		fos.close();
	}
}
