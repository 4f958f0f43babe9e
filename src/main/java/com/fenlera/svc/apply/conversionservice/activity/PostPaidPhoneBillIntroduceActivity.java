/*
 * Shows the introduction and application screen for a postpaid phone-bill payment service and
 * routes the user to the next step. The apply button checks the agreement box and stored setup
 * flags, and may cancel a registered automatic load through PrepaidLoadSettingInstance. It then
 * reads card information through UsimExecuterManager, whose listener packs the result into a
 * Bundle and passes it to tmoneyInfohandler. That handler picks the next screen: a refund screen
 * when the amount is positive, a dialog that launches or installs a companion app when it is not,
 * or an error dialog. Every dialog is kept in the one shared dialog field. Most framework calls go
 * through reflection, with method names and keys taken from StringCipher.
 */
package com.fenlera.svc.apply.conversionservice.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.ServiceSelectFromIntroActivity;
import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.refund.activity.RefundForConversionServiceActivity;
import com.fenlera.svc.gift.activity.GiftMainActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ConfirmDialog;
import unnamed.ErrorMessages;
import unnamed.ErrorMessageResolver;
import unnamed.PackageChecker;
import unnamed.ReflectiveLogger;
import unnamed.SetupInfoStore;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.TrackingActivity;
import unnamed.UsimExecuterManager;
import unnamed.LoadingDialog3;
import unnamed.AppUiHelper;
import unnamed.StoreLauncher;
import unnamed.ViewHelper;
import unnamed.CardInfoListener;

/**
 * Acts as the click listener for its own buttons and as the result listener for
 * PrepaidLoadSettingInstance, so all screen events and setting results come back to this one
 * object.
 */
