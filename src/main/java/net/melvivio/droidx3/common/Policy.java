/*
 * Downloads a per-package policy from a server, checks it against a separately downloaded
 * signature, decrypts it and stores its entries through PolicySP. Load sets the shared static
 * policy and signature URLs. It then calls copy, which either reports no network at once or starts
 * CopyAsyncTask, whose worker thread runs setPolicyParser and then notifies the service callback.
 * setPolicyParser relies on isSignature, which uses getPolicyDecrypt, getPublicKey and
 * toBytesFromHexString, before it decrypts and parses the policy itself. Failures go through
 * setPolicyResult, which keeps only the first code recorded after each copy; callers read that
 * code with getPolicyResult.
 */
package net.melvivio.droidx3.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import net.melvivio.d3o.scan.Decryptor;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;
import net.melvivio.droidx3.sharedpreferences.PolicySP;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import unnamed.StringCipher;

public class Policy {
	private final String TAG = Policy.class.getSimpleName();
	public final static int BASED_UPDATED_DATE = 20190814;
	private final static String TEMP = RootingResult.decodeString(StringCipher.decryptBytes5(1572255147, new byte[]{}, 1448571422, 1352042492));
	public final static int PREFIX_PORT = 443;
	public final static String PREFIX_URL_HTTP = DroidXState.decodeString(StringCipher.decryptBytes11(-286726952, 1213380357, 1591179128, new byte[]{}, -2005958871));
	public final static String PREFIX_URL = RootingResult.decodeString(StringCipher.decryptBytes9(-1336886775, new byte[]{}, 810300265, -2011137679, -1641232304));
	private final static String INFIX_URL = DroidXState.decodeString(StringCipher.decryptBytes8(new byte[]{}, 1414769197, -402359790, -1657093068, -1546979629));
	private final static String POSTFIX_POLICY_FILE = RootingResult.decodeString(StringCipher.decryptBytes8(new byte[]{}, 1928035854, 1313377033, 1282108217, 1349110966));
	private final static String POSTFIX_SIGN_FILE = DroidXState.decodeString(StringCipher.decryptBytes11(-1454451520, -861736789, 930812212, new byte[]{}, -640903765));

	private final static String PUBLICKEY = RootingResult.decodeString(StringCipher.decryptBytes12(-1659081552, -1261485932, -744866147, -7675687, new byte[]{}));
	private final static String DXKEY = DroidXState.decodeString(StringCipher.decryptBytes1(new byte[]{}, 1687431900, 1197352450));
	/**
	 * Key bytes for getPolicyDecrypt, built once in the constructor from a constant string using
	 * the platform default charset.
	 */
	private byte [] cbKey;
	/**
	 * Static, so every Policy instance shares the URLs set by the latest Load call;
	 * setPolicyParser and isSignature read them, so Load has to run before a download starts.
	 */
	private static String mUrlPolicy = null;
	private static String mUrlSign = null;
	private Context mContext;

	/**
	 * iPolicyResult holds the failure code and bPolicyResult marks that one is already recorded,
	 * so setPolicyResult ignores later calls until copy clears both.
	 */
	private int iPolicyResult;
	private boolean bPolicyResult;

	/**
	 * Static like the URLs, so the name chosen by the latest Load is also what
	 * setPolicyResultFromUpdate stores on any instance.
	 */
	private static String mPackageName = RootingResult.decodeString(StringCipher.decryptBytes11(-1509684235, -1938852550, 446571373, new byte[]{}, 2013913323));
	private PolicySP mPolicySP;

	public Policy(Context context) {
		cbKey = RootingResult.decodeString(StringCipher.decryptBytes6(2137734597, 2023064008, new byte[]{}, 1019020585)).getBytes();

		iPolicyResult = 0;
		bPolicyResult = false;

		mContext = context;
		mPolicySP = new PolicySP(mContext);
	}

