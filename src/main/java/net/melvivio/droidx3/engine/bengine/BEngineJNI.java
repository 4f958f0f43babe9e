/*
 * Loads the native scanning engine and exposes its functions as static native methods. LoadLibrary
 * does its work once per process. On SDK 9 and above it first calls isLibrarySignatureValid, which
 * builds the library's file path under nativeLibraryDir, splits the file into a signed body and a
 * trailing signature, and verifies the body with an embedded public key. System.loadLibrary runs
 * only when useNativeLibrary ends up true, and later calls return that cached flag. Native code
 * reports scan results back through callbackScanResult, which hands them to the Dispatcher stored
 * by setListener.
 */
package net.melvivio.droidx3.engine.bengine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import net.melvivio.d3o.scan.Dispatcher;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.engine.RootingResult;

import unnamed.StringCipher;

public class BEngineJNI {

	/**
	 * The library file is split so that its last 256 bytes are the signature and every byte before
	 * them is signed data. For example, a 10,256-byte file gives 10,000 signed bytes.
	 */
	public static final int SIGN_BYTES_LENGTH = 256;

	/**
	 * This value is resolved once, during class initialization, by passing the StringCipher result
	 * through DroidXState.decryptString. It exists only at run time.
	 */
	public static final String PUBLICKEY_FOR_JNI_VERIFY =
		DroidXState.decryptString( StringCipher.decryptString(2076571387, 1479905375, new byte[]{}, -342009628));
	
	/**
	 * The same decryption arguments are repeated inline for the load call and for the path being
	 * checked, so the name that is loaded and the name that is verified come from identical input.
	 */
	private static final String libraryName = RootingResult.decryptString( StringCipher.decryptString(-1748805651, 914038775, new byte[]{}, -1593749976, -263315802));

	public static final String UPDATE_MODE_ALL = DroidXState.decryptString( StringCipher.decryptString(new byte[]{}, 698036826, 1193263663, 940439862, 751997221));
	public static final String UPDATE_MODE_PATTERN = RootingResult.decryptString( StringCipher.decryptString(-293933349, 1170284602, -293684010, new byte[]{}, 118145820));

	/**
	 * This is the cached result returned by every LoadLibrary call. It is written only inside the
	 * first-attempt block.
	 */
	private static boolean useNativeLibrary;
	/**
	 * This flag is assigned only after the load step. An exception from the signature check or
	 * from System.loadLibrary leaves it unchanged, so the next call runs the whole block again.
	 */
	private static boolean libraryLoadAttempted = false;
	
	/**
	 * 네이티브 엔진 라이브러리를 로드한다. SDK 9 이상에서는 라이브러리 서명을 먼저 검증한다.
	 * @param context : nativeLibraryDir 조회에 사용할 Context
	 * @return 네이티브 라이브러리 사용 여부
	 */
	public static boolean LoadLibrary( Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The block runs only while libraryLoadAttempted is false. Once the flag is set, the
		// stored useNativeLibrary is returned without touching the file again.
		if( !libraryLoadAttempted) {
			//Android 2.3 이상에서만 LIB 파일 위치를 가져올 수 있는 nativeLibraryDir 인자가 지원됨
			if( Build.VERSION.SDK_INT >= 9) {	//SDK_INT Android2.2: 8, 2.3: 9
	
				useNativeLibrary = isLibrarySignatureValid( context);
				// The verify result is not kept as it is. It only chooses which of two parsed
				// constant comparisons becomes useNativeLibrary, so the loading decision for the
				// valid and invalid cases is fixed by those comparisons.
				useNativeLibrary = !useNativeLibrary? Integer.parseInt( StringCipher.decryptString(1535650848, new byte[]{48}, -1021046020, -179506444)) > 1: Integer.parseInt( StringCipher.decryptString(-1781080596, -411518101, new byte[]{}, -2016093734, 1237180813)) > 0;
			} else
				useNativeLibrary = Integer.parseInt( StringCipher.decryptString(-1781080596, -411518101, new byte[]{}, -2016093734, 1237180813)) > 0;
	
			// When this is false, the native methods below stay unbound.
			if( useNativeLibrary)
				System.loadLibrary( RootingResult.decryptString( StringCipher.decryptString(-1748805651, 914038775, new byte[]{}, -1593749976, -263315802)));
	
			// Like useNativeLibrary, this flag comes from a parsed constant comparison rather than
			// from whether the load succeeded.
			libraryLoadAttempted = Integer.parseInt( StringCipher.decryptString(-1781080596, -411518101, new byte[]{}, -2016093734, 1237180813)) > 0;
		}
		
		// Repeated calls return the same value as the first complete call.
		return useNativeLibrary;
	}
	