public class PostPaidPhoneBillIntroduceActivity extends TrackingActivity implements
		View.OnClickListener,
		PrepaidLoadSettingInstance.$OnPrepaidLoadSettingListener {
	/**
	 * Preferences object fetched in onCreate, so it is null until then. onClick reads the
	 * automatic-load registration from it, and the success path reads the card-info feature flag.
	 */
	private TmoneyData prefs;
	ImageButton btn_left;
	TextView tv_title;

	CheckBox cbPostpaidPhoneBillServiceAgree;
	Button btnPostpaidPhoneBillServiceCancel;
	Button btnPostpaidPhoneBillServiceApply;

	/**
	 * Read from the launching Intent in onCreate with a default. It is written back into every
	 * Intent this screen starts, so the next screen knows where the flow began, and onBackPressed
	 * uses it to pick which selection screen to return to.
	 */
	private int mServiceJoinFrom;
	/**
	 * Simple class name, used as the log tag in onClick and in the catch around moveTaskToBack.
	 */
	private final String tag = getClass().getSimpleName();

	/**
	 * Only one dialog is tracked at a time; each show method overwrites this field. Listeners
	 * dismiss the field's current value when clicked, not the instance they were attached to.
	 */
	private ConfirmDialog dialog;
	/**
	 * Runs the card-information read in onPrepaidLoadSettingSuccess; created in onCreate from the
	 * application context.
	 */
	private UsimExecuterManager mTmoney;
	/**
	 * Created in onCreate with this activity as its listener, so unRegiAutoLoad must not run
	 * before onCreate.
	 */
	private PrepaidLoadSettingInstance mPrepaidLoadSettingInstance;
	/**
	 * Loading indicator shown by unRegiAutoLoad and dismissed by both setting callbacks and by
	 * showErrorDialog. Its cancelable flags are set in onCreate.
	 */
	private LoadingDialog3 mTmoneyProgressDialog;

	/**
	 * Built with the no-argument Handler constructor, so it is tied to the Looper of the thread
	 * that creates the activity. The CardInfoListener callbacks hand it their Bundle so the
	 * dialogs are shown on that thread.
	 */
	@SuppressLint("HandlerLeak")
	Handler tmoneyInfohandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Expects msg.obj to be the Bundle built by one of the CardInfoListener callbacks; a
			// different object fails the cast, and the catch rethrows that failure.
			try {
				// Three values are read from the Bundle: a status string, an error-text string and
				// an integer amount. Each is read with a one-argument Bundle method looked up by
				// name, with argument arrays sized by StringCipher comparisons.
				Bundle b = (Bundle) msg.obj;
				String statusKey = StringCipher.decryptBytes2(-1742429233,
						new byte[]{}, -2033299933);
				String statusMethodName = StringCipher.decryptBytes4(new byte[]{},
						687837120, 769857881, 1007461687);
				Class[] statusTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(
						-817606633, -1888381844, -1488617226, new byte[]{42})) > 0 ? 1 : 0];
				statusTypes[Integer.parseInt(StringCipher.decryptBytes3(-1835913053,
						454528482, new byte[]{})) > 1 ? 1 : 0] = String.class;
				// The same method-name arguments are used here and for the error text below, so
				// both strings are read through the same Bundle getter with different keys.
				Method statusGetter = b.getClass().getMethod(statusMethodName, statusTypes);
				Object[] statusArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(
						-817606633, -1888381844, -1488617226, new byte[]{42})) > 0 ? 1 : 0];
				statusArgs[Integer.parseInt(StringCipher.decryptBytes3(-1835913053,
						454528482, new byte[]{})) > 1 ? 1 : 0] = statusKey;
				String status = (String) statusGetter.invoke(b, statusArgs);

				String errMsgKey = StringCipher.decryptBytes3(-900437962, 1040101814,
						new byte[]{});
				String errMsgMethodName = StringCipher.decryptBytes4(new byte[]{},
						687837120, 769857881, 1007461687);
				Class[] errMsgTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(
						-817606633, -1888381844, -1488617226, new byte[]{42})) > 0 ? 1 : 0];
				errMsgTypes[Integer.parseInt(StringCipher.decryptBytes3(-1835913053,
						454528482, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method errMsgGetter = b.getClass().getMethod(errMsgMethodName, errMsgTypes);
				Object[] errMsgArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(
						-817606633, -1888381844, -1488617226, new byte[]{42})) > 0 ? 1 : 0];
				errMsgArgs[Integer.parseInt(StringCipher.decryptBytes3(-1835913053,
						454528482, new byte[]{})) > 1 ? 1 : 0] = errMsgKey;
				String strErrMsg = (String) errMsgGetter.invoke(b, errMsgArgs);

				String amountKey = StringCipher.decryptBytes4(new byte[]{},
						316535036, -397559444, 718359406);
				String amountMethodName = StringCipher.decryptBytes1(new byte[]{},
						-1900622969, -1343851318);
				Class[] amountTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(
						-817606633, -1888381844, -1488617226, new byte[]{42})) > 0 ? 1 : 0];
				amountTypes[Integer.parseInt(StringCipher.decryptBytes3(-1835913053,
						454528482, new byte[]{})) > 1 ? 1 : 0] = String.class;
				// The Bundle method's result is unboxed to int. If it returns null, unboxing
				// throws and the catch rethrows the exception.
				int amount = (Integer) b.getClass()
						.getMethod(amountMethodName, amountTypes)
						.invoke(b, amountKey);

				String expectedStatus = StringCipher.decryptBytes3(-1835913053,
						454528482, new byte[]{});
				// A Boolean-returning String method takes status as its Object argument and
				// decides the branch. Only a match goes on to the amount test; any other status
				// shows the error text.
				if ((Boolean) expectedStatus.getClass()
						.getMethod(
								StringCipher.decryptBytes12(1816018842, 1050092810,
										-1479396820, 1413185740, new byte[]{}),
								Object.class).invoke(expectedStatus, status)) {
					// Positive amount, for example 5000, leads to the refund dialog. Zero or a
					// negative value leads to the dialog that starts the companion app.
					if (amount > 0) {
						showRefundDialog();
					} else {
						showPostpaidPhoneBillUseDialog();
					}
				} else {
					// strErrMsg may be null when the Bundle lacks that key; it is passed on to
					// ConfirmDialog unchanged.
					showErrorDialog(strErrMsg);
				}
			} catch (Throwable t) {
				// Reflection throws checked exceptions that handleMessage cannot declare, so they
				// leave unchanged through sneakyThrow.
				throw sneakyThrow(t);
			}
		}
	};

	/**
	 * Shown when apply is pressed with the agreement box unchecked. It has a single check button
	 * that only closes the dialog, so the user stays on this screen.
	 */
	private void showAgreeDialog() {
		View.OnClickListener confirmListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		};
		this.dialog = new ConfirmDialog(
				this,
				getString(R.string.msg_info_84_04),
				confirmListener,
				getString(
						R.string.btn_check));
		// The flag is the result of a StringCipher comparison, not a literal. The same expression
		// sets the touch-outside and cancelable flags in every dialog here, so changing it changes
		// them all.
		this.dialog
				.setCanceledOnTouchOutside
						(Integer.parseInt(StringCipher.decryptBytes7(2135492485,
						1415289027, -1625519815, new byte[]{81})) > 1 ? true : false);
		this.dialog.show();
	}

	/**
	 * Two-button form. It replaces the shared dialog field before showing, so any dialog still in
	 * the field is no longer reachable from it.
	 */
	private void showDialog(String msg, View.OnClickListener cancelListener,
							View.OnClickListener confirmListener, String cancelMessage,
							String confirmMessage) {
		this.dialog = new ConfirmDialog(this,
				msg, cancelListener, confirmListener,
				cancelMessage, confirmMessage);
		this.dialog
				.setCanceledOnTouchOutside
						(Integer.parseInt(StringCipher.decryptBytes7(2135492485,
						1415289027, -1625519815, new byte[]{81})) > 1 ? true : false);
		this.dialog.show();
	}

	/**
	 * Convenience form that adds a cancel button which only closes the dialog, labelled with the
	 * standard cancel string.
	 */
	private void showDialog(String message, View.OnClickListener confirmListener,
							String confirmMessage) {
		View.OnClickListener cancelListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		};
		showDialog(message, cancelListener, confirmListener,
				getString(R.string.btn_cancel), confirmMessage);
	}

	/**
	 * Reached from the handler and from onPrepaidLoadSettingFail. It closes the loading indicator
	 * first so it does not stay open behind the error.
	 */
	private void showErrorDialog(String strErrMsg) {
		// Null check keeps this usable if it is ever reached before onCreate has built the
		// indicator.
		if (mTmoneyProgressDialog != null) {
			mTmoneyProgressDialog.dismiss();
		}
		View.OnClickListener cancelListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null) {
					dialog.dismiss();
				}
			}
		};
		this.dialog = new ConfirmDialog(
				this,
				strErrMsg,
				cancelListener,
				getString(
						R.string.btn_check));
		this.dialog
				.setCanceledOnTouchOutside
						(Integer.parseInt(StringCipher.decryptBytes7(2135492485,
						1415289027, -1625519815, new byte[]{81})) > 1 ? true : false);
		this.dialog.show();
	}

	/**
	 * Builds one of two dialogs, depending on whether the package named by
	 * R.string.tsmartpay_package is installed. With the package present, confirm starts that app.
	 * Without it, confirm opens an app store page.
	 */
	private void showPostpaidPhoneBillUseDialog() {
		View.OnClickListener cancelListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		};

		// Builds an explicit Intent to the companion app's launcher component. It sets an action
		// string, two String values through the same one-String Intent method, the component, and
		// an int through a one-int Intent method.
		View.OnClickListener confirmListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					dialog.dismiss();
					Intent startIntent = new Intent(
							StringCipher.decryptBytes1(new byte[]{}, -1633462094,
									-90678150));

					String firstValue = StringCipher.decryptBytes8(new byte[]{},
							-2135052700, 1436694769, -1411404869, -441261437);
					String firstMethodName = StringCipher.decryptBytes4(new byte[]{},
							1383470549, 1145363325, -385493175);
					Class[] firstTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(
							-30661182, new byte[]{39}, -1238950734, 1216833985,
							541529140)) > 0 ? 1 : 0];
					firstTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{},
							823546858, 230360790, 536673156, 62963354)) > 1 ? 1 : 0] = String.class;
					Method firstMethod = startIntent.getClass().getMethod(firstMethodName, firstTypes);
					Object[] firstArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(
							-30661182, new byte[]{39}, -1238950734, 1216833985,
							541529140)) > 0 ? 1 : 0];
					firstArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{},
							823546858, 230360790, 536673156, 62963354)) > 1 ? 1 : 0] = firstValue;
					firstMethod.invoke(startIntent, firstArgs);

					String secondValue = StringCipher.decryptBytes12(-597157909,
							1174228910, -734311411, 777283952, new byte[]{});
					String secondMethodName = StringCipher.decryptBytes4(new byte[]{},
							1383470549, 1145363325, -385493175);
					Class[] secondTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(
							-30661182, new byte[]{39}, -1238950734, 1216833985,
							541529140)) > 0 ? 1 : 0];
					secondTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{},
							823546858, 230360790, 536673156, 62963354)) > 1 ? 1 : 0] = String.class;
					Method secondMethod = startIntent.getClass().getMethod(secondMethodName, secondTypes);
					Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(
							-30661182, new byte[]{39}, -1238950734, 1216833985,
							541529140)) > 0 ? 1 : 0];
					secondArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{},
							823546858, 230360790, 536673156, 62963354)) > 1 ? 1 : 0] = secondValue;
					secondMethod.invoke(startIntent, secondArgs);

					// Package and class names both come from string resources, so the target is
					// set by resources rather than code.
					ComponentName cn = new ComponentName(
							PostPaidPhoneBillIntroduceActivity.this.getString(R.string.tsmartpay_package),
							PostPaidPhoneBillIntroduceActivity.this.getString(R.string.tsmartpay_package_launcher));
					String componentMethodName = StringCipher.decryptBytes6(504304775,
							-1856670429, new byte[]{}, 1147136613);
					Class[] componentTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(
							-30661182, new byte[]{39}, -1238950734, 1216833985,
							541529140)) > 0 ? 1 : 0];
					componentTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{},
							823546858, 230360790, 536673156, 62963354)) > 1 ? 1 : 0] = ComponentName.class;
					startIntent.getClass()
							.getMethod(componentMethodName, componentTypes)
							.invoke(startIntent, cn);
					// The int 268435456 is passed through a one-int Intent method whose name comes
					// from StringCipher.
					startIntent.getClass()
							.getMethod(
									StringCipher.decryptBytes10(1826324927,
											648818330, new byte[]{}, -1918408173,
											2123168379), int.class)
							.invoke(startIntent, 268435456);
					// Only ActivityNotFoundException is handled locally, with a toast; any other
					// failure reaches the outer catch and is rethrown.
					try {
						startActivity(startIntent);
						// When the flow started from join-from value 2 or 3, the MainActivity held
						// in the static MainContext is finished too, if one is set.
						if (mServiceJoinFrom == 2 || mServiceJoinFrom == 3) {
							if (MainActivity.MainContext != null) {
								((MainActivity) MainActivity.MainContext).finish();
							}
						}
						// moveTaskToBack failures are only logged, so finish and the process kill
						// still run.
						try {
							moveTaskToBack(true);
						} catch (Exception e) {
							ReflectiveLogger.writeLog(tag,
									ReflectiveLogger.getStackTraceString(e));
						}
						finish();

						// Ends this app's whole process right after handing control to the
						// companion app; nothing after this point in the flow runs.
						android.os.Process.killProcess(android.os.Process.myPid());
					} catch (ActivityNotFoundException e) {
						// Toast uses the application context because this listener runs while the
						// dialog is being closed.
						AppUiHelper
								.getInstance()
								.showToast(
										PostPaidPhoneBillIntroduceActivity.this
												.getApplicationContext(),
										getString(R.string.msg_info_83_15));
					}
				} catch (Throwable t) {
					throw sneakyThrow(t);
				}
			}
		};
		// Used when the companion package is missing: it opens the Intent from
		// StoreLauncher.getStoreIntent.
		View.OnClickListener confirmListener2 = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					dialog.dismiss();
					try {
						// Any exception from building or starting the store Intent is caught, and
						// the user is told with a toast instead.
						startActivity(StoreLauncher
								.getStoreIntent(getApplicationContext()));
					} catch (Exception e) {
						// Toast text is built by two one-String StringBuilder calls: the store
						// package name first, then the msg_err_03_02 text. A no-argument
						// StringBuilder method then produces the String.
						String storeName = StoreLauncher
								.getStorePackageName(getApplicationContext());
						AppUiHelper appUi = AppUiHelper.getInstance();
						Context applicationContext = getApplicationContext();
						StringBuilder builder = new StringBuilder();

						String builderMethodName = StringCipher.decryptBytes4(
								new byte[]{}, -1484228458, -43428429, -922788224);
						Class[] nameTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(
								1633837385, -1781475206, new byte[]{122},
								-1884383012, 1259926006)) > 0 ? 1 : 0];
						nameTypes[Integer.parseInt(StringCipher.decryptBytes3(-1024278887,
								1242158505, new byte[]{})) > 1 ? 1 : 0] = String.class;
						Method nameMethod = builder.getClass().getMethod(builderMethodName, nameTypes);
						Object[] nameArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(
								1633837385, -1781475206, new byte[]{},
								-1884383012, 1259926006)) > 0 ? 1 : 0];
						nameArgs[Integer.parseInt(StringCipher.decryptBytes3(-1024278887,
								1242158505, new byte[]{})) > 1 ? 1 : 0] = storeName;
						StringBuilder nameBuilder = (StringBuilder) nameMethod.invoke(builder, nameArgs);

						String errMsg = getString(R.string.msg_err_03_02);
						String errMethodName = StringCipher.decryptBytes4(
								new byte[]{}, -1484228458, -43428429, -922788224);
						Class[] errTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(
								1633837385, -1781475206, new byte[]{},
								-1884383012, 1259926006)) > 0 ? 1 : 0];
						errTypes[Integer.parseInt(StringCipher.decryptBytes3(-1024278887,
								1242158505, new byte[]{})) > 1 ? 1 : 0] = String.class;
						Method errMethod = nameBuilder.getClass().getMethod(errMethodName, errTypes);
						Object[] errArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(
								1633837385, -1781475206, new byte[]{},
								-1884383012, 1259926006)) > 0 ? 1 : 0];
						errArgs[Integer.parseInt(StringCipher.decryptBytes3(-1024278887,
								1242158505, new byte[]{})) > 1 ? 1 : 0] = errMsg;
						StringBuilder messageBuilder = (StringBuilder) errMethod.invoke(nameBuilder, errArgs);

						appUi.showToast(
								applicationContext,
								(String) messageBuilder.getClass()
										.getMethod(
												StringCipher.decryptBytes3(
														988167438, 997429979,
														new byte[]{}),
												new Class[Integer.parseInt(StringCipher
														.decryptBytes3(-1024278887,
																1242158505,
																new byte[]{})) > 1 ? 1 : 0])
										.invoke(messageBuilder,
												new Object[Integer.parseInt(StringCipher
														.decryptBytes3(-1024278887,
																1242158505,
																new byte[]{})) > 1 ? 1 : 0]));
					}
				} catch (Throwable t) {
					throw sneakyThrow(t);
				}
			}
		};
		// Both branches share cancelListener and the cancel label; only the message, the confirm
		// action and its label (run or install) differ.
		if (PackageChecker
				.isInstalled(getApplicationContext(),
						getString(R.string.tsmartpay_package))) {
			this.dialog = new ConfirmDialog(this,
					getString(R.string.msg_info_83_13),
					cancelListener, confirmListener,
					getString(R.string.btn_cancel),
					getString(R.string.btn_run));
		} else {
			this.dialog = new ConfirmDialog(this,
					getString(R.string.msg_info_83_14),
					cancelListener, confirmListener2,
					getString(R.string.btn_cancel),
					getString(R.string.btn_install));
		}
		this.dialog
				.setCanceledOnTouchOutside
						(Integer.parseInt(StringCipher.decryptBytes7(2135492485,
						1415289027, -1625519815, new byte[]{81})) > 1 ? true : false);
		// Unlike most dialogs here, this one also sets its cancelable flag from the same
		// StringCipher comparison.
		this.dialog
				.setCancelable
						(Integer.parseInt(StringCipher.decryptBytes7(2135492485,
						1415289027, -1625519815, new byte[]{81})) > 1 ? true : false);
		this.dialog.show();
	}

	/**
	 * Reached from the handler when the amount is positive. Confirm leaves for the refund screen
	 * through startActivityReFund, and the extra cancel button only closes the dialog.
	 */
	private void showRefundDialog() {
		View.OnClickListener confirmListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				PostPaidPhoneBillIntroduceActivity.this
						.startActivityReFund();
			}
		};

		this.showDialog(getString(R.string.msg_info_83_12),
				confirmListener,
				getString(R.string.btn_check));
	}

	/**
	 * Shown from onClick when SetupInfoStore.checkBothFlags is false. Confirm opens
	 * GiftMainActivity, and this screen stays open underneath.
	 */
	private void showSimpleSetupTerminateDialog() {
		View.OnClickListener confirmListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					dialog.dismiss();
					Intent startIntent = new Intent(
							PostPaidPhoneBillIntroduceActivity.this.getApplicationContext(),
							GiftMainActivity.class);
					String extraName = StringCipher.decryptBytes2(-664995358,
							new byte[]{}, 1018777692);

					// Service id is 3 when the parsed StringCipher value is at most 4, otherwise
					// 4. It goes into the Intent with a (String, int) method.
					int serviceId = (Integer.parseInt(StringCipher.decryptBytes8(
							new byte[]{}, -712117811, -1136526307, 1712180061, 446653763)) <= 4 ? 3
							: 4);

					String putMethodName = StringCipher.decryptBytes2(2042990875,
							new byte[]{}, -1799218456);
					Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes7(
							1406513641, 1651476563, 688561525, new byte[]{72})) > 1 ? 2 : 1];
					types[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{},
							-287972977, 334157051, -1912685204)) > 1 ? 1 : 0] = String.class;
					types[Integer.parseInt(StringCipher.decryptBytes5(-354148963,
							new byte[]{}, 270189244, -1242949176)) > 0 ? 1 : 0] = int.class;
					Method putMethod = startIntent.getClass().getMethod(putMethodName, types);
					Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(
							1406513641, 1651476563, 688561525, new byte[]{72})) > 1 ? 2 : 1];
					args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{},
							-287972977, 334157051, -1912685204)) > 1 ? 1 : 0] = extraName;
					args[Integer.parseInt(StringCipher.decryptBytes5(-354148963,
							new byte[]{}, 270189244, -1242949176)) <= 0 ? 0 : 1] = serviceId;
					putMethod.invoke(startIntent, args);
					// The transition override must follow startActivity to apply to that launch.
					PostPaidPhoneBillIntroduceActivity.this.startActivity(startIntent);
					PostPaidPhoneBillIntroduceActivity.this.overridePendingTransition(
							R.anim.anim_next_in,
							R.anim.anim_next_out);
				} catch (Throwable t) {
					throw sneakyThrow(t);
				}
			}
		};

		this.showDialog(
				getString(R.string.postpaid_common_msg_4),
				confirmListener,
				getString(R.string.setting_abandon));
	}

	/**
	 * Shown when an automatic load is registered. message comes from
	 * ErrorMessages.getStatusMessage, and confirm starts the cancellation.
	 */
	private void showUnRegiAutoLoadDialog(String message) {
		View.OnClickListener confirmListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null) {
					dialog.dismiss();
				}
				// Closes the dialog before starting the cancellation so that the loading indicator
				// shown by unRegiAutoLoad is the only thing on screen.
				PostPaidPhoneBillIntroduceActivity.this.unRegiAutoLoad();
			}
		};

		View.OnClickListener cancelListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null) {
					dialog.dismiss();
				}
			}
		};
		this.dialog = new ConfirmDialog(
				this,
				message,
				cancelListener,
				confirmListener,
				getString(
						R.string.btn_cancel),
				getString(
						R.string.btn_check));
		this.dialog
				.setCanceledOnTouchOutside
						(Integer.parseInt(StringCipher.decryptBytes7(2135492485,
						1415289027, -1625519815, new byte[]{81})) > 1 ? true : false);
		this.dialog.show();
	}

	/**
	 * Starts RefundForConversionServiceActivity with two int extras, then finishes this activity
	 * so back does not return here.
	 */
	private void startActivityReFund() {
		try {
			Intent newAct = new Intent(getApplicationContext(),
					RefundForConversionServiceActivity.class);
			String extraName = StringCipher.decryptBytes2(-2055953597,
					new byte[]{}, 1237060207);
			// Extra value is 3 when the parsed StringCipher value is above 2, otherwise 2.
			int extraValue = Integer.parseInt(StringCipher.decryptBytes8(
					new byte[]{}, -1622381012, -1142314783, -309647119, -1175484885)) > 2 ? 3
					: 2;
			String putMethodName = StringCipher.decryptBytes10(1149347606, 448276092,
					new byte[]{}, 1760498950, -358171673);
			Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes6(
					8505498, -432044888, new byte[]{}, -924544216)) > 1 ? 2 : 1];
			types[Integer.parseInt(StringCipher.decryptBytes7(2135492485, 1415289027,
					-1625519815, new byte[]{81})) > 1 ? 1 : 0] = String.class;
			types[Integer.parseInt(StringCipher.decryptBytes3(-197379300, -536692447,
					new byte[]{})) > 0 ? 1 : 0] = int.class;
			Method putMethod = newAct.getClass().getMethod(putMethodName, types);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(
					8505498, -432044888, new byte[]{}, -924544216)) > 3 ? 3 : 2];
			args[Integer.parseInt(StringCipher.decryptBytes7(2135492485, 1415289027,
					-1625519815, new byte[]{81})) > 1 ? 1 : 0] = extraName;
			args[Integer.parseInt(StringCipher.decryptBytes3(-197379300, -536692447,
					new byte[]{})) > 0 ? 1 : 0] = extraValue;
			putMethod.invoke(newAct, args);

			// Key built with the same StringCipher arguments as the join-from key read in
			// onCreate, and the join-from value is passed on unchanged.
			String joinFromName = StringCipher.decryptBytes6(-1283346643,
					-476161766, new byte[]{}, 1985130366);
			int serviceJoinFrom = this.mServiceJoinFrom;
			String joinFromMethodName = StringCipher.decryptBytes10(1149347606, 448276092,
					new byte[]{}, 1760498950, -358171673);
			Class[] joinFromTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(
					8505498, -432044888, new byte[]{}, -924544216)) <= 3 ? 2 : 3];
			joinFromTypes[Integer.parseInt(StringCipher.decryptBytes7(2135492485, 1415289027,
					-1625519815, new byte[]{81})) > 1 ? 1 : 0] = String.class;
			joinFromTypes[Integer.parseInt(StringCipher.decryptBytes3(-197379300, -536692447,
					new byte[]{})) > 0 ? 1 : 0] = int.class;
			newAct.getClass()
					.getMethod(joinFromMethodName, joinFromTypes)
					.invoke(newAct, joinFromName, serviceJoinFrom);
			this.startActivity(newAct);
			this.overridePendingTransition(R.anim.anim_next_in,
					R.anim.anim_next_out);
			finish();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * The result arrives later through onPrepaidLoadSettingSuccess or onPrepaidLoadSettingFail,
	 * and both dismiss the indicator shown here.
	 */
	private void unRegiAutoLoad() {
		mTmoneyProgressDialog.show();
		mPrepaidLoadSettingInstance.unRegiAutoLoad();
	}

	/**
	 * Replaces the default back action: it starts a service selection screen, passes the join-from
	 * value on, logs it, and finishes this activity.
	 */
	@Override
	public void onBackPressed() {
		try {
			Intent startIntent;
			// Compared value is 1 or 0, chosen by a StringCipher comparison. A match returns to
			// the intro-side selection screen; any other value, including the default set in
			// onCreate when it differs, goes to the main-side one.
			if (this.mServiceJoinFrom == (Integer.parseInt(StringCipher.decryptBytes3(
					-197379300, -536692447, new byte[]{})) > 0 ? 1 : 0)) {
				startIntent = new Intent(getApplicationContext(),
						ServiceSelectFromIntroActivity.class);
			} else {
				startIntent = new Intent(getApplicationContext(),
						ServiceSelectFromMainActivity.class);
			}
			String joinFromName = StringCipher.decryptBytes6(-1283346643,
					-476161766, new byte[]{}, 1985130366);
			int serviceJoinFrom = this.mServiceJoinFrom;
			String putMethodName = StringCipher.decryptBytes10(1149347606, 448276092,
					new byte[]{}, 1760498950, -358171673);
			Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes6(
					8505498, -432044888, new byte[]{}, -924544216)) <= 3 ? 2 : 3];
			types[Integer.parseInt(StringCipher.decryptBytes7(2135492485, 1415289027,
					-1625519815, new byte[]{81})) > 1 ? 1 : 0] = String.class;
			types[Integer.parseInt(StringCipher.decryptBytes3(-197379300, -536692447,
					new byte[]{})) > 0 ? 1 : 0] = int.class;
			Method putMethod = startIntent.getClass().getMethod(putMethodName, types);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(
					8505498, -432044888, new byte[]{}, -924544216)) > 1 ? 2 : 1];
			args[Integer.parseInt(StringCipher.decryptBytes7(2135492485, 1415289027,
					-1625519815, new byte[]{81})) > 1 ? 1 : 0] = joinFromName;
			args[Integer.parseInt(StringCipher.decryptBytes3(-197379300, -536692447,
					new byte[]{})) > 0 ? 1 : 0] = serviceJoinFrom;
			putMethod.invoke(startIntent, args);

			// Log text is a StringCipher prefix followed by the join-from int, appended through
			// StringBuilder methods looked up by the same name with String and int parameter
			// types.
			StringBuilder builder = new StringBuilder();
			String logPrefix = StringCipher.decryptBytes12(-1627882699, -672716521,
					-206729832, -135928380, new byte[]{});
			String builderMethodName = StringCipher.decryptBytes12(209852202, -1790106872,
					-1349055061, 658498011, new byte[]{});
			Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(
					-197379300, -536692447, new byte[]{})) > 0 ? 1 : 0];
			prefixTypes[Integer.parseInt(StringCipher.decryptBytes7(2135492485, 1415289027,
					-1625519815, new byte[]{81})) > 1 ? 1 : 0] = String.class;
			Method prefixMethod = builder.getClass().getMethod(builderMethodName, prefixTypes);
			Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(
					-197379300, -536692447, new byte[]{})) > 0 ? 1 : 0];
			prefixArgs[0] = logPrefix;
			StringBuilder prefixBuilder = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);
			int joinFromValue = this.mServiceJoinFrom;
			StringBuilder logBuilder = (StringBuilder) prefixBuilder.getClass()
					.getMethod(
							StringCipher.decryptBytes12(209852202, -1790106872,
									-1349055061, 658498011, new byte[]{}),
							int.class).invoke(prefixBuilder, joinFromValue);
			ReflectiveLogger.logMessage((String) logBuilder.getClass()
					.getMethod(
							StringCipher.decryptBytes2(-623809825, new byte[]{},
									-1505112419))
					.invoke(logBuilder));
			// Back-style transition animations are used here, where forward paths use the
			// next-style ones.
			this.startActivity(startIntent);
			this.overridePendingTransition(R.anim.anim_prev_in,
					R.anim.anim_prev_out);
			finish();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Registered on the back, cancel and apply buttons in onCreate.
	 */
	@Override
	public void onClick(View v) {
		try {
			// Switches on an Integer returned by a no-argument View method; ids outside the listed
			// cases do nothing.
			switch ((Integer) v
					.getClass()
					.getMethod(
							StringCipher.decryptBytes4(new byte[]{}, 667447519,
									1812242785, 1253760314),
							new Class[Integer.parseInt(StringCipher.decryptBytes7(
							2135492485, 1415289027, -1625519815, new byte[]{81})) > 1 ? 1 : 0])
					.invoke(v,
							new Object[Integer.parseInt(StringCipher.decryptBytes7(
							2135492485, 1415289027, -1625519815, new byte[]{81})) > 1 ? 1 : 0])) {
				// Back and cancel share the onBackPressed path, so both keep the join-from value
				// for the previous screen.
				case R.id.btn_left:
				case R.id.btnPostpaidPhoneBillServiceCancel:
					onBackPressed();
					return;
				case R.id.btnPostpaidPhoneBillServiceApply:
					// Agreement state is read with a no-argument Boolean method on the checkbox.
					// Unchecked shows showAgreeDialog and stops there.
					if (!(Boolean) cbPostpaidPhoneBillServiceAgree
							.getClass()
							.getMethod(
									StringCipher.decryptBytes11(-488288502,
											-919756230, 1339415886, new byte[]{},
											1828283063),
									new Class[Integer.parseInt(StringCipher.decryptBytes7(
									2135492485, 1415289027, -1625519815,
									new byte[]{81})) > 1 ? 1 : 0])
							.invoke(
									cbPostpaidPhoneBillServiceAgree,
									new Object[Integer.parseInt(StringCipher.decryptBytes7(
									2135492485, 1415289027, -1625519815,
									new byte[]{81})) > 1 ? 1 : 0])) {
						this.showAgreeDialog();
					} else {
						// Logs SetupInfoStore.hasStoredFlag before the branch below, which uses
						// checkBothFlags instead.
						StringBuilder builder = new StringBuilder();
						String logPrefix = StringCipher.decryptBytes5(-788852099,
								new byte[]{}, 759553418, 1921540131);
						String builderMethodName = StringCipher.decryptBytes12(209852202,
								-1790106872, -1349055061, 658498011, new byte[]{});
						Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(
								-197379300, -536692447, new byte[]{})) > 0 ? 1 : 0];
						prefixTypes[Integer.parseInt(StringCipher.decryptBytes7(2135492485,
								1415289027, -1625519815, new byte[]{81})) > 1 ? 1 : 0] = String.class;
						Method prefixMethod = builder.getClass().getMethod(builderMethodName, prefixTypes);
						Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(
								-197379300, -536692447, new byte[]{})) > 0 ? 1 : 0];
						prefixArgs[Integer.parseInt(StringCipher.decryptBytes7(2135492485,
								1415289027, -1625519815, new byte[]{81})) > 1 ? 1 : 0] = logPrefix;
						StringBuilder prefixBuilder = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);
						boolean storedFlag = SetupInfoStore
								.getInstance(getApplicationContext())
								.hasStoredFlag();
						String flagMethodName = StringCipher.decryptBytes12(209852202,
								-1790106872, -1349055061, 658498011, new byte[]{});
						Class[] flagTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(
								-197379300, -536692447, new byte[]{})) > 0 ? 1 : 0];
						flagTypes[Integer.parseInt(StringCipher.decryptBytes7(2135492485,
								1415289027, -1625519815, new byte[]{81})) > 1 ? 1 : 0] = boolean.class;
						StringBuilder logBuilder = (StringBuilder) prefixBuilder.getClass()
								.getMethod(flagMethodName, flagTypes)
								.invoke(prefixBuilder, storedFlag);
						ReflectiveLogger.logPair(
								this.tag,
								(String) logBuilder.getClass()
										.getMethod(
												StringCipher.decryptBytes2(-623809825, new byte[]{},
														-1505112419))
										.invoke(logBuilder));
						// Order matters. Missing setup flags win over everything else. Only with
						// both flags set is a registered automatic load offered for cancellation,
						// and otherwise the card read starts at once.
						if (!SetupInfoStore.getInstance(this.getApplicationContext())
								.checkBothFlags()) {
							showSimpleSetupTerminateDialog();
						} else if (this.prefs.isAutoLoadRegistered()) {
							showUnRegiAutoLoadDialog(ErrorMessages.getStatusMessage(
									this, this.prefs));
						} else {
							// Calls the success callback directly with a StringCipher message, so
							// the same card-read step runs as after a cancellation succeeds.
							onPrepaidLoadSettingSuccess(StringCipher.decryptBytes3(
									-26695958, 904223350, new byte[0]));
						}
					}
					return;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Sets up this screen. The order is: read join-from from the Intent, create the helpers and
	 * listeners, then bind views and click handlers. The catch rethrows any reflection failure
	 * through sneakyThrow.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.postpaid_phonebill_introduce_activity);
			Intent inIntent = getIntent();
			String joinFromName = StringCipher.decryptBytes6(-1283346643,
					-476161766, new byte[]{}, 1985130366);
			// Default join-from, 1 or 0 by a StringCipher comparison, is returned by the (String,
			// int) Intent method when the launching Intent lacks the key.
			int defaultJoinFrom = Integer.parseInt(StringCipher.decryptBytes7(
					2135492485, 1415289027, -1625519815, new byte[]{81})) > 1 ? 1 : 0;
			String getMethodName = StringCipher.decryptBytes1(new byte[]{}, -2099055929,
					1289284428);
			Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes6(
					8505498, -432044888, new byte[]{}, -924544216)) > 1 ? 2 : 1];
			types[Integer.parseInt(StringCipher.decryptBytes7(2135492485, 1415289027,
					-1625519815, new byte[]{81})) > 1 ? 1 : 0] = String.class;
			types[Integer.parseInt(StringCipher.decryptBytes3(-197379300, -536692447,
					new byte[]{})) > 0 ? 1 : 0] = int.class;
			Method getMethod = inIntent.getClass().getMethod(getMethodName, types);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(
					8505498, -432044888, new byte[]{}, -924544216)) > 3 ? 3 : 2];
			args[Integer.parseInt(StringCipher.decryptBytes7(2135492485, 1415289027,
					-1625519815, new byte[]{81})) > 1 ? 1 : 0] = joinFromName;
			args[Integer.parseInt(StringCipher.decryptBytes3(-197379300, -536692447,
					new byte[]{})) > 0 ? 1 : 0] = defaultJoinFrom;
			// Unboxing the Integer returned through reflection gives the int stored in the field.
			mServiceJoinFrom = (Integer) getMethod.invoke(inIntent, args);

			mTmoney = new UsimExecuterManager(this.getApplicationContext());

			prefs = TmoneyData.getInstance(getApplicationContext());
			// The listener must be registered here, before any unRegiAutoLoad call, or the results
			// would have nowhere to go.
			mPrepaidLoadSettingInstance = new PrepaidLoadSettingInstance(
					getApplicationContext());
			mPrepaidLoadSettingInstance
					.setOnPrepaidLoadSettingListener(this);
			// Cancelable flags come from the same StringCipher comparison that the dialogs use.
			mTmoneyProgressDialog = new LoadingDialog3(this,
					getString(R.string.indicator_loading));
			mTmoneyProgressDialog
					.setCancelable
							(Integer.parseInt(StringCipher.decryptBytes7(2135492485,
							1415289027, -1625519815, new byte[]{81})) > 1 ? true : false);
			mTmoneyProgressDialog
					.setCanceledOnTouchOutside
							(Integer.parseInt(StringCipher.decryptBytes7(2135492485,
							1415289027, -1625519815, new byte[]{81})) > 1 ? true : false);

			// Title text is set through a one-int TextView method, given the title string resource
			// id.
			tv_title = (TextView) findViewById(R.id.tv_title);
			int titleResId = R.string.postpaid_phonebill_introduce_title;
			String titleMethodName = StringCipher.decryptBytes6(66560966, 1252355064,
					new byte[]{}, -915452813);
			Class[] titleTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(
					-197379300, -536692447, new byte[]{})) > 0 ? 1 : 0];
			titleTypes[0] = int.class;
			tv_title.getClass()
					.getMethod(titleMethodName, titleTypes)
					.invoke(tv_title, titleResId);
			// The back button, cancel and apply buttons get this activity through a one-listener
			// View method. The checkbox gets none and is only read when apply is pressed.
			btn_left = (ImageButton) findViewById(R.id.btn_left);
			btn_left.getClass()
					.getMethod(
							StringCipher.decryptBytes2(50582787,
									new byte[]{}, -225680331),
							View.OnClickListener.class)
					.invoke(btn_left, this);

			ViewHelper.getInstance(this).applyStyle(
					(ViewGroup) findViewById(android.R.id.content));

			// No listener is attached to the checkbox; onClick reads its state when apply is
			// pressed.
			cbPostpaidPhoneBillServiceAgree = (CheckBox) findViewById(R.id.cbPostpaidPhoneBillServiceAgree);

			btnPostpaidPhoneBillServiceCancel = (Button) findViewById(R.id.btnPostpaidPhoneBillServiceCancel);
			btnPostpaidPhoneBillServiceCancel.getClass()
					.getMethod(
							StringCipher.decryptBytes2(50582787,
									new byte[]{}, -225680331),
							View.OnClickListener.class)
					.invoke(btnPostpaidPhoneBillServiceCancel, this);

			btnPostpaidPhoneBillServiceApply = (Button) findViewById(R.id.btnPostpaidPhoneBillServiceApply);
			btnPostpaidPhoneBillServiceApply.getClass()
					.getMethod(
							StringCipher.decryptBytes2(50582787,
									new byte[]{}, -225680331),
							View.OnClickListener.class)
					.invoke(btnPostpaidPhoneBillServiceApply, this);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * The loading indicator is dismissed here and again inside showErrorDialog. strAPDU and
	 * strErrCode are not used.
	 */
	@Override
	public void onPrepaidLoadSettingFail(String strAPDU, String strErrCode,
										 String strErrMsg) {
		mTmoneyProgressDialog.dismiss();
		showErrorDialog(strErrMsg);
	}

	/**
	 * The text argument is not used. The SKIP_CARD_INFO feature skips the card read and goes
	 * straight to the companion app dialog, with no refund check.
	 */
	@Override
	public void onPrepaidLoadSettingSuccess(String strMessage) {
		mTmoneyProgressDialog.dismiss();

		if (prefs.hasFeature(TmoneyData.FeatureFlag.SKIP_CARD_INFO)) {
			showPostpaidPhoneBillUseDialog();
		} else {

			// Both callbacks build a Message and a Bundle and hand them to tmoneyInfohandler, so
			// the handler decides the next step on its own thread.
			this.mTmoney.executeBasic(new CardInfoListener() {
				@Override
				public void onInfoSuccess(String cardNumber,
											  String balance, int previousDept) throws ClassNotFoundException,
						IllegalAccessException, NoSuchMethodException,
						InvocationTargetException {
					// Message comes from a static method of a class named by StringCipher. Its
					// argument array size is chosen by a StringCipher comparison.
					Message msg = (Message) Class
							.forName(
									StringCipher.decryptBytes5(2012594503,
											new byte[]{}, 1676680362,
											-876321206))
							.getMethod(
									StringCipher.decryptBytes4(new byte[]{},
											-206068247, 689654192, 1691409296),
									new Class[Integer.parseInt(StringCipher.decryptBytes5(
									688914550, new byte[]{}, -1291825231,
									-1684466598)) > 1 ? 1 : 0])
							.invoke(null,
									new Object[Integer.parseInt(StringCipher.decryptBytes5(
									688914550, new byte[]{}, -1291825231,
									-1684466598)) > 1 ? 1 : 0]);
					// The success Bundle holds a result String pair from StringCipher and the
					// previousDept int. cardNumber and balance are not stored.
					Bundle b = new Bundle();
					String resultKey = StringCipher.decryptBytes6(
							-2049985326, -688334238, new byte[]{}, -1793262822);
					String resultValue = StringCipher.decryptBytes5(688914550,
							new byte[]{}, -1291825231, -1684466598);
					String putStringName = StringCipher.decryptBytes6(1848495040,
							1956135504, new byte[]{}, 2129275052);
					Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes12(
							-1958339252, 1773033545, 792221166, 873406587,
							new byte[]{})) <= 3 ? 2 : 3];
					types[Integer.parseInt(StringCipher.decryptBytes5(688914550,
							new byte[]{}, -1291825231, -1684466598)) > 1 ? 1 : 0] = String.class;
					types[Integer.parseInt(StringCipher.decryptBytes10(1092682491,
							-1503473003, new byte[]{}, -138328839, 126269063)) > 0 ? 1 : 0] = String.class;
					Method putString = b.getClass().getMethod(putStringName, types);
					Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(
							-1958339252, 1773033545, 792221166, 873406587,
							new byte[]{})) > 1 ? 2 : 1];
					args[Integer.parseInt(StringCipher.decryptBytes5(688914550,
							new byte[]{}, -1291825231, -1684466598)) > 1 ? 1 : 0] = resultKey;
					args[Integer.parseInt(StringCipher.decryptBytes10(1092682491,
							-1503473003, new byte[]{}, -138328839, 126269063)) > 0 ? 1 : 0] = resultValue;
					putString.invoke(b, args);

					// Key for previousDept. The handler's integer read uses a different
					// StringCipher call to build its key.
					String deptKey = StringCipher.decryptBytes2(-1283320514,
							new byte[]{}, 621644707);
					String putIntName = StringCipher.decryptBytes10(-159584184,
							-293226301, new byte[]{}, 1815509734, -1283026650);
					Class[] intTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(
							-1958339252, 1773033545, 792221166, 873406587,
							new byte[]{})) > 1 ? 2 : 1];
					intTypes[Integer.parseInt(StringCipher.decryptBytes5(688914550,
							new byte[]{}, -1291825231, -1684466598)) > 1 ? 1 : 0] = String.class;
					intTypes[1] = int.class;
					b.getClass().getMethod(putIntName, intTypes).invoke(b, deptKey, previousDept);

					// The Bundle goes into msg.obj because handleMessage casts obj to Bundle.
					msg.obj = b;
					Handler handler = PostPaidPhoneBillIntroduceActivity.this.tmoneyInfohandler;
					handler.getClass()
							.getMethod(
									StringCipher.decryptBytes8(new byte[]{},
											-1889502512, 1048800200, 123071942,
											-1322509968),
									Message.class)
							.invoke(handler, msg);
				}

				// The failure Bundle stores responseCode under the same result key as success, and
				// packageName under a message key.
				@Override
				public void onInfoFailure(String responseCode,
											 String packageName) throws ClassNotFoundException,
						IllegalAccessException, NoSuchMethodException,
						InvocationTargetException {
					Message msg = (Message) Class
							.forName(
									StringCipher.decryptBytes5(2012594503,
											new byte[]{}, 1676680362,
											-876321206))
							.getMethod(
									StringCipher.decryptBytes4(new byte[]{},
											-206068247, 689654192, 1691409296),
									new Class[Integer.parseInt(StringCipher.decryptBytes5(
									688914550, new byte[]{}, -1291825231,
									-1684466598)) > 1 ? 1 : 0])
							.invoke(null,
									new Object[Integer.parseInt(StringCipher.decryptBytes5(
									688914550, new byte[]{}, -1291825231,
									-1684466598)) > 1 ? 1 : 0]);

					Bundle b = new Bundle();
					String resultKey = StringCipher.decryptBytes6(
							-2049985326, -688334238, new byte[]{}, -1793262822);
					String putStringName = StringCipher.decryptBytes6(1848495040,
							1956135504, new byte[]{}, 2129275052);
					Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes12(
							-1958339252, 1773033545, 792221166, 873406587,
							new byte[]{})) > 1 ? 2 : 1];
					types[Integer.parseInt(StringCipher.decryptBytes5(688914550,
							new byte[]{}, -1291825231, -1684466598)) > 1 ? 1 : 0] = String.class;
					types[Integer.parseInt(StringCipher.decryptBytes10(1092682491,
							-1503473003, new byte[]{}, -138328839, 126269063)) > 0 ? 1 : 0] = String.class;
					Method putString = b.getClass().getMethod(putStringName, types);
					Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(
							-1958339252, 1773033545, 792221166, 873406587,
							new byte[]{})) > 3 ? 3 : 2];
					args[Integer.parseInt(StringCipher.decryptBytes5(688914550,
							new byte[]{}, -1291825231, -1684466598)) > 1 ? 1 : 0] = resultKey;
					args[Integer.parseInt(StringCipher.decryptBytes10(1092682491,
							-1503473003, new byte[]{}, -138328839, 126269063)) > 0 ? 1 : 0] = responseCode;
					putString.invoke(b, args);

					String messageKey = StringCipher.decryptBytes3(1621046059,
							1130246595, new byte[]{});
					String putMessageName = StringCipher.decryptBytes6(1848495040,
							1956135504, new byte[]{}, 2129275052);
					Class[] messageTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(
							-1958339252, 1773033545, 792221166, 873406587,
							new byte[]{})) > 3 ? 3 : 2];
					messageTypes[Integer.parseInt(StringCipher.decryptBytes5(688914550,
							new byte[]{}, -1291825231, -1684466598)) > 1 ? 1 : 0] = String.class;
					messageTypes[1] = String.class;
					b.getClass().getMethod(putMessageName, messageTypes).invoke(b, messageKey, packageName);

					// A static Boolean method taking a CharSequence is called with packageName.
					// When it returns true, the message entry is replaced with text resolved from
					// responseCode.
					if ((Boolean) Class
							.forName(
									StringCipher.decryptBytes1(new byte[]{},
											-1614028932, 2002885458))
							.getMethod(
									StringCipher.decryptBytes12(-194236717,
											-911802306, 1677226404, 503356267,
											new byte[]{}), CharSequence.class)
							.invoke(null, packageName)) {
						// Built with the same StringCipher arguments as messageKey, so the
						// resolved text is written through the same put call and key as the
						// packageName value.
						String gsmErrKey = StringCipher.decryptBytes3(1621046059,
								1130246595, new byte[]{});
						String gsmErrMsg = ErrorMessageResolver.resolveErrorMessage(
								PostPaidPhoneBillIntroduceActivity.this
										.getApplicationContext(),
								responseCode);
						b.getClass()
								.getMethod(
										StringCipher.decryptBytes6(1848495040,
												1956135504, new byte[]{},
												2129275052), String.class,
										String.class)
								.invoke(b, gsmErrKey, gsmErrMsg);
					}

					msg.obj = b;
					Handler handler = PostPaidPhoneBillIntroduceActivity.this.tmoneyInfohandler;
					handler.getClass()
							.getMethod(
									StringCipher.decryptBytes8(new byte[]{},
											-1889502512, 1048800200, 123071942,
											-1322509968),
									Message.class)
							.invoke(handler, msg);
				}
			});
		}
	}

	// Rethrows a checked exception from the reflective calls without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generic T is erased, so the cast is not checked and the original throwable propagates
		// unchanged. The RuntimeException return type only lets callers write throw; the method
		// never returns.
		throw (T) thrown;
	}
}
