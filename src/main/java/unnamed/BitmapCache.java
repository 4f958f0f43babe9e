/*
 * Loads Android Bitmaps by image name and keeps copies as PNG files in a directory that the
 * Context returns, reusing a cached file whenever one exists. load derives a file name from the
 * name, decodes that file if present, and otherwise hands off to loadFromFile or
 * loadFromAssetOrResource according to a prefix check. Both loaders call saveToCache with the same
 * name they were given, so the next load of that name finds the file. Method and class names for
 * the reflective calls come from StringCipher, and the single instance is shared process-wide.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Singleton. The constructor is private, so getInstance is the only way to obtain the object, and
 * every caller shares one context field.
 */
public class BitmapCache {

	private static final String logTag = "";
	/**
	 * The Context that getInstance produced from the caller's context. Every cache-directory
	 * lookup runs against it.
	 */
	private final Context context;

	/**
	 * Created once, lazily, by getInstance. It is never reset.
	 */
	private static BitmapCache instance;
	private BitmapCache(final Context context) {
		this.context = context;
	}

	/**
	 * Calls a method chosen by a StringCipher name on the given context and keeps the Context it
	 * returns. The instance is then created under double-checked locking. Any exception, checked
	 * ones included, reaches the caller unchanged through sneakyThrow.
	 */
	public static BitmapCache getInstance(Context context) {
		try {
			if (instance == null) {
				final Context appContext =
						(Context) context.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 590604918, 995320824, 99611327), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -2113841930, -1373739161)) > 1 ? 1 : 0])
								.invoke(context, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -2113841930, -1373739161)) <= 1 ? 0 : 1]);
				// The lock is the returned Context object. Callers that get the same object back
				// are serialized, and the second null check stops two threads from both
				// constructing an instance.
				synchronized (appContext) {
					if (instance == null) {
						instance = new BitmapCache(appContext);
					}
				}
			}
			return instance;
		} catch (Throwable thrown) {
			// sneakyThrow always throws. The throw keyword is only there so the compiler sees that
			// this path ends.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Returns the cached Bitmap if its file exists. Otherwise it loads the image and caches it.
	 * The result may be null when decoding or reading fails.
	 */
	@Nullable
	public Bitmap load(final String imageName) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Reflectively asks the context for the cache directory. saveToCache repeats this exact
		// lookup, so both methods resolve to the same directory.
		final File cacheDir = (File) context.getClass().getMethod(StringCipher.decryptBytes11(-1213182512, 920439933, 1363295735, new byte[] {}, 212704208), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -2113841930, -1373739161)) > 1 ? 1 : 0]).invoke(context, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -2113841930, -1373739161)) > 1 ? 1 : 0]);
		// cache file name is built from an int taken from the path and a fixed string
		final StringBuilder nameBuilder = new StringBuilder();
		final int pathValue = (Integer) imageName.getClass().getMethod(StringCipher.decryptBytes3(633870318, -535525613, new byte[] {}), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -2113841930, -1373739161)) > 1 ? 1 : 0]).invoke(imageName, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -2113841930, -1373739161)) > 1 ? 1 : 0]);
		final Class[] intParam = new Class[Integer.parseInt(StringCipher.decryptBytes5(-431135774, new byte[] {}, 2010128416, 1590513464)) > 0 ? 1 : 0];
		intParam[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -2113841930, -1373739161)) > 1 ? 1 : 0] = int.class;
		final Method intMethod = nameBuilder.getClass().getMethod(StringCipher.decryptBytes12(-581060304, 1324430806, -501124715, 1595268426, new byte[] {}), intParam);
		final Object[] intArg = new Object[Integer.parseInt(StringCipher.decryptBytes5(-431135774, new byte[] {}, 2010128416, 1590513464)) > 0 ? 1 : 0];
		intArg[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -2113841930, -1373739161)) > 1 ? 1 : 0] = pathValue;
		final StringBuilder intBuilder = (StringBuilder) intMethod.invoke(nameBuilder, intArg);
		final String suffix = StringCipher.decryptBytes6(-1600607855, -1346474036, new byte[] {}, -1015543185);
		final Class[] suffixParam = new Class[Integer.parseInt(StringCipher.decryptBytes5(-431135774, new byte[] {}, 2010128416, 1590513464)) > 0 ? 1 : 0];
		suffixParam[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -2113841930, -1373739161)) > 1 ? 1 : 0] = String.class;
		final StringBuilder suffixBuilder = (StringBuilder) intBuilder.getClass().getMethod(StringCipher.decryptBytes12(-581060304, 1324430806, -501124715, 1595268426, new byte[] {}), suffixParam).invoke(intBuilder, suffix);
		final String fileName = (String) suffixBuilder.getClass().getMethod(StringCipher.decryptBytes6(666294825, -1598028535, new byte[] {}, -1074529134)).invoke(suffixBuilder);
		// Must match the file saveToCache writes for the same imageName. Changing either name
		// derivation on its own would make every lookup miss.
		final File file = new File(cacheDir, fileName);
		// A boolean method on the File, looked up by name, decides whether a cached copy is
		// present.
		if (((Boolean) file.getClass().getMethod(StringCipher.decryptBytes9(-1764867602, new byte[] {}, -54082884, -1688960304, -2130375585)).invoke(file)).booleanValue()) {
			final String imgPath = (String) file.getClass().getMethod(StringCipher.decryptBytes11(1844205018, -1933432365, -496500940, new byte[] {}, -641628853)).invoke(file);
			// The cached file's path string goes to a static decoding method of a class that
			// StringCipher names.
			return (Bitmap) Class.forName(StringCipher.decryptBytes11(-1475698704, -1147819969, -2016924162, new byte[] {}, 2069268537)).getMethod(StringCipher.decryptBytes6(-1487971948, 698429220, new byte[] {}, 625057284), String.class).invoke(null, imgPath);
		}
		// loadFromFile strips this same prefix by its length, so the two places must use the same
		// StringCipher value.
		final String filePrefix = StringCipher.decryptBytes1(new byte[] {}, 1287196590, 1571147131);
		return ((Boolean) imageName.getClass().getMethod(StringCipher.decryptBytes5(507568871, new byte[] {}, -694383066, -1270191913), String.class).invoke(imageName, filePrefix)).booleanValue()
				? loadFromFile(imageName) : loadFromAssetOrResource(imageName);
	}

	/**
	 * If the path passes the prefix check, the image is read from app assets. Otherwise it is
	 * fetched through HttpClientFactory. Either result is then cached under the full path.
	 */
	@Nullable
	private Bitmap loadFromAssetOrResource(final String path) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		final String prefix = StringCipher.decryptBytes8(new byte[] {}, -1561150415, 954382574, -721380838, 1757006891);
		final Class[] prefixParam = new Class[Integer.parseInt(StringCipher.decryptBytes5(-431135774, new byte[] {}, 2010128416, 1590513464)) > 0 ? 1 : 0];
		prefixParam[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -2113841930, -1373739161)) > 1 ? 1 : 0] = String.class;
		final Method prefixCheck = path.getClass().getMethod(StringCipher.decryptBytes5(507568871, new byte[] {}, -694383066, -1270191913), prefixParam);
		final Object[] prefixArg = new Object[Integer.parseInt(StringCipher.decryptBytes5(-431135774, new byte[] {}, 2010128416, 1590513464)) > 0 ? 1 : 0];
		prefixArg[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -2113841930, -1373739161)) > 1 ? 1 : 0] = prefix;
		Bitmap bitmap = null;
		if (((Boolean) prefixCheck.invoke(path, prefixArg)).booleanValue()) {
			InputStream inputStream = null;
			try {
				// Drops the first nine characters before opening the asset. For example, a
				// 20-character path opens the asset named by its last 11 characters.
				inputStream = context.getAssets().open(path.substring(9, path.length()));
				bitmap = BitmapFactory.decodeStream(inputStream);
			} catch (IOException e) {
				// An asset read failure returns null before saveToCache runs, so nothing is
				// written for this path.
				return null;
			} finally {
				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (IOException e) {
						e.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -221520962, 831635655), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -2113841930, -1373739161)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -2113841930, -1373739161)) <= 1 ? 0 : 1]);
					}
				}
			}
		} else {

			// The network branch shares HttpClientFactory's singleton, built from this class's
			// application context.
			final HttpClientFactory clientFactory = HttpClientFactory.getInstance(context);
			final byte[] imageData = clientFactory.request(path, null).getBody();

			// The whole response body is decoded, from offset 0 for imageData.length bytes.
			bitmap = (Bitmap) Class.forName(StringCipher.decryptBytes11(-1475698704, -1147819969, -2016924162, new byte[] {}, 2069268537)).getMethod(StringCipher.decryptBytes1(new byte[] {}, -1086240379, -1381682624), byte[].class, int.class, int.class).invoke(null, imageData, 0, imageData.length);
		}

		// The key is the original path, prefix included, which is the same string load hashes into
		// a file name on the next call.
		saveToCache(path, bitmap);

		return bitmap;
	}

	/**
	 * Reads a local file whose path follows the prefix, decodes it, and caches it. On an
	 * IOException it logs and returns null instead of throwing.
	 */
	@Nullable
	private Bitmap loadFromFile(final String path) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		try {
			// Strips exactly the prefix length from the front. For example, with a 7-character
			// prefix, a 30-character path opens the file named by its last 23 characters.
			final InputStream fileIn = new FileInputStream(path.substring(StringCipher.decryptBytes1(new byte[] {}, 1287196590, 1571147131).length()));
			final Bitmap bitmap = BitmapFactory.decodeStream(fileIn, null, null);
			// Caches under the unstripped path so load's name derivation finds the file next time.
			saveToCache(path, bitmap);
			return bitmap;
		} catch (IOException e) {
			// Builds the log text as start text, then the path, then end text, each appended
			// reflectively, before the logging call below.
			final StringBuilder messageBuilder = new StringBuilder();
			final String messageStart = StringCipher.decryptBytes2(-673756010, new byte[] {}, 1677800011);
			final Class[] startParam = new Class[Integer.parseInt(StringCipher.decryptBytes5(-431135774, new byte[] {}, 2010128416, 1590513464)) > 0 ? 1 : 0];
			startParam[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -2113841930, -1373739161)) > 1 ? 1 : 0] = String.class;
			final Method startMethod = messageBuilder.getClass().getMethod(StringCipher.decryptBytes12(-581060304, 1324430806, -501124715, 1595268426, new byte[] {}), startParam);
			final Object[] startArg = new Object[Integer.parseInt(StringCipher.decryptBytes5(-431135774, new byte[] {}, 2010128416, 1590513464)) > 0 ? 1 : 0];
			startArg[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -2113841930, -1373739161)) > 1 ? 1 : 0] = messageStart;
			final StringBuilder startBuilder = (StringBuilder) startMethod.invoke(messageBuilder, startArg);
			final Class[] pathParam = new Class[Integer.parseInt(StringCipher.decryptBytes5(-431135774, new byte[] {}, 2010128416, 1590513464)) > 0 ? 1 : 0];
			pathParam[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -2113841930, -1373739161)) > 1 ? 1 : 0] = String.class;
			final Method pathMethod = startBuilder.getClass().getMethod(StringCipher.decryptBytes12(-581060304, 1324430806, -501124715, 1595268426, new byte[] {}), pathParam);
			final Object[] pathArg = new Object[Integer.parseInt(StringCipher.decryptBytes5(-431135774, new byte[] {}, 2010128416, 1590513464)) > 0 ? 1 : 0];
			pathArg[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -2113841930, -1373739161)) > 1 ? 1 : 0] = path;
			final StringBuilder pathBuilder = (StringBuilder) pathMethod.invoke(startBuilder, pathArg);
			final String messageEnd = StringCipher.decryptBytes8(new byte[] {}, 627090981, -1603834493, -175491330, 1262720795);
			final Class[] endParam = new Class[Integer.parseInt(StringCipher.decryptBytes5(-431135774, new byte[] {}, 2010128416, 1590513464)) > 0 ? 1 : 0];
			endParam[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -2113841930, -1373739161)) > 1 ? 1 : 0] = String.class;
			final StringBuilder endBuilder = (StringBuilder) pathBuilder.getClass().getMethod(StringCipher.decryptBytes12(-581060304, 1324430806, -501124715, 1595268426, new byte[] {}), endParam).invoke(pathBuilder, messageEnd);
			final String message = (String) endBuilder.getClass().getMethod(StringCipher.decryptBytes6(666294825, -1598028535, new byte[] {}, -1074529134)).invoke(endBuilder);
			((Integer) Class.forName(StringCipher.decryptBytes9(-366860350, new byte[] {}, 240519822, 1338893134, 1651398605)).getMethod(StringCipher.decryptBytes12(877262869, 1050635182, 2050332967, 1552271481, new byte[] {}), String.class, String.class, Throwable.class).invoke(null, logTag, message, e)).intValue();
			// The exception has already been logged with logTag, so the caller only sees null.
			return null;
		}
	}

	/**
	 * Encodes the bitmap as full-quality PNG into memory first. Only encodings under the size
	 * limit are written to the cache file. Every failure is logged, not thrown, except the
	 * reflective lookups declared in the throws clause.
	 */
	public void saveToCache(final String path, final Bitmap bitmap) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		final File cacheDir = (File) context.getClass().getMethod(StringCipher.decryptBytes11(-1213182512, 920439933, 1363295735, new byte[] {}, 212704208), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -2113841930, -1373739161)) > 1 ? 1 : 0]).invoke(context, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -2113841930, -1373739161)) > 1 ? 1 : 0]);
		// cache file name is built from an int taken from the path and a fixed string
		final StringBuilder nameBuilder = new StringBuilder();
		final int pathValue = (Integer) path.getClass().getMethod(StringCipher.decryptBytes3(633870318, -535525613, new byte[] {}), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -2113841930, -1373739161)) > 1 ? 1 : 0]).invoke(path, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -2113841930, -1373739161)) > 1 ? 1 : 0]);
		final Class[] intParam = new Class[Integer.parseInt(StringCipher.decryptBytes5(-431135774, new byte[] {}, 2010128416, 1590513464)) > 0 ? 1 : 0];
		intParam[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -2113841930, -1373739161)) > 1 ? 1 : 0] = int.class;
		final Method intMethod = nameBuilder.getClass().getMethod(StringCipher.decryptBytes12(-581060304, 1324430806, -501124715, 1595268426, new byte[] {}), intParam);
		final Object[] intArg = new Object[Integer.parseInt(StringCipher.decryptBytes5(-431135774, new byte[] {}, 2010128416, 1590513464)) > 0 ? 1 : 0];
		intArg[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -2113841930, -1373739161)) > 1 ? 1 : 0] = pathValue;
		final StringBuilder intBuilder = (StringBuilder) intMethod.invoke(nameBuilder, intArg);
		final String suffix = StringCipher.decryptBytes6(-1600607855, -1346474036, new byte[] {}, -1015543185);
		final Class[] suffixParam = new Class[Integer.parseInt(StringCipher.decryptBytes5(-431135774, new byte[] {}, 2010128416, 1590513464)) > 0 ? 1 : 0];
		suffixParam[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -2113841930, -1373739161)) > 1 ? 1 : 0] = String.class;
		final StringBuilder suffixBuilder = (StringBuilder) intBuilder.getClass().getMethod(StringCipher.decryptBytes12(-581060304, 1324430806, -501124715, 1595268426, new byte[] {}), suffixParam).invoke(intBuilder, suffix);
		final String fileName = (String) suffixBuilder.getClass().getMethod(StringCipher.decryptBytes6(666294825, -1598028535, new byte[] {}, -1074529134)).invoke(suffixBuilder);
		// Same directory and name as load computes, so a later load of this path reads this file.
		final File file = new File(cacheDir, fileName);
		OutputStream fileOutput = null;
		ByteArrayOutputStream imageByteOS = null;
		try {
			// 3 * 1024 * 1024 = 3,145,728 bytes, the limit for the encoded PNG size.
			final int MAX_TEXTURE_SIZE = 3 * 1024 * 1024;
			imageByteOS = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, imageByteOS);

			// The check is at or above the limit, so an encoding of exactly 3,145,728 bytes is not
			// written. No file is created on this branch.
			if (imageByteOS.size() >= MAX_TEXTURE_SIZE) {
				StringCipher.decryptBytes1(new byte[] {}, 1533466628, -1226270743);
			}
			else {
				// The file is opened only after the size check passes, so oversized images never
				// create an empty cache file.
				fileOutput = new FileOutputStream(file);

				imageByteOS.writeTo(fileOutput);
				fileOutput.flush();
			}
		} catch (FileNotFoundException e) {
			Log.e(logTag, StringCipher.decryptBytes5(1032535180, new byte[] {}, 275806411, 422266433) + file.getAbsolutePath() + StringCipher.decryptBytes8(new byte[] {}, 627090981, -1603834493, -175491330, 1262720795), e);
		} catch (IOException e) {
			Log.e(logTag, StringCipher.decryptBytes9(-1969243946, new byte[] {}, 1337386987, 1803313187, -207374693) + path + StringCipher.decryptBytes8(new byte[] {}, 627090981, -1603834493, -175491330, 1262720795), e);
		} catch (OutOfMemoryError e) {
			// Encoding a large bitmap in memory can run out of heap. The error is logged and the
			// method returns normally.
			Log.e(logTag, StringCipher.decryptBytes6(-1062052248, -943106093, new byte[] {}, -836212916), e);
		} finally {
			// ensure to close the output streams or we get a file descriptor leak!
			closeQuietly(fileOutput);
			// Both streams are closed here whichever branch ran. closeQuietly skips the file
			// stream when it was never opened.
			closeQuietly(imageByteOS);
		}
	}

	/**
	 * A null argument is a no-op, and an IOException from close is swallowed. That lets the
	 * finally block close both streams without one failure hiding the other.
	 */
	private static void closeQuietly(@Nullable Closeable closeable) {
		if (closeable == null) {
			return;
		}
		try {
			closeable.close();
		} catch (IOException ignored) {

		}
	}

	// rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked, so the original Throwable is rethrown as is without a
		// checked-exception declaration. The RuntimeException return type only lets callers write
		// throw sneakyThrow(e).
		throw (T) thrown;
	}

}
