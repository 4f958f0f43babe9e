/*
 * Handles clicks on the push settings screen of PushSettingActivity and routes each one by the
 * clicked view's id. onClick first asks isClickOnTime, then shows mTmoneyProgress, reads an
 * Integer from the view and switches on it. Agreement toggles send a MemberInfoRequestData through
 * mMemberInfoInterface. The insc, push alarm and night alarm toggles may write a new button state
 * and open a dialog, which is kept in the activity's shared tmoneyDialog field. The balance toggle
 * writes to pushSettingStore, and the locker entries launch a package or register terms through
 * GCMInstance. Dialog button lambdas reach the private handlers through static forwarders, and any
 * Throwable caught in onClick or openInscWebsite is rethrown unchecked.
 */
package com.fenlera.svc.settings.push.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.fenlera.R;
import com.fenlera.content.instance.GCMInstance;
import com.fenlera.dto.MemberInfoRequestData;

import java.lang.reflect.Method;

import unnamed.AppUiHelper;
import unnamed.ConfirmDialog;
import unnamed.StoreLauncher;
import unnamed.StringCipher;

class PushSettingActivity$3 implements View.OnClickListener {
	/**
	 * Enclosing activity; every button, dialog, progress indicator and preference store this
	 * listener touches is reached through it.
	 */
	final PushSettingActivity this$0;

	PushSettingActivity$3(PushSettingActivity activity) {
		this$0 = activity;
	}

	/**
	 * Static forwarders that the dialog lambdas below call, so dialog buttons reach this
	 * listener's private handlers.
	 */
	public static void _lambda$J4gaJ9cErVe3tlnVi_o_8_NMU_Y(PushSettingActivity$3 listener, View view) {
		listener.dismissNoticeDialog(view);
	}

	public static void _lambda$M1yV7ELS9NRE0gUWmvfL23x37Fc(PushSettingActivity$3 listener, View view) {
		listener.openInscWebsite(view);
	}

	public static void _lambda$qEddbDNUxc_oH4E0GhTiGROil5Q(PushSettingActivity$3 listener, View view) {
		listener.confirmInscAgreement(view);
	}

	public static void _lambda$tIFFaBTnMoXUHG0QDhyiXzU5nIU(PushSettingActivity$3 listener, View view) {
		listener.dismissAbandonDialog(view);
	}

