/*
 * Screen for removing a child discount from a card. On creation it asks AdminInterface for the
 * card's admin info and answers through onReceivedAdminResult or onReceivedAdminError. From that
 * answer it either moves to ChildDiscountRegistActivity, asks the user to confirm removal, or
 * shows a result dialog. Confirming starts a UsimExecuterManager request with this activity as its
 * EventSink. onEvent and onStatus pack the outcome into a Bundle inside a Message and send it to
 * discountCardUnRegistHandler. The handler either repeats the admin lookup with isCreate false or
 * shows an error dialog. The isCreate flag, the progress dialog and the single mTmoneyDialog slot
 * are state shared by all of these paths.
 */
package com.fenlera.svc.apply.childdiscount.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.fenlera.R;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AdminResultPrefs;
import unnamed.ConfirmDialog;
import unnamed.DateUtils;
import unnamed.ErrorMessageResolver;
import unnamed.EventSink;
import unnamed.LoadingDialog3;
import unnamed.ReflectiveLogger;
import unnamed.ScreenLogActivity;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.UsimExecuterManager;

public class ChildDiscountUnRegistActivity extends ScreenLogActivity implements EventSink, DialogInterface.OnCancelListener, AdminInterface.OnAdminInterfaceListener {
	private final String TAG = ChildDiscountUnRegistActivity.class.getSimpleName();
	/**
	 * Progress indicator shown before each AdminInterface or UsimExecuterManager request and
	 * dismissed when a result or error arrives; every use checks it for null first.
	 */
	private LoadingDialog3 mTmoneyProgress;
	/**
	 * One slot reused by every dialog here. Each show method assigns it before calling show, and
	 * click listeners read the field when clicked, so a listener dismisses the dialog most
	 * recently stored in the field.
	 */
	private ConfirmDialog mTmoneyDialog;
	private TmoneyData tmoneyData;

	private AdminResultPrefs mAdminData;
	/**
	 * Written by requestAdminCardInfo and read by both admin callbacks. It decides whether an
	 * answer is handled as the first lookup (choose screen or ask to confirm) or as the check
	 * after removal (save stamp, report success).
	 */
	private boolean isCreate;

	public void startExcutionStatusChange(String statusCode, int nCode) {
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Registered as the cancel listener only by showErrorDialog, so cancelling the error
		// dialog closes the screen.
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tmoneyData = TmoneyData.getInstance(getApplicationContext());
		mAdminData = AdminResultPrefs.getInstance(getApplicationContext());
		mTmoneyProgress = new LoadingDialog3(ChildDiscountUnRegistActivity.this, getString(R.string.indicator_loading));
		// Cancelability comes from comparing a parsed decrypted value. Integer.parseInt throws
		// NumberFormatException if that text is not a number, which would abort onCreate.
		mTmoneyProgress.setCancelable(Integer.parseInt(StringCipher.decryptBytes7(1893836204, 1643550075, 1182492651, new byte[]{})) > 1);
		// The first lookup's isCreate value likewise comes from a parsed comparison. The handler
		// path below passes false explicitly.
		requestAdminCardInfo(Integer.parseInt(StringCipher.decryptBytes3(1572454851, 89026065, new byte[]{48})) > 0);
	}

	@Override
	public void onBackPressed() {
		// Closes the screen directly instead of calling super, so no other back handling runs.
		finish();
	}

	// Requests the admin card info; isCreate tells the result handler whether this is the first lookup
	private void requestAdminCardInfo(boolean isCreate) {
		if (mTmoneyProgress != null)
			mTmoneyProgress.show();
		// Must be set before the request is sent, because the callbacks read the field to know
		// which stage they are answering.
		this.isCreate = isCreate;
		AdminRequestData reqData = new AdminRequestData();
		AdminInterface adminInterface = new AdminInterface(getApplicationContext());
		// The listener is this activity, so the result comes back through onReceivedAdminResult or
		// onReceivedAdminError.
		adminInterface.setOnAdminInterfaceListener(this);
		adminInterface.requestAdminCardInfo(reqData);
	}

