/*
 * A search screen for the customer-center FAQ that turns typed text into a web page load. SetEtc
 * wires the search button, the text field's editor action and the focus change to one search path.
 * That path shows a one-button dialog when the query is empty. Otherwise it URL-encodes the text,
 * appends it and m_strPay to the base path from UrlConfig, then calls LoadUrl and hides the
 * keyboard. SetWebView applies the WebView settings afterwards, and most view and settings calls
 * go through reflection using method names held in StringCipher.
 */
package com.fenlera.svc.customercenter.faq.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.webview.WebViewBackActivity;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLEncoder;

import unnamed.AppUiHelper;
import unnamed.ConfirmDialog;
import unnamed.DeviceInfoProvider;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import unnamed.UrlConfig;
import unnamed.ViewHelper;

public class FAQSearchActivity extends WebViewBackActivity {
	
	/**
	 * Tag passed to every ReflectiveLogger call in this class.
	 */
	private final String logTag = FAQSearchActivity.class.getSimpleName();
	private DeviceInfoProvider m_refMgr = null;
	/**
	 * Built once in SetEtc, shown when a search has empty text, dismissed by singleListener and by
	 * finish().
	 */
	private ConfirmDialog m_tmoneyDialog = null;

	private ImageButton m_imgBtn_search = null;
	private EditText m_editText_search = null;
	/**
	 * Computed once in SetEtc and appended as the last part of every search URL, so later locale
	 * changes do not affect it until the activity is recreated.
	 */
	private String m_strPay = null;