	/**
	 * 서버에서 마지막 정책 상태를 로컬로 복사한다.
	 * @param sPackageName
	 */
	private void copy(String sPackageName) {
		// Clears the latched result so this run records its own first failure; a code of 0 after
		// the run means no failure was recorded.
		bPolicyResult = false;
		iPolicyResult = 0;
		// Without a usable network the download is skipped, but the callback still fires, so
		// listeners learn the update ended, with code 1.
		if(!isNetworkConnected()) {
			DXLog.LOGE(TAG, RootingResult.decodeString(StringCipher.decryptBytes5(253072902, new byte[]{}, -117821413, 1705725905)));
			setPolicyResult(1);
			updateComplete(sPackageName);
		} else {
			CopyAsyncTask vTempDownload = new CopyAsyncTask(this);
			// From Honeycomb on, executeOnExecutor with the thread pool runs this download
			// alongside other AsyncTasks instead of queuing it behind them; older releases only
			// offer execute.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				vTempDownload.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, sPackageName);
			} else {
				vTempDownload.execute(sPackageName);
			}
		}
	}
	/**
	 * 비동기로 카피를 동작한다.
	 */
	static class CopyAsyncTask extends AsyncTask<String, Void, Void> {
		/**
		 * Weak, so a pending task does not keep the Policy and its Context alive; if the Policy
		 * has been collected, the task does nothing and no completion callback is sent.
		 */
		public WeakReference<Policy> mRef;

		public CopyAsyncTask(Policy vPolicy) {
			mRef = new WeakReference<>(vPolicy);
		}

		@Override
		public Void doInBackground(String... sPackageName) {
			Policy vPolicy = mRef.get();

			if(vPolicy != null) {
				if (sPackageName != null && sPackageName.length > 0) {
					// 정책 정보를 XML로 다운 받고, 저장
					vPolicy.setPolicyParser();
					// Called after setPolicyParser returns, whether it succeeded or not; the
					// outcome is read through getPolicyResult.
					vPolicy.updateComplete(sPackageName[0]);
				}
			}

			return null;
		}
	}

	/**
	 * Base64-decodes sData and decrypts it with cbKey through Decryptor; on a decoding failure it
	 * records code 3 and returns the initial default value instead of throwing.
	 */
	private String getPolicyDecrypt(String sData) {
		String sResult = StringCipher.decryptBytes6(937053715, 393917097, new byte[]{}, 664321134);

		try {
			// BASE 64 디코딩
			byte [] baDecode = Base64.decode(sData, 0);
			Decryptor vDecrypt = new Decryptor();
			sResult = vDecrypt.decrypt(baDecode, cbKey, RootingResult.decodeString(StringCipher.decryptBytes6(167768960, 1390143838, new byte[]{}, 906355577)));
		} catch (UnsupportedEncodingException ex) {
			DXLog.LOGE(TAG, DroidXState.decodeString(StringCipher.decryptBytes12(-4646100, -1460973151, 531572586, -426428255, new byte[]{})) + ex.getMessage());
			setPolicyResult(3);
		} catch (java.lang.IllegalArgumentException ex) {
			DXLog.LOGE(TAG, RootingResult.decodeString(StringCipher.decryptBytes1(new byte[]{}, -1737266007, 230726210)) + ex.getMessage());
			setPolicyResult(3);
		}

		return sResult;
	}

	/**
	 * Reads an X.509 certificate from the app's assets and returns its public key, or null when
	 * opening or parsing the asset fails.
	 */
	private PublicKey getPublicKey() {
		InputStream vCertIS = null;
		X509Certificate vX509Cert = null;
		try {
			vCertIS = mContext.getAssets().open(DroidXState.decodeString(StringCipher.decryptBytes1(new byte[]{}, -354060764, 2076403669)));

			CertificateFactory vCertFactory = CertificateFactory.getInstance(RootingResult.decodeString(StringCipher.decryptBytes7(-140611142, -598093125, -1747116153, new byte[]{})));
			vX509Cert = (X509Certificate)vCertFactory.generateCertificate(vCertIS);

		} catch (Exception e) {
			DXLog.LOGE(TAG, RootingResult.decodeString(StringCipher.decryptBytes12(-2037988241, 1949284514, -799125367, -2001570062, new byte[]{})) + e.getMessage());
			return null;
		} finally {
			if (vCertIS != null)
				try {
					vCertIS.close();
				} catch (IOException e) {
					DXLog.LOGE(TAG, DroidXState.decodeString(StringCipher.decryptBytes1(new byte[]{}, -1976537418, 1054115527)) + e.getMessage());
					// 인증서 스트림을 닫지 못하면 키를 돌려주지 않는다
					return null;
				}
		}

		// Reached only when no exception occurred above.
		return vX509Cert.getPublicKey();
	}

	/**
	 * 네트워크가 가능한 상태인지 확인한다.
	 * @return 		boolean, 네트워크가 연결 가능한 상태 true, 불가능한 상태 false
	 */
	private boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(RootingResult.decodeString(StringCipher.decryptBytes10(88978801, 228250031, new byte[]{}, -811034407, -1054586258)));
		if (cm == null) {
			return false;
		}

		NetworkInfo info = cm.getActiveNetworkInfo();
		// True only for an active network whose type is Wi-Fi, mobile, Bluetooth, Ethernet or VPN;
		// a missing ConnectivityManager or no active network gives false.
		return (info != null &&
				(info.getType() == ConnectivityManager.TYPE_WIFI
						|| info.getType() == ConnectivityManager.TYPE_MOBILE
						|| info.getType() == ConnectivityManager.TYPE_BLUETOOTH
						|| info.getType() == ConnectivityManager.TYPE_ETHERNET
						|| info.getType() == ConnectivityManager.TYPE_VPN)) ? true : false;
	}

	/**
	 * Downloads the signature text from mUrlSign, turns it into a hex string and verifies it
	 * against sXml, the raw downloaded policy body before decryption. Every false return records
	 * code 6 through setPolicyResult, unless an earlier code is already latched.
	 */
	private boolean isSignature(String sXml) {
		BufferedReader vBuf = null;
		StringBuilder sbSign = new StringBuilder();

		try {
			// Download errors are only logged here; the empty check below then turns them into
			// code 6.
			vBuf = new BufferedReader(new InputStreamReader(new URL(mUrlSign).openStream(), DroidXState.decodeString(StringCipher.decryptBytes12(-1519335188, -55628241, 1337660663, 357710005, new byte[]{}))));
			char [] caBuf = new char[1024];

			int iCount;
			// Reads in 1024-char chunks and appends only the iCount chars actually read, so a
			// short last read adds no stale characters.
			while( (iCount = vBuf.read(caBuf)) != -1) {
				sbSign.append(caBuf, 0, iCount);
			}
		} catch(FileNotFoundException ex) {
			DXLog.LOGE(TAG, RootingResult.decodeString(StringCipher.decryptBytes1(new byte[]{}, -1997374896, 696035720)) + ex.getMessage());
		} catch(SocketTimeoutException ex) {
			DXLog.LOGE(TAG, DroidXState.decodeString(StringCipher.decryptBytes12(2005826812, 616701368, -1953127855, -279364823, new byte[]{})) + ex.getMessage());
		} catch(Exception ex) {
			DXLog.LOGE(TAG, RootingResult.decodeString(StringCipher.decryptBytes9(1353753597, new byte[]{}, -904027488, -221482816, -1414386756)) + ex.getMessage());
		}

		// 문서가 비어 있으면 파싱에서 오류가 나기 때문에 미리 체크하자
		if (sbSign.toString().trim().length() == 0) {
			DXLog.LOGE(DroidXState.decodeString(StringCipher.decryptBytes1(new byte[]{}, 1029815431, 1034729829)), RootingResult.decodeString(StringCipher.decryptBytes10(-2086945734, -738357261, new byte[]{}, -991578474, -1689371970)));
			setPolicyResult(6);
			return false;
		}

		// The signature passes through the same Base64 and decrypt step as the policy; if that
		// step fails it latches code 3 first, which then outranks the 6 set below.
		String sSign = getPolicyDecrypt(sbSign.toString());
		boolean bResult = false;

		// getPublicKey may return null; verification is still attempted inside the try, and any
		// exception there leaves bResult false.
		PublicKey vPublicKey = getPublicKey();

		try {
	        Signature vSignature = Signature.getInstance(DroidXState.decodeString(StringCipher.decryptBytes3(-1132542211, 197985940, new byte[]{})));

	        vSignature.initVerify(vPublicKey);

	        // The bytes verified are sXml encoded with the platform default charset.
	        vSignature.update(sXml.getBytes());

	        // An odd-length hex string makes toBytesFromHexString throw IllegalArgumentException,
	        // which the catch below turns into false.
	        bResult = vSignature.verify(toBytesFromHexString(sSign));
		} catch (Exception ex) {
			DXLog.LOGE(TAG, RootingResult.decodeString(StringCipher.decryptBytes2(1598131960, new byte[]{}, -1093434497)) + ex.getMessage());
		}

		// 서명 검증이 실패했을 경우 오류코드 값 설정
		if(!bResult) {
			setPolicyResult(6);
		}

        DXLog.LOGD(TAG, DroidXState.decodeString(StringCipher.decryptBytes8(new byte[]{}, -1698106551, -1332717865, -927362582, 1460159524)) + bResult);

		return bResult;
	}

	/**
	 * Downloads the policy body from mUrlPolicy, requires a valid signature, decrypts it, writes
	 * it to a private file, then parses a local file and saves matching entries through PolicySP.
	 * Failures end in a setPolicyResult call rather than an exception leaving the method.
	 */
	private void setPolicyParser() {
		InputStream vIs = null;

		try {
			StringBuilder sb = new StringBuilder();

			URL vURLXML = new URL(mUrlPolicy);
			URLConnection connection = vURLXML.openConnection();
			// Connect timeout is 1200 ms and the read timeout is half the configured update
			// maximum with integer division: if getUpdateMaxTime returns 10000 the read timeout is
			// 5000 ms. A timed-out read raises SocketTimeoutException, recorded as code 8.
			connection.setConnectTimeout(1200);
			connection.setReadTimeout(GlobalValues.getUpdateMaxTime() / 2);
			InputStream is = connection.getInputStream();
			BufferedReader buf = new BufferedReader(new InputStreamReader(is, RootingResult.decodeString(StringCipher.decryptBytes6(167768960, 1390143838, new byte[]{}, 906355577))));
			char[] caBuf = new char[1024];

			int iCount;
			while ((iCount = buf.read(caBuf)) != -1) {
				sb.append(caBuf, 0, iCount);
			}

			// 문서가 비어 있으면 파싱에서 오류가 나기 때문에 미리 체크하자
			if (sb.toString().trim().length() == 0) {
				DXLog.LOGE(DroidXState.decodeString(StringCipher.decryptBytes3(-2111297013, -848464553, new byte[]{})), RootingResult.decodeString(StringCipher.decryptBytes10(-2086945734, -738357261, new byte[]{}, -991578474, -1689371970)));
				// Goes to the IOException handler below, where the message text decides between
				// code 8 and 5.
				throw new IOException(DroidXState.decodeString(StringCipher.decryptBytes9(-2023111465, new byte[]{}, -1527794530, -181034789, 656696904)));
			}

			// Verification runs on the raw downloaded text; when it fails, isSignature has already
			// latched a code (6, or 3 from a decode failure), so this 5 is ignored.
			if (!isSignature(sb.toString())) {
				setPolicyResult(5);
				return;
			}

			// Decrypts the same body that was verified; a null or blank result counts as failure 5
			// unless an earlier code is already latched.
			String sPolicy = getPolicyDecrypt(sb.toString());
			if (sPolicy == null || sPolicy.trim().length() == 0) {
				setPolicyResult(5);
				return;
			}

			// Writes the decrypted text with the default charset to a private app file;
			// MODE_PRIVATE replaces any earlier content instead of appending.
			FileOutputStream fos = mContext.openFileOutput(RootingResult.decodeString(StringCipher.decryptBytes5(1572255147, new byte[]{}, 1448571422, 1352042492)), Context.MODE_PRIVATE);
			fos.write(sPolicy.getBytes());
			fos.close();

			// A missing file here throws FileNotFoundException, recorded as code 4.
			vIs = new BufferedInputStream(mContext.openFileInput(DroidXState.decodeString(StringCipher.decryptBytes4(new byte[]{}, -938706436, 63488302, 2073380985))));

			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = factory.newPullParser();

			// sKey holds the name of the most recent start tag; sValue and sValueKey collect that
			// entry's values until an END_TAG stores them.
			String sKey = StringCipher.decryptBytes6(937053715, 393917097, new byte[]{}, 664321134);
			xpp.setInput(vIs, RootingResult.decodeString(StringCipher.decryptBytes6(167768960, 1390143838, new byte[]{}, 906355577)));
			String sValue = StringCipher.decryptBytes6(937053715, 393917097, new byte[]{}, 664321134);
			String sValueKey = StringCipher.decryptBytes6(937053715, 393917097, new byte[]{}, 664321134);

			int eventType = xpp.getEventType();

			while(eventType != XmlPullParser.END_DOCUMENT) {
				switch(eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				// One tag takes sValue from an attribute and sValueKey from its text; the two
				// other tags take both values from attributes.
				case XmlPullParser.START_TAG:
					sKey = xpp.getName();
					if (sKey.equals(DroidXState.decodeString(StringCipher.decryptBytes2(1311825140, new byte[]{}, 801773968)))) {
						sValue = xpp.getAttributeValue(null, RootingResult.decodeString(StringCipher.decryptBytes5(1683788704, new byte[]{}, -1668077010, -2141351813)));
					} else if (sKey.equals(RootingResult.decodeString(StringCipher.decryptBytes12(626224875, 848950191, -826085224, -323956239, new byte[]{})))) {
						sValue = xpp.getAttributeValue(null, DroidXState.decodeString(StringCipher.decryptBytes4(new byte[]{}, 1613032893, 185139465, 1719517153)));
						sValueKey = xpp.getAttributeValue(null, RootingResult.decodeString(StringCipher.decryptBytes4(new byte[]{}, 1682242593, 396688758, 1631298263)));
					} else if (sKey.equals(DroidXState.decodeString(StringCipher.decryptBytes8(new byte[]{}, 1921435239, -2105905926, 1062143161, 706059243)))) {
						sValue = xpp.getAttributeValue(null, DroidXState.decodeString(StringCipher.decryptBytes4(new byte[]{}, 1613032893, 185139465, 1719517153)));
						sValueKey = xpp.getAttributeValue(null, RootingResult.decodeString(StringCipher.decryptBytes4(new byte[]{}, 1682242593, 396688758, 1631298263)));
					}
					break;
				case XmlPullParser.TEXT:
					// Only for that one tag does the element text become sValueKey; text under
					// other tags is ignored.
					if (sKey.equals(DroidXState.decodeString(StringCipher.decryptBytes2(1311825140, new byte[]{}, 801773968)))) {
						sValueKey = xpp.getText();
					}
					break;
				case XmlPullParser.END_TAG:
					// The check uses sKey, the name of the latest start tag, not the tag being
					// closed; all three values are reset after each store so one entry's values do
					// not carry into the next.
					if(sKey.equals(RootingResult.decodeString(StringCipher.decryptBytes11(2079198159, 291554327, 1903779531, new byte[]{}, -1246291506)))
							|| sKey.equals(DroidXState.decodeString(StringCipher.decryptBytes7(284545357, 1000740306, 1543695893, new byte[]{})))
							|| sKey.equals(RootingResult.decodeString(StringCipher.decryptBytes1(new byte[]{}, 470077625, 2110702045)))) {
						mPolicySP.setPolicySP(sKey, sValue, sValueKey);

						sKey = StringCipher.decryptBytes6(937053715, 393917097, new byte[]{}, 664321134);
						sValue = StringCipher.decryptBytes6(937053715, 393917097, new byte[]{}, 664321134);
						sValueKey = StringCipher.decryptBytes6(937053715, 393917097, new byte[]{}, 664321134);
					}
					break;
				}
				eventType = xpp.next();
			}

			// Removes this file from the app's files directory once parsing is done; a file that
			// exists but cannot be deleted is reported as an IOException.
			File vFile = new File(mContext.getFilesDir(), DroidXState.decodeString(StringCipher.decryptBytes4(new byte[]{}, -938706436, 63488302, 2073380985)));
			if(vFile.exists() && !vFile.delete()) {
				throw new IOException(RootingResult.decodeString(StringCipher.decryptBytes5(1683709604, new byte[]{}, 2061265152, 17108778)));
			}
		} catch (XmlPullParserException e) {
			DXLog.LOGE(TAG, DroidXState.decodeString(StringCipher.decryptBytes4(new byte[]{}, -1398976614, 1375371214, 1144318460)) + e.getMessage());
			setPolicyResult(2);
		} catch (FileNotFoundException e) {
			DXLog.LOGE(TAG, RootingResult.decodeString(StringCipher.decryptBytes1(new byte[]{}, -1997374896, 696035720)) + e.getMessage());
			setPolicyResult(4);
		} catch (SocketTimeoutException e) {
			DXLog.LOGE(TAG, DroidXState.decodeString(StringCipher.decryptBytes12(2005826812, 616701368, -1953127855, -279364823, new byte[]{})) + e.getMessage());
			setPolicyResult(8);
		} catch (IOException ex) {
			String sMessage = ex.getMessage();
			DXLog.LOGE(TAG, RootingResult.decodeString(StringCipher.decryptBytes3(1783216512, 1485781533, new byte[]{})) + sMessage);
			// A null message is replaced so the contains check cannot throw; a message containing
			// the constant text maps to 8, the same code as a socket timeout, and anything else to
			// 5.
			if(sMessage == null) sMessage = DroidXState.decodeString(StringCipher.decryptBytes7(-1230887442, -676708190, 1006189751, new byte[]{}));

			if(sMessage.contains(RootingResult.decodeString(StringCipher.decryptBytes6(-766314460, -1792616308, new byte[]{}, -911806215)))) {
				setPolicyResult(8);
			} else {
				setPolicyResult(5);
			}
		} catch (IndexOutOfBoundsException ex) {
			// Recorded as the general failure code 5.
			DXLog.LOGE(TAG, DroidXState.decodeString(StringCipher.decryptBytes6(-1992109636, 567898776, new byte[]{}, 1027658201)) + ex.getMessage());
			setPolicyResult(5);
		} finally {
			if (vIs != null) {
				try {
					vIs.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Keeps only the first code after copy reset the flag: if isSignature records 6 and
	 * setPolicyParser then calls with 5, iPolicyResult stays 6.
	 */
	private void setPolicyResult(int iResult) {
		if (!bPolicyResult) {
			DXLog.LOGD(TAG, DroidXState.decodeString(StringCipher.decryptBytes2(-5408981, new byte[]{}, -185454998)) + iResult);

			iPolicyResult = iResult;
			bPolicyResult = true;
		}
	}

	/**
	 * Converts pairs of hex digits to bytes: "0aff" has length 4 and gives two bytes, 0x0a and
	 * 0xff, since parseShort yields 255 for "ff" and the byte cast turns it into -1. Null returns
	 * null, an odd length throws, and a non-hex pair throws NumberFormatException, which is also
	 * an IllegalArgumentException.
	 */
	private byte[] toBytesFromHexString(String sHexString) throws java.lang.IllegalArgumentException {
		byte[] baHex = null;
		if (sHexString == null) {
			return null;
		} else {
			int iLen = sHexString.length();
			if (iLen % 2 != 0) {
				throw new IllegalArgumentException(RootingResult.decodeString(StringCipher.decryptBytes1(new byte[]{}, 225789282, -291268858)) + sHexString + DroidXState.decodeString(StringCipher.decryptBytes12(1255019358, -1371248441, 980810178, 1868579996, new byte[]{})));
			} else {
				int iIndex = 0;
				int iHexPos = 0;
				baHex = new byte[iLen / 2];

				while (iHexPos < iLen) {
					baHex[iIndex] = (byte) java.lang.Short.parseShort(sHexString.substring(iHexPos, iHexPos + 2), 16);
					iHexPos += 2;
					iIndex++;
				}
				return baHex;
			}
		}
	}

	/**
	 * Notifies the registered service callback, if any, on whichever thread calls this; from
	 * CopyAsyncTask that is the worker thread.
	 */
	private void updateComplete(String sPackageName) {
		if(ServiceCallbackController.getServiceCallback() != null) {
			ServiceCallbackController.getServiceCallback().onPolicyUpdatePolicyComplete(sPackageName);
		}
	}

	/**
	 * Uses this app's own package name, builds the policy and signature URLs from the callback's
	 * prefix or a built-in default, and starts copy. When mContext is null, the name left by an
	 * earlier Load or the initial constant is kept.
	 */
	public void Load() {
		if(mContext != null) {
			mPackageName = mContext.getPackageName();
		}
		String sURL = null;

		if (ServiceCallbackController.getServiceCallback() != null) {
			sURL = ServiceCallbackController.getServiceCallback().onPolicyLoadGetUrlPrefixValue();
		}

		// A callback that is absent or returns null falls back to the built-in prefix.
		if (sURL == null) {
			sURL = DroidXState.decodeString(StringCipher.decryptBytes7(-1397624107, -118444413, -581176038, new byte[]{}));
		}

		// Both URLs share the prefix, infix and package name and differ only in their final
		// suffix.
		mUrlPolicy = sURL + RootingResult.decodeString(StringCipher.decryptBytes10(-700515536, -871023261, new byte[]{}, 1573544458, -475744286)) + mPackageName + DroidXState.decodeString(StringCipher.decryptBytes9(-956521334, new byte[]{}, 1253300565, -284455258, -2066096214));
		mUrlSign = sURL + RootingResult.decodeString(StringCipher.decryptBytes10(-700515536, -871023261, new byte[]{}, 1573544458, -475744286)) + mPackageName + DroidXState.decodeString(StringCipher.decryptBytes11(-1454451520, -861736789, 930812212, new byte[]{}, -640903765));

		copy(mPackageName);
	}

	/**
	 * 정책 서버에서 서버 정책 파일을 받아서 로컬에 저장한다.
	 */
	public void Load(String sPackageName) {
		// A name starting with the marker string makes this app's own package the name for stored
		// status and the callback, while the name minus its first character forms the URLs.
		if(sPackageName.startsWith(RootingResult.decodeString(StringCipher.decryptBytes3(2009966787, -1017572664, new byte[]{})))) {
			mPackageName = mContext.getPackageName();
			sPackageName = sPackageName.substring(1, sPackageName.length());
		} else {
			mPackageName = sPackageName;
		}

		// Records the default update status for mPackageName before the download starts.
		setPolicyResultFromUpdate(0);

		String sURL = null;

		if (ServiceCallbackController.getServiceCallback() != null) {
			sURL = ServiceCallbackController.getServiceCallback().onPolicyLoadGetUrlPrefixValue();
		}

		if (sURL == null) {
			sURL = DroidXState.decodeString(StringCipher.decryptBytes7(-1397624107, -118444413, -581176038, new byte[]{}));
		}

		mUrlPolicy = sURL + RootingResult.decodeString(StringCipher.decryptBytes10(-700515536, -871023261, new byte[]{}, 1573544458, -475744286)) + sPackageName + DroidXState.decodeString(StringCipher.decryptBytes9(-956521334, new byte[]{}, 1253300565, -284455258, -2066096214));
		mUrlSign = sURL + RootingResult.decodeString(StringCipher.decryptBytes10(-700515536, -871023261, new byte[]{}, 1573544458, -475744286)) + sPackageName + DroidXState.decodeString(StringCipher.decryptBytes11(-1454451520, -861736789, 930812212, new byte[]{}, -640903765));

		// Passes mPackageName, not the possibly shortened sPackageName, so the completion callback
		// reports the same name used for stored status.
		copy(mPackageName);
	}

	/**
	 * Property : Package Name 또는 Engine 정책 처리 결과
	 * @param	none
	 * @return	PolicySP 의 엔진 업데이트 값
	 */
	public boolean getPolicyEngineUpdate() {
		// Delegates to PolicySP, whose values come from entries stored by setPolicyParser.
		return mPolicySP.getPolicyEngineUpdate();
	}

	/**
	 * Property : Engine 제외한 정책 업데이트 상태 처리 결과
	 * @param	none
	 * @return	정책 업데이트 성공 여부
	 */
	public boolean getPolicyExpired() {
		return (mPolicySP.getPolicyExpired());
	}

	/**
	 * Property : Package Name 별 정책 업데이트 상태 처리 결과
	 * @param	none
	 * @return	정책 업데이트 성공 여부
	 */
	public boolean getPolicyExpired(String sDryRunPackageName) {
		return (mPolicySP.getPolicyExpired(sDryRunPackageName));
	}

	/**
	 * Property : 백신 사용과 관련한 동작 결과
	 * @param	none
	 * @return	백신 사용과 관련하여 동작 결과값 리턴
	 */
	public int getPolicyResult() {
		// The download runs asynchronously, so reading this while the task is still running may
		// return 0 even if a failure is coming.
		return iPolicyResult;
	}

	/**
	 * Property : 현재 패키지의 정책 업데이트 상태 저장
	 * @param	iResult 4 인 경우 다른 상태 값을 저장
	 */
	public void setPolicyResultFromUpdate(int iResult) {
		// Any iResult other than 4 stores the default status string and 4 stores the alternative
		// one; the entry goes under a fixed key for the current static mPackageName.
		String sStatus = DroidXState.decodeString(StringCipher.decryptBytes5(487445863, new byte[]{}, -1204926560, 1761253143));
		if(iResult == 4) {
			sStatus = RootingResult.decodeString(StringCipher.decryptBytes10(-1838634988, -1101595068, new byte[]{}, -1829201541, 32474905));
		}
		mPolicySP.setPolicySP(DroidXState.decodeString(StringCipher.decryptBytes2(-1060013777, new byte[]{}, 102882695)), mPackageName, sStatus);
	}
}
