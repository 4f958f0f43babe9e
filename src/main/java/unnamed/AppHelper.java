package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.fenlera.CApplication;
import com.fenlera.preferences.TpoData;

/**
 * The TPO (location-based benefit) settings and agreements, kept in the same preferences and under
 * the same keys as com.fenlera.preferences.TpoData, so that what the settings screens and the FPMS
 * answers write there is what the TPO receiver, service and alarm read here. The static
 * initialize/putString store the payment (ZP) screens' values that ValueResolver reads back.
 */
public class AppHelper {

	/** The agreement codes sent with a TPO subscription (the codes of TpoData.TpoStatus). */
	public enum ConsentType {
		AGREED(TpoData.TpoStatus.PUSH_AGREED),
		AGREED_FALLBACK(TpoData.TpoStatus.TPO_AGREED),
		NOT_AGREED(TpoData.TpoStatus.NOT_AGREED),
		MEMBER(TpoData.TpoStatus.TPO_AGREED),
		MEMBER_ALT(TpoData.TpoStatus.PUSH_AGREED),
		GUEST(TpoData.TpoStatus.AGREE);

		private final String code;

		ConsentType(TpoData.TpoStatus status) {
			this.code = status.get();
		}

		public String getCode() {
			return code;
		}

		public String getValue() {
			return code;
		}

		/** Whether a terms code that the server answers is this agreement. */
		public boolean isValid(String termsCode) {
			return code.equals(termsCode);
		}
	}

	/** The agreement codes of the intro's subscription: a member agrees to both, a non-member to none. */
	public enum AgreeType {
		MEMBER(TpoData.TpoStatus.PUSH_AGREED),
		MEMBER_TYPE(TpoData.TpoStatus.TPO_AGREED),
		NON_MEMBER(TpoData.TpoStatus.NOT_AGREED);

		private final String code;

		AgreeType(TpoData.TpoStatus status) {
			this.code = status.get();
		}

		public String getCode() {
			return code;
		}
	}

	private static final String PREFS_NAME = "pref.tpo";
	// keys shared with TpoData
	private static final String KEY_TPO_USE = "TpoUse";
	private static final String KEY_TPO_SAVE = "TpoSave";
	private static final String KEY_TPO_FIRST_FLAG = "TpoFirstFlag";
	// keys of this class
	private static final String KEY_PURSE = "TpoPurse";
	private static final String KEY_CARD_INFO = "TpoCardInfo";

	private static AppHelper instance = null;
	private static PreferenceStore preferenceStore = null;

	private final Context context;
	private final SharedPreferences preferences;

	private AppHelper(Context context) {
		this.context = context;
		this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static synchronized AppHelper getInstance(Context context) {
		if (instance == null) {
			instance = new AppHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
		}
		return instance;
	}

	/** Opens the store of the payment screens' values. */
	public static synchronized void initialize() {
		if (preferenceStore == null) {
			preferenceStore = new PreferenceStore();
		}
	}

	/** Stores a payment screens' value; ValueResolver.resolve(key) reads it back. */
	public static void putString(String key, String value) {
		initialize();
		try {
			preferenceStore.putString(key, value, CApplication.getAppContext());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Whether the phone can take part in TPO: it needs location. */
	public boolean isSupported() {
		return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION);
	}

	/** TPO is on (its status is active and location is agreed). */
	public boolean isEnabled() {
		return preferences.getBoolean(KEY_TPO_USE, false);
	}

	public boolean isTpoEnabled() {
		return isEnabled();
	}

	/** The server holds this user's TPO data already. */
	public boolean isReceiveEnabled() {
		return preferences.getBoolean(KEY_TPO_SAVE, false);
	}

	/** No TPO data has been sent yet. */
	public boolean isFirstRun() {
		return preferences.getBoolean(KEY_TPO_FIRST_FLAG, false);
	}

	/** Marks whether the first TPO data is still to be sent. */
	public void setSending(boolean sending) {
		preferences.edit().putBoolean(KEY_TPO_FIRST_FLAG, sending).apply();
	}

	/** The purse and transport data last sent, to send only what changed: TpoService.checkRecode
	 *  compares the new purse with getSavedCardInfo() and the new transport with getSavedPurse(). */
	public void saveState(String purse, String transport) {
		preferences.edit().putString(KEY_CARD_INFO, purse).putString(KEY_PURSE, transport).apply();
	}

	public String getSavedPurse() {
		return preferences.getString(KEY_PURSE, "");
	}

	public String getSavedCardInfo() {
		return preferences.getString(KEY_CARD_INFO, "");
	}

	// the TPO subscription's answer sets what TpoData's twin answer sets: the service in use, and its first run;
	// its three callers name the pair setTpoAgreed/setTpoNotified, setTpoAgreed/setAdAgreed and setPushAgreed/setAdAgreed
	public void setTpoAgreed(boolean agreed) {
		preferences.edit().putBoolean(KEY_TPO_USE, agreed).apply();
	}

	public void setTpoNotified(boolean notified) {
		preferences.edit().putBoolean(KEY_TPO_FIRST_FLAG, notified).apply();
	}

	public void setAdAgreed(boolean agreed) {
		setTpoNotified(agreed);
	}

	public void setPushAgreed(boolean agreed) {
		setTpoAgreed(agreed);
	}

	/** The user agreed to TPO. */
	public boolean isConsentGiven() {
		return isEnabled();
	}
}