	public void SetEtc() {
		try {
			m_refMgr = ViewHelper.getInstance(this).getDeviceInfoProvider();
			
			// The dialog is created here and dismissed at once, so later searches only need to
			// call show() on the existing instance.
			m_tmoneyDialog = AppUiHelper.getInstance().showOneButtonDialogByResId(FAQSearchActivity.this, R.string.faq_no_text_alert, singleListener, R.string.btn_check, Integer.parseInt(StringCipher.unmask(1204559213, -1661570696, new byte[]{-61})) > 1);
			m_tmoneyDialog.dismiss();
			m_strPay = m_refMgr.getLocaleString(Integer.parseInt(StringCipher.unmask(1204559213, -1661570696, new byte[]{-61})) > 1);

			// These lookups need the content view to hold both ids. A null here makes the
			// reflective calls below fail, and sneakyThrow rethrows that failure out of onCreate.
			m_imgBtn_search = (ImageButton) findViewById(R.id.search_btn_right);

			m_editText_search = (EditText) findViewById(R.id.search_text);

			// the view setters are looked up by encrypted name and invoked reflectively
			Class<?> buttonClass = m_imgBtn_search.getClass();
			// The setter is found by name with one View.OnClickListener parameter and then invoked
			// with Onclick. An unknown name makes getMethod throw NoSuchMethodException, which
			// ends SetEtc.
			String clickSetterName = StringCipher.expand(new byte[]{}, -281066680, -369613280, 1886141536, 1113604399);
			Class<?>[] clickSetterTypes = new Class<?>[Integer.parseInt(StringCipher.decipher(326341458, 844888751, new byte[]{}, -192824818, -567159229)) > 0 ? 1 : 0];
			clickSetterTypes[Integer.parseInt(StringCipher.unmask(1204559213, -1661570696, new byte[]{-61})) > 1 ? 1 : 0] = View.OnClickListener.class;
			Method clickSetter = buttonClass.getMethod(clickSetterName, clickSetterTypes);
			Object[] clickSetterArgs = new Object[Integer.parseInt(StringCipher.decipher(326341458, 844888751, new byte[]{}, -192824818, -567159229)) > 0 ? 1 : 0];
			clickSetterArgs[Integer.parseInt(StringCipher.unmask(1204559213, -1661570696, new byte[]{-61})) > 1 ? 1 : 0] = Onclick;
			clickSetter.invoke(m_imgBtn_search, clickSetterArgs);

			// The int passed to the setter below is 3 or 4, chosen by comparing a parsed value
			// with 4.
			int intArgument = Integer.parseInt(StringCipher.decode(172028274, new byte[]{}, 90256583)) <= 4 ? 3 : 4;
			Class<?> editTextClass = m_editText_search.getClass();
			String intSetterName = StringCipher.resolve(-183324973, new byte[]{}, -40836766, 91610333, 397607987);
			Class<?>[] intSetterTypes = new Class<?>[Integer.parseInt(StringCipher.decipher(326341458, 844888751, new byte[]{}, -192824818, -567159229)) > 0 ? 1 : 0];
			intSetterTypes[Integer.parseInt(StringCipher.unmask(1204559213, -1661570696, new byte[]{-61})) > 1 ? 1 : 0] = int.class;
			Method intSetter = editTextClass.getMethod(intSetterName, intSetterTypes);
			Object[] intSetterArgs = new Object[Integer.parseInt(StringCipher.decipher(326341458, 844888751, new byte[]{}, -192824818, -567159229)) > 0 ? 1 : 0];
			// Unlike the other argument arrays, this slot is fixed at index 0.
			intSetterArgs[0] = intArgument;
			intSetter.invoke(m_editText_search, intSetterArgs);
				
			// A second int setter, looked up and invoked with 1 in a single expression.
			m_editText_search.getClass().getMethod(StringCipher.unscramble(new byte[]{}, -101568222, 743097580, 299670731), int.class).invoke(m_editText_search, 1);

			// Registers the keyboard-action handler that runs the same search as the button.
			m_editText_search.getClass().getMethod(StringCipher.unscramble(new byte[]{}, 2083780548, 1933441244, -1291260288), TextView.OnEditorActionListener.class).invoke(m_editText_search, new TextView.OnEditorActionListener() {
					
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					try {
						boolean handled = true;
						// The action id is compared with 3 or 2, chosen by a parsed value. These
						// numbers match EditorInfo's search and go action constants.
						if (actionId == (Integer.parseInt(StringCipher.unpack(-1988067433, -1852823807, 1493270508, new byte[]{})) > 2 ? 3 : 2)) {
							// The text is read through three reflective no-argument calls. The int
							// from the last call is tested against 0, and zero shows the
							// empty-query dialog instead of loading a page.
							Editable editable = (Editable) m_editText_search.getClass().getMethod(StringCipher.decipher(1630151863, -1727370107, new byte[]{}, 1557315383, 1511057200), new Class<?>[Integer.parseInt(StringCipher.unpack(1147882450, 1684529673, -518320134, new byte[]{})) > 1 ? 1 : 0]).invoke(m_editText_search, new Object[Integer.parseInt(StringCipher.unpack(1147882450, 1684529673, -518320134, new byte[]{})) > 1 ? 1 : 0]);
							String text = (String) editable.getClass().getMethod(StringCipher.unpack(488685518, 150695705, 826180913, new byte[]{}), new Class<?>[Integer.parseInt(StringCipher.unpack(1147882450, 1684529673, -518320134, new byte[]{})) > 1 ? 1 : 0]).invoke(editable, new Object[Integer.parseInt(StringCipher.unpack(1147882450, 1684529673, -518320134, new byte[]{})) > 1 ? 1 : 0]);
	
							if (((Integer) text.getClass().getMethod(StringCipher.deobfuscate(-959114331, -1930735076, -547141712, new byte[]{}, 742314707), new Class<?>[Integer.parseInt(StringCipher.unpack(1147882450, 1684529673, -518320134, new byte[]{})) > 1 ? 1 : 0]).invoke(text, new Object[Integer.parseInt(StringCipher.unpack(1147882450, 1684529673, -518320134, new byte[]{})) > 1 ? 1 : 0])).intValue() == 0) {
								m_tmoneyDialog.show();
							} else {
								try {
									// Encodes the raw field text with a charset named by
									// StringCipher. An unknown charset name throws
									// UnsupportedEncodingException, which is logged below, and no
									// page is loaded.
									String urlQuery = URLEncoder.encode(m_editText_search.getText().toString(), StringCipher.decrypt(new byte[]{}, -310130874, -503850902));
									// The URL is base path, fixed segment, encoded query, fixed
									// segment, then m_strPay. For example, the text "card fee" is
									// encoded as "card+fee" before it is joined. The same string
									// is logged and then loaded.
									ReflectiveLogger.logPair(logTag, StringCipher.reveal(34554013, new byte[]{}, 898562831, 38950628) + UrlConfig.getInstance(getApplicationContext()).getPathAj() + StringCipher.translate(947820387, -690462150, -1772055838, 1611302081, new byte[]{}) + urlQuery + StringCipher.restore(1446972946, -488962715, new byte[]{}, -940073137) + m_strPay);
									LoadUrl(UrlConfig.getInstance(getApplicationContext()).getPathAj() + StringCipher.translate(947820387, -690462150, -1772055838, 1611302081, new byte[]{}) + urlQuery + StringCipher.restore(1446972946, -488962715, new byte[]{}, -940073137) + m_strPay);
									// The keyboard is hidden only after LoadUrl returns without
									// throwing.
									hideKeyBoard();
								} catch (UnsupportedEncodingException e) {
									ReflectiveLogger.writeLog(logTag,ReflectiveLogger.getStackTraceString(e));
								}
							}
							// Returns handled (true) or false for the matched action, depending on
							// a parsed value compared with 0.
							return Integer.parseInt(StringCipher.unscramble(new byte[]{}, -1646100234, -1057364780, 1235347940)) <= 0 ? false : handled;
						}
						// Any other action id returns false or handled, depending on its own
						// parsed value, so the system may also process it.
						return Integer.parseInt(StringCipher.unpack(1147882450, 1684529673, -518320134, new byte[]{})) <= 1 ? false : handled;
					} catch (Throwable t) {
						// Reflection and runtime failures leave the listener unchecked through
						// sneakyThrow.
						throw sneakyThrow(t);
					}
				}
					
			});

			// Losing focus hides the keyboard, and gaining focus does nothing.
			m_editText_search.getClass().getMethod(StringCipher.reveal(-581063791, new byte[]{}, -1864237229, 446679658), View.OnFocusChangeListener.class).invoke(m_editText_search, new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (!hasFocus) {
						hideKeyBoard();
					}
				}
			});
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Handles clicks only when the integer read from v equals the search button's id, and other
	 * views are ignored. The empty-check, encoding and loading steps repeat the editor-action
	 * path.
	 */
	View.OnClickListener Onclick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				if (((Integer) v.getClass().getMethod(StringCipher.resolve(1089038057, new byte[]{}, -924031233, -1392660438, -1281415124), new Class<?>[Integer.parseInt(StringCipher.expand(new byte[]{}, -2033040953, -1392412167, 1107627559, 1378033605)) > 1 ? 1 : 0]).invoke(v, new Object[Integer.parseInt(StringCipher.expand(new byte[]{}, -2033040953, -1392412167, 1107627559, 1378033605)) > 1 ? 1 : 0])).intValue() == R.id.search_btn_right) {
					Editable editable = (Editable) m_editText_search.getClass().getMethod(StringCipher.translate(1635632138, 770918393, -256013587, -135590374, new byte[]{}), new Class<?>[Integer.parseInt(StringCipher.expand(new byte[]{}, -2033040953, -1392412167, 1107627559, 1378033605)) > 1 ? 1 : 0]).invoke(m_editText_search, new Object[Integer.parseInt(StringCipher.expand(new byte[]{}, -2033040953, -1392412167, 1107627559, 1378033605)) > 1 ? 1 : 0]);
					String text = (String) editable.getClass().getMethod(StringCipher.restore(1447545053, -1585836043, new byte[]{}, 862098744), new Class<?>[Integer.parseInt(StringCipher.expand(new byte[]{}, -2033040953, -1392412167, 1107627559, 1378033605)) > 1 ? 1 : 0]).invoke(editable, new Object[Integer.parseInt(StringCipher.expand(new byte[]{}, -2033040953, -1392412167, 1107627559, 1378033605)) > 1 ? 1 : 0]);
					if(((Integer) text.getClass().getMethod(StringCipher.deobfuscate(-1690255455, 646458000, -65813434, new byte[]{}, -776221066), new Class<?>[Integer.parseInt(StringCipher.expand(new byte[]{}, -2033040953, -1392412167, 1107627559, 1378033605)) > 1 ? 1 : 0]).invoke(text, new Object[Integer.parseInt(StringCipher.expand(new byte[]{}, -2033040953, -1392412167, 1107627559, 1378033605)) > 1 ? 1 : 0])).intValue() == 0){
						m_tmoneyDialog.show();
					}else{
						try {
							// This branch catches Exception, not only
							// UnsupportedEncodingException, so failures while building or loading
							// the URL are logged instead of rethrown.
							String urlQuery = URLEncoder.encode(m_editText_search.getText().toString(), StringCipher.reveal(-1528366904, new byte[]{}, 684408901, -1735270659));
							ReflectiveLogger.logPair(logTag, StringCipher.reveal(933971177, new byte[]{}, -1417212919, -2042267996) + UrlConfig.getInstance(getApplicationContext()).getPathAj() + StringCipher.decipher(-683164992, 250734436, new byte[]{}, 351826276, -1526787427) + urlQuery + StringCipher.unpack(-1441596285, -736517421, 886048551, new byte[]{}) + m_strPay);
							LoadUrl(UrlConfig.getInstance(getApplicationContext()).getPathAj() + StringCipher.decipher(-683164992, 250734436, new byte[]{}, 351826276, -1526787427) + urlQuery + StringCipher.unpack(-1441596285, -736517421, 886048551, new byte[]{}) + m_strPay);
							hideKeyBoard();
						} catch (Exception e) {
							ReflectiveLogger.writeLog(logTag,ReflectiveLogger.getStackTraceString(e));
						}
					}
				}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}
	};
	
	/**
	 * The null check covers clicks that arrive after finish() has cleared the dialog.
	 */
	private View.OnClickListener singleListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (m_tmoneyDialog != null)
				m_tmoneyDialog.dismiss();
		}
	};
	
	/**
	 * Applies WebView settings through reflection. Each block fetches the settings object again
	 * from GetTWebView, and a failed lookup or invoke ends onCreate through sneakyThrow.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	public void SetWebView() {
		try {
			WebSettings settings = GetTWebView().getSettings();
			// The flag passed to the first boolean settings setter depends on a parsed value
			// compared with 0.
			boolean enabled = Integer.parseInt(StringCipher.decipher(326341458, 844888751, new byte[]{}, -192824818, -567159229)) > 0;
			Class<?> settingsClass = settings.getClass();
			String booleanSetterName = StringCipher.translate(1749317897, 91324011, -2137067213, -1154842987, new byte[]{});
			Class<?>[] booleanSetterTypes = new Class<?>[Integer.parseInt(StringCipher.decipher(326341458, 844888751, new byte[]{}, -192824818, -567159229)) > 0 ? 1 : 0];
			booleanSetterTypes[Integer.parseInt(StringCipher.unmask(1204559213, -1661570696, new byte[]{-61})) > 1 ? 1 : 0] = boolean.class;
			Method booleanSetter = settingsClass.getMethod(booleanSetterName, booleanSetterTypes);
			Object[] booleanSetterArgs = new Object[Integer.parseInt(StringCipher.decipher(326341458, 844888751, new byte[]{}, -192824818, -567159229)) > 0 ? 1 : 0];
			booleanSetterArgs[Integer.parseInt(StringCipher.unmask(1204559213, -1661570696, new byte[]{-61})) > 1 ? 1 : 0] = enabled;
			booleanSetter.invoke(settings, booleanSetterArgs);

			WebSettings densitySettings = GetTWebView().getSettings();
			// MEDIUM is passed to the zoom-density setter found by the name below.
			WebSettings.ZoomDensity density = WebSettings.ZoomDensity.MEDIUM;
			Class<?> densitySettingsClass = densitySettings.getClass();
			String densitySetterName = StringCipher.reveal(-745801819, new byte[]{}, 1271091706, 788808168);
			Class<?>[] densitySetterTypes = new Class<?>[Integer.parseInt(StringCipher.decipher(326341458, 844888751, new byte[]{}, -192824818, -567159229)) > 0 ? 1 : 0];
			densitySetterTypes[Integer.parseInt(StringCipher.unmask(1204559213, -1661570696, new byte[]{-61})) > 1 ? 1 : 0] = WebSettings.ZoomDensity.class;
			Method densitySetter = densitySettingsClass.getMethod(densitySetterName, densitySetterTypes);
			Object[] densitySetterArgs = new Object[Integer.parseInt(StringCipher.decipher(326341458, 844888751, new byte[]{}, -192824818, -567159229)) > 0 ? 1 : 0];
			densitySetterArgs[Integer.parseInt(StringCipher.unmask(1204559213, -1661570696, new byte[]{-61})) > 1 ? 1 : 0] = density;
			densitySetter.invoke(densitySettings, densitySetterArgs);

			GetTWebView().setVerticalScrollbarOverlay(Integer.parseInt(StringCipher.decipher(326341458, 844888751, new byte[]{}, -192824818, -567159229)) > 0);

			WebSettings zoomSettings = GetTWebView().getSettings();
			// One boolean setter is invoked with true, then the initial scale is set to 1.
			// setInitialScale takes a percentage.
			zoomSettings.getClass().getMethod(StringCipher.decode(-2006069476, new byte[]{}, -1546857606), boolean.class).invoke(zoomSettings, true);
			GetTWebView().setInitialScale(1);

			WebSettings controlSettings = GetTWebView().getSettings();
			// A further boolean setter is invoked with false.
			controlSettings.getClass().getMethod(StringCipher.decode(2076131345, new byte[]{}, -79359491), boolean.class).invoke(controlSettings, false);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	


	/**
	 * super.finish() runs first, then references are cleared. The dialog is dismissed before it is
	 * dropped so its window does not stay open after the activity closes.
	 */
	@Override
	public void finish() {
		super.finish();
		m_strPay = null;
		m_refMgr = null;
		m_editText_search = null;
		if (m_tmoneyDialog != null) {
			m_tmoneyDialog.dismiss();
			m_tmoneyDialog = null;
		}
		m_refMgr = null;
	}


	/**
	 * SetEtc must run before SetWebView. The order matters because SetEtc creates the dialog and
	 * m_strPay that the search listeners read later when they call LoadUrl.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		SetEtc();
		SetWebView();
	}

	/**
	 * Gets the input method service by a name from StringCipher and the window token from the text
	 * field. It then invokes a two-argument method with the token and flags. Calling it after
	 * finish() has nulled m_editText_search fails, and the error is rethrown.
	 */
	public void hideKeyBoard() {
		try {
			InputMethodManager imm = (InputMethodManager) getSystemService(StringCipher.decode(-1858453076, new byte[]{}, -390893275));
			IBinder binder = (IBinder) m_editText_search.getClass().getMethod(StringCipher.translate(-1625061336, 1703629670, 1199941308, -263774867, new byte[]{}), new Class<?>[Integer.parseInt(StringCipher.unmask(1204559213, -1661570696, new byte[]{-61})) > 1 ? 1 : 0]).invoke(m_editText_search, new Object[Integer.parseInt(StringCipher.unmask(1204559213, -1661570696, new byte[]{-61})) > 1 ? 1 : 0]);
			// Flags are 0 or 1, chosen by a parsed value.
			int flags = Integer.parseInt(StringCipher.unmask(1204559213, -1661570696, new byte[]{-61})) > 1 ? 1 : 0;
			Class<?> immClass = imm.getClass();
			String hideMethodName = StringCipher.reveal(-1749094502, new byte[]{}, -2053686277, -79131341);
			// The parameter array holds 2 or 1 slots, chosen by a parsed value. The token and int
			// types fill the slots picked by the index expressions below.
			Class<?>[] hideMethodTypes = new Class<?>[Integer.parseInt(StringCipher.restore(694053086, -838804900, new byte[]{}, -899137927)) > 1 ? 2 : 1];
			hideMethodTypes[Integer.parseInt(StringCipher.unmask(1204559213, -1661570696, new byte[]{-61})) > 1 ? 1 : 0] = IBinder.class;
			hideMethodTypes[Integer.parseInt(StringCipher.decipher(326341458, 844888751, new byte[]{}, -192824818, -567159229)) > 0 ? 1 : 0] = int.class;
			Method hideMethod = immClass.getMethod(hideMethodName, hideMethodTypes);
			// The argument array holds 3 or 2 slots, chosen by another comparison on the same
			// parsed value.
			Object[] hideMethodArgs = new Object[Integer.parseInt(StringCipher.restore(694053086, -838804900, new byte[]{}, -899137927)) > 3 ? 3 : 2];
			hideMethodArgs[Integer.parseInt(StringCipher.unmask(1204559213, -1661570696, new byte[]{-61})) > 1 ? 1 : 0] = binder;
			hideMethodArgs[Integer.parseInt(StringCipher.decipher(326341458, 844888751, new byte[]{}, -192824818, -567159229)) <= 0 ? 0 : 1] = flags;
			((Boolean) hideMethod.invoke(imm, hideMethodArgs)).booleanValue();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// rethrows any throwable, checked or not, without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is erased at runtime, so the cast checks nothing and the original throwable propagates
		// unchanged. The RuntimeException return type lets callers write "throw sneakyThrow(t)" so
		// the compiler treats that path as ending.
		throw (T) thrown;
	}
}