	@Override
	public void onClick(View v) {
		try {
			// The Integer passed to isClickOnTime comes from a no-argument-style reflective call
			// on the clicked view, named by StringCipher. The parameter and argument array lengths
			// come from comparing a parsed StringCipher number. A rejected click returns before
			// the progress indicator is shown.
			if (!this$0.isClickOnTime((Integer) v.getClass()
					.getMethod(StringCipher.decryptString(166335978, "", 1926791004, -1899972095),
							new Class<?>[Integer.parseInt(StringCipher.decryptString(463516762, -1332858595, "")) > 1 ? 1 : 0])
					.invoke(v, new Object[Integer.parseInt(StringCipher.decryptString(463516762, -1332858595, "")) > 1 ? 1 : 0]))) {
				return;
			}
			this$0.mTmoneyProgress.show();

			// The same kind of reflective call gives the Integer that selects the case below.
			int viewId = (Integer) v.getClass()
					.getMethod(StringCipher.decryptString(166335972 + 6, "", 1926791004, -1899972095),
							new Class<?>[Integer.parseInt(StringCipher.decryptString(463516762, -1332858595, "")) > 1 ? 1 : 0])
					.invoke(v, new Object[Integer.parseInt(StringCipher.decryptString(463516762, -1332858595, "")) > 1 ? 1 : 0]);

			MemberInfoRequestData requestDate = null;
			switch (viewId) {
			// Builds an agreement change from the attend toggle: setAgree_dvs gets a fixed
			// StringCipher value and setUse_agree_yn gets one of two values, picked by the Boolean
			// read from the button.
			case R.id.btn_toggle_setting_attend: {
				requestDate = new MemberInfoRequestData();
				requestDate.setAgree_dvs(StringCipher.decryptString(-1343045143, 666451892, 2060676514, "", 823222727));
				ToggleButton attendButton = this$0.btn_toggle_setting_attend;
				boolean attendChecked = (Boolean) attendButton.getClass()
						.getMethod(StringCipher.decryptString(-1302301170, -299884374, 1200787635, 2112711652, ""),
								new Class<?>[Integer.parseInt(StringCipher.decryptString(463516762, -1332858595, "")) > 1 ? 1 : 0])
						.invoke(attendButton,
								new Object[Integer.parseInt(StringCipher.decryptString(463516762, -1332858595, "")) > 1 ? 1 : 0]);
				requestDate.setUse_agree_yn(attendChecked
						? StringCipher.decryptString(-646115261, "", -243687226)
						: StringCipher.decryptString8("", 1216699621, 1304922988, -371322321, -822017200));
				this$0.mMemberInfoInterface.requestServiceAgreeModify(requestDate);
				break;
			}

			// Same flow as the attend case, with a different agree_dvs value and
			// btn_toggle_new_ad_alarm as the source of the Boolean.
			case R.id.btn_toggle_setting_new_ad: {
				requestDate = new MemberInfoRequestData();
				requestDate.setAgree_dvs(StringCipher.decryptString("", -146855573, -2102099284, -1021661766));
				ToggleButton newAdButton = this$0.btn_toggle_new_ad_alarm;
				boolean newAdChecked = (Boolean) newAdButton.getClass()
						.getMethod(StringCipher.decryptString(-1302301170, -299884374, 1200787635, 2112711652, ""))
						.invoke(newAdButton);
				requestDate.setUse_agree_yn(newAdChecked
						? StringCipher.decryptString(-646115261, "", -243687226)
						: StringCipher.decryptString8("", 1216699621, 1304922988, -371322321, -822017200));
				this$0.mMemberInfoInterface.requestServiceAgreeModify(requestDate);
				break;
			}

			// When the button reads false, the button is given true and the dialog built on
			// str_setting_missing_cancel offers dismissAbandonDialog or confirmInscAgreement.
			// Otherwise it is given false and the notice dialog offers dismissNoticeDialog or
			// openInscWebsite.
			case R.id.btn_toggle_setting_insc: {
				ToggleButton inscButton = this$0.btn_toggle_setting_insc;
				if (!(Boolean) inscButton.getClass()
						.getMethod(StringCipher.decryptString(-1302301170, -299884374, 1200787635, 2112711652, ""))
						.invoke(inscButton)) {
					// Any open dialog is dismissed before tmoneyDialog is overwritten, so the old
					// one is not left on screen.
					if (this$0.tmoneyDialog != null)
						this$0.tmoneyDialog.dismiss();

					ToggleButton inscButtonToSet = this$0.btn_toggle_setting_insc;
					inscButtonToSet.getClass()
							.getMethod(StringCipher.decryptString(2133778170, "", -1395525928, 86687460), boolean.class)
							.invoke(inscButtonToSet, true);
					this$0.tmoneyDialog = new ConfirmDialog(this$0,
							this$0.getString(R.string.str_setting_missing_cancel),
							view -> _lambda$tIFFaBTnMoXUHG0QDhyiXzU5nIU(this, view),
							view -> _lambda$qEddbDNUxc_oH4E0GhTiGROil5Q(this, view),
							this$0.getString(R.string.btn_close),
							this$0.getString(R.string.setting_abandon));

				} else {
					if (this$0.tmoneyDialog != null)
					{
						this$0.tmoneyDialog.dismiss();
					}

					ToggleButton inscButtonToSet = this$0.btn_toggle_setting_insc;
					inscButtonToSet.getClass()
							.getMethod(StringCipher.decryptString(2133778170, "", -1395525928, 86687460), boolean.class)
							.invoke(inscButtonToSet, false);
					this$0.tmoneyDialog = new ConfirmDialog(this$0,
							this$0.getString(R.string.str_setting_missing_notice),
							view -> _lambda$J4gaJ9cErVe3tlnVi_o_8_NMU_Y(this, view),
							view -> _lambda$M1yV7ELS9NRE0gUWmvfL23x37Fc(this, view),
							this$0.getString(R.string.btn_close),
							this$0.getString(R.string.btn_check));
				}

				// Reached from both branches, so whichever dialog was just built is shown.
				this$0.tmoneyDialog.show();
				break;
			}

			// Reads the main alarm toggle. If it reads true, it writes a computed Boolean to it,
			// writes false to the night toggle and checks marketing terms. If it reads false, it
			// writes true back and asks for confirmation through PushSettingListner.
			case R.id.btn_setting_push_alarm: {
				ToggleButton alarmButton = this$0.btn_setting_push_alarm;
				if ((Boolean) alarmButton.getClass()
						.getMethod(StringCipher.decryptString(-1302301170, -299884374, 1200787635, 2112711652, ""),
								new Class<?>[Integer.parseInt(StringCipher.decryptString(463516762, -1332858595, "")) > 1 ? 1 : 0])
						.invoke(alarmButton,
								new Object[Integer.parseInt(StringCipher.decryptString(463516762, -1332858595, "")) > 1 ? 1 : 0])) {
					ToggleButton alarmButtonToSet = this$0.btn_setting_push_alarm;
					boolean argument = Integer.parseInt(StringCipher.decryptString(463516762, -1332858595, "")) > 1;
					Class<?> alarmButtonClass = alarmButtonToSet.getClass();
					String methodName = StringCipher.decryptString(2133778170, "", -1395525928, 86687460);
					// The array length depends on a parsed StringCipher number, and index 0 is
					// then filled, so that number must make the length 1.
					Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decryptString(1612297407, "", 1807076538,
							919852808, -1710321768)) > 0 ? 1 : 0];
					parameterTypes[0] = boolean.class;
					alarmButtonClass.getMethod(methodName, parameterTypes).invoke(alarmButtonToSet, argument);
					// The night alarm is switched off together with the main alarm in this branch.
					ToggleButton nightButton = this$0.btn_setting_push_night_alarm;
					nightButton.getClass()
							.getMethod(StringCipher.decryptString(2133778170, "", -1395525928, 86687460), boolean.class)
							.invoke(nightButton, false);

					this$0.checkMarketingTermsAgree();
				} else {
					ToggleButton alarmButtonToSet = this$0.btn_setting_push_alarm;
					alarmButtonToSet.getClass()
							.getMethod(StringCipher.decryptString(2133778170, "", -1395525928, 86687460), boolean.class)
							.invoke(alarmButtonToSet, true);

					// The dialog returned by showTwoButtonDialogByResId is kept in tmoneyDialog so
					// other handlers can dismiss it; the final false is passed through to
					// AppUiHelper.
					this$0.tmoneyDialog = AppUiHelper
							.getInstance()
							.showTwoButtonDialogByResId(
									this$0,
									R.string.msg_setting_alarm_descript,
									this$0.DialogCancelListner,
									this$0.PushSettingListner,
									R.string.btn_cancel,
									R.string.btn_check,
									false);
				}
				break;
			}

			//야간 알림 
			case R.id.btn_setting_push_alarm_midnight:
				// Only runs when the clicked view is a ToggleButton; other views fall through to
				// break.
				if (v instanceof ToggleButton) {
					ToggleButton nightButton = this$0.btn_setting_push_night_alarm;
					ToggleButton alarmButton;
					// Because of the && short-circuit, alarmButton is read only when the night
					// toggle reads true. When night reads true but the main alarm reads false,
					// night is written false and the consent dialog opens instead of changing push
					// settings.
					if ((Boolean) nightButton.getClass()
							.getMethod(StringCipher.decryptString(-1302301170, -299884374, 1200787635, 2112711652, ""))
							.invoke(nightButton)
							&& !(Boolean) (alarmButton = this$0.btn_setting_push_alarm).getClass()
							.getMethod(StringCipher.decryptString(-1302301170, -299884374, 1200787635, 2112711652, ""))
							.invoke(alarmButton)) {
						ToggleButton nightButtonToSet = this$0.btn_setting_push_night_alarm;
						nightButtonToSet.getClass()
								.getMethod(StringCipher.decryptString(2133778170, "", -1395525928, 86687460), boolean.class)
								.invoke(nightButtonToSet, false);
						tmoneyDialogForNight();
					} else {
						// Writes the inverse of the night value just read, then reads both toggles
						// again. Example: night reads false, so true is written, and toggle_push
						// receives the alarm state and the negation of whatever night reads after
						// that write.
						ToggleButton nightButtonToRead = this$0.btn_setting_push_night_alarm;
						boolean isNightOn = (Boolean) nightButtonToRead.getClass()
								.getMethod(StringCipher.decryptString(-1302301170, -299884374, 1200787635, 2112711652, ""))
								.invoke(nightButtonToRead);

						ToggleButton nightButtonToSet = this$0.btn_setting_push_night_alarm;
						nightButtonToSet.getClass()
								.getMethod(StringCipher.decryptString(2133778170, "", -1395525928, 86687460), boolean.class)
								.invoke(nightButtonToSet, !isNightOn);
						ToggleButton alarmButtonToRead = this$0.btn_setting_push_alarm;
						boolean isAlarmOn = (Boolean) alarmButtonToRead.getClass()
								.getMethod(StringCipher.decryptString(-1302301170, -299884374, 1200787635, 2112711652, ""))
								.invoke(alarmButtonToRead);
						ToggleButton nightButtonAfter = this$0.btn_setting_push_night_alarm;
						this$0.toggle_push(isAlarmOn, !(Boolean) nightButtonAfter.getClass()
								.getMethod(StringCipher.decryptString(-1302301170, -299884374, 1200787635, 2112711652, ""))
								.invoke(nightButtonAfter));
					}
				}
				break;

			//자물쇠 설정
			case R.id.btn_locker_setting:
				// Opening the locker setting only hands off to StoreLauncher; no button state
				// changes here.
				StoreLauncher.launchStoreAsync(this$0);
				break;

			//잔액 알림  
			case R.id.btn_setting_push_balance: {
				// The Boolean read from the balance toggle is stored first, then radioGrounSetting
				// is called to act on the stored value.
				ToggleButton balanceButton = this$0.btn_setting_push_balance;
				this$0.pushSettingStore.setBalanceAlarmEnabled((Boolean) balanceButton.getClass()
						.getMethod(StringCipher.decryptString(-1302301170, -299884374, 1200787635, 2112711652, ""))
						.invoke(balanceButton));
				this$0.radioGrounSetting();
				break;
			}

			case R.id.btn_locker_push_setting: {
					// Looks up an Intent for a package name from StringCipher through the
					// application context's package manager; the null check below chooses among
					// four paths.
					Context applicationContext = this$0.getApplicationContext();
					PackageManager packageManager = (PackageManager) applicationContext.getClass()
							.getMethod(StringCipher.decryptString(218499835, -2024027605, -1969360453, "", 2138379535))
							.invoke(applicationContext);
					String str1 = StringCipher.decryptString(682543569, "", -156831655, 796977479, -1271093008);
					Intent newIntent = (Intent) packageManager.getClass()
							.getMethod(StringCipher.decryptString(90795669, 100420314, ""), String.class)
							.invoke(packageManager, str1);
					if (newIntent != null) {
						// With a launchable package and locker enabled, the same lookup is
						// repeated on mContext and the resulting Intent is started. With locker
						// disabled, terms are registered with true.
						if (this$0.memberPrefs.isLockerEnabled()) {
							Context context = this$0.mContext;
							PackageManager contextPackageManager = (PackageManager) context.getClass()
									.getMethod(StringCipher.decryptString(218499835, -2024027605, -1969360453, "", 2138379535))
									.invoke(context);
							String targetName = StringCipher.decryptString(682543569, "", -156831655, 796977479, -1271093008);
							Intent intent = (Intent) contextPackageManager.getClass()
									.getMethod(StringCipher.decryptString(90795669, 100420314, ""), String.class)
									.invoke(contextPackageManager, targetName);
							// FLAG_ACTIVITY_NEW_TASK lets the start succeed even if mContext is
							// not an Activity.
							intent.getClass()
									.getMethod(StringCipher.decryptString8("", -310225081, 1847058014, 2125124972, 1692559975), int.class)
									.invoke(intent, Intent.FLAG_ACTIVITY_NEW_TASK);
							Context startContext = this$0.mContext;
							startContext.getClass()
									.getMethod(StringCipher.decryptString(1066103439, -682685805, ""), Intent.class)
									.invoke(startContext, intent);
						} else {
							new GCMInstance(this$0.getApplicationContext()).registerLockerTerms(
									StringCipher.decryptString(-646115261, "", -243687226), true, this$0.toggleHandler);
						}
					} else {
						// With no launchable package and locker enabled, terms are registered with
						// false and a listener object taking this. With locker disabled, a
						// confirmation dialog with LockerPushClickListener and
						// StoreLaunchClickListener is shown.
						if (this$0.memberPrefs.isLockerEnabled()) {
							GCMInstance gcmInstance = new GCMInstance(this$0.getApplicationContext());
							gcmInstance.setOnServerUtilitiesListener(new EmptyServerUtilitiesListener(this));
							gcmInstance.registerLockerTerms(StringCipher.decryptString(303311751, -1564148196, ""), false,
									this$0.toggleHandler);
						} else {

							if (this$0.tmoneyDialog != null) {
								this$0.tmoneyDialog = null;
							}

							this$0.tmoneyDialog = new ConfirmDialog(this$0,
									this$0.getString(R.string.msg_setting_slide), new LockerPushClickListener(this),
									new StoreLaunchClickListener(this),
									this$0.getString(R.string.btn_cancel), this$0.getString(R.string.btn_check));
							// Not cancelable, so the user must choose one of the two buttons.
							this$0.tmoneyDialog.setCancelable(false);
							this$0.tmoneyDialog.show();
						}
					}
				}
				break;
			}