	@Override
	public void onReceivedAdminError(int errorCode, String errorMessage) {
		if (mTmoneyProgress != null)
			mTmoneyProgress.dismiss();

		// After a removal, a failed lookup still ends in the success dialog. On the first lookup,
		// the error text from AdminInterface is shown and its button closes the screen.
		if (!isCreate) {
			showSuccessDialog();
		} else {
			View.OnClickListener tmoneyListener = new View.OnClickListener() {
				public void onClick(View v) {
					mTmoneyDialog.dismiss();
					finish();
				}
			};
			mTmoneyDialog = new ConfirmDialog(ChildDiscountUnRegistActivity.this, errorMessage, tmoneyListener, getString(R.string.btn_check));
			mTmoneyDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes7(1893836204, 1643550075, 1182492651, new byte[]{})) > 1);
			mTmoneyDialog.show();
		}
	}

	@Override
	public void onReceivedAdminResult(AdminResult adminResult) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if (mTmoneyProgress != null)
			mTmoneyProgress.dismiss();

		String command = adminResult.getCommand();
		String expectedCommand = StringCipher.decryptBytes7(-326933193, 93922259, -920533517, new byte[]{});
		// The parameter-type and argument arrays are sized and indexed by comparisons on parsed
		// decrypted values. Their lengths must match the parameter list of the method looked up by
		// name, or getMethod or invoke throws.
		Class[] commandTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1572454851, 89026065, new byte[]{48})) > 0 ? 1 : 0];
		commandTypes[Integer.parseInt(StringCipher.decryptBytes7(1893836204, 1643550075, 1182492651, new byte[]{})) > 1 ? 1 : 0] = Object.class;
		// Looks up a method on the command's class by a decrypted name with the parameter types
		// above, then casts its result to Boolean. A null command throws NullPointerException at
		// getClass.
		Method commandCompare = command.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1995988140, 871661289), commandTypes);
		Object[] commandArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1572454851, 89026065, new byte[]{48})) > 0 ? 1 : 0];
		commandArgs[Integer.parseInt(StringCipher.decryptBytes7(1893836204, 1643550075, 1182492651, new byte[]{})) > 1 ? 1 : 0] = expectedCommand;
		// When this check fails, control skips to the success dialog without saving the stamp.
		if ((Boolean) commandCompare.invoke(command, commandArgs)) {
			if (isCreate) {
				String plCd = mAdminData.getPlCd();
				String firstPlCd = StringCipher.decryptBytes11(-475050401, 1130412829, 1272079417, new byte[]{}, 1921182477);
				Class[] plCdTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1572454851, 89026065, new byte[]{48})) > 0 ? 1 : 0];
				plCdTypes[Integer.parseInt(StringCipher.decryptBytes7(1893836204, 1643550075, 1182492651, new byte[]{})) > 1 ? 1 : 0] = Object.class;
				Method plCdCompare = plCd.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1995988140, 871661289), plCdTypes);
				Object[] plCdArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1572454851, 89026065, new byte[]{48})) > 0 ? 1 : 0];
				plCdArgs[Integer.parseInt(StringCipher.decryptBytes7(1893836204, 1643550075, 1182492651, new byte[]{})) > 1 ? 1 : 0] = firstPlCd;
				// Three nested checks follow: plCd against two decrypted values, then denoCd
				// against one. Only when all three return false is the removal confirmation shown.
				// Any true result falls through to the registration screen.
				if (!(Boolean) plCdCompare.invoke(plCd, plCdArgs)) {
					// Read again from the preferences rather than reusing plCd. A null plCd or
					// denoCd throws NullPointerException at getClass.
					String otherPlCd = mAdminData.getPlCd();
					String secondPlCd = StringCipher.decryptBytes1(new byte[]{}, 2069096061, -1419032105);
					Class[] otherPlCdTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1572454851, 89026065, new byte[]{48})) > 0 ? 1 : 0];
					otherPlCdTypes[Integer.parseInt(StringCipher.decryptBytes7(1893836204, 1643550075, 1182492651, new byte[]{})) > 1 ? 1 : 0] = Object.class;
					if (!(Boolean) otherPlCd.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1995988140, 871661289), otherPlCdTypes).invoke(otherPlCd, secondPlCd)) {
						String denoCd = mAdminData.getDenoCd();
						String expectedDenoCd = StringCipher.decryptBytes9(-447107118, new byte[]{}, -829202399, 2024123837, 2132844858);
						// Passes Object.class directly as the varargs parameter list rather than
						// through a built array.
						if (!(Boolean) denoCd.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1995988140, 871661289), Object.class).invoke(denoCd, expectedDenoCd)) {
							showUnRegistConfirmDialog();
							return;
						}
					}
				}
				// finish comes before overridePendingTransition, so the given animations apply to
				// this switch of screens.
				startActivity(new Intent(getApplicationContext(), ChildDiscountRegistActivity.class));
				finish();
				overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
				return;
			}
			// Reached only when the command check passed and isCreate is false, that is, on the
			// lookup repeated after a removal.
			AdminResultPrefs.getInstance(getApplicationContext()).saveTodayStamp();
		}
		showSuccessDialog();
	}

	private void showUnRegistConfirmDialog() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		View.OnClickListener tmoneyClose = new View.OnClickListener() {
			public void onClick(View v) {
				mTmoneyDialog.dismiss();
				finish();
			}
		};
		View.OnClickListener submitClick = new View.OnClickListener() {
			public void onClick(View v) {
				mTmoneyDialog.dismiss();
				requestUnRegist();
			}
		};
		// The registration time text is parsed with one decrypted pattern and reformatted with
		// another. That output is the single argument of the msg_info_80_03 format string.
		String approvalDate = DateUtils.formatDate(DateUtils.parseDateWithPattern(mAdminData.getDiscountRgtDtm(), StringCipher.decryptBytes4(new byte[]{}, 413221888, 836444793, 995178940)), StringCipher.decryptBytes9(1118045697, new byte[]{}, -1715040027, -1619376979, 2124552273));
		Object[] msgArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1572454851, 89026065, new byte[]{48})) > 0 ? 1 : 0];
		msgArgs[Integer.parseInt(StringCipher.decryptBytes7(1893836204, 1643550075, 1182492651, new byte[]{})) > 1 ? 1 : 0] = approvalDate;
		String msg = getString(R.string.msg_info_80_03, msgArgs);
		String cancelString = getString(R.string.btn_cancel);
		String closeString = getString(R.string.btn_check);
		// One listener closes the screen. The other dismisses the dialog and starts
		// requestUnRegist, which shows the progress dialog again.
		mTmoneyDialog = new ConfirmDialog(ChildDiscountUnRegistActivity.this, msg, tmoneyClose, submitClick, cancelString, closeString);
		mTmoneyDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes7(1893836204, 1643550075, 1182492651, new byte[]{})) > 1);
		mTmoneyDialog.setCancelable(Integer.parseInt(StringCipher.decryptBytes7(1893836204, 1643550075, 1182492651, new byte[]{})) > 1);
		mTmoneyDialog.show();
	}

	private void showErrorDialog(String message) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if (mTmoneyProgress != null)
			mTmoneyProgress.dismiss();

		View.OnClickListener tmoneyListener = new View.OnClickListener() {
			public void onClick(View v) {
				mTmoneyDialog.dismiss();
				finish();
			}
		};
		// Falls back to msg_err_80_04 when the message is null or when a no-argument method found
		// by decrypted name returns an Integer of zero or less. Because of the null check, the
		// reflective call never runs on null.
		if (message == null || ((Integer) message.getClass()
				.getMethod(StringCipher.decryptBytes12(-859224264, -1969653017, -1258281525, 1919868926, new byte[]{}),
						new Class[Integer.parseInt(StringCipher.decryptBytes7(1893836204, 1643550075, 1182492651, new byte[]{})) > 1 ? 1 : 0])
				.invoke(message, new Object[Integer.parseInt(StringCipher.decryptBytes7(1893836204, 1643550075, 1182492651, new byte[]{})) > 1 ? 1 : 0]))
				.intValue() <= 0)
			message = getString(R.string.msg_err_80_04);
		mTmoneyDialog = new ConfirmDialog(ChildDiscountUnRegistActivity.this, message, tmoneyListener, getString(R.string.btn_check));
		mTmoneyDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes7(1893836204, 1643550075, 1182492651, new byte[]{})) > 1);
		// Cancelling this dialog reaches onCancel, which finishes the activity.
		mTmoneyDialog.setOnCancelListener(ChildDiscountUnRegistActivity.this);
		mTmoneyDialog.show();
	}

	private void showSuccessDialog() {
		View.OnClickListener tmoneyClose = new View.OnClickListener() {
			public void onClick(View v) {
				mTmoneyDialog.dismiss();
				finish();
			}
		};
		// Used both after a confirmed removal and on paths where nothing was removed, such as when
		// the command check fails. Its only button closes the screen.
		mTmoneyDialog = new ConfirmDialog(ChildDiscountUnRegistActivity.this, getString(R.string.msg_info_80_04), tmoneyClose, getString(R.string.btn_check));
		mTmoneyDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes7(1893836204, 1643550075, 1182492651, new byte[]{})) > 1);
		mTmoneyDialog.show();
	}

	// Starts the unregistration request
	public void requestUnRegist() {
		if (mTmoneyProgress != null)
			mTmoneyProgress.show();
		UsimExecuterManager execManager = new UsimExecuterManager(getApplicationContext());
		// The request name is decrypted. Passing this makes the activity the EventSink whose
		// onEvent and onStatus receive the outcome.
		execManager.executeRequestH(StringCipher.decryptBytes7(-1973632901, 624558814, 1330428949, new byte[0]), this);
	}

	// Tmoney result
	@SuppressLint("HandlerLeak")
	Handler discountCardUnRegistHandler = new Handler() {
		// The no-argument Handler constructor binds to the Looper of the thread that constructed
		// the activity, so this method and the dialogs it opens run there. It also holds an
		// implicit reference to the activity, hence the suppressed lint.
		public void handleMessage(Message msg) {
			try {
				// Expects msg.obj to be the Bundle built by onEvent or onStatus. Any other object
				// throws ClassCastException, which the catch rethrows.
				Bundle response = (Bundle) msg.obj;
				String codeKey = StringCipher.decryptBytes1(new byte[]{}, -1804588922, -771121697);
				String codeGetterName = StringCipher.decryptBytes11(-1750469576, -1432608319, 516031999, new byte[]{}, -1600672620);
				Class[] codeGetterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1276473893, 1609238731)) > 0 ? 1 : 0];
				codeGetterTypes[Integer.parseInt(StringCipher.decryptBytes5(-329062815, new byte[]{}, -1677060644, 50381794)) > 1 ? 1 : 0] = String.class;
				Method codeGetter = response.getClass().getMethod(codeGetterName, codeGetterTypes);
				Object[] codeGetterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1276473893, 1609238731)) > 0 ? 1 : 0];
				codeGetterArgs[Integer.parseInt(StringCipher.decryptBytes5(-329062815, new byte[]{}, -1677060644, 50381794)) > 1 ? 1 : 0] = codeKey;
				// The code and the message are both read through the same single-String-parameter
				// getter name, with different decrypted keys.
				String resultCode = (String) codeGetter.invoke(response, codeGetterArgs);
				String messageKey = StringCipher.decryptBytes5(-1018603511, new byte[]{}, -1064070589, 175104335);
				String messageGetterName = StringCipher.decryptBytes11(-1750469576, -1432608319, 516031999, new byte[]{}, -1600672620);
				Class[] messageGetterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1276473893, 1609238731)) > 0 ? 1 : 0];
				messageGetterTypes[Integer.parseInt(StringCipher.decryptBytes5(-329062815, new byte[]{}, -1677060644, 50381794)) > 1 ? 1 : 0] = String.class;
				Method messageGetter = response.getClass().getMethod(messageGetterName, messageGetterTypes);
				Object[] messageGetterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1276473893, 1609238731)) > 0 ? 1 : 0];
				messageGetterArgs[Integer.parseInt(StringCipher.decryptBytes5(-329062815, new byte[]{}, -1677060644, 50381794)) > 1 ? 1 : 0] = messageKey;
				String resultMessage = (String) messageGetter.invoke(response, messageGetterArgs);
				String expectedCode = StringCipher.decryptBytes5(-329062815, new byte[]{}, -1677060644, 50381794);
				String compareName = StringCipher.decryptBytes7(-565439791, 1613792534, -720008691, new byte[]{});
				Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1276473893, 1609238731)) > 0 ? 1 : 0];
				compareTypes[Integer.parseInt(StringCipher.decryptBytes5(-329062815, new byte[]{}, -1677060644, 50381794)) > 1 ? 1 : 0] = Object.class;
				// The comparison is invoked on the expected code, so a null resultCode is passed
				// as the argument and cannot cause a NullPointerException at this point.
				if ((Boolean) expectedCode.getClass().getMethod(compareName, compareTypes).invoke(expectedCode, resultCode)) {
					// False makes the repeated lookup's callbacks take the post-removal branch:
					// stamp and success dialog, or success on error.
					requestAdminCardInfo(false);
					return;
				}
				showErrorDialog(resultMessage);
			} catch (Throwable thrown) {
				// Catches Throwable so checked reflection exceptions from handleMessage, which
				// cannot declare them, still propagate without being wrapped.
				throw rethrow(thrown);
			}
		}

		// Rethrows checked reflection exceptions unchanged
		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			// T is inferred as RuntimeException at the call site, so the compiler accepts an
			// unchecked cast. Erasure makes the cast a no-op at run time, so the original
			// Throwable is thrown as is. The RuntimeException return type only lets the caller
			// write throw.
			throw (T) thrown;
		}
	};

	@Override
	public void onEvent(String message, String statusCode, int nCode) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Builds the Message through a static no-argument method of a class loaded by decrypted
		// name, then casts the result to Message.
		Message msg = (Message) Class.forName(StringCipher.decryptBytes2(-1446645098, new byte[]{}, -1257585336))
				.getMethod(StringCipher.decryptBytes2(1827428162, new byte[]{}, 585483235),
						new Class[Integer.parseInt(StringCipher.decryptBytes7(1893836204, 1643550075, 1182492651, new byte[]{})) > 1 ? 1 : 0])
				.invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes7(1893836204, 1643550075, 1182492651, new byte[]{})) > 1 ? 1 : 0]);
		Bundle data = new Bundle();
		String codeKey = StringCipher.decryptBytes12(-1785571460, 1872936607, 1621143827, -1306717460, new byte[]{});
		// The Bundle value is decrypted text rather than any of this method's parameters.
		String codeValue = StringCipher.decryptBytes7(1893836204, 1643550075, 1182492651, new byte[]{});
		String putterName = StringCipher.decryptBytes4(new byte[]{}, -1537254580, 729673159, -735844493);
		// The array length is picked by a parsed comparison between 3 and 2. Only the two slots
		// chosen by the index expressions are filled, and the length must equal the two-String
		// parameter list of the put method.
		Class[] putterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1701465553, 1407787673, -776219958, new byte[]{}, 1148616065)) > 3 ? 3 : 2];
		putterTypes[Integer.parseInt(StringCipher.decryptBytes7(1893836204, 1643550075, 1182492651, new byte[]{})) > 1 ? 1 : 0] = String.class;
		putterTypes[Integer.parseInt(StringCipher.decryptBytes3(1572454851, 89026065, new byte[]{48})) > 0 ? 1 : 0] = String.class;
		Method putter = data.getClass().getMethod(putterName, putterTypes);
		Object[] putterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1701465553, 1407787673, -776219958, new byte[]{}, 1148616065)) > 3 ? 3 : 2];
		putterArgs[Integer.parseInt(StringCipher.decryptBytes7(1893836204, 1643550075, 1182492651, new byte[]{})) > 1 ? 1 : 0] = codeKey;
		putterArgs[Integer.parseInt(StringCipher.decryptBytes3(1572454851, 89026065, new byte[]{48})) > 0 ? 1 : 0] = codeValue;
		putter.invoke(data, putterArgs);
		// The Bundle rides in msg.obj, which handleMessage casts back to Bundle.
		msg.obj = data;
		String sendName = StringCipher.decryptBytes12(-1463990325, -706232627, 1579860004, -274905153, new byte[]{});
		Class[] sendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1572454851, 89026065, new byte[]{48})) > 0 ? 1 : 0];
		// Sends the message through a single-Message-parameter method of the handler looked up by
		// decrypted name. Its Boolean result is unboxed and discarded.
		sendTypes[Integer.parseInt(StringCipher.decryptBytes7(1893836204, 1643550075, 1182492651, new byte[]{})) > 1 ? 1 : 0] = Message.class;
		((Boolean) discountCardUnRegistHandler.getClass().getMethod(sendName, sendTypes).invoke(discountCardUnRegistHandler, msg)).booleanValue();
	}

	@Override
	public void onStatus(String message, String statusCode) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		StringBuilder builder = new StringBuilder();
		// The log line is built by four calls to a one-String method on the StringBuilder: prefix,
		// message, a separator and statusCode. A no-argument method then turns the chain into the
		// String passed to ReflectiveLogger.logPair.
		String logPrefix = StringCipher.decryptBytes6(987415009, -1836104587, new byte[]{}, 1027047349);
		Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1572454851, 89026065, new byte[]{48})) > 0 ? 1 : 0];
		prefixTypes[Integer.parseInt(StringCipher.decryptBytes7(1893836204, 1643550075, 1182492651, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method appendPrefix = builder.getClass().getMethod(StringCipher.decryptBytes6(1890720754, 1227505904, new byte[]{}, 2137731361), prefixTypes);
		Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1572454851, 89026065, new byte[]{48})) > 0 ? 1 : 0];
		prefixArgs[Integer.parseInt(StringCipher.decryptBytes7(1893836204, 1643550075, 1182492651, new byte[]{})) > 1 ? 1 : 0] = logPrefix;
		StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);
		Class[] messageTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1572454851, 89026065, new byte[]{48})) > 0 ? 1 : 0];
		messageTypes[Integer.parseInt(StringCipher.decryptBytes7(1893836204, 1643550075, 1182492651, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method appendMessage = withPrefix.getClass().getMethod(StringCipher.decryptBytes6(1890720754, 1227505904, new byte[]{}, 2137731361), messageTypes);
		Object[] messageArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1572454851, 89026065, new byte[]{48})) > 0 ? 1 : 0];
		messageArgs[Integer.parseInt(StringCipher.decryptBytes7(1893836204, 1643550075, 1182492651, new byte[]{})) > 1 ? 1 : 0] = message;
		StringBuilder withMessage = (StringBuilder) appendMessage.invoke(withPrefix, messageArgs);
		String separator = StringCipher.decryptBytes5(1543958514, new byte[]{}, 112048337, 1300568455);
		Class[] separatorTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1572454851, 89026065, new byte[]{48})) > 0 ? 1 : 0];
		separatorTypes[Integer.parseInt(StringCipher.decryptBytes7(1893836204, 1643550075, 1182492651, new byte[]{})) > 1 ? 1 : 0] = String.class;
		StringBuilder withSeparator = (StringBuilder) withMessage.getClass().getMethod(StringCipher.decryptBytes6(1890720754, 1227505904, new byte[]{}, 2137731361), separatorTypes).invoke(withMessage, separator);
		StringBuilder withStatus = (StringBuilder) withSeparator.getClass().getMethod(StringCipher.decryptBytes6(1890720754, 1227505904, new byte[]{}, 2137731361), String.class).invoke(withSeparator, statusCode);
		ReflectiveLogger.logPair(TAG, (String) withStatus.getClass().getMethod(StringCipher.decryptBytes2(-136730846, new byte[]{}, 210185401)).invoke(withStatus));
		// Uses the same class and method names as onEvent but with the varargs forms of getMethod
		// and invoke instead of prebuilt empty arrays.
		Message msg = (Message) Class.forName(StringCipher.decryptBytes2(-1446645098, new byte[]{}, -1257585336)).getMethod(StringCipher.decryptBytes2(1827428162, new byte[]{}, 585483235)).invoke(null);
		Bundle data = new Bundle();
		String codeKey = StringCipher.decryptBytes12(-1785571460, 1872936607, 1621143827, -1306717460, new byte[]{});
		// The parameter message is stored under codeKey, and statusCode under messageKey in the
		// next step.
		data.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1537254580, 729673159, -735844493), String.class, String.class).invoke(data, codeKey, message);
		String messageKey = StringCipher.decryptBytes10(246313191, -1380543942, new byte[]{}, -763710195, -1005370571);
		data.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1537254580, 729673159, -735844493), String.class, String.class).invoke(data, messageKey, statusCode);
		// A static Boolean method taking CharSequence, on a class loaded by name, is tested
		// against statusCode. When it returns true, the status-code entry is replaced by text from
		// ErrorMessageResolver.
		if ((Boolean) Class.forName(StringCipher.decryptBytes9(-946306631, new byte[]{}, 1688730897, 272969514, -1280258254)).getMethod(StringCipher.decryptBytes2(-1035512964, new byte[]{}, 1720348049), CharSequence.class).invoke(null, statusCode)) {
			// Built from the same cipher call as messageKey, so it names the same Bundle entry
			// that was just written.
			String resolvedMessageKey = StringCipher.decryptBytes10(246313191, -1380543942, new byte[]{}, -763710195, -1005370571);
			String resolvedMessage = ErrorMessageResolver.resolveErrorMessage(getApplicationContext(), message);
			data.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1537254580, 729673159, -735844493), String.class, String.class).invoke(data, resolvedMessageKey, resolvedMessage);
		}
		// Sent the same way as in onEvent, so handleMessage treats both callbacks' results
		// identically.
		msg.obj = data;
		((Boolean) discountCardUnRegistHandler.getClass().getMethod(StringCipher.decryptBytes12(-1463990325, -706232627, 1579860004, -274905153, new byte[]{}), Message.class).invoke(discountCardUnRegistHandler, msg)).booleanValue();
	}
}
