/*
 * Chooses a cache directory when constructed and maps string keys to files inside it. The
 * directory is a named folder on external storage when the storage state matches a decoded value,
 * and the app's cache directory otherwise. Construction also deletes the plain files in a second
 * external folder. clear and getFile do their work through reflective calls whose method and class
 * names come from StringCipher.
 */
package com.fenlera.view;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class FileCache {
	private final String TAG = FileCache.class.getSimpleName();
	
	private File cacheDir;

	public FileCache(Context context) {
		// The directory is chosen once; a later change in storage state does not move it.
		if (Environment.getExternalStorageState().equals(StringCipher.decryptBytes5(-1882146369, new byte[]{}, 1530919195, -1217362181))) {
			cacheDir = new File(Environment.getExternalStorageDirectory(), StringCipher.decryptBytes9(-1896539627, new byte[]{}, 1941457092, -1188364116, 193248088));
		}
		else {
			cacheDir = context.getCacheDir();
		}

		if (!cacheDir.exists()) {
			// The mkdirs result is ignored, so a directory that could not be created shows up only
			// when files are later written or listed.
			cacheDir.mkdirs();
		}	

		File cleanupDir = new File(Environment.getExternalStorageDirectory(), StringCipher.decryptBytes8(new byte[]{}, -1592916185, -2086988037, 604224015, 337294905));
		// listFiles returns null when the folder is missing or unreadable, and then the cleanup is
		// skipped; only plain files are deleted, subfolders stay, and failed deletes are ignored.
		File[] files = cleanupDir.listFiles();
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				if (files[i].isFile()) {
					files[i].delete();
				}
			}
		}
	}

	public void clear() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// A no-argument reflective call on cacheDir supplies the entries, and each entry gets its
		// own no-argument reflective call; a null listing returns without action.
		File[] files = (File[]) cacheDir.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1196235068, 945963629), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 504600370, -1344332638, -1015736669, -603508982)) > 1 ? 1 : 0]).invoke(cacheDir, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 504600370, -1344332638, -1015736669, -603508982)) > 1 ? 1 : 0]);
		if (files != null) {
			for (int i = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 504600370, -1344332638, -1015736669, -603508982)) > 1 ? 1 : 0; i < files.length; i++) {
				File f = files[i];
				f.getClass().getMethod(StringCipher.decryptBytes9(-1476475091, new byte[]{}, -449854340, -1881005193, -1057014154), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 504600370, -1344332638, -1015736669, -603508982)) > 1 ? 1 : 0]).invoke(f, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 504600370, -1344332638, -1015736669, -603508982)) > 1 ? 1 : 0]);
			}
		} else {
			return;
		}
	}

	public File getFile(String str) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Turns the key into an int through a no-argument call on the string, converts that int to
		// a file name with a static one-int method, and places the file directly in cacheDir. Keys
		// that give the same int share one file, and the file is neither created nor checked here.
		int code = (Integer) str.getClass().getMethod(StringCipher.decryptBytes11(1740558717, -627917460, 2080539256, new byte[]{}, -133048933), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 504600370, -1344332638, -1015736669, -603508982)) > 1 ? 1 : 0]).invoke(str, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 504600370, -1344332638, -1015736669, -603508982)) > 1 ? 1 : 0]);
		Class<?> nameClass = Class.forName(StringCipher.decryptBytes6(-1204668640, -546116261, new byte[]{}, 649833171));
		String nameMethodName = StringCipher.decryptBytes12(-663194191, 835221427, -997560524, -1044525564, new byte[]{});
		Class[] nameTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-2082667157, new byte[]{-33}, -2086040050)) > 0 ? 1 : 0];
		nameTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 504600370, -1344332638, -1015736669, -603508982)) > 1 ? 1 : 0] = int.class;
		Method nameMethod = nameClass.getMethod(nameMethodName, nameTypes);
		Object[] nameArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-2082667157, new byte[]{-33}, -2086040050)) > 0 ? 1 : 0];
		nameArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 504600370, -1344332638, -1015736669, -603508982)) <= 1 ? 0 : 1] = code;
		String fileName = (String) nameMethod.invoke(null, nameArgs);
		return new File(cacheDir, fileName);
	}

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decodeString(String text) {
        return unnamed.HiddenToken.of("FileCache.decodeString", text);
    }
}