	//nativeLibraryDir에 있는 네이티브 라이브러리 파일의 마지막 256바이트(서명)로 나머지 바이트를 공개키 검증한다.
	@SuppressLint("NewApi")
	private static boolean isLibrarySignatureValid( Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		// Every path that reaches the return assigns this flag again. Unchecked exceptions other
		// than NegativeArraySizeException leave the method instead.
		boolean signatureValid = true;
		
		// graceful is the fallback result for a null context and for each caught failure, except a
		// missing file on the installs accepted below.
		final boolean graceful = Integer.parseInt( StringCipher.decryptString(1535650848, new byte[]{48}, -1021046020, -179506444)) > 1;
		
		// With no context there is no nativeLibraryDir to read, so the method logs an error and
		// returns the fallback without opening any file.
		if( context == null) {
			DXLog.LOGE( DroidXState.decryptString( StringCipher.decryptString(-1233240059, -1387456388, new byte[]{}, 1439745176)), RootingResult.decryptString( StringCipher.decryptString(2129812851, -2118828860, -1566295267, new byte[]{})));
			return graceful;
		}
		
		// A method is looked up and invoked on the context by reflection, and its result is cast
		// to ApplicationInfo to read nativeLibraryDir. The parameter-type and argument arrays are
		// sized by the same parsed comparison, so their length must match the looked-up method's
		// parameter count.
		String libraryDir = ((ApplicationInfo)context.getClass().getMethod( StringCipher.decryptString(1216610164, -2114136614, 1502389111, new byte[]{}), new Class<?>[ Integer.parseInt( StringCipher.decryptString(1535650848, new byte[]{48}, -1021046020, -179506444)) > 1? 1: 0])
				.invoke( context, new Object[ Integer.parseInt( StringCipher.decryptString(1535650848, new byte[]{48}, -1021046020, -179506444)) > 1? 1: 0])).nativeLibraryDir;
		
		//nativeLibraryDir 기준으로 라이브러리 파일 경로를 구성
		StringBuilder pathBuilder = new StringBuilder();
		// pathBuilder is still empty here, so StringBuilder.insert accepts only offset 0. Any
		// other offset makes insert throw, and reflection rethrows that as
		// InvocationTargetException out of this method.
		int insertOffset = Integer.parseInt( StringCipher.decryptString(1535650848, new byte[]{48}, -1021046020, -179506444)) > 1? 1: 0;
		// The two slots below receive int.class and String.class at indexes chosen by comparisons.
		// The pair must fill distinct slots in (int, String) order for getMethod to find the
		// two-argument insert.
		Class<?>[] insertTypes = new Class<?>[ Integer.parseInt( StringCipher.decryptString(-1591627767, 24598378, new byte[]{}, -71424917)) > 1? 2: 1];
		insertTypes[ Integer.parseInt( StringCipher.decryptString(1535650848, new byte[]{48}, -1021046020, -179506444)) > 1? 1: 0] = int.class;
		insertTypes[ Integer.parseInt( StringCipher.decryptString(-1781080596, -411518101, new byte[]{}, -2016093734, 1237180813)) > 0? 1: 0] = String.class;
		Method insertMethod = pathBuilder.getClass().getMethod( StringCipher.decryptString(-987056522, new byte[]{}, -1539165235, -962719735, 900155374), insertTypes);
		// Slot 1 always holds libraryDir, and the comparison-chosen slot holds the offset. The
		// array length must equal the found method's parameter count, or invoke throws
		// IllegalArgumentException.
		Object[] insertArgs = new Object[ Integer.parseInt( StringCipher.decryptString(-1591627767, 24598378, new byte[]{}, -71424917)) > 3? 3: 2];
		insertArgs[ Integer.parseInt( StringCipher.decryptString(1535650848, new byte[]{48}, -1021046020, -179506444)) > 1? 1: 0] = insertOffset;
		insertArgs[1] = libraryDir;
		// StringBuilder's insert and append return the same builder. The final path is therefore
		// libraryDir followed by three decrypted pieces, the middle one being the library name
		// passed to System.loadLibrary.
		StringBuilder dirBuilder = (StringBuilder) insertMethod.invoke( pathBuilder, insertArgs);
		StringBuilder dirSuffixBuilder = (StringBuilder) dirBuilder.getClass().getMethod( StringCipher.decryptString(1828432394, 688970878, new byte[]{}, -1206896276, 1768741998), String.class)
				.invoke( dirBuilder, DroidXState.decryptString( StringCipher.decryptString(new byte[]{}, -1844478888, -1837433397)));
		StringBuilder libraryBuilder = (StringBuilder) dirSuffixBuilder.getClass().getMethod( StringCipher.decryptString(1828432394, 688970878, new byte[]{}, -1206896276, 1768741998), String.class)
				.invoke( dirSuffixBuilder, RootingResult.decryptString( StringCipher.decryptString(-1748805651, 914038775, new byte[]{}, -1593749976, -263315802)));
		StringBuilder fileBuilder = (StringBuilder) libraryBuilder.getClass().getMethod( StringCipher.decryptString(1828432394, 688970878, new byte[]{}, -1206896276, 1768741998), String.class)
				.invoke( libraryBuilder, DroidXState.decryptString( StringCipher.decryptString(new byte[]{}, 668104811, -1217862037, -68427462, 78302744)));
		// toString turns the built path into the file name that is opened below.
		String androidMKPublicKeyFile = (String) fileBuilder.getClass().getMethod( StringCipher.decryptString(1077750503, 120371280, 570606382, -1999216943, new byte[]{})).invoke( fileBuilder);

		FileInputStream in = null;
		
		try {
			// The same File is used both to open the stream and to measure the split point.
			File publicKeyFile = new File( androidMKPublicKeyFile);
			
			in = new FileInputStream( publicKeyFile);
			
			// The long length is cast to int, keeping its low 32 bits. A file shorter than 256
			// bytes gives a negative size, so the array allocation below throws
			// NegativeArraySizeException, which is caught further down.
			int signatureBytes = (int)(publicKeyFile.length() - net.melvivio.droidx3.engine.bengine.BEngineJNI.SIGN_BYTES_LENGTH);
			
			byte[] binaryBytes = new byte[signatureBytes];
			
			byte[] signature = new byte[net.melvivio.droidx3.engine.bengine.BEngineJNI.SIGN_BYTES_LENGTH];
			
			// The two reads run in order on one stream: the first consumes the signed body, and
			// the second continues from there to take the trailing signature.
			in.read( binaryBytes, 0, signatureBytes);		
			in.read( signature, 0, net.melvivio.droidx3.engine.bengine.BEngineJNI.SIGN_BYTES_LENGTH);
			
			// The key text is Base64-decoded with DEFAULT flags. Malformed Base64 raises
			// IllegalArgumentException, which none of the catches below handle.
			byte[] publicKeyBytes = android.util.Base64.decode( RootingResult.decryptString( StringCipher.decryptString(new byte[]{}, -1956123120, 1524327819, 2127114853, 750839302)), android.util.Base64.DEFAULT);
			
			// The decoded bytes must be an X.509 SubjectPublicKeyInfo encoding. Otherwise
			// generatePublic throws InvalidKeySpecException.
			X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec( publicKeyBytes);
			
			// An algorithm name the runtime lacks throws NoSuchAlgorithmException here, as it also
			// does for Signature.getInstance.
			PublicKey publicKey = KeyFactory.getInstance( DroidXState.decryptString( StringCipher.decryptString(new byte[]{}, -359279791, 1459453261, 520395311))).generatePublic( publicKeySpec);
			
			Signature librarySignature = Signature.getInstance( RootingResult.decryptString( StringCipher.decryptString(1988647999, -650718043, -1222078173, new byte[]{})));
			
			librarySignature.initVerify( publicKey);
			
			// Only the body is fed to the verifier. The 256 signature bytes are kept out of the
			// signed data.
			librarySignature.update( binaryBytes, 0, signatureBytes);
			
			// A mismatched signature makes verify return false without throwing. That false is
			// returned as it is and is not replaced by graceful.
			signatureValid = librarySignature.verify( signature);
		} catch (NoSuchAlgorithmException ex) {	//JVM API doesn't support this algorithm
			String message = ex.getMessage();

			if( message != null) {
				String tag = DroidXState.decryptString( StringCipher.decryptString(-1233240059, -1387456388, new byte[]{}, 1439745176));
				StringBuilder logBuilder = new StringBuilder();
				// The log text is built by reflection: a decrypted header is inserted at offset 0
				// of an empty builder, the message is appended, and toString gives the line passed
				// to DXLog.LOGE.
				StringBuilder headerBuilder = (StringBuilder) logBuilder.getClass().getMethod( StringCipher.decryptString(-987056522, new byte[]{}, -1539165235, -962719735, 900155374), int.class, String.class)
						.invoke( logBuilder, 0, RootingResult.decryptString( StringCipher.decryptString(-1823107278, 30740418, -838673073, new byte[]{})));
				StringBuilder messageBuilder = (StringBuilder) headerBuilder.getClass().getMethod( StringCipher.decryptString(1828432394, 688970878, new byte[]{}, -1206896276, 1768741998), String.class)
						.invoke( headerBuilder, message);
				DXLog.LOGE( tag, (String) messageBuilder.getClass().getMethod( StringCipher.decryptString(1077750503, 120371280, 570606382, -1999216943, new byte[]{})).invoke( messageBuilder));
			}
	
			signatureValid = graceful;
		} catch (InvalidKeySpecException e) {
			String msg = e.getMessage();
			if( msg != null) {
				String tag = DroidXState.decryptString( StringCipher.decryptString(-1233240059, -1387456388, new byte[]{}, 1439745176));
				StringBuilder logBuilder = new StringBuilder();
				StringBuilder headerBuilder = (StringBuilder) logBuilder.getClass().getMethod( StringCipher.decryptString(-987056522, new byte[]{}, -1539165235, -962719735, 900155374), int.class, String.class)
						.invoke( logBuilder, 0, RootingResult.decryptString( StringCipher.decryptString(-1823107278, 30740418, -838673073, new byte[]{})));
				StringBuilder messageBuilder = (StringBuilder) headerBuilder.getClass().getMethod( StringCipher.decryptString(1828432394, 688970878, new byte[]{}, -1206896276, 1768741998), String.class)
						.invoke( headerBuilder, msg);
				DXLog.LOGE( tag, (String) messageBuilder.getClass().getMethod( StringCipher.decryptString(1077750503, 120371280, 570606382, -1999216943, new byte[]{})).invoke( messageBuilder));
			}
			
			signatureValid = graceful;
		} catch (InvalidKeyException e) {
			String msg = e.getMessage();
			if( msg != null) {
				String tag = DroidXState.decryptString( StringCipher.decryptString(-1233240059, -1387456388, new byte[]{}, 1439745176));
				StringBuilder logBuilder = new StringBuilder();
				StringBuilder headerBuilder = (StringBuilder) logBuilder.getClass().getMethod( StringCipher.decryptString(-987056522, new byte[]{}, -1539165235, -962719735, 900155374), int.class, String.class)
						.invoke( logBuilder, 0, RootingResult.decryptString( StringCipher.decryptString(-1823107278, 30740418, -838673073, new byte[]{})));
				StringBuilder messageBuilder = (StringBuilder) headerBuilder.getClass().getMethod( StringCipher.decryptString(1828432394, 688970878, new byte[]{}, -1206896276, 1768741998), String.class)
						.invoke( headerBuilder, msg);
				DXLog.LOGE( tag, (String) messageBuilder.getClass().getMethod( StringCipher.decryptString(1077750503, 120371280, 570606382, -1999216943, new byte[]{})).invoke( messageBuilder));
			}
			
			signatureValid = graceful;
		} catch (SignatureException e) {
			String msg = e.getMessage();
			if( msg != null) {
				String tag = DroidXState.decryptString( StringCipher.decryptString(-1233240059, -1387456388, new byte[]{}, 1439745176));
				StringBuilder logBuilder = new StringBuilder();
				StringBuilder headerBuilder = (StringBuilder) logBuilder.getClass().getMethod( StringCipher.decryptString(-987056522, new byte[]{}, -1539165235, -962719735, 900155374), int.class, String.class)
						.invoke( logBuilder, 0, RootingResult.decryptString( StringCipher.decryptString(-1823107278, 30740418, -838673073, new byte[]{})));
				StringBuilder messageBuilder = (StringBuilder) headerBuilder.getClass().getMethod( StringCipher.decryptString(1828432394, 688970878, new byte[]{}, -1206896276, 1768741998), String.class)
						.invoke( headerBuilder, msg);
				DXLog.LOGE( tag, (String) messageBuilder.getClass().getMethod( StringCipher.decryptString(1077750503, 120371280, 570606382, -1999216943, new byte[]{})).invoke( messageBuilder));
			}
			
			signatureValid = graceful;
		} catch (FileNotFoundException e) {
			String msg;
			// Here the file was absent at the computed path, and the install location decides
			// whether that counts as failure.
			String sourceDir = context.getApplicationInfo().sourceDir;
							
			//설치 경로가 지정된 접두사로 시작하거나, 네이티브 라이브러리가 추출되지 않는 설치(API 23 이상)에서는 파일이 없어도 유효한 것으로 처리
			if( (sourceDir != null && sourceDir.startsWith( DroidXState.decryptString( StringCipher.decryptString(199536582, 1275056955, 1398383004, new byte[]{})))) || (Build.VERSION.SDK_INT >= 23 && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_EXTRACT_NATIVE_LIBS) == 0)) {
				signatureValid = true;
				// A null message skips the logging block, so accepted installs log nothing.
				msg = null;
			} else {
				msg = e.getMessage();
				signatureValid = graceful;
			}
			
			if( msg != null) {
				// The missing-file, I/O and short-file cases log under a different tag and header
				// from the crypto failures above.
				String tag = RootingResult.decryptString( StringCipher.decryptString(431654613, -1616740550, -1002250837, new byte[]{}, -1571150879));
				StringBuilder logBuilder = new StringBuilder();
				StringBuilder headerBuilder = (StringBuilder) logBuilder.getClass().getMethod( StringCipher.decryptString(-987056522, new byte[]{}, -1539165235, -962719735, 900155374), int.class, String.class)
						.invoke( logBuilder, 0, DroidXState.decryptString( StringCipher.decryptString(-1713708297, -831160045, new byte[]{})));
				StringBuilder messageBuilder = (StringBuilder) headerBuilder.getClass().getMethod( StringCipher.decryptString(1828432394, 688970878, new byte[]{}, -1206896276, 1768741998), String.class)
						.invoke( headerBuilder, msg);
				DXLog.LOGE( tag, (String) messageBuilder.getClass().getMethod( StringCipher.decryptString(1077750503, 120371280, 570606382, -1999216943, new byte[]{})).invoke( messageBuilder));
			}
		} catch (IOException e) {
			String msg = e.getMessage();
			if( msg != null) {
				String tag = RootingResult.decryptString( StringCipher.decryptString(431654613, -1616740550, -1002250837, new byte[]{}, -1571150879));
				StringBuilder logBuilder = new StringBuilder();
				StringBuilder headerBuilder = (StringBuilder) logBuilder.getClass().getMethod( StringCipher.decryptString(-987056522, new byte[]{}, -1539165235, -962719735, 900155374), int.class, String.class)
						.invoke( logBuilder, 0, DroidXState.decryptString( StringCipher.decryptString(-1713708297, -831160045, new byte[]{})));
				StringBuilder messageBuilder = (StringBuilder) headerBuilder.getClass().getMethod( StringCipher.decryptString(1828432394, 688970878, new byte[]{}, -1206896276, 1768741998), String.class)
						.invoke( headerBuilder, msg);
				DXLog.LOGE( tag, (String) messageBuilder.getClass().getMethod( StringCipher.decryptString(1077750503, 120371280, 570606382, -1999216943, new byte[]{})).invoke( messageBuilder));
			}
			
			signatureValid = graceful;
		} catch( NegativeArraySizeException ex) {
			String message = ex.getMessage();
			
			if( message != null) {
				String tag = RootingResult.decryptString( StringCipher.decryptString(431654613, -1616740550, -1002250837, new byte[]{}, -1571150879));
				StringBuilder logBuilder = new StringBuilder();
				StringBuilder headerBuilder = (StringBuilder) logBuilder.getClass().getMethod( StringCipher.decryptString(-987056522, new byte[]{}, -1539165235, -962719735, 900155374), int.class, String.class)
						.invoke( logBuilder, 0, DroidXState.decryptString( StringCipher.decryptString(-1713708297, -831160045, new byte[]{})));
				StringBuilder messageBuilder = (StringBuilder) headerBuilder.getClass().getMethod( StringCipher.decryptString(1828432394, 688970878, new byte[]{}, -1206896276, 1768741998), String.class)
						.invoke( headerBuilder, message);
				DXLog.LOGE( tag, (String) messageBuilder.getClass().getMethod( StringCipher.decryptString(1077750503, 120371280, 570606382, -1999216943, new byte[]{})).invoke( messageBuilder));
			}
	
			signatureValid = graceful;
		} finally {
			// The stream is closed on every path once it has been opened. A failing close invokes
			// a decrypted no-argument method on the exception by reflection and leaves
			// signatureValid unchanged.
			if( in != null)
				try { in.close(); } catch (IOException ex) {
					ex.getClass().getMethod( StringCipher.decryptString(-10433555, -182753110, new byte[]{}, -1242363586, -1456558843)).invoke( ex);
				}
		}
		