			// Reached after every case on the normal path; the early return above never showed the
			// progress indicator.
			this$0.mTmoneyProgress.dismiss();
		} catch (Throwable thrown) {
			// Reflective calls declare checked exceptions; rethrowing keeps onClick's signature
			// while letting the original Throwable propagate.
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Night alarm consent dialog: cancel goes to the activity's DialogCancelListner, and agree
	 * goes to a PushToggleClickListener built from this listener.
	 */
	private void tmoneyDialogForNight() {
		this$0.tmoneyDialog = AppUiHelper
				.getInstance()
				.showTwoButtonDialogByResId(
						this$0,
						R.string.msg_setting_alarm_night_descript,
						this$0.DialogCancelListner,
						new PushToggleClickListener(this),
						R.string.btn_close,
						R.string.btn_agree, false);
	}

	/**
	 * Opens the insc page in another activity and closes the notice dialog; any Exception closes
	 * the dialog and shows an error toast instead.
	 */
	private void openInscWebsite(View v) {
		try {
			try {
				Intent intent = new Intent(StringCipher.decryptString6(-737008544, 400728757, "", 76317912));
				// The URL is urlInsc with the member's insc parameter appended as plain text.
				intent.setData(Uri.parse(this$0.urlInsc + this$0.memberPrefs.getInscUrlParameter()));
				this$0.startActivity(intent);
				this$0.tmoneyDialog.dismiss();
			} catch (Exception e) {
				// On failure, a no-argument method named by StringCipher is called on the
				// exception before the dialog is dismissed.
				e.getClass()
						.getMethod(StringCipher.decryptString8("", 1358790129, -1070262199, 1821474894, 428901147),
								new Class<?>[Integer.parseInt(StringCipher.decryptString(463516762, -1332858595, "")) > 1 ? 1 : 0])
						.invoke(e, new Object[Integer.parseInt(StringCipher.decryptString(463516762, -1332858595, "")) > 1 ? 1 : 0]);
				this$0.tmoneyDialog.dismiss();
				PushSettingActivity activity = this$0;
				String errorMessage = activity.getString(R.string.msg_err_uri);
				int option = Integer.parseInt(StringCipher.decryptString(463516762, -1332858595, "")) > 1 ? 1 : 0;
				// Finds a class and method by StringCipher names. The parameter types Context,
				// CharSequence and int, and the arguments activity, msg_err_uri text and option,
				// go into slots picked by comparing parsed StringCipher numbers.
				Class<?> targetClass = Class.forName(StringCipher.decryptString6(-855027038, -2138763115, "", -772764912));
				String methodName = StringCipher.decryptString(589599115, "", 776094492, -1466331056);
				Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decryptString(-545268242, "", -589820344,
						1815661934, 516954566)) > 2 ? 3 : 2];
				parameterTypes[Integer.parseInt(StringCipher.decryptString(463516762, -1332858595, "")) > 1 ? 1 : 0] = Context.class;
				parameterTypes[Integer.parseInt(StringCipher.decryptString(1612297407, "", 1807076538, 919852808,
						-1710321768)) > 0 ? 1 : 0] = CharSequence.class;
				parameterTypes[Integer.parseInt(StringCipher.decryptString(-1762294667, "", -1071419601)) > 1 ? 2 : 1] = int.class;
				Method method = targetClass.getMethod(methodName, parameterTypes);
				Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptString(-545268242, "", -589820344,
						1815661934, 516954566)) > 4 ? 4 : 3];
				arguments[Integer.parseInt(StringCipher.decryptString(463516762, -1332858595, "")) > 1 ? 1 : 0] = activity;
				arguments[Integer.parseInt(StringCipher.decryptString(1612297407, "", 1807076538, 919852808,
						-1710321768)) <= 0 ? 0 : 1] = errorMessage;
				arguments[2] = option;
				// invoke gets a null receiver, so the method found must be static. Its result is
				// cast to Toast and then triggered through another named no-argument method.
				Toast toast = (Toast) method.invoke(null, arguments);
				toast.getClass()
						.getMethod(StringCipher.decryptString(382726409, -1548242117, -314196863, ""))
						.invoke(toast);
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	private void dismissNoticeDialog(View v) {
		this$0.tmoneyDialog.dismiss();
	}

	/**
	 * The progress indicator is dismissed if already showing and then shown again, so one
	 * indicator stays visible while updateInscState runs.
	 */
	private void confirmInscAgreement(View v) {
		if (this$0.mTmoneyProgress.isShowing()) {
			this$0.mTmoneyProgress.dismiss();
		}
		this$0.mTmoneyProgress.show();
		// Passes the same StringCipher value that agreement toggles send when unchecked.
		this$0.updateInscState((StringCipher.decryptString8("",1216699621,1304922988,-371322321,-822017200)));
	}

	private void dismissAbandonDialog(View v) {
		this$0.tmoneyDialog.dismiss();
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call sites, so no checked exception is
		// declared. The cast is erased, so the original Throwable is thrown as is, and the method
		// never returns.
		throw (T) thrown;
	}

};