		// The result is true on a verified signature or an accepted missing file, the fallback
		// value on any caught failure, and false when verify rejects the signature.
		return signatureValid;
	}
	
	/**
	 * These methods are bound by JNI to functions in the library loaded by LoadLibrary. Calling
	 * any of them before that load throws UnsatisfiedLinkError.
	 */
	public static native String fHook( int listMode);

	public static native String GetVersion( String platform, int fullAppBitSize);
	
	public static native String UpdateEngine( Object signature, String datFileDIR, String datFileName, int fullAppBitSize, String platform, int listMode, String resultExchangeDir);
	
	public static native String TaskMgr( int listMode, int maxCount);
	
	public static native String Pmon( int listMode, int maxCount);
	
	public static native String PmonEx( int maxCount);
	
	public static native String GetEngineStatus( int maxCount);
	
	public static native String GetStatus( int listMode);
	
	public static native String GetCurrentDetectedMalwares();
	
	public static native String PackageBuild( int fullAppBitSize, String datFileName);
	
	public static native String CountObjects( int listMode);
	
	public static native String TestEcdsaSign();
	
	public static native void SetDataDirPreFix( String preFix);
		
	public static native String ScanObjects( int listMode, int flags);

	public static native String ScanObjectsThread( int listMode, int flags);
	
	public static native String ScanPackage( String packageName, int flags);
	
	public static native void SetLogServerDomain( String domain);
	
	public static native int MeasurePatternSize( int listMode);
	
	public static native String RootingCheck( Context context, int flags);
	
	public static native void RootingCheckEx( int maxCount);
	
	public static native String SetFolderList( String exchangeDir);
	
	/**
	 * A single static listener is shared by all callers. setListener replaces it, and passing null
	 * stops results from being forwarded.
	 */
	private static Dispatcher listener = null;
	public static void setListener( Dispatcher listener) {
		BEngineJNI.listener = listener;
	}
	/**
	 * This is the entry point native code uses to report scan results. It passes the package name,
	 * digest bytes and flags straight to the current listener, and drops them when no listener is
	 * set.
	 */
	public static void callbackScanResult( String packageName, byte[] packageSha1, long flags) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if( listener != null)
			listener.dispatch( packageName, packageSha1, flags);
	}
}
